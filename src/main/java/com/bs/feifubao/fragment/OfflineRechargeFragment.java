/*
 * Runs the cash recharge form, where the user picks a preset or custom amount, a delivery time
 * slot and an address, and then creates a recharge order. The recharge info arrives as a fragment
 * argument and is reloaded from the server whenever the address changes. Each server call goes
 * through the one shared listener, which picks its branch by an integer flag (1001 to 1099).
 * Consent is checked and each field is validated on the pay button. toNext then shows a confirm
 * popup whose confirmation sends the order. Password and fingerprint checks arrive through
 * EventBus events and also end in toNext.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.recharge.RechargeFeedbackActivity;
import com.bs.feifubao.adapter.BSCouponAdapter;
import com.bs.feifubao.adapter.RechargeAmountAdapter;
import com.bs.feifubao.adapter.RechargeTimeAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.dialog.BottomSheetDialog;
import com.bs.feifubao.dialog.OtherMoneyDialog;
import com.bs.feifubao.dialog.PasswordDialog;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.event.RefreshPaymentPwdStateEvent;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.OnSoftKeyBoardChangeListener;
import com.bs.feifubao.listener.SoftKeyBoardListener;
import com.bs.feifubao.model.BalanceInfoVO;
import com.bs.feifubao.model.BalancePwdPayResultVO;
import com.bs.feifubao.model.BalanceRechargeNewVo;
import com.bs.feifubao.model.BalanceRechargeVo;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.OtherMoneyRechargeVo;
import com.bs.feifubao.model.RechargeFeedbackVo;
import com.bs.feifubao.model.ShippingTimesVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.ClearableEditText;
import com.bs.feifubao.view.MyGridView;
import com.bs.feifubao.view.popup.AddressPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe:线下充值--现金充值
 */
public class OfflineRechargeFragment extends BSBaseFragment implements OtherMoneyDialog.OtherMoneyDialogListener, View.OnClickListener {

    private MyGridView gridView;
    private TextView tv_online_pay;
    private TextView tv_shipping_time;
    private TextView tv_delivery_fee;
    private TextView tv_signer;
    private TextView tv_address;
    private LinearLayout ll_custom;
    private TextView tv_custom_tip;
    private LinearLayout ll_integral;
    private ImageView tv_integral;
    private TextView tv_tip_text;
    private TextView tv_instructions;
    private TextView tv_agreement;
    private ClearableEditText et_recharge_money;
    private TextView tv_money_tip;
    /**
     * Bottom sheet for the time slots; getTimesData builds a new one on each opening, and
     * time_cancel and the slot callback dismiss it.
     */
    private BottomSheetDialog mBottomSheetDialog2; //下拉菜单底部对话框
    private RelativeLayout rl_custom;
    private TextView tv_unit;

    /**
     * Group code of the last chosen slot ("1", "2" or "3"), set by adapterListener; an empty
     * string means nothing is chosen yet, so no slot is preselected.
     */
    private String time_type  = "";//时间段菜单
    /**
     * Index of the chosen time type in the de-duplicated type list of getTimesData; it starts at
     * 0, so the first type is shown the first time.
     */
    private int pos = 0;//菜单类型索引
    /**
     * Index of the chosen slot inside its type group; it is used with time_type to mark that slot
     * as selected when the sheet reopens.
     */
    private int time_pos = 0;//同一类型时间段位置
    /**
     * Password dialog created by showInputPasswords; handleEventBus reads its text, and the 1006
     * branch dismisses it or shows its error.
     */
    private PasswordDialog passwordsDialog; //支付密码弹框

    private RechargeTimeAdapter mTimeAdapter; //时间段适配器
    /**
     * Latest slots from the shipping-times request (flag 1005), replaced as a whole on each
     * response; an empty list means the time sheet is never opened.
     */
    private List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList = new ArrayList<>();

    /**
     * Set only by the slot callback; while it is empty, both the pay button and toNext refuse to
     * go on.
     */
    private String shippingTime;                //配送时间
    /**
     * Filled from the server address in addData or from a popup choice in initAddress; it is sent
     * with the order, the recharge-info reload and the time request.
     */
    private String addressId;                   //地址ID
    /**
     * Recharge info from the argument bundle, replaced by each successful 1002 response; initData,
     * addData, toNext and the consent popup all read it.
     */
    private BalanceRechargeNewVo.DataBean data;                       //线下充值信息

    private Address mAddress;   //地址数据
    /**
     * Amount sent with the order. Picking a preset sets it at once, while in custom mode it is
     * read from the input box only when the pay button is pressed.
     */
    private String rechargeMoney;

    private RechargeAmountAdapter adapter;

    /**
     * Same list the amount adapter is given, with a "customize" entry added at the end by
     * initData, so the last grid position always means custom entry.
     */
    private List<BalanceRechargeNewVo.RechargeAmount> amount_list;

    /**
     * Kept so a RefreshAddressEvent can refresh the open popup's address list; it is null until
     * the address row is first clicked.
     */
    private AddressPopup addressPopup;

    @Override
    protected void initView() {
        gridView = $(R.id.gridView);
        tv_online_pay = view.findViewById(R.id.tv_online_pay);
        tv_shipping_time = $(R.id.tv_shipping_time);
        tv_delivery_fee = $(R.id.tv_delivery_fee);
        tv_signer = $(R.id.tv_signer);
        tv_address = $(R.id.tv_address);
        et_recharge_money = $(R.id.et_recharge_money);
        ll_custom = view.findViewById(R.id.ll_custom);
        tv_custom_tip = view.findViewById(R.id.tv_custom_tip);
        ll_integral = view.findViewById(R.id.ll_integral);
        tv_integral = view.findViewById(R.id.tv_integral);
        tv_tip_text = view.findViewById(R.id.tv_tip_text);
        tv_instructions = view.findViewById(R.id.tv_instructions);
        tv_agreement = view.findViewById(R.id.tv_agreement);
        tv_money_tip = view.findViewById(R.id.tv_money_tip);
        rl_custom = view.findViewById(R.id.rl_custom);
        tv_unit = view.findViewById(R.id.tv_unit);
        // Reads the recharge info under the key "BalanceRechargeVo", so the fragment needs an
        // argument bundle; a missing entry leaves data null and initData skips the form setup.
        data = (BalanceRechargeNewVo.DataBean) getArguments().getSerializable("BalanceRechargeVo");
    }

    @Override
    protected void initData() {

        if (data != null) {
            // The first preset is the default amount, so the form can be submitted without
            // touching the grid; this assumes the server list has at least one entry.
            rechargeMoney = data.offline_data.recharge_amount_list.get(0).amount;
            amount_list = data.offline_data.recharge_amount_list;
            adapter = new RechargeAmountAdapter(getActivity(), amount_list);

            // Appends a pseudo amount whose text is the "customize" label; the grid click handler
            // spots it by position (count - 1), not by its value.
            BalanceRechargeNewVo.RechargeAmount amountBean = new BalanceRechargeNewVo.RechargeAmount();
            amountBean.amount = getString(R.string.recharge_customize);
            amount_list.add(amountBean);
            gridView.setAdapter(adapter);

            if (!TextUtils.isEmpty(data.offline_data.tips)) {
                tv_tip_text.setText(data.offline_data.tips);
            }

            if (!TextUtils.isEmpty(data.instructions)) {
                tv_instructions.setText(data.instructions);
            }

            // Puts the protocol title into the agreement text template; the same string is reused
            // in the consent popup on the pay button.
            tv_agreement.setText(String.format(getString(R.string.recharge_agreement_text_2), data.protocol_data.title));

            addData();
        }
        // Slots are requested even when data is null; in that case addressId is still unset and
        // the concatenation in getTimes sends it as the text "null".
        getTimes();
    }

    /**
     * 线下充值界面UI的数据填充
     */
    private void addData(){
        // Refills the labels from data; it runs once at start and again after each address-driven
        // reload (1002), so a server address overwrites the current labels and addressId.
        if (data.offline_data != null) {
            tv_delivery_fee.setText(data.offline_data.delivery_fee);
        }
        // Only an address with a non-null id counts; otherwise the prompt text is shown and
        // addressId keeps its old value.
        if (data.offline_data != null && data.offline_data.address_info != null && data.offline_data.address_info.address_id != null){
            tv_signer.setText(data.offline_data.address_info.consigner + " " + data.offline_data.address_info.mobile);
            tv_address.setText(data.offline_data.address_info.address_info);
            addressId = data.offline_data.address_info.address_id;
        }else {
            tv_signer.setText("请选择您的收货地址");
            tv_address.setText("请选择您的收货地址");
        }
    }

    /**
     * Shared callback for every request here; the flag passed to newGet/newPost picks the branch,
     * and onSuccess always closes the progress dialog first, even for calls that never opened it.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int flag, String returnData) {
            // 关闭 进度条
            dismissProgressDialog();
            switch (flag) {
                // Order created: the same JSON is parsed twice, first as BalanceRechargeVo to
                // check the code and then as RechargeFeedbackVo for the tips, and the host
                // activity is finished once the feedback screen is started.
                case 1001: {   //生成线下充值订单
                    BalanceRechargeVo parserTag = JsonUtil.fromJson(returnData, BalanceRechargeVo.class);
                    if (Constant.HTTP_CODE200.equals(parserTag.code)) {
                        RechargeFeedbackVo feedbackVo = JsonUtil.fromJson(returnData, RechargeFeedbackVo.class);
                        Intent intent = new Intent(getContext(), RechargeFeedbackActivity.class);
                        intent.putExtra("tips_one", feedbackVo.getData().tips_one);
                        intent.putExtra("tips_two", feedbackVo.getData().tips_two);
                        intent.putExtra("tips_three", feedbackVo.getData().tips_three);
                        intent.putExtra("view_order", feedbackVo.getData().view_order);
                        intent.putExtra("out_trade_no", feedbackVo.getData().out_trade_no);
                        startActivity(intent);
                        requireActivity().finish();
                    } else {
                        showCustomToast(parserTag.getDesc());
                    }
                }
                break;
                // Recharge info for the newly chosen address; on a non-200 code the old data stays
                // and nothing is shown.
                case 1002: { //选择不同地址后获取该用户的充值信息
                    BalanceRechargeNewVo resultBean = JsonUtil.fromJson(returnData, BalanceRechargeNewVo.class);
                    if (resultBean.getCode().equals(Constant.HTTP_CODE200)) {
                        data = resultBean.getData();
                        addData();
                    }
                }
                break;
                // Balance info decides how to confirm payment: "0" opens the set-password screen
                // with "108", and "1" opens the fingerprint dialog if fingerState is "1", else the
                // password dialog in mode 0; other values do nothing.
                case 1004: {
                    BalanceInfoVO resultBean = JsonUtil.fromJson(returnData, BalanceInfoVO.class);
                    if (resultBean.getCode().equals(Constant.HTTP_CODE200)) {
                        String checkPayPassword = resultBean.getData().getCheckPayPassword();
                        String fingerState = resultBean.getData().getFingerState();
                        if ("0".equals(checkPayPassword)){ //未设置密码
                            UIHelper.openChangePaymentPwdActivity(getActivity(), "108");
                        }else if ("1".equals(checkPayPassword)){//已设置支付密码 弹框进行密码验证
                            if ("1".equals(fingerState)){//曾经打开过指纹支付
                                CommentUtils.showFingerprintDialog(getActivity(),1);
                            }else {//从没打开过指纹支付
                                passwordsDialog = CommentUtils.showInputPasswords((AppCompatActivity) getActivity(),0);
                            }
                        }
                    } else {
                        showCustomToast(resultBean.getMessage());
                    }
                    break;
                }
                // The code field is not checked here, so getData() must be present; the slot list
                // is replaced rather than merged.
                case 1005:
                    ShippingTimesVo info = JsonUtil.fromJson(returnData, ShippingTimesVo.class);
                    mTimesList.clear();
                    mTimesList.addAll(info.getData().getList());
                    break;
                // On "1" the dialog is dismissed and toNext runs 200 ms later through
                // runOnUiThread; "0" keeps the dialog open and shows its error; any other value or
                // a non-200 code does nothing.
                case 1006: //校验输入的支付密码转入下一界面
                    BalancePwdPayResultVO resultBean = JsonUtil.fromJson(returnData, BalancePwdPayResultVO.class);
                    if (resultBean.getCode().equals(Constant.HTTP_CODE200)) {
                        String verifyPayPassword = resultBean.getData().getVerifyPayPassword();
                        if ("1".equals(verifyPayPassword)){ //密码验证通过
                            if (passwordsDialog!=null){
                                passwordsDialog.dialogDismiss();
                            }
                            tv_shipping_time.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toNext();
                                        }
                                    });
                                }
                            },200);
                        }else if ("0".equals(verifyPayPassword)){ //密码验证失败
                            if (passwordsDialog!=null){
                                passwordsDialog.showErrorMsg();
                            }
                        }
                    }
                    break;
                // Custom-amount promo info: a non-empty tips text is shown in tv_custom_tip, which
                // then blocks the pay button; an empty one clears and hides it. desc is shown the
                // same way in tv_money_tip and does not block.
                case 1099:
                    OtherMoneyRechargeVo otherMoneyRechargeVo = JsonUtil.fromJson(returnData, OtherMoneyRechargeVo.class);
                    if (otherMoneyRechargeVo.getData() != null){
                        if (!TextUtils.isEmpty(otherMoneyRechargeVo.getData().tips)) {
                            tv_custom_tip.setVisibility(View.VISIBLE);
                            tv_custom_tip.setText(otherMoneyRechargeVo.getData().tips);

                        } else {
                            tv_custom_tip.setText("");
                            tv_custom_tip.setVisibility(View.GONE);

                        }

                        if (!TextUtils.isEmpty(otherMoneyRechargeVo.getData().desc)) {
                            tv_money_tip.setVisibility(View.VISIBLE);
                            tv_money_tip.setText(otherMoneyRechargeVo.getData().desc);
                        } else {
                            tv_money_tip.setText("");
                            tv_money_tip.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    break;
            }
        }


        @Override
        public void onError(int flag, int errorCode, String errorMesg) {
            dismissProgressDialog();
            showCustomToast(errorMesg);
        }
    };

    /**
     * 校验充值金额、预约时间和收货地址后弹出确认框
     */
    private void toNext(){
        if (TextUtils.isEmpty(rechargeMoney)) {
            showCustomToast("请输入充值金额");
            return;
        }

        if (TextUtils.isEmpty(shippingTime)) {
            showCustomToast("请您预约时间");
            tv_shipping_time.requestFocus();
            // Opens the time sheet at once when slots have loaded, so the user can fix the missing
            // time on the spot.
            if (mTimesList.size() > 0) {
                getTimesData(mTimesList);
            }
            return;
        }

        if (TextUtils.isEmpty(addressId)){
            showCustomToast("请选择您的收货地址");
            return;
        }

        // Sending happens only when the user confirms the popup, which shows the amount and the
        // delivery fee from data.
        XPopupUtil.popConfirmOfflineOrderAtCenter(getContext(), rechargeMoney,data.offline_data.delivery_fee, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                sendRechargeQuest();
            }
        });
    }

    /**
     * 生成充值订单数据请求
     */
    private void sendRechargeQuest() {
        if (isNetWorkConnected(getActivity())) {  // 检查网络是否连接
            // The double-click guard is keyed on R.id.tv_confirm, not on the button that was
            // pressed, so two quick confirmations send only one order.
            if (!ButtonUtils.isFastDoubleClick(R.id.tv_confirm)) { //连续点击事件处理
                showProgressDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("uid", AppApplication.getInstance().getUserId_2());
                map.put("recharge_money", rechargeMoney);
                // type 2 goes with this cash form; the endpoint and flag 1001 route the reply to
                // the order branch.
                map.put("type", 2);
                map.put("address_id",addressId);
                map.put("shipping_time",shippingTime);
                FoodHttpDataUtils.newGet(getActivity(), "index.php/api/recharge/doRechargeNew",
                        map, listener, 1001);
            }
        } else {
            ToastUtils.show(getString(R.string.net_work_msg));
        }
    }

    /**
     * Appearance only: the button turns red when the amount part is complete and the shipping-time
     * label has text, else grey; onClick runs its checks whatever the colour.
     */
    private void setBtnColor() {
        if (isCustom() && tv_shipping_time.getText().length() > 0) {
            tv_online_pay.setBackgroundResource(R.drawable.bg_btn_r22_ff4725);
        } else {
            tv_online_pay.setBackgroundResource(R.drawable.bg_btn_r22_cccccc);
        }
    }

    /**
     * Returns true when a preset is in use (the custom row is hidden), or when the custom row is
     * shown and its input is not empty; for example, custom mode with "" gives false.
     */
    private boolean isCustom() {
        if (rl_custom.getVisibility() == View.VISIBLE) {
            if (et_recharge_money.getText().length() > 0) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void initListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is told the position first so the highlight moves before the mode
                // switch below.
                adapter.setPos(position);
                // The last cell is the appended customize entry: it shows the input row and shows
                // the custom tip only if an earlier 1099 reply left text in it.
                if (position == adapter.getCount() - 1) {
                    rl_custom.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(tv_custom_tip.getText().toString())) {
                        tv_custom_tip.setVisibility(View.VISIBLE);
                    } else {
                        tv_custom_tip.setVisibility(View.GONE);
                    }
                } else {
                    // Picking a preset clears all custom state, so a stale blocking tip cannot
                    // stop a later submit, and it takes that preset's amount.
                    rl_custom.setVisibility(View.GONE);
                    tv_custom_tip.setVisibility(View.GONE);
                    tv_money_tip.setVisibility(View.GONE);
                    et_recharge_money.setText("");
                    tv_custom_tip.setText("");
                    tv_money_tip.setText("");
                    rechargeMoney = amount_list.get(position).amount;

                }
                setBtnColor();
            }
        });

        //编辑框有内容时金额单位显示为红色
        et_recharge_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The unit label turns red once anything is typed and back to grey when the box is
                // emptied; the button colour is recomputed on each keystroke.
                if (s.length() > 0) {
                    tv_unit.setTextColor(Color.parseColor("#FF4725"));
                } else {
                    tv_unit.setTextColor(Color.parseColor("#999999"));
                }
                setBtnColor();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        view.findViewById(R.id.tv_online_pay).setOnClickListener(this);
        view.findViewById(R.id.layout_time).setOnClickListener(this);
        view.findViewById(R.id.layout_address).setOnClickListener(this);

        ll_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling the selected state of the integral icon records the agreement consent
                // that the pay button checks.
                tv_integral.setSelected(!tv_integral.isSelected());
            }
        });

        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement link only posts an "open_agreement" event; this fragment's own
                // handler has no case for that code.
                EventBus.getDefault().post(new EventBusModel("open_agreement"));
            }
        });

        SoftKeyBoardListener.setListener(getActivity(), new OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow() { }
            @Override
            public void keyBoardHide() {
                // The promo description is fetched only when the keyboard closes, not on each
                // keystroke, so one request goes out per finished entry.
                if (!TextUtils.isEmpty(et_recharge_money.getText().toString())) {
                    getCustomAmountPromotionDescription(et_recharge_money.getText().toString());
                }else {
                    tv_money_tip.setText("");
                    tv_money_tip.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Runs on the main thread; an address change both refreshes the open popup and reloads the
     * recharge info for the current addressId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent iEvent) {
        if (iEvent instanceof RefreshAddressEvent) {
            if (addressPopup != null) addressPopup.refreshAddressList();
            getRechargeList();
        }
    }

    /**
     * 根据不同的地址获取不同的充值信息
     */
    private void getRechargeList() {
        // Sends the current addressId, and the reply (flag 1002) replaces data and refills the
        // address and fee labels.
        if (isNetWorkConnected(getActivity())) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("address_id", addressId);
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/recharge/balanceRechargeNew", map, listener, 1002);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_offline_recharge;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    /**
     * Fetches the balance info whose password and fingerprint state decide the payment check (flag
     * 1004); it is called only after a RefreshPaymentPwdStateEvent.
     */
    private void initMo() {
        if (isNetWorkConnected(getActivity())) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/Member/getBalance", map, listener, 1004);
        } else {
            ToastUtils.show(getString(R.string.net_work_msg));
        }
    }

    /**
     * Loads time slots without a progress dialog; merchant_id "-1" is sent as given, and the list
     * fills mTimesList through flag 1005.
     */
    private void getTimes() {
        if (isNetWorkConnected(getActivity())) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("merchant_id","-1");// 商户id
            map.put("address_id", "" + addressId);
            FoodHttpDataUtils.newGet(getActivity(), "api/tuser/getShippingTimes",
                    map, listener, 1005);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Takes the popup's choice: it updates addressId and both labels at once, then reloads the
     * recharge info for that address, but not the time slots.
     */
    private void initAddress(Address address) {
       addressId = address.id;
        mAddress = address;
        tv_address.setText(mAddress.door + " " + mAddress.address);
        tv_signer.setText(mAddress.name + " " + mAddress.mobile);
        getRechargeList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_address://地址
                // The popup gets the current addressId and hands the chosen Address to
                // initAddress; it is destroyed on dismiss, and the field keeps the last instance
                // for the refresh event.
                addressPopup = (AddressPopup) new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new AddressPopup(getContext(),getString(R.string.recharge_choose_address),getString(R.string.recharge_choose_other_address),addressId,new AddressPopup.CallBack(){

                            @Override
                            public void onSelect(Address address) {
                                initAddress(address);
                            }
                        })).show();
                break;
            // Does nothing until the slot request has returned a non-empty list.
            case R.id.layout_time: //选择配送时间
                if (mTimesList.size() > 0) {
                    getTimesData(mTimesList);
                }
                break;
            // The cancel button inside the time sheet is wired to this handler by getTimesData.
            case R.id.time_cancel:  //关闭
                dismissDialog(mBottomSheetDialog2);
                break;
            case R.id.tv_online_pay: //下一步
                // In custom mode the typed text becomes the amount here; an empty box shows the
                // input's hint as the message, and a visible custom tip from a 1099 reply stops
                // the submit.
                if (rl_custom.getVisibility() == View.VISIBLE) {
                    rechargeMoney = et_recharge_money.getText().toString().trim();
                    if (TextUtils.isEmpty(rechargeMoney)) {
                        showCustomToast(et_recharge_money.getHint().toString());
                        return;
                    }

                    if (tv_custom_tip.getVisibility() == View.VISIBLE) {
                        showCustomToast(tv_custom_tip.getText().toString());
                        return;
                    }

                }
                // Same time check as in toNext, done early so consent is not asked for an
                // incomplete form.
                if (TextUtils.isEmpty(shippingTime)) {
                    showCustomToast(getString(R.string.recharge_choose_time_1));
                    tv_shipping_time.requestFocus();
                    if (mTimesList.size() > 0) {
                        getTimesData(mTimesList);

                    }
                    return;
                }

                if (TextUtils.isEmpty(addressId)){
                    showCustomToast("请选择您的收货地址");
                    return;
                }

                // Without consent, a bottom popup shows the agreement text; confirming it sets
                // consent and goes on to toNext, so the user does not have to press the button
                // again.
                if (!tv_integral.isSelected()) {
                    XPopupUtil.popRechargeIntegralAtBottom(getContext(),
                            String.format(getString(R.string.recharge_agreement_text_2), data.protocol_data.title),
                            "", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    tv_integral.setSelected(true);
                                    toNext();
                                }
                            });
                    return;
                }
                toNext();
                break;
        }
    }

    /**
     * POSTs the entered password; the reply (flag 1006) either goes on to toNext or marks the
     * dialog with an error.
     */
    private void checkPaymentPasswords(String password) {
        if (isNetWorkConnected(getActivity())) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("payPassword", password);
            FoodHttpDataUtils.newPost(getActivity(), "index.php/api/Member/verifyPayPassword", map, listener, 1006);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * EventBus接受实体类，处理逻辑
     *
     * @param event 事件实体
     */
    @Subscribe
    public void handleEventBus(EventBusModel event) {
        // With no threadMode set, EventBus calls this on the posting thread.
        // "password_confirm_dialog" needs a dialog already opened through this fragment, since it
        // reads passwordsDialog directly.
        switch (event.getCode()) {
            case "password_confirm_dialog":
                String editText = passwordsDialog.getEditText();
                if (TextUtils.isEmpty(editText)) {
                    showCustomToast("支付密码不能为空");
                    return;
                }
                // Only exactly 6 characters go to the server; for example, "12345" stops here with
                // a message and sends no request.
                if (editText.length() != 6) {
                    showCustomToast("支付密码位数不正确");
                    return;
                }
                checkPaymentPasswords(editText);
                break;
            case "input_passwords":
                passwordsDialog = CommentUtils.showInputPasswords((AppCompatActivity) getActivity(),1);
                break;
            case "back_finger_print":
                CommentUtils.showFingerprintDialog(getActivity(),1);
                break;
            case "finger_print_check_success":
                // A successful fingerprint check skips the password request and goes straight to
                // the final checks and the confirm popup.
                toNext();
                break;
        }
    }

    @Subscribe
    public void handleEventBus(IEvent iEvent){
        // Both this method and onMessageEvent receive IEvent; this one reacts only to the
        // password-state refresh and reloads the balance info.
        if (iEvent instanceof RefreshPaymentPwdStateEvent){
            initMo();
        }
    }

    /**
     * Builds and shows the time sheet. Callers pass a non-empty list, because Times1.get(pos)
     * below needs pos to be inside the de-duplicated type list.
     */
    private void getTimesData(List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList) {
        //复制一份时间数据
        ArrayList<ShippingTimesVo.DataBean.ShippingTimesBean> Times1 = new ArrayList<>(mTimesList);

        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.foodorder_timechoise_layout, null);
        ((TextView) inflate.findViewById(R.id.canju_tv)).setText(getString(R.string.recharge_choose_time));
        final ListView listView = inflate.findViewById(R.id.listView);
        final RecyclerView mTimeRecyclerView = inflate.findViewById(R.id.time_recyclerview);
        inflate.findViewById(R.id.time_cancel).setOnClickListener(this);

        List<ShippingTimesVo.DataBean.ShippingTimesBean> Times2 = new ArrayList<>(); //定义三个菜单数组
        List<ShippingTimesVo.DataBean.ShippingTimesBean> Times3 = new ArrayList<>();
        List<ShippingTimesVo.DataBean.ShippingTimesBean> Times4 = new ArrayList<>();

        //按当前数据中时间类型将其分类
        for (int i = 0; i < Times1.size(); i++) {
            // The copy is a new list holding the same slot objects, so clearing select here also
            // clears it on the entries in mTimesList before one chosen slot is marked again.
            Times1.get(i).select = false;
            // Types "1" and "2" get their own groups, and every other type value falls into the
            // third group, which the adapters label "3".
            switch (Times1.get(i).getType()) {
                case "1":
                    Times2.add(Times1.get(i));
                    break;

                case "2":
                    Times3.add(Times1.get(i));
                    break;

                default:
                    Times4.add(Times1.get(i));
                    break;
            }

        }

        //去掉重复的时间类型，每种类型只保留一项
        for (int i = 0; i < Times1.size() - 1; i++) {
            // Walks back from the end and drops later entries with the same type as entry i,
            // keeping the first of each. For example, types [1,1,2,1,3] become [1,2,3], with j=3
            // and j=1 removed while i=0.
            for (int j = Times1.size() - 1; j > i; j--) {
                if (Times1.get(j).getType().equals(Times1.get(i).getType())) {
                    Times1.remove(j);
                }
            }
        }

        //时间类型默认选中效果
        if (time_type.equals("1")) {
            if (Times2.size() > 0) {
                Times2.get(time_pos).select = true;
            }
        } else if (time_type.equals("2")) {
            if (Times3.size() > 0) {
                Times3.get(time_pos).select = true;
            }
        } else if (time_type.equals("3")) {
            if (Times4.size() > 0) {
                Times4.get(time_pos).select = true;
            }
        }

        mBottomSheetDialog2 = new BottomSheetDialog(getActivity());
        mBottomSheetDialog2.setContentView(inflate);
        // Starts the right-hand list with the first group; the switch on Times1.get(pos) below
        // replaces it before the sheet is shown.
        mTimeAdapter = new RechargeTimeAdapter(pos, null, tv_shipping_time, "1", R.layout.foodorder_canju_num_layout_item, Times2, adapterListener);
        mTimeRecyclerView.setAdapter(mTimeAdapter);
        mTimeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //时间类型listview适配器
        final BSCouponAdapter adapter = new BSCouponAdapter(getActivity());
        adapter.getList().addAll(Times1);
        // Highlights the remembered type in the left-hand list, so the sheet reopens on the user's
        // last type.
        adapter.setPosi(pos);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setPosi(position);
                adapter.notifyDataSetChanged();
                // A type click rebuilds the slot adapter for that group and passes the clicked
                // position as the type position that the slot callback later stores in pos.
                switch (Times1.get(position).getType()) {
                    case "1":
                        mTimeAdapter = new RechargeTimeAdapter(position, null, tv_shipping_time, "1", R.layout.foodorder_canju_num_layout_item, Times2, adapterListener);
                        break;

                    case "2":
                        mTimeAdapter = new RechargeTimeAdapter(position, null, tv_shipping_time, "2", R.layout.foodorder_canju_num_layout_item, Times3, adapterListener);
                        break;

                    default:
                        mTimeAdapter = new RechargeTimeAdapter(position, null, tv_shipping_time, "3", R.layout.foodorder_canju_num_layout_item, Times4, adapterListener);
                        break;

                }
                mTimeRecyclerView.setAdapter(mTimeAdapter);
            }
        });

        // Picks the group of the remembered type position, so the right-hand list matches the
        // highlighted type when the sheet opens.
        switch (Times1.get(pos).getType()) {
            case "1":
                mTimeAdapter = new RechargeTimeAdapter(pos, null, tv_shipping_time, "1", R.layout.foodorder_canju_num_layout_item, Times2, adapterListener);
                break;

            case "2":
                mTimeAdapter = new RechargeTimeAdapter(pos, null, tv_shipping_time, "2", R.layout.foodorder_canju_num_layout_item, Times3, adapterListener);
                break;

            default:
                mTimeAdapter = new RechargeTimeAdapter(pos, null, tv_shipping_time, "3", R.layout.foodorder_canju_num_layout_item, Times4, adapterListener);
                break;

        }
        mTimeRecyclerView.setAdapter(mTimeAdapter);
        mBottomSheetDialog2.show();
    }

    /**
     * Sends the typed custom amount with online "0"; the reply (flag 1099) shows or hides the
     * promo tip and the amount description.
     */
    private void getCustomAmountPromotionDescription(String customAmount) {
        if (isNetWorkConnected(getActivity())) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("online", "0");
            map.put("recharge_money", customAmount);
            FoodHttpDataUtils.newGet(getActivity(), "api/recharge/getCustomAmountPromotionDescription",
                    map, listener, 1099);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Slot choice callback: it closes the sheet and saves the time text, group code, slot position
     * and type position, which getTimesData reads to preselect them when the sheet opens next.
     */
    RechargeTimeAdapter.FoodOrderTimeAdapterListener adapterListener = new RechargeTimeAdapter.FoodOrderTimeAdapterListener() {
        @Override
        public void dialogOnclick(String timeStr, int timePosition, String type, int typePosition) {
            dismissDialog(mBottomSheetDialog2);
            shippingTime = timeStr;
            time_type = type;
            time_pos = timePosition;
            pos = typePosition;
            setBtnColor();
        }
    };

    /**
     * 自定义金额 的回调函数
     * @param inputStr 客户输入的金额
     */
    @Override
    public void OtherNextOnclick(String inputStr) {
        // Takes the amount entered in OtherMoneyDialog as the recharge amount as it is, without
        // the custom-row checks of the pay button.
        rechargeMoney = inputStr;
    }

}
