/*
 * Runs FoodOrderActivity under Robolectric against a local MockWebServer whose replies are picked
 * from `answers` by a fragment of the request path. setUp points the app's base URL and the Novate
 * client at that server and signs in, all before the test builds the activity; tearDown then
 * clears them. The one test answers the order confirm call with data that has no coupon objects.
 * It waits until the total is shown and then checks that both coupon labels read the no-coupons
 * text.
 */
package com.bs.feifubao.activity.food;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bs.feifubao.R;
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

@RunWith(RobolectricTestRunner.class)
public class FoodOrderActivityTest {

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * The dispatcher fills this list with each request it receives, and the test reads it; a
     * copy-on-write list lets both sides touch it at once.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<FoodOrderActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Any path with no entry in `answers` gets this default reply with code 300.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // The base URL and client must be in place before the activity is built, or its first
        // calls would not reach this server.
        BaseConstant.setBaseUrl(server.url("/").toString());
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        // This undoes setUp in reverse order: first the activity, then the client, and last the
        // server.
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void aConfirmReplyWithoutCouponsShowsNoCouponsInsteadOfCrashing() throws Exception {
        // The shop offers no coupons, so the confirm reply has neither coupon object.
        answers.put("orderConfirm", "{\"code\":\"200\",\"desc\":\"\",\"data\":{\"merchant_name\":\"Shop\","
                + "\"list\":[],\"delivery_fee\":\"5\",\"delivery_promote_fee\":\"5\",\"total_package_fee\":\"0\","
                + "\"manjian_discount\":\"0\",\"new_customer_discount\":\"0\",\"total_money\":\"20\","
                + "\"total_discount\":\"0\",\"is_cod\":\"0\",\"quick_note\":[]}}");
        Intent order = new Intent(AppApplication.getInstance(), FoodOrderActivity.class)
                .putExtra("shopid", "m1").putExtra("cartlist", ",c1");
        // setup() runs the activity through its start-up lifecycle, which sends the confirm
        // request.
        controller = Robolectric.buildActivity(FoodOrderActivity.class, order).setup();
        FoodOrderActivity activity = controller.get();
        TextView total = activity.findViewById(R.id.shoppingPrise);
        // The reply's total_money of 20 shows here as "20P". Waiting for that text proves the
        // reply was applied before the coupon labels are read.
        waitFor(() -> "20P".equals(total.getText().toString()));

        // Both the platform coupon label and the shop coupon label must fall back to the
        // no-coupons text.
        assertEquals("暂无可用", ((TextView) activity.findViewById(R.id.quan_price)).getText().toString());
        assertEquals("暂无可用", ((TextView) activity.findViewById(R.id.sj_quan_price)).getText().toString());
    }
}
