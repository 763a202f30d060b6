/*
 * Opens WalletDetailActivity with an out_trade_no extra, the way the wallet list opens one row,
 * against a MockWebServer that answers by path fragment and records requests. setUp points the
 * shared Novate client at the server and signs in; tearDown destroys the screen, clears the client
 * and stops the server. The single test answers the detail request without a status colour field.
 * It then checks that the request carried the order number and that the status, signed amount and
 * order-number row are all shown.
 */
package com.bs.feifubao.activity.recharge;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The detail of one wallet row, as the wallet list opens it with the row's key and value. */
@RunWith(RobolectricTestRunner.class)
public class WalletDetailActivityTest {

    /**
     * Fragment of the detail endpoint's path, used both as the answer key and to find the recorded
     * request.
     */
    private static final String DETAIL = "api/Recharge/getRechargeAndWithdrawDetail";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<WalletDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Endpoints without an answer get code 300 with an empty desc.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // NewHttpUtils' host is a fixed constant; the shared Novate client sends it to the local server.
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
    public void aDetailWithoutAStatusColourIsShown() throws Exception {
        // A detail with title, type "1", amount, status text and order number, and no status
        // colour field at all.
        answers.put(DETAIL, "{\"code\":\"200\",\"data\":{\"title\":\"Recharge\",\"type\":\"1\",\"show_money\":\"100.00\","
                + "\"show_status\":\"Paid\",\"out_trade_no\":\"R123\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletDetailActivity.class)
                .putExtra("out_trade_no", "R123");
        controller = Robolectric.buildActivity(WalletDetailActivity.class, intent).setup();
        WalletDetailActivity screen = controller.get();
        TextView orderNo = screen.findViewById(R.id.tv_order_no);
        // The order-number label showing R123 is the sign that the reply has reached the screen,
        // so the checks below run only after it.
        waitFor(() -> "R123".contentEquals(orderNo.getText()));

        // The request sends the order number it was given in the intent extra.
        assertEquals("R123", form(last(requests, DETAIL)).get("out_trade_no"));
        assertEquals("Paid", ((TextView) screen.findViewById(R.id.tv_show_status)).getText().toString());
        // For this type "1" detail the screen shows show_money with a plus sign and a peso sign in
        // front: "100.00" becomes "+₱100.00".
        assertEquals("+₱100.00", ((TextView) screen.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_order_no).getVisibility());
    }
}
