/*
 * Runs VisaDetailActivity.setShareView only while both external storage permissions are held. If
 * they already are, it calls it at once; otherwise it asks for them and calls it from
 * onRequestPermissionsResult when every result comes back granted.
 */
package com.bs.feifubao.activity.visa;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class VisaDetailActivityPermissionsDispatcher {
    private static final String[] PERMISSION_SETSHAREVIEW = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Request code that ties the system's permission result back to the share request.
     */
    private static final int REQUEST_SETSHAREVIEW = 17;

    private VisaDetailActivityPermissionsDispatcher() {
    }

    static void setShareViewWithPermissionCheck(@NonNull VisaDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SETSHAREVIEW)) {
            target.setShareView();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SETSHAREVIEW, REQUEST_SETSHAREVIEW);
        }
    }

    static void onRequestPermissionsResult(@NonNull VisaDetailActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SETSHAREVIEW:
                // A denied request ends the flow with no rationale or retry; the share simply does
                // not happen.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.setShareView();
                }
                break;
            default:
                break;
        }
    }
}
