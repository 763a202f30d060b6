/*
 * Reports soft keyboard visibility changes through separate show and hide callbacks.
 */
package com.bs.feifubao.interfaces;

public interface OnSoftKeyBoardChangeListener {
    void keyBoardShow();
    void keyBoardHide();
}
