/*
 * Opens an evaluation-result page for merchant "m7" inside a bare host activity and rebuilds that
 * activity. It then taps the block button on the restored page and checks that the block request
 * sent to the local server carries "m7". Every request is recorded in requests, and paths with no
 * entry in answers get the fallback body with code 300. Before each test the network client is
 * pointed at the server and a user is signed in; after it the host, the client and the server are
 * torn down.
 */
package com.bs.feifubao.fragment;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.bs.feifubao.R;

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

/** The page that offers to block the merchant just evaluated. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateResultFragmentTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Answer bodies keyed by path. This test adds none, so every request, including the block one,
     * gets the fallback body.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(host);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void afterARotationBlockingStillNamesTheMerchant() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new EvaluateResultFragment("m7"), "result").commitNow();
        settle();

        // recreate destroys the activity and builds a new one, so the page found under the tag
        // "result" below is the restored instance. The merchant id reaches the request only if it
        // survived this.
        host.recreate();
        settle();
        EvaluateResultFragment page = (EvaluateResultFragment) host.get().getSupportFragmentManager().findFragmentByTag("result");
        page.getView().findViewById(R.id.tv_block).performClick();

        waitFor(() -> last(requests, "takeout/blockMerchant") != null);
        assertEquals("m7", form(last(requests, "takeout/blockMerchant")).get("merchant_id"));
    }
}
