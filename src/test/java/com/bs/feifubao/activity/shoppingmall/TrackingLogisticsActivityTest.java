package com.bs.feifubao.activity.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.UserInfoVO;
import com.tamic.novate.Novate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Logistics tracking, opened from the after-sale detail: the order's operation buttons, built from
 * the order the screen loads, send their requests to a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class TrackingLogisticsActivityTest {

    private static final String DETAIL = "index.php/api/tuser/orderdetail";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                for (Map.Entry<String, String> answer : answers.entrySet()) {
                    if (request.getPath().contains(answer.getKey())) {
                        return new MockResponse().setBody(answer.getValue());
                    }
                }
                return new MockResponse().setBody("{\"code\":\"300\",\"desc\":\"\"}");
            }
        });
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        Field shared = Novate.class.getDeclaredField("sharedClient");
        shared.setAccessible(true);
        shared.set(null, null);
        UserInfoVO user = new UserInfoVO();
        user.data = new UserInfoVO.UserInfo();
        user.data.setUid("u1");
        user.data.setToken("t1");
        AppApplication.getInstance().saveUserInfoOnly(user);
        ButterKnifeClicks.reopen();
    }

    @After
    public void tearDown() throws Exception {
        // Destroyed so that they leave the app-wide EventBus before the next test.
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        AppApplication.getInstance().saveUserInfoOnly(null);
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("the screen did not get there in time", done.getAsBoolean());
    }

    /** The decoded form bodies of the requests whose path holds the fragment, in order. */
    private List<String> sent(String path) {
        return requests.stream().filter(r -> r.getPath().contains(path))
                .map(r -> "&" + URLDecoder.decode(r.getBody().clone().readUtf8(), StandardCharsets.UTF_8) + "&")
                .collect(Collectors.toList());
    }

    private static String button(String opId, String name) {
        return "{\"op_id\":\"" + opId + "\",\"name\":\"" + name + "\",\"txcolor\":\"#333333\",\"bgcolor\":\"#FFFFFF\"}";
    }

    @Test
    public void anOperationButtonSendsItsRequestForTheOrderAndTheOrderLoadsAgain() throws Exception {
        answers.put(DETAIL, "{\"code\":\"200\",\"data\":{\"order_id\":\"602\",\"order_status\":\"1\",\"expect_shipping_time\":\"12:30\","
                + "\"operations\":[" + button("4", "Hurry up") + "," + button("2", "Cancel order") + "]}}");
        answers.put("index.php/api/tuser/urgeOrder", "{\"code\":\"200\",\"desc\":\"The merchant has been reminded\"}");
        controllers.add(Robolectric.buildActivity(CustomerServiceOrderDetailActivity.class).setup());
        CustomerServiceOrderDetailActivity afterSale = (CustomerServiceOrderDetailActivity) controllers.get(0).get();
        afterSale.findViewById(R.id.service_recode).performClick();
        Intent next = shadowOf(afterSale).getNextStartedActivity();
        assertEquals(TrackingLogisticsActivity.class.getName(), next.getComponent().getClassName());

        controllers.add(Robolectric.buildActivity(TrackingLogisticsActivity.class, next).setup());
        TrackingLogisticsActivity tracking = (TrackingLogisticsActivity) controllers.get(1).get();
        ViewGroup buttons = tracking.findViewById(R.id.btn_layout);
        waitFor(() -> buttons.getChildCount() == 2);
        assertEquals("Hurry up", ((TextView) buttons.getChildAt(0)).getText().toString());
        assertEquals("12:30", ((TextView) tracking.findViewById(R.id.send_time)).getText().toString());

        // "Hurry up" urges this order; once the merchant is reminded the order loads again.
        buttons.getChildAt(0).performClick();
        waitFor(() -> sent(DETAIL).size() == 2);
        assertEquals(1, sent("urgeOrder").size());
        assertTrue(sent("urgeOrder").get(0).contains("&order_id=602&"));
        assertTrue(sent("urgeOrder").get(0).contains("&uid=u1&"));
        assertTrue(sent("cancelOrder").isEmpty());
    }
}
