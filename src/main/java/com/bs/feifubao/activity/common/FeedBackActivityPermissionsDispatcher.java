/*
 * Gates FeedBackActivity's picture picking behind the camera and external-storage write
 * permissions. choisePicDataWithPermissionCheck runs choisePicData at once when both permissions
 * are held; otherwise it hands the activity a rationale request, or asks the system directly with
 * request code 2. The activity must pass its permission results to onRequestPermissionsResult,
 * which runs choisePicData only when every permission was granted.
 */
package com.bs.feifubao.activity.common;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FeedBackActivityPermissionsDispatcher {
  private static final int REQUEST_CHOISEPICDATA = 2;

  private static final String[] PERMISSION_CHOISEPICDATA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private FeedBackActivityPermissionsDispatcher() {
  }

  static void choisePicDataWithPermissionCheck(FeedBackActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOISEPICDATA)) {
      target.choisePicData();
    } else {
      // When the system says a rationale is due, the activity's showPicData decides whether
      // proceed is called on the request.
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
      // Denying either permission leaves choisePicData unrun, and other request codes are ignored.
      if (PermissionUtils.verifyPermissions(grantResults)) {
      target.choisePicData();
    }
    break;
      default:
      break;
    }
  }

  private static final class FeedBackActivityChoisePicDataPermissionRequest implements PermissionRequest {
    private final WeakReference<FeedBackActivity> weakTarget;

    private FeedBackActivityChoisePicDataPermissionRequest(FeedBackActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      FeedBackActivity target = weakTarget.get();
      // The activity is held only weakly, so a request kept after the activity is collected does
      // nothing.
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CHOISEPICDATA, REQUEST_CHOISEPICDATA);
    }

    @Override
    public void cancel() {
    }
  }
}
