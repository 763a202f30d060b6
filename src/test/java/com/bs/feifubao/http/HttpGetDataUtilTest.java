/*
 * Sends a file upload through HttpGetDataUtil to a local MockWebServer and checks the multipart
 * body. The body must contain the file part, named file, with the file's name, and the caller's
 * own form fields. An activity is built first because upload takes it as its first argument. The
 * callback is left empty, since only the request is checked. tearDown destroys the activity,
 * resets the network client and stops the server.
 */
package com.bs.feifubao.http;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertTrue;

import com.bs.feifubao.activity.user.ChargeListActivity;
import com.bs.feifubao.model.BaseVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** HttpGetDataUtil's requests to the main host, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class HttpGetDataUtilTest {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<ChargeListActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void uploadedFilesCarryTheCallersFormFields() throws Exception {
        controller = Robolectric.buildActivity(ChargeListActivity.class).setup();
        // Creates a small temporary file holding three bytes; deleteOnExit removes it when the JVM
        // ends.
        File photo = File.createTempFile("photo", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", "42");

        // The path is given with its index.php prefix, while the recorded request is found by the
        // shorter api/user/uploadImg fragment.
        HttpGetDataUtil.upload(controller.get(), "index.php/api/user/uploadImg", Collections.singletonList(photo),
                params, BaseVO.class, vo -> { });

        waitFor(() -> last(requests, "api/user/uploadImg") != null);
        // readUtf8 consumes the recorded body, so it is read once and kept in body.
        String body = last(requests, "api/user/uploadImg").getBody().readUtf8();
        // The whole body is the failure message, so the report shows which part is missing.
        assertTrue(body, body.contains("name=\"file\"; filename=\"" + photo.getName() + "\""));
        assertTrue(body, body.contains("name=\"order_id\""));
    }
}
