/*
 * Drives OrderCommentActivity against a local MockWebServer. The commentEdit answer supplies one
 * row per goods, and the publish tap posts the content of every row as a JSON array in the
 * data_json form field. setUp points BaseConstant's base URL, the Novate client and the OkGo
 * client at the server, so requests reach it whichever of them a call uses. The single test types
 * into the first row, scrolls far enough for RecyclerView to rebind rows to other goods, and
 * checks that the text stays with goods g1 and no other.
 */
package com.bs.feifubao.activity.mall;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.lzy.okgo.OkGo;

import org.json.JSONArray;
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

/** Reviewing the goods of a mall order (OrderCommentActivity): one row per goods, then publish. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp")
public class OrderCommentActivityTest {

    /**
     * Fragments matched against request paths, both for the canned answers and for finding
     * recorded requests.
     */
    private static final String GOODS = "api/goods/commentEdit";
    private static final String SUBMIT = "api/goods/commentSubmit";

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<OrderCommentActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Endpoints without an answer get code 300 with an empty desc.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        // The mall host is a constant: both clients send every request here.
        setNovateClient(toLocal(server));
        OkGo.getInstance().setOkHttpClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void aCommentTypedForTheFirstGoodsIsSentAfterScrollingThroughTheOthers() throws Exception {
        StringBuilder goods = new StringBuilder();
        // Builds twelve goods g1 to g12 with sku s1 to s12 and titles "Goods 1" to "Goods 12". In
        // the 700dp-tall window they do not all fit, so scrolling makes rows get reused.
        for (int i = 1; i <= 12; i++) {
            goods.append(i > 1 ? "," : "").append("{\"goods_id\":\"g").append(i)
                    .append("\",\"sku_id\":\"s").append(i).append("\",\"title\":\"Goods ").append(i).append("\"}");
        }
        // This answer and the submit answer below report success with code "1".
        answers.put(GOODS, "{\"code\":\"1\",\"data\":{\"order_goods\":[" + goods + "]}}");
        answers.put(SUBMIT, "{\"code\":\"1\",\"msg\":\"\"}");
        controller = Robolectric.buildActivity(OrderCommentActivity.class,
                OrderCommentActivity.actionToActivity(AppApplication.getInstance(), "o9")).setup();
        OrderCommentActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_comment_goods);
        // At least one row has to be bound before its EditText can be typed into.
        waitFor(() -> list.getChildCount() > 0);

        ((EditText) list.getChildAt(0).findViewById(R.id.et_comment)).setText("Fresh and sweet");
        // Scrolling to the last goods and back rebinds the rows to other goods.
        for (int i = 0; i < 40; i++) {
            // Forty steps of 60 px move 2400 px down, well past the last of the twelve rows; the
            // loop below moves the same distance back, so row 0 is bound to g1 again.
            list.scrollBy(0, 60);
        }
        for (int i = 0; i < 40; i++) {
            list.scrollBy(0, -60);
        }
        settle();
        activity.findViewById(R.id.base_ok_tv).performClick();
        waitFor(() -> last(requests, SUBMIT) != null);

        // The recorded form's data_json value is parsed as the JSON array of one entry per goods,
        // in list order.
        JSONArray sent = new JSONArray(form(last(requests, SUBMIT)).get("data_json"));
        assertEquals(12, sent.length());
        assertEquals("g1", sent.getJSONObject(0).getString("goods_id"));
        assertEquals("Fresh and sweet", sent.getJSONObject(0).getString("content"));
        // Goods 2 to 12 must send empty content, which shows the typed text did not follow a
        // reused EditText onto another goods.
        for (int i = 1; i < 12; i++) {
            assertEquals("", sent.getJSONObject(i).getString("content"));
        }
    }
}
