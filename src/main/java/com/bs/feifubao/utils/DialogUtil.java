/*
 * Builds loading dialogs from three inflated layouts through one shared setup, and dismisses a
 * dialog only while its activity can still take the call. The create methods return a dialog that
 * is not yet shown; callers show it and later pass it to dismissDialog.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.databinding.ProgressBar1Binding;
import com.bs.feifubao.databinding.ProgressBar2Binding;
import com.bs.feifubao.databinding.ProgressBarBinding;

/**
 * The loading dialogs (layouts progress_bar, progress_bar1, progress_bar2). They close with the
 * back key but not by touches outside.
 */
public class DialogUtil {

    public static Dialog createLoadingDialog(Context context) {
        return loading(context, ProgressBarBinding.inflate(LayoutInflater.from(context)).getRoot());
    }

    public static Dialog createLoadingDialog1(Context context) {
        return loading(context, ProgressBar1Binding.inflate(LayoutInflater.from(context)).getRoot());
    }

    public static Dialog createLoadingDialog2(Context context) {
        return loading(context, ProgressBar2Binding.inflate(LayoutInflater.from(context)).getRoot());
    }

    /**
     * Each create method funnels here so the style and cancel behaviour stay the same across the
     * three layouts.
     */
    private static Dialog loading(Context context, View content) {
        Dialog dialog = new Dialog(context, R.style.Material_App_Dialog);
        dialog.setContentView(content);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Dismisses dialog unless the activity behind context is already closing.
     */
    public static void dismissDialog(Context context, Dialog dialog) {
        if (dialog == null) {
            return;
        }
        // getActivity unwraps ContextWrappers; a context with no activity behind it yields null,
        // and the dialog is then dismissed anyway.
        Activity activity = ContextUtils.getActivity(context);
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        // A dialog that was never shown, or was already cancelled with the back key, is left as it
        // is.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
