/*
 * Lets a signed-in user change their password by phone verification: the number is filled from the
 * cached user info and locked, a send button requests an SMS code and runs a countdown, and the
 * submit button posts number, code and new password to the changePwd endpoint. Each direct OkGo
 * request carries the same extra fields, plus a timestamp and sign that MD5Utils.getString derives
 * from a list of "key=value" strings. Shared state ties the steps together: mCodeStae gates the
 * send button, isRegist can block sending after the mobile check, and head prefixes the number for
 * that check. buttonCode is created in initView; getNewCode and onDestroy null-check it before
 * use.
 */
package com.bs.feifubao.activity.user;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.aries.ui.widget.action.sheet.UIActionSheetDialog;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityUpdatePasswordBinding;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostStringCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CodeTipsVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.ChannelUtil;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.MessageButtonCode;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamic.novate.util.NetworkUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

//修改密码
public class UpdatePasswordActivity extends NewBaseActivity<ActivityUpdatePasswordBinding> implements PostStringCallback {
    /**
     * Drives the resend countdown shown on codeTv. It is started only after a successful send
     * reply, and cancelled on a failed reply or on destroy.
     */
    private MessageButtonCode buttonCode;
    /**
     * Set false right after getNewCode is called. It returns to true when the countdown finishes,
     * when the send reply is null or not 200/201, on a request error, or when success() sees a
     * non-200 code.
     */
    private boolean mCodeStae = true;//验证码是否可以点击发送
    /**
     * Starts true, so a code can be sent with no prior check; only initPhone changes it, setting
     * false when the server reports the number as taken.
     */
    private boolean isRegist = true;
    /**
     * Digits without a plus sign; the watcher prepends them to the field text, and the area-code
     * dialog switches them between "86" and "63".
     */
    private String head = "63";    //手机号码归属
    /**
     * Built on the first tap and reused afterwards; onDestroy dismisses it and clears the
     * reference.
     */
    private UIActionSheetDialog mPhoneSectionDialog;  // 选择手机号码的区号弹框
    /**
     * Set only when the tips request returns login_status 1; if the value is empty, the tips link
     * is not shown.
     */
    private String mNoCodeReceivedTips;  // 收不到验证码的温馨提示

    /**
     * Sets up the bars and title, fills and locks the phone field, starts the tips request and
     * creates the countdown helper that the send flow relies on.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        // 设置状态栏字体颜色为深色
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(true).init();
        mBinding.layoutTitle.tvTitle.setText(R.string.change_password);
        mBinding.layoutTitle.ivBack.setOnClickListener( view -> onBackPressed());
        // Both levels are checked because the cached user info or its data may be absent; in that
        // case the field keeps its layout text.
        if (AppApplication.getInstance().getUserInfoVO() != null && AppApplication.getInstance().getUserInfoVO().getData() != null) {
            String phoneNum = AppApplication.getInstance().getUserInfoVO().getData().getUser_tel();
            mBinding.et01.setText("" + phoneNum);
        }
        // Places the cursor after the filled number.
        mBinding.et01.setSelection(mBinding.et01.getText().toString().length());
        mBinding.et01.setTextColor(this.getResources().getColor(R.color.C4));
        mBinding.et01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The prefix counts toward the length test, so with head "63" a 9-digit entry
                // gives 11 characters, e.g. "63" + "912345678"; with "86" a 9-digit entry also
                // reaches 11.
                String phone = head + editable.toString().trim();
                //判断是否注册，如果没注册不适用
                if (phone.length() == 11 && "1".equals(getIntent().getStringExtra("type"))) {
                    initPhone(phone);
                }

            }
        });
        // The number field can't be edited by hand.
        mBinding.et01.setEnabled(false);
        // Gives the submit button a background built by BaseCommonUtils in colorPrimary for both
        // colour arguments.
        mBinding.okTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 22, R.color.colorPrimary, R.color.colorPrimary));
        // Hides the registration row on this screen.
        mBinding.llRigist.setVisibility(View.GONE);
        // The username check runs only when et00 loses focus with some text in it; an empty field
        // sends no request.
        mBinding.et00.setOnFocusChangeListener((v, hasFocus) -> {
            //失去焦点
            if (!hasFocus) {
                if (!mBinding.et00.getText().toString().isEmpty()) {
                    checkUserName(mBinding.et00.getText().toString());
                }
            }
        });

        // Runs once per screen creation; its reply may reveal the tips link later.
        getNoCodeReceivedTips();

        // While ticking, the button is disabled and grey and shows whole seconds left: integer
        // division turns 45300 ms into "(45)".
        buttonCode = new MessageButtonCode(this, "103", new MessageButtonCode.CountDownTimerListener() {
            @Override
            public void onTick(long time) {
                mBinding.codeTv.setEnabled(false);
                mBinding.codeTv.setText("已发送" + "(" + time / 1000 +")");
                mBinding.codeTv.setBackgroundResource(R.drawable.bg_stroke_gray_corner_14);
                mBinding.codeTv.setTextColor(UpdatePasswordActivity.this.getResources().getColor(R.color.gray_cccccc));
            }

            @Override
            public void onFinish() {
                // The flag and the view's enabled state are both restored here, since the click
                // handler needs the view enabled and the flag true.
                mCodeStae = true;
                mBinding.codeTv.setEnabled(true);
                mBinding.codeTv.setText(getString(R.string.retrieve_verification_code));
                mBinding.codeTv.setBackgroundResource(R.drawable.bg_stroke_orange_corner_14);
                mBinding.codeTv.setTextColor(UpdatePasswordActivity.this.getResources().getColor(R.color.color_FF4725));
            }
        });

    }


    //验证用户名
    private void checkUserName(String str) {
        // The signing list holds the same username and equipment_num values that are posted.
        // Element 0 of the result is sent as timestamp and element 1 as sign.
        String[] filterKeys = {
                "username=" + str,
                "equipment_num=" + MD5Utils.equipmentMum(this)
        };
        //时间戳
        String[] signResult = MD5Utils.getString(filterKeys);
        String timeStamp = signResult[0];
        //加密字符串
        String signStr = signResult[1];
        // Tagged with the activity; the fixed build, version and ftype values and the channel are
        // added to every request of this kind. Only the success callback is handled.
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/checkUsername")
                .tag(this)
                .params("username", str)
                .params("timestamp", timeStamp)
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("sign", signStr)
                .params("device_name", Build.MODEL)
                .params("build", 197)
                .params("version", "4.0.22")
                .params("ftype", "android")
                .params("_fchannel", ChannelUtil.getChannel(this))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body());
                            // Only code "200" reads data.checkUsername; any value other than "0"
                            // shows the taken-name toast. Other codes show the server's message.
                            if (object.getString("code").equals("200")) {
                                String checkUsername = object.getJSONObject("data").getString("checkUsername");
                                if (!checkUsername.equals("0")) {
                                    showCustomToast("该用户名已被注册，请更换注册");
                                }
                            } else {
                                showCustomToast(object.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A malformed reply or missing key is only logged, so the user sees no
                            // feedback.
                            e.printStackTrace();
                        }
                    }
                });
    }

    //验证手机号
    private void initPhone(String s) {
        // Signs the full number including the country prefix, which is the same string posted as
        // mobile.
        String[] filterKeys = {
                "mobile=" + s,
                "equipment_num=" + MD5Utils.equipmentMum(this)
        };
        //时间戳
        String[] signResult = MD5Utils.getString(filterKeys);
        String timeStamp = signResult[0];
        //加密字符串
        String signStr = signResult[1];
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/checkMobile")
                .tag(this)
                .params("mobile", s)
                .params("timestamp", timeStamp)
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("sign", signStr)
                .params("device_name", Build.MODEL)
                .params("build", 197)
                .params("version", "4.0.22")
                .params("ftype", "android")
                .params("_fchannel", ChannelUtil.getChannel(this))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject object = new JSONObject(response.body());
                            if (object.getString("code").equals("200")) {
                                String checkMobile = object.getJSONObject("data").getString("checkMobile");
                                // "0" means the number is free and keeps sending allowed. Any
                                // other value sets isRegist false, so the send button refuses
                                // until a later check returns "0".
                                if (checkMobile.equals("0")) {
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


    @Override
    public void initEvent() {
        // The base setup runs before this screen's listeners are attached.
        super.initEvent();

        // Checks run in order: phone, code, new password. The first empty field gets a toast and
        // stops the click, so commit runs only when all three have text; et00 is not required.
        mBinding.okTv.setOnClickListener( view -> {
            if (TextUtils.isEmpty(mBinding.et01.getText().toString())) {
                showCustomToast(getString(R.string.enter_phone_number));
                return;
            }
            if (TextUtils.isEmpty(mBinding.et02.getText().toString())) {
                showCustomToast(getString(R.string.enter_verification_code));
                return;
            }
            if (TextUtils.isEmpty(mBinding.et03.getText().toString())) {
                showCustomToast(getString(R.string.input_password));
                return;
            }
            commit();
        });

        mBinding.codeTv.setOnClickListener( view -> {
            // Checks run in order: gate flag, network, non-empty phone, isRegist. Only when all
            // pass does the code request go out and the gate close.
            if (!mCodeStae) return;
            if (!NetworkUtil.isNetworkAvailable(this)) {
                showCustomToast(getString(R.string.check_network_status));
                return;
            }

            if (TextUtils.isEmpty(mBinding.et01.getText().toString().trim())) {
                showCustomToast(getString(R.string.enter_phone_number));
                return;
            }
            if(!isRegist){
                showCustomToast(getString(R.string.change_phone_the_registration));
                return;
            }
            getNewCode();
            // The gate closes after getNewCode has queued the request; the callbacks of that
            // request reopen it if sending fails.
            mCodeStae = false;
        });

        // 选择区号
        mBinding.tvPhoneSection.setOnClickListener( view -> {
            if(mPhoneSectionDialog == null){
                // List positions map to the switch below: 0 is "+86" and 1 is "+63".
                String[] sex = {"+86", "+63"};
                mPhoneSectionDialog = new UIActionSheetDialog.ListIOSBuilder(this)
                        .setTitle(getString(R.string.select_country_code))
                        .addItems(sex)
                        .setCancel(getString(R.string.cancel))
                        .setOnItemClickListener((dialog, view1, position) -> {
                            switch (position) {
                                case 0: // 中国
                                    head = "86";
                                    mBinding.tvPhoneSection.setText("+86");
                                    // Sets the character limit for the chosen code: 11 for +86 and
                                    // 10 for +63.
                                    mBinding.et01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                                    break;
                                case 1: // 菲律宾
                                    head = "63";
                                    mBinding.tvPhoneSection.setText("+63");
                                    mBinding.et01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                                    break;
                            }
                            // A new InputFilter limits only later edits, not text already there.
                            // When the field is editable, clearing it drops a number typed for the
                            // other code. The watcher then sees just the 2-character prefix and
                            // skips the check.
                            if (mBinding.et01.isEnabled()) {
                                mBinding.et01.setText("");
                            }
                        }).create();
            }
            // Shows the cached sheet on every tap.
            mPhoneSectionDialog.show();
        });

        // 编辑框输入检测
        CommentUtils.setOnFocusChangeListener(mBinding.et00,mBinding.btnEt00Clear);
        CommentUtils.setOnFocusChangeListener(mBinding.et02,mBinding.btnEt02Clear);
        CommentUtils.setOnFocusChangeListener(mBinding.et03,mBinding.btnEt03Clear);
        CommentUtils.setClearBtnListener(mBinding.et00,mBinding.btnEt00Clear);
        CommentUtils.setClearBtnListener(mBinding.et02,mBinding.btnEt02Clear);
        CommentUtils.setClearBtnListener(mBinding.et03,mBinding.btnEt03Clear);

    }


    //验证是否成功
    private void checkCode(String code) {
        // Signs the trimmed number, the code, equipment_num and type "1", then posts the same
        // values to the sendSms endpoint. On "200" the data string becomes the toast; otherwise
        // the message field does.
        String[] filterKeys = {
                "mobile=" + mBinding.et01.getText().toString().trim(),
                "code=" + code,
                "equipment_num=" + MD5Utils.equipmentMum(this),
                "type=" + "1"

        };
        //时间戳
        String[] signResult = MD5Utils.getString(filterKeys);
        String timeStamp = signResult[0];
        //加密字符串
        String signStr = signResult[1];
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/sendSms")
                .tag(this)
                .params("mobile", mBinding.et01.getText().toString().trim())
                .params("code", code)
                .params("type", "1")
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("timestamp", timeStamp)
                .params("sign", signStr)
                .params("device_name", Build.MODEL)
                .params("build", 197)
                .params("version", "4.0.22")
                .params("ftype", "android")
                .params("_fchannel", ChannelUtil.getChannel(this))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        try {
                            JSONObject object = new JSONObject(data);
                            if (object.getString("code").equals("200")) {
                                String data1 = object.getString("data");
                                showCustomToast(data1);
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

    // 获取收不到验证码的温馨提示信息
    private void getNoCodeReceivedTips(){
        // The request sends no extra parameters of its own.
        HashMap<String, Object> map = new HashMap<>();
        CommonHttpUtils.newPost(mContext, "index.php/api/common/codeTips", map, new HttpRequestListener<String>(){
            @Override
            public void onSuccess(int id, String response) {
                try {
                    CodeTipsVO vo = JsonUtil.fromJson(response,CodeTipsVO.class);
                    // A reply that fails to parse, or has no data, stops here and leaves the tips
                    // link as laid out.
                    if (vo == null || vo.getData() == null) return;
                    // Both 200 and 201 count as success; any other code changes nothing on screen.
                    if (Constant.HTTP_CODE200.equals(vo.code) || Constant.HTTP_CODE201.equals(vo.code)) {
                        // Status 1 with non-empty tips shows the link. Any other status makes it
                        // INVISIBLE, which keeps its space in the layout.
                        if(1 == vo.getData().getLogin_status()){
                            mNoCodeReceivedTips = vo.getData().getLogin_tips();
                            if(TextUtils.isEmpty(mNoCodeReceivedTips)){
                                return;
                            }
                            mBinding.tvCodeReceiveTips.setVisibility(View.VISIBLE);
                            mBinding.tvCodeReceiveTips.setOnClickListener(view -> {
                                // The text is built on each click, so it contains whatever number
                                // the field holds at that moment.
                                String message = "我的手机号码是" + mBinding.et01.getText().toString().trim() + ","
                                        + "我收不到验证码。请帮我查询一下！";
                                QuickMessageUtils.open24HourCustomerConversation(UpdatePasswordActivity.this, message);
                            });
                        }else{
                            mBinding.tvCodeReceiveTips.setVisibility(View.INVISIBLE);
                        }
                    }
                }catch (JsonSyntaxException e){
                    e.printStackTrace();
                }
            }

            // Errors are ignored, so the tips link stays hidden.
            @Override
            public void onError(int id, int code, String msg) {

            }

        }, -1);
    }


    //获取新验证码
    private void getNewCode() {
        // Repeats the network test; if the network is down, it only shows a toast and sends
        // nothing.
        if (NetworkUtil.isNetworkAvailable(this)) {
            showProgressDialog();
            HashMap<String, Object>map = new HashMap<>();
            // Posts the field text without the country prefix; action_type "103" matches the value
            // given to MessageButtonCode.
            map.put("mobile", mBinding.et01.getText().toString().trim());
            map.put("action_type", "103");
            CommonHttpUtils.newPost(this, "index.php/api/common/getUserSmsCode", map, new HttpRequestListener<String>() {

                @Override
                public void onSuccess(int id, String response) {
                    // The progress dialog is closed first on every reply path.
                    dismissProgressDialog();
                    BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                    // An unparseable reply reopens the gate without a toast or a countdown.
                    if (vo == null) {
                        mCodeStae = true;
                        return;
                    }
                    // On 200 or 201 the countdown starts; otherwise any running countdown is
                    // cancelled and the gate reopens. Either way the desc text is shown.
                    if (Constant.HTTP_CODE200.equals(vo.getCode()) || Constant.HTTP_CODE201.equals(vo.getCode())) {
                        if (buttonCode != null) {
                            buttonCode.start(mContext);
                        }
                    } else {
                        if (buttonCode != null) {
                            buttonCode.cancel();
                        }
                        mCodeStae = true;
                    }
                    showCustomToast(vo.getDesc());

                }

                @Override
                public void onError(int id, int code, String msg) {
                    // On a request error no countdown starts; the error text is shown and the send
                    // button works again.
                    dismissProgressDialog();
                    showCustomToast(msg);
                    mCodeStae = true;
                }
            }, 1002);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }


    //倒计时
    public void countDown() {

        // 1.验证码倒计时60秒，1秒触发一次；
        new CountDownTimer(60000, 1000) {
            //触发函数
            public void onTick(long millisUntilFinished) {
                mBinding.codeTv.setText(millisUntilFinished / 1000 + "s后重发 ");
            }

            //完成函数
            public void onFinish() {
                mBinding.codeTv.setText("获取验证码");
                // 2.倒计时结束，恢复验证码点击触发以及按钮样式；
                mCodeStae = true;
                // Restores a colorPrimary background built by BaseCommonUtils.
                mBinding.codeTv.setBackground(BaseCommonUtils.setBackgroundShap(UpdatePasswordActivity.this, 5, R.color.colorPrimary, R.color.colorPrimary));
            }
        }.start();

    }

    /* 更新密码 */
    public void commit() {
            // Uses the raw field text, not trimmed as in checkCode, for mobile, password and code;
            // the posted params repeat the same untrimmed values, so the signed and sent strings
            // match.
            String[] filterKeys = {
                    "mobile=" + mBinding.et01.getText().toString(),
                    "password=" + mBinding.et03.getText().toString(),
                    "equipment_num=" + MD5Utils.equipmentMum(this),
                     "code=" + mBinding.et02.getText().toString(),
                    "type=" + "1"
            };
            //时间戳
            String[] signResult = MD5Utils.getString(filterKeys);
            String timeStamp = signResult[0];
            //加密字符串
            String signStr = signResult[1];
            // The dialog shown here is closed in both onSuccess and onError.
            showProgressDialog();
            OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/changePwd")
                    .tag(this)
                    .params("mobile", mBinding.et01.getText().toString())
                    .params("password", mBinding.et03.getText().toString())
                    .params("equipment_num", MD5Utils.equipmentMum(this))
                    .params("code", mBinding.et02.getText().toString())
                    .params("type", "1")
                    .params("timestamp", timeStamp)
                    .params("sign", signStr)
                    .params("device_name", Build.MODEL)
                    .params("build", 197)
                    .params("version", "4.0.22")
                    .params("ftype", "android")
                    .params("_fchannel", ChannelUtil.getChannel(this))
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            dismissProgressDialog();
                            String data = response.body();
                            try {
                                JSONObject object = new JSONObject(data);
                                // On "200" the screen closes after the toast. Other codes show the
                                // server message and keep the form. A JSON error is only logged,
                                // with the dialog already closed.
                                if (object.getString("code").equals("200")) {
                                    showCustomToast("修改成功");
                                    finish();

                                } else {
                                    String message = object.getString("message");
                                    showCustomToast(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onError(Response<String> response) {
                            // A transport failure shows a generic retry toast, and the form stays
                            // as filled.
                            super.onError(response);
                            dismissProgressDialog();
                            ToastUtils.show("操作失败，请稍后重试");
                        }
                    });



    }

    @Override
    public void success(String response) {
        // Handles a reply to a send-code request. The cast needs "code" to be a JSON string; a
        // numeric code throws ClassCastException, which the catch below logs, so neither toast
        // appears. A non-200 string code reopens the gate.
        try {
            JSONObject object = new JSONObject(response);
            String code = (String) object.get("code");
            if ("200".equals(code)) {
                showCustomToast("验证码发送成功，请查收");
            } else {
                showCustomToast("验证码发送失败，请从新发送");
                mCodeStae = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        // Runs the base teardown before releasing this screen's timer and dialog.
        super.onDestroy();
        // The wait's end time is stored, so a screen opened again resumes it.
        if (buttonCode != null) {
            buttonCode.cancel();
        }
        if(mPhoneSectionDialog != null){
            // Closes the sheet if it is still open; clearing the field drops the last reference to
            // it.
            mPhoneSectionDialog.dismiss();
            mPhoneSectionDialog = null;
        }
    }
}
