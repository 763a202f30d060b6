/*
 * Binds one CommentGoods into CommentGoodsAdapter inside a RecyclerView, then checks the title and
 * the four-star rating it shows. It then sends a synthetic tap to the rating bar and checks that
 * both the bar and the item's own rating field now hold 2. Explicit measure and layout calls place
 * the row synchronously, so child 0 exists without waiting for a frame.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.CommentGoods;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommentGoodsAdapterTest {

    @Test
    public void showsTheGoodsRatingAndKeepsAUsersNewRatingInTheItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CommentGoodsAdapter adapter = new CommentGoodsAdapter(null);
        list.setAdapter(adapter);
        CommentGoods goods = new CommentGoods();
        goods.title = "Mango";
        goods.rating = 4;
        List<CommentGoods> items = new ArrayList<>();
        items.add(goods);
        adapter.setNewData(items);
        // Giving the list an exact size makes layout create and bind the row right away.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View row = list.getChildAt(0);
        BaseRatingBar rating = row.findViewById(R.id.rating);
        assertEquals("Mango", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(4f, rating.getRating(), 0f);

        // A tap inside the second star rates the goods 2.
        float starWidth = rating.getHeight() - rating.getPaddingTop() - rating.getPaddingBottom();
        long now = SystemClock.uptimeMillis();
        // The x position is the left padding plus 1.5 star widths, the middle of the second star;
        // e.g. with a 48 px tall bar and no padding the tap lands at x 72, y 24.
        MotionEvent tap = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                rating.getPaddingLeft() + starWidth * 1.5f, starWidth / 2, 0);
        // Only an ACTION_UP is sent, with the same down and event time.
        rating.dispatchTouchEvent(tap);

        assertEquals(2f, rating.getRating(), 0f);
        // The new rating is written back into the bound item, not only shown on the bar.
        assertEquals(2f, goods.rating, 0f);
    }
}
