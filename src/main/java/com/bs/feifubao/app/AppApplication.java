/*
 * The application object for the app's main process. On start it sets up screen scaling, toasts,
 * the shared HTTP client and install-attribution pre-init, then starts the SDKs (Flutter engine,
 * crash reporting, analytics and sharing, push, IM, OCR) and a delayed version check only if the
 * stored privacy-consent flag is set. A lifecycle callback counts started activities to detect
 * foreground and background switches. The instance from getInstance also holds the logged-in user
 * in SPUtils storage, switches between login and logout states, and keeps several small records in
 * private files through Java serialization. Static fields carry values shared app-wide, such as
 * server parameters, the OCR token, device coordinates and the install channel.
 */
package com.bs.feifubao.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.bs.feifubao.activity.common.ThirdPartyLoginActivity;
import com.bs.feifubao.activity.common.UpdateActivity;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.buried_points.FDLogManager;
import com.bs.feifubao.buried_points.UserActionLog;
import com.bs.feifubao.entity.KLLocation;
import com.bs.feifubao.entity.MainLocationInfo;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.LogoutEvent;
import com.bs.feifubao.event.NetworkStatusEvent;
import com.bs.feifubao.event.StopServiceEvent;
import com.bs.feifubao.flutter.FlutterBoostEventManager;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.HttpParamsUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.LiveMenuVO;
import com.bs.feifubao.model.LngLatVo;
import com.bs.feifubao.model.PublicParamsVo;
import com.bs.feifubao.model.UpdateCode;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.BrandUtil;
import com.bs.feifubao.utils.ContextUtils;
import com.bs.feifubao.utils.DebuggerUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.SPHelper;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ThreadUtils;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.utils.UtilsActivityLifecycleImpl;
import com.bs.feifubao.utils.VersionUtils;
import com.bs.feifubao.utils.push.TagAliasOperatorHelper;
import com.bs.feifubao.utils.push.ThirdPushTokenMgr;
import com.fm.openinstall.Configuration;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.gson.factory.ParseExceptionCallback;
import com.hjq.language.MultiLanguages;
import com.hjq.language.OnLanguageListener;
import com.hjq.toast.Toaster;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.FlutterBoostSetupOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youdao.sdk.app.YouDaoApplication;

import io.flutter.app.FlutterApplication;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class AppApplication extends FlutterApplication {

    /**
     * Set only in initAppForMainProcess, so getInstance returns null in any process other than the
     * main one.
     */
    private static AppApplication mInstance;

    /**
     * Last status type the IM SDK reported for the logged-in user's IM id; 0 until the first
     * report arrives.
     */
    private int imNetworkUserStatus = 0;// 实时网络 IM 用户状态

    public static boolean isCloseAdvertShop = false;//关闭商业广告展示《店铺广告弹窗》
    public static boolean isCloseAdvertProduct = false;//关闭商业广告展示《商品广告弹窗》
    public static boolean isCloseAdvertBanner = false;//关闭商业广告展示《通用广告弹窗》

    public static String[] languages = {"zh-cn", "en-us"}; //地址语言

    /**
     * Filled asynchronously by initORC; stays empty until the token request succeeds.
     */
    public static String ORC_TOKEN = "";

    public MainLocationInfo locationInfo;
    public MainLocationInfo mSearchLocationInfo;
    public boolean isUserDivSelectedAddress = false; // 用户是否手动切换过地址
    public boolean noFirstOpenHomeAdv = false; // 首页进入弹出广告
    public boolean noFirstOpenMineAdv = false; // 我的页面进入弹出广告
    public boolean keepTakeoutLocation = false; // 锁定饭堂的地址，不会被吃货地址改变

    /**
     * Starting as true makes the very first activity start count as a move to the foreground, so
     * ON_FOREGROUND is logged once on launch.
     */
    private boolean isAppInBackground = true; // 默认在后台

    /**
     * Stops overlapping version requests; it is cleared in both the success and the error
     * callback, so a failed request does not block later checks.
     */
    private boolean isCheckingVersion = false; // 是否在请求版本更新检查

    /**
     * When this is null, getCustomerMaxNum, getCustomerMaxTime and getCustomerAfterTime return
     * their built-in defaults.
     */
    public static PublicParamsVo.PublicParams mPublicParams;

    public boolean feedTabLocationDialogShowed = false; //动态页面，地址选择弹窗是否已经弹出逻辑

    /**
     * channelCode and openInstallBindData are written by the install-data callback in
     * getOpenInstall.
     */
    public static String channelCode = "";
    public static String openInstallBindData = "";
    public static boolean evaluateMarket = true;

    public boolean isInChina = false;

    @Override
    public void onCreate() {
        super.onCreate();
        //  判断启动进程是否是主进程
        String process = ContextUtils.getProcessName(this, android.os.Process.myPid());
        // If the process name cannot be resolved, nothing is initialized, not even mInstance.
        if (process == null) return;
        // Every process of the app runs onCreate, so only the process named exactly as the package
        // does the setup; other processes skip it and do not start the SDKs a second time.
        if (process.equals("com.bs.feifubao")) {
            initAppForMainProcess();
        }
    }

    private void initAppForMainProcess() {

        // Must come first, because later steps read it: initTIM passes getInstance(), the
        // push-token thread uses mInstance, and checkVersion calls getInstance().
        mInstance = this;
        UtilsActivityLifecycleImpl.INSTANCE.init(this);

        setActivityLifecycleCallbacks();
        Toaster.init(this);

        //屏幕适配
        initAuto();
        // The HTTP client is configured whether or not consent was given, so network requests work
        // before the user agrees.
        initOkGo();

        // Only pre-initialization here; OpenInstall.init runs later from initSdk, after consent.
        OpenInstall.preInit(this);

        // With consent already stored, the SDKs start, install data is fetched with
        // isFirstPrivacyAgreed false, and a version check is scheduled. initSdk and getOpenInstall
        // are public, so a consent dialog can call them later; getOpenInstall(true) is the form
        // that also keeps the install bind data.
        if (SPHelper.getBooleanSF("auth_umeng", false)) {
            //权限是否点击同意 友盟初始化
            HttpParamsUtils.setIsAgreedPrivacy(true);
            JCollectionAuth.setAuth(this, true);
            initSdk();
            getOpenInstall(false);
            checkVersion();

        } else {
            //未同意隐私协议前关闭极光的数据采集授权
            JCollectionAuth.setAuth(this, false);
        }


        // The base context was already wrapped by MultiLanguages.attach in attachBaseContext; this
        // call sets up the library for the running app.
        MultiLanguages.init(this);

        MultiLanguages.setOnLanguageListener(new OnLanguageListener() {
            @Override
            public void onAppLocaleChange(Locale oldLocale, Locale newLocale) {

            }

            @Override
            public void onSystemLocaleChange(Locale oldLocale, Locale newLocale) {

            }
        });

    }

    private void setActivityLifecycleCallbacks() {

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Started activities minus stopped ones. Reacting only to the 0 to 1 and 1 to 0
            // changes means moving between screens does not count as backgrounding, because on
            // Android the next activity starts before the previous one stops.
            private int runningActivities = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                runningActivities++;
                // Example: launch takes the count from 0 to 1 and logs the foreground switch;
                // opening a second screen gives 2 and, because isAppInBackground is now false,
                // logs nothing.
                if (isAppInBackground && runningActivities > 0) {
                    isAppInBackground = false;
                    FDLogManager.getInstance().logUserAction(UserActionLog.ON_FOREGROUND, "");
                    // App从后台进入前台
                    // 切换到前台
                    V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                runningActivities--;
                // Only when the last started activity stops does the app count as backgrounded;
                // both IM callbacks ignore the result.
                if (!isAppInBackground && runningActivities == 0) {
                    isAppInBackground = true;
                    FDLogManager.getInstance().logUserAction(UserActionLog.ON_BACKGROUND, "");
                    // App从前台进入后台
                    // 切换到后台
                    V2TIMManager.getOfflinePushManager().doBackground(0, new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });

                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }


    public void checkVersion() {
        // The request runs 8 seconds later on the UI thread. The busy check sits inside the
        // runnable, so two calls in that window both schedule a run, but the second returns if the
        // first request is still pending.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {

                if (isCheckingVersion) {
                    return;
                }

                isCheckingVersion = true;

                //检查更新版本
                Map<String, Object> params = new HashMap<>();
                params.put("platform", 2);

                params.put("number", VersionUtils.getversionCode(AppApplication.getInstance()));
                FoodHttpDataUtils.newGet(AppApplication.getInstance(), "index.php/api/Home/getVersion", params, new HttpRequestListener<String>() {
                    @Override
                    public void onSuccess(int code, String response) {

                        // Cleared before any early return below, so a response that cannot be
                        // parsed still allows a later check.
                        isCheckingVersion = false;

                        final UpdateCode updateCode = JsonUtil.fromJson(response, UpdateCode.class);
                        if (updateCode == null) return;
                        // The update screen opens only for code "200" with data whose sign is "1";
                        // any other code or sign leaves the app as it is.
                        if ("200".equals(updateCode.getCode())) {
                            if (updateCode.getData() == null) return;
                            if ("1".equals(updateCode.getData().getSign())) {
                                //不是升级页面的时候再跳转
                                if (ActivityUtils.getTopActivity() instanceof UpdateActivity) {
                                    return;
                                }
                                Intent intent = new Intent(ActivityUtils.getTopActivity(), UpdateActivity.class);
                                intent.putExtra("url", updateCode.getData().getUrl());
                                intent.putExtra("ismust", updateCode.getData().getIsmust());
                                intent.putExtra("update_content", updateCode.getData().getUpdate_content());
                                // The url, ismust flag and update text travel as extras;
                                // SINGLE_TOP reuses an update screen that is already on top
                                // instead of creating another.
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                ActivityUtils.getTopActivity().startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(int requestCode, int code, String msg) {
                        isCheckingVersion = false;
                    }
                }, 1001);
            }
        }, 8 * 1000);
    }

    private void initFlutter() {

        // The Dart entry point gets these as a positional list: the environment string first, then
        // the request parameters as JSON.
        List<String> args = new ArrayList<>();
        args.add(HttpParamsUtils.getFlutterEnv());
        args.add(JsonUtil.toJson(HttpParamsUtils.getFlutterParams()));

        // The delegate decides how pages opened from Dart are shown natively; the engine callback
        // starts the event bridge only once the engine has started.
        FlutterBoostSetupOptions options = new FlutterBoostSetupOptions.Builder()
                .dartEntrypointArgs(args).build();

        // 初始化Flutter模块并设置原生推送切换Flutter页面的策略
        FlutterBoost.instance().setup(this, new FlutterBoostDelegate() {
            @Override
            public void pushNativeRoute(FlutterBoostRouteOptions options) {
                // 处理打开原生页面
                if (options.pageName().equals("ThirdPartyLoginPage")) {
                    Intent intent = new Intent(FlutterBoost.instance().currentActivity(), ThirdPartyLoginActivity.class);
                    for (Map.Entry<String, Object> entry : options.arguments().entrySet()) {
                        // Each argument value is cast to String, so every argument passed to this
                        // page must be a string or the cast throws.
                        intent.putExtra(entry.getKey(), (String) entry.getValue());
                    }
                    FlutterBoost.instance().currentActivity().startActivityForResult(intent, options.requestCode());
                } else if (options.pageName().equals("NativeWebViewPage")) {
                    WebViewComprehensiveActivity.simpleStart(FlutterBoost.instance().currentActivity(), "", "url");
                }
            }

            @Override
            public void pushFlutterRoute(FlutterBoostRouteOptions options) {
                // 处理打开Flutter页面
                FlutterBoostActivity.CachedEngineIntentBuilder intentBuilder = new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                        .backgroundMode(
                                FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                        .destroyEngineWithActivity(false)
                        .uniqueId(options.uniqueId())
                        .url(options.pageName())
                        .urlParams(options.arguments());
                Intent intent = intentBuilder.build(FlutterBoost.instance().currentActivity());
                FlutterBoost.instance().currentActivity().startActivity(intent);
            }
        }, engine -> {
            // 启动成功后初始化其他Flutter模块
            FlutterBoostEventManager.INSTANCE.init();
        }, options);

    }

    private void getPhonePushToken() {
        // On Huawei devices the HMS token is fetched on a new thread, because getToken is a
        // blocking call. An empty token is not registered, and an ApiException simply ends the
        // thread with no token set.
        if (BrandUtil.isBrandHuawei()) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        // read from agconnect-services.json
                        String appId = AGConnectServicesConfig.fromContext(mInstance).getString("client/app_id");
                        String token = HmsInstanceId.getInstance(mInstance).getToken(appId, "HCM");
                        if (!TextUtils.isEmpty(token)) {
                            ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
                        }
                    } catch (ApiException e) {
                    }
                }
            }.start();
        } else {
            BrandUtil.isGoogleServiceSupport();
        }

    }

    private void initAppsFlyerLib() {

    }

    private void initFlameAnalytics() {
    }

    private void initFacebook() {
    }

    private void initJpush() {
        // Debug logging off, then JPush starts with the application context.
        JPushInterface.setDebugMode(false);    // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);            // 初始化 JPush
    }

    private void initYouDao() {
        /**
         * 初始化SDK。
         * 申请的应用ID（appKey）。SDK支持多个应用ID并存。
         * 申请Appkey地址：http://ai.youdao.com/
         */
        YouDaoApplication.init(this, "YOUR_YOUDAO_APP_KEY");

    }

    /**
     * Flutter is set up first so the engine is ready for Flutter pages. The remaining SDKs then
     * start one after another; crash reporting is among the first, so failures in later init steps
     * can be reported.
     */
    public void initSdk() {

        //初始化flutter
        initFlutter();

        DebuggerUtils.checkDebuggableInNotDebugModel(this);
        // 初始化Logger 框架
        Logger.addLogAdapter(new AndroidLogAdapter());

        initBugly();
        initUM();
        initOpenInstall();
        initJpush();
        initYouDao();
        getPhonePushToken();
        initTIM();
        initORC();
        initFacebook();
        initAppsFlyerLib();
        initFlameAnalytics();

    }

    public void getOpenInstall(boolean isFirstPrivacyAgreed) {
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                // A null result changes nothing. Otherwise the channel is always overwritten, even
                // with an empty value, while the bind data is kept only on the first-consent call.
                if (appData != null) {
                    Logger.d("AppApplication::OpenInstall-->getInstall : installData = " + JsonUtil.toJson(appData));
                    AppApplication.channelCode = appData.getChannel();
                    if (isFirstPrivacyAgreed) {
                        //是第一次同意隐私协议弹窗返回的openinstall数据
                        AppApplication.openInstallBindData = appData.getData();
                    }
                    // Only logged when the channel or the data is non-empty.
                    if (!TextUtils.isEmpty(appData.getChannel()) || !TextUtils.isEmpty(appData.getData())) {
                        FDLogManager.getInstance().logUserAction(UserActionLog.OPEN_INSTALL_APP_DATA, JsonUtil.toJson(appData));
                    }
                }
            }

        });

    }


    public static KLLocation mDeviceLocation;

    /**
     * Longitude first, then latitude; both are null until initLocation has been called.
     */
    public static String[] getmDeviceLocation(){
        return new String[]{mLng, mLat};
    }

    public static PublicParamsVo publicParamsVo;

    /**
     * Written only through initLocation.
     */
    private static String mLat;
    private static String mLng;

    private void preInitUM() {
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "1");
    }

    private void initUM() {
        // Umeng needs preInit before init, so preInitUM runs first inside initUM.
        preInitUM();
        //设置false关闭打印日志
        UMConfigure.setLogEnabled(false);
        // 普通统计场景，设置为MANUAL：Activity 页面统计需要手动统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        // 在此处调用基础组件包提供的初始化函数 相应信息可在应用管理 -> 应用信息 中找到 http://message.umeng.com/list/apps
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY");

        //支持在子进程中统计自定义事件
        UMConfigure.setProcessEvent(true);

        // Creates the sharing API instance now so the platform keys set below are available when
        // sharing or login is used.
        UMShareAPI.get(this);

        // Tells the QQ SDK the user has granted permission; this runs from initSdk, which is
        // reached after consent.
        Tencent.setIsPermissionGranted(true);

        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        // The authority given for WeChat and QQ file sharing has to match a FileProvider the app
        // declares.
        PlatformConfig.setWXFileProvider("com.bs.feifubao.fileprovider");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.bs.feifubao.fileprovider");

    }

    private void initTIM() {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(0); // 不输出 IM SDK 日志

        V2TIMManager.getInstance().initSDK(getInstance(), 0, config, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {

            }

            @Override
            public void onConnectSuccess() {

            }

            @Override
            public void onConnectFailed(int code, String error) {

            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                // 签名过期，清空本地签名并通知重新连接
                UserInfoVO userInfoVO = getUserInfoVO();
                if (userInfoVO != null && userInfoVO.getData() != null) {
                    userInfoVO.getData().setTencent_user_sig("");
                    saveUserInfoOnly(userInfoVO);
                    NetworkStatusEvent event = new NetworkStatusEvent("im", true);
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
            }

            @Override
            public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
                super.onUserStatusChanged(userStatusList);
                for (V2TIMUserStatus userStatus : userStatusList) {
                    // Only statuses for the logged-in user's IM id are used; reports for other
                    // users are ignored, and so is everything when no user is stored.
                    if (getUserInfoVO() != null && getUserInfoVO().getData() != null
                            && userStatus.getUserID().equals(getUserInfoVO().getData().getTencent_user_id())) {
                        // Every reported type is stored, but events are posted only for 1 (online)
                        // and 2 (offline).
                        imNetworkUserStatus = userStatus.getStatusType();
                        if (userStatus.getStatusType() == 1) {
                            // 在线
                            NetworkStatusEvent event = new NetworkStatusEvent("im", true);
                            EventBus.getDefault().post(event);
                        } else if (userStatus.getStatusType() == 2) {
                            // 离线
                            NetworkStatusEvent event = new NetworkStatusEvent("im", false);
                            EventBus.getDefault().post(event);
                        }
                    }
                }
            }
        });
    }

    private void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 请求日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // Whole request and response bodies are logged under the OkGo tag.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);

        // 超时时间
        builder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(10 * 1000, TimeUnit.MILLISECONDS);

        // cookie 持久化到数据库
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(this)));

        HttpHeaders headers = new HttpHeaders();
        // The user agent is set through the static HttpHeaders setter; saveUserInfoVO calls it
        // again whenever the stored user changes so the value is recomputed.
        HttpHeaders.setUserAgent(HttpParamsUtils.getUserAgent());

        // No response caching, and a retry count of 0, so each failed request reaches its listener
        // after one attempt.
        OkGo.getInstance().init(this)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)
                .setRetryCount(0)
                .addCommonHeaders(headers);
    }

    private void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // The crash-report user id is set only when a user id is stored at startup.
        if (!TextUtils.isEmpty(getUserId_2())) {
            CrashReport.setUserId(getUserId_2());
        }

        // 手动捕获gson异常
        GsonFactory.setParseExceptionCallback(new ParseExceptionCallback() {
            @Override
            public void onParseObjectException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken) {
                handlerGsonParseException("解析对象析异常：" + typeToken + "#" + fieldName + "，后台返回的类型为：" + jsonToken);
            }

            @Override
            public void onParseListItemException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken) {
                handlerGsonParseException("解析 List 异常：" + typeToken + "#" + fieldName + "，后台返回的条目类型为：" + jsonToken);
            }

            @Override
            public void onParseMapItemException(TypeToken<?> typeToken, String fieldName, String mapItemKey, JsonToken jsonToken) {
                handlerGsonParseException("解析 Map 异常：" + typeToken + "#" + fieldName + "，mapItemKey = " + mapItemKey + "，后台返回的条目类型为：" + jsonToken);
            }

            private void handlerGsonParseException(String message) {
                CrashReport.postCatchedException(new IllegalArgumentException(message));
            }
        });


    }

    private void initOpenInstall() {
        // The attribution SDK is started with ad tracking enabled.
        OpenInstall.init(this, new Configuration.Builder()
                .adEnabled(true)
                .build());
    }

    // 用户 Id
    public String getUserId_2() {
        // Empty string when no user is logged in; callers test it with TextUtils.isEmpty.
        return SPUtils.getTalk("USER_ID", "").toString();
    }

    /**
     * Returns null when nothing is stored, when the stored string is empty, or when parsing
     * throws; the exception is printed and swallowed.
     */
    public UserInfoVO getUserInfoVO() {
        UserInfoVO userInfoVO = null;
        try {
            //  用户信息
            Object object = SPUtils.getTalk("KEY_USER_INFO", "");
            if (object == null) return null;
            String strUser = object.toString();
            if (TextUtils.isEmpty(strUser)) return null;
            userInfoVO = JsonUtil.fromJson(strUser, UserInfoVO.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userInfoVO;
    }


    /**
     * Passing null logs the user out of local storage: info, token and user id become empty and
     * the home ad list is cleared. A non-null value must have non-null data, since its token and
     * uid are read directly.
     */
    public void saveUserInfoVO(UserInfoVO userInfoVO) {
        // Read before the overwrite so a login can be detected: for example, a previous id of ""
        // and a new user with uid "42" triggers the foreground report, while a switch from "42" to
        // another user does not.
        String previousUserId = getUserId_2();

        SPUtils.putTalk("KEY_USER_INFO", userInfoVO != null
                ? JsonUtil.toJson(userInfoVO) : "");
        SPUtils.putTalk("KEY_TOKEN", userInfoVO != null
                ? userInfoVO.getData().getToken() : "");
        SPUtils.putTalk("USER_ID", userInfoVO != null
                ? userInfoVO.getData().getUid() : "");
        if (userInfoVO == null) {
            SPHelper.setStringSF("home_adv_list", "");
        }
        HttpHeaders.setUserAgent(HttpParamsUtils.getUserAgent());
        if (TextUtils.isEmpty(previousUserId) && userInfoVO != null) {
            FDLogManager.getInstance().reportForegroundEventNow();//登录的时候上报前台事件
        }

    }


    /**
     * Writes only the user JSON and user id, leaving the token, the home ad list and the user
     * agent untouched, and reports no login.
     */
    public void saveUserInfoOnly(UserInfoVO userInfoVO) {
        SPUtils.putTalk("KEY_USER_INFO", userInfoVO != null
                ? JsonUtil.toJson(userInfoVO) : "");
        SPUtils.putTalk("USER_ID", userInfoVO != null
                ? userInfoVO.getData().getUid() : "");


    }

    /**
     * Keeps the day's first-coupon record (the date and user it was shown for). Write errors,
     * including a value that cannot be serialized, are only printed.
     */
    public void setDateFirstCoupons(Object value) {
        // MODE_PRIVATE replaces the whole file on each write; the value must be Serializable for
        // writeObject to succeed.
        try (FileOutputStream fos = this.openFileOutput("datefirstcoupons", MODE_PRIVATE);
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The record saved by setDateFirstCoupons, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> T getDateFirstCoupons() {
        // The cast is unchecked, so asking for the wrong T fails only where the caller uses the
        // result.
        try (FileInputStream fos = this.openFileInput("datefirstcoupons");
             ObjectInputStream ois = new ObjectInputStream(fos)) {
            return (T) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps the life-menu list for getlistnew. Write errors are only printed.
     */
    public void savelistnew(ArrayList<?> list) {
        // The file is overwritten on each call, and every element of the list must be
        // Serializable.
        try (FileOutputStream fos = this.openFileOutput("LiveMenuVO.SameCityRunnerOrderDetail.IMConversation", MODE_PRIVATE);
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the yellow-pages class list for getlist. Write errors are only printed.
     */
    public void savelist(ArrayList<?> list) {
        try (FileOutputStream fos = this.openFileOutput("YellowTitleVO", MODE_PRIVATE);
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list saved by savelist, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> ArrayList<T> getlist() {
        try (FileInputStream fos = this.openFileInput("YellowTitleVO");
             ObjectInputStream ois = new ObjectInputStream(fos)) {
            return (ArrayList<T>) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when the file is missing or cannot be read, just as the other readers do.
     */
    public ArrayList<LiveMenuVO.DataBean.ListBean> getlistnew(){
        try {
            FileInputStream fos = this.openFileInput("LiveMenuVO.SameCityRunnerOrderDetail.IMConversation");
            ObjectInputStream ois = new ObjectInputStream(fos);
            return (ArrayList<LiveMenuVO.DataBean.ListBean>)ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The int is boxed to an Integer and written as an object; getNewUser reads it back.
     */
    public void setNewUser(int user_age){
        try (FileOutputStream fos = this.openFileOutput("newuser",MODE_PRIVATE);
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(user_age);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing or unreadable file gives 0, so a stored 0 cannot be told apart from no record.
     */
    public int getNewUser(){
        try (FileInputStream fos = this.openFileInput("newuser");
             ObjectInputStream ois = new ObjectInputStream(fos)) {
            return (Integer)ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Written as a boxed Integer and read back by getNewMainFirstLogin.
     */
    public void setNewMainFirstLogin(int i){
        try (FileOutputStream fos = this.openFileOutput("firstnewman",MODE_PRIVATE);
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 0 both for a stored 0 and for a missing or unreadable file.
     */
    public int getNewMainFirstLogin(){
        try (FileInputStream fos = this.openFileInput("firstnewman");
             ObjectInputStream ois = new ObjectInputStream(fos)) {
            return (Integer)ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Written as a boxed Integer and read back by getShowPaychargeDialog.
     */
    public void setShowPaychargeDialog(int day){
        try (FileOutputStream fos = this.openFileOutput("paycharge",MODE_PRIVATE);
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 0 when the file is missing or cannot be read.
     */
    public int getShowPaychargeDialog(){
        try {
            FileInputStream fos = this.openFileInput("paycharge");
            ObjectInputStream ois = new ObjectInputStream(fos);
            return (Integer)ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    //保存经纬度信息
    public void saveLngLatVo(LngLatVo lngLatVo){
        // Overwrites the LngLatVo file; the object must be Serializable.
        try (FileOutputStream fos = this.openFileOutput("LngLatVo",MODE_PRIVATE);
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(lngLatVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCustomerMaxNum(){

        // 30 until the public parameters have been loaded.
        if (mPublicParams == null){
            return 30;
        } else {
            return mPublicParams.customer_max_num;

        }

    }

    public long getCustomerMaxTime(){

        // The server gives seconds and this returns milliseconds: the default of 600 s becomes
        // 600000, and a server value of 300 becomes 300000.
        if (mPublicParams == null){
            return 600 * 1000;
        } else {
            return mPublicParams.customer_max_time * 1000;

        }

    }

    public long getCustomerAfterTime(){

        if (mPublicParams == null){
            // The default is 2 minutes, 120000 ms; a server value in seconds is multiplied by 1000
            // the same way.
            return 2 * 60 * 1000;
        } else {
            return mPublicParams.customer_after_time * 1000;

        }

    }

    /*多语言及分包初始化*/
    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped first so the chosen language applies from the start;
        // MultiDex.install needs the attached context, so it comes after super.
        super.attachBaseContext(MultiLanguages.attach(base));
        MultiDex.install(this);
    }

    /**
     * 获取公共的SP文件
     */
    public SharedPreferences getPublicPreference() {
        // Each call opens the same private file, so every caller shares one set of preferences.
        return this.getSharedPreferences("BS_TALK_FEIDU", Context.MODE_PRIVATE);
    }

    public static String getSystemLanguage(Application context) {
        // Language code of the first locale in the resources configuration, for example "zh" for a
        // zh-CN locale.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage();
    }


    private void initORC() {

        // On success the token is copied into ORC_TOKEN; on failure the token request is simply
        // issued again.
        OCR.getInstance().initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                ORC_TOKEN = token;
            }

            @Override
            public void onError(OCRError ocrError) {
                initORC();
            }
        }, getApplicationContext());

    }

    private void initAuto() {
        // dp and sp adaptation are turned off and millimetres become the scaled subunit, so only
        // sizes given in mm are adapted to the screen.
        AutoSizeConfig.getInstance()
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM);
    }

    /**
     * Both accessors lock on the application object.
     */
    public synchronized MainLocationInfo getLocationInfo() {
        return locationInfo;
    }

    public synchronized void setLocationInfo(MainLocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    /**
     * 删除别名
     */
    public void delJGAlias() {
        // sequence is a shared static counter, raised before each request so every alias request
        // gets a new number.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 3; // 删除
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    /**
     * 设置Alias
     *
     * @param alias
     */
    public void setJGAlias(String alias) {

        // Same request shape as delJGAlias, but it carries the alias to set.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2; // 设置
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = alias;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);


        //测试获取RegistrationID
        Logger.d("[JPush] RegistrationID:%s", JPushInterface.getRegistrationID(this));

    }

    public void logout() {
        // The plain logout also clears the token and notifies Flutter.
        logout(true);
    }

    public void logout(boolean shouldClearToken) {

        // This part runs even when no user is stored, because it comes before the user check
        // below.
        if (shouldClearToken) {
            SPUtils.putTalk("KEY_TOKEN", "");
            HashMap<String, Object> params = new HashMap<>();
            FlutterBoostEventManager.INSTANCE.fire("kl_logout", params);
        }

        // Coordinates go back to their original values before the user check, so they are reset in
        // every case.
        Constant.mLat = Constant.mOriginalLat;
        Constant.mLng = Constant.mOriginalLng;

        // With no stored user there is nothing more to undo, so the events below fire only for a
        // real logout.
        if (getUserInfoVO() == null) return;

        // Local user data is cleared before the events are posted, so listeners already see the
        // logged-out state.
        saveUserInfoVO(null);

        EventBus.getDefault().post(new StopServiceEvent());
        EventBus.getDefault().post(new LogoutEvent());
        EventBus.getDefault().post(new LoginChangeEvent());

        JPushInterface.clearLocalNotifications(this);
        delJGAlias();

        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });

        UMUtil.onProfileSignOff();

        thirdLogout();

    }

    private void signOutGoogle() {
    }

    public void thirdLogout() {
        try {
            // OAuth for WeChat, QQ and Facebook is removed through the top activity; any exception
            // is swallowed so the rest of logout is not interrupted.
            Activity activity = ActivityUtils.getTopActivity();
            UMShareAPI.get(this).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
            UMShareAPI.get(this).deleteOauth(activity, SHARE_MEDIA.QQ, null);
            UMShareAPI.get(this).deleteOauth(activity, SHARE_MEDIA.FACEBOOK, null);
            signOutGoogle();
        } catch (Exception e) {
        }
    }

    public void setUserDivSelectedAddress(boolean state) {
        isUserDivSelectedAddress = state;
    }

    public static AppApplication getInstance() {
        return mInstance;
    }

    /**
     * Sets the coordinates returned by getmDeviceLocation.
     */
    public static void initLocation(String lng, String lat) {
        mLng = lng;
        mLat = lat;
    }

    public MainLocationInfo getSearchLocationInfo() {
        return mSearchLocationInfo;
    }

    public void setSearchLocationInfo(MainLocationInfo mSearchLocationInfo) {
        this.mSearchLocationInfo = mSearchLocationInfo;
    }

    public boolean isNoFirstOpenHomeAdv() {
        return noFirstOpenHomeAdv;
    }

    public void setNoFirstOpenHomeAdv(boolean noFirstOpenHomeAdv) {
        this.noFirstOpenHomeAdv = noFirstOpenHomeAdv;
    }

    public boolean isNoFirstOpenMineAdv() {
        return noFirstOpenMineAdv;
    }

    public void setNoFirstOpenMineAdv(boolean noFirstOpenMineAdv) {
        this.noFirstOpenMineAdv = noFirstOpenMineAdv;
    }

    public boolean isUserDivSelectedAddress() {
        return isUserDivSelectedAddress;
    }

    public int getImNetworkUserStatus() {
        return imNetworkUserStatus;
    }

    public void setImNetworkUserStatus(int imNetworkUserStatus) {
        this.imNetworkUserStatus = imNetworkUserStatus;
    }
}
