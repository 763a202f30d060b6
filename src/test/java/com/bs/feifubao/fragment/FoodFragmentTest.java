/*
 * Puts the takeout home page on a bare themed activity with nobody signed in and feeds its first
 * two requests from fixed answers. Once the coupon strip shows, it checks that no other screen was
 * launched. setUp points the client at the local server but, unlike signed-in tests, never calls
 * signIn.
 */
package com.bs.feifubao.fragment;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bs.feifubao.R;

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

/** The takeout home page (FoodFragment), its first page answered by a local server. */
@RunWith(RobolectricTestRunner.class)
public class FoodFragmentTest {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Every request the server receives, in arrival order, as collected by the dispatcher built
     * with answering.
     */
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
        server.shutdown();
    }

    @Test
    public void aSignedOutVisitorSeesTheCouponStripWithoutBeingSentToLogin() throws Exception {
        // An empty coupon_url, plus an index answer with is_coupon_layout "1" and empty sale and
        // list arrays, is what the wait below expects to make layout_coupon visible.
        answers.put("api/takeout/publicParams", "{\"code\":\"200\",\"data\":{\"coupon_url\":\"\"}}");
        answers.put("api/takeout/indexnew", "{\"code\":\"200\",\"data\":{\"is_coupon_layout\":\"1\",\"sale_large\":[],\"sale_small\":[],\"list\":[]}}");
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The theme is set before the page is added, so the page's views inflate with the app
        // theme.
        host.get().setTheme(R.style.AppTheme);
        FoodFragment page = new FoodFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        waitFor(() -> page.getView().findViewById(R.id.layout_coupon).getVisibility() == View.VISIBLE);
        // Lets pending main-thread work run after the strip appears, so a login screen started
        // late would still be caught by the check below.
        settle();

        assertNull(shadowOf(host.get()).getNextStartedActivity());
    }
}
