/*
 * Hosts an H5 news page in a WebView and links it to native screens. The launch extras give the
 * URL, which gets the login token appended before it loads. The web chrome and web view clients
 * then drive the progress bar, the title, file picking, popup windows and non-HTTP links. Page
 * script reaches native code through the object registered as jsObject: numbered commands in
 * onViewClick, JSON commands in sendEvent, and named method channels in invoke. Most of these
 * actions are posted to the UI thread. Sharing runs in two steps: a share-params request whose
 * reply lands in setData and opens the share sheet, then a broadcast after the share that reports
 * it, asks for points and tells the page through shareSucceed().
 */
package com.bs.feifubao.activity.common;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.city.RunnerHomeActivity;
import com.bs.feifubao.activity.common.webview.FDMallGoodsDetailMethodChannel;
import com.bs.feifubao.activity.common.webview.FDMethodChannel;
import com.bs.feifubao.activity.common.webview.FDNewsLikeEventMethodChannel;
import com.bs.feifubao.activity.common.webview.FDOpenLoginPageMethodChannel;
import com.bs.feifubao.activity.common.webview.FDSaveImagesToAlbumMethodChannel;
import com.bs.feifubao.activity.common.webview.FDShareContentMethodChannel;
import com.bs.feifubao.activity.common.webview.FDStatusBarSettingMethodChannel;
import com.bs.feifubao.activity.common.webview.FDTakeoutOrderDetailOperationMethodChannel;
import com.bs.feifubao.activity.life.ArticalDetailActivity;
import com.bs.feifubao.activity.mall.CouponGoodsActivity;
import com.bs.feifubao.activity.mall.MallCategoryActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.activity.user.RechargeCenterActivity;
import com.bs.feifubao.activity.user.UserScoreActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.WebviewH5NewsActivityBinding;
import com.bs.feifubao.entity.H5NewsImgAdv;
import com.bs.feifubao.event.LoginChangeByH5Event;
import com.bs.feifubao.event.UpdateH5UserInfoEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.HttpGOUtils;
import com.bs.feifubao.http.HttpParamsUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.GoCallback;
import com.bs.feifubao.model.BaseGOVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.ShareModel;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.model.WebShareGOVo;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MapUtils;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.StringUtils;
import com.bs.feifubao.utils.ThreadUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.WebViewPictureUtil;
import com.bs.feifubao.utils.WebviewUtil;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements GoCallback so replies to the share-params request from SharePostData come back to
 * setData and onError. The long-click and JSCallBack implementations return fixed values.
 */
public class WebViewH5NewsActivity extends NewBaseActivity<WebviewH5NewsActivityBinding> implements View.OnClickListener, View.OnLongClickListener, WebViewPictureUtil.JSCallBack, GoCallback {

    /**
     * Request code for the file chooser. onActivityResult treats only this code as a file result
     * and reloads the page for every other code.
     */
    private static final int FILE_SELECT_CODE = 0x00;

    /**
     * Created in initView and added inside the web view. onProgressChanged shows it during loads
     * and hides it at 100.
     */
    public ProgressBar progressbar;

    /**
     * Current page URL, including the appended token. The login handlers and MyReceiver rewrite
     * it, and the error page and share commands reuse it.
     */
    private String url; //供路由跳转地址
    /**
     * These share fields are filled either by onViewClick case 2 or by setData, and toShare()
     * reads them together.
     */
    private String strtitle = "";//分享的标题
    private String strimg = ""; //分享的图片地址
    private String content = "筷子生活，家就在你身边"; //分享的简介
    private String mShareCopyText = ""; //分享的复制文案
    /**
     * Set on load errors reported through the request-based callback on API 23 and above, and
     * cleared on each onPageFinished.
     */
    private boolean isError = false;
    /**
     * When non-empty, back navigation returns result code 1 to the caller instead of asking the
     * page.
     */
    private String mResult;
    /**
     * When non-empty it fixes the header text; while it is empty, onReceivedTitle writes the page
     * title instead.
     */
    private String mTitle;
    /**
     * Read from the is_share extra, defaulting to true when the extra is absent.
     */
    private boolean mIsShare;
    private boolean mIsLoadNewsHome = false;
    private boolean mFromPush = false;
    /**
     * URL of the last page that finished loading, updated in onPageFinished.
     */
    private String mLastPageFinishedUrl = "";
    private MyReceiver myReceiver;
    /**
     * Set by sendEvent command 109 and sent back as the result parameter when the share-complete
     * broadcast arrives.
     */
    private String shareUrl;
    private String mShareWebUrl; //分享的链接地址
    private String mArticleId;
    /**
     * Filled in initData. JsObject._invoke runs every channel whose method name equals the
     * requested one.
     */
    private ArrayList<FDMethodChannel> mMethodChannels = new ArrayList<>();

    /**
     * Raised by the login event and consumed by the next onPageFinished, which clears the back
     * history one second later.
     */
    private boolean isClearHistory = false;


    /*跳转传参*/
    public static void start(Context context, String strtitle, String result, String url) {
        // FLAG_ACTIVITY_NEW_TASK lets callers launch from a context that is not an activity. The
        // result and title extras are read back in initData and onReceivedTitle.
        Intent intent = new Intent(context, WebViewH5NewsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", strtitle);
        intent.putExtra("result", result);
        intent.putExtra("url", url);
        context.startActivity(intent);

    }

    /**
     * Same as the first overload plus is_share; leaving it out gives true in initData.
     */
    public static void start(Context context, String strtitle, String result, String url, boolean isShare) {
        Intent intent = new Intent(context, WebViewH5NewsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", strtitle);
        intent.putExtra("result", result);
        intent.putExtra("url", url);
        intent.putExtra("is_share", isShare);
        context.startActivity(intent);

    }

    /**
     * Adds article_id, which initData reads into mArticleId.
     */
    public static void start(Context context, String strtitle, String result, String url, String articleId) {
        Intent intent = new Intent(context, WebViewH5NewsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", strtitle);
        intent.putExtra("result", result);
        intent.putExtra("url", url);
        intent.putExtra("article_id", articleId);
        context.startActivity(intent);

    }

    /**
     * Applies the page settings: JavaScript, DOM storage, file access, multiple windows and
     * automatic window opening. onCreateWindow relies on the last two to catch popups.
     */
    private void setWebview(WebView mwebview) {

        WebSettings mWebSettings = mwebview.getSettings();

        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.supportMultipleWindows();
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setNeedInitialFocus(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);    //这一行真的很关键,一般用于H5页面的缓存和JS获取地理位置时可以设置这一项,不设置可能导致一些问题
        mWebSettings.setLoadsImagesAutomatically(true);
        // From API 21 on, HTTP resources are allowed inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mwebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        mwebview.setScrollContainer(false);
        mwebview.setScrollbarFadingEnabled(false);
        mwebview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mwebview.getSettings().setJavaScriptEnabled(true);
        //自适应
        mwebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mwebview.setVerticalScrollBarEnabled(false);// 隐藏webview自带的滚动条
    }

    @Override
    public void beforeInitView() {
        // The light status bar flag makes the system draw dark status-bar icons; it is set before
        // the layout is built.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // 十六进制为0x00002000
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The receiver is registered first so a share broadcast is caught for the whole life of
        // the screen; onDestroy unregisters it.
        initbd(); //注册bd广播接收者
        setWebview(mBinding.webview);
        // Appends a fixed app marker to the default user agent, so every request from this web
        // view carries it.
        String ua = mBinding.webview.getSettings().getUserAgentString();
        mBinding.webview.getSettings().setUserAgentString(ua + " kuailife_app");

        // A horizontal bar 10 pixels high, added as a child of the web view so it sits over the
        // top edge of the page.
        progressbar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));

        Drawable drawable = getResources().getDrawable(R.drawable.webview_progress);
        progressbar.setProgressDrawable(drawable);
        mBinding.webview.addView(progressbar);//设置顶部进度条
        // Loads the launch URL and registers the method channels before the JS object below is
        // attached.
        initData();
        mJsObject = new JsObject();
        // Exposes JsObject to page script under the name jsObject; only its @JavascriptInterface
        // methods can be called from the page.
        mBinding.webview.addJavascriptInterface(mJsObject, "jsObject");
        mBinding.webview.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        initErrorPage();
        // On API 35 and above the root view pads for the system bars. If the layout has no root
        // view the method returns early, which only skips this last step.
        if (Build.VERSION.SDK_INT >= 35) {

            View rootView = findViewById(R.id.root);
            if (rootView == null) {
                return;
            }
            rootView.setFitsSystemWindows(true);
        }
    }

    /**
     * Tapping the error layout reloads the stored url through StringUtils.setUrlToken, not through
     * the private helper of the same name.
     */
    private void initErrorPage() {
        mBinding.rlError.loadErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.webview.loadUrl(StringUtils.setUrlToken(url));
            }
        });
    }

    /**
     * Runs on the main thread after a login made from the page. The old token is stripped and the
     * current one appended, so ?id=5&token=old becomes ?id=5&token=new. The page then reloads and
     * loginSuccess() is called, and isClearHistory makes onPageFinished drop the history from
     * before the login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChangeByH5Event event) {
        isClearHistory = true;


        url = setUrlToken(removeUrlToken(url));
        mBinding.webview.loadUrl(url);
        webViewCallJs("loginSuccess()");

    }

    /**
     * Reads the launch extras. The page loads only when url is non-empty, and the token is
     * appended first.
     */
    public void initData() {
        mResult = getIntent().getStringExtra("result");
        mIsShare = getIntent().getBooleanExtra("is_share", true);
        mFromPush = getIntent().getBooleanExtra("from_push", false);
        url = getIntent().getStringExtra("url");
        mArticleId = getIntent().getStringExtra("article_id");
        if (!TextUtils.isEmpty(url)) {
            url = setUrlToken(url);
            mBinding.webview.loadUrl(url);
        }

        // Each channel is bound to this context and the web view so it can answer the page
        // directly. The list order decides the run order when several channels share a name.
        mMethodChannels.add(new FDMallGoodsDetailMethodChannel(mContext, mBinding.webview));
        mMethodChannels.add(new FDShareContentMethodChannel(mContext, mBinding.webview));
        mMethodChannels.add(new FDSaveImagesToAlbumMethodChannel(mContext, mBinding.webview));
        mMethodChannels.add(new FDTakeoutOrderDetailOperationMethodChannel(mContext, mBinding.webview));
        mMethodChannels.add(new FDOpenLoginPageMethodChannel(mContext, mBinding.webview));
        mMethodChannels.add(new FDStatusBarSettingMethodChannel(mContext, mBinding.webview));
        mMethodChannels.add(new FDNewsLikeEventMethodChannel(mContext, mBinding.webview));

        if (!TextUtils.isEmpty(mTitle)) {
            mBinding.tvTitle.setText(mTitle);
        }
    }

    /**
     * Appends the logged-in user's token when the host contains one of the listed fragments. A URL
     * ending in /a becomes /a?token=T, and one ending in /a?id=5 becomes /a?id=5&token=T. A null
     * host, no stored user or null user data returns the URL unchanged. Calling it twice appends a
     * second token, so callers strip first with removeUrlToken.
     */
    private String setUrlToken(String url) {
        String host = Uri.parse(url).getHost();
        if (host != null && (host.contains("kuailife") || host.contains("kuaizilife") || host.contains("kuai") || host.contains("feidu") || host.contains("news")) && AppApplication.getInstance().getUserInfoVO() != null) {
            UserInfoVO.UserInfo vo = AppApplication.getInstance().getUserInfoVO().getData();
            if (vo != null) {
                url += url.contains("?") ? "&token=" : "?token=";
                url += vo.getToken();
            }
        }
        return url;
    }

    /**
     * Removes a token parameter only when it is the final part of the string. /a?id=5&token=T
     * becomes /a?id=5, but /a?token=T&id=5 and /a?token=T#x are left as they are.
     */
    private String removeUrlToken(String url) {
        return url.replaceAll("[?&]token=[^&#]*$", "");
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // The header back arrow goes through the same page-aware back logic as the system back.
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            /*接收网页的标题*/
            @Override
            public void onReceivedTitle(WebView view, String title) { //接收网页标题
                super.onReceivedTitle(view, title);
                // The page title is used only while mTitle is empty; the title extra is the
                // fallback when the page title is null.
                if (TextUtils.isEmpty(mTitle)) {
                    if (title != null) {
                        mBinding.tvTitle.setText(title);
                    } else {
                        if (getIntent().hasExtra("title")) {
                            mBinding.tvTitle.setText(getIntent().getStringExtra("title"));
                        }
                    }
                }
            }


            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                // Popups get a child WebView that is never shown. Its client catches the first URL
                // the child would load, opens it in a new instance of this activity and cancels
                // the load in the child.
                WebView childView = new WebView(WebViewH5NewsActivity.this);

                // The transport hands the child to the engine. sendToTarget must follow setWebView
                // so that the new window is bound to the child.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                childView.setWebChromeClient(new WebChromeClient());
                childView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (WebViewH5NewsActivity.this != null) {
                            Intent intent = new Intent(WebViewH5NewsActivity.this, WebViewH5NewsActivity.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        }
                        return true;
                    }
                });

                transport.setWebView(childView);
                resultMsg.sendToTarget();

                return true;
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) { //newProgress=100时，代表网页已经加载完毕。隐藏进度条
                if (newProgress == 100) {
                    progressbar.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == progressbar.getVisibility()) {
                        //如果ProgressBar是不可以见的则设置ProgressBar可见
                        progressbar.setVisibility(View.VISIBLE);
                    }
                    //设置ProgressBar的进度
                    progressbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                //定位权限回调处理
                WebviewUtil.askLocation(WebViewH5NewsActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult returns with FILE_SELECT_CODE.
                // Returning true tells the web view that a chooser is showing.
                mUploadCallbackAboveL = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Any MIME type is offered, whatever the page's accept list says.
                intent.setType("*/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_SELECT_CODE);
                return true;
            }
        });

        mBinding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String surl) {//每一次访问页面都回调这个函数

                if ((surl.startsWith("http:") || surl.startsWith("https:")) && !surl.endsWith(".apk")) {
                    return super.shouldOverrideUrlLoading(view, surl);
                } else {
                    if (surl.startsWith("feidu://")) {
                        if (UIHelper.openPageByScheme(WebViewH5NewsActivity.this, surl)) {
                            return true;
                        } else {
                            return super.shouldOverrideUrlLoading(view, surl);
                        }
                    } else if (surl.startsWith("itms-services:")) {
                        return true;
                    } else {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(surl));
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                        return true;
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The request-based error callback only exists from API 23, so the flag is raised
                // only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    isError = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Clears the error flag and the progress dialog on every finished load, including
                // loads that reported an error first.
                mLastPageFinishedUrl = url;
                isError = false;
                dismissProgressDialog();

                // The one-second delay and the flag reset mean only the first page that finishes
                // after a login clears the history.
                if (isClearHistory) {
                    //清楚历史记录
                    mBinding.webview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.webview.clearHistory();
                        }
                    }, 1000);
                    isClearHistory = false;
                }

            }
        });
    }

    /**
     * Asks the server for share parameters for the given page URL; the reply arrives in setData,
     * which opens the share sheet.
     */
    private void SharePostData(String url) {
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("url", url);
        HttpGOUtils.Post(this, "api/news/share/params", maps, WebShareGOVo.class, this);
    }

    /**
     * Pending file-chooser callback from onShowFileChooser. onActivityResult delivers the chosen
     * URI, or an empty array when the picker returns no data.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;


    @Override
    public void onBackPressed() {
        // When a caller passed result, back returns result code 1 and closes. Otherwise the page's
        // appGoback() decides. A result of "true" or any other value means the page handled it and
        // nothing happens natively; an empty, "null" or "false" result falls through below.
        if (!TextUtils.isEmpty(mResult)) {
            setResult(1, new Intent());
            super.onBackPressed();
        } else {
            mBinding.webview.evaluateJavascript("appGoback()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    if (TextUtils.isEmpty(s) || "null".equals(s) || "false".equals(s)) {
                        // "false" closes the screen even when history exists. An empty or "null"
                        // result steps back in history when possible and otherwise closes.
                        if (mBinding.webview.canGoBack() && !"false".equals(s)) {
                            mBinding.webview.goBack();
                        } else {
                            finish();
                        }
                    }
                }
            });
        }
    }


    /**
     * Clicks registered to this listener use the same back path as the system back.
     */
    @Override
    public void onClick(View v) { //返回键
        onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the web view so the page's extra processing stops while the screen
        // is hidden; onResume undoes it.
        mBinding.webview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.webview.onResume();
    }

    /*
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // With web history present, the back key steps back here and returns true, so
        // onBackPressed and the page's appGoback() are not reached. Only with no history does the
        // key go on to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.webview.canGoBack()) { //表示按返回键 时的操作
            mBinding.webview.goBack(); //后退
            return true;  //已处理
        }

        return super.onKeyDown(keyCode, event);
    }

    public JsObject mJsObject;

    /**
     * Bridge methods are called on a WebView background thread, so anything that touches views or
     * starts screens is posted with ThreadUtils.runOnUiThread.
     */
    class JsObject {

        @JavascriptInterface
        public void invoke(final String method, final String paramJson) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    _invoke(method, paramJson, false);
                }
            });
        }

        private void _invoke(final String method, final String paramJson, Boolean async) {
            // A null or empty method name is ignored, and an unknown name matches no channel and
            // does nothing.
            if (method == null || method.isEmpty()) {
                return;
            }
            for (FDMethodChannel methodChannel : mMethodChannels) {
                if (!method.equals(methodChannel.getMethodName())) {
                    continue;
                }
                methodChannel.exe(paramJson, async);
            }
        }

        @JavascriptInterface
        public String onViewClick(String[] params) {

            Log.i("lyk", params.toString());

            String index = params[0];

            Log.i("lyk", index);
            switch (index) {
                case "1":
                    WebViewH5NewsActivity.this.finish();
                    break;
                // H5接收分享信息
                case "2":
                    // The share fields are taken from params 1 to 4 in the order title, summary,
                    // link, image, then shared from the UI thread with no server round trip.
                    strtitle = params[1];
                    content = params[2];
                    mShareWebUrl = params[3];
                    strimg = params[4];
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toShare();
                        }
                    });
                    break;
                // H5复制文本
                case "3":
                    // Copies params[1] to the clipboard and shows a confirmation toast.
                    String copyContent = params[1];
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cm.setText(copyContent);
                    showCustomToast("复制成功");
                    break;
                // H5调用定位
                case "5":
                    String lat = params[1];
                    String lng = params[2];
                    Logger.i(lat + "," + lng);
                    MapUtils.open(WebViewH5NewsActivity.this, lat, lng);
                    break;
                // Returns the logged-in uid. With no user it opens code login and returns null to
                // the page.
                case "8":
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        UIHelper.openCodeLoginActivity(mContext);
                        return null;
                    } else {
                        return AppApplication.getInstance().getUserInfoVO().getData().getUid();
                    }
                // Same uid lookup without opening login; the page receives "0" when nobody is
                // logged in.
                case "100":
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        return "0";
                    } else {
                        return AppApplication.getInstance().getUserInfoVO().getData().getUid();
                    }
                case "101":
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String merchantId = params[1];
                            // An empty merchant id is skipped, so nothing opens.
                            if (!TextUtils.isEmpty(merchantId)){
                                UIHelper.openTakeoutShop(WebViewH5NewsActivity.this, "", merchantId, "", "", "");
                            }
                        }
                    });
                    break;
                case "102":
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String merchantId = params[1];
                            String goodsId = params[2];
                            UIHelper.openTakeoutShop(WebViewH5NewsActivity.this, "", merchantId, "", goodsId, "100");
                        }
                    });

                    break;
                case "103":
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String id = params[1];
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            // Opens the article detail with request code 0, which open() turns
                            // into a plain startActivity plus the slide animation.
                            open(ArticalDetailActivity.class, bundle, 0);
                        }
                    });
                    break;
                case "104":
                    // Posts an EBMessageVO carrying weixin_pay on the default event bus, then
                    // closes this screen.
                    EventBus.getDefault().post(new EBMessageVO("weixin_pay"));
                    WebViewH5NewsActivity.this.finish();
                    break;
                case "301":
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Requests share parameters for the current page url; setData opens
                            // the share sheet when the reply succeeds.
                            SharePostData(url);
                        }
                    });
                    break;
                case "200":
                    // mqCustom posts its own work to the UI thread.
                    mqCustom();
                    break;
                case "201":
                    WebViewH5NewsActivity.this.finish();
                    // Closes this screen and posts showCartFragment on the default event bus.
                    EventBus.getDefault().post(new EventBusModel("showCartFragment"));
                    break;
                // 返回首页
                case "203":
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(WebViewH5NewsActivity.this, MainActivity.class);
                            intent.putExtra("KEY_POSITION", MainActivity.MALL);
                            // NEW_TASK together with CLEAR_TASK discards the existing back stack,
                            // so the main screen opens fresh on the MALL tab.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            WebViewH5NewsActivity.this.finish();
                        }
                    });
                    break;
                // 打开商品详情页
                case "204":
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String goods_id = params[1];
                            MallGoodsDetailActivity.start(WebViewH5NewsActivity.this, "", goods_id, "");
                        }
                    });
                    break;

                default:
                    break;
            }
            return null;
        }


        public void mqCustom() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QuickMessageUtils.open24HourCustomerConversation(WebViewH5NewsActivity.this);
                }
            });

        }

        public void callHtmlJS(String message) {
            WebViewH5NewsActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.webview.loadUrl("javascript:getKey(" + message + ")");
                }
            });
        }

        @JavascriptInterface
        public void sendEvent(final String jsonStr) {
            Log.v("wwl", jsonStr);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String cmd = JsonUtil.getJsonStr(jsonStr, "cmd");
                    switch (cmd) {
                        case "101":
                            String merchant_id = JsonUtil.getJsonStr(jsonStr, "merchant_id");
                            UIHelper.openTakeoutShop(WebViewH5NewsActivity.this, "", merchant_id, "", "", "");
                            break;
                        case "102":
                            String merchantId = JsonUtil.getJsonStr(jsonStr, "merchant_id");
                            String goodsId = JsonUtil.getJsonStr(jsonStr, "goods_id");
                            UIHelper.openTakeoutShop(WebViewH5NewsActivity.this, "", merchantId, "", goodsId, "100");
                            break;
                        case "105":
                            String goods_id = JsonUtil.getJsonStr(jsonStr, "goods_id");

                            // Opens the goods detail with only the goods_id, unlike onViewClick
                            // case 204, which uses the four-argument start.
                            MallGoodsDetailActivity.start(WebViewH5NewsActivity.this, goods_id);
                            break;
                        case "106":
                            String merchant_id1 = JsonUtil.getJsonStr(jsonStr, "merchant_id");
                            // Same shop opening as command 101, but through the overload that
                            // takes an intent flag, here NEW_TASK.
                            UIHelper.openTakeoutShop(WebViewH5NewsActivity.this, "", merchant_id1, Intent.FLAG_ACTIVITY_NEW_TASK);
                            break;
                        case "107":
                            UIHelper.openCodeLoginActivity(mContext);
                            break;
                        case "108":
                            String getType = JsonUtil.getJsonStr(jsonStr, "get_type");
                            String shopId = JsonUtil.getJsonStr(jsonStr, "shop_id");
                            String isWaiMai = JsonUtil.getJsonStr(jsonStr, "is_waimai");
                            String couponId = JsonUtil.getJsonStr(jsonStr, "coupon_id");
                            // Coupon navigation. get_type "1" with a shop_id that is non-empty and
                            // not "0" opens that shop and stops. Otherwise is_waimai picks the
                            // target: get_type 1, shop_id "0" and is_waimai "4" skip the shop and
                            // restart the main screen on the MALL tab. Values 7, 8 and 9 need a
                            // logged-in user and open login otherwise; any other value does
                            // nothing.
                            if ("1".equals(getType) && (!TextUtils.isEmpty(shopId)) && (!"0".equals(shopId))) {
                                UIHelper.openTakeoutShop(WebViewH5NewsActivity.this, "优惠券页", shopId, "", "", "");
                                return;
                            }
                            switch (isWaiMai) {
                                case "0": {
                                    Intent intent = new Intent(WebViewH5NewsActivity.this, MainActivity.class);
                                    intent.putExtra("KEY_POSITION", MainActivity.HOME);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                                break;
                                case "1": {
                                    Intent intent = new Intent(WebViewH5NewsActivity.this, MainActivity.class);
                                    intent.putExtra("KEY_POSITION", MainActivity.FOOD);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                                break;
                                case "4": {
                                    Intent intent = new Intent(WebViewH5NewsActivity.this, MainActivity.class);
                                    intent.putExtra("KEY_POSITION", MainActivity.MALL);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                                break;
                                case "7": {
                                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                                        UIHelper.openCodeLoginActivity(mContext);
                                    } else {
                                        startActivity(new Intent(WebViewH5NewsActivity.this, RechargeCenterActivity.class));
                                    }
                                }
                                break;
                                case "8": {
                                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                                        UIHelper.openCodeLoginActivity(mContext);
                                    } else {
                                        startActivity(new Intent(WebViewH5NewsActivity.this, RunnerHomeActivity.class));
                                    }
                                }
                                break;
                                case "9": {
                                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                                        UIHelper.openCodeLoginActivity(mContext);
                                    } else {
                                        CouponGoodsActivity.startActivity(WebViewH5NewsActivity.this, couponId);
                                    }
                                }
                                break;
                            }
                            break;

                        case "109":

                            // The URL is also kept in shareUrl, because MyReceiver reports it once
                            // the share finishes.
                            shareUrl = JsonUtil.getJsonStr(jsonStr, "shareUrl");
                            SharePostData(shareUrl);
                            break;
                        case "110":

                            String advObj = JsonUtil.getJsonStr(jsonStr, "advObj");

                            // advObj holds an ad object as a JSON string. jump_type 1 opens a
                            // shop, 2 opens a mall category and 3 opens the system browser with
                            // jump_content as the address; other types do nothing.
                            H5NewsImgAdv dataBean = JsonUtil.fromJson(advObj, H5NewsImgAdv.class);
                            if (dataBean.jump_type == 1) {
                                UIHelper.openTakeoutShop(WebViewH5NewsActivity.this, "", dataBean.jump_content, Intent.FLAG_ACTIVITY_NEW_TASK);
                            } else if (dataBean.jump_type == 2) {
                                MallCategoryActivity.start(WebViewH5NewsActivity.this, dataBean.jump_content, "", "", false);
                            } else if (dataBean.jump_type == 3) {
                                Uri browserUri = Uri.parse(dataBean.jump_content);
                                Intent new_intent1 = new Intent("android.intent.action.VIEW", browserUri);
                                startActivity(new_intent1);
                            }
                            break;
                        case "111":
                            // Only for a logged-in user: the token is swapped as in the login
                            // event, then the page reloads and its history is cleared. With no
                            // user the command does nothing.
                            if (AppApplication.getInstance().getUserInfoVO() != null) {
                                UserInfoVO.UserInfo vo = AppApplication.getInstance().getUserInfoVO().getData();
                                url = setUrlToken(removeUrlToken(url));


                                mBinding.webview.loadUrl(url);
                                mBinding.webview.clearHistory();
                            }


                            break;
                        case "112":
                            // Posts UpdateH5UserInfoEvent on the default event bus and does
                            // nothing else here.
                            EventBus.getDefault().post(new UpdateH5UserInfoEvent());
                            break;
                        default:
                            break;
                    }
                }

                ;
            });
        }

        @JavascriptInterface
        public void openUserScore() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens the user score screen from the UI thread; the page gets no return
                    // value.
                    UserScoreActivity.startActivity(WebViewH5NewsActivity.this);
                }

                ;
            });
        }

        @JavascriptInterface
        public String getUserLatLng() {
            // Returns "lat,lng". The device location is used only when the user has not picked an
            // address and a device fix exists; otherwise the stored Constant coordinates are used.
            // A fix at 14.5, 121.0 gives "14.5,121.0".
            if (!AppApplication.getInstance().isUserDivSelectedAddress()) {
                if (AppApplication.mDeviceLocation != null) {
                    return String.format("%s,%s", AppApplication.mDeviceLocation.getLatitude(), AppApplication.mDeviceLocation.getLongitude());
                } else {
                    return String.format("%s,%s", Constant.mLat, Constant.mLng);
                }
            } else {
                return String.format("%s,%s", Constant.mLat, Constant.mLng);
            }
        }

        @JavascriptInterface
        public String getUserInfo() {
            UserInfoVO userInfoVO = AppApplication.getInstance().getUserInfoVO();
            // An empty string, not null, tells the page that nobody is logged in; otherwise the
            // user data is serialized with JsonUtil.
            if (userInfoVO == null || userInfoVO.getData() == null) {
                return "";
            } else {
                return JsonUtil.toJson(AppApplication.getInstance().getUserInfoVO().getData());
            }
        }

        @JavascriptInterface
        public String getHeaderParams() {
            // Gives the page the map from HttpParamsUtils.getHeaderParams, serialized as JSON.
            return JsonUtil.toJson(HttpParamsUtils.getHeaderParams());
        }


        @JavascriptInterface
        public void launchUrl(final String url) {
            ThreadUtils.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // An empty route shows a toast asking the user to contact support. Otherwise
                    // UIHelper opens the page for the scheme, and its boolean result is ignored
                    // here.
                    if (TextUtils.isEmpty(url)){
                        ToastUtils.show("抱歉！路由参数url为空，请联系24小时客服反馈。");
                    }else {
                        UIHelper.openPageByScheme(WebViewH5NewsActivity.this, url);
                    }

                }

            });
        }

        @JavascriptInterface
        public void openWebview(String title, String value, boolean isShowNavBar) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens value in WebViewComprehensiveActivity with isApp=1 appended: a URL
                    // ending in /p becomes /p?isApp=1, and /p?a=1 becomes /p?a=1&isApp=1.
                    WebViewComprehensiveActivity.startByActivity(WebViewH5NewsActivity.this, title, "", value + (value.contains("?") ? "&" : "?") + "isApp=1");
                }
            });
        }
    }

    private void toShare() {
        // Shares whatever the share fields hold at call time, as set by case 2 or by setData.
        ShareUtil.share(WebViewH5NewsActivity.this, strimg, strtitle, content, mShareCopyText, mShareWebUrl, null);
    }

    private void toShare(ShareModel model) {
        ShareUtil.share(WebViewH5NewsActivity.this, model);
    }

    @Override
    public void setData(BaseGOVO baseGOVO) {
        // Handles the share-params reply. On code "ok" the share fields are refreshed and a
        // ShareModel built from the same data is shared. An empty subtitle becomes a single space
        // in content, while the model keeps the subtitle as returned. Any other code shows the
        // server message.
        if (baseGOVO instanceof WebShareGOVo) {
            WebShareGOVo vo = (WebShareGOVo) baseGOVO;
            if (vo.code.equals("ok")) {
                strimg = vo.getData().getImageURL();
                strtitle = vo.getData().getTitle();
                content = vo.getData().getSubtitle();
                mShareCopyText = vo.getData().getShare_copy_text();
                if (TextUtils.isEmpty(vo.getData().getSubtitle())) {
                    content = " ";
                }
                mShareWebUrl = vo.getData().getUrl();
                ShareModel model = new ShareModel();
                model.setWeb_url(vo.getData().getUrl());
                model.setPic(vo.getData().getImageURL());
                model.setTitle(vo.getData().getTitle());
                model.setContent(vo.getData().getSubtitle());
                model.setShare_copy_text(vo.getData().getShare_copy_text());
                model.setMiniShareModel(vo.getData().getMini());
                toShare(model);
            } else {
                showCustomToast(vo.message);
            }
        }
    }

    @Override
    public void onError(String result) {
        // Errors from the share-params request are shown as a toast with the text passed in.
        ToastUtils.show(result);
    }

    /**
     * Only share_util_bd_send is in the filter. Each broadcast first reports shareUrl to the
     * share-success endpoint and ignores the reply, then asks for points for the article id found
     * in url.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("result", shareUrl);
            HttpGOUtils.Post(WebViewH5NewsActivity.this, "api/news/share/success", map, BaseGOVO.class, new GoCallback() {

                @Override
                public void onError(String result) {

                }

                @Override
                public void setData(BaseGOVO baseGOVO) {

                }
            });
            if (intent.getAction().equals("share_util_bd_send")) {
                try {
                    // Escaping '#' lets an id that sits after a hash route be read as a query
                    // parameter: /#/detail?id=42 becomes /%23/detail?id=42, whose id parameter is
                    // 42. The escaped form is written back into url. A parse failure is swallowed,
                    // and then no points are requested.
                    url = url.replace("#", "%23");
                    Uri myuri = Uri.parse(url);
                    String id = myuri.getQueryParameter("id");
                    getScore(id);
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * 注册bd广播接收者
     */
    private void initbd() {
        // From API 26 the receiver is registered as not exported, so only broadcasts from this app
        // reach it. Any exception during registration is swallowed.
        try {

            myReceiver = new MyReceiver();
            IntentFilter myFilter = new IntentFilter();
            myFilter.addAction("share_util_bd_send");
            if (myReceiver != null) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    registerReceiver(myReceiver, myFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(myReceiver, myFilter);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returns true to the base class; the @Subscribe handler for LoginChangeByH5Event depends
        // on this activity being subscribed.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initbd, guarded by the null check.
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The share library gets every result first so its share callbacks complete. File results
        // go to the pending web callback, and any other result reloads the page, for example after
        // returning from a screen opened with a non-zero request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_SELECT_CODE) {
            // A null intent, as on cancel, yields an empty array, which still answers the pending
            // callback.
            Uri[] results = new Uri[]{};
            if (intent != null) {
                results = new Uri[]{intent.getData()};
            }
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(results);
            }
        } else {
            mBinding.webview.reload();
        }
    }


    /**
     * Dispatches a single left-shift key-down event to the given view, with no key-up following;
     * any exception is ignored.
     */
    private void emulateShiftHeld(KeyEvent.Callback view) {
        try {
            KeyEvent shiftPressEvent = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);

            shiftPressEvent.dispatch(view);
        } catch (Exception ignored) {
        }
    }

    //html 页面加载js
    public void webViewCallJs(final String js) {
        // Evaluates the script in the page and ignores its return value; the callers use it for
        // loginSuccess() and shareSucceed().
        mBinding.webview.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true so the long click counts as handled and nothing else reacts to it.
        return true;
    }


    @Override
    public String jsCallBack(int callType, String[] params, WebViewPictureUtil.JsObject jsObject) {
        // Returns an empty string for every call type and ignores the params.
        return "";
    }

    private void getScore(String newsid) {
        // Returns early on an empty id. Otherwise it posts type share_article with the id; on
        // success the page's shareSucceed() is called, and errors are ignored.
        if (TextUtils.isEmpty(newsid)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "share_article");
        params.put("id", newsid);
        NewHttpUtils.post(this, "api/Score/consultShare", params, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO result) {
                webViewCallJs("shareSucceed()");
            }

            @Override
            public void onError(String result) {

            }
        });
    }


    public void openActivity(Class<?> targetActivityClass) {
        // Starts the target screen with no extras and no request code, using the slide transition.
        open(targetActivityClass, null, 0);
    }

    public void open(Class<?> c, Bundle b, int requestCode) {
        // A non-null Bundle adds extras. requestCode 0 means a plain start; any other value starts
        // for a result, which onActivityResult answers with a page reload. The slide animation
        // runs either way.
        Intent i = new Intent(this, c);
        if (null != b)
            i.putExtras(b);
        if (requestCode == 0) {
            startActivity(i);
        } else {
            startActivityForResult(i, requestCode);
        }
        actityAnim();
    }

    public void actityAnim() {
        // Has to run right after the activity is started so that its transition becomes the slide
        // in from the right.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * Left empty, so this activity does nothing for the base class's edge-to-edge hook.
     */
    @Override
    protected void setEdgeToEdge() {

    }
}
