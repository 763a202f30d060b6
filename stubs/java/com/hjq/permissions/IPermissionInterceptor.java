// Stand-in for XXPermissions (com.hjq.permissions), not served: only the members the app calls.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/** Runs before the system prompt is shown, e.g. to explain why; proceed.run() goes on asking. */
public interface IPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List<String> permissions, Runnable proceed) {
        proceed.run();
    }
}
