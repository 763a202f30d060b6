/*
 * Runs ModifyOrderActivity under Robolectric against a local MockWebServer; replies are chosen
 * from `answers` by path fragment. setUp signs in, points the base URL and client at the server,
 * and answers shipping times for every test. The test shows order o1 with address a7 and then
 * swaps the editOrder answer to a3. It picks the single row from the address sheet and checks
 * three things: editOrder was posted a second time with address_id a3, the new street appears, and
 * the screen stays open.
 */
package com.bs.feifubao.activity.food;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The screen that changes a placed takeout order (opened from the order detail with its id): the
 * order as a local server reads it again for the chosen address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ModifyOrderActivityTest {

    /**
     * This path fragment picks the order reply and also counts the editOrder form posts through
     * `forms`.
     */
    private static final String ORDER = "api/tuser/editOrder";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets a "300" (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<ModifyOrderActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        setNovateClient(toLocal(server));
        signIn();
        ButterKnifeClicks.reopen();
        // The one shipping slot, 12:30, matches the shipping_time that `order` returns.
        answers.put("api/tuser/getShippingTimes", "{\"code\":\"200\",\"data\":{\"list\":[{\"type\":\"1\","
                + "\"type_name\":\"ASAP\",\"shipping_time\":\"12:30\",\"shipping_time_display\":\"12:30\"}]}}");
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    /** Order o1 of shop m1 as read for the given address. */
    private static String order(String addressId, String street) {
        // Only the address id and street change between calls. The street is the inner
        // address_info text that the screen shows in order_address_name.
        return "{\"code\":\"200\",\"data\":{\"merchant_id\":\"m1\",\"merchant_name\":\"Noodle House\",\"tableware_count\":\"1\","
                + "\"shipping_time\":\"12:30\",\"shipping_time_display\":\"12:30\",\"leavemessage\":\"\",\"total_package_fee\":\"2\","
                + "\"delivery_fee\":\"20\",\"delivery_promote_fee\":\"15\",\"total_money\":\"115\",\"total_discount\":\"5\","
                + "\"difference_sign\":\"1\",\"difference_price\":\"0\",\"is_cod\":\"0\",\"list\":[],"
                + "\"address_info\":{\"address_id\":\"" + addressId + "\",\"consigner\":\"Ana\",\"mobile\":\"0917\","
                + "\"address_info\":\"" + street + "\",\"is_default\":\"1\"}}}";
    }

    @Test
    public void pickingAnotherAddressReadsTheOrderAgainForIt() throws Exception {
        answers.put(ORDER, order("a7", "12 Rizal St"));
        controller = Robolectric.buildActivity(ModifyOrderActivity.class,
                new Intent(AppApplication.getInstance(), ModifyOrderActivity.class).putExtra("orderId", "o1")).setup();
        ModifyOrderActivity activity = controller.get();
        TextView street = activity.findViewById(R.id.order_address_name);
        // Waiting for "12 Rizal St" proves the first editOrder reply was applied before the
        // address is changed.
        waitFor(() -> "12 Rizal St".equals(street.getText().toString()));

        // The address list holds one row, a3. The editOrder answer is replaced before the tap, so
        // the next read returns the a3 order.
        answers.put("api/tuser/getMemberAddressLists", "{\"code\":\"200\",\"data\":{\"list\":[{\"id\":\"a3\",\"name\":\"Ben\","
                + "\"mobile\":\"0918\",\"address\":\"Mabini St\",\"door\":\"4\",\"is_default\":\"0\",\"is_out_of_range\":0}]}}");
        answers.put(ORDER, order("a3", "4 Mabini St"));
        activity.findViewById(R.id.address_choise_layout).performClick();
        // The sheet can be null, or its recycler empty, until the address list reply has arrived
        // and laid out its single row.
        waitFor(() -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            RecyclerView rows = sheet == null ? null : sheet.findViewById(R.id.recycler);
            return rows != null && rows.getChildCount() == 1;
        });
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler)).getChildAt(0).performClick();
        // This needs both the second editOrder post and the new street text. A post alone could
        // pass before its reply reaches the screen.
        waitFor(() -> forms(requests, ORDER).size() == 2 && "4 Mabini St".equals(street.getText().toString()));
        // Index 1 is the read caused by the pick, and its form must name the chosen address.
        assertEquals("a3", forms(requests, ORDER).get(1).get("address_id"));
        // Picking an address reloads the order in place and does not close the screen.
        assertFalse(activity.isFinishing());
    }
}
