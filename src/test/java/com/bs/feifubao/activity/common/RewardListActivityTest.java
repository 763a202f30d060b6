/*
 * Robolectric test of RewardListActivity started for order o7. After the amount list loads, it
 * taps next with nothing picked and expects no order request and an open screen. It then picks the
 * second amount, taps next, waits for the screen to finish, and checks the order form and the
 * PayActivity intent. setUp only sets the base URL and signs in; no Novate client is set here.
 */
package com.bs.feifubao.activity.common;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.OrderCrateVO;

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

/** Tipping the rider: the amounts on offer load, the picked one is ordered and handed to PayActivity. */
@RunWith(RobolectricTestRunner.class)
public class RewardListActivityTest {

    private static final String LIST = "api/common/rewardMoneyList";
    private static final String ORDER = "api/tuser/rewardOrder";

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<RewardListActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        AppApplication.getInstance().saveUserInfoOnly(null);
        server.shutdown();
    }

    @Test
    public void nextBeforeAnAmountIsPickedSendsNothingAndThePickedAmountIsOrdered() throws Exception {
        answers.put(LIST, "{\"code\":\"200\",\"data\":{\"list\":[{\"title\":\"10\"},{\"title\":\"20\"}]}}");
        controller = Robolectric.buildActivity(RewardListActivity.class,
                RewardListActivity.actionToActivity(AppApplication.getInstance(), "o7")).setup();
        RewardListActivity activity = controller.get();
        GridView grid = activity.findViewById(R.id.gridView);
        // Two adapter items means the two-entry list answer has been applied to the grid.
        waitFor(() -> grid.getAdapter().getCount() == 2);

        // No amount picked yet: the tap asks for nothing and the screen stays.
        activity.findViewById(R.id.tv_next).performClick();
        // settle lets pending work run, so an order request sent by the tap would be recorded
        // before the null check; last returns null when the path never appeared.
        settle();
        assertNull(last(requests, ORDER));
        assertFalse(activity.isFinishing());

        // The order answer is registered only after the empty-pick check.
        answers.put(ORDER, "{\"code\":\"200\",\"data\":{\"out_trade_no\":\"T7\",\"order_id\":\"r7\"}}");
        // Position 1 with id 1 picks the second entry, titled "20", which is sent below as money
        // 20.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        activity.findViewById(R.id.tv_next).performClick();
        // The method reference polls until finish() has been called, which follows the order
        // answer.
        waitFor(activity::isFinishing);

        Map<String, String> order = form(last(requests, ORDER));
        // uid u1 is the id of the user stored by signIn in setUp.
        assertEquals("u1", order.get("uid"));
        assertEquals("o7", order.get("order_id"));
        assertEquals("20", order.get("money"));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The out_trade_no T7 from the order answer reaches PayActivity inside an OrderCrateVO
        // under the "order" key, the same extra PayActivityTest starts that screen with.
        assertEquals("T7", ((OrderCrateVO) pay.getSerializableExtra("order")).data.out_trade_no);
    }
}
