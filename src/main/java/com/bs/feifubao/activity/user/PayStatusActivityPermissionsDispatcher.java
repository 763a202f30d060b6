/*
 * Calls PayStatusActivity.setShareView only when both external-storage permissions are held, and
 * asks for them otherwise. The activity must pass its permission result to
 * onRequestPermissionsResult so the share view can be set up after the user answers.
 */
package com.bs.feifubao.activity.user;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * @desc: 权限管理
 */
final class PayStatusActivityPermissionsDispatcher {
    /**
     * Links the permission request to its branch in onRequestPermissionsResult; results with any
     * other code are ignored.
     */
    private static final int REQUEST_SETSHAREVIEW = 13;

    private static final String[] PERMISSION_SETSHAREVIEW = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Private constructor: only the static methods are used.
     */
    private PayStatusActivityPermissionsDispatcher() {
    }

    static void setShareViewWithPermissionCheck(PayStatusActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SETSHAREVIEW)) {
            target.setShareView();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SETSHAREVIEW, REQUEST_SETSHAREVIEW);
        }
    }

    static void onRequestPermissionsResult(PayStatusActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SETSHAREVIEW:
                // setShareView runs only when the results verify as granted; when they do not, the
                // result is dropped and nothing else happens.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.setShareView();
                }
                break;
            default:
                break;
        }
    }

}
