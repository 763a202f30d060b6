/*
 * Drives the password-recovery screen under Robolectric against a local MockWebServer. The test
 * fills the answers map by path fragment, opens the activity with type "2", types a number and
 * taps the code button, then reads back the form body the screen posted and the label the button
 * shows. setUp points both BaseConstant's base URL and the shared Novate client at the local
 * server. tearDown destroys the activity, then clears the Novate client before shutting the
 * server, so the next test does not reach a stopped server through a leftover client.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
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
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Password recovery, as the login screen's "forgot password" opens it, against a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ForgetPasswordActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<ForgetPasswordActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Any path the test leaves out of answers gets code 300 with an empty desc, so an
        // unplanned request comes back as a no-data reply instead of a failed connection.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        setNovateClient(toLocal(server));
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void aRegisteredNumberGetsItsRecoveryCode() throws Exception {
        // The number is registered, as a number whose password is being recovered is.
        answers.put("Member/checkMobile", "{\"code\":\"200\",\"data\":{\"checkMobile\":\"1\"}}");
        answers.put("common/getUserSmsCode", "{\"code\":\"200\",\"desc\":\"Code sent\",\"data\":{\"count_down\":60}}");
        // The extra "type" is "2", the recovery flow as the login screen opens it; the request
        // checked below must carry the matching action_type.
        Intent intent = new Intent(AppApplication.getInstance(), ForgetPasswordActivity.class).putExtra("type", "2");
        controller = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup();
        ForgetPasswordActivity screen = controller.get();
        ((EditText) screen.findViewById(R.id.et_01)).setText("9171234567");
        screen.findViewById(R.id.code_tv).performClick();

        // The SMS request goes out off the main thread, so the test polls until exactly one such
        // request is recorded before reading its decoded form.
        waitFor(() -> forms(requests, "common/getUserSmsCode").size() == 1);
        Map<String, String> sms = forms(requests, "common/getUserSmsCode").get(0);
        assertEquals("9171234567", sms.get("mobile"));
        // For a screen opened with type "2", the posted action_type must be "104", and the mobile
        // must be the number typed into et_01.
        assertEquals("104", sms.get("action_type"));
        // The button's label changes only after the reply is parsed on the main thread, so this
        // polls for the prefix instead of asserting once.
        waitFor(() -> ((TextView) screen.findViewById(R.id.code_tv)).getText().toString().startsWith("已发送"));
    }
}
