/*
 * Drives the member score screen under Robolectric against a local MockWebServer. Setup points the
 * shared Novate client at that server and signs in. The test then seeds answers keyed by path
 * fragment, builds the activity and waits for the score text. Last, it taps the sign-in control
 * and waits until the sign-in request has reached the server.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;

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

/** The member score page (opened from the "mine" tab): the day's sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class UserScoreActivityTest {

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Copy-on-write because the server thread appends each request while the test thread reads the
     * list inside waits.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<UserScoreActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Every request is recorded, and a path with no matching key gets the code-300 body given
        // here.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        setNovateClient(toLocal(server));
        // Runs after the client swap, so any request it makes also goes to the local server.
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        // Runs before the server shuts down, so teardown of the activity can still reach it.
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void aUserWhoCanSignInTodaySeesTheButtonAndSignsIn() throws Exception {
        // has_sign 0 with can_sign 1 is the state in which the test expects the sign-in control to
        // be visible and enabled.
        answers.put("User/getScorePageInfo", "{\"code\":\"200\",\"data\":{\"user_score\":\"120\",\"has_sign\":\"0\","
                + "\"sign_info\":{\"can_sign\":\"1\",\"sign_num\":\"3\",\"tomorrow_sign_score\":\"5\"}}}");
        answers.put("User/getScoreBySign", "{\"code\":\"200\",\"desc\":\"\"}");
        controller = Robolectric.buildActivity(UserScoreActivity.class).setup();
        UserScoreActivity screen = controller.get();
        // Waiting for the score to read "120" proves the page-info answer has been applied before
        // the button is checked.
        waitFor(() -> "120".equals(((TextView) screen.findViewById(R.id.tv_score)).getText().toString()));

        View signIn = screen.findViewById(R.id.iv_score_sign_in);
        assertEquals(View.VISIBLE, signIn.getVisibility());
        assertTrue(signIn.isEnabled());
        signIn.performClick();
        // Only the request reaching the server is checked; the sign-in answer carries no data to
        // show.
        waitFor(() -> last(requests, "User/getScoreBySign") != null);
    }
}
