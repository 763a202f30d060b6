/*
 * Builds the settings screen: account rows, cache size, version check, agreement links and privacy
 * switches. On load, the public-parameters request refreshes the three cached agreement records,
 * which initProtocolView then binds to their rows. refresh shows or hides the logged-in rows and
 * fetches the payment-password state into payment_state, which the payment row's click handler
 * reads. The three switches are restored from preferences, and the recommendation and advertising
 * switches also report their new value to the server. Login-change, recreate and exit events
 * arriving on the main thread refresh, rebuild or close the screen.
 */
package com.bs.feifubao.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.PaymentSettingActivity;
import com.bs.feifubao.activity.user.UpdatePasswordActivity;
import com.bs.feifubao.activity.user.UserInfoActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivitySettingBinding;
import com.bs.feifubao.entity.LocalProtocolBean;
import com.bs.feifubao.event.ExitEvent;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.RecreateEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.DeviceInfoVO;
import com.bs.feifubao.model.PaymentPwdStateVO;
import com.bs.feifubao.model.PublicParamsVo;
import com.bs.feifubao.utils.ChannelUtil;
import com.bs.feifubao.utils.DataCleanManager;
import com.bs.feifubao.utils.DateUtils;
import com.bs.feifubao.utils.DeviceUtil;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.SPHelper;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.SharePreferenceUtil;
import com.bs.feifubao.utils.SpannableStringUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.utils.VersionUtils;
import com.bs.feifubao.utils.language.CommSharedUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置界面
 */
public class SettingActivity extends NewBaseActivity<ActivitySettingBinding> {

    /**
     * 支付密码状态 0-未设置，1-已设置
     */
    private String payment_state="-1";

    /**
     * Request code checked in onActivityResult. When a result with this code comes back as
     * RESULT_OK, the settings screen finishes.
     */
    private int REQUEST_CANCELLATION=1;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets a white navigation bar and dark status-bar icons, and pads the title layout so it
        // sits below the status bar.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(true)
                .init();

        mBinding.layoutTitle.tvTitle.setText(getString(R.string.take_out_9));
        // Shows the installed version name. The same version code is sent by checkUpdate.
        mBinding.tvVersion.setText(VersionUtils.getversionName(this));
        //计算缓存大小
        String totalCacheSize = DataCleanManager.getTotalCacheSize(mContext);
        // The cache size is read only once here and again after a confirmed clear, so it can go
        // stale if the cache grows while the screen is open.
        mBinding.tvCache.setText(totalCacheSize);

        // The label and the record number are split by a newline, and the record number is what
        // gets colored.
        SpannableStringBuilder builder = new SpannableStringBuilder("APP备案号：\n粤ICP备2021134346号-9A");
        ForegroundColorSpan colorSpan = SpannableStringUtils.getForegroundColorSpan(R.color.color_4585FD);
        // The span starts at index 8, which is the seven label characters plus the newline. It
        // runs to the end of the text, so the whole second line is highlighted.
        // SPAN_EXCLUSIVE_INCLUSIVE means text appended at the end would also take the color.
        builder.setSpan(colorSpan, 8, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mBinding.tvRecordNumber.setText(builder);
        mBinding.tvRecordNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the record lookup page in the in-app web view with an empty title.
                WebViewComprehensiveActivity.start(mContext, "", "https://beian.miit.gov.cn");
            }
        });
    }

    @Override
    public void loadData() {
        // The base loading runs first. Then the agreement data is requested and the
        // login-dependent rows are set. Both requests are asynchronous and do not depend on each
        // other.
        super.loadData();

        //获取公共参数，协议内容
        loadPublicParam();
        refresh();
    }

    /**
     * 获取公共参数
     */
    private void loadPublicParam() {
        // The query starts empty. A logged-out user sends no parameters of their own, so whatever
        // the request helper adds is all the server receives.
        final HashMap<String, Object> params = new HashMap<>();
        try {
            // Device details are attached only for a logged-in user.
            String uid = AppApplication.getInstance().getUserId_2();
            if (!TextUtils.isEmpty(uid)) {
                // The uid is put before the device fields are gathered. If one of those device
                // calls throws, the request still goes out with the uid and without device_info.
                params.put("uid", uid);
                DeviceInfoVO deviceInfoVO = new DeviceInfoVO();
                // Brand and model are joined with a space, for example a brand "Xiaomi" and a
                // model "2201123C" give "Xiaomi 2201123C".
                deviceInfoVO.setDevice_num(String.format("%s %s", Build.BRAND, Build.MODEL));
                deviceInfoVO.setOp_system_version(Build.VERSION.RELEASE);
                // The first supported ABI is the device's preferred instruction set.
                deviceInfoVO.setCpu(Build.SUPPORTED_ABIS[0]);
                deviceInfoVO.setManufacturer(Build.MANUFACTURER);
                deviceInfoVO.setIMEI(DeviceUtil.getIMEI(this));

                params.put("device_info", JsonUtil.toJson(deviceInfoVO));
            }
        } catch (Exception e) {
            // Any failure while gathering device details is only logged, so the request below is
            // always sent.
            e.printStackTrace();
        }
        NewHttpUtils.get(mContext, "index.php/api/takeout/publicParams", params, PublicParamsVo.class, new Callback<PublicParamsVo>() {
            @Override
            public void onSuccess(PublicParamsVo publicParamsVo) {
                if (publicParamsVo == null)
                    return;
                // The response is stored application-wide before its data is checked, so other
                // screens see it even when the agreement data is absent.
                AppApplication.publicParamsVo = publicParamsVo;
                if (publicParamsVo.getData() != null) {
                    // Each agreement has two parts: a URL field and an optional detail object with
                    // id, title and content. Each one is merged into its own LocalProtocolBean.
                    PublicParamsVo.PublicParams data = publicParamsVo.getData();

                    LocalProtocolBean localSystemPrivacy = new LocalProtocolBean();
                    LocalProtocolBean localSystemUser = new LocalProtocolBean();
                    LocalProtocolBean localThirdParty = new LocalProtocolBean();
                    // An empty URL leaves the bean's URL unset. initProtocolView later replaces an
                    // empty URL with the bundled default.
                    if (!TextUtils.isEmpty(data.getSystem_privacy_protocol())) {
                        localSystemPrivacy.setUrl(data.getSystem_privacy_protocol());
                    }
                    if (!TextUtils.isEmpty(data.getSystem_user_protocol())) {
                        localSystemUser.setUrl(data.getSystem_user_protocol());
                    }
                    if (!TextUtils.isEmpty(data.getThird_party_protocol())) {
                        localThirdParty.setUrl(data.getThird_party_protocol());
                    }
                    // A bean is saved only when its detail object is present. A URL that arrives
                    // without details is therefore never stored.
                    if (data.getSystem_privacy_protocol_data() != null) {
                        localSystemPrivacy.setId(data.getSystem_privacy_protocol_data().getId());
                        localSystemPrivacy.setTitle(data.getSystem_privacy_protocol_data().getTitle());
                        localSystemPrivacy.setContent(data.getSystem_privacy_protocol_data().getContent());

                        String s1 = JsonUtil.toJson(localSystemPrivacy);
                        // The stored value defaults to "{}", and the write happens only when the
                        // new JSON string differs from the stored one. This skips rewriting
                        // preferences when nothing changed.
                        if (!s1.equals(SPUtils.getString("KEY_PRIVACY_AGREEMENT_BEAN", "{}"))) {
                            SPUtils.putTalk("KEY_PRIVACY_AGREEMENT_BEAN", s1);
                        }
                    }

                    // Same merge-and-store step as for the privacy agreement, using the
                    // user-agreement key.
                    if (data.getSystem_user_protocol_data() != null) {
                        localSystemUser.setId(data.getSystem_user_protocol_data().getId());
                        localSystemUser.setTitle(data.getSystem_user_protocol_data().getTitle());
                        localSystemUser.setContent(data.getSystem_user_protocol_data().getContent());

                        String s2 = JsonUtil.toJson(localSystemUser);
                        if (!s2.equals(SPUtils.getString("KEY_USER_AGREEMENT_BEAN", "{}"))) {
                            SPUtils.putTalk("KEY_USER_AGREEMENT_BEAN", s2);
                        }
                    }

                    // Same merge-and-store step for the third-party data-sharing agreement.
                    if (data.getThird_party_protocol_data() != null) {
                        localThirdParty.setId(data.getThird_party_protocol_data().getId());
                        localThirdParty.setTitle(data.getThird_party_protocol_data().getTitle());
                        localThirdParty.setContent(data.getThird_party_protocol_data().getContent());

                        String s3 = JsonUtil.toJson(localThirdParty);
                        if (!s3.equals(SPUtils.getString("KEY_THIRD_PARTY_DATA_SHARE_BEAN", "{}"))) {
                            SPUtils.putTalk("KEY_THIRD_PARTY_DATA_SHARE_BEAN", s3);
                        }
                    }
                    // Re-reads the freshly stored beans so the rows show the server titles and
                    // URLs instead of the cached or default values.
                    initProtocolView();
                }
            }

            // A failed request is ignored, and the rows keep whatever initProtocolView bound from
            // the cache.
            @Override
            public void onError(String msg) {

            }
        });
    }


    /**
     * Overload that reports one switch change to the public-parameters endpoint. switchName is the
     * server field and status is "0" for off or "1" for on. It sends fixed client fields plus the
     * channel and the current language. The response and any error are discarded, so the local
     * preference is the only record on the device.
     */
    private void loadPublicParam(String switchName, String status) {
        final HashMap<String, Object> params = new HashMap<>();
        //  个性化开关，0关闭，1开启
        params.put(switchName, status);
        // Device model plus fixed build, version and platform values.
        params.put("device_name", android.os.Build.MODEL);
        params.put("build", 197);
        params.put("version", "4.0.22");
        params.put("ftype", "android");
        params.put("_fchannel", ChannelUtil.getChannel(AppApplication.getInstance()));
        // 语言
        params.put("lang", CommSharedUtil.getInstance(AppApplication.getInstance()).getLang());


        NewHttpUtils.get(mContext, "index.php/api/takeout/publicParams", params, PublicParamsVo.class, new Callback<PublicParamsVo>() {
            @Override
            public void onSuccess(PublicParamsVo publicParamsVo) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Shows the profile, password, payment-password and logout rows only for a logged-in user,
     * each together with its divider. It runs on load and again on every LoginChangeEvent.
     */
    private void refresh() {
        String userId = AppApplication.getInstance().getUserId_2();
        //未登录
        if (TextUtils.isEmpty(userId)) {
            mBinding.llPersonalInfoSetting.setVisibility(View.GONE);
            mBinding.vDividerPersonalInfoSetting.setVisibility(View.GONE);
            mBinding.llChangePw.setVisibility(View.GONE);
            mBinding.vDividerChangePw.setVisibility(View.GONE);
            mBinding.llPaySecret.setVisibility(View.GONE);
            mBinding.vDividerPaySecret.setVisibility(View.GONE);
            mBinding.tvLogout.setVisibility(View.GONE);
        } else {
            mBinding.llPersonalInfoSetting.setVisibility(View.VISIBLE);
            mBinding.vDividerPersonalInfoSetting.setVisibility(View.VISIBLE);
            mBinding.llChangePw.setVisibility(View.VISIBLE);
            mBinding.vDividerChangePw.setVisibility(View.VISIBLE);
            mBinding.llPaySecret.setVisibility(View.VISIBLE);
            mBinding.vDividerPaySecret.setVisibility(View.VISIBLE);
            mBinding.tvLogout.setVisibility(View.VISIBLE);
            // The payment-password state is fetched only when logged in. After a logout,
            // payment_state keeps its last value, but the row is hidden.
            loadPaymentPwdState();
        }
    }

    /**
     * 获取支付密码状态
     */
    private void loadPaymentPwdState() {
        // The uid comes from the cached user info rather than getUserId_2.
        String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);

        // Only a successful response is handled. With no data or no network, payment_state stays
        // at its initial "-1" or its previous value.
        HttpGetDataUtil.get(mContext, new UpdateCallback() {
            @Override
            public void show() {

            }

            @Override
            public void baseNoData(BaseVO baseVO) {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                PaymentPwdStateVO paymentPwdStateVO = (PaymentPwdStateVO) baseVO;
                // Stores "0" or "1", as read by the payment row's click handler.
                payment_state=paymentPwdStateVO.getData().getCheckPayPassword();
            }

            @Override
            public void finishActivity(Activity activity, int value) {

            }
        }, "index.php/api/Member/checkPayPassword", params, PaymentPwdStateVO.class);
    }

    @Override
    public void initEvent() {
        // Wires every click handler. The three switches are restored from stored preferences here
        // as well.
        super.initEvent();

        //返回
        mBinding.layoutTitle.ivBack.setOnClickListener(view -> onBackPressed());
        //修改password
        mBinding.llChangePw.setOnClickListener(view -> startActivity(new Intent(mContext, UpdatePasswordActivity.class)));
        //支付密码
        mBinding.llPaySecret.setOnClickListener(view -> {
            // Any state other than "0" or "1", including the initial "-1" before the request
            // returns, matches no case, so the tap does nothing.
            switch (payment_state){
                case "0"://--设置支付密码
                    // "108" is passed through unchanged to the payment-password screen.
                    UIHelper.openChangePaymentPwdActivity(mContext,"108");
                    break;
                case "1"://--修改支付密码
                    startActivity(new Intent(mContext,PaymentSettingActivity.class));
                    break;
            }
            
        });
        //清除缓存
        mBinding.llClearCache.setOnClickListener(view -> new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .asConfirm("", "确定清除缓存?", "取消", "确定", () -> {
                    // Only runs after the user confirms. The size label is then recomputed from
                    // what remains.
                    DataCleanManager.clearAllCache(mContext);
                    mBinding.tvCache.setText(DataCleanManager.getTotalCacheSize(mContext));
                }, null, false)
                .show());
        //版本更新
        mBinding.llCheckUpdate.setOnClickListener(view -> checkUpdate());
        //用三个协议
        initProtocolView();

        // These rows are shown or hidden only here. refresh does not touch them, so a login change
        // while the screen is open leaves them as they were.
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            mBinding.llPersonalDataCollection.setVisibility(View.VISIBLE);
            mBinding.vDividerPersonalDataCollection.setVisibility(View.VISIBLE);
        } else {
            mBinding.llPersonalDataCollection.setVisibility(View.GONE);
            mBinding.vDividerPersonalDataCollection.setVisibility(View.GONE);
        }
        //个人信息收集
        mBinding.llPersonalDataCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This URL is read from preferences and is not written anywhere in this class. If
                // it is empty, a toast is shown instead of a blank page.
                String urlPersonalInformation = SPUtils.getString("KEY_PERSONAL_INFORMATION_URL", "");
                if (!TextUtils.isEmpty(urlPersonalInformation)) {
                    WebViewActivity.start(mContext, mBinding.tvPersonalDataTitle.getText().toString(), "",
                            urlPersonalInformation, false);
                } else {
                    ToastUtils.show("获取信息失败，请重新打开app");
                }
            }
        });
        //系统权限设置
        mBinding.llSystemPermissionSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system permission settings for this app.
                XXPermissions.startPermissionActivity(SettingActivity.this);
            }
        });
        // 退出登录
        mBinding.tvLogout.setOnClickListener(view -> new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.dialog_logout_title), getString(R.string.cancel),
                        getString(R.string.take_out_154), () -> logout(), null, false)
                .show());

        //切换语言
        mBinding.llChangeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A language change comes back as a RecreateEvent, which rebuilds this screen in
                // handleEventBus.
                startActivity(new Intent(mContext, ChangeLanguageActivity.class));
            }
        });

        // 个性化内容推荐状态，默认开启
        mBinding.sbPersonalizedRecommendations.setChecked(SPUtils.getBoolean("PERSONALIZED_CONTENT_RECOM", true));
        // The switch's default is on when no preference exists.
        mBinding.sbPersonalizedRecommendations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unchecked state here is treated as the user turning the feature off. Nothing
                // is stored until the dialog is confirmed, and cancelling puts the switch back on.
                if (!mBinding.sbPersonalizedRecommendations.isChecked()) {
                    // 当前状态是开启的
                    new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .asConfirm("确认关闭个性化内容推荐？", "关闭后将无法为你推荐更多感兴趣的内容", "取消", "确定关闭",
                                    () -> {
                                        // Confirming persists false, keeps the switch off and
                                        // reports "0" to the server.
                                        SPUtils.putTalk("PERSONALIZED_CONTENT_RECOM", false);
                                        mBinding.sbPersonalizedRecommendations.setChecked(false);

                                        // 通知后台，切换内容状态
                                        loadPublicParam("personalized_content", "0");
                                    }, () -> {
                                        // 取消，恢复开关
                                        mBinding.sbPersonalizedRecommendations.setChecked(true);
                                    }, false)
                            .show();
                    // Returns so the turn-on branch below does not run after the dialog is shown.
                    return;
                }

                // 开启开关
                SPUtils.putTalk("PERSONALIZED_CONTENT_RECOM", true);
                // 通知后台，切换内容状态
                loadPublicParam("personalized_content", "1");
                // Turning on needs no confirmation: it persists true, reports "1" and shows a
                // success toast.
                mBinding.sbPersonalizedRecommendations.setChecked(true);
                ToastUtils.show("开启成功");
            }
        });

        // 广告开关状态
        mBinding.sbPersonalizedAdvertising.setChecked(SPUtils.getBoolean("KEY_PERSONALIZED_ADVERTISING_RECOM", true));
        // Same flow as the recommendation switch, using the advertising preference key and server
        // field.
        mBinding.sbPersonalizedAdvertising.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mBinding.sbPersonalizedAdvertising.isChecked()) {
                    // 当前状态是开启的
                    new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .asConfirm("确认关闭个性化广告推荐？", "关闭后将无法为你过滤更多不感兴趣的广告", "取消", "确定关闭",
                                    () -> {
                                        SPUtils.putTalk("KEY_PERSONALIZED_ADVERTISING_RECOM", false);
                                        mBinding.sbPersonalizedAdvertising.setChecked(false);

                                        // 通知后台，切换广告状态
                                        loadPublicParam("personalized_advertising", "0");

                                    }, () -> {
                                        // 取消，恢复开关
                                        mBinding.sbPersonalizedAdvertising.setChecked(true);
                                    }, false)
                            .show();
                    return;
                }

                // 开启开关
                SPUtils.putTalk("KEY_PERSONALIZED_ADVERTISING_RECOM", true);
                // 通知后台，切换广告状态
                loadPublicParam("personalized_advertising", "1");

                // Re-checks the switch after reporting "1". The preference was already written
                // above.
                mBinding.sbPersonalizedAdvertising.setChecked(true);
                ToastUtils.show("开启成功");
            }
        });


        // Reads a separate preference store from the other two switches, also defaulting to on.
        mBinding.sbPrivacyAuthorization.setChecked(SPHelper.getBooleanSF("auth_umeng", true));
        mBinding.sbPrivacyAuthorization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning this switch off asks for confirmation. Confirming clears the user data,
                // and any exception from that is swallowed. This branch neither writes the
                // preference nor sets the switch's checked state.
                if (!mBinding.sbPrivacyAuthorization.isChecked()) {
                    // 当前状态是开启的
                    new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .asConfirm("警告", "撤回隐私政策授权，将无法继续使用筷子生活APP，确定撤回该授权吗?",
                                    "取消", "确定", () -> {
                                        try {
                                            DataCleanManager.clearUserData(mContext);
                                        } catch (Exception e) {

                                        }
                                    }, () -> {
                                        // Cancelling restores the switch to on.
                                        mBinding.sbPrivacyAuthorization.setChecked(true);
                                    }, false)
                            .show();

                    // Returns so the code below does not re-check the switch while the dialog is
                    // open.
                    return;
                }

                // 重新开启授权时，不做操作、
                mBinding.sbPrivacyAuthorization.setChecked(true);
            }
        });

        //个人资料
        mBinding.llPersonalInfoSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the tap for analytics before choosing where to go.
                UMUtil.onClickMySubButtonEvent(mContext,"个人资料");

                // The row is normally hidden when logged out. This check still sends a logged-out
                // tap to the code login screen.
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    startActivity(new Intent(mContext, UserInfoActivity.class));
                }


            }
        });
    }

    /**
     * 用户协议
     */
    private void initProtocolView() {
        // Each cached bean falls back in three steps: a missing or unparsable record uses default
        // title and URL, and an empty title or URL is filled separately. For example, the default
        // "{}" parses to a bean with both fields empty, so both resource defaults are used.
        LocalProtocolBean cacheLocalPrivacyBean = null;
        LocalProtocolBean cacheLocalUserBean = null;
        LocalProtocolBean cacheLocalThirdPartyBean = null;
        try {

            Gson gson = JsonUtil.getGson();
            // If one parse throws, the beans after it keep their null starting value and get the
            // full defaults. Beans parsed before the failure are kept.
            cacheLocalPrivacyBean = gson.fromJson(SPUtils.getString("KEY_PRIVACY_AGREEMENT_BEAN", "{}"), LocalProtocolBean.class);
            cacheLocalUserBean = gson.fromJson(SPUtils.getString("KEY_USER_AGREEMENT_BEAN", "{}"), LocalProtocolBean.class);
            cacheLocalThirdPartyBean = gson.fromJson(SPUtils.getString("KEY_THIRD_PARTY_DATA_SHARE_BEAN", "{}"), LocalProtocolBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Gson returns null for empty input, so this also covers a stored empty string.
        if (cacheLocalPrivacyBean == null) {
            cacheLocalPrivacyBean = new LocalProtocolBean(getString(R.string.take_out_16),
                    getString(R.string.system_privacy_protocal));
        }
        if (TextUtils.isEmpty(cacheLocalPrivacyBean.getTitle())) {
            cacheLocalPrivacyBean.setTitle(getString(R.string.take_out_16));
        }
        if (TextUtils.isEmpty(cacheLocalPrivacyBean.getUrl())) {
            cacheLocalPrivacyBean.setUrl(getString(R.string.system_privacy_protocal));
        }

        if (cacheLocalUserBean == null) {
            cacheLocalUserBean = new LocalProtocolBean(getString(R.string.take_out_15),
                    getString(R.string.system_user_protocal));
        }
        if (TextUtils.isEmpty(cacheLocalUserBean.getTitle())) {
            cacheLocalUserBean.setTitle(getString(R.string.take_out_15));
        }
        if (TextUtils.isEmpty(cacheLocalUserBean.getUrl())) {
            cacheLocalUserBean.setUrl(getString(R.string.system_user_protocal));
        }

        if (cacheLocalThirdPartyBean == null) {
            cacheLocalThirdPartyBean = new LocalProtocolBean(getString(R.string.third_party_data_sharing),
                    getString(R.string.system_third_party_protocal));
        }
        if (TextUtils.isEmpty(cacheLocalThirdPartyBean.getTitle())) {
            cacheLocalThirdPartyBean.setTitle(getString(R.string.third_party_data_sharing));
        }
        if (TextUtils.isEmpty(cacheLocalThirdPartyBean.getUrl())) {
            cacheLocalThirdPartyBean.setUrl(getString(R.string.system_third_party_protocal));
        }

        // The URL is captured when this method runs, so a later call rebinds the listener with the
        // new URL. The title is read from the TextView at click time.
        final String userAgreementUrl = cacheLocalUserBean.getUrl();
        mBinding.tvUserAgreementTitle.setText(cacheLocalUserBean.getTitle());
        mBinding.llUserAgreement.setOnClickListener(view -> WebViewActivity.start(mContext,
                mBinding.tvUserAgreementTitle.getText().toString(), "", userAgreementUrl, false));

        final String pricavyPolicyUrl = cacheLocalPrivacyBean.getUrl();
        mBinding.tvPricavyPolicyTitle.setText(cacheLocalPrivacyBean.getTitle());
        mBinding.llPrivacyPolicy.setOnClickListener(view -> WebViewActivity.start(mContext,
                mBinding.tvPricavyPolicyTitle.getText().toString(), "", pricavyPolicyUrl, false));

        final String thirdPartyUrl = cacheLocalThirdPartyBean.getUrl();
        mBinding.tvThirdPartyDataTitle.setText(cacheLocalThirdPartyBean.getTitle());
        mBinding.llThirdPartyDataSharing.setOnClickListener(view -> WebViewActivity.start(mContext,
                mBinding.tvThirdPartyDataTitle.getText().toString(), "", thirdPartyUrl, false));

    }

    /**
     * Clears the login state application-wide, then closes the screen.
     */
    private void logout() {
        //更新本地数据
        AppApplication.getInstance().logout();

        finish();
    }

    private void checkUpdate() {
        // Three query pairs are signed together, and the result gives back the timestamp and
        // signature in that order. The same values are sent alongside them below.
        String[] params = {"platform=2", "equipment_num=" + MD5Utils.equipmentMum(this), "number=" + VersionUtils.getversionCode(this)};
        String[] signed = MD5Utils.getString(params);
        String timestamp = signed[0];
        String sign = signed[1];
        //网络请求
        String url = BaseConstant.getMainHost() + "index.php/api/Home/getVersion";

        String userId = AppApplication.getInstance().getUserId_2();
        // A logged-out user sends an empty uid rather than omitting the field.
        if (TextUtils.isEmpty(userId))
            userId = "";

        OkGo.<String>post(url).tag(this)
                .params("ismust", "1",new boolean[0])
                .params("uid", userId,new boolean[0])
                .params("platform", "2",new boolean[0])
                .params("number", VersionUtils.getversionCode(this),new boolean[0])
                .params("equipment_num", MD5Utils.equipmentMum(this),new boolean[0])
                .params("timestamp", timestamp,new boolean[0])
                .params("sign", sign,new boolean[0])
                .params("device_name", android.os.Build.MODEL,new boolean[0])
                .params("build", 197,new boolean[0])
                .params("version", "4.0.22",new boolean[0])
                .params("ftype", "android",new boolean[0])
                .params("_fchannel", ChannelUtil.getChannel(this),new boolean[0])
                .params("channel", ChannelUtil.getChannelInfoChannel(this),new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Parsing throws if the body lacks code or message, or on success
                            // lacks any data field. Such errors are only logged, and the user sees
                            // nothing.
                            JSONObject json = new JSONObject(response.body());
                            String code = json.getString("code");
                            String emsg = json.getString("message");
                            // Any code other than "200" shows the server message as a toast.
                            if (code.equals("200")) {
                                JSONObject jsonObject = json.getJSONObject("data");
                                String url = jsonObject.getString("url");
                                String update_content = jsonObject.getString("update_content");
                                // This sign is the update flag from the response, not the request
                                // signature.
                                String sign = jsonObject.getString("sign");//1为升级
                                String ismust = jsonObject.getString("ismust");
                                if (sign.equals("1")) {
                                    // Passes the current date under "up_version" before opening
                                    // the update screen.
                                    String up_vlue = DateUtils.getCurrentDate();
                                    SharePreferenceUtil.getSharedpreferenceValue(mContext, "up_version", up_vlue);
                                    Intent intent = new Intent(mContext, UpdateActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("ismust", ismust);
                                    intent.putExtra("update_content", update_content);
                                    // SINGLE_TOP avoids a second update screen when one is already
                                    // on top.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent);
                                } else {
                                    // Any sign other than "1" is treated as already up to date.
                                    ToastUtils.show("当前已是最新版本");
                                }
                            } else {
                                ToastUtils.show(emsg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Handles every IEvent on the main thread, but only three kinds have an effect and all others
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        if (event instanceof LoginChangeEvent) {
            // Re-evaluates the login-dependent rows after a login or logout elsewhere.
            refresh();
        } else if (event instanceof RecreateEvent) {
            // Rebuilds the activity, for example after the language changes.
            recreate();
        } else if (event instanceof ExitEvent) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match. Any other result leaves the screen open.
        if (requestCode == REQUEST_CANCELLATION && resultCode == RESULT_OK){
            finish();
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returns true for the base class's isRegisterEvent check.
        return true;
    }

}
