/*
 * Shows the receipt for a finished transfer, using only the result object passed in the intent
 * under the "userData" key. initView reads that object and fills in the recipient name, the amount
 * and two timestamps. The amount arrives as a string and is shown through formatTosepara. The
 * base-class data callbacks are empty because all content comes from the intent.
 */
package com.bs.feifubao.activity.user;

import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.TransferAccountResultVO;

import java.text.DecimalFormat;

/**
 *  转账明细
 */

public class TransferAccountDescActivity extends BaseActivity implements View.OnClickListener {


    private TextView tv_user_name;
    private TextView tv_money;
    private TextView tv_transfer_time;
    private TextView tv_get_money_time;
    private TextView tv_finish_transfer;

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

        // TransferAccountsActivity puts the transfer result here right after a successful
        // transfer, so both sides must use the same key.
        TransferAccountResultVO.DataBean userData = getIntent().getParcelableExtra("userData");

        tv_user_name.setText(userData.getTo_user_name() + " 已收钱");

        // The bean holds the amount as text, so it is parsed to a float before being formatted.
        float oldMoney = Float.parseFloat(userData.getAmount());

        tv_money.setText(formatTosepara(oldMoney));
        tv_transfer_time.setText("转账时间:" + userData.getPayment_time());
        tv_get_money_time.setText("收钱时间:" + userData.getCreat_time());
    }

    //返回每三位用逗号分隔的数
    public static String formatTosepara(float number) {
        // The pattern groups integer digits in threes and always prints two decimals. For example,
        // 1234567.5 becomes "1,234,567.50" and 0 becomes "0.00".
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(number);
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {
        showView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The finish button only closes this screen.
            case R.id.tv_finish_transfer:
                finish();
                break;
        }
    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

}
