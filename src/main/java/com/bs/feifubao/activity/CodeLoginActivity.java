/*
 * Handles sign-in by phone number and SMS code, plus third-party sign-in through UMShareAPI for
 * the WEIXIN and QQ platforms. Tapping get-code checks the number, picks an area-code prefix,
 * requests a code and locks the button for 60 seconds. Tapping login posts the prefixed number and
 * the code. The reply arrives in the PostCallback success method, which routes to profile editing,
 * registration, the main screen, or just closes. The third-party branches sign their fields, post
 * them to thirdLogin and route on the JSON code and message. EventBus stays registered from
 * initView to onDestroy and also broadcasts the login events.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.android.phone.mrpc.core.NetworkUtils;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.LoginThiredBean;
import com.bs.feifubao.model.QQGetBean;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.ThirdUtils;
import com.flyco.systembar.SystemBarHelper;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.BaseCommonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机验证码
 */
public class CodeLoginActivity extends BaseActivity implements View.OnClickListener, PostCallback {
    private EditText mPhoneTv;
    private TextView mSMSCodeTv, mOkTv, mRegistTv, mAccountTv, mCodegetTv;
    private ImageView wx, qq;
    private String zostr = "0";
    /**
     * True means a get-code tap is accepted. codeGetTv sets it false once a request is sent, and
     * only the countdown's onFinish sets it back to true.
     */
    private boolean mCodeStae = true;  //获取验证码按钮状态
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer mTimer;
    private TextView spinner;
    private String sspinner;
    /**
     * Country prefix without the plus sign, prepended to the typed number. The area-code picker
     * and yzmisok overwrite it. commit reads it, and success passes it on to RegistActivity.
     */
    private String head = "63";
    /**
     * Stays 1 unless the user switches to account login. onDestroy posts cart_close only while it
     * is 1.
     */
    private int isCode=1;
    private ImageView login_cancel;
    @Override
    public void baseSetContentView() {
        // The status bar is tinted and set to dark mode before the layout is inflated into the
        // base content area.
        SystemBarHelper.tintStatusBar(mActivity, getResources().getColor(R.color.day_backgroup_color), 0);
        SystemBarHelper.setStatusBarDarkMode(mActivity);
        contentInflateView(R.layout.activity_code_login);
    }

    @Override
    public void initView() {
        // Registering comes before the two posts, so this activity receives them as well.
        // handleEventBus ignores them because it only reacts to close_login.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new EventBusModel("close_exit_login_dialog"));
        EventBus.getDefault().post(new EventBusModel("exitLogin"));
        // The base class header is hidden because this layout has its own close control.
        mBaseHeadLayout.setVisibility(View.GONE);
        mPhoneTv = getViewById(R.id.phone_tv);
        qq = getViewById(R.id.qq);
        wx = getViewById(R.id.wx);
        login_cancel = getViewById(R.id.login_cancel);
        login_cancel.setOnClickListener(this);
        mSMSCodeTv = getViewById(R.id.password_tv);
        mOkTv = getViewById(R.id.ok_tv);
        // Rounded background with radius 30, using colorPrimary for both colour arguments.
        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.colorPrimary, R.color.colorPrimary));
        mRegistTv = getViewById(R.id.regist_tv);
        mAccountTv = getViewById(R.id.account_tv);
        mCodegetTv = getViewById(R.id.codeget_tv);
        spinner = (TextView) getViewById(R.id.spinner);
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action sheet items are in the order +86 then +63, so position 0 maps to 86 and
                // position 1 maps to 63.
                AlertView mAlertViewExt = new AlertView("选择国际区号", null, "取消", null, new String[]{"+86", "+63"}, CodeLoginActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        //点击后回调方法
                        Log.e("position:", "" + position);
                        if (position == 0) {
                            head = "86";
                            spinner.setText("+86");
                            // Both choices set an 11-character limit and clear the field, so a
                            // number typed for the other prefix is not kept.
                            mPhoneTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                            mPhoneTv.setText("");
                        }
                        if (position == 1) {
                            head = "63";
                            spinner.setText("+63");
                            mPhoneTv.setSelection(mPhoneTv.getText().toString().length());
                            mPhoneTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                            mPhoneTv.setText("");
                        }
                    }
                });
                mAlertViewExt.show();


            }

        });
        // Focus goes to the phone field so the keyboard can target it right away.
        mPhoneTv.requestFocus();      //自动获取焦点
    }

    @Override
    public void bindViewsListener() {
        mOkTv.setOnClickListener(this);
        mRegistTv.setOnClickListener(this);
        mAccountTv.setOnClickListener(this);
        mCodegetTv.setOnClickListener(this);
        wx.setOnClickListener(this);
        qq.setOnClickListener(this);

    }

    @Override
    public void getData() {
        showView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_tv:    //帐号登录
                // Clearing isCode stops onDestroy from posting cart_close when this screen is
                // swapped for password login. The zero transition makes the swap show no
                // animation.
                isCode = 0;//密码输入
                open(LoginActivity.class, null, 0);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.codeget_tv:   //获取验证码
                codeGetTv();
                break;
            case R.id.login_cancel:
                finish();
                break;
            case R.id.ok_tv:
                // Only emptiness is checked here. The length check happens in codeGetTv, and the
                // code itself is judged by the server.
                if (TextUtils.isEmpty(mPhoneTv.getText().toString())) {
                    showCustomToast("请输入手机号");
                } else if (TextUtils.isEmpty(mSMSCodeTv.getText().toString())) {
                    showCustomToast("请输入验证码");
                } else {
                    mOkTv.setText("登录中...");
                    // The label goes back to its idle text after 2000 ms on a timer, whether or
                    // not the login reply has arrived.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            mOkTv.setText("登录");
                        }
                    }, 2000);
                    commit();      //登录
                }
                break;
            case R.id.regist_tv:    //注册
                Bundle bundle = new Bundle();
                // type 1 is also what success passes to RegistActivity for an unregistered number.
                bundle.putString("type", "1");
                open(RegistActivity.class, bundle, 0);
                break;
            case R.id.wx:
                //调用微信
                if (ThirdUtils.isWeixinAvilible(CodeLoginActivity.this)) {
                    UMShareAPI.get(this).getPlatformInfo(CodeLoginActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        /**
                         * @desc 授权开始的回调
                         * @param platform 平台名称
                         */
                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                        }


                        @Override
                        public void onComplete(final SHARE_MEDIA platform, int action, final Map<String, String> data) {
                            Log.e("map", "map:" + data.toString());

                            // These key=value strings go to MD5Utils.getString. Index 0 of its
                            // result is posted as timestamp and index 1 as sign, next to the same
                            // five values. Changing a posted field without changing this list
                            // means the sign no longer covers it.
                            String[] list1 = {
                                    "type=" + "1",
                                    "openid=" + data.get("openid"),
                                    "equipment_num=" + Settings.Secure.getString(CodeLoginActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID),
                                    "nickName=" + data.get("screen_name"),
                                    "iconUrl=" + data.get("profile_image_url")};
                            String[] signed = MD5Utils.getString(list1);
                            String ts = signed[0];
                            String sign = signed[1];

                            // thirdLogin expects type 1 for this platform. The QQ branch below
                            // posts type 2 to the same endpoint.
                            OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/thirdLogin")
                                    .params("type", "1")
                                    .params("openid", data.get("openid"))
                                    .params("nickName", data.get("screen_name"))
                                    .params("equipment_num", Settings.Secure.getString(CodeLoginActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID))
                                    .params("iconUrl", data.get("profile_image_url"))
                                    .params("timestamp", ts)
                                    .params("sign", sign)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            Log.e("response", "" + response.body());
                                            try {
                                                JSONObject obj = new JSONObject(response.body());
                                                String code = obj.getString("code");
                                                String message = obj.getString("message");
                                                // A 200 code covers two cases. If the message is
                                                // 未绑定, NewBondActivity opens with the platform
                                                // identity so an account can be bound. Any other 200
                                                // message means a signed-in user.
                                                if (code.equals("200")) {
                                                    if (message.equals("未绑定")) {
                                                        Intent intent = new Intent(CodeLoginActivity.this, NewBondActivity.class);
                                                        intent.putExtra("type", "1");
                                                        intent.putExtra("openid", data.get("openid"));
                                                        intent.putExtra("nickName", data.get("screen_name"));
                                                        intent.putExtra("iconUrl", data.get("profile_image_url"));
                                                        startActivity(intent);

                                                    } else {
                                                        // Five fields are copied into a fresh UserInfoVO,
                                                        // and it is saved before need_edit is checked, so
                                                        // the user is stored even on the profile-editing
                                                        // path.
                                                        LoginThiredBean weixin_data = new Gson().fromJson(response.body(), LoginThiredBean.class);
                                                        UserInfoVO userInfoVO1 = new UserInfoVO();
                                                        UserInfoVO.DataBean dataBean1 = new UserInfoVO.DataBean();
                                                        dataBean1.setUser_headimg(weixin_data.getData().getUser_headimg());
                                                        dataBean1.setUid(weixin_data.getData().getUid());    //uid
                                                        dataBean1.setNick_name(weixin_data.getData().getNick_name());  //昵称
                                                        dataBean1.setUser_name(weixin_data.getData().getUser_name());   //用户名
                                                        dataBean1.setUser_tel(weixin_data.getData().getUser_tel());    //电话号码
                                                        userInfoVO1.setData(dataBean1);
                                                        AppApplication.getInstance().saveUserInfoVO(userInfoVO1);
                                                        /*判断用户是否完善了资料需要完善资料*/
                                                        if (weixin_data.getData().getNeed_edit().equals("1")) {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putSerializable("data", userInfoVO1);
                                                            bundle.putInt("mLoginType", mLoginType);
                                                            open(PersonalMessageEditActivity.class, bundle, 0);
                                                        } else {
                                                            AppApplication.getInstance().saveUserInfoVO(userInfoVO1);
                                                            EventBus.getDefault().post(new EventBusModel("startservice"));
                                                            EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                                                            EventBus.getDefault().post(new EBMessageVO("update"));
                                                            // mLoginType 1 opens MainActivity before finishing.
                                                            // Any other value just finishes and returns to the
                                                            // previous screen.
                                                            if (mLoginType == 1) {
                                                                Intent i = new Intent(CodeLoginActivity.this, MainActivity.class);
                                                                startActivity(i);
                                                                finish();
                                                            } else {
                                                                finish();
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // A non-200 code shows the server's message text.
                                                    showCustomToast(message);
                                                }
                                            } catch (JSONException e) {
                                                // A malformed body or a missing code or message key
                                                // throws JSONException. It is only printed, so the
                                                // user sees nothing.
                                                e.printStackTrace();
                                            }

                                        }
                                    });
                        }


                        @Override
                        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                            // Authorization failure shows the throwable's message. Cancelling
                            // shows the numeric action value.
                            Toast.makeText(CodeLoginActivity.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
                        }


                        @Override
                        public void onCancel(SHARE_MEDIA platform, int action) {
                            Toast.makeText(CodeLoginActivity.this, "取消：" + action, Toast.LENGTH_LONG).show();
                        }

                    });
                } else {
                    showCustomToast("请先安装微信客户端再授权登录");
                }
                break;
            case R.id.qq:
                if (ThirdUtils.isQQClientAvailable(CodeLoginActivity.this)) {
                    UMShareAPI.get(this).getPlatformInfo(CodeLoginActivity.this, SHARE_MEDIA.QQ, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                        }

                        @Override
                        public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
                            // Same signing scheme as the WEIXIN branch, with type 2 in both the
                            // signed list and the posted params.
                            String[] list1 = {
                                    "type=" + "2",
                                    "openid=" + data.get("openid"),
                                    "equipment_num=" + Settings.Secure.getString(CodeLoginActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID),
                                    "nickName=" + data.get("screen_name"),
                                    "iconUrl=" + data.get("profile_image_url")};
                            String[] signed = MD5Utils.getString(list1);
                            String ts = signed[0];
                            String sign = signed[1];

                            OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/thirdLogin")
                                    .params("type", "2")
                                    .params("openid", data.get("openid"))
                                    .params("nickName", data.get("screen_name"))
                                    .params("equipment_num", Settings.Secure.getString(CodeLoginActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID))
                                    .params("iconUrl", data.get("profile_image_url"))
                                    .params("timestamp", ts)
                                    .params("sign", sign)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            Log.e("response", "" + response.body());
                                            try {
                                                JSONObject obj = new JSONObject(response.body());
                                                // As in the WeChat branch, a code other than 200
                                                // shows the server's message text.
                                                if (obj.getString("code").equals("200")) {
                                                    if (obj.getString("message").equals("未绑定")) {
                                                        Intent intent = new Intent(CodeLoginActivity.this, NewBondActivity.class);
                                                        intent.putExtra("type", "2");
                                                        intent.putExtra("openid", data.get("openid"));
                                                        intent.putExtra("nickName", data.get("screen_name"));
                                                        intent.putExtra("iconUrl", data.get("profile_image_url"));
                                                        // The identity sent to NewBondActivity is also
                                                        // logged.
                                                        Log.e("00000000", "" + data.get("openid"));
                                                        Log.e("00000000", "" + data.get("screen_name"));
                                                        Log.e("00000000", "" + data.get("profile_image_url"));
                                                        startActivity(intent);

                                                    } else {
                                                        // Unlike the WEIXIN branch, the user is saved only
                                                        // on the path where no profile editing is needed.
                                                        QQGetBean qqGetBean = new Gson().fromJson(response.body(), QQGetBean.class);
                                                        UserInfoVO userInfoVO = new UserInfoVO();
                                                        UserInfoVO.DataBean dataBean = new UserInfoVO.DataBean();
                                                        dataBean.setUser_headimg(qqGetBean.getData().getUser_headimg());
                                                        dataBean.setUid(qqGetBean.getData().getUid());
                                                        dataBean.setNick_name(qqGetBean.getData().getNick_name());
                                                        dataBean.setUser_name(qqGetBean.getData().getUser_name());
                                                        dataBean.setUser_tel(qqGetBean.getData().getUser_tel());
                                                        userInfoVO.setData(dataBean);
                                                        //QQ登录
                                                        if (qqGetBean.getData().getNeed_edit().equals("1")) {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putSerializable("data", userInfoVO);
                                                            bundle.putInt("mLoginType", mLoginType);
                                                            open(PersonalMessageEditActivity.class, bundle, 0);

                                                        } else {
                                                            AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                                            EventBus.getDefault().post(new EventBusModel("startservice"));
                                                            EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                                                            EventBus.getDefault().post(new EBMessageVO("update"));

                                                            if (mLoginType == 1) {
                                                                Intent i = new Intent(CodeLoginActivity.this, MainActivity.class);
                                                                startActivity(i);
                                                                finish();
                                                            } else {
                                                                finish();
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    showCustomToast(obj.getString("message"));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    });

                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                            Toast.makeText(CodeLoginActivity.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform, int action) {

                            Toast.makeText(CodeLoginActivity.this, "取消：" + action, Toast.LENGTH_LONG).show();
                        }
                    });

                } else {
                    showCustomToast("请先安装QQ客户端再授权登录");
                }
                break;
        }
    }


    /**
     * 获取验证码
     */
    private void codeGetTv() {
        // While the countdown runs, mCodeStae is false and taps are ignored without any message.
        if (mCodeStae) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                showCustomToast("请检查您的网络状态");
            } else if (TextUtils.isEmpty(mPhoneTv.getText().toString()) || mPhoneTv.getText().toString().length() < 11) {
                showCustomToast("请输入正确手机号码");
            } else {
                // The order is grey text, send the request, start the countdown, close the gate.
                // The gate stays closed for the full 60 seconds even if the request fails.
                mCodegetTv.setTextColor(getResources().getColor(R.color.C3_1));
                yzmisok("");
                DaoJishi();
                mCodeStae = false;
            }
        }

    }

    /**
     * The prefix comes from the first typed character, overriding the picker: a leading 1 sets 86
     * and anything else sets 63. For example, 13812345678 is sent as 8613812345678. charAt(0)
     * relies on codeGetTv having rejected empty input.
     */
    private void yzmisok(String tel) {
        if ("1".equals(mPhoneTv.getText().toString().trim().charAt(0) + "")) {
            head = "86";
        } else {
            head = "63";
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", head + mPhoneTv.getText().toString().trim());   //接收方去掉前面加号
        // The reply is parsed as a plain BaseVO, so success only shows its desc text.
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/Newlogin/getSmsCode", params, BaseVO.class, this);

    }

    public void DaoJishi() {
        // 60000 ms in total with a tick every 1000 ms. With 45000 ms left, the label shows 45s后重发.
        mTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                mCodegetTv.setText(millisUntilFinished / 1000 + "s后重发 ");
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onFinish() {
                mCodegetTv.setText("获取验证码");
                // Reopens the get-code gate and restores the active colour.
                mCodeStae = true;
                mCodegetTv.setTextColor(getResources().getColor(R.color.colorPrimary1));
            }
        }.start();
    }

    /**
     * 登录验证码
     */
    public void commit() {
        // The prefix is whatever head holds at tap time, set by the picker or by the last yzmisok.
        // For example, 63 plus 9171234567 gives 639171234567. The reply is parsed as UserInfoVO
        // for success.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", head + mPhoneTv.getText().toString().trim());
        params.put("sms_code", mSMSCodeTv.getText().toString());
        FoodHttpDataUtils.foodpost(this, "index.php/api/Newlogin/smsLogin", params, UserInfoVO.class, this);
    }


    /**
     * These three callbacks do nothing; only success reacts to replies.
     */
    @Override
    public void noNet() {

    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void success(BaseVO vo) {
        // The UserInfoVO check comes first because smsLogin replies are UserInfoVO, while
        // getSmsCode replies are plain BaseVO and fall to the second branch.
        if (vo instanceof UserInfoVO) {
            UserInfoVO userInfoVO = (UserInfoVO) vo;
            // A non-200 code shows desc. A 200 code with null data does nothing.
            if (userInfoVO.getCode().equals("200")) {
                if (userInfoVO.getData() != null) {
                    EventBus.getDefault().post(new EventBusModel("close_exit_login_dialog"));
                    // new_user 0 is an existing account. Any other value sends the typed number,
                    // the code and the prefix to RegistActivity, then closes this screen.
                    if (userInfoVO.getData().getNew_user().equals("0")) {
                        if (userInfoVO.getData().getNeed_edit().equals("0")) {
                            try {
                                // If getNewMainFirstLogin returns 0,
                                // PersonalMessageEditTwoActivity opens without saving the user
                                // here. Otherwise the user is saved, events are posted, and the
                                // app goes to MainActivity without finishing, or finishes. Any
                                // exception in this block is swallowed.
                                if (AppApplication.getInstance().getNewMainFirstLogin() == 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", userInfoVO);
                                    bundle.putInt("mLoginType", mLoginType);
                                    open(PersonalMessageEditTwoActivity.class, bundle, 0);
                                } else {
                                    AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                    EventBus.getDefault().post(new EventBusModel("startservice"));
                                    EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                                    if (mLoginType == 1) {
                                        Intent intent1 = new Intent(CodeLoginActivity.this, MainActivity.class);
                                        startActivity(intent1);
                                    } else {
                                        finish();
                                    }
                                }

                            } catch (Exception e) {

                            }

                        } else {
                            // need_edit other than 0 sends an existing user to the first profile
                            // editor.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", userInfoVO);
                            bundle.putInt("mLoginType", mLoginType);
                            open(PersonalMessageEditActivity.class, bundle, 0);

                        }
                    } else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("type", "1");
                        bundle1.putString("tel", mPhoneTv.getText().toString().trim());
                        bundle1.putString("smscode", mSMSCodeTv.getText().toString());
                        bundle1.putString("head", head);
                        open(RegistActivity.class, bundle1, 0);
                        finish();
                    }
                }
            } else {
                mActivity.showCustomToast("" + vo.getDesc());
            }
        } else if (vo instanceof BaseVO) {
            mActivity.showCustomToast("" + vo.getDesc());
        }
    }

    /**
     * 验证邮箱格式
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        // Null or empty input returns false before the regex runs.
        if (null == email || "".equals(email)) return false;
        Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");//复杂匹配
        Matcher m = p.matcher(email);
        return m.matches();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result to UMShareAPI lets the UMAuthListener callbacks in onClick receive
        // the authorization outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void handleEventBus(EventBusModel eb) {
        // Only close_login finishes the screen. Every other code, including the two posted in
        // initView, is ignored.
        String code = eb.getCode();
        switch (code) {
            case "close_login":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (isCode==1){
            EventBus.getDefault().post(new EventBusModel("cart_close"));
        }
        // Cancelling stops ticks from writing to views of a destroyed activity.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Unregistering pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
