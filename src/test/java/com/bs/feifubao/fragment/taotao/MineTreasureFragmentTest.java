/*
 * Opens MineTreasureActivity signed in, against a local server that answers every request with
 * code 300, then recreates it as a rotation would. After the rebuild, the fragment manager must
 * still hold at least one MineTreasureFragment. tearDown destroys the screen, clears the saved
 * user info, resets the network client and stops the server.
 */
package com.bs.feifubao.fragment.taotao;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;

import com.bs.feifubao.activity.taotao.MineTreasureActivity;
import com.bs.feifubao.app.AppApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The lists of "my treasures", the pages of MineTreasureActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MineTreasureFragmentTest {

    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<MineTreasureActivity> screen;

    @Before
    public void setUp() throws Exception {
        // An empty answer map sends every path to the code 300 answer, so the pages load no data;
        // only their rebuild is under test.
        server.setDispatcher(answering(new HashMap<>(), requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(screen);
        AppApplication.getInstance().saveUserInfoOnly(null);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void theScreenIsRebuiltWithItsPagesAfterARotation() throws Exception {
        // The starting intent comes from the activity's own factory, so it carries the extras that
        // factory sets.
        screen = Robolectric.buildActivity(MineTreasureActivity.class,
                MineTreasureActivity.actionToActivity(RuntimeEnvironment.getApplication(), 0)).setup();
        settle();

        // The system brings the pages back itself, through their no-argument constructor.
        screen.recreate();
        // Lets the restored pages finish their lifecycle and requests before the fragment manager
        // is inspected.
        settle();

        boolean restored = false;
        for (Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
            // Any one treasure page is enough to pass; other fragments in the manager are ignored.
            restored |= page instanceof MineTreasureFragment;
        }
        assertTrue("no treasure page after the rebuild", restored);
    }
}
