/*
 * Binds article comments to rows with avatar, name, time, text and like count, and turns a tap on
 * the like area into an EventBus message. A tap only posts a "coment_item_zan" event with the
 * comment id and row position; the item's like state is not changed here.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ArticalDetailCommentVO;
import com.bs.feifubao.model.EventBusModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文章详情适配器
 */
public class ArticalDetailAdapter extends BaseQuickAdapter<ArticalDetailCommentVO.DataBean.ListBean, BaseViewHolder> {

    public ArticalDetailAdapter(int layoutResId, List<ArticalDetailCommentVO.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ArticalDetailCommentVO.DataBean.ListBean item) {
        // Each field below is set only when non-empty. An empty value clears that view.
        final CircleImageView circleImageView = helper.getView(R.id.post_user_img);
        if (!TextUtils.isEmpty(item.getHead_img()))
            Glide.with(mContext).load(item.getHead_img()).into(circleImageView);
        else
            Glide.with(mContext).load((String) null).into(circleImageView);
        if (!TextUtils.isEmpty(item.getMember_name())) {
            helper.setText(R.id.post_user_name, item.getMember_name());
        } else {
            helper.setText(R.id.post_user_name, "");
        }
        if (!TextUtils.isEmpty(item.getComment_time())) {
            helper.setText(R.id.post_time, item.getComment_time());
        } else {
            helper.setText(R.id.post_time, "");
        }
        if (!TextUtils.isEmpty(item.getText())) {
            helper.setText(R.id.post_content, item.getText());
        } else {
            helper.setText(R.id.post_content, "");
        }
        final TextView zanNumTv = helper.getView(R.id.post_zan_num);
        if (!TextUtils.isEmpty(item.getUp())) {
            zanNumTv.setText(item.getUp());
        } else {
            zanNumTv.setText("");
        }
        ImageView postZanImg = helper.getView(R.id.post_zan_img);
        // is_like "0" draws the plain icon with a C8a-colored count; any other value draws the
        // highlighted icon in the primary color. equals is called on the value, so it must be
        // non-null.
        if (item.getIs_like().equals("0")) {
            Glide.with(mContext).load(R.drawable.zan12x).into(postZanImg);
            zanNumTv.setTextColor(mContext.getResources().getColor(R.color.C8a));
        } else {
            Glide.with(mContext).load(R.drawable.zan2x).into(postZanImg);
            zanNumTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
        helper.getView(R.id.post_zan_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the row's layout position read at tap time, so the receiver gets the
                // current row even if items moved after binding.
                EventBus.getDefault().post(new EventBusModel("coment_item_zan", item.getComment_id(), helper.getLayoutPosition()));
            }
        });
    }
}
