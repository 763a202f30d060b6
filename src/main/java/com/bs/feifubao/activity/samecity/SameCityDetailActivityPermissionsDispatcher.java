/*
 * Runs SameCityDetailActivity.needsPermission only after external-storage read and write access is
 * held: directly when both are already granted, otherwise after the system request returns with
 * every result granted.
 */
package com.bs.feifubao.activity.samecity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SameCityDetailActivityPermissionsDispatcher {
    /**
     * Request code 18 matches the permission result back to this request.
     */
    private static final int REQUEST_NEEDSPERMISSION = 18;

    private static final String[] PERMISSION_NEEDSPERMISSION = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private SameCityDetailActivityPermissionsDispatcher() {
    }

    static void needsPermissionWithPermissionCheck(SameCityDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }
    }

    static void onRequestPermissionsResult(SameCityDetailActivity target, int requestCode, int[] grantResults) {
        // Results for other request codes are ignored.
        switch (requestCode) {
            case REQUEST_NEEDSPERMISSION:
                // If any permission is denied, needsPermission is not called and nothing else is
                // notified.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.needsPermission();
                }
                break;
        }
    }
}
