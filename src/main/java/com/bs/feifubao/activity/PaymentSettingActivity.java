/*
 * Shows and changes whether fingerprint payment is on, using a switch that mirrors the server flag
 * from getFingerState. The isNetSetState flag separates switch changes made by code from those
 * made by the user, so only user changes start network work. Turning the switch on starts a chain
 * driven by EventBus codes: fingerprint dialog, then a password dialog, then verifyPayPassword,
 * and only after that updateFingerState with "1". A dismissed password dialog without a verified
 * password posts a cancel event that turns the switch back off. Turning it off calls
 * updateFingerState with "0" directly, and any failed update puts the switch back where it was.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.BalancePwdPayResultVO;
import com.bs.feifubao.model.FingerPrintStateVO;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.dialog.EditDialog;
import com.google.gson.Gson;
import com.suke.widget.SwitchButton;
import com.bs.feifubao.base.BaseActivity;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentSettingActivity extends BaseActivity implements SwitchButton.OnCheckedChangeListener, View.OnClickListener, DialogInterface.OnDismissListener {

    private LinearLayout ll_change_payment_pwd;

    private SwitchButton switch_button;
    private EditDialog passwordsDialog;

    /**
     * 是否开启指纹支付 0=不开启，1=开启
     */
    private String fingerPrintState="0";

    /**
     * 是否是程序设置指纹支付状态
     */
    private boolean isNetSetState = true;

    //是否点击了确定
    private boolean isClickPasswordsConfirm = false;


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_payment_setting);
    }

    @Override
    public void initView() {
        // Must be registered before any dialog posts its codes; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mBaseTitleTv.setText("支付安全");
        ll_change_payment_pwd = (LinearLayout) findViewById(R.id.ll_change_payment_pwd);
        ll_change_payment_pwd.setOnClickListener(this);

        switch_button = (SwitchButton) findViewById(R.id.switch_button);
    }

    @Override
    public void bindViewsListener() {
        switch_button.setOnCheckedChangeListener(this);
    }

    @Override
    public void getData() {
        showView();
        // Enables the content first, then fetches the current flag to position the switch.
        lookFingerPrintState();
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

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Ignores changes while the code itself is moving the switch, e.g. the initial sync or
        // resetSwitch.
        if (!isNetSetState) {
            if (isChecked) {
                // Turning on makes no server call here; the fingerprint dialog starts the event
                // chain, and the flag is only saved once the password is verified.
                CommentUtils.showFingerprintDialog(mActivity,0);
            } else {
                changeFingerPrintState("0");
            }
        }
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_change_payment_pwd:
                openActivity(ChangePaymentPwdActivity.class);
                break;
        }
    }


    /**
     * 查询指纹支付状态
     */
    private void lookFingerPrintState() {
        Map<String, Object> map = new HashMap<>();
        // Requires a logged-in user, since getUserInfoVO().getData() is dereferenced directly.
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {
            }

            @Override
            public void finishActivity(Activity mActivity, int requestCode) {
            }

            @Override
            public void baseHasData(BaseVO mBaseVO) {
                FingerPrintStateVO data = (FingerPrintStateVO) mBaseVO;
                fingerPrintState = data.getData();
                if ("1".equals(fingerPrintState)) {
                    switch_button.setChecked(true);
                } else if ("0".equals(fingerPrintState)) {
                    switch_button.setChecked(false);
                }
                // The 500 ms delay keeps the listener call caused by the setChecked above inside
                // the suppressed window before user toggles are honoured.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isNetSetState = false;
                    }
                }, 500);

            }

            @Override
            public void baseNoData(BaseVO mBaseVO) {
                // On failure the switch keeps its layout state and user toggles are honoured at
                // once.
                isNetSetState = false;
            }

            @Override
            public void baseNoNet() {
                isNetSetState = false;
            }
        }, "index.php/api/Member/getFingerState", map, FingerPrintStateVO.class);
    }

    /**
     * 更改指纹支付状态
     *
     * @param content 指纹支付状态 0=关闭，1=开启
     */
    private void changeFingerPrintState(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("state", content);
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {

            }

            @Override
            public void finishActivity(Activity mActivity, int requestCode) {

            }

            @Override
            public void baseHasData(BaseVO mBaseVO) {
                // Enabling shows the text the server returns in data; disabling shows a fixed
                // notice instead.
                if ("1".equals(content)) {
                    FingerPrintStateVO vo = (FingerPrintStateVO) mBaseVO;
                    String desc = vo.getData();
                    showCustomToast(desc);
                } else if ("0".equals(content)) {
                    CommentUtils.showInfoTipDialog(mActivity,"您已关闭指纹支付");
                }

            }

            @Override
            public void baseNoData(BaseVO mBaseVO) {
                // Reverts the attempted change: a failed "1" puts the switch back to off, a failed
                // "0" puts it back to on.
                resetSwitch(!"1".equals(content));
            }

            @Override
            public void baseNoNet() {
                resetSwitch(!"1".equals(content));
            }
        }, "index.php/api/Member/updateFingerState", map, FingerPrintStateVO.class);
    }

    /**
     * Raises isNetSetState before setChecked so the revert does not fire onCheckedChanged again;
     * otherwise resetSwitch(false) would send a "0" update.
     */
    private void resetSwitch(boolean checked) {
        isNetSetState = true;
        switch_button.setChecked(checked);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isNetSetState = false;
            }
        }, 500);
    }

    /**
     * 余额支付密码判断
     *
     * @param passwords 余额支付密码
     */
    private void checkPaymentPasswords(String passwords) {
        final Map<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("payPassword", passwords);

        HttpGetDataUtil.post(mActivity, "index.php/api/Member/verifyPayPassword", map, BalancePwdPayResultVO.class, new PostCallback() {
            @Override
            public void success(BaseVO mBaseVO) {
                final BalancePwdPayResultVO vo = (BalancePwdPayResultVO) mBaseVO;
                String resultState = vo.getData().getVerifyPayPassword();
                Log.i("lyk", new Gson().toJson(vo));
                // "1" means the password matched and "0" means it did not; any other value leaves
                // the dialog open with no message.
                if ("1".equals(resultState)) {
                    // Has to be set before dialogDismiss, because onDismiss reads it later to
                    // decide whether the dialog was cancelled.
                    isClickPasswordsConfirm = true;
                    if (passwordsDialog != null) {
                        passwordsDialog.dialogDismiss();
                    }
                    changeFingerPrintState("1");//调用更改指纹支付状态接口

                } else if ("0".equals(resultState)) {
                    if (passwordsDialog != null) {
                        passwordsDialog.showErrorMsg();
                    }
                }
            }
        });
    }

    @Subscribe
    public void handleEventBus(EventBusModel mEventBusModel) {
        switch (mEventBusModel.getCode()) {
            case "cancel_pinger_print"://调用指纹输入框，点击取消
                // Cancel only moves the switch back off; the server flag was never changed, so no
                // update is sent.
                resetSwitch(false);
                break;
            case "finger_print_check_success"://指纹识别成功
                // Kept so the later confirm event can read the entered text from this dialog.
                passwordsDialog = CommentUtils.showInputPasswords(mActivity,0);//调用余额支付密码（输密）弹框

                break;
            case "password_confirm_dialog"://余额支付密码弹框，点击确定
                // Only a verified password marks the next dismiss as not a cancel.
                String passwords = passwordsDialog.getEditText();
                // Relies on passwordsDialog from an earlier finger_print_check_success event;
                // empty or not exactly 6 characters is rejected locally, e.g. "12345" shows the
                // length message and nothing is sent.
                if (TextUtils.isEmpty(passwords)){
                    showCustomToast("支付密码不能为空");
                    return;
                }if (passwords.length()!=6){
                    showCustomToast("支付密码位数不正确");
                    return;
                }
                checkPaymentPasswords(passwords);
                break;
        }


    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface mDialogInterface) {
        // The check runs 600 ms after dismissal; without a verified password it posts
        // cancel_pinger_print, which handleEventBus turns into resetSwitch(false), then the flag
        // is cleared for the next dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isClickPasswordsConfirm){
                    EventBus.getDefault().post(new EventBusModel("cancel_pinger_print"));
                }isClickPasswordsConfirm = false;

            }
        },600);

    }
}
