// Stand-in for XXPermissions (com.hjq.permissions), not served: only the members the app calls.
package com.hjq.permissions;

import java.util.List;

/** The answer to a permission request, on the main thread. */
public interface OnPermissionCallback {

    /** Some or all were granted; all tells whether every asked permission was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some were denied; doNotAskAgain when the system will not show its prompt for them again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
