/*
 * Serves as the launch screen that gates first use behind a privacy-consent dialog. When the
 * device is online it fetches the public parameters, which carry the protocol texts, and the main
 * tab configuration, and caches each in preferences only when it changed. The dialog opens after
 * the public-parameter request succeeds or fails, or 300 ms after layout when offline. The newUser
 * flag on AppApplication drives the flow: initSdk sets it to 1 once the dialog is accepted, and a
 * value of 1 sends later launches straight to LogoActivity. Accepting logs the install,
 * initializes SDKs and opens LogoActivity; declining finishes the activity.
 */
package com.bs.feifubao.activity.common;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import cn.jiguang.api.utils.JCollectionAuth;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.ChooseCountryActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.buried_points.FDLogManager;
import com.bs.feifubao.buried_points.UserActionLog;
import com.bs.feifubao.dialog.PrivacyPolicyStatementDialog;
import com.bs.feifubao.entity.LocalProtocolBean;
import com.bs.feifubao.http.HttpParamsUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.MainTabVO;
import com.bs.feifubao.model.PublicParamsVo;
import com.bs.feifubao.utils.AppsFlyerLibAnalyticsUtils;
import com.bs.feifubao.utils.ChannelUtil;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.SPHelper;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ThreadUtils;
import com.bs.feifubao.utils.language.CommSharedUtil;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements PostCallback through success(BaseVO), which stores public parameters the same way as
 * the getPublicData callback but does not open the privacy dialog.
 */
public class StartActivity extends AppCompatActivity implements PostCallback {

    /**
     * Kept in a field so onDestroy can dismiss a dialog that is still showing.
     */
    PrivacyPolicyStatementDialog dialog;
    private String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bars are styled before super.onCreate, so the splash screen opens with white bars
        // and dark status icons.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Online, the dialog waits for the public-parameter callback, whether it succeeds or
        // fails. Offline there is no callback, so first-run users get the dialog from a delayed
        // post instead.
        if (NetworkUtil.isNetworkConnected(this)) {
            //网络已连接
            getPublicData();
            getMainTabConfig();
        } else {
            //网络未连接
            if (AppApplication.getInstance().getNewUser() != 1) {
                // Runs 300 ms later through the start image's message queue rather than directly
                // inside onCreate.
                findViewById(R.id.ivStart).postDelayed(this::showPrivacyDialog, 300);
            }
        }
        // Restores the base URL saved under KEY_BASE_URL, falling back to the main host; this runs
        // whatever the network state.
        BaseConstant.setBaseUrl((String) SPUtils.getTalk("KEY_BASE_URL", BaseConstant.getMainHost()));
        try {
            //老用户直接进入APP
            if (AppApplication.getInstance().getNewUser() == 1) {
                HttpParamsUtils.setIsAgreedPrivacy(true);
                if (!SPHelper.getBooleanSF("auth_umeng", false)) {
                    SPHelper.setBooleanSF("auth_umeng", true);
                }

                // Finishing at once keeps the splash screen out of the back stack.
                startActivity(new Intent(this, LogoActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // From API 35 on, the root view is padded by the navigation-bar insets so its content
        // stays clear of the bar. Returning the insets unconsumed leaves them visible to child
        // views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), (v, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom);

                return insets;
            });
        }
    }

    /**
     * This and the following lifecycle overrides only delegate to super.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Requests the public parameters, including the protocol texts. Compared with
     * getMainTabConfig, the map lacks channel, location, uid and token. It is passed to foodpost
     * as built, and foodpost runs it through MD5Utils.encryption only for returning users.
     */
    private void getPublicData() {
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("device_name", Build.MANUFACTURER + " " + Build.MODEL);
        // Build 197 and version "4.0.22" are literals repeated in getMainTabConfig, so both
        // requests report the same values.
        postMap.put("build", 197);
        postMap.put("version", "4.0.22");
        postMap.put("ftype", "android");
        postMap.put("_fchannel", ChannelUtil.getChannel(AppApplication.getInstance()));
        postMap.put("lang", CommSharedUtil.getInstance(AppApplication.getInstance()).getLang());
        foodpost("index.php/api/takeout/publicParams", postMap, PublicParamsVo.class, new PostCallback2() {
            @Override
            public void onSuccess(int what, BaseVO baseVO) {
                // The result is published on AppApplication.publicParamsVo even when it is null,
                // replacing any earlier value.
                PublicParamsVo publicParamsVo = (PublicParamsVo) baseVO;
                AppApplication.publicParamsVo = publicParamsVo;
                // The dialog opens before the protocol texts below are cached, and whether or not
                // the response carried data.
                if (AppApplication.getInstance().getNewUser() != 1) {
                    showPrivacyDialog();
                }
                if (publicParamsVo != null && publicParamsVo.getData() != null) {
                    Gson gson = JsonUtil.getGson();
                    PublicParamsVo.PublicParams publicParams = publicParamsVo.getData();
                    LocalProtocolBean privacyBean = new LocalProtocolBean();
                    LocalProtocolBean userBean = new LocalProtocolBean();
                    LocalProtocolBean thirdBean = new LocalProtocolBean();
                    LocalProtocolBean minorsPrivacyBean = new LocalProtocolBean();
                    // URLs are set only for non-empty strings. The minors protocol gets no URL
                    // here, so its bean carries only id, title and content.
                    if (!TextUtils.isEmpty(publicParams.getSystem_privacy_protocol())) {
                        privacyBean.setUrl(publicParams.getSystem_privacy_protocol());
                    }
                    if (!TextUtils.isEmpty(publicParams.getSystem_user_protocol())) {
                        userBean.setUrl(publicParams.getSystem_user_protocol());
                    }
                    if (!TextUtils.isEmpty(publicParams.getThird_party_protocol())) {
                        thirdBean.setUrl(publicParams.getThird_party_protocol());
                    }

                    // A protocol is cached only when its data block exists. A URL set above is
                    // dropped when the block is null, because that bean is never serialized. The
                    // bean's Gson JSON is compared with SPUtils.getString, which defaults to "{}",
                    // and written only when the two differ.
                    if (publicParams.getSystem_privacy_protocol_data() != null) {
                        privacyBean.setId(publicParams.getSystem_privacy_protocol_data().getId());
                        privacyBean.setTitle(publicParams.getSystem_privacy_protocol_data().getTitle());
                        privacyBean.setContent(publicParams.getSystem_privacy_protocol_data().getContent());
                        String privacyString = gson.toJson(privacyBean);
                        if (!privacyString.equals(SPUtils.getString("KEY_PRIVACY_AGREEMENT_BEAN", "{}"))) {
                            SPUtils.putTalk("KEY_PRIVACY_AGREEMENT_BEAN", privacyString);
                        }
                    }
                    if (publicParams.getSystem_user_protocol_data() != null) {
                        userBean.setId(publicParams.getSystem_user_protocol_data().getId());
                        userBean.setTitle(publicParams.getSystem_user_protocol_data().getTitle());
                        userBean.setContent(publicParams.getSystem_user_protocol_data().getContent());
                        String userString = gson.toJson(userBean);
                        if (!userString.equals(SPUtils.getString("KEY_USER_AGREEMENT_BEAN", "{}"))) {
                            SPUtils.putTalk("KEY_USER_AGREEMENT_BEAN", userString);
                        }
                    }
                    if (publicParams.getThird_party_protocol_data() != null) {
                        thirdBean.setId(publicParams.getThird_party_protocol_data().getId());
                        thirdBean.setTitle(publicParams.getThird_party_protocol_data().getTitle());
                        thirdBean.setContent(publicParams.getThird_party_protocol_data().getContent());
                        String thirdString = gson.toJson(thirdBean);
                        if (!thirdString.equals(SPUtils.getString("KEY_THIRD_PARTY_DATA_SHARE_BEAN", "{}"))) {
                            SPUtils.putTalk("KEY_THIRD_PARTY_DATA_SHARE_BEAN", thirdString);
                        }
                    }
                    if (publicParams.getMinors_privacy_protocol_data() != null) {
                        minorsPrivacyBean.setId(publicParams.getMinors_privacy_protocol_data().getId());
                        minorsPrivacyBean.setTitle(publicParams.getMinors_privacy_protocol_data().getTitle());
                        minorsPrivacyBean.setContent(publicParams.getMinors_privacy_protocol_data().getContent());
                        String minorsPrivacyString = gson.toJson(minorsPrivacyBean);
                        if (!minorsPrivacyString.equals(SPUtils.getString("KEY_MINORS_PRIVACY_PROTOCOL_BEAN", "{}"))) {
                            SPUtils.putTalk("KEY_MINORS_PRIVACY_PROTOCOL_BEAN", minorsPrivacyString);
                        }
                    }
                }
            }

            @Override
            public void onFailed(int what, BaseVO baseVO, Throwable error) {
                // A failed or cancelled request still opens the dialog for first-run users, so a
                // server failure does not leave them stuck on the splash screen.
                if (AppApplication.getInstance().getNewUser() != 1) {
                    showPrivacyDialog();
                }
            }
        });
    }

    /**
     * Fetches the main tab theme configuration and caches its data block under the endpoint path
     * as key. Unlike getPublicData, it signs its own parameters and builds its client through
     * HttpParamsUtils.
     */
    private void getMainTabConfig() {
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("device_name", Build.MANUFACTURER + " " + Build.MODEL);
        postMap.put("build", 197);
        postMap.put("version", "4.0.22");
        postMap.put("ftype", "android");
        postMap.put("_fchannel", ChannelUtil.getChannel(AppApplication.getInstance()));
        postMap.put("channel", ChannelUtil.getChannelInfoChannel(AppApplication.getInstance()));
        postMap.put("lang", CommSharedUtil.getInstance(AppApplication.getInstance()).getLang());

        //添加坐标
        if (AppApplication.getInstance().isUserDivSelectedAddress()) {
            if (!postMap.containsKey("lat")) {
                postMap.put("lat", Constant.mLat);
                postMap.put("lon", Constant.mLng);
            }
        } else {
            if (AppApplication.getInstance().locationInfo != null && AppApplication.getInstance().locationInfo.isUserDiv) {
                if (!postMap.containsKey("lat")) {
                    postMap.put("lat", AppApplication.getInstance().locationInfo.lat);
                    postMap.put("lon", AppApplication.getInstance().locationInfo.lng);
                }
            } else if (AppApplication.mDeviceLocation != null) {
                if (!postMap.containsKey("lat")) {
                    postMap.put("lat", AppApplication.mDeviceLocation.getLatitude());
                    postMap.put("lon", AppApplication.mDeviceLocation.getLongitude());
                }
            } else {
                if (!postMap.containsKey("lat")) {
                    postMap.put("lat", Constant.mLat);
                    postMap.put("lon", Constant.mLng);
                }
            }
        }
        // Device coordinates go out separately as device_lat/device_lon whenever a device fix
        // exists, even when lat/lon came from a chosen address.
        if (AppApplication.mDeviceLocation != null) {
            //添加实时坐标
            if (!postMap.containsKey("device_lat")) {
                postMap.put("device_lat", AppApplication.mDeviceLocation.getLatitude());
                postMap.put("device_lon", AppApplication.mDeviceLocation.getLongitude());
            }
        }

        //如果用户id存在，添加用户id
        String userId = AppApplication.getInstance().getUserId_2();
        // As a side effect, a logged-in user with no stored country gets "ph" written to
        // choose_country.
        if (!TextUtils.isEmpty(userId)) {
            postMap.put("uid", userId);
            if ("".equals(SPHelper.getStringSF("choose_country", ""))) {
                SPHelper.setStringSF("choose_country", "ph");
            }
        }
        // The token comes from KEY_TOKEN, or an empty string when absent; it is added before
        // flattening, so it is among the signed pairs.
        postMap.put("token", SPUtils.getTalk("KEY_TOKEN", ""));

        // Each entry is flattened to "key=value" in the HashMap's iteration order, and the array
        // goes to MD5Utils.getFoodString. That call returns the timestamp at index 0 and the sign
        // at index 1. Timestamp and sign are added afterwards, so they are not in the array passed
        // to getFoodString; neither is any parameter added after this point.
        String[] para = new String[postMap.size()];
        int index = 0;
        for (String key : postMap.keySet()) {
            para[index++] = key + "=" + postMap.get(key);
        }
        String[] values = MD5Utils.getFoodString(para);
        String timestamp = values[0];
        String sign = values[1];

        postMap.put("timestamp", timestamp);
        postMap.put("sign", sign);

        HttpParamsUtils.createNovateBuilder(AppApplication.getInstance(), BaseConstant.getMainHost())
                .build()
                .rxPost("apiv1/app.setting/tabThemeNew", postMap, new RxStringCallback() {
                    @Override
                    public void onStart(Object tag) {
                        super.onStart(tag);
                    }

                    // Cancellation and errors are ignored, so the previously cached configuration
                    // stays in place.
                    @Override
                    public void onCancel(Object tag, com.tamic.novate.Throwable e) {

                    }

                    @Override
                    public void onNext(Object tag, String response) {
                        try {
                            // The data block is re-serialized and compared with the cached string.
                            // When the response has no data, data stays "" and a non-empty cache
                            // is overwritten with "". For example, a cached "{...}" followed by a
                            // reply without data leaves the key holding "". Exceptions from
                            // parsing or caching are only printed.
                            MainTabVO mainTabVO = JsonUtil.fromJson(response, MainTabVO.class);
                            String cacheData = SPUtils.getString("apiv1/app.setting/tabThemeNew", "");
                            String data = "";
                            if (mainTabVO != null && mainTabVO.getData() != null)
                                data = JsonUtil.toJson(mainTabVO.getData());
                            if (!cacheData.equals(data)) {
                                SPUtils.putTalk("apiv1/app.setting/tabThemeNew", data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Object tag, com.tamic.novate.Throwable e) {

                    }

                    @Override
                    public void onCompleted(Object tag) {
                        super.onCompleted(tag);
                    }
                });
    }

    /**
     * Mirrors the success branch of getPublicData without opening the dialog. A non-null BaseVO of
     * another type makes the cast throw.
     */
    @Override
    public void success(BaseVO baseVO) {
        PublicParamsVo publicParamsVo = (PublicParamsVo) baseVO;
        AppApplication.publicParamsVo = publicParamsVo;
        if (publicParamsVo != null && publicParamsVo.getData() != null) {
            Gson gson = JsonUtil.getGson();
            PublicParamsVo.PublicParams publicParams = publicParamsVo.getData();
            LocalProtocolBean privacyBean = new LocalProtocolBean();
            LocalProtocolBean userBean = new LocalProtocolBean();
            LocalProtocolBean thirdBean = new LocalProtocolBean();
            LocalProtocolBean minorsPrivacyBean = new LocalProtocolBean();
            if (!TextUtils.isEmpty(publicParams.getSystem_privacy_protocol())) {
                privacyBean.setUrl(publicParams.getSystem_privacy_protocol());
            }
            if (!TextUtils.isEmpty(publicParams.getSystem_user_protocol())) {
                userBean.setUrl(publicParams.getSystem_user_protocol());
            }
            if (!TextUtils.isEmpty(publicParams.getThird_party_protocol())) {
                thirdBean.setUrl(publicParams.getThird_party_protocol());
            }

            if (publicParams.getSystem_privacy_protocol_data() != null) {
                privacyBean.setId(publicParams.getSystem_privacy_protocol_data().getId());
                privacyBean.setTitle(publicParams.getSystem_privacy_protocol_data().getTitle());
                privacyBean.setContent(publicParams.getSystem_privacy_protocol_data().getContent());
                String privacyString = gson.toJson(privacyBean);
                if (!privacyString.equals(SPUtils.getString("KEY_PRIVACY_AGREEMENT_BEAN", "{}"))) {
                    SPUtils.putTalk("KEY_PRIVACY_AGREEMENT_BEAN", privacyString);
                }
            }
            if (publicParams.getSystem_user_protocol_data() != null) {
                userBean.setId(publicParams.getSystem_user_protocol_data().getId());
                userBean.setTitle(publicParams.getSystem_user_protocol_data().getTitle());
                userBean.setContent(publicParams.getSystem_user_protocol_data().getContent());
                String userString = gson.toJson(userBean);
                if (!userString.equals(SPUtils.getString("KEY_USER_AGREEMENT_BEAN", "{}"))) {
                    SPUtils.putTalk("KEY_USER_AGREEMENT_BEAN", userString);
                }
            }
            if (publicParams.getThird_party_protocol_data() != null) {
                thirdBean.setId(publicParams.getThird_party_protocol_data().getId());
                thirdBean.setTitle(publicParams.getThird_party_protocol_data().getTitle());
                thirdBean.setContent(publicParams.getThird_party_protocol_data().getContent());
                String thirdString = gson.toJson(thirdBean);
                if (!thirdString.equals(SPUtils.getString("KEY_THIRD_PARTY_DATA_SHARE_BEAN", "{}"))) {
                    SPUtils.putTalk("KEY_THIRD_PARTY_DATA_SHARE_BEAN", thirdString);
                }
            }
            if (publicParams.getMinors_privacy_protocol_data() != null) {
                minorsPrivacyBean.setId(publicParams.getMinors_privacy_protocol_data().getId());
                minorsPrivacyBean.setTitle(publicParams.getMinors_privacy_protocol_data().getTitle());
                minorsPrivacyBean.setContent(publicParams.getMinors_privacy_protocol_data().getContent());
                String minorsPrivacyString = gson.toJson(minorsPrivacyBean);
                if (!minorsPrivacyString.equals(SPUtils.getString("KEY_MINORS_PRIVACY_PROTOCOL_BEAN", "{}"))) {
                    SPUtils.putTalk("KEY_MINORS_PRIVACY_PROTOCOL_BEAN", minorsPrivacyString);
                }
            }
        }
    }

    /**
     * Posts to the main host with a 3-second connect timeout and caching off, reporting every
     * outcome under request code 1001. Cancel and error go to onFailed with a null VO; a response
     * is parsed into clazz and goes to onSuccess.
     */
    private void foodpost(String url, Map<String, Object> paraMap, Class<PublicParamsVo> clazz, PostCallback2 postCallback2) {
        // Only returning users (newUser == 1) have the map passed through MD5Utils.encryption;
        // first-run users send it as built.
        if (AppApplication.getInstance().getNewUser() == 1) {
            MD5Utils.encryption(paraMap, this);
        }
        Novate novate = new Novate.Builder(AppApplication.getInstance())
                .baseUrl(BaseConstant.getMainHost())
                .header(HttpParamsUtils.getUserAgentMap())
                .connectTimeout(3, TimeUnit.SECONDS)
                .addCache(false)
                .build();

        novate.rxPost(url, paraMap, new RxStringCallback() {
            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                postCallback2.onFailed(1001, null, e);
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                postCallback2.onFailed(1001, null, e);
            }

            @Override
            public void onNext(Object tag, String response) {
                // The parsed object may be null; the getPublicData success branch checks for that
                // before reading its data.
                BaseVO baseVO = (BaseVO) JsonUtil.fromJson(response, clazz);
                postCallback2.onSuccess(1001, baseVO);
            }
        });
    }

    /**
     * The first listener declines and finishes the activity. The second records consent and runs
     * first-launch setup, then leaves for LogoActivity.
     */
    private void showPrivacyDialog() {
        dialog = new PrivacyPolicyStatementDialog(this, v -> {
            //不同意并退出
            finish();
        }, v -> {
            // These are the same two consent flags that onCreate restores for returning users.
            SPHelper.setBooleanSF("auth_umeng", true);
            HttpParamsUtils.setIsAgreedPrivacy(true);

            // Records the first install and asks FDLogManager to upload, before the SDKs are
            // initialized.
            FDLogManager.getInstance().logUserAction(UserActionLog.AreFirstInstallation, "AlreadyInstalled");
            FDLogManager.getInstance().sendUploadRequest();

            // initSdk sets newUser to 1 before LogoActivity starts; that flag is what makes the
            // next launch skip this dialog.
            initSdk();
            startLogoActivity();
            AppApplication.getInstance().checkVersion();
            // getOpenInstall(true) runs 5000 ms later on the UI thread, after this activity has
            // finished. It goes through AppApplication, so it does not touch the finished
            // activity.
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    AppApplication.getInstance().getOpenInstall(true);
                }
            }, 5000);

            AppsFlyerLibAnalyticsUtils.logEvent(this, AppsFlyerLibAnalyticsUtils.FIRST_OPEN);
        });

        // The dialog can be requested from a network callback after the activity started closing.
        // Showing a dialog on a finishing or destroyed activity can throw a window-token error, so
        // it is skipped then.
        if (!isFinishing() && !isDestroyed()) {
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still visible so its window does not outlive the activity.
        // Any exception during dismissal is swallowed.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog.cancel();
            }
        } catch (Exception e) {

        }
        finish();
    }

    /**
     * Used by the accept listener; finishing removes the splash screen from the back stack.
     */
    private void startLogoActivity() {
        startActivity(new Intent(StartActivity.this, LogoActivity.class));
        finish();
    }

    /**
     * Same pattern as startLogoActivity, targeting ChooseCountryActivity.
     */
    private void startChooseCountryActivity() {
        startActivity(new Intent(this, ChooseCountryActivity.class));
        finish();
    }

    /**
     * Marks the user as accepted (newUser = 1) and grants collection consent through
     * JCollectionAuth. Only then does it let AppApplication initialize the SDKs, so consent is
     * already set when that initialization runs.
     */
    private void initSdk() {
        AppApplication.getInstance().setNewUser(1);
        JCollectionAuth.setAuth(AppApplication.getInstance(), true);
        AppApplication.getInstance().initSdk();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the splash screen instead of navigating; the event is still passed to super
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so back leaves this screen in the same way as onKeyDown.
        finish();
    }
}
