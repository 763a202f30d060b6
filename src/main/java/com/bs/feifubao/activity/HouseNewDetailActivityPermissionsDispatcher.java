/*
 * Runs the activity's needsPermission only while write access to external storage is held.
 * needsPermissionWithPermissionCheck calls it at once when the permission is already granted.
 * Otherwise it either hands the activity a PermissionRequest so it can show a rationale, or asks
 * the system directly. The activity must forward its permission-result callback to
 * onRequestPermissionsResult. That method reruns needsPermission on a grant and otherwise reports
 * which kind of denial happened.
 */
package com.bs.feifubao.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HouseNewDetailActivityPermissionsDispatcher {
  /**
   * Shared by the direct request and by proceed(), so both kinds of answer are matched by the case
   * in onRequestPermissionsResult.
   */
  private static final int REQUEST_NEEDSPERMISSION = 8;

  private static final String[] PERMISSION_NEEDSPERMISSION = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private HouseNewDetailActivityPermissionsDispatcher() {
  }

  static void needsPermissionWithPermissionCheck(HouseNewDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
      target.needsPermission();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
        // The activity decides what happens next by calling proceed() or cancel() on the request
        // it receives.
        target.onShowRationale(new HouseNewDetailActivityNeedsPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(HouseNewDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDSPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.needsPermission();
      } else {
        // After a denial, a false rationale flag means the user chose not to be asked again; true
        // means a plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
          target.onNerverAskAgain();
        } else {
          target.onPermissionDenied();
        }
      }
      break;
      // Other request codes are ignored, so the activity can pass every permission result through
      // here.
      default:
      break;
    }
  }

  private static final class HouseNewDetailActivityNeedsPermissionPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending request does not keep a finished activity alive; proceed and cancel
     * then do nothing.
     */
    private final WeakReference<HouseNewDetailActivity> weakTarget;

    private HouseNewDetailActivityNeedsPermissionPermissionRequest(HouseNewDetailActivity target) {
      this.weakTarget = new WeakReference<HouseNewDetailActivity>(target);
    }

    @Override
    public void proceed() {
      HouseNewDetailActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
    }

    @Override
    public void cancel() {
      HouseNewDetailActivity target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }
  }
}
