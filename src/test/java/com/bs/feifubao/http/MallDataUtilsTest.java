/*
 * Calls MallDataUtils.newGet against a local MockWebServer that serves an HTML page for
 * goods/list. It checks that the listener's onError runs with the caller's what value, 21, and
 * that onSuccess does not. setUp installs the local client and signs in; tearDown resets the
 * client and stops the server.
 */
package com.bs.feifubao.http;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.interfaces.HttpRequestListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** MallDataUtils' requests to the mall host, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class MallDataUtilsTest {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"200\"}"));
        server.start();
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void aGetWhoseAnswerDoesNotParseReportsAnError() throws Exception {
        // A gateway's error page instead of the JSON answer.
        answers.put("goods/list", "<html>502 Bad Gateway</html>");
        List<String> heard = new CopyOnWriteArrayList<>();
        // The 21 passed near the end comes back as what in the listener, which the assertion below
        // matches.
        MallDataUtils.newGet(AppApplication.getInstance(), "goods/list", new HashMap<>(), new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int what, String response) {
                heard.add("success " + what);
            }

            @Override
            public void onError(int what, int responseCode, String result) {
                heard.add("error " + what);
            }
        }, 21, false);
        // Waits for the first callback only, then compares the whole list, so a success beside the
        // error, or a second error, fails the test if it arrived before the check.
        waitFor(() -> !heard.isEmpty());
        assertEquals("[error 21]", heard.toString());
    }
}
