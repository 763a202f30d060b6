/*
 * Opens FestivalsDetailActivity for sale id 3 with a signed-in user and a local server. It checks
 * that a detail reply with code 1 but no data field leads to no cart request and does not finish
 * the page. A cart reply is ready on the server, so the cart request's absence shows the page
 * never asked for it.
 */
package com.bs.feifubao.activity.festivals;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;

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

/** A mall sale's page (FestivalsDetailActivity): its detail loads, and for a signed-in user the cart counts merge in. */
@RunWith(RobolectricTestRunner.class)
public class FestivalsDetailActivityTest {

    /**
     * These path fragments pick the replies in answers and find the requests in requests.
     */
    private static final String DETAIL = "api/holiday_act/activity";
    private static final String CART = "api/cart/index";

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<FestivalsDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        // The mall host is a constant: the shared Novate client sends every request here.
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        AppApplication.getInstance().saveUserInfoOnly(null);
        server.shutdown();
    }

    @Test
    public void aDetailReplyWithoutDataLeavesTheCartAlone() throws Exception {
        answers.put(DETAIL, "{\"code\":\"1\",\"msg\":\"\"}");
        // A cart reply with goods is ready, so a missing cart request cannot be put down to a
        // missing answer.
        answers.put(CART, "{\"code\":\"1\",\"data\":{\"list\":[{\"goods\":[{\"goods_id\":\"7\",\"quantity\":\"2\"}]}]}}");
        controller = Robolectric.buildActivity(FestivalsDetailActivity.class,
                new Intent(AppApplication.getInstance(), FestivalsDetailActivity.class).putExtra("id", "3")).setup();
        FestivalsDetailActivity activity = controller.get();
        // The test waits for the detail request, then settles so that a cart request sent after
        // the reply would be recorded before the absence check.
        waitFor(() -> last(requests, DETAIL) != null);
        settle();

        // The intent's id is sent in the detail form.
        assertEquals("3", form(last(requests, DETAIL)).get("id"));
        assertNull(last(requests, CART));
        // A reply without data must not close the page.
        assertFalse(activity.isFinishing());
    }
}
