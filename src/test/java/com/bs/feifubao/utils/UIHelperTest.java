/*
 * Checks that UIHelper.FiveCycleView, given an empty list, hides the banner and starts no
 * activity.
 */
package com.bs.feifubao.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.bs.feifubao.view.RoundImageCycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class UIHelperTest {

    @Test
    public void settingUpThePropertyBannerOpensNoOtherScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundImageCycleView banner = new RoundImageCycleView(activity);

        // An empty list gives the banner nothing to show.
        UIHelper.FiveCycleView(new ArrayList<>(), banner, activity);

        assertEquals(View.GONE, banner.getVisibility());
        // getNextStartedActivity returns null when nothing was started from this activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
