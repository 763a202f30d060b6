/*
 * Runs the checkout screen for an order: it loads the amount due and the allowed payment methods,
 * lets the user pick one, submits the payment, then opens the screen that fits the order. initView
 * works out the order from one of three sources: a serialized "order" extra, plain intent extras,
 * or a deep-link URI. loadData then requests the pay info and the wallet balance at the same time,
 * and mType decides which endpoint serves the pay info ("2" uses the mall endpoints).
 * refreshPayInfo fills the method list, starts the countdowns and preselects a method, and
 * refreshPrice turns the selected method into the payType code and paymentHash that the pay
 * requests send. Payment results come from SDK callbacks, EventBus messages and balance payments,
 * and all of them reach payFinish, which posts events and calls toNext to navigate and close the
 * screen.
 */
package com.bs.feifubao.activity.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.city.RunnerOrderDetailActivity;
import com.bs.feifubao.activity.food.FoodOrderDetailActivity;
import com.bs.feifubao.activity.mall.MallOrderDetailActivity;
import com.bs.feifubao.activity.recharge.RechargeFeedbackActivity;
import com.bs.feifubao.activity.shipping.DeliveryOrderDetailActivity;
import com.bs.feifubao.activity.user.MineAccountActivity;
import com.bs.feifubao.activity.user.OrderListActivity;
import com.bs.feifubao.activity.user.PayStatusActivity;
import com.bs.feifubao.activity.user.WalletRechargeActivity;
import com.bs.feifubao.adapter.PayConfigAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityPayBinding;
import com.bs.feifubao.entity.OrderPayResultResp;
import com.bs.feifubao.entity.PayConfig;
import com.bs.feifubao.event.BackHomeUpdateStatusEvent;
import com.bs.feifubao.event.ComprehensivePayStateEvent;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshPaymentPwdStateEvent;
import com.bs.feifubao.event.RefreshWalletEvent;
import com.bs.feifubao.event.TaotaoBidPaySuccessEvent;
import com.bs.feifubao.event.TaotaoBuyerPaySuccessEvent;
import com.bs.feifubao.event.TaotaoDealPaySuccessEvent;
import com.bs.feifubao.event.TaotaoPaySuccessEvent;
import com.bs.feifubao.event.UpdateRefuseCodOrderEvent;
import com.bs.feifubao.event.UpdateSameCityRunnerOrderEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.model.BalanceInfoVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.EventVisa;
import com.bs.feifubao.model.MallPayInfoVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.PayInfoVO;
import com.bs.feifubao.model.PayResultEvent;
import com.bs.feifubao.utils.AppsFlyerLibAnalyticsUtils;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.NoDoubleClickListener;
import com.bs.feifubao.utils.OpenInstallUtil;
import com.bs.feifubao.utils.PayUtis;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.ViewUtil;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.popup.FingerPasswordPopup;
import com.bs.feifubao.view.popup.PayPasswordPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends NewBaseActivity<ActivityPayBinding> {

    /**
     * Order id used by the mall pay request and by every navigation step; for mType "6"
     * refreshPayInfo replaces it with the order_id returned by the server.
     */
    private String orderId = "";
    /**
     * Trade number that keys the non-mall pay-info request and orderPay; the mall endpoints use
     * orderId instead.
     */
    private String outTradeNo = "";
    /**
     * Order category code; "2" sends every request to the mall endpoints, and toNext, payFinish
     * and exitTip branch on it to choose events and destination screens.
     */
    private String mType = "";
    /**
     * When non-empty, mall detail screens are opened with this id instead of orderId.
     */
    private String oldOrderId = "";
    /**
     * Numeric method code set by refreshPrice; an empty value means nothing is selected, and the
     * pay button then only shows a toast.
     */
    private String payType = "";
    /**
     * Server-supplied hash of the selected method, sent unchanged with both pay requests.
     */
    private String paymentHash = "";
    /**
     * Sent as blend_balance by orderPay; it stays "0" until the user confirms the combined
     * balance-plus-online payment, which sets it to "1".
     */
    private String blendBalance = "0";
    /**
     * Amount handed to OpenInstallUtil when a payment succeeds; it is copied from pay_price or
     * pay_php.
     */
    private String payPhp;
    private PayConfigAdapter payConfigAdapter;
    private CountDownTimer mTimer;
    private CountDownTimer mPopupTimer;
    private OrderCrateVO order;
    private PayInfoVO.PayInfo payInfo;
    private MallPayInfoVo.MallPayInfo mallPayInfo;
    /**
     * Copied from payInfo.can_blend_balance on each load, and payFinish also sets it to "2" after
     * a failure; "2" makes the payment popup skip the password, show the paid and unpaid labels,
     * and send its close button through exitTip.
     */
    private String canBlendBalance = "0";
    /**
     * Cleared after the first pay-info load, so reloads (for example after RefreshWalletEvent) do
     * not automatically preselect a method again.
     */
    private boolean isInitPayType = true;
    /**
     * Order type from the last pay-info response; sendUserPayInfoAction reports it only for
     * non-mall orders.
     */
    private String payInfoOrderType = "";

    /**
     * Order id from the last pay-info response, reported by sendUserPayInfoAction.
     */
    private String payInfoOrderId = "";

    /**
     * For mType "8" opened from the order list, "1" opens the food order detail instead of the
     * mall detail.
     */
    private String refuse_cod_order_type = "";
    /**
     * Origin tag; the prefixes "orderList" and "submitOrder" and the suffix "webview" change the
     * navigation and the error handling. initView sets it to "" when it is empty, so the
     * startsWith and endsWith calls get a non-null string.
     */
    private String mFrom = "";
    /**
     * Kept so that picking another method can dismiss the open payment popup before a new one is
     * built.
     */
    private BasePopupView paymentPopupView;
    /**
     * Stay null until showPaymentPopup creates its views; payFinish checks them before it reveals
     * the labels.
     */
    private TextView tvPaid, tvUnpaid;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets a white navigation bar and dark status-bar icons, and pads the title bar below the
        // status bar.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(true)
                .init();
        mBinding.layoutTitle.tvTitle.setText(getString(R.string.take_out_122));
        Bundle bundle = getIntent().getExtras();
        // First source: a serialized OrderCrateVO under "order". Only its refuse type is read
        // here; loadPayInfo copies the ids later.
        if (bundle != null) {
            order = (OrderCrateVO) bundle.getSerializable("order");
            if (order != null) {
                if (order.data != null) {
                    refuse_cod_order_type = order.data.refuse_cod_order_type;
                }
            }
            mFrom = getIntent().getStringExtra("KEY_FROM");
            if (TextUtils.isEmpty(mFrom)) {
                mFrom = "";
            }
        }
        // Second source, used when no order object came in: individual extras name the ids and the
        // type.
        if (order == null) {
            orderId = getIntent().getStringExtra("KEY_ID");
            outTradeNo = getIntent().getStringExtra("KEY_ORDER_NO");
            mType = getIntent().getStringExtra("KEY_TYPE");
            oldOrderId = getIntent().getStringExtra("KEY_ORIGIN_ID");
            refuse_cod_order_type = getIntent().getStringExtra("key_refuse_cod_order_type");
            mFrom = getIntent().getStringExtra("KEY_FROM");
            if (TextUtils.isEmpty(mFrom)) {
                mFrom = "";
            }
            // Deep-link data overrides the extras. Host "order" takes outTradeNo and an optional
            // payType, and mType falls back to "1" when both payType and KEY_TYPE are absent. Host
            // "shop_order" forces the mall type "2" and takes orderId.
            Uri uri = getIntent().getData();
            if (uri != null) {
                if (uri.getHost().equals("order")) {
                    outTradeNo = uri.getQueryParameter("outTradeNo");
                    if (!TextUtils.isEmpty(uri.getQueryParameter("payType"))) {
                        mType = uri.getQueryParameter("payType");
                    }
                    if (TextUtils.isEmpty(mType)) {
                        mType = "1";
                    }
                } else if (uri.getHost().equals("shop_order")) {
                    mType = "2";
                    orderId = uri.getQueryParameter("orderId");
                }
            }
        }
        // The adapter has to exist before initEvent attaches its listeners to it.
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        payConfigAdapter = new PayConfigAdapter();
        mBinding.recycler.setAdapter(payConfigAdapter);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The two requests run independently and can finish in either order, so the balance path
        // in pay() checks balanceInfo and requests it again when it is still missing.
        loadPayInfo();
        loadBalance();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> {
            exitTip();
        });

        // NoDoubleClickListener ignores rapid repeat taps. A payment is only started when a method
        // is selected and the list is not empty.
        mBinding.btnPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(payType)) {
                    ToastUtils.show(getString(R.string.take_out_159));
                } else {
                    if (payConfigAdapter.getData().isEmpty()) {
                        ToastUtils.show("当前暂无可用支付方式");
                        return;
                    }
                    pay();
                }
            }
        });

        // Tapping the row that is already checked does nothing. When the method carries a fee tip,
        // the new selection takes effect only after the user confirms the dialog; cancelling keeps
        // the previous method and payType.
        payConfigAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position != payConfigAdapter.getCheckPos()) {
                PayConfig payConfig = payConfigAdapter.getItem(position);
                if (payConfig != null && !TextUtils.isEmpty(payConfig.transaction_fee_tips)) {
                    XPopupUtil.popTipAtCenterWithIcon(mContext, payConfig.transaction_fee_tips, getString(R.string.i_am_aware_of_it), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            payConfigAdapter.setCheckPos(position);
                            refreshPrice(payConfigAdapter.getItem(payConfigAdapter.getCheckPos()));
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    }, false, true);
                } else {
                    payConfigAdapter.setCheckPos(position);
                    refreshPrice(payConfigAdapter.getItem(payConfigAdapter.getCheckPos()));
                }

            }
        });


        payConfigAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The info icon shows the same fee tip but passes no confirm action, so the
                    // selection does not change.
                    case R.id.iv_pay_tips:
                        PayConfig payConfig = payConfigAdapter.getItem(position);
                        if (payConfig != null && !TextUtils.isEmpty(payConfig.transaction_fee_tips)) {
                            XPopupUtil.popTipAtCenterWithIcon(mContext, payConfig.transaction_fee_tips, getString(R.string.i_am_aware_of_it), null, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                }
                            }, false, true);
                        }
                        break;
                    // Opens wallet top-up with can_withdraw "0"; handleEventBus reloads the
                    // balance and pay info when a RefreshWalletEvent is posted.
                    case R.id.tv_recharge:
                        Intent intent = new Intent(mContext, WalletRechargeActivity.class);
                        intent.putExtra("can_withdraw", "0");
                        startActivity(intent);
                        break;
                    // Clears the current selection and payType first, so the pay button cannot
                    // reuse a stale method while the user picks an online method from a list that
                    // excludes balance.
                    case R.id.tv_payment:
                        if (ButtonUtils.isFastDoubleClick()) {
                            return;
                        }
                        payConfigAdapter.setCheckPos(-1);
                        payType = "";
                        showSelectPaymentPopup(PayActivity.this, filterPayConfig(payInfo.pay_config));
                        break;
                }
            }
        });
    }

    /**
     * Recomputes the payable amount as the base price minus the method's rebate_money, with an
     * empty rebate counted as 0, and toggles the struck-through original price. It then maps
     * payment_type to payType. For example, pay_price "100.00" with rebate "5" shows "95.00", and
     * because the two differ the total stays visible with a strike-through.
     */
    private void refreshPrice(PayConfig payConfig) {
        // Returns early on a null item, which also covers setCheckPos(0) on an empty list during
        // preselection.
        if (payConfig == null) {
            return;
        }
        if (("2").equals(mType)) {
            BigDecimal showDiscount = new BigDecimal(mallPayInfo.pay_price).subtract(new BigDecimal(TextUtils.isEmpty(payConfig.rebate_money) ? "0" : payConfig.rebate_money));
            mBinding.tvPayMoney.setText(showDiscount + "");

            initPaint(showDiscount, new BigDecimal(mallPayInfo.pay_price));
        } else {

            // For non-mall orders the amount is only adjusted when payment_promotion exists;
            // otherwise the amount set by refreshPayInfo stays.
            if (payInfo != null && payInfo.payment_promotion != null) {
                BigDecimal showDiscount = new BigDecimal(payInfo.pay_php).subtract(new BigDecimal(TextUtils.isEmpty(payConfig.rebate_money) ? "0" : payConfig.rebate_money));
                mBinding.tvPayMoney.setText(showDiscount + "");

                initPaint(showDiscount, new BigDecimal(payInfo.pay_php));
            }
        }
        // pay() and pay(resp) switch on these codes. An unlisted payment_type leaves both payType
        // and paymentHash at the earlier selection.
        switch (payConfig.payment_type) {
            case "wx":
                payType = "1";
                paymentHash = payConfig.payment_hash;
                break;

            case "ali":
                payType = "2";
                paymentHash = payConfig.payment_hash;
                break;
            case "fu_wx":
                payType = "20";
                paymentHash = payConfig.payment_hash;
                break;
            case "fu_ali":
                payType = "21";
                paymentHash = payConfig.payment_hash;
                break;
            case "balance":
                payType = "3";
                paymentHash = payConfig.payment_hash;
                break;
            case "jump_url":
                payType = "17";
                paymentHash = payConfig.payment_hash;
                break;
            case "fu_gcash":
                payType = "18";
                paymentHash = payConfig.payment_hash;
                break;
            case "fu_grab":
                payType = "19";
                paymentHash = payConfig.payment_hash;
                break;
            case "utc_jump_url":
                payType = "25";
                paymentHash = payConfig.payment_hash;
                break;
            case "fu_maya":
                payType = "26";
                paymentHash = payConfig.payment_hash;
                break;
            case "unionpay":
                payType = "27";
                paymentHash = payConfig.payment_hash;
                break;
            case "pay_mongo_gcash":
                payType = "30";
                paymentHash = payConfig.payment_hash;
                break;
            case "pay_mongo_grab":
                payType = "31";
                paymentHash = payConfig.payment_hash;
                break;
            case "pay_mongo_maya":
                payType = "32";
                paymentHash = payConfig.payment_hash;
                break;
            case "pay_uu_wallet":
                payType = "33";
                paymentHash = payConfig.payment_hash;
                break;
            default:
                break;
        }
    }


    /**
     * The order object wins and overwrites orderId, outTradeNo, mType and the refuse type; nothing
     * is requested when its out_trade_no is empty. Without it, outTradeNo is preferred over
     * orderId.
     */
    private void loadPayInfo() {
        if (order != null) {
            if (order.data != null && !TextUtils.isEmpty(order.data.out_trade_no)) {
                outTradeNo = order.data.out_trade_no;
                orderId = order.data.order_id;
                mType = order.data.mType;
                refuse_cod_order_type = order.data.refuse_cod_order_type;
                getPayInfo(outTradeNo);
            }
        } else {
            if (!TextUtils.isEmpty(outTradeNo)) {
                getPayInfo(outTradeNo);
            } else if (!TextUtils.isEmpty(orderId)) {
                getPayInfo(orderId);
            }
        }
    }

    /**
     * mType "2" goes to the mall endpoint keyed by order_id; every other type uses the recharge
     * endpoint, which receives the value as out_trade_no.
     */
    private void getPayInfo(String no) {
        if (("2").equals(mType)) {
            getMallOrderPayInfo(no);
        } else {
            getOrderPayInfo(no);
        }
    }

    private void getMallOrderPayInfo(String orderId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        // Latitude and longitude are added only when AppApplication holds a device location.
        if (AppApplication.mDeviceLocation != null) {
            params.put("lat", AppApplication.mDeviceLocation.getLatitude());
            params.put("lon", AppApplication.mDeviceLocation.getLongitude());
        }
        NewMallHttpUtils.post(mContext, "/api/order/getPayInfoNew", params, MallPayInfoVo.class, new Callback<MallPayInfoVo>() {
            @Override
            public void onSuccess(MallPayInfoVo mallPayInfoVo) {
                // data may be null; refreshPayInfo then stores null and stops, so pay() and
                // exitTip behave as if nothing were loaded.
                refreshPayInfo(mallPayInfoVo.data);
            }

            @Override
            public void onError(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void getOrderPayInfo(String no) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("out_trade_no", no);
        CommonHttpUtils.postRequest(mContext, "/api/recharge/getPayInfoNew", params, PayInfoVO.class, new Callback<PayInfoVO>() {
            @Override
            public void onSuccess(PayInfoVO payInfo) {
                refreshPayInfo(payInfo.data);
            }

            // For mType "20" or a webview origin, the error appears in a dialog whose confirm
            // closes the screen; other origins get a toast. isSafeRunning is checked before any UI
            // is shown.
            @Override
            public void onError(String msg, String code) {
                super.onError(msg, code);
                if (!TextUtils.isEmpty(msg) && isSafeRunning()) {
                    if ("20".equals(mType) || mFrom.endsWith("webview")) {
                        XPopupUtil.popTipAtCenter(mContext, "提示", msg, "", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        }, null, true);
                    } else {
                        ToastUtils.show(msg);
                    }
                }
            }

            // Left empty; the two-argument overload above handles the message.
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Dismisses the shared progress dialog even though this request does not show it.
                dismissProgressDialog();
            }
        });
    }


    /**
     * Runs after a successful payment. It posts PayResultEvent(mType, 1), opens the destination
     * for mType, and always finishes. For example, mType "2" with orderId "12,13" (several mall
     * orders) opens the mall order list instead of one detail. Types without a branch, such as "9"
     * to "12", only post the event and close.
     */
    private void toNext() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putString("KEY_ID", orderId);
        bundle.putString("KEY_FROM", "pay");
        bundle.putString("KEY_ORDER_NO", outTradeNo);
        EventBus.getDefault().post(new PayResultEvent(mType, 1));
        if (mType.equals("0")) {
            PayStatusActivity.start(mContext, orderId, "pay");
        } else if (mType.equals("1")) {//外卖
            // A detail URL of type "1" opens in a web page; "&from=pl" is appended unless the user
            // came from the order list.
            if (payInfo != null && "1".equals(payInfo.order_detail_url_type)) {
                String url = payInfo.order_detail_url + "&from=pl";
                WebViewComprehensiveActivity.start(this, "", mFrom.startsWith("orderList") ? payInfo.order_detail_url : url);
            } else {
                Intent intent = new Intent(mContext, FoodOrderDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        } else if (mType.equals("2")) {//商城
            if (orderId.contains(",")) {
                Intent intent = OrderListActivity.actionToActivity(mContext, 0, "mall");
                startActivityForResult(intent, 0);
            } else {
                // A non-empty oldOrderId takes priority over orderId for the mall detail, for both
                // the web and the native screen.
                if (!TextUtils.isEmpty(oldOrderId)) {
                    if (mallPayInfo.order_detail_url_type.equals("1")) {
                        String url = mallPayInfo.order_detail_url + "&from=pl";
                        WebViewComprehensiveActivity.start(this, "", mFrom.startsWith("orderList") ? mallPayInfo.order_detail_url : url);
                    } else {
                        MallOrderDetailActivity.start(this, oldOrderId, "pay");
                    }

                } else {
                    if (mallPayInfo.order_detail_url_type.equals("1")) {
                        String url = mallPayInfo.order_detail_url + "&from=pl";
                        WebViewComprehensiveActivity.start(this, "", mFrom.startsWith("orderList") ? mallPayInfo.order_detail_url : url);
                    } else {
                        MallOrderDetailActivity.start(this, orderId, "pay");
                    }

                }
            }
        } else if (mType.equals("4")) {//账户充值
            // Account top-up returns to the account screen with the same bundle.
            Intent intent = new Intent(mContext, MineAccountActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (mType.equals("5")) {//Visa
            // Visa starts no screen here; it posts EventVisa(1) carrying the bundle.
            EventBus.getDefault().post(new EventVisa(1).setBundle(bundle));
        } else if ("6".equals(mType)) {//配送
            DeliveryOrderDetailActivity.start(this, orderId, outTradeNo);
        } else if ("7".equals(mType)) {
            EventBus.getDefault().post(new UpdateSameCityRunnerOrderEvent());
            RunnerOrderDetailActivity.start(this, orderId);
        } else if ("8".equals(mType)) {
            // mType "8" has three outcomes. Coming from submitOrder, it asks the detail screen to
            // finish. Coming from the order list, it opens a detail. Otherwise it refreshes the
            // existing detail. UpdateRefuseCodOrderEvent is posted in every case.
            if (mFrom.startsWith("submitOrder")) {
                EventBus.getDefault().post(new EventBusModel("orderdetailfinish"));
            } else if (mFrom.startsWith("orderList")) {
                if (payInfo.order_detail_url_type.equals("1")) {
                    if (!TextUtils.isEmpty(payInfo.order_detail_url)) {
                        WebViewComprehensiveActivity.start(this, "", payInfo.order_detail_url);
                    }
                } else {
                    if ("1".equals(refuse_cod_order_type)) {
                        Intent intent = new Intent(mContext, FoodOrderDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        MallOrderDetailActivity.start(this, orderId, "pay");
                    }
                }
            } else {
                EventBus.getDefault().post(new EventBusModel("OrderDetialRefresh", orderId));
            }
            EventBus.getDefault().post(new UpdateRefuseCodOrderEvent());
        }
        finish();
    }

    /**
     * Compares the strings exactly, so "10" against "10.00" counts as different and shows the
     * struck-through total.
     */
    private void initPaint(String price, String pay_price) {
        if (price.equals(pay_price)) {
            mBinding.tvTotalMoney.setVisibility(View.GONE);
            mBinding.tvTotalMoney.getPaint().setFlags(0);
        } else {
            mBinding.tvTotalMoney.setVisibility(View.VISIBLE);
            mBinding.tvTotalMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * BigDecimal.compareTo ignores scale, so 10 against 10.00 is equal and the total is hidden.
     */
    private void initPaint(BigDecimal showDiscount, BigDecimal pay_price) {
        if (showDiscount.compareTo(pay_price) == 0) {
            mBinding.tvTotalMoney.setVisibility(View.GONE);
            mBinding.tvTotalMoney.getPaint().setFlags(0);
        } else {
            mBinding.tvTotalMoney.setVisibility(View.VISIBLE);
            mBinding.tvTotalMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    private void pay() {
        // Nothing is paid until a pay-info response has been stored.
        if (payInfo == null && mallPayInfo == null) {
            return;
        }
        switch (payType) {
            case "1":
            case "2":
            case "17":
            case "18":
            case "19":
            case "20":
            case "21":
            case "25":
            case "26":
            case "27":
            case "30":
            case "31":
            case "32":
            case "33":
                // Online methods go straight to the server; the mall request carries an empty
                // password for them.
                if (("2").equals(mType)) {
                    mallOrderPay("");
                } else {
                    orderPay();
                }
                break;
            case "3":
                // The balance path needs balanceInfo. If it has not arrived yet, it is requested
                // again and the user has to tap pay again.
                if (balanceInfo == null) {
                    loadBalance();
                    return;
                }
                // checkPayPassword "0" opens the payment-password setup with code "108". "1" asks
                // for the fingerprint when fingerState is "1" and for the password otherwise. Any
                // other value only shows a toast.
                if ("0".equals(balanceInfo.checkPayPassword)) {
                    UIHelper.openChangePaymentPwdActivity(mContext, "108");
                } else if ("1".equals(balanceInfo.checkPayPassword)) {
                    if ("1".equals(balanceInfo.fingerState)) {
                        showFingerPopup(false);
                    } else {
                        showPasswordPopup(false);
                    }
                } else {
                    ToastUtils.show(getString(R.string.take_out_160));
                }
                break;
        }
    }

    /**
     * On a correct password, the mall type sends the password with mallOrderPay, and the other
     * types call orderPay.
     */
    private void showPasswordPopup(boolean showDetail) {
        try {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .autoFocusEditText(true)
                    .asCustom(new PayPasswordPopup(mContext, showDetail, new PayPasswordPopup.Callback() {
                        @Override
                        public void onCorrect(String password) {
                            if (("2").equals(mType)) {
                                mallOrderPay(password);
                            } else {
                                orderPay();
                            }
                        }

                        @Override
                        public void onBackFingerPrint() {
                            // The user can switch from the password popup to fingerprint entry.
                            showFingerPopup(false);
                        }

                    }))
                    .show();
        } catch (Exception e) {
            // If building or showing the popup throws, the user sees a low-memory toast instead of
            // the activity crashing.
            e.printStackTrace();
            Toast.makeText(mContext, "您的手机内存过低", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Used by the combined-payment popup: it sets blendBalance to "1" and runs pay() again. With
     * an online payType that reaches orderPay with blend_balance "1"; if payType is empty, pay()
     * does nothing.
     */
    private void showPasswordPopupByCombinationPayment(boolean showDetail) {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(true)
                .asCustom(new PayPasswordPopup(mContext, showDetail, new PayPasswordPopup.Callback() {
                    @Override
                    public void onCorrect(String password) {
                        blendBalance = "1";
                        pay();
                    }

                    @Override
                    public void onBackFingerPrint() {
                        showFingerPopup(false);
                    }

                }))
                .show();
    }


    /**
     * A successful fingerprint sends "1" as the password for the mall type, and mallOrderPay
     * treats that value as the fingerprint marker; other types call orderPay. onEnterPasswrod
     * falls back to the password popup with details shown.
     */
    private void showFingerPopup(boolean showDetail) {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new FingerPasswordPopup(mContext, showDetail, new FingerPasswordPopup.CallBack() {
                    @Override
                    public void onSuccess() {
                        if (("2").equals(mType)) {
                            mallOrderPay("1");
                        } else {
                            orderPay();
                        }

                    }

                    @Override
                    public void onEnterPasswrod() {
                        showPasswordPopup(true);
                    }

                    @Override
                    public void onCancel() {

                    }
                })).show();
    }

    // 过滤掉余额支付
    private List<PayConfig> filterPayConfig(List<PayConfig> module) {
        // Builds a new list, so the pay_config list passed in is left unchanged.
        List<PayConfig> newList = new ArrayList<>();
        for (PayConfig item : module) {
            if ("balance".equals(item.payment_type)) {
                continue;
            }
            newList.add(item);
        }
        return newList;
    }

    /**
     * Bottom sheet listing the methods. Tapping one closes the sheet, applies the choice with
     * refreshPrice (which sets payType), dismisses any open payment popup, and opens a new one for
     * the chosen method.
     */
    private void showSelectPaymentPopup(Activity context, List<PayConfig> list) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_payment_select;
                    }

                    @Override
                    protected void onCreate() {
                        findViewById(R.id.iv_close).setOnClickListener(v -> {
                            dismiss();
                        });
                        RecyclerView rvSelectPayment = findViewById(R.id.rv_select_payment);
                        rvSelectPayment.setLayoutManager(new LinearLayoutManager(context));
                        BaseQuickAdapter<PayConfig, BaseViewHolder> bindAdapter = new BaseQuickAdapter<PayConfig, BaseViewHolder>(R.layout.item_select_payment, list) {
                            @Override
                            protected void convert(BaseViewHolder helper, PayConfig item) {
                                GlideManager.loadImg(item.icon, ((ImageView) helper.getView(R.id.iv_icon)));
                                helper.setText(R.id.tv_type, item.name);
                            }
                        };
                        // A footer from ViewUtil is added below the method rows.
                        View footer = ViewUtil.getFooterView(context);
                        bindAdapter.addFooterView(footer);
                        rvSelectPayment.setAdapter(bindAdapter);

                        bindAdapter.setOnItemClickListener((adapter, view, position) -> {
                            dismiss();
                            refreshPrice(list.get(position));

                            if (paymentPopupView != null) {
                                paymentPopupView.dismiss();
                            }
                            showPaymentPopup(context, list.get(position));
                        });
                    }
                })
                .show();
    }

    /**
     * Combined-payment sheet. Touching outside and pressing back cannot dismiss it; it closes only
     * through its close button or when a new method is picked. Its amounts and countdown are read
     * from payInfo.
     */
    private void showPaymentPopup(Activity context, PayConfig payConfig) {
        paymentPopupView = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_payment;
                    }

                    @Override
                    protected void onCreate() {
                        findViewById(R.id.iv_close).setOnClickListener(v -> {
                            // Once canBlendBalance is "2", closing goes through the exitTip
                            // confirmation. Otherwise payType is cleared so that the pay button
                            // needs a new choice.
                            if ("2".equals(canBlendBalance)) {
                                PayActivity.this.exitTip();
                            } else {
                                payType = "";
                                dismiss();
                            }
                        });

                        TextView tvPayAmount = findViewById(R.id.tv_pay_amount);
                        TextView tvComposeRebateTip = findViewById(R.id.tv_compose_rebate_tip);
                        TextView tvToRecharge = findViewById(R.id.tv_to_recharge);
                        TextView tvQuery = findViewById(R.id.tv_query);
                        TextView tvBalance = findViewById(R.id.tv_balance);
                        TextView tvPayBalance = findViewById(R.id.tv_pay_balance);
                        LinearLayout layoutPayOnlineMoney = findViewById(R.id.layout_pay_online_money);
                        TextView tvName = findViewById(R.id.tv_name);
                        ImageView ivIcon = findViewById(R.id.iv_icon);
                        TextView tvPayOnlineMoney = findViewById(R.id.tv_pay_online_money);
                        TextView tvPayment = findViewById(R.id.tv_payment);
                        TextView tvOverTime = findViewById(R.id.tv_over_time);
                        // Stored in fields so that payFinish can reveal them after a failed
                        // attempt.
                        tvPaid = findViewById(R.id.tv_paid);
                        tvUnpaid = findViewById(R.id.tv_unpaid);

                        tvPayAmount.setText(payInfo.pay_php);
                        // The recharge link appears only when the server sends
                        // compose_rebate_tips.
                        if (TextUtils.isEmpty(payInfo.compose_rebate_tips)) {
                            tvComposeRebateTip.setText("");
                            tvToRecharge.setVisibility(View.GONE);
                        } else {
                            tvComposeRebateTip.setText(payInfo.compose_rebate_tips);
                            tvToRecharge.setVisibility(View.VISIBLE);
                        }
                        // Shows the full balance, the part of the amount paid from balance
                        // (pay_balance) and the part left for the online method
                        // (pay_online_money).
                        tvBalance.setText(String.format(getString(R.string.take_out_161), payInfo.balance));
                        tvPayBalance.setText(String.format(getString(R.string.money_unit), payInfo.pay_balance));
                        tvName.setText(payConfig.name);
                        GlideManager.loadImg(payConfig.icon, ivIcon);
                        tvPayOnlineMoney.setText(String.format(getString(R.string.money_unit), payInfo.pay_online_money));

                        if (("2").equals(canBlendBalance)) {
                            tvPaid.setVisibility(View.VISIBLE);
                            tvUnpaid.setVisibility(View.VISIBLE);
                        }

                        // The popup countdown runs only for non-mall orders without always_pay
                        // "1". It uses mPopupTimer, so the page timer keeps running, and when it
                        // expires the activity closes.
                        if (!"2".equals(mType)) {
                            if (!"1".equals(payInfo.always_pay)) {
                                long second = Long.parseLong(payInfo.remain_seconds);
                                if (second > 0) {
                                    countDown(tvOverTime, getString(R.string.take_out_162), second);
                                }
                            }
                        }

                        // The query icon shows an explanation popup anchored to the icon, without
                        // a shadow.
                        tvQuery.setOnClickListener(v -> {
                            new XPopup.Builder(context)
                                    .isDestroyOnDismiss(true)
                                    .atView(v)
                                    .hasShadowBg(false)
                                    .asCustom(new AttachPopupView(context) {
                                        @Override
                                        protected int getImplLayoutId() {
                                            return R.layout.popup_custom_attach;
                                        }
                                    })
                                    .show();
                        });

                        tvToRecharge.setOnClickListener(v -> {
                            if (ButtonUtils.isFastDoubleClick()) {
                                return;
                            }
                            Intent intent = new Intent(mContext, WalletRechargeActivity.class);
                            intent.putExtra("can_withdraw", "0");
                            startActivity(intent);
                        });

                        // Tapping the online amount row opens the method picker again, still
                        // without balance.
                        layoutPayOnlineMoney.setOnClickListener(v -> {
                            if (ButtonUtils.isFastDoubleClick()) {
                                return;
                            }
                            showSelectPaymentPopup(context, filterPayConfig(payInfo.pay_config));
                        });

                        tvPayment.setOnClickListener(v -> {
                            if (ButtonUtils.isFastDoubleClick()) {
                                return;
                            }
                            //可组合余额支付时直接发起支付
                            if (("2").equals(canBlendBalance)) {
                                blendBalance = "1";
                                pay();
                                return;
                            }


                            // Otherwise the password must be set up first. Here a set password
                            // always opens the password popup; the fingerprint path is not
                            // offered.
                            if (balanceInfo == null) {
                                loadBalance();
                                return;
                            }
                            if ("0".equals(balanceInfo.checkPayPassword)) {
                                UIHelper.openChangePaymentPwdActivity(mContext, "108");
                            } else if ("1".equals(balanceInfo.checkPayPassword)) {
                                showPasswordPopupByCombinationPayment(false);
                            } else {
                                ToastUtils.show(getString(R.string.take_out_160));
                            }
                        });
                    }
                });
        paymentPopupView.show();
    }

    /**
     * Stores the response even when it is null, so pay() and exitTip see that no info is loaded.
     */
    private void refreshPayInfo(MallPayInfoVo.MallPayInfo payInfo) {
        mallPayInfo = payInfo;
        if (mallPayInfo == null) {
            return;
        }

        this.payInfoOrderId = mallPayInfo.order_id;
        this.payInfoOrderType = mallPayInfo.order_type;

        payPhp = mallPayInfo.pay_price;
        mBinding.tvTotalMoney.setText(String.format(getString(R.string.money_unit), mallPayInfo.pay_price));
        mBinding.tvPayMoney.setText(mallPayInfo.pay_price);
        initPaint(mallPayInfo.order_price, mallPayInfo.pay_price);
        // An empty or "0" remain_time means there is no payment deadline. In that case the
        // no-deadline text is shown, and cod_to_online_remain_time can start a silent inactivity
        // timeout. Otherwise the page counts down remain_time seconds.
        if (TextUtils.isEmpty(mallPayInfo.remain_time) || "0".equals(mallPayInfo.remain_time)) {
            mBinding.tvOverTime.setText(getString(R.string.take_out_163));
            if (!TextUtils.isEmpty(mallPayInfo.cod_to_online_remain_time) && !"0".equals(mallPayInfo.cod_to_online_remain_time)) {
                long second = Long.parseLong(mallPayInfo.cod_to_online_remain_time);
                if (second > 0) {
                    countDownTimeOut(second, mallPayInfo.cod_to_online_tips);
                }
            }
        } else {
            long second = Long.parseLong(mallPayInfo.remain_time);
            if (second > 0) {
                countDown(second);
            }
        }

        // Replaces the rows and warns with a toast when the server returned no methods.
        payConfigAdapter.setNewData(mallPayInfo.pay_config);
        if (payConfigAdapter.getData().isEmpty()) {
            ToastUtils.show("当前暂无可用支付方式");
        }

        // For mall orders can_blend_balance is passed as "0", and canBlendBalance is never set
        // here, so combined payment is not offered.
        payConfigAdapter.setData(
                mallPayInfo.balance,
                mallPayInfo.pay_price,
                mallPayInfo.balance_reduct,
                mallPayInfo.alipay_reduct,
                mallPayInfo.wechat_reduct,
                "0",
                mallPayInfo.payment_risk_control);

        mBinding.tvPayTypeTitle.setVisibility(View.VISIBLE);
        mBinding.btnPay.setVisibility(View.VISIBLE);
        // Runs on the first load only. The balance is compared with pay_price minus
        // balance_reduct, and compareTo != -1 means the balance is at least that amount. For
        // example, balance 50, price 60 and reduction 15 need 45; 50 ≥ 45, so the balance row is
        // preselected if the list has one. Otherwise the recommended row is picked, or else the
        // first row.
        if (isInitPayType) {
            isInitPayType = false;
            BigDecimal showDiscount = new BigDecimal(mallPayInfo.balance_reduct);
            BigDecimal currentBalance = new BigDecimal(mallPayInfo.balance);
            BigDecimal addTotalMoney = new BigDecimal(mallPayInfo.pay_price).subtract(showDiscount);
            if (currentBalance.compareTo(addTotalMoney) != -1) {
                if (mallPayInfo.pay_config == null) {
                    return;
                }
                for (int i = 0; i < mallPayInfo.pay_config.size(); i++) {
                    if ("balance".equals(mallPayInfo.pay_config.get(i).payment_type)) {
                        payConfigAdapter.setCheckPos(i);
                        refreshPrice(payConfigAdapter.getItem(payConfigAdapter.getCheckPos()));
                        break;
                    }
                }
            } else {
                if (mallPayInfo.pay_config == null) {
                    return;
                }
                for (int i = 0; i < mallPayInfo.pay_config.size(); i++) {
                    if ("1".equals(mallPayInfo.pay_config.get(i).is_recommend)) {
                        payConfigAdapter.setCheckPos(i);
                        refreshPrice(payConfigAdapter.getItem(payConfigAdapter.getCheckPos()));
                        return;
                    }
                }
                payConfigAdapter.setCheckPos(0);
                refreshPrice(payConfigAdapter.getItem(payConfigAdapter.getCheckPos()));
            }
        }

    }

    private void refreshPayInfo(PayInfoVO.PayInfo payInfo) {
        this.payInfo = payInfo;
        if (this.payInfo == null) {
            return;
        }
        // Delivery orders ("6") take their order id from the server response.
        if ("6".equals(mType)) {
            orderId = this.payInfo.order_id;
        }

        this.payInfoOrderId = this.payInfo.order_id;
        this.payInfoOrderType = this.payInfo.order_type;
        this.payPhp = this.payInfo.pay_php;
        mBinding.tvPayMoney.setText(payInfo.pay_php);
        mBinding.tvTotalMoney.setText(String.format(getString(R.string.money_unit), payInfo.order_php));
        initPaint(payInfo.order_php, payInfo.pay_php);

        // always_pay "1" means there is no deadline; then only the optional inactivity timeout
        // from cod_to_online_remain_time can run.
        if (!"1".equals(payInfo.always_pay)) {
            long second = Long.parseLong(payInfo.remain_seconds);
            if (second > 0) {
                countDown(second);
            }
        } else {
            mBinding.tvOverTime.setText(getString(R.string.take_out_163));
            if (!TextUtils.isEmpty(payInfo.cod_to_online_remain_time) && !"0".equals(payInfo.cod_to_online_remain_time)) {
                long second = Long.parseLong(payInfo.cod_to_online_remain_time);
                if (second > 0) {
                    countDownTimeOut(second, payInfo.cod_to_online_tips);
                }
            }
        }

        payConfigAdapter.setNewData(payInfo.pay_config);
        if (payConfigAdapter.getData().isEmpty()) {
            ToastUtils.show("当前暂无可用支付方式");
        }
        // Without payment_promotion, all reductions are "0". With it, online_reduce fills both the
        // Alipay and the WeChat slot.
        if (payInfo.payment_promotion == null) {
            payConfigAdapter.setData(payInfo.balance, payInfo.pay_php, "0", "0", "0", payInfo.can_blend_balance, payInfo.payment_risk_control);
        } else {
            payConfigAdapter.setData(payInfo.balance, payInfo.pay_php, payInfo.payment_promotion.getBalance_reduce(), payInfo.payment_promotion.getOnline_reduce(), payInfo.payment_promotion.getOnline_reduce(), payInfo.can_blend_balance, payInfo.payment_risk_control);
        }

        mBinding.tvPayTypeTitle.setVisibility(View.VISIBLE);
        mBinding.btnPay.setVisibility(View.VISIBLE);
        if (isInitPayType) {
            isInitPayType = false;
            // The balance reduction is taken from payment_promotion and counts as 0 when there is
            // none.
            BigDecimal showDiscount = this.payInfo.payment_promotion == null ? new BigDecimal(0) : new BigDecimal(this.payInfo.payment_promotion.getBalance_reduce());
            BigDecimal currentBalance = new BigDecimal(this.payInfo.balance);
            BigDecimal addTotalMoney = new BigDecimal(this.payInfo.pay_php).subtract(showDiscount);
            if (currentBalance.compareTo(addTotalMoney) != -1) {
                for (int i = 0; i < this.payInfo.pay_config.size(); i++) {
                    if ("balance".equals(this.payInfo.pay_config.get(i).payment_type)) {
                        payConfigAdapter.setCheckPos(i);
                        refreshPrice(payConfigAdapter.getItem(payConfigAdapter.getCheckPos()));
                        break;
                    }
                }
            } else {

                // A flag is used instead of an early return because the can_blend_balance step
                // below must still run on this path.
                boolean isRecommend = false;
                for (int i = 0; i < this.payInfo.pay_config.size(); i++) {
                    if ("1".equals(this.payInfo.pay_config.get(i).is_recommend)) {
                        isRecommend = true;
                        payConfigAdapter.setCheckPos(i);
                        refreshPrice(payConfigAdapter.getItem(payConfigAdapter.getCheckPos()));
                        break;
                    }
                }
                if (!isRecommend) {
                    payConfigAdapter.setCheckPos(0);
                    refreshPrice(payConfigAdapter.getItem(payConfigAdapter.getCheckPos()));
                }

            }
        }

        // Stores can_blend_balance on every load. When it is "2", the first row is selected and
        // the combined-payment popup opens at once, without any tap.
        if (("2").equals((canBlendBalance = payInfo.can_blend_balance))) {
            refreshPrice(payConfigAdapter.getItem(0));
            showPaymentPopup(this, payConfigAdapter.getItem(0));
        }
    }

    /**
     * The password argument takes one of three values: "" for online methods, the entered
     * password, or "1" as the marker for a successful fingerprint check.
     */
    private void mallOrderPay(String password) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("pay_type", payType);
        // "1" 表示指纹验证通过，改为提交指纹签名
        if ("1".equals(password)) {
            params.put("pay_password", "");
            // In the fingerprint case it sends an empty pay_password together with an MD5 digest
            // of the user id placed between two fixed strings.
            params.put("sign_finger", MD5Utils.encrypt("SIGN_SALT_PREFIX" + AppApplication.getInstance().getUserId_2() + "SIGN_SALT_SUFFIX"));
        } else {
            params.put("pay_password", password);
        }
        params.put("payment_hash", paymentHash);
        NewMallHttpUtils.post(mContext, "/api/pay/indexNew", params, OrderPayResultResp.class, new Callback<OrderPayResultResp>() {
            @Override
            public void onStart() {
                super.onStart();
                // The progress dialog appears when the request starts, and onCompleted hides it
                // whether the request succeeded or failed.
                showProgressDialog();
            }

            @Override
            public void onSuccess(OrderPayResultResp resp) {
                pay(resp);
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

    private void orderPay() {
        HashMap<String, Object> params = new HashMap<>();
        // The non-mall request uses the key payment_type where the mall request uses pay_type, and
        // it also sends the blend flag.
        params.put("out_trade_no", outTradeNo);
        params.put("payment_type", payType);
        params.put("payment_hash", paymentHash);
        params.put("blend_balance", blendBalance);
        CommonHttpUtils.postRequest(mContext, "/api/recharge/payOrdersNew", params, OrderPayResultResp.class, new Callback<OrderPayResultResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(OrderPayResultResp resp) {
                pay(resp);
            }

            @Override
            public void onError(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
                // Webview origins and mType "20" are told that the payment failed.
                if ("20".equals(mType) || mFrom.endsWith("webview")) {
                    EventBus.getDefault().post(new ComprehensivePayStateEvent(false));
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
     * Hands the server response to the method's client. The WeChat codes ("1" and "20") launch the
     * SDK, and the result comes back later through onMessageEvent. The Alipay codes ("2" and "21")
     * report through their callback. Balance ("3") has already been charged, so it finishes with
     * state 3. The web-based codes open api_url in a WebView, and this method does not call
     * payFinish for them. A response without data does nothing.
     */
    private void pay(OrderPayResultResp resp) {
        if (resp.data != null) {
            switch (payType) {
                case "20":
                case "1":
                    PayUtis.wxPay(resp.data.wxpay_params);
                    break;
                case "21":
                case "2":
                    PayUtis.aliPay(this, resp.data.alipay_string, (code, msg) -> payFinish(code));
                    break;
                case "3":
                    ToastUtils.show(getString(R.string.take_out_164));
                    payFinish(3);
                    break;
                case "17":
                case "18":
                case "19":
                case "25":
                case "26":
                case "27":
                case "30":
                case "31":
                case "32":
                case "33":
                    if (resp.data.wxpay_params != null) {
                        WebViewActivity.start(mContext, "", "", resp.data.wxpay_params.api_url, false);
                    }
                    break;

            }
        }
    }

    /**
     * State 1 means an SDK payment succeeded, state 3 a balance payment succeeded, and any other
     * value counts as failure. The webview event reports success for every state except 2, so an
     * unexpected Alipay code is still sent as true.
     */
    public void payFinish(int state) {
        if ("20".equals(mType) || mFrom.endsWith("webview")) {
            EventBus.getDefault().post(new ComprehensivePayStateEvent(state != 2));
        }
        if (state == 1) {
            // Stops if the activity was closed while the SDK was in the foreground.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Records the paid amount and one use with OpenInstall, and logs a shopping event with
            // AppsFlyer.
            OpenInstallUtil.consumeEffectPoint(payPhp);
            OpenInstallUtil.consumeUserEffectPoint(1L);
            AppsFlyerLibAnalyticsUtils.logEvent(mContext,AppsFlyerLibAnalyticsUtils.SHOPPING);
            if (mType.equals("8")) {
                EventBus.getDefault().post(new BackHomeUpdateStatusEvent());
            } else if (mType.equals("9")) {
                EventBus.getDefault().post(new TaotaoPaySuccessEvent());
            } else if (mType.equals("10")) {
                EventBus.getDefault().post(new TaotaoBidPaySuccessEvent());
            } else if (mType.equals("11")) {
                EventBus.getDefault().post(new TaotaoDealPaySuccessEvent());
            } else if (mType.equals("12")) {
                EventBus.getDefault().post(new TaotaoBuyerPaySuccessEvent());
            } else if (mType.equals("4")) {
                Intent intent = new Intent(mContext, RechargeFeedbackActivity.class);
                intent.putExtra("tips_one", "充值订单已提交");
                intent.putExtra("tips_two", "请留意您的账户余额变化");
                intent.putExtra("tips_three", "如有任何疑问，请联系24小时客服");
                intent.putExtra("view_order", "查看充值订单");
                intent.putExtra("out_trade_no", outTradeNo);
                startActivity(intent);
                finish();
                return;
            }
            toNext();
        } else if (state == 3) {
            OpenInstallUtil.consumeEffectPoint(payPhp);
            OpenInstallUtil.consumeUserEffectPoint(1L);
            AppsFlyerLibAnalyticsUtils.logEvent(mContext,AppsFlyerLibAnalyticsUtils.SHOPPING);
            switch (mType) {
                case "8":
                    EventBus.getDefault().post(new BackHomeUpdateStatusEvent());
                    break;
                case "9":
                    EventBus.getDefault().post(new TaotaoPaySuccessEvent());
                    break;
                case "10":
                    EventBus.getDefault().post(new TaotaoBidPaySuccessEvent());
                    break;
                case "11":
                    EventBus.getDefault().post(new TaotaoDealPaySuccessEvent());
                    break;
                case "12":
                    EventBus.getDefault().post(new TaotaoBuyerPaySuccessEvent());
                    break;
            }
            toNext();
        } else {
            // On failure, a dialog appears. If the payment popup exists, canBlendBalance becomes
            // "2" and the paid and unpaid labels appear, so the next pay tap skips the password
            // and closing the popup asks for confirmation.
            XPopupUtil.popConfirmAtCenter(mContext, getString(R.string.take_out_273), getString(R.string.take_out_316),
                    "", "", null, null, true);
            if (tvPaid != null && tvUnpaid != null) {
                canBlendBalance = "2";
                tvPaid.setVisibility(View.VISIBLE);
                tvUnpaid.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Has no threadMode, so it runs on the posting thread. A wallet refresh reloads both the
     * balance and the pay info; a password-state change reloads only the balance.
     */
    @Subscribe
    public void handleEventBus(IEvent event) {
        if (event instanceof RefreshWalletEvent) {
            loadBalance();
            loadPayInfo();
        } else if (event instanceof RefreshPaymentPwdStateEvent) {
            loadBalance();
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }


    /**
     * Runs on the main thread. The WeChat result strings become state 1 for success and state 2
     * for failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EBMessageVO eb) {
        if ("weixin_pay".equals(eb.getMessage())) {
            payFinish(1);
        } else if ("weixin_pay_false".equals(eb.getMessage())) {
            payFinish(2);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same exit confirmation as the title back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitTip();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Without loaded pay info the screen just closes. Otherwise a centred dialog 80% of the screen
     * wide asks the user to confirm leaving.
     */
    private void exitTip() {
        if (payInfo == null && mallPayInfo == null) {
            finish();
            return;
        }
        View viewDialog = getLayoutInflater().inflate(R.layout.live_payback_dialog, null);
        Dialog dialogTips = new Dialog(mContext, R.style.MyRedPackageDialog3);
        dialogTips.setContentView(viewDialog);
        dialogTips.setCanceledOnTouchOutside(true);
        Window window = dialogTips.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (display.getWidth() * 0.8);

        window.setAttributes(wl);
        dialogTips.show();
        TextView tvShowMsg = viewDialog.findViewById(R.id.showmsg);
        String showMsg = mContext.getString(R.string.pay_time_out);
        // The message defaults to the time-out text. A deadline-bound order switches it to the
        // deadline text, and an always-pay order uses the server's exit tip when one exists.
        // mallPayInfo is checked last, so it wins if both are set.
        if (payInfo != null) {
            if (!"1".equals(payInfo.always_pay)) {
                showMsg = mContext.getString(R.string.take_out_251);
            } else {
                if (!TextUtils.isEmpty(payInfo.cod_to_online_exit_tips)) {
                    showMsg = payInfo.cod_to_online_exit_tips;
                }
            }
        }
        if (mallPayInfo != null) {
            if (!"1".equals(mallPayInfo.always_pay)) {
                showMsg = mContext.getString(R.string.take_out_251);
            } else {
                if (!TextUtils.isEmpty(mallPayInfo.cod_to_online_exit_tips)) {
                    showMsg = mallPayInfo.cod_to_online_exit_tips;
                }
            }
        }
        tvShowMsg.setText(showMsg);

        TextView tvConfirm = viewDialog.findViewById(R.id.confirm);
        TextView tvCancel = viewDialog.findViewById(R.id.cancel);

        // On confirm it posts PayResultEvent(mType, 0) and opens the order screen by type, without
        // the "&from=pl" suffix. It reports the abandoned payment when an inactivity timeout was
        // configured, tells webview origins the payment failed, and closes.
        tvConfirm.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            bundle.putString("KEY_FROM", "pay");
            bundle.putString("KEY_ID", orderId);
            EventBus.getDefault().post(new PayResultEvent(mType, 0));
            if (mType.equals("0")) {
                PayStatusActivity.start(mContext, orderId, "pay");
            } else if ("1".equals(mType)) {
                if (payInfo != null && "1".equals(payInfo.order_detail_url_type)) {
                    WebViewComprehensiveActivity.start(this, "", payInfo.order_detail_url);
                } else {
                    Intent intent = new Intent(mContext, FoodOrderDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            } else if (mType.equals("2")) {//商城
                if (orderId.contains(",")) {
                    Intent intent = OrderListActivity.actionToActivity(mContext, 0, "mall");
                    startActivityForResult(intent, 0);
                } else {
                    if (!TextUtils.isEmpty(oldOrderId)) {
                        if (mallPayInfo.order_detail_url_type.equals("1")) {
                            WebViewComprehensiveActivity.start(this, "", mallPayInfo.order_detail_url);
                        } else {
                            MallOrderDetailActivity.start(this, oldOrderId, "pay");
                        }
                    } else {
                        if (mallPayInfo.order_detail_url_type.equals("1")) {
                            WebViewComprehensiveActivity.start(this, "", mallPayInfo.order_detail_url);
                        } else {
                            MallOrderDetailActivity.start(this, orderId, "pay");
                        }
                    }
                }
            } else if (mType.equals("5")) {//Visa
                EventBus.getDefault().post(new EventVisa(2));
            } else if ("6".equals(mType)) {//配送
                DeliveryOrderDetailActivity.start(this, orderId, "");
            } else if ("7".equals(mType)) {
                RunnerOrderDetailActivity.start(this, orderId);
            } else if ("8".equals(mType)) {

            }

            // The mall check also rejects "0", while the non-mall check only rejects empty. For
            // mall orders the order type is sent as "" and is_shop as "1"; otherwise the stored
            // type is sent with is_shop "0".
            if (mallPayInfo != null && !TextUtils.isEmpty(mallPayInfo.cod_to_online_remain_time) && !"0".equals(mallPayInfo.cod_to_online_remain_time)) {
                sendUserPayInfoAction(payInfoOrderId, mallPayInfo != null ? "" : payInfoOrderType, "1", mallPayInfo != null ? "1" : "0");
            } else {
                if (payInfo != null && !TextUtils.isEmpty(payInfo.cod_to_online_remain_time)) {
                    sendUserPayInfoAction(payInfoOrderId, mallPayInfo != null ? "" : payInfoOrderType, "1", mallPayInfo != null ? "1" : "0");
                }
            }


            if ("20".equals(mType) || mFrom.endsWith("webview")) {
                EventBus.getDefault().post(new ComprehensivePayStateEvent(false));
            }

            dialogTips.cancel();
            dialogTips.dismiss();
            finish();
        });
        // Cancel keeps the user on the payment page.
        tvCancel.setOnClickListener(v -> {
            dialogTips.cancel();
            dialogTips.dismiss();
        });
    }

    /**
     * Cancels any running mTimer first, because countDownTimeOut shares that field, so only one
     * page-level timer runs at a time. It ticks every second; for example, 90 seconds becomes
     * 90000 ms. When it ends, it shows the expired text and closes the screen.
     */
    private void countDown(long second) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        final long count = 1000;
        mTimer = new CountDownTimer(second * count, count) {
            @Override
            public void onTick(long time) {
                mBinding.tvOverTime.setText(String.format(getString(R.string.take_out_165), formatTime(time)));
            }

            @Override
            public void onFinish() {
                mBinding.tvOverTime.setText(getString(R.string.take_out_166));
                finish();
            }
        }.start();
    }

    /**
     * A silent inactivity timer: its ticks update nothing. When it fires, it shows the timeout
     * popup and reports the payment with type "2" straight away; the report does not wait for the
     * popup's button.
     */
    private void countDownTimeOut(long second, String timeOutTips) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        final long count = 1000;
        mTimer = new CountDownTimer(second * count, count) {
            @Override
            public void onTick(long time) {
            }

            @Override
            public void onFinish() {
                // Uses a built-in message when the server supplied no timeout text.
                String msg = "由于您长时间未操作，为保障您的账号\n安全，请重新进行支付。";
                if (!TextUtils.isEmpty(timeOutTips)) {
                    msg = timeOutTips;
                }
                XPopupUtil.popPayTimeOutAtCenter(mContext, msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup button navigates like exitTip, but mall web details get
                        // "&from=pl", and food orders always open the native detail.
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", orderId);
                        bundle.putString("KEY_FROM", "pay");
                        bundle.putString("KEY_ID", orderId);
                        EventBus.getDefault().post(new PayResultEvent(mType, 0));
                        if (mType.equals("0")) {
                            PayStatusActivity.start(mContext, orderId, "pay");
                        } else if (mType.equals("1")) {
                            Intent intent = new Intent(mContext, FoodOrderDetailActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (mType.equals("2")) {//商城
                            if (orderId.contains(",")) {
                                Intent intent = OrderListActivity.actionToActivity(mContext, 0, "mall");
                                startActivityForResult(intent, 0);
                            } else {
                                if (!TextUtils.isEmpty(oldOrderId)) {
                                    if (mallPayInfo.order_detail_url_type.equals("1")) {
                                        String url = mallPayInfo.order_detail_url + "&from=pl";
                                        WebViewComprehensiveActivity.start(PayActivity.this, "", url);
                                    } else {
                                        MallOrderDetailActivity.start(PayActivity.this, oldOrderId, "pay");
                                    }
                                } else {
                                    if (mallPayInfo.order_detail_url_type.equals("1")) {
                                        String url = mallPayInfo.order_detail_url + "&from=pl";
                                        WebViewComprehensiveActivity.start(PayActivity.this, "", url);
                                    } else {
                                        MallOrderDetailActivity.start(PayActivity.this, orderId, "pay");
                                    }
                                }
                            }
                        } else if (mType.equals("5")) {//Visa
                            EventBus.getDefault().post(new EventVisa(2));
                        } else if ("6".equals(mType)) {//配送
                            DeliveryOrderDetailActivity.start(PayActivity.this, orderId, "");
                        } else if ("7".equals(mType)) {
                            RunnerOrderDetailActivity.start(PayActivity.this, orderId);
                        }
                        finish();
                    }
                });
                sendUserPayInfoAction(payInfoOrderId, mallPayInfo != null ? "" : payInfoOrderType, "2", mallPayInfo != null ? "1" : "0");
            }
        }.start();
    }

    /**
     * Popup countdown that writes "tips mm:ss" into the given view. It keeps its own timer so that
     * the page timer keeps running, and when it reaches zero it shows 00:00 and closes the
     * activity.
     */
    private void countDown(TextView time, String tips, long second) {
        if (mPopupTimer != null) {
            mPopupTimer.cancel();
        }
        final long count = 1000;
        mPopupTimer = new CountDownTimer(second * count, count) {
            @Override
            public void onTick(long millisUntilFinished) {
                String showTime = formatTime(millisUntilFinished);
                time.setText(String.format("%s %s", tips, showTime));
            }

            @Override
            public void onFinish() {
                time.setText(String.format("%s %s", tips, "00:00"));
                finish();
            }
        }.start();
    }

    /**
     * Converts milliseconds to mm:ss by truncating to whole seconds, and minutes are not capped at
     * 59. For example, 65000 gives "01:05", 605000 gives "10:05", 3600000 gives "60:00", and a
     * tick at 89998 ms shows "01:29".
     */
    public String formatTime(long time) {
        time = time / 1000;
        String min = time / 60 + "";
        int temp = (int) (time % 60);
        String sec = temp + "";
        String timenow;
        if (Integer.parseInt(min) < 10) {
            if (temp < 10) {
                timenow = "0" + min + ":" + "0" + sec;
            } else {
                timenow = "0" + min + ":" + sec;
            }
        } else {
            if (temp < 10) {
                timenow = min + ":" + "0" + sec;
            } else {
                timenow = min + ":" + sec;
            }
        }
        return timenow;
    }

    @Override
    public void onDestroy() {
        // Cancels both timers so that neither calls finish or updates views after the activity is
        // destroyed.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mPopupTimer != null) {
            mPopupTimer.cancel();
            mPopupTimer = null;
        }
    }

    /**
     * Null until getBalance answers; pay() and the payment popup read checkPayPassword and
     * fingerState from it.
     */
    private BalanceInfoVO.BalanceInfo balanceInfo;

    /**
     * Errors are ignored, and the previous balanceInfo stays in place; a null response clears it.
     */
    private void loadBalance() {
        NewHttpUtils.get(mContext, "/api/Member/getBalance", new HashMap(), BalanceInfoVO.class, new Callback<BalanceInfoVO>() {
            @Override
            public void onSuccess(BalanceInfoVO vo) {
                if (vo != null) {
                    balanceInfo = vo.data;
                } else {
                    balanceInfo = null;
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Sends a report and ignores the result. type is "1" when the user confirms leaving and "2"
     * when the inactivity timer fires, and is_shop tells mall orders from other orders.
     */
    private void sendUserPayInfoAction(String orderId, String orderType, String type, String is_shop) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("order_type", orderType);
        params.put("type", type);
        params.put("is_shop", is_shop);
        NewHttpUtils.post(mContext, "/api/Message/userPayInfoAction", params, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(BaseVO vo) {

            }
        });
    }
}
