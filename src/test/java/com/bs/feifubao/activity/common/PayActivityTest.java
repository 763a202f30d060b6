/*
 * Robolectric test of PayActivity for a mall order, using the LocalServer helpers. The answers map
 * pairs an API path with the body the server returns for it, requests collects every call, and the
 * code 300 body is what unanswered paths get. setUp points the base URL, a fresh OkGo client and
 * the shared Novate client at the server, then signs a user in. The test waits for the pay info to
 * show, taps back, confirms the leave dialog, and checks the reported action and the next screen.
 */
package com.bs.feifubao.activity.common;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallOrderDetailActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.OrderCrateVO;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The pay screen (PayActivity) for a mall order: its pay info loads, and leaving it is confirmed and reported. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private static final String PAY_INFO = "api/order/getPayInfoNew";
    private static final String ACTION = "api/Message/userPayInfoAction";

    private final MockWebServer server = new MockWebServer();
    /**
     * The server answers and records on its own threads while the test thread writes answers and
     * reads requests, hence the concurrent collections.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Kept in a field so tearDown can destroy the activity even when an assertion fails mid-test.
     */
    private ActivityController<PayActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        OkGo.getInstance().setOkHttpClient(new OkHttpClient());
        // The mall and API hosts are constants: the shared Novate client sends every request here.
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        AppApplication.getInstance().saveUserInfoOnly(null);
        server.shutdown();
    }

    @Test
    public void leavingACashOnDeliveryMallOrderWithoutAPayTimeReportsIt() throws Exception {
        answers.put(PAY_INFO, "{\"code\":\"1\",\"data\":{\"order_id\":\"m1\",\"order_type\":\"3\",\"order_price\":\"100\","
                + "\"pay_price\":\"100\",\"balance\":\"0\",\"remain_time\":\"0\",\"always_pay\":\"1\","
                + "\"cod_to_online_remain_time\":\"600\",\"cod_to_online_exit_tips\":\"Pay online later?\","
                + "\"balance_reduct\":\"0\",\"alipay_reduct\":\"0\",\"wechat_reduct\":\"0\",\"order_detail_url_type\":\"0\","
                + "\"pay_config\":[{\"payment_type\":\"ali\",\"name\":\"Alipay\",\"is_recommend\":\"1\"}]}}");
        OrderCrateVO order = new OrderCrateVO();
        order.setData(new OrderCrateVO.Order());
        order.data.order_id = "m1";
        order.data.out_trade_no = "m1";
        order.data.mType = "2";
        // The order travels as the "order" extra; its order_id m1 reappears as the order_id of the
        // pay-info request.
        controller = Robolectric.buildActivity(PayActivity.class,
                new Intent(AppApplication.getInstance(), PayActivity.class).putExtra("order", order)).setup();
        PayActivity activity = controller.get();
        // Polling until tv_pay_money reads "100" shows the pay-info answer has been applied.
        // contentEquals is used because getText returns a CharSequence.
        waitFor(() -> "100".contentEquals(((TextView) activity.findViewById(R.id.tv_pay_money)).getText()));
        assertEquals("m1", forms(requests, PAY_INFO).get(0).get("order_id"));

        activity.findViewById(R.id.iv_back).performClick();
        // The back tap opens a confirmation instead of leaving, and its message is the exit tip
        // taken from the pay-info answer.
        Dialog leave = ShadowDialog.getLatestDialog();
        assertEquals("Pay online later?", ((TextView) leave.findViewById(R.id.showmsg)).getText().toString());
        leave.findViewById(R.id.confirm).performClick();
        // Idling runs the main-looper work queued by the confirm tap, before polling for the
        // report request.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !forms(requests, ACTION).isEmpty());

        // The report expects order_id m1, an empty order_type, type 1 and is_shop 1.
        Map<String, String> action = forms(requests, ACTION).get(0);
        assertEquals("m1", action.get("order_id"));
        assertEquals("", action.get("order_type"));
        assertEquals("1", action.get("type"));
        assertEquals("1", action.get("is_shop"));
        // After reporting, the screen hands over to the mall order detail screen.
        assertEquals(MallOrderDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
