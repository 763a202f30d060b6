/*
 * Lets the user pick a delivery location on a map and sends it back to the caller through
 * EventBus. Google Play services location finds the device position and centres the camera there.
 * Each camera-idle event, unless isSearch is set, reverse-geocodes the map centre and then runs a
 * Places nearby search. That search fills the nearby list with a built first entry for the centre,
 * followed by the places returned. Choosing a place on the autocomplete screen, or a tapped
 * prediction that getLatLng geocodes, moves the camera and loads the list through
 * getNearBySearch01 with that place first. Tapping any nearby entry saves it through
 * AppApplication, posts a food_get_location event and finishes the activity.
 */
package com.bs.feifubao.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.LngLatVo;
import com.bs.feifubao.model.NearAutoSearchVo;
import com.bs.feifubao.model.NearSearchLocalVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.dialog.ShowLocalDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.LocationModel;
import com.bs.feifubao.utils.BaseCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 社区定位新增收货
 */
public class FoodAddressCenterLocalActivity extends BaseActivity implements OnMapReadyCallback,
        LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        TextView.OnEditorActionListener,
        TextWatcher,
        GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMyLocationClickListener {
    /**
     * Prediction list backed by AutoResult. It and mMapAddressRecyclerView are toggled so that
     * receiving predictions shows this list, while loading a nearby list or jumping to a chosen
     * place hides it.
     */
    RecyclerView addressList;
    /**
     * 搜索关键字
     */
    private String mKeyword = "";
    /**
     * Set when an editor action passes a keyword to setIntent. It is cleared by onResume, by
     * setIntent when the keyword is empty, and by every successful autocomplete or geocode
     * response.
     */
    private boolean isFlag = false;
    /**
     * Made non-focusable in initView, so it behaves as a button that opens the autocomplete
     * screen. Its text is only written by code: the chosen place's name, or empty on each camera
     * idle.
     */
    private EditText mSearchEt;
    /**
     * Assigned in onMapReady and set to null in onDestroy. getMapLocation and getLatLng use it
     * without a null check, so they rely on onMapReady having run first.
     */
    GoogleMap mGoogleMap;
    SupportMapFragment mMapFragment;
    /**
     * 位置提供者
     */
    GoogleApiClient mGoogleApiClient;

    /**
     * Created only when onConnected finds no last known location, using the default settings of
     * LocationRequest.create().
     */
    LocationRequest mLocationRequest;

    /**
     * The adapter holds the same list instance as results, so the list is changed in place with
     * clear and add and then notifyDataSetChanged is called. Assigning a new list to results would
     * leave the adapter showing the old one.
     */
    BaseQuickAdapter<NearSearchLocalVo.ResultsBean, BaseViewHolder> mNearAddressAdapter;
    /**
     * Shares the AutoResult list instance in the same way that mNearAddressAdapter shares results.
     */
    BaseQuickAdapter<NearAutoSearchVo.PredictionsBean, BaseViewHolder> mNearAddressAdapter2;
    RecyclerView mMapAddressRecyclerView;
    /**
     * Entry 0 is a built place with id "0" for the searched point or chosen place. The entries
     * after it are the nearby-search results in the order returned, which is by distance.
     */
    List<NearSearchLocalVo.ResultsBean> results = new ArrayList<>();
    List<NearAutoSearchVo.PredictionsBean> AutoResult = new ArrayList<>();
    String CityName = "ManiLa";
    /**
     * True from the moment a chosen place's name is written into mSearchEt until getNearBySearch01
     * gets an OK response. While it is true, afterTextChanged sends no autocomplete request, so
     * writing the name does not start a new query.
     */
    boolean isSearchItemCheck = false;
    /**
     * While true, camera-idle events skip reverse geocoding, so moving the camera to a searched
     * place does not replace its nearby list. It is set when searching starts and cleared when
     * getNearBySearch01 succeeds or autocomplete returns without a place.
     */
    boolean isSearch = false;

    /**
     * Set to true once the autocomplete screen is opened and never cleared in this class. From
     * then on, location fixes, including the one that follows the reconnect in onResume after
     * returning from autocomplete, no longer clear the map or recentre the camera, so a searched
     * place stays in view.
     */
    boolean isFistInto = false;
    /**
     * Matched in onActivityResult. The location-settings screen uses request code 2, which
     * onActivityResult does not handle.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * Holds the position of the first location fix applied by getMapLocation.
     */
    LatLng latLng;


    @Override
    public void baseSetContentView() {
        // The map fragment is part of this layout, so it can only be found after the layout is
        // inflated. getMapAsync later calls onMapReady on this activity.
        contentInflateView(R.layout.food_address_local_layout);
        mMapFragment = (SupportMapFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.map);
        mMapFragment.getMapAsync(this);
    }

    @Override
    public void initView() {

        mMapAddressRecyclerView = (RecyclerView) getViewById(R.id.mapaddress_recyclerview);
        mSearchEt = (EditText) getViewById(R.id.search_et);
        // A field without focus never opens a keyboard, so a tap reaches the click listener set in
        // bindViewsListener instead of starting text entry.
        mSearchEt.setFocusable(false);
        mSearchEt.setFocusableInTouchMode(false);
        addressList = (RecyclerView) getViewById(R.id.addressList);
        mBaseTitleTv.setVisibility(View.VISIBLE);
        mBaseTitleTv.setTextColor(getResources().getColor(R.color.C4));
        mBaseTitleTv.setText("新增收货地址");
        mBaseBackTv.setText("");
        Drawable drawable = getResources().getDrawable(R.drawable.backgray);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBaseBackTv.setCompoundDrawables(drawable, null, null, null);
        mBaseHeadLayout.setBackgroundColor(getResources().getColor(R.color.C1));

    }

    @Override
    public void bindViewsListener() {
        mBaseBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the autocomplete screen opens, so the camera jump made in
                // onActivityResult does not trigger reverse geocoding. onActivityResult clears it
                // if no place comes back.
                isSearch = true;
                getLocaladdress();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onPause disconnects the client, so each resume either shows the location-off dialog or
        // builds and connects a new client that ends in onConnected. Any exception here is only
        // logged.
        showView();
        isFlag = false;

        try {
            if (!NetworkUtil.isOpenGPS(mActivity)) {
                showLocationOffDialog("请在设置->隐私->定位服务中开启定位服务，袋鼠君需要知道您的位置才能提供更好的服务~");
            } else {
                buildGoogleApiClient();
                mGoogleApiClient.connect();
            }
        } catch (Exception e) {
            Log.i("tags", e.getMessage());
        }
    }

    @SuppressLint("NewApi")
    private void showLocationOffDialog(String message) {
        // Confirming opens the system location settings. When the user returns, onResume checks
        // GPS again, which is how turning location on takes effect.
        new ShowLocalDialog(mActivity, "定位服务未开启", message) {
            @Override
            public void doConfirmUp() {
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                FoodAddressCenterLocalActivity.this.startActivityForResult(intent, 2);
                dismiss();
            }

            @Override
            public void doCancel() {
                cancel();
                dismiss();
            }
        }.show();
    }

    @Override
    public void getData() {
        // Both adapters attach to the recycler views found in initView, so this must run after
        // initView. Any exception is only logged, which would leave the lists without adapters.
        try {
            setNearAddressAdapter();
            setSearchListAddressAdapter();
        } catch (Exception e) {
            Log.i("tags", e.getMessage());
        }


    }

    private void setNearAddressAdapter() {
        mNearAddressAdapter = new BaseQuickAdapter<NearSearchLocalVo.ResultsBean, BaseViewHolder>(R.layout.food_itemamap_listview1, results) {
            @Override
            protected void convert(BaseViewHolder helper, final NearSearchLocalVo.ResultsBean item) {
                Log.v("tags", "name===" + item.getName());

                ImageView local_img = (ImageView) helper.getView(R.id.local_img);
                // The marker icon of this row layout is hidden for every nearby entry, including
                // the built first entry.
                local_img.setVisibility(View.INVISIBLE);
                TextView name = (TextView) helper.getView(R.id.item_name);

                name.setText(item.getName() + "");
                helper.setText(R.id.item_address, item.getVicinity() + "");

                helper.getView(R.id.address_item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // A row can only be tapped while results holds entries, so this check
                            // passes in practice; the catch block discards any failure, such as an
                            // entry without geometry.
                            if (results != null
                                    && results.size() > 0) {


                                // Builds the saved location with a fixed id of "1" and coordinates
                                // turned into strings, for example a lat of 14.5995 becomes
                                // "14.5995". The receiver of the event gets the latitude,
                                // longitude, name and vicinity in that order. The activity then
                                // finishes, so picking an entry ends the flow.
                                LngLatVo lngLatVo = new LngLatVo();
                                lngLatVo.setId("1");
                                lngLatVo.setAddressname(item.getName() + "");
                                lngLatVo.setLat(String.valueOf(item.getGeometry().getLocation().getLat()));
                                lngLatVo.setLng(String.valueOf(item.getGeometry().getLocation().getLng()));

                                AppApplication.getInstance().saveLngLatVo(lngLatVo);
                                EventBus.getDefault().post(new EventBusModel("food_get_location"
                                        , item.getGeometry().getLocation().getLat() + ""
                                        , item.getGeometry().getLocation().getLng() + ""
                                        ,item.getName()
                                        ,item.getVicinity()
                                ));

                                mActivity.finish();
                            }
                        } catch (Exception e) {
                        }

                    }
                });
            }
        };
        mMapAddressRecyclerView.setAdapter(mNearAddressAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mMapAddressRecyclerView.setLayoutManager(linearLayoutManager);
    }

    private void setSearchListAddressAdapter() {
        mNearAddressAdapter2 = new BaseQuickAdapter<NearAutoSearchVo.PredictionsBean, BaseViewHolder>(R.layout.food_address_searchlist, AutoResult) {
            @Override
            protected void convert(BaseViewHolder helper, final NearAutoSearchVo.PredictionsBean item) {
                TextView name = (TextView) helper.getView(R.id.item_name);
                name.setText(item.getDescription() + "");

                helper.getView(R.id.search_item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The progress dialog is dismissed by getLatLng's callbacks. Geocoding the
                        // description supplies the coordinates that a query prediction lacks.
                        showProgressDialog();
                        getLatLng(item.getDescription());
                    }
                });
            }
        };
        addressList.setAdapter(mNearAddressAdapter2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        addressList.setLayoutManager(linearLayoutManager);
    }

    /**
     * 地图建立
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Enabling the my-location layer throws SecurityException when location permission is
        // missing. That exception is swallowed, and the client is then not rebuilt here. Otherwise
        // a new client replaces any client connected in onResume and is connected, and both paths
        // lead to onConnected.
        try {
            mGoogleMap = googleMap;

            mGoogleMap.setMyLocationEnabled(true);
            mGoogleMap.setOnMyLocationButtonClickListener(this);
            mGoogleMap.setOnMyLocationClickListener(this);
            buildGoogleApiClient();
            mGoogleApiClient.connect();
        } catch (SecurityException e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disconnecting the client invalidates it.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Each call releases the previous client and replaces mGoogleApiClient with a new unconnected
     * client. Callers connect it themselves.
     */
    protected synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                // Location updates can only be removed while the client is connected. Removing
                // them before disconnecting keeps the listener registered in onConnected from
                // staying attached to the old client.
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .addApi(LocationServices.API)
                .build();

    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // A last known location goes straight to getMapLocation. Otherwise updates are requested,
        // and onLocationChanged passes every fix to getMapLocation until the client is rebuilt or
        // disconnected in onPause or onDestroy.
        Toast.makeText(this, "位置加载中...", Toast.LENGTH_SHORT).show();
        try {
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                Log.i("位置", LocationServices.FusedLocationApi.getLocationAvailability(mGoogleApiClient) + "-------");
                final Location mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

                if (null == mLocation) {
                    if (mGoogleApiClient.isConnected()) {
                        mLocationRequest = LocationRequest.create();
                        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest,
                                this);// 注册定时定位回调方法
                    }
                } else {
                    getMapLocation(mLocation);
                }
            }
        } catch (SecurityException e) {
            Log.v("tags", e.getMessage());
        }
    }

    /**
     * 获得位置信息
     */
    private void getMapLocation(Location mLocation) {
        // Until the autocomplete screen has been opened, each fix clears the map and moves the
        // camera to zoom 14 on the fix, which leads to a camera-idle event. The idle listener is
        // installed again on every call and replaces the previous one. Because it stays installed,
        // user pans also refresh the nearby list.
        try {
            if (!isFistInto) {
                mGoogleMap.clear();
                latLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()), 14));
            }

            mGoogleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    double lat = mGoogleMap.getCameraPosition().target.latitude;
                    double lng = mGoogleMap.getCameraPosition().target.longitude;
                    Log.i("tags", "remove------" + lat + "-------" + lng);
                    // While isSearch is set, idle events from jumping to a searched place are
                    // ignored, so the list built by getNearBySearch01 is not overwritten by a
                    // reverse-geocode result.
                    if (!isSearch){
                        getAddress(lat, lng);
                        // Clears a previously chosen place name. An empty keyword sends no
                        // autocomplete request in afterTextChanged.
                        mSearchEt.setText("");
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The failure is only reported with a toast; no retry is made.
        Toast.makeText(this, "访问失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 用户地图移动后，得到的最终地址
     */

    public void getAddress(final double lat, final double lng) {
        // Reverse-geocodes the point and takes the first result's formatted address. That address,
        // with the point and a radius of 1000, goes to getNearBySearch as both the name and the
        // vicinity of the first list entry.
        String url = "https://maps.google.cn/maps/api/geocode/json?latlng=" + lat + "," + lng + "" + "&key=YOUR_GOOGLE_MAPS_API_KEY";
        HashMap<String, Object> params = new HashMap<>();
        new Novate.Builder(mActivity)
                .baseUrl(BaseConstant.DOMAIN_NAME)
                .addCache(false)
                .build().rxGet(url, params, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                String address = "";
                Gson gson = new Gson();
                LocationModel mLocationModel = gson.fromJson(response, LocationModel.class);
                LocationModel.ResultsBean resultsBean = mLocationModel.getResults().get(0);
                address = resultsBean.getFormatted_address();
                Log.i("test", "address====" + resultsBean.getFormatted_address());
                // Keeps the text before the first postal-code marker. For example, "12 Rizal St
                // 邮政编码: 1000" becomes "12 Rizal St " and is trimmed to "12 Rizal St". Every loop
                // pass assigns strings[0] again, so the result equals one assignment.
                if (address.contains("邮政编码")) {
                    String[] strings = address.split("邮政编码");
                    for (int i = 0; i < strings.length; i++) {
                        address = strings[0];
                    }
                }
                address = address.trim();
                // If either coordinate is exactly 0, no nearby search is made, so a point on the
                // equator or the prime meridian leaves the list unchanged.
                if (lat != 0 && lng != 0) {
                    // trim never returns null, so only the empty check matters. An empty address
                    // gives a first entry whose name and vicinity are both empty.
                    if (address != null && !address.equals("")) {
                        getNearBySearch(lat, lng, "" + 1000, address, address);
                    } else {
                        getNearBySearch(lat, lng, "" + 1000, "", "");
                    }
                }

            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                // A failed reverse geocode is only printed; the nearby list keeps its previous
                // content.
                System.out.println("位置获取失败");
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("取消获取位置");
            }
        });
    }

    public void getAddress01(Context context, final NearSearchLocalVo.ResultsBean local, double lat, double lng) {


        // A coordinate of exactly 0 is treated as a failed lookup and shows a toast instead of
        // searching.
        if (lat != 0 && lng != 0) {
            getNearBySearch01(local, lat, lng, "" + 1000);
        } else {
            Toast.makeText(context, "地址获取失败", Toast.LENGTH_SHORT).show();
        }

        // Runs right after the request is started, before any response. Both callers set the flag
        // back to true immediately afterwards, so it stays true until getNearBySearch01 succeeds.
        isSearchItemCheck = false;
    }

    /**
     * 获取周边位置
     */
    private void getNearBySearch(final double lat, final double lng, String radius, final String name, final String local) {
        // The request ranks places by distance around the point. The radius argument is not put in
        // the URL, so it has no effect.
        String url = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location=" + lat + "," + lng + "&rankby=distance&key=YOUR_GOOGLE_MAPS_API_KEY";
        Log.v("tags", "url=" + url);
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                            String string = response.body().toString();
                            Log.v("tags", "周边地址的json为===================" + string);
                            if (string != null
                                    && !string.equals("")) {

                                NearSearchLocalVo nearSearchLocalVo = gson.fromJson(string, NearSearchLocalVo.class);
                                if (nearSearchLocalVo != null && nearSearchLocalVo.getStatus().equals("OK")) {
                                    // The list is rebuilt only on an OK status. Any other status
                                    // leaves the previous list and the visibility of both lists
                                    // unchanged. An OK response with no results empties the list
                                    // but still shows it.
                                    results.clear();

                                    if (nearSearchLocalVo.getResults().size() > 0) {
                                        NearSearchLocalVo.ResultsBean resultsBean = new NearSearchLocalVo.ResultsBean();
                                        resultsBean.setId("0");
                                        // Entry 0 uses name when it is set and local otherwise.
                                        // getAddress passes the same address for both, so with "12
                                        // Rizal St" the entry shows that text as both name and
                                        // vicinity, at the searched coordinates.
                                        if (name.equals("")) {
                                            resultsBean.setName(local);
                                        } else {
                                            resultsBean.setName(name);
                                        }
                                        resultsBean.setVicinity(local);

                                        NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean location = new NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean();
                                        location.setLat(lat);
                                        location.setLng(lng);
                                        NearSearchLocalVo.ResultsBean.GeometryBean geometryBean
                                                = new NearSearchLocalVo.ResultsBean.GeometryBean();
                                        geometryBean.setLocation(location);
                                        resultsBean.setGeometry(geometryBean);
                                        results.add(resultsBean);

                                        for (int i = 0; i < nearSearchLocalVo.getResults().size(); i++) {
                                            results.add(nearSearchLocalVo.getResults().get(i));
                                        }
                                    }
                                    // Shows the nearby list in place of the prediction list.
                                    mNearAddressAdapter.notifyDataSetChanged();
                                    addressList.setVisibility(View.GONE);
                                    mMapAddressRecyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });

    }

    /**
     * 获取周边位置
     */
    private void getNearBySearch01(final NearSearchLocalVo.ResultsBean alocal, double lat, double lng, String radius) {
        // The same search as getNearBySearch, but entry 0 is copied from alocal: its name, its
        // formatted address as the vicinity and its coordinates. The chosen place therefore heads
        // the list above the places found around it.
        String url = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location=" + lat + "," + lng + "&rankby=distance&key=YOUR_GOOGLE_MAPS_API_KEY";
        Log.v("tags", "url=" + url);
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                            String string = response.body().toString();
                            Log.v("tags", "周边地址的json为" + string);
                            if (string != null
                                    && !string.equals("")) {

                                NearSearchLocalVo nearSearchLocalVo = gson.fromJson(string, NearSearchLocalVo.class);
                                if (nearSearchLocalVo != null && nearSearchLocalVo.getStatus().equals("OK")) {
                                    results.clear();

                                    if (nearSearchLocalVo.getResults().size() > 0) {
                                        NearSearchLocalVo.ResultsBean resultsBean = new NearSearchLocalVo.ResultsBean();
                                        resultsBean.setId("0");
                                        resultsBean.setName(alocal.getName());
                                        resultsBean.setVicinity(alocal.getFormatted_address());

                                        NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean location = new NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean();
                                        location.setLat(alocal.getGeometry().getLocation().getLat());
                                        location.setLng(alocal.getGeometry().getLocation().getLng());
                                        NearSearchLocalVo.ResultsBean.GeometryBean geometryBean
                                                = new NearSearchLocalVo.ResultsBean.GeometryBean();
                                        geometryBean.setLocation(location);
                                        resultsBean.setGeometry(geometryBean);
                                        results.add(resultsBean);

                                        for (int i = 0; i < nearSearchLocalVo.getResults().size(); i++) {
                                            results.add(nearSearchLocalVo.getResults().get(i));
                                        }
                                    }
                                    // Both flags are cleared only on an OK response. After any
                                    // other status, camera idles keep skipping reverse geocoding
                                    // until a later search succeeds or the autocomplete screen
                                    // returns without a place.
                                    isSearchItemCheck = false;
                                    isSearch = false;
                                    mNearAddressAdapter.notifyDataSetChanged();
                                    addressList.setVisibility(View.GONE);
                                    mMapAddressRecyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });

    }

    /**
     * Geocodes a tapped prediction's description and handles the first result like a place chosen
     * on the autocomplete screen. The camera jumps there at zoom 16, an entry named and addressed
     * by the description is built, and getAddress01 loads the nearby list with that entry first.
     */
    private void getLatLng(final String description) {
        // The description is appended URL-encoded, followed by "+Manila" to bias the geocode.
        String url = "https://maps.google.com/maps/api/geocode/json?key=YOUR_GOOGLE_MAPS_API_KEY" + "&address=" + Uri.encode(description) + "+" + "Manila";
        Log.v("tags", "url=" + url);
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        // onFinish dismisses the dialog as well, which also covers requests that
                        // fail and never reach onSuccess.
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        isFlag = false;
                        try {
                            String string = response.body().toString();
                            if (string != null
                                    && !string.equals("")) {
                                LocationModel locationModel = gson.fromJson(string, LocationModel.class);
                                if (locationModel != null) {
                                    if (locationModel.getStatus().equals("OK")) {
                                        double lat = locationModel.getResults().get(0).getGeometry().getLocation().getLat();
                                        double lng = locationModel.getResults().get(0).getGeometry().getLocation().getLng();
                                        // Set before moveCamera, so the idle event caused by this
                                        // jump does not reverse-geocode and replace the list about
                                        // to be loaded.
                                        isSearch = true;
                                        addressList.setVisibility(View.GONE);
                                        LatLng sydney = new LatLng(lat, lng);

                                        mGoogleMap.clear();
                                        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 16));
                                        NearSearchLocalVo.ResultsBean local = new NearSearchLocalVo.ResultsBean();
                                        local.setFormatted_address(description + "");
                                        local.setName(description + "");
                                        NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean location = new NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean();
                                        location.setLat(lat);
                                        location.setLng(lng);
                                        NearSearchLocalVo.ResultsBean.GeometryBean geometryBean
                                                = new NearSearchLocalVo.ResultsBean.GeometryBean();
                                        geometryBean.setLocation(location);
                                        local.setGeometry(geometryBean);

                                        // getAddress01 clears isSearchItemCheck, so it is set
                                        // again here before the text is written. This keeps
                                        // afterTextChanged from sending an autocomplete request
                                        // for the description just chosen.
                                        getAddress01(FoodAddressCenterLocalActivity.this, local, lat, lng);
                                        isSearchItemCheck = true;
                                        mSearchEt.setText(description);
                                    } else {
                                        // A non-OK geocode status only shows a toast. isSearch and
                                        // the lists are left as they were.
                                        Toast.makeText(mActivity, "经纬度获取失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        } catch (JsonSyntaxException e) {
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissProgressDialog();
                    }
                });
    }


    @Override
    public void noNet() {

    }

    /**
     * 键盘动作
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        BaseCommonUtils.hideSoftKeybord(this);
        mKeyword = textView.getText().toString();
        // Once an action with a non-empty keyword sets isFlag, later actions do nothing until an
        // autocomplete or geocode response, onResume or the empty-keyword path clears it.
        // Returning false lets the editor's default handling of the action run as well.
        if (!isFlag) {
            isFlag = true;
            setIntent();
        }
        return false;
    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }


    /**
     * 输入框内容的监听
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An emptied field clears the keyword at once; afterTextChanged then also sees the empty
        // text and sends nothing.
        if ("".equals(s.toString())) {
            mKeyword = "";
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The keyword is trimmed, so text of only spaces becomes "" and sends no request.
        mKeyword = s.toString().trim();
        if (!mKeyword.equals("")
                && !isSearchItemCheck) {
            sendLocationAdressReques(mKeyword);
        }

    }

    private void sendLocationAdressReques(String sKeyword) {
        // The keyword is appended URL-encoded and biased with "near Manila".
        String url = "https://maps.googleapis.com/maps/api/place/queryautocomplete/json?&key=YOUR_GOOGLE_MAPS_API_KEY" + "&input=" + Uri.encode(sKeyword) + "+" + "near" + "+" + "Manila";
        Log.v("tags", "url=" + url);
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        isFlag = false;
                        try {
                            String string = response.body().toString();
                            Log.v("tags", "==搜索地址的json为" + string);
                            if (string != null
                                    && !string.equals("")) {
                                NearAutoSearchVo nearAutoSearchVo = gson.fromJson(string, NearAutoSearchVo.class);

                                if (nearAutoSearchVo != null) {
                                    if (nearAutoSearchVo.getStatus().equals("OK")) {
                                        // AutoResult is refilled in place. add(i, ...) with i
                                        // equal to the current size appends, so the predictions
                                        // keep their returned order.
                                        AutoResult.clear();
                                        for (int i = 0; i < nearAutoSearchVo.getPredictions().size(); i++) {
                                            AutoResult.add(i, nearAutoSearchVo.getPredictions().get(i));
                                        }
                                        mNearAddressAdapter2.notifyDataSetChanged();
                                        // Shows the predictions in place of the nearby list.
                                        addressList.setVisibility(View.VISIBLE);
                                        mMapAddressRecyclerView.setVisibility(View.GONE);
                                    } else {
                                        // Any non-OK status only shows a toast, and the previous
                                        // predictions stay in the list.
                                        Toast.makeText(FoodAddressCenterLocalActivity.this, "无相关地址", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }


    /**
     * 搜索关键字为空时提示输入
     */
    private void setIntent() {
        // Only the empty case is handled here: it clears isFlag and asks for a keyword. A
        // non-empty keyword returns with isFlag still set.
        if (mKeyword.equals("")
                || mSearchEt.getText().toString().equals(""))
        {
            isFlag = false;
            Toast.makeText(FoodAddressCenterLocalActivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
            return;

        }

    }


    private void getLocaladdress() {
        // Set before the autocomplete screen opens, so location fixes arriving after the return
        // leave the camera on the chosen place.
        isFistInto = true;
        try {
            // Limits autocomplete suggestions to the country code "ph". If Play services are
            // missing or need repair, the exception is swallowed and no screen opens, while
            // isSearch stays set by the caller.
            AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                    .setCountry("ph")
                    .build();
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN).setFilter(typeFilter).build(mActivity);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            // Cancelling or an error returns no place, so isSearch is cleared and camera idles
            // reverse-geocode again.
            if (resultCode != RESULT_OK) {
                isSearch = false;
            }
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);
                double lat = place.getLatLng().latitude;
                double lng = place.getLatLng().longitude;
                addressList.setVisibility(View.GONE);
                LatLng sydney = new LatLng(lat, lng);

                if (mGoogleMap != null) {
                    // Reconnects the client if it was disconnected when the autocomplete screen
                    // covered this activity. The camera moves only if the map is ready, but the
                    // nearby list is loaded either way.
                    if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
                        mGoogleApiClient.connect();
                    }
                    mGoogleMap.clear();
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 16));
                }
                // Builds the same kind of first entry as getLatLng, but uses the place's own name
                // and address, which are turned into strings and so become "null" if absent.
                NearSearchLocalVo.ResultsBean local = new NearSearchLocalVo.ResultsBean();
                local.setFormatted_address(place.getAddress() + "");
                local.setName(place.getName() + "");
                NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean location = new NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean();
                location.setLat(lat);
                location.setLng(lng);
                NearSearchLocalVo.ResultsBean.GeometryBean geometryBean
                        = new NearSearchLocalVo.ResultsBean.GeometryBean();
                geometryBean.setLocation(location);
                local.setGeometry(geometryBean);
                getAddress01(FoodAddressCenterLocalActivity.this, local, lat, lng);
                // Set after getAddress01 has cleared it and before the name is written, so writing
                // the name sends no autocomplete request.
                isSearchItemCheck = true;
                mSearchEt.setText(place.getName());
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                // Only the error status is logged; no message is shown to the user.
                Log.i("wwl", PlaceAutocomplete.getStatus(this, data).getStatusMessage());

            }
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        try {
            // Fast double clicks do not build a client. Otherwise a new client is built and
            // connected, which leads to a fresh onConnected. Returning false also lets the map run
            // its default move to the user's position, and the idle event that follows refreshes
            // the nearby list.
            if (!ButtonUtils.isFastDoubleClick()) {
                buildGoogleApiClient();
                mGoogleApiClient.connect();
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onMyLocationClick(@NonNull Location location) {
        try {
            // Tapping the my-location dot reverse-geocodes the dot's own position directly rather
            // than the camera centre. The catch block discards failures, for example when the map
            // has already been released.
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            mGoogleMap.clear();
            getAddress(latLng.latitude, latLng.longitude);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Updates are removed while the client is still connected, then the client is
        // disconnected. The map is cleared and released last.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        if (mGoogleMap != null) {
            mGoogleMap.clear();
            mGoogleMap = null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each fix, from the first one or from later updates, goes through getMapLocation, which
        // recentres the camera only while isFistInto is false.
        getMapLocation(location);
    }
}
