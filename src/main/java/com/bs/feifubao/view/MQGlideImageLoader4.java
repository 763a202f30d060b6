/*
 * Serves image requests from the MQImageLoader interface of the Meiqia SDK through Glide.
 * displayImage loads into a view with a placeholder, an error image and a fixed size.
 * downloadImage loads into a target and hands back a Bitmap. Both methods first convert the path
 * with the base class's getPath, then load and report that converted path.
 */
package com.bs.feifubao.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.meiqia.meiqiasdk.imageloader.MQImageLoader;
import com.meiqia.meiqiasdk.util.MQUtils;

public class MQGlideImageLoader4 extends MQImageLoader {

    @Override
    public void displayImage(Activity activity, final ImageView imageView, String path, int defaultDrawable, int errorDrawable, int width, int height,
                             final MQDisplayImageListener displayImageListener) {
        final String finalPath = getPath(path);
        // Glide.with(activity) binds the request to the activity's lifecycle, so Glide pauses and
        // clears it along with that activity.
        Glide.with(activity)
                .load(finalPath)
                .apply(new RequestOptions().placeholder(defaultDrawable).error(errorDrawable).override(width, height))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e,
                                                Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        // Returning false lets Glide still show the error drawable; a failure is
                        // not passed to displayImageListener.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource,
                                                   Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        if (displayImageListener != null) {
                            displayImageListener.onSuccess(imageView, finalPath);
                        }
                        // Returning false lets Glide go on to set the drawable on the view after
                        // the success callback has run.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void downloadImage(Context context, String path, final MQDownloadImageListener downloadImageListener) {
        final String finalPath = getPath(path);
        // The application context keeps this load from being bound to the caller's activity
        // lifecycle.
        Glide.with(context.getApplicationContext())
                .load(finalPath)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (null != downloadImageListener) {
                            // The drawable is converted to a Bitmap because the download listener
                            // takes one; on failure the listener gets only the path.
                            downloadImageListener.onSuccess(finalPath, MQUtils.drawableToBitmap(resource));
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (null != downloadImageListener) {
                            downloadImageListener.onFailed(finalPath);
                        }
                    }
                });
    }
}
