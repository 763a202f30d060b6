/*
 * Builds the evaluation screen for order o5 marked as pickup, with Novate's shared client sent to
 * a MockWebServer and signIn called first, then checks both what the screen asks for and what it
 * shows. The served evaluation has merchant scores, an empty pack score, text and a reply, and a
 * delivery section whose rider fields are all empty. The test waits for the evaluate request to be
 * recorded and reads its order_id, then waits on the reply text before reading the other views.
 * tearDown destroys the screen, removes the client redirect and stops the server, in that order.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A takeout order's evaluation, as the order detail opens it, against a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CheckOrderEvaluationActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<CheckOrderEvaluationActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void aSelfPickupOrderWithoutRiderScoreShowsTheMerchantsEvaluation() throws Exception {
        // pack_points is an empty string and every rider field is empty, so the screen has to get
        // through blank scores in this reply before it reaches the reply text.
        answers.put("takeout/getOrderEvaluate", "{\"code\":\"200\",\"data\":{\"merchant_info\":{\"merchant_name\":\"Jollibee\","
                + "\"score\":\"4\",\"taste_points\":\"5\",\"pack_points\":\"\",\"content\":\"Hot and fresh\",\"img\":[],"
                + "\"reply\":\"Thank you!\"},\"delivery_info\":{\"rider_score\":\"\",\"rider_content\":\"\",\"rider_image\":[]},"
                + "\"goods_info\":[]}}");
        Intent intent = new Intent(AppApplication.getInstance(), CheckOrderEvaluationActivity.class)
                .putExtra("order_id", "o5").putExtra("pickup", "1");
        controller = Robolectric.buildActivity(CheckOrderEvaluationActivity.class, intent).setup();
        CheckOrderEvaluationActivity screen = controller.get();
        // Waiting on the recorded request first keeps last(...) from returning null when its form
        // is read.
        waitFor(() -> last(requests, "takeout/getOrderEvaluate") != null);
        assertEquals("o5", form(last(requests, "takeout/getOrderEvaluate")).get("order_id"));

        // The merchant's reply is filled in after all the scores have been read.
        waitFor(() -> "Thank you!".equals(((TextView) screen.findViewById(R.id.tv_reply)).getText().toString()));
        // The reply block is visible once the reply text is there.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_comment_reply).getVisibility());
        assertEquals("Jollibee", ((TextView) screen.findViewById(R.id.tv_merchant_name)).getText().toString());
        assertEquals("Hot and fresh", ((TextView) screen.findViewById(R.id.tv_merchant)).getText().toString());
        // GONE for this pickup order with an empty rider score.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_rider_lay).getVisibility());
    }
}
