/*
 * Builds and submits a shop order for either one product (a sku passed in the intent) or the cart
 * (no sku). Each change the user makes writes a field and calls loadOrderInfo again. That method
 * posts /api/order/page and repaints address, prices, delivery time and payment options from the
 * reply, which it keeps in mallOrder. The settlement button runs its checks in a fixed order:
 * unpaid refused order, shop closed, then checkCanSubmit (address, time, payment). Only then does
 * submitOrder post /api/order/add and route to payment or order details. mCoupons (warehouse id to
 * coupon id), mPayType, mAddressId and timeJson are the state shared between these steps, and
 * EventBus events feed address and coupon changes back in.
 */
package com.bs.feifubao.activity.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.activity.food.AddMemoActivity;
import com.bs.feifubao.activity.user.OrderListActivity;
import com.bs.feifubao.activity.user.WalletRechargeActivity;
import com.bs.feifubao.adapter.MallOrderAdapter;
import com.bs.feifubao.adapter.PayInfoAdapter;
import com.bs.feifubao.adapter.PayInfoGridAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivitySubmitMallOrderBinding;
import com.bs.feifubao.dialog.CancelOrderDialog;
import com.bs.feifubao.dialog.CenterContentDialog;
import com.bs.feifubao.dialog.SubmitOrderDialog;
import com.bs.feifubao.dialog.TimeDialog;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.CouponListResp;
import com.bs.feifubao.entity.MallCarListResp;
import com.bs.feifubao.entity.MallCreateOrderResp;
import com.bs.feifubao.entity.OpenTime;
import com.bs.feifubao.entity.SubmitMallOrderResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.OnPopupPayCheckListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CodRefuseOrder;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.EventFestvals;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.model.MallGoodsDetailVO;
import com.bs.feifubao.model.MallOrderModel;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.OpenInstallUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.ItemDecoration;
import com.bs.feifubao.view.popup.AddressPopup;
import com.bs.feifubao.view.popup.CouponSelectPopup;
import com.bs.feifubao.view.popup.OrderConfirmPopup;
import com.bs.feifubao.view.popup.PurchaseTipPopup;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order confirmation screen whose state is the last page reply in mallOrder plus the user's
 * choices in the fields below; almost every choice ends in another loadOrderInfo so the server
 * recomputes prices and options.
 */
public class SubmitMallOrderActivity extends NewBaseActivity<ActivitySubmitMallOrderBinding> {
    public MallGoodsDetailVO.Sku sku;// 提交的订单数据
    /**
     * "0" means no address; checkCanSubmit treats "0" and the empty string as missing.
     * setAddressInfo overwrites it with the id from the server reply or from the picker.
     */
    public String mAddressId = "0";// 提交订单的地址
    /**
     * "-1" means nothing chosen yet, and then pay_type is left out of both the page and the add
     * request; "1" matches the online check box and "2" the delivery one.
     */
    public String mPayType = "-1";// 支付方式
    public MallOrderAdapter mAdapter;
    /**
     * Set from the CartItem event just before the coupon list is fetched, so the popup callback
     * and the coupon event know which map entry to replace.
     */
    public String mSelectWareHouseId;// 选择优惠券时对应的仓库ID
    /**
     * Refilled from every page reply and sent back inside data_json, so a choice survives reloads;
     * an empty value means that warehouse has no coupon.
     */
    public HashMap<String, String> mCoupons;// 已选中的优惠券
    /**
     * Null until the first successful load, which is why the click handlers test it before acting;
     * replaced whole by each later load.
     */
    public MallOrderModel.MallOrder mallOrder;
    /**
     * Copied from the last reply, or set to null when the reply had no open_time; the settlement
     * check and submit error handling only show the closed-shop message when it is set.
     */
    public OpenTime mOpenTime;
    /**
     * Optional; sent with page loads only when non-empty, and passed to the address picker as ""
     * when null.
     */
    public String warehouseId;
    private Address mAddress;
    private List<CouponListResp.Coupon> mCouponList = new ArrayList<>();// 可以用的优惠券列表
    private List<CouponListResp.Coupon> mCanNotUseCouponList = new ArrayList<>();// 不可用的优惠券列表
    private BasePopupView purchaseTipPopup;
    private String mCouponListNum = "0";//优惠券数量
    private String useContent = "";//注意事项
    /**
     * False only until the first page load completes; after that, requests with a sku send way 3
     * instead of 2.
     */
    private boolean isRefresh = false;
    public AddressPopup addressPopup;
    public CancelOrderDialog mCancelDialog;
    public SubmitOrderDialog mSubmitDialog;
    /**
     * "1" or "2", mirrored by the two address type tabs through refreshAddressType and sent as
     * address_type on submit.
     */
    private String address_type = "1";
    /**
     * Filled only by onActivityResult for request code 1, together with merchant_memo, and sent
     * with the add request.
     */
    private String rider_memo = "";
    private String merchant_memo = "";
    private String package_code_show = "1";// 非“0”的包裹码，勾选上传：2，不勾选上传：1。如果是“0”的包裹码，给3
    /**
     * "1" only for the single reload that follows a coupon choice in the popup; loadOrderInfo
     * copies it into the request map at once, so resetting it to "0" right after that call leaves
     * later loads unaffected.
     */
    private String page_action = "0";
    /**
     * Built lazily and reused; each showTimeDialog call replaces its data and its listener.
     */
    private TimeDialog timeDialog;
    /**
     * True while the earliest (asap) slot is the chosen delivery time; while true, each page load
     * copies the first item's asap_period into its shipping_time. checkTimeUiNoDef clears it, and
     * tapping the default slot sets it again.
     */
    private boolean def_time = true;
    /**
     * Set when the user leaves through the refused-order popup's second action, so onResume
     * reloads the page once on return.
     */
    private boolean hadJumpToRefuseOrder = false;
    /**
     * Lets the close-COD prompt pop on its own only on the first load that carries one; once seen,
     * later loads show the purchase tip instead.
     */
    private boolean firstPopCodTips = true;
    /**
     * Written by checkCanSubmit and read by submitOrder, so a submit must follow a check that
     * passed.
     */
    String timeJson = "";// 提交订单时的配送时间数据

    private PayInfoAdapter mPayInfoAdapter;
    private PayInfoGridAdapter mPayInfoGridAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.flTitle)
                .statusBarDarkFont(true)
                .init();
        // A null sku means a cart order; that decides the way value and whether sku_id and
        // quantity are sent in every request.
        sku = getIntent().getParcelableExtra("KEY_MALL_SKU_INFO");
        warehouseId = getIntent().getStringExtra("KEY_WAREHOUCE_ID");
        mCoupons = new HashMap<>();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MallOrderAdapter(this, 1);
        mAdapter.setPayType(mPayType);
        mBinding.recycler.setAdapter(mAdapter);
        // 支付方式
        mPayInfoGridAdapter = new PayInfoGridAdapter();

        // Paints the tabs for the starting address_type "1" before any click.
        refreshAddressType();
        mBinding.tvAddressType1.setOnClickListener(view -> {
            address_type = "1";
            refreshAddressType();
        });
        mBinding.tvAddressType2.setOnClickListener(view -> {
            address_type = "2";
            refreshAddressType();
        });

        mBinding.llDefTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the default slot restyles both rows and clears the custom time text.
                // It also copies the first item's asap_period into its shipping_time, so
                // checkCanSubmit finds a time without opening the picker.
                def_time = true;
                mBinding.llDefTime.setBackgroundResource(R.drawable.selecter_on_ff4725_bg_r6);
                mBinding.tvDefTimeTitle.setTextColor(mContext.getResources().getColor(R.color.color_FF4725));
                mBinding.tvFirstTime.setTextColor(mContext.getResources().getColor(R.color.color_FF4725));
                mBinding.ivDefTime.setVisibility(View.VISIBLE);
                mBinding.llSelecterTime.setBackgroundResource(R.drawable.selecter_off_dddddd_bg_r8);
                mBinding.tvShippingTimeTitle.setTextColor(mContext.getResources().getColor(R.color.black_151515));
                mBinding.tvShippingTime.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                mBinding.tvShippingTime.setText("");
                mBinding.ivFirstRight.setImageResource(R.drawable.ic_submint_select_time_right_1);
                mBinding.ivFirstSelect.setVisibility(View.GONE);
                // Only the first item is touched; this row sits in llOneTime, which page loads
                // show only when the list has exactly one item.
                if (mallOrder!=null && !mallOrder.list.isEmpty()){
                    MallCarListResp.DeliverableTime shippingTime = new MallCarListResp.DeliverableTime();
                    shippingTime.type = mallOrder.list.get(0).asap_period.type;
                    shippingTime.shipping_time = mallOrder.list.get(0).asap_period.shipping_time;
                    shippingTime.asap = mallOrder.list.get(0).asap_period.asap;
                    shippingTime.shipping_time_display = mallOrder.list.get(0).asap_period.shipping_time_display;
                    mallOrder.list.get(0).shipping_time = shippingTime;
                }
            }
        });
        mBinding.llSelecterTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page-level picker serves only the single-item case; with several items each
                // one picks its time in the adapter.
                if (mallOrder!=null && mallOrder.list!=null && mallOrder.list.size() == 1){
                    // showTimeDialog creates timeDialog when needed, so the show() that follows
                    // always has a dialog.
                    showTimeDialog(mContext,mallOrder.list.get(0),null);
                    timeDialog.show();
                }
            }
        });
        // First page load; way, pay_type and address_id come from the starting field values ("-1"
        // pay type is left out).
        loadOrderInfo();
    }

    private void refreshAddressType() {
        mBinding.tvAddressType1.setSelected("1".equals(address_type));
        mBinding.tvAddressType2.setSelected("2".equals(address_type));
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the server says an address must first be added, the Flutter address editor
                // opens instead of the picker popup; double taps are ignored.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (mallOrder != null && "1".equals(mallOrder.need_add_address)) {
                        FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/addr/edit");
                    } else {
                        showAddressDialog();
                    }
                }
            }
        });

        mBinding.paytypeOnlineCheck.setOnClickListener(view -> {
            // Reacts only once page data exists and online is not already chosen, so repeat taps
            // do not send another request.
            if (mallOrder != null && !"1".equals(mPayType)) {
                mPayType = "1";
                mBinding.paytypeOnlineCheck.setSelected(true);
                mBinding.paytypeDeliveryCheck.setSelected(false);
                mBinding.paytypeDeliveryTipsLayout.setVisibility(View.GONE);
                loadOrderInfo();
            }
        });

        mBinding.paytypeDeliveryCheck.setOnClickListener(view -> {
            if (mallOrder != null && !"2".equals(mPayType)) {
                // A non-empty close_cod_prompt blocks cash on delivery: the prompt is shown and
                // mPayType stays as it was.
                if (!TextUtils.isEmpty(mallOrder.close_cod_prompt)) {
                    showPopCodTips();
                    // Marks the prompt as seen, so later page loads take the purchase-tip branch
                    // instead of popping it again.
                    firstPopCodTips = false;
                    return;
                }
                mPayType = "2";
                mBinding.paytypeOnlineCheck.setSelected(false);
                mBinding.paytypeDeliveryCheck.setSelected(true);
                mBinding.paytypeDeliveryTipsLayout.setVisibility(View.VISIBLE);
                // Reload so prices and tips reflect cash on delivery.
                loadOrderInfo();

                // When online payment carries a rebate tip, a centered popup offers to switch
                // back; confirming repeats the online selection and reloads again. The guard reads
                // the top tip while the popup shows the alert tip.
                if (!TextUtils.isEmpty(mallOrder.online_pay_top_rebate_tips)) {
                    XPopupUtil.popPayMethodAtCenter(this, mallOrder.online_pay_alert_rebate_tips, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mPayType = "1";
                            mBinding.paytypeOnlineCheck.setSelected(true);
                            mBinding.paytypeDeliveryCheck.setSelected(false);
                            mBinding.paytypeDeliveryTipsLayout.setVisibility(View.GONE);
                            loadOrderInfo();
                        }
                    }, null);
                }
            }
        });

        // Opens the balance guarantee rules page in a web view; the url stays empty when balanceg
        // is missing.
        mBinding.rlPaytypeDelivery.setOnClickListener(view -> {
            if (mallOrder != null) {
                String guaranteeLink = "";
                if (mallOrder.balanceg != null) {
                    boolean is_select = mallOrder.balanceg.is_select;
                    guaranteeLink = mallOrder.balanceg.article_url;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "余额担保规则及充值说明");
                intent.putExtra("url", guaranteeLink);
                startActivity(intent);
            }
        });


        // Opens wallet recharge with can_withdraw "0"; page loads show this link only when the
        // guarantee balance is insufficient and recharge is not hidden.
        mBinding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WalletRechargeActivity.class);
                intent.putExtra("can_withdraw", "0");
                startActivity(intent);
            }
        });

        // Debounced so fast taps do not send two orders. The checks below run in order, and the
        // first one that fails shows its own UI and stops the submit.
        mBinding.settlement.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // An earlier refused cash order that still needs payment blocks new orders; the
                // popup's second action sets hadJumpToRefuseOrder so onResume reloads on return.
                if (mallOrder != null
                        && mallOrder.getOrder_rejection_info() != null
                        && mallOrder.getOrder_rejection_info().getOrder() != null
                        && "1".equals(mallOrder.getOrder_rejection_info().is_need_pay())) {
                    CodRefuseOrder order = mallOrder.getOrder_rejection_info().getOrder();
                    XPopupUtil.popCodRefuseOrderAtBottom(mContext, order, mallOrder.getOrder_rejection_info().getTips()
                            , v1 -> {
                            }
                            , v1 -> {
                                hadJumpToRefuseOrder = true;
                            });
                    return;
                }

                // Uses open_time from the last load; when the reply had none, mOpenTime is null
                // and this check passes.
                if (mOpenTime != null && !"1".equals(mOpenTime.is_open)) {
                    CenterContentDialog.show(mContext, "温馨提示", "抱歉，商城处于打烊状态，\n暂时不接受购买订单。\n营业时间:" + mOpenTime.sc_start_time + "-" + mOpenTime.sc_end_time, "知道了");
                    return;
                }
                if (!checkCanSubmit()) return;

                // showUpdateDialog only forwards to submitOrder.
                showUpdateDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload once after coming back from the refused order, so the block is lifted if it was
        // settled, then clear the flag so ordinary resumes do not reload.
        if (hadJumpToRefuseOrder) {
            loadOrderInfo();
            hadJumpToRefuseOrder = false;
        }
    }

    /**
     * Rebuilds the request map from the current fields on every call, posts /api/order/page, and
     * repaints the page from the reply. For example, a single sku on its second load with online
     * chosen sends way 3, pay_type "1", the current address_id and page_action "0".
     */
    public void loadOrderInfo() {
        HashMap<String, Object> map = new HashMap<>();
        if (sku != null) {
            map.put("sku_id", sku.id);
            map.put("quantity", sku.count);
            // way 1 means a cart order; with a sku the first load sends 2 and later ones send 3,
            // switched by isRefresh.
            map.put("way", isRefresh ? 3 : 2);
        } else {
            map.put("way", 1);
        }
        map.put("is_remove", "0");
        // pay_type is only sent after the user has picked one.
        if (!"-1".equals(mPayType)) {
            map.put("pay_type", mPayType);
        }
        map.put("address_id", mAddressId);

        // data_json carries each item's time together with the coupons in mCoupons, so the server
        // keeps both.
        map.put("data_json", mAdapter.getAllItemTimeString(mCoupons));
        if (!TextUtils.isEmpty(warehouseId)) {
            map.put("warehouse_id", warehouseId);
        }
        map.put("page_action", page_action);
        NewMallHttpUtils.post(mContext, "/api/order/page", map, SubmitMallOrderResp.class, new Callback<SubmitMallOrderResp>() {
            @Override
            public void onStart() {
                super.onStart();
                // Hidden again in onCompleted.
                showProgressDialog();
            }

            @Override
            public void onSuccess(SubmitMallOrderResp resp) {
                if (resp.data != null) {
                    // Replaces the previous page data; every handler reads this new object from
                    // now on.
                    mallOrder = resp.data;
                    // 设置地址
                    setAddressInfo(mallOrder.address);
                    mBinding.tips.setText(mallOrder.tips);
                    mBinding.freePrice.setText("₱" + mallOrder.discount_price);
                    mBinding.totalPrice.setText("₱" + mallOrder.total_price);

                    if (mallOrder.list != null && mallOrder.list.size() > 0) {//每个仓库下的优惠券
                        for (MallCarListResp.CartItem item : mallOrder.list) {
                            if (item != null) {
                                // The server's coupon per warehouse overwrites the local choice,
                                // so a coupon the server drops also drops from mCoupons before the
                                // next request.
                                mCoupons.put(item.warehouse_id, item.coupon_id);
                            }
                        }
                    }

                    mAdapter.setTips(mallOrder.warm_prompt);
                    mAdapter.refreshData(mallOrder.list);

                    // A single item gets the page-level time row; with more items, times are
                    // chosen per item in the adapter.
                    if (mallOrder.list != null && mallOrder.list.size() == 1) {
                        mBinding.llOneTime.setVisibility(View.VISIBLE);
                        if (mallOrder.list.get(0).asap_period != null){
                            // While the default slot is active and the server offers asap text,
                            // that slot becomes the item's shipping time; a custom choice
                            // (def_time false) is left as it is.
                            if (def_time && !TextUtils.isEmpty(mallOrder.list.get(0).asap_period.shipping_time_display)){
                                MallCarListResp.DeliverableTime shippingTime = new MallCarListResp.DeliverableTime();
                                shippingTime.type = mallOrder.list.get(0).asap_period.type;
                                shippingTime.shipping_time = mallOrder.list.get(0).asap_period.shipping_time;
                                shippingTime.asap = mallOrder.list.get(0).asap_period.asap;
                                shippingTime.shipping_time_display = mallOrder.list.get(0).asap_period.shipping_time_display;
                                mallOrder.list.get(0).shipping_time = shippingTime;
                            }
                            // No asap text means there is no default slot to offer, so its row is
                            // hidden.
                            if (TextUtils.isEmpty(mallOrder.list.get(0).asap_period.shipping_time_display)){
                                mBinding.rlDefTime.setVisibility(View.GONE);
                            }else {
                                mBinding.rlDefTime.setVisibility(View.VISIBLE);
                                mBinding.tvFirstTime.setText(mallOrder.list.get(0).asap_period.type_name_display + " " + mallOrder.list.get(0).asap_period.shipping_time_display);
                            }
                        }
                        if (!TextUtils.isEmpty(mallOrder.list.get(0).getTime_below_tips())){
                            mBinding.tvShippingTimeTips.setVisibility(View.VISIBLE);
                            mBinding.tvShippingTimeTips.setText(mallOrder.list.get(0).getTime_below_tips());
                        }else {
                            mBinding.tvShippingTimeTips.setVisibility(View.GONE);
                        }
                    } else{
                        mBinding.llOneTime.setVisibility(View.GONE);
                    }

                    // Keeps the two check boxes in step with mPayType after the reload.
                    mBinding.paytypeOnlineCheck.setSelected("1".equals(mPayType) ? true : false);
                    mBinding.paytypeDeliveryCheck.setSelected("2".equals(mPayType) ? true : false);

                    // is_cod_show "1" reveals the cash-on-delivery block; inside it, the guarantee
                    // layout depends on is_guarantee.
                    if ("1".equals(mallOrder.is_cod_show)) {
                        mBinding.paytypeDeliveryLayout.setVisibility(View.VISIBLE);
                        // 货到付款 返利文案
                        if (TextUtils.isEmpty(mallOrder.cod_rebate_text)) {
                            mBinding.tvCodRebateText.setVisibility(View.GONE);
                        } else {
                            mBinding.tvCodRebateText.setText(Html.fromHtml(mallOrder.cod_rebate_text));
                            mBinding.tvCodRebateText.setVisibility(View.VISIBLE);
                        }

                        if ("1".equals(mallOrder.is_guarantee)) {
                            mBinding.guaranteeLayout.setVisibility(View.VISIBLE);
                            boolean isHideRecharge = false;
                            // Recharge counts as hidden unless payment_risk_control exists and its
                            // hide flag is not "1"; e.g. with no risk control data it is hidden.
                            // It shows only when also is_insufficient is "1".
                            if (mallOrder.payment_risk_control != null && !"1".equals(mallOrder.payment_risk_control.getHide_balance_recharge())) {
                                isHideRecharge = false;
                            } else {
                                isHideRecharge = true;
                            }
                            boolean showRecharge = "1".equals(mallOrder.is_insufficient) && !isHideRecharge;
                            mBinding.tvRecharge.setVisibility(showRecharge ? View.VISIBLE : View.GONE);
                        } else {
                            mBinding.guaranteeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.paytypeDeliveryLayout.setVisibility(View.GONE);
                    }

                    if (TextUtils.isEmpty(mallOrder.tips)) {
                        mBinding.tvTips.setVisibility(View.GONE);
                    } else {
                        mBinding.tvTips.setText(Html.fromHtml(mallOrder.tips));
                        mBinding.tvTips.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(mallOrder.cod_rebate_tips)) {
                        mBinding.tvCodRebateTips.setVisibility(View.GONE);
                    } else {
                        mBinding.tvCodRebateTips.setText(Html.fromHtml(mallOrder.cod_rebate_tips));
                        mBinding.tvCodRebateTips.setVisibility(View.VISIBLE);
                    }


                    if (TextUtils.isEmpty(mallOrder.cod_guarantee_msg)) {
                        // INVISIBLE rather than GONE keeps the text's space in the layout when
                        // there is no message.
                        mBinding.tvCodGuaranteeMsg.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.tvCodGuaranteeMsg.setText(Html.fromHtml(mallOrder.cod_guarantee_msg));
                        mBinding.tvCodGuaranteeMsg.setVisibility(View.VISIBLE);
                    }

                    // Button text and background follow open state; the click handler blocks
                    // submits while closed.
                    if (mallOrder.open_time != null) {
                        mOpenTime = mallOrder.open_time;
                        if (!"1".equals(mOpenTime.is_open)) {
                            mBinding.settlement.setText(R.string.mall_rest);
                            mBinding.settlement.setBackgroundResource(R.drawable.bg_shape_gray_b0_corner_24);
                        } else {
                            mBinding.settlement.setText(R.string.submit_order);
                            mBinding.settlement.setBackgroundResource(R.drawable.bg_pay_method_btn_r23);

                        }
                    } else {
                        mOpenTime = null;
                        mBinding.settlement.setText(R.string.submit_order);
                        mBinding.settlement.setBackgroundResource(R.drawable.bg_pay_method_btn_r23);
                    }

                    // Tells the user that the chosen coupon ties delivery to a set time.
                    if (mallOrder.has_set_coupon_time) {
                        ToastUtils.show("使用该优惠券，只能在指定时间送达，请选择送达时间。");
                    }

                    if (!TextUtils.isEmpty(mallOrder.online_pay_top_rebate_tips)) {
                        mBinding.tvOnlinePayTopRebateTips.setVisibility(View.VISIBLE);
                        mBinding.tvOnlinePayTopRebateTips.setText(mallOrder.online_pay_top_rebate_tips);
                    } else {
                        mBinding.tvOnlinePayTopRebateTips.setVisibility(View.GONE);
                    }

                    // Exactly five payment options use a five-column grid (GridLayoutManager
                    // extends LinearLayoutManager, so it fits this variable). Any other count uses
                    // a horizontal list, and its spacing decoration is added only while none
                    // exists, so reloads do not stack them.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    if (mallOrder.pay_config != null && mallOrder.pay_config.size() == 5) {
                        layoutManager = new GridLayoutManager(mContext, 5);
                    } else {
                        ItemDecoration itemDecoration = new ItemDecoration(mContext, mContext.getResources().getColor(R.color.transparent), 17, 10);
                        if (mBinding.rlPayInfo.getItemDecorationCount() < 1) {
                            mBinding.rlPayInfo.addItemDecoration(itemDecoration);
                        }
                    }

                    mBinding.rlPayInfo.setLayoutManager(layoutManager);
                    mBinding.rlPayInfo.setAdapter(mPayInfoGridAdapter);

                    if (mallOrder.pay_config != null) {
                        // Existing data is kept when the reply has no pay_config.
                        mPayInfoGridAdapter.setNewData(mallOrder.pay_config);
                    }

                    // Rebound on each load so the memo screen gets the latest quick notes along
                    // with the memos currently held here.
                    mBinding.tvMemo.setOnClickListener(view -> AddMemoActivity.startActivity(SubmitMallOrderActivity.this, mallOrder.rider_quick_note, mallOrder.quick_note, rider_memo, merchant_memo, false));

                    // On the first load that carries a close-COD prompt, the prompt shows and its
                    // confirm chains the purchase tip. Otherwise the purchase tip shows directly,
                    // and the delivery check image goes back to the normal selector when no prompt
                    // applies.
                    if (firstPopCodTips && !TextUtils.isEmpty(mallOrder.close_cod_prompt)) {
                        showPopCodTips();
                    } else {
                        // 弹窗
                        if (mallOrder != null && mallOrder.is_pop != null && mallOrder.is_pop.is_pop) {
                            showPurchaseTip(mallOrder.is_pop.pop_info);
                        }
                        if (TextUtils.isEmpty(mallOrder.close_cod_prompt)) {
                            mBinding.paytypeDeliveryCheck.setImageResource(R.drawable.common_cb_selector_red_20);
                        }
                    }

                } else {
                    // A reply without data shows its msg and closes the page on confirm.
                    XPopupUtil.popConfirmAtCenter(mContext, resp.msg, "", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    },false);
                }
            }

            @Override
            public void onError(String msg) {
                // A request error shows a dialog that cannot be cancelled; any dismissal finishes
                // the activity, so a failed reload also closes the page.
                SweetAlertDialog unAccessDialog = new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(msg)
                        .setConfirmText("确定")
                        .showCancelButton(false)
                        .setConfirmClickListener(sDialog -> sDialog.dismiss());
                unAccessDialog.setOnDismissListener(dialog -> finish());
                unAccessDialog.setCancelable(false);// 不能按正常按键取消
                unAccessDialog.setCanceledOnTouchOutside(false);// 点击 dialog外面不取消dialog
                unAccessDialog.show();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
                // Marks later loads as refreshes, which sends way 3 for sku orders here and in
                // submitOrder.
                isRefresh = true;
            }
        });
    }

    private void showPopCodTips() {
        // Shown without a cancel option. On confirm it chains the purchase tip only while the
        // prompt is still unseen. It then marks the prompt seen and shows the delivery check as
        // disabled.
        XPopupUtil.popTipAtCenter(mContext, mallOrder.close_cod_prompt, "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (firstPopCodTips && mallOrder != null && mallOrder.is_pop != null && mallOrder.is_pop.is_pop) {
                    showPurchaseTip(mallOrder.is_pop.pop_info);
                }
                firstPopCodTips = false;
                mBinding.paytypeDeliveryCheck.setImageResource(R.drawable.icon_check_disable);
            }
        }, false, false);
    }

    public void showUpdateDialog() {
        // Thin step from the settlement handler to submitOrder.
        submitOrder();
    }

    public void setAddressInfo(FoodAddressVo.DataBean.Address address) {
        // Applied with page data: storing the server's id keeps the same address on the next
        // request. The text prefers address and falls back to getAddress_info when that is empty.
        // Null shows the choose-address row and leaves mAddressId unchanged.
        if (address != null) {
            mAddressId = address.id;
            if (TextUtils.isEmpty(address.address)) {
                mBinding.orderAddressName.setText(address.getAddress_info());
            } else {
                mBinding.orderAddressName.setText(address.address);
            }
            mBinding.orderAddressUsername.setText(address.consigner + " " + address.mobile);
            mBinding.orderChoiseAddress.setVisibility(View.GONE);
            mBinding.addressChoiseLayout.setVisibility(View.VISIBLE);
            // Lets the item list know an address is set.
            mAdapter.setHadChoseAddress(true);
        } else {
            mBinding.orderAddressName.setText("");
            mBinding.addressChoiseLayout.setVisibility(View.GONE);
            mBinding.orderChoiseAddress.setVisibility(View.VISIBLE);
        }
    }

    public void setAddressInfo(Address address) {
        // Applied by the address picker before it reloads; keeps the full object in mAddress, and
        // the reload then repaints this text from the server's version. Null only swaps the rows.
        if (address != null) {
            mAddressId = address.id;
            mAddress = address;
            mBinding.orderAddressName.setText(address.address);
            mBinding.orderAddressUsername.setText(address.name + " " + address.mobile);
            mBinding.orderChoiseAddress.setVisibility(View.GONE);
            mBinding.addressChoiseLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.addressChoiseLayout.setVisibility(View.GONE);
            mBinding.orderChoiseAddress.setVisibility(View.VISIBLE);
        }
    }

    public void cancelSubmit() {
        // One confirm dialog is built and reused; confirming closes it and the page, and onPause
        // and onDestroy dismiss it.
        if (mCancelDialog == null) {
            mCancelDialog = new CancelOrderDialog(this, "取消订单", "确定取消订单？", "", "") {
                @Override
                public void doConfirmUp() {
                    dismiss();
                    finish();
                }
            };
        }
        mCancelDialog.show();
    }

    public boolean checkCanSubmit() {
        //1、判断是否有地址信息
        if (TextUtils.isEmpty(mAddressId) || "0".equals(mAddressId)) {
            if (mallOrder!=null && "1".equals(mallOrder.need_add_address)){
                FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/addr/edit");
            }else {
                showAddressDialog();
            }
            return false;
        }
        //2、判断是否选择配送时间
        if (mAdapter.getItemCount() == 1 && mallOrder != null){
            MallCarListResp.CartItem item = mallOrder.list.get(0);
            List<MallOrderAdapter.ItemOrderTime> infoList = new ArrayList<>();
            MallOrderAdapter.ItemOrderTime itemDTime = new MallOrderAdapter.ItemOrderTime();
            itemDTime.warehouse_id = item.warehouse_id;
            itemDTime.coupon_id = item.coupon_id;
            itemDTime.package_code = item.package_code;
            itemDTime.package_code_show = item.use_package_code;
            itemDTime.has_set_coupon_time = item.has_set_coupon_time;
            if (item.integralInfo != null) {
                itemDTime.is_integral = item.integralInfo.is_integral;
            }
            MallCarListResp.DeliverableTime shipping_time = item.shipping_time;
            // No chosen time opens the picker for the first item and blocks this submit; the user
            // taps settlement again after choosing.
            if (shipping_time == null || TextUtils.isEmpty(shipping_time.shipping_time)){
                showTimeDialog(mContext,mallOrder.list.get(0),null);
                timeDialog.show();
                return false;
            }
            itemDTime.time_type = shipping_time.type;
            itemDTime.send_time = shipping_time.shipping_time;
            itemDTime.shipping_time_display = shipping_time.shipping_time_display;
            itemDTime.is_asap = shipping_time.asap;
            infoList.add(itemDTime);
            // A one-element list, so the server gets the same array shape the adapter produces.
            timeJson = JsonUtil.toJson(infoList);
        }else {
            timeJson = mAdapter.getSelectItemTimeString();
        }
        // An empty result opens the adapter's own time picker.
        if (TextUtils.isEmpty(timeJson)) {
            mAdapter.showTimeDialog();//弹出配送时间
            return false;
        }

        //3、判断是否选择支付方式
        if ((TextUtils.isEmpty(mPayType) || "-1".equals(mPayType))) {
            XPopupUtil.popPayViewAtBottom(mContext, mPayInfoGridAdapter, mallOrder.online_pay_top_rebate_tips, mallOrder.close_cod_prompt, "1".equals(mallOrder.is_cod_show), new OnPopupPayCheckListener() {
                @Override
                public void check(String payType) {
                    if ("-1".equals(payType)) {
                        firstPopCodTips = false;
                        mBinding.paytypeDeliveryCheck.setImageResource(R.drawable.icon_check_disable);
                    } else {
                        if ("0".equals(payType)) {
                            mPayType = "1";
                            mBinding.paytypeOnlineCheck.setSelected(true);
                            mBinding.paytypeDeliveryCheck.setSelected(false);
                            loadOrderInfo();
                        } else {
                            mPayType = "2";
                            mBinding.paytypeOnlineCheck.setSelected(false);
                            mBinding.paytypeDeliveryCheck.setSelected(true);
                            loadOrderInfo();

                            // Same rebate switch-back offer as the delivery check handler.
                            if (!TextUtils.isEmpty(mallOrder.online_pay_top_rebate_tips)) {
                                XPopupUtil.popPayMethodAtCenter(mContext, mallOrder.online_pay_alert_rebate_tips, new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPayType = "1";
                                        mBinding.paytypeOnlineCheck.setSelected(true);
                                        mBinding.paytypeDeliveryCheck.setSelected(false);
                                        mBinding.paytypeDeliveryTipsLayout.setVisibility(View.GONE);
                                        loadOrderInfo();
                                    }
                                }, null);
                            }
                        }
                    }
                }
            });
            return false;
        }
        return true;
    }

    /**
     * Sends the choices held in fields plus timeJson from checkCanSubmit. On a reply with orders,
     * online payment goes to the pay screen. Cash on delivery goes to the order list when there
     * are several orders and to the detail page when there is one. The page then finishes.
     */
    public void submitOrder() {
        HashMap<String, Object> map = new HashMap<>();
        if (sku != null) {
            map.put("sku_id", sku.id);
            map.put("quantity", sku.count);
        }

        map.put("address_id", mAddressId);//地址ID
        if (!"-1".equals(mPayType)) {
            map.put("pay_type", mPayType);//支付方式
        }
        map.put("remark", merchant_memo);
        map.put("address_type", address_type);
        map.put("rider_memo", rider_memo);
        if (sku != null) {
            // Same way rule as loadOrderInfo, so a sku order sends 3 once any page load has
            // completed.
            map.put("way", isRefresh ? 3 : 2);
        } else {
            map.put("way", 1);
        }
        map.put("data_json", timeJson);// 配送时间
        // Also shown in onStart; onCompleted hides it.
        showProgressDialog();
        NewMallHttpUtils.post(mContext, "/api/order/add", map, MallCreateOrderResp.class, new Callback<MallCreateOrderResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(MallCreateOrderResp resp) {
                if (resp.data != null) {
                    EventBus.getDefault().post(new EventFestvals(7));
                    if (!resp.data.orders.isEmpty()) {
                        if ("1".equals(mPayType)) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < resp.data.orders.size(); i++) {
                                list.add(resp.data.orders.get(i).id);
                            }
                            Intent intent = new Intent(mContext, PayActivity.class);
                            // Ids of every created order go to the pay screen as one JSON array.
                            intent.putExtra("KEY_ID", JsonUtil.toJson(list));
                            intent.putExtra("KEY_TYPE", "2");
                            startActivity(intent);

                        } else {
                            if (mallOrder != null) {
                                // Cash-on-delivery orders report total_price and a count of 1 to
                                // OpenInstallUtil before routing.
                                OpenInstallUtil.codEffectPoint(mallOrder.total_price);
                                OpenInstallUtil.codUserEffectPoint(1L);
                            }
                            if (resp.data.orders.size() > 1) {
                                startActivityForResult(OrderListActivity.actionToActivity(mContext, 0, "mall"), 0);
                            } else {
                                // url type "1" opens the web detail with from=pl appended after an
                                // ampersand; any other type opens the native detail.
                                if (resp.data.orders.get(0).order_detail_url_type.equals("1")) {
                                    String orderDetailUrl = resp.data.orders.get(0).order_detail_url + "&from=pl";
                                    WebViewComprehensiveActivity.start(mContext, "", orderDetailUrl);
                                } else {
                                    MallOrderDetailActivity.start(mContext, resp.data.orders.get(0).id, "malldetail");
                                }
                            }
                        }
                        finish();
                    } else {
                        // Data without orders shows the server message and keeps the page open for
                        // another try.
                        String msg = "抱歉出错了！请稍后重试或联系客服\nmessage:" + resp.msg;
                        CenterContentDialog.show(mContext, "温馨提示", msg, "知道了");
                    }
                } else {
                    String msg;
                    if (resp == null || TextUtils.isEmpty(resp.msg)) {
                        msg = "抱歉，出错了，请稍后重试或联系客服";
                    } else {
                        msg = resp.msg;
                    }
                    CenterContentDialog.show(mContext, "温馨提示", msg, "知道了");
                }
            }

            @Override
            public void onError(String msg) {
                // With open-time data, an empty error message is read as the shop being closed,
                // and that dialog finishes the page when dismissed; a non-empty message is shown
                // as it is and the page stays.
                if (mOpenTime != null) {
                    if (!TextUtils.isEmpty(msg)) {
                        CenterContentDialog.show(mContext, "温馨提示", msg, "知道了");
                    } else {
                        CenterContentDialog.show(mContext, "温馨提示", "抱歉，商城处于打烊状态，\n暂时不接受购买订单。\n营业时间:" + mOpenTime.sc_start_time + "-" + mOpenTime.sc_end_time, "知道了").setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });
                    }
                } else {
                    CenterContentDialog.show(mContext, "温馨提示", msg, "知道了");
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    private void showComfirmPopup(boolean showBalance) {
        String address = mBinding.orderAddressName.getText().toString().trim();
        String phone = mBinding.orderAddressUsername.getText().toString().trim() + " " + mBinding.orderAddressUserphone.getText().toString().trim();
        String sendTime = TextUtils.isEmpty(mAdapter.getSendTime()) ? "" : mAdapter.getSendTime();
        String freezeBalance = showBalance ? mallOrder.balanceg.freeze_balance : "";
        if (mallOrder.list.size() > 1) {
            // 包裹码
            MallCarListResp.CartItem cartItem = mallOrder.list.get(0);
            String use_package_code = cartItem.use_package_code;
            String package_code_message_need = cartItem.package_code_message_need;
            package_code_message_need = TextUtils.isEmpty(package_code_message_need) ? "您有多个订单，每个订单有不同的取件码，请在订单详情里面查看" : package_code_message_need;
            String package_code_message_check = cartItem.package_code_message_check;
            package_code_message_check = TextUtils.isEmpty(package_code_message_check) ? "我确认不要取件码，责任自负" : package_code_message_check;
            new XPopup.Builder(SubmitMallOrderActivity.this).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(
                    new OrderConfirmPopup(SubmitMallOrderActivity.this, address, phone, sendTime, showBalance, mallOrder.balanceg.text, freezeBalance, false, use_package_code, "", package_code_message_need, package_code_message_check, isCheck -> {
                        String pCodeShow;
                        if ("0".equals(use_package_code)) {
                            pCodeShow = "3";
                        } else {
                            if (isCheck) {
                                pCodeShow = "2";
                            } else {
                                pCodeShow = "1";
                            }
                        }
                        package_code_show = pCodeShow;
                        mAdapter.setPackageCodeShow(package_code_show);
                        submitOrder();
                    })).show();
        } else {

            MallCarListResp.CartItem item = mallOrder.list.get(0);
            String use_package_code = item.use_package_code;
            String package_code = item.package_code;
            String package_code_message_need = item.package_code_message_need;
            String package_code_message_check = item.package_code_message_check;
            new XPopup.Builder(SubmitMallOrderActivity.this).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(new OrderConfirmPopup(this, address, phone, sendTime, showBalance, mallOrder.balanceg.text, freezeBalance, false, use_package_code, package_code, package_code_message_need, package_code_message_check, isCheck -> {
                String pCodeShow;
                if ("0".equals(use_package_code)) {
                    pCodeShow = "3";
                } else {
                    if (isCheck) {
                        pCodeShow = "2";
                    } else {
                        pCodeShow = "1";
                    }
                }
                package_code_show = pCodeShow;
                mAdapter.setPackageCodeShow(package_code_show);
                submitOrder();
            })).show();
        }
    }

    public void showAddressDialog() {
        // The picker gets the current id and the warehouse id, with "" for null. A pick stores the
        // address and reloads. The popup is kept in addressPopup so RefreshAddressEvent can
        // refresh its list and the sub_address handler can tell whether it exists.
        String wareHouseId = warehouseId;
        if (wareHouseId == null) {
            wareHouseId = "";
        }
        addressPopup = (AddressPopup) new XPopup.Builder(mContext).hasShadowBg(true).enableDrag(false).isDestroyOnDismiss(true).asCustom(new AddressPopup(SubmitMallOrderActivity.this, mAddressId, address -> {
            //选择地址
            setAddressInfo(address);
            loadOrderInfo();
        }, true, null, wareHouseId)).show();
    }

    private void showPurchaseTip(MallOrderModel.PurchaseInfo purchaseInfo) {
        // Shows the add-on offer; its callback hands the chosen ids to submitPurchase, which
        // closes this popup on success.
        purchaseTipPopup = new XPopup.Builder(mContext).hasShadowBg(true).enableDrag(false).isDestroyOnDismiss(true).asCustom(new PurchaseTipPopup(mContext, purchaseInfo, new PurchaseTipPopup.CallBack() {
            @Override
            public void onCallBack(String ids) {
                submitPurchase(ids);
            }
        })).show();
    }

    private void submitPurchase(String ids) {
        // Posts the offer's warehouse_id and cp_id with the chosen ids. way is 2 with a sku and 1
        // without; 3 is never sent here.
        HashMap<String, Object> map = new HashMap<>();
        if (sku != null) {
            map.put("sku_id", sku.getId());
            map.put("quantity", sku.getCount());
        }
        map.put("warehouse_id", mallOrder.is_pop.pop_info.warehouse_id);
        map.put("cp_id", mallOrder.is_pop.pop_info.cp_id);
        map.put("selected_cpgs_ids", ids);
        map.put("way", sku != null ? 2 : 1);
        NewMallHttpUtils.post(mContext, "/api/change_purchase/add", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                // Success closes the tip and reloads so the added goods and prices appear; errors
                // only toast and leave the popup open.
                if (purchaseTipPopup != null) {
                    purchaseTipPopup.dismiss();
                }
                loadOrderInfo();
            }

            @Override
            public void onError(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * 获取优惠券列表
     *
     * @param warehouseId
     * @param sku
     * @param type
     * @param cooperationModel
     * @param discardCoupons
     */
    public void getCouponList(String warehouseId, MallGoodsDetailVO.Sku sku, String type, String cooperationModel, HashMap<String, String> discardCoupons) {
        // Offline, the progress dialog is hidden and a toast shown before any request is built.
        if (!NetworkUtil.isNetworkConnected(this)){
            dismissProgressDialog();
            ToastUtils.show(R.string.net_work_msg);
            return;
        }
        // uid falls back to "" when no user info is loaded.
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
        map.put("uid", uid);
        // cooperation_model goes out only when set. A sku request sends sku_id and quantity, while
        // a cart request sends the warehouse id instead.
        if (!TextUtils.isEmpty(cooperationModel)) {
            map.put("cooperation_model", cooperationModel);
        }
        if (sku != null) {
            map.put("sku_id", sku.getId());
            map.put("quantity", sku.getCount());
        } else {
            map.put("warehouse_id", warehouseId);
        }
        map.put("type", type);

        showProgressDialog();
        // Token and uid travel in the body, and the reply string is parsed by hand: code "1" fills
        // both lists and opens the picker, other codes toast msg and open it with emptied lists.
        MallDataUtils.newPost(this, "index.php/api/coupon/index", map, true, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int serialNum, String response) {
                dismissProgressDialog();
                if (!TextUtils.isEmpty(response)) {
                    Gson gson = JsonUtil.getGson();
                    BaseVO vo = gson.fromJson(response, BaseVO.class);
                    if (vo != null) {
                        if ("1".equals(vo.getCode())) {
                            CouponListResp resp = gson.fromJson(response, CouponListResp.class);
                            if (resp != null && resp.data != null && resp.data.list != null) {

                                // Both lists are cleared first so entries from another warehouse's
                                // fetch do not carry over.
                                mCouponList.clear();
                                mCanNotUseCouponList.clear();
                                mCouponList.addAll(resp.data.list);
                                mCanNotUseCouponList.addAll(resp.data.can_not_use_list);
                                // Shown in the picker as the usage notes.
                                useContent = resp.data.use_content;

                                showCouponListDialog();
                            } else {
                                ToastUtils.show(R.string.no_coupon);
                            }
                        } else {
                            if (!TextUtils.isEmpty(vo.getMsg())) {
                                ToastUtils.show(vo.getMsg());
                            }
                            mCouponList.clear();
                            mCanNotUseCouponList.clear();
                            showCouponListDialog();
                        }
                    } else {
                        ToastUtils.show(R.string.net_work_msg);
                    }
                }
            }

            @Override
            public void onError(int serialNum, int errorCode, String errorMsg) {
                dismissProgressDialog();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.show(R.string.net_work_msg);
                }
            }
        }, 1001);
    }
    // mCoupons这个集合中，key=warehouseId，value=couponId
    private void showCouponListDialog() {
        // Preselects the coupon stored for mSelectWareHouseId. On a choice (null means none), that
        // coupon is cleared from at most one other warehouse, since one coupon may serve only one
        // warehouse; e.g. {A:c1, B:""} choosing c1 for B gives {A:"", B:c1}. The reload then
        // carries page_action "1".
        Log.i(TAG, "CouponList:" + new Gson().toJson(mCouponList) + "\nCanNotUseCouponList:" + new Gson().toJson(mCanNotUseCouponList));
        // One-element array so the lambda can reassign the chosen id.
        String[]  couponId = {""};
        if (!TextUtils.isEmpty(mCoupons.get(mSelectWareHouseId))) {
            couponId[0] = mCoupons.get(mSelectWareHouseId);
        }
        new XPopup.Builder(mContext).hasShadowBg(true).isDestroyOnDismiss(true).enableDrag(false).dismissOnTouchOutside(false).asCustom(new CouponSelectPopup(mContext, mCouponList, mCanNotUseCouponList, mCoupons, couponId[0], useContent, coupon -> {
            if (coupon == null) {
                couponId[0] = "";
            } else {
                couponId[0] = coupon.coupon_id;
            }

            // 同一张优惠券只能被一个仓库使用
            for(String key: mCoupons.keySet()){
                String value = mCoupons.get(key);
                if(!TextUtils.isEmpty(value) && Objects.equals(value, couponId[0]) && !Objects.equals(key, mSelectWareHouseId)){
                    mCoupons.put(key,"");
                    break;
                }
            }
            mCoupons.put(mSelectWareHouseId, couponId[0]);
            page_action = "1";
            loadOrderInfo();
            page_action = "0";
        })).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any open cancel or submit dialog when the page pauses.
        if (mCancelDialog != null && isSafeRunning()) {
            mCancelDialog.dismiss();
        }
        if (mSubmitDialog != null && isSafeRunning()) {
            mSubmitDialog.dismiss();
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCancelDialog != null && isSafeRunning()) {
            mCancelDialog.dismiss();
        }
        if (mSubmitDialog != null && isSafeRunning()) {
            mSubmitDialog.dismiss();
        }
    }

    @Subscribe
    public void onEvent(EventBusModel model) {
        // sub_address: a removed address that is the current one resets mAddressId to "0" and
        // reloads. Any other id is adopted only when no picker was ever opened and no address is
        // set. For example, mAddressId "0" and id "12" gives "12" and a reload.
        switch (model.getCode()) {
            case "sub_address":
                if (model.getObject() == null) break;
                String addressId = (String) model.getObject();
                if (mAddressId.equals(addressId)) {//如果删除的地址是已选择的地址
                    mAddressId = "0";
                    loadOrderInfo();
                } else {
                    if (addressPopup == null) {
                        if ("0".equals(mAddressId) || TextUtils.isEmpty(mAddressId)) {
                            mAddressId = addressId;
                            loadOrderInfo();
                        }
                    }
                }
                break;
            case "shoppingcouponlist"://选择优惠券
                try {
                    // A payload that is not a String fails at this cast before mCoupons changes,
                    // and the exception is only printed.
                    String couponId = (String) model.getObject();
                    for(String key: mCoupons.keySet()){
                        String value = mCoupons.get(key);
                        // Same one-coupon-per-warehouse rule as in the coupon popup.
                        if(!TextUtils.isEmpty(value) && Objects.equals(value, couponId) && !Objects.equals(key, mSelectWareHouseId)){
                            mCoupons.put(key,"");
                            break;
                        }
                    }
                    mCoupons.put(mSelectWareHouseId,couponId);
                    loadOrderInfo();
                } catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case "mall_order_time":
                // Another screen changed an order time, so the page is rebuilt.
                loadOrderInfo();
                break;
        }
    }
    @Subscribe
    public void onEvent(MallCarListResp.CartItem cartItem) {
        if (cartItem!=null){
            // Records which warehouse's coupon row was tapped before fetching its coupons with
            // type "1"; the choice later lands under this key.
            mSelectWareHouseId = cartItem.warehouse_id;
            getCouponList(mSelectWareHouseId,sku,"1",cartItem.is_cooperation_model,mCoupons);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent event) {
        // Runs on the main thread; only RefreshAddressEvent is handled, and only while a picker
        // exists.
        if (event instanceof RefreshAddressEvent) {
            if (addressPopup != null) {
                addressPopup.refreshAddressList();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK returns both memos; the label prefers the merchant memo,
        // then the rider memo, else it is cleared.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            rider_memo = data.getStringExtra("rider_memo");
            merchant_memo = data.getStringExtra("merchant_memo");
            if (!TextUtils.isEmpty(merchant_memo)) {
                mBinding.tvMemo.setText(merchant_memo);
            } else if (!TextUtils.isEmpty(rider_memo)) {
                mBinding.tvMemo.setText(rider_memo);
            } else {
                mBinding.tvMemo.setText("");
            }
        }
    }

    public static Intent actionToActivity(Context mContext, String warehouseId, MallGoodsDetailVO.Sku sku) {
        // Pass a null sku for a cart order; the keys must match the ones initView reads.
        Intent intent = new Intent(mContext, SubmitMallOrderActivity.class);
        intent.putExtra("KEY_MALL_SKU_INFO", sku);
        intent.putExtra("KEY_WAREHOUCE_ID", warehouseId);
        return intent;
    }

    private void showTimeDialog(Context context, MallCarListResp.CartItem cartItem, MallOrderAdapter.OnItemClickListener mTimeListener) {
        // Reuses one dialog, fills it with the item's deliverable times when service_time exists,
        // and replaces the listener. A pick writes into the given item, moves the UI off the
        // default slot and reloads. Callers call timeDialog.show() themselves.
        if (timeDialog == null) {
            timeDialog = new TimeDialog(context);
        }
        if (cartItem.service_time!=null){
            timeDialog.refreshData(cartItem.service_time.deliverable_time);
        }
        timeDialog.setOnTimeSelectListener(new TimeDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(MallCarListResp.DeliverableTime shipping_time) {
                if (shipping_time!=null){
                    cartItem.shipping_time = shipping_time;
                    mBinding.tvShippingTime.setText(shipping_time.type_name_display + " " + shipping_time.shipping_time_display);
                    checkTimeUiNoDef();
                    loadOrderInfo();
                }
            }
        });

    }

    private void checkTimeUiNoDef() {
        // Clearing def_time stops later loads from overwriting the chosen time with asap_period;
        // the reverse styling lives in the llDefTime click handler.
        def_time = false;
        mBinding.llDefTime.setBackgroundResource(R.drawable.selecter_off_dddddd_bg_r8);
        mBinding.tvDefTimeTitle.setTextColor(mContext.getResources().getColor(R.color.black_151515));
        mBinding.tvFirstTime.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        mBinding.ivDefTime.setVisibility(View.GONE);

        mBinding.llSelecterTime.setBackgroundResource(R.drawable.selecter_on_ff4725_bg_r6);
        mBinding.tvShippingTimeTitle.setTextColor(mContext.getResources().getColor(R.color.color_FF4725));
        mBinding.tvShippingTime.setTextColor(mContext.getResources().getColor(R.color.color_FF4725));
        mBinding.ivFirstRight.setImageResource(R.drawable.ic_submint_select_time_right_2);
        mBinding.ivFirstSelect.setVisibility(View.VISIBLE);
    }
}
