/*
 * Confirms and places a delivery order for the packages whose ids come in the launching intent.
 * Every onResume, and every change of address, delivery time, payment type or package list, posts
 * orderConfirm with the current state fields. onSuccess (code 6601) then redraws the address,
 * package list, prices, tips and payment options from the response and stores it in mData. Time
 * slots are fetched with getShippingTimes (6602) into a TimeDialog that is then reused. A
 * settlement tap checks, in order, a rejected order that needs payment, the address, the time and
 * the payment type, then shows a confirmation dialog whose positive button posts orderCreate
 * (6603). A successful create opens the pay screen for online payment or the order detail page
 * otherwise, and then finishes this screen.
 */
package com.bs.feifubao.activity.shipping;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.adapter.DeliveryOrderAdapter;
import com.bs.feifubao.adapter.KeyValueAdapter;
import com.bs.feifubao.adapter.PayInfoGridAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.CenterContentDialog;
import com.bs.feifubao.dialog.PayTypeDialog;
import com.bs.feifubao.dialog.SubmitOrderDialog;
import com.bs.feifubao.dialog.TimeDialog;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.MallCarListResp;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.OnPopupPayCheckListener;
import com.bs.feifubao.model.CodRefuseOrder;
import com.bs.feifubao.model.DeliveryOrderResponse;
import com.bs.feifubao.model.DeliveryOrderTimeResponse;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.PackageDetail;
import com.bs.feifubao.model.VisaPerfectOrderVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.ItemDecoration;
import com.bs.feifubao.view.MyListView;
import com.bs.feifubao.view.TagTextView2;
import com.bs.feifubao.view.popup.AddressPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All three requests use this activity as their listener. onSuccess tells responses apart by the
 * request code given to CommonHttpUtils.post, and onError only closes the progress dialog and
 * shows the error text.
 */
public class DeliveryOrderActivity extends BSBaseActivity implements HttpRequestListener<String> {
    private static final String TAG = "DeliveryOrderActivity";
    /**
     * Package ids sent as p_list. Starts as the KEY_ID extra and is replaced by
     * mAdapter.getOrderIds() whenever packages are removed, so later confirms and the create cover
     * only the remaining items.
     */
    private String mId;
    /**
     * Reloaded from the logged-in user before each request. If there is no user info it keeps its
     * previous value, which is null at first.
     */
    private String mUid;
    private DeliveryOrderAdapter mAdapter;
    private KeyValueAdapter mPackageInfoAdapter;
    private PayInfoGridAdapter mPayInfoGridAdapter;
    /**
     * "-1" means no payment type chosen yet, "0" online and "1" cash on delivery. It is sent as
     * payment_type to orderConfirm and as is_cod to orderCreate, and the 6603 branch opens the pay
     * screen only for "0".
     */
    public String mPayType = "-1";
    /**
     * An empty value means no address. It is left out of the confirm and time requests when empty
     * but is always sent to orderCreate.
     */
    private String mAddressId = "";
    private String mIndex = "0";
    /**
     * Raw shipping_time from the chosen slot. While it is empty, settlement stops and asks for a
     * time.
     */
    private String mSelectTime = "";
    /**
     * Copied from every confirm response and sent back unchanged as package_code when the order is
     * created.
     */
    private String mPackageCode = "";
    /**
     * Latest confirm payload. It is null until the first 6601 success, and settlement,
     * showAddressDialog and the payment-type row all treat null as "no server data yet".
     */
    private DeliveryOrderResponse.DeliveryOrderModel mData;
    private Address mAddress;
    private PayTypeDialog mPayTypeDialog;
    private SubmitOrderDialog mSubmitDialog;
    /**
     * Records the isCod value the cached submit dialog was built with, so showSubmitDialog can
     * tell when it must be rebuilt.
     */
    private boolean mSubmitDialogCod;
    /**
     * Created only on the first successful time request. Later taps reuse it, so slots are fetched
     * once per activity instance.
     */
    private TimeDialog mTimeDialog;

    @BindView(R.id.order_choise_address)
    TextView orderChoiseAddress;
    @BindView(R.id.address_choise_layout)
    LinearLayout addressChoiseLayout;
    @BindView(R.id.order_address_name)
    TagTextView2 orderAddressName;
    @BindView(R.id.order_address_username)
    TextView orderAddressUsername;
    @BindView(R.id.order_address_userphone)
    TextView orderAddressUserphone;
    @BindView(R.id.order_choise_address_default)
    TextView orderChoiseAddressDefault;
    @BindView(R.id.list_view)
    MyListView listView;
    @BindView(R.id.package_order_info_list_view)
    MyListView packageListView;
    @BindView(R.id.order_avgtime)
    TextView orderAvgtime;
    @BindView(R.id.order_paytype)
    TextView orderPaytype;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.shoppingPrise)
    TextView shoppingPrise;
    @BindView(R.id.shopping_youhui_price)
    TextView shoppingYouhuiPrice;
    @BindView(R.id.free_fee_text)
    TextView freeFeeText;
    @BindView(R.id.free_fee)
    TextView freeFee;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.settlement)
    TextView settlement;
    @BindView(R.id.iv_first_right)
    ImageView iv_first_right;
    @BindView(R.id.iv_def_time)
    ImageView iv_def_time;
    @BindView(R.id.tv_time_title)
    TextView tv_time_title;
    @BindView(R.id.order_package_code)
    TextView tvPackageCode;
    @BindView(R.id.tv_rebate_tips)
    TextView tvRebateTips;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.time_layout)
    RelativeLayout timeLayout;
    @BindView(R.id.paytype_layout)
    LinearLayout paytypeLayout;
    @BindView(R.id.paytype_online_layout)
    LinearLayout paytype_online_layout;
    @BindView(R.id.paytype_delivery_layout)
    LinearLayout paytype_delivery_layout;
    @BindView(R.id.paytype_online_check)
    ImageView paytype_online_check;
    @BindView(R.id.paytype_delivery_check)
    ImageView paytype_delivery_check;

    @BindView(R.id.rl_pay_info)
    RecyclerView rl_pay_info;
    @BindView(R.id.fastigium_str)
    TextView fastigiumStr;

    /**
     * Stores the package id list under KEY_ID, which initData reads into mId.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, DeliveryOrderActivity.class);
        intent.putExtra("KEY_ID", id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_delivery_order;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .titleBar(R.id.layout_top).statusBarDarkFont(true)
                .init();
        titleTextView().setText(R.string.take_out_100);
        floatViewBall.setVisibility(View.GONE);
        mAdapter = new DeliveryOrderAdapter(this, false);
        listView.setAdapter(mAdapter);

        mPackageInfoAdapter = new KeyValueAdapter(this);
        packageListView.setAdapter(mPackageInfoAdapter);
        // This adapter is attached to rl_pay_info only in the 6601 branch, after the layout
        // manager has been chosen from the number of payment options.
        mPayInfoGridAdapter = new PayInfoGridAdapter();

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("KEY_ID");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The confirm runs again each time the screen comes back to the foreground. Returning from
        // the Flutter address page or another screen therefore reloads address, prices and
        // options.
        getOrderConfrim();
    }

    private void getOrderConfrim() {
        showProgressDialog();
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid);
        // Empty until a slot is picked in the time dialog.
        map.put("shipping_time", mSelectTime);
        map.put("p_list", mId);
        if (!TextUtils.isEmpty(mAddressId)) {
            map.put("address_id", mAddressId);
        }
        // "-1" is sent until the user picks a payment type.
        map.put("payment_type", mPayType);
        CommonHttpUtils.post(this, "index.php/api/Porder/orderConfirm", map
                , 6601, this);
    }

    private void submitOrder() {
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid);
        map.put("p_list", mId);
        // Sent even when empty. The settlement path reaches submitOrder only after
        // showAddressDialog has returned false.
        map.put("address_id", mAddressId);
        map.put("shipping_time", mSelectTime);
        map.put("leavemessage", "");
        map.put("package_code", mPackageCode);
        // Settlement calls this only when mPayType is "0" or "1", never "-1".
        map.put("is_cod", mPayType);
        CommonHttpUtils.post(this, "index.php/api/Porder/orderCreate", map
                , 6603, this);
    }

    /**
     * Unlike the other two requests this one shows no progress dialog, although onSuccess and
     * onError still call dismissProgressDialog.
     */
    private void getOrderTimes() {
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", mUid);
        if (!TextUtils.isEmpty(mAddressId)) {
            map.put("address_id", mAddressId);
        }
        CommonHttpUtils.post(this, "index.php/api/Porder/getShippingTimes", map
                , 6602, this);
    }

    @Override
    protected void initListener() {
        // The two inline payment rows set mPayType directly, keep exactly one check mark selected
        // and re-confirm, so totals and options match the new payment_type.
        paytype_online_layout.setOnClickListener(v -> {
            mPayType = "0";
            paytype_online_check.setSelected(true);
            paytype_delivery_check.setSelected(false);
            getOrderConfrim();
        });
        paytype_delivery_layout.setOnClickListener(v -> {
            mPayType = "1";
            paytype_online_check.setSelected(false);
            paytype_delivery_check.setSelected(true);
            getOrderConfrim();
        });
    }

    /**
     * 用户未填写收货地址
     */
    private boolean showAddressDialog() {
        // Returns true when the address was missing and has been handled, and the caller must
        // stop. Returns false when an address id exists. A blank or whitespace-only id counts as
        // missing.
        if (TextUtils.isEmpty(mAddressId) || TextUtils.isEmpty(mAddressId.trim())) {
            // With no response yet, or need_add_address "0", the user picks from the address
            // popup. Otherwise the Flutter address-edit page opens, and the onResume confirm or a
            // sub_address event brings the new address in afterwards.
            if (mData == null || "0".equals(mData.need_add_address)) {
                // Kept in the addressPopup field so onEvent can close it when a sub_address event
                // arrives.
                addressPopup = (AddressPopup) new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new AddressPopup(mActivity, mAddressId, new AddressPopup.CallBack() {
                            @Override
                            public void onSelect(Address address) {
                                setAddressInfo(address);
                                // Re-confirms so the order is priced again with the new address
                                // id.
                                getOrderConfrim();
                            }
                        }))
                        .show();
            } else { // 跳转到 flutter 地址编辑页
                FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/addr/edit");
            }
            return true;
        }
        return false;
    }

    @OnClick({R.id.address_choise_layout, R.id.order_choise_address, R.id.layout_left, R.id.paytype_layout
            , R.id.settlement, R.id.time_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_choise_layout:
            case R.id.order_choise_address: // 选择地址
                // The double-click guard stops a quick second tap from stacking a second popup.
                if (!ButtonUtils.isFastDoubleClick()) {
                    addressPopup = (AddressPopup) new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .enableDrag(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new AddressPopup(this, mAddressId, new AddressPopup.CallBack() {
                                @Override
                                public void onSelect(Address address) {
                                    setAddressInfo(address);
                                    getOrderConfrim();
                                }
                            }))
                            .show();
                }
                break;
            case R.id.time_layout: //发货时间弹窗
                // The first tap only sends the request, and the dialog opens when the 6602
                // response arrives. Later taps show the cached dialog without fetching again.
                if (mTimeDialog == null) {
                    getOrderTimes();
                } else {
                    mTimeDialog.show();
                }
                break;
            case R.id.layout_left: //返回
                onBackPressed();
                break;
            case R.id.paytype_layout: //支付方式
                if (!ButtonUtils.isFastDoubleClick(R.id.paytype_layout)) {
                    // The payment-type dialog is offered only when the response reports is_cod
                    // "1". Otherwise a tap on this row does nothing.
                    if (mData != null && "1".equals(mData.getIs_cod())) {
                        getPayType(mPayType);
                    }
                }
                break;
            case R.id.settlement: //确定支付

                /*拒绝单需要补差价时，拦截点击事件*/
                if (mData != null) {
                    // A rejected order that still needs a price difference paid is checked first
                    // and blocks every other settlement step. Only the bottom popup is shown.
                    if (mData.getOrder_rejection_info() != null
                            && mData.getOrder_rejection_info().getOrder() != null
                            && "1".equals(mData.getOrder_rejection_info().is_need_pay())) {
                        CodRefuseOrder codRefuseOrder = mData.getOrder_rejection_info().getOrder();
                        XPopupUtil.popCodRefuseOrderAtBottom(mActivity,
                                codRefuseOrder,
                                mData.getOrder_rejection_info().getTips()
                                , null, null);
                        return;
                    }
                }

                // The remaining checks run in a fixed order: address, then time, then payment
                // type. Each one returns early, so the user fixes one item per tap.
                if (showAddressDialog()) return;

                // A missing time shows a toast and opens the picker the same way the time row
                // does.
                if (TextUtils.isEmpty(mSelectTime)) {
                    Toast.makeText(this, "请选择送达时间", Toast.LENGTH_SHORT).show();
                    if (mTimeDialog == null) {
                        getOrderTimes();
                    } else {
                        mTimeDialog.show();
                    }
                    return;
                }
                // With no payment type, the grid popup lets the user choose. The choice updates
                // mPayType and both check marks and re-confirms, but it does not submit, so the
                // user must tap settlement again.
                if ("-1".equals(mPayType)) { //没有选择支付方式
                    XPopupUtil.popPayViewAtBottom(mActivity, mPayInfoGridAdapter, "", "", true,
                            new OnPopupPayCheckListener() {
                                @Override
                                public void check(String value) {
                                    mPayType = value;
                                    paytype_online_check.setSelected("0".equals(mPayType));
                                    paytype_delivery_check.setSelected("1".equals(mPayType));
                                    getOrderConfrim();
                                }
                            }
                    );
                } else {
                    //可以直接下单
                    if (!ButtonUtils.isFastDoubleClick(R.id.settlement, 2000)) {
                        // Any value other than "0" here is "1", because "-1" was handled above.
                        // That value builds the cash-on-delivery dialog.
                        if ("0".equals(mPayType)) {
                            showSubmitDialog("在线支付", false);
                        } else {
                            showSubmitDialog("货到付款", true);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 接收删除的清单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivePackageDetail(PackageDetail status) {
        // A null event is ignored.
        if (status != null) {

            // 存在子母单，那么需要整单删除
            if ("1".equals(status.getIs_single())) {
                // For a split package (is_single "1") every listed package with the same non-empty
                // single_tag is gathered, and all of them are removed together after confirmation.
                // If the event has an empty single_tag, cutList stays empty, and confirming
                // removes nothing but still re-confirms.
                ArrayList<PackageDetail> data = mAdapter.getData();
                // If the adapter has no data, no dialog is shown and nothing changes.
                if (data != null && !data.isEmpty()) {
                    List<PackageDetail> cutList = new ArrayList<>();
                    for (PackageDetail detail : data) {
                        if ("1".equals(detail.getIs_single()) && !TextUtils.isEmpty(status.getSingle_tag())
                                && status.getSingle_tag().equals(detail.getSingle_tag())) {
                            cutList.add(detail);
                        }
                    }

                    CenterContentDialog.show(this, "提示", "子母单必须一起配送噢~",
                            "取消", "确认", new CenterContentDialog.OnDialogListener() {
                                @Override
                                public void onClick(View v, int which) {
                                    // Only the confirm button ("确认") acts. Cancel leaves the
                                    // list unchanged.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        mAdapter.remove(cutList);
                                        mId = mAdapter.getOrderIds();
                                        getOrderConfrim(); //刷新订单确认
                                    }
                                }
                            }
                    );
                }
            } else {
                // An ordinary package is removed at once, with no prompt.
                mAdapter.remove(status);
                // mId is rebuilt from the remaining adapter items before the refresh, so the
                // confirm no longer includes the removed package.
                mId = mAdapter.getOrderIds();
                getOrderConfrim(); //刷新订单确认
            }
        }
    }

    /**
     * The parameter mPayType hides the field of the same name. Here it is only the label shown in
     * the dialog, such as "在线支付". The dialog is built again whenever the isCod flag differs from
     * the one it was built with; otherwise later calls only replace the three text lines.
     */
    private void showSubmitDialog(String mPayType, boolean isCod) {
        if (mSubmitDialog == null || mSubmitDialogCod != isCod) {
            mSubmitDialogCod = isCod;
            mSubmitDialog = new SubmitOrderDialog(this, isCod, new SubmitOrderDialog.OnDialogClickListener() {
                @Override
                public void onClick(View v, int which) {
                    // Both buttons close the dialog first.
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        dismissDialog(mSubmitDialog);
                    } else if (which == DialogInterface.BUTTON_POSITIVE) {
                        dismissDialog(mSubmitDialog);
                        // The double-click check sits after the dismiss, so a repeated positive
                        // tap closes the dialog but sends no second create request.
                        if (!ButtonUtils.isFastDoubleClick()) { //提交快递单
                            submitOrder();
                        }
                    }
                }
            });
        }
        // The three lines come from what the views show right now, so they reflect the last
        // confirm response and the chosen slot. Any "默认" is removed from the address, the same
        // word setAddressInfo passes as a tag for a default address.
        mSubmitDialog.setText("收货地址：" + orderAddressName.getText().toString().replace("默认", "")
                , "配送时间：" + orderAvgtime.getText().toString()
                , "支付方式:" + mPayType);
        mSubmitDialog.show();
    }

    /**
     * 选择支付方式
     */
    private void getPayType(String type) {
        // PayTypeDialog uses its own codes. mPayType "0" is passed as "1", and any other value,
        // including "-1", is passed as "2". For example, "-1" opens the dialog with "2".
        mPayTypeDialog = PayTypeDialog.show(this, "0".equals(type) ? "1" : "2"
                , new PayTypeDialog.OnPayTypeSelectListener() {
                    @Override
                    public void onTypeSelect(String type, String name) {
                        orderPaytype.setText(name);
                        // Maps back: "2" becomes "1" (cash on delivery), and any other code
                        // becomes "0" (online).
                        mPayType = "2".equals(type) ? "1" : "0";
                        dismissDialog(mPayTypeDialog);
                        getOrderConfrim(); //刷新订单确认
                    }
                });
    }


    @Override
    public void onSuccess(int what, String json) {
        // The progress dialog is dismissed for every request code, including 6602, which never
        // showed one.
        dismissProgressDialog();
        switch (what) {
            case 6601:
                try {
                    DeliveryOrderResponse response = JsonUtil.fromJson(json, DeliveryOrderResponse.class);
                    if (response != null && response.getData() != null) {
                        // mData and mPackageCode are replaced even when the new list is empty.
                        mData = response.getData();
                        mPackageCode = mData.getPackage_code();
                        if (!TextUtils.isEmpty(mData.getPackage_code())) {
                            tvPackageCode.setVisibility(View.VISIBLE);
                            tvPackageCode.setText(String.format("取件码 %s", mData.getPackage_code()));
                        }
                        // Address, list, prices and tips are refreshed only when the list has
                        // items. With an empty list these views keep their previous contents.
                        if (mData.getList() != null && mData.getList().size() > 0) {
                            setAddressInfo(mData.getAddress_info());
                            mAdapter.refreshData(mData.getList());
                            mPackageInfoAdapter.refreshData(mData);
                            // The same total_money value fills both the bottom total and the goods
                            // price row.
                            totalMoney.setText(CalcUtils.formatDouble(mData.getTotal_money()));
                            shoppingPrise.setText(CalcUtils.formatDouble(mData.getTotal_money()));
                            // The discount rows are hidden only when total_discount is exactly the
                            // string "0". Any other string shows it in both the "已优惠₱" line and
                            // the fee row.
                            if (mData.getTotal_discount().equals("0")) {
                                shoppingYouhuiPrice.setVisibility(View.GONE);
                                freeFee.setVisibility(View.GONE);
                                freeFeeText.setVisibility(View.GONE);
                                tv_unit.setVisibility(View.GONE);
                            } else {
                                shoppingYouhuiPrice.setVisibility(View.VISIBLE);
                                shoppingYouhuiPrice.setText("已优惠₱" + mData.getTotal_discount());
                                freeFeeText.setVisibility(View.VISIBLE);
                                tv_unit.setVisibility(View.VISIBLE);
                                freeFee.setVisibility(View.VISIBLE);
                                freeFee.setText(mData.getTotal_discount());
                            }
                            if (TextUtils.isEmpty(mData.getBalance_rebate_tips())) {
                                tvRebateTips.setVisibility(View.GONE);
                            } else {
                                tvRebateTips.setText(mData.getBalance_rebate_tips());
                                tvRebateTips.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(mData.getFastigium_str())) {
                                fastigiumStr.setVisibility(View.GONE);
                            } else {
                                fastigiumStr.setVisibility(View.VISIBLE);
                                fastigiumStr.setText(mData.getFastigium_str());
                            }
                        }

                        //支付方式信息
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                        if (mData.pay_config != null && mData.pay_config.size() == 5) {
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
                            linearLayoutManager = gridLayoutManager;
                        } else {
                            //分割线
                            ItemDecoration itemDecoration = new ItemDecoration(mContext
                                    , mContext.getResources().getColor(R.color.transparent)
                                    , 17, 10);
                            // The check keeps a new decoration from being added on every confirm
                            // response, since this branch runs each time.
                            if (rl_pay_info.getItemDecorationCount() < 1) {
                                rl_pay_info.addItemDecoration(itemDecoration);
                            }
                        }

                        // The layout manager and adapter are set again on every confirm, so the
                        // layout follows the current option count.
                        rl_pay_info.setLayoutManager(linearLayoutManager);
                        rl_pay_info.setAdapter(mPayInfoGridAdapter);
                        if (mData.pay_config != null) {
                            mPayInfoGridAdapter.setNewData(mData.pay_config);
                        }

                        // Check marks are synced with mPayType after every confirm, which also
                        // clears both marks while it is "-1".
                        paytype_online_check.setSelected("0".equals(mPayType));
                        paytype_delivery_check.setSelected("1".equals(mPayType));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 6602: //发货时间选择
                // Unlike the other two branches this one has no try block around parsing.
                DeliveryOrderTimeResponse timeResponse = JsonUtil.fromJson(json, DeliveryOrderTimeResponse.class);
                if (timeResponse != null && timeResponse.getData() != null) {
                    // Built once here and kept, so later time taps reuse these slots even if the
                    // address changes.
                    mTimeDialog = new TimeDialog(DeliveryOrderActivity.this);
                    mTimeDialog.refreshData(timeResponse.getData().getTimeList());
                    mTimeDialog.setOnTimeSelectListener(new TimeDialog.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(MallCarListResp.DeliverableTime time) {
                            if (time != null) {
                                // The raw shipping_time is stored for requests, and the display
                                // fields are joined for the label. The title colour and icons
                                // change to show that a time has been chosen.
                                mSelectTime = time.shipping_time;
                                orderAvgtime.setText(time.type_name_display + " " + time.shipping_time_display);
                                tv_time_title.setTextColor(mActivity.getResources().getColor(R.color.color_FF4725));
                                iv_first_right.setImageResource(R.drawable.ic_submint_select_time_right_2);
                                iv_def_time.setVisibility(View.VISIBLE);
                                getOrderConfrim(); //刷新订单确认
                            }
                        }
                    });
                    mTimeDialog.show();
                }
                break;
            case 6603: //提交订单
                try {
                    OrderCrateVO orderCrateVO = JsonUtil.fromJson(json, OrderCrateVO.class);
                    // Nothing happens on a null or empty create response: the screen stays open
                    // and no navigation occurs.
                    if (orderCrateVO != null && orderCrateVO.data != null) {
                        orderCrateVO.data.setmType("6");
                        // Online payment ("0") opens PayActivity with KEY_TYPE "6" and the whole
                        // response. Cash on delivery opens the detail page with order_id and
                        // out_trade_no.
                        if ("0".equals(mPayType)) {
                            Intent intent = new Intent(this, PayActivity.class);
                            intent.putExtra("KEY_TYPE", "6");
                            intent.putExtra("order", orderCrateVO);
                            startActivity(intent);
                        } else {
                            DeliveryOrderDetailActivity.start(this, orderCrateVO.data.order_id, orderCrateVO.data.out_trade_no);
                        }
                        // The confirm screen closes once the order is created, so going back does
                        // not return to an order that was already placed.
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 设置地址
     */
    private void setAddressInfo(VisaPerfectOrderVO.AddressInfo addressInfo) {
        // Server address form. mAddressId takes the server's address_id, even an empty one. An
        // empty id shows the "choose address" prompt instead of the address block.
        if (addressInfo != null) {
            mAddressId = addressInfo.address_id;
            if (TextUtils.isEmpty(mAddressId)) {
                addressChoiseLayout.setVisibility(View.GONE);
                orderChoiseAddress.setVisibility(View.VISIBLE);
            } else {
                // For a default address ("1"), "默认" is shown as a tag beside the address text.
                if ("1".equals(addressInfo.is_default)) {
                    List<String> addTab = new ArrayList<>();
                    addTab.add("默认");
                    orderAddressName.setContentAndTag(addressInfo.address_info, addTab);
                } else {
                    orderAddressName.setText(addressInfo.address_info);
                }
                addressChoiseLayout.setVisibility(View.VISIBLE);
                orderChoiseAddress.setVisibility(View.GONE);
                // Name and phone share the username view here, and the separate phone view is not
                // touched.
                orderAddressUsername.setText(addressInfo.consigner + " " + addressInfo.mobile);
            }


        } else {
            addressChoiseLayout.setVisibility(View.GONE);
            orderChoiseAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Popup address form. Unlike the server form it puts name and mobile in separate views and
     * keeps the whole Address in mAddress.
     */
    private void setAddressInfo(Address address) {
        if (address != null) {
            if ("1".equals(address.is_default)) {
                List<String> addTab = new ArrayList<>();
                addTab.add("默认");
                orderAddressName.setContentAndTag(address.address, addTab);
            } else {
                orderAddressName.setText(address.address);
            }
            addressChoiseLayout.setVisibility(View.VISIBLE);
            orderChoiseAddress.setVisibility(View.GONE);
            orderAddressUsername.setText(address.name);
            orderAddressUserphone.setText(address.mobile);
            // mAddressId is updated before the popup callback re-confirms, so the request carries
            // the new id.
            mAddressId = address.id;
            mAddress = address;
        } else {
            // A null address only switches back to the prompt, and mAddressId keeps its old value.
            addressChoiseLayout.setVisibility(View.GONE);
            orderChoiseAddress.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe
    public void onEvent(EventBusModel eventBusModel) {
        String code = eventBusModel.getCode();
        switch (code) {
            // A sub_address event closes any open address popup, takes the new id from the event
            // object (cast to String) and re-confirms, so the server returns that address's
            // details.
            case "sub_address":
                if (addressPopup != null && addressPopup.isShow()) {
                    addressPopup.dismiss();
                }
                mAddressId = (String) eventBusModel.getObject();
                getOrderConfrim();
                break;
        }
    }

    @Override
    public void onError(int what, int responseCode, String errorResult) {
        dismissProgressDialog();
        ToastUtils.show(errorResult);
    }

    /**
     * Shared by both popup builders and onEvent. It holds the most recently created address popup.
     */
    private AddressPopup addressPopup;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the cached submit dialog when the activity is destroyed, so it does not outlive
        // this screen.
        dismissDialog(mSubmitDialog);
    }
}
