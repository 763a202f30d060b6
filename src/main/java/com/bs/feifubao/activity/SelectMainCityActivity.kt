/*
 * Shows a screen where the user picks a city or uses the device's current position, and publishes
 * the choice over EventBus. loadData first checks the network, then starts two independent flows:
 * a city-list request that builds one tab title and one SelectMainCityFragment per country, and a
 * location flow that goes permission check, native fix, reverse geocoding and address display. The
 * horizontal tab list and the ViewPager follow each other in both directions through setPos and
 * setCurrentItem. The shared fields mLatitude, mLongitude, the address strings and isReload decide
 * whether a geocoded result only fills the header, replaces the home location, or is sent to the
 * search page before the screen finishes.
 */
package com.bs.feifubao.activity

import android.app.Activity
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bs.feifubao.R
import com.bs.feifubao.adapter.FragmentPagesAdapter
import com.bs.feifubao.adapter.MainCityTabAdapter
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.app.Constant
import com.bs.feifubao.base.NewBaseActivity
import com.bs.feifubao.databinding.ActivitySelectMainCityBinding
import com.bs.feifubao.entity.MainLocationInfo
import com.bs.feifubao.event.ChangeHomeAddressEvent
import com.bs.feifubao.event.ChangeSearchAddressEvent
import com.bs.feifubao.event.SelectedLocationFinishEvent
import com.bs.feifubao.fragment.SelectMainCityFragment
import com.bs.feifubao.http.Callback
import com.bs.feifubao.http.NewHttpUtils
import com.bs.feifubao.model.AddressVO
import com.bs.feifubao.model.BizCircleVO
import com.bs.feifubao.model.CountryItem
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.NetworkUtil
import com.bs.feifubao.utils.location.LocationDataCompat
import com.bs.feifubao.utils.location.LocationHelper
import com.bs.feifubao.utils.xxpermission.PermissionInterceptor
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import android.content.Intent
import org.greenrobot.eventbus.EventBus

/**
 * 获取区域列表
 */
class SelectMainCityActivity : NewBaseActivity<ActivitySelectMainCityBinding?>() {
    /**
     * Wraps mFragmentList by reference. It is created in initView while the list is still empty
     * and is attached to the pager only after the city list loads.
     */
    private var mFragmentPagesAdapter: FragmentPagesAdapter? = null
    private var mainCityTabAdapter: MainCityTabAdapter? = null

    /**
     * Last coordinates received from a fix. They stay 0.0 until then, and the address row acts
     * only when both are above zero, so a fix with a negative latitude or longitude is shown but
     * never published.
     */
    private var mLatitude: Double = 0.0
    private var mLongitude: Double = 0.0

    /**
     * Holds the one permission-explanation dialog, so a second tap or a second request does not
     * stack another copy while it is showing.
     */
    private var mLocationTipsDialog: BasePopupView? = null
    /**
     * Country, city and address are filled from the reverse-geocode reply. A geocode error clears
     * city and address but leaves the country as it was.
     */
    private var addressCountry: String = ""
    private var addressCity: String = ""
    private var mAddress: String = ""
    private val locationHelper: LocationHelper = LocationHelper.getInstance()
    /**
     * Guards startLocation so continuous updates begin at most once. onDestroy stops them and
     * resets the flag.
     */
    private var isLocationStarted = false
    /**
     * Receives continuous updates. Each fix is stored globally as the device location and locally,
     * then reverse-geocoded through getMapLocation.
     */
    private val locationCallback = object : LocationHelper.LocationCallback {
        override fun onLocationChanged(latitude: Double, longitude: Double) {
            Log.d(TAG, "Native location received: $latitude, $longitude")
            AppApplication.mDeviceLocation =
                LocationDataCompat.createKLLocation(latitude, longitude)
            mLatitude = latitude
            mLongitude = longitude
            getMapLocation(latitude, longitude)
        }

        override fun onLocationError(error: LocationHelper.LocationError) {
            Log.e(TAG, "Location error: $error")
            // Posting defers the text change to the view's message queue, so the failure text is
            // set on the UI thread whatever thread reports the error.
            mBinding?.localAddressName?.post {
                mBinding?.localAddressName?.text = "定位失败"
            }
        }

        override fun onProviderEnabled(provider: String) {
            Log.d(TAG, "Location provider enabled: $provider")
        }

        override fun onProviderDisabled(provider: String) {
            Log.d(TAG, "Location provider disabled: $provider")
        }
    }


    /**
     * One title per country from the city list. The tab adapter receives this same list, and it is
     * cleared and refilled on every successful load.
     */
    private val mTabTitles: MutableList<String> = ArrayList<String>()
    private var mFragmentList: ArrayList<Fragment> = ArrayList<Fragment>()
    /**
     * Read before initView. The value "all_search_result" sends results to the search page instead
     * of the home location.
     */
    private var biz_type: String? = null
    override fun beforeInitView() {
        super.beforeInitView()
        biz_type = intent.getStringExtra("biz_type")
    }

    private var locationManager: LocationManager? = null
    private var locationDeviceProvider: String? = ""
    /**
     * Becomes true only when the user taps re-position. It makes getAddress show progress and, on
     * success, publish the result and close the screen.
     */
    private var isReload = false

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .titleBar(mBinding?.layoutTitle?.flTitle)
            .statusBarDarkFont(true)
            .init()
        mBinding?.layoutTitle?.tvTitle?.setText("选择城市")
        // Built before the city list arrives. The pager gets this adapter only in the list's
        // onSuccess, after mFragmentList is filled.
        mFragmentPagesAdapter = FragmentPagesAdapter(mFragmentList, getSupportFragmentManager())
        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // A swipe moves the tab highlight. Together with the tab click listener this keeps
            // tabs and pages on the same index.
            override fun onPageSelected(position: Int) {
                if (mainCityTabAdapter != null) {
                    mainCityTabAdapter?.setPos(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        val listener: MainCityTabAdapter.MyItemClickListener =
            object : MainCityTabAdapter.MyItemClickListener {
                // A tab tap highlights the tab and scrolls the pager with animation, which fires
                // onPageSelected and calls setPos again with the same index.
                override fun onItemClick(view: View, position: Int) {
                    mainCityTabAdapter!!.setPos(position)
                    mBinding?.viewPager?.setCurrentItem(position, true)
                }
            }
        mainCityTabAdapter = MainCityTabAdapter(mContext, mTabTitles, listener)
        mBinding!!.rvTab.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))
        mBinding!!.rvTab.setAdapter(mainCityTabAdapter)

        // On API 35 and up, the root is padded by the navigation-bar insets so the content is not
        // laid out under the system navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.root)) { v: View, insets: WindowInsetsCompat ->
                val systemInsets =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(
                    systemInsets.left,
                    systemInsets.top,
                    systemInsets.right,
                    systemInsets.bottom
                )
                insets
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        mBinding!!.layoutTitle.ivBack.setOnClickListener({ v: View? -> this.onBackPressed() })
        // isReload is set before requesting, so the address that comes back is published and the
        // screen finishes without a second tap.
        mBinding!!.localRepositioning.setOnClickListener {
            isReload = true
            requestLocation()
        }
        // The network/empty layout doubles as a retry button that reruns the whole loadData
        // sequence.
        mBinding!!.llNetworkStatus.setOnClickListener({ v: View? -> this.loadData() })
        // Tapping the current-address row has three outcomes: without permission it shows the
        // explanation dialog, with no usable address it retries the fix, otherwise it publishes
        // the stored address and closes.
        mBinding!!.localAddressName.setOnClickListener(View.OnClickListener { v: View? ->
            if (!XXPermissions.isGranted(
                    this,
                    Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION
                )
            ) {
                // If the dialog is already showing, the tap is ignored. Otherwise any old
                // reference is dropped and a new dialog is built.
                if (mLocationTipsDialog != null && mLocationTipsDialog!!.isShow()) {
                    return@OnClickListener
                }
                mLocationTipsDialog = null

                mLocationTipsDialog = XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asConfirm("定位权限未开启", "允许筷子生活获取位置信息，可以为您自动匹配附近的地址",
                        "取消", "立即开启",
                        {
                            requestLocationPermission()
                        },
                        {
                            mBinding!!.localAddressName.text = "定位失败"
                        }, false)
                if (mLocationTipsDialog != null) {
                    if (!mLocationTipsDialog!!.isShow()) {
                        mLocationTipsDialog?.show()
                    }
                }
                return@OnClickListener
            }
            // The failure text or empty text means no usable geocode yet. This retry leaves
            // isReload unchanged, so when it comes from the initial load the new address only
            // refreshes the row and the user must tap again.
            if ("定位失败" == mBinding!!.localAddressName.text
                || TextUtils.isEmpty(mBinding!!.localAddressName.getText())
            ) {
                getLocationByNative()
            } else {
                if (mLatitude > 0 && mLongitude > 0) {
                    // The search flow posts only the search event and closes. It skips
                    // SelectedLocationFinishEvent, which the home flow below also sends.
                    if (isFromSearchPage) {
                        setChangeSearchAddressEvent(
                            mAddress,
                            addressCity,
                            addressCountry,
                            mLatitude.toString(),
                            mLongitude.toString(),
                            true
                        )
                        finish()
                        return@OnClickListener
                    }
                    // isUserDiv is passed as true because the user explicitly picked their own
                    // position.
                    setChangeHomeAddressEvent(
                        mAddress,
                        addressCity,
                        addressCountry,
                        mLatitude.toString(),
                        mLongitude.toString(),
                        true
                    )
                    EventBus.getDefault().post(SelectedLocationFinishEvent())
                    finish()
                }
            }
        })
    }

    /**
     * With no connection only the retry layout is shown. Neither the location nor the city list is
     * requested until the user taps retry.
     */
    override fun loadData() {
        if (!NetworkUtil.isNetworkConnected(this)) {
            mBinding!!.llNetworkStatus.setVisibility(View.VISIBLE)
            return
        }
        requestLocation()
        getBizCityList()
    }

    /**
     * Fetches the country/city tree with an empty query map. The progress dialog opened here is
     * dismissed by every callback path below.
     */
    private fun getBizCityList() {
        showProgressDialog()
        val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        NewHttpUtils.get<BizCircleVO?>(
            mContext,
            "apiv1/app.geo/cities",
            map,
            BizCircleVO::class.java,
            object : Callback<BizCircleVO?>() {
                override fun onStart() {
                    super.onStart()
                }

                // Both lists are cleared before refilling, so a retry replaces the earlier tabs
                // instead of appending. Each item must have a non-null country, or the !! throws.
                override fun onSuccess(data: BizCircleVO?) {
                    mBinding!!.llNetworkStatus.setVisibility(View.GONE)
                    dismissProgressDialog()
                    mFragmentList.clear()
                    mTabTitles.clear()
                    if (data != null) {
                        val dataBeans: MutableList<CountryItem?>? = data.getData()
                        if (dataBeans != null) {
                            for ((index, item1) in dataBeans.withIndex()) {
                                val title = item1!!.country!!
                                mTabTitles.add(title)
                                val fragment = SelectMainCityFragment.newInstance(
                                    item1,
                                    biz_type
                                )
                                mFragmentList.add(fragment)
                            }
                        }
                    }
                    if (mainCityTabAdapter != null) {
                        mainCityTabAdapter?.setNewData(mTabTitles)
                    }
                    // Setting the adapter again after the lists change makes the pager rebuild its
                    // pages from the refilled mFragmentList.
                    mBinding!!.viewPager.setAdapter(mFragmentPagesAdapter)
                    // mTabTitles is a val initialised to a list, so only the empty case matters. A
                    // null payload or an empty country list shows the "more cities coming" tip.
                    if (mTabTitles == null || mTabTitles!!.isEmpty()) {
                        mBinding!!.llNetworkStatus.setVisibility(View.VISIBLE)
                        mBinding!!.tvTip.text = "更多城市接入中…"
                    } else {
                        mBinding!!.llNetworkStatus.setVisibility(View.GONE)
                    }
                }

                // An empty reply or an error keeps any tabs already loaded and shows the tip only
                // when there are none.
                override fun onEmpty() {
                    super.onEmpty()
                    dismissProgressDialog()
                    if (mTabTitles == null || mTabTitles!!.isEmpty()) {
                        mBinding!!.llNetworkStatus.setVisibility(View.VISIBLE)
                        mBinding!!.tvTip.text = "更多城市接入中…"
                    }
                }

                override fun onError(msg: String?) {
                    dismissProgressDialog()
                    if (mTabTitles == null || mTabTitles!!.isEmpty()) {
                        mBinding!!.llNetworkStatus.setVisibility(View.VISIBLE)
                        mBinding!!.tvTip.text = "更多城市接入中…"
                    }
                }

                // Dismisses again on completion, so the dialog closes whichever of success, empty
                // or error ran before.
                override fun onCompleted() {
                    super.onCompleted()
                    dismissProgressDialog()
                }
            },
            false
        )
    }

    /**
     * True only when the screen was opened with biz_type "all_search_result". Any other value,
     * including null or "", counts as the home flow.
     */
    private val isFromSearchPage: Boolean
        get() = "all_search_result" == this.biz_type

    /**
     * Only passes through to getAddress. Every location path (cached fix, continuous updates,
     * listener) goes through here.
     */
    private fun getMapLocation(latitude: Double, longitude: Double) {
        getAddress(latitude, longitude)
    }

    /**
     * Reverse-geocodes a coordinate pair. Longitude is sent under both "lng" and "lon", and the
     * reply fills the header labels and may publish the location.
     */
    fun getAddress(latitude: Double, longitude: Double) {
        val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        map.put("lat", latitude)
        map.put("lng", longitude)
        map.put("lon", longitude)

        // Progress is shown only for the user-triggered re-position, so the silent lookup on page
        // load does not block the screen.
        if (this.isReload) {
            showProgressDialog()
        }
        NewHttpUtils.get<AddressVO?>(
            mContext, "apiv1/app.geo/reverse", map,
            AddressVO::class.java,
            object : Callback<AddressVO?>() {
                override fun onSuccess(data: AddressVO?) {
                    dismissProgressDialog()
                    if (data == null) {
                        return
                    }
                    addressCountry = data.data.country
                    addressCity = data.data.city
                    mAddress = data.data.address
                    // The header line joins city and country with a comma, e.g. city "Manila" and
                    // country "Philippines" give "Manila,Philippines". It stays blank when the
                    // city is empty, even if a country came back.
                    if (!TextUtils.isEmpty(addressCity)) {
                        mBinding!!.tvLocationInfo.text = addressCity + "," + addressCountry
                    } else {
                        mBinding!!.tvLocationInfo.text = ""
                    }
                    // An empty address shows the failure text, so a later tap on the row triggers
                    // a new fix instead of publishing an empty address.
                    if (!TextUtils.isEmpty(mAddress)) {
                        mBinding!!.localAddressName.text = "" + mAddress
                    } else {
                        mBinding!!.localAddressName.text = "定位失败"
                    }
                    if (latitude > 0 && longitude > 0) {
                        // The re-position branch always publishes and finishes. In the search flow
                        // the global Constant coordinates are left unchanged.
                        if (this@SelectMainCityActivity.isReload) {
                            if (isFromSearchPage) {
                                setChangeSearchAddressEvent(
                                    mAddress,
                                    addressCity,
                                    addressCountry,
                                    latitude.toString(),
                                    longitude.toString(),
                                    this@SelectMainCityActivity.isReload
                                )
                                finish()
                                return
                            }
                            // Updates the app-wide coordinates before building the event. The
                            // event then reads back these stringified values, and initLocation
                            // takes longitude first.
                            Constant.mLat = latitude.toString()
                            Constant.mLng = longitude.toString()
                            AppApplication.initLocation(Constant.mLng, Constant.mLat)
                            setChangeHomeAddressEvent(
                                mAddress,
                                addressCity,
                                addressCountry,
                                Constant.mLat,
                                Constant.mLng,
                                this@SelectMainCityActivity.isReload
                            )
                            EventBus.getDefault().post(SelectedLocationFinishEvent())
                            finish()
                        } else {
                            // For an automatic fix, the home location is overwritten only when the
                            // user has not already chosen an address themselves. It is published
                            // with isUserDiv false and the screen stays open.
                            if (!AppApplication.getInstance().isUserDivSelectedAddress) {
                                Constant.mLat = latitude.toString()
                                Constant.mLng = longitude.toString()
                                AppApplication.initLocation(Constant.mLng, Constant.mLat)
                                setChangeHomeAddressEvent(
                                    mAddress,
                                    addressCity,
                                    addressCountry,
                                    Constant.mLat,
                                    Constant.mLng,
                                    false
                                )
                            }
                        }
                    }
                }

                // Resets the row to the failure text so the next tap retries the native fix.
                // Latitude and longitude keep their values.
                override fun onError(msg: String) {
                    dismissProgressDialog()
                    mBinding!!.localAddressName.text = "定位失败"
                    addressCity = ""
                    mAddress = ""
                }

                // The overload with an error code only closes the progress dialog, and the row
                // text stays as it was.
                override fun onError(msg: String?, code: String?) {
                    super.onError(msg, code)
                    dismissProgressDialog()
                }
            })
    }

    /**
     * With permission granted the native fix starts right away. Without it, only the explanation
     * dialog is shown, and its confirm button starts the system request.
     */
    fun requestLocation() {
        if (!XXPermissions.isGranted(
                this,
                Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION
            )
        ) {
            if (mLocationTipsDialog != null && mLocationTipsDialog!!.isShow()) {
                return
            }
            mLocationTipsDialog = null

            mLocationTipsDialog = XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asConfirm("定位权限未开启", "允许筷子生活获取位置信息，可以为您自动匹配附近的地址",
                    "取消", "立即开启",
                    {
                        requestLocationPermission()
                    },
                    {
                        mBinding!!.localAddressName.text = "定位失败"
                    }, false)

            if (mLocationTipsDialog != null) {
                if (!mLocationTipsDialog!!.isShow()) {
                    mLocationTipsDialog?.show()
                }
            }
        } else {
            getLocationByNative()
        }
    }

    /**
     * Asks for fine and coarse location through the permissions library, with the interceptor
     * showing the reason text. Granting leads into getLocationByNative.
     */
    private fun requestLocationPermission() {
        XXPermissions.with(this)
            .permission(
                Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION
            )
            .unchecked()
            .interceptor(PermissionInterceptor("允许筷子生活获取位置信息，可以为您自动匹配附近的地址"))
            .request(object : OnPermissionCallback {
                // allGranted is not checked, so granting coarse location alone still starts the
                // fix.
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    getLocationByNative()
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    // When the system will no longer ask, the user is sent to this app's details
                    // screen in Settings. Otherwise the library opens its permission page for the
                    // denied permissions.
                    if (doNotAskAgain) {
                        XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asConfirm(
                                "", "请在设置->隐私->定位服务中开启定位服务，筷子生活需要知道您的位置才能提供更好的服务~",
                                "取消", "去设置",
                                {
                                    val intent: Intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.setData(Uri.parse("package:" + this@SelectMainCityActivity.getPackageName()))
                                    this@SelectMainCityActivity.startActivity(intent)
                                }, null, false
                            ).show()
                    } else {
                        XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asConfirm(
                                "", "禁止后，由于无法精准您当前所在的位置，会影响平台为您推送更优质的商家",
                                "依然禁止", "去设置",
                                {
                                    XXPermissions.startPermissionActivity(mContext, permissions)
                                }, null, false
                            ).show()
                    }
                }
            })
    }


    //原生定位
    private fun getLocationByNative() {
        Log.d(TAG, "开始原生定位")
        // Initialises the helper on every call before the cached-fix lookup.
        locationHelper.initialize(this)
        // 先尝试获取最后已知位置
        locationHelper.getLastKnownLocation(this) { lat, lng ->
            if (lat != null && lng != null) {
                Log.d(TAG, "获取到最后已知位置: $lat, $lng")
                dismissProgressDialog()
                AppApplication.mDeviceLocation =
                    LocationDataCompat.createKLLocation(lat, lng)
                mLatitude = lat
                mLongitude = lng
                getMapLocation(lat, lng)
            } else {
                // 如果没有位置缓存，启动实时定位
                if (!isLocationStarted) {
                    // Continuous updates start only when no cached fix exists. The values 30 000,
                    // 30, HIGH and 60 000 are passed in the order of LocationConfig's constructor.
                    val config = LocationHelper.LocationConfig(
                        30 * 1000L,
                        30f,
                        LocationHelper.LocationAccuracy.HIGH,
                        60 * 1000L
                    )

                    locationHelper.startLocation(this, config, locationCallback)
                    isLocationStarted = true
                    Log.d(TAG, "开始实时定位")
                }
            }
        }
    }

    /**
     * Posts a ChangeHomeAddressEvent and stores the same data as the app's location info first.
     * selectCityId is cleared because the location comes from coordinates rather than a picked
     * city.
     */
    private fun setChangeHomeAddressEvent(
        address: String,
        city: String,
        country: String,
        lat: String,
        lng: String,
        isUserDiv: Boolean
    ) {
        val event = ChangeHomeAddressEvent(address)
        event.setLat(lat)
        event.setLng(lng)
        event.setUserDiv(isUserDiv)
        event.setCity(city)
        event.setCountry(country)
        event.setSelectCityId(null)

        val info = MainLocationInfo()
        // The flag is read back from the event so the stored info and the posted event always
        // agree.
        info.isUserDiv = event.isUserDiv
        info.city = city
        info.country = country
        info.location = address
        // Empty coordinate strings are skipped, so the fresh MainLocationInfo keeps its own
        // defaults for lat and lng.
        if (!TextUtils.isEmpty(lat)) {
            info.lat = lat
        }
        if (!TextUtils.isEmpty(lng)) {
            info.lng = lng
        }
        info.selectCityId = null
        Log.e("SelectMainCityActivity", "ChangeHomeAddressEvent lat = " + info.lat + ",lon = " + info.lng)
        AppApplication.getInstance().setLocationInfo(info)
        EventBus.getDefault().post(event)
    }

    /**
     * Mirrors setChangeHomeAddressEvent but stores the result as the search location and posts
     * ChangeSearchAddressEvent, so the home location is not touched.
     */
    private fun setChangeSearchAddressEvent(
        address: String,
        city: String,
        country: String,
        lat: String,
        lng: String,
        isUserDiv: Boolean
    ) {
        val event = ChangeSearchAddressEvent(address)
        event.setLat(lat)
        event.setLng(lng)
        event.setUserDiv(isUserDiv)
        event.setCity(city)
        event.setCountry(country)
        event.setSelectCityId(null)

        val info = MainLocationInfo()
        info.isUserDiv = event.isUserDiv
        info.city = city
        info.country = country
        info.location = address
        if (!TextUtils.isEmpty(lat)) {
            info.lat = lat
        }
        if (!TextUtils.isEmpty(lng)) {
            info.lng = lng
        }
        info.selectCityId = null
        Log.e("SelectMainCityActivity", "ChangeSearchAddressEvent lat = " + info.lat + ",lon = " + info.lng)
        AppApplication.getInstance().setSearchLocationInfo(info)
        EventBus.getDefault().post(event)
    }

    /**
     * Continuous updates are stopped only if this screen started them, and the flag is reset to
     * match.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isLocationStarted) {
            locationHelper.stopLocation()
            isLocationStarted = false
            Log.d(TAG, "停止定位服务")
        }
        if (locationManager != null) {
            locationManager?.removeUpdates(locationListener)
        }
    }

    /**
     * A fix at exactly (0, 0) is treated as a failure. Any other fix is stored and
     * reverse-geocoded like the helper's callback.
     */
    var locationListener: LocationListener = object : LocationListener {
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            Log.v("MapBoxLocation", "onStatusChanged provider：" + provider)
        }

        override fun onProviderEnabled(provider: String) {
            Log.v("MapBoxLocation", "onProviderEnabled provider：" + provider)
        }

        override fun onProviderDisabled(provider: String) {
            Log.v("MapBoxLocation", "onProviderDisabled provider：" + provider)
        }

        override fun onLocationChanged(location: Location) {
            Log.v("MapBoxLocation", "定位-->onSuccess location：" + Gson().toJson(location))

            if (location.latitude == 0.0 && location.longitude == 0.0) {
                mBinding?.localAddressName?.post {
                    mBinding?.localAddressName?.text = "定位失败"
                }
            } else {
                mLatitude = location.latitude
                mLongitude = location.longitude
                getMapLocation(location.latitude, location.longitude)
            }
        }
    }

    companion object {
        /**
         * Starts the screen from whatever activity is on top. The default empty bizType selects
         * the home flow rather than the search flow.
         */
        fun start(bizType: String = "") {
            val topActivity: Activity = ActivityUtils.getTopActivity()
            val intent = Intent(topActivity, SelectMainCityActivity::class.java)
            intent.putExtra("biz_type", bizType)
            topActivity.startActivity(intent)
        }
    }
}
