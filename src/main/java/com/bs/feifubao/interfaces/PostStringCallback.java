/*
 * Delivers an unparsed response body as a String on success.
 */
package com.bs.feifubao.interfaces;

public interface PostStringCallback {
    //string类型的请求回调
    void success(String result);
}
