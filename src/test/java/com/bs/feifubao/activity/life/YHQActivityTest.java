/*
 * Robolectric test for YHQActivity, the member's coupon screen. setUp stores a two-coupon reply,
 * starts a MockWebServer through LocalServer.answering, points BaseConstant and OkGo at it, and
 * saves a user with uid u1 before the activity is built. The test picks the fragment whose "title"
 * argument is "0", waits until its ListView adapter holds both coupons and the no-info picture is
 * gone, then checks the second row and the uid in the request body.
 */
package com.bs.feifubao.activity.life;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.UserInfoVO;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The member's coupons (YHQActivity): its tabs list the coupons the local server gives. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class YHQActivityTest {

    private static final String COUPONS = "api/Member/getUserCouponList";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<YHQActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Here data is a bare array of coupons rather than an object, with name, amount and end
        // date per coupon.
        answers.put(COUPONS, "{\"code\":\"200\",\"data\":[{\"coupon_name\":\"Takeout 50 off\",\"money\":\"50\",\"end_time\":\"2027-01-31\"},"
                + "{\"coupon_name\":\"Mall 20 off\",\"money\":\"20\",\"end_time\":\"2027-02-28\"}]}");
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        OkGo.getInstance().setOkHttpClient(new OkHttpClient());
        // A user object with only a uid is enough for the coupon request to carry uid=u1.
        UserInfoVO user = new UserInfoVO();
        user.data = new UserInfoVO.UserInfo();
        user.data.setUid("u1");
        AppApplication.getInstance().saveUserInfoOnly(user);
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        server.shutdown();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theUnusedTabListsTheServersCouponsAndHidesTheNoCouponsPicture() throws Exception {
        controller = Robolectric.buildActivity(YHQActivity.class).setup();
        // The tab is found by its "title" argument; get() throws if no fragment carries "0", which
        // fails the test.
        Fragment unused = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> "0".equals(f.getArguments().getString("title"))).findFirst().get();
        ListView list = unused.getView().findViewById(R.id.lv_mai);
        waitFor(() -> list.getAdapter().getCount() == 2
                && unused.getView().findViewById(R.id.iv_noinfo).getVisibility() == View.GONE);
        // getView builds a fresh view for position 1 from the adapter instead of relying on which
        // rows have been laid out.
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("Mall 20 off", text(second, R.id.tv_top));
        assertEquals("20", text(second, R.id.tv_left));
        assertEquals("2027-02-28", text(second, R.id.tv_bottom));
        // The first coupon request sent, which the tab makes when it loads.
        RecordedRequest first = requests.stream().filter(r -> r.getPath().contains(COUPONS)).findFirst().get();
        // The body is cloned because readUtf8 consumes the buffer it reads; the uid travels as the
        // form field uid=u1.
        assertTrue(first.getBody().clone().readUtf8().contains("uid=u1"));
    }
}
