/*
 * Checks the last step of registration in SettingPasswordActivity, with type "1" and a phone
 * number and SMS code passed in the intent. Tapping confirm sends the registration form and then
 * the login form to a local MockWebServer, and the test compares the two forms. Each request is
 * recorded in requests and answered from answers by path, so the test can wait for the login and
 * then read both bodies. tearDown destroys the activity, clears the Novate client and the stored
 * user, then stops the server.
 */
package com.bs.feifubao.activity.common;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.utils.DebouncedOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Registration's last step (SettingPasswordActivity): the password is set, then the new user is signed in with it. */
@RunWith(RobolectricTestRunner.class)
public class SettingPasswordActivityTest {

    /**
     * These path fragments are the keys into answers and the fragments that last(requests, …)
     * searches for.
     */
    private static final String REGISTER = "api/Member/registerStepTwo";
    private static final String LOGIN = "api/Member/login";

    private final MockWebServer server = new MockWebServer();
    /**
     * Concurrent collections are used because MockWebServer serves requests on its own threads
     * while the test reads them on the main thread.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<SettingPasswordActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        // The API host is a constant: the shared Novate client sends every request here.
        setNovateClient(toLocal(server));
        // The confirm button's guard keeps the time of the last click in a static field.
        Field last = DebouncedOnClickListener.class.getDeclaredField("sLastClick");
        last.setAccessible(true);
        // Resetting this to zero makes the first tap in this test count, whenever an earlier test
        // last clicked. Otherwise the guard could swallow the click.
        last.setLong(null, 0L);
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        // Clears any user that the login reply left stored, so the next test starts signed out.
        AppApplication.getInstance().saveUserInfoOnly(null);
        server.shutdown();
    }

    @Test
    public void aPasswordTypedWithATrailingSpaceSignsInAsItWasRegistered() throws Exception {
        // Both steps answer 200 with the same uid, so the flow moves on from registration to
        // login.
        answers.put(REGISTER, "{\"code\":\"200\",\"data\":{\"uid\":\"u5\"}}");
        answers.put(LOGIN, "{\"code\":\"200\",\"data\":{\"uid\":\"u5\",\"need_edit\":\"1\"}}");
        Intent intent = new Intent(AppApplication.getInstance(), SettingPasswordActivity.class)
                .putExtra("type", "1").putExtra("mobile_head", "63").putExtra("mobile", "9171234567").putExtra("smsCode", "1234");
        controller = Robolectric.buildActivity(SettingPasswordActivity.class, intent).setup();
        SettingPasswordActivity activity = controller.get();
        ((TextView) activity.findViewById(R.id.et_03)).setText("abc123 ");
        ((TextView) activity.findViewById(R.id.et_04)).setText("abc123 ");

        // The tap sends the registration request. The login is sent only after that, so the test
        // waits for the login request to know both have gone out.
        activity.findViewById(R.id.ok_tv).performClick();
        waitFor(() -> last(requests, LOGIN) != null);

        Map<String, String> registered = form(last(requests, REGISTER));
        assertEquals("9171234567", registered.get("mobile"));
        // The trailing space is dropped before registering: "abc123 " is sent as "abc123".
        assertEquals("abc123", registered.get("password"));
        Map<String, String> login = form(last(requests, LOGIN));
        assertEquals("9171234567", login.get("username"));
        // The login must send exactly the password that was registered, the trimmed one, or the
        // new account would not match.
        assertEquals(registered.get("password"), login.get("password"));
    }
}
