/*
 * Payment security screen: it loads whether fingerprint payment is enabled for the current user
 * into a switch, and changes that setting on the server when the user flips the switch. Turning it
 * on runs a chain across event-bus messages: a fingerprint check, then a six-digit payment
 * password dialog, then server verification of that password, and only then the update call.
 * Turning it off calls the update directly. The isNetSetState flag guards the switch listener so
 * that changes made by code, such as the server load or a rollback, are not treated as user input,
 * and isClickPasswordsConfirm tells a dismiss after a verified password apart from a cancel. The
 * screen also opens password change and account cancellation, and it finishes when cancellation
 * returns RESULT_OK.
 */
package com.bs.feifubao.activity.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.CancellationApplyActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityPaymentSettingBinding;
import com.bs.feifubao.dialog.PasswordDialog;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BalancePwdPayResultVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FingerPrintStateVO;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.UIHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.suke.widget.SwitchButton;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentSettingActivity extends NewBaseActivity<ActivityPaymentSettingBinding> implements SwitchButton.OnCheckedChangeListener, View.OnClickListener, DialogInterface.OnDismissListener {

    /**
     * Last value read from getFingerState; the switch is set from it when it is "1" or "0".
     */
    private String fingerPrintState = "0";
    /**
     * Guard for onCheckedChanged: while true, switch changes are taken as made by code and
     * ignored. It starts true so that the change caused by loading the server state is skipped,
     * and resetSwitch raises it again around each rollback.
     */
    private boolean isNetSetState = true;
    private PasswordDialog passwordsDialog;
    /**
     * Set when the payment password is verified and the dialog is closed, so that dismiss is not
     * treated as a cancel.
     */
    private boolean isClickPasswordsConfirm = false;
    /**
     * Request code for the cancellation screen, matched in onActivityResult.
     */
    private int REQUEST_CANCELLATION = 1;


    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(true).init();
        mBinding.layoutTitle.tvTitle.setText(R.string.payment_security);

        mBinding.layoutTitle.ivBack.setOnClickListener(view -> onBackPressed());

        mBinding.llChangePaymentPwd.setOnClickListener(this);
        // The cancellation screen is started for a result so this page can close itself when
        // cancellation succeeds.
        mBinding.llCancellation.setOnClickListener(view -> startActivityForResult(new Intent(mContext,
                CancellationApplyActivity.class), REQUEST_CANCELLATION));
    }

    @Override
    public void loadData() {
        lookFingerPrintState();
        mBinding.switchButton.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Switching on does not call the server yet: the fingerprint dialog starts a chain that
        // reaches changeFingerPrintState("1") only after the payment password is verified.
        if (!isNetSetState) {
            if (isChecked) {
                //验证指纹之后走输入支付密码
                CommentUtils.showFingerprintDialog(PaymentSettingActivity.this, 0);
            } else {
                //关闭指纹开关
                changeFingerPrintState("0");
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_change_payment_pwd) {
            UIHelper.openChangePaymentPwdActivity(this, "105");
        }
    }

    /**
     * 查看指纹支付状态
     * /api/Member/getFingerState: 0关闭 1开启；
     * /api/Member/updateFingerState
     */
    private void lookFingerPrintState() {
        HashMap<String, Object> params = new HashMap<>();
        // The current user id comes from the app's stored login info, and the request carries
        // nothing else.
        params.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        HttpGetDataUtil.get(mContext, new UpdateCallback() {
            @Override
            public void show() {
            }


            @Override
            public void baseHasData(BaseVO baseVO) {
                FingerPrintStateVO fingerPrintStateVO = (FingerPrintStateVO) baseVO;
                fingerPrintState = fingerPrintStateVO.getData();
                // Any value other than "1" or "0" leaves the switch in its default position.
                if ("1".equals(fingerPrintState)) {
                    mBinding.switchButton.setChecked(true);
                } else if ("0".equals(fingerPrintState)) {
                    mBinding.switchButton.setChecked(false);
                }

                // The guard is dropped only 500 ms after setChecked, so the listener call that
                // setChecked triggers is still ignored and does not start the fingerprint flow or
                // a turn-off request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isNetSetState = false;
                    }
                }, 500);
            }


            @Override
            public void baseNoData(BaseVO baseVO) {
                // With no data or no network the switch keeps its default position, and user input
                // is accepted at once.
                isNetSetState = false;
            }

            @Override
            public void baseNoNet() {
                isNetSetState = false;
            }

            @Override
            public void finishActivity(Activity activity, int finish) {
            }


        }, "index.php/api/Member/getFingerState", params, FingerPrintStateVO.class);

    }

    private void changeFingerPrintState(final String state) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        params.put("state", state);
        HttpGetDataUtil.get(mContext, new UpdateCallback() {
            @Override
            public void show() {
            }


            @Override
            public void baseHasData(BaseVO baseVO) {
                // state is the requested value, so the reply is read as the result of turning on
                // ("1", with the server text shown as a toast) or off ("0", with an info dialog).
                if ("1".equals(state)) {
                    FingerPrintStateVO fingerPrintStateVO = (FingerPrintStateVO) baseVO;
                    String data = fingerPrintStateVO.getData();
                    showCustomToast(data);
                } else if ("0".equals(state)) {
                    CommentUtils.showInfoTipDialog(mContext, getString(R.string.turned_off_fingerprint_payment));
                }
            }


            @Override
            public void baseNoData(BaseVO baseVO) {
                // On failure the switch is moved back: a failed turn-on ("1") resets it to off,
                // and a failed turn-off ("0") resets it to on.
                resetSwitch(!"1".equals(state));
            }

            @Override
            public void baseNoNet() {
                resetSwitch(!"1".equals(state));
            }

            @Override
            public void finishActivity(Activity activity, int finish) {
            }


        }, "index.php/api/Member/updateFingerState", params, FingerPrintStateVO.class);

    }

    private void resetSwitch(boolean checked) {
        // Raising the guard before setChecked keeps the rollback from re-entering onCheckedChanged
        // and sending another request; the guard is lowered 500 ms later.
        isNetSetState = true;
        mBinding.switchButton.setChecked(checked);
        new Handler().postDelayed(() -> isNetSetState = false, 500);
    }

    private void checkPaymentPasswords(String payPassword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        params.put("payPassword", payPassword);
        // The server answers with verifyPayPassword "1" for a match and "0" for a mismatch; any
        // other value changes nothing.
        CommonHttpUtils.postRequest(mContext, "index.php/api/Member/verifyPayPassword", params, BalancePwdPayResultVO.class, new Callback<BalancePwdPayResultVO>() {
            @Override
            public void onSuccess(BalancePwdPayResultVO balancePwdPayResultVO) {
                String verifyPayPassword = balancePwdPayResultVO.getData().getVerifyPayPassword();
                Log.i("PaymentSetting", JsonUtil.toJson(balancePwdPayResultVO));
                if ("1".equals(verifyPayPassword)) {
                    // The flag is set before dismissing so that the delayed onDismiss check sees a
                    // confirmed close and does not post the cancel event that would turn the
                    // switch back off.
                    isClickPasswordsConfirm = true;
                    if (passwordsDialog != null) {
                        passwordsDialog.dialogDismiss();
                    }

                    changeFingerPrintState("1");
                } else if ("0".equals(verifyPayPassword)) {
                    if (passwordsDialog != null) {
                        // On a mismatch the dialog stays open and shows its error, so the user can
                        // retry.
                        passwordsDialog.showErrorMsg();
                    }
                }
            }

            // Errors leave the dialog and the switch as they are.
            @Override
            public void onError(String msg) {
            }
        });

    }


    @Subscribe
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "finger_print_check_success":
                // The dialog is kept in passwordsDialog so that the confirm case can read the
                // entered text and the verify result can close it or show its error.
                passwordsDialog = CommentUtils.showInputPasswords((AppCompatActivity) mContext, 0);
                break;
            case "password_confirm_dialog":
                // Only a verified password marks the next dismiss as not a cancel.
                String editText = passwordsDialog.getEditText();
                if (TextUtils.isEmpty(editText)) {
                    showCustomToast(getString(R.string.payment_password_cannot_empty));
                } else if (editText.length() != 6) {
                    showCustomToast(getString(R.string.number_digits_is_incorrect));
                } else {
                    checkPaymentPasswords(editText);
                }
                break;
            case "cancel_pinger_print":
                // Turns the switch off under the guard, so the listener does not send a turn-off
                // request for a state the server never had.
                resetSwitch(false);
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The flag is read 600 ms after the dismiss and then cleared, so each confirmation covers
        // only the dismiss that follows it, and a later close of a new dialog counts as a cancel
        // again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isClickPasswordsConfirm) {
                    //如果dimiss这里发送事件，在输入面板，点击x或者点击外面取消都会发送这个事件
                    EventBus.getDefault().post(new EventBusModel("cancel_pinger_print"));
                }
                isClickPasswordsConfirm = false;
            }
        }, 600);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CANCELLATION && resultCode == Activity.RESULT_OK) {
            //注销账号成功，关闭当前页面
            finish();
        }
    }
}
