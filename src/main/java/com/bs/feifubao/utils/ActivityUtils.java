package com.bs.feifubao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

/**
 * Reads the activity stack kept by UtilsActivityLifecycleImpl.
 */
public class ActivityUtils {

    /**
     * The top live activity, or null before any activity exists.
     */
    public static Activity getTopActivity() {
        return UtilsActivityLifecycleImpl.INSTANCE.getTopActivity();
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        for (Activity activity : UtilsActivityLifecycleImpl.INSTANCE.getActivityList()) {
            if (activity.getClass().equals(clz) && !activity.isFinishing() && !activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The activity a context belongs to, unwrapping context wrappers; null when there is none.
     */
    public static Activity getActivityByContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Starts from the top activity, or from the application as a new task when there is none.
     */
    public static void startActivity(Intent intent) {
        Context context = getTopActivity();
        if (context == null) {
            context = UtilsActivityLifecycleImpl.INSTANCE.getApp();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
