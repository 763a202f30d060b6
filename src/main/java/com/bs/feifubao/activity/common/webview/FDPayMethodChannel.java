/*
 * Declares the channel name pay, with paySuccess as its compatible reply function for result(json,
 * true).
 */
package com.bs.feifubao.activity.common.webview;

import android.content.Context;
import android.webkit.WebView;

public class FDPayMethodChannel extends FDMethodChannel {
    public FDPayMethodChannel(Context context, WebView webView) {
        super(context, webView);
    }

    @Override
    public void exe(String Json, Boolean isEth) {

    }

    @Override
    public String getMethodName() {
        return "pay";
    }

    @Override
    public String getCompatibleResultMethodName() {
        return "paySuccess";
    }
}
