/*
 * Binds each chat conversation row in one of two modes: a first-chat prompt with name, phone and a
 * send button, or a normal row with title, last message, time and status marks. The title's
 * maximum width shrinks to make room for official and red-envelope marks, and blacklisted titles
 * get a blocked icon after them. Every avatar carries an unread-count badge that is created once
 * per avatar view and kept in the view's tag.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.model.UserChatListVO;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import q.rorbin.badgeview.QBadgeView;

/**
 * 会话列表
 */
public class UserChatListAdapter extends BaseQuickAdapter<UserChatListVO.DataBean.ListBean, BaseViewHolder> {

    /**
     * Badge background colour, parsed once per adapter instance.
     */
    private int badgeColor = Color.parseColor("#FF382E");

    public UserChatListAdapter() {
        super(R.layout.item_user_chat_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, UserChatListVO.DataBean.ListBean item) {

        if (item.is_first_chat) {
            helper.getView(R.id.chat_layout).setVisibility(View.GONE);
            helper.getView(R.id.first_chat_layout).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_name, item.title)
                    .setText(R.id.tv_phone, item.phone);
            helper.addOnClickListener(R.id.tv_send);

        } else {
            helper.getView(R.id.chat_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.first_chat_layout).setVisibility(View.GONE);

            helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_msg, item.new_msg_content)
                    .setText(R.id.tv_time, item.time_text);

            TextView tvTitle = helper.getView(R.id.tv_title);
            // Reset to 12 ems on every bind so a recycled row does not keep a narrower limit from
            // an earlier item.
            tvTitle.setMaxEms(12);

            if (item.is_blacklist) {
                Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_pingbi, null);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(null, null, drawable, null);
                tvTitle.setCompoundDrawablePadding(DensityUtil.dip2px(mContext, 5));
            } else {
                // Clearing the drawable matters for a recycled row that last showed a blacklisted
                // chat.
                tvTitle.setCompoundDrawables(null, null, null, null);
            }

            // The warning icon is always hidden.
            helper.getView(R.id.iv_warning).setVisibility(View.GONE);

            TextView tvOfficial = (TextView) helper.getView(R.id.tv_official);
            ImageView ivRedEnvelope = (ImageView) helper.getView(R.id.iv_red_envelope);

            // The more marks shown, the shorter the title: 6 ems with both marks, 7 with only the
            // official tag, 9 with only the red envelope, and 12 with neither.
            if (item.is_official && item.is_red_envelope) {
                tvTitle.setMaxEms(6);
                tvOfficial.setVisibility(View.VISIBLE);
                ivRedEnvelope.setVisibility(View.VISIBLE);
            } else {
                tvOfficial.setVisibility(View.GONE);
                ivRedEnvelope.setVisibility(View.GONE);

                if (item.is_official) {
                    tvTitle.setMaxEms(7);
                    tvOfficial.setVisibility(View.VISIBLE);
                } else if (item.is_red_envelope) {
                    tvTitle.setMaxEms(9);
                    ivRedEnvelope.setVisibility(View.VISIBLE);
                }
            }
        }

        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        GlideManager.loadImg(item.photo, ivPhoto, R.mipmap.ic_launcher);


        QBadgeView qBadgeView;
        // The badge is built and bound to the avatar only once. Later binds of the same view reuse
        // it from the tag, so recycled rows never get a second badge.
        if (ivPhoto.getTag() != null) {
            qBadgeView = (QBadgeView) ivPhoto.getTag();
        } else {
            qBadgeView = new QBadgeView(mContext);
            qBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END)
                    .setBadgeTextSize(9, true)
                    .setBadgeBackgroundColor(badgeColor);
            qBadgeView.setGravityOffset(-5, -5, false);
            qBadgeView.bindTarget(ivPhoto);
            ivPhoto.setTag(qBadgeView);
        }
        String msgNum = item.unread_num;
        // A null or empty unread_num gives 0, and negative counts are clamped to 0, so "-2" gives
        // 0 while "5" gives 5.
        if (!TextUtils.isEmpty(msgNum)) {
            int num = Integer.parseInt(msgNum);
            int count = Math.max(num, 0);
            qBadgeView.setBadgeNumber(count);
        } else {
            qBadgeView.setBadgeNumber(0);
        }
    }
}
