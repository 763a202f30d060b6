/*
 * Shows the result page after a recharge, using text and a trade number passed in by the launching
 * Intent. Three tip texts and the order-link label replace the layout's defaults only when
 * non-empty. Tapping the order link opens WalletDetailActivity with the trade number and closes
 * this page, and the back icon just closes it. initView reads the fields that beforeInitView
 * fills.
 */
package com.bs.feifubao.activity.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityRechargeFeedbackBinding;
import com.gyf.immersionbar.ImmersionBar;

public class RechargeFeedbackActivity extends NewBaseActivity<ActivityRechargeFeedbackBinding> implements View.OnClickListener {

    /**
     * Filled once from Intent extras in beforeInitView; any of them is null when the caller did
     * not supply that extra.
     */
    private String tips_one;
    private String tips_two;
    private String tips_three;
    private String view_order;
    private String out_trade_no;

    @Override
    public void beforeInitView() {
        tips_one = getIntent().getStringExtra("tips_one");
        tips_two = getIntent().getStringExtra("tips_two");
        tips_three = getIntent().getStringExtra("tips_three");
        view_order = getIntent().getStringExtra("view_order");
        out_trade_no = getIntent().getStringExtra("out_trade_no");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Tints the status and navigation bars, with dark status-bar icons, and fits the fl_title
        // view to the status bar.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.day_backgroup_color)
                .titleBar(R.id.fl_title)
                .statusBarDarkFont(true)
                .init();

        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvOrderDetail.setOnClickListener(this);

        // A null or empty extra leaves the layout's own text in place instead of blanking the
        // view.
        if (!TextUtils.isEmpty(tips_one)) {
            mBinding.tvTipsOne.setText(tips_one);
        }
        if (!TextUtils.isEmpty(tips_two)) {
            mBinding.tvTipsTwo.setText(tips_two);
        }
        if (!TextUtils.isEmpty(tips_three)) {
            mBinding.tvTipsThree.setText(tips_three);
        }
        if (!TextUtils.isEmpty(view_order)) {
            mBinding.tvOrderDetail.setText(view_order);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order_detail:
                // out_trade_no is forwarded as-is, even when null; finishing afterwards means
                // going back from the detail page skips this screen.
                Intent intent_account_details = new Intent(RechargeFeedbackActivity.this, WalletDetailActivity.class);
                intent_account_details.putExtra("out_trade_no", out_trade_no);
                startActivity(intent_account_details);
                finish();
                break;
        }
    }
}
