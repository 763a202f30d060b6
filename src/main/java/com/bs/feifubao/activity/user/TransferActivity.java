/*
 * Runs a balance transfer to another user: it loads the transferable balance and fee, resolves the
 * recipient from a typed account, and then confirms and pays through a chain of asynchronous
 * requests. Every request reports to the single listener, which dispatches on its request code:
 * 1006 loads transfer info, 1001 searches the recipient, 1002 reads payment-password and
 * fingerprint state, 1004 verifies the password and 1003 performs the transfer. The order is next
 * button, confirmation dialog, balance-info check, then fingerprint or password verification, and
 * only then the transfer. Dialog and fingerprint outcomes arrive as EventBus posts handled in
 * onEvent, while toUid, dataBean and passwordsDialog carry state between the steps.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.PasswordDialog;
import com.bs.feifubao.dialog.TransferAccountDialog;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshPaymentPwdStateEvent;
import com.bs.feifubao.event.RefreshWalletEvent;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BalanceInfoVO;
import com.bs.feifubao.model.BalancePwdPayResultVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.TransferAccountResultVO;
import com.bs.feifubao.model.TransferUserVO;
import com.bs.feifubao.model.TransferVo;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.SoftKeyBoardListener;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 转账
 */
public class TransferActivity extends BSBaseActivity implements View.OnClickListener {

    private TextView tv_total_money, tv_description;
    private TextView tv_name, tv_mobile, tv_next, tv_service_fee;
    private RelativeLayout layout_user;
    private CircleImageView ivHead;
    private EditText editText;
    private TextView tv_description_title;
    private EditText etReceiveAccount;
    /**
     * Id of the resolved recipient; empty means none, and it is set by a successful 1001 search
     * and cleared on an empty account or a failed search.
     */
    private String toUid = "";
    /**
     * Null until the 1006 request succeeds; the amount watcher and the next button both depend on
     * it for the balance limit.
     */
    private TransferVo.DataBean dataBean;
    private TransferAccountDialog accountDialog;
    /**
     * Most recently opened password dialog, read when its confirm event arrives and when the 1004
     * response comes back.
     */
    private PasswordDialog passwordsDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .titleBar(R.id.layout_top)
                .statusBarDarkFont(true)
                .init();
        tv_next = findViewById(R.id.tv_next);
        editText = findViewById(R.id.editText);
        tv_description_title = findViewById(R.id.tv_description_title);
        tv_description = findViewById(R.id.tv_description);
        etReceiveAccount = findViewById(R.id.et_receive_account);
        layout_user = findViewById(R.id.layout_user);
        ivHead = findViewById(R.id.iv_head);
        tv_name = findViewById(R.id.tv_name);
        tv_mobile = findViewById(R.id.tv_mobile);
        tv_total_money = findViewById(R.id.tv_total_money);
        tv_service_fee = findViewById(R.id.tv_service_fee);
        // Loading transfer info as soon as the views are bound matters because the next button
        // stays inert until dataBean is set.
        getData();
    }

    @Override
    protected void initData() {
        titleTextView().setText("转账");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_all_next).setOnClickListener(this);
        // The recipient is looked up only when the soft keyboard hides, not on each keystroke, so
        // one search runs per editing pass.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                String s1 = etReceiveAccount.getText().toString().trim();
                if (!TextUtils.isEmpty(s1)) {
                    //请求网络接口，搜索账号
                    searchUser(s1);
                } else {
                    // Clearing toUid along with the card ensures searchBalanceInfo cannot pay a
                    // user found by an earlier search.
                    layout_user.setVisibility(View.GONE);
                    toUid = "";
                }
            }
        });
        // One watcher serves both fields, so the next button's state is recomputed when either
        // changes, but its test reads only the amount field.
        TextWatcher wt = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before transfer info loads there is no balance to compare against, so the button
                // is left as it is.
                if (dataBean == null) {
                    return;
                }
                try {
                    // An amount above the transferable balance disables the button; e.g. "200"
                    // against a balance of "150" turns it gray and drops its listener. A parse
                    // failure, such as an empty field, is caught and falls through to the length
                    // check below.
                    if (Double.valueOf(editText.getText().toString().trim()) > Double.valueOf(dataBean.getTransfer_balance())) {
                        tv_next.setOnClickListener(null);
                        tv_next.setBackgroundResource(R.drawable.bg_shape_gray_b0_corner_24);
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Otherwise the button is live only for a nonempty amount that is not exactly "0";
                // an empty field or "0" leaves it gray with no listener.
                if (editText.getText().toString().trim().length() > 0 && !"0".equals(editText.getText().toString().trim())) {
                    tv_next.setOnClickListener(TransferActivity.this);
                    tv_next.setBackgroundResource(R.drawable.login_edit_label_bg1);
                } else {
                    tv_next.setOnClickListener(null);
                    tv_next.setBackgroundResource(R.drawable.bg_shape_gray_b0_corner_24);
                }
            }
        };
        editText.addTextChangedListener(wt);
        etReceiveAccount.addTextChangedListener(wt);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all_next:
                // The all action copies the displayed balance into the amount field without its
                // peso sign, e.g. "₱150.5" becomes "150.5"; a "₱0" balance is not copied.
                if (!"₱0".equals(tv_total_money.getText().toString().trim())) {
                    editText.setText(tv_total_money.getText().toString().trim().replace("₱", ""));
                }
                break;
            case R.id.tv_next:
                if (editText.getText().toString().trim().length() == 0) {
                    return;
                }
                // If the info request has not succeeded yet, the tap retries it instead of going
                // on.
                if (dataBean == null) {
                    getData();
                    return;
                }
                try {
                    // This repeats the watcher's limit check at tap time; here an unparseable
                    // amount or balance also stops the flow with the same toast.
                    if (Double.valueOf(editText.getText().toString().trim()) > Double.valueOf(dataBean.getTransfer_balance())) {
                        ToastUtils.show("提现金额不能大于最大可提现金额");
                        return;
                    }
                } catch (Exception e) {
                    ToastUtils.show("提现金额不能大于最大可提现金额");
                    e.printStackTrace();
                    return;
                }
                // The fee passed on is the label text, so it still carries the ₱ prefix added in
                // the 1006 branch.
                initDialog(editText.getText().toString().trim(), tv_service_fee.getText().toString());
                break;
        }
    }

    private void initDialog(String money, String will_account) {
        // The dialog's cancelOnclick callback is what moves the flow on to searchBalanceInfo.
        accountDialog = new TransferAccountDialog(this, money, will_account, new TransferAccountDialog.AccountDialogListener() {

            @Override
            public void cancelOnclick() {
                //转账
                searchBalanceInfo();
            }
        });
        accountDialog.setCanceledOnTouchOutside(true);
        accountDialog.show();

    }

    /**
     * 获取转账基本信息
     */
    private void getData() {
        if (isNetWorkConnected(this)) {
            // The progress dialog opened here is closed at the top of the listener's onSuccess or
            // in onError.
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            FoodHttpDataUtils.newGet(this, "index.php/api/recharge/transfer", map,
                    listener, 1006);
        } else {
            ToastUtils.show(R.string.net_work_msg);
        }
    }

    /**
     * 转账接口
     */
    private void transferToOther(String money, String to_uid) {
        // Called only after a password verification returns status "1" or after a fingerprint
        // success event; no progress dialog is shown for it.
        if (isNetWorkConnected(this)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("transfer_money", money);
            map.put("to_uid", to_uid);
            map.put("uid", AppApplication.getInstance().getUserId_2());
            FoodHttpDataUtils.newGet(this, "index.php/api/recharge/doTransfer", map,
                    listener, 1003);
        } else {
            ToastUtils.show(R.string.net_work_msg);
        }
    }

    /**
     * 搜索用户
     */
    private void searchUser(String key) {
        if (isNetWorkConnected(this)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("keyword", key);
            FoodHttpDataUtils.newGet(this, "index.php/api/recharge/searchMember", map,
                    listener, 1001);
        } else {
            ToastUtils.show(R.string.net_work_msg);
        }
    }

    private void searchBalanceInfo() {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            ToastUtils.show("请输入转账金额");
            return;
        }

        if (TextUtils.isEmpty(etReceiveAccount.getText().toString().trim())) {
            ToastUtils.show("请填写收款用户");
            return;
        }
        // A typed account with no resolved toUid, e.g. after a failed search, triggers a fresh
        // search and aborts; the user must confirm again once the search fills toUid.
        if (TextUtils.isEmpty(toUid)) {
            ToastUtils.show("请填写收款用户");
            //请求网络接口，搜索账号
            searchUser(etReceiveAccount.getText().toString().trim());
            return;
        }
        // The code passed through selects the 1002 branch, which picks the verification method.
        initMo(1002);
    }

    /**
     * 获取余额信息（支付密码、指纹状态）
     */
    private void initMo(int requestCode) {
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            FoodHttpDataUtils.newGet(this, "index.php/api/Member/getBalance", map,
                    listener, requestCode);
        } else {
            ToastUtils.show(R.string.net_work_msg);
        }
    }

    /**
     * 检测支付密码
     */
    private void checkPaymentPasswords(String password) {
        if (isNetWorkConnected(this)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("payPassword", password);
            if (passwordsDialog != null) {
                // Disabling the dialog's confirm button blocks repeat submissions while
                // verification is in flight; the 1004 success and error branches and onError
                // re-enable it.
                passwordsDialog.setTvConfirmPasswordsEnable(false);
            }
            FoodHttpDataUtils.newPost(this, "index.php/api/Member/verifyPayPassword", map,
                    listener, 1004);
        } else {
            ToastUtils.show(R.string.net_work_msg);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String json) {
            // Dismissing first means every branch runs with the progress dialog closed, including
            // codes whose requests never opened it.
            dismissProgressDialog();
            switch (requestCode) {
                case 1001://搜索
                    TransferUserVO transferUser = JsonUtil.fromJson(json, TransferUserVO.class);
                    if (transferUser.getCode().equals(Constant.HTTP_CODE200)) {
                        layout_user.setVisibility(View.VISIBLE);
                        //设置用户信息
                        toUid = transferUser.getData().getUid();
                        tv_name.setText(transferUser.getData().getUser_name());
                        tv_mobile.setText(transferUser.getData().getUser_tel());
                        GlideManager.loadCircleImg(transferUser.getData().getUser_headimg(), ivHead, R.drawable.default_head);
                    } else {
                        ToastUtils.show(transferUser.desc);
                        // Clearing toUid on a failed search makes a later confirmation search
                        // again instead of paying an earlier match.
                        toUid = "";
                    }
                    break;
                case 1002:
                    BalanceInfoVO balanceInfoVO = JsonUtil.fromJson(json, BalanceInfoVO.class);
                    if (balanceInfoVO.getCode().equals(Constant.HTTP_CODE200)) {
                        String state = balanceInfoVO.getData().getCheckPayPassword();
                        String fingerState = balanceInfoVO.getData().getFingerState();
                        // State "0" sends the user to set a payment password; when a
                        // RefreshPaymentPwdStateEvent arrives, handleEventBus reruns this check.
                        // State "1" chooses fingerprint if fingerState is "1", otherwise the
                        // password dialog; any other state does nothing.
                        if ("0".equals(state)) {
                            //去设置支付密码
                            UIHelper.openChangePaymentPwdActivity(TransferActivity.this, "108");
                        } else if ("1".equals(state)) {
                            //存在支付密码
                            if ("1".equals(fingerState)) {
                                //开启指纹支付去指纹验证
                                CommentUtils.showFingerprintDialog(TransferActivity.this, 1);
                            } else {
                                //弹出支付密码确认窗口，在EventBus 中判断code
                                //判断成功则，执行转账
                                //判断失败 toast非密码+错误次数
                                passwordsDialog = CommentUtils.showInputPasswords(TransferActivity.this, 0);
                            }
                        }
                    } else {
                        ToastUtils.show(balanceInfoVO.message);
                    }
                    break;
                case 1003:
                    TransferAccountResultVO transferAccountResultVO = JsonUtil.fromJson(json, TransferAccountResultVO.class);
                    if (transferAccountResultVO.getCode().equals(Constant.HTTP_CODE200)) {
                        //跳转成功界面
                        Intent intent = new Intent(TransferActivity.this, TransferResultActivity.class);
                        // The result screen reads this parcelable under the same "userData" key.
                        intent.putExtra("userData", transferAccountResultVO.getData());
                        startActivity(intent);
                        // Posting RefreshWalletEvent lets wallet subscribers refresh the changed
                        // balance before this screen finishes.
                        EventBus.getDefault().post(new RefreshWalletEvent());
                        finish();
                    } else {
                        ToastUtils.show(transferAccountResultVO.desc);
                    }
                    break;
                case 1004://支付密码
                    BalancePwdPayResultVO balancePwdPayResultVO = JsonUtil.fromJson(json, BalancePwdPayResultVO.class);
                    if (balancePwdPayResultVO.getCode().equals(Constant.HTTP_CODE200)) {
                        String status = balancePwdPayResultVO.getData().getVerifyPayPassword();
                        // Status "1" closes the dialog and sends the transfer with the amount
                        // field's current value and toUid; status "0" keeps the dialog open and
                        // shows its error message.
                        if ("1".equals(status)) {
                            if (passwordsDialog != null) {
                                passwordsDialog.setTvConfirmPasswordsEnable(true);
                                passwordsDialog.dialogDismiss();
                            }
                            transferToOther(editText.getText().toString().trim(), toUid);

                        } else if ("0".equals(status)) {

                            if (passwordsDialog != null) {
                                passwordsDialog.setTvConfirmPasswordsEnable(true);
                                passwordsDialog.showErrorMsg();
                            }


                        }
                    } else {
                        ToastUtils.show(balancePwdPayResultVO.desc);
                        if (passwordsDialog != null) {
                            passwordsDialog.setTvConfirmPasswordsEnable(true);
                        }
                    }
                    break;
                case 1006://获取转账基本信息
                    TransferVo transferVo = JsonUtil.fromJson(json, TransferVo.class);
                    if (transferVo.getCode().equals(Constant.HTTP_CODE200)) {
                        // The dataBean stored here is what the watcher and the next button compare
                        // the amount against.
                        dataBean = transferVo.getData();
                        tv_total_money.setText("₱" + transferVo.getData().getTransfer_balance());
                        tv_service_fee.setText("₱" + transferVo.getData().getService_fee());//手续费
                        if (!TextUtils.isEmpty(transferVo.getData().transfer_tips)) {
                            tv_description_title.setVisibility(View.VISIBLE);
                            tv_description.setText(transferVo.getData().transfer_tips);
                        } else {
                            tv_description_title.setVisibility(View.GONE);
                        }
                        // With a zero balance, e.g. transfer_balance "0" shown as "₱0", the amount
                        // field is made unfocusable so nothing can be typed.
                        if ("₱0".equals(tv_total_money.getText().toString())) {
                            editText.setFocusable(false);
                            editText.setFocusableInTouchMode(false);
                        }
                    } else {
                        ToastUtils.show(transferVo.message);
                    }
                    break;


                default:
                    break;
            }
        }

        @Override
        public void onError(int requestCode, int errorCode, String msg) {
            // Only the verification request disables the confirm button, so only its failure needs
            // to re-enable it.
            if (requestCode == 1004) {
                if (passwordsDialog != null) {
                    passwordsDialog.setTvConfirmPasswordsEnable(true);
                }
            }
            dismissProgressDialog();
        }
    };

    @Subscribe
    public void onEvent(EventBusModel event) {
        String code = event.getCode();
        switch (code) {
            // The password is checked locally first: it must be nonempty and exactly 6 characters
            // before it is sent for verification.
            case "password_confirm_dialog":
                String password1 = passwordsDialog.getEditText();
                if (TextUtils.isEmpty(password1)) {
                    ToastUtils.show("支付密码不能为空");
                    return;
                }
                if (password1.length() != 6) {
                    ToastUtils.show("支付密码位数不正确");
                    return;
                }
                checkPaymentPasswords(password1);
                break;
            // Switching to the password dialog replaces the stored reference, so later confirm
            // events read the new dialog.
            case "input_passwords":
                //弹出支付密码窗口
                passwordsDialog = CommentUtils.showInputPasswords(this, 1);
                break;
            case "back_finger_print":
                CommentUtils.showFingerprintDialog(this, 1);
                break;
            case "finger_print_check_success":
                //指纹验证成功,直接执行转账
                transferToOther(editText.getText().toString().trim(), toUid);
                break;
        }
    }

    @Override
    protected boolean isApplyEventBus() {
        // Opts this screen into EventBus so onEvent and handleEventBus receive posts.
        return true;
    }

    @Subscribe
    public void handleEventBus(IEvent iEvent) {
        if (iEvent instanceof RefreshPaymentPwdStateEvent) {
            // Reruns the same validation and balance-info request, so a newly set password leads
            // straight on to verification.
            searchBalanceInfo();
        }
    }
}
