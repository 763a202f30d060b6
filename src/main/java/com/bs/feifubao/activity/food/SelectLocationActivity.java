package com.bs.feifubao.activity.food;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.SelectMainCityActivity;
import com.bs.feifubao.adapter.LocationNearByAddressAdapter;
import com.bs.feifubao.adapter.MineAddressAdapter;
import com.bs.feifubao.adapter.SelectCityAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.databinding.ActivitySelectLocation2Binding;
import com.bs.feifubao.dialog.SwListDialog;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.AddressList;
import com.bs.feifubao.entity.MainLocationInfo;
import com.bs.feifubao.event.ChangeHomeAddressEvent;
import com.bs.feifubao.event.ChangeSearchAddressEvent;
import com.bs.feifubao.event.SelectedLocationFinishEvent;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.AddressVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.BizCircleVO;
import com.bs.feifubao.model.CityItem;
import com.bs.feifubao.model.CountryItem;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.LngLatVo;
import com.bs.feifubao.model.LocationAddress;
import com.bs.feifubao.model.LocationAddressListVO;
import com.bs.feifubao.model.LocationModel;
import com.bs.feifubao.utils.DialogUtil;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.location.LocationDataCompat;
import com.bs.feifubao.utils.location.LocationHelper;
import com.bs.feifubao.utils.xxpermission.PermissionInterceptor;
import com.bs.feifubao.view.GridItemDecoration;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择位置
 */
public class SelectLocationActivity extends NewBaseActivity<ActivitySelectLocation2Binding> {


    /**
     * Holds the member's saved addresses from loadMineAddress; mineObserver shows or hides the
     * section title as its data changes.
     */
    private MineAddressAdapter mineAddressAdapter;

    /**
     * Holds the addresses that getLocationNearby returns around the latest device fix.
     */
    private LocationNearByAddressAdapter locationNearByAddressAdapter;
    /**
     * Business type of the calling screen. The value "all_search_result" switches every pick to
     * search mode, and the value also picks the analytics page constant and is passed on to the
     * city-list screen.
     */
    private String biz_type;
    /**
     * Snapshot of the active location info, taken in loadData. A non-null selectCityId means a
     * city is already chosen; location fixes then only refresh the nearby list and skip reverse
     * geocoding until requestLocation(true) clears it.
     */
    private MainLocationInfo mMainLocationInfo;
    /**
     * Country from the last reverse-geocode result. It is left unchanged by a failed request,
     * unlike the city and the address.
     */
    private String mAddressCity = "";
    private String mAddressCountry = "";
    /**
     * Street address from the last reverse geocode. It must be non-empty before a tap on the
     * device-address row can commit it.
     */
    private String mAddress = "";


    List<String> cityList = new ArrayList<>();

    /**
     * Observers are kept as fields so onDestroy can unregister the same instances it registered.
     */
    private RecyclerView.AdapterDataObserver mineObserver;
    private RecyclerView.AdapterDataObserver nearbyObserver;

    /**
     * Referer reported with analytics clicks. beforeInitView rebuilds it, so for bizType "shop" it
     * becomes LOCATION_SELECT_ADDRESS + "?bizType=shop".
     */
    private String mRefererUrl = FDRouter.LOCATION_SELECT_ADDRESS;

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
    }

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // The extra is read first, but any data URI replaces it with its bizType query parameter.
        // That value is null when the URI lacks the parameter, and the referer then ends in
        // "bizType=null".
        biz_type = getIntent().getStringExtra("biz_type");

        Uri uri = getIntent().getData();
        if (uri != null) {
            biz_type = uri.getQueryParameter("bizType");
        }

        mRefererUrl = FDRouter.LOCATION_SELECT_ADDRESS + "?" + "bizType=" + biz_type;

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pads the title bar below the status bar and uses dark status-bar icons on the white
        // background.
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.flTitle).statusBarDarkFont(true).init();
        mBinding.tvTitle.setText("选择地址");

        //选择城市
        mBinding.rvSelectCity.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectCityAdapter = new SelectCityAdapter(mContext);
        mBinding.rvSelectCity.addItemDecoration(new GridItemDecoration(3, AutoSizeUtils.dp2px(mContext, 10), AutoSizeUtils.dp2px(mContext, 10)));
        mBinding.rvSelectCity.setAdapter(mSelectCityAdapter);

        //我的地址
        mBinding.rvMine.setLayoutManager(new LinearLayoutManager(mContext));
        mineAddressAdapter = new MineAddressAdapter();
        mBinding.rvMine.setAdapter(mineAddressAdapter);

        //附近地址
        mBinding.rvNearby.setLayoutManager(new LinearLayoutManager(mContext));
        locationNearByAddressAdapter = new LocationNearByAddressAdapter();
        mBinding.rvNearby.setAdapter(locationNearByAddressAdapter);

        // From API level 35 the root view is padded by the navigation-bar insets only, so the
        // bottom lists are not drawn under the navigation bar. The status bar is handled by
        // ImmersionBar's title-bar padding above.
        if (Build.VERSION.SDK_INT >= 35) {
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), new androidx.core.view.OnApplyWindowInsetsListener() {
                @Override
                public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View v, androidx.core.view.WindowInsetsCompat insets) {
                    androidx.core.graphics.Insets systemInsets = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars());
                    v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
                    return insets;
                }
            });
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // The search field is made non-focusable so tapping it never opens the keyboard; the click
        // opens the map-pick page instead and typing happens there.
        mBinding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etSearch.setFocusable(false);
        mBinding.etSearch.setFocusableInTouchMode(false);

        mBinding.etSearch.setOnClickListener(view -> {
            openMapSearch();
        });

        mBinding.ivBack.setOnClickListener(v -> onBackPressed());

        // Adding an address needs a login first. Without location permission an explanation dialog
        // appears: its confirm button still opens the edit page, and its cancel button marks the
        // device row as failed. With permission, the edit page opens directly.
        mBinding.tvAddAddress.setOnClickListener(v -> {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            if (!XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
                // Only one tips dialog is shown at a time. The field is shared with onResume and
                // requestLocation, so a dialog already open from either blocks a new one here.
                if (mLocationTipsDialog != null && mLocationTipsDialog.isShow()) {
                    return;
                }
                mLocationTipsDialog = null;
                mLocationTipsDialog = new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asConfirm("定位权限未开启", "允许筷子生活获取位置信息，可以为您自动匹配附近的地址", "取消", "立即开启", () -> {
                            FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/addr/edit");
                        }, () -> {
                            mBinding.localAddressName.setText("定位失败");
                        }, false);
                if (mLocationTipsDialog != null && !mLocationTipsDialog.isShow()) {
                    mLocationTipsDialog.show();
                }
            } else {
                FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/addr/edit");
            }
        });
        // Saved address in search mode: publishes it as the search location and closes. In home
        // mode it updates the global coordinates, posts the home event with selectedIsAddress 1
        // plus an EventBusModel carrying the address id, then asks the server to make it the
        // global address. The page closes only when that call succeeds; on error a toast shows and
        // the page stays open.
        mineAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            Address address = mineAddressAdapter.getItem(position);
            if (isFromSearchPage()) {
                setChangeSearchAddressEvent(address.address, address.getCity(), address.getCountry(), address.lat, address.lng, true, null);
                finish();
            } else {
                Constant.mLat = address.lat;
                Constant.mLng = address.lng;
                setChangeHomeAddressEvent(address.address, address.getCity(), address.getCountry(), address.lat, address.lng, true, 1);
                EventBus.getDefault().post(new EventBusModel("local_address", address.address, address.lat, address.lng, address.id));
                setGlobalAddress(address.id);
            }
        });

        // Nearby address: home mode also saves it as the stored LngLatVo with id "1" and posts the
        // EventBusModel with id "0". Unlike a saved address, the page closes at once without any
        // server call.
        locationNearByAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            LocationAddress address = locationNearByAddressAdapter.getItem(position);
            if (isFromSearchPage()) {
                setChangeSearchAddressEvent(address.title, address.getCity(), address.getCountry(), address.lat, address.lng, true, null);
                finish();
            } else {
                LngLatVo mLngLatVo = new LngLatVo();
                mLngLatVo.setId("1");
                mLngLatVo.setAddressname(address.title);
                mLngLatVo.setLat(address.lat);
                mLngLatVo.setLng(address.lng);
                AppApplication.getInstance().saveLngLatVo(mLngLatVo);
                Constant.mLat = address.lat;
                Constant.mLng = address.lng;
                setChangeHomeAddressEvent(address.title, address.getCity(), address.getCountry(), address.lat, address.lng, true, 1);
                EventBus.getDefault().post(new EventBusModel("local_address", address.title, address.lat, address.lng, "0"));
                finish();
            }
        });
        // The chosen entry from the list dialog is only written into the city label; no location
        // event is posted.
        mBinding.localCityName.setOnClickListener(v -> {
            selectLanguage(mBinding.localCityName);
        });
        // Relocate in reload mode, so a successful fix commits the device address and closes the
        // page.
        mBinding.localRepositioning.setOnClickListener(v -> {
            requestLocation(true);
        });

        // Clears the search text and brings the nearby section back, then hides the cancel button
        // itself.
        mBinding.cancel.setOnClickListener(v -> {
            mBinding.etSearch.setText("");
            mBinding.nearLayout.setVisibility(View.VISIBLE);
            mBinding.cancel.setVisibility(View.GONE);
        });

        // Only whole-data change notifications toggle the title; item-range notifications leave
        // the title visibility as it was.
        mineObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mBinding.llTitleMine.setVisibility(mineAddressAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                super.onChanged();
            }
        };

        nearbyObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mBinding.llTitleNearby.setVisibility(!locationNearByAddressAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                super.onChanged();
            }
        };

        mineAddressAdapter.registerAdapterDataObserver(mineObserver);
        locationNearByAddressAdapter.registerAdapterDataObserver(nearbyObserver);


        // Commits the current device address only when location permission is granted, the row
        // text is neither empty nor the plain failure text, and mAddress is non-empty. Any other
        // state falls through to a fresh location request in reload mode.
        mBinding.localAddressName.setOnClickListener(v -> {
            if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION) && !"定位失败".equals(mBinding.localAddressName.getText().toString()) && !TextUtils.isEmpty(mBinding.localAddressName.getText())) {
                if (TextUtils.isEmpty(mAddress)) {
                    return;
                }
                if (isFromSearchPage()) {
                    // Concatenating the doubles gives plain decimal strings, so a fix at 14.5995,
                    // 120.9842 is sent as "14.5995" and "120.9842".
                    setChangeSearchAddressEvent(mAddress, mAddressCity, mAddressCountry, mLatitude + "", mLongitude + "", true, null);
                    finish();
                } else {
                    // Marks the location as chosen by the user, so later passive fixes in
                    // getAddress stop overwriting the home location.
                    AppApplication.getInstance().setUserDivSelectedAddress(true);
                    Constant.mLat = mLatitude + "";
                    Constant.mLng = mLongitude + "";
                    setChangeHomeAddressEvent(mAddress, mAddressCity, mAddressCountry, mLatitude + "", mLongitude + "", true, 1);
                    finish();
                }
                return;
            }
            requestLocation(true);
        });

        // City cell tap. A null item is ignored, and both coordinates from the item's location
        // list must be non-null or a toast shows and the page stays open.
        mSelectCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            CityItem item = mSelectCityAdapter.getItem(position);
            if (item == null) {
                return;
            }
            String cityName = item.getName();
            String lng = item.getLocation().get(0);
            String lat = item.getLocation().get(1);

            if (lng == null || lat == null) {
                ToastUtils.show("地址坐标为空，请稍后重试");
                return;
            }
            // Search mode passes the item id as selectCityId so the search side knows a whole city
            // was picked. Home mode builds its event inline because setChangeHomeAddressEvent
            // always clears selectCityId.
            if (isFromSearchPage()) {
                setChangeSearchAddressEvent(cityName, cityName, item.getCountry(), lng, lat, true, item.getId());
            } else {
                ChangeHomeAddressEvent event = new ChangeHomeAddressEvent(cityName);
                event.setLat(lng);
                event.setLng(lat);
                event.setUserDiv(true);
                event.setCity(cityName);
                event.setCountry(item.getCountry());
                event.setSelectCityId(item.getId());

                MainLocationInfo locationInfo = new MainLocationInfo();
                locationInfo.isUserDiv = event.isUserDiv;
                locationInfo.location = cityName;
                locationInfo.city = cityName;
                locationInfo.country = item.getCountry();
                // An empty coordinate is not copied, leaving the MainLocationInfo default in
                // place.
                if (!TextUtils.isEmpty(lng)) {
                    locationInfo.lat = lng;
                }
                if (!TextUtils.isEmpty(lat)) {
                    locationInfo.lng = lat;
                }
                locationInfo.selectCityId = item.getId();
                AppApplication.getInstance().setLocationInfo(locationInfo);

                EventBus.getDefault().post(event);
            }
            // The analytics click is reported in both modes, before the page closes.
            reportFDEffectPoint(view, item);
            finish();
        });

        // The debouncing listener drops repeated taps in quick succession, so the full city list
        // is not launched twice.
        mBinding.tvMoreCity.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                SelectMainCityActivity.Companion.start(biz_type);
            }
        });
    }


    /**
     * 上报城市点击埋点
     */
    private void reportFDEffectPoint(View view, CityItem item) {
        // Maps biz_type to the page constant used for the report; an unknown or null type reports
        // an empty string.
        String FDCTM = "";
        if ("takeout".equals(biz_type)) {
            FDCTM = FDCTMConst.TakeoutHomePage;
        } else if ("shop".equals(biz_type)) {
            FDCTM = FDCTMConst.MallHomePage;
        } else if ("taotao".equals(biz_type)) {
            FDCTM = FDRouter.FLEA_MARKET;
        } else if ("takeout_category".equals(biz_type)) {
            FDCTM = FDRouter.TAKEOUT_SEARCH;
        } else if ("all_search_result".equals(biz_type)) {
            FDCTM = FDCTMConst.AppSearchResultTabAll;
        }

        // The tapped cell's x and y, relative to its parent list, are sent as the click position.
        FDBuriedPointsManager.getInstance().effectPoint(mRefererUrl, FDCTM, item.get_FDCTM_(), view.getX(), view.getY());
    }

    /**
     * Same as the full overload but with selectedIsAddress 0. getAddress uses it for device
     * positions, while saved, nearby and map-picked addresses pass 1.
     */
    private void setChangeHomeAddressEvent(String cityName, String city, String country, String lat, String lng, boolean isUserDiv) {
        setChangeHomeAddressEvent(cityName, city, country, lat, lng, isUserDiv, 0);
    }

    /**
     * Stores the new main location info before posting the event, so subscribers that read
     * getLocationInfo see the new value. selectCityId is forced to null, which ends any earlier
     * city selection; loadData then no longer shows the "already selected" state.
     */
    private void setChangeHomeAddressEvent(String cityName, String city, String country, String lat, String lng, boolean isUserDiv, int selectedIsAddress) {
        ChangeHomeAddressEvent event = new ChangeHomeAddressEvent(cityName);
        event.setLat(lat);
        event.setLng(lng);
        event.setUserDiv(isUserDiv);
        event.setCity(city);
        event.setCountry(country);
        event.setSelectCityId(null);
        event.setSelectedIsAddress(selectedIsAddress);

        MainLocationInfo locationInfo = new MainLocationInfo();
        locationInfo.isUserDiv = event.isUserDiv;
        locationInfo.location = cityName;
        locationInfo.city = city;
        locationInfo.country = country;
        if (!TextUtils.isEmpty(lat)) {
            locationInfo.lat = lat;
        }
        if (!TextUtils.isEmpty(lng)) {
            locationInfo.lng = lng;
        }
        locationInfo.selectCityId = null;
        locationInfo.selectedIsAddress = selectedIsAddress;
        AppApplication.getInstance().setLocationInfo(locationInfo);

        EventBus.getDefault().post(event);
    }

    /**
     * Search mode exists only when the caller passed biz_type "all_search_result"; every other
     * value, null included, means home mode.
     */
    private boolean isFromSearchPage() {
        return "all_search_result".equals(biz_type);
    }

    /**
     * Mirror of setChangeHomeAddressEvent for the search flow. It writes the search location info
     * instead of the main one, keeps the given selectCityId, and sets no selectedIsAddress.
     */
    private void setChangeSearchAddressEvent(String cityName, String city, String country, String lat, String lng, boolean isUserDiv, Long selectCityId) {
        ChangeSearchAddressEvent event = new ChangeSearchAddressEvent(cityName);
        event.setLat(lat);
        event.setLng(lng);
        event.setUserDiv(isUserDiv);
        event.setCity(city);
        event.setCountry(country);
        event.setSelectCityId(selectCityId);

        MainLocationInfo locationInfo = new MainLocationInfo();
        locationInfo.isUserDiv = event.isUserDiv;
        locationInfo.location = cityName;
        locationInfo.city = city;
        locationInfo.country = country;
        if (!TextUtils.isEmpty(lat)) {
            locationInfo.lat = lat;
        }
        if (!TextUtils.isEmpty(lng)) {
            locationInfo.lng = lng;
        }
        locationInfo.selectCityId = selectCityId;
        AppApplication.getInstance().setSearchLocationInfo(locationInfo);
        Log.e("setChangeSearchAddressEvent", "locationInfo = " + JsonUtil.toJson(locationInfo));

        EventBus.getDefault().post(event);
    }

    private SelectCityAdapter mSelectCityAdapter;

    /**
     * Fetches countries with their cities and flattens every country's cities into one list in
     * server order. The current selectCityId is highlighted, read from the search info in search
     * mode and from the main info otherwise.
     */
    private void loadCityList() {
        Map<String, Object> params = new HashMap<>();
        NewHttpUtils.get(this, "apiv1/app.geo/cities", params, BizCircleVO.class, new Callback<BizCircleVO>() {
            @Override
            public void onSuccess(BizCircleVO bizCircleVO) {
                // A missing or empty response hides the whole city section, its title and divider
                // included.
                if (bizCircleVO == null || bizCircleVO.getData() == null || bizCircleVO.getData().isEmpty()) {
                    mSelectCityAdapter.setNewData(null);
                    selectCityViewShow(View.GONE);
                    return;
                }

                List<CityItem> cityItems = new ArrayList<>();
                for (CountryItem item : bizCircleVO.getData()) {
                    if (item.getSubs() == null || item.getSubs().isEmpty()) {
                        continue;
                    }
                    cityItems.addAll(item.getSubs());
                }

                // Every country may come back without cities; the section is then hidden as well.
                if (cityItems.isEmpty()) {
                    selectCityViewShow(View.GONE);
                    return;
                }

                MainLocationInfo locationInfo = AppApplication.getInstance().getLocationInfo();
                if (isFromSearchPage()) {
                    locationInfo = AppApplication.getInstance().getSearchLocationInfo();
                    Log.e("setChangeSearchAddressEvent", "setSelectedCityId locationInfo = " + JsonUtil.toJson(locationInfo));
                }
                if (locationInfo != null) {
                    mSelectCityAdapter.setSelectedCityId(locationInfo.selectCityId);
                }

                // At most six cities are shown; with nine returned, only the first six in server
                // order stay, and the rest are reached through the more-cities button.
                if (cityItems.size() > 6) {
                    cityItems = cityItems.subList(0, 6);
                }
                mSelectCityAdapter.setNewData(cityItems);
                selectCityViewShow(View.VISIBLE);

            }

            @Override
            public void onError(String errorMessage) {
                mSelectCityAdapter.setNewData(null);
                selectCityViewShow(View.GONE);
            }
        });
    }

    /**
     * Shows or hides the city list, its title and its divider together.
     */
    private void selectCityViewShow(int visitable) {
        mBinding.rvSelectCity.setVisibility(visitable);
        mBinding.llTitleSelectCity.setVisibility(visitable);
        mBinding.vSelectCityDivider.setVisibility(visitable);
    }

    /**
     * Same as above for the saved-address section. The observer may still hide the title later
     * when the list is empty.
     */
    private void mineAddressViewShow(int visitable) {
        mBinding.rvMine.setVisibility(visitable);
        mBinding.llTitleMine.setVisibility(visitable);
        mBinding.vMineDivider.setVisibility(visitable);
    }

    /**
     * A response without data clears and hides the section. An empty list in a valid response
     * still shows the section, and mineObserver handles the title.
     */
    private void loadMineAddress() {
        Map<String, Object> params = new HashMap<>();
        NewHttpUtils.get(this, "/api/tuser/getMemberAddressLists", params, AddressList.class, new Callback<AddressList>() {

            @Override
            public void onSuccess(AddressList addressList) {
                if (addressList == null || addressList.data == null) {
                    mineAddressAdapter.setNewData(null);
                    mineAddressViewShow(View.GONE);
                    return;
                }
                mineAddressAdapter.setNewData(addressList.data.list);
                mineAddressViewShow(View.VISIBLE);
            }

            @Override
            public void onError(String errorMessage) {
                mineAddressAdapter.setNewData(null);
                mineAddressViewShow(View.GONE);
            }
        });
    }

    /**
     * Sets the given address as the member's global address; on success this closes the page that
     * the saved-address tap left open.
     */
    private void setGlobalAddress(String address_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("address_id", address_id);
        NewHttpUtils.post(mContext, "/api/tuser/setGlobalAddress", params, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Opens a list dialog over cityList and writes the chosen name into the given TextView.
     */
    private void selectLanguage(TextView CityName) {
        SwListDialog dialog = new SwListDialog(SelectLocationActivity.this, cityList);
        dialog.setItemListener(new SwListDialog.ItemListener() {
            @Override
            public void click(int postion, String name) {
                CityName.setText(name);
            }
        });
        dialog.show();
    }

    @Override
    public void loadData() {
        super.loadData();
        loadCityList();

        mMainLocationInfo = AppApplication.getInstance().getLocationInfo();
        if (isFromSearchPage()) {
            mMainLocationInfo = AppApplication.getInstance().getSearchLocationInfo();
        }
        if (mMainLocationInfo != null && mMainLocationInfo.selectCityId != null) {
            mBinding.tvLocationTips.setText("当前已选:");
            mBinding.tvLocationInfo.setText(mMainLocationInfo.city);

            mBinding.localAddressName.setVisibility(View.GONE);
        }
    }

    /**
     * The single tips dialog shared by the add-address button, onResume and requestLocation; each
     * of them checks isShow on it before building a new one.
     */
    BasePopupView mLocationTipsDialog;

    @Override
    protected void onResume() {
        super.onResume();

        if (!NetworkUtil.isOpenGPS(mContext)) {
            if (mLocationTipsDialog != null && mLocationTipsDialog.isShow()) {
                // Returning here also skips refreshMineAddress for this resume.
                return;
            }
            mLocationTipsDialog = null;
            mLocationTipsDialog = new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asConfirm("定位服务未开启", "请在设置->隐私->定位服务中开启定位服务，筷子生活需要知道您的位置才能提供更好的服务~", "手动搜索地址", "去开启", () -> {
                        // The settings screen's result is not read here; the next onResume re-runs
                        // the GPS check instead.
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 2);
                    }, null, false);
            if (mLocationTipsDialog != null && !mLocationTipsDialog.isShow()) {
                mLocationTipsDialog.show();
            }
        } else {
            requestLocation(false);
        }

        refreshMineAddress();
    }

    /**
     * A logged-out user gets an empty, hidden saved-address section and no request is made.
     */
    private void refreshMineAddress() {
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            loadMineAddress();
        } else {
            mineAddressAdapter.setNewData(null);
            mineAddressViewShow(View.GONE);
        }
    }

    private Dialog mDialog;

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


    private void dismissDialog() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getMapLocation(double latitude, double longitude) {
        getAddress(latitude, longitude);
    }

    /**
     * Reverse-geocodes a coordinate through the server and updates the device-address row. In
     * reload mode a good result commits the address and closes the page. In passive mode it
     * updates the home location only if the user has not picked one manually. Either way it then
     * loads the nearby list.
     */
    public void getAddress(double latitude, double longitude) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", latitude);
        // The longitude is sent under both "lng" and "lon".
        params.put("lng", longitude);
        params.put("lon", longitude);
        // The progress dialog appears only in reload mode, so the passive request made on each
        // resume stays silent.
        if (isReload) {
            showProgressDialog();
        }

        Callback<AddressVO> callback = new Callback<AddressVO>() {

            @Override
            public void onSuccess(AddressVO addressVO) {
                if (isReload) {
                    dismissProgressDialog();
                }
                // A null response leaves the labels and fields as they were.
                if (addressVO == null) {
                    return;
                }
                mAddressCountry = addressVO.data.country;
                mAddressCity = addressVO.data.city;
                mAddress = addressVO.data.address;

                // An empty address shows the failure text and leaves the city label unchanged.
                if (mAddress == null || mAddress.isEmpty()) {
                    mBinding.localAddressName.setText("定位失败");
                } else {
                    mBinding.localAddressName.setText("" + mAddress);
                    mBinding.tvLocationInfo.setText("" + mAddressCity);
                }

                // Committing and loading nearby need both coordinates above zero. A fix at 14.6,
                // 121.0 passes; a fix at 0, 0 or with either value negative stops after the labels
                // are updated.
                if (latitude > 0 && longitude > 0) {
                    if (isReload) {
                        if (isFromSearchPage()) {
                            setChangeSearchAddressEvent(mAddress, mAddressCity, mAddressCountry, String.valueOf(latitude), String.valueOf(longitude), true, null);
                            finish();
                        } else {
                            AppApplication.getInstance().setUserDivSelectedAddress(true);
                            Constant.mLat = String.valueOf(latitude);
                            Constant.mLng = String.valueOf(longitude);
                            // initLocation takes longitude first, then latitude.
                            AppApplication.initLocation(Constant.mLng, Constant.mLat);
                            setChangeHomeAddressEvent(mAddress, mAddressCity, mAddressCountry, Constant.mLat, Constant.mLng, true);
                            finish();
                        }
                    } else {
                        // A passive fix moves the home location only while the user has not chosen
                        // one; the event carries isUserDiv false to mark it as automatic.
                        if (!AppApplication.getInstance().isUserDivSelectedAddress()) {
                            Constant.mLat = String.valueOf(latitude);
                            Constant.mLng = String.valueOf(longitude);
                            AppApplication.initLocation(Constant.mLng, Constant.mLat);
                            setChangeHomeAddressEvent(mAddress, mAddressCity, mAddressCountry, Constant.mLat, Constant.mLng, false);
                        }
                    }

                    try {
                        getLocationNearby(latitude, longitude);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onError(String errorMessage) {
                if (isReload) {
                    dismissProgressDialog();
                }
                mBinding.localAddressName.setText("定位失败");
                mAddressCity = "";
                mAddress = "";
            }

            // Also dismissed here, so the progress dialog closes whichever result callback runs.
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (isReload) {
                    dismissProgressDialog();
                }
            }
        };

        NewHttpUtils.post(mContext, "apiv1/app.geo/reverse", params, AddressVO.class, callback);

    }

    /**
     * Shared mode flag: true commits the next reverse-geocode result and closes the page; false
     * only refreshes it in the background.
     */
    boolean isReload = false;


    /**
     * Starts a device fix when permission is granted; otherwise it shows the explanation dialog. A
     * reload clears selectCityId on the snapshot so the next fix goes through reverse geocoding
     * instead of only loading nearby addresses.
     */
    public void requestLocation(boolean reload) {
        if (reload) {
            if (mMainLocationInfo != null && mMainLocationInfo.selectCityId != null) {
                mMainLocationInfo.selectCityId = null;
            }
        }

        // The dialog's confirm button stores the reload mode and asks for permission; its cancel
        // button shows the failure text on the device row.
        if (!XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            if (mLocationTipsDialog != null && mLocationTipsDialog.isShow()) {
                return;
            }
            mLocationTipsDialog = null;
            mLocationTipsDialog = new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asConfirm("定位权限未开启", "允许筷子生活获取位置信息，可以为您自动匹配附近的地址", "取消", "立即开启", () -> {
                                isReload = reload;
                                requestLocationPermission();
                            }, () -> {
                                mBinding.localAddressName.setText("定位失败");
                            }, false);
            if (mLocationTipsDialog != null && !mLocationTipsDialog.isShow()) {
                mLocationTipsDialog.show();
            }
        } else {
            // isReload decides whether the next reverse-geocode result commits the address and
            // closes the page. It is also set before asking for permission, so a fresh grant in
            // requestLocationPermission keeps the requested mode.
            isReload = reload;
            getLocationByNative();
        }
    }

    /**
     * Asks for fine and coarse location through XXPermissions, with an interceptor that shows the
     * explanation text. A grant starts the native fix in whatever mode isReload already holds.
     */
    private void requestLocationPermission() {
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                .unchecked().interceptor(new PermissionInterceptor("允许筷子生活获取位置信息，可以为您自动匹配附近的地址"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        getLocationByNative();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial can only be undone in system settings, so the
                        // app-details screen for this package is opened. A plain denial offers the
                        // library's permission page for the denied permissions.
                        if (never) {
                            new XPopup.Builder(mContext)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .asConfirm("",
                                            "请在设置->隐私->定位服务中开启定位服务，筷子生活需要知道您的位置才能提供更好的服务~", "取消", "去设置", () -> {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        startActivity(intent);
                                    }, null, false).show();
                        } else {
                            new XPopup.Builder(mContext)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .asConfirm("", "禁止后，由于无法精准您当前所在的位置，会影响平台为您推送更优质的商家", "依然禁止", "去设置", () -> {
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    }, null, false).show();
                        }
                    }
                });

    }


    /**
     * Coordinates of the latest fix, from either the last-known path or live updates. A tap on the
     * device-address row commits them.
     */
    private double mLatitude;
    private double mLongitude;
    private LocationManager locationManager;

    LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }

        @Override
        public void onLocationChanged(Location location1) {
            dismissDialog();
            Log.v("MapBoxLocation", "定位-->onSuccess Result：" + new Gson().toJson(location1));

            if (location1 != null) {
                mLatitude = location1.getLatitude();
                mLongitude = location1.getLongitude();

                Log.v("MapBoxLocation", "定位-->onSuccess LatLng: " + mLatitude + "," + mLongitude);

                if (mMainLocationInfo != null && mMainLocationInfo.selectCityId != null) {
                    try {
                        getLocationNearby(mLatitude, mLongitude);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    getMapLocation(location1.getLatitude(), location1.getLongitude());
                }

            } else {
                mBinding.localAddressName.post(() -> mBinding.localAddressName.setText("定位失败.."));
            }
        }

    };

    //使用LocationHelper提供的单例实例
    private LocationHelper locationHelper = LocationHelper.Companion.getInstance();
    /**
     * Set once live updates start, so a later missing last-known fix does not start a second
     * session, and onDestroy knows to stop it.
     */
    private boolean isLocationStarted = false;

    /**
     * Shows the progress dialog, then tries the last known fix first. Live updates start only if
     * that fix is missing.
     */
    private void getLocationByNative() {
        showProgressDialog();

        locationHelper.initialize(this); // 确保单例已初始化

        //首先尝试获取最后已知位置
        locationHelper.getLastKnownLocation(this, (latitude, longitude) -> {
            handleLastKnownLocation(latitude, longitude);
            // The callback is a Kotlin function type, so the Java lambda returns null to satisfy
            // its Unit result.
            return null;
        });
    }

    //定位回调
    private LocationHelper.LocationCallback locationCallback = new LocationHelper.LocationCallback() {
        @Override
        public void onLocationChanged(double latitude, double longitude) {
            Log.v("NativeLocation", "定位-->onSuccess Result：" + latitude + "," + longitude);

            dismissProgressDialog();

            // 创建KLLocation对象
            AppApplication.mDeviceLocation = LocationDataCompat.INSTANCE.createKLLocation(latitude, longitude);

            mLatitude = latitude;
            mLongitude = longitude;

            Log.v("NativeLocation", "定位-->onSuccess LatLng: " + mLatitude + "," + mLongitude);

            if (mMainLocationInfo != null && mMainLocationInfo.selectCityId != null) {
                try {
                    getLocationNearby(mLatitude, mLongitude);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                getMapLocation(latitude, longitude);
            }
        }

        @Override
        public void onLocationError(LocationHelper.LocationError error) {
            Log.e("NativeLocation", "定位失败: " + error);
            dismissProgressDialog();

            mBinding.localAddressName.post(() -> mBinding.localAddressName.setText("定位失败.."));
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.d("NativeLocation", "定位提供者启用: " + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d("NativeLocation", "定位提供者禁用: " + provider);
        }
    };


    //处理最后的定位数据
    private void handleLastKnownLocation(Double latitude, Double longitude) {
        if (latitude != null && longitude != null) {
            Log.v("NativeLocation", "定位-->getLastLocation：" + latitude + "," + longitude);

            dismissProgressDialog();

            // 创建KLLocation对象
            AppApplication.mDeviceLocation = LocationDataCompat.INSTANCE.createKLLocation(latitude, longitude);

            mLatitude = latitude;
            mLongitude = longitude;

            if (mMainLocationInfo != null && mMainLocationInfo.selectCityId != null) {
                try {
                    getLocationNearby(mLatitude, mLongitude);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                getMapLocation(latitude, longitude);
            }
        } else {
            // 如果无法获取最后已知位置，开始实时定位
            if (!isLocationStarted) {
                // The live session uses a 30 000 ms interval, a 30 m minimum distance and high
                // accuracy; the fourth value, 60 000 ms, is passed as configured.
                LocationHelper.LocationConfig config = new LocationHelper.LocationConfig(
                        30000L, // 30秒
                        30f,     // 30米
                        LocationHelper.LocationAccuracy.HIGH,
                        60000L   // 60秒
                );
                locationHelper.startLocation(this, config, locationCallback);
                isLocationStarted = true;
                Log.d("NativeLocation", "开始实时定位");
            }
        }
    }


    /**
     * Asks the server for addresses near the given point, sending the longitude as "lon". Non-null
     * data replaces the nearby list; an error leaves the current list untouched.
     */
    private void getLocationNearby(double mLatitude, double mLongitude) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lat", mLatitude);
        params.put("lon", mLongitude);
        NewHttpUtils.post(mContext, "/api/location/nearby", params, LocationAddressListVO.class, new Callback<LocationAddressListVO>() {
            @Override
            public void onSuccess(LocationAddressListVO vo) {
                Log.v("MapBoxLocation", "附近地址列表:" + new Gson().toJson(vo));
                if (vo.data != null) {
                    locationNearByAddressAdapter.setNewData(vo.data);
                }
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    /**
     * 根据地标关键字获取经纬度
     *
     * @param keyword 地标关键字
     */
    private void getLatLng(String keyword) {
        GetRequest<String> request = OkGo.get("https://maps.googleapis.com/maps/api/geocode/json?key=YOUR_GOOGLE_MAPS_API_KEY&address=" + keyword + "+Manila");
        request.tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                try {
                    String json = response.body().toString();
                    if (json != null && !json.equals("")) {
                        LocationModel locationmodel = gson.fromJson(json, LocationModel.class);
                        if (locationmodel != null) {
                            if (locationmodel.getStatus().equals("OK")) {
                                double lat = locationmodel.getResults().get(0).getGeometry().getLocation().getLat();
                                double lng = locationmodel.getResults().get(0).getGeometry().getLocation().getLng();
                                mBinding.localAddressName.setText(keyword);
                                EventBus.getDefault().post(new EventBusModel("local_address", keyword, String.valueOf(lat), String.valueOf(lng), "0"));
                                finish();
                            } else {
                                Toast.makeText(SelectLocationActivity.this, "经纬度获取失败", Toast.LENGTH_SHORT).show();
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
     * Receives the map-pick page's result. The page closes only when the extras hold a non-null
     * "ActivityResult" value that converts into a LocationAddress. The value is converted by
     * serializing it to JSON and parsing it back as that type.
     */
    ActivityResultLauncher activityResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result == null) {
                        return;
                    }

                    if (result.getData() == null) {
                        return;
                    }

                    // requireNonNull throws a NullPointerException when the returned intent
                    // carries no extras.
                    if (Objects.requireNonNull(result.getData().getExtras()).get("ActivityResult") == null) {
                        return;
                    }

                    LocationAddress address = JsonUtil.fromJson(JsonUtil.toJson(result.getData().getExtras().get("ActivityResult")), LocationAddress.class);

                    if (address == null) {
                        return;
                    }
                    mBinding.localAddressName.setText(address.address);
                    if (isFromSearchPage()) {
                        setChangeSearchAddressEvent(address.address, address.getCity(), address.getCountry(), address.lat, address.lng, true, null);
                    } else {
                        Constant.mLat = address.lat;
                        Constant.mLng = address.lng;
                        // Home mode names the event with the address title, while the label and
                        // the EventBusModel use the full address text.
                        setChangeHomeAddressEvent(address.title, address.getCity(), address.getCountry(), address.lat, address.lng, true, 1);
                        EventBus.getDefault().post(new EventBusModel("local_address", address.address, address.lat, address.lng, "0"));
                    }
                    finish();
                }
            });

    /**
     * Opens the map-pick page through the launcher above, so its result comes back to that
     * callback.
     */
    private void openMapSearch() {
        Intent intent = FlutterBoostActivityUtils.INSTANCE.getFlutterPageIntent(this, "/klife/addr/pick");
        activityResultLauncher.launch(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isLocationStarted) {
            locationHelper.stopLocation();
            isLocationStarted = false;
            Log.d("NativeLocation", "停止定位服务");
        }

        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        mineAddressAdapter.unregisterAdapterDataObserver(mineObserver);
        locationNearByAddressAdapter.unregisterAdapterDataObserver(nearbyObserver);
    }


    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectedLocationFinishEvent event) {
        finish();
    }
}
