/*
 * Loads each picture-selector image with Glide, skipping any request whose context
 * ContextUtils.assertValidRequest rejects. One lazily built instance is shared by every caller of
 * createGlideEngine.
 */
package com.bs.feifubao.utils.picselector;

import android.content.Context;
import android.widget.ImageView;

import com.bs.feifubao.utils.ContextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector's image loading through Glide: previews, album covers (rounded) and grid
 * thumbnails (centre-cropped, 200 px).
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine sInstance;

    private GlideEngine() {
    }

    /**
     * The method is synchronized so that concurrent first calls still build a single instance.
     */
    public static synchronized GlideEngine createGlideEngine() {
        if (sInstance == null) {
            sInstance = new GlideEngine();
        }
        return sInstance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ContextUtils.assertValidRequest(context)) {
            return;
        }
        // The override sets the size the image is decoded at, instead of the view's size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ContextUtils.assertValidRequest(context)) {
            return;
        }
        // The cover is decoded as a bitmap at 180 x 180 scaled by 0.5, which gives 90 x 90 px. It
        // is then cropped to fill and given 8 px corners; the crop comes first so the corners fall
        // on the cropped square.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8)).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (ContextUtils.assertValidRequest(context)) {
            // Pausing and resuming act on all requests of the Glide request manager for that
            // context.
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (ContextUtils.assertValidRequest(context)) {
            Glide.with(context).resumeRequests();
        }
    }
}
