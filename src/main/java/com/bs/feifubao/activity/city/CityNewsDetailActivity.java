/*
 * Detail screen for one news article: actionToActivity puts the article id into the Intent under
 * "articleId", initView reads it back, lays out the immersive title bar and sets a fixed title,
 * and initEvent attaches the back and share handlers.
 */
package com.bs.feifubao.activity.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityCityNewsDetailBinding;
import com.gyf.immersionbar.ImmersionBar;

public class CityNewsDetailActivity extends NewBaseActivity<ActivityCityNewsDetailBinding> {
    private String articleId;
    @Override
    public void initView(Bundle savedInstanceState) {
        articleId = getIntent().getStringExtra("articleId");
        ImmersionBar.with(this).titleBar(mBinding.flTitle).statusBarDarkFont(false).init();
        // Every article gets the same fixed heading, whatever articleId holds.
        mBinding.tvTitle.setText("新闻详情");
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mBinding.ivBack.setOnClickListener(v -> onBackPressed() );
        mBinding.ivShare.setOnClickListener(v -> {
        });
    }

    public static Intent actionToActivity(Context context,String articleId){
        Intent intent = new Intent(context, CityNewsDetailActivity.class);
        intent.putExtra("articleId",articleId);
        return intent;
    }
}
