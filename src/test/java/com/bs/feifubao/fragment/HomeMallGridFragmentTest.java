/*
 * Opens the goods grid of mall column "8" against a server that answers every request with HTTP
 * 500. It checks that the failed first page puts up the error view, and that tapping that view
 * asks for the list again. Each request is kept in requests, where forms picks out the goods/lists
 * ones.
 */
package com.bs.feifubao.fragment;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;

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
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A mall column's goods grid on the home mall tab, its pages answered by a local server. */
@RunWith(RobolectricTestRunner.class)
public class HomeMallGridFragmentTest {

    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        // Every request fails, as when the server is down.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // A 500 status with no body, so the grid's request fails outright.
                return new MockResponse().setResponseCode(500);
            }
        });
        server.start();
        setNovateClient(toLocal(server));
    }

    @After
    public void tearDown() throws Exception {
        destroy(host);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void aFailedFirstPageShowsTheErrorViewWhichLoadsItAgain() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().setTheme(R.style.AppTheme);
        HomeMallGridFragment grid = HomeMallGridFragment.Companion.newInstance("8", "Tea");
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, grid).commitNow();

        // Exactly one list request comes before the error view, so the count of two below can only
        // come from the tap.
        waitFor(() -> forms(requests, "goods/lists").size() == 1);
        waitFor(() -> grid.getMErrorView().isShown());

        // The test starts no pull or refresh of its own, so the tap is the only source of the
        // second goods/lists request.
        grid.getMErrorView().performClick();
        waitFor(() -> forms(requests, "goods/lists").size() == 2);
    }
}
