/*
 * Binds instant-message conversation rows: title, time, latest message, a rounded avatar, an
 * unread badge and an optional mention notice. The badge view is created once for each avatar view
 * and stored in that view's tag. Recycled rows reuse it rather than binding another badge to the
 * same image.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bs.feifubao.R;
import com.bs.feifubao.model.IMConversationVO;
import com.bs.feifubao.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class ConversationAdapter extends BaseQuickAdapter<IMConversationVO.IMConversationList.IMConversation, BaseViewHolder> {

    /**
     * Red background used for every unread badge.
     */
    private int badgeColor = Color.parseColor("#F41A1A");

    public ConversationAdapter() {
        this(new ArrayList<>());
    }

    public ConversationAdapter(@Nullable List<IMConversationVO.IMConversationList.IMConversation> data) {
        super(R.layout.item_conversation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMConversationVO.IMConversationList.IMConversation item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time, item.getTime_text())
                .setText(R.id.tv_new_msg, item.getNew_msg_content());

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // The default icon covers load errors, the wait while loading and a null URL. The image is
        // center-cropped, then given 4dp corners converted to pixels, and dontAnimate skips the
        // fade.
        Glide.with(mContext)
                .load(item.getPhoto())
                .apply(new RequestOptions()
                        .error(R.mipmap.mall_default_icon)
                        .placeholder(R.mipmap.mall_default_icon)
                        .fallback(R.mipmap.mall_default_icon)
                        .centerCrop()
                        .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, 4f))))
                .dontAnimate()
                .into(ivIcon);
        String unreadNum = item.getUnread_num();
        QBadgeView targetBadgeView = null;
        // The tag holds the QBadgeView bound on this view's first bind, so nothing else may use
        // this view's tag.
        if (ivIcon.getTag() != null) {
            targetBadgeView = (QBadgeView) ivIcon.getTag();
        } else {
            targetBadgeView = new QBadgeView(mContext);
            targetBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeTextSize(11, true)
                    .setBadgeBackgroundColor(badgeColor);
            targetBadgeView.bindTarget(ivIcon);
            ivIcon.setTag(targetBadgeView);
        }

        // When non-empty, unread_num must parse as a decimal integer. Empty, zero or negative
        // values all set the badge number to 0.
        if (!TextUtils.isEmpty(unreadNum)) {
            int unread = Integer.parseInt(unreadNum);
            if (unread > 0) {
                targetBadgeView.setBadgeNumber(unread);
            } else {
                targetBadgeView.setBadgeNumber(0);
            }
        } else {
            targetBadgeView.setBadgeNumber(0);
        }
        TextView tvAt = helper.getView(R.id.tv_at);
        if (item.isIs_at()) {
            tvAt.setVisibility(View.VISIBLE);
            // Fills the at_you format string with the name of the sender of the latest message.
            tvAt.setText(String.format(mContext.getString(R.string.at_you), item.getNew_msg_user_name()));
        } else {
            tvAt.setVisibility(View.GONE);
        }
    }
}
