/*
 * Launches StartActivity against a local MockWebServer with queued replies. At launch the activity
 * asks for the public params and the tab config, then shows a consent dialog. Accepting opens
 * LogoActivity and finishes the activity; declining finishes it without opening anything; a volume
 * key leaves both the activity and the dialog in place. waitForDialog polls for the dialog because
 * it appears some time after launch.
 */
package com.bs.feifubao.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.bs.feifubao.LocalServer;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.utils.SPHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The start: the launch screen asks a new user to accept the privacy terms, then opens LogoActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Replies are queued, not chosen by path. Each test enqueues two, one for each launch request,
     * and MockWebServer hands them out in arrival order whatever the path.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The setting that ApiManager writes: the app's host, pointed at this machine.
        BaseConstant.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // SPHelper keeps its preferences across tests: the next app start must not find consent.
        SPHelper.setBooleanSF("auth_umeng", false);
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 seconds), idling the main looper each round so
     * posted work can run. It returns null if no dialog appeared, and the tests assert on that.
     */
    private Dialog waitForDialog() throws InterruptedException {
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newUserAcceptsThePrivacyTermsAndGoesOnToTheLogoScreen() throws Exception {
        // The public params and the tab config are asked for side by side, in either order.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"data\":{}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"data\":{}}"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        Dialog dialog = waitForDialog();
        // takeRequest blocks until a request arrives. The two requests can arrive in either order,
        // so a second take is made when the first one is not the public params.
        RecordedRequest request = server.takeRequest();
        if (!request.getPath().contains("publicParams")) request = server.takeRequest();
        assertEquals("/index.php/api/takeout/publicParams", request.getPath());
        // The form body must carry ftype=android.
        assertTrue(request.getBody().readUtf8().contains("ftype=android"));
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(com.bs.feifubao.R.id.btnComfirm).performClick();
        // Idling runs the work posted by the confirm click, so the next activity and the finishing
        // are in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Accepting sets the app's new-user value to 1.
        assertEquals(1, AppApplication.getInstance().getNewUser());
    }

    @Test
    public void declineWithNoAnswerFromTheServerClosesTheAppUnconsented() throws Exception {
        // Two 500 replies stand for a server that gives no answer; the dialog must still come up.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        Dialog dialog = waitForDialog();
        assertNotNull(dialog);
        dialog.findViewById(com.bs.feifubao.R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // Declining must open no other activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aVolumeKeyOnTheLaunchScreenLeavesTheAppOpen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"data\":{}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"data\":{}}"));
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        assertNotNull(waitForDialog());

        // onKeyDown is called directly with a volume-up press, outside the dialog.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Destroyed here because this is the only test in the class that keeps its controller.
        LocalServer.destroy(controller);
    }
}
