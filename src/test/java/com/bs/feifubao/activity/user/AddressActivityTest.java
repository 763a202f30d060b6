/*
 * Drives the address screens in Robolectric against a MockWebServer whose dispatcher answers each
 * request from the answers map by path fragment and records it in requests. Each test first puts
 * the replies it needs, then taps views, then reads back the decoded form bodies through sent.
 * Every screen is started through open, which keeps its controller for tearDown to destroy; setUp
 * points Novate's shared client at the local server and calls signIn, and tearDown undoes the
 * redirect. Tests change answers midway so that the next reload sees the server's new state, and
 * settle gives the main looper time to run posted callbacks before an assertion that nothing
 * happened.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.forms;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.AddAddressActivity;
import com.bs.feifubao.activity.food.FoodAddressCenterLocalActivity;
import com.bs.feifubao.activity.food.SelectLocationByMapBoxActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.LocationInfo;
import com.bs.feifubao.model.MyAddressVo;
import com.google.android.gms.maps.SupportMapFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The member's delivery addresses: the list (AddressActivity) with its add, default and delete
 * actions, the add form it opens (AddAddressActivity), and the picker that other screens open to
 * choose a saved address (MyAddressListActivity) with the map screen its header opens, all against a
 * local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class AddressActivityTest {

    /**
     * Path fragments that the dispatcher matches and that sent filters on: LIST is what the list
     * screen loads, SAVE the form's submit for both new and edited addresses, PICKER what the
     * picker loads.
     */
    private static final String LIST = "api/tuser/getMemberAddressLists";
    private static final String SAVE = "api/Address/setAddress";
    private static final String DEFAULT = "api/Member/setDefaultExpressAddress";
    private static final String DELETE = "api/Member/memberAddressDelete";
    private static final String PICKER = "api/common/getVipAddressList";

    /**
     * JUnit builds a new instance for each test, so each test starts with a new server, an empty
     * answers map and an empty request log.
     */
    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Filled on the server's dispatch thread while the test thread reads it, so it is a
     * copy-on-write list; its order is arrival order, which sent(...).get(0) and get(1) rely on.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Every activity opened through open, so tearDown can destroy them all and no screen stays
     * alive into the next test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Any path not in answers gets this code 300 body rather than an HTTP error, so a screen
        // that fires extra requests still receives well-formed JSON.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // Both hosts (NewHttpUtils' fixed one and the main host) are served by Novate's shared
        // client, whose requests go to the local server here.
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        // The screens are destroyed before the redirect is removed and the server stops, so no
        // live screen is left to issue requests to a stopped server.
        destroy(controllers);
        // Undoes the redirect made in setUp, since the Novate client is shared beyond this test.
        setNovateClient(null);
        server.shutdown();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // its views exist and its first requests have been started when this returns.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static void settle() throws InterruptedException {
        // Ten rounds of a 20 ms sleep followed by draining the paused main looper, about 200 ms in
        // all, so that a reply arriving on a network thread has time to be posted and run; tests
        // use it before asserting that something did not happen, where there is no condition to
        // wait for.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The decoded form bodies of the requests whose path holds the fragment, in order. */
    private List<Map<String, String>> sent(String path) {
        return forms(requests, path);
    }

    /**
     * Builds one row as the list API returns it; every row gets the same lat 14.55 and lng 121.02,
     * and isDefault "1" marks the default while "0" marks any other.
     */
    private static String address(String id, String name, String mobile, String place, String door, String isDefault) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"mobile\":\"" + mobile + "\",\"address\":\"" + place
                + "\",\"door\":\"" + door + "\",\"is_default\":\"" + isDefault + "\",\"lat\":\"14.55\",\"lng\":\"121.02\"}";
    }

    /**
     * Wraps the rows in a code 200 reply; with no rows the list array is empty.
     */
    private static String list(String... rows) {
        return "{\"code\":\"200\",\"data\":{\"list\":[" + String.join(",", rows) + "]}}";
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the view
     * is absent under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The window of the popup on show, or null. */
    private static View popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The isShowing check keeps a dialog that was already dismissed from being taken as the
        // current popup.
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    private AddressActivity openList(String answer) {
        // The answer is put before the activity starts because the list is requested while the
        // screen is being set up.
        answers.put(LIST, answer);
        return open(AddressActivity.class, new Intent(AppApplication.getInstance(), AddressActivity.class));
    }

    @Test
    public void listsTheAddressesAndANewOneFromTheAddFormIsSentAndThenListed() throws Exception {
        // Ana is the default with door "Unit 3"; Ben has an empty door, which checks that his
        // shown address carries no trailing separator.
        AddressActivity screen = openList(list(address("a1", "Ana", "09171112222", "12 Rizal St", "Unit 3", "1"),
                address("a2", "Ben", "09173334444", "8 Ayala Ave", "", "0")));
        RecyclerView recycler = screen.findViewById(R.id.recycler);
        // Waiting for the second row's tv_name, not only the child count, makes sure both rows are
        // bound before their texts are read.
        waitFor(() -> recycler.getChildCount() == 2 && recycler.getChildAt(1).findViewById(R.id.tv_name) != null);
        View first = recycler.getChildAt(0);
        assertEquals("Ana", text(first, R.id.tv_name));
        assertEquals("09171112222", text(first, R.id.tv_phone));
        // The row joins address and door with one space: "12 Rizal St" + " " + "Unit 3".
        assertEquals("12 Rizal St Unit 3", text(first, R.id.tv_address));
        assertTrue(first.findViewById(R.id.iv_default).isSelected());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_address_def).getVisibility());
        View second = recycler.getChildAt(1);
        assertEquals("8 Ayala Ave", text(second, R.id.tv_address));
        assertFalse(second.findViewById(R.id.iv_default).isSelected());
        assertEquals(View.GONE, second.findViewById(R.id.tv_address_def).getVisibility());

        // "Add" opens the blank form.
        screen.findViewById(R.id.btn_add).performClick();
        // The click only records the intent; the form is then started by hand from that same
        // intent so it receives whatever extras the list put in.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), next.getComponent().getClassName());
        AddAddressActivity form = open(AddAddressActivity.class, next);
        assertEquals("新增收货地址", text(form.getWindow().getDecorView(), R.id.tv_title));

        ((EditText) form.findViewById(R.id.et_consigner)).setText("Cora");
        // tv_female is sent as sex "2" below; the later form test shows tv_male is sent as "1".
        form.findViewById(R.id.tv_female).performClick();
        ((EditText) form.findViewById(R.id.et_phone)).setText("09175556666");
        ((EditText) form.findViewById(R.id.et_wechat)).setText("cora_w");
        ((EditText) form.findViewById(R.id.et_door_no)).setText("Tower 2");
        // The address comes from the map screen, with its coordinates.
        form.findViewById(R.id.tv_address).performClick();
        // The address field starts the map screen for a result; receiveResult plays an OK reply
        // back into the form without running the map screen.
        Intent map = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(SelectLocationByMapBoxActivity.class.getName(), map.getComponent().getClassName());
        // The fourth and fifth LocationInfo arguments come back in the saved form as lon 120.98
        // and lat 14.57, as the expected table shows.
        shadowOf(form).receiveResult(map, Activity.RESULT_OK, new Intent()
                .putExtra("KEY_LOCATION", new LocationInfo("5 Roxas Blvd", "Manila", "PH", "120.98", "14.57")));
        assertEquals("5 Roxas Blvd", text(form.getWindow().getDecorView(), R.id.tv_address));

        // Both answers change before Save: the save reply, and a three-row list for the reload
        // that follows a successful save.
        answers.put(SAVE, "{\"code\":\"200\",\"data\":{\"address_id\":\"a3\"}}");
        answers.put(LIST, list(address("a1", "Ana", "09171112222", "12 Rizal St", "Unit 3", "1"),
                address("a2", "Ben", "09173334444", "8 Ayala Ave", "", "0"),
                address("a3", "Cora", "09175556666", "5 Roxas Blvd", "Tower 2", "0")));
        form.findViewById(R.id.tv_save).performClick();
        waitFor(form::isFinishing);
        Map<String, String> saved = sent(SAVE).get(0);
        // image and telegram, which the form never filled, are still sent as empty strings;
        // from_map is "1" for an address chosen on the map.
        String[][] expected = {{"consigner", "Cora"}, {"sex", "2"}, {"mobile", "09175556666"}, {"wechat", "cora_w"},
                {"address", "5 Roxas Blvd"}, {"door_no", "Tower 2"}, {"lat", "14.57"}, {"lon", "120.98"},
                {"from_map", "1"}, {"image", ""}, {"telegram", ""}};
        for (String[] field : expected) {
            // The field name doubles as the failure message, so a mismatch names the field.
            assertEquals(field[0], field[1], saved.get(field[0]));
        }
        assertNull("a new address has no id", saved.get("id"));

        // The saved form tells the list to load again, which now shows the new address.
        waitFor(() -> recycler.getChildCount() == 3 && recycler.getChildAt(2).findViewById(R.id.tv_name) != null);
        // Two list requests: the one at start and the reload after the save.
        assertEquals(2, sent(LIST).size());
        assertEquals("Cora", text(recycler.getChildAt(2), R.id.tv_name));
        assertEquals("5 Roxas Blvd Tower 2", text(recycler.getChildAt(2), R.id.tv_address));
    }

    @Test
    public void defaultAndDeleteAskFirstThenReloadTheLastAddressCannotBeDeletedAndARefusalEmptiesTheList() throws Exception {
        AddressActivity screen = openList(list(address("a1", "Ana", "09171112222", "12 Rizal St", "", "1"),
                address("a2", "Ben", "09173334444", "8 Ayala Ave", "", "0")));
        RecyclerView recycler = screen.findViewById(R.id.recycler);
        waitFor(() -> recycler.getChildCount() == 2 && recycler.getChildAt(1).findViewById(R.id.tv_name) != null);

        // Tapping the mark of the current default asks nothing and sends nothing.
        recycler.getChildAt(0).findViewById(R.id.iv_default).performClick();
        // Nothing is awaited after this tap, so settle gives a wrongly opened dialog time to
        // appear before popup() is checked.
        settle();
        assertNull(popup());

        // Making Ben the default: confirm, send his id, reload and show the server's new default.
        answers.put(DEFAULT, "{\"code\":\"200\"}");
        // The list answer flips the default to Ben before the click, so the reload that follows
        // the confirm shows him as default.
        answers.put(LIST, list(address("a1", "Ana", "09171112222", "12 Rizal St", "", "0"),
                address("a2", "Ben", "09173334444", "8 Ayala Ave", "", "1")));
        recycler.getChildAt(1).findViewById(R.id.iv_default).performClick();
        waitFor(() -> popup() != null && popup().findViewById(R.id.tv_confirm) != null);
        assertEquals("是否确定更改默认地址?", text(popup(), R.id.tv_content));
        popup().findViewById(R.id.tv_confirm).performClick();
        // The wait holds once row 1's mark is selected; row 0's mark is then checked to be
        // cleared.
        waitFor(() -> recycler.getChildCount() == 2
                && recycler.getChildAt(1).findViewById(R.id.iv_default).isSelected());
        // The request carries the tapped row's id, a2.
        assertEquals("a2", sent(DEFAULT).get(0).get("id"));
        assertFalse(recycler.getChildAt(0).findViewById(R.id.iv_default).isSelected());

        // Deleting Ana: confirm with "删除", send her id, and the reload leaves Ben alone.
        answers.put(DELETE, "{\"code\":\"200\"}");
        // Only Ben remains in the list answer, the reply the reload after the delete will get.
        answers.put(LIST, list(address("a2", "Ben", "09173334444", "8 Ayala Ave", "", "1")));
        recycler.getChildAt(0).findViewById(R.id.ll_delete).performClick();
        // The delete popup is told apart from the default popup by its confirm label.
        waitFor(() -> popup() != null && "删除".equals(text(popup(), R.id.tv_confirm)));
        popup().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> recycler.getChildCount() == 1 && "Ben".equals(text(recycler.getChildAt(0), R.id.tv_name)));
        assertEquals("a1", sent(DELETE).get(0).get("id"));

        // The only address left cannot be deleted: a toast, no popup, no request.
        recycler.getChildAt(0).findViewById(R.id.ll_delete).performClick();
        // settle lets any request or popup appear before checking that none did.
        settle();
        assertEquals("至少需要存在一个地址", ShadowToast.getTextOfLatestToast());
        // Still one delete request: the earlier one for Ana.
        assertEquals(1, sent(DELETE).size());

        // A refused reload shows the server's message and empties the list.
        answers.put(LIST, "{\"code\":\"500\",\"desc\":\"Service busy\"}");
        // Posting the refresh event on the default bus makes the open list load again without
        // going through the form.
        EventBus.getDefault().post(new com.bs.feifubao.event.RefreshAddressEvent());
        waitFor(() -> recycler.getChildCount() == 0);
        assertEquals("Service busy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFormChecksEachFieldInTurnFixesThePhonePrefixAndSavesAnEmptyDoorAsGate() throws Exception {
        // Opened with no extras; each Save below stops at the first field still missing, in the
        // order name, sex, phone, location.
        AddAddressActivity form = open(AddAddressActivity.class, new Intent(AppApplication.getInstance(), AddAddressActivity.class));
        EditText phone = form.findViewById(R.id.et_phone);
        View save = form.findViewById(R.id.tv_save);

        save.performClick();
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_consigner)).setText("  Dan  ");
        save.performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.tv_male).performClick();
        // Seven digits fail the phone check.
        phone.setText("0917555");
        save.performClick();
        assertEquals("请填写正确手机号", ShadowToast.getTextOfLatestToast());
        // A number typed with the country code keeps its eleven local digits behind a "0".
        phone.setText("639175556666");
        // Trace: "639175556666" has 12 digits; it becomes "0" + "9175556666", 11 characters, in
        // place of the leading 63.
        assertEquals("09175556666", phone.getText().toString());
        // Ten digits without any prefix get the same leading 0.
        phone.setText("9175556666");
        assertEquals("09175556666", phone.getText().toString());
        save.performClick();
        assertEquals("请定位收货地址", ShadowToast.getTextOfLatestToast());
        // None of the refused saves sent a request.
        assertTrue(sent(SAVE).isEmpty());

        // The same map round trip as in the first test, giving the form an address and coordinates
        // but no door number.
        form.findViewById(R.id.tv_address).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("KEY_LOCATION", new LocationInfo("5 Roxas Blvd", "Manila", "PH", "120.98", "14.57")));
        // No door number: the form asks, and "确认保存" saves it as the gate.
        answers.put(SAVE, "{\"code\":\"200\",\"data\":{\"address_id\":\"a9\"}}");
        // This Save passes every check but stops at a popup because the door is empty; no request
        // goes out until it is confirmed.
        save.performClick();
        waitFor(() -> popup() != null && popup().findViewById(R.id.tv_confirm) != null);
        assertEquals("确认保存", text(popup(), R.id.tv_confirm));
        assertTrue(sent(SAVE).isEmpty());
        popup().findViewById(R.id.tv_confirm).performClick();
        waitFor(form::isFinishing);
        Map<String, String> saved = sent(SAVE).get(0);
        assertEquals("Dan", saved.get("consigner"));
        assertEquals("1", saved.get("sex"));
        assertEquals("09175556666", saved.get("mobile"));
        // The empty door is sent as the literal "Gate".
        assertEquals("Gate", saved.get("door_no"));
    }

    @Test
    public void aSaveRefusedAfterChoosingToKeepEditingLeavesTheCorrectedFormOpen() throws Exception {
        // An existing address, id a1, passed in with the correcting mode; its id travels with the
        // save, unlike a new address, which sends none.
        Address address = new Address("a1", "Ana", "09175556666", "5 Roxas Blvd", "14.55", "121.02", "1", "12", "1", "", "");
        AddAddressActivity form = open(AddAddressActivity.class, new Intent(AppApplication.getInstance(), AddAddressActivity.class)
                .putExtra("KEY_ADDRESS", address).putExtra("key_address_model", "model_address_correcting"));

        // Back asks first; the user keeps editing.
        form.onBackPressed();
        waitFor(() -> popup() != null && popup().findViewById(R.id.tv_confirm) != null);
        assertEquals("继续编辑", text(popup(), R.id.tv_confirm));
        popup().findViewById(R.id.tv_confirm).performClick();
        // settle gives any finish call time to run before checking that the form is still open.
        settle();
        assertFalse(form.isFinishing());

        // A later save that the server refuses leaves the form open for fixing.
        answers.put(SAVE, "{\"code\":\"500\",\"desc\":\"Out of range\"}");
        form.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "Out of range".equals(ShadowToast.getTextOfLatestToast()));
        // A toast alone does not show that no finish follows it, so settle lets any later step run
        // first.
        settle();
        // The edited address is sent with its own id, a1.
        assertEquals("a1", sent(SAVE).get(0).get("id"));
        assertFalse(form.isFinishing());
    }

    /** Catches what the picker hands back through the event bus. */
    public static class Picked {
        /**
         * Written on whatever thread posts the event and read by the test, so it is a
         * copy-on-write list.
         */
        final List<MyAddressVo.DataBean.ListBean> got = new CopyOnWriteArrayList<>();

        /**
         * With the default posting mode, onPicked runs on the posting thread inside post, so the
         * tap below has filled got before its assertions run.
         */
        @Subscribe
        public void onPicked(MyAddressVo.DataBean.ListBean address) {
            got.add(address);
        }
    }

    @Test
    public void thePickerSearchesByKeywordAndHandsTheTappedAddressBackToTheCaller() throws Exception {
        answers.put(PICKER, "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"list\":["
                + "{\"id\":\"v1\",\"title\":\"SM Megamall\",\"address\":\"EDSA, Mandaluyong\",\"lat\":\"14.58\",\"lng\":\"121.05\"},"
                + "{\"id\":\"v2\",\"title\":\"Greenbelt 3\",\"address\":\"Ayala Center, Makati\",\"lat\":\"14.55\",\"lng\":\"121.02\"}]}}");
        Picked caller = new Picked();
        // Registered before the picker opens and unregistered in finally, since the default bus
        // outlives the test and a left-over subscriber would keep catching later posts.
        EventBus.getDefault().register(caller);
        try {
            MyAddressListActivity picker = open(MyAddressListActivity.class,
                    new Intent(AppApplication.getInstance(), MyAddressListActivity.class));
            ListView listView = picker.findViewById(R.id.listView);
            // Position 0 is the header; the server's rows follow it.
            waitFor(() -> listView.getAdapter().getCount() == 3);
            // getView builds position 2, the second server row, straight from the adapter without
            // relying on layout or scrolling.
            View row = listView.getAdapter().getView(2, null, listView);
            assertEquals("Greenbelt 3", text(row, R.id.tv_name));
            assertEquals("Ayala Center, Makati", text(row, R.id.tv_time));
            // The first load sends uid u1, page 1 and no keyword field at all.
            assertEquals("u1", sent(PICKER).get(0).get("uid"));
            assertEquals("1", sent(PICKER).get(0).get("page"));
            assertNull(sent(PICKER).get(0).get("keyword"));

            // A search sends the trimmed keyword from page 1.
            EditText search = picker.findViewById(R.id.et_title);
            // Leading and trailing spaces, so the sent keyword shows whether it was trimmed.
            search.setText(" Makati ");
            // The search key of a keyboard that reports its key event.
            shadowOf((TextView) search).getOnEditorActionListener().onEditorAction(search, EditorInfo.IME_ACTION_SEARCH,
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            // The search is the second picker request.
            waitFor(() -> sent(PICKER).size() == 2);
            assertEquals("Makati", sent(PICKER).get(1).get("keyword"));
            assertEquals("1", sent(PICKER).get(1).get("page"));

            // Tapping the second row hands that address back and closes the picker.
            listView.performItemClick(row, 2, 2);
            // Position 2 and id 2 select the second server row; exactly one address, v2 with its
            // coordinates, reached the subscriber.
            assertEquals(1, caller.got.size());
            assertEquals("v2", caller.got.get(0).getId());
            assertEquals("14.55", caller.got.get(0).getLat());
            assertEquals("121.02", caller.got.get(0).getLng());
            // The picker finishes itself once it has handed the address back.
            assertTrue(picker.isFinishing());
        } finally {
            EventBus.getDefault().unregister(caller);
        }
    }

    @Test
    public void thePickersHeaderOpensTheMapScreenWhichEndsWithoutGooglePlayServices() throws Exception {
        answers.put(PICKER, "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"list\":["
                + "{\"id\":\"v1\",\"title\":\"SM Megamall\",\"address\":\"EDSA\",\"lat\":\"14.58\",\"lng\":\"121.05\"},"
                + "{\"id\":\"v2\",\"title\":\"Greenbelt 3\",\"address\":\"Makati\",\"lat\":\"14.55\",\"lng\":\"121.02\"}]}}");
        MyAddressListActivity picker = open(MyAddressListActivity.class, new Intent(AppApplication.getInstance(), MyAddressListActivity.class));
        ListView listView = picker.findViewById(R.id.listView);
        // Three adapter items mean the header and both rows are present before the header's view
        // is built.
        waitFor(() -> listView.getAdapter().getCount() == 3);
        // Position 0 is the header; its tv_time view is the one that starts the map screen.
        listView.getAdapter().getView(0, null, listView).findViewById(R.id.tv_time).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(FoodAddressCenterLocalActivity.class.getName(), next.getComponent().getClassName());

        // The map and the device location both need Google Play services, which the device lacks:
        // the map fragment shows the services' notice and never hands over a map, and the
        // location client's refusal is toasted, so no nearby address is listed.
        FoodAddressCenterLocalActivity screen = open(FoodAddressCenterLocalActivity.class, next);
        // The fragment is found by its layout id; being added shows the map layout was inflated
        // even though no map is handed over.
        SupportMapFragment map = (SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map);
        assertTrue(map.isAdded());
        // The location failure is awaited by its toast before the list is checked.
        waitFor(() -> "访问失败".equals(ShadowToast.getTextOfLatestToast()));
        // No nearby addresses: the list's adapter stays at zero items.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.mapaddress_recyclerview)).getAdapter().getItemCount());
    }
}
