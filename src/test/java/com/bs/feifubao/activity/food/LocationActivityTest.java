package com.bs.feifubao.activity.food;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bs.feifubao.app.AppApplication;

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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The live tracking screen of a takeout order (opened from the order detail with an order id): it
 * asks a local server for the order every ten seconds while the order is on its way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class LocationActivityTest {

    private static final String DETAIL = "api/Tuser/orderDetail";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets a "300" (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<LocationActivity> controller;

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

    private int polls() {
        int n = 0;
        for (RecordedRequest request : requests) {
            if (request.getPath().contains(DETAIL)) {
                n++;
            }
        }
        return n;
    }

    /** Idles the main looper on by the given time, then lets any reply that it caused come in. */
    private static void after(Duration time) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aTrackedOrderIsPolledEveryTenSecondsUntilTheScreenIsLeft() throws Exception {
        // Order o1 on its way (status 3): the user, the merchant and the rider each have a point.
        answers.put(DETAIL, "{\"code\":\"200\",\"data\":{\"order_id\":\"o1\",\"order_status\":\"3\",\"is_rider_icon\":\"0\","
                + "\"order_time_text\":\"10min\",\"order_time_distance\":\"2km\",\"lat\":\"14.55\",\"lon\":\"121.02\","
                + "\"merchant_lat\":\"14.56\",\"merchant_lon\":\"121.03\",\"rider_lat\":\"14.57\",\"rider_lon\":\"121.04\","
                + "\"user_avatar\":\"\",\"merchant_image\":\"\"}}");
        controller = Robolectric.buildActivity(LocationActivity.class,
                new Intent(AppApplication.getInstance(), LocationActivity.class).putExtra("orderId", "o1")).setup();
        waitFor(() -> polls() == 1);
        after(Duration.ofSeconds(10));
        waitFor(() -> polls() == 2);

        controller.pause().stop().destroy();
        controller = null;
        after(Duration.ofSeconds(30));
        assertEquals(2, polls());
    }
}
