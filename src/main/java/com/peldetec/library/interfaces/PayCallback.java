package com.peldetec.library.interfaces;

public interface PayCallback {
    // 支付结果返回: 1 成功, 2 失败
    void payResult(int result);
}
