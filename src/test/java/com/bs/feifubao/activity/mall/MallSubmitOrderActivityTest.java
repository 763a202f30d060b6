package com.bs.feifubao.activity.mall;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static com.bs.feifubao.LocalServer.waitUntil;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The mall order page a goods detail opens with its warehouse. */
@RunWith(RobolectricTestRunner.class)
public class MallSubmitOrderActivityTest {

    private static final String PAGE = "api/order/page";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<MallSubmitOrderActivity> controller;

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.reopen();
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // The mall host is a fixed constant; its requests go to the local server here.
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    /** An order page with an address and a chosen delivery time; balanceg is the block given, if any. */
    private static String page(String balanceg) {
        return "{\"code\":\"1\",\"data\":{\"total_price\":\"38\",\"discount_price\":\"0\",\"is_cod\":\"1\","
                + "\"address\":{\"id\":\"a1\",\"address\":\"Ayala Ave\",\"consigner\":\"Ana\",\"mobile\":\"0917\"},"
                + balanceg + "\"quick_note\":[],\"list\":[{\"warehouse_id\":\"w1\","
                + "\"shipping_time\":{\"shipping_time\":\"10:00\",\"type\":\"1\"},\"goods\":[]}]}}";
    }

    /** The window of the popup on show, or null. */
    private static View popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void cashOnDeliveryIsConfirmedWhenTheReloadedPageHasNoBalanceBlock() throws Exception {
        answers.put(PAGE, page("\"balanceg\":{\"is_select\":true,\"freeze_balance\":\"50\"},"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallSubmitOrderActivity.class)
                .putExtra("KEY_WAREHOUCE_ID", "w1");
        controller = Robolectric.buildActivity(MallSubmitOrderActivity.class, intent).setup();
        MallSubmitOrderActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> find(root, "Ayala Ave") != null);

        // Cash on delivery is picked; the page is loaded again for it, now without the balance block.
        answers.put(PAGE, page(""));
        screen.findViewById(R.id.paytype_layout).performClick();
        waitFor(() -> popup() != null && popup().findViewById(R.id.ll_cod) != null);
        popup().findViewById(R.id.ll_cod).performClick();
        waitFor(() -> forms(requests, PAGE).stream().anyMatch(f -> "2".equals(f.get("pay_type"))));
        waitUntil(() -> false, 15);

        // Settling shows the confirmation for cash on delivery.
        screen.findViewById(R.id.settlement).performClick();
        waitFor(() -> popup() != null && find(popup(), "货到付款，将冻结") != null);
    }
}
