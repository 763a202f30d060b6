/*
 * Requests fine and coarse location for FoodLocationActivity. needLocWithPermissionCheck calls
 * needLoc at once when both permissions are held and otherwise requests them. The activity must
 * pass its permission result to onRequestPermissionsResult, which then calls needLoc or deniedLoc.
 */
package com.bs.feifubao.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FoodLocationActivityPermissionsDispatcher {
    /**
     * Request code that onRequestPermissionsResult matches; results with any other code are
     * ignored there.
     */
    private static final int REQUEST_NEEDLOC = 4;
    private static final String[] PERMISSION_NEEDLOC = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private FoodLocationActivityPermissionsDispatcher() {
    }

    static void needLocWithPermissionCheck(FoodLocationActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDLOC)) {
            target.needLoc();
        } else {
            // Uses the same code REQUEST_NEEDLOC that onRequestPermissionsResult matches. If either
            // permission is missing, both are requested.
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDLOC, REQUEST_NEEDLOC);
        }

    }

    static void onRequestPermissionsResult(FoodLocationActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case REQUEST_NEEDLOC:
                // needLoc runs only when grantResults reports every permission granted; a denial
                // of either permission leads to deniedLoc.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.needLoc();
                } else {
                    target.deniedLoc();
                }
            default:
        }
    }
}
