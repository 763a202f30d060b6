/*
 * Drives one screen that registers a phone account, resets a password or changes it, chosen by the
 * "type" intent extra ("1", "2" or "3"), and also offers QQ and WeChat login through UMShareAPI.
 * initView reads the mode, shows or hides the registration rows and wires the listeners. In
 * register mode, typing a full number asks the server whether it is taken, which sets isRegist.
 * The code button sends an SMS request and starts a 60-second countdown guarded by mCodeStae, and
 * the submit button calls commit, which posts either register or changePwd. Most server calls are
 * OkGo POSTs carrying a timestamp and sign from MD5Utils.getString over the posted key=value
 * pairs, with a JSON reply whose "code" of "200" means success.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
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

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.common.WebActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostStringCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.LoginThiredBean;
import com.bs.feifubao.model.QQGetBean;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.utils.ThirdUtils;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.BuildBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamic.novate.util.NetworkUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides handling clicks, the activity is the result callback for HttpGetDataUtil through
 * PostCallback and PostStringCallback. Of those callbacks, only success(BaseVO) and
 * success(String) act on anything.
 */
public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener ,PostCallback,PostStringCallback{


    /**
     * Phone number field. Its text goes out without the head prefix as the mobile for sendSms,
     * createPicCaptcha, register and changePwd.
     */
    private EditText mEt01;
    private TextView spinner;
    /**
     * SMS code field, posted as code by commit.
     */
    private EditText mEt02;
    /**
     * Password field, posted as password by commit.
     */
    private EditText mEt03;
    private EditText mEt04;
    private TextView mOkTv;
    private TextView mCodeTv;
    /**
     * True while the code button may send a new SMS request. It is set false once a request
     * starts, and back to true when the countdown ends or success(String) reports a failed send.
     */
    private boolean mCodeStae=true;
    /**
     * Mode copied from the "type" extra. "1" uses the register SMS call and register; any other
     * value uses the SMS call with type=1 and changePwd. It stays "1" when the extra is missing or
     * unknown, but initView then leaves the title and row visibility untouched.
     */
    private String mType="1";
    private LinearLayout ll_rigist;
    private LinearLayout ll_rigist1;
    private TextView tv_yhxy;
    private TextView tv_say_shoujih;
    private View view_gone;
    private View view_gone1;
    private ImageView qq;
    private ImageView wx;
    /**
     * Username field, checked against the server when it loses focus and posted as username on
     * register.
     */
    private EditText et_00;
    /**
     * Posted as nickname on register.
     */
    private EditText et_000;
    private LinearLayout ll_regist_info;
    private LinearLayout ll_photo_yzm;
    private EditText et_yzm_get;
    private ImageView iv_yzm_get;
    private Button bt_yzm_go;
    private Button bt_yzm_cancle;
    /**
     * Address of the picture captcha, empty until getPhotoYzm stores the URL the server returns.
     * iv_yzm_get and the dialog image both reload from it.
     */
    private String getphotourl="";
    /**
     * False only after checkMobile reports the number as taken. Any edit of the phone field sets
     * it back to true, so the code button blocks only the number last checked.
     */
    private boolean isRegist=true;
    /**
     * Countdown started by DaoJishi, kept so onDestroy can cancel it.
     */
    private CountDownTimer mTimer;
    List<BaseFragment> list= new ArrayList<>();

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_forgot_password);
    }

    @Override
    public void initView() {
        mEt01=getViewById(R.id.et_01);

        view_gone=getViewById(R.id.view_gone);
        view_gone1=getViewById(R.id.view_gone1);
        et_000=getViewById(R.id.et_000);
        qq=getViewById(R.id.qq);
        wx=getViewById(R.id.wx);
        ll_rigist=getViewById(R.id.ll_rigist);
        ll_rigist1=getViewById(R.id.ll_rigist1);
        tv_yhxy=getViewById(R.id.tv_yhxy);
        spinner=getViewById(R.id.spinner);
        ll_regist_info=getViewById(R.id.ll_regist_info);
        tv_say_shoujih=getViewById(R.id.tv_say_shoujih);
        // Places the cursor after any text already in the phone field.
        mEt01.setSelection(mEt01.getText().toString().length());
        wx.setOnClickListener(this);
        qq.setOnClickListener(this);
        mEt01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The country prefix is prepended to the number that is checked. The check fires
                // once the digits reach the length cap of the current prefix (11 for "86", 10 for
                // "63"). Any edit clears the registered flag until the check answers again. The
                // check only fires in register mode ("1").
                String s=head+editable.toString().trim();
                isRegist=true;
                if(editable.toString().trim().length() ==("86".equals(head)?11:10)&&"1".equals(getIntent().getStringExtra("type"))){
                    // For example, with head "86", typing the eleventh digit of 13812345678 sends
                    // "8613812345678" to initPhone; the first ten digits trigger nothing.
                    initPhone(s);
                }
            }
        });
        loadDataForSpinnerB();
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action sheet with the two prefixes: position 0 selects +86 and position 1
                // selects +63, and any other position changes nothing.
                new AlertView("选择号段", null, "取消", null,
                        new String[]{"+86", "+63"},
                        ForgotPasswordActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Switching prefix clears the number, which also fires afterTextChanged
                        // and resets isRegist. It then replaces the field's input filters with a
                        // length cap equal to the length afterTextChanged waits for.
                        if(position==0){
                            head="86";
                            spinner.setText("+86");
                            mEt01.setText("");
                            mEt01.setFilters(new InputFilter[] {new InputFilter.LengthFilter(11)});

                        }else if(position==1){
                            head="63";
                            spinner.setText("+63");
                            mEt01.setText("");
                            mEt01.setSelection(mEt01.getText().toString().length());
                            mEt01.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});

                        }
                    }
                }).show();
            }
        });

        mEt02 =getViewById(R.id.et_02);
        et_00=getViewById(R.id.et_00);
        mEt03 =getViewById(R.id.et_03);
        mEt04 =getViewById(R.id.et_04);
        mOkTv = getViewById(R.id.ok_tv);
        bt_yzm_go = getViewById(R.id.bt_yzm_go);
        ll_photo_yzm=getViewById(R.id.ll_photo_yzm);
        bt_yzm_cancle = getViewById(R.id.bt_yzm_cancle);
        et_yzm_get = getViewById(R.id.et_yzm_get);
        iv_yzm_get = getViewById(R.id.iv_yzm_get);
        // Submit and code buttons start with the rounded primary-colour background; code_tv
        // switches to C3_1 while its countdown runs.
        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this,5,R.color.colorPrimary,R.color.colorPrimary));

        mCodeTv = getViewById(R.id.code_tv);
        mCodeTv.setBackground(BaseCommonUtils.setBackgroundShap(this,5,R.color.colorPrimary,R.color.colorPrimary));

        // Mode "2" hides every registration row and separator, and mode "1" shows them. Mode "3"
        // fills in the stored phone as read-only, hides the prefix picker and sets mType to "3",
        // which commit handles like "2".
        if ("2".equals(getIntent().getStringExtra("type"))) {
            mType="2";
            mBaseTitleTv.setText("找回密码");
            ll_rigist.setVisibility(View.GONE);
            ll_regist_info.setVisibility(View.GONE);
            ll_rigist1.setVisibility(View.GONE);
            view_gone.setVisibility(View.GONE);
            view_gone1.setVisibility(View.GONE);
        }else if ("1".equals(getIntent().getStringExtra("type"))){
            mBaseTitleTv.setText("用户注册");
            ll_rigist.setVisibility(View.VISIBLE);
              mType="1";
            ll_regist_info.setVisibility(View.VISIBLE);
        }else if ("3".equals(getIntent().getStringExtra("type"))) {
            mBaseTitleTv.setText("修改密码");
            ll_regist_info.setVisibility(View.GONE);
            spinner.setVisibility(View.GONE);
            // Requires a logged-in user, since getUserInfoVO().getData() is dereferenced directly.
            mEt01.setText(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel());
            mEt01.setFocusable(false);
            mEt01.setPadding(0,0,0,0);
            tv_say_shoujih.setText("手机号码");
            ll_rigist.setVisibility(View.GONE);
            mType = "3";
        }
        // The username is checked only when its field loses focus with text in it. The result only
        // shows a toast and does not stop commit.
        et_00.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if(!et_00.getText().toString().isEmpty()) {
                        checkUserName(et_00.getText().toString());
                    }
                }
            }
        });
    }

    /**
     * Asks the server whether a username is free. A "checkUsername" of "0" needs no action, any
     * other value shows the taken-name toast, a non-200 code shows the server message, and
     * malformed JSON is only printed.
     */
    private void checkUserName(String username) {
        // The sign is computed over these key=value strings, so each one mirrors a param posted
        // below. MD5Utils.getString returns the timestamp at index 0 and the sign at index 1.
        String[] s = {"username="+username,"equipment_num="+MD5Utils.equipmentMum(this)};
        String[] signResult = MD5Utils.getString(s);
        String timestamp = signResult[0];
        String sign = signResult[1];
        OkGo.<String> post(BaseConstant.getMainHost()+"index.php/api/Member/checkUsername")
                .tag(this)
                .params("username",username)
                .params("timestamp",timestamp)
                .params("equipment_num",MD5Utils.equipmentMum(this))
                .params("sign",sign)
                .execute(new StringCallback(){
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsb = new JSONObject(response.body());
                            if(jsb.getString("code").equals("200")){
                                if(jsb.getJSONObject("data").getString("checkUsername").equals("0")){

                                }else{
                                    showCustomToast("该用户名已被注册，请更换注册");
                                }
                            }else{
                                showCustomToast(jsb.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });


    }
    /**
     * Country prefix joined to the typed number before the mobile check. It starts as "63" and
     * changes only through the spinner sheet.
     */
    private String head = "63";
    /**
     * Posts the prefixed number to checkMobile and stores the answer in isRegist: "0" means free
     * (true), anything else means taken (false, with a toast). A non-200 reply leaves isRegist at
     * the true value the last edit set.
     */
    private void initPhone(String phone) {
        String[] s = {"mobile="+phone,"equipment_num="+MD5Utils.equipmentMum(this)};
        String[] signResult = MD5Utils.getString(s);
        String timestamp = signResult[0];
        String sign = signResult[1];
        OkGo.<String> post(BaseConstant.getMainHost()+"index.php/api/Member/checkMobile")
                .tag(this)
                .params("mobile",phone)
                .params("timestamp",timestamp)
                .params("equipment_num",MD5Utils.equipmentMum(this))
                .params("sign",sign)
                .execute(new StringCallback(){
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsb = new JSONObject(response.body());
                            if(jsb.getString("code").equals("200")){
                                if(jsb.getJSONObject("data").getString("checkMobile").equals("0")){
                                    isRegist = true;

                                }else{
                                    isRegist = false;
                                    showCustomToast("该手机号码已被注册，请更换注册");
                                }
                            }else{
                                showCustomToast(jsb.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    @Override
    public void bindViewsListener() {

        // Registers the activity for submit, the code button, the captcha image, the captcha panel
        // buttons and the article link; qq and wx are wired in initView.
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
    public void onClick(View v) {
        switch (v.getId()){

            // Hides the inline captcha panel and clears the answer typed in it.
            case R.id.bt_yzm_cancle:
                  et_yzm_get.setText("");
                  ll_photo_yzm.setVisibility(View.GONE);
                break;
            case R.id.qq:
                // QQ login: UMShareAPI fetches the profile map, and its openid, screen_name and
                // profile_image_url are posted to thirdLogin with type "2".
                if(ThirdUtils.isQQClientAvailable(this)){

                        UMShareAPI.get(this).getPlatformInfo(ForgotPasswordActivity.this, SHARE_MEDIA.QQ, new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {

                            }

                            @Override
                            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {

                                // These strings mirror the posted params. A missing map value is
                                // concatenated as the text "null" in the signed string.
                                String[] s = {"type=2","openid="+map.get("openid"),"equipment_num="+MD5Utils.equipmentMum(ForgotPasswordActivity.this),"nickName="+map.get("screen_name"),"iconUrl="+map.get("profile_image_url")};
                                String[] signResult = MD5Utils.getString(s);
                                String timestamp = signResult[0];
                                String sign = signResult[1];
                                OkGo.<String> post(BaseConstant.getMainHost()+"index.php/api/Member/thirdLogin")
                                        .params("type","2")
                                        .params("openid",map.get("openid"))
                                        .params("nickName",map.get("screen_name"))
                                        .params("equipment_num",MD5Utils.equipmentMum(ForgotPasswordActivity.this))
                                        .params("iconUrl",map.get("profile_image_url"))
                                        .params("timestamp",timestamp)
                                        .params("sign",sign)
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                try {
                                                    JSONObject jsb = new JSONObject(response.body());
                                                    // Replies whose code is not 200 are ignored here,
                                                    // while the WeChat branch shows their message.
                                                    if(jsb.getString("code").equals("200")){
                                                        // A 200 reply with message "未绑定" (not bound) sends
                                                        // the profile fields to BondActivity so the social
                                                        // account can be linked. Any other 200 reply carries
                                                        // the user data.
                                                        if(jsb.getString("message").equals("未绑定")){
                                                            Intent intent = new Intent(ForgotPasswordActivity.this,BondActivity.class);
                                                            intent.putExtra("type","2");
                                                            intent.putExtra("openid",map.get("openid"));
                                                            intent.putExtra("nickName",map.get("screen_name"));
                                                            intent.putExtra("iconUrl",map.get("profile_image_url"));
                                                            Log.e("00000000",""+map.get("openid"));
                                                            Log.e("00000000",""+map.get("screen_name"));
                                                            Log.e("00000000",""+map.get("profile_image_url"));
                                                            startActivity(intent);
                                                        }else {
                                                            // Parses the reply as QQGetBean and copies head
                                                            // image, uid, nickname, token and phone into a new
                                                            // UserInfoVO, which is passed to saveUserInfoVO.
                                                            QQGetBean loginThiredBean = new Gson().fromJson(response.body(),QQGetBean.class);

                                                            UserInfoVO userInfoVO = new UserInfoVO();
                                                            UserInfoVO.DataBean dataBean = new UserInfoVO.DataBean();
                                                            dataBean.setUser_headimg(loginThiredBean.getData().getUser_headimg());
                                                            dataBean.setUid(loginThiredBean.getData().getUid());
                                                            dataBean.setNick_name(loginThiredBean.getData().getNick_name());
                                                            dataBean.setToken(loginThiredBean.getData().getToken());
                                                            dataBean.setUser_tel(loginThiredBean.getData().getUser_tel());
                                                            userInfoVO.setData(dataBean);
                                                            AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                                            // Both login events are posted to EventBus
                                                            // subscribers before MainActivity opens and this
                                                            // screen finishes.
                                                            EventBus.getDefault().post(new EventBusModel("close_login"));
                                                            EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                                                            Intent intent = new Intent(ForgotPasswordActivity.this,MainActivity.class);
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
                            public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
                                Toast.makeText(ForgotPasswordActivity.this, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform, int i) {
                                Toast.makeText(ForgotPasswordActivity.this, "取消：" + i, Toast.LENGTH_LONG).show();
                            }
                        });

                }else{
                    showCustomToast("请先安装QQ客户端再授权登录");
                }

                break;
            case R.id.wx:
                // WeChat login follows the QQ path with type "1", parses the reply as
                // LoginThiredBean instead of QQGetBean, and shows the server message on non-200
                // replies.
                if(ThirdUtils.isWeixinAvilible(this)){
                    UMShareAPI.get(this).getPlatformInfo(ForgotPasswordActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                            // only the keys are logged; the values hold the platform's access token
                            Log.e("map","map:"+map.keySet());

                            String[] s = {"type=1","openid="+map.get("openid"),"equipment_num="+MD5Utils.equipmentMum(ForgotPasswordActivity.this),"nickName="+map.get("screen_name"),"iconUrl="+map.get("profile_image_url")};
                            String[] signResult = MD5Utils.getString(s);
                            String timestamp = signResult[0];
                            String sign = signResult[1];
                            OkGo.<String> post(BaseConstant.getMainHost()+"index.php/api/Member/thirdLogin")
                                    .params("type","1")
                                    .params("openid",map.get("openid"))
                                    .params("nickName",map.get("screen_name"))
                                    .params("equipment_num",MD5Utils.equipmentMum(ForgotPasswordActivity.this))
                                    .params("iconUrl",map.get("profile_image_url"))
                                    .params("timestamp",timestamp)
                                    .params("sign",sign)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            try {
                                                JSONObject jsb = new JSONObject(response.body());
                                                String code = jsb.getString("code");
                                                String message = jsb.getString("message");
                                                if(code.equals("200")){
                                                    if(message.equals("未绑定")){
                                                        Intent intent = new Intent(ForgotPasswordActivity.this,BondActivity.class);
                                                        intent.putExtra("type","1");
                                                        intent.putExtra("openid",map.get("openid"));
                                                        intent.putExtra("nickName",map.get("screen_name"));
                                                        intent.putExtra("iconUrl",map.get("profile_image_url"));
                                                        startActivity(intent);
                                                    }else {

                                                      LoginThiredBean loginThiredBean =   new Gson().fromJson(response.body(), LoginThiredBean.class);

                                                        UserInfoVO userInfoVO = new UserInfoVO();
                                                        UserInfoVO.DataBean dataBean = new UserInfoVO.DataBean();
                                                        dataBean.setUser_headimg(loginThiredBean.getData().getUser_headimg());
                                                        dataBean.setUid(loginThiredBean.getData().getUid());
                                                        dataBean.setNick_name(loginThiredBean.getData().getNick_name());
                                                        dataBean.setToken(loginThiredBean.getData().getToken());
                                                        dataBean.setUser_tel(loginThiredBean.getData().getUser_tel());
                                                        userInfoVO.setData(dataBean);
                                                        AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                                                        EventBus.getDefault().post(new EventBusModel("close_login"));
                                                        EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                                                        Intent intent = new Intent(ForgotPasswordActivity.this,MainActivity.class);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                }else{
                                                    showCustomToast(message);
                                                }

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    });
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
                            Toast.makeText(ForgotPasswordActivity.this, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform, int i) {
                            Toast.makeText(ForgotPasswordActivity.this, "取消：" + i, Toast.LENGTH_LONG).show();
                        }
                    });

                }else{

                    showCustomToast("请先安装微信客户端再授权登录");

                }

                break;
            case R.id.tv_yhxy:

                // Opens a fixed article page in WebActivity through the "url" extra.
                Intent intent =new Intent(this,WebActivity.class);
                intent.putExtra("url","http://agreement.example/index.php/wap/articlecenter/articleContent/article_id/39");
                startActivity(intent);
                break;
            case R.id.ok_tv:

                // Only phone, code and password are checked for emptiness. Confirm-password
                // (mEt04) is not compared here.
                if (TextUtils.isEmpty(mEt01.getText().toString())) {
                    showCustomToast("请输入手机号码");
                    return;
                }
                if(TextUtils.isEmpty(mEt02.getText().toString())){
                    showCustomToast("请输入验证码");
                    return;
                }
                if(TextUtils.isEmpty(mEt03.getText().toString())){
                    showCustomToast("请输入密码");
                    return;
                }

                // commit picks the endpoint from mType.
                commit();
                break;
            case R.id.code_tv:

                // While a countdown runs, mCodeStae is false and taps do nothing. The checks run
                // in order: network, empty phone, taken number. Only when all three pass is the
                // button greyed, the SMS requested with an empty image code and the countdown
                // started.
                if (mCodeStae) {
                    if (!NetworkUtil.isNetworkAvailable(this)) {
                        showCustomToast("请检查您的网络状态");
                        return;
                    }
                    if (TextUtils.isEmpty(mEt01.getText().toString())) {
                        showCustomToast("请输入手机号码");
                        return;
                    }
                    // Only the register-mode number check sets isRegist to false, so in modes "2"
                    // and "3" this check always passes.
                    if (!isRegist) {
                        showCustomToast("该手机号码已被注册，请更换注册");
                        return;
                    }

                    mCodeTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 5, R.color.C3_1, R.color.C3_1));
                    if(mType.equals("1")){
                        yzmisokregist("");
                    }else {
                        yzmisok("");
                    }
                    // The countdown starts when the request is sent, not when its reply arrives.
                    // mCodeStae is cleared afterwards, so a second tap during the countdown is
                    // ignored.
                    DaoJishi();
                    mCodeStae = false;

                }
                break;

            case R.id.iv_yzm_get:
                   // Reloads the captcha picture from getphotourl into the inline panel after
                   // clearing the previous answer. The sign is computed over a single empty
                   // string.
                   et_yzm_get.setText("");

                   String[] s = {""};
                   String[] signResult = MD5Utils.getString(s);
                   String timestamp = signResult[0];
                   String sign = signResult[1];
                   OkGo.<Bitmap>post(getphotourl)
                           .tag(this)
                           .params("timestamp",timestamp)
                           .params("sign",sign)
                           .execute(new BitmapCallback() {
                               @Override
                               public void onSuccess(Response<Bitmap> response) {
                                   iv_yzm_get.setImageBitmap(response.body());
                               }
                           });

                   break;
        }

    }

    /**
     * Shows a modal with the captcha bitmap and a field for its answer. Tapping the image fetches
     * a fresh one from getphotourl. Confirm needs a non-empty answer, closes the dialog and
     * resends the SMS request with that answer, choosing the register or reset call by mType.
     */
    public void showDialog(Bitmap bitmap) {

        DialogUIUtils.init(this);
        View dialogview = View.inflate(this, R.layout.yzm_dialog, null);
        ImageView ivget= dialogview.findViewById(R.id.yzm_get_iv);
        EditText etcode=dialogview.findViewById(R.id.et_code);
        TextView tvcancle= dialogview.findViewById(R.id.cancle_tv);
        TextView tvok= dialogview.findViewById(R.id.ok_tv);

        BuildBean buildBean = DialogUIUtils.showCustomAlert(this, dialogview);

        buildBean.show();

        ivget.setImageBitmap(bitmap);
        ivget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String[] s = {""};
                String[] signResult = MD5Utils.getString(s);
                String timestamp = signResult[0];
                String sign = signResult[1];
                // Inside this listener, this is the click listener, so the listener object, not
                // the activity, becomes the request's OkGo tag.
                OkGo.<Bitmap>post(getphotourl)
                        .tag(this)
                        .params("timestamp",timestamp)
                        .params("sign",sign)
                        .execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Response<Bitmap> response) {
                                ivget.setImageBitmap(response.body());
                            }
                        });
            }
        });

        tvcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogUIUtils.dismiss(buildBean);
            }
        });
        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(TextUtils.isEmpty(etcode.getText().toString().trim())){
                    showCustomToast("请输入验证码");
                    return;
                }
                DialogUIUtils.dismiss(buildBean);
                if(mType.equals("1")){
                    yzmisokregist(etcode.getText().toString().trim());
                }else {
                    yzmisok(etcode.getText().toString().trim());
                }
            }
        });



    }

    /**
     * Requests the registration SMS by posting the trimmed phone, the captcha answer (empty from
     * the code button) and the device number to sendSms, with no type. On 200 the toast shows the
     * reply's "data" string; otherwise it shows "message".
     */
    private void yzmisokregist(String trim) {//注册

        // The mobile is sent without the head prefix, unlike the number initPhone checks.
        String[] s = {"mobile="+mEt01.getText().toString().trim(),"equipment_num="+MD5Utils.equipmentMum(this),"code="+trim};
        String[] signResult = MD5Utils.getString(s);
        String timestamp = signResult[0];
        String sign = signResult[1];
        OkGo.<String> post(BaseConstant.getMainHost()+"index.php/api/Member/sendSms")
        .tag(this)
                .params("mobile",mEt01.getText().toString().trim())
                .params("code",trim)
                .params("equipment_num",MD5Utils.equipmentMum(this))
                .params("timestamp",timestamp)
                .params("sign",sign)
                .execute(new StringCallback(){
                    @Override
                    public void onSuccess(Response<String> response) {

                        String result = response.body();
                        try {

                            JSONObject jsb = new JSONObject(result);
                            if(jsb.getString("code").equals("200")){
                                String message = jsb.getString("data");

                                showCustomToast(message);

                            }else{
                                String message = jsb.getString("message");
                                showCustomToast(message);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Same sendSms call as yzmisokregist with type "1" added to both the signed strings and the
     * params. It serves every mode other than "1".
     */
    private void yzmisok(String trim) {  //找回密码
        String[] s = {"mobile="+mEt01.getText().toString().trim(),"code="+trim,"equipment_num="+MD5Utils.equipmentMum(this),"type="+"1"};
        String[] signResult = MD5Utils.getString(s);
        String timestamp = signResult[0];
        String sign = signResult[1];
        OkGo.<String> post(BaseConstant.getMainHost()+"index.php/api/Member/sendSms")
                .tag(this)
                .params("mobile",mEt01.getText().toString().trim())
                .params("code",trim )
                .params("type","1")
                .params("equipment_num",MD5Utils.equipmentMum(this))
                .params("timestamp",timestamp)
                .params("sign",sign)
                .execute(new StringCallback(){
                    @Override
                    public void onSuccess(Response<String> response) {

                        String result = response.body();
                        try {

                            JSONObject jsb = new JSONObject(result);
                            if(jsb.getString("code").equals("200")){
                               String message = jsb.getString("data");

                                showCustomToast(message);

                            }else{
                                String message = jsb.getString("message");
                                showCustomToast(message);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Asks createPicCaptcha for an image captcha. On 200 it stores data.picCaptchaUrl in
     * getphotourl, downloads that image and passes it to showDialog; otherwise it shows the
     * message. The answer typed in the dialog then drives the SMS request.
     */
    private void getPhotoYzm() {//获取验证码图片
        String[] s = {"mobile="+mEt01.getText().toString().trim(),"equipment_num="+MD5Utils.equipmentMum(this)};
        String[] signResult = MD5Utils.getString(s);
        String timestamp = signResult[0];
        String sign = signResult[1];
        OkGo.<String>post(BaseConstant.getMainHost()+"index.php/api/Member/createPicCaptcha")
                .tag(this)
                .params("mobile",mEt01.getText().toString().trim())
                .params("timestamp",timestamp)
                .params("equipment_num",MD5Utils.equipmentMum(this))
                .params("sign",sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            JSONObject jsb = new JSONObject(body);
                            String code = jsb.getString("code");
                            Log.e("response","" + response.body());
                            if(code.equals("200")){
                                String picurl = jsb.getJSONObject("data").getString("picCaptchaUrl");
                                getphotourl=picurl;
                               // 获取到验证码图片，弹窗输入验证码
                                String[] s = {""};
                                String[] signResult = MD5Utils.getString(s);
                                String timestamp = signResult[0];
                                String sign = signResult[1];
                                // Inside the StringCallback, this is the callback, so the callback
                                // object tags the image request.
                                OkGo.<Bitmap>post(getphotourl)
                                        .tag(this)
                                        .params("timestamp",timestamp)
                                        .params("sign",sign)
                                        .execute(new BitmapCallback() {
                                            @Override
                                            public void onSuccess(Response<Bitmap> response) {
                                                showDialog(response.body());
                                            }
                                        });

                            }else{
                                String message = jsb.getString("message");
                                showCustomToast(message);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Counts down 60 s in 1 s ticks on the code button; for example, 42500 ms left shows "42s后重发 "
     * because integer division drops the fraction. onFinish restores the label, the primary
     * background and mCodeStae, which re-enables the button.
     */
    public void DaoJishi() {
        mTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                mCodeTv.setText((millisUntilFinished / 1000) + "s后重发 ");
            }

            public void onFinish() {
                mCodeTv.setText("获取验证码");
                mCodeStae = true;
                mCodeTv.setBackground(BaseCommonUtils.setBackgroundShap(ForgotPasswordActivity.this, 5, R.color.colorPrimary, R.color.colorPrimary));

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from writing to the views of a destroyed activity. mTimer
        // is null if no code was ever requested.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Submits the form. Mode "1" posts nickname, username, phone, password, type "1" and the SMS
     * code to register, and any other mode posts phone, password, code and type "1" to changePwd.
     * A 200 reply shows a toast and finishes the screen; any other code shows the server message.
     */
    public void commit() {
        Map<String, Object> paramsMap = new HashMap<>();

        if("1".equals(mType)){//注册



                                   // Values are sent as typed, without trim, so a trailing space
                                   // in the phone field becomes part of both the sign and the
                                   // posted mobile.
                                   String[] s = {"nickname="+et_000.getText().toString(),"username="+et_00.getText().toString(),"mobile="+mEt01.getText().toString(),"equipment_num="+MD5Utils.equipmentMum(this),"password="+mEt03.getText().toString(),"type="+"1","code="+mEt02.getText().toString()};
                                   String[] signResult = MD5Utils.getString(s);
                                   String timestamp = signResult[0];
                                   String sign = signResult[1];
                                   OkGo.<String> post(BaseConstant.getMainHost()+"index.php/api/Member/register")
                                            .tag(this)
                                            .params("nickname",et_000.getText().toString())
                                            .params("username",et_00.getText().toString())
                                            .params("equipment_num",MD5Utils.equipmentMum(this))
                                            .params("mobile",mEt01.getText().toString())
                                            .params("password",mEt03.getText().toString())
                                   .params("type","1")
                                   .params("code",mEt02.getText().toString())
                                            .params("timestamp",timestamp)
                                            .params("sign",sign)
                                            .execute(new StringCallback(){
                                                @Override
                                                public void onSuccess(Response<String> response) {

                                                    String body = response.body();
                                                    try {
                                                        JSONObject jsb = new JSONObject(body);
                                                        if(jsb.getString("code").equals("200")){
                                                            showCustomToast("注册成功");
                                                            finish();
                                                        }else {
                                                            String message = jsb.getString("message");
                                                            showCustomToast(message);

                                                        }


                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            });


        }else {//找回密码
            // Modes "2" and "3" share this branch, so changing a known password goes through the
            // same SMS code flow as resetting a forgotten one.
            String[] s = {"mobile="+mEt01.getText().toString(),"password="+mEt03.getText().toString(),"equipment_num="+MD5Utils.equipmentMum(this),"code="+mEt02.getText().toString(),"type="+"1"};
            String[] signResult = MD5Utils.getString(s);
            String timestamp = signResult[0];
            String sign = signResult[1];
            OkGo.<String> post(BaseConstant.getMainHost()+"index.php/api/Member/changePwd")
                    .tag(this)
                    .params("mobile",mEt01.getText().toString())
                    .params("password",mEt03.getText().toString())
                    .params("equipment_num",MD5Utils.equipmentMum(this))
                    .params("code",mEt02.getText().toString())
                    .params("type","1")
                    .params("timestamp",timestamp)
                    .params("sign",sign)
                    .execute(new StringCallback(){
                        @Override
                        public void onSuccess(Response<String> response) {

                            String body = response.body();
                            try {
                                JSONObject jsb = new JSONObject(body);
                                if(jsb.getString("code").equals("200")){
                                    showCustomToast("修改成功");
                                    finish();
                                }else{
                                    String message = jsb.getString("message");
                                    showCustomToast(message);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        }

    }


    /**
     * Posts the phone field's text under the "email" key through HttpGetDataUtil, with this
     * activity as the result callback.
     */
    public void getCode() {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("email", mEt01.getText().toString());
        HttpGetDataUtil.postResult(this, "index.php/api/Member/sendEmail", paramsMap, this);
    }




    /**
     * Handles parsed results from HttpGetDataUtil. A UserInfoVO counts as a finished registration
     * and closes the screen; other types are ignored.
     */
    @Override
    public void success(BaseVO mBaseVO) {

        if(mBaseVO instanceof UserInfoVO){
            showCustomToast("注册成功");
            finish();
        }
    }

    /**
     * A code of "200" confirms the send. Any other code shows the failure toast, sets mCodeStae
     * back to true and restores the primary background so the code button works again. A body that
     * is not JSON, or a code that is not a string, is caught and only printed.
     */
    @Override
    public void success(String s) {


        try {

            JSONObject jsb=new JSONObject(s);
            // The cast throws ClassCastException if the reply holds code as a number; the catch
            // below absorbs it, so no toast appears.
            if("200".equals((String) jsb.get("code"))){
                showCustomToast("验证码发送成功，请查收");
            }else{
                showCustomToast("验证码发送失败，请从新发送");
                mCodeStae=true;
                mCodeTv.setBackground(BaseCommonUtils.setBackgroundShap(this,5,R.color.colorPrimary,R.color.colorPrimary));
            }


        }catch (Exception e){

            e.printStackTrace();

        }

    }


    @Override
    public void hasData(BaseVO mBaseVO) {

    }

    @Override
    public void noData(BaseVO mBaseVO) {

    }

    @Override
    public void noNet() {

    }

    private void loadDataForSpinnerB() {
    }
}
