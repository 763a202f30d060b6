/*
 * Checks that a same-city share row holding both a video and one picture opens the image pager on
 * that picture on every tap, not only the first. A local MockWebServer answers the share list
 * through the shared answering dispatcher, and every request it receives is recorded. The Novate
 * client is pointed at the server before the user is signed in. Each activity a test builds is
 * kept in started, so tearDown can destroy it before clearing the client and shutting the server
 * down.
 */
package com.bs.feifubao.activity.city;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.view.bgninephoto.BGANinePhotoLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The user's own same-city shares (PublishedGossipActivity, CityShareAdapter rows), against a
 * local server.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishedGossipActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Controllers of the activities a test builds; tearDown destroys them all.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Paths matched in answers get the registered body; any other request gets the empty-data
        // 200 given here.
        server.setDispatcher(answering(answers, requests, "{\"code\":\"200\",\"data\":{}}"));
        server.start();
        // Routes the app's Novate calls to the local server instead of the fixed host.
        setNovateClient(toLocal(server));
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        // The screens are destroyed first, while their client and server still exist; then the
        // client and server are taken down.
        destroy(started);
        setNovateClient(null);
        server.shutdown();
    }

    @Test
    public void eachTapOnThePictureAfterAVideoOpensThatPicture() throws Exception {
        // The one share carries a video with its cover and a single image, so the nine-photo
        // layout holds the video first and the picture as its second child.
        answers.put("api/same_city/shareList", "{\"code\":\"200\",\"data\":{\"total\":\"1\",\"data\":[{\"id\":\"61\",\"content\":\"Cat\","
                + "\"video\":\"http://img.test/v.mp4\",\"cover_video\":\"http://img.test/cover.jpg\",\"images\":[\"http://img.test/b.jpg\"]}]}}");
        ActivityController<PublishedGossipActivity> gossip = Robolectric.buildActivity(PublishedGossipActivity.class).setup();
        started.add(gossip);
        RecyclerView posts = gossip.get().findViewById(R.id.recycler);
        // The list arrives asynchronously from the server, so this waits until the single row is
        // bound and has its photo layout.
        waitFor(() -> posts.getChildCount() == 1 && posts.getChildAt(0).findViewById(R.id.photoLayout) != null);
        BGANinePhotoLayout photos = posts.getChildAt(0).findViewById(R.id.photoLayout);

        // Three taps in a row check that later taps still open the picture, not only the first
        // one.
        for (int tap = 0; tap < 3; tap++) {
            photos.getChildAt(1).performClick();
            Intent pager = shadowOf(gossip.get()).getNextStartedActivity();
            assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
            // The extra lists only the image, without the video cover, so the picture sits at
            // position 0 here even though it is child 1 of the layout.
            assertEquals(Arrays.asList("http://img.test/b.jpg"), pager.getSerializableExtra(ImagePagerActivity.Extra.IMAGES));
            assertEquals(0, pager.getIntExtra(ImagePagerActivity.Extra.IMAGE_POSITION, -1));
        }
    }
}
