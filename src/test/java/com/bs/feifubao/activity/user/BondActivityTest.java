/*
 * Checks one path through the phone-binding screen: BondActivity is built with a third-party
 * login's extras, its three fields are filled, and OK sends the bind request to a MockWebServer.
 * setUp points BaseConstant's base URL at the server and gives OkGo a new OkHttpClient, so the
 * screen's requests land there; the dispatcher answers by path fragment with a code 300 fallback.
 * A code 200 reply carrying user data is expected to leave its uid in the application's user info
 * and to start MainActivity as the screen finishes.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Binding a third-party login to a phone number (BondActivity, opened by the login screen for an
 * unbound QQ or WeChat account), against a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class BondActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<BondActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        // OkGo's shared client is replaced with a plain one for this test.
        OkGo.getInstance().setOkHttpClient(new OkHttpClient());
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        server.shutdown();
    }

    @Test
    public void aBindAnsweredWithoutAMessageSignsTheUserInAndOpensTheHome() throws Exception {
        answers.put("api/Member/thirdBind", "{\"code\":\"200\",\"data\":{\"uid\":\"u7\",\"nick_name\":\"Ana\","
                + "\"token\":\"t7\",\"user_tel\":\"09171234567\"}}");
        // The extras a third-party login passes in, type "2" with an openid and nickname; iconurl
        // is empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BondActivity.class)
                .putExtra("type", "2").putExtra("openid", "o1").putExtra("nickName", "Ana").putExtra("iconurl", "");
        controller = Robolectric.buildActivity(BondActivity.class, intent).setup();
        BondActivity bond = controller.get();
        ((EditText) bond.findViewById(R.id.et_00)).setText("ana");
        ((EditText) bond.findViewById(R.id.et_01)).setText("9171234567");
        ((EditText) bond.findViewById(R.id.et_02)).setText("123456");

        bond.findViewById(R.id.ok_tv).performClick();
        // Finishing marks the end of the reply handling; the stored uid and the next screen are
        // checked only after it.
        waitFor(bond::isFinishing);

        assertEquals("u7", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        // The started intent is read from the finished screen's shadow.
        assertEquals(MainActivity.class.getName(), shadowOf(bond).getNextStartedActivity().getComponent().getClassName());
    }
}
