/*
 * Shows a centered notice that cannot be cancelled and closes only through the tv_know button,
 * which runs the OnDialogCallBack and then dismisses.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.DensityUtil;

public class SmsTipDialog extends Dialog {

    private OnDialogCallBack mCallBack;
    public SmsTipDialog(@NonNull Context context, OnDialogCallBack mCallBack) {
        super(context, R.style.submit_order_dialog);
        this.mCallBack = mCallBack;
        initView(context);
    }

    private void initView(Context context) {
        setContentView(R.layout.dialog_sms_tip);

        Window window = getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
            // Three quarters of the window width, e.g. 1080 px gives 810.
            int windowWidth = (int)(DensityUtil.getWindowWidth(context) * 0.75);
            windowLayoutParams.width = windowWidth;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(windowLayoutParams);
            window.setWindowAnimations(R.style.submit_order_dialog);
        }
        // Back presses and outside touches are both disabled, so the user can close it only with
        // tv_know.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The callback runs before dismiss, while the dialog is still showing.
        findViewById(R.id.tv_know).setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onCallBack();
            }
            dismiss();
        });
    }


    public interface OnDialogCallBack {
        void onCallBack();
    }
}
