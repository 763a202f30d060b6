/*
 * Checks that ImageFileCompressEngine.onStartCompress reports each source uri together with the
 * path of its result. Each case writes one file to a temporary folder and passes its file uri in a
 * one-item list. Every listener call is collected as a pair of source text and compressed path. A
 * 2 KB file comes back with its own path, while 200 KB of undecodable bytes come back with the uri
 * and a null path.
 */
package com.bs.feifubao.utils.picselector;

import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.bs.feifubao.app.AppApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Compressing by file: each image comes back paired with the uri it was loaded from. */
@RunWith(RobolectricTestRunner.class)
public class ImageFileCompressEngineTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aSmallImageComesBackWithItsUri() throws Exception {
        File small = folder.newFile("small.jpg");
        try (FileOutputStream out = new FileOutputStream(small)) {
            out.write(new byte[2048]);
        }
        // The uri's toString form is what the listener is expected to hand back as the source.
        Uri uri = Uri.fromFile(small);
        ArrayList<Uri> source = new ArrayList<>();
        source.add(uri);
        List<String[]> results = new ArrayList<>();

        // Each listener call is stored as a two-element array: index 0 is the source, index 1 the
        // compressed path.
        new ImageFileCompressEngine().onStartCompress(AppApplication.getInstance(), source,
                (src, compressed) -> results.add(new String[]{src, compressed}));

        waitFor(() -> results.size() == 1);
        assertEquals(uri.toString(), results.get(0)[0]);
        // The result is the input path itself, so a file this small is returned as it is.
        assertEquals(small.getAbsolutePath(), results.get(0)[1]);
    }

    @Test
    public void aSourceThatFailsComesBackWithItsUriAndNoPath() throws Exception {
        // Bytes that are no picture do not decode, as on a device.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File broken = folder.newFile("broken.jpg");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            // 200 KB of zero bytes, a hundred times the size of the small file.
            out.write(new byte[200 * 1024]);
        }
        Uri uri = Uri.fromFile(broken);
        ArrayList<Uri> source = new ArrayList<>();
        source.add(uri);
        List<String[]> results = new ArrayList<>();

        new ImageFileCompressEngine().onStartCompress(AppApplication.getInstance(), source,
                (src, compressed) -> results.add(new String[]{src, compressed}));

        waitFor(() -> results.size() == 1);
        assertEquals(uri.toString(), results.get(0)[0]);
        // The uri still comes back with a null path, so a failed source is reported rather than
        // dropped.
        assertNull(results.get(0)[1]);
    }
}
