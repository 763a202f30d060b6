/*
 * Covers the cash tab of the recharge screen, its second tab. The local server replies from the
 * answers map and records each request. setUp scripts a default recharge info, with cash amounts
 * 100 and 500 and address a7, and one delivery slot. openCashTab builds the screen, waits for the
 * tab and its single shipping-times request, switches to the tab and checks the shown address.
 * Tests may then swap the info reply and post an address change, which makes the screen request
 * the info again. They then tap through the amount grid, the time picker and the confirm dialog,
 * and inspect the top-up request.
 */
package com.bs.feifubao.fragment;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.WalletRechargeActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.utils.ButtonUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The cash top-up tab of the recharge screen (WalletRechargeActivity, second tab): the address and
 * amounts it shows, the delivery times it asks for, and the top-up it sends, against a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class OfflineRechargeFragmentTest {

    /**
     * Substring of the recharge info path. It is used both to script its reply and to count how
     * often it was requested.
     */
    private static final String INFO = "recharge/balanceRechargeNew";
    private static final String TIMES = "tuser/getShippingTimes";
    /**
     * Substring of the top-up path. Tests only script its reply just before the confirm tap.
     */
    private static final String TOP_UP = "recharge/doRechargeNew";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * The server's threads append here while the test reads it, hence the copy-on-write list.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<WalletRechargeActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Unscripted paths get code 300. The top-up path stays unscripted until a test puts its
        // own reply.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        setNovateClient(toLocal(server));
        signIn();
        // The confirm button's double-tap guard is static; a tap on another id clears an earlier one.
        ButtonUtils.isFastDoubleClick(R.id.tv_sumit);
        // The default info offers cash presets 100 and 500. Tests may overwrite it before the
        // screen asks again.
        answers.put(INFO, info("[{\"amount\":\"100\"},{\"amount\":\"500\"}]", true));
        // A single slot ("Today", 14:00), so the time picker has exactly one row to tap.
        answers.put(TIMES, "{\"code\":\"200\",\"data\":{\"list\":[{\"type\":\"1\",\"type_name\":\"Today\","
                + "\"type_name_display\":\"Today\",\"shipping_time\":\"14:00\",\"shipping_time_display\":\"14:00\","
                + "\"shipping_fee_desc\":\"\"}]}}");
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    /** The recharge info with these cash amounts, with or without its cash (offline) section. */
    private static String info(String cashAmounts, boolean withCash) {
        // With withCash false the whole offline_data object is left out and cashAmounts is
        // ignored. For example, info("", false) yields data holding only protocol_data and
        // online_data.
        String cash = withCash ? ",\"offline_data\":{\"delivery_fee\":\"50\",\"recharge_amount_list\":" + cashAmounts
                + ",\"address_info\":{\"address_id\":\"a7\",\"consigner\":\"Ana Cruz\",\"mobile\":\"09171234567\","
                + "\"address_info\":\"12 Rizal St\"}}" : "";
        // The online section is always included with one preset and one channel, so the first tab
        // also gets a full reply.
        return "{\"code\":\"200\",\"data\":{\"protocol_data\":{\"title\":\"Top-up terms\"},"
                + "\"online_data\":{\"recharge_amount_max\":\"50000\",\"recharge_amount_list\":[{\"amount\":\"100\"}],"
                + "\"pay_config\":[{\"name\":\"GCash\",\"use_quota\":\"0\"}],\"bank_transfer_list\":[]}" + cash + "}}";
    }

    /** The query fields of the requests whose path holds the fragment, in order. */
    private List<HttpUrl> sent(String path) {
        // Substring match over every recorded request, in arrival order.
        List<HttpUrl> found = new ArrayList<>();
        for (RecordedRequest request : requests) {
            if (request.getPath().contains(path)) {
                found.add(request.getRequestUrl());
            }
        }
        return found;
    }

    /** Opens the recharge screen on its cash tab and waits for the tab's address and times. */
    private View openCashTab() throws Exception {
        // setup() runs the activity through its start-up, which sends the first info and
        // shipping-times requests.
        controller = Robolectric.buildActivity(WalletRechargeActivity.class,
                new Intent(AppApplication.getInstance(), WalletRechargeActivity.class)).setup();
        WalletRechargeActivity screen = controller.get();
        // Waiting for exactly one shipping-times request guarantees the tab has its address before
        // the tab switch below.
        waitFor(() -> cashTab(screen) != null && cashTab(screen).getView() != null && sent(TIMES).size() == 1);
        // The cash fragment already exists before this tap, as the wait above shows. The tap only
        // switches the visible tab.
        screen.findViewById(R.id.layout_two).performClick();
        View tab = cashTab(screen).getView();
        // The default address from offline_data, so every test starts from a tab that shows
        // address a7.
        assertEquals("12 Rizal St", text(tab, R.id.tv_address));
        return tab;
    }

    private static Fragment cashTab(WalletRechargeActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OfflineRechargeFragment) {
                return fragment;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The window of the dialog or popup on show, or null. */
    private static View shownDialog() {
        // Robolectric's record of the most recently created dialog. A dismissed one counts as no
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** The address book changes, so the screen asks for the recharge info again; waits for the answer. */
    private void addressesChanged() throws Exception {
        // Afterwards the info path must have been requested twice: once on opening and once for
        // this event.
        EventBus.getDefault().post(new RefreshAddressEvent());
        waitFor(() -> sent(INFO).size() == 2);
        settle();
    }

    @Test
    public void theDeliveryTimesAreAskedForTheAddressTheScreenShows() throws Exception {
        openCashTab();
        // The first times request carries the address id a7 from the cash section's address_info.
        assertEquals("a7", sent(TIMES).get(0).queryParameter("address_id"));
    }

    @Test
    public void infoReloadedWithoutACashSectionStillShowsTheAddressPrompt() throws Exception {
        View tab = openCashTab();
        // From now on the info reply has no offline_data at all.
        answers.put(INFO, info("", false));
        addressesChanged();
        // With no cash section, both the address and the signer line fall back to the
        // select-your-address prompt instead of keeping the earlier address.
        assertEquals("请选择您的收货地址", text(tab, R.id.tv_address));
        assertEquals("请选择您的收货地址", text(tab, R.id.tv_signer));
    }

    @Test
    public void aPresetAmountTappedAfterTheInfoReloadIsConfirmedAndSentAsShown() throws Exception {
        View tab = openCashTab();
        // The reloaded info offers 300 and 800, but the assertions below show the grid keeps its
        // first amounts.
        answers.put(INFO, info("[{\"amount\":\"300\"},{\"amount\":\"800\"}]", true));
        addressesChanged();

        // The grid still shows the amounts it was built with: 100, 500 and the user's own.
        GridView amounts = tab.findViewById(R.id.gridView);
        // Building the view for position 1 shows what the adapter holds there: the 500 preset,
        // shown with the peso sign.
        View shown = amounts.getAdapter().getView(1, null, amounts);
        assertEquals("₱500", text(shown, R.id.tv_money));
        // Selects position 1, with id 1, as if the user tapped the 500 cell.
        amounts.performItemClick(shown, 1, 1);

        tab.findViewById(R.id.layout_time).performClick();
        // The picker is ready once its row view exists. Tapping that row picks the only scripted
        // slot.
        waitFor(() -> shownDialog() != null && shownDialog().findViewById(R.id.item_canju_tv) != null);
        shownDialog().findViewById(R.id.item_canju_tv).performClick();
        // ll_integral and then tv_online_pay are tapped in that order. After them the confirm
        // dialog with the amount appears.
        tab.findViewById(R.id.ll_integral).performClick();
        tab.findViewById(R.id.tv_online_pay).performClick();
        waitFor(() -> shownDialog() != null && shownDialog().findViewById(R.id.tvRechargeAmount) != null);
        // The confirm dialog shows 500, the tapped preset, not a value from the reloaded list of
        // 300 and 800.
        assertEquals("₱500", text(shownDialog(), R.id.tvRechargeAmount));

        // Scripted before the tap because the tap sends the request. A failing reply is enough,
        // since only the sent query is checked.
        answers.put(TOP_UP, "{\"code\":\"500\",\"desc\":\"Try later\"}");
        shownDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> sent(TOP_UP).size() == 1);
        // The amount goes out as the bare number 500, without the currency sign shown on screen.
        assertEquals("500", sent(TOP_UP).get(0).queryParameter("recharge_money"));
        assertEquals("a7", sent(TOP_UP).get(0).queryParameter("address_id"));
    }
}
