/*
 * Shows toasts through the Toaster library, skipping a null or empty string and a null or zero
 * integer; integers go to Toaster's int overload. The overloads taking a Context do not use it.
 * The two private showText methods instead keep one shared Toast.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.hjq.toast.Toaster;

/**
 * 描述：Toast工具类
 */
public class ToastUtils {
    /**
     * Created on the first showText call with that call's context and duration; later calls only
     * replace the text, so their duration is ignored.
     */
    private static Toast toast = null;

    public static void show(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toaster.show(text);
    }

    public static void show(Integer text) {
        // Zero is skipped as well as null, since 0 is never a valid Android resource id.
        if (text == null || text == 0) {
            return;
        }
        Toaster.show(text.intValue());
    }

    public static void showLong(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toaster.showLong(text);
    }

    public static void showLong(Integer text) {
        if (text == null || text == 0) {
            return;
        }
        Toaster.showLong(text.intValue());
    }

    // 显示Toast短提示
    public static void show(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toaster.show(text);
    }

    public static void show(Context context, Integer text) {
        if (text == null || text == 0) {
            return;
        }
        Toaster.show(text.intValue());
    }

    private static void showText(Context context, String text, int length) {
        if (toast == null) {
            toast = Toast.makeText(context, text, length);
        }
        toast.setText(text);
        toast.show();
    }

    private static void showText(Context context, Integer text, int length) {
        if (toast == null) {
            toast = Toast.makeText(context, text.intValue(), length);
        }
        toast.setText(text.intValue());
        toast.show();
    }

}
