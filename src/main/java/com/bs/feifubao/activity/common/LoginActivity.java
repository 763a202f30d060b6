/*
 * Runs the sign-in screen: phone-and-password login plus QQ, WeChat and Facebook sign-in through
 * UMShareAPI, with a Google button that is hidden. On start it clears the stored user and posts
 * StopServiceEvent, then wires the fields so the OK button is enabled only while both phone and
 * password hold text. Every login path first needs the consent flag on the `check` view; if it is
 * off, a privacy popup sets it and then continues the same action. Password login sends the
 * area-code digits plus the phone through FoodHttpDataUtils and gets its answer in success().
 * Third-party flows post to thirdLogin themselves, then either open NewBondActivity, open
 * PersonalActivity when need_edit is "1", or save the user, post the login events and leave, going
 * to MainActivity when BaseActivity.mLoginType is 1.
 */
package com.bs.feifubao.activity.common;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.assist.AssistRedPacketHelper;
import com.bs.feifubao.activity.user.ForgetPasswordActivity;
import com.bs.feifubao.activity.user.NewBondActivity;
import com.bs.feifubao.activity.user.PersonalActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.event.LoginChangeByH5Event;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.StartServiceEvent;
import com.bs.feifubao.event.StopServiceEvent;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.LoginThiredBean;
import com.bs.feifubao.model.QQGetBean;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.ChannelUtil;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.PrivacyProtocolUtils;
import com.bs.feifubao.utils.ThirdUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.utils.XPopupUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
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

/**
 * Serves as the click listener for every button on the screen and as the PostCallback for the
 * password-login request. It is registered with EventBus in initView and unregistered in
 * onDestroy, so it can be closed from elsewhere by a "close_login" event.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, PostCallback {

    private EditText mPhoneEt;
    private EditText mPasswordEt;
    /**
     * Its selected state is the privacy-consent flag. A click toggles it, and confirming any
     * privacy popup forces it to true before the login step runs.
     */
    private ImageView check;
    private TextView mOkTv;
    private TextView mRegistTv;
    private TextView mCodeTv;
    private TextView mForgetTv;
    private ImageView wx;
    private ImageView mBtnPhoneClear;
    private ImageView mBtnPasswordClear;
    private ImageView qq;
    ImageView facebook;
    ImageView google;
    private TextView mTvPrivacyProtocol;
    /**
     * When checked, the password shows as plain text; when unchecked, it is masked again.
     */
    AppCompatCheckBox showTxtCheckBox;

    /**
     * Phone number passed in through the "phone" intent extra. It is null when the extra is
     * absent, and getData then puts empty text in the field.
     */
    private String phone;
    /**
     * Area-code digits with no plus sign, put in front of the phone in commit(). initView replaces
     * this starting value with the entry chosen by s_head.
     */
    private String head = "63";
    /**
     * Choices for the area-code picker. s_head is an index into this array, so it must stay 0 or
     * 1.
     */
    private final String[] AREA_CODE = {"+86", "+63"};
    /**
     * Shows the chosen area code with its plus sign, and opens the bottom-sheet picker when
     * tapped.
     */
    private TextView spinner;
    /**
     * Index of the chosen entry in AREA_CODE. The default 1 selects "+63". It is passed on as the
     * "head" extra when switching to code login, so the choice survives the switch.
     */
    private int s_head = 1;

    @Override
    public void baseSetContentView() {
        // Sets the navigation bar and status bar colors and dark status icons, and lets
        // ImmersionBar pad the base_head_layout title bar for the status bar.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.day_backgroup_color)
                .titleBar(R.id.base_head_layout)
                .statusBarDarkFont(true).fitsSystemWindows(true).init();
        contentInflateView(R.layout.activity_login);
    }

    @Override
    public void initView() {
        // Reads the prefill extras. An s_head outside 0..1 from the intent would throw at the
        // AREA_CODE lookups below and in getData.
        phone = getIntent().getStringExtra("phone");
        s_head = getIntent().getIntExtra("head", 1);
        // Needed so handleEventBus receives "close_login". It pairs with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Tells other subscribers to close any exit-login dialog now that the login screen is up.
        EventBus.getDefault().post(new EventBusModel("close_exit_login_dialog"));
        // 登录用户信息每次清除
        AppApplication.getInstance().saveUserInfoVO(null);
        // Posted after the stored user is cleared so a service tied to the earlier session stops.
        // Each successful login later posts StartServiceEvent.
        EventBus.getDefault().post(new StopServiceEvent());
        // Shows the base status view and hides the shared header, because this layout supplies its
        // own.
        mStatusView.setVisibility(View.VISIBLE);
        mBaseHeadLayout.setVisibility(View.GONE);
        mPhoneEt = (EditText) getViewById(R.id.phone_tv);
        qq = (ImageView) getViewById(R.id.qq);
        wx = (ImageView) getViewById(R.id.wx);
        google = (ImageView) getViewById(R.id.google);
        facebook = (ImageView) getViewById(R.id.facebook);
        check = (ImageView) getViewById(R.id.check);
        // The field is declared near the end of the class. Its click listener is set here, not in
        // bindViewsListener.
        login_cancel = (ImageView) getViewById(R.id.login_cancel);
        login_cancel.setOnClickListener(this);
        mPasswordEt = (EditText) getViewById(R.id.password_tv);
        mBtnPhoneClear = (ImageView) getViewById(R.id.btn_phone_clear);
        mBtnPasswordClear = (ImageView) getViewById(R.id.btn_password_clear);
        mOkTv = (TextView) getViewById(R.id.ok_tv);
        // Gives the OK button a rounded shape of radius 30, filled and stroked with the primary
        // color.
        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.colorPrimary, R.color.colorPrimary));
        mRegistTv = (TextView) getViewById(R.id.regist_tv);
        mCodeTv = (TextView) getViewById(R.id.code_tv);
        mForgetTv = (TextView) getViewById(R.id.forget_tv);

        showTxtCheckBox = (AppCompatCheckBox) getViewById(R.id.cb_password_show);
        mTvPrivacyProtocol = (TextView) getViewById(R.id.tv_privacy_protocol);
        // The second setMovementMethod call replaces this one, so LinkMovementMethod is the one in
        // effect and the links in the protocol text respond to taps.
        mTvPrivacyProtocol.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTvPrivacyProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        spinner = (TextView) getViewById(R.id.tv_phone_section);
        // The picker callback updates head, the label and s_head together. For example, position 0
        // gives head "86", label "+86" and s_head 0, so commit() then sends "86" plus the phone.
        spinner.setOnClickListener(view -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asBottomList("选择国际区号", AREA_CODE, null, -1,
                            (position, text) -> {
                                head = AREA_CODE[position].replace("+", "");
                                spinner.setText(AREA_CODE[position]);
                                s_head = position;
                            })
                    .show();
        });
        // Derives head from s_head so the sent prefix matches the index from the intent. With the
        // default 1, "+63" becomes "63".
        head = AREA_CODE[s_head].replace("+", "");

        // Changing the transformation method moves the caret. Saving the selection end first and
        // restoring it afterwards keeps the caret where the user left it, and the field keeps
        // focus.
        showTxtCheckBox.setOnCheckedChangeListener((view1, b) -> {
            int endPosition = mPasswordEt.getSelectionEnd();
            if (b) {
                mPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            mPasswordEt.setSelection(endPosition);
            mPasswordEt.requestFocus();
        });
    }

    @Override
    public void bindViewsListener() {
        // Every clickable view goes to the shared onClick switch. login_cancel was already bound
        // in initView.
        mOkTv.setOnClickListener(this);
        mRegistTv.setOnClickListener(this);
        getViewById(R.id.ll_register).setOnClickListener(this);
        mCodeTv.setOnClickListener(this);
        mForgetTv.setOnClickListener(this);
        wx.setOnClickListener(this);
        qq.setOnClickListener(this);
        google.setOnClickListener(this);
        facebook.setOnClickListener(this);
        check.setOnClickListener(this);
        mBtnPhoneClear.setOnClickListener(this);
        mBtnPasswordClear.setOnClickListener(this);
        // Keeps the phone clear icon and the OK button in step with the text. For example, a phone
        // "9171234567" with an empty password shows the clear icon but leaves OK at half alpha and
        // disabled.
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields are checked here, not only this editable, because OK depends on the
                // password field too.
                if (editable.length() > 0) {
                    mBtnPhoneClear.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mPhoneEt.getText().toString())
                            && !TextUtils.isEmpty(mPasswordEt.getText().toString())) {
                        mOkTv.setAlpha(1);
                        mOkTv.setEnabled(true);
                    } else {
                        mOkTv.setAlpha(0.5f);
                        mOkTv.setEnabled(false);

                    }
                } else {
                    // When the phone is empty the OR test is always true, so OK is always disabled
                    // here.
                    mBtnPhoneClear.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(mPhoneEt.getText().toString())
                            || TextUtils.isEmpty(mPasswordEt.getText().toString())) {
                        mOkTv.setAlpha(0.5f);
                        mOkTv.setEnabled(false);
                    }
                }
            }
        });

        // Mirrors the phone watcher for the password field. Clearing either field disables OK.
        mPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    mBtnPasswordClear.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mPhoneEt.getText().toString())
                            && !TextUtils.isEmpty(mPasswordEt.getText().toString())) {
                        mOkTv.setAlpha(1);
                        mOkTv.setEnabled(true);
                    } else {
                        mOkTv.setAlpha(0.5f);
                        mOkTv.setEnabled(false);

                    }
                } else {
                    mBtnPasswordClear.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(mPhoneEt.getText().toString())
                            || TextUtils.isEmpty(mPasswordEt.getText().toString())) {
                        mOkTv.setAlpha(0.5f);
                        mOkTv.setEnabled(false);
                    }
                }
            }
        });

        // Moves the caret to the end on every focus change. The clear icon shows only while the
        // field has focus and holds text, and gaining focus refreshes the OK state. Losing focus
        // hides the icon but leaves OK as it was.
        mPhoneEt.setOnFocusChangeListener((view, b) -> {
            int length = mPhoneEt.getText().length();
            mPhoneEt.setSelection(length);
            if (b) {
                if (length > 0) {
                    mBtnPhoneClear.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mPhoneEt.getText().toString())
                            && !TextUtils.isEmpty(mPasswordEt.getText().toString())) {
                        mOkTv.setAlpha(1);
                        mOkTv.setEnabled(true);
                    } else {
                        mOkTv.setAlpha(0.5f);
                        mOkTv.setEnabled(false);
                    }
                } else {
                    mBtnPhoneClear.setVisibility(View.GONE);
                }
            } else {
                mBtnPhoneClear.setVisibility(View.GONE);
            }
        });
        // Same focus rules as the phone field, applied to the password field and its clear icon.
        mPasswordEt.setOnFocusChangeListener((view, b) -> {
            int length = mPasswordEt.getText().length();
            mPasswordEt.setSelection(length);
            if (b) {
                if (length > 0) {
                    mBtnPasswordClear.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mPhoneEt.getText().toString())
                            && !TextUtils.isEmpty(mPasswordEt.getText().toString())) {
                        mOkTv.setAlpha(1);
                        mOkTv.setEnabled(true);
                    } else {
                        mOkTv.setAlpha(0.5f);
                        mOkTv.setEnabled(false);
                    }
                } else {
                    mBtnPasswordClear.setVisibility(View.GONE);

                }
            } else {
                mBtnPasswordClear.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void getData() {
        // Hides the Google entry, so the R.id.google branch in onClick can't be reached from the
        // UI while this stays hidden.
        google.setVisibility(View.GONE);
        // A null phone gives an empty field. The caret is placed at the end so the user can keep
        // typing.
        mPhoneEt.setText(phone);
        mPhoneEt.setSelection(mPhoneEt.getText().length());
        mPhoneEt.requestFocus();
        // The label must match s_head, because head was derived from the same index in initView.
        spinner.setText(AREA_CODE[s_head]);
        initTvProtocol();
        showView();
    }

    private void initTvProtocol() {
        PrivacyProtocolUtils.initProtocolTextView(this, mTvPrivacyProtocol);
    }

    /**
     * Dispatches by view id. The third-party and OK branches all follow the same consent rule: if
     * `check` is not selected, they show the privacy popup and only continue from its confirm
     * listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Emptying the text fires the password watcher, which hides the clear icon and
            // disables OK.
            case R.id.btn_password_clear:
                mPasswordEt.setText("");
                mPasswordEt.setSelection(0);
                mPasswordEt.requestFocus();
                break;
            // Emptying the text fires the phone watcher, which hides the clear icon and disables
            // OK.
            case R.id.btn_phone_clear:
                mPhoneEt.setText("");
                mPhoneEt.setSelection(0);
                mPhoneEt.requestFocus();
                break;
            case R.id.check:
                check.setSelected(!check.isSelected());
                break;

            // QQ login needs the QQ client installed. Otherwise only a toast shows, even after
            // consent was just given in the popup.
            case R.id.qq:
                if (!check.isSelected()) {
                    XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            check.setSelected(true);
                            if (ThirdUtils.isQQClientAvailable(mActivity)) {
                                loginByQQ();
                            } else {
                                ToastUtils.show("请先安装QQ客户端再授权登录");
                            }
                        }
                    });
                } else {
                    if (ThirdUtils.isQQClientAvailable(LoginActivity.this)) {
                        loginByQQ();
                    } else {
                        ToastUtils.show("请先安装QQ客户端再授权登录");
                    }
                }
                break;
            // Same pattern as QQ, but it checks for the WeChat client before starting loginByWx.
            case R.id.wx:
                if (!check.isSelected()) {
                    XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            check.setSelected(true);
                            if (ThirdUtils.isWeixinAvilible(mActivity)) {
                                loginByWx();
                            } else {
                                ToastUtils.show("请先安装微信客户端再授权登录");
                            }
                        }
                    });
                } else {
                    if (ThirdUtils.isWeixinAvilible(LoginActivity.this)) {
                        loginByWx();
                    } else {
                        ToastUtils.show("请先安装微信客户端再授权登录");
                    }
                }

                break;
            // Facebook login is started with no client-installed check.
            case R.id.facebook:
                if (!check.isSelected()) {
                    XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            check.setSelected(true);
                            loginByFacebook();
                        }
                    });
                } else {
                    loginByFacebook();
                }
                break;

            case R.id.google:
                if (!check.isSelected()) {
                    XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            check.setSelected(true);
                            openGoogleSignInClient();
                        }
                    });
                } else {
                    openGoogleSignInClient();
                }
                break;

            case R.id.ok_tv:

                // Checks the trimmed length before any stripping: it must be 10 or 11 characters.
                // "09171234567" (11) passes and "917123456" (9) gets the toast. "0917 123 456" has
                // 12 characters and is rejected even though it has only 10 digits.
                if (!TextUtils.isEmpty(mPhoneEt.getText().toString().trim()) && mPhoneEt.getText().toString().trim().length() >= 10 && mPhoneEt.getText().toString().trim().length() <= 11) {
                    // Writes back only the digits. For example "0917-1234567" becomes
                    // "09171234567". This fires the phone watcher again.
                    mPhoneEt.setText(replaceSpaceStr2(mPhoneEt.getText().toString().trim()));
                    // The password is checked trimmed, but commit() sends it untrimmed, so one
                    // that is only spaces is refused here.
                    if (TextUtils.isEmpty(mPasswordEt.getText().toString().trim())) {
                        ToastUtils.show(getString(R.string.input_password));
                        return;
                    }
                    // Clearing focus and hiding both clear icons leaves the form quiet while the
                    // request runs.
                    mPasswordEt.clearFocus();
                    mPhoneEt.clearFocus();
                    mBtnPhoneClear.setVisibility(View.GONE);
                    mBtnPasswordClear.setVisibility(View.GONE);
                    if (!check.isSelected()) {
                        XPopupUtil.popPrivacyAgreementAtCenter(mActivity, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                check.setSelected(true);
                                // The label switches to "logging in" and resets after 2000 ms on a
                                // timer, no matter when or how the request ends.
                                mOkTv.setText(getString(R.string.logging_in));
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        mOkTv.setText(getString(R.string.login));
                                    }
                                }, 2000);
                                // On this popup path commit() runs without the isFastDoubleClick
                                // guard used on the direct path below.
                                commit();
                            }
                        });
                    } else {
                        mOkTv.setText(getString(R.string.logging_in));
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mOkTv.setText(getString(R.string.login));
                            }
                        }, 2000);
                        // The label timer above still runs when a fast repeat tap skips commit().
                        if (!ButtonUtils.isFastDoubleClick(R.id.ok_tv)) {
                            commit();
                        }
                    }
                } else {
                    ToastUtils.show(getString(R.string.enter_correct_phone_number));
                }
                break;
            // Both register views open RegisterActivity with type "1", while forget-password uses
            // type "2".
            case R.id.regist_tv:
            case R.id.ll_register:
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                open(RegisterActivity.class, bundle, 0);
                break;
            case R.id.login_cancel:
                // Clears openInstallBindData and calls AssistRedPacketHelper.clearClip before
                // closing. The back key in onKeyDown clears only openInstallBindData.
                AppApplication.openInstallBindData = "";
                AssistRedPacketHelper.clearClip(mActivity);
                finish();
                break;
            case R.id.code_tv:
                // Passes the trimmed phone and s_head so code login can prefill the same number
                // and area code. The transition is turned off, and this screen finishes so the two
                // screens replace each other rather than stacking.
                Intent intent = new Intent(mActivity, CodeLoginActivity.class);
                intent.putExtra("phone", mPhoneEt.getText().toString().trim());
                intent.putExtra("head", s_head);
                startActivity(intent);
                overridePendingTransition(0, 0);

                finish();
                break;
            case R.id.forget_tv:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "2");
                open(ForgetPasswordActivity.class, bundle1, 0);
                break;
        }
    }

    /**
     * Asks UMShareAPI for the QQ account profile. onComplete receives a map whose openid,
     * screen_name and profile_image_url values feed both the signature and the request, so those
     * keys must stay in step.
     */
    private void loginByQQ() {
        UMShareAPI.get(this).getPlatformInfo(mActivity, SHARE_MEDIA.QQ, new UMAuthListener() {
            /**
             * 请求到第三方登录帐号后的回调
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> map) {
                // MD5Utils.getString takes the same five key=value pairs that are posted. Element
                // 0 is sent as "timestamp" and element 1 as "sign", so changing any signed param
                // here means changing it in the request too.
                String[] signed = MD5Utils.getString("type=" + "2", "openid=" + map.get("openid"), "equipment_num=" + MD5Utils.equipmentMum(LoginActivity.this),

                        "nickName=" + map.get("screen_name"), "iconUrl=" + map.get("profile_image_url"));
                String token = signed[0];
                String sign = signed[1];

                // The dialog is also shown from the request's onStart. Both onSuccess and onError
                // dismiss it.
                showProgressDialog();
                // The "type" value tells the server which platform this is: "2" here for QQ, "1"
                // for WeChat and "5" for Facebook. The same code is passed to
                // NewBondActivity.start and UMUtil.onProfileSignIn.
                OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/thirdLogin")
                        .params("type", "2")
                        .params("openid", map.get("openid"))
                        .params("nickName", map.get("screen_name"))
                        .params("equipment_num", MD5Utils.equipmentMum(LoginActivity.this))
                        .params("iconUrl", map.get("profile_image_url"))
                        .params("timestamp", token)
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
                                Log.e("response", "" + response.code());
                                try {
                                    // getString on org.json turns a numeric code into text, so
                                    // both 200 and "200" in the body match.
                                    JSONObject jsonObject = new JSONObject(response.body());
                                    if (jsonObject.getString("code").equals("200")) {
                                        // QQ needs the message to be exactly "未绑定" to send the
                                        // user to binding, while the WeChat and Facebook flows
                                        // accept any message containing it. A non-200 code here
                                        // shows the server message.
                                        if (jsonObject.getString("message").equals("未绑定")) {
                                            // Opens the binding screen with the platform type,
                                            // openid, nickname and avatar so the account can be
                                            // linked. This screen stays open.
                                            NewBondActivity.start(mActivity, "2", map.get("openid"), map.get("screen_name"), map.get("profile_image_url"));
                                        } else {
                                            // QQ answers are parsed as QQGetBean. Only this flow
                                            // copies tencent_user_id and tencent_user_sig into the
                                            // stored user.
                                            QQGetBean aliGetBean = JsonUtil.fromJson(response.body(), QQGetBean.class);
                                            UserInfoVO userVO = new UserInfoVO();
                                            UserInfoVO.UserInfo userInfo = new UserInfoVO.UserInfo();
                                            userInfo.setUser_headimg(aliGetBean.getData().getUser_headimg());
                                            userInfo.setUid(aliGetBean.getData().getUid());
                                            userInfo.setToken(aliGetBean.getData().getToken());
                                            userInfo.setNick_name(aliGetBean.getData().getNick_name());
                                            userInfo.setUser_name(aliGetBean.getData().getUser_name());
                                            userInfo.setTencent_user_id(aliGetBean.getData().getTencent_user_id());
                                            userInfo.setTencent_user_sig(aliGetBean.getData().getTencent_user_sig());
                                            userInfo.setUser_tel(aliGetBean.getData().getUser_tel());
                                            userVO.setData(userInfo);
                                            UMUtil.onProfileSignIn("2", userVO.getData().getUid());
                                            // 判断是否完善信息
                                            if (aliGetBean.getData().getNeed_edit().equals("1")) {
                                                // An account that needs its profile completed is
                                                // handed to PersonalActivity along with mLoginType.
                                                // The user is not saved here, so saving is left to
                                                // that screen.
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", userVO);
                                                bundle.putInt("mLoginType", BaseActivity.mLoginType);
                                                open(PersonalActivity.class, bundle, 0);
                                            } else {
                                                // Saves the session before posting the events so
                                                // subscribers can read the new user.
                                                // StartServiceEvent undoes the StopServiceEvent
                                                // posted in initView.
                                                AppApplication.getInstance().saveUserInfoVO(userVO);
                                                EventBus.getDefault().post(new LoginChangeEvent());
                                                EventBus.getDefault().post(new LoginChangeByH5Event(userVO.getData().getUid()));
                                                EventBus.getDefault().post(new StartServiceEvent());
                                                // A mLoginType of 1 means the app should land on
                                                // MainActivity. Any other value just finishes and
                                                // returns to whatever screen opened login.
                                                if (BaseActivity.mLoginType == 1) {
                                                    Intent intent = new Intent(mActivity, MainActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                } else {
                                                    finish();
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtils.show(jsonObject.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    // A body that can't be parsed is only logged; the user sees no
                                    // message.
                                    e.printStackTrace();
                                }

                            }

                            // Shows the server's message when the error body is non-empty JSON,
                            // otherwise the exception's text. A non-empty body that isn't JSON
                            // ends in the empty catch with no message.
                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                dismissProgressDialog();
                                try {
                                    if (!TextUtils.isEmpty(response.body())) {
                                        JSONObject jsonObject = new JSONObject(response.body());
                                        String msg = jsonObject.getString("message");
                                        ToastUtils.show(msg);
                                    } else {
                                        if (!TextUtils.isEmpty(response.getException().toString())) {
                                            ToastUtils.show(response.getException().toString());
                                        }
                                    }
                                } catch (JSONException e) {

                                }
                            }

                            // Shows the progress dialog when OkGo starts the request.
                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                super.onStart(request);
                                showProgressDialog();
                            }
                        });
            }

            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            // Covers a failed authorization on the UMShareAPI side, before any server request is
            // made.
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
     * Same sequence as loginByQQ with type "1". No progress dialog is shown before the request;
     * the request's onStart shows it.
     */
    private void loginByWx() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            /**
             * 请求到第三方登录帐号后的回调
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> map) {
                String[] signed = MD5Utils.getString("type=" + "1", "openid=" + map.get("openid"), "equipment_num=" + MD5Utils.equipmentMum(LoginActivity.this),

                        "nickName=" + map.get("screen_name"), "iconUrl=" + map.get("profile_image_url"));
                String token = signed[0];
                String sign = signed[1];

                OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/thirdLogin")
                        .params("type", "1")
                        .params("openid", map.get("openid"))
                        .params("nickName", map.get("screen_name"))
                        .params("equipment_num", MD5Utils.equipmentMum(LoginActivity.this))
                        .params("iconUrl", map.get("profile_image_url"))
                        .params("timestamp", token)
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
                                    String msg = jsonObject.getString("message");
                                    if (code.equals("200")) {
                                        // Any message containing the not-bound text sends the user
                                        // to binding, not only an exact match.
                                        if (msg.contains("未绑定")) {
                                            NewBondActivity.start(mActivity, "1", map.get("openid"), map.get("screen_name"), map.get("profile_image_url"));
                                        } else {
                                            // WeChat and Facebook answers are parsed as
                                            // LoginThiredBean. No Tencent fields are copied.
                                            LoginThiredBean aliGetBean = JsonUtil.fromJson(response.body(), LoginThiredBean.class);
                                            UserInfoVO userVO = new UserInfoVO();
                                            UserInfoVO.UserInfo userInfo = new UserInfoVO.UserInfo();
                                            userInfo.setUser_headimg(aliGetBean.getData().getUser_headimg());
                                            userInfo.setToken(aliGetBean.getData().getToken());
                                            userInfo.setUid(aliGetBean.getData().getUid());
                                            userInfo.setNick_name(aliGetBean.getData().getNick_name());
                                            userInfo.setUser_name(aliGetBean.getData().getUser_name());
                                            userInfo.setUser_tel(aliGetBean.getData().getUser_tel());
                                            userVO.setData(userInfo);
                                            UMUtil.onProfileSignIn("1", userVO.getData().getUid());
                                            // 判断是否完善信息
                                            if (aliGetBean.getData().getNeed_edit().equals("1")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", userVO);
                                                bundle.putInt("mLoginType", BaseActivity.mLoginType);
                                                open(PersonalActivity.class, bundle, 0);
                                            } else {
                                                AppApplication.getInstance().saveUserInfoVO(userVO);
                                                // The events go out in a different order here than
                                                // in the QQ flow: StartServiceEvent comes first.
                                                EventBus.getDefault().post(new StartServiceEvent());
                                                EventBus.getDefault().post(new LoginChangeEvent());
                                                EventBus.getDefault().post(new LoginChangeByH5Event(userVO.getData().getUid()));

                                                if (BaseActivity.mLoginType == 1) {
                                                    Intent intent = new Intent(mActivity, MainActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                } else {
                                                    finish();
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtils.show(msg);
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
                                        String msg = jsonObject.getString("message");
                                        ToastUtils.show(msg);
                                    } else {
                                        if (!TextUtils.isEmpty(response.getException().toString())) {
                                            ToastUtils.show(response.getException().toString());
                                        }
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
            public void onStart(SHARE_MEDIA platform) {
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
     * Same sequence with type "5". The dialog is shown just before the request, and this request
     * callback has no onStart override.
     */
    private void loginByFacebook() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.FACEBOOK, new UMAuthListener() {
            /**
             * 请求到第三方登录帐号后的回调
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> map) {
                // The signed pairs must match the posted params one for one, as in the QQ flow.
                String[] signed = MD5Utils.getString("type=" + "5", "openid=" + map.get("openid"), "equipment_num=" + MD5Utils.equipmentMum(LoginActivity.this),
                        "nickName=" + map.get("screen_name"), "iconUrl=" + map.get("profile_image_url"));
                String token = signed[0];
                String sign = signed[1];

                showProgressDialog();
                OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/thirdLogin")
                        .params("type", "5")
                        .params("openid", map.get("openid"))
                        .params("nickName", map.get("screen_name"))
                        .params("equipment_num", MD5Utils.equipmentMum(LoginActivity.this))
                        .params("iconUrl", map.get("profile_image_url"))
                        .params("timestamp", token)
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
                                    String msg = jsonObject.getString("message");
                                    if (code.equals("200")) {
                                        if (msg.contains("未绑定")) {
                                            NewBondActivity.start(mActivity, "5", map.get("openid"), map.get("screen_name"), map.get("profile_image_url"));
                                        } else {
                                            LoginThiredBean aliGetBean = JsonUtil.fromJson(response.body(), LoginThiredBean.class);
                                            UserInfoVO userVO = new UserInfoVO();
                                            UserInfoVO.UserInfo userInfo = new UserInfoVO.UserInfo();
                                            userInfo.setUser_headimg(aliGetBean.getData().getUser_headimg());
                                            userInfo.setToken(aliGetBean.getData().getToken());
                                            userInfo.setUid(aliGetBean.getData().getUid());
                                            userInfo.setNick_name(aliGetBean.getData().getNick_name());
                                            userInfo.setUser_name(aliGetBean.getData().getUser_name());
                                            userInfo.setUser_tel(aliGetBean.getData().getUser_tel());
                                            userVO.setData(userInfo);
                                            UMUtil.onProfileSignIn("5", userVO.getData().getUid());
                                            // 判断是否完善信息
                                            if (aliGetBean.getData().getNeed_edit().equals("1")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("data", userVO);
                                                bundle.putInt("mLoginType", BaseActivity.mLoginType);
                                                open(PersonalActivity.class, bundle, 0);
                                            } else {
                                                AppApplication.getInstance().saveUserInfoVO(userVO);
                                                EventBus.getDefault().post(new StartServiceEvent());
                                                EventBus.getDefault().post(new LoginChangeEvent());
                                                EventBus.getDefault().post(new LoginChangeByH5Event(userVO.getData().getUid()));
                                                if (BaseActivity.mLoginType == 1) {
                                                    Intent intent = new Intent(mActivity, MainActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                } else {
                                                    finish();
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtils.show(msg);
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
                                        String msg = jsonObject.getString("message");
                                        ToastUtils.show(msg);
                                    } else {
                                        if (!TextUtils.isEmpty(response.getException().toString())) {
                                            ToastUtils.show(response.getException().toString());
                                        }
                                    }
                                } catch (JSONException e) {

                                }
                            }
                        });
            }

            @Override
            public void onStart(SHARE_MEDIA platform) {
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
     * Builds the username from the area-code digits and the phone. For example, head "63" and
     * phone "9171234567" give "639171234567". The answer comes back through this class's
     * PostCallback methods, parsed as UserInfoVO.
     */
    public void commit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", head + mPhoneEt.getText().toString().trim());
        // The password is taken untrimmed, unlike the emptiness check in onClick.
        map.put("password", mPasswordEt.getText().toString());
        FoodHttpDataUtils.post(this, "index.php/api/Member/login", map, UserInfoVO.class, this);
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

    /**
     * The cast holds because commit() asked for UserInfoVO.class. A response with null data does
     * nothing, leaving the user on this screen.
     */
    @Override
    public void success(BaseVO baseVO) {
        UserInfoVO userVO = (UserInfoVO) baseVO;
        if (userVO.getData() != null) {
            // 判断是否完善信息
            if (userVO.getData().getNeed_edit().equals("1")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", userVO);
                bundle.putInt("mLoginType", BaseActivity.mLoginType);
                open(PersonalActivity.class, bundle, 0);
            } else {
                AppApplication.getInstance().saveUserInfoVO(userVO);
                // The password flow signs in to analytics with an empty type, where the
                // third-party flows pass "2", "1" or "5".
                UMUtil.onProfileSignIn("", userVO.getData().getUid());
                EventBus.getDefault().post(new LoginChangeEvent());
                EventBus.getDefault().post(new LoginChangeByH5Event(userVO.getData().getUid()));
                EventBus.getDefault().post(new StartServiceEvent());
                // Only the password flow posts EBMessageVO("update") on top of the shared login
                // events.
                EventBus.getDefault().post(new EBMessageVO("update"));
                // A mLoginType of 1 opens MainActivity before finishing. Any other value returns
                // to the screen that opened login.
                if (BaseActivity.mLoginType == 1) {
                    Intent intent = new Intent(mActivity, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI, which the UMShare SDK needs in order to finish a
        // third-party authorization and call the UMAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gives UMShareAPI the saved-state bundle along with the activity's own state.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }


    /**
     * EventBus calls this on the posting thread by default. Only "close_login" has an effect; it
     * closes this screen.
     */
    @Subscribe
    public void handleEventBus(EventBusModel eventBusModel) {

        String code = eventBusModel.getCode();

        // Switching on a String throws if the event's code is null.
        switch (code) {
            case "close_login":
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Releases UMShareAPI, then unregisters from EventBus to match the register in initView.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press (repeat count 0) clears openInstallBindData, finishes and returns
        // false. Auto-repeated back events and every other key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            AppApplication.openInstallBindData = "";
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps only the digits by testing each one-character substring. For example "0917 123-4567"
     * gives "09171234567", and an empty input gives "".
     */
    public String replaceSpaceStr2(String msg) {
        StringBuffer sb = new StringBuffer();
        int len = msg.length();
        for (int i = 0; i < len; i++) {
            String str = msg.substring(i, i + 1);
            if (isNumeric(str)) {
                sb.append(str);
            }
        }
        return sb.toString();
    }

    /**
     * Matches the whole string against zero or more ASCII digits, so an empty string also returns
     * true. Here it only ever gets single characters.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }


    private static final int RC_SIGN_IN = 1;

    /**
     * The cancel button, found and bound in initView. Its click clears the install-bind data and
     * the clip before finishing.
     */
    private ImageView login_cancel;

    private void openGoogleSignInClient() {
    }
}
