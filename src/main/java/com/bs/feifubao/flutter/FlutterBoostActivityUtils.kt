/*
 * Builds intents for FlutterBoostActivity pages that run on a cached Flutter engine, which is kept
 * alive when the activity closes. Three helpers launch the activity themselves with
 * FLAG_ACTIVITY_NEW_TASK, and the last one only returns the intent. The URL helpers split a URI
 * into its path, used as the route, and its query parameters, passed as route params.
 */
package com.bs.feifubao.flutter

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.http.HttpParamsUtils
import com.idlefish.flutterboost.containers.FlutterBoostActivity

import io.flutter.embedding.android.FlutterActivityLaunchConfigs

/**
 * Description: <BoostActivityUtils>
 */

object FlutterBoostActivityUtils {


    /**
     * 带参数和透明背景
     */
    fun openFlutterPageWithBgTransparent(context: Context, url: String?, params: Map<String, Any>?) {

        // A transparent background lets the caller's screen show beneath the Flutter page.
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .destroyEngineWithActivity(false)
            .url(url)
            .urlParams(params)
            .build(context)
        // This assignment replaces any existing flags; NEW_TASK is needed when the context is not
        // an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 跳转到flutter闪屏页
     */
    fun openFlutterWelcomePage(context: Context) {
        val params: HashMap<String, Any> = HashMap()
        params["country"] = "inda"
        // 统一添加基础参数
        HttpParamsUtils.addParams(AppApplication.getInstance(), params)
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
            .destroyEngineWithActivity(false)
            .url("/klife/welcome")
            .urlParams(params)
            .build(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)

    }

    /**
     * 跳转到flutter 界面
     */
    fun openFlutterPage(context: Context, url: String) {
        val params: HashMap<String, Any?> = HashMap()
        val uri:Uri = Uri.parse(url)
        val path = uri.path//路由
        uri.scheme
        //参数
        val names = uri.queryParameterNames
        // getQueryParameter returns the first value of a name, so "?a=1&a=2" yields a = "1".
        for (name in names){
            params[name] = uri.getQueryParameter(name)
        }
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
            .destroyEngineWithActivity(false)
            .url(path)
            .urlParams(params)
            .build(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)

    }

    /**
     * 获取跳转到flutter 界面的Intent
     */
    fun getFlutterPageIntent(context: Context, url: String) : Intent {
        // This uses the same URI parsing as openFlutterPage but sets no flags and starts nothing.
        val params: HashMap<String, Any?> = HashMap()
        val uri:Uri = Uri.parse(url)
        val path = uri.path//路由

        val names : Set<String> = uri.getQueryParameterNames()
        for (name in names){
            params[name] = uri.getQueryParameter(name)
        }
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
            .destroyEngineWithActivity(false)
            .url(path)
            .urlParams(params)
            .build(context)
        // A caller starting this outside an Activity must add FLAG_ACTIVITY_NEW_TASK itself.
        return intent
    }


}
