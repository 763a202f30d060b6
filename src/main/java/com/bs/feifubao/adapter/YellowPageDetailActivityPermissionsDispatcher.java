/*
 * Runs the activity's needsPermission once both external storage read and write permissions are
 * held. If they are already granted, it calls needsPermission at once. Otherwise it requests them
 * with request code 20. The activity must forward onRequestPermissionsResult here, and
 * needsPermission then runs only if every permission was granted.
 */
package com.bs.feifubao.adapter;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class YellowPageDetailActivityPermissionsDispatcher {
    /**
     * Only results carrying this code are acted on. Any other request code falls to the default
     * branch and is ignored.
     */
    private static final int REQUEST_NEEDSPERMISSION = 20;

    private static final String[] PERMISSION_NEEDSPERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private YellowPageDetailActivityPermissionsDispatcher() {
    }

    static void needsPermissionWithPermissionCheck(@NonNull YellowPageDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }
    }

    static void onRequestPermissionsResult(@NonNull YellowPageDetailActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_NEEDSPERMISSION:
                // On denial nothing is called, so needsPermission simply does not run.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.needsPermission();
                }
                break;
            default:
                break;
        }
    }
}
