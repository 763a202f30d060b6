/*
 * Shows a job home page made of one HomeJobFragment under a search bar and a back button. Its
 * steps match the house page: it sets up the bars, opens NewSearchActivity from the search bar,
 * and closes on back. The fragment is added to R.id.fragment_container only when none is found
 * there, which avoids a duplicate after the activity is recreated.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bs.feifubao.R;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.base.NewSearchActivity;
import com.bs.feifubao.databinding.ActivityHomeJobBinding;
import com.bs.feifubao.fragment.home.HomeJobFragment;
import com.bs.feifubao.utils.ButtonUtils;
import com.gyf.immersionbar.ImmersionBar;

public class HomeJobActivity extends NewBaseActivity<ActivityHomeJobBinding> {
    private HomeJobFragment mHomeJobFragment;
    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.ll_title)
                .statusBarDarkFont(true)
                .init();

        mBinding.layoutTopSearch.tvSearchHint.setText("搜索");

        //查询点击事件
        mBinding.layoutTopSearch.llSearch.setOnClickListener(v -> {
            // A fast repeat tap is ignored, so one tap opens a single search screen.
            if (!ButtonUtils.isFastDoubleClick()) {
                startActivity(new Intent(mContext, NewSearchActivity.class)
                        .putExtra("from", NewSearchActivity.SEARCH_FROM_INDEX));
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        // On a restore, findFragmentById returns the fragment the manager recreated, and that
        // instance is kept.
        mHomeJobFragment = (HomeJobFragment) fm.findFragmentById(R.id.fragment_container);
        if (mHomeJobFragment == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            mHomeJobFragment = new HomeJobFragment();
            transaction.add(R.id.fragment_container, mHomeJobFragment);

            transaction.show(mHomeJobFragment);
            transaction.commitAllowingStateLoss();
        }

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
