/*
 * Wraps a service fetcher and forwards every call to it unchanged. A getService result is tested
 * for being a LocationManager but is returned as is, so this handler alters no result.
 */
package com.bs.feifubao.utils.hook;

import android.location.LocationManager;
import android.text.TextUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class LMCachedServiceFetcherProxy implements InvocationHandler {

    private Object mLMCachedServiceFetcher;

    public LMCachedServiceFetcherProxy(Object LMCachedServiceFetcher) {
        this.mLMCachedServiceFetcher = LMCachedServiceFetcher;

    }



    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (TextUtils.equals(method.getName(), "getService")) {
            // The object the fetcher returns is passed back untouched, whatever its type.
            Object mObject = method.invoke(mLMCachedServiceFetcher, args);
            if (mObject instanceof LocationManager) {
                // 拦截到 LocationManager 调用
            }
            return mObject;
        }
        return method.invoke(mLMCachedServiceFetcher, args);
    }
}
