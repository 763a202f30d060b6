/*
 * Robolectric tests drive the job list and detail screens against a local MockWebServer whose
 * dispatcher picks each reply body by matching fragments of the request path, and records every
 * request so assertions can read its query or form parameters afterwards. setUp has to run before
 * any screen is built: it starts the server, points BaseConstant's base URL and OkGo at it, and
 * signs in. Each test stores the replies it needs, builds a screen, polls with waitFor until rows
 * or text appear, then checks both the views and what was sent. tearDown destroys the detail and
 * list controllers and shuts the server down.
 */
package com.bs.feifubao.activity.life;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.EBMessageVO;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Job offers: the list (RecruitActivity, which the current screens open) loaded from the server, its tabs and keyword search,
 * and the detail screen a row opens (RecruitDetailActivity) with its favourite and contact rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class JobOffersActivityTest {

    /**
     * Path fragments that serve both as keys in answers and as the match for finding a recorded
     * request.
     */
    private static final String LIST = "api/Recruit/getRecruitLists";
    private static final String DETAIL = "api/Recruit/getRecruitDetail";
    private static final String FAVOUR = "api/tuser/favMerchant";
    private static final String CALLS = "api/other/updateMobileClickNum";

    /**
     * JUnit builds a new test instance per test, so each test gets its own server, replies and
     * request log.
     */
    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path (the last one put that matches wins); else an empty 200. */
    private final Map<String, String> answers = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * A copy-on-write list, because the dispatcher appends from the server's thread while the test
     * thread reads.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Held in fields so tearDown can destroy whichever screens a test opened; the second test
     * opens only the list, and the last two only the detail.
     */
    private ActivityController<? extends Activity> list;
    private ActivityController<? extends Activity> detail;

    @Before
    public void setUp() throws Exception {
        // The loop keeps the last matching key in insertion order, so a narrower fragment put
        // later overrides a broader one. Example: in the search test, LIST and then
        // "keyword=driver" are put, so a list request carrying keyword=driver matches both and
        // gets the Driver reply. Putting an existing key again swaps its body but keeps its place
        // in the order.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String best = null;
                // The keys are copied first, because iterating a synchronized map without holding
                // its lock can clash with puts from the test thread.
                for (String key : new ArrayList<>(answers.keySet())) {
                    if (request.getPath().contains(key)) {
                        best = key;
                    }
                }
                // A path that matches no key gets code 200 with an empty data object.
                return new MockResponse().setBody(best != null ? answers.get(best) : "{\"code\":\"200\",\"data\":{}}");
            }
        });
        server.start();
        // The URL ends in "/", which is why the path constants carry no leading slash.
        BaseConstant.setBaseUrl(server.url("/").toString());
        OkGo.getInstance().setOkHttpClient(new OkHttpClient());
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(detail, list);
        server.shutdown();
    }

    /**
     * The most recent recorded request whose path holds the fragment, looked up through
     * LocalServer.last.
     */
    private RecordedRequest sent(String path) {
        return last(requests, path);
    }

    /**
     * One list row as JSON; only id, name and salary vary, and the fixed area "Makati" is what the
     * list shows in company_tv.
     */
    private static String job(String id, String name, String salary) {
        return "{\"id\":\"" + id + "\",\"position_name\":\"" + name + "\",\"position_salary\":\"" + salary
                + "\",\"introduction\":\"2 years\",\"position_createtime\":\"today\",\"area\":\"Makati\","
                + "\"personal_data\":[],\"type\":\"1\",\"status\":\"0\"}";
    }

    /**
     * Wraps the rows in a code-200 reply under data.data; with no rows the array is empty.
     */
    private static String jobs(String... rows) {
        return "{\"code\":\"200\",\"data\":{\"data\":[" + String.join(",", rows) + "]}}";
    }

    /**
     * The id is always j7, whatever id was asked for; this is why the first test opens j8 yet
     * favourites j7.
     */
    private static String detailOf(String phone, String wechat, String type, String status, String favour) {
        return "{\"code\":\"200\",\"data\":{\"id\":\"j7\",\"position_name\":\"Driver\",\"position_salary\":\"30000\","
                + "\"introduction\":\"Licence\",\"position_desc\":\"Drives the boss\",\"supplier_id\":\"s9\","
                + "\"supplier_name\":\"Acme\",\"address\":\"Ayala Ave\",\"company_desc\":\"Big\",\"area\":\"Makati\","
                + "\"is_favor\":\"" + favour + "\",\"position_phone\":\"" + phone + "\",\"wechat\":\"" + wechat
                + "\",\"personal_data\":[],\"type\":\"" + type + "\",\"status\":\"" + status + "\"}}";
    }

    /**
     * The screen's flat layout leaves the list no height under the banner, so the rows are laid
     * out here on a fixed frame.
     */
    private static RecyclerView laidOut(RecyclerView rows) {
        // Measuring and laying out is what makes the RecyclerView create its row views; waitFor
        // calls this on each poll, so rows bound after a reply arrives turn into children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads the resource id the icon's drawable was made from, through the Robolectric shadow; it
     * compares only against icons that were set from a resource id.
     */
    private static int shownIcon(Activity activity) {
        ImageView icon = activity.findViewById(R.id.base_collection_tv);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** The text of the latest toast, whether a plain one or the app's custom view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // A custom toast view is searched for its first non-empty text first; otherwise the plain
        // toast text is used.
        if (toast != null && toast.getView() != null) {
            TextView found = firstText(toast.getView());
            if (found != null) {
                return found.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Depth-first: empty TextViews are passed over, and null comes back when the tree holds no
     * text at all.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = firstText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The controller goes into detail so tearDown can destroy it.
     */
    private RecruitDetailActivity openDetail(Intent intent) {
        detail = Robolectric.buildActivity(RecruitDetailActivity.class, intent).setup();
        return (RecruitDetailActivity) detail.get();
    }

    @Test
    public void listsTheServersJobsOpensOneAndCollectsAndCallsIt() throws Exception {
        // Two rows for the list, a detail with a phone and no WeChat that is not yet a favourite,
        // and a successful favourite reply.
        answers.put(LIST, jobs(job("j7", "Driver", "30000"), job("j8", "Clerk", "18000")));
        answers.put(DETAIL, detailOf("09171234567", "", "1", "1", "0"));
        answers.put(FAVOUR, "{\"code\":\"200\",\"desc\":\"收藏成功\"}");
        list = Robolectric.buildActivity(RecruitActivity.class).setup();
        Activity activity = list.get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // Waits until both rows exist and the second one is bound, because the list reply arrives
        // asynchronously.
        waitFor(() -> laidOut(rows).getChildCount() == 2 && rows.getChildAt(1).findViewById(R.id.title_tv) != null);

        RecordedRequest asked = sent(LIST);
        // The first load asks for page 1 of 10 rows on tab type 1 with an empty keyword.
        assertEquals("1", asked.getRequestUrl().queryParameter("page"));
        assertEquals("10", asked.getRequestUrl().queryParameter("pagesize"));
        assertEquals("1", asked.getRequestUrl().queryParameter("type"));
        assertEquals("", asked.getRequestUrl().queryParameter("keyword"));
        assertEquals("Driver", text(rows.getChildAt(0), R.id.title_tv));
        assertEquals("30000", text(rows.getChildAt(0), R.id.money_tv));
        assertEquals("Makati", text(rows.getChildAt(0), R.id.company_tv));
        assertEquals("Clerk", text(rows.getChildAt(1), R.id.title_tv));

        // Tapping the second row starts the detail screen with that row's id, j8.
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecruitDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("j8", next.getStringExtra("id"));

        RecruitDetailActivity screen = openDetail(next);
        waitFor(() -> "Driver".equals(text(screen.getWindow().getDecorView(), R.id.position_tv)));
        // The detail is requested with the id from the intent and the signed-in uid.
        assertEquals("j8", sent(DETAIL).getRequestUrl().queryParameter("id"));
        assertEquals("u1", sent(DETAIL).getRequestUrl().queryParameter("uid"));
        View root = screen.getWindow().getDecorView();
        // The detail screen wraps the salary in 【】, unlike the list row.
        assertEquals("【30000】", text(root, R.id.money_tv));
        assertEquals("Acme", text(root, R.id.company_tv));
        assertEquals("Ayala Ave", text(root, R.id.address_tv));
        assertEquals("09171234567", text(root, R.id.tv_phone));
        // An empty wechat value hides its row.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_wechat).getVisibility());
        // is_favor "0" shows the outline icon.
        assertEquals(R.drawable.detail_collection1, shownIcon(screen));

        // Collecting sends the id the detail reply carried; the server's word is toasted and the icon fills.
        screen.findViewById(R.id.base_collection_tv).performClick();
        // The icon changes only after the favourite reply comes back, so the test polls for it.
        waitFor(() -> shownIcon(screen) == R.drawable.detail_collection01);
        Map<String, String> favour = form(sent(FAVOUR));
        assertEquals("u1", favour.get("uid"));
        assertEquals("j7", favour.get("id"));
        assertEquals("2", favour.get("type"));
        assertEquals("收藏成功", toastText());

        // Calling reports the click for this post and fills in the dialer.
        screen.findViewById(R.id.ll_phone).performClick();
        // The dialer intent is started at once; the click report is sent asynchronously, hence the
        // wait before reading it.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09171234567", dial.getDataString());
        waitFor(() -> sent(CALLS) != null);
        assertEquals("j7", form(sent(CALLS)).get("id"));
        assertEquals("5", form(sent(CALLS)).get("type"));
    }

    @Test
    public void aKeywordSearchFiltersTheListAndSwitchingTabsDropsTheKeyword() throws Exception {
        // The type=2 key is put last, so the tab request, whose path also holds LIST, gets the
        // refusal rather than the list.
        answers.put(LIST, jobs(job("j1", "Cook", "20000")));
        answers.put("keyword=driver", jobs(job("j7", "Driver", "30000")));
        answers.put("type=2", "{\"code\":\"400\",\"desc\":\"none\"}");
        list = Robolectric.buildActivity(RecruitActivity.class).setup();
        Activity activity = list.get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        waitFor(() -> laidOut(rows).getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.title_tv) != null
                && "Cook".equals(text(rows.getChildAt(0), R.id.title_tv)));

        // The keyword screen answers through EventBus on the main thread.
        EventBus.getDefault().post(new EBMessageVO("keyword", "driver"));
        waitFor(() -> laidOut(rows).getChildCount() == 1 && "Driver".equals(text(rows.getChildAt(0), R.id.title_tv)));
        assertEquals("driver", text(activity.getWindow().getDecorView(), R.id.search_et));
        RecordedRequest searched = sent("keyword=driver");
        assertEquals("1", searched.getRequestUrl().queryParameter("page"));
        assertEquals("1", searched.getRequestUrl().queryParameter("type"));

        // The right tab asks for type 2 without the old keyword; a refused answer keeps the rows.
        int before = requests.size();
        activity.findViewById(R.id.tv_job_right).performClick();
        waitFor(() -> sent("type=2") != null);
        RecordedRequest tab = sent("type=2");
        assertEquals("", tab.getRequestUrl().queryParameter("keyword"));
        assertEquals("1", tab.getRequestUrl().queryParameter("page"));
        // Switching tabs empties the search box as well as the keyword sent.
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.search_et));
        assertTrue(requests.size() > before);
        // Nothing on screen changes for a refused reply, so the test gives it about 200 ms to
        // arrive and be handled on the main looper before checking that the Driver row is still
        // shown.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals("Driver", text(laidOut(rows).getChildAt(0), R.id.title_tv));
    }

    @Test
    public void theDetailHidesEmptyContactsAndTheFavouriteIconFollowsTheServersWord() throws Exception {
        // No phone, a WeChat id, a type-2 post with status 0 that is already a favourite, and a
        // favourite reply that refuses.
        answers.put(DETAIL, detailOf("", "wx-acme", "2", "0", "1"));
        answers.put(FAVOUR, "{\"code\":\"400\",\"desc\":\"busy\"}");
        Intent intent = new Intent(AppApplication.getInstance(), RecruitDetailActivity.class).putExtra("id", "j7");
        RecruitDetailActivity screen = openDetail(intent);
        waitFor(() -> "Driver".equals(text(screen.getWindow().getDecorView(), R.id.position_tv)));

        // No phone: its row is gone; a WeChat id shows; a type-2 post shows the person icon, status 0 no badge.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_phone).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_wechat).getVisibility());
        assertEquals("wx-acme", text(screen.getWindow().getDecorView(), R.id.tv_wechat));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_person_icon).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_state).getVisibility());
        // is_favor "1" shows the filled icon.
        assertEquals(R.drawable.detail_collection01, shownIcon(screen));

        // A refused favourite is toasted but leaves the icon as it was.
        screen.findViewById(R.id.base_collection_tv).performClick();
        waitFor(() -> "busy".equals(toastText()));
        assertEquals(R.drawable.detail_collection01, shownIcon(screen));

        // Un-collecting: a word with 取消 puts the outline icon back.
        answers.put(FAVOUR, "{\"code\":\"200\",\"desc\":\"取消收藏成功\"}");
        // The same key now carries a success reply whose text holds 取消.
        screen.findViewById(R.id.base_collection_tv).performClick();
        waitFor(() -> shownIcon(screen) == R.drawable.detail_collection1);
        assertEquals("取消收藏成功", toastText());

        // The WeChat row copies the id.
        screen.findViewById(R.id.ll_wechat).performClick();
        // The copy goes to the system clipboard of the screen's context.
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wx-acme", clipboard.getText().toString());
        // The WeChat row copies without starting any screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNotNull(sent(FAVOUR));
    }

    @Test
    public void aDetailWithoutPersonalDataStillShowsThePost() throws Exception {
        // The reply leaves out personal_data (a type-1 post with a badge).
        answers.put(DETAIL, detailOf("09171234567", "", "1", "1", "0").replace("\"personal_data\":[],", ""));
        Intent intent = new Intent(AppApplication.getInstance(), RecruitDetailActivity.class).putExtra("id", "j7");
        RecruitDetailActivity screen = openDetail(intent);
        // A type-1 post hides the person icon once the whole reply is shown.
        waitFor(() -> screen.findViewById(R.id.iv_person_icon).getVisibility() == View.GONE);

        // The post still shows its name, and status "1" shows the badge.
        assertEquals("Driver", text(screen.getWindow().getDecorView(), R.id.position_tv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_state).getVisibility());
    }
}
