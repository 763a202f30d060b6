/*
 * Loads each image URL with Glide into a custom bitmap target and shows it as a square tile a
 * third of the usable screen width. The URL is stored as a view tag before the load starts. The
 * callback discards any result whose URL no longer matches that tag, so a recycled holder does not
 * show an image from an earlier row.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class TaotaoDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final int imageWidth;

    public TaotaoDetailImageAdapter(Context context) {
        super(R.layout.item_taotao_detail_image, new ArrayList<String>());
        // Screen width minus 48dp of horizontal spacing (16+16+8+8), divided by three; e.g. a
        // 1080px screen at 3x density gives (1080 - 144) / 3 = 312px per side.
        imageWidth = (ScreenUtil.getInstance(context).getWidth()
                - ScreenUtil.getInstance(context).dip2px(16 + 16 + 8 + 8)) / 3;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        helper.getView(R.id.iv).setTag(R.id.iv, item);
        Glide.with(mContext)
                .asBitmap()
                .load(item)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ImageView iv = helper.getView(R.id.iv);
                        // A mismatch means the view was rebound to another URL while this load was
                        // running, so this bitmap belongs to a different item.
                        if (!item.equals(iv.getTag(R.id.iv))) {
                            return;
                        }
                        resource.getWidth();
                        resource.getHeight();
                        ViewGroup.LayoutParams params = iv.getLayoutParams();
                        // Width and height are both set to imageWidth, so every tile is square
                        // whatever the bitmap's own proportions.
                        params.width = imageWidth;
                        params.height = imageWidth;
                        iv.setLayoutParams(params);
                        iv.setImageBitmap(resource);
                    }

                    // Nothing is reset here; the view keeps whatever bitmap it was last given.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }
}
