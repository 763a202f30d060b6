/*
 * Puts HouseDetailActivity's storage work behind the WRITE_EXTERNAL_STORAGE runtime permission.
 * The activity calls needsPermissionWithPermissionCheck to begin, and must pass its permission
 * result to onRequestPermissionsResult to get needsPermission, onNerverAskAgain or
 * onPermissionDenied. The direct request and the rationale request share one request code and one
 * permission array.
 */
package com.bs.feifubao.activity.life;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HouseDetailActivityPermissionsDispatcher {

    /**
     * Only results carrying this code reach the switch case below. The activity's result callback
     * has to pass the code through unchanged.
     */
    private static final int REQUEST_NEEDSPERMISSION = 5;

    private static final String[] PERMISSION_NEEDSPERMISSION = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private HouseDetailActivityPermissionsDispatcher() {
    }

    static void needsPermissionWithPermissionCheck(HouseDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            // When the permission is missing, the activity either gets a rationale request to
            // show, or the system dialog opens directly if no rationale is due.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
                target.onShowRationale(new HouseDetailActivityNeedsPermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
            }
        }
    }

    static void onRequestPermissionsResult(HouseDetailActivity target, int requestCode, int[] grantResults) {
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
        }
    }

    /**
     * Given to onShowRationale. It holds the activity weakly, so if the activity is gone when the
     * user answers, proceed and cancel simply return.
     */
    private static final class HouseDetailActivityNeedsPermissionPermissionRequest implements PermissionRequest {
        private final WeakReference<HouseDetailActivity> weakTarget;

        private HouseDetailActivityNeedsPermissionPermissionRequest(HouseDetailActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            HouseDetailActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }

        @Override
        public void cancel() {
            HouseDetailActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }
    }
}
