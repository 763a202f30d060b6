/*
 * Hosts a web page in a WebView and bridges its scripts to native screens. Callers launch it
 * through the static start overloads, which pass title, result marker, url and optionally a share
 * flag or article id as extras. initView and initDada read those extras, configure the WebView,
 * load the url, register JsObject as jsObject and fill a list of method channels. Page scripts
 * call JsObject, which mostly hops to the UI thread to open activities, share, pay or return user
 * data. Sharing runs from SharePostData to hasData to toShare, and back presses first ask the page
 * through appGoback().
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.city.RunnerHomeActivity;
import com.bs.feifubao.activity.common.webview.FDMallGoodsDetailMethodChannel;
import com.bs.feifubao.activity.common.webview.FDMethodChannel;
import com.bs.feifubao.activity.common.webview.FDOpenLoginPageMethodChannel;
import com.bs.feifubao.activity.common.webview.FDSaveImagesToAlbumMethodChannel;
import com.bs.feifubao.activity.common.webview.FDShareContentMethodChannel;
import com.bs.feifubao.activity.common.webview.FDStatusBarSettingMethodChannel;
import com.bs.feifubao.activity.common.webview.FDTakeoutOrderDetailOperationMethodChannel;
import com.bs.feifubao.activity.life.ArticalDetailActivity;
import com.bs.feifubao.activity.mall.CouponGoodsActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.activity.user.RechargeCenterActivity;
import com.bs.feifubao.activity.user.UserScoreActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.event.LoginChangeByH5Event;
import com.bs.feifubao.http.HttpParamsUtils;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.ShareModel;
import com.bs.feifubao.model.WebShareVo;
import com.bs.feifubao.utils.DaoHangUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.MapUtils;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.ThreadUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.WebViewPictureUtil;
import com.bs.feifubao.utils.WebviewUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the click listeners, it implements PostCallback so HttpUtils.Post can hand the
 * share-parameter response back to hasData, noData, noNet or success.
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener,
        View.OnLongClickListener, WebViewPictureUtil.JSCallBack, PostCallback {
    /**
     * Thin horizontal bar added as a child of the WebView; onProgressChanged updates it and hides
     * it at 100.
     */
    public ProgressBar progressbar;
    private WebView mWebView;
    /**
     * One request code serves every file chooser launch; onActivityResult answers the upload
     * callback for this code and reloads the page for any other code.
     */
    private static final int FILE_SELECT_CODE = 0;
    /**
     * Filled by the openFileChooser variants with the single-Uri callback.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Filled by onShowFileChooser and answered with the picked Uri array in onActivityResult.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * strimg, strtitle, content and mShareWebUrl hold the share payload; onViewClick case "2" and
     * hasData overwrite them before sharing, and content keeps its default text until then.
     */
    private String strimg = "";
    private String mShareWebUrl; //分享的链接地址
    public JsObject mJsObject;
    private String strtitle = "";
    private String content = "筷子生活，家就在你身边";
    /**
     * Shown in place of the WebView after a load error; tapping it reloads the current url.
     */
    private RelativeLayout load_error_layout;

    /**
     * Filled in initDada; _invoke runs every channel whose method name matches the name a script
     * passes to invoke.
     */
    private ArrayList<FDMethodChannel> mMethodChannels = new ArrayList<>();
    /**
     * When the intent carries a result extra, back press returns result code 1 and closes at once
     * instead of asking the page.
     */
    private String mResult;
    /**
     * Intent title; when empty, onReceivedTitle shows the page's own title instead.
     */
    private String mTitle;

    @Override
    public void baseSetContentView() {
        // titleBar keeps the head layout below the status bar while the status bar takes the page
        // background color with dark icons.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.day_backgroup_color)
                .titleBar(R.id.base_head_layout)
                .statusBarDarkFont(true)
                .init();
        contentInflateView(R.layout.webview_activity);
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity context; with no is_share
     * extra, initDada defaults sharing to on.
     */
    public static void start(Context context, String title, String result, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("result", result);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    /**
     * Passing false for mIsShare hides the share button in the head bar.
     */
    public static void start(Context context, String title, String result, String url,boolean mIsShare) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("result", result);
        intent.putExtra("url", url);
        intent.putExtra("is_share",mIsShare);

        context.startActivity(intent);
    }
    /**
     * A non-empty articleId makes every later share also request share points through getScore.
     */
    public static void start(Context context, String title, String result, String url,String articleId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("result", result);
        intent.putExtra("url", url);
        intent.putExtra("article_id", articleId);

        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Order matters here: the receiver is registered and the WebView found before initDada,
        // because initDada loads the url and builds channels that hold the WebView.
        mBaseBackTv.setText("");
        mTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mTitle))
            mBaseTitleTv.setText(mTitle);
        initbd();
        mWebView = findViewById(R.id.webview);
        load_error_layout = (RelativeLayout) getViewById(R.id.load_error_layout);

        WebviewUtil.setWebview(mWebView);

        String userAgent = mWebView.getSettings().getUserAgentString();
        // Appends the marker kuailife_app to the WebView's default user agent, keeping the default
        // string in front.
        mWebView.getSettings().setUserAgentString(userAgent + " kuailife_app");

        progressbar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // The height of 5 is in pixels, as LayoutParams sizes are.
        progressbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5));

        Drawable drawable = getResources().getDrawable(R.drawable.webview_progress);
        progressbar.setProgressDrawable(drawable);
        // Added as a child so the bar overlays the top edge of the page.
        mWebView.addView(progressbar);
        initDada();
        mJsObject = new JsObject();
        // Exposes the @JavascriptInterface methods of JsObject to page scripts under the name
        // jsObject.
        mWebView.addJavascriptInterface(mJsObject, "jsObject");
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        initErrorPage();
    }

    /**
     * 初始化加载错误页面
     */
    private void initErrorPage() {
        // Retries with the url field, which onEvent may have replaced with a uid-bearing version
        // of the original address.
        load_error_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.loadUrl(url);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChangeByH5Event event) {
        String base = getIntent().getStringExtra("url");
        url = base + (base != null && base.contains("?") ? "&" : "?") + "uid=" + event.getUid();
        mWebView.loadUrl(url);
    }



    /**
     * Reads the remaining extras, prepares the share button, loads the url and registers six
     * method channels for invoke.
     */
    public void initDada() {
        mResult = getIntent().getStringExtra("result");
        // Sharing defaults to on when the extra is absent, so only an explicit false hides the
        // button.
        mIsShare=getIntent().getBooleanExtra("is_share",true);
        mBaseHeadLayout.setVisibility(View.VISIBLE);
        mBaseHeadLayout.setBackgroundColor(getResources().getColor(R.color.day_backgroup_color));
        Drawable shareDrawable = getResources().getDrawable(R.drawable.ic_menu_share);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first.
        shareDrawable.setBounds(0, 0, shareDrawable.getMinimumWidth(), shareDrawable.getMinimumHeight());
        mBaseOkTv.setCompoundDrawables(shareDrawable, null, null, null);
        if(!mIsShare){
            mBaseOkTv.setVisibility(View.GONE);
        }

        url = getIntent().getStringExtra("url");
        mArticleId= getIntent().getStringExtra("article_id");

        // With an empty or missing url nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(url)){
            mWebView.loadUrl(url);
        }

        // Each channel keeps the context and WebView so it can act natively and reply to the page;
        // their method names decide which one invoke reaches.
        mMethodChannels.add(new FDMallGoodsDetailMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDShareContentMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDSaveImagesToAlbumMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDTakeoutOrderDetailOperationMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDOpenLoginPageMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDStatusBarSettingMethodChannel(mContext, mWebView));
    }

    @Override
    public void bindViewsListener() {
        // The back text routes through onClick to onBackPressed, so it follows the same page-first
        // back rules as the hardware key.
        mBaseBackTv.setOnClickListener(this);
        mBaseOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the current url field, so after onEvent the uid-bearing address is what the
                // server receives.
                SharePostData(url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (TextUtils.isEmpty(mTitle)){
                    if (s != null) {
                        mBaseTitleTv.setText(s);
                    } else if (mActivity.getIntent().hasExtra("title")) {
                        mBaseTitleTv.setText(mActivity.getIntent().getStringExtra("title"));
                    }
                }
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView webView = new WebView(mActivity);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                webView.setWebChromeClient(new WebChromeClient());
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (mActivity != null) {
                            Intent intent = new Intent(mActivity, WebViewActivity.class);
                            intent.putExtra("url", url);
                            mActivity.startActivity(intent);
                        }
                        return true;
                    }
                });
                transport.setWebView(webView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it again if hidden and sets its
                // progress, so a new navigation brings it back.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == progressbar.getVisibility()) {
                        progressbar.setVisibility(View.VISIBLE);
                    }
                    progressbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // WebviewUtil.askLocation receives the callback and is responsible for granting or
                // denying the origin's location request.
                WebviewUtil.askLocation(WebViewActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // These openFileChooser overloads are not part of the public WebChromeClient API,
            // hence no @Override; two of them ask for images and the two-argument one for any
            // type.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                mUploadMessage = valueCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILE_SELECT_CODE);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                mUploadMessage = valueCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(intent, "File Browser"),
                        FILE_SELECT_CODE);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessage = valueCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(
                        Intent.createChooser(intent, "File Chooser"),
                        FILE_SELECT_CODE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(intent, "File Browser"),
                        FILE_SELECT_CODE);
                return true;
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Makes the WebView visible again in case an earlier error hid it.
                mWebView.setVisibility(View.VISIBLE);
                if ((url.startsWith("http:") || url.startsWith("https:")) && !url.endsWith(".apk")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.startsWith("itms-services:")) {
                    return true;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                isError = true;
                mWebView.setVisibility(View.GONE);
                load_error_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!isError) {
                    mWebView.setVisibility(View.VISIBLE);
                    load_error_layout.setVisibility(View.GONE);
                }
                isError = false;
                dismissProgressDialog();
            }
        });
    }

    /**
     * Set by onReceivedError, read and reset by onPageFinished.
     */
    private boolean isError = false;
    /**
     * Current page address: the intent url, replaced by onEvent, used by retry, the share button
     * and onViewClick case "301".
     */
    private String url;
    private boolean mIsShare;
    private MyReceiver myReceiver;
    /**
     * The server response is parsed as WebShareVo and delivered to hasData through this activity's
     * PostCallback.
     */
    private void SharePostData(final String url) {
        Map<String, Object> postParmas = new HashMap<>();
        postParmas.put("url", url);
        HttpUtils.Post(mActivity, "index.php/api/common/getShareParams", postParmas, WebShareVo.class, this);
    }

    /**
     * Intent article id; when non-empty, both toShare variants call getScore.
     */
    private String mArticleId;
    /**
     * 分享成功加金币
     */
    private void getScore(String article_id){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("type","share_article");
        hashMap.put("article_id",article_id);
        NewHttpUtils.post(mActivity, "/api/Score/getScore", hashMap, BaseVO.class, new com.bs.feifubao.http.Callback<BaseVO>() {
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(BaseVO bean) {

            }
        });
    }
    @Override
    public void getData() {
        showView();
    }

    @Override
    public void hasData(BaseVO vo) {
        if (vo instanceof WebShareVo) {
            WebShareVo _vo = (WebShareVo) vo;
            if (_vo.getCode().equals("200")) {
                strimg = _vo.getData().getImageURL();
                strtitle = _vo.getData().getTitle();
                content = _vo.getData().getSubtitle();

                ShareModel model = new ShareModel();
                model.setWeb_url(_vo.getData().getUrl());
                model.setPic(_vo.getData().getImageURL());
                model.setTitle(_vo.getData().getTitle());
                model.setContent(_vo.getData().getSubtitle());
                model.setShare_copy_text(_vo.getData().getShare_copy_text());
                model.setMiniShareModel(_vo.getData().getMini());
                toShare(model);
            } else if (_vo.getCode().equals("400"))
                mActivity.showCustomToast(_vo.getDesc());
        }
    }

    @Override
    public void onBackPressed() {
        if (mResult != null) {
            setResult(1, new Intent());
            super.onBackPressed();
        } else {
            if (mWebView == null)
                return;
            webviewGoBack();
        }
    }

    private void webviewGoBack() {
        // The callback gets the JSON-encoded return value of appGoback(). An empty value or "null"
        // (missing function or no return) goes back in history when possible, else finishes;
        // "false" always finishes; any other value, such as "true", means the page handled back
        // and nothing native happens.
        mWebView.evaluateJavascript("appGoback()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (TextUtils.isEmpty(value) || "null".equals(value) || "false".equals(value)) {
                    if (mWebView.canGoBack() && !"false".equals(value))
                        mWebView.goBack();
                    else
                        finish();
                }
            }
        });
    }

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

        /**
         * Empty or null names are ignored; a name that matches no channel does nothing, and
         * duplicate names would all run.
         */
        private void _invoke(String method, String paramJson, Boolean isAsync) {
            if (method == null || method.isEmpty())
                return;

            for (FDMethodChannel channel : mMethodChannels) {
                if (!method.equals(channel.getMethodName()))
                    continue;
                channel.exe(paramJson, isAsync);
            }
        }

        @JavascriptInterface
        public String onViewClick(String[] filename) {
            Log.i("lyk",filename.toString());
            String type=filename[0];
            Log.i("lyk",type);
            String s;
            Intent intent = null;
            switch (type) {
                case "1":
                    WebViewActivity.this.finish();
                    break;
                case "2":
                     // Type "2" expects title, content, url and image in elements 1 to 4 before
                     // sharing them.
                     strtitle = filename[1];
                     content = filename[2];
                     mShareWebUrl = filename[3];
                     strimg = filename[4];
                    toShare();
                    break;
                case "3":
                     s = filename[1];
                    // Type "3" copies element 1 to the clipboard and confirms with a toast.
                    ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(s);
                    showCustomToast("复制成功");
                    break;
                case "5":
                     s = filename[1];
                    String s1 = filename[2];
                    Logger.i(s+","+s1);
                    // Type "5" hands elements 1 and 2 to MapUtils.open.
                    MapUtils.open(mActivity, s, s1);
                    break;
                case "8":
                    // Type "8" opens code login and returns null when logged out, otherwise
                    // returns the uid.
                    if (AppApplication.getInstance().getUserInfoVO() == null)
                        UIHelper.openCodeLoginActivity(mContext);
                    else
                        return AppApplication.getInstance().getUserInfoVO().getData().getUid();
                    break;

                case "100":
                    // Type "100" never opens login: it returns "0" when logged out so the page can
                    // tell the two states apart.
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        return "0";
                    } else {
                        return AppApplication.getInstance().getUserInfoVO().getData().getUid();
                    }

                case "101":
                    // Type "101" opens the takeout shop for element 1 only when that id is
                    // non-empty.
                    s = filename[1];
                    //进入外卖店
                    if (!TextUtils.isEmpty(s)) {
                        UIHelper.openTakeoutShop(mActivity, "", s, "", "", "");
                    }
                    break;
                case "102":
                    // Type "102" opens the shop in element 1 with element 2 and the fixed value
                    // "100".
                    s = filename[1];
                    String s2 = filename[2];
                    UIHelper.openTakeoutShop(mActivity, "", s, "", s2, "100");
                    break;
                case "103":
                    String articalId = filename[1];
                    Bundle bundle = new Bundle();
                    bundle.putString("id",articalId);
                    mActivity.open(ArticalDetailActivity.class,bundle,0);
                    break;
                case "104":
                    // Type "104" announces weixin_pay on the event bus before closing this page.
                    EventBus.getDefault().post(new EBMessageVO("weixin_pay"));
                    WebViewActivity.this.finish();
                    break;
                case "200":
                    mqCustom();
                    break;
                case "201":
                    WebViewActivity.this.finish();
                    EventBus.getDefault().post(new EventBusModel("showCartFragment"));
                    break;
                case "203":
                    // Type "203" restarts MainActivity on its MALL tab in a cleared task, then
                    // finishes.
                    intent = new Intent(mActivity, MainActivity.class);
                    intent.putExtra("KEY_POSITION", MainActivity.MALL);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    WebViewActivity.this.finish();
                    break;
                case "204":
                    s = filename[1];
                    //进入商品详情页面
                    MallGoodsDetailActivity.start(mActivity, "", s, "");
                    break;
                case "301":
                    // Type "301" runs the same server-backed share as the head-bar button.
                    SharePostData(url);
                    break;

            }
            // Reached by every type except "8" when logged in and "100", including unknown types.
            return null;
        }

        public void mqCustom() {
            QuickMessageUtils.open24HourCustomerConversation(WebViewActivity.this);
        }

        public void callHtmlJS(final String value) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:getKey(" + value + ")");
                }
            });
        }

        @JavascriptInterface
        public void sendEvent(String json) {
            Log.v("wwl", json);
            String cmd = JsonUtil.getJsonStr(json, "cmd");
            switch (cmd) {
                case "101":
                    String merchant_id = JsonUtil.getJsonStr(json, "merchant_id");
                    //进入外卖店
                    UIHelper.openTakeoutShop(mActivity, "", merchant_id, "", "", "");
                    break;
                case "102":
                    String merchantId = JsonUtil.getJsonStr(json, "merchant_id");
                    String goodsId = JsonUtil.getJsonStr(json, "goods_id");
                    UIHelper.openTakeoutShop(mActivity, "", merchantId, "", goodsId, "100");
                    break;
                case "105":
                    //进入商品详情页面
                    String goods_id = JsonUtil.getJsonStr(json, "goods_id");
                    MallGoodsDetailActivity.start(mActivity, goods_id);
                    break;
                case "106":
                    String shop_id = JsonUtil.getJsonStr(json, "merchant_id");
                    //进入外卖店
                    UIHelper.openTakeoutShop(mActivity, "", shop_id, Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                case "107":
                    //登录
                    UIHelper.openCodeLoginActivity(mContext);
                    break;
                case "108":
                    //优惠券页面跳转
                    Intent intent = null;
                    // Coupon routing: get_type "1" with a real shop id, non-empty and not "0",
                    // opens that shop and stops. Otherwise is_waimai picks the target: "0", "1"
                    // and "4" restart MainActivity on the HOME, FOOD or MALL tab; "9", "7" and "8"
                    // need login before coupon goods, recharge or runner screens.
                    String get_type = JsonUtil.getJsonStr(json, "get_type");
                    String shopId = JsonUtil.getJsonStr(json, "shop_id");
                    String isWaiMai = JsonUtil.getJsonStr(json, "is_waimai");
                    String couId = JsonUtil.getJsonStr(json, "coupon_id");
                    if ("1".equals(get_type) && !TextUtils.isEmpty(shopId) &&!"0".equals(shopId)){
                        UIHelper.openTakeoutShop(mActivity, "优惠券页", shopId,"","","");
                        return;
                    }
                    switch (isWaiMai) {
                        case "0":
                            intent = new Intent(mActivity, MainActivity.class);
                            intent.putExtra("KEY_POSITION", MainActivity.HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                            break;
                        case "1":
                            intent = new Intent(mActivity, MainActivity.class);
                            intent.putExtra("KEY_POSITION", MainActivity.FOOD);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                            break;
                        case "4":
                            intent = new Intent(mActivity, MainActivity.class);
                            intent.putExtra("KEY_POSITION", MainActivity.MALL);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                            break;
                        case "9":
                            if (AppApplication.getInstance().getUserInfoVO() == null)
                                UIHelper.openCodeLoginActivity(mContext);
                            else
                                CouponGoodsActivity.startActivity(mActivity, couId);
                            break;
                        case "7":
                            if (AppApplication.getInstance().getUserInfoVO() == null)
                                UIHelper.openCodeLoginActivity(mContext);
                            else
                                startActivity(new Intent(mActivity, RechargeCenterActivity.class));
                            break;
                        case "8":
                            if (AppApplication.getInstance().getUserInfoVO() == null)
                                UIHelper.openCodeLoginActivity(mContext);
                            else
                                startActivity(new Intent(mActivity, RunnerHomeActivity.class));
                            break;
                    }

                    break;

                default:
                    break;
            }
        }

        @JavascriptInterface
        public String getUserLatLng() {
            // Device coordinates are used only when the user has not chosen an address and a
            // device location exists; otherwise Constant.mLat and mLng. Either way the result is
            // "lat,lng", for example "14.5,121.0".
            if (!AppApplication.getInstance().isUserDivSelectedAddress() && AppApplication.mDeviceLocation != null) {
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
            if (AppApplication.getInstance().getUserInfoVO() == null || AppApplication.getInstance().getUserInfoVO().getData() == null) {
                return "";
            } else {
                return JsonUtil.toJson(AppApplication.getInstance().getUserInfoVO().getData());
            }
        }

        @JavascriptInterface
        public String getHeaderParams() {
            return JsonUtil.toJson(HttpParamsUtils.getHeaderParams());
        }

        @JavascriptInterface
        public void closePage() {
            WebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void pay(final String orderInfoJson) {
            if (TextUtils.isEmpty(orderInfoJson) || "{}".equals(orderInfoJson)) {
                ToastUtils.show("数据异常，请稍后重试");
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webViewCallJs("paySuccess('false')");
                    }
                });
                return;
            }

            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        OrderCrateVO vo = new OrderCrateVO();
                        OrderCrateVO.Order order = JsonUtil.fromJson(orderInfoJson, OrderCrateVO.Order.class);
                        if (order == null || TextUtils.isEmpty(order.getOrder_id())) {
                            ToastUtils.show("数据异常，请稍后重试");
                            webViewCallJs("paySuccess('false')");
                            return;
                        }

                        Intent intent = new Intent(mContext, PayActivity.class);
                        //进入支付界面
                        intent.putExtra("KEY_FROM", " webview");
                        // Example: {"order_id":"9","type":"3"} gives KEY_TYPE "3";
                        // {"order_id":"9"} gives "20"; with only mType set, mType is kept but no
                        // KEY_TYPE extra is added.
                        if (TextUtils.isEmpty(order.mType) && TextUtils.isEmpty(order.type)){
                            order.mType="20";
                            intent.putExtra("KEY_TYPE",order.mType );
                        }else if (!TextUtils.isEmpty(order.type)){
                            order.mType=order.type;
                            intent.putExtra("KEY_TYPE",order.mType );
                        }
                        vo.setData(order);
                        intent.putExtra("order", vo);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.show("数据异常，请稍后重试");
                        webViewCallJs("paySuccess('false')");
                    }
                }
            });
        }

        @JavascriptInterface
        public void openCustomService() {

            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QuickMessageUtils.open24HourCustomerConversation(mContext);
                }
            });

        }


        @JavascriptInterface
        public void openCustomChat(final String chatInfoJson) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QuickMessageUtils.openJsCustomChat(mActivity, chatInfoJson);
                }
            });
        }


        @JavascriptInterface
        public void openMapNavigation(final String lat, final String lon) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DaoHangUtils.initDialog(mActivity, lat, lon);
                }
            });

        }

        @JavascriptInterface
        public void openUserScore() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //金币中心
                    UserScoreActivity.startActivity(mContext);
                }
            });
        }

        /**
         * 隐藏native 头部，navigation bar
         */
        @JavascriptInterface
        public void hideWebviewTitle(final boolean is_hide) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBaseHeadLayout.setVisibility(is_hide ? View.GONE : View.VISIBLE);
                    if (is_hide) {
                        setStatusBarPadding(false);
                    }
                }
            });
        }

        /**
         * 打开路由页面，跳转native
         */
        @JavascriptInterface
        public void launchUrl(final String url) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils.show("抱歉！路由参数url为空，请联系24小时客服反馈。");
                        return;
                    }
                    //跳转native
                    UIHelper.openPageByScheme(mContext, url);
                }
            });

        }

        /**
         * 打开H5
         */
        @JavascriptInterface
        public void openWebview(final String title, final String url, final boolean bool) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewComprehensiveActivity.simpleStart(mContext, title, url, "");
                }
            });
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }

    @Override
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    /**
     * Does nothing when there is no WebView; the script's return value is discarded. pay uses it
     * to report paySuccess('false').
     */
    public void webViewCallJs(String js) {
        if (mWebView == null) {
            return;
        }
        mWebView.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }


    /**
     * This, noNet and success are empty, so a failed share-parameter request shows nothing to the
     * user.
     */
    @Override
    public void noData(BaseVO vo) {
    }

    @Override
    public void noNet() {

    }

    @Override
    public void success(BaseVO vo) {
    }

    /**
     * Shares the fields set by onViewClick case "2", then requests share points when an article id
     * exists.
     */
    private void toShare() {
        ShareUtil.share(mActivity, strimg, strtitle, content, mShareWebUrl);
        if (!TextUtils.isEmpty(mArticleId))
            getScore(mArticleId);
    }

    /**
     * Same flow as above, fed by the ShareModel built in hasData.
     */
    private void toShare(ShareModel model) {
        ShareUtil.share(mActivity, model);
        if (!TextUtils.isEmpty(mArticleId))
            getScore(mArticleId);
    }

    @Override
    public boolean isApplyEventBus() {
        return true;
    }

    void onPermissionDenied() {
        UIHelper.showCustomToast(this, "没有相关权限，部分功能可能无法正常运行");

    }

    void onNerverAskAgain() {
        Toast.makeText(this, "您已拒绝使用权限，请前往设置中心给应用授予权限", Toast.LENGTH_SHORT).show();
    }

    /**
     * Installs an insets listener on the view with id root, doing nothing if it is absent. Left
     * and right come from status bar insets, top only when the flag is true, bottom from the
     * navigation bar; with top 72, bottom 48 and false, the padding is (left, 0, right, 48).
     * Returning insets unconsumed lets child views see them too.
     */
    private void setStatusBarPadding(final boolean hasStatusBarPadding) {
        ViewGroup root = findViewById(R.id.root);
        if (root == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(root, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                Insets navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(
                        statusBarInsets.left,
                        hasStatusBarPadding ? statusBarInsets.top : 0,
                        statusBarInsets.right,
                        navigationBarInsets.bottom
                );
                return insets;
            }
        });
    }

    /**
     * 分享后续操作
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // uid stays empty when no user is logged in.
            String uid = "";
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            }
            if (intent.getAction().equals("share_util_bd_send")) {
                // The four key=value strings mirror the posted result, equipment_num, type and
                // uid; MD5Utils.getString returns the timestamp at index 0 and the sign at index
                // 1, and both are posted with them.
                String[] cachetime = new String[]{"result=" + getIntent().getStringExtra("url"), "equipment_num=" + MD5Utils.equipmentMum(WebViewActivity.this)
                        , "type=" + intent.getStringExtra("type"), "uid=" + uid};
                String[] signed = MD5Utils.getString(cachetime);
                String timestamp = signed[0];
                String sign = signed[1];
                OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/shareSuccess")
                        .params("result", getIntent().getStringExtra("url"))
                        .params("type", intent.getStringExtra("type"))
                        .params("uid", uid)
                        .params("timestamp", timestamp)
                        .params("equipment_num", MD5Utils.equipmentMum(WebViewActivity.this))
                        .params("sign", sign)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                            }
                        });
            }
        }
    }

    /**
     * The flags overload, used from API 26, registers the receiver as not exported so broadcasts
     * from other apps do not reach it; older versions use the plain overload. Registration
     * exceptions are ignored.
     */
    private void initbd() {
        try {
            myReceiver = new MyReceiver();
            IntentFilter filter4 = new IntentFilter();
            filter4.addAction("share_util_bd_send");
            //注册广播
            if (myReceiver != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    registerReceiver(myReceiver, filter4, RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(myReceiver, filter4);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    // 生命周期执行到onDestory(),执行注销广播接收器
    protected void onDestroy() {
        // Unregisters the share receiver and destroys the WebView so neither outlives the
        // activity.
        super.onDestroy();
        if (myReceiver != null) {
            // 注销广播
            unregisterReceiver(myReceiver);
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    @Override
    public String jsCallBack(int i, String[] strings, WebViewPictureUtil.JsObject jsObject) {
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_SELECT_CODE) {
            Uri[] datas = new Uri[]{};
            if (intent != null) {
                datas = new Uri[]{intent.getData()};
            }
            if (mUploadCallbackAboveL != null)
                mUploadCallbackAboveL.onReceiveValue(datas);

        } else {
            mWebView.reload();
        }
    }

    /**
     * Builds a shift-left key-down event and dispatches it to the given view; exceptions are
     * ignored.
     */
    private void emulateShiftHeld(KeyEvent.Callback view) {
        try {
            KeyEvent shiftPressEvent = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);
            shiftPressEvent.dispatch(view);
        } catch (Exception e) {
        }
    }
}
