/*
 * Starts YellowPageDetailActivity against a MockWebServer that the app's network client is
 * redirected to. It waits for the screen's one detail request and then checks the title, the back
 * button and a tap on the phone number. A test puts a response into `answers` before opening the
 * screen. Requests without one get the default body with code "300", which the phone test relies
 * on as a failed load. Before each test, setUp starts the server and points the client at it.
 * Afterwards, tearDown destroys the activity, clears the client and stops the server.
 */
package com.bs.feifubao.adapter;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;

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

/** A yellow-page entry's detail screen, loaded from a local server by the entry's id. */
@RunWith(RobolectricTestRunner.class)
public class YellowPageDetailActivityTest {

    /**
     * The request path that detail responses are stored under and that requests are counted by.
     */
    private static final String DETAIL = "api/yellowpage/detail";

    private final MockWebServer server = new MockWebServer();
    /**
     * These are concurrent collections because MockWebServer dispatches requests on its own
     * threads while the test thread reads the results.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Set by open and destroyed in tearDown.
     */
    private ActivityController<YellowPageDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        // `answering` is given the response map, the list that collects requests and the default
        // body.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        setNovateClient(toLocal(server));
        ButterKnifeClicks.reopen();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    private YellowPageDetailActivity open() throws Exception {
        // The entry id "7" is passed in the KEY_ID extra.
        controller = Robolectric.buildActivity(YellowPageDetailActivity.class,
                new Intent(AppApplication.getInstance(), YellowPageDetailActivity.class).putExtra("KEY_ID", "7")).setup();
        // Waits until exactly one detail request has been recorded, so the screen has asked for
        // its entry before open returns.
        waitFor(() -> forms(requests, DETAIL).size() == 1);
        settle();
        return controller.get();
    }

    @Test
    public void tappingThePhoneOfAnEntryThatFailedToLoadDoesNotCrash() throws Exception {
        // No detail response was set, so the screen got the "300" default. The test passes if the
        // click and settle throw nothing.
        open().findViewById(R.id.yellow_page_detail_phone).performClick();
        settle();
    }

    @Test
    public void theBackButtonClosesTheScreen() throws Exception {
        YellowPageDetailActivity page = open();
        page.findViewById(R.id.back).performClick();
        // isFinishing is expected to be true straight after the click.
        assertTrue(page.isFinishing());
    }

    @Test
    public void theTitleIsTheEntrysName() throws Exception {
        // The response is stored before open, so the screen's first detail request receives it.
        answers.put(DETAIL, "{\"code\":\"200\",\"data\":{\"name\":\"Manila Bakery\",\"supplier_name\":\"MB Foods Inc\","
                + "\"address\":\"Rizal St\",\"linkman_tel\":\"0917\",\"read_num\":\"3\"}}");
        assertEquals("Manila Bakery", ((TextView) open().findViewById(R.id.yellow_page_title)).getText().toString());
    }
}
