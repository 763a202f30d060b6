/*
 * Covers the online tab of the recharge screen, its first tab. The test scripts a recharge info
 * reply with three payment channels and builds the screen. It then reads which channels the tab's
 * channel list adapter holds. The local server replies from the answers map, records every
 * request, and gives code 300 to anything unscripted. The shipping-times path is answered with an
 * empty list in setUp for every test.
 */
package com.bs.feifubao.fragment;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.WalletRechargeActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.entity.FoodOrderComfirmResp;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The online top-up tab of the recharge screen (WalletRechargeActivity, first tab), against a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class OnlineRechargeFragmentTest {

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * The server's threads append here while the test thread may read it.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<WalletRechargeActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Unscripted paths get code 300 with an empty desc.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // Must precede building the activity, since the screen requests its info as it starts.
        setNovateClient(toLocal(server));
        signIn();
        // A 200 with no slots for the shipping-times request.
        answers.put("tuser/getShippingTimes", "{\"code\":\"200\",\"data\":{\"list\":[]}}");
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    /**
     * Returns null until the fragment manager holds the tab, so callers poll it.
     */
    private static Fragment onlineTab(WalletRechargeActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnlineRechargeFragment) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void aChannelWhoseQuotaLeavesOutTheAmountIsNotOfferedWhenAnotherChannelLacksItsQuota() throws Exception {
        // Three channels: the first has no quota, the second only allows 1000 to 5000, and the
        // third has a minimum of 50 and no maximum. The only online preset is 100.
        answers.put("recharge/balanceRechargeNew", "{\"code\":\"200\",\"data\":{\"protocol_data\":{\"title\":\"Top-up terms\"},"
                + "\"online_data\":{\"recharge_amount_max\":\"50000\",\"recharge_amount_list\":[{\"amount\":\"100\"}],"
                + "\"pay_config\":[{\"name\":\"GCash\",\"use_quota\":\"0\"},"
                + "{\"name\":\"Maya\",\"use_quota\":\"1\",\"min_quota\":\"1000\",\"max_quota\":\"5000\"},"
                + "{\"name\":\"Card\",\"use_quota\":\"1\",\"min_quota\":\"50\"}],\"bank_transfer_list\":[]},"
                + "\"offline_data\":{\"recharge_amount_list\":[{\"amount\":\"100\"}]}}}");
        controller = Robolectric.buildActivity(WalletRechargeActivity.class,
                new Intent(AppApplication.getInstance(), WalletRechargeActivity.class)).setup();
        WalletRechargeActivity screen = controller.get();
        // The tab's view must exist before its channel list can be read.
        waitFor(() -> onlineTab(screen) != null && onlineTab(screen).getView() != null);
        RecyclerView channels = onlineTab(screen).getView().findViewById(R.id.rv_pay_channel);

        // The first preset, 100, is chosen; Maya takes 1000 to 5000 only.
        List<String> offered = new ArrayList<>();
        // Reads the adapter's data, not the laid-out rows, so channels scrolled off screen still
        // count.
        for (Object channel : ((BaseQuickAdapter<?, ?>) channels.getAdapter()).getData()) {
            offered.add(((FoodOrderComfirmResp.PayConfig) channel).name);
        }
        // The channel without a quota stays first in the offered list.
        assertEquals("GCash", offered.get(0));
        // With 100 chosen, the 1000 to 5000 channel is left out, even though the third channel has
        // no maximum.
        assertFalse(offered.contains("Maya"));
    }
}
