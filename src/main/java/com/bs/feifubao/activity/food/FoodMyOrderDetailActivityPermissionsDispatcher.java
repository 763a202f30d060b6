/*
 * Calls setShareView on a FoodMyOrderDetailActivity only once both storage permissions are held,
 * asking for them first if needed. On denial it calls nothing, unlike the location dispatcher,
 * which calls deniedLoc.
 */
package com.bs.feifubao.activity.food;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FoodMyOrderDetailActivityPermissionsDispatcher {
  private static final int REQUEST_SETSHAREVIEW = 5;

  private static final String[] PERMISSION_SETSHAREVIEW = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private FoodMyOrderDetailActivityPermissionsDispatcher() {
  }

  /**
   * With a permission missing, setShareView runs only later, when the activity forwards the result
   * for request code 5.
   */
  static void setShareViewWithPermissionCheck(FoodMyOrderDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SETSHAREVIEW)) {
      target.setShareView();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SETSHAREVIEW, REQUEST_SETSHAREVIEW);
    }
  }

  static void onRequestPermissionsResult(FoodMyOrderDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SETSHAREVIEW:
      // setShareView runs only when verifyPermissions accepts every result; any denial ends the
      // flow with no callback.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.setShareView();
      }
      break;
      default:
      break;
    }
  }
}
