/*
 * Guards VisaOrderListActivity.setShareView behind two storage permissions: the check method runs
 * it at once or asks the system, and the result method runs it when the matching request returns
 * fully granted.
 */
package com.bs.feifubao.activity.visa;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class VisaOrderListActivityPermissionsDispatcher {
  private static final int REQUEST_SETSHAREVIEW = 18;

  private static final String[] PERMISSION_SETSHAREVIEW = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private VisaOrderListActivityPermissionsDispatcher() {
  }

  static void setShareViewWithPermissionCheck(VisaOrderListActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SETSHAREVIEW)) {
      target.setShareView();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SETSHAREVIEW, REQUEST_SETSHAREVIEW);
    }
  }

  static void onRequestPermissionsResult(VisaOrderListActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SETSHAREVIEW:
        // verifyPermissions needs every entry granted; any denial leaves the share unrun.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.setShareView();
        }
        break;
      default:
        break;
    }
  }
}
