/*
 * Runs SelectLocationActivity.needLoc only when both fine and coarse location are granted,
 * otherwise asking the system with request code 16. The activity forwards its permission result to
 * onRequestPermissionsResult, which calls needLoc on grant and deniedLoc on any denial, with no
 * rationale step.
 */
package com.bs.feifubao.activity.food;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SelectLocationActivityPermissionsDispatcher {
  private static final int REQUEST_NEEDLOC = 16;

  private static final String[] PERMISSION_NEEDLOC = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private SelectLocationActivityPermissionsDispatcher() {
  }

  static void needLocWithPermissionCheck(SelectLocationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDLOC)) {
      target.needLoc();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDLOC, REQUEST_NEEDLOC);
    }
  }

  static void onRequestPermissionsResult(SelectLocationActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDLOC:
      // verifyPermissions requires every entry in grantResults to be granted, so refusing either
      // location permission leads to deniedLoc.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.needLoc();
        } else {
        target.deniedLoc();
        }
      break;
      default:
      break;
    }
  }
}
