package com.bs.feifubao.activity.life;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Routes the storage-write permission check for RecruitDetailActivity to the activity's
 * needsPermission, rationale, denied and never-ask-again callbacks.
 */
final class RecruitDetailActivityPermissionsDispatcher {

    /**
     * Results are matched on this code 15; a result with any other code is ignored.
     */
    private static final int REQUEST_NEEDSPERMISSION = 15;

    private static final String[] PERMISSION_NEEDSPERMISSION = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private RecruitDetailActivityPermissionsDispatcher() {
    }

    /**
     * Runs needsPermission at once if already granted; otherwise shows the rationale when the
     * system asks for one, else requests directly.
     */
    static void needsPermissionWithPermissionCheck(RecruitDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
                target.onShowRationale(new RecruitDetailActivityNeedsPermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
            }
        }
    }

    static void onRequestPermissionsResult(RecruitDetailActivity target, int requestCode, int[] grantResults) {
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
     * Holds the activity weakly so a pending rationale does not keep it alive; both actions do
     * nothing once it is gone.
     */
    private static final class RecruitDetailActivityNeedsPermissionPermissionRequest implements PermissionRequest {
        private final WeakReference<RecruitDetailActivity> weakTarget;

        private RecruitDetailActivityNeedsPermissionPermissionRequest(RecruitDetailActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            RecruitDetailActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }

        @Override
        public void cancel() {
            RecruitDetailActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }
    }
}
