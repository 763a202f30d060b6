/*
 * Shows a recipient's name, phone and address, each with its own copy button. The three strings
 * are stored at construction, put into their text views in onCreate, and read again by the copy
 * handlers. The close icon dismisses.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.ClipboardUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 配送信息
 */

public class TaotaoDeliveryInfoPopup extends CenterPopupView {

    private String name;
    private String phone;
    private String address;

    public TaotaoDeliveryInfoPopup(@NonNull Context context, String name, String phone, String address) {
        super(context);
        this.name = name;
        this.phone = phone;
        this.address = address;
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

        // Each copy button copies the stored constructor value rather than reading its text view,
        // so the copied string is exactly what was passed in.
        findViewById(R.id.tv_copy_name).setOnClickListener(v -> {
            ClipboardUtils.copy(name);
        });

        findViewById(R.id.tv_copy_phone).setOnClickListener(v -> {
            ClipboardUtils.copy(phone);
        });

        findViewById(R.id.tv_copy_address).setOnClickListener(v -> {
            ClipboardUtils.copy(address);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_taotao_delivery_info;
    }
}
