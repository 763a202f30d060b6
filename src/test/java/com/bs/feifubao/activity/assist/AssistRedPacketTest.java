package com.bs.feifubao.activity.assist;

import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.airbnb.lottie.LottieAnimationView;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ChooseLanguageActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.SPHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The team red packet assist: a friend's shared code on the clipboard is read when a screen of the
 * app comes up, the assist popup asks to help, and a helped packet plays the success animation,
 * which ends on the success screen; all against a local server. The no-data team screen's record
 * row opens the record list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class AssistRedPacketTest {

    private static final String CODE = "Help me open my red packet! trp_code=AB12";

    private final MockWebServer server = new MockWebServer();
    /** Answers by the end of the request path; anything else gets code 300 (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                for (Map.Entry<String, String> answer : answers.entrySet()) {
                    if (request.getPath().endsWith(answer.getKey())) {
                        return new MockResponse().setBody(answer.getValue());
                    }
                }
                return new MockResponse().setBody("{\"code\":\"300\",\"desc\":\"\"}");
            }
        });
        server.start();
        // NewHttpUtils' host is a fixed constant; every Novate client is built from the shared one.
        setNovateClient(toLocal(server));
        signIn();
        // The clipboard is read only once the privacy terms have been accepted.
        SPHelper.setBooleanSF("auth_umeng", true);
    }

    @After
    public void tearDown() throws Exception {
        AppApplication.getInstance().saveUserInfoOnly(null);
        // SPHelper keeps its preferences across tests: left on, later app starts init Umeng, whose
        // "SDK init failed" toast lands in other tests.
        SPHelper.setBooleanSF("auth_umeng", false);
        setNovateClient(null);
        server.shutdown();
    }

    private String sent(String path) throws Exception {
        for (RecordedRequest request : requests) {
            if (request.getPath().endsWith(path)) {
                return "&" + URLDecoder.decode(request.getBody().clone().readUtf8(), "UTF-8") + "&";
            }
        }
        return null;
    }

    @Test
    public void aHelpedPacketPlaysTheAnimationAndEndsOnTheSuccessScreen() throws Exception {
        answers.put("team_red_packet/assistPage", "{\"code\":\"200\",\"data\":{\"id\":12,\"assist_status\":1,\"assist_num\":1,"
                + "\"diff_num\":2,\"is_show_team\":false,\"assist_info\":[{\"head_image\":\"\",\"name\":\"Ana\"}]}}");
        answers.put("team_red_packet/assist", "{\"code\":\"200\",\"data\":{\"type\":\"3\"}}");
        ClipboardManager clipboard = (ClipboardManager) AppApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", CODE));

        // Any screen of the app reads the code when it comes up and asks for the packet.
        Activity screen = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_assist) != null);
        assertTrue(sent("team_red_packet/assistPage").contains("&code_word=" + CODE + "&"));
        assertFalse(clipboard.hasPrimaryClip());

        // Helping sends the packet's id; the answer "3" plays the full-screen animation on the main
        // looper, and its end, a second later, closes it and opens the success screen.
        long clicked = SystemClock.uptimeMillis();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_assist).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(sent("team_red_packet/assist").contains("&id=12&"));
        Dialog popup = ShadowDialog.getLatestDialog();
        LottieAnimationView animation = popup.findViewById(R.id.lottie_animation);
        assertEquals(1000f, animation.getComposition().getDuration(), 50f);
        assertTrue(SystemClock.uptimeMillis() - clicked >= animation.getComposition().getDuration());
        assertFalse(popup.isShowing());
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(AssistSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("12", success.getStringExtra("id"));
    }

    @Test
    public void theRecordRowOfTheNoDataScreenOpensTheRecordList() throws Exception {
        Activity screen = Robolectric.buildActivity(AssistRedPacketNotActivity.class).setup().get();
        screen.findViewById(R.id.ll_record).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AssistRedPacketRecordActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
