/*
 * Handles the web page's android15StatusBarSetting call. On API 35 and above, it installs a
 * window-insets listener on the given root view. The listener pads the root by the navigation-bar
 * insets, and also by the status-bar top inset unless the page asked to hide the status bar. The
 * page then gets the fdMethodChannelResult reply, even below API 35 where no listener is set.
 */
package com.bs.feifubao.activity.common.webview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bs.feifubao.utils.JsonUtil;

/**
 * Android15以上适配：隐藏状态栏
 */
public class FDAndroid15StatusBarMethodChannel extends FDMethodChannel {

    /**
     * This is the view that receives the padding. When it is null, exe does nothing and the page
     * gets no reply.
     */
    private View mRoot;

    public FDAndroid15StatusBarMethodChannel(Context context, WebView webView, View root) {
        super(context, webView);
        this.mRoot = root;
    }

    @Override
    public void exe(String Json, Boolean isEth) {
        // Empty JSON returns at once, with no listener and no reply.
        if (TextUtils.isEmpty(Json)) {
            return;
        }
        if (mRoot == null) {
            return;
        }
        try {
            //true-隐藏状态栏（透明状态栏） false-显示状态栏
            String hideStatusBar = JsonUtil.getJsonStr(Json, "hideStatusBar");

            if (Build.VERSION.SDK_INT >= 35) {
                ViewCompat.setOnApplyWindowInsetsListener(mRoot, new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                        Insets insets1 = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                        Insets statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                        // Example: a status top inset of 80 and a navigation bottom inset of 120.
                        // With hideStatusBar "true" the padding is (left, 0, right, 120). Any
                        // other value, including a missing key, keeps the top padding at 80.
                        v.setPadding(insets1.left, "true".equals(hideStatusBar) ? 0 : statusInsets.top, insets1.right, insets1.bottom);
                        // The insets are returned unchanged rather than consumed.
                        return insets;
                    }
                });
            }

            result();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getMethodName() {
        return "android15StatusBarSetting";
    }

    @Override
    public String getCompatibleResultMethodName() {
        return "";
    }
}
