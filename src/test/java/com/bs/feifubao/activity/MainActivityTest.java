/*
 * Robolectric tests that start the app's screens against a local MockWebServer and check what they
 * show and request. setUp sends the base URL, Novate and OkGo to the server and clears the cached
 * tab config, open-ad key and public params that would change what the main screen shows. It also
 * ties the activity stack to this test's application. The dispatcher records each request path in
 * `paths` and answers from `answers` by path fragment, then publicParams, and 404 for anything
 * else. Tests open screens through `start`, which keeps each controller for tearDown to destroy.
 * They wait with `settle` until a condition on the views holds, and read the shown tab page
 * through `shownPage`.
 */
package com.bs.feifubao.activity;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.LocalServer;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LogoActivity;
import com.bs.feifubao.activity.samecity.CreateSameCityActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.fragment.HomeFeedFragment;
import com.bs.feifubao.base.BaseFragmentActivity;
import com.bs.feifubao.fragment.tab.AppHomeFragment;
import com.bs.feifubao.receiver.DemoBackService;
import com.bs.feifubao.fragment.tab.KLMallFragment;
import com.bs.feifubao.fragment.tab.KLTakeoutFragment;
import com.bs.feifubao.utils.ACache;
import com.bs.feifubao.utils.SPHelper;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.UtilsActivityLifecycleImpl;
import com.bs.feifubao.view.easy_navigation_bar.EasyNavigationBar;
import com.lzy.okgo.OkGo;
import com.youth.banner.Banner;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * After the start: the logo screen goes on to the main screen, whose bottom tabs switch pages and
 * whose home menu opens the same-city page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * SPUtils key under which the server's tab list is cached; setUp and tearDown empty it, so the
     * main screen builds its default tabs unless a test writes a list first.
     */
    private static final String TAB_THEME = "apiv1/app.setting/tabThemeNew";

    /**
     * JUnit builds a new instance per test, so each test gets its own server and port.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Filled on the server's threads while the test reads it on the main thread, hence a
     * copy-on-write list.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    /** Answers by a fragment of the request path; else publicParams, or 404. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Every controller opened through start, in order; tearDown destroys them all and the home-tab
     * tests read the first one back.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A signed-in user's main screen binds DemoBackService; on a device the connection gets
        // the service's name and binder, which Robolectric passes only when told.
        shadowOf(AppApplication.getInstance()).setComponentNameAndServiceForBindService(
                new ComponentName(AppApplication.getInstance(), DemoBackService.class), new Binder());
        // Answers are tried in the map's iteration order, so when two keys both occur in one path,
        // which of them answers is not fixed.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recorded before matching, so paths answered with 404 show up here too.
                paths.add(request.getPath());
                for (Map.Entry<String, String> answer : answers.entrySet()) {
                    if (request.getPath().contains(answer.getKey())) {
                        return new MockResponse().setBody(answer.getValue());
                    }
                }
                // Matched by prefix on the full path, including the leading "/index.php".
                if (request.getPath().startsWith("/index.php/api/takeout/publicParams")) {
                    return new MockResponse().setBody(
                            "{\"code\":\"200\",\"data\":{\"coupon_url\":\"https://coupons.test/\"}}");
                }
                // Any call with no answer gets a 404, so screens take their failure path for
                // requests a test does not stub.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // url("/") gives the server's root with a trailing slash, so relative API paths are
        // appended directly.
        BaseConstant.setBaseUrl(server.url("/").toString());
        // Every client the screens build (Novate over its shared OkHttp client, OkGo) is sent
        // to the local server, whatever fixed host the code names.
        OkHttpClient toLocal = toLocal(server);
        setNovateClient(toLocal);
        OkGo.getInstance().setOkHttpClient(toLocal);
        // As StartActivity leaves things once the terms are accepted; no cached ad, default tabs.
        AppApplication.getInstance().setNewUser(1);
        // The app's activity stack registers with the first application only (one per process on a
        // device); each test has its own, so the stack is tied to this test's.
        Field stackApp = UtilsActivityLifecycleImpl.class.getDeclaredField("mApp");
        stackApp.setAccessible(true);
        // The field is cleared before init runs again, so init binds the stack to this test's
        // application and not to the one the field held before.
        stackApp.set(UtilsActivityLifecycleImpl.INSTANCE, null);
        UtilsActivityLifecycleImpl.INSTANCE.init(AppApplication.getInstance());
        SPHelper.setBooleanSF("auth_umeng", true);
        // An empty open-ad entry is what lets the logo test take its no-ad path.
        SPHelper.setStringSF("KEY_GET_OPEN_ADV", "");
        SPUtils.putTalk(TAB_THEME, "");
        // The settings test waits for this to become non-null, so a value left from an earlier
        // test would end that wait too early.
        AppApplication.mPublicParams = null;
    }

    @After
    public void tearDown() throws Exception {
        // Destroyed so that they leave the app-wide EventBus before the next test.
        destroy(started);
        // The Novate client is reset so that no later test keeps a client aimed at this test's
        // server, which is shut down below.
        setNovateClient(null);
        SPUtils.putTalk(TAB_THEME, "");
        // The home and takeout tabs keep their last page in a cache that outlives the test.
        ACache.get(AppApplication.getInstance()).remove("/apiv1/app.homepage/index");
        ACache.get(AppApplication.getInstance()).remove("apiv1/app.search/takeout");
        // SPHelper keeps its preferences object across tests: with "auth_umeng" left on, every
        // later app start inits Umeng, whose "SDK init failed" toast lands in other tests.
        SPHelper.setBooleanSF("auth_umeng", false);
        // SPUtils, too, keeps the first test's preferences: the city page's test signs in.
        AppApplication.getInstance().saveUserInfoOnly(null);
        // Shut down last, after the activities that could still send requests are destroyed.
        server.shutdown();
    }

    @Test
    public void logoScreenWithoutACachedAdOpensTheMainScreenAfterOneSecond() {
        // Started with a null intent, as the launcher-style entry into the logo screen.
        LogoActivity logo = start(LogoActivity.class, null);

        // No ad to show: the logo stays for one second, then the main screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // At 900 ms, still short of the one-second delay, nothing has been started yet.
        assertNull(shadowOf(logo).getNextStartedActivity());

        // Another 200 ms takes the clock to 1100 ms, past the one-second mark, so the pending
        // start has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(logo).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(logo.isFinishing());
        // The path list is the failure message; the logo screen's no-ad path must send no request
        // at all.
        assertTrue(paths.toString(), paths.isEmpty());
    }

    @Test
    public void mainScreenLoadsItsSettingsAndSwitchesPagesWithTheBottomTabs() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // Both conditions are needed: the publicParams answer must have been parsed, and the
        // open-ad request must have gone out.
        settle(() -> AppApplication.mPublicParams != null && paths.stream().anyMatch(p -> p.contains("getOpenAdv")));

        // This value comes from the dispatcher's publicParams fallback, as no answer is stubbed
        // for it.
        assertEquals("https://coupons.test/", AppApplication.mPublicParams.coupon_url);
        LinearLayout tabs = main.findViewById(R.id.navigation_ll);
        // With no cached tab list the bar shows its five default tabs, and the mall is the third
        // of them (index 2).
        assertEquals(5, tabs.getChildCount());
        assertEquals(main.getString(R.string.main_tab_mall), title(tabs, 2));
        assertTrue(shownPage(main) instanceof AppHomeFragment);

        tabs.getChildAt(2).performClick();
        // The click only switches the pager; the new page is checked once it is resumed and has a
        // view.
        settle(() -> shownPage(main) instanceof KLMallFragment);

        assertTrue(shownPage(main) instanceof KLMallFragment);
        assertEquals(2, main.getCurrentTabIndex());
    }

    @Test
    public void aRouteLinkOpensTheMainScreenOnItsTab() throws Exception {
        // A view intent whose URI names the mall route; the screen must open on that tab instead
        // of home.
        Intent route = new Intent(Intent.ACTION_VIEW, Uri.parse("pyqeb2://app/shopMall"));
        MainActivity main = start(MainActivity.class, route);
        settle(() -> shownPage(main) instanceof KLMallFragment);

        assertTrue(shownPage(main) instanceof KLMallFragment);
        assertEquals(MainActivity.MALL, main.getCurrentTabIndex());
    }

    @Test
    public void tabsFollowTheServersTabConfigAndTheHomeTabOpensFirst() throws Exception {
        // What StartActivity caches from the server: three tabs, home in the middle.
        SPUtils.putTalk(TAB_THEME, "[" + tab("takeout", "Food") + "," + tab("index", "Start") + ","
                + tab("mine", "Me") + "]");
        MainActivity main = start(MainActivity.class, null);
        settle(() -> shownPage(main) instanceof AppHomeFragment);

        LinearLayout tabs = main.findViewById(R.id.navigation_ll);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Food", title(tabs, 0));
        assertEquals("Start", title(tabs, 1));
        assertEquals("Me", title(tabs, 2));
        // HOME and MY follow the positions of "index" and "mine" in the cached list, here 1 and 2,
        // not their default places.
        assertEquals(1, MainActivity.HOME);
        assertEquals(2, MainActivity.MY);
        // The screen opens on the home tab at index 1, not on the first tab.
        assertEquals(1, main.getCurrentTabIndex());
    }

    @Test
    public void aWebTabWithMalformedColoursShowsTheDefaultColours() throws Exception {
        // A web tab (opened in its own window) whose colours the server sent empty and misspelt.
        String web = tab("h5", "Web").replace("#151515", "").replace("#FF4725", "orange!")
                .replace("\"target\":\"\"", "\"target\":\"blank\"");
        SPUtils.putTalk(TAB_THEME, "[" + tab("index", "Start") + "," + web + "," + tab("mine", "Me") + "]");
        MainActivity main = start(MainActivity.class, null);
        settle(() -> shownPage(main) instanceof AppHomeFragment);

        LinearLayout tabs = main.findViewById(R.id.navigation_ll);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Web", title(tabs, 1));
        // The empty colour falls back to #151515, the same value the well-formed tabs send, so the
        // bar is still drawn.
        assertEquals(Color.parseColor("#151515"), ((TextView) tabs.getChildAt(1).findViewById(R.id.tab_text_tv)).getCurrentTextColor());
        // A web tab in the middle does not take the first page; home stays shown.
        assertTrue(shownPage(main) instanceof AppHomeFragment);
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void theHomeTabsFeedListsTheServersRecommendations() throws Exception {
        // Two takeout shops as the feed's answer; only the tail of each row title is checked
        // below.
        answers.put("apiv1/app.search/home", "{\"code\":\"200\",\"data\":{\"page\":1,\"list\":["
                + "{\"_content_type_\":\"takeout_mer\",\"id\":7,\"name\":\"Jollibee\",\"stars\":\"4.8\"},"
                + "{\"_content_type_\":\"takeout_mer\",\"id\":8,\"name\":\"Mang Inasal\",\"stars\":\"4.5\"}]}}");
        // Two channels: each is a feed page that AppHomeFragment.buildChannels makes without a "layoutType".
        openHome("", ",\"channels\":[{\"name\":\"For you\",\"val\":\"12\",\"_FDCTM_\":\"c1\"},"
                + "{\"name\":\"Food\",\"val\":\"13\",\"_FDCTM_\":\"c2\"}]");
        // openHome started the main screen first, so it is the first controller in the list.
        MainActivity main = (MainActivity) started.get(0).get();
        // feedRows stays null until a feed page is resumed, so the null check comes before the row
        // count.
        settle(() -> feedRows(main) != null && feedRows(main).getChildCount() == 2);

        RecyclerView list = feedRows(main);
        // Compared with endsWith, so only the end of the title text is pinned.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString().endsWith("Jollibee"));
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString().endsWith("Mang Inasal"));
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void theHomeMenusCityEntryShowsTwoPostsThatOpenTheirDetailAndPublishesThroughTheForm() throws Exception {
        signIn();
        // An empty category list, so the city page's post list is the only content it loads.
        answers.put("api/same_city/categoryList", "{\"code\":\"200\",\"data\":[]}");
        // Two posts: "Bike" at row 0 and "Desk" at row 1, with ids 41 and 42.
        answers.put("api/same_city/secondHandList", "{\"code\":\"200\",\"data\":{\"total\":\"2\",\"data\":["
                + "{\"id\":\"41\",\"name\":\"Bike\",\"sold_price\":\"900\"},"
                + "{\"id\":\"42\",\"name\":\"Desk\",\"sold_price\":\"300\"}]}}");
        ButterKnifeClicks.reopen();
        View home = openHome("", "");

        // The home tab's first menu is the city entry (business_type "1").
        ((RecyclerView) home.findViewById(R.id.rv_top_menu_first)).getChildAt(0).performClick();
        // The menu starts the page from the application context, so the intent is read from the
        // application's shadow.
        Intent opened = shadowOf(AppApplication.getInstance()).getNextStartedActivity();
        assertEquals(BaseFragmentActivity.class.getName(), opened.getComponent().getClassName());

        // The recorded intent is started as a real activity so its list can load from the server.
        BaseFragmentActivity page = start(BaseFragmentActivity.class, opened);
        RecyclerView posts = page.findViewById(R.id.recycler_content);
        settle(() -> posts.getChildCount() == 2);
        assertEquals(2, posts.getChildCount());
        assertEquals("Desk", ((TextView) posts.getChildAt(1).findViewById(R.id.item_same_city_title)).getText().toString());

        posts.getChildAt(1).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(TaotaoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second row's id, 42, is passed to the detail as its goodsId extra.
        assertEquals("42", detail.getStringExtra("goodsId"));

        page.findViewById(R.id.publish_create).performClick();
        // The publish panel has to be shown before its share button can take the click.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.city_publish_create_share).performClick();
        Intent publish = shadowOf(page).getNextStartedActivity();
        assertEquals(CreateSameCityActivity.class.getName(), publish.getComponent().getClassName());
        CreateSameCityActivity form = start(CreateSameCityActivity.class, publish);
        // The form opened from the share entry hides its title field.
        assertEquals(View.GONE, form.findViewById(R.id.publish_title).getVisibility());
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void theHomeTabShowsTheServersBannersAboveItsMenus() throws Exception {
        // Two banner entries with empty images; the banner counts them even though nothing loads.
        View home = openHome("{\"adv_id\":\"a1\",\"adv_image\":\"\"},{\"adv_id\":\"a2\",\"adv_image\":\"\"}", "");

        Banner<?, ?> banner = home.findViewById(R.id.banner_top);
        RecyclerView menus = home.findViewById(R.id.rv_top_menu_first);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(2, banner.getRealCount());
        // Row 1 of the first menu is the second icon from openHome's answer.
        assertEquals("Top up", ((TextView) menus.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // Laid out as the page sets it: the banner 245/375 of the width, the menus over its last 24 dp.
        View menu = home.findViewById(R.id.ll_menu);
        // Integer arithmetic as the page does it: a 1000 px wide banner would be 1000 * 245 / 375
        // = 653 px high.
        assertEquals(banner.getWidth() * 245 / 375, banner.getHeight());
        // The menu block starts 24 dp above the banner's bottom edge, so the two overlap by that
        // much.
        assertEquals(banner.getHeight() - AutoSizeUtils.dp2px(home.getContext(), 24f), menu.getTop() - banner.getTop());
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void withoutBannersTheHomeTabsContentStartsBelowItsTitle() throws Exception {
        View home = openHome("", "");

        // An empty slider list hides the banner entirely.
        assertEquals(View.GONE, home.findViewById(R.id.banner_top).getVisibility());
        // With the banner gone, the refresh layout starts right at the title's bottom edge.
        assertEquals(home.findViewById(R.id.ll_top_bg_title).getBottom(), home.findViewById(R.id.refreshLayout).getTop());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rv_top_menu_first)).getChildCount());
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void theTakeoutTabListsTheServersShopsBelowItsBanner() throws Exception {
        // Two banners and two shops, "Noodle House" then "Rice Bowl", as the takeout tab's answer.
        answers.put("app.search/takeout", "{\"code\":\"200\",\"data\":{\"size\":10,\"page\":1,\"total\":2,\"conditions\":{\"all\":[]},"
                + "\"banner\":[{\"adv_id\":\"b1\",\"adv_image\":\"\"},{\"adv_id\":\"b2\",\"adv_image\":\"\"}],\"list\":["
                + "{\"_item_type\":\"shop\",\"id\":\"7\",\"title\":\"Noodle House\"},{\"_item_type\":\"shop\",\"id\":\"8\",\"title\":\"Rice Bowl\"}]}}");
        MainActivity main = start(MainActivity.class, null);
        LinearLayout tabs = main.findViewById(R.id.navigation_ll);
        settle(() -> shownPage(main) instanceof AppHomeFragment);
        // FOOD is the takeout tab's index in the bar, so the click goes to that child.
        tabs.getChildAt(MainActivity.FOOD).performClick();
        // Waiting for row 1 also ensures row 0 has been bound before it is read.
        settle(() -> shownPage(main) instanceof KLTakeoutFragment && "Rice Bowl".equals(shopName(main, 1)));

        assertEquals("Noodle House", shopName(main, 0));
        View page = shownPage(main).getView();
        // The two banners sit in their 3.26:1 frame 8 dp below the top of the shop list's header.
        View banner = page.findViewById(R.id.bannerAdvShop);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's top within its parent equals 8 dp, its margin below the header's top.
        assertEquals(AutoSizeUtils.dp2px(main, 8f), banner.getTop());
        // Height is (width minus 32 dp) divided by 3.26, cut to int: if that difference is 652 px,
        // the height is 200 px.
        assertEquals((int) ((banner.getWidth() - AutoSizeUtils.dp2px(main, 32f)) / 3.26), banner.getHeight());
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void theHomeTabsLocationListsTheCitiesAndThePickedOneBecomesTheHomeLocation() throws Exception {
        // One country holding two cities; Cebu has both a name and an English name.
        answers.put("app.geo/cities", "{\"code\":\"200\",\"data\":[{\"country\":\"Philippines\",\"country_id\":1,\"subs\":["
                + "{\"id\":1,\"name\":\"Manila\",\"location\":[\"14.59\",\"120.98\"]},"
                + "{\"id\":2,\"name\":\"Cebu\",\"en_name\":\"Cebu City\",\"location\":[\"10.31\",\"123.89\"]}]}]}");
        View home = openHome("", "");
        home.findViewById(R.id.ll_location).performClick();
        Intent pick = shadowOf(AppApplication.getInstance()).getNextStartedActivity();
        SelectMainCityActivity select = start(SelectMainCityActivity.class, pick);
        // The list shows three rows for one country with two cities, so the wait is for three
        // children.
        settle(() -> select.findViewById(R.id.recycler) != null && ((RecyclerView) select.findViewById(R.id.recycler)).getChildCount() == 3);

        RecyclerView list = select.findViewById(R.id.recycler);
        // A city with an English name shows both names, one per line.
        assertEquals("Cebu\nCebu City", ((TextView) list.getChildAt(1).findViewById(R.id.tv_city_name)).getText().toString());
        list.getChildAt(1).performClick();
        assertTrue(select.isFinishing());
        // The picked city and the first value of its location array become the app's location.
        assertEquals("Cebu", AppApplication.getInstance().getLocationInfo().city);
        assertEquals("10.31", AppApplication.getInstance().getLocationInfo().lat);
    }

    @Test
    public void theCityChoiceLooksUpAFixAtItsOwnPoint() throws Exception {
        SelectMainCityActivity select = start(SelectMainCityActivity.class, new Intent(AppApplication.getInstance(), SelectMainCityActivity.class));
        // Called directly with a point, so the reverse lookup runs without a tap on the list.
        select.getAddress(10.3157, 123.8854);
        settle(() -> paths.stream().anyMatch(p -> p.contains("app.geo/reverse")));

        // The recorded path is resolved against the server so its query can be parsed.
        HttpUrl reverse = server.url(paths.stream().filter(p -> p.contains("app.geo/reverse")).findFirst().get());
        assertEquals("10.3157", reverse.queryParameter("lat"));
        assertEquals("123.8854", reverse.queryParameter("lng"));
        // The longitude goes out under both "lng" and "lon".
        assertEquals("123.8854", reverse.queryParameter("lon"));
    }

    @Test
    public void aVersionCheckAnsweredWithAnEmptyBodyLeavesTheMainScreenOpen() throws Exception {
        // An empty body, not JSON, answers the version check.
        answers.put("api/Home/getVersion", "");
        MainActivity main = start(MainActivity.class, null);
        settle(() -> shownPage(main) instanceof AppHomeFragment);

        // A sign-in asks for the version again.
        EventBus.getDefault().post(new LoginChangeEvent());
        settle(() -> paths.stream().anyMatch(p -> p.contains("getVersion")));
        LocalServer.settle();

        assertTrue(paths.stream().anyMatch(p -> p.contains("getVersion")));
        // The empty answer must not close the screen.
        assertFalse(main.isFinishing());
    }

    /** The rows of the home tab's shown feed page, once it is there. */
    private static RecyclerView feedRows(MainActivity main) {
        // Looks through the home page's child fragments; only a resumed feed page counts, so a
        // page that is not shown is skipped.
        for (Fragment page : shownPage(main).getChildFragmentManager().getFragments()) {
            if (page instanceof HomeFeedFragment && page.isResumed()) {
                return page.getView().findViewById(R.id.recycler);
            }
        }
        return null;
    }

    /** The name on the takeout tab's shop row at the position, or null. */
    private static String shopName(MainActivity main, int row) {
        // getChildAt returns null when the row is not laid out yet, which makes the result null.
        View shop = ((RecyclerView) shownPage(main).getView().findViewById(R.id.rv_merchant)).getChildAt(row);
        return shop == null ? null : ((TextView) shop.findViewById(R.id.tv_merchant_name)).getText().toString();
    }

    /** The main screen opened on its home tab, once the page's two menus are laid out. */
    private View openHome(String banners, String more) throws Exception {
        // The home answer: banners go into slider_adv, and `more` is inserted after the icons
        // list; the first icon has business_type "1", the second none.
        answers.put("app.homepage/index", "{\"code\":\"200\",\"data\":{\"slider_adv\":[" + banners + "],\"icons\":["
                + "{\"id\":1,\"name\":\"Same city\",\"business_type\":\"1\",\"image\":\"\"},"
                + "{\"id\":2,\"name\":\"Top up\",\"image\":\"\"}]" + more + "}}");
        MainActivity main = start(MainActivity.class, null);
        // The page must be shown and both icons laid out before the view is handed back.
        settle(() -> shownPage(main) instanceof AppHomeFragment
                && ((RecyclerView) shownPage(main).getView().findViewById(R.id.rv_top_menu_first)).getChildCount() == 2);
        assertTrue("the home tab did not lay out its menus", shownPage(main) instanceof AppHomeFragment);
        return shownPage(main).getView();
    }

    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity to resumed and visible before it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Kept so tearDown can destroy it; an activity left alive stays registered on the app-wide
        // EventBus.
        started.add(controller);
        return controller.get();
    }

    private static String tab(String key, String name) {
        // Writes the same text as name and name_en, with empty icons, url, position and target,
        // and the two colours that the web-tab test replaces.
        return "{\"key\":\"" + key + "\",\"name\":\"" + name + "\",\"name_en\":\"" + name
                + "\",\"icon\":\"\",\"icon_selected\":\"\",\"url\":\"\",\"text_color\":\"#151515\","
                + "\"text_color_selected\":\"#FF4725\",\"position\":\"\",\"target\":\"\"}";
    }

    private static String title(LinearLayout tabs, int index) {
        return ((TextView) tabs.getChildAt(index).findViewById(R.id.tab_text_tv)).getText().toString();
    }

    /** The page the bar's pager shows (FragmentStateAdapter tags it "f" + position), once resumed. */
    private static Fragment shownPage(MainActivity main) {
        // The bar owns the pager; its current item picks the fragment tag.
        EasyNavigationBar bar = main.findViewById(R.id.easyNavigationBar);
        Fragment page = main.getSupportFragmentManager()
                .findFragmentByTag("f" + bar.getViewPager().getCurrentItem());
        // Null unless the page is resumed and has a view, so settle conditions that read it fail
        // and keep waiting.
        return page != null && page.isResumed() && page.getView() != null ? page : null;
    }

    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Every wait in this class goes through waitUntil with this one limit of 150.
        waitUntil(done, 150);
    }
}
