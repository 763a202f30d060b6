/*
 * Hosts mall-tab goods pages built by newInstance, either from a HomeTabColumnModel or from a
 * column id and name. One test keeps two pages alive, clears the signed-in user and posts one
 * add-to-cart EventMall naming the Food column, then checks that exactly one screen opens. The
 * other test checks that a page built from id "3" asks goods/lists for column 3. Requests go to
 * the local server, with the code 300 fallback for unanswered paths.
 */
package com.bs.feifubao.fragment;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.bs.feifubao.R;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.HomeTabColumnModel;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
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

/** The mall tab's goods pages, one per column, as the mall tab's pager holds them. */
@RunWith(RobolectricTestRunner.class)
public class HomeMallTabFeedFragmentTest {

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

    /**
     * Builds a column with only id and name set; every other field keeps its default.
     */
    private static HomeTabColumnModel column(String id, String name) {
        HomeTabColumnModel column = new HomeTabColumnModel();
        column.setId(id);
        column.setName(name);
        return column;
    }

    @Test
    public void aSignedOutAddToCartOpensTheSignInOnce() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity screen = host.get();
        screen.setTheme(R.style.AppTheme);
        // Two columns' pages are alive at once, as the pager keeps them.
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeMallTabFeedFragment.Companion.newInstance(column("1", "Food")))
                .add(android.R.id.content, HomeMallTabFeedFragment.Companion.newInstance(column("2", "Drinks")))
                .commitNow();
        // Lets both pages finish their start-up work before the event is posted.
        settle();

        // The add button of a goods card on the Food page, with nobody signed in.
        SPUtils.putTalk("USER_ID", "");
        // EventMall(1) carries an empty goods item and the category "Food". Both the Food and
        // Drinks pages are alive when it is posted.
        EventBus.getDefault().post(new EventMall(1).setMallData(new MallHomeListModel.ItemModel()).setCategoryName("Food"));

        // Robolectric hands out started activities one per call. A non-null first result and a
        // null second one mean exactly one screen was launched for the two live pages.
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aPageBuiltFromTheColumnsIdAndNameLoadsThatColumn() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity screen = host.get();
        screen.setTheme(R.style.AppTheme);
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeMallTabFeedFragment.Companion.newInstance("3", "Fruit"))
                .commitNow();

        // The form of the latest goods/lists request must carry columnId "3", the id passed to
        // newInstance.
        waitFor(() -> last(requests, "goods/lists") != null);
        assertEquals("3", form(last(requests, "goods/lists")).get("columnId"));
    }
}
