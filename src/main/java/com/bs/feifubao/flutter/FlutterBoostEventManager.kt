/*
 * Registers native handlers for named events that Flutter pages send through FlutterBoost. Each
 * handler turns its event into an Android action: starting an activity or payment, sharing, saving
 * login state, or reposting data as EventBus events for native screens. Replies go back to Flutter
 * through sendEventToFlutter, either directly or through fire. klQueryBeforeLaunchScheme and the
 * "kl_query_before_launch_scheme_callback" listener form a round trip. Native sends a URL with a
 * random id and gives QueryBeforeLaunchSchemeHelper a task that opens the page; Flutter's answer
 * for that id decides whether the listener opens it too.
 */
package com.bs.feifubao.flutter

import android.content.Intent
import android.text.TextUtils
import com.bs.feifubao.activity.common.ThirdPartyLoginActivity
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.entity.WXPayInfo
import com.bs.feifubao.event.LoginChangeByH5Event
import com.bs.feifubao.event.LoginChangeEvent
import com.bs.feifubao.event.NoteFavEvent
import com.bs.feifubao.event.NoteLikeEvent
import com.bs.feifubao.event.NoteReportEvent
import com.bs.feifubao.event.RefreshAddressEvent
import com.bs.feifubao.event.StartServiceEvent
import com.bs.feifubao.event.TakeoutMerchantFavoriteEvent
import com.bs.feifubao.http.HttpParamsUtils
import com.bs.feifubao.model.EventBusModel
import com.bs.feifubao.model.ShareParamsModel
import com.bs.feifubao.model.UserInfoVO
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.JsonUtil
import com.bs.feifubao.utils.OpenInstallUtil
import com.bs.feifubao.utils.PayUtis
import com.bs.feifubao.utils.ShareUtil
import com.bs.feifubao.utils.ThreadUtils
import com.bs.feifubao.utils.UIHelper
import com.fm.openinstall.OpenInstall
import com.idlefish.flutterboost.FlutterBoost
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import io.flutter.embedding.android.FlutterActivity
import java.util.TimerTask
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus

object FlutterBoostEventManager {

    /**
     * Set before any listener is added, so a second call to init returns at once and each listener
     * is registered only once.
     */
    private var inited = false

    /**
     * Incremented on every "sync" event before the token check, so events that end in logout are
     * counted too.
     */
    private var syncCount = 0

    fun init() {
        if (inited) return

        inited = true

        // Copies every param into the Intent as a String extra; a key or value that is not a
        // String makes its cast throw.
        FlutterBoost.instance().addEventListener("oauth") { _, params ->
            val intent = Intent(FlutterBoost.instance().currentActivity(), ThirdPartyLoginActivity::class.java)
            for (entry in params.entries) {
                val key = entry.key as String
                val value = entry.value as String
                intent.putExtra(key, value)
            }
            // The current FlutterBoost activity is both the Intent's context and the activity that
            // starts the login screen.
            FlutterBoost.instance().currentActivity().startActivity(intent)
        }

        /**
         * flutter 退出第三方账号
         */
        FlutterBoost.instance().addEventListener("exitOauth") { _, _ ->
            AppApplication.getInstance().thirdLogout()
        }

        /**
         * 微信/支付宝支付
         */
        FlutterBoost.instance().addEventListener("launch_app_pay") { _, params ->
            var app = ""
            // Starts empty, so if "params" is absent every payment field read below is null.
            var map: Map<String, String?> = HashMap()
            for (entry in params.entries) {
                val key = entry.key as String
                // The "app" entry is taken as the target platform and skipped for the "params"
                // check.
                if ("app" == key) {
                    app = entry.value as String
                    continue
                }
                if ("params" == key) {
                    map = entry.value as Map<String, String?>
                }
            }
            when {
                "wechat" == app -> {
                    // For "wechat", fields are copied by key with no validation; a missing key
                    // leaves that field null. An app value other than "wechat" or "alipay" matches
                    // no branch and does nothing.
                    val info = WXPayInfo()
                    info.appid = map["appid"]
                    info.partnerid = map["partnerid"]
                    info.prepayid = map["prepayid"]
                    info.pkg = map["pkg"]
                    info.sign = map["sign"]
                    info.noncestr = map["noncestr"]
                    info.timestamp = map["timestamp"]
                    PayUtis.wxPay(info)
                }
                "alipay" == app -> {
                    // Only the Alipay path reports back. The callback turns result 1 into "1" and
                    // any other value into "0", adds the error, and sends both as
                    // "launch_app_pay_callback".
                    PayUtis.aliPay(FlutterBoost.instance().currentActivity(),
                            map["alipay_string"]) { result, error ->
                        val resultMap = HashMap<String, Any?>()
                        resultMap["result"] = if (result == 1) "1" else "0"
                        resultMap["error"] = error
                        FlutterBoost.instance().sendEventToFlutter("launch_app_pay_callback", resultMap)
                    }
                }
            }
        }

        /**
         * 微信分享
         */
        FlutterBoost.instance().addEventListener("share") { _, params ->
            val model = JsonUtil.fromJson(JsonUtil.toJson(params),
                    ShareParamsModel::class.java)
            // The params go through a JSON round trip into ShareParamsModel; a null model, or a
            // platform other than the two WeChat values, shares nothing.
            model?.let {
                if ("wechat_share" == it.platform || "wechat_moments_share" == it.platform) {
                    // "wechat_moments_share" targets WEIXIN_CIRCLE; "wechat_share" targets WEIXIN.
                    ShareUtil.shareWechat(FlutterBoost.instance().currentActivity(),
                            if ("wechat_moments_share" == it.platform) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN,
                            it,
                            object : UMShareListener {
                                override fun onStart(platform: SHARE_MEDIA?) {
                                }

                                // Result, error and cancel all send the same empty
                                // "share_callback", so Flutter learns only that sharing ended;
                                // onStart sends nothing.
                                override fun onResult(platform: SHARE_MEDIA?) {
                                    FlutterBoost.instance().sendEventToFlutter("share_callback",
                                            HashMap())
                                }

                                override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                                    FlutterBoost.instance().sendEventToFlutter("share_callback",
                                            HashMap())
                                }

                                override fun onCancel(platform: SHARE_MEDIA?) {
                                    FlutterBoost.instance().sendEventToFlutter("share_callback",
                                            HashMap())
                                }
                            })
                }
            }
        }

        /**
         * 收藏、取消收藏商家
         * storeId 商家ID
         * isFavor ==true 收藏商家, ==false 取消收藏
         */
        FlutterBoost.instance().addEventListener("takeout_collect"
        ) { _, params ->
            EventBus.getDefault().post(TakeoutMerchantFavoriteEvent(params["storeId"].toString(),
                    if ("true" == params["isFavor"].toString()) "1" else "0"))
        }

        // Mirrors Flutter's login state into native storage: an empty token logs out, and a token
        // with a profile is saved as the current user.
        FlutterBoost.instance().addEventListener("sync"
        ) { _, params ->
            ++syncCount
            // A missing key gives null and an empty string is also empty, so both call
            // logout(false) and skip the profile.
            val token = params["token"]?.toString()
            if (TextUtils.isEmpty(token)) {
                AppApplication.getInstance().logout(false)
                return@addEventListener
            }
            // Posted before the profile is parsed, so it is sent even if parsing fails below.
            EventBus.getDefault().post(EventBusModel("close_exit_login_dialog"))
            val model = UserInfoVO()
            // A missing or non-map "profile" makes this cast throw.
            val profile = params["profile"] as Map<String, Any?>
            val userInfo: UserInfoVO.UserInfo? =
                    JsonUtil.fromJson(JsonUtil.toJson(profile), UserInfoVO.UserInfo::class.java)
            if (userInfo != null) {
                userInfo.token = token
                // toString on a missing key yields the text "null"; for example, no "email" key
                // sets user_email to "null".
                userInfo.sex = profile["gender"].toString()
                userInfo.user_tel = profile["mobile"].toString()
                userInfo.nick_name = profile["nickname"].toString()
                userInfo.user_headimg = profile["portrait"].toString()
                userInfo.tencent_user_id = profile["tencent_user_id"].toString()
                userInfo.tencent_user_sig = profile["tencent_user_sig"].toString()
                userInfo.user_email = profile["email"].toString()
                model.data = userInfo
                // The user is saved before the three events are posted.
                AppApplication.getInstance().saveUserInfoVO(model)
                EventBus.getDefault().post(LoginChangeEvent())
                EventBus.getDefault().post(StartServiceEvent())
                // uid is not overwritten above, so it comes only from the JSON mapping of the
                // profile.
                EventBus.getDefault().post(LoginChangeByH5Event(model.data.uid))
            }
        }

        // Replies at once with HttpParamsUtils.getFlutterParams under
        // "kl_get_native_info_callback".
        FlutterBoost.instance().addEventListener("kl_get_native_info") { _: String, _: Map<String, Any?> ->
            fire("kl_get_native_info_callback",
                    HttpParamsUtils.getFlutterParams())
        }

        /**
         * flutter页面间跳转事件
         * params:
         * url: 需要跳转的页面
         */
        FlutterBoost.instance().addEventListener("kl_goto_flutter_page") { _: String, params: Map<String, Any?> ->
            (params["url"]?.toString())?.let {
                // Opens on ActivityUtils' top activity, not on FlutterBoost's current activity.
                FlutterBoostActivityUtils.openFlutterPage(ActivityUtils.getTopActivity(), it)
            }
        }

        /**
         * H5跳转时是否拦截
         * id: 查询id
         * result: 是否拦截
         * url: 待跳转URL
         */
        FlutterBoost.instance().addEventListener("kl_query_before_launch_scheme_callback") { _: String, params: Map<String, Any?> ->
            val result = params["result"] as Boolean?
            val id = params["id"] as Int

            // A missing "id" makes the Int cast above throw. Only ids the helper reports continue,
            // and each id is removed before any navigation.
            if (!QueryBeforeLaunchSchemeHelper.query(id)) return@addEventListener

            QueryBeforeLaunchSchemeHelper.remove(id)

            val url: String? = params["url"]?.toString()

            if (result == true || url == null) return@addEventListener

            url.replace("klife://", "").run {
                FlutterBoostActivityUtils.openFlutterPage(ActivityUtils.getTopActivity(), this)
            }
        }

        /**
         * flutter页面跳转到原生页面事件
         * params：
         * url: 原生页面scheme
         */
        FlutterBoost.instance().addEventListener("kl_goto_native_page") { _: String, params: Map<String, Any?> ->
            (params["url"]?.toString())?.let {
                // The URL is treated as a native page scheme and resolved by UIHelper.
                UIHelper.openPageByScheme(ActivityUtils.getTopActivity(), it)
            }
        }

        /**
         * 地址编辑事件
         * params:
         * addressId： 地址id
         */
        FlutterBoost.instance().addEventListener("kl_address_edit_event") { _: String, params: Map<String, Any?> ->
            val addressId: String? = params["addressId"]?.toString()
            // "sub_address" is posted only with a non-empty id, but RefreshAddressEvent is posted
            // in every case.
            if (!TextUtils.isEmpty(addressId)) {
                EventBus.getDefault().post(EventBusModel("sub_address", addressId, "", ""))
            }
            EventBus.getDefault().post(RefreshAddressEvent())
        }

        /**
         * 新用户注册事件
         * params:
         * newUser： 1 表示新用户
         */
        FlutterBoost.instance().addEventListener("kl_new_user_register_event") { _: String, params: Map<String, Any?> ->
            val newUser: String? = params["newUser"]?.toString()
            if (TextUtils.isEmpty(newUser)) {
                return@addEventListener
            }
            // Only the exact value "1" reports a registration and closes login; "0" or any other
            // text is ignored.
            if (newUser == "1") {
                OpenInstall.reportRegister()
                EventBus.getDefault().post(EventBusModel("close_login"))
            }
        }

        /**
         * 线上支付事件
         * params:
         * totalPrice: 订单总价格
         */
        FlutterBoost.instance().addEventListener("kl_online_payment_event") { _: String, params: Map<String, Any?> ->
            val totalPrice = params["totalPrice"]?.toString()
            if (TextUtils.isEmpty(totalPrice)) {
                return@addEventListener
            }
            // The price is passed on as the raw string, and each event counts the user once.
            OpenInstallUtil.consumeEffectPoint(totalPrice)
            OpenInstallUtil.consumeUserEffectPoint(1)
        }

        /**
         * 货到付款事件
         * params:
         * totalPrice: 订单总价格
         */
        FlutterBoost.instance().addEventListener("kl_cash_on_delivery_event",
                { _: String, params: Map<String, Any?> ->
                    val totalPrice = params["totalPrice"]?.toString()
                    if (TextUtils.isEmpty(totalPrice)) {
                        return@addEventListener
                    }
                    // Same as the online payment handler, but reports through the cash-on-delivery
                    // counters.
                    OpenInstallUtil.codEffectPoint(totalPrice)
                    OpenInstallUtil.codUserEffectPoint(1)
                })

        //笔记点赞
        FlutterBoost.instance().addEventListener("kl_notes_like_event") { _: String, params: Map<String, Any?> ->
            val noteId = params["noteId"]?.toString()
            // Note events need a noteId; isLike and likeCount may still be null when posted.
            if (TextUtils.isEmpty(noteId)) {
                return@addEventListener
            }
            val isLike = params["isLike"]?.toString()
            val likeCount = params["likeCount"]?.toString()//点赞数量
            EventBus.getDefault().post(NoteLikeEvent(noteId, isLike, likeCount))
        }

        //笔记收藏
        FlutterBoost.instance().addEventListener("kl_notes_collection_event") { _: String, params: Map<String, Any?> ->
            val noteId = params["noteId"]?.toString()
            if (TextUtils.isEmpty(noteId)) {
                return@addEventListener
            }
            // isFav is passed on as text and may be null.
            val isFav = params["isFav"]?.toString()
            EventBus.getDefault().post(NoteFavEvent(noteId, isFav))
        }

        //笔记举报
        FlutterBoost.instance().addEventListener("kl_notes_report_event") { _: String, params: Map<String, Any?> ->
            val noteId = params["noteId"]?.toString()
            if (TextUtils.isEmpty(noteId)) {
                return@addEventListener
            }
            EventBus.getDefault().post(NoteReportEvent(noteId))
        }

        //http dns 解析
        FlutterBoost.instance().addEventListener("get_http_dns_ip") { _: String, params: Map<String, Any?> ->
            val host = params["host"]?.toString()
            val data = HashMap<String, Any>()
            // The request id is echoed back so Flutter can match the reply, and becomes "" when
            // absent.
            data["id"] = params["id"] ?: ""
            // With a missing or empty host, replies at once with only the id.
            if (TextUtils.isEmpty(host)) {
                fire("get_http_dns_ip_callback", data)
            }
        }
    }

    /**
     * Sends through FlutterBoost's event channel, not through FlutterBridge's method channels.
     */
    fun fire(eventName: String, params: Map<String, Any?>) {
        FlutterBoost.instance().sendEventToFlutter(eventName, params)
    }

    /**
     * 跳转前是否需要拦截
     * @param url 待跳转url
     */
    fun klQueryBeforeLaunchScheme(url: String) {
        // An empty URL opens nothing.
        if (url.isEmpty()) return
        // When a native screen is on top, Flutter is not asked and the page opens at once.
        if (ActivityUtils.getTopActivity() !is FlutterActivity) {
            url.replace("klife://", "").run {
                FlutterBoostActivityUtils.openFlutterPage(ActivityUtils.getTopActivity(), this)
            }
            return
        }

        val eventMap: MutableMap<String, Any> = HashMap()
        eventMap["url"] = url

        //随机生成一个Int类型数,
        val id = Random.nextInt(10000)
        eventMap["id"] = id

        // Flutter must echo this id back in "kl_query_before_launch_scheme_callback" for the
        // listener to act on it.
        FlutterBoost.instance().sendEventToFlutter("kl_query_before_launch_scheme", eventMap)
        QueryBeforeLaunchSchemeHelper.add(id, object : TimerTask() {
            override fun run() {
                // Navigation is posted to the UI thread, because a TimerTask run by a
                // java.util.Timer runs on the timer's own thread.
                ThreadUtils.runOnUiThread {
                    url.replace("klife://", "").run {
                        FlutterBoostActivityUtils.openFlutterPage(ActivityUtils.getTopActivity(), this)
                    }
                }
            }
        })
    }
}
