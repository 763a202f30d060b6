/*
 * Runs a home feed page for channel 12 the way the home tab's pager does. One test detaches and
 * re-attaches the same fragment; the other sends a favourite that the server turns down. setUp
 * answers app.search/home with an empty first page, and other paths get the code 300 fallback.
 * openFeed builds a fresh host activity on each call and stores it in host, which tearDown
 * destroys.
 */
package com.bs.feifubao.fragment;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.KLHomeFeed;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A home feed page, as the home tab's channel pager holds it. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedFragmentTest {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        // Put in before the server starts, so the first feed request already finds its answer.
        answers.put("app.search/home", "{\"code\":\"200\",\"data\":{\"page\":1,\"list\":[]}}");
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        setNovateClient(toLocal(server));
    }

    @After
    public void tearDown() throws Exception {
        destroy(host);
        setNovateClient(null);
        server.shutdown();
    }

    /** The feed page of channel 12, shown on a plain screen. */
    private HomeFeedFragment openFeed() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().setTheme(R.style.AppTheme);
        // Arguments as passed: channel "12", title "For you", then "c1" and 2.
        HomeFeedFragment feed = HomeFeedFragment.Companion.newInstance("12", "For you", "c1", 2);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        return feed;
    }

    @Test
    public void aFeedPageWhoseViewIsBuiltAgainShowsItsFeedAgain() throws Exception {
        HomeFeedFragment feed = openFeed();

        // A pager that keeps the page but drops its view (detach), then shows it again (attach).
        host.get().getSupportFragmentManager().beginTransaction().detach(feed).commitNow();
        host.get().getSupportFragmentManager().beginTransaction().attach(feed).commitNow();

        // Both checks fail if attach left the fragment without a view, or rebuilt one that lacks
        // the recycler.
        assertNotNull(feed.getView());
        assertNotNull(feed.getView().findViewById(R.id.recycler));
    }

    @Test
    public void aFavouriteTheServerRefusesIsTakenBack() throws Exception {
        // Code "0" with a message is the refusal. Without this entry the request would get the
        // code 300 fallback instead.
        answers.put("uc.engagement/favor", "{\"code\":\"0\",\"msg\":\"Try again later\"}");
        HomeFeedFragment feed = openFeed();
        KLHomeFeed note = new Gson().fromJson("{\"_content_type_\":\"news_note\",\"data\":"
                + "{\"id\":41,\"title\":\"Market day\",\"is_fav\":false}}", KLHomeFeed.class);

        // favoriteNote sets is_fav to true at once, before any answer arrives, and the next line
        // checks that. The refusal then has to undo it.
        feed.favoriteNote(note);
        assertTrue(note.getData().is_fav());
        // Waiting for the request first makes sure the later false is the undo, not the unchanged
        // starting value.
        waitFor(() -> requests.stream().anyMatch(r -> r.getPath().contains("uc.engagement/favor")));

        // Once the refusal is in, the note is shown as not favourited again.
        waitFor(() -> !note.getData().is_fav());
        assertFalse(note.getData().is_fav());
    }
}
