/*
 * Opens WebViewH5NewsActivity with different url extras for a signed-in user and compares the URL
 * the WebView is asked to load. The app's own news host gets the token appended as a query
 * parameter. Another host gets the URL unchanged, even when its path holds "news". loaded builds
 * one activity per call and keeps every controller for tearDown.
 */
package com.bs.feifubao.activity.common;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The news web page: a signed-in user's token goes only to the app's own hosts. */
@RunWith(RobolectricTestRunner.class)
public class WebViewH5NewsActivityTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        destroy(controllers);
    }

    /**
     * Returns the last URL the shadow WebView was given by the end of setup, so the token must
     * already have been added or left out by then.
     */
    private String loaded(String url) {
        Intent intent = new Intent(AppApplication.getInstance(), WebViewH5NewsActivity.class).putExtra("url", url);
        controllers.add(Robolectric.buildActivity(WebViewH5NewsActivity.class, intent).setup());
        WebView web = controllers.get(controllers.size() - 1).get().findViewById(R.id.webview);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void theTokenGoesToTheAppsNewsHostButNotToAnotherSiteWhosePathSaysNews() {
        // The sign-in stores a user whose token is the t1 expected in the query.
        signIn();
        assertEquals("https://example.com/news/1", loaded("https://example.com/news/1"));
        assertEquals("https://m.kuailife.com/news/1?token=t1", loaded("https://m.kuailife.com/news/1"));
    }
}
