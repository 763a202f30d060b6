package com.bs.feifubao.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.UserInfoVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** My collections: the takeout shops tab lists the saved shops and removes one on request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MyCollectionActivityTest {

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<MyCollectionActivity> controller;

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.reopen();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                for (Map.Entry<String, String> answer : answers.entrySet()) {
                    if (request.getPath().contains(answer.getKey())) {
                        return new MockResponse().setBody(answer.getValue());
                    }
                }
                return new MockResponse().setBody("{\"code\":\"300\",\"desc\":\"\"}");
            }
        });
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        UserInfoVO user = new UserInfoVO();
        user.data = new UserInfoVO.UserInfo();
        user.data.setUid("u1");
        user.data.setToken("t1");
        AppApplication.getInstance().saveUserInfoOnly(user);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("the screen did not get there in time", done.getAsBoolean());
    }

    private static String shop(String id, String name, String star) {
        return "{\"id\":\"" + id + "\",\"dataid\":\"s" + id + "\",\"name\":\"" + name + "\",\"star\":\"" + star
                + "\",\"min_consume\":\"₱ 200\",\"image\":\"\"}";
    }

    private static String rating(View row) {
        return ((TextView) row.findViewById(R.id.tv_food_ratingbar)).getText().toString();
    }

    @Test
    public void aRemovedShopsRatingDoesNotStayOnTheRowThatTakesItsPlace() throws Exception {
        answers.put("member_center/personCenter", "{\"code\":\"200\",\"data\":{\"my_collection_list\":["
                + "{\"title\":\"Shops\",\"type\":0,\"is_native\":true,\"is_show\":true}]}}");
        answers.put("tuser/favList", "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"page\":\"1\",\"list\":["
                + shop("1", "Jollibee", "4.5") + "," + shop("2", "Mang Inasal", "") + "," + shop("3", "Chowking", "0.0") + "]}}");
        answers.put("tuser/cancelFavMerchant", "{\"code\":\"200\",\"desc\":\"Removed\"}");
        controller = Robolectric.buildActivity(MyCollectionActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.food_recyclerview);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("4.5", rating(list.getChildAt(0)));
        assertEquals("0.0", rating(list.getChildAt(2)));

        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Mang Inasal", ((TextView) list.getChildAt(0).findViewById(R.id.food_titlename)).getText().toString());
        assertEquals("", rating(list.getChildAt(0)));
    }
}
