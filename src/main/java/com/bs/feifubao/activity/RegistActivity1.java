/*
 * Runs one screen that serves registration, password recovery and password change, chosen by the
 * "type" intent extra (1, 2 or 3) and held in mType. Every phone number sent is head (the chosen
 * prefix, "63" or "86") followed by the typed digits. Requests for an SMS code go to sendSms and
 * are gated by mCodeStae and a 60-second CountDownTimer; resetCodeState reopens the button when
 * the server refuses or the request fails. Every OkGo request builds a key=value array that
 * mirrors its parameters and passes it to MD5Utils.getString, sending element 0 as timestamp and
 * element 1 as sign. commit posts to the register endpoint in every mode and finishes the activity
 * on code "200", while the two social-login buttons fetch profile data through UMShareAPI and post
 * it to thirdLogin.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import androidx.annotation.RequiresApi;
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
import com.bs.feifubao.activity.common.WebActivity;
import com.bs.feifubao.activity.user.BondActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.fragment.TabFiveFragment;
import com.bs.feifubao.fragment.TabFourragment;
import com.bs.feifubao.fragment.TabOneNewFragment;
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
 * Implements PostCallback and PostStringCallback so the activity can be passed to HttpGetDataUtil
 * as the reply handler, as getCode does; the OkGo requests use inline callbacks instead.
 */
public class RegistActivity1 extends BaseActivity implements View.OnClickListener, PostCallback, PostStringCallback {
    /**
     * Phone digits without the prefix; every request reads it together with head, so it must never
     * hold the "+63" or "+86" part.
     */
    private EditText mEt01;
    /**
     * SMS verification code typed by the user, sent as "code" by commit.
     */
    private EditText mEt02;
    /**
     * Username, required only in mode 1 and checked against the server when the field loses focus.
     */
    private EditText et_00;
    /**
     * Nickname, sent only by the mode 1 branch of commit.
     */
    private EditText et_000;
    private TextView tv_say_shoujih;

    /**
     * Password and, in mEt04 below, its repeat; both are sent as typed, and no client-side
     * comparison is made between them.
     */
    private EditText mEt03;
    private View view_gone;
    private View view_gone1;
    private ImageView wx;
    private ImageView qq;
    private EditText mEt04;
    private LinearLayout ll_rigist;
    private LinearLayout ll_rigist1;
    /**
     * True while the send-code button accepts a press. onClick sets it false after sending, and it
     * becomes true again when the timer finishes, in resetCodeState, or on a failed reply in
     * success(String).
     */
    private boolean mCodeStae = true;
    /**
     * Filled from the "data" field by success(String) when that reply has code "200".
     */
    private String mCode = "";

    /**
     * Set once in initView from the "type" extra. It stays "1" if the extra is missing or is none
     * of 1, 2 or 3. The send-code and commit paths treat every value other than "1" as the
     * non-registration case.
     */
    private String mType = "1";//1 注册  2 找回密码  3 修改密码
    private EditText et_yzm_get;
    private ImageView iv_yzm_get;
    private Button bt_yzm_cancle;
    private Button bt_yzm_go;

    private TextView mOkTv;
    private TextView tv_zo;
    private TextView mCodeTv;
    private TextView tv_yhxy;
    private String getUrl = "";

    /**
     * Captcha image address stored by getPhotoYzm. The reload handlers in onClick and showDialog
     * post to whatever value it holds when they run.
     */
    private String getphotourl = "";
    private String uid = "";
    /**
     * Only initPhone changes it. A reply with a code other than "200" leaves the previous value in
     * place, and the send-code button refuses to send while it is false.
     */
    private boolean isRegist = true;//手机号是否可用于注册
    private TextView spinner;
    private String sspinner;
    private LinearLayout ll_regist_info;

    List<BaseFragment> list = new ArrayList<>();
    TabOneNewFragment one = new TabOneNewFragment();
    TabTwoFragment two = new TabTwoFragment();
    TabThreeFragment three = new TabThreeFragment();
    TabFourragment four = new TabFourragment();
    TabFiveFragment five = new TabFiveFragment();
    private LinearLayout ll_photo_yzm;

    /**
     * Country prefix without the plus sign. It also sets the expected digit count: "86" expects 11
     * digits and any other value expects 10. For example, head "63" with input 9171234567 sends
     * mobile 639171234567.
     */
    private String head = "63";
    /**
     * Latest timer started by DaoJishi, kept so resetCodeState can cancel it; it is null until the
     * first send.
     */
    private CountDownTimer countDownTimer;

    /**
     * Inflates activity_regist1 through BaseActivity.contentInflateView; every id looked up in
     * initView must exist in that layout.
     */
    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_regist1);
    }

    /**
     * 加载布局
     */
    @Override
    public void initView() {
        // Looks up the views and wires the phone watcher and the prefix picker. It then shapes the
        // screen by the "type" extra: 2 hides the registration blocks, 1 shows them, and 3 fills
        // in the saved phone number, makes it non-focusable and hides the picker.
        mEt01 = (EditText) getViewById(R.id.et_01);
        view_gone=(View) getViewById(R.id.view_gone);
        view_gone1=(View) getViewById(R.id.view_gone1);
        et_000 = getViewById(R.id.et_000);
        tv_zo = getViewById(R.id.tv_zo);
        qq = getViewById(R.id.qq);
        wx = getViewById(R.id.wx);
        ll_rigist = getViewById(R.id.ll_rigist);
        ll_rigist1 = getViewById(R.id.ll_rigist1);
        tv_yhxy = getViewById(R.id.tv_yhxy);
        spinner = getViewById(R.id.spinner);
        ll_regist_info = getViewById(R.id.ll_regist_info);
        tv_say_shoujih = getViewById(R.id.tv_say_shoujih);
        // Puts the cursor after any text the field already holds, so typing appends.
        mEt01.setSelection(mEt01.getText().toString().length());
        wx.setOnClickListener(this);
        qq.setOnClickListener(this);
        mEt01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Builds the full number before the length test. For example, head "86" and input
                // 13800138000 give 8613800138000.
                String phone=head+s.toString().trim();
                // The lookup runs only when the trimmed digits are exactly 11 for "86", or 10 for
                // any other prefix. With "63", nine digits send nothing and the tenth triggers
                // initPhone. The mode test reads the intent extra, not mType.
                if (s.toString().trim().length() == ("86".equals(head) ? 11 : 10)) {
                    if ("1".equals(getIntent().getStringExtra("type"))) {
                        initPhone(phone);//判断是不是已经注册
                    }
                }
            }
        });
        loadDataForSpinnerB();
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an action sheet where position 0 is +86 and position 1 is +63; choosing
                // cancel leaves head and the field unchanged.
                new AlertView("选择号段", null, "取消", null,
                        new String[]{"+86", "+63"},
                        RegistActivity1.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    public void onItemClick(Object o, int position) {
                        Log.e("position:", "" + position);
                        if (position == 0) {
                            head="86";
                            spinner.setText("+86");
                            // Clearing the field first keeps digits typed for the old prefix from
                            // being paired with the new one. The empty text also fails the
                            // watcher's length test, so no lookup is sent.
                            mEt01.setText("");
                            // Caps input at the same length the watcher tests for, so the field
                            // cannot pass the exact-length trigger.
                            mEt01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        } else if (position == 1) {
                            head="63";
                            spinner.setText("+63");
                            mEt01.setText("");
                            mEt01.setSelection(mEt01.getText().toString().length());
                            // Ten digits for +63, again matching the watcher's test for any prefix
                            // other than "86".
                            mEt01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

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
        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.colorPrimary,
                R.color.colorPrimary));
        mCodeTv = (TextView) getViewById(R.id.code_tv);
        mCodeTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.colorPrimary,
                R.color.colorPrimary));
        // Each branch also sets mType, which later selects the SMS endpoint variant and the commit
        // branch; with no matching extra the title is left as the layout sets it.
        if ("2".equals(getIntent().getStringExtra("type"))) {
            mType = "2";
            mBaseTitleTv.setText("找回密码");
            ll_rigist.setVisibility(View.GONE);
            ll_regist_info.setVisibility(View.GONE);
            ll_rigist1.setVisibility(View.GONE);
            view_gone.setVisibility(View.GONE);
            view_gone1.setVisibility(View.GONE);
        } else if ("1".equals(getIntent().getStringExtra("type"))) {
            mBaseTitleTv.setText("用户注册");
            ll_rigist.setVisibility(View.VISIBLE);
            mType = "1";
            ll_regist_info.setVisibility(View.VISIBLE);
        } else if ("3".equals(getIntent().getStringExtra("type"))) {
            mBaseTitleTv.setText("修改密码");
            ll_regist_info.setVisibility(View.GONE);
            spinner.setVisibility(View.GONE);
            // Mode 3 reads the number from the saved user info, so getUserInfoVO().getData() must
            // be non-null when this screen opens with type 3. Setting the text fires the watcher,
            // which does nothing outside type 1.
            mEt01.setText(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel());
            // Makes the field non-focusable so the number cannot be edited in mode 3, while
            // spinner is hidden and head keeps its starting value.
            mEt01.setFocusable(false);
            mEt01.setPadding(0,0,0,0);
            tv_say_shoujih.setText("手机号码");
            ll_rigist.setVisibility(View.GONE);
            mType = "3";
        }
        // Checks the username only when focus leaves a non-empty field, which means one request
        // per blur rather than one per keystroke.
        et_00.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//失去焦点
                    if (!et_00.getText().toString().isEmpty()) {//用户名
                        checkUserName(et_00.getText().toString());
                    }
                }
            }
        });
    }


    //用户名唯一性判定
    private void checkUserName(String user_name) {
        // A checkUsername value of "0" means the name is free and nothing is shown; any other
        // value shows a toast. No field is set, so the submit button does not depend on this
        // result.
        String[] s = {"username="+user_name, "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)};
        String[] signResult = MD5Utils.getString(s);
        String time = signResult[0];
        String SIGN = signResult[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/checkUsername")
                .tag(this)
                .params("username", user_name)
                .params("timestamp", time)
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("sign", SIGN)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A body that is not JSON, or that lacks the read keys, throws
                            // JSONException, and the catch only prints the stack trace.
                            JSONObject object = new JSONObject(response.body());

                            if (object.getString("code").equals("200")) {//成功
                                if (object.getJSONObject("data").getString("checkUsername").equals("0")) {//为0，表示不存在
                                } else {
                                    showCustomToast("该用户名已被注册，请更换注册");
                                }
                            } else {
                                showCustomToast(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    private void initPhone(String phone_num) {
        // Receives the already prefixed number from the watcher and signs the same two pairs it
        // posts.
        String[] s = {"mobile="+phone_num, "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)};
        String[] signResult = MD5Utils.getString(s);
        String time = signResult[0];
        String SIGN = signResult[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/checkMobile")
                .tag(this)
                .params("mobile", phone_num)
                .params("timestamp", time)
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("sign", SIGN)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body());
                            if (object.getString("code").equals("200")) {//成功
                                // A checkMobile value of "0" makes the number usable; any other
                                // value blocks the send-code button through isRegist until a later
                                // full-length number comes back as "0".
                                if (object.getJSONObject("data").getString("checkMobile").equals("0")) {//为0，表示不存在
                                    isRegist = true;
                                } else {
                                    isRegist = false;
                                    showCustomToast("该手机号码已被注册，请更换注册");
                                }
                            } else {
                                showCustomToast(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Routes submit, send-code, the captcha image and both captcha buttons, and the agreement link
     * to onClick below; the wx and qq views are attached in initView.
     */
    @Override
    public void bindViewsListener() {
        mOkTv.setOnClickListener(this);
        mCodeTv.setOnClickListener(this);
        iv_yzm_get.setOnClickListener(this);
        bt_yzm_cancle.setOnClickListener(this);
        bt_yzm_go.setOnClickListener(this);
        tv_yhxy.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Delegates to BaseActivity's showView.
        showView();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. The branches for R.id.qq and R.id.wx run only because initView
        // attached this listener to those views.
        switch (view.getId()) {
            // Clears the typed captcha and hides the captcha row.
            case R.id.bt_yzm_cancle://取消
                et_yzm_get.setText("");
                ll_photo_yzm.setVisibility(View.GONE);
                break;
            case R.id.code_tv://发送验证码
                // While a countdown runs, mCodeStae is false and presses are ignored without any
                // message.
                if (mCodeStae) {
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        showCustomToast("请检查您的网络状态");
                        return;
                    }
                    if (TextUtils.isEmpty(mEt01.getText().toString())) {
                        showCustomToast("请输入手机号码");
                        return;
                    }
                    // isRegist can only become false in mode 1, so recovery and change are never
                    // blocked here.
                    if (!isRegist) {
                        showCustomToast("该手机号码已被注册，请更换注册");
                        return;
                    }
                    // Greys the button for the countdown; onFinish or resetCodeState restore the
                    // primary color.
                    mCodeTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.C3_1, R.color.C3_1));
                    //获取验证码.
                    if (mType.equals("1")) {
                        yzmisokregist("");
                    } else {
                        yzmisok("");
                    }
                    // The timer starts once the request is queued, before any reply. A refused or
                    // failed reply later cancels it through resetCodeState.
                    DaoJishi();
                    mCodeStae = false;
                }
                break;
            // Reloads the inline captcha: clears the typed text, posts to getphotourl signed over
            // a single empty string, and shows the returned bitmap.
            case R.id.iv_yzm_get://验证码获取
                et_yzm_get.setText("");
                String postUrl1 = getphotourl;
                String[] s = {""};
                String[] signResult = MD5Utils.getString(s);
                String time1 = signResult[0];
                String SIGN1 = signResult[1];
                OkGo.<Bitmap>post(postUrl1)
                        .tag(this)
                        .params("timestamp", time1)
                        .params("sign", SIGN1)
                        .execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Response<Bitmap> response) {
                                iv_yzm_get.setImageBitmap(response.body());
                            }
                        });
                break;
            case R.id.ok_tv:
                //提交
                if (mType.equals("1")) {
                    if (TextUtils.isEmpty(et_00.getText().toString())) {
                        showCustomToast("请输入用户名6位及以上数字+字母组合");
                        return;
                    }
                }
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
                break;//提交.
            // Calls the platform only when ThirdUtils reports the client as available; otherwise
            // it shows a toast asking the user to install it.
            case R.id.qq:
                boolean isqq = ThirdUtils.isQQClientAvailable(this);
                if (isqq) {
                    // getPlatformInfo delivers the profile map to onComplete; openid, screen_name
                    // and profile_image_url are the keys read, and a missing key gives null.
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onComplete(final SHARE_MEDIA platform, int action, final Map<String, String> data) {
                            Log.e("map", "map:" + data.keySet());
                            // type=2 tags this platform for thirdLogin, while the wx branch sends
                            // 1; the same pairs are posted below.
                            String[] s = {"type=2", "openid=" + data.get("openid"),
                                    "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                                    "nickName=" + data.get("screen_name"),
                                    "iconUrl=" + data.get("profile_image_url")};
                            String[] signResult = MD5Utils.getString(s);
                            String time = signResult[0];
                            String SIGN = signResult[1];
                            OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/thirdLogin")
                                    .params("type", "2")
                                    .params("openid", data.get("openid"))
                                    .params("nickName", data.get("screen_name"))
                                    .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                                    .params("iconUrl", data.get("profile_image_url"))
                                    .params("timestamp", time)
                                    .params("sign", SIGN)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            Log.e("response", "" + response.body());
                                            try {
                                                JSONObject object = new JSONObject(response.body());
                                                if (object.getString("code").equals("200")) {//成功
                                                    // A "200" reply whose message is 未绑定 opens
                                                    // BondActivity with the profile and type, and leaves
                                                    // this screen open; any other "200" message counts
                                                    // as a login.
                                                    if (object.getString("message").equals("未绑定")) {
                                                        Intent intent2 = new Intent(RegistActivity1.this, BondActivity.class);
                                                        intent2.putExtra("type", "2");
                                                        intent2.putExtra("openid", data.get("openid"));
                                                        intent2.putExtra("nickName", data.get("screen_name"));
                                                        intent2.putExtra("iconUrl", data.get("profile_image_url"));
                                                        Log.e("00000000", "" + data.get("openid"));
                                                        Log.e("00000000", "" + data.get("screen_name"));
                                                        Log.e("00000000", "" + data.get("profile_image_url"));
                                                        startActivity(intent2);
                                                    } else {//登录成功
                                                        // Copies only headimg, uid, nick name and phone into
                                                        // a fresh UserInfoVO before saving; other DataBean
                                                        // fields keep their defaults.
                                                        QQGetBean info = new Gson().fromJson(response.body(), QQGetBean.class);
                                                        UserInfoVO vo = new UserInfoVO();
                                                        UserInfoVO.DataBean vo1 = new UserInfoVO.DataBean();
                                                        vo1.setUser_headimg(info.getData().getUser_headimg());
                                                        vo1.setUid(info.getData().getUid());
                                                        vo1.setNick_name(info.getData().getNick_name());
                                                        vo1.setUser_tel(info.getData().getUser_tel());
                                                        vo.setData(vo1);
                                                        AppApplication.getInstance().saveUserInfoVO(vo);
                                                        // Both events are posted before MainActivity starts,
                                                        // and this screen then finishes.
                                                        EventBus.getDefault().post(new EventBusModel("close_login"));
                                                        EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                                                        Intent intent2 = new Intent(RegistActivity1.this, MainActivity.class);
                                                        startActivity(intent2);
                                                        finish();
                                                    }
                                                } else {//提示错误
                                                    showCustomToast(object.getString("message"));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                            // Shows the throwable's message; onCancel below shows the numeric
                            // action code.
                            Toast.makeText(RegistActivity1.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform, int action) {
                            Toast.makeText(RegistActivity1.this, "取消：" + action, Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    showCustomToast("请先安装QQ客户端再授权登录");
                }
                break;
            case R.id.tv_yhxy:
                // Opens the user agreement in WebActivity, which reads the page address from the
                // "url" extra.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "http://app.example/index.php/wap/articlecenter/articleContent/article_id/39");
                startActivity(intent);
                break;
            case R.id.wx:
                // Follows the same flow as the qq branch, but with type 1, the map parameter names
                // and LoginThiredBean for parsing.
                boolean iswx = ThirdUtils.isWeixinAvilible(this);
                if (iswx) {
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                            Log.e("map", "map:" + map.keySet());
                            String[] s = {"type=1", "openid=" + map.get("openid"),
                                    "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                                    "nickName=" + map.get("screen_name"),
                                    "iconUrl=" + map.get("profile_image_url")};
                            String[] signResult = MD5Utils.getString(s);
                            String time = signResult[0];
                            String SIGN = signResult[1];
                            OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/thirdLogin")
                                    .params("type", "1")
                                    .params("openid", map.get("openid"))
                                    .params("nickName", map.get("screen_name"))
                                    .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                                    .params("iconUrl", map.get("profile_image_url"))
                                    .params("timestamp", time)
                                    .params("sign", SIGN)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            Log.e("response", "" + response.body());
                                            try {
                                                JSONObject object = new JSONObject(response.body());
                                                // Reads code and message up front, so a reply
                                                // missing "message" throws even on success and is
                                                // only logged.
                                                String integer = object.getString("code");
                                                String message = object.getString("message");
                                                if (integer.equals("200")) {//成功
                                                    if (message.equals("未绑定")) {
                                                        Intent intent2 = new Intent(RegistActivity1.this, BondActivity.class);
                                                        intent2.putExtra("type", "1");
                                                        intent2.putExtra("openid", map.get("openid"));
                                                        intent2.putExtra("nickName", map.get("screen_name"));
                                                        intent2.putExtra("iconUrl", map.get("profile_image_url"));
                                                        startActivity(intent2);
                                                    } else {//登录成功
                                                        // Parsed with LoginThiredBean here instead of
                                                        // QQGetBean, but the same four fields are copied.
                                                        LoginThiredBean info = new Gson().fromJson(response.body(), LoginThiredBean.class);
                                                        UserInfoVO vo = new UserInfoVO();
                                                        UserInfoVO.DataBean vo1 = new UserInfoVO.DataBean();
                                                        vo1.setUser_headimg(info.getData().getUser_headimg());
                                                        vo1.setUid(info.getData().getUid());
                                                        vo1.setNick_name(info.getData().getNick_name());
                                                        vo1.setUser_tel(info.getData().getUser_tel());
                                                        vo.setData(vo1);
                                                        AppApplication.getInstance().saveUserInfoVO(vo);
                                                        EventBus.getDefault().post(new EventBusModel("close_login"));
                                                        EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                                                        Intent intent2 = new Intent(RegistActivity1.this, MainActivity.class);
                                                        startActivity(intent2);
                                                        finish();
                                                    }
                                                } else {//提示错误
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
                            Toast.makeText(RegistActivity1.this, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {
                            Toast.makeText(RegistActivity1.this, "取消：" + i, Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    showCustomToast("请先安装微信客户端再授权登录");
                }
                break;
        }
    }

    public void showDialog(Bitmap bitmap) {
        // Initialises DialogUIUtils before building the alert from the yzm_dialog layout.
        DialogUIUtils.init(this);
        View view = View.inflate(this, R.layout.yzm_dialog, null);
        // This local ImageView belongs to the dialog and shadows the activity field with the same
        // name.
        final ImageView iv_yzm_get = view.findViewById(R.id.yzm_get_iv);
        final EditText et_code = view.findViewById(R.id.et_code);
        TextView cancle_tv = view.findViewById(R.id.cancle_tv);
        TextView ok_tv = view.findViewById(R.id.ok_tv);
        final BuildBean buildBean = DialogUIUtils.showCustomAlert(this, view);
        buildBean.show();
        iv_yzm_get.setImageBitmap(bitmap);
        // Tapping the image fetches a new captcha from getphotourl and replaces the bitmap in
        // place.
        iv_yzm_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String postUrl1 = getphotourl;
                String[] s = {""};
                String[] signResult = MD5Utils.getString(s);
                String time1 = signResult[0];
                String SIGN1 = signResult[1];
                OkGo.<Bitmap>post(postUrl1)
                        .tag(this)
                        .params("timestamp", time1)
                        .params("sign", SIGN1)
                        .execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Response<Bitmap> response) {
                                iv_yzm_get.setImageBitmap(response.body());
                            }
                        });
            }
        });
        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUIUtils.dismiss(buildBean);
            }
        });
        // Requires a non-empty trimmed code, dismisses the dialog, then requests the SMS with that
        // image code. The countdown and mCodeStae are not touched on this path.
        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    showCustomToast("请输入验证码");
                    return;
                }
                DialogUIUtils.dismiss(buildBean);

                //获取验证码.
                if (mType.equals("1")) {
                    yzmisokregist(et_code.getText().toString().trim());
                } else {
                    yzmisok(et_code.getText().toString().trim());
                }
            }
        });
    }

    /**
     * @param yzm 图片验证码
     */
    private void yzmisokregist(String yzm) {
        // Signs mobile, equipment_num and code, then posts them to sendSms without a type. On
        // "200" the "data" string is shown as a toast; any other code or a transport error calls
        // resetCodeState.
        String[] s = {"mobile="+head + mEt01.getText().toString().trim(),
                "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                "code=" + yzm};
        String[] signResult = MD5Utils.getString(s);
        String time = signResult[0];
        String SIGN = signResult[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/sendSms")
                .tag(this)
                .params("mobile", head + mEt01.getText().toString().trim())
                .params("code", yzm)
                .params("equipment_num",
                        Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("timestamp", time)
                .params("sign", SIGN)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String response1 = response.body();
                        try {

                            JSONObject object = new JSONObject(response1);
                            if (object.getString("code").equals("200")) {//成功
                                String data = object.getString("data");
                                showCustomToast(data);
                            } else {
                                String data = object.getString("message");
                                showCustomToast(data);
                                // Reopens the send-code button at once, so the user does not wait
                                // out 60 seconds after a refusal.
                                resetCodeState();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A transport failure has no body to read, so it only reopens the button.
                        resetCodeState();
                    }
                });
    }

    /**
     * Does the same as yzmisokregist but adds type=1 to both the signed array and the parameters;
     * it serves modes 2 and 3.
     */
    private void yzmisok(String yzm) {
        String[] s = {"mobile="+head + mEt01.getText().toString().trim(), "code=" + yzm,
                "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
        "type=1"};
        String[] signResult = MD5Utils.getString(s);
        String time = signResult[0];
        String SIGN = signResult[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/sendSms")
                .tag(this)
                .params("mobile", head + mEt01.getText().toString().trim())
                .params("code", yzm)
                .params("type", "1")
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("timestamp", time)
                .params("sign", SIGN)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String response1 = response.body();
                        try {
                            JSONObject object = new JSONObject(response1);
                            if (object.getString("code").equals("200")) {//成功
                                String data = object.getString("data");
                                showCustomToast(data);
                            } else {//错误信息
                                String data = object.getString("message");
                                showCustomToast(data);
                                // Same early reopening as in yzmisokregist after a refused
                                // request.
                                resetCodeState();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        resetCodeState();
                    }
                });
    }

    /**
     * Works in two steps: createPicCaptcha returns data.picCaptchaUrl, then a second post fetches
     * that image and opens showDialog with it. A code other than "200" only shows the message.
     */
    private void getPhotoYzm() {
        String[] s = {"mobile="+head + mEt01.getText().toString().trim(),
                "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)};
        String[] signResult = MD5Utils.getString(s);
        String time = signResult[0];
        String SIGN = signResult[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/createPicCaptcha")
                .tag(this)
                .params("mobile", head + mEt01.getText().toString().trim())
                .params("timestamp", time)
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("sign", SIGN)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String response1 = response.body();
                        try {
                            JSONObject object = new JSONObject(response1);
                            String code = object.getString("code");
                            Log.e("response", "" + response.body());
                            if (code.equals("200")) {//成功
                                String picCaptchaUrl = object.getJSONObject("data").getString("picCaptchaUrl");
                                // Stores the address so the reload handlers can fetch a new image
                                // later.
                                getphotourl = picCaptchaUrl;
                                String postUrl = getphotourl;
                                String[] s = {""};
                                String[] signResult = MD5Utils.getString(s);
                                String time = signResult[0];
                                String SIGN = signResult[1];
                                // Signed over a single empty string, like the other image reloads;
                                // only a successful bitmap opens the dialog.
                                OkGo.<Bitmap>post(postUrl)
                                        .tag(this)
                                        .params("timestamp", time)
                                        .params("sign", SIGN)
                                        .execute(new BitmapCallback() {
                                            @Override
                                            public void onSuccess(Response<Bitmap> response) {
                                                showDialog(response.body());
                                            }
                                        });
                            } else {
                                String data = object.getString("message");
                                showCustomToast(data);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 验证码倒计时
     */
    public void DaoJishi() {
        // Counts down 60 seconds in 1-second ticks. The label shows whole seconds left, so 45300
        // ms displays 45s后重发 .
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mCodeTv.setText(millisUntilFinished / 1000 + "s后重发 ");
            }

            // View.setBackground exists from API 16, hence the annotation on this override.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onFinish() {
                mCodeTv.setText("获取验证码");
                // Reopens the send-code button when the countdown ends normally.
                mCodeStae = true;
                mCodeTv.setBackground(BaseCommonUtils.setBackgroundShap(RegistActivity1.this, 5,
                        R.color.colorPrimary, R.color.colorPrimary));
            }
        };
        countDownTimer.start();
    }

    /**
     * Reaches the same end state as onFinish early: it cancels any running timer, restores the
     * label and color, and accepts presses again.
     */
    private void resetCodeState() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mCodeTv.setText("获取验证码");
        mCodeStae = true;
        mCodeTv.setBackground(BaseCommonUtils.setBackgroundShap(RegistActivity1.this, 5,
                R.color.colorPrimary, R.color.colorPrimary));
    }


    /**
     * 提交信息
     */
    public void commit() {
        // Mode 1 signs and posts nickname, username, mobile, equipment_num, password, Repassword
        // and code; any other mode takes the else branch.
        Map<String, Object> map = new HashMap<>();
        if ("1".equals(mType)) {//注册
            String[] s = {"nickname=" + et_000.getText().toString(), "username=" + et_00.getText().toString(),
                    "mobile="+(head + mEt01.getText().toString()),
                    "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                    "password=" + mEt03.getText().toString(),
                    "Repassword=" + mEt04.getText().toString(), "code=" + mEt02.getText().toString()};
            String[] signResult = MD5Utils.getString(s);
            String time = signResult[0];
            String SIGN = signResult[1];
            // On "200" it shows a toast and finishes; otherwise it shows the server message and
            // stays open.
            OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/register")
                    .tag(this)
                    .params("nickname", et_000.getText().toString())
                    .params("username", et_00.getText().toString())
                    .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                    .params("mobile", head + mEt01.getText().toString())
                    .params("password", mEt03.getText().toString())
                    .params("Repassword", mEt04.getText().toString())
                    .params("code", mEt02.getText().toString())
                    .params("timestamp", time)
                    .params("sign", SIGN)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String response1 = response.body();
                            try {
                                JSONObject object = new JSONObject(response1);
                                if (object.getString("code").equals("200")) {//成功
                                    showCustomToast("注册成功");
                                    Log.e("result", "" + response1);
                                    finish();
                                } else {//错误信息
                                    String data = object.getString("message");
                                    showCustomToast(data);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {//改密码
            // Password recovery and change use the same register endpoint, told apart by type=1,
            // without nickname or username.
            String[] s = {"mobile="+head + mEt01.getText().toString(),
                    "password=" + mEt03.getText().toString(), "Repassword=" + mEt04.getText().toString(),
                    "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                    "code=" + mEt02.getText().toString(),
                    "type=1"};
            String[] signResult = MD5Utils.getString(s);
            String time = signResult[0];
            String SIGN = signResult[1];
            // The parameters match the signed array: mobile, password, Repassword, equipment_num,
            // code and type.
            OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/register")
                    .tag(this)
                    .params("mobile", head + mEt01.getText().toString())
                    .params("password", mEt03.getText().toString())
                    .params("Repassword", mEt04.getText().toString())
                    .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                    .params("code", mEt02.getText().toString())
                    .params("type", 1)
                    .params("timestamp", time)
                    .params("sign", SIGN)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String response1 = response.body();
                            try {
                                JSONObject object = new JSONObject(response1);
                                if (object.getString("code").equals("200")) {//成功
                                    showCustomToast("修改成功");
                                    finish();
                                } else {//错误信息
                                    String data = object.getString("message");
                                    showCustomToast(data);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        // Sends the phone field's text as "email" to sendEmail through HttpGetDataUtil, with this
        // activity as the callback.
        Map<String, Object> map = new HashMap<>();
        map.put("email", mEt01.getText().toString());
        HttpGetDataUtil.postResult(this, "index.php/api/Member/sendEmail",
                map, this);
    }

    /**
     * Only a UserInfoVO reply shows a toast and finishes; any other BaseVO is ignored.
     */
    @Override
    public void success(BaseVO baseVO) {
        if (baseVO instanceof UserInfoVO) {
            showCustomToast("注册成功");
            finish();
        }
    }

    @Override
    public void success(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // Casts the raw value, so a numeric code throws ClassCastException, which the
            // Exception catch swallows along with JSON errors.
            if ("200".equals((String) json.get("code"))) {
                showCustomToast("验证码发送成功，请查收");
                // Keeps the returned "data" in mCode.
                mCode = (String) json.get("data");
            } else {
                showCustomToast("验证码发送失败，请从新发送");
                // Restores only the flag and the background; unlike resetCodeState, it leaves the
                // label and any running timer as they are.
                mCodeStae = true;
                mCodeTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.colorPrimary,
                        R.color.colorPrimary));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * noData, noNet and hasData take no action on this screen.
     */
    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    /**
     * Called from initView, but the body is empty; the prefix choices exist only in the action
     * sheet, and head starts at "63".
     */
    private void loadDataForSpinnerB() {
    }
}
