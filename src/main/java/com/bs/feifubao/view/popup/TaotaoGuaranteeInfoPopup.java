/*
 * Shows a title and a tip message given at construction, with a close icon as the only action.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 卖家支付保证金、买家待付保证金
 */

public class TaotaoGuaranteeInfoPopup extends CenterPopupView {

    private String title;
    private String tip;

    public TaotaoGuaranteeInfoPopup(@NonNull Context context, String title, String tip) {
        super(context);

        this.title = title;
        this.tip = tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvTip = findViewById(R.id.tv_tip);

        // The strings are set as given, with no empty check, unlike the receipt popup's tip.
        tvTitle.setText(title);
        tvTip.setText(tip);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_taotao_guarantee_info;
    }

}
