// Stand-in for the Umeng share SDK (com.umeng.socialize), not served: only the members the app calls. Share and sign-in are not carried out: they answer not installed / cancelled.
package com.umeng.socialize.utils;

import android.content.Context;

/** The application context the share SDK was started with (UMShareAPI.get). */
public class ContextUtil {
    private static Context context;

    public static void setContext(Context c) {
        context = c;
    }

    /** The app's package name; null before UMShareAPI.get was first called. */
    public static String getPackageName() {
        return context == null ? null : context.getPackageName();
    }
}
