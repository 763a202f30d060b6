/*
 * Transfers balance from the signed-in user to another member, checking the amount against the
 * transferable balance before asking for payment authorisation. getData (code 1006) loads the
 * transferable balance and service fee into dataBean, and hiding the keyboard runs searchUser
 * (1001), which sets toUid from the name field. Tapping next opens a confirm dialog whose callback
 * runs searchBalanceInfo, and getBalance (1002) then decides between pay-password setup, a
 * fingerprint dialog or a password dialog. A verified password (1004) or a fingerprint success
 * event calls doTransfer (1003), which opens the result screen, posts "refresh_wallet" and
 * finishes. All replies share one listener switched on request code, and the dialogs drive the
 * later steps through EventBus events.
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
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.dialog.EditDialog;
import com.bs.feifubao.dialog.TransferAccountDialog;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BalanceInfoVO;
import com.bs.feifubao.model.BalancePwdPayResultVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.TransferAccountResultVO;
import com.bs.feifubao.model.TransferUserVO;
import com.bs.feifubao.model.TransferVo;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.SoftKeyBoardListener;
import com.bs.feifubao.utils.UIHelper;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewTransferAccountsActivity extends BSBaseActivity implements View.OnClickListener {
    private TextView tv_next;
    private EditText editText, et_name;
    private TransferAccountDialog accountDialog;
    private EditDialog passwordsDialog;
    private RelativeLayout layout_user;
    private CircleImageView head_img;
    private TextView tv_name, tv_mobile, tv_total_money, tv_service_fee;
    /**
     * Empty means no payee is resolved: it is set by a successful search and cleared when a search
     * fails or the name field is empty, and searchBalanceInfo will not continue while it is empty.
     */
    private String toUid = "";
    /**
     * Stays null until a 1006 reply succeeds; while null the amount watcher does nothing and
     * tapping next reloads it instead of going on.
     */
    private TransferVo.DataBean dataBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_accounts2;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        tv_next = $(R.id.tv_next);
        editText = $(R.id.editText);
        et_name = $(R.id.et_name);
        layout_user = $(R.id.layout_user);
        head_img = $(R.id.head_img);
        tv_name = $(R.id.tv_name);
        tv_mobile = $(R.id.tv_mobile);
        tv_total_money = $(R.id.tv_total_money);
        tv_service_fee = $(R.id.tv_service_fee);
        // The balance request starts as soon as views are bound, before initData sets the title.
        getData();
    }

    @Override
    protected void initData() {
        titleTextView().setText("转账");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_all_next).setOnClickListener(this);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // The payee is looked up only when the keyboard hides, not on each keystroke, so
                // one edit of the name sends one search.
                String f = et_name.getText().toString().trim();
                if (!TextUtils.isEmpty(f)) {
                    //搜索用户信息
                    searchUser(f);
                } else {
                    // Clearing toUid along with hiding the payee card keeps an earlier match from
                    // being used after the name is erased.
                    layout_user.setVisibility(View.GONE);
                    toUid = "";
                }
            }
        });

        // One watcher serves both fields, but it reads only editText, so editing the name re-runs
        // the same amount check.
        TextChange textChange = new TextChange();
        editText.addTextChangedListener(textChange);
        et_name.addTextChangedListener(textChange);
    }

    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Before the balance is known the button keeps whatever state it already has.
            if (dataBean == null) {
                return;
            }
            try {
                // For example, an amount of "150" against a transferable balance of 100 disables
                // the button; empty or non-numeric text such as "." throws NumberFormatException
                // and is disabled in the catch block.
                Double aDouble = Double.valueOf(editText.getText().toString().trim());
                Double b = Double.valueOf(dataBean.getTransfer_balance());
                if (aDouble > b) {
                    tv_next.setOnClickListener(null);
                    tv_next.setBackgroundResource(R.drawable.login_edit_label_bg3);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                tv_next.setOnClickListener(null);
                tv_next.setBackgroundResource(R.drawable.login_edit_label_bg3);
                return;
            }

            // An amount within the balance enables the button unless the trimmed text is exactly
            // "0".
            if (editText.getText().toString().trim().length() > 0 && !"0".equals(editText.getText().toString().trim())) {
                // Enabling means attaching this activity as the click listener and disabling means
                // removing it, so a disabled button ignores taps and only its background changes.
                tv_next.setOnClickListener(NewTransferAccountsActivity.this);
                tv_next.setBackgroundResource(R.drawable.login_edit_label_bg1);
            } else {
                tv_next.setOnClickListener(null);
                tv_next.setBackgroundResource(R.drawable.login_edit_label_bg3);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all_next:
                // Copies the shown balance into the amount with its P suffix removed, e.g.
                // "250.5P" becomes "250.5", and the watcher then re-checks it; a "0P" balance is
                // not copied.
                if (!"0P".equals(tv_total_money.getText().toString().trim())) {
                    editText.setText(tv_total_money.getText().toString().trim().replace("P", ""));
                }
                break;
            case R.id.tv_next:
                if (editText.getText().toString().trim().length() == 0) {
                    return;
                }
                // A tap before the balance has loaded retries the load and stops here.
                if (dataBean == null) {
                    getData();
                    return;
                }
                try {
                    Double aDouble = Double.valueOf(editText.getText().toString().trim());
                    Double b = Double.valueOf(dataBean.getTransfer_balance());
                    // The limit is checked again at tap time, because the watcher only runs when
                    // text changes and may not have seen the latest dataBean.
                    if (aDouble > b) {
                        showCustomToast("提现金额不能大于最大可提现金额");
                        return;
                    }
                } catch (Exception e) {
                    showCustomToast("提现金额不能大于最大可提现金额");
                    e.printStackTrace();
                    return;
                }
                // The fee is passed as shown, with its P suffix.
                initDialog(editText.getText().toString().trim(), tv_service_fee.getText().toString());
                break;
            default:
                break;
        }
    }

    private void initDialog(String money, String service_money) {
        // Going on from the confirm dialog comes back through cancelOnclick, which starts the
        // pay-authorisation step.
        accountDialog = new TransferAccountDialog(this, money, service_money, new TransferAccountDialog.AccountDialogListener() {
            @Override
            public void cancelOnclick() {
                searchBalanceInfo();
            }
        });
        accountDialog.setCanceledOnTouchOutside(true);
        accountDialog.show();
    }

    private void searchBalanceInfo() {
        // Requires an amount, a payee name and a resolved toUid; if a name is typed but unresolved
        // it searches again so a later attempt can pass.
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            showCustomToast("请输入转账金额");
            return;
        }

        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            showCustomToast("请填写收款用户");
            return;
        }

        if (TextUtils.isEmpty(toUid)) {
            showCustomToast("请填写收款用户");
            searchUser(et_name.getText().toString().trim());
            return;
        }
        // initMo sends the getBalance request, and code 1002 makes its reply be read as
        // pay-password status.
        initMo(1002);
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String data) {
            dismissProgressDialog();
            switch (requestCode) {
                case 1001:
                    //查询用户
                    TransferUserVO vo = new Gson().fromJson(data, TransferUserVO.class);
                    // A match shows the payee card and stores the uid; any other code shows the
                    // server text and clears toUid.
                    if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                        layout_user.setVisibility(View.VISIBLE);
                        toUid = vo.getData().getUid();
                        tv_name.setText(vo.getData().getUser_name());
                        tv_mobile.setText(vo.getData().getUser_tel());
                        Picasso.with(NewTransferAccountsActivity.this).load(vo.getData().getUser_headimg()).error(R.drawable.user_icon_def).into(head_img);
                    } else {
                        showCustomToast(vo.getDesc());
                        toUid = "";
                    }
                    break;
                case 1002:
                    //支付密码信息获取
                    BalanceInfoVO infoVO = new Gson().fromJson(data, BalanceInfoVO.class);
                    if (infoVO.getCode().equals(Constant.HTTP_CODE200)) {
                        String checkPayPassword = infoVO.getData().getCheckPayPassword(); //是否设置了支付密码 1表示是 0表示否
                        String fingerState = infoVO.getData().getFingerState();//是否设置了指纹支付，1表示开通，0表示否

                        // With no pay password set, the setup screen opens; its
                        // "refresh_payment_pwd_state" event later reruns searchBalanceInfo. Values
                        // other than "0" and "1" do nothing.
                        if ("0".equals(checkPayPassword)) {
                            //去设置支付密码的界面
                            UIHelper.open(NewTransferAccountsActivity.this, NewChangePaymentPwdActivity.class);
                            return;
                        }

                        if ("1".equals(checkPayPassword)) {
                            //去输入支付密码

                            if ("1".equals(fingerState)) {
                                //弹出指纹支付框
                                CommentUtils.showFingerprintDialog(NewTransferAccountsActivity.this, 1);
                            } else {
                                //弹出输入支付密码框
                                passwordsDialog = CommentUtils.showInputPasswords(NewTransferAccountsActivity.this, 0);
                            }
                        }
                    } else {
                        showCustomToast(infoVO.getMessage());
                    }
                    break;
                case 1003:
                    //转账
                    TransferAccountResultVO resultVO = new Gson().fromJson(data, TransferAccountResultVO.class);
                    // On success it opens the result screen with the reply data, posts
                    // "refresh_wallet" so the balance screen reloads, and finishes.
                    if (resultVO.getCode().equals(Constant.HTTP_CODE200)) {
                        Intent i = new Intent(NewTransferAccountsActivity.this, TransferAccountDescActivity.class);
                        i.putExtra("userData", resultVO.getData());
                        startActivity(i);
                        EventBus.getDefault().post(new EventBusModel("refresh_wallet"));
                        finish();
                    } else {
                        showCustomToast(resultVO.getDesc());
                    }
                    break;
                case 1004:
                    //验证支付密码
                    BalancePwdPayResultVO balancePwdPayResultVO = new Gson().fromJson(data, BalancePwdPayResultVO.class);
                    if (balancePwdPayResultVO.getCode().equals(Constant.HTTP_CODE200)) {
                        String verifyPayPassword = balancePwdPayResultVO.getData().getVerifyPayPassword(); //是否可以支付 1代表可以 0代表不可以
                        // "1" transfers the amount currently in editText to toUid, and "0" keeps
                        // the dialog open with an error; a non-200 code is ignored silently.
                        if ("1".equals(verifyPayPassword)) {
                            if (passwordsDialog != null) {
                                passwordsDialog.dialogDismiss();
                            }
                            transferToOther(editText.getText().toString().trim(), toUid);
                        } else if ("0".equals(verifyPayPassword)) {
                            if (passwordsDialog != null) {
                                passwordsDialog.showErrorMsg();
                            }
                        }
                    }
                    break;
                case 1006:
                    TransferVo transferVo = new Gson().fromJson(data, TransferVo.class);
                    if (transferVo.getCode().equals(Constant.HTTP_CODE200)) {
                        // Storing dataBean is what enables the amount checks; if the balance text
                        // comes out exactly "0P", the amount field stops taking focus so nothing
                        // can be typed.
                        dataBean = transferVo.getData();
                        //转账余额
                        tv_total_money.setText(transferVo.getData().getTransfer_balance() + "P");
                        tv_service_fee.setText(transferVo.getData().getService_fee() + "P");
                        if ("0P".equals(tv_total_money.getText().toString())) {
                            editText.setFocusable(false);
                            editText.setFocusableInTouchMode(false);
                        }
                    } else {
                        showCustomToast(transferVo.getMessage());
                    }
                    break;
            }

        }

        @Override
        public void onError(int requestCode, int code, String msg) {
            // Failures only close the progress dialog, so a failed step stops without a message.
            dismissProgressDialog();
        }
    };

    /**
     * The request code comes from the caller; only 1002 is used here.
     */
    private void initMo(int requestCode) {
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", AppApplication.getInstance().getUserId_2());
            FoodHttpDataUtils.newGet(this, "index.php/api/Member/getBalance", params, listener,
                    requestCode);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    private void getData() {
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", AppApplication.getInstance().getUserId_2());
            FoodHttpDataUtils.newGet(this, "index.php/api/recharge/transfer", params, listener, 1006);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }


    /**
     * 转账
     *
     * @param transfer_money 转账金额
     * @param to_uid         收款人UID
     */
    private void transferToOther(String transfer_money, String to_uid) {
        // Both callers pass editText's trimmed text and toUid, so the amount is sent as typed
        // rather than as a parsed number.
        if (isNetWorkConnected(this)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("transfer_money", transfer_money);
            params.put("to_uid", to_uid);
            params.put("uid", AppApplication.getInstance().getUserId_2());
            FoodHttpDataUtils.newGet(this, "index.php/api/recharge/doTransfer", params, listener, 1003);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * 搜索用户
     * 查询用户
     */
    private void searchUser(String keyword) {
        if (isNetWorkConnected(this)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", AppApplication.getInstance().getUserId_2());
            params.put("keyword", keyword);
            // The keyword is the trimmed name text; the reply updates toUid and the payee card.
            FoodHttpDataUtils.newGet(this, "index.php/api/recharge/searchMember", params, listener, 1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    private void checkPaymentPasswords(String password) {
        if (isNetWorkConnected(this)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", AppApplication.getInstance().getUserId_2());
            params.put("payPassword", password);
            // Password verification is the only request sent as a POST.
            FoodHttpDataUtils.newPost(this, "index.php/api/Member/verifyPayPassword", params, listener, 1004);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    @Subscribe
    public void onEvent(EventBusModel eventBusModel) {
        // A null code would throw NullPointerException in the string switch; unknown codes are
        // ignored.
        switch (eventBusModel.getCode()) {
            case "back_finger_print":
                //重新弹出指纹支付框
                CommentUtils.showFingerprintDialog(this, 1);
                break;
            case "finger_print_check_success":
                //转账，弹出转账成功界面
                transferToOther(editText.getText().toString().trim(), toUid);
                break;
            case "input_passwords":
                //切换到密码输入框
                passwordsDialog = CommentUtils.showInputPasswords(this, 1);
                break;
            case "refresh_payment_pwd_state":
                //更新支付密码状态,刷新状态选择支付方式
                searchBalanceInfo();
                break;
            case "password_confirm_dialog":
                //密码确认框
                String password = passwordsDialog.getEditText();
                if (TextUtils.isEmpty(password)) {
                    showCustomToast("支付密码不能为空");
                    return;
                }
                // The password must be exactly six characters, so for example "12345" is rejected
                // before any request is sent.
                if (password.length() != 6) {
                    showCustomToast("支付密码位数不正确");
                    return;
                }
                checkPaymentPasswords(password);
                break;
        }
    }
}
