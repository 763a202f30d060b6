/*
 * Runs JobOffersDetailActivity's needsPermission only once external-storage write permission is
 * held. needsPermissionWithPermissionCheck calls it at once when granted; otherwise it either
 * passes the activity a rationale request or asks the system directly with request code 11. The
 * activity must forward its permission results to onRequestPermissionsResult. That method matches
 * the code and calls needsPermission, onNerverAskAgain or onPermissionDenied.
 */
package com.bs.feifubao.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class JobOffersDetailActivityPermissionsDispatcher {

    private JobOffersDetailActivityPermissionsDispatcher() {
    }

    /**
     * Both the direct request and proceed use this code, so onRequestPermissionsResult handles
     * either path; any other code falls to default and is ignored.
     */
    private static final int REQUEST_NEEDSPERMISSION = 11;

    private static final String[] PERMISSION_NEEDSPERMISSION = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void needsPermissionWithPermissionCheck(JobOffersDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
                target.onShowRationale(new JobOffersDetailActivityNeedsPermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
            }
        }
    }

    static void onRequestPermissionsResult(JobOffersDetailActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_NEEDSPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.needsPermission();
                } else {
                    // After a denial, a false rationale flag means the user chose not to be asked
                    // again, so onNerverAskAgain runs instead of onPermissionDenied.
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
        /**
         * Held weakly so a pending rationale does not keep the activity alive; once the activity
         * is collected, proceed and cancel do nothing.
         */
        private final WeakReference<JobOffersDetailActivity> weakTarget;

        private JobOffersDetailActivityNeedsPermissionPermissionRequest(JobOffersDetailActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            JobOffersDetailActivity target = this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
            }
        }

        @Override
        public void cancel() {
            JobOffersDetailActivity target = this.weakTarget.get();
            if (target != null) {
                target.onPermissionDenied();
            }
        }
    }
}
