/*
 * Shows KLTakeoutFragment in a bare FragmentActivity against a local MockWebServer. It checks that
 * a location change posted on the EventBus triggers exactly one more takeout search. searches
 * counts the recorded requests whose path contains the search endpoint, so the test compares the
 * count before and after the event. tearDown also removes the cached takeout search answer, so
 * that a later test does not start from this test's cached result.
 */
package com.bs.feifubao.fragment.tab;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.entity.MainLocationInfo;
import com.bs.feifubao.event.RefreshLocationEvent;
import com.bs.feifubao.utils.ACache;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The takeout tab on its own screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class KLTakeoutFragmentTest {

    /**
     * The path fragment used both as the dispatcher's answer key and to count search requests.
     */
    private static final String SEARCH = "app.search/takeout";

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        setNovateClient(toLocal(server));
    }

    @After
    public void tearDown() throws Exception {
        destroy(host);
        setNovateClient(null);
        // Clears the cache entry stored under the search key, so the next test starts without a
        // cached list.
        ACache.get(AppApplication.getInstance()).remove("apiv1/app.search/takeout");
        server.shutdown();
    }

    private long searches() {
        // Counts every matching request so far, including those the fragment made by itself while
        // starting.
        return requests.stream().filter(r -> r.getPath().contains(SEARCH)).count();
    }

    @Test
    public void aNewLocationReloadsTheShopsWhenTheServerSentNoFilters() throws Exception {
        // A plain answer: shops, but no filter conditions.
        answers.put(SEARCH, "{\"code\":\"200\",\"data\":{\"size\":10,\"page\":1,\"total\":1,\"conditions\":{\"all\":[]},"
                + "\"banner\":[],\"list\":[{\"_item_type\":\"shop\",\"id\":\"7\",\"title\":\"Noodle House\"}]}}");
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().setTheme(R.style.AppTheme);
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new KLTakeoutFragment()).commitNow();
        // Waits for at least one search, since the fragment may search more than once while
        // starting; the baseline is read only after this.
        waitFor(() -> searches() >= 1);
        long before = searches();

        // The device's fix is looked up and announced, as MainActivity does.
        MainLocationInfo cebu = new MainLocationInfo();
        cebu.location = "Cebu City";
        cebu.city = "Cebu";
        cebu.lat = "10.31";
        cebu.lng = "123.89";
        // Posted on the default bus, which the fragment must already be registered with for the
        // reload to happen.
        EventBus.getDefault().post(new RefreshLocationEvent(cebu));

        waitFor(() -> searches() > before);
        // Exactly one more search: a single reload for the new location, not a repeated or chained
        // one.
        assertEquals(before + 1, searches());
    }
}
