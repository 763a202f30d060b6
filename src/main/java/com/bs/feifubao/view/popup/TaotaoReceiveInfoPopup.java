/*
 * Shows a receiver's name, phone and address, each with a copy button, plus one action card that
 * calls onShip and then closes. The card's label, background and text colour are set in code and
 * the card is made visible each time the popup is created. The close icon dismisses without
 * calling the callback.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.ClipboardUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class TaotaoReceiveInfoPopup extends CenterPopupView {

    private boolean isFromBuyer;
    private int orderStatus;
    private String name;
    private String phone;
    private String address;
    private CallBack callBack;

    /**
     * Called when the action card is tapped, before the popup dismisses; it is not called for the
     * close icon.
     */
    public interface CallBack {
        void onShip();// 发货
    }

    public TaotaoReceiveInfoPopup(@NonNull Context context, boolean isFromBuyer, int orderStatus, String name, String phone, String address, CallBack callBack) {
        super(context);

        this.isFromBuyer = isFromBuyer;
        this.orderStatus = orderStatus;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        TextView tvName = findViewById(R.id.tv_name);
        TextView tvPhone = findViewById(R.id.tv_phone);
        TextView tvAddress = findViewById(R.id.tv_address);

        tvName.setText(name);
        tvPhone.setText(phone);
        tvAddress.setText(address);

        // Each copy button copies the value given at construction, not the text shown in its view.
        findViewById(R.id.tv_copy_name).setOnClickListener(v -> {
            ClipboardUtils.copy(name);
        });

        findViewById(R.id.tv_copy_phone).setOnClickListener(v -> {
            ClipboardUtils.copy(phone);
        });

        findViewById(R.id.tv_copy_address).setOnClickListener(v -> {
            ClipboardUtils.copy(address);
        });

        CardView cvShip = findViewById(R.id.cv_ship);
        TextView tvShip = findViewById(R.id.tv_ship);

        // The label, the fixed hex colours and the visibility are all set here, so the card looks
        // the same regardless of the layout's defaults.
        tvShip.setText("确定");
        cvShip.setCardBackgroundColor(Color.parseColor("#FF7408"));
        tvShip.setTextColor(Color.parseColor("#FFFFFF"));

        cvShip.setVisibility(View.VISIBLE);
        // onShip runs first and dismiss always follows, even when no callback was given.
        cvShip.setOnClickListener(v -> {
            if (null != callBack) {
                callBack.onShip();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_taotao_receive_info;
    }
}
