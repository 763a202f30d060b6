package com.bs.feifubao.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Process;

/**
 * Helpers about contexts: their activity, whether it may still load views, and process names.
 */
public class ContextUtils {

    /**
     * The activity behind context (unwrapping wrappers), or null.
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * False when the context's activity is finishing or destroyed, so image loads into it would
     * fail; true otherwise.
     */
    public static boolean assertValidRequest(Context context) {
        Activity activity = getActivity(context);
        return activity == null || (!activity.isFinishing() && !activity.isDestroyed());
    }

    /**
     * The name of the process pid from the running processes; for the current process the
     * platform's own answer when the list does not have it; null otherwise.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        if (pid == Process.myPid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }
}
