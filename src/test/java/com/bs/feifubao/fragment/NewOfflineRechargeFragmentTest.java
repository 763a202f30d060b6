/*
 * Drives the cash tab of the older recharge screen through Robolectric. The app's network client
 * points at a MockWebServer whose dispatcher replies from the answers map and records each request
 * in requests. Each test fills answers before it builds the activity. It then polls with waitFor
 * until the tab's view and the expected requests exist, and checks both the rendered views and the
 * recorded requests. setUp points the client at the server and signs in before any screen is
 * built. tearDown destroys the activity first, then detaches the client and shuts the server down.
 */
package com.bs.feifubao.fragment;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.NewWalletRechargeActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.dialog.PasswordDialog;
import com.bs.feifubao.model.EventBusModel;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The cash top-up tab of the older recharge screen (NewWalletRechargeActivity), against a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class NewOfflineRechargeFragmentTest {

    /**
     * Used both as the key of the scripted reply and as the filter for recorded requests, so one
     * string ties the answer to the check.
     */
    private static final String TIMES = "tuser/getShippingTimes";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * The dispatcher receives this list and appends to it from the server's own threads while the
     * test thread reads it, hence the copy-on-write list.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Stays null until a test builds the screen.
     */
    private ActivityController<NewWalletRechargeActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Any path with no entry in answers still gets a reply, with code 300 and an empty desc.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // Must come before any activity is built, because every test builds its screen after setUp
        // and expects the screen's requests to reach this server.
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    /**
     * Matches by substring of the path and keeps arrival order, so sent(TIMES).get(0) is the first
     * shipping-times request.
     */
    private List<HttpUrl> sent(String path) {
        List<HttpUrl> found = new ArrayList<>();
        for (RecordedRequest request : requests) {
            if (request.getPath().contains(path)) {
                found.add(request.getRequestUrl());
            }
        }
        return found;
    }

    /**
     * Returns null until the fragment manager holds the tab, which is why callers test it inside
     * waitFor rather than once.
     */
    private static Fragment cashTab(NewWalletRechargeActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewOfflineRechargeFragment) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void theDeliveryTimesAreAskedForTheAddressTheScreenShows() throws Exception {
        // The trailing "?" in the key matters: a path such as recharge/balanceRechargeNew does not
        // contain "recharge/balanceRecharge?", so this reply only serves the older endpoint called
        // with a query.
        answers.put("recharge/balanceRecharge?", "{\"code\":\"200\",\"data\":{\"text1\":\"Cash at the door\",\"text2\":\"\","
                + "\"text3\":\"\",\"amount_list\":[\"100\",\"500\"],\"delivery_fee\":\"50\",\"min_amount\":\"100\","
                + "\"max_amount\":\"5000\",\"address_info\":{\"address_id\":\"a7\",\"consigner\":\"Ana Cruz\","
                + "\"mobile\":\"09171234567\",\"address_info\":\"12 Rizal St\"}}}");
        answers.put(TIMES, "{\"code\":\"200\",\"data\":{\"list\":[]}}");
        controller = Robolectric.buildActivity(NewWalletRechargeActivity.class,
                new Intent(AppApplication.getInstance(), NewWalletRechargeActivity.class)).setup();
        NewWalletRechargeActivity screen = controller.get();
        // Requiring exactly one shipping-times request ensures the query read below exists and is
        // not from a repeat call.
        waitFor(() -> cashTab(screen) != null && cashTab(screen).getView() != null && sent(TIMES).size() == 1);

        assertEquals("12 Rizal St", ((TextView) cashTab(screen).getView().findViewById(R.id.tv_address)).getText().toString());
        // The address id a7 comes from address_info in the recharge reply, so this ties the times
        // request to the address the tab shows.
        assertEquals("a7", sent(TIMES).get(0).queryParameter("address_id"));
    }

    @Test
    public void thePaymentPasswordIsPostedInTheBodyNotInTheAddress() throws Exception {
        // A bare recharge reply with no address is enough here, because this test only follows the
        // password path.
        answers.put("recharge/balanceRecharge?", "{\"code\":\"200\",\"data\":{\"amount_list\":[\"100\"],\"delivery_fee\":\"50\"}}");
        answers.put(TIMES, "{\"code\":\"200\",\"data\":{\"list\":[]}}");
        // This balance reply is what the tab reads after the event below before it shows the
        // password dialog.
        answers.put("Member/getBalance", "{\"code\":\"200\",\"data\":{\"checkPayPassword\":\"1\",\"fingerState\":\"0\"}}");
        answers.put("Member/verifyPayPassword", "{\"code\":\"200\",\"data\":{\"verifyPayPassword\":\"0\"}}");
        controller = Robolectric.buildActivity(NewWalletRechargeActivity.class,
                new Intent(AppApplication.getInstance(), NewWalletRechargeActivity.class)).setup();
        NewWalletRechargeActivity screen = controller.get();
        waitFor(() -> cashTab(screen) != null && cashTab(screen).getView() != null);
        // As after the payment password is set: the tab checks the balance and asks for the password.
        EventBus.getDefault().post(new EventBusModel("refresh_payment_pwd_state"));
        // The password dialog is found by its fragment tag "custom". Its view must exist before
        // its fields can be filled.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("custom") != null
                && screen.getSupportFragmentManager().findFragmentByTag("custom").getView() != null);
        View box = ((PasswordDialog) screen.getSupportFragmentManager().findFragmentByTag("custom")).getView();
        ((EditText) box.findViewById(R.id.et_password)).setText("654321");
        // Tapping confirm is what sends the verify request awaited next.
        box.findViewById(R.id.tv_confirm_passwords).performClick();
        // last returns null until a verify request has been recorded, so this waits for the tap's
        // network call.
        waitFor(() -> last(requests, "Member/verifyPayPassword") != null);

        RecordedRequest verify = last(requests, "Member/verifyPayPassword");
        assertEquals("POST", verify.getMethod());
        // The password must be absent from the URL query and present only among the form fields of
        // the body.
        assertNull(verify.getRequestUrl().queryParameter("payPassword"));
        assertEquals("654321", form(verify).get("payPassword"));
    }
}
