/*
 * Covers the flea market tab of the collections screen. The local server replies from the answers
 * map, records each request, and gives code 300 to anything else. The test stores the list of
 * collection tabs in SPUtils before building the screen, because the screen takes its tabs from
 * there. tearDown clears that stored list after destroying the activity. The test taps delete on
 * two rows in quick succession and checks which ids the adapter still holds once both delete
 * requests are answered.
 */
package com.bs.feifubao.fragment;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.MyCollectionActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.model.SameCityItem;
import com.bs.feifubao.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The flea market tab of my collections (MyCollectionActivity, collection type 4), against a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SameCityCollectionFragmentTest {

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * The server's threads append here while deletes() streams over it, hence the copy-on-write
     * list.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<MyCollectionActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Runs first in setUp, before the server and client are set up.
        ButterKnifeClicks.reopen();
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // Both the app's base URL and its network client are pointed at the server root, since the
        // screen's requests may go through either.
        BaseConstant.setBaseUrl(server.url("/").toString());
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        // The stored tabs outlive the test otherwise.
        SPUtils.putTalk(Constant.KEY_MY_COLLECTION_LIST, "");
        setNovateClient(null);
        server.shutdown();
    }

    /**
     * A favourite row with the given id and name. Photo and price are empty strings.
     */
    private static String item(String id, String name) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"user_name\":\"Ana\",\"user_photo\":\"\",\"sold_price\":\"\"}";
    }

    /**
     * Reads ids from the adapter's data rather than from the laid-out rows, so it shows what the
     * list really holds.
     */
    private static List<String> shown(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(((SameCityItem) item).id);
        }
        return ids;
    }

    /**
     * Counts every recorded request to the delete path, whatever item it named.
     */
    private long deletes() {
        return requests.stream().filter(request -> request.getPath().contains("tuser/favMerchant")).count();
    }

    @Test
    public void twoDeletesTappedBeforeTheFirstReplyRemoveBothRows() throws Exception {
        // The Mine tab keeps the collection tabs it was sent; the screen opens from them.
        SPUtils.putTalk(Constant.KEY_MY_COLLECTION_LIST, "[{\"title\":\"Flea market\",\"type\":4,\"is_native\":true,\"is_show\":true}]");
        // One page holding three items with ids 1, 2 and 3 (Bike, Desk, Lamp).
        answers.put("tuser/favList", "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"page\":\"1\",\"list\":["
                + item("1", "Bike") + "," + item("2", "Desk") + "," + item("3", "Lamp") + "]}}");
        // Every delete succeeds with code 200.
        answers.put("tuser/favMerchant", "{\"code\":\"200\",\"desc\":\"\"}");
        // Built without extras; the tab list comes from the value stored above.
        controller = Robolectric.buildActivity(MyCollectionActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.food_recyclerview);
        // Three laid-out rows means the first page has been bound.
        waitFor(() -> list.getChildCount() == 3);

        // Both delete taps happen on the test thread one after the other, before waitFor is
        // reached. So the second tap hits the row that showed Desk while all three rows were still
        // on screen.
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        list.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        // Both delete requests must reach the server before the list is checked.
        waitFor(() -> deletes() == 2);
        settle();

        // Bike and Desk, ids 1 and 2, are both gone and only Lamp, id 3, remains.
        assertEquals(List.of("3"), shown(list));
    }
}
