/*
 * Posts through HttpUtils.Post02 to a local MockWebServer whose answer is an HTML error page. It
 * checks that the callback reports a failure, with the caller's request code and no parsed object.
 * The default answer here is a bare code 200 body, and the only tailored answer is the HTML page.
 * heard records each callback as text, so a success, a failure or both would all show in one
 * comparison.
 */
package com.bs.feifubao.http;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;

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

/** HttpUtils' form posts to the main host, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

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
    public void anAnswerThatDoesNotParseIsReportedAsAFailure() throws Exception {
        // A gateway's error page instead of the JSON answer.
        answers.put("api/same_city/shareList", "<html>502 Bad Gateway</html>");
        List<String> heard = new CopyOnWriteArrayList<>();
        // Starts with a non-null BaseVO, so the null check below proves that onFailed passed null,
        // not that onFailed never ran.
        BaseVO[] failedWith = {new BaseVO()};
        HttpUtils.Post02(AppApplication.getInstance(), "index.php/api/same_city/shareList", new HashMap<>(),
                BaseVO.class, 1003, new PostCallback2() {
                    @Override
                    public void onSuccess(int code, BaseVO j) {
                        heard.add("success " + code);
                    }

                    @Override
                    public void onFailed(int code, BaseVO j, Throwable t) {
                        // An array element lets the anonymous callback store a value that the test
                        // reads afterwards.
                        failedWith[0] = j;
                        heard.add("failed " + code);
                    }
                });
        waitFor(() -> !heard.isEmpty());
        // Expects exactly one callback: onFailed with 1003, the code passed to Post02.
        assertEquals("[failed 1003]", heard.toString());
        assertNull(failedWith[0]);
    }
}
