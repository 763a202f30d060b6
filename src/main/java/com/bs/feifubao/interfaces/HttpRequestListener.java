/*
 * Generic HTTP result callback: a typed response on success, or a response code and raw text on
 * error.
 */
package com.bs.feifubao.interfaces;

public interface HttpRequestListener<T> {
    void onSuccess(int what, T response);

    void onError(int what, int responseCode, String result);
}
