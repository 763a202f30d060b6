/*
 * Shows a list of image URL strings, one ImageView per row, and loads each one through Glide with
 * rounded corners. The adapter starts with an empty list. convert builds the request options for a
 * row and starts the load for that row's string.
 */
package com.bs.feifubao.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The row layout is item_images, and the data list starts empty until the base adapter is
     * given items.
     */
    public ImagesAdapter() {
        super(R.layout.item_images, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView imageView = baseViewHolder.getView(R.id.imageView);

        // The corner radius is 2dp converted to pixels for the screen density. The RESOURCE disk
        // strategy caches the transformed result, and dontAnimate shows the image without a fade.
        RequestOptions requestOptions = RequestOptions.circleCropTransform()
                .transform(new RoundedCorners(DensityUtil.dip2px(mContext, 2f)))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH).dontAnimate();

        Glide.with(mContext).load(s)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, which leaves Glide's normal handling in place,
                    // so the drawable or the failure is still applied to the target.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(imageView);
    }
}
