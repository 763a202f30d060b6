/*
 * Payment result callback that takes an int status and a message string.
 */
package com.bs.feifubao.interfaces;

public interface PayCallback {
    // 支付结果返回
    void payResult(int success,String msg);
}
