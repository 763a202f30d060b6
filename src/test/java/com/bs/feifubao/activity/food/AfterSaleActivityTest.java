/*
 * Opens AfterSaleActivity for order o1 against a local server that answers every request with code
 * 300, so the after-sale data never arrives. With a refund amount filled in, pressing next must
 * ask for the data again instead of leaving the page. dataRequests counts the requests on the
 * after-sale data path, and that count is the test's only signal.
 */
package com.bs.feifubao.activity.food;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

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

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleActivityTest {

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Filled from the server's threads and read by dataRequests on the main thread;
     * CopyOnWriteArrayList allows both at once.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<AfterSaleActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    /** How many requests went to the after-sale data path. */
    private int dataRequests() {
        // The requests are counted rather than only the last one found, because the test must tell
        // the first load from the second.
        int count = 0;
        for (RecordedRequest request : requests) {
            if (request.getPath().contains("tuser/aftersale")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void submittingWhileTheAfterSaleDataIsMissingAsksForItAgain() throws Exception {
        // The data request gets no data (code 300), so no reasons or goods are listed.
        controller = Robolectric.buildActivity(AfterSaleActivity.class,
                AfterSaleActivity.actionToActivity(AppApplication.getInstance(), "o1")).setup();
        AfterSaleActivity activity = controller.get();
        // One request comes from opening the page, and its reply brings no data.
        waitFor(() -> dataRequests() == 1);

        ((EditText) activity.findViewById(R.id.et_money)).setText("0");
        // Next is tapped with the amount field set to "0". The count rising to 2 shows the tap led
        // to a fresh data request.
        activity.findViewById(R.id.tv_next).performClick();
        waitFor(() -> dataRequests() == 2);

        assertEquals(2, dataRequests());
        // The page stays open instead of moving on.
        assertFalse(activity.isFinishing());
    }
}
