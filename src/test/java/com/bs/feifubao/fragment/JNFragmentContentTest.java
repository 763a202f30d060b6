/*
 * Checks how the guide-article page pages through one failed load. Page 1 loads, the first request
 * for page 2 fails with HTTP 500, and the next pull-up must ask for page 2 again, not page 3. The
 * page talks through OkGo, so setUp points OkGo's client at the local server and saves a one-entry
 * menu named like the page's "title" argument. tearDown puts a fresh OkHttpClient back, and the
 * test sets its dispatcher before opening the page.
 */
package com.bs.feifubao.fragment;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static com.bs.feifubao.LocalServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.LiveMenuVO;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** One page of the guide articles: the articles of a class, page by page, from a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class JNFragmentContentTest {

    private static final String ARTICLES = "api/article/getList";
    /**
     * One article and no adverts; this is the answer to every request except the single failure.
     */
    private static final String PAGE = "{\"code\":\"200\",\"data\":{\"adv_list\":[],\"list\":[{\"id\":\"a1\",\"title\":\"Visa\"}]}}";

    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        server.start();
        OkGo.getInstance().setOkHttpClient(toLocal(server));
        ArrayList<LiveMenuVO.DataBean.ListBean> menu = new ArrayList<>();
        menu.add(new Gson().fromJson("{\"id\":\"c1\",\"name\":\"Guides\"}", LiveMenuVO.DataBean.ListBean.class));
        // Saved before any page opens; its name "Guides" is the title later passed in the
        // arguments.
        AppApplication.getInstance().savelistnew(menu);
    }

    @After
    public void tearDown() throws Exception {
        destroy(host);
        OkGo.getInstance().setOkHttpClient(new OkHttpClient());
        server.shutdown();
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgainOnTheNextPullUp() throws Exception {
        // The first request for page 2 fails on the server; every other request gets one article.
        AtomicBoolean failed = new AtomicBoolean();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // clone reads a copy of the body, leaving the recorded request readable for forms
                // later. getAndSet fails only the first page=2 request, so the sequence is page 1
                // ok, page 2 500, page 2 ok.
                if (request.getBody().clone().readUtf8().contains("page=2") && !failed.getAndSet(true)) {
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setBody(PAGE);
            }
        });
        Bundle arguments = new Bundle();
        arguments.putString("title", "Guides");
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        JNFragmentContent page = (JNFragmentContent) JNFragmentContent.getInstance(arguments);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Waits for the first page's request, so the load-more below produces the second request.
        waitFor(() -> forms(requests, ARTICLES).size() == 1);
        SmartRefreshLayout layout = page.getView().findViewById(R.id.refreshLayout);

        // autoLoadMore returns false when it cannot start, so waitFor keeps calling it until the
        // layout accepts the pull-up.
        waitFor(layout::autoLoadMore);
        waitFor(() -> forms(requests, ARTICLES).size() == 2);
        // Lets the failure arrive and the footer close.
        waitUntil(() -> false, 25);
        // Runs main-looper tasks due within two seconds of simulated time, so delayed work after
        // the failure finishes before the second pull-up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(layout::autoLoadMore);
        waitFor(() -> forms(requests, ARTICLES).size() == 3);

        // The second and third requests both ask for page 2, showing the failed page was not
        // counted as loaded.
        assertEquals("2", forms(requests, ARTICLES).get(1).get("page"));
        assertEquals("2", forms(requests, ARTICLES).get(2).get("page"));
    }
}
