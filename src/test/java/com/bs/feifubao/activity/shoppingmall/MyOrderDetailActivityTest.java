/*
 * Opens the mall order detail as a signed-in user and taps the customer service entry. It checks
 * that a failed chat start shows a toast and starts no activity. setUp signs in before each test;
 * tearDown destroys the screen and signs out.
 */
package com.bs.feifubao.activity.shoppingmall;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The mall order detail's customer service entry: the chat opens only on a service that started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MyOrderDetailActivityTest {

    /**
     * Assigned by the test, so that tearDown destroys whatever was built.
     */
    private ActivityController<MyOrderDetailActivity> detail;

    @Before
    public void setUp() {
        signIn();
    }

    @After
    public void tearDown() {
        destroy(detail);
        AppApplication.getInstance().saveUserInfoOnly(null);
    }

    @Test
    public void customerServiceThatFailsToStartTellsSoAndOpensNoChat() throws Exception {
        detail = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent(AppApplication.getInstance(), MyOrderDetailActivity.class)).setup();
        // rl_right is the customer service entry; settle lets its outcome come through before the
        // toast is read.
        detail.get().findViewById(R.id.rl_right).performClick();
        settle();
        assertEquals("customer chat service is not available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail.get()).getNextStartedActivity());
    }
}
