/*
 * Shows one food-delivery order: it fetches the order by id, then fills price rows, status text,
 * action buttons, countdowns and a Google Map with markers for the rider, merchant and delivery
 * address. Views are bound and the map is requested in baseSetContentView. onResume, onMapReady,
 * the timers and EventBus events all call getFoodDetailData, whose response reaches success and
 * then setDetailMessage, which redraws the whole screen from mDataBean. Action buttons post
 * cancel, re-order or urge requests after setting mType, and successtofood uses mType to decide
 * how to handle the reply. While the status is "0" to "3", a 30-second timer keeps refetching the
 * order.
 */
package com.bs.feifubao.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.googledirection.DirectionCallback;
import com.akexorcist.googledirection.GoogleDirection;
import com.akexorcist.googledirection.model.Direction;
import com.akexorcist.googledirection.model.Leg;
import com.akexorcist.googledirection.model.Route;
import com.akexorcist.googledirection.util.DirectionConverter;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.FoodMyOrderListVo;
import com.bs.feifubao.mode.FoodOrderDetailVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.view.CancelORderDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.squareup.picasso.Picasso;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.yinglan.scrolllayout.ScrollLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback for three things: the detail fetch (PostCallback.success), the order-action
 * posts (successtofood) and the asynchronous map (onMapReady).
 */
public class FoodMyOrderDetailActivity extends BaseActivity implements PostCallback, OnMapReadyCallback, PostFoodCallback {


    @BindView(R.id.send_order_recyclerview)
    RecyclerView sendOrderRecyclerview;
    @BindView(R.id.send_order_all_price)
    TextView sendOrderAllPrice;
    @BindView(R.id.send_order_yh_price)
    TextView sendOrderYhPrice;
    @BindView(R.id.order_yh_layout)
    RelativeLayout order_yh_layout;
    @BindView(R.id.send_paytype)
    TextView sendPaytype;
    @BindView(R.id.send_ordernunmber)
    TextView sendOrdernunmber;
    @BindView(R.id.send_downtime)
    TextView sendDowntime;
    @BindView(R.id.send_time)
    TextView sendTime;
    @BindView(R.id.send_tips)
    TextView sendTips;
    @BindView(R.id.send_shop_name)
    TextView sendShopName;
    @BindView(R.id.send_manjian_price)
    TextView sendManjianPrice;
    @BindView(R.id.send_time01)
    TextView sendTime01;
    @BindView(R.id.send_address)
    TextView sendAddress;
    @BindView(R.id.orderlist_layout01)
    RelativeLayout orderlistLayout01;
    @BindView(R.id.btn_layout)
    LinearLayout mBtnLayout;

    /**
     * Map fragment found in the inflated layout. Its getMapAsync hands the GoogleMap to onMapReady
     * later.
     */
    SupportMapFragment mMapFragment;
    /**
     * Marker most recently added by getAddress. The Runnable posted at the end of getAddress reads
     * this field when it runs, not when it is posted.
     */
    Marker mCurrLocation;
    @BindView(R.id.send_shop_baozhuang_price)
    TextView sendShopBaozhuangPrice;
    @BindView(R.id.baozhuang_layout1)
    RelativeLayout baozhuangLayout1;
    @BindView(R.id.send_shop_peisong_price)
    TextView sendShopPeisongPrice;
    @BindView(R.id.send_shop_peisong_promote_price)
    TextView sendShopPeisongPromotePrice;
    @BindView(R.id.peisong_layout1)
    RelativeLayout peisongLayout1;
    @BindView(R.id.send_new_price)
    TextView sendNewPrice;
    @BindView(R.id.send_quan_price)
    TextView sendQuanPrice;
    @BindView(R.id.send_sj_quan_price)
    TextView sendSjQuanPrice;
    @BindView(R.id.send_copy)
    TextView sendCopy;
    @BindView(R.id.send_phone)
    ImageView sendPhone;
    @BindView(R.id.send_qs_phone01)
    ImageView sendQsPhone01;
    @BindView(R.id.send_qs_phone_layout)
    RelativeLayout send_qs_phone_layout;
    @BindView(R.id.send_type)
    TextView sendType;

    @BindView(R.id.send_cancel_time)
    TextView mSendCancelTime;
    @BindView(R.id.send_canceltime_layout)
    LinearLayout mSendCancleTimeLayout1;
    @BindView(R.id.new_layout)
    RelativeLayout newLayout;
    @BindView(R.id.quan_layout1)
    RelativeLayout quanLayout1;
    @BindView(R.id.sj_quan_layout1)
    RelativeLayout sjQuanLayout1;
    @BindView(R.id.manjian_layout)
    RelativeLayout manjianLayout;
    @BindView(R.id.allprice_layout)
    RelativeLayout allpriceLayout;
    @BindView(R.id.order_tv)
    TextView orderTv;
    @BindView(R.id.qs_tv1)
    TextView qsTv1;
    @BindView(R.id.peisong_layout)
    RelativeLayout peisongLayout;
    @BindView(R.id.qs_tv)
    TextView qsTv;
    @BindView(R.id.gongji_tv)
    TextView gongjiTv;


    /**
     * Rebuilt on every successful detail response by FoodShopListAdapter.
     */
    BaseQuickAdapter<FoodOrderDetailVo.DataBean.GoodsListBean, BaseViewHolder> mFoodAdapter;
    /**
     * Starts as an empty bean, so onMapReady can tell whether a detail response has arrived yet by
     * checking for a non-null order status.
     */
    FoodOrderDetailVo.DataBean mDataBean = new FoodOrderDetailVo.DataBean();
    List<FoodOrderDetailVo.DataBean.GoodsListBean> mGoodList = new ArrayList<>();
    /**
     * Order id taken from the "order_id" intent extra and sent with every request in this screen.
     */
    private String mOrderId = "";
    private Dialog mProgressDialog;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout mScrollLayout;
    private Polyline polyline;//画的路线图
    /**
     * Coordinates are kept as strings because the server sends them that way. An empty string
     * means the point is unknown, and getAddress and getDirection skip or guard that point.
     */
    private String mSJLat = "0", mSJLon = "0", mQSLat = "0", mQSLon = "0", mSelfLat = "0", mSelfLon = "0";
    /**
     * Countdown length in seconds, parsed from the server's pay or receive seconds for status "0"
     * or "1".
     */
    private int mTimes = 0;
    /**
     * Last "mm:ss" text produced by the status countdown's onTick.
     */
    private String mTime01 = "";
    /**
     * Status countdown started by TimeStart. Only one runs at a time because TimeStart cancels the
     * previous one.
     */
    CountDownTimer timer;
    /**
     * 30-second refresh timer started by RefultTimeStart. Its onFinish refetches the order.
     */
    CountDownTimer timer01;
    LatLng latLng;
    /**
     * origin is the rider position and destination is the delivery address. Together they define
     * the route that getDirection requests.
     */
    LatLng origin;
    LatLng destination;
    /**
     * Rider phone from the last response, dialed by the rider-phone click.
     */
    String mRiderPhone = "";
    GoogleMap mGoogleMap;
    /**
     * Status from the intent extras, or "0" when absent. It is echoed in the "activityfinish"
     * event posted from onDestroy.
     */
    private String mStatus = "0";
    /**
     * Marks which order action is waiting for a reply: 1 re-order, 2 cancel, 3 urge, 0 none.
     * successtofood reads it and resets it.
     */
    private int mType = 0;

    @Override
    public void baseSetContentView() {
        // ButterKnife must bind after the layout is inflated. The map fragment lookup below also
        // depends on that inflated layout.
        contentInflateView(R.layout.food_myorder_detail_layout);
        ButterKnife.bind(this);
        mMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mMapFragment.getMapAsync(this);
    }

    @Override
    public void initView() {
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBaseBackTv.setText("");
        mBaseTitleTv.setText("我的订单");

    }

    @Override
    public void bindViewsListener() {
        // With no extras, mOrderId stays "" and mStatus stays "0". A missing "status" extra keeps
        // the default instead of storing null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mOrderId = bundle.getString("order_id");
            if (bundle.getString("status") != null) {
                mStatus = bundle.getString("status");
            }
        }

    }

    @Override
    public void getData() {

        // The order itself is fetched in onResume rather than here, so it is reloaded each time
        // the screen returns to the front.
        showView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again after returning from payment, comment or dialer screens, so
        // the detail always reflects the server.
        getFoodDetailData();
    }

    private void getFoodDetailData() {
        // Sends an empty uid when no user info is stored. The POST's response comes back to
        // success as a FoodOrderDetailVo.
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("order_id", mOrderId + "");
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/orderdetail", map, FoodOrderDetailVo.class, this);

    }

    /**
     * Builds a new adapter over the given list. Each row shows the goods name with the SKU in
     * parentheses when present, "x" plus the quantity, and the price with a "P" suffix.
     */
    private void FoodShopListAdapter(List<FoodOrderDetailVo.DataBean.GoodsListBean> mGoodList) {
        mFoodAdapter = new BaseQuickAdapter<FoodOrderDetailVo.DataBean.GoodsListBean, BaseViewHolder>(R.layout.foodorder_foodlist_item, mGoodList) {
            @Override
            protected void convert(BaseViewHolder holder, FoodOrderDetailVo.DataBean.GoodsListBean mGood) {
                if (!TextUtils.isEmpty(mGood.getSku_name())) {
                    holder.setText(R.id.food_name, mGood.getGoods_name() + "(" + mGood.getSku_name() + ")");
                } else {
                    holder.setText(R.id.food_name, mGood.getGoods_name());
                }
                holder.setText(R.id.food_num, "x" + mGood.getNum());
                if (!TextUtils.isEmpty(mGood.getSku_name())) {
                    holder.setText(R.id.food_guige, "规格" + mGood.getSku_name());
                }
                holder.setText(R.id.food_newprice, mGood.getPrice() + "P");
                TextView mFoodOldprice = (TextView) holder.getView(R.id.food_oldprice);
                // Both prices must parse as floats. For example, price "80" with original "100"
                // shows "80P" and a struck-through "100P". Equal prices hide the old price.
                if (Float.parseFloat(mGood.getPrice()) < Float.parseFloat(mGood.getOriginal_price())) {
                    mFoodOldprice.setVisibility(View.VISIBLE);
                } else {
                    mFoodOldprice.setVisibility(View.GONE);
                }
                mFoodOldprice.setText(mGood.getOriginal_price() + "P");
                // Sets the paint flags to strike-through only, replacing any flags already on that
                // paint.
                mFoodOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                // A null or empty picture URL loads the local placeholder drawable instead.
                if (mGood.getPicture() != null && !mGood.getPicture().equals("")) {

                    Picasso.with(mActivity).load(mGood.getPicture()).into(((ImageView) holder.getView(R.id.food_img)));
                } else {
                    Picasso.with(mActivity).load(R.drawable.noinfo_big).into(((ImageView) holder.getView(R.id.food_img)));
                }
            }
        };

        sendOrderRecyclerview.setAdapter(mFoodAdapter);
        LinearLayoutManager mRecycleLayoutManager = new LinearLayoutManager(this);
        sendOrderRecyclerview.setLayoutManager(mRecycleLayoutManager);
    }

    @Override
    public void success(BaseVO o) {
        // The scrollable panel becomes visible on any response, even one whose code is not
        // accepted.
        mScrollLayout.setVisibility(View.VISIBLE);
        if (o instanceof FoodOrderDetailVo) {
            FoodOrderDetailVo mVO = (FoodOrderDetailVo) o;
            // Only codes "200" and "201" count as success. Any other code leaves the screen as it
            // was.
            if (mVO.getCode().equals("200") || mVO.getCode().equals("201")) {
                if (mVO.getData() != null && !mVO.getData().equals("")) {
                    mDataBean = mVO.getData();
                    mGoodList = mDataBean.getGoods_list();

                    // Views are filled before the list is rebuilt. Both read the newly stored
                    // mDataBean and mGoodList.
                    setDetailMessage(mDataBean);
                    FoodShopListAdapter(mGoodList);
                    mFoodAdapter.notifyDataSetChanged();
                }

            }
        }

    }


    /**
     * Runs on every refresh, so it first clears the map. Otherwise markers and route lines from
     * earlier refreshes would pile up.
     */
    private void setDetailMessage(FoodOrderDetailVo.DataBean mDataBean) {
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
        // Copied into fields because getAddress and getDirection read the coordinates from the
        // fields, not from the bean.
        mSJLat = mDataBean.getMerchant_lat();
        mSJLon = mDataBean.getMerchant_lon();
        mQSLat = mDataBean.getRider_lat();
        mQSLon = mDataBean.getRider_lon();
        mSelfLat = mDataBean.getLat();
        mSelfLon = mDataBean.getLon();
        // Statuses "4" and "5" show the status text where the other statuses show the expected
        // delivery time.
        if (mDataBean.getOrder_status().equals("5") || mDataBean.getOrder_status().equals("4")) {
            sendTime.setText(mDataBean.getStatus_text());
        } else {
            sendTime.setText(mDataBean.getExpect_shipping_time() + "");
        }
        if (mDataBean.getOrder_status().equals("3")) {
            sendTips.setVisibility(View.VISIBLE);
        } else {
            sendTips.setVisibility(View.GONE);
        }
        // The delivery section and the rider-to-address route are skipped for statuses "0", "1"
        // and "5". Every other status shows the section and requests a route.
        if (mDataBean.getOrder_status().equals("0") || mDataBean.getOrder_status().equals("1") || mDataBean.getOrder_status().equals("5")) {
            peisongLayout.setVisibility(View.GONE);
        } else {
            peisongLayout.setVisibility(View.VISIBLE);
            getDirection();
        }

        sendTips.setText(mDataBean.getStatus_text());
        sendShopName.setText(mDataBean.getMerchant_name());
        sendShopBaozhuangPrice.setText(mDataBean.getPackage_money());
        // A row is hidden only when its value is exactly "0", so a value like "0.00" still shows.
        if (mDataBean.getPackage_money().equals("0")) {
            baozhuangLayout1.setVisibility(View.GONE);
        } else {
            baozhuangLayout1.setVisibility(View.VISIBLE);
        }

        sendShopPeisongPrice.setText(mDataBean.getShipping_money_original() + "P");
        // ORs in strike-through so the paint keeps its existing flags, unlike the goods rows,
        // which overwrite them.
        sendShopPeisongPrice.getPaint().setFlags(sendShopPeisongPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A non-empty discounted fee is shown beside the struck-through original fee.
        if (mDataBean.getShipping_money_fee() != null && !mDataBean.getShipping_money_fee().equals("")) {
            sendShopPeisongPromotePrice.setText(mDataBean.getShipping_money_fee() + "P");
        } else {
            if (mDataBean.getShipping_money_fee().equals(mDataBean.getShipping_money_fee())) {
                sendShopPeisongPrice.setVisibility(View.GONE);
                sendShopPeisongPromotePrice.setText(mDataBean.getShipping_money_fee() + "P");
            }
        }
        // Unlike the other rows, the shipping row treats both "0" and "0.00" as zero.
        if (mDataBean.getShipping_money_fee().equals("0") || mDataBean.getShipping_money_fee().equals("0.00")) {
            peisongLayout1.setVisibility(View.GONE);
        } else {
            peisongLayout1.setVisibility(View.VISIBLE);

        }


        // Each discount row below follows the same pattern: set the text, then hide the row when
        // the value is the string "0".
        sendManjianPrice.setText(mDataBean.getManjian_money());
        if (mDataBean.getManjian_money().equals("0")) {
            manjianLayout.setVisibility(View.GONE);
        } else {
            manjianLayout.setVisibility(View.VISIBLE);
        }
        sendNewPrice.setText(mDataBean.getNew_customer_money());
        if (mDataBean.getNew_customer_money().equals("0")) {
            newLayout.setVisibility(View.GONE);
        } else {
            newLayout.setVisibility(View.VISIBLE);
        }
        sendQuanPrice.setText(mDataBean.getPlatform_coupon_money());
        if (mDataBean.getPlatform_coupon_money().equals("0")) {
            quanLayout1.setVisibility(View.GONE);
        } else {
            quanLayout1.setVisibility(View.VISIBLE);
            // Non-zero coupon amounts also get the cart highlight color.
            sendQuanPrice.setTextColor(getResources().getColor(R.color.shopping_cart_bg));
        }
        sendSjQuanPrice.setText(mDataBean.getCoupon_money());
        if (mDataBean.getCoupon_money().equals("0")) {
            sjQuanLayout1.setVisibility(View.GONE);
        } else {
            sjQuanLayout1.setVisibility(View.VISIBLE);
            sendSjQuanPrice.setTextColor(getResources().getColor(R.color.shopping_cart_bg));
        }
        // The promotion amount may arrive with a "P" suffix, so "0", "0P" and "0.00P" all hide the
        // row.
        if (mDataBean.getPromotion_money().equals("0") || mDataBean.getPromotion_money().equals("0P") || mDataBean.getPromotion_money().equals("0.00P")) {
            order_yh_layout.setVisibility(View.GONE);
        } else {
            sendOrderYhPrice.setText(mDataBean.getPromotion_money());
            order_yh_layout.setVisibility(View.VISIBLE);
        }
        sendOrderAllPrice.setText(mDataBean.getTotal_money());


        sendOrdernunmber.setText(mDataBean.getOrder_no());
        sendPaytype.setText(mDataBean.getPay_name());
        sendDowntime.setText(mDataBean.getOrder_time());
        sendTime01.setText(mDataBean.getExpect_shipping_time());

        sendAddress.setText(mDataBean.getAddress_info());
        // Stored separately so the rider call button can use it without reading the bean.
        mRiderPhone = mDataBean.getRider_tel();
        // Status "0" counts down order_pay_seconds and status "1" counts down
        // order_receive_seconds. Both must be integer strings. The status "1" branch does not
        // change the cancel-time layout's visibility.
        if (mDataBean.getOrder_status().equals("0")) {

            mSendCancleTimeLayout1.setVisibility(View.VISIBLE);
            mTimes = Integer.parseInt(mDataBean.getOrder_pay_seconds());
            TimeStart(mTimes);

        } else if (mDataBean.getOrder_status().equals("1")) {
            mTimes = Integer.parseInt(mDataBean.getOrder_receive_seconds());
            TimeStart(mTimes);
        } else {
            mSendCancleTimeLayout1.setVisibility(View.GONE);

        }
        // Buttons are rebuilt only when the server sends operations. An empty list leaves whatever
        // buttons were already in the layout.
        if (mDataBean.getOperations().size() > 0) {
            mBtnLayout.removeAllViews();
            for (int i = 0; i < mDataBean.getOperations().size(); i++) {
                addTextView(mBtnLayout, mDataBean.getOperations().get(i), mDataBean.getOrder_id());
            }
        }
        // Marker type codes passed to getAddress: "2" rider, "3" merchant, "5" delivery address.
        // Statuses "2" and "3" show all three, status "5" shows only the merchant, and the rest
        // show address and merchant. A point is skipped when either of its coordinates is empty.
        if (mDataBean.getOrder_status().equals("2") || mDataBean.getOrder_status().equals("3")) {
            if (!mQSLat.equals("") && !mQSLon.equals("")) {
                getAddress(mActivity, Double.parseDouble(mQSLat), Double.parseDouble(mQSLon), "2", mTime01);
            }
            if (!mSJLat.equals("") && !mSJLon.equals("")) {
                getAddress(mActivity, Double.parseDouble(mSJLat), Double.parseDouble(mSJLon), "3", mTime01);
            }
            if (!mSelfLat.equals("") && !mSelfLon.equals("")) {
                getAddress(mActivity, Double.parseDouble(mSelfLat), Double.parseDouble(mSelfLon), "5", mTime01);
            }
        } else {
            if (mDataBean.getOrder_status().equals("5")) {
                if (!mSJLat.equals("") && !mSJLon.equals("")) {
                    getAddress(mActivity, Double.parseDouble(mSJLat), Double.parseDouble(mSJLon), "3", mTime01);
                }
            } else {
                if (!mSelfLat.equals("") && !mSelfLon.equals("")) {
                    getAddress(mActivity, Double.parseDouble(mSelfLat), Double.parseDouble(mSelfLon), "5", mTime01);

                }
                if (!mSJLat.equals("") && !mSJLon.equals("")) {
                    getAddress(mActivity, Double.parseDouble(mSJLat), Double.parseDouble(mSJLon), "3", mTime01);
                }
            }
        }


        // Each refresh comes back here and restarts the 30-second timer. The screen therefore
        // polls every 30 seconds for as long as the status stays between "0" and "3".
        if (mDataBean.getOrder_status().equals("0") || mDataBean.getOrder_status().equals("1") || mDataBean.getOrder_status().equals("2") || mDataBean.getOrder_status().equals("3")) {
            RefultTimeStart(30);
        }


    }

    /**
     * Creates one rounded action button from a server operation. Text and background colors are
     * server strings given to Color.parseColor, which throws on formats it does not recognize.
     * Corners are 5dp, the right margin is 10dp, and padding is 8dp by 5dp.
     */
    private void addTextView(LinearLayout mBtnLayout, FoodOrderDetailVo.DataBean.OperationsBean operationsBean, String mOrderId) {
        TextView textView = new TextView(this);
        textView.setText(operationsBean.getName());
        textView.setTextColor(Color.parseColor(operationsBean.getTxcolor()));
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setColor(Color.parseColor(operationsBean.getBgcolor()));
        myGrad.setCornerRadius(CommentUtils.dpToPx(5));
        textView.setBackground(myGrad);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, (int) CommentUtils.dpToPx(10), 0);
        textView.setLayoutParams(layoutParams);
        textView.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5), (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5));
        mBtnLayout.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ButtonUtils.isFastDoubleClick drops rapid repeat taps so an action request is
                // not sent twice.
                if (!ButtonUtils.isFastDoubleClick()) {
                    sendOperations(operationsBean, mOrderId);
                }

            }
        });
    }

    /**
     * Chooses the action by the button's label text, so a label from the server that matches none
     * of these strings does nothing. mType is set before each request so successtofood can tell
     * which reply arrives.
     */
    private void sendOperations(FoodOrderDetailVo.DataBean.OperationsBean operationsBean, String mergerId) {
        // The "立即支付" label opens PhoneChargePayActivity with an OrderCrateVO holding the trade
        // number, order id and mType "1", then closes this screen.
        if (operationsBean.getName().equals("立即支付")) {
            OrderCrateVO orderCrateVO = new OrderCrateVO();
            OrderCrateVO.DataBean dataBean = new OrderCrateVO.DataBean();
            dataBean.setOut_trade_no(mDataBean.getOut_trade_no() + "");
            dataBean.setOrder_id(mDataBean.getOrder_id() + "");
            dataBean.setmType("1");
            orderCrateVO.setData(dataBean);
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", orderCrateVO);
            Intent intent = new Intent(mActivity, PhoneChargePayActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else if (operationsBean.getName().equals("取消订单")) {
            // mType is set here, but the cancel request is only sent once the dialog is confirmed.
            mType = 2;
            //取消订单
            setCancelData();

        } else if (operationsBean.getName().equals("再来一单")) {
            FoodMyOrderListVo.DataBean.ListBean mBean = new FoodMyOrderListVo.DataBean.ListBean();
            mBean.setOrder_id(mDataBean.getOrder_id());
            mBean.setOut_trade_no(mDataBean.getOut_trade_no());
            mBean.setMerchant_id(mDataBean.getMerchant_id());
            mBean.setMerchant_name(mDataBean.getMerchant_name());
            // The merchant id is kept in ShopId so successtofood can open that shop after the
            // re-order reply. The static mOrder stays 1 until then.
            ShopId = mDataBean.getMerchant_id();
            mOrder = 1;
            mType = 1;
            getOneMoreOrder(mBean);
        } else if (operationsBean.getName().equals("催单")) {
            mType = 3;
            FoodMyOrderListVo.DataBean.ListBean mBean = new FoodMyOrderListVo.DataBean.ListBean();
            mBean.setOrder_id(mDataBean.getOrder_id());
            mBean.setOut_trade_no(mDataBean.getOut_trade_no());
            mBean.setMerchant_id(mDataBean.getMerchant_id());
            mBean.setMerchant_name(mDataBean.getMerchant_name());
            //催单
            getUrgeOrder(mBean);
        } else if (operationsBean.getName().equals("立即评价")) {
            // Starts the comment screen with request code 0. When it returns, onResume refetches
            // the order.
            Intent mIntent = new Intent(mActivity, FoodWritingCommentActivity.class);
            mIntent.putExtra("orderid", mDataBean.getOrder_id());
            mIntent.putExtra("name", mDataBean.getMerchant_name());
            startActivityForResult(mIntent, 0);
        }
    }

    /**
     * Shows a confirmation dialog. Only doConfirmUp builds the request bean and calls
     * getCancelOrder.
     */
    private void setCancelData() {
        //取消订单
        CancelORderDialog cancelORderDialog = new CancelORderDialog(mActivity, "取消订单", "确定取消订单？") {
            @Override
            public void doConfirmUp() {
                FoodMyOrderListVo.DataBean.ListBean mBean = new FoodMyOrderListVo.DataBean.ListBean();
                mBean.setOrder_id(mDataBean.getOrder_id());
                mBean.setOut_trade_no(mDataBean.getOut_trade_no());
                mBean.setMerchant_id(mDataBean.getMerchant_id());
                mBean.setMerchant_name(mDataBean.getMerchant_name());
                getCancelOrder(mBean);
            }
        };
        cancelORderDialog.show();
    }


    /**
     * Copies the order number, or dials the merchant or the rider. Each action is skipped when its
     * value is empty.
     */
    @OnClick({R.id.send_copy, R.id.send_phone, R.id.send_qs_phone_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_copy:
                if (!TextUtils.isEmpty(mDataBean.getOrder_no())) {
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

    private void call(String phoneNum) {

        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void copy(String content) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("Label", content));
        Toast.makeText(mActivity, "复制成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The event is posted before unregistering, so this instance is still subscribed when it
        // is sent. It has no case for "activityfinish".
        EventBus.getDefault().post(new EventBusModel("activityfinish", mStatus));
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Both timers are cancelled so neither onFinish refetches the order after the screen is
        // gone.
        try {
            //销毁的时候记得要cancel掉定时器
            if (timer != null) {
                timer.cancel();
            }
            if (timer01 != null) {
                timer01.cancel();
            }
        } catch (Exception e) {
            Log.i("tags", e.getMessage());
        }

    }

    /**
     * Takes seconds. For example, 900 gives a 900000 ms countdown that ticks once per second.
     */
    private void TimeStart(int mTimes) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(mTimes * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The message and mTime01 follow the current status in mDataBean, which a refresh
                // may have replaced during the countdown.
                if (mDataBean.getOrder_status().equals("0")) {
                    mTime01 = formatTime(millisUntilFinished);
                    mSendCancelTime.setText("请在" + formatTime(millisUntilFinished) + "分钟内完成支付，超时将自动取消");
                } else if (mDataBean.getOrder_status().equals("1")) {
                    mSendCancelTime.setText(formatTime(millisUntilFinished) + "分钟商家未接单，将自动取消");
                    mTime01 = formatTime(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                Log.v("tags", "倒计时完毕了");
                mSendCancleTimeLayout1.setVisibility(View.GONE);
                mSendCancelTime.setText("00:00");
                // Refetches when time runs out so the screen picks up the status the server moved
                // the order to.
                getFoodDetailData();
            }
        };

//开始执行倒计时
        timer.start();
    }

    /**
     * Turns milliseconds into "mm:ss" with zero padding. Minutes are not capped at 59: 65000 gives
     * "01:05" and 3725000 gives "62:05".
     */
    public String formatTime(long time) {
        String min = "";
        int minute = (int) (time / 1000 / 60);
        int second = (int) ((time / 1000) % 60);
        if (minute < 10) {
            if (second < 10) {
                min = "0" + minute + ":" + "0" + second;
            } else {
                min = "0" + minute + ":" + second;
            }
        } else {
            if (second < 10) {
                min = minute + ":" + "0" + second;
            } else {
                min = minute + ":" + second;
            }
        }

        return min;
    }

    @Override
    public void hasData(BaseVO o) {

    }

    @Override
    public void noData(BaseVO o) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // A non-null status means the detail arrived before the map. The markers were skipped then
        // because getAddress returns while mGoogleMap is null, so this refetch draws them.
        if (mDataBean.getOrder_status() != null) {
            getFoodDetailData();
        }
        // setMyLocationEnabled throws SecurityException without location permission. That is
        // caught so the map still works.
        try {
            mGoogleMap.setMyLocationEnabled(false);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created when the activity is constructed, on the main thread. getAddress uses it to defer
     * opening info windows.
     */
    Handler handler = new Handler();

    //在地图上添加标记并调整地图视野
    public void getAddress(final Context context, final double latitude, final double longitude, final String type, final String mTime01) {
        // No marker is drawn until onMapReady has stored the map.
        if (mGoogleMap == null) {
            return;
        }
        latLng = new LatLng(latitude, longitude);
        //标记点的参数设置
        MarkerOptions options = new MarkerOptions()
                .position(latLng);
        // Maps must be initialized before BitmapDescriptorFactory builds the marker icons below.
        MapsInitializer.initialize(mActivity);

        // 获取位置坐标

        LatLng selfLatlng = "".equals(mSelfLat) || "".equals(mSelfLon) ? null : new LatLng(Double.parseDouble(mSelfLat), Double.parseDouble(mSelfLon));
        // Left null when either merchant coordinate is empty. The camera framing below then does
        // not run.
        LatLng sjLatLng = "".equals(mSJLat) || "".equals(mSJLon) ? null : new LatLng(Double.parseDouble(mSJLat), Double.parseDouble(mSJLon));

        // Once both are known, without rider coordinates the view frames the order address and
        // merchant; with them all three points are framed. Status 5 skips this and zooms on the
        // merchant instead.
        if (!mDataBean.getOrder_status().equals("5") && selfLatlng != null && sjLatLng != null) {
            // The framing runs on every getAddress call, so a refresh with three markers moves the
            // camera to the same bounds three times.
            if ("".equals(mQSLat) || "".equals(mQSLon)) {
                //调整地图视野
                drawDirectionLine(selfLatlng, sjLatLng);
            } else {
                LatLng qsLatLng = new LatLng(Double.parseDouble(mQSLat), Double.parseDouble(mQSLon));

                //调整地图视野
                drawDirectionLine(selfLatlng, sjLatLng, qsLatLng);
            }
        }
        // The icon and title depend on the marker type and the order status. Combinations not
        // listed here leave the marker without a title.
        if (type.equals("2")) {
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.qs_gif_img));

            if (mDataBean.getOrder_status().equals("2")) {//2 待配送
                options.title("待配送");
            } else if (mDataBean.getOrder_status().equals("3")) {
                options.title("骑手正在派送中");
            }
        } else if (type.equals("3")) {
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.home_2));
            if (mDataBean.getOrder_status().equals("1")) {
                options.title("等待商家接单");
            } else if (mDataBean.getOrder_status().equals("4")) {
            } else if (mDataBean.getOrder_status().equals("5")) {
                options.title(mDataBean.getStatus_text());
            }
        } else if (type.equals("5")) {
            options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.myself_address_img));
            if (mDataBean.getOrder_status().equals("0")) {
                options.title("等待支付");
            }
        }
        mCurrLocation = mGoogleMap.addMarker(options);
        // Status "5" only calls getAddress for the merchant, and only when both merchant
        // coordinates are non-empty, so sjLatLng is set here.
        if (mDataBean.getOrder_status().equals("5")) {
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sjLatLng, 16));
        }
        // Deferred to a later main-loop pass. Because the Runnable reads mCurrLocation then, every
        // posted Runnable opens the last marker added in that refresh.
        handler.post(new Runnable() {
            @Override
            public void run() {
                mCurrLocation.showInfoWindow();
            }
        });
    }

    /**
     * 将地图移动到线路的范围
     *
     * @param mRoute ：返回的线路数据
     */
    private void setCameraWithCoordinationBounds(Route mRoute) {

        //取线路范围西南角坐标
        LatLng southwest;
        //取线路范围东北角坐标
        LatLng northeast;

        // Uses the route's bounding box from the directions response, with 100 px padding, and
        // animates rather than jumping.
        southwest = mRoute.getBound().getSouthwestCoordination().getCoordination();
        northeast = mRoute.getBound().getNortheastCoordination().getCoordination();


        LatLngBounds bounds = new LatLngBounds(southwest, northeast);

        //地图移动到线路指定大小
        if (mGoogleMap != null) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
    }

    //用图片地址生成圆形标记图标
    public Bitmap setGeniusIcon(String url) {
        // Picasso loads the image into the inflated view and falls back to the address icon on
        // error. The view is then rendered with convertViewToBitmap.
        View view = View.inflate(this, R.layout.pokemon_genius_icon, null);
        CircleImageView headImg = (CircleImageView) view.findViewById(R.id.pokemon_image_icon);
        Picasso.with(mActivity).load(url).error(R.mipmap.myself_address_img).into(headImg);
        return convertViewToBitmap(view);
    }

    /**
     * 将布局转换成bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED specs let the view take its natural size, and layout fixes it to that size
        // before the drawing cache is built.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();

        return bitmap;
    }

    /**
     * 根据商家和用户获取的经纬度范围调整地图的中心点和显示级别
     *
     * @param latLng1
     * @param latLng2
     */
    private void drawDirectionLine(LatLng latLng1, LatLng latLng2) {
        // ① 创建地图绑定范围数据类
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // ② 声明位置控制类,并设置两个中心点放入
        builder.include(latLng1).include(latLng2);
        // Only moves the camera to fit both points with 100 px padding. No line is drawn here.
        if (mGoogleMap != null) {
            // ③ 地图移动,显示中点
            CameraUpdate baseCu = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
            mGoogleMap.moveCamera(baseCu);
        }
    }

    private void drawDirectionLine(LatLng latLng, LatLng latLng2, LatLng latLng3) {
        // ① 创建地图绑定范围数据类
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // ② 声明位置控制类,并设置三个点放入
        builder.include(latLng).include(latLng2).include(latLng3);
        // The three-point version of the same framing: address, merchant and rider all fit the
        // view.
        if (mGoogleMap != null) {
            // ③ 地图移动,显示中点
            CameraUpdate baseCu = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
            mGoogleMap.moveCamera(baseCu);
        }
    }

    /**
     * 骑手位置到我位置，的路线
     */
    private void getDirection() {


        // The catch handles coordinate strings that do not parse. The delivery coordinates are
        // parsed without an empty check, so empty ones end in that catch and no route is
        // requested.
        try {

            Log.v("wwl", mQSLat + "====================" + mQSLon);
            Log.v("wwl", mSelfLat + "====================" + mSelfLon);
            // A route is requested only when the rider position is known. It avoids ferries,
            // highways and tolls in driving mode.
            if (!mQSLon.equals("") && !mQSLat.equals("")) {
                origin = new LatLng(Double.parseDouble(mQSLat), Double.parseDouble(mQSLon));
                destination = new LatLng(Double.parseDouble(mSelfLat), Double.parseDouble(mSelfLon));
                //获取路线
                GoogleDirection.withServerKey("YOUR_GOOGLE_MAPS_API_KEY")
                        .from(origin)
                        .to(destination)
                        .avoid("ferries")
                        .avoid("highways")
                        .avoid("tolls")
                        .transportMode("driving")
                        .alternativeRoute(true)
                        .execute(new DirectionCallback() {
                            @Override
                            @SuppressLint("NewApi")
                            public void onDirectionSuccess(final Direction direction, String rawBody) {

                                // Each known failure status shows a toast. Any other non-OK status
                                // is silent.
                                String status = direction.getStatus();
                                Log.v("wwl", "isok=" + direction.isOK() + "--------" + rawBody);
                                if (direction.isOK()) {
                                    // Alternative routes are requested, but only the first route
                                    // and its first leg are drawn, as a 4-width line in
                                    // colorPrimary1.
                                    Route route = direction.getRouteList().get(0);
                                    Leg leg = route.getLegList().get(0);
                                    ArrayList<LatLng> directionPositionList = leg.getDirectionPoint();

                                    PolylineOptions polylineOptions = DirectionConverter.createPolyline(FoodMyOrderDetailActivity.this, directionPositionList, 4, mActivity.getColor(R.color.colorPrimary1));
                                    mGoogleMap.addPolyline(polylineOptions);
                                    // This runs after the synchronous marker framing in
                                    // setDetailMessage, so when a route arrives its bounds become
                                    // the final camera view.
                                    setCameraWithCoordinationBounds(direction.getRouteList().get(0));
                                } else if (status.equals("NOT_FOUND")) {
                                    Toast.makeText(FoodMyOrderDetailActivity.this, "找不到路线"
                                            , Toast.LENGTH_SHORT).show();
                                } else if (status.equals("ZERO_RESULTS")) {
                                    Toast.makeText(FoodMyOrderDetailActivity.this, "找不到路线"
                                            , Toast.LENGTH_SHORT).show();
                                } else if (status.equals("INVALID_REQUEST")) {
                                    Toast.makeText(FoodMyOrderDetailActivity.this, "请求无效"
                                            , Toast.LENGTH_SHORT).show();
                                } else if (status.equals("OVER_QUERY_LIMIT")) {
                                    Toast.makeText(FoodMyOrderDetailActivity.this, "请求次数过多"
                                            , Toast.LENGTH_SHORT).show();
                                } else if (status.equals("UNKNOWN_ERROR")) {
                                    Toast.makeText(FoodMyOrderDetailActivity.this, "再请求一次"
                                            , Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onDirectionFailure(Throwable t) {
                                // Network or parsing failures from the directions request show
                                // their message in a toast.
                                Toast.makeText(mActivity, t.getMessage() + "", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        } catch (NumberFormatException e) {
            Log.v("tas", e.getMessage());
        }

    }


    /**
     * The cancel, re-order and urge requests all send just uid and order_id. successtofood tells
     * them apart by mType.
     */
    private void getCancelOrder(FoodMyOrderListVo.DataBean.ListBean mData) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        params.put("order_id", mData.getOrder_id() + "");
        FoodHttpDataUtils.shopcollectionpost(mActivity, "index.php/api/tuser/cancelOrder", params, this);
    }

    private void getOneMoreOrder(FoodMyOrderListVo.DataBean.ListBean mData) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        params.put("order_id", mData.getOrder_id() + "");
        FoodHttpDataUtils.shopcollectionpost(mActivity, "index.php/api/tuser/onemoreorder", params, this);
    }

    private void getUrgeOrder(FoodMyOrderListVo.DataBean.ListBean mData) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        params.put("order_id", mData.getOrder_id() + "");
        FoodHttpDataUtils.shopcollectionpost(mActivity, "index.php/api/tuser/urgeOrder", params, this);
    }

    /**
     * Merchant id kept from a re-order tap for the FoodOrderActivity launch in successtofood.
     */
    private String ShopId = "";
    private String mTwobuy = "";

    @Override
    public void successtofood(BaseVO o) {
        // Non-success codes leave mType unchanged. On success, mType resets to 0 so a later reply
        // is not handled as the same action.
        if (o.getCode().equals("200") || o.getCode().equals("201")) {
            if (mType == 1) {
                mType = 0;
                // For a re-order, the shop is opened with an empty cart list. The static mOrder
                // then goes back to 0.
                Intent mIntent = new Intent(mActivity, FoodOrderActivity.class);
                mIntent.putExtra("shopid", ShopId);
                mIntent.putExtra("cartlist", "");
                startActivity(mIntent);
                mOrder = 0;
            } else if (mType == 2) {
                mActivity.showCustomToast(o.getDesc());
                mType = 0;
                // After a cancel, the detail is refetched to show the new status and buttons.
                getFoodDetailData();
            } else if (mType == 3) {
                mActivity.showCustomToast(o.getDesc());
                mType = 0;
            }
        }
    }


    /**
     * Static, so its value is shared by every instance and readable from other classes.
     * sendOperations sets it to 1 and successtofood sets it back to 0.
     */
    public static int mOrder = 0;

    /**
     * 回调函数
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only defers to the superclass. The refresh after the comment screen comes from onResume.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Runs on the main thread, so it can touch views and start requests directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel event) {
        switch (event.getCode()) {
            case "orderdetail_refresh":
                getFoodDetailData();
                break;
            // The payload must be a String order id. Only an event for this screen's order
            // triggers a refetch.
            case "OrderDetialRefresh":
                String msg = (String) event.getObject();
                if (msg.equals(mOrderId)) {
                    getFoodDetailData();
                }
                break;
            case "orderdetailfinish":
                finish();
                break;
        }
    }

    /**
     * The context must be an Activity for the screen-size lookup. The raw pixel counts passed as
     * measure specs have zero mode bits, so they act as UNSPECIFIED hints. The bitmap takes the
     * measured size, and the view is drawn onto it.
     */
    public static Bitmap createDrawableFromView(Context context, View
            view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);

        // 加载View布局
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // 开始布局
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels,
                displayMetrics.heightPixels);

        view.buildDrawingCache();
        // 获取Bitmap位图
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view
                .getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // 将View捕获Bitmap上
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);


        return bitmap;
    }

    /**
     * Takes seconds. For example, 30 gives a 30000 ms timer whose ticks do nothing and whose
     * finish refetches the order, which in turn restarts this timer while the status is "0" to
     * "3".
     */
    private void RefultTimeStart(int mTime01) {
        if (timer01 != null) {
            timer01.cancel();
        }
        timer01 = new CountDownTimer(mTime01 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Log.i("tags", "倒计时--完毕了");
                getFoodDetailData();
            }
        };
        timer01.start();


    }


}
