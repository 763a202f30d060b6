/*
 * Shows one takeout order's details, loaded from the server by the order id in the launch extras
 * and refreshed by a 30-second poll, by the end of the payment or acceptance countdown, and by
 * EventBus events. success() hands each detail response to the goods adapter and to
 * setDetailMessage, which fills the views, rebuilds the action buttons from the server's operation
 * list and schedules the next poll. Each button goes through sendOperations to payment, cancel,
 * reorder, urge, review, modify, reward or after-sale handling. Cancel, reorder and urge requests
 * report back to successtofood, which tells them apart by the mType value set just before the
 * request. A red-package offer is fetched at most once per screen and can be shared after a
 * permission check.
 */
package com.bs.feifubao.activity.food;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PhoneChargePayTakeOutActivity;
import com.bs.feifubao.activity.common.RewardListActivity;
import com.bs.feifubao.adapter.FoodOrderListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.CancelOrderDialog;
import com.bs.feifubao.dialog.RedPackageDialog;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodItemBean;
import com.bs.feifubao.model.FoodMyOrderListVo;
import com.bs.feifubao.mode.FoodOrderDetailVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.RedPackageResponse;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.RedPackageUtil;
import com.bs.feifubao.utils.ShareUtil;
import com.flyco.systembar.SystemBarHelper;
import com.youdao.sdk.ydtranslate.Md5Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 外卖订单详情
 */

public class FoodMyOrderDetailActivity extends BaseActivity implements PostCallback, PostFoodCallback {

    @BindView(R.id.gongji_tv)
    TextView gongjiTv;
    @BindView(R.id.qs_tv)
    TextView qsTv;
    @BindView(R.id.qs_tv1)
    TextView qsTv1;
    @BindView(R.id.new_layout)
    RelativeLayout newLayout;
    @BindView(R.id.send_sj_quan_price)
    TextView sendSjQuanPrice;
    @BindView(R.id.sj_quan_layout1)
    RelativeLayout sjQuanLayout1;
    @BindView(R.id.quan_layout1)
    RelativeLayout quanLayout1;
    @BindView(R.id.send_quan_price)
    TextView sendQuanPrice;
    @BindView(R.id.baozhuang_layout1)
    LinearLayout baozhuangLayout1;
    @BindView(R.id.manjian_layout)
    LinearLayout manjianLayout;
    @BindView(R.id.peisong_layout1)
    LinearLayout peisongLayout1;
    @BindView(R.id.peisong_layout)
    RelativeLayout peisongLayout;
    @BindView(R.id.send_qs_phone01)
    ImageView sendQsPhone01;
    @BindView(R.id.send_qs_phone_layout)
    LinearLayout send_qs_phone_layout;
    @BindView(R.id.order_yh_tv)
    TextView sendOrderYhPriceTv;
    @BindView(R.id.order_yh_price)
    TextView sendOrderYhPrice;
    @BindView(R.id.send_shop_peisong_promote_price)
    TextView sendShopPeisongPromotePrice;
    @BindView(R.id.send_shop_peisong_price)
    TextView sendShopPeisongPrice;
    @BindView(R.id.send_shop_baozhuang_price)
    TextView sendShopBaozhuangPrice;
    @BindView(R.id.send_manjian_price)
    TextView sendManjianPrice;
    @BindView(R.id.send_new_price)
    TextView sendNewPrice;
    @BindView(R.id.send_shop_name)
    TextView sendShopName;
    @BindView(R.id.send_order_recyclerview)
    RecyclerView sendOrderRecyclerview;
    @BindView(R.id.order_all_price)
    TextView sendOrderAllPrice;
    @BindView(R.id.send_ordernunmber)
    TextView sendOrdernunmber;
    @BindView(R.id.send_copy)
    TextView sendCopy;
    @BindView(R.id.send_paytype)
    TextView sendPaytype;
    @BindView(R.id.send_downtime)
    TextView sendDowntime;
    @BindView(R.id.send_time)
    TextView sendTime;
    @BindView(R.id.send_time01)
    TextView sendTime01;
    @BindView(R.id.send_address)
    TextView sendAddress;
    @BindView(R.id.send_type)
    TextView sendType;
    @BindView(R.id.order_tv)
    TextView orderTv;
    /**
     * Made visible once a red-package response has scene "0" or "1"; tapping it reopens the
     * red-package dialog through onViewClicked.
     */
    @BindView(R.id.hongbao)
    View hongbao;

    /**
     * Starts as an empty bean rather than null and is replaced whole by each successful detail
     * response; the click handlers and the countdown read it directly, so they always see the
     * latest response.
     */
    FoodOrderDetailVo.DataBean mDataBean = new FoodOrderDetailVo.DataBean();
    /**
     * Goods of the latest response, handed to the adapter on every refresh.
     */
    List<FoodItemBean> mGoodList = new ArrayList<>();

    /**
     * Starts empty and is overwritten with rider_tel on each refresh; the rider call button dials
     * only when it is not "".
     */
    String mRiderPhone = "";
    /**
     * Read from the "order_id" extra; sent with every detail request and matched against the id
     * carried by "OrderDetialRefresh" events.
     */
    private String mOrderId = "";
    @BindView(R.id.send_phone)
    ImageView sendPhone;

    @BindView(R.id.send_cancel_time)
    TextView mSendCancelTime;
    @BindView(R.id.send_canceltime_layout)
    LinearLayout mSendCancleTimeLayout1;
    /**
     * Seconds parsed from the latest response and passed to TimeStart.
     */
    private int mTimes = 0;
    /**
     * At most one countdown is live: TimeStart cancels the previous one before creating another,
     * and onDestroy cancels the last.
     */
    CountDownTimer timer;
    /**
     * Comes only from the "status" launch extra (default "0") and is never updated from the detail
     * response; onDestroy sends it back in the "activityfinish" event.
     */
    private String mStatus = "0";
    @BindView(R.id.orderlist_layout01)
    RelativeLayout orderlistLayout01;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;

    @BindView(R.id.layout_status)
    LinearLayout layout_status;
    @BindView(R.id.layout_code)
    LinearLayout layout_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_code2)
    TextView tv_code2;
    @BindView(R.id.tv_status_title)
    TextView tv_status_title;
    @BindView(R.id.tv_status)
    TextView tv_status;


    /**
     * Filled by the red-package callback; setShareView does nothing while it is null.
     */
    private RedPackageResponse.RedPackageModel mShareModel;
    /**
     * out_trade_no of the latest response; the red-package request needs it non-empty, and its MD5
     * is appended to the share URL.
     */
    private String mOrderNo;
    /**
     * Value of the "KEY_FROM" extra; "pay" or "FoodOrderActivity" makes the red-package dialog
     * open by itself once the offer arrives.
     */
    private String mFrom;

    /**
     * Holds the action buttons that addTextView builds from the server's operation list.
     */
    @BindView(R.id.btn_layout)
    LinearLayout mBtnLayout;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.food_myorder_detail_layout);
        ButterKnife.bind(this);

    }

    /**
     * Registers for EventBus only when not already registered, since registering the same
     * subscriber twice is an error; the base header is hidden and this screen uses its own back
     * button.
     */
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SystemBarHelper.tintStatusBar(mActivity, getResources().getColor(R.color.bs_background), 0.0f);
        SystemBarHelper.setStatusBarDarkMode(mActivity);
        mBaseTitleTv.setText("我的订单");
        mBaseHeadLayout.setVisibility(View.GONE);
    }

    /**
     * Reads the launch extras, issues the first detail request and wires the header, status row
     * and shop name clicks; a missing "status" extra keeps the default "0".
     */
    @Override
    public void bindViewsListener() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mOrderId = extras.getString("order_id");
            if (extras.getString("status") != null) {
                mStatus = extras.getString("status");
            }
        }

        // The reply arrives in success(), which fills the views.
        getFoodDetailData();
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens the location screen for this order; the row it sits on is only visible when the
        // order has a package code and a rider status name.
        findViewById(R.id.layout_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FoodMyOrderDetailActivity.this, LocationActivity.class).putExtra("orderId", mOrderId));
            }
        });

        sendShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check keeps a tap made before the first response, while the bean is still
                // empty, from opening a shop with no data.
                if(mDataBean != null && mDataBean.getMerchant_name() != null) {
                    Intent intent = new Intent(FoodMyOrderDetailActivity.this, FoodHomeActivity.class);
                    intent.putExtra("id", mDataBean.getMerchant_id());
                    intent.putExtra("name", mDataBean.getMerchant_name());
                    startActivity(intent);
                }
            }
        });
    }

    private FoodOrderListAdapter mFoodAdapter;

    /**
     * Creates the goods adapter and layout manager; success() checks the adapter for null, which
     * covers a detail reply that lands before this runs.
     */
    @Override
    public void getData() {
        mFrom = getIntent().getStringExtra("KEY_FROM");
        showView();
        mFoodAdapter = new FoodOrderListAdapter(mActivity, R.layout.foodorder_foodlist_item, 1);
        sendOrderRecyclerview.setAdapter(mFoodAdapter);
        LinearLayoutManager linearLayoutManager02 = new LinearLayoutManager(this);
        sendOrderRecyclerview.setLayoutManager(linearLayoutManager02);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取详情
     */
    private void getFoodDetailData() {
        // Posts the user id and order id to the order-detail endpoint and has the reply parsed as
        // FoodOrderDetailVo and delivered to success(); unlike the cancel, reorder and urge
        // requests, the uid comes from getUserId_2.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());

        map.put("order_id", "" + mOrderId);
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/orderdetail",
                map, FoodOrderDetailVo.class, this);
    }

    /**
     * Accepts only response codes "200" and "201" with data; anything else leaves the screen and
     * the poll as they are, so no new poll is scheduled after such a reply.
     */
    @Override
    public void success(BaseVO t) {
        Log.e("foodmyorder", "get http data success:" + t);
        if (t == null) {
            return;
        } else if (t instanceof FoodOrderDetailVo) {
            FoodOrderDetailVo foodOrderDetailVo = (FoodOrderDetailVo) t;
            if (foodOrderDetailVo.getCode().equals("200") || foodOrderDetailVo.getCode().equals("201")) {
                if (foodOrderDetailVo.getData() != null && !foodOrderDetailVo.getData().equals("")) {
                    // Drops any pending poll before setDetailMessage schedules a new one, so only
                    // one poll waits at a time; if an event refresh answers 10 s into a 30 s wait,
                    // the old poll is removed and the next one runs 30 s after this reply.
                    mHandler.removeCallbacks(heartBeatRunnable);

                    mDataBean = foodOrderDetailVo.getData();
                    mGoodList = mDataBean.getGoods_list();
                    if (mFoodAdapter != null) {
                        mFoodAdapter.refreshData(mGoodList);
                    }
                    setDetailMessage(mDataBean);

                    mOrderNo = mDataBean.getOut_trade_no();
                    // mHasRequest limits the red-package request to once per screen; it is asked
                    // for when is_pay is "1", pay_type is "2" and the status is "2", "3" or "4",
                    // or when pay_type is "1" and the status is anything but "5".
                    if (!TextUtils.isEmpty(mOrderNo) && !mHasRequest) {
                        boolean finished = "2".equals(mDataBean.getOrder_status()) || "3".equals(mDataBean.getOrder_status()) || "4".equals(mDataBean.getOrder_status());
                        if ("1".equals(mDataBean.getIs_pay()) && "2".equals(mDataBean.getPay_type()) && finished) {
                            getRedPackage();
                        } else if ("1".equals(mDataBean.getPay_type()) && !"5".equals(mDataBean.getOrder_status())) {
                            getRedPackage();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the flag before the request so refreshes that arrive while it is pending do not ask
     * again; only a success callback is handled, so after a failed request the flag stays set and
     * no retry follows.
     */
    private void getRedPackage() {
        mHasRequest = true;
        RedPackageUtil.getInstance().getRedPackageInfo(this, new RedPackageUtil.Callback() {
            @Override
            public void success(RedPackageResponse response) {
                mShareModel = response.getData();

                // Only scenes "0" and "1" show the entry; other scenes leave the offer stored in
                // mShareModel but give no way to open it.
                if ("0".equals(mShareModel.getScene()) || "1".equals(mShareModel.getScene())) {
                    hongbao.setVisibility(View.VISIBLE);

                    // With Java precedence the && is evaluated first, so the dialog opens when the
                    // URL is non-empty and mFrom is "pay", or whenever mFrom is
                    // "FoodOrderActivity".
                    if (!TextUtils.isEmpty(mShareModel.getUrl())
                            && "pay".equals(mFrom) || "FoodOrderActivity".equals(mFrom)) {
                        showRedPackage();
                    }
                }
            }
        });
    }

    /**
     * Builds a new dialog on every call; its button goes through the permissions dispatcher, which
     * calls setShareView after the permission check.
     */
    private void showRedPackage() {
        new RedPackageDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FoodMyOrderDetailActivityPermissionsDispatcher.setShareViewWithPermissionCheck(FoodMyOrderDetailActivity.this);
            }
        }).show();
    }

    /**
     * Fills every view from one response and schedules the next poll at the end; all of it runs
     * inside one try, so any exception on the way skips the remaining views and also the poll
     * rescheduling.
     */
    private void setDetailMessage(FoodOrderDetailVo.DataBean mDataBean) {
        try {
            // The delivery row is hidden for statuses "0", "1" and "5" and shown for all others.
            if (mDataBean.getOrder_status().equals("0") || mDataBean.getOrder_status().equals("1") || mDataBean.getOrder_status().equals("5")) {
                peisongLayout.setVisibility(View.GONE);
            } else {
                peisongLayout.setVisibility(View.VISIBLE);
            }
            sendShopName.setText(mDataBean.getMerchant_name());
            baozhuangLayout1.setVisibility(View.GONE);

            // The original shipping price is struck through only when it differs from the charged
            // fee; fee "20" with original "50" shows "50P" struck out next to "20".
            try {
                //配送费
                if (!mDataBean.getShipping_money_fee().equals(mDataBean.getShipping_money_original())) {
                    sendShopPeisongPrice.setText(mDataBean.getShipping_money_original() + "P");
                    sendShopPeisongPrice.getPaint().setFlags(sendShopPeisongPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                }
                if (mDataBean.getShipping_money_fee() != null && !TextUtils.isEmpty(mDataBean.getShipping_money_fee())) {
                    sendShopPeisongPromotePrice.setText("" + mDataBean.getShipping_money_fee());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The shipping row hides only for the exact strings "0" and "0.00"; a null fee throws
            // here and ends the update.
            if (!mDataBean.getShipping_money_fee().equals("0") && ! mDataBean.getShipping_money_fee().equals("0.00")) {
                peisongLayout1.setVisibility(View.VISIBLE);
            } else {
                peisongLayout1.setVisibility(View.GONE);
            }

            //满减优惠
            sendManjianPrice.setText(mDataBean.getManjian_money());
            // Only the exact string "0" hides this and the next three discount rows, so a value
            // such as "0.00" still shows its row.
            if (mDataBean.getManjian_money().equals("0")) {
                manjianLayout.setVisibility(View.GONE);
            } else {
                manjianLayout.setVisibility(View.VISIBLE);
            }
            //新客立减
            sendNewPrice.setText(mDataBean.getNew_customer_money());
            if (mDataBean.getNew_customer_money().equals("0")) {
                newLayout.setVisibility(View.GONE);
            } else {
                newLayout.setVisibility(View.VISIBLE);
            }
            //平台代金券金额
            sendQuanPrice.setText(mDataBean.getPlatform_coupon_money());
            if (mDataBean.getPlatform_coupon_money().equals("0")) {
                quanLayout1.setVisibility(View.GONE);
            } else {
                quanLayout1.setVisibility(View.VISIBLE);
                sendQuanPrice.setTextColor(getResources().getColor(R.color.red));
            }
            //商家代金券金额
            sendSjQuanPrice.setText(mDataBean.getCoupon_money());
            if (mDataBean.getCoupon_money().equals("0")) {
                sjQuanLayout1.setVisibility(View.GONE);
            } else {
                sjQuanLayout1.setVisibility(View.VISIBLE);
                sendSjQuanPrice.setTextColor(getResources().getColor(R.color.red));
            }

            // The promotion line accepts three spellings of zero, with and without the "P" suffix,
            // and hides both its label and value for any of them.
            if ("0".equals(mDataBean.getPromotion_money()) || "0P".equals(mDataBean.getPromotion_money()) || "0.00P".equals(mDataBean.getPromotion_money())) {
                sendOrderYhPrice.setVisibility(View.GONE);
                sendOrderYhPriceTv.setVisibility(View.GONE);
            } else {
                sendOrderYhPrice.setText(mDataBean.getPromotion_money());
                sendOrderYhPrice.setVisibility(View.VISIBLE);
                sendOrderYhPriceTv.setVisibility(View.VISIBLE);
            }
            // The total is shown without its "P" suffix, so "350.00P" becomes "350.00".
            sendOrderAllPrice.setText(mDataBean.getTotal_money().replace("P", ""));
            sendOrdernunmber.setText(mDataBean.getOrder_no());
            sendPaytype.setText(mDataBean.getPay_name());
            sendDowntime.setText(mDataBean.getOrder_time());
            sendTime01.setText(mDataBean.getExpect_shipping_time());
            sendAddress.setText(mDataBean.getAddress_info());
            mRiderPhone = mDataBean.getRider_tel();
            // Whether the rider row shows follows rider_tel, the same value the rider call button
            // checks.
            if (TextUtils.isEmpty(mRiderPhone)) {
                send_qs_phone_layout.setVisibility(View.GONE);
            } else {
                send_qs_phone_layout.setVisibility(View.VISIBLE);
            }
            //订单时间
            if (mDataBean.getOrder_status().equals("0")) {//未支付
                // For unpaid orders the payment deadline seconds start a countdown unless
                // always_pay is "1"; a non-numeric value throws NumberFormatException, caught at
                // the end of this method.
                mTimes = Integer.parseInt(mDataBean.getOrder_pay_seconds());
                if (!"1".equals(mDataBean.getAlways_pay())){
                    TimeStart(mTimes);
                    mSendCancleTimeLayout1.setVisibility(View.VISIBLE);
                } else {
                    mSendCancleTimeLayout1.setVisibility(View.GONE);
                }
            } else if (mDataBean.getOrder_status().equals("1")) {//支付了
                // For status "1" the merchant-acceptance seconds drive the countdown; this branch
                // leaves the visibility of the cancel-time row unchanged.
                mTimes = Integer.parseInt(mDataBean.getOrder_receive_seconds());
                TimeStart(mTimes);
            } else {
                // Other statuses only hide the row; a countdown already running keeps going until
                // it finishes or is cancelled.
                mSendCancleTimeLayout1.setVisibility(View.GONE);
            }
            sendType.setText(mDataBean.getDelivery_name());

            // The buttons are rebuilt only for a non-empty list; an empty list leaves the buttons
            // from an earlier response in place.
            if(mDataBean.getOperations().size() > 0) {
                mBtnLayout.removeAllViews();
                for(int i=0; i<mDataBean.getOperations().size(); i++) {
                    addTextView(mBtnLayout, mDataBean.getOperations().get(i), mDataBean.getOrder_id());
                }
            }

            // With no package code the code, status and code-label views are hidden; with a code
            // both rows show, and the status row is hidden again when the rider status name is
            // empty.
            if (mDataBean.getPackage_code() == null || "".equals(mDataBean.getPackage_code())) {
                tv_code.setVisibility(View.GONE);
                layout_status.setVisibility(View.GONE);
                layout_code.setVisibility(View.GONE);
            } else {
                layout_status.setVisibility(View.VISIBLE);
                layout_code.setVisibility(View.VISIBLE);
                tv_code.setText("验证码 " + mDataBean.getPackage_code());
                tv_code2.setText( mDataBean.getPackage_code() + "");
                sendTime.setText(mDataBean.getRider_status_name());
                //隐藏骑手状态
                if(TextUtils.isEmpty(mDataBean.getRider_status_name())) {
                    layout_status.setVisibility(View.GONE);
                }
            }

            tv_status_title.setText(mDataBean.getStatus_title());
            tv_status.setText(mDataBean.getStatus_text());

            // The remark row shows only for a non-empty remark.
            if (mDataBean.getRemark() == null || "".equals(mDataBean.getRemark())) {
                findViewById(R.id.peisong_layout2).setVisibility(View.GONE);
            } else {
                tv_remarks.setText(mDataBean.getRemark());
                findViewById(R.id.peisong_layout2).setVisibility(View.VISIBLE);
            }

            // Together with the removal in success(), this keeps one poll pending per successful
            // response, 30 s after it.
            mHandler.postDelayed(heartBeatRunnable, 30 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the activity, so the runnable runs on the main thread and can touch views
     * through the reply.
     */
    private Handler mHandler = new Handler();
    /**
     * Only re-requests the details; the next poll is scheduled in setDetailMessage, so polling
     * goes on only while responses keep succeeding and reach that step.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            getFoodDetailData();
        }
    };

    /**
     * Builds one rounded pill button from an operation's name and colours and adds it with a 10 dp
     * right margin and 8/5 dp padding; Color.parseColor throws IllegalArgumentException for a
     * colour string it cannot read, which ends setDetailMessage and skips the buttons after it.
     */
    private void addTextView(LinearLayout layout, FoodOrderDetailVo.DataBean.OperationsBean operationsBean, String orderId) {
        TextView textView = new TextView(this);
        textView.setText(operationsBean.getName()); // 设置按钮文本
        textView.setTextColor(Color.parseColor(operationsBean.getTxcolor()));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(operationsBean.getBgcolor()));
        drawable.setCornerRadius(CommentUtils.dpToPx(5)); // 设置圆角半径
        textView.setBackground(drawable);

        // 设置布局参数
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, (int) CommentUtils.dpToPx(10), 0); // 设置左、上、右、下边距
        textView.setLayoutParams(layoutParams);
        textView.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5),
                (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5));

        layout.addView(textView);

        // 设置按钮点击事件
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that ButtonUtils counts as a fast double click, so one action is
                // not sent twice.
                if(!ButtonUtils.isFastDoubleClick()) {
                    sendOperations(operationsBean, orderId);
                }
            }
        });
    }


    /**
     * Dispatches on the operation's op_id string; an id not listed here does nothing.
     */
    private void sendOperations(FoodOrderDetailVo.DataBean.OperationsBean bean, String orderId) {
        // Op "3" pays with the detail's own trade number and order id and closes this screen once
        // the payment screen starts.
        if (bean.getOp_id().equals("3")) {
            OrderCrateVO orderCrateVO = new OrderCrateVO();
            OrderCrateVO.DataBean dataBean = new OrderCrateVO.DataBean();
            dataBean.setOut_trade_no(mDataBean.getOut_trade_no() + "");
            dataBean.setOrder_id(mDataBean.getOrder_id() + "");
            dataBean.setmType("1");
            orderCrateVO.setData(dataBean);
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", orderCrateVO);
            Intent intent = new Intent(mActivity, PhoneChargePayTakeOutActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else if (bean.getOp_id().equals("2")) {//取消订单
            // Only marks the action; the request is sent after the user confirms the dialog, and
            // successtofood reads mType = 2 for the reply.
            mType = 2;
            setCancelData();
        } else if (bean.getOp_id().equals("1")) {//再来一单
            // The reorder request carries only the order id; the shop id is kept in ShopId for the
            // screen opened when the reply succeeds.
            FoodMyOrderListVo.DataBean.ListBean t = new FoodMyOrderListVo.DataBean.ListBean();
            t.setOrder_id(mDataBean.getOrder_id());
            t.setOut_trade_no(mDataBean.getOut_trade_no());
            t.setMerchant_id(mDataBean.getMerchant_id());
            t.setMerchant_name(mDataBean.getMerchant_name());

            ShopId = mDataBean.getMerchant_id();
            mOrder = 1;
            mType = 1;
            getOneMoreOrder(t);
        } else if (bean.getOp_id().equals("4")) {//催单
            // The urge request's reply is answered with a toast in successtofood.
            mType = 3;
            FoodMyOrderListVo.DataBean.ListBean t = new FoodMyOrderListVo.DataBean.ListBean();
            t.setOrder_id(mDataBean.getOrder_id());
            t.setOut_trade_no(mDataBean.getOut_trade_no());
            t.setMerchant_id(mDataBean.getMerchant_id());
            t.setMerchant_name(mDataBean.getMerchant_name());
            getUrgeOrder(t);
        } else if (bean.getOp_id().equals("5")) {//写点评

            // Started with request code 0; onActivityResult only calls super, so the result is not
            // used here.
            Intent intent = new Intent(mActivity, FoodWritingCommentActivity.class);//写评论
            intent.putExtra("orderid", mDataBean.getOrder_id());
            intent.putExtra("name", mDataBean.getMerchant_name());
            startActivityForResult(intent, 0);
        }else if (bean.getOp_id().equals("8")) {

            // Op "8" pays with the trade number carried by the operation itself rather than the
            // detail's, and keeps this screen open unlike op "3".
            OrderCrateVO orderCrateVO = new OrderCrateVO();
            OrderCrateVO.DataBean dataBean = new OrderCrateVO.DataBean();
            dataBean.setOut_trade_no(bean.getOut_trade_no() + "");
            dataBean.setOrder_id(orderId + "");
            dataBean.setmType("1");
            orderCrateVO.setData(dataBean);
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", orderCrateVO);
            Intent intent = new Intent(mActivity, PhoneChargePayTakeOutActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);

        }else if (bean.getOp_id().equals("9")) {

            // Op "9" builds the same payment request as op "8".
            OrderCrateVO orderCrateVO = new OrderCrateVO();
            OrderCrateVO.DataBean dataBean = new OrderCrateVO.DataBean();
            dataBean.setOut_trade_no(bean.getOut_trade_no() + "");
            dataBean.setOrder_id(orderId + "");
            dataBean.setmType("1");
            orderCrateVO.setData(dataBean);
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", orderCrateVO);
            Intent intent = new Intent(mActivity, PhoneChargePayTakeOutActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);

        }else if (bean.getOp_id().equals("6")) {//改订单
            // Modify, reward and after-sale screens each get only the order id.
            startActivity(new Intent(mActivity, ModifyOrderActivity.class).putExtra("orderId", orderId));
        }else if (bean.getOp_id().equals("7")) {//打赏
            startActivity(RewardListActivity.actionToActivity(mActivity, orderId));
        }else if (bean.getOp_id().equals("10")) {//售后
            startActivity(AfterSaleActivity.actionToActivity(mActivity, orderId));
        }
    }


    /**
     * Handles the four bound views; each call or copy checks for an empty value first.
     */
    @OnClick({R.id.send_copy, R.id.send_phone, R.id.send_qs_phone_layout, R.id.hongbao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hongbao:
                showRedPackage();
                break;
            case R.id.send_copy: //复制订单号
                if (!TextUtils.isEmpty(mDataBean.getOrder_no())) {
                    // Copies order_no, the number shown on screen, not out_trade_no.
                    copy(mDataBean.getOrder_no());
                }
                break;
            case R.id.send_phone:
                if (!mDataBean.getMerchant_phone().equals("")) {
                    call(mDataBean.getMerchant_phone());
                }
                break;
            case R.id.send_qs_phone_layout:
                if (!mRiderPhone.equals("")) {
                    call(mRiderPhone);
                }
                break;
        }
    }

    //弹起电话
    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //拷贝内容
    private void copy(String s) {
        // Puts the text on the clipboard as plain text and confirms with a toast.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", s);
        cm.setPrimaryClip(mClipData);
        Toast.makeText(mActivity, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops polling and the countdown so no detail request follows the closed screen, and
     * unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        /**
         * 退出时发送一个刷新信息，带上订单状态，用于刷新订单列表
         */
        EventBus.getDefault().post(new EventBusModel("activityfinish", mStatus));
        // Removing the pending poll keeps the runnable from requesting details after the screen is
        // gone.
        mHandler.removeCallbacks(heartBeatRunnable);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        try {
            if (timer != null) {
                // Cancelling stops the ticks, so no detail request follows the closed screen.
                timer.cancel();
            }
        } catch (Exception e) {
            Log.i("tags", e.getMessage());
        }

    }

    /**
     * The argument is seconds, multiplied by 1000 for the duration with a tick every second; 900
     * gives a 900000 ms countdown shown from about 15:00 downward.
     */
    private void TimeStart(int minute) {
        // Each refresh calls this again; the running timer is cancelled and a new one counts
        // down the seconds just read.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(minute * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {//周期回调
                // Reads the status of the latest response on every tick, so the text follows
                // refreshes; for any other status the text is left untouched.
                if (mDataBean.getOrder_status().equals("0")) {
                    mSendCancelTime.setText("请在" + formatTime(millisUntilFinished) + "分钟内完成支付，超时将自动取消");
                } else if (mDataBean.getOrder_status().equals("1")) {
                    mSendCancelTime.setText(formatTime(millisUntilFinished) + "分钟商家未接单，将自动取消");
                }

            }

            @Override
            public void onFinish() {//完成回调
                // At the deadline the row is hidden and the details re-requested, so the screen
                // shows whatever status the server reports then.
                Log.v("tags", "倒计时完毕了");
                mSendCancleTimeLayout1.setVisibility(View.GONE);
                mSendCancelTime.setText("00:00");
                getFoodDetailData();
            }
        };
        timer.start();
    }

    /**
     * Splits milliseconds into whole minutes and remaining seconds, zero-padded to two digits
     * each; 125000 ms gives "02:05", and minutes are not capped, so 6000000 ms gives "100:00".
     */
    public String formatTime(long ms) {

        int second = 0;
        int min = 0;
        second = (int) ((ms / 1000) % 60);
        min = (int) (ms / 1000 / 60);
        String strMin;
        String strSec;
        if (min < 10) {
            strMin = "0" + min+"";
        } else {
            strMin = min + "";
        }
        if (second < 10) {
            strSec = "0" + second+"";
        } else {
            strSec = second + "";
        }
        return strMin+":"+strSec;

    }

    /**
     * Set just before each cancel, reorder or urge request and read and reset in successtofood;
     * only one pending action is tracked, so a second action before the reply replaces the first.
     */
    private int mType = 0;//无0, 再来一单1, 取消2, 催单3

    @Override
    public void noData(BaseVO t) {

    }

    @Override
    public void hasData(BaseVO t) {

    }

    //订单取消
    private void setCancelData() {
        // Nothing is sent unless the dialog is confirmed; the model carries the ids, but the
        // request uses only the order id.
        new CancelOrderDialog(mActivity, "取消订单", "确定取消订单？", "", "") {

            @Override
            public void doConfirmUp() {
                //取消订单
                FoodMyOrderListVo.DataBean.ListBean model = new FoodMyOrderListVo.DataBean.ListBean();
                model.setOrder_id(mDataBean.getOrder_id());
                model.setOut_trade_no(mDataBean.getOut_trade_no());

                model.setMerchant_id(mDataBean.getMerchant_id());
                model.setMerchant_name(mDataBean.getMerchant_name());
                getCancelOrder(model);
            }
        }.show();
    }

    /**
     * Sends the cancel request with the uid from the stored user info; successtofood refreshes the
     * details when it succeeds.
     */
    private void getCancelOrder(FoodMyOrderListVo.DataBean.ListBean model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("order_id", "" + model.getOrder_id());
        FoodHttpDataUtils.shopcollectionpost(mActivity, "index.php/api/tuser/cancelOrder", map, FoodMyOrderDetailActivity.this);
    }

    /**
     * Sends the reorder request; on success successtofood opens the order screen for ShopId.
     */
    private void getOneMoreOrder(FoodMyOrderListVo.DataBean.ListBean model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("order_id", "" + model.getOrder_id());
        FoodHttpDataUtils.shopcollectionpost(mActivity, "index.php/api/tuser/onemoreorder", map, FoodMyOrderDetailActivity.this);
    }

    /**
     * 再来一单时跳转的店铺id
     */
    private String ShopId = "";
    /**
     * Public and static, so it is shared by every instance: set to 1 when a reorder starts and
     * back to 0 after the order screen is launched.
     */
    public static int mOrder = 0;//再来一单

    /**
     * Sends the urge request with the same uid and order id parameters as cancel and reorder.
     */
    private void getUrgeOrder(FoodMyOrderListVo.DataBean.ListBean model) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("order_id", "" + model.getOrder_id());
        FoodHttpDataUtils.shopcollectionpost(mActivity, "index.php/api/tuser/urgeOrder", map, FoodMyOrderDetailActivity.this);
    }

    /**
     * Acts only on codes "200" and "201"; any other reply leaves mType unchanged.
     */
    @Override
    public void successtofood(BaseVO t) {
        if (t.getCode().equals("200") || t.getCode().equals("201")) {
            if (mType == 1) {//再来一单, 再跳转到店铺
                mType = 0;
                // Opens the order screen for the stored shop with an empty "cartlist" extra.
                Intent intent04 = new Intent(mActivity, FoodOrderActivity.class);
                intent04.putExtra("shopid", ShopId);
                intent04.putExtra("cartlist", "");
                startActivity(intent04);
                mOrder = 0;

            } else if (mType == 2) {//取消
                // After a cancel, the server's message is shown and the details re-requested,
                // which refreshes the status and the buttons.
                mActivity.showCustomToast(t.getDesc());
                mType = 0;
                getFoodDetailData();
            } else if (mType == 3) {//催单
                // An urge only shows the server's message; the details are not reloaded.
                mActivity.showCustomToast(t.getDesc());
                mType = 0;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread; "orderdetail_refresh" always reloads, "OrderDetialRefresh" reloads
     * only when its String payload equals this screen's order id, and "orderdetailfinish" closes
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel event) {
        switch (event.getCode()) {
            case "orderdetail_refresh"://刷新订单详情
                getFoodDetailData();
                break;
            case "OrderDetialRefresh"://刷新指定订单的详情
                String orderId = (String) event.getObject();
                if (orderId.equals(mOrderId)) {
                    getFoodDetailData();
                }
                break;
            case "orderdetailfinish":
                finish();
                break;
        }
    }

    @Override
    public void noNet() {

    }

    /**
     * Set in getRedPackage and never cleared, so each screen instance asks for the red package at
     * most once.
     */
    private boolean mHasRequest = false;

    /**
     * Returns early until both the offer and the trade number are known; the shared link is the
     * offer URL followed by the lowercase MD5 hex of out_trade_no.
     */
    void setShareView() {
        if (mShareModel == null || TextUtils.isEmpty(mOrderNo)) {
            return;
        }

        ShareUtil.share(mActivity, mShareModel.getPic(), mShareModel.getTitle(), mShareModel.getNote(), mShareModel.getUrl() + Md5Util.MD5(mOrderNo).toLowerCase());
    }

    /**
     * Passes the permission result on to the dispatcher so the check started from the red-package
     * dialog can finish and reach setShareView.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FoodMyOrderDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
