/*
 * Handles the page's openLoginPage call. It logs the user out through the application instance,
 * opens the code-login screen, and then replies fdMethodChannelResult('openLoginPage','null'). The
 * JSON argument is never read, so even an empty call logs out.
 */
package com.bs.feifubao.activity.common.webview;

import android.content.Context;
import android.webkit.WebView;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.UIHelper;

/**
 * 退出登录并打开登录页
 */
public class FDOpenLoginPageMethodChannel extends FDMethodChannel {

    public FDOpenLoginPageMethodChannel(Context context, WebView webView) {
        super(context, webView);
    }

    @Override
    public void exe(String Json, Boolean isEth) {
        AppApplication.getInstance().logout();
        UIHelper.openCodeLoginActivity(mContext);

        result();
    }

    @Override
    public String getMethodName() {
        return "openLoginPage";
    }

    @Override
    public String getCompatibleResultMethodName() {
        return "";
    }
}
