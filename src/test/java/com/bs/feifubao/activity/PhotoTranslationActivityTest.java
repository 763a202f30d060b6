package com.bs.feifubao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.TranslationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The photo translation (opened from the text translation's camera button) and its way back. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTranslationActivityTest {

    @Test
    public void theTextButtonReplacesThePhotoTranslationWithTheTextTranslation() {
        PhotoTranslationActivity photo = Robolectric.buildActivity(PhotoTranslationActivity.class).setup().get();

        photo.findViewById(R.id.photo_tv).performClick();

        Intent next = shadowOf(photo).getNextStartedActivity();
        assertEquals(TranslationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(photo.isFinishing());
    }
}
