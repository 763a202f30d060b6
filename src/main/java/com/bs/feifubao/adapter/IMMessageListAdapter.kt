/*
 * Shows the chat conversation list with three view types: types 0 and 2 share the plain layout,
 * and type 1 uses a swipe layout with a hide action. convert binds the title, time, message
 * preview, circle-cropped avatar, unread badge, @-mention label and certification flag, and gives
 * pinned rows a white background. onViewRecycled resets the same views to their defaults, so a
 * reused holder does not carry over a pinned background, elevation, badge or loaded image.
 * createBaseViewHolder supplies IMMessageListHolder, whose nullable view fields convert reads.
 */
package com.bs.feifubao.adapter

import android.text.TextUtils
import android.view.View

import com.bs.feifubao.R
import com.bs.feifubao.entity.IMConversationModel
import com.bs.feifubao.view.SwipeMenuLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class IMMessageListAdapter : BaseMultiItemQuickAdapter<IMConversationModel, IMMessageListHolder>(ArrayList()) {

    init {
        // The model's itemType selects which of these layouts a row inflates.
        addItemType(0, R.layout.item_new_conversation)
        addItemType(1, R.layout.item_new_conversation_swipe)
        addItemType(2, R.layout.item_new_conversation)
    }

    override fun convert(helper: IMMessageListHolder, item: IMConversationModel?) {
        // item is force-unwrapped, so a null item throws.
        if (item!!.itemType == 1) {
            val swipeLayout =  helper.getView<SwipeMenuLayout>(R.id.swipe_menu_layout)
            // When is_can_hide is false, swiping is disabled; otherwise swiping opens from the
            // left.
            if (item.is_can_hide == false){
                swipeLayout.setSwipeEnable(false)
            } else {
                swipeLayout.setSwipeEnable(true)
                swipeLayout.setLeftSwipe(true)
            }
            // Registers rl_hide as a child click, reported through the adapter's item-child-click
            // listener.
            helper.addOnClickListener(R.id.rl_hide)
        }
        helper.addOnClickListener(R.id.smContentView)
        if (item.is_top) {
            helper.smContentView?.setBackgroundColor(mContext.resources.getColor(R.color.white))
            //当支持了elevation模式的时候 防止置顶与下方会重叠
            val index = data.indexOf(item)
            // The last row has no next row to compare against, so it gets no elevation.
            if (index < data.lastIndex) {
                val next = data[index + 1]
                if (next != null && next.is_top == false) {
                    helper.smContentView?.elevation = 0.5f
                }
            }
        } else {
            helper.smContentView?.setBackgroundColor(mContext.resources.getColor(R.color.color_FBFBFB))
        }
        helper.setText(R.id.tv_name, item.title)
            .setText(R.id.tv_time, item.time_format)
            .setText(R.id.tv_new_msg, item.new_msg_content)

        val ivIcon = helper.ivIcon
        if (ivIcon != null) {
            try {
                val requestOptions = RequestOptions()
                    .error(R.drawable.default_img)
                    .placeholder(R.drawable.default_img)
                    .fallback(R.drawable.default_img)
                    .centerCrop()
                    .transform(CircleCrop())
                Glide.with(mContext)
                    .load(item.photo).apply(requestOptions).dontAnimate()
                    .into(ivIcon)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!TextUtils.isEmpty(item.unread_num)) {
            try {
                // A non-numeric count is caught and shows a badge of 0; zero or negative counts
                // also show 0.
                val unread_num = Integer.parseInt(item.unread_num!!)
                if (unread_num > 0) {
                    helper.badgeView?.setBadgeNumber(unread_num)
                } else {
                    helper.badgeView?.setBadgeNumber(0)
                }
            } catch (e: Exception) {
                helper.badgeView?.setBadgeNumber(0)
            }
        } else {
            helper.badgeView?.setBadgeNumber(0)
        }

        if (item.is_at) {
            helper.tvAt?.visibility = View.VISIBLE
            // Fills the at_you format string with the name of the user who sent the latest
            // message.
            helper.tvAt?.text = String.format(mContext.getString(R.string.at_you), item.new_msg_user_name)
        } else {
            helper.tvAt?.visibility = View.GONE
        }

        // The flag shows only when a certification mark is present. A Glide exception is
        // swallowed, which leaves the flag with whatever visibility it had.
        if (TextUtils.isEmpty(item.official_certification_mark)) {
            helper.ivConversationFlag?.visibility = View.GONE
        } else {
            helper.ivConversationFlag?.let {
                try {
                    Glide.with(mContext).load(
                        item.official_certification_mark
                    ).dontAnimate().into(it)
                    it.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun createBaseViewHolder(view: View): IMMessageListHolder {
        return IMMessageListHolder(view)
    }

    /**
     * Clears the Glide requests and restores the default background, zero elevation, hidden labels
     * and a zero badge before the holder is reused.
     */
    override fun onViewRecycled(holder: IMMessageListHolder) {
        super.onViewRecycled(holder)
        try {
            holder.smContentView?.setBackgroundColor(mContext.resources.getColor(R.color.color_FBFBFB))
            holder.smContentView?.elevation = 0f
            holder.tvAt?.text = ""
            holder.tvAt?.visibility = View.GONE
            holder.ivConversationFlag?.visibility = View.GONE
            holder.tvNewMsg?.text = ""
            holder.tvTime?.text = ""
            holder.badgeView?.setBadgeNumber(0)
            holder.ivIcon?.let { Glide.with(mContext).clear(it) }
            holder.ivConversationFlag?.let {
                Glide.with(mContext).clear(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
