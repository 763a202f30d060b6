/*
 * Binds one product review per row: avatar, star rating, name, time, purchased attributes, text, a
 * horizontal strip of up to four photos and an optional merchant reply. Each bind builds a fresh
 * MallGoodsCommentPicAdapter for the photo strip. Tapping a photo opens CommentPicPreviewActivity
 * with the full photo list, not the truncated one.
 */
package com.bs.feifubao.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.CommentPicPreviewActivity;
import com.bs.feifubao.model.MallGoodsComment;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;

/**
 * 商城---商品评价适配器
 */
public class MallGoodsCommentAdapter extends BaseQuickAdapter<MallGoodsComment, BaseViewHolder> {

    public MallGoodsCommentAdapter() {
        super(R.layout.item_mall_goods_comment, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MallGoodsComment item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        BaseRatingBar rating = helper.getView(R.id.rating);
        RecyclerView rv_pic = helper.getView(R.id.rv_pic);
        TextView tv_reply = helper.getView(R.id.tv_reply);
        GlideManager.loadCircleImg(item.user_headimg, iv_head);
        // An empty score becomes 0, so the rating bar shows no stars instead of parsing an empty
        // string.
        rating.setRating(Float.valueOf(TextUtils.isEmpty(item.score) ? "0" : item.score));
        helper.setText(R.id.tv_user, item.user_name)
                .setText(R.id.tv_time, item.createtime_text)
                .setText(R.id.tv_attributes, item.attributes)
                .setText(R.id.tv_content, item.content);
        // A new photo adapter and layout manager are set on every bind, so a recycled row does not
        // keep the previous review's photos.
        MallGoodsCommentPicAdapter adapter = new MallGoodsCommentPicAdapter();
        rv_pic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_pic.setAdapter(adapter);
        // Only the first four photos are shown. With seven photos, subList(0, 4) shows indexes 0
        // to 3, and the picture adapter marks the last of them with its tip.
        if (item.image.size() > 4) {
            adapter.setNewData(item.image.subList(0, 4));
        } else {
            adapter.setNewData(item.image);
        }
        // The tapped position indexes the shown subList, which starts at 0, so it also points at
        // the same photo in the full item.image passed to the preview.
        adapter.setOnItemClickListener((adapter1, view, position) -> mContext.startActivity(CommentPicPreviewActivity.actionToActivity(mContext,
                item.image, position, item.user_name, item.attributes, item.content)));
        // The reply view is hidden when there is no reply text. Otherwise it shows the reply
        // behind a colored merchant-reply prefix rendered from HTML.
        if (TextUtils.isEmpty(item.reply_content)) {
            tv_reply.setVisibility(View.GONE);
        } else {
            tv_reply.setText(Html.fromHtml("<font color='#64ef2828'>商家回复：</font>" + item.reply_content));
            tv_reply.setVisibility(View.VISIBLE);
        }
    }
}
