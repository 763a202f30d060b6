/*
 * Checks that when the user grants only coarse location, requestLocationPermission reports a
 * single true and shows no dialog. The request is started and the looper idled so the
 * XXPermissions fragment is attached. The system's answer is then played by hand: the coarse
 * permission is granted in the shadow application, and the fragment receives a result with fine
 * denied and coarse granted.
 */
package com.bs.feifubao.utils.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.hjq.permissions.XXPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/** Asking for location: the answer the user gives reaches the caller once. */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionHelperTest {

    @Test
    public void approximateLocationOnlyCountsAsGranted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Collects every answer, so a callback fired twice would show as two entries.
        List<Boolean> answers = new ArrayList<>();

        LocationPermissionHelper.Companion.requestLocationPermission(activity, granted -> {
            answers.add(granted);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        // The user picks "approximate" in the system prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        XXPermissions.PermissionFragment prompt = null;
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof XXPermissions.PermissionFragment) {
                prompt = (XXPermissions.PermissionFragment) fragment;
            }
        }
        // The fragment's tag is the class name followed by the request code. The suffix is parsed
        // so the hand-made result matches the pending request.
        int code = Integer.parseInt(prompt.getTag().substring("com.hjq.permissions.PermissionFragment".length()));
        prompt.onRequestPermissionsResult(code,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // Drains any callbacks posted after the result.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(true), answers);
        // A partial grant must not leave any dialog shown.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
