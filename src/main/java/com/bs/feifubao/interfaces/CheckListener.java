/*
 * Callback that reports which list position was checked.
 */
package com.bs.feifubao.interfaces;

public interface CheckListener {
    void onChecked(int position);
}
