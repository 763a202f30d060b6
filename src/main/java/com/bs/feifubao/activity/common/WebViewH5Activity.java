/*
 * Shows a web page in a WebView and bridges that page to native screens, sharing and user data.
 * The static start methods put title, result, url and optional share flags into the Intent.
 * initView and initDada read them back, set up the WebView, load the url and register method
 * channels; bindViewsListener then attaches the clients that drive the progress bar, the error
 * layout, link routing and file picking. Page script calls native code through the JsObject
 * exposed as "jsObject", and most of its methods move to the UI thread before acting. Share
 * buttons fetch share data from the server, which hasData turns into a share, and a broadcast
 * receiver reports each completed share back to the server.
 */
package com.bs.feifubao.activity.common;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.bs.feifubao.model.ShareModel;
import com.bs.feifubao.model.WebShareVo;
import com.bs.feifubao.utils.ActivityUtils;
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
 * h5
 */

public class WebViewH5Activity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, WebViewPictureUtil.JSCallBack, PostCallback {

    /**
     * Request code for the file chooser started in onShowFileChooser. onActivityResult compares
     * against it, and every other request code, including results forwarded to the share SDK,
     * falls to the branch that reloads the page.
     */
    private static final int FILE_SELECT_CODE = 0; // 随便定义一个int值
    private ImageView iv_back, iv_shear;
    private WebView mWebView;
    /**
     * Launch URL taken from the Intent. It is reused by the error-layout retry, both share buttons
     * and bridge action "301", so those act on the first page even after the user has navigated
     * elsewhere in the WebView.
     */
    private String url;
    /**
     * Non-null whenever a "result" extra was passed, even an empty one. openWebview passes "", so
     * screens opened from script close on back with result code 1 instead of walking back through
     * the WebView history.
     */
    private String mResult;
    private String mTitle;
    /**
     * When non-empty, every share made through either toShare overload also calls getScore with
     * this id.
     */
    private String mArticleId;
    public ProgressBar progressbar;//进度条
    /**
     * Together with strtitle, content and mShareWebUrl, this holds the data read by toShare(). The
     * fields are filled by bridge action "2" or by a successful getShareParams response in
     * hasData.
     */
    private String strimg = "";
    private String mShareWebUrl; //分享的链接地址
    private String strtitle = "";
    private String content = "筷子生活，家就在你身边";
    private RelativeLayout rl_title, load_error_layout;
    /**
     * Set by the legacy onReceivedError callback and cleared in onPageFinished, so the error
     * layout stays visible for the failed load only and the next load starts clean.
     */
    private boolean isError = false;

    @Override
    public void baseSetContentView() {
        // Sets up the bars before the content is inflated: a white navigation bar and dark
        // status-bar text over the light page.
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        contentInflateView(R.layout.webview_activity_h5);
    }


    /**
     * No is_share extra is written here, so initDada falls back to true and shows the share
     * button. FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity Context, such as the
     * application.
     */
    public static void start(Context activity, String title, String result, String url) {
        Intent intent = new Intent(activity, WebViewH5Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("result", result);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * 显示分享
     *
     * @param is_share 是否显示分享图标
     */
    public static void start(Context activity, String title, String result, String url, boolean is_share) {
        // Same as the four-argument start, but it also writes is_share. Passing false hides the
        // header share button in initDada.
        Intent intent = new Intent(activity, WebViewH5Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("result", result);
        intent.putExtra("url", url);
        intent.putExtra("is_share", is_share);
        activity.startActivity(intent);
    }

    /**
     * 显示分享
     *
     * @param article_id 资讯分享后可积分
     */
    public static void start(Context activity, String title, String result, String url, String article_id) {
        // The article_id extra ends up in mArticleId, and it makes every share from this screen
        // request points through getScore.
        Intent intent = new Intent(activity, WebViewH5Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("result", result);
        intent.putExtra("url", url);
        intent.putExtra("article_id", article_id);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // Clears the back label so that only the back arrow drawable set in initDada shows.
        mBaseBackTv.setText("");
        mTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mTitle)) {
            mBaseTitleTv.setText(mTitle);
        }
        // Registers the share-success receiver before the page loads. onDestroy unregisters it.
        initbd();
        mWebView = findViewById(R.id.webview);
        rl_title = getViewById(R.id.rl_title);
        iv_back = getViewById(R.id.iv_back);
        iv_shear = getViewById(R.id.iv_shear);
        load_error_layout = getViewById(R.id.load_error_layout);
        WebviewUtil.setWebview(mWebView);
        // Appends " kuailife_app" to the default user agent, so the loaded pages can tell from the
        // request that they run inside this app.
        String userAgentString = mWebView.getSettings().getUserAgentString();
        mWebView.getSettings().setUserAgentString(userAgentString + " kuailife_app");
        //进度条
        progressbar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
        Drawable progressDrawable = getResources().getDrawable(R.drawable.webview_progress);
        progressbar.setProgressDrawable(progressDrawable);
        mWebView.addView(progressbar);

        // Must run after mWebView has been found and configured, because it loads the url and
        // passes mWebView to every method channel.
        initDada();

        // Exposes the object to page script as window.jsObject. Script can call only the methods
        // marked @JavascriptInterface.
        mJsObject = new JsObject();
        mWebView.addJavascriptInterface(mJsObject, "jsObject");
        mWebView.setHorizontalScrollBarEnabled(false);
        // 初始化错误处理页面
        initErrorPage();
        // The in-page back icon closes the screen at once, unlike the header back label, whose
        // onClick first walks back through the WebView history.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requests share parameters for the launch URL. The reply comes back through hasData.
        iv_shear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePostData(url);
            }
        });
    }

    /**
     * A tap on the error layout retries the launch URL, not necessarily the URL that failed.
     * onPageFinished hides the layout again if that load reports no error.
     */
    private void initErrorPage() {
        load_error_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.loadUrl(url);
            }
        });
    }

    @Override
    public boolean isApplyEventBus() {
        return true;
    }

    /**
     * 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChangeByH5Event event) {
        // Delivered on the main thread, which evaluateJavascript needs. It tells the current page
        // that a login finished by calling its global loginSuccess function, so the page must
        // define it.
        webViewCallJs("loginSuccess()");
    }

    /**
     * 支持Android版本在4.4以上，如果有Android版本有依赖可使用下面方法。
     */
    public void webViewCallJs(String method) {
        // Runs the script in the currently loaded page. The value the script returns is received
        // and dropped.
        mWebView.evaluateJavascript(method, new ValueCallback<String>() {
            //此处为 js 返回的结果
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    public void initDada() {
        mResult = getIntent().getStringExtra("result");
        // Defaults to true, so only callers that pass is_share as false hide the share button.
        mIsShare = getIntent().getBooleanExtra("is_share", true);
        // The native header starts hidden and the page's own rl_title bar shows. The scroll
        // listener below swaps the two.
        mBaseHeadLayout.setVisibility(View.GONE);
        mBaseTitleTv.setTextColor(getResources().getColor(R.color.text_hint_color));
        mBaseHeadLayout.setBackgroundColor(getResources().getColor(R.color.day_backgroup_color));
        mBaseBackTv.setTextColor(getResources().getColor(R.color.text_hint_color));
        Drawable drawable = getResources().getDrawable(R.drawable.title_back_black);
        // setCompoundDrawables draws with the bounds already set on each drawable, so both
        // drawables get their intrinsic minimum size here first; without this they would have
        // empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable shear = getResources().getDrawable(R.drawable.share_black);
        shear.setBounds(0, 0, shear.getMinimumWidth(), shear.getMinimumHeight());
        mBaseBackTv.setCompoundDrawables(drawable, null, null, null);
        mBaseOkTv.setCompoundDrawables(shear, null, null, null);
        if (!mIsShare) {
            mBaseOkTv.setVisibility(View.GONE);
        }
        url = getIntent().getStringExtra("url");
        mArticleId = getIntent().getStringExtra("article_id");
        // With no url extra nothing is loaded, and the WebView stays blank until script or the
        // user navigates.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
        // Any scroll below the top shows the native header and hides rl_title. For example,
        // scrollY 40 shows the header and scrollY 0 restores rl_title.
        mWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 0) {
                    mBaseHeadLayout.setVisibility(View.VISIBLE);
                    rl_title.setVisibility(View.GONE);
                } else {
                    mBaseHeadLayout.setVisibility(View.GONE);
                    rl_title.setVisibility(View.VISIBLE);
                }
            }
        });

        // Channels are found by name in JsObject._invoke. Every channel whose getMethodName equals
        // the called name runs, in the order it was added here, and each gets the Context and this
        // WebView.
        mMethodChannels.add(new FDMallGoodsDetailMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDShareContentMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDSaveImagesToAlbumMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDTakeoutOrderDetailOperationMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDOpenLoginPageMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDStatusBarSettingMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDStatusBarSettingMethodChannel(mContext, mWebView));
    }


    @Override
    public void bindViewsListener() {
        // The header back label uses this activity's onClick, which either returns a result or
        // steps back through the history.
        mBaseBackTv.setOnClickListener(this);
        mBaseOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePostData(url);
            }
        });

        // Chrome client: page title, pop-up windows, load progress, location prompts and file
        // choosing.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //改变标题，这里是为了加载html页在webview中显示时的标题
                if (TextUtils.isEmpty(mTitle)) {
                    if (title != null) {
                        mBaseTitleTv.setText(title);
                    } else if (mActivity.getIntent().hasExtra("title")) {
                        mBaseTitleTv.setText(mActivity.getIntent().getStringExtra("title"));
                    }
                }
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                //屏蔽 webview 打开新的窗口
                WebView newWebView = new WebView(mActivity);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                newWebView.setWebChromeClient(new WebChromeClient());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (mActivity != null) {
                            Intent intent = new Intent(mActivity, WebViewH5Activity.class);
                            intent.putExtra("url", url);
                            mActivity.startActivity(intent);
                        }
                        return true;
                    }
                });
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Reaching 100 hides the bar, and any later lower value shows it again. For
                // example, a new navigation reporting 10 makes the bar visible at 10 percent.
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
            public void onGeolocationPermissionsShowPrompt(final String origin,
                                                           final GeolocationPermissions.Callback callback) {
                // Passes the origin and callback to WebviewUtil.askLocation, which decides whether
                // to grant location to the page, and then also calls the default implementation.
                WebviewUtil.askLocation(WebViewH5Activity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            //android5.0以上调用
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Keeps the callback so onActivityResult can hand back the chosen file. Returning
                // true tells the WebView the request is handled here, so the callback is expected
                // to be answered.
                mUploadCallbackAboveL = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");//设置类型，这里是任意类型。任意类型可以type = "*/*";指定特殊的type可以将类型缩小。例chooserIntent.setType("image/*");//这样限制显示的结果只能是图片
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_SELECT_CODE);
                return true;
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            /**
             * 拦截Url回调该方法自行处理
             * return true:自行处理Url
             */
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mWebView.setVisibility(View.VISIBLE);

                if (url.startsWith("http:") || url.startsWith("https:")) {
                    if (!url.endsWith(".apk")) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } else if (url.startsWith("feidu://")) {
                    boolean isOverride = UIHelper.openPageByScheme(mActivity, url);
                    if (isOverride) {
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } else if (url.startsWith("itms-services:")) {
                    return true;
                }
                // When no app can open the URL, startActivity throws; the exception is dropped and
                // the URL still counts as handled, so the WebView does not try to load it.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {

                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records each page start. isTrustedPage reads this value from the JavaScript
                // bridge thread, which is why the field is volatile.
                mPageUrl = url;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Hides the WebView and shows the error layout. The request-based overload below
                // calls super, whose default forwards main-frame errors to this method.
                super.onReceivedError(view, errorCode, description, failingUrl);
                isError = true;
                mWebView.setVisibility(View.GONE);
                load_error_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);

            }

            //页面加载成功的回调
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Shows the page only if this load reported no error. isError is then cleared so
                // the next load starts clean, and dismissProgressDialog from the base class is
                // called.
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
     * Posts the URL to getShareParams and asks for a WebShareVo. Because this activity is the
     * PostCallback, the parsed reply arrives in hasData.
     */
    private void SharePostData(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        HttpUtils.Post(mActivity, "index.php/api/common/getShareParams", params, WebShareVo.class, this);
    }

    @Override
    public void noData(BaseVO data) {

    }

    @Override
    public void success(BaseVO data) {

    }

    @Override
    public void getData() {
        // getData only calls showView from the base class.
        showView();
    }

    @Override
    public void hasData(BaseVO data) {
        // Handles only WebShareVo replies. Code "200" stores the share fields and shares a
        // ShareModel built from the same data, "400" shows the server's desc as a toast, and any
        // other code is ignored. mShareWebUrl is not changed here.
        if (data instanceof WebShareVo) {
            WebShareVo model = (WebShareVo) data;
            if (model.getCode().equals("200")) {
                strimg = model.getData().getImageURL();
                strtitle = model.getData().getTitle();
                content = model.getData().getSubtitle();
                ShareModel shareModel = new ShareModel();
                shareModel.setWeb_url(model.getData().getUrl());
                shareModel.setPic(model.getData().getImageURL());
                shareModel.setTitle(model.getData().getTitle());
                shareModel.setContent(model.getData().getSubtitle());
                shareModel.setShare_copy_text(model.getData().getShare_copy_text());
                shareModel.setMiniShareModel(model.getData().getMini());
                toShare(shareModel);
            } else if (model.getCode().equals("400")) {
                mActivity.showCustomToast(model.getDesc());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With a result extra present, back returns result code 1 and closes at once. Otherwise it
        // steps back through the WebView history until none is left and then closes.
        if (mResult != null) {
            setResult(1, new Intent());
            super.onBackPressed();
        } else {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void noNet() {
    }

    @Override
    public void onClick(View v) {
        // Mirrors onBackPressed for the header back label, calling finish instead of the default
        // back handling.
        if (mResult != null) {
            setResult(1, new Intent());
            finish();
        } else {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * Bridge object exposed to page script as "jsObject". Its annotated methods run on the
     * WebView's bridge thread, so the ones that touch views or start screens move their work to
     * the UI thread first.
     */
    class JsObject {
        @JavascriptInterface
        public void invoke(final String method, final String paramJson) {
            // Generic channel call. It is moved to the UI thread because channels act on the
            // WebView, and synchronous is always passed as false from here.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    _invoke(method, paramJson, false);
                }
            });
        }

        private void _invoke(final String method, final String paramJson, final Boolean synchronous) {
            // A null or empty method name is ignored.
            if (method == null || method.isEmpty()) {
                return;
            }

            for (FDMethodChannel methodChannel : mMethodChannels) {
                if (method.equals(methodChannel.getMethodName())) {
                    methodChannel.exe(paramJson, synchronous);
                }
            }
        }

        @JavascriptInterface
        public String onViewClick(final String[] click) {
            Log.i("H5Click", click.toString());
            // click[0] is the action code, and the later entries are that action's arguments by
            // position. For example, ["5", lat, lng] opens the map at that point, and ["3", text]
            // copies the text.
            String type = click[0];
            Log.i("H5Click", type);
            switch (type) {
                // Fills the share fields from the array as title, subtitle, link and image, then
                // shares on the UI thread.
                case "2":
                    //分享给好友
                    strtitle = click[1];
                    content = click[2];
                    mShareWebUrl = click[3];
                    strimg = click[4];
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toShare();
                        }
                    });
                    break;
                case "3"://复制
                    // Runs on the bridge thread: it copies the text to the clipboard and shows a
                    // toast.
                    String copyText = click[1];
                    ((ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(copyText);
                    showCustomToast("复制成功");
                    break;
                case "5"://地址
                    String lat = click[1];
                    String lng = click[2];
                    Logger.i(lat + "," + lng);
                    MapUtils.open(mActivity, lat, lng);
                    break;
                case "1"://关闭
                    finish();
                    break;
                case "8"://获取到下单人id(用户id)
                    // Logged out, this opens login and returns null. Logged in, it returns the uid
                    // as a string.
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        UIHelper.openCodeLoginActivity(mContext);
                    } else {
                        return AppApplication.getInstance().getUserInfoVO().getData().getUid();
                    }
                    break;
                case "100"://获取到下单人id(用户id)
                    // Unlike "8", this opens no login screen and answers "0" when logged out, so
                    // the page gets a value either way.
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        return "0";
                    } else {
                        return AppApplication.getInstance().getUserInfoVO().getData().getUid();
                    }
                case "101"://商家主页
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String storeId = click[1];
                            // An empty store id does nothing. Otherwise the shop opens with empty
                            // strings for the other arguments.
                            if (!TextUtils.isEmpty(storeId)) {
                                UIHelper.openTakeoutShop(mActivity, "", storeId, "", "", "");
                            }
                        }
                    });
                    break;
                case "102"://商品详情
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String shopId = click[1];
                            String goodId = click[2];
                            UIHelper.openTakeoutShop(mActivity, "", shopId, "", goodId, "100");
                        }
                    });

                    break;
                case "103"://文章详情
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String articleId = click[1];
                            Bundle bundle = new Bundle();
                            bundle.putString("id", articleId);
                            mActivity.open(ArticalDetailActivity.class, bundle, 0);
                        }
                    });

                    break;
                case "104"://微信支付成功
                    // Posts an EBMessageVO tagged "weixin_pay" to EventBus subscribers, then
                    // closes this screen.
                    EventBus.getDefault().post(new EBMessageVO("weixin_pay"));
                    finish();

                    break;
                case "200"://开启客服功能
                    // mqCustom moves to the UI thread itself, so it is called directly from the
                    // bridge thread.
                    mqCustom();


                    break;
                case "204"://商品详情
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String couponId = click[1];
                            MallGoodsDetailActivity.start(mActivity, "", couponId, "");
                        }
                    });

                    break;
                case "201"://购物车
                    // The screen closes first, and then the "showCartFragment" event is posted for
                    // whichever subscriber handles it.
                    finish();
                    EventBus.getDefault().post(new EventBusModel("showCartFragment"));

                    break;
                case "203"://商城首页
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(mActivity, MainActivity.class);
                            intent.putExtra("KEY_POSITION", MainActivity.MALL);
                            // NEW_TASK with CLEAR_TASK removes the current task's activities, so
                            // MainActivity starts as the new root on the mall tab.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            WebViewH5Activity.this.startActivity(intent);
                            finish();
                        }
                    });

                    break;
                case "301"://分享
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Shares the launch URL, not the page that is currently shown.
                            SharePostData(url);
                        }
                    });
                    break;
                default:
                    break;
            }
            // Reached by every action that does not return a value, so the page receives null.
            return null;
        }

        /**
         * Opens the customer conversation on the UI thread. Bridge action "200" calls it.
         */
        public void mqCustom() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QuickMessageUtils.open24HourCustomerConversation(WebViewH5Activity.this);
                }
            });
        }


        /**
         * 调用网页中JS
         **/
        public void callHtmlJS(final String userId) {
            // Not annotated, so page script cannot call it. The id is written into the script
            // without quotes, so "42" becomes getKey(42).
            WebViewH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:getKey(" + userId + ")");
                }
            });
        }

        /**
         * 获取用户地址
         **/
        @JavascriptInterface
        public String getUserLatLng() {

            // Returns "lat,lng". Constant's coordinates are used when the user picked an address
            // or there is no device location; otherwise the device fix is used. For example, a fix
            // at 14.5, 121.0 with no picked address gives "14.5,121.0".
            if (AppApplication.getInstance().isUserDivSelectedAddress() || AppApplication.mDeviceLocation == null) {
                return String.format("%s,%s", Constant.mLat, Constant.mLng);
            } else {
                if (AppApplication.mDeviceLocation != null) {
                    return String.format("%s,%s", AppApplication.mDeviceLocation.getLatitude(), AppApplication.mDeviceLocation.getLongitude());
                } else {
                    return String.format("%s,%s", Constant.mLat, Constant.mLng);
                }
            }
        }


        /**
         * 获取用户信息
         **/
        @JavascriptInterface
        public String getUserInfo() {
            // Returns "" unless isTrustedPage passes and user data exists. Otherwise it returns
            // the user data serialized as JSON.
            if (!isTrustedPage() || AppApplication.getInstance().getUserInfoVO() == null || AppApplication.getInstance().getUserInfoVO().getData() == null) {
                return "";
            }
            return JsonUtil.toJson(AppApplication.getInstance().getUserInfoVO().getData());
        }


        /**
         * 获取网络请求参数
         */
        @JavascriptInterface
        public String getHeaderParams() {
            // Uses the same host check as getUserInfo before returning the request header
            // parameters as JSON.
            if (!isTrustedPage()) {
                return "";
            }
            return JsonUtil.toJson(HttpParamsUtils.getHeaderParams());
        }

        /**
         * 外部调用集成方法
         */
        @JavascriptInterface
        public void launchUrl(final String url) {
            // An empty url shows an error toast. Any other url is routed through
            // UIHelper.openPageByScheme.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils.show("抱歉！路由参数url为空，请联系24小时客服反馈。");
                    } else {
                        UIHelper.openPageByScheme(WebViewH5Activity.this, url);
                    }
                }
            });
        }

        @JavascriptInterface
        public void openWebview(final String title, final String url, boolean isShare) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewH5Activity.start(WebViewH5Activity.this, title, "", url + (url.contains("?") ? "&" : "?") + "isApp=1");
                }
            });
        }


        @JavascriptInterface
        public void sendEvent(final String result) {
            // result is a JSON string whose "cmd" field selects the action. The other fields are
            // read by name inside each case.
            Log.v("H5Event", result);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String cmd = JsonUtil.getJsonStr(result, "cmd");
                    switch (cmd) {
                        case "101"://去商家页面
                            String merchantId = JsonUtil.getJsonStr(result, "merchant_id");
                            UIHelper.openTakeoutShop(mActivity, "", merchantId, "", "", "");
                            break;
                        case "102"://去商家商品
                            String shopId = JsonUtil.getJsonStr(result, "merchant_id");
                            String goodId = JsonUtil.getJsonStr(result, "goods_id");
                            UIHelper.openTakeoutShop(mActivity, "", shopId, "", goodId, "100");
                            break;
                        case "105"://去商品详情页面
                            String special_id = JsonUtil.getJsonStr(result, "goods_id");
                            MallGoodsDetailActivity.start(mActivity, special_id);
                            break;
                        case "107"://去登录
                            UIHelper.openCodeLoginActivity(mContext);
                            break;
                        case "106"://去商家页面
                            String merchant_id = JsonUtil.getJsonStr(result, "merchant_id");
                            // Unlike "101", this uses the openTakeoutShop overload that takes a
                            // launch flag, passing FLAG_ACTIVITY_NEW_TASK.
                            UIHelper.openTakeoutShop(mActivity, "", merchant_id, Intent.FLAG_ACTIVITY_NEW_TASK);
                            break;
                        case "108"://回到应用
                            String get_type = JsonUtil.getJsonStr(result, "get_type");
                            String jump_detail = JsonUtil.getJsonStr(result, "shop_id");
                            String tabId = JsonUtil.getJsonStr(result, "is_waimai");
                            String coupon_id = JsonUtil.getJsonStr(result, "coupon_id");
                            // get_type "1" with a shop_id other than empty or "0" opens that shop.
                            // Otherwise is_waimai picks the destination. For example, get_type
                            // "1", shop_id "0" and is_waimai "4" opens the mall tab.
                            if ("1".equals(get_type) && !TextUtils.isEmpty(jump_detail) && !"0".equals(jump_detail)) {
                                UIHelper.openTakeoutShop(mActivity, "优惠券页", jump_detail, "", "", "");
                            } else {
                                switch (tabId) {
                                    case "0":
                                        Intent home_intent = new Intent(mActivity, MainActivity.class);
                                        home_intent.putExtra("KEY_POSITION", MainActivity.HOME);
                                        // If MainActivity is not in the stack, a fresh task is
                                        // started with it as root. If it is, this screen finishes
                                        // and the existing MainActivity is started with the
                                        // requested tab.
                                        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                                            home_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        }else {
                                            finish();
                                        }
                                        startActivity(home_intent);
                                        break;
                                    case "1":
                                        Intent food_intent = new Intent(mActivity, MainActivity.class);
                                        food_intent.putExtra("KEY_POSITION", MainActivity.FOOD);
                                        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                                            food_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        }else {
                                            finish();
                                        }
                                        startActivity(food_intent);
                                        break;
                                    case "4":
                                        Intent mall_intent = new Intent(mActivity, MainActivity.class);
                                        mall_intent.putExtra("KEY_POSITION", MainActivity.MALL);
                                        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                                            mall_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        }else {
                                            finish();
                                        }
                                        startActivity(mall_intent);
                                        break;
                                    case "7":
                                        // Cases "7", "9" and "8" require a logged-in user and open
                                        // login instead when there is none.
                                        if (AppApplication.getInstance().getUserInfoVO() == null) {
                                            UIHelper.openCodeLoginActivity(mContext);
                                        } else {
                                            Intent order_intent = new Intent(mActivity, RechargeCenterActivity.class);
                                            startActivity(order_intent);
                                        }
                                        break;
                                    case "9":
                                        if (AppApplication.getInstance().getUserInfoVO() == null) {
                                            UIHelper.openCodeLoginActivity(mContext);
                                        } else {
                                            CouponGoodsActivity.startActivity(mActivity, coupon_id);
                                        }
                                        break;
                                    case "8":
                                        if (AppApplication.getInstance().getUserInfoVO() == null) {
                                            UIHelper.openCodeLoginActivity(mContext);
                                        } else {
                                            Intent order_intent = new Intent(mActivity, RunnerHomeActivity.class);
                                            startActivity(order_intent);
                                        }
                                        break;
                                }
                            }
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the WebView alongside the activity pauses work the WebView can stop, such as
        // animations and geolocation. onResume undoes this.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key steps back through the WebView history first and consumes the key.
        // Only when no history is left does it reach the default handling, and with it
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shares the stored fields, then requests share points when an article id was supplied.
     */
    private void toShare(){
        ShareUtil.share(mActivity, strimg, strtitle, content, mShareWebUrl);
        if (!TextUtils.isEmpty(mArticleId)) {
            getScore(mArticleId);
        }
    }

    /**
     * Shares the server-built model, with the same follow-up call to getScore.
     */
    private void toShare(ShareModel shareModel){
        ShareUtil.share(mActivity, shareModel);
        if (!TextUtils.isEmpty(mArticleId)) {
            getScore(mArticleId);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Consumes every long click passed to this listener without doing anything.
        return true;
    }

    /**
     * Shows a toast saying permissions are missing and some features may not work.
     */
    void onPermissionDenied() {
        UIHelper.showCustomToast(this, "没有相关权限，部分功能可能无法正常运行");

    }

    /**
     * Shows a toast asking the user to grant the permission in system settings.
     */
    void onNerverAskAgain() {
        Toast.makeText(this, "您已拒绝使用权限，请前往设置中心给应用授予权限", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns "" for every call.
     */
    @Override
    public String jsCallBack(int serverId, String[] param, WebViewPictureUtil.JsObject result) {
        return "";
    }

    private MyReceiver myReceiver;

    /**
     * Listens for the "share_util_bd_send" action. On API 26 and up it uses the flags overload
     * with RECEIVER_NOT_EXPORTED. Any exception during registration is dropped.
     */
    private void initbd() {
        try {
            myReceiver = new MyReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("share_util_bd_send");
            if (myReceiver != null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    registerReceiver(myReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(myReceiver, intentFilter);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initbd.
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
    }

    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // uid stays "" when no user is logged in, and that empty value is both signed and
            // sent.
            String uid = "";
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            }
            if (intent.getAction().equals("share_util_bd_send")) {
                // MD5Utils.getString turns these key=value pairs into a two-entry result: entry 0
                // is the timestamp and entry 1 is the signature. The POST then sends the same
                // values with that timestamp and signature. The server reply is ignored.
                String[] signParams = {"result=" + getIntent().getStringExtra("url"), "equipment_num=" + MD5Utils.equipmentMum(WebViewH5Activity.this),
                        "type=" + intent.getStringExtra("type"), "uid=" + uid};
                String[] signed = MD5Utils.getString(signParams);
                String timestamp = signed[0];
                String sign = signed[1];
                OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/shareSuccess")
                        .params("result", getIntent().getStringExtra("url"))
                        .params("type", intent.getStringExtra("type"))
                        .params("uid", uid)
                        .params("timestamp", timestamp)
                        .params("equipment_num", MD5Utils.equipmentMum(WebViewH5Activity.this))
                        .params("sign", sign)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                            }
                        });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK first, so its login and share flows can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_SELECT_CODE) {
            // Without data, an empty array is passed back to the page as no selection. Otherwise
            // the single chosen Uri is wrapped in an array.
            Uri[] results = new Uri[]{};
            if (null != data) {
                //这里返回是一个数组集合，但是只允许返回一个文件，所以就是取第一个进行塞值给webView
                results = new Uri[]{data.getData()};
            }
            if (null != mUploadCallbackAboveL) {
                mUploadCallbackAboveL.onReceiveValue(results);
            }
        } else {
            // Any other request code reloads the page, for example after returning from a screen
            // started for a result.
            mWebView.reload();
        }
    }

    //android5.0以上调用
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    private ValueCallback<Uri> mUploadMessage;

    /**
     * Filled in initDada and searched by name in JsObject._invoke.
     */
    private ArrayList<FDMethodChannel> mMethodChannels = new ArrayList<>();
    private boolean mIsShare;
    public JsObject mJsObject;
    /**
     * Written on the UI thread by onPageStarted and read on the bridge thread by isTrustedPage.
     */
    private volatile String mPageUrl;

    /**
     * Builds one ACTION_DOWN event for the left shift key, with zero times, and dispatches it to
     * the given callback. Any exception is dropped.
     */
    private void emulateShiftHeld(KeyEvent.Callback view) {
        try {
            KeyEvent shiftPressEvent = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);
            shiftPressEvent.dispatch(view);
        } catch (Exception e) {
        }
    }

    /**
     * True only when the current page's host matches the launch URL's host or the main API host,
     * ignoring case, so a host that differs only in letter case still matches. An empty page URL,
     * or one without a host such as about:blank, returns false. So does a missing launch URL when
     * the main host differs.
     */
    private boolean isTrustedPage() {
        String pageUrl = mPageUrl;
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        String pageHost = Uri.parse(pageUrl).getHost();
        if (pageHost == null) {
            return false;
        }
        String launchUrl = getIntent().getStringExtra("url");
        String launchHost = TextUtils.isEmpty(launchUrl) ? null : Uri.parse(launchUrl).getHost();
        String mainHost = Uri.parse(BaseConstant.getMainHost()).getHost();
        return pageHost.equalsIgnoreCase(launchHost) || pageHost.equalsIgnoreCase(mainHost);
    }

    /**
     * Posts type "share_article" with the article id to the score endpoint. Both callbacks are
     * empty, so success and failure are silent.
     */
    private void getScore(String article_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "share_article");
        params.put("article_id", article_id);
        NewHttpUtils.post(mActivity, "/api/Score/getScore", params, BaseVO.class, new com.bs.feifubao.http.Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO o) {
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

}
