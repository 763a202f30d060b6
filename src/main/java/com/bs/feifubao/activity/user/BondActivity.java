/*
 * Links a third-party login, whose type, openid, nickname and icon URL come from the launching
 * Intent, to an account made of a username, phone number and SMS code. Tapping the code button
 * asks createPicCaptcha for a picture-captcha URL, loads that image into a dialog, and after the
 * user types the picture code, yzmisok asks sendSms to text a code, while a 60-second countdown
 * keeps the button locked. Confirm posts every field to thirdBind; on code "200" the returned user
 * is saved and MainActivity opens. Each request signs its fields through MD5Utils.getString, and
 * every mobile value is zostr plus the typed number.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostStringCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.BindBean;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.MD5Utils;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.BuildBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamic.novate.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定
 */

public class BondActivity extends BaseActivity implements View.OnClickListener, PostCallback, PostStringCallback {


    private LinearLayout mLl_rigist;
    private TextView mTv_say_shoujih;
    private TextView spinner;
    private EditText et_00;
    private EditText mEt_01;
    private EditText mEt_02;
    private TextView mCode_tv;
    private TextView mOk_tv;
    private LinearLayout mLl_photo_yzm;
    private ImageView mIv_yzm_get;
    private EditText mEt_yzm_get;
    private Button mBt_yzm_cancle;
    private Button mBt_yzm_go;
    private String sspinner;
    /**
     * True while the code button may start a new captcha request; the tap clears it and only the
     * countdown's onFinish sets it back, so taps during the 60 seconds do nothing.
     */
    private boolean mCodeStae = true;
    /**
     * Kept in a field so onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set from picCaptchaUrl in getPhotoYzm's reply and reused by both image-refresh handlers, so
     * a refresh only loads a real image after a code request has succeeded.
     */
    private String getphotourl = "";
    private TextView tv_zo;
    /**
     * Prefix put in front of the typed number in every request: "0" for +63 and empty for +86. For
     * example, +63 with 9171234567 typed sends mobile "09171234567".
     */
    private String zostr = "0";
    List<BaseFragment> list = new ArrayList<>();


    @Override
    public void noNet() {

    }

    @Override
    public void success(BaseVO entry) {

    }

    @Override
    public void success(String msg) {
    }

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_bond);
    }

    @Override
    public void initView() {
        mLl_rigist = findViewById(R.id.ll_rigist);
        mTv_say_shoujih = findViewById(R.id.tv_say_shoujih);
        spinner = findViewById(R.id.tv_phone_section);
        et_00 = findViewById(R.id.et_00);
        mEt_01 = findViewById(R.id.et_01);
        tv_zo = (TextView) getViewById(R.id.tv_zo);
        mEt_02 = findViewById(R.id.et_02);
        mCode_tv = findViewById(R.id.code_tv);
        // Radius-5 primary-color shape marks the button as usable; it turns C3_1 while counting
        // down and returns to this shape in onFinish.
        mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.colorPrimary, R.color.colorPrimary));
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
                // Action sheet of the two prefixes; position 0 picks +86 and 1 picks +63, and any
                // other position leaves the prefix, field and filter unchanged.
                AlertView alertView = new AlertView("选择号段", null, "取消", null,
                        new String[]{"+86", "+63"},
                        BondActivity.this,
                        AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        Log.e("position:", position + "");
                        if (position == 0) {
                            spinner.setText("+86");
                            // Clearing the number on each switch keeps digits typed for the other
                            // prefix out of the field, since a new length filter does not shorten
                            // text that is already there.
                            mEt_01.setText("");
                            tv_zo.setVisibility(View.GONE);
                            zostr = "";
                            // +86 numbers are limited to 11 digits and sent with no added prefix.
                            mEt_01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        } else if (position == 1) {
                            spinner.setText("+63");
                            mEt_01.setText("");
                            mEt_01.setSelection(mEt_01.getText().toString().length());
                            tv_zo.setVisibility(View.VISIBLE);
                            zostr = "0";
                            // +63 numbers are limited to 10 digits; the shown zero from zostr
                            // makes the sent number 11 characters long.
                            mEt_01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                        }
                    }
                });
                alertView.show();
            }

        });
    }

    @Override
    public void bindViewsListener() {
        // All five buttons share onClick, which switches on the view id.
        mOk_tv.setOnClickListener(this);
        mCode_tv.setOnClickListener(this);
        mIv_yzm_get.setOnClickListener(this);
        mBt_yzm_cancle.setOnClickListener(this);
        mBt_yzm_go.setOnClickListener(this);

    }


    @Override
    public void getData() {
        // Nothing is fetched on entry; the form is shown right away.
        showView();


    }

    @Override
    public void noData(BaseVO entry) {
    }

    @Override
    public void hasData(BaseVO entry) {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_tv:
                // Checks run in order (username, phone, SMS code), and the first empty one shows a
                // toast and stops before any request.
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

                // When ButtonUtils.isFastDoubleClick reports true for this id the tap does
                // nothing; otherwise commit posts the bind.
                if (ButtonUtils.isFastDoubleClick(R.id.ok_tv)) {

                } else {
                    commit();
                }

                break;
            case R.id.code_tv:
                if (mCodeStae) {
                    // The network and phone checks return before mCodeStae or the background
                    // change, so a failed check leaves the button ready.
                    if (!NetworkUtil.isNetworkAvailable(BondActivity.this)) {
                        showCustomToast("请检查您的网络状态");
                        return;
                    }
                    if (TextUtils.isEmpty(mEt_01.getText().toString())) {
                        showCustomToast("请输入手机号码");
                        return;
                    }
                    //获取 图片验证码
                    mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.C3_1, R.color.C3_1));
                    // getPhotoYzm only starts an async request; the countdown and the state change
                    // below happen at once, whatever that request later returns.
                    getPhotoYzm();
                    //倒计时
                    DaoJishi();
                    //修改获取验证码状态
                    mCodeStae = false;
                }
                break;
            case R.id.iv_yzm_get:
                // Reloads the inline captcha image from getphotourl, signing only a timestamp over
                // a single empty field.
                mEt_yzm_get.setText("");
                String timestamps = "";
                String signs = "";
                String[] sss = {""};
                // MD5Utils.getString returns a two-element array: index 0 is the timestamp and
                // index 1 is the sign, both posted alongside the fields.
                String[] signResult = MD5Utils.getString(sss);
                timestamps = signResult[0];
                signs = signResult[1];
                OkGo.<Bitmap>post(getphotourl)
                        .tag(BondActivity.this)
                        .params("timestamp", timestamps)
                        .params("sign", signs)
                        .execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Response<Bitmap> response) {
                                mIv_yzm_get.setImageBitmap(response.body());
                            }
                        });
                break;

            case R.id.bt_yzm_cancle:
                mEt_yzm_get.setText("");
                // Cancel only clears and hides the inline captcha panel; the countdown keeps
                // running.
                mLl_photo_yzm.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 点击确定提交数据传第三方绑定
     */
    private void commit() {
        String timestamp;
        String sign;
        // Each key=value pair here mirrors a posted param below, with the same values, so a param
        // added or changed in one list must change in the other or the sign will not cover what is
        // sent.
        String[] ss = {
                "type=" + getIntent().getStringExtra("type"),
                "openid=" + getIntent().getStringExtra("openid"),
                "nickName=" + getIntent().getStringExtra("nickName"),
                "iconUrl=" + getIntent().getStringExtra("iconurl"),
                "username=" + et_00.getText().toString().trim(),
                "equipment_num=" + MD5Utils.equipmentMum(BondActivity.this),
                "mobile=" + zostr + mEt_01.getText().toString().trim(),
                "code=" + mEt_02.getText().toString().trim()};
        String[] signResult = MD5Utils.getString(ss);
        timestamp = signResult[0];
        sign = signResult[1];
        // Only onSuccess is handled, so a failed request shows nothing and leaves the form as it
        // is.
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/thirdBind")
                .params("type", getIntent().getStringExtra("type"))
                .params("openid", getIntent().getStringExtra("openid"))
                .params("nickName", getIntent().getStringExtra("nickName"))
                .params("equipment_num", MD5Utils.equipmentMum(BondActivity.this))
                .params("iconUrl", getIntent().getStringExtra("iconurl"))
                .params("username", et_00.getText().toString().trim())
                .params("mobile", zostr + mEt_01.getText().toString().trim())
                .params("code", mEt_02.getText().toString().trim())
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject respObj = null;
                        try {
                            respObj = new JSONObject(response.body());
                            // getString throws when a key is absent, so "code" is required.
                            // "message" is optional and reads as "" when the reply has none.
                            String code = respObj.getString("code");
                            String message = respObj.optString("message");
                            if ("200".equals(code)) {
                                // On "200" the whole body is parsed again with Gson, and seven
                                // fields of its data are copied into a fresh UserInfoVO.
                                BindBean bandUserVO = new Gson().fromJson(response.body(), BindBean.class);
                                UserInfoVO userInfoVO = new UserInfoVO();
                                UserInfoVO.UserInfo user = new UserInfoVO.UserInfo();
                                user.setUser_headimg(bandUserVO.getData().getUser_headimg());
                                user.setUid(bandUserVO.getData().getUid());
                                user.setNick_name(bandUserVO.getData().getNick_name());
                                user.setToken(bandUserVO.getData().getToken());
                                user.setTencent_user_sig(bandUserVO.getData().getTencent_user_sig());
                                user.setTencent_user_id(bandUserVO.getData().getTencent_user_id());
                                user.setUser_tel(bandUserVO.getData().getUser_tel());
                                userInfoVO.setData(user);

                                // Other screens read this stored user through getUserInfoVO, as
                                // ChangePaymentPwdActivity does for its uid.
                                AppApplication.getInstance().saveUserInfoVO(userInfoVO);

                                Intent intent = new Intent(BondActivity.this, MainActivity.class);
                                startActivity(intent);
                                // Finishing removes this screen so Back from MainActivity does not
                                // come back to the bind form.
                                finish();
                            } else {
                                showCustomToast(message);

                            }
                        } catch (JSONException e) {
                            // A malformed reply is only logged; the user sees no toast.
                            e.printStackTrace();
                        }
                    }
                });


    }


    /**
     * 发送验证码到手机
     */
    private void yzmisok(String s) {
        // Sends the typed picture code s with the prefixed mobile and device number to sendSms; on
        // "200" the reply's data string is shown as the toast, otherwise its message.
        String timestamp;
        String sign;
        String[] ss = {
                "mobile=" + zostr + mEt_01.getText().toString().trim(),
                "equipment_num=" + MD5Utils.equipmentMum(BondActivity.this),
                "code=" + s};
        String[] signResult = MD5Utils.getString(ss);
        timestamp = signResult[0];
        sign = signResult[1];

        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/sendSms")
                .tag(this)
                .params("mobile", zostr + mEt_01.getText().toString().trim())
                .params("equipment_num", MD5Utils.equipmentMum(BondActivity.this))
                .params("code", s)
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        try {
                            JSONObject respObj = new JSONObject(result);
                            if (respObj.getString("code").equals("200")) {
                                String data = respObj.getString("data");
                                showCustomToast(data);
                            } else {
                                // getString throws when "message" is missing, which lands in the
                                // catch and shows nothing.
                                String message = respObj.getString("message");
                                showCustomToast(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * Counts down 60000 ms in 1000 ms ticks, showing the whole seconds left; for example 45500 ms
     * gives 45500/1000 = 45, shown as "45s后重发".
     */
    public void DaoJishi() {
        //获取验证码倒计时
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //方法本身提供的剩余时间，
                mCode_tv.setText(millisUntilFinished / 1000 + "s后重发 ");
            }

            @Override
            public void onFinish() {
                //倒计时结束
                mCode_tv.setText("获取验证码");
                // Re-enabling here, and nowhere else, lets a new code be requested only after the
                // full minute.
                mCodeStae = true;
                mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(BondActivity.this, 5, R.color.colorPrimary, R.color.colorPrimary));
            }

        };
        countDownTimer.start();
    }


    /**
     * Shows the captcha bitmap in a custom dialog with an input and two buttons; tapping the image
     * reloads it from getphotourl, Cancel just closes, and OK with a non-empty code closes and
     * calls yzmisok with it.
     */
    public void showDialog(Bitmap bitmap) {
        DialogUIUtils.init(this);
        View inflate = View.inflate(this, R.layout.dialog_verify_code, null);

        ImageView ivget = inflate.findViewById(R.id.yzm_get_iv);
        EditText et_code = inflate.findViewById(R.id.et_code);
        TextView cancle = inflate.findViewById(R.id.cancle_tv);
        TextView ok = inflate.findViewById(R.id.ok_tv);
        // buildBean is final so the cancel and OK listeners can dismiss this dialog.
        final BuildBean buildBean = DialogUIUtils.showCustomAlert(this, inflate);
        buildBean.show();
        ivget.setImageBitmap(bitmap);
        ivget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String timestamps = "";
                String signs = "";
                // Like the inline refresh, the reload signs a single empty field, so only the
                // timestamp varies between calls.
                String[] sss = {""};
                String[] signResult = MD5Utils.getString(sss);
                timestamps = signResult[0];
                signs = signResult[1];
                OkGo.<Bitmap>post(getphotourl)
                        .tag(this)
                        .params("timestamp", timestamps)
                        .params("sign", signs)
                        .execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Response<Bitmap> response) {
                                ivget.setImageBitmap(response.body());
                            }
                        });
            }
        });


        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUIUtils.dismiss(buildBean);
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code keeps the dialog open and sends nothing.
                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    showCustomToast("请输入验证码");
                    return;
                }
                DialogUIUtils.dismiss(buildBean);
                yzmisok(et_code.getText().toString().trim());
            }
        });
    }

    /**
     * Two-step fetch: createPicCaptcha, signed over mobile and device number, returns
     * data.picCaptchaUrl; that URL is stored, its bitmap is posted for, and the loaded image is
     * handed to showDialog.
     */
    private void getPhotoYzm() {
        String timestamp;
        String sign;
        String[] ss = {"mobile=" + zostr + mEt_01.getText().toString().trim(), "equipment_num=" + MD5Utils.equipmentMum(BondActivity.this)};
        String[] signResult = MD5Utils.getString(ss);
        timestamp = signResult[0];
        sign = signResult[1];
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/createPicCaptcha")
                .tag(this)
                .params("mobile", zostr + mEt_01.getText().toString().trim())
                .params("equipment_num", MD5Utils.equipmentMum(BondActivity.this))
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        try {
                            JSONObject respObj = new JSONObject(result);
                            if (respObj.getString("code").equals("200")) {
                                JSONObject object = respObj.getJSONObject("data");
                                // Stored before the image request so later refresh taps reuse the
                                // same URL.
                                getphotourl = object.getString("picCaptchaUrl");

                                String timestamps = "";
                                String signs = "";
                                String[] sss = {""};
                                String[] signResult = MD5Utils.getString(sss);
                                timestamps = signResult[0];
                                signs = signResult[1];

                                OkGo.<Bitmap>post(getphotourl)
                                        .tag(this)
                                        .params("timestamp", timestamps)
                                        .params("sign", signs)
                                        .execute(new BitmapCallback() {
                                            @Override
                                            public void onSuccess(Response<Bitmap> response) {
                                                showDialog(response.body());
                                            }
                                        });


                            } else {
                                // On a non-"200" reply no dialog opens, yet the countdown already
                                // started in onClick keeps the button locked until it ends.
                                String message = respObj.getString("message");
                                showCustomToast(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    private void loadDataForSpinnerB() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks and onFinish from touching this activity's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
