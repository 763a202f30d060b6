/*
 * Runs FoodWebViewActivity.needsPermission only once external-storage write access is granted.
 * needsPermissionWithPermissionCheck calls it at once when granted; otherwise it hands the
 * activity a PermissionRequest to show a rationale, or asks the system directly. The activity must
 * forward its onRequestPermissionsResult here so request code 4 is matched. After a denial,
 * whether the system would still show a rationale decides between onPermissionDenied and
 * onNerverAskAgain.
 */
package com.bs.feifubao.activity.food;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FoodWebViewActivityPermissionsDispatcher {
  private static final int REQUEST_NEEDSPERMISSION = 4;

  private static final String[] PERMISSION_NEEDSPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private FoodWebViewActivityPermissionsDispatcher() {
  }

  static void needsPermissionWithPermissionCheck(FoodWebViewActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
      target.needsPermission();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
        target.onShowRationale(new FoodWebViewActivityNeedsPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(FoodWebViewActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDSPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.needsPermission();
      } else {
        // shouldShowRequestPermissionRationale returning false after a denial means the user chose
        // not to be asked again.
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
   * Holds the activity weakly so a pending rationale does not keep a destroyed activity alive;
   * proceed and cancel do nothing once it has been collected.
   */
  private static final class FoodWebViewActivityNeedsPermissionPermissionRequest implements PermissionRequest {
    private final WeakReference<FoodWebViewActivity> weakTarget;

    private FoodWebViewActivityNeedsPermissionPermissionRequest(FoodWebViewActivity target) {
      this.weakTarget = new WeakReference<FoodWebViewActivity>(target);
    }

    @Override
    public void proceed() {
      FoodWebViewActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
    }

    @Override
    public void cancel() {
      FoodWebViewActivity target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }
  }
}
