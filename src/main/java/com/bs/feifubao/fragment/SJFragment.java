/*
 * Shows a merchant's details on one screen: a pictures row, phone, WeChat, address, delivery time,
 * a delivery note, a licence-images row, and a map marker at the merchant's coordinates. The
 * merchant arrives in dataBean by two paths: getData reads it from the host FoodHomeActivity, and
 * an EventBus event with code "databean" replaces it later. Both paths call getSJData, which shows
 * or hides each row and places the marker. The map loads asynchronously, and onMapReady also
 * places the marker once data is present, so the marker is drawn whichever of data and map comes
 * second. The fragment registers for events in initView and unregisters in onDestroyView.
 */
package com.bs.feifubao.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodMerchantHomeVo;
import com.bs.feifubao.utils.ToastUtils;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SJFragment extends BaseFoodFragment implements View.OnClickListener, OnMapReadyCallback {

    /**
     * Looked up in the host activity's fragment manager, not in a child manager of this fragment.
     */
    SupportMapFragment mMapFragment;
    @BindView(R.id.sj_tv01)
    LinearLayout sjTv01;
    @BindView(R.id.sj_tv02)
    TextView sjTv02;
    @BindView(R.id.sj_tv03)
    TextView sjTv03;
    @BindView(R.id.sj_tv04)
    TextView sjTv04;
    @BindView(R.id.sj_address_layout)
    LinearLayout sjAddressLayout;
    @BindView(R.id.sj_tv05)
    TextView sjTv05;
    @BindView(R.id.sj_tv06)
    TextView sjTv06;
    @BindView(R.id.sj_tv07)
    TextView sjTv07;
    @BindView(R.id.sj_tv08)
    TextView sjTv08;
    @BindView(R.id.sj_layout02)
    LinearLayout sjLayout02;
    @BindView(R.id.sj_layout03)
    LinearLayout sjLayout03;
    @BindView(R.id.sj_layout05)
    LinearLayout sjLayout05;
    @BindView(R.id.sj_layout06)
    LinearLayout sjLayout06;
    @BindView(R.id.sj_layout07)
    LinearLayout sjLayout07;
    @BindView(R.id.merchant_desc_container)
    View mdcContainer;
    @BindView(R.id.mdc_content)
    TextView mdcContent;
    @BindView(R.id.sj_layout08)
    LinearLayout sjLayout08;
    @BindView(R.id.sj_layout09)
    LinearLayout sjLayout09;
    /**
     * Bound to the looper of the thread that creates the fragment; used only to defer showing the
     * marker's info window.
     */
    Handler handler = new Handler();
    LocationRequest mLocationRequest;
    LatLng latLng;
    GoogleMap mGoogleMap;
    GoogleApiClient mGoogleApiClient;
    /**
     * Current merchant; null until getData or the event runs. onClick dereferences it without a
     * null check.
     */
    FoodMerchantHomeVo.MerchantHome dataBean;

    @Override
    public void setContentView() {
        contentInflateView(R.layout.food_sj_fragment_layout);
        // If no SupportMapFragment with id map is found, the result is null and the next line
        // throws.
        mMapFragment = (SupportMapFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs later, so the map may still be null when getSJData first reaches
        // getAddress.
        mMapFragment.getMapAsync(this);
    }

    @Override
    public void initView(View contentView) {
        // EventBus throws if the same subscriber is registered twice, so the check matters when
        // initView runs again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Looks up each view by hand and overwrites whatever the binding class already assigned to
        // these fields.
        sjTv01 = (LinearLayout) getViewById(R.id.sj_tv01);
        sjTv02 = (TextView) getViewById(R.id.sj_tv02);
        sjTv03 = (TextView) getViewById(R.id.sj_tv03);
        sjTv04 = (TextView) getViewById(R.id.sj_tv04);
        sjTv05 = (TextView) getViewById(R.id.sj_tv05);
        sjTv06 = (TextView) getViewById(R.id.sj_tv06);
        sjTv07 = (TextView) getViewById(R.id.sj_tv07);
        sjTv08 = (TextView) getViewById(R.id.sj_tv08);
        sjLayout02 = (LinearLayout) getViewById(R.id.sj_layout02);
        sjLayout03 = (LinearLayout) getViewById(R.id.sj_layout03);
        sjAddressLayout = (LinearLayout) getViewById(R.id.sj_address_layout);
        sjLayout05 = (LinearLayout) getViewById(R.id.sj_layout05);
        sjLayout06 = (LinearLayout) getViewById(R.id.sj_layout06);
        sjLayout07 = (LinearLayout) getViewById(R.id.sj_layout07);
        sjLayout08 = (LinearLayout) getViewById(R.id.sj_layout08);
        sjLayout09 = (LinearLayout) getViewById(R.id.sj_layout09);
        mdcContainer = getViewById(R.id.merchant_desc_container);
        mdcContent = (TextView) getViewById(R.id.mdc_content);
    }

    @Override
    public void bindViewsListener() {
        // Only these four rows respond to taps; onClick dispatches on their ids.
        sjTv01.setOnClickListener(this);
        sjTv02.setOnClickListener(this);
        sjTv03.setOnClickListener(this);
        sjLayout09.setOnClickListener(this);
    }

    @Override
    public void getData() {
        showView();
        // The cast needs FoodHomeActivity as host. getSJData reads dataBean's fields directly, so
        // a null merchant here throws.
        dataBean=((FoodHomeActivity) getActivity()).getDataBean();
        getSJData(dataBean);
    }
    @Subscribe
    public void handleEventBus(EventBusModel messageEvent) {
        // Events with any other code are ignored. A null code throws here.
        if(messageEvent.getCode().equals("databean")){
            dataBean= (FoodMerchantHomeVo.MerchantHome) messageEvent.getObject();
            getSJData(dataBean);
        }
    }


    /**
     * A row is hidden when its field is empty and shown and filled in otherwise, so a later event
     * that supplies the field brings the row back.
     */
    private void getSJData(FoodMerchantHomeVo.MerchantHome dataBean ) {
        // The pictures row appears only for a non-empty list; null and empty both hide it.
        if(dataBean.images!=null&&dataBean.images.size()>0){
            sjTv01.setVisibility(View.VISIBLE);
        }else{
            sjTv01.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(dataBean.phone)){
            sjLayout02.setVisibility(View.GONE);
        }else {
            sjLayout02.setVisibility(View.VISIBLE);
            sjTv02.setText("电话号码："+dataBean.phone);
        }
        // The note needs only_self_delivery to be exactly "1" and a non-empty note. For example,
        // "0", or "1" with an empty note, hides the container.
        if("1".equals(dataBean.only_self_delivery)&&!TextUtils.isEmpty(dataBean.delivery_note)){
            mdcContainer.setVisibility(View.VISIBLE);
            mdcContent.setText(dataBean.delivery_note);
        }else {
            mdcContainer.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(dataBean.wechat)){
            sjLayout03.setVisibility(View.GONE);
        }else {
            sjLayout03.setVisibility(View.VISIBLE);
            sjTv03.setText("微信号："+dataBean.wechat);
        }
        if(TextUtils.isEmpty(dataBean.address)){
            sjAddressLayout.setVisibility(View.GONE);
        }else {
            sjAddressLayout.setVisibility(View.VISIBLE);
            sjTv04.setText("地址："+dataBean.address);
        }
        if(TextUtils.isEmpty(dataBean.dispatch_time_text)){
            sjLayout05.setVisibility(View.GONE);
        }else {
            sjLayout05.setVisibility(View.VISIBLE);
            sjTv05.setText("配送时间："+dataBean.dispatch_time_text);
        }
        // Rows 07 and 08 are hidden on every call, and row 06 is never changed here.
        sjLayout07.setVisibility(View.GONE);
        sjLayout08.setVisibility(View.GONE);
        // Both strings must parse as numbers; parseDouble throws NumberFormatException here,
        // outside any try.
        if(!TextUtils.isEmpty(dataBean.lat)&&!TextUtils.isEmpty(dataBean.lon))
            getAddress(mActivity, Double.parseDouble(dataBean.lat),Double.parseDouble(dataBean.lon));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops events from reaching getSJData after its views are gone.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sj_tv01:
                // Copies the list and opens the pager at the first picture.
                ArrayList images = new ArrayList<>(dataBean.images);
                ImagePagerActivity.start(mActivity, images, 0);
                break;
            case R.id.sj_tv02:
                // ACTION_DIAL only fills in the dialer and places no call, so no call permission
                // is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:"+dataBean.phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.sj_tv03:
                copy(dataBean.wechat);
                break;
            case R.id.sj_layout09:
                // A null or empty licence list shows a message instead of opening the pager.
                if(dataBean.licences_images==null||dataBean.licences_images.size()==0){
                    ToastUtils.show("暂无商家资质");
                }else{
                    ImagePagerActivity.start(mActivity, new ArrayList<>(dataBean.licences_images), 0);
                }
                break;

        }
    }

    /**
     * Puts the text on the clipboard as a plain-text clip with a fixed label, then confirms with a
     * short toast.
     */
    private void copy(String content){
        ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
        Toast.makeText(mActivity, "复制成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        try {
            // The catch below handles the SecurityException this platform call can throw when
            // location permission is missing.
            mGoogleMap.setMyLocationEnabled(false);
            // The null check covers a map that becomes ready before any merchant has arrived.
            if(dataBean!=null&&!TextUtils.isEmpty(dataBean.lat)&&!TextUtils.isEmpty(dataBean.lon))
                getAddress(mActivity, Double.parseDouble(dataBean.lat),Double.parseDouble(dataBean.lon));
        } catch (SecurityException e) {

        }
    }

    /**
     * Moves the camera to the point at zoom 16 and replaces all markers with one titled with the
     * merchant name. Any exception is caught and dropped, including the one from a map that is
     * still null, so nothing is drawn until onMapReady calls this again.
     */
    public void getAddress(Context ctx, double latitude, double longitude){

        Log.v("test1",latitude+"-------------------"+longitude);
        latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        try {
            CameraUpdate cameraUpdate=CameraUpdateFactory.newLatLngZoom(latLng, 16);
            mGoogleMap.moveCamera(cameraUpdate);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon));
            markerOptions.title(dataBean.name);
            // Clearing first means repeated events leave one marker, not a stack of them.
            mGoogleMap.clear();
            final Marker mCurrLocation = mGoogleMap.addMarker(markerOptions);
            // Showing the info window is posted to run on a later pass of the handler's loop,
            // after addMarker returns.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mCurrLocation.showInfoWindow();
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }
}
