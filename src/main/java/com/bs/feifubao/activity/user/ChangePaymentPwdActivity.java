/*
 * Changes the payment password: the current password and the new one typed twice, all masked by
 * PasswordSpotEdit, are checked on the device and then sent with the saved user's uid to
 * updatePayPassword through HttpGetDataUtil.get. A success reply shows the server's message and
 * closes the screen; a failure shows the message and keeps it open for another try.
 */
package com.bs.feifubao.activity.user;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.PaymentPwdChangeResultVO;
import com.bs.feifubao.view.PasswordSpotEdit;

import java.util.HashMap;

public class ChangePaymentPwdActivity extends BaseActivity implements View.OnClickListener {

    private EditText et__origin_pay_pwd;
    private EditText et_pay_pwd;
    private EditText et_re_pay_pwd;
    private TextView tv_set_pay_pwd;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_change_payment_pwd);
    }

    @Override
    public void noNet() {

    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("修改支付密码");

        et__origin_pay_pwd = findViewById(R.id.et__origin_pay_pwd);
        // PasswordSpotEdit changes only how the text is displayed; getText still returns the typed
        // characters used in the checks.
        et__origin_pay_pwd.setTransformationMethod(new PasswordSpotEdit());

        et_pay_pwd = findViewById(R.id.et_pay_pwd);
        et_pay_pwd.setTransformationMethod(new PasswordSpotEdit());

        et_re_pay_pwd = findViewById(R.id.et_re_pay_pwd);
        et_re_pay_pwd.setTransformationMethod(new PasswordSpotEdit());

        tv_set_pay_pwd = findViewById(R.id.tv_set_pay_pwd);
        tv_set_pay_pwd.setOnClickListener(this);
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {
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
        // Only tv_set_pay_pwd is given this listener, so it is the only case.
        switch (v.getId()) {

            case R.id.tv_set_pay_pwd:
                // Checks run in order and stop at the first failure: current password present and
                // 6 long, new password present and 6 long, repeat present and 6 long, then new
                // equals repeat. For example "123456" and "123465" both pass the length checks but
                // fail the match.
                String originPayPwd = et__origin_pay_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(originPayPwd)) {
                    mActivity.showCustomToast("请输入6位原始密码");
                    return;
                }
                if (originPayPwd.length() != 6) {
                    mActivity.showCustomToast("原始密码长度不正确");
                    return;
                }

                String payPwd = et_pay_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(payPwd)) {
                    mActivity.showCustomToast("请输入6位数字密码");
                    return;
                }
                if (payPwd.length() != 6) {
                    mActivity.showCustomToast("支付密码位数不正确");
                    return;
                }

                String rePayPwd = et_re_pay_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(rePayPwd)) {
                    mActivity.showCustomToast("请重复输入6位数字密码");
                    return;
                }
                if (rePayPwd.length() != 6) {
                    mActivity.showCustomToast("重复输入的支付密码位数不正确");
                    return;
                }
                if (!payPwd.equals(rePayPwd)) {
                    mActivity.showCustomToast("两次输入密码不一致");
                    return;
                }
                changePaymentPwd(originPayPwd, payPwd);
                break;
        }
    }

    /**
     * Builds the request from the saved user; when no user info is saved, uid keeps its initial
     * value and is sent like that.
     */
    private void changePaymentPwd(String originPayPwd, String payPwd) {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }

        // The server reads these three keys: old password, new password and the user's uid.
        HashMap<String, Object> map = new HashMap<>();
        map.put("oldPayPassword", originPayPwd);
        map.put("newPayPassword", payPwd);
        map.put("uid", uid);

        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO baseVO) {
                // Success shows the server's message and closes the screen.
                showCustomToast(baseVO.getMessage());
                finish();
            }

            @Override
            public void baseNoData(BaseVO baseVO) {
                // Failure keeps the screen open with its fields filled so the user can edit and
                // resend.
                showCustomToast(baseVO.getMessage());
            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void finishActivity(Activity activity, int i) {

            }

            @Override
            public void show() {

            }
        }, "index.php/api/Member/updatePayPassword", map, PaymentPwdChangeResultVO.class);
    }
}
