/*
 * Drives the same-city errand screens under Robolectric against a local MockWebServer, whose
 * dispatcher answers by path fragment from answers and records every request. openWizard registers
 * the stored defaults, the address step and the time slots, then waits until the pick-up name is
 * filled in. toConfirmation builds on it: it types the delivery contact, picks the first slot
 * through chooseFirstTime, and waits for the price on the confirmation page. Tests read back the
 * form fields each request carried through sent and assertFields, and check which screen each
 * action started. tearDown destroys every controller before the server is shut down.
 */
package com.bs.feifubao.activity.city;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.waitFor;
import static com.bs.feifubao.LocalServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Same-city errand: the three-step order wizard (RunnerHomeActivity: pick-up, delivery and time,
 * confirmation with the price) that places the order and goes on to payment, and the order list
 * (RunnerOrderActivity) it opens, and the runner's coupon list (SameCityRunnerCouponActivity),
 * against a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class RunnerActivityTest {

    /**
     * Path fragments of the errand endpoints. DEFAULTS loads the stored addresses, ADDRESS saves
     * one side's address, TIMES gives the slots, PAGE prices the order, CREATE places it, and LIST
     * and DETAIL serve the order screens.
     */
    private static final String DEFAULTS = "transfer_order/addressInfoPage";
    private static final String ADDRESS = "transfer_order/doAddressInfo";
    private static final String TIMES = "transfer_order/getShippingTime";
    private static final String PAGE = "transfer_order/orderPage";
    private static final String CREATE = "transfer_order/createOrder";
    private static final String LIST = "transfer_order/orderList";
    private static final String DETAIL = "transfer_order/orderDetail";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets an empty 200. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Every request in arrival order; a copy-on-write list because the server's thread adds to it
     * while the test thread reads.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Every controller start() builds, destroyed together in tearDown.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"200\",\"data\":{}}"));
        server.start();
        // Sends OkGo requests, which the errand screens use, to the local server.
        BaseConstant.setBaseUrl(server.url("/").toString());
        OkGo.getInstance().setOkHttpClient(new OkHttpClient());
        signIn();
        // The settle button's guard keeps the time of the last click in a static field.
        Field last = DebouncedOnClickListener.class.getDeclaredField("sLastClick");
        last.setAccessible(true);
        // Setting the last click time to zero means a settle click left over from an earlier test
        // does not count as recent.
        last.setLong(null, 0L);
    }

    @After
    public void tearDown() throws Exception {
        destroy(controllers);
        server.shutdown();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs the screen up to resumed with the given intent; the controller is kept so
        // tearDown can destroy it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private List<Map<String, String>> sent(String path) {
        // As used here: one decoded form map per request whose path holds the fragment, in the
        // order they arrived.
        return forms(requests, path);
    }

    /**
     * Arguments come in name/value pairs, and the field name is the failure message. For example,
     * ("uid", "u1") compares sent.get("uid") with "u1", and a missing field fails as null.
     */
    private static void assertFields(Map<String, String> sent, String... namesAndValues) {
        for (int i = 0; i < namesAndValues.length; i += 2) {
            assertEquals(namesAndValues[i], namesAndValues[i + 1], sent.get(namesAndValues[i]));
        }
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with a custom layout keeps its text in the first child of that layout; any other
        // toast falls back to the shadow's recorded text.
        if (toast != null && toast.getView() instanceof LinearLayout) {
            return ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        // Only VISIBLE counts as shown, so INVISIBLE and GONE both read as hidden.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Stored defaults: the pick-up side filled in full, the delivery side with its address only. */
    private static final String DEFAULTS_ANSWER = "{\"code\":\"200\",\"data\":{\"pick_up_name\":\"Ana Cruz\","
            + "\"pick_up_sex\":\"2\",\"pick_up_address\":\"Ayala Ave 6750\",\"pick_up_lat\":\"14.5547\","
            + "\"pick_up_lng\":\"121.0244\",\"pick_up_phone\":\"09171110000\",\"pick_up_door_no\":\"5F\","
            + "\"pick_up_is_save\":\"1\",\"receive_tips\":\"Tip the rider in cash\",\"receive_address\":\"5th Ave BGC\","
            + "\"receive_lat\":\"14.5509\",\"receive_lng\":\"121.0503\",\"receive_is_save\":\"0\"}}";

    /**
     * Two entries, each its own day with one slot: an immediate one (asap 1, shipping_time 0, fee
     * 120) and a timed one today (fee 100).
     */
    private static final String SLOTS = "{\"code\":\"200\",\"data\":["
            + "{\"type\":6,\"type_name\":\"now\",\"type_name_display\":\"立即送出\",\"asap\":1,\"shipping_time\":0,"
            + "\"shipping_time_display\":\"45分钟内\",\"shipping_fee_desc\":\"₱ 120\"},"
            + "{\"type\":8,\"type_name\":\"today\",\"type_name_display\":\"今天\",\"asap\":0,\"shipping_time\":1700010000,"
            + "\"shipping_time_display\":\"10:00-10:15\",\"shipping_fee_desc\":\"₱ 100\"}]}";

    /**
     * couponId 0 stands for no coupon and also empties the rebate tips. usePackageCode "1" is used
     * in the coupon test, where the parcel-code block is shown.
     */
    private static String orderPage(int couponId, String couponMoney, String usePackageCode) {
        return "{\"code\":\"200\",\"data\":{\"pick_up_name\":\"Ana Cruz\",\"pick_up_phone\":\"09171110000\","
                + "\"pick_up_address_text\":\"Ayala Ave 6750 5F\",\"receive_name\":\"Ben Reyes\",\"receive_phone\":\"09182220000\","
                + "\"receive_address_text\":\"5th Ave BGC Tower 2\",\"receive_time_text\":\"立即送出\",\"delivery_fee\":\"120\","
                + "\"platform_coupon\":{\"coupon_id\":" + couponId + ",\"money\":\"" + couponMoney + "\"},"
                + "\"use_package_code\":\"" + usePackageCode + "\",\"package_code\":\"PK-77\","
                + "\"package_code_message_need\":\"Write the parcel code\",\"package_code_message_check\":\"Code already used\","
                + "\"balance_rebate_tips\":\"" + (couponId == 0 ? "" : "2% back to your balance") + "\"}}";
    }

    private RunnerHomeActivity openWizard() throws Exception {
        // All three answers must be in place before the screen starts, because it asks for the
        // defaults as soon as it opens.
        answers.put(DEFAULTS, DEFAULTS_ANSWER);
        answers.put(ADDRESS, "{\"code\":\"200\"}");
        answers.put(TIMES, SLOTS);
        RunnerHomeActivity home = start(RunnerHomeActivity.class, new Intent());
        // The pick-up name appears only once the DEFAULTS answer has been applied, so after this
        // the form holds the stored values.
        waitFor(() -> "Ana Cruz".equals(text(home, R.id.et_get_user)));
        return home;
    }

    /** Taps the first slot of the time dialog the delivery form opens. */
    private static void chooseFirstTime(RunnerHomeActivity home) throws Exception {
        home.findViewById(R.id.tv_receive_time).performClick();
        // The slots come from the server after the tap, so this waits until the dialog is showing
        // and its list holds exactly one row.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.time_recyclerview)).getChildCount() == 1);
        Dialog times = ShadowDialog.getLatestDialog();
        View slot = ((RecyclerView) times.findViewById(R.id.time_recyclerview)).getChildAt(0).findViewById(R.id.item_canju_tv);
        // The row joins the first entry's shipping_time_display and shipping_fee_desc from SLOTS.
        assertEquals("45分钟内 ₱ 120", ((TextView) slot).getText().toString());
        slot.performClick();
        // The dialog's dismissal goes through the main looper, so the looper is drained before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(times.isShowing());
    }

    /** Pick-up as stored, delivery contact typed, first time slot, on to the confirmation page. */
    private RunnerHomeActivity toConfirmation(String page) throws Exception {
        // The PAGE answer is registered first because the second Next asks for the order page
        // straight away.
        answers.put(PAGE, page);
        RunnerHomeActivity home = openWizard();
        // The first Next sends the pick-up side to ADDRESS; the delivery form appears only after
        // the server's 200.
        home.findViewById(R.id.tv_next).performClick();
        waitFor(() -> shown(home, R.id.layout_receive));
        ((EditText) home.findViewById(R.id.et_receive_user)).setText("Ben Reyes");
        ((EditText) home.findViewById(R.id.et_receive_phone)).setText("09182220000");
        ((EditText) home.findViewById(R.id.et_receive_address_detail)).setText("Tower 2");
        // Selecting this option is what makes the delivery step send sex "1".
        home.findViewById(R.id.tv_receive_male).performClick();
        chooseFirstTime(home);
        // The second Next sends the delivery side and then asks for the order page. Waiting for
        // the delivery price "₱ 120", built from delivery_fee 120, shows that the page has been
        // filled in.
        home.findViewById(R.id.tv_next).performClick();
        waitFor(() -> "₱ 120".equals(text(home, R.id.tv_delivery_price)));
        return home;
    }

    @Test
    public void anErrandIsFilledInStepsPricedAndPlacedThenGoesToPayment() throws Exception {
        // is_pay "0" marks the order as unpaid, so it should lead to payment.
        answers.put(CREATE, "{\"code\":\"200\",\"data\":{\"order_id\":\"9001\",\"is_pay\":\"0\",\"out_trade_no\":\"T9001\"}}");
        RunnerHomeActivity home = toConfirmation(orderPage(0, "0", "0"));

        // The stored pick-up defaults were shown, then sent as the first step, with their coordinates.
        assertFields(sent(ADDRESS).get(0), "uid", "u1", "type", "pick_up", "address", "Ayala Ave 6750",
                "lat", "14.5547", "lng", "121.0244", "name", "Ana Cruz", "phone", "09171110000", "sex", "2",
                "door_no", "5F", "is_save", "1");
        // The delivery step carries what was typed and the chosen slot.
        assertFields(sent(ADDRESS).get(1), "type", "receive", "address", "5th Ave BGC",
                "lat", "14.5509", "lng", "121.0503", "name", "Ben Reyes", "phone", "09182220000", "sex", "1",
                "door_no", "Tower 2", "is_save", "0", "time", "0", "is_asap", "1");

        // The confirmation page shows the server's order page and price; no coupon, no parcel code.
        assertTrue(shown(home, R.id.layout_result));
        assertFalse(shown(home, R.id.layout_get) || shown(home, R.id.layout_receive) || shown(home, R.id.tv_next));
        // With no coupon chosen, the order page is requested with platform_coupon_id 0.
        assertEquals("0", sent(PAGE).get(0).get("platform_coupon_id"));
        assertEquals("Ana Cruz 09171110000", text(home, R.id.tv_get_info));
        assertEquals("5th Ave BGC Tower 2", text(home, R.id.tv_receive_address_result));
        assertEquals("立即送出", text(home, R.id.tv_receive_time_result));
        assertEquals("₱ 120", text(home, R.id.total_price));
        // With coupon_id 0, the discount row shows a count of usable coupons instead of an amount.
        assertEquals("0张可用", text(home, R.id.tv_discount));
        assertFalse(shown(home, R.id.layout_code));
        assertFalse(shown(home, R.id.tv_rebate_tips));

        home.findViewById(R.id.settlement).performClick();
        waitFor(() -> !sent(CREATE).isEmpty() && "提交成功".equals(toastText()));
        // With use_package_code 0 the order sends package_code_show 3; the ticked case in the
        // coupon test sends 2 together with the code.
        assertFields(sent(CREATE).get(0), "uid", "u1", "platform_coupon_id", "0", "package_code_show", "3");

        // An unpaid order goes to payment as a same-city (type 7) order.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        OrderCrateVO order = (OrderCrateVO) next.getSerializableExtra("order");
        assertEquals("9001", order.data.order_id);
        assertEquals("T9001", order.data.out_trade_no);
        assertEquals("7", order.data.mType);
        // The wizard starts over for a new order, refilled from the stored defaults.
        waitFor(() -> shown(home, R.id.layout_get) && "Ana Cruz".equals(text(home, R.id.et_get_user)));
        // The restarted wizard keeps the stored pick-up defaults but clears the chosen time.
        assertEquals("", text(home, R.id.tv_receive_time));
        // The defaults are fetched twice: once when the screen opens and once more when the wizard
        // restarts after the order.
        assertEquals(2, requests.stream().filter(r -> r.getPath().contains(DEFAULTS)).count());
    }

    @Test
    public void eachStepWaitsForTheServersConsentAndTheDeliveryStepForATime() throws Exception {
        RunnerHomeActivity home = openWizard();
        // A refused pick-up address keeps the pick-up form and says why.
        answers.put(ADDRESS, "{\"code\":\"400\",\"desc\":\"Outside the service area\"}");
        home.findViewById(R.id.tv_next).performClick();
        waitFor(() -> "Outside the service area".equals(toastText()));
        assertTrue(shown(home, R.id.layout_get));
        assertFalse(shown(home, R.id.layout_receive));
        // Prev is hidden on the first step.
        assertFalse(shown(home, R.id.tv_prev));

        answers.put(ADDRESS, "{\"code\":\"200\"}");
        home.findViewById(R.id.tv_next).performClick();
        waitFor(() -> shown(home, R.id.layout_receive));
        // Two ADDRESS requests so far: the refused one and the accepted one.
        assertEquals(2, sent(ADDRESS).size());
        assertTrue(shown(home, R.id.tv_prev));

        // Without a delivery time nothing is sent and the form stays.
        home.findViewById(R.id.tv_next).performClick();
        waitFor(() -> "请选择收货时间".equals(toastText()));
        // A few short sleeps with looper drains give any request the tap might have sent time to
        // reach the server. Only after that does the count staying at 2 show that a missing time
        // blocks the step.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, sent(ADDRESS).size());
        assertTrue(shown(home, R.id.layout_receive));

        // A chosen time is shown as its day and slot; Prev goes back to the pick-up form.
        chooseFirstTime(home);
        // The chosen time shows the slot's day, type_name_display, followed by its
        // shipping_time_display.
        assertEquals("立即送出 45分钟内", text(home, R.id.tv_receive_time));
        home.findViewById(R.id.tv_prev).performClick();
        assertTrue(shown(home, R.id.layout_get));
        assertFalse(shown(home, R.id.layout_receive));
        // Going back with Prev sends no request.
        assertEquals(2, sent(ADDRESS).size());
    }

    @Test
    public void theServersCouponAndATickedParcelCodeGoWithTheOrderAndAPaidOrderOpensItsDetail() throws Exception {
        answers.put(CREATE, "{\"code\":\"200\",\"data\":{\"order_id\":\"9002\",\"is_pay\":\"1\",\"out_trade_no\":\"T9002\"}}");
        // Coupon 12 is worth 20, and use_package_code "1" brings the parcel-code block and the
        // rebate tips.
        RunnerHomeActivity home = toConfirmation(orderPage(12, "20", "1"));

        assertEquals("-₱ 20", text(home, R.id.tv_discount));
        assertEquals("₱ 20", text(home, R.id.free_price));
        // The total still reads the delivery fee, 120, while the coupon's 20 appears in the
        // discount and free-price rows.
        assertEquals("₱ 120", text(home, R.id.total_price));
        assertTrue(shown(home, R.id.layout_code));
        assertEquals("Write the parcel code", text(home, R.id.tv_need));
        assertEquals("PK-77", text(home, R.id.tv_code));
        assertTrue(shown(home, R.id.tv_rebate_tips));
        assertEquals("2% back to your balance", text(home, R.id.tv_rebate_tips));

        // Ticking the check selects it; with the code ticked, the order carries package_code and
        // package_code_show 2.
        home.findViewById(R.id.check).performClick();
        assertTrue(home.findViewById(R.id.check).isSelected());
        home.findViewById(R.id.settlement).performClick();
        waitFor(() -> !sent(CREATE).isEmpty() && "提交成功".equals(toastText()));
        assertFields(sent(CREATE).get(0), "platform_coupon_id", "12", "package_code", "PK-77", "package_code_show", "2");

        // Already paid: straight to the order's detail, not to payment.
        Intent next = shadowOf(home).getNextStartedActivity();
        // is_pay "1" skips payment; the order id goes to the detail screen as the string extra
        // KEY_ID.
        assertEquals(RunnerOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9002", next.getStringExtra("KEY_ID"));
    }

    /**
     * Builds one order row with status_num fixed at 4. operations is inserted as raw JSON, so an
     * empty string gives an empty button list.
     */
    private static String order(int id, String sn, String status, String price, String operations) {
        return "{\"id\":" + id + ",\"order_sn\":\"" + sn + "\",\"status_num\":4,\"status_text\":\"" + status + "\","
                + "\"pick_up_address_text\":\"Ayala Ave 6750\",\"receive_address_text\":\"5th Ave BGC\","
                + "\"receive_time_text\":\"立即送出\",\"pay_money_text\":\"" + price + "\",\"out_trade_no\":\"T" + id + "\","
                + "\"operations\":[" + operations + "]}";
    }

    @Test
    public void theOrderListFromTheMenuShowsTheOrdersAndPaysOrOpensOne() throws Exception {
        // The first order carries one pay operation; the second carries none.
        answers.put(LIST, "{\"code\":\"200\",\"data\":{\"data\":["
                + order(9001, "R9001", "待付款", "120", "{\"op_id\":\"2\",\"name\":\"去支付\",\"txcolor\":\"#FFFFFF\",\"bgcolor\":\"#FC422F\"}") + ","
                + order(8800, "R8800", "已核销", "95", "") + "]}}");
        RunnerHomeActivity home = openWizard();
        home.findViewById(R.id.tv_menu_order).performClick();
        Intent toList = shadowOf(home).getNextStartedActivity();
        assertEquals(RunnerOrderActivity.class.getName(), toList.getComponent().getClassName());

        RunnerOrderActivity list = start(RunnerOrderActivity.class, toList);
        RecyclerView rows = list.findViewById(R.id.recycler);
        waitFor(() -> rows.getChildCount() == 2 && rows.getChildAt(0).findViewById(R.id.tv_no) != null);
        // The list screen asks for page 1 of all states for the signed-in user.
        assertFields(sent(LIST).get(0), "page", "1", "state", "all", "uid", "u1");

        View first = rows.getChildAt(0);
        assertEquals("订单R9001", ((TextView) first.findViewById(R.id.tv_no)).getText().toString());
        assertEquals("待付款", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        // pay_money_text "120" is shown with the suffix P.
        assertEquals("120P", ((TextView) first.findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("订单R8800", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_no)).getText().toString());
        // A row without operations hides its whole operation bar.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.ll_operate).getVisibility());

        // The unpaid order's pay button goes to payment with its id and trade number.
        ViewGroup buttons = first.findViewById(R.id.button_container);
        // Each operation becomes one button; the first order has exactly one.
        assertEquals(1, buttons.getChildCount());
        assertEquals("去支付", ((TextView) buttons.getChildAt(0)).getText().toString());
        buttons.getChildAt(0).performClick();
        Intent pay = shadowOf(list).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        OrderCrateVO order = (OrderCrateVO) pay.getSerializableExtra("order");
        assertEquals("9001", order.data.order_id);
        assertEquals("T9001", order.data.out_trade_no);
        assertEquals("7", order.data.mType);

        // A row opens its order's detail.
        rows.getChildAt(1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(RunnerOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("8800", detail.getStringExtra("KEY_ID"));
    }

    @Test
    public void backingOutOfTheMapPickerKeepsThePickUpAddress() throws Exception {
        // With both location permissions granted beforehand, the address tap goes straight to the
        // map picker instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        RunnerHomeActivity home = openWizard();
        String address = text(home, R.id.tv_get_address);

        // With location allowed, the address opens the map picker; backing out returns no data.
        home.findViewById(R.id.tv_get_address).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertNotNull(picker);
        // RESULT_CANCELED with null data is what backing out returns; the test checks that the
        // screen stays open and keeps its address.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(home.isFinishing());
        assertTrue(shown(home, R.id.layout_get));
        assertEquals(address, text(home, R.id.tv_get_address));
    }

    @Test
    public void anUnpaidOrderClosedDuringItsCountdownAsksForItsDetailNoMore() throws Exception {
        // remain_time 600 is ten minutes of countdown, and status_num 0 brings up the unpaid
        // block.
        answers.put(DETAIL, "{\"code\":\"200\",\"data\":{\"id\":9001,\"order_sn\":\"R9001\",\"status_num\":0,"
                + "\"status_text\":\"待付款\",\"remain_time\":600,\"pay_money_text\":\"120\",\"operations\":[]}}");
        ActivityController<RunnerOrderDetailActivity> controller = Robolectric.buildActivity(
                RunnerOrderDetailActivity.class, new Intent().putExtra("KEY_ID", "9001")).setup();
        RunnerOrderDetailActivity detail = controller.get();
        waitFor(() -> "R9001".equals(text(detail, R.id.tv_order_number)));
        assertTrue(shown(detail, R.id.ll_status_unpay));
        assertFields(sent(DETAIL).get(0), "uid", "u1", "order_id", "9001");

        // Leaving the screen with ten minutes still to go sends nothing more.
        controller.pause().stop().destroy();
        // waitUntil returns false when no second DETAIL request arrived within its bound of 25.
        assertFalse(waitUntil(() -> sent(DETAIL).size() > 1, 25));
        assertEquals(1, sent(DETAIL).size());
    }

    @Test
    public void theCouponScreenListsTheCouponsItIsSentAndCountsTheUsableOnes() throws Exception {
        // Two coupons, list_num "2": one with status 1 and is_platform 1, the other with status 2
        // and is_platform 0.
        answers.put("transfer_order/getCouponLists", "{\"code\":\"200\",\"data\":{\"list_num\":\"2\",\"list\":["
                + "{\"coupon_id\":\"31\",\"title\":\"Runner 20 off\",\"money\":\"20\",\"status\":\"1\",\"is_platform\":\"1\"},"
                + "{\"coupon_id\":\"32\",\"title\":\"Shop 10 off\",\"money\":\"10\",\"status\":\"2\",\"is_platform\":\"0\"}]}}");
        SameCityRunnerCouponActivity coupons = start(SameCityRunnerCouponActivity.class, new Intent());
        // The count text contains the unit character only once the answer has been applied.
        waitFor(() -> !sent("transfer_order/getCouponLists").isEmpty() && text(coupons, R.id.red_money_num).contains("张"));
        // Drains the looper so the adapter has bound the list before its size is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Only one of the two coupons counts as usable, although both rows are listed and list_num
        // says 2.
        assertEquals("可用红包（1张）", text(coupons, R.id.red_money_num));
        assertEquals(2, ((RecyclerView) coupons.findViewById(R.id.redmoney_recyclerview)).getAdapter().getItemCount());
    }
}
