// Stand-in for uCrop (com.yalantis.ucrop), not served in a fitting version: only the members the app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop step. The interactive crop screen (a renderer) is not rebuilt: with no aspect ratio
 * asked for, the crop area is the whole image, which is written as JPEG to the output uri; the
 * result carries the output uri and its size. Declare it in the manifest (a translucent theme
 * fits, it shows nothing).
 */
public class UCropActivity extends Activity {
    private static final int MAX_SIDE = 4096;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // This is the only option applied. No toolbar, crop frame or controls are drawn, unlike
        // uCrop's screen, where the user picks the crop area.
        if (intent.hasExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(intent.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, 0));
        }
        final Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        final Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                final int[] size = crop(input, output);
                main.post(() -> {
                    setResult(RESULT_OK, new Intent()
                            .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                            .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, size[0] / (float) size[1])
                            .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0])
                            .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1])
                            .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, 0)
                            .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, 0));
                    finish();
                });
            } catch (final Exception e) {
                main.post(() -> {
                    setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
                    finish();
                });
            }
        }, "ucrop").start();
    }

    private int[] crop(Uri input, Uri output) throws IOException {
        if (input == null || output == null) {
            throw new IOException("input and output uri are required");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(input)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + input);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // This stub crops nothing: it decodes the whole image, doubling the sample size until the
        // longest side fits 4096. For example, a side of 10000 gives sample 2 (5000, still too
        // big) and then 4 (2500), and the result is 2500 wide with offsets 0.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(input)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + input);
        }
        try (OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            if (out == null) {
                throw new IOException("cannot write " + output);
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return new int[]{bitmap.getWidth(), bitmap.getHeight()};
        } finally {
            bitmap.recycle();
        }
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }
}
