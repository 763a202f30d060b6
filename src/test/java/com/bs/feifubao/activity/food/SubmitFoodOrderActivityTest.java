/*
 * Robolectric tests of the food order submission screen against a path-dispatched local server,
 * which answers orderConfirm with a preview, getShippingTimes with one slot, and orderCreate per
 * test. open() starts the screen as for shop m1 with no cart ids and waits until the preview total
 * and the shipping-time request have arrived. pickTimeAndSubmit() covers the two-step submit: the
 * first tap opens the time picker, the choice re-sends the preview with the time, and the second
 * tap opens the confirm popup. Tests then tap tv_sure and check the decoded orderCreate fields and
 * which activity starts: payment, order detail or the address editor.
 */
package com.bs.feifubao.activity.food;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.user.WalletRechargeActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SubmitFoodOrderActivityTest {

    /**
     * Replies are chosen by path fragment, not by queue order, because the preview is requested
     * again after several taps.
     */
    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * A copy-on-write list, because the dispatcher adds to it on the server's threads while sent()
     * reads it on the test thread.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<SubmitFoodOrderActivity> controller;
    private SubmitFoodOrderActivity activity;

    /**
     * The order preview of shop m1: 2 x Beef noodles, delivery 20 cut to 15, a merchant coupon c9
     * of 5 applied, total 115; cod "1" offers cash on delivery with a balance guarantee.
     */
    private static String preview(String addressId, String cod) {
        // The address id and the cash-on-delivery flag vary per test. is_guarantee and
        // is_insufficient are "1" and the frozen balance is 115, which the cash-on-delivery test
        // expects to see.
        return "{\"code\":\"200\",\"data\":{\"merchant_name\":\"Noodle House\",\"total_money\":\"115\","
                + "\"total_discount\":\"5\",\"delivery_fee\":\"20\",\"delivery_promote_fee\":\"15\","
                + "\"total_package_fee\":\"2\",\"manjian_discount\":\"0\",\"new_customer_discount\":\"0\","
                + "\"is_first_add\":\"0\",\"delivery_type_show\":\"0\",\"pickup\":\"0\",\"pickup_show\":\"1\","
                + "\"use_package_code\":\"0\",\"package_code\":\"\",\"is_cod_show\":\"" + cod + "\",\"is_cod\":\"" + cod
                + "\",\"is_guarantee\":\"1\",\"is_insufficient\":\"1\",\"balanceg\":{\"freeze_balance\":\"115\"},"
                + "\"platform_coupon\":{\"coupon_id\":\"0\"},\"merchant_coupon\":{\"coupon_id\":\"c9\",\"money\":\"5\"},"
                + "\"address_info\":{\"address_id\":\"" + addressId + "\",\"consigner\":\"Ana\",\"mobile\":\"0917\","
                + "\"address_info\":\"12 Rizal St\",\"address_type\":\"1\",\"is_default\":\"1\"},"
                + "\"list\":[{\"goods_id\":\"g1\",\"goods_name\":\"Beef noodles\",\"num\":\"2\",\"goods_total\":\"100\","
                + "\"goods_promote_total\":\"100\",\"sku_name\":\"\",\"pocket\":\"1\"}]}}";
    }

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // The takeout host is a fixed constant in NewHttpUtils; every Novate client is built from
        // the shared client, whose requests go to the local server here.
        setNovateClient(toLocal(server));
        signIn();
        // The double-tap guard is static; a tap on another id clears what an earlier test left.
        ButtonUtils.isFastDoubleClick(R.id.food_share);
        // One slot: type_name "ASAP" and display "Now" at 12:30. The screen is expected to show
        // "Now 12:30" and send "ASAP 12:30".
        answers.put("getShippingTimes", "{\"code\":\"200\",\"data\":{\"list\":[{\"type\":\"1\",\"type_name\":\"ASAP\","
                + "\"type_name_display\":\"Now\",\"shipping_time\":\"12:30\",\"shipping_time_display\":\"12:30\"}]}}");
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    /** Opens the screen as the shop's settle button does (shop m1, no cart ids) and waits for the preview. */
    private void open(String preview) throws Exception {
        answers.put("orderConfirm", preview);
        // The intent comes from the screen's own actionToActivity, with shop m1 and an empty cart
        // id list.
        controller = Robolectric.buildActivity(SubmitFoodOrderActivity.class,
                SubmitFoodOrderActivity.actionToActivity(AppApplication.getInstance(), "m1", "")).setup();
        activity = controller.get();
        // The wait ends once order_all_price reads the server's "115" and exactly one
        // shipping-time request has been seen.
        waitFor(() -> "115".equals(text(activity.getWindow().getDecorView(), R.id.order_all_price))
                && sent("getShippingTimes").size() == 1);
    }

    private static String text(View root, int id) {
        // The cast fails with an exception if the id is missing or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The decoded form bodies of the requests whose path holds the fragment, in order. */
    private List<String> sent(String path) {
        List<String> bodies = new ArrayList<>();
        for (RecordedRequest request : requests) {
            if (request.getPath().contains(path)) {
                try {
                    // clone() reads a copy of the body buffer, so repeated calls to sent() still
                    // see every body; reading the original would consume it.
                    bodies.add(URLDecoder.decode(request.getBody().clone().readUtf8(), "UTF-8"));
                } catch (Exception e) {
                    // The checked exception is rethrown unchecked so that sent() can be used
                    // inside waitFor lambdas.
                    throw new IllegalStateException(e);
                }
            }
        }
        return bodies;
    }

    /** The window of the dialog or popup on show, or null. */
    private static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so a non-showing dialog counts as none.
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** Taps submit, picks the offered delivery time, taps submit again and returns the confirm popup. */
    private View pickTimeAndSubmit() throws Exception {
        // The preview count before the tap, so the wait below knows when picking the time has sent
        // one more preview.
        int previews = sent("orderConfirm").size();
        activity.findViewById(R.id.tv_submit).performClick();
        // The first submit with no time chosen opens the time picker rather than the confirm
        // popup.
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.item_canju_tv) != null);
        latestDialog().findViewById(R.id.item_canju_tv).performClick();
        waitFor(() -> sent("orderConfirm").size() == previews + 1);
        assertEquals("Now 12:30", text(activity.getWindow().getDecorView(), R.id.tv_shipping_time));
        // get(previews) is the body of the newly sent preview, which carries the slot's type name
        // and time.
        assertTrue(sent("orderConfirm").get(previews).contains("shipping_time=ASAP 12:30"));

        activity.findViewById(R.id.tv_submit).performClick();
        // With a time chosen, the second submit opens the popup that holds tv_sure.
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.tv_sure) != null);
        return latestDialog();
    }

    @Test
    public void previewShowsTheServersTotalsAndSubmittingCreatesTheOrderAndOpensPaymentWithIt() throws Exception {
        open(preview("a7", "0"));
        View screen = activity.getWindow().getDecorView();
        assertEquals("Noodle House", text(screen, R.id.order_shop_name));
        // The server's total_money 115 with the P suffix.
        assertEquals("115P", text(screen, R.id.tv_total_price));
        assertEquals("已优惠5P", text(screen, R.id.tv_discount));
        // The promoted delivery fee 15 is shown, not the full 20.
        assertEquals("15P", text(screen, R.id.shop_peisong_promote_price));
        // The merchant coupon's money, 5, shows as a deduction.
        assertEquals("-5P", text(screen, R.id.tv_shop_coupon_price));
        assertEquals("12 Rizal St", text(screen, R.id.tv_address));
        View goods = ((RecyclerView) screen.findViewById(R.id.order_recyclerview)).getChildAt(0);
        assertEquals("Beef noodles", text(goods, R.id.food_name));
        assertEquals("x2", text(goods, R.id.food_num));
        assertTrue(sent("orderConfirm").get(0), sent("orderConfirm").get(0).contains("merchant_id=m1"));

        // The remark comes back from the memo screen.
        activity.findViewById(R.id.tv_memo).performClick();
        Intent memo = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddMemoActivity.class.getName(), memo.getComponent().getClassName());
        // Delivers the memo screen's result as if it had returned RESULT_OK with "No chili".
        shadowOf(activity).receiveResult(memo, Activity.RESULT_OK, new Intent().putExtra("merchant_memo", "No chili"));
        assertEquals("No chili", text(screen, R.id.tv_memo));

        answers.put("orderCreate", "{\"code\":\"200\",\"data\":{\"out_trade_no\":\"T100\",\"order_id\":\"o55\",\"is_cod\":\"0\"}}");
        View confirm = pickTimeAndSubmit();
        assertEquals("12 Rizal St", text(confirm, R.id.tv_address));
        // With is_cod "0", the popup shows the online payment label.
        assertEquals("在线支付", text(confirm, R.id.tv_paytype));
        confirm.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        String order = sent("orderCreate").get(0);
        // Coupon ids come from the preview, the message from the memo, the time from the picker,
        // and pickup is 0.
        for (String field : new String[]{"merchant_id=m1", "address_id=a7", "merchant_coupon_id=c9", "platform_coupon_id=0",
                "is_cod=0", "leavemessage=No chili", "shipping_time=ASAP 12:30", "pickup=0"}) {
            assertTrue(order, order.contains(field));
        }
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        OrderCrateVO created = (OrderCrateVO) pay.getSerializableExtra("order");
        assertEquals("T100", created.data.out_trade_no);
        assertEquals("o55", created.data.order_id);
        // mType "1" is not in the server answer, so it is set by the screen before payment opens.
        assertEquals("1", created.data.mType);
        // After opening payment, the screen finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnAddressSubmitOpensTheAddressFormAndSendsNoOrder() throws Exception {
        // An empty address_id makes the screen show the select-address prompt instead of the
        // address row.
        open(preview("", "0"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_select_address).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_address).getVisibility());

        activity.findViewById(R.id.tv_submit).performClick();
        // Submit skips both the time picker and the popup and goes straight to the address editor.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlutterBoostActivity.class.getName(), next.getComponent().getClassName());
        // The Flutter route for editing an address.
        assertEquals("/klife/uc/addr/edit", next.getStringExtra(FlutterBoostActivity.EXTRA_URL));
        assertNull(latestDialog());
        assertTrue(sent("orderCreate").isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPreviewWithoutAddressCouponsOrGuaranteeShowsTheShopAndItsTotals() throws Exception {
        // A first order: the user has no saved address and no coupons, so the server sends none of
        // those objects.
        open("{\"code\":\"200\",\"data\":{\"merchant_name\":\"Noodle House\",\"total_money\":\"115\","
                + "\"total_discount\":\"0\",\"delivery_fee\":\"20\",\"delivery_promote_fee\":\"15\","
                + "\"total_package_fee\":\"2\",\"manjian_discount\":\"0\",\"new_customer_discount\":\"0\","
                + "\"is_first_add\":\"0\",\"delivery_type_show\":\"0\",\"pickup\":\"0\",\"pickup_show\":\"1\","
                + "\"use_package_code\":\"0\",\"package_code\":\"\",\"is_cod_show\":\"0\",\"is_cod\":\"0\","
                + "\"list\":[{\"goods_id\":\"g1\",\"goods_name\":\"Beef noodles\",\"num\":\"2\",\"goods_total\":\"100\","
                + "\"goods_promote_total\":\"100\",\"sku_name\":\"\",\"pocket\":\"1\"}]}}");
        View screen = activity.getWindow().getDecorView();
        assertEquals("Noodle House", text(screen, R.id.order_shop_name));
        assertEquals("115P", text(screen, R.id.tv_total_price));
        assertEquals("15P", text(screen, R.id.shop_peisong_promote_price));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefusedOrderShowsTheServersMessageAndOpensNoPayment() throws Exception {
        open(preview("a7", "0"));
        // Code 400 with a desc; the screen is expected to toast the desc.
        answers.put("orderCreate", "{\"code\":\"400\",\"desc\":\"The shop has just closed\"}");
        pickTimeAndSubmit().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "The shop has just closed".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, sent("orderCreate").size());
        // Nothing was started, and the screen stays open for another try.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cashOnDeliveryWithTooLittleBalanceOffersARechargeAndTheOrderOpensItsDetailNotPayment() throws Exception {
        open(preview("a7", "1"));
        // Choosing cash on delivery re-sends the preview with payment_type=1 and waits for that
        // second preview.
        activity.findViewById(R.id.paytype_delivery_check).performClick();
        waitFor(() -> sent("orderConfirm").size() == 2);
        assertTrue(sent("orderConfirm").get(1).contains("payment_type=1"));
        // Guarantee and recharge appear because the preview has is_guarantee and is_insufficient
        // set to "1".
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guarantee_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_recharge).getVisibility());
        activity.findViewById(R.id.tv_recharge).performClick();
        assertEquals(WalletRechargeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        answers.put("orderCreate", "{\"code\":\"200\",\"data\":{\"out_trade_no\":\"T101\",\"order_id\":\"o56\",\"is_cod\":\"1\"}}");
        View confirm = pickTimeAndSubmit();
        // Cash on delivery freezes the guarantee from the balance.
        assertTrue(text(confirm, R.id.tv_paytype), text(confirm, R.id.tv_paytype).contains("₱115"));
        confirm.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The order is sent with is_cod=1.
        assertTrue(sent("orderCreate").get(0).contains("is_cod=1"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // Because the created order answers is_cod "1", the screen opens the order detail with o56
        // instead of payment, then finishes.
        assertEquals(FoodOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("o56", detail.getStringExtra("order_id"));
        assertTrue(activity.isFinishing());
    }
}
