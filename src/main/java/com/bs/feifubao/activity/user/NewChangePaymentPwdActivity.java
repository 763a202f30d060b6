/*
 * Lets the signed-in user set a new payment password after confirming a text-message code sent to
 * their account phone. initView reads the user session and the code action type, and initData
 * shows the phone number, builds the countdown helper and asks the server whether to show a "no
 * code received" link. Requesting a code and submitting the new password share one HTTP listener,
 * which tells them apart by request code 1002 or 1001. A successful submit posts
 * RefreshPaymentPwdStateEvent and closes the screen.
 */
package com.bs.feifubao.activity.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.event.RefreshPaymentPwdStateEvent;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CodeTipsVO;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MessageButtonCode;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class NewChangePaymentPwdActivity extends BSBaseActivity implements View.OnClickListener {
    /**
     * Intent extra key carrying the action_type sent with the code request; a missing or empty
     * value falls back to "106".
     */
    public static String KEY_ACTION_CODE_TYPE = "key_action_code_type";
    private TextView tv_code, tv_next, tv_phone, mTvCodeReceiveTips;
    private EditText et_code, et_pwd, et_pwd2;
    private ImageView btn_code_clear, btn_pwd_clear, btn_pwd2_clear;
    private UserInfoVO userInfoVO;
    private MessageButtonCode buttonCode;
    private String mNoCodeReceivedTips;
    /**
     * Sent as action_type when requesting a code and handed to MessageButtonCode; initView
     * overwrites it from the intent before initData uses it.
     */
    private String mActionCodeType = "106";

    @Override
    protected int getContentView() {
        return R.layout.activity_change_pwd_new;
    }

    @Override
    protected boolean isApplyEventBus() {
        // Returns false because this screen only posts events and declares no subscriber methods.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                getNewCode();
                break;
            case R.id.tv_code_receive_tips:
                // Prefills a customer-service chat with the phone number currently shown and a
                // Chinese note saying the code is not arriving.
                String phone = tv_phone.getText().toString().trim();
                String message = "我的手机号码是" + phone + ",我收不到验证码。请帮我查询一下！";
                QuickMessageUtils.open24HourCustomerConversation(mActivity, message);
                break;
            case R.id.tv_next:
                toNext();
                break;
        }
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.layout_top)
                .statusBarDarkFont(true)
                .init();
        tv_code = (TextView) $(R.id.tv_code);
        tv_next = (TextView) $(R.id.tv_next);
        tv_phone = (TextView) $(R.id.tv_phone);
        et_code = (EditText) $(R.id.et_code);
        et_pwd = (EditText) $(R.id.et_pwd);
        et_pwd2 = (EditText) $(R.id.et_pwd2);
        btn_code_clear = (ImageView) $(R.id.btn_code_clear);
        btn_pwd_clear = (ImageView) $(R.id.btn_pwd_clear);
        btn_pwd2_clear = (ImageView) $(R.id.btn_pwd2_clear);
        mTvCodeReceiveTips = (TextView) $(R.id.tv_code_receive_tips);
        // Taken from the application-wide session; it may be null, which initData checks before
        // showing the phone.
        userInfoVO = AppApplication.getInstance().getUserInfoVO();

        // An empty extra is treated like a missing one, so both end with "106".
        if (!TextUtils.isEmpty(getIntent().getStringExtra(KEY_ACTION_CODE_TYPE))) {
            mActionCodeType = getIntent().getStringExtra(KEY_ACTION_CODE_TYPE);
        } else {
            mActionCodeType = "106";
        }
    }

    private void toNext() {
        // The password must have at least 6 characters after trimming; for example "12345" stops
        // here with a toast, and no request is sent.
        if (et_pwd.getText().toString().trim().length() < 6) {
            showCustomToast(getString(R.string.enter_6_digit_password_hint));
            return;
        }
        // The confirmation must equal the password text exactly; any difference shows a toast and
        // returns.
        if (!et_pwd2.getText().toString().equals(et_pwd.getText().toString())) {
            showCustomToast(getString(R.string.password_twice_is_inconsistent));
            return;
        }
        getNext();
    }

    @Override
    protected void initData() {
        titleTextView().setText(R.string.payment_password);
        if (userInfoVO != null) {
            tv_phone.setText(userInfoVO.getData().getUser_tel());
        }
        // The countdown helper is created with mActionCodeType, so the intent value must already
        // be read in initView; it is started only after the server accepts a code request.
        buttonCode = new MessageButtonCode(this, mActionCodeType, new MessageButtonCode.CountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_code.setEnabled(false);
                // Integer division shows whole seconds, so 59500 ms left is shown as 59.
                tv_code.setText("已发送("+(millisUntilFinished/1000)+")");
                tv_code.setBackgroundResource(R.drawable.bg_stroke_gray_corner_14);
                tv_code.setTextColor(getResources().getColor(R.color.gray_cccccc));
            }

            @Override
            public void onFinish() {
                // Restores the clickable, orange-outlined button so the user can ask for another
                // code.
                tv_code.setEnabled(true);
                tv_code.setText(getString(R.string.retrieve_verification_code));
                tv_code.setBackgroundResource(R.drawable.bg_stroke_orange_corner_14);
                tv_code.setTextColor(getResources().getColor(R.color.color_FF4725));
            }
        });
        // Runs without a progress dialog; its result only changes whether the tips link is shown.
        getNoCodeReceivedTips();
    }

    @Override
    protected void initListener() {
        // One watcher is shared by all three fields, so any edit re-evaluates whether Next can be
        // pressed.
        TextChange textChange = new TextChange();
        et_code.addTextChangedListener(textChange);
        et_pwd.addTextChangedListener(textChange);
        et_pwd2.addTextChangedListener(textChange);
        // tv_next is not registered here; initButton attaches this listener only once all three
        // fields have text.
        tv_code.setOnClickListener(this);
        mTvCodeReceiveTips.setOnClickListener(this);
        // Pairs each field with its clear icon, both for focus changes and for clearing the text.
        CommentUtils.setOnFocusChangeListener(et_code, btn_code_clear);
        CommentUtils.setOnFocusChangeListener(et_pwd, btn_pwd_clear);
        CommentUtils.setOnFocusChangeListener(et_pwd2, btn_pwd2_clear);
        CommentUtils.setClearBtnListener(et_code, btn_code_clear);
        CommentUtils.setClearBtnListener(et_pwd, btn_pwd_clear);
        CommentUtils.setClearBtnListener(et_pwd2, btn_pwd2_clear);
    }

    /**
     * @Description 获取验证码
     */
    private void getCode() {
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<>();
            params.put("mobile", tv_phone.getText().toString().trim());
            params.put("type", "4");
            FoodHttpDataUtils.newGet(this, "index.php/api/Member/sendSms", params, listener, 1002);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    //获取短信验证码
    private void getNewCode() {
        // Sends the shown phone number and mActionCodeType; the reply reaches listener under
        // request code 1002, which starts or cancels the countdown.
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<>();
            params.put("mobile", tv_phone.getText().toString().trim());
            params.put("action_type", mActionCodeType);
            CommonHttpUtils.newPost(this, "index.php/api/common/getUserSmsCode", params, listener, 1002);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    //获取收不到验证码时的提示
    private void getNoCodeReceivedTips() {
        // Uses request code -1 and its own listener, so its reply never reaches the shared
        // listener's switch, and errors are ignored.
        CommonHttpUtils.newPost(mActivity, "index.php/api/common/codeTips", new HashMap<>(), new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int requestCode, String response) {
                try {
                    CodeTipsVO vo = JsonUtil.fromJson(response, CodeTipsVO.class);
                    // Stops if parsing gave nothing or the view is gone, leaving the tips link in
                    // its layout state.
                    if (vo == null || vo.getData() == null || null == mTvCodeReceiveTips) {
                        return;
                    }
                    if (Constant.HTTP_CODE200.equals(vo.code) || Constant.HTTP_CODE201.equals(vo.code)) {
                        // Only login_status 1 with non-empty tips makes the link visible; any
                        // other status hides it, and INVISIBLE keeps its space in the layout.
                        if(1 == vo.getData().getLogin_status()){
                            mNoCodeReceivedTips = vo.getData().getLogin_tips();
                            if (TextUtils.isEmpty(mNoCodeReceivedTips)) {
                                return;
                            }
                            mTvCodeReceiveTips.setVisibility(View.VISIBLE);
                        }else {
                            mTvCodeReceiveTips.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int requestCode, int errorCode, String msg) {

            }
        }, -1);
    }

    /**
     * @Description 修改支付密码
     */
    private void getNext() {
        // Sends the session user id, the trimmed code and the trimmed new password; the reply is
        // handled under request code 1001.
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", AppApplication.getInstance().getUserId_2());
            params.put("code", et_code.getText().toString().trim());
            params.put("password", et_pwd.getText().toString().trim());
            FoodHttpDataUtils.newPost(this, "index.php/api/user/modifyPayPassword", params, listener, 1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Shared by the code request (1002) and the password change (1001). Every callback dismisses
     * the progress dialog first, so an early return after a null parse still leaves no spinner.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String response) {
            dismissProgressDialog();
            switch (requestCode) {
                case 1001://修改支付密码
                    try {
                        BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                        if (vo == null) return;
                        // HTTP_CODE200 or HTTP_CODE201 counts as success: other screens are told
                        // to refresh the payment-password state and this screen finishes.
                        // Otherwise the server's desc is toasted and the user can retry.
                        if (Constant.HTTP_CODE200.equals(vo.getCode()) || Constant.HTTP_CODE201.equals(vo.getCode())) {
                            EventBus.getDefault().post(new RefreshPaymentPwdStateEvent());
                            finish();
                        } else {
                            showCustomToast(vo.getDesc());
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1002:
                    try {
                        BaseVO vo = JsonUtil.fromJson(response, BaseVO.class);
                        if (vo == null) return;
                        // On success the resend countdown starts; on failure it is cancelled so
                        // the button stays usable. The server's desc is toasted in both cases.
                        if (Constant.HTTP_CODE200.equals(vo.getCode()) || Constant.HTTP_CODE201.equals(vo.getCode())) {
                            buttonCode.start(NewChangePaymentPwdActivity.this);
                        } else {
                            buttonCode.cancel();
                        }
                        showCustomToast(vo.getDesc());
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onError(int requestCode, int errorCode, String msg) {
            dismissProgressDialog();
            // Errors are toasted only when a message comes with them.
            if (!TextUtils.isEmpty(msg)) {
                showCustomToast(msg);
            }
        }
    };


    /**
     * Only afterTextChanged does anything; it runs after every edit to any of the three fields.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            initButton();
        }
    }

    private void initButton() {
        // Next is active only when code, password and confirmation each have at least one
        // character; otherwise its click listener is removed and the grey background shown, so
        // taps do nothing. Whitespace counts here, so a password of only spaces passes this check
        // but fails the trimmed length check in toNext.
        if (et_code.getText().toString().length() <= 0
                || et_pwd.getText().toString().length() <= 0
                || et_pwd2.getText().toString().length() <= 0) {
            tv_next.setOnClickListener(null);
            tv_next.setBackgroundResource(R.drawable.login_edit_label_bg4);
        } else {
            tv_next.setOnClickListener(this);
            tv_next.setBackgroundResource(R.drawable.login_edit_label_bg1);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before initData built the helper; otherwise
        // the countdown is cancelled along with the screen.
        if (buttonCode != null) {
            buttonCode.cancel();
        }
    }
}
