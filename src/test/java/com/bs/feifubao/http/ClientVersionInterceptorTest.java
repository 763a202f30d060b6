package com.bs.feifubao.http;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The interceptor every app client carries: it reads text answers and must hand them on whole. */
@RunWith(RobolectricTestRunner.class)
public class ClientVersionInterceptorTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aJsonAnswerThatIsNotAnObjectStillReachesTheCaller() throws Exception {
        // A list answer: JSON, but not an object with a "version" in it.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody("[1,2]"));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ClientVersionInterceptor()).build();
        try (Response response = client.newCall(new Request.Builder().url(server.url("/list")).build()).execute()) {
            assertEquals("[1,2]", response.body().string());
        }
    }
}
