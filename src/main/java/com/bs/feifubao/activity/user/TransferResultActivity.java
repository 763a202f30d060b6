/*
 * Shows the receipt for a finished transfer, filling the recipient, amount and both times from the
 * result passed under the "userData" extra; back and finish both close it.
 */
package com.bs.feifubao.activity.user;

import android.os.Bundle;

import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityTransferResultBinding;
import com.bs.feifubao.model.TransferAccountResultVO;
import com.gyf.immersionbar.ImmersionBar;

import java.text.DecimalFormat;

public class TransferResultActivity extends NewBaseActivity<ActivityTransferResultBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(false)
                .init();
        mBinding.layoutTitle.tvTitle.setText("转账详情");
        TransferAccountResultVO.DataBean data = getIntent().getParcelableExtra("userData");
        //绑定数据
        if (data != null) {
            mBinding.tvToUser.setText(data.to_user_name);
            DecimalFormat df = new DecimalFormat("#,###");
            // The "#,###" pattern groups thousands and drops decimals with half-even rounding,
            // e.g. amount "1234.5" shows "1,234".
            mBinding.tvMoney.setText(df.format(Float.parseFloat(data.amount)));
            mBinding.tvTransferTime.setText("转账时间:" + data.payment_time);
            mBinding.tvGetMoneyTime.setText("收钱时间:" + data.creat_time);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mBinding.tvFinish.setOnClickListener(v->finish());
    }
}
