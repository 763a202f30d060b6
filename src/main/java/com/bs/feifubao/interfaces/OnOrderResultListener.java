/*
 * Order result callback: the new order's numeric id on success, or an int error code.
 */
package com.bs.feifubao.interfaces;

public interface OnOrderResultListener {
    void onSuccess(int orderId);

    void onError(int code);
}
