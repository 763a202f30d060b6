/*
 * Runs a phone top-up screen for a card passed in by the caller. Once the field holds exactly 10
 * characters, the number, with a "0" prepended, is posted to a lookup endpoint. A non-empty type
 * name in the reply enables submit and is saved, with the number, to SharedPreferences so the next
 * visit restores it. Submit shows a confirmation, then fetches balance info to choose between
 * setting a payment password, a fingerprint dialog or a password dialog. EventBus events from
 * those dialogs lead to password verification or straight to order creation in rechargePhone. A
 * separate path asks for contacts permission, opens the contact picker and normalizes the chosen
 * number into the field.
 */
package com.bs.feifubao.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.PasswordDialog;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshPaymentPwdStateEvent;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BalanceInfoVO;
import com.bs.feifubao.model.BalancePwdPayResultVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.PhoneGloBean;
import com.bs.feifubao.model.RechargeCardListVO;
import com.bs.feifubao.model.RechargePhoneVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.SharePreferenceUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

// 话费充值页面
public class RechargePhoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the number without its leading "0" or "+63"; every request rebuilds the full form by
     * prepending "0".
     */
    private EditText mPhoneEt;
    /**
     * Shows the type name from the last lookup; whether it is empty decides if submit is enabled
     * after a lookup.
     */
    private TextView mTypeTv;
    private RelativeLayout rl_select_contact;
    private TextView tv_money_p;
    /**
     * Read from the "rechargeCard" intent extra; initView calls getMoney on it at once, so the
     * extra must be present. Its id is also sent when the order is created.
     */
    private RechargeCardListVO.DataBeanX.DataBean rechargeCard;
    private String getId="";
    /**
     * Assigned whenever a password dialog is shown, either from searchBalanceInfo or from the
     * "input_passwords" event; read when the password is confirmed and verified.
     */
    private PasswordDialog passwordsDialog;
    private TextView tv_submit;
    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_recharge_phone);
    }

    @Override
    public void initView() {
        // Needed for the two @Subscribe handlers below, which drive the fingerprint and password
        // steps; it is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mBaseTitleTv.setText("话费充值");
        rechargeCard = getIntent().getParcelableExtra("rechargeCard");
        mPhoneEt = getViewById(R.id.phone_tv);
        rl_select_contact=getViewById(R.id.rl_select_contact);
        mTypeTv = getViewById(R.id.type_tv);
        tv_money_p=getViewById(R.id.tv_money_p);
        tv_money_p.setText(rechargeCard.getMoney());
        tv_submit = getViewById(R.id.tv_submit);
    }

    @Override
    public void bindViewsListener() {
        rl_select_contact.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        // Restores the number and type name saved by the last successful lookup. An empty saved
        // number leaves submit disabled until a new lookup succeeds.
        String Phonunum=SharePreferenceUtil.getSharedpreferenceValue(RechargePhoneActivity.this,"lastPhonum","phone");
        String Phonunumname=SharePreferenceUtil.getSharedpreferenceValue(RechargePhoneActivity.this,"lastPhonumname","phone");
        mTypeTv.setText(Phonunumname);
        if(Phonunum.equals("")){
            tv_submit.setClickable(false);
            tv_submit.setBackground(BaseCommonUtils.setBackgroundShap(this,
                    30, R.color.gray_btn_bg_color,
                    R.color.gray_btn_bg_pressed_color));
        }else {
            tv_submit.setClickable(true);
            tv_submit.setBackground(BaseCommonUtils.setBackgroundShap(this,
                    30, R.color.colorPrimary,
                    R.color.colorPrimary));
        }
        // The number is set before the TextWatcher is added, so restoring it starts no new lookup;
        // the saved type name is shown as it was stored.
        mPhoneEt.setText(Phonunum.replace(" ","").toString().trim());
        // 重新设置光标
        mPhoneEt.setSelection(mPhoneEt.getText().length());
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 10 characters starts a lookup; for example "9123456789" is sent as
                // "09123456789". Any other length, including 11 after the user types a leading 0,
                // clears the type and disables submit.
                if(s.length()==10){
                    initGloable();

                }else {
                    mTypeTv.setText("");
                    tv_submit.setClickable(false);
                    tv_submit.setBackground(BaseCommonUtils.setBackgroundShap(mActivity,
                            30, R.color.gray_btn_bg_color,
                            R.color.gray_btn_bg_pressed_color));
                }

            }
        });
    }

    @Override
    public void getData() {
        showView();
    }


    private void initGloable() {
        // The signature covers these exact user_telephone and equipment_num strings, so they must
        // stay identical to the params posted below. The result array holds the timestamp at index
        // 0 and the sign at index 1.
        String[] strings = {"user_telephone=" + "0"+mPhoneEt.getText().toString().trim() + "", "equipment_num=" + MD5Utils.equipmentMum(this) + ""};
//          数据md5加密
        String[] signResult = MD5Utils.getString(strings);
        String timestamp = signResult[0];
        String sign = signResult[1];
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Good/getSpecValue")
                .params("user_telephone", "0"+mPhoneEt.getText().toString().trim())
                .params("timestamp", timestamp)
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            PhoneGloBean gloBean = JsonUtil.fromJson(response.body(), PhoneGloBean.class);
                            // The submit button is enabled only if this lookup yields a non-empty
                            // type name. An exception anywhere in this block is caught, which
                            // clears the type text and disables submit, while saved values stay
                            // as they were.
                            mTypeTv.setText(gloBean.getData().getSpec_value_name());
                            // The number is saved as typed, without the leading "0". These writes
                            // happen before the emptiness check, so an empty type name is also
                            // saved. The pair is stored as "spec_id:spec_value_id"; for example
                            // ids 5 and 12 give "5:12".
                            SharePreferenceUtil.putSharedpreferences(mActivity, "lastPhonum", "phone", mPhoneEt.getText().toString());
                            SharePreferenceUtil.putSharedpreferences(mActivity, "lastPhonumname", "phone", gloBean.getData().getSpec_value_name());
                            getId=gloBean.getData().getSpec_id();
                            SharePreferenceUtil.putSharedpreferences(mActivity, "lastPhonumid", "getid",getId );
                            String idsxAndidnum=gloBean.getData().getSpec_id()+":"+gloBean.getData().getSpec_value_id();
                            SharePreferenceUtil.putSharedpreferences(mActivity, "gys_info", "idsxAndidnum",idsxAndidnum);
                            if(!(TextUtils.isEmpty(mTypeTv.getText().toString().trim()))){
                                tv_submit.setClickable(true);
                                tv_submit.setBackground(BaseCommonUtils.setBackgroundShap(mActivity,
                                        30, R.color.colorPrimary,
                                        R.color.colorPrimary));
                            }else {
                                mTypeTv.setText("");
                                tv_submit.setClickable(false);
                                tv_submit.setBackground(BaseCommonUtils.setBackgroundShap(mActivity,
                                        30, R.color.gray_btn_bg_color,
                                        R.color.gray_btn_bg_pressed_color));
                            }

                        } catch (Exception E) {
                            mTypeTv.setText("");
                            tv_submit.setClickable(false);
                            tv_submit.setBackground(BaseCommonUtils.setBackgroundShap(mActivity,
                                    30, R.color.gray_btn_bg_color,
                                    R.color.gray_btn_bg_pressed_color));
                        }

                    }
                });
    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void onClick(View v) {
        // Only the contact row and the submit button are handled; both were registered in
        // bindViewsListener.
        switch (v.getId()) {
            case R.id.rl_select_contact:
                requestContacts();
                break;
            case R.id.tv_submit:
                // "确认无误" is the only item in the others array, so it arrives as position 0. Only
                // that choice continues to the balance check; "返回修改" closes the dialog.
                new AlertView("请核对信息", "手机号:" + mPhoneEt.getText().toString()
                  + "\n\n类型:" + mTypeTv.getText().toString()+ "\n\n充值金额:" + tv_money_p.getText(), "返回修改", new String[]{"确认无误"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position==0){
                            searchBalanceInfo();
                        }
                    }
                }).show();

                break;
        }
    }

    private void rechargePhone() {
        // Despite its name, this holds the phone number in the same "0"-prefixed form used by the
        // lookup.
        String balance = "0" + mPhoneEt.getText().toString().trim();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("user_telephone", balance);

        map.put("card_id", rechargeCard.getId());
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO vo) {
                RechargePhoneVO rechargePhoneVO = (RechargePhoneVO) vo;
                // Only a pay_money of "0" counts as success here. That closes the screen and posts
                // "refresh_recharge_ui"; any other value leads to no action in this callback.
                if ("0".equals(rechargePhoneVO.getData().getPay_money())) {
                    mActivity.showCustomToast("充值成功");
                    finish();
                    EventBus.getDefault().post(new EventBusModel("refresh_recharge_ui"));
                }
            }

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
            public void finishActivity(Activity activity, int isFinish) {

            }
        }, "index.php/api/Order/virtualOrderCreate", map, RechargePhoneVO.class);
    }



    /**
     * Scans from the last character backwards and returns false at the first non-digit. An empty
     * string returns true, so callers must check the length themselves, as handlePhone does.
     */
    public static boolean isNumeric(String str){
        int i = str.length();
        while (--i >= 0){
            if (!Character.isDigit(str.charAt(i))){
                return false;
            }
        }
        return true;
    }

    //请求读取联系人权限
    public void requestContacts() {
        // Without the permission, an explanation popup is shown first. "允许" starts the system
        // request and "取消" does nothing. If the permission is already granted, the picker opens
        // directly.
        if (!XXPermissions.isGranted(this, Manifest.permission.READ_CONTACTS)) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("APP需要授权访问您的通讯录","允许筷子生活访问通讯录，方便您直接选择电话号码",
                            "取消", "允许",
                            () -> {
                                intoContacts();
                            }, () -> {
                            }, false)
                    .show();
        } else {
            enterContact();
        }
    }


    private void intoContacts(){
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_CONTACTS)
                .unchecked()
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        enterContact();

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // When the user has chosen not to be asked again, the app's system
                        // settings page opens. The NO_HISTORY and EXCLUDE_FROM_RECENTS flags keep
                        // it out of the back stack and the recents list. Otherwise a popup offers
                        // the library's permission settings page for the denied permissions.
                        if (doNotAskAgain) {
                            XPopupUtil.popTipAtCenter(RechargePhoneActivity.this, "APP需要授权访问您的通讯录","允许筷子生活访问通讯录，方便您直接选择电话号码","#666666", "不允许", "去设置", () -> {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                startActivity(intent);
                            }, null, false);


                        } else {
                            new XPopup.Builder(RechargePhoneActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("", "APP需要授权访问您的通讯录，允许筷子生活访问通讯录，方便您直接选择电话号码",
                                            "依然禁止", "去设置",
                                            () -> {
                                                XXPermissions.startPermissionActivity(RechargePhoneActivity.this, permissions);
                                            }, null, false)
                                    .show();
                        }
                    }

                });

    }

    private void enterContact() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(ContactsContract.Contacts.CONTENT_URI);
        // Request code 1000 must match the check in onActivityResult.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored; a null result shows the no-phone
        // toast.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            //处理返回的data,获取选择的联系人信息
            if (data != null) {
                Uri uri = data.getData();
                //查询到联系人ID
                String contactID = uri.getLastPathSegment();
                setPhoneNumsByContactId(contactID);
            } else {
                showCustomToast("抱歉，您选择的联系人没有电话，请重新选择！");
            }
        }
    }

    /**
     * 根据联系人ID获取对应的电话及姓名
     */
    public void setPhoneNumsByContactId(String contactId) {
        Cursor phones = null;
        ContentResolver cr = getContentResolver();
        // Returns one row per phone number stored for the contact.
        phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactId}, null);

        List<String> nums = new ArrayList<String>();
        List<String> names = new ArrayList<String>();
        while (phones.moveToNext()) {
            String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            String people = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            // Empty numbers are skipped. A missing name is stored as "" so that names and nums
            // stay aligned by index.
            if (!TextUtils.isEmpty(number)) {
                // 联系人号码不为空
                nums.add(number);
                names.add(people != null ? people : "");
            }
        }
        phones.close();

        // 多个电话号码只取第一个
        if (nums.size() == 0) {
            showCustomToast("抱歉，您选择的联系人没有电话，请重新选择！");
        } else if (nums.size() > 0) {

            String name = names.get(0);
            String num = nums.get(0).trim();
            Log.i("lyk", name + "," + num);
            // A rejected number sets "", which fires the TextWatcher and disables submit. A valid
            // 10-digit result starts the lookup.
            mPhoneEt.setText(handlePhone(num));
        }
    }

    /**
     * Removes spaces, then strips a leading "+63" or a single "0" and accepts only exactly 10
     * digits. For example "+63 912 345 6789" becomes "+639123456789", then substring(num, 3, 10)
     * gives "9123456789". Dashes are not removed, so "0912-345-6789" fails isNumeric. Input that
     * is empty or shorter than 3 characters shows the toast and returns "".
     */
    private String handlePhone(String num) {
        if (!TextUtils.isEmpty(num)) {
            if (num.length() < 3) {
                showCustomToast("仅支持菲律宾号码充值");
            } else {
                num = num.replaceAll(" ", "");
                String preFixIndex = substring(num, 0, 3);
                String preFixIndex1 = substring(num, 0, 1);
                if ("+63".equals(preFixIndex)) {
                    num = substring(num, 3, (num.length() - 3));
                } else if ("0".equals(preFixIndex1)) {
                    num = substring(num, 1, (num.length() - 1));
                }
                if(isNumeric(num)&&(num.length()==10)){
                    return num;
                }else {
                    showCustomToast("仅支持菲律宾号码充值");
                    return "";
                }
            }
        } else {
            showCustomToast("仅支持菲律宾号码充值");
        }
        return "";
    }

    // 从f开始截取长度为t的子串，越界时返回空串
    protected static String substring(String str, int f, int t) {
        int end = t + f;
        try {
            return str.substring(f, end);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A checkPayPassword of "0" opens the payment-password screen with "108". A
     * RefreshPaymentPwdStateEvent then runs this check again. A value of "1" opens the fingerprint
     * dialog when fingerState is "1", and the password dialog otherwise. Any other value leads to
     * no action.
     */
    private void searchBalanceInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO vo) {
                BalanceInfoVO.BalanceInfo data = ((BalanceInfoVO) vo).getData();
                String checkPayPassword = data.getCheckPayPassword();
                String fingerState = data.getFingerState();
                if ("0".equals(checkPayPassword)) {
                    UIHelper.openChangePaymentPwdActivity(mActivity, "108");
                } else if ("1".equals(checkPayPassword)) {
                    if ("1".equals(fingerState)) {
                        CommentUtils.showFingerprintDialog(mActivity, 1);
                    } else {
                        passwordsDialog = CommentUtils.showInputPasswords(mActivity, 0);
                    }
                }
            }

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
            public void finishActivity(Activity activity, int isFinish) {

            }
        }, "index.php/api/Member/getBalance", map, BalanceInfoVO.class);
    }

    /**
     * A reply of "1" dismisses the dialog and creates the order. A reply of "0" keeps the dialog
     * open with its error message. Callers pass only 6-character input.
     */
    private void checkPaymentPasswords(String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("payPassword", password);
        HttpGetDataUtil.post(mActivity, "index.php/api/Member/verifyPayPassword", map, BalancePwdPayResultVO.class, new PostCallback() {
            @Override
            public void success(BaseVO vo) {
                BalancePwdPayResultVO checkResult = (BalancePwdPayResultVO) vo;
                String verifyPayPassword = checkResult.getData().getVerifyPayPassword();
                Log.i("lyk", JsonUtil.toJson(checkResult));
                if ("1".equals(verifyPayPassword)) {
                    // 密码正确
                    if (passwordsDialog != null) {
                        passwordsDialog.dialogDismiss();
                    }
                    rechargePhone();
                } else if ("0".equals(verifyPayPassword)) {
                    if (passwordsDialog != null) {
                        passwordsDialog.showErrorMsg();
                    }
                }
            }
        });
    }

    /**
     * These codes step through payment. "input_passwords" switches to the password dialog in mode
     * 1. "finger_print_check_success" creates the order with no password request.
     * "back_finger_print" reopens the fingerprint dialog. "password_confirm_dialog" validates the
     * input before verifying it.
     */
    @Subscribe
    public void handleEventBus(EventBusModel eventBusModel) {
        String code = eventBusModel.getCode();
        switch (code) {
            case "input_passwords":
                passwordsDialog = CommentUtils.showInputPasswords(mActivity, 1);
                break;
            case "finger_print_check_success":
                rechargePhone();

                break;
            case "back_finger_print":
                CommentUtils.showFingerprintDialog(mActivity, 1);
                break;
            case "password_confirm_dialog":
                // Relies on passwordsDialog having been set by an earlier showInputPasswords call.
                String editText = passwordsDialog.getEditText();
                if (TextUtils.isEmpty(editText)) {
                    showCustomToast("支付密码不能为空");
                } else if (editText.length() != 6) {
                    showCustomToast("支付密码位数不正确");
                } else {
                    checkPaymentPasswords(editText);
                }
                break;
        }
    }

    @Subscribe
    public void handleEventBus(IEvent event) {
        // Only RefreshPaymentPwdStateEvent is handled; it re-runs the balance check so the payment
        // flow continues.
        if (event instanceof RefreshPaymentPwdStateEvent) {
            searchBalanceInfo();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
