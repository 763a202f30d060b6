/*
 * Drives MallGoodsDetailActivity under Robolectric against a local MockWebServer, so each test can
 * check both the screen and the forms the screen sends. The server's dispatcher answers each
 * request by the first path fragment found in the answers map and records every request. setUp
 * starts the server, routes the Novate client to it, signs in user u1 with token t1, and preloads
 * a cart count of 3 and an empty recommendation list. open then adds the goods answer and builds
 * the activity. Tests act through tap, which waits after each click, and read results through
 * text, toasted, sent and form.
 */
package com.bs.feifubao.activity.mall;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.MallGoodsDetailVO;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * JUnit makes a new instance for each test, so each test gets its own server and its own answer
 * and request collections.
 */
@RunWith(RobolectricTestRunner.class)
public class MallGoodsDetailActivityTest {

    /** Goods g1 in two colours (Red s1, Blue s2), 10 in stock, 20 full and 18 with discount. */
    private static final String TWO_COLOURS = goods("10", "1", "", "[\"Red\",\"Blue\"]",
            sku("s1", "Red", "5") + "," + sku("s2", "Blue", "5"));

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * The dispatcher fills this list on the server's threads while sent and form iterate it on the
     * test thread; the copy-on-write list lets both happen without a
     * ConcurrentModificationException.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Both are set by open and left null until then; tearDown hands the controller to destroy.
     */
    private ActivityController<MallGoodsDetailActivity> controller;
    private MallGoodsDetailActivity activity;

    /**
     * Every SKU belongs to g1 under the key Color and costs 20 retail and 18 discounted; only the
     * id, colour value and stock vary, e.g. sku("s2", "Blue", "5") is the Blue variant with 5
     * left.
     */
    private static String sku(String id, String colour, String stock) {
        return "{\"id\":\"" + id + "\",\"goods_id\":\"g1\",\"keys\":\"Color\",\"value\":\"" + colour
                + "\",\"retail_price\":\"20\",\"discount_price\":\"18\",\"stock\":\"" + stock + "\"}";
    }

    /**
     * minimum goes into purchase_num and limit into limit_num; tests not about a cap pass an empty
     * limit. colours is the raw body of the attrItems array and skus the comma-joined SKU objects,
     * so both must already be valid JSON fragments.
     */
    private static String goods(String stock, String minimum, String limit, String colours, String skus) {
        return "{\"code\":\"200\",\"data\":{\"id\":\"g1\",\"goods_name\":\"Dried mango\",\"goods_desc\":\"Sweet\","
                + "\"stock\":\"" + stock + "\",\"purchase_num\":\"" + minimum + "\",\"limit_num\":\"" + limit + "\","
                + "\"retail_price\":\"20\",\"discount_price\":\"18\",\"specs_type\":\"2\",\"stat_tips\":\"9 sold\","
                + "\"attrGroup\":[\"Color\"],\"attrItems\":[" + colours + "],\"skus\":[" + skus + "],"
                + "\"change_purchase_list\":[]}}";
    }

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.reopen();
        // Requests with no matching fragment get code 300 with an empty desc.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // The mall hosts are fixed constants; every Novate client is built from the shared client,
        // whose requests go to the local server here.
        setNovateClient(toLocal(server));
        // Signs in as u1; that uid is what the cart/add form is expected to carry.
        UserInfoVO user = new UserInfoVO();
        user.data = new UserInfoVO.UserInfo();
        user.data.setUid("u1");
        user.data.setTencent_user_id("u1");
        user.data.setTencent_user_sig("sig");
        AppApplication.getInstance().saveUserInfoOnly(user);
        SPUtils.putTalk("KEY_TOKEN", "t1");
        // The badge value 3 is what open waits for; tests that add to the cart swap in 5 to see
        // the count fetched again.
        answers.put("cart/count", "{\"code\":\"200\",\"data\":{\"cart_count\":\"3\"}}");
        answers.put("getRecommendGoods", "{\"code\":\"200\",\"data\":[]}");
    }

    @After
    public void tearDown() throws Exception {
        // The activity is torn down while the server still answers; only then is the shared client
        // cleared and the server stopped.
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    private void open(String detail) throws Exception {
        // The detail answer must be in place before setup(), because building the activity is what
        // requests it.
        answers.put("goods/detail", detail);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallGoodsDetailActivity.class);
        intent.putExtra("KEY_ID", "g1");
        intent.putExtra("KEY_WAREHOUSEID", "w1");
        controller = Robolectric.buildActivity(MallGoodsDetailActivity.class, intent).setup();
        activity = controller.get();
        // Waits for both the title and the badge, since they come from separate requests that may
        // finish in either order. The assertion that follows fails the test here if the title
        // never arrived.
        waitUntil(() -> "Dried mango".equals(text(R.id.tv_goods_title)) && "3".equals(text(R.id.mall_shop_car_count)), 250);
        assertEquals("Dried mango", text(R.id.tv_goods_title));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view as the user does, then lets the screen settle (ButterKnife drops taps in the same frame). */
    private void tap(View view) throws InterruptedException {
        // performClick returns true only when a click listener is attached, so a tap on a dead
        // view fails at once.
        assertTrue(view.performClick());
        // The condition is never true, so this always waits the full span, letting queued clicks,
        // layouts and callbacks run before the next step.
        waitUntil(() -> false, 3);
    }

    private void tap(int id) throws InterruptedException {
        tap(activity.findViewById(id));
    }

    /** The value button of the spec chooser with this text. */
    private View specValue(String value) {
        // Looks only inside the chooser's list, so a value text shown elsewhere on the page cannot
        // be picked by mistake.
        ViewGroup chooser = activity.findViewById(R.id.choose_recycler_view);
        return find(chooser, value);
    }

    private static View find(View view, String text) {
        // contentEquals needs the whole text to match: "Blue" finds the chooser button, not a
        // label that merely contains Blue.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a toast with this text was shown, plain or with the app's own toast view. */
    private static boolean toasted(String text) {
        // showedToast only sees toasts made with plain text; toasts built on a custom view carry
        // no text, so each shown toast's view tree is searched as well.
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && find(toast.getView(), text) != null) {
                return true;
            }
        }
        return false;
    }

    private int sent(String path) {
        int count = 0;
        for (RecordedRequest request : requests) {
            // Counts every matching request since setUp, including the ones open caused;
            // cart/count is already 1 after open.
            count += request.getPath().contains(path) ? 1 : 0;
        }
        return count;
    }

    private String form(String path) throws Exception {
        for (RecordedRequest request : requests) {
            if (request.getPath().contains(path)) {
                // Only the first matching request is read, and its form body is URL-decoded so
                // "sku_id=s2" can be matched literally. Reading drains the recorded buffer, so
                // each test reads a given request's form once.
                return URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
            }
        }
        return null;
    }

    @Test
    public void choosingASpecAndCountAddsThemToTheCartAndBuyNowOpensTheOrderWithThem() throws Exception {
        open(TWO_COLOURS);
        // The price line shows the discounted 18, not the retail 20.
        assertEquals("₱18", text(R.id.tv_price));
        assertEquals("未选择规格", text(R.id.tv_select));
        assertEquals(View.GONE, activity.findViewById(R.id.mall_no_stock).getVisibility());

        // Without a chosen spec, the add button opens the chooser instead of posting.
        tap(R.id.mall_add_shop_car);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dialog_choose_container).getVisibility());
        tap(specValue("Blue"));
        // The count starts at the minimum of 1, so one add makes it 2.
        tap(R.id.count_add);
        assertEquals("2", text(R.id.count));
        // Add-to-cart success is code "1" here, unlike the "200" of the other answers; both
        // answers must be in place before the confirm tap sends the requests.
        answers.put("cart/add", "{\"code\":\"1\",\"msg\":\"ok\"}");
        answers.put("cart/count", "{\"code\":\"200\",\"data\":{\"cart_count\":\"5\"}}");
        tap(R.id.dialog_complete);
        // The badge turning 5 shows that the count was fetched again after the add succeeded.
        waitUntil(() -> "5".equals(text(R.id.mall_shop_car_count)), 250);

        String form = form("cart/add");
        assertNotNull(form);
        assertTrue(form, form.contains("sku_id=s2"));
        assertTrue(form, form.contains("quantity=2"));
        assertTrue(form, form.contains("warehouse_id=w1"));
        assertTrue(form, form.contains("uid=u1"));
        assertTrue(toasted("Added to cart"));
        assertEquals("5", text(R.id.mall_shop_car_count));
        assertEquals("已选：Blue", text(R.id.tv_select));
        assertEquals(View.GONE, activity.findViewById(R.id.dialog_choose_container).getVisibility());

        // With a spec already chosen, buy now starts the order screen directly, carrying the SKU
        // with its count and the warehouse under the extra key as spelled.
        tap(R.id.mall_buy_now);
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertNotNull(order);
        assertEquals(SubmitMallOrderActivity.class.getName(), order.getComponent().getClassName());
        MallGoodsDetailVO.Sku sku = order.getParcelableExtra("KEY_MALL_SKU_INFO");
        assertEquals("s2", sku.getId());
        assertEquals(2, sku.getCount());
        assertEquals("w1", order.getStringExtra("KEY_WAREHOUCE_ID"));
    }

    @Test
    public void aDecimalPointTypedInTheCountIsRefusedAtCheckout() throws Exception {
        // One spec in stock 10, with a minimum of 2 and a limit of 3.
        open(goods("10", "2", "3", "[\"Red\"]", sku("s1", "Red", "10")));
        tap(R.id.mall_buy_now);
        ((EditText) activity.findViewById(R.id.count)).setText("2.");
        tap(R.id.dialog_complete);
        assertTrue(toasted("请输入正确的购买数量"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theCountStaysBetweenTheMinimumAndTheLimitAndTheCappedCountIsOrdered() throws Exception {
        // One spec only (chosen by itself); at least 2 a order, at most 3.
        open(goods("10", "2", "3", "[\"Red\"]", sku("s1", "Red", "10")));
        tap(R.id.mall_buy_now);
        // The chooser opens with the count at the minimum, 2, not at 1.
        assertEquals("2", text(R.id.count));

        // Reducing below the minimum leaves 2 and shows the minimum toast.
        tap(R.id.count_reduce);
        assertEquals("2", text(R.id.count));
        assertTrue(toasted("该商品2件起购"));
        // Two adds go 2 to 3, then stop at the limit of 3 with the limit toast.
        tap(R.id.count_add);
        tap(R.id.count_add);
        assertEquals("3", text(R.id.count));
        assertTrue(toasted("该商品限购3件"));
        ((EditText) activity.findViewById(R.id.count)).setText("9");
        assertEquals("3", text(R.id.count));

        tap(R.id.dialog_complete);
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertNotNull(order);
        assertEquals(SubmitMallOrderActivity.class.getName(), order.getComponent().getClassName());
        MallGoodsDetailVO.Sku sku = order.getParcelableExtra("KEY_MALL_SKU_INFO");
        assertEquals("s1", sku.getId());
        assertEquals(3, sku.getCount());
    }

    @Test
    public void aSpecMustBeChosenFirstAndARefusedAddShowsTheServerMessage() throws Exception {
        open(TWO_COLOURS);
        tap(R.id.ll_select);
        // Confirming with no spec shows the prompt and keeps the chooser open.
        tap(R.id.dialog_complete);
        assertTrue(toasted("请选择规格"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dialog_choose_container).getVisibility());
        // A short wait gives any stray add request time to arrive, so the zero count below is
        // meaningful.
        waitUntil(() -> false, 10);
        assertEquals(0, sent("cart/add"));

        // A code other than the success code "1" makes the screen show the server's msg.
        answers.put("cart/add", "{\"code\":\"400\",\"msg\":\"Sold out\"}");
        tap(specValue("Red"));
        tap(R.id.dialog_complete);
        waitUntil(() -> toasted("Sold out"), 250);

        assertTrue(toasted("Sold out"));
        assertTrue(form("cart/add").contains("sku_id=s1"));
        assertFalse(toasted("Added to cart"));
        waitUntil(() -> false, 10);
        // Only the cart/count request from open was sent; a refused add fetches no new count, so
        // the badge stays 3.
        assertEquals(1, sent("cart/count"));
        assertEquals("3", text(R.id.mall_shop_car_count));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void goodsOutOfStockCannotBeAddedOrBought() throws Exception {
        open(goods("0", "1", "", "[\"Red\"]", sku("s1", "Red", "0")));

        assertEquals("Restocking", text(R.id.mall_no_stock));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mall_no_stock).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mall_add_shop_car).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mall_buy_now).getVisibility());
    }

    @Test
    public void aSpecPickedFromBuyNowAndConfirmedFromAddToCartGoesIntoTheCart() throws Exception {
        open(TWO_COLOURS);
        // Buy now opens the chooser because no spec is chosen yet.
        tap(R.id.mall_buy_now);
        tap(specValue("Blue"));
        // The chooser is closed without buying; the pick stays.
        tap(R.id.close);
        assertEquals("已选：Blue", text(R.id.tv_select));

        answers.put("cart/add", "{\"code\":\"1\",\"msg\":\"ok\"}");
        tap(R.id.mall_add_shop_car);
        tap(R.id.dialog_complete);
        // Add to cart with the kept pick posts at once, and no order screen is started.
        waitUntil(() -> sent("cart/add") == 1, 250);

        assertTrue(form("cart/add").contains("sku_id=s2"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
