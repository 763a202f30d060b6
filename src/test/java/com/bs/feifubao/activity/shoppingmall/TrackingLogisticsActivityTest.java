/*
 * Checks the tracking screen reached from the after-sale order detail against a MockWebServer. The
 * order detail reply decides which operation buttons appear. A button's request carries the
 * order's id and the uid, and a successful operation makes the screen load the order again. Tests
 * register replies in answers before building screens, read the sent bodies back through sent, and
 * keep every controller for tearDown. setUp also points the base URL at the server, clears the
 * Novate client and signs in.
 */
package com.bs.feifubao.activity.shoppingmall;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.utils.ButtonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Logistics tracking, opened from the after-sale detail: the order's operation buttons, built from
 * the order the screen loads, send their requests to a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class TrackingLogisticsActivityTest {

    /**
     * Path fragment of the order detail call; counting its requests shows how often the order was
     * loaded.
     */
    private static final String DETAIL = "index.php/api/tuser/orderdetail";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        setNovateClient(null);
        signIn();
        ButterKnifeClicks.reopen();
        // An operation tap of an earlier test must not count as a double tap with this test's.
        ButtonUtils.isFastDoubleClick(R.id.btn_layout);
    }

    @After
    public void tearDown() throws Exception {
        // Destroyed so that they leave the app-wide EventBus before the next test.
        destroy(controllers);
        AppApplication.getInstance().saveUserInfoOnly(null);
        server.shutdown();
    }

    /** The decoded form bodies of the requests whose path holds the fragment, in order. */
    private List<String> sent(String path) {
        // Each body is read from a clone of its buffer, so later calls to sent can still read the
        // recorded body. The body is then URL-decoded and wrapped in & on both sides, so a check
        // such as contains("&order_id=602&") matches a whole field and not order_id=6020.
        return requests.stream().filter(r -> r.getPath().contains(path))
                .map(r -> "&" + URLDecoder.decode(r.getBody().clone().readUtf8(), StandardCharsets.UTF_8) + "&")
                .collect(Collectors.toList());
    }

    /**
     * Builds one operation button as the detail reply lists it; name is its label. In these tests
     * op_id 4 is the one that sends urgeOrder.
     */
    private static String button(String opId, String name) {
        return "{\"op_id\":\"" + opId + "\",\"name\":\"" + name + "\",\"txcolor\":\"#333333\",\"bgcolor\":\"#FFFFFF\"}";
    }

    @Test
    public void anOperationButtonSendsItsRequestForTheOrderAndTheOrderLoadsAgain() throws Exception {
        // The detail carries two operations and an expected shipping time of 12:30, which the
        // screen shows in send_time.
        answers.put(DETAIL, "{\"code\":\"200\",\"data\":{\"order_id\":\"602\",\"order_status\":\"1\",\"expect_shipping_time\":\"12:30\","
                + "\"operations\":[" + button("4", "Hurry up") + "," + button("2", "Cancel order") + "]}}");
        answers.put("index.php/api/tuser/urgeOrder", "{\"code\":\"200\",\"desc\":\"The merchant has been reminded\"}");
        // The after-sale detail is built without extras, using its default intent.
        controllers.add(Robolectric.buildActivity(CustomerServiceOrderDetailActivity.class).setup());
        CustomerServiceOrderDetailActivity afterSale = (CustomerServiceOrderDetailActivity) controllers.get(0).get();
        afterSale.findViewById(R.id.service_recode).performClick();
        Intent next = shadowOf(afterSale).getNextStartedActivity();
        assertEquals(TrackingLogisticsActivity.class.getName(), next.getComponent().getClassName());

        controllers.add(Robolectric.buildActivity(TrackingLogisticsActivity.class, next).setup());
        TrackingLogisticsActivity tracking = (TrackingLogisticsActivity) controllers.get(1).get();
        ViewGroup buttons = tracking.findViewById(R.id.btn_layout);
        // The two buttons appear only after the detail reply is applied, so their count serves as
        // the wait condition.
        waitFor(() -> buttons.getChildCount() == 2);
        assertEquals("Hurry up", ((TextView) buttons.getChildAt(0)).getText().toString());
        assertEquals("12:30", ((TextView) tracking.findViewById(R.id.send_time)).getText().toString());

        // "Hurry up" urges this order; once the merchant is reminded the order loads again.
        buttons.getChildAt(0).performClick();
        // A second detail request means the order was loaded again after the urge reply returned
        // code 200.
        waitFor(() -> sent(DETAIL).size() == 2);
        assertEquals(1, sent("urgeOrder").size());
        // The urge request carries the order id from the detail reply and the signed-in uid.
        assertTrue(sent("urgeOrder").get(0).contains("&order_id=602&"));
        assertTrue(sent("urgeOrder").get(0).contains("&uid=u1&"));
        // Only the tapped button sent a request; the cancel button stayed untouched.
        assertTrue(sent("cancelOrder").isEmpty());
    }

    @Test
    public void theTrackingScreenLoadsTheOrderTheAfterSaleDetailWasOpenedFor() throws Exception {
        Intent afterSaleIntent = new Intent(RuntimeEnvironment.getApplication(), CustomerServiceOrderDetailActivity.class);
        // order_id 715 is passed on through the tracking Intent and goes out in the detail
        // request.
        afterSaleIntent.putExtra("order_id", "715");
        controllers.add(Robolectric.buildActivity(CustomerServiceOrderDetailActivity.class, afterSaleIntent).setup());
        CustomerServiceOrderDetailActivity afterSale = (CustomerServiceOrderDetailActivity) controllers.get(0).get();
        afterSale.findViewById(R.id.service_recode).performClick();
        controllers.add(Robolectric.buildActivity(TrackingLogisticsActivity.class, shadowOf(afterSale).getNextStartedActivity()).setup());
        // No detail answer is registered, so the request gets the code 300 fallback; only the
        // request body matters here.
        waitFor(() -> sent(DETAIL).size() == 1);
        assertTrue(sent(DETAIL).get(0).contains("&order_id=715&"));
    }

    @Test
    public void anOrderOnTheWayWithoutTheBuyersOwnCoordinatesStillShows() throws Exception {
        // Status 3, with the merchant's coordinates set and the rider's and buyer's left as empty
        // strings; the screen must still show the send tips.
        answers.put(DETAIL, "{\"code\":\"200\",\"data\":{\"order_id\":\"602\",\"order_status\":\"3\",\"expect_shipping_time\":\"12:30\","
                + "\"merchant_lat\":\"14.55\",\"merchant_lon\":\"121.02\",\"rider_lat\":\"\",\"rider_lon\":\"\",\"lat\":\"\",\"lon\":\"\","
                + "\"operations\":[" + button("4", "Hurry up") + "]}}");
        controllers.add(Robolectric.buildActivity(TrackingLogisticsActivity.class).setup());
        TrackingLogisticsActivity tracking = (TrackingLogisticsActivity) controllers.get(0).get();
        ViewGroup buttons = tracking.findViewById(R.id.btn_layout);
        waitFor(() -> buttons.getChildCount() == 1);
        // settle runs after the buttons appear, letting the rest of the reply's handling finish
        // before visibility is read.
        settle();
        assertEquals(View.VISIBLE, tracking.findViewById(R.id.send_tips).getVisibility());
        assertEquals("12:30", ((TextView) tracking.findViewById(R.id.send_time)).getText().toString());
    }

    @Test
    public void anOrderLoadedAgainShowsItsStepsOnce() throws Exception {
        answers.put(DETAIL, "{\"code\":\"200\",\"data\":{\"order_id\":\"602\",\"order_status\":\"1\",\"expect_shipping_time\":\"12:30\","
                + "\"operations\":[" + button("4", "Hurry up") + "]}}");
        answers.put("index.php/api/tuser/urgeOrder", "{\"code\":\"200\",\"desc\":\"The merchant has been reminded\"}");
        controllers.add(Robolectric.buildActivity(TrackingLogisticsActivity.class).setup());
        TrackingLogisticsActivity tracking = (TrackingLogisticsActivity) controllers.get(0).get();
        ViewGroup buttons = tracking.findViewById(R.id.btn_layout);
        waitFor(() -> buttons.getChildCount() == 1);
        buttons.getChildAt(0).performClick();
        // Two detail requests after the tap mean the order was loaded twice.
        waitFor(() -> sent(DETAIL).size() == 2);
        settle();
        // Five step views after two loads: the reloaded order's steps replace the first ones
        // rather than adding to them.
        assertEquals(5, ((ViewGroup) tracking.findViewById(R.id.stepview)).getChildCount());
    }
}
