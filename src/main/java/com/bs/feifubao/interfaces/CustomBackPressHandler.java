/*
 * Lets a component respond to a back press and return a boolean result to its caller.
 */
package com.bs.feifubao.interfaces;

public interface CustomBackPressHandler {
    boolean  onBackPressed();
}
