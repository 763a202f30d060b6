/*
 * Shows the score rules list passed in through the Intent and links to the score detail page, with
 * a title bar that changes with scroll position. The rule list fills the RecyclerView. The score
 * detail list is not shown here; it is only handed to ScoreDetailActivity when the detail text is
 * tapped. The bar style switches at the status bar height, as in initTitle.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ScoreRuleAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityScoreRuleBinding;
import com.bs.feifubao.model.ScorePageInfoVO;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class ScoreRuleActivity extends NewBaseActivity<ActivityScoreRuleBinding> {
    /**
     * Carried only to be passed on to ScoreDetailActivity; null if the Intent had no such extra.
     */
    private ArrayList<ScorePageInfoVO.DataBean.ListBean> mScoreDetail;
    private ArrayList<ScorePageInfoVO.DataBean.ScoreRule> mScoreRule;
    private ScoreRuleAdapter mScoreRuleAdapter;

    public static void startActivity(Context mContext, ArrayList<ScorePageInfoVO.DataBean.ListBean> scoreDetail, ArrayList<ScorePageInfoVO.DataBean.ScoreRule> scoreRule) {
        Intent intent = new Intent(mContext, ScoreRuleActivity.class);
        intent.putParcelableArrayListExtra("score_detail", scoreDetail);
        intent.putParcelableArrayListExtra("score_rule", scoreRule);
        mContext.startActivity(intent);
    }

    @Override
    public void beforeInitView() {
        Bundle bundle = super.getIntent().getExtras();
        if(bundle != null){
            mScoreDetail = bundle.getParcelableArrayList("score_detail");
            mScoreRule = bundle.getParcelableArrayList("score_rule");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only this first setup sets a white navigation bar; the scroll listener's ImmersionBar
        // calls do not set it.
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.titleLayout.flTitle).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
        mBinding.titleLayout.flTitle.setBackgroundResource(R.color.transparent);
        mBinding.titleLayout.ivBack.setImageResource(R.drawable.back_white);
        mBinding.titleLayout.tvTitle.setTextSize(18);
        mBinding.titleLayout.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        initTitle();
        mBinding.rvScoreRule.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvScoreRule.setFocusableInTouchMode(false);
        mScoreRuleAdapter = new ScoreRuleAdapter();
        mBinding.rvScoreRule.setAdapter(mScoreRuleAdapter);
        // mScoreRule is null when the Intent lacked the extra; the adapter then receives null.
        mScoreRuleAdapter.setNewData(mScoreRule);
    }

    /**
     * Scroll positions up to the status bar height keep the transparent bar with a white back
     * arrow and an empty title. Beyond it, e.g. scrollY 73 with a 72px status bar, the bar turns
     * white with dark status icons, a grey arrow and the rules title. Every scroll change re-runs
     * the matching branch.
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
                mBinding.titleLayout.tvTitle.setText("积分规则");
            }
        });
    }

    @Override
    public void initEvent() {
        mBinding.titleLayout.ivBack.setOnClickListener(view -> finish());
        // Forwards mScoreDetail as received, even when it is null.
        mBinding.tvDetail.setOnClickListener(view -> ScoreDetailActivity.startActivity(mContext, mScoreDetail));
    }
}
