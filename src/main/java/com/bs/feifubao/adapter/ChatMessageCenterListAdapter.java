/*
 * Binds message-center rows of three item types to their layouts. Type 0 is an assistant or
 * customer-service row. It shows either a first-contact prompt or a chat summary with blacklist,
 * official and red-envelope markers. Types 1 and 2 show a conversation summary with an @-mention
 * line, and type 1 adds a swipe-to-hide menu. Every type loads a rounded avatar and an
 * unread-count badge; the badge view is created once per recycled row and kept in the avatar
 * ImageView's tag so later binds reuse it.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ChatMessageCenterListVO;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.view.SwipeMenuLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import q.rorbin.badgeview.QBadgeView;

public class ChatMessageCenterListAdapter extends BaseMultiItemQuickAdapter<ChatMessageCenterListVO.ListBean, BaseViewHolder> {
    /**
     * Parsed once in the constructor and applied to every badge this adapter creates.
     */
    private int badgeColor;

    public ChatMessageCenterListAdapter() {
        super(new ArrayList<>());
        // Each number here must equal the value ListBean.getItemType returns for rows using that
        // layout; types 1 and 2 both go through the conversation branch of convert.
        addItemType(0, R.layout.item_user_chat_list);
        addItemType(1, R.layout.item_conversation_swipe);
        addItemType(2, R.layout.item_conversation);
        badgeColor = Color.parseColor("#FF382E");
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessageCenterListVO.ListBean item) {
        // Swipe state is set on every bind because a recycled row keeps whatever the previous item
        // left. Only rows with is_can_hide can swipe, and then from the left.
        if (item.getItemType() == 1) {
            SwipeMenuLayout viewById = helper.getView(R.id.swipe_menu_layout);
            if (!item.is_can_hide) {
                viewById.setSwipeEnable(false);
            } else {
                viewById.setSwipeEnable(true);
                viewById.setLeftSwipe(true);
            }
            // Clicks on the hide button and the content area reach the adapter's child-click
            // listener; the hide button is registered only for type 1, the swipe layout.
            helper.addOnClickListener(R.id.tv_hide);
        }
        helper.addOnClickListener(R.id.smContentView);
        if (item.getItemType() == 0) {//助手消息客服消息
            if (item.is_first_chat) {//首次

                // The first-chat layout and the regular chat layout share a row, so both
                // visibilities are set each time to undo what a previous item showed.
                helper.getView(R.id.chat_layout).setVisibility(View.GONE);
                helper.getView(R.id.first_chat_layout).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_name, item.title)
                        .setText(R.id.tv_phone, item.phone);

                // Only the first-chat state has a send button to register.
                helper.addOnClickListener(R.id.tv_send);
            } else {
                helper.getView(R.id.chat_layout).setVisibility(View.VISIBLE);
                helper.getView(R.id.first_chat_layout).setVisibility(View.GONE);
                helper.setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_msg, item.new_msg_content)
                        .setText(R.id.tv_time, item.time_text)
                ;

                TextView tvName = helper.getView(R.id.tv_title);
                tvName.setMaxEms(12);//最长12个汉字，避免名字过长
                if (item.is_blacklist) {
                    //已黑名单
                    Drawable drawable11 = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_pingbi, null);
                    drawable11.setBounds(0, 0, drawable11.getMinimumWidth(), drawable11.getMinimumHeight());
                    tvName.setCompoundDrawables(null, null, drawable11, null);
                    tvName.setCompoundDrawablePadding(DensityUtil.dip2px(mContext, 5));
                } else {
                    // Clearing the drawable matters because a recycled row may still carry the
                    // blocked icon of an earlier item.
                    tvName.setCompoundDrawables(null, null, null, null);
                }
                TextView tvOfficial = helper.getView(R.id.tv_official);
                // The warning icon is hidden for every row of this type.
                helper.getView(R.id.iv_warning).setVisibility(View.GONE);
                ImageView ivRedEnvelope = helper.getView(R.id.iv_red_envelope);
                // The title width shrinks as markers are added beside it. No marker keeps 12 ems,
                // a red envelope alone gives 9, official alone gives 7, and both give 6, so the
                // title and whichever icons follow it share the row.
                if (item.is_official && item.is_red_envelope) {
                    tvName.setMaxEms(6);
                    tvOfficial.setVisibility(View.VISIBLE);
                    ivRedEnvelope.setVisibility(View.VISIBLE);
                } else {
                    //先都隐藏，再按条件显示
                    tvOfficial.setVisibility(View.GONE);
                    ivRedEnvelope.setVisibility(View.GONE);
                    if (item.is_official) {
                        tvName.setMaxEms(7);
                        tvOfficial.setVisibility(View.VISIBLE);
                    } else if (item.is_red_envelope) {
                        tvName.setMaxEms(9);
                        ivRedEnvelope.setVisibility(View.VISIBLE);
                    }
                }
            }

            //客服头像
            ImageView imageView = helper.getView(R.id.iv_photo);
            FrameLayout flChatIcon = helper.getView(R.id.fl_chat_icon);
            // The avatar shows the launcher icon while loading, on error and for a null URL. It is
            // center-cropped and then given 6 dp rounded corners, and dontAnimate displays it
            // without a transition.
            Glide.with(mContext).load(item.photo)
                    .apply(new RequestOptions().error(R.mipmap.ic_launcher)
                            .placeholder(R.mipmap.ic_launcher).fallback(R.mipmap.ic_launcher)
                            .centerCrop()
                            .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, 6)))
                    ).dontAnimate().into(imageView);
            // A new QBadgeView is bound to the avatar frame only on the first bind of this view.
            // Later binds find it in the tag, so one frame never gets a second badge.
            QBadgeView badgeView;
            if (imageView.getTag() != null) {
                badgeView = (QBadgeView) imageView.getTag();
            } else {
                badgeView = new QBadgeView(mContext);
                badgeView.setBadgeGravity(Gravity.END | Gravity.TOP)
                        .setBadgeTextSize(9, true)
                        .setShowShadow(false)
                        .setBadgeBackgroundColor(badgeColor);
                badgeView.bindTarget(flChatIcon);
                imageView.setTag(badgeView);
            }
            // The count is reset on every bind so a reused badge never shows a previous row's
            // number. An empty string gives 0 and negatives are clamped: "-2" becomes 0, while "7"
            // stays 7.
            String s = item.unread_num;
            if (!TextUtils.isEmpty(s)) {
                int i = Integer.parseInt(s);
                badgeView.setBadgeNumber(Math.max(i, 0));
            } else {
                badgeView.setBadgeNumber(0);
            }
        } else {
            // Types 1 and 2 share these view IDs, so one branch binds both conversation layouts.
            helper.setText(R.id.tv_name, item.title)
                    .setText(R.id.tv_time, item.time_text)
                    .setText(R.id.tv_new_msg, item.new_msg_content)
            ;
            //群头像
            ImageView imageView = helper.getView(R.id.iv_icon);
            FrameLayout flChatIcon = helper.getView(R.id.fl_chat_icon);

            Glide.with(mContext).load(item.photo)
                    .apply(new RequestOptions().error(R.mipmap.ic_launcher)
                            .placeholder(R.mipmap.ic_launcher).fallback(R.mipmap.ic_launcher)
                            .centerCrop()
                            .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, 6)))
                    ).dontAnimate().into(imageView);
            String s = item.unread_num;

            QBadgeView badgeView;
            if (imageView.getTag() != null) {
                badgeView = (QBadgeView) imageView.getTag();
            } else {
                badgeView = new QBadgeView(mContext);
                badgeView.setBadgeGravity(Gravity.END | Gravity.TOP)
                        .setBadgeTextSize(9, true)
                        .setShowShadow(false)
                        .setBadgeBackgroundColor(badgeColor);
                badgeView.bindTarget(flChatIcon);
                imageView.setTag(badgeView);
            }
            // Same rule as the assistant rows: only a positive parsed count is shown, and anything
            // else sets 0.
            if (!TextUtils.isEmpty(s)) {
                int value = Integer.parseInt(s);
                if (value > 0) {
                    badgeView.setBadgeNumber(value);
                } else {
                    badgeView.setBadgeNumber(0);
                }
            } else {
                badgeView.setBadgeNumber(0);
            }

            TextView tvAt = helper.getView(R.id.tv_at);
            // The mention line is hidden when is_at is false so a recycled row does not keep an
            // earlier mention; when shown, the sender name fills the at_you format string.
            if (item.is_at) {
                tvAt.setVisibility(View.VISIBLE);
                tvAt.setText(String.format(mContext.getString(R.string.at_you),item.new_msg_user_name));
            }else {
                tvAt.setVisibility(View.GONE);
            }
        }
    }
}
