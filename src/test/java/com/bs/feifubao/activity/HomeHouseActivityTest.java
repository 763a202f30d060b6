/*
 * Robolectric tests that drive the classified screens against a local MockWebServer. setUp points
 * every HTTP client the screens use at the server and signs in user u1. Each test fills `answers`
 * by path fragment before building a screen, waits on the main looper until views or requests
 * appear, then checks the bound rows, the started intents and the query or form fields that were
 * sent. Dialogs are driven by searching their decor view tree, and private fields are read or
 * reset by reflection. tearDown destroys the remaining screen, restores Novate's client and stops
 * the server.
 */
package com.bs.feifubao.activity;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.last;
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseLeftMessageActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.activity.life.SendRequestJobActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.NewSearchActivity;
import com.bs.feifubao.fragment.home.HomeHouseFragment;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Same-city classifieds: the house list the home screen opens (HomeHouseActivity), a house's left
 * messages (HouseLeftMessageActivity, from its detail) and the job ad form (SendRequestJobActivity,
 * the job list's "write" entry), all against a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class HomeHouseActivityTest {

    /**
     * Fragments matched with contains against the whole request path, so query strings do not stop
     * a match.
     */
    private static final String HOUSES = "api/index/recommendHouse";
    private static final String PUBLISH = "api/Recruit/addOrUpdateRecruit";

    /**
     * Each test gets its own server, started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets an empty 200. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Thread-safe because the dispatcher adds requests on the server's thread while the test
     * thread reads them.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * The one screen tearDown destroys; tests that open several screens destroy each one and set
     * this to null, which destroy skips.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() throws Exception {
        // By default a request gets code 200 with empty data, so calls a test does not answer
        // still succeed.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"200\",\"data\":{}}"));
        server.start();
        // Set before any screen is built, so every request that uses the base URL goes to the
        // local server.
        BaseConstant.setBaseUrl(server.url("/").toString());
        OkGo.getInstance().setOkHttpClient(new OkHttpClient());
        // The search screen's client names a fixed host; its requests go to the local server.
        setNovateClient(toLocal(server));
        // Gives requests uid u1, which the publish test expects in the form.
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        // A null restores a plain client, so a later test does not inherit this server's redirect.
        setNovateClient(null);
        server.shutdown();
    }

    /**
     * The last recorded request whose path holds the fragment, or null if none has arrived yet.
     */
    private RecordedRequest sent(String path) {
        return last(requests, path);
    }

    /**
     * One house row as JSON; only id, type, name and price vary, acreage is always 80 and the
     * image is empty.
     */
    private static String house(String id, String type, String name, String price) {
        return "{\"dataid\":\"" + id + "\",\"type\":\"" + type + "\",\"name\":\"" + name + "\",\"price\":\"" + price
                + "\",\"huxing\":\"2BR\",\"identity\":\"Owner\",\"area\":\"Makati\",\"date\":\"today\",\"acreage\":\"80\",\"image\":\"\"}";
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheServersHousesAndOpensTheTappedOnesDetailWithItsId() throws Exception {
        // h1 has type 1 and h2 type 3, so the two taps below reach different detail screens.
        answers.put(HOUSES, "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"page\":\"1\",\"list\":["
                + house("h1", "1", "Sunny condo", "25000") + "," + house("h2", "3", "Studio near BGC", "12000") + "]}}");
        controller = Robolectric.buildActivity(HomeHouseActivity.class).setup();
        Activity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Waits for two children that are bound house rows, not just any child views.
        waitFor(() -> list.getChildCount() == 2 && list.getChildAt(0).findViewById(R.id.title_tv) != null);

        assertEquals("1", sent(HOUSES).getRequestUrl().queryParameter("page"));
        assertEquals("Sunny condo", text(list.getChildAt(0), R.id.title_tv));
        assertEquals("25000", text(list.getChildAt(0), R.id.money_tv));
        // The acreage of 80 is shown with the m² suffix.
        assertEquals("80m²", text(list.getChildAt(0), R.id.acreage_tv));
        assertEquals("Studio near BGC", text(list.getChildAt(1), R.id.title_tv));

        // Types 1 and 4 open the new detail screen, the others the older one; both get the id.
        list.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so the second read gets the second
        // tap's intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseNewDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("h1", next.getStringExtra("id"));
        list.getChildAt(1).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("h2", next.getStringExtra("id"));
    }

    @Test
    public void aRecreatedScreenKeepsOneHouseList() throws Exception {
        answers.put(HOUSES, "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"page\":\"1\",\"list\":["
                + house("h1", "1", "Sunny condo", "25000") + "]}}");
        controller = Robolectric.buildActivity(HomeHouseActivity.class).setup();
        // The first load must be under way before the screen is recreated.
        waitFor(() -> sent(HOUSES) != null);

        // As after a rotation: the restored list is kept and no second one is laid over it.
        controller.recreate();
        HomeHouseActivity activity = (HomeHouseActivity) controller.get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeHouseFragment).count());
    }

    @Test
    public void scrollingToTheEndAfterTheFirstPageAsksForPageTwo() throws Exception {
        // A count of 2 on page 1 leaves more to load, so the adapter keeps its load-more listener.
        answers.put(HOUSES, "{\"code\":\"200\",\"data\":{\"count\":\"2\",\"page\":\"1\",\"list\":["
                + house("h1", "1", "Sunny condo", "25000") + "]}}");
        controller = Robolectric.buildActivity(HomeHouseActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.title_tv) != null);
        // Lets the first load finish, so exactly one house request exists before page two is asked
        // for.
        settle();

        // What the load-more row asks for when the user scrolls to it.
        Field more = BaseQuickAdapter.class.getDeclaredField("mRequestLoadMoreListener");
        more.setAccessible(true);
        ((BaseQuickAdapter.RequestLoadMoreListener) more.get(list.getAdapter())).onLoadMoreRequested();
        // Waits for exactly the second house request; sent(HOUSES) is then that request.
        waitFor(() -> requests.stream().filter(r -> r.getPath().contains(HOUSES)).count() == 2);
        assertEquals("2", sent(HOUSES).getRequestUrl().queryParameter("page"));
    }

    @Test
    public void aRefusedListShowsTheErrorViewInsteadOfRows() throws Exception {
        // A code of 500 should produce the error layout and no rows.
        answers.put(HOUSES, "{\"code\":\"500\",\"desc\":\"busy\"}");
        controller = Robolectric.buildActivity(HomeHouseActivity.class).setup();
        Activity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.ll_layout_error_new) != null);
        assertNull(activity.findViewById(R.id.title_tv));
    }

    @Test
    public void aHousesDetailOpensItsLeftMessagesWhichListTheServersMessages() throws Exception {
        answers.put("api/House/houseLeavingMsgLists", "{\"code\":\"200\",\"data\":{\"total_count\":\"2\",\"data\":["
                + "{\"user_name\":\"Ana\",\"addtime\":\"today\",\"content\":\"Still free?\",\"user_headimg\":\"\"},"
                + "{\"user_name\":\"Ben\",\"addtime\":\"yesterday\",\"content\":\"Pets allowed?\",\"user_headimg\":\"\"}]}}");
        controller = Robolectric.buildActivity(HouseDetailActivity.class,
                new Intent(AppApplication.getInstance(), HouseDetailActivity.class).putExtra("id", "h2")).setup();
        // The detail screen's look-more tap starts the message screen; that same intent builds the
        // next screen, so the house id reaches it only through the intent.
        controller.get().findViewById(R.id.tv_look_more).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(HouseLeftMessageActivity.class.getName(), next.getComponent().getClassName());
        // The detail is destroyed by hand so the controller field can hold the message screen for
        // tearDown.
        controller.pause().stop().destroy();
        controller = null;
        controller = Robolectric.buildActivity(HouseLeftMessageActivity.class, next).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Ana", text(list.getChildAt(0), R.id.tv_username));
        assertEquals("Still free?", text(list.getChildAt(0), R.id.tv_content));
        assertEquals("Pets allowed?", text(list.getChildAt(1), R.id.tv_content));
        RecordedRequest sent = sent("api/House/houseLeavingMsgLists");
        // h2 comes from the detail screen's id extra; messages start at page 1.
        assertEquals("h2", sent.getRequestUrl().queryParameter("house_id"));
        assertEquals("1", sent.getRequestUrl().queryParameter("page"));
    }

    /** Taps the search bar of a fresh `entry` screen; returns what it starts. */
    private Intent searchFrom(Class<? extends Activity> entry) {
        // The bar's double-tap guard is app-wide; a tap on another id clears what came before.
        ButtonUtils.isFastDoubleClick(R.id.iv_back);
        controller = Robolectric.buildActivity(entry).setup();
        controller.get().findViewById(R.id.layout_top_search).performClick();
        Intent search = shadowOf(controller.get()).getNextStartedActivity();
        // Destroys the entry screen and clears the field so the next call or screen can reuse it.
        controller.pause().stop().destroy();
        controller = null;
        return search;
    }

    @Test
    public void theHouseAndJobSearchBarsSuggestAndSearchEverythingForWhatIsTyped() throws Exception {
        // Two suggestions; the second row should show the second title.
        answers.put("app.search/searchWords", "{\"code\":\"200\",\"data\":["
                + "{\"title\":\"condo near BGC\",\"biz_type\":\"takeout\"},{\"title\":\"condo in Makati\",\"biz_type\":\"takeout\"}]}");
        // The screens behind the bars list nothing.
        answers.put(HOUSES, "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"page\":\"1\",\"list\":[]}}");
        answers.put("api/index/recommendRecruit", "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"page\":\"1\",\"list\":[]}}");
        Intent fromJobs = searchFrom(HomeJobActivity.class);
        Intent search = searchFrom(HomeHouseActivity.class);
        assertEquals(NewSearchActivity.class.getName(), search.getComponent().getClassName());
        // Extras are compared as text: both bars must open the search screen with the same extras.
        assertEquals(search.getExtras().toString(), fromJobs.getExtras().toString());

        controller = Robolectric.buildActivity(NewSearchActivity.class, search).setup();
        Activity page = controller.get();
        ((EditText) page.findViewById(R.id.et_search)).setText("condo");
        RecyclerView hints = page.findViewById(R.id.rv_search);
        waitFor(() -> hints.getChildCount() == 2);
        assertEquals("condo", form(sent("searchWords")).get("keyword"));
        assertEquals("condo in Makati", text(hints.getChildAt(1), R.id.tv_name));

        // Sets the static last-click time to 0 so the search button's tap is not taken as too soon
        // after the earlier taps.
        Field last = DebouncedOnClickListener.class.getDeclaredField("sLastClick");
        last.setAccessible(true);
        last.setLong(null, 0L);
        page.findViewById(R.id.layout_right).performClick();
        Intent results = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("condo", results.getStringExtra("keyword"));
    }

    // ---- the job ad form ----

    private SendRequestJobActivity openJobForm() throws Exception {
        // One province, city and district, so confirming the area picker without scrolling picks
        // p1, c1 and d1.
        answers.put("api/member/getArea", "{\"code\":\"200\",\"data\":[{\"province_id\":\"p1\",\"province_name\":\"Metro Manila\","
                + "\"citys\":[{\"city_id\":\"c1\",\"city_name\":\"Makati\",\"province_id\":\"p1\","
                + "\"districts\":[{\"district_id\":\"d1\",\"district_name\":\"Poblacion\"}]}]}]}");
        // Clerk, class_id 3, is the first row of the type dialog, which fill taps.
        answers.put("api/House/getClassList", "{\"code\":\"200\",\"data\":{\"positionClass\":["
                + "{\"class_id\":\"3\",\"name\":\"Clerk\"},{\"class_id\":\"7\",\"name\":\"Driver\"}]}}");
        // The publish answer's message should appear as the toast.
        answers.put(PUBLISH, "{\"code\":\"200\",\"message\":\"Published\"}");
        controller = Robolectric.buildActivity(SendRequestJobActivity.class).setup();
        SendRequestJobActivity form = (SendRequestJobActivity) controller.get();
        // The area, type and sex choices exist once both lists have arrived.
        waitFor(() -> !((List<?>) field(form, "options1Items")).isEmpty() && field(form, "sexDialog") != null);
        return form;
    }

    /**
     * Reads a field declared on the runtime class itself, not on a superclass; failures become
     * AssertionError so the lambdas inside waitFor need not throw checked exceptions.
     */
    private static Object field(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The sleep lets server and network threads deliver, then every queued main-looper task runs.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown view whose text is exactly `label` in the dialog on top. */
    private static void tapInDialog(String label) throws InterruptedException {
        // Runs the looper first so the dialog is shown; isShown skips hidden views with the same
        // text.
        idle();
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && v.isShown() && label.contentEquals(((TextView) v).getText()));
        assertNotNull("no '" + label + "' in the dialog", found);
        found.performClick();
        idle();
    }

    /** The first view in the tree, depth first, that matches. */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        // The instanceof check runs each round, so a view that is not a ViewGroup gets no
        // iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Title, area (the first one), type Clerk, salary, sex 女 and description; contacts as given. */
    private static void fill(SendRequestJobActivity form, String phone, String wechat) throws InterruptedException {
        ((EditText) form.findViewById(R.id.et_job_title)).setText("Sales clerk");
        form.findViewById(R.id.ll_job_area).performClick();
        tapInDialog(form.getString(android.R.string.ok));
        form.findViewById(R.id.ll_job_type).performClick();
        idle();
        Dialog types = ShadowDialog.getLatestDialog();
        ((RecyclerView) types.findViewById(R.id.recyclerview_many_selected)).getChildAt(0).performClick();
        types.findViewById(R.id.tv_rewards_ok).performClick();
        ((EditText) form.findViewById(R.id.et_job_salary)).setText("18000");
        form.findViewById(R.id.ll_sex).performClick();
        idle();
        ListView sexes = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof ListView);
        // Row 1 of the sex list; the publish test expects sex "2" in the sent form.
        sexes.performItemClick(sexes.getAdapter().getView(1, null, sexes), 1, 1);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.et_wechat)).setText(wechat);
        ((EditText) form.findViewById(R.id.et_desc)).setText("Five years in retail");
    }

    private static String toastText() {
        // The toast's view is a LinearLayout whose first child holds the message; this fails if no
        // toast has been shown.
        return ((TextView) ((LinearLayout) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString();
    }

    @Test
    public void publishingAJobAdSendsTheFilledFormAndClosesOnSuccess() throws Exception {
        SendRequestJobActivity form = openJobForm();
        fill(form, "09171234567", "");
        // The area label joins province, city and district names with no separator.
        assertEquals("Metro ManilaMakatiPoblacion", text(form.getWindow().getDecorView(), R.id.tv_job_area));
        assertEquals("Clerk", text(form.getWindow().getDecorView(), R.id.tv_job_type));

        // rl_right only opens a confirmation dialog; the request goes out after 确定 is tapped.
        form.findViewById(R.id.rl_right).performClick();
        tapInDialog("确定");
        // The screen finishes only after a successful publish.
        waitFor(form::isFinishing);

        Map<String, String> sent = form(sent(PUBLISH));
        // A new ad has an empty id; type is 2, position_class 3 is Clerk and sex 2 is the second
        // sex row.
        String[][] expected = {{"uid", "u1"}, {"id", ""}, {"type", "2"}, {"position_name", "Sales clerk"},
                {"province_id", "p1"}, {"city_id", "c1"}, {"district_id", "d1"}, {"position_class", "3"},
                {"position_salary", "18000"}, {"sex", "2"}, {"position_phone", "09171234567"},
                {"position_desc", "Five years in retail"}};
        for (String[] field : expected) {
            // The field name is the failure message, so a mismatch names its field.
            assertEquals(field[0], field[1], sent.get(field[0]));
        }
        // Only the sign's presence is checked, not its value.
        assertNotNull(sent.get("sign"));
        assertEquals("Published", toastText());
    }

    @Test
    public void aJobAdNeedsAPhoneOrAWechatIdEitherIsEnough() throws Exception {
        SendRequestJobActivity form = openJobForm();
        fill(form, "", "");
        form.findViewById(R.id.rl_right).performClick();
        // Fixed idle rounds instead of waitFor, because what is checked is that nothing gets sent.
        for (int i = 0; i < 10; i++) {
            idle();
        }
        assertEquals("请输入联系电话或者微信", toastText());
        assertNull(sent(PUBLISH));
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.et_wechat)).setText("clerk_ph");
        form.findViewById(R.id.rl_right).performClick();
        tapInDialog("确定");
        waitFor(() -> sent(PUBLISH) != null);
        Map<String, String> sent = form(sent(PUBLISH));
        assertEquals("clerk_ph", sent.get("wechat"));
        assertEquals("", sent.get("position_phone"));
    }

    @Test
    public void theAreaOpensNoPickerWhileTheAreaListHasNotLoaded() throws Exception {
        // The area list is refused while the type list loads, so only the area picker has nothing
        // to show.
        answers.put("api/member/getArea", "{\"code\":\"400\",\"desc\":\"No data\"}");
        answers.put("api/House/getClassList", "{\"code\":\"200\",\"data\":{\"positionClass\":[{\"class_id\":\"3\",\"name\":\"Clerk\"}]}}");
        controller = Robolectric.buildActivity(SendRequestJobActivity.class).setup();
        SendRequestJobActivity form = (SendRequestJobActivity) controller.get();
        // Both requests must be sent and their answers handled before the area row is tapped.
        waitFor(() -> sent("api/member/getArea") != null && sent("api/House/getClassList") != null);
        settle();

        // An empty picker's OK read the empty area lists and crashed the screen.
        form.findViewById(R.id.ll_job_area).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Passes if no dialog opened, the dialog is hidden, or it shows no visible OK button.
        assertTrue(picker == null || !picker.isShowing() || find(picker.getWindow().getDecorView(), v -> v instanceof TextView
                && v.isShown() && form.getString(android.R.string.ok).contentEquals(((TextView) v).getText())) == null);
        // The area label must stay empty.
        assertEquals("", text(form.getWindow().getDecorView(), R.id.tv_job_area));
    }
}
