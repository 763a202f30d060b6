/*
 * Lets the user choose a delivery location and hands it to whichever screen listens on EventBus. A
 * saved address, a nearby place, a search prediction, a Places autocomplete pick or the device's
 * last known position each end, when they succeed, by posting an EventBusModel tagged
 * "local_address" with a name and coordinates, then finishing the activity. Device position
 * arrives through a fused-location GoogleApiClient and is reverse-geocoded by getAddress;
 * getNearBySearch then fills the nearby list with the current spot as its first row. Typed text
 * goes to the Query Autocomplete service, and a tapped prediction is forward-geocoded by getLatLng
 * before it is posted. The nearby and search lists are refilled in place under their adapters,
 * while the saved-address adapter is rebuilt on each load.
 */
package com.bs.feifubao.activity.food;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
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

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.dialog.ShowLocalDialog;
import com.bs.feifubao.dialog.SwListDialog;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CityVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.model.LngLatVo;
import com.bs.feifubao.model.LocationModel;
import com.bs.feifubao.model.NearAutoSearchVo;
import com.bs.feifubao.model.NearSearchLocalVo;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.utils.DialogUtil;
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
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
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
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FoodLocationActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, TextView.OnEditorActionListener, PostCallback, TextWatcher {
    /**
     * Log tag shared by getLocation, getSecondOtherLocation and getAddress.
     */
    public static String TAG = "test";
    /**
     * Sent as the key parameter on every Geocoding, Nearby Search and Query Autocomplete request
     * built here, and used to initialize the Places SDK in getLocaladdress.
     */
    private static final String API_KEY = "YOUR_GOOGLE_API_KEY";
    /**
     * Made non-focusable in bindViewsListener, so a tap opens the Places autocomplete screen
     * through getLocaladdress instead of bringing up the keyboard.
     */
    @BindView(R.id.local_address_edit)
    EditText localAddressEdit;
    /**
     * Shows the reverse-geocoded address of the current position, or the name of whatever place
     * was picked last.
     */
    @BindView(R.id.local_address_name)
    TextView localAddressName;
    @BindView(R.id.local_repositioning)
    TextView localRepositioning;
    @BindView(R.id.local_myaddress_recyclerview)
    RecyclerView localMyaddressRecyclerview;
    /**
     * Displays mNearList: the current position followed by Nearby Search results ordered by
     * distance.
     */
    @BindView(R.id.local_near_recyclerview)
    RecyclerView localNearRecyclerview;
    @BindView(R.id.nearaddress_layout)
    LinearLayout nearaddress_layout;
    @BindView(R.id.myaddress_layout)
    LinearLayout myaddress_layout;
    /**
     * City picker; selectLanguage writes the chosen name here, getLocation may overwrite it with
     * the locality component, and setIntent rejects an empty value or the exact default text it
     * checks for.
     */
    @BindView(R.id.local_city_name)
    TextView localCityName;
    /**
     * Shows mNearSearchList predictions; searchLayout and nearLayout are toggled so only one of
     * the two lists is visible.
     */
    @BindView(R.id.searchRecyclerview)
    RecyclerView searchRecyclerview;
    /**
     * Visible only while a search has text or results; tapping it clears the edit text and brings
     * the nearby list back.
     */
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.near_layout)
    LinearLayout nearLayout;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    /**
     * Rebuilt by setMyAddrAdapter on each address load, so its list reference follows mAdressList.
     */
    BaseQuickAdapter<FoodAddressVo.DataBean.AddressBean, BaseViewHolder> mMyAddressAdapter;
    /**
     * Replaced by each address response rather than cleared, because a new adapter is created
     * around the new list.
     */
    List<FoodAddressVo.DataBean.AddressBean> mAdressList = new ArrayList<>();
    /**
     * Holds the mNearList reference from construction, so getNearBySearch clears and refills that
     * same list and then calls notifyDataSetChanged; reassigning the field would detach it from
     * the adapter.
     */
    BaseQuickAdapter<NearSearchLocalVo.ResultsBean, BaseViewHolder> mNearAddressAdapter;
    List<NearSearchLocalVo.ResultsBean> mNearList = new ArrayList<>();
    /**
     * Bound to mNearSearchList the same way; sendLocationAdressReques refills the list in place.
     */
    BaseQuickAdapter<NearAutoSearchVo.PredictionsBean, BaseViewHolder> mNearSearchAddressAdapter;
    List<NearAutoSearchVo.PredictionsBean> mNearSearchList = new ArrayList<>();
    /**
     * Set by getMapLocation from each fused location fix.
     */
    LatLng latLng;
    GoogleMap mGoogleMap;
    /**
     * Recreated by buildGoogleApiClient whenever it runs; connect() must be called on the new
     * instance before onConnected fires.
     */
    GoogleApiClient mGoogleApiClient;
    SupportMapFragment mMapFragment;
    LocationRequest mLocationRequest;
    Marker mCurrLocation;
    private Dialog mDialog;
    /**
     * Guards onEditorAction so that only one keyboard search starts until setIntent rejects empty
     * input, onResume runs, or a search or geocode response resets it.
     */
    private boolean isFlag = false;
    /**
     * Current search text: set raw by onEditorAction, trimmed by afterTextChanged, and reset to
     * empty by onTextChanged when the field is cleared.
     */
    private String mKeyword = "";
    String mUid = "";
    /**
     * Overwritten with the city field's text just before each search is sent; the selectLanguage
     * parameter of the same name is a different variable.
     */
    String CityName = "Manila";
    /**
     * Filled by hasData with the city names of the first area in the CityVO response; this is the
     * list that selectLanguage offers.
     */
    List<String> cityList = new ArrayList<>();
    /**
     * Matched in onActivityResult to recognise the result of the Places autocomplete screen.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.foodlocation_layout);
        // Must run after the layout is inflated, so that every @BindView field resolves to a view
        // in foodlocation_layout.
        ButterKnife.bind(this);
        SystemBarHelper.tintStatusBar(mActivity,
                getResources().getColor(R.color.user_center_group_white_bg), 0f);
        SystemBarHelper.setStatusBarDarkMode(mActivity);
    }

    @Override
    public void initView() {
        // The map arrives asynchronously in onMapReady, which also builds and connects the
        // location client.
        mMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mMapFragment.getMapAsync(this);
        mBaseTitleTv.setVisibility(View.VISIBLE);
        mBaseTitleTv.setText("选择收货地址");
        mBaseTitleTv.setTextColor(getResources().getColor(R.color.C4));
        mBaseBackTv.setText("");
        mBaseOkTv.setVisibility(View.VISIBLE);
        mBaseOkTv.setText("新增地址");
        mBaseOkTv.setTextColor(getResources().getColor(R.color.C5));
        mBaseHeadLayout.setBackgroundColor(getResources().getColor(R.color.C1));
        mBaseOkTv.setOnClickListener(this);
        mBaseBackTv.setOnClickListener(this);
        Drawable drawable = getResources().getDrawable(
                R.drawable.backgray);
        // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
        // back arrow would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        mBaseBackTv.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void bindViewsListener() {
        // Calls needLoc at once when location permission is already granted; otherwise it requests
        // permission and the answer comes back through onRequestPermissionsResult to needLoc or
        // deniedLoc.
        FoodLocationActivityPermissionsDispatcher.needLocWithPermissionCheck(this);
        localAddressEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        localAddressEdit.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        // With focus disabled, a tap only fires the click listener, which opens the autocomplete
        // screen.
        localAddressEdit.setFocusable(false);
        localAddressEdit.setFocusableInTouchMode(false);
        mBaseBackTv.setOnClickListener(this);
        localAddressEdit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        show();

        // The nearby and search adapters are created here, before any response fills their lists.
        setNearAddressAdapter();
        setNearSearchAdapter();
        // Asynchronous; the CityVO result is delivered to hasData through this activity's
        // PostCallback.
        getCityNameList();

    }

    /**
     * Requests the area list with no parameters; HttpGetDataUtil reports back to this activity,
     * and hasData collects the city names.
     */
    private void getCityNameList() {
        HashMap<String, Object> params = new HashMap<>();
        HttpGetDataUtil.get(mActivity, this,
                "index.php/api/member/getArea", params, CityVO.class);
    }

    /**
     * Loads the logged-in user's saved addresses; with no user info the section is simply hidden.
     * onResume calls it every time, so returning from the add-address screen refreshes the list.
     */
    private void UserAdddressList() {
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", "" + mUid);
            CommonHttpUtils.get(mActivity, new UpdateCallback() {
                @Override
                public void baseHasData(BaseVO vo) {
                    // This callback replaces mAdressList, rebuilds mMyAddressAdapter and shows or
                    // hides myaddress_layout.
                    if (vo instanceof FoodAddressVo) {
                        FoodAddressVo voaddress = (FoodAddressVo) vo;
                        // An empty list hides the section but still gets a fresh empty list and
                        // adapter, so rows from a previous load disappear.
                        if (voaddress.getData().getList().size() > 0) {
                            mAdressList = voaddress.getData().getList();
                            myaddress_layout.setVisibility(View.VISIBLE);
                        } else {
                            mAdressList = new ArrayList<>();
                            myaddress_layout.setVisibility(View.GONE);
                        }
                        // Builds a new adapter around the list just stored, which is why no
                        // notifyDataSetChanged is needed in this path.
                        setMyAddrAdapter(mAdressList);
                    }
                }

                @Override
                public void finishActivity(Activity mActivity, int requestCode) {

                }

                @Override
                public void baseNoData(BaseVO vo) {

                }

                @Override
                public void baseNoNet() {

                }

                @Override
                public void show() {

                }
            }, "index.php/api/tuser/getMemberAddress", params, FoodAddressVo.class);
        } else {
            myaddress_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Treats any PostCallback result as a FoodAddressVo and accepts the codes "200" and "201"; the
     * list handling matches the callback in UserAdddressList.
     */
    @Override
    public void success(BaseVO vo) {
        FoodAddressVo objectVO = (FoodAddressVo) vo;
        if (objectVO.getCode().equals("200") || objectVO.getCode().equals("201")) {
            if (((FoodAddressVo) vo).getData().getList().size() > 0) {
                mAdressList = ((FoodAddressVo) vo).getData().getList();
                myaddress_layout.setVisibility(View.VISIBLE);
            } else {
                myaddress_layout.setVisibility(View.GONE);
                mAdressList = new ArrayList<>();
            }
            setMyAddrAdapter(mAdressList);
            mMyAddressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void noNet() {

    }


    /**
     * The parameter shadows the field of the same name. Each call creates a new adapter and layout
     * manager, replacing whatever the RecyclerView held before.
     */
    private void setMyAddrAdapter(List<FoodAddressVo.DataBean.AddressBean> mAdressList) {
        mMyAddressAdapter = new BaseQuickAdapter<FoodAddressVo.DataBean.AddressBean, BaseViewHolder>(R.layout.food_location_address_list_item, mAdressList) {

            @Override
            protected void convert(BaseViewHolder helper, FoodAddressVo.DataBean.AddressBean item) {
                helper.setText(R.id.address_name, item.getDoor_no() + " " + item.getAddress_info());
                helper.setText(R.id.address_username, item.getConsigner());
                helper.setText(R.id.address_userphone, item.getMobile());
                helper.getView(R.id.address_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking a saved address stores its coordinates in the shared Constant
                        // fields, posts them together with the address id, and closes the screen.
                        Constant.mLat = item.getLat();
                        Constant.mLng = item.getLon();
                        EventBus.getDefault().post(new EventBusModel("local_address", item.getAddress_info(), item.getLat(), item.getLon(), item.getId()));
                        mActivity.finish();
                    }
                });

            }
        };

        localMyaddressRecyclerview.setAdapter(mMyAddressAdapter);
        // Vertical scrolling is turned off, so this list does not scroll on its own and shows its
        // rows at full height.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        localMyaddressRecyclerview.setLayoutManager(manager);
    }

    /**
     * Created once in getData; its rows come from getNearBySearch, where row 0 is the current
     * position itself.
     */
    private void setNearAddressAdapter() {
        mNearAddressAdapter = new BaseQuickAdapter<NearSearchLocalVo.ResultsBean, BaseViewHolder>(R.layout.food_itemamap_listview, mNearList) {

            @Override
            protected void convert(BaseViewHolder helper, NearSearchLocalVo.ResultsBean item) {
                TextView Name = helper.getView(R.id.item_name);
                Name.setText("" + item.getName());
                Name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        localAddressName.setText(Name.getText().toString());
                        try {
                            // Guards against a tap arriving after the list has been emptied; any
                            // exception while reading the item's geometry is caught and printed,
                            // and the screen then stays open.
                            if (mNearList != null && mNearList.size() > 0) {
                                LngLatVo lngLatVo = new LngLatVo();
                                // The pick is saved through saveLngLatVo under the fixed id "1",
                                // while the posted event carries id "0" to mark a place that is
                                // not a saved address.
                                lngLatVo.setId("1");
                                lngLatVo.setAddressname("" + item.getName());
                                lngLatVo.setLat(String.valueOf(item.getGeometry().getLocation().getLat()));
                                lngLatVo.setLng(String.valueOf(item.getGeometry().getLocation().getLng()));
                                AppApplication.getInstance().saveLngLatVo(lngLatVo);
                                Constant.mLat = String.valueOf(item.getGeometry().getLocation().getLat());
                                Constant.mLng = String.valueOf(item.getGeometry().getLocation().getLng());
                                EventBus.getDefault().post(new EventBusModel("local_address", item.getName(), String.valueOf(item.getGeometry().getLocation().getLat()), String.valueOf(item.getGeometry().getLocation().getLng()), "0"));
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
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        localNearRecyclerview.setLayoutManager(manager);
    }


    private void setNearSearchAdapter() {
        // Created once in getData; rows show the prediction description, and
        // sendLocationAdressReques refills them.
        mNearSearchAddressAdapter = new BaseQuickAdapter<NearAutoSearchVo.PredictionsBean, BaseViewHolder>(R.layout.food_address_searchlist, mNearSearchList) {

            @Override
            protected void convert(BaseViewHolder helper, NearAutoSearchVo.PredictionsBean item) {
                TextView Name = helper.getView(R.id.item_name);
                Name.setText("" + item.getDescription());
                helper.getView(R.id.search_item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //选中后
                        showProgressDialog();
                        getLatLng(item.getDescription());
                    }
                });
            }
        };
        searchRecyclerview.setAdapter(mNearSearchAddressAdapter);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        searchRecyclerview.setLayoutManager(manager);
    }

    /**
     * Shows cityList in a list dialog and writes the chosen entry into the given TextView; the
     * CityName field is updated later, when a search is started.
     */
    private void selectLanguage(TextView CityName) {

        SwListDialog swListDialog = new SwListDialog(this, cityList);
        swListDialog.setItemListener(new SwListDialog.ItemListener() {
            @Override
            public void click(int position, String content) {
                CityName.setText(content);
            }
        });
        swListDialog.show();
    }

    @Override
    public void hasData(BaseVO vo) {
        // Only a CityVO with code "200" is read, and only its first area's cities are used;
        // cityList is appended to without being cleared first, so a second response adds the names
        // again.
        if (vo instanceof CityVO) {
            CityVO cityVO = (CityVO) vo;
            if (cityVO.getCode().equals("200")) {
                if (cityVO.getData().size() > 0) {
                    for (int i = 0; i < cityVO.getData().get(0).getCitys().size(); i++) {
                        String name = cityVO.getData().get(0).getCitys().get(i).getCity_name();
                        cityList.add(name);
                    }

                }
            }

        }
    }

    @Override
    protected void onResume() {
        // isFlag is reset so that a keyboard search works again after the screen returns to the
        // foreground.
        super.onResume();
        isFlag = false;
        // With GPS off the user is sent to the location settings; with it on, a new client is
        // built and connected, and onConnected continues the flow.
        if (!NetworkUtil.isOpenGPS(mActivity)) {
            showLocationOffDialog("请在设置->隐私->定位服务中开启定位服务，菲度需要知道您的位置才能提供更好的服务~");
        } else {
            buildGoogleApiClient();
            mGoogleApiClient.connect();
        }
        // Runs on every resume, whether or not GPS is on.
        UserAdddressList();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Hides the keyboard and reads the text. Returning false lets the IME action go on to its
        // default handling.
        BaseCommonUtils.hideSoftKeybord(this);
        mKeyword = v.getText().toString();
        if (!isFlag) {
            isFlag = true;
            setIntent();
        }
        return false;
    }
    /**
     * Confirm opens the system location settings with request code 2, which onActivityResult does
     * not match; cancel calls cancel() and then dismisses the dialog.
     */
    private void showLocationOffDialog(String msg) {
        ShowLocalDialog dialog = new ShowLocalDialog(mActivity, "定位服务未开启", msg) {
            @Override
            public void doConfirmUp() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 2);//此为设置完成后返回到获取界面
                this.dismiss();
            }

            @Override
            public void doCancel() {

                cancel();
                this.dismiss();
            }

        };

        dialog.show();
    }
    /**
     * Checks input before searching. For example, with the keyword "mall" and the city field still
     * empty, the user gets a toast and no request is sent; isFlag stays true in that branch until
     * onResume or a response resets it.
     */
    private void setIntent() {
        // Both mKeyword and the live edit text must be non-empty; on failure isFlag is cleared so
        // the next IME action can retry.
        if (mKeyword.equals("") || localAddressEdit.getText().toString().equals("")) {
            isFlag = false;
            Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(localCityName.getText().toString().trim()) || localCityName.getText().toString().equals("城市名")) {
                Toast.makeText(this, "请选择城市名", Toast.LENGTH_SHORT).show();
            } else {
                showProgressDialog();
                CityName = localCityName.getText().toString();
                sendLocationAdressReques(mKeyword);
            }
        }
    }

    /**
     * ButterKnife click bindings for the cancel button, the relocate button, the city picker and
     * the address field.
     */
    @OnClick({R.id.cancel, R.id.local_repositioning, R.id.local_city_name,R.id.local_address_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Clearing the text also triggers the TextWatcher callbacks, which reset mKeyword
                // wherever that watcher is attached.
                localAddressEdit.setText("");
                nearLayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                break;
            case R.id.local_address_edit:
                getLocaladdress();
                break;
            case R.id.local_city_name:
                selectLanguage(localCityName);
                break;
            case R.id.local_repositioning:
                // The loading dialog is shown before the location lookup; getLocation dismisses it
                // on every path.
                showDialog();
                getLocation(mActivity);
                break;
            default:
                break;
        }
    }

    /**
     * One-shot relocation: reads the best enabled provider's last known fix, reverse-geocodes it,
     * fills the address and city fields, then posts the address with its coordinates and finishes.
     * Without permission or a fix it reports failure and stays on the screen.
     */
    private void getLocation(BaseActivity mActivity) {
        //获取地理位置管理器
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        //位置信息的精准度，这里设置为粗略精度
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        //是否需要海拔信息
        criteria.setAltitudeRequired(false);
        //是否需要方向信息
        criteria.setBearingRequired(false);
        //是否允许付费
        criteria.setCostAllowed(true);
        //对电量的消耗
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        //自动挑选4个参数最好的定位技术
        String bestProvider = locationManager.getBestProvider(criteria, true);
        // The lookup stops only when both fine and coarse permissions are missing; either one is
        // enough to go on.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "onCreate: 没有权限 ");
            dismissDialog();
            return;
        }
        Location location = bestProvider == null ? null : locationManager.getLastKnownLocation(bestProvider);
        Log.d(TAG, "onCreate: " + (location == null) + "..");
        Log.d(TAG, "onCreate1: " + location + "..");
        if (location != null) {
            // Reverse geocoding URL, for example latlng=14.6,121.0 together with the key.
            String url = "https://maps.googleapis.com/maps/api/geocode/json?" +
                    "latlng=" + location.getLatitude() + "," + location.getLongitude() + "&key=" + API_KEY;
            Log.i(TAG, "urltest====" + url);
            HashMap<String,Object> hashMap = new HashMap<>();
            // A Novate client is built for this single request; rxGet is given the full geocoding
            // URL.
            Novate novate = new Novate.Builder(mActivity)
                    .baseUrl(BaseConstant.getMainHost())
                    .addCache(false)
                    .build();
            novate.rxGet(url, hashMap, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String data) {
                Gson gson = new Gson();
                LocationModel locationModel = gson.fromJson(data, LocationModel.class);
                // Only the first geocoding result is read; a response without results leaves the
                // screen open.
                if (locationModel == null || locationModel.getResults() == null || locationModel.getResults().isEmpty()) {
                    localAddressName.setText("未获取到定位");
                    return;
                }
                LocationModel.ResultsBean resultsBean = locationModel.getResults().get(0);
                String address = resultsBean.getFormatted_address();
                Log.i(TAG, "address====" + resultsBean.getFormatted_address());
                // When the formatted address contains the marker text, only the part before its
                // first occurrence is kept. For example, "A St, Manila <marker> 1000" becomes "A
                // St, Manila" after the trim on the next line.
                if(address.contains("邮政编码")){
                    String[] a = address.split("邮政编码");
                    for (int i = 0;i < a.length; i++){
                        address = a[0];
                    }
                }
                address = address.trim();
                if (address == null || address.equals("")) {
                    localAddressName.setText("未获取到定位");
                }else{
                    localAddressName.setText(""+address);
                }
                // The types list is compared through its toString form, so only a component whose
                // types are exactly locality then political matches; ["locality","political"]
                // prints as "[locality, political]".
                for (LocationModel.ResultsBean.AddressComponentsBean component:resultsBean.getAddress_components()){
                    List<String> list = component.getTypes();
                    String longAddress = component.getLong_name();
                    String listType = list.toString();
                    Log.i(TAG,""+listType);
                    if("[locality, political]".equals(listType)){
                        localCityName.setText(""+longAddress);
                    }
                }
                    // The event is posted even when the trimmed address is empty, with the device
                    // coordinates from the last known fix.
                    EventBus.getDefault().post(new EventBusModel("local_address", address, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), "0"));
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
        // Runs as soon as the request has been issued, not when a response arrives.
        dismissDialog();
    }
    /**
     * Creates the loading dialog once and reuses it afterwards; any exception from creating or
     * showing it is only printed.
     */
    private void showDialog() {
        try {
            if (mDialog == null) {
                mDialog = DialogUtil.createLoadingDialog1(this);
            }
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses only when showing, so calling it from several paths is harmless.
     */
    private void dismissDialog() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Adding an address requires a logged-in user; without user info the login screen
            // opens instead.
            case R.id.base_ok_tv:
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(this, FoodAddressToAddActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.base_back_tv:
                finish();
                break;
            // Same path as the ButterKnife binding: both open the Places autocomplete screen.
            case R.id.local_address_edit:
              getLocaladdress();
                break;
        }
    }

    /**
     * 加载谷歌map  initializes the map
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // setMyLocationEnabled throws SecurityException when location permission is missing; the
        // catch also skips building the client in that case.
        mGoogleMap = googleMap;
        try {
            mGoogleMap.setMyLocationEnabled(true);
            // Repeat calls from here, onResume and needLoc are handled by buildGoogleApiClient
            // stopping the previous client first.
            buildGoogleApiClient();
            mGoogleApiClient.connect();
        } catch (SecurityException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // Disconnecting here ends fused updates while the activity is hidden; onResume builds and
        // connects a new client when GPS is on.
        super.onPause();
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
        // Updates are removed only if the client is still connected; after onPause has
        // disconnected it, this branch is skipped.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        // Clearing the map and dropping the reference keeps later callbacks from drawing on a
        // destroyed map.
        if (mGoogleMap != null) {
            mGoogleMap.clear();
            mGoogleMap = null;
        }
    }


    /// <summary>
    /// build the Google Api Client
    /// </summary>
    protected synchronized void buildGoogleApiClient() {
        try {
            // An existing client is stopped before being replaced, so repeated calls leave only
            // the newest client connected and delivering callbacks to this activity.
            if (mGoogleApiClient != null) {
                if (mGoogleApiClient.isConnected()) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                }
                mGoogleApiClient.disconnect();
            }
            // This activity receives onConnected and onConnectionFailed; only the LocationServices
            // API is added.
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API).build();
        } catch (Exception ex) {
            Log.v("tags", ex.getMessage());
        }
    }

    /// <summary>
    /// get current app current location
    /// </summary>
    @Override
    public void onConnected(Bundle savedInstanceState) {
        // Uses the fused provider's last location if there is one; otherwise it asks for
        // continuous updates with a default LocationRequest, and each update goes through
        // onLocationChanged.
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
        } catch (SecurityException se) {
            // getLastLocation and requestLocationUpdates throw SecurityException without
            // permission; the exception is only logged.
            Log.v("tags", se.getMessage());
        }
    }

    /**
     * 获取当前位置经纬度
     */
    private void getMapLocation(Location location) {
        // Clears any markers on the map before the new position is handled.
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }

        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Reverse-geocodes the fix, and that request in turn loads the nearby places.
        getAddress(this, location.getLatitude(), location.getLongitude());
    }

    /**
     * Same provider lookup as getLocation, but the fix is passed to getAddress so it fills the
     * address and nearby list instead of posting and finishing.
     */
    private void getSecondOtherLocation() {
        //获取地理位置管理器
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        //位置信息的精准度，这里设置为粗略精度
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        //是否需要海拔信息
        criteria.setAltitudeRequired(false);
        //是否需要方向信息
        criteria.setBearingRequired(false);
        //是否允许付费
        criteria.setCostAllowed(true);
        //对电量的消耗
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        //自动挑选4个参数最好的定位技术
        String bestProvider = locationManager.getBestProvider(criteria, true);
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "onCreate: 没有权限 ");
            dismissDialog();
            return;
        }
        Location location = bestProvider == null ? null : locationManager.getLastKnownLocation(bestProvider);
        Log.d(TAG, "onCreate: " + (location == null) + "..");
        Log.d(TAG, "onCreate1: " + location + "..");
        if (location != null) {
            getAddress(this, location.getLatitude(), location.getLongitude());
        } else {
            Toast.makeText(mActivity, "位置信息获取失败", Toast.LENGTH_SHORT).show();
        }
        dismissDialog();
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    /**
     * Only shows a toast; the location flow does not go on after a failed connection.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Toast.makeText(this, "访问失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLocationChanged(Location location) {//监听移动时的更新
        // Each update clears the map and runs a new reverse geocode and nearby search until
        // updates are removed in onDestroy or by a rebuilt client.
        getMapLocation(location);


    }

    /**
     * 通过经纬度获取地理位置
     * 返回的地址是按序号区分的 所以获取第一个序号的地址
     *
     * @param context
     * @param latitude
     * @param longitude
     */
    public void getAddress(final Context context, double latitude, double longitude) {
        // Reverse-geocodes the coordinates, shows the first result's address, then loads nearby
        // places. Results are applied only when a response with at least one result arrives;
        // errors are only printed.
        String url = "https://maps.googleapis.com/maps/api/geocode/json?" +
                "latlng=" + latitude + "," + longitude + "&key=" + API_KEY;
        Log.i(TAG, "urltest====" + url);
        HashMap<String, Object> hashMap = new HashMap<>();
        Novate novate = new Novate.Builder(context)
                .baseUrl(BaseConstant.getMainHost())
                .addCache(false)
                .build();
        novate.rxGet(url, hashMap, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String data) {
                Gson gson = new Gson();
                LocationModel locationModel = gson.fromJson(data, LocationModel.class);//自己创建的模型类 解析相关地址json
                // As in getLocation, only the first result is used; a response without results is
                // ignored.
                if (locationModel == null || locationModel.getResults() == null || locationModel.getResults().isEmpty()) {
                    return;
                }
                LocationModel.ResultsBean resultsBean = locationModel.getResults().get(0);
                String address = resultsBean.getFormatted_address();
                Log.i(TAG, "address====" + resultsBean.getFormatted_address());
                if(address.contains("邮政编码")){
                    String[] a = address.split("邮政编码");
                    for (int i = 0;i < a.length; i++){
                        address = a[0];
                    }
                }
                address = address.trim();
                localAddressName.setText(address);
                // The nearby search runs only when both coordinates are strictly positive: Manila
                // at about 14.6, 121.0 passes, while a negative latitude or longitude, or an exact
                // zero, skips it.
                if(latitude > 0 && longitude > 0){
                    if(address != null && !address.equals("")){
                        // The formatted address serves both as the name and as the vicinity of the
                        // synthetic first row.
                        getNearBySearch(latitude,longitude, "1000", address, address);
                        //根据经纬度搜索附近地址
                    }else{
                        getNearBySearch(latitude,longitude, "1000","","");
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


    private void getNearBySearch(double lat,double lng, String radius, String name, String address) {

        // Nearby Search ordered by distance from the given point.
        String urlPaht = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?" +
                "location=" + lat + "," + lng + "&rankby=distance&key=" + API_KEY;
        Log.v("tags", "url===" + urlPaht);
        OkGo.<String>get(urlPaht)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                            String result = response.body().toString();
                            //打印访问的网站的返回数据
                            Log.v("tags", "周边地址的json为" + result);
                            if (result != null && !result.equals("")) {
                                NearSearchLocalVo vo = gson.fromJson(result, NearSearchLocalVo.class);
                                if (vo != null) {
                                    // Only an "OK" status changes the list; other statuses, empty
                                    // bodies and malformed JSON leave it as it was.
                                    if (vo.getStatus().equals("OK")) {
                                        mNearList.clear();
                                        if (vo.getResults().size() > 0) {
                                                // A synthetic row 0 with id "0" is put in front of
                                                // the results, holding the queried coordinates and
                                                // the name, or the address when the name is empty.
                                                // For example, 3 results give a list of 4 rows.
                                                NearSearchLocalVo.ResultsBean resultsBean = new NearSearchLocalVo.ResultsBean();
                                                resultsBean.setId("0");
                                                if(name.equals("")){
                                                    resultsBean.setName(address);
                                                }else{
                                                    resultsBean.setName(name);
                                                }
                                                resultsBean.setVicinity(address);
                                                NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean locationBean = new NearSearchLocalVo.ResultsBean.GeometryBean.LocationBean();
                                                locationBean.setLat(lat);
                                                locationBean.setLng(lng);
                                                NearSearchLocalVo.ResultsBean.GeometryBean geometryBean = new NearSearchLocalVo.ResultsBean.GeometryBean();
                                                geometryBean.setLocation(locationBean);
                                                resultsBean.setGeometry(geometryBean);
                                                mNearList.add(resultsBean);
                                            for (int i = 0; i < vo.getResults().size(); i++) {
                                                mNearList.add(vo.getResults().get(i));
                                            }
                                            mNearAddressAdapter.notifyDataSetChanged();

                                        } else {
                                            // An "OK" status with no results clears the list and
                                            // shows a toast without notifying the adapter.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] grantResults, int[] grantReslut) {
        FoodLocationActivityPermissionsDispatcher.onRequestPermissionsResult(FoodLocationActivity.this, requestCode, grantReslut);
    }

    /**
     * Runs once permission is granted, either directly from bindViewsListener or after the request
     * dialog.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION})
    void needLoc() {
        buildGoogleApiClient();
        mGoogleApiClient.connect();
    }

    /**
     * On denial the user is offered the app's system settings page to grant location there.
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION})
    void deniedLoc() {
        //拒绝
        openAppSetting("请在设置->隐私->定位服务中开启定位服务，菲度需要知道您的位置才能提供更好的服务~");

    }

    /**
     * 提示用户打开设置界面
     */
    protected void openAppSetting(String msg) {
        try {
            new AlertDialog.Builder(FoodLocationActivity.this).setMessage(msg)
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .create()
                    .show();
        } catch (Exception e) {

        }
    }

    /**
     * Query Autocomplete search for the typed text. The input is URL-encoded (for example "SM
     * Mall" becomes "SM%20Mall") and a fixed country suffix is appended after encoding, so its
     * plus signs reach the service as spaces.
     */
    private void sendLocationAdressReques(String address) {
        String urlPaht = "https://maps.googleapis.com/maps/api/place/queryautocomplete/json?" +
                "&key=" + API_KEY + "&input=" + Uri.encode(address) + "+in+Pilipinas";
        Log.v("tags", "url=" + urlPaht);
        OkGo.<String>get(urlPaht)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        // isFlag is cleared before parsing, so another keyboard search is allowed
                        // however the response turns out.
                        isFlag = false;
                        try {
                            String result = response.body().toString();
                            //打印访问的网站的返回数据
                            Log.v("tags", "==搜索地址的json为" + result);
                            if (result != null && !result.equals("")) {
                                NearAutoSearchVo vo = gson.fromJson(result, NearAutoSearchVo.class);
                                if (vo != null) {
                                    if (vo.getStatus().equals("OK")) {
                                        mNearSearchList.clear();
                                        // Inserting at index i on a cleared list keeps the order
                                        // the service returned.
                                        for (int i = 0; i < vo.getPredictions().size(); i++) {
                                            mNearSearchList.add(i, vo.getPredictions().get(i));
                                        }
                                        // With predictions the search list replaces the nearby
                                        // list; with none the nearby list comes back.
                                        if(mNearSearchList.size() >0){
                                            nearLayout.setVisibility(View.GONE);
                                            searchLayout.setVisibility(View.VISIBLE);
                                            cancel.setVisibility(View.VISIBLE);
                                        }else{
                                            nearLayout.setVisibility(View.VISIBLE);
                                            searchLayout.setVisibility(View.GONE);
                                            cancel.setVisibility(View.GONE);
                                        }
                                        mNearSearchAddressAdapter.notifyDataSetChanged();
                                    }else{
                                        // A non-OK status restores the nearby list but leaves the
                                        // cancel button as it was.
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
     * Forward-geocodes a tapped prediction with a fixed city suffix appended after encoding, then
     * posts the description with the first result's coordinates and finishes. A non-OK status only
     * shows a toast and the screen stays open.
     */
    private void getLatLng(String address) {
        String urlPaht = "https://maps.googleapis.com/maps/api/geocode/json?key=" + API_KEY + "&address=" + Uri.encode(address) + "+Manila";
        Log.v("tags", "url=" + urlPaht);
        OkGo.<String>get(urlPaht)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        isFlag = false;
                        try {
                            String result = response.body().toString();
                            if (result != null && !result.equals("")) {
                                LocationModel vo = gson.fromJson(result, LocationModel.class);
                                if (vo != null) {
                                    if (vo.getStatus().equals("OK")) {
                                        // An "OK" status is taken to mean at least one result, and
                                        // only the first one is used.
                                        double lat = vo.getResults().get(0).getGeometry().getLocation().getLat();
                                        double lng = vo.getResults().get(0).getGeometry().getLocation().getLng();
                                            localAddressName.setText(address);
                                            EventBus.getDefault().post(new EventBusModel("local_address", address, String.valueOf(lat), String.valueOf(lng), "0"));
                                            mActivity.finish();
                                    }else{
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
                        // Dismissed again here so the dialog closes even when onSuccess is not
                        // called.
                        dismissProgressDialog();
                    }
                });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field resets the keyword and shows the nearby list again.
        if ("".equals(s.toString())) {
            mKeyword = "";
            nearLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every non-empty edit starts a new autocomplete request at once; there is no debounce and
        // isFlag is not checked.
        mKeyword = s.toString().trim();
        if(!mKeyword.equals("")){
            setIntent1();
            cancel.setVisibility(View.VISIBLE);
        }else{
            nearLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        }

    }
    /**
     * Unlike setIntent, this skips the keyword and city checks and does not show the progress
     * dialog.
     */
    private void setIntent1() {
        CityName = localCityName.getText().toString();
        sendLocationAdressReques(mKeyword);
    }
    private void getLocaladdress(){
        //跳转地址
        // Set the fields to specify which types of place data to return.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

        // Places is initialized only once per process, so reopening the picker does not initialize
        // it again.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), API_KEY);
        }
// Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .setCountry("ph")
                .build(FoodLocationActivity.this);
        // The chosen place comes back in onActivityResult under PLACE_AUTOCOMPLETE_REQUEST_CODE.
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                LatLng latLng = place.getLatLng();
                // Coordinates stay 0 when the place has no LatLng, and the event is still posted
                // with those zero values.
                double lat=0,lng=0;
                if (latLng != null) {
                    lat = latLng.latitude;
                    lng = latLng.longitude;
                }
                localAddressName.setText(place.getName());
                EventBus.getDefault().post(new EventBusModel("local_address", place.getName(), String.valueOf(lat), String.valueOf(lng), "0"));
                mActivity.finish();
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("wwl", status.getStatusMessage());
            }
        }
    }

}
