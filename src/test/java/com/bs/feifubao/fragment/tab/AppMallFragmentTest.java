/*
 * Shows AppMallFragment in a bare FragmentActivity, with the network client pointed at a local
 * MockWebServer. It checks that the flash sale goods and the new goods from the home answer each
 * reach their own row. The dispatcher answers by path fragment and falls back to a code 300 body.
 * setUp installs the local client before any fragment exists; tearDown destroys the host, clears
 * the client and stops the server. names joins a row's adapter data into one string, so a row's
 * whole contents are compared in one assertion.
 */
package com.bs.feifubao.fragment.tab;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MallGoodsDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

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

/** The mall tab on its own screen, against a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class AppMallFragmentTest {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        setNovateClient(toLocal(server));
    }

    @After
    public void tearDown() throws Exception {
        destroy(host);
        setNovateClient(null);
        server.shutdown();
    }

    /** The names of the goods the row's list holds, or "" without a list. */
    private static String names(RecyclerView row) {
        // A row with no adapter yet reads as empty, so the wait below can poll before the answer
        // has been bound.
        if (row.getAdapter() == null) {
            return "";
        }
        StringBuilder names = new StringBuilder();
        // Assumes a BaseQuickAdapter over MallGoodsDetail. Each name is followed by a semicolon,
        // so two goods give "New tea;New soap;".
        for (Object goods : ((BaseQuickAdapter<?, ?>) row.getAdapter()).getData()) {
            names.append(((MallGoodsDetail) goods).getGoods_name()).append(';');
        }
        return names.toString();
    }

    @Test
    public void theFlashSaleRowShowsTheFlashSaleGoodsAndTheNewRowTheNewGoods() throws Exception {
        // The index answer uses code 1 and holds one flash sale good and two new goods, so rows
        // bound to the wrong list would show in the names compared.
        answers.put("api/index/index", "{\"code\":\"1\",\"data\":{\"banners\":[],"
                + "\"seckill_goods\":[{\"id\":\"s1\",\"goods_name\":\"Flash rice\"}],"
                + "\"new_goods\":[{\"id\":\"n1\",\"goods_name\":\"New tea\"},{\"id\":\"n2\",\"goods_name\":\"New soap\"}]}}");
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The app theme is set on the host before the fragment inflates its views.
        host.get().setTheme(R.style.AppTheme);
        // Kept short of resumed: on resume the tab selects itself in MainActivity's tab bar.
        AppMallFragment mall = new AppMallFragment();
        // setMaxLifecycle caps the fragment at STARTED, so its onResume never runs even though the
        // host activity is resumed.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, mall).setMaxLifecycle(mall, Lifecycle.State.STARTED).commitNow();
        RecyclerView newGoods = host.get().findViewById(R.id.newgoods_goods_recyclerView);
        // Both rows come from the same answer, so the test waits on one row and then reads both.
        waitFor(() -> !names(newGoods).isEmpty());

        assertEquals("Flash rice;", names(host.get().findViewById(R.id.seckill_goods_recyclerView)));
        assertEquals("New tea;New soap;", names(newGoods));
    }
}
