/*
 * Runs MallDetailActivity.needsPermission only while external storage read and write permissions
 * are held. needsPermissionWithPermissionCheck calls it at once if both are granted and otherwise
 * asks the system. The activity must pass its permission result to onRequestPermissionsResult,
 * which calls needsPermission only after a grant.
 */
package com.bs.feifubao.activity.mall;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MallDetailActivityPermissionsDispatcher {
    private static final int REQUEST_NEEDSPERMISSION = 14;

    private static final String[] PERMISSION_NEEDSPERMISSION = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};


    private MallDetailActivityPermissionsDispatcher() {
    }

    static void needsPermissionWithPermissionCheck(MallDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }
    }

    static void onRequestPermissionsResult(MallDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            // A result with any other request code is ignored, and a denial ends here with no
            // callback.
            case REQUEST_NEEDSPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.needsPermission();
                }
                break;
            default:
                break;
        }
    }
}
