/*
 * Checks the article screen against a MockWebServer. setUp points both the base URL and the Novate
 * client at the local server, signs a user in (uid u1 in the recorded forms), calls
 * ButterKnifeClicks.reopen and zeroes the fast-click guard. tearDown destroys the screen a test
 * built and then undoes these steps. Most tests call open(), which queues the details and
 * comment-list answers, builds the screen for article a7 and waits until the title and both
 * comment rows are bound. Each test then queues an answer for its action, taps or submits, waits
 * for the view text the reply should produce, and checks the last recorded request's form fields.
 */
package com.bs.feifubao.activity.life;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.utils.ButtonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The article screen (opened by the web pages and the search list with an article id): its details
 * and comments from a local server, posting a comment, liking the article or a comment, and
 * collecting it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ArticalDetailActivityTest {

    /**
     * Path fragments matched by substring against each request path. COLLECT is the merchant
     * favourite endpoint, which the article screen calls with type 1.
     */
    private static final String DETAILS = "api/Article/details";
    private static final String COMMENTS = "api/Article/commentList";
    private static final String COMMENT = "api/tuser/commentArticle";
    private static final String LIKE = "api/tuser/likeArticleOrComment";
    private static final String COLLECT = "api/tuser/favMerchant";

    private final MockWebServer server = new MockWebServer();
    /** Answers by a fragment of the request path; anything else gets a "300" (no data). */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Kept in a field so tearDown can destroy whichever screen the test built.
     */
    private ActivityController<ArticalDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // Both the base URL and the Novate client point at the local server.
        BaseConstant.setBaseUrl(server.url("/").toString());
        setNovateClient(toLocal(server));
        // signIn supplies the uid that the recorded forms carry as u1.
        signIn();
        ButterKnifeClicks.reopen();
        // Zeroed before each test so the first tap is not dropped because of a tap in an earlier
        // test.
        resetFastClicks();
    }

    @After
    public void tearDown() throws Exception {
        destroy(controller);
        // Clears the stored user so the next test does not start signed in.
        AppApplication.getInstance().saveUserInfoOnly(null);
        resetFastClicks();
        setNovateClient(null);
        server.shutdown();
    }

    /** ButtonUtils drops a second tap on the same view within a second; tests tap on purpose. */
    private static void resetFastClicks() throws Exception {
        // Reflection reaches the static lastClickTime; setLong with a null target works only
        // because the field is static.
        Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private int count(String path) {
        int n = 0;
        // Substring count, as in the takeout test; tests here compare it with exact totals such as
        // 2 to know how many calls went out.
        for (RecordedRequest request : requests) {
            if (request.getPath().contains(path)) {
                n++;
            }
        }
        return n;
    }

    private RecordedRequest sent(String path) {
        return last(requests, path);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds one comment's JSON. isLike and up set its starting like state and count, so c2 with
     * isLike "1" and up "4" starts liked at 4.
     */
    private static String comment(String id, String name, String text, String isLike, String up) {
        return "{\"comment_id\":\"" + id + "\",\"uid\":\"9\",\"member_name\":\"" + name + "\",\"head_img\":\"\","
                + "\"comment_time\":\"2022-01-07 14:49\",\"text\":\"" + text + "\",\"type\":\"0\",\"quote_comment_id\":\"0\","
                + "\"to_user_name\":\"\",\"is_reply\":\"0\",\"is_like\":\"" + isLike + "\",\"up\":\"" + up + "\"}";
    }

    /** Article a7 with 12 comments, 5 likes (not by this user), not collected; two comment rows. */
    private ArticalDetailActivity open() throws Exception {
        // With is_like "0" and up "5" the article starts unliked at 5 likes, and is_favor "0"
        // leaves it uncollected.
        answers.put(DETAILS, "{\"code\":\"200\",\"data\":{\"title\":\"Typhoon update\",\"content\":\"<p>Stay indoors</p>\","
                + "\"create_time\":\"2022-01-07\",\"image\":\"\",\"view_count\":\"88\",\"is_like\":\"0\",\"up\":\"5\","
                + "\"comment_count\":\"12\",\"share_count\":\"3\",\"is_favor\":\"0\",\"url\":\"https://a/7\",\"lastest_like_users\":[]}}");
        answers.put(COMMENTS, "{\"code\":\"200\",\"data\":{\"count\":\"2\",\"page\":\"1\",\"list\":["
                + comment("c1", "Ana", "Thanks for the news", "0", "2") + ","
                + comment("c2", "Ben", "Stay safe", "1", "4") + "]}}");
        controller = Robolectric.buildActivity(ArticalDetailActivity.class,
                new Intent(AppApplication.getInstance(), ArticalDetailActivity.class).putExtra("id", "a7")).setup();
        ArticalDetailActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.comment_recyclerView);
        // Also waits for the second row's post_content view, so both rows are bound and not just
        // laid out.
        waitFor(() -> "Typhoon update".equals(text(activity.getWindow().getDecorView(), R.id.titlaname))
                && list.getChildCount() == 2 && list.getChildAt(1).findViewById(R.id.post_content) != null);
        return activity;
    }

    @Test
    public void showsTheArticleAndItsCommentsAndPostsANewComment() throws Exception {
        ArticalDetailActivity activity = open();
        View root = activity.getWindow().getDecorView();
        // The details call sends the intent's id and the signed-in uid.
        assertEquals("a7", form(sent(DETAILS)).get("id"));
        assertEquals("u1", form(sent(DETAILS)).get("uid"));
        Map<String, String> listed = form(sent(COMMENTS));
        assertEquals("a7", listed.get("id"));
        assertEquals("1", listed.get("page"));
        assertEquals("2022-01-07", text(root, R.id.artical_time));
        // The view and comment counts appear with fixed prefixes built from view_count 88 and
        // comment_count 12.
        assertEquals("浏览  88", text(root, R.id.view_num));
        assertEquals("评论（12）", text(root, R.id.comment_num));
        assertEquals("5", text(root, R.id.bottom_zan_num));
        // The like and collect labels start in their unset state, to match is_like "0" and
        // is_favor "0".
        assertEquals("点赞", text(root, R.id.bottom_zan_tv));
        assertEquals("收藏", text(root, R.id.bottom_collection_tv));
        RecyclerView list = activity.findViewById(R.id.comment_recyclerView);
        assertEquals("Ana", text(list.getChildAt(0), R.id.post_user_name));
        assertEquals("Thanks for the news", text(list.getChildAt(0), R.id.post_content));
        assertEquals("Stay safe", text(list.getChildAt(1), R.id.post_content));
        assertEquals("4", text(list.getChildAt(1), R.id.post_zan_num));

        answers.put(COMMENT, "{\"code\":\"200\",\"desc\":\"ok\"}");
        EditText box = activity.findViewById(R.id.comment_edt);
        // The padding spaces are trimmed before sending, as the asserted text field below shows.
        box.setText("  Good to know  ");
        // IME_ACTION_SEND submits the comment with no button tap.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A 200 reply raises the shown count by one locally, from 12 to 13.
        waitFor(() -> "评论（13）".equals(text(root, R.id.comment_num)));

        Map<String, String> posted = form(sent(COMMENT));
        assertEquals("u1", posted.get("uid"));
        assertEquals("a7", posted.get("article_id"));
        // comment_id is sent as 0 for this top-level post.
        assertEquals("0", posted.get("comment_id"));
        assertEquals("Good to know", posted.get("text"));
        // The box is emptied after a successful post.
        assertEquals("", box.getText().toString());
        assertEquals("13", text(root, R.id.bottom_comment_num));
        // The list is asked for again from its first page, to show the new comment.
        waitFor(() -> count(COMMENTS) == 2);
        assertEquals("1", form(sent(COMMENTS)).get("page"));
    }

    @Test
    public void aBlankCommentIsNotSentAndAnEmptyFirstPageShowsTheEmptyView() throws Exception {
        // No comment-list answer is queued, so that call gets the default 300 reply and the first
        // page is empty.
        answers.put(DETAILS, "{\"code\":\"200\",\"data\":{\"title\":\"Quiet day\",\"comment_count\":\"0\",\"is_like\":\"0\",\"up\":\"0\",\"is_favor\":\"0\"}}");
        controller = Robolectric.buildActivity(ArticalDetailActivity.class,
                new Intent(AppApplication.getInstance(), ArticalDetailActivity.class).putExtra("id", "a8")).setup();
        ArticalDetailActivity activity = controller.get();
        // Waits for the single comment-list call and the hidden list, then checks the empty view.
        waitFor(() -> "Quiet day".equals(text(activity.getWindow().getDecorView(), R.id.titlaname)) && count(COMMENTS) == 1
                && activity.findViewById(R.id.comment_recyclerView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_content).getVisibility());

        // This test types into comment_edt1, a different box from the comment_edt used in the
        // first test.
        EditText box = activity.findViewById(R.id.comment_edt1);
        box.setText("   ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Ten short rounds of sleep and idle give any request time to show up before the test
        // asserts that none was sent.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(sent(COMMENT));
        assertEquals("评论（0）", text(activity.getWindow().getDecorView(), R.id.comment_num));
    }

    @Test
    public void likingTheArticleAndThenACommentBumpsEachOwnCount() throws Exception {
        ArticalDetailActivity activity = open();
        View root = activity.getWindow().getDecorView();
        answers.put(LIKE, "{\"code\":\"200\",\"desc\":\"ok\"}");

        // Liking the article raises 5 to 6, both in the bottom bar and in the article's own count.
        activity.findViewById(R.id.bottom_zan_layout).performClick();
        waitFor(() -> "6".equals(text(root, R.id.bottom_zan_num)));
        Map<String, String> liked = form(sent(LIKE));
        assertEquals("a7", liked.get("article_id"));
        // comment_id 0 marks an article like; a comment like sends that comment's id instead, as
        // c2 does below.
        assertEquals("0", liked.get("comment_id"));
        assertEquals("已赞", text(root, R.id.bottom_zan_tv));
        assertEquals("6", text(root, R.id.artical_zan_num));

        // Unliking the second comment (liked, 4 up) sends its id and lowers only its count.
        RecyclerView list = activity.findViewById(R.id.comment_recyclerView);
        list.getChildAt(1).findViewById(R.id.post_zan_layout).performClick();
        // c2 started liked at 4, so the tap unlikes it and the count drops to 3; the test waits on
        // both the request count and the text.
        waitFor(() -> count(LIKE) == 2 && "3".equals(text(list.getChildAt(1), R.id.post_zan_num)));
        assertEquals("c2", form(sent(LIKE)).get("comment_id"));
        // The other comment and the article count stay as they were.
        assertEquals("2", text(list.getChildAt(0), R.id.post_zan_num));
        assertEquals("6", text(root, R.id.bottom_zan_num));
    }

    @Test
    public void unlikingAnArticleLikedBeforeTheStripListedThisUserLowersTheCount() throws Exception {
        // Liked by this user on an earlier visit; the server's like strip does not list them.
        answers.put(DETAILS, "{\"code\":\"200\",\"data\":{\"title\":\"Liked before\",\"comment_count\":\"0\","
                + "\"is_like\":\"1\",\"up\":\"5\",\"is_favor\":\"0\",\"lastest_like_users\":[]}}");
        answers.put(LIKE, "{\"code\":\"200\",\"desc\":\"ok\"}");
        controller = Robolectric.buildActivity(ArticalDetailActivity.class,
                new Intent(AppApplication.getInstance(), ArticalDetailActivity.class).putExtra("id", "a9")).setup();
        ArticalDetailActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        // The liked label appears from is_like "1" alone.
        waitFor(() -> "已赞".equals(text(root, R.id.bottom_zan_tv)));

        activity.findViewById(R.id.bottom_zan_layout).performClick();
        // Unliking lowers up from 5 to 4 even though lastest_like_users was empty.
        waitFor(() -> "4".equals(text(root, R.id.bottom_zan_num)));
        assertEquals("a9", form(sent(LIKE)).get("article_id"));
        assertEquals("点赞", text(root, R.id.bottom_zan_tv));
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.zanList)).getChildCount());
    }

    @Test
    public void aRefusedCollectLeavesTheIconAndAnAcceptedOneMarksItCollected() throws Exception {
        ArticalDetailActivity activity = open();
        View root = activity.getWindow().getDecorView();

        // A non-200 code shows the server's desc as a toast and leaves the label unchanged.
        answers.put(COLLECT, "{\"code\":\"400\",\"desc\":\"Too many favorites\"}");
        activity.findViewById(R.id.bottom_collection_layout).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Too many favorites", ShadowToast.getTextOfLatestToast());
        assertEquals("收藏", text(root, R.id.bottom_collection_tv));
        Map<String, String> sentForm = form(sent(COLLECT));
        assertEquals("a7", sentForm.get("id"));
        // The favourite request carries the article id, type 1 and the uid.
        assertEquals("1", sentForm.get("type"));
        assertEquals("u1", sentForm.get("uid"));

        // The second tap comes within the one-second guard of the first, so the timer is zeroed
        // again.
        resetFastClicks();
        answers.put(COLLECT, "{\"code\":\"200\",\"desc\":\"Collected\"}");
        activity.findViewById(R.id.bottom_collection_layout).performClick();
        waitFor(() -> "已收藏".equals(text(root, R.id.bottom_collection_tv)));
        // Both taps reached the server, so the refusal did not block the retry.
        assertEquals(2, count(COLLECT));
        assertEquals("Collected", ShadowToast.getTextOfLatestToast());
        // Collecting does not close the screen.
        assertFalse(activity.isFinishing());
    }
}
