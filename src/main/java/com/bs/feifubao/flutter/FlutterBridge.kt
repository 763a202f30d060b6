/*
 * Uses one handler object for the "FlutterBridge" method channel across Flutter engines. init
 * creates a channel on the engine's Dart executor, attaches the shared instance as its handler and
 * stores the channel, so fire sends a call to every engine registered so far. Incoming calls are
 * dispatched by name in onMethodCall to navigation, login and header helpers, and each is answered
 * through its Result.
 */
package com.bs.feifubao.flutter

import android.util.Log
import com.bs.feifubao.activity.user.ForgetPasswordActivity
import com.bs.feifubao.http.HttpParamsUtils
import com.bs.feifubao.model.EventBusModel
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.UIHelper
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class FlutterBridge : IFlutterBridge<Any?, MethodChannel.Result>, MethodChannel.MethodCallHandler {

    /**
     * 缓存多个methodChannel
     */
    private val methodChannels = mutableListOf<MethodChannel>()

    companion object {
        // Null until init runs, so getInstance returns null before the first init.
        private var instance: FlutterBridge? = null

        @JvmStatic
        fun getInstance(): FlutterBridge? {
            return instance
        }

        @JvmStatic
        fun init(flutterEngine: FlutterEngine): FlutterBridge? {
            val channel = MethodChannel(flutterEngine.dartExecutor, "FlutterBridge")
            if (getInstance() == null) {
                instance = FlutterBridge()
            }
            // Every new channel gets the same handler, even when the instance already exists.
            channel.setMethodCallHandler(getInstance())
            getInstance()?.methodChannels?.add(channel)
            return getInstance()
        }
    }

    fun fire(method: String, arguments: Any?) {
        methodChannels.forEach {
            it.invokeMethod(method, arguments)
        }
    }

    /**
     * The same Result is handed to every channel, so with several engines it can receive several
     * replies.
     */
    fun fire(method: String, arguments: Any?, callback: MethodChannel.Result) {
        methodChannels.forEach {
            it.invokeMethod(method, arguments, callback)
        }
    }

    override fun onBack(p: Any?) {
        // Finishes the top activity only when it is a Flutter screen; otherwise nothing happens.
        if (ActivityUtils.getTopActivity() is FlutterActivity) {
            ActivityUtils.getTopActivity().finish()
        }
    }

    override fun goToNative(p: Any?) {
        // Acts only on a map argument whose "action" is "goToSetPassword".
        if (p is Map<*, *> && p["action"] == "goToSetPassword") {
            UIHelper.open(ActivityUtils.getTopActivity(), ForgetPasswordActivity::class.java)
        }
    }

    override fun getHeaderParams(callback: MethodChannel.Result) {
        // This method sends the reply itself, which is why the "getHeaderParams" branch of
        // onMethodCall does not call success.
        callback.success(HttpParamsUtils.getHeaderParams())
    }

    /**
     * The argument is ignored; onMethodCall passes the Result here.
     */
    override fun getLoginMobileInfo(p: Any?) {
        //登录相关
        EventBus.getDefault().post(EventBusModel("getLoginMobileInfo"))
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        Log.d("FlutterBridge", "call.method = " + call.method)
        when (call.method) {
            "onBack" -> {
                onBack(call.arguments)
                // Each handled call except getHeaderParams runs its action and then replies
                // success(null); unknown methods get notImplemented.
                result.success(null)
            }
            "getLoginMobileInfo" -> {
                getLoginMobileInfo(result)
                result.success(null)
            }
            "getHeaderParams" -> {
                getHeaderParams(result)
            }
            "goToNative" -> {
                goToNative(call.arguments)
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }
}
