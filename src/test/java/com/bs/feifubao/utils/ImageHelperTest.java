/*
 * Checks that ImageHelper.getimage returns null for a file holding plain text instead of image
 * data.
 */
package com.bs.feifubao.utils;

import static org.junit.Assert.assertNull;

import com.bs.feifubao.app.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageHelperTest {

    @Test
    public void aFileThatIsNotAnImageGivesNoBitmap() throws Exception {
        // As on a device, a file that is not an image decodes to null.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // A real file under the app's cache directory, so the helper can open it by its absolute
        // path.
        File text = new File(AppApplication.getInstance().getCacheDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a picture".getBytes("UTF-8"));
        }

        assertNull(ImageHelper.getimage(text.getAbsolutePath()));
    }
}
