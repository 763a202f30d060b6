/*
 * Guards the image-save action behind the two external-storage permissions. The activity calls
 * onSaveImgWithPermissionCheck, and it must forward its permission results to
 * onRequestPermissionsResult so that a later grant can still run onSaveImg.
 */
package com.bs.feifubao.activity.common;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ImagePagerActivityPermissionsDispatcher {

    private static final int REQUEST_ONSAVEIMG = 7;

    private static final String[] PERMISSION_ONSAVEIMG = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private ImagePagerActivityPermissionsDispatcher() {
    }

    /**
     * Runs onSaveImg at once when both permissions are held; otherwise it asks for them with no
     * rationale step, and the save is left to the result callback.
     */
    static void onSaveImgWithPermissionCheck(ImagePagerActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONSAVEIMG)) {
            target.onSaveImg();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONSAVEIMG, REQUEST_ONSAVEIMG);
        }
    }

    static void onRequestPermissionsResult(ImagePagerActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONSAVEIMG:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onSaveImg();
                }
                break;
            default:
                break;
        }
    }
}
