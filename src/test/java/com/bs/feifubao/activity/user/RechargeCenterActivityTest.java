/*
 * Checks under Robolectric that picking a contact in the recharge screen fills its phone field and
 * sends the items request for that number, with the app's API calls going to a local
 * MockWebServer. setUp starts the server, points BaseConstant at it, saves a logged-in user and
 * registers the Contacts provider. The test hands the activity a pick result, then reads the field
 * and waits for the items request recorded by the dispatcher. tearDown undoes this in reverse
 * order: activity, then user, then server.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.user;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.UserInfoVO;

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

/**
 * The recharge centre (RechargeCenterActivity): a number picked from the contacts goes into the
 * phone field, whose full 11 digits (0 and ten more) load the amounts on sale.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeCenterActivityTest {

    /**
     * Path the items request is looked up by in the recorded requests.
     */
    private static final String ITEMS = "api/recharge/getRechargeItems";

    private final MockWebServer server = new MockWebServer();
    /**
     * Both collections go to the dispatcher, which runs on the server's threads while the test
     * thread reads them, hence the concurrent types.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<RechargeCenterActivity> controller;

    /** The contacts book, holding one contact with one number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded so queries reach it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Uri, projection, selection and sort are all ignored, so every query gets this same
            // single row, whatever contact id the pick names.
            MatrixCursor cursor = new MatrixCursor(new String[]{
                    ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            // Spaced as 4+3+4 digits: with the spaces removed this is "09171234567", 11 digits
            // starting with 0.
            cursor.addRow(new Object[]{"0917 123 4567", "Ana"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The requests list is shared here so the test can later find the ITEMS call with
        // last(requests, ITEMS).
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // From here the activity's API calls go to the local server rather than a real host.
        BaseConstant.setBaseUrl(server.url("/").toString());
        UserInfoVO user = user("u1");
        // The user's own number is emptied so that whatever the field shows afterwards comes from
        // the pick.
        user.data.setUser_tel("");
        AppApplication.getInstance().saveUserInfoOnly(user);
        // Registered under the contacts authority, the one in the URI the test passes, so the
        // activity's lookup of the picked contact is answered by Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    @After
    public void tearDown() throws Exception {
        // The activity goes first, while the user and server it may still use are in place.
        destroy(controller);
        AppApplication.getInstance().saveUserInfoOnly(null);
        server.shutdown();
    }

    @Test
    public void aContactsLocalNumberWithItsLeadingZeroLoadsTheAmountsForThatNumber() throws Exception {
        controller = Robolectric.buildActivity(RechargeCenterActivity.class).setup();

        // Request code 1000 with RESULT_OK is delivered as a finished contact pick; id 7 does not
        // matter because Contacts ignores the URI.
        controller.get().onActivityResult(1000, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")));

        TextView field = controller.get().findViewById(R.id.phone_tv);
        // Spaces are stripped because the field may group the digits; what must remain is all 11
        // digits with the leading 0 kept.
        assertEquals("09171234567", field.getText().toString().replace(" ", ""));
        // The items request goes out asynchronously, so the test polls until it shows up in the
        // recorded list.
        waitFor(() -> last(requests, ITEMS) != null);
        assertEquals("09171234567", last(requests, ITEMS).getRequestUrl().queryParameter("mobile"));
    }
}
