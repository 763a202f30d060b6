/*
 * Gates choisePicData behind CAMERA and WRITE_EXTERNAL_STORAGE. choisePicDataWithPermissionCheck
 * calls it at once when both are held. When the system says a rationale should be shown, it hands
 * a request object to showPicData. Otherwise it asks for both under request code 1. The activity
 * forwards the answer to onRequestPermissionsResult, which calls choisePicData when every
 * permission was granted.
 */
package com.bs.feifubao.activity.shoppingmall;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CustomerServiceDetailActivityPermissionsDispatcher {
  private static final int REQUEST_CHOISEPICDATA = 1;

  private static final String[] PERMISSION_CHOISEPICDATA = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private CustomerServiceDetailActivityPermissionsDispatcher() {
  }

  static void choisePicDataWithPermissionCheck(CustomerServiceDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOISEPICDATA)) {
      target.choisePicData();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHOISEPICDATA)) {
        target.showPicData(new CustomerServiceDetailActivityChoisePicDataPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CHOISEPICDATA, REQUEST_CHOISEPICDATA);
      }
    }
  }

  static void onRequestPermissionsResult(CustomerServiceDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CHOISEPICDATA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.choisePicData();
      }
      break;
      default:
      break;
    }
  }

  /**
   * Lets the rationale handler resume the flow: proceed reissues the same request. The activity is
   * held weakly, so a pending request does not keep it alive, and proceed does nothing once it has
   * been collected.
   */
  private static final class CustomerServiceDetailActivityChoisePicDataPermissionRequest implements PermissionRequest {
    private final WeakReference<CustomerServiceDetailActivity> weakTarget;

    private CustomerServiceDetailActivityChoisePicDataPermissionRequest(CustomerServiceDetailActivity target) {
      this.weakTarget = new WeakReference<CustomerServiceDetailActivity>(target);
    }

    @Override
    public void proceed() {
      CustomerServiceDetailActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CHOISEPICDATA, REQUEST_CHOISEPICDATA);
    }

    @Override
    public void cancel() {
    }
  }
}
