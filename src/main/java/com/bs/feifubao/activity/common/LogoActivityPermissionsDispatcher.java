/*
 * Puts the activity's location work behind the fine and coarse location permissions, with separate
 * branches for rationale, denial and never-ask-again. The activity starts with
 * locationPermissionWithPermissionCheck and must route its permission results to
 * onRequestPermissionsResult. When a rationale is due, the activity is handed a PermissionRequest
 * whose proceed or cancel resumes the same flow.
 */
package com.bs.feifubao.activity.common;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LogoActivityPermissionsDispatcher {

    private static final int REQUEST_LOCATIONPERMISSION = 9;

    private static final String[] PERMISSION_LOCATIONPERMISSION = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private LogoActivityPermissionsDispatcher() {
    }

    static void locationPermissionWithPermissionCheck(LogoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATIONPERMISSION)) {
            target.locationPermission();
        } else {
            // When the system says an explanation should come first, the activity shows it and
            // decides later, through the request object, whether to ask.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONPERMISSION)) {
                target.loacationShowRationale(new LocationPermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_LOCATIONPERMISSION, REQUEST_LOCATIONPERMISSION);
            }
        }
    }

    static void onRequestPermissionsResult(LogoActivity target, int requestCode, int[] grantResults) {
        // Results carrying any request code other than 9 are ignored.
        switch (requestCode) {
            case REQUEST_LOCATIONPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.locationPermission();
                } else {
                    // After a denial, no rationale being offered means the user has blocked
                    // further prompts, so that case is reported apart from a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONPERMISSION)) {
                        target.locationNeverAskAgain();
                    } else {
                        target.locationPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending rationale prompt does not keep a destroyed activity
     * alive; both callbacks do nothing once the activity has been collected.
     */
    private static final class LocationPermissionPermissionRequest implements PermissionRequest {
        private final WeakReference<LogoActivity> weakTarget;

        private LocationPermissionPermissionRequest(LogoActivity target) {
            this.weakTarget = new WeakReference<LogoActivity>(target);
        }

        @Override
        public void proceed() {
            LogoActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_LOCATIONPERMISSION, REQUEST_LOCATIONPERMISSION);
        }

        @Override
        public void cancel() {
            LogoActivity target = weakTarget.get();
            if (target == null) return;
            target.locationPermissionDenied();
        }
    }
}
