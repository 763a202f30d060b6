/*
 * Robolectric test that opens the image preview on a two-image list starting at index 1. It then
 * calls the pager adapter's photo-tap callback directly with the first child's photo view and
 * expects the screen to close.
 */
package com.bs.feifubao.activity.common;

import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ImagePreviewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    @Test
    public void tappingThePhotoClosesThePreview() {
        // Two entries give the pager more than one page, and the start index 1 is carried into the
        // activity by the intent that actionToActivity builds.
        ArrayList<String> images = new ArrayList<>(Arrays.asList("http://127.0.0.1:9/a.jpg", "http://127.0.0.1:9/b.jpg"));
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class,
                ImagePreviewActivity.actionToActivity(RuntimeEnvironment.getApplication(), images, 1)).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);

        ((ImagePreviewAdapter) pager.getAdapter()).onPhotoTap(pager.getChildAt(0).findViewById(R.id.pv), 0.5f, 0.5f);

        // isFinishing turns true as soon as finish() is called, so the check holds without driving
        // the activity through destruction.
        assertTrue(activity.isFinishing());
    }
}
