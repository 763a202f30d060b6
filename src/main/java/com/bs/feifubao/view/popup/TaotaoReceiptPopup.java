/*
 * Asks a yes-or-no question and reports the answer through isNeed(true) or isNeed(false), closing
 * after either choice. An optional tip replaces the layout's text only when it is non-empty. The
 * close icon dismisses without calling the callback.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.lxj.xpopup.core.CenterPopupView;

public class TaotaoReceiptPopup extends CenterPopupView {

    private String tips;
    private CallBack callback;

    public interface CallBack {
        void isNeed(boolean isNeedReceipt);
    }

    public TaotaoReceiptPopup(@NonNull Context context, String tips, CallBack callback) {
        super(context);
        this.tips = tips;
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTip = findViewById(R.id.tv_tip);
        // A null or empty tips string leaves whatever text the layout already sets.
        if (!TextUtils.isEmpty(tips)) {
            tvTip.setText(tips);
        }

        // Closing with the icon reports neither answer, so the caller gets no isNeed call in that
        // case.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.tv_no).setOnClickListener(v -> {
            if (null != callback) {
                callback.isNeed(false);
            }
            dismiss();
        });

        findViewById(R.id.tv_yes).setOnClickListener(v -> {
            if (null != callback) {
                callback.isNeed(true);
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_taotao_receipt;
    }

}
