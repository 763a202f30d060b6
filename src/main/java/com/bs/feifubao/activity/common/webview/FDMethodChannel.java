/*
 * Base for the native handlers a web page calls by name. Each subclass reports its name through
 * getMethodName and does its work in exe. A subclass may answer by evaluating JavaScript in the
 * shared WebView, either through the generic fdMethodChannelResult(name, json) function or through
 * its own compatible function name when asked.
 */
package com.bs.feifubao.activity.common.webview;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * web交互
 */
public abstract class FDMethodChannel {

    public final Context mContext;
    public final WebView mWebView;

    public FDMethodChannel(Context context, WebView webView) {
        mContext = context;
        mWebView = webView;
    }

    /**
     * isEth is passed through from the caller; the one-argument exe always passes false.
     */
    public abstract void exe(String Json, Boolean isEth);

    public final void exe(String Json) {
        exe(Json, false);
    }

    public final void result() {
        result(null, false);
    }

    public final void result(String resultJson) {
        result(resultJson, false);
    }

    //useCompatibleMethod为true时调用getCompatibleResultMethodName()返回的方法，否则调用fdMethodChannelResult
    public final void result(final String resultJson, Boolean useCompatibleMethod) {
        final String method;
        // useCompatibleMethod is unboxed here, so it must not be null.
        if (useCompatibleMethod) {
            // Example: compatible name saveImagesResult with resultJson "true" evaluates
            // saveImagesResult('true').
            method = String.format("%s('%s')", getCompatibleResultMethodName(), resultJson);
        } else {
            // Example: result() on the openLoginPage channel evaluates
            // fdMethodChannelResult('openLoginPage','null'), because a null resultJson formats as
            // null.
            method = String.format("fdMethodChannelResult('%s','%s')", getMethodName(), resultJson);
        }
        // The script's return value is ignored. WebView requires evaluateJavascript to run on its
        // own thread.
        mWebView.evaluateJavascript(method, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * Subclasses that reply with useCompatibleMethod true override this with their function name.
     */
    public String getCompatibleResultMethodName() {
        return null; //适配针对上述useCompatibleMethod==true
    }

    public abstract String getMethodName();

}
