/*
 * Drives PaymentSettingActivity when the user turns fingerprint payment on, against a
 * MockWebServer. setUp routes the network client, signs in and answers the fingerprint-state query
 * with 0. openPasswordBox builds the screen and waits, by reflection, for its private
 * isNetSetState flag to read false. It then checks the switch, posts the fingerprint-success event
 * on the default EventBus and returns the password dialog fragment once it has a view. confirm
 * types into that dialog and taps its confirm view. One test checks that the password goes in a
 * POST body. The other checks that cancelling after a short password turns the switch off and
 * sends neither the update request nor the verify request.
 */
package com.bs.feifubao.activity.user;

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
import android.widget.EditText;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.dialog.PasswordDialog;
import com.bs.feifubao.model.EventBusModel;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Turning fingerprint payment on in the payment settings, against a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PaymentSettingActivityTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Replies keyed by a path fragment, shared with the server's dispatcher thread.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Grows on the server thread; the tests read it through last.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<PaymentSettingActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        setNovateClient(toLocal(server));
        signIn();
        // Stored before any screen is built, so the first state load already sees 0.
        answers.put("Member/getFingerState", "{\"code\":\"200\",\"data\":\"0\"}");
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    /** The screen with fingerprint payment off; the user turns it on and the finger matches. */
    private PasswordDialog openPasswordBox() throws Exception {
        controller = Robolectric.buildActivity(PaymentSettingActivity.class,
                new Intent(AppApplication.getInstance(), PaymentSettingActivity.class)).setup();
        PaymentSettingActivity screen = controller.get();
        // isNetSetState is private, so reflection reads it. The switch is flipped only after the
        // flag reads false.
        Field loading = PaymentSettingActivity.class.getDeclaredField("isNetSetState");
        loading.setAccessible(true);
        waitFor(() -> {
            try {
                // getBoolean throws a checked exception, which cannot leave the lambda, so it is
                // rethrown as an AssertionError that fails the test.
                return !loading.getBoolean(screen);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        ((SwitchButton) screen.findViewById(R.id.switch_button)).setChecked(true);
        // Posts the event the screen reacts to by showing the password box; no real fingerprint
        // check runs.
        EventBus.getDefault().post(new EventBusModel("finger_print_check_success"));
        // The fragment can exist before its view is created. Both must be present before confirm
        // reaches into the view.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("custom") != null
                && screen.getSupportFragmentManager().findFragmentByTag("custom").getView() != null);
        // The fragment tagged custom is the password dialog; the cast fails if something else has
        // that tag.
        return (PasswordDialog) screen.getSupportFragmentManager().findFragmentByTag("custom");
    }

    /**
     * Types the password into the dialog's field and taps its confirm view. box must already have
     * a view, which openPasswordBox waits for.
     */
    private static void confirm(PasswordDialog box, String password) {
        ((EditText) box.getView().findViewById(R.id.et_password)).setText(password);
        box.getView().findViewById(R.id.tv_confirm_passwords).performClick();
    }

    @Test
    public void thePaymentPasswordIsPostedInTheBodyNotInTheAddress() throws Exception {
        // The reply's verify result is 0. The test checks only the outgoing request, not what the
        // screen does with the reply.
        answers.put("Member/verifyPayPassword", "{\"code\":\"200\",\"data\":{\"verifyPayPassword\":\"0\"}}");
        confirm(openPasswordBox(), "654321");
        // The request is sent off the test thread, so the test polls until last finds it.
        waitFor(() -> last(requests, "Member/verifyPayPassword") != null);

        RecordedRequest verify = last(requests, "Member/verifyPayPassword");
        assertEquals("POST", verify.getMethod());
        // The password must be absent from the query string.
        assertNull(verify.getRequestUrl().queryParameter("payPassword"));
        // and present as a form field in the body.
        assertEquals("654321", form(verify).get("payPassword"));
    }

    @Test
    public void closingThePasswordBoxAfterAShortPasswordTurnsTheSwitchBackOff() throws Exception {
        PasswordDialog box = openPasswordBox();
        SwitchButton fingerprint = controller.get().findViewById(R.id.switch_button);
        // Three digits, shorter than the six used in the other test.
        confirm(box, "123");
        // Cancelling the dialog, rather than confirming it, is what should turn the switch off.
        box.getDialog().cancel();

        // The switch reverts asynchronously, so the test polls for it.
        waitFor(() -> !fingerprint.isChecked());
        // A null from last means that no request to that path was recorded.
        assertNull(last(requests, "Member/updateFingerState"));
        assertNull(last(requests, "Member/verifyPayPassword"));
    }
}
