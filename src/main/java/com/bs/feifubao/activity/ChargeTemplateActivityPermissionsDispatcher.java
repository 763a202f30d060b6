/*
 * Runs ChargeTemplateActivity.askPickerViewPermission only once camera and external storage write
 * permissions are both held. If they are held it calls straight through; if a rationale should be
 * shown it hands the activity a request object it can proceed or cancel; otherwise it asks the
 * system with request code 0. The activity must forward its permission results to
 * onRequestPermissionsResult, which then calls askPickerViewPermission, pickerPermissionNerverAsk
 * or pickerViewPermissionDenied.
 */
package com.bs.feifubao.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ChargeTemplateActivityPermissionsDispatcher {
    /**
     * Results arriving with any other request code are ignored by onRequestPermissionsResult.
     */
    private static final int REQUEST_ASKPICKERVIEWPERMISSION = 0;

    private static final String[] PERMISSION_ASKPICKERVIEWPERMISSION = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private ChargeTemplateActivityPermissionsDispatcher() {
    }

    static void askPickerViewPermissionWithPermissionCheck(ChargeTemplateActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ASKPICKERVIEWPERMISSION)) {
            target.askPickerViewPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ASKPICKERVIEWPERMISSION)) {
            target.pickerViewShowRationale(new ChargeTemplateActivityAskPickerViewPermissionPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ASKPICKERVIEWPERMISSION, REQUEST_ASKPICKERVIEWPERMISSION);
        }
    }

    static void onRequestPermissionsResult(ChargeTemplateActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ASKPICKERVIEWPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.askPickerViewPermission();
                } else {
                    // After a refusal, if the system no longer offers a rationale, the user has
                    // chosen not to be asked again, so the activity gets the never-ask callback
                    // instead of the plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ASKPICKERVIEWPERMISSION)) {
                        target.pickerPermissionNerverAsk();
                    } else {
                        target.pickerViewPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class ChargeTemplateActivityAskPickerViewPermissionPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale dialog does not keep a finished activity alive; if it
         * has been collected, proceed and cancel do nothing.
         */
        private final WeakReference<ChargeTemplateActivity> weakTarget;

        private ChargeTemplateActivityAskPickerViewPermissionPermissionRequest(ChargeTemplateActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            ChargeTemplateActivity target = (ChargeTemplateActivity) this.weakTarget.get();
            if (target != null) {
                // Uses the same request code so the answer is routed through
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(target, ChargeTemplateActivityPermissionsDispatcher.PERMISSION_ASKPICKERVIEWPERMISSION, REQUEST_ASKPICKERVIEWPERMISSION);
            }
        }

        public void cancel() {
            ChargeTemplateActivity target = (ChargeTemplateActivity) this.weakTarget.get();
            if (target != null) {
                // Dismissing the rationale is treated the same as a denial.
                target.pickerViewPermissionDenied();
            }
        }
    }
}
