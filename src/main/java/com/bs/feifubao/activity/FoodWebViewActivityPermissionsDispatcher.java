/*
 * Runs the write-external-storage permission flow for FoodWebViewActivity. If the permission is
 * already held, needsPermission runs at once. Otherwise the activity is shown a rationale, or the
 * system dialog opens with request code 5. The activity must pass its permission results to
 * onRequestPermissionsResult, which calls needsPermission on grant, onNerverAskAgain on a denial
 * with no rationale left to show, and onPermissionDenied otherwise.
 */
package com.bs.feifubao.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FoodWebViewActivityPermissionsDispatcher {
    /**
     * Only this request code is handled in onRequestPermissionsResult; any other code falls
     * through without a callback.
     */
    private static final int REQUEST_NEEDSPERMISSION = 5;

    private static final String[] PERMISSION_NEEDSPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private FoodWebViewActivityPermissionsDispatcher() {
    }

    static void needsPermissionWithPermissionCheck(FoodWebViewActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
                // The activity answers the rationale by calling proceed, which opens the system
                // dialog, or cancel, which reports a denial.
                target.onShowRationale(new FoodWebViewActivityNeedsPermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
            }
        }
    }

    static void onRequestPermissionsResult(FoodWebViewActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_NEEDSPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.needsPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
                    target.onNerverAskAgain();
                } else {
                    target.onPermissionDenied();
                }
                break;
            default:
                break;
        }
    }

    private static final class FoodWebViewActivityNeedsPermissionPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a destroyed activity alive; proceed and
         * cancel return quietly once it is collected.
         */
        private final WeakReference<FoodWebViewActivity> weakTarget;

        private FoodWebViewActivityNeedsPermissionPermissionRequest(FoodWebViewActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            FoodWebViewActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }

        @Override
        public void cancel() {
            FoodWebViewActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }
    }
}
