/*
 * Robolectric tests of the signature dishes screen that answer each request by path through a
 * dispatcher. The answers map holds a reply body per path fragment, requests collects every
 * recorded request, and any other path gets code 300. Each test fills answers first. open() then
 * starts the activity and waits for the dish grid and the shop detail request, and the test taps
 * plus or minus on a row. leave() ends the activity so the cart save goes out, after which
 * forms(requests, path) gives the sent form fields of each matching request. setUp signs in and
 * always registers a successful save answer.
 */
package com.bs.feifubao.activity.food;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;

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

/**
 * The shop's signature dishes screen (opened from the takeout shop with its id and status): the
 * dishes from a local server, the shop's cart loaded from it, and the cart saved back to it when
 * the screen is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SpecialFoodActivityTest {

    /**
     * Path fragments used both as keys of answers and as filters over requests: the dish list, the
     * shop detail, the shop's cart load and the cart save.
     */
    private static final String GOODS = "api/Takeout/getSignatureGoods";
    private static final String SHOP = "api/takeout/merchantDetail";
    private static final String SHOP_CART = "api/tuser/merchantCartLists";
    private static final String SAVE_CART = "api/tuser/addFoodsCart";

    /**
     * Replies are chosen by the dispatcher from the path, so they do not depend on the order in
     * which the screen sends its requests.
     */
    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets a "300" (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * A copy-on-write list, because MockWebServer calls the dispatcher on its own threads while
     * the test thread reads the list.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<SpecialFoodActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The dispatcher is set before start, so every request, including the first, goes through
        // it.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        setNovateClient(toLocal(server));
        signIn();
        // A save answer is always present, so leaving the screen gets code 200 rather than the 300
        // default.
        answers.put(SAVE_CART, "{\"code\":\"200\",\"desc\":\"ok\"}");
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    /** A dish with one SKU and no attributes, so its row has the plus and minus buttons. */
    private static String dish(String id, String name, String inCart) {
        // Price and promote price are both 50; goods_cart_count says how many the cart already
        // holds. The single SKU "s" plus the id has stock 99.
        return "{\"goods_id\":\"" + id + "\",\"goods_name\":\"" + name + "\",\"picture\":\"\",\"price\":\"50\","
                + "\"promote_price\":\"50\",\"min_buy\":\"1\",\"goods_cart_count\":\"" + inCart + "\",\"is_valid\":\"1\","
                + "\"month_sale_text\":\"\",\"promotion_info\":\"\",\"discount_limit\":\"0\",\"attr_list\":[],"
                + "\"sku_list\":[{\"sku_id\":\"s" + id + "\",\"sku_name\":\"\",\"price\":\"50\",\"promote_price\":\"50\","
                + "\"package_fee\":\"0\",\"stock\":\"99\"}]}";
    }

    /** One line of the shop's saved cart. */
    private static String line(String id, String name, String pocket) {
        // One unit at 50 in the given pocket. Its sku_id matches dish() for the same id, which
        // pairs a cart line with its dish.
        return "{\"goods_id\":\"" + id + "\",\"goods_name\":\"" + name + "\",\"num\":\"1\",\"goods_total\":\"50\","
                + "\"goods_promote_total\":\"50\",\"price\":\"50\",\"promote_price\":\"50\",\"min_buy\":\"1\","
                + "\"sku_id\":\"s" + id + "\",\"sku_name\":\"\",\"attr_id\":\"\",\"stock\":\"99\",\"pocket\":\"" + pocket + "\","
                + "\"package_fee\":\"0\",\"discount_limit\":\"0\",\"is_goods_discount\":\"0\",\"discount_desc\":\"\","
                + "\"is_valid\":\"1\"}";
    }

    /** Opens shop m1 with the given status and waits for its dishes and its details. */
    private SpecialFoodActivity open(String status, String... dishes) throws Exception {
        answers.put(GOODS, "{\"code\":\"200\",\"data\":{\"page\":1,\"specialty_banner_image\":\"\",\"foods\":["
                + String.join(",", dishes) + "]}}");
        // The detail status repeats the intent's shopStatus, with a delivery fee of 10.
        answers.put(SHOP, "{\"code\":\"200\",\"data\":{\"status\":\"" + status + "\",\"delivery_price\":\"0\","
                + "\"delivery_fee\":\"10\"}}");
        // The extras give the shop id m1 and its status, as the takeout shop passes them.
        controller = Robolectric.buildActivity(SpecialFoodActivity.class,
                new Intent(AppApplication.getInstance(), SpecialFoodActivity.class)
                        .putExtra("merchantId", "m1").putExtra("shopStatus", status)).setup();
        SpecialFoodActivity activity = controller.get();
        // The layout here stacks the dish detail panel, which fills the height, above the grid; in
        // the app that panel only opens on a tap.
        activity.findViewById(R.id.layoutFoodDetail).setVisibility(View.GONE);
        RecyclerView grid = activity.findViewById(R.id.recycler);
        // Exactly one shop detail request is awaited. The cart load is not awaited here, so tests
        // that need it wait for it themselves.
        waitFor(() -> grid.getChildCount() >= dishes.length && forms(requests, SHOP).size() == 1);
        return activity;
    }

    private static View row(SpecialFoodActivity activity, String name) {
        RecyclerView grid = activity.findViewById(R.id.recycler);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row;
            }
        }
        // Null when no laid-out grid row carries the name.
        return null;
    }

    /** Leaves the screen, which saves the cart, and lets the request go out. */
    private void leave() throws Exception {
        // Runs the full pause, stop and destroy path. The controller is cleared so tearDown does
        // not destroy the activity a second time.
        controller.pause().stop().destroy();
        controller = null;
        // Lets the save request reach the server before the forms are read.
        settle();
    }

    @Test
    public void leavingARestingShopWhoseCartWasNeverLoadedSendsNoCart() throws Exception {
        // Status "2" with one dish already counted in the cart. Neither the cart load nor the save
        // is sent.
        open("2", dish("1", "Beef noodles", "1"));
        leave();
        assertEquals(0, forms(requests, SHOP_CART).size());
        assertTrue(forms(requests, SAVE_CART).isEmpty());
    }

    @Test
    public void aDishCanBeAddedAfterTheShopsCartFailedToLoad() throws Exception {
        // The cart load answers code 500, so the screen has no saved cart to start from.
        answers.put(SHOP_CART, "{\"code\":\"500\",\"desc\":\"busy\"}");
        SpecialFoodActivity activity = open("1", dish("1", "Beef noodles", "0"));
        waitFor(() -> forms(requests, SHOP_CART).size() == 1);
        settle();

        row(activity, "Beef noodles").findViewById(R.id.iv_increase).performClick();
        settle();
        assertEquals("1", ((TextView) row(activity, "Beef noodles").findViewById(R.id.tv_num)).getText().toString());
        // The dish is in the cart: the footer counts it and shows its price.
        assertEquals("1", ((TextView) activity.findViewById(R.id.shoppingNum)).getText().toString());
        // The footer shows one dish at its promoted 50 as "50.00P".
        assertEquals("50.00P", ((TextView) activity.findViewById(R.id.shoppingPrise)).getText().toString());
    }

    @Test
    public void tappingPlusOnADishWithoutAnySkuAddsNothing() throws Exception {
        answers.put(SHOP_CART, "{\"code\":\"500\",\"desc\":\"busy\"}");
        // The greedy regex runs from "sku_list":[ to the last ], which closes the SKU array,
        // leaving the dish with no SKU.
        SpecialFoodActivity activity = open("1", dish("1", "Beef noodles", "0").replaceFirst("\"sku_list\":\\[.*\\]", "\"sku_list\":[]"));
        waitFor(() -> forms(requests, SHOP_CART).size() == 1);
        settle();

        row(activity, "Beef noodles").findViewById(R.id.iv_increase).performClick();
        settle();
        // With no SKU to add, the count view stays INVISIBLE.
        assertEquals(View.INVISIBLE, row(activity, "Beef noodles").findViewById(R.id.tv_num).getVisibility());
    }

    @Test
    public void emptyingTheFirstPocketSavesTheLinesOfTheNextPocketTogether() throws Exception {
        // Pocket 1 holds the noodles; pocket 2 holds the tea and the dumplings.
        answers.put(SHOP_CART, "{\"code\":\"200\",\"data\":{\"list\":[{\"id\":\"m1\",\"foods_list\":["
                + line("1", "Beef noodles", "1") + "," + line("2", "Iced tea", "2") + "," + line("3", "Dumplings", "2") + "]}]}}");
        SpecialFoodActivity activity = open("1", dish("1", "Beef noodles", "1"), dish("2", "Iced tea", "1"),
                dish("3", "Dumplings", "1"));
        waitFor(() -> forms(requests, SHOP_CART).size() == 1);
        settle();

        // Minus removes the only unit of the noodles, which empties pocket 1.
        row(activity, "Beef noodles").findViewById(R.id.iv_reduce).performClick();
        leave();
        List<Map<String, String>> saved = forms(requests, SAVE_CART);
        assertEquals(1, saved.size());
        // A plain save is sent with is_pay "0".
        assertEquals("0", saved.get(0).get("is_pay"));
        // The two remaining lines are renumbered from pocket 2 to pocket 1 and sent as one JSON
        // array of sku_id, count, attr_id and pocket.
        assertEquals("[{\"sku_id\":\"s2\",\"count\":\"1\",\"attr_id\":\"\",\"pocket\":\"1\"},"
                + "{\"sku_id\":\"s3\",\"count\":\"1\",\"attr_id\":\"\",\"pocket\":\"1\"}]", saved.get(0).get("cart_info"));
    }

    @Test
    public void oneMoreOfADishInTheCartAddsItsPromotedPriceToTheTotal() throws Exception {
        // The dish costs 50, promoted 40, and the cart holds one.
        answers.put(SHOP_CART, "{\"code\":\"200\",\"data\":{\"list\":[{\"id\":\"m1\",\"foods_list\":["
                + line("1", "Beef noodles", "1").replaceAll("(promote_\\w+\":\")50", "$140") + "]}]}}");
        // The same change sets the dish's and the SKU's promote_price to 40, while price stays 50.
        SpecialFoodActivity activity = open("1", dish("1", "Beef noodles", "1").replaceAll("(promote_\\w+\":\")50", "$140"));
        waitFor(() -> forms(requests, SHOP_CART).size() == 1);
        settle();

        row(activity, "Beef noodles").findViewById(R.id.iv_increase).performClick();
        settle();
        assertEquals("2", ((TextView) activity.findViewById(R.id.shoppingNum)).getText().toString());
        // Two units at the promoted 40 give 80.00P, not the 100.00P from the list price.
        assertEquals("80.00P", ((TextView) activity.findViewById(R.id.shoppingPrise)).getText().toString());
    }
}
