/*
 * Binds a third-party login to an account. The screen collects a username, a phone number and an
 * SMS code, and submits them with the type, openid, nickname and icon URL carried in the launching
 * Intent. Getting a code takes three steps: a picture captcha URL is fetched and its image is
 * shown in a dialog, then the typed captcha is sent with the phone to request an SMS, while a
 * 60-second countdown locks the code button. Every request carries a timestamp and sign from
 * MD5Utils.getString, and the prefix held in zostr is put in front of the number in each phone
 * request.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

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
import com.bs.feifubao.model.BindBean;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.BuildBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostStringCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.BaseCommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the submit, code, captcha-image and captcha-cancel views. The
 * PostCallback and PostStringCallback methods at the end have empty bodies.
 */
public class BondActivity extends BaseActivity implements View.OnClickListener, PostCallback, PostStringCallback {

    private EditText et_00;
    private EditText mEt_01;
    private EditText mEt_02;
    private TextView mCode_tv;
    /**
     * True while the code button may start a new request. It is cleared when a request starts and
     * set back only in the countdown's onFinish, so taps during those 60 seconds do nothing.
     */
    private boolean mCodeStae = true;
    private TextView mOk_tv;
    /**
     * Inline picture-captcha panel, which the cancel button hides and clears.
     */
    private LinearLayout mLl_photo_yzm;
    private ImageView mIv_yzm_get;
    private EditText mEt_yzm_get;
    private Button mBt_yzm_cancle;
    private Button mBt_yzm_go;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_tv:
                // Fields are checked in screen order, and the first empty one stops with its own
                // prompt. The text is not trimmed here, so whitespace-only input passes these
                // checks; commit trims before sending.
                if (TextUtils.isEmpty(et_00.getText().toString())) {
                    showCustomToast("请输入用户名");
                    return;
                }
                if (TextUtils.isEmpty(mEt_01.getText().toString())) {
                    showCustomToast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(mEt_02.getText().toString())) {
                    showCustomToast("请输入验证码");
                    return;
                }


                // Taps that ButtonUtils reports as fast repeats of ok_tv are dropped, so one tap
                // burst posts the bind once.
                if (!ButtonUtils.isFastDoubleClick(R.id.ok_tv)) {
                    commit();
                }
                break;
            case R.id.code_tv:

                // The network and phone checks run before any state change, so a failed check
                // leaves the button usable for the next tap.
                if (mCodeStae) {
                    if (!NetworkUtils.isNetworkAvailable(BondActivity.this)) {
                        showCustomToast("请检查您的网络状态");
                        return;
                    }
                    if (TextUtils.isEmpty(mEt_01.getText().toString())) {
                        showCustomToast("请输入手机号码");
                        return;
                    }
                    // Colours the button with C3_1 while locked; onFinish restores colorPrimary.
                    mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(BondActivity.this, 5, R.color.C3_1, R.color.C3_1));
                    // getPhotoYzm only starts an asynchronous request, so the countdown and the
                    // lock begin at once, whatever the captcha reply turns out to be.
                    getPhotoYzm();
                    DaoJishi();
                    mCodeStae = false;
                }
                break;
            // Clears the typed captcha and reloads the image from getphotourl. The sign is built
            // from a single empty pair, so only timestamp and sign are posted.
            case R.id.iv_yzm_get:
                mEt_yzm_get.setText("");
                String[] signed = MD5Utils.getString(new String[]{""});
                String timestamp = signed[0];
                String sign = signed[1];
                OkGo.<Bitmap>post(getphotourl)//
                        .tag(this)//
                        .params("timestamp", timestamp)
                        .params("sign", sign)
                        .execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Response<Bitmap> response) {
                                mIv_yzm_get.setImageBitmap(response.body());

                            }
                        });
                break;
            case R.id.bt_yzm_cancle:
                mEt_yzm_get.setText("");
                mLl_photo_yzm.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * Picture captcha URL, set from the createPicCaptcha reply and reused by every image refresh.
     * It is empty until that reply arrives.
     */
    private String getphotourl = "";

    /**
     * Posts the bind to thirdBind. The signed pair list and the posted params carry the same
     * values, so a field added or changed in one must be changed in the other too. The third-party
     * fields come from the Intent extras type, openid, nickName and iconurl, and equipment_num is
     * Settings.Secure.ANDROID_ID.
     */
    private void commit() {
        // With +63 chosen and 9123456789 typed, mobile becomes "0" + "9123456789" = 09123456789;
        // with +86, zostr is empty and the number goes as typed.
        String[] signed = MD5Utils.getString(new String[]{"type=" + getIntent().getStringExtra("type"), "openid=" + getIntent().getStringExtra("openid"), "nickName=" + getIntent().getStringExtra("nickName"), "iconUrl=" + getIntent().getStringExtra("iconurl"), "username=" + et_00.getText().toString().trim(), "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), "mobile=" + zostr + mEt_01.getText().toString().trim(), "code=" + mEt_02.getText().toString().trim()});
        String timestamp = signed[0];
        String sign = signed[1];

        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/thirdBind")//
                .params("type", getIntent().getStringExtra("type"))
                .params("openid", getIntent().getStringExtra("openid"))
                .params("nickName", getIntent().getStringExtra("nickName"))
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("iconUrl", getIntent().getStringExtra("iconurl"))
                .params("username", et_00.getText().toString().trim())
                .params("mobile", zostr + mEt_01.getText().toString().trim())
                .params("code", mEt_02.getText().toString().trim())
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("response", "" + response.body());
                        try {
                            JSONObject object = new JSONObject(response.body());
                            // getString throws JSONException when code is absent, and the catch
                            // below only prints it. optString gives an empty string when message
                            // is missing, so the toast can be blank.
                            String code = object.getString("code");
                            String message = object.optString("message");
                            if (code.equals("200")) {
                                // Only the avatar, uid, nickname and phone are copied from the
                                // bind reply into a fresh UserInfoVO. AppApplication keeps that
                                // object as the signed-in user, and ChangePaymentPwdActivity reads
                                // its uid.
                                BindBean bindBean = new Gson().fromJson(response.body(), BindBean.class);
                                UserInfoVO userInfoVO = new UserInfoVO();
                                UserInfoVO.DataBean dataBean = new UserInfoVO.DataBean();
                                dataBean.setUser_headimg(bindBean.getData().getUser_headimg());
                                dataBean.setUid(bindBean.getData().getUid());
                                dataBean.setNick_name(bindBean.getData().getNick_name());
                                dataBean.setUser_tel(bindBean.getData().getUser_tel());
                                userInfoVO.setData(dataBean);
                                // Registers the uid as the push alias with sequence number 0.
                                JPushInterface.setAlias(BondActivity.this, 0, bindBean.getData().getUid());//设置极光推送全局别名
                                AppApplication.getInstance().saveUserInfoVO(userInfoVO);

                                // The event with key newman_login_88 is posted on the default
                                // EventBus before MainActivity starts and this screen finishes.
                                EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                                Intent intent = new Intent(BondActivity.this, MainActivity.class);
                                startActivity(intent);
                                BondActivity.this.finish();
                            } else {
                                showCustomToast(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Dialing prefix for the phone: "0" by default and for +63, empty for +86. It appears both in
     * the signed strings and in the posted mobile.
     */
    private String zostr = "0";
    List<BaseFragment> list = new ArrayList<>();

    TabOneFragment one = new TabOneFragment();
    TabTwoFragment two = new TabTwoFragment();
    TabThreeFragment three = new TabThreeFragment();
    TabFourragment four = new TabFourragment();
    TabFiveFragment five = new TabFiveFragment();


    /**
     * Second step of the code flow: posts the prefixed phone, the device id and the picture
     * captcha text (as code) to sendSms. On code 200 the data string is shown as a toast,
     * otherwise message. A missing key throws JSONException, which is only printed.
     */
    private void yzmisok(String coder) {
        String[] signed = MD5Utils.getString(new String[]{"mobile=" + zostr + mEt_01.getText().toString().trim(), "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), "code=" + coder});
        String timestamp = signed[0];
        String sign = signed[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/sendSms")//
                .tag(this)//
                .params("mobile", zostr + mEt_01.getText().toString().trim())
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("code", coder)
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            JSONObject mJsonObject = new JSONObject(body);
                            String code = mJsonObject.getString("code");
                            if (code.equals("200")) {
                                String data = mJsonObject.getString("data");
                                showCustomToast(data);
                            } else {
                                String message = mJsonObject.getString("message");
                                showCustomToast(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }


    /**
     * Kept so that onDestroy can cancel the running countdown.
     */
    private CountDownTimer mTimer;

    /**
     * Starts a 60,000 ms countdown that ticks every 1,000 ms and updates the code button's label.
     */
    public void DaoJishi() {

        mTimer = new CountDownTimer(60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: 59,400 ms left shows 59s, and 999 ms left
                // shows 0s.
                mCode_tv.setText((millisUntilFinished / 1000) + "s后重发 ");
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onFinish() {
                mCode_tv.setText("获取验证码");
                // Unlocks the code button for the next request and puts back its normal
                // background.
                mCodeStae = true;
                mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(BondActivity.this, 5, R.color.colorPrimary, R.color.colorPrimary));
            }
        }.start();

    }

    /**
     * Shows the captcha bitmap in a custom alert built from yzm_dialog. Tapping the image fetches
     * a new one from getphotourl. Confirm needs non-empty trimmed text, then dismisses the dialog
     * and passes that text to yzmisok. Cancel only dismisses, and the countdown keeps running.
     */
    public void showDialog(Bitmap bitmap) {
        DialogUIUtils.init(this);
        //添加自定义布局
        View viewCustomer = View.inflate(this, R.layout.yzm_dialog, null);
        ImageView ivget = (ImageView) viewCustomer.findViewById(R.id.yzm_get_iv);
        EditText etcode = (EditText) viewCustomer.findViewById(R.id.et_code);

        TextView cancelTv = (TextView) viewCustomer.findViewById(R.id.cancle_tv);
        TextView okTv = (TextView) viewCustomer.findViewById(R.id.ok_tv);
        final BuildBean buildBean = DialogUIUtils.showCustomAlert(BondActivity.this, viewCustomer);
        buildBean.show();
        ivget.setImageBitmap(bitmap);
        ivget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String[] signed = MD5Utils.getString(new String[]{""});
                String timestamp = signed[0];
                String sign = signed[1];
                OkGo.<Bitmap>post(getphotourl)//
                        .tag(this)//
                        .params("timestamp", timestamp)
                        .params("sign", sign)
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

                // Empty input keeps the dialog open with a prompt, so no SMS request is made.
                if (TextUtils.isEmpty(etcode.getText().toString().trim())) {
                    showCustomToast("请输入验证码");
                    return;
                }
                DialogUIUtils.dismiss(buildBean);
                yzmisok(etcode.getText().toString().trim());


            }
        });

    }

    /**
     * First step of the code flow: signs the prefixed phone and device id and posts them to
     * createPicCaptcha. On code 200 it saves data.picCaptchaUrl into getphotourl, downloads that
     * image and passes the Bitmap to showDialog. Other codes show message. The countdown already
     * started in onClick runs either way.
     */
    private void getPhotoYzm() {
        String[] signed = MD5Utils.getString(new String[]{"mobile=" + zostr + mEt_01.getText().toString().trim(), "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)});
        String timestamp = signed[0];
        String sign = signed[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/createPicCaptcha")//
                .tag(this)//
                .params("mobile", zostr + mEt_01.getText().toString().trim())
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            JSONObject mJsonObject = new JSONObject(body);
                            String code = mJsonObject.getString("code");
                            if (code.equals("200")) {
                                JSONObject data = mJsonObject.getJSONObject("data");
                                String picCaptchaUrl = data.getString("picCaptchaUrl");
                                // Must be saved before the download below, since later refreshes
                                // in onClick and showDialog read this field.
                                getphotourl = picCaptchaUrl;

                                String[] signed = MD5Utils.getString(new String[]{""});
                                String timestamp = signed[0];
                                String sign = signed[1];
                                OkGo.<Bitmap>post(getphotourl)//
                                        .tag(this)//
                                        .params("timestamp", timestamp)
                                        .params("sign", sign)
                                        .execute(new BitmapCallback() {
                                            @Override
                                            public void onSuccess(Response<Bitmap> response) {
                                                showDialog(response.body());

                                            }
                                        });
                            } else {
                                String message = mJsonObject.getString("message");
                                showCustomToast(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_bond);
    }

    private LinearLayout mLl_rigist;
    private TextView mTv_say_shoujih;
    private TextView spinner;

    private String sspinner;

    @Override
    public void initView() {

        mLl_rigist = findViewById(R.id.ll_rigist);

        mTv_say_shoujih = findViewById(R.id.tv_say_shoujih);
        spinner = findViewById(R.id.spinner);
        et_00 = findViewById(R.id.et_00);
        mEt_01 = findViewById(R.id.et_01);
        // tv_zo shows the leading zero for +63 and is hidden for +86, matching zostr.
        tv_zo = (TextView) getViewById(R.id.tv_zo);
        mEt_02 = findViewById(R.id.et_02);
        mCode_tv = findViewById(R.id.code_tv);
        // Starting colour of the code button, the same one onFinish restores.
        mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(BondActivity.this, 5, R.color.colorPrimary, R.color.colorPrimary));
        mOk_tv = findViewById(R.id.ok_tv);

        mBaseTitleTv.setText("绑定账户");

        mLl_photo_yzm = findViewById(R.id.ll_photo_yzm);
        mIv_yzm_get = findViewById(R.id.iv_yzm_get);
        mEt_yzm_get = findViewById(R.id.et_yzm_get);
        mBt_yzm_cancle = findViewById(R.id.bt_yzm_cancle);
        mBt_yzm_go = findViewById(R.id.bt_yzm_go);

        loadDataForSpinnerB();
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice clears the number and sets its length limit. +86 gets 11 digits with
                // no prefix; +63 gets 10 digits with 0 in front. Either way the sent mobile is 11
                // characters.
                new AlertView("选择号段", null, "取消", null, new String[]{"+86", "+63"}, BondActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        Log.e("position:", position + "");
                        if (position == 0) {
                            spinner.setText("+86");
                            mEt_01.setText("");
                            tv_zo.setVisibility(View.GONE);
                            zostr = "";
                            mEt_01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        } else if (position == 1) {
                            spinner.setText("+63");
                            mEt_01.setText("");
                            mEt_01.setSelection(mEt_01.getText().toString().length());
                            tv_zo.setVisibility(View.VISIBLE);
                            zostr = "0";
                            mEt_01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                        }

                    }
                }).show();

            }
        });

    }

    @Override
    public void bindViewsListener() {

        mOk_tv.setOnClickListener(this);
        mCode_tv.setOnClickListener(this);
        mIv_yzm_get.setOnClickListener(this);
        mBt_yzm_cancle.setOnClickListener(this);
        // mBt_yzm_go is registered here, but onClick has no case for its id, so it reaches
        // default.
        mBt_yzm_go.setOnClickListener(this);
    }

    private TextView tv_zo;

    @Override
    public void getData() {
        showView();

    }

    private void loadDataForSpinnerB() {

    }

    @Override
    public void success(BaseVO result) {

    }

    @Override
    public void success(String result) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    @Override
    protected void onDestroy() {
        // Stops onTick and onFinish from touching views after destroy. mTimer stays null if the
        // code button was never used.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

}
