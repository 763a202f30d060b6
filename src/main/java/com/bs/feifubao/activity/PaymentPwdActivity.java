/*
 * Lets the user set a six-character payment password by typing it twice into masked fields.
 * Tapping the set button checks both entries, then posts the password with the user's uid. On
 * success it shows the server's message, posts a refresh_payment_pwd_state event and closes. Every
 * exit, whether or not a password was set, posts a cancel_pinger_print event from onDestroy.
 */
package com.bs.feifubao.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.PaymentPwdSetResultVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.PasswordSpotEdit;
import com.bs.feifubao.base.BaseActivity;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PaymentPwdActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_set_pay_pwd;
    private EditText et_pay_pwd;
    private EditText et_re_pay_pwd;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_payment_pwd);
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("支付密码设置");
        et_pay_pwd = (EditText) findViewById(R.id.et_pay_pwd);
        et_pay_pwd.setTransformationMethod(new PasswordSpotEdit()); // 密码圆点
        et_re_pay_pwd = (EditText) findViewById(R.id.et_re_pay_pwd);
        et_re_pay_pwd.setTransformationMethod(new PasswordSpotEdit());
        tv_set_pay_pwd = (TextView) findViewById(R.id.tv_set_pay_pwd);
        tv_set_pay_pwd.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Nothing is fetched when the screen opens; it only switches from the loading state to the
        // content view.
        showView();
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_set_pay_pwd:
                // The checks run in a fixed order and the first failure shows its own toast and
                // returns: first entry empty, first entry length, second entry empty, second entry
                // length, then mismatch. Length is counted after trimming, so "12345 " counts as
                // five characters and is rejected. Length is the only form check, so any six
                // characters pass.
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

                // The double-click guard comes after validation, so rapid taps still show the
                // validation toasts; only the request itself is held back.
                if (ButtonUtils.isFastDoubleClick(R.id.tv_set_pay_pwd)) return;
                settingPaymentPwd(payPwd);

                break;
        }
    }

    private void settingPaymentPwd(String payPwd) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("payPassword", payPwd);
        // Expects the logged-in user's info to be loaded, since the uid is read through it with no
        // null check.
        hashMap.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        HttpGetDataUtil.post(mActivity, "index.php/api/Member/setPayPassword", hashMap, PaymentPwdSetResultVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                // The cast holds because PaymentPwdSetResultVO.class is passed as the response
                // type above.
                PaymentPwdSetResultVO resultVO = (PaymentPwdSetResultVO) baseVO;
                String data = resultVO.getData();
                showCustomToast(data);
                // The event is posted before finish() so that screens listening for it refresh the
                // password state while this one closes.
                EventBus.getDefault().post(new EventBusModel("refresh_payment_pwd_state"));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy() on every exit, including the back button and the finish
        // after success.
        EventBus.getDefault().post(new EventBusModel("cancel_pinger_print"));
        super.onDestroy();
    }
}
