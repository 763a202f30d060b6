/*
 * Tops up a mobile number with the recharge card passed in the intent. The number can be typed,
 * restored from preferences, or picked from contacts and normalised to 10 digits. It is then sent
 * with a leading "0" to look up its carrier, and a successful lookup enables the submit button.
 * Submitting runs a confirmation alert and a balance check for a payment password, then shows a
 * fingerprint or password dialog. Those dialogs answer through EventBus events handled in
 * handleEventBus, and only a verified password or fingerprint reaches rechargePhone.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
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
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.mode.BalanceInfoVO;
import com.bs.feifubao.model.BalancePwdPayResultVO;
import com.bs.feifubao.model.PhoneGloBean;
import com.bs.feifubao.model.RechargeCardListVO;
import com.bs.feifubao.model.RechargePhoneVO;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.dialog.EditDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 电话充值手机号界面
 */

public class RechargePhoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the READ_CONTACTS permission request. The contact picker uses its own code,
     * 1000.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    /**
     * Filled by the carrier lookup in initGloable. strgysinfo is built as "spec_id:spec_value_id"
     * and is also written to preferences.
     */
    private String getId = "";
    private String strgysinfo = "";
    private EditText mPhoneEt;
    private RelativeLayout rl_select_contact;
    private TextView mTypeTv, tv_money_p, tv_submit;
    /**
     * Read from the "rechargeCard" intent extra. Its money is shown on screen and its id is sent
     * as card_id when recharging.
     */
    private RechargeCardListVO.DataBeanX.DataBean rechargeCard;
    private String balance = "0";
    /**
     * Reassigned each time the password dialog is shown. handleEventBus reads its text on confirm,
     * and checkPaymentPasswords either dismisses it or shows its error.
     */
    private EditDialog passwordsDialog;
    private BalanceInfoVO balanceInfoVO;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_recharge_phone);
    }

    @Override
    public void initView() {
        // Registration lets handleEventBus receive the dialog events. onDestroy removes it.
        EventBus.getDefault().register(this);
        mBaseTitleTv.setText("话费充值");
        rechargeCard = getIntent().getParcelableExtra("rechargeCard");

        mPhoneEt = getViewById(R.id.phone_tv);
        rl_select_contact = getViewById(R.id.rl_select_contact);
        mTypeTv = getViewById(R.id.type_tv);

        tv_money_p = getViewById(R.id.tv_money_p);
        // The card extra is dereferenced directly, so this screen expects every caller to supply
        // it.
        tv_money_p.setText(rechargeCard.getMoney());

        tv_submit = getViewById(R.id.tv_submit);
    }

    @Override
    public void bindViewsListener() {
        rl_select_contact.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        // Restores the last number and carrier name that a successful lookup saved.
        String tphoneNO = SharePreferenceUtil.getSharedpreferenceValue(this, "lastPhonum", "phone");
        String tgysName = SharePreferenceUtil.getSharedpreferenceValue(this, "lastPhonumname", "phone");
        mTypeTv.setText(tgysName);

        // The initial button state depends only on whether a number was saved; the saved carrier
        // name is not checked.
        if (tphoneNO.equals("")) {
            tv_submit.setClickable(false);
            tv_submit.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
        } else {
            tv_submit.setClickable(true);
            tv_submit.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.colorPrimary, R.color.colorPrimary));
        }

        // The number is restored before the TextWatcher below is attached, so this setText does
        // not start a lookup. The carrier name comes from preferences instead.
        mPhoneEt.setText(tphoneNO.replace(" ", "").toString().trim());
        mPhoneEt.setSelection(mPhoneEt.getText().length());

        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int len = editable.length();

                // Only exactly 10 characters, the form handlePhone produces, start a carrier
                // lookup. For example, typing the tenth digit sends the request and deleting one
                // clears it. Any other length blanks the carrier and disables submit.
                if (len == 10) {
                    initGloable();
                } else {
                    mTypeTv.setText("");
                    tv_submit.setClickable(false);
                    tv_submit.setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
                }
            }
        });
    }

    @Override
    public void getData() {
        showView();
    }

    private void initGloable() {

        // The signed value includes the same "0"-prefixed number and ANDROID_ID that are sent as
        // parameters. The returned array's index 0 is used as the timestamp and index 1 as the
        // sign.
        String[] signResult = MD5Utils.getString(new String[]{"user_telephone=" + "0" + mPhoneEt.getText().toString().trim(),

                "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)});
        String timestamp = signResult[0];
        String sign = signResult[1];

        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Good/getSpecValue")
                .params("user_telephone", "0" + mPhoneEt.getText().toString().trim())
                .params("timestamp", timestamp)
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            PhoneGloBean glo = gson.fromJson(response.body(), PhoneGloBean.class);

                            mTypeTv.setText(glo.getData().getSpec_value_name());
                            // The number is saved as shown in the field, without the "0" prefix,
                            // so bindViewsListener can restore it into the 10-digit field.
                            SharePreferenceUtil.putSharedpreferences(mActivity, "lastPhonum", "phone", mPhoneEt.getText().toString());
                            SharePreferenceUtil.putSharedpreferences(mActivity, "lastPhonumname", "phone", glo.getData().getSpec_value_name());
                            getId = glo.getData().getSpec_id();
                            SharePreferenceUtil.putSharedpreferences(mActivity, "lastPhonumid", "getid", getId);
                            strgysinfo = glo.getData().getSpec_id() + ":" + glo.getData().getSpec_value_id();
                            SharePreferenceUtil.putSharedpreferences(mActivity, "gys_info", "idsxAndidnum", strgysinfo);

                            // Submit is enabled only when the lookup returned a non-empty carrier
                            // name.
                            if (!android.text.TextUtils.isEmpty(mTypeTv.getText().toString().trim())) {
                                tv_submit.setClickable(true);
                                tv_submit.setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 30, R.color.colorPrimary, R.color.colorPrimary));
                            } else {
                                mTypeTv.setText("");
                                tv_submit.setClickable(false);
                                tv_submit.setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
                            }
                        } catch (Exception e) {
                            // A parse failure or a missing data object ends here, giving the same
                            // disabled state as a wrong-length number.
                            mTypeTv.setText("");
                            tv_submit.setClickable(false);
                            tv_submit.setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_contact:
                reuestPerm();
                break;
            case R.id.tv_submit:
                // 点击提交，弹出确认框
                AlertView mAlertView = new AlertView("请核对信息", "手机号:" + mPhoneEt.getText().toString() + "\n\n类型:" + mTypeTv.getText().toString() + "\n\n充值金额:" + tv_money_p.getText(), "返回修改", new String[]{"确认无误"}, null, RechargePhoneActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                    public void onItemClick(Object o, int position) {
                        // Only the confirm button (position 0) goes on to the payment-password
                        // check. The recharge itself waits until that check succeeds.
                        if (position == 0) {// 确认无误
                            searchBalanceInfo();
                        }
                    }
                });
                mAlertView.show();
                break;
        }
    }

    /**
     * 充值电话号码
     */
    private void rechargePhone() {
        // The "0" prefix turns the 10-digit field value into the same number form used in the
        // carrier lookup.
        String phoneNum = "0" + mPhoneEt.getText().toString().trim();

        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("user_telephone", phoneNum);
        map.put("card_id", rechargeCard.getId());

        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO baseVO) {
                RechargePhoneVO phoneVO = (RechargePhoneVO) baseVO;
                // Only a pay_money of "0" counts as success: it shows a toast, closes the screen
                // and posts refresh_recharge_ui for other subscribers. Any other value leaves the
                // screen open with no message.
                if ("0".equals(phoneVO.getData().getPay_money())) {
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
            public void finishActivity(Activity activity, int i) {

            }
        }, "index.php/api/Order/virtualOrderCreate", map, RechargePhoneVO.class);
    }

    /**
     * 选定具体联系人
     */
    private void enterContact() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(ContactsContract.Contacts.CONTENT_URI);
        // Request code 1000 is what onActivityResult matches to handle the picked contact.
        startActivityForResult(intent, 1000);
    }

    /**
     * 请求读取联系人权限
     */
    private void reuestPerm() {
        String[] perms = {android.Manifest.permission.READ_CONTACTS};
        // When the permission is already granted, the picker opens at once. Otherwise this method
        // only issues the request and does not open the picker itself.
        if (EasyPermissions.hasPermissions(this, perms)) {
            enterContact();
        } else {
            EasyPermissions.requestPermissions(this, "是否申请联系人权限？", REQUEST_PERMISSIONS, perms);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                //获取系统返回的联系人
                if (data == null) {
                    showCustomToast("抱歉，您选择的联系人没有电话，请重新选择！");
                    return;
                }
                // The last path segment of the picked contact's URI is used as the contact id for
                // the phone query.
                String contactId = data.getData().getLastPathSegment();
                setPhoneNumsByContactId(contactId);
            }
        }
    }

    //根据联系人的ID，获取他的电话，
    //并设置到UI上显示
    public void setPhoneNumsByContactId(String contactId) {
        ContentResolver contentResolver = getContentResolver();
        // Fetches every phone row for that contact, since one contact can hold several numbers.
        Cursor phones = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?"//查询内容
                , new String[]{contactId}, null);
        List<String> phonesList = new ArrayList<>();
        List<String> contactName = new ArrayList<>();
        // Rows with an empty number are skipped. A null name becomes "" so both lists stay the
        // same length and aligned by index.
        while (phones.moveToNext()) {
            String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            //因为每个联系人可能有多个电话号码，
            //所以需要遍历
            if (!TextUtils.isEmpty(number)) {
                phonesList.add(number);
                if (null == name) {
                    name = "";
                }
                contactName.add(name);
            }
        }
        phones.close();
        //遍历所有电话号码之后，
        //将第一个电话设置到UI界面上
        if (phonesList.size() == 0) {
            showCustomToast("抱歉，您选择的联系人没有电话，请重新选择！");
        } else if (phonesList.size() > 0) {
            // Only the first non-empty number is used. The name is only logged.
            String name = contactName.get(0);
            String phoneStr = phonesList.get(0).trim();
            Log.i("lyk", name + "," + phoneStr);
            // handlePhone returns "" on rejection. That empties the field, and the watcher then
            // sees length 0 and disables submit.
            mPhoneEt.setText(handlePhone(phoneStr));
        }
    }

    /**
     * Normalises a number to the 10-digit local form. For example, "+63 912 345 6789" loses its
     * spaces to become "+639123456789" (13 chars), then substring(3, 10) gives "9123456789".
     * "09123456789" (11 chars) becomes substring(1, 10), also "9123456789". Any result that is not
     * 10 digits is rejected with a toast and "".
     */
    private String handlePhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            // Inputs shorter than 3 characters are rejected before the prefix checks.
            if (phone.length() >= 3) {
                String phoneNum = phone.replaceAll(" ", "");
                String str = substring(phoneNum, 0, 3);
                String strone = substring(phoneNum, 0, 1);
                if ("+63".equals(str)) {
                    // substring takes a start and a length, so length minus 3 keeps everything
                    // after "+63".
                    phoneNum = substring(phoneNum, 3, phoneNum.length() - 3);
                } else if ("0".equals(strone)) {
                    phoneNum = substring(phoneNum, 1, phoneNum.length() - 1);
                }
                if (isNumeric(phoneNum) && phoneNum.length() == 10) {
                    return phoneNum;
                } else {
                    showCustomToast("仅支持菲律宾号码充值");
                    return "";
                }
            } else {
                showCustomToast("仅支持菲律宾号码充值");
                return "";
            }
        } else {
            showCustomToast("仅支持菲律宾号码充值");
            return "";
        }
    }

    /**
     * 判断字符串是否是数字
     */
    public static boolean isNumeric(String str) {
        // Scans from the last character backwards. It returns true once the index drops below 0
        // and false at the first non-digit. An empty string therefore yields true, so callers need
        // their own length check, as handlePhone does.
        int i = str.length();
        do {
            --i;
            if (i < 0)
                return true;
        } while (Character.isDigit(str.charAt(i)));
        return false;
    }

    /**
     * 字符串截取
     */
    protected static String substring(String str, int f, int s) {
        // The third argument is a length, so the end index is f + s. An out-of-range request
        // prints the stack trace and returns "".
        int b = f + s;
        try {
            return str.substring(f, b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 1、检查支付密码是否存在
     */
    private void searchBalanceInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO baseVO) {
                BalanceInfoVO.DataBean balanceDataBean = ((BalanceInfoVO) baseVO).getData();
                // A checkPayPassword of "0" opens PaymentPwdActivity, and handleEventBus reruns
                // this method on refresh_payment_pwd_state. A value of "1" shows the fingerprint
                // dialog when fingerState is "1", otherwise the password dialog. Any other value
                // does nothing.
                String checkPayPassword = balanceDataBean.getCheckPayPassword();
                String fingerState = balanceDataBean.getFingerState();
                if ("0".equals(checkPayPassword)) {// 支付密码不存在
                    openActivity(PaymentPwdActivity.class);
                } else if ("1".equals(checkPayPassword)) {// 存在支付密码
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
            public void finishActivity(Activity activity, int i) {

            }
        }, "index.php/api/Member/getBalance", map, BalanceInfoVO.class);
    }

    /**
     * 2、验证支付密码
     */
    private void checkPaymentPasswords(String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("payPassword", password);
        HttpGetDataUtil.post(mActivity, "index.php/api/Member/verifyPayPassword", map, BalancePwdPayResultVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                BalancePwdPayResultVO payResultVO = (BalancePwdPayResultVO) baseVO;
                // A result of "1" dismisses the dialog and recharges. A result of "0" keeps the
                // dialog open with its error shown. Other values are ignored.
                String verifyPayPassword = payResultVO.getData().getVerifyPayPassword();
                Log.i("lyk", new Gson().toJson(payResultVO));
                if ("1".equals(verifyPayPassword)) {// 密码验证成功
                    if (passwordsDialog != null) {
                        passwordsDialog.dialogDismiss();
                    }
                    rechargePhone();
                } else if ("0".equals(verifyPayPassword)) {// 密码验证失败
                    if (passwordsDialog != null) {
                        passwordsDialog.showErrorMsg();
                    }
                }
            }
        });
    }

    @Subscribe
    public void handleEventBus(EventBusModel model) {
        switch (model.getCode()) {
            case "finger_print_check_success":// 指纹验证成功
                rechargePhone();
                break;
            case "password_confirm_dialog":// 确认按钮点击
                // Assumes passwordsDialog was assigned by showInputPasswords before this confirm
                // event arrives. The input must be non-empty and exactly 6 characters; for
                // example, "12345" gets the wrong-length toast and no request is sent.
                String password = passwordsDialog.getEditText();
                if (TextUtils.isEmpty(password)) {
                    showCustomToast("支付密码不能为空");
                } else if (password.length() != 6) {
                    showCustomToast("支付密码位数不正确");
                } else {
                    checkPaymentPasswords(password);
                }
                break;
            case "refresh_payment_pwd_state":// 支付密码设置成功刷新该界面
                searchBalanceInfo();
                break;
            case "input_passwords":// 切换为手动输入密码
                // Replaces the stored dialog reference so a later confirm event reads the newly
                // shown dialog.
                passwordsDialog = CommentUtils.showInputPasswords(mActivity, 1);
                break;
            case "back_finger_print":// 切换为指纹验证
                CommentUtils.showFingerprintDialog(mActivity, 1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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
}
