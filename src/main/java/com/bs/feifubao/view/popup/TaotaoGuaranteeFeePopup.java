/*
 * Shows a deposit fee, an extra fee and their total, each followed by "P", with cancel, close and
 * pay actions. Both fees arrive as strings; they are shown as given, and are parsed to doubles
 * only to compute the total. Cancel and close dismiss, while pay only calls the callback.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 保证金缴费
 */

public class TaotaoGuaranteeFeePopup extends CenterPopupView {

    private String guaranteeFee;
    private String addFee;
    private CallBack callBack;

    public interface CallBack {
        void onPay();
    }

    public TaotaoGuaranteeFeePopup(@NonNull Context context, String guaranteeFee, String addFee, CallBack callBack) {
        super(context);
        this.guaranteeFee = guaranteeFee;
        this.addFee = addFee;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvGuaranteeFee = findViewById(R.id.tv_guarantee_fee);
        TextView tvAddFee = findViewById(R.id.tv_add_fee);
        TextView tvTotalFee = findViewById(R.id.tv_total_fee);

        tvGuaranteeFee.setText(guaranteeFee + "P");
        tvAddFee.setText(addFee + "P");
        // Both strings are parsed and added before the "P" is appended, so "50" and "10.5" give
        // "60.5P" and "50" and "10" give "60.0P". A null or non-numeric fee makes Double.valueOf
        // throw here.
        tvTotalFee.setText(Double.valueOf(guaranteeFee) + Double.valueOf(addFee) + "P");


        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        // 取消
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        // 支付
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            if (null != callBack) {
                callBack.onPay();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_taotao_guarantee_fee;
    }

}
