/*
 * Robolectric tests for SearchFiveActivity reached the way a home banner reaches it:
 * UIHelper.showActivity is called from a plain FragmentActivity with a banner Bundle and class
 * "13", and the intent it starts is then launched for real. A MockWebServer built by
 * LocalServer.answering replies from the answers map and logs each request, and
 * setNovateClient(toLocal(server)) routes the app's fixed host to it. Every started controller is
 * kept so tearDown can destroy them all before it resets the client to null and stops the server.
 * The tests check the rows shown and the keyword query parameter of the article requests.
 */
package com.bs.feifubao.activity.life;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.utils.UIHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The life search results that a home banner of class 13 (business "8") opens with its keyword. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SearchFiveActivityTest {

    /**
     * The article list path, used both as the reply key and as the filter in asked.
     */
    private static final String ARTICLES = "api/article/getList";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Every controller built by start, so tearDown can destroy each of them.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Any unmatched path gets code 300 with an empty desc.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // The app host is a fixed constant; its requests go to the local server here.
        setNovateClient(toLocal(server));
    }

    @After
    public void tearDown() throws Exception {
        destroy(started);
        setNovateClient(null);
        server.shutdown();
    }

    /**
     * Builds and runs the activity through setup, then records the controller for tearDown.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * True if any article request carried exactly this keyword; the match is exact, so "market"
     * does not count as "night market".
     */
    private boolean asked(String keyword) {
        return requests.stream().anyMatch(r -> r.getPath().contains(ARTICLES)
                && keyword.equals(r.getRequestUrl().queryParameter("keyword")));
    }

    @Test
    public void listsTheArticlesForTheBannersKeywordAndItsSearchBoxSearchesAgain() throws Exception {
        // Two list entries; the count field says 1, but the screen shows one row per entry in the
        // list array.
        answers.put(ARTICLES, "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"adv_list\":[],\"list\":["
                + "{\"id\":\"a1\",\"title\":\"Night market\"},{\"id\":\"a2\",\"title\":\"Market hours\"}]}}");
        FragmentActivity home = start(FragmentActivity.class, null);
        Bundle banner = new Bundle();
        banner.putString("keyword", "market");
        banner.putString("businessType", "8");
        // The banner's class "13" together with businessType "8" is what leads to the life results
        // screen tested here.
        UIHelper.showActivity(home, banner, "13");
        SearchFiveActivity page = start(SearchFiveActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = page.findViewById(R.id.recyclerContent);
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(asked("market"));
        assertEquals("Night market", ((TextView) list.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        assertEquals("Market hours", ((TextView) list.getChildAt(1).findViewById(R.id.textView)).getText().toString());

        // Tapping the search field opens SearchActivity with type 2 and finishes the results page
        // instead of searching in place.
        page.findViewById(R.id.et_search).performClick();
        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(2, search.getIntExtra("type", 0));
        assertTrue(page.isFinishing());

        SearchActivity box = start(SearchActivity.class, search);
        EditText field = box.findViewById(R.id.search_et);
        field.setText("night market");
        // The keyboard's search action submits the typed text, and the box then starts a new
        // results screen.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The life results start again from the box's intent.
        start(SearchFiveActivity.class, shadowOf(box).getNextStartedActivity());
        // The new results screen sends the box's text as its keyword.
        waitFor(() -> asked("night market"));
    }

    @Test
    public void anArticleWhoseImageHeightIsDecimalIsListedAtItsRatio() throws Exception {
        // A decimal image_height of "600.0" against an image_width of 400 gives a 1.5 ratio.
        answers.put(ARTICLES, "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"adv_list\":[],\"list\":["
                + "{\"id\":\"a1\",\"title\":\"Night market\",\"image\":\"http://img.test/a1.png\","
                + "\"image_height\":\"600.0\",\"image_width\":\"400\"}]}}");
        FragmentActivity home = start(FragmentActivity.class, null);
        Bundle banner = new Bundle();
        banner.putString("keyword", "market");
        banner.putString("businessType", "8");
        UIHelper.showActivity(home, banner, "13");
        SearchFiveActivity page = start(SearchFiveActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = page.findViewById(R.id.recyclerContent);
        waitFor(() -> list.getChildCount() == 1);

        assertEquals("Night market", ((TextView) list.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        ViewGroup.LayoutParams image = list.getChildAt(0).findViewById(R.id.imageView).getLayoutParams();
        // The row keeps that ratio: the height is the shown width times 1.5, so a width of 300
        // would give 450.
        assertEquals((int) (image.width * 1.5f), image.height);
    }
}
