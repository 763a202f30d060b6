/*
 * Exercises the my-collections screen under Robolectric with a MockWebServer. Tests either let the
 * personCenter answer supply the collection tabs or seed them straight into SPUtils under
 * KEY_MY_COLLECTION_LIST. They then check the native shops list (ratings, a single removal, two
 * quick removals), a deep link that selects a tab, and a web tab's geolocation prompt, load errors
 * and reload after recreation. setUp resets ButterKnifeClicks, starts the server, points
 * BaseConstant at it and signs in. tearDown destroys the activity and removes the saved tab list,
 * so seeded tabs cannot leak into the next test.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** My collections: the takeout shops tab lists the saved shops and removes one on request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MyCollectionActivityTest {

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<MyCollectionActivity> controller;

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.reopen();
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        SPUtils.remove(Constant.KEY_MY_COLLECTION_LIST);
        server.shutdown();
    }

    /**
     * Builds one favList entry whose id also forms dataid with an "s" prefix: shop("2", ...) gives
     * id 2 and dataid s2. The star value is passed through as text, so the empty and "0.0" ratings
     * can be tested.
     */
    private static String shop(String id, String name, String star) {
        return "{\"id\":\"" + id + "\",\"dataid\":\"s" + id + "\",\"name\":\"" + name + "\",\"star\":\"" + star
                + "\",\"min_consume\":\"₱ 200\",\"image\":\"\"}";
    }

    /**
     * Reads a row's rating text. The removal test compares it before and after rows shift
     * position.
     */
    private static String rating(View row) {
        return ((TextView) row.findViewById(R.id.tv_food_ratingbar)).getText().toString();
    }

    @Test
    public void aRemovedShopsRatingDoesNotStayOnTheRowThatTakesItsPlace() throws Exception {
        // Only one native tab (type 0) is returned, so the screen builds a single shops list.
        answers.put("member_center/personCenter", "{\"code\":\"200\",\"data\":{\"my_collection_list\":["
                + "{\"title\":\"Shops\",\"type\":0,\"is_native\":true,\"is_show\":true}]}}");
        // The three ratings are 4.5, empty and 0.0. The empty one is the case where a reused row
        // could keep text bound for the shop that held its place before.
        answers.put("tuser/favList", "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"page\":\"1\",\"list\":["
                + shop("1", "Jollibee", "4.5") + "," + shop("2", "Mang Inasal", "") + "," + shop("3", "Chowking", "0.0") + "]}}");
        answers.put("tuser/cancelFavMerchant", "{\"code\":\"200\",\"desc\":\"Removed\"}");
        controller = Robolectric.buildActivity(MyCollectionActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.food_recyclerview);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("4.5", rating(list.getChildAt(0)));
        assertEquals("0.0", rating(list.getChildAt(2)));

        // Deleting row 0 (rating 4.5) moves the second shop into position 0. Its empty rating must
        // then read as empty, not as the removed shop's 4.5.
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Mang Inasal", ((TextView) list.getChildAt(0).findViewById(R.id.food_titlename)).getText().toString());
        assertEquals("", rating(list.getChildAt(0)));
    }

    @Test
    public void aCollectionLinkForHomesOpensOnTheHomesTab() throws Exception {
        // The Mine tab keeps the collection tabs it was sent; the screen opens from them.
        SPUtils.putTalk(Constant.KEY_MY_COLLECTION_LIST, "[{\"title\":\"Shops\",\"type\":0,\"is_native\":true,\"is_show\":true},"
                + "{\"title\":\"Homes\",\"type\":3,\"is_native\":true,\"is_show\":true}]");
        // The saved list holds Shops (type 0) and Homes (type 3). type=house in the link must
        // select Homes, the second entry, which gives current item 1 of 2 pages.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("feidu://mine/collectList?type=house"))
                .setClass(AppApplication.getInstance(), MyCollectionActivity.class);
        controller = Robolectric.buildActivity(MyCollectionActivity.class, link).setup();
        ViewPager pager = controller.get().findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void twoShopsDeletedBeforeTheFirstReplyAreBothRemoved() throws Exception {
        answers.put("member_center/personCenter", "{\"code\":\"200\",\"data\":{\"my_collection_list\":["
                + "{\"title\":\"Shops\",\"type\":0,\"is_native\":true,\"is_show\":true}]}}");
        answers.put("tuser/favList", "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"page\":\"1\",\"list\":["
                + shop("1", "Jollibee", "4.5") + "," + shop("2", "Mang Inasal", "4.0") + "," + shop("3", "Chowking", "3.5") + "]}}");
        answers.put("tuser/cancelFavMerchant", "{\"code\":\"200\",\"desc\":\"Removed\"}");
        controller = Robolectric.buildActivity(MyCollectionActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.food_recyclerview);
        waitFor(() -> list.getChildCount() == 3);

        // Both delete taps happen before the main looper runs either reply, so the second removal
        // is requested while the first is still pending. After both answers, only the third shop
        // may remain.
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        list.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Chowking", ((TextView) list.getChildAt(0).findViewById(R.id.food_titlename)).getText().toString());
    }

    @Test
    public void aWebTabsPageGetsTheLocationOnlyOnceTheUserAllowsIt() throws Exception {
        // A single non-native tab (is_native false) with a web_url makes the screen show a WebView
        // in place of a native list.
        SPUtils.putTalk(Constant.KEY_MY_COLLECTION_LIST, "[{\"title\":\"Tickets\",\"type\":9,\"is_native\":false,"
                + "\"is_show\":true,\"web_url\":\"https://m.kuailife.com/collect\"}]");
        controller = Robolectric.buildActivity(MyCollectionActivity.class).setup();
        // The WebView exists only once the tab's fragment has created its view, so the test polls
        // for it.
        waitFor(() -> controller.get().findViewById(R.id.webview) != null);
        WebView web = controller.get().findViewById(R.id.webview);
        List<String> given = new CopyOnWriteArrayList<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> given.add(origin + " " + allow);

        // Calls the WebView's chrome client directly, as a page asking for location would. The
        // callback must stay unanswered until the user chooses in the dialog.
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://maps.example.com", callback);
        assertEquals(0, given.size());
        // Tapping the positive button grants the request. Idling the main looper lets the grant
        // reach the callback, which then holds exactly one entry: the origin followed by true.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[https://maps.example.com true]", given.toString());
    }

    /** A web tab of my collections, its page at this address. */
    private WebView openWebTab(String url) throws Exception {
        // Seeds the same single web tab as the geolocation test, but with the page at the given
        // address, so each test controls the URL its checks compare against.
        SPUtils.putTalk(Constant.KEY_MY_COLLECTION_LIST, "[{\"title\":\"Tickets\",\"type\":9,\"is_native\":false,"
                + "\"is_show\":true,\"web_url\":\"" + url + "\"}]");
        controller = Robolectric.buildActivity(MyCollectionActivity.class).setup();
        waitFor(() -> controller.get().findViewById(R.id.webview) != null);
        return controller.get().findViewById(R.id.webview);
    }

    /** The WebView's failure to load this address, the page itself or a part of it. */
    private static void loadFails(WebView web, String url, boolean page) {
        // A minimal request. The two calls in the missing-image test differ only in getUrl and
        // isForMainFrame; the other members return fixed values.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return page; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // Reports a host-lookup failure through the WebView's own client, the same entry point a
        // real failed load reaches.
        shadowOf(web).getWebViewClient().onReceivedError(web, request, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
    }

    @Test
    public void aWebTabsPageWithOneMissingImageStaysShown() throws Exception {
        WebView web = openWebTab("https://m.kuailife.com/collect");
        // A failed image load (isForMainFrame false) must leave the page visible.
        loadFails(web, "https://img.kuailife.com/missing.png", false);
        assertEquals(View.VISIBLE, web.getVisibility());

        // The same failure reported for the page itself must hide the WebView and show layoutEmpty
        // in its place.
        loadFails(web, "https://m.kuailife.com/collect", true);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.layoutEmpty).getVisibility());
    }

    @Test
    public void aWebTabShowsItsPageAgainAfterARotation() throws Exception {
        openWebTab("https://m.kuailife.com/collect");
        // recreate() destroys and rebuilds the activity as a rotation does. The rebuilt tab must
        // create its WebView again and load its page.
        controller.recreate();
        waitFor(() -> controller.get().findViewById(R.id.webview) != null);

        WebView web = controller.get().findViewById(R.id.webview);
        // The loaded address is the tab's web_url with uid u1 and token t1 appended as query
        // parameters, the user signed in during setUp.
        assertEquals("https://m.kuailife.com/collect?uid=u1&token=t1", shadowOf(web).getLastLoadedUrl());
    }
}
