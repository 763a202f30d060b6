/*
 * Receives the password entered in a payment popup so it can be checked.
 */
package com.bs.feifubao.interfaces;

public interface OnPopupPayCheckListener {
    void check(String password);
}
