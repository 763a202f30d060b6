/*
 * Drives the location permission flow for LogoActivity. locationPermissionWithPermissionCheck
 * either runs the granted path at once, goes through the rationale method, or requests both
 * location permissions under code 12. onRequestPermissionsResult later routes the answer to the
 * granted, denied or never-ask-again method, so the activity must forward its results here.
 */
package com.bs.feifubao.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LogoActivityPermissionsDispatcher {
  private static final int REQUEST_LOCATIONPERMISSION = 12;

  private static final String[] PERMISSION_LOCATIONPERMISSION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private LogoActivityPermissionsDispatcher() {
  }

  static void locationPermissionWithPermissionCheck(LogoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATIONPERMISSION)) {
      target.locationPermission();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONPERMISSION)) {
        target.loacationShowRationale(new LogoActivityLocationPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_LOCATIONPERMISSION, REQUEST_LOCATIONPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(LogoActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_LOCATIONPERMISSION:
      // Every requested permission must be granted. After a refusal, if the system no longer
      // offers a rationale, the refusal is treated as never ask again; otherwise it is a plain
      // denial.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.locationPermission();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONPERMISSION)) {
          target.locationNeverAskAgain();
        } else {
          target.locationPermissionDenied();
        }
      }
      break;
      default:
      // Any other request code is ignored.
      break;
    }
  }

  private static final class LogoActivityLocationPermissionPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so that a pending request does not keep a finished activity alive; proceed and
     * cancel do nothing once the activity is gone.
     */
    private final WeakReference<LogoActivity> weakTarget;

    private LogoActivityLocationPermissionPermissionRequest(LogoActivity target) {
      this.weakTarget = new WeakReference<LogoActivity>(target);
    }

    @Override
    public void proceed() {
      LogoActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_LOCATIONPERMISSION, REQUEST_LOCATIONPERMISSION);
    }

    @Override
    public void cancel() {
      LogoActivity target = weakTarget.get();
      if (target == null) return;
      target.locationPermissionDenied();
    }
  }
}
