/*
 * Gates FeedBackActivity.choisePicData behind the camera and external-storage write permissions.
 * choisePicDataWithPermissionCheck runs it at once when both are held. Otherwise it hands a
 * rationale request to showPicData or asks the system directly. The activity forwards the system's
 * answer to onRequestPermissionsResult, which runs choisePicData when request code 2 returns with
 * grants that pass verifyPermissions.
 */
package com.bs.feifubao.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FeedBackActivityPermissionsDispatcher {
  /**
   * The only code that onRequestPermissionsResult acts on; results with any other code are
   * ignored.
   */
  private static final int REQUEST_CHOISEPICDATA = 2;

  private static final String[] PERMISSION_CHOISEPICDATA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private FeedBackActivityPermissionsDispatcher() {
  }

  static void choisePicDataWithPermissionCheck(FeedBackActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOISEPICDATA)) {
      target.choisePicData();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHOISEPICDATA)) {
        target.showPicData(new FeedBackActivityChoisePicDataPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CHOISEPICDATA, REQUEST_CHOISEPICDATA);
      }
    }
  }

  static void onRequestPermissionsResult(FeedBackActivity target, int requestCode, int[] grantResults) {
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

  private static final class FeedBackActivityChoisePicDataPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale request does not keep a finished activity alive; proceed
     * does nothing once the activity is gone.
     */
    private final WeakReference<FeedBackActivity> weakTarget;

    private FeedBackActivityChoisePicDataPermissionRequest(FeedBackActivity target) {
      this.weakTarget = new WeakReference<FeedBackActivity>(target);
    }

    @Override
    public void proceed() {
      FeedBackActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CHOISEPICDATA, REQUEST_CHOISEPICDATA);
    }

    @Override
    public void cancel() {
    }
  }
}
