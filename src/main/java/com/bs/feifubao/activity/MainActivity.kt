/*
 * Hosts the app's bottom-tab shell. initNavigationTab builds the tab pages from a cached theme
 * JSON or a fixed five-tab default, and writes each tab's slot into the companion indices;
 * intents, deep-link paths, OpenInstall payloads and EventBus events all choose tabs through those
 * indices. parseIntent parks a pending route in mPosition, and onResume or onNewIntent consumes
 * it. currentTabIndex mirrors the pager page, shifted down by one after a blank-target h5 slot.
 * Startup chains permission prompts and promotional popups, keeps device location reverse-geocoded
 * into locationInfo, and keeps the IM login and unread counts in sync.
 */
package com.bs.feifubao.activity

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.bs.feifubao.R
import com.bs.feifubao.activity.assist.AssistRedPacketHelper
import com.bs.feifubao.activity.common.RewardDialogActivity
import com.bs.feifubao.activity.common.UpdateActivity
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity
import com.bs.feifubao.activity.festivals.FestivalsDetailActivity
import com.bs.feifubao.activity.festivals.FestivalsDetailOldActivity
import com.bs.feifubao.activity.life.HouseDetailActivity
import com.bs.feifubao.activity.life.HouseNewDetailActivity
import com.bs.feifubao.activity.life.NewRecruitDetailActivity
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity
import com.bs.feifubao.activity.shipping.ExpressHomeActivity
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity
import com.bs.feifubao.activity.user.UserHelper
import com.bs.feifubao.activity.user.UserScoreActivity
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.app.Constant
import com.bs.feifubao.base.BSBaseActivity
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.buried_points.FDLogManager
import com.bs.feifubao.buried_points.UserActionLog
import com.bs.feifubao.dialog.NewRedPackageListDialog
import com.bs.feifubao.dialog.RedPackageListDialog
import com.bs.feifubao.entity.MainLocationInfo
import com.bs.feifubao.entity.MainTabBean
import com.bs.feifubao.event.ChangeHomeAddressEvent
import com.bs.feifubao.event.ExitEvent
import com.bs.feifubao.event.IEvent
import com.bs.feifubao.event.LoadTakeoutOrderEvent
import com.bs.feifubao.event.LoginChangeEvent
import com.bs.feifubao.event.OrderStatusChangeByH5Event
import com.bs.feifubao.event.PointCardInfoEvent
import com.bs.feifubao.event.RefreshLocationEvent
import com.bs.feifubao.event.ShowFoodTabEvent
import com.bs.feifubao.event.ShowMallTabEvent
import com.bs.feifubao.event.ShowMessageTabEvent
import com.bs.feifubao.event.StartServiceEvent
import com.bs.feifubao.event.StopServiceEvent
import com.bs.feifubao.event.TabHomeBackToTopEvent
import com.bs.feifubao.event.TakeoutFilterEvent
import com.bs.feifubao.fdrouter.FDRouter
import com.bs.feifubao.flutter.FlutterBoostEventManager
import com.bs.feifubao.fragment.tab.AppTabWebFragment
import com.bs.feifubao.fragment.tab.AppHomeFragment as KLHomeFragment
import com.bs.feifubao.fragment.tab.KLMallFragment
import com.bs.feifubao.fragment.tab.KLMessageCenterFragment
import com.bs.feifubao.fragment.tab.KLMineFragment
import com.bs.feifubao.fragment.tab.KLTakeoutFragment
import com.bs.feifubao.http.Callback
import com.bs.feifubao.http.CommonHttpUtils
import com.bs.feifubao.http.FoodHttpDataUtils
import com.bs.feifubao.http.HttpParamsUtils
import com.bs.feifubao.http.IMDataUtils
import com.bs.feifubao.http.NewHttpUtils
import com.bs.feifubao.http.PostCallback
import com.bs.feifubao.interfaces.HttpRequestListener
import com.bs.feifubao.model.AddressVO
import com.bs.feifubao.model.AdvVO
import com.bs.feifubao.model.ApiV2MessageCountVO
import com.bs.feifubao.model.ArrivalRemindDetectVO
import com.bs.feifubao.model.BaseVO
import com.bs.feifubao.model.EventBusModel
import com.bs.feifubao.model.GetOpenAdvVO
import com.bs.feifubao.model.IMUserSignVO
import com.bs.feifubao.model.IndexIntegralVO
import com.bs.feifubao.model.NewUserCouponsVo
import com.bs.feifubao.model.NewerCouponsVo
import com.bs.feifubao.model.OpenAdvVO
import com.bs.feifubao.model.PublicParamsVo
import com.bs.feifubao.model.ScoreBySignVO
import com.bs.feifubao.model.UpdateCode
import com.bs.feifubao.model.UserInfoVO
import com.bs.feifubao.receiver.DemoBackService
import com.bs.feifubao.receiver.NetworkChangeReceiver
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.BadgerUtil
import com.bs.feifubao.utils.ButtonUtils
import com.bs.feifubao.utils.DateUtils
import com.bs.feifubao.utils.GlideManager
import com.bs.feifubao.utils.JsonUtil
import com.bs.feifubao.utils.MessageNotification
import com.bs.feifubao.utils.NetworkUtil
import com.bs.feifubao.utils.NotificationHelper
import com.bs.feifubao.utils.QuickMessageUtils
import com.bs.feifubao.utils.SPHelper
import com.bs.feifubao.utils.SPUtils
import com.bs.feifubao.utils.SharePreferenceUtil
import com.bs.feifubao.utils.SignCheck
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.utils.UMUtil
import com.bs.feifubao.utils.VersionUtils
import com.bs.feifubao.utils.XPopupUtil
import com.bs.feifubao.utils.language.CommSharedUtil
import com.bs.feifubao.utils.location.LocationDataCompat
import com.bs.feifubao.utils.location.LocationHelper
import com.bs.feifubao.utils.location.LocationPermissionHelper
import com.bs.feifubao.utils.push.ThirdPushTokenMgr
import com.bs.feifubao.utils.xxpermission.PermissionInterceptor
import com.bs.feifubao.view.easy_navigation_bar.EasyNavigationBar
import com.bs.feifubao.view.keyboard.SecurityEditText
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.JsonSyntaxException
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.umeng.socialize.UMShareAPI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * 首页
 */
class MainActivity : BSBaseActivity() {
    /**
     * True until onResume's first posted pass runs. Only on that pass, and only when there is no
     * pending route and no event-driven switch, does onResume fall back to selecting HOME.
     */
    private var isFirstStart = true
    private val BACK_PRESS_THRESHOLD = 2000
    private var lastBackPressedTime = 0L
    /**
     * Set by handleRouteTabChange for the 300 ms before its forced page switch. While it is true,
     * setTab drops requests for any tab other than the pending mPosition and does not mark the
     * switch as user-driven.
     */
    private var isProcessingRoute = false
    /**
     * This is a pager page index, not a tab slot: when a blank-target h5 tab exists, every slot
     * after it maps to one less. It is saved in onSaveInstanceState and treated as the truth by
     * checkAndFixTabState. Example: with addWebViewTabIndex 2, the MESSAGE slot 3 is page 2.
     */
    var currentTabIndex = 0
        private set
    /**
     * Last coupon count parsed from the message-count API. It decides the hint dot on MY whenever
     * a tab other than MY is selected, and StopServiceEvent resets it to 0.
     */
    private var couponCount = 0
    /**
     * Without location permission this falls back to getAddress(), which reverse-geocodes the last
     * device fix or the stored Constant coordinates. With permission it first seeds
     * mDeviceLocation from the last known fix, then starts continuous updates at most once per
     * instance. isLocationStarted is also what lets onDestroy stop those updates. Neither path
     * reverse-geocodes while the user has picked an address by hand.
     */
    fun getLocation() {
        Log.d(TAG, "开始获取位置信息")
        
        // 检查定位权限
        if (!LocationPermissionHelper.hasLocationPermission(this)) {
            Log.w(TAG, "没有定位权限，尝试获取地址")
            getAddress()
            return
        }
        
        // 初始化LocationHelper
        locationHelper.initialize(this)
        
        // 尝试获取最后已知位置
        locationHelper.getLastKnownLocation(this) { lat, lng ->
            if (lat != null && lng != null) {
                Log.d(TAG, "获取到最后已知位置: $lat, $lng")
                // 创建统一的KLLocation对象
                AppApplication.mDeviceLocation = LocationDataCompat.createKLLocation(lat, lng)
                // 焦点列表选择的收货地址不刷新经纬度对应地址
                if (!(AppApplication.getInstance()?.isUserDivSelectedAddress ?: false)) {
                    getMapLocation(lat, lng)
                }
            }
        }
        
        // 配置定位参数
        if (!isLocationStarted) {
            // Fixes from this request arrive in locationCallback. That callback stores each fix
            // and reverse-geocodes it under the same hand-picked-address rule as the last-known
            // branch above.
            val config = LocationHelper.LocationConfig(
                60000L, // 60秒
                200f, // 200米
                LocationHelper.LocationAccuracy.HIGH,
                120000L // 2分钟
            )
            
            // 开始实时定位
            locationHelper.startLocation(this, config, locationCallback)
            // Set right after starting, so later getLocation calls (for example after a permission
            // grant) never register a second update stream on the shared helper.
            isLocationStarted = true
            Log.d(TAG, "开始实时定位")
        }
    }
    /**
     * Public tab switch by slot position. The request runs 20 ms later, is translated to a pager
     * index past the h5 slot, and select(index, false) is applied only when the page actually
     * differs. currentTabIndex2 is updated as well, so onResume's isConnected branch returns to
     * this slot. isUserActiveTabSwitch is raised only when no route is being processed.
     */
    fun setTab(position: Int) {
        Log.d(TAG, "setTab调用: position=$position, isProcessingRoute=$isProcessingRoute")
        // 只有在正在处理路由时才阻止，否则允许正常的Tab切换
        if (isProcessingRoute && mPosition > -1 && mPosition != position) {
            Log.w(TAG, "setTab被阻止: 正在处理路由切换到${mPosition}，忽略position=${position}的调用")
            return
        }
        // 标记这是用户主动切换，不是路由触发
        if (!isProcessingRoute) {
            isUserActiveTabSwitch = true
            Log.d(TAG, "setTab: 标记为用户主动切换Tab")
        }
        
        // 调试：如果尝试设置到MY tab，打印调用栈
        if (position == MY || position == 4) {
            Log.w(TAG, "setTab(MY/4)调用堆栈追踪:")
            val stackTrace = Thread.currentThread().stackTrace
            for (i in 0 until minOf(10, stackTrace.size)) {
                Log.w(TAG, "  ${stackTrace[i]}")
            }
        }
        
        navigationBar?.postDelayed({
            // 处理WebView Tab占位问题
            val index = if (addWebViewTabIndex != null && position > addWebViewTabIndex!!) position - 1 else position
            
            Log.d(TAG, "setTab执行: 原始position=$position, 调整后index=$index, 当前currentTabIndex=$currentTabIndex")
            
            // 如果当前Tab不是目标Tab，才进行切换
            if (currentTabIndex != index) {
                this.navigationBar?.select(index, false)
                currentTabIndex = index
                currentTabIndex2 = index
                
                // 延迟重置标志位，确保Tab切换完成
                navigationBar?.postDelayed({
                    isUserActiveTabSwitch = false
                    Log.d(TAG, "setTab: 清除用户主动切换标志位")
                }, 200)
            }
        }, 20)
    }
    /**
     * Pending route slot, taken from KEY_POSITION or a URI path, or -1 when there is none.
     * parseIntent writes it; onResume and onNewIntent consume it and reset it to -1. It starts at
     * 0, which is why initView still parses the launch intent on a fresh start.
     */
    private var mPosition = 0

    //防掉签得检测
    private fun singCheck() {
        // SignCheck compares the installed package signature with the fingerprint passed here. On
        // a mismatch only its error tips are shown, and the rest of initView continues.
        val signCheck = SignCheck(this,"07:82:79:13:F7:81:60:35:CB:46:F9:D3:05:7C:50:DD:8F:CD:DA:7A")
        if (!signCheck.check()) {
            //程序包签名被解析篡改，警告或者禁止用户使用app
            signCheck.showCheckErrorTips()
        }
    }
    /**
     * 解析OpenInstall的数据
     */
    private fun parseOpenInstallData(bindData: String?) {
        // Routes one OpenInstall JSON payload to a single destination. Every branch that completes
        // a navigation clears AppApplication.openInstallBindData, so onResume does not replay it.
        // A payload that matches no branch, or fails JSON parsing, stays stored and is parsed
        // again on the next onResume. An empty string and "{}" are ignored.
        if (!TextUtils.isEmpty(bindData) && "{}" != bindData) {
            try {
                //启动位置和参数
                val jsonObject = JSONObject(bindData)
                val parentCodeStr = jsonObject.optString("trp_code")
                val codeStr = jsonObject.optString("mf_code")
                val tradeId = jsonObject.optString("wc_ha_id")
                val festivalType = jsonObject.optString("tl_ha_id")
                val activityStr = jsonObject.optString("wc_ha_na_id")//活动
                val type = jsonObject.optString("k_share_type")
                val goodsId = jsonObject.optString("t_share_id")
                val tenantTypeStr = jsonObject.optString("wc_ha_pa_id")
                val link = jsonObject.optString("link")
                val id = jsonObject.optString("id")
                val redirectUrl = jsonObject.optString("redirect_url")
                // redirect_url is percent-decoded before it is tried as a page scheme. When
                // openPageByScheme reports that it handled the URL, every key checked below is
                // ignored.
                val decodedUrl = Uri.decode(redirectUrl)
                
                //优先处理完整页面跳转URL
                if (UIHelper.openPageByScheme(mContext, decodedUrl, Intent.FLAG_ACTIVITY_NEW_TASK)) {
                    AppApplication.openInstallBindData = ""
                    return
                }
                
                // takeout_shop is tested before the code keys, so it opens the shop even when
                // trp_code or mf_code is also present.
                if (!TextUtils.isEmpty(type) && "takeout_shop" == type) {
                    UIHelper.openTakeoutShop(mContext, "", goodsId, Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppApplication.openInstallBindData = ""
                    return
                }

                // The code branches need a logged-in user. Without userId_2 they open login and
                // return with the payload kept, so the next onResume retries it.
                // mOpenLoginViewTimes counts these attempts: the first three prompts keep the
                // payload, and the fourth (counter 3 > 2) clears it, so no further retries follow.
                if (!TextUtils.isEmpty(parentCodeStr)) {//口令红包
                    if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                        if (mOpenLoginViewTimes > 2) {
                            AppApplication.openInstallBindData = ""
                        }
                        UIHelper.openCodeLoginActivity(mContext)
                        mOpenLoginViewTimes += 1
                        return
                    }
                    AssistRedPacketHelper.getAssistPage(mContext, "", parentCodeStr, null)
                    AppApplication.openInstallBindData = ""
                } else if (!TextUtils.isEmpty(codeStr)) {//代金券
                    if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                        if (mOpenLoginViewTimes > 2) {
                            AppApplication.openInstallBindData = ""
                        }
                        UIHelper.openCodeLoginActivity(mContext)
                        mOpenLoginViewTimes += 1
                        return
                    }
                    UserHelper.drawCoupon(mContext, "", codeStr)
                    AppApplication.openInstallBindData = ""
                } else if (!TextUtils.isEmpty(tradeId)) {//节日礼包
                    FestivalsDetailOldActivity.startActivity(mContext, tradeId)
                    AppApplication.openInstallBindData = ""
                } else if (!TextUtils.isEmpty(festivalType)) {
                    FestivalsDetailOldActivity.startActivity(mContext, festivalType)
                    AppApplication.openInstallBindData = ""
                } else if (!TextUtils.isEmpty(activityStr)) {//商城活动
                    FestivalsDetailActivity.startActivity(mContext, activityStr)
                    AppApplication.openInstallBindData = ""
                } else if (!TextUtils.isEmpty(type) && "shop_goods" == type) {//商城商品分享
                    MallGoodsDetailActivity.start(mContext, goodsId)
                    AppApplication.openInstallBindData = ""
                } else if (!TextUtils.isEmpty(type) && "tao_tao" == type) {
                    val intent = Intent(mContext, TaotaoDetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("KEY_SOURCE","淘淘")
                    intent.putExtra("goodsId",goodsId)
                    startActivity(intent)
                    AppApplication.openInstallBindData = ""
                } else if (!TextUtils.isEmpty(type) && "house" == type) {
                    AppApplication.openInstallBindData = ""
                } else if (!TextUtils.isEmpty(type) && "job" == type) {
                    // The detail pages in this group receive t_share_id under the bundle key "id".
                    // house_rent and house_sell open HouseNewDetailActivity; house_demand and
                    // house_buy open HouseDetailActivity.
                    val bundle = Bundle()
                    bundle.putString("id", goodsId)
                    val intent = Intent(mContext, NewRecruitDetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtras(bundle)
                    startActivity(intent)
                    AppApplication.openInstallBindData = ""
                } else if (!TextUtils.isEmpty(type) && "house_rent" == type) {
                    val bundle = Bundle()
                    bundle.putString("id", goodsId)
                    val intent = Intent(this, HouseNewDetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtras(bundle)
                    startActivity(intent)
                    AppApplication.openInstallBindData = ""
                } else if (!TextUtils.isEmpty(type) && "house_demand" == type) {
                    val bundle = Bundle()
                    bundle.putString("id", goodsId)
                    val intent = Intent(this, HouseDetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtras(bundle)
                    startActivity(intent)
                    AppApplication.openInstallBindData = ""
                } else if (!TextUtils.isEmpty(type) && "house_buy" == type) {
                    val bundle = Bundle()
                    bundle.putString("id", goodsId)
                    val intent = Intent(this, HouseDetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtras(bundle)
                    startActivity(intent)
                    AppApplication.openInstallBindData = ""
                } else if (!TextUtils.isEmpty(type) && "house_sell" == type) {
                    val bundle = Bundle()
                    bundle.putString("id", goodsId)
                    val intent = Intent(this, HouseNewDetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtras(bundle)
                    startActivity(intent)
                    AppApplication.openInstallBindData = ""
                } else if (!TextUtils.isEmpty(tenantTypeStr) || !TextUtils.isEmpty(id)) {
                    // Reached when wc_ha_pa_id or id is present. All double quotes are stripped
                    // from link and "&isApp=1" is appended, so link is expected to already carry a
                    // query string. Example: page?a=1 becomes page?a=1&isApp=1.
                    var url = link.replace("\"".toRegex(), "")
                    WebViewComprehensiveActivity.startByActivity(
                        this, null, "", "$url&isApp=1"
                    )
                    AppApplication.openInstallBindData = ""
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
    /**
     * onNewIntent 往往用来处理页面重复打开时的逻辑。
     *
     * 当 Activity 设置了 android:launchMode="singleTop" ，或者Intent设置了 Intent.FLAG_ACTIVITY_SINGLE_TOP 时
     *
     * 如果Activity位于栈顶，系统不会新建它的实例，而是回调该 Activity 的 onNewIntent 方法。
     */
    override fun onNewIntent(intent: Intent) {
        // Runs when the existing instance receives a new intent. The intent goes to OpenInstall
        // for wake-up data first and is then parsed. A changed route is handled at once only if
        // the activity is already resumed; otherwise the new mPosition waits for onResume, which
        // handles it and resets it.
        super.onNewIntent(intent)
        Log.d(TAG, "=== onNewIntent被调用 ===")
        Log.d(TAG, "新Intent: ${JsonUtil.toJson(intent)}")
        
        // wakeUpAdapter is set to null only in onDestroy, so intents that arrive before
        // destruction have an adapter.
        OpenInstall.getWakeUp(intent, wakeUpAdapter!!)
        
        // 记录解析前的位置
        val previousPosition = mPosition
        
        // 解析新的Intent
        parseIntent(intent)
        
        // 如果解析出了新的路由位置，立即处理
        if (mPosition != previousPosition && mPosition > -1) {
            // A route equal to the previous mPosition is not handled here. Because it stays above
            // -1, onResume still picks it up.
            Log.d(TAG, "onNewIntent中检测到路由变化: $previousPosition -> $mPosition")
            // 如果Activity已经在前台，立即处理路由
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                Log.d(TAG, "Activity已可见，立即处理路由切换")
                // Posted so the switch runs after pending layout work. mPosition is reset inside
                // the same runnable, after handleRouteTabChange has taken its own copy, so
                // onResume cannot process it a second time.
                navigationBar?.post {
                    handleRouteTabChange(mPosition)
                    mPosition = -1
                }
            } else {
                Log.d(TAG, "Activity不可见，等待onResume处理路由")
            }
        }
        
        Log.d(TAG, "=== onNewIntent处理完成 ===")
    }
    /**
     * 解析Intent中的路由信息
     */
    private fun parseIntent(intent: Intent) {
        // Rebuilds mPosition from scratch: KEY_POSITION (default -1) first, then a recognized URI
        // path overrides it. A klife-scheme URI is handed to FlutterBoostEventManager and returns
        // before path matching, leaving mPosition at the extra's value.
        Log.d(TAG, "=== 开始解析Intent ===")
        Log.d(TAG, "Intent数据: ${JsonUtil.toJson(intent)}")
        
        mPosition = intent.getIntExtra("KEY_POSITION", -1)
        Log.d(TAG, "从Intent获取的position: $mPosition")

        val parse = intent.data
        if (parse != null) {
            Log.d(TAG, "Intent包含URI: $parse")
            
            if ("klife" == parse.scheme) {
                Log.d(TAG, "处理klife scheme路由")
                FlutterBoostEventManager.klQueryBeforeLaunchScheme(parse.toString())
                return
            }
            
            val path = parse.path
            Log.d(TAG, "URI路径: $path")
            // Path matching is exact and case-sensitive; only the three listed mall spellings are
            // accepted as variants. Any other path keeps the KEY_POSITION value. The assigned
            // values are the companion slots, so they follow the tab order set up by
            // initNavigationTab.
            when (path) {
                """/takeout""" -> {
                    mPosition = FOOD
                    Log.d(TAG, "路由解析: /takeout -> FOOD ($FOOD)")
                    
                    // 获取distance参数
                    val distance = parse.getQueryParameter("distance")
                    // Only a non-empty distance query value is forwarded, as a TakeoutFilterEvent
                    // keyed "distance".
                    if (!TextUtils.isEmpty(distance)) {
                        Log.d(TAG, "外卖路由包含distance参数: $distance")
                        // 延迟发送事件，确保TakeoutFragment已经初始化
                        navigationBar?.postDelayed({
                            EventBus.getDefault().post(TakeoutFilterEvent("distance", distance ?: ""))
                        }, 100)
                    }
                }
                """/activity""" -> {
                    mPosition = ACTIVITY
                    Log.d(TAG, "路由解析: /activity -> ACTIVITY ($ACTIVITY)")
                }
                """/mine""" -> {
                    mPosition = MY
                    Log.d(TAG, "路由解析: /mine -> MY ($MY)")
                }
                """/shopMall""", """/shopmall""", """/shop_mall""" -> {
                    mPosition = MALL
                    Log.d(TAG, "路由解析: $path -> MALL ($MALL) [关键路由]")
                }
                """/message""" -> {
                    mPosition = MESSAGE
                    Log.d(TAG, "路由解析: /message -> MESSAGE ($MESSAGE)")
                }
                """/index""" -> {
                    mPosition = HOME
                    Log.d(TAG, "路由解析: /index -> HOME ($HOME)")
                }
                else -> {
                    Log.d(TAG, "未匹配的路由路径: $path")
                }
            }
        }
        
        Log.d(TAG, "最终解析的mPosition: $mPosition")
        Log.d(TAG, "=== Intent解析完成 ===")
    }
    override fun getContentView(): Int = R.layout.activity_main
    /**
     * Ordering matters here. initNavigationTab must assign the tab slots before parseIntent maps
     * paths onto them. mIsFirstEnter must be read before deciding whether to start the
     * notification or location prompt chain.
     */
    override fun initView(savedInstanceState: Bundle?) {
        singCheck()
        val dataA = intent?.data
        // A launch URI with the scheme pyqeb2 runs initSdk once. The auth_umeng preference flag
        // stops that initialization from repeating on later launches.
        if (dataA != null && "pyqeb2" == dataA.scheme) {
            if (!SPHelper.getBooleanSF("auth_umeng", false)) {
                AppApplication.getInstance().initSdk()
                SPHelper.setBooleanSF("auth_umeng", true)
            }
        }

        // Restores the saved page index as a pending route, so onResume reselects it after
        // recreation. Only values above 0 are restored. A saved 0 or a missing key leaves
        // mPosition at 0, which lets the launch intent be parsed below.
        if(savedInstanceState != null && savedInstanceState.getInt("currentTabIndex", -1) > 0) {
            mPosition = savedInstanceState.getInt("currentTabIndex", -1)
        }
        
        initNavigationTab()
        // Created before any IM login. loginIM attaches it after each successful login and
        // onDestroy detaches it. Incoming messages are ignored unless the IM SDK reports a
        // logged-in state.
        advancedMsgListener = object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) {
                super.onRecvNewMessage(msg)
                if (V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
                    return
                }
                try {
                    // A cloudCustomData with module_type "2" carries a UTF-8 JSON custom element
                    // whose type picks the takeout event: 1 reloads orders, 2 reports a status
                    // change for order_id, and 3 refreshes point card info. Any other type value
                    // is dropped. All other messages raise a notification and refresh the unread
                    // counts.
                    if (!TextUtils.isEmpty(msg.cloudCustomData)) {
                        val module_type = JSONObject(msg.cloudCustomData).optString("module_type")
                        if ("2" == module_type) {//外卖模块
                            val data = msg.customElem.data
                            val content = String(data, Charsets.UTF_8)
                            val json = JSONObject(content)
                            val type = json.optString("type")
                            if ("1" == type) {
                                EventBus.getDefault().post(LoadTakeoutOrderEvent())
                            } else if ("2" == type) {
                                val iEventbus = OrderStatusChangeByH5Event(json.optString("order_id"))
                                EventBus.getDefault().post(iEventbus)
                            } else if ("3" == type) {
                                EventBus.getDefault().post(PointCardInfoEvent())
                            }
                        } else {
                            MessageNotification.getInstance().notify(msg)
                            // ButtonUtils.isFastDoubleClick gates the count refresh, so closely
                            // spaced messages can skip the request. The notification itself is
                            // still raised for each one.
                            if (!ButtonUtils.isFastDoubleClick()) {
                                getMessageCount()
                            }
                        }
                    } else {
                        MessageNotification.getInstance().notify(msg)
                        if (!ButtonUtils.isFastDoubleClick()) {
                            getMessageCount()
                        }
                    }
                } catch (e: JSONException) {
                    // A JSON parse failure is only logged, so that message is neither notified nor
                    // counted.
                    e.printStackTrace()
                }
            }
        }

        // Skipped when a saved tab above 0 was restored, so the relaunch intent cannot override
        // it.
        if (mPosition < 1) {
            Log.d(TAG, "parseIntent: ${JsonUtil.toJson(intent)}")
            parseIntent(intent)
        }

        //引导设置是否开启通知
        mIsFirstEnter = SharePreferenceUtil
            .getSharedpreferenceValue(mContext, "first_enter3", "is_first_enter")
        // An empty first_enter3 value marks a first launch. With notifications disabled, the
        // notification prompt comes first and each of its exits continues to requestLocation. On
        // Android 13 and later, the confirm button goes through the POST_NOTIFICATIONS runtime
        // request instead. mSetNotificationPop is cleared as the chain moves on, and loadData
        // checks it before showing its offline dialog.
        if (TextUtils.isEmpty(mIsFirstEnter) && !NotificationHelper.isNotificationEnabled(this)) {
            mSetNotificationPop = XPopupUtil.popSetNotificationAtCenter(
                this, {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPostNotificationsPermission()
                    } else {
                        NotificationHelper.requestNotificationPermission(this)
                        requestLocation()
                        mSetNotificationPop = null
                    }
                }, {
                    requestLocation()
                    mSetNotificationPop = null
                }
            )
                    .apply { show() }
        }

        // A first launch with notifications already enabled goes straight to the location step.
        // When permission is missing there, that step goes on to the festival, ad and coupon
        // popups.
        if (TextUtils.isEmpty(mIsFirstEnter) && mSetNotificationPop == null) {
            requestLocation()
        }

        // The launch intent is also checked for OpenInstall wake-up data; any hit lands in
        // wakeUpAdapter.onWakeUp.
        OpenInstall.getWakeUp(intent, wakeUpAdapter!!)

        countEnglish()

        // On API 35 and above, the bar is padded by the navigation-bar insets, and the insets are
        // returned unconsumed for other views.
        if (Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(navigationBar!!) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
    }

    /**
     * Fills the parallel lists (titles, pages, icon URLs, fallback icon resources) in tab order
     * and publishes each tab's slot into the companion indices before building the bar. With no
     * cached theme, the order is HOME 0, FOOD 1, MALL 2, MESSAGE 3, MY 4. With a theme, each key
     * takes its position in the JSON array. Because the indices are static, a key missing from the
     * array keeps the value it held before.
     */
    private fun initNavigationTab() {
        val commSharedUtil = CommSharedUtil.getInstance(this)
        val langCode = commSharedUtil.lang
        var enLang = false
        // English is detected by comparing the stored language code with
        // AppApplication.languages[1]. When it matches, themed tabs show name_en instead of name.
        if (!TextUtils.isEmpty(langCode) && langCode == AppApplication.languages.get(1)) {
            enLang = true
        }

        fragmentList.clear()
        tabTextList.clear()
        normalIconList.clear()
        selectIconList.clear()
        defaultNormalIconList.clear()
        defaultSelectIconList.clear()
        navigationBar = findViewById<EasyNavigationBar>(R.id.easyNavigationBar)
        var tabTextColor = "#FF4725"
        var normalTextColor = "#151515"
        // An empty value under this preference key selects the built-in layout; anything else is
        // parsed as a MainTabBean list.
        val themeJson = SPUtils.getString("apiv1/app.setting/tabThemeNew", "")
        // mode becomes 1 once any h5 entry is seen and is passed to the bar's mode().
        // haveActivityTab, set by the last h5 entry processed, tells addAsFragment whether that
        // entry has a real page.
        var mode = 0
        var haveActivityTab = false
        if (TextUtils.isEmpty(themeJson)) {
            //默认主题
            tabTextList.add(AppApplication.getInstance().getString(R.string.main_tab_home))
            tabTextList.add(AppApplication.getInstance().getString(R.string.main_tab_take_out))
            tabTextList.add(AppApplication.getInstance().getString(R.string.main_tab_mall))
            tabTextList.add(AppApplication.getInstance().getString(R.string.main_tab_message))
            tabTextList.add(AppApplication.getInstance().getString(R.string.main_tab_mine))
            // 0 首页
            val homeFragment = KLHomeFragment()
            fragmentList.add(homeFragment)
            // Each slot is the page's position right after it is added, which gives 0 to 4 in this
            // layout.
            HOME = fragmentList.size - 1
            defaultNormalIconList.add(R.mipmap.home_unselected)
            defaultSelectIconList.add(R.mipmap.home_selected)
            // 1 外卖
            fragmentList.add(KLTakeoutFragment())
            FOOD = fragmentList.size - 1
            defaultNormalIconList.add(R.mipmap.home_food_unselected)
            defaultSelectIconList.add(R.mipmap.home_food_selected)
            //2 商城
            fragmentList.add(KLMallFragment())
            MALL = fragmentList.size - 1
            defaultNormalIconList.add(R.mipmap.home_mall_unselected)
            defaultSelectIconList.add(R.mipmap.home_mall_selected)
            // 3 消息中心
            fragmentList.add(KLMessageCenterFragment())
            MESSAGE = fragmentList.size - 1
            // Selected icons are added first here, but each list still gets exactly one entry per
            // tab, so positions stay aligned.
            defaultSelectIconList.add(R.mipmap.home_message_selected)
            defaultNormalIconList.add(R.mipmap.home_message_unselected)
            // 4 我的
            fragmentList.add(KLMineFragment())
            MY = fragmentList.size - 1
            defaultNormalIconList.add(R.mipmap.home_userinfo_unselected)
            defaultSelectIconList.add(R.mipmap.home_userinfo_selected)
        } else {
            //动态主题
            /**
             * takeout 外卖
             * index   首页
             * shop    商城
             * message 消息
             * mine    我的
             * h5      跳转
             */
            mainTabBeanList = JsonUtil.getTransformList(themeJson, MainTabBean::class.java)
            // A theme that parses to null or an empty list adds no tabs at all. Entries whose key
            // is none of the six handled below add nothing.
            if (mainTabBeanList != null && !mainTabBeanList.isNullOrEmpty()) {
                // withIndex supplies the array position, and that position becomes the slot even
                // when an earlier entry added no page.
                for ((index, bean) in mainTabBeanList!!.withIndex()) {
                    when (bean.key) {
                        "index" -> {
                            val homeFragment = KLHomeFragment()
                            fragmentList.add(homeFragment)
                            HOME = index
                            tabTextList.add(if (enLang) bean.name_en else bean.name)
                            val newNormalTextColor = bean.text_color
                            val newTabTextColor = bean.text_color_selected
                            // Only the index entry supplies the bar-wide text colours, which are
                            // applied after the builder. A malformed colour there falls back to
                            // both defaults in the try below.
                            normalTextColor = newNormalTextColor
                            tabTextColor = newTabTextColor
                            normalIconList.add(bean.icon)
                            selectIconList.add(bean.icon_selected)
                            defaultNormalIconList.add(R.mipmap.home_unselected)
                            defaultSelectIconList.add(R.mipmap.home_selected)
                        }

                        "takeout" -> {
                            fragmentList.add(KLTakeoutFragment())
                            FOOD = index
                            tabTextList.add(if (enLang) bean.name_en else bean.name)
                            normalIconList.add(bean.icon)
                            selectIconList.add(bean.icon_selected)
                            defaultNormalIconList.add(R.mipmap.home_food_unselected)
                            defaultSelectIconList.add(R.mipmap.home_food_selected)
                        }

                        "shop" -> {
                            fragmentList.add(KLMallFragment())
                            MALL = index
                            tabTextList.add(if (enLang) bean.name_en else bean.name)
                            normalIconList.add(bean.icon)
                            selectIconList.add(bean.icon_selected)
                            defaultNormalIconList.add(R.mipmap.home_mall_unselected)
                            defaultSelectIconList.add(R.mipmap.home_mall_selected)
                        }
                        "message" -> {
                            fragmentList.add(KLMessageCenterFragment())
                            MESSAGE = index
                            tabTextList.add(if (enLang) bean.name_en else bean.name)
                            normalIconList.add(bean.icon)
                            selectIconList.add(bean.icon_selected)
                            defaultNormalIconList.add(R.mipmap.home_message_unselected)
                            defaultSelectIconList.add(R.mipmap.home_message_selected)
                        }
                        "mine" -> {
                            fragmentList.add(KLMineFragment())
                            MY = index
                            tabTextList.add(if (enLang) bean.name_en else bean.name)
                            normalIconList.add(bean.icon)
                            selectIconList.add(bean.icon_selected)
                            defaultNormalIconList.add(R.mipmap.home_userinfo_unselected)
                            defaultSelectIconList.add(R.mipmap.home_userinfo_selected)
                        }
                        "h5" -> {
                            // A blank-target h5 entry gets a title and icons but no page: the
                            // bar's add-click listener opens its url in a new web page and reports
                            // the click. addWebViewTabIndex records its slot, so later slots are
                            // shifted down one to find their page. Any other target embeds the url
                            // in an AppTabWebFragment with a real page.
                            if ("blank" == bean.target) {
                                ACTIVITY = index
                                addWebViewTabIndex = index
                                addViewTabUrl = bean.url
                                haveActivityTab = false
                                navigationBar?.onAddClickListener { v ->
                                    //链接打开新窗口
                                    WebViewComprehensiveActivity.start(
                                        ActivityUtils.getTopActivity(),
                                        "", addViewTabUrl
                                    )
                                    // Reports refererTabUrl as the referer and the h5 url as the
                                    // target. reportFDEffectPoints drops the report when the entry
                                    // has no _FDCTM_ value.
                                    reportFDEffectPoints(
                                        refererTabUrl,
                                        addViewTabUrl, bean._FDCTM_, 0.0F, 0.0F
                                    )
                                    true
                                }
                            } else {
                                val fragment = AppTabWebFragment()
                                val bundle = Bundle()
                                bundle.putString("url", bean.url)
                                fragment.arguments = bundle
                                fragmentList.add(fragment)
                                ACTIVITY = index
                                haveActivityTab = true
                            }
                            tabTextList.add(if (enLang) bean.name_en else bean.name)
                            // h5 entries also set per-tab colours; an unparsable colour falls back
                            // to the same defaults used for the whole bar.
                            val selectColor = try { Color.parseColor(bean.text_color_selected) } catch (e: Exception) { Color.parseColor("#FF4725") }
                            val normalColor = try { Color.parseColor(bean.text_color) } catch (e: Exception) { Color.parseColor("#151515") }
                            navigationBar?.addSelectTextColor(selectColor)
                            navigationBar?.addNormalTextColor(normalColor)
                            normalIconList.add(bean.icon)
                            selectIconList.add(bean.icon_selected)
                            defaultNormalIconList.add(R.mipmap.home_tab_activity)
                            defaultSelectIconList.add(R.mipmap.home_tab_activity)
                            // "outer" adds layout rule 0 and "inner" adds rule 1; any other
                            // position value adds no rule.
                            if ("outer" == bean.position) {
                                navigationBar?.addLayoutRule(0);
                            } else if ("inner" == bean.position) {
                                navigationBar?.addLayoutRule(1);
                            }
                            mode = 1
                        }
                    }

                }
            }

        }
        // Tab clicks go through setBottom with reporting turned on. The up-to-top click posts
        // TabHomeBackToTopEvent only for the HOME slot and returns false. build() is called only
        // after the colours below have been set.
        navigationBar!!.titleItems(tabTextList.toTypedArray())
            .navigationHeight(50)
            .defaultNormalIconItems(defaultNormalIconList.toIntArray())
            .defaultSelectIconItems(defaultSelectIconList.toIntArray())
            .normalIconItems(normalIconList.toTypedArray())
            .selectIconItems(selectIconList.toTypedArray())
            .fragmentList(fragmentList)
            .addAsFragment(haveActivityTab)
            .setOnUPToTopClickListener { _, position ->
                if (HOME == position) {
                    EventBus.getDefault().post(TabHomeBackToTopEvent())
                }
                false
            }
            .onTabClickListener { _, index ->
                // 在Tab点击时自动上报
                setBottom(index, true)
                true
            }
            .fragmentManager(supportFragmentManager)
            .bindActivity(this)
            .mode(mode)

        try {
            // Color.parseColor throws on a malformed string, and the catch then resets both
            // colours to the defaults, even if only one of them was bad.
            navigationBar?.selectTextColor(Color.parseColor(tabTextColor))
            navigationBar?.normalTextColor(Color.parseColor(normalTextColor))
        } catch (e: Exception) {
            navigationBar?.normalTextColor(Color.parseColor("#151515"))
            navigationBar?.selectTextColor(Color.parseColor("#FF4725"))
        }
        navigationBar?.build()
    }

    /**
     * Refreshes the unread chat and coupon counts. When logged out, every counter is zeroed
     * locally and no request is sent. When logged in, chat_counts drives the MESSAGE badge, the
     * launcher badge and the cached KEY_MESSAGE_COUNT, while coupon_counts drives the MY hint dot.
     * A missing or non-numeric chat count becomes 0, and a failed request changes nothing.
     */
    private fun getMessageCount() {
        if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
            SPUtils.putTalk("KEY_MESSAGE_COUNT",0)
            EventBus.getDefault().post(EventBusModel("message_count","0"))
            EventBus.getDefault().post(EventBusModel("user_chat_count",null))
            navigationBar?.setMsgPointCount(MESSAGE, 0)
            navigationBar?.setHintPoint(MY, false)
            return
        }
        val params: MutableMap<String, Any> = java.util.HashMap()

        params["port_type"] = 1
        IMDataUtils.postForApiV2(mContext, "apiv2/im.message/getCounts", params, ApiV2MessageCountVO::class.java, object : PostCallback() {
            override fun onSuccess(vo: BaseVO) {
                var count = 0
                if (vo is ApiV2MessageCountVO) {
                    if (!TextUtils.isEmpty(vo.data.chat_counts)) {
                        try {
                            count = vo.data.chat_counts.toInt()
                            try {
                                if (count > 0) {
                                    EventBus.getDefault().post(EventBusModel("message_count", vo.data.chat_counts))
                                } else {
                                    EventBus.getDefault().post(EventBusModel("message_count", "0"))
                                }
                            } catch (e: Exception) {
                            }
                        } catch (e: Exception) {
                            count = 0
                        }
                    } else {
                        count = 0
                    }
                    // An empty or non-numeric coupon_counts leaves couponCount at its previous
                    // value. Receivers of coupon_count get an Int payload when the count is
                    // positive and the string "0" otherwise.
                    if (!TextUtils.isEmpty(vo.data.coupon_counts)) {
                        try {
                            couponCount = vo.data.coupon_counts.toInt()
                            try {
                                if (couponCount > 0) {
                                    EventBus.getDefault().post(EventBusModel("coupon_count", couponCount))
                                } else {
                                    EventBus.getDefault().post(EventBusModel("coupon_count", "0"))
                                }
                            } catch (e: Exception) {
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                // These lines run for any BaseVO that reaches onSuccess. For a different VO type,
                // the badges are set from count 0 and the previous couponCount.
                navigationBar?.setHintPoint(MY, couponCount > 0)
                navigationBar?.setMsgPointCount(MESSAGE, count)
                BadgerUtil.addBadger(mContext, count)
                SPUtils.putTalk("KEY_MESSAGE_COUNT", count)
            }

            override fun onFailed(vo: BaseVO?, e: Throwable?) {
                super.onFailed(vo, e)

            }
        }, false)


    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun loadData() {
        // The offline exit dialog is suppressed while the notification or location prompt is open.
        // After that this starts the service binding, public params, the push alias, location (or
        // a failed-location refresh when GPS is off), the network receiver and the open-ad
        // prefetch.
        if (mRequestLocationPopup == null && mSetNotificationPop == null && !NetworkUtil.isNetworkConnected(mContext)) {
            XPopupUtil.popConfirmAtCenter(this, "当前没有连接网络", "", "确认退出", {
                finish()
            }, null, true)
        }
        // The connection must exist before startService, because binding happens only when it is
        // non-null.
        mPlayServiceConnection = PlayServiceConnection()
        startService()
        getPublicData()
        initJG()
        if (NetworkUtil.isOpenGPS(this)) {
            getLocation()
        } else {
            // With GPS off, status -1 makes refreshLocation publish an empty location, unless the
            // user has picked an address.
            loactionStatus = -1
            refreshLocation()
        }
        registerNetworkChangeReceiver()
        getOpenAdv()
    }

    /**
     * Prefetches the splash ad. The response is compared with the JSON cached under
     * KEY_GET_OPEN_ADV, and nothing happens when they match. A different ad with an image is
     * preloaded through GlideManager. A response without an image clears the cache, and malformed
     * JSON is ignored.
     */
    private fun getOpenAdv() {
        val map = HashMap<String, Any>()
        CommonHttpUtils.newPost(this, "api/index/getOpenAdv", map, object : HttpRequestListener<String?> {
            override fun onSuccess(what: Int, response: String?) {
                try {
                    if (!TextUtils.isEmpty(response)) {
                        val resultVO: OpenAdvVO? = JsonUtil.fromJson(response, GetOpenAdvVO::class.java).component1()
                        val spResult = SPHelper.getStringSF("KEY_GET_OPEN_ADV", "")
                        val nowResult = JsonUtil.toJson(resultVO)
                        if (!TextUtils.isEmpty(spResult) && spResult == nowResult) {
                            //prefetch过了数据，不需要再缓存到本地
                            return
                        }
                        if (resultVO != null && !TextUtils.isEmpty(resultVO.adv_image)) {
                            GlideManager.preloadOpenAdvImg(this@MainActivity, resultVO)
                        } else {
                            SPHelper.setStringSF("KEY_GET_OPEN_ADV", "")
                        }
                    }
                } catch (e: JsonSyntaxException) {
                }
            }

            override fun onError(what: Int, code: Int, message: String?) {
            }
        }, 1008)

    }

    /**
     * Registered only for a logged-in user. The receiver is kept in mNetworkChangeReceiver so
     * onDestroy can unregister it, and registration errors are swallowed.
     */
    private fun registerNetworkChangeReceiver() {
        if (AppApplication.getInstance()?.getUserInfoVO() != null) {
            try {
                mNetworkChangeReceiver = NetworkChangeReceiver()
                val intentFilter = IntentFilter()
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                registerReceiver(mNetworkChangeReceiver, intentFilter)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 极光推送
     */
    private fun initJG() {
        // Keeps the push alias in step with the login: an empty userId_2 deletes it, and otherwise
        // the alias becomes the user id. It runs again on every LoginChangeEvent.
        val id = AppApplication.getInstance().userId_2
        if (TextUtils.isEmpty(id)) {
            AppApplication.getInstance().delJGAlias()
        } else {
            AppApplication.getInstance().setJGAlias(id)
        }
    }

    /**
     * Slot, not page index, remembered by event-driven switches. onResume passes it to setBottom
     * while isConnected is set.
     */
    private var currentTabIndex2 = 0

    /**
     * Last page reported by reportBottomEffectPoints, starting at the home route. It becomes the
     * referer of the next tab report or h5-tab report.
     */
    private var refererTabUrl: String = FDRouter.MAIN_HOME_INDEX

    /**
     * Set when an event requests a tab switch, and cleared by every setBottom run. While it is
     * set, onResume reapplies currentTabIndex2.
     */
    private var isConnected = false


    /**
     * 设置底部导航栏默认选中项（改进版）
     * @param position 页面索引
     */
    @JvmOverloads
    fun setBottom(position: Int, needReportPoint: Boolean = false) {
        // Selects a tab by slot on the next UI frame; needReportPoint defaults to false, and tab
        // clicks pass true. The blank h5 slot is ignored, so the pager never lands on a slot with
        // no page. Otherwise the click is reported when asked, the slot is mapped to a page, and
        // selectTab runs only on a real change. The back-to-top button and MY dot are then set,
        // and a state check follows 100 ms later.
        Log.d(TAG, "setBottom调用: position=$position, needReportPoint=$needReportPoint")
        
        navigationBar?.post {
            // 如果是WebView Tab占位，跳过设置，避免返回到占位页面
            if (addWebViewTabIndex != null && position == addWebViewTabIndex) {
                Log.d(TAG, "setBottom跳过: position=$position 是WebView Tab")
                return@post
            }
            
            // 点击上报逻辑
            if (needReportPoint) {
                // Reported before currentTabIndex is updated below, because
                // reportBottomEffectPoints compares against the old value.
                reportBottomEffectPoints(position)
            }
            
            val index = if (addWebViewTabIndex != null && position > addWebViewTabIndex!!) position - 1 else position
            
            Log.d(TAG, "setBottom执行: 原始position=$position, 调整后index=$index, 当前currentTabIndex=$currentTabIndex")
            
            // 只有在不同Tab索引时才进行切换
            if (currentTabIndex != index) {
                // 使用安全的select方法，避免触发自动切换
                this.navigationBar?.selectTab(index)
                Log.d(TAG, "setBottom Tab切换: $currentTabIndex -> $index")
            } else {
                Log.d(TAG, "setBottom Tab无变化: 保持在index=$index")
            }
            currentTabIndex = index
            
            // 更新其他状态
            isConnected = false
            // The branches match the raw slot. MY clears its own hint dot, while every other
            // branch restores it from couponCount. Only HOME may show the back-to-top button.
            when (position) {
                HOME -> {
                    navigationBar?.setSHowBackToTopView(HOME, mTabHomeShowBackToTop)
                    navigationBar?.setHintPoint(MY, couponCount > 0)
                    Log.d(TAG, "setBottom HOME: 设置返回顶部=$mTabHomeShowBackToTop")
                }
                MY -> {
                    navigationBar?.setHintPoint(MY, false)
                    navigationBar?.setSHowBackToTopView(HOME, false)
                    Log.d(TAG, "setBottom MY: 清除提示点")
                }
                FOOD, MALL, ACTIVITY, MESSAGE -> {
                    navigationBar?.setSHowBackToTopView(HOME, false)
                    navigationBar?.setHintPoint(MY, couponCount > 0)
                    Log.d(TAG, "setBottom 其他Tab: index=$index")
                }
            }
            
            // 延迟检查状态一致性
            navigationBar?.postDelayed({
                checkAndFixTabState("setBottom")
            }, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are also forwarded to UMShareAPI, after the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shared callback for the FoodHttpDataUtils requests, dispatched on the what code passed with
     * each call: 1001 is getVersion, 1002 is getPublicData, and 1003 is getNewUserCoupons. Every
     * response and every error first dismisses the progress dialog.
     */
    private val listener: HttpRequestListener<String?> = object : HttpRequestListener<String?> {
        override fun onSuccess(what: Int, response: String?) {
            dismissProgressDialog()
            when (what) {
                1001 -> {
                    val updateCode = JsonUtil.fromJson(response, UpdateCode::class.java)
                    // The update page opens only when code is "200", sign is "1" and the
                    // up_version preference is not "111". The default passed for that key is
                    // today's date, so an unset key never blocks the prompt, while a stored "111"
                    // suppresses it.
                    if ("200" == updateCode?.code) {
                        if ("1" == updateCode.data.sign && "111" != SharePreferenceUtil
                                .getSharedpreferenceValue(
                                    this@MainActivity, "up_version", DateUtils.getCurrentDate()
                                )
                        ) {
                            val intent = Intent(
                                this@MainActivity, UpdateActivity::class.java
                            )
                            intent.putExtra("url", updateCode.data.url)
                            intent.putExtra(
                                "ismust", updateCode.data.ismust
                            )
                            intent.putExtra("update_content", updateCode.data.update_content)
                            // SINGLE_TOP stops a second update page from stacking on one that is
                            // already on top.
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        }
                    }
                }
                1002 -> {
                    val map = JsonUtil.fromJson(response, PublicParamsVo::class.java)
                    // Stored application-wide in AppApplication.mPublicParams for other screens to
                    // read.
                    AppApplication.mPublicParams = map.data
                }
                // New-user coupon list. When code is "1" and the list is non-empty,
                // RedPackageListDialog is shown with a third argument of false (because mIsYear is
                // 1), and its callback moves to FOOD unless that tab is already shown. Every other
                // outcome, including a thrown exception, falls through to getNewCoupons, and so
                // does dismissing the dialog.
                1003 -> try {
                    mNewUserCouponsVo = JsonUtil.fromJson(response, NewUserCouponsVo::class.java)
                    if (mNewUserCouponsVo != null) {
                        if ("1" == mNewUserCouponsVo!!.code) {
                            if (mNewUserCouponsVo!!.data != null && mNewUserCouponsVo!!.data!!.size > 0) {
                                RedPackageListDialog.show(
                                    this@MainActivity,
                                    mNewUserCouponsVo!!.data!!,
                                    if (mIsYear == 1) false else true
                                ) { home_food: Boolean ->
                                    //开启新人红包，跳转外卖
                                    if (currentTabIndex != tabIndexOf(FOOD)) {
                                        setBottom(FOOD)
                                    }
                                }.setOnDismissListener { di -> getNewCoupons() }
                            } else {
                                getNewCoupons()
                            }
                        } else {
                            getNewCoupons()
                        }
                    } else {
                        getNewCoupons()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    getNewCoupons()
                }
                1004 -> {
                    val intent = Intent("INTENT.ACTION_CHANGE_NET")
                    intent.putExtra("KEY_STATUS", 3)
                    sendBroadcast(intent)
                    val updateCodeTwo = JsonUtil.fromJson(response, UpdateCode::class.java)
                    if ("200" == updateCodeTwo?.code) {
                        if ("1" == updateCodeTwo.data.sign && "111" != SharePreferenceUtil
                                .getSharedpreferenceValue(this@MainActivity, "up_version", DateUtils.getCurrentDate())
                        ) {
                            val intentTwo = Intent(
                                this@MainActivity,
                                UpdateActivity::class.java
                            )
                            intentTwo.putExtra("url", updateCodeTwo.data.url)
                            intentTwo.putExtra(
                                "ismust", updateCodeTwo.data.ismust
                            )
                            intentTwo.putExtra("update_content", updateCodeTwo.data.update_content)
                            startActivity(intentTwo)
                        }
                    }
                }
                1006 -> try {
                    val newUserCouponsVo = JsonUtil.fromJson(response, NewUserCouponsVo::class.java)
                    if (newUserCouponsVo != null) {
                        if ("1" == newUserCouponsVo.code) {
                            if (newUserCouponsVo.data != null && newUserCouponsVo.data!!.size > 0) {
                                NewRedPackageListDialog.show(this@MainActivity, newUserCouponsVo.data?: mutableListOf()) { keywords ->
                                    when (keywords) {
                                        "1" -> {
                                            if (currentTabIndex != tabIndexOf(FOOD)) {
                                                setBottom(FOOD)
                                            }
                                        }
                                        "4" -> if (currentTabIndex != tabIndexOf(MALL)) {
                                            setBottom(MALL)
                                        }
                                        "5" -> {
                                            if (AppApplication.getInstance()?.getUserInfoVO() == null) {
                                                UIHelper.openCodeLoginActivity(mContext)
                                            } else {
                                                startActivity(Intent(mContext, ExpressHomeActivity::class.java))
                                            }
                                        }
                                    }
                                }.setOnDismissListener { di -> getIndexIntegral() }
                            } else {
                                getIndexIntegral()
                            }
                        } else {
                            getIndexIntegral()
                        }
                    } else {
                        getIndexIntegral()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    getIndexIntegral()
                }
                1007 -> try {
                    val data = JsonUtil.fromJson(response, NewerCouponsVo::class.java)
                    if (data != null) {
                        if (data.data != null && data.data!!.list != null && data.data!!.list!!.isNotEmpty()) {
                            XPopupUtil.popFoodRedDialogAtCenter(this@MainActivity, data.data!!.list, {
                                UIHelper.openCodeLoginActivity(mContext)
                            }, null)
                        } else if (data.data != null && data.data!!.pop_info != null) {
                            val popInfo = data.data!!.pop_info
                            XPopupUtil.popAdvAtCenter(mContext, popInfo, {
                                if ((TextUtils.isEmpty(popInfo?.adv_url) && TextUtils.isEmpty(AppApplication.getInstance().userId_2))) {
                                    UIHelper.openCodeLoginActivity(mContext)
                                } else {
                                    AppApplication.getInstance().setNoFirstOpenHomeAdv(true)

                                    val flutterPath: String = UIHelper.showActivity(this@MainActivity, popInfo?.adv_class, popInfo?.adv_id, popInfo?.adv_url, popInfo?.adv_business_type, popInfo?.takeout_class_name)
                                    FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.AppHomePage, flutterPath, popInfo?._FDCTM_, 0.0F, 0.0F)
                                }
                            }, {}, {})
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onError(what: Int, code: Int, message: String?) {
            dismissProgressDialog()
        }
    }

    private fun getVersion() {
        // Called here only on LoginChangeEvent. When offline it shows the same exit-confirm dialog
        // as loadData. When online it sends platform 2 and the installed version code, and the
        // answer is handled under code 1001.
        if (NetworkUtil.isNetworkConnected(mContext)) {
            val map: MutableMap<String, Any> = HashMap()
            map["platform"] = 2
            map["number"] = VersionUtils.getversionCode(this@MainActivity)
            FoodHttpDataUtils.newGet(this, "index.php/api/Home/getVersion", map, listener, 1001)
        } else {
            XPopupUtil.popConfirmAtCenter(this, "当前没有连接网络", "", "确认退出", {
                finish()
            }, null, true)
        }
    }

    private fun getPublicData() {
        // Skipped silently when offline; nothing in this class retries it later.
        if (NetworkUtil.isNetworkConnected(mContext)) {
            val map: MutableMap<String, Any> = HashMap()
            FoodHttpDataUtils.newGet(this, "index.php/api/takeout/publicParams", map, listener, 1002)
        }
    }

    private fun getNewUserCoupons() {
        // Sends the user id (empty when logged out) and mIsYear, which is fixed at 1. The answer
        // is handled under code 1003.
        val id: String = AppApplication.getInstance().userId_2

        val map = HashMap<String, Any>()
        map["uid"] = id
        map["type"] = mIsYear
        FoodHttpDataUtils.newPost(this, "index.php/api/Tuser/MyActivity", map, listener, 1003)
    }

    private fun getNewCoupons() {
    }
    /**
     * First step of the startup popup chain, asking for the type "6" popup. If that popup has an
     * image, it is shown and the chain stops there. No image, an empty result or an error moves on
     * to getAdvPopUp. Triggered by requestLocation's buttons on first launch and by the
     * getFestivalsPopUp bus event.
     */
    private fun getFestivalsPopUp() {
        val params = HashMap<String, Any>()
        params["type"] = "6"
        NewHttpUtils.post(mContext, "/api/index/getAdvPopUp", params, AdvVO::class.java, object : Callback<AdvVO?>() {
            override fun onSuccess(data: AdvVO?) {
                if (data?.data != null && !TextUtils.isEmpty(data.data?.adv_image)) {
                    XPopupUtil.popAdvAtCenter(mContext, data.data, {
                        UMUtil.onClickFestivalPopPageEvent(mContext)
                        UIHelper.showActivity(
                            ActivityUtils.getTopActivity(), data.data?.adv_class,
                            data.data?.adv_id, data.data?.adv_url,
                            data.data?.adv_business_type, data.data?.takeout_class_name
                        )
                    }, null, null)
                } else {
                    getAdvPopUp()
                }
            }

            override fun onEmpty() {
                getAdvPopUp()
            }

            override fun onError(msg: String?) {
                getAdvPopUp()
            }
        })
    }
    /**
     * Second step, showing the type "1" popup when it has an image. The chain continues to
     * getNewUserCoupons only through the second callback given to popAdvAtCenter. No image, an
     * empty result or an error goes straight on.
     */
    private fun getAdvPopUp() {
        val params = HashMap<String, Any>()
        params["type"] = "1"
        NewHttpUtils.post(mContext, "/api/index/getAdvPopUp", params, AdvVO::class.java, object : Callback<AdvVO?>() {
            override fun onSuccess(data: AdvVO?) {
                if (data?.data != null && !TextUtils.isEmpty(data.data?.adv_image)) {
                    XPopupUtil.popAdvAtCenter(mContext, data.data, {
                        UIHelper.showActivity(ActivityUtils.getTopActivity(), data.data?.adv_class, data.data?.adv_id,
                            data.data?.adv_url, data.data?.adv_business_type, data.data?.takeout_class_name)
                    }, { getNewUserCoupons() }, null)
                } else {
                    getNewUserCoupons()
                }
            }

            override fun onEmpty() {
                getNewUserCoupons()
            }

            override fun onError(msg: String?) {
                getNewUserCoupons()
            }
        })
    }
    /**
     * Shows the points popup when it carries an image; its confirm action fetches the sign-in
     * score page. Errors are ignored.
     */
    private fun getIndexIntegral() {
        val params = HashMap<String, Any>()
        NewHttpUtils.post(mContext, "/api/index/indexIntegral", params, IndexIntegralVO::class.java, object : Callback<IndexIntegralVO?>() {
            override fun onSuccess(data: IndexIntegralVO?) {
                if (data?.data != null && !TextUtils.isEmpty(data.data?.adv_image)) {
                    XPopupUtil.popAdvAtCenter(mContext, data.data, {
                        getScoreBySign()
                    }, null, null)
                }
            }

            override fun onError(msg: String?) {
            }
        })
    }

    private fun getScoreBySign() {
        val params = HashMap<String, Any>()
        NewHttpUtils.post(mContext, "/api/User/getScoreBySign", params, ScoreBySignVO::class.java, object : Callback<ScoreBySignVO?>() {
            override fun onSuccess(data: ScoreBySignVO?) {
                // integral_url is cached under KEY_INTEGRAL_URL only when present.
                // UserScoreActivity opens on every success, even without a URL.
                if (!TextUtils.isEmpty(data?.integral_url)) {
                    SPUtils.putTalk("KEY_INTEGRAL_URL", data?.integral_url)
                }
                UserScoreActivity.startActivity(mContext)
            }

            override fun onError(msg: String?) {
            }
        })
    }


    /**
     * String-coded EventBus messages, delivered on the main thread. Tab requests compare the
     * target against the page index via tabIndexOf, set isConnected and currentTabIndex2 so
     * onResume can replay the slot, then call setBottom.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventBus(eventBusModel: EventBusModel) {
        when (eventBusModel.code) {
            "showOnFragment" -> {
                if (currentTabIndex != tabIndexOf(HOME)) {
                    isConnected = true
                    currentTabIndex2 = HOME
                    setBottom(HOME)
                }
            }
            "mall_fragment_collapsed_statu" -> {
            }
            "food_fragment_collapsed_statu" -> {
            }
            "mallactivity" -> {
                if (currentTabIndex != tabIndexOf(MALL)) {
                    isConnected = true
                    currentTabIndex2 = MALL
                    setBottom(MALL)
                }
            }
            "shoppingactivity" -> {
                if (currentTabIndex != tabIndexOf(FOOD)) {
                    isConnected = true
                    currentTabIndex2 = FOOD
                    setBottom(FOOD)
                }
                if (currentTabIndex != tabIndexOf(MALL)) {
                    isConnected = true
                    currentTabIndex2 = MALL
                    setBottom(MALL)
                }
            }
            "home_fragment_collapsed_statu" -> {
                // The payload must be a Boolean. It is stored so that a later setBottom(HOME)
                // restores the back-to-top state.
                mTabHomeShowBackToTop = (eventBusModel.`object` as Boolean)
                navigationBar?.setSHowBackToTopView(HOME, mTabHomeShowBackToTop)
            }
            "getFestivalsPopUp" -> {
                getFestivalsPopUp()
            }
            "RewardList" -> {
                // The payload's string form is parsed as JSON. getSinglePara returns "" for a
                // missing key or bad JSON, and the reward page opens only when order_id is
                // non-empty.
                val order_id = getSinglePara(eventBusModel.`object`.toString(), "order_id")
                val order_no = getSinglePara(eventBusModel.`object`.toString(), "order_no")
                if (!TextUtils.isEmpty(order_id)) {
                    startActivity(Intent(this, RewardDialogActivity::class.java).putExtra("order_id", order_id).putExtra("order_no", order_no))
                }
            }
            "recreate" -> {
                // Recreation runs initView again, rebuilding the tabs from the current settings.
                // The current page carries over through onSaveInstanceState.
                recreate()
            }
            "close_exit_login_dialog" -> {
                if (alertView != null && alertView.isShowing) {
                    alertView.dismiss()
                }
            }
            "reset_message_count" -> {
                navigationBar?.setMsgPointCount(MESSAGE, 0)
            }
        }
    }

    override fun onResume() {
        // Tab selection is posted to the bar, so it runs after super.onResume and layout. The
        // priority is: a pending route (mPosition > -1), then an event-driven switch
        // (isConnected), then HOME on first start. A route to the blank h5 slot opens its url in a
        // new page instead of switching tabs.
        navigationBar?.post {
            // 优先处理路由触发的Tab切换
            if (mPosition > -1) {
                // 检查是否是跳转到WebView Tab
                if (addWebViewTabIndex != null && mPosition == addWebViewTabIndex) {
                    // 跳转到WebView页面
                    WebViewComprehensiveActivity.start(ActivityUtils.getTopActivity(), "", addViewTabUrl)
                } else {
                    // 使用统一的路由切换方法
                    handleRouteTabChange(mPosition)
                }
                // 重置mPosition，避免重复处理
                mPosition = -1
            } else if (isConnected) {
                // 处理外部连接触发的Tab切换
                setBottom(currentTabIndex2)
            } else if (isFirstStart) {
                // 首次启动，确保默认选择首页
                setBottom(HOME)
            }
            // Cleared after the first pass, whichever branch ran, so later resumes never force
            // HOME.
            isFirstStart = false
            
            // 检查并修复Tab状态一致性
            navigationBar?.postDelayed({
                // checkAndFixTabState is debounced to once per second. If setBottom's own 100 ms
                // check ran just before, this 200 ms check returns without doing anything.
                checkAndFixTabState("onResume")
            }, 200)
        }
        super.onResume()
        
        // Counts are refreshed on every resume, so badges catch up after other screens change
        // them.
        getMessageCount()
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            arrivalRemindDetect()
        }

        val status = V2TIMManager.getInstance().loginStatus
        // Only a LOGOUT status triggers a re-login; any other status is left alone.
        if (status == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            reLoginIM()
        }

        // Replays a payload stored by an earlier wake-up, such as one waiting for login.
        // parseOpenInstallData clears it once a destination has opened.
        if (!TextUtils.isEmpty(AppApplication.openInstallBindData)) {
            navigationBar?.postDelayed({ parseOpenInstallData(AppApplication.openInstallBindData) }, 500)
        }
    }

    /**
     * 统一处理路由Tab切换
     */
    private fun handleRouteTabChange(targetPosition: Int) {
        // 设置标志位
        isProcessingRoute = true
        
        // Two-step route switch. setBottom handles selection and badges at once; 300 ms later the
        // pager is forced to the mapped page if it still shows something else, and
        // isProcessingRoute is cleared. During those 300 ms, setTab rejects requests for other
        // tabs.
        setBottom(targetPosition)

        // 延迟执行Tab切换
        navigationBar?.postDelayed({
            // 转换位置（考虑WebView Tab占位）
            val index = if (addWebViewTabIndex != null && targetPosition > addWebViewTabIndex!!) targetPosition - 1 else targetPosition

            // 强制切换ViewPager到目标位置
            navigationBar?.let { nav ->
                val viewPager = nav.viewPager
                // A missing pager reads as -1, which never equals a valid index, so selectTab
                // still runs.
                val currentItem = viewPager?.currentItem ?: -1
                if (currentItem != index) {
                    nav.selectTab(index)
                    nav.viewPager?.setCurrentItem(index, false)
                    currentTabIndex = index
                }
            }
            
            // 重置处理标志
            isProcessingRoute = false
        }, 300)  // 延迟300ms
    }

    /**
     * Snapshot of the stored user, refreshed by reLoginIM and getUserSign. A newly fetched
     * signature is written back through saveUserInfoVO.
     */
    private var userInfoVO: UserInfoVO? = null
    /**
     * Logs into IM with the cached user id and signature when both are present, allowing one
     * signature refresh on the listed failure codes. Without them it fetches a signature first.
     * Does nothing when no user is stored.
     */
    private fun reLoginIM() {
        userInfoVO = AppApplication.getInstance().getUserInfoVO()
        if (userInfoVO == null) return
        if (userInfoVO!!.data != null
            && !TextUtils.isEmpty(userInfoVO!!.data.tencent_user_id)
            && !TextUtils.isEmpty(userInfoVO!!.data.tencent_user_sig)
        ) {
            loginIM(userInfoVO!!.data.tencent_user_id, userInfoVO!!.data.tencent_user_sig, true)
        } else {
            getUserSign()
        }
    }

    /**
     * Requests a fresh IM signature for userId_2 and logs in with retry off, so a failure with the
     * new signature cannot loop back here. The new id and signature are saved into the stored
     * user, so the next reLoginIM can skip this request. Answers other than 200 are ignored.
     */
    private fun getUserSign() {
        val params: MutableMap<String, Any> = java.util.HashMap()
        val userId: String = AppApplication.getInstance().userId_2
        params["uid"] = userId
        params["type"] = "client"
        IMDataUtils.post(
            this@MainActivity,
            "api/message/getUserSig",
            params,
            IMUserSignVO::class.java
        ) { response ->
            val vo: IMUserSignVO = response as IMUserSignVO
            if (Constant.HTTP_CODE200 == vo.code && vo.data != null) {
                val tencent_user_id: String = vo.data.tencent_user_id
                val tencent_user_sig: String = vo.data.user_sig
                loginIM(tencent_user_id, tencent_user_sig, false)
                userInfoVO = AppApplication.getInstance().getUserInfoVO()
                if (userInfoVO != null && userInfoVO!!.data != null) {
                    userInfoVO!!.data.tencent_user_id = tencent_user_id
                    userInfoVO!!.data.tencent_user_sig = tencent_user_sig
                    AppApplication.getInstance().saveUserInfoVO(userInfoVO)
                }
            }
        }
    }

    private fun loginIM(userID: String, userSig: String, retry: Boolean) {
        V2TIMManager.getInstance()
            .login(userID, userSig, object : V2TIMCallback {
                // Only the first attempt (retry true) falls back to getUserSign, and only for the
                // listed codes. Every other failure is dropped.
                override fun onError(i: Int, s: String?) {
                    // 出现以下错误码时重新获取签名并登录
                    if (retry && (6014 == i || 6206 == i || 6208 == i
                        || 70001 == i || 70169 == i || 70202 == i || 70500 == i)
                    ) {
                        getUserSign()
                    }
                }

                override fun onSuccess() {
                    // Removing before adding keeps a single registration across repeated logins.
                    // Then the push token is handed to IM and Flutter receives imLoginAgain.
                    V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
                    V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
                    // flutter imLoginAgain操作
                    FlutterBoostEventManager.fire("imLoginAgain", HashMap<String, Any>())
                }
            })
    }

    /**
     * The callbacks are empty. The binding with BIND_AUTO_CREATE only creates DemoBackService and
     * keeps it alive while bound.
     */
    private inner class PlayServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {}
        override fun onServiceDisconnected(name: ComponentName) {}
    }

    /**
     * Binds DemoBackService for a logged-in user when no running instance is found. mHasBound
     * records whether bindService succeeded, and stopService unbinds only when it is true.
     */
    private fun startService() {
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            return
        }
        if (!isServiceRunning) {
            val intent2 = Intent()
            intent2.setClass(this@MainActivity, DemoBackService::class.java)
            mHasBound = mPlayServiceConnection != null && bindService(
                intent2,
                mPlayServiceConnection!!,
                BIND_AUTO_CREATE
            )
        }
    }

    private fun stopService() {
        // Unbinds only when the connection exists, the service is found running and this activity
        // bound it. Exceptions from unbinding are logged.
        try {
            if (mPlayServiceConnection != null && isServiceRunning && mHasBound) {
                if (mPlayServiceConnection != null) {
                    unbindService(mPlayServiceConnection!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scans getRunningServices for DemoBackService by class name; the first match ends the loop.
     */
    private val isServiceRunning: Boolean
        get() {
            var isRunning = false
            val activityManager: ActivityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val serviceList: List<ActivityManager.RunningServiceInfo> = activityManager.getRunningServices(Int.MAX_VALUE)

            for (serviceInfo in serviceList) {
                if ("com.bs.feifubao.receiver.DemoBackService" == serviceInfo.service.className) {
                    isRunning = true
                    break
                }
            }
            return isRunning
        }


    /**
     * Reverse-geocodes coordinates through the server. A result is dropped when locationInfo
     * already holds a hand-picked address. Otherwise a new MainLocationInfo replaces locationInfo
     * with status 1 and is pushed to AppApplication, Constant.mLat/mLng, a RefreshLocationEvent
     * and a Flutter sync. A failure sets status -1 and refreshes.
     */
    fun getAddress(latitude: String, longitude: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["lat"] = latitude
        params["lng"] = longitude
        params["lon"] = longitude
        NewHttpUtils.post(this, "index.php/wap/getAddress", params, AddressVO::class.java, object : Callback<AddressVO?>() {
            override fun onSuccess(vo: AddressVO?) {
                if (locationInfo != null && locationInfo!!.isUserDiv) return//用户选择的地址不刷新
                val address = vo!!.data.address
                loactionStatus = 1
                locationInfo = MainLocationInfo()
                locationInfo!!.location = address
                locationInfo!!.isUserDiv = false
                locationInfo!!.lat = latitude
                locationInfo!!.lng = longitude
                // The server's pair replaces the input only when both values are present and both
                // differ. Example: input 14.5/121.0 with server 14.6/121.0 keeps the input,
                // because lon matches; server 14.6/121.1 replaces both.
                if (!TextUtils.isEmpty(vo.data.lat) && !TextUtils.equals(latitude, vo.data.lat) && !TextUtils.isEmpty(vo.data.lon) && !TextUtils.equals(longitude, vo.data.lon)) {
                    locationInfo!!.lat = vo.data.lat
                    locationInfo!!.lng = vo.data.lon
                }
                // initLocation receives the original input coordinates, longitude first, not the
                // server-corrected ones.
                AppApplication.initLocation("" + longitude, "" + latitude)
                if (!TextUtils.isEmpty(locationInfo!!.lat) && !TextUtils.isEmpty(locationInfo!!.lng)) {
                    Constant.mLat = locationInfo!!.lat
                    Constant.mLng = locationInfo!!.lng
                }
                AppApplication.getInstance().setLocationInfo(locationInfo!!)
                EventBus.getDefault().post(RefreshLocationEvent(locationInfo!!))

                FlutterBoostEventManager.fire("sync", HttpParamsUtils.getFlutterParams())
            }

            override fun onError(msg: String?) {
                loactionStatus = -1
                refreshLocation()
            }
        })
    }

    /**
     * Read only by refreshLocation, where -1 makes it publish an empty location.
     */
    private var loactionStatus = 0 //定位状态 -1：定位失败 0：默认值 1：定位成功
    /**
     * Does nothing while a hand-picked address is active. On status -1 it stores a new empty,
     * non-user entry. Otherwise it re-posts the current locationInfo, which must already be
     * non-null.
     */
    private fun refreshLocation() {
        //用户选择了地址，不能再随着定位变化
        if (AppApplication.getInstance()?.isUserDivSelectedAddress ?: false) return
        if (loactionStatus == -1) {
            locationInfo = MainLocationInfo()
            locationInfo!!.location = null
            locationInfo!!.isUserDiv = false
            AppApplication.getInstance().setLocationInfo(locationInfo!!)
        }
        //拿到自己本地缓存的地址
        EventBus.getDefault().post(RefreshLocationEvent(locationInfo!!))
    }

    private fun getMapLocation(lat: Double, lng: Double) {
        getAddress(lat.toString(), lng.toString())
    }

    // 新的权限请求方法
    private fun requestLocationPermissionForLocation() {
        // Reached from PERMISSION_DENIED in locationCallback.
        LocationPermissionHelper.requestLocationPermission(this) { granted ->
            if (granted) {
                Log.d(TAG, "定位权限已授予，重新开始定位")
                getLocation()
            } else {
                Log.w(TAG, "定位权限被拒绝")
                getAddress()
            }
        }
    }
    
    /**
     * Reached from GPS_DISABLED. Cancelling falls back to getAddress(), while choosing settings
     * only logs here. show() is skipped when the helper returns null.
     */
    private fun showGPSDisabledDialog() {
        val popup = LocationPermissionHelper.showGPSDisabledDialog(
            this,
            {
                Log.d(TAG, "用户选择打开GPS设置")
            },
            {
                Log.d(TAG, "用户取消GPS设置")
                getAddress() // 尝试获取默认地址
            }
        )
        popup?.show()
    }

    companion object {
        // Tab 下标，会在 Tab 初始化时重新赋值
        @JvmField
        var ACTIVITY: Int = -1
        @JvmField
        var FOOD: Int = 1
        @JvmField
        var HOME: Int = 0
        @JvmField
        var MALL: Int = 2
        @JvmField
        var MESSAGE: Int = 3
        @JvmField
        var MY: Int = 4

        const val DEFAULT_DISPLACEMENT: Float = 5.0f

        // 定位参数常量
        /**
         * 设置定位间隔
         */
        const val DEFAULT_INTERVAL: Long = 30 * 60 * 1000

        /**
         * 设置最快定位间隔
         */
        private const val DEFAULT_FASTEST_INTERVAL: Long = 5 * 60 * 1000

        /**
         * 设置最大等待时间
         */
        private const val DEFAULT_MAX_WAIT_TIME: Long = 15 * 60 * 1000

        /**
         * Reads one member of a JSON object as a string. Returns "" for null input, for malformed
         * JSON, and for a missing key, because JSONObject.getString throws JSONException in that
         * case.
         */
        fun getSinglePara(json: String?, para: String?): String {
            if (json != null) {
                try {
                    val jsonObject = JSONObject(json)
                    return jsonObject.getString(para)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    return ""
                }
            } else {
                return ""
            }
        }
    }

    /**
     * Shared LocationHelper singleton. getLocation initializes it before use, and onDestroy stops
     * it only if this activity started it.
     */
    private val locationHelper: LocationHelper = LocationHelper.getInstance()
    
    /**
     * Receives the updates started in getLocation. Every fix becomes mDeviceLocation, and
     * reverse-geocoding is skipped while a hand-picked address is active. PERMISSION_DENIED asks
     * for permission and GPS_DISABLED shows the settings prompt; other errors are only logged.
     */
    private val locationCallback = object : LocationHelper.LocationCallback {
        override fun onLocationChanged(latitude: Double, longitude: Double) {
            Log.d(TAG, "Native location received: $latitude, $longitude")
            
            // 创建统一的KLLocation对象
            AppApplication.mDeviceLocation = LocationDataCompat.createKLLocation(latitude, longitude)
            
            // 焦点列表选择的收货地址不刷新经纬度对应地址
            if (!(AppApplication.getInstance()?.isUserDivSelectedAddress ?: false)) {
                getMapLocation(latitude, longitude)
            }
        }
        
        override fun onLocationError(error: LocationHelper.LocationError) {
            Log.e(TAG, "Location error: $error")
            when (error) {
                LocationHelper.LocationError.PERMISSION_DENIED -> {
                    requestLocationPermissionForLocation()
                }
                LocationHelper.LocationError.GPS_DISABLED -> {
                    showGPSDisabledDialog()
                }
                else -> {
                    // 其他错误处理
                    Log.e(TAG, "Location error: $error")
                }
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
     * Platform-listener form of the same rule: each fix is reverse-geocoded unless an address was
     * picked by hand. onDestroy removes it from locationManager when that is set.
     */
    var locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (!(AppApplication.getInstance()?.isUserDivSelectedAddress ?: false)) {
                getMapLocation(location.latitude, location.longitude)
            }
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    private var mNetworkChangeReceiver: NetworkChangeReceiver? = null
    private var locationManager: LocationManager? = null
    private var mPlayServiceConnection: PlayServiceConnection? = null
    private var mHasBound = false
    /**
     * Value of first_enter3/is_first_enter read in initView. Empty means first launch, which
     * enables the permission prompts and the startup popup chain.
     */
    private var mIsFirstEnter: String? = null
    /**
     * The open notification prompt, or null once the chain has moved on. loadData skips its
     * offline dialog while this or mRequestLocationPopup is set.
     */
    private var mSetNotificationPop: BasePopupView? = null
    /**
     * Never reset, so it counts login prompts across all payloads for this instance's lifetime.
     */
    private var mOpenLoginViewTimes = 0 //打开登录界面得次数
    private var mNewUserCouponsVo: NewUserCouponsVo? = null

    private var isLocationStarted = false

    // OpenInstall
    var wakeUpAdapter: AppWakeUpAdapter? = object : AppWakeUpAdapter() {
        // Called by OpenInstall for the intents passed to getWakeUp in initView and onNewIntent.
        // The wake-up is sent to CrashReport as a caught exception, and the data is stored and
        // then parsed at once. An AwakeViaLink action is logged with the app data and the URI of
        // getIntent().
        override fun onWakeUp(appData: AppData) {
            val message: String = String.format("onWakeUp %s userAgent=%s", appData.toString(), HttpParamsUtils.getUserAgent())
            CrashReport.postCatchedException(Throwable(message))

            val channel: String = appData.channel
            val data: String = appData.data
            //安装后第一次打开 存入缓存，后续 用到时取出来，和个人信息 一起判断
            AppApplication.openInstallBindData = data
            parseOpenInstallData(data)
            
            // 记录App唤醒事件
            val params = JSONObject()
            params.put("appData", JsonUtil.toJson(appData))
            if (intent != null && intent.data != null) {
                params.put("Uri", JsonUtil.toJson(intent.data))
            }
            FDLogManager.getInstance().logUserAction(UserActionLog.AwakeViaLink, params)
        }
    }


    /**
     * Typed events, delivered on the main thread. Tab events set isConnected and currentTabIndex2
     * and switch through safeSetTab. StopServiceEvent unbinds and hides the coupon dot.
     * LoginChangeEvent refreshes IM, the push alias, the version check and the address. A tab
     * state check is posted 100 ms after every event, whether tab-related or not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleIEvent(eventBase: IEvent?) {
        when (eventBase) {
            is ShowFoodTabEvent -> {
                if (currentTabIndex != tabIndexOf(FOOD)) {
                    isConnected = true
                    currentTabIndex2 = FOOD
                    safeSetTab(FOOD, "ShowFoodTabEvent")
                }
            }
            is ShowMallTabEvent -> {
                if (currentTabIndex != tabIndexOf(MALL)) {
                    isConnected = true
                    currentTabIndex2 = MALL
                    safeSetTab(MALL, "ShowMallTabEvent")
                }
            }
            is ShowMessageTabEvent -> {
                if (currentTabIndex != tabIndexOf(MESSAGE)) {
                    isConnected = true
                    currentTabIndex2 = MESSAGE
                    safeSetTab(MESSAGE, "ShowMessageTabEvent")
                }
            }
            is StopServiceEvent -> {
                stopService()
                couponCount = 0
                navigationBar?.setHintPoint(MY, false)
            }
            is ExitEvent -> {
                finish()
            }
            is StartServiceEvent -> {
                startService()
            }
            is LoginChangeEvent -> {
                reLoginIM()
                initJG()
                getVersion()
                getAddress()
            }
            is ChangeHomeAddressEvent -> {
                // A location already stored in AppApplication wins over the event's own fields;
                // the event builds a new entry only when none is stored. A hand-picked result
                // pushes its coordinates to Constant and Flutter. Its isUserDiv becomes the
                // app-wide flag that makes every location path skip reverse-geocoding.
                AppApplication.getInstance().keepTakeoutLocation = false
                if (AppApplication.getInstance()?.getLocationInfo() != null) {
                    locationInfo = AppApplication.getInstance()?.getLocationInfo()
                } else {
                    locationInfo = MainLocationInfo()
                    locationInfo!!.isUserDiv = eventBase.isUserDiv
                    locationInfo!!.location = eventBase.address
                    locationInfo!!.city = eventBase.city
                    locationInfo!!.country = eventBase.country
                    locationInfo!!.selectedIsAddress = eventBase.selectedIsAddress
                    if (!TextUtils.isEmpty(eventBase.lat)) {
                        locationInfo!!.lat = eventBase.lat
                    }
                    if (!TextUtils.isEmpty(eventBase.lng)) {
                        locationInfo!!.lng = eventBase.lng
                    }
                }
                if (locationInfo!!.isUserDiv) {
                    Constant.mLat = locationInfo!!.lat
                    Constant.mLng = locationInfo!!.lng
                    FlutterBoostEventManager.fire("sync", HttpParamsUtils.getFlutterParams())
                }
                AppApplication.getInstance()?.isUserDivSelectedAddress = locationInfo!!.isUserDiv
                EventBus.getDefault().post(RefreshLocationEvent(locationInfo!!))
            }
        }
        
        // 在Tab相关事件后检查状态一致性
        navigationBar?.postDelayed({
            checkAndFixTabState("handleIEvent")
        }, 100)
    }

    private fun getAddress() {
        // Uses the device fix when one exists and no address was picked by hand; otherwise uses
        // Constant.mLat/mLng. With a hand-picked address, the request still goes out, but
        // getAddress's onSuccess drops the result.
        if (!(AppApplication.getInstance()?.isUserDivSelectedAddress ?: false)
            && AppApplication.mDeviceLocation != null
        ) {
            if (AppApplication.mDeviceLocation != null) {
                getAddress(
                    (AppApplication.mDeviceLocation.latitude).toString(),
                    (AppApplication.mDeviceLocation.longitude).toString()
                )
            } else {
                val latStr = Constant.mLat
                val lngStr = Constant.mLng
                getAddress(latStr, lngStr)
            }
        } else {
            val latStr = Constant.mLat
            val lngStr = Constant.mLng
            getAddress(latStr, lngStr)
        }
    }

    /**
     * Current location entry. It is set by getAddress results, by refreshLocation on failure and
     * by ChangeHomeAddressEvent, and posted in RefreshLocationEvent.
     */
    var locationInfo: MainLocationInfo? = null

    override fun onDestroy() {
        // Tears down what this instance started: the IM listener, the service binding, location
        // updates, the English timer and the network receiver. wakeUpAdapter is nulled so it no
        // longer refers to this activity.
        super.onDestroy()
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
        stopService()
        // 停止定位服务
        if (isLocationStarted) {
            locationHelper.stopLocation()
            isLocationStarted = false
            Log.d(TAG, "停止定位服务")
        }
        if (locationManager != null) {
            locationManager!!.removeUpdates(locationListener)
        }

        //添加释放处理
        UMUtil.onKillProcess(mContext)
        wakeUpAdapter = null

        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        try {
            if (mNetworkChangeReceiver != null) {
                unregisterReceiver(mNetworkChangeReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The saved value is a page index. initView reads it back into mPosition only when it is
        // above 0.
        super.onSaveInstanceState(outState)
        // 保存当前Tab索引，防止Activity重建时丢失状态
        outState.putInt("currentTabIndex", currentTabIndex)
    }

    /**
     * Inputs that lose focus when a touch lands outside them. register refuses duplicates, and the
     * list holds strong references until each input is unregistered.
     */
    private val securityEditTextList: MutableList<SecurityEditText> = java.util.ArrayList<SecurityEditText>()

    /**
     * 注册SecurityEditText的外部点击监听
     *
     * @param editText 要监听的SecurityEditText
     */
    fun registerSecurityEditTextOutsideClickListener(editText: SecurityEditText) {
        if (!securityEditTextList.contains(editText)) {
            this.securityEditTextList.add(editText)
        }
    }

    /**
     * 取消注册SecurityEditText的外部点击监听
     *
     * @param editText 要移除的SecurityEditText
     */
    fun unregisterSecurityEditTextOutsideClickListener(editText: SecurityEditText) {
        this.securityEditTextList.remove(editText)
    }

    /**
     * 重写 dispatchTouchEvent 方法来检测触摸事件
     * 点击SecurityEditText外部时清除其焦点
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked. For the first registered input that has focus and does not
        // contain the touch (screen coordinates, edges inclusive), focus is cleared and the event
        // is consumed, so that touch never reaches the tapped view. Example: an input at (100,400)
        // sized 300×80 spans x 100–400 and y 400–480, so a tap at (50,420) is outside.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            // 检查所有注册的SecurityEditText
            for (editText in this.securityEditTextList) {
                if (editText.hasFocus()) {
                    // 检查点击位置是否在输入框外部
                    val location = IntArray(2)
                    editText.getLocationOnScreen(location)

                    val x = ev.rawX
                    val y = ev.rawY


                    val left = location[0]
                    val top = location[1]
                    val right = left + editText.width
                    val bottom = top + editText.height

                    // 判断点击位置是否在EditText内部
                    val isInside = x >= left && x <= right && y >= top && y <= bottom
                    Log.d("MainActivity", "🎯 SecurityEditText外部点击检测 - 内部: $isInside, 坐标: ($x, $y), EditText区域: ($left, $top, $right, $bottom)")

                    // 如果点击在输入框外部
                    if (!isInside) {
                        Log.d("MainActivity", "✅ SecurityEditText外部点击，清除焦点")
                        // 清除该输入框的焦点
                        editText.clearFocus()
                        return true  // 消费事件
                    }
                }
            }
        }

        // 继续正常的事件分发
        return super.dispatchTouchEvent(ev)
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun isApplyEventBus(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // Back never finishes this screen. It moves the task to the back unless the current page
        // is an AppTabWebFragment that consumes back itself. fragmentList is indexed by
        // currentTabIndex, a page index, which matches because the blank h5 slot has no page.
        val currentFragment = fragmentList[currentTabIndex]
        if (currentFragment is AppTabWebFragment) {
            val consumed: Boolean = currentFragment.onBackPressed()
            if (!consumed) {
                moveTaskToBack(true)
            }
            return
        }

        moveTaskToBack(true)
    }

    /**
     * The open location-permission dialog, or null. loadData checks it together with
     * mSetNotificationPop.
     */
    private var mRequestLocationPopup: BasePopupView? = null

    /**
     * 申请检测权限
     */
    fun requestLocation() {
        // With neither fine nor coarse permission granted, an explanation dialog comes first.
        // Either of its buttons continues the startup popup chain on first launch, and only the
        // confirm button starts the runtime request. With either permission already granted, it
        // reverse-geocodes the stored Constant coordinates instead.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            mRequestLocationPopup = XPopup.Builder(this@MainActivity)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    "定位权限未开启",
                    "允许橙子助手获取位置信息，可以为您自动匹配附近的地址",
                    "取消", "立即开启", {
                        requestLocationPermission()
                        if (TextUtils.isEmpty(mIsFirstEnter)) getFestivalsPopUp()

                        mRequestLocationPopup = null
                    },
                    {
                        if (TextUtils.isEmpty(mIsFirstEnter)) getFestivalsPopUp()

                        mRequestLocationPopup = null
                    }, false
                )
                .apply {
                    show()
                }
        } else {
            val latStr = Constant.mLat
            val lngStr = Constant.mLng
            getAddress(latStr, lngStr)
        }
    }

    /**
     * 发起定位权限请求
     */
    private fun requestLocationPermission() {

        // A grant starts getLocation. A denial not marked permanent also shows a dialog whose
        // confirm opens the app's permission settings. Every denial publishes the failed-location
        // state.
        XXPermissions.with(this@MainActivity).permission(
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION
        ).unchecked().interceptor(
            PermissionInterceptor("允许橙子助手获取位置信息，可以为您自动匹配附近的地址")
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String?>, all: Boolean) {
                getLocation()
            }

            override fun onDenied(permissions: List<String?>, never: Boolean) {
                if (!never) {
                    XPopup.Builder(this@MainActivity)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                            "",
                            "禁止后，由于无法精准您当前所在的位置，会影响平台为您推送更优质的商家",
                            "依然禁止", "去设置",
                            {
                                XXPermissions.startPermissionActivity(this@MainActivity, permissions)
                            }, null, false
                        )
                        .apply {
                            show()
                        }
                }
                loactionStatus = -1
                refreshLocation()
            }
        })
    }

    /**
     * Android 13+ branch of the notification prompt. A grant, a permanent denial, or either button
     * of the follow-up dialog each continues to requestLocation and clears mSetNotificationPop.
     */
    private fun requestPostNotificationsPermission() {
        XXPermissions.with(this)
            .permission(Permission.POST_NOTIFICATIONS).unchecked()
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, all: Boolean) {
                    requestLocation()
                    mSetNotificationPop = null
                }

                override fun onDenied(permissions: List<String?>, never: Boolean) {
                    if (never) {
                        requestLocation()
                        mSetNotificationPop = null
                        return
                    }
                    XPopup.Builder(this@MainActivity).isDestroyOnDismiss(true).asConfirm(
                        "", "禁止后，橙子助手将无法接收到通知", "依然禁止", "去设置",
                        {
                            XXPermissions.startPermissionActivity(this@MainActivity, permissions)
                            requestLocation()

                            mSetNotificationPop = null
                        }, {
                            requestLocation()
                            mSetNotificationPop = null
                        }, false
                    ).show()
                }
            })
    }

    /**
     * 取餐提醒
     */
    private fun arrivalRemindDetect() {
        // Checks for a pickup reminder on each resume of a logged-in user. When is_pop is set, the
        // first button opens the chat now_chat_id and the second opens after_chat_id.
        val params = HashMap<String, Any>()
        NewHttpUtils.post(this, "/api/index/arrivalRemindDetect", params, ArrivalRemindDetectVO::class.java, object : Callback<ArrivalRemindDetectVO?>() {
            override fun onSuccess(data: ArrivalRemindDetectVO?) {
                if (data!!.data.is_pop) {
                    XPopupUtil.popCustomTipAtCenter(mContext, "取餐提醒",
                        data.data.pop_content, "联系客服", "现在去取", {
                        QuickMessageUtils.openChat(mContext, data.data.now_chat_id, "", "", false)
                    }, {
                        val bundle = Bundle()
                        bundle.putString("KEY_CHAT_ID", data.data.after_chat_id)
                        bundle.putString("KEY_CHAT_MSG", data.data.contact_info)
                        bundle.putString("KEY_CHAT_MSG2", data.data.contact_info_next)
                        QuickMessageUtils.openChat(
                            mContext,
                            data.data.after_chat_id,
                            "",
                            "",
                            false
                        )
                    },
                        false
                    )
                }
            }

            override fun onError(msg: String?) {
            }
        })
    }

    private var timer: Timer? = null
    /**
     * Runs at most once per calendar day, and only for English users. It schedules a one-shot task
     * after time (300 000 ms) that reports the event and stores the day of month in
     * dateTimeEnglish, so later launches on that day return early. Example: a launch on the 7th
     * stores "7". onDestroy cancels the timer.
     */
    private fun countEnglish() {
        val sharedUtil = CommSharedUtil.getInstance(this)
        val dateTimeEnglish = sharedUtil.dateTimeEnglish
        if (!TextUtils.isEmpty(dateTimeEnglish)
            && dateTimeEnglish == Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        ) {
            return
        }
        val langCode = sharedUtil.lang
        if (!TextUtils.isEmpty(langCode) && langCode == AppApplication.languages.get(1)) {
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                    UMUtil.onClickContinuedEnglishEvent(this@MainActivity)
                    val time = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    val sharedUtil = CommSharedUtil.getInstance(this@MainActivity)
                    sharedUtil.dateTimeEnglish = "" + time
                    }
                }
            }, time)
        }
    }

    /**
     * 数据上报
     */
    private fun reportFDEffectPoints(refererUrl: String, targetUrl: String?, fdctm: String?, axis_x: Float, axis_y: Float) {
        // Reports a navigation from refererUrl to targetUrl with coordinates. Calls without an
        // _FDCTM_ value are dropped.
        if (fdctm != null) {
            FDBuriedPointsManager.getInstance().effectPoint(refererUrl, targetUrl, fdctm, axis_x, axis_y)
        }
    }
    // 底部按钮上报字段映射
    private fun reportBottomEffectPoints(index: Int) {
        // 注意：这里必须先上报，再更新refererTabUrl，否则refererUrl和targetUrl会相同
        if(index != currentTabIndex) {
            // Reports only when the tab changes and a theme list exists, so the built-in layout
            // never reports. The bean is looked up by slot. ACTIVITY is reported as the takeout
            // page, and an unmatched slot reports an empty target, which then becomes the referer.
            val beanList = mainTabBeanList
            if(!beanList.isNullOrEmpty()) {
                if(index < beanList.size) {
                    val targetUrl: String = when(index) {
                        HOME -> FDCTMConst.AppHomePage
                        MY -> FDCTMConst.MeHomePage
                        FOOD -> FDCTMConst.TakeoutHomePage
                        MALL -> FDCTMConst.MallHomePage
                        ACTIVITY -> FDCTMConst.TakeoutHomePage
                        MESSAGE -> FDCTMConst.MessageHomePage
                        else -> ""
                    }
                    
                    reportFDEffectPoints(refererTabUrl, targetUrl, beanList[index]._FDCTM_, 0.0F, 0.0F)
                    // 上报完成后更新refererTabUrl
                    refererTabUrl = targetUrl
                }
            }
        }
    }

    /**
     * Parsed theme entries, or null under the built-in layout. reportBottomEffectPoints reads
     * _FDCTM_ from it by slot.
     */
    private var mainTabBeanList: List<MainTabBean>? = null

    /**
     * Found in initNavigationTab. Most calls go through ?., so work posted through it before it is
     * set never runs.
     */
    private var navigationBar: EasyNavigationBar? = null
    /**
     * Parallel lists filled in tab order by initNavigationTab. fragmentList has no entry for a
     * blank h5 tab, so its positions are page indices, while the title and icon lists follow
     * slots.
     */
    private val fragmentList: MutableList<Fragment> = java.util.ArrayList<Fragment>()
    private val tabTextList: MutableList<String?> = java.util.ArrayList<String?>()
    private val selectIconList: MutableList<String?> = java.util.ArrayList<String?>()
    private val normalIconList: MutableList<String?> = java.util.ArrayList<String?>()
    private val defaultSelectIconList: MutableList<Int> = java.util.ArrayList<Int>()
    private val defaultNormalIconList: MutableList<Int> = java.util.ArrayList<Int>()

    /**
     * Slot of the blank-target h5 tab, or null. Every slot-to-page mapping subtracts one for slots
     * after it, in tabIndexOf and its inline copies in setTab, setBottom, handleRouteTabChange and
     * safeSetTab.
     */
    private var addWebViewTabIndex: Int? = null
    /**
     * The url opened when the blank h5 slot is tapped, or when onResume receives a route to it.
     */
    private var addViewTabUrl: String? = null

    // 三方 IM 消息监听
    private var advancedMsgListener: V2TIMAdvancedMsgListener? = null

    /**
     * Fixed at 1. getNewUserCoupons sends it as type, and it makes the coupon dialog's third
     * argument false.
     */
    private val mIsYear = 1

    /**
     * One-shot delay for countEnglish: 300 000 ms, which is five minutes.
     */
    private val time: Long = 300000

    /**
     * Last back-to-top state reported by the home page. It is reapplied when HOME is selected and
     * hidden on every other tab.
     */
    private var mTabHomeShowBackToTop = false

    // 标记是否是用户主动切换Tab，而不是路由触发
    private var isUserActiveTabSwitch = false
    
    /**
     * 公开方法：获取用户主动切换Tab标志位
     */
    fun isUserActiveTabSwitch(): Boolean = isUserActiveTabSwitch
    
    /**
     * Tab位置转为currentTabIndex的下标（考虑WebView Tab占位）
     */
    private fun tabIndexOf(position: Int) = if (addWebViewTabIndex != null && position > addWebViewTabIndex!!) position - 1 else position

    /**
     * 安全的Tab选择方法
     */
    private fun safeSetTab(position: Int, source: String = "unknown") {
        // Unlike setBottom, this writes currentTabIndex before selecting and skips the blank-slot
        // guard, reporting and badge updates. It schedules a state check only when the page
        // actually changes.
        navigationBar?.post {
            val index = if (addWebViewTabIndex != null && position > addWebViewTabIndex!!) position - 1 else position
            if (currentTabIndex != index) {
                currentTabIndex = index
                this.navigationBar?.selectTab(index)
                navigationBar?.postDelayed({
                    checkAndFixTabState("safeSetTab_delayed")
                }, 100)
            }
        }
    }
    
    /**
     * 记录路由调试信息
     */
    private fun logRouteDebugInfo(context: String) {
        Log.d(TAG, "=== 路由调试信息 [$context] ===")
        Log.d(TAG, "mPosition: $mPosition")
        Log.d(TAG, "currentTabIndex: $currentTabIndex")
        Log.d(TAG, "currentTabIndex2: $currentTabIndex2")
        Log.d(TAG, "isConnected: $isConnected")
        Log.d(TAG, "isFirstStart: $isFirstStart")
        Log.d(TAG, "addWebViewTabIndex: $addWebViewTabIndex")
        
        navigationBar?.let { nav ->
            val viewPager = nav.viewPager
            val currentItem = viewPager?.currentItem ?: -1
            Log.d(TAG, "ViewPager当前位置: $currentItem")
        }
        
        val isConnectedState = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        Log.d(TAG, "Activity生命周期状态: isResumed=$isConnectedState")
        Log.d(TAG, "=== 路由调试信息结束 ===")
    }
    
    /**
     * 检查并修复Tab状态一致性
     * 如果发现状态不一致，自动修复而不阻止
     */
    private var lastStateCheckTime = 0L
    /**
     * Debounce window for state checks: a check within 1000 ms of the last accepted one returns at
     * once. Example: with checks posted at t=100 ms and t=200 ms, only the first runs.
     */
    private val STATE_CHECK_INTERVAL = 1000L // 1秒检查间隔
    private var isStateCheckEnabled = true // 状态检查开关
    
    /**
     * Treats currentTabIndex as the truth. When the pager shows a different valid page, it is
     * moved back to currentTabIndex on the next frame. A missing pager (-1) is left alone.
     */
    private fun checkAndFixTabState(source: String = "unknown") {
        // 如果禁用状态检查，直接返回
        if (!isStateCheckEnabled) {
            return
        }
        
        // 防抖动：避免频繁检查
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastStateCheckTime < STATE_CHECK_INTERVAL) {
            return
        }
        lastStateCheckTime = currentTime
        
        navigationBar?.let { nav ->
            val viewPager = nav.viewPager
            val actualViewPagerItem = viewPager?.currentItem ?: -1
            
            if (actualViewPagerItem != currentTabIndex && actualViewPagerItem >= 0) {
                // 修复状态不一致问题
                try {
                    nav.post {
                        nav.selectTab(currentTabIndex)
                        nav.viewPager?.setCurrentItem(currentTabIndex, false)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 判断是否是路由触发的操作
     */
    private fun isRouteTriggered(): Boolean {
        return mPosition > -1
    }

}
