/*
 * Lets the user enter an amount and a note for a red envelope in a chat, checks the amount against
 * a balance and a per-envelope limit fetched from the server, confirms payment by fingerprint or
 * pay password, and then posts the envelope. loadBalance fills balanceInfo, maxBalance and
 * limitMoney. The amount watcher reads maxBalance and limitMoney to clamp what is typed, and the
 * send button reads balanceInfo to pick a confirmation path. Both popups end in sendRedEnvelope,
 * which on success puts the envelope payload into the result intent and finishes. A
 * RefreshPaymentPwdStateEvent reloads the balance so a newly set pay password is seen.
 */
package com.bs.feifubao.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityUserChatRedEnvelopeBinding;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshPaymentPwdStateEvent;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.PostCallback;
import com.bs.feifubao.model.BalanceInfoVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.RedEnvelopeVO;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.MoneyValueFilter;
import com.bs.feifubao.view.popup.FingerPasswordPopup;
import com.bs.feifubao.view.popup.PayPasswordPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class UserChatRedEnvelopeActivity extends NewBaseActivity<ActivityUserChatRedEnvelopeBinding> {

    /**
     * startActivity passes this as the request code, so the caller can recognise this screen's
     * result in onActivityResult.
     */
    public final static int REQUEST_RED_ENVELOPE = 10000;
    /**
     * Result extra holding "[红包]" followed by the trimmed note, set only on a successful send.
     */
    public static final String RESULT_RED_ENVELOPE_DESC = "red_envelope_desc";
    /**
     * Result extra holding the server's custom element data serialised to JSON.
     */
    public static final String RESULT_RED_ENVELOPE_DATA = "red_envelope_data";


    private String chatId;
    private BalanceInfoVO.BalanceInfo balanceInfo;
    /**
     * Both bounds start at 1000 until the balance request succeeds, and fall back to 1000 when the
     * server value does not parse as a number.
     */
    private double maxBalance = 1000.0;
    private double limitMoney = 1000.0;
    /**
     * True while the last edit was clamped to limitMoney; the catch block reads it to decide
     * whether to skip updating the preview.
     */
    private boolean isLimitMoney = false;

    /**
     * Launched for a result because the caller needs the sent envelope's data back.
     */
    public static void startActivity(Activity context, String chatId) {
        Intent intent = new Intent(context, UserChatRedEnvelopeActivity.class);
        intent.putExtra("KEY_CHAT_ID", chatId);
        context.startActivityForResult(intent, REQUEST_RED_ENVELOPE);
    }

    @Override
    public void beforeInitView() {
        // The chat id is sent with both the balance request and the send request.
        chatId = getIntent().getStringExtra("KEY_CHAT_ID");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.rlTitle)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();

        mBinding.tvTitle.setText("发红包");
        // Send stays disabled until a nonzero amount is typed.
        mBinding.tvSend.setEnabled(false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());

        mBinding.etMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
        mBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString().trim();
                // An empty field resets the preview to "0" and disables sending.
                if (TextUtils.isEmpty(money)) {
                    mBinding.tvMoney.setText("0");
                    mBinding.tvSend.setBackgroundResource(R.drawable.bg_shape_red_radius_18_50);
                    mBinding.tvSend.setEnabled(false);
                } else {
                    Log.e(TAG, "text:" + money);
                    try {
                        // The limit check applies only when the balance is above the limit;
                        // otherwise the balance is the bound. Example: balance 1500, limit 1000,
                        // typing 1200 gives "1000" and the limit popup. Balance 800, limit 1000,
                        // typing 900 gives "800" and the insufficient-balance popup.
                        if (maxBalance > limitMoney && Double.parseDouble(money) > limitMoney) {
                            // "#.##" rounds to at most two decimals and drops trailing zeros, so
                            // 1000.0 becomes "1000".
                            String tempMoney = new DecimalFormat("#.##").format(limitMoney);
                            // setText re-enters afterTextChanged with the clamped value, which
                            // then passes the checks and updates the preview. The return that
                            // follows keeps the outer call from overwriting the preview with the
                            // rejected amount.
                            mBinding.etMoney.setText(tempMoney);
                            mBinding.etMoney.setSelection(tempMoney.length());
                            isLimitMoney = true;
                            XPopupUtil.popTipAtCenter(mContext, "", "红包最大金额为" + tempMoney, "#F45542", "", "确定", null, null, true);
                            return;
                        } else {
                            isLimitMoney = false;
                            if (Double.parseDouble(money) > maxBalance) {
                                String tempMoney = new DecimalFormat("#.##").format(maxBalance);
                                mBinding.etMoney.setText(tempMoney);
                                mBinding.etMoney.setSelection(tempMoney.length());
                                XPopupUtil.popTipAtCenter(mContext, "", "账户余额不足", "#F45542", "", "确定", null, null, true);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If the text cannot be parsed and the last edit was clamped to the limit,
                        // the preview is left alone; otherwise the raw text falls through to the
                        // preview.
                        if (isLimitMoney) return;
                    }
                    // sendRedEnvelope reads the amount from this preview, not from the input
                    // field.
                    mBinding.tvMoney.setText(money);

                    // Only these literal zero forms keep sending disabled; any other value, such
                    // as "0.01", enables it.
                    if ("0".equals(money) || "0.".equals(money) || "0.0".equals(money) || "0.00".equals(money)) {
                        mBinding.tvSend.setBackgroundResource(R.drawable.bg_shape_red_radius_18_50);
                        mBinding.tvSend.setEnabled(false);
                    } else {
                        mBinding.tvSend.setBackgroundResource(R.drawable.bg_shape_red_radius_18);
                        mBinding.tvSend.setEnabled(true);
                    }

                }
            }
        });

        // If the balance has not loaded yet, the tap only reloads it and the user must tap again.
        // checkPayPassword "0" opens the set-password screen, and "1" opens the fingerprint popup
        // when fingerState is "1" or the password popup otherwise. Any other value only shows a
        // failure toast.
        mBinding.tvSend.setOnClickListener(v -> {
            if (balanceInfo == null) {
                loadBalance(false);
            } else if ("0".equals(balanceInfo.checkPayPassword)) {
                UIHelper.openChangePaymentPwdActivity(mContext, "108");
            } else if ("1".equals(balanceInfo.checkPayPassword)) {
                if ("1".equals(balanceInfo.fingerState)) {
                    showFingerPopup(false);
                } else {
                    showPasswordPopup(false);
                }
            } else {
                ToastUtils.show("支付失败,请稍后重试");
            }
        });

    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load shows a loading indicator; the later reloads do not.
        loadBalance(true);
    }

    /**
     * Posts the chat id and, on code 200, stores the returned data, fills the header views and
     * updates the two amount bounds. A null data object still replaces balanceInfo with null, so
     * the next send tap triggers another reload.
     */
    private void loadBalance(boolean showLoading) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "client");
        params.put("chat_id", chatId);

        IMDataUtils.post(this, "api/envelope/getBalance", params, BalanceInfoVO.class, new PostCallback() {

            @Override
            public void onSuccess(BaseVO response) {
                BalanceInfoVO mBalanceInfoVO = (BalanceInfoVO) response;
                if (Constant.HTTP_CODE200.equals(response.code)) {
                    balanceInfo = mBalanceInfoVO.data;
                    if (balanceInfo == null)
                        return;
                    GlideManager.loadImg(balanceInfo.receive_photo, mBinding.ivHead, R.drawable.circle_default_head);
                    mBinding.tvUsername.setText(balanceInfo.receive_name);
                    mBinding.tvBalance.setText(String.format("%s₱", balanceInfo.balance));
                    mBinding.tvCashBalance.setText(String.format("%s₱", balanceInfo.cash_balance));
                    mBinding.tvTips.setText(balanceInfo.tips);

                    try {
                        maxBalance = Double.parseDouble(balanceInfo.balance);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        maxBalance = 1000.0;
                    }

                    try {
                        limitMoney = Double.parseDouble(balanceInfo.limit_money);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        limitMoney = 1000.0;
                    }
                }
            }
        }, showLoading);
    }

    /**
     * Called by both popups. The fingerprint popup passes "1", which sends an empty pay_password
     * together with a sign_finger MD5 built from the user id between two fixed strings; any other
     * value is sent as pay_password.
     */
    private void sendRedEnvelope(String payPassword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "client");
        params.put("chat_id", chatId);
        params.put("money", mBinding.tvMoney.getText().toString().trim());
        params.put("note", mBinding.etNote.getText().toString().trim());

        if ("1".equals(payPassword)) {
            params.put("pay_password", "");
            params.put("sign_finger", MD5Utils.encrypt("<SIGN_SALT_PREFIX>" + AppApplication.getInstance().getUserId_2() + "<SIGN_SALT_SUFFIX>"));
        } else {
            params.put("pay_password", payPassword);
        }

        // Succeeds only on code 200 with non-null data and custom element data; in every other
        // case the screen stays open and nothing is returned.
        IMDataUtils.post(this, "api/envelope/sendRedEnvelope", params, RedEnvelopeVO.class, new PostCallback() {

            @Override
            public void onSuccess(BaseVO response) {
                RedEnvelopeVO mRedEnvelopeVO = (RedEnvelopeVO) response;
                if (Constant.HTTP_CODE200.equals(response.code)) {
                    RedEnvelopeVO.DataBean mDataBean = mRedEnvelopeVO.data;
                    if (mDataBean != null && mDataBean.tIMCustomElemData != null) {

                        if (!TextUtils.isEmpty(mRedEnvelopeVO.desc)) {
                            ToastUtils.show(mRedEnvelopeVO.desc);
                        }

                        // Reuses the launching intent as the result, so it still carries
                        // KEY_CHAT_ID alongside the two result extras.
                        Intent intent = getIntent();
                        intent.putExtra(RESULT_RED_ENVELOPE_DATA, JsonUtil.toJson(mDataBean.tIMCustomElemData));
                        intent.putExtra(RESULT_RED_ENVELOPE_DESC, "[红包]" + mBinding.etNote.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        }, false);
    }

    /**
     * The password popup cannot be dismissed by touching outside it. A correct password goes to
     * sendRedEnvelope, and the back-to-fingerprint action reopens the fingerprint popup.
     */
    private void showPasswordPopup(boolean isFromFingerPopup) {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(true)
                .asCustom(new PayPasswordPopup(mContext, isFromFingerPopup, new PayPasswordPopup.Callback() {
                    @Override
                    public void onCorrect(String payPassword) {
                        sendRedEnvelope(payPassword);
                    }

                    @Override
                    public void onBackFingerPrint() {
                        //回到指纹界面
                        showFingerPopup(false);
                    }
                }))
                .show();
    }

    /**
     * Fingerprint success sends with "1", the password option switches to the password popup with
     * its flag set, and cancel does nothing.
     */
    private void showFingerPopup(boolean isFromPasswordPopup) {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new FingerPasswordPopup(mContext, isFromPasswordPopup, new FingerPasswordPopup.CallBack() {
                    @Override
                    public void onSuccess() {
                        sendRedEnvelope("1");
                    }

                    @Override
                    public void onEnterPasswrod() {
                        //使用密码
                        showPasswordPopup(true);
                    }

                    @Override
                    public void onCancel() {

                    }
                }))
                .show();
    }

    @Subscribe
    public void handleEventBus(IEvent iEvent) {
        if (iEvent instanceof RefreshPaymentPwdStateEvent) {
            loadBalance(false);
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
}
