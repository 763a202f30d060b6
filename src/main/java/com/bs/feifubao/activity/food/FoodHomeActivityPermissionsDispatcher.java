/*
 * Runs FoodHomeActivity's setShareView only once both storage permissions are held. If they are
 * missing, it either asks the system directly or first hands the activity a request object so it
 * can explain why, and then requests them on proceed. The system's answer comes back through
 * onRequestPermissionsResult, which the activity must forward.
 */
package com.bs.feifubao.activity.food;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 此类是根据来源代码FoodHomeActivity类生成的动态获取权限标模型类
 */
final class FoodHomeActivityPermissionsDispatcher {
  /**
   * Both entries must be granted before the share view is set up.
   */
  private static final String[] PERMISSION_SETSHAREVIEW = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  /**
   * Ties the system's answer to this request; any other code reaching onRequestPermissionsResult
   * is ignored.
   */
  private static final int REQUEST_SETSHAREVIEW = 2;

  private FoodHomeActivityPermissionsDispatcher() {
  }

  static void setShareViewWithPermissionCheck(@NonNull FoodHomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SETSHAREVIEW)) {
      target.setShareView();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SETSHAREVIEW)) {
        target.showShareView(new FoodHomeActivitySetShareViewPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SETSHAREVIEW, REQUEST_SETSHAREVIEW);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull FoodHomeActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SETSHAREVIEW:
        // Only a full grant triggers setShareView; on denial nothing happens.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.setShareView();
        }
        break;
      default:
        break;
    }
  }

  private static final class FoodHomeActivitySetShareViewPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep a destroyed activity alive; proceed does
     * nothing once it is collected.
     */
    private final WeakReference<FoodHomeActivity> weakTarget;

    private FoodHomeActivitySetShareViewPermissionRequest(FoodHomeActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      FoodHomeActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      ActivityCompat.requestPermissions(target, PERMISSION_SETSHAREVIEW, REQUEST_SETSHAREVIEW);
    }

    /**
     * Declining the rationale takes no action and makes no further request.
     */
    @Override
    public void cancel() {
    }
  }
}
