/*
 * Binds an account signed in through a third party to a username and password, and fetches an SMS
 * code through an image-captcha step. Tapping the code button asks createPicCaptcha for a captcha
 * URL, downloads that image into a dialog, and sends the typed captcha to sendSms, while a
 * 60-second countdown keeps the button locked through mCodeStae. The confirm button posts
 * thirdBind with the type, openid, nickName, iconUrl, mobile and code extras from the launching
 * intent, plus the typed username and password. On success the user is sent either to
 * PersonalMessageEditActivity or, after being saved, to MainActivity. Every request carries a
 * timestamp and a sign that MD5Utils builds from "key=value" strings.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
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
import com.lzy.okgo.request.PostRequest;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostStringCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.BaseCommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two callback interfaces are met by empty bodies, so every network result is handled inside
 * the anonymous OkGo callbacks below.
 */
public class SetUserInfoActivity extends BaseActivity implements View.OnClickListener, PostCallback, PostStringCallback {
    private LinearLayout mLl_rigist;
    private TextView mTv_say_shoujih;
    private TextView spinner;
    private EditText et_00, mEt_01;
    private TextView tv_zo;
    private EditText mEt_02;
    private TextView mCode_tv;
    private TextView mOk_tv;


    /**
     * True while a code may be requested. The code button sets it to false and only the
     * countdown's onFinish sets it back, so a failed captcha request still locks the button for
     * the full 60 seconds.
     */
    private boolean mCodeStae = true;
    private LinearLayout mLl_photo_yzm;
    private ImageView mIv_yzm_get;
    private EditText mEt_yzm_get;
    private Button mBt_yzm_cancle;
    private Button mBt_yzm_go;
    /**
     * Filled from data.picCaptchaUrl by getPhotoYzm; both refresh paths post to it, so they have
     * nothing to load until a captcha has been requested.
     */
    private String getphotourl = "";//请求图片验证码的地址

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_setuserinfo);
    }

    @Override
    public void initView() {
        mLl_rigist = (LinearLayout) findViewById(R.id.ll_rigist);
        mTv_say_shoujih = (TextView) findViewById(R.id.tv_say_shoujih);
        spinner = (TextView) findViewById(R.id.spinner);
        et_00 = (EditText) findViewById(R.id.et_00);
        mEt_01 = (EditText) findViewById(R.id.et_01);
        tv_zo = getViewById(R.id.tv_zo);
        mEt_02 = (EditText) findViewById(R.id.et_02);
        mCode_tv = (TextView) findViewById(R.id.code_tv);
        // Rounded primary-colour background for the enabled state; the code button swaps it for
        // C3_1 while locked, and onFinish restores this same shape.
        mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.colorPrimary
                , R.color.colorPrimary));
        mOk_tv = (TextView) findViewById(R.id.ok_tv);
        mBaseTitleTv.setText("绑定账户");

        mLl_photo_yzm = (LinearLayout) findViewById(R.id.ll_photo_yzm);
        mIv_yzm_get = (ImageView) findViewById(R.id.iv_yzm_get);
        mEt_yzm_get = (EditText) findViewById(R.id.et_yzm_get);
        mBt_yzm_cancle = (Button) findViewById(R.id.bt_yzm_cancle);
        mBt_yzm_go = (Button) findViewById(R.id.bt_yzm_go);

        loadDataForSpinnerB();
        // The prefix picker sets zostr and the phone length limit together, and clears the phone
        // field so a number typed under one prefix is never sent with the other.
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertView("选择号段", null, "取消", null, new String[]{"+86","+63"}, SetUserInfoActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        Log.e("position:",""+position);
                        // +86 sends the number as typed with no leading digit and allows 11
                        // characters.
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

    /**
     * bt_yzm_go gets this listener, but the switch in onClick has no case for its id, so tapping
     * it falls to default.
     */
    @Override
    public void bindViewsListener() {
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

    @Override
    public void success(BaseVO baseVO) {

    }

    @Override
    public void success(String response) {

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

    private String sspinner;

    private void loadDataForSpinnerB() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_tv:
                // Only the username and password are checked here; mobile and code for binding
                // come from the intent, not from the phone field.
                if (TextUtils.isEmpty(et_00.getText().toString())) {
                    showCustomToast("请输入用户名");
                    return;
                } else if (TextUtils.isEmpty(mEt_02.getText().toString())) {
                    showCustomToast("请输入密码");
                    return;
                }

                // The submit is skipped when ButtonUtils reports a quick repeat tap on this id, so
                // one press sends at most one bind request.
                if (!ButtonUtils.isFastDoubleClick(R.id.ok_tv)) {
                    commit();
                }
                break;
            case R.id.code_tv:
                // While the countdown runs the flag is false and the tap is ignored. The network
                // and empty-phone checks return before the flag changes, so the button stays
                // usable after them.
                if (mCodeStae) {
                    if (!NetworkUtils.isNetworkAvailable(SetUserInfoActivity.this)) {
                        showCustomToast("请检查您的网络状态");
                        return;
                    }
                    if (TextUtils.isEmpty(mEt_01.getText().toString())) {
                        showCustomToast("请输入手机号码");
                        return;
                    }

                    // The button is greyed and locked before the replies arrive; the dialog opens
                    // later from the captcha image callback.
                    mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5
                            , R.color.C3_1, R.color.C3_1));
                    getPhotoYzm();
                    DaoJishi();

                    mCodeStae = false;
                }

                break;
            // Reloads the inline captcha image from getphotourl and clears the old answer so it is
            // not sent with a new picture.
            case R.id.iv_yzm_get: {//更换图形验证码
                mEt_yzm_get.setText("");
                String url = getphotourl;
                String[] signParams = new String[]{
                        ""
                };
                String[] signResult = MD5Utils.getString(signParams);
                String timestamp = signResult[0];
                String sign = signResult[1];

                // The sign covers a single empty string, so only the timestamp varies between
                // refreshes.
                PostRequest postRequest = OkGo.post(url)
                        .tag(this)
                        .params("timestamp", timestamp)
                        .params("sign", sign) ;
                postRequest.execute(new BitmapCallback() {
                   @Override
                   public void onSuccess(Response<Bitmap> response) {
                       mIv_yzm_get.setImageBitmap(response.body());
                   }
              });

            }
            break;
            // Hides the inline captcha panel. Any countdown that is running keeps going.
            case R.id.bt_yzm_cancle: {//取消图形验证
                mEt_yzm_get.setText("");
                mLl_photo_yzm.setVisibility(View.GONE);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Leading digit put before the typed phone in getPhotoYzm and yzmisok; the picker sets it to
     * "" for +86 and "0" for +63.
     */
    private String zostr = "0";

    /**
     * Sends the bind request and routes the user on the server's reply. Each intent extra is read
     * twice, once for the sign strings and once for the params, so both always carry the same
     * values.
     */
    private void commit() {

        // The sign is computed over these strings in this order; the order of the .params calls
        // below does not affect it.
        String[] signParams = new String[]{
                "type=" + getIntent().getStringExtra("type"),
                "openid=" + getIntent().getStringExtra("openid"),
                "nickName=" + getIntent().getStringExtra("nickName"),
                "iconUrl=" + getIntent().getStringExtra("iconUrl"),

                "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),

                "username=" + et_00.getText().toString().trim(),
                "password=" + mEt_02.getText().toString().trim(),
                "mobile=" + getIntent().getStringExtra("mobile"),
                "code=" +  getIntent().getStringExtra("code")
        };
        // MD5Utils returns a pair: index 0 is the timestamp and index 1 the sign, and both must be
        // sent for the sign to match.
        String[] signResult = MD5Utils.getString(signParams);
        String timestamp = signResult[0];
        String sign = signResult[1];

        PostRequest postRequest = OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/thirdBind")
                .params("type", getIntent().getStringExtra("type"))
                .params("openid", getIntent().getStringExtra("openid"))
                .params("nickName", getIntent().getStringExtra("nickName"))
                .params("iconUrl", getIntent().getStringExtra("iconUrl"))

                .params("username", et_00.getText().toString().trim())
                .params("password", mEt_02.getText().toString().trim())
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))

                .params("mobile", getIntent().getStringExtra("mobile"))
                .params("code", getIntent().getStringExtra("code"))

                .params("timestamp", timestamp)
                .params("sign", sign);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("response", "" + response.body());
                try {
                    // A body that is not JSON, or that lacks code or message, throws JSONException
                    // and is only printed, so the user sees no toast.
                    JSONObject jsonObject = new JSONObject(response.body());
                    String code = jsonObject.getString("code");
                    // message is read before code is checked, so a 200 reply with no message field
                    // still ends in the catch block and nothing is bound.
                    String message = jsonObject.getString("message");
                    if (code.equals("200")) {  //绑定成功

                        // The body is parsed a second time with Gson into BindBean, and only five
                        // user fields are copied into the UserInfoVO used by the rest of the app.
                        BindBean bindBean = new Gson().fromJson(response.body(), BindBean.class);
                        UserInfoVO userInfoVO = new UserInfoVO();

                        UserInfoVO.DataBean dataBean = new UserInfoVO.DataBean();
                        dataBean.setUser_headimg(bindBean.getData().getUser_headimg());
                        dataBean.setUid(bindBean.getData().getUid());
                        dataBean.setUser_name(bindBean.getData().getUser_name());
                        dataBean.setNick_name(bindBean.getData().getNick_name());
                        dataBean.setUser_tel(bindBean.getData().getUser_tel());
                        userInfoVO.setData(dataBean);
                        // The push alias is the server uid, with 0 as the sequence number.
                        JPushInterface.setAlias(SetUserInfoActivity.this, 0, bindBean.getData().getUid());

                        //是否需要跳转到完善资料的页面
                        if (bindBean.getData().getNeed_edit().equals("1")) {
                            // need_edit "1" sends the user to PersonalMessageEditActivity with the
                            // VO and the inherited mLoginType; nothing is saved here and this
                            // screen is not finished on that path.
                            Bundle bundles = new Bundle();
                            bundles.putSerializable("data", userInfoVO);
                            bundles.putInt("mLoginType", mLoginType);
                            open(PersonalMessageEditActivity.class, bundles, 0);
                        } else {
                            // Saved first so that listeners reacting to the event below can read
                            // the stored user.
                            AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                            EventBus.getDefault().post(new EventBusModel("newman_login_88"));

                            Intent intent = new Intent(SetUserInfoActivity.this, MainActivity.class);

                            startActivity(intent);
                            // Finishing removes the binding screen, so back from MainActivity does
                            // not return here.
                            SetUserInfoActivity.this.finish();
                        }
                    } else {
                        // Any code other than "200" shows the server's message and leaves the form
                        // filled in for another try.
                        showCustomToast(message);
                    }
                } catch (JSONException e) {
                    // JSON errors are only printed.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 提交图形验证码并请求发送短信验证码
     */
    private void yzmisok(String code) {
        // The same zostr prefix and trimmed phone used for the captcha are sent here, so sendSms
        // and createPicCaptcha see the same mobile string.
        String[] signParams = new String[]{
                "mobile=" +zostr+  mEt_01.getText().toString().trim(),
                "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                "code=" + code
        };
        String[] signResult = MD5Utils.getString(signParams);
        String timestamp = signResult[0];
        String sign = signResult[1];
        // The tag ties the request to this activity; the sign covers mobile, equipment_num and
        // code in that order.
        PostRequest postRequest = OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/sendSms")
                .tag(this)
                .params("mobile",zostr+  mEt_01.getText().toString().trim())
                .params("code", code)
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))

                .params("timestamp", timestamp)
                .params("sign", sign);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String aa = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(aa);
                    String code = jsonObject.getString("code");
                    // On "200" the toast text comes from the data field; other codes show message,
                    // and a missing field ends in the catch with no toast.
                    if (code.equals("200")) {
                        String message = jsonObject.getString("data");
                        showCustomToast(message);
                    } else {
                        String message = jsonObject.getString("message");
                        showCustomToast(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 重新获取验证码的倒计时
     */
    public void DaoJishi() {
        // 60000 ms total with a tick every 1000 ms, so the button reads from about 59s down to 1s
        // before onFinish runs.
        mTimer = new CountDownTimer(60000, 1000) {
            //参数依次为总时长,和计时的时间间隔
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: 42500 ms left shows "42s后重发 ".
                mCode_tv.setText((millisUntilFinished / 1000) + "s后重发 ");
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onFinish() {
                // Restores the label, the flag and the enabled background together, so the button
                // looks and acts usable at the same moment.
                mCode_tv.setText("获取验证码");
                mCodeStae = true;
                mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(SetUserInfoActivity.this, 5, R.color.colorPrimary
                        , R.color.colorPrimary));

            }
        }.start();
    }

    /**
     * Holds the latest countdown so onDestroy can stop it; later calls to DaoJishi replace the
     * reference.
     */
    private CountDownTimer mTimer;

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views of a destroyed activity.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows the downloaded captcha in a custom dialog; the dialog's own answer field is separate
     * from the inline mEt_yzm_get panel.
     */
    public void showDialog(Bitmap bitmap) {
        DialogUIUtils.init(this);
        View view = View.inflate(this, R.layout.yzm_dialog, null);
        ImageView ivget = view.findViewById(R.id.yzm_get_iv);
        final EditText et_code = view.findViewById(R.id.et_code);

        TextView cancle_tv = view.findViewById(R.id.cancle_tv);
        TextView ok_tv = view.findViewById(R.id.ok_tv);

        // The BuildBean is final so the cancel and confirm listeners can dismiss this same dialog.
        final BuildBean buildBean = DialogUIUtils.showCustomAlert(this, view);
        buildBean.show();


        ivget.setImageBitmap(bitmap);
        // Tapping the image posts to getphotourl again and swaps the picture in place; the dialog
        // stays open.
        ivget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = getphotourl;
                String[] signParams = new String[]{
                        ""
                };
                String[] signResult = MD5Utils.getString(signParams);
                String timestamp = signResult[0];
                String sign = signResult[1];

                // this here is the anonymous listener, not the activity, so this request's tag
                // differs from the activity-tagged ones.
                PostRequest postRequest = (PostRequest) OkGo.post(url)
                        .tag(this)
                        .params("timestamp", timestamp)
                        .params("sign", sign);
                postRequest.execute(new BitmapCallback() {
                    @Override
                    public void onSuccess(Response<Bitmap> response) {
                        ivget.setImageBitmap(response.body());
                    }
                });
            }
        });

        cancle_tv.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                DialogUIUtils.dismiss(buildBean);
            }
        });

        // An empty answer keeps the dialog open; otherwise the dialog closes before sendSms is
        // called, so the answer can be sent only once per dialog.
        ok_tv.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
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
     * First stage of the SMS flow: asks createPicCaptcha for an image URL for this mobile and
     * device, stores it, then downloads the image and opens the dialog.
     */
    private void getPhotoYzm() {
        String[] signParams = new String[]{
                "mobile=" +zostr+  mEt_01.getText().toString().trim(),
                "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)
        };
        String[] signResult = MD5Utils.getString(signParams);
        String timestamp = signResult[0];
        String sign = signResult[1];

        // mobile is built from zostr and the trimmed field, the same as in the sign strings above;
        // equipment_num is the device's ANDROID_ID.
        PostRequest postRequest = OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/createPicCaptcha")
                .tag(this)
                .params("mobile", zostr+mEt_01.getText().toString().trim())
                .params("timestamp", timestamp)
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("sign", sign);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String aa = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(aa);
                    String code = jsonObject.getString("code");
                    if (code.equals("200")) {
                        // The URL is stored before the download so the refresh paths use the same
                        // captcha address later.
                        String data = jsonObject.getJSONObject("data").getString("picCaptchaUrl");
                        getphotourl = data;

                        String url = getphotourl;
                        // These locals shadow the outer request's timestamp and sign; the image
                        // fetch is signed over one empty string.
                        String[] signParams = new String[]{
                                ""
                        };
                        String[] signResult = MD5Utils.getString(signParams);
                        String timestamp = signResult[0];
                        String sign = signResult[1];

                        // The download has no params except timestamp and sign, so the server
                        // picks the image from the URL alone.
                        PostRequest postRequest = (PostRequest) OkGo.post(url)
                                .tag(this)
                                .params("timestamp", timestamp)
                                .params("sign", sign);
                        postRequest.execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Response<Bitmap> response) {
                                // The dialog opens only after the image arrives; if the download
                                // fails no dialog appears and the button stays locked until the
                                // countdown ends.
                                showDialog(response.body());
                            }
                        });
                    } else {
                        // A non-200 code shows the server's message.
                        String message = jsonObject.getString("message");
                        showCustomToast(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
