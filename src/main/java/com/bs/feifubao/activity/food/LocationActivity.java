/*
 * Tracks a delivery order on a Google map: it loads the order detail for the Intent's orderId,
 * places markers for the customer, the merchant and the rider, and fits the camera around them.
 * The map arrives asynchronously in onMapReady; until then mGoogleMap is null and marker and
 * camera steps are skipped. Each successful response redraws everything through getAddress2, which
 * cancels the pending poll and schedules a new one 10 seconds later only while the order status is
 * neither "4" nor "5". onDestroy drops every pending callback on the shared handler.
 */
package com.bs.feifubao.activity.food;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.FoodOrderDetailVo;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.MapUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.systembar.SystemBarHelper;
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
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 实时跟踪
 */
public class LocationActivity extends BSBaseActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs.
     */
    private GoogleMap mGoogleMap;//谷歌
    private String mSJLat = "0";// 商家纬度
    private String mSJLon = "0";// 商家经度
    private String mQSLat = "0";// 骑手纬度
    private String mQSLon = "0";// 骑手经度
    private String mSelfLat = "0";// 自己纬度
    private String mSelfLon = "0";// 自己经度
    /**
     * Stays null when the Intent has no orderId, and then nothing is loaded.
     */
    private String mOrderId;// 订单id
    /**
     * Replaced by the data of each successful response before getAddress2 reads it.
     */
    private FoodOrderDetailVo.FoodOrderDetail orderDetail = new FoodOrderDetailVo.FoodOrderDetail();//详情数据的bean
    /**
     * Refers to the most recently added marker, whose info window is opened at the end of
     * getAddress2.
     */
    private Marker mCurrLocation;// 定位
    private SupportMapFragment mMapFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_location;
    }

    @Override
    protected void initView() {

        // White status bar with dark icons so they stay readable.
        SystemBarHelper.tintStatusBar(this, getResources().getColor(R.color.white), 0);
        SystemBarHelper.setStatusBarDarkMode(this);

        mMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        // The map is delivered later to onMapReady.
        mMapFragment.getMapAsync(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        titleTextView().setText("详情");
        getIntentData();
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     * 接收订单编号
     */
    private void getIntentData() {

        mOrderId = getIntent().getStringExtra("orderId");

        // Without an order id no request is sent and no progress dialog is shown; the listener
        // dismisses it.
        if(mOrderId!=null){
            showProgressDialog();
            //获取数据
            getFoodDetailData();
        }
    }

    /**
     * 加载地图到适当的位置
     */
    public void getAddress2(String time,String is_rider_icon) {

        // Coordinates are kept as strings; an empty string means that point is missing and its
        // marker is skipped.
        mSJLat = orderDetail.merchant_lat;
        mSJLon = orderDetail.merchant_lon;
        mQSLat = orderDetail.rider_lat;
        mQSLon = orderDetail.rider_lon;
        mSelfLat = orderDetail.lat;
        mSelfLon = orderDetail.lon;

        LatLng sjLatLng, qsLatLng, selfLatLng;
        sjLatLng = qsLatLng = selfLatLng = null;
        // clear removes every earlier marker before the redraw, so mCurrLocation is reset because
        // its marker no longer exists.
        if (mGoogleMap != null) {
            mGoogleMap.clear();
            mCurrLocation = null;
        }
        // Initializing the maps library first lets BitmapDescriptorFactory build the marker icons.
        MapsInitializer.initialize(this);

        if (!mSelfLat.equals("") && !mSelfLon.equals("")) {
            selfLatLng = new LatLng(Double.valueOf(mSelfLat), Double.valueOf(mSelfLon));
            final MarkerOptions selfOptions = new MarkerOptions();
            final LatLng finalSelfLatLng = selfLatLng;
            // The avatar loads asynchronously; the customer marker is added only when the bitmap
            // is ready and the map exists, with the image resized by changeBitmapSize to 35 by 35.
            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(orderDetail.user_avatar)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (null != mGoogleMap && finalSelfLatLng != null) {
                                selfOptions.icon(BitmapDescriptorFactory.fromBitmap(
                                        GlideManager.changeBitmapSize(resource, 35, 35)));
                                selfOptions.position(finalSelfLatLng);
                                mCurrLocation = mGoogleMap.addMarker(selfOptions);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
        // Cancelling the pending poll first keeps repeated responses from stacking several
        // 10-second loops.
        mHandler.removeCallbacks(heartBeatRunnable);
        // Status "5" skips both the merchant marker and polling; status "4" keeps the merchant
        // marker but schedules no poll.
        if (!"5".equals(orderDetail.order_status)) {
            if (!mSJLat.equals("") && !mSJLon.equals("")) {
                sjLatLng = new LatLng(Double.valueOf(mSJLat), Double.valueOf(mSJLon));
                final MarkerOptions merchantOptions = new MarkerOptions();
                final LatLng finalMerchantLatLng = sjLatLng;
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(orderDetail.merchant_image)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (null != mGoogleMap && finalMerchantLatLng != null) {
                                    merchantOptions.icon(BitmapDescriptorFactory.fromBitmap(
                                            GlideManager.changeBitmapSize(resource, 35, 35)));
                                    merchantOptions.position(finalMerchantLatLng);
                                    mCurrLocation = mGoogleMap.addMarker(merchantOptions);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
            if(!"4".equals(orderDetail.order_status)){
                mHandler.removeCallbacks(heartBeatRunnable);
                mHandler.postDelayed(heartBeatRunnable, 10*1000);
            }
        }
        if (!mQSLat.equals("") && !mQSLon.equals("")) {
            // The rider marker is drawn only when is_rider_icon is "1"; otherwise qsLatLng stays
            // null and the rider is left out of the camera bounds.
            if("1".equals(is_rider_icon)){

                qsLatLng = new LatLng(Double.valueOf(mQSLat),
                        Double.valueOf(mQSLon));
                View view = LayoutInflater.from(this)
                        .inflate(R.layout.layout_custom_marker, null);

                TextView txtView =  view.findViewById(R.id.show_txt);
                SpannableString spannableString = new SpannableString(time);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF7408"));
                // The caller joins order_time_text and order_time_distance with a space, so for "X
                // Y" the orange span covers " Y", starting at the first space in the string.
                spannableString.setSpan(colorSpan,time.indexOf(" "),time.length(),0);

                txtView.setText(spannableString);

                MarkerOptions options = new MarkerOptions();
                // If the custom view cannot be turned into an icon, a drawable icon is used and
                // the text moves into the marker title.
                try {
                    options.icon(MapUtils.fromView(this,view));
                } catch (Exception e) {
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.qs_gif_img));
                    options.title(String.valueOf(spannableString));
                }
                options.position(qsLatLng);
                if (mGoogleMap != null) {
                    mCurrLocation = mGoogleMap.addMarker(options);
                }
            }
        }

        // Frames whichever of the rider, customer and merchant points were set in this pass.
        drawDirectionLine(qsLatLng, selfLatLng, sjLatLng);

        // Posted so it runs after the current pass; markers whose images load later are not yet in
        // mCurrLocation at that point.
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                if(mCurrLocation!=null){
                    mCurrLocation.showInfoWindow();
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        try {
            // The call is declared to need location permission, so a SecurityException is caught
            // and only printed.
            googleMap.setMyLocationEnabled(false);
        } catch (SecurityException e) {

            e.printStackTrace();
        }
    }
    /**
     * Moves the camera so every non-null point is visible; it draws no line.
     */
    private void drawDirectionLine(LatLng latLng, LatLng selfLatLng, LatLng destinationLat) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        if (latLng != null) {
            boundsBuilder.include(latLng);
        }
        if (selfLatLng != null) {

            boundsBuilder.include(selfLatLng);
        }
        if (destinationLat != null) {
            boundsBuilder.include(destinationLat);
        }
        if(mGoogleMap!=null && (latLng != null || selfLatLng != null || destinationLat != null)){
            // build() throws if no point was included, so the camera is not moved when all three
            // coordinates were empty or skipped. 100 is the padding in pixels around the bounds.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100);
            mGoogleMap.moveCamera(cu);
        }

    }

    /**
     * Carries both the polling Runnable and the info-window post, so onDestroy can clear them
     * together.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onDestroy() {
        // Dropping every pending callback stops the poll from firing after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Each run requests the detail and reposts itself; when the response arrives, getAddress2
     * cancels that repost and schedules a new one only while the order is still active.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            getFoodDetailData();
            mHandler.postDelayed(this, 10 * 1000);//10秒检测一次
        }
    };

    private void getFoodDetailData(){
        // When offline only a toast appears; a poll already running still reposts itself and
        // retries 10 seconds later.
        if (isNetWorkConnected(LocationActivity.this)) {
            Map<String, Object> paramMap = new HashMap<>();

            paramMap.put("uid", AppApplication.getInstance().getUserId_2());
            paramMap.put("order_id", mOrderId);

            // Request code 1001 is the one the listener checks for.
            FoodHttpDataUtils.newGet(LocationActivity.this, "api/Tuser/orderDetail", paramMap, listener, 1001);

        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }



    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String jsonObject) {
            dismissProgressDialog();
            // Only code 1001 is handled, and a code other than HTTP_CODE200 leaves the map
            // unchanged.
            if (requestCode == 1001) {
                Gson gson = new Gson();
                FoodOrderDetailVo foodOrderDetailVo = gson.fromJson(jsonObject, FoodOrderDetailVo.class);
                if (foodOrderDetailVo.getCode().equals(Constant.HTTP_CODE200)) {
                    orderDetail = foodOrderDetailVo.data;
                    getAddress2(orderDetail.order_time_text+" "+orderDetail.order_time_distance,orderDetail.is_rider_icon);
                }

            }
        }

        @Override
        public void onError(int requestCode, int errorCode, String
                errorMessage) {
            // A failed poll keeps the heartbeat's own repost, so polling continues; a failed first
            // load schedules nothing.
            dismissProgressDialog();
        }
    };
}
