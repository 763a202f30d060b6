/*
 * Robolectric tests of the login screen against a MockWebServer whose address becomes the app's
 * base URL in setUp. Each test fills in the phone and password fields, clicks the check view and
 * then ok_tv, and inspects what follows. A successful answer stores the user and token and opens
 * MainActivity. A code 400 answer shows its message in a toast and leaves everything unset. Bad
 * input is refused with a toast and no request is sent. tearDown puts the static
 * BaseActivity.mLoginType back to 0 so the value set by one test does not carry into the next.
 */
package com.bs.feifubao.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets its own server, response
     * queue and request count.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The base URL is set before any activity is built, so the login request made on the tap
        // goes to this server.
        BaseConstant.setBaseUrl(server.url("/").toString());
        // The day's first-foreground upload (sent on a fresh login to a fixed host) counts as done.
        SPUtils.putTalk("KEY_TODAY_FIRST_FOREGROUND_TIMESTAMP", System.currentTimeMillis());
        // The double-tap guard remembers the last button across tests; a tap on another button
        // comes in between, so the login tap of this test is not taken for a repeat.
        ButtonUtils.isFastDoubleClick(R.id.regist_tv);
    }

    @After
    public void tearDown() throws Exception {
        BaseActivity.mLoginType = 0;
        server.shutdown();
    }

    @Test
    public void signsInWithPhoneAndPasswordStoresTheUserAndOpensTheMainScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"message\":\"ok\",\"data\":{"
                + "\"uid\":\"1001\",\"token\":\"tok-abc\",\"nick_name\":\"Ana\",\"need_edit\":\"0\"}}"));
        // The login type is set before the activity is built so the screen sees it from its first
        // creation. It is a static field, which is why tearDown resets it.
        BaseActivity.mLoginType = 1;
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        this.<EditText>view(activity, R.id.phone_tv).setText("9171234567");
        this.<EditText>view(activity, R.id.password_tv).setText("secret 1");
        activity.findViewById(R.id.check).performClick();
        activity.findViewById(R.id.ok_tv).performClick();
        // The answer arrives off the main thread. The loop sleeps 20 ms and drains the main
        // looper, so callbacks posted to it run, up to 250 times (about 5 seconds), stopping as
        // soon as the activity finishes.
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // takeRequest blocks until a request has arrived; by this point the login request has
        // already been recorded.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/index.php/api/Member/login", request.getPath());
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        // Wrapping the decoded body in '&' lets contains() match a whole field even at the start
        // or end. The 10-digit number 9171234567 is sent as 639171234567, and the password keeps
        // its space after URL decoding whether it was encoded as '+' or '%20'.
        assertTrue(body, ("&" + body + "&").contains("&username=639171234567&"));
        assertTrue(body, ("&" + body + "&").contains("&password=secret 1&"));
        // Only the presence of a sign field is checked, not its value.
        assertTrue(body, body.contains("sign="));

        UserInfoVO stored = AppApplication.getInstance().getUserInfoVO();
        assertNotNull(stored);
        assertEquals("1001", stored.getData().getUid());
        // The token is kept in SPUtils under KEY_TOKEN. The empty default here would make a
        // missing write fail the comparison with "tok-abc".
        assertEquals("tok-abc", SPUtils.getTalk("KEY_TOKEN", ""));
        assertEquals("1001", AppApplication.getInstance().getUserId_2());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverRefusalShowsItsMessageAndStoresNoUser() throws Exception {
        // The 400 answer reaches the screen's success() with no data as well as the toast.
        server.enqueue(new MockResponse().setBody(
                "{\"code\":\"400\",\"message\":\"Wrong password\",\"data\":null}"));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        this.<EditText>view(activity, R.id.phone_tv).setText("9171234567");
        this.<EditText>view(activity, R.id.password_tv).setText("bad");
        activity.findViewById(R.id.check).performClick();
        activity.findViewById(R.id.ok_tv).performClick();
        // A refused login keeps the screen open, so this loop waits for a toast instead of for the
        // activity to finish.
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, server.getRequestCount());
        // The app's toast puts its text in its own view, so the text is read from that view rather
        // than from ShadowToast.getTextOfLatestToast().
        assertEquals("Wrong password", toastText(ShadowToast.getLatestToast()));
        assertNull(AppApplication.getInstance().getUserInfoVO());
        // The empty string is the default, so this passes only if no token was written.
        assertEquals("", SPUtils.getTalk("KEY_TOKEN", ""));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void badPhoneOrMissingPasswordIsRefusedWithoutARequest() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = view(activity, R.id.phone_tv);
        EditText password = view(activity, R.id.password_tv);
        activity.findViewById(R.id.check).performClick();

        // Empty, too short (9) and too long (12, the dashes count) numbers.
        password.setText("secret");
        for (String number : new String[]{"", "917123456", "917-123-4567"}) {
            // Resetting before each tap makes the assertion see only the toast produced by that
            // tap.
            ShadowToast.reset();
            phone.setText(number);
            activity.findViewById(R.id.ok_tv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The number is the failure message, so a failing assertion names the input that was
            // not refused.
            assertEquals(number, activity.getString(R.string.enter_correct_phone_number),
                    ShadowToast.getTextOfLatestToast());
        }

        // A valid number with an empty password: the number is reduced to its digits, nothing sent.
        ShadowToast.reset();
        phone.setText("917 1234567");
        password.setText("");
        activity.findViewById(R.id.ok_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.input_password), ShadowToast.getTextOfLatestToast());
        // The field is rewritten from "917 1234567" to "9171234567" even though the empty password
        // then stops the login.
        assertEquals("9171234567", phone.getText().toString());

        // Zero requests after all four taps shows that every refusal happened before anything was
        // sent.
        assertEquals(0, server.getRequestCount());
        assertNull(AppApplication.getInstance().getUserInfoVO());
        assertFalse(activity.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private <T> T view(LoginActivity activity, int id) {
        // The unchecked cast lets callers assign straight to EditText. A view of another type
        // would fail with a ClassCastException at the assignment.
        return (T) activity.findViewById(id);
    }

    /** The app's own toasts (RxToast) carry their text in a TextView inside their view. */
    private static String toastText(Toast toast) {
        assertNotNull("no toast shown", toast);
        // This expects the toast view to be a LinearLayout whose first child is a TextView; any
        // other layout throws a ClassCastException here.
        return ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).getText().toString();
    }
}
