/*
 * Hosts H5 pages in a WebView and links them to native screens in both directions. Pages call
 * native code through the jsObject bridge (WebViewJsBridge), whose methods mostly hop to the UI
 * thread and then either dispatch to a registered FDMethodChannel by name or open screens, start
 * payments, chats and shares. Native code answers the page by evaluating page functions such as
 * loginSuccess, paySuccess or refreshOrderStatus, driven by EventBus events, order results and
 * activity results. The bridge, both WebView clients and the network callbacks share mutable
 * activity fields such as url, the share fields, mIsActivityWeb and the pending file-chooser
 * callback. Order matters: beforeInitView reads the activity-page flag, initView configures the
 * WebView, registers the share receiver, loads the page through initData and only then fills the
 * channel list, and initEvent installs the chrome and view clients.
 */
package com.bs.feifubao.activity.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.city.RunnerHomeActivity;
import com.bs.feifubao.activity.common.webview.FDAndroid15StatusBarMethodChannel;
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
import com.bs.feifubao.activity.mall.MallCartActivity;
import com.bs.feifubao.activity.mall.MallCategoryActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.activity.mall.MallWareHourseActivity;
import com.bs.feifubao.activity.mall.OrderCommentActivity;
import com.bs.feifubao.activity.mall.SubmitMallOrderActivity;
import com.bs.feifubao.activity.user.RechargeCenterActivity;
import com.bs.feifubao.activity.user.UserScoreActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.WebviewComprehensiveActivityBinding;
import com.bs.feifubao.entity.H5NewsImgAdv;
import com.bs.feifubao.event.ComprehensivePayStateEvent;
import com.bs.feifubao.event.LoginChangeByH5Event;
import com.bs.feifubao.event.OrderStatusChangeByH5Event;
import com.bs.feifubao.event.ShareEvent;
import com.bs.feifubao.event.UpdateH5UserInfoEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.HttpGOUtils;
import com.bs.feifubao.http.HttpParamsUtils;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.GoCallback;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.OnOrderResultListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseGOVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.IMContactVO;
import com.bs.feifubao.model.InvivateCodeVO;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.QuickMessageVO;
import com.bs.feifubao.model.ShareModel;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.model.WebShareGOVo;
import com.bs.feifubao.model.WebShareVo;
import com.bs.feifubao.utils.DaoHangUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.MallOrderUtils;
import com.bs.feifubao.utils.MapUtils;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.StringUtils;
import com.bs.feifubao.utils.ThreadUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.WebviewUtil;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.ImageCompressEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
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
 * 综合 webview 页面，供 H5 与原生混合交互
 */
public class WebViewComprehensiveActivity extends NewBaseActivity<WebviewComprehensiveActivityBinding> implements OnOrderResultListener {

    /**
     * Request code for the system file browser. onActivityResult handles 0 and
     * FILE_CAPTURE_REQUEST; any other request code falls through to a page reload.
     */
    private static final int FILE_SELECT_CODE = 0;
    private static final int FILE_CAPTURE_REQUEST = 11;
    /**
     * Pending callback from onShowFileChooser. onActivityResult answers it with the chosen URIs,
     * or with an empty array when nothing was picked, and keeps it in this field until the next
     * chooser replaces it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Thin horizontal bar added as a child of the WebView in initView; onProgressChanged shows,
     * updates and hides it.
     */
    public ProgressBar progressbar;
    /**
     * Current page URL. It starts from the "url" extra, can be replaced by the invite URL, is
     * rewritten with a token by sendEvent commands 107 and 111, and is overwritten by onViewClick
     * command 2. The error-page retry and most share actions read it.
     */
    private String url;
    /**
     * strimg, strtitle and content make up the fallback share payload that toShare sends;
     * sharePostData and the invite data both overwrite them.
     */
    private String strimg = "";
    private String strtitle = "";
    private String content = "筷子生活，家就在你身边";
    /**
     * Share link taken from the invite data or from sendEvent command 109, which passes it
     * straight to SharePostData.
     */
    private String shareUrl;
    private MyReceiver myReceiver;
    private boolean isError = false;
    /**
     * Copy text passed to toShare; nothing in this class assigns it a value other than the empty
     * default.
     */
    private String mShareCopyText = "";
    private String mTitle;
    /**
     * Origin tag from the "KEY_FROM" extra. handleEventBus uses it to decide whether to close, and
     * pay and operationsBtnClick forward it to PayActivity with " webview" appended.
     */
    private String mFrom = "";
    /**
     * True for "activity" pages, started through startByActivity or switched by showActivityTitle.
     * It selects the overlay title bar instead of the normal one, and the scroll listener swaps
     * between the two only while this is true.
     */
    private boolean mIsActivityWeb;
    /**
     * Invite data read from the SPUtils cache or loaded by loadInviteCode; its fields fill url and
     * the share fields.
     */
    InvivateCodeVO.DataBean inviteCodeVO;
    private String getShareUrl;

    /**
     * Native handlers that pages reach through the bridge's invoke method, matched by
     * getMethodName. initView fills the list after initData has already started loading, so an
     * invoke that arrived before that point would find no handler.
     */
    private ArrayList<FDMethodChannel> mMethodChannels = new ArrayList<>();

    /**
     * Opens the page with an empty origin tag; the four-argument overload does the work.
     */
    public static void start(Context context, String title, String url) {
        start(context, title, url, "");
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a context that is not an activity, such as the application,
     * can start the screen.
     */
    public static void start(Context context, String title, String url, String from) {
        Intent intent = new Intent(context, WebViewComprehensiveActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("KEY_FROM", from);
        context.startActivity(intent);
    }

    /**
     * Same extras as start but without FLAG_ACTIVITY_NEW_TASK, so the new page joins the caller's
     * task; the bridge's openWebview uses it.
     */
    public static void simpleStart(Context context, String title, String url) {
        simpleStart(context, title, url, "");
    }

    public static void simpleStart(Context context, String title, String url, String from) {
        Intent intent = new Intent(context, WebViewComprehensiveActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("KEY_FROM", from);
        context.startActivity(intent);
    }

    /**
     * Opens activityUrl in activity-page mode: the "isActivity" extra makes beforeInitView and
     * initData use the overlay title and light status bar icons. No "KEY_FROM" extra is set, so
     * mFrom reads null.
     */
    public static void startByActivity(Context context, String title, String url, String activityUrl) {
        Intent intent = new Intent(context, WebViewComprehensiveActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("url", activityUrl);
        intent.putExtra("isActivity", true);
        context.startActivity(intent);
    }

    /**
     * Runs before the layout is set up, so the status bar style is chosen first: light icons
     * through ImmersionBar for activity pages, dark icons through SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
     * otherwise.
     */
    @Override
    public void beforeInitView() {
        mIsActivityWeb = getIntent().getBooleanExtra("isActivity", false);
        if (mIsActivityWeb) {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTitle = getIntent().getStringExtra("title");
        mFrom = getIntent().getStringExtra("KEY_FROM");
        WebviewUtil.setWebview(mBinding.webview);
        // The share-success receiver is registered before any page loads, so a share started from
        // the first page can already be reported.
        initbd();
        // Lets page audio and video start without a tap.
        mBinding.webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        String u = mBinding.webview.getSettings().getUserAgentString();
        // Appends an app marker to the default user agent, so page scripts and servers can tell
        // the request comes from this app.
        mBinding.webview.getSettings().setUserAgentString(u + " kuailife_app");
        // The bar is 10 px high and is added to the WebView itself, so it is drawn over the top
        // edge of the page content.
        progressbar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10);
        progressbar.setLayoutParams(layoutParams);
        Drawable drawable = getResources().getDrawable(R.drawable.webview_progress, null);
        progressbar.setProgressDrawable(drawable);
        mBinding.webview.addView(progressbar);
        // Exposes every @JavascriptInterface method of WebViewJsBridge to page scripts as
        // window.jsObject.
        mBinding.webview.addJavascriptInterface(new WebViewJsBridge(), "jsObject");
        mBinding.webview.setHorizontalScrollBarEnabled(false);

        // Loads the page now; the method channels below are created afterwards, and the chrome and
        // view clients are installed later in initEvent.
        initData();

        initErrorPage();

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each channel gets the same context and WebView so it can run its native action and reply
        // to the page; _invoke picks the channel by method name.
        mMethodChannels.add(new FDMallGoodsDetailMethodChannel(mContext, mBinding.webview));
        mMethodChannels.add(new FDShareContentMethodChannel(mContext, mBinding.webview));
        mMethodChannels.add(new FDSaveImagesToAlbumMethodChannel(mContext, mBinding.webview));
        mMethodChannels.add(new FDTakeoutOrderDetailOperationMethodChannel(mContext, mBinding.webview));
        mMethodChannels.add(new FDOpenLoginPageMethodChannel(mContext, mBinding.webview));
        mMethodChannels.add(new FDStatusBarSettingMethodChannel(mContext, mBinding.webview));
        mMethodChannels.add(new FDNewsLikeEventMethodChannel(mContext, mBinding.webview));
        // The status-bar channel for newer Android versions also gets the root view, which it
        // needs on top of the WebView.
        mMethodChannels.add(new FDAndroid15StatusBarMethodChannel(mContext, mBinding.webview, mBinding.root));
        // On API 35 and above this replaces whatever insets listener setStatusBarPadding installed
        // earlier, because a view keeps only one listener. It pads all four sides with the
        // navigation-bar insets only, so the top padding is usually 0. A later setStatusBarPadding
        // call, for example from scrolling, replaces it again.
        if (Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(mBinding.root, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
                    Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            });
        }
    }

    @Override
    protected void setEdgeToEdge() {
        setStatusBarPadding(!mIsActivityWeb);
    }

    /**
     * Each call installs a new insets listener on the root, replacing the previous one, so the
     * latest call decides the padding. requestApplyInsets re-dispatches the insets at once, so the
     * change shows immediately. Example: status bar top 80 and navigation bar bottom 48 give
     * padding (0, 80, 0, 48) with true and (0, 0, 0, 48) with false.
     */
    private void setStatusBarPadding(boolean isVisibleRootStatusPadding) {
        // 对根视图应用WindowInsets监听器
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(statusBars.left, isVisibleRootStatusPadding ? statusBars.top : 0, statusBars.right, navigationBars.bottom);
                return insets;
            }
        });
        ViewCompat.requestApplyInsets(mBinding.root);
    }

    /**
     * Tapping the error layout reloads the current url with the login token added by
     * StringUtils.setUrlToken, not the bare URL.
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
     * Runs on the main thread because evaluateJavascript must be called from the UI thread; it
     * tells the page that login completed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChangeByH5Event event) {
        String methodName = "loginSuccess";
        webViewCallJs(methodName + "()");
    }

    /**
     * The order id is wrapped in single quotes, so order 123 becomes refreshOrderStatus('123').
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderStatusChangeByH5Event event) {
        String methodName = "refreshOrderStatus";
        webViewCallJs(methodName + "('" + event.getOrderId() + "')");
    }

    /**
     * Tells the page the share succeeded, then calls result() on every share channel so a share
     * started through invoke gets its answer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent event) {
        webViewCallJs("shareSucceed()");
        for (FDMethodChannel channel : mMethodChannels) {
            if (channel instanceof FDShareContentMethodChannel) {
                channel.result();
            }
        }
    }

    /**
     * The flag is sent as a quoted string, so a successful payment becomes paySuccess('true').
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayStateEvent(ComprehensivePayStateEvent event) {
        String methodName = "paySuccess";
        webViewCallJs(methodName + "('" + event.getPaySucceed() + "')");
    }

    /**
     * Only the "orderdetailfinish" code is handled. The page closes only when it was opened from a
     * refused order or from order submission; other origins and codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "orderdetailfinish":
                if ("refused_order".equals(mFrom) || "submitOrder".equals(mFrom)) {
                    this.finish();
                }
                break;
        }
    }

    /**
     * Works out the URL and header state. For an "/invitation" deep link it prefers the cached
     * invite JSON; without a cache it starts loadInviteCode, which calls initData again once the
     * data arrives. On that first pass url still holds the intent extra, which may be empty, and
     * then nothing loads. Each call sets a new scroll listener, replacing the old one.
     */
    public void initData() {
        url = getIntent().getStringExtra("url");
        // 受邀请
        Uri uri = getIntent().getData();
        if (uri != null) {
            if ("/invitation".equals(uri.getPath())) {
                // The key matches the one loadInviteCode writes, so after one successful request
                // later invitation links load from the cache.
                String json = (String) SPUtils.getTalk("KEY_INVIVATE_CODE_VO", "");
                if (!TextUtils.isEmpty(json)) {
                    inviteCodeVO = JsonUtil.fromJson(json, InvivateCodeVO.DataBean.class);
                    if (inviteCodeVO != null) {
                        url = inviteCodeVO.getInvite_url();
                        strimg = inviteCodeVO.getImage();
                        shareUrl = inviteCodeVO.getSharUrl();
                        strtitle = inviteCodeVO.getTitle();
                        mTitle = getString(R.string.app_name);
                        content = inviteCodeVO.getContent();
                    }
                } else {
                    loadInviteCode();
                }
            }
        }
        // An empty URL skips loading, which leaves the WebView blank until loadInviteCode supplies
        // a URL and calls initData again.
        if (!TextUtils.isEmpty(url)) {
            mBinding.webview.loadUrl(url);
        }
        // The intent title is shown first; onReceivedTitle later replaces it with the page's own
        // title when that title differs.
        if (!TextUtils.isEmpty(mTitle)) {
            mBinding.tvTitle.setText(mTitle);
        }
        // Activity mode hides both normal title bars, removes the status-bar padding so the page
        // draws under the status bar, and shows the overlay title with a share icon.
        if (mIsActivityWeb) {
            mBinding.clTitle.setVisibility(View.GONE);
            mBinding.baseHeadLayout.setVisibility(View.GONE);
            setStatusBarPadding(false);
            mBinding.rlActivityTitle.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the drawable's own minimum size first.
            Drawable rightDrawable = getResources().getDrawable(R.drawable.share_black);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            mBinding.baseOkTv.setCompoundDrawables(rightDrawable, null, null, null);
        }
        // Only in activity mode: any scroll away from the top (scrollY > 0) switches to the
        // regular head bar with status-bar padding and dark status icons, and returning to scrollY
        // 0 brings the overlay title back. Each scroll event installs a new insets listener
        // through setStatusBarPadding.
        mBinding.webview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (mIsActivityWeb) {
                    if (scrollY > 0) {
                        mBinding.baseHeadLayout.setVisibility(View.VISIBLE);
                        setStatusBarPadding(true);
                        mBinding.rlActivityTitle.setVisibility(View.GONE);
                        ImmersionBar.with(WebViewComprehensiveActivity.this).statusBarDarkFont(true).init();
                    } else {
                        mBinding.baseHeadLayout.setVisibility(View.GONE);
                        setStatusBarPadding(false);
                        mBinding.rlActivityTitle.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            private Activity context;
            private View customView;
            private CustomViewCallback customViewCallback;

            // An empty page title falls back to the "title" extra. A title equal to mTitle leaves
            // the header alone. Any other title is copied to both header views, and titles under 8
            // characters are enlarged to 20sp: "Orders" (6 characters) gets 20sp, a 12-character
            // title keeps the current size.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    if (title.equals(mTitle)) {

                    } else {
                        mBinding.tvTitle.setText(title);
                        mBinding.baseTitleTv.setText(title);
                        if (mBinding.tvTitle.getText().length() < 8) {
                            mBinding.tvTitle.setTextSize(20);
                            mBinding.baseTitleTv.setTextSize(20);
                        }
                    }
                } else if (getIntent().hasExtra("title")) {
                    String title_ = getIntent().getStringExtra("title");
                    mBinding.tvTitle.setText(title_);
                    mBinding.baseTitleTv.setText(title_);
                }
            }

            // Handles window.open and target=_blank links. A WebView that is never shown is handed
            // back through the transport message. Its first navigation is intercepted and opened
            // in a new instance of this activity with only the "url" extra, and returning true
            // tells the WebView that the window was created.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView mWebView = new WebView(WebViewComprehensiveActivity.this);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                mWebView.setWebChromeClient(new WebChromeClient());
                mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (WebViewComprehensiveActivity.this != null) {
                            Intent intent = new Intent(WebViewComprehensiveActivity.this, WebViewComprehensiveActivity.class);
                            intent.putExtra("url", url);
                            WebViewComprehensiveActivity.this.startActivity(intent);
                        }

                        return true;
                    }
                });
                transport.setWebView(mWebView);
                resultMsg.sendToTarget();
                return true;
            }

            // At 100 the bar hides. A later load reporting less than 100 makes it visible again
            // before the progress value is set.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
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

            // WebviewUtil.askLocation handles the location permission and answers the page's
            // geolocation request through the callback.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                WebviewUtil.askLocation(WebViewComprehensiveActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = filePathCallback;
                if (null != fileChooserParams && null != fileChooserParams.getAcceptTypes() && fileChooserParams.getAcceptTypes().length > 0) {
                    // 获取指定的mineType
                    String mineType = fileChooserParams.getAcceptTypes()[0];
                    if (mineType.equals("image/*")) {
                        // 打开图片选择
                        openPictureSelector(true);
                    } else if (mineType.equals("video/*")) {
                        // 打开视频选择
                        openPictureSelector(false);
                    } else {
                        // 打开整个文件浏览器
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_SELECT_CODE);
                    }
                } else {
                    // 打开整个文件浏览器
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_SELECT_CODE);
                }
                return true;
            }

            // Shows fullscreen video by moving the supplied view into flFullScreen and hiding the
            // WebView. If a custom view is already shown, the new request is turned down at once
            // through its callback.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewCallback = callback;
                context = WebViewComprehensiveActivity.this;
                mBinding.flFullScreen.addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                mBinding.flFullScreen.setVisibility(View.VISIBLE);
                mBinding.webview.setVisibility(View.GONE);
            }

            // Reverses onShowCustomView and notifies the saved callback last. It does nothing when
            // no custom view is showing.
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (customView == null) {
                    return;
                }
                context = WebViewComprehensiveActivity.this;
                mBinding.webview.setVisibility(View.VISIBLE);
                mBinding.flFullScreen.setVisibility(View.GONE);
                mBinding.flFullScreen.removeView(customView);
                customView = null;
                customViewCallback.onCustomViewHidden();
            }
        });
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mBinding.webview.setVisibility(View.VISIBLE);
                if ((url.startsWith("http:") || url.startsWith("https:")) && !url.endsWith(".apk")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                // 应用内 scheme 跳转
                if (url.startsWith("feidu://") || url.startsWith("klife://")) {
                    if (UIHelper.openPageByScheme(mContext, url)) {
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
                if (url.startsWith("itms-services:")) {
                    return true;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {

                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            // Any certificate error cancels the load, so a page with a bad certificate does not
            // display.
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                sslErrorHandler.cancel();
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            // The WebView is shown and the error layout hidden only while isError is false; the
            // flag is then reset for the next load. Closing the progress dialog here also ends any
            // dialog left open by a share or invite request.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!isError) {
                    mBinding.webview.setVisibility(View.VISIBLE);
                    mBinding.rlError.loadErrorLayout.setVisibility(View.GONE);
                }
                isError = false;
                dismissProgressDialog();
            }
        });

        // Both share buttons share the current url through the server's share-parameter lookup.
        mBinding.baseOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePostData(url);
            }
        });

        mBinding.ivShareWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePostData(url);
            }
        });
        mBinding.ivBackWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mBinding.baseBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Asks the page first by evaluating appGoback(); the result arrives as a JSON string. Empty or
     * "null" means the page did not handle back, so the WebView goes back in its history or the
     * activity finishes. "false" finishes at once, skipping history. Any other value, such as
     * "true", means the page handled it and nothing native happens.
     */
    @Override
    public void onBackPressed() {
        mBinding.webview.evaluateJavascript("appGoback()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String msg) {
                if (TextUtils.isEmpty(msg) || "null".equals(msg) || "false".equals(msg)) {
                    if (mBinding.webview.canGoBack() && !"false".equals(msg)) {
                        mBinding.webview.goBack();//goBack()表示返回WebView的上一页面
                    } else {
                        finish();//关闭当前页面
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.webview.onPause();
    }

    /**
     * Removing before adding keeps a single registration with MallOrderUtils across repeated
     * resumes. The listener stays registered in the background until onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        mBinding.webview.onResume();
        MallOrderUtils.get().removeListener(this);
        MallOrderUtils.get().addListener(this);
    }

    /**
     * Unregisters the share receiver registered by initbd and drops the order listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
        MallOrderUtils.get().removeListener(this);
    }

    /**
     * The share SDK gets the result first. FILE_SELECT_CODE answers the chooser with the single
     * returned URI, or with an empty array on cancel, because the WebView waits for that answer.
     * FILE_CAPTURE_REQUEST with RESULT_OK turns each picked item's path into a URI; an item with
     * an empty path stays null in the array. Any other request code reloads the page, for example
     * after a screen opened through open with a request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (requestCode == FILE_SELECT_CODE) {
            try {
                Uri[] results = new Uri[]{};
                if (data != null) {
                    Uri uri = data.getData();
                    results = new Uri[]{uri};
                }
                if (null != mUploadCallbackAboveL) {
                    mUploadCallbackAboveL.onReceiveValue(results);
                }
            } catch (Exception e) {
            }
        } else if (requestCode == FILE_CAPTURE_REQUEST) {
            if (resultCode == RESULT_OK) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList == null || selectList.isEmpty()) {
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                    }
                    return;
                }
                if (mUploadCallbackAboveL != null) {
                    Uri[] results = new Uri[selectList.size()];
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        if (!TextUtils.isEmpty(localMedia.getPath())) {
                            results[i] = Uri.parse(localMedia.getPath());
                        }
                    }
                    mUploadCallbackAboveL.onReceiveValue(results);
                }
            } else {
                try {
                    Uri[] results = new Uri[]{};
                    if (data != null) {
                        Uri uri = data.getData();
                        results = new Uri[]{uri};
                    }
                    if (null != mUploadCallbackAboveL) {
                        mUploadCallbackAboveL.onReceiveValue(results);
                    }
                } catch (Exception e) {
                }
            }
        } else {
            mBinding.webview.reload();
        }

    }

    /**
     * Runs a script in the page and ignores its result. Callers are on the UI thread: EventBus
     * MAIN handlers or bridge code already posted to it.
     */
    public void webViewCallJs(String methodName) {
        mBinding.webview.evaluateJavascript(methodName, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    /**
     * Share path used by onViewClick command 301 and sendEvent command 109, through a different
     * endpoint than sharePostData. On code "ok" it shares the returned image, title, subtitle,
     * copy text and URL; a blank subtitle is sent as a single space. Other codes show the server
     * message.
     */
    private void SharePostData(final String url) {
        Map<String, Object> paramsmap = new HashMap<String, Object>();
        paramsmap.put("url", url);
        HttpGOUtils.Post(mContext, "api/news/share/params", paramsmap, WebShareGOVo.class, new GoCallback() {
            @Override
            public void setData(BaseGOVO vo) {
                if (vo instanceof WebShareGOVo) {
                    WebShareGOVo model = (WebShareGOVo) vo;
                    if (model.code.equals("ok")) {
                        String imgurl = model.getData().getImageURL();
                        String title = model.getData().getTitle();
                        String content = model.getData().getSubtitle();
                        String copy_text = model.getData().getShare_copy_text();
                        if (TextUtils.isEmpty(model.getData().getSubtitle())) {
                            content = " ";
                        }
                        String url = model.getData().getUrl();
                        ShareUtil.share(WebViewComprehensiveActivity.this, imgurl, title, content, copy_text, url, null);
                    } else {
                        ToastUtils.show(model.message);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Shares the stored fields as they stand, with no server lookup; onViewClick command 2 fills
     * them just before calling this.
     */
    private void toShare() {
        ShareUtil.share(this, strimg, strtitle, content, mShareCopyText, url, null);
    }

    /**
     * Shows a progress dialog and asks the server for share parameters for the given URL. On
     * success it stores the image, title and subtitle in the share fields and shares a ShareModel
     * that also carries copy text and mini-program data. A null data block ends without sharing.
     * Every callback path dismisses the dialog.
     */
    private void sharePostData(final String url) {
        Map<String, Object> paramsmap = new HashMap<String, Object>();
        paramsmap.put("url", url);
        showProgressDialog();
        CommonHttpUtils.postRequest(mContext, "index.php/api/common/getShareParams", paramsmap, WebShareVo.class, new Callback<WebShareVo>() {
            @Override
            public void onSuccess(WebShareVo model) {
                dismissProgressDialog();
                if (model.getData() == null) return;
                strimg = model.getData().getImageURL();
                strtitle = model.getData().getTitle();
                content = model.getData().getSubtitle();
                String url = model.getData().getUrl();
                ShareModel shareModel = new ShareModel();
                shareModel.setTitle(model.getData().getTitle());
                shareModel.setPic(model.getData().getImageURL());
                shareModel.setWeb_url(model.getData().getUrl());
                shareModel.setContent(model.getData().getSubtitle());
                shareModel.setShare_copy_text(model.getData().getShare_copy_text());
                shareModel.setMiniShareModel(model.getData().getMini());
                ShareUtil.share(WebViewComprehensiveActivity.this, shareModel);
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                dismissProgressDialog();
            }
        }, false);
    }

    /**
     * Results from MallOrderUtils actions. 1001 and 1002 reload the page, 1003 closes it, 1004
     * opens order submission, 1005 opens the cart, and 1006 only closes the progress dialog, such
     * as the one shown for "order again". Other codes are ignored.
     */
    @Override
    public void onSuccess(int type) {
        switch (type) {
            case 1001:
            case 1002:
                getOrderData();
                break;
            case 1003:
                finish();
                break;
            case 1004:
                dismissProgressDialog();
                startActivity(new Intent(WebViewComprehensiveActivity.this, SubmitMallOrderActivity.class));
                break;
            case 1005:
                dismissProgressDialog();
                // 回到购物车
                startActivity(new Intent(this, MallCartActivity.class));
                break;
            case 1006:
                dismissProgressDialog();
                break;
        }
    }

    /**
     * Requests the quick-message list for an order chat: message type "3", client side, version
     * "V2", with toType choosing the other party (contactRider passes "1"). A result opens the
     * chat through popListAtBottom; an empty result shows a toast.
     */
    private void getQuickMessageList(String toType, String order_id, String rider_tel, String rider_im_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "3");
        map.put("order_id", order_id);
        map.put("client_type", "client");
        map.put("to_type", toType);
        map.put("version", "V2");
        NewHttpUtils.post(this, "/api/quick_Message/getQuickMessageList", map, QuickMessageVO.class, new Callback<QuickMessageVO>() {
            @Override
            public void onSuccess(QuickMessageVO vo) {
                popListAtBottom(mContext, vo, order_id, rider_tel, rider_im_id);
            }

            @Override
            public void onEmpty() {
                ToastUtils.show("暂无相关数据");
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Picks the chat id: the IM account returned by the server when it is non-empty, otherwise the
     * rider IM id passed from the page. Example: an empty Im_user_id and chatId "r1" open chat
     * "r1".
     */
    private void popListAtBottom(Context context, QuickMessageVO vo, String orderId, String tel, String chatId) {
        String imUserId = vo.data.Im_user_id;
        Bundle bundle = new Bundle();
        // 优先使用接口返回的 IM 账号
        if (TextUtils.isEmpty(vo.data.Im_user_id)) {
            bundle.putString("KEY_CHAT_ID", chatId);
        } else {
            bundle.putString("KEY_CHAT_ID", vo.data.Im_user_id);
            chatId = imUserId;
        }
        bundle.putString("contact_tel", tel);
        bundle.putString("KEY_CHAT_MSG", "");
        bundle.putString("KEY_ORDER_TYPE", "2");
        bundle.putString("KEY_ORDER_ID", orderId);
        QuickMessageUtils.openChat(mContext, chatId, "", "", false);
    }

    /**
     * A requestCode of 0 starts the screen normally. Any other code uses startActivityForResult,
     * and onActivityResult then reloads the page unless the code is FILE_CAPTURE_REQUEST. Both
     * paths use the slide-in transition.
     */
    public void open(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (requestCode == 0) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    // An order was cancelled or received (1001/1002): the page loads again and shows its new state.
    private void getOrderData() {
        mBinding.webview.reload();
    }

    @Override
    public void onError(int type) {

    }

    /**
     * 此处实现与js交互，方便js调用本地方法
     */
    class WebViewJsBridge {
        /**
         * These hold the dialogs returned by MallOrderUtils in operationsBtnClick; a new operation
         * of the same kind replaces the earlier reference.
         */
        private Dialog mCancelDialog;
        private Dialog mDeleteDialog;
        private Dialog mPayNowDialog;
        private Dialog mConfirmDialog;

        /**
         * Generic entry point for the method channels. Calls from page scripts arrive on a WebView
         * background thread, so the work is posted to the UI thread before any channel runs.
         */
        @JavascriptInterface
        public void invoke(final String method, final String paramStr) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    _invoke(method, paramStr, false);
                }
            });
        }

        /**
         * A null or empty method name is ignored. Every channel whose name equals the method runs,
         * so two channels with the same name would both run, and an unknown name does nothing.
         */
        private void _invoke(String method, String paramStr, Boolean isCallback) {
            if (method == null || method.isEmpty()) {
                return;
            }
            for (FDMethodChannel channel : mMethodChannels) {
                if (!method.equals(channel.getMethodName())) {
                    continue;
                }
                channel.exe(paramStr, isCallback);
            }
        }

        /**
         * Lets the page start the standard share for the current url.
         */
        @JavascriptInterface
        public void shareTo() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sharePostData(url);
                }
            });
        }

        /**
         * 关闭当前h5页面
         */
        @JavascriptInterface
        public void closePage() {
            finish();
        }

        /**
         * An empty string or "{}" fails at once with a toast and paySuccess('false'). Otherwise
         * the JSON is parsed into an Order; a null order, a missing order_id or a parse exception
         * fails the same way. With neither mType nor type set, the type becomes "20". A type value
         * is copied into mType and sent as KEY_TYPE. With only mType set, it is kept and no
         * KEY_TYPE extra is added. Example: {"order_id":"9","type":"3"} opens PayActivity with
         * KEY_TYPE "3".
         */
        @JavascriptInterface
        public void pay(String orderParams) {
            if (TextUtils.isEmpty(orderParams) || "{}".equals(orderParams)) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("数据异常，请稍后重试");
                        webViewCallJs("paySuccess('false')");
                    }
                });
            } else {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            OrderCrateVO orderVO = new OrderCrateVO();
                            OrderCrateVO.Order order = JsonUtil.fromJson(orderParams, OrderCrateVO.Order.class);
                            if (order == null || TextUtils.isEmpty(order.getOrder_id())) {
                                ToastUtils.show("数据异常，请稍后重试");
                                webViewCallJs("paySuccess('false')");
                                return;
                            }
                            Intent intent = new Intent(WebViewComprehensiveActivity.this, PayActivity.class);
                            intent.putExtra("KEY_FROM", mFrom + " webview");
                            if (TextUtils.isEmpty(order.mType) && TextUtils.isEmpty(order.type)) {
                                order.mType = "20";
                                intent.putExtra("KEY_TYPE", "20");
                            } else if (!TextUtils.isEmpty(order.type)) {
                                order.mType = order.type;
                                intent.putExtra("KEY_TYPE", order.mType);
                            }

                            orderVO.setData(order);
                            intent.putExtra("order", orderVO);
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.show("数据异常，请稍后重试");
                            webViewCallJs("paySuccess('false')");
                        }
                    }
                });
            }
        }

        /**
         * 修改用户是否已收藏状态
         *
         * @param hadCollected 是否已收藏
         */

        @JavascriptInterface
        public void hadCollected(boolean hadCollected) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.ivCollect.setVisibility(View.VISIBLE);
                    GlideManager.loadImg(hadCollected ? R.drawable.ic_web_title_hadcollected : R.drawable.ic_web_title_collect, mBinding.ivCollect);
                    mBinding.ivCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 用户点击收藏
                            webViewCallJs("collectTo()");
                        }
                    });
                }
            });
        }

        /**
         * Opens the round-the-clock customer-service chat, the same action as contactCustomer and
         * onViewClick command 200.
         */
        @JavascriptInterface
        public void openCustomService() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QuickMessageUtils.open24HourCustomerConversation(WebViewComprehensiveActivity.this);
                }
            });
        }

        @JavascriptInterface
        public void openCustomChat(String chatInfoJson) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QuickMessageUtils.openJsCustomChat(WebViewComprehensiveActivity.this, chatInfoJson);
                }
            });
        }

        /**
         * Passes the coordinates as the page sent them to the navigation dialog; nothing here
         * checks or parses them.
         */
        @JavascriptInterface
        public void openMapNavigation(String lat, String lng) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DaoHangUtils.initDialog(WebViewComprehensiveActivity.this, lat, lng);
                }
            });
        }

        @JavascriptInterface
        public void showShareBtn(boolean show) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.ivShare.setVisibility(show ? View.VISIBLE : View.GONE);
                    mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideKeyboard(v.getWindowToken());
                            mBinding.webview.evaluateJavascript("getRouterUrl()", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String routerUrl) {
                                    if (TextUtils.isEmpty(routerUrl) || "null".equals(routerUrl)) {
                                        sharePostData(url);
                                        return;
                                    }
                                    routerUrl = routerUrl.substring(1, routerUrl.length() - 1);
                                    sharePostData(routerUrl);
                                }
                            });
                        }
                    });
                }
            });
        }

        /**
         * The click listener is set only when showing; hiding keeps any earlier listener on the
         * now invisible button.
         */
        @JavascriptInterface
        public void showCollectBtn(boolean show) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.ivCollect.setVisibility(show ? View.VISIBLE : View.GONE);
                    if (show) {
                        mBinding.ivCollect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                webViewCallJs("collectTo()");
                            }
                        });
                    }
                }
            });
        }

        /**
         * Turns the right-hand text into the disclaimer button, and a tap calls openDisclaimers()
         * in the page. The share and collect icons are always hidden, even when show is false.
         */
        @JavascriptInterface
        public void showDisclaimersBtn(boolean show) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.tvRight.setText("免责声明");
                    mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 用户点击免责声明
                            webViewCallJs("openDisclaimers()");
                        }
                    });
                    mBinding.tvRight.setVisibility(show ? View.VISIBLE : View.GONE);
                    mBinding.ivCollect.setVisibility(View.GONE);
                    mBinding.ivShare.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void openUserScore() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UserScoreActivity.startActivity(WebViewComprehensiveActivity.this);
                }
            });
        }

        /**
         * Hiding removes the normal title, the head bar, the overlay title and the status-bar
         * padding. Showing only makes the normal title visible again; the other bars and the
         * padding are left as they are.
         */
        @JavascriptInterface
        public void hideWebviewTitle(boolean hide) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.clTitle.setVisibility(hide ? View.GONE : View.VISIBLE);
                    if (hide) {
                        mBinding.baseHeadLayout.setVisibility(View.GONE);
                        mBinding.rlActivityTitle.setVisibility(View.GONE);
                        setStatusBarPadding(false);
                    }
                }
            });
        }

        /**
         * Switches activity mode at run time, which also turns the scroll-driven title swap on or
         * off. Both branches hide the head bar and drop the status-bar padding; only activity mode
         * shows the overlay title and sets light status icons.
         */
        @JavascriptInterface
        public void showActivityTitle(boolean show) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mIsActivityWeb = show;
                    if (mIsActivityWeb) {
                        ImmersionBar.with(WebViewComprehensiveActivity.this).statusBarDarkFont(false).init();
                        mBinding.baseHeadLayout.setVisibility(View.GONE);
                        mBinding.rlActivityTitle.setVisibility(View.VISIBLE);
                        setStatusBarPadding(false);
                    } else {
                        mBinding.baseHeadLayout.setVisibility(View.GONE);
                        setStatusBarPadding(false);
                        mBinding.rlActivityTitle.setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * Answers synchronously on the bridge thread with "lat,lng". The device location is used
         * only when the user has not chosen an address and a location exists; otherwise the stored
         * Constant coordinates are returned. Example: latitude 14.5 and longitude 121.0 give
         * "14.5,121.0".
         */
        @JavascriptInterface
        public String getUserLatLng() {
            if (!AppApplication.getInstance().isUserDivSelectedAddress() && AppApplication.mDeviceLocation != null) {
                if (AppApplication.mDeviceLocation != null) {
                    double lat = AppApplication.mDeviceLocation.getLatitude();
                    double lng = AppApplication.mDeviceLocation.getLongitude();
                    return String.format("%s,%s", lat, lng);
                }
                return String.format("%s,%s", Constant.mLat, Constant.mLng);
            }
            return String.format("%s,%s", Constant.mLat, Constant.mLng);
        }

        /**
         * js/H5调取Android / Java方法获取用户信息
         *
         * @return 用户信息
         */
        @JavascriptInterface
        public String getUserInfo() {
            UserInfoVO userInfoVO = AppApplication.getInstance().getUserInfoVO();
            if (userInfoVO == null || userInfoVO.getData() == null) {
                return "";
            }
            return JsonUtil.toJson(AppApplication.getInstance().getUserInfoVO().getData());
        }

        /**
         * Gives the page the app's request header parameters as JSON.
         */
        @JavascriptInterface
        public String getHeaderParams() {
            return JsonUtil.toJson(HttpParamsUtils.getHeaderParams());
        }

        /**
         * An empty URL shows a toast; anything else is routed through UIHelper.openPageByScheme.
         */
        @JavascriptInterface
        public void launchUrl(String url) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils.show("抱歉！路由参数url为空，请联系24小时客服反馈。");
                    } else {
                        UIHelper.openPageByScheme(WebViewComprehensiveActivity.this, url);
                    }
                }
            });
        }

        /**
         * Opens another instance of this screen through simpleStart with an empty origin tag; the
         * hideTitle argument is not passed on.
         */
        @JavascriptInterface
        public void openWebview(String title, String url, boolean hideTitle) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    simpleStart(mContext, title, url, "");
                }
            });
        }

        /**
         * Maps order buttons to actions: "1" cancel, "2" pay, "3" delete, "6" confirm receipt, "9"
         * pay the price difference, "10" cancel that payment, "11" toast only, "12" order again,
         * "13" write a review; unknown ids do nothing. For "2" the id is wrapped in brackets, so
         * order 55 is sent as KEY_ID "[55]" with KEY_TYPE "2". The dialog actions report back
         * through onSuccess.
         */
        @JavascriptInterface
        public void operationsBtnClick(String op_id, String order_id, String pay_diff_price) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (op_id) {
                        case "1":
                            mCancelDialog = MallOrderUtils.get().cancelOrder(WebViewComprehensiveActivity.this, order_id, "index.php/api/order/cancel");
                            break;
                        case "2":
                            Intent intent = new Intent(WebViewComprehensiveActivity.this, PayActivity.class);
                            intent.putExtra("KEY_ID", "[" + order_id + "]");
                            intent.putExtra("KEY_TYPE", "2");
                            intent.putExtra("KEY_FROM", mFrom + " webview");
                            startActivity(intent);
                            break;
                        case "3":
                            mDeleteDialog = MallOrderUtils.get().deleteConfirm(WebViewComprehensiveActivity.this, order_id);
                            break;
                        case "6":
                            mConfirmDialog = MallOrderUtils.get().confirmReceive(WebViewComprehensiveActivity.this, order_id);
                            break;
                        case "9":
                            mPayNowDialog = MallOrderUtils.get().payDiffPrice(WebViewComprehensiveActivity.this, true, order_id, pay_diff_price);
                            break;
                        case "10":
                            mPayNowDialog = MallOrderUtils.get().cancelPayDiffOrder(WebViewComprehensiveActivity.this, order_id);
                            break;
                        case "11":
                            ToastUtils.show("联系客服，可以在订单内加商品");
                            break;
                        case "12":
                            // 再来一单
                            showProgressDialog();
                            MallOrderUtils.get().payAgain(mContext, order_id);
                            break;
                        case "13":
                            startActivity(OrderCommentActivity.actionToActivity(WebViewComprehensiveActivity.this, order_id));
                            break;
                    }
                }
            });
        }

        @JavascriptInterface
        public void contactCustomer() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mqCustom();
                }
            });
        }

        /**
         * Fetches the quick messages for the rider side ("1") and then opens the chat.
         */
        @JavascriptInterface
        public void contactRider(String order_id, String rider_tel, String rider_im_id) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getQuickMessageList("1", order_id, rider_tel, rider_im_id);
                }
            });
        }

        /**
         * For "single" contact type it opens the warehouse chat id directly. Otherwise it asks the
         * IM service for a shop contact group using the logged-in uid, which needs user data to be
         * loaded. Code "200" opens the group chat; any other code shows the server's description.
         */
        @JavascriptInterface
        public void contactMall(String order_id, String warehouse_id, String warehouse_contact_type, String warehouse_chat_id, String contact_tel) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("single".equals(warehouse_contact_type)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("contact_tel", contact_tel);
                        bundle.putBoolean("report", false);
                        bundle.putString("KEY_CHAT_ID", warehouse_chat_id);
                        bundle.putString("KEY_ENTRANCE", "2");
                        QuickMessageUtils.openChat(mContext, warehouse_chat_id, "", "", false);
                        return;
                    }
                    String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("uid", uid);
                    map.put("id", warehouse_id);
                    map.put("contact_type", "shop");
                    IMDataUtils.post(WebViewComprehensiveActivity.this, "api/message/contact", map, IMContactVO.class, new PostCallback() {
                        @Override
                        public void success(BaseVO baseVO) {
                            IMContactVO vo = (IMContactVO) baseVO;
                            if (vo.getCode().equals("200")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("KEY_CHAT_ID", vo.getData().getGroup_id());
                                bundle.putString("KEY_ORDER_TYPE", "3");
                                bundle.putString("KEY_ORDER_ID", order_id);
                                QuickMessageUtils.openChat(mContext, vo.getData().getGroup_id(), "", "", true);
                            } else {
                                ToastUtils.show(vo.getDesc());
                            }
                        }
                    });
                }
            });
        }

        /**
         * Opens the warehouse page for the id exactly as the page passed it.
         */
        @JavascriptInterface
        public void mallWareHouse(String Warehouse_id) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MallWareHourseActivity.start(mContext, Warehouse_id);
                }
            });
        }

        @JavascriptInterface
        public void submitMallOrder() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    startActivity(new Intent(mContext, SubmitMallOrderActivity.class));
                }
            });
        }

        /**
         * array[0] is the command and later indexes hold its fields, so an array shorter than a
         * command expects throws. It runs on the bridge thread: some commands post to the UI
         * thread, others act directly. Only "8" with a logged-in user and "100" return a value
         * (the uid, or "0" when logged out); every other path returns null.
         */
        @JavascriptInterface
        public String onViewClick(final String[] array) {
            Log.i("lyk", array.toString());
            String id = array[0];
            Log.i("lyk", id);
            switch (id) {
                case "1":
                    WebViewComprehensiveActivity.this.finish();
                    break;
                case "2":
                    // Command "2" overwrites the share fields and url, so later shares and the
                    // error-page retry use this new URL as well.
                    strtitle = array[1];
                    content = array[2];
                    url = array[3];
                    strimg = array[4];
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toShare();
                        }
                    });
                    break;
                case "3":
                    //复制
                    String copy = array[1];
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(copy);
                    showCustomToast("复制成功");
                    break;
                case "5":
                    String lat = array[1];
                    String lng = array[2];
                    Logger.i(lat + "," + lng);
                    MapUtils.open(mContext, lat, lng);
                    break;
                case "8":
                    //调用登录
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        UIHelper.openCodeLoginActivity(mContext);
                    } else {
                        // When a user is logged in, command "8" returns the uid instead of opening
                        // login.
                        return AppApplication.getInstance().getUserInfoVO().getData().getUid();
                    }
                    break;
                case "100":
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        return "0";
                    } else {
                        return AppApplication.getInstance().getUserInfoVO().getData().getUid();
                    }
                case "101":
                    // 跳转到商家
                    String restaurantId = array[1];
                    if (!TextUtils.isEmpty(restaurantId)) {
                        // An empty shop id is ignored; "102" below opens the shop without that
                        // check and passes the page's bonus id with type "100".
                        UIHelper.openTakeoutShop(mContext, "", restaurantId, "", "", "");
                    }
                    break;
                case "102":
                    String restaurantId2 = array[1];
                    String couMeituanBonusId = array[2];
                    UIHelper.openTakeoutShop(mContext, "", restaurantId2, "", couMeituanBonusId, "100");
                    break;
                case "103":
                    String articleId = array[1];
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", articleId);
                    UIHelper.open((Activity) mContext, ArticalDetailActivity.class, mBundle, 0);
                    break;
                case "104":
                    //微信支付
                    EventBus.getDefault().post(new EBMessageVO("weixin_pay"));
                    finish();
                    break;
                case "200":
                    //联系客服
                    mqCustom();
                    break;
                case "201":
                    // 点击去凑单
                    finish();
                    // The cart request goes out after finish(), so whichever screen listens for
                    // "showCartFragment" handles it.
                    EventBus.getDefault().post(new EventBusModel("showCartFragment"));
                    break;
                case "203":
                    // 跳转到首页商城
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Intent intent = new Intent(mContext, MainActivity.class);
                            intent.putExtra("KEY_POSITION", MainActivity.MALL);
                            // NEW_TASK together with CLEAR_TASK drops every screen in the task and
                            // reopens the main screen on the mall tab.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    });
                    break;
                case "204":
                    // 跳转到商品详情
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String goodsId = array[1];
                            MallGoodsDetailActivity.start(WebViewComprehensiveActivity.this.mContext, "", goodsId, "");
                        }
                    });
                    break;
                case "301":
                    // 点击分享
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the older share path, SharePostData, with the current url.
                            SharePostData(url);
                        }
                    });
                    break;
            }
            return null;
        }

        /**
         * The message is JSON whose "cmd" field picks the action, and other fields supply the ids.
         * It is parsed on the UI thread. An unknown cmd does nothing.
         */
        @JavascriptInterface
        public void sendEvent(final String message) {
            Log.v("wwl", message);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String cmd = JsonUtil.getJsonStr(message, "cmd");
                    String paramsId;
                    Intent intent;
                    switch (cmd) {
                        //跳转到商家
                        case "101":
                            paramsId = JsonUtil.getJsonStr(message, "merchant_id");
                            UIHelper.openTakeoutShop(mContext, "", paramsId, "", "", "");
                            break;
                        case "102":
                            paramsId = JsonUtil.getJsonStr(message, "merchant_id");
                            String voucherId = JsonUtil.getJsonStr(message, "goods_id");
                            UIHelper.openTakeoutShop(mContext, "", paramsId, "", voucherId, "100");
                            break;
                        case "105":
                            paramsId = JsonUtil.getJsonStr(message, "goods_id");
                            MallGoodsDetailActivity.start(mContext, paramsId);
                            break;
                        case "106":
                            paramsId = JsonUtil.getJsonStr(message, "merchant_id");
                            UIHelper.openTakeoutShop(mContext, "", paramsId, Intent.FLAG_ACTIVITY_NEW_TASK);
                            break;
                        //登录
                        case "107":
                            //调用登录
                            if (AppApplication.getInstance().getUserInfoVO() == null) {
                                // Command "107" opens login when no user is loaded. Otherwise it
                                // reloads the page with the token and clears the history, so back
                                // does not return to the pages opened before login.
                                UIHelper.openCodeLoginActivity(mContext);
                            } else {
                                url = StringUtils.setUrlToken(url);
                                mBinding.webview.loadUrl(url);
                                mBinding.webview.clearHistory();
                            }
                            break;
                        // 去使用优惠券
                        case "108":
                            String getPageType = JsonUtil.getJsonStr(message, "get_type");
                            String shopId = JsonUtil.getJsonStr(message, "shop_id");
                            String shopType = JsonUtil.getJsonStr(message, "is_waimai");
                            String couponId = JsonUtil.getJsonStr(message, "coupon_id");
                            // A shop coupon ("get_type" "1" with a shop id that is neither empty
                            // nor "0") opens that shop. Otherwise "is_waimai" picks a main tab or
                            // a login-gated screen. Example: get_type "1" with shop_id "0" falls
                            // through to the tab switch, and is_waimai "4" opens the mall tab with
                            // the task cleared.
                            if ("1".equals(getPageType) && !TextUtils.isEmpty(shopId) && !"0".equals(shopId)) {
                                UIHelper.openTakeoutShop(mContext, "优惠券页", shopId, "", "", "");
                                break;
                            }
                            switch (shopType) {
                                // 外卖
                                case "1":
                                    intent = new Intent(mContext, MainActivity.class);
                                    intent.putExtra("KEY_POSITION", MainActivity.FOOD);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    break;
                                // 商城
                                case "4":
                                    intent = new Intent(mContext, MainActivity.class);
                                    intent.putExtra("KEY_POSITION", MainActivity.MALL);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    break;
                                case "0":
                                    intent = new Intent(mContext, MainActivity.class);
                                    intent.putExtra("KEY_POSITION", MainActivity.HOME);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    break;
                                // 充值中心
                                case "7":
                                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                                        UIHelper.openCodeLoginActivity(mContext);
                                    } else {
                                        startActivity(new Intent(mContext, RechargeCenterActivity.class));
                                    }
                                    break;
                                // 跑客
                                case "8":
                                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                                        UIHelper.openCodeLoginActivity(mContext);
                                    } else {
                                        startActivity(new Intent(mContext, RunnerHomeActivity.class));
                                    }
                                    break;
                                // 优惠券可用商品
                                case "9":
                                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                                        UIHelper.openCodeLoginActivity(mContext);
                                    } else {
                                        CouponGoodsActivity.startActivity(mContext, couponId);
                                    }
                                    break;
                            }
                            break;
                        // 分享
                        case "109":
                            // The shared link is stored in shareUrl and shared through the older
                            // endpoint.
                            shareUrl = JsonUtil.getJsonStr(message, "shareUrl");
                            SharePostData(shareUrl);
                            break;
                        // 广告跳转
                        case "110":
                            H5NewsImgAdv obj = JsonUtil.fromJson(JsonUtil.getJsonStr(message, "advObj"), H5NewsImgAdv.class);
                            // 1跳转商家 2跳转商品类目 3打开外部链接
                            if (obj.jump_type == 1) {
                                UIHelper.openTakeoutShop(mContext, "", obj.jump_content, Intent.FLAG_ACTIVITY_NEW_TASK);
                            } else if (obj.jump_type == 2) {
                                MallCategoryActivity.start(mContext, obj.jump_content, "", "", false);
                            } else if (obj.jump_type == 3) {
                                Uri webAddress = Uri.parse(obj.jump_content);
                                Intent goWeb = new Intent(Intent.ACTION_VIEW, webAddress);
                                startActivity(goWeb);
                            }
                            break;
                        // 已登录时带 token 重新加载
                        case "111":
                            // Command "111" does the same token reload as "107", but only when a
                            // user is loaded, and never opens login.
                            if (AppApplication.getInstance().getUserInfoVO() != null) {
                                AppApplication.getInstance().getUserInfoVO().getData();
                                url = StringUtils.setUrlToken(url);
                                mBinding.webview.loadUrl(url);
                                mBinding.webview.clearHistory();
                            }
                            break;
                        // 通知更新用户信息
                        case "112":
                            // Other screens hear about user-info changes made by the page through
                            // this EventBus event.
                            EventBus.getDefault().post(new UpdateH5UserInfoEvent());
                            break;
                    }
                }
            });
        }

        private void mqCustom() {
            QuickMessageUtils.open24HourCustomerConversation(WebViewComprehensiveActivity.this);
        }

        /**
         * The value is pasted into the script as it stands, so a string must bring its own quotes:
         * "'abc'" runs getKey('abc').
         */
        public void callHtmlJS(final String value) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.webview.loadUrl("javascript:getKey(" + value + ")");
                }
            });
        }
    }

    /**
     * Reports a finished share to the server. On the "share_util_bd_send" broadcast it signs the
     * current url, device number, share type and uid (empty when logged out); MD5Utils.getString
     * returns the timestamp at index 0 and the signature at index 1. All fields are then posted
     * with OkGo and the response is ignored.
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String uid = "";
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            }
            if (intent.getAction().equals("share_util_bd_send")) {
                String[] params = new String[]
                        {
                                "result=" + url,
                                "equipment_num=" + MD5Utils.equipmentMum(mContext),
                                "type=" + intent.getStringExtra("type"),
                                "uid=" + uid
                        };
                String[] signed = MD5Utils.getString(params);
                String timestamp = signed[0];
                String mySign = signed[1];
                OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/shareSuccess")
                        .params("result", url)
                        .params("type", intent.getStringExtra("type"))
                        .params("uid", uid)
                        .params("timestamp", timestamp)
                        .params("equipment_num", MD5Utils.equipmentMum(mContext))
                        .params("sign", mySign)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                            }
                        });
            }
        }
    }

    /**
     * Opens the gallery for a single image or video (selection mode 1), with compression and
     * without the original-size option. The pick comes back to onActivityResult under
     * FILE_CAPTURE_REQUEST and is read with obtainSelectorList.
     */
    private void openPictureSelector(boolean isImage) {
        PictureSelector.create(this)
                .openGallery(isImage ? SelectMimeType.ofImage() : SelectMimeType.ofVideo())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .isOriginalControl(false)
                .setSelectionMode(1)
                .forResult(FILE_CAPTURE_REQUEST);
    }

    /**
     * Fetches the invite data for the current user under a progress dialog. On code 200 it caches
     * the data under the key initData reads, fills url and the share fields, and runs initData
     * again to load the invite page. Other codes and errors only close the dialog.
     */
    private void loadInviteCode() {
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        FoodHttpDataUtils.newGet(mContext, "index.php/api/Member/invitationQRCode", map, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int code, String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                InvivateCodeVO inviteBean = gson.fromJson(json, InvivateCodeVO.class);
                if (inviteBean.getCode().equals(Constant.HTTP_CODE200)) {
                    inviteCodeVO = inviteBean.getData();
                    SPUtils.putTalk("KEY_INVIVATE_CODE_VO", JsonUtil.toJson(inviteBean.getData()));
                    if (inviteCodeVO == null) {
                    } else {
                        url = inviteCodeVO.getInvite_url();
                        strimg = inviteCodeVO.getImage();
                        shareUrl = inviteCodeVO.getSharUrl();
                        strtitle = inviteCodeVO.getTitle();
                        mTitle = getString(R.string.app_name);
                        content = inviteCodeVO.getContent();
                    }
                    initData();
                }
            }

            @Override
            public void onError(int id, int errorCode, String errMsg) {
                dismissProgressDialog();
            }
        }, 1001);
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returns true; the @Subscribe handlers above depend on this activity being registered
        // with EventBus.
        return true;
    }

    /**
     * Registers MyReceiver for the share-success action. From API 26 the receiver is registered
     * with RECEIVER_NOT_EXPORTED, so only broadcasts from inside the app reach it. Any exception
     * during registration is swallowed, and onDestroy unregisters the receiver.
     */
    private void initbd() {
        try {
            myReceiver = new MyReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("share_util_bd_send");
            if (myReceiver != null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    registerReceiver(myReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(myReceiver, filter);
                }
            }

        } catch (Exception e) {
        }
    }
}
