/*
 * Opens PayStatusActivity for order o3 under Robolectric, with a MockWebServer answering its
 * requests. It taps the second picture in the order's receipt row and checks which viewer is
 * started and with what. setUp points the base URL and the app's network client at the local
 * server and calls signIn. The test stores a canned order-detail reply, builds the screen, polls
 * until the row shows its three pictures, then inspects the intent that the tap recorded. tearDown
 * destroys the activity, clears the client and stops the server.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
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

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A recharge order's payment details, against a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PayStatusActivityTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Keyed by a fragment of the request path, with the JSON body to reply with as the value. The
     * test thread writes it and the server's dispatcher thread reads it, so it has to be a
     * concurrent map.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * The server thread adds to this list while the test reads it; copy-on-write lets the test
     * iterate it safely while it grows.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Kept in a field so that tearDown can destroy the activity; it is still null if the test
     * fails before building it.
     */
    private ActivityController<PayStatusActivity> controller;

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.reopen();
        // Any path with no stored answer gets this code 300 body, which has no data.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // Points the app's base URL at the root of the local server, so relative API paths reach
        // it.
        BaseConstant.setBaseUrl(server.url("/").toString());
        // Swaps in a network client aimed at the local server; tearDown sets it back to null.
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        // The activity is destroyed before the client is cleared and the server is shut down.
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void aTappedReceiptPictureOpensTheViewerOnThatPicture() throws Exception {
        // The images value is a JSON array encoded inside a string. It holds three URLs, and the
        // test later waits for three pictures built from them.
        answers.put("recharge/orderDetail", "{\"code\":\"200\",\"data\":{\"order_id\":\"o3\",\"order_status\":\"0\","
                + "\"status_name\":\"Waiting\",\"status_color\":\"#FF7408\",\"status_image\":\"\",\"refund_remark\":\"\","
                + "\"list\":[{\"type\":\"1\",\"title\":\"Receipts\",\"images\":\"[\\\"http://img/a.png\\\",\\\"http://img/b.png\\\","
                + "\\\"http://img/c.png\\\"]\"}]}}");
        // The order id travels in the orderId extra; o3 matches the order_id in the reply.
        Intent intent = new Intent(AppApplication.getInstance(), PayStatusActivity.class).putExtra("orderId", "o3");
        controller = Robolectric.buildActivity(PayStatusActivity.class, intent).setup();
        PayStatusActivity screen = controller.get();
        ViewGroup rows = screen.findViewById(R.id.layout_01);
        // The detail loads asynchronously, so the test polls. It waits until layout_01 holds
        // exactly one row and that row's layout_add holds three views, one per URL.
        waitFor(() -> rows.getChildCount() == 1 && ((ViewGroup) rows.getChildAt(0).findViewById(R.id.layout_add)).getChildCount() == 3);

        ((ViewGroup) rows.getChildAt(0).findViewById(R.id.layout_add)).getChildAt(1).performClick();
        // getNextStartedActivity removes the intent that the tap recorded and returns it; with no
        // such intent the next line throws.
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), viewer.getComponent().getClassName());
        // All three URLs are passed on, not only the tapped one.
        assertEquals(3, viewer.getStringArrayListExtra(ImagePagerActivity.Extra.IMAGES).size());
        // Position 1 makes the viewer open on the tapped picture rather than the first. The
        // default of -1 makes a missing extra fail the check.
        assertEquals(1, viewer.getIntExtra(ImagePagerActivity.Extra.IMAGE_POSITION, -1));
    }
}
