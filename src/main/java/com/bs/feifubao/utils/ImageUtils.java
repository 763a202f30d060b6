package com.bs.feifubao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Sizing views to the screen width, decoding photos at a reasonable size, and joining image
 * lists.
 */
public class ImageUtils {
    private static final int MAX_SIDE = 1280;

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * count views share the screen width less marginDp; each gets that width and the height
     * heightRatio : widthRatio of it. A count of 0 counts as 1.
     */
    public static void getViewParams(Context context, float heightRatio, float widthRatio, float count, int marginDp, View view) {
        int width = itemWidth(context, count, marginDp);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, 0);
        }
        lp.width = width;
        lp.height = (int) (width * heightRatio / widthRatio);
        view.setLayoutParams(lp);
    }

    /**
     * As getViewParams, setting only the width.
     */
    public static void getNoHeightViewParams(Context context, float count, int marginDp, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = itemWidth(context, count, marginDp);
        view.setLayoutParams(lp);
    }

    private static int itemWidth(Context context, float count, int marginDp) {
        int screen = context.getResources().getDisplayMetrics().widthPixels;
        return (int) ((screen - dp(context, marginDp)) / (count <= 0 ? 1 : count));
    }

    /**
     * The image at uri (a content or file URI, or a plain path) decoded so that neither side is
     * much above 1280 pixels; null when it cannot be read.
     */
    public static Bitmap compressBitmap(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open(context, uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (options.outWidth / (sample * 2) >= MAX_SIDE || options.outHeight / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            try (InputStream in = open(context, uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if (TextUtils.isEmpty(uri.getScheme()) || "file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }

    /**
     * The images joined with commas ("" for none).
     */
    public static String getStringFromImages(List<String> images) {
        return images == null ? "" : TextUtils.join(",", images);
    }
}
