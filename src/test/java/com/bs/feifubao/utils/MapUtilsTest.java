/*
 * Checks that the custom marker layout, with its label text set, is turned into a non-null bitmap
 * by MapUtils.getBitmapFromView.
 */
package com.bs.feifubao.utils;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapUtilsTest {

    @Test
    public void theRiderMarkerViewIsDrawnIntoABitmap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated with a null root, so the view has no parent and has not been measured when it
        // is handed over.
        View marker = LayoutInflater.from(activity).inflate(R.layout.layout_custom_marker, null);
        ((TextView) marker.findViewById(R.id.show_txt)).setText("10min 2km");

        assertNotNull(MapUtils.getBitmapFromView(marker));
    }
}
