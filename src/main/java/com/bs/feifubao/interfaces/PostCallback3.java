/*
 * Generic request callback: code, message and typed result on success; code, result and throwable
 * on failure.
 */
package com.bs.feifubao.interfaces;

public interface PostCallback3<T> {
    void onSuccess(int code,String msg,T t);
    void onFailed(int code,T t,Throwable e);
}
