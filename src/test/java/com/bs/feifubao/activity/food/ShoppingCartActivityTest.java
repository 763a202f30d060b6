/*
 * Robolectric tests that drive the shopping cart screen against a local MockWebServer, queuing
 * JSON answers in the order the screen will ask for them. Each test starts with open(), which
 * queues the cart answer, builds the activity, waits for the shop total to show and checks that
 * the first request was the cart list. Later steps queue the next answers before they tap, then
 * take the recorded requests in turn to check paths and decoded form bodies. The row helpers read
 * only the first shop row, and cart() always builds a single shop. setUp starts the server and
 * routes the Novate client to it, and tearDown undoes both.
 */
package com.bs.feifubao.activity.food;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.takeout.TakeoutSubmitOrderActivity;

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

import java.net.URLDecoder;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ShoppingCartActivityTest {

    /**
     * No dispatcher is set, so the server replies with enqueued responses in FIFO order; an answer
     * must be queued before the tap that sends its request.
     */
    private final MockWebServer server = new MockWebServer();
    private ActivityController<ShoppingCartActivity> controller;
    private ShoppingCartActivity activity;

    /** One cart line; valid "0" marks a food the server says can no longer be bought. */
    private static String food(String cartId, String name, String selected, String valid) {
        // Every line is one unit at 50 with goods_id "g" plus the cart id, so food("12", ...) has
        // goods_id "g12". The shop total comes from cart()'s argument and is not summed from these
        // lines.
        return "{\"cart_id\":\"" + cartId + "\",\"goods_id\":\"g" + cartId + "\",\"goods_name\":\"" + name
                + "\",\"sku_id\":\"1\",\"attr_id\":\"\",\"sku_name\":\"\",\"picture\":\"\",\"is_selected\":\"" + selected
                + "\",\"is_valid\":\"" + valid + "\",\"goods_total\":\"50\",\"goods_promote_total\":\"50\",\"num\":\"1\","
                + "\"stock\":\"9\",\"min_buy\":\"1\",\"pocket\":\"1\",\"goods_state\":\"1\",\"available_state\":\"1\"}";
    }

    /** The cart answer: one open shop (id 3) with the given foods and total. */
    private static MockResponse cart(String total, String... foods) {
        // The total fills both total_money and total_goods_money, and every fee and discount is
        // zero. Foods are joined with commas, so no foods gives an empty foods_list.
        return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"list\":[{\"id\":\"3\",\"name\":\"Noodle House\","
                + "\"image\":\"\",\"status\":\"1\",\"total_money\":\"" + total + "\",\"total_goods_money\":\"" + total + "\","
                + "\"delivery_price\":\"0\",\"delivery_fee\":\"0\",\"delivery_promote_fee\":\"0\",\"new_customer_discount\":\"0\","
                + "\"total_discount\":\"0\",\"total_package_fee\":\"0\",\"is_discount\":\"0\",\"need_choose_goods\":\"0\","
                + "\"manjian_rules\":[],\"foods_list\":[" + String.join(",", foods) + "]}]}}");
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        // The cart host is a fixed constant in NewHttpUtils; every Novate client is built from the
        // shared client, so its requests are sent to the local server here.
        setNovateClient(toLocal(server));
    }

    @After
    public void tearDown() throws Exception {
        // The activity is destroyed first, then the client is reset so a later test cannot reach
        // this server, and only then is the server shut down.
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    private View shopRow() {
        RecyclerView shops = activity.findViewById(R.id.rv_shopping_cart);
        // Null while the recycler has not laid out a row yet, which lets total() report "" during
        // loading.
        return shops.getChildCount() == 0 ? null : shops.getChildAt(0);
    }

    private String total() {
        View row = shopRow();
        // Returning "" instead of failing keeps the waitFor conditions false until the shop row is
        // bound.
        return row == null ? "" : ((TextView) row.findViewById(R.id.shop_all_price)).getText().toString();
    }

    private View food(String name) {
        // Needs an existing shop row, so it is called only after open() has seen the total.
        RecyclerView foods = shopRow().findViewById(R.id.rv_list);
        for (int i = 0; i < foods.getChildCount(); i++) {
            View row = foods.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.food_name)).getText().toString())) {
                return row;
            }
        }
        // Null when no visible row has the name; the delete test relies on this to see that a food
        // has gone.
        return null;
    }

    private void open(MockResponse answer, String shownTotal) throws Exception {
        server.enqueue(answer);
        controller = Robolectric.buildActivity(ShoppingCartActivity.class).setup();
        activity = controller.get();
        // The wait is on the displayed total, which appears only after the answer is parsed and
        // bound.
        waitFor(() -> shownTotal.equals(total()));
        // takeRequest removes the oldest recorded request, so later calls get the following
        // requests in order.
        assertEquals("/index.php?s=/api/Tuser/cartlists", server.takeRequest().getPath());
    }

    private static String body(RecordedRequest request) throws Exception {
        // Bodies are form-encoded, so they are decoded to compare text such as
        // "cart_info=12:1,15:1,18:0" with literal colons and commas.
        return URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
    }

    @Test
    public void checkingAFoodShowsTheNewTotalAndSubmitOpensTheOrderWithTheChosenFoods() throws Exception {
        // Start state: 12 checked, 15 unchecked, and 18 checked but invalid. The server's "100"
        // shows with a peso sign and two decimals as ₱100.00.
        open(cart("100", food("12", "Beef noodles", "1", "1"), food("15", "Iced tea", "0", "1"),
                food("18", "Old dumplings", "1", "0")), "\u20b1100.00");
        assertEquals("Noodle House", ((TextView) shopRow().findViewById(R.id.shop_name)).getText().toString());
        assertNotNull(food("Old dumplings"));

        // This is the reload that follows the selection request, with tea now checked and a total
        // of 150.
        server.enqueue(cart("150", food("12", "Beef noodles", "1", "1"), food("15", "Iced tea", "1", "1"),
                food("18", "Old dumplings", "1", "0")));
        food("Iced tea").findViewById(R.id.food_checkbox).performClick();
        waitFor(() -> "\u20b1150.00".equals(total()));

        // Every food of the shop is reported; the one that can no longer be bought always as "0".
        RecordedRequest select = server.takeRequest();
        assertEquals("/index.php/api/tuser/setCartSelected", select.getPath());
        String sent = body(select);
        assertTrue(sent, sent.contains("cart_info=12:1,15:1,18:0"));

        // Submit uses the state after the reload.
        shopRow().findViewById(R.id.submit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TakeoutSubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("shopId"));
        // Only checked, valid foods are sent, each with a leading comma: 12 and 15 give ",12,15".
        // Food 18 is checked in the data but invalid, so it is left out.
        assertEquals(",12,15", next.getStringExtra("cartListId"));
    }

    @Test
    public void shopCheckboxUnchecksAllThenChecksAllAgainAfterTheAnswer() throws Exception {
        open(cart("100", food("12", "Beef noodles", "1", "1"), food("15", "Iced tea", "1", "1")), "\u20b1100.00");

        // Because every food was checked, the first shop tap unchecks all of them, and this answer
        // carries total 0.
        server.enqueue(cart("0", food("12", "Beef noodles", "0", "1"), food("15", "Iced tea", "0", "1")));
        shopRow().findViewById(R.id.shop_checkbox).performClick();
        waitFor(() -> "\u20b10.00".equals(total()));
        assertTrue(body(server.takeRequest()).contains("cart_info=12:0,15:0"));

        // The answer has unchecked foods, so the shop counts as unchecked and the next tap checks all.
        server.enqueue(cart("100", food("12", "Beef noodles", "1", "1"), food("15", "Iced tea", "1", "1")));
        shopRow().findViewById(R.id.shop_checkbox).performClick();
        waitFor(() -> "\u20b1100.00".equals(total()));
        assertTrue(body(server.takeRequest()).contains("cart_info=12:1,15:1"));
    }

    @Test
    public void confirmedDeleteSendsTheFoodsCartIdAndReloadsTheCart() throws Exception {
        open(cart("100", food("12", "Beef noodles", "1", "1"), food("15", "Iced tea", "0", "1")), "\u20b1100.00");

        // Two answers are queued in order: the delete acknowledgement, then the reloaded cart that
        // holds only the noodles at 50.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\"}"));
        server.enqueue(cart("50", food("12", "Beef noodles", "1", "1")));
        food("Iced tea").findViewById(R.id.tv_food_del).performClick();
        // The delete button only opens a confirmation dialog; the request goes out after
        // tv_confirm is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Both conditions are awaited, so the check covers the reload binding as well as the new
        // total.
        waitFor(() -> "\u20b150.00".equals(total()) && food("Iced tea") == null);

        RecordedRequest delete = server.takeRequest();
        assertEquals("/index.php/api/tuser/delCart", delete.getPath());
        String sent = body(delete);
        // The body carries the cart id 15, not the goods id g15.
        assertTrue(sent, sent.contains("cart_list=15"));
        // A successful delete is followed by a fresh cart list request.
        assertEquals("/index.php?s=/api/Tuser/cartlists", server.takeRequest().getPath());
    }

    @Test
    public void aRefusedDeleteShowsTheServersMessageAndClosesTheSpinner() throws Exception {
        open(cart("100", food("12", "Beef noodles", "1", "1"), food("15", "Iced tea", "0", "1")), "\u20b1100.00");

        // Only the refusal is queued; no cart reload is expected after it.
        server.enqueue(new MockResponse().setBody("{\"code\":\"500\",\"desc\":\"Iced tea can not be removed now\"}"));
        food("Iced tea").findViewById(R.id.tv_food_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> {
            // The server's desc appears in a dialog's tv_content, not in a toast.
            TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
            return tip != null && "Iced tea can not be removed now".equals(tip.getText().toString());
        });

        assertEquals("/index.php/api/tuser/delCart", server.takeRequest().getPath());
        assertFalse(activity.pd.isShowing());
        // After the refusal, the row and the total stay as they were first loaded.
        assertNotNull(food("Iced tea"));
        assertEquals("\u20b1100.00", total());
    }

    @Test
    public void anErrorAnswerToASelectionIsToastedAndTheTotalStays() throws Exception {
        open(cart("100", food("12", "Beef noodles", "1", "1"), food("15", "Iced tea", "0", "1")), "\u20b1100.00");

        // A code other than 200 with a desc. No reload is queued, so the shown total can only be
        // the old one.
        server.enqueue(new MockResponse().setBody("{\"code\":\"500\",\"desc\":\"Iced tea is sold out\"}"));
        food("Iced tea").findViewById(R.id.food_checkbox).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Iced tea is sold out", ShadowToast.getTextOfLatestToast());
        assertEquals("\u20b1100.00", total());
    }

    @Test
    public void aShopWithoutATotalAndAFoodWithoutAPromotePriceStillShow() throws Exception {
        // An empty shop total shows as ₱0.00, and the food's empty promote price is also accepted.
        open(cart("", food("12", "Beef noodles", "1", "1").replace("\"goods_promote_total\":\"50\"", "\"goods_promote_total\":\"\"")),
                "\u20b10.00");

        assertNotNull(food("Beef noodles"));
        // With no promote price, the struck-out old price view is GONE.
        assertEquals(View.GONE, food("Beef noodles").findViewById(R.id.food_old_price).getVisibility());
    }
}
