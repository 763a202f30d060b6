/*
 * Drives the parcel claim flow screen by screen against a MockWebServer. Each test fills the
 * answers map with canned JSON keyed by path fragment, opens activities through open so that
 * tearDown can destroy them, and reads back what was sent from the recorded requests. Robolectric
 * only records a started activity, so each step takes the Intent from
 * shadowOf(...).getNextStartedActivity() and opens the next screen with it by hand. setUp points
 * the base URL, the OkGo client and the Novate client at the local server and signs in. tearDown
 * resets those clients, signs out and shuts the server down.
 */
package com.bs.feifubao.activity.shipping;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.last;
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
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.CheckCourierNumber;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The parcel claim of the shipping home: tracking numbers typed on ExpressHomeActivity are looked
 * up (ShippingLFSearchResultActivity), the ones to claim or register go to the registration form
 * (ShippingLFRegistrationActivity), whose success opens the result page. My packages open a
 * delivery's detail (DeliveryOrderDetailActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ShippingActivityTest {

    /**
     * Path fragments of the lookup and registration calls; each serves both as a key in answers
     * and as a filter for sent.
     */
    private static final String SEARCH = "api/Logistics/searchPakcage";
    private static final String REGISTER = "api/Logistics/register";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Every controller opened through open, kept so that tearDown can destroy them all.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.reopen();
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // The app's base URL now names the local server, so calls built from it reach the
        // dispatcher.
        BaseConstant.setBaseUrl(server.url("/").toString());
        // The tips (OkGo) and the comment/notice calls (NewHttpUtils over Novate) name fixed hosts;
        // both clients send every request to the local server here.
        OkHttpClient toLocal = toLocal(server);
        OkGo.getInstance().setOkHttpClient(toLocal);
        setNovateClient(toLocal);
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controllers);
        AppApplication.getInstance().saveUserInfoOnly(null);
        // A fresh client replaces the one aimed at the server, which is shut down just below.
        OkGo.getInstance().setOkHttpClient(new OkHttpClient());
        setNovateClient(null);
        server.shutdown();
    }

    /**
     * Builds with the given intent, or with the activity's default intent when none is given. It
     * records the controller, then runs setup so that the returned activity has been created,
     * started and resumed.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        return controller.setup().get();
    }

    /**
     * Runs ten rounds of a 10 ms sleep followed by draining the main looper, about 100 ms in all.
     * This lets work handed over from other threads reach the main thread and run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The form fields of the last request whose path holds the fragment, or null. */
    private Map<String, String> sent(String path) {
        RecordedRequest found = last(requests, path);
        // A null result is what the signed-out case checks to show that no registration was sent.
        return found == null ? null : form(found);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the app's own RxToast (a TextView inside a LinearLayout). */
    private static String rxToastText() {
        // Reads the first child of the latest toast's custom view; a toast without such a view
        // would fail these casts.
        return ((TextView) ((LinearLayout) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString();
    }

    private static List<String> numbers(Intent intent) {
        List<String> numbers = new ArrayList<>();
        // Each parcel is rendered as number/note. A note that was never set shows as null, so
        // AB12/null means no note, while AB12/ means an empty note.
        for (CheckCourierNumber number : intent.<CheckCourierNumber>getParcelableArrayListExtra("check_numbers")) {
            numbers.add(number.number + "/" + number.note);
        }
        return numbers;
    }

    /**
     * Builds one lookup row. applyStatus drives the row's button label, which the tests assert for
     * the values 1, 2 and 3; the other fields are fixed.
     */
    private static String result(String number, String statusText, int applyStatus) {
        return "{\"tracking_number\":\"" + number + "\",\"status_text\":\"" + statusText + "\",\"total_weight\":\"2.50\","
                + "\"total_volume\":\"0.10\",\"updated_at\":\"2024-05-01\",\"apply_status\":" + applyStatus + "}";
    }

    /** Opens the shipping home and waits for its tips and first comments. */
    private ExpressHomeActivity openHome() throws Exception {
        // The tips reply feeds the entry box's hint from tip_inside and the tip text from
        // tip_outside, as the first test checks.
        answers.put("api/common/showTips", "{\"code\":\"200\",\"data\":{\"tip_inside\":\"One number a line\","
                + "\"tip_outside\":\"Sea freight to Manila\",\"rules\":\"<b>Rules</b>\",\"button_tip\":\"Ask us\"}}");
        answers.put("api/p_comment/commentList", "{\"code\":\"200\",\"data\":{\"page\":\"1\",\"count\":\"1\","
                + "\"list\":[{\"id\":\"9\",\"user_name\":\"Ana\",\"comment_time\":\"today\",\"text\":\"Arrived fast\"}]}}");
        ExpressHomeActivity home = open(ExpressHomeActivity.class, null);
        RecyclerView comments = home.findViewById(R.id.recycler);
        // Waiting for the single comment row means the comment list reply has been applied before
        // the test reads the screen.
        waitFor(() -> comments.getChildCount() == 1);
        return home;
    }

    @Test
    public void typedNumbersAreLookedUpAndTheClaimableOneIsRegisteredWithItsNote() throws Exception {
        ExpressHomeActivity home = openHome();
        View screen = home.getWindow().getDecorView();
        assertEquals("One number a line", ((EditText) home.findViewById(R.id.et_content)).getHint().toString());
        assertEquals("Sea freight to Manila", text(screen, R.id.tv_tip));
        assertEquals("Arrived fast", text(((RecyclerView) home.findViewById(R.id.recycler)).getChildAt(0), R.id.tv_content));

        // One number a line; the blank line is skipped and the box is emptied.
        ((EditText) home.findViewById(R.id.et_content)).setText("AB12\n\nCD34");
        home.findViewById(R.id.tv_submit).performClick();
        // The started Intent is only recorded, not launched; it is reused below to open the lookup
        // screen by hand.
        Intent lookUp = shadowOf(home).getNextStartedActivity();
        assertEquals(ShippingLFSearchResultActivity.class.getName(), lookUp.getComponent().getClassName());
        // No notes have been set at this stage, hence the /null suffix.
        assertEquals(List.of("AB12/null", "CD34/null"), numbers(lookUp));
        assertEquals("", text(screen, R.id.et_content));

        // The lookup reply is registered before the screen opens, because the screen sends its
        // search by itself as soon as it starts.
        answers.put(SEARCH, "{\"code\":\"200\",\"data\":{\"count\":1,\"list\":["
                + result("AB12", "In warehouse", 2) + "," + result("CD34", "Claimed", 1) + "]}}");
        ShippingLFSearchResultActivity found = open(ShippingLFSearchResultActivity.class, lookUp);
        RecyclerView rows = found.findViewById(R.id.activity_shipping_lf_search_result_rvContent);
        waitFor(() -> rows.getChildCount() == 2);
        // The requested numbers go out as one JSON array in the tracking_number form field, in the
        // order they were typed.
        assertEquals("[{\"number\":\"AB12\"},{\"number\":\"CD34\"}]", sent(SEARCH).get("tracking_number"));
        assertEquals("u1", sent(SEARCH).get("uid"));
        assertEquals("AB12", text(rows.getChildAt(0), R.id.item_shipping_lf_search_result_list_tvNumber));
        assertEquals("In warehouse", text(rows.getChildAt(0), R.id.item_shipping_lf_search_result_list_tvStatus));
        assertEquals("请认领", text(rows.getChildAt(0), R.id.item_shipping_lf_search_result_list_btnSubmit));
        assertEquals("已认领", text(rows.getChildAt(1), R.id.item_shipping_lf_search_result_list_btnSubmit));
        assertEquals("1", text(found.getWindow().getDecorView(), R.id.activity_shipping_lf_search_result_tvNumber));

        // The claim button forwards only the entries still to claim or register.
        found.findViewById(R.id.activity_shipping_lf_search_result_tvToClaim).performClick();
        Intent claim = shadowOf(found).getNextStartedActivity();
        assertEquals(ShippingLFRegistrationActivity.class.getName(), claim.getComponent().getClassName());
        // Only AB12 (applyStatus 2) is forwarded and CD34 (applyStatus 1) stays behind. The
        // forwarded note is an empty string, shown as AB12/.
        assertEquals(List.of("AB12/"), numbers(claim));

        // A code 200 registration reply is what lets the form finish and start the result screen.
        answers.put(REGISTER, "{\"code\":\"200\",\"data\":{\"status\":\"正常\"}}");
        ShippingLFRegistrationActivity form = open(ShippingLFRegistrationActivity.class, claim);
        RecyclerView entries = form.findViewById(R.id.activity_shipping_lf_registration_rvContent);
        waitFor(() -> entries.getChildCount() == 1);
        assertEquals("订单号： AB12", text(entries.getChildAt(0), R.id.item_shipping_lf_registration_tvNumber));
        ((EditText) entries.getChildAt(0).findViewById(R.id.item_shipping_lf_registration_etContent)).setText("Blue box, taped");
        form.findViewById(R.id.activity_shipping_lf_registration_tvSubmit).performClick();
        // Finishing the form is the sign that the registration reply was handled; only after that
        // are the sent fields and the next Intent checked.
        waitFor(form::isFinishing);
        // The typed note travels beside its number, in the same JSON array field that the lookup
        // used.
        assertEquals("[{\"number\":\"AB12\",\"note\":\"Blue box, taped\"}]", sent(REGISTER).get("tracking_number"));
        assertEquals("u1", sent(REGISTER).get("uid"));
        Intent done = shadowOf(form).getNextStartedActivity();
        assertEquals(ShippingLFRegistrationResultActivity.class.getName(), done.getComponent().getClassName());

        ShippingLFRegistrationResultActivity result = open(ShippingLFRegistrationResultActivity.class, done);
        assertEquals("认领成功", text(result.getWindow().getDecorView(), R.id.tv_title));
        result.findViewById(R.id.btn_my_package).performClick();
        assertEquals(MyPackageActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // Opening my packages also finishes the result page.
        assertTrue(result.isFinishing());
    }

    @Test
    public void theHomeEntryNeedsANumberAndNoLineLongerThanThirtyCharacters() throws Exception {
        ExpressHomeActivity home = openHome();
        EditText entry = home.findViewById(R.id.et_content);
        // Exactly 30 characters, the longest line that is accepted; the same text plus K makes 31.
        String thirty = "ABCDEFGHIJ0123456789ABCDEFGHIJ";

        // Nothing has been typed yet, so the click is refused with a toast and starts no screen.
        home.findViewById(R.id.tv_submit).performClick();
        assertEquals("单号不能为空", rxToastText());
        assertNull(shadowOf(home).getNextStartedActivity());

        entry.setText("AB12\n" + thirty + "K");
        home.findViewById(R.id.tv_submit).performClick();
        assertEquals("单个单号最多30个字符", rxToastText());
        assertNull(shadowOf(home).getNextStartedActivity());
        // A refused entry is left in the box, whereas an accepted one is cleared.
        assertEquals("AB12\n" + thirty + "K", entry.getText().toString());

        entry.setText("AB12\n" + thirty);
        home.findViewById(R.id.tv_submit).performClick();
        // Both lines pass, including the one with exactly 30 characters.
        assertEquals(List.of("AB12/null", thirty + "/null"), numbers(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void anEntryOfOnlyLineBreaksIsRefusedAsEmpty() throws Exception {
        ExpressHomeActivity home = openHome();
        ((EditText) home.findViewById(R.id.et_content)).setText("\n\n");
        // Two line breaks split into empty lines only, so no number is left and the click counts
        // as an empty entry.
        home.findViewById(R.id.tv_submit).performClick();
        assertEquals("单号不能为空", rxToastText());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void onlyUnclaimedEntriesCanBeTakenOnAndNothingToRegisterOnlyTells() throws Exception {
        // Opens the lookup screen straight from a hand-built Intent, without going through the
        // home screen.
        Intent lookUp = new Intent(AppApplication.getInstance(), ShippingLFSearchResultActivity.class);
        ArrayList<CheckCourierNumber> asked = new ArrayList<>(List.of(new CheckCourierNumber("AB12"), new CheckCourierNumber("CD34")));
        lookUp.putParcelableArrayListExtra("check_numbers", asked);
        answers.put(SEARCH, "{\"code\":\"200\",\"data\":{\"count\":1,\"list\":["
                + result("AB12", "Claimed", 1) + "," + result("CD34", "At port", 3) + "]}}");
        ShippingLFSearchResultActivity found = open(ShippingLFSearchResultActivity.class, lookUp);
        RecyclerView rows = found.findViewById(R.id.activity_shipping_lf_search_result_rvContent);
        waitFor(() -> rows.getChildCount() == 2);

        // A claimed row's button does nothing; a row to register opens the form with its number only.
        assertEquals("请登记", text(rows.getChildAt(1), R.id.item_shipping_lf_search_result_list_btnSubmit));
        // Row 0 has applyStatus 1, so its click must start nothing.
        rows.getChildAt(0).findViewById(R.id.item_shipping_lf_search_result_list_btnSubmit).performClick();
        assertNull(shadowOf(found).getNextStartedActivity());
        rows.getChildAt(1).findViewById(R.id.item_shipping_lf_search_result_list_btnSubmit).performClick();
        // Row 1, with applyStatus 3, forwards only its own number.
        assertEquals(List.of("CD34/"), numbers(shadowOf(found).getNextStartedActivity()));

        // Signed out, the claim button asks for a login instead.
        AppApplication.getInstance().saveUserInfoOnly(null);
        found.findViewById(R.id.activity_shipping_lf_search_result_tvToClaim).performClick();
        Intent login = shadowOf(found).getNextStartedActivity();
        // The login screen is a FlutterBoostActivity, told which page to show through EXTRA_URL.
        assertEquals(FlutterBoostActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("/klife/passport_compat/login", login.getStringExtra(FlutterBoostActivity.EXTRA_URL));

        // No entries: the empty text shows and the claim button only says there is nothing to register.
        signIn();
        // Replaces the earlier answer, so the second lookup screen, opened with the same Intent,
        // gets an empty list.
        answers.put(SEARCH, "{\"code\":\"200\",\"data\":{\"count\":0,\"list\":[]}}");
        ShippingLFSearchResultActivity none = open(ShippingLFSearchResultActivity.class, lookUp);
        // sent(SEARCH) != null alone is not enough here, because the first screen's request
        // already matches it. The visibility checks make the wait depend on this screen's reply.
        waitFor(() -> sent(SEARCH) != null && none.findViewById(R.id.activity_shipping_lf_search_result_emptyData).getVisibility() == View.VISIBLE
                && none.findViewById(R.id.activity_shipping_lf_search_result_llContent).getVisibility() == View.GONE);
        assertEquals(View.GONE, none.findViewById(R.id.activity_shipping_lf_search_result_llContent).getVisibility());
        none.findViewById(R.id.activity_shipping_lf_search_result_tvToClaim).performClick();
        // idle gives any posted work time to run before the toast is read.
        idle();
        assertEquals("暂无需要认证登记包裹", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(none).getNextStartedActivity());
    }

    @Test
    public void aRefusedRegistrationKeepsTheFormWithTheServersMessageAndASignedOutUserIsSentToLogin() throws Exception {
        Intent claim = new Intent(AppApplication.getInstance(), ShippingLFRegistrationActivity.class);
        CheckCourierNumber number = new CheckCourierNumber("AB12");
        // An explicitly empty note, the same as the claim button forwards.
        number.note = "";
        claim.putParcelableArrayListExtra("check_numbers", new ArrayList<>(List.of(number)));
        // A code 500 reply with a desc: the form shows the desc as a toast and stays open.
        answers.put(REGISTER, "{\"code\":\"500\",\"desc\":\"Already claimed by another user\"}");
        ShippingLFRegistrationActivity form = open(ShippingLFRegistrationActivity.class, claim);

        form.findViewById(R.id.activity_shipping_lf_registration_tvSubmit).performClick();
        waitFor(() -> "Already claimed by another user".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertNull(shadowOf(form).getNextStartedActivity());

        // Clearing the recorded requests lets the later null from sent(REGISTER) prove that the
        // signed-out tap sent nothing.
        requests.clear();
        AppApplication.getInstance().saveUserInfoOnly(null);
        form.findViewById(R.id.activity_shipping_lf_registration_tvSubmit).performClick();
        idle();
        assertEquals(FlutterBoostActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertNull(sent(REGISTER));
        assertFalse(form.isFinishing());
    }

    @Test
    public void aDeliveryOpenedFromMyPackagesShowsItsStatusPackagesAndTotal() throws Exception {
        // The detail reply carries two goods, which become the two list rows checked at the end,
        // and total_money for the total.
        answers.put("Porder/orderDetail", "{\"code\":\"200\",\"data\":{\"order_id\":\"d5\",\"order_status\":\"3\","
                + "\"status_text\":\"Out for delivery\",\"status_color\":\"#FF4725\",\"total_money\":\"₱180\",\"package_money_fee\":\"₱150\","
                + "\"shipping_money_fee\":\"₱30\",\"promotion_money\":\"₱0\","
                + "\"goods_list\":[{\"tracking_number\":\"SF100\",\"total_weight\":\"2.5\"},{\"tracking_number\":\"SF101\",\"total_weight\":\"1.0\"}]}}");
        // As MyPackageActivity opens a delivery: no order id, the delivery's number.
        Intent detail = new Intent(AppApplication.getInstance(), DeliveryOrderDetailActivity.class).putExtra("KEY_MODEL", "P-77");
        DeliveryOrderDetailActivity screen = open(DeliveryOrderDetailActivity.class, detail);
        View window = screen.getWindow().getDecorView();
        // Waiting on the status text means the detail reply has been applied before anything is
        // checked.
        waitFor(() -> "Out for delivery".equals(text(window, R.id.tv_status)));

        // The delivery number passed in as KEY_MODEL goes out as order_no.
        assertEquals("P-77", sent("Porder/orderDetail").get("order_no"));
        assertEquals(screen.getString(R.string.order_detail), text(window, R.id.tv_title));
        assertEquals("₱180", text(window, R.id.total_money));
        assertEquals(2, ((ListView) screen.findViewById(R.id.list_view)).getAdapter().getCount());
    }
}
