/*
 * Opens FestivalsDetailOldActivity with the intent its own startActivity helper sends. The local
 * server answers the index request with one goods group holding one goods, and the test searches
 * the shown view tree until the goods name and its label appear. The class runs on a 400 by 2400
 * dp screen.
 */
package com.bs.feifubao.activity.festivals;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;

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

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The older holiday sale page (FestivalsDetailOldActivity): its goods groups list their goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class FestivalsDetailOldActivityTest {

    /**
     * A fresh server per test; tearDown destroys the activity and clears the Novate client before
     * shutting it.
     */
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<FestivalsDetailOldActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        // The mall host is a constant: the shared Novate client sends every request here.
        setNovateClient(toLocal(server));
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    /** Whether a shown TextView in the tree reads the text. */
    private static boolean shows(View view, String text) {
        // isShown needs the view and all its ancestors to be visible and attached, so text inside
        // a hidden group does not count.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Searches depth-first through the children. The loop condition also ends at once for a
        // leaf that is not a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aGroupsGoodsWithALabelButNoLabelColourIsListed() throws Exception {
        // The goods entry has a "label" but no colour field for it. The group's image is empty and
        // its jump_type is 1.
        answers.put("api/holiday_act/index", "{\"code\":\"1\",\"data\":{\"name\":\"Moon Festival\","
                + "\"goods_group\":[{\"name\":\"Sweets\",\"image\":\"\",\"jump_type\":1,\"jump_id\":\"\","
                + "\"goods_list\":[{\"goods_id\":7,\"goods_name\":\"Mooncake\",\"cover_image\":\"\",\"label\":\"Hot\"}]}]}}");
        // The helper is called on the application, and the intent it sent is taken from the
        // application's shadow, so the activity gets the helper's own extras.
        FestivalsDetailOldActivity.startActivity(AppApplication.getInstance(), "5");
        controller = Robolectric.buildActivity(FestivalsDetailOldActivity.class,
                shadowOf(AppApplication.getInstance()).getNextStartedActivity()).setup();
        View page = controller.get().getWindow().getDecorView();

        // The name and then the label must each show up on screen; each waitFor stops as soon as
        // its condition holds.
        waitFor(() -> shows(page, "Mooncake"));
        waitFor(() -> shows(page, "Hot"));
    }
}
