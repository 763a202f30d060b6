/*
 * Checks that setting a payment password sends it as a POST form field and not as a URL query
 * parameter. setUp points the app's network client at a MockWebServer and calls signIn. The test
 * answers setPayPassword with success, fills both password fields with the same six digits and
 * taps the submit view. It waits for the screen to finish, then reads the newest setPayPassword
 * request recorded by the dispatcher.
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

/** Setting the payment password, against a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PaymentPwdActivityTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Reply bodies keyed by a path fragment. The test thread writes them and the server thread
     * reads them.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Holds every request the server receives. Copy-on-write lets the test read it while the
     * server thread appends.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<PaymentPwdActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Paths without an answer get a code 300 body.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // Routes the app's network calls to the local server; tearDown puts null back.
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        // The activity is destroyed first, while the client and server still exist.
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void theNewPasswordIsPostedInTheBodyNotInTheAddress() throws Exception {
        // A code 200 reply, after which the test expects the screen to finish.
        answers.put("Member/setPayPassword", "{\"code\":\"200\",\"data\":\"Password set\"}");
        controller = Robolectric.buildActivity(PaymentPwdActivity.class,
                new Intent(AppApplication.getInstance(), PaymentPwdActivity.class)).setup();
        PaymentPwdActivity screen = controller.get();
        ((EditText) screen.findViewById(R.id.et_pay_pwd)).setText("246810");
        ((EditText) screen.findViewById(R.id.et_re_pay_pwd)).setText("246810");
        // Both fields hold 246810 at this point, so the passwords match.
        screen.findViewById(R.id.tv_set_pay_pwd).performClick();
        // The request runs off the test thread, so the test polls until the activity is finishing.
        waitFor(screen::isFinishing);

        // The newest recorded request whose path matches setPayPassword.
        RecordedRequest set = last(requests, "Member/setPayPassword");
        assertEquals("POST", set.getMethod());
        // A null query parameter means the password is absent from the address.
        assertNull(set.getRequestUrl().queryParameter("payPassword"));
        // form parses the request body into fields, and the password must be among them.
        assertEquals("246810", form(set).get("payPassword"));
        // u1 is the uid that the signIn in setUp leaves in place.
        assertEquals("u1", form(set).get("uid"));
    }
}
