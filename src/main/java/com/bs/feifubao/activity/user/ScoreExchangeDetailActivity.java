/*
 * Shows one score-exchange coupon handed over through the launching Intent and lets the user
 * redeem it. initView paints the coupon from mDetail. Tapping the confirm area asks the server
 * whether the user has enough score. It then opens either a confirm popup that calls
 * exchangeAction, or a popup that forwards the two carried lists to ScoreRuleActivity. After a
 * successful exchange the same query runs again in a refresh mode that only disables the button,
 * through setCompleted, when the day's stock is used up.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;

import com.bs.feifubao.R;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityScoreExchangeDetailBinding;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.ScoreExchangeListVO;
import com.bs.feifubao.model.ScoreExchangeVO;
import com.bs.feifubao.model.ScorePageInfoVO;
import com.bs.feifubao.utils.XPopupUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

public class ScoreExchangeDetailActivity extends NewBaseActivity<ActivityScoreExchangeDetailBinding> {
    /**
     * Coupon being shown. It is null when the Intent carried no extras; the page then keeps its
     * layout defaults and the confirm tap does nothing.
     */
    private ScoreExchangeListVO.ListBean mDetail;
    /**
     * Not displayed here; kept only to be forwarded to ScoreRuleActivity from the not-enough-score
     * popup, together with mScoreRule.
     */
    private ArrayList<ScorePageInfoVO.DataBean.ListBean> mScoreDetail;
    private ArrayList<ScorePageInfoVO.DataBean.ScoreRule> mScoreRule;

    /**
     * Extras are written only when listBean is non-null, so a null coupon also drops both lists
     * even if they were given.
     */
    public static void startActivity(Context mContext, ScoreExchangeListVO.ListBean listBean, ArrayList<ScorePageInfoVO.DataBean.ListBean> scoreDetail, ArrayList<ScorePageInfoVO.DataBean.ScoreRule> scoreRule) {
        Intent intent = new Intent(mContext, ScoreExchangeDetailActivity.class);
        if (listBean != null){
            intent.putExtra("score_exchange_detail", listBean);
            intent.putParcelableArrayListExtra("score_detail", scoreDetail);
            intent.putParcelableArrayListExtra("score_rule", scoreRule);
        }
        mContext.startActivity(intent);
    }

    @Override
    public void beforeInitView() {
        Bundle bundle = super.getIntent().getExtras();
        if(bundle != null){
            // Keys must match those written in startActivity; a missing key leaves the matching
            // field null.
            mDetail = (ScoreExchangeListVO.ListBean) bundle.getSerializable("score_exchange_detail");
            mScoreDetail = bundle.getParcelableArrayList("score_detail");
            mScoreRule = bundle.getParcelableArrayList("score_rule");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout.flTitle).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        mBinding.titleLayout.tvTitle.setText("兑换详情");
        mBinding.titleLayout.tvTitle.setTextSize(18);
        mBinding.titleLayout.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        if (mDetail != null){
            // An at_least of "0" picks the red background; any other value, null included, picks
            // the orange one.
            if ("0".equals(mDetail.at_least)){
                mBinding.llCoupon.setBackgroundResource(R.drawable.bg_coupon_red_big);
            }else {
                mBinding.llCoupon.setBackgroundResource(R.drawable.bg_coupon_orange_big);
            }
            mBinding.tvUnit.setText(mDetail.unit_two);
            mBinding.tvMoney.setText(mDetail.money);
            // The value line is set only when value_text is present. With value_text "A" and
            // use_limit_text "B" it reads "A（B）"; without the limit it reads just "A".
            if (!TextUtils.isEmpty(mDetail.value_text)){
                if (TextUtils.isEmpty(mDetail.use_limit_text)){
                    mBinding.tvValueText.setText(String.format("%s", mDetail.value_text));
                }else{
                    mBinding.tvValueText.setText(String.format("%s（%s）", mDetail.value_text, mDetail.use_limit_text));
                }
            }
            // The same text, e.g. "100积分兑换" for score "100", labels both the score line and the
            // confirm button, so setCompleted later overwrites only the button copy.
            if (!TextUtils.isEmpty(mDetail.score)){
                String format = String.format("%s积分兑换", mDetail.score);
                mBinding.tvScore.setText(format);
                mBinding.tvConfirm.setText(format);
            }
            if (!TextUtils.isEmpty(mDetail.time_text))
                mBinding.tvTimeText.setText(String.format("%s", mDetail.time_text));
            if (!TextUtils.isEmpty(mDetail.use_limit_text))
                mBinding.tvUseLimitText.setText(String.format("%s", mDetail.use_limit_text));
            if (!TextUtils.isEmpty(mDetail.exchange_detail_text))
                mBinding.tvExchangeDetailText.setText(String.format("%s", mDetail.exchange_detail_text));
            // 状态为 "0" 时今日已发放完，禁用兑换按钮
            if("0".equals(mDetail.status)){
                setCompleted();
            }
        }
    }

    @Override
    public void initEvent() {
        mBinding.titleLayout.ivBack.setOnClickListener(view -> finish());
        mBinding.llConfirm.setOnClickListener(view -> getExchangeScoreInfo(false));
    }

    /**
     * Puts the confirm area into a grey state with no icon. Once disabled, llConfirm no longer
     * delivers clicks, so no further query or exchange starts from it.
     */
    public void setCompleted(){
        mBinding.tvConfirm.setCompoundDrawables(null,null, null, null);
        mBinding.tvConfirm.setText("今日已发放完");
        mBinding.llConfirm.setBackgroundResource(R.drawable.bg_shape_gray_b0_corner_24);
        mBinding.llConfirm.setEnabled(false);
    }

    /**
     * With isSecond false this is the tap handler, which picks a popup from data.is_enough. With
     * isSecond true it is the refresh after an exchange and only checks data.status. A response
     * whose data is null changes nothing in either mode.
     */
    private void getExchangeScoreInfo(boolean isSecond){
        if (mDetail == null)
            return;
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("id", mDetail.id);
        NewHttpUtils.post(mContext, "/api/Score/getExchangeScoreInfo", mParams, ScoreExchangeVO.class, new Callback<ScoreExchangeVO>() {
            @Override
            public void onSuccess(ScoreExchangeVO scoreExchangeVO) {
                if (scoreExchangeVO.data != null){
                    if (isSecond){
                        if ("0".equals(scoreExchangeVO.data.status)){
                            setCompleted();
                        }
                    }else {
                        if (scoreExchangeVO.data.is_enough){
                            XPopupUtil.popExchangeAtCenter(mContext, "是否花费" + mDetail.score + "积分兑换", mDetail.money, mDetail.at_least, mDetail.unit, true, "", ()->{
                                exchangeAction(mDetail.id);
                            });
                        }else {
                            // Not enough score: the popup has no prompt text, and its button sends
                            // the user to the rules page with the forwarded lists.
                            XPopupUtil.popExchangeAtCenter(mContext, "", mDetail.money, mDetail.at_least, mDetail.unit, false, "去赚取", ()->{
                                ScoreRuleActivity.startActivity(mContext, mScoreDetail, mScoreRule);
                            });
                        }
                    }
                }
            }

            @Override
            public void onError(final String desc) {
                showCenterToast(desc);
            }
        });
    }

    /**
     * Redeems the coupon with the given id. On success it shows the server's message and
     * re-queries in refresh mode, so the button reflects stock this exchange may have used up.
     */
    private void exchangeAction(String id){
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("id", id);
        NewHttpUtils.post(mContext, "/api/Score/exchangeAction", mParams, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                showCenterToast(baseVO.desc);
                getExchangeScoreInfo(true);
            }

            @Override
            public void onError(final String desc) {
                showCenterToast(desc);
            }
        });
    }
}
