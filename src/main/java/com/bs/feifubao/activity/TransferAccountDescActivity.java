/*
 * Shows the result of a finished transfer, taken from a TransferAccountResultVO.DataBean passed as
 * the Parcelable extra "userData". The screen displays the recipient name, the grouped two-decimal
 * amount, the transfer time and the receipt time. Nothing is loaded from the network; getData only
 * shows the content, and the finish button closes the screen.
 */
package com.bs.feifubao.activity;

import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.TransferAccountResultVO;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;

import java.text.DecimalFormat;

/**
 * 转账详情界面
 */
public class TransferAccountDescActivity extends BaseActivity implements View.OnClickListener {


    private TextView tv_user_name;
    private TextView tv_money;
    private TextView tv_finish_transfer;
    private TextView tv_transfer_time;
    private TextView tv_get_money_time;


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_transfer_accounts_desc);
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("转账详情");
        tv_user_name = (TextView) findViewById(R.id.tv_user_name);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_finish_transfer = (TextView) findViewById(R.id.tv_finish_transfer);
        tv_finish_transfer.setOnClickListener(this);
        tv_transfer_time = (TextView) findViewById(R.id.tv_transfer_time);
        tv_get_money_time = (TextView) findViewById(R.id.tv_get_money_time);
        // The extra must be present, because userData is used without a null check.
        TransferAccountResultVO.DataBean userData = getIntent().getParcelableExtra("userData");
        tv_user_name.setText(userData.getTo_user_name() + " 已收钱");
        // The amount string is parsed as a float before formatting, and parseFloat throws on text
        // that is not a number.
        float amount = Float.parseFloat(userData.getAmount());
        tv_money.setText(formatTosepara(amount));
        tv_transfer_time.setText("转账时间:" + userData.getPayment_time());
        tv_get_money_time.setText("收钱时间:" + userData.getCreat_time());

    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {
        showView();

    }

    @Override
    public void hasData(BaseVO baseVo) {

    }

    @Override
    public void noData(BaseVO baseVo) {

    }

    @Override
    public void noNet() {

    }

    /**
     * Groups thousands with the default locale's separator and keeps two decimals, so 1234.5f
     * gives "1,234.50".
     */
    public static String formatTosepara(float f) {
        // A new formatter is built on each call, so nothing is shared between calls.
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_finish_transfer:
                finish();
                break;

        }
    }
}
