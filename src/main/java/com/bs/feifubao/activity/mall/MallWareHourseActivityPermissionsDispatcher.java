/*
 * Runs MallWareHourseActivity.needsPermission only when external-storage read and write are held,
 * and otherwise requests them with code 12. The activity must forward its results to
 * onRequestPermissionsResult. That method runs needsPermission only when every requested
 * permission was granted. A denial, an empty result or any other request code does nothing.
 */
package com.bs.feifubao.activity.mall;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MallWareHourseActivityPermissionsDispatcher {
  private static final int REQUEST_NEEDSPERMISSION = 12;

  private static final String[] PERMISSION_NEEDSPERMISSION = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private MallWareHourseActivityPermissionsDispatcher() {
  }

  static void needsPermissionWithPermissionCheck(MallWareHourseActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
      target.needsPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
    }
  }

  static void onRequestPermissionsResult(MallWareHourseActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDSPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.needsPermission();
      }
      break;
      default:
      break;
    }
  }
}
