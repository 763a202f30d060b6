/*
 * Drives the order screens under Robolectric against one MockWebServer. It covers
 * OrderListActivity for the takeout, delivery and mall types, the takeout and paid-order detail
 * screens, the rider map screen and the evaluation form. Most tests fill answers by path fragment
 * and read the recorded requests back through sent(); the paging tests install their own
 * dispatcher, which still appends to requests. setUp points BaseConstant, a fresh OkGo client and
 * the shared Novate client at the server, then signs in. tearDown destroys every controller in
 * controllers before clearing the Novate client and stopping the server.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodMyOrderDetailActivity;
import com.bs.feifubao.activity.food.FoodOrderDetailActivity;
import com.bs.feifubao.activity.food.LocationActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.event.RefreshOrderByEvaluationEvent;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.StarView;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The takeout orders the "my orders" entry of the mine tab opens (OrderListActivity with no type,
 * one OrderFragment per status tab): the list, a row's detail, deleting and cancelling with their
 * confirm dialogs, and rating a finished order (OrderEvaluationActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    /**
     * Path fragments matched as substrings of the request path. Case matters: later tests answer
     * "Tuser/orderDetail" and "tuser/orderdetail" separately, because different screens ask with
     * different spellings.
     */
    private static final String LIST = "api/tuser/orderlists";
    private static final String DELETE = "api/tuser/deleteOrder";
    private static final String CANCEL = "api/tuser/cancelOrder";
    private static final String RATE_DETAIL = "api/takeout/getEvaluateOrderDetail";
    private static final String RATE = "api/tuser/evaluateOrderNew";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Every activity a test builds is added here, including screens opened from a row, so tearDown
     * can destroy all of them in one call.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // The list is read from the settable host; delete and rating go through NewHttpUtils,
        // whose host is a constant: the shared Novate client sends every request here.
        BaseConstant.setBaseUrl(server.url("/").toString());
        OkGo.getInstance().setOkHttpClient(new OkHttpClient());
        setNovateClient(toLocal(server));
        signIn();
        // The row buttons' double-tap guard is static; a tap on another id clears an earlier one.
        ButtonUtils.isFastDoubleClick(R.id.tv_sumit);
    }

    @After
    public void tearDown() throws Exception {
        destroy(controllers);
        setNovateClient(null);
        server.shutdown();
    }

    /** The decoded form bodies of the requests whose path holds the fragment, in order. */
    private List<Map<String, String>> sent(String path) {
        return forms(requests, path);
    }

    /**
     * One row button. The values used here are op_id 13 with Delete, 2 with Cancel order, 5 with
     * Rate and 1 with Cancel in the delivery and mall lists. Tests always find buttons by their
     * name.
     */
    private static String button(String opId, String name) {
        return "{\"op_id\":\"" + opId + "\",\"name\":\"" + name + "\",\"txcolor\":\"#333333\",\"bgcolor\":\"#FFFFFF\"}";
    }

    /** One finished delivery order o1 of Noodle House with the given row buttons. */
    private static String list(String... buttons) {
        // pickup is "0" here. rate() swaps it by plain text replacement, so the exact substring
        // "pickup":"0" must stay as written, or the pickup test silently rates a delivery order.
        return "{\"code\":\"200\",\"data\":{\"page\":\"1\",\"list\":[{\"order_id\":\"o1\",\"type\":\"0\","
                + "\"merchant_id\":\"m1\",\"merchant_name\":\"Noodle House\",\"merchant_image\":\"\","
                + "\"status_text\":\"Completed\",\"status_color\":\"#999999\",\"order_money\":\"115\","
                + "\"goods_count\":\"2\",\"create_time\":\"2026-12-01 12:00\",\"is_cod\":\"0\",\"pickup\":\"0\","
                + "\"seconds_remain\":\"0\",\"package_code\":\"\",\"out_trade_no\":\"t9\","
                + "\"goods_list\":[{\"goods_name\":\"Beef noodles\",\"picture\":\"\"}],\"more_operations\":[],"
                + "\"operations\":[" + String.join(",", buttons) + "]}]}}";
    }

    private static String goods(String name) {
        // Each goods line is one item at 50. The detail tests check only names and row counts.
        return "{\"goods_name\":\"" + name + "\",\"num\":\"1\",\"price\":\"50\",\"original_price\":\"50\",\"pocket\":\"1\"}";
    }

    /** Opens the list as the mine tab's "my orders" entry does and waits for the first tab's row. */
    private View openList() throws Exception {
        // actionToActivity with 0 and an empty type is how the mine tab's my-orders entry opens
        // the list. The first fragment is the all-orders tab, whose request carries status 0.
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class,
                OrderListActivity.actionToActivity(AppApplication.getInstance(), 0, "")).setup();
        controllers.add(controller);
        OrderListActivity activity = controller.get();
        // mFragmentList is private, so it is read by reflection. Renaming that field breaks every
        // test here that opens a list.
        Field pages = OrderListActivity.class.getDeclaredField("mFragmentList");
        pages.setAccessible(true);
        Fragment all = ((List<Fragment>) pages.get(activity)).get(0);
        // getView() is null until the fragment has created its view, so it is checked before
        // looking up the list.
        waitFor(() -> all.getView() != null && ((RecyclerView) all.getView()
                .findViewById(R.id.shopping_order_recycler_view)).getChildCount() == 1);
        return ((RecyclerView) all.getView().findViewById(R.id.shopping_order_recycler_view)).getChildAt(0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view in the tree, depth first, that matches. */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        // For a plain View the loop condition is false at once, so a leaf is judged by match
        // alone.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View labelled(View root, String label) {
        // contentEquals compares the whole text, so a label must match exactly; a prefix does not
        // count.
        View found = find(root, v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()));
        assertNotNull("no '" + label + "' shown", found);
        return found;
    }

    /** The dialog on show, or null. */
    private static Dialog shownDialog() {
        // getLatestDialog still returns a dialog after it is dismissed, hence the isShowing check
        // before returning it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The latest toast's text, for the platform toast and the app's custom (RxToast) one. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with a custom view yields the text of its first non-empty TextView. Otherwise
        // the platform toast's own text is returned.
        if (toast != null && toast.getView() != null) {
            View text = find(toast.getView(), v -> v instanceof TextView && ((TextView) v).length() > 0);
            if (text != null) {
                return ((TextView) text).getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void listsTheOrdersOpensOnesDetailAndDeletesItOnlyAfterTheConfirm() throws Exception {
        // Delete is the row's only button; more_operations is empty.
        answers.put(LIST, list(button("13", "Delete")));
        answers.put(DELETE, "{\"code\":\"200\",\"desc\":\"Order deleted\"}");
        View row = openList();
        Activity activity = (Activity) row.getContext();

        assertEquals(activity.getString(R.string.take_out_29), ((TextView) activity.findViewById(R.id.base_title_tv)).getText().toString());
        Map<String, String> asked = sent(LIST).get(0);
        assertEquals("u1", asked.get("uid"));
        assertEquals("1", asked.get("page"));
        assertEquals("0", asked.get("status"));
        assertEquals("Noodle House", text(row, R.id.tv_name));
        assertEquals("Completed", text(row, R.id.tv_status));
        assertEquals("115", text(row, R.id.tv_price));
        // take_out_183 is a format with one slot, filled with goods_count "2".
        assertEquals(String.format(activity.getString(R.string.take_out_183), "2"), text(row, R.id.tv_count));

        // A takeout row (type 0) without a web detail URL opens the native detail with its id.
        row.performClick();
        // The row starts FoodOrderDetailActivity with order_id o1. The test builds that activity
        // itself from the captured intent.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoodOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("o1", detail.getStringExtra("order_id"));
        // Its detail, for an order whose rider the map does not follow, lays its sheet out at the top.
        answers.put("Tuser/orderDetail", "{\"code\":\"200\",\"data\":{\"order_id\":\"o1\",\"order_status\":\"4\","
                + "\"is_show_map\":\"0\",\"status_text\":\"On the way\",\"merchant_name\":\"Noodle House\",\"operations\":[],"
                + "\"manjian_money\":\"0\",\"new_customer_money\":\"0\",\"platform_coupon_money\":\"0\",\"coupon_money\":\"0\","
                + "\"shipping_money_fee\":\"0\",\"total_money\":\"115P\",\"goods_list\":[" + goods("Beef noodles") + "," + goods("Iced tea") + "]}}");
        ActivityController<FoodOrderDetailActivity> opened = Robolectric.buildActivity(FoodOrderDetailActivity.class, detail).setup();
        controllers.add(opened);
        RecyclerView goods = opened.get().findViewById(R.id.send_order_recyclerview);
        // The detail is read as the page opens, and again on its refresh beat, 10 s on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> goods.getChildCount() == 2);
        // The second goods row must show the second goods line from the answer.
        assertEquals("Iced tea", text(goods.getChildAt(1), R.id.food_name));
        assertEquals("On the way", text(opened.get().getWindow().getDecorView(), R.id.tv_status));
        View sheet = opened.get().findViewById(R.id.order_detail_layout);
        // With is_show_map "0", the sheet sits at the top with no margin and has the F8F8F8
        // background.
        assertEquals(0, ((FrameLayout.LayoutParams) sheet.getLayoutParams()).topMargin);
        assertEquals(opened.get().getColor(R.color.color_F8F8F8), ((ColorDrawable) sheet.getBackground()).getColor());

        // The tap only shows the confirm dialog. No delete request may go out before tv_confirm is
        // tapped.
        labelled(row, "Delete").performClick();
        Dialog confirm = shownDialog();
        assertNotNull("deleting asks first", confirm);
        assertEquals(activity.getString(R.string.take_out_273), text(confirm.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(0, sent(DELETE).size());
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Waits for both the toast carrying the server's desc and a second list request, the
        // reload that follows a successful delete.
        waitFor(() -> "Order deleted".equals(toastText()) && sent(LIST).size() == 2);

        assertEquals("o1", sent(DELETE).get(0).get("order_id"));
        assertFalse(confirm.isShowing());
        // The list is read again from page 1 of the same status.
        assertEquals("1", sent(LIST).get(1).get("page"));
        assertEquals("0", sent(LIST).get(1).get("status"));
    }

    @Test
    public void dismissedOrRefusedDeletesAndCancelsLeaveTheListAsItWas() throws Exception {
        answers.put(LIST, list(button("13", "Delete"), button("2", "Cancel order")));
        // Both actions are refused with code 500. Each desc must show as the toast text, and
        // neither may reload the list.
        answers.put(DELETE, "{\"code\":\"500\",\"desc\":\"Orders under review cannot be deleted\"}");
        answers.put(CANCEL, "{\"code\":\"500\",\"desc\":\"The rider has picked it up\"}");
        View row = openList();
        Activity activity = (Activity) row.getContext();

        // Dismissing the delete dialog sends nothing.
        labelled(row, "Delete").performClick();
        shownDialog().findViewById(R.id.tv_cancel).performClick();
        // Lets any work queued by the cancel tap run before checking that no dialog remains and
        // nothing was sent.
        settle();
        assertNull(shownDialog());
        assertEquals(0, sent(DELETE).size());

        // A refused delete shows the server's reason and does not reload the list.
        ButtonUtils.isFastDoubleClick(R.id.tv_sumit);
        labelled(row, "Delete").performClick();
        shownDialog().findViewById(R.id.tv_confirm).performClick();
        // The refused delete's reason must reach the toast; the list count is checked after the
        // cancel below.
        waitFor(() -> "Orders under review cannot be deleted".equals(toastText()));

        // Cancelling asks in its own dialog, sends the user and the order, and a refusal shows the
        // reason without reloading either.
        ButtonUtils.isFastDoubleClick(R.id.tv_sumit);
        labelled(row, "Cancel order").performClick();
        Dialog ask = shownDialog();
        assertEquals(activity.getString(R.string.take_out_185), text(ask.getWindow().getDecorView(), R.id.dialogtitle));
        // Confirming sends the cancel with the order and the signed-in user, read back from the
        // recorded form below.
        ask.findViewById(R.id.confirm).performClick();
        waitFor(() -> "The rider has picked it up".equals(toastText()));
        Map<String, String> cancel = sent(CANCEL).get(0);
        assertEquals("o1", cancel.get("order_id"));
        assertEquals("u1", cancel.get("uid"));
        settle();
        assertEquals(1, sent(LIST).size());
    }

    /** Taps the row's rate button and opens the evaluation screen with the intent it started. */
    private Activity rate(String pickup) throws Exception {
        // The detail offers two good and two negative rider tags. The delivered test gives two
        // stars and expects two tag rows, picking from the negative pair.
        answers.put(RATE_DETAIL, "{\"code\":\"200\",\"data\":{\"merchant_id\":\"m1\",\"merchant_name\":\"Noodle House\","
                + "\"merchant_image\":\"\",\"goods_info\":[],\"delivery_info\":{\"rider_avatar\":\"\",\"rider_name\":\"Ben\","
                + "\"rider_type\":\"平台骑手\",\"delivery_result\":\"On time\",\"finish_time\":\"12:40\","
                + "\"rider_good_tags\":[\"Polite\",\"Fast\"],\"rider_negative_tags\":[\"Late\",\"Rude\"]}}}");
        answers.put(RATE, "{\"code\":\"200\",\"desc\":\"ok\"}");
        // The row's pickup value travels to the evaluation form as an intent extra, checked right
        // after the tap.
        answers.put(LIST, list(button("5", "Rate")).replace("\"pickup\":\"0\"", "\"pickup\":\"" + pickup + "\""));
        View row = openList();
        labelled(row, "Rate").performClick();
        Intent next = shadowOf((Activity) row.getContext()).getNextStartedActivity();
        assertEquals(OrderEvaluationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o1", next.getStringExtra("order_id"));
        assertEquals(pickup, next.getStringExtra("pickup"));
        // The merchant name appears only once RATE_DETAIL is answered, so the wait below returns a
        // form that is ready for scores and taps.
        ActivityController<OrderEvaluationActivity> controller = Robolectric.buildActivity(OrderEvaluationActivity.class, next).setup();
        controllers.add(controller);
        Activity form = controller.get();
        waitFor(() -> form.findViewById(R.id.tv_merchant_name) != null
                && "Noodle House".equals(text(form.getWindow().getDecorView(), R.id.tv_merchant_name)));
        return form;
    }

    private static void stars(Activity form, int id, double value) {
        ((StarView) form.findViewById(id)).setValue(value);
    }

    @Test
    public void aDeliveredOrdersRatingNeedsTheRiderScoreAndSendsItWithThePickedTags() throws Exception {
        Activity form = rate("0");
        assertEquals("Ben", text(form.getWindow().getDecorView(), R.id.tv_rider_name));

        // Merchant, taste and package are scored, but the rider score stays at zero. Submitting
        // must then be refused with the rider prompt and send nothing.
        stars(form, R.id.sv_merchant, 5);
        stars(form, R.id.sv_taste, 4);
        stars(form, R.id.sv_package, 3);
        // Five merchant stars must set the label that tv_merchant shows.
        assertEquals("非常满意", text(form.getWindow().getDecorView(), R.id.tv_merchant));
        form.findViewById(R.id.tv_sumit).performClick();
        settle();
        assertEquals("请评价骑手服务", toastText());
        assertEquals(0, sent(RATE).size());

        // Two stars or fewer offer the negative tags and the blacklist option.
        stars(form, R.id.sv_rider, 2);
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_black).getVisibility());
        RecyclerView tags = form.findViewById(R.id.rv_tab);
        waitFor(() -> tags.getChildCount() == 2);
        // Rude is the second negative tag. It is sent as rider_tags, and is_black stays "0"
        // because the blacklist option is shown but not chosen.
        labelled(tags, "Rude").performClick();
        form.findViewById(R.id.tv_sumit).performClick();
        waitFor(() -> sent(RATE).size() == 1);

        Map<String, String> rating = sent(RATE).get(0);
        assertEquals("o1", rating.get("order_id"));
        // Scores arrive as decimal strings, so they are parsed and compared with zero tolerance:
        // 5, 4, 3 and 2 as set above.
        assertEquals(5.0, Double.parseDouble(rating.get("merchant_score")), 0);
        assertEquals(4.0, Double.parseDouble(rating.get("taste_points")), 0);
        assertEquals(3.0, Double.parseDouble(rating.get("pack_points")), 0);
        assertEquals(2.0, Double.parseDouble(rating.get("rider_score")), 0);
        assertEquals("Rude", rating.get("rider_tags"));
        assertEquals("0", rating.get("is_black"));
        assertEquals("0", rating.get("is_anonymous"));

        // The thanks dialog closes the form.
        waitFor(() -> shownDialog() != null);
        labelled(shownDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void aPickupOrderHidesTheRiderAndIsRatedWithoutIt() throws Exception {
        Activity form = rate("1");
        // With pickup "1" the rider section is gone, so no rider score can be given.
        assertEquals(View.GONE, form.findViewById(R.id.ll_rider_lay).getVisibility());

        // The merchant score is asked for first.
        form.findViewById(R.id.tv_sumit).performClick();
        settle();
        assertEquals("请评价商家", toastText());

        // Scores of 1, 1 and 2 with no rider score are enough to send here, unlike the delivered
        // case, and rider_score goes out as 0.
        stars(form, R.id.sv_merchant, 1);
        stars(form, R.id.sv_taste, 1);
        stars(form, R.id.sv_package, 2);
        form.findViewById(R.id.tv_sumit).performClick();
        waitFor(() -> sent(RATE).size() == 1);
        Map<String, String> rating = sent(RATE).get(0);
        assertEquals(0.0, Double.parseDouble(rating.get("rider_score")), 0);
        assertEquals(1.0, Double.parseDouble(rating.get("merchant_score")), 0);
    }

    @Test
    public void aPaidOrdersStatusOpensTheRiderMapOnThatOrder() throws Exception {
        // As the pay screen opens the order once it is paid.
        Intent paid = new Intent(AppApplication.getInstance(), FoodMyOrderDetailActivity.class)
                .putExtra("order_id", "o1").putExtra("KEY_FROM", "pay");
        // KEY_FROM "pay" opens the detail as the pay screen does after payment. Tapping
        // layout_status must then start LocationActivity.
        ActivityController<FoodMyOrderDetailActivity> detail = Robolectric.buildActivity(FoodMyOrderDetailActivity.class, paid).setup();
        controllers.add(detail);
        detail.get().findViewById(R.id.layout_status).performClick();
        Intent map = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), map.getComponent().getClassName());

        controllers.add(Robolectric.buildActivity(LocationActivity.class, map).setup());
        // The map screen asks for the order with its id in the query string, not in a form body,
        // so the recorded URL is read instead of sent().
        waitFor(() -> requests.stream().anyMatch(r -> r.getPath().contains("api/Tuser/orderDetail")));
        RecordedRequest asked = requests.stream().filter(r -> r.getPath().contains("api/Tuser/orderDetail")).findFirst().get();
        assertEquals("o1", asked.getRequestUrl().queryParameter("order_id"));
    }

    @Test
    public void leavingAnUnpaidOrdersDetailDuringItsCountdownSendsNoFurtherDetailRequest() throws Exception {
        // Order status "0" with 900 payment seconds left is an unpaid order, the case whose detail
        // keeps a countdown running.
        answers.put("tuser/orderdetail", "{\"code\":\"200\",\"data\":{\"order_id\":\"o1\",\"order_status\":\"0\","
                + "\"order_pay_seconds\":\"900\",\"always_pay\":\"0\",\"status_text\":\"Awaiting payment\","
                + "\"merchant_name\":\"Noodle House\",\"operations\":[],\"manjian_money\":\"0\",\"new_customer_money\":\"0\","
                + "\"platform_coupon_money\":\"0\",\"coupon_money\":\"0\",\"shipping_money_fee\":\"0\","
                + "\"shipping_money_original\":\"0\",\"promotion_money\":\"0\",\"total_money\":\"115P\",\"goods_list\":[]}}");
        Intent unpaid = new Intent(AppApplication.getInstance(), FoodMyOrderDetailActivity.class).putExtra("order_id", "o1");
        ActivityController<FoodMyOrderDetailActivity> detail = Robolectric.buildActivity(FoodMyOrderDetailActivity.class, unpaid).setup();
        // The countdown text gets its prefix once the detail has been read, which the single
        // recorded request below confirms.
        TextView countdown = detail.get().findViewById(R.id.send_cancel_time);
        waitFor(() -> countdown.getText().toString().startsWith("请在"));
        assertEquals(1, sent("tuser/orderdetail").size());

        // The payment countdown is still running when the user leaves.
        destroy(detail);
        settle();
        // Still one detail request: no refresh may be sent once the screen is destroyed.
        assertEquals(1, sent("tuser/orderdetail").size());
    }

    @Test
    public void anUnpaidOrdersRefreshCountsDownTheSecondsItReads() throws Exception {
        // %s is filled with the seconds left; the two answers used below differ only in that
        // value.
        String unpaid = "{\"code\":\"200\",\"data\":{\"order_id\":\"o1\",\"order_status\":\"0\","
                + "\"order_pay_seconds\":\"%s\",\"always_pay\":\"0\",\"merchant_name\":\"Noodle House\",\"operations\":[],"
                + "\"manjian_money\":\"0\",\"new_customer_money\":\"0\",\"platform_coupon_money\":\"0\",\"coupon_money\":\"0\","
                + "\"shipping_money_fee\":\"0\",\"shipping_money_original\":\"0\",\"total_money\":\"115P\",\"goods_list\":[]}}";
        answers.put("tuser/orderdetail", String.format(unpaid, "900"));
        ActivityController<FoodMyOrderDetailActivity> detail = Robolectric.buildActivity(FoodMyOrderDetailActivity.class,
                new Intent(AppApplication.getInstance(), FoodMyOrderDetailActivity.class).putExtra("order_id", "o1")).setup();
        controllers.add(detail);
        TextView countdown = detail.get().findViewById(R.id.send_cancel_time);
        // 900 seconds reads as 15:00, or as 14:5x once a few seconds have passed, so either form
        // is accepted.
        waitFor(() -> countdown.getText().toString().startsWith("请在14:5") || countdown.getText().toString().contains("15:00"));

        // The 30-second refresh reads 600 seconds left.
        answers.put("tuser/orderdetail", String.format(unpaid, "600"));
        // Advancing the main looper 30 s fires the refresh. The answer now holds 600 seconds,
        // shown as 10:00 or 09:5x, so the countdown must restart from the value read rather than
        // run on from 900.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> sent("tuser/orderdetail").size() == 2
                && (countdown.getText().toString().startsWith("请在09:5") || countdown.getText().toString().contains("10:00")));
    }

    @Test
    public void aTakeoutOrdersDetailLoadsAsItOpens() throws Exception {
        // A delivered-style detail with is_show_map "0" and one goods line; only the goods count
        // and the posted order_id are checked.
        answers.put("Tuser/orderDetail", "{\"code\":\"200\",\"data\":{\"order_id\":\"o1\",\"order_status\":\"4\","
                + "\"is_show_map\":\"0\",\"merchant_name\":\"Noodle House\",\"operations\":[],\"goods_list\":[" + goods("Beef noodles") + "]}}");
        ActivityController<FoodOrderDetailActivity> opened = Robolectric.buildActivity(FoodOrderDetailActivity.class,
                new Intent(AppApplication.getInstance(), FoodOrderDetailActivity.class).putExtra("order_id", "o1")).setup();
        controllers.add(opened);
        RecyclerView goods = opened.get().findViewById(R.id.send_order_recyclerview);
        // waitFor runs the clock 5 s at most, half the 10 s refresh beat.
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals("o1", sent("Tuser/orderDetail").get(0).get("order_id"));
    }

    @Test
    public void aShippingOrderWithFractionalSecondsLeftShowsItsCountdown() throws Exception {
        // seconds_remain "90.5" is not a whole number. The row must still show a countdown: 90.5 s
        // begins at 01:30 and then reads 01:2x, hence the "01:" prefix check.
        answers.put("api/Porder/orderLists", "{\"code\":\"200\",\"data\":{\"list\":[{\"order_id\":\"d1\","
                + "\"order_status\":\"1\",\"seconds_remain\":\"90.5\",\"status_text\":\"Awaiting payment\","
                + "\"status_color\":\"#FF6600\",\"pay_money\":\"120\",\"goods_count\":\"1\","
                + "\"create_time_text\":\"2026-12-01 12:00\",\"package_code\":\"\",\"goods_list\":[],\"operations\":[]}]}}");
        // TYPE_DELIVERY makes the list read Porder/orderLists, whose rows use the status and
        // last_time views checked below.
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class,
                OrderListActivity.actionToActivity(AppApplication.getInstance(), 0, OrderListActivity.TYPE_DELIVERY)).setup();
        controllers.add(controller);
        Field pages = OrderListActivity.class.getDeclaredField("mFragmentList");
        pages.setAccessible(true);
        Fragment all = ((List<Fragment>) pages.get(controller.get())).get(0);
        waitFor(() -> all.getView() != null && ((RecyclerView) all.getView()
                .findViewById(R.id.shopping_order_recycler_view)).getChildCount() == 1);
        View row = ((RecyclerView) all.getView().findViewById(R.id.shopping_order_recycler_view)).getChildAt(0);

        assertEquals("Awaiting payment", text(row, R.id.status));
        assertEquals(View.VISIBLE, row.findViewById(R.id.last_time).getVisibility());
        waitFor(() -> text(row, R.id.last_time).startsWith("01:"));
    }

    @Test
    public void cancellingADeliveryOrderAfterASecondPageReloadsTheListFromPageOne() throws Exception {
        // A dispatcher of its own replaces the one from setUp. It still appends to requests, so
        // sent() and the last-request checks keep working.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // Page 1 holds d1 and every later page d2; each has a cancel button.
                if (request.getPath().contains("api/Porder/orderLists")) {
                    // Any page other than "1" yields d2, so loading a second page adds exactly one
                    // row and the count goes to 2.
                    String id = "1".equals(form(request).get("page")) ? "d1" : "d2";
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"list\":[{\"order_id\":\"" + id + "\","
                            + "\"order_status\":\"1\",\"seconds_remain\":\"0\",\"status_text\":\"Awaiting payment\","
                            + "\"status_color\":\"#FF6600\",\"pay_money\":\"120\",\"goods_count\":\"1\",\"create_time_text\":\"\","
                            + "\"package_code\":\"\",\"goods_list\":[],\"operations\":[" + button("1", "Cancel") + "]}]}}");
                }
                return new MockResponse().setBody(request.getPath().contains("Porder/cancelOrder") ? "{\"code\":\"200\"}" : "{\"code\":\"300\"}");
            }
        });
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class,
                OrderListActivity.actionToActivity(AppApplication.getInstance(), 0, OrderListActivity.TYPE_DELIVERY)).setup();
        controllers.add(controller);
        Field pages = OrderListActivity.class.getDeclaredField("mFragmentList");
        pages.setAccessible(true);
        Fragment all = ((List<Fragment>) pages.get(controller.get())).get(0);
        waitFor(() -> all.getView() != null && ((RecyclerView) all.getView()
                .findViewById(R.id.shopping_order_recycler_view)).getChildCount() == 1);
        // The tab asks for page 1 more than once; the later answers land before page 2 is asked for.
        settle();
        RecyclerView orders = all.getView().findViewById(R.id.shopping_order_recycler_view);
        ((SmartRefreshLayout) all.getView().findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        waitFor(() -> orders.getAdapter().getItemCount() == 2);

        labelled(orders.getChildAt(0), "Cancel").performClick();
        shownDialog().findViewById(R.id.confirm).performClick();
        // The list is asked for again once the cancel is answered.
        waitFor(() -> !sent("Porder/cancelOrder").isEmpty() && requests.get(requests.size() - 1).getPath().contains("Porder/orderLists"));
        settle();
        // The reload must ask for page 1, and the adapter must drop the page-2 row, leaving one.
        assertEquals("1", form(requests.get(requests.size() - 1)).get("page"));
        assertEquals(1, orders.getAdapter().getItemCount());
    }

    @Test
    public void aTakeoutOrderRatedElsewhereReloadsTheToRateTabFromPageOne() throws Exception {
        answers.put(LIST, list(button("13", "Delete")));
        View row = openList();
        OrderListActivity activity = (OrderListActivity) row.getContext();
        Field pages = OrderListActivity.class.getDeclaredField("mFragmentList");
        pages.setAccessible(true);
        // Index 3 is the tab whose list requests carry status "3", the to-rate tab.
        Fragment toRate = ((List<Fragment>) pages.get(activity)).get(3);

        // Rating a takeout order (FoodEvaluationActivity) tells the lists so.
        EventBus.getDefault().post(new RefreshOrderByEvaluationEvent());
        // The event must trigger a list request with status "3", and that request must ask for
        // page 1.
        waitFor(() -> sent(LIST).stream().anyMatch(body -> "3".equals(body.get("status"))));
        Map<String, String> asked = sent(LIST).stream().filter(body -> "3".equals(body.get("status"))).findFirst().get();
        assertEquals("1", asked.get("page"));
        // LIST matches whatever status is sent, so the to-rate tab gets the same single-row answer
        // and must show one item.
        waitFor(() -> ((RecyclerView) toRate.getView().findViewById(R.id.shopping_order_recycler_view)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void cancellingAMallOrderAfterASecondPageReloadsTheListFromPageOne() throws Exception {
        // Mirrors the delivery paging test on the mall paths. The mall answer nests its rows under
        // data.data and names each row by id instead of order_id.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // Page 1 holds order 57 and every later page 58; each has a cancel button.
                if (request.getPath().contains("index.php/api/order/index")) {
                    String id = "1".equals(form(request).get("page")) ? "57" : "58";
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"data\":[{\"id\":\"" + id + "\","
                            + "\"status\":\"1\",\"status_text\":\"Unpaid\",\"createtime_text\":\"\",\"goods_count\":\"1\","
                            + "\"pay_price\":\"350\",\"pay_type\":\"1\",\"pay_type_text\":\"Online\",\"code\":\"\","
                            + "\"warehouse\":{\"id\":\"w1\",\"logo\":\"\",\"show_name\":\"Manila Warehouse\"},"
                            + "\"order_goods\":[],\"operations\":[" + button("1", "Cancel") + "]}]}}");
                }
                return new MockResponse().setBody(request.getPath().contains("index.php/api/order/cancel") ? "{\"code\":\"200\"}" : "{\"code\":\"300\"}");
            }
        });
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class,
                OrderListActivity.actionToActivity(AppApplication.getInstance(), 0, OrderListActivity.TYPE_MALL)).setup();
        controllers.add(controller);
        Field pages = OrderListActivity.class.getDeclaredField("mFragmentList");
        pages.setAccessible(true);
        Fragment all = ((List<Fragment>) pages.get(controller.get())).get(0);
        waitFor(() -> all.getView() != null && ((RecyclerView) all.getView()
                .findViewById(R.id.shopping_order_recycler_view)).getChildCount() == 1);
        // The tab asks for page 1 more than once; the later answers land before page 2 is asked for.
        settle();
        RecyclerView orders = all.getView().findViewById(R.id.shopping_order_recycler_view);
        ((SmartRefreshLayout) all.getView().findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        waitFor(() -> orders.getAdapter().getItemCount() == 2);

        labelled(orders.getChildAt(0), "Cancel").performClick();
        shownDialog().findViewById(R.id.confirm).performClick();
        // The list is asked for again once the cancel is answered.
        waitFor(() -> !sent("index.php/api/order/cancel").isEmpty()
                && requests.get(requests.size() - 1).getPath().contains("index.php/api/order/index"));
        settle();
        // As in the delivery case, the reload after a cancel asks for page 1, and the page-2 order
        // is no longer listed.
        assertEquals("1", form(requests.get(requests.size() - 1)).get("page"));
        assertEquals(1, orders.getAdapter().getItemCount());
    }
}
