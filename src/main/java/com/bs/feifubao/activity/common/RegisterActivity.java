/*
 * Registration screen that takes a phone number, requests an SMS code from the server and, when
 * the server accepts, opens VerificationCodeActivity with the chosen calling-code prefix and the
 * number. It also offers QQ, WeChat and Facebook sign-in through Umeng's getPlatformInfo. Each of
 * those posts the returned profile, signed, to the thirdLogin endpoint and then opens
 * NewBondActivity, PersonalActivity or the main screen. The phone field mEt01, the prefix field
 * head and the privacy checkbox cb_selector are shared by the click handlers, and every sign-in or
 * code request first requires the checkbox or a confirmed privacy popup. EventBus is registered in
 * initView and unregistered in onDestroy; a posted "newman_regist_msg" model can refill the phone
 * field.
 */
package com.bs.feifubao.activity.common;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.HttpParamsUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostStringCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CodeTipsVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.GetUserSmsCodeVO;
import com.bs.feifubao.model.LoginThiredBean;
import com.bs.feifubao.model.QQGetBean;
import com.bs.feifubao.model.UserInfoVO;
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
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, PostCallback, PostStringCallback {
    /**
     * Choices shown in the prefix bottom sheet; the picked index is used both for the visible
     * label and, with "+" stripped, for head.
     */
    private final String[] AREA_CODE = {"+63", "+86"};
    private EditText mEt01;
    private ImageView mBtnPasswordClear;
    /**
     * Filled by getNoCodeReceivedTips; its data is forwarded as JSON to the voice-verification
     * Flutter page when the code-receive tip is tapped.
     */
    private CodeTipsVO mCodeTipsVO;
    private String mNoCodeReceivedTips;
    private TextView mOkTv;
    private TextView mTvPrivacyProtocol;
    private CheckBox cb_selector;
    private TextView mTvCodeReceiveTips;
    CountDownTimer mCountDownTimer;
    private LinearLayout ll_regist_info;
    private ImageView iv_close;
    private ImageView qq;
    private ImageView wx;
    private ImageView google;
    private ImageView facebook;
    private TextView spinner;
    /**
     * Calling code without the plus sign; the default matches the first AREA_CODE entry. The
     * prefix picker or a "head" intent extra can replace it, and the tip click prepends it to the
     * phone number.
     */
    private String head = "63";


    @Override
    public void baseSetContentView() {
        // Status bar dark text on the day background colour, with the base header used as the
        // title bar so the layout sits below the status bar.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.day_backgroup_color)
                .titleBar(R.id.base_head_layout)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        contentInflateView(R.layout.activity_register);
    }

    @Override
    public void initView() {
        // The screen's layout brings its own close and login controls, so the base header is
        // hidden while the status-bar spacer stays visible.
        mStatusView.setVisibility(View.VISIBLE);
        mBaseHeadLayout.setVisibility(View.GONE);
        // Registration must happen before any "newman_regist_msg" post can reach handleEventBus;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        mEt01 = (EditText) getViewById(R.id.et_01);
        iv_close = (ImageView) getViewById(R.id.iv_close);
        mBtnPasswordClear = (ImageView) getViewById(R.id.btn_password_clear);
        mTvCodeReceiveTips = (TextView) getViewById(R.id.tv_code_receive_tips);
        qq = (ImageView) getViewById(R.id.qq);
        wx = (ImageView) getViewById(R.id.wx);
        google = (ImageView) getViewById(R.id.google);
        facebook = (ImageView) getViewById(R.id.facebook);
        cb_selector = (CheckBox) getViewById(R.id.cb_selector);
        spinner = (TextView) getViewById(R.id.tv_phone_section);
        ll_regist_info = (LinearLayout) getViewById(R.id.ll_regist_info);
        mBtnPasswordClear.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        wx.setOnClickListener(this);
        qq.setOnClickListener(this);
        google.setOnClickListener(this);
        facebook.setOnClickListener(this);
        mTvCodeReceiveTips.setOnClickListener(this);
        // Keeps the text size, the clear icon and the submit button in step with the phone field
        // on every edit, including programmatic setText calls below.
        mEt01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A larger size for typed digits and a smaller one while the field is empty.
                if (mEt01.getText().toString().length() > 0) {
                    mEt01.setTextSize(20);
                } else {
                    mEt01.setTextSize(16);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    iv_close.setVisibility(View.VISIBLE);
                    // The submit button enables only for more than nine trimmed characters. For
                    // example, "9171234567" (10) enables it and "917123456" (9) disables it. The
                    // upper bound of eleven is checked later in onClick, not here.
                    if (TextUtils.isEmpty(mEt01.getText().toString().trim()) || mEt01.getText().toString().trim().length() <= 9) {
                        mOkTv.setAlpha(0.5f);
                        mOkTv.setEnabled(false);
                    } else {
                        mOkTv.setAlpha(1f);
                        mOkTv.setEnabled(true);
                    }
                } else {
                    iv_close.setVisibility(View.GONE);
                    mOkTv.setAlpha(0.5f);
                    mOkTv.setEnabled(false);
                }
            }
        });
        // Opens an XPopup bottom list with -1 as the checked position, so no row is pre-marked;
        // the sheet is destroyed on dismiss.
        spinner.setOnClickListener(view -> new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asBottomList("选择号段", AREA_CODE, null, -1, (pos, str) -> {
                    // For example, pos 1 gives "+86", so head becomes "86" and the label shows
                    // "+86".
                    head = AREA_CODE[pos].replace("+", "");
                    spinner.setText(AREA_CODE[pos]);
                })
                .show());
        // This lookup must come before the setText(tel) below, because that call fires
        // afterTextChanged, which dereferences mOkTv.
        mOkTv = (TextView) getViewById(R.id.ok_tv);
        mTvPrivacyProtocol = (TextView) getViewById(R.id.tv_privacy_protocol);
        // The second setMovementMethod replaces the first, so the protocol text ends up with
        // LinkMovementMethod and its link spans are clickable.
        mTvPrivacyProtocol.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTvPrivacyProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // Optional extras let the caller prefill the number and prefix.
        String tel = getIntent().getStringExtra("tel");
        getIntent().getStringExtra("smscode");
        // This local shadows the field; the field is overwritten only for a non-empty extra, so
        // the "63" default survives otherwise.
        String head = getIntent().getStringExtra("head");
        if (!TextUtils.isEmpty(head)) {
            this.head = head;
            spinner.setText("+" + this.head);
        }
        if (!TextUtils.isEmpty(tel)) {
            mEt01.setText(tel);
        }
        ll_regist_info.setVisibility(View.VISIBLE);
        // Both login_cancel and layout_login route to onClick, where they close the screen.
        findViewById(R.id.login_cancel).setOnClickListener(this);
    }

    /**
     * Checks whether a number may register. mobile and equipment_num are signed by
     * MD5Utils.getString, whose result is used as [timestamp, sign]. A "200" code with checkMobile
     * "0" does nothing, any other checkMobile shows the change-registration toast, and a non-"200"
     * code shows the server message. Missing keys raise JSONException, which is only printed.
     */
    private void initPhone(String result) {
        String[] sing = MD5Utils.getString(new String[]{"mobile=" + result, "equipment_num=" + MD5Utils.equipmentMum(this)});
        String timestamp = sing[0];
        String sign = sing[1];
        // Requests are tagged with this activity, so OkGo can match them to this screen.
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/checkMobile").tag(this)
                .params("mobile", result)
                .params("timestamp", timestamp)
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("sign", sign)
                .params("device_name", Build.MODEL)
                .params("build", 197)
                .params("version", "4.0.22")
                .params("ftype", "android")
                .params("_fchannel", ChannelUtil.getChannel(this))//渠道
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("200")) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                if (dataObject.getString("checkMobile").equals("0")) {
                                    //可注册
                                } else {
                                    //不可注册
                                    ToastUtils.show(getString(R.string.change_registration));
                                }
                            } else {
                                ToastUtils.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void bindViewsListener() {
        mOkTv.setOnClickListener(this);
        findViewById(R.id.layout_login).setOnClickListener(this);
        // On focus gain the caret moves to the end and the same more-than-nine-characters rule as
        // the watcher decides the button state. On focus loss only the clear icon hides; the
        // button keeps its last state.
        mEt01.setOnFocusChangeListener((v, hasFocus) -> {
            int length = mEt01.getText().length();
            mEt01.setSelection(length);
            if (hasFocus) {
                if (length > 0) {
                    iv_close.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(mEt01.getText().toString().trim()) || mEt01.getText().toString().trim().length() <= 9) {
                        mOkTv.setAlpha(0.5f);
                        mOkTv.setEnabled(false);
                    } else {
                        mOkTv.setAlpha(1f);
                        mOkTv.setEnabled(true);
                    }
                } else {
                    iv_close.setVisibility(View.GONE);
                }
            } else {
                iv_close.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void getData() {
        // Places the caret after any prefilled number and focuses the field, then sets up the
        // protocol text.
        int length = mEt01.getText().toString().length();
        mEt01.setSelection(length);
        mEt01.requestFocus();
        initTvProtocol();
        showView();
    }

    /**
     * 显示隐私协议
     */
    private void initTvProtocol() {
        // PrivacyProtocolUtils fills the protocol TextView, whose LinkMovementMethod was set in
        // initView.
        PrivacyProtocolUtils.initProtocolTextView(this, mTvPrivacyProtocol);
    }

    /**
     * Central click dispatch. Each third-party button and the submit button check cb_selector
     * first; when it is unchecked, the privacy popup's confirm action ticks the box and then runs
     * the same action, so agreeing in the popup equals pre-checking.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_cancel:
            case R.id.layout_login:
                this.finish();
                break;
            case R.id.google:
                if (!cb_selector.isChecked()) {
                    XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cb_selector.setChecked(true);
                            openGoogleSignInClient();
                        }
                    });
                } else {
                    openGoogleSignInClient();
                }
                break;
            case R.id.facebook:
                if (!cb_selector.isChecked()) {
                    XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cb_selector.setChecked(true);
                            loginByFacebook();
                        }
                    });
                } else {
                    loginByFacebook();
                }
                break;
            case R.id.code_tv:
                // A network check comes first, then the 10–11 character range; for example,
                // "09171234567" (11) passes and "639171234567" (12) shows the bad-number toast.
                if (!NetworkUtil.isNetworkAvailable(RegisterActivity.this)) {
                    ToastUtils.show(getString(R.string.network_status_tips));
                } else {
                    if (!TextUtils.isEmpty(mEt01.getText().toString().trim()) && mEt01.getText().toString().trim().length() >= 10 && mEt01.getText().toString().trim().length() <= 11) {
                        getNewCode();
                    } else {
                        ToastUtils.show(getString(R.string.enter_correct_phone_number));
                        return;
                    }
                }
                break;
            case R.id.ok_tv:
                // The first range check uses the raw trimmed text, which may still hold spaces or
                // symbols.
                if (!TextUtils.isEmpty(mEt01.getText().toString().trim()) && mEt01.getText().toString().trim().length() >= 10 && mEt01.getText().toString().trim().length() <= 11) {
                    // Strips everything but digits and writes the result back, which re-runs the
                    // watcher on the new text.
                    mEt01.setText(replaceSpaceStr2(mEt01.getText().toString().trim()));
                    if (!NetworkUtil.isNetworkAvailable(RegisterActivity.this)) {
                        ToastUtils.show(getString(R.string.network_status_tips));
                    } else {
                        // Repeated because stripping can shorten the number. For example, "0917
                        // 123 45" is 11 characters trimmed but becomes "091712345" (9 digits),
                        // which fails here and shows the toast.
                        if (!TextUtils.isEmpty(mEt01.getText().toString().trim()) && mEt01.getText().toString().trim().length() >= 10 && mEt01.getText().toString().trim().length() <= 11) {
                            // The clear icon is hidden before the code request or privacy popup;
                            // the next edit or focus gain shows it again.
                            iv_close.setVisibility(View.GONE);
                            if (cb_selector.isChecked()) {
                                getNewCode();
                            } else {
                                XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        cb_selector.setChecked(true);
                                        getNewCode();
                                    }
                                });
                            }
                        } else {
                            ToastUtils.show(getString(R.string.enter_correct_phone_number));
                            return;
                        }
                    }
                } else {
                    ToastUtils.show(getString(R.string.enter_correct_phone_number));
                }
                break;
            case R.id.iv_close:
                // Emptying the field fires the watcher, which hides this icon and disables the
                // submit button.
                mEt01.setText("");
                break;
            case R.id.qq:
                if (!cb_selector.isChecked()) {
                    XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cb_selector.setChecked(true);
                            // The QQ client must be installed before Umeng authorization is
                            // started; otherwise a toast asks the user to install it. The WeChat
                            // case below follows the same pattern.
                            boolean isInstallQQ = ThirdUtils.isQQClientAvailable(mActivity);
                            if (isInstallQQ) {
                                loginByQQ();
                            } else {
                                ToastUtils.show("请先安装QQ客户端再授权登录");
                            }
                        }
                    });
                } else {
                    boolean isInstallQQ = ThirdUtils.isQQClientAvailable(mActivity);
                    if (isInstallQQ) {
                        loginByQQ();
                    } else {
                        ToastUtils.show("请先安装QQ客户端再授权登录");
                    }
                }
                break;
            case R.id.wx:
                if (!cb_selector.isChecked()) {

                    XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cb_selector.setChecked(true);
                            boolean isInstalledWX = ThirdUtils.isWeixinAvilible(mActivity);
                            if (isInstalledWX) {
                                loginByWx();
                            } else {
                                ToastUtils.show("请先安装微信客户端再授权登录");
                            }
                        }
                    });
                } else {
                    boolean isInstalledWX = ThirdUtils.isWeixinAvilible(mActivity);
                    if (isInstalledWX) {
                        loginByWx();
                    } else {
                        ToastUtils.show("请先安装微信客户端再授权登录");
                    }
                }
                break;
            case R.id.tv_code_receive_tips:
                // Builds the argument map for the Flutter voice-verification page. HttpParamsUtils
                // adds the shared request parameters first.
                Map<String, Object> parameter = new HashMap<>();
                HttpParamsUtils.addParams(AppApplication.getInstance(), parameter);
                // The number sent here carries the prefix and digits only. For example, head "63"
                // and the text "917 123 4567" give "639171234567".
                parameter.put("mobile", head + replaceSpaceStr2(mEt01.getText().toString().trim()));
                // The code tips are added only after getNoCodeReceivedTips has stored a result
                // with data.
                if (mCodeTipsVO != null && mCodeTipsVO.getData() != null)
                    parameter.put("CodeTipsVO", JsonUtil.toJson(mCodeTipsVO.getData()));
                // Opens the Flutter page over a transparent background, so this screen stays
                // visible beneath it.
                FlutterBoostActivityUtils.INSTANCE.openFlutterPageWithBgTransparent(this, "VoiceVerificationPage", parameter);
                break;
            default:
                break;
        }
    }


    /**
     * QQ sign-in. Umeng authorizes through the QQ app, and the result only arrives because
     * onActivityResult forwards it to UMShareAPI.
     */
    private void loginByQQ() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The platform type sent to thirdLogin for QQ; WeChat uses "1" and Facebook "5".
                String type = "2";
                String openid = data.get("openid");
                String screen_name = data.get("screen_name");
                String iconurl = data.get("profile_image_url");
                // The signature covers type, openid, equipment_num, nickName and iconUrl, and the
                // post sends the same five values along with timestamp and sign.
                String[] signParams = new String[]{"type=" + type, "openid=" + openid, "equipment_num=" + MD5Utils.equipmentMum(RegisterActivity.this), "nickName=" + screen_name, "iconUrl=" + iconurl};
                String[] signed = MD5Utils.getString(signParams);
                String timestamp = signed[0];
                String sign = signed[1];
                OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/thirdLogin")
                        .params("type", type)
                        .params("openid", openid)
                        .params("nickName", screen_name)
                        .params("equipment_num", MD5Utils.equipmentMum(RegisterActivity.this))
                        .params("iconUrl", iconurl)
                        .params("timestamp", timestamp)
                        .params("sign", sign)
                        .params("device_name", Build.MODEL)
                        .params("build", 197)
                        .params("version", "4.0.22")
                        .params("ftype", "android")
                        .params("_fchannel", ChannelUtil.getChannel(mActivity))//渠道
                        .execute(new StringCallback() {

                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                showProgressDialog();
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                dismissProgressDialog();
                                try {
                                    // TextUtils.isEmpty treats both null and "" as empty, so a
                                    // missing body falls through to the exception branch.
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
                            public void onSuccess(Response<String> response) {
                                dismissProgressDialog();
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body());
                                    String code = jsonObject.getString("code");
                                    if (code.equals("200")) {
                                        // Matched with equals against the full message; the
                                        // Facebook flow below uses contains instead.
                                        if (jsonObject.getString("message").equals("未绑定")) {
                                            NewBondActivity.start(mActivity, "2", openid, screen_name, iconurl);
                                        } else {
                                            // The whole body is parsed again as QQGetBean, and its
                                            // fields are copied one by one into a fresh UserInfoVO
                                            // in the shape the rest of the app stores.
                                            QQGetBean bean = JsonUtil.fromJson(response.body(), QQGetBean.class);
                                            UserInfoVO userVO = new UserInfoVO();
                                            UserInfoVO.UserInfo userInfo = new UserInfoVO.UserInfo();
                                            userInfo.setUser_headimg(bean.getData().getUser_headimg());
                                            userInfo.setUid(bean.getData().getUid());
                                            userInfo.setNick_name(bean.getData().getNick_name());
                                            userInfo.setToken(bean.getData().getToken());
                                            userInfo.setTencent_user_id(bean.getData().getTencent_user_id());
                                            userInfo.setTencent_user_sig(bean.getData().getTencent_user_sig());
                                            userInfo.setUser_tel(bean.getData().getUser_tel());
                                            userVO.setData(userInfo);
                                            // need_edit "1" sends the unsaved profile to
                                            // PersonalActivity for completion; otherwise the user
                                            // is saved here.
                                            if (bean.getData().getNeed_edit().equals("1")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", userVO);
                                                bundle.putInt("mLoginType", mLoginType);
                                                open(PersonalActivity.class, bundle, 0);
                                            } else {
                                                // The user is saved before the events are posted, so
                                                // subscribers reacting to LoginChangeEvent see the
                                                // new login.
                                                AppApplication.getInstance().saveUserInfoVO(userVO);
                                                EventBus.getDefault().post(new LoginChangeEvent());
                                                EventBus.getDefault().post(new StartServiceEvent());
                                                // mLoginType is inherited from BaseActivity. Value 1
                                                // opens MainActivity; any other value posts
                                                // "close_login" so other subscribers can close, then
                                                // finishes this screen.
                                                if (mLoginType == 1) {
                                                    startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                                                    finish();
                                                } else {
                                                    EventBus.getDefault().post(new EventBusModel("close_login"));
                                                    finish();
                                                }
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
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
     * WeChat sign-in, the same sequence as loginByQQ with type "1", the LoginThiredBean model and
     * a toast for codes other than 200.
     */
    private void loginByWx() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                String type = "1";
                String openid = data.get("openid");
                String screen_name = data.get("screen_name");
                String iconurl = data.get("profile_image_url");
                String[] signParams = new String[]{"type=" + type, "openid=" + openid, "equipment_num=" + MD5Utils.equipmentMum(RegisterActivity.this), "nickName=" + screen_name, "iconUrl=" + iconurl};
                String[] signed = MD5Utils.getString(signParams);
                String timestamp = signed[0];
                String sign = signed[1];
                OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/thirdLogin")
                        .params("type", type)
                        .params("openid", openid)
                        .params("equipment_num", MD5Utils.equipmentMum(RegisterActivity.this))
                        .params("nickName", screen_name)
                        .params("iconUrl", iconurl)
                        .params("timestamp", timestamp)
                        .params("sign", sign)
                        .params("device_name", Build.MODEL)
                        .params("build", 197)
                        .params("version", "4.0.22")
                        .params("ftype", "android")
                        .params("_fchannel", ChannelUtil.getChannel(mActivity))//渠道
                        .execute(new StringCallback() {
                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                showProgressDialog();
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
                            public void onSuccess(Response<String> response) {
                                dismissProgressDialog();
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body());
                                    String code = jsonObject.getString("code");
                                    // Read before the code check because it serves both the "not
                                    // bound" test and the failure toast in the else branch.
                                    String message = jsonObject.getString("message");
                                    if (code.equals("200")) {
                                        // An exact "not bound" message opens NewBondActivity with
                                        // type "1" and the WeChat profile.
                                        if (message.equals("未绑定")) {
                                            NewBondActivity.start(mActivity, "1", openid, screen_name, iconurl);
                                        } else {
                                            LoginThiredBean bean = JsonUtil.fromJson(response.body(), LoginThiredBean.class);
                                            UserInfoVO userVO = new UserInfoVO();
                                            UserInfoVO.UserInfo userInfo = new UserInfoVO.UserInfo();
                                            userInfo.setUser_headimg(bean.getData().getUser_headimg());
                                            userInfo.setUid(bean.getData().getUid());
                                            userInfo.setNick_name(bean.getData().getNick_name());
                                            userInfo.setToken(bean.getData().getToken());
                                            userInfo.setTencent_user_id(bean.getData().getTencent_user_id());
                                            userInfo.setTencent_user_sig(bean.getData().getTencent_user_sig());
                                            userInfo.setUser_tel(bean.getData().getUser_tel());
                                            userVO.setData(userInfo);
                                            if (bean.getData().getNeed_edit().equals("1")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", userVO);
                                                bundle.putInt("mLoginType", mLoginType);
                                                open(PersonalActivity.class, bundle, 0);
                                            } else {
                                                AppApplication.getInstance().saveUserInfoVO(userVO);
                                                EventBus.getDefault().post(new LoginChangeEvent());
                                                EventBus.getDefault().post(new StartServiceEvent());
                                                if (mLoginType == 1) {
                                                    startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                                                    finish();
                                                } else {
                                                    EventBus.getDefault().post(new EventBusModel("close_login"));
                                                    finish();
                                                }
                                            }
                                        }
                                    } else {
                                        // Unlike the QQ flow, non-200 codes show the server
                                        // message.
                                        ToastUtils.show(message);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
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
     * Facebook sign-in using type "5". It differs from the WeChat flow in the matching rule, the
     * fields copied, the analytics call and the events posted.
     */
    private void loginByFacebook() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.FACEBOOK, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                String type = "5";
                String openid = data.get("openid");
                String screen_name = data.get("screen_name");
                String iconurl = data.get("profile_image_url");
                // Signs with mActivity as the context for equipment_num; the other flows pass
                // RegisterActivity.this.
                String[] signParams = new String[]{"type=" + type, "openid=" + openid, "equipment_num=" + MD5Utils.equipmentMum(mActivity), "nickName=" + screen_name, "iconUrl=" + iconurl};
                String[] signed = MD5Utils.getString(signParams);
                String timestamp = signed[0];
                String sign = signed[1];
                OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/thirdLogin")
                        .params("type", type)
                        .params("openid", openid)
                        .params("nickName", screen_name)
                        .params("equipment_num", MD5Utils.equipmentMum(mActivity))
                        .params("iconUrl", iconurl)
                        .params("timestamp", timestamp)
                        .params("sign", sign)
                        .params("device_name", Build.MODEL)
                        .params("build", 197)
                        .params("version", "4.0.22")
                        .params("ftype", "android")
                        .params("_fchannel", ChannelUtil.getChannel(mActivity))//渠道
                        .execute(new StringCallback() {
                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                showProgressDialog();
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
                            public void onSuccess(Response<String> response) {
                                dismissProgressDialog();
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body());
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    if (code.equals("200")) {
                                        // contains matches any message that includes the "not
                                        // bound" text, not just an exact match.
                                        if (message.contains("未绑定")) {
                                            NewBondActivity.start(mActivity, "5", openid, screen_name, iconurl);
                                        } else {
                                            LoginThiredBean bean = JsonUtil.fromJson(response.body(), LoginThiredBean.class);
                                            UserInfoVO userVO = new UserInfoVO();
                                            UserInfoVO.UserInfo userInfo = new UserInfoVO.UserInfo();
                                            userInfo.setUser_headimg(bean.getData().getUser_headimg());
                                            userInfo.setToken(bean.getData().getToken());
                                            userInfo.setUid(bean.getData().getUid());
                                            userInfo.setNick_name(bean.getData().getNick_name());
                                            // This flow copies user_name and skips the Tencent id
                                            // and signature that the QQ and WeChat flows copy.
                                            userInfo.setUser_name(bean.getData().getUser_name());
                                            userInfo.setUser_tel(bean.getData().getUser_tel());
                                            userVO.setData(userInfo);
                                            // Records the Umeng profile sign-in with the platform
                                            // type and uid before the need_edit branch, so it runs
                                            // even when the user still has to edit the profile.
                                            UMUtil.onProfileSignIn("5", userVO.getData().getUid());
                                            if (bean.getData().getNeed_edit().equals("1")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", userVO);
                                                bundle.putInt("mLoginType", mLoginType);
                                                open(PersonalActivity.class, bundle, 0);
                                            } else {
                                                AppApplication.getInstance().saveUserInfoVO(userVO);
                                                // Three events are posted here, including
                                                // LoginChangeByH5Event carrying the uid.
                                                EventBus.getDefault().post(new StartServiceEvent());
                                                EventBus.getDefault().post(new LoginChangeEvent());
                                                EventBus.getDefault().post(new LoginChangeByH5Event(userVO.getData().getUid()));
                                                if (mLoginType == 1) {
                                                    startActivity(new Intent(mActivity, MainActivity.class));
                                                    finish();
                                                } else {
                                                    // For mLoginType other than 1, this flow finishes
                                                    // without posting "close_login".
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

    private void openGoogleSignInClient() {
    }

    /**
     * 获取验证码
     */
    private void getNewCode() {
        // Requests an SMS code for the field's number, sent without the prefix, using action_type
        // "101" and request id 1002 through CommonHttpUtils. The progress dialog is dismissed in
        // both callbacks.
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("mobile", mEt01.getText().toString().trim());
            params.put("action_type", "101");
            CommonHttpUtils.newPost(this, "index.php/api/common/getUserSmsCode", params, new HttpRequestListener<String>() {
                @Override
                public void onSuccess(int id, String response) {
                    dismissProgressDialog();
                    try {
                        GetUserSmsCodeVO phoneVO = JsonUtil.fromJson(response, GetUserSmsCodeVO.class);
                        // An unparseable or empty response returns quietly; the dialog has already
                        // been dismissed above.
                        if (phoneVO == null) {
                            return;
                        }
                        // Both 200 and 201 count as success. Any other code cancels the countdown
                        // and shows the server's desc in a confirm popup with a no-op confirm
                        // action.
                        if (!Constant.HTTP_CODE200.equals(phoneVO.getCode()) && !Constant.HTTP_CODE201.equals(phoneVO.getCode())) {
                            cancleCountDownTimer();
                            XPopupUtil.popConfirmAtCenter(mActivity, phoneVO.getDesc(), "", "", null, () -> {
                            }, true);
                            return;
                        }
                        // The jump_register value picks the VerificationCodeActivity mode: "0"
                        // passes "2" with the "fromRegister" source, and any other value passes
                        // "1" with an empty source. Both pass the prefix label with its plus (for
                        // example "+63"), the number and the server count_down.
                        if ("0".equals(phoneVO.getData().getJump_register())) {
                            VerificationCodeActivity.startActivity(mActivity, "2", spinner.getText().toString(), mEt01.getText().toString().trim(), "", "fromRegister", phoneVO.getData().getCount_down());
                            return;
                        }
                        VerificationCodeActivity.startActivity(mActivity, "1", spinner.getText().toString(), mEt01.getText().toString().trim(), "", "", phoneVO.getData().getCount_down());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int id, int errorCode, String errorMsg) {
                    dismissProgressDialog();
                    // The listener's message is shown as-is.
                    showCustomToast(errorMsg);
                }
            }, 1002);

        } else {
            // Uses the BaseActivity connectivity check, separate from the NetworkUtil check in
            // onClick.
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Nulling the timer after cancel makes repeated calls no-ops; it is called on a failed code
     * request and in onDestroy.
     */
    private void cancleCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * 未收到验证码提示
     */
    private void getNoCodeReceivedTips() {
        // Fetches the "code not received" tips with an empty body and request id 1001. Failures
        // are ignored by the empty onError.
        CommonHttpUtils.newPost(mActivity, "index.php/api/common/codeTips", new HashMap<>(), new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int id, String response) {
                try {
                    // The parsed result is stored before the code check, so a non-200 response
                    // that still has data is kept and later forwarded by the tip click.
                    mCodeTipsVO = JsonUtil.fromJson(response, CodeTipsVO.class);
                    if (mCodeTipsVO == null || mCodeTipsVO.getData() == null) {
                        return;
                    }
                    if (!Constant.HTTP_CODE200.equals(mCodeTipsVO.code) && !Constant.HTTP_CODE201.equals(mCodeTipsVO.code)) {
                        return;
                    }
                    // When un_login_status is 1 and un_login_tips is non-empty, the text is kept
                    // in mNoCodeReceivedTips. The visibility set in either branch is GONE.
                    if (1 == mCodeTipsVO.getData().getUn_login_status()) {
                        mNoCodeReceivedTips = mCodeTipsVO.getData().getUn_login_tips();
                        if (TextUtils.isEmpty(mNoCodeReceivedTips)) {
                            return;
                        }
                        mTvCodeReceiveTips.setVisibility(View.GONE);
                    } else {
                        mTvCodeReceiveTips.setVisibility(View.GONE);
                    }

                } catch (JsonSyntaxException e) {
                    // Only JsonSyntaxException is caught; other runtime errors from the parsed
                    // object would propagate.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int id, int errorCode, String errorMsg) {

            }
        }, 1001);
    }

    /**
     * PostCallback result for a registration request. A UserInfoVO toasts "registration
     * successful" and, when data is present, follows the same need_edit and mLoginType branching
     * as the sign-in flows, posting LoginChangeByH5Event with an empty uid. Results of other types
     * are ignored after the dialog is dismissed.
     */
    @Override
    public void success(BaseVO vo) {
        dismissProgressDialog();
        if (vo instanceof UserInfoVO) {
            ToastUtils.show("注册成功");
            UserInfoVO userVO = (UserInfoVO) vo;
            if (userVO.getData() != null) {
                if (userVO.getData().getNeed_edit().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", userVO);
                    bundle.putInt("mLoginType", mLoginType);
                    open(PersonalActivity.class, bundle, 0);
                } else {
                    AppApplication.getInstance().saveUserInfoVO(userVO);
                    EventBus.getDefault().post(new LoginChangeEvent());
                    EventBus.getDefault().post(new StartServiceEvent());
                    EventBus.getDefault().post(new LoginChangeByH5Event(""));
                    if (mLoginType == 1) {
                        startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                    } else {
                        EventBus.getDefault().post(new EventBusModel("close_login"));
                        finish();
                    }
                }
            }
            // Runs for every UserInfoVO result, including null data and the PersonalActivity and
            // MainActivity branches. In the "close_login" branch finish is therefore called twice.
            finish();
        }
    }

    /**
     * PostStringCallback result for an SMS send. A "200" code toasts "sent" and anything else
     * toasts "send failed".
     */
    @Override
    public void success(String response) {
        dismissProgressDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The cast throws ClassCastException if "code" is a JSON number; the broad catch then
            // prints it and no toast appears.
            String code = (String) jsonObject.get("code");
            if ("200".equals(code)) {
                ToastUtils.show("验证码发送成功，请查收");
            } else {
                ToastUtils.show("验证码发送失败，请重新发送");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void noNet() {

    }


    private static final int RC_SIGN_IN = 1;

    /**
     * Forwarding to UMShareAPI lets Umeng deliver the QQ, WeChat or Facebook authorization result
     * to the listeners passed to getPlatformInfo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Default EventBus thread mode, so the handler runs on the posting thread; the setText below
     * must be posted from the main thread to touch the view.
     */
    @Subscribe
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "register_login":
                break;
            case "newman_regist_msg":
                // The object must be a String or the cast throws. Only the mobile fills the phone
                // field, and setText re-runs the watcher for the button state.
                String mobile = (String) eventBusModel.getObject();
                String smsCode = (String) eventBusModel.getSecondObject();
                String head = (String) eventBusModel.getThirdObject();

                mEt01.setText(mobile);
                break;

        }
    }

    /**
     * EventBus is unregistered before the superclass teardown. The Umeng handle is then released
     * and any countdown cancelled.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        UMShareAPI.get(this).release();
        cancleCountDownTimer();
    }

    /*
     * 只保留字符串中的数字
     */
    public String replaceSpaceStr2(String string) {
        // Walks the input one character at a time and appends each single-character substring that
        // isNumeric accepts. For example, "+63 917-123" becomes "63917123". The input must not be
        // null.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < string.length(); i++) {
            String substring = string.substring(i, i + 1);
            if (isNumeric(substring)) {
                sb.append(substring);
            }
        }
        return sb.toString();
    }


    /**
     * "[0-9]*" accepts only ASCII digits, so full-width or other Unicode digits are dropped by
     * replaceSpaceStr2. It also matches the empty string. The pattern is compiled again on every
     * call.
     */
    public boolean isNumeric(String number) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(number).matches();
    }
}
