/*
 * Lets the user pick a delivery location, posts it as an EventBus "local_address" event, and then
 * finishes. Candidates come from four places: the user's saved addresses from the app server, the
 * current position (fused client or LocationManager) reverse-geocoded and expanded with nearby
 * places, a full-screen place autocomplete, and a keyword search over place predictions that is
 * then geocoded. Network callbacks refill mNearList and mNearSearchList, which are shared with
 * adapters built once, so those two lists must be changed in place. The location client is rebuilt
 * and connected on resume, when the map is ready and when permission is granted, and it is
 * disconnected on pause.
 */
package com.bs.feifubao.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.CityVO;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.model.LngLatVo;
import com.bs.feifubao.model.NearAutoSearchVo;
import com.bs.feifubao.model.NearSearchLocalVo;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.dialog.ShowLocalDialog;
import com.bs.feifubao.dialog.SwListDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.LocationModel;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 选择收货地址
 */
@RuntimePermissions
public class FoodLocationActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, TextView.OnEditorActionListener, PostCallback, TextWatcher {
    /**
     * Guards keyboard searches so that a repeated search key does not send a second request while
     * one is pending. It is set when onEditorAction starts a search. It is cleared on resume, when
     * the keyword turns out empty, and when a search or geocode response body arrives.
     */
    private boolean isFlag = false;
    /**
     * Latest search keyword. It comes from the editor action text or from the trimmed text in
     * afterTextChanged, and it is reset to empty when the box is emptied.
     */
    private String mKeyword = "";
    /**
     * Logged-in user id, read in UserAdddressList just before the saved-address request is sent.
     */
    String mUid = "";
    /**
     * Overwritten with the city label text before each keyword search. The default value holds
     * only until the first search.
     */
    String CityName = "Manila";
    /**
     * City names for the picker dialog. hasData appends to this list, and it stays empty until the
     * area response arrives.
     */
    List<String> cityList = new ArrayList<>();
    @BindView(R.id.local_address_edit)
    EditText localAddressEdit;
    @BindView(R.id.local_repositioning)
    TextView localRepositioning;
    @BindView(R.id.local_address_name)
    TextView localAddressName;
    @BindView(R.id.local_city_name)
    TextView localCityName;
    @BindView(R.id.local_near_recyclerview)
    RecyclerView localNearRecyclerview;
    @BindView(R.id.local_myaddress_recyclerview)
    RecyclerView localMyaddressRecyclerview;
    /**
     * This adapter is rebuilt by setMyAddrAdapter on every saved-address response. The nearby and
     * search adapters are built once in getData.
     */
    BaseQuickAdapter<FoodAddressVo.DataBean.AddressBean, BaseViewHolder> mMyAddressAdapter;
    BaseQuickAdapter<NearSearchLocalVo.ResultsBean, BaseViewHolder> mNearAddressAdapter;
    BaseQuickAdapter<NearAutoSearchVo.PredictionsBean, BaseViewHolder> mNearSearchAddressAdapter;
    /**
     * Replaced wholesale on each saved-address response, which is safe only because a new adapter
     * is built over the new list each time.
     */
    List<FoodAddressVo.DataBean.AddressBean> mAdressList = new ArrayList<>();
    /**
     * The same list object is handed to mNearAddressAdapter. getNearBySearch clears and refills it
     * in place; assigning a new list here would detach it from what the RecyclerView shows.
     */
    List<NearSearchLocalVo.ResultsBean> mNearList = new ArrayList<>();
    /**
     * The same list object is handed to mNearSearchAddressAdapter, and sendLocationAdressReques
     * refills it in place for the same reason.
     */
    List<NearAutoSearchVo.PredictionsBean> mNearSearchList = new ArrayList<>();
    @BindView(R.id.myaddress_layout)
    LinearLayout myaddress_layout;
    @BindView(R.id.nearaddress_layout)
    LinearLayout nearaddress_layout;
    /**
     * nearLayout and searchLayout are shown alternately: search results replace the nearby list
     * while a keyword search has predictions. The cancel button clears the box and switches back
     * to the nearby list.
     */
    @BindView(R.id.near_layout)
    LinearLayout nearLayout;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.searchRecyclerview)
    RecyclerView searchRecyclerview;
    @BindView(R.id.cancel)
    TextView cancel;

    @Override
    public void baseSetContentView() {
        // Binding must follow inflation, because ButterKnife looks up the @BindView fields in the
        // inflated layout.
        contentInflateView(R.layout.foodlocation_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The map loads asynchronously. onMapReady receives the GoogleMap later and also builds
        // and connects the location client.
        mMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mMapFragment.getMapAsync(this);
        mBaseTitleTv.setVisibility(View.VISIBLE);
        mBaseTitleTv.setText("选择收货地址");
        mBaseTitleTv.setTextColor(getResources().getColor(R.color.C4));
        mBaseBackTv.setText("");
        // The right-hand title button opens the add-address screen; onClick handles it under
        // base_ok_tv.
        mBaseOkTv.setVisibility(View.VISIBLE);
        mBaseOkTv.setText("新增地址");
        mBaseOkTv.setTextColor(getResources().getColor(R.color.C5));
        mBaseHeadLayout.setBackgroundColor(getResources().getColor(R.color.C1));
        mBaseOkTv.setOnClickListener(this);
        mBaseBackTv.setOnClickListener(this);
        Drawable drawable = getResources().getDrawable(
                R.drawable.backgray);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        mBaseBackTv.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void bindViewsListener() {
        //运行时动态获取权限
        FoodLocationActivityPermissionsDispatcher.needLocWithPermissionCheck(this);
        localAddressEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//键盘为搜索模式
        localAddressEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        // The box is not focusable in either mode, so a tap cannot bring up the keyboard. The
        // click goes to getLocaladdress through onClick and onViewClicked instead.
        localAddressEdit.setFocusable(false);
        localAddressEdit.setFocusableInTouchMode(false);
        mBaseBackTv.setOnClickListener(this);
        localAddressEdit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // show() comes from the base class. The nearby and search adapters are created here once,
        // so later callbacks only refill their lists and notify.
        show();
        //附近地址
        setNearAddressAdapter();
        //设置搜素的adapter
        setNearSearchAdapter();
        // The city list request uses this activity as callback, and the parsed CityVO arrives in
        // hasData.
        getCityNameList();
    }

    /**
     * 获取城市名
     */
    private void getCityNameList() {
        // The parameter map is empty; the area list request carries no filters.
        HashMap<String, Object> map = new HashMap<>();
        HttpGetDataUtil.get(mActivity, this, "index.php/api/member/getArea", map, CityVO.class);
    }

    /**
     * Requests saved addresses only for a logged-in user, sending the uid and an empty
     * merchant_id; the FoodAddressVo result is delivered to success. For a guest the saved-address
     * section is hidden and nothing is requested. Because onResume calls this, the list is
     * reloaded every time the screen returns, for example after the add-address screen.
     */
    private void UserAdddressList() {
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            HashMap map = new HashMap();
            map.put("uid", "" + mUid);
            map.put("merchant_id", "");
            FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/getMemberAddress", map, FoodAddressVo.class, this);
        } else {
            myaddress_layout.setVisibility(View.GONE);
        }
    }

    /**
     * The cast assumes only FoodAddressVo responses reach this method. Codes 200 and 201 are both
     * accepted; any other code leaves the current list and its visibility untouched. An empty list
     * hides the section but still installs an adapter over a fresh empty list.
     */
    @Override
    public void success(BaseVO baseVO) {
        //我的收货地址
        FoodAddressVo data = (FoodAddressVo) baseVO;
        if (data.getCode().equals("200")
                || data.getCode().equals("201")) {
            if (data.getData().getList().size() > 0) {
                mAdressList = data.getData().getList();
                myaddress_layout.setVisibility(View.VISIBLE);
            } else {
                myaddress_layout.setVisibility(View.GONE);
                mAdressList = new ArrayList<>();
            }
            setMyAddrAdapter(mAdressList);
            mMyAddressAdapter.notifyDataSetChanged();
        }
    }


    /*我的收货地址*/
    private void setMyAddrAdapter(List<FoodAddressVo.DataBean.AddressBean> list) {
        // Each call creates a fresh adapter bound to the given list, plus a fresh layout manager
        // with vertical scrolling turned off.
        mMyAddressAdapter = new BaseQuickAdapter<FoodAddressVo.DataBean.AddressBean, BaseViewHolder>
                (R.layout.food_location_address_list_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, final FoodAddressVo.DataBean.AddressBean item) {
                helper.setText(R.id.address_name, item.getAddress_info());
                helper.setText(R.id.address_username, item.getConsigner());
                helper.setText(R.id.address_userphone, item.getMobile());
                helper.getView(R.id.address_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking a saved address writes its coordinates into the shared Constant
                        // fields. It then posts the address text, the coordinates and the
                        // address's own id, and closes; every other choice on this screen posts id
                        // "0" instead.
                        Constant.mLat = item.getLat();
                        Constant.mLng = item.getLon();
                        EventBus.getDefault().post(new EventBusModel("local_address", item.getAddress_info(), item.getLat(), item.getLon(),item.getId()));
                        mActivity.finish();
                    }
                });
            }
        };
        localMyaddressRecyclerview.setAdapter(mMyAddressAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁用RecyclerView的垂直滑动功能
                return false;
            }
        };
        localMyaddressRecyclerview.setLayoutManager(layoutManager);
    }

    /*附近地址*/
    private void setNearAddressAdapter() {
        mNearAddressAdapter = new BaseQuickAdapter<NearSearchLocalVo.ResultsBean, BaseViewHolder>
                (R.layout.food_itemamap_listview, mNearList) {
            @Override
            protected void convert(BaseViewHolder helper, final NearSearchLocalVo.ResultsBean item) {
                // The click handler reads the text back from nameView, so the address label shows
                // exactly what the row displayed.
                final TextView nameView = (TextView) helper.getView(R.id.item_name);
                nameView.setText("" + item.getName());
                nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //将点击的附近地址传出去
                        localAddressName.setText(nameView.getText().toString());
                        try {
                            // The guard only checks that the list has rows; the clicked item
                            // itself supplies the data. A missing geometry throws inside the try,
                            // the exception is printed, and the screen stays open.
                            if (mNearList != null && mNearList.size() > 0) {
                                // Besides being written to Constant and posted with id "0", the
                                // choice is saved in the application as a LngLatVo whose id is
                                // "1".
                                LngLatVo vo = new LngLatVo();
                                vo.setId("1");
                                vo.setAddressname("" + item.getName());
                                vo.setLat(String.valueOf(item.getGeometry().getLocation().getLat()));
                                vo.setLng(String.valueOf(item.getGeometry().getLocation().getLng()));
                                AppApplication.getInstance().saveLngLatVo(vo);
                                Constant.mLat = String.valueOf(item.getGeometry().getLocation().getLat());
                                Constant.mLng = String.valueOf(item.getGeometry().getLocation().getLng());
                                EventBus.getDefault().post(new EventBusModel("local_address", item.getName(), String.valueOf(item.getGeometry().getLocation().getLat()), String.valueOf(item.getGeometry().getLocation().getLng()),"0"));
                                mActivity.finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        };
        localNearRecyclerview.setAdapter(mNearAddressAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁用RecyclerView的垂直滑动功能
                return false;
            }
        };
        localNearRecyclerview.setLayoutManager(layoutManager);
    }


    /*搜索结果*/
    private void setNearSearchAdapter() {
        // Rows show each prediction's description. Tapping a row does not finish right away: it
        // geocodes the description in getLatLng, which posts the event once coordinates arrive.
        mNearSearchAddressAdapter = new BaseQuickAdapter<NearAutoSearchVo.PredictionsBean, BaseViewHolder>(R.layout.food_address_searchlist, mNearSearchList) {
            @Override
            protected void convert(BaseViewHolder helper, final NearAutoSearchVo.PredictionsBean item) {
                TextView nameView = (TextView) helper.getView(R.id.item_name);
                nameView.setText("" + item.getDescription());
                helper.getView(R.id.search_item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLatLng's callbacks dismiss the progress dialog shown here.
                        showProgressDialog();
                        getLatLng(item.getDescription());
                    }
                });
            }
        };
        searchRecyclerview.setAdapter(mNearSearchAddressAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        searchRecyclerview.setLayoutManager(manager);
    }

    /**
     * 选择城市
     *
     * @param cityNameView
     */
    private void selectLanguage(final TextView cityNameView) {
        // Shows cityList in a list dialog and writes the chosen name into the given label, which
        // setIntent later checks; the position argument is ignored. If the area response has not
        // arrived yet, cityList is still empty.
        SwListDialog dialog = new SwListDialog(FoodLocationActivity.this, cityList);
        dialog.setItemListener(new SwListDialog.ItemListener() {
            @Override
            public void click(int position, String name) {
                cityNameView.setText(name);
            }
        });
        dialog.show();
    }

    /**
     * Uses only CityVO responses with code 200, and only the cities of the first area entry. Names
     * are appended to cityList without clearing it first, so each delivered response adds its
     * names again.
     */
    @Override
    public void hasData(BaseVO baseVO) {
        if (baseVO instanceof CityVO) {
            CityVO data = (CityVO) baseVO;
            if (data.getCode().equals("200")) {
                if (data.getData().size() > 0) {
                    for (int i = 0; i < data.getData().get(0).getCitys().size(); i++) {
                        cityList.add(data.getData().get(0).getCitys().get(i).getCity_name());
                    }
                }
            }
        }
    }


    /**
     * Runs on every return to the screen, including from the location settings opened by
     * showLocationOffDialog, so the location-service check repeats after the user changes that
     * setting. Resetting isFlag lets a keyboard search that was blocked by a pending request run
     * again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isFlag = false;

        // With location services off, no client is built. With them on, a new client replaces any
        // previous one and connects, which leads to onConnected or onConnectionFailed.
        if (!NetworkUtil.isOpenGPS(mActivity)) { // 没有定位服务的情况
            showLocationOffDialog("请在设置->隐私->定位服务中开启定位服务，袋鼠君需要知道您的位置才能提供更好的服务~");
        } else {
            //  开启了定位服务
            buildGoogleApiClient();
            mGoogleApiClient.connect();
        }

        //我的地址
        UserAdddressList();
    }

    @SuppressLint("NewApi")
    private void showLocationOffDialog(String title) {
        // Confirm opens the system location settings with request code 2, which onActivityResult
        // does not handle; the recheck happens in onResume when the user comes back. Cancel calls
        // the dialog's own cancel and dismiss and leaves the screen as it is.
        ShowLocalDialog mOrderCancelDialog = new ShowLocalDialog(mActivity, "定位服务未开启", title) {
            @Override
            public void doConfirmUp() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 2); // 设置完成后返回到原来的界面
                dismiss();
            }

            @Override
            public void doCancel() {
                cancel();
                dismiss();
            }
        };
        mOrderCancelDialog.show();
    }


    /**
     * 搜索
     *
     * @param view
     * @param actionId
     * @param event
     * @return
     */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Runs for any editor action delivered for the view, not only the search key. The keyword
        // is taken from the view text, and isFlag lets only one search start until a response or
        // an empty keyword clears it. Returning false leaves the default action handling in place.
        BaseCommonUtils.hideSoftKeybord(this);
        mKeyword = view.getText().toString();
        if (!isFlag) {
            isFlag = true;
            setIntent();
        }
        return false;
    }


    private void setIntent() {
        // Both the stored keyword and the current box text must be non-empty. Only this empty
        // branch clears isFlag; the search branch leaves that to the response callback.
        if (mKeyword.equals("") || localAddressEdit.getText().toString().equals("")) {
            isFlag = false;
            Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
        } else {
            // "城市名" is treated as the unset label, so a city must be picked in the dialog before a
            // keyboard search can run.
            if (TextUtils.isEmpty(localCityName.getText().toString().trim()) || localCityName.getText().toString().equals("城市名")) {
                Toast.makeText(this, "请选择城市名", Toast.LENGTH_SHORT).show();
            } else {
                // The progress dialog shown here is dismissed in the onSuccess of
                // sendLocationAdressReques.
                showProgressDialog();
                CityName = localCityName.getText().toString();
                sendLocationAdressReques(mKeyword);
            }
        }
    }

    @OnClick({R.id.local_city_name, R.id.local_address_edit, R.id.local_repositioning,R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.local_city_name:
                selectLanguage(localCityName);
                break;
            case R.id.local_address_edit:
                getLocaladdress();
                break;
            case R.id.local_repositioning:
                showDialog();
                getLocation(mActivity);
                break;
            case R.id.cancel:
                localAddressEdit.setText("");
                nearLayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads the last known position from the platform LocationManager rather than the fused
     * client, so it never waits for a new fix. If the chosen provider has no stored location, the
     * label and a toast report failure at once. The reverse-geocoded result is posted and the
     * activity closes.
     */
    private void getLocation(BaseActivity mActivity) {
        // 获取位置管理服务
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(LOCATION_SERVICE);
        // 查找到服务信息
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE); // 低精度
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW); // 低功耗

        // The provider is the best enabled one for coarse, low-power, cost-allowed criteria. The
        // value is null when no matching provider is enabled.
        String provider = locationManager.getBestProvider(criteria, true); // 获取最佳定位提供者

        // A result of 0 means granted. The method gives up only when neither fine nor coarse
        // permission is held, and it closes the loading dialog before returning.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != 0 && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            Log.d(TAG, "onCreate: 没有权限 ");
            dismissDialog();
            return;
        }
        // A null provider is treated the same as having no known location.
        Location location = provider == null ? null : locationManager.getLastKnownLocation(provider); // 获取最后已知位置

        Log.d(TAG, "onCreate: " + (location == null) + "..");
        Log.d(TAG, "onCreate1: " + location + "..");
        if (location != null) {
            // Reverse geocoding request for the last known coordinates; onNext parses the response
            // body as LocationModel.
            String url = "https://maps.google.cn/maps/api/geocode/json?latlng=" + location.getLatitude() + "," + location.getLongitude() + "&key=YOUR_GOOGLE_API_KEY";
            Log.i("test", "urltest====" + url);
            HashMap<String, Object> map = new HashMap<>();
            Novate novate = new Novate.Builder(mActivity)
                    .baseUrl(BaseConstant.DOMAIN_NAME)
                    .addCache(false)
                    .build();
            // Novate delivers the body to onNext. Errors and cancellation only print a line and
            // leave the label unchanged.
            novate.rxGet(url, map, new RxStringCallback() {
                @Override
                public void onNext(Object tag, String responseBody) {
                    Gson gson = new Gson();
                    LocationModel vo = gson.fromJson(responseBody, LocationModel.class);
                    // An empty or missing result list reports no location and leaves the screen
                    // open.
                    if (vo == null || vo.getResults() == null || vo.getResults().isEmpty()) {
                        localAddressName.setText("未获取到定位");
                        return;
                    }
                    LocationModel.ResultsBean resultsBean = vo.getResults().get(0);
                    String address = resultsBean.getFormatted_address();
                    Log.i("test", "address====" + resultsBean.getFormatted_address());
                    // Drops everything from the first "邮政编码" onward; the loop assigns arr[0] on
                    // every pass, so only the text before the first marker remains. For example,
                    // "A St, Manila 邮政编码 1000" becomes "A St, Manila " and is trimmed below.
                    if (address.contains("邮政编码")) {
                        String[] arr = address.split("邮政编码");
                        for (int i = 0; i < arr.length; i++) {
                            address = arr[0];

                        }
                    }
                    address = address.trim();
                    if (address != null && !address.equals("")) {
                        localAddressName.setText("" + address);
                    } else {
                        localAddressName.setText("未获取到定位");
                    }
                    // The city label is set from a component whose type list prints exactly
                    // "[locality, political]". Both types must be present, in that order, with no
                    // others, and a later match overwrites an earlier one.
                    List<LocationModel.ResultsBean.AddressComponentsBean> addressComponents = resultsBean.getAddress_components();
                    for (LocationModel.ResultsBean.AddressComponentsBean bean : addressComponents) {
                        List<String> li = bean.getTypes();
                        String name = bean.getLong_name();
                        String te = li.toString();
                        Log.i("test", te);
                        if ("[locality, political]".equals(te)) {
                            localCityName.setText("" + name);
                        }

                    }

                    // The posted coordinates are the device's own, not the geocoded result's, and
                    // the id is "0". The activity then finishes.
                    EventBus.getDefault()
                            .post(new EventBusModel("local_address", address, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), "0"));
                    mActivity.finish();
                }

                @Override
                public void onError(Object tag, com.tamic.novate.Throwable e) {
                    System.out.println("位置获取失败");

                }

                @Override
                public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                    System.out.println("取消获取位置");
                }
            });

        } else {
            localAddressName.setText("未获取到定位");
            Toast.makeText(mActivity, "位置信息获取失败", Toast.LENGTH_SHORT).show();
        }
        // Runs right after the request is queued, before onNext, so the loading dialog closes
        // while the reverse geocode is still pending.
        dismissDialog();

    }

    /**
     * Loading dialog for the repositioning flow. It is created on first use and then reused, and
     * it is separate from the base class progress dialog that the searches use.
     */
    private Dialog mDialog;

    /**
     * 显示等待对话框
     */
    private void showDialog() {
        // Exceptions from creating or showing the dialog are printed and swallowed, so
        // repositioning continues without it.
        try {
            if (mDialog == null)
                mDialog = DialogUtil.createLoadingDialog1(this);
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭等待对话框
     */
    private void dismissDialog() {
        try {
            // Dismisses only a dialog that exists and is showing, so calling this twice, or before
            // showDialog, does nothing.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the title bar buttons and the address box registered in initView and
     * bindViewsListener. Adding an address requires a logged-in user; guests go to LoginActivity
     * instead. On return, onResume reloads the saved addresses.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_tv:
                finish();
                break;
            case R.id.base_ok_tv://新增地址
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(FoodLocationActivity.this, FoodAddressToAddActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.local_address_edit: //搜索
                getLocaladdress();
                break;
        }
    }

    public static String TAG = "test";
    SupportMapFragment mMapFragment;
    GoogleMap mGoogleMap;
    /**
     * Created in onConnected only when the client had no last location; it holds LocationRequest
     * defaults.
     */
    LocationRequest mLocationRequest;
    /**
     * Replaced by buildGoogleApiClient on every connect path, and disconnected in onPause and
     * onDestroy.
     */
    GoogleApiClient mGoogleApiClient;
    Marker mCurrLocation;
    /**
     * Last position passed to getMapLocation.
     */
    LatLng latLng;

    /**
     * 地图加载完成后调用
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Enabling the my-location layer throws SecurityException when location permission is
        // missing. In that case the catch prints the exception and the client is not built from
        // here. With permission, the client is rebuilt and connected, so onConnected can be
        // reached from this path as well as from onResume and needLoc.
        mGoogleMap = googleMap;
        try {
            mGoogleMap.setMyLocationEnabled(true);
            buildGoogleApiClient();
            mGoogleApiClient.connect();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disconnecting stops the fused client while the screen is hidden; onResume builds and
        // connects a new one. Errors are printed and otherwise ignored.
        try {
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
            }
        } catch (Exception e) {
            System.out.print(e.getMessage());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Updates registered in onConnected are removed before disconnecting, and then the map is
        // cleared and released.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        if (mGoogleMap != null) {
            mGoogleMap.clear();
            mGoogleMap = null;
        }
    }

    /**
     * Replaces the client. If the previous client is connected, its location updates are removed
     * first; in any case it is disconnected before the new one is built. The new client is not
     * connected here: callers call connect, and the outcome arrives in onConnected or
     * onConnectionFailed. If an exception is caught, it is logged and mGoogleApiClient keeps its
     * previous value.
     */
    protected synchronized void buildGoogleApiClient() {
        try {
            if (mGoogleApiClient != null) {
                if (mGoogleApiClient.isConnected()) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                }
                mGoogleApiClient.disconnect();
            }
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        } catch (Exception e) {
            Log.v("tags", e.getMessage());
        }
    }

    //位置发生改变的时候，会回调该方法
    @Override
    public void onLocationChanged(Location location) {
        // Each fix from the requested updates starts a reverse geocode and a nearby search through
        // getMapLocation. Updates continue until the client is disconnected on pause, rebuilt, or
        // the activity is destroyed.
        getMapLocation(location);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Uses the cached last location when there is one. Otherwise it requests updates with
        // default settings, but only while the client reports connected, and the first fix arrives
        // in onLocationChanged. A SecurityException from missing permission is logged.
        try {
            if (mGoogleApiClient != null) {
                Log.i("位置", LocationServices.FusedLocationApi.getLocationAvailability(mGoogleApiClient) + "-------");
                Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                if (location == null) {
                    if (mGoogleApiClient.isConnected()) {
                        mLocationRequest = LocationRequest.create();
                        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                    }
                } else {
                    getMapLocation(location);
                }
            }
        } catch (SecurityException e) {
            Log.v("tags", e.getMessage());
        }
    }

    /**
     * Clears any map overlays, stores the position in latLng, and passes the coordinates to
     * getAddress. The location must be non-null.
     */
    private void getMapLocation(final Location location) {
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        getAddress(FoodLocationActivity.this, location.getLatitude(), location.getLongitude());
    }

    /**
     * Performs the same last-known-location lookup as getLocation but sends the coordinates
     * through getAddress. That fills the address label and the nearby list instead of posting a
     * result and finishing.
     */
    private void getSecondOtherLocation() {
        // 获取位置管理服务
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE); // 低精度
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW); // 低功耗

        String provider = locationManager.getBestProvider(criteria, true);

        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != 0 && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            Log.d(TAG, "onCreate: 没有权限 ");
            dismissDialog();
            return;
        }
        Location location = provider == null ? null : locationManager.getLastKnownLocation(provider);

        Log.d(TAG, "onCreate: " + (location == null) + "..");
        Log.d(TAG, "onCreate1: " + location + "..");
        if (location != null) {
            getAddress(FoodLocationActivity.this, location.getLatitude(), location.getLongitude());
        } else {
            Toast.makeText(mActivity, "位置信息获取失败", Toast.LENGTH_SHORT).show();
        }
        dismissDialog();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only a toast is shown; the next attempt happens on the next connect path, such as
        // onResume.
        Toast.makeText(this, "访问失败", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onConnectionSuspended(int i) {
    }

    /*
     * 根据经纬度获取地址（使用google提供的api）
     */
    public void getAddress(Context context, double latitude, double longitude) {
        // Reverse geocodes the coordinates. The first result's formatted address, cut at "邮政编码"
        // and trimmed, goes into the address label and then into the nearby search. The context
        // parameter is used only to build the Novate client.
        String url = "https://maps.google.cn/maps/api/geocode/json?latlng=" + latitude + "," + longitude + "&key=YOUR_GOOGLE_API_KEY";
        Log.i("test", "urltest====" + url);
        HashMap<String, Object> map = new HashMap<>();
        Novate novate = new Novate.Builder(context)
                .baseUrl(BaseConstant.DOMAIN_NAME)
                .addCache(false)
                .build();
        novate.rxGet(url, map, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String responseBody) {
                Gson gson = new Gson();
                LocationModel vo = gson.fromJson(responseBody, LocationModel.class);
                // Unlike getLocation, an empty result changes nothing on screen.
                if (vo == null || vo.getResults() == null || vo.getResults().isEmpty()) {
                    return;
                }
                LocationModel.ResultsBean resultsBean = vo.getResults().get(0);
                String address = resultsBean.getFormatted_address();
                Log.i("test", "address====" + resultsBean.getFormatted_address());
                if (address.contains("邮政编码")) {
                    String[] arr = address.split("邮政编码");
                    for (int i = 0; i < arr.length; i++) {
                        address = arr[0];

                    }
                }
                address = address.trim();
                localAddressName.setText(address);
                // The nearby search runs only for strictly positive latitude and longitude. For
                // example, 14.6, 121.0 passes, while any point south of the equator or west of the
                // prime meridian is skipped.
                if (latitude > 0 && longitude > 0) {
                    if (address != null && !address.equals("")) {
                        // The trimmed address becomes both the name and the vicinity of the
                        // synthetic first row. The "1000" radius is passed along but never placed
                        // in the URL, which ranks results by distance.
                        getNearBySearch(latitude, longitude, "1000", address, address);
                    } else {
                        getNearBySearch(latitude, longitude, "1000", "", "");
                    }
                }

            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("位置获取失败");

            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("取消获取位置");
            }
        });

    }

    /*
     * 获取一个点附近的兴趣点，按距离排序。
     */
    private void getNearBySearch(double lat, double lng, String radius, final String name, final String local) {
        // Lists places near the given point, ordered by distance; the radius argument is not part
        // of the request.
        String url = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location=" + lat + "," + lng + "&rankby=distance" + "&key=YOUR_GOOGLE_API_KEY";
        Log.v("tags", "url===" + url);
        OkGo.<String>get(url).
                tag(this).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        String strResult = "";
                        try {
                            strResult = response.body().toString();
                            Log.v("tags", "周边地址的json为" + strResult);
                            if (strResult != null && !strResult.equals("")) {
                                NearSearchLocalVo nearSearchLocalVo = gson.fromJson(strResult, NearSearchLocalVo.class);
                                if (nearSearchLocalVo != null) {
                                    if (nearSearchLocalVo.getStatus().equals("OK")) {
                                        // The list is cleared only when the status is OK. Other
                                        // statuses or an unparsable body keep the previous rows,
                                        // and a JsonSyntaxException is swallowed.
                                        mNearList.clear();
                                        if (nearSearchLocalVo.getResults().size() > 0) {
                                            // A synthetic row with id "0" for the current position
                                            // goes first. Its name falls back to local when name
                                            // is empty, and its geometry is built from the request
                                            // coordinates, so clicking it posts those coordinates
                                            // like any other row.
                                            NearSearchLocalVo.ResultsBean item = new NearSearchLocalVo.ResultsBean();
                                            item.setId("0");
                                            if (name.equals("")) {
                                                item.setName(local);
                                            } else {
                                                item.setName(name);
                                            }
                                            item.setVicinity(local);
                                            //当前位置的经纬度作为第一项加入
                                            NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean locationBean = new NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean();
                                            locationBean.setLat(lat);
                                            locationBean.setLng(lng);
                                            NearSearchLocalVo.ResultsBean.GeometryBean geo = new NearSearchLocalVo.ResultsBean.GeometryBean();
                                            geo.setLocation(locationBean);
                                            item.setGeometry(geo);
                                            mNearList.add(item);

                                            for (int i = 0; i < nearSearchLocalVo.getResults().size(); i++) {
                                                mNearList.add(nearSearchLocalVo.getResults().get(i));
                                            }
                                            // Notifying is enough because the adapter holds
                                            // mNearList itself.
                                            mNearAddressAdapter.notifyDataSetChanged();
                                        } else {
                                            // When the response has zero places, a toast reports
                                            // failure.
                                            Toast.makeText(mActivity, "位置信息获取失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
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
     * Request code that onActivityResult matches to recognise the autocomplete result.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;

    /**
     * Opens the full-screen place autocomplete, limited to the "ph" country code; its result
     * returns through onActivityResult. If Play services need an update or are unavailable, a
     * toast says so and no screen opens.
     */
    private void getLocaladdress() {
        try {
            AutocompleteFilter autocompleteFilter = new AutocompleteFilter.Builder()
                    .setCountry("ph")
                    .build();
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                    .setFilter(autocompleteFilter)
                    .build(mActivity);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (GooglePlayServicesRepairableException e) {
            Toast.makeText(mActivity, "谷歌服务需要更新", Toast.LENGTH_SHORT).show();
        } catch (GooglePlayServicesNotAvailableException e) {
            Toast.makeText(mActivity, "谷歌服务不可用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled, so the settings screen opened with code 2 returns here
        // with no action. On success, the place name and coordinates are posted with id "0" and
        // the activity finishes. On error the status message is logged, and a cancelled result
        // does nothing.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);

                double lat = place.getLatLng().latitude;
                double lng = place.getLatLng().longitude;
                localAddressName.setText(place.getName());
                EventBus.getDefault()
                        .post(new EventBusModel("local_address", place.getName(), String.valueOf(lat), String.valueOf(lng),"0"));
                mActivity.finish();

            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(this, data);
                Log.i("wwl", status.getStatusMessage());

            }
        }
    }


    /**
     * 申请定位权限
     */
    @NeedsPermission(
            {Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION})
    void needLoc() {
        // Called by the generated dispatcher once the listed permissions are held; it rebuilds and
        // connects the client.
        buildGoogleApiClient();
        mGoogleApiClient.connect();
    }

    /**
     * 用户拒绝定位权限
     */
    @OnPermissionDenied(
            {Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION})
    void deniedLoc() {
        // When the user refuses, they are offered this app's settings page, where the permission
        // can be granted by hand.
        openAppSetting("请在设置->隐私->定位服务中开启定位服务，袋鼠君需要知道您的位置才能提供更好的服务~");
    }


    /**
     * 动态申请权限
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the result lets the generated dispatcher call needLoc or deniedLoc for the
        // request it started in bindViewsListener.
        FoodLocationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * The positive button opens this app's details page in system settings, using a URI built from
     * "package:" and the package name. The negative button only closes the dialog. Any exception
     * while building or showing the dialog is swallowed.
     */
    protected void openAppSetting(String content) {
        try {
            new AlertDialog.Builder(this).setMessage(content)
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    })
                    .create().show();
        } catch (Exception e) {

        }
    }


    //--------------------------------------------------------------------------------

    /**
     * 按输入的关键字进行匹配获取对应的地址
     * 网络请求--自动查询
     *
     * @param keyToken
     */
    private void sendLocationAdressReques(final String keyToken) {
        // Queries place autocomplete with the keyword placed into the URL as given and
        // "+in+Pilipinas" appended to the input. The keyToken parameter is what gets sent;
        // mKeyword is not read here.
        String url = "https://maps.googleapis.com/maps/api/place/queryautocomplete/json?" + "&key=YOUR_GOOGLE_API_KEY&input=" + keyToken + "+in+Pilipinas";
        Log.v("tags", "url=" + url);
        OkGo.<String>get(url).
                tag(this).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The progress dialog is dismissed and isFlag cleared as soon as a
                        // response body arrives, before parsing, so a failed parse still allows a
                        // new keyboard search.
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        String strResult = "";
                        isFlag = false;
                        try {
                            strResult = response.body().toString();
                            Log.v("tags", "==搜索地址的json为" + strResult);
                            if (strResult != null && !strResult.equals("")) {
                                NearAutoSearchVo nearAutoSearchVo = gson.fromJson(strResult, NearAutoSearchVo.class);
                                if (nearAutoSearchVo != null) {
                                    if (nearAutoSearchVo.getStatus().equals("OK")) {
                                        // Refills mNearSearchList in place. Inserting at index i
                                        // in ascending order keeps the predictions in response
                                        // order.
                                        mNearSearchList.clear();
                                        for (int i = 0; i < nearAutoSearchVo.getPredictions().size(); i++) {
                                            mNearSearchList.add(i, nearAutoSearchVo.getPredictions().get(i));
                                        }

                                        // Predictions replace the nearby list with the search list
                                        // and show cancel; an OK response with no predictions
                                        // switches back.
                                        if (mNearSearchList.size() > 0) {
                                            nearLayout.setVisibility(View.GONE);
                                            searchLayout.setVisibility(View.VISIBLE);
                                            cancel.setVisibility(View.VISIBLE);
                                        } else {
                                            nearLayout.setVisibility(View.VISIBLE);
                                            searchLayout.setVisibility(View.GONE);
                                            cancel.setVisibility(View.GONE);
                                        }
                                        mNearSearchAddressAdapter.notifyDataSetChanged();
                                    } else {
                                        // Any status other than OK shows a toast and returns to
                                        // the nearby list, leaving the previous predictions in
                                        // mNearSearchList.
                                        Toast.makeText(FoodLocationActivity.this, "没有搜到相关地址", Toast.LENGTH_SHORT).show();
                                        nearLayout.setVisibility(View.VISIBLE);
                                        searchLayout.setVisibility(View.GONE);
                                    }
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
     * Geocodes the chosen prediction's description with "+Manila" appended. It posts the first
     * result's coordinates under the description text with id "0" and then finishes. A non-OK
     * status shows a toast and keeps the screen open.
     */
    private void getLatLng(String keyToken) {
        String url = "https://maps.google.com/maps/api/geocode/json?key=YOUR_GOOGLE_API_KEY&address=" + keyToken + "+Manila";
        Log.v("tags", "url=" + url);
        OkGo.<String>get(url).
                tag(this).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The progress dialog from the row click is dismissed here and again in
                        // onFinish, which also runs when a request fails and onSuccess is never
                        // called.
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        String strResult = "";
                        isFlag = false;
                        try {
                            strResult = response.body().toString();
                            if (strResult != null && !strResult.equals("")) {
                                LocationModel locationModel = gson.fromJson(strResult, LocationModel.class);
                                if (locationModel != null) {
                                    if (locationModel.getStatus().equals("OK")) {
                                        double lat = locationModel.getResults().get(0).getGeometry().getLocation().getLat();
                                        double lng = locationModel.getResults().get(0).getGeometry().getLocation().getLng();
                                        localAddressName.setText(keyToken);
                                        EventBus.getDefault()
                                                .post(new EventBusModel("local_address", keyToken, String.valueOf(lat), String.valueOf(lng),"0"));
                                        mActivity.finish();
                                    } else {
                                        Toast.makeText(FoodLocationActivity.this, "经纬度获取失败", Toast.LENGTH_SHORT).show();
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An emptied box resets the keyword and shows the nearby list again; afterTextChanged
        // handles the cancel button's visibility.
        if ("".equals(s.toString())) {
            mKeyword = "";
            nearLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every non-empty change sends a new autocomplete request through setIntent1, without the
        // isFlag guard or the city check. Typing therefore sends one request per edit, and
        // whichever response arrives last fills the list.
        mKeyword = s.toString().trim();
        if (!mKeyword.equals("")) {
            setIntent1();
            cancel.setVisibility(View.VISIBLE);
        } else {
            nearLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        }
    }


    private void setIntent1() {
        // Searches with the current keyword straight away. Unlike setIntent it neither validates
        // the input nor shows the progress dialog, although the response still calls
        // dismissProgressDialog.
        CityName = localCityName.getText().toString();
        sendLocationAdressReques(mKeyword);
    }

    /**
     * The empty-data and no-network callbacks from the HTTP helpers leave the screen unchanged.
     */
    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

}
