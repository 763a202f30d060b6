/*
 * Runs the location action of a FoodLocationActivity only after both location permissions are
 * held. It either calls it at once or asks for them and, once the activity forwards the result,
 * calls needLoc or deniedLoc.
 */
package com.bs.feifubao.activity.food;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FoodLocationActivityPermissionsDispatcher {
  private static final int REQUEST_NEEDLOC = 4;

  private static final String[] PERMISSION_NEEDLOC = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private FoodLocationActivityPermissionsDispatcher() {
  }

  /**
   * When either permission is missing, needLoc is not called here; it waits for the forwarded
   * result with request code 4.
   */
  static void needLocWithPermissionCheck(FoodLocationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDLOC)) {
      target.needLoc();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDLOC, REQUEST_NEEDLOC);
    }
  }

  static void onRequestPermissionsResult(FoodLocationActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      // Any other request code falls through to default and is ignored.
      case REQUEST_NEEDLOC:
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
