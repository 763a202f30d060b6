// Stand-in for CompressHelper (com.nanchen.compresshelper), not served: only the members the app
// calls. Images are made smaller with the platform's Bitmap decoding (inSampleSize) and JPEG
// compression.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks an image to fit within 720 x 960 px (either orientation) and writes it as JPEG at
 * quality 80 into the app's cache folder, under the source's name with a .jpg extension.
 */
public final class CompressHelper {
    private static final int MAX_SHORT = 720;
    private static final int MAX_LONG = 960;
    private static final int QUALITY = 80;
    private static volatile CompressHelper instance;

    private final File destinationDir;

    private CompressHelper(Context context) {
        destinationDir = new File(context.getCacheDir(), "compress");
    }

    public static CompressHelper getDefault(Context context) {
        if (instance == null) {
            synchronized (CompressHelper.class) {
                if (instance == null) {
                    instance = new CompressHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** The compressed copy of file, or file itself when it cannot be decoded or written. */
    public File compressToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        int shortSide = Math.min(bounds.outWidth, bounds.outHeight);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (shortSide / (options.inSampleSize * 2) >= MAX_SHORT && longSide / (options.inSampleSize * 2) >= MAX_LONG) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (decoded == null) {
            return file;
        }
        float scale = Math.min(1f, Math.min((float) MAX_SHORT / Math.min(decoded.getWidth(), decoded.getHeight()),
                (float) MAX_LONG / Math.max(decoded.getWidth(), decoded.getHeight())));
        Bitmap bitmap = decoded;
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(decoded.getWidth() * scale)),
                    Math.max(1, Math.round(decoded.getHeight() * scale)), true);
            decoded.recycle();
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(destinationDir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        if (!destinationDir.isDirectory() && !destinationDir.mkdirs()) {
            bitmap.recycle();
            return file;
        }
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } catch (IOException e) {
            return file;
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
