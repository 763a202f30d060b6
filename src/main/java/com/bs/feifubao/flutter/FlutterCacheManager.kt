/*
 * Builds Flutter engines per module name, starts their Dart code and stores them in
 * FlutterEngineCache under that name so later screens reuse a warm engine. preLoad defers one
 * build of the "main" module until the calling thread's message queue goes idle;
 * getCacheFlutterEngine returns the cached engine or builds and caches one on the spot. Both paths
 * go through initFlutterEngine, so every engine gets bridge setup, initial route and Dart
 * entrypoint in the same order.
 */
package com.bs.feifubao.flutter

import android.content.Context
import android.os.Looper
import android.os.MessageQueue

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.view.FlutterMain

class FlutterCacheManager private constructor() {
    companion object {
        @JvmStatic
        @Synchronized fun getInstance(): FlutterCacheManager {
            if (instance == null) {
                instance = FlutterCacheManager()
            }
            return instance!!
        }

        private var instance: FlutterCacheManager? = null

        const val MODULE_NAME_SMS_VERIFICATION = "main"
    }

    fun preLoad(context: Context) {
        // Looper.myQueue needs a thread with a Looper, such as the main thread; returning false
        // removes the handler after its first run, so it builds one engine.
        Looper.myQueue().addIdleHandler(MessageQueue.IdleHandler {
            initFlutterEngine(context, MODULE_NAME_SMS_VERIFICATION)
            false
        })
    }

    fun getCacheFlutterEngine(moduleName: String, context: Context): FlutterEngine {
        var flutterEngine = FlutterEngineCache.getInstance().get(moduleName)
        if (flutterEngine == null) {
            flutterEngine = initFlutterEngine(context, moduleName)
        }
        return flutterEngine
    }

    private fun initFlutterEngine(context: Context, moduleName: String): FlutterEngine {
        val flutterEngine = FlutterEngine(context)
        FlutterBridge.init(flutterEngine)
        flutterEngine.navigationChannel.setInitialRoute(moduleName)
        flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint(FlutterMain.findAppBundlePath(), moduleName))
        FlutterEngineCache.getInstance().put(moduleName, flutterEngine)
        return flutterEngine
    }
}
