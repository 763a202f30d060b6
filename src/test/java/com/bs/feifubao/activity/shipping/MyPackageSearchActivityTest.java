/*
 * Checks that the package search screen keeps showing the results for the latest keyword even when
 * an earlier keyword's reply arrives later. A MockWebServer dispatcher records every request and
 * answers each search with one package whose status text is built from the keyword. It holds back
 * the body for keyword A by 600 ms. setUp points the Novate client at the server and signs in;
 * tearDown undoes both before shutting the server down. The single test types A and then AB, and
 * checks the list both before and after A's delayed reply could land.
 */
package com.bs.feifubao.activity.shipping;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Searching my packages against a local server: the list follows the text typed last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MyPackageSearchActivityTest {

    /**
     * Path fragment used to count the search requests among the recorded ones.
     */
    private static final String SEARCH = "api/Logistics/searchByKeyword";

    private final MockWebServer server = new MockWebServer();
    /**
     * Copy-on-write because the dispatcher adds requests from the server's thread while the test
     * reads the list on its own thread.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<MyPackageSearchActivity> search;

    @Before
    public void setUp() throws Exception {
        // Each search answers one package whose status names the keyword; "A" answers late.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // The keyword is read from the request's form body, so for AB the row's status
                // reads Found AB and its tracking number T-AB.
                String keyword = form(request).get("keyword");
                MockResponse answer = new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,"
                        + "\"list\":[{\"tracking_number\":\"T-" + keyword + "\",\"status_text\":\"Found " + keyword + "\"}]}}");
                // Only A's body is delayed, by 600 ms, so its answer lands after AB's undelayed
                // one.
                return "A".equals(keyword) ? answer.setBodyDelay(600, TimeUnit.MILLISECONDS) : answer;
            }
        });
        server.start();
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(search);
        AppApplication.getInstance().saveUserInfoOnly(null);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void aLateReplyForEarlierTextDoesNotReplaceTheResults() throws Exception {
        search = Robolectric.buildActivity(MyPackageSearchActivity.class,
                new Intent(AppApplication.getInstance(), MyPackageSearchActivity.class)).setup();
        EditText box = search.get().findViewById(R.id.et_search);
        RecyclerView results = search.get().findViewById(R.id.rv_search);

        box.setText("A");
        box.setText("AB");
        waitFor(() -> results.getChildCount() == 1);
        assertEquals("Found AB", ((TextView) results.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());

        // The reply for "A" comes after the one for "AB" and is left out.
        waitFor(() -> forms(requests, SEARCH).size() == 2);
        // 800 ms is longer than A's 600 ms body delay, so the late reply has had time to arrive
        // before the list is checked again.
        Thread.sleep(800);
        settle();
        assertEquals(1, results.getChildCount());
        assertEquals("Found AB", ((TextView) results.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }
}
