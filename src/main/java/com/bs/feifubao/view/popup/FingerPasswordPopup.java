/*
 * Centered dialog that runs a fingerprint check through FingerprintCore and maps the results to
 * the three CallBack methods. The constructor creates the core, and onCreate registers a result
 * listener before any authentication starts. After a 400 ms delay, authentication starts only if
 * the device supports it, fingerprints are enrolled and no session is already running. Success
 * reports after 500 ms and an error cancels after 1000 ms, while a failed match only updates the
 * message. Closing the popup cancels a running session in onDismiss.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.figerprint.FingerprintCore;
import com.bs.feifubao.utils.figerprint.FingerprintUtil;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Description：指纹识别弹窗
 */
public class FingerPasswordPopup extends CenterPopupView {
    private TextView tvMsg;
    private TextView tvEnterPassword;
    private View ivDivider;
    /**
     * When true, the enter-password option and its divider are shown as an alternative to the
     * fingerprint.
     */
    private boolean enPassword;
    private CallBack callBack;
    private FingerprintCore fingerPrintCore;

    public interface CallBack {
        void onEnterPasswrod();

        void onCancel();

        void onSuccess();
    }

    public FingerPasswordPopup(Context context, boolean enPassword, CallBack callBack) {
        super(context);
        this.enPassword = enPassword;
        this.callBack = callBack;
        fingerPrintCore = new FingerprintCore(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvMsg = findViewById(R.id.tv_msg);
        tvEnterPassword = findViewById(R.id.tv_enter_password);
        ivDivider = findViewById(R.id.iv_divider);

        if (enPassword) {
            tvEnterPassword.setVisibility(VISIBLE);
            ivDivider.setVisibility(VISIBLE);
        } else {
            tvEnterPassword.setVisibility(GONE);
            ivDivider.setVisibility(GONE);
        }

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onCancel();
            }
            dismiss();
        });

        findViewById(R.id.tv_enter_password).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onEnterPasswrod();
            }
            dismiss();
        });

        // The listener is registered here, before the delayed startAuthenticate below, so the
        // first result already reaches it.
        fingerPrintCore.setFingerprintManager(new FingerprintCore.IFingerprintResultListener() {
            @Override
            public void onAuthenticateSuccess() {
                tvMsg.setTextColor(Color.parseColor("#7CFC00"));
                tvMsg.setText("指纹验证成功");

                // The 500 ms delay keeps the green success message visible before the callback
                // fires and the dialog closes.
                new Handler().postDelayed(() -> {
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                    dialog.dismiss();
                }, 500);
            }

            @Override
            public void onAuthenticateFailed(int type) {
                Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
                tvMsg.startAnimation(shake);
                tvMsg.setTextColor(Color.parseColor("#EA2526"));
                tvMsg.setText("指纹识别失败，请重试!");
            }

            @Override
            public void onAuthenticateError(int type) {
                Log.i("test", "test123:" + type);
                tvMsg.setTextColor(Color.parseColor("#EA2526"));
                tvMsg.setText("失败次数过多，请稍后再试");
                // After the error message has shown for 1000 ms, the error is reported as onCancel
                // and the popup closes.
                new Handler().postDelayed(() -> {
                    if (callBack != null) {
                        callBack.onCancel();
                    }
                    dismiss();
                }, 1000);
            }

            @Override
            public void onStartAuthenticateResult(boolean isSuccess) {

            }
        });

        if (fingerPrintCore.isSupport()) {
            // The isShow check skips everything if the popup was closed during the 400 ms wait.
            new Handler().postDelayed(() -> {
                if (!isShow()) {
                    return;
                }
                // With no enrolled fingerprint, the popup shows a toast and opens the system
                // settings without starting authentication; the popup stays open.
                if (!fingerPrintCore.isHasEnrolledFingerprints()) {
                    ToastUtils.show("您还没有录制指纹，请录入！");
                    FingerprintUtil.openFingerPrintSettingPage(getContext());
                } else {
                    if (fingerPrintCore.isAuthenticating()) {
                        tvMsg.setText("指纹识别已经开启，长按指纹解锁键");
                    } else {
                        fingerPrintCore.startAuthenticate();
                    }
                }
            }, 400);
        } else {
            // An unsupported device closes the popup at once without calling any callback.
            ToastUtils.show("此设备不支持指纹解锁");
            dismiss();
        }
    }

    /**
     * Cancels only when a session is running, so closing an unsupported or idle popup makes no
     * sensor call.
     */
    private void cancelFinger() {
        if (fingerPrintCore != null && fingerPrintCore.isAuthenticating()) {
            fingerPrintCore.cancelAuthenticate();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        cancelFinger();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_finger_password;
    }
}
