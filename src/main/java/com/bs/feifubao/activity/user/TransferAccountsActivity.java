/*
 * Runs a money transfer in steps. When the soft keyboard hides, searchUser looks up the typed
 * recipient and stores their uid in toUid. Tapping submit checks the amount and toUid and then
 * shows a confirmation dialog. Confirming calls searchBalanceInfo, which opens payment-password
 * setup or shows a fingerprint or password dialog. Those dialogs answer through EventBus events in
 * handleEventBus, which calls transferToOther after a fingerprint success or a password the server
 * accepts. The fields money, toUid and passwordsDialog carry state across these async steps, and
 * EventBus registration runs from initView to onDestroy.
 */
package com.bs.feifubao.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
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
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.EditDialog;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BalanceInfoVO;
import com.bs.feifubao.model.BalancePwdPayResultVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.TransferAccountResultVO;
import com.bs.feifubao.model.TransferUserVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.SoftKeyBoardListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *  转账
 */

public class TransferAccountsActivity extends BaseActivity implements View.OnClickListener {


    private EditText et_transfer_money;
    private EditText et_transfer_user;
    /**
     * An empty value means no recipient is confirmed. searchUser success sets it, while blank
     * input or a failed lookup clears it, and submit refuses to go on while it is empty.
     */
    private String toUid = "";
    private CircleImageView head_img;
    private TextView tv_user_name;
    private TextView tv_phone_num;
    private LinearLayout ll_user_info;
    private TextView tv_no_user;
    private TextView tv_submit_transfer;
    /**
     * Holds the latest password dialog so the event handler can read the typed password and the
     * verify callback can dismiss it or show an error.
     */
    private EditDialog passwordsDialog;
    private View decorView;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_transfer_accounts);
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; handleEventBus only gets events between these
        // two calls.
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


        // Submit stays disabled while the keyboard is up, and hiding the keyboard is the only
        // trigger for a recipient lookup.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘已经弹起,将提交转账按钮不可点击
                tv_submit_transfer.setEnabled(false);

            }

            @Override
            public void keyBoardHide(int height) {

                //键盘已经隐藏，取消按钮不可点击,并去查询转账人数据
                String toUser = et_transfer_user.getText().toString().trim();
                // Input of only spaces trims to empty and takes the else branch, which clears the
                // recipient and hides both the user card and the not-found text.
                if (!TextUtils.isEmpty(toUser)) {
                    searchUser(toUser);
                } else {
                    toUid = "";
                    ll_user_info.setVisibility(View.GONE);
                    tv_no_user.setVisibility(View.GONE);
                }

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

    /**
     * Captured when submit is tapped and reused by the later async transfer call. Edits made to
     * the amount field after that point are not sent.
     */
    private String money;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_transfer:
                //转账
                money = et_transfer_money.getText().toString().trim();
                // Only emptiness is tested here; the amount string is sent to the server as typed.
                if (TextUtils.isEmpty(money)) {
                    showCustomToast("请输入转账金额");
                    return;
                }
                if (TextUtils.isEmpty(toUid)) {
                    showCustomToast("请填写收款用户");
                    return;
                }
                // Returns silently when ButtonUtils reports a fast repeat for this button id,
                // after the field checks have passed.
                if (ButtonUtils.isFastDoubleClick(R.id.tv_submit_transfer)) {
                    return;
                }

                // Name and phone come from the recipient card filled by searchUser, not from the
                // typed keyword.
                String transfer_user_name = tv_user_name.getText().toString().trim();
                String transfer_user_phone = tv_phone_num.getText().toString().trim();

                // The amount is shown with a "P" suffix, so "100" appears as "100P". Password or
                // fingerprint checking only starts when the dialog's confirm button runs this
                // listener.
                showTransferDialog(transfer_user_name, money + "P", transfer_user_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //输入密码确认
                        searchBalanceInfo();

                    }
                });

                break;
        }
    }

    /**
     * The balance info is fetched again on each confirm and after a "refresh_payment_pwd_state"
     * event, so the password and fingerprint flags reflect the server at that moment.
     */
    private void searchBalanceInfo() {

        // If no user info is loaded, an empty uid is still sent.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {

            }


            @Override
            public void baseNoNet() {
            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                BalanceInfoVO balanceInfoVO = (BalanceInfoVO) baseVO;
                BalanceInfoVO.BalanceInfo data = balanceInfoVO.getData();

                String checkPayPassword = data.getCheckPayPassword();

                String finger_state = data.getFingerState();

                // A value of "0" opens NewChangePaymentPwdActivity. A value other than "0" or "1"
                // does nothing, and the flow stops silently.
                if ("0".equals(checkPayPassword)) {
                    openActivity(NewChangePaymentPwdActivity.class);

                } else if ("1".equals(checkPayPassword)) {

                    //当前用户是否设置指纹密码,finger_state  0:没有设置指纹密码  1:设置有指纹密码
                    if ("1".equals(finger_state)) {
                        // This branch leaves passwordsDialog unchanged; it is only replaced if an
                        // "input_passwords" event arrives later.
                        CommentUtils.showFingerprintDialog(mActivity,1);
                    } else {
                        // The returned dialog is kept so the "password_confirm_dialog" event can
                        // read what was typed.
                        passwordsDialog = CommentUtils.showInputPasswords(mActivity, 0);
                    }
                }

            }

            @Override
            public void baseNoData(BaseVO baseVO) {

            }

            @Override
            public void finishActivity(Activity mActivity, int code) {

            }
        }, "index.php/api/Member/getBalance", params, BalanceInfoVO.class);

    }

    //用于显示转账的确认对话框
    private void showTransferDialog(String transfer_user_name, String transfer_money_values, String transfer_phone_values, View.OnClickListener listener) {
        // A new dialog is built on every call; nothing keeps a reference to earlier ones.
        final Dialog dialog = new Dialog(mActivity, R.style.custom_confirm_dialog);
        LinearLayout layout = (LinearLayout)
                LayoutInflater.from(mActivity).inflate(R.layout.view_transfer_account_dialog, null);

        TextView transfer_user_name_tv = (TextView) layout.findViewById(R.id.tv_name);
        TextView transfer_money_tv = (TextView) layout.findViewById(R.id.tv_money);
        TextView transfer_phone_tv = (TextView) layout.findViewById(R.id.tv_phone);

        transfer_user_name_tv.setText(transfer_user_name);
        transfer_money_tv.setText(transfer_money_values);
        transfer_phone_tv.setText(transfer_phone_values);


        TextView back = (TextView) layout.findViewById(R.id.tv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {

                }
            }
        });
        TextView confirm = (TextView) layout.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The dialog is dismissed before the listener runs, so it is already gone when
                    // the password or fingerprint dialog appears.
                    dialog.dismiss();

                    if (listener != null) {
                        listener.onClick(v);
                    }
                } catch (Exception e) {

                }
            }
        });
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window dialogWindow = dialog.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();        //调整dialog背景大小

        lp.x = 0;                            //设置x坐标
        // With centre gravity, a y of -20 lifts the window 20 pixels above centre.
        lp.y = -20;                     //设置y坐标
        // Passing 0 for both measure specs means UNSPECIFIED, so the layout reports its natural
        // size, which then becomes the window width and height.
        layout.measure(0, 0);

        lp.width = layout.getMeasuredWidth();

        lp.height = layout.getMeasuredHeight();

        // An alpha of 0.9 makes the whole dialog window slightly see-through.
        lp.alpha = 0.9f;                        //设置透明度

        dialogWindow.setAttributes(lp);

        dialog.show();   //显示对话框
    }

    private void searchUser(String toUser) {
        //搜索转账人是否存在
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }

        HashMap<String, Object> params = new HashMap<>();
        // The keyword is the trimmed text from the recipient field.
        params.put("keyword", toUser);
        params.put("uid", uid);
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {

            }


            @Override
            public void baseNoNet() {
            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                ll_user_info.setVisibility(View.VISIBLE);
                tv_no_user.setVisibility(View.GONE);
                TransferUserVO transferUserVO = (TransferUserVO) baseVO;
                TransferUserVO.DataBean data = transferUserVO.getData();
                // The matched member's uid replaces any earlier one, and this is the value
                // transferToOther later sends as toUid.
                toUid = data.getUid();
                tv_user_name.setText(data.getUser_name());
                tv_phone_num.setText(data.getUser_tel());
                // If the avatar fails to load, Picasso shows the default user icon instead.
                Picasso.with(mActivity).load(data.getUser_headimg()).error(R.drawable.user_icon_def).into(head_img);
            }

            @Override
            public void baseNoData(BaseVO baseVO) {
                // Clearing toUid makes submit stop at the "请填写收款用户" toast until a lookup succeeds.
                toUid = "";
                tv_no_user.setVisibility(View.VISIBLE);
                ll_user_info.setVisibility(View.GONE);
            }

            @Override
            public void finishActivity(Activity mActivity, int code) {

            }
        }, "index.php/api/Member/searchMember", params, TransferUserVO.class);

    }

    /**
     * Called from two paths, fingerprint success and server-verified password, and both pass the
     * money and toUid fields.
     */
    private void transferToOther(String money, String toUid) {
        //确定转账

        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("amount", money);
        params.put("toUid", toUid);
        params.put("uid", uid);
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                //转账成功,跳转到详情界面
                TransferAccountResultVO transferAccountResultVO = (TransferAccountResultVO) baseVO;
                TransferAccountResultVO.DataBean data = transferAccountResultVO.getData();
                Intent intent = new Intent(mActivity, TransferAccountDescActivity.class);
                // The key matches the one read by TransferAccountDescActivity, which gets the bean
                // back with getParcelableExtra.
                intent.putExtra("userData", data);
                startActivity(intent);
                // Tells other subscribers to refresh the wallet. It is posted before this screen
                // finishes, so the transfer screen is not left on the back stack.
                EventBus.getDefault().post(new EventBusModel("refresh_wallet"));
                finish();
            }

            @Override
            public void baseNoData(BaseVO baseVO) {
                // On failure the server's message is shown and the screen stays open.
                showCustomToast(baseVO.getMessage());
            }

            @Override
            public void finishActivity(Activity mActivity, int code) {

            }
        }, "index.php/api/Member/transferAccounts", params, TransferAccountResultVO.class);

    }


    /**
     * Unlike the other requests here, this one uses HttpGetDataUtil.post and a PostCallback with
     * only a success hook.
     */
    private void checkPaymentPasswords(String paymentPwd) {
        //检验支付密码是否正确

        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("payPassword", paymentPwd);
        HttpGetDataUtil.post(mActivity, "index.php/api/Member/verifyPayPassword", params, BalancePwdPayResultVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {

                //0代表失败  1代表成功
                BalancePwdPayResultVO balancePwdPayResultVO = (BalancePwdPayResultVO) baseVO;
                String verify_pay_password = balancePwdPayResultVO.getData().getVerifyPayPassword();
                // On "1" the password dialog is closed and the transfer is sent. On "0" it stays
                // open and shows its error so the user can try again.
                if ("1".equals(verify_pay_password)) {
                    if (passwordsDialog != null) {
                        passwordsDialog.dialogDismiss();
                    }
                    //转账
                    transferToOther(money, toUid);
                } else if ("0".equals(verify_pay_password)) {
                    if (passwordsDialog != null) {
                        passwordsDialog.showErrorMsg();
                    }
                }
            }
        });

    }

    @Override
    public void hasData(BaseVO baseVO) {
    }

    @Override
    public void noData(BaseVO baseVO) {
    }

    @Override
    public void noNet() {
    }


    /**
     * No threadMode is given, so EventBus delivers on the poster's thread. The code strings below
     * are the contract with the dialogs opened through CommentUtils.
     */
    @Subscribe
    public void handleEventBus(EventBusModel event) {

        switch (event.getCode()) {
            case "finger_print_check_success":
                //确认转账
                transferToOther(money, toUid);
                break;

            case "password_confirm_dialog":

                //密码框里输入的内容
                String paymentPwd = passwordsDialog.getEditText();
                if (TextUtils.isEmpty(paymentPwd)) {
                    showCustomToast("支付密码不能为空");
                    return;
                }

                // For example, "12345" is rejected here, while "123456" goes on to the server
                // check.
                if (paymentPwd.length() != 6) {
                    showCustomToast("支付密码位数不正确");
                    return;
                }

                checkPaymentPasswords(paymentPwd);

                break;

            case "input_passwords":
                //暂不使用指纹，跳转到密码输入界面
                passwordsDialog = CommentUtils.showInputPasswords(mActivity, 1);
                break;

            case "back_finger_print":
                //重新显示指纹验证对话框

                CommentUtils.showFingerprintDialog(mActivity,1);

                break;


            // After the payment password is set or changed, the balance lookup runs again so the
            // flow resumes at the password or fingerprint step.
            case "refresh_payment_pwd_state":
                //支付密码设置或者更新后
                searchBalanceInfo();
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
