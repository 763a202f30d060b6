/*
 * Types a six-digit code into VerificationCodeActivity, opened for a login by code, and checks the
 * smsLogin form it sends. The reply marks an existing user whose profile needs editing, and the
 * test checks that this leads to PersonalActivity with nothing stored yet. The local server
 * answers by path and records every request. setUp and tearDown both clear the stored user, and
 * tearDown also resets the base URL, so no test inherits a signed-in state or this server's
 * address.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.PersonalActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.UserInfoVO;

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

/** The SMS code screen of a login by code (type "2"), against a local server. */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeActivityTest {

    /**
     * This fragment both selects the reply in answers and finds the recorded request.
     */
    private static final String SMS_LOGIN = "api/Newlogin/smsLogin";

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<VerificationCodeActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        setNovateClient(toLocal(server));
        // Starts signed out, so the final null check reflects only this login.
        AppApplication.getInstance().saveUserInfoOnly(null);
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        BaseConstant.setBaseUrl(null);
        AppApplication.getInstance().saveUserInfoOnly(null);
        server.shutdown();
    }

    @Test
    public void anExistingUserWhoseProfileNeedsEditingGoesOnToTheProfileEditor() throws Exception {
        // new_user 0 with need_edit 1 is the reply that must lead on to the profile editor.
        answers.put(SMS_LOGIN, "{\"code\":\"200\",\"data\":{\"uid\":\"u5\",\"token\":\"t5\",\"new_user\":\"0\",\"need_edit\":\"1\"}}");
        Intent intent = new Intent(AppApplication.getInstance(), VerificationCodeActivity.class)
                .putExtra("type", "2").putExtra("mobile_head", "63").putExtra("mobile", "9171234567").putExtra("desc", "fromRegister");
        controller = Robolectric.buildActivity(VerificationCodeActivity.class, intent).setup();
        VerificationCodeActivity activity = controller.get();

        // The six boxes take their typing through the field laid over them.
        ((EditText) ((ViewGroup) activity.findViewById(R.id.verification_code)).getChildAt(1)).setText("123456");
        // Entering the last digit sends the login with no button tap. peekNextStartedActivity
        // leaves the intent in the queue for the checks below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Map<String, String> sent = form(last(requests, SMS_LOGIN));
        assertEquals("9171234567", sent.get("mobile"));
        assertEquals("123456", sent.get("sms_code"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), next.getComponent().getClassName());
        // The parsed reply is passed on whole as the data extra, uid included.
        assertEquals("u5", ((UserInfoVO) next.getSerializableExtra("data")).getData().getUid());
        // A default of 0 means a missing extra fails the check for 1.
        assertEquals(1, next.getIntExtra("mLoginType", 0));
        // The code screen closes itself once it has handed on to the editor.
        assertTrue(activity.isFinishing());
        // The user is stored only once the profile is saved there.
        assertNull(AppApplication.getInstance().getUserInfoVO());
    }
}
