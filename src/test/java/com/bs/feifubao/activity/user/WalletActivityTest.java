/*
 * Exercises the wallet screens under Robolectric against a MockWebServer. Its dispatcher records
 * each request and answers with the first entry in answers whose key occurs in the path. When no
 * key matches, it computes a fee quote for the quote path, and it sends code 300 for anything
 * else. Helpers start activities and keep their controllers for teardown, read screen fields by
 * reflection, and parse each request's form body and query so tests can assert what was sent.
 * Tests change answers mid-flow to switch replies, then drive clicks, dialogs and the password
 * fragment, and check the recorded requests, toasts and next started activities.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.recharge.RechargeFeedbackActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.dialog.PasswordDialog;
import com.bs.feifubao.event.RefreshPaymentPwdStateEvent;
import com.bs.feifubao.model.WithdrawVo;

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
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The wallet's withdrawal: the balance screen (MineAccountActivity) opens the withdraw screen
 * (NewWithdrawActivity), which quotes the fees for the typed amount, confirms, checks the payment
 * password and sends the withdrawal, all against a local server. The same screen opens the
 * transfer to another user (TransferActivity) and the top-up (WalletRechargeActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class WalletActivityTest {

    /**
     * Path fragments matched with contains, case-sensitive; "recharge/doWithdraw" does not contain
     * "recharge/withdraw", so the quote and the withdrawal are told apart.
     */
    private static final String QUOTE = "recharge/withdraw";
    private static final String WITHDRAW = "recharge/doWithdraw";
    private static final String BALANCE = "Member/getBalance";
    private static final String VERIFY = "Member/verifyPayPassword";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; the quote is computed; anything else gets code 300. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Copy-on-write so sent() iterates a stable snapshot while the server thread keeps appending.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Every activity started through start(), destroyed together in tearDown.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // Fixed answers are checked before the computed quote, so putting QUOTE into
                // answers overrides it (the refusal test does this). ConcurrentHashMap iteration
                // order is unspecified, so keys that are fragments of one another would make the
                // chosen answer depend on that order.
                for (Map.Entry<String, String> answer : answers.entrySet()) {
                    if (request.getPath().contains(answer.getKey())) {
                        return new MockResponse().setBody(answer.getValue());
                    }
                }
                if (request.getPath().contains(QUOTE)) {
                    // The quote echoes the amount the screen sent, which lets typeAmount tell
                    // which quote is on screen.
                    return new MockResponse().setBody(quote(form(request).get("withdraw_money")));
                }
                return new MockResponse().setBody("{\"code\":\"300\",\"desc\":\"\"}");
            }
        });
        server.start();
        // NewHttpUtils' host is a fixed constant; the shared Novate client sends it to the local server.
        setNovateClient(toLocal(server));
        // Signs in after the client swap, so any request sign-in makes also reaches the local
        // server.
        signIn();
        // The first way (GCash) becomes the default; the second has is_custom 1, and the tests
        // expect choosing it to show the bank-name field.
        answers.put("recharge/wayInfo", "{\"code\":\"200\",\"data\":["
                + "{\"id\":\"w1\",\"name\":\"GCash\",\"is_custom\":\"0\"},{\"id\":\"w2\",\"name\":\"Bank transfer\",\"is_custom\":\"1\"}]}");
        // checkPayPassword 1 lets confirm go straight to the password box; the password test
        // answers 0 to reach the set-password screen.
        answers.put(BALANCE, "{\"code\":\"200\",\"data\":{\"checkPayPassword\":\"1\",\"fingerState\":\"0\"}}");
    }

    @After
    public void tearDown() throws Exception {
        destroy(controllers);
        setNovateClient(null);
        server.shutdown();
    }

    /** The server's withdrawal quote: cash balance 1000, a fee of 10 once an amount is given. */
    private static String quote(String amount) {
        // With no amount, the quote carries an empty amount and result and a zero fee. Otherwise
        // the fee is 10 and the result is amount minus 10, so "500" gives "490" and "0" gives
        // "-10". A non-integer amount makes parseInt throw inside dispatch.
        String money = amount == null ? "" : amount;
        String fee = amount == null ? "0" : "10";
        String reality = amount == null ? "" : String.valueOf(Integer.parseInt(amount) - 10);
        // The cash balance of 1000 is what Next is checked against, while 1200 is only shown. The
        // test of Next expects 1100 to be refused even though it is under 1200. way_info's 100 and
        // 5000 appear in the amount hint.
        return "{\"code\":\"200\",\"data\":{\"cash_balance\":\"1000\",\"max_withdraw\":\"1200\",\"service_fee\":\"" + fee
                + "\",\"withdraw_money\":\"" + money + "\",\"reality_money\":\"" + reality + "\",\"description\":\"Paid within 24h\","
                + "\"way_info\":{\"min_withdraw\":\"100\",\"max_withdraw\":\"5000\"}}}";
    }

    /**
     * Merges the url-encoded body with the query, so GET and POST fields read the same way.
     */
    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> fields = new HashMap<>();
        try {
            // Reads a clone of the body buffer so the recorded request can be parsed again by
            // later calls.
            for (String pair : request.getBody().clone().readUtf8().split("&")) {
                int eq = pair.indexOf('=');
                // Skips pieces with no '=' or an empty name, such as the single empty piece an
                // empty body splits into.
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (Exception e) {
            // Decoding failures become unchecked so the method can be called inside lambdas and
            // waits.
            throw new IllegalStateException(e);
        }
        for (String name : request.getRequestUrl().queryParameterNames()) {
            // putIfAbsent lets a body field win over a query field of the same name.
            fields.putIfAbsent(name, request.getRequestUrl().queryParameter(name));
        }
        return fields;
    }

    /** The form bodies (and query fields) of the requests whose path holds the fragment, in order. */
    private List<Map<String, String>> sent(String path) {
        List<Map<String, String>> bodies = new ArrayList<>();
        for (RecordedRequest request : requests) {
            if (request.getPath().contains(path)) {
                bodies.add(form(request));
            }
        }
        return bodies;
    }

    /** The newest request to path, read from one copy of the list, which the server thread grows. */
    private Map<String, String> last(String path) {
        List<Map<String, String>> bodies = sent(path);
        // With no matching request this index is -1 and the call throws, so it is used only after
        // such a request is known to have been made.
        return bodies.get(bodies.size() - 1);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The window of the dialog or popup on show, or null. */
    private static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, so a wait or assertNull sees the dialog close.
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // A custom toast holds its text in the first child of a LinearLayout; any other toast
        // falls back to the shadow's recorded text.
        if (toast != null && toast.getView() instanceof LinearLayout) {
            return ((TextView) ((LinearLayout) toast.getView()).getChildAt(0)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume; the controller is kept so
        // tearDown can destroy it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private NewWithdrawActivity openOnline() throws Exception {
        // A plain intent, as when the screen is opened directly rather than from the balance
        // screen.
        return openOnline(new Intent(AppApplication.getInstance(), NewWithdrawActivity.class));
    }

    /** The withdraw screen loaded, switched to the online tab with its default way (GCash). */
    private NewWithdrawActivity openOnline(Intent intent) throws Exception {
        NewWithdrawActivity screen = start(NewWithdrawActivity.class, intent);
        View window = screen.getWindow().getDecorView();
        // The offline tab's first load is done once the default way's name and the cash balance of
        // 1000 are shown.
        waitFor(() -> "GCash".equals(text(window, R.id.tv_status)) && "₱1000".equals(text(window, R.id.tv_withdraw_balance)));
        // Kept to compare by identity, so the wait below ends only once a new quote object
        // replaces it.
        Object offlineQuote = field(screen, "dataBean");
        screen.findViewById(R.id.layout_two).performClick();
        // Requires both an online quote request (type 1) and a replaced quote, so the screen is
        // not returned while it still shows the offline one.
        waitFor(() -> "1".equals(last(QUOTE).get("type")) && field(screen, "dataBean") != offlineQuote);
        return screen;
    }

    /** Types the amount and waits until the quote the screen asks for it has arrived. */
    private void typeAmount(NewWithdrawActivity screen, String amount) throws Exception {
        ((EditText) screen.findViewById(R.id.editText)).setText(amount);
        // The dispatcher echoes withdraw_money, so the screen's quote matching the typed text
        // means the reply for this amount has arrived. For "500", the wait ends once the quote
        // field holds a quote whose amount is "500".
        waitFor(() -> {
            WithdrawVo.DataBean quote = (WithdrawVo.DataBean) field(screen, "dataBean");
            return quote != null && amount.equals(quote.getWithdraw_money());
        });
        // Also proves the newest quote request carried exactly the typed amount.
        assertEquals(amount, last(QUOTE).get("withdraw_money"));
    }

    private static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, so the field must be
            // declared there rather than in a superclass.
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test instead of passing silently.
            throw new AssertionError(e);
        }
    }

    private void fillAccount(NewWithdrawActivity screen, String amount) throws Exception {
        ((EditText) screen.findViewById(R.id.et_name)).setText("Ana Cruz");
        ((EditText) screen.findViewById(R.id.et_user)).setText("09171234567");
        // Typing the amount last means the waited-for quote is requested after the name and
        // account are filled.
        typeAmount(screen, amount);
    }

    /** Taps Next and returns the confirm popup that opens with the server's fresh quote. */
    private View next(NewWithdrawActivity screen) throws Exception {
        screen.findViewById(R.id.tv_next).performClick();
        // Waits for a dialog that has the confirm button, so an unrelated dialog does not end the
        // wait.
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.tv_confirm) != null);
        return latestDialog();
    }

    private static PasswordDialog passwordBox(AppCompatActivity screen) {
        // The password box is the fragment added under the tag "custom"; null means it is not
        // shown.
        return (PasswordDialog) screen.getSupportFragmentManager().findFragmentByTag("custom");
    }

    private static void enterPassword(AppCompatActivity screen, String password) throws InterruptedException {
        // The fragment is added asynchronously, so this waits for both the fragment and its view.
        waitFor(() -> passwordBox(screen) != null && passwordBox(screen).getView() != null);
        View box = passwordBox(screen).getView();
        ((EditText) box.findViewById(R.id.et_password)).setText(password);
        box.findViewById(R.id.tv_confirm_passwords).performClick();
    }

    @Test
    public void theBalanceScreenOpensWithdrawAndAnOnlineWithdrawalIsSentAfterTheConfirmAndPassword() throws Exception {
        // can_withdraw 1 and hide_withdraw 0 are the values under which the test expects the
        // withdraw and transfer buttons to be visible.
        answers.put("recharge/accountCenter", "{\"code\":\"200\",\"data\":{\"total_balance\":\"1200.00\",\"can_withdraw\":\"1\","
                + "\"hide_withdraw\":\"0\",\"payment_risk_control\":{\"hide_balance_recharge_btn\":\"0\",\"hide_balance_recharge_history_btn\":\"0\"}}}");
        MineAccountActivity account = start(MineAccountActivity.class, new Intent(AppApplication.getInstance(), MineAccountActivity.class));
        waitFor(() -> "1200.00".equals(text(account.getWindow().getDecorView(), R.id.tv_money)));
        assertEquals(View.VISIBLE, account.findViewById(R.id.tv_withdraw).getVisibility());
        assertEquals(View.VISIBLE, account.findViewById(R.id.tv_transfer).getVisibility());
        assertEquals("充值记录", text(account.getWindow().getDecorView(), R.id.tv_right));
        account.findViewById(R.id.tv_withdraw).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each start is
        // checked once.
        Intent opened = shadowOf(account).getNextStartedActivity();
        assertEquals(NewWithdrawActivity.class.getName(), opened.getComponent().getClassName());

        // Opens the withdraw screen from the intent the balance screen started, carrying its
        // extras.
        NewWithdrawActivity screen = openOnline(opened);
        View window = screen.getWindow().getDecorView();
        // The shown balance is the quote's max_withdraw of 1200, not the cash balance.
        assertEquals("₱1200", text(window, R.id.tv_balance));
        assertEquals("Paid within 24h", text(window, R.id.tv_description));
        assertEquals("单笔 P100~5000 (10的倍数)", ((EditText) screen.findViewById(R.id.editText)).getHint().toString());

        // Choose the bank way in the way sheet: it asks for the bank's name.
        assertEquals(View.GONE, screen.findViewById(R.id.bank_name_layout).getVisibility());
        screen.findViewById(R.id.layout_status).performClick();
        // Two children in the way list means both ways from wayInfo are bound.
        waitFor(() -> latestDialog() != null && ((RecyclerView) latestDialog().findViewById(R.id.rv_select_way)).getChildCount() == 2);
        View sheet = latestDialog();
        ((RecyclerView) sheet.findViewById(R.id.rv_select_way)).getChildAt(1).performClick();
        sheet.findViewById(R.id.tv_submit).performClick();
        // Submitting the sheet requests a new quote for the chosen way, so the wait proves w2 was
        // applied.
        waitFor(() -> "w2".equals(last(QUOTE).get("way_id")));
        assertEquals("Bank transfer", text(window, R.id.tv_status));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bank_name_layout).getVisibility());

        ((EditText) screen.findViewById(R.id.et_bank_name)).setText("BDO");
        fillAccount(screen, "500");
        // The fee of 10 comes from the computed quote for 500.
        assertEquals("₱10", text(window, R.id.tv_service_fee));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_service).getVisibility());

        View confirm = next(screen);
        assertEquals("₱500", text(confirm, R.id.tv_withdraw_money_1));
        // 500 minus the fee of 10 from the quote gives 490.
        assertEquals("₱490", text(confirm, R.id.tv_reality_money_1));
        assertEquals("Bank transfer", text(confirm, R.id.tv_way_1));
        assertEquals("BDO", text(confirm, R.id.tv_bank_name));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.bank_name_layout).getVisibility());
        assertEquals("Ana Cruz", text(confirm, R.id.tv_user_name));
        assertEquals("09171234567", text(confirm, R.id.tv_user_account));

        // Answers are set before confirming because the password check and withdrawal requests
        // follow the click.
        answers.put(VERIFY, "{\"code\":\"200\",\"data\":{\"verifyPayPassword\":\"1\"}}");
        answers.put(WITHDRAW, "{\"code\":\"200\",\"desc\":\"Withdrawal submitted\"}");
        confirm.findViewById(R.id.tv_confirm).performClick();
        enterPassword(screen, "123456");
        // A successful withdrawal finishes the screen, so this wait covers the whole request
        // chain.
        waitFor(screen::isFinishing);

        // The balance check sent on confirm carries the uid u1.
        assertEquals("u1", sent(BALANCE).get(0).get("uid"));
        assertEquals("123456", sent(VERIFY).get(0).get("payPassword"));
        Map<String, String> order = sent(WITHDRAW).get(0);
        String[][] expected = {{"withdraw_money", "500"}, {"type", "1"}, {"realname", "Ana Cruz"},
                {"account", "09171234567"}, {"way_id", "w2"}, {"bank_name", "BDO"}};
        for (String[] field : expected) {
            // The field name is the assertion message, so a failure names the field that differs.
            assertEquals(field[0], field[1], order.get(field[0]));
        }
        assertEquals("Withdrawal submitted", toastText());
        // After success the screen starts the balance screen again.
        assertEquals(MineAccountActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextNeedsNameAccountAndAnAmountWithinTheCashBalance() throws Exception {
        NewWithdrawActivity screen = openOnline();
        View nextButton = screen.findViewById(R.id.tv_next);
        typeAmount(screen, "500");
        // Next has no click listener until its conditions hold, so hasOnClickListeners shows
        // whether it is enabled.
        assertFalse("no name and account", nextButton.hasOnClickListeners());
        assertEquals(View.GONE, screen.findViewById(R.id.bank_name_layout).getVisibility());

        fillAccount(screen, "1100");
        // 1100 is within the 1200 shown but above the cash balance of 1000, and the test expects
        // that to be refused.
        assertFalse("above the cash balance of 1000, if within the 1200 shown", nextButton.hasOnClickListeners());
        typeAmount(screen, "0");
        assertFalse("zero", nextButton.hasOnClickListeners());

        typeAmount(screen, "1000");
        // 1000, equal to the cash balance, is allowed.
        assertTrue(nextButton.hasOnClickListeners());
        View confirm = next(screen);
        assertEquals("GCash", text(confirm, R.id.tv_way_1));
        assertEquals("the way asks for no bank name", View.GONE, confirm.findViewById(R.id.bank_name_layout).getVisibility());
        // Cancelling the confirmation asks for no password and sends nothing.
        confirm.findViewById(R.id.tv_cancel).performClick();
        // settle lets pending work finish before the assertions that nothing happened.
        settle();
        assertNull(latestDialog());
        // No balance check means cancelling stopped the flow before the password step.
        assertTrue(sent(BALANCE).isEmpty());
        assertTrue(sent(WITHDRAW).isEmpty());
    }

    @Test
    public void thePaymentPasswordMustBeSetSixDigitsAndRightBeforeAnythingIsSent() throws Exception {
        // checkPayPassword 0 sends confirm to the set-password screen.
        answers.put(BALANCE, "{\"code\":\"200\",\"data\":{\"checkPayPassword\":\"0\",\"fingerState\":\"0\"}}");
        NewWithdrawActivity screen = openOnline();
        fillAccount(screen, "300");
        next(screen).findViewById(R.id.tv_confirm).performClick();

        // No password yet: the screen for setting one opens instead of the password box.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent set = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewChangePaymentPwdActivity.class.getName(), set.getComponent().getClassName());
        // The set-password screen is opened with action code "108".
        assertEquals("108", set.getStringExtra(NewChangePaymentPwdActivity.KEY_ACTION_CODE_TYPE));
        assertNull(passwordBox(screen));

        // Once it is set (that screen posts the refresh), the check runs again and asks for it.
        answers.put(BALANCE, "{\"code\":\"200\",\"data\":{\"checkPayPassword\":\"1\",\"fingerState\":\"0\"}}");
        // Posting the refresh event stands for the set-password screen finishing, and the screen
        // responds by checking the balance again.
        EventBus.getDefault().post(new RefreshPaymentPwdStateEvent());
        waitFor(() -> passwordBox(screen) != null && passwordBox(screen).getView() != null);
        // Two balance checks: one on confirm and one after the refresh.
        assertEquals(2, sent(BALANCE).size());

        // Five digits are refused locally with a toast, and no verify request is sent.
        enterPassword(screen, "12345");
        settle();
        assertEquals("支付密码位数不正确", toastText());
        assertTrue(sent(VERIFY).isEmpty());

        answers.put(VERIFY, "{\"code\":\"200\",\"data\":{\"verifyPayPassword\":\"0\"}}");
        enterPassword(screen, "654321");
        View box = passwordBox(screen).getView();
        // verifyPayPassword 0 shows the box's error line.
        waitFor(() -> box.findViewById(R.id.tv_error_msg).getVisibility() == View.VISIBLE);
        assertEquals("654321", sent(VERIFY).get(0).get("payPassword"));
        // The box clears the typed password after a failed check.
        assertEquals("", text(box, R.id.et_password));
        settle();
        assertTrue(sent(WITHDRAW).isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void refusedAnswersShowTheServersMessageAndLeaveTheScreenWhereItWas() throws Exception {
        NewWithdrawActivity screen = openOnline();
        fillAccount(screen, "400");

        // A refused quote on Next opens no confirmation, and later amount edits do not open one either.
        answers.put(QUOTE, "{\"code\":\"500\",\"desc\":\"Withdrawals are paused\"}");
        // Quotes counted before Next, so later requests can be counted from here.
        int quotes = sent(QUOTE).size();
        screen.findViewById(R.id.tv_next).performClick();
        waitFor(() -> "Withdrawals are paused".equals(toastText()));
        answers.remove(QUOTE);
        typeAmount(screen, "300");
        settle();
        // Two more quotes: the refused one on Next and the one for the newly typed 300.
        assertEquals(quotes + 2, sent(QUOTE).size());
        // Neither the refused Next nor the later edit opened a confirm popup.
        assertNull(latestDialog());

        answers.put(VERIFY, "{\"code\":\"200\",\"data\":{\"verifyPayPassword\":\"1\"}}");
        answers.put(WITHDRAW, "{\"code\":\"500\",\"desc\":\"Daily limit reached\"}");
        // With QUOTE removed, Next gets the computed quote again and opens the confirmation.
        next(screen).findViewById(R.id.tv_confirm).performClick();
        enterPassword(screen, "123456");
        waitFor(() -> "Daily limit reached".equals(toastText()));
        // The failed withdrawal still sent the last typed amount of 300.
        assertEquals("300", sent(WITHDRAW).get(0).get("withdraw_money"));
        assertFalse(screen.isFinishing());
        // A refused withdrawal starts no further screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withoutTheWaysTheWaySheetsSubmitLeavesTheWayEmpty() throws Exception {
        // Failing wayInfo leaves the screen with no ways, so the sheet has nothing to choose.
        answers.put("recharge/wayInfo", "{\"code\":\"500\",\"desc\":\"Busy\"}");
        NewWithdrawActivity screen = start(NewWithdrawActivity.class, new Intent(AppApplication.getInstance(), NewWithdrawActivity.class));
        View window = screen.getWindow().getDecorView();
        // Checks that wayInfo was requested as well as that the quote loaded, so the failure has
        // been handled before the sheet opens.
        waitFor(() -> "₱1000".equals(text(window, R.id.tv_withdraw_balance)) && !sent("recharge/wayInfo").isEmpty());
        screen.findViewById(R.id.layout_two).performClick();
        screen.findViewById(R.id.layout_status).performClick();
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.tv_submit) != null);
        latestDialog().findViewById(R.id.tv_submit).performClick();
        settle();
        // With no ways, submitting the sheet leaves the way label empty.
        assertEquals("", text(window, R.id.tv_status));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theBalanceScreenOpensTransferWhichSendsTheMoneyToTheFoundUserAfterThePassword() throws Exception {
        answers.put("recharge/accountCenter", "{\"code\":\"200\",\"data\":{\"total_balance\":\"1200.00\",\"can_withdraw\":\"1\"}}");
        // transfer_balance 800 and service_fee 2 are what the transfer screen shows.
        answers.put("recharge/transfer", "{\"code\":\"200\",\"data\":{\"transfer_balance\":\"800\",\"service_fee\":\"2\"}}");
        answers.put("recharge/searchMember", "{\"code\":\"200\",\"data\":{\"uid\":\"u2\",\"user_name\":\"Ben Reyes\",\"user_tel\":\"09181112222\"}}");
        answers.put(VERIFY, "{\"code\":\"200\",\"data\":{\"verifyPayPassword\":\"1\"}}");
        answers.put("recharge/doTransfer", "{\"code\":\"200\",\"data\":{\"amount\":\"250\",\"to_user_name\":\"Ben Reyes\"}}");
        MineAccountActivity account = start(MineAccountActivity.class, new Intent(AppApplication.getInstance(), MineAccountActivity.class));
        waitFor(() -> "1200.00".equals(text(account.getWindow().getDecorView(), R.id.tv_money)));
        account.findViewById(R.id.tv_transfer).performClick();
        TransferActivity screen = start(TransferActivity.class, shadowOf(account).getNextStartedActivity());
        View window = screen.getWindow().getDecorView();
        waitFor(() -> "₱800".equals(text(window, R.id.tv_total_money)));
        assertEquals("转账", text(window, R.id.tv_title));
        assertEquals("₱2", text(window, R.id.tv_service_fee));

        // The first confirm looks the account up; the second asks for the password and transfers.
        ((EditText) screen.findViewById(R.id.et_receive_account)).setText("09181112222");
        ((EditText) screen.findViewById(R.id.editText)).setText("250");
        // The same click sequence runs twice: the first confirm looks up the account and the
        // second opens the password box. The wait holds after both rounds, so it guards only that
        // the lookup finished.
        for (int i = 0; i < 2; i++) {
            screen.findViewById(R.id.tv_next).performClick();
            latestDialog().findViewById(R.id.tv_confirm).performClick();
            waitFor(() -> "Ben Reyes".equals(text(window, R.id.tv_name)) && !sent("recharge/searchMember").isEmpty());
        }
        enterPassword(screen, "123456");
        waitFor(screen::isFinishing);

        // The account lookup sends the typed phone number as keyword.
        assertEquals("09181112222", sent("recharge/searchMember").get(0).get("keyword"));
        assertEquals("123456", sent(VERIFY).get(0).get("payPassword"));
        Map<String, String> transfer = sent("recharge/doTransfer").get(0);
        assertEquals("250", transfer.get("transfer_money"));
        // The transfer goes to the uid from the lookup, u2, not to the typed number.
        assertEquals("u2", transfer.get("to_uid"));
        Intent result = shadowOf(screen).getNextStartedActivity();
        // A successful transfer starts the transfer result screen.
        assertEquals(TransferResultActivity.class.getName(), result.getComponent().getClassName());
    }

    @Test
    public void aTransferWhosePasswordCheckIsTurnedDownSaysWhyAndLetsThePasswordBeConfirmedAgain() throws Exception {
        answers.put("recharge/transfer", "{\"code\":\"200\",\"data\":{\"transfer_balance\":\"800\",\"service_fee\":\"2\"}}");
        answers.put("recharge/searchMember", "{\"code\":\"200\",\"data\":{\"uid\":\"u2\",\"user_name\":\"Ben Reyes\",\"user_tel\":\"09181112222\"}}");
        // Code 500 on the password check makes the screen show the server's message.
        answers.put(VERIFY, "{\"code\":\"500\",\"desc\":\"Too many attempts, try later\"}");
        TransferActivity screen = start(TransferActivity.class, new Intent(AppApplication.getInstance(), TransferActivity.class));
        View window = screen.getWindow().getDecorView();
        waitFor(() -> "₱800".equals(text(window, R.id.tv_total_money)));
        ((EditText) screen.findViewById(R.id.et_receive_account)).setText("09181112222");
        ((EditText) screen.findViewById(R.id.editText)).setText("250");
        for (int i = 0; i < 2; i++) {
            screen.findViewById(R.id.tv_next).performClick();
            latestDialog().findViewById(R.id.tv_confirm).performClick();
            waitFor(() -> "Ben Reyes".equals(text(window, R.id.tv_name)) && !sent("recharge/searchMember").isEmpty());
        }
        enterPassword(screen, "123456");
        waitFor(() -> "Too many attempts, try later".equals(toastText()));

        // The box's confirm button stays enabled, so the password can be submitted again.
        assertTrue(passwordBox(screen).getView().findViewById(R.id.tv_confirm_passwords).isEnabled());
        assertTrue(sent("recharge/doTransfer").isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aBankTransferTopUpAsksForTheAmountAndTheTransactionIdBeforeItIsSent() throws Exception {
        answers.put("recharge/accountCenter", "{\"code\":\"200\",\"data\":{\"total_balance\":\"1200.00\",\"can_withdraw\":\"1\"}}");
        // Two preset amounts plus one cell for a typed amount give the grid's three cells.
        answers.put("recharge/balanceRechargeNew", "{\"code\":\"200\",\"data\":{\"protocol_data\":{\"title\":\"Top-up terms\"},"
                + "\"online_data\":{\"recharge_amount_max\":\"50000\",\"recharge_amount_list\":[{\"amount\":\"100\"},{\"amount\":\"500\"}],"
                + "\"pay_config\":[{\"name\":\"GCash\",\"use_quota\":\"0\"},{\"name\":\"Maya\",\"use_quota\":\"0\"}],"
                + "\"bank_transfer_list\":[{\"beneficiary_name\":\"Kuai Life\",\"beneficiary_account\":\"0012\",\"status\":\"1\"}]},"
                + "\"offline_data\":{\"recharge_amount_list\":[{\"amount\":\"100\"}]}}}");
        // need_pay 0 means no payment step follows, and the test expects the screen to finish and
        // open the feedback screen.
        answers.put("recharge/doRechargeNew", "{\"code\":\"200\",\"data\":{\"need_pay\":\"0\",\"out_trade_no\":\"R7\"}}");
        answers.put("tuser/getShippingTimes", "{\"code\":\"200\",\"data\":{\"list\":[]}}");
        MineAccountActivity account = start(MineAccountActivity.class, new Intent(AppApplication.getInstance(), MineAccountActivity.class));
        waitFor(() -> "1200.00".equals(text(account.getWindow().getDecorView(), R.id.tv_money)));
        account.findViewById(R.id.tv_recharge).performClick();
        WalletRechargeActivity screen = start(WalletRechargeActivity.class, shadowOf(account).getNextStartedActivity());
        waitFor(() -> screen.findViewById(R.id.gridView) != null && ((GridView) screen.findViewById(R.id.gridView)).getCount() == 3);
        GridView amounts = screen.findViewById(R.id.gridView);
        View pay = screen.findViewById(R.id.tv_online_pay);

        // The last cell is the user's own amount; paying with it empty shows the field's hint.
        amounts.performItemClick(amounts.getAdapter().getView(2, null, amounts), 2, 2);
        pay.performClick();
        // With an empty typed amount, the toast shows the amount field's hint text.
        assertEquals(((EditText) screen.findViewById(R.id.et_recharge_money)).getHint().toString(), toastText());
        ((EditText) screen.findViewById(R.id.et_recharge_money)).setText("300");
        // After bank pay is chosen, a transaction id is also needed, and its hint is shown as the
        // toast.
        screen.findViewById(R.id.ll_bank_pay).performClick();
        pay.performClick();
        assertEquals(((EditText) screen.findViewById(R.id.et_transaction_id)).getHint().toString(), toastText());
        // Neither refused attempt sent a top-up request.
        assertTrue(sent("recharge/doRechargeNew").isEmpty());

        ((EditText) screen.findViewById(R.id.et_transaction_id)).setText("TX-88");
        screen.findViewById(R.id.ll_integral).performClick();
        pay.performClick();
        waitFor(screen::isFinishing);
        Map<String, String> topUp = sent("recharge/doRechargeNew").get(0);
        assertEquals("300", topUp.get("recharge_money"));
        // The top-up request carries type 4, the typed amount of 300 and the transaction id.
        assertEquals("4", topUp.get("type"));
        assertEquals("TX-88", topUp.get("transaction_id"));
        // After the top-up, the screen starts the recharge feedback screen.
        assertEquals(RechargeFeedbackActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
