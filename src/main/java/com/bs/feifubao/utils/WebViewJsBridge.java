/*
 * Exposes methods to JavaScript in a WebView through the JavascriptInterface annotation. Most
 * methods are empty and do nothing when the page calls them. The working ones open a customer
 * chat, route a scheme URL, or open the user score screen from the current top activity. Others
 * return strings to the page: a "lat,lng" location, the user data as JSON, and the HTTP header
 * parameters as JSON.
 */
package com.bs.feifubao.utils;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.bs.feifubao.activity.user.UserScoreActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.HttpParamsUtils;
import com.bs.feifubao.model.UserInfoVO;

/**
 * 桥接回调H5
 */
public class WebViewJsBridge {
    //供js 调用，暂无处理
    @JavascriptInterface
    public void shareTo() {
    }

    //供js 调用，暂无处理
    @JavascriptInterface
    public void showCollectBtn(boolean isShow) {
    }

    //供js 调用，暂无处理
    @JavascriptInterface
    public void showShareBtn(boolean isShow) {
    }

    //供js 调用，暂无处理
    @JavascriptInterface
    public void hadCollected(boolean isHadCollected) {
    }

    //供js 调用，暂无处理
    @JavascriptInterface
    public void openMapNavigation(String mLat, String mLng) {
    }

    //供js 调用，暂无处理
    @JavascriptInterface
    public void hideWebviewTitle(boolean title) {
    }

    //供js 调用，暂无处理
    @JavascriptInterface
    public void closePage() {
    }

    @JavascriptInterface
    public void showDisclaimersBtn(boolean title) {
    }

    //供js 调用，暂无处理
    @JavascriptInterface
    public void pay(String payParams) {
    }

    /**
     * The click string from the page is received and ignored.
     */
    @JavascriptInterface
    public void sendEvent(String clickStr) {
    }

    @JavascriptInterface
    public void openCustomService() {
    }

    //供js 调用 打开客服聊天
    @JavascriptInterface
    public void openCustomChat(String chatParams) {
        // chatParams is passed on unchanged, together with the activity currently on top.
        QuickMessageUtils.openJsCustomChat(ActivityUtils.getTopActivity(), chatParams);
    }

    //h5 通过scheme打开页面
    @JavascriptInterface
    public void launcherUrl(final String url) {
        // A null or empty url shows a toast and returns before any routing happens.
        if(TextUtils.isEmpty(url)){
            ToastUtils.show("抱歉！路由参数url为空，请联系24小时客服反馈。");
            return;
        }
        UIHelper.openPageByScheme(ActivityUtils.getTopActivity(), url);
    }

    //h5 消息 打开用户积分
    @JavascriptInterface
    public void openUserScore() {
        // Bridge calls arrive on a background thread, so the activity start is posted to the UI
        // thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserScoreActivity.startActivity(ActivityUtils.getTopActivity());
            }
        });
    }

    //h5采集 所需要的 用户经纬度 回传给h5
    @JavascriptInterface
    public String getUserLatLng() {
        String mUserLatLng = "";
        // The device location is used only when the user has not selected an address and a device
        // location exists; otherwise the constant coordinates are used. For example, latitude 31.2
        // and longitude 121.4 give "31.2,121.4".
        if (!AppApplication.getInstance().isUserDivSelectedAddress() && AppApplication.mDeviceLocation != null) {
            if (AppApplication.mDeviceLocation != null) {
                mUserLatLng = String.format("%s,%s", AppApplication.mDeviceLocation.getLatitude(), AppApplication.mDeviceLocation.getLongitude());
            } else {
                mUserLatLng = String.format("%s,%s", Constant.mLat, Constant.mLng);
            }
        } else {
            mUserLatLng = String.format("%s,%s", Constant.mLat, Constant.mLng);
        }
        return mUserLatLng;
    }

    //h5采集 所需要的 用户info 回传给h5
    @JavascriptInterface
    public String getUserInfo() {
        // The page gets an empty string when there is no user info or its data is null.
        String mUserInfoStr = "";

        UserInfoVO userInfoVO = AppApplication.getInstance().getUserInfoVO();
        if (userInfoVO != null && userInfoVO.getData() != null) {
            // Only the data part of the user info is serialized.
            mUserInfoStr = JsonUtil.toJson(AppApplication.getInstance().getUserInfoVO().getData());
        }

        return mUserInfoStr;
    }

    //h5采集 所需要的 HEAD 回传给h5
    @JavascriptInterface
    public String getHeaderParams() {
        // The headers are rebuilt and serialized on every call.
        String mHeaderParams = JsonUtil.toJson(HttpParamsUtils.getHeaderParams());
        return mHeaderParams;
    }

    //供js 调用，始终返回空串
    @JavascriptInterface
    public String onViewClick(final String[] viewCodes) {
        // viewCodes is ignored.
        return "";
    }

}
