/*
 * Runs a withdrawal screen with two tabs: offline, where cash goes to a chosen address at a chosen
 * shipping time, and online, where money goes to an account through a payment way picked from a
 * server list. Each input change is posted to the withdraw endpoint by getData, and the returned
 * quote (limits, balances, fees, address) is kept in dataBean and drawn by initText. Which tab's
 * layout is visible decides the request fields in getData and toNext, and initButton decides when
 * Next is tappable. Next validates, sets isShowWithdrawConfirm and re-quotes; the quote opens a
 * confirm popup, whose confirm runs initMo. That leads to a fingerprint or password check through
 * EventBus events, and toNext then submits and leaves for the account screen.
 */
package com.bs.feifubao.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityNewWithdrawBinding;
import com.bs.feifubao.dialog.PasswordDialog;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.event.RefreshPaymentPwdStateEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.BalanceInfoVO;
import com.bs.feifubao.model.BalancePwdPayResultVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.ShippingTimesVo;
import com.bs.feifubao.model.WayInfo;
import com.bs.feifubao.model.WayInfoVO;
import com.bs.feifubao.model.WithdrawVo;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DisplayUtils;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.StringUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.popup.AddressPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.rey.material.app.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own click listener, but tv_next gets that listener only from initButton, so
 * Next is unclickable until the inputs pass its checks.
 */
public class NewWithdrawActivity extends NewBaseActivity<ActivityNewWithdrawBinding> implements View.OnClickListener {
    /**
     * 0 is the offline tab and 1 the online tab; getData turns these into request type 2 and 1.
     */
    private int currentPage = 0;
    /**
     * Views of the amount panel, taken from the binding in initView before initEvent attaches
     * listeners to tvAllNext and editText.
     */
    private TextView tvBalance, tvWithdrawBalance, tvDeliveryFee, tvServiceFee, tvAllNext;
    private EditText editText;
    /**
     * Bottom sheet for picking a shipping time; getTimesData makes a new one on each open, and
     * both time_cancel and adapterListener close it, so it is null until the first open.
     */
    private BottomSheetDialog mBottomSheetDialog2;
    /**
     * Replaced by a new adapter each time a time type is tapped in the bottom sheet.
     */
    private FoodOrderTimeAdapter mTimeAdapter;
    /**
     * Latest quote from the withdraw endpoint, null until the first successful getData; initText,
     * initButton and showWithdrawConfirm do nothing while it is null, and Next then only fetches a
     * quote.
     */
    private WithdrawVo.DataBean dataBean;
    /**
     * Rows for delivery fee and service fee that initText shows or hides per tab and per fee.
     */
    private View layoutDelivery, layoutService;
    /**
     * Set by the Next button and cleared when the confirm popup opens, by a failed or offline
     * getData, or by either confirm-popup button. While it stays true, every successful getData opens the confirm popup,
     * and every amount edit triggers getData.
     */
    private boolean isShowWithdrawConfirm;
    /**
     * Last address picked in AddressPopup; its id is also copied into addressId.
     */
    private Address mAddress;
    /**
     * Kept so a RefreshAddressEvent can reload the popup's list while it is open.
     */
    private AddressPopup addressPopup;
    /**
     * Password dialog stored by initMo or by the input_passwords event; the
     * password_confirm_dialog event reads the typed password from it.
     */
    private PasswordDialog passwordsDialog;
    /**
     * Options picker built in initPickerView over options1Items01; its selection writes tvStatus
     * and redraws the fee text and button.
     */
    private OptionsPickerView pvOptions;
    /**
     * Index into wayOptions highlighted in the way popup; it starts at 0, matching the first way
     * that getWayInfo selects, and the submit button ignores it when it is past the end of the
     * list.
     */
    private int selectedPosition = 0;
    /**
     * Built once in initView and reused; layout_status only shows it when it is not already
     * showing.
     */
    private BasePopupView wayPopupView;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, NewWithdrawActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shipping-time entries from getShippingTimes; tapping layout_time does nothing while this
     * list is empty.
     */
    private List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList = new ArrayList<>();
    private ArrayList<String> options1Items01 = new ArrayList<>();

    /**
     * Filled by getWayInfo and handed by reference to the way popup's adapter, so both see the
     * same entries.
     */
    private ArrayList<WayInfo> wayOptions = new ArrayList<>();


    /**
     * Request state shared by getData and toNext, all empty until set: addressId from the server
     * address or the address popup, shipping_time from each quote or the time sheet, way_id and
     * is_custom from the chosen way, where is_custom "1" shows and sends a bank name.
     */
    private String addressId = "", shipping_time = "", way_id = "", is_custom = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        // Makes the navigation bar white, places the title bar below the status bar and uses dark
        // status bar icons.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(true)
                .init();
        mBinding.layoutTitle.tvTitle.setText("提现");
        mBinding.layoutTitle.tvRight.setText("提现记录");
        editText = mBinding.layoutMoney.editText;
        tvAllNext = mBinding.layoutMoney.tvAllNext;
        tvBalance = mBinding.layoutMoney.tvBalance;
        tvWithdrawBalance = mBinding.layoutMoney.tvWithdrawBalance;
        layoutDelivery = mBinding.layoutMoney.layoutDelivery;
        tvDeliveryFee = mBinding.layoutMoney.tvDeliveryFee;
        layoutService = mBinding.layoutMoney.layoutService;
        tvServiceFee = mBinding.layoutMoney.tvServiceFee;
        initPickerView();
        initWayPopupView(this);
    }


    /**
     * Resets both tab underlines and titles to the inactive look, then highlights page 0 or 1; any
     * other value leaves both inactive.
     */
    private void changePageView(int page) {
        mBinding.viewOne.setVisibility(View.INVISIBLE);
        mBinding.viewTwo.setVisibility(View.INVISIBLE);
        mBinding.titleOne.setTextColor(getResources().getColor(R.color.gray_666666));
        mBinding.titleTwo.setTextColor(getResources().getColor(R.color.gray_666666));
        if (page == 0) {
            mBinding.viewOne.setVisibility(View.VISIBLE);
            mBinding.titleOne.setTextColor(getResources().getColor(R.color.black_151515));
        } else if (page == 1) {
            mBinding.viewTwo.setVisibility(View.VISIBLE);
            mBinding.titleTwo.setTextColor(getResources().getColor(R.color.black_151515));
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The back icon behaves like the system back key, and the right title opens the wallet
        // record list with argument 0.
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.layoutTitle.tvRight.setOnClickListener(v -> WalletListActivity.startWallListActivity(this, 0));
        // tv_next is left out on purpose; initButton alone attaches or removes its listener.
        mBinding.layoutOne.setOnClickListener(this);
        mBinding.layoutTwo.setOnClickListener(this);
        mBinding.layoutTime.setOnClickListener(this);
        mBinding.layoutAddress.setOnClickListener(this);
        mBinding.layoutStatus.setOnClickListener(this);
        tvAllNext.setOnClickListener(this);
        // The name and account fields share one TextChange that only re-checks the button, while
        // the amount field uses TextChange2, which also requests a new quote.
        TextChange textChange = new TextChange();
        editText.addTextChangedListener(new TextChange2());
        mBinding.etName.addTextChangedListener(textChange);
        mBinding.etUser.addTextChangedListener(textChange);
    }

    @Override
    public void onClick(View v) {
        // Every click first hides the keyboard of the clicked view.
        DisplayUtils.hideSoftInput(this, v);
        switch (v.getId()) {
            case R.id.layout_one:
                // Only a real tab change acts; the layouts are switched before getData because
                // getData picks its fields from which layout is visible, and clearing the amount
                // first makes the new quote go out without a withdraw_money.
                if (currentPage != 0) {
                    currentPage = 0;
                    changePageView(0);
                    mBinding.layoutOffline.setVisibility(View.VISIBLE);
                    mBinding.layoutOnline.setVisibility(View.GONE);
                    editText.setText("");
                    getData();
                }
                break;
            case R.id.layout_two:
                if (currentPage != 1) {
                    currentPage = 1;
                    changePageView(1);
                    mBinding.layoutOffline.setVisibility(View.GONE);
                    mBinding.layoutOnline.setVisibility(View.VISIBLE);
                    editText.setText("");
                    getData();
                }
                break;
            case R.id.layout_status:
                // Opens the way list; the choice is applied only by the popup's submit button.
                if (!wayPopupView.isShow()) {
                    wayPopupView.show();
                }
                break;
            case R.id.layout_time:
                // The time sheet can only open once getTimes has returned entries.
                if (mTimesList.size() > 0) {
                    getTimesData(mTimesList);
                }
                break;
            case R.id.time_cancel:
                // time_cancel lives inside the time bottom sheet, whose cancel view getTimesData
                // points at this listener.
                if (mBottomSheetDialog2 != null) {
                    mBottomSheetDialog2.dismiss();
                    mBottomSheetDialog2.cancel();
                }
                break;
            case R.id.layout_address:
                // A new address popup is built on each tap and destroyed on dismiss; it gets the
                // current addressId, and a pick goes through initAddress, which re-quotes.
                addressPopup = (AddressPopup) new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new AddressPopup(NewWithdrawActivity.this, addressId, new AddressPopup.CallBack() {
                            @Override
                            public void onSelect(Address address) {
                                initAddress(address);
                            }
                        }))
                        .show();
                break;
            case R.id.tv_all_next:
                // Fills the amount with the withdrawable limit by stripping the ₱ from its label,
                // e.g. "₱1500" becomes "1500"; a "₱0" label leaves the field alone. Setting the
                // text fires TextChange2 and so a new quote.
                if (!"₱0".equals(tvWithdrawBalance.getText().toString().trim())) {
                    editText.setText(tvWithdrawBalance.getText().toString().trim().replace("₱", ""));
                }
                // Puts the cursor after the last character whether or not the text changed.
                editText.setSelection(editText.getText().length());
                break;
            case R.id.tv_next:
                // Without a quote there is no limit to check against, so Next only fetches one and
                // the user has to tap again.
                if (dataBean == null) {
                    getData();
                    return;
                }
                // When neither layout is visible the tap is ignored at the end of this branch.
                if (mBinding.layoutOffline.getVisibility() == View.VISIBLE || mBinding.layoutOnline.getVisibility() == View.VISIBLE) {
                    if (mBinding.layoutOnline.getVisibility() == View.VISIBLE) {
                        if (mBinding.tvStatus.getText().toString().trim().length() == 0) {
                            showCustomToast("请选择提现方式");
                            return;
                        }
                        if (mBinding.etName.getText().toString().trim().length() == 0) {
                            showCustomToast("请输入账户对应姓名");
                            return;
                        }
                        if (mBinding.etUser.getText().toString().trim().length() == 0) {
                            showCustomToast("请输入账户对应账号");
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
                    // Compares the trimmed amount with the limit label minus ₱, e.g. 2000 against
                    // "₱1500" is rejected; input that cannot be parsed, such as ".", throws and
                    // gets the same over-limit message.
                    try {
                        if (Double.parseDouble(editText.getText().toString().trim()) > Double.parseDouble(tvWithdrawBalance.getText().toString().trim().replace("₱", ""))) {
                            showCustomToast("提现金额不能大于最大可提现金额");
                            return;
                        }
                    } catch (Exception e) {
                        showCustomToast("提现金额不能大于最大可提现金额");
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }

                /**
                 * Online withdrawal needs a withdrawal method, the account holder's name and the account,
                 * offline withdrawal needs an address
                 */
                isShowWithdrawConfirm = true;
                // Re-quotes with the final inputs; getData's success sees the flag and opens the
                // confirm popup with the fresh figures.
                getData();
                break;
        }
    }

    /**
     * Runs on the main thread; an address change reloads an open address popup, and a
     * payment-password state change reruns initMo, so after setting a password the check goes on
     * by itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent iEvent) {
        if (iEvent instanceof RefreshAddressEvent) {
            if (addressPopup != null) {
                addressPopup.refreshAddressList();
            }
        } else if (iEvent instanceof RefreshPaymentPwdStateEvent) {
            initMo();
        }
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread; these codes drive the
     * fingerprint and password dialogs opened by initMo.
     */
    @Subscribe
    public void onEvent(EventBusModel eventModel) {
        switch (eventModel.getCode()) {
            case "back_finger_print":
                // Reopens the fingerprint dialog in mode 1.
                CommentUtils.showFingerprintDialog(NewWithdrawActivity.this, 1);
                break;
            case "input_passwords":
                // Swaps to the password dialog in mode 1 and stores it for the confirm case below.
                passwordsDialog = CommentUtils.showInputPasswords(NewWithdrawActivity.this, 1);
                break;
            case "password_confirm_dialog":
                // Reads from the dialog stored by initMo or by the input_passwords case.
                String password = passwordsDialog.getEditText();
                if (TextUtils.isEmpty(password)) {
                    showCustomToast("支付密码不能为空");
                    return;
                }
                // The password must be exactly six characters, so "12345" or "1234567" is refused
                // before any request.
                if (password.length() != 6) {
                    showCustomToast("支付密码位数不正确");
                    return;
                }
                checkPaymentPasswords(password);
                break;
            case "finger_print_check_success":
                // A passed fingerprint check submits at once without asking for a password.
                toNext();
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The three requests go out together and finish in any order; getTimes sends whatever
        // addressId holds at call time, which may still be empty before getData's answer arrives.
        getData();
        getTimes();
        getWayInfo();
    }

    /**
     * Posts the current inputs and turns the reply into the quote shown on screen; since every
     * non-empty amount edit calls this once a quote exists, one request goes out per keystroke and
     * replies are applied in the order they arrive.
     */
    private void getData() {
        if (NetworkUtil.isNetworkConnected(this)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", currentPage == 0 ? 2 : 1);
            // Online quotes send the chosen way, offline ones send the address and shipping time.
            if (mBinding.layoutOnline.getVisibility() == View.VISIBLE) {
                map.put("way_id", way_id);
            } else {
                map.put("address_id", addressId);/** 地址id */
                map.put("shipping_time", shipping_time);/** 配送时间 */
            }
            // withdraw_money is left out while the field is empty; the length check uses the raw
            // text, but the trimmed text is sent.
            if (editText.getText().toString().length() != 0) {
                map.put("withdraw_money", editText.getText().toString().trim());/** 预估金额 */
            }
            NewHttpUtils.post(mContext, "index.php/api/recharge/withdraw", map, WithdrawVo.class, new Callback<WithdrawVo>() {
                @Override
                public void onSuccess(WithdrawVo response) {
                    dataBean = response.getData();
                    // A server address with an id replaces the shown address and addressId; with
                    // no such address, the current choice stays as it is.
                    if (response.getData().getAddress_info() != null && response.getData().getAddress_info().getAddress_id() != null) {
                        mBinding.tvAddress.setText(response.getData().getAddress_info().getAddress_info());
                        addressId = response.getData().getAddress_info().getAddress_id();
                        mBinding.tvName.setText(response.getData().getAddress_info().getConsigner());
                        mBinding.tvPhone.setText(response.getData().getAddress_info().getMobile());
                        mBinding.tvHintAddress.setVisibility(View.GONE);
                        mBinding.layoutAddress2.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(dataBean.getDescription())) {
                        mBinding.tvTitleDescription.setVisibility(View.VISIBLE);
                        mBinding.tvDescription.setText(dataBean.getDescription());
                    } else {
                        mBinding.tvTitleDescription.setVisibility(View.GONE);
                    }
                    initText();
                    // The flag is cleared before the popup opens, so later quotes from amount
                    // edits do not open it again; type 1 means online and 2 offline, and the
                    // current is_custom decides whether the bank name row shows.
                    if (isShowWithdrawConfirm) {
                        isShowWithdrawConfirm = false;
                        showWithdrawConfirm(mBinding.layoutOnline.getVisibility() == View.VISIBLE ? 1 : 2, is_custom);
                    }
                }

                @Override
                public void onError(String msg) {
                    // A failed quote also drops a pending confirm, so no popup opens later from a
                    // stale Next tap.
                    isShowWithdrawConfirm = false;
                    showCustomToast(msg);
                }
            });
        } else {
            isShowWithdrawConfirm = false;
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Shipping-time entries for the current address; a reply replaces mTimesList in full, while
     * errors are ignored and leave the old list in place.
     */
    private void getTimes() {
        if (NetworkUtil.isNetworkConnected(this)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("merchant_id", "-1");
            map.put("address_id", addressId);
            NewHttpUtils.post(mContext, "api/tuser/getShippingTimes", map, ShippingTimesVo.class, new Callback<ShippingTimesVo>() {
                @Override
                public void onSuccess(ShippingTimesVo response) {
                    mTimesList.clear();
                    mTimesList.addAll(response.getData().getList());
                }

                @Override
                public void onError(String msg) {

                }
            });
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Loads the payment ways; a non-empty reply selects the first one the same way the popup's
     * submit does, while a null or empty reply changes nothing.
     */
    private void getWayInfo() {
        if (NetworkUtil.isNetworkConnected(this)) {
            HashMap<String, Object> map = new HashMap<>();
            NewHttpUtils.post(mContext, "/api/recharge/wayInfo", map, WayInfoVO.class, new Callback<WayInfoVO>() {
                @Override
                public void onSuccess(WayInfoVO response) {
                    if (response.data != null && !response.data.isEmpty()) {
                        wayOptions.clear();
                        wayOptions.addAll(response.data);
                        mBinding.tvStatus.setText(wayOptions.get(0).name);
                        way_id = wayOptions.get(0).id;
                        is_custom = wayOptions.get(0).is_custom;
                        if ("1".equals(is_custom)) {
                            mBinding.bankNameLayout.setVisibility(View.VISIBLE);
                            mBinding.etBankName.setText("");
                        } else {
                            mBinding.bankNameLayout.setVisibility(View.GONE);
                        }
                        // Clearing the amount after a way change makes TextChange2 reset the
                        // service fee label to ₱0 without a request.
                        editText.setText("");

                    }
                }

                @Override
                public void onError(String msg) {

                }
            });
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Checks the payment-password setup before submitting: checkPayPassword "0" opens the
     * set-password screen with "108", "1" opens the fingerprint dialog when fingerState is "1" and
     * the password dialog in mode 0 otherwise; any other value only closes the progress dialog.
     */
    private void initMo() {
        //判断网络状况
        if (NetworkUtil.isNetworkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", AppApplication.getInstance().getUserId_2());
            NewHttpUtils.post(mContext, "index.php/api/Member/getBalance", params, BalanceInfoVO.class, new Callback<BalanceInfoVO>() {
                @Override
                public void onSuccess(BalanceInfoVO response) {
                    dismissProgressDialog();
                    String checkPayPassword = response.getData().getCheckPayPassword();//0  未设置支付密码
                    String fingerState = response.getData().getFingerState();// 1  指纹状态/
                    if ("0".equals(checkPayPassword)) {
                        UIHelper.openChangePaymentPwdActivity(mContext, "108");
                    } else if ("1".equals(checkPayPassword)) {
                        if ("1".equals(fingerState)) {//已开启
                            CommentUtils.showFingerprintDialog(NewWithdrawActivity.this, 1);
                        } else {
                            passwordsDialog = CommentUtils.showInputPasswords(NewWithdrawActivity.this, 0);
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    dismissProgressDialog();
                    showCustomToast(msg);
                }
            });
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Final submit, reached after a passed fingerprint check or a verified password; it sends the
     * field values as they are now, not the figures shown in the confirm popup.
     */
    private void toNext() {
        if (NetworkUtil.isNetworkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("withdraw_money", editText.getText().toString().trim());/** 预估金额 */
            if (mBinding.layoutOnline.getVisibility() == View.VISIBLE) {
                // Online sends the name and account untrimmed, and a bank name only when the
                // chosen way has is_custom "1".
                map.put("type", 1);//1=线上，2=线下
                map.put("realname", mBinding.etName.getText().toString());//受理人
                map.put("account", mBinding.etUser.getText().toString());//提现账户
                map.put("way_id", way_id);//提现类型
                if ("1".equals(is_custom)) {
                    map.put("bank_name", mBinding.etBankName.getText().toString());//银行名称
                }
            } else {
                map.put("type", 2);
                map.put("address_id", addressId);/** 地址id */
                map.put("shipping_time", shipping_time);/** 配送时间 */
            }
            NewHttpUtils.post(mContext, "index.php/api/recharge/doWithdraw", map, BaseVO.class, new Callback<BaseVO>() {
                @Override
                public void onSuccess(BaseVO response) {
                    // On success the screen is replaced by the account screen; on error it stays
                    // open with the message shown.
                    dismissProgressDialog();
                    showCustomToast(response.desc);
                    startActivity(new Intent(mContext, MineAccountActivity.class));
                    finish();
                }

                @Override
                public void onError(String msg) {
                    dismissProgressDialog();
                    showCustomToast(msg);
                }
            });
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    //输入框改变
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

    /**
     * Watches the amount field, including text set by code on a tab switch, a way change or the
     * fill-max tap.
     */
    class TextChange2 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A non-empty amount fetches a new quote, but only once a first quote exists; an empty
            // amount resets the service fee label to ₱0 without any request.
            if (editText.getText().length() != 0) {
                if (dataBean != null) {
                    getData();
                }
            } else {
                StringUtils.setTextTwoBeforeNoColor(mContext, tvServiceFee, "₱", "0", 0.7f);
            }
            initButton();
        }
    }

    /**
     * Sends the six-character password for checking, with the dialog opened by initMo or
     * input_passwords still on screen.
     */
    private void checkPaymentPasswords(String password) {
        //判断网络状况
        if (NetworkUtil.isNetworkConnected(this)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", AppApplication.getInstance().getUserId_2());
            params.put("payPassword", password);
            NewHttpUtils.post(mContext, "index.php/api/Member/verifyPayPassword", params, BalancePwdPayResultVO.class, new Callback<BalancePwdPayResultVO>() {
                @Override
                public void onSuccess(BalancePwdPayResultVO bean) {
                    String verifyPayPassword = bean.getData().getVerifyPayPassword();
                    // "1" closes the dialog and submits. "0" keeps the dialog open and shows its
                    // error. Other values change nothing, and request errors show their message.
                    if ("1".equals(verifyPayPassword)) {//密码正确
                        if (passwordsDialog != null) {
                            passwordsDialog.dialogDismiss();
                        }
                        toNext();
                    } else if ("0".equals(verifyPayPassword)) {
                        if (passwordsDialog != null) {
                            passwordsDialog.showErrorMsg();
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    showCustomToast(msg);
                }
            });
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * The picker's choice writes tvStatus, then initText and initButton redraw from the current
     * quote.
     */
    private void initPickerView() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mBinding.tvStatus.setText(options1Items01.get(options1));
                initText();
                initButton();
            }
        })
                .setTitleText("")
                .setDividerColor(getResources().getColor(R.color.color_F2F2F7))
                .setTextColorCenter(getResources().getColor(R.color.color_FF7408)) //设置选中项文字颜色
                .setContentTextSize(20)//设置文字大小
                .setSubmitText("完成")
                .setSubmitColor(getResources().getColor(R.color.black_333333))
                .setCancelColor(getResources().getColor(R.color.bs_grey))
                .build();
        // Binds options1Items01 to the picker's single column.
        pvOptions.setPicker(options1Items01);
    }

    /**
     * The way chooser cannot be dismissed by an outside tap or the back key, only by its close
     * icon or its submit button. Close leaves the applied way as it was, though selectedPosition
     * keeps the last tapped row.
     */
    private void initWayPopupView(Activity activity) {
        wayPopupView = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .asCustom(new BottomPopupView(activity) {

                    @Override
                    protected void onCreate() {
                        findViewById(R.id.iv_close).setOnClickListener(v1 -> dismiss());
                        // Submit applies the highlighted way, shows or clears the bank name field
                        // when is_custom is "1", clears the amount and re-quotes with the new
                        // way_id.
                        findViewById(R.id.tv_submit).setOnClickListener(v1 -> {
                            dismiss();
                            if (selectedPosition >= wayOptions.size()) return;
                            mBinding.tvStatus.setText(wayOptions.get(selectedPosition).name);
                            way_id = wayOptions.get(selectedPosition).id;
                            is_custom = wayOptions.get(selectedPosition).is_custom;
                            if ("1".equals(is_custom)) {
                                mBinding.bankNameLayout.setVisibility(View.VISIBLE);
                                mBinding.etBankName.setText("");
                            } else {
                                mBinding.bankNameLayout.setVisibility(View.GONE);
                            }
                            editText.setText("");
                            getData();
                        });
                        RecyclerView rv = findViewById(R.id.rv_select_way);
                        rv.setLayoutManager(new LinearLayoutManager(activity));
                        // Uses the same wayOptions list that getWayInfo fills; the row at
                        // selectedPosition is drawn in orange and all other rows in black.
                        BaseQuickAdapter<WayInfo, BaseViewHolder> adapter = new BaseQuickAdapter<WayInfo, BaseViewHolder>(R.layout.item_select_way, wayOptions) {

                            @Override
                            protected void convert(BaseViewHolder helper, WayInfo item) {
                                helper.setText(R.id.tv_type, item.name);
                                TextView textView = helper.getView(R.id.tv_type);
                                if (selectedPosition == helper.getAdapterPosition()) {
                                    textView.setTextColor(activity.getResources().getColor(R.color.color_FF7408));
                                } else {
                                    textView.setTextColor(activity.getResources().getColor(R.color.black));
                                }
                            }
                        };
                        rv.setAdapter(adapter);
                        // A tap only moves the highlight; the whole list is redrawn so the old
                        // highlight goes away.
                        adapter.setOnItemClickListener((adapter1, view, position) -> {
                            selectedPosition = position;
                            adapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_way_select;
                    }
                });
    }

    /**
     * Shows the quoted amount and the amount received from dataBean, using "0" when either is
     * empty; type 1 also shows the account fields and the chosen way, while any other type shows
     * the quote's address and prompt.
     */
    private void showWithdrawConfirm(int type, String is_custom) {
        if (dataBean == null) {
            return;
        }
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(mContext) {

                    @Override
                    protected void onCreate() {
                        TextView tv_cancel = findViewById(R.id.tv_cancel); //Cancel button
                        TextView tv_confirm = findViewById(R.id.tv_confirm); //Confirm button

                        if (type == 1) {
                            findViewById(R.id.layout_type_1).setVisibility(View.VISIBLE);

                            View bankNameLayout = findViewById(R.id.bank_name_layout);
                            TextView tv_bank_name = findViewById(R.id.tv_bank_name);
                            TextView tv_user_account = findViewById(R.id.tv_user_account);
                            TextView tv_user_name = findViewById(R.id.tv_user_name);
                            TextView tv_money = findViewById(R.id.tv_withdraw_money_1);
                            TextView tv_reality_money = findViewById(R.id.tv_reality_money_1);
                            TextView tv_way = findViewById(R.id.tv_way_1);

                            if ("1".equals(is_custom)) {
                                bankNameLayout.setVisibility(View.VISIBLE);
                                tv_bank_name.setText(mBinding.etBankName.getText().toString());
                            }
                            tv_user_account.setText(mBinding.etUser.getText());
                            tv_user_name.setText(mBinding.etName.getText());
                            StringUtils.setTextTwoBeforeNoColor(mContext, tv_money, "₱", TextUtils.isEmpty(dataBean.getWithdraw_money()) ? "0" : dataBean.getWithdraw_money(), 0.7f);
                            StringUtils.setTextTwoBeforeNoColor(mContext, tv_reality_money, "₱", TextUtils.isEmpty(dataBean.getReality_money()) ? "0" : dataBean.getReality_money(), 0.7f);
                            tv_way.setText(mBinding.tvStatus.getText());
                        } else {
                            findViewById(R.id.layout_type_2).setVisibility(View.VISIBLE);
                            TextView tv_address = findViewById(R.id.tv_address);
                            TextView tv_name = findViewById(R.id.tv_name);
                            TextView tv_phone = findViewById(R.id.tv_phone);
                            TextView tv_way = findViewById(R.id.tv_way_2);
                            TextView tv_money = findViewById(R.id.tv_withdraw_money_2);
                            TextView tv_reality_money = findViewById(R.id.tv_reality_money_2);
                            TextView tv_explain = findViewById(R.id.tv_explain);

                            // The offline figures come from the quote's address info, not from the
                            // address fields on the page.
                            tv_address.setText(dataBean.getAddress_info().getAddress_info());
                            tv_name.setText(dataBean.getAddress_info().getConsigner());
                            tv_phone.setText(dataBean.getAddress_info().getMobile());
                            tv_way.setText("线下提取");
                            StringUtils.setTextTwoBeforeNoColor(mContext, tv_money, "₱", TextUtils.isEmpty(dataBean.getWithdraw_money()) ? "0" : dataBean.getWithdraw_money(), 0.7f);
                            StringUtils.setTextTwoBeforeNoColor(mContext, tv_reality_money, "₱", TextUtils.isEmpty(dataBean.getReality_money()) ? "0" : dataBean.getReality_money(), 0.7f);
                            tv_explain.setText(dataBean.getPrompt());
                        }

                        // Both buttons close the popup only when autoDismiss is set and clear the
                        // pending-confirm flag; only confirm goes on to the password check in
                        // initMo.
                        tv_cancel.setOnClickListener(v -> {
                            if (popupInfo.autoDismiss)
                                dismiss();
                            isShowWithdrawConfirm = false;
                        });

                        tv_confirm.setOnClickListener(v -> {
                            if (popupInfo.autoDismiss)
                                dismiss();
                            isShowWithdrawConfirm = false;
                            initMo();
                        });
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_withdraw_confirm;
                    }
                }).show();


    }

    /**
     * Splits the times into buckets by type, "1", "2" and everything else, and lists each type
     * once for the left column. For types [1,1,2,3,4] the buckets are {1,1}, {2} and {3,4}, the
     * list becomes [1,2,3,4], and both 3 and 4 open the third bucket.
     */
    private void getTimesData(List<ShippingTimesVo.DataBean.ShippingTimesBean> Times1) {
        // Works on a copy so that removing repeats below leaves mTimesList whole.
        List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList2 = new ArrayList<>(Times1);
        View view = LayoutInflater.from(this).inflate(R.layout.foodorder_timechoise_layout, null);
        ShippingTimesVo.DataBean.ShippingTimesBean mTimeWeek1;
        ShippingTimesVo.DataBean.ShippingTimesBean mTimeWeek2;
        ShippingTimesVo.DataBean.ShippingTimesBean mTimeWeek3;
        List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimes1 = new ArrayList<>(), mTimes2 = new ArrayList<>(), mTimes3 = new ArrayList<>();

        for (int i = 0; i < mTimesList2.size(); i++) {
            String type = mTimesList2.get(i).getType();
            switch (type) {
                case "1":
                    mTimeWeek1 = mTimesList2.get(i);
                    mTimes1.add(mTimeWeek1);
                    break;
                case "2":
                    mTimeWeek2 = mTimesList2.get(i);
                    mTimes2.add(mTimeWeek2);
                    break;
                default:
                    mTimeWeek3 = mTimesList2.get(i);
                    mTimes3.add(mTimeWeek3);
                    break;
            }
        }
        // keep only the first entry of each type for the type list
        for (int i = 0; i < mTimesList2.size() - 1; i++) {
            // Walks backwards from the end so that each remove(j) only shifts entries already
            // checked.
            for (int j = mTimesList2.size() - 1; j > i; j--) {
                if (mTimesList2.get(j).getType().equals(mTimesList2.get(i).getType())) {
                    mTimesList2.remove(j);
                }
            }
        }

        // A new sheet is built on each open and replaces the field that the cancel button and
        // adapterListener close.
        mBottomSheetDialog2 = new BottomSheetDialog(this);
        mBottomSheetDialog2.setContentView(view);
        RecyclerView mTimeRecyclerView = view.findViewById(R.id.time_recyclerview);

        ListView listView = view.findViewById(R.id.listView);

        view.findViewById(R.id.time_cancel).setOnClickListener(this);
        // The right column starts with the type "1" bucket, while setPosi(0) highlights the first
        // entry in the type list.
        mTimeAdapter = new FoodOrderTimeAdapter(null, mBinding.tvShippingTime, R.layout.foodorder_canju_num_layout_item, mTimes1, adapterListener);
        mTimeRecyclerView.setAdapter(mTimeAdapter);
        mTimeRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        BSCouponAdapter mParkAdapter = new BSCouponAdapter(this);

        mParkAdapter.getList().addAll(mTimesList2);
        mParkAdapter.setPosi(0);
        listView.setAdapter(mParkAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                mParkAdapter.setPosi(position);
                mParkAdapter.notifyDataSetChanged();
                String type = mTimesList2.get(position).getType();
                switch (type) {
                    case "1":
                        mTimeAdapter = new FoodOrderTimeAdapter(null, mBinding.tvShippingTime, R.layout.foodorder_canju_num_layout_item, mTimes1, adapterListener);
                        break;
                    case "2":
                        mTimeAdapter = new FoodOrderTimeAdapter(null, mBinding.tvShippingTime, R.layout.foodorder_canju_num_layout_item, mTimes2, adapterListener);
                        break;
                    default:
                        mTimeAdapter = new FoodOrderTimeAdapter(null, mBinding.tvShippingTime, R.layout.foodorder_canju_num_layout_item, mTimes3, adapterListener);
                        break;
                }
                mTimeRecyclerView.setAdapter(mTimeAdapter);
            }
        });
        mBottomSheetDialog2.show();
    }


    /**
     * Closes the time sheet and keeps the chosen shipping_time for the next request; the next
     * quote reply overwrites it through initText.
     */
    FoodOrderTimeAdapter.FoodOrderTimeAdapterListener adapterListener = (shipping_time) -> {
        if (mBottomSheetDialog2 != null) {
            mBottomSheetDialog2.dismiss();
            mBottomSheetDialog2.cancel();
        }
        this.shipping_time = shipping_time;
    };

    /**
     * Shows the picked address, stores its id, re-checks Next, then requests a new quote for that
     * address.
     */
    private void initAddress(Address address) {
        /** 选好地址重新去计算运费高低 */
        mAddress = address;
        mBinding.tvHintAddress.setVisibility(View.GONE);
        mBinding.layoutAddress2.setVisibility(View.VISIBLE);
        addressId = mAddress.id;
        initButton();
        mBinding.tvAddress.setText(mAddress.door + " " + mAddress.address);
        mBinding.tvName.setText(mAddress.name);
        mBinding.tvPhone.setText(mAddress.mobile);
        getData();
    }

    /**
     * Draws the quote: tvBalance shows max_withdraw and tvWithdrawBalance shows cash_balance, and
     * the latter's label is the limit read by Next, fill-max and initButton. shipping_time is
     * overwritten with the server's value each time.
     */
    private void initText() {
        if (dataBean == null) {
            return;
        }

        mBinding.tvShippingTime.setText(dataBean.getShipping_time_display());
        shipping_time = TextUtils.isEmpty(dataBean.getShipping_time()) ? "" : dataBean.getShipping_time();
        StringUtils.setTextTwoBeforeNoColor(mContext, tvBalance, "₱", TextUtils.isEmpty(dataBean.getMax_withdraw()) ? "0" : dataBean.getMax_withdraw(), 0.7f);
        StringUtils.setTextTwoBeforeNoColor(mContext, tvWithdrawBalance, "₱", TextUtils.isEmpty(dataBean.getCash_balance()) ? "0" : dataBean.getCash_balance(), 0.7f);
        // The online tab hides the delivery row and takes its amount range from the chosen way's
        // limits, while the offline tab shows the delivery fee and uses the quote's own limits in
        // the hint.
        if (mBinding.layoutOnline.getVisibility() == View.VISIBLE) {
            layoutDelivery.setVisibility(View.GONE);
            if (dataBean.getWay_info() != null) {
                editText.setHint(String.format("单笔 P%s~%s (10的倍数)", dataBean.getWay_info().min_withdraw, dataBean.getWay_info().max_withdraw));
            }
        }
        if (mBinding.layoutOffline.getVisibility() == View.VISIBLE) {
            StringUtils.setTextTwoBeforeNoColor(mContext, tvDeliveryFee, "₱", TextUtils.isEmpty(dataBean.getCash_delivery_fee()) ? "0" : dataBean.getCash_delivery_fee(), 0.7f);
            editText.setHint(String.format("单笔 P%s~%s (10的倍数)", dataBean.getMin_withdraw_astrict(), dataBean.getMax_withdraw_astrict()));
            layoutDelivery.setVisibility(View.VISIBLE);
        }
        StringUtils.setTextTwoBeforeNoColor(mContext, tvServiceFee, "₱", TextUtils.isEmpty(dataBean.getService_fee()) ? "0" : dataBean.getService_fee(), 0.7f);
        // A withdrawable label of exactly "₱0" makes the amount field non-editable, and nothing in
        // this class makes it editable again.
        if ("₱0".equals(tvWithdrawBalance.getText().toString())) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setKeyListener(null);
        }
        // The service fee row is hidden when the fee label reads "₱0".
        if ("₱0".equals(tvServiceFee.getText().toString().trim())) {
            layoutService.setVisibility(View.GONE);
        } else {
            layoutService.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns Next on or off by attaching or removing its click listener and swapping its
     * background, not through setEnabled.
     */
    private void initButton() {
        if (dataBean == null) {
            return;
        }
        try {
            // An amount above the limit label, or exactly "0", disables Next, e.g. 1500 against
            // "₱1000"; text that will not parse, such as an empty field, throws and falls through
            // to the checks below.
            if (Double.parseDouble(editText.getText().toString().trim()) > Double.parseDouble(tvWithdrawBalance.getText().toString().trim().replace("₱", ""))
                    || "0".equals(editText.getText().toString().trim())) {
                mBinding.tvNext.setOnClickListener(null);
                mBinding.tvNext.setBackgroundResource(R.drawable.bg_shape_gray_b0_corner_24);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Online needs a non-empty amount, name and account, judged by their raw lengths; offline
        // needs a non-empty amount and an addressId.
        if (mBinding.layoutOnline.getVisibility() == View.VISIBLE) {
            if (editText.getText().toString().length() > 0
                    && mBinding.etName.length() > 0 && mBinding.etUser.length() > 0) {
                mBinding.tvNext.setOnClickListener(this);
                mBinding.tvNext.setBackgroundResource(R.drawable.login_edit_label_bg1);
            } else {
                mBinding.tvNext.setOnClickListener(null);
                mBinding.tvNext.setBackgroundResource(R.drawable.bg_shape_gray_b0_corner_24);
            }
        } else {
            if (editText.getText().toString().length() > 0 && !TextUtils.isEmpty(addressId) && !"".equals(addressId)) {
                mBinding.tvNext.setOnClickListener(this);
                mBinding.tvNext.setBackgroundResource(R.drawable.login_edit_label_bg1);
            } else {
                mBinding.tvNext.setOnClickListener(null);
                mBinding.tvNext.setBackgroundResource(R.drawable.bg_shape_gray_b0_corner_24);
            }
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
}
