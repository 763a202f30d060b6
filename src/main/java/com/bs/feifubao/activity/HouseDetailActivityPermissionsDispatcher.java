/*
 * Guards HouseDetailActivity's storage-write action behind a runtime permission check. If the
 * permission is already held, needsPermission runs immediately. If a rationale should be shown,
 * the activity gets a request object to proceed or cancel. Otherwise the system dialog is
 * requested with code 7, and its result is routed through onRequestPermissionsResult to
 * needsPermission, onNerverAskAgain or onPermissionDenied.
 */
package com.bs.feifubao.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 调用权限管理类
 */
final class HouseDetailActivityPermissionsDispatcher {
    /**
     * The only permission checked and requested.
     */
    private static final String[] PERMISSION_NEEDSPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Every request call passes this code, and results are only handled for it.
     */
    private static final int REQUEST_NEEDSPERMISSION = 7;

    /**
     * Only static methods are used, so no instances are made.
     */
    private HouseDetailActivityPermissionsDispatcher() {
    }

    static void needsPermissionWithPermissionCheck(HouseDetailActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else if(PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
            target.onShowRationale(new HouseDetailActivityNeedsPermissionPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }

    }

    /**
     * Granted runs the action. A denial with no rationale left is treated as "never ask again";
     * any other denial is a plain denial. This case falls into an empty default, so nothing else
     * runs.
     */
    static void onRequestPermissionsResult(HouseDetailActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case REQUEST_NEEDSPERMISSION:
                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.needsPermission();
                } else if(!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
                    target.onNerverAskAgain();
                } else {
                    target.onPermissionDenied();
                }
            default:
        }
    }

    /**
     * Passed to the activity's rationale handler. It holds the activity weakly so a pending
     * rationale does not keep a destroyed activity alive, and both actions do nothing once the
     * activity is gone.
     */
    private static final class HouseDetailActivityNeedsPermissionPermissionRequest implements PermissionRequest {
        private final WeakReference<HouseDetailActivity> weakTarget;

        private HouseDetailActivityNeedsPermissionPermissionRequest(HouseDetailActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            HouseDetailActivity target = (HouseDetailActivity)this.weakTarget.get();
            if(target == null) {
                return;
            }

            // Uses the same request code, so the result reaches the switch in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }

        public void cancel() {
            HouseDetailActivity target = (HouseDetailActivity)this.weakTarget.get();
            if(target == null) {
                return;
            }

            // Declining the rationale is handled like a denial.
            target.onPermissionDenied();
        }
    }
}
