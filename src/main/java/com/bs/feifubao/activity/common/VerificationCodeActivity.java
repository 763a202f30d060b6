/*
 * Verifies the SMS code sent to a phone number for one of three flows chosen by the "type" extra:
 * "1" checks the code and then opens SettingPasswordActivity, "2" logs in with the code, and "3"
 * checks the code and then binds a third-party account. Launch extras are copied into fields in
 * beforeInitView, which initView and initEvent then read. The code view's completion callback
 * sends the entered code to smsLogin, checkCode or thirdBind. A CountDownTimer and the mCode flag
 * together decide when the resend link is live. A codeTips request fetched on start decides
 * whether the "no code received" link is shown, and its reply is reused when that link opens a
 * Flutter page.
 */
package com.bs.feifubao.activity.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.user.PersonalActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityVerificationCodeBinding;
import com.bs.feifubao.event.LoginChangeByH5Event;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.StartServiceEvent;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.HttpParamsUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BindBean;
import com.bs.feifubao.model.CodeTipsVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.GetUserSmsCodeVO;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.ChannelUtil;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.StringUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.VerificationCodeView;
import com.fm.openinstall.OpenInstall;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamic.novate.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VerificationCodeActivity extends NewBaseActivity<ActivityVerificationCodeBinding> {

    /**
     * Overwritten from the launch extras whenever a bundle is present; if the "type" extra is
     * missing it becomes null, and then none of the "1"/"2"/"3" branches run.
     */
    private String type = "1";
    private String mobile_head = "";
    private String mobile = "";
    private String password = "";
    /**
     * Read with getInt, so it is 0 when the extra is absent; only values above 2 start a timer in
     * initView.
     */
    private int mCountdownSeconds;
    /**
     * Either "fromRegister" or a JSON reply carrying code, desc and data.count_down, as parsed in
     * initView.
     */
    private String desc = "";
    private CountDownTimer timer;
    /**
     * Resend gate: the resend link only sends a request while this is true. It starts false and
     * becomes true only in the timer's onFinish or after a failed resend request.
     */
    private boolean mCode = false;

    /**
     * Holds the tips text only so its emptiness can be checked before the tips link is shown.
     */
    private String mNoCodeReceivedTips;

    /**
     * Written by getNoCodeReceivedTips and read by the tips link's click handler, which forwards
     * its data as JSON.
     */
    private CodeTipsVO mCodeTipsVO;

    /**
     * Each extra set here is read back in beforeInitView; the same keys must be kept in both
     * places.
     */
    public static void startActivity(Context context, String type, String mobile_head, String mobile, String password, String desc, int countdownSeconds) {
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("mobile_head", mobile_head);
        intent.putExtra("mobile", mobile);
        intent.putExtra("password", password);
        intent.putExtra("desc", desc);
        intent.putExtra("countdownSeconds", countdownSeconds);
        context.startActivity(intent);
    }

    /**
     * Sets neither password nor desc, so those fields become null. The third-party extras are not
     * copied into fields; thirdBind reads them from the intent when it builds the request.
     */
    public static void startThirdBindActivity(Context context, String mobile_head, String mobile, int countdownSeconds, String thirdType, String openid, String nickName, String iconUrl) {
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        intent.putExtra("type", "3");
        intent.putExtra("mobile_head", mobile_head);
        intent.putExtra("mobile", mobile);
        intent.putExtra("countdownSeconds", countdownSeconds);
        intent.putExtra("thirdType", thirdType);
        intent.putExtra("openid", openid);
        intent.putExtra("nickName", nickName);
        intent.putExtra("iconUrl", iconUrl);
        context.startActivity(intent);
    }

    @Override
    public void beforeInitView() {
        // The fields keep their declared defaults only when the intent has no extras at all.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            mobile_head = bundle.getString("mobile_head");
            mobile = bundle.getString("mobile");
            password = bundle.getString("password");
            desc = bundle.getString("desc");
            mCountdownSeconds = bundle.getInt("countdownSeconds");
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(mBinding.titleLayout.flTitle)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        mBinding.titleLayout.tvTitle.setTextSize(18);
        mBinding.titleLayout.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);

        // Only type "1" gets a title here. Type "2" gets a password-login link unless it came from
        // registration, and type "3" gets neither.
        if ("1".equals(type)) {
            mBinding.titleLayout.tvTitle.setText("手机号快速注册");
        } else if ("2".equals(type)) {
            if (!"fromRegister".equals(desc)) {
                mBinding.titleLayout.tvRight.setText("密码登录");
                mBinding.titleLayout.tvRight.setTextColor(Color.parseColor("#262626"));
                mBinding.titleLayout.tvRight.setTextSize(16);
                mBinding.titleLayout.tvRight.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        // Hands the phone and head over to LoginActivity and posts close_login
                        // before switching. The zero transition and finish make the move look like
                        // an in-place switch.
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("phone", mobile);
                        intent.putExtra("head", mobile_head);
                        EventBus.getDefault().post(new EventBusModel("close_login"));
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        finish();
                    }
                });
            }
        }
        // With head "+63" and mobile "912" the label reads "+63 912"; with an empty head only
        // "912" is shown.
        mBinding.tvMobile.setText(TextUtils.isEmpty(mobile_head) ? mobile : mobile_head + " " + mobile);
        if (!TextUtils.isEmpty(desc)) {
            if (!"fromRegister".equals(desc)) {
                try {
                    // A missing code, desc, data or count_down key throws JSONException, which is
                    // only logged. That skips the toast or the countdown that would follow it.
                    JSONObject jsonObject = new JSONObject(desc);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("desc");
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.show(msg);
                    }
                    JSONObject data = jsonObject.getJSONObject("data");
                    int count = data.getInt("count_down");
                    countdown(count);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Started on every open; the tips link's visibility is changed only when this reply
        // arrives.
        getNoCodeReceivedTips();

        // This can start a second countdown after one started from desc above; the timer field
        // then holds only the newer timer.
        if (mCountdownSeconds > 2) countdown(mCountdownSeconds);//依据接口需求倒计时时间
    }

    public void countdown(int seconds) {
        // The seconds are turned into milliseconds with int arithmetic, e.g. 60 gives 60000 with a
        // tick each 1000 ms. A tick with 59800 ms left shows "59s", because the division by 1000
        // truncates.
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvSendCode.setText("重新获取验证码(" + millisUntilFinished / 1000 + "s) ");
            }

            @Override
            public void onFinish() {
                // At the end the link text drops the seconds, turns blue and sets mCode so the
                // next tap can request a new code.
                mBinding.tvSendCode.setText("重新获取验证码");
                mCode = true;
                mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.c_4d88ff));
            }
        }.start();
        // Grey marks the resend link as inactive while counting down; the colour is set right
        // after start, before any tick callback runs.
        mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.gray_999999));
    }

    @Override
    public void initEvent() {
        mBinding.titleLayout.ivBack.setOnClickListener(v -> onBackPressed());
        // onSuccess runs once the code view holds a full code. Types "1" and "3" both go through
        // checkCode, and only type "2" logs in directly.
        mBinding.verificationCode.setOnInputListener(new VerificationCodeView.OnInputListener() {
            @Override
            public void onSuccess(String code) {
                hideKeyboard(mBinding.tvMobile.getWindowToken());
                if ("1".equals(type)) {
                    checkCode(code);
                } else if ("2".equals(type)) {
                    codeLogin(code);
                } else if ("3".equals(type)) {
                    checkCode(code);
                }
            }

            @Override
            public void onInput() {

            }
        });
        // Opens the keyboard on the code view as soon as the screen is ready.
        mBinding.verificationCode.showSoftInput();
        mBinding.tvSendCode.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Taps are ignored while mCode is false, i.e. during a countdown or before any
                // resend is allowed.
                if (mCode) {
                    if (!NetworkUtil.isNetworkAvailable(mContext)) {
                        ToastUtils.show("请检查您的网络状态");
                    } else {
                        if ("1".equals(type)) {
                            // Each flow sends its own action_type, and the three values are kept
                            // in step with the type checks above.
                            getNewCode("101");
                        } else if ("2".equals(type)) {
                            getNewCode("102");
                        } else if ("3".equals(type)) {
                            getNewCode("109");

                        }
                    }
                }
            }
        });
        mBinding.tvCodeReceiveTips.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Map<String, Object> params = new HashMap<>();
                HttpParamsUtils.addParams(AppApplication.getInstance(), params);
                // mobile_head and mobile are joined without a separator before being passed to
                // StringUtils.
                params.put("mobile", StringUtils.replaceSpaceStr2(mobile_head+mobile));
                if (null!=mCodeTipsVO&&null!=mCodeTipsVO.getData()){
                    params.put("CodeTipsVO", JsonUtil.toJson(mCodeTipsVO.getData()));
                }

                // Opens the Flutter route "VoiceVerificationPage" over a transparent background,
                // passing the common params, the joined number and, when loaded, the tips data.
                FlutterBoostActivityUtils.INSTANCE.openFlutterPageWithBgTransparent(mContext, "VoiceVerificationPage", params);
            }
        });
    }

    /**
     * Only mobile and the code are sent; the head is not. A 200 reply with data logs in when
     * new_user is "0" and need_edit is "0", or when new_user is "1". When new_user is "0" and
     * need_edit is not "0", the unsaved user goes to PersonalActivity with mLoginType 1, as in
     * thirdBind. Any other combination only posts close_exit_login_dialog and stays on this screen.
     */
    public void codeLogin(String code) {
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("mobile", mobile);
        postMap.put("sms_code", code);
        String url = "index.php/api/Newlogin/smsLogin";
        NewHttpUtils.post(this, url, postMap, UserInfoVO.class, new Callback<UserInfoVO>() {

            @Override
            public void onSuccess(UserInfoVO userInfoVO) {
                // The old error text is cleared on any successful HTTP reply, even before the code
                // value is checked.
                mBinding.tvErrorInfo.setText("");
                if (userInfoVO.getCode().equals("200")) {
                    if (userInfoVO.getData() != null) {
                        // Posted for every 200 reply that has data, whichever branch follows.
                        EventBus.getDefault().post(new EventBusModel("close_exit_login_dialog"));
                        if (userInfoVO.getData().getNew_user().equals("0")) {
                            if (userInfoVO.getData().getNeed_edit().equals("0")) {
                                try {
                                    AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                    EventBus.getDefault().post(new LoginChangeEvent());
                                    EventBus.getDefault().post(new StartServiceEvent());
                                    EventBus.getDefault().post(new LoginChangeByH5Event(userInfoVO.getData().getUid()));
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                } catch (Exception e) {
                                }
                            } else {
                                Bundle mBundle = new Bundle();
                                mBundle.putSerializable("data", userInfoVO);
                                mBundle.putInt("mLoginType", 1);
                                Intent intent = new Intent(mContext, PersonalActivity.class);
                                intent.putExtras(mBundle);
                                startActivity(intent);
                                finish();
                            }
                        } else if (userInfoVO.getData().getNew_user().equals("1")) {
                            try {
                                OpenInstall.reportRegister();
                                AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                // Only the new-user path posts close_login and reports a
                                // registration to OpenInstall.
                                EventBus.getDefault().post(new EventBusModel("close_login"));
                                EventBus.getDefault().post(new LoginChangeEvent());
                                EventBus.getDefault().post(new StartServiceEvent());
                                EventBus.getDefault().post(new LoginChangeByH5Event(userInfoVO.getData().getUid()));
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } catch (Exception e) {
                            }
                        }
                    }
                } else {
                    // A non-200 reply only clears the entered code; no message is shown.
                    mBinding.verificationCode.clearCode();
                }
            }

            @Override
            public void onError(String msg) {
                // The typed code is cleared even when msg is empty; then no toast or error text
                // appears.
                mBinding.verificationCode.clearCode();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                    mBinding.tvErrorInfo.setText(msg);
                }
            }
        });
    }

    /**
     * The parameter shadows the type field and holds the action_type value chosen by the resend
     * click handler.
     */
    private void getNewCode(String type) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            showCustomToast(getString(R.string.net_work_msg));
            return;
        }
        // Both callbacks dismiss this dialog, as does the early return on a null parse below.
        showProgressDialog();
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("mobile", mobile);
        postMap.put("action_type", type);
        CommonHttpUtils.newPost(this, "index.php/api/common/getUserSmsCode",
                postMap,  new HttpRequestListener<String>() {
                    @Override
                    public void onSuccess(int statusCode, String body) {
                        dismissProgressDialog();
                        try {
                            GetUserSmsCodeVO result = JsonUtil.fromJson(body, GetUserSmsCodeVO.class);
                            // A body that parses to null returns without a toast and leaves mCode
                            // and the timer unchanged.
                            if (result == null) {
                                return;
                            }
                            // On 200 or 201 a new countdown starts from the server's count_down
                            // and resend stays locked. Any other code stops the running timer and
                            // unlocks resend at once. Either way the reply's desc is shown.
                            if (Constant.HTTP_CODE200.equals(result.getCode()) || Constant.HTTP_CODE201.equals(result.getCode())) {
                                countdown(result.getData().getCount_down());
                                mCode = false;
                            } else {
                                cancelCountDownTimer();
                                mCode = true;
                            }
                            showCustomToast(result.getDesc());
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int statusCode, int errorCode, String errorMsg) {
                        // A transport failure unlocks resend but leaves any running timer and its
                        // text in place.
                        dismissProgressDialog();
                        showCustomToast(errorMsg);
                        mCode = true;
                    }
                }, 1002);
    }

    /**
     * 获取收不到验证码提示
     */
    private void getNoCodeReceivedTips() {
        // Sends no parameters. Failures are ignored, so the tips link keeps the visibility set in
        // the layout.
        CommonHttpUtils.newPost(mContext, "index.php/api/common/codeTips", new HashMap<String, Object>(),  new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int statusCode, String body) {
                try{
                    mCodeTipsVO = JsonUtil.fromJson(body, CodeTipsVO.class);
                    if (null!=mCodeTipsVO&&null!=mCodeTipsVO.getData()){
                        if (Constant.HTTP_CODE200.equals(mCodeTipsVO.code) || Constant.HTTP_CODE201.equals(mCodeTipsVO.code)) {
                            // Status 1 with non-empty tips shows the link. Status 1 with empty
                            // tips returns early and leaves the visibility unchanged. Any other
                            // status hides it as INVISIBLE, which keeps its space in the layout.
                            if (1 == mCodeTipsVO.getData().getUn_login_status()) {
                               mNoCodeReceivedTips = mCodeTipsVO.getData().getUn_login_tips();
                                if (TextUtils.isEmpty(mNoCodeReceivedTips)) return;
                                mBinding.tvCodeReceiveTips.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.tvCodeReceiveTips.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }catch (JsonSyntaxException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int statusCode, int errorCode, String errorMsg) {

            }
        },-1);
    }

    private void checkCode(String code) {
        // MD5Utils.getString is given the signed key=value pairs and returns the timestamp at
        // index 0 and the sign at index 1. The same mobile, equipment_num and code must then be
        // sent as params so they match what was signed.
        String[] val = MD5Utils.getString(new String[]{
                "mobile=" + mobile,
                "equipment_num=" + MD5Utils.equipmentMum(this),
                "code=" + code
        });
        String timestamp = val[0];
        String sign = val[1];
        showProgressDialog();
        // Tagged with the activity, so OkGo can find this request by that tag.
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/checkCode").tag(this)
                .params("mobile", mobile, new boolean[0])
                .params("code", code, new boolean[0])
                .params("equipment_num", MD5Utils.equipmentMum(this), new boolean[0])
                .params("timestamp", timestamp, new boolean[0])
                .params("sign", sign, new boolean[0])
                .params("device_name", Build.MODEL, new boolean[0])
                .params("build", 197, new boolean[0])
                .params("version", "4.0.22", new boolean[0])
                .params("ftype", "android", new boolean[0])
                .params("_fchannel", ChannelUtil.getChannel(this), new boolean[0])
                .params("channel", ChannelUtil.getChannelInfoChannel(this), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is dismissed before parsing, so a reply that fails to parse
                        // still closes it.
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // data is read only for a 200 reply, so an error reply without a
                            // "data" object still shows its message.
                            if (jsonObject.getString("code").equals("200")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String checkCode = data.getString("checkCode");
                                // Only checkCode "1" moves on. Any other value shows the server
                                // message, or a fixed Chinese fallback when it is empty, then
                                // clears the input for a retry.
                                if (checkCode.equals("1")) {
                                    mBinding.tvErrorInfo.setText("");
                                    if ("1".equals(type)) {
                                        // Type "1" passes the verified code on to
                                        // SettingPasswordActivity and closes this screen.
                                        SettingPasswordActivity.startActivity(mContext, type, mobile_head, mobile, code);
                                        finish();
                                    } else if ("3".equals(type)) {
                                        // The screen stays open until the bind reply arrives.
                                        thirdBind(code);
                                    }
                                } else {
                                    String message = jsonObject.getString("message");
                                    String temp = (TextUtils.isEmpty(message) ? "验证码错误,请重新输入" : message);
                                    showCustomToast(temp);
                                    mBinding.verificationCode.clearCode();
                                    mBinding.tvErrorInfo.setText(temp);
                                }
                            } else {
                                // The input is cleared even when the message is empty; then no
                                // toast or error text appears.
                                mBinding.verificationCode.clearCode();
                                String msg = jsonObject.getString("message");
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.show(msg);
                                    mBinding.tvErrorInfo.setText(msg);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    //第三方绑定
    private void thirdBind(String code) {
        // Signs the empty username and password along with the third-party extras from the intent,
        // which match the empty params sent below; the signed and sent values must stay identical.
        String[] val = MD5Utils.getString(new String[]{
                "type=" + getIntent().getStringExtra("thirdType"),
                "openid=" + getIntent().getStringExtra("openid"),
                "nickName=" + getIntent().getStringExtra("nickName"),
                "iconUrl=" + getIntent().getStringExtra("iconUrl"),
                "username=",
                "password=",
                "equipment_num=" + MD5Utils.equipmentMum(this),
                "mobile=" + mobile,
                "code=" + code
        });
        String timestamp = val[0];
        String sign = val[1];
        // No progress dialog is shown here; the one from checkCode has already been dismissed.
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/thirdBind")
                .params("type", getIntent().getStringExtra("thirdType"), new boolean[0])
                .params("openid", getIntent().getStringExtra("openid"), new boolean[0])
                .params("nickName", getIntent().getStringExtra("nickName"), new boolean[0])
                .params("iconUrl", getIntent().getStringExtra("iconUrl"), new boolean[0])
                .params("equipment_num", MD5Utils.equipmentMum(this), new boolean[0])
                .params("username", "", new boolean[0])
                .params("password", "", new boolean[0])
                .params("mobile", mobile, new boolean[0])
                .params("code", code, new boolean[0])
                .params("timestamp", timestamp, new boolean[0])
                .params("sign", sign, new boolean[0])
                .params("device_name", Build.MODEL, new boolean[0])
                .params("build", 197, new boolean[0])
                .params("version", "4.0.22", new boolean[0])
                .params("ftype", "android", new boolean[0])
                .params("_fchannel", ChannelUtil.getChannel(this), new boolean[0])
                .params("channel", ChannelUtil.getChannelInfoChannel(this), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String code = jsonObject.getString("code");
                            // message is read before the code is checked, so a reply without a
                            // message key ends in the JSONException handler whatever its code.
                            String msg = jsonObject.getString("message");
                            if (code.equals("200")) {
                                // close_login is posted for every 200 reply, before it is known
                                // which screen opens next.
                                EventBus.getDefault().post(new EventBusModel("close_login"));
                                BindBean bindBean = JsonUtil.fromJson(response.body(), BindBean.class);
                                // A fresh UserInfoVO is built from eight BindBean fields, and only
                                // these fields reach PersonalActivity or saveUserInfoVO.
                                UserInfoVO userInfoVO = new UserInfoVO();
                                UserInfoVO.UserInfo userInfo = new UserInfoVO.UserInfo();
                                userInfo.setUser_headimg(bindBean.getData().getUser_headimg());
                                userInfo.setUid(bindBean.getData().getUid());
                                userInfo.setNick_name(bindBean.getData().getNick_name());
                                userInfo.setToken(bindBean.getData().getToken());
                                userInfo.setUser_name(bindBean.getData().getUser_name());
                                userInfo.setUser_tel(bindBean.getData().getUser_tel());
                                userInfo.setTencent_user_sig(bindBean.getData().getTencent_user_sig());
                                userInfo.setTencent_user_id(bindBean.getData().getTencent_user_id());
                                userInfoVO.setData(userInfo);
                                // Passes the intent's "type" extra, which startThirdBindActivity
                                // sets to "3", together with the new uid.
                                UMUtil.onProfileSignIn(getIntent().getStringExtra("type"), bindBean.getData().getUid());
                                OpenInstall.reportRegister();
                                // need_edit "1" sends the user to PersonalActivity with the
                                // unsaved user data and mLoginType 1. Otherwise the user is saved
                                // and MainActivity opens. Either way this screen finishes.
                                if (bindBean.getData().getNeed_edit().equals("1")) {
                                    Bundle mBundle = new Bundle();
                                    mBundle.putSerializable("data", userInfoVO);
                                    mBundle.putInt("mLoginType", 1);
                                    Intent intent = new Intent(mContext, PersonalActivity.class);
                                    intent.putExtras(mBundle);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                    EventBus.getDefault().post(new LoginChangeEvent());
                                    EventBus.getDefault().post(new StartServiceEvent());
                                    EventBus.getDefault().post(new LoginChangeByH5Event(userInfoVO.getData().getUid()));
                                    Intent intent1 = new Intent(mContext, MainActivity.class);
                                    startActivity(intent1);
                                    finish();
                                }
                            } else {
                                // A non-200 reply shows its message but keeps the entered code and
                                // the screen, unlike checkCode's failure paths.
                                showCustomToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Nulling the reference makes repeat calls, such as the later one from onDestroy, do nothing.
     */
    private void cancelCountDownTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so the timer no longer updates the resend link after the activity is
        // destroyed.
        cancelCountDownTimer();
    }


}
