/*
 * Shows a score ranking list passed in through the Intent, inside a scroll view whose title bar
 * changes with scroll position. The bar starts transparent with light status icons, a white back
 * arrow and no title. Once the scroll passes the status bar height, it becomes white with dark
 * icons, a grey back arrow and the ranking title.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ScoreRankAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityScoreRankBinding;
import com.bs.feifubao.model.ScorePageInfoVO;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class ScoreRankActivity extends NewBaseActivity<ActivityScoreRankBinding> {
    private ArrayList<ScorePageInfoVO.DataBean.ScoreRank> mData;
    private ScoreRankAdapter mAdapter;

    /**
     * The list goes in as a parcelable list extra under "score_rank", the key beforeInitView reads
     * back.
     */
    public static void startActivity(Context mContext, ArrayList<ScorePageInfoVO.DataBean.ScoreRank> data) {
        Intent intent = new Intent(mContext, ScoreRankActivity.class);
        intent.putParcelableArrayListExtra("score_rank", data);
        mContext.startActivity(intent);
    }

    @Override
    public void beforeInitView() {
        Bundle bundle = super.getIntent().getExtras();
        if(bundle != null){
            mData = bundle.getParcelableArrayList("score_rank");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This first setup matches the scrolled-to-top branch of initTitle, so the bar looks the
        // same before the first scroll event.
        ImmersionBar.with(this).titleBar(mBinding.titleLayout.flTitle).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
        mBinding.titleLayout.flTitle.setBackgroundResource(R.color.transparent);
        mBinding.titleLayout.ivBack.setImageResource(R.drawable.back_white);
        mBinding.titleLayout.tvTitle.setTextSize(18);
        mBinding.titleLayout.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        initTitle();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Keeps the list from taking focus in touch mode inside the scroll view.
        mBinding.recycler.setFocusableInTouchMode(false);
        mAdapter = new ScoreRankAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        mAdapter.setNewData(mData);
    }

    /**
     * The threshold is the status bar height in pixels: with a 72px bar, scrollY 72 keeps the
     * transparent style and 73 switches to white. The listener re-applies the whole style on every
     * scroll change, not only when the threshold is crossed.
     */
    private void initTitle(){
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY <= statusBarHeight) {
                ImmersionBar.with(this).titleBar(mBinding.titleLayout.flTitle)
                        .statusBarColor(R.color.transparent)
                        .statusBarDarkFont(false)
                        .init();
                mBinding.titleLayout.flTitle.setBackgroundResource(R.color.transparent);
                mBinding.titleLayout.ivBack.setImageResource(R.drawable.back_white);
                mBinding.titleLayout.tvTitle.setText("");
            }else {
                ImmersionBar.with(this).titleBar(mBinding.titleLayout.flTitle)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init();
                mBinding.titleLayout.flTitle.setBackgroundResource(R.color.white);
                mBinding.titleLayout.ivBack.setImageResource(R.drawable.back_grey);
                mBinding.titleLayout.tvTitle.setText("积分排行榜");
            }
        });
    }

    @Override
    public void initEvent() {
        mBinding.titleLayout.ivBack.setOnClickListener(view -> finish());
    }
}
