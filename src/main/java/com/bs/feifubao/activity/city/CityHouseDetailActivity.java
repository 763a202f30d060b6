/*
 * Detail screen for one house listing, opened through the Intent built by actionToActivity, which
 * stores the id under "houseId"; initView reads it back and pads the title bar below the status
 * bar, and initEvent hooks up the back and share icons.
 */
package com.bs.feifubao.activity.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityCityHouseDetailBinding;
import com.gyf.immersionbar.ImmersionBar;

public class CityHouseDetailActivity extends NewBaseActivity<ActivityCityHouseDetailBinding> {

    private String houseId;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The key must match the one written in actionToActivity; a missing extra yields null.
        houseId = getIntent().getStringExtra("houseId");
        ImmersionBar.with(this).titleBar(mBinding.flTitle).statusBarDarkFont(false).init();

    }
    public static Intent actionToActivity(Context mContext,String houseId){
        Intent intent = new Intent(mContext, CityHouseDetailActivity.class);
        intent.putExtra("houseId",houseId);
        return intent;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.ivShare.setOnClickListener(v -> {
        });
    }

}
