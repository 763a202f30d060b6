/*
 * Binds a third-party login to an account and handles phone verification through a picture
 * captcha. Tapping the code button calls getPhotoYzm, which fetches a captcha URL, downloads the
 * image and opens showDialog; the entered captcha then goes to yzmisok, which posts it with the
 * phone number to the SMS endpoint. Tapping OK calls commit, which posts the third-party identity
 * from the launching intent together with the typed username and password. On success it either
 * opens PersonalActivity or saves the user and opens MainActivity. The fields zostr, getphotourl,
 * mCodeStae and timer carry state between these steps.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The PostCallback and PostStringCallback methods are empty here; each request in this class is
 * sent through OkGo and handles its own reply in an inline callback.
 */
public class SetUserInfoActivity extends BaseActivity implements View.OnClickListener, PostCallback, PostStringCallback {
    private TextView spinner;
    private EditText et_00, mEt_01, mEt_02;
    private TextView mCode_tv, mOk_tv;
    /**
     * Gates the code button: it is set false when a captcha request and countdown start, and set
     * back to true only by the timer's onFinish.
     */
    private boolean mCodeStae = true;
    /**
     * In this class the panel is only hidden, by the cancel button, which also clears its input.
     */
    private LinearLayout mLl_photo_yzm;
    private ImageView mIv_yzm_get;
    private EditText mEt_yzm_get;
    private Button mBt_yzm_cancle;
    private Button mBt_yzm_go;
    /**
     * Filled by getPhotoYzm from the server's picCaptchaUrl, then reused by both captcha refresh
     * handlers, so a refresh reloads the same URL.
     */
    private String getphotourl = "";
    /**
     * Prefix put in front of the typed number in both the posted mobile value and its signature:
     * "" for +86 and "0" for +63. For example, +63 with 9171234567 typed sends 09171234567.
     */
    private String zostr = "0";
    private TextView tv_zo;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_yzm_cancle:
                mEt_yzm_get.setText("");
                mLl_photo_yzm.setVisibility(View.GONE);
                break;

            case R.id.ok_tv:
                // Only the username and password are checked before submitting; the phone field
                // and SMS code are not read by commit.
                if (TextUtils.isEmpty(et_00.getText().toString())) {
                    showCustomToast("请输入用户名");
                } else if (TextUtils.isEmpty(mEt_02.getText().toString())) {
                    showCustomToast("请输入密码");
                } else {
                    // The fast-double-click check is keyed by the view id, so a quick second tap
                    // on OK does not send a second bind request.
                    if (!ButtonUtils.isFastDoubleClick(R.id.ok_tv)) {
                        commit();
                    }
                }
                break;

            case R.id.code_tv:
                // While a countdown is running mCodeStae is false, so further taps on the code
                // button do nothing.
                if (mCodeStae) {
                    if (!NetworkUtil.isNetworkAvailable(this)) {
                        showCustomToast("请检查您的网络状态");
                    } else {
                        if (TextUtils.isEmpty(mEt_01.getText().toString())) {
                            showCustomToast("请输入手机号码");
                        } else {
                            // Switches to the waiting background; onFinish restores the
                            // colorPrimary background used in initView.
                            mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.C3_1, R.color.C3_1));
                            getPhotoYzm();
                            // The countdown starts at once, without waiting for the captcha
                            // request, so the button stays locked for 60 seconds even if that
                            // request fails.
                            DaoJishi();
                            mCodeStae = false;
                        }
                    }
                }
                break;
            case R.id.iv_yzm_get: {
                mEt_yzm_get.setText("");
                // An empty argument gives a signature over the timestamp alone; the captcha image
                // request posts only these two values.
                String[] signResult = MD5Utils.getString("");
                String timeStamp = signResult[0];
                String sign = signResult[1];
                OkGo.<Bitmap>post(getphotourl)
                        .tag(this)
                        .params("timestamp", timeStamp)
                        .params("sign", sign)
                        .execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Response<Bitmap> response) {
                                mIv_yzm_get.setImageBitmap(response.body());
                            }
                        });
            }
            break;
        }
    }

    /**
     * Sends the bind request. type, openid, nickName, iconUrl, mobile and code all come from the
     * launching intent; only username and password come from this screen.
     */
    private void commit() {
        // Index 0 of MD5Utils.getString is the timestamp and index 1 is the sign. The key=value
        // list must match the posted parameters. A parameter added to the post must also be added
        // to the list.
        String[] signResult = MD5Utils.getString("type" + "=" + getIntent().getStringExtra("type"),
                "openid" + "=" + getIntent().getStringExtra("openid"),
                "nickName" + "=" + getIntent().getStringExtra("nickName"),
                "iconUrl" + "=" + getIntent().getStringExtra("iconUrl"),
                "equipment_num" + "=" + MD5Utils.equipmentMum(this),
                "username" + "=" + et_00.getText().toString().trim(),
                "password" + "=" + mEt_02.getText().toString().trim(),
                "mobile" + "=" + getIntent().getStringExtra("mobile"),
                "code" + "=" + getIntent().getStringExtra("code")
        );
        String timeStamp = signResult[0];
        String sign = signResult[1];
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/thirdBind")
                .params("type", getIntent().getStringExtra("type"))
                .params("openid", getIntent().getStringExtra("openid"))
                .params("nickName", getIntent().getStringExtra("nickName"))
                .params("iconUrl", getIntent().getStringExtra("iconUrl"))
                .params("username", et_00.getText().toString().trim())
                .params("password", mEt_02.getText().toString().trim())
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("mobile", getIntent().getStringExtra("mobile"))
                .params("code", getIntent().getStringExtra("code"))
                .params("timestamp", timeStamp)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String code = jsonObject.getString("code");
                            String message = jsonObject.getString("message");
                            // code is compared as the string "200". Any other value shows the
                            // server message, and a body that is not valid JSON is only printed
                            // and leaves the screen unchanged.
                            if (code.equals("200")) {
                                // The body is parsed twice: once as a JSONObject to read code and
                                // message, then with Gson into BindBean to read the user data.
                                BindBean bindBean = new Gson().fromJson(response.body(), BindBean.class);
                                // Only these seven fields are copied from the bind result into a
                                // new UserInfoVO; the rest of UserInfoVO stays unset.
                                UserInfoVO userInfoVO = new UserInfoVO();
                                UserInfoVO.UserInfo userInfo = new UserInfoVO.UserInfo();
                                userInfo.setUser_headimg(bindBean.getData().getUser_headimg());
                                userInfo.setUid(bindBean.getData().getUid());
                                userInfo.setUser_name(bindBean.getData().getUser_name());
                                userInfo.setNick_name(bindBean.getData().getNick_name());
                                userInfo.setUser_tel(bindBean.getData().getUser_tel());
                                userInfo.setTencent_user_sig(bindBean.getData().getTencent_user_sig());
                                userInfo.setTencent_user_id(bindBean.getData().getTencent_user_id());
                                userInfoVO.setData(userInfo);
                                // When need_edit is "1", the user data goes to PersonalActivity
                                // along with the current login type, is not saved here, and this
                                // activity is not finished. Otherwise the user is saved on the
                                // application object, MainActivity is opened and this screen
                                // closes.
                                if (bindBean.getData().getNeed_edit().equals("1")) {
                                    Bundle mBundle = new Bundle();
                                    mBundle.putSerializable("data", userInfoVO);
                                    mBundle.putInt("mLoginType", BaseActivity.mLoginType);
                                    open(PersonalActivity.class, mBundle, 0);
                                } else {
                                    AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                    Intent intent=new Intent(SetUserInfoActivity.this,MainActivity.class);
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

    /*判断验证码是否正确*/
    private void yzmisok(String code) {
        // Posts the typed picture captcha with the prefixed phone number and device id to sendSms.
        // On code 200 the data string is shown as a toast, otherwise the message; there is no
        // other result. The signed key=value list matches the three business parameters that are
        // posted.
        String[] signResult = MD5Utils.getString("mobile" + "=" + zostr + mEt_01.getText().toString().trim(),
                "equipment_num" + "=" + MD5Utils.equipmentMum(this),
                "code" + "=" + code);
        String timeStamp = signResult[0];
        String sign = signResult[1];
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/sendSms")
                .tag(this)
                .params("mobile", zostr + mEt_01.getText().toString().trim())
                .params("code", code)
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("timestamp", timeStamp)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String gsonstr = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(gsonstr);
                            String code = jsonObject.getString("code");
                            if (code.equals("200")) {
                                String data = jsonObject.getString("data");
                                showCustomToast(data);
                            } else {
                                String data = jsonObject.getString("message");
                                showCustomToast(data);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Locks the code button for 60 seconds with one tick per second. Each tick shows
     * millisUntilFinished / 1000 using integer division, so 59,400 ms left shows "59s后重发". When it
     * finishes, the label, the background and mCodeStae are reset.
     */
    public void DaoJishi() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCode_tv.setText(millisUntilFinished / 1000 + "s后重发 ");
            }

            @Override
            public void onFinish() {
                mCode_tv.setText("获取验证码");
                mCodeStae = true;
                mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(SetUserInfoActivity.this, 5, R.color.colorPrimary, R.color.colorPrimary));
            }
        };
        timer.start();
    }

    /**
     * Held in a field so onDestroy can stop it; DaoJishi replaces it on each call.
     */
    private CountDownTimer timer;

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows the captcha bitmap in a custom dialog. Tapping the image reloads it from getphotourl.
     * OK needs non-empty input, then dismisses the dialog before calling yzmisok. Cancel only
     * dismisses it and does not stop the countdown, so the code button stays locked until the
     * timer finishes.
     */
    public void showDialog(final Bitmap bitmap) {
        DialogUIUtils.init(SetUserInfoActivity.this);
        View view = View.inflate(SetUserInfoActivity.this, R.layout.dialog_verify_code, null);
        final ImageView ivget = (ImageView) view.findViewById(R.id.yzm_get_iv);
        final EditText etcode = (EditText) view.findViewById(R.id.et_code);
        TextView cancle_tv = (TextView) view.findViewById(R.id.cancle_tv);
        TextView ok_tv = (TextView) view.findViewById(R.id.ok_tv);
        final BuildBean buildBean = DialogUIUtils.showCustomAlert(SetUserInfoActivity.this, view);
        buildBean.show();
        ivget.setImageBitmap(bitmap);
        ivget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] signResult = MD5Utils.getString("");
                String timeStamp = signResult[0];
                String sign = signResult[1];
                OkGo.<Bitmap>post(getphotourl)
                        .tag(this)
                        .params("timestamp", timeStamp)
                        .params("sign", sign)
                        .execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Response<Bitmap> response) {
                                ivget.setImageBitmap(response.body());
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
        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed before the empty check and again before sending, so a captcha
                // of only spaces is rejected.
                if (TextUtils.isEmpty(etcode.getText().toString().trim())) {
                    showCustomToast("请输入验证码");
                } else {
                    DialogUIUtils.dismiss(buildBean);
                    yzmisok(etcode.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Two chained requests: the first gets the captcha URL for the prefixed phone number, and the
     * second downloads that image and passes it to showDialog. The first request's signature
     * covers mobile and equipment_num, matching its posted parameters besides timestamp and sign.
     */
    private void getPhotoYzm() {
        String[] signResult = MD5Utils.getString("mobile" + "=" + zostr + mEt_01.getText().toString().trim(),
                "equipment_num" + "=" + MD5Utils.equipmentMum(this));
        String timeStamp = signResult[0];
        String sign = signResult[1];
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/createPicCaptcha")
                .tag(this)
                .params("mobile", zostr + mEt_01.getText().toString().trim())
                .params("timestamp", timeStamp)
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String gsonstr = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(gsonstr);
                            String code = jsonObject.getString("code");
                            // On any code other than "200" the server message is shown and no
                            // dialog opens; the countdown started by the click keeps running.
                            if (code.equals("200")) {
                                JSONObject object = jsonObject.getJSONObject("data");
                                String picCaptchaUrl = object.getString("picCaptchaUrl");
                                // Stored before the download so that later refresh taps can reload
                                // the image without asking for a new URL.
                                getphotourl = picCaptchaUrl;
                                String[] signResult = MD5Utils.getString("");
                                String timeStamp = signResult[0];
                                String sign = signResult[1];
                                OkGo.<Bitmap>post(getphotourl)
                                        .tag(this)
                                        .params("timestamp", timeStamp)
                                        .params("sign", sign)
                                        .execute(new BitmapCallback() {
                                            @Override
                                            public void onSuccess(Response<Bitmap> response) {
                                                // The dialog opens only when the image download
                                                // succeeds; there is no failure handler, so a failed
                                                // download shows nothing.
                                                showDialog(response.body());
                                            }
                                        });
                            } else {
                                String data = jsonObject.getString("message");
                                showCustomToast(data);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_setuserinfo);
    }

    @Override
    public void initView() {
        // spinner is a TextView that opens an action sheet, not a Spinner widget; its text shows
        // the selected area code.
        spinner = (TextView) findViewById(R.id.tv_phone_section);
        et_00 = (EditText) findViewById(R.id.et_00);
        mEt_01 = (EditText) findViewById(R.id.et_01);
        tv_zo = (TextView) getViewById(R.id.tv_zo);
        mEt_02 = (EditText) findViewById(R.id.et_02);
        mCode_tv = (TextView) findViewById(R.id.code_tv);
        // Starting background for the code button; DaoJishi's onFinish sets the same colours
        // again.
        mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.colorPrimary, R.color.colorPrimary));
        mOk_tv = (TextView) findViewById(R.id.ok_tv);
        mBaseTitleTv.setText("绑定账户");
        mLl_photo_yzm=(LinearLayout)findViewById(R.id.ll_photo_yzm);
        mIv_yzm_get=(ImageView)findViewById(R.id.iv_yzm_get);
        mEt_yzm_get=(EditText)findViewById(R.id.et_yzm_get);
        mBt_yzm_cancle=(Button)findViewById(R.id.bt_yzm_cancle);
        mBt_yzm_go=(Button)findViewById(R.id.bt_yzm_go);
        loadDataForSpinnerB();
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action sheet with two area codes. Position 0 selects +86 and position 1 selects
                // +63; any other position leaves the text, prefix and filter as they were.
                new AlertView("选择号段", null, "取消", null,
                        new String[] {"+86", "+63"},
                        SetUserInfoActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        Log.e("position:", position+"");
                        if (position == 0) {
                            spinner.setText("+86");
                            // The number is cleared on each switch because a new length filter
                            // only limits later input and would not trim text typed for the other
                            // area code.
                            mEt_01.setText("");
                            tv_zo.setVisibility(View.GONE);
                            // +86 uses no prefix and allows 11 digits. +63 shows the leading zero,
                            // sets zostr to "0" and allows 10 digits, so the number sent is still
                            // 11 characters.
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
        // Each click target here is handled by the switch in onClick, which picks the action by
        // view id.
        mOk_tv.setOnClickListener(this);
        mCode_tv.setOnClickListener(this);
        mIv_yzm_get.setOnClickListener(this);
        mBt_yzm_cancle.setOnClickListener(this);
        mBt_yzm_go.setOnClickListener(this);
    }

    @Override
    public void getData() {
        showView();
    }

    /**
     * These interface callbacks do nothing, because none of the requests in this class report
     * through them.
     */
    @Override
    public void noNet() {

    }

    @Override
    public void success(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void success(String jsonStr) {

    }

    private void loadDataForSpinnerB() {
    }

}
