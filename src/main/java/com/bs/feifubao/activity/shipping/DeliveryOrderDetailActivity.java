/*
 * Shows one delivery order fetched from the orderDetail endpoint and keeps it current. The order
 * is identified by an id or an order number, taken either from a deep-link Uri or from the extras
 * written by start, and every onResume fetches it again. The response handler fills the status
 * header, payment countdown, operation buttons, goods and info lists, rider contact and tip card.
 * Operation buttons route to onItemClick, which opens cancel, pay or delete dialogs through
 * DeliveryOrderUtils; their results come back to onSuccess(int), which fetches the detail again.
 * When a payment countdown ends, the page reloads itself after three seconds unless it has been
 * paused.
 */
package com.bs.feifubao.activity.shipping;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.DeliveryOrderAdapter;
import com.bs.feifubao.adapter.KeyValueAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.OnOrderResultListener;
import com.bs.feifubao.model.DeliveryOrderButton;
import com.bs.feifubao.model.DeliveryOrderDetailModel;
import com.bs.feifubao.model.DeliveryOrderDetailResponse;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DeliveryOrderUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.OperationUtil;
import com.bs.feifubao.utils.RedPackageUtil;
import com.bs.feifubao.utils.TimeUtils;
import com.bs.feifubao.view.MyListView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * 物流订单详情
 */
public class DeliveryOrderDetailActivity extends BSBaseActivity implements HttpRequestListener<String>, OperationUtil.OnDeliveryButtonClickListener<DeliveryOrderDetailModel>, OnOrderResultListener {

    @BindView(R.id.list_view)
    MyListView listView;
    @BindView(R.id.package_order_info_list_view)
    MyListView packageListView;
    @BindView(R.id.free_fee_text)
    TextView freeFeeText;
    @BindView(R.id.free_fee)
    TextView freeFee;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_detail)
    TextView tvStatusDetail;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.remain_time)
    TextView remainTime;
    @BindView(R.id.btn_container)
    LinearLayout btnContainer;
    @BindView(R.id.status_container)
    LinearLayout statusContainer;
    @BindView(R.id.total_container)
    LinearLayout totalContainer;
    @BindView(R.id.order_info_recycler_view)
    MyListView orderInfoRecyclerView;
    @BindView(R.id.contact_customer)
    TextView contactCustomer;
    @BindView(R.id.contact_ridder)
    TextView contactRidder;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.address_info)
    TextView addressInfo;
    @BindView(R.id.deliver_info_layout)
    View deliverInfoLayout;
    @BindView(R.id.tv_cod_tip)
    TextView mTvCodTip;
    @BindView(R.id.cv_tip)
    CardView cvTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_package_code)
    TextView tvPackageCode;
    @BindView(R.id.ll_package_code)
    LinearLayout llPackageCode;

    /**
     * Order id and order number; getOrderDetail sends order_id when mId is non-empty and falls
     * back to order_no otherwise.
     */
    private String mId;
    private String mOrderNo;
    private DeliveryOrderAdapter mAdapter;
    private KeyValueAdapter mPackageInfoAdapter;
    private KeyValueAdapter mOrderInfoAdapter;
    /**
     * Last parsed order; read by the rider call button and replaced on every successful fetch.
     */
    private DeliveryOrderDetailModel mData;
    /**
     * Single payment countdown; startTimer cancels any previous one before creating a new one, so
     * repeated reloads never run two countdowns at once.
     */
    private CountDownTimer timer;
    /**
     * Set in onPause and read by the countdown's onFinish to decide whether to schedule the
     * delayed reload.
     */
    private boolean mPause;
    /**
     * Dialogs opened from onItemClick, kept so onPause can dismiss them.
     */
    private Dialog mDeleteDialog;
    private Dialog mCancelDialog;
    private Dialog mPayNowDialog;
    private String mUid;
    private String mFrom;
    /**
     * Posts the delayed reload once the countdown finishes.
     */
    private MyHandler mHandler;

    /**
     * Launches the page for an order; the order number travels under KEY_MODEL, the same key
     * initData reads it back from. Either value may be null, since getOrderDetail uses whichever
     * identifier is present.
     */
    public static void start(Context context, String id, String orderNo) {
        Intent intent = new Intent(context, DeliveryOrderDetailActivity.class);
        intent.putExtra("KEY_ID", id);
        intent.putExtra("KEY_MODEL", orderNo);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_delivery_order_detail;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.colorPrimary)
                .titleBar(R.id.layout_top)
                .init();
        titleTextView().setText(R.string.order_detail);
        mHandler = new MyHandler(this);
        // The floating ball inherited from the base activity is hidden on this page.
        floatViewBall.setVisibility(View.GONE);
        // Adapters are created once here and refilled with each response in onSuccess.
        listView.setAdapter(mAdapter = new DeliveryOrderAdapter(this, true));
        packageListView.setAdapter(mPackageInfoAdapter = new KeyValueAdapter(this));
        orderInfoRecyclerView.setAdapter(mOrderInfoAdapter = new KeyValueAdapter(this));
    }

    @Override
    protected void initData() {
        // A deep-link Uri takes precedence: when present, the intent extras are ignored and
        // orderId, orderNo and from come from its query parameters.
        Uri uri = getIntent().getData();
        if (uri != null) {
            mId = uri.getQueryParameter("orderId");
            mOrderNo = uri.getQueryParameter("orderNo");
            mFrom = uri.getQueryParameter("from");
        } else {
            mId = getIntent().getStringExtra("KEY_ID");
            mOrderNo = getIntent().getStringExtra("KEY_MODEL");
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing before adding keeps this activity registered once for order operation results
        // while it is visible; onPause removes it again.
        DeliveryOrderUtils.get().removeListener(this);
        DeliveryOrderUtils.get().addListener(this);
        // Fetches on every resume, so returning from payment or another page shows the latest
        // status.
        getOrderDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the page paused so a countdown that ends in the background does not schedule a
        // reload.
        mPause = true;
        // Open operation dialogs are closed before the listener is removed, so none stays on
        // screen over a page that no longer receives their results.
        dismissDialog(mDeleteDialog);
        dismissDialog(mCancelDialog);
        dismissDialog(mPayNowDialog);
        DeliveryOrderUtils.get().removeListener(this);
    }

    private void getOrderDetail() {
        // If no user is logged in, mUid keeps its previous value, which is null on the first load,
        // and is sent as it is.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", mUid);
        // The id wins over the number: a deep link carrying only orderNo sends order_no, while
        // start(context, "12", "A1") sends only order_id=12.
        if (!TextUtils.isEmpty(mId)) {
            params.put("order_id", mId);
        } else {
            params.put("order_no", mOrderNo);
        }
        // 0x19C9 is the request id that onSuccess switches on to recognise this response.
        CommonHttpUtils.post(this, "index.php/api/Porder/orderDetail", params, 0x19C9, this);
    }

    @OnClick({R.id.contact_customer, R.id.contact_ridder, R.id.layout_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.contact_customer:
                mqCustom();
                break;
            case R.id.contact_ridder:
                // The call is placed only once an order has loaded and it carries a rider phone
                // number.
                if (mData != null && !TextUtils.isEmpty(mData.getRider_tel())) {
                    CommentUtils.callTel(DeliveryOrderDetailActivity.this, mData.getRider_tel());
                }
                break;
        }
    }

    @Override
    public void onError(int requestId, int errorCode, String errorMessage) {

    }

    @Override
    public void onSuccess(int requestId, String result) {
        // Only the detail request id is handled; any other id is ignored.
        switch (requestId) {
            case 0x19C9:
                // Any exception in this block, for example from Color.parseColor on a malformed
                // colour string or Integer.parseInt on a non-numeric seconds_remain, is printed
                // and stops the remaining view updates, while the updates already made stay
                // applied.
                try {
                    DeliveryOrderDetailResponse response = JsonUtil.fromJson(result,
                            DeliveryOrderDetailResponse.class);
                    if (response != null && response.getData() != null) {
                        mData = response.getData();
                        tvStatus.setText(mData.getStatus_text());
                        tvStatus.setTextColor(Color.parseColor(mData.getStatus_color()));
                        // The pickup code line is only ever made visible here; an empty code
                        // leaves it in whatever state it had before.
                        if (!TextUtils.isEmpty(mData.getPackage_code())) {
                            tvPackageCode.setVisibility(View.VISIBLE);
                            tvPackageCode.setText(String.format("取件码：%s", mData.getPackage_code()));
                        }
                        if (!TextUtils.isEmpty(mData.getStatus_title())) {
                            tvStatusDetail.setText(mData.getStatus_title());
                            tvStatusDetail.setVisibility(View.VISIBLE);
                        } else {
                            tvStatusDetail.setVisibility(View.GONE);
                        }
                        // A countdown is shown only for order_status "1" with pay_type "2" and a
                        // positive seconds_remain. For example, "120" shows and starts a
                        // two-minute countdown, while "0" or an empty value hides it and requests
                        // a red package for the order's out_trade_no instead.
                        if ("1".equals(mData.getOrder_status()) && "2".equals(mData.getPay_type()) &&
                                !TextUtils.isEmpty(mData.getSeconds_remain()) && Integer.parseInt(mData.getSeconds_remain()) > 0) {
                            remainTime.setText(mData.getSeconds_remain());
                            remainTime.setVisibility(View.VISIBLE);
                            startTimer(mData.getSeconds_remain());
                        } else {
                            remainTime.setVisibility(View.GONE);
                            RedPackageUtil.getInstance().getNewRedPackage(this, 6, mData.getOut_trade_no(), null);
                        }
                        if (mData.getOperation() != null && mData.getOperation().size() > 0) {
                            btnLayout.setVisibility(View.VISIBLE);
                            // OperationUtil builds the buttons into btnLayout and reports their
                            // clicks back to onItemClick.
                            OperationUtil.addOperations(this, btnLayout, mData, this);
                        } else {
                            btnLayout.setVisibility(View.GONE);
                        }
                        // The bottom bar is hidden only when it would hold neither buttons nor a
                        // countdown.
                        if (btnLayout.getVisibility() == View.GONE && remainTime.getVisibility() == View.GONE) {
                            btnContainer.setVisibility(View.GONE);
                        } else {
                            btnContainer.setVisibility(View.VISIBLE);
                        }
                        // Goods, package info, order info and the money fields update together,
                        // and only for a non-empty goods list; otherwise their previous contents
                        // stay.
                        if (mData.getGoods_list() != null && mData.getGoods_list().size() > 0) {
                            mAdapter.refreshData(mData.getGoods_list());
                            mPackageInfoAdapter.refreshData(mData);
                            mOrderInfoAdapter.refreshOrderInfo(mData);
                            totalMoney.setText(mData.getTotal_money());
                            freeFee.setText(mData.getPromotion_money());
                            freeFeeText.setVisibility(View.VISIBLE);
                            freeFee.setVisibility(View.VISIBLE);
                        }
                        // A rider phone number controls both the call button and the delivery
                        // address block.
                        if (!TextUtils.isEmpty(mData.getRider_tel())) {
                            contactRidder.setVisibility(View.VISIBLE);
                        } else {
                            contactRidder.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(mData.getRider_tel())) {
                            deliverInfoLayout.setVisibility(View.VISIBLE);
                            addressInfo.setText(mData.getAddressInfo());
                        } else {
                            deliverInfoLayout.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(mData.cod_tips)) {
                            mTvCodTip.setVisibility(View.GONE);
                        } else {
                            mTvCodTip.setText(mData.cod_tips);
                            mTvCodTip.setVisibility(View.VISIBLE);
                        }
                        // The tip card needs order_tip with is_show "1"; its background and text
                        // colours come from the response as colour strings.
                        if (mData.order_tip != null && "1".equals(mData.order_tip.is_show)) {
                            tvTip.setText(mData.order_tip.tip);
                            cvTip.setCardBackgroundColor(Color.parseColor(mData.order_tip.bgcolor));
                            tvTip.setTextColor(Color.parseColor(mData.order_tip.txcolor));
                            cvTip.setVisibility(View.VISIBLE);
                        } else {
                            cvTip.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Runs a countdown from a number of seconds given as text and shows the remainder on
     * remainTime every second. A value that fails to parse leaves 0, so the timer ends at once and
     * onFinish schedules a reload.
     */
    private void startTimer(String time) {
        if (TextUtils.isEmpty(time)) {
            return;
        }
        long milliseconds = 0;
        try {
            milliseconds = Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Seconds become milliseconds: "90" gives 90000 ms with a 1000 ms tick, so onTick receives
        // about 89000, 88000 and so on for TimeUtils.formatTime.
        timer = new CountDownTimer(milliseconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // remainTime can be null once the view bindings are cleared while the timer is
                // still running.
                if (remainTime != null) {
                    remainTime.setText(TimeUtils.formatTime(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                Log.v("tags", "倒计时完毕了");
                // After expiry the order is read again after 3000 ms so the page shows the status
                // that follows the deadline; this step is skipped once the page has been paused.
                if (!mPause) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getOrderDetail();
                        }
                    }, 3000);
                }
            }
        };
        timer.start();
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    public void onItemClick(DeliveryOrderButton<DeliveryOrderDetailModel> model) {
        if (model == null || model.getOperationsBean() == null) {
            // A click that carries no operation bean is ignored.
            return;
        }
        DeliveryOrderDetailModel order = model.getOrder();
        switch (model.getOperationsBean().getOp_id()) {
            case "1":
                // 取消
                mCancelDialog = DeliveryOrderUtils.get().cancelOrder(this, order.getOrder_id(),
                        "index.php/api/Porder/cancelOrder");
                break;
            case "2":
                // 立即付款
                mPayNowDialog = DeliveryOrderUtils.get().payNow(this, true, order.getOut_trade_no());
                break;
            case "3":
                // 删除
                mDeleteDialog = DeliveryOrderUtils.get().deleteConfirm(this, order.getOrder_id(),
                        "index.php/api/Porder/deleteOrder");
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode) {
        switch (requestCode) {
            case 1001:
            case 1002:
            case 1003:
                getOrderDetail();
                break;
        }
    }

    @Override
    public void onError(int requestCode) {

    }
}
