/*
 * Robolectric tests of the profile form that opens after a new user's login and of the signed-in
 * user's profile screen, both posting their forms to a local MockWebServer. setUp points Novate's
 * base URL and OkGo at the server. It fixes ANDROID_ID as "dev-1" so the equipment number sent is
 * known, marks the day's first-foreground upload done, and clears any stored user. Each test
 * queues the server's answers in the order the screen will ask, acts on the views, and waits with
 * `waitFor` until a result shows. It then reads the requests back with takeRequest and checks
 * their decoded form bodies.
 */
package com.bs.feifubao.activity;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.toLocal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.LocalServer;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.UserInfoActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.SPUtils;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Each test gets its own server and a signed-out app.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalMessageEditActivityTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Novate screens read the settable host; the profile form posts to BaseConstant.DOMAIN_NAME,
        // a constant, so OkGo's requests are sent to the local server by an interceptor.
        BaseConstant.setBaseUrl(server.url("/").toString());
        OkGo.getInstance().setOkHttpClient(toLocal(server));
        // This id is what the form sends as equipment_num.
        Settings.Secure.putString(AppApplication.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID, "dev-1");
        // The day's first-foreground upload (sent on a fresh login) counts as done.
        SPUtils.putTalk("KEY_TODAY_FIRST_FOREGROUND_TIMESTAMP", System.currentTimeMillis());
        // SPUtils keeps the first test's application, so a user stored by another test is still
        // there: each test starts signed out.
        SPUtils.putTalk("KEY_USER_INFO", "");
        // The stored user id is cleared with the user info, so neither is left from another test.
        SPUtils.putTalk("USER_ID", "");
        ButtonUtils.isFastDoubleClick(R.id.regist_tv);
        ButterKnifeClicks.reopen();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The screen as CodeLoginActivity opens it for a new user: the login answer and the login type. */
    private PersonalMessageEditActivity openForm(int loginType) {
        // Tests that do not need to destroy the screen take only the activity.
        return startForm(loginType).get();
    }

    private ActivityController<PersonalMessageEditActivity> startForm(int loginType) {
        // A login answer for user 1001 with phone, nickname "Ana" and sex code "2", passed as the
        // serializable "data" extra with the login type.
        UserInfoVO login = new UserInfoVO();
        UserInfoVO.UserInfo data = new UserInfoVO.UserInfo();
        data.setUid("1001");
        data.setUser_tel("9171234567");
        data.setNick_name("Ana");
        data.setSex("2");
        login.setData(data);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", login);
        bundle.putInt("mLoginType", loginType);
        Intent intent = new Intent(AppApplication.getInstance(), PersonalMessageEditActivity.class).putExtras(bundle);
        // The controller is returned so a test can destroy the screen when it is done.
        return Robolectric.buildActivity(PersonalMessageEditActivity.class, intent).setup();
    }

    /**
     * The server's answers reach the screen on the main looper, so the looper is idled before each
     * check. Up to 250 rounds of 20 ms, about five seconds, then a failed assertion.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    private static String form(RecordedRequest request) throws Exception {
        // The body can be read only once. It is wrapped in '&' on both sides so a field is matched
        // whole: "uid=1001&sex=1" becomes "&uid=1001&sex=1&", and "&sex=1&" cannot match "sex=10".
        return "&" + URLDecoder.decode(request.getBody().readUtf8(), "UTF-8") + "&";
    }

    @Test
    public void newUserFillsInTheProfileWhichIsSentSavedAndTheMainScreenOpens() throws Exception {
        // One queued answer: success with a head image URL that must end up in the saved user.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"desc\":\"Saved\","
                + "\"data\":{\"user_headimg\":\"http://img.example/h.png\"}}"));
        PersonalMessageEditActivity activity = openForm(1);
        TextView sex = activity.findViewById(R.id.tv_04);
        EditText nick = activity.findViewById(R.id.tv_03);
        assertEquals("Ana", nick.getText().toString());
        // The login answer's sex code "2" is shown as 女.
        assertEquals("女", sex.getText().toString());

        ((EditText) activity.findViewById(R.id.tv_02)).setText("ana2024");
        nick.setText("Ana B");
        ((EditText) activity.findViewById(R.id.tv_05)).setText(" ana@mail.example ");
        activity.findViewById(R.id.layout_04).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The first choice in the sex dialog is 男, which is sent as code 1.
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        assertEquals("男", sex.getText().toString());
        activity.findViewById(R.id.ok_tv).performClick();
        // The form saves the user only after the server's success answer, so this wait covers the
        // whole round trip.
        waitFor(() -> AppApplication.getInstance().getUserInfoVO() != null);

        RecordedRequest request = server.takeRequest();
        assertEquals("/index.php/api/Newlogin/updateUserInfo", request.getPath());
        String body = form(request);
        for (String field : new String[]{"uid=1001", "user_name=ana2024", "nick_name=Ana B", "sex=1",
                "email=ana@mail.example", "equipment_num=dev-1"}) {
            // The failure message is the whole body, so a missing field shows what was sent.
            assertTrue(body, body.contains("&" + field + "&"));
        }
        assertTrue(body, body.contains("&sign=") && body.contains("&timestamp="));

        UserInfoVO.UserInfo saved = AppApplication.getInstance().getUserInfoVO().getData();
        assertEquals("1001", saved.getUid());
        assertEquals("9171234567", saved.getUser_tel());
        assertEquals("ana2024", saved.getUser_name());
        assertEquals("Ana B", saved.getNick_name());
        // The stored sex is the shown label, not the code that was sent.
        assertEquals("男", saved.getSex());
        assertEquals(" ana@mail.example ", saved.getUser_email());
        assertEquals("http://img.example/h.png", saved.getUser_headimg());
        assertTrue(ShadowToast.showedToast("Saved"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Exactly one request: the form sends nothing else.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void aMissingOrShortUserNameIsRefusedWithoutARequest() {
        PersonalMessageEditActivity activity = openForm(1);
        EditText userName = activity.findViewById(R.id.tv_02);
        // Each case is trimmed before the checks: spaces alone count as empty, and " abc12 " is
        // five characters, one short of six.
        String[][] cases = {{"   ", "用户名不能为空"}, {" abc12 ", "用户名至少6位"}};
        for (String[] c : cases) {
            userName.setText(c[0]);
            activity.findViewById(R.id.ok_tv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(c[0], ShadowToast.showedToast(c[1]));
        }
        // Neither case reaches the server, saves a user or opens a screen.
        assertEquals(0, server.getRequestCount());
        assertNull(AppApplication.getInstance().getUserInfoVO());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aRefusedProfileShowsTheServerMessageAndSavesNothing() throws Exception {
        // A refusal (code 400) whose desc must be shown as a toast.
        server.enqueue(new MockResponse().setBody("{\"code\":\"400\",\"desc\":\"User name taken\",\"data\":null}"));
        // Login type 0 takes the same save path here as type 1.
        PersonalMessageEditActivity activity = openForm(0);
        ((EditText) activity.findViewById(R.id.tv_02)).setText("ana2024");
        activity.findViewById(R.id.ok_tv).performClick();
        // Other toasts (from the app's SDKs) may come too, so the server's one is looked for.
        waitFor(() -> ShadowToast.showedToast("User name taken"));

        // No sex was picked: the one shown from the login answer ("2" → 女) goes out as its code.
        assertTrue(form(server.takeRequest()).contains("&sex=2&"));
        assertNull(AppApplication.getInstance().getUserInfoVO());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After a refusal the form stays open for another try.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void namesTypedWithSpacesAreSentAsSignedAndTheFormCloses() throws Exception {
        // A success answer with an empty head image.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"desc\":\"Saved\",\"data\":{\"user_headimg\":\"\"}}"));
        ActivityController<PersonalMessageEditActivity> form = startForm(0);
        PersonalMessageEditActivity activity = form.get();
        ((EditText) activity.findViewById(R.id.tv_02)).setText(" ana2024 ");
        ((EditText) activity.findViewById(R.id.tv_03)).setText(" Ana B ");
        activity.findViewById(R.id.ok_tv).performClick();
        waitFor(activity::isFinishing);

        // LocalServer.form gives the decoded fields by name, so the values can be compared
        // exactly.
        Map<String, String> sent = LocalServer.form(server.takeRequest());
        assertEquals("ana2024", sent.get("user_name"));
        assertEquals("Ana B", sent.get("nick_name"));
        // The sign is the one of the values and the timestamp that were sent.
        List<String> signed = new ArrayList<>();
        // The seven signed fields as key=value, taken from what was actually sent, timestamp
        // included.
        for (String key : new String[]{"uid", "sex", "email", "nick_name", "user_name", "equipment_num", "timestamp"}) {
            signed.add(key + "=" + sent.get(key));
        }
        // Reverse string order: "user_name=…" comes before "uid=…", since 's' sorts after 'i'.
        signed.sort(Collections.reverseOrder());
        // Joined with '&', followed by the salt, then hashed with MD5; this must equal the sign
        // that was sent.
        assertEquals(MD5Utils.encrypt(String.join("&", signed) + "&FOOD_SIGN_SALT_PLACEHOLDER"), sent.get("sign"));
        // Destroyed so the finished form leaves nothing running into the next test.
        destroy(form);
    }

    @Test
    public void grantingThePhotoPermissionsOpensThePicker() {
        ActivityController<PersonalMessageEditActivity> form = startForm(1);
        PersonalMessageEditActivity activity = form.get();
        // Tapping the head-image row checks the storage and camera permissions before the picker
        // opens.
        activity.findViewById(R.id.layout_01).performClick();
        // Without the permissions they are asked for, and no picker opens yet.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        // Robolectric records the permission request as a started intent with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());

        // Granted on the application, then the result is delivered by hand, as the system dialog
        // would do.
        shadowOf(AppApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        // Only after the grant does the photo picker start.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull(picker);
        assertEquals(BGAPhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        destroy(form);
    }

    @Test
    public void signedInUserSeesTheProfileAndSavesAChangedNickname() throws Exception {
        UserInfoVO user = new UserInfoVO();
        UserInfoVO.UserInfo data = new UserInfoVO.UserInfo();
        data.setUid("1001");
        data.setNick_name("Ana");
        data.setUser_tel("9171234567");
        user.setData(data);
        // A signed-in user with phone 9171234567; the profile answer below has an empty phone.
        AppApplication.getInstance().saveUserInfoVO(user);
        String profile = "\"user_name\":\"ana2024\",\"sex\":\"2\",\"image\":\"\",\"user_tel\":\"\","
                + "\"email\":\"ana@mail.example\"";
        // Answers are queued in call order: the profile load first, then the save.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"nick_name\":\"Ana\"," + profile + "}}"));
        // The save answer uses code 201; the screen still treats it as saved and closes.
        server.enqueue(new MockResponse().setBody("{\"code\":\"201\",\"desc\":\"ok\",\"data\":{\"nick_name\":\"Ana Bee\"," + profile + "}}"));
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        EditText nick = activity.findViewById(R.id.et_nickname);
        // The nickname field fills only once the load answer is shown, so the wait is on it.
        waitFor(() -> "Ana".contentEquals(nick.getText()));

        RecordedRequest load = server.takeRequest();
        assertEquals("/index.php/api/tuser/userInfo", load.getPath());
        // The load request carries the stored uid.
        assertTrue(form(load).contains("&uid=1001&"));
        assertEquals("ana2024", ((TextView) activity.findViewById(R.id.et_account)).getText().toString());
        assertEquals(activity.getString(R.string.gender_female), ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("ana@mail.example", ((TextView) activity.findViewById(R.id.et_email)).getText().toString());
        // The answer has no phone, so the stored one is shown.
        assertEquals("9171234567", ((TextView) activity.findViewById(R.id.et_mobile)).getText().toString());

        nick.setText("Ana Bee");
        activity.findViewById(R.id.ok_tv).performClick();
        // The screen finishes after a successful save.
        waitFor(activity::isFinishing);

        RecordedRequest save = server.takeRequest();
        assertEquals("/index.php/api/Newlogin/updateUserInfo", save.getPath());
        String body = form(save);
        // Unchanged fields go out as loaded; the sex is sent as its code "2".
        for (String field : new String[]{"uid=1001", "nick_name=Ana Bee", "user_name=ana2024", "sex=2", "email=ana@mail.example"}) {
            assertTrue(body, body.contains("&" + field + "&"));
        }
        UserInfoVO.UserInfo saved = AppApplication.getInstance().getUserInfoVO().getData();
        assertEquals("Ana Bee", saved.getNick_name());
        // Here the stored sex is the code, unlike the new-user form, which stores the label.
        assertEquals("2", saved.getSex());
        assertEquals("9171234567", saved.getUser_tel());
    }
}
