package com.bs.feifubao.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runs FoodListActivity.setShareView only once storage read and write permissions are held. If
 * both are granted it runs at once; if a rationale should be shown, the activity's showShareView
 * gets a request object whose proceed asks the system; otherwise the system is asked directly. The
 * activity must forward its onRequestPermissionsResult here, where setShareView runs only when the
 * results verify as granted.
 */
final class FoodListActivityPermissionsDispatcher {
  /**
   * Ties the system's permission result back to this request in onRequestPermissionsResult.
   */
  private static final int REQUEST_SETSHAREVIEW = 3;

  private static final String[] PERMISSION_SETSHAREVIEW = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private FoodListActivityPermissionsDispatcher() {
  }

  static void setShareViewWithPermissionCheck(FoodListActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SETSHAREVIEW)) {
      target.setShareView();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SETSHAREVIEW)) {
        target.showShareView(new FoodListActivitySetShareViewPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SETSHAREVIEW, REQUEST_SETSHAREVIEW);
      }
    }
  }

  static void onRequestPermissionsResult(FoodListActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SETSHAREVIEW:
      // verifyPermissions needs every result granted; on any denial nothing further happens.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.setShareView();
      }
      break;
      default:
      break;
    }
  }

  private static final class FoodListActivitySetShareViewPermissionRequest implements PermissionRequest {
    /**
     * A weak reference keeps a pending rationale from holding a destroyed activity; proceed does
     * nothing once it is gone.
     */
    private final WeakReference<FoodListActivity> weakTarget;

    private FoodListActivitySetShareViewPermissionRequest(FoodListActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      FoodListActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SETSHAREVIEW, REQUEST_SETSHAREVIEW);
    }

    @Override
    public void cancel() {
    }
  }
}
