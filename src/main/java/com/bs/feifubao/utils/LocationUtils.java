/*
 * Turns the device's position into events on the default EventBus. getLocation picks the best
 * enabled coarse, low-power provider and checks permission. When a last known fix exists, it hands
 * that fix to GetLocationMsg after one second, and it also asks for a single fresh update, which
 * the shared static listener only logs. GetLocationMsg posts the raw coordinates at once, then
 * reverse-geocodes them through the Google Geocoding web API and posts the first result as a
 * LngLatVo. getLocationInfo is a separate helper that sorts geocoder address components into
 * country, province, city and area.
 */
package com.bs.feifubao.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.bs.feifubao.event.LocationResultEvent;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.LngLatVo;
import com.bs.feifubao.model.LocationInfoModel;
import com.bs.feifubao.model.LocationModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 根据经纬度获取位置信息
 */
public class LocationUtils {
    public static String TAG = "locationutil";

    /**
     * 请求位置信息
     *
     * @param mActivity
     */
    public static void getLocation(final Activity mActivity) {
        //定位管理者
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        //定位条件
        Criteria criteria = new Criteria();
        //定位精确度
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        //是否要求海拔
        criteria.setAltitudeRequired(false);
        //是否要求方向
        criteria.setBearingRequired(false);
        //是否允许支出金额
        criteria.setCostAllowed(true);
        //电量要求
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // With enabledOnly set to true, getBestProvider returns only a provider that is switched
        // on, so the emptiness check below catches location services being off.
        final String provider = locationManager.getBestProvider(criteria, true);

        // 检查是否有定位权限
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
            // Either fine or coarse permission is enough to go on; only when both are missing does
            // the method stop, posting no event.
            Log.d(TAG, "onCreate: 没有权限 ");
            return;
        }
        if (TextUtils.isEmpty(provider)) {
            //没有可用的定位提供者
            return;
        }
        // getLastKnownLocation returns a cached fix without waiting and may be null; then nothing
        // reaches GetLocationMsg from this call.
        final Location location = locationManager.getLastKnownLocation(provider);
        Log.d(TAG, "onCreate: " + (location == null) + "..");
        if (location != null) {
            Log.d(TAG, "onCreate: location");
            Log.d("locationutil", "定位成功1------->location------>经度为：" + location.getLatitude() + "\n纬度为" + location.getLongitude());
            // new Handler() binds to the calling thread's Looper, so getLocation must run on a
            // thread that has one; the events are posted one second after getLocation returns.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    GetLocationMsg(mActivity, location);
                }
            }, 1 * 1000);
        }
//获取位置工具，提供者，位置监听（单次更新，收到后自动移除）
        locationManager.requestSingleUpdate(provider, locationListener, null);
    }

    /**
     * One instance shared by every getLocation call; a null Looper passed to requestSingleUpdate
     * delivers these callbacks on the calling thread's Looper. It only logs, so fresh fixes are
     * not forwarded to GetLocationMsg.
     */
    public static LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Log.d(TAG, "onLocationChanged: .." + Thread.currentThread().getName());
            Log.d(TAG, "定位成功------->location------>经度为：" + location.getLatitude() + "\n纬度为" + location.getLongitude());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d(TAG, "onProviderDisabled: " + provider + ".." + Thread.currentThread().getName());
        }
    };

    /**
     * Posts two events synchronously before any network work, so subscribers get the raw
     * coordinates even if geocoding fails; the doubles become strings by plain concatenation.
     */
    public static void GetLocationMsg(Activity mActivity, Location location) {

            /* 获取纬度 */
        double mLatitudePoint = location.getLatitude();

            /* 获取经度 */
        double mLongitudePoint = location.getLongitude();
        final String KEY = "YOUR_GOOGLE_MAPS_API_KEY";
        String url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + mLatitudePoint + "," + mLongitudePoint + "&key=" + KEY;
        EventBus.getDefault().post(new EventBusModel("get_location", location));
        EventBus.getDefault().post(new LocationResultEvent("", mLongitudePoint + "", mLatitudePoint + ""));

        // OkGo runs the request asynchronously, so this method returns before either callback
        // fires.
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    LocationModel loctionMode = JsonUtil.fromJson(response.body(), LocationModel.class);
                    // An empty body, a null parse result or an empty results list posts nothing
                    // more.
                    if (loctionMode != null && loctionMode.getResults() != null && loctionMode.getResults().size() > 0) {
                        LocationModel.ResultsBean bean = loctionMode.getResults().get(0);
                        Log.i(TAG,bean.getFormatted_address());
                        LngLatVo lngLatVo = new LngLatVo();
                        lngLatVo.setId(bean.getPlace_id());
                        lngLatVo.setAddressname(bean.getFormatted_address());
                        lngLatVo.setCountryCity(loctionMode);

                        lngLatVo.setLat(Double.toString(bean.getGeometry().getLocation().getLat()));
                        lngLatVo.setLng(Double.toString(bean.getGeometry().getLocation().getLng()));
                        // The server-bound event pairs the geocoded address with the device's own
                        // coordinates, not the geocoded point stored in lngLatVo.
                        EventBus.getDefault().post(new EventBusModel("send_location_to_server", lngLatVo.getAddressname(), mLatitudePoint + "", mLongitudePoint + ""));
                        EventBus.getDefault().post(new EventBusModel("cs_get_location", lngLatVo));

                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Matches substrings in the toString form of each types list, e.g. "[country, political]". A
     * null list yields an empty model, and a later component of the same category overwrites an
     * earlier one.
     */
    public static LocationInfoModel getLocationInfo(List<LocationModel.ResultsBean.AddressComponentsBean> address_components) {
        LocationInfoModel locationInfo = new LocationInfoModel();
        if (address_components != null) {
            for (LocationModel.ResultsBean.AddressComponentsBean address : address_components) {
                List<String> types = address.getTypes();
                String long_name = address.getLong_name();
                String join = types.toString();
                Log.i(TAG, join);
                if (!TextUtils.isEmpty(join)) {
                    if (join.contains("country")) {
                        locationInfo.setCountry(long_name);
                    } else if (join.contains("locality") && !join.contains("sublocality")) {
                        locationInfo.setCity(long_name);
                    } else if (join.contains("administrative_area_level_1")) {
                        locationInfo.setProvince(long_name);
                    } else if (join.contains("sublocality")) {
                        locationInfo.setArea(long_name);
                    }
                }

            }
        }
        return locationInfo;
    }

}
