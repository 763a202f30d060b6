/*
 * Covers the system-notice page of the message list. Instead of a lookup map, a hand-written
 * dispatcher keeps a small server-side state in held. The list path serves one message per page
 * from held, and the delete path removes the ids it is sent. As a result, a reload after a delete
 * sees the shortened list. The test opens the page, loads the second page, enters selection mode,
 * deletes the first message through the confirm popup, and checks which page the list requests
 * next and what it shows.
 */
package com.bs.feifubao.fragment;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.MessageListActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.HomeMessageVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The message list's "系统通知" page (MessageListActivity, TYPE_SYSTEM): one message a page from a
 * local server that deletes the messages it is asked to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SystemMessageFragmentTest {

    /**
     * Substring of the list path. It routes the dispatcher and also filters recorded requests in
     * the assertions.
     */
    private static final String LIST = "api/Message/indexList";

    private final MockWebServer server = new MockWebServer();
    /**
     * Every request is appended here, from the server's threads, before it is answered.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /** The messages the server still holds, one to a page. */
    private final List<String> held = new CopyOnWriteArrayList<>();
    private ActivityController<MessageListActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Called on the server's threads for each request. It reads and changes held there while
        // the test thread reads the recorded requests.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // The delete reply is always code 200, whatever ids it is sent.
                if (request.getPath().contains("api/Message/delete")) {
                    String ids = form(request).get("ids");
                    // Removes each held id that occurs in the ids field. For example, ids "m1" on
                    // [m1, m2] leaves [m2].
                    held.removeIf(ids::contains);
                    return new MockResponse().setBody("{\"code\":\"200\",\"desc\":\"\"}");
                }
                if (request.getPath().contains(LIST)) {
                    // Page n returns held[n-1], and count is the current size of held. With [m1,
                    // m2], page 2 returns m2 with count 2, and page 3 exceeds 2 and gets code 300.
                    int page = Integer.parseInt(form(request).get("page"));
                    if (page > held.size()) {
                        return new MockResponse().setBody("{\"code\":\"300\",\"desc\":\"\"}");
                    }
                    // Pages are 1-based, hence the minus one. After m1 is deleted, page 1 returns
                    // m2.
                    String id = held.get(page - 1);
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"page\":\"" + page + "\",\"count\":\""
                            + held.size() + "\",\"list\":[{\"id\":\"" + id + "\",\"name\":\"Shop " + id + "\","
                            + "\"content\":\"Reply " + id + "\",\"date\":\"\",\"image\":\"\",\"redirect_type\":\"0\"}]}}");
                }
                // Any other path gets code 300.
                return new MockResponse().setBody("{\"code\":\"300\",\"desc\":\"\"}");
            }
        });
        server.start();
        // Both the base URL and the network client point at the server root, since the page's
        // requests may go through either.
        BaseConstant.setBaseUrl(server.url("/").toString());
        setNovateClient(toLocal(server));
        signIn();
        // Two messages give two pages of one message each.
        held.add("m1");
        held.add("m2");
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    /** Opens the page and waits for its first message. */
    private MessageListActivity open() throws Exception {
        // The KEY_TYPE extra set to TYPE_SYSTEM selects the system-notice page.
        controller = Robolectric.buildActivity(MessageListActivity.class,
                new Intent(AppApplication.getInstance(), MessageListActivity.class)
                        .putExtra("KEY_TYPE", MessageListActivity.TYPE_SYSTEM)).setup();
        MessageListActivity screen = controller.get();
        // The first page carries exactly one message.
        waitFor(() -> shown(screen).size() == 1);
        return screen;
    }

    /** The ids of the messages the list holds. */
    private static List<String> shown(MessageListActivity screen) {
        List<String> ids = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // While polled, the list or its adapter may not exist yet. In that case the result is an
        // empty list rather than an exception.
        if (list != null && list.getAdapter() != null) {
            for (Object message : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                ids.add(((HomeMessageVO.MessageList.Message) message).id);
            }
        }
        return ids;
    }

    /** The first view in the tree, depth first, that matches. */
    private static View find(View view, Predicate<View> match) {
        // Tests the view itself before its children, so the search is pre-order and depth-first
        // and the first match in that order wins.
        if (match.test(view)) {
            return view;
        }
        // The instanceof check sits in the loop condition, so a plain view ends the loop at once
        // and the method returns null unless the view itself matched.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps "确认" on the confirm popup on show. */
    private static void confirm() throws Exception {
        // Waits until the most recent dialog is showing, not merely created.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicks the first TextView whose text equals the confirm label exactly. If none exists,
        // find returns null and the click throws.
        find(dialog.getWindow().getDecorView(), v -> v instanceof TextView && "确认".contentEquals(((TextView) v).getText())).performClick();
    }

    @Test
    public void deletingAMessageAfterTheSecondPageReloadsTheListFromPageOne() throws Exception {
        MessageListActivity screen = open();
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Two ids shown means page 2, holding m2, has been appended.
        waitFor(() -> shown(screen).size() == 2);

        // After this tap the rows' cb_select boxes become visible. The wait below checks that both
        // rows are laid out and the first box shows.
        screen.findViewById(R.id.tv_right2).performClick();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 2 && list.getChildAt(0).findViewById(R.id.cb_select).getVisibility() == View.VISIBLE);
        // Selects the first row, message m1.
        list.getChildAt(0).findViewById(R.id.cb_select).performClick();
        screen.findViewById(R.id.tvSelectDelete).performClick();
        confirm();
        // Three list requests are expected: page 1 on opening, page 2 from loading more, and one
        // reload after the single delete.
        waitFor(() -> forms(requests, "api/Message/delete").size() == 1 && forms(requests, LIST).size() == 3);
        settle();

        // The reload after the delete asks for page 1, not page 3.
        assertEquals("1", forms(requests, LIST).get(2).get("page"));
        // The server now holds only m2, so page 1 returns it and the list shows it alone.
        assertEquals(List.of("m2"), shown(screen));
    }
}
