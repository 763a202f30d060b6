/*
 * Runs YHxyActivity.needsPermission only once external-storage write access is granted.
 * needsPermissionWithPermissionCheck calls it at once if access is already held. Otherwise it
 * hands the activity a rationale request, or asks the system directly under request code 15. The
 * activity must pass its permission results to onRequestPermissionsResult, which runs the method
 * on a grant or sends a denial to onNerverAskAgain or onPermissionDenied.
 */
package com.bs.feifubao.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class YHxyActivityPermissionsDispatcher {
  /**
   * Tags this permission request; onRequestPermissionsResult ignores results that carry any other
   * code.
   */
  private static final int REQUEST_NEEDSPERMISSION = 15;

  private static final String[] PERMISSION_NEEDSPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private YHxyActivityPermissionsDispatcher() {
  }

  static void needsPermissionWithPermissionCheck(YHxyActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
      target.needsPermission();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
        target.onShowRationale(new YHxyActivityNeedsPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(YHxyActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDSPERMISSION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.needsPermission();
        } else {
          // After a denial, if no rationale is due the user chose not to be asked again, so that
          // case gets its own callback.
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

  private static final class YHxyActivityNeedsPermissionPermissionRequest implements PermissionRequest {
    /**
     * A weak reference keeps a pending rationale request from holding a finished activity alive;
     * proceed and cancel do nothing once the activity is collected.
     */
    private final WeakReference<YHxyActivity> weakTarget;

    private YHxyActivityNeedsPermissionPermissionRequest(YHxyActivity target) {
      this.weakTarget = new WeakReference<YHxyActivity>(target);
    }

    @Override
    public void proceed() {
      YHxyActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
    }

    @Override
    public void cancel() {
      YHxyActivity target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }
  }
}
