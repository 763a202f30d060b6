/*
 * Runs the phone sign-in screen. The user enters a mobile number and picks an area code, then
 * either requests an SMS code or signs in through QQ, WeChat or Facebook. Opening the screen
 * clears the stored user and posts StopServiceEvent. A completed social login stores a UserInfoVO
 * and posts login and StartServiceEvent events. Text and focus listeners enable the send button
 * once the trimmed input exceeds nine characters. onClick and codeGetTv reduce the number to
 * digits and require 10 or 11 of them before getNewCode posts it. The check view's selected state
 * counts as privacy consent, and every login action waits for it or for the agreement popup.
 */
package com.bs.feifubao.activity.common;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.user.NewBondActivity;
import com.bs.feifubao.activity.user.PersonalActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.event.LoginChangeByH5Event;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.StartServiceEvent;
import com.bs.feifubao.event.StopServiceEvent;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.GetUserSmsCodeVO;
import com.bs.feifubao.model.LoginThiredBean;
import com.bs.feifubao.model.QQGetBean;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.ChannelUtil;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.PrivacyProtocolUtils;
import com.bs.feifubao.utils.ThirdUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.utils.XPopupUtil;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tamic.novate.util.NetworkUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener: a single onClick switch dispatches every tappable view by id.
 * While alive it is also subscribed to EventBusModel events, from the register call in initView
 * until the unregister call in onDestroy.
 */
public class CodeLoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText mPhoneEt;
    private TextView mAccountTv;
    private TextView mTvPrivacyProtocol;
    private TextView spinner;
    ImageView google;
    ImageView facebook;
    /**
     * Null means no countdown is held. cancleCountDownTimer cancels and clears it when the SMS
     * request is refused and again on destroy.
     */
    CountDownTimer mCountDownTimer;
    private String phone;
    /**
     * check's selected state is the privacy-agreement flag that every login path tests before
     * acting.
     */
    private ImageView wx, qq, check;
    private ImageView login_cancel;
    /**
     * Index into AREA_CODE of the chosen area code. It is read from the "head" extra, which
     * defaults to 1 ("+63"), and is passed back out when switching to LoginActivity. It must be 0
     * or 1, or the array lookup in getData throws.
     */
    private int s_head;
    /**
     * Area code digits without the plus sign, e.g. "63". It is recomputed from AREA_CODE whenever
     * the picker or getData sets the code.
     */
    private String head = "63";
    private static final int RC_SIGN_IN = 1;
    private TextView mOkTv;
    /**
     * Picker entries. An entry's position is the value kept in s_head, so reordering this array
     * changes what saved indexes mean.
     */
    private final String[] AREA_CODE = {"+86", "+63"};
    private ImageView mBtnPhoneClear;

    @Override
    public void baseSetContentView() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarColor(R.color.day_backgroup_color).titleBar(R.id.base_head_layout).statusBarDarkFont(true).fitsSystemWindows(true).init();
        contentInflateView(R.layout.activity_code_login);
    }

    @Override
    public void initView() {
        // The caller may prefill the number; a missing extra gives null, which setText shows as an
        // empty field.
        phone = getIntent().getStringExtra("phone");
        s_head = getIntent().getIntExtra("head", 1);
        // Registration here must be matched by the unregister call in onDestroy, or the bus keeps
        // a reference to a finished activity.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new EventBusModel("close_exit_login_dialog"));
        // Opening this screen drops the stored user info, so the app counts as logged out until a
        // login here or elsewhere saves a new UserInfoVO.
        AppApplication.getInstance().saveUserInfoVO(null);
        // Paired with StartServiceEvent, which the successful social-login branches post after
        // saving the user.
        EventBus.getDefault().post(new StopServiceEvent());
        // The shared base header is hidden and only the status-bar spacer is shown, because this
        // layout draws its own close button.
        mStatusView.setVisibility(View.VISIBLE);
        mBaseHeadLayout.setVisibility(View.GONE);
        mPhoneEt = getViewById(R.id.phone_tv);
        mPhoneEt.setText(phone);
        qq = getViewById(R.id.qq);
        wx = getViewById(R.id.wx);
        google = getViewById(R.id.google);
        facebook = getViewById(R.id.facebook);
        check = getViewById(R.id.check);
        mBtnPhoneClear = getViewById(R.id.btn_phone_clear);
        login_cancel = getViewById(R.id.login_cancel);
        login_cancel.setOnClickListener(this);
        mOkTv = getViewById(R.id.ok_tv);
        // Gives the send button a rounded background in the primary colour. 30 is the value handed
        // to the helper, and the same colour is passed for both of its colour arguments.
        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.colorPrimary, R.color.colorPrimary));
        mAccountTv = getViewById(R.id.account_tv);
        mTvPrivacyProtocol = getViewById(R.id.tv_privacy_protocol);
        mTvPrivacyProtocol.setMovementMethod(ScrollingMovementMethod.getInstance());
        // This call replaces the scrolling method set just above, so the view ends up with
        // LinkMovementMethod. That lets the clickable spans added by initTvProtocol respond to
        // taps.
        mTvPrivacyProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        spinner = getViewById(R.id.tv_phone_section);
        // Tapping the area-code label opens a bottom list of AREA_CODE entries with no item
        // preselected (-1). The list is destroyed on dismiss, so each tap builds a new one.
        spinner.setOnClickListener(t ->
                new XPopup.Builder(CodeLoginActivity.this)
                        .isDestroyOnDismiss(true)
                        .asBottomList("选择国际区号", AREA_CODE, null, -1, (i, s) -> {
                                    // Picking position 0 sets head to "86", the label to "+86" and
                                    // s_head to 0. The label text, plus sign included, is what
                                    // getNewCode later forwards.
                                    head = AREA_CODE[i].replace("+", "");
                                    spinner.setText(AREA_CODE[i]);
                                    s_head = i;
                                }
                        )
                        .show());
    }

    @Override
    public void bindViewsListener() {
        // Every view registered here is handled in the one onClick switch below, keyed by view id.
        mOkTv.setOnClickListener(this);
        mAccountTv.setOnClickListener(this);
        wx.setOnClickListener(this);
        qq.setOnClickListener(this);
        google.setOnClickListener(this);
        facebook.setOnClickListener(this);
        check.setOnClickListener(this);
        findViewById(R.id.ll_regist_info).setOnClickListener(this);
        mBtnPhoneClear.setOnClickListener(this);
        // Only afterTextChanged does work. It runs after each edit, including the setText calls in
        // onClick and codeGetTv, so the button state is recomputed after the number is
        // reformatted.
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text shows the clear button. The send button is enabled only when the
                // trimmed text is longer than 9 characters. Spaces inside the number count here,
                // so "0917 12345" enables the button even though it holds only 9 digits.
                if (editable.length() > 0) {
                    mBtnPhoneClear.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mPhoneEt.getText().toString().trim())
                            && mPhoneEt.getText().toString().trim().length() > 9) {
                        mOkTv.setAlpha(1.0f);
                        mOkTv.setEnabled(true);
                    } else {
                        mOkTv.setAlpha(0.5f);
                        mOkTv.setEnabled(false);
                    }
                } else {
                    // An empty field hides the clear button and greys out and disables the send
                    // button at half opacity.
                    mBtnPhoneClear.setVisibility(View.GONE);
                    mOkTv.setAlpha(0.5f);
                    mOkTv.setEnabled(false);
                }
            }
        });
        // b is true when the field gains focus.
        mPhoneEt.setOnFocusChangeListener((view, b) -> {
            int length = mPhoneEt.getText().length();
            // Moves the cursor to the end of the current text on every focus change, so typing
            // continues after any prefilled number.
            mPhoneEt.setSelection(length);
            // On gaining focus with text, this repeats the rule from afterTextChanged. On gaining
            // focus with an empty field it only hides the clear button and leaves the send button
            // as it was.
            if (b) {
                if (length > 0) {
                    mBtnPhoneClear.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mPhoneEt.getText().toString().trim())
                            && mPhoneEt.getText().toString().trim().length() > 9) {
                        mOkTv.setAlpha(1.0f);
                        mOkTv.setEnabled(true);
                    } else {
                        mOkTv.setAlpha(0.5f);
                        mOkTv.setEnabled(false);
                    }
                } else {
                    mBtnPhoneClear.setVisibility(View.GONE);
                }
            } else {
                // Losing focus always hides the clear button but does not change the send button.
                mBtnPhoneClear.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void getData() {
        // Relies on the views looked up in initView, so initView has to have run before this.
        mPhoneEt.setSelection(mPhoneEt.getText().length());
        mPhoneEt.requestFocus();
        // Applies the index from the intent, or the default 1, to both the label and head. With
        // the default the label reads "+63" and head is "63".
        spinner.setText(AREA_CODE[s_head]);
        head = AREA_CODE[s_head].replace("+", "");
        // The Google button is hidden, so the google case in onClick is reachable only if
        // something else makes it visible.
        google.setVisibility(View.GONE);
        initTvProtocol();
        showView();
    }

    /**
     * 初始化协议TextView
     */
    private void initTvProtocol() {
        // Fills the agreement text and its link spans. Those links respond to taps because of the
        // movement method set in initView.
        PrivacyProtocolUtils.initProtocolTextView(this, mTvPrivacyProtocol);
    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_phone_clear:
                // Clearing the text fires afterTextChanged, which hides this clear button and
                // disables the send button.
                mPhoneEt.setText("");
                mPhoneEt.setSelection(0);
                mPhoneEt.requestFocus();
                break;
            case R.id.login_cancel:
                // Closes the screen without logging in. Stored user info was already cleared in
                // initView, so the app stays logged out.
                finish();
                break;
            case R.id.ok_tv:
                // The empty check runs on the raw trimmed text, before non-digits are stripped.
                if (TextUtils.isEmpty(mPhoneEt.getText().toString().trim())) {
                    ToastUtils.show(getString(R.string.input_phone_number));
                    return;
                }
                // Rewrites the field to digits only, e.g. "0917 123 4567" becomes "09171234567".
                // This fires afterTextChanged, and the length rule below then counts digits rather
                // than characters.
                mPhoneEt.setText(replaceSpaceStr2(mPhoneEt.getText().toString().trim()));
                // Accepts 10 or 11 digits. 11 digits passes, but "0917-12345" reduces to 9 digits
                // and is rejected with a toast.
                if (!TextUtils.isEmpty(mPhoneEt.getText().toString().trim())
                        && mPhoneEt.getText().toString().trim().length() >= 10 && mPhoneEt.getText().toString().trim().length() <= 11) {
                    mBtnPhoneClear.setVisibility(View.GONE);
                } else {
                    ToastUtils.show(getString(R.string.enter_correct_phone_number));
                    return;
                }
                // Without consent the agreement popup is shown. Its confirm action marks the box
                // and runs the same send path as the else branch.
                if (!check.isSelected()) {
                    XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v1) {
                            check.setSelected(true);
                            mOkTv.setText("正在发送验证码");
                            // The "sending" label is put back to the normal button text after 2000
                            // ms, whether or not the request has finished by then.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mOkTv.setText(getString(R.string.get_sms_code));
                                }
                            }, 2000);
                            // codeGetTv checks the network and the number again before getNewCode
                            // sends anything.
                            codeGetTv();
                        }
                    });
                } else {
                    mOkTv.setText("正在发送验证码");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mOkTv.setText(getString(R.string.get_sms_code));
                        }
                    }, 2000);
                    codeGetTv();
                }
                break;
            case R.id.account_tv:
                // Switches to LoginActivity and hands over the current number and area-code index,
                // so that screen can prefill both.
                Intent intent = new Intent(mActivity, LoginActivity.class);
                intent.putExtra("phone", mPhoneEt.getText().toString().trim());
                intent.putExtra("head", s_head);
                startActivity(intent);
                // Passing 0 for both animations makes the swap to LoginActivity appear instant;
                // the current screen is then finished.
                overridePendingTransition(0, 0);
                finish(); // 关闭当前页面
                break;
            case R.id.wx:
                // Each social login uses the same gate. Without consent the popup's confirm marks
                // the box and carries on, and the return stops the direct path from also running.
                if (!check.isSelected()) {
                    XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v1) {
                            check.setSelected(true);
                            // The authorization is started only if the WeChat client is installed;
                            // otherwise a toast asks the user to install it.
                            if (ThirdUtils.isWeixinAvilible(mActivity)) {
                                loginByWx();
                            } else {
                                ToastUtils.show("请先安装微信客户端再授权登录");
                            }
                        }
                    });
                    return;
                }
                // Consent was already given, so the client check and login run straight away.
                if (ThirdUtils.isWeixinAvilible(mActivity)) {
                    loginByWx();
                } else {
                    ToastUtils.show("请先安装微信客户端再授权登录");
                }
                break;
            case R.id.qq:
                // Same consent gate as WeChat, with the QQ client check inside the popup's confirm
                // action.
                if (!check.isSelected()) {
                    XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v1) {
                            check.setSelected(true);
                            if (ThirdUtils.isQQClientAvailable(mActivity)) {
                                loginByQQ();
                            } else {
                                ToastUtils.show("请先安装QQ客户端再授权登录");
                            }
                        }
                    });
                    return;
                }
                // This direct path passes the activity itself, while the popup path passes
                // mActivity.
                if (ThirdUtils.isQQClientAvailable(this)) {
                    loginByQQ();
                } else {
                    ToastUtils.show("请先安装QQ客户端再授权登录");
                }
                break;
            case R.id.google:
                // Same consent gate for the Google button.
                if (!check.isSelected()) {
                    XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v1) {
                            check.setSelected(true);
                            openGoogleSignInClient();
                        }
                    });
                    return;
                }
                openGoogleSignInClient();
                break;
            case R.id.facebook:
                // Facebook has no client-installed check; the authorization is started straight
                // after consent.
                if (!check.isSelected()) {
                    XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v1) {
                            check.setSelected(true);
                            loginByFacebook();
                        }
                    });
                    return;
                }
                loginByFacebook();
                break;
            case R.id.check:
                // Toggles consent by hand. Tapping it again withdraws consent, and the next login
                // attempt shows the popup again.
                check.setSelected(!check.isSelected());
                break;
            case R.id.ll_regist_info:
                // Opens the user agreement page in the in-app web view, with the given title.
                WebViewActivity.start(mContext, "用户协议", "", "https://api.app-service.example/index.php/home/privacy/user", false);
                break;
        }
    }

    private void openGoogleSignInClient() {
    }

    /**
     * qq授权登录
     */
    private void loginByQQ() {
        // Asks the share SDK for the QQ profile. onComplete receives a map that is read for the
        // "openid", "screen_name" and "profile_image_url" keys.
        UMShareAPI.get(CodeLoginActivity.this).getPlatformInfo(CodeLoginActivity.this, SHARE_MEDIA.QQ, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
                //授权开始的回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
                // The signed fields are "key=value" strings in a fixed order. Type 2 marks QQ
                // here, in the posted "type" param and in the NewBondActivity call, so all three
                // must stay in step.
                String[] signs = {"type=2", "openid=" + map.get("openid"), "equipment_num=" + MD5Utils.equipmentMum(CodeLoginActivity.this), "nickName=" + map.get("screen_name"), "iconUrl=" + map.get("profile_image_url")};
                // The code uses the helper's result as a pair: element 0 is sent as the timestamp
                // and element 1 as the sign.
                String[] signed = MD5Utils.getString(signs);
                String timeStamp = signed[0];
                String sign = signed[1];
                // Sends the same fields that were signed, plus device, build, client and channel
                // parameters. The type, openid, nickname, device number and icon values must match
                // the signed strings, or the server sees a different payload from the one signed.
                OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/thirdLogin")
                        .params("type", "2")
                        .params("openid", map.get("openid"))
                        .params("nickName", map.get("screen_name"))
                        .params("equipment_num", MD5Utils.equipmentMum(CodeLoginActivity.this))
                        .params("iconUrl", map.get("profile_image_url"))
                        .params("timestamp", timeStamp)
                        .params("sign", sign)
                        .params("device_name", Build.MODEL)
                        .params("build", 197)
                        .params("version", "4.0.22")
                        .params("ftype", "android")
                        .params("_fchannel", ChannelUtil.getChannel(mActivity))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // The progress dialog shown in onStart is closed before the body
                                // is parsed, so it also closes when parsing fails.
                                dismissProgressDialog();
                                try {
                                    // A body that is not a JSON object, or lacks "code" or
                                    // "message", throws JSONException. That exception is only
                                    // printed, so the user sees nothing.
                                    JSONObject jsonObject = new JSONObject(response.body());
                                    // Only code "200" logs in on this path; any other code shows
                                    // the server message.
                                    if (jsonObject.getString("code").equals("200")) {
                                        // Code 200 with the exact message "未绑定" means no account
                                        // is linked yet. The user is sent to NewBondActivity with
                                        // the QQ type and profile fields to bind one.
                                        if (jsonObject.getString("message").equals("未绑定")) {
                                            NewBondActivity.start(mActivity, "2", map.get("openid"), map.get("screen_name"), map.get("profile_image_url"));
                                        } else {
                                            // Copies the returned profile, token and tencent
                                            // fields into a fresh UserInfoVO.
                                            QQGetBean qqGetBean = JsonUtil.fromJson(response.body(), QQGetBean.class);
                                            UserInfoVO userInfoVO = new UserInfoVO();
                                            UserInfoVO.UserInfo userInfo = new UserInfoVO.UserInfo();
                                            userInfo.setUser_headimg(qqGetBean.getData().getUser_headimg());
                                            userInfo.setUid(qqGetBean.getData().getUid());
                                            userInfo.setNick_name(qqGetBean.getData().getNick_name());
                                            userInfo.setUser_name(qqGetBean.getData().getUser_name());
                                            userInfo.setToken(qqGetBean.getData().getToken());
                                            userInfo.setTencent_user_id(qqGetBean.getData().getTencent_user_id());
                                            userInfo.setTencent_user_sig(qqGetBean.getData().getTencent_user_sig());
                                            userInfo.setUser_tel(qqGetBean.getData().getUser_tel());
                                            userInfoVO.setData(userInfo);
                                            // need_edit "1" opens PersonalActivity with the
                                            // unsaved user data and the login type. On this QQ
                                            // path nothing is stored until that screen handles it.
                                            if (qqGetBean.getData().getNeed_edit().equals("1")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", userInfoVO);
                                                bundle.putInt("mLoginType", mLoginType);
                                                open(PersonalActivity.class, bundle, 0);
                                            } else {
                                                // Saving must come before the events, so that
                                                // listeners for LoginChangeEvent and the restarted
                                                // service read the new user.
                                                AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                                EventBus.getDefault().post(new LoginChangeEvent());
                                                EventBus.getDefault().post(new StartServiceEvent());
                                                EventBus.getDefault().post(new LoginChangeByH5Event(userInfoVO.getData().getUid()));
                                                // Login type 1 returns to MainActivity. Any other
                                                // value simply closes this screen and goes back to
                                                // where login was requested.
                                                if (mLoginType == 1) {
                                                    startActivity(new Intent(CodeLoginActivity.this, MainActivity.class));
                                                    finish();
                                                } else {
                                                    finish();
                                                }

                                            }
                                        }
                                    } else {
                                        // Any code other than "200" shows the server's message and
                                        // leaves the user on this screen.
                                        ToastUtils.show(jsonObject.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // On an HTTP or network failure a non-empty body is read as JSON
                                // for its message; otherwise the exception text is shown. A body
                                // that is not JSON is ignored without a toast.
                                super.onError(response);
                                dismissProgressDialog();
                                try {
                                    if (!TextUtils.isEmpty(response.body())) {
                                        JSONObject jsonObject = new JSONObject(response.body());
                                        ToastUtils.show(jsonObject.getString("message"));
                                    } else if (!TextUtils.isEmpty(response.getException().toString())) {
                                        ToastUtils.show(response.getException().toString());
                                    }
                                } catch (JSONException e) {
                                }
                            }

                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                // Shown when the request starts and closed in both onSuccess and
                                // onError.
                                showProgressDialog();
                            }
                        });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Authorization failure or cancel at the SDK stage only shows a toast; no request
                // is sent.
                ToastUtils.show(getString(R.string.login_failed));
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.show(getString(R.string.login_cancellation));
            }
        });

    }

    /**
     * 微信授权登录
     */
    private void loginByWx() {
        // Same flow as loginByQQ with the WeChat platform and type 1. The differences are in the
        // success handling below.
        UMShareAPI.get(CodeLoginActivity.this).getPlatformInfo(CodeLoginActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
                //授权开始的回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
                // Type 1 marks WeChat in the signature, the posted "type" param and the
                // NewBondActivity call.
                String[] signs = {"type=1", "openid=" + map.get("openid"), "equipment_num=" + MD5Utils.equipmentMum(CodeLoginActivity.this), "nickName=" + map.get("screen_name"), "iconUrl=" + map.get("profile_image_url")};
                String[] signed = MD5Utils.getString(signs);
                String timeStamp = signed[0];
                String sign = signed[1];
                OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/thirdLogin")
                        .params("type", "1")
                        .params("openid", map.get("openid"))
                        .params("nickName", map.get("screen_name"))
                        .params("equipment_num", MD5Utils.equipmentMum(CodeLoginActivity.this))
                        .params("iconUrl", map.get("profile_image_url"))
                        .params("timestamp", timeStamp)
                        .params("sign", sign)
                        .params("device_name", Build.MODEL)
                        .params("build", 197)
                        .params("version", "4.0.22")
                        .params("ftype", "android")
                        .params("_fchannel", ChannelUtil.getChannel(mActivity))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                dismissProgressDialog();
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body());
                                    // Both fields are read before the code check, so a missing
                                    // "message" throws even when the code is not 200.
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    if (code.equals("200")) {
                                        // An exact match on "未绑定" sends the user to bind an
                                        // account with type 1.
                                        if (message.equals("未绑定")) {
                                            NewBondActivity.start(mActivity, "1", map.get("openid"), map.get("screen_name"), map.get("profile_image_url"));
                                        } else {
                                            LoginThiredBean loginThiredBean = JsonUtil.fromJson(response.body(), LoginThiredBean.class);
                                            UserInfoVO userInfoVO = new UserInfoVO();
                                            UserInfoVO.UserInfo userInfo = new UserInfoVO.UserInfo();
                                            userInfo.setUser_headimg(loginThiredBean.getData().getUser_headimg());
                                            userInfo.setUid(loginThiredBean.getData().getUid());
                                            userInfo.setNick_name(loginThiredBean.getData().getNick_name());
                                            userInfo.setUser_name(loginThiredBean.getData().getUser_name());
                                            userInfo.setToken(loginThiredBean.getData().getToken());
                                            userInfo.setTencent_user_sig(loginThiredBean.getData().getTencent_user_sig());
                                            userInfo.setTencent_user_id(loginThiredBean.getData().getTencent_user_id());
                                            userInfo.setUser_tel(loginThiredBean.getData().getUser_tel());
                                            userInfoVO.setData(userInfo);
                                            // On this WeChat path the user is stored before the
                                            // need_edit check. It therefore stays saved even when
                                            // PersonalActivity is opened instead of finishing the
                                            // login.
                                            AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                            if (loginThiredBean.getData().getNeed_edit().equals("1")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", userInfoVO);
                                                bundle.putInt("mLoginType", mLoginType);
                                                open(PersonalActivity.class, bundle, 0);
                                            } else {
                                                // Saves the same object again before posting the
                                                // login events, which keeps this branch in line with
                                                // the QQ path.
                                                AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                                EventBus.getDefault().post(new LoginChangeEvent());
                                                EventBus.getDefault().post(new StartServiceEvent());
                                                EventBus.getDefault().post(new LoginChangeByH5Event(userInfoVO.getData().getUid()));
                                                if (mLoginType == 1) {
                                                    startActivity(new Intent(CodeLoginActivity.this, MainActivity.class));
                                                    finish();
                                                } else {
                                                    finish();
                                                }
                                            }
                                        }
                                    } else {
                                        // A non-200 code shows the server message and leaves the
                                        // screen open.
                                        ToastUtils.show(message);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                dismissProgressDialog();

                                try {
                                    if (!TextUtils.isEmpty(response.body())) {
                                        JSONObject jsonObject = new JSONObject(response.body());
                                        ToastUtils.show(jsonObject.getString("message"));
                                    } else if (!TextUtils.isEmpty(response.getException().toString())) {
                                        ToastUtils.show(response.getException().toString());
                                    }
                                } catch (JSONException e) {
                                }
                            }

                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                showProgressDialog();
                            }
                        });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.show(getString(R.string.login_failed));
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.show(getString(R.string.login_cancellation));
            }
        });

    }

    /**
     * Facebook授权登录
     */
    private void loginByFacebook() {
        // Same flow with the Facebook platform and type 5. It differs in how the unbound message
        // is matched and in what is copied and stored.
        UMShareAPI.get(CodeLoginActivity.this).getPlatformInfo(CodeLoginActivity.this, SHARE_MEDIA.FACEBOOK, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
                //授权开始的回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
                // Type 5 marks Facebook in the signature, the posted "type" param and the
                // NewBondActivity call.
                String[] signs = {"type=5", "openid=" + map.get("openid"), "equipment_num=" + MD5Utils.equipmentMum(mActivity), "nickName=" + map.get("screen_name"), "iconUrl=" + map.get("profile_image_url")};
                String[] signed = MD5Utils.getString(signs);
                String timeStamp = signed[0];
                String sign = signed[1];
                OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/thirdLogin")
                        .params("type", "5")
                        .params("openid", map.get("openid"))
                        .params("nickName", map.get("screen_name"))
                        .params("equipment_num", MD5Utils.equipmentMum(mActivity))
                        .params("iconUrl", map.get("profile_image_url"))
                        .params("timestamp", timeStamp)
                        .params("sign", sign)
                        .params("device_name", Build.MODEL)
                        .params("build", 197)
                        .params("version", "4.0.22")
                        .params("ftype", "android")
                        .params("_fchannel", ChannelUtil.getChannel(mActivity))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                dismissProgressDialog();
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body());
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    if (code.equals("200")) {
                                        // Uses contains rather than equals, so any message that
                                        // includes "未绑定" leads to binding, not only that exact
                                        // text.
                                        if (message.contains("未绑定")) {
                                            NewBondActivity.start(mActivity, "5", map.get("openid"), map.get("screen_name"), map.get("profile_image_url"));
                                        } else {
                                            // Only the avatar, token, uid, names and phone are
                                            // copied; the tencent id and sig stay unset on this
                                            // path.
                                            LoginThiredBean loginThiredBean = JsonUtil.fromJson(response.body(), LoginThiredBean.class);
                                            UserInfoVO userInfoVO = new UserInfoVO();
                                            UserInfoVO.UserInfo userInfo = new UserInfoVO.UserInfo();
                                            userInfo.setUser_headimg(loginThiredBean.getData().getUser_headimg());
                                            userInfo.setToken(loginThiredBean.getData().getToken());
                                            userInfo.setUid(loginThiredBean.getData().getUid());
                                            userInfo.setNick_name(loginThiredBean.getData().getNick_name());
                                            userInfo.setUser_name(loginThiredBean.getData().getUser_name());
                                            userInfo.setUser_tel(loginThiredBean.getData().getUser_tel());
                                            userInfoVO.setData(userInfo);
                                            // Records the sign-in with the analytics helper under
                                            // type "5" before either branch runs.
                                            UMUtil.onProfileSignIn("5", userInfoVO.getData().getUid());
                                            if (loginThiredBean.getData().getNeed_edit().equals("1")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", userInfoVO);
                                                bundle.putInt("mLoginType", mLoginType);
                                                open(PersonalActivity.class, bundle, 0);
                                                // When profile editing is needed, this path posts
                                                // LoginChangeByH5Event even though the user has not
                                                // been stored.
                                                EventBus.getDefault().post(new LoginChangeByH5Event(userInfoVO.getData().getUid()));

                                            } else {
                                                // Saving comes before StartServiceEvent and
                                                // LoginChangeEvent, so their listeners see the new
                                                // user.
                                                AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                                EventBus.getDefault().post(new StartServiceEvent());
                                                EventBus.getDefault().post(new LoginChangeEvent());
                                                EventBus.getDefault().post(new LoginChangeByH5Event(userInfoVO.getData().getUid()));
                                                if (mLoginType == 1) {
                                                    startActivity(new Intent(mActivity, MainActivity.class));
                                                    finish();
                                                } else {
                                                    finish();
                                                }

                                            }
                                        }
                                    } else {
                                        ToastUtils.show(message);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                dismissProgressDialog();
                                try {
                                    if (!TextUtils.isEmpty(response.body())) {
                                        JSONObject jsonObject = new JSONObject(response.body());
                                        ToastUtils.show(jsonObject.getString("message"));
                                    } else if (!TextUtils.isEmpty(response.getException().toString())) {
                                        ToastUtils.show(response.getException().toString());
                                    }
                                } catch (JSONException e) {
                                }
                            }

                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                showProgressDialog();
                            }
                        });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.show(getString(R.string.login_failed));
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.show(getString(R.string.login_cancellation));
            }
        });

    }

    private void codeGetTv() {
        // Checks connectivity first; getNewCode checks again with the base class helper before
        // posting.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.show(getString(R.string.network_status_tips));
            return;
        }
        // Applies the 10-to-11 rule again, counting the trimmed text as it stands, then strips it
        // to digits. Both onClick paths have already stripped it, so the count here matches the
        // digits sent.
        if (!TextUtils.isEmpty(mPhoneEt.getText().toString().trim()) && mPhoneEt.getText().toString().trim().length() >= 10 && mPhoneEt.getText().toString().trim().length() <= 11) {
            mPhoneEt.setText(replaceSpaceStr2(mPhoneEt.getText().toString().trim()));
        } else {
            ToastUtils.show(getString(R.string.enter_correct_phone_number));
            return;
        }
        // Runs only after both checks pass; the number field is then the single source for the
        // request.
        getNewCode();
    }

    /**
     * 获取验证码
     */
    private void getNewCode() {
        // Without a connection this shows a network message and sends nothing.
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<>();
            // The posted mobile is digits only with no area code; the area code travels separately
            // to the next screen.
            params.put("mobile", mPhoneEt.getText().toString().trim());
            // Action type "102" is sent as-is to the SMS endpoint, and 1002 below is the request
            // id passed to the listener.
            params.put("action_type", "102");
            CommonHttpUtils.newPost(this, "index.php/api/common/getUserSmsCode", params, new HttpRequestListener<String>() {
                @Override
                public void onSuccess(int requestId, String response) {
                    dismissProgressDialog();
                    try {
                        // A null parse result returns quietly after the dialog has been closed. A
                        // JsonSyntaxException is only printed.
                        GetUserSmsCodeVO getUserSmsCodeVO = JsonUtil.fromJson(response, GetUserSmsCodeVO.class);
                        if (getUserSmsCodeVO == null) {
                            return;
                        }
                        // Codes 200 and 201 both count as a sent code. VerificationCodeActivity
                        // receives "2", the label text with the plus sign (e.g. "+63"), the
                        // digits, two empty strings and the server's countdown.
                        if (Constant.HTTP_CODE200.equals(getUserSmsCodeVO.getCode()) || Constant.HTTP_CODE201.equals(getUserSmsCodeVO.getCode())) {
                            // 跳转到验证码页面
                            VerificationCodeActivity.startActivity(mActivity, "2", spinner.getText().toString(), mPhoneEt.getText().toString().trim(), "", "", getUserSmsCodeVO.getData().getCount_down());
                            showCustomToast(getUserSmsCodeVO.getDesc());
                        } else {
                            // Any other code clears a held countdown and shows the server's
                            // description.
                            cancleCountDownTimer();
                            showCustomToast(getUserSmsCodeVO.getDesc());
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int requestId, int code, String error_msg) {
                    dismissProgressDialog();
                    // Transport errors close the dialog and show the message text from
                    // CommonHttpUtils.
                    showCustomToast(error_msg);
                }
            }, 1002);
        } else {
            // The network check failed, so no request was sent.
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * 停止倒计时
     */
    private void cancleCountDownTimer() {
        // Safe to call repeatedly: the null check and reset make a second call do nothing.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the share SDK, whatever the request code, so a login flow
        // that returns through onActivityResult reaches the listener set in loginBy*.
        super.onActivityResult(requestCode, resultCode, data);
        /**使用SSO授权必须添加如下代码 */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel eventBusModel) {
        // Runs on the main thread, so finish can be called directly. "getLoginMobileInfo" is
        // accepted and does nothing, and unknown codes are ignored.
        switch (eventBusModel.getCode()) {
            case "getLoginMobileInfo":
                break;
            case "close_login":
                // Lets other screens close this one, for example once a login finishes elsewhere.
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Releases the share SDK's hold on this activity before the activity is torn down.
        UMShareAPI.get(CodeLoginActivity.this).release();
        cancleCountDownTimer();
        // Unregistering before super.onDestroy matches the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Keeps only the ASCII digits 0 to 9 and drops spaces, dashes, plus signs and any other
     * characters. "+63 917-123" becomes "63917123", and a string with no digits becomes "".
     */
    public String replaceSpaceStr2(String str) {
        StringBuffer sb = new StringBuffer();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            // Each character is tested as a one-character string, so the pattern's acceptance of
            // an empty match never comes into play.
            String substring = str.substring(i, i + 1);
            if (isNumeric(substring)) {
                sb.append(substring);
            }
        }
        return sb.toString();
    }

    public boolean isNumeric(String str) {
        // The pattern is compiled on every call, once per character of the input.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }
}
