/*
 * Robolectric test of PhoneChargePayActivity opened with the order id m5 in the KEY_ID extra. It
 * uses the same local-server setup as the other pay test, plus a ButterKnifeClicks.reopen() call
 * before the screen is built. The pay-info answer carries balance 150, pay price 100 and an empty
 * balance_reduct. The test waits for the first pay check box to be ticked, then checks the
 * request's order id, the wallet and amount texts, and that pay_layout_0 is enabled.
 */
package com.bs.feifubao.activity.common;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bs.feifubao.ButterKnifeClicks;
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

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The pay screen of a mall order (PhoneChargePayActivity started with the order's id): its pay info loads and a pay way is chosen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneChargePayActivityTest {

    private static final String PAY_INFO = "api/order/getPayInfo";

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Kept in a field so tearDown can destroy the activity before the server is shut down, even
     * after a failed assertion.
     */
    private ActivityController<PhoneChargePayActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        BaseConstant.setBaseUrl(server.url("/").toString());
        // The mall host is a constant: the shared Novate client sends every request here.
        setNovateClient(toLocal(server));
        signIn();
        ButterKnifeClicks.reopen();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        AppApplication.getInstance().saveUserInfoOnly(null);
        server.shutdown();
    }

    @Test
    public void aMallOrderWithoutABalanceReductionIsPaidFromTheBalanceAtItsPrice() throws Exception {
        // The balance of 150 is at least the price of 100, and balance_reduct is empty rather than
        // a number; with these values the first pay way ends up selected.
        answers.put(PAY_INFO, "{\"code\":\"1\",\"data\":{\"order_price\":\"100\",\"pay_price\":\"100\",\"remain_time\":\"0\","
                + "\"balance\":\"150\",\"balance_reduct\":\"\",\"alipay_reduct\":\"0\",\"wechat_reduct\":\"0\"}}");
        controller = Robolectric.buildActivity(PhoneChargePayActivity.class,
                new Intent(AppApplication.getInstance(), PhoneChargePayActivity.class).putExtra("KEY_ID", "m5")).setup();
        PhoneChargePayActivity activity = controller.get();
        // Being ticked is the last visible effect of applying the answer, so the text assertions
        // below run only after it.
        waitFor(() -> ((CheckBox) activity.findViewById(R.id.pay_cb_0)).isChecked());

        // last picks the most recent pay-info request and form reads its fields, so a repeated
        // load would be checked by its latest call.
        assertEquals("m5", form(last(requests, PAY_INFO)).get("order_id"));
        // The balance string "150" is shown as "150.0P", a number with one decimal followed by P.
        assertEquals("150.0P", ((TextView) activity.findViewById(R.id.tv_wallet_num)).getText().toString());
        // The amount due is pay_price shown unchanged, since no reduction is given for the
        // balance.
        assertEquals("100", ((TextView) activity.findViewById(R.id.pay_real_money)).getText().toString());
        assertTrue(activity.findViewById(R.id.pay_layout_0).isEnabled());
    }
}
