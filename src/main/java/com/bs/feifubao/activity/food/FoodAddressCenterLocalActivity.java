/*
 * Lets the user pick a location on a Google map and send it back to the app. A fused-location fix
 * centres the map. Whenever the camera stops moving, its centre is reverse-geocoded and a
 * nearby-places search fills a list whose first row stands for that centre point. Typing in the
 * search field fetches query-autocomplete suggestions, and tapping the field opens the Places
 * autocomplete screen; either choice moves the camera and rebuilds the nearby list around the
 * chosen point. The isSearch and isSearchItemCheck flags keep camera moves and text writes made by
 * the code from starting extra lookups, and tapping a nearby row saves the pick, posts it on the
 * EventBus and closes the screen.
 */
package com.bs.feifubao.activity.food;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.ShowLocalDialog;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.LngLatVo;
import com.bs.feifubao.model.LocationModel;
import com.bs.feifubao.model.NearAutoSearchVo;
import com.bs.feifubao.model.NearSearchLocalVo;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.NetworkUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.systembar.SystemBarHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FoodAddressCenterLocalActivity extends BaseActivity implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, TextView.OnEditorActionListener, TextWatcher, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMyLocationClickListener {

    /**
     * Appended to every web-service URL and passed to Places.initialize; the log calls replace it
     * with asterisks before printing a URL.
     */
    private static final String MAP_KEY = "YOUR_GOOGLE_MAPS_API_KEY";

    private EditText mSearchEt;
    /**
     * Trimmed text of the search field, kept up to date by the text-watcher and editor-action
     * callbacks and read by setIntent.
     */
    private String mKeyword = "";
    /**
     * Guard so a burst of editor actions runs the empty-keyword check only once. It is cleared in
     * onResume, in setIntent when the keyword is empty, and when a geocode or autocomplete
     * response arrives.
     */
    private boolean isFlag = false;
    GoogleMap mGoogleMap;
    SupportMapFragment mMapFragment;

    LocationRequest mLocationRequest;
    GoogleApiClient mGoogleApiClient;
    /**
     * Backing list of mNearAddressAdapter. The network callbacks clear and refill this same list
     * object and then call notifyDataSetChanged, so it must be changed in place and never
     * reassigned.
     */
    List<NearSearchLocalVo.ResultsBean> results = new ArrayList<>();
    /**
     * Backing list of mNearAddressAdapter2, cleared and refilled in place by
     * sendLocationAdressReques.
     */
    List<NearAutoSearchVo.PredictionsBean> AutoResult = new ArrayList<>();

    BaseQuickAdapter<NearSearchLocalVo.ResultsBean, BaseViewHolder> mNearAddressAdapter;
    BaseQuickAdapter<NearAutoSearchVo.PredictionsBean, BaseViewHolder> mNearAddressAdapter2;
    RecyclerView mMapAddressRecyclerView;
    /**
     * Whole response of the last reverse geocode in getAddress; it becomes the country/city of the
     * saved pick when no Places result has been chosen.
     */
    private LocationModel mLocation;
    /**
     * Read from the KEY_TYPE extra with default 0; it only selects the title text.
     */
    private int mType;
    String CityName = "ManiLa";

    RecyclerView addressList;
    /**
     * True while the search field's text is being written from a chosen result, so
     * afterTextChanged does not send an autocomplete request for that text; the nearby-search
     * callback in getNearBySearch01 clears it again.
     */
    boolean isSearchItemCheck = false;

    /**
     * True while a searched location is on screen; camera-idle events then skip reverse geocoding
     * so the searched result list is not overwritten. Set on a search-field tap and on a
     * successful geocode; cleared when the Places screen is cancelled and after getNearBySearch01
     * fills the list.
     */
    boolean isSearch = false;
    /**
     * Position of the latest location fix that moved the camera in getMapLocation.
     */
    LatLng latLng;
    // set once the place search has been opened; later location fixes then leave the camera alone
    boolean isFistInto = false;


    @Override
    public void baseSetContentView() {
        // The layout must be inflated first because the map fragment is looked up inside it;
        // getMapAsync later calls onMapReady on this activity.
        contentInflateView(R.layout.food_address_local_layout);
        mMapFragment = (SupportMapFragment) mActivity.getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mMapFragment.getMapAsync(this);

    }

    @Override
    public void initView() {
        SystemBarHelper.tintStatusBar(mActivity, getResources().getColor(R.color.user_center_group_white_bg), 0);
        SystemBarHelper.setStatusBarDarkMode(mActivity);

        mType = getIntent().getIntExtra("KEY_TYPE",0);

        mMapAddressRecyclerView = (RecyclerView) getViewById(R.id.mapaddress_recyclerview);
        mSearchEt = (EditText) getViewById(R.id.search_et);
        //这里设置一下 避免直接一点击输入框 就唤起键盘
        mSearchEt.setFocusable(false);
        // With both focus flags off, a tap reaches the click listener set in bindViewsListener,
        // which opens the Places screen instead of editing in place.
        mSearchEt.setFocusableInTouchMode(false);
        addressList = (RecyclerView) getViewById(R.id.addressList);

        mBaseTitleTv.setVisibility(View.VISIBLE);
        mBaseTitleTv.setTextColor(getResources().getColor(R.color.C4));
        // Type 0 selects the delivery-address title and any other value selects the generic
        // new-address title.
        mBaseTitleTv.setText(mType == 0 ?"新增收货地址":"新增地址");
        mBaseBackTv.setText("");
        Drawable leftdraw = getResources().getDrawable(R.drawable.backgray);
        leftdraw.setBounds(0, 0, leftdraw.getMinimumWidth(), leftdraw.getMinimumHeight());//必须设置图片大小，否则不显示
        mBaseBackTv.setCompoundDrawables(leftdraw,null,null,null);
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
                // Marking the search active before the Places screen opens stops camera-idle
                // reverse geocoding; the chosen place comes back through onActivityResult with
                // request code 1.
                isSearch = true;
                getLocaladdress();

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        showView();
        // isFlag is reset so the next editor action is checked again. With GPS off, a dialog
        // offers the system location settings; otherwise a fresh client is connected and
        // onConnected delivers the first fix.
        isFlag = false;
        try{

            if (!NetworkUtil.isOpenGPS(mActivity)) {

                showLocationOffDialog("请在设置->隐私->定位服务中开启定位服务，菲度需要知道您的位置才能提供更好的服务~");

            } else {

                // Releasing first removes the updates of any earlier client and disconnects it, so
                // only one client reports to this activity.
                releaseGoogleApiClient();
                buildGoogleApiClient();
                mGoogleApiClient.connect();
            }

        }catch (Exception e){
            Log.i("tags" , e.getMessage());
        }

    }




    private void showLocationOffDialog(String s) {
        // Confirm opens the system location settings with request code 2. onActivityResult does
        // not act on that code; the GPS check runs again in onResume when the user returns.
        new ShowLocalDialog(mActivity, "定位服务未开启", s) {

            @Override
            public void doConfirmUp() {

                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 2);
                dismiss();
            }

            @Override
            public void doCancel(){
                cancel();
                dismiss();
            }
        }.show();
    }



    @Override
    public void getData() {

        try{
            // Both adapters are attached to their lists here, before any network callback can fill
            // the backing lists.
            setNearAddressAdapter();
            setSearchListAddressAdapter();

        }catch (Exception e){
            Log.i("tags" , e.getMessage());
        }

    }

    private void setNearAddressAdapter() {

        // Each row shows a name and vicinity with the marker image hidden. The first row is the
        // entry for the map centre or chosen point, with id "0", added by the nearby-search
        // callbacks.
        mNearAddressAdapter = new BaseQuickAdapter<NearSearchLocalVo.ResultsBean, BaseViewHolder>(R.layout.food_itemamap_listview1, results) {
            @Override
            protected void convert(BaseViewHolder helper, NearSearchLocalVo.ResultsBean item) {
                Log.v("tags", "name===" + item.getName());

                ImageView local_img = helper.getView(R.id.local_img);

                local_img.setVisibility(View.INVISIBLE);
                ((TextView)helper.getView(R.id.item_name)).setText(""+item.getName());
                helper.setText(R.id.item_address, ""+item.getVicinity());

                helper.getView(R.id.address_item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            // The pick is built from the tapped row. countryCity comes from the
                            // Places result if one was chosen, otherwise from the last
                            // reverse-geocode response, and the coordinates are stored as strings;
                            // for example, a row at lat 14.6 and lng 121.0 is saved with "14.6"
                            // and "121.0".
                            if(results != null && results.size()>0){

                                LngLatVo lngLatVo = new LngLatVo();
                                lngLatVo.setId(item.getId());
                                if(mPlace != null) {
                                    lngLatVo.setCountryCity(mPlace);
                                }else {
                                    lngLatVo.setCountryCity(mLocation);
                                }
                                lngLatVo.setAddressname(""+item.getName());
                                lngLatVo.setLat(String.valueOf(item.getGeometry().getLocation().getLat()));
                                lngLatVo.setLng(String.valueOf(item.getGeometry().getLocation().getLng()));
                                // The pick is kept on the application object and posted twice:
                                // once as the whole LngLatVo under "cs_get_location", and once as
                                // separate lat, lng, name and vicinity strings under
                                // "food_get_location". The screen then closes.
                                AppApplication.getInstance().saveLngLatVo(lngLatVo);
                                EventBus.getDefault().post(new EventBusModel("cs_get_location", lngLatVo));
                                EventBus.getDefault().post(new EventBusModel("food_get_location", ""+String.valueOf(item.getGeometry().getLocation().getLat()),""+String.valueOf(item.getGeometry().getLocation().getLng()),item.getName(),item.getVicinity()));

                                mActivity.finish();
                            }
                        }catch (Exception e){

                        }

                    }
                });
            }
        };
        mMapAddressRecyclerView.setAdapter(mNearAddressAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mMapAddressRecyclerView.setLayoutManager(manager);
    }

    private void setSearchListAddressAdapter() {
        // Each row shows the prediction text. A tap opens the progress dialog and forward-geocodes
        // that text with getLatLng, whose callbacks close the dialog again.
        mNearAddressAdapter2 = new BaseQuickAdapter<NearAutoSearchVo.PredictionsBean, BaseViewHolder>(R.layout.food_address_searchlist, AutoResult) {
            @Override
            protected void convert(BaseViewHolder helper, NearAutoSearchVo.PredictionsBean item) {
                ((TextView)helper.getView(R.id.item_name)).setText(""+item.getDescription());
                helper.getView(R.id.search_item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                     showProgressDialog();
                    getLatLng(item.getDescription());
                    }
                });

            }
        };
        addressList.setAdapter(mNearAddressAdapter2);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        addressList.setLayoutManager(manager);

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mGoogleMap = googleMap;

            // Enabling the my-location layer throws SecurityException when location permission is
            // missing; the catch then skips the listener and client setup below as well.
            mGoogleMap.setMyLocationEnabled(true);
            mGoogleMap.setOnMyLocationButtonClickListener(this);
            mGoogleMap.setOnMyLocationClickListener(this);
            // The client is rebuilt here as well as in onResume, because the map can become ready
            // after the first connection and getMapLocation needs mGoogleMap to place the camera.
            releaseGoogleApiClient();
            buildGoogleApiClient();
            mGoogleApiClient.connect();

        } catch (SecurityException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onPause() {
        super.onPause();

        // Disconnecting stops fused updates while the screen is hidden. onResume rebuilds the
        // client, and onActivityResult reconnects it when a place comes back from the Places
        // screen.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()){
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Builds a new client with only the location API and this activity as connection and failure
     * callback; it does nothing until a caller invokes connect.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
    }

    /**
     * Location updates can only be removed through a connected client, so removal happens only
     * then; disconnect is called in both cases.
     */
    private void releaseGoogleApiClient() {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.disconnect();
        }
    }



    @Override
    public void onConnected(Bundle bundle) {
        // On connect the last known fix is used at once. If there is none, updates are requested
        // with default LocationRequest settings and each fix arrives in onLocationChanged. These
        // updates stay active until the client is released, paused or destroyed.
        Toast.makeText(this, "位置加载中...", Toast.LENGTH_SHORT).show();



        try {
            if (mGoogleApiClient != null) {
                Log.i("位置",LocationServices.FusedLocationApi.getLocationAvailability(mGoogleApiClient) + "-------");
                Location locatione = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                if (locatione == null) {

                    if (mGoogleApiClient.isConnected()) {
                        mLocationRequest = LocationRequest.create();
                        LocationServices.FusedLocationApi.requestLocationUpdates(
                                mGoogleApiClient, mLocationRequest, FoodAddressCenterLocalActivity.this);
                    }
                } else {
                    getMapLocation(locatione);
                }
            }
        } catch (SecurityException e) {
            Log.v("tags", e.getMessage());
        }

    }

    /**
     * Centres the map on the fix at zoom 14 unless the Places screen has been opened, then
     * installs the camera-idle listener. Requested updates keep arriving, so each new fix moves
     * the camera back to the device position until isFistInto is set.
     */
    private void getMapLocation(Location location) {

        try {
            if(!isFistInto){

                mGoogleMap.clear();
                latLng = new LatLng(location.getLatitude(), location.getLongitude());

                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14));

            }

            // Replaces any earlier listener. When the camera settles and no search is active, the
            // target is reverse-geocoded and the search text is cleared; that empty text fails the
            // check in afterTextChanged, so no autocomplete request follows.
            mGoogleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {

                public void onCameraIdle() {

                    double latitude  = mGoogleMap.getCameraPosition().target.latitude;
                    double longitude = mGoogleMap.getCameraPosition().target.longitude;
                    Log.i("tags" , "remove------" + latitude+"-------"+longitude);

                    if(!isSearch){
                        //根据坐标得到地址

                        getAddress(latitude,longitude);
                        mSearchEt.setText("");
                    }

                }

            });
        } catch (Exception e) {

        }
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Toast.makeText(this, "访问失败", Toast.LENGTH_SHORT).show();
    }


    /**
     * Reverse-geocodes the point and keeps the whole response in mLocation. The first result's
     * formatted address becomes both name and vicinity of the centre row in a nearby search. An
     * empty body or an empty result list ends the chain and leaves the list unchanged.
     */
    public void getAddress(double latitude, double longitude) {

        String GeoCoding_URL = "https://maps.googleapis.com/maps/api/geocode/json?latlng="+latitude+","+longitude+"&key="+MAP_KEY;

        // Tagging each request with this activity groups it with the other OkGo requests sent by
        // this screen.
        OkGo.<String>get(GeoCoding_URL)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(response == null || response.body() == null || TextUtils.isEmpty(response.body()))
                            return;
                            Gson gson = new Gson();
                            mLocation = gson.fromJson(response.body(), LocationModel.class);
                            if(mLocation == null || mLocation.getResults() == null || mLocation.getResults().size() <= 0)
                                return;
                            LocationModel.ResultsBean resultsBean = mLocation.getResults().get(0);
                            String itemaddress = resultsBean.getFormatted_address();
                            Log.i("test", "address====" + resultsBean.getFormatted_address());
                            // Only the text before the first marker is kept and then trimmed. An
                            // address of the form X followed by the marker and a code becomes X.
                            if (itemaddress.contains("邮政编码")) {
                                String[] split = itemaddress.split("邮政编码");
                                for (int i = 0; i < split.length; i++) {
                                    itemaddress = split[0];
                                }
                            }
                           String address = itemaddress.trim();

                            // A point at exactly 0 latitude or 0 longitude counts as missing, and
                            // no nearby search runs for it.
                            if(latitude != 0 && longitude != 0){

                                if(!TextUtils.isEmpty(address)){
                                    getNearBySearch(latitude, longitude, "1000",address , address);
                                }else {
                                    getNearBySearch(latitude, longitude, "1000", "", "");
                                }

                            }



                    }
                });

    }


   /**
    * Runs the nearby search around a chosen point, or shows a failure toast when either coordinate
    * is 0. It clears isSearchItemCheck at once; both callers then set it back to true before
    * writing the search text, so that write skips autocomplete. The nearby callback clears it
    * again later.
    */
   public void getAddress01(Context context, NearSearchLocalVo.ResultsBean resultsBean, double latitude, double longitude) {
        if(latitude != 0 && longitude != 0){


            getNearBySearch01(resultsBean, latitude, longitude, "1000");

        }else {

            Toast.makeText(context, "地址获取失败", Toast.LENGTH_SHORT).show();
        }
       isSearchItemCheck = false;

    }


    /**
     * Asks the Places nearby-search endpoint for places ranked by distance from the point, then
     * rebuilds the nearby list with a leading row for the point itself.
     */
    private void getNearBySearch(double latitude, double longitude, String radius, String name , String vicinity) {
        String Neaby_URL = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location="+latitude+","+longitude+"&rankby=distance&key="+MAP_KEY;
        Log.v("tags","url="+Neaby_URL.replace(MAP_KEY, "***"));
        OkGo.<String>get(Neaby_URL)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                                String body = response.body().toString();
                                Log.v("tags", "周边地址的json为===================" + body);
                            if(!TextUtils.isEmpty(body)){

                                    NearSearchLocalVo nearSearchLocalVo = gson.fromJson(body, NearSearchLocalVo.class);
                                    // Only an OK status rebuilds the list. Any other status, or a
                                    // body Gson cannot parse, leaves the previous rows showing.
                                    if(nearSearchLocalVo != null && nearSearchLocalVo.getStatus().equals("OK")){
                                        FoodAddressCenterLocalActivity.this.results.clear();
                                        // The leading row takes name, or vicinity when name is
                                        // empty, with id "0" and the queried coordinates. It is
                                        // added only when places came back; three returned places
                                        // give four rows. An OK response with no places leaves the
                                        // list empty.
                                        if(nearSearchLocalVo.getResults().size() > 0){

                                            NearSearchLocalVo.ResultsBean resultsBean = new NearSearchLocalVo.ResultsBean();
                                            resultsBean.setId("0");
                                            if(name.equals("")){

                                                resultsBean.setName(vicinity);
                                            }else {
                                                resultsBean.setName(name);
                                            }


                                            resultsBean.setVicinity(vicinity);

                                            NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean locationBean = new NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean();
                                            locationBean.setLat(latitude);
                                            locationBean.setLng(longitude);
                                            NearSearchLocalVo.ResultsBean.GeometryBean geometryBean = new NearSearchLocalVo.ResultsBean.GeometryBean();
                                            geometryBean.setLocation(locationBean);
                                            resultsBean.setGeometry(geometryBean);

                                            FoodAddressCenterLocalActivity.this.results.add(resultsBean);

                                            for (int i = 0; i < nearSearchLocalVo.getResults().size(); i++) {
                                                FoodAddressCenterLocalActivity.this.results.add(nearSearchLocalVo.getResults().get(i));
                                            }
                                        }

                                        // After the update the nearby list is shown and the
                                        // suggestion list is hidden.
                                        mNearAddressAdapter.notifyDataSetChanged();
                                        addressList.setVisibility(View.GONE);
                                        mMapAddressRecyclerView.setVisibility(View.VISIBLE);
                                    }

                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });
    }

    /**
     * Same request and list rebuild as getNearBySearch, but the leading row copies name, formatted
     * address (as vicinity) and coordinates from the chosen result.
     */
    private void getNearBySearch01(NearSearchLocalVo.ResultsBean oldResultsBean, double latitude, double longitude, String radius) {
        String Neaby_URL = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location="+latitude+","+longitude+"&rankby=distance&key="+MAP_KEY;
        Log.v("tags","url="+Neaby_URL.replace(MAP_KEY, "***"));
        OkGo.<String>get(Neaby_URL)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                            String body = response.body().toString();
                            Log.v("tags", "周边地址的json为" + body);
                            if(body != null && !body.equals("")){

                                NearSearchLocalVo nearSearchLocalVo = gson.fromJson(body, NearSearchLocalVo.class);
                                if(nearSearchLocalVo != null && nearSearchLocalVo.getStatus().equals("OK")){
                                    FoodAddressCenterLocalActivity.this.results.clear();
                                    if(nearSearchLocalVo.getResults().size() > 0){

                                        NearSearchLocalVo.ResultsBean resultsBean = new NearSearchLocalVo.ResultsBean();
                                        resultsBean.setId("0");
                                        resultsBean.setName(oldResultsBean.getName());
                                        resultsBean.setVicinity(oldResultsBean.getFormatted_address());

                                        NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean locationBean = new NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean();
                                        locationBean.setLat(oldResultsBean.getGeometry().getLocation().getLat());
                                        locationBean.setLng(oldResultsBean.getGeometry().getLocation().getLng());
                                        NearSearchLocalVo.ResultsBean.GeometryBean geometryBean = new NearSearchLocalVo.ResultsBean.GeometryBean();
                                        geometryBean.setLocation(locationBean);
                                        resultsBean.setGeometry(geometryBean);

                                        FoodAddressCenterLocalActivity.this.results.add(resultsBean);

                                        for (int i = 0; i < nearSearchLocalVo.getResults().size(); i++) {
                                            FoodAddressCenterLocalActivity.this.results.add(nearSearchLocalVo.getResults().get(i));
                                        }
                                    }

                                    // Clearing both flags once the list is filled lets camera-idle
                                    // reverse geocoding and typed autocomplete work again.
                                    isSearchItemCheck = false;
                                    isSearch = false;
                                    mNearAddressAdapter.notifyDataSetChanged();
                                    addressList.setVisibility(View.GONE);
                                    mMapAddressRecyclerView.setVisibility(View.VISIBLE);
                                }

                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });
    }


    /**
     * Forward-geocodes a suggestion text with Manila appended and moves the camera to the first
     * match at zoom 16. It then runs the nearby search around that match and writes the text into
     * the search field.
     */
    private void getLatLng(String keyword) {

        // Uri.encode escapes the keyword so spaces and symbols in a suggestion cannot break the
        // query string.
        String search_URL = "https://maps.googleapis.com/maps/api/geocode/json?key="+MAP_KEY+"&address="+Uri.encode(keyword)+"+"+"Manila";

        Log.v("tags","url="+search_URL.replace(MAP_KEY, "***"));
        OkGo.<String>get(search_URL)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissProgressDialog();
                        Gson gson = new Gson();

                        isFlag = false;
                        try {
                            String body = response.body();
                            if(!TextUtils.isEmpty(body)) {

                                LocationModel locationModel = gson.fromJson(body, LocationModel.class);
                                 if(locationModel != null){
                                     // Only the first geocode result is used. A status other than
                                     // OK shows a toast and leaves the map and list as they are.
                                     if(locationModel.getStatus().equals("OK")) {

                                         double lat = locationModel.getResults().get(0).getGeometry().getLocation().getLat();
                                         double lng = locationModel.getResults().get(0).getGeometry().getLocation().getLng();
                                         // isSearch is set before the camera moves, so the
                                         // camera-idle listener does not reverse-geocode over this
                                         // searched position.
                                         isSearch = true;
                                         addressList.setVisibility(View.GONE);

                                         final LatLng latLng = new LatLng(lat, lng);

                                         mGoogleMap.clear();
                                         mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

                                         NearSearchLocalVo.ResultsBean resultsBean = new NearSearchLocalVo.ResultsBean();
                                         resultsBean.setFormatted_address(""+keyword);
                                         resultsBean.setName(""+keyword);

                                         NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean locationBean = new NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean();
                                         locationBean.setLat(lat);
                                         locationBean.setLng(lng);
                                         NearSearchLocalVo.ResultsBean.GeometryBean geometryBean = new NearSearchLocalVo.ResultsBean.GeometryBean();
                                         geometryBean.setLocation(locationBean);
                                         resultsBean.setGeometry(geometryBean);

                                         getAddress01(FoodAddressCenterLocalActivity.this, resultsBean, lat, lng);
                                         isSearchItemCheck = true;
                                         //自动填充进去
                                         mSearchEt.setText(keyword);
                                     }else {

                                         Toast.makeText(mActivity, "经纬度获取失败", Toast.LENGTH_SHORT).show();
                                     }
                                 }

                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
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
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }



    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        BaseCommonUtils.hideSoftKeybord(this);
        mKeyword = v.getText().toString();
        if (!isFlag) {
            isFlag = true;
            setIntent();
        }
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An emptied field resets mKeyword right away.
        if ("".equals(s.toString())) {
            mKeyword = "";
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every non-empty change starts an autocomplete request, so each keystroke can send one.
        // Text written from a chosen result is skipped through isSearchItemCheck.
        mKeyword = s.toString().trim();

        if(!mKeyword.equals("") && !isSearchItemCheck){

            sendLocationAdressReques(mKeyword);
        }

    }

    /**
     * Requests query-autocomplete predictions for the keyword biased to Manila. On OK, the
     * suggestions are replaced in place and the suggestion list is shown instead of the nearby
     * list. Any other status shows a toast, and any exception, including a missing body, ends the
     * callback quietly.
     */
    private void sendLocationAdressReques(String keyword) {

        String search_URL = "https://maps.googleapis.com/maps/api/place/queryautocomplete/json?&key="+MAP_KEY+"&input="+Uri.encode(keyword)+"+near+Manila";

        Log.v("tags","url="+search_URL.replace(MAP_KEY, "***"));
        OkGo.<String>get(search_URL)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();

                        isFlag = false;
                        try {
                            String locationMsg = response.body().toString();
                            Log.v("tags", "==搜索地址的json为" + locationMsg);
                            if(!locationMsg.equals("")){
                                NearAutoSearchVo nearAutoSearchVo = gson.fromJson(locationMsg, NearAutoSearchVo.class);
                                if(nearAutoSearchVo != null){

                                    if(nearAutoSearchVo.getStatus().equals("OK")){

                                        FoodAddressCenterLocalActivity.this.AutoResult.clear();
                                        for (int i = 0; i < nearAutoSearchVo.getPredictions().size(); i++) {
                                            FoodAddressCenterLocalActivity.this.AutoResult.add(i, nearAutoSearchVo.getPredictions().get(i));
                                        }
                                        mNearAddressAdapter2.notifyDataSetChanged();
                                        addressList.setVisibility(View.VISIBLE);
                                        mMapAddressRecyclerView.setVisibility(View.GONE);

                                    }else {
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
     * Only validates the input. When the keyword or the field text is empty, isFlag is released
     * and a toast asks for a keyword; otherwise nothing happens.
     */
    private void setIntent() {

        if (mKeyword.equals("") || mSearchEt.getText().toString().equals("")) {
            isFlag = false;
            Toast.makeText(FoodAddressCenterLocalActivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Request code that onActivityResult matches for the Places screen.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * Last place chosen on the Places screen; once set, it is the country/city of every later pick
     * on this screen.
     */
    private Place mPlace;
    private void getLocaladdress() {
        // Setting isFistInto before launch stops later fixes from moving the camera away from the
        // chosen place. The SDK is initialised with the key only on first use, and the full-screen
        // autocomplete is limited to country code "ph" with the listed fields.
        isFistInto = true;
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.NAME, Place.Field.LAT_LNG);

        // Initialize the SDK
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), MAP_KEY);
        }

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields).setCountry("ph")
                .build(this);
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE ) {
            if (resultCode == RESULT_OK) {
                // A place without coordinates keeps lat and lng at 0, so getAddress01 shows its
                // failure toast instead of searching.
                mPlace = Autocomplete.getPlaceFromIntent(data);
                 double lat = 0, lng = 0;
                 LatLng latLng = mPlace.getLatLng();
                 if(latLng != null) {
                     lat = latLng.latitude;
                     lng = latLng.longitude;
                 }
                 addressList.setVisibility(View.GONE);

                 final LatLng latLng1 = new LatLng(lat, lng);
                if(mGoogleMap != null) {

                    // onPause may have disconnected the client while the Places screen covered
                    // this one, so it is reconnected before the camera moves.
                    if(mGoogleApiClient != null && !mGoogleApiClient.isConnected()){
                        mGoogleApiClient.connect();
                    }
                    // The camera moves only once the map is ready; the nearby search below runs in
                    // either case.
                    mGoogleMap.clear();
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 16));
                }

                NearSearchLocalVo.ResultsBean resultsBean = new NearSearchLocalVo.ResultsBean();
                resultsBean.setFormatted_address(""+mPlace.getAddress());
                resultsBean.setName(""+mPlace.getName());

                NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean locationBean = new NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean();
                locationBean.setLat(lat);
                locationBean.setLng(lng);
                NearSearchLocalVo.ResultsBean.GeometryBean geometryBean = new NearSearchLocalVo.ResultsBean.GeometryBean();
                geometryBean.setLocation(locationBean);
                resultsBean.setGeometry(geometryBean);

                getAddress01(this, resultsBean, lat, lng);
                isSearchItemCheck = true;
                //自动填充进去
                mSearchEt.setText(mPlace.getName());

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // Only errors are logged. A cancelled search re-enables camera-idle geocoding.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("wwl", status.getStatusMessage());
            } else if (resultCode == RESULT_CANCELED) {
                isSearch = false;
            }
        }
    }


    @Override
    public boolean onMyLocationButtonClick() {

        // Rebuilding and reconnecting the client asks for a fresh fix through onConnected. The
        // fast-double-click check keeps quick repeated taps from rebuilding it each time.
        try {
            //再次刷新位置 _>当前位置

            if(!ButtonUtils.isFastDoubleClick()){

                releaseGoogleApiClient();
                buildGoogleApiClient();
                mGoogleApiClient.connect();

            }

        }catch (Exception e){


        }
        //返回false 就是原有点击事件添加了自己的逻辑,也是能定位成功
        return false;
    }

    @Override
    public void onMyLocationClick(Location location) {
        // Tapping the blue location dot clears the map and reverse-geocodes that position, which
        // refreshes the nearby list even while a search is active.
        try {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            mGoogleMap.clear();
            getAddress(latLng.latitude,latLng.longitude);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onDestroy() {
        // Stops updates and disconnects the client, then clears the map and drops its reference.
        super.onDestroy();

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
        // Each fix from the requested updates goes through getMapLocation, which moves the camera
        // only until isFistInto is set.
        getMapLocation(location);
    }

    /**
     * A suspended connection is not handled here; a new client is built on the next onResume or
     * my-location tap.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

}
