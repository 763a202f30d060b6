package com.bs.feifubao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.UserInfoVO;
import com.tamic.novate.Novate;

import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Test set-up shared by the screen tests that run against a local MockWebServer: its dispatcher,
 * the app's clients pointed at it, a signed-in user, waiting for the screens on the main looper,
 * the form bodies sent to it, and taking down the screens a test started.
 */
public final class LocalServer {

    private LocalServer() {
    }

    /**
     * Records each request in `requests` and answers it with the value of the first key of
     * `answers` that its path holds; anything else gets `otherwise`.
     */
    public static Dispatcher answering(Map<String, String> answers, List<RecordedRequest> requests, String otherwise) {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                for (Map.Entry<String, String> answer : answers.entrySet()) {
                    if (request.getPath().contains(answer.getKey())) {
                        return new MockResponse().setBody(answer.getValue());
                    }
                }
                return new MockResponse().setBody(otherwise);
            }
        };
    }

    /** A client that sends every request to the server, whatever host the code names. */
    public static OkHttpClient toLocal(MockWebServer server) {
        HttpUrl local = server.url("/");
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder()
                                .scheme("http").host(local.host()).port(local.port()).build())
                        .build()))
                .build();
    }

    /** Sets Novate's shared client, which every Novate client is built from (null: a plain one). */
    public static void setNovateClient(OkHttpClient client) throws Exception {
        Field shared = Novate.class.getDeclaredField("sharedClient");
        shared.setAccessible(true);
        shared.set(null, client);
    }

    /** A user with this uid and token t1. */
    public static UserInfoVO user(String uid) {
        UserInfoVO user = new UserInfoVO();
        user.data = new UserInfoVO.UserInfo();
        user.data.setUid(uid);
        user.data.setToken("t1");
        return user;
    }

    /** Signs in user u1 (token t1). */
    public static void signIn() {
        AppApplication.getInstance().saveUserInfoOnly(user("u1"));
    }

    /** Sleeps 20 ms and runs the main looper 20 ms on, up to `rounds` times, until done; whether it is. */
    public static boolean waitUntil(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return done.getAsBoolean();
    }

    /** Waits up to 250 rounds for done; the test fails without it. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue("the screen did not get there in time", waitUntil(done, 250));
    }

    /** Lets the looper run a few rounds, for checks that nothing (more) happens. */
    public static void settle() throws InterruptedException {
        waitUntil(() -> false, 15);
    }

    /** The last request whose path holds the fragment, or null. */
    public static RecordedRequest last(List<RecordedRequest> requests, String path) {
        RecordedRequest found = null;
        for (RecordedRequest request : requests) {
            if (request.getPath().contains(path)) {
                found = request;
            }
        }
        return found;
    }

    /** The decoded form fields of a request's body (none for an empty body). */
    public static Map<String, String> form(RecordedRequest request) {
        Map<String, String> fields = new HashMap<>();
        String body = request.getBody().clone().readUtf8();
        for (String pair : body.isEmpty() ? new String[0] : body.split("&")) {
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The form fields of the requests whose path holds the fragment, in order. */
    public static List<Map<String, String>> forms(List<RecordedRequest> requests, String path) {
        List<Map<String, String>> found = new ArrayList<>();
        for (RecordedRequest request : requests) {
            if (request.getPath().contains(path)) {
                found.add(form(request));
            }
        }
        return found;
    }

    /** Destroys the screens a test started, so that they leave the app-wide EventBus. */
    public static void destroy(List<? extends ActivityController<?>> started) {
        destroy(started.toArray(new ActivityController<?>[0]));
    }

    /** The same for screens kept one by one; those not started (null) are passed over. */
    public static void destroy(ActivityController<?>... started) {
        for (ActivityController<?> controller : started) {
            if (controller != null) {
                controller.pause().stop().destroy();
            }
        }
    }
}
