/*
 * Gates the photo picker behind camera and external-storage write permissions.
 * choisePicDataWithPermissionCheck opens the picker at once when both are held. Otherwise it hands
 * a rationale request to the activity's showPicData, or asks the system directly with request code
 * 7. onRequestPermissionsResult, forwarded from the activity, opens the picker only when every
 * requested permission was granted, and ignores other request codes.
 */
package com.bs.feifubao.activity.food;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FoodWritingCommentActivityPermissionsDispatcher {
    private static final int REQUEST_CHOISEPICDATA = 7;
    private static final String[] PERMISSION_CHOISEPICDATA = new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private FoodWritingCommentActivityPermissionsDispatcher() {
    }

    static void choisePicDataWithPermissionCheck(FoodWritingCommentActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOISEPICDATA)) {
            target.choisePicData();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHOISEPICDATA)) {
                target.showPicData(new FoodWritingCommentActivityChoisePicDataPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_CHOISEPICDATA, REQUEST_CHOISEPICDATA);
            }
        }
    }

    static void onRequestPermissionsResult(FoodWritingCommentActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
        case REQUEST_CHOISEPICDATA:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.choisePicData();
            }
            break;
        default:
            break;
        }
    }

    /**
     * Holds the activity weakly, so a pending rationale request does not keep the activity
     * reachable. proceed repeats the same system request, and does nothing once the activity has
     * been collected.
     */
    private static final class FoodWritingCommentActivityChoisePicDataPermissionRequest implements PermissionRequest {
        private final WeakReference<FoodWritingCommentActivity> weakTarget;

        private FoodWritingCommentActivityChoisePicDataPermissionRequest(FoodWritingCommentActivity target) {
            this.weakTarget = new WeakReference<FoodWritingCommentActivity>(target);
        }

        @Override
        public void proceed() {
            FoodWritingCommentActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CHOISEPICDATA, REQUEST_CHOISEPICDATA);
        }

        @Override
        public void cancel() {
        }
    }
}
