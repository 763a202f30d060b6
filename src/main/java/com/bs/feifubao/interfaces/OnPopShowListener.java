/*
 * No-argument callback invoked when a popup is shown.
 */
package com.bs.feifubao.interfaces;

public interface OnPopShowListener {
    void onShow();
}
