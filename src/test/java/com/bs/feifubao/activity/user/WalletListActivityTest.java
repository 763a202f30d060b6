/*
 * Runs WalletListActivity under Robolectric against a MockWebServer that logs every requested URL
 * and answers any request with one record whose label names the request's type and page query.
 * setUp starts the server, points the network client at it through LocalServer and signs in;
 * tearDown destroys the activity, clears the client and then shuts the server down. The test loads
 * a second page of the first tab, switches tabs, and checks from the third logged URL and the rows
 * that the new tab starts again at page 1.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The wallet's records (opened from the withdraw and top-up screens): pages and tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class WalletListActivityTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Filled on the server's thread and read on the test thread, hence a copy-on-write list; the
     * test indexes it by request order.
     */
    private final List<HttpUrl> asked = new CopyOnWriteArrayList<>();
    private ActivityController<WalletListActivity> controller;

    /** Type 0 has two pages of one record each, type 1 one page; each record is named by type and page. */
    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                asked.add(url);
                // Both values are echoed into the label, so a request with type=0 and page=2 binds
                // a row reading "type 0 page 2".
                String type = url.queryParameter("type");
                String page = url.queryParameter("page");
                // The count is 2 for type "0" and 1 for anything else, including a missing type.
                return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"count\":\"" + ("0".equals(type) ? 2 : 1)
                        + "\",\"can_withdraw\":\"1\",\"list\":[{\"type\":\"1\",\"show_type\":\"type " + type + " page " + page
                        + "\",\"show_time\":\"2026-12-01\",\"show_money\":\"100\"}]}}");
            }
        });
        server.start();
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        // Undoes the client set in setUp before the server it points at is shut down.
        setNovateClient(null);
        server.shutdown();
    }

    /**
     * Gives the type label of the row laid out at the position, or null when no view is laid out
     * there or it lacks type_tv; the tall screen qualifier keeps both rows laid out, so null at
     * position 1 means the list has only one row.
     */
    private static String row(WalletListActivity screen, int position) {
        View row = ((RecyclerView) screen.findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(position);
        TextView name = row == null ? null : row.findViewById(R.id.type_tv);
        return name == null ? null : name.getText().toString();
    }

    @Test
    public void anotherTabAfterALaterPageStartsAgainAtItsFirstPage() throws Exception {
        // The type extra 0 opens the first tab, whose first request asks for type 0, page 1.
        controller = Robolectric.buildActivity(WalletListActivity.class,
                new Intent(AppApplication.getInstance(), WalletListActivity.class).putExtra("type", 0)).setup();
        WalletListActivity screen = controller.get();
        waitFor(() -> "type 0 page 1".equals(row(screen, 0)));
        ((SmartRefreshLayout) screen.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        // Load-more appends page 2, so it shows as the second row while the first keeps page 1.
        waitFor(() -> "type 0 page 2".equals(row(screen, 1)));

        // Logged so far: type 0 page 1, then type 0 page 2; the tab click makes the third request.
        screen.findViewById(R.id.title_two).performClick();
        waitFor(() -> asked.size() == 3);
        // Lets the third response bind before the rows are read.
        settle();
        HttpUrl tab = asked.get(2);
        assertEquals("1", tab.queryParameter("type"));
        assertEquals("1", tab.queryParameter("page"));
        assertEquals("type 1 page 1", row(screen, 0));
        // The second tab's single record replaces the list rather than being appended after the
        // two earlier rows.
        assertNull(row(screen, 1));
    }
}
