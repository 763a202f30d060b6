/*
 * Feeds an article page for class "c1" from a queue of answers and checks three paging cases. A
 * failed page 2 is asked for again on the next pull-up. A pull-down that finds more pages lets
 * loading more work again after the last page. Articles arriving after an answer whose list is
 * null are shown. open builds a new host, waits for the first request and lets its answer land
 * before each test acts.
 */
package com.bs.feifubao.fragment;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static com.bs.feifubao.LocalServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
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
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** One class of articles on the NewFiveActivity pager, page by page from a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class NewFiveContentFragmentTest {

    private static final String ARTICLES = "api/article/getList";

    private final MockWebServer server = new MockWebServer();
    /** The answers to the article requests, in turn; the last one is kept for any later request. */
    private final Queue<MockResponse> answers = new ConcurrentLinkedQueue<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // With answers [A, B, C], requests get A, then B, then C for every later request,
                // because poll runs only while more than one answer is left.
                return answers.size() > 1 ? answers.poll() : answers.peek();
            }
        });
        server.start();
        setNovateClient(toLocal(server));
    }

    @After
    public void tearDown() throws Exception {
        destroy(host);
        setNovateClient(null);
        server.shutdown();
    }

    /**
     * Builds a code 200 body with the given count and list. The list is inserted raw, so passing
     * "null" yields a JSON null list.
     */
    private static MockResponse page(String count, String list) {
        return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"count\":\"" + count
                + "\",\"adv_list\":[],\"list\":" + list + "}}");
    }

    private static final String ONE_ARTICLE = "[{\"id\":\"a1\",\"title\":\"Visa\"}]";

    /**
     * Reads page from the URL query of each article request, in arrival order; a request without
     * that parameter gives null.
     */
    private List<String> pagesAsked() {
        return requests.stream().filter(r -> r.getPath().contains(ARTICLES))
                .map(r -> r.getRequestUrl().queryParameter("page")).collect(Collectors.toList());
    }

    private NewFiveContentFragment open() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("classId", "c1");
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        NewFiveContentFragment page = (NewFiveContentFragment) NewFiveContentFragment.getInstance(arguments);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        waitFor(() -> pagesAsked().size() == 1);
        // Lets the answer arrive.
        waitUntil(() -> false, 25);
        return page;
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgainOnTheNextPullUp() throws Exception {
        // Page 1 with count 3, then a 500 for page 2, then a good page for every later request.
        answers.add(page("3", ONE_ARTICLE));
        answers.add(new MockResponse().setResponseCode(500));
        answers.add(page("3", ONE_ARTICLE));
        SmartRefreshLayout layout = open().getView().findViewById(R.id.smartRefreshLayout);

        waitFor(layout::autoLoadMore);
        waitFor(() -> pagesAsked().size() == 2);
        waitUntil(() -> false, 25);
        // Advances the main looper by two seconds so delayed work after the failure runs before
        // the next pull-up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(layout::autoLoadMore);
        waitFor(() -> pagesAsked().size() == 3);

        // Both load-more requests ask for page 2, so the failure did not move the page number on.
        assertEquals("2", pagesAsked().get(1));
        assertEquals("2", pagesAsked().get(2));
    }

    @Test
    public void pullingDownAfterTheLastPageLetsTheListLoadMoreAgain() throws Exception {
        // One page only at first; by the pull-down the class has three.
        answers.add(page("1", ONE_ARTICLE));
        // Count 3 answers the refresh and every later request, so a page 2 exists by the time of
        // the pull-up.
        answers.add(page("3", ONE_ARTICLE));
        SmartRefreshLayout layout = open().getView().findViewById(R.id.smartRefreshLayout);

        waitFor(layout::autoRefresh);
        waitFor(() -> pagesAsked().size() == 2);
        waitUntil(() -> false, 25);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // True means the layout accepted the pull-up, which requires the refresh to have cleared
        // the no-more-data state left by the count-1 first page. The third request must then ask
        // for page 2.
        assertTrue("pulling up loads nothing more", layout.autoLoadMore());
        waitFor(() -> pagesAsked().size() == 3);
        assertEquals("2", pagesAsked().get(2));
    }

    @Test
    public void articlesThatComeAfterAnAnswerWithoutAListAreShown() throws Exception {
        // The first answer has count 1 and a null list; the refresh that follows gets one article.
        answers.add(page("1", "null"));
        answers.add(page("1", ONE_ARTICLE));
        NewFiveContentFragment page = open();
        RecyclerView grid = page.getView().findViewById(R.id.recyclerContent);
        SmartRefreshLayout layout = page.getView().findViewById(R.id.smartRefreshLayout);

        waitFor(layout::autoRefresh);
        waitFor(() -> pagesAsked().size() == 2);
        // Waits until the adapter holds the article; the grid itself must then be visible, not
        // just filled.
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, grid.getVisibility());
    }
}
