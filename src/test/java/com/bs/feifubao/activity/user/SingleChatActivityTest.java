/*
 * Drives the one-to-one chat screen under Robolectric with the Tencent IM SDK for message history,
 * sending and revoking, and a local MockWebServer for the chat info and sensitive-word calls. Each
 * test first seeds the conversation with say(), which logs in as the sender, sends, backdates the
 * message and logs back in as ME. It then opens the screen with open(), whose queued reply answers
 * the getChatInfo request made during setup. Replies for later requests are queued before the
 * action that triggers them, and rows are checked through row(), which needs them laid out, hence
 * the tall screen qualifier.
 */
package com.bs.feifubao.activity.user;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PhotoBrowseActivity;
import com.bs.feifubao.utils.SPUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The one-to-one chat (opened from a shop's page with KEY_CHAT_ID): the history from the IM store,
 * the chat info and the sensitive-word check from the IM host (a local server here), sending a text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SingleChatActivityTest {

    /**
     * IM identity the screen is read as; say() switches back to it after each seeded message, and
     * the sent text must carry it as sender.
     */
    private static final String ME = "im-1001";
    private final MockWebServer server = new MockWebServer();
    private ActivityController<SingleChatActivity> controller;
    private SingleChatActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The IM host is a fixed constant; every Novate client is built from the shared client,
        // whose requests go to the local server here.
        setNovateClient(toLocal(server));
        // The uid that the getChatInfo body is expected to carry ("uid=1001").
        SPUtils.putTalk("USER_ID", "1001");
        // The SDK must be initialised before say() logs in.
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 0, new V2TIMSDKConfig(), null);
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        // The shared client is reset so the local server is not used after it shuts down.
        setNovateClient(null);
        server.shutdown();
    }

    /**
     * The real-time sleep lets work on background threads finish and post; the looper step then
     * runs what they posted to the main thread.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Stores a message of the conversation with peer, sent by `from`, minutesAgo before now. */
    private static V2TIMMessage say(String from, String peer, V2TIMMessage message, int minutesAgo) throws Exception {
        // Log in as the sender, since the message is sent by whoever is logged in.
        V2TIMManager.getInstance().login(from, "sig-" + from, null);
        V2TIMManager.getMessageManager().sendMessage(message, peer, null, 0, false, null, null);
        // The timestamp is overwritten after the send, in seconds: minutesAgo 3 gives now minus
        // 180 s.
        Field timestamp = V2TIMMessage.class.getDeclaredField("timestamp");
        timestamp.setAccessible(true);
        timestamp.setLong(message, System.currentTimeMillis() / 1000 - minutesAgo * 60L);
        // Three rounds give the send and its callbacks time to settle before the login changes.
        for (int i = 0; i < 3; i++) {
            idle();
        }
        // Back as ME, so the chat the activity opens is read as ME.
        V2TIMManager.getInstance().login(ME, "sig-" + ME, null);
        idle();
        return message;
    }

    private static V2TIMMessage text(String text) {
        return V2TIMManager.getMessageManager().createTextMessage(text);
    }

    private static MockResponse chatInfo(String receiveName) {
        // Only the shown name varies; the fixed flags allow input, need no pop-up and mark the
        // user as not muted.
        return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"id\":9,\"receive_name\":\"" + receiveName
                + "\",\"receive_im_uid\":\"peer\",\"is_input\":true,\"is_need_pop\":false,\"is_muted\":false}}");
    }

    private void open(String peer, MockResponse info) throws Exception {
        // The reply is queued before setup() because the activity asks for chat info while it
        // starts.
        server.enqueue(info);
        controller = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SingleChatActivity.class).putExtra("KEY_CHAT_ID", peer)).setup();
        activity = controller.get();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recycler);
    }

    private View row(int position) {
        // findViewByPosition gives only rows that are laid out and null otherwise, which is why
        // callers wait until the row exists.
        return list().getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String body(RecordedRequest request) throws Exception {
        return URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
    }

    /**
     * Reads up to 50 messages of the conversation through the callback after one idle; an error
     * leaves the list empty. The tests treat index 0 as the newest message.
     */
    private static List<V2TIMMessage> stored(String peer) throws InterruptedException {
        List<V2TIMMessage> all = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, 50, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                all.addAll(messages);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        idle();
        return all;
    }

    @Test
    public void showsTheConversationByKindAndSendsATextThatPassedTheWordCheck() throws Exception {
        String peer = "peer-ana";
        // Seeded oldest first: two messages from the peer 3 minutes ago, then ME's reply 2 minutes
        // ago, which become rows 0 to 2.
        say(peer, peer, text("Hi, is the rice cooker still for sale?"), 3);
        V2TIMMessage photo = say(peer, peer, V2TIMManager.getMessageManager().createImageMessage("/sdcard/cooker.jpg"), 3);
        say(ME, peer, text("Yes, it is"), 2);

        open(peer, chatInfo("Ana"));
        // The title and the row's name both come from the chat info reply, and row 2 only exists
        // once all three history messages are shown.
        waitFor(() -> "Ana".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString())
                && row(2) != null && "Ana".equals(text(row(0), R.id.tv_receive_name)));
        // The first request is the chat info call made while the activity starts.
        RecordedRequest info = server.takeRequest();
        assertEquals("/api/message/getChatInfo", info.getPath());
        String sent = body(info);
        // The body is the failure message, so a mismatch shows what was sent.
        assertTrue(sent, sent.contains("chat_id=" + peer) && sent.contains("uid=1001") && sent.contains("type=client"));

        // The other side's text and photo in the left bubble, mine in the right one.
        assertTrue(shown(row(0), R.id.layout_receive) && !shown(row(0), R.id.layout_send));
        assertEquals("Hi, is the rice cooker still for sale?", text(row(0), R.id.tv_receive_msg));
        assertTrue(shown(row(1), R.id.iv_receive_pic) && !shown(row(1), R.id.tv_receive_msg));
        // Tapping the received picture must open the photo browser with the image's first URL as
        // "pic".
        row(1).findViewById(R.id.iv_receive_pic).performClick();
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoBrowseActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(photo.getImageElem().getImageList().get(0).getUrl(), browse.getStringExtra("pic"));
        assertTrue(shown(row(2), R.id.layout_send) && !shown(row(2), R.id.layout_receive));
        assertEquals("Yes, it is", text(row(2), R.id.tv_send_msg));

        // An inner code "1" is the check's pass, which lets the text go out.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"code\":\"1\"}}"));
        ((EditText) activity.findViewById(R.id.et_content)).setText("Can I pick it up at 5?");
        activity.findViewById(R.id.tv_send).performClick();
        // The new row shows the text and its progress bar is hidden once the send has finished.
        waitFor(() -> row(3) != null && "Can I pick it up at 5?".equals(text(row(3), R.id.tv_send_msg))
                && !shown(row(3), R.id.pb_sending));

        // The word check is the second request, made for the text before it is stored.
        RecordedRequest check = server.takeRequest();
        assertEquals("/api/message/filterSensitiveWords", check.getPath());
        sent = body(check);
        assertTrue(sent, sent.contains("content=Can I pick it up at 5?") && sent.contains("is_muted=false"));
        assertEquals(4, list().getAdapter().getItemCount());
        // Index 0 is the newest, so this is the text just sent, stored as sent by ME and marked as
        // a successful send.
        V2TIMMessage last = stored(peer).get(0);
        assertEquals("Can I pick it up at 5?", last.getTextElem().getText());
        assertEquals(ME, last.getSender());
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC, last.getStatus());
        // The input is emptied only after a successful send.
        waitFor(() -> ((EditText) activity.findViewById(R.id.et_content)).getText().length() == 0);
    }

    @Test
    public void aTextRefusedByTheWordCheckIsNotSentAndStaysInTheInput() throws Exception {
        String peer = "peer-ben";
        say(peer, peer, text("Hello"), 1);
        open(peer, chatInfo("Ben"));
        waitFor(() -> row(0) != null && "Ben".equals(text(row(0), R.id.tv_receive_name)));
        server.takeRequest();

        // An inner code "0" refuses the text, and its desc is what the toast must show.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"desc\":\"Contains a blocked word\",\"data\":{\"code\":\"0\"}}"));
        EditText input = activity.findViewById(R.id.et_content);
        // Send shows only once there is text to send.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_send).getVisibility());
        input.setText("a blocked word");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_send).getVisibility());
        activity.findViewById(R.id.tv_send).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Contains a blocked word", ShadowToast.getTextOfLatestToast());
        assertEquals("/api/message/filterSensitiveWords", server.takeRequest().getPath());
        // Only the seeded message is stored and listed, so the refused text went nowhere.
        assertEquals(1, stored(peer).size());
        assertEquals(1, list().getAdapter().getItemCount());
        // The text stays editable with Send visible, ready to change and resend.
        assertEquals("a blocked word", input.getText().toString());
        assertTrue(input.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_send).getVisibility());
    }

    @Test
    public void aWordCheckTheServerTurnsDownGivesTheInputBackSoTheTextCanBeSentAgain() throws Exception {
        String peer = "peer-dan";
        say(peer, peer, text("Hello"), 1);
        open(peer, chatInfo("Dan"));
        waitFor(() -> row(0) != null && "Dan".equals(text(row(0), R.id.tv_receive_name)));
        server.takeRequest();

        // Here the request itself fails at the top level (code 400), with no word verdict at all.
        server.enqueue(new MockResponse().setBody("{\"code\":\"400\",\"desc\":\"Busy, try again\"}"));
        EditText input = activity.findViewById(R.id.et_content);
        input.setText("See you at 5");
        activity.findViewById(R.id.tv_send).performClick();
        assertEquals("/api/message/filterSensitiveWords", server.takeRequest().getPath());
        // Waiting for the input to come back enabled, which is the sign the failed check has been
        // handled.
        waitFor(input::isEnabled);
        assertEquals("See you at 5", input.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_send).getVisibility());
        // The progress bar is hidden with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pb_sending).getVisibility());

        // Send works again: the text goes to the check a second time.
        server.enqueue(new MockResponse().setBody("{\"code\":\"400\",\"desc\":\"Busy, try again\"}"));
        activity.findViewById(R.id.tv_send).performClick();
        // A timeout makes a missing second request fail the test instead of blocking it.
        assertEquals("/api/message/filterSensitiveWords", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Two failed checks leave only the seeded message stored.
        assertEquals(1, stored(peer).size());
    }

    @Test
    public void timeLinesSeparateMessagesMoreThanFiveMinutesApartAndARevokedMessageTurnsIntoANotice() throws Exception {
        String peer = "peer-cruz";
        // At 40, 37 and 10 minutes ago the gaps are 3 and 27 minutes, so only row 2 gets a time
        // line besides the first row, which always has one.
        V2TIMMessage first = say(peer, peer, text("Are you there?"), 40);
        say(ME, peer, text("Yes"), 37);
        V2TIMMessage later = say(peer, peer, text("Sorry, wrong chat"), 10);
        open(peer, chatInfo("Cruz"));
        waitFor(() -> row(2) != null && "Cruz".equals(text(row(0), R.id.tv_receive_name)));

        // endsWith allows text before the clock time in the label.
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
        assertTrue(shown(row(0), R.id.tv_time));
        // IM timestamps are in seconds, hence the factor 1000 for Date.
        assertTrue(text(row(0), R.id.tv_time).endsWith(hhmm.format(new Date(first.getTimestamp() * 1000))));
        assertTrue("3 minutes later: no time line", !shown(row(1), R.id.tv_time));
        assertTrue(shown(row(2), R.id.tv_time));
        assertTrue(text(row(2), R.id.tv_time).endsWith(hhmm.format(new Date(later.getTimestamp() * 1000))));

        // The other side takes its last message back while the chat is open.
        V2TIMManager.getInstance().login(peer, "sig-" + peer, null);
        // The revoke is made while logged in as the peer, as the screen must see the other side
        // take the message back.
        V2TIMManager.getMessageManager().revokeMessage(later, null);
        // The revoked row is waited for because the change arrives through the SDK while the chat
        // is open.
        waitFor(() -> shown(row(2), R.id.layout_revoke));
        V2TIMManager.getInstance().login(ME, "sig-" + ME, null);
        assertTrue(!shown(row(2), R.id.layout_receive) && shown(row(2), R.id.receive_revoked_layout));
        // The notice names the peer in quotes, the name taken from the chat info reply.
        assertEquals("\"Cruz\" 撤回了一条消息", text(row(2), R.id.tv_receive_revoked));
        // Revoking the last message leaves the earlier rows as they were.
        assertEquals("Are you there?", text(row(0), R.id.tv_receive_msg));
    }
}
