/*
 * Checks that dragging a picture in BGASortableNinePhotoLayout reorders the data list to match the
 * grid. The layout is given five paths and laid out at 900 by 900. Its ItemTouchHelper is found
 * among the item decorations, and the helper's callback is read by reflection. onMove is then
 * called directly, as a drag would call it.
 */
package com.bs.feifubao.view.bgninephoto;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BGASortableNinePhotoLayoutTest {

    @Test
    public void draggingAPictureDownARowKeepsTheShownOrder() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BGASortableNinePhotoLayout layout = new BGASortableNinePhotoLayout(activity);
        layout.setData(new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg", "/d.jpg", "/e.jpg")));
        layout.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 900, 900);
        ItemTouchHelper helper = null;
        for (int i = 0; i < layout.getItemDecorationCount(); i++) {
            if (layout.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) layout.getItemDecorationAt(i);
            }
        }
        // mCallback is a private field of ItemTouchHelper, so it is read by reflection.
        Field callbackField = ItemTouchHelper.class.getDeclaredField("mCallback");
        callbackField.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) callbackField.get(helper);

        // The picture in the first cell is dragged straight down onto the cell below it (3 columns).
        RecyclerView.ViewHolder from = layout.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder to = layout.findViewHolderForAdapterPosition(3);
        callback.onMove(layout, from, to);

        // Moving item 0 to position 3 takes a out and inserts it after d, shifting b, c and d up
        // by one: b, c, d, a, e. Swapping just the two items would give d, b, c, a, e instead.
        assertEquals(Arrays.asList("/b.jpg", "/c.jpg", "/d.jpg", "/a.jpg", "/e.jpg"), layout.getData());
    }
}
