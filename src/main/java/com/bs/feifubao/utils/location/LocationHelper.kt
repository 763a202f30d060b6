/*
 * Wraps the Android LocationManager in one shared instance that reports latitude and longitude to
 * a caller's callback. startLocation checks permission, initializes the manager, stops any earlier
 * session, stores the new callback and builds a listener. requestLocationUpdates then registers
 * that listener with the first enabled provider in the order set by the chosen accuracy, and posts
 * a timeout on a main-looper handler. The listener forwards fixes to whatever callback is current
 * and cancels the timeout, so only one session's callback is active at a time.
 * getLastKnownLocation is a separate one-shot read of cached fixes, ranked by isBetterLocation.
 */
package com.bs.feifubao.utils.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.content.ContextCompat

import com.bs.feifubao.entity.KLLocation

/**
 * 位置定位工具类
 * 用于获取设备经度和纬度位置信息
 */
class LocationHelper private constructor() {
    
    companion object {
        private const val TAG = "LocationHelper"
        
        /**
         * Volatile, together with the second null check inside synchronized, stops two threads
         * that race past the first check from each creating an instance.
         */
        @Volatile
        private var INSTANCE: LocationHelper? = null
        
        fun getInstance(): LocationHelper {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: LocationHelper().also { INSTANCE = it }
            }
        }
    }
    
    /**
     * Stays null until initialize runs, and every later call shares it.
     */
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null
    private var timeoutHandler: Handler? = null
    private var timeoutRunnable: Runnable? = null
    /**
     * Set by startLocation and cleared by stopLocation; the listener and the timeout read it when
     * they fire, not when they are created.
     */
    private var currentCallback: LocationCallback? = null
    /**
     * Becomes true only after a provider accepts the listener; the timeout runnable checks it
     * before reporting.
     */
    private var isRequestingUpdates = false
    
    /**
     * 位置回调接口
     */
    interface LocationCallback {
        fun onLocationChanged(latitude: Double, longitude: Double)
        fun onLocationError(error: LocationError)
        /**
         * The default empty bodies mean an implementer only has to write the two methods above.
         */
        fun onProviderEnabled(provider: String) {}
        fun onProviderDisabled(provider: String) {}
    }
    
    /**
     * 位置错误类型
     */
    enum class LocationError {
        PERMISSION_DENIED,
        GPS_DISABLED,
        NETWORK_UNAVAILABLE,
        TIMEOUT,
        PROVIDER_NOT_AVAILABLE,
        UNKNOWN_ERROR
    }

    /**
     * 定位准确度
     */
    enum class LocationAccuracy {
        HIGH,      // 高精度，优先GPS
        MEDIUM,    // 中等精度，优先网络定位
        LOW        // 低精度，使用被动定位
    }

    /**
     * 定位配置
     */
    data class LocationConfig(
        val interval: Long = 30000L,        // 定位间隔（毫秒），默认30秒
        val minDistance: Float = 10f,       // 最小距离（米），默认10米
        val accuracy: LocationAccuracy = LocationAccuracy.HIGH, // 定位准确度
        val timeout: Long = 60000L         // 超时时间（毫秒），默认60秒
    )
    
    /**
     * 初始化定位管理器
     */
    fun initialize(context: Context) {
        /**
         * Only the first call does any work, so a later call with a different context keeps the
         * original manager. The handler is bound to the main looper, so the timeout always runs on
         * the main thread.
         */
        if (locationManager == null) {
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            timeoutHandler = Handler(Looper.getMainLooper())
        }
    }
    
    /**
     * 检查定位权限
     */
    fun hasLocationPermission(context: Context): Boolean {
        // Returns true if either the fine or the coarse permission is granted.
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
    
    /**
     * 开始定位
     */
    fun startLocation(
        context: Context,
        config: LocationConfig = LocationConfig(),
        callback: LocationCallback
    ) {
        Log.d(TAG, "开始定位请求")
        
        // Returns before stopLocation, so a session that is already running keeps going and keeps
        // its own callback.
        if (!hasLocationPermission(context)) {
            Log.w(TAG, "没有定位权限")
            callback.onLocationError(LocationError.PERMISSION_DENIED)
            return
        }
        
        initialize(context)
        // This must come before the assignment below, because stopLocation sets currentCallback to
        // null and would otherwise wipe out the new callback.
        stopLocation()
        currentCallback = callback
        
        // 设置定位监听器
        setupLocationListener()
        
        // 开始请求位置更新
        requestLocationUpdates(config)
    }
    
    /**
     * 停止定位
     */
    fun stopLocation() {
        Log.d(TAG, "停止定位")
        
        locationListener?.let { listener ->
            try {
                // Unregisters the previous listener object, whichever providers it was attached
                // to, including a network fallback added by tryNetworkProvider.
                locationManager?.removeUpdates(listener)
            } catch (e: SecurityException) {
                Log.e(TAG, "停止定位时权限异常", e)
            }
        }
        
        // 清除超时处理
        timeoutRunnable?.let { runnable ->
            timeoutHandler?.removeCallbacks(runnable)
        }
        
        // timeoutRunnable and locationListener are not cleared here; the next start replaces them.
        isRequestingUpdates = false
        currentCallback = null
    }
    
    /**
     * 获取最后已知位置
     */
    fun getLastKnownLocation(context: Context, callback: (Double?, Double?) -> Unit) {
        Log.d(TAG, "获取最后已知位置")
        
        if (!hasLocationPermission(context)) {
            Log.w(TAG, "没有定位权限")
            callback(null, null)
            return
        }
        
        initialize(context)
        
        // 尝试从不同的定位提供者获取最后已知位置
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        // GPS is checked before network and disabled providers are skipped. A SecurityException
        // ends the loop but keeps any fix found before it.
        var bestLocation: Location? = null
        
        try {
            for (provider in providers) {
                if (locationManager?.isProviderEnabled(provider) == true) {
                    val location = locationManager?.getLastKnownLocation(provider)
                    if (location != null && isBetterLocation(location, bestLocation)) {
                        bestLocation = location
                    }
                }
            }
        } catch (e: SecurityException) {
            Log.e(TAG, "获取最后已知位置时权限异常", e)
        }
        
        // Runs synchronously on the caller's thread, and both values are either set or null
        // together.
        if (bestLocation != null) {
            Log.d(TAG, "找到最后已知位置: ${bestLocation.latitude}, ${bestLocation.longitude}")
            callback(bestLocation.latitude, bestLocation.longitude)
        } else {
            Log.d(TAG, "没有找到最后已知位置")
            callback(null, null)
        }
    }
    
    /**
     * 设置位置监听器
     */
    private fun setupLocationListener() {
        // A fresh listener is created on every start, so stopLocation's removeUpdates only ever
        // targets the most recent one.
        locationListener = object : LocationListener {
            // The first fix cancels the timeout, so TIMEOUT is reported only if no fix arrives
            // within config.timeout of registration. Later fixes just keep being forwarded.
            override fun onLocationChanged(location: Location) {
                Log.d(TAG, "位置更新: ${location.latitude}, ${location.longitude}")
                
                // 取消超时处理
                timeoutRunnable?.let { runnable ->
                    timeoutHandler?.removeCallbacks(runnable)
                }
                
                // 回调位置信息
                currentCallback?.onLocationChanged(location.latitude, location.longitude)
            }
            
            override fun onProviderEnabled(provider: String) {
                Log.d(TAG, "定位提供者启用: $provider")
                currentCallback?.onProviderEnabled(provider)
            }
            
            // When GPS turns off, the same listener is also registered for network, using fixed
            // values of 30000 ms and 10 m rather than the session's config.
            override fun onProviderDisabled(provider: String) {
                Log.d(TAG, "定位提供者禁用: $provider")
                currentCallback?.onProviderDisabled(provider)
                
                // 如果GPS被禁用，尝试使用网络定位
                if (provider == LocationManager.GPS_PROVIDER) {
                    tryNetworkProvider()
                }
            }
            
            override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
                Log.d(TAG, "定位状态变化: $provider, status: $status")
            }
        }
    }
    
    /**
     * 请求位置更新
     */
    private fun requestLocationUpdates(config: LocationConfig) {
        // Only enabled providers remain, in priority order; an empty list is reported as
        // PROVIDER_NOT_AVAILABLE without starting a timeout.
        val providers = getAvailableProviders(config.accuracy)
        
        if (providers.isEmpty()) {
            Log.w(TAG, "没有可用的定位提供者")
            currentCallback?.onLocationError(LocationError.PROVIDER_NOT_AVAILABLE)
            return
        }
        
        var requestStarted = false
        
        // Only one provider is ever registered: the loop breaks on the first success. For example,
        // with HIGH accuracy and GPS off, the list is just network. A SecurityException aborts the
        // whole request, while other exceptions move on to the next provider.
        for (provider in providers) {
            try {
                Log.d(TAG, "尝试使用定位提供者: $provider")
                
                locationManager?.requestLocationUpdates(
                    provider,
                    config.interval,
                    config.minDistance,
                    locationListener!!
                )
                
                requestStarted = true
                isRequestingUpdates = true
                Log.d(TAG, "成功启动定位提供者: $provider")
                break
                
            } catch (e: SecurityException) {
                Log.e(TAG, "定位权限异常", e)
                currentCallback?.onLocationError(LocationError.PERMISSION_DENIED)
                return
            } catch (e: IllegalArgumentException) {
                Log.w(TAG, "定位提供者不可用: $provider", e)
                continue
            } catch (e: Exception) {
                Log.e(TAG, "启动定位提供者异常: $provider", e)
                continue
            }
        }
        
        if (!requestStarted) {
            Log.e(TAG, "所有定位提供者都启动失败")
            currentCallback?.onLocationError(LocationError.PROVIDER_NOT_AVAILABLE)
        } else {
            // 设置超时处理
            timeoutRunnable = Runnable {
                if (isRequestingUpdates) {
                    Log.w(TAG, "定位超时")
                    currentCallback?.onLocationError(LocationError.TIMEOUT)
                }
            }
            timeoutHandler?.postDelayed(timeoutRunnable!!, config.timeout)
        }
    }
    
    /**
     * 获取可用的定位提供者
     */
    private fun getAvailableProviders(accuracy: LocationAccuracy): List<String> {
        // MEDIUM yields network and then GPS. LOW yields only the passive provider, which receives
        // fixes requested elsewhere on the device.
        val providers = when (accuracy) {
            LocationAccuracy.HIGH -> listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            LocationAccuracy.MEDIUM -> listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            LocationAccuracy.LOW -> listOf(LocationManager.PASSIVE_PROVIDER)
        }
        
        // A provider whose status check throws is treated as disabled.
        return providers.filter { provider ->
            try {
                locationManager?.isProviderEnabled(provider) == true
            } catch (e: Exception) {
                Log.w(TAG, "检查定位提供者状态异常: $provider", e)
                false
            }
        }
    }
    
    /**
     * 尝试使用网络定位
     */
    private fun tryNetworkProvider() {
        // Does nothing when network is disabled, and sets no timeout and no isRequestingUpdates
        // flag of its own.
        if (locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
            Log.d(TAG, "GPS禁用，尝试网络定位")
            try {
                locationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    30000L,
                    10f,
                    locationListener!!
                )
            } catch (e: SecurityException) {
                Log.e(TAG, "网络定位权限异常", e)
            } catch (e: Exception) {
                Log.e(TAG, "启动网络定位异常", e)
            }
        }
    }
    
    /**
     * 比较两个位置哪个更好
     */
    private fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
        // A fix that is more than two minutes newer always wins, and one more than two minutes
        // older always loses. Within that window, accuracy and provider decide.
        if (currentBestLocation == null) {
            return true
        }
        
        // 检查时间差
        val timeDelta = location.time - currentBestLocation.time
        // For example, a timeDelta of 180000 returns true at once whatever the accuracy, and
        // -180000 returns false.
        val isSignificantlyNewer = timeDelta > 120000L // 2分钟
        val isSignificantlyOlder = timeDelta < -120000L
        val isNewer = timeDelta > 0
        
        if (isSignificantlyNewer) {
            return true
        } else if (isSignificantlyOlder) {
            return false
        }
        
        // 检查精度
        val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
        val isLessAccurate = accuracyDelta > 0
        val isMoreAccurate = accuracyDelta < 0
        val isSignificantlyLessAccurate = accuracyDelta > 200
        
        // 检查提供者
        val isFromSameProvider = location.provider == currentBestLocation.provider
        
        // 综合判断
        return isMoreAccurate || (isNewer && !isLessAccurate) || 
               (isNewer && !isSignificantlyLessAccurate && isFromSameProvider)
    }
    
    /**
     * 创建KLLocation对象
     */
    fun createKLLocation(latitude: Double, longitude: Double): KLLocation {
        // Stamps the object with the current wall-clock time rather than the fix's own time. It
        // passes "native" as the last argument and null or 0.0 for the remaining fields.
        return KLLocation(
            latitude,
            longitude,
            System.currentTimeMillis(),
            null,
            null,
            0.0,
            null,
            null,
            null,
            null,
            null,
            null,
            "native"
        )
    }
}
