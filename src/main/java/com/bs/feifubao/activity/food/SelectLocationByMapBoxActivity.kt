/*
 * Lets the user pick an address on a Mapbox map. The device location, a map tap, a keyword search
 * or a tapped list row each move a single marker and fill a server-backed address list. initView
 * wires the gesture listeners and, after 500 ms, either shows a coordinate that is already set or
 * goes through the permission check to requestLocation, which attaches locationObserver and asks
 * for the last known fix. Every new coordinate goes to searchAddress, which chooses between the
 * current-plus-nearby requests and the keyword search; their callbacks replace the adapter data
 * and reset its selection. mLatitude/mLongitude, isSearch and mItem are the shared state. The
 * complete button turns mItem into a saved LngLatVo, an EventBus event and an activity result, or,
 * in the correcting model, forwards it to AddAddressActivity.
 */
package com.bs.feifubao.activity.food

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bs.feifubao.R
import com.bs.feifubao.adapter.LocationAddressAdapter
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.app.Constant
import com.bs.feifubao.base.NewBaseActivity
import com.bs.feifubao.databinding.ActivitySelectLocationByMapBoxBinding
import com.bs.feifubao.entity.Address
import com.bs.feifubao.entity.LocationInfo
import com.bs.feifubao.event.LocationResultEvent
import com.bs.feifubao.http.Callback
import com.bs.feifubao.http.NewHttpUtils
import com.bs.feifubao.model.LngLatVo
import com.bs.feifubao.model.LocationAddress
import com.bs.feifubao.model.LocationAddressListVO
import com.bs.feifubao.model.LocationAddressVO
import com.bs.feifubao.utils.DisplayUtils
import com.bs.feifubao.utils.JsonUtil
import com.bs.feifubao.utils.ToastUtils
import com.bs.feifubao.utils.XPopupUtil
import com.bs.feifubao.utils.location.LocationDataCompat
import com.bs.feifubao.utils.xxpermission.PermissionInterceptor
import com.bs.feifubao.view.CustomDecoration
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.bindgen.Expected
import com.mapbox.common.Cancelable
import com.mapbox.common.location.AccuracyLevel
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.common.location.IntervalSettings
import com.mapbox.common.location.Location
import com.mapbox.common.location.LocationError
import com.mapbox.common.location.LocationObserver
import com.mapbox.common.location.LocationProviderRequest
import com.mapbox.common.location.LocationService
import com.mapbox.common.location.LocationServiceFactory
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.gestures.OnFlingListener
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.OnScaleListener
import com.mapbox.maps.plugin.gestures.gestures

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

/**
 * 1.进入地图，默认获取定位，实时定位在地图屏幕中心，并展示准确的定位的水滴
 * 2.点击定位按钮，重新回到当前位置
 * 3.基于当前定位，拉取附近的地址列表
 *
 * @ClassName:      SelectLocationByMapBoxActivity
 */
class SelectLocationByMapBoxActivity : NewBaseActivity<ActivitySelectLocationByMapBoxBinding>() {

    /**
     * Created lazily by addMarker on first use and reused afterwards, so each new marker replaces
     * the previous one instead of piling up.
     */
    var pointAnnotationManager: PointAnnotationManager? = null

    /**
     * Handle of the most recently created marker; addMarker deletes it before creating the next
     * one.
     */
    var pointAnnotation: PointAnnotation? = null

    /**
     * Obtained once from LocationServiceFactory on the first requestLocation call and reused on
     * later calls.
     */
    var locationService: LocationService? = null

    //地图自带的定位
    var request: LocationProviderRequest? = null
    /**
     * Provider returned by locationService for request; locationObserver is attached to it in
     * requestLocation and detached in onDestroy.
     */
    var locationProvider: DeviceLocationProvider? = null
    /**
     * Handle of the pending getLastLocation call, cancelled in onDestroy so its callback cannot
     * run after the screen is gone.
     */
    var mapBoxCancelable: Cancelable? = null

    /**
     * The one permission or settings confirm dialog; checkPermission and
     * onRequestPermissionsResult check isShow first so a second dialog is never stacked on a
     * visible one.
     */
    private var mLocationTipsDialog: BasePopupView? = null

    /**
     * Set just before the settings page is opened; onResume clears it and runs checkPermission
     * again, so coming back from settings retries location without user action.
     */
    private var isIntoSettings = false

    /**
     * List adapter; its selectPosition of -1 means no row is chosen, and every list refresh resets
     * it to -1.
     */
    private var mAdapter: LocationAddressAdapter? = null

    //是否获取过定位， true 获取过定位
    private var isLocation = false

    /**
     * Read from KEY_TYPE in initView and used only to choose the title: 0 gives the
     * new-delivery-address title, 3 the search title plus a search hint, and any other value the
     * generic title.
     */
    private var mType = 0
    private var mTitle: String = ""
    /**
     * Address passed in under KEY_ADDRESS; in the correcting model it is updated in place with the
     * chosen title and coordinates before being forwarded.
     */
    private var mAddress: Address? = null
    /**
     * True from the moment a keyword search is submitted until it is cleared. While true, device
     * fixes neither recenter the map nor refresh the list, so search results are not overwritten.
     * In the correcting model the first result is picked automatically and the flag is reset.
     */
    private var isSearch: Boolean = false
    /**
     * Row the user (or the auto-pick after a search) chose; the complete button does nothing while
     * this is null.
     */
    private var mItem: LocationAddress? = null
    /**
     * Coordinate the screen currently works with. Several paths treat 0.0 as "no coordinate yet"
     * and fall back to Constant.mLat/mLng.
     */
    private var mLatitude: Double = 0.0
    private var mLongitude: Double = 0.0

    @Volatile
    private var isFling = false

    /**
     * True between pinch begin and end; animateCamera returns at once while it is set, so
     * programmatic fly-tos never fight a pinch gesture.
     */
    @Volatile
    private var isScaling = false


    private var isFirstEnter: Boolean = true
    /**
     * Mode from key_address_model; the value "model_address_correcting" makes the complete button
     * forward to AddAddressActivity instead of returning a result.
     */
    private var mModel: String = "model_address_default"

    private var mapboxMap: MapboxMap? = null
    private var mapView: MapView? = null

    /**
     * Latest device fix, from either locationObserver or the getLastLocation callback.
     */
    private var mLastDeviceLocation: Location? = null
    private var mDeviceLocationId: String? = null

    private var locationManager: LocationManager? = null
    /**
     * Set by the my-location button; once true, empty location updates and the cancel branches of
     * the permission dialogs no longer jump to the fallback point.
     */
    private var mClickedBtnMyLocation = false


    override fun beforeSetContentView() {
    }

    override fun beforeInitView() {
        // The cast is to a nullable type, so a missing extra leaves mAddress null;
        // toAddAddressActivity then just finishes.
        mAddress = intent.getSerializableExtra("KEY_ADDRESS") as Address?
        if (!TextUtils.isEmpty(intent.getStringExtra("key_address_model"))) {
            // The default model is replaced only when the extra is non-empty, so a missing or
            // blank value keeps "model_address_default".
            mModel = intent.getStringExtra("key_address_model")!!
            if (mModel == "model_address_correcting") {
                isFirstEnter = true
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the title layout status-bar padding with dark status icons and a white navigation
        // bar.
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding!!.layoutTitle.flTitle)
            .statusBarDarkFont(true).init()

        // Defaults to 0 when the extra is missing, which selects the new-delivery-address title.
        mType = intent.getIntExtra("KEY_TYPE", 0)
        when (mType) {
            0 -> {
                mTitle = "新增收货地址"
            }

            3 -> {
                mTitle = "搜索地址"
                mBinding?.searchEt?.hint = "请输入您的搜索地址"
            }

            else -> {
                mTitle = "新增地址"
            }
        }

        mBinding!!.layoutTitle.tvTitle.text = mTitle

        // Hidden until a list row is tapped; every list refresh hides it again, so it only shows
        // for a current selection.
        mBinding!!.tvComplete.visibility = View.GONE

        mBinding!!.recycler.layoutManager = LinearLayoutManager(this)
        mAdapter =
            LocationAddressAdapter()
        mBinding!!.recycler.adapter = mAdapter

        // Vertical divider drawable between rows; the final argument 10 is passed through to
        // CustomDecoration as given.
        val decoration =
            CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider, 10)
        mBinding!!.recycler.addItemDecoration(decoration)

        mapView = mBinding!!.mapView

        mapboxMap = mapView?.getMapboxMap()
        // Loads the standard Mapbox style; nothing waits on the callback, and camera moves are
        // issued independently of it.
        mapboxMap?.loadStyle(Style.STANDARD) { style ->
            // 地图加载完成后的回调
        }

        mapView?.let {
            val gesturesPlugin = it.gestures
            // Returning false from onMove leaves the gesture unconsumed, so the map keeps panning
            // normally.
            gesturesPlugin?.addOnMoveListener(object : OnMoveListener {
                override fun onMove(detector: MoveGestureDetector): Boolean {
                    return false
                }

                override fun onMoveBegin(detector: MoveGestureDetector) {
                }

                override fun onMoveEnd(detector: MoveGestureDetector) {
                }
            })
        }



        mapView?.let {
            val gesturesPlugin = it.gestures
            gesturesPlugin?.addOnMapClickListener(object : OnMapClickListener {
                // A tap makes the tapped point the working coordinate, reloads the list for it and
                // moves the camera and marker there.
                override fun onMapClick(point: Point): Boolean {
                    mLatitude = point.latitude()
                    mLongitude = point.longitude()
                    // Runs before the camera move. With search text present it searches that
                    // keyword around the tapped point; with none it loads the current and nearby
                    // places.
                    searchAddress(mLatitude, mLongitude)
                    //地址更新时，定位移动到用户点击的位置
                    val targetPoint = Point.fromLngLat(point.longitude(), point.latitude())
                    val cameraOptions = CameraOptions.Builder()
                        .center(targetPoint)
                        .build()
                    val animationOptions = MapAnimationOptions.Builder()
                        .duration(500)
                        .build()
                    // animateCamera both flies the camera and redraws the marker, so this single
                    // call handles the visual update.
                    animateCamera(mLatitude,mLongitude, 16)
                    // Returning true marks the click as consumed by this listener.
                    return true
                }
            })
        }

        mapView?.let {
            val gesturesPlugin = it.gestures
            gesturesPlugin?.addOnFlingListener(object : OnFlingListener {
                override fun onFling() {
                    isFling = true
                }
            })
        }


        mapView?.let {
            val gesturesPlugin = it.gestures
            gesturesPlugin?.addOnScaleListener(object : OnScaleListener {
                override fun onScale(detector: StandardScaleGestureDetector) {
                }

                override fun onScaleBegin(detector: StandardScaleGestureDetector) {
                    // Paired with onScaleEnd; animateCamera is suppressed for the whole pinch.
                    isScaling = true
                }

                override fun onScaleEnd(detector: StandardScaleGestureDetector) {
                    isScaling = false
                }
            })
        }
        // The try only guards posting the runnable; an exception thrown later inside the delayed
        // block is not caught here.
        try {
            mBinding?.mapView?.postDelayed({
                // A non-zero coordinate is shown directly: camera, current/nearby list and device
                // marker, with no location request.
                if (mLatitude != 0.0 || mLongitude != 0.0) {
                    animateCamera(mLatitude, mLongitude, 16)
                    getLocationCurrent(mLatitude, mLongitude)
                    addDeviceMarker(mLatitude, mLongitude)
                } else {

                    // Only when both fine and coarse location are denied does this go to
                    // checkPermission; if either is granted, requestLocation runs at once.
                    if (ActivityCompat.checkSelfPermission(
                            mContext!!, Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            mContext!!, Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        checkPermission()
                    } else {
                        requestLocation()
                    }
                }
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun searchAddress(latitude: Double, longitude: Double) {
        // trim { it <= ' ' } strips spaces and control characters, so whitespace-only input counts
        // as empty and loads current plus nearby places.
        if (TextUtils.isEmpty(mBinding?.searchEt?.text.toString().trim { it <= ' ' })) {
            isSearch = false
            // Clears the search flag so later device fixes may refresh the list again.
            getLocationCurrent(latitude, longitude)
        } else {
            getLocationSearch(latitude, longitude, mBinding?.searchEt?.text.toString().trim { it <= ' ' })
            //收起键盘
            DisplayUtils.hideSoftInput(this, mBinding?.tvSearch)
        }
    }

    /**
     * Posts lat/lon to the current-location endpoint. On a non-empty answer it replaces the list
     * with that single place, then chains the nearby request with it. Errors are ignored, so the
     * list keeps its previous content.
     */
    private fun getLocationCurrent(latitude: Double, longitude: Double) {
        val map = HashMap<String, Any>()
        map["lat"] = latitude
        map["lon"] = longitude
        NewHttpUtils.post(
            mContext, "/api/location/current", map,
            LocationAddressVO::class.java, object : Callback<LocationAddressVO>() {
                override fun onSuccess(model: LocationAddressVO?) {
                    Log.v("MapBoxLocation", "当前地址为:" + Gson().toJson(model))
                    // Besides the null check, data serialized to "{}" counts as empty, so an
                    // object with no fields never becomes a list row.
                    if (model?.data != null && "{}" != JsonUtil.toJson(model?.data)) {
                        mAdapter?.setNewData(null)
                        mAdapter?.addData(model!!.data)
                        // The current place is handed on so it can be put first in the nearby
                        // list.
                        getLocationNearby(latitude, longitude, model?.data)
                    }
                }

                override fun onError(msg: String) {
                }
            }
        )
    }

    /**
     * Posts lat/lon to the nearby endpoint and replaces the list. locationInfo goes in at index 0,
     * so the current place shows first; for example current A and nearby [B, C] become [A, B, C].
     * Any selection is cleared, and an error leaves an empty list.
     */
    private fun getLocationNearby(latitude: Double, longitude: Double, locationInfo: LocationAddress?) {
        val map = HashMap<String, Any>()
        map["lat"] = latitude
        map["lon"] = longitude
        NewHttpUtils.post(
            mContext, "/api/location/nearby", map,
            LocationAddressListVO::class.java, object : Callback<LocationAddressListVO>() {
                override fun onSuccess(model: LocationAddressListVO?) {
                    // The row positions change with the new data, so the old selection and the
                    // complete button are cleared.
                    mAdapter?.setSelectPosition(-1)
                    mBinding?.tvComplete?.visibility = View.GONE
                    if (model != null && null != model.data) {
                        if (null != locationInfo) {
                            model.data.add(0, locationInfo)
                        }

                        mAdapter?.setNewData(model.data)
                        // Scrolls back to the top so the first entry (the current place) is
                        // visible after a refresh.
                        if (null != mAdapter && mAdapter!!.data != null && !mAdapter!!.data.isEmpty()) {
                            mBinding?.recycler?.smoothScrollToPosition(0)
                        }
                    }
                }

                override fun onError(msg: String) {
                    mAdapter?.setNewData(null)
                    mAdapter?.setSelectPosition(-1)
                    mBinding?.tvComplete?.visibility = View.GONE

                }
            }
        )
    }

    /**
     * Posts lat/lon plus the keyword to the search endpoint. The list is always cleared first, so
     * a search with no results leaves it empty and shows a toast.
     */
    private fun getLocationSearch(latitude: Double, longitude: Double, word: String) {
        val map = HashMap<String, Any>()
        map["lat"] = latitude
        map["lon"] = longitude
        map["word"] = word
        NewHttpUtils.post(
            mContext, "/api/location/search", map,
            LocationAddressListVO::class.java, object : Callback<LocationAddressListVO>() {
                override fun onSuccess(model: LocationAddressListVO?) {
                    mAdapter?.setNewData(null)
                    mAdapter?.setSelectPosition(-1)
                    mBinding?.tvComplete?.visibility = View.GONE
                    // size!! is reached only after data is known to be non-null, so a missing list
                    // goes to the else branch.
                    if (model?.data != null && model?.data?.size!! > 0) {
                        mAdapter?.addData(model!!.data)

                        // Runs only in the correcting model right after a user search. The first
                        // result becomes mItem, and the address text is its title, or
                        // "title(address)" when the address is non-empty and differs; for example
                        // "Mall" and "5 Road" give "Mall(5 Road)". The adapter selection stays at
                        // -1.
                        if (mModel == "model_address_correcting" && isSearch) {
                            isFirstEnter = false
                            //搜索地址默认勾中第一条
                            isSearch = false
                            mItem = mAdapter?.getItem(0)
                            if (mAddress != null) {
                                mAddress!!.address = mItem?.title
                                if (mItem?.title != mItem?.address && !TextUtils.isEmpty(mItem?.address)) {
                                    mAddress!!.address = mItem?.title + "(" + mItem?.address + ")"
                                }
                                // Coordinates are copied and the camera moved only when both lat
                                // and lng are non-empty strings.
                                if (!TextUtils.isEmpty(mItem?.lat) && !TextUtils.isEmpty(mItem?.lng)) {
                                    mAddress!!.lat = mItem?.lat
                                    mAddress!!.lng = mItem?.lng ?: null

                                    mLatitude = mAddress!!.lat!!.toDouble()
                                    mLongitude = mAddress!!.lng!!.toDouble()

                                    animateCamera(mLatitude,mLongitude, 16)
                                }
                            }
                        }
                        if (null != mAdapter && mAdapter!!.data != null && !mAdapter!!.data.isEmpty()) {
                            mBinding?.recycler?.smoothScrollToPosition(0)
                        }
                    } else {
                        // Resetting isSearch lets device fixes refresh the list again after an
                        // empty search.
                        ToastUtils.show("暂无数据，请重新搜索")
                        isSearch = false
                    }
                }

                override fun onError(msg: String?) {
                    ToastUtils.show("暂无数据，请重新搜索")
                    isSearch = false
                    mAdapter?.setNewData(null)
                    mAdapter?.setSelectPosition(-1)
                    mBinding?.tvComplete?.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Flies the camera to the point over 500 ms at the given zoom, then redraws the pick marker
     * there and re-adds the device marker if a fix is known. The whole call, marker included, is
     * skipped while a pinch is in progress.
     */
    private fun animateCamera(latitude: Double, longitude: Double, zoom: Int) {
        if (isScaling) {
            return
        }
        mapboxMap?.let {
            val cameraPosition = CameraOptions.Builder()
                .center(Point.fromLngLat(longitude, latitude))
                .zoom(zoom.toDouble())
                .build()

            val animationOptions = MapAnimationOptions.Builder()
                .duration(500)
                .build()

            mapboxMap?.let {
                it.flyTo(cameraPosition, animationOptions)
            }

            // The marker is placed at the target at once, not after the fly animation ends.
            addMarker(latitude, longitude)
            if (mLastDeviceLocation != null) {
                addDeviceMarker(mLastDeviceLocation!!.latitude, mLastDeviceLocation!!.longitude)
            }
        }
    }

    /**
     * Replaces the pick marker: creates the annotation manager on first use, clears its
     * annotations and the stored handle, then creates a new annotation with the local_map icon at
     * the point.
     */
    private fun addMarker(latitude: Double, longitude: Double) {
        if (pointAnnotationManager == null) {
            val annotationApi = mapView?.let { it.annotations }
            pointAnnotationManager = annotationApi?.createPointAnnotationManager()
        }
        pointAnnotationManager?.deleteAll()
        Log.e("MapBoxLocation", "添加地图标记 pointAnnotationManager = ${pointAnnotationManager.hashCode()}")
        if (null != pointAnnotation) {
            pointAnnotationManager?.delete(pointAnnotation!!)
        }
        pointAnnotationManager?.annotations?.apply {
            if (isEmpty()) {
                Log.d("MapBoxLocation", "All annotations are successfully deleted.")
            }
        }
        // Decoded from resources on every call; the annotation plugin adds the bitmap to the
        // style's images.
        val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.local_map)

        // Set options for the resulting symbol layer.
        val pointAnnotationOptions: PointAnnotationOptions = PointAnnotationOptions()
            // Define a geographic coordinate.
            .withPoint(Point.fromLngLat(longitude, latitude))
            // Specify the bitmap you assigned to the point annotation
            // The bitmap is added to map style's sprite sheet.
            .withIconImage(bitmap)

        // Stays null if the manager could not be created because mapView was null.
        pointAnnotation = pointAnnotationManager?.create(pointAnnotationOptions)
    }

    private fun addDeviceMarker(latitude: Double, longitude: Double) {
    }

    private fun removeDeviceMarker() {
    }

    private fun removeMarkers(removeDeviceMarker: Boolean) {
        val annotationApi = mapView?.let { it.annotations }
        val pointAnnotationManager = annotationApi?.createPointAnnotationManager()
        pointAnnotationManager?.deleteAll()
    }

    /**
     * Back always finishes without setting a result, so a caller waiting on a result gets
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        clickBack()
    }

    override fun initEvent() {
        super.initEvent()

        // Finishes the screen like back, without a result.
        mBinding?.layoutTitle?.ivBack?.setOnClickListener { clickBack() }

        mBinding?.searchEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Shows the clear icon only while there is text; emptying the field also drops search
            // mode, so device fixes refresh the list again.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    mBinding?.ivClear?.visibility = View.VISIBLE
                } else {
                    mBinding?.ivClear?.visibility = View.GONE
                    isSearch = false
                }
            }
        })

        // The IME search action searches the untrimmed text around the current coordinate and
        // hides the keyboard. The listener returns false for the search action and true for every
        // other action.
        mBinding?.searchEt?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索
                isSearch = true
                getLocationSearch(mLatitude, mLongitude, mBinding?.searchEt?.text.toString())
                DisplayUtils.hideSoftInput(this, mBinding?.tvSearch)
                return@setOnEditorActionListener false
            }
            true
        }

        // Unlike the IME action, the button refuses empty text with a toast before searching.
        mBinding?.tvSearch?.setOnClickListener {
            if (TextUtils.isEmpty(mBinding?.searchEt?.text)) {
                ToastUtils.show("请输入您的搜索地址")
                return@setOnClickListener
            }
            //搜索
            isSearch = true
            getLocationSearch(mLatitude, mLongitude, mBinding?.searchEt?.text.toString())
            DisplayUtils.hideSoftInput(this, mBinding?.tvSearch)
        }

        mBinding?.ivClear?.setOnClickListener {
            isSearch = false
            // setText("") triggers afterTextChanged, which hides the clear icon.
            mBinding?.searchEt?.setText("")
        }

        // Tapping the row that is already selected is ignored. Any other row becomes the
        // selection, shows the complete button and, when both of its coordinates are present,
        // moves the camera and marker there without reloading the list.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mAdapter != null && position == mAdapter!!.selectPosition) {
                return@setOnItemClickListener
            }
            mAdapter?.setSelectPosition(position)
            mBinding?.tvComplete?.visibility = View.VISIBLE
            mItem = mAdapter?.getItem(position)
            if (!TextUtils.isEmpty(mItem?.lat) && !TextUtils.isEmpty(mItem?.lng)) {
                mLatitude = mItem?.lat?.toDouble()!!
                mLongitude = mItem?.lng?.toDouble()!!

                animateCamera(mLatitude,mLongitude, 16)
            }
        }

        // Completes the pick. In the correcting model it forwards to AddAddressActivity. Otherwise
        // it saves a LngLatVo globally, posts a LocationResultEvent and returns KEY_LOCATION as
        // the activity result.
        mBinding?.tvComplete?.setOnClickListener {
            if (mItem == null) {
                return@setOnClickListener
            }
            if (mModel == "model_address_correcting") {
                //表示从录入地址进入
                toAddAddressActivity()
                return@setOnClickListener
            }

            //保存用户当前选择的地址
            val vo = LngLatVo()
            // The coordinates stay empty strings when either one is missing, so the saved value,
            // the event and the result then carry "" for both.
            vo.addressname = mItem!!.title
            var latStr = ""
            var lngStr = ""
            if (!TextUtils.isEmpty(mItem?.lat) && !TextUtils.isEmpty(mItem?.lng)) {
                latStr = mItem!!.lat!!
                lngStr = mItem!!.lng!!
                vo.lat = latStr
                vo.lng = lngStr
            }
            AppApplication.getInstance().saveLngLatVo(vo)

            //拼接展示的地址

            var showAddress = ""

            // Display text rules: an empty title with address X gives "(X)"; title A with a
            // different address B gives "A(B)"; a title equal to a non-empty address gives just A;
            // an empty address gives "".
            if (TextUtils.isEmpty(mItem?.title) && !TextUtils.isEmpty(mItem?.address)) {
                showAddress = "(" + mItem?.address + ")"
            } else if (mItem?.title != mItem?.address && !TextUtils.isEmpty(mItem?.address)) {
                showAddress = mItem!!.title + "(" + mItem?.address + ")"
            } else if (!TextUtils.isEmpty(mItem?.address)) {
                showAddress = mItem!!.title!!
            }

            //通知选择的地址
            EventBus.getDefault().post(LocationResultEvent(showAddress, "" + lngStr, "" + latStr))

            // Reuses the launching intent, so its original extras travel back along with
            // KEY_LOCATION.
            val intent: Intent = intent
            // Longitude comes before latitude here, the same order as the event above.
            intent.putExtra("KEY_LOCATION", LocationInfo(showAddress, mItem?.city, mItem?.country, "" + lngStr, "" + latStr) as Serializable)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Re-centers on the device: drops search mode, marks the button as used so the
        // default-point fallbacks stay off, and runs the permission check, which ends in
        // requestLocation.
        mBinding?.btnMyLocation?.setOnClickListener {
            isSearch = false
            mClickedBtnMyLocation = true
            checkPermission()
        }

    }

    /**
     * Writes the chosen row into mAddress, using the same "title(address)" rule as the search
     * auto-pick and copying the coordinates only when both are present. It then opens
     * AddAddressActivity in the correcting model marked as coming from the map. The screen
     * finishes either way, even when there is nothing to forward.
     */
    private fun toAddAddressActivity() {
        if (mAddress != null && mItem != null) {
            mAddress!!.address = mItem!!.title
            if (mItem!!.title != mItem!!.address && !TextUtils.isEmpty(mItem!!.address)) {
                mAddress!!.address = mItem!!.title + "(" + mItem!!.address + ")"
            }
            if (!TextUtils.isEmpty(mItem!!.lat) && !TextUtils.isEmpty(mItem!!.lng)) {
                mAddress!!.lat = mItem!!.lat
                mAddress!!.lng = mItem!!.lng
            }
            startActivity(
                Intent(mContext, AddAddressActivity::class.java)
                    .putExtra("KEY_ADDRESS", mAddress as Serializable?)
                    .putExtra("key_address_model", "model_address_correcting")
                    .putExtra("key_from_map", true)
            )
            finish()
        } else {
            finish()
        }
    }

    private fun clickBack() {
        finish()
    }

    /**
     * Confirm dialog whose confirm action runs toAddAddressActivity; the cancel callback is null,
     * so dismissing it only closes the dialog.
     */
    private fun showExitDialog() {
        XPopupUtil.popConfirmAtCenter(
            mContext, "确定当前地址准确无误", "保存并退出", "继续编辑", null, {
                toAddAddressActivity()
            }, false
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs only after the app sent the user to system settings, so an ordinary resume does not
        // prompt again.
        if (isIntoSettings) {
            isIntoSettings = false
            checkPermission()
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    /**
     * Detaching the observer and cancelling the pending last-location request keeps callbacks from
     * touching the finished activity and its map.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationProvider?.removeLocationObserver(locationObserver)
        mapBoxCancelable?.cancel()
    }

    /**
     * Handles device location updates for the whole screen. An empty list falls back to a default
     * point only once, via isLocation, and never after the my-location button was pressed. A
     * non-empty list always takes the newest (last) fix, stores it here and in
     * AppApplication.mDeviceLocation, and recenters and refreshes the list only while no keyword
     * search is active.
     */
    val locationObserver = object : LocationObserver {
        // Called by the device location provider for each batch of fixes.
        override fun onLocationUpdateReceived(locations: MutableList<Location>) {
            if (locations.isEmpty()) {
                if (!isLocation && !mClickedBtnMyLocation) {
                    isLocation = true
                    var lat = Constant.mLat.toDouble()
                    var lng = Constant.mLng.toDouble()

                    // Here both values must be non-zero to keep the current coordinate, while the
                    // dialog cancel branches keep it when either is non-zero; for example 0.0 and
                    // 120.5 falls back to Constant.mLat/mLng here but is kept there.
                    if (mLatitude != 0.0 && mLongitude != 0.0) {
                        lat = mLatitude
                        lng = mLongitude

                        searchAddress(mLatitude, mLongitude)
                    }

                    animateCamera(lat, lng, 16)
                }
            } else {
                Log.e(TAG, "Location update received: $locations")
                mLastDeviceLocation = locations.last()
                if (mLastDeviceLocation != null) {
                    mLatitude = mLastDeviceLocation!!.latitude
                    mLongitude = mLastDeviceLocation!!.longitude
                    AppApplication.mDeviceLocation = LocationDataCompat.createKLLocation(mLatitude, mLongitude)

                    isLocation = true
                    if (null != mapboxMap && !isSearch) {
                        animateCamera(mLatitude, mLongitude, 16)
                        searchAddress(mLatitude, mLongitude)
                    }
                }
            }
        }
    }

    /**
     * Handles the result for request code 0. Both grantResults[0] and grantResults[1] must be
     * granted to start locating; anything else shows the go-to-settings dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                requestLocation()
            } else {
                // A dialog that is already visible is left as is and no second one is created.
                if (mLocationTipsDialog?.isShow == true) {
                    return
                }

                mLocationTipsDialog = null
                mLocationTipsDialog = XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm(
                        "",                //标题不需要，空字符串
                        "请在设置->隐私->定位服务中开启定位服务，示例应用需要知道您的位置才能提供更好的服务~",
                        "取消",
                        "去设置",
                        {
                            // Opens this app's system details page, and isIntoSettings makes
                            // onResume check permissions again on return.
                            val intent =
                                Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            var uri: Uri = Uri.parse("package:" + this.getPackageName())
                            intent.setData(uri)
                            startActivity(intent)
                            isIntoSettings = true
                        },
                        {
                            // Cancel marks location as handled and, unless a search or the
                            // my-location button is active, shows the current coordinate, or
                            // Constant.mLat/mLng when both are zero.
                            isLocation = true
                            if (null != mapboxMap && !isSearch && !mClickedBtnMyLocation) {
                                var lat = Constant.mLat.toDouble()
                                var lng = Constant.mLng.toDouble()

                                if (mLatitude != 0.0 || mLongitude != 0.0) {
                                    lat = mLatitude
                                    lng = mLongitude

                                    searchAddress(mLatitude, mLongitude)
                                    addDeviceMarker(mLatitude, mLongitude)
                                }

                                animateCamera(lat, lng, 16)
                            }
                        },
                        false
                    )
                // A newly built dialog is not showing yet, so this check normally passes and the
                // dialog is shown.
                if (mLocationTipsDialog?.isShow == true) {
                    return
                }
                mLocationTipsDialog?.show()
            }
        }
    }

    /**
     * If either coarse or fine permission is missing, shows an explanation dialog whose confirm
     * action starts the runtime request; its cancel does nothing. With both granted it goes
     * straight to requestLocation.
     */
    private fun checkPermission() {

        val permissionCheckR =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        val permissionCheckF =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)

        //有一个权限不存在，都要去申请
        if (permissionCheckR != PackageManager.PERMISSION_GRANTED || permissionCheckF != PackageManager.PERMISSION_GRANTED) {
            if (mLocationTipsDialog?.isShow == true) {
                return
            }

            mLocationTipsDialog = null
            mLocationTipsDialog = XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    "定位权限未开启", "允许示例应用获取位置信息，可以为您自动匹配附近的地址", "取消", "立即开启",
                    { requestLocationPermission() },
                    { },
                    false
                )

            if (mLocationTipsDialog?.isShow == true) {
                return
            }
            mLocationTipsDialog?.show()

        } else {
            requestLocation()
        }
    }

    /**
     * Requests fine and coarse location through XXPermissions, with the interceptor showing the
     * same explanation text. onGranted calls requestLocation even when only part of the
     * permissions was granted.
     */
    private fun requestLocationPermission() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
            .unchecked()
            .interceptor(
                PermissionInterceptor("允许示例应用获取位置信息，可以为您自动匹配附近的地址")
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    requestLocation()
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    // never means the permission is permanently denied and cannot be requested
                    // again in-app, so only the settings page can change it.
                    if (never) {
                        XPopup.Builder(mContext).isDestroyOnDismiss(true)
                            .asConfirm(
                                "",                //标题不需要，空字符串
                                "请在设置->隐私->定位服务中开启定位服务，示例应用需要知道您的位置才能提供更好的服务~",
                                "取消",
                                "去设置",
                                {
                                    val intent =
                                        Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                    var uri = Uri.parse("package:" + this@SelectLocationByMapBoxActivity.getPackageName())
                                    intent.setData(uri)
                                    this@SelectLocationByMapBoxActivity.startActivity(intent)
                                    isIntoSettings = true
                                },
                                {
                                    isLocation = true
                                    if (null != mapboxMap && !isSearch && !mClickedBtnMyLocation) {
                                        var lat = Constant.mLat.toDouble()
                                        var lng = Constant.mLng.toDouble()

                                        if (mLatitude != 0.0 || mLongitude != 0.0) {
                                            lat = mLatitude
                                            lng = mLongitude

                                            searchAddress(mLatitude, mLongitude)
                                            addDeviceMarker(mLatitude, mLongitude)
                                        }

                                        animateCamera(lat, lng, 16)
                                    }
                                },
                                false
                            ).show()
                    } else {
                        XPopup.Builder(mContext).isDestroyOnDismiss(true)
                            .asConfirm(
                                "",                //标题不需要，空字符串
                                "禁止后，由于无法精准您当前所在的位置，会影响平台为您推送更优质的商家",
                                "依然禁止",
                                "去设置",
                                {
                                    // Opens the library's permission page for the denied
                                    // permissions; isIntoSettings makes onResume re-check on
                                    // return.
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                    isIntoSettings = true;
                                },
                                {
                                    // Same fallback as the other cancel branches: keep a non-zero
                                    // coordinate, otherwise use Constant.mLat/mLng.
                                    isLocation = true
                                    if (null != mapboxMap && !isSearch && !mClickedBtnMyLocation) {
                                        var lat = Constant.mLat.toDouble()
                                        var lng = Constant.mLng.toDouble()

                                        if (mLatitude != 0.0 || mLongitude != 0.0) {
                                            lat = mLatitude
                                            lng = mLongitude

                                            searchAddress(mLatitude, mLongitude)
                                            addDeviceMarker(mLatitude, mLongitude)
                                        }

                                        animateCamera(lat, lng, 16)
                                    }
                                },
                                false
                            ).show()
                    }
                }
            })
    }

    /**
     * Reuses the service and request across calls. The request asks for fixes every 30 s (10 s
     * minimum, 60 s maximum) after at least 30 m of movement at the highest accuracy. It then
     * attaches locationObserver and asks for one last known fix, which takes the same steps as an
     * observer update.
     */
    private fun requestLocation() {
        if (locationService == null) {
            locationService = LocationServiceFactory.getOrCreate()
        }
        if (null == request) {
            val intervalSettings = IntervalSettings.Builder()
                .interval(30_000L)
                .minimumInterval(10_000L)
                .maximumInterval(60_000L)
                .build()
            request =
                LocationProviderRequest.Builder().interval(intervalSettings).displacement(30f)
                    .accuracy(AccuracyLevel.HIGHEST).build()
        }

        // getDeviceLocationProvider returns an Expected holding either the provider or a
        // LocationError, checked just below.
        val result: Expected<LocationError, DeviceLocationProvider> =
            locationService?.getDeviceLocationProvider(request!!)!!
        if (result.isValue) {
            locationProvider = result.value!! as DeviceLocationProvider
        } else {
            //        定位设备不可用
            Log.e("mapbox", "Failed to get device location provider")
        }
        // If no provider was obtained, locationProvider keeps its previous value, and the safe
        // calls skip the observer and the last-location request while it is null.
        locationProvider?.addLocationObserver(locationObserver)

        mapBoxCancelable = locationProvider?.getLastLocation { location ->
            dismissProgressDialog()
            if (location != null) {
                mLastDeviceLocation = location
                mLatitude = mLastDeviceLocation!!.latitude
                mLongitude = mLastDeviceLocation!!.longitude
                AppApplication.mDeviceLocation = LocationDataCompat.createKLLocation(mLatitude, mLongitude)

                isLocation = true
                // A fix is always stored, but the map recenters and the list refreshes only when
                // no keyword search is active.
                if (null != mapboxMap && !isSearch) {
                    animateCamera(mLatitude, mLongitude, 16)
                    searchAddress(mLatitude, mLongitude)
                }
            } else {
                // With no last fix, this falls back once to the current coordinate or
                // Constant.mLat/mLng, unless the my-location button was used.
                if (!isLocation && !mClickedBtnMyLocation) {
                    isLocation = true
                    var lat = Constant.mLat.toDouble()
                    var lng = Constant.mLng.toDouble()

                    if (mLatitude != 0.0 && mLongitude != 0.0) {
                        lat = mLatitude
                        lng = mLongitude

                        searchAddress(mLatitude, mLongitude)
                    }

                    animateCamera(lat, lng, 16)
                }
            }
        }
    }

    companion object {
        /**
         * 1 * 60 * 60 * 1000 is 3,600,000 ms, one hour; the two private constants below have the
         * same value.
         */
        const val DEFAULT_INTERVAL: Long = 1 * 60 * 60 * 1000
        private const val DEFAULT_FASTEST_INTERVAL: Long = 1 * 60 * 60 * 1000
        private const val DEFAULT_MAX_WAIT_TIME: Long = 1 * 60 * 60 * 1000
        /**
         * 100 metres; requestLocation builds its own 30 m displacement instead.
         */
        const val DEFAULT_DISPLACEMENT: Float = 100f

        /**
         * Public key names for passing a latitude and a longitude.
         */
        const val KEY_LAT = "key_lat"
        const val KEY_LON = "key_lon"
    }
}
