/*
 * Runs the mobile top-up screen NewPhoneChargeActivity and its pay screen in Robolectric against a
 * MockWebServer. The tests set replies in the answers map by path fragment and read back what was
 * sent. setUp points the base URL at the server and saves user u1 with phone 09171234567, which
 * the screen prefills and looks up as it opens. open builds the screen and waits for its amount
 * grid. type, text, rowText and toastText read and drive views, and find searches a dialog's view
 * tree for payAndConfirm. sent and last filter the shared requests list by path. Several tests
 * build PhoneChargePayTakeOutActivity, from the intent the top-up screen started or from a
 * hand-made order.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.user;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PhoneChargePayTakeOutActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.ButtonUtils;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Mobile top-up (NewPhoneChargeActivity, the home screen's "充值中心"): the number in the field
 * is looked up for its operator and the amounts on sale, the user picks an amount (and a coupon),
 * confirms, and the created order is handed to the pay screen (PhoneChargePayTakeOutActivity),
 * where it is paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PhoneChargeActivityTest {

    /**
     * Matched with contains. The same string keys a reply in answers and finds its requests
     * through sent and last.
     */
    private static final String ITEMS = "api/recharge/getRechargeItems";
    private static final String ORDER = "api/recharge/createOrder";

    /**
     * Its dispatcher runs on its own thread, which is why answers and requests are concurrent
     * collections.
     */
    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Appended by the server thread in arrival order and read by sent on the test thread.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Kept so that tearDown can destroy the top-up screen.
     */
    private ActivityController<NewPhoneChargeActivity> controller;
    private NewPhoneChargeActivity activity;
    /**
     * Set only by the tests that open the pay screen; tearDown destroys it together with
     * controller.
     */
    private ActivityController<PhoneChargePayTakeOutActivity> payController;

    @Before
    public void setUp() throws Exception {
        // The code 300 default is the reply for every path the test has not answered.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        // u1 ends up as the uid in the requests, and the saved phone is what the screen shows and
        // looks up first.
        UserInfoVO user = user("u1");
        user.data.setUser_tel("09171234567");
        // Saved directly rather than through a sign-in request; tearDown saves null again.
        AppApplication.getInstance().saveUserInfoOnly(user);
        // The pay button's double-tap guard is static; a tap on another id clears what an earlier test left.
        ButtonUtils.isFastDoubleClick(R.id.base_back_tv);
    }

    @After
    public void tearDown() throws Exception {
        // Both controllers are passed, and payController is still null in tests that never open
        // the pay screen.
        destroy(controller, payController);
        // Clears the saved user so the next test starts from the one it saves itself.
        AppApplication.getInstance().saveUserInfoOnly(null);
        server.shutdown();
    }

    /**
     * Collects every recorded request whose path contains the fragment, in arrival order; the list
     * is empty when none matches.
     */
    private List<RecordedRequest> sent(String path) {
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest request : requests) {
            // getPath includes the query string, so a fragment still matches a GET request that
            // carries parameters.
            if (request.getPath().contains(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** The newest request to path, read from one copy of the list, which the server thread grows. */
    private RecordedRequest last(String path) {
        // Filters a single snapshot so the size and the index come from the same list.
        List<RecordedRequest> found = sent(path);
        // With no match the list is empty and get(-1) throws IndexOutOfBoundsException, so callers
        // first wait for the request.
        return found.get(found.size() - 1);
    }

    /** One amount on sale; coupons are "id:desc" pairs. */
    private static String item(String sku, String name, String price, String valid, String... coupons) {
        // Builds the comma-separated coupon_list entries.
        StringBuilder list = new StringBuilder();
        for (String coupon : coupons) {
            // For "c2:Save 10", c[0] is c2 and c[1] is Save 10.
            String[] c = coupon.split(":");
            // A comma goes before every entry except the first, so two coupons give {...},{...}.
            list.append(list.length() == 0 ? "" : ",").append("{\"coupon_id\":\"").append(c[0])
                    .append("\",\"coupon_desc\":\"").append(c[1]).append("\",\"money\":\"5\"}");
        }
        // is_coupon is 1 only when coupons were passed. Each coupon's money is fixed at 5, and
        // status is always 0.
        return "{\"sku_id\":\"" + sku + "\",\"spec_name\":\"" + name + "\",\"price\":\"" + price + "\",\"price_desc\":\"Pay "
                + price + "\",\"is_valid\":\"" + valid + "\",\"is_coupon\":\"" + (coupons.length > 0 ? "1" : "0")
                + "\",\"status\":\"0\",\"coupon_list\":[" + list + "]}";
    }

    private static String items(String operator, String... items) {
        // Wraps the rows in a code 200 reply under the given operator; passing "" builds a reply
        // with no operator.
        return "{\"code\":\"200\",\"data\":{\"operator\":\"" + operator + "\",\"list\":[" + String.join(",", items) + "]}}";
    }

    /** Opens the screen; the field holds the user's own number, whose amounts load at once. */
    private void open(String firstItems, int rows) throws Exception {
        // Must be stored before the build, because the screen asks for amounts with the saved
        // number as soon as it opens.
        answers.put(ITEMS, firstItems);
        controller = Robolectric.buildActivity(NewPhoneChargeActivity.class).setup();
        activity = controller.get();
        RecyclerView fees = activity.findViewById(R.id.recycler_fee);
        // Waits for both the row count and the recorded request, so that sent(ITEMS).get(0) has an
        // entry afterwards.
        waitFor(() -> fees.getChildCount() == rows && !sent(ITEMS).isEmpty());
        // Called after the grid is filled, before the test reads any view.
        settle();
    }

    /** Clears the field and types the digits one by one, as a user does. */
    private void type(String digits) {
        TextView field = activity.findViewById(R.id.phone_tv);
        // Starts from an empty field so that earlier text does not join onto the new digits.
        field.setText("");
        for (char digit : digits.toCharArray()) {
            // Appending one digit at a time fires the field's change callbacks at each length, as
            // typing does, instead of jumping straight to the full number.
            field.append(String.valueOf(digit));
        }
    }

    private String text(int id) {
        // Any text is read as a String, so an empty field gives "".
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rowText(RecyclerView grid, int row) {
        // Reads the amount label inside a grid row. row indexes the laid-out children, so it must
        // be less than the number of rows shown.
        return ((TextView) grid.getChildAt(row).findViewById(R.id.money_tv)).getText().toString();
    }

    /** The app's own toasts (RxToast) carry their text in a TextView; plain toasts their own text. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast at all, getLatestToast is null and the code falls through to the
        // plain-text path.
        if (toast != null && toast.getView() instanceof LinearLayout) {
            // Only the first child of the LinearLayout is read, and it is cast to TextView.
            return ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).getText().toString();
        }
        // The plain path covers toasts shown with their own text.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A depth-first search that tests the root itself first, then each child in order. It returns
     * the first match, or null when none matches.
     */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        // The loop condition fails at once for a view that is not a group, so leaves are never
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // A match deep in an early child wins over a shallower match in a later child.
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps pay, checks the confirmation's message and confirms it. */
    private void payAndConfirm(String message) throws Exception {
        // This tap shows the confirmation dialog.
        activity.findViewById(R.id.ok_tv).performClick();
        // Idling the main looper runs the work the tap posted, so the dialog exists before
        // getLatestDialog is called.
        shadowOf(Looper.getMainLooper()).idle();
        // Searches the dialog's whole decor view, not only its content area.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The message must equal one TextView's entire text, newlines included; a partial match
        // fails.
        assertNotNull("no confirmation showing " + message,
                find(dialog, v -> v instanceof TextView && message.contentEquals(((TextView) v).getText())));
        // If no view carries the confirm label, find returns null and the click throws
        // NullPointerException.
        find(dialog, v -> v instanceof TextView && "确认无误".contentEquals(((TextView) v).getText())).performClick();
    }

    @Test
    public void aTypedNumberGetsItsOperatorsAmountsAndThePickedOneIsOrderedAndHandedToThePayScreen() throws Exception {
        // The first lookup, for the saved number, returns two Globe amounts.
        open(items("Globe", item("g50", "50 Load", "50", "1"), item("g100", "100 Load", "100", "1")), 2);
        RecyclerView fees = activity.findViewById(R.id.recycler_fee);
        // The user's own number (0917...) is there already, shown without its leading 0.
        RecordedRequest first = sent(ITEMS).get(0);
        // The saved number is sent whole, leading 0 included.
        assertEquals("09171234567", first.getRequestUrl().queryParameter("mobile"));
        // type 0 is the amount tab; the rate tab sends 1.
        assertEquals("0", first.getRequestUrl().queryParameter("type"));
        assertEquals("u1", first.getRequestUrl().queryParameter("uid"));
        // 09171234567 is shown without its 0 and grouped 3-3-4.
        assertEquals("917 123 4567", text(R.id.phone_tv));
        assertEquals("(Globe)", text(R.id.type_tv));
        assertEquals("50 Load", rowText(fees, 0));
        // The known operator leaves pay clickable.
        assertTrue(activity.findViewById(R.id.ok_tv).isClickable());

        // Another number: once its 10 digits are in, its own operator and amounts are looked up.
        answers.put(ITEMS, items("Smart", item("s30", "30 Load", "30", "1"), item("s99", "99 Load", "99", "1")));
        // Ten digits without a leading 0; the request below shows the screen adds the 0 back.
        type("9181112222");
        // The operator label and the first row both have to change, so neither alone ends the
        // wait.
        waitFor(() -> "(Smart)".equals(text(R.id.type_tv)) && "30 Load".equals(rowText(fees, 0)));
        settle();
        // last picks the newest lookup, so the first one for the saved number is not mixed in.
        assertEquals("09181112222", last(ITEMS).getRequestUrl().queryParameter("mobile"));
        assertEquals("99 Load", rowText(fees, 1));

        // Stored before the tap so the order request gets this reply.
        answers.put(ORDER, "{\"code\":\"200\",\"data\":{\"order_id\":\"o9\",\"out_trade_no\":\"T9\"}}");
        // Row 1 is s99, so the first row is not the one ordered.
        fees.getChildAt(1).performClick();
        // The confirmation shows the number with its 0 as 0918 111 2222, and the amount as 99P.
        payAndConfirm("手机号: 0918 111 2222\n\n类型:(Smart)\n\n充值金额:99P");
        // The pay screen is started asynchronously after the order reply, so the test polls
        // without consuming the intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Map<String, String> order = form(sent(ORDER).get(0));
        assertEquals("u1", order.get("uid"));
        assertEquals("s99", order.get("sku_id"));
        assertEquals("0", order.get("type"));
        // s99 has no coupons, so coupon_id is sent as "" rather than being left out (a missing
        // field would read as null).
        assertEquals("", order.get("coupon_id"));
        assertEquals("09181112222", order.get("mobile"));
        // This removes the recorded intent and returns it, and the same intent starts the pay
        // screen below.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneChargePayTakeOutActivity.class.getName(), pay.getComponent().getClassName());
        OrderCrateVO created = (OrderCrateVO) pay.getSerializableExtra("order");
        assertEquals("o9", created.data.order_id);
        assertEquals("T9", created.data.out_trade_no);
        // mType carries the amount tab's type 0 into the order.
        assertEquals("0", created.data.mType);
        // The top-up screen finishes once it has handed the order on.
        assertTrue(activity.isFinishing());

        // The pay screen offers the server's two pay ways besides the balance, which covers the
        // amount and is chosen; it pays from the balance once the password is confirmed.
        answers.put("recharge/getPayInfo", "{\"code\":\"200\",\"data\":{\"order_php\":\"99\",\"pay_php\":\"99\","
                + "\"always_pay\":\"1\",\"remain_seconds\":\"0\",\"balance\":\"150\",\"pay_config\":[\"ali\",\"wx\"],"
                + "\"payment_promotion\":{\"balance_reduce\":\"0\",\"online_reduce\":\"0\"}}}");
        // checkPayPassword 1 and a balance of 150 go with the password box the test later fills
        // in.
        answers.put("Member/getBalance", "{\"code\":\"200\",\"data\":{\"balance\":\"150\",\"checkPayPassword\":\"1\",\"fingerState\":\"0\"}}");
        // A verify result of 1 lets the payment go ahead to payOrders.
        answers.put("Member/verifyPayPassword", "{\"code\":\"200\",\"data\":{\"verifyPayPassword\":\"1\"}}");
        answers.put("recharge/payOrders", "{\"code\":\"200\",\"desc\":\"Paid\"}");
        // Called before each pay screen is built in this file.
        ButterKnifeClicks.reopen();
        // Built from the very intent the top-up screen started, so it gets the same serialized
        // order.
        payController = Robolectric.buildActivity(PhoneChargePayTakeOutActivity.class, pay).setup();
        PhoneChargePayTakeOutActivity payScreen = payController.get();
        // The two pay ways land in two containers, and 150P appears once the balance reply is
        // shown.
        waitFor(() -> ((ViewGroup) payScreen.findViewById(R.id.play_fl_02)).getChildCount() == 1
                && "150P".contentEquals(((TextView) payScreen.findViewById(R.id.tv_wallet_num)).getText()));
        // The pay info request identifies the order by its trade number T9.
        assertEquals("T9", form(sent("recharge/getPayInfo").get(0)).get("out_trade_no"));
        assertNotNull(payScreen.findViewById(R.id.play_fl_01).findViewById(R.id.pay_layout_01));
        assertNotNull(payScreen.findViewById(R.id.play_fl_02).findViewById(R.id.pay_layout_02));
        // The balance option is checked because 150 covers the 99 due.
        assertTrue(((CheckBox) payScreen.findViewById(R.id.pay_cb_0)).isChecked());
        // Both screens use R.id.ok_tv for pay, and the static double-tap guard still holds the
        // top-up screen's tap. A call with another id clears it so the next tap is not read as a
        // double tap.
        ButtonUtils.isFastDoubleClick(R.id.base_back_tv);
        payScreen.findViewById(R.id.ok_tv).performClick();
        // The password box is a fragment tagged custom, whose view appears after the fragment
        // itself.
        waitFor(() -> payScreen.getSupportFragmentManager().findFragmentByTag("custom") != null
                && payScreen.getSupportFragmentManager().findFragmentByTag("custom").getView() != null);
        View box = payScreen.getSupportFragmentManager().findFragmentByTag("custom").getView();
        ((TextView) box.findViewById(R.id.et_password)).setText("123456");
        box.findViewById(R.id.tv_confirm_passwords).performClick();
        // The pay screen finishes after the payment reply.
        waitFor(payScreen::isFinishing);

        Map<String, String> paid = form(sent("recharge/payOrders").get(0));
        assertEquals("T9", paid.get("out_trade_no"));
        // payment_type 3 is what paying from the balance sends.
        assertEquals("3", paid.get("payment_type"));
        // After paying, the screen opens PayStatusActivity.
        assertEquals(PayStatusActivity.class.getName(), shadowOf(payScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPayInfoWithoutAPromotionStillOffersItsPayWays() throws Exception {
        // Unlike the first test's reply, this one has no payment_promotion key.
        answers.put("recharge/getPayInfo", "{\"code\":\"200\",\"data\":{\"order_php\":\"99\",\"pay_php\":\"99\","
                + "\"always_pay\":\"1\",\"remain_seconds\":\"0\",\"balance\":\"150\",\"pay_config\":[\"ali\",\"wx\"]}}");
        answers.put("Member/getBalance", "{\"code\":\"200\",\"data\":{\"balance\":\"150\",\"checkPayPassword\":\"1\",\"fingerState\":\"0\"}}");
        // A hand-made order with the same id, trade number and type that the first test received
        // from the top-up screen.
        OrderCrateVO order = new OrderCrateVO();
        order.setData(new OrderCrateVO.Order());
        order.data.order_id = "o9";
        order.data.out_trade_no = "T9";
        order.data.mType = "0";
        ButterKnifeClicks.reopen();
        payController = Robolectric.buildActivity(PhoneChargePayTakeOutActivity.class,
                new Intent(AppApplication.getInstance(), PhoneChargePayTakeOutActivity.class).putExtra("order", order)).setup();
        PhoneChargePayTakeOutActivity payScreen = payController.get();
        // The second container filling shows the pay ways were laid out without a promotion.
        waitFor(() -> ((ViewGroup) payScreen.findViewById(R.id.play_fl_02)).getChildCount() == 1);

        assertEquals("T9", form(sent("recharge/getPayInfo").get(0)).get("out_trade_no"));
        assertNotNull(payScreen.findViewById(R.id.play_fl_01).findViewById(R.id.pay_layout_01));
        assertTrue(((CheckBox) payScreen.findViewById(R.id.pay_cb_0)).isChecked());
        // The amount due, 99, appears without a currency suffix.
        assertEquals("99", ((TextView) payScreen.findViewById(R.id.pay_real_money)).getText().toString());
    }

    @Test
    public void thePayScreenPostsThePaymentPasswordInTheBodyNotInTheAddress() throws Exception {
        answers.put("recharge/getPayInfo", "{\"code\":\"200\",\"data\":{\"order_php\":\"99\",\"pay_php\":\"99\","
                + "\"always_pay\":\"1\",\"remain_seconds\":\"0\",\"balance\":\"150\",\"pay_config\":[\"ali\",\"wx\"]}}");
        // A balance of 150 with checkPayPassword 1; the pay tap below leads to the password box.
        answers.put("Member/getBalance", "{\"code\":\"200\",\"data\":{\"balance\":\"150\",\"checkPayPassword\":\"1\",\"fingerState\":\"0\"}}");
        // A verify result of 0. Only the outgoing request is checked here.
        answers.put("Member/verifyPayPassword", "{\"code\":\"200\",\"data\":{\"verifyPayPassword\":\"0\"}}");
        OrderCrateVO order = new OrderCrateVO();
        order.setData(new OrderCrateVO.Order());
        order.data.order_id = "o9";
        order.data.out_trade_no = "T9";
        order.data.mType = "0";
        ButterKnifeClicks.reopen();
        payController = Robolectric.buildActivity(PhoneChargePayTakeOutActivity.class,
                new Intent(AppApplication.getInstance(), PhoneChargePayTakeOutActivity.class).putExtra("order", order)).setup();
        PhoneChargePayTakeOutActivity payScreen = payController.get();
        waitFor(() -> ((ViewGroup) payScreen.findViewById(R.id.play_fl_02)).getChildCount() == 1
                && "150P".contentEquals(((TextView) payScreen.findViewById(R.id.tv_wallet_num)).getText()));
        // Clears the static double-tap guard before the pay tap.
        ButtonUtils.isFastDoubleClick(R.id.base_back_tv);
        payScreen.findViewById(R.id.ok_tv).performClick();
        waitFor(() -> payScreen.getSupportFragmentManager().findFragmentByTag("custom") != null
                && payScreen.getSupportFragmentManager().findFragmentByTag("custom").getView() != null);
        View box = payScreen.getSupportFragmentManager().findFragmentByTag("custom").getView();
        ((TextView) box.findViewById(R.id.et_password)).setText("654321");
        box.findViewById(R.id.tv_confirm_passwords).performClick();
        // The verify request goes out off the test thread, so the test polls for it.
        waitFor(() -> !sent("Member/verifyPayPassword").isEmpty());

        RecordedRequest verify = last("Member/verifyPayPassword");
        assertEquals("POST", verify.getMethod());
        // The password must not be in the query string.
        assertNull(verify.getRequestUrl().queryParameter("payPassword"));
        // It travels in the POST body.
        assertEquals("654321", form(verify).get("payPassword"));
    }

    @Test
    public void theRateTabOrdersWithTypeOneAndTheCouponChosenAndRefusesAnAmountNotOnSale() throws Exception {
        // The amount tab loads one row first; the rate answer is stored afterwards, so only the
        // tab switch receives it.
        open(items("Globe", item("g50", "50 Load", "50", "1")), 1);
        answers.put(ITEMS, items("Globe", item("r1", "GoSurf 50", "50", "1", "c1:Save 5", "c2:Save 10"),
                item("r2", "GoSurf 299", "299", "0")));
        // Switching to the rate tab triggers a new lookup.
        activity.findViewById(R.id.chargrate_tv).performClick();
        RecyclerView rates = activity.findViewById(R.id.recycler_rate);
        // r1 and r2 are both shown, even though r2 is not on sale.
        waitFor(() -> rates.getChildCount() == 2);
        settle();
        // The rate tab sends type 1.
        assertEquals("1", last(ITEMS).getRequestUrl().queryParameter("type"));
        // The amount grid is hidden while the rate tab is showing.
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_fee).getVisibility());
        assertEquals("GoSurf 50", rowText(rates, 0));
        // The first amount is preselected with its first coupon.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.yhq_layout).getVisibility());
        // The first coupon's description, followed by the > the screen appends.
        assertEquals("Save 5>", text(R.id.php_tv));

        // Opens the coupon picker dialog.
        activity.findViewById(R.id.yhq_layout).performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        ListView list = coupons.findViewById(R.id.lv_content);
        // Both coupons of r1 are listed.
        assertEquals(2, list.getAdapter().getCount());
        // Picks index 1, Save 10; the dialog closes once the pick is made.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertFalse(coupons.isShowing());
        assertEquals("Save 10>", text(R.id.php_tv));

        // r2 has is_valid 0, so tapping it only shows a toast.
        rates.getChildAt(1).performClick();
        // The refusal toast is read through toastText, which handles the app's own toast layout.
        assertEquals("不可售", toastText());

        answers.put(ORDER, "{\"code\":\"200\",\"data\":{\"order_id\":\"o10\",\"out_trade_no\":\"T10\"}}");
        // The confirmation still shows r1's 50P, so the refused tap changed nothing.
        payAndConfirm("手机号: 0917 123 4567\n\n类型:(Globe)\n\n充值金额:50P");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Map<String, String> order = form(sent(ORDER).get(0));
        assertEquals("r1", order.get("sku_id"));
        assertEquals("1", order.get("type"));
        // The coupon picked in the dialog, c2, is the one ordered, not the preselected c1.
        assertEquals("c2", order.get("coupon_id"));
    }

    @Test
    public void aUserWithoutAPhoneGetsAnEmptyFieldAndTypesTheNumber() throws Exception {
        UserInfoVO user = user("u1");
        // An empty phone replaces the saved user from setUp before the screen is built.
        user.data.setUser_tel("");
        AppApplication.getInstance().saveUserInfoOnly(user);
        controller = Robolectric.buildActivity(NewPhoneChargeActivity.class).setup();
        activity = controller.get();
        settle();
        // With no saved phone the field starts empty, so no lookup for a saved number is needed.
        assertEquals("", text(R.id.phone_tv));

        answers.put(ITEMS, items("Globe", item("g50", "50 Load", "50", "1")));
        // Ten digits; the lookup starts once the number is complete.
        type("9171234567");
        RecyclerView fees = activity.findViewById(R.id.recycler_fee);
        waitFor(() -> fees.getChildCount() == 1);
        assertEquals("50 Load", rowText(fees, 0));
        // The 0 is prefixed to the typed digits in the request.
        assertEquals("09171234567", last(ITEMS).getRequestUrl().queryParameter("mobile"));
    }

    @Test
    public void aNumberWithoutOperatorKeepsPayDisabledAndAmountsUnpickable() throws Exception {
        // Starts from a valid number, so pay is clickable before the number is cut short.
        open(items("Globe", item("g50", "50 Load", "50", "1")), 1);
        // A number cut short clears the operator and disables pay.
        type("123456789");
        // Nine digits clear the operator label.
        assertEquals("", text(R.id.type_tv));
        assertFalse(activity.findViewById(R.id.ok_tv).isClickable());

        // Complete, it is looked up; the server knows no operator for it.
        answers.put(ITEMS, items("", item("x10", "10 Load", "10", "1")));
        // Ten digits, which are looked up as 01234567890.
        type("1234567890");
        RecyclerView fees = activity.findViewById(R.id.recycler_fee);
        // The rows still appear even though the operator is empty.
        waitFor(() -> "10 Load".equals(rowText(fees, 0)));
        settle();
        assertEquals("01234567890", last(ITEMS).getRequestUrl().queryParameter("mobile"));
        // This toast is read as plain text; the row tap's toast below goes through toastText.
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.type_tv));
        // With no operator, pay stays unclickable.
        assertFalse(activity.findViewById(R.id.ok_tv).isClickable());
        // Tapping a row gives only a toast.
        fees.getChildAt(0).performClick();
        assertEquals("请输入正确的手机号码", toastText());
        // No order request was recorded.
        assertTrue(sent(ORDER).isEmpty());
    }

    @Test
    public void anAmountWithoutCouponsDropsTheCouponAndARefusedOrderKeepsTheUserHere() throws Exception {
        // g50 has one coupon and g100 has none; g50 is preselected, so the coupon row shows.
        open(items("Globe", item("g50", "50 Load", "50", "1", "c1:Save 5"), item("g100", "100 Load", "100", "1")), 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.yhq_layout).getVisibility());
        RecyclerView fees = activity.findViewById(R.id.recycler_fee);
        // Picking g100, which has no coupons, hides the coupon row.
        fees.getChildAt(1).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.yhq_layout).getVisibility());

        // A code 400 reply whose desc the screen shows as a toast.
        answers.put(ORDER, "{\"code\":\"400\",\"desc\":\"Top-up is under maintenance\"}");
        payAndConfirm("手机号: 0917 123 4567\n\n类型:(Globe)\n\n充值金额:100P");
        // Waits until the request has been sent and its desc has been shown.
        waitFor(() -> !sent(ORDER).isEmpty() && "Top-up is under maintenance".equals(toastText()));
        settle();

        Map<String, String> order = form(sent(ORDER).get(0));
        assertEquals("g100", order.get("sku_id"));
        // The coupon dropped with the switch to g100 is sent as "".
        assertEquals("", order.get("coupon_id"));
        // No activity was started for the refused order.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The user stays on the top-up screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void moreBillsListsThePastBillsAndOpensTheTappedOnesForm() throws Exception {
        open(items("Globe", item("g50", "50 Load", "50", "1")), 1);
        // Two past bills. The test taps the second, h2 from Maynilad.
        answers.put("recharge/getHistoryRecharge", "{\"code\":\"200\",\"data\":{\"list\":["
                + "{\"order_id\":\"h1\",\"supplier_name\":\"Meralco\",\"type_id\":\"2\",\"type_name\":\"Power\",\"bill_num\":\"88\"},"
                + "{\"order_id\":\"h2\",\"supplier_name\":\"Maynilad\",\"type_id\":\"3\",\"type_name\":\"Water\",\"bill_num\":\"99\"}]}}");
        // tv_more only records the start of ChargeListActivity, so the test builds that screen
        // itself from the recorded intent.
        activity.findViewById(R.id.tv_more).performClick();
        ChargeListActivity bills = Robolectric.buildActivity(ChargeListActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        ListView list = bills.findViewById(R.id.listView);
        // The list fills after the history reply, so the test polls until it has two rows.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("更多缴费", ((TextView) bills.findViewById(R.id.tv_title)).getText().toString());
        // The history request carries the saved user's uid.
        assertEquals("u1", last("recharge/getHistoryRecharge").getRequestUrl().queryParameter("uid"));

        // Taps row 1, the second bill.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent bill = shadowOf(bills).getNextStartedActivity();
        assertEquals(ChargeTemplateActivity.class.getName(), bill.getComponent().getClassName());
        // orderId carries the tapped bill's order_id.
        assertEquals("h2", bill.getStringExtra("orderId"));
        // The title is the bill's supplier_name.
        assertEquals("Maynilad", bill.getStringExtra("title"));
    }
}
