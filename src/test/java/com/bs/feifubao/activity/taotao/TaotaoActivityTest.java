/*
 * Drives the second-hand market screens under Robolectric against a MockWebServer, whose
 * dispatcher records every request and replies from the answers map. Each test seeds answers,
 * opens screens through open(), polls with waitFor until network results reach the views, and then
 * checks both the views and the decoded form bodies that sent() and assertSent() read back from
 * the recorded requests. setUp points the shared network client at the local server and logs in
 * user "u1". tearDown destroys the opened activities, logs out, drops the client override and
 * stops the server, so no state carries over between tests.
 */
package com.bs.feifubao.activity.taotao;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.user;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseViewPagerAdapter;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.fragment.taotao.TaotaoListFragment;
import com.bs.feifubao.model.OrderCrateVO;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.fabiomsr.moneytextview.MoneyTextView;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The second-hand market: the category list opens an item, the item's buy button opens the bid
 * form, and the bid becomes an order that goes to payment; all against a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class TaotaoActivityTest {

    /**
     * Path fragments that serve both as answer keys and as filters for sent(). Matching is by
     * substring, so a key also serves any longer path that contains it.
     */
    private static final String DETAIL = "api/same_city/secondHandDetail";
    private static final String BID_PAGE = "api/tao_tao/orderPage";
    private static final String CREATE = "api/tao_tao/createOrder";
    private static final String COMMENTS = "api/city_comment/showComments";
    private static final String PUBLISH = "api/same_city/addOrEditSecondHand";

    /**
     * JUnit makes a new test instance for each test, so every test gets its own server, answers,
     * requests and controllers.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Answers by the longest key whose space-separated parts all appear in the path or the decoded
     * body ("path field=value"); anything else gets code 300 (no data).
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * A copy-on-write list, because the dispatcher appends on the server's threads while the test
     * thread reads it repeatedly inside waitFor polls.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Every activity opened through open() is kept here so tearDown can destroy it.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The request is recorded before any answer is chosen, so requests that only get
                // the fallback reply still show up in sent().
                requests.add(request);
                // The path and the decoded body are joined with a space, so each part of a key can
                // be found in either one. For example, "api/same_city/secondHandList
                // categoryId=c2" splits into one part found in the path and one found in the body.
                String seen = request.getPath() + " " + body(request);
                String key = null;
                for (String k : answers.keySet()) {
                    // Every part of a key must appear, and the longest such key wins. A list
                    // request for categoryId=c2 matches both secondHandList keys and gets the
                    // longer one. A request for c1 matches only the short key. With equal lengths,
                    // the first key seen in map iteration order stays.
                    if (Arrays.stream(k.split(" ")).allMatch(seen::contains) && (key == null || k.length() > key.length())) {
                        key = k;
                    }
                }
                // No matching key means the code 300 body, which the screens under test receive as
                // a reply that carries no data.
                return new MockResponse().setBody(key != null ? answers.get(key) : "{\"code\":\"300\",\"desc\":\"\"}");
            }
        });
        server.start();
        // NewHttpUtils has a fixed host; every Novate client is built from the shared client,
        // which sends its requests to the local server here.
        setNovateClient(toLocal(server));
        // The default user "u1" is not the seller "s9" used in the detail fixtures, so screens
        // open in the buyer's view unless a test logs in as someone else.
        logIn("u1");
    }

    @After
    public void tearDown() throws Exception {
        // Destroys every controller opened in the test, then clears the current user and the
        // client override, so the next test depends only on its own setUp.
        destroy(controllers);
        AppApplication.getInstance().saveUserInfoOnly(null);
        setNovateClient(null);
        server.shutdown();
    }

    /**
     * Replaces the app's current user with the one user(uid) builds; a test switches identity by
     * calling this again.
     */
    private static void logIn(String uid) {
        AppApplication.getInstance().saveUserInfoOnly(user(uid));
    }

    /**
     * The okio buffer is cloned before reading because readUtf8 consumes what it reads. Without
     * the clone, the second sent() call on the same request during a waitFor poll would find an
     * empty body. URL decoding turns the form into plain "k=v&k=v" text, so values with spaces
     * compare as typed.
     */
    private static String body(RecordedRequest request) {
        try {
            return URLDecoder.decode(request.getBody().clone().readUtf8(), "UTF-8");
        } catch (Exception e) {
            // Wraps the checked exception so body() can be used inside the stream in sent().
            throw new IllegalStateException(e);
        }
    }

    /** The decoded form bodies of the requests whose path holds the fragment, in order. */
    private List<String> sent(String path) {
        // Builds a fresh snapshot on each call, so it is safe to poll. With no match it returns an
        // empty list, and get(0) on that list fails the test.
        return requests.stream().filter(r -> r.getPath().contains(path)).map(TaotaoActivityTest::body).collect(Collectors.toList());
    }

    /**
     * Wrapping both the body and the field in "&" makes each field match only a whole pair.
     * "page=1" does not match "page=10" or "subpage=1", and "address_id=" matches only an empty
     * value.
     */
    private static void assertSent(String body, String... fields) {
        for (String field : fields) {
            assertTrue(field + " in " + body, ("&" + body + "&").contains("&" + field + "&"));
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The controller is kept
     * so tearDown can destroy the activity.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Fails with a cast or null error if the id is not a TextView under root, so waitFor lambdas
     * that call it need the view to exist already.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * sellerId is compared against the logged-in user to choose between the buyer's view and the
     * seller's. The tests use saleStatus 0 for an item still on sale and 2 for the sold state.
     */
    private static String detail(String sellerId, int saleStatus) {
        return "{\"code\":\"200\",\"data\":{\"id\":\"g7\",\"name\":\"Road bike\",\"content\":\"Barely used\",\"user_id\":\""
                + sellerId + "\",\"user_name\":\"Ben\",\"user_photo\":\"\",\"chat_id\":\"chat9\",\"mobile\":\"0917\","
                + "\"sold_price\":\"350\",\"start_price\":\"500\",\"release_time_text\":\"today\",\"address\":\"Makati\","
                + "\"gua_status\":1,\"guarantee_info\":{\"guarantee_money\":\"500\",\"guarantee_day\":\"7\"},"
                + "\"order_info\":{\"count\":\"1\",\"list\":[{\"user_head\":\"\",\"user_name_text\":\"Ana\",\"pay_money_text\":\"300P\"}]},"
                + "\"sale_status\":" + saleStatus + ",\"is_purchase\":true,\"comment_num\":3,\"images\":[]}}";
    }

    /**
     * A null address leaves the "address" field out entirely. Otherwise the given JSON object is
     * inserted as it stands.
     */
    private static String bidPage(String address) {
        return "{\"code\":\"200\",\"data\":{\"goods\":{\"id\":\"g7\",\"title\":\"Road bike\",\"sold_price\":\"350\","
                + "\"start_price\":\"500\",\"cover\":\"\"},\"guarantee_money\":\"35\",\"guarantee_text\":\"Held 7 days\","
                + "\"close_tips\":\"Closes in 24h\"" + (address == null ? "" : ",\"address\":" + address) + "}}";
    }

    /**
     * Its id "a3" is what createOrder must send as address_id. Name plus mobile, and door plus
     * street, make up the two receive lines on the bid form.
     */
    private static final String ANA = "{\"id\":\"a3\",\"consigner\":\"Ana\",\"mobile\":\"0917\",\"address\":\"Rizal St\",\"door_no\":\"12B\"}";

    @Test
    public void aListedItemOpensItsDetailAndBuyingItSendsTheBidAndOpensPayment() throws Exception {
        // Two categories, so the bikes tab sits at index 1.
        answers.put("api/same_city/categoryList", "{\"code\":\"200\",\"data\":[{\"category_id\":\"c1\",\"name\":\"Phones\"},"
                + "{\"category_id\":\"c2\",\"name\":\"Bikes\"}]}");
        // The short key catches list requests for every other category with code 300. The longer
        // key serves only c2.
        answers.put("api/same_city/secondHandList", "{\"code\":\"300\"}");
        answers.put("api/same_city/secondHandList categoryId=c2", "{\"code\":\"200\",\"data\":{\"data\":[{\"id\":\"g7\","
                + "\"name\":\"Road bike\",\"user_id\":\"s9\",\"user_name\":\"Ben\",\"type\":2,\"image_width\":400,"
                + "\"image_height\":300,\"start_price\":\"500\",\"sold_price\":\"350\",\"is_top\":0,\"is_video\":0}]}}");
        // The home entry names the bikes category: its tab is shown and its page lists the bike.
        TaotaoListActivity list = open(TaotaoListActivity.class, TaotaoListActivity.actionToActivity(AppApplication.getInstance(), "c2"));
        ViewPager pager = list.findViewById(R.id.view_pager);
        // Waits until the adapter exists and the page at index 1 has a binding, since its recycler
        // cannot be reached before then.
        waitFor(() -> pager.getAdapter() != null && ((TaotaoListFragment) ((BaseViewPagerAdapter) pager.getAdapter()).getItem(1)).mBinding != null);
        RecyclerView bikes = ((TaotaoListFragment) ((BaseViewPagerAdapter) pager.getAdapter()).getItem(1)).mBinding.recycler;
        // The tv_name check makes sure the one child is a bound item row.
        waitFor(() -> bikes.getChildCount() == 1 && bikes.getChildAt(0).findViewById(R.id.tv_name) != null);

        // The category request carries type=2.
        assertSent(sent("categoryList").get(0), "type=2");
        LinearLayout tabs = ((CommonNavigator) ((MagicIndicator) list.findViewById(R.id.magic_indicator)).getNavigator()).getTitleContainer();
        assertEquals(2, tabs.getChildCount());
        assertEquals("Bikes", ((TextView) tabs.getChildAt(1)).getText().toString());
        // The pager opens on the tab of the requested category, c2, which is index 1.
        assertEquals(1, pager.getCurrentItem());
        // Pages for other categories may ask first, so any list request may carry c2. The paging
        // fields checked next are the same on every list request.
        assertTrue(sent("secondHandList").stream().anyMatch(b -> ("&" + b + "&").contains("&categoryId=c2&")));
        assertSent(sent("secondHandList").get(0), "page=1", "pageSize=20");
        assertEquals("Road bike", text(bikes.getChildAt(0), R.id.tv_name));
        // The row shows sold_price 350 with a peso sign, not start_price 500.
        assertEquals("₱350", text(bikes.getChildAt(0), R.id.tv_price));
        assertEquals("Ben", text(bikes.getChildAt(0), R.id.tv_username));

        bikes.getChildAt(0).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(TaotaoDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("g7", toDetail.getStringExtra("goodsId"));

        // Set just before opening, because the detail requests its data only once it is started.
        answers.put(DETAIL, detail("s9", 0));
        TaotaoDetailActivity item = open(TaotaoDetailActivity.class, toDetail);
        waitFor(() -> "Road bike".equals(text(item.getWindow().getDecorView(), R.id.tv_goods_name)));
        assertSent(sent(DETAIL).get(0), "id=g7");
        // The price view holds sold_price 350 as a number.
        assertEquals(350f, ((MoneyTextView) item.findViewById(R.id.tv_price)).getAmount(), 0f);
        // Built from guarantee_money 500 and guarantee_day 7 in the detail answer.
        assertEquals("卖家已担保500P，7天", text(item.getWindow().getDecorView(), R.id.tv_guarantee_tip));
        // order_info.count "1", wrapped in full-width parentheses.
        assertEquals("（1）", text(item.getWindow().getDecorView(), R.id.tv_buying_count));
        assertEquals(View.VISIBLE, item.findViewById(R.id.ll_buy).getVisibility());
        assertEquals(View.VISIBLE, item.findViewById(R.id.btn_buy).getVisibility());
        // Only the seller may edit the item.
        assertEquals(View.GONE, item.findViewById(R.id.tv_edit).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.iv_menu_edit).getVisibility());

        item.findViewById(R.id.btn_buy).performClick();
        Intent toBid = shadowOf(item).getNextStartedActivity();
        assertEquals(BidActivity.class.getName(), toBid.getComponent().getClassName());
        assertEquals("g7", toBid.getStringExtra("goodsId"));

        // The bid form reads the bid page first and later posts createOrder. Both answers are in
        // place before it opens.
        answers.put(BID_PAGE, bidPage(ANA));
        answers.put(CREATE, "{\"code\":\"200\",\"data\":{\"order_id\":\"o8\",\"out_trade_no\":\"T8\"}}");
        BidActivity bid = open(BidActivity.class, toBid);
        View form = bid.getWindow().getDecorView();
        waitFor(() -> "Road bike".equals(text(form, R.id.tv_name)));
        // No address has been picked yet, so address_id goes out empty. The answer still carries
        // an address, which the form then shows.
        assertSent(sent(BID_PAGE).get(0), "goods_id=g7", "address_id=");
        assertEquals("₱350", text(form, R.id.tv_price));
        assertEquals("Ana 0917", text(form, R.id.tv_receive_name));
        assertEquals("12B,Rizal St", text(form, R.id.tv_receive_address));
        // The total stays empty until a bid price is typed.
        assertEquals("", text(form, R.id.tv_total_price));

        ((EditText) bid.findViewById(R.id.et_bid_price)).setText("400");
        ((EditText) bid.findViewById(R.id.et_remark)).setText("Leave at gate");
        // The total follows the typed bid at once: "400" becomes "400P".
        assertEquals("400P", text(form, R.id.tv_total_price));
        bid.findViewById(R.id.btn_bid).performClick();
        // Creating the order is a network round trip, so the test waits for the payment screen to
        // be started.
        waitFor(() -> shadowOf(bid).peekNextStartedActivity() != null);

        // address_id comes from the bid page's address, money from the typed bid, and note from
        // the remark.
        assertSent(sent(CREATE).get(0), "goods_id=g7", "address_id=a3", "money=400", "note=Leave at gate");
        Intent pay = shadowOf(bid).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The order handed to payment carries the server's trade number and order id, plus mType
        // "10" set by the bid form.
        OrderCrateVO order = (OrderCrateVO) pay.getSerializableExtra("order");
        assertEquals("T8", order.data.out_trade_no);
        assertEquals("o8", order.data.order_id);
        assertEquals("10", order.data.mType);
    }

    @Test
    public void anItemPublishedAtTheSellersAddressIsSentWithItsPoint() throws Exception {
        // addInfo supplies the default receive address with its point (lat 14.55, lng 121.01) and
        // the single category c2.
        answers.put("api/tao_tao/addInfo", "{\"code\":\"200\",\"data\":{\"default_consigner\":\"Ana\",\"default_mobile\":\"0917\","
                + "\"default_address\":\"Makati\",\"default_door\":\"12B\",\"default_lat\":\"14.55\",\"default_lng\":\"121.01\","
                + "\"guarantee\":\"50\",\"guarantee_day\":\"7\",\"category_list\":[{\"category_id\":\"c2\",\"name\":\"Bikes\"}]}}");
        answers.put(PUBLISH, "{\"code\":\"200\",\"data\":{\"is_need_pay\":false}}");
        TaotaoListActivity list = open(TaotaoListActivity.class, TaotaoListActivity.actionToActivity(AppApplication.getInstance(), "c2"));
        list.findViewById(R.id.ll_publish).performClick();
        PublishTaotaoActivity form = open(PublishTaotaoActivity.class, shadowOf(list).getNextStartedActivity());
        // The address line shows as door then street, "12B,Makati", once addInfo has been applied.
        waitFor(() -> "12B,Makati".equals(text(form.getWindow().getDecorView(), R.id.tv_address)));

        ((EditText) form.findViewById(R.id.et_content)).setText("Road bike");
        ((ViewGroup) form.findViewById(R.id.flow_category)).getChildAt(0).performClick();
        ((EditText) form.findViewById(R.id.et_price)).setText("350");
        form.findViewById(R.id.tv_publish).performClick();
        // Publishing is a network call, so the test waits until exactly one request has been
        // recorded.
        waitFor(() -> sent(PUBLISH).size() == 1);
        // The seller's address goes out with its own point, latitude and longitude together.
        assertSent(sent(PUBLISH).get(0), "category_id=c2", "sold_price=350", "lat=14.55", "lng=121.01", "lon=121.01");
    }

    @Test
    public void aTitleChangedWhileEditingAnItemIsSentWithIt() throws Exception {
        // The edit info carries the item's category, price, address and point, so the form can be
        // sent after only the title has changed.
        answers.put("api/tao_tao/goodsEditInfo", "{\"code\":\"200\",\"data\":{\"id\":\"g7\",\"name\":\"Road bike\","
                + "\"content\":\"Barely used\",\"category_id\":\"c2\",\"category_list\":[{\"category_id\":\"c2\",\"name\":\"Bikes\"}],"
                + "\"type\":2,\"sold_price\":\"350\",\"consigner\":\"Ana\",\"mobile\":\"0917\",\"address\":\"Makati\","
                + "\"door_no\":\"12B\",\"lat\":\"14.55\",\"lng\":\"121.01\",\"images\":[]}}");
        answers.put(PUBLISH, "{\"code\":\"200\",\"data\":{\"is_need_pay\":false}}");
        EditTaotaoActivity form = open(EditTaotaoActivity.class,
                new Intent(AppApplication.getInstance(), EditTaotaoActivity.class).putExtra("id", "g7"));
        // The form is filled from goodsEditInfo before the title is changed, so the edit replaces
        // loaded text.
        waitFor(() -> "Road bike".equals(text(form.getWindow().getDecorView(), R.id.et_title)));

        ((EditText) form.findViewById(R.id.et_title)).setText("Road bike 54cm");
        form.findViewById(R.id.tv_publish).performClick();
        waitFor(() -> sent(PUBLISH).size() == 1);
        // id=g7 keeps the edit on the same item. Category and price go out as loaded without being
        // touched.
        assertSent(sent(PUBLISH).get(0), "id=g7", "name=Road bike 54cm", "category_id=c2", "sold_price=350");
    }

    /**
     * Row ids count up from zero and count equals the number of texts. Two texts give rows c0 and
     * c1 with count 2. Every row shares the same author and timestamp.
     */
    private static String comments(String... texts) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < texts.length; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"id\":\"c").append(i).append("\",\"comment_msg\":\"").append(texts[i])
                    .append("\",\"user_nickname\":\"Ana\",\"createtime\":\"1700000000\",\"replies\":[]}");
        }
        return "{\"code\":\"200\",\"data\":{\"count\":" + texts.length + ",\"data\":[" + rows + "]}}";
    }

    @Test
    public void theDetailListsTheItemsCommentsAndAPostedCommentJoinsThem() throws Exception {
        answers.put(DETAIL, detail("s9", 0));
        answers.put(COMMENTS, comments("Still available?", "Yes, come by"));
        TaotaoDetailActivity item = open(TaotaoDetailActivity.class, TaotaoDetailActivity.actionToActivity(AppApplication.getInstance(), "g7"));
        RecyclerView list = item.findViewById(R.id.rv_comment);
        // Waits for both fixture comments to be bound as rows.
        waitFor(() -> list.getChildCount() == 2);
        // Comments are asked for this item with type=1, starting at page 1.
        assertSent(sent(COMMENTS).get(0), "other_id=g7", "type=1", "page=1");
        assertEquals("Still available?", text(list.getChildAt(0), R.id.tv_comment));
        assertEquals("Yes, come by", text(list.getChildAt(1), R.id.tv_comment));
        // With comments present, the empty tip is hidden and the more link is shown.
        assertEquals(View.GONE, item.findViewById(R.id.layoutEmpty).getVisibility());
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_more_comment).getVisibility());

        // The detail's own comment button (the rows hold views of the same id) opens the popup;
        // the checked text is sent for this item and the list, asked again, shows it.
        answers.put("api/same_city/detectContent", "{\"code\":\"200\",\"data\":{\"content\":\"\",\"is_contains\":\"0\"}}");
        answers.put("api/city_comment/addComment", "{\"code\":\"200\",\"desc\":\"\"}");
        // The comments answer is replaced before posting, so the reload that follows returns three
        // rows.
        answers.put(COMMENTS, comments("Still available?", "Yes, come by", "Can I test ride it?"));
        // Only direct children of the list's parent are searched, which reaches the detail's own
        // button and skips the same-id views inside rows.
        ViewGroup column = (ViewGroup) list.getParent();
        for (int i = 0; i < column.getChildCount(); i++) {
            if (column.getChildAt(i).getId() == R.id.tv_comment) {
                column.getChildAt(i).performClick();
            }
        }
        // The latest dialog is the comment popup opened by that click.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_comment)).setText("Can I test ride it?");
        popup.findViewById(R.id.tv_send).performClick();
        waitFor(() -> list.getChildCount() == 3);
        assertSent(sent("api/city_comment/addComment").get(0), "type=1", "other_id=g7", "comment_msg=Can I test ride it?");
        assertEquals("Can I test ride it?", text(list.getChildAt(2), R.id.tv_comment));
        // One request for the first load and one reload after posting, with no others.
        assertEquals(2, sent(COMMENTS).size());
    }

    @Test
    public void anItemWithoutCommentsShowsTheEmptyTipAndNoMoreLink() throws Exception {
        answers.put(DETAIL, detail("s9", 0));
        TaotaoDetailActivity item = open(TaotaoDetailActivity.class, TaotaoDetailActivity.actionToActivity(AppApplication.getInstance(), "g7"));
        // No comments answer is set, so the fallback code 300 applies. The test waits for the
        // request and for the more link to be hidden.
        waitFor(() -> sent(COMMENTS).size() == 1 && item.findViewById(R.id.tv_more_comment).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, item.findViewById(R.id.layoutEmpty).getVisibility());
        assertEquals(0, ((RecyclerView) item.findViewById(R.id.rv_comment)).getChildCount());
    }

    /**
     * Lets a reflective field read sit inside a waitFor lambda. An access failure becomes an
     * AssertionError and fails the test.
     */
    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aBidPaidFromTheBalanceAsksThePasswordAndSaysThePaymentSucceeded() throws Exception {
        // The balance of 900 covers pay_php 400. pay_config offers two methods, and the balance
        // entry's hash is h3.
        answers.put("api/recharge/getPayInfoNew", "{\"code\":\"200\",\"data\":{\"order_id\":\"o8\",\"pay_php\":\"400\",\"order_php\":\"400\","
                + "\"balance\":\"900\",\"always_pay\":\"1\",\"pay_config\":[{\"name\":\"Balance\",\"payment_type\":\"balance\",\"payment_hash\":\"h3\"},"
                + "{\"name\":\"Card\",\"payment_type\":\"wx\",\"payment_hash\":\"h1\"}]}}");
        answers.put("api/Member/getBalance", "{\"code\":\"200\",\"data\":{\"balance\":\"900\",\"checkPayPassword\":\"1\",\"fingerState\":\"0\"}}");
        answers.put("api/Member/verifyPayPassword", "{\"code\":\"200\",\"data\":{\"verifyPayPassword\":\"1\"}}");
        answers.put("api/recharge/payOrdersNew", "{\"code\":\"200\",\"data\":{}}");
        OrderCrateVO order = new OrderCrateVO();
        order.data = new OrderCrateVO.Order();
        order.data.out_trade_no = "T8";
        order.data.order_id = "o8";
        order.data.mType = "10";
        PayActivity pay = open(PayActivity.class, new Intent(AppApplication.getInstance(), PayActivity.class).putExtra("order", order));
        // balanceInfo is private, so it is read reflectively. Waiting for it to be non-null shows
        // the balance reply has arrived.
        Field balance = PayActivity.class.getDeclaredField("balanceInfo");
        balance.setAccessible(true);
        waitFor(() -> ((RecyclerView) pay.findViewById(R.id.recycler)).getChildCount() == 2 && get(balance, pay) != null);
        assertEquals("Online payment", text(pay.getWindow().getDecorView(), R.id.tv_title));

        // The balance covers the bid, so it is picked; paying asks the password, whose tips tell
        // an empty one from a short one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        pay.findViewById(R.id.btn_pay).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The first confirm, with the password still empty, gives the empty-password tip.
        popup.findViewById(R.id.btn_comfirm).performClick();
        assertEquals("Please enter the payment password", text(popup.getWindow().getDecorView(), R.id.tv_tip));
        ((EditText) popup.findViewById(R.id.et_password)).setText("12345");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        popup.findViewById(R.id.btn_comfirm).performClick();
        assertEquals("Please enter the 6-digit payment password", text(popup.getWindow().getDecorView(), R.id.tv_tip));

        ((EditText) popup.findViewById(R.id.et_password)).setText("123456");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        popup.findViewById(R.id.btn_comfirm).performClick();
        waitFor(() -> sent("payOrdersNew").size() == 1 && ShadowToast.getTextOfLatestToast() != null);
        // payment_hash h3 is the balance entry's hash, which shows the balance method was the one
        // sent.
        assertSent(sent("payOrdersNew").get(0), "out_trade_no=T8", "payment_type=3", "payment_hash=h3");
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyALoggedInStrangerMayBuyTheSellerGetsTheEditEntryInstead() throws Exception {
        // Logs out before opening, yet the detail still loads.
        AppApplication.getInstance().saveUserInfoOnly(null);
        answers.put(DETAIL, detail("s9", 0));
        TaotaoDetailActivity item = open(TaotaoDetailActivity.class, TaotaoDetailActivity.actionToActivity(AppApplication.getInstance(), "g7"));
        waitFor(() -> "Road bike".equals(text(item.getWindow().getDecorView(), R.id.tv_goods_name)));

        // Nobody logged in: buying asks for the login page, not the bid form.
        item.findViewById(R.id.btn_buy).performClick();
        Intent next = shadowOf(item).getNextStartedActivity();
        assertEquals(FlutterBoostActivity.class.getName(), next.getComponent().getClassName());
        // Without a user, the buy button starts the login route in a Flutter container instead of
        // the bid form.
        assertEquals("/klife/passport_compat/login", next.getStringExtra(FlutterBoostActivity.EXTRA_URL));
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_advisory).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.tv_edit).getVisibility());

        // The seller logs in: the screen reloads and offers editing instead of buying or calling.
        logIn("s9");
        // The login event makes the open detail reload; the second detail request below proves it.
        EventBus.getDefault().post(new LoginChangeEvent());
        waitFor(() -> item.findViewById(R.id.btn_buy).getVisibility() == View.GONE);
        assertEquals(2, sent(DETAIL).size());
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_edit).getVisibility());
        assertEquals(View.VISIBLE, item.findViewById(R.id.iv_menu_edit).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.tv_find_seller).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.tv_advisory).getVisibility());
        item.findViewById(R.id.tv_edit).performClick();
        next = shadowOf(item).getNextStartedActivity();
        assertEquals(EditTaotaoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g7", next.getStringExtra("id"));
    }

    @Test
    public void afterAPaidBidTheDetailShowsTheItemSoldAndTheBackToMarketExitClosesIt() throws Exception {
        answers.put(DETAIL, detail("s9", 0));
        TaotaoDetailActivity item = open(TaotaoDetailActivity.class, TaotaoDetailActivity.actionToActivity(AppApplication.getInstance(), "g7"));
        waitFor(() -> "Road bike".equals(text(item.getWindow().getDecorView(), R.id.tv_goods_name)));
        item.findViewById(R.id.btn_buy).performClick();
        Intent toBid = shadowOf(item).getNextStartedActivity();

        // "View order" ends the bid form with RESULT_OK: the detail asks again and shows it sold.
        answers.put(DETAIL, detail("s9", 2));
        // The detail answer is switched before the result is delivered, so the reload triggered by
        // RESULT_OK returns sale_status 2.
        shadowOf(item).receiveResult(toBid, Activity.RESULT_OK, null);
        // A sold item turns the buy button's text to the sold label and disables it.
        waitFor(() -> "已售".equals(text(item.getWindow().getDecorView(), R.id.btn_buy)));
        assertEquals(2, sent(DETAIL).size());
        assertFalse(item.findViewById(R.id.btn_buy).isEnabled());
        assertEquals("宝贝已出售", text(item.getWindow().getDecorView(), R.id.tv_buying_status));
        assertEquals(View.GONE, item.findViewById(R.id.tv_buying_count).getVisibility());
        assertFalse(item.isFinishing());

        // "Back to taotao" ends it with 100: the detail closes too.
        shadowOf(item).receiveResult(toBid, TaotaoDetailActivity.RESULT_FINISH, null);
        // RESULT_FINISH makes the detail finish itself, unlike RESULT_OK, which only reloads it.
        assertTrue(item.isFinishing());
    }

    @Test
    public void aBidNeedsAnAddressPickedFromTheSheetAndARefusedOrderOpensNoPayment() throws Exception {
        answers.put(BID_PAGE, bidPage(null));
        // The bid page answer has no address, so the receive block starts hidden.
        BidActivity bid = open(BidActivity.class, BidActivity.actionToActivity(AppApplication.getInstance(), "g7"));
        View form = bid.getWindow().getDecorView();
        waitFor(() -> "Road bike".equals(text(form, R.id.tv_name)));
        assertEquals(View.GONE, bid.findViewById(R.id.ll_receive_info).getVisibility());

        ((EditText) bid.findViewById(R.id.et_bid_price)).setText("400");
        bid.findViewById(R.id.btn_bid).performClick();
        // Without an address, tapping bid only shows a toast and sends no createOrder.
        assertEquals("请选择收货信息", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(CREATE).isEmpty());

        // The address sheet lists the member's addresses; the picked one reloads the page with it.
        answers.put("api/tuser/getMemberAddressLists", "{\"code\":\"200\",\"data\":{\"list\":[{\"id\":\"a3\",\"name\":\"Ana\","
                + "\"mobile\":\"0917\",\"address\":\"Rizal St\",\"door\":\"12B\",\"is_default\":\"1\",\"is_out_of_range\":0}]}}");
        // This key answers only bid page requests that carry address_id=a3. The first request,
        // with an empty address_id, still matched the plain key.
        answers.put(BID_PAGE + " address_id=a3", bidPage(ANA));
        bid.findViewById(R.id.ll_address).performClick();
        // The sheet appears only after the address list request returns, so the test polls the
        // latest dialog until its recycler holds the one row.
        waitFor(() -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            RecyclerView rows = sheet == null ? null : sheet.findViewById(R.id.recycler);
            return rows != null && rows.getChildCount() == 1;
        });
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler)).getChildAt(0).performClick();
        waitFor(() -> "Ana 0917".equals(text(form, R.id.tv_receive_name)));
        // The second bid page request is the reload made with the picked address.
        assertSent(sent(BID_PAGE).get(1), "goods_id=g7", "address_id=a3");
        assertEquals(View.VISIBLE, bid.findViewById(R.id.ll_receive_info).getVisibility());

        // A code 500 reply shows its desc as a toast and starts no payment.
        answers.put(CREATE, "{\"code\":\"500\",\"desc\":\"Bidding has closed\"}");
        bid.findViewById(R.id.btn_bid).performClick();
        waitFor(() -> "Bidding has closed".equals(ShadowToast.getTextOfLatestToast()));
        assertSent(sent(CREATE).get(0), "goods_id=g7", "address_id=a3", "money=400");
        assertNull(shadowOf(bid).getNextStartedActivity());
        // A refused order leaves the form open for another try.
        assertFalse(bid.isFinishing());
    }

    @Test
    public void aBuyerViewingTheComplaintOnABoughtOrderAsksForTheBuyersSide() throws Exception {
        // The one order offers a single operation, op_id 4, labelled "View complaint".
        answers.put("api/tao_tao/orderList", "{\"code\":\"200\",\"data\":{\"total\":1,\"per_page\":20,\"count\":\"1\",\"data\":["
                + "{\"order_id\":\"o5\",\"order_no\":\"N5\",\"goods_name\":\"Road bike\",\"pay_money\":\"350\",\"complain_status\":1,"
                + "\"operations\":[{\"op_id\":4,\"name\":\"View complaint\",\"txcolor\":\"#333333\",\"bgcolor\":\"#FFFFFF\"}]}]}}");
        BoughtListActivity bought = open(BoughtListActivity.class, new Intent(AppApplication.getInstance(), BoughtListActivity.class));
        RecyclerView orders = bought.findViewById(R.id.recycler);
        waitFor(() -> orders.getChildCount() == 1
                && ((RecyclerView) orders.getChildAt(0).findViewById(R.id.rv_operate)).getChildCount() == 1);

        ((RecyclerView) orders.getChildAt(0).findViewById(R.id.rv_operate)).getChildAt(0).performClick();
        // complainDetail has no answer, so it gets the fallback. Only the request it sends is
        // checked.
        waitFor(() -> sent("api/tao_tao/complainDetail").size() == 1);
        // type=buyer because the complaint is opened from the bought list.
        assertSent(sent("api/tao_tao/complainDetail").get(0), "order_id=o5", "type=buyer");
    }

    @Test
    public void whenTheItemFailsToLoadTappingTheGuaranteeOrTheSellerKeepsTheScreen() throws Exception {
        // The detail request fails with code 500, so the screen has no item data.
        answers.put(DETAIL, "{\"code\":\"500\",\"desc\":\"Item not found\"}");
        TaotaoDetailActivity item = open(TaotaoDetailActivity.class, TaotaoDetailActivity.actionToActivity(AppApplication.getInstance(), "g7"));
        waitFor(() -> sent(DETAIL).size() == 1);
        // Lets the failed reply and any follow-up work finish before the taps.
        settle();
        // Both taps act on a screen without item data. Neither may start a screen or close the
        // detail.
        item.findViewById(R.id.ll_guarantee_info).performClick();
        item.findViewById(R.id.tv_find_seller).performClick();
        settle();
        assertFalse(item.isFinishing());
        assertNull(shadowOf(item).getNextStartedActivity());
    }
}
