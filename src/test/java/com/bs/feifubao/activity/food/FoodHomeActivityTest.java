/*
 * Drives FoodHomeActivity for merchant m1 against a local server. The shop reply built by shop
 * offers one goods with one sku, and the cart or line helpers fill the server cart. The tests tap
 * plus and minus on the goods row, pick pockets and settle, then read the badge, the totals, the
 * settle label and the addFoodsCart form. waitUntil(() -> false, n) never succeeds, so it simply
 * waits out its n rounds and lets queued work run. setUp stores a signed-in user with an IM
 * identity, reopens ButterKnife clicks and clears the double-tap guard. tearDown pauses, stops and
 * destroys a controller left set, waits a few rounds, then shuts the server.
 */
package com.bs.feifubao.activity.food;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.user;
import static com.bs.feifubao.LocalServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.ButtonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class FoodHomeActivityTest {

    /** One goods with one sku: 12 full, 10 promoted, packing fee 1 a unit, bought from 1 unit. */
    private static final String FOOD = "{\"goods_id\":\"g1\",\"goods_name\":\"Beef noodles\",\"introduction\":\"\","
            + "\"month_sale_text\":\"9 sold\",\"price\":\"12\",\"promote_price\":\"10\",\"promotion_info\":\"\","
            + "\"min_buy\":\"1\",\"discount_limit\":\"0\",\"is_valid\":\"1\",\"goods_cart_count\":\"%s\",\"picture_thumb\":\"\","
            + "\"attr_list\":[],\"sku_list\":[{\"sku_id\":\"s1\",\"sku_name\":\"Large\",\"price\":\"12\","
            + "\"promote_price\":\"10\",\"package_fee\":\"1\",\"stock\":\"99\",\"unlimited_stock\":\"1\"}]}";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Filled from the server's threads while the test reads it on the main thread, hence
     * CopyOnWriteArrayList.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Set by open. tearDown only runs a controller that is still set, so a test that tears down
     * its own controller sets this to null.
     */
    private ActivityController<FoodHomeActivity> controller;

    /**
     * Only the status, delivery_price and the goods' goods_cart_count vary, and the delivery fee
     * is always 5. delivery_price works as the minimum order: with 30 and a cart of 22, the settle
     * label shows 8.0 still missing. The tests use status 1 for open, 2 for closed and 3 for out
     * of range. String.format puts cartCount into the %s of FOOD.
     */
    private static String shop(String status, String deliveryPrice, String cartCount) {
        return "{\"code\":\"200\",\"desc\":\"ok\",\"data\":{\"id\":\"m1\",\"status\":\"" + status + "\","
                + "\"name\":\"Noodle House\",\"score_text\":\"4.8\",\"month_sale_text\":\"100 sold\","
                + "\"dispatch_time_text\":\"10:00-22:00\",\"delivery_price\":\"" + deliveryPrice + "\","
                + "\"delivery_fee\":\"5\",\"is_favor\":\"0\",\"only_self_delivery\":\"0\",\"is_open_cod\":\"0\","
                + "\"activitys\":[],\"foods_list\":[{\"class_id\":\"c1\",\"name\":\"Noodles\",\"foods\":["
                + String.format(FOOD, cartCount) + "]}]}}";
    }

    /** The server cart: one line of the goods with its totals and the packing fee for the line. */
    private static String cart(String num, String total, String promoteTotal, String packageFee) {
        // Always merchant m1, goods g1, sku s1 and pocket 1. Only the unit count and the three
        // money fields vary.
        return "{\"code\":\"200\",\"data\":{\"list\":[{\"id\":\"m1\",\"foods_list\":[{\"goods_id\":\"g1\","
                + "\"goods_name\":\"Beef noodles\",\"num\":\"" + num + "\",\"goods_total\":\"" + total + "\","
                + "\"goods_promote_total\":\"" + promoteTotal + "\",\"package_fee\":\"" + packageFee + "\","
                + "\"min_buy\":\"1\",\"sku_id\":\"s1\",\"sku_name\":\"Large\",\"stock\":\"99\",\"pocket\":\"1\","
                + "\"attr_id\":\"\",\"discount_limit\":\"0\",\"is_goods_discount\":\"0\",\"discount_desc\":\"\","
                + "\"price\":\"12\",\"promote_price\":\"10\",\"is_valid\":\"1\"}]}]}}";
    }

    /** One server cart line of one unit of the goods' sku in the pocket: 12 full, 10 promoted, packing 1. */
    private static String line(String goodsId, String skuId, String pocket) {
        // Unlike cart, this returns a bare line that the caller joins into its own foods_list, so
        // one reply can spread several goods across pockets.
        return "{\"goods_id\":\"" + goodsId + "\",\"goods_name\":\"Beef noodles\",\"num\":\"1\",\"goods_total\":\"12\","
                + "\"goods_promote_total\":\"10\",\"package_fee\":\"1\",\"min_buy\":\"1\",\"sku_id\":\"" + skuId + "\","
                + "\"sku_name\":\"Large\",\"stock\":\"99\",\"pocket\":\"" + pocket + "\",\"attr_id\":\"\",\"discount_limit\":\"0\","
                + "\"is_goods_discount\":\"0\",\"discount_desc\":\"\",\"price\":\"12\",\"promote_price\":\"10\",\"is_valid\":\"1\"}";
    }

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.reopen();
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        // A logged-in user (with an IM identity, so no signature is fetched on resume).
        UserInfoVO user = user("u1");
        user.data.setTencent_user_id("u1");
        user.data.setTencent_user_sig("sig");
        AppApplication.getInstance().saveUserInfoOnly(user);
        // The double-tap guard is static; a tap on another id clears what an earlier test left.
        ButtonUtils.isFastDoubleClick(R.id.food_share);
        // A default empty list for the Tuser cartlists request. The merchant's own cart,
        // merchantCartLists, is answered by each test that needs it.
        answers.put("api/Tuser/cartlists", "{\"code\":\"200\",\"data\":{\"list\":[]}}");
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            // Pause, stop and destroy run in lifecycle order. The five-round wait lets any request
            // sent while leaving reach the server before it shuts.
            controller.pause().stop().destroy();
            waitUntil(() -> false, 5);
        }
        server.shutdown();
    }

    /**
     * Always merchant m1, matching the id in the shop and cart replies.
     */
    private FoodHomeActivity open() {
        Intent intent = new Intent(AppApplication.getInstance(), FoodHomeActivity.class);
        intent.putExtra("id", "m1");
        controller = Robolectric.buildActivity(FoodHomeActivity.class, intent).setup();
        return controller.get();
    }

    private static String text(FoodHomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The goods' row as the goods list's own adapter builds it (position 0 is the section header).
     * The skeleton layout leaves the list no height on screen, so rows are taken from the adapter.
     */
    private static View goodsRow(FoodHomeActivity activity) {
        ListView list = activity.findViewById(R.id.lv_food);
        // Fewer than two items means the goods section has not arrived yet. Returning null keeps
        // the waits going.
        if (list == null || list.getAdapter() == null || list.getAdapter().getCount() < 2) {
            return null;
        }
        // Position 1 is the goods. There is no view to reuse, so the adapter is asked for a row
        // each call.
        return list.getAdapter().getView(1, null, list);
    }

    /** The last request whose path holds the fragment, or null. */
    private RecordedRequest sent(String path) {
        return last(requests, path);
    }

    @Test
    public void addingAGoodsShowsCountAndTotalAndSettlingOpensTheOrderConfirmation() throws Exception {
        // Open shop, minimum 10, none of the goods in the cart. The merchant cart request gets
        // code 300, so the cart starts empty.
        answers.put("api/takeout/merchantDetail", shop("1", "10", "0"));
        answers.put("api/tuser/merchantCartLists", "{\"code\":\"300\",\"desc\":\"empty\"}");
        answers.put("api/tuser/addFoodsCart", "{\"code\":\"200\",\"desc\":\"ok\"}");
        FoodHomeActivity activity = open();
        // The test waits for the row, the cart request and the minimum label together, since they
        // arrive through separate requests.
        waitUntil(() -> goodsRow(activity) != null && sent("merchantCartLists") != null
                && text(activity, R.id.settlement).endsWith("起送"), 250);

        assertEquals("Noodle House", text(activity, R.id.tv_top_name));
        // With an empty cart the label shows the whole minimum, 10.
        assertEquals("10P起送", text(activity, R.id.settlement));
        View row = goodsRow(activity);
        assertNotNull(row);
        // performClick returns true only when a click listener ran.
        assertTrue(row.findViewById(R.id.iv_increase).performClick());
        waitUntil(() -> false, 5);

        assertEquals("1", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shoppingNum).getVisibility());
        assertEquals("1", text(activity, R.id.shoppingNum));
        // 10 promoted + 1 packing; the struck-through price is 12 + 1.
        assertEquals("11.00P", text(activity, R.id.shoppingPrise));
        assertEquals("13.00P", text(activity, R.id.shoppingOldPrise));
        // The saving is the struck-through price minus the paid one: 13 - 11 = 2.00.
        assertEquals("已优惠2.00", text(activity, R.id.cart_chajia_price));
        // 11 reaches the minimum of 10, so the label changes from the minimum text to the settle
        // text.
        assertEquals("去结算", text(activity, R.id.settlement));

        // The confirmation opens only after the tap. By then the local cart must have been
        // uploaded, which is checked next.
        assertTrue(activity.findViewById(R.id.settlement).performClick());
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 250);

        RecordedRequest upload = sent("addFoodsCart");
        assertNotNull(upload);
        // The form is URL-encoded. Decoding it lets the JSON in cart_info be compared as plain
        // text.
        String form = URLDecoder.decode(upload.getBody().readUtf8(), "UTF-8");
        assertTrue(form, form.contains("is_pay=1"));
        assertTrue(form, form.contains("merchant_id=m1"));
        // One line: sku s1, count 1, no attribute, pocket 1.
        assertTrue(form, form.contains("cart_info=[{\"sku_id\":\"s1\",\"count\":\"1\",\"attr_id\":\"\",\"pocket\":\"1\"}]"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitFoodOrderActivity.class.getName(), next.getComponent().getClassName());
        // The shop id is passed on as shopId.
        assertEquals("m1", next.getStringExtra("shopId"));
    }

    @Test
    public void cartBelowTheMinimumCannotBeSettledAndRemovingTheLastUnitEmptiesIt() throws Exception {
        // Minimum 30, and the goods' cart count is 2.
        answers.put("api/takeout/merchantDetail", shop("1", "30", "2"));
        // The server cart holds 2 units: 24 full, 20 promoted, packing 2 for the line.
        answers.put("api/tuser/merchantCartLists", cart("2", "24", "20", "2"));
        FoodHomeActivity activity = open();
        waitUntil(() -> goodsRow(activity) != null && "2".equals(text(activity, R.id.shoppingNum)), 250);

        // 20 promoted + 2 packing = 22.00.
        assertEquals("22.00P", text(activity, R.id.shoppingPrise));
        // 30 - 22 = 8 still missing, shown with one decimal as 8.0.
        assertEquals("差8.0P起送", text(activity, R.id.settlement));
        activity.findViewById(R.id.settlement).performClick();
        // Below the minimum, settling sends no upload and opens nothing. The ten rounds give any
        // request time to be recorded.
        waitUntil(() -> false, 10);
        assertNull(sent("addFoodsCart"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        View row = goodsRow(activity);
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        // One unit off leaves 10 promoted + 1 packing = 11.00.
        row.findViewById(R.id.iv_reduce).performClick();
        waitUntil(() -> false, 5);
        assertEquals("1", text(activity, R.id.shoppingNum));
        assertEquals("11.00P", text(activity, R.id.shoppingPrise));

        // The row is fetched again so the tap reaches a row built from the current count. Removing
        // the last unit hides the badge and the total, and the label goes back to the whole
        // minimum of 30.
        goodsRow(activity).findViewById(R.id.iv_reduce).performClick();
        waitUntil(() -> false, 5);
        assertEquals(View.GONE, activity.findViewById(R.id.shoppingNum).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.shoppingPrise).getVisibility());
        assertEquals("差30.0P起送", text(activity, R.id.settlement));
    }

    @Test
    public void checkoutRefusedByTheServerShowsItsMessageAndOpensNothing() throws Exception {
        // Minimum 0, so a cart of one unit can be settled at once.
        answers.put("api/takeout/merchantDetail", shop("1", "0", "1"));
        answers.put("api/tuser/merchantCartLists", cart("1", "12", "10", "1"));
        // The upload is refused with code 400. Its desc is the text the toast must show.
        answers.put("api/tuser/addFoodsCart", "{\"code\":\"400\",\"desc\":\"Sold out\"}");
        FoodHomeActivity activity = open();
        waitUntil(() -> "去结算".equals(text(activity, R.id.settlement)), 250);
        assertEquals("去结算", text(activity, R.id.settlement));

        activity.findViewById(R.id.settlement).performClick();
        waitUntil(() -> "Sold out".equals(ShadowToast.getTextOfLatestToast()), 250);

        assertNotNull(sent("addFoodsCart"));
        assertEquals("Sold out", ShadowToast.getTextOfLatestToast());
        // Nothing opens after a refusal.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void closedShopHidesTheCartAndLoadsNoCart() throws Exception {
        // Status 2 is a closed shop.
        answers.put("api/takeout/merchantDetail", shop("2", "10", "0"));
        FoodHomeActivity activity = open();
        waitUntil(() -> "店铺休息中".equals(text(activity, R.id.shopping_xiuxi)), 250);

        assertEquals("店铺休息中", text(activity, R.id.shopping_xiuxi));
        assertEquals(View.GONE, activity.findViewById(R.id.settlement).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.shopping_cart).getVisibility());
        // Waits ten rounds so that a cart request, if one were sent, would be recorded before the
        // check.
        waitUntil(() -> false, 10);
        assertNull(sent("merchantCartLists"));
    }

    @Test
    public void emptyingTheFirstPocketKeepsTheLinesOfTheNextPocketInOnePocket() throws Exception {
        answers.put("api/takeout/merchantDetail", shop("1", "0", "1"));
        // Pocket 1 holds the menu goods; pocket 2 holds two other goods.
        answers.put("api/tuser/merchantCartLists", "{\"code\":\"200\",\"data\":{\"list\":[{\"id\":\"m1\",\"foods_list\":["
                + line("g1", "s1", "1") + "," + line("g2", "s2", "2") + "," + line("g3", "s3", "2") + "]}]}}");
        answers.put("api/tuser/addFoodsCart", "{\"code\":\"200\",\"desc\":\"ok\"}");
        FoodHomeActivity activity = open();
        // Three lines of one unit each, so the badge shows 3.
        waitUntil(() -> goodsRow(activity) != null && "3".equals(text(activity, R.id.shoppingNum)), 250);

        // Taking g1 away empties pocket 1, its only line.
        goodsRow(activity).findViewById(R.id.iv_reduce).performClick();
        waitUntil(() -> false, 5);
        assertEquals("2", text(activity, R.id.shoppingNum));
        activity.findViewById(R.id.settlement).performClick();
        waitUntil(() -> sent("addFoodsCart") != null, 250);

        String form = URLDecoder.decode(sent("addFoodsCart").getBody().readUtf8(), "UTF-8");
        // With pocket 1 empty, the two pocket 2 lines are sent renumbered as pocket 1 and still
        // share one pocket.
        assertTrue(form, form.contains("cart_info=[{\"sku_id\":\"s2\",\"count\":\"1\",\"attr_id\":\"\",\"pocket\":\"1\"},"
                + "{\"sku_id\":\"s3\",\"count\":\"1\",\"attr_id\":\"\",\"pocket\":\"1\"}]"));
    }

    @Test
    public void emptyingAGoodsInTheChosenPocketKeepsThatPocketChosenWhileItHoldsOtherLines() throws Exception {
        answers.put("api/takeout/merchantDetail", shop("1", "0", "1"));
        // Pocket 1 holds another goods; pocket 2 holds a third goods and the menu goods.
        answers.put("api/tuser/merchantCartLists", "{\"code\":\"200\",\"data\":{\"list\":[{\"id\":\"m1\",\"foods_list\":["
                + line("g2", "s2", "1") + "," + line("g3", "s3", "2") + "," + line("g1", "s1", "2") + "]}]}}");
        answers.put("api/tuser/addFoodsCart", "{\"code\":\"200\",\"desc\":\"ok\"}");
        FoodHomeActivity activity = open();
        waitUntil(() -> goodsRow(activity) != null && "3".equals(text(activity, R.id.shoppingNum)), 250);

        // The user picks pocket 2 in the cart panel (its header sits on the second line).
        RecyclerView panel = activity.findViewById(R.id.shopproductListView);
        // The holder for position 1 is made and bound by hand from the adapter, not looked up
        // among the panel's child views.
        RecyclerView.Adapter adapter = panel.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(panel, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        holder.itemView.findViewById(R.id.pocket_container).performClick();

        // The menu goods is taken out of pocket 2 and put back; pocket 2 still holds the third goods.
        goodsRow(activity).findViewById(R.id.iv_reduce).performClick();
        waitUntil(() -> false, 5);
        // Added back while pocket 2 is still chosen; s3 keeps that pocket from emptying.
        goodsRow(activity).findViewById(R.id.iv_increase).performClick();
        waitUntil(() -> false, 5);
        activity.findViewById(R.id.settlement).performClick();
        waitUntil(() -> sent("addFoodsCart") != null, 250);

        String form = URLDecoder.decode(sent("addFoodsCart").getBody().readUtf8(), "UTF-8");
        // s1 goes back into pocket 2 after s3, not into pocket 1.
        assertTrue(form, form.contains("cart_info=[{\"sku_id\":\"s2\",\"count\":\"1\",\"attr_id\":\"\",\"pocket\":\"1\"},"
                + "{\"sku_id\":\"s3\",\"count\":\"1\",\"attr_id\":\"\",\"pocket\":\"2\"},"
                + "{\"sku_id\":\"s1\",\"count\":\"1\",\"attr_id\":\"\",\"pocket\":\"2\"}]"));
    }

    @Test
    public void addingAGoodsInAShopOutOfRangePutsItInTheLocalCart() throws Exception {
        // Status 3 is a shop out of delivery range.
        answers.put("api/takeout/merchantDetail", shop("3", "10", "0"));
        FoodHomeActivity activity = open();
        waitUntil(() -> goodsRow(activity) != null && activity.findViewById(R.id.shopping_xiuxi).getVisibility() == View.VISIBLE, 250);
        assertEquals("不在配送范围内", text(activity, R.id.shopping_xiuxi));

        View row = goodsRow(activity);
        assertTrue(row.findViewById(R.id.iv_increase).performClick());
        waitUntil(() -> false, 5);

        // The local cart holds the unit; the badge stays hidden for a shop out of range.
        assertEquals("1", text(activity, R.id.shoppingNum));
        assertEquals(View.GONE, activity.findViewById(R.id.shoppingNum).getVisibility());
    }

    @Test
    public void leavingAClosedShopKeepsTheSavedCart() throws Exception {
        // The server holds one unit of the goods in this shop's cart.
        answers.put("api/takeout/merchantDetail", shop("2", "10", "1"));
        FoodHomeActivity activity = open();
        waitUntil(() -> "店铺休息中".equals(text(activity, R.id.shopping_xiuxi)), 250);

        // Torn down here, and controller is cleared so that tearDown does not destroy it a second
        // time. Then up to ten rounds are given for an upload to arrive.
        controller.pause().stop().destroy();
        controller = null;
        waitUntil(() -> sent("addFoodsCart") != null, 10);

        // No upload is sent on leaving, so the cart saved on the server stays as it was.
        assertNull(sent("addFoodsCart"));
    }

    @Test
    public void oneMoreUnitOfALineInTheCartAddsItsPromotedPrice() throws Exception {
        answers.put("api/takeout/merchantDetail", shop("1", "0", "1"));
        // The cart starts at one unit: 10 promoted + 1 packing.
        answers.put("api/tuser/merchantCartLists", cart("1", "12", "10", "1"));
        FoodHomeActivity activity = open();
        waitUntil(() -> goodsRow(activity) != null && "1".equals(text(activity, R.id.shoppingNum)), 250);

        goodsRow(activity).findViewById(R.id.iv_increase).performClick();
        waitUntil(() -> false, 5);
        assertEquals("2", text(activity, R.id.shoppingNum));
        // 2 x 10 promoted + 2 packing.
        assertEquals("22.00P", text(activity, R.id.shoppingPrise));
    }
}
