/*
 * Calls FoodOrderDetailActivity.setShareView only when both storage permissions are held.
 * Otherwise it requests them under request code 3 and calls setShareView from
 * onRequestPermissionsResult once the grants come back.
 */
package com.bs.feifubao.activity.food;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FoodOrderDetailActivityPermissionsDispatcher {
  private static final int REQUEST_SETSHAREVIEW = 3;

  private static final String[] PERMISSION_SETSHAREVIEW = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private FoodOrderDetailActivityPermissionsDispatcher() {
  }

  static void setShareViewWithPermissionCheck(FoodOrderDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SETSHAREVIEW)) {
      target.setShareView();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SETSHAREVIEW, REQUEST_SETSHAREVIEW);
    }
  }

  /**
   * The activity must pass its permission result here. Results with any other request code are
   * ignored. If any permission is denied, verifyPermissions fails and setShareView is skipped
   * without further action.
   */
  static void onRequestPermissionsResult(FoodOrderDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SETSHAREVIEW:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.setShareView();
        }
        break;
      default:
        break;
    }
  }
}
