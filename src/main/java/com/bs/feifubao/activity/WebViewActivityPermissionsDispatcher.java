/*
 * Runs the write-external-storage permission flow for WebViewActivity: the activity calls
 * needsPermissionWithPermissionCheck, then passes its onRequestPermissionsResult here. If the
 * permission is already held, needsPermission runs at once. If the system advises a rationale, the
 * activity gets a request object whose proceed asks again and whose cancel reports denial.
 * Otherwise the system dialog opens directly, and on its result a denial is split into
 * never-ask-again or plain denial by checking the rationale flag again.
 */
package com.bs.feifubao.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class WebViewActivityPermissionsDispatcher {
    /**
     * Results carrying any other request code are ignored in onRequestPermissionsResult.
     */
    private static final int REQUEST_NEEDSPERMISSION = 14;
    private static final String[] PERMISSION_NEEDSPERMISSION = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private WebViewActivityPermissionsDispatcher() {
    }

    static void needsPermissionWithPermissionCheck(WebViewActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
                target.onShowRationale(new WebViewActivityNeedsPermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
            }
        }
    }

    static void onRequestPermissionsResult(WebViewActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_NEEDSPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.needsPermission();
                } else {
                    // After a denial, no rationale means the system will not show the dialog
                    // again, so this is reported as never-ask-again.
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

    private static final class WebViewActivityNeedsPermissionPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending request does not keep the activity alive; once it is gone,
         * proceed and cancel do nothing.
         */
        private final WeakReference<WebViewActivity> weakTarget;

        private WebViewActivityNeedsPermissionPermissionRequest(WebViewActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            WebViewActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }

        @Override
        public void cancel() {
            WebViewActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }
    }
}
