/*
 * Opens SettingActivity against a local MockWebServer whose dispatcher serves the public params
 * with the agreement addresses. It then follows the user agreement row into WebViewActivity and
 * plays a failed load and a retried load through that page's WebViewClient. setUp starts the
 * server, sends the shared Novate client to it and signs in. tearDown destroys every activity the
 * test built, clears the client, then stops the server.
 */
package com.bs.feifubao.activity.common;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bs.feifubao.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Settings' agreement rows: the server names the user agreement's page, and its row opens it in
 * the app's web page (WebViewActivity), which offers a reload when the page fails.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * One server per test instance. Its url() also builds the agreement addresses inside the
     * public params reply, so those addresses point back at this same server.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Keeps every controller the test builds, in build order. The test reads the settings screen
     * at index 0 and the web page at index 1, and tearDown destroys them all.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Replies are chosen by a fragment of the path: publicParams gets the agreement URLs and
        // the user agreement's title, checkPayPassword gets a flag, and any other path gets code
        // 300.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("takeout/publicParams")) {
                    // The protocol URLs come from server.url, so the address the WebView is later
                    // asked to load is the local /terms/user that the test compares against.
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"system_user_protocol\":\""
                            + server.url("/terms/user") + "\",\"system_user_protocol_data\":{\"id\":\"1\",\"title\":\"Terms of Use\"},"
                            + "\"system_privacy_protocol\":\"" + server.url("/terms/privacy") + "\"}}");
                }
                if (request.getPath().contains("Member/checkPayPassword")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"checkPayPassword\":\"1\"}}");
                }
                // Code 300 with an empty desc is the reply these tests use for a request that
                // brings no data.
                return new MockResponse().setBody("{\"code\":\"300\",\"desc\":\"\"}");
            }
        });
        server.start();
        // NewHttpUtils' host is a fixed constant; the shared Novate client sends it to the local server.
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        // Destroyed so that they leave the app-wide EventBus: a later test's sign-in would refresh them.
        destroy(controllers);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void theUserAgreementRowOpensTheServersPageWhichOffersAReloadWhenItFails() throws Exception {
        // setup() runs create, start and resume. The public params request is sent during setup,
        // and its reply arrives on another thread, which is why the test waits below.
        controllers.add(Robolectric.buildActivity(SettingActivity.class).setup());
        SettingActivity settings = (SettingActivity) controllers.get(0).get();
        TextView title = settings.findViewById(R.id.tv_user_agreement_title);
        // The title row shows the title only after the public params reply has been applied.
        // Waiting for it ensures the row is not tapped before the server data is in place.
        waitFor(() -> "Terms of Use".contentEquals(title.getText()));
        settings.findViewById(R.id.ll_user_agreement).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue. The test then uses that
        // same intent to build the web page.
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());

        // The page is built from the exact intent the row sent, so the title and URL it shows come
        // from the settings screen's server data.
        controllers.add(Robolectric.buildActivity(WebViewActivity.class, opened).setup());
        WebViewActivity page = (WebViewActivity) controllers.get(1).get();
        WebView web = page.findViewById(R.id.webview);
        View error = page.findViewById(R.id.load_error_layout);
        ShadowWebView shadowWeb = shadowOf(web);
        String url = server.url("/terms/user").toString();
        assertEquals("Terms of Use", ((TextView) page.findViewById(R.id.base_title_tv)).getText().toString());
        assertEquals(url, shadowWeb.getLastLoadedUrl());
        assertEquals(View.GONE, error.getVisibility());

        // A failed load swaps the page for the error view, whose tap loads the page again.
        WebViewClient client = shadowWeb.getWebViewClient();
        // Robolectric's WebView loads nothing, so the test calls the client's callbacks itself:
        // first an error for this URL, then the page's finish.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", url);
        client.onPageFinished(web, url);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        // The test loads a blank page first so the retry can be seen: after the tap, the last
        // loaded URL must be the agreement's URL again.
        web.loadUrl("about:blank");
        error.performClick();
        assertEquals(url, shadowWeb.getLastLoadedUrl());
        // A finish with no new error before it must hide the error view and show the page again.
        client.onPageFinished(web, url);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
