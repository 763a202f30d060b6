/*
 * Runs FoodShopListActivity under Robolectric against a local MockWebServer that has no canned
 * answers, so every request gets the default code 300 reply. No sign-in or base URL is set here.
 * The test counts takeout/index form posts through `forms`. It first waits for the load made on
 * start-up, then posts a food_keyword event on the default EventBus. It then checks that a second
 * post carries that keyword and page 1.
 */
package com.bs.feifubao.activity.food;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import com.bs.feifubao.model.EBMessageVO;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The takeout shop list, its pages answered by a local server. */
@RunWith(RobolectricTestRunner.class)
public class FoodShopListActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<FoodShopListActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The map is empty and never filled, so each request, including each takeout/index load,
        // gets the code 300 reply.
        server.setDispatcher(answering(new HashMap<>(), requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        setNovateClient(toLocal(server));
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void aKeywordReloadsTheFirstPageOfShopsForThatKeyword() throws Exception {
        controller = Robolectric.buildActivity(FoodShopListActivity.class).setup();
        // Waiting for the start-up load first means the second post counted below can only come
        // from the keyword event.
        waitFor(() -> forms(requests, "takeout/index").size() == 1);

        EventBus.getDefault().post(new EBMessageVO("food_keyword", "noodles"));

        // Index 1 below is this second post, made after the event.
        waitFor(() -> forms(requests, "takeout/index").size() == 2);
        assertEquals("noodles", forms(requests, "takeout/index").get(1).get("keyword"));
        // A new keyword starts the list again from page "1".
        assertEquals("1", forms(requests, "takeout/index").get(1).get("page"));
    }
}
