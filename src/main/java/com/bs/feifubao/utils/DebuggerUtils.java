package com.bs.feifubao.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.os.Process;

/**
 * Refuses to run a release (non-debuggable) build under an attached debugger.
 */
public class DebuggerUtils {

    public static void checkDebuggableInNotDebugModel(Context context) {
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (!debuggable && Debug.isDebuggerConnected()) {
            Process.killProcess(Process.myPid());
        }
    }
}
