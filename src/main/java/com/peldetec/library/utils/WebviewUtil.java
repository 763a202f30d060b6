/*
 * Applies shared WebView settings: JavaScript, DOM storage and database support, zoom, wide
 * viewport, multiple windows, no caching and mixed content on Lollipop and later, plus scrollbar
 * and single-column layout options. setWebViewFontSize separately sets the default font size from
 * a stored preference, so it can be called again whenever that preference changes.
 */
package com.peldetec.library.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bs.feifubao.utils.SharePreferenceUtil;

public class WebviewUtil {
    public static void SetWebview(WebView mWebView){
        WebSettings webSettings = mWebView.getSettings();
        //启用支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 不阻塞网络图片加载
        webSettings.setBlockNetworkImage(false);
        // 设置WebView可支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.supportMultipleWindows();
        webSettings.setSupportMultipleWindows(true);
        // 启用数据库
        webSettings.setDatabaseEnabled(true);
        // LOAD_NO_CACHE makes every page load come from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setAllowFileAccess(true);

        webSettings.setNeedInitialFocus(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);

        //允许https页面加载http资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets HTTPS pages load some HTTP content; the constant exists only
            // from Lollipop on, hence the version check.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //滚动条设置
        mWebView.setScrollContainer(false);
        mWebView.setScrollbarFadingEnabled(false);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // SINGLE_COLUMN lays content out to fit the view's width.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mWebView.setVerticalScrollBarEnabled(false);
    }

    @SuppressLint("NewApi")
    public static void setWebViewFontSize(Context context, WebView mWebView) {
        // The stored value is read as a string under key "webview_font_size" in the preference
        // group "size".
        String webfonsize = SharePreferenceUtil.getSharedpreferenceValue(context, "webview_font_size", "size");
        WebSettings webSettings = mWebView.getSettings();
        // Integer.parseInt throws NumberFormatException unless the stored value is a decimal
        // integer such as "16".
        webSettings.setDefaultFontSize(Integer.parseInt(webfonsize));
    }
}
