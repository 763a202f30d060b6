/*
 * Checks storage permissions before PhotoActivity saves its image. Viewlick runs at once when both
 * permissions are held. Otherwise the dispatcher either passes a request object to showclick or
 * asks the system, whose answer comes back through onRequestPermissionsResult under request code
 * 13.
 */
package com.bs.feifubao.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PhotoActivityPermissionsDispatcher {
  private static final int REQUEST_VIEWLICK = 13;

  private static final String[] PERMISSION_VIEWLICK = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private PhotoActivityPermissionsDispatcher() {
  }

  static void ViewlickWithPermissionCheck(PhotoActivity target) {
    // Both permissions in the array must already be granted for the direct call.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_VIEWLICK)) {
      target.Viewlick();
    } else {
      // When the system says a rationale is due, the activity gets a request object instead of an
      // immediate system prompt.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_VIEWLICK)) {
        target.showclick(new PhotoActivityViewlickPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_VIEWLICK, REQUEST_VIEWLICK);
      }
    }
  }

  static void onRequestPermissionsResult(PhotoActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_VIEWLICK:
      // Viewlick runs only when the grant results all report granted; a denial does nothing.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.Viewlick();
      } 
      break;
      default:
      break;
    }
  }

  private static final class PhotoActivityViewlickPermissionRequest implements PermissionRequest {
    /**
     * A weak reference, so a pending request does not keep a finished activity alive; proceed does
     * nothing once the activity has been collected.
     */
    private final WeakReference<PhotoActivity> weakTarget;

    private PhotoActivityViewlickPermissionRequest(PhotoActivity target) {
      this.weakTarget = new WeakReference<PhotoActivity>(target);
    }

    @Override
    public void proceed() {
      PhotoActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_VIEWLICK, REQUEST_VIEWLICK);
    }

    @Override
    public void cancel() {
    }
  }
}
