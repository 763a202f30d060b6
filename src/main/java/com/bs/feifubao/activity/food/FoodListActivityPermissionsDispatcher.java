/*
 * Gates FoodListActivity.setShareView behind the two external-storage permissions.
 * setShareViewWithPermissionCheck runs it at once when both are held, hands the activity a request
 * object when the system asks for a rationale, and otherwise asks the system directly. The
 * activity must forward its permission result to onRequestPermissionsResult, which runs
 * setShareView only when verifyPermissions accepts the grant results.
 */
package com.bs.feifubao.activity.food;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FoodListActivityPermissionsDispatcher {
    /**
     * Request code that ties the system's answer back to this check; results with other codes are
     * ignored.
     */
    private static final int REQUEST_SETSHAREVIEW = 3;
    private static final String[] PERMISSION_SETSHAREVIEW = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private FoodListActivityPermissionsDispatcher() {
    }

    static void setShareViewWithPermissionCheck(FoodListActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SETSHAREVIEW)) {
            target.setShareView();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SETSHAREVIEW)) {
            target.showShareView(new FoodListActivitySetShareViewPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SETSHAREVIEW, REQUEST_SETSHAREVIEW);
        }
    }

    static void onRequestPermissionsResult(FoodListActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_SETSHAREVIEW) {
            if(PermissionUtils.verifyPermissions(grantResults)) {
                target.setShareView();
            }
        }
    }

    private static final class FoodListActivitySetShareViewPermissionRequest implements PermissionRequest {
        /**
         * A weak reference lets a pending rationale request outlive the activity without keeping
         * it alive; proceed does nothing once the activity has been collected.
         */
        private final WeakReference<FoodListActivity> weakTarget;

        private FoodListActivitySetShareViewPermissionRequest(FoodListActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            FoodListActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SETSHAREVIEW, REQUEST_SETSHAREVIEW);
        }

        @Override
        public void cancel() {
        }
    }
}
