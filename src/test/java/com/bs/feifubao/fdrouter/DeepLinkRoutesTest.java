package com.bs.feifubao.fdrouter;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.mall.MallCategoryActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.fragment.tab.KLMallFragment;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.receiver.DemoBackService;
import com.bs.feifubao.utils.SPHelper;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.UIHelper;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** feidu:// links that the app starts as implicit intents reach the screen that reads them (manifest filters). */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRoutesTest {

    /**
     * Answers the home index and the goods category list. Every other path gets a 404.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Every controller that start creates is kept here so tearDown can destroy all of them.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Under Robolectric, binding to DemoBackService hands back this plain Binder, so the app's
        // bind call succeeds.
        shadowOf(AppApplication.getInstance()).setComponentNameAndServiceForBindService(
                new ComponentName(AppApplication.getInstance(), DemoBackService.class), new Binder());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The home response has no banners or columns and one channel row with two
                // channels. Snacks comes first, so it becomes menu item 0.
                if (request.getPath().contains("api/index/index")) {
                    return new MockResponse().setBody("{\"code\":\"1\",\"data\":{\"banners_new\":[],\"columns\":[],\"channel\":[["
                            + channel("Snacks", "a7", "s9") + "," + channel("Fruit", "a1", "s1") + "]]}}");
                }
                // Three first-level categories, in this order. a7 (Snacks) is at index 1, which
                // the pager assertion expects.
                if (request.getPath().contains("api/goods/goodsCategoryList")) {
                    return new MockResponse().setBody("{\"code\":\"1\",\"data\":[{\"id\":\"a1\",\"category_name\":\"Fruit\"},"
                            + "{\"id\":\"a7\",\"category_name\":\"Snacks\"},{\"id\":\"a8\",\"category_name\":\"Drinks\"}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Requests built from BaseConstant go to the server root.
        BaseConstant.setBaseUrl(server.url("/").toString());
        // The mall's requests name their own host: every client is sent to the local server.
        OkHttpClient toLocal = toLocal(server);
        setNovateClient(toLocal);
        // OkGo holds its own client, so it is redirected separately from Novate.
        OkGo.getInstance().setOkHttpClient(toLocal);
        // Presets app state the main screen reads at start. Only auth_umeng is reset in tearDown.
        AppApplication.getInstance().setNewUser(1);
        SPHelper.setBooleanSF("auth_umeng", true);
        SPUtils.putTalk("apiv1/app.setting/tabThemeNew", "");
    }

    @After
    public void tearDown() throws Exception {
        destroy(started);
        setNovateClient(null);
        SPHelper.setBooleanSF("auth_umeng", false);
        server.shutdown();
    }

    /**
     * Builds one channel as JSON, with the name used as both id and name. classA and category
     * become the link's id and secondId. For example, channel("Snacks", "a7", "s9") yields id=a7
     * and secondId=s9, as the link assertion shows.
     */
    private static String channel(String name, String classA, String category) {
        return "{\"id\":\"" + name + "\",\"name\":\"" + name + "\",\"typelist\":\"1\",\"category_series\":\"2\","
                + "\"category_id_class_a\":\"" + classA + "\",\"category_id\":\"" + category + "\"}";
    }

    @Test
    public void theMallTabsCategoryChannelOpensTheCategoryScreenOnTheLinkedCategory() throws Exception {
        // The home/shopmall link opens the main screen on its mall tab.
        Intent home = new Intent(Intent.ACTION_VIEW, Uri.parse(FDRouter.MAIN_HOME_SHOPMALL));
        // Resolving the link before starting the screen checks the manifest route on its own.
        assertEquals(MainActivity.class.getName(), screenOf(home));
        MainActivity main = start(MainActivity.class, home);
        // Polls until the mall fragment is resumed, its menu has laid out a child and the adapter
        // holds both channels.
        waitFor(() -> mallMenu(main) != null && mallMenu(main).getChildCount() > 0
                && mallMenu(main).getAdapter().getItemCount() == 2);
        RecyclerView menu = mallMenu(main);

        // Child 0 is the Snacks channel.
        menu.getChildAt(0).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        // A null component means the link is implicit and reaches its screen only through data
        // matching.
        assertNull(link.getComponent());
        // warehouseId is left empty and isSelfEmployed is 0 when the channel carries neither.
        assertEquals("feidu://shopmall/category?id=a7&warehouseId=&secondId=s9&isSelfEmployed=0", link.getDataString());
        assertEquals(MallCategoryActivity.class.getName(), screenOf(link));

        // The category screen opens on the linked first-level category and hands its page the second level.
        MallCategoryActivity category = start(MallCategoryActivity.class, link);
        ViewPager pages = category.findViewById(R.id.viewpager);
        // Three pages, one for each category in the category list response.
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        // The linked id a7 is second in the category list, so its page is at index 1.
        assertEquals(1, pages.getCurrentItem());
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pages.getAdapter();
        // Only the linked category's page receives secondId. The other pages get null.
        assertEquals("s9", adapter.getItem(1).getArguments().getString("secondId"));
        assertNull(adapter.getItem(0).getArguments().getString("secondId"));
    }

    /** Each route the code starts or names (FDRouter, needLoginByUrl, the screens' own links) and its screen. */
    private static final String[][] ROUTES = {
            {FDRouter.MAIN_HOME_INDEX, "MainActivity"}, {FDRouter.MAIN_HOME_TAKEOUT, "MainActivity"},
            {FDRouter.MAIN_HOME_SHOPMALL, "MainActivity"}, {FDRouter.MAIN_HOME_ACTIVITY, "MainActivity"},
            {FDRouter.MAIN_HOME_MESSAGE, "MainActivity"}, {FDRouter.MAIN_HOME_MINE, "MainActivity"},
            {"klife:///klife/explore/index", "MainActivity"}, {"pyqeb2://app/shopMall", "MainActivity"},
            {FDRouter.MALL_ACTIVITY_DETAIL + "?id=3", "festivals.FestivalsDetailActivity"},
            {FDRouter.MALL_GOODS_DETAIL + "?goods_id=5", "mall.MallGoodsDetailActivity"},
            {FDRouter.MALL_GOODS_CATEGORY + "?id=1", "mall.MallCategoryActivity"},
            {FDRouter.SEARCH_HOME + "?bizType=all", "base.NewSearchActivity"},
            {FDRouter.SEARCH_RESULT_ALL, "SearchResultActivity"},
            {FDRouter.SEARCH_RESULT_TAKEOUT, "food.TakeoutSearchActivity"},
            {FDRouter.SEARCH_RESULT_MALL, "food.MallGoodsSearchActivity"},
            {FDRouter.SEARCH_RESULT_FLEA_MARKET, "food.TaoTaoSearchActivity"},
            {FDRouter.SEARCH_RESULT_GROUP_BUY, "food.GroupBuySearchActivity"},
            {FDRouter.RUNNER_HOME, "city.RunnerHomeActivity"},
            {FDRouter.LOCATION_SELECT_ADDRESS, "food.SelectLocationActivity"},
            {FDRouter.LOCATION_MAIN_CITY, "SelectMainCityActivity"},
            {FDRouter.TAKEOUT_SEARCH + "?cid=1", "food.NewFoodSearchActivity"},
            {FDRouter.FLEA_MARKET, "taotao.TaotaoActivity"},
            {FDRouter.FLEA_MARKET_GOODS_DETAIL, "taotao.TaotaoDetailActivity"},
            {FDRouter.FLEA_MARKET_GOODS_LIST, "taotao.TaotaoListActivity"},
            {FDRouter.OCEAN_SHIPPING, "shipping.ExpressHomeActivity"},
            {FDRouter.COUPONS_HOME, "user.CouponsActivity"},
            {FDRouter.WALLET_RECHARGE, "user.WalletRechargeActivity"},
            {FDRouter.CASH_RECHARGE, "user.RechargeCenterActivity"},
            {"feidu://charge/index", "user.RechargeCenterActivity"},
            {FDRouter.ACCOUNT_BALANCE, "user.MineAccountActivity"},
            {FDRouter.ACCOUNT_SCORE, "user.UserScoreActivity"}, {"feidu://mine/score", "user.UserScoreActivity"},
            {FDRouter.ACTIVITY_RED_PACKET + "?type=1", "assist.AssistRedPacketActivity"},
            {"feidu://takeout/orderConfirm?shopId=1", "takeout.TakeoutSubmitOrderActivity"},
            {"feidu://takeout/orderEvaluate?orderId=1", "user.OrderEvaluationActivity"},
            {"feidu://takeout/modifyOrder", "food.ModifyOrderActivity"},
            {"feidu://takeout/orderAfterSales", "food.AfterSaleActivity"},
            {"feidu://shop_mall/cart", "mall.MallCartActivity"},
            {"feidu://charge/orderList", "user.PaymentRecordActivity"},
            {"feidu://charge/orderDetail", "user.PayStatusActivity"},
            {"feidu://flea_market/orderConfirm", "taotao.BidActivity"},
            {"feidu://ocean_shipping/orderDetail", "shipping.DeliveryOrderDetailActivity"},
            {"feidu://run_errand/orderList", "city.RunnerOrderActivity"},
            {"feidu://run_errand/orderDetail", "city.RunnerOrderDetailActivity"},
            {"feidu://mine/account", "user.MineAccountActivity"},
            {"feidu://mine/account/accountDetail", "user.OverListActivity"},
            {"feidu://mine/recharge", "user.WalletRechargeActivity"},
            {"feidu://mine/recharge/list", "user.WalletListActivity"},
            {"feidu://mine/recharge/orderDetail", "recharge.WalletDetailActivity"},
            {"feidu://mine/couponList", "user.CouponsActivity"},
            {"feidu://mine/historyCouponList", "user.CouponsHistoryActivity"},
            {"feidu://mine/coupon/couponsGoods", "mall.CouponGoodsActivity"},
            {"feidu://mine/collectList", "user.MyCollectionActivity"},
            {"feidu://mine/message/consumerNoticeList", "user.MessageListActivity"},
            {"feidu://mine/message/messageNotificationList", "user.MessageListActivity"},
            {"feidu://mine/message/getChatInfo", "user.SingleChatActivity"},
            {"feidu://mine/message/getGroupInfo", "user.GroupChatActivity"},
            {"feidu://mine/message/getUserChatInfo", "user.UserChatActivity"},
            {"feidu://mine/message/blackList", "user.UserChatBlackListActivity"},
            {"feidu://mine/invitation", "common.WebViewComprehensiveActivity"},
            {"feidu://activity/redPacket", "assist.AssistRedPacketActivity"},
            {"feidu://activity/redPacket/list", "assist.AssistRedPacketRecordActivity"},
            {"feidu://shop_order/payInfo", "common.PayActivity"}, {"feidu://order/payInfo", "common.PayActivity"},
    };

    @Test
    public void eachRouteTheCodeStartsResolvesToItsScreenAndFlutterOrMissingPagesToNone() {
        // A user with uid u1 is saved before any route is opened, so every route runs with a user
        // in place.
        UserInfoVO user = new UserInfoVO();
        user.data = new UserInfoVO.UserInfo();
        user.data.setUid("u1");
        AppApplication.getInstance().saveUserInfoOnly(user);
        AppApplication app = AppApplication.getInstance();
        for (String[] route : ROUTES) {
            // Screens under "base." live in com.bs.feifubao.base and all others under
            // com.bs.feifubao.activity. For example, "mall.MallCategoryActivity" becomes
            // com.bs.feifubao.activity.mall.MallCategoryActivity.
            String screen = "com.bs.feifubao." + (route[1].startsWith("base.") ? "" : "activity.") + route[1];
            // As openPageByScheme sends it (VIEW, a new task, no package), and as the menus send it (no action).
            Intent sent = new Intent(Intent.ACTION_VIEW, Uri.parse(route[0]));
            if (route[0].startsWith("feidu://")) {
                // openPageByScheme must return true. The intent it actually started is then taken
                // from the shadow, so any rewriting it does is covered by the check.
                assertTrue(UIHelper.openPageByScheme(app, route[0], Intent.FLAG_ACTIVITY_NEW_TASK));
                sent = shadowOf(app).getNextStartedActivity();
            }
            // The route is the failure message, so a failing row names its link.
            assertEquals(route[0], screen, screenOf(sent));
            // A data-only intent with no action must reach the same screen.
            assertEquals(route[0], screen, screenOf(new Intent().setData(Uri.parse(route[0]))));
        }
        // Flutter pages, pages that no built screen reads, and paths that no code names.
        for (String none : new String[]{"feidu://takeout/cart", "feidu://mine/address", "feidu://mine/setting/editMobile",
                "feidu://home/other", "feidu://shopmall/other", "feidu://mine/other"}) {
            // Null means no activity's filter matches the link.
            assertNull(none, screenOf(new Intent(Intent.ACTION_VIEW, Uri.parse(none))));
        }
    }

    /** The top menu of the mall tab's page, once that page is shown. */
    private static RecyclerView mallMenu(MainActivity main) {
        // Scans the main activity's fragments for a resumed KLMallFragment with a view. The method
        // returns null until then, which is what waitFor polls past.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof KLMallFragment && page.isResumed() && page.getView() != null) {
                return page.getView().findViewById(R.id.rv_menu);
            }
        }
        return null;
    }

    private static String screenOf(Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities whose filter includes CATEGORY_DEFAULT, as
        // startActivity requires for implicit intents.
        ResolveInfo info = AppApplication.getInstance().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Returns the fully qualified activity class name, or null when nothing matches.
        return info == null ? null : info.activityInfo.name;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume. The controller is recorded
        // so tearDown can destroy it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }
}
