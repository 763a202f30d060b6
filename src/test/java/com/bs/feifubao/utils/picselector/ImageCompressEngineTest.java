/*
 * Checks that ImageCompressEngine.onStartCompress calls its listener exactly once per batch. Test
 * images are written to a temporary folder: a large noisy JPEG, and a 2 KB file of zero bytes.
 * Each is wrapped in LocalMedia with a path, a real path and a JPEG mime type. One case compresses
 * a lone cropped photo. The other mixes a remote URL with a small local file and checks the list
 * is not handed back twice.
 */
package com.bs.feifubao.utils.picselector;

import static com.bs.feifubao.LocalServer.settle;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bs.feifubao.app.AppApplication;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/** The picker's compress step hands the chosen images back once, whatever became of each one. */
@RunWith(RobolectricTestRunner.class)
public class ImageCompressEngineTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context app = AppApplication.getInstance();
    /**
     * Each listener call appends the list it received, so the size counts the calls.
     */
    private final List<ArrayList<LocalMedia>> answers = new ArrayList<>();

    /**
     * Path and real path are both set to the same absolute path of the file.
     */
    private static LocalMedia local(File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/jpeg");
        return media;
    }

    /** A photo of well over 100 KB, so that it is really compressed. */
    private File photo(String name) throws Exception {
        // Random colours on a 700 by 700 image keep JPEG from shrinking it much. The fixed seed of
        // 7 makes the file identical on every run.
        BufferedImage image = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(7);
        for (int x = 0; x < 700; x++) {
            for (int y = 0; y < 700; y++) {
                image.setRGB(x, y, random.nextInt(0xFFFFFF));
            }
        }
        File file = folder.newFile(name);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    private File small(String name) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 2048 zero bytes: a file far smaller than the generated photo.
            out.write(new byte[2048]);
        }
        return file;
    }

    @Test
    public void aCroppedPhotoLastInTheListStillReturnsTheList() throws Exception {
        LocalMedia cropped = local(photo("original.jpg"));
        // setCut and a cut path pointing at a second photo mark the only item in the list as
        // cropped.
        cropped.setCut(true);
        cropped.setCutPath(photo("cropped.jpg").getAbsolutePath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(cropped);

        new ImageCompressEngine().onStartCompress(app, chosen, answers::add);

        waitFor(() -> answers.size() == 1);
        assertEquals(1, answers.get(0).size());
    }

    @Test
    public void anImageThatFailsDoesNotReturnTheListTwice() throws Exception {
        LocalMedia online = new LocalMedia();
        // A remote address rather than a local file, with no real path set.
        online.setPath("http://img.example.com/a.jpg");
        online.setMimeType("image/jpeg");
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(online);
        chosen.add(local(small("b.jpg")));

        new ImageCompressEngine().onStartCompress(app, chosen, answers::add);

        waitFor(() -> answers.size() >= 1);
        // The count is checked after the first answer and a settle call; a second answer would
        // fail the equality.
        settle();
        assertEquals(1, answers.size());
    }
}
