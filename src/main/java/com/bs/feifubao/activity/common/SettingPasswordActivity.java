/*
 * Collects a new password twice and, when the launch type is "1", registers it with the mobile
 * number and SMS code passed in by the Intent, then logs in with the same credentials.
 * startActivity packs four extras, and beforeInitView reads them back into fields. initEvent sets
 * up the two fields so the confirm button is disabled whenever either is empty, and the confirm
 * click checks that the two match before calling registerStepTwo. A successful registration chains
 * into login. Its result either opens PersonalActivity for profile completion, or saves the user,
 * broadcasts login events and leaves this screen.
 */
package com.bs.feifubao.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.user.PersonalActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivitySettingPasswordBinding;
import com.bs.feifubao.event.LoginChangeByH5Event;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.StartServiceEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.ToastUtils;
import com.fm.openinstall.OpenInstall;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/***
 *
 * 设置密码
 *
 * **/
public class SettingPasswordActivity extends NewBaseActivity<ActivitySettingPasswordBinding> {
    /**
     * Flow selector read from the "type" extra. On confirm only "1" sends a request, and login
     * also uses it to choose between opening MainActivity and posting "close_login".
     */
    private String type = "1"; //1.注册
    private String mobile_head="";
    private String mobile="";//手机号码
    /**
     * Verification code from the previous screen, sent as "code" in registerStepTwo; it is never
     * entered on this page.
     */
    private String smsCode="";

    /** 进入设置密码页面
     * @param context
     */
    public static void startActivity(Context context, String type, String mobile_head,String mobile,String smsCode) {
        // These extra keys must match the ones beforeInitView reads, or the fields fall back to
        // defaults or null.
        Intent intent = new Intent(context,SettingPasswordActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("mobile_head",mobile_head);
        intent.putExtra("mobile",mobile);
        intent.putExtra("smsCode",smsCode);
        context.startActivity(intent);
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void beforeInitView() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarColor(R.color.day_backgroup_color).statusBarDarkFont(true).init();
        Bundle bundle = getIntent().getExtras();
        // With no extras at all the field defaults stay. When extras exist but a key is missing,
        // getString returns null and overwrites that default.
        if (bundle != null) {
            type=bundle.getString("type");
            mobile_head=bundle.getString("mobile_head");
            mobile=bundle.getString("mobile");
            smsCode=bundle.getString("smsCode");
        }

    }


    @Override
    public void initView(Bundle savedInstanceState) {



    }
    @Override
    public void initEvent() {
        super.initEvent();

        // Each password field is paired with its own clear button: et03 with btnPasswordClear and
        // et04 with btnPassword2Clear.
        CommentUtils.setOnFocusChangeListener(mBinding.et03,mBinding.btnPasswordClear);
        CommentUtils.setOnFocusChangeListener(mBinding.et04,mBinding.btnPassword2Clear);

        CommentUtils.setClearBtnListener(mBinding.et03,mBinding.btnPasswordClear);
        CommentUtils.setClearBtnListener(mBinding.et04,mBinding.btnPassword2Clear);

        mBinding.et03.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Content is shown at size 20 while the field holds text and drops back to 16 when
                // it is emptied.
                if( mBinding.et03.getText().toString().length()>0){
                    mBinding.et03.setTextSize(20);
                }else{
                    mBinding.et03.setTextSize(16);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button follows only this field's content, while the confirm state
                // depends on both fields. For example, et03 = "abc" with et04 empty leaves the
                // button at 0.5 alpha and disabled.
                if(s.toString().length()>0){
                    mBinding.btnPasswordClear.setVisibility(View.VISIBLE);
                    if(TextUtils.isEmpty(mBinding.et03.getText().toString())||TextUtils.isEmpty(mBinding.et04.getText().toString())){
                        mBinding.okTv.setAlpha(0.5f);
                        mBinding.okTv.setEnabled(false);

                    }else{
                        mBinding.okTv.setAlpha(1.0f);
                        mBinding.okTv.setEnabled(true);

                    }
                }else{
                    mBinding.btnPasswordClear.setVisibility(View.GONE);
                    mBinding.okTv.setAlpha(0.5f);
                    mBinding.okTv.setEnabled(false);

                }
            }
        });

        mBinding.et04.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if( mBinding.et04.getText().toString().length()>0){
                    mBinding.et04.setTextSize(20);
                }else{
                    mBinding.et04.setTextSize(16);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the et03 watcher, so typing in either field re-evaluates the confirm
                // button against both.
                if(s.toString().length()>0){
                    mBinding.btnPassword2Clear.setVisibility(View.VISIBLE);
                    if(TextUtils.isEmpty(mBinding.et03.getText().toString())||TextUtils.isEmpty(mBinding.et04.getText().toString())){
                        mBinding.okTv.setAlpha(0.5f);
                        mBinding.okTv.setEnabled(false);

                    }else{
                        mBinding.okTv.setAlpha(1.0f);
                        mBinding.okTv.setEnabled(true);

                    }
                }else{
                    mBinding.btnPassword2Clear.setVisibility(View.GONE);
                    mBinding.okTv.setAlpha(0.5f);
                    mBinding.okTv.setEnabled(false);

                }
            }
        });

        mBinding.btnPasswordShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The caret position is saved because swapping the transformation method can move
                // the cursor; restoring it keeps the caret where the user left it.
                int index = mBinding.et03.getSelectionEnd();
                if (isChecked) {
                    // Checked shows the password as plain text, and unchecked masks it again.
                    mBinding.et03.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.et03.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mBinding.et03.setSelection(index);
                mBinding.et03.requestFocus();
            }
        });

        mBinding.btnPassword2Show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int index = mBinding.et04.getSelectionEnd();
                if (isChecked) {
                    mBinding.et04.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.et04.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mBinding.et04.setSelection(index);
                mBinding.et04.requestFocus();
            }
        });





        // The checks run in order: first field empty, second field empty, then mismatch. Each
        // failure shows a toast and returns before any request.
        mBinding.okTv.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (TextUtils.isEmpty(mBinding.et03.getText().toString())) {
                    ToastUtils.show(getString(R.string.input_password));
                    return;
                }
                if (TextUtils.isEmpty(mBinding.et04.getText().toString())) {
                    ToastUtils.show(getString(R.string.input_password));
                    return;
                }
                // Comparison is on the raw text, but the request sends a trimmed password. So "abc
                // " in both fields passes here and is sent as "abc".
                if (!mBinding.et03.getText().toString().equals(mBinding.et04.getText().toString())) {
                    ToastUtils.show("两次密码不同，请重新输入");
                    return;
                }

                // Both clear buttons are hidden once validation passes, whatever the type.
                mBinding.btnPasswordClear.setVisibility(View.GONE);
                    mBinding.btnPassword2Clear.setVisibility(View.GONE);
                // Only type "1" leads to a network request from this button.
                if("1".equals(type)){

                    registerStepTwo();


                }else if("3".equals(type)){


                }


            }
        });

        mBinding.loginCancel.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                SettingPasswordActivity.this.finish();
            }
        });






    }







    //注册第二步
    public void registerStepTwo(){
        // mobile_head is not sent. The body carries only mobile, the trimmed first password and
        // the SMS code.
        Map<String,Object> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("password",mBinding.et03.getText().toString().trim());
        map.put("code",smsCode);

        NewHttpUtils.post(this, "api/Member/registerStepTwo", map, UserInfoVO.class, new Callback<UserInfoVO>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(UserInfoVO userInfoVO) {
                // On success the install SDK is told of a registration, "close_login" is posted
                // for listening screens, and a new progress dialog is shown before login runs with
                // the same mobile and password.
                dismissProgressDialog();
                ToastUtils.show("注册成功");
                OpenInstall.reportRegister();
                EventBus.getDefault().post(new EventBusModel("close_login"));
                showProgressDialog();
                login();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });




    }


    @Subscribe
    public void handleEventBus(EventBusModel event) {
        // Only "newman_regist_msg" is matched. Its locals type and mobile_head shadow the fields
        // of the same names, so the fields keep their Intent values.
        switch (event.getCode()) {


            case "newman_regist_msg":
                String type= (String) event.getObject();
                String mobile_head= (String) event.getSecondObject();
                String content= (String) event.getThirdObject();
                break;
        }
    }
    /**
     * The mobile number is sent as the username, and the password field is sent trimmed, as in
     * registration. finish() runs after every successful response, even when getData() is null.
     */
    private void login( ) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("username", mobile);
        map.put("password", mBinding.et03.getText().toString().trim());
        showProgressDialog();
        NewHttpUtils.post(mContext, "index.php/api/Member/login", map, UserInfoVO.class, new Callback<UserInfoVO>() {

            @Override
            public void onSuccess(UserInfoVO vo) {
                dismissProgressDialog();
                ToastUtils.show( "注册成功");
                // When need_edit is "1", the whole response goes to PersonalActivity with
                // mLoginType 1 and nothing is saved here. Otherwise the user is saved and the
                // login-change, service-start and H5 login events are posted.
                if (vo.getData() != null) {
                    if (vo.getData().getNeed_edit().equals("1")) {
                        //需要完善资料时跳转个人信息页
                        Bundle b = new Bundle();
                        b.putSerializable("data", vo);
                        b.putInt("mLoginType",1);
                        Intent intent =new Intent(mContext , PersonalActivity.class);
                        intent.putExtras(b);
                        startActivity(intent);

                    } else {
                        AppApplication.getInstance().saveUserInfoVO(vo);

                        EventBus.getDefault().post(new LoginChangeEvent());
                        EventBus.getDefault().post(new StartServiceEvent());
                        EventBus.getDefault().post(new LoginChangeByH5Event(""));
                        // Type "1" opens MainActivity. Any other type posts "close_login" instead
                        // of navigating.
                        if("1".equals(type)){
                            //注册需要跳转到首页
                            Intent intent = new Intent(mContext, MainActivity.class);
                            startActivity(intent);

                        }else{
                            EventBus.getDefault().post(new EventBusModel("close_login"));

                        }
                    }
                }

                finish();
            }

            @Override
            public void onError(String msg) {
                // On failure finish() is not called, so the user stays on this screen even though
                // registration already succeeded.
                dismissProgressDialog();
                ToastUtils.show(msg);
            }

        });
    }




}
