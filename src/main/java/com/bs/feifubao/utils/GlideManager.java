/*
 * Wraps Glide loads behind a shared guard: every load, preload and clear first asks
 * ContextUtils.assertValidRequest, which passes unless the context's activity is finishing or
 * destroyed. loadImg without a placeholder, loadImage and the three-argument loadRoundImg apply
 * defaults. defaults turns the static colour and radius from setPlaceholderColor or
 * setPlaceholderRoundRadius into a rounded GradientDrawable. Because those fields are static, one
 * setter call changes later loads everywhere in the process. Radii given in dp go through dp()
 * before they reach Glide's transformations.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bs.feifubao.model.OpenAdvVO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image loading through Glide: plain, circular, rounded (all corners or the top ones), sized to
 * the image, preloading and clearing. Radii are in dp. A model may be a URL or a drawable id.
 * A placeholder colour and radius set on an instance apply to later loads that name no
 * placeholder of their own. Nothing is loaded for a finishing or destroyed activity, where Glide
 * refuses the load.
 */
public class GlideManager {
    /**
     * These fields are static, so a setter on any instance affects every caller. Once either
     * setter runs, sPlaceholderSet stays true and defaults adds a placeholder from then on. The
     * colour is 0 (transparent) if only the radius was set.
     */
    private static int sPlaceholderColor;
    private static int sPlaceholderRadius;
    private static boolean sPlaceholderSet;

    public void setPlaceholderColor(int color) {
        sPlaceholderColor = color;
        sPlaceholderSet = true;
    }

    public void setPlaceholderRoundRadius(int radiusDp) {
        sPlaceholderRadius = radiusDp;
        sPlaceholderSet = true;
    }

    /**
     * Rounds to the nearest pixel: 8 dp at density 3 gives 24 px, and 0.3 dp at density 1 gives 0.
     */
    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns plain options until a placeholder setter has run; the GradientDrawable is built
     * fresh on each call.
     */
    private static RequestOptions defaults(Context context) {
        RequestOptions options = new RequestOptions();
        if (sPlaceholderSet) {
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setColor(sPlaceholderColor);
            // The radius is stored in dp and converted on each load with the loading context's
            // density.
            placeholder.setCornerRadius(dp(context, sPlaceholderRadius));
            options = options.placeholder(placeholder);
        }
        return options;
    }

    public static void loadImg(Object model, ImageView imageView) {
        if (!ContextUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        Glide.with(imageView).load(model).apply(defaults(imageView.getContext())).into(imageView);
    }

    public static void loadImg(Object model, ImageView imageView, int placeholder) {
        if (!ContextUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        // The same drawable stands in on failure as well as while loading.
        Glide.with(imageView).load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadImage(Context context, Object url, ImageView imageView) {
        loadImage(context, url, imageView, true);
    }

    /**
     * withPlaceholder false shows nothing until the image arrives (menu icons).
     */
    public static void loadImage(Context context, Object url, ImageView imageView, boolean withPlaceholder) {
        // Here both the guard and Glide use the passed context rather than the view's own.
        if (!ContextUtils.assertValidRequest(context)) {
            return;
        }
        RequestOptions options = withPlaceholder ? defaults(context) : new RequestOptions();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * The image keeps its aspect ratio: the view's height follows its width.
     */
    public static void loadImgAuto(String url, final ImageView imageView, Drawable placeholder) {
        if (!ContextUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        // The placeholder is set directly because a custom target, not Glide's view target,
        // receives the result.
        imageView.setImageDrawable(placeholder);
        Glide.with(imageView).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Height is scaled by the image's intrinsic ratio: a 1080 px wide view and an 800
                // x 400 image give a height of 540. While the width is still 0, before layout, the
                // size is left unchanged.
                int width = imageView.getWidth();
                if (width > 0 && resource.getIntrinsicWidth() > 0) {
                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                    lp.height = width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                    imageView.setLayoutParams(lp);
                }
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {
                // Runs when the request is cleared; the view shows the given drawable, possibly
                // null, so it no longer holds the released image.
                imageView.setImageDrawable(drawable);
            }
        });
    }

    public static void loadImgWithListener(String url, ImageView imageView, CustomTarget<Drawable> target) {
        if (!ContextUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        // The caller's target receives the result; neither a placeholder nor the static defaults
        // are applied.
        Glide.with(imageView).load(url).into(target);
    }

    public static void loadCircleImg(Object model, ImageView imageView) {
        if (!ContextUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        // No placeholder applies here, not even the static default.
        Glide.with(imageView).load(model).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    public static void loadCircleImg(Object model, ImageView imageView, int placeholder) {
        if (!ContextUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        Glide.with(imageView).load(model)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadRoundImg(Object model, ImageView imageView, float radiusDp) {
        if (!ContextUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        Context context = imageView.getContext();
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap.
        // Math.max(1, ...) keeps the radius positive, which RoundedCorners requires; a tiny radius
        // such as 0.3 dp at density 1 would otherwise round to 0.
        Glide.with(imageView).load(model)
                .apply(defaults(context).transform(new CenterCrop(), new RoundedCorners(Math.max(1, dp(context, radiusDp)))))
                .into(imageView);
    }

    public static void loadRoundImg(Object model, ImageView imageView, float radiusDp, int placeholder) {
        if (!ContextUtils.assertValidRequest(imageView.getContext())) {
            return;
        }
        Context context = imageView.getContext();
        // Unlike the three-argument form, this one skips the static defaults; the given drawable
        // covers both loading and errors.
        Glide.with(imageView).load(model)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(1, dp(context, radiusDp))))
                        .placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadRoundCornersImage(Context context, String url, ImageView imageView, float radiusDp) {
        loadRoundCornersImage(context, url, imageView, radiusDp, true);
    }

    /**
     * rounded false only crops to the view, for views that round their own corners.
     */
    public static void loadRoundCornersImage(Context context, String url, ImageView imageView, float radiusDp, boolean rounded) {
        if (!ContextUtils.assertValidRequest(context)) {
            return;
        }
        // Neither branch uses the static placeholder defaults.
        RequestOptions options = rounded
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(1, dp(context, radiusDp))))
                : new RequestOptions().transform(new CenterCrop());
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Rounds only the two top corners; placeholder 0 means none.
     */
    public static void loadCommonTopCornersImage(Context context, String url, ImageView imageView, float radiusDp, int placeholder) {
        if (!ContextUtils.assertValidRequest(context)) {
            return;
        }
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left; only the
        // first two get the converted radius.
        float r = dp(context, radiusDp);
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new GranularRoundedCorners(r, r, 0, 0));
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Fetches the open-screen ad image into Glide's cache so the next start shows it at once.
     */
    public static void preloadOpenAdvImg(Context context, OpenAdvVO openAdvVO) {
        if (openAdvVO == null || !ContextUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(openAdvVO.getAdv_image()).preload();
    }

    public static void clear(Context context, ImageView imageView) {
        // Cancels the view's pending load and frees its resource; this is skipped for a closing
        // activity.
        if (ContextUtils.assertValidRequest(context)) {
            Glide.with(context).clear(imageView);
        }
    }

    /**
     * bitmap scaled to width x height dp.
     */
    public static Bitmap changeBitmapSize(Bitmap bitmap, int widthDp, int heightDp) {
        // Uses the system display density rather than a context's: 100 x 50 dp at density 2.5
        // gives 250 x 125 px, and the true flag asks for filtered scaling.
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        return Bitmap.createScaledBitmap(bitmap, (int) (widthDp * density), (int) (heightDp * density), true);
    }
}
