// Stand-in for the JPush SDK (cn.jpush, cn.jiguang), not served: only the members the app calls. No push server.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * The push SDK's calls. With no push server the device never gets a registration id, and the
 * alias is kept on the device: an alias call stores or clears it and reports the outcome to the
 * app's JPushMessageReceiver (a broadcast with ACTION_RECEIVE_MESSAGE to this package) or to the
 * callback given.
 */
public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ALIAS = "alias";
    private static boolean debugMode;
    private static boolean initialized;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        initialized = true;
    }

    /** Empty: the device has not registered with a push server. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Removes the notifications added locally through the SDK; it adds none. */
    public static void clearLocalNotifications(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        storeAlias(context, alias);
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_ALIAS_RESULT, true)
                .putExtra(JPushMessageReceiver.EXTRA_ALIAS, alias)
                .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence)
                .putExtra(JPushMessageReceiver.EXTRA_ERROR_CODE, 0);
        context.sendBroadcast(intent);
    }

    public static void deleteAlias(Context context, int sequence) {
        setAlias(context, sequence, "");
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        storeAlias(context, alias);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, null));
        }
    }

    private static void storeAlias(Context context, String alias) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_ALIAS, alias == null ? "" : alias).apply();
    }
}
