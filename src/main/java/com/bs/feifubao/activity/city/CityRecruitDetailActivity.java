/*
 * Detail screen for one recruitment post: actionToActivity wraps the post id in an Intent under
 * "id", initView reads it and sets up the immersive title bar with light status-bar icons, and
 * initEvent connects the back and share icons.
 */
package com.bs.feifubao.activity.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityCityRecruitDetailBinding;
import com.gyf.immersionbar.ImmersionBar;

public class CityRecruitDetailActivity extends NewBaseActivity<ActivityCityRecruitDetailBinding> {
    private String id;

    @Override
    public void initView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        ImmersionBar.with(this).titleBar(mBinding.flTitle).statusBarDarkFont(false).init();

    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.ivShare.setOnClickListener(v -> {
        });
    }

    /**
     * Callers start the returned Intent themselves; nothing is launched here.
     */
    public static Intent actionToActivity(Context context ,String id){
        Intent intent = new Intent(context, CityRecruitDetailActivity.class);
        intent.putExtra("id",id);
        return intent;
    }
}
