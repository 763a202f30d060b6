package com.bs.feifubao.activity.shipping;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.dialog.TimeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The order page of a delivery parcel, as DeliveryOrderActivity.start opens it. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryOrderActivityTest {

    private static final String CONFIRM = "api/Porder/orderConfirm";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.reopen();
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // The app host is a fixed constant; its requests go to the local server here.
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(started);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void settlingBeforeAnyOrderDataAsksForAnAddress() throws Exception {
        ActivityController<Activity> home = Robolectric.buildActivity(Activity.class).setup();
        started.add(home);
        DeliveryOrderActivity.start(home.get(), "p1");
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        ActivityController<DeliveryOrderActivity> controller = Robolectric.buildActivity(DeliveryOrderActivity.class, intent).setup();
        started.add(controller);
        DeliveryOrderActivity screen = controller.get();
        // The confirmation comes back without order data.
        waitFor(() -> last(requests, CONFIRM) != null);

        screen.findViewById(R.id.settlement).performClick();
        // The in-app address picker opens and loads the user's addresses.
        waitFor(() -> last(requests, "api/tuser/getMemberAddressLists") != null);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void shippingTimesWithoutASlotListStillOpenTheTimePicker() throws Exception {
        // The server has no time slots to offer: its data carries no list.
        answers.put("api/Porder/getShippingTimes", "{\"code\":\"200\",\"data\":{}}");
        ActivityController<Activity> home = Robolectric.buildActivity(Activity.class).setup();
        started.add(home);
        DeliveryOrderActivity.start(home.get(), "p1");
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        ActivityController<DeliveryOrderActivity> controller = Robolectric.buildActivity(DeliveryOrderActivity.class, intent).setup();
        started.add(controller);
        DeliveryOrderActivity screen = controller.get();
        waitFor(() -> last(requests, CONFIRM) != null);

        screen.findViewById(R.id.time_layout).performClick();
        // The picker opens, with nothing to choose, instead of the screen crashing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
