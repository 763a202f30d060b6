/*
 * Checks that a batch holding one video whose file does not exist ends in onFailed rather than
 * onSuccess. The compression answers asynchronously, so the test polls: it sleeps and drains the
 * main looper until a callback has set the outcome.
 */
package com.bs.feifubao.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.interfaces.PostCallback3;
import com.bs.feifubao.model.MediaFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Compressing the pictures and videos picked for a post or a chat message. */
@RunWith(RobolectricTestRunner.class)
public class CompressUtilsTest {

    private String outcome;

    @Test
    public void aVideoThatCannotBeCompressedFailsTheBatch() throws Exception {
        MediaFile video = new MediaFile();
        // The path points into the cache directory, but no file is ever written there.
        video.setPath(new File(AppApplication.getInstance().getCacheDir(), "gone.mp4").getAbsolutePath());
        video.setVideo(true);
        ArrayList<MediaFile> picked = new ArrayList<>();
        picked.add(video);

        CompressUtils.newCompress(AppApplication.getInstance(), picked, new PostCallback3<List<String>>() {
            @Override
            public void onSuccess(int code, String cover, List<String> paths) {
                outcome = "success with " + paths.size() + " files";
            }

            @Override
            public void onFailed(int code, List<String> paths, Throwable e) {
                outcome = "failed";
            }
        });
        // Up to 250 rounds of 20 ms, about five seconds. A null outcome after that fails the
        // assertion.
        for (int i = 0; i < 250 && outcome == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("failed", outcome);
    }
}
