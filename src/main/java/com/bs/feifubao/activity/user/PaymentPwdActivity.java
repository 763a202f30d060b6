/*
 * A screen where the user types a payment password twice. When the set button is tapped, the two
 * inputs are checked in order, and a matching six-character value is posted to the server with the
 * current user's uid. On success the server's message is shown, RefreshPaymentPwdStateEvent is
 * posted so other screens can update, and the activity closes. Every destroy posts a
 * "cancel_pinger_print" event, whether or not a password was set.
 */
package com.bs.feifubao.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.event.RefreshPaymentPwdStateEvent;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.PaymentPwdSetResultVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.PasswordSpotEdit;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: 支付密码设置
 */
public class PaymentPwdActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Filled in initView; onClick reads them, so it depends on initView having run.
     */
    private EditText et_pay_pwd, et_re_pay_pwd;
    private TextView tv_set_pay_pwd;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_payment_pwd);

    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void initView() {

        mBaseTitleTv.setText("支付密码设置");

        et_pay_pwd = findViewById(R.id.et_pay_pwd);
        // A transformation method changes only how the typed characters are displayed; getText
        // still returns what the user typed.
        et_pay_pwd.setTransformationMethod(new PasswordSpotEdit());

        et_re_pay_pwd = findViewById(R.id.et_re_pay_pwd);
        et_re_pay_pwd.setTransformationMethod(new PasswordSpotEdit());

        tv_set_pay_pwd = findViewById(R.id.tv_set_pay_pwd);
        tv_set_pay_pwd.setOnClickListener(this);
    }

    @Override
    public void getData() {
        showView();
    }

    @Override
    public void noNet() {

    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_set_pay_pwd) {//设置支付密码
            // The input is trimmed before the checks, so " 123456 " is treated as "123456".
            String pay_pwd = et_pay_pwd.getText().toString().trim();
            if (TextUtils.isEmpty(pay_pwd)) {
                mActivity.showCustomToast("请输入6位数字密码");
                return;
            }

            // Only the length is checked here; this method places no limit on which characters are
            // used.
            if(pay_pwd.length()!=6){
                mActivity.showCustomToast("支付密码位数不正确");
                return;
            }

            String re_pay_pwd = et_re_pay_pwd.getText().toString().trim();
            if (TextUtils.isEmpty(re_pay_pwd)) {
                mActivity.showCustomToast("请重复输入6位数字密码");
                return;
            }

            if(re_pay_pwd.length()!=6){
                mActivity.showCustomToast("重复输入的支付密码位数不正确");
                return;
            }

            // Compared only after both inputs have passed the length checks, so this message
            // appears only for two six-character values that differ.
            if(!pay_pwd.equals(re_pay_pwd)){
                mActivity.showCustomToast("两次输入密码不一致");
                return;
            }

            // When ButtonUtils.isFastDoubleClick returns true, the branch is empty and no request
            // is sent.
            if (ButtonUtils.isFastDoubleClick(R.id.tv_set_pay_pwd)) {//2连击处理
            } else {
                settingPaymentPwd(pay_pwd);
            }

        }
    }

    /**
     * 设置支付密码
     */
    private void settingPaymentPwd(String payPassword) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("payPassword", payPassword);
        // The user-info chain is used without null checks, so user info must already be loaded.
        paramMap.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        HttpGetDataUtil.post(mActivity, "index.php/api/Member/setPayPassword", paramMap, PaymentPwdSetResultVO.class, new PostCallback() {
            @Override
            public void success(BaseVO vo) {
                PaymentPwdSetResultVO resultVO = (PaymentPwdSetResultVO) vo;
                // The result's data string is shown as the toast text.
                String msg = resultVO.getData();
                showCustomToast(msg);
                //设置完支付密码后更新界面
                EventBus.getDefault().post(new RefreshPaymentPwdStateEvent());
                finish();
            }
        });
    }

    //界面销毁处理
    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy.
        EventBus.getDefault().post(new EventBusModel("cancel_pinger_print"));
        super.onDestroy();
    }

}
