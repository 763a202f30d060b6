/*
 * Shows a list of score detail entries supplied by the caller. startActivity puts the list into
 * the intent under "score_detail". beforeInitView reads it back, and initView sets up the bars and
 * title, then hands the list to the adapter.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ScoreDetailAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityScoreDetailBinding;
import com.bs.feifubao.model.ScorePageInfoVO;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class ScoreDetailActivity extends NewBaseActivity<ActivityScoreDetailBinding> {

    private ArrayList<ScorePageInfoVO.DataBean.ListBean> mData;
    private ScoreDetailAdapter mAdapter;

    /**
     * The "score_detail" key must match the one read in beforeInitView.
     */
    public static void startActivity(Context context, ArrayList<ScorePageInfoVO.DataBean.ListBean> data) {
        Intent intent = new Intent(context, ScoreDetailActivity.class);
        intent.putParcelableArrayListExtra("score_detail", data);
        context.startActivity(intent);
    }

    @Override
    public void beforeInitView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, mData stays null and null is then passed to setNewData.
            mData = extras.getParcelableArrayList("score_detail");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Gives white status and navigation bars with dark status-bar icons; titleBar keeps the
        // title layout clear of the status bar.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.titleLayout.flTitle)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        mBinding.titleLayout.tvTitle.setText("积分明细");
        mBinding.titleLayout.tvTitle.setTextSize(18);
        mBinding.titleLayout.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recycler.setFocusableInTouchMode(false);
        mAdapter = new ScoreDetailAdapter();
        mBinding.recycler.setAdapter(mAdapter);

        // The data is supplied after the adapter is attached to the recycler.
        mAdapter.setNewData(mData);
    }

    @Override
    public void initEvent() {
        mBinding.titleLayout.ivBack.setOnClickListener(v -> {
            finish();
        });
    }
}
