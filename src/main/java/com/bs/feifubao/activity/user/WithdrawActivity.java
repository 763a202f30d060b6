/*
 * Runs the withdraw screen. The user picks one of two withdraw methods, and the choice is held
 * only as the visibility of layout_zfb or layout_peso. The first method needs a name and an
 * account, and the second needs a delivery address and a shipping time. Request 1002 loads
 * dataBean, which drives the balance, fee and shipping labels, while edits to the amount recompute
 * the service fee and switch the submit button on or off. Submitting checks the payment-password
 * state (1004), then goes on to fingerprint or password verification (1006, or EventBus events),
 * and only then sends the withdrawal (1003). One listener handles every response, switching on the
 * request code.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bs.feifubao.R;
import com.bs.feifubao.adapter.BSCouponAdapter;
import com.bs.feifubao.adapter.FoodOrderTimeAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.PasswordDialog;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.event.RefreshPaymentPwdStateEvent;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BalanceInfoVO;
import com.bs.feifubao.model.BalancePwdPayResultVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.ShippingTimesVo;
import com.bs.feifubao.model.WithdrawVo;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DisplayUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.popup.AddressPopup;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.rey.material.app.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现
 */
public class WithdrawActivity extends BSBaseActivity implements View.OnClickListener {

    private TextView tv_text;
    private TextView tv_fee_title;
    private EditText editText;
    private TextView tv_status;
    /**
     * The visibility of these two layouts is the only record of the chosen method; every check
     * tests layout_zfb first and treats anything else as the second method.
     */
    private LinearLayout layout_zfb;
    private LinearLayout layout_peso;
    private TextView tv_hint_address;
    private LinearLayout layout_address2;
    private LinearLayout layout_service;
    private TextView tv_address;
    private TextView tv_name;
    private TextView tv_phone;
    private TextView tv_delivery_fee;
    private TextView tv_service_fee;
    /**
     * Bound to tv_total_money. Its text carries a trailing "P", which is stripped and parsed
     * wherever the amount limit is checked.
     */
    private TextView tv_balance;
    private TextView textView;
    private EditText et_user;
    private EditText et_name;
    private TextView tv_shipping_time;
    private TextView tv_all_next;
    private TextView tv_next;

    /**
     * Index 0 selects layout_zfb (sent as type 1 in toNext) and index 1 selects layout_peso (type
     * 2).
     */
    private ArrayList<String> options1Items01 = new ArrayList<>();
    private OptionsPickerView pvOptions;
    private AddressPopup addressPopup;

    /**
     * Stays null until a 1002 response returns code 200; initButton, initText, TextChange2 and the
     * submit click all check for null first.
     */
    private WithdrawVo.DataBean dataBean;
    private BottomSheetDialog mBottomSheetDialog2;
    private List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList = new ArrayList<>();
    /**
     * An empty string means no address has been chosen. It is sent as-is to getData and getTimes,
     * and a 1002 response or initAddress can replace it.
     */
    private String addressId = "";
    private FoodOrderTimeAdapter mTimeAdapter;
    /**
     * Saved so initText can restore typing after locking the field with a null key listener.
     */
    private KeyListener editKeyListener;

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .titleBar(R.id.ll_title)
                .init();
        tv_text = $(R.id.tv_text);
        tv_fee_title = $(R.id.tv_fee_title);
        editText = $(R.id.editText);
        // This must be read before initText can set the key listener to null; otherwise the
        // listener that restores typing would be lost.
        editKeyListener = editText.getKeyListener();
        tv_status = $(R.id.tv_status);
        layout_zfb = $(R.id.layout_zfb);
        layout_peso = $(R.id.layout_peso);
        tv_hint_address = $(R.id.tv_hint_address);
        layout_address2 = $(R.id.layout_address2);
        layout_service = $(R.id.layout_service);
        tv_address = $(R.id.tv_address);
        tv_name = $(R.id.tv_name);
        tv_phone = $(R.id.tv_phone);
        tv_delivery_fee = $(R.id.tv_delivery_fee);
        tv_service_fee = $(R.id.tv_service_fee);
        tv_balance = $(R.id.tv_total_money);
        textView = $(R.id.textView);
        et_user = $(R.id.et_user);
        et_name = $(R.id.et_name);
        tv_shipping_time = $(R.id.tv_shipping_time);
        tv_all_next = $(R.id.tv_all_next);
        tv_next = $(R.id.tv_next);

        // The service-fee row starts hidden and is shown only once initText or TextChange2 sees a
        // fee that is not zero.
        layout_service.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        titleTextView().setText("提现");
        options1Items01.add("支付宝");
        options1Items01.add("皮索现金");

        tv_fee_title.setText("本次提现服务费");
        tv_all_next.setText("全部提现");
        textView.setText("可提现金额");
        tv_text.setText("提现金额");


        titleCheck();
        // The picker must exist before a layout_status click calls pvOptions.show().
        showPickerView();
        // Both requests first run with addressId as an empty string; initAddress later calls
        // getData again with the chosen id.
        getData();
        getTimes();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.layout_address).setOnClickListener(this);
        tv_all_next.setOnClickListener(this);
        findViewById(R.id.layout_time).setOnClickListener(this);
        findViewById(R.id.layout_right).setOnClickListener(this);

        // The name and account fields only re-evaluate the button. The amount field uses
        // TextChange2, which also recomputes the service fee before doing the same.
        TextChange textChange = new TextChange();
        TextChange2 textChange2 = new TextChange2();
        editText.addTextChangedListener(textChange2);
        et_name.addTextChangedListener(textChange);
        et_user.addTextChangedListener(textChange);
    }

    /**
     * The button is enabled by attaching this activity as its click listener and disabled by
     * removing it, so tv_next only reacts while this method allows it. For example, with a balance
     * of "100P", an input of "150" disables it. An empty input makes Double.valueOf throw; the
     * exception is caught and the length checks below then disable the button.
     */
    private void initButton() {
        if (dataBean == null)
            return;

        try {
            //输入金额大于可提现金额或为0时禁用按钮
            if (Double.valueOf(editText.getText().toString().trim()) > Double.valueOf(tv_balance.getText().toString().trim().replace("P", "")) || "0".equals(editText.getText().toString().trim())) {
                tv_next.setOnClickListener(null);
                tv_next.setBackgroundResource(R.drawable.login_edit_label_bg3);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // First method: needs an amount, a name and an account. Second method: needs an amount and
        // a non-empty addressId.
        if (layout_zfb.getVisibility() == View.VISIBLE) {
            if (editText.getText().toString().length() > 0 && et_name.getText().toString().length() > 0 && et_user.getText().toString().length() > 0) {
                tv_next.setOnClickListener(this);
                tv_next.setBackgroundResource(R.drawable.login_edit_label_bg1);
            } else {
                tv_next.setOnClickListener(null);
                tv_next.setBackgroundResource(R.drawable.login_edit_label_bg3);
            }
        } else {
            if (editText.getText().toString().length() > 0 && !TextUtils.isEmpty(addressId) && !"".equals(addressId)) {
                tv_next.setOnClickListener(this);
                tv_next.setBackgroundResource(R.drawable.login_edit_label_bg1);
            } else {
                tv_next.setOnClickListener(null);
                tv_next.setBackgroundResource(R.drawable.login_edit_label_bg3);
            }
        }
    }

    /**
     * Runs on the main thread. It reloads the open address popup's list when an address change is
     * posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent event) {
        if (event instanceof RefreshAddressEvent) {
            if (addressPopup != null) {
                addressPopup.refreshAddressList();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any action, so pickers and dialogs open over the full
        // screen.
        DisplayUtils.hideSoftInput(this, v);
        switch (v.getId()) {
            case R.id.layout_status:
                pvOptions.show();
                break;
            // With no dataBean yet, a click only re-fetches the data. Otherwise the checks run in
            // order: a method is visible, the method's fields are filled, the amount is not empty,
            // and the amount is within the balance. The last step starts the password flow instead
            // of submitting.
            case R.id.tv_next:
                if (dataBean == null) {
                    getData();
                    return;
                }

                if ((layout_zfb.getVisibility() != View.VISIBLE && layout_peso.getVisibility() != View.VISIBLE))
                    return;

                if (layout_zfb.getVisibility() == View.VISIBLE) {
                    if (et_name.getText().toString().trim().length() == 0) {
                        showCustomToast("请输入姓名");
                        return;
                    }

                    if (et_user.getText().toString().trim().length() == 0) {
                        showCustomToast("请输入账号");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(addressId) || "".equals(addressId)) {
                        showCustomToast("请选择收货地址");
                        return;
                    }
                }

                if (editText.getText().toString().trim().length() == 0) {
                    showCustomToast("请输入金额");
                    return;
                }

                if ("".equals(editText.getText().toString().trim())) {
                    showCustomToast("请输入金额");
                    return;
                }

                // An amount that cannot be parsed gets the same message as one above the balance,
                // and the flow stops.
                try {
                    if (Double.valueOf(editText.getText().toString().trim()) > Double.valueOf(tv_balance.getText().toString().trim().replace("P", ""))) {
                        showCustomToast("提现金额不能大于最大可提现金额");
                        return;
                    }
                } catch (Exception e) {
                    showCustomToast("提现金额不能大于最大可提现金额");
                    e.printStackTrace();
                    return;
                }

                initMo();

                break;
            // Copies the balance into the amount field without its "P", so "250.5P" becomes
            // "250.5". Setting the text fires TextChange2. Nothing happens when the balance reads
            // exactly "0P".
            case R.id.tv_all_next: {
                if (!"0P".equals(tv_balance.getText().toString().trim()))
                    editText.setText(tv_balance.getText().toString().trim().replace("P", ""));
            }
            break;
            // Does nothing until a 1005 response has filled mTimesList.
            case R.id.layout_time:
                if (mTimesList.size() > 0)
                    getTimesData(mTimesList);
                break;
            case R.id.layout_address:
                // The popup is destroyed on dismiss. The reference is kept so that onMessageEvent
                // can refresh its list while it is open.
                addressPopup = (AddressPopup) new XPopup.Builder(this).hasShadowBg(true).enableDrag(false).isDestroyOnDismiss(true).asCustom(
                        new AddressPopup(this, addressId, new AddressPopup.CallBack() {
                            @Override
                            public void onSelect(Address address) {
                                initAddress(address);
                            }
                        })
                ).show();
                break;
            case R.id.layout_right:
                WalletListActivity.startWallListActivity(this, 2);
                break;
            // This view comes from the bottom sheet inflated in getTimesData, which registers this
            // activity as its click listener.
            case R.id.time_cancel:
                if (mBottomSheetDialog2 != null) {
                    mBottomSheetDialog2.dismiss();
                    mBottomSheetDialog2.cancel();
                }
                break;
        }
    }

    // 选择框
    private void showPickerView() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(WithdrawActivity.this, new OnOptionsSelectListener() {
            // Switches the visible method layout and then re-runs the button and label logic,
            // because the balance, fees and required fields all depend on the method.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_status.setText(options1Items01.get(options1));

                if (options1 == 0) {
                    layout_zfb.setVisibility(View.VISIBLE);
                    layout_peso.setVisibility(View.GONE);
                } else {
                    layout_zfb.setVisibility(View.GONE);
                    layout_peso.setVisibility(View.VISIBLE);
                }

                initButton();
                initText();

            }
        })
                .setTitleText("提现方式")
                .setDividerColor(getResources().getColor(R.color.bs_grey))
                .setTextColorCenter(getResources().getColor(R.color.bs_gary)) //设置选中项文字颜色
                .setContentTextSize(18)
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.bs_grey))
                .build();

        // Only one level of options is set, so only options1 carries a meaningful index in the
        // callback.
        pvOptions.setPicker(options1Items01);//一级选择器
    }

    /**
     * 提现回显
     */
    private void getData() {
        // Request 1002. withdraw_money is sent only when the amount field has text, and address_id
        // is sent even when empty.
        if (isNetWorkConnected(this)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("address_id", addressId);
            if (editText.getText().toString().length() != 0)
                map.put("withdraw_money", editText.getText().toString().trim());
            FoodHttpDataUtils.newGet(this, "index.php/api/recharge/withdraw", map, listener, 1002);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * 提现
     */
    private void toNext() {
        // Request 1003. The first method sends type 1 with realname and account. The second sends
        // type 2 with address_id and shipping_time, which initText or the time dialog has set.
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("withdraw_money", editText.getText().toString().trim());
            if (layout_zfb.getVisibility() == View.VISIBLE) {
                map.put("type", 1);
                map.put("realname", et_name.getText().toString());
                map.put("account", et_user.getText().toString());
            } else {
                map.put("type", 2);
                map.put("address_id", addressId);
                map.put("shipping_time", shipping_time);
            }
            FoodHttpDataUtils.newGet(this, "index.php/api/recharge/doWithdraw", map, listener, 1003);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /*
     * 获取times
     */
    private void getTimes() {
        // Request 1005. The response replaces mTimesList, which the layout_time click then feeds
        // into getTimesData.
        if (isNetWorkConnected(this)) {
            HashMap map = new HashMap();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("merchant_id", "-1");
            map.put("address_id", "" + addressId);
            FoodHttpDataUtils.newGet(this, "api/tuser/getShippingTimes", map, listener, 1005);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Fills the labels from dataBean for whichever method layout is visible; if neither is
     * visible, only the shipping and service-fee labels change. The amount field is locked when
     * the balance text is exactly "0P", and the service row is hidden when the fee text is exactly
     * "0P".
     */
    private void initText() {

        if (dataBean == null)
            return;

        tv_shipping_time.setText(dataBean.getShipping_time_display());
        // Runs on every initText call, so a time chosen in the dialog is replaced by the server's
        // default whenever data reloads or the method changes.
        shipping_time = dataBean.getShipping_time();

        if (layout_zfb.getVisibility() == View.VISIBLE) {
            tv_balance.setText(dataBean.getAlipay_balance() + "P");
            tv_delivery_fee.setText(dataBean.getAlipay_delivery_fee() + "P");
            findViewById(R.id.layout_delivery).setVisibility(View.GONE);
        }


        if (layout_peso.getVisibility() == View.VISIBLE) {
            tv_balance.setText(dataBean.getCash_balance() + "P");
            tv_delivery_fee.setText(dataBean.getCash_delivery_fee() + "P");
            findViewById(R.id.layout_delivery).setVisibility(View.VISIBLE);
        }

        tv_service_fee.setText(dataBean.getService_fee() + "P");

        if ("0P".equals(tv_balance.getText().toString())) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setKeyListener(null);
        } else {
            editText.setKeyListener(editKeyListener);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        }

        if ("0P".equals(tv_service_fee.getText().toString().trim())) {
            layout_service.setVisibility(View.GONE);
        } else {
            layout_service.setVisibility(View.VISIBLE);
        }
    }


    /*
     * 获取支付密码状态
     */
    private void initMo() {

        // Request 1004. Its response decides whether the user goes to set a payment password, to
        // the fingerprint dialog, or to the password dialog.
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            FoodHttpDataUtils.newGet(this, "index.php/api/Member/getBalance", map, listener, 1004);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Has no thread mode, so EventBus delivers it on the posting thread. A password must be
     * non-empty and exactly 6 characters before it is sent for verification. A successful
     * fingerprint check submits directly through toNext.
     */
    @Subscribe
    public void onEvent(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "password_confirm_dialog":

                // passwordsDialog was set earlier, either by the 1004 response or by the
                // input_passwords case.
                String pwd = passwordsDialog.getEditText();

                if (TextUtils.isEmpty(pwd)) {
                    showCustomToast("支付密码不能为空");
                    return;
                }

                if (pwd.length() != 6) {
                    showCustomToast("支付密码位数不正确");
                    return;
                }

                checkPaymentPasswords(pwd); //校验密码
                break;

            case "back_finger_print":
                CommentUtils.showFingerprintDialog(this, 1);
                break;

            case "input_passwords":
                passwordsDialog = CommentUtils.showInputPasswords(this, 1);

                break;
            case "finger_print_check_success":
                toNext();
                break;
        }
    }


    /**
     * When the payment-password state changes, for example after the user sets a password from the
     * 1004 redirect, the state check runs again so the flow continues to verification.
     * onMessageEvent also receives every IEvent.
     */
    @Subscribe
    public void handleEventBus(IEvent iEvent) {

        if (iEvent instanceof RefreshPaymentPwdStateEvent) {
            initMo();
        }
    }


    /**
     * Every response first dismisses the progress dialog, including responses to requests that
     * never showed one.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String response) {
            dismissProgressDialog();
            Gson gson = new Gson();
            switch (requestCode) {
                case 1002: {
                    WithdrawVo withdrawVo = gson.fromJson(response, WithdrawVo.class);

                    // dataBean is replaced only on code 200; any other code leaves the previous
                    // data and shows the message.
                    if (withdrawVo.getCode().equals(Constant.HTTP_CODE200)) {
                        dataBean = withdrawVo.getData();
                        // The server's address is shown only when it carries an id, and that id
                        // then replaces addressId.
                        if (withdrawVo.getData().getAddress_info() != null && withdrawVo.getData().getAddress_info().getAddress_id() != null) {
                            tv_address.setText(withdrawVo.getData().getAddress_info().getAddress_info());
                            addressId = withdrawVo.getData().getAddress_info().getAddress_id();
                            tv_name.setText("" + withdrawVo.getData().getAddress_info().getConsigner());
                            tv_phone.setText("" + withdrawVo.getData().getAddress_info().getMobile());
                            tv_hint_address.setVisibility(View.GONE);
                            layout_address2.setVisibility(View.VISIBLE);
                        }
                        initText();
                    } else {
                        showCustomToast(withdrawVo.getMessage());
                    }
                }
                break;
                case 1003: {
                    // The description is always shown as a toast. The code is read again as a raw
                    // JSON element and compared as a string, and only code 200 opens
                    // MineAccountActivity and closes this screen.
                    BaseVO member = gson.fromJson(response, BaseVO.class);
                    showCustomToast(member.getDesc());
                    JsonElement code = gson.fromJson(response, JsonObject.class).get("code");
                    if (code != null && code.isJsonPrimitive() && code.getAsString().equals(Constant.HTTP_CODE200)) {
                        startActivity(new Intent(WithdrawActivity.this, MineAccountActivity.class));
                        finish();
                    }
                }
                break;
                case 1004: {
                    BalanceInfoVO member = gson.fromJson(response, BalanceInfoVO.class);
                    if (member.getCode().equals(Constant.HTTP_CODE200)) {
                        String stateData = member.getData().getCheckPayPassword();
                        String fingerState = member.getData().getFingerState(); //1=开启指纹

                        // A state other than "0" or "1" does nothing. A fingerState of "1" goes to
                        // the fingerprint dialog; anything else opens the password dialog.
                        if ("0".equals(stateData)) {
                            //状态为0时，没有支付密码进入设置支付密码页面
                            UIHelper.open(WithdrawActivity.this, NewChangePaymentPwdActivity.class);
                        } else if ("1".equals(stateData)) {
                            //状态为1时，有支付密码
                            if ("1".equals(fingerState)) {
                                //指纹验证
                                CommentUtils.showFingerprintDialog(WithdrawActivity.this, 1);
                            } else {
                                passwordsDialog = CommentUtils.showInputPasswords(WithdrawActivity.this, 0);
                            }
                        }

                    } else {
                        showCustomToast(member.getMessage());
                    }
                }
                break;
                case 1005: {
                    ShippingTimesVo shippingTimesVo = gson.fromJson(response, ShippingTimesVo.class);
                    // The list is replaced, not appended, so repeated responses do not stack
                    // duplicates.
                    mTimesList.clear();
                    mTimesList.addAll(shippingTimesVo.getData().getList());
                }
                break;
                case 1006: {
                    // A result of "1" closes any password dialog and submits. A result of "0"
                    // shows the dialog's error. A code other than 200 does nothing.
                    BalancePwdPayResultVO balancePwdPayResultVO = gson.fromJson(response, BalancePwdPayResultVO.class);
                    if (balancePwdPayResultVO.getCode().equals(Constant.HTTP_CODE200)) {
                        String payResult = balancePwdPayResultVO.getData().getVerifyPayPassword();
                        if ("1".equals(payResult)) {  //支付密码验证成功
                            if (passwordsDialog != null) {//如果是密码验证方式才取消弹框
                                passwordsDialog.dialogDismiss();
                            }

                            //提交提现
                            toNext();


                        } else if ("0".equals(payResult)) {
                            if (passwordsDialog != null) {
                                passwordsDialog.showErrorMsg();
                            }
                        }
                    }
                }
                break;
            }
        }

        // Failures only close the progress dialog; no message is shown.
        @Override
        public void onError(int requestCode, int errorCode, String msg) {
            dismissProgressDialog();
        }
    };


    class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            initButton();
        }
    }


    class TextChange2 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * The fee is the amount times service_fee_rate / 100. For example, rate "2" and amount
         * "500" give 0.02 × 500 = 10, shown as the formatDouble output plus "P", and the service
         * row appears. A parse failure re-fetches the data. Clearing the field sets "0P" but
         * leaves the row's visibility as it was. The button check always runs last.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (editText.getText().toString().length() != 0) {
                if (dataBean != null) {
                    try {
                        Double rate = CalcUtils.divide(Double.valueOf(dataBean.getService_fee_rate()), 100.0);
                        Double service_fee = CalcUtils.multiply(Double.valueOf(editText.getText().toString().trim()), rate);
                        if (service_fee > 0) {
                            layout_service.setVisibility(View.VISIBLE);
                        } else {
                            layout_service.setVisibility(View.GONE);
                        }
                        tv_service_fee.setText(CalcUtils.formatDouble(service_fee) + "P");
                    } catch (Exception e) {
                        getData();
                    }
                }
            } else {
                tv_service_fee.setText("0P");
            }
            initButton();
        }
    }


    private PasswordDialog passwordsDialog;

    /**
     * 校验支付密码
     */
    private void checkPaymentPasswords(String pwd) {
        // Request 1006. Unlike the other requests, this one is sent with newPost.
        if (isNetWorkConnected(this)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("payPassword", pwd);
            FoodHttpDataUtils.newPost(this, "index.php/api/Member/verifyPayPassword", map, listener, 1006);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    private String shipping_time = "";
    private boolean isShowStar = false;

    /**
     * Stores the chosen id, re-checks the button and shows the address. It then re-fetches 1002
     * with the new address_id, whose response can change the fees and the balance.
     */
    private void initAddress(Address address) {
        tv_hint_address.setVisibility(View.GONE);
        layout_address2.setVisibility(View.VISIBLE);
        addressId = address.id;
        initButton();
        tv_address.setText(address.door + " " + address.address);
        tv_name.setText(address.name);
        tv_phone.setText(address.mobile);
        getData();
    }

    /**
     * 配送时间选择
     */
    private void getTimesData(List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList2) {
        // Works on a copy, so removing duplicates below leaves the field mTimesList intact for
        // later openings. Entries are grouped into type "1", type "2", and all other types.
        List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList = new ArrayList<>(mTimesList2);
        View inflate = LayoutInflater.from(this).inflate(R.layout.foodorder_timechoise_layout, null);
        List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimes1 = new ArrayList<>();
        List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimes2 = new ArrayList<>();
        List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimes3 = new ArrayList<>();

        //按类型分组
        for (int i = 0; i < mTimesList.size(); i++) {
            switch (mTimesList.get(i).getType()) {
                case "1":
                    mTimes1.add(mTimesList.get(i));
                    break;
                case "2":
                    mTimes2.add(mTimesList.get(i));
                    break;
                default:
                    mTimes3.add(mTimesList.get(i));
                    break;
            }
        }

        //每种类型只保留一项
        for (int i = 0; i < mTimesList.size() - 1; i++) {
            for (int j = mTimesList.size() - 1; j > i; j--) {
                if (mTimesList.get(j).getType().equals(mTimesList.get(i).getType())) {
                    mTimesList.remove(j);
                }
            }
        }

        mBottomSheetDialog2 = new BottomSheetDialog(this);
        mBottomSheetDialog2.setContentView(inflate);

        RecyclerView mTimeRecyclerView = inflate.findViewById(R.id.time_recyclerview);//时间
        ListView listView = inflate.findViewById(R.id.listView);
        View cancel = inflate.findViewById(R.id.time_cancel);
        cancel.setOnClickListener(this);

        // The sheet opens on the type "1" group, matching setPosi(0) on the left list. Tapping a
        // left entry swaps in a new adapter for that entry's group.
        mTimeAdapter = new FoodOrderTimeAdapter(null, tv_shipping_time, R.layout.foodorder_canju_num_layout_item, mTimes1, adapterListener);
        mTimeRecyclerView.setAdapter(mTimeAdapter);
        mTimeRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        BSCouponAdapter adapter = new BSCouponAdapter(this);
        adapter.getList().addAll(mTimesList);
        adapter.setPosi(0);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setPosi(position);
                adapter.notifyDataSetChanged();
                switch (mTimesList.get(position).getType()) {
                    case "1":
                        mTimeAdapter = new FoodOrderTimeAdapter(null, tv_shipping_time, R.layout.foodorder_canju_num_layout_item, mTimes1, adapterListener);
                        break;
                    case "2":
                        mTimeAdapter = new FoodOrderTimeAdapter(null, tv_shipping_time, R.layout.foodorder_canju_num_layout_item, mTimes2, adapterListener);
                        break;
                    default:
                        mTimeAdapter = new FoodOrderTimeAdapter(null, tv_shipping_time, R.layout.foodorder_canju_num_layout_item, mTimes3, adapterListener);
                        break;
                }
                mTimeRecyclerView.setAdapter(mTimeAdapter);
            }
        });


        mBottomSheetDialog2.show();
    }


    /**
     * 配送时间点击事件回调
     */
    FoodOrderTimeAdapter.FoodOrderTimeAdapterListener adapterListener = new FoodOrderTimeAdapter.FoodOrderTimeAdapterListener() {
        // Closes the sheet and stores the picked time, which toNext sends as shipping_time for the
        // second method.
        @Override
        public void dialogOnclick(String time) {
            if (mBottomSheetDialog2 != null) {
                mBottomSheetDialog2.dismiss();
                mBottomSheetDialog2.cancel();
            }
            shipping_time = time;
        }
    };

}
