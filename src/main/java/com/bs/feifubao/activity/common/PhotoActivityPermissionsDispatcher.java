/*
 * Wraps the activity's Viewlick action in an external-storage permission check, offering a
 * rationale through showclick before asking again. Permission results reach the action only if the
 * activity forwards them to onRequestPermissionsResult.
 */
package com.bs.feifubao.activity.common;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PhotoActivityPermissionsDispatcher {

    private static final int REQUEST_VIEWLICK = 14;

    private static final String[] PERMISSION_VIEWLICK = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private PhotoActivityPermissionsDispatcher() {
    }

    /**
     * There are three paths: with both permissions held, Viewlick runs now; with a rationale due,
     * showclick gets a request object; otherwise the system prompt opens under request code 14.
     */
    static void ViewlickWithPermissionCheck(PhotoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_VIEWLICK)) {
            target.Viewlick();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_VIEWLICK)) {
                target.showclick(new ViewlickPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_VIEWLICK, REQUEST_VIEWLICK);
            }
        }
    }

    static void onRequestPermissionsResult(PhotoActivity target, int requestCode, int[] grantResults) {
        // Only a full grant runs Viewlick; a denial under code 14 produces no callback to the
        // activity.
        switch (requestCode) {
            case REQUEST_VIEWLICK:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.Viewlick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The weak reference lets the activity be collected while a rationale is showing; proceed asks
     * again under the same request code.
     */
    private static final class ViewlickPermissionRequest implements PermissionRequest {
        private final WeakReference<PhotoActivity> weakTarget;

        private ViewlickPermissionRequest(PhotoActivity target) {
            this.weakTarget = new WeakReference<PhotoActivity>(target);
        }

        @Override
        public void proceed() {
            PhotoActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_VIEWLICK, REQUEST_VIEWLICK);
        }

        @Override
        public void cancel() {
        }
    }
}
