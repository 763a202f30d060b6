/*
 * Gates JobOffersDetailActivity's storage-write action behind a runtime permission check:
 * needsPermission runs at once when the permission is already held, otherwise a rationale is shown
 * or the system dialog is requested. The activity must forward its permission-result callback to
 * onRequestPermissionsResult, which routes the answer to the grant, denial or never-ask-again
 * handler. The rationale request object holds the activity weakly.
 */
package com.bs.feifubao.activity.life;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class JobOffersDetailActivityPermissionsDispatcher {

    /**
     * The same code is used to send the request and to recognise its answer, so results with any
     * other code are ignored.
     */
    private static final int REQUEST_NEEDSPERMISSION = 12;

    private static final String[] PERMISSION_NEEDSPERMISSION = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};


    private JobOffersDetailActivityPermissionsDispatcher() {
    }

    static void needsPermissionWithPermissionCheck(JobOffersDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            // The rationale path hands the activity a request object, and the activity decides
            // whether to call proceed or cancel on it.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
                target.onShowRationale(new JobOffersDetailActivityNeedsPermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
            }
        }
    }

    static void onRequestPermissionsResult(JobOffersDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_NEEDSPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.needsPermission();
                } else {
                    // A denial with no rationale left to show is treated as never-ask-again, and
                    // any other denial is treated as a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
                        target.onNerverAskAgain();
                    } else {
                        target.onPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class JobOffersDetailActivityNeedsPermissionPermissionRequest implements PermissionRequest {
        private final WeakReference<JobOffersDetailActivity> weakTarget;

        private JobOffersDetailActivityNeedsPermissionPermissionRequest(JobOffersDetailActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            JobOffersDetailActivity target = weakTarget.get();
            // If the activity has already been collected, proceed does nothing.
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }

        @Override
        public void cancel() {
            JobOffersDetailActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Cancelling the rationale counts as a plain denial, not as never-ask-again.
            target.onPermissionDenied();
        }
    }
}
