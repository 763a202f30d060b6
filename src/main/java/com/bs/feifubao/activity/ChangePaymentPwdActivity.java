/*
 * Lets a signed-in user change the payment password. The click handler checks the current
 * password, the new one and its repeat. changePaymentPwd then sends the old and new values with
 * the stored uid to updatePayPassword through HttpGetDataUtil. On baseHasData it shows the server
 * message and closes the screen; on baseNoData it shows the message and keeps the fields for
 * another try.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.PaymentPwdChangeResultVO;
import com.bs.feifubao.view.PasswordSpotEdit;
import com.bs.feifubao.base.BaseActivity;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;

import java.util.HashMap;

/**
 * 修改支付密码
 */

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
    public void initView() {
        mBaseTitleTv.setText("修改支付密码");
        et__origin_pay_pwd = (EditText) findViewById(R.id.et__origin_pay_pwd);
        et__origin_pay_pwd.setTransformationMethod(new PasswordSpotEdit());
        et_pay_pwd = (EditText) findViewById(R.id.et_pay_pwd);
        et_pay_pwd.setTransformationMethod(new PasswordSpotEdit());
        et_re_pay_pwd = (EditText) findViewById(R.id.et_re_pay_pwd);
        et_re_pay_pwd.setTransformationMethod(new PasswordSpotEdit());
        tv_set_pay_pwd = (TextView) findViewById(R.id.tv_set_pay_pwd);
        // The button's listener is attached here, which is why bindViewsListener is empty.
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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_set_pay_pwd:
                // Checks stop at the first failure, in this order: current, new, repeat, then
                // whether new equals repeat. Each must be non-empty and exactly six characters
                // after trimming; only length is tested. For example, new 123456 with repeat
                // 123465 passes every length check and fails only at the equality step.
                String originPwd = et__origin_pay_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(originPwd)) {
                    mActivity.showCustomToast("请输入6位原始密码");
                    return;
                }
                if (originPwd.length() != 6) {
                    mActivity.showCustomToast("原始密码长度不正确");
                    return;
                }

                final String newPwd = et_pay_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(newPwd)) {
                    mActivity.showCustomToast("请输入6位数字密码");
                    return;
                }
                if (newPwd.length() != 6) {
                    mActivity.showCustomToast("支付密码位数不正确");
                    return;
                }

                String rePwd = et_re_pay_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(rePwd)) {
                    mActivity.showCustomToast("请重复输入6位数字密码");
                    return;
                }
                if (rePwd.length() != 6) {
                    mActivity.showCustomToast("重复输入的支付密码位数不正确");
                    return;
                }

                // Compares the trimmed strings, so spaces around either value do not cause a
                // mismatch.
                if (!newPwd.equals(rePwd)) {
                    mActivity.showCustomToast("两次输入密码不一致");
                    return;
                }
                changePaymentPwd(originPwd,newPwd);

                break;
        }
    }

    // 修改支付密码
    private void changePaymentPwd(String originPwd,String newPwd) {
        // Empty when no user is stored, and the request is still sent with that empty uid.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        // 原始支付密码
        map.put("oldPayPassword",originPwd);
        // 新的支付密码
        map.put("newPayPassword",newPwd);
        map.put("uid",uid);
        // PaymentPwdChangeResultVO is passed as the result type. Only baseNoData and baseHasData
        // do anything here; finishActivity, baseNoNet and show are empty.
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseNoData(BaseVO baseVO) {
                showCustomToast(baseVO.getMessage());
            }

            @Override
            public void finishActivity(Activity activity, int requestCode) {

            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                showCustomToast(baseVO.getMessage());
                // Runs after the toast, so the message is requested while the screen is still
                // open.
                finish();
            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void show() {

            }
        }, "index.php/api/Member/updatePayPassword", map, PaymentPwdChangeResultVO.class);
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
}
