/*
 * Collects a six-character payment password in a centered dialog and checks it with the server
 * before handing it back. onCreate wires up the input and buttons. Confirming validates the input
 * locally, then verify posts it, and only a reply whose verifyPayPassword is "1" calls
 * Callback.onCorrect and closes the dialog. Rejections, whether local or from the server, go
 * through showTip, which shakes a message that is visible during the animation and hidden
 * afterwards. When the dialog is opened from the fingerprint flow, a back arrow lets the user
 * return there.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.al.open.SplitEditTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.entity.PayPwdVerifyResult;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.utils.NoDoubleClickListener;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.PasswordSpotEdit;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;

public class PayPasswordPopup extends CenterPopupView {

    private Button btnComfirm;
    private Button btnCancel;
    private SplitEditTextView etPassword;
    private TextView tvForget;
    private TextView tvTip;
    private ImageView ivBack;
    /**
     * Controls the back arrow: visible when true, gone otherwise.
     */
    private boolean isFinger;

    private Callback callback;


    public PayPasswordPopup(Context context, boolean isFinger, Callback callback) {
        super(context);
        this.isFinger = isFinger;
        this.callback = callback;
    }

    @Override
    protected int getMaxWidth() {
        // Uses the screen width from the app-wide ScreenUtil, so the dialog may span the screen
        // fully.
        return ScreenUtil.getInstance(AppApplication.getInstance()).getWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivBack = (ImageView) findViewById(R.id.iv_back);
        etPassword = (SplitEditTextView) findViewById(R.id.et_password);
        tvForget = (TextView) findViewById(R.id.tv_forget);
        btnComfirm = (Button) findViewById(R.id.btn_comfirm);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        // Notifies the caller before dismissing so it can return to fingerprint entry.
        ivBack.setOnClickListener(v -> {
            if (callback != null) {
                callback.onBackFingerPrint();
            }
            dismiss();
        });
        ivBack.setVisibility(isFinger ? View.VISIBLE : View.GONE);
        // Masks typed characters with the custom spot transformation.
        etPassword.setTransformationMethod(new PasswordSpotEdit());
        etPassword.requestFocus();
        tvForget.setOnClickListener(view -> {
            // Opens the change-password screen and closes this dialog.
            UIHelper.openChangePaymentPwdActivity(getContext(), "106");
            dismiss();
        });
        btnComfirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Surrounding spaces are trimmed before the checks, so " 12345 " counts as five
                // characters and gets the length tip.
                String password = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    showTip(getContext().getString(R.string.take_out_257));
                } else if (password.length() != 6) {
                    // Any length other than six, shorter or longer, is rejected without sending a
                    // request.
                    showTip(getContext().getString(R.string.take_out_258));
                } else {
                    verify(password);
                }
            }
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    private void verify(String payPassword) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("payPassword", payPassword);
        // The request body holds the single key payPassword.
        NewHttpUtils.post(getContext(), "/api/Member/verifyPayPassword", map, PayPwdVerifyResult.class, new com.bs.feifubao.http.Callback<PayPwdVerifyResult>() {
            @Override
            public void onSuccess(PayPwdVerifyResult result) {
                // A missing data object counts as a wrong password, and the dialog stays open for
                // another try.
                if (result.data == null || !"1".equals(result.data.verifyPayPassword)) {
                    showTip("密码错误");
                } else {
                    if (callback != null) {
                        // The verified password is handed to the caller, then the dialog closes.
                        callback.onCorrect(payPassword);
                    }
                    dismiss();
                }
            }

            @Override
            public void onError(String error) {
                // Request errors only show a toast; the dialog stays open.
                ToastUtils.show(error);
            }
        }, false);
    }

    /**
     * Must be called after onCreate, because tvTip is assigned there.
     */
    public void showTip(String tip) {

        Animation shakeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        tvTip.setText(tip);
        tvTip.startAnimation(shakeAnim);
        shakeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                tvTip.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE keeps the tip's space in the layout, so nearby views keep their
                // positions.
                tvTip.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay_password;
    }

    public interface Callback {
        void onCorrect(String password);

        void onBackFingerPrint();
    }
}
