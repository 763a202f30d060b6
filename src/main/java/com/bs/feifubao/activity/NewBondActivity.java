/*
 * Binds a third-party login to a phone number that the user proves with an SMS code. The type,
 * openid, nickname and avatar URL of that login arrive as Intent extras. The user picks a country
 * prefix, types a number and taps the code button. That checks the number with the server, asks
 * for an SMS and starts a 60-second lock on the button. Confirming sends number and code to
 * checkCode, which either binds the account through commit1 or hands everything to
 * SetUserInfoActivity. Every request carries a timestamp and sign built by MD5Utils.getString from
 * "key=value" strings of the same values.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.bs.feifubao.fragment.TabFiveFragment;
import com.bs.feifubao.fragment.TabFourragment;
import com.bs.feifubao.fragment.TabOneFragment;
import com.bs.feifubao.fragment.TabThreeFragment;
import com.bs.feifubao.fragment.TabTwoFragment;
import com.bs.feifubao.model.BindBean;
import com.bs.feifubao.model.UserInfoVO;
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
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.BaseCommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen logic lives in onClick and the OkGo callbacks; the PostCallback and PostStringCallback
 * methods are implemented with empty bodies.
 */
public class NewBondActivity extends BaseActivity implements View.OnClickListener, PostCallback, PostStringCallback {


    private TextView spinner;
    private EditText et_00;
    private EditText mEt_01;
    private EditText mEt_02;
    private TextView mCode_tv;
    private TextView mOk_tv;

    private TextView mTv_say_shoujih;
    /**
     * Gate for the code button: true lets a tap request an SMS. It is set false when a request
     * starts and back to true only by the countdown's onFinish.
     */
    private boolean mCodeStae = true;
    private TextView tv_zo;

    private LinearLayout mLl_rigist;
    private LinearLayout mLl_photo_yzm;
    private ImageView mIv_yzm_get;
    private EditText mEt_yzm_get;
    private Button mBt_yzm_cancle;
    private Button mBt_yzm_go;
    /**
     * Address the image-code bitmap is posted to, both from the inline image view and from the
     * dialog built in showDialog.
     */
    private String getphotourl = "";

    /**
     * Kept so onDestroy can cancel the running countdown. Each DaoJishi call replaces it with the
     * newest timer.
     */
    private CountDownTimer mTimer;


    @Override
    public void onClick(View v) {
        // Dispatches on view id. All ids except the spinner are wired in bindViewsListener, and
        // any id without a case does nothing.
        switch (v.getId()) {
            case R.id.ok_tv:
                // Both the phone and SMS code fields must be non-empty before anything is sent;
                // the first empty one shows its prompt and stops.
                if (TextUtils.isEmpty(mEt_01.getText().toString())) {
                    showCustomToast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(mEt_02.getText().toString())) {
                    showCustomToast("请输入验证码");
                    return;
                }
                // Only a server-side check of the code decides what happens next; this branch
                // itself never binds.
                checkCode();

                break;
            case R.id.iv_yzm_get:
                // Clears any previously typed image code, since the picture about to load replaces
                // the one it was read from.
                mEt_yzm_get.setText("");
                String[] ss = {""};
                // A single empty entry is signed here, so the image request carries only a
                // timestamp and sign and no other fields.
                String[] mToken = MD5Utils.getString(ss);
                final String dataTime = mToken[0];
                final String dataSign = mToken[1];
                // The new bitmap replaces the image view's content only on success; on failure the
                // old picture stays.
                OkGo.<Bitmap>post(getphotourl).tag(this).params("timestamp", dataTime).params("sign", dataSign).execute(new BitmapCallback() {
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
            case R.id.code_tv:


                // While a countdown runs, mCodeStae is false and taps on the code button are
                // ignored entirely.
                if (mCodeStae) {
                    // The network and number checks return before the flag is cleared, so a failed
                    // check leaves the button usable.
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        showCustomToast("请检查您的网络状态");
                        return;
                    }
                    if (TextUtils.isEmpty(mEt_01.getText().toString())) {
                        showCustomToast("请输入手机号码");
                        return;
                    }

                    // Switches the button to the C3_1 colour while locked; onFinish restores
                    // colorPrimary.
                    mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.C3_1, R.color.C3_1));
                    // The mobile sent is head plus the typed digits with no plus sign, e.g. head
                    // "86" and "13800000000" give "8613800000000".
                    initPhone(head + mEt_01.getText().toString().trim());
                    // The two requests run independently, so isRegist may still hold its old value
                    // when the SMS reply arrives.
                    yzmisok("");
                    // The countdown is started and the gate closed without waiting for either
                    // reply, so a failed send still locks the button for 60 seconds.
                    DaoJishi();
                    mCodeStae = false;
                }

                break;
            default:
                break;
        }
    }

    /**
     * Country prefix prepended to every mobile sent; it starts at "63" and is changed only by the
     * spinner's action sheet.
     */
    private String head = "63";
    /**
     * Set by initPhone's reply: true when the server reports the number as unknown ("0"), false
     * otherwise. Read only by commit.
     */
    private boolean isRegist = true;


    /**
     * Posts the bind to thirdBind with empty username and password. It is reached only from
     * checkCode when both checkCode and checkMobile come back "1".
     */
    private void commit1() {
        // Values that go into the sign must match the posted params one for one. A field changed
        // in the request must also change here, or the signature will not cover it.
        String[] ss = {"type=" + getIntent().getStringExtra("type"),
                "openid=" + getIntent().getStringExtra("openid"),
                "nickName=" + getIntent().getStringExtra("nickName"),
                "iconUrl=" + getIntent().getStringExtra("iconUrl"),
                "username=",
                "password=",
                "equipment_num=" + Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID),
                "mobile=" + head + mEt_01.getText().toString().trim(),
                "code=" + mEt_02.getText().toString().trim()};
        // Index 0 is sent as timestamp and index 1 as sign.
        String[] mToken = MD5Utils.getString(ss);
        final String dataTime = mToken[0];
        final String dataSign = mToken[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/thirdBind").params("type", getIntent().getStringExtra("type")).
                params("openid", getIntent().getStringExtra("openid")).
                params("nickName", getIntent().getStringExtra("nickName")).
                params("iconUrl", getIntent().getStringExtra("iconUrl")).
                params("equipment_num", Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID)).
                params("username", "").
                params("password", "").
                params("mobile", head + mEt_01.getText().toString().trim()).
                params("code", mEt_02.getText().toString().trim()).
                params("timestamp", dataTime).
                params("sign", dataSign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("response", "" + response.body());

                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Both keys are read before the code is tested, so a reply missing
                            // either lands in the catch and nothing is shown.
                            String code = jsonObject.getString("code");
                            String message = jsonObject.getString("message");
                            if (code.equals("200")) {
                                Gson gson = new Gson();
                                // The body is parsed a second time with Gson because BindBean
                                // carries the typed fields the JSONObject path does not.
                                BindBean bindBean = gson.fromJson(response.body(), BindBean.class);
                                // Only five fields are copied into the locally built UserInfoVO;
                                // anything else in the reply is dropped.
                                UserInfoVO userInfoVO = new UserInfoVO();
                                UserInfoVO.DataBean data = new UserInfoVO.DataBean();
                                data.setUser_headimg(bindBean.getData().getUser_headimg());
                                data.setUid(bindBean.getData().getUid());
                                data.setNick_name(bindBean.getData().getNick_name());
                                data.setUser_name(bindBean.getData().getUser_name());
                                data.setUser_tel(bindBean.getData().getUser_tel());
                                userInfoVO.setData(data);
                                // The push alias is set to the uid before branching, so it applies
                                // whether or not the profile still needs editing.
                                JPushInterface.setAlias(NewBondActivity.this, 0, bindBean.getData().getUid());
                                // getNeed_edit() "1" sends the user to edit the profile with the
                                // unsaved UserInfoVO and login type. In that case this screen
                                // stays open and nothing is saved here.
                                if (bindBean.getData().getNeed_edit().equals("1")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", userInfoVO);
                                    bundle.putInt("mLoginType", BaseActivity.mLoginType);
                                    open(PersonalMessageEditActivity.class, bundle, 0);
                                } else {
                                    // Saving must come before the events are posted so listeners
                                    // that react to them can read the stored user.
                                    AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                    EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                                    EventBus.getDefault().post(new EBMessageVO("update"));
                                    Intent intent = new Intent(NewBondActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    // finish() removes the bind screen so back from MainActivity
                                    // does not return here.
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

    //判断验证码是否正确
    private void checkCode() {
        // Signs mobile, device id and code; the posted params are the same three values plus
        // timestamp and sign.
        String[] ss = {"mobile=" + head + mEt_01.getText().toString().trim(),
                "equipment_num=" + Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID),
                "code=" + mEt_02.getText().toString().trim()};
        String[] mToken = MD5Utils.getString(ss);
        final String dataTime = mToken[0];
        final String dataSign = mToken[1];

        // Tagged with this activity so OkGo can group the request under the screen.
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/checkCode").tag(this).
                params("mobile", head + mEt_01.getText().toString().trim()).
                params("code", mEt_02.getText().toString().trim()).
                params("equipment_num", Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID)).
                params("timestamp", dataTime).
                params("sign", dataSign).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body());
                            // A reply without a data object, or with a code other than 200, shows
                            // the server's message.
                            String code = object.getString("code");
                            JSONObject data = object.optJSONObject("data");
                            if (code.equals("200") && data != null) {
                                // getString throws when a key is absent, which skips to the catch
                                // with no toast.
                                String checkCode = data.getString("checkCode");
                                String checkMobile = data.getString("checkMobile");
                                // checkCode must be "1" for the entered code to count. Any other
                                // value only shows "验证码错误" and leaves the fields for another try.
                                if (checkCode.equals("1")) {
                                    if ("1".equals(checkMobile)) {
                                        // A number the server marks with checkMobile "1" is bound
                                        // at once through commit1.
                                        commit1();
                                    } else {
                                        // Otherwise every value needed for binding is forwarded,
                                        // with the mobile already carrying the prefix. This screen
                                        // stays on the stack.
                                        Intent intent = new Intent(NewBondActivity.this, SetUserInfoActivity.class);
                                        intent.putExtra("type", getIntent().getStringExtra("type"));
                                        intent.putExtra("openid", getIntent().getStringExtra("openid"));
                                        intent.putExtra("nickName", getIntent().getStringExtra("nickName"));
                                        intent.putExtra("iconUrl", getIntent().getStringExtra("iconUrl"));
                                        intent.putExtra("mobile", head + mEt_01.getText().toString().trim());
                                        intent.putExtra("code", mEt_02.getText().toString().trim());
                                        startActivity(intent);
                                    }
                                } else {
                                    showCustomToast("验证码错误");
                                }
                            } else {
                                showCustomToast(object.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Asks checkMobile whether the prefixed number is known and records the answer in isRegist.
     * Its only visible effect otherwise is a toast with the server message on a non-200 code.
     */
    private void initPhone(final String mobile) {
        String[] ss = {"mobile=" + mobile,
                "equipment_num=" + Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID)};
        String[] mToken = MD5Utils.getString(ss);
        final String dataTime = mToken[0];
        final String dataSign = mToken[1];

        // The sign covers mobile and device id only; timestamp and sign are added as extra params.
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/checkMobile").tag(this).
                params("mobile", mobile).
                params("timestamp", dataTime).
                params("equipment_num", Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID)).
                params("sign", dataSign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body());
                            String code = object.getString("code");
                            if (code.equals("200")) {
                                // getJSONObject throws if data is missing, leaving isRegist
                                // unchanged.
                                JSONObject dataJsonObject = object.getJSONObject("data");
                                String checkMobile = dataJsonObject.getString("checkMobile");
                                // Only the exact string "0" sets isRegist true; any other
                                // checkMobile value, including "1", sets it false.
                                if (checkMobile.equals("0")) {
                                    isRegist = true;
                                } else {
                                    isRegist = false;
                                }
                            } else {
                                // getString throws if message is absent, so such a reply shows
                                // nothing.
                                showCustomToast(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    /**
     * Bind request carrying the typed et_00 text as username instead of an empty one. On success
     * it stores the user immediately and then picks the next screen from isRegist.
     */
    private void commit() {
        String[] ss = {"type=" + getIntent().getStringExtra("type"),
                "openid=" + getIntent().getStringExtra("openid"),
                "nickName=" + getIntent().getStringExtra("nickName"),
                "iconUrl=" + getIntent().getStringExtra("iconurl"),
                "equipment_num=" + Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID),
                "username=" + et_00.getText().toString().trim(),
                "mobile=" + head + mEt_01.getText().toString().trim(),
                "code=" + mEt_02.getText().toString().trim()};
        String[] mToken = MD5Utils.getString(ss);
        final String dataTime = mToken[0];
        final String dataSign = mToken[1];

        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/thirdBind").params("type", getIntent().getStringExtra("type")).
                params("openid", getIntent().getStringExtra("openid")).
                params("nickName", getIntent().getStringExtra("nickName")).
                params("iconUrl", getIntent().getStringExtra("iconurl")).
                params("equipment_num", Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID)).
                params("username", et_00.getText().toString().trim()).
                params("mobile", head + mEt_01.getText().toString().trim()).
                params("code", mEt_02.getText().toString().trim()).
                params("timestamp", dataTime).
                params("sign", dataSign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("response", "" + response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String code = jsonObject.getString("code");
                            String message = jsonObject.getString("message");
                            // Message is read before this test, so a 200 reply without a message
                            // key still fails into the catch.
                            if (code.equals("200")) {

                                Gson gson = new Gson();
                                BindBean bindBean = gson.fromJson(response.body(), BindBean.class);
                                UserInfoVO userInfoVO = new UserInfoVO();
                                UserInfoVO.DataBean data = new UserInfoVO.DataBean();
                                data.setUser_headimg(bindBean.getData().getUser_headimg());
                                data.setUid(bindBean.getData().getUid());
                                data.setNick_name(bindBean.getData().getNick_name());
                                data.setUser_tel(bindBean.getData().getUser_tel());
                                userInfoVO.setData(data);
                                JPushInterface.setAlias(NewBondActivity.this, 0, bindBean.getData().getUid());
                                // The user is saved before either branch, unlike commit1, so both
                                // SetUserInfoActivity and MainActivity start with it stored.
                                AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                // True sends the user to SetUserInfoActivity with no extras. False
                                // posts the login event and opens MainActivity.
                                if (isRegist) {
                                    Intent intent = new Intent(NewBondActivity.this, SetUserInfoActivity.class);
                                    startActivity(intent);
                                } else {
                                    EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                                    Intent intent = new Intent(NewBondActivity.this, MainActivity.class);
                                    startActivity(intent);
                                }


                                // Reached on both branches, so this screen closes whichever one
                                // was taken.
                                finish();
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
     * Requests an SMS for the prefixed number. The code argument is sent both in the sign and as a
     * param; onClick passes "" and the dialog passes the typed image code.
     */
    private void yzmisok(String code) {
        String[] ss = {"mobile=" + head + mEt_01.getText().toString().trim(),
                "code=" + code,
                "equipment_num=" + Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID)};
        String[] mToken = MD5Utils.getString(ss);
        final String dataTime = mToken[0];
        final String dataSign = mToken[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Member/sendSms").tag(this).
                params("mobile", head + mEt_01.getText().toString().trim()).
                params("code", code).
                params("equipment_num", Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID)).
                params("timestamp", dataTime).
                params("sign", dataSign).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            JSONObject object = new JSONObject(body);
                            String code = object.getString("code");
                            // On code 200 the data field is shown as text, so the server's reply
                            // string becomes the toast; otherwise the message field is shown.
                            if (code.equals("200")) {
                                String data = object.getString("data");
                                showCustomToast(data);
                            } else {
                                String message = object.getString("message");
                                showCustomToast(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });


    }


    /**
     * Locks the code button for 60 seconds with one tick per second. The lock runs even when
     * onDestroy is never reached, and it ends only through onFinish.
     */
    public void DaoJishi() {
        final CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {


            @Override
            public void onTick(long millisUntilFinished) {


                // Shows whole seconds left, truncated: 45500 ms remaining gives 45500 / 1000 = 45,
                // shown as "45s后重发 ".
                mCode_tv.setText(millisUntilFinished / 1000 + "s后重发 ");
            }

            @Override
            @RequiresApi(api = 16)
            public void onFinish() {
                mCode_tv.setText("获取验证码");
                // Reopening the gate here is the only path back to true for mCodeStae after a
                // send.
                mCodeStae = true;
                mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(NewBondActivity.this, 5, R.color.colorPrimary, R.color.colorPrimary));
            }
        };
        timer.start();
        // Stored after start so onDestroy cancels the newest timer and onFinish cannot touch views
        // of a destroyed screen.
        mTimer = timer;
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever requested on this screen, hence the check.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows an image-code dialog with the given bitmap. A non-empty code typed into it is passed
     * to yzmisok, so the SMS request then carries that code.
     */
    public void showDialog(Bitmap bitmap) {

        // DialogUIUtils must be initialised with a context before showCustomAlert is used.
        DialogUIUtils.init(this);
        View view = View.inflate(this, R.layout.yzm_dialog, null);
        final ImageView ivget = (ImageView) view.findViewById(R.id.yzm_get_iv);
        final EditText etcode = (EditText) view.findViewById(R.id.et_code);
        TextView cancelTv = (TextView) view.findViewById(R.id.cancle_tv);
        TextView okTv = (TextView) view.findViewById(R.id.ok_tv);
        // buildBean is final so the cancel and confirm listeners can dismiss the same dialog.
        final BuildBean buildBean = DialogUIUtils.showCustomAlert(this, view);
        buildBean.show();
        ivget.setImageBitmap(bitmap);
        // Tapping the picture fetches a fresh bitmap from getphotourl, signed the same way as the
        // inline image view, and shows it in place.
        ivget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] ss = {""};
                String[] mToken = MD5Utils.getString(ss);
                final String dataTime = mToken[0];
                final String dataSign = mToken[1];
                OkGo.<Bitmap>post(getphotourl).tag(this).params("timestamp", dataTime).params("sign", dataSign).execute(new BitmapCallback() {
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
                // An empty or whitespace-only code keeps the dialog open and only shows a prompt.
                if (TextUtils.isEmpty(etcode.getText().toString().trim())) {
                    showCustomToast("请输入验证码");
                    return;
                }
                DialogUIUtils.dismiss(buildBean);
                // The dialog is dismissed before the request, so errors from sendSms appear as
                // toasts over this screen.
                yzmisok(etcode.getText().toString().trim());
            }
        });

    }


    @Override
    public void baseSetContentView() {
        // Inflates newactivity_bond into the base layout through BaseActivity.
        contentInflateView(R.layout.newactivity_bond);
    }

    @Override
    public void initView() {
        // Binds every view this screen uses and sets the title. It also installs the
        // country-prefix picker, the one click handler not routed through onClick.
        mLl_rigist = (LinearLayout) findViewById(R.id.ll_rigist);
        mTv_say_shoujih = (TextView) findViewById(R.id.tv_say_shoujih);
        spinner = (TextView) findViewById(R.id.spinner);
        et_00 = (EditText) findViewById(R.id.et_00);
        mEt_01 = (EditText) findViewById(R.id.et_01);
        tv_zo = (TextView) getViewById(R.id.tv_zo);

        mEt_02 = (EditText) findViewById(R.id.et_02);
        mCode_tv = (TextView) findViewById(R.id.code_tv);
        // Starting background colour; the code button's countdown switches to C3_1 and back to
        // this.
        mCode_tv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.colorPrimary, R.color.colorPrimary));
        mOk_tv = (TextView) findViewById(R.id.ok_tv);
        mBaseTitleTv.setText("绑定账户");


        mLl_photo_yzm = (LinearLayout) findViewById(R.id.ll_photo_yzm);
        mIv_yzm_get = (ImageView) findViewById(R.id.iv_yzm_get);
        mEt_yzm_get = (EditText) findViewById(R.id.et_yzm_get);
        mBt_yzm_cancle = (Button) findViewById(R.id.bt_yzm_cancle);
        mBt_yzm_go = (Button) findViewById(R.id.bt_yzm_go);


        loadDataForSpinnerB();
        // The action sheet offers "+86" at position 0 and "+63" at position 1; any other position
        // leaves head and the field unchanged.
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertView("选择号段", null, "取消", null, new String[]{"+86", "+63"}
                        , NewBondActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {

                    @Override
                    public void onItemClick(Object o, int position) {
                        Log.e("position:", "" + position);
                        // Changing prefix clears the number so digits typed for one country are
                        // never sent under the other prefix.
                        if (position == 0) {
                            head = "86";
                            spinner.setText("+86");
                            mEt_01.setText("");
                            // Input is capped at 11 characters for either prefix; the filter
                            // replaces any earlier one on the field.
                            mEt_01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        } else if (position == 1) {
                            head = "63";
                            spinner.setText("+63");
                            mEt_01.setText("");
                            // The selection is set to the end of the just-cleared text, i.e.
                            // position 0.
                            mEt_01.setSelection(mEt_01.getText().toString().length());
                            mEt_01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        }

                    }
                }).show();
            }
        });

    }

    @Override
    public void bindViewsListener() {
        // Routes these five views to onClick; the spinner keeps its own listener from initView.
        mOk_tv.setOnClickListener(this);
        mCode_tv.setOnClickListener(this);
        mIv_yzm_get.setOnClickListener(this);
        mBt_yzm_cancle.setOnClickListener(this);
        mBt_yzm_go.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // showView comes from BaseActivity; there is no data to load before the form is shown.
        showView();
    }


    @Override
    public void success(BaseVO baseVO) {

    }

    @Override
    public void success(String s) {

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

    private void loadDataForSpinnerB() {
    }

    List<BaseFragment> list = new ArrayList<>();
    TabOneFragment one = new TabOneFragment();
    TabTwoFragment two = new TabTwoFragment();
    TabThreeFragment three = new TabThreeFragment();
    TabFourragment four = new TabFourragment();
    TabFiveFragment five = new TabFiveFragment();

}
