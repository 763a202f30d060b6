/*
 * Fills article comment rows with avatar, author name, time, text and like count, and picks the
 * like icon and count color from is_like. Tapping the like area does not change the row itself. It
 * posts a "coment_item_zan" event on the default EventBus with the comment id and the row's layout
 * position, leaving the like action to whoever receives that event.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ArticleCommentVO;
import com.bs.feifubao.model.EventBusModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArticalCommentAdapter extends BaseQuickAdapter<ArticleCommentVO.Comment,BaseViewHolder> {

    public ArticalCommentAdapter(int layoutResId, @Nullable List<ArticleCommentVO.Comment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleCommentVO.Comment item) {

        CircleImageView img = holder.getView(R.id.post_user_img);
        // When a field is empty, the view is cleared.
        if(!TextUtils.isEmpty(item.head_img)){
            Glide.with(mContext).load(item.head_img).into(img);
        }else {
            // Loading a null string makes Glide drop the request a recycled row held before;
            // skipping the load would leave the previous comment's avatar.
            Glide.with(mContext).load((String) null).into(img);
        }

        if(!TextUtils.isEmpty(item.member_name)){
            holder.setText(R.id.post_user_name,item.member_name);
        }else {
            holder.setText(R.id.post_user_name,"");
        }
        if(!TextUtils.isEmpty(item.comment_time)){
            holder.setText(R.id.post_time,item.comment_time);
        }else {
            holder.setText(R.id.post_time,"");
        }
        if(!TextUtils.isEmpty(item.text)){
            holder.setText(R.id.post_content,item.text);
        }else {
            holder.setText(R.id.post_content,"");
        }
        // The count view is kept in a variable so its color can be set below, together with the
        // icon.
        TextView up = holder.getView(R.id.post_zan_num);
        if(!TextUtils.isEmpty(item.up)){
            up.setText(item.up);
        }else {
            up.setText("");
        }
        ImageView zanImg = holder.getView(R.id.post_zan_img);
        // Only the exact string "0" counts as not liked; any other value shows the zan2x icon with
        // the primary color.
        if(item.is_like.equals("0")){
            Glide.with(mContext).load(R.drawable.zan12x).into(zanImg);
            up.setTextColor(mContext.getResources().getColor(R.color.C8a));
        }else {
            Glide.with(mContext).load(R.drawable.zan2x).into(zanImg);
            up.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }

        holder.getView(R.id.post_zan_layout).setOnClickListener(v -> {
            // The position is read when the tap happens, not when the row was bound, so the event
            // carries the row's current place in the list.
            EventBus.getDefault().post(new EventBusModel("coment_item_zan",item.comment_id,holder.getLayoutPosition()));
        });
    }
}
