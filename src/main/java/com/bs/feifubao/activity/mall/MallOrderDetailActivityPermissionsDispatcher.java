/*
 * Runs MallOrderDetailActivity.setShareView only when external-storage read and write are held,
 * and otherwise requests them with code 11. The activity must forward its results to
 * onRequestPermissionsResult. That method runs setShareView only when every requested permission
 * was granted. A denial, an empty result or any other request code does nothing.
 */
package com.bs.feifubao.activity.mall;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MallOrderDetailActivityPermissionsDispatcher {
  private static final int REQUEST_SETSHAREVIEW = 11;

  private static final String[] PERMISSION_SETSHAREVIEW = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private MallOrderDetailActivityPermissionsDispatcher() {
  }

  static void setShareViewWithPermissionCheck(MallOrderDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SETSHAREVIEW)) {
      target.setShareView();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SETSHAREVIEW, REQUEST_SETSHAREVIEW);
    }
  }

  static void onRequestPermissionsResult(MallOrderDetailActivity target, int requestCode,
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
