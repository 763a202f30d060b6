/*
 * Lets the signed-in user send balance to another member and walks them through payment
 * confirmation. When the keyboard closes, the typed keyword is sent to a member search, and the
 * match fills the recipient card and sets toUid. Submit checks the amount and recipient and shows
 * a confirm dialog. Confirming queries the balance info, which leads to setting a pay password, a
 * fingerprint prompt or a password dialog. Later steps arrive as EventBus events: a verified
 * password or a fingerprint success calls transferToOther with the money and toUid fields. A
 * successful transfer opens the result screen, posts "refresh_wallet" and finishes.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.mode.BalanceInfoVO;
import com.bs.feifubao.model.BalancePwdPayResultVO;
import com.bs.feifubao.model.TransferAccountResultVO;
import com.bs.feifubao.model.TransferUserVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.SoftKeyBoardListener;
import com.bs.feifubao.dialog.EditDialog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.bs.feifubao.base.BaseActivity;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TransferAccountsActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_transfer_money;
    private EditText et_transfer_user;
    private CircleImageView head_img;
    private TextView tv_user_name;
    private TextView tv_phone_num;
    private LinearLayout ll_user_info;
    private TextView tv_no_user;
    private TextView tv_submit_transfer;
    /**
     * Recipient uid from the last successful search; the empty string means no recipient, and
     * onClick rejects submit while it is empty.
     */
    private String toUid = "";
    /**
     * Raw trimmed amount text captured on each submit click, without the "P" suffix;
     * transferToOther later sends exactly this string as "amount".
     */
    private String money;
    /**
     * Most recently opened password dialog; the event handler reads the typed password from it,
     * and checkPaymentPasswords dismisses it or shows an error on it.
     */
    private EditDialog passwordsDialog;
    private View decorView;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_transfer_accounts);
    }

    @Override
    public void initView() {
        // Needed so handleEventBus receives the payment events; onDestroy removes this
        // registration.
        EventBus.getDefault().register(this);
        mBaseTitleTv.setText("转账");
        et_transfer_money = (EditText) findViewById(R.id.et_transfer_money);
        et_transfer_user = (EditText) findViewById(R.id.et_transfer_user);
        head_img = (CircleImageView) findViewById(R.id.head_img);
        tv_user_name = (TextView) findViewById(R.id.tv_user_name);
        tv_phone_num = (TextView) findViewById(R.id.tv_phone_num);
        ll_user_info = (LinearLayout) findViewById(R.id.ll_user_info);
        tv_no_user = (TextView) findViewById(R.id.tv_no_user);
        tv_submit_transfer = (TextView) findViewById(R.id.tv_submit_transfer);
        tv_submit_transfer.setOnClickListener(this);
        // The recipient search runs when the keyboard hides, not on every keystroke; submit stays
        // disabled while the keyboard is up, so an amount cannot be sent to a recipient that
        // matches an unfinished keyword.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {//键盘弹出的时候
                tv_submit_transfer.setEnabled(false);
            }

            @Override
            public void keyBoardHide(int height) {//键盘收起的时候
                //再次点击查询接口
                String etUserNameStr = et_transfer_user.getText().toString().trim();
                if (!TextUtils.isEmpty(etUserNameStr)) {
                    searchUser(etUserNameStr);
                } else {
                    // Clearing toUid with an empty keyword makes the next submit stop at the
                    // recipient prompt.
                    toUid = "";
                    ll_user_info.setVisibility(View.GONE);
                    tv_no_user.setVisibility(View.GONE);
                }
                // Submit is re-enabled before the asynchronous search returns, so until the
                // response arrives toUid still holds the previous result.
                tv_submit_transfer.setEnabled(true);
            }
        });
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
        switch (v.getId()) {
            case R.id.tv_submit_transfer:   //转账
                String etMoneyStr = et_transfer_money.getText().toString().trim();
                // Stored before validation, so the field always reflects the last click, even an
                // empty one.
                money = etMoneyStr;
                if (TextUtils.isEmpty(etMoneyStr)) {
                    showCustomToast("请输入转账金额");
                    return;
                }

                if (TextUtils.isEmpty(toUid)) {
                    showCustomToast("请填写收款用户");
                    return;
                }

                // The confirm dialog opens only when ButtonUtils does not report this as a rapid
                // repeat click on the submit button.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_submit_transfer)) {
                    //将值传给弹出框
                    String userName = tv_user_name.getText().toString().trim();
                    String phoneNum = tv_phone_num.getText().toString().trim();
                    // This local shadows the field and is only for display: an input of "100"
                    // shows as "100P" in the dialog, while the field still holds "100" for the
                    // request.
                    String money = etMoneyStr + "P";
                    showTransferDialog(userName, money, phoneNum, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //查询用户支付密码开关以及指纹开关
                            searchBalanceInfo();
                        }
                    });
                }
                break;
        }
    }

    /**
     * 查询用户余额以及支付密码信息
     */
    private void searchBalanceInfo() {
        // Despite its name, this is the signed-in user's own uid; it stays empty when no user info
        // is loaded.
        String touid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            touid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", touid);
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO baseVO) {
                BalanceInfoVO balanceVO = (BalanceInfoVO) baseVO;
                BalanceInfoVO.DataBean data = balanceVO.getData();
                String serverCheckPayPassword = data.getCheckPayPassword();
                String serverFingerState = data.getFingerState();
                // A "0" password flag opens PaymentPwdActivity; a "refresh_payment_pwd_state"
                // event later reruns this lookup. A "1" flag leads to the fingerprint dialog when
                // the finger flag is "1", and to the password dialog otherwise. Any other flag
                // value does nothing.
                if ("0".equals(serverCheckPayPassword)) { //需要设置支付密码
                    openActivity(PaymentPwdActivity.class);
                } else if ("1".equals(serverCheckPayPassword)) {  // 不需要设置，直接值支付
                    if ("1".equals(serverFingerState)) {   //指纹开
                        CommentUtils.showFingerprintDialog(mActivity, 1);
                    } else {  //输入密码进行支付
                        passwordsDialog = CommentUtils.showInputPasswords(mActivity, 0);
                    }
                }
            }

            // The no-data and no-network callbacks are empty, so the flow stops without a message
            // when this lookup fails.
            @Override
            public void baseNoData(BaseVO baseVO) {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void show() {

            }

            @Override
            public void finishActivity(Activity activity, int resultCode) {

            }
        }, "index.php/api/Member/getBalance", map, BalanceInfoVO.class);
    }

    /**
     * 提示转账信息弹出窗
     *
     * @param userName 用户名
     * @param money    转账金额
     * @param phone    电话
     * @param okLis    点击确定的回调
     */
    private void showTransferDialog(String userName, String money, String phone, View.OnClickListener okLis) {

        // Built by hand so the content can be measured and the window sized to it below.
        final Dialog dialog = new Dialog(mActivity, R.style.custom_confirm_dialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_transfer_account_dialog, null);
        TextView tvName = layout.findViewById(R.id.tv_name);
        tvName.setText(userName);
        TextView tvMoney = layout.findViewById(R.id.tv_money);
        tvMoney.setText(money);
        TextView tvPhone = layout.findViewById(R.id.tv_phone);
        tvPhone.setText(phone);
        TextView goBack = (TextView) layout.findViewById(R.id.tv_back);
        goBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Exceptions from dismiss are swallowed, so a dismiss on a closing window cannot
                // crash the screen.
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        });
        TextView tvOK = (TextView) layout.findViewById(R.id.tv_confirm);
        tvOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Confirm closes this dialog before running okLis, which starts the balance
                    // lookup and may open the next dialog.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (okLis != null) {
                        okLis.onClick(v);
                    }
                } catch (Exception e) {
                }
            }
        });
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Keeps the window centred horizontally and shifts it 20 pixels up from centre.
        wl.y = -20;
        // 窗口大小为包裹内容
        layout.measure(0, 0);
        wl.width = layout.getMeasuredWidth();
        wl.height = layout.getMeasuredHeight();
        // 这里是设置window透明度
        wl.alpha = 0.9f;
        window.setAttributes(wl);
        dialog.show();
    }

    /**
     * 查询用户
     */
    private void searchUser(String userName) {
        String touid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            touid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        // The search sends the keyword together with the searcher's own uid.
        map.put("keyword", userName);
        map.put("uid", touid);

        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO baseVO) {
                ll_user_info.setVisibility(View.VISIBLE);
                tv_no_user.setVisibility(View.GONE);
                TransferUserVO transferUserVO = (TransferUserVO) baseVO;
                TransferUserVO.DataBean data = transferUserVO.getData();
                // The match's uid becomes the transfer target; Picasso shows the default user icon
                // if the avatar fails to load.
                toUid = data.getUid();
                tv_user_name.setText(data.getUser_name());
                tv_phone_num.setText(data.getUser_tel());
                Picasso.with(mActivity).load(data.getUser_headimg()).error(R.drawable.user_icon_def).into(head_img);
            }

            @Override
            public void baseNoData(BaseVO baseVO) {
                // With no match, the stale recipient is dropped, so submit cannot reach a
                // previously found user.
                toUid = "";
                tv_no_user.setVisibility(View.VISIBLE);
                ll_user_info.setVisibility(View.GONE);
            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void show() {

            }

            @Override
            public void finishActivity(Activity activity, int resultCode) {

            }
        }, "index.php/api/Member/searchMember", map, TransferUserVO.class);
    }

    /**
     * 转账给其他人
     */
    private void transferToOther(String amount, String toUid) {
        // The amount is sent as the typed string; the toUid parameter shadows the field, and both
        // callers pass the field.
        String touid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            touid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("toUid", toUid);
        map.put("uid", touid);

        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO baseVO) {
                TransferAccountResultVO transferAccountResultVO = (TransferAccountResultVO) baseVO;
                TransferAccountResultVO.DataBean resultData = transferAccountResultVO.getData();
                Intent intent = new Intent(mActivity, TransferAccountDescActivity.class);
                // The result data goes to TransferAccountDescActivity under the "userData" extra;
                // "refresh_wallet" is posted for other subscribers before this screen finishes.
                intent.putExtra("userData", resultData);
                startActivity(intent);
                EventBus.getDefault().post(new EventBusModel("refresh_wallet"));
                finish();
            }

            @Override
            public void baseNoData(BaseVO baseVO) {
                // A failed transfer shows the server's message and leaves the screen open.
                showCustomToast(baseVO.getMessage());
            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void show() {

            }

            @Override
            public void finishActivity(Activity activity, int resultCode) {

            }
        }, "index.php/api/Member/transferAccounts", map, TransferAccountResultVO.class);
    }

    /**
     * 确定支付密码是否正确
     */
    private void checkPaymentPasswords(String password) {
        String touid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            touid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", touid);
        map.put("payPassword", password);

        // Unlike the other requests, this one uses a POST.
        HttpGetDataUtil.post(mActivity, "index.php/api/Member/verifyPayPassword", map, BalancePwdPayResultVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                BalancePwdPayResultVO balancePwdPayResultVO = (BalancePwdPayResultVO) baseVO;
                BalancePwdPayResultVO.DataBean data = balancePwdPayResultVO.getData();
                String verifyPayPassword = data.getVerifyPayPassword();
                Log.i("TransferAccounts", new Gson().toJson(balancePwdPayResultVO));
                // On "1" the dialog closes and the transfer runs with the amount and recipient
                // captured at submit. On "0" the dialog stays open with an error so the user can
                // retry. Other values do nothing.
                if ("1".equals(verifyPayPassword)) {      //验证通过
                    if (passwordsDialog != null) {
                        passwordsDialog.dialogDismiss();
                    }
                    //验证支付密码并支付
                    transferToOther(money, toUid);
                } else if ("0".equals(verifyPayPassword)) { //验证失败
                    if (passwordsDialog != null) {
                        passwordsDialog.showErrorMsg();
                    }
                }
            }
        });
    }

    @Override
    public void noNet() {

    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    /**
     * 接收发送的消息
     *
     * @param model
     */
    @Subscribe
    public void handleEventBus(EventBusModel model) {
        // Events are matched by code string. Codes this method does not handle are ignored.
        switch (model.getCode()) {
            case "input_passwords":   //弹出支付密码确认框
                passwordsDialog = CommentUtils.showInputPasswords(mActivity, 1);
                break;
            case "refresh_payment_pwd_state":  //刷新支付密码的状态
                searchBalanceInfo();
                break;
            case "back_finger_print":
                CommentUtils.showFingerprintDialog(mActivity, 1);
                break;
            case "password_confirm_dialog":
                // This relies on passwordsDialog having been opened earlier by searchBalanceInfo
                // or the "input_passwords" event.
                String editText = passwordsDialog.getEditText(); //输入的密码
                if (TextUtils.isEmpty(editText)) {
                    showCustomToast("支付密码不能为空");
                } else {
                    // Only exactly six characters go to the server: "12345" gets the length toast,
                    // while "123456" is sent to checkPaymentPasswords.
                    if (editText.length() != 6) {
                        showCustomToast("支付密码位数不正确");
                    } else {
                        //校验密码
                        checkPaymentPasswords(editText);
                    }
                }
                break;
            case "finger_print_check_success": //指纹识别成功
                // A fingerprint success goes straight to the transfer, with no server password
                // check.
                transferToOther(money, toUid);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
