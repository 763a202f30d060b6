/*
 * Single no-argument callback fired when an image is touched.
 */
package com.bs.feifubao.interfaces;

public interface OnImageTouchedListener {
    void onImageTouched();
}
