/*
 * Drives the same-city screens under Robolectric against one MockWebServer: the city page and its
 * lists, the share and second-hand detail, the list and search screens, the CreateSameCityActivity
 * form and the CityPublishActivity share form. setUp points BaseConstant and OkGo at the server,
 * saves user u1 with a phone number and grants storage and camera. It also registers the category,
 * keyword-check and upload answers that the form tests rely on. A test changes an entry in
 * answers, or wraps the dispatcher, to make one endpoint fail. Helpers open a form, pick a
 * category, set prices and feed photos through the system picker or the selector's result
 * callback, and tests read recorded requests back through form and forms. tearDown destroys every
 * controller, removes the saved draft and resets the picker's tap clock.
 */
package com.bs.feifubao.activity.samecity;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.user;
import static com.bs.feifubao.LocalServer.waitFor;
import static com.bs.feifubao.LocalServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.city.CityPublishActivity;
import com.bs.feifubao.activity.city.SameCityDetailActivity;
import com.bs.feifubao.activity.city.SameCityListActivity;
import com.bs.feifubao.activity.city.SearchSameCityActivity;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseFragmentActivity;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.model.PublishModel;
import com.bs.feifubao.model.SameCityItem;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.view.bgninephoto.BGANinePhotoLayout;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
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
 * The same-city page that the home menus' city entry opens (BaseFragmentActivity type 1), and
 * publishing a same-city post (CreateSameCityActivity, opened by that page and the same-city
 * list with the post type): the form's rules, the picked photo's upload and the publish request,
 * against a local server; and the list's share form (CityPublishActivity): the address it gets
 * back from the address screen, its draft, and its picked pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SameCityActivityTest {

    /**
     * Path fragments matched with contains, both for answers and for finding recorded requests.
     */
    private static final String CATEGORIES = "api/same_city/categoryList";
    private static final String DETECT = "api/same_city/detectContent";
    private static final String UPLOAD = "api/upload/media";
    private static final String SECOND_HAND = "api/same_city/addOrEditSecondHand";
    private static final String SHARE = "api/same_city/addOrEditShare";
    private static final String GOODS_LIST = "api/same_city/secondHandList";
    private static final String SHARE_LIST = "api/same_city/shareList";
    private static final String SHARE_DETAIL = "api/same_city/shareDetail";
    private static final String COMMENTS = "api/city_comment/showComments";

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * The form under test; open sets it, and tearDown destroys it together with cityPage.
     */
    private ActivityController<CreateSameCityActivity> controller;
    private ActivityController<BaseFragmentActivity> cityPage;
    /**
     * Controllers of any other screen a test starts, destroyed in tearDown.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Unlike the mall tests, an endpoint without an answer here gets code 200 with an empty
        // data object, so it succeeds with nothing in it.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"200\",\"data\":{}}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        // OkGo gets a new plain OkHttpClient in each test.
        OkGo.getInstance().setOkHttpClient(new OkHttpClient());
        UserInfoVO user = user("u1");
        // This number is what the second-hand form shows in its phone field at first and later
        // sends as mobile.
        user.data.setUser_tel("09170001111");
        AppApplication.getInstance().saveUserInfoOnly(user);
        ButterKnifeClicks.reopen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        // One category, id 5 "Phones" of type 2, under data, and two rows, ids 5 and 6, under
        // listData. pickFirstCategory waits for two rows in the sheet, and 5 is the id the forms
        // later send.
        answers.put(CATEGORIES, "{\"code\":\"200\",\"data\":[{\"category_id\":\"5\",\"name\":\"Phones\",\"type\":\"2\"}],"
                + "\"listData\":[{\"id\":\"5\",\"text\":\"Phones\"},{\"id\":\"6\",\"text\":\"Bikes\"}]}");
        // is_contains "0": the keyword check finds nothing, so the typed content is sent as typed.
        answers.put(DETECT, "{\"code\":\"200\",\"data\":{\"content\":\"\",\"is_contains\":\"0\"}}");
        // One uploaded URL, which the forms are expected to put in their images field.
        answers.put(UPLOAD, "{\"code\":\"200\",\"data\":[{\"url\":\"http://img.test/a.jpg\",\"video_img_url\":\"\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller, cityPage);
        destroy(started);
        server.shutdown();
        // The city share draft is stored under this key; removing it keeps one test's draft from
        // being offered in the next.
        SPUtils.remove("KEY_CREATE_SAME_CITY_MODEL3");
        // The picker takes a tap within 600 ms of its last one for a double tap; the clock starts
        // again in each case, so its last tap is forgotten.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // The field is static, so it is set with a null target.
        lastClick.setLong(null, 0L);
    }

    /**
     * Five rounds of a 20 ms sleep and a main-looper idle give background replies time to post
     * back and have their callbacks run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private RecordedRequest sent(String path) {
        return last(requests, path);
    }

    /**
     * Depth-first search that tests a view before its children and returns the first match, or
     * null. A view that is not a ViewGroup is only tested itself.
     */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A toast may carry its own view; its first non-empty TextView is read first. Otherwise the
     * text of the latest toast is used.
     */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            View text = find(toast.getView(), v -> v instanceof TextView && ((TextView) v).getText().length() > 0);
            if (text != null) {
                return ((TextView) text).getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the form the city tab opens for a post type, once its categories have arrived. */
    private CreateSameCityActivity open(String type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateSameCityActivity.class).putExtra("KEY_TYPE", type);
        controller = Robolectric.buildActivity(CreateSameCityActivity.class, intent).setup();
        CreateSameCityActivity form = controller.get();
        // The form's first request is the category list; the helper returns only after it is sent
        // and its reply handled.
        waitFor(() -> sent(CATEGORIES) != null);
        idle();
        return form;
    }

    /** Opens the category sheet and taps its first row. */
    private static void pickFirstCategory(CreateSameCityActivity form) throws Exception {
        form.findViewById(R.id.publish_type).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.list);
        // The sheet lists the two listData rows from the category answer.
        waitFor(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).performClick();
        idle();
    }

    /** Taps the plus tile and answers the system picker with one small photo. */
    private static void pickPhoto(CreateSameCityActivity form) throws Exception {
        pickPhoto(form, new byte[]{1, 2, 3, 4});
    }

    /** The same with a photo file of these bytes. */
    private static void pickPhoto(CreateSameCityActivity form, byte[] bytes) throws Exception {
        // The file is written afresh on each call with the given bytes, always under the same name
        // in the cache directory.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(bytes);
        }
        ViewGroup media = form.findViewById(R.id.add_media);
        // The last child of the media grid is the add tile.
        media.getChildAt(media.getChildCount() - 1).performClick();
        idle();
        // The add tile must ask the system for content; that request is then answered with the
        // file's URI, as a picker would answer it.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Two children, the picked photo and the add tile, and a non-empty private result list
        // mean the photo has been taken in.
        waitFor(() -> media.getChildCount() == 2 && !((List<?>) field(form, "mResults")).isEmpty());
    }

    /**
     * Reads a private field declared on the object's own runtime class, not on a superclass. A
     * reflection failure becomes an AssertionError, so the calling test fails.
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
     * Opens the price editor, fills the selling and bought prices, and taps the shadow to close
     * it. The price label then shows the selling price with a "P" after it.
     */
    private static void setPrices(CreateSameCityActivity form, String sold, String bought) throws Exception {
        form.findViewById(R.id.publish_edit_price).performClick();
        idle();
        ((EditText) form.findViewById(R.id.publish_price_edit)).setText(sold);
        ((EditText) form.findViewById(R.id.buy_price_edit)).setText(bought);
        form.findViewById(R.id.shadow).performClick();
        idle();
    }

    @Test
    public void aShareCategoryOfTheCityPageListsItsSharesThatOpenTheirDetail() throws Exception {
        // Empty banner, tab and wrap lists, so the city page shows only its category titles.
        answers.put("api/same_city/bannerList", "{\"code\":\"200\",\"data\":{\"banner_list\":[],\"tab_list\":[],\"wrap_list\":[]}}");
        // A single share category, id 7 of type 3, for this test.
        answers.put(CATEGORIES, "{\"code\":\"200\",\"data\":[{\"category_id\":\"7\",\"name\":\"Neighbours\",\"type\":\"3\"}]}");
        answers.put(SHARE_LIST, "{\"code\":\"200\",\"data\":{\"total\":\"2\",\"data\":["
                + "{\"id\":\"51\",\"content\":\"Lost cat\"},{\"id\":\"52\",\"content\":\"Free sofa\"}]}}");
        // The page the home menus' city entry opens (BaseFragmentActivity.start(context, 1)).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity.class).putExtra("type", 1);
        cityPage = Robolectric.buildActivity(BaseFragmentActivity.class, intent).setup();
        BaseFragmentActivity page = cityPage.get();
        RecyclerView titles = page.findViewById(R.id.recyclerTitle);
        // Two titles, one more than the categories answered, and the second-hand list already
        // requested for the first title.
        waitFor(() -> titles.getChildCount() == 2 && sent(GOODS_LIST) != null);

        // The second title is the share category; its list request must carry categoryId 7.
        titles.getChildAt(1).performClick();
        RecyclerView posts = page.findViewById(R.id.recycler_content);
        waitFor(() -> posts.getChildCount() == 2
                && "Free sofa".equals(((TextView) posts.getChildAt(1).findViewById(R.id.item_same_city_title)).getText().toString()));
        assertEquals("7", form(sent(SHARE_LIST)).get("categoryId"));

        // Tapping the second share starts its detail with that row's item, id 52, and KEY_TYPE
        // "3".
        posts.getChildAt(1).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(SameCityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("52", ((SameCityItem) detail.getSerializableExtra("KEY_MODEL")).getId());
        assertEquals("3", detail.getStringExtra("KEY_TYPE"));
    }

    @Test
    public void eachTapOnTheSharesPictureAfterItsVideoOpensThatPicture() throws Exception {
        answers.put("api/same_city/bannerList", "{\"code\":\"200\",\"data\":{\"banner_list\":[],\"tab_list\":[],\"wrap_list\":[]}}");
        answers.put(CATEGORIES, "{\"code\":\"200\",\"data\":[{\"category_id\":\"7\",\"name\":\"Neighbours\",\"type\":\"3\"}]}");
        // One share with a video, its cover and one picture; the nine-photo grid then holds two
        // children, the video first and the picture second.
        answers.put(SHARE_LIST, "{\"code\":\"200\",\"data\":{\"total\":\"1\",\"data\":[{\"id\":\"51\",\"content\":\"Lost cat\","
                + "\"video\":\"http://img.test/v.mp4\",\"cover_video\":\"http://img.test/cover.jpg\",\"images\":[\"http://img.test/b.jpg\"]}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity.class).putExtra("type", 1);
        cityPage = Robolectric.buildActivity(BaseFragmentActivity.class, intent).setup();
        BaseFragmentActivity page = cityPage.get();
        RecyclerView titles = page.findViewById(R.id.recyclerTitle);
        waitFor(() -> titles.getChildCount() == 2 && sent(GOODS_LIST) != null);
        titles.getChildAt(1).performClick();
        RecyclerView posts = page.findViewById(R.id.recycler_content);
        waitFor(() -> posts.getChildCount() == 1 && ((ViewGroup) posts.getChildAt(0).findViewById(R.id.item_same_city_image_container)).getChildCount() == 2);
        BGANinePhotoLayout photos = posts.getChildAt(0).findViewById(R.id.item_same_city_image_container);

        // Tapped three times, the picture after the video must open the pager each time with just
        // that picture at position 0, never offset by the video.
        for (int tap = 0; tap < 3; tap++) {
            photos.getChildAt(1).performClick();
            Intent pager = shadowOf(page).getNextStartedActivity();
            assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
            assertEquals(Arrays.asList("http://img.test/b.jpg"), pager.getSerializableExtra(ImagePagerActivity.Extra.IMAGES));
            assertEquals(0, pager.getIntExtra(ImagePagerActivity.Extra.IMAGE_POSITION, -1));
        }
    }

    @Test
    public void aShareThatIsGoneSaysSoAndItsButtonsWaitForADetail() throws Exception {
        // Code 200 with no data: the share is gone and its desc is shown as a toast.
        answers.put(SHARE_DETAIL, "{\"code\":\"200\",\"desc\":\"This post was removed\"}");
        answers.put(COMMENTS, "{\"code\":\"200\",\"data\":{\"total\":\"1\",\"data\":["
                + "{\"id\":\"7\",\"comment_msg\":\"Still free?\",\"user_nickname\":\"Ana\",\"replies\":[]}]}}");
        // A share row of the list opens its detail from the list item alone (KEY_FROM 0).
        SameCityItem item = JsonUtil.fromJson("{\"id\":\"52\",\"content\":\"Free sofa\"}", SameCityItem.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SameCityDetailActivity.class)
                .putExtra("KEY_MODEL", item).putExtra("KEY_FROM", 0).putExtra("KEY_TYPE", "3");
        ActivityController<SameCityDetailActivity> detail = Robolectric.buildActivity(SameCityDetailActivity.class, intent).setup();
        started.add(detail);
        SameCityDetailActivity screen = detail.get();
        ListView comments = screen.findViewById(R.id.recycler_content);
        // Both the toast and the single comment must arrive; the comments load even though the
        // detail did not.
        waitFor(() -> "This post was removed".equals(toastText()) && comments.getAdapter().getCount() == 1);
        assertEquals("52", form(sent(SHARE_DETAIL)).get("id"));
        assertEquals("52", form(sent(COMMENTS)).get("other_id"));

        // With no detail, like, collect and the comment bar do nothing.
        screen.findViewById(R.id.bottom_like).performClick();
        screen.findViewById(R.id.bottom_collection).performClick();
        screen.findViewById(R.id.bottom_comment_input).performClick();
        idle();
        // Nothing is selected, no like or favourite request is sent and the screen stays open.
        assertFalse(screen.findViewById(R.id.bottom_like).isSelected());
        assertFalse(screen.findViewById(R.id.bottom_collection).isSelected());
        assertNull(sent("api/other/like"));
        assertNull(sent("api/tuser/favMerchant"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aSecondHandPostOpenedByIdAsksForItsCommentsAsSecondHand() throws Exception {
        answers.put("api/same_city/secondHandDetail", "{\"code\":\"200\",\"data\":{\"id\":\"41\",\"name\":\"Bike\","
                + "\"user_id\":\"u9\",\"sold_price\":\"900\"}}");
        // A plain activity serves as the context that start launches from.
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        started.add(host);
        // A notice about a second-hand post (type "2") opens it by id.
        SameCityDetailActivity.start(host.get(), "41", "2");
        // start asks for the detail first and starts the detail screen only after that, so the
        // test waits for the started intent.
        waitFor(() -> shadowOf(host.get()).peekNextStartedActivity() != null);
        assertEquals("41", form(sent("api/same_city/secondHandDetail")).get("id"));
        ActivityController<SameCityDetailActivity> detail = Robolectric.buildActivity(SameCityDetailActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        started.add(detail);

        // Its comments are asked for as a second-hand post's (type "1"), not a share's ("2").
        waitFor(() -> sent(COMMENTS) != null);
        assertEquals("41", form(sent(COMMENTS)).get("other_id"));
        // The comments request of a second-hand post carries type "1", although the post was
        // opened with type "2".
        assertEquals("1", form(sent(COMMENTS)).get("type"));
    }

    @Test
    public void aSecondHandListThatFailsFallsBackToAllOnceAndStops() throws Exception {
        // The list endpoint fails; everything else is answered as usual.
        Dispatcher answered = answering(answers, requests, "{\"code\":\"200\",\"data\":{}}");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().contains(GOODS_LIST)) {
                    requests.add(request);
                    return new MockResponse().setResponseCode(500);
                }
                return answered.dispatch(request);
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SameCityListActivity.class).putExtra("KEY_TYPE", "2");
        ActivityController<SameCityListActivity> list = Robolectric.buildActivity(SameCityListActivity.class, intent).setup();
        started.add(list);

        // The chosen category fails, then the single "all" entry (no category id) fails once.
        waitFor(() -> forms(requests, GOODS_LIST).size() >= 2);
        // No third request may appear within the waitUntil limit of 25, so the fallback to all
        // happens once and then stops.
        assertFalse(waitUntil(() -> forms(requests, GOODS_LIST).size() > 2, 25));
        // The first request uses category 5, the first category of the setUp answer; the fallback
        // sends an empty categoryId.
        assertEquals("5", forms(requests, GOODS_LIST).get(0).get("categoryId"));
        assertEquals("", forms(requests, GOODS_LIST).get(1).get("categoryId"));
    }

    @Test
    public void aFailedLoadOfMoreCommentsEndsTheLoadingAndTryingAgainAsksForThatPage() throws Exception {
        answers.put("api/same_city/secondHandDetail", "{\"code\":\"200\",\"data\":{\"id\":\"41\",\"name\":\"Bike\","
                + "\"user_id\":\"u9\",\"sold_price\":\"900\"}}");
        // Five comments in total but only one in this answer, so a load-more for page 2 is
        // allowed.
        answers.put(COMMENTS, "{\"code\":\"1\",\"data\":{\"total\":\"5\",\"data\":[{\"id\":\"c1\","
                + "\"comment_msg\":\"Still for sale?\",\"user_nickname\":\"Ana\",\"replies\":[],\"replies_number\":\"0\"}]}}");
        // While down, the comments endpoint fails; everything else is answered as usual.
        boolean[] down = {false};
        Dispatcher answered = answering(answers, requests, "{\"code\":\"200\",\"data\":{}}");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (down[0] && request.getPath().contains(COMMENTS)) {
                    requests.add(request);
                    return new MockResponse().setResponseCode(500);
                }
                return answered.dispatch(request);
            }
        });
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        started.add(host);
        SameCityDetailActivity.start(host.get(), "41", "2");
        waitFor(() -> shadowOf(host.get()).peekNextStartedActivity() != null);
        ActivityController<SameCityDetailActivity> detail = Robolectric.buildActivity(SameCityDetailActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        started.add(detail);
        SmartRefreshLayout more = detail.get().findViewById(R.id.smartRefreshLayout);
        // The first comments request has been sent and the layout is idle, so a new load can
        // start.
        waitFor(() -> forms(requests, COMMENTS).size() == 1 && more.getState() == RefreshState.None);

        down[0] = true;
        assertTrue(more.autoLoadMore());
        waitFor(() -> forms(requests, COMMENTS).size() == 2);
        // The failing load asks for page 2.
        assertEquals("2", forms(requests, COMMENTS).get(1).get("page"));
        waitFor(() -> more.getState() == RefreshState.None);

        down[0] = false;
        assertTrue(more.autoLoadMore());
        waitFor(() -> forms(requests, COMMENTS).size() == 3);
        // After the failure the retry asks for page 2 again, not page 3.
        assertEquals("2", forms(requests, COMMENTS).get(2).get("page"));
    }

    /** Types the keyword into the search page a bar opened and presses search; what that starts. */
    private Intent search(Intent bar, String keyword) {
        assertEquals(SearchActivity.class.getName(), bar.getComponent().getClassName());
        ActivityController<SearchActivity> box = Robolectric.buildActivity(SearchActivity.class, bar).setup();
        started.add(box);
        EditText field = box.get().findViewById(R.id.search_et);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shadowOf(box.get()).getNextStartedActivity();
    }

    @Test
    public void theCityPageSearchBarListsTheKeywordsPostsAndTheResultsBoxSearchesAgain() throws Exception {
        answers.put("api/same_city/bannerList", "{\"code\":\"200\",\"data\":{\"banner_list\":[],\"tab_list\":[],\"wrap_list\":[]}}");
        // Two rows of a count of 3, so the results have a second page.
        answers.put(GOODS_LIST, "{\"code\":\"200\",\"data\":{\"count\":\"3\",\"data\":["
                + "{\"id\":\"41\",\"name\":\"Bike\",\"sold_price\":\"900\"},{\"id\":\"42\",\"name\":\"Bike lock\",\"sold_price\":\"50\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity.class).putExtra("type", 1);
        cityPage = Robolectric.buildActivity(BaseFragmentActivity.class, intent).setup();
        cityPage.get().findViewById(R.id.search_layout).performClick();
        Intent found = search(shadowOf(cityPage.get()).getNextStartedActivity(), "bike");
        assertEquals(SearchSameCityActivity.class.getName(), found.getComponent().getClassName());
        ActivityController<SearchSameCityActivity> results = Robolectric.buildActivity(SearchSameCityActivity.class, found).setup();
        started.add(results);
        RecyclerView posts = results.get().findViewById(R.id.foodRecycle);
        waitFor(() -> posts.getChildCount() == 2);
        assertEquals("Bike lock", ((TextView) posts.getChildAt(1).findViewById(R.id.item_same_city_title)).getText().toString());
        assertTrue(forms(requests, GOODS_LIST).stream().anyMatch(f -> "bike".equals(f.get("search"))));

        // A second page is loaded; the next keyword's results start again from page one.
        results.get().onLoadMore(null);
        waitFor(() -> posts.getChildCount() == 4);
        // The answer is changed before the next search, so the new keyword's list holds one row.
        answers.put(GOODS_LIST, "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"data\":["
                + "{\"id\":\"43\",\"name\":\"U-lock\",\"sold_price\":\"80\"}]}}");
        results.get().findViewById(R.id.et_search).performClick();
        Intent again = search(shadowOf(results.get()).getNextStartedActivity(), "lock");
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        // The new intent goes to the existing results screen, which reloads in place.
        results.newIntent(again);
        waitFor(() -> posts.getChildCount() == 1);
        // The new keyword starts again from page 1 with "lock" as search, and the results box
        // shows the new keyword.
        assertEquals("1", form(last(requests, GOODS_LIST)).get("page"));
        assertEquals("lock", form(last(requests, GOODS_LIST)).get("search"));
        assertEquals("lock", text(results.get(), R.id.et_search));
    }

    @Test
    public void aSearchPageThatFailsIsAskedForAgainByTheNextLoadMore() throws Exception {
        answers.put(GOODS_LIST, "{\"code\":\"200\",\"data\":{\"count\":\"3\",\"data\":["
                + "{\"id\":\"41\",\"name\":\"Bike\",\"sold_price\":\"900\"},{\"id\":\"42\",\"name\":\"Bike lock\",\"sold_price\":\"50\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchSameCityActivity.class).putExtra("keyword", "bike");
        ActivityController<SearchSameCityActivity> results = Robolectric.buildActivity(SearchSameCityActivity.class, intent).setup();
        started.add(results);
        RecyclerView posts = results.get().findViewById(R.id.foodRecycle);
        SmartRefreshLayout more = results.get().findViewById(R.id.smartRefreshLayout);
        waitFor(() -> posts.getChildCount() == 2);

        // Page 2 is refused; the next load-more asks for page 2 again and shows it.
        answers.put(GOODS_LIST, "{\"code\":\"500\",\"desc\":\"Busy, try later\"}");
        assertTrue(more.autoLoadMore());
        // The refused page adds no rows and leaves the layout idle.
        waitFor(() -> forms(requests, GOODS_LIST).size() == 2 && more.getState() == RefreshState.None);
        assertEquals(2, posts.getChildCount());
        answers.put(GOODS_LIST, "{\"code\":\"200\",\"data\":{\"count\":\"3\",\"data\":["
                + "{\"id\":\"43\",\"name\":\"U-lock\",\"sold_price\":\"80\"}]}}");
        // The next load-more, now answered with one row, must ask for page 2 again and add that
        // row.
        assertTrue(more.autoLoadMore());
        waitFor(() -> posts.getChildCount() == 3);
        assertEquals("2", forms(requests, GOODS_LIST).get(1).get("page"));
        assertEquals("2", forms(requests, GOODS_LIST).get(2).get("page"));
    }

    @Test
    public void aSecondHandPostUploadsItsPhotoThenSendsTheFormAndClosesOnSuccess() throws Exception {
        answers.put(SECOND_HAND, "{\"code\":\"200\",\"desc\":\"ok\"}");
        CreateSameCityActivity form = open("2");
        // The categories request carries the KEY_TYPE it was opened with.
        assertEquals("2", form(sent(CATEGORIES)).get("type"));
        assertEquals(View.VISIBLE, form.findViewById(R.id.publish_title).getVisibility());
        assertEquals("09170001111", text(form, R.id.publish_edit_phone));

        ((EditText) form.findViewById(R.id.publish_title)).setText("iPhone 12, 128GB");
        ((EditText) form.findViewById(R.id.publish_content)).setText("Barely used, with box");
        pickFirstCategory(form);
        assertEquals("Phones", text(form, R.id.category_name));
        setPrices(form, "120", "300");
        // The selling price 120 is shown as "120P".
        assertEquals("120P", text(form, R.id.publish_edit_price));
        form.findViewById(R.id.publish_check).performClick();
        pickPhoto(form);

        // A publish tap checks the content, uploads the photo and then sends the form; the form
        // closes once that succeeds.
        form.findViewById(R.id.tv_right).performClick();
        waitFor(form::isFinishing);

        assertEquals("Barely used, with box", form(sent(DETECT)).get("content"));
        // The photo goes up as a multipart part named file[0].
        assertTrue(sent(UPLOAD).getBody().clone().readUtf8().contains("name=\"file[0]\""));
        Map<String, String> sent = form(sent(SECOND_HAND));
        // type is sent as "1" for a form opened with "2"; sold_price is the selling price and
        // start_price the bought price.
        String[][] expected = {{"uid", "u1"}, {"name", "iPhone 12, 128GB"}, {"content", "Barely used, with box"},
                {"type", "1"}, {"category_id", "5"}, {"images", "http://img.test/a.jpg"}, {"mobile", "09170001111"},
                {"sold_price", "120"}, {"start_price", "300"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], sent.get(field[0]));
        }
        // A new post sends no id, and a second-hand post sends no is_help.
        assertFalse(sent.containsKey("id"));
        assertFalse(sent.containsKey("is_help"));
        assertEquals("内容提交成功，平台审核通过即刻显示", toastText());
    }

    @Test
    public void aSecondHandPostNeedsTitleCategoryPricePhoneAndMediaInThatOrder() throws Exception {
        CreateSameCityActivity form = open("2");
        View publish = form.findViewById(R.id.tv_right);

        // Each publish tap toasts the first missing field, in the order title, category, price,
        // phone and media.
        publish.performClick();
        idle();
        assertEquals("请输入标题", toastText());
        ((EditText) form.findViewById(R.id.publish_title)).setText("Bike");
        publish.performClick();
        idle();
        assertEquals("请选择分类", toastText());
        pickFirstCategory(form);
        publish.performClick();
        idle();
        assertEquals("请填写售价", toastText());
        // An empty bought price is accepted; only the selling price is required.
        setPrices(form, "900", "");
        assertEquals("900P", text(form, R.id.publish_edit_price));
        // The close icon empties the phone field that was filled from the user at first.
        form.findViewById(R.id.iv_publish_edit_phone_close).performClick();
        idle();
        assertEquals("", text(form, R.id.publish_edit_phone));
        publish.performClick();
        idle();
        assertEquals(form.getString(R.string.input_phone), toastText());
        ((EditText) form.findViewById(R.id.publish_edit_phone)).setText("09171234567");
        publish.performClick();
        idle();
        assertEquals(form.getString(R.string.please_select_media), toastText());

        // A publish stopped by the form's rules sends none of the check, upload or post requests.
        assertNull(sent(DETECT));
        assertNull(sent(UPLOAD));
        assertNull(sent(SECOND_HAND));
        assertFalse(form.isFinishing());
    }

    @Test
    public void aShareNeedsTextSendsTheCheckedTextAndStaysOpenWhenRefused() throws Exception {
        // The keyword check answers with masked text and is_contains "1".
        answers.put(DETECT, "{\"code\":\"200\",\"data\":{\"content\":\"Free kittens, call ***\",\"is_contains\":\"1\"}}");
        // The share request is refused with code 500, whose desc is shown as a toast.
        answers.put(SHARE, "{\"code\":\"500\",\"desc\":\"Too many posts today\"}");
        CreateSameCityActivity form = open("3");
        assertEquals("3", form(sent(CATEGORIES)).get("type"));
        // A share has no title, price or phone.
        assertEquals(View.GONE, form.findViewById(R.id.publish_title).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.publish_price).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.publish_phone_layout).getVisibility());

        pickFirstCategory(form);
        // With a category but no text, the description prompt is shown and no share is sent.
        form.findViewById(R.id.tv_right).performClick();
        idle();
        assertEquals(form.getString(R.string.input_description), toastText());
        assertNull(sent(SHARE));

        ((EditText) form.findViewById(R.id.publish_content)).setText("Free kittens, call 0917");
        form.findViewById(R.id.publish_check).performClick();
        pickPhoto(form);
        form.findViewById(R.id.tv_right).performClick();
        waitFor(() -> sent(SHARE) != null);
        waitFor(() -> "Too many posts today".equals(toastText()));

        // The keyword check's masked text replaces what was typed, and that is what is sent.
        assertEquals("Free kittens, call ***", text(form, R.id.publish_content));
        Map<String, String> sent = form(sent(SHARE));
        assertEquals("Free kittens, call ***", sent.get("content"));
        // The share sends is_help "1", the category picked, and the uploaded URL as images.
        assertEquals("1", sent.get("is_help"));
        assertEquals("5", sent.get("category_id"));
        assertEquals("http://img.test/a.jpg", sent.get("images"));
        // Fields only a second-hand post has are not sent with a share.
        assertFalse(sent.containsKey("type"));
        assertFalse(sent.containsKey("mobile"));
        assertFalse(sent.containsKey("sold_price"));
        // On refusal the form stays open and no second-hand request is made.
        assertFalse(form.isFinishing());
        assertNull(sent(SECOND_HAND));
    }

    @Test
    public void aSharePhotoThatFailsToCompressIsUploadedAsPicked() throws Exception {
        answers.put(SHARE, "{\"code\":\"200\",\"desc\":\"ok\"}");
        CreateSameCityActivity form = open("3");
        ((EditText) form.findViewById(R.id.publish_content)).setText("Free kittens");
        pickFirstCategory(form);
        // 200 KB that are no picture: too big to pass unchanged, and they do not decode, as on a device.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // 200 KB of zero bytes, 204800 in all.
        pickPhoto(form, new byte[200 * 1024]);

        form.findViewById(R.id.tv_right).performClick();
        waitFor(() -> sent(SHARE) != null);
        assertTrue(sent(UPLOAD).getBody().clone().readUtf8().contains("name=\"file[0]\""));
        // The upload still happens, and the share sends its returned URL.
        assertEquals("http://img.test/a.jpg", form(sent(SHARE)).get("images"));
    }

    @Test
    public void anAddressPickedForACityPostKeepsItsLatitudeAndLongitude() throws Exception {
        ActivityController<CityPublishActivity> publish = Robolectric.buildActivity(CityPublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityPublishActivity.class).putExtra("KEY_TYPE", "3")).setup();
        started.add(publish);
        idle();
        // The address row starts the address screen for a result; that result carries the picked
        // address as a map under ActivityResult.
        publish.get().findViewById(R.id.publish_address).performClick();
        HashMap<String, String> picked = new HashMap<>();
        picked.put("address", "Ayala Ave 6750");
        picked.put("lat", "14.5547");
        picked.put("lng", "121.0244");
        shadowOf(publish.get()).receiveResult(shadowOf(publish.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("ActivityResult", picked));

        // The form's private model is read to check that the coordinates were kept as strings.
        PublishModel model = (PublishModel) field(publish.get(), "mPublishModel");
        assertEquals("Ayala Ave 6750", text(publish.get(), R.id.publish_address));
        assertEquals("14.5547", model.getLat());
        assertEquals("121.0244", model.getLng());
    }

    /** Grants the picker's read permission, opens the city share form and lets the picker's tap clock run. */
    private ActivityController<CityPublishActivity> openCityShare() throws Exception {
        // Read permissions, granted here so the picker in the share form can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        ActivityController<CityPublishActivity> publish = Robolectric.buildActivity(CityPublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityPublishActivity.class).putExtra("KEY_TYPE", "3")).setup();
        started.add(publish);
        idle();
        return publish;
    }

    /** Taps the plus tile and answers the picker with photo files of these names and bytes. */
    private static List<String> pickCityPhotos(BGASortableNinePhotoLayout grid, byte[] bytes, String... names) throws Exception {
        // The picker ignores a tap within 600 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The last child of the grid is the add tile.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (String name : names) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(bytes);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setMimeType("image/jpeg");
            picked.add(media);
            paths.add(photo.getPath());
        }
        // The picker's screen is skipped: its result listener gets the media list directly, in the
        // order given.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        return paths;
    }

    @Test
    public void deletingTheFirstOfThreePicturesPickedForACityPostLeavesTheOtherTwoInOrder() throws Exception {
        ActivityController<CityPublishActivity> publish = openCityShare();
        BGASortableNinePhotoLayout grid = publish.get().findViewById(R.id.add_media);
        List<String> paths = pickCityPhotos(grid, new byte[]{1, 2, 3, 4}, "a.jpg", "b.jpg", "c.jpg");
        // All three picked pictures are in the form's private result list.
        waitFor(() -> ((List<?>) field(publish.get(), "mResults")).size() == 3);
        idle();

        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
        idle();
        // Child 1 of the first tile removes that picture; the other two keep their order.
        assertEquals(Arrays.asList(paths.get(1), paths.get(2)), grid.getData());
        // The picker opens again with the two pictures left checked.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        List<String> checked = new ArrayList<>();
        // The selector's selected result lists the pictures that are checked when the picker opens
        // again.
        for (LocalMedia media : SelectorProviders.getInstance().getSelectorConfig().getSelectedResult()) {
            checked.add(new File(media.getPath()).getName());
        }
        assertEquals(Arrays.asList("b.jpg", "c.jpg"), checked);
    }

    @Test
    public void aCityShareDraftOutlastsABackPressAndItsPhotoThatFailsToCompressIsUploadedAsPicked() throws Exception {
        answers.put(SHARE, "{\"code\":\"200\",\"desc\":\"ok\"}");
        PublishModel draft = new PublishModel();
        draft.setContent("Free kittens");
        draft.setCategory_id("5");
        // The draft is saved under the key tearDown removes, which ends in the form's KEY_TYPE
        // "3".
        SPUtils.putTalk("KEY_CREATE_SAME_CITY_MODEL3", JsonUtil.toJson(draft));
        ActivityController<CityPublishActivity> publish = openCityShare();
        Dialog offer = ShadowDialog.getLatestDialog();
        // A back press must not close the draft offer.
        offer.onBackPressed();
        idle();
        assertTrue(offer.isShowing());
        // Confirming the offer fills the form from the saved draft.
        offer.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("Free kittens", text(publish.get(), R.id.publish_content));

        // 200 KB that are no picture: too big to pass unchanged, and they do not decode, as on a device.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        pickCityPhotos(publish.get().findViewById(R.id.add_media), new byte[200 * 1024], "a.jpg");
        // The picked file has been taken into the form's result list before publishing.
        waitFor(() -> !((List<?>) field(publish.get(), "mResults")).isEmpty());
        publish.get().findViewById(R.id.tv_right).performClick();
        waitFor(() -> sent(SHARE) != null);
        assertTrue(sent(UPLOAD).getBody().clone().readUtf8().contains("name=\"file[0]\""));
        assertEquals("http://img.test/a.jpg", form(sent(SHARE)).get("images"));
    }

    @Test
    public void aCityPicturePutLastByDragStaysLastWhenAnotherIsDeleted() throws Exception {
        ActivityController<CityPublishActivity> publish = openCityShare();
        BGASortableNinePhotoLayout grid = publish.get().findViewById(R.id.add_media);
        List<String> paths = pickCityPhotos(grid, new byte[]{1, 2, 3, 4}, "a.jpg", "b.jpg", "c.jpg");
        waitFor(() -> ((List<?>) field(publish.get(), "mResults")).size() == 3);
        idle();

        // The grid's own drag move, as a long press that carries the first tile onto the third.
        ItemTouchHelper.Callback drag = null;
        // Finds the ItemTouchHelper among the grid's decorations and reads its private mCallback;
        // if there are several, the last one is kept.
        for (int i = 0; i < grid.getItemDecorationCount(); i++) {
            if (grid.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                drag = (ItemTouchHelper.Callback) field(grid.getItemDecorationAt(i), "mCallback");
            }
        }
        // Moving the tile at 0 onto the one at 2 turns a, b, c into b, c, a.
        drag.onMove(grid, grid.findViewHolderForAdapterPosition(0), grid.findViewHolderForAdapterPosition(2));
        idle();
        assertEquals(Arrays.asList(paths.get(1), paths.get(2), paths.get(0)), grid.getData());
        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
        idle();
        // Deleting the first tile, now b, leaves c, a: the dragged picture stays last.
        assertEquals(Arrays.asList(paths.get(2), paths.get(0)), grid.getData());
    }
}
