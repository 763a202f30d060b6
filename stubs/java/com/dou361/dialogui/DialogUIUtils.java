// Stand-in for DialogUI (com.dou361.dialogui), not served: only the members the app calls.
package com.dou361.dialogui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dou361.dialogui.listener.DialogUIListener;

import java.util.List;

/**
 * Builds dialogs on platform Dialog / AlertDialog. Each show... call returns a BuildBean;
 * its show() puts the dialog on screen and DialogUIUtils.dismiss(bean) takes it off.
 */
public final class DialogUIUtils {
    private static Context appContext;

    private DialogUIUtils() {
    }

    /** Keeps the application context, used when a dialog is asked for without a context. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** A dialog in the middle of the screen holding the caller's view; back and outside close it. */
    public static BuildBean showCustomAlert(Context context, View contentView) {
        return showCustomAlert(context, contentView, Gravity.CENTER, true, true);
    }

    public static BuildBean showCustomAlert(Context context, View contentView, int gravity, boolean cancelable,
                                            boolean outsideTouchable) {
        return BuildBean.custom(orApp(context), contentView, gravity, cancelable, outsideTouchable);
    }

    /**
     * A sheet along the bottom with one row per TieBean (or the bean's mAdapter rows); picking a
     * row closes it and calls the listener with the row's title and position. The rows are a
     * vertical list whatever isVertical and columnsNum say.
     */
    public static BuildBean showMdBottomSheet(Context context, boolean isVertical, CharSequence title,
                                              List<TieBean> datas, int columnsNum, DialogUIItemListener listener) {
        return BuildBean.bottomSheet(orApp(context), title, datas, listener);
    }

    /**
     * A list of check boxes: ticking writes into checkedItems, which the listener's onPositive
     * then reads; the cancel button calls onNegative.
     */
    public static BuildBean showMdMultiChoose(Context context, CharSequence title, CharSequence[] words,
                                              boolean[] checkedItems, DialogUIListener listener) {
        return BuildBean.multiChoose(orApp(context), title, words, checkedItems, listener);
    }

    public static void dismiss(BuildBean buildBean) {
        if (buildBean != null) {
            buildBean.dismiss();
        }
    }

    private static Context orApp(Context context) {
        return context != null ? context : appContext;
    }
}
