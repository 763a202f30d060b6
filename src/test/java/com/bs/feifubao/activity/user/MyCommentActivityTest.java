/*
 * Checks the my-comments screen's article tab against a MockWebServer. Its dispatcher answers
 * evaluateList requests whose form field type is "2" from the volatile articles string, and code
 * 300 for every other request. A test sets articles before building the activity. It then finds
 * the tab's list by scanning the fragment manager for MyNewsCommentListFragment and waits for the
 * adapter's data. Finally it forces a phone-sized layout and walks the view tree for the
 * commenter's name, checking that the name lands in user_name_tv.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.fragment.myself.MyNewsCommentListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** My comments: the article tab lists the articles commented on, each with its comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MyCommentActivityTest {

    private final MockWebServer server = new MockWebServer();
    /** The evaluateList answer for article comments (type 2); other lists are empty (300). */
    private volatile String articles = "{\"code\":\"300\",\"desc\":\"\"}";
    private ActivityController<MyCommentActivity> controller;

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.reopen();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matches both the path and the decoded form field, so the screen's other comment
                // lists get code 300 and stay empty.
                if (request.getPath().contains("tuser/evaluateList") && "2".equals(form(request).get("type"))) {
                    return new MockResponse().setBody(articles);
                }
                return new MockResponse().setBody("{\"code\":\"300\",\"desc\":\"\"}");
            }
        });
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        server.shutdown();
    }

    private RecyclerView articleList() {
        // Finds the fragment by type rather than by pager position, and fails the test with an
        // AssertionError if no article tab has been added.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyNewsCommentListFragment) {
                return fragment.getView().findViewById(R.id.food_recyclerview);
            }
        }
        throw new AssertionError("no article comments tab");
    }

    /** Whether a comment row under the view shows this commenter's name. */
    private static boolean shows(View view, String text) {
        // A TextView with exactly this text counts only when it is user_name_tv. The same text in
        // any other TextView returns false for that view, and the search goes on through its
        // siblings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.getId() == R.id.user_name_tv;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aCommenterWithoutAvatarIsListed() throws Exception {
        // One article holding one comment whose image is empty, the case of a commenter without an
        // avatar.
        articles = "{\"code\":\"200\",\"data\":{\"count\":\"1\",\"page\":\"1\",\"list\":[{\"id\":\"9\",\"name\":\"Typhoon update\","
                + "\"date\":\"2024-06-01\",\"image\":\"\",\"url\":\"https://news.example.com/9\",\"list\":["
                + "{\"name\":\"Ana\",\"date\":\"2024-06-02\",\"content\":\"Stay safe\",\"image\":\"\"}]}]}}";
        controller = Robolectric.buildActivity(MyCommentActivity.class).setup();
        RecyclerView list = articleList();
        // Waits on the adapter's data rather than on child views, because rows are only created by
        // the forced layout below.
        waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);

        // The screen's pager gets no height here, so the list is laid out as on a phone screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 2000);
        assertTrue(shows(list, "Ana"));
    }
}
