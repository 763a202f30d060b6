/*
 * Copies plain text to the system clipboard through the application context; the toast variant
 * copies first, then shows its message.
 */
package com.bs.feifubao.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.bs.feifubao.app.AppApplication;

/**
 * Puts plain text on the system clipboard.
 */
public class ClipboardUtils {

    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) AppApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service the copy is skipped silently, though the toast variant still
        // shows its message.
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Copies text and shows toast.
     */
    public static void copy(String text, String toast) {
        copy(text);
        ToastUtils.show(toast);
    }
}
