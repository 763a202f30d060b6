/*
 * Defines the hooks through which a request reports its outcome. Subclasses must implement
 * onSuccess and the one-argument onError, while onStart, onEmpty, onCache, onCancel and
 * onCompleted have empty bodies.
 */
package com.bs.feifubao.http;

import android.text.TextUtils;

/**
 * 网络回调处理类
 */
public abstract class Callback<T> {
    public void onStart() {

    }

    public abstract void onSuccess(T t);

    public void onEmpty() {

    }

    //单参方法
    public abstract void onError(String msg);

    //双参方法，转发第一个参数给单参方法
    public void onError(String code, String msg) {
        onError(TextUtils.isEmpty(code) ? "" : code);
    }

    public void onCache(boolean hasCache) {

    }

    public void onCancel(String msg) {

    }

    public void onCompleted() {

    }
}
