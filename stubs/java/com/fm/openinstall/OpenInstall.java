// Stand-in for the OpenInstall SDK (com.fm.openinstall), not served: only the members the app calls. No attribution server.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

/**
 * Install and wake-up attribution. Attribution comes only from the vendor's server, which is not
 * there: an install is attributed to no channel and no data, no intent is recognised as a
 * wake-up link, and reported events go nowhere.
 */
public class OpenInstall {
    private static Configuration configuration;
    private static boolean initialized;

    public static void preInit(Context context) {
    }

    public static void init(Context context, Configuration config) {
        configuration = config;
        initialized = true;
    }

    public static void getInstall(AppInstallAdapter adapter) {
        if (adapter != null) {
            new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData("", "")));
        }
    }

    /** Returns false: the intent is not a link the attribution server knows. */
    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        return false;
    }

    public static void reportRegister() {
    }

    public static void reportEffectPoint(String pointId, long pointValue) {
    }
}
