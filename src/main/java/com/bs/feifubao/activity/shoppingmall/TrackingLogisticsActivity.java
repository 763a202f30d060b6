/*
 * Shows the tracking screen for one takeout order. The order id from the launching intent is
 * posted to the order-detail endpoint, and the response fills the delivery time, the tip, the
 * action buttons, the step list and the map markers. The map and the detail can arrive in either
 * order, and setDetailMessage runs again when the later one arrives. Action buttons post cancel or
 * urge requests and then reload the detail, which reruns the same path. The activity is on the
 * EventBus from initView to onDestroy, so a "shoppingactivity" event closes it, and the back icon
 * posts that event itself.
 */
package com.bs.feifubao.activity.shoppingmall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.mode.FoodOrderDetailVo;
import com.bs.feifubao.model.StepModel;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.view.MQGlideImageLoader4;
import com.bs.feifubao.view.StepView;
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
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.squareup.picasso.Picasso;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.PostCallback;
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
 * 描述：物流跟踪首页
 */
public class TrackingLogisticsActivity extends BaseActivity implements OnMapReadyCallback,PostCallback,View.OnClickListener {
    /**
     * These fields are filled by the generated binder when ButterKnife.bind runs in
     * baseSetContentView, and they are null before that.
     */
    @BindView(R.id.map_layout)
    LinearLayout mapLayout;
    @BindView(R.id.send_time)
    TextView sendTime;
    @BindView(R.id.send_tips)
    TextView sendTips;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.stepview)
    StepView mStepView;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout mScrollDownLayout;
    SupportMapFragment mMapFragment;
    GoogleMap mGoogleMap;

    /**
     * Holds the "order_id" extra read in bindViewsListener; getFoodDetailData sends it, so it must
     * be set before the first request.
     */
    private String mOrderId = "";
    /**
     * Coordinates are kept as the strings the server sends: SJ is the merchant, QS the rider, and
     * Self the order's own lat/lon. An empty string means unknown and is checked before parsing;
     * "0" parses to 0.0.
     */
    private String mSJLat = "0";
    private String mSJLon = "0";
    private String mQSLat = "0";
    private String mQSLon = "0";
    private String mSelfLat = "0";
    private String mSelfLon = "0";
    /**
     * Holds the marker added most recently; the runnable posted in getAddress reads it only when
     * it runs, so it opens that marker's info window.
     */
    Marker mCurrLocation;
    /**
     * Set once a detail with code 200 or 201 and non-null data arrives; onMapReady uses it to
     * redraw an order that loaded before the map.
     */
    private boolean mDetailLoaded = false;

    /**
     * Created with the activity on the main thread, so its runnables run there after the current
     * UI work finishes.
     */
    Handler handler = new Handler();
    /**
     * Overwritten by each getAddress call with the position of the marker it is adding.
     */
    LatLng latLng;

    /**
     * Replaced by the server's bean in success; until then it is an empty bean, and onMapReady
     * reads it only after mDetailLoaded is set.
     */
    FoodOrderDetailVo.DataBean mDataBean = new FoodOrderDetailVo.DataBean();//订单信息


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.shoppingmain_tracking_layout);
        ButterKnife.bind(this);
        //Obtain the SupportMapFragment and get notified when the map is ready to be used.
        mMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady, so mGoogleMap stays null until then.
        // drawDirectionLine checks for null, getAddress returns early until the map is ready, and
        // onMapReady redraws an order that was already loaded.
        mMapFragment.getMapAsync(this);//会去调用onMapReady()方法
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, hence the check.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        Drawable drawable = getResources().getDrawable(R.drawable.shoppingmain_main_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable_kefu = getResources().getDrawable(R.drawable.shoppingmain_kefu_icon);
        drawable_kefu.setBounds(0, 0, drawable_kefu.getMinimumWidth(), drawable_kefu.getMinimumHeight());
        // The left icon acts as the back-to-shop control and the right one opens customer service;
        // both go to onClick.
        mCollectionTv.setImageDrawable(drawable);
        mCollectionTv.setVisibility(View.VISIBLE);
        rl_right.setVisibility(View.VISIBLE);
        iv_right.setImageDrawable(drawable_kefu);
    }

    @Override
    public void bindViewsListener() {
        mCollectionTv.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        showView();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mOrderId = extras.getString("order_id");
        }
    }

    @Override
    public void getData() {
        getFoodDetailData();
    }

    /**
     * The uid stays empty when no user is logged in. The response arrives in success through
     * PostCallback, and this method runs again after every order operation.
     */
    private void getFoodDetailData() {
        String uid = "";
        if(AppApplication.getInstance().getUserInfoVO()!=null){
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }else {
            uid = "";
        }

        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", uid);
        param.put("order_id", "" + mOrderId);
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/orderdetail", param, FoodOrderDetailVo.class, this);
    }

    @Override
    public void hasData(BaseVO obj) {

    }

    @Override
    public void noData(BaseVO obj) {

    }

    @Override
    public void success(BaseVO baseVO) {
        // The bottom sheet is shown for any successful response, even one whose code is then
        // rejected.
        mScrollDownLayout.setVisibility(View.VISIBLE);
        if (baseVO instanceof FoodOrderDetailVo) {
            FoodOrderDetailVo vo = (FoodOrderDetailVo) baseVO;
            // Only codes "200" and "201" update the screen; any other code, other response type or
            // null data leaves the previous state as it was.
            if (vo.getCode().equals("200") || vo.getCode().equals("201")) {
                if (vo.getData() != null && !vo.getData().equals("")) {
                    mDataBean = vo.getData();//赋值订单对象
                    mDetailLoaded = true;
                    setDetailMessage(mDataBean);//跟新界面展示
                }
            }
        }
    }

    @Override
    public void noNet() {

    }

    //地图跟新
    @Override
    public void onMapReady(GoogleMap mGoogleMap) {
        this.mGoogleMap = mGoogleMap;
        // setMyLocationEnabled can throw SecurityException when location permission is missing; it
        // is only logged, so the map still loads.
        try {
            this.mGoogleMap.setMyLocationEnabled(false);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // Covers the case where the detail arrived before the map; otherwise getAddress would have
        // skipped every marker.
        if (mDetailLoaded) {
            setDetailMessage(mDataBean);
        }
    }

    //订单信息跟新UI
    private void setDetailMessage(FoodOrderDetailVo.DataBean mDataBean) {
        // These fields are read again inside getAddress, so they must be assigned before any
        // marker is added.
        mSJLat = mDataBean.getMerchant_lat();
        mSJLon = mDataBean.getMerchant_lon();
        mQSLat = mDataBean.getRider_lat();
        mQSLon = mDataBean.getRider_lon();
        mSelfLat = mDataBean.getLat();
        mSelfLon = mDataBean.getLon();

        // Status "5" shows the server's status text; every other status shows the expected
        // delivery time.
        if (mDataBean.getOrder_status().equals("5")) {
            sendTime.setText(mDataBean.getStatus_text());
        } else {
            sendTime.setText(mDataBean.getExpect_shipping_time() + "");//预计送达时间
        }

        if (mDataBean.getOrder_status().equals("3")) {
            sendTips.setVisibility(View.VISIBLE);
        } else {
            sendTips.setVisibility(View.GONE);
        }

        // The buttons are rebuilt only when the list is non-empty; an empty list keeps the buttons
        // from the previous load.
        if (mDataBean.getOperations().size() > 0) {
            btnLayout.removeAllViews();
            for (int i = 0; i < mDataBean.getOperations().size(); i++) {
                addTextView(btnLayout, mDataBean.getOperations().get(i), mDataBean.getOrder_id());
            }
        }

        // Markers are drawn only for status "2" or "3", in the order rider, merchant, user. With
        // all three coordinates known, three markers are added and the camera is fitted three
        // times to the same bounds. Each posted runnable reads mCurrLocation when it runs, so all
        // three open the user marker's info window.
        if (mDataBean.getOrder_status().equals("2") || mDataBean.getOrder_status().equals("3")) {//配送中  待配送（等待骑手接单）
            if (!mQSLat.equals("") && !mQSLon.equals("")) {
                getAddress(mActivity, Double.parseDouble(mQSLat), Double.parseDouble(mQSLon), "2");
            }
            if (!mSJLat.equals("") && !mSJLon.equals("")) {
                getAddress(mActivity, Double.parseDouble(mSJLat), Double.parseDouble(mSJLon), "3");
            }
            if (!mSelfLat.equals("") && !mSelfLon.equals("")) {
                getAddress(mActivity, Double.parseDouble(mSelfLat), Double.parseDouble(mSelfLon), "5");
            }
        }

        init(mDataBean);
    }


    /**
     * Builds the step view's five entries from fixed texts and states, top to bottom in the order
     * they are added.
     */
    private void init(FoodOrderDetailVo.DataBean mDataBean) {
        String array[] = {"COMPLETED", "COMPLETED", "COMPLETED", "COMPLETED", "COMPLETED"};
        List<StepModel> mDatas = new ArrayList<>();
        StepModel orderModel = new StepModel("[收货地址]您已提交订单，等待系统确认您已提交订单", "START");
        StepModel paymentModel = new StepModel("骑手送货中", "PROCESSING");
        StepModel calculateModel = new StepModel("已分配骑手", "COMPLETED");
        StepModel yudaoModel = new StepModel("商家备货中", "COMPLETED");
        StepModel dlFeeModel = new StepModel("订单已支付", "DEFAULT");

        mDatas.add(orderModel);
        mDatas.add(paymentModel);
        mDatas.add(calculateModel);
        mDatas.add(yudaoModel);
        mDatas.add(dlFeeModel);

        mStepView.setmDatas(mDatas);
    }

    /**
     * Creates one rounded button per server operation with 5dp corners, 8dp by 5dp padding and a
     * 10dp right margin. Color.parseColor throws IllegalArgumentException when the server's text
     * or background color cannot be parsed.
     */
    private void addTextView(LinearLayout mLayout, final FoodOrderDetailVo.DataBean.OperationsBean operationsBean, final String order_id) {
        TextView textView = new TextView(this);
        textView.setText(operationsBean.getName());
        textView.setTextColor(Color.parseColor(operationsBean.getTxcolor()));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(operationsBean.getBgcolor()));
        drawable.setCornerRadius(CommentUtils.dpToPx(5));
        textView.setBackground(drawable);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, (int) CommentUtils.dpToPx(10), 0);
        textView.setLayoutParams(layoutParams);
        textView.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5), (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5));
        mLayout.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-double-click guard keeps a quick repeat tap from sending the same
                // request twice.
                if (!ButtonUtils.isFastDoubleClick()) {
                    sendOperations(operationsBean, order_id);
                }
            }
        });
    }

    //在地图上添加位置标记
    public void getAddress(Context mContext, double dLat, double dLon, String type) {
        if (mGoogleMap == null) {
            return;
        }
        latLng = new LatLng(dLat, dLon);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);

        MapsInitializer.initialize(mActivity);
        // The camera points are rebuilt from the fields rather than the arguments, so every call
        // fits the same bounds whichever marker it adds.
        LatLng mSelfLLl = "".equals(mSelfLat) || "".equals(mSelfLon) ? null : new LatLng(Double.parseDouble(mSelfLat), Double.parseDouble(mSelfLon));
        LatLng mSJLLl = "".equals(mSJLat) || "".equals(mSJLon) ? null : new LatLng(Double.parseDouble(mSJLat), Double.parseDouble(mSJLon));

        // When both are known, the camera fits the user and merchant, plus the rider when the rider
        // coordinates are non-empty. It skips status 5, which centers on the merchant below.
        if(!mDataBean.getOrder_status().equals("5") && mSelfLLl != null && mSJLLl != null){
            if (!"".equals(mQSLat) && !"".equals(mQSLon)) {
                LatLng mQsLL = new LatLng(Double.parseDouble(mQSLat), Double.parseDouble(mQSLon));
                drawDirectionLine(mSelfLLl, mSJLLl, mQsLL);//地图缩放(3点)
            } else {
                drawDirectionLine(mSelfLLl, mSJLLl);//地图缩放(2点)
            }
        }

        if (type.equals("2")) {//骑手
            markerOptions.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.qs_gif_img));
            if (mDataBean.getOrder_status().equals("2")) {
                markerOptions.title("待配送");
            } else if (mDataBean.getOrder_status().equals("3")) {
                markerOptions.title("骑手正在派送中");
            }
        } else if (type.equals("3")) {//商家
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.home_2));
            if (mDataBean.getOrder_status().equals("1")) {
                markerOptions.title("等待商家接单");
            }else if(mDataBean.getOrder_status().equals("4")||mDataBean.getOrder_status().equals("5")) {
                markerOptions.title("订单" + mDataBean.getStatus_text());
            }
        } else if (type.equals("5")) {//自己
            // A non-empty avatar url becomes a round bitmap icon. If that throws, the exception is
            // dropped and the marker keeps the default map icon.
            if(AppApplication.getInstance().getUserInfoVO().getData().getUser_headimg() != null
                    && !AppApplication.getInstance().getUserInfoVO().getData().getUser_headimg().equals("")){
                try {
                    Bitmap b = setGeniusIcon(AppApplication.getInstance().getUserInfoVO().getData().getUser_headimg());
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(b));
                }catch (Exception e){

                }
            }else {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.myself_address_img));
            }

            if (mDataBean.getOrder_status().equals("0")) {
                markerOptions.title("等待支付");
            }
        }
        mCurrLocation = mGoogleMap.addMarker(markerOptions);

        // Completed orders center on the merchant at zoom 16 instead of fitting the bounds.
        if(mDataBean.getOrder_status().equals("5") && mSJLLl != null){
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mSJLLl, 16));//完成状态时以商家位置为中心
        }

        // Posted so the info window opens after the marker has been added and the current work has
        // finished.
        handler.post(new Runnable() {
            @Override
            public void run() {
                mCurrLocation.showInfoWindow();
            }
        });
    }

    /**
     * Fits the camera to the smallest box around the three points, with 100 pixels of padding.
     */
    private void drawDirectionLine(LatLng mSelfLLl, LatLng mSJLLl, LatLng mQSLLl) {
        LatLngBounds.Builder latlngBuilder = new LatLngBounds.Builder();
        latlngBuilder.include(mSelfLLl).include(mSJLLl).include(mQSLLl);
        if (mGoogleMap != null) {
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(latlngBuilder.build(), 100);
            mGoogleMap.moveCamera(cu);
        }
    }

    /**
     * The two-point version is used when the rider's coordinates are empty.
     */
    private void drawDirectionLine(LatLng mSelfLLl, LatLng mSJLLl) {
        LatLngBounds.Builder latlngBuilder = new LatLngBounds.Builder();
        latlngBuilder.include(mSelfLLl).include(mSJLLl);
        if (mGoogleMap != null) {
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(latlngBuilder.build(), 100);
            mGoogleMap.moveCamera(cu);
        }
    }

    /**
     * The order's request operations, by the op ids of the takeout order detail: 2 cancels the
     * order, 4 urges it. The answer's message is shown and the order reloaded; other ids do
     * nothing here.
     */
    private void sendOperations(FoodOrderDetailVo.DataBean.OperationsBean operationsBean, String order_id) {
        String url;
        if ("2".equals(operationsBean.getOp_id())) {//取消订单
            url = "index.php/api/tuser/cancelOrder";
        } else if ("4".equals(operationsBean.getOp_id())) {//催单
            url = "index.php/api/tuser/urgeOrder";
        } else {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("order_id", order_id);
        // The callback shows the server's message and reloads the detail, which rebuilds the
        // buttons and adds markers through success.
        FoodHttpDataUtils.shopcollectionpost(mActivity, url, map, vo -> {
            showCustomToast(vo.getDesc());
            getFoodDetailData();
        });
    }

    //设置自定义头像
    public Bitmap setGeniusIcon(String url) {
        View view = View.inflate(this, R.layout.pokemon_genius_icon, null);
        CircleImageView imageView = (CircleImageView) view.findViewById(R.id.pokemon_image_icon);
        Picasso.with(mActivity).load(url).error(R.mipmap.myself_address_img).into(imageView);
        return convertViewToBitmap(view);
    }

    //view 转bitmap
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED specs let the view take its natural size, and the layout gives it that size
        // before the drawing cache is built.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    //点击事件
    @Override
    public void onClick(View v) {
        // The back icon finishes this screen and posts "shoppingactivity", so other subscribers
        // that handle that code, as handleEventBus does here, close too.
        switch (v.getId()) {
            case R.id.base_collection_tv:
                finish();
                EventBus.getDefault().post(new EventBusModel("shoppingactivity"));
                break;

            case R.id.rl_right:
                mqCustom();//点击跳转到美洽客服页面
                break;
        }
    }

    //打开美洽客服
    public void mqCustom() {
        // The image loader and SDK are set up on every tap, and the chat opens only for a
        // logged-in user, with the uid as the customized id.
        MQImage.setImageLoader(new MQGlideImageLoader4());
        initMQ();
        if(AppApplication.getInstance().getUserInfoVO()!=null){//登陆了才提供
            startActivity(new MQIntentBuilder(mActivity).setCustomizedId(AppApplication.getInstance().getUserInfoVO().getData().getUid()).build());
        }
    }

    //美洽初始化
    public void initMQ() {
        // Both callbacks are empty, and mqCustom starts the chat without waiting for either of
        // them.
        MQConfig.init(mActivity, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }
    //处理事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "shoppingactivity":
                finish();
                break;

            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops the bus's reference to the destroyed activity, so events stop
        // reaching it.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
