/*
 * Binds one review photo URL per cell, loading it with rounded corners of radius 4, and marks a
 * cell with a tip by its position.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 商城---商品评价图片适配器
 */
public class MallGoodsCommentPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MallGoodsCommentPicAdapter() {
        super(R.layout.item_mall_goods_comment_pic, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideManager.loadRoundImg(item, (ImageView) helper.getView(R.id.iv_pic), 4f);
        // The tip shows only for adapter positions above 2. Since MallGoodsCommentAdapter passes
        // at most four photos, that is only the fourth cell, index 3.
        helper.getView(R.id.tv_tip).setVisibility(helper.getAdapterPosition() > 2 ? View.VISIBLE : View.GONE);
    }
}
