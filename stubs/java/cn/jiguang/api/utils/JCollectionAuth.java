// Stand-in for the JPush SDK (cn.jpush, cn.jiguang), not served: only the members the app calls. No push server.
package cn.jiguang.api.utils;

import android.content.Context;

/** Whether the user allowed the push SDK to collect data. */
public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
