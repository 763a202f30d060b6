/*
 * Tells the user that publishing succeeded and shows the audit time passed in. The single button
 * calls onKnow and then dismisses.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 发布成功提示框
 */

public class TaotaoPublishSuccessPopup extends CenterPopupView {

    private CallBack callBack;
    private String auditTime;

    public interface CallBack {
        void onKnow();
    }

    public TaotaoPublishSuccessPopup(@NonNull Context context, String auditTime, CallBack callBack) {
        super(context);
        this.auditTime = auditTime;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // onKnow runs before dismiss; with no callback the button just closes the popup.
        findViewById(R.id.tv_know).setOnClickListener(v -> {
            if (null != callBack) {
                callBack.onKnow();
            }
            dismiss();
        });

        TextView tvAuditTime = findViewById(R.id.tv_auditTime);
        tvAuditTime.setText(auditTime);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_taotao_publish_success;
    }

}
