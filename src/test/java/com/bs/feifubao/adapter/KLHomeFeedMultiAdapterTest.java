/*
 * Binds one news note, parsed from JSON with an empty like_count, through KLHomeFeedMultiAdapter.
 * It checks that the note row shows 0 likes.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.KLHomeFeed;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KLHomeFeedMultiAdapterTest {

    @Test
    public void aNoteWithoutALikeCountShowsZeroLikes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is applied before any row is inflated.
        activity.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        KLHomeFeedMultiAdapter adapter = new KLHomeFeedMultiAdapter(activity, activity, 1);
        list.setAdapter(adapter);
        // The _content_type_ value chooses the note row; like_count is an empty string rather than
        // a number.
        KLHomeFeed note = new Gson().fromJson("{\"_content_type_\":\"news_note\",\"data\":"
                + "{\"title\":\"Market day\",\"nickname\":\"Ann\",\"like_count\":\"\",\"is_like\":false}}", KLHomeFeed.class);
        adapter.setNewData(new ArrayList<>(Collections.singletonList(note)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // An empty like_count is shown as "0".
        assertEquals("0", ((TextView) list.getChildAt(0).findViewById(R.id.tv_note_like)).getText().toString());
    }
}
