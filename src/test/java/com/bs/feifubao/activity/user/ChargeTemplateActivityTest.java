/*
 * Opens ChargeTemplateActivity with a title, mode 0 and typeId 2 and checks how it renders the
 * form config served for api/recharge/getFormConfig. setUp points the base URL at a MockWebServer
 * before calling signIn, and tearDown sets it back to null before the server stops; unknown paths
 * get a code 300 body. The served template holds two entries, one fully typed and one with only a
 * key and a title, and the screen is expected to give each its own row and to show the submit
 * button.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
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

/**
 * A bill's form (ChargeTemplateActivity): the service's template from the server is shown as a
 * list of fields.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ChargeTemplateActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<ChargeTemplateActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        // Undoes setUp's base URL before the server stops.
        BaseConstant.setBaseUrl(null);
        server.shutdown();
    }

    @Test
    public void aTemplateFieldWithoutATypeIsShownAsAnOptionRow() throws Exception {
        // The first entry is type 0 with editing on; the second lacks type, edit_enabled,
        // keyboard, unit and action.
        answers.put("api/recharge/getFormConfig", "{\"code\":\"200\",\"data\":{\"api_url\":\"recharge/doRecharge\",\"list\":["
                + "{\"type\":\"0\",\"edit_enabled\":\"1\",\"key\":\"account\",\"title\":\"Account no.\",\"keyboard\":\"2\",\"unit\":\"\",\"action\":{\"type\":\"1\"}},"
                + "{\"key\":\"note\",\"title\":\"Note\"}]}}");
        controller = Robolectric.buildActivity(ChargeTemplateActivity.class,
                new Intent(AppApplication.getInstance(), ChargeTemplateActivity.class)
                        .putExtra("title", "Power").putExtra("mode", 0).putExtra("typeId", "2")).setup();
        RecyclerView fields = controller.get().findViewById(R.id.recycler);
        // Two children: the entry with no type still gets a row of its own.
        waitFor(() -> fields.getChildCount() == 2);
        assertEquals("Account no.", ((TextView) fields.getChildAt(0).findViewById(R.id.tv_edit_name)).getText().toString());
        // The submit button is shown once the template has loaded.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.bt_submit).getVisibility());
    }
}
