/*
 * Puts the activity's needsPermission action behind the write-external-storage permission. The
 * check method either runs the action, shows a rationale through onShowRationale, or asks the
 * system. The activity must pass its permission results to onRequestPermissionsResult, which then
 * runs the action, reports never-ask-again, or reports a denial.
 */
package com.bs.feifubao.activity.common;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class WebViewActivityPermissionsDispatcher {

    private static final int REQUEST_NEEDSPERMISSION = 19;

    private static final String[] PERMISSION_NEEDSPERMISSION = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private WebViewActivityPermissionsDispatcher() {
    }

    /**
     * With a single permission, the rationale check only concerns write access; the system prompt
     * uses request code 19.
     */
    static void needsPermissionWithPermissionCheck(WebViewActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
                target.onShowRationale(new NeedsPermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
            }
        }
    }

    /**
     * A refusal is split in two: if no rationale would now be shown, the user has blocked further
     * prompts and onNerverAskAgain fires; otherwise onPermissionDenied fires.
     */
    static void onRequestPermissionsResult(WebViewActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_NEEDSPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.needsPermission();
                } else {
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

    /**
     * Passed to onShowRationale so the activity can continue later; it holds the activity weakly
     * and does nothing after the activity is collected.
     */
    private static final class NeedsPermissionPermissionRequest implements PermissionRequest {
        private final WeakReference<WebViewActivity> weakTarget;

        private NeedsPermissionPermissionRequest(WebViewActivity target) {
            this.weakTarget = new WeakReference<WebViewActivity>(target);
        }

        @Override
        public void proceed() {
            WebViewActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }

        /**
         * Declining the rationale is reported the same way as a denied system prompt.
         */
        @Override
        public void cancel() {
            WebViewActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }
    }
}
