/*
 * Shows a detail screen for one gossip entry: actionToActivity builds the launching Intent
 * carrying the id, initView reads that id back and sets up the immersive title bar, and initEvent
 * wires the back and share icons.
 */
package com.bs.feifubao.activity.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityCityGossipDetailBinding;
import com.gyf.immersionbar.ImmersionBar;

public class CityGossipDetailActivity extends NewBaseActivity<ActivityCityGossipDetailBinding> {

    /**
     * Entry id read from the "id" extra; it is null when the activity was started without that
     * extra.
     */
    private String id;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(mBinding.flTitle).statusBarDarkFont(false).init();
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.ivBack.setOnClickListener(v -> onBackPressed() );
        mBinding.ivShare.setOnClickListener(v -> {
        });
    }


    public static Intent actionToActivity(Context context,String id){
        Intent intent = new Intent(context,CityGossipDetailActivity.class);
        intent.putExtra("id",id);
        return intent;
    }
}
