/*
 * Resets an account password by phone. The number arrives in the launching intent's "phone" extra
 * and is shown locked. The user asks for an SMS code, enters it with a new password and its
 * repeat, and ok_tv posts them all to Member/register with type "1". Each OkGo post sends a
 * timestamp and sign taken from MD5Utils.getString over a list of name=value strings, and every
 * post except the image-code ones also sends the device ANDROID_ID as equipment_num. Every mobile
 * parameter is the country code in head followed by mEt01's digits. mCodeStae guards the code
 * button until DaoJishi's 60-second timer ends, and the QQ and WX icons start a separate
 * third-party login.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.android.phone.mrpc.core.NetworkUtils;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.fragment.TabFiveFragment;
import com.bs.feifubao.fragment.TabFourragment;
import com.bs.feifubao.fragment.TabOneFragment;
import com.bs.feifubao.fragment.TabThreeFragment;
import com.bs.feifubao.fragment.TabTwoFragment;
import com.bs.feifubao.model.LoginThiredBean;
import com.bs.feifubao.model.QQGetBean;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.ThirdUtils;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.BuildBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseFragment;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostStringCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.BaseCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click listener for every wired view, plus PostCallback and PostStringCallback, so
 * that getCode's HttpGetDataUtil request can answer through the success(...) overloads and the
 * empty hasData/noData/noNet hooks at the end of the class.
 */
public class UpdatePasswordActivity extends BaseActivity implements View.OnClickListener, PostCallback, PostStringCallback {
    private EditText mEt01;
    private EditText mEt02;
    private EditText mEt03;
    private EditText mEt04;
    private EditText et_00;
    private EditText et_000;
    private View view_gone;
    private View view_gone1;
    private ImageView qq;
    private ImageView wx;
    private LinearLayout ll_rigist, ll_regist_info, ll_rigist1;
    private TextView mOkTv;
    private TextView mCodeTv, tv_say_shoujih;
    private TextView tv_zo;
    private TextView spinner;
    /**
     * True while code_tv may send a new code. onClick sets it false right after sending and
     * starting the timer; DaoJishi's onFinish and a failed success(String) set it back to true.
     */
    private boolean mCodeStae = true;
    private CountDownTimer mTimer;
    /**
     * Receives the "data" field of a successful success(String) reply.
     */
    private String mCode = "";
    /**
     * Picks the SMS request in onClick and showDialog: "1" goes to yzmisokregist and anything else
     * to yzmisok. No line in this class assigns it after this initializer, so with "3" the yzmisok
     * path is the one taken.
     */
    private String mType = "3";
    private String sspinner;
    private Button bt_yzm_go, bt_yzm_cancle;
    private LinearLayout ll_photo_yzm;
    private EditText et_yzm_get;
    private ImageView iv_yzm_get;
    private TextView tv_yhxy;
    private String getUrl = "";
    /**
     * Address that the image-code bitmaps are posted to, both from iv_yzm_get and from the image
     * inside showDialog.
     */
    private String getphotourl = "";
    private String uid = "";
    /**
     * Number from the "phone" extra, held without a country code; initView puts it in mEt01.
     */
    private String mPhone = "";
    /**
     * Written by initPhone's reply and read by code_tv before an SMS is sent. It is false only
     * when the server reports the number as taken, and each edit of mEt01 resets it to true until
     * the next check answers.
     */
    private boolean isRegist = true;
    List<BaseFragment> list = new ArrayList<>();
    TabOneFragment one = new TabOneFragment();
    TabTwoFragment two = new TabTwoFragment();
    TabThreeFragment three = new TabThreeFragment();
    TabFourragment four = new TabFourragment();
    TabFiveFragment five = new TabFiveFragment();
    /**
     * Country code without the plus sign, placed before mEt01's digits in every mobile parameter.
     * It starts as "63", matching the 10-digit cap, and the spinner sheet switches it between "86"
     * and "63". Example: head "63" with digits "0123456789" posts mobile "630123456789".
     */
    private String head = "63";

    @Override
    public void baseSetContentView() {
        // Inflates activity_regist1 through the base class; initView then hides the groups of that
        // layout that this screen leaves out.
        contentInflateView(R.layout.activity_regist1);
    }

    @Override
    public void initView() {
        // getExtras() is dereferenced directly, so the launching intent must carry an extras
        // bundle. A missing "phone" key leaves mPhone null, and setText(null) then shows an empty
        // field.
        mPhone = getIntent().getExtras().getString("phone");
        mEt01 = (EditText) getViewById(R.id.et_01);
        view_gone = getViewById(R.id.view_gone);
        view_gone1 = getViewById(R.id.view_gone1);

        et_000 = (EditText) getViewById(R.id.et_000);
        tv_zo = (TextView) getViewById(R.id.tv_zo);

        qq = (ImageView) getViewById(R.id.qq);
        wx = (ImageView) getViewById(R.id.wx);
        ll_rigist = (LinearLayout) getViewById(R.id.ll_rigist);
        ll_rigist1 = (LinearLayout) getViewById(R.id.ll_rigist1);
        tv_yhxy = (TextView) getViewById(R.id.tv_yhxy);
        spinner = (TextView) getViewById(R.id.spinner);
        ll_regist_info = (LinearLayout) getViewById(R.id.ll_regist_info);
        tv_say_shoujih = (TextView) getViewById(R.id.tv_say_shoujih);
        mEt01.setSelection(mEt01.getText().toString().length());
        mEt01.setText(mPhone);
        mEt01.setTextColor(getResources().getColor(R.color.C4));
        // The passed-in number is fixed for this screen: with focus and the enabled state off, the
        // user cannot type into mEt01. Because of this, the isEnabled() checks in the spinner
        // handler keep the number when the code changes.
        mEt01.setFocusable(false);
        mEt01.setFocusableInTouchMode(false);
        mEt01.setEnabled(false);
        wx.setOnClickListener(this);
        qq.setOnClickListener(this);
        // Attached after setText(mPhone), so putting the passed number into the field does not
        // itself start a duplicate check.
        mEt01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code is prepended to the number that is checked. The check fires once the
                // digits reach the length cap of the current code (11 for "86", 10 for "63"). Any
                // edit clears the registered flag until the check answers again.
                String fullPhone = head + s.toString().trim();
                isRegist = true;
                // Example: with head "86" an 11-digit entry runs the check. With head "63" the
                // same 11 digits do not equal 10, so nothing is sent.
                if (s.toString().trim().length() == ("86".equals(head) ? 11 : 10)) {
                    // The duplicate check runs only when the intent's "type" extra is "1"; for any
                    // other value isRegist stays true and code_tv is never blocked by it.
                    if ("1".equals(getIntent().getStringExtra("type"))) {
                        initPhone(fullPhone);
                    }
                }
            }
        });
        loadDataForSpinnerB();
        // Opens an action sheet of the two supported codes. Position 0 selects +86 and position 1
        // selects +63; any other position changes neither head nor the label.
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertView("选择号段", null, "取消", null,
                        new String[]{"+86", "+63"},
                        UpdatePasswordActivity.this,
                        AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        Log.e("position:", "" + position);
                        if (position == 0) {
                            head = "86";
                            spinner.setText("+86");
                            // When the field is editable, clearing it first keeps digits typed under
                            // the old code from being combined with the new one.
                            if (mEt01.isEnabled()) {
                                mEt01.setText("");
                            }
                            // Caps new input at 11 digits for +86, the same length the watcher
                            // waits for before checking.
                            mEt01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)}); //最大输入长度);
                        } else if (position == 1) {
                            head = "63";
                            spinner.setText("+63");
                            if (mEt01.isEnabled()) {
                                mEt01.setText("");
                            }
                            // Keeps the cursor at the end of the text that remains after the code
                            // switch.
                            mEt01.setSelection(mEt01.getText().toString().length());
                            // 10-digit cap for +63, the same length the watcher compares against
                            // for that code.
                            mEt01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)}); //最大输入长度);
                        }
                    }
                }).show();
            }
        });
        mEt02 = (EditText) getViewById(R.id.et_02);
        et_00 = (EditText) getViewById(R.id.et_00);
        mEt03 = (EditText) getViewById(R.id.et_03);
        mEt04 = (EditText) getViewById(R.id.et_04);
        mOkTv = (TextView) getViewById(R.id.ok_tv);

        bt_yzm_go = (Button) getViewById(R.id.bt_yzm_go);
        ll_photo_yzm = (LinearLayout) getViewById(R.id.ll_photo_yzm);
        bt_yzm_cancle = (Button) getViewById(R.id.bt_yzm_cancle);
        et_yzm_get = (EditText) getViewById(R.id.et_yzm_get);
        iv_yzm_get = (ImageView) getViewById(R.id.iv_yzm_get);

        // Both buttons start with a rounded colorPrimary shape of radius 5. code_tv turns C3_1
        // while its countdown runs and gets this shape back from onFinish or from a failed
        // success(String).
        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.colorPrimary, R.color.colorPrimary));
        mCodeTv = (TextView) getViewById(R.id.code_tv);
        mCodeTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.colorPrimary, R.color.colorPrimary));
        mBaseTitleTv.setText("修改密码");
        // Hides the ll_rigist, ll_regist_info and ll_rigist1 groups and both view_gone views of
        // the inflated layout for this screen.
        ll_rigist.setVisibility(View.GONE);
        ll_regist_info.setVisibility(View.GONE);
        ll_rigist1.setVisibility(View.GONE);
        view_gone.setVisibility(View.GONE);
        view_gone1.setVisibility(View.GONE);
        // Checks the et_00 value with the server only when the field loses focus and is non-empty,
        // so no blank name is sent.
        et_00.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!et_00.getText().toString().isEmpty()) {
                        checkUserName(et_00.getText().toString());
                    }
                }
            }
        });
    }

    /**
     * Posts the name and ANDROID_ID to Member/checkUsername. A data.checkUsername of "0" passes
     * silently, and any other value shows the name-taken toast. A non-200 code shows the server's
     * message, and a body that is not JSON or lacks a key only logs the JSONException.
     */
    private void checkUserName(String username) {
        String[] arr = new String[2];
        arr[0] = "username=" + username;
        arr[1] = "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Slot 0 of the result is posted as timestamp and slot 1 as sign, so both values come from
        // the same call over arr.
        String[] signResult = MD5Utils.getString(arr);
        String time = signResult[0];
        String sign = signResult[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/checkUsername").tag(this)
                .params("username", username)
                .params("timestamp", time)
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("200")) {
                                if (jsonObject.getJSONObject("data").getString("checkUsername").equals("0")) {
                                } else {
                                    showCustomToast("该用户名已被注册，请更换注册");
                                }
                            } else {
                                showCustomToast(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks Member/checkMobile whether the full number (code plus digits) is already registered and
     * stores the answer in isRegist for code_tv to read. A non-200 reply or an unparseable body
     * leaves isRegist at the true that the watcher set.
     */
    private void initPhone(String phone) {

        String[] arr = new String[2];
        // arr lists the same name=value pairs that are posted as params below, apart from
        // timestamp and sign; keep the two in step when changing either.
        arr[0] = "mobile=" + phone;
        arr[1] = "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String[] signResult = MD5Utils.getString(arr);
        String time = signResult[0];
        String sign = signResult[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/checkMobile").tag(this)
                .params("mobile", phone)
                .params("timestamp", time)
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("200")) {
                                if (jsonObject.getJSONObject("data").getString("checkMobile").equals("0")) {
                                    isRegist = true;
                                } else {
                                    isRegist = false;
                                    showCustomToast("该手机号码已被注册，请更换注册");
                                }
                            } else {
                                showCustomToast(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void bindViewsListener() {
        // Routes taps on confirm, code, the image code, the popup's cancel and go buttons, and
        // tv_yhxy to onClick; qq and wx were bound earlier in initView.
        mOkTv.setOnClickListener(this);
        mCodeTv.setOnClickListener(this);
        iv_yzm_get.setOnClickListener(this);
        bt_yzm_cancle.setOnClickListener(this);
        bt_yzm_go.setOnClickListener(this);
        tv_yhxy.setOnClickListener(this);
    }

    @Override
    public void getData() {
        showView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_yzm_cancle:
                // Clears the typed image code before hiding its row, so an old value is not shown
                // when the row comes back.
                et_yzm_get.setText("");
                ll_photo_yzm.setVisibility(View.GONE);
                break;
            case R.id.code_tv:
                // Taps while mCodeStae is false, that is while the countdown runs, skip the whole
                // branch and do nothing.
                if (mCodeStae) {
                    // The checks run in order: network, empty number, then the duplicate flag. The
                    // first failure toasts and returns before the button changes color or the
                    // timer starts.
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        showCustomToast("请检查您的网络状态");
                        return;
                    }
                    if (TextUtils.isEmpty(mEt01.getText().toString())) {
                        showCustomToast("请输入手机号码");
                        return;
                    }
                    if (!isRegist) {
                        showCustomToast("该手机号码已被注册，请更换注册");
                        return;
                    }
                    // Greys the button for the countdown; DaoJishi's onFinish restores the
                    // colorPrimary shape.
                    mCodeTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.C3_1, R.color.C3_1));

                    // The first send passes an empty image code; showDialog is the path that
                    // resends the request with a code the user typed.
                    if (mType.equals("1")) {
                        yzmisokregist("");
                    } else {
                        yzmisok("");
                    }

                    // The countdown and the lock start as soon as the request is queued, not when
                    // it answers. A send that fails on the server therefore still keeps the button
                    // locked until onFinish, unless success(String) resets mCodeStae.
                    DaoJishi();
                    mCodeStae = false;
                }
                break;
            case R.id.iv_yzm_get:
                // Clears the typed image code, then posts for a new image. The timestamp and sign
                // come from MD5Utils over a single entry, and on success the returned bitmap
                // replaces the one shown.
                et_yzm_get.setText("");
                String[] time = {""};
                String[] signResult = MD5Utils.getString(time);
                OkGo.<Bitmap>post(getphotourl)
                        .tag(this)
                        .params("timestamp", signResult[0])
                        .params("sign", signResult[1])
                        .execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Response<Bitmap> response) {

                                iv_yzm_get.setImageBitmap(response.body());
                            }
                        });
                break;
            case R.id.ok_tv:
                // Requires the number, the SMS code and the new password before commit. mEt04, the
                // repeat, is not checked here and is sent as Repassword exactly as typed.
                if (TextUtils.isEmpty(mEt01.getText().toString())) {
                    showCustomToast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(mEt02.getText().toString())) {
                    showCustomToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(mEt03.getText().toString())) {
                    showCustomToast("请输入密码");
                    return;
                }

                commit();
                break;
            case R.id.tv_yhxy:
                // Opens YHxyActivity with the page address passed in its "url" extra.
                Intent i_yhxy = new Intent(this, YHxyActivity.class);
                i_yhxy.putExtra("url", "http://app.example/index.php/wap/articlecenter/articleContent/article_id/39");
                startActivity(i_yhxy);
                break;
            case R.id.qq:
                // Goes on only if ThirdUtils reports the QQ client installed; otherwise a toast
                // asks the user to install it first.
                if (ThirdUtils.isQQClientAvailable(this)) {
                    // getPlatformInfo hands the user's profile map to onComplete. Its openid,
                    // screen_name and profile_image_url entries are forwarded to Member/thirdLogin
                    // with type "2", together with ANDROID_ID, timestamp and sign.
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onComplete(final SHARE_MEDIA share_media, int i, final Map<String, String> map) {
                            Log.e("map", "map:" + map.toString());
                            // The five signing entries mirror the five posted form fields other
                            // than timestamp and sign, in type, openid, equipment_num, nickName,
                            // iconUrl order.
                            String[] arr = new String[5];
                            arr[0] = "type=2";
                            arr[1] = "openid=" + map.get("openid");
                            arr[2] = "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                            arr[3] = "nickName=" + map.get("screen_name");
                            arr[4] = "iconUrl=" + map.get("profile_image_url");
                            String[] signResult = MD5Utils.getString(arr);
                            String time = signResult[0];
                            String sign = signResult[1];
                            OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/thirdLogin")
                                    .params("type", "2")
                                    .params("openid", map.get("openid"))
                                    .params("nickName", map.get("screen_name"))
                                    .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                                    .params("iconUrl", map.get("profile_image_url"))
                                    .params("timestamp", time)
                                    .params("sign", sign)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            Log.e("response", "" + response.body());
                                            try {
                                                JSONObject jsonObject = new JSONObject(response.body());
                                                String code = jsonObject.getString("code");
                                                String message = jsonObject.getString("message");
                                                // On code "200" the message picks the route. "未绑定"
                                                // opens BondActivity with type "2" and the three
                                                // profile fields; any other message is parsed as a
                                                // logged-in user. A non-200 code does nothing in
                                                // this QQ branch, and a malformed body only logs the
                                                // exception.
                                                if (code.equals("200")) {
                                                    if (message.equals("未绑定")) {
                                                        Intent intent = new Intent(UpdatePasswordActivity.this, BondActivity.class);
                                                        intent.putExtra("type", "2");
                                                        intent.putExtra("openid", map.get("openid"));
                                                        intent.putExtra("nickName", map.get("screen_name"));
                                                        intent.putExtra("iconUrl", map.get("profile_image_url"));
                                                        Log.e("00000000", map.get("openid") + "");
                                                        Log.e("00000000", map.get("screen_name") + "");
                                                        Log.e("00000000", map.get("profile_image_url") + "");
                                                        startActivity(intent);
                                                    } else {
                                                        // Copies only headimg, uid, nick_name and user_tel
                                                        // from QQGetBean into a fresh UserInfoVO, then saves
                                                        // it through AppApplication. The fields not copied
                                                        // stay unset in the saved object.
                                                        QQGetBean bean = new Gson().fromJson(response.body(), QQGetBean.class);
                                                        UserInfoVO userInfoVO = new UserInfoVO();
                                                        UserInfoVO.DataBean dataBean = new UserInfoVO.DataBean();
                                                        dataBean.setUser_headimg(bean.getData().getUser_headimg());
                                                        dataBean.setUid(bean.getData().getUid());
                                                        dataBean.setNick_name(bean.getData().getNick_name());
                                                        dataBean.setUser_tel(bean.getData().getUser_tel());
                                                        userInfoVO.setData(dataBean);
                                                        AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                                        // Posts "close_login" and then "newman_login_88" on
                                                        // the default EventBus, then starts MainActivity and
                                                        // finishes this screen.
                                                        EventBus.getDefault().post(new EventBusModel("close_login"));
                                                        EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                                                        Intent intent = new Intent(UpdatePasswordActivity.this, MainActivity.class);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    });
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                            // Shows the throwable's message from the share SDK; onCancel below
                            // shows the int code it passes.
                            Toast.makeText(UpdatePasswordActivity.this, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {
                            Toast.makeText(UpdatePasswordActivity.this, "取消：" + i, Toast.LENGTH_LONG).show();

                        }
                    });
                } else {
                    showCustomToast("请先安装QQ客户端再授权登录");
                }
                break;
            case R.id.wx:
                // Same flow as the qq case, but it needs the WX client, sends type "1", parses the
                // reply as LoginThiredBean, and toasts the server message when the code is not
                // "200".
                if (ThirdUtils.isWeixinAvilible(this)) {
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int i, final Map<String, String> map) {
                            Log.e("map", "map:" + map.toString());
                            String[] arr = new String[5];
                            arr[0] = "type=1";
                            arr[1] = "openid=" + map.get("openid");
                            arr[2] = "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                            arr[3] = "nickName=" + map.get("screen_name");
                            arr[4] = "iconUrl=" + map.get("profile_image_url");
                            String[] signResult = MD5Utils.getString(arr);
                            String time = signResult[0];
                            String sign = signResult[1];
                            OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/thirdLogin")
                                    .params("type", "1")
                                    .params("openid", map.get("openid"))
                                    .params("nickName", map.get("screen_name"))
                                    .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                                    .params("iconUrl", map.get("profile_image_url"))
                                    .params("timestamp", time)
                                    .params("sign", sign)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            Log.e("response", "" + response.body());
                                            try {
                                                JSONObject jsonObject = new JSONObject(response.body());
                                                String code = jsonObject.getString("code");
                                                String message = jsonObject.getString("message");
                                                if (code.equals("200")) {
                                                    if (message.equals("未绑定")) {
                                                        Intent intent = new Intent(UpdatePasswordActivity.this, BondActivity.class);
                                                        intent.putExtra("type", "1");
                                                        intent.putExtra("openid", map.get("openid"));
                                                        intent.putExtra("nickName", map.get("screen_name"));
                                                        intent.putExtra("iconUrl", map.get("profile_image_url"));
                                                        startActivity(intent);
                                                    } else {
                                                        // As in the QQ branch, only the four copied fields
                                                        // reach the saved UserInfoVO.
                                                        LoginThiredBean bean = new Gson().fromJson(response.body(), LoginThiredBean.class);
                                                        UserInfoVO userInfoVO = new UserInfoVO();
                                                        UserInfoVO.DataBean dataBean = new UserInfoVO.DataBean();
                                                        dataBean.setUser_headimg(bean.getData().getUser_headimg());
                                                        dataBean.setUid(bean.getData().getUid());
                                                        dataBean.setNick_name(bean.getData().getNick_name());
                                                        dataBean.setUser_tel(bean.getData().getUser_tel());
                                                        userInfoVO.setData(dataBean);
                                                        AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                                        EventBus.getDefault().post(new EventBusModel("close_login"));
                                                        EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                                                        Intent intent = new Intent(UpdatePasswordActivity.this, MainActivity.class);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                } else {
                                                    showCustomToast(message);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    });
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                            Toast.makeText(UpdatePasswordActivity.this, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {
                            Toast.makeText(UpdatePasswordActivity.this, "取消：" + i, Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    showCustomToast("请先安装微信客户端再授权登录");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows bitmap as an image code in a custom DialogUIUtils alert. Tapping the image fetches a
     * replacement, and cancel only dismisses the dialog. Ok needs a non-empty trimmed code: it
     * dismisses the dialog and resends the SMS request with that code, choosing yzmisokregist or
     * yzmisok by mType as code_tv does.
     */
    public void showDialog(final Bitmap bitmap) {
        DialogUIUtils.init(this);
        final View dialogView = View.inflate(this, R.layout.yzm_dialog, null);
        final ImageView ivget = (ImageView) dialogView.findViewById(R.id.yzm_get_iv);
        final EditText etcode = (EditText) dialogView.findViewById(R.id.et_code);
        final TextView cancelTv = (TextView) dialogView.findViewById(R.id.cancle_tv);
        final TextView okTv = (TextView) dialogView.findViewById(R.id.ok_tv);
        final BuildBean buildBean = DialogUIUtils.showCustomAlert(this, dialogView);
        buildBean.show();
        ivget.setImageBitmap(bitmap);
        ivget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] time = {""};
                String[] signResult = MD5Utils.getString(time);
                OkGo.<Bitmap>post(getphotourl)
                        .tag(this)
                        .params("timestamp", signResult[0])
                        .params("sign", signResult[1])
                        .execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Response<Bitmap> response) {

                                ivget.setImageBitmap(response.body());
                            }
                        });
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUIUtils.dismiss(buildBean);
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is both tested and sent, so a code typed with spaces around it
                // is posted without them.
                if (!TextUtils.isEmpty(etcode.getText().toString().trim())) {
                    DialogUIUtils.dismiss(buildBean);

                    if (mType.equals("1")) {
                        yzmisokregist(etcode.getText().toString().trim());
                    } else {
                        yzmisok(etcode.getText().toString().trim());
                    }
                } else {
                    showCustomToast("请输入验证码");
                }
            }
        });
    }

    /**
     * 发送验证码
     */

    private void yzmisokregist(String verify) {
        // Signs mobile, equipment_num and code and posts them to Member/sendSms without a type
        // field. A "200" reply's data and any other reply's message are shown as toasts, and a
        // parse failure only logs.
        String[] arr = new String[3];
        // mobile is head plus the trimmed digits, built the same way here and in the param below,
        // so the signed and the posted values match.
        arr[0] = "mobile=" + head + mEt01.getText().toString().trim();
        arr[1] = "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        arr[2] = "code=" + verify;
        String[] signResult = MD5Utils.getString(arr);
        String time = signResult[0];
        String sign = signResult[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/sendSms")
                .tag(this)
                .params("mobile", head + mEt01.getText().toString().trim())// 手机号
                .params("code", verify)//验证码
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("timestamp", time)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String resp = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(resp);
                            if (jsonObject.getString("code").equals("200")) {
                                String data = jsonObject.getString("data");
                                showCustomToast(data + "");
                            } else {
                                String message = jsonObject.getString("message");
                                showCustomToast(message + "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });

    }

    /**
     * Same as yzmisokregist, but it adds type "1" to both the signing list and the form. This is
     * the request code_tv sends while mType keeps its initial "3".
     */
    private void yzmisok(String verify) {
        String[] arr = new String[4];
        arr[0] = "mobile=" + head + mEt01.getText().toString().trim();
        arr[1] = "code=" + verify;
        arr[2] = "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        arr[3] = "type=1";
        String[] signResult = MD5Utils.getString(arr);
        String time = signResult[0];
        String sign = signResult[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/sendSms")
                .tag(this)
                .params("mobile", head + mEt01.getText().toString().trim())// 手机号
                .params("code", verify)//验证码
                .params("type", "1")
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("timestamp", time)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String resp = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(resp);
                            if (jsonObject.getString("code").equals("200")) {
                                String data = jsonObject.getString("data");
                                showCustomToast(data + "");
                            } else {
                                String message = jsonObject.getString("message");
                                showCustomToast(message + "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });

    }

    /**
     * 倒计时60秒
     */
    public void DaoJishi() {
        // Runs a 60-second countdown that ticks each second. Each tick shows whole seconds left by
        // integer division, for example 45500 ms shows "45s后重发 ". The instance is kept in mTimer
        // so that onDestroy can cancel it.
        mTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mCodeTv.setText(millisUntilFinished / 1000 + "s后重发 ");
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onFinish() {
                // Restores the label, the mCodeStae guard and the colorPrimary shape together, so
                // code_tv accepts taps again.
                mCodeTv.setText("获取验证码");
                mCodeStae = true;
                mCodeTv.setBackground(BaseCommonUtils.setBackgroundShap(UpdatePasswordActivity.this, 5, R.color.colorPrimary, R.color.colorPrimary));

            }
        }.start();
    }

    /**
     * 注册请求
     */
    public void commit() {
        // Posts the full number, new password, repeat, SMS code and type "1" to Member/register.
        // Code "200" toasts success and finishes the screen; any other code shows the server
        // message. Unlike the sendSms calls, mEt01's text is not trimmed here.
        HashMap<String, Object> map = new HashMap<>();
        // The six signing entries cover every posted field except timestamp and sign, and each
        // value must match its param below.
        String[] arr = new String[6];
        arr[0] = "mobile=" + head + mEt01.getText().toString();
        arr[1] = "password=" + mEt03.getText().toString();
        arr[2] = "Repassword=" + mEt04.getText().toString();
        arr[3] = "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        arr[4] = "code=" + mEt02.getText().toString();
        arr[5] = "type=1";
        String[] signResult = MD5Utils.getString(arr);
        String time = signResult[0];
        String sign = signResult[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/register")
                .tag(this)
                .params("mobile", head + mEt01.getText().toString())
                .params("password", mEt03.getText().toString())
                .params("Repassword", mEt04.getText().toString())
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("code", mEt02.getText().toString())
                .params("type", "1")
                .params("timestamp", time)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String resp = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(resp);
                            if (jsonObject.getString("code").equals("200")) {
                                showCustomToast("修改成功");
                                finish();
                            } else {
                                String message = jsonObject.getString("message");
                                showCustomToast(message + "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * 发送验证码
     */
    public void getCode() {
        // Sends mEt01's text as "email" to Member/sendEmail through HttpGetDataUtil with this
        // activity as the callback, so the reply comes back through the callback methods this
        // class implements.
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", mEt01.getText().toString());
        HttpGetDataUtil.postResult(this, "index.php/api/Member/sendEmail", map, this);
    }

    @Override
    public void success(BaseVO object) {
        if (object instanceof UserInfoVO) {
            showCustomToast("注册成功");
            finish();
        }
    }

    @Override
    public void success(String object) {
        try {
            JSONObject jsonObject = new JSONObject(object);
            // The casts expect JSON strings: a numeric code or data makes get return a non-String,
            // the cast throws ClassCastException, and the broad catch below only logs it.
            if ("200".equals((String) jsonObject.get("code"))) {
                showCustomToast("验证码发送成功，请查收");
                mCode = (String) jsonObject.get("data");

            } else {
                showCustomToast("验证码发送失败，请从新发送");
                mCodeStae = true;
                mCodeTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.colorPrimary, R.color.colorPrimary));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadDataForSpinnerB() {

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before the base teardown, so no tick or finish callback updates
        // code_tv after the activity is gone; the null check covers a screen where DaoJishi never
        // ran.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void hasData(BaseVO object) {

    }

    @Override
    public void noData(BaseVO object) {

    }

    @Override
    public void noNet() {

    }
}
