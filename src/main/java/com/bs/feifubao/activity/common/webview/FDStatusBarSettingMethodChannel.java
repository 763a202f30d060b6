/*
 * Applies the page's statusBarSetting request to the host activity's status bar through
 * ImmersionBar, then replies fdMethodChannelResult('statusBarSetting','null'). With hideStatusBar
 * "true" the bar is made transparent. Otherwise an optional #-prefixed statusBarColor is applied,
 * with #00000000 treated as transparent. In both branches, statusBarDarkFont "true" or "false"
 * selects dark or light icons, and any other value makes no statusBarDarkFont call.
 */
package com.bs.feifubao.activity.common.webview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 状态栏设置
 */
public class FDStatusBarSettingMethodChannel extends FDMethodChannel {

    public FDStatusBarSettingMethodChannel(Context context, WebView webView) {
        super(context, webView);
    }

    @Override
    public void exe(String Json, Boolean isEth) {
        // Empty input returns with no reply.
        if (TextUtils.isEmpty(Json)) {
            return;
        }
        // Any exception in this block is printed, and the page gets no reply.
        try {
            //true-隐藏状态栏（透明状态栏） false-显示状态栏
            String hideStatusBar = JsonUtil.getJsonStr(Json, "hideStatusBar");
            //16进制颜色值
            String statusBarColor = JsonUtil.getJsonStr(Json, "statusBarColor");
            //true-黑色 false-白色
            String statusBarDarkFont = JsonUtil.getJsonStr(Json, "statusBarDarkFont");

            Activity activityByContext = ActivityUtils.getActivityByContext(mContext);

            if ("true".equals(hideStatusBar)) {
                //隐藏状态栏
                ImmersionBar immersionBar = ImmersionBar.with(activityByContext);
                // In transparent mode, statusBarColor is not read at all.
                immersionBar.transparentStatusBar(); //是否全透明状态栏
                if ("true".equals(statusBarDarkFont)) {
                    immersionBar.statusBarDarkFont(true);
                } else if ("false".equals(statusBarDarkFont)) {
                    immersionBar.statusBarDarkFont(false);
                }
                // init applies the settings collected on the builder; none of them take effect
                // before it.
                immersionBar.init();
            } else {
                //显示状态栏
                ImmersionBar immersionBar = ImmersionBar.with(activityByContext);
                if (!TextUtils.isEmpty(statusBarColor)) {
                    // Colors without a leading # are ignored. Example: "#FF0000" goes to
                    // statusBarColor, "FF0000" is skipped, and "#00000000" selects transparent
                    // instead.
                    if (statusBarColor.startsWith("#")) {
                        if (statusBarColor.equals("#00000000")) {
                            immersionBar.transparentStatusBar();
                        } else {
                            immersionBar.statusBarColor(statusBarColor);
                        }
                    }
                }
                if ("true".equals(statusBarDarkFont)) {
                    immersionBar.statusBarDarkFont(true);
                } else if ("false".equals(statusBarDarkFont)) {
                    immersionBar.statusBarDarkFont(false);
                }
                // init applies this branch's settings; an absent or non-# color leaves only the
                // font choice, if any, to apply.
                immersionBar.init();
            }

            result();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getMethodName() {
        return "statusBarSetting";
    }

    @Override
    public String getCompatibleResultMethodName() { return ""; }
}
