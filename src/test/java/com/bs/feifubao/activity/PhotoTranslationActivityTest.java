/*
 * Checks, under Robolectric, two behaviours of the photo translation screen. Its text button
 * starts the text translation screen and finishes the photo screen. A refusal of both the storage
 * and camera permissions shows a toast and starts nothing more. Each test builds the activity
 * through its full setup, so the permission request made on creation is already recorded before
 * any assertion runs.
 */
package com.bs.feifubao.activity;

import static com.bs.feifubao.LocalServer.destroy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.TranslationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The photo translation (opened from the text translation's camera button) and its way back. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTranslationActivityTest {

    @Test
    public void theTextButtonReplacesThePhotoTranslationWithTheTextTranslation() {
        // setup() drives the activity through create, start and resume, so its start-up work has
        // run before the click.
        PhotoTranslationActivity photo = Robolectric.buildActivity(PhotoTranslationActivity.class).setup().get();

        photo.findViewById(R.id.photo_tv).performClick();

        // getNextStartedActivity removes the intent it returns from the shadow's record of started
        // activities.
        Intent next = shadowOf(photo).getNextStartedActivity();
        assertEquals(TranslationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(photo.isFinishing());
    }

    @Test
    public void aDeniedPhotoPermissionIsNotAskedForAgain() {
        ActivityController<PhotoTranslationActivity> controller = Robolectric.buildActivity(PhotoTranslationActivity.class).setup();
        PhotoTranslationActivity photo = controller.get();
        // The screen opens the picker at once, so it asks for the permissions first.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(photo).getNextStartedActivity().getAction());

        // Hands the screen, with request code 1, the answer the permission dialog would deliver:
        // both permissions refused.
        photo.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Runs any work the result handler posted to the main looper, such as the toast, before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // A null intent here means the refusal started nothing: neither a new permission request
        // nor the picker.
        assertNull(shadowOf(photo).getNextStartedActivity());
        assertEquals("请允许相应的权限", ShadowToast.getTextOfLatestToast());
        destroy(controller);
    }
}
