/*
 * Drives the search flow under Robolectric against a MockWebServer. Each test queues canned JSON
 * bodies in the answers map, keyed by a fragment of the request path, then opens an activity with
 * an Intent and acts on its views. It then reads the recorded requests back to check the form or
 * query fields the app sent. setUp points the shared Novate client at the local server before any
 * activity is built, and tearDown clears it again. Replies arrive off the test thread, so tests
 * wait on a view or request condition after an action instead of asserting at once. The helpers
 * give the last request for a path, a count of requests, a typed-and-submitted keyword and the
 * stored history list.
 */
package com.bs.feifubao.activity.food;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.SearchResultActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewSearchActivity;
import com.bs.feifubao.model.EventBusModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The takeout search: the search page the takeout tab opens (NewSearchActivity, from "takeout")
 * sends the keyword on to the result list (TakeoutSearchActivity) and keeps the history; the
 * takeout category list (NewFoodSearchActivity) sends the chosen sort. Opened from the home tab,
 * the same page sends it to the tabbed results (SearchResultActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class TakeoutSearchActivityTest {

    /**
     * These are matched as substrings of the request path, and String.contains is case-sensitive,
     * so the app.Search and app.search prefixes keep each constant matching only its own endpoint;
     * the config path does not match RESULTS either.
     */
    private static final String RESULTS = "apiv1/app.Search/index";
    private static final String CATEGORY_LIST = "apiv1/app.search/takeout";

    /**
     * JUnit builds a new instance for each test method, so this server, answers and requests start
     * fresh for every test.
     */
    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (nothing found). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * The list handed to the dispatcher; copy-on-write lets the server's threads add requests
     * while the test thread streams over it in count and sent.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Any path that matches no key gets the code-300 body, so screens that make extra calls
        // (config, filters, history words) still get a reply they can parse.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // NewHttpUtils' host is a fixed constant; every Novate client is built from the shared one.
        setNovateClient(toLocal(server));
    }

    @After
    public void tearDown() throws Exception {
        // Resets the shared client once this server is about to shut down, so it does not outlive
        // the test.
        setNovateClient(null);
        server.shutdown();
    }

    /** The last request whose path holds the fragment, or null. */
    private RecordedRequest sent(String path) {
        return last(requests, path);
    }

    private int count(String path) {
        // Counts by substring. Tests take this number before an action and wait for it to grow,
        // which tells them a new request went out.
        return (int) requests.stream().filter(r -> r.getPath().contains(path)).count();
    }

    /** The search page as the takeout tab opens it. */
    private static Activity openSearchPage() {
        // SEARCH_FROM_TAKEOUT makes the page forward the keyword to TakeoutSearchActivity, as the
        // first test asserts.
        return openSearchPage(NewSearchActivity.SEARCH_FROM_TAKEOUT);
    }

    private static Activity openSearchPage(String from) {
        Intent intent = new Intent(AppApplication.getInstance(), NewSearchActivity.class);
        // The source goes in the "from" extra; typingOnAPageOpenedWithoutASourceShowsTheClearIcon
        // passes null here as-is.
        intent.putExtra("from", from);
        // setup() runs create, start, post-create, resume and visible, so the views are laid out
        // and clickable when this returns.
        return Robolectric.buildActivity(NewSearchActivity.class, intent).setup().get();
    }

    /** Types the word and taps the search button (which takes one tap per 500 ms app-wide). */
    private static void search(Activity page, String word) throws InterruptedException {
        ((EditText) page.findViewById(R.id.et_search)).setText(word);
        // Sleeping past the 500 ms window means back-to-back calls, as in the history test, are
        // each accepted rather than dropped as a double tap.
        Thread.sleep(510);
        page.findViewById(R.id.layout_right).performClick();
        // Runs the main-thread work the click posted, such as starting the next activity, before
        // the caller inspects the page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<?> history(Activity page) {
        // The history RecyclerView has id tv_cache; its adapter's data list is returned as-is, so
        // callers compare the words in display order.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.tv_cache)).getAdapter()).getData();
    }

    @Test
    public void aSearchedKeywordIsSentAndTheShopsShowAndATappedShopOpens() throws Exception {
        // One shop with numeric id 7; the store page later gets it in its parameters as the string
        // "7".
        answers.put(RESULTS, "{\"code\":\"200\",\"data\":[{\"id\":7,\"title\":\"Noodle House\",\"stars\":\"4.8\","
                + "\"year_sales\":\"1200\",\"min_consume\":\"50\",\"distance\":\"1.2km\",\"logo\":\"\",\"tags\":[],\"items\":[]}]}");
        // The sort entries feed the quick buttons, so tv_search_pickup shows the first one, "Top
        // rated". The order_types entries feed the sort drop-down, where position 1 is id 6, "Most
        // sales".
        answers.put("api/takeout/getFilterOptions", "{\"code\":\"200\",\"data\":{\"class_lists\":[{\"id\":\"5\",\"value\":\"Noodles\"}],"
                + "\"sort\":[{\"id\":\"3\",\"value\":\"Top rated\"},{\"id\":\"4\",\"value\":\"Nearest\"}],"
                + "\"order_types\":[{\"id\":\"1\",\"value\":\"Recommended\"},{\"id\":\"6\",\"value\":\"Most sales\"}]}}");
        Activity page = openSearchPage();
        // Types the keyword, waits out the click gate, clicks and idles the looper, so the started
        // intent is ready to read.
        search(page, "noodle");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(TakeoutSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("noodle", next.getStringExtra("keyword"));
        assertTrue(page.isFinishing());

        // The results screen is built from the very Intent the search page fired, so it gets the
        // same keyword extra.
        Activity results = Robolectric.buildActivity(TakeoutSearchActivity.class, next).setup().get();
        RecyclerView list = results.findViewById(R.id.recycler);
        // The first page arrives asynchronously; the row count is the signal that the list has
        // bound it.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Noodle House", ((TextView) list.getChildAt(0).findViewById(R.id.tv_shop_name)).getText().toString());
        // form reads the fields of the last results request: the keyword, biz_type fixed to
        // takeout for this screen, and page starting at 1.
        Map<String, String> query = form(sent(RESULTS));
        assertEquals("noodle", query.get("keyword"));
        assertEquals("takeout", query.get("biz_type"));
        assertEquals("1", query.get("page"));

        // A sort picked from the sort drop-down asks again for page 1 of the same keyword, sorted.
        waitFor(() -> "Top rated".contentEquals(((TextView) results.findViewById(R.id.tv_search_pickup)).getText()));
        // Taken only after the filter options have loaded (the quick button's label is set), so
        // the next growth in the count is the sort request, not a startup call.
        int asked = count(RESULTS);
        results.findViewById(R.id.ll_sort_1).performClick();
        // The drop-down is a popup whose content is a FrameLayout with the ListView as its first
        // child; the application shadow's latest popup is the one just opened.
        ListView sorts = (ListView) ((FrameLayout) shadowOf(AppApplication.getInstance()).getLatestPopupWindow().getContentView()).getChildAt(0);
        // Position 1 is the second order_types entry, id 6, "Most sales".
        sorts.performItemClick(null, 1, 1);
        waitFor(() -> count(RESULTS) > asked);
        query = form(sent(RESULTS));
        assertEquals("6", query.get("sort"));
        assertEquals("noodle", query.get("keyword"));
        assertEquals("1", query.get("page"));
        // The drop-down header takes the chosen entry's text.
        assertEquals("Most sales", ((TextView) results.findViewById(R.id.tv_sort_1)).getText().toString());

        // Tapping the shop opens its store page with its id.
        waitFor(() -> list.getChildCount() == 1);
        // ll_food_shop is the row's tap target.
        list.getChildAt(0).findViewById(R.id.ll_food_shop).performClick();
        Intent shop = shadowOf(results).getNextStartedActivity();
        assertEquals(FlutterBoostActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("/klife/tk/store", shop.getStringExtra(FlutterBoostActivity.EXTRA_URL));
        // The store route's parameter map carries the shop id as the string "7", though the JSON
        // sent it as a number.
        assertEquals("7", ((Map<?, ?>) shop.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM)).get("id"));
    }

    /**
     * Builds one shop object in the same shape as the first test's inline JSON, changing only the
     * id and title.
     */
    private static String shop(int id, String title) {
        return "{\"id\":" + id + ",\"title\":\"" + title + "\",\"stars\":\"4.8\",\"year_sales\":\"1200\",\"min_consume\":\"50\","
                + "\"distance\":\"1.2km\",\"logo\":\"\",\"tags\":[],\"items\":[]}";
    }

    @Test
    public void aFailedNextPageKeepsTheShopsAlreadyListed() throws Exception {
        // Two shops on page 1, so the rows still shown after the failed page can be counted.
        answers.put(RESULTS, "{\"code\":\"200\",\"data\":[" + shop(7, "Noodle House") + "," + shop(8, "Rice Bowl") + "]}");
        Intent intent = new Intent(AppApplication.getInstance(), TakeoutSearchActivity.class).putExtra("keyword", "noodle");
        ActivityController<TakeoutSearchActivity> controller = Robolectric.buildActivity(TakeoutSearchActivity.class, intent).setup();
        Activity results = controller.get();
        RecyclerView list = results.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 2);

        // Swapping the answer after page 1 has loaded makes only the next request fail.
        answers.put(RESULTS, "{\"code\":\"500\",\"desc\":\"Server busy\"}");
        int asked = count(RESULTS);
        // autoLoadMore reports whether the layout started a load-more, so a true result means the
        // page-2 request was triggered without scrolling.
        assertTrue(((SmartRefreshLayout) results.findViewById(R.id.smartRefreshLayout)).autoLoadMore());
        // Both conditions must hold: the request went out, and its error description was shown as
        // a toast.
        waitFor(() -> count(RESULTS) > asked && "Server busy".equals(ShadowToast.getTextOfLatestToast()));
        // The failed call still asked for page 2, so the page counter had moved past 1.
        assertEquals("2", form(sent(RESULTS)).get("page"));
        assertEquals(2, list.getChildCount());
        // The empty view stays hidden because the two earlier rows remain.
        assertEquals(View.GONE, results.findViewById(R.id.no_content_layout).getVisibility());
        destroy(controller);
    }

    @Test
    public void theFilterBarStartsClosedAndItsQuickButtonAndCategoryNarrowTheSearch() throws Exception {
        // Two categories, so position 1 in the category drop-down is id 6, "Rice". The second sort
        // entry gives the tv_search_cod quick button its "Nearest" label.
        answers.put(RESULTS, "{\"code\":\"200\",\"data\":[" + shop(7, "Noodle House") + "," + shop(8, "Rice Bowl") + "]}");
        answers.put("api/takeout/getFilterOptions", "{\"code\":\"200\",\"data\":{\"class_lists\":[{\"id\":\"5\",\"value\":\"Noodles\"},"
                + "{\"id\":\"6\",\"value\":\"Rice\"}],\"sort\":[{\"id\":\"3\",\"value\":\"Top rated\"},{\"id\":\"4\",\"value\":\"Nearest\"}],"
                + "\"order_types\":[{\"id\":\"1\",\"value\":\"Recommended\"}]}}");
        Intent intent = new Intent(AppApplication.getInstance(), TakeoutSearchActivity.class).putExtra("keyword", "noodle");
        Activity results = Robolectric.buildActivity(TakeoutSearchActivity.class, intent).setup().get();
        TextView category = results.findViewById(R.id.tv_sort_2);
        TextView nearest = results.findViewById(R.id.tv_search_cod);
        // Both drop-downs start closed, with their down arrow.
        assertNotNull(((TextView) results.findViewById(R.id.tv_sort_1)).getCompoundDrawables()[2]);
        assertNotNull(category.getCompoundDrawables()[2]);
        // Waiting for both the quick-button label and the two rows means the startup requests are
        // done before the count is taken.
        waitFor(() -> "Nearest".contentEquals(nearest.getText()) && ((RecyclerView) results.findViewById(R.id.recycler)).getChildCount() == 2);

        // The second quick button sorts by the second sort entry, for the same keyword.
        int asked = count(RESULTS);
        // Tapping the second quick button sends sort 4, the id of the second sort entry.
        nearest.performClick();
        waitFor(() -> count(RESULTS) > asked);
        Map<String, String> query = form(sent(RESULTS));
        assertEquals("4", query.get("sort"));
        // is_cod is still sent, as an empty string.
        assertEquals("", query.get("is_cod"));
        assertEquals("noodle", query.get("keyword"));
        assertTrue(nearest.isSelected());

        // A category picked from the second drop-down is sent beside that sort.
        int sorted = count(RESULTS);
        // Opens the second drop-down; its ListView is found the same way as the sort popup's.
        results.findViewById(R.id.ll_sort_2).performClick();
        ListView categories = (ListView) ((FrameLayout) shadowOf(AppApplication.getInstance()).getLatestPopupWindow().getContentView()).getChildAt(0);
        // Position 1 is the second class_lists entry, id 6, "Rice".
        categories.performItemClick(null, 1, 1);
        waitFor(() -> count(RESULTS) > sorted);
        query = form(sent(RESULTS));
        assertEquals("6", query.get("category_id"));
        // The earlier quick-button sort (4) is kept beside the category, and paging restarts at 1.
        assertEquals("4", query.get("sort"));
        assertEquals("1", query.get("page"));
        assertEquals("Rice", category.getText().toString());
    }

    @Test
    public void aBlankKeywordSearchesNothingAndTheHistoryKeepsEachWordOnceUntilCleared() throws Exception {
        // No keyword has been searched yet in this test, so the history block starts hidden.
        Activity page = openSearchPage();
        assertEquals(View.GONE, page.findViewById(R.id.layout_cache).getVisibility());
        // Whitespace-only text counts as blank.
        search(page, "   ");
        // A short real sleep and then 400 ms of main-looper time let any delayed main-thread work
        // run before the toast and the started activity are checked.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The blank-keyword prompt is shown as a toast, no activity is started, and no request
        // goes to a searchWords path.
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(0, count("searchWords"));
        assertEquals(View.GONE, page.findViewById(R.id.layout_cache).getVisibility());

        // Searches run as noodle, rice, noodle (the last two on fresh pages), and the history ends
        // as [rice, noodle]. The repeated word is taken from its old place and appended last, so
        // each word appears once with the latest search at the end.
        search(page, "noodle");
        search(openSearchPage(), "rice");
        search(openSearchPage(), "noodle");
        // A newly opened page reads the stored history, so the words outlive the pages that
        // searched them.
        page = openSearchPage();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_cache).getVisibility());
        assertEquals(Arrays.asList("rice", "noodle"), history(page));

        // The delete icon hides the block at once, and the page reopened below shows the history
        // stayed cleared.
        page.findViewById(R.id.iv_delete).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.layout_cache).getVisibility());
        page = openSearchPage();
        assertEquals(View.GONE, page.findViewById(R.id.layout_cache).getVisibility());
        assertTrue(history(page).isEmpty());
    }

    @Test
    public void aSortChosenOnTheCategoryListIsSentAsSortby() throws Exception {
        // Of the three sortby entries, the two with external "0" (Recommended, Nearest) become the
        // drop-down's two options. The external "1" entry, Best selling, is the plain button at
        // index 1, and the drop-down button sits at index 0.
        answers.put(CATEGORY_LIST, "{\"code\":\"200\",\"data\":{\"index\":0,\"size\":10,\"page\":1,\"total\":0,\"list\":[],"
                + "\"advs\":[],\"banner\":[],\"conditions\":{\"category\":{\"list\":[]},\"sortby\":{\"val\":\"\",\"list\":["
                + "{\"val\":\"0\",\"name\":\"Recommended\",\"img\":\"\",\"external\":\"0\",\"_FDCTM_\":\"\"},"
                + "{\"val\":\"distance\",\"name\":\"Nearest\",\"img\":\"\",\"external\":\"0\",\"_FDCTM_\":\"\"},"
                + "{\"val\":\"sales\",\"name\":\"Best selling\",\"img\":\"\",\"external\":\"1\",\"_FDCTM_\":\"\"}]}}}}");
        Intent intent = new Intent(AppApplication.getInstance(), NewFoodSearchActivity.class);
        // Category id 1 comes back as category_id on the sorted request.
        intent.putExtra("id", "1");
        intent.putExtra("name", "Supermarkets");
        Activity shops = Robolectric.buildActivity(NewFoodSearchActivity.class, intent).setup().get();
        RecyclerView sortBar = shops.findViewById(R.id.rv_sort);
        waitFor(() -> sortBar.getChildCount() == 2);
        // On this screen sortby travels as a URL query parameter, not a form field, so it is read
        // from getRequestUrl.
        assertEquals("", sent(CATEGORY_LIST).getRequestUrl().queryParameter("sortby"));

        // The plain "Best selling" button sends its own value.
        sortBar.getChildAt(1).findViewById(R.id.ll_root).performClick();
        // Exact totals work because the screen makes one CATEGORY_LIST call per load here: one at
        // startup, then one for this click.
        waitFor(() -> count(CATEGORY_LIST) == 2);
        assertEquals("sales", sent(CATEGORY_LIST).getRequestUrl().queryParameter("sortby"));

        // A sort picked from the drop-down button's list replaces it.
        sortBar.getChildAt(0).findViewById(R.id.ll_root).performClick();
        // Lets the drop-down's dialog appear before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Here the options live in a dialog, unlike the popups on the takeout results screen.
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        waitFor(() -> options.getChildCount() == 2);
        // Option 1 is Nearest, whose val is "distance".
        options.getChildAt(1).performClick();
        waitFor(() -> count(CATEGORY_LIST) == 3);
        assertEquals("distance", sent(CATEGORY_LIST).getRequestUrl().queryParameter("sortby"));
        // The category from the launch intent is sent with the new sort.
        assertEquals("1", sent(CATEGORY_LIST).getRequestUrl().queryParameter("category_id"));
    }

    /** The shop name on the row at the position of the result list on show, or null. */
    private static String shopName(Activity results, int row) {
        // rv_delivery is the result list on the tabbed results screen. A row not laid out yet
        // gives null, so waitFor conditions can poll this without throwing.
        View shop = ((RecyclerView) results.findViewById(R.id.rv_delivery)).getChildAt(row);
        return shop == null ? null : ((TextView) shop.findViewById(R.id.tv_shop_name)).getText().toString();
    }

    @Test
    public void aHomeSearchOpensTheResultTabsSharingTheWidthAndTheAllTabListsTheShops() throws Exception {
        // Two tabs come from the config: all, with empty sort and filter conditions, and takeout.
        answers.put("apiv1/app.search/config", "{\"code\":\"200\",\"data\":[{\"key\":\"all\",\"text\":\"All\",\"_FDCTM_\":\"\","
                + "\"condition\":{\"sortby\":{\"list\":[]},\"filter\":{\"key\":\"type\",\"list\":[]}}},"
                + "{\"key\":\"takeout\",\"text\":\"Takeout\",\"_FDCTM_\":\"\"}]}");
        // Both result items carry biz_type takeout, and both are expected as rows on the All tab.
        answers.put(RESULTS, "{\"code\":\"200\",\"data\":[{\"biz_type\":\"takeout\",\"id\":7,\"title\":\"Noodle House\",\"tags\":[]},"
                + "{\"biz_type\":\"takeout\",\"id\":8,\"title\":\"Noodle Bar\",\"tags\":[]}]}");
        // SEARCH_FROM_INDEX routes the keyword to SearchResultActivity instead.
        Activity page = openSearchPage(NewSearchActivity.SEARCH_FROM_INDEX);
        search(page, "noodle");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());

        Activity results = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        RecyclerView tabs = results.findViewById(R.id.rv_tab);
        // Waiting for the second row means both shops are bound before the first is checked.
        waitFor(() -> tabs.getChildCount() == 2 && "Noodle Bar".equals(shopName(results, 1)));
        assertEquals("Noodle House", shopName(results, 0));
        assertEquals("Takeout", ((TextView) tabs.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // Each tab is a fifth of the screen width. At w400dp this is the display width in pixels
        // divided by 5, using integer division.
        assertEquals(results.getResources().getDisplayMetrics().widthPixels / 5, tabs.getChildAt(1).getWidth());
        assertEquals("noodle", form(sent(RESULTS)).get("keyword"));
    }

    @Test
    public void theKeyboardSearchKeyStartsTheSearch() {
        Activity page = openSearchPage();
        EditText box = page.findViewById(R.id.et_search);
        box.setText("noodle");
        // The soft keyboard's search key sends the action with no key event.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the main-thread work the editor action posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TakeoutSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("noodle", next.getStringExtra("keyword"));
    }

    @Test
    public void typingOnAPageOpenedWithoutASourceShowsTheClearIcon() {
        // Passing null opens the page with no source; the clear icon still follows the typed text.
        Activity page = openSearchPage(null);
        ((EditText) page.findViewById(R.id.et_search)).setText("noodle");
        // Idles so that any posted visibility update has run before the icon is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_close).getVisibility());
    }

    @Test
    public void aFailedNextPageOfGroupBuysKeepsThoseListed() throws Exception {
        // The config has only a groupbuy tab, so the results screen opens on it.
        answers.put("apiv1/app.search/config", "{\"code\":\"200\",\"data\":[{\"key\":\"groupbuy\",\"text\":\"Group buy\",\"_FDCTM_\":\"\"}]}");
        answers.put(RESULTS, "{\"code\":\"200\",\"data\":[{\"biz_type\":\"groupbuy\",\"id\":7,\"title\":\"Hot Pot\",\"tags\":[],\"items\":[]}]}");
        // The usual path-keyed dispatcher stays as the fallback for every request except the
        // page-2 results call.
        Dispatcher otherwise = answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // getBody() is an okio Buffer. Reading a clone leaves the body intact for later
                // form() calls, and page=2 in the form body picks out the load-more call.
                if (request.getPath().contains(RESULTS) && request.getBody().clone().readUtf8().contains("page=2")) {
                    // This branch skips the fallback dispatcher, so the request is recorded here.
                    requests.add(request);
                    return new MockResponse().setBody("{\"code\":\"500\",\"desc\":\"Server busy\"}");
                }
                return otherwise.dispatch(request);
            }
        });
        Activity page = openSearchPage(NewSearchActivity.SEARCH_FROM_INDEX);
        search(page, "hot pot");
        ActivityController<SearchResultActivity> controller =
                Robolectric.buildActivity(SearchResultActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        Activity results = controller.get();
        // A toast with the error description shows the page-2 call has failed; the single
        // group-buy item must still be listed.
        waitFor(() -> "Server busy".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = results.findViewById(R.id.rv_delivery);
        // Counts the adapter's data rather than laid-out children, so the check does not depend on
        // layout.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals(View.GONE, results.findViewById(R.id.layout_no_data).getVisibility());
        destroy(controller);
    }
    public void aFailedLaterPageOfTheAllTabKeepsTheShopsAlreadyListed() throws Exception {
        String config = "{\"code\":\"200\",\"data\":[{\"key\":\"all\",\"text\":\"All\",\"_FDCTM_\":\"\","
                + "\"condition\":{\"sortby\":{\"list\":[]},\"filter\":{\"key\":\"type\",\"list\":[]}}}]}";
        String firstPage = "{\"code\":\"200\",\"data\":[{\"biz_type\":\"takeout\",\"id\":7,\"title\":\"Noodle House\",\"tags\":[]}]}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // Page 1 lists one shop, every later page fails.
                if (request.getPath().contains(RESULTS)) {
                    return new MockResponse().setBody("1".equals(form(request).get("page")) ? firstPage : "{\"code\":\"500\",\"desc\":\"busy\"}");
                }
                return new MockResponse().setBody(request.getPath().contains("app.search/config") ? config : "{\"code\":\"300\"}");
            }
        });
        Activity page = openSearchPage(NewSearchActivity.SEARCH_FROM_INDEX);
        search(page, "noodle");
        Activity results = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        waitFor(() -> forms(requests, RESULTS).stream().anyMatch(f -> "2".equals(f.get("page"))));
        settle();
        assertEquals("Noodle House", shopName(results, 0));
        assertEquals(View.GONE, results.findViewById(R.id.layout_no_data).getVisibility());
        // asked once: the failed page waits for a tap on the footer instead of being asked again and again
        assertEquals(1, forms(requests, RESULTS).stream().filter(f -> "2".equals(f.get("page"))).count());
    }

    @Test
    public void anAllTabWhoseConfigHasNoFilterStillListsTheShops() throws Exception {
        answers.put("apiv1/app.search/config", "{\"code\":\"200\",\"data\":[{\"key\":\"all\",\"text\":\"All\",\"_FDCTM_\":\"\","
                + "\"condition\":{\"sortby\":{\"list\":[]}}}]}");
        answers.put(RESULTS, "{\"code\":\"200\",\"data\":[{\"biz_type\":\"takeout\",\"id\":7,\"title\":\"Noodle House\",\"tags\":[]}]}");
        Activity page = openSearchPage(NewSearchActivity.SEARCH_FROM_INDEX);
        search(page, "noodle");
        Activity results = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        waitFor(() -> "Noodle House".equals(shopName(results, 0)));
    }

    @Test
    public void theFestivalPagesGoToMallMessageClosesTheResults() throws Exception {
        answers.put(RESULTS, "{\"code\":\"200\",\"data\":[" + shop(7, "Noodle House") + "," + shop(8, "Rice Bowl") + "]}");
        Intent intent = new Intent(AppApplication.getInstance(), TakeoutSearchActivity.class).putExtra("keyword", "noodle");
        ActivityController<TakeoutSearchActivity> controller = Robolectric.buildActivity(TakeoutSearchActivity.class, intent).setup();
        // FestivalsDetailActivity posts this when the user goes on to the mall.
        EventBus.getDefault().post(new EventBusModel("mallactivity"));
        // settle lets the event delivery and the finish run before the check.
        settle();
        // The results screen takes the "mallactivity" message from the default EventBus and
        // finishes.
        assertTrue(controller.get().isFinishing());
        destroy(controller);
    }
}
