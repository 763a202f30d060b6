/*
 * Popup selection callback with the chosen position and button id, plus show and dismiss
 * notifications.
 */
package com.bs.feifubao.interfaces;

public interface OnSimpleSelectListener {
    void onSelect(int pos, String btnID);
    void onShow();
    void onDismiss();
}
