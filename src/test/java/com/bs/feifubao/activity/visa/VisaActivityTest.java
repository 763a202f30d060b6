/*
 * Drives the visa home, search, detail and application-form screens under Robolectric against a
 * MockWebServer whose dispatcher, from LocalServer.answering, replies by matching path fragments
 * in a shared map, logs each request, and answers the rest with code 300. setUp points
 * BaseConstant and OkGo at the server, signs in and clears the static double-tap guard; tearDown
 * destroys every screen opened through open, then resets the base URL and stops the server. Each
 * test puts answers in the map before the screen that asks for them, waits for the UI, checks sent
 * requests with sent and last, and follows a recorded intent by opening it itself. The cart is
 * read back through VisaUtil for user "u1", so it carries across the screens of one test.
 */
package com.bs.feifubao.activity.visa;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.user.AddressActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.VisaDetailVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.VisaUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Visa services against a local server: the visa home lists the classes' visas, a visa's page puts
 * it in the cart, settling opens the application form (SubVisaActivity), which creates the order
 * and goes on to payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class VisaActivityTest {

    /**
     * Path fragments matched by containment in both the dispatcher map and sent, so a fragment
     * that also occurs in another request's path matches that request too.
     */
    private static final String CLASSES = "api/visa/classLists";
    private static final String VISAS = "api/visa/index";
    private static final String DETAILS = "api/visa/details";
    private static final String CONFIRM = "api/user/visaOrderConfirmNew";
    private static final String CREATE = "api/user/createVisaOrderNew";
    private static final String ADDRESSES = "api/tuser/getMemberAddressLists";
    private static final String ORDERS = "api/user/visaOrders";
    private static final String CANCEL = "api/user/cancelVisaOrder";
    /** Visa v1's page: 1500 a visa. */
    private static final String DETAIL = "{\"code\":\"200\",\"data\":{\"id\":\"v1\",\"title\":\"Tourist visa 59 days\","
            + "\"money\":\"1500\",\"out_visa\":\"99%\",\"return_days\":\"7 days\",\"remark\":\"<p>Passport</p>\","
            + "\"class_name\":\"Tourist\",\"images\":[],\"tags\":[]}}";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Appended on the server's thread and read on the test thread.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Every screen opened through open, destroyed together in tearDown.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        OkGo.getInstance().setOkHttpClient(new OkHttpClient());
        signIn();
        // The double-tap guard is static; a tap on another id clears what an earlier test left.
        ButtonUtils.isFastDoubleClick(R.id.settlement);
        ButterKnifeClicks.reopen();
        // Every test gets an empty list here instead of the code 300 default.
        answers.put("getShippingTimes", "{\"code\":\"200\",\"data\":{\"list\":[]}}");
    }

    @After
    public void tearDown() throws Exception {
        destroy(controllers);
        BaseConstant.setBaseUrl(null);
        server.shutdown();
    }

    /**
     * setup drives the screen through create, start and resume before it is returned; keeping the
     * controller lets tearDown destroy it.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** The URLs (with their query) of the requests whose path holds the fragment, in order. */
    private List<HttpUrl> sent(String path) {
        // RecordedRequest.getPath holds the query as well, so a fragment can also match query
        // text, as the page=2 check in the failing-page test relies on.
        return requests.stream().filter(r -> r.getPath().contains(path)).map(RecordedRequest::getRequestUrl).collect(Collectors.toList());
    }

    /** The last request whose path holds the fragment, or null if none went out. */
    private HttpUrl last(String path) {
        List<HttpUrl> all = sent(path);
        // Null instead of an exception keeps "no such request was sent" a plain assertNull.
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Taps and lets the looper run: ButterKnife's click listeners take one tap per frame. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        // Reads the text of a TextView or its subclass, such as the form's EditText phone field.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The form's preview: the visa in the cart; cod "1" offers cash on delivery. */
    private static String confirm(String mobile, String cod) {
        // The mobile lands in the form's phone field; number 2 at earnest_money 3000 matches two
        // visas at 1500 each.
        return "{\"code\":\"200\",\"data\":{\"address_info\":{\"address_id\":\"0\",\"mobile\":\"" + mobile
                + "\",\"wechat\":\"ana_w\",\"consigner\":\"\",\"address_info\":\"\"},\"delivery_fee\":\"\",\"is_cod_show\":\""
                + cod + "\",\"visa_order_data\":[{\"id\":\"v1\",\"visa_name\":\"Tourist visa 59 days\","
                + "\"visa_type_name\":\"Tourist\",\"number\":\"2\",\"earnest_money\":\"3000\",\"image\":\"\"}]}}";
    }

    private static String created(String cod) {
        return "{\"code\":\"200\",\"data\":{\"order_id\":\"o9\",\"out_trade_no\":\"T123\",\"is_cod\":\"" + cod + "\"}}";
    }

    /** The application form as settling with no pick-up opens it, for a cart of two of visa v1. */
    private SubVisaActivity openForm(String preview) throws Exception {
        answers.put(CONFIRM, preview);
        // is_send "0" and an empty address_id are what the detail screen passes when the pick-up
        // question is answered "no".
        SubVisaActivity form = open(SubVisaActivity.class, new Intent(AppApplication.getInstance(), SubVisaActivity.class)
                .putExtra("visa_cart", "[{\"id\":\"v1\",\"count\":2}]").putExtra("is_send", "0").putExtra("address_id", ""));
        // layout_info turning visible is taken as the preview having been bound.
        waitFor(() -> form.findViewById(R.id.layout_info).getVisibility() == View.VISIBLE);
        return form;
    }

    @Test
    public void aVisaPickedFromTheHomeIsAppliedForAndTheCreatedOrderOpensPayment() throws Exception {
        answers.put(CLASSES, "{\"code\":\"200\",\"data\":{\"list\":[{\"id\":\"c1\",\"name\":\"Tourist\"},{\"id\":\"c2\",\"name\":\"Work\"}]}}");
        answers.put(VISAS, "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"list\":[{\"id\":\"v1\",\"title\":\"Tourist visa 59 days\","
                + "\"image\":\"\",\"out_visa\":\"99%\",\"return_days\":\"7 days\",\"tags\":[\"Fast\"]}]}}");
        answers.put(DETAILS, DETAIL);
        VisaHomeActivity home = open(VisaHomeActivity.class, new Intent());
        // textView only exists once a visa row has been inflated, so both checks wait for the
        // first class's list.
        waitFor(() -> home.findViewById(R.id.textView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerContent)).getChildCount() > 0);
        // The first class's page and the one beside it ask for page 1 of their visas.
        assertEquals(List.of("c1/1", "c2/1"), sent(VISAS).stream()
                .map(u -> u.queryParameter("class_id") + "/" + u.queryParameter("page")).collect(Collectors.toList()));
        assertEquals("Tourist visa 59 days", text(home, R.id.textView));

        ((RecyclerView) home.findViewById(R.id.recyclerContent)).getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VisaDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("v1", next.getStringExtra("id"));

        VisaDetailActivity detail = open(VisaDetailActivity.class, next);
        waitFor(() -> "Tourist visa 59 days".equals(text(detail, R.id.visa_title)));
        assertEquals("v1", last(DETAILS).queryParameter("id"));
        assertEquals("1500", text(detail, R.id.money));

        // Buy puts one in the cart, plus a second; the cart bar adds them up.
        tap(detail.findViewById(R.id.buy_now));
        tap(detail.findViewById(R.id.increase));
        assertEquals("2", text(detail, R.id.shopping_car_num));
        assertEquals("2", text(detail, R.id.shoppingNum));
        assertEquals("3000.00", text(detail, R.id.shoppingPrise));

        // Settling asks whether the visa needs a pick-up; "no" opens the form for the cart.
        tap(detail.findViewById(R.id.settlement));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否有需要取送的签证业务？", shadowOf(ask).getMessage().toString());
        // The negative button is the "no pick-up" answer, hence is_send "0" in the next intent.
        tap(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubVisaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("[{\"id\":\"v1\",\"count\":2}]", next.getStringExtra("visa_cart"));
        assertEquals("0", next.getStringExtra("is_send"));

        // Set before opening the form because it asks for the preview while starting.
        answers.put(CONFIRM, confirm("09171234567", "0"));
        answers.put(CREATE, created("0"));
        SubVisaActivity form = open(SubVisaActivity.class, next);
        waitFor(() -> "09171234567".equals(text(form, R.id.tv_phone)));
        assertEquals("[{\"id\":\"v1\",\"count\":2}]", last(CONFIRM).queryParameter("visa_cart"));
        // "x2" comes from the preview's number "2", not from the cart extra.
        assertEquals("x2", text(form, R.id.visa_order_count));

        // A plain performClick, with no idle, since the wait below runs until the next screen has
        // started.
        form.findViewById(R.id.tv_next).performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        HttpUrl order = last(CREATE);
        assertEquals("[{\"id\":\"v1\",\"count\":2}]", order.queryParameter("visa_cart"));
        assertEquals("09171234567", order.queryParameter("mobile"));
        assertEquals("ana_w", order.queryParameter("wechat"));
        assertEquals("0", order.queryParameter("is_cod"));
        assertEquals("0", order.queryParameter("is_send"));
        // With no pick-up, no address_id is sent even though the form was opened with an empty
        // one.
        assertNull(order.queryParameter("address_id"));

        next = shadowOf(form).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        // The payment screen gets the created order, its number from out_trade_no, and the order
        // type the form sets.
        OrderCrateVO paid = (OrderCrateVO) next.getSerializableExtra("order");
        assertEquals("o9", paid.data.order_id);
        assertEquals("5", paid.data.mType);
        assertEquals("T123", next.getStringExtra("KEY_ORDER_NO"));
        // The cart is emptied and the visa's page, told of the change, closes.
        assertTrue(VisaUtil.getInstance().getVisaList(form, "u1").isEmpty());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theFormWantsAPhoneAndARefusedOrderKeepsTheCartAndShowsWhy() throws Exception {
        SubVisaActivity form = openForm(confirm("", "0"));
        // openForm skips the detail screen, so one v1 is put in u1's cart directly, letting the
        // end check that a refused order leaves it there.
        VisaUtil.getInstance().increaseVisa(form, "u1", new Gson().fromJson(DETAIL, VisaDetailVO.class));

        form.findViewById(R.id.tv_next).performClick();
        // The empty preview phone is rejected on the form itself, so no create request goes out.
        settle();
        assertEquals("请填写正确的联系电话", ShadowToast.getTextOfLatestToast());
        assertNull(last(CREATE));

        // A code other than 200 is shown to the user through its desc as a toast.
        answers.put(CREATE, "{\"code\":\"500\",\"desc\":\"Visa applications are closed\"}");
        ((EditText) form.findViewById(R.id.tv_phone)).setText("09181112222");
        form.findViewById(R.id.tv_next).performClick();
        waitFor(() -> "Visa applications are closed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("09181112222", last(CREATE).queryParameter("mobile"));
        // Nothing is started, the form stays open and the cart keeps its one visa.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
        assertEquals(1, VisaUtil.getInstance().getVisaList(form, "u1").size());
    }

    @Test
    public void aFormThatAllowsCashOnDeliverySendsTheOnlinePaymentItShows() throws Exception {
        SubVisaActivity form = openForm(confirm("09171234567", "1"));
        answers.put(CREATE, created("0"));
        waitFor(() -> "09171234567".equals(text(form, R.id.tv_phone)));
        // With is_cod_show "1" the payment row shows the online-payment text, and is_cod "0" is
        // what gets sent.
        assertEquals("在线支付，更多优惠", text(form, R.id.tv_pay));

        form.findViewById(R.id.tv_next).performClick();
        waitFor(() -> last(CREATE) != null);
        assertEquals("0", last(CREATE).queryParameter("is_cod"));
    }

    @Test
    public void aPickUpFormOpenedWithoutAnAddressAsksForOneAndSendsNoOrder() throws Exception {
        answers.put(CONFIRM, confirm("09171234567", "0"));
        // is_send "1" asks for a pick-up, yet address_id is empty.
        SubVisaActivity form = open(SubVisaActivity.class, new Intent(AppApplication.getInstance(), SubVisaActivity.class)
                .putExtra("visa_cart", "[{\"id\":\"v1\",\"count\":2}]").putExtra("is_send", "1").putExtra("address_id", ""));
        waitFor(() -> "09171234567".equals(text(form, R.id.tv_phone)));

        form.findViewById(R.id.tv_next).performClick();
        settle();
        // The missing address stops the form before any create request.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(last(CREATE));
    }

    @Test
    public void aPickUpNeedsAnAddressTheDefaultOneIsSentAndNoneLeadsToAddingOne() throws Exception {
        answers.put(DETAILS, DETAIL);
        VisaDetailActivity detail = open(VisaDetailActivity.class,
                new Intent(AppApplication.getInstance(), VisaDetailActivity.class).putExtra("id", "v1"));
        waitFor(() -> "1500".equals(text(detail, R.id.money)));
        // An empty cart settles nothing.
        tap(detail.findViewById(R.id.settlement));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        tap(detail.findViewById(R.id.buy_now));
        // Three addresses, of which only a2 has is_default "1", so a2 is passed on.
        answers.put(ADDRESSES, "{\"code\":\"200\",\"data\":{\"list\":[{\"id\":\"a1\",\"is_default\":\"0\"},"
                + "{\"id\":\"a2\",\"is_default\":\"1\"},{\"id\":\"a3\",\"is_default\":\"0\"}]}}");
        tap(detail.findViewById(R.id.settlement));
        // The positive button answers "yes, pick-up", which fetches the addresses before the form
        // opens.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubVisaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("is_send"));
        assertEquals("a2", next.getStringExtra("address_id"));
        // One buy puts a count of 1 in the cart extra.
        assertEquals("[{\"id\":\"v1\",\"count\":1}]", next.getStringExtra("visa_cart"));

        // No address yet (code 300): the user is asked to add one.
        answers.put(ADDRESSES, "{\"code\":\"300\",\"desc\":\"\"}");
        ButtonUtils.isFastDoubleClick(R.id.settlement); // "yes" drops a second tap within a second
        tap(detail.findViewById(R.id.settlement));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // With no address list the detail screen opens AddressActivity and shows the
        // add-an-address toast instead of the form.
        assertEquals(AddressActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请添加您的收货地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHomeSearchBarListsTheVisasOfWhatIsTypedAndTheResultsBarSearchesAgain() throws Exception {
        // Two visas are listed although count says "1"; the test checks only the rows shown.
        answers.put(VISAS, "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"list\":[{\"id\":\"v1\",\"title\":\"Tourist visa 59 days\",\"tags\":[]},"
                + "{\"id\":\"v2\",\"title\":\"Tourist visa 1 year\",\"tags\":[]}]}}");
        VisaHomeActivity home = open(VisaHomeActivity.class, new Intent());
        home.findViewById(R.id.et_search).performClick();
        // The home's search bar starts SearchActivity, whose search starts the results screen with
        // the typed keyword.
        SearchVisaListActivity results = open(SearchVisaListActivity.class, search(shadowOf(home).getNextStartedActivity(), "tourist"));
        RecyclerView list = results.findViewById(R.id.recyclerContent);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("tourist", last(VISAS).queryParameter("keyword"));
        // The second row's title confirms both list entries were bound in order.
        assertEquals("Tourist visa 1 year", ((TextView) list.getChildAt(1).findViewById(R.id.textView)).getText().toString());

        results.findViewById(R.id.et_search).performClick();
        // The results screen's own bar goes through SearchActivity again, and the new results ask
        // with the new keyword.
        open(SearchVisaListActivity.class, search(shadowOf(results).getNextStartedActivity(), "work"));
        waitFor(() -> "work".equals(last(VISAS).queryParameter("keyword")));
    }

    @Test
    public void aVisaInTheCartCanStillBeReducedAfterItsPageFailsToReload() throws Exception {
        answers.put(DETAILS, DETAIL);
        // Built here rather than through open because the test needs the controller to pause and
        // resume; it is still added for tearDown.
        ActivityController<VisaDetailActivity> controller = Robolectric.buildActivity(VisaDetailActivity.class,
                new Intent(AppApplication.getInstance(), VisaDetailActivity.class).putExtra("id", "v1")).setup();
        controllers.add(controller);
        VisaDetailActivity detail = controller.get();
        waitFor(() -> "1500".equals(text(detail, R.id.money)));
        tap(detail.findViewById(R.id.buy_now));

        // Back on the page, the reload of its details answers with no data.
        answers.put(DETAILS, "{\"code\":\"300\",\"desc\":\"\"}");
        // Resuming reloads the details, the second DETAILS request awaited below, and that reload
        // now gets code 300.
        controller.pause().resume();
        waitFor(() -> sent(DETAILS).size() == 2);
        settle();
        // Opens the cart list, whose single row is v1 from the earlier buy.
        tap(detail.findViewById(R.id.shopping_cart));
        RecyclerView cart = detail.findViewById(R.id.shopproductListView);
        waitFor(() -> cart.getChildCount() == 1);
        tap(cart.getChildAt(0).findViewById(R.id.reduce));
        assertTrue(VisaUtil.getInstance().getVisaList(detail, "u1").isEmpty());
        // Reducing the last visa empties u1's cart and hides the count badge.
        assertEquals(View.GONE, detail.findViewById(R.id.shoppingNum).getVisibility());
    }

    @Test
    public void aSearchResultsPageThatFailsIsAskedForAgainByTheNextLoadMore() throws Exception {
        // count "3" with one visa a page leaves more pages to load; every page answers with v1.
        answers.put(VISAS, "{\"code\":\"200\",\"data\":{\"count\":\"3\",\"list\":[{\"id\":\"v1\",\"title\":\"Tourist visa 59 days\",\"tags\":[]}]}}");
        // Page 2 first meets a server error.
        Dispatcher answer = answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}");
        AtomicBoolean failed = new AtomicBoolean();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // compareAndSet lets only the first page 2 request fail; it is logged by hand
                // because the wrapped dispatcher, which would log it, is bypassed.
                if (request.getPath().contains("page=2") && failed.compareAndSet(false, true)) {
                    requests.add(request);
                    return new MockResponse().setResponseCode(500);
                }
                // Any later request, including the retried page 2, goes to the map-based answers.
                return answer.dispatch(request);
            }
        });
        SearchVisaListActivity results = open(SearchVisaListActivity.class,
                new Intent(AppApplication.getInstance(), SearchVisaListActivity.class).putExtra("keyword", "tourist"));
        RecyclerView list = results.findViewById(R.id.recyclerContent);
        SmartRefreshLayout more = results.findViewById(R.id.smartRefreshLayout);
        waitFor(() -> list.getChildCount() == 1);

        assertTrue(more.autoLoadMore());
        // Waits for the failed request and for the layout to leave its loading state, so the
        // second load-more is accepted.
        waitFor(() -> sent(VISAS).size() == 2 && more.getState() == RefreshState.None);
        assertTrue(more.autoLoadMore());
        waitFor(() -> list.getChildCount() == 2);
        // Pages asked: 1 on opening, 2 that failed, then 2 again, rather than skipping on to 3.
        assertEquals(List.of("1", "2", "2"), sent(VISAS).stream().map(u -> u.queryParameter("page")).collect(Collectors.toList()));
    }

    @Test
    public void aClassPageFirstEmptyShowsItsVisasAfterAPullToRefresh() throws Exception {
        answers.put(CLASSES, "{\"code\":\"200\",\"data\":{\"list\":[{\"id\":\"c1\",\"name\":\"Tourist\"}]}}");
        VisaHomeActivity home = open(VisaHomeActivity.class, new Intent());
        // The class page's views appear only after the class list arrives, hence the null check
        // before the first visa request.
        waitFor(() -> home.findViewById(R.id.smartRefreshLayout) != null && sent(VISAS).size() == 1);
        SmartRefreshLayout pull = home.findViewById(R.id.smartRefreshLayout);
        // The empty view and the list are looked up from the refresh layout's parent, within the
        // class page.
        View empty = ((View) pull.getParent()).findViewById(R.id.layout_no_data);
        // VISAS has no answer yet, so the default code 300 leaves the page empty.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        answers.put(VISAS, "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"list\":[{\"id\":\"v1\",\"title\":\"Tourist visa 59 days\",\"tags\":[]}]}}");
        assertTrue(pull.autoRefresh());
        RecyclerView list = ((View) pull.getParent()).findViewById(R.id.recyclerContent);
        // The refresh fetches the new answer; the state check waits for the pull to finish.
        waitFor(() -> list.getChildCount() == 1 && pull.getState() == RefreshState.None);
        assertEquals(View.GONE, empty.getVisibility());
    }

    /** Types the keyword into the search page a visa search bar started; the visa results it starts. */
    private Intent search(Intent page, String keyword) {
        // Opens the search screen the bar started, presses the search action on its field and
        // hands back the recorded results intent.
        assertEquals(SearchActivity.class.getName(), page.getComponent().getClassName());
        SearchActivity box = open(SearchActivity.class, page);
        EditText field = box.findViewById(R.id.search_et);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(box).getNextStartedActivity();
        assertEquals(SearchVisaListActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The first view in the tree, depth first, that matches. */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        // The loop test rechecks ViewGroup, so a leaf view ends the search with no children
        // visited.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
