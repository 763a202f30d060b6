/*
 * Shows review photos from a list of image URL strings, sizing each square cell by how many photos
 * the list holds.
 */
package com.bs.feifubao.adapter;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.CommentUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CheckOrderEvaluationImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Recomputed on every bind from the current list size, so between calls it holds only the
     * latest width.
     */
    private float mImageWidth;

    public CheckOrderEvaluationImgAdapter() {
        super(R.layout.item_check_order_evaluate_img, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //适配尺寸
        int size = getData().size();
        // The width depends on the total count, not the position. A single photo gets a 160 dp
        // square, while two or more photos each get 80 dp.
        if (size == 1) {
            mImageWidth = CommentUtils.dpToPx(160);
        } else if (size == 2) {
            mImageWidth = CommentUtils.dpToPx(80);
        } else {
            mImageWidth = CommentUtils.dpToPx(80);
        }
        ImageView ivImg = helper.getView(R.id.iv_img);
        ivImg.setLayoutParams(new LinearLayout.LayoutParams((int) mImageWidth, (int) mImageWidth));
        // Loads with a cross-fade and shows the default mall icon while loading, on failure, or
        // for a null URL.
        Glide.with(mContext).load(item)
                .apply(new RequestOptions()
                        .error(R.mipmap.mall_default_icon)
                        .placeholder(R.mipmap.mall_default_icon)
                        .fallback(R.mipmap.mall_default_icon))
                .transition(withCrossFade())
                .into(ivImg);

    }
}
