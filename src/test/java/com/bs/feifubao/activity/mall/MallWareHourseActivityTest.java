/*
 * Drives MallWareHourseActivity under Robolectric against a MockWebServer whose dispatcher answers
 * from the answers map by path fragment and records every request into requests. setUp starts the
 * server, points the shared Novate client at it and signs in. tearDown destroys the activity,
 * clears the client and the saved user, and stops the server, so no test's user or client reaches
 * the next. Each test builds the activity with the warehouse id extra "w1" and waits until the
 * request it cares about has been recorded. It then settles the main looper, so the reply's
 * callbacks have run, before checking the screen or the form that was sent.
 */
package com.bs.feifubao.activity.mall;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The warehouse screen, its detail, goods list and cart count answered by a local server. */
@RunWith(RobolectricTestRunner.class)
public class MallWareHourseActivityTest {

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * The dispatcher thread appends here while the test thread reads through last and waitFor, so
     * a copy-on-write list lets both happen without locking.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<MallWareHourseActivity> controller;

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.reopen();
        // Any endpoint a test leaves out of answers gets this code-300 reply with an empty desc,
        // which the screens take as no data.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // The mall hosts are fixed constants, so the shared client sends every request here.
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        // The client is cleared before the server stops, so nothing built later still points at a
        // closed port.
        setNovateClient(null);
        AppApplication.getInstance().saveUserInfoOnly(null);
        server.shutdown();
    }

    @Test
    public void aDetailReplyWithoutDataLeavesTheHeaderAsItWas() throws Exception {
        // Code 200 with no data field: the detail arrives but has nothing to show, so the time
        // label must keep its empty start text and the screen must stay open.
        answers.put("warehouse/detail", "{\"code\":\"200\",\"desc\":\"No such warehouse\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallWareHourseActivity.class);
        intent.putExtra("KEY_WAREHOUCE_ID", "w1");
        controller = Robolectric.buildActivity(MallWareHourseActivity.class, intent).setup();
        // The request leaves on a background thread, so the test first waits for it to be
        // recorded; settle then runs the main-looper work that handles the reply.
        waitFor(() -> last(requests, "warehouse/detail") != null);
        settle();
        assertFalse(controller.get().isFinishing());
        assertEquals("", ((TextView) controller.get().findViewById(R.id.warehouse_time)).getText().toString());
    }

    @Test
    public void failedRequestsCloseTheLoadingDialog() throws Exception {
        // Signed out, the detail and the goods list fail, as when the server is down.
        AppApplication.getInstance().saveUserInfoOnly(null);
        // This dispatcher replaces the answering one outright: every request is still recorded, so
        // the waits below can see it, but each reply is HTTP 500.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                return new MockResponse().setResponseCode(500);
            }
        });
        controller = Robolectric.buildActivity(MallWareHourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallWareHourseActivity.class)
                        .putExtra("KEY_WAREHOUCE_ID", "w1")).setup();
        waitFor(() -> last(requests, "warehouse/detail") != null && last(requests, "goods/lists") != null);
        // The loading dialog must exist before the next wait, because that wait calls isShowing on
        // it and would fail on null.
        assertNotNull(ShadowDialog.getLatestDialog());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loadingMoreWhileOfflineStopsTheSpinnerAndTheNextLoadAsksForPageTwo() throws Exception {
        // Page 1 of 2 with 40 in total and no rows, so the list has a second page for load-more to
        // fetch.
        answers.put("goods/lists", "{\"code\":\"200\",\"data\":{\"total\":\"40\",\"current_page\":\"1\",\"last_page\":\"2\",\"data\":[]}}");
        controller = Robolectric.buildActivity(MallWareHourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallWareHourseActivity.class)
                        .putExtra("KEY_WAREHOUCE_ID", "w1")).setup();
        waitFor(() -> last(requests, "goods/lists") != null);
        settle();
        SmartRefreshLayout layout = controller.get().findViewById(R.id.smartRefreshLayout);
        ConnectivityManager manager = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back after the offline attempt.
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network the load-more below must end without a request and leave the
        // layout in state None.
        shadowOf(manager).setActiveNetworkInfo(null);
        layout.autoLoadMore();
        settle();
        assertEquals(RefreshState.None, layout.getState());
        shadowOf(manager).setActiveNetworkInfo(online);
        layout.autoLoadMore();
        // Exactly two goods/lists requests means the first page and this load. The offline attempt
        // sent nothing and did not move the page counter, so the page sent is 2, not 3.
        waitFor(() -> requests.stream().filter(r -> r.getPath().contains("goods/lists")).count() == 2);
        assertEquals("2", form(last(requests, "goods/lists")).get("page"));
    }
}
