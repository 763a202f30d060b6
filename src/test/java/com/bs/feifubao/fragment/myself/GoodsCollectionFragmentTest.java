/*
 * Drives MyCollectionActivity against a local MockWebServer to test the mall goods collection
 * list. A failed removal must leave the list intact, and a failed load must end in the error view.
 * setUp points the app's base URL at the server, signs in and stores a single collection tab, so
 * the screen shows only the goods tab. tearDown destroys the screen, drops that stored tab and
 * stops the server. Each test fills the answers map before building the activity, because the
 * screen requests its list while it is being set up.
 */
package com.bs.feifubao.fragment.myself;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.MyCollectionActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.utils.SPUtils;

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

/** My collections, mall goods tab: the saved goods and their removal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class GoodsCollectionFragmentTest {

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Holds the requests the server receives, for lookup by path. It is a copy-on-write list
     * because the server thread adds to it while the test thread reads it.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Built inside each test, after its answers are in place.
     */
    private ActivityController<MyCollectionActivity> controller;

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.reopen();
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // Must run before any activity is built, so that the screen's requests reach the local
        // server.
        BaseConstant.setBaseUrl(server.url("/").toString());
        signIn();
        // The screen builds its tabs from the kept collection tabs: here only the mall goods one.
        SPUtils.putTalk(Constant.KEY_MY_COLLECTION_LIST, "[{\"title\":\"Goods\",\"type\":7,\"is_native\":true,\"is_show\":true}]");
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        SPUtils.remove(Constant.KEY_MY_COLLECTION_LIST);
        server.shutdown();
    }

    /**
     * Builds one goods item as JSON, with status 1 and equal retail and discount prices. The id
     * and name are spliced in unescaped, so they must not contain quotes.
     */
    private static String goods(String id, String name) {
        return "{\"id\":\"" + id + "\",\"goods_name\":\"" + name + "\",\"goods_desc\":\"\",\"status\":1,"
                + "\"retail_price\":\"100\",\"discount_price\":\"100\",\"cover_image\":\"\"}";
    }

    @Test
    public void aGoodThatTheServerDidNotRemoveStaysListed() throws Exception {
        answers.put("tuser/favList", "{\"code\":\"200\",\"data\":{\"list\":[" + goods("1", "Rice cooker") + ","
                + goods("2", "Electric fan") + "]}}");
        answers.put("tuser/favMerchant", "{\"code\":\"400\",\"desc\":\"Could not remove\"}");
        controller = Robolectric.buildActivity(MyCollectionActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerview);
        // Both items are bound once the list holds two rows.
        waitFor(() -> list.getChildCount() == 2);

        // Taps the delete control on the first row, Rice cooker, which must send the removal
        // request.
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> last(requests, "tuser/favMerchant") != null);
        // Lets the code 400 answer be handled before the rows are counted; without this, the count
        // could be read before any removal took effect.
        settle();

        // The refused removal must leave both rows in place and in their original order.
        assertEquals(2, list.getChildCount());
        assertEquals("Rice cooker", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aListTheServerCannotGiveShowsTheErrorView() throws Exception {
        answers.put("tuser/favList", "{\"code\":\"400\",\"desc\":\"Try again later\"}");
        controller = Robolectric.buildActivity(MyCollectionActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerview);
        // The list request must have gone out before the view change is checked.
        waitFor(() -> last(requests, "tuser/favList") != null);

        // The loading view gives way to the error view (a tip without the "no collections" text).
        waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.loading_view) == null);
        TextView tip = list.getChildAt(0).findViewById(R.id.tv_tip);
        assertNotNull(tip);
        // The server's desc, Try again later, must not appear in the tip; only empty text is
        // expected.
        assertEquals("", tip.getText().toString());
    }
}
