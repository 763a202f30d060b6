/*
 * Drives MallOrderActivity's mall order list under Robolectric against a local MockWebServer that
 * answers by path fragment and records each request, and drives the web order page's JavaScript
 * bridge. setUp points BaseConstant's base URL at the server, gives OkGo a fresh OkHttpClient,
 * routes the Novate client there and signs in as u1. openList builds the activity, reaches the
 * first tab fragment of its first page by reflection on the mFragmentList fields, and waits until
 * that tab's recycler view shows the expected number of rows. Tests build order JSON with order,
 * button and list, click row and dialog buttons, and check the decoded forms returned by sent.
 * tearDown destroys the activity before clearing the client and stopping the server.
 */
package com.bs.feifubao.activity.mall;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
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
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.lzy.okgo.OkGo;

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
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The mall orders after buying (MallOrderActivity, first page "商城订单" holding one
 * MallOrderListFragment per status tab): the list, an order's detail page, and the row buttons
 * for confirming receipt, cancelling and paying, each behind its confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MallOrderActivityTest {

    /**
     * Path fragments matched with contains, both when answering and when counting the sent forms.
     */
    private static final String LIST = "index.php/api/order/index";
    private static final String RECEIVE = "index.php/api/order/receive";
    private static final String CANCEL = "index.php/api/order/cancel";

    /**
     * A new instance per test gives each test its own server, answers and recorded requests.
     */
    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Filled on the server's threads while the test thread reads it, hence the copy-on-write list.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Holds only the order screen; the web page test builds and destroys its own controller.
     */
    private ActivityController<MallOrderActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // The mall host is a constant: the shared Novate client sends every request here.
        BaseConstant.setBaseUrl(server.url("/").toString());
        OkGo.getInstance().setOkHttpClient(new OkHttpClient());
        setNovateClient(toLocal(server));
        // Signs in as u1, the uid the list, receipt and cancel forms are expected to carry.
        signIn();
        ButterKnifeClicks.reopen();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    /** The decoded form bodies of the requests whose path holds the fragment, in order. */
    private List<Map<String, String>> sent(String path) {
        return forms(requests, path);
    }

    /**
     * One row button; the tests pair op_id 6 with the receipt label, 1 with cancel and 2 with pay,
     * and keep the colours fixed.
     */
    private static String button(String opId, String name) {
        return "{\"op_id\":\"" + opId + "\",\"name\":\"" + name + "\",\"txcolor\":\"#333333\",\"bgcolor\":\"#FFFFFF\"}";
    }

    private static String order(String id, String status, String statusText, String payType, String payTypeText,
                                String... buttons) {
        return "{\"id\":\"" + id + "\",\"status\":\"" + status + "\",\"status_text\":\"" + statusText + "\","
                + "\"createtime_text\":\"2026-12-01 12:00\",\"goods_count\":\"2\",\"pay_price\":\"350.50\","
                + "\"pay_type\":\"" + payType + "\",\"pay_type_text\":\"" + payTypeText + "\",\"code\":\"\","
                + "\"order_detail_url\":\"https://shop.test/order/" + id + "\","
                + "\"warehouse\":{\"id\":\"w1\",\"logo\":\"\",\"show_name\":\"Manila Warehouse\"},"
                + "\"order_goods\":[{\"title\":\"Rice 5kg\",\"quantity\":\"2\",\"order_price\":\"175.25\","
                + "\"product_price\":\"175.25\",\"attributes\":\"\",\"image\":\"\"}],"
                + "\"operations\":[" + String.join(",", buttons) + "]}";
    }

    /**
     * Orders sit in data.data under code 200, which the list treats as loaded.
     */
    private static String list(String... orders) {
        return "{\"code\":\"200\",\"data\":{\"data\":[" + String.join(",", orders) + "]}}";
    }

    /** Opens the order screen on its first page and waits for the "all" tab's rows. */
    @SuppressWarnings("unchecked")
    private RecyclerView openList(int rows) throws Exception {
        // type "0" and TYPE_MALL open the screen on its mall order page.
        Intent intent = new Intent(AppApplication.getInstance(), MallOrderActivity.class)
                .putExtra("type", "0").putExtra("pageType", MallOrderActivity.TYPE_MALL);
        controller = Robolectric.buildActivity(MallOrderActivity.class, intent).setup();
        MallOrderActivity activity = controller.get();
        // The activity's first fragment is the page that holds the tab fragments; its own
        // mFragmentList exists only after that page has built its tabs, hence the wait.
        Fragment parent = ((List<Fragment>) field(activity, "mFragmentList")).get(0);
        waitFor(() -> field(parent, "mFragmentList") != null);
        // The indicator's stand-in fills all the height a wrap_content gives it; the real one is
        // one line of titles, so it gets that here and leaves the rest to the tab pages.
        View indicator = parent.getView().findViewById(R.id.magic_indicator);
        // With the indicator held at 120 pixels, the tall screen set by @Config leaves room for
        // every row of the tab pages.
        indicator.getLayoutParams().height = 120;
        indicator.requestLayout();
        Fragment all = ((List<Fragment>) field(parent, "mFragmentList")).get(0);
        // getChildCount counts only rows laid out on screen, so the wait depends on all expected
        // rows fitting; it also waits out the tab's own list request.
        waitFor(() -> all.getView() != null && ((RecyclerView) all.getView()
                .findViewById(R.id.shopping_order_recycler_view)).getChildCount() == rows);
        return all.getView().findViewById(R.id.shopping_order_recycler_view);
    }

    private static Object field(Object target, String name) {
        try {
            // getDeclaredField sees only fields declared on the runtime class itself, not those of
            // its superclasses.
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test as an AssertionError carrying the
            // cause.
            throw new AssertionError(e);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view in the tree, depth first, that matches. */
    private static View find(View view, Predicate<View> match) {
        // Pre-order, depth first: a parent is tested before its children, and the first match
        // wins.
        if (match.test(view)) {
            return view;
        }
        // The instanceof check sits in the loop condition so the cast only runs on view groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View labelled(View root, String label) {
        // Needs an exact text match, so "确认" does not match a longer label that merely contains
        // it.
        View found = find(root, v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()));
        assertNotNull("no '" + label + "' shown", found);
        return found;
    }

    /** The dialog on show, or null. */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at; once it is dismissed this gives null, which the
        // tests use to prove the dialog closed.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static String toastText() {
        // A toast built on a custom view has no plain text, so the first non-empty TextView in its
        // view is used. Otherwise this falls back to ShadowToast's text of the latest toast.
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            View text = find(toast.getView(), v -> v instanceof TextView && ((TextView) v).length() > 0);
            if (text != null) {
                return ((TextView) text).getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void listsTheOrdersOpensOnesDetailAndConfirmsReceiptOnlyAfterTheConfirm() throws Exception {
        answers.put(LIST, list(order("57", "3", "Shipped", "1", "Online", button("6", "确认收货"))));
        RecyclerView rows = openList(1);
        Activity activity = controller.get();

        Map<String, String> asked = null;
        // Several tabs may ask for orders, each with its own state; the loop keeps the last
        // request for state "0", the all tab.
        for (Map<String, String> body : sent(LIST)) {
            if ("0".equals(body.get("state"))) {
                asked = body;
            }
        }
        assertNotNull("the all tab asked for no orders", asked);
        assertEquals("u1", asked.get("uid"));
        assertEquals("1", asked.get("page"));
        assertEquals("20", asked.get("pageSize"));

        View row = rows.getChildAt(0);
        assertEquals("Manila Warehouse", text(row, R.id.warehouse_name));
        assertEquals("Shipped", text(row, R.id.status));
        assertEquals("共2件商品  合计：", text(row, R.id.goods_count));
        // The price "350.50" is shown as ₱350.5, with the trailing zero dropped.
        assertEquals("₱350.5", text(row, R.id.total_money));
        labelled(row, "Rice 5kg");

        // The row opens the order's detail page on the web.
        row.performClick();
        // Tapping the row itself starts the web page with the order's detail URL.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewComprehensiveActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://shop.test/order/57", detail.getStringExtra("url"));

        // Backing out of the dialog sends nothing; confirming sends the order's receipt.
        answers.put(RECEIVE, "{\"code\":\"200\",\"msg\":\"ok\"}");
        labelled(row, "确认收货").performClick();
        Dialog dialog = shownDialog();
        assertNotNull(dialog);
        labelled(dialog.getWindow().getDecorView(), "确定已经到货？");
        labelled(dialog.getWindow().getDecorView(), "取消").performClick();
        // Lets the dismissal finish before checking that no dialog shows and no receipt was sent.
        settle();
        assertNull(shownDialog());
        assertTrue(sent(RECEIVE).isEmpty());

        labelled(row, "确认收货").performClick();
        labelled(shownDialog().getWindow().getDecorView(), "确认").performClick();
        // Only the confirm button sends the receipt, with the order id and uid.
        waitFor(() -> sent(RECEIVE).size() == 1);
        assertEquals("57", sent(RECEIVE).get(0).get("order_id"));
        assertEquals("u1", sent(RECEIVE).get(0).get("uid"));
        assertNull(shownDialog());
    }

    @Test
    public void aRefusedCancelShowsTheServersMessage() throws Exception {
        answers.put(LIST, list(order("58", "1", "Unpaid", "1", "Online", button("1", "取消订单"))));
        // A code of 500 refuses the cancel; the screen is expected to toast the server's msg and
        // still close the dialog.
        answers.put(CANCEL, "{\"code\":\"500\",\"msg\":\"Already packed\"}");
        View row = openList(1).getChildAt(0);

        labelled(row, "取消订单").performClick();
        Dialog dialog = shownDialog();
        assertNotNull(dialog);
        labelled(dialog.getWindow().getDecorView(), "确定取消订单？");
        // The dialog's confirm button is found by its id rather than by its label.
        dialog.findViewById(R.id.confirm).performClick();
        waitFor(() -> sent(CANCEL).size() == 1);
        assertEquals("58", sent(CANCEL).get(0).get("order_id"));
        waitFor(() -> "Already packed".equals(toastText()));
        assertNull(shownDialog());
    }

    @Test
    public void anOrderCancelledOnItsDetailPageLoadsThePageAgain() throws Exception {
        answers.put(CANCEL, "{\"code\":\"200\",\"msg\":\"ok\"}");
        // The page as an order row opens it; its own cancel button calls the app's bridge.
        Intent intent = new Intent(AppApplication.getInstance(), WebViewComprehensiveActivity.class)
                .putExtra("url", "https://shop.test/order/57");
        // The page is built as a row tap would open it, with only the url extra.
        ActivityController<WebViewComprehensiveActivity> page = Robolectric.buildActivity(WebViewComprehensiveActivity.class, intent).setup();
        ShadowWebView web = shadowOf((WebView) page.get().findViewById(R.id.webview));
        assertEquals("https://shop.test/order/57", web.getLastLoadedUrl());
        // The page registers its bridge under the name "jsObject"; operationsBtnClick is looked up
        // with three String parameters and called as the page's script would call it.
        Object bridge = web.getJavascriptInterface("jsObject");
        Method click = bridge.getClass().getMethod("operationsBtnClick", String.class, String.class, String.class);
        click.setAccessible(true);
        // Arguments are op_id "1" (the cancel operation in the list tests), order id "57" and an
        // empty third value.
        click.invoke(bridge, "1", "57", "");
        waitFor(() -> shownDialog() != null);
        // Showing the dialog alone must not reload the page.
        assertEquals(0, web.getReloadInvocations());

        // Confirming sends the cancel for that order; once it is done the page loads again.
        shownDialog().findViewById(R.id.confirm).performClick();
        // The single reload after confirming shows that the page refreshes only after the cancel
        // answer has come back.
        waitFor(() -> web.getReloadInvocations() == 1);
        assertEquals("57", sent(CANCEL).get(0).get("order_id"));
        // Destroyed here by hand, since tearDown only destroys the order screen's controller.
        page.pause().stop().destroy();
    }

    @Test
    public void payingSendsTheIdInBracketsAndMarksCashOnDeliveryOrders() throws Exception {
        // Order 60 has pay_type 4 with a cash-on-delivery text, order 61 has pay_type 1 online;
        // both show a pay button.
        answers.put(LIST, list(
                order("60", "2", "To ship", "4", "Cash on delivery", button("2", "去支付")),
                order("61", "1", "Unpaid", "1", "Online", button("2", "去支付"))));
        RecyclerView rows = openList(2);
        Activity activity = controller.get();

        // A cash-on-delivery order shows its pay type in the last line; an online one without
        // time left shows none there.
        TextView last = rows.getChildAt(0).findViewById(R.id.last_time);
        assertEquals("Cash on delivery", last.getText().toString());
        assertEquals(View.VISIBLE, last.getVisibility());
        // The online order's last line stays INVISIBLE, not GONE, so it still takes up its space
        // in the row.
        assertEquals(View.INVISIBLE, rows.getChildAt(1).findViewById(R.id.last_time).getVisibility());

        labelled(rows.getChildAt(0), "去支付").performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The order id is sent wrapped in square brackets, e.g. "60" becomes "[60]", together with
        // type "2".
        assertEquals("[60]", pay.getStringExtra("KEY_ID"));
        assertEquals("2", pay.getStringExtra("KEY_TYPE"));
        // KEY_FROM is set to orderList for the pay_type 4 order, and the pay_type 1 order below
        // has no KEY_FROM extra.
        assertEquals("orderList", pay.getStringExtra("KEY_FROM"));

        labelled(rows.getChildAt(1), "去支付").performClick();
        pay = shadowOf(activity).getNextStartedActivity();
        assertEquals("[61]", pay.getStringExtra("KEY_ID"));
        assertFalse(pay.hasExtra("KEY_FROM"));
    }

    @Test
    public void anUnpaidCashOnDeliveryOrderShowsItsPayType() throws Exception {
        // Status 1 (unpaid) with pay_type 4 still shows the pay type text in the last line.
        answers.put(LIST, list(order("62", "1", "Unpaid", "4", "Cash on delivery", button("2", "去支付"))));
        TextView last = openList(1).getChildAt(0).findViewById(R.id.last_time);
        assertEquals("Cash on delivery", last.getText().toString());
        assertEquals(View.VISIBLE, last.getVisibility());
    }
}
