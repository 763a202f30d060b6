/*
 * Drives SearchMallActivity the way a home banner opens it, against a MockWebServer whose
 * dispatcher answers from answers by path fragment and records every request. Each test starts a
 * plain FragmentActivity as the host and lets UIHelper.showActivity build the search intent from a
 * banner bundle of class "13" with a keyword. The started intent is then built as a real activity,
 * and start keeps every controller in started so tearDown can destroy them all. The tests cover a
 * one-page result with its end line, searching again from the search box into the same results
 * screen, and a failed load-more that asks for the same page again.
 */
package com.bs.feifubao.activity.mall;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The goods search that a home banner of class 13 (business "3") opens with its keyword. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SearchMallActivityTest {

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * A test may start several activities, so their controllers are kept here for tearDown to
     * destroy.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.reopen();
        // Endpoints without an answer get code 300 with an empty desc.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // The mall and app hosts are fixed constants; their requests go to the local server here.
        setNovateClient(toLocal(server));
    }

    @After
    public void tearDown() throws Exception {
        destroy(started);
        setNovateClient(null);
        server.shutdown();
    }

    /**
     * Builds and fully sets up the activity, records its controller for tearDown, and returns the
     * activity.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** A banner on a plain screen is tapped; the screen it opens is started. */
    private SearchMallActivity openFromBanner(String keyword) {
        // A bare host with no intent, only there to start the next screen from.
        FragmentActivity home = start(FragmentActivity.class, null);
        Bundle banner = new Bundle();
        banner.putString("keyword", keyword);
        banner.putString("businessType", "3");
        // The banner bundle carries keyword and businessType "3" and is shown as class "13". The
        // intent that call starts is then taken from the host's shadow and built for real.
        UIHelper.showActivity(home, banner, "13");
        return start(SearchMallActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /**
     * A goods row with the given id and name, retail price 20, discount price 18, and empty
     * description and cover.
     */
    private static String goods(String id, String name) {
        return "{\"id\":\"" + id + "\",\"goods_name\":\"" + name + "\",\"goods_desc\":\"\",\"cover_image\":\"\","
                + "\"retail_price\":\"20\",\"discount_price\":\"18\"}";
    }

    @Test
    public void aOnePageResultListsItsGoodsAboveTheEndLine() throws Exception {
        // Two goods on page 1 of 1, so there is no further page and the list should end with its
        // end-line row.
        answers.put("api/goods/lists", "{\"code\":\"200\",\"data\":{\"total\":\"2\",\"current_page\":\"1\",\"last_page\":\"1\","
                + "\"data\":[" + goods("g1", "Dried mango") + "," + goods("g2", "Mango jam") + "]}}");
        SearchMallActivity page = openFromBanner("mango");
        // The first search waits two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = page.findViewById(R.id.recyclerContent);
        // Three children: the two goods rows and the end-line row after them.
        waitFor(() -> list.getChildCount() == 3);

        // The body is cloned before reading, because reading a recorded body buffer consumes it.
        assertTrue(requests.stream().anyMatch(r -> r.getPath().contains("api/goods/lists")
                && r.getBody().clone().readUtf8().contains("search=mango")));
        assertEquals("Dried mango", ((TextView) list.getChildAt(0).findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("Mango jam", ((TextView) list.getChildAt(1).findViewById(R.id.tv_goods_name)).getText().toString());
        // The end line is the first child of the third row; its text is compared exactly as the
        // screen shows it.
        View end = ((ViewGroup) list.getChildAt(2)).getChildAt(0);
        assertEquals("------我们是有底线的------", ((TextView) end).getText().toString());
    }

    @Test
    public void itsSearchBoxSearchesTheMallAgainForWhatIsTyped() throws Exception {
        SearchMallActivity page = openFromBanner("mango");
        // The results screen was the last one started; its controller is kept to hand it the new
        // search intent later.
        ActivityController<?> results = started.get(started.size() - 1);
        page.findViewById(R.id.et_search).performClick();
        Intent search = shadowOf(page).getNextStartedActivity();
        // The search box is opened with the int extra type 4.
        assertEquals(4, search.getIntExtra("type", 0));

        SearchActivity box = start(SearchActivity.class, search);
        EditText field = box.findViewById(R.id.search_et);
        field.setText("dried mango");
        // Pressing the search action is what makes the box start its result screen.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent again = shadowOf(box).getNextStartedActivity();
        assertEquals(SearchMallActivity.class.getName(), again.getComponent().getClassName());
        // The results below the box take the new keyword instead of opening a second list.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        // newIntent hands the intent to the existing results activity, as a single-top launch
        // would on a device.
        results.newIntent(again);
        // Some recorded goods request must carry the new keyword in its search field.
        waitFor(() -> forms(requests, "api/goods/lists").stream().anyMatch(f -> "dried mango".equals(f.get("search"))));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // Page 1 of 2 with 40 in total, so a load-more for page 2 is allowed.
        answers.put("api/goods/lists", "{\"code\":\"200\",\"data\":{\"total\":\"40\",\"current_page\":\"1\",\"last_page\":\"2\","
                + "\"data\":[" + goods("g1", "Dried mango") + "," + goods("g2", "Mango jam") + "]}}");
        // The next goods request after the first page fails on the server.
        AtomicBoolean failNext = new AtomicBoolean(false);
        // The usual dispatcher still records every request and builds its reply; the wrapper below
        // only swaps that reply when needed.
        Dispatcher normal = answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // normal.dispatch runs first for every request, so even the failed one is
                // recorded.
                MockResponse answer = normal.dispatch(request);
                // getAndSet(false) clears the flag as it reads it, so only one goods request fails
                // after the flag is set.
                return request.getPath().contains("api/goods/lists") && failNext.getAndSet(false)
                        ? new MockResponse().setResponseCode(500) : answer;
            }
        });
        SearchMallActivity page = openFromBanner("mango");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = page.findViewById(R.id.recyclerContent);
        // Two rows and no end line, because page 1 of 2 leaves more to load.
        waitFor(() -> list.getChildCount() == 2);

        failNext.set(true);
        SmartRefreshLayout pull = page.findViewById(R.id.smartRefreshLayout);
        // autoLoadMore returns true when the layout starts a load, which here asks for page 2.
        assertTrue(pull.autoLoadMore());
        waitFor(() -> forms(requests, "api/goods/lists").size() == 2);
        // Once the failure is in, a new pull asks for page 2 again.
        waitFor(() -> pull.autoLoadMore());
        waitFor(() -> forms(requests, "api/goods/lists").size() == 3);
        // Both the failed request and the retry ask for page 2: a failure does not move the page
        // counter on.
        assertEquals("2", forms(requests, "api/goods/lists").get(1).get("page"));
        assertEquals("2", forms(requests, "api/goods/lists").get(2).get("page"));
    }
}
