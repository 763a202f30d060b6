/*
 * Confirms deleting an order, with the title and warning text depending on whether it is opened
 * from the buyer's side. Confirm calls the callback first and then dismisses; the text button and
 * the close icon only dismiss.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 删除交易
 */

public class TaotaoDeletePopup extends CenterPopupView {

    /**
     * True shows the order-deletion wording; false shows the wording for deleting a purchase
     * request.
     */
    private boolean isFromBuyer;
    private CallBack callBack;

    public interface CallBack {
        void comfirm();
    }

    public TaotaoDeletePopup(@NonNull Context context, boolean isFromBuyer, CallBack callBack) {
        super(context);

        this.isFromBuyer = isFromBuyer;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvTip = findViewById(R.id.tv_tip);

        if (isFromBuyer) {
            tvTitle.setText("删除订单");
            tvTip.setText("删除后，此订单不再显示，确定删除？");
        } else {
            tvTitle.setText("删除求购订单");
            tvTip.setText("删除后，此买家不再显示，确定删除？");
        }

        // The callback runs before dismiss, and a null callback still lets the popup close.
        findViewById(R.id.tv_comfirm).setOnClickListener(v -> {
            if (null != callBack) {
                callBack.comfirm();
            }
            dismiss();
        });

        findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_taotao_delete;
    }

}
