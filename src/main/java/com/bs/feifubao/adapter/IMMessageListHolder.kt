/*
 * Looks up the child views of one conversation row in an IM message list and hangs a numeric badge
 * on the unread-count view when the row layout has one. Every field starts null and is filled only
 * when the item view is not a FrameLayout, so binding code has to null-check each view before
 * using it.
 */
package com.bs.feifubao.adapter

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bs.feifubao.R
import com.chad.library.adapter.base.BaseViewHolder
import q.rorbin.badgeview.QBadgeView

class IMMessageListHolder(itemView: View) : BaseViewHolder(itemView) {
    var smContentView: LinearLayout? = null

    var tvName: TextView? = null

    var ivConversationFlag: ImageView? = null

    var tvTime: TextView? = null

    var tvNewMsg: TextView? = null

    var tvAt: TextView? = null

    var tvConversationUnreadCount: View? = null

    var ivIcon: ImageView? = null

    /**
     * Created only when tvConversationUnreadCount was found; it stays null for FrameLayout rows
     * and for layouts without that id.
     */
    var badgeView: QBadgeView? = null

    init {
        // FrameLayout item views carry none of these child views
        if (itemView !is FrameLayout) {
            smContentView = itemView.findViewById(R.id.smContentView)
            tvName = itemView.findViewById(R.id.tv_name)
            ivConversationFlag = itemView.findViewById(R.id.iv_conversation_flag)
            tvTime = itemView.findViewById(R.id.tv_time)
            tvNewMsg = itemView.findViewById(R.id.tv_new_msg)
            tvAt = itemView.findViewById(R.id.tv_at)
            tvConversationUnreadCount = itemView.findViewById(R.id.tv_conversation_unread_count)
            ivIcon = itemView.findViewById(R.id.iv_icon)
            // findViewById returns null when the layout lacks the id, so the badge is skipped
            // instead of being bound to a missing view.
            if (tvConversationUnreadCount != null) {
                badgeView = QBadgeView(itemView.context)
                badgeView!!.apply {
                    setBadgeGravity(Gravity.CENTER)
                    setGravityOffset(0f, 0f, true)
                    setBadgeTextSize(10f, true)
                    setBadgePadding(4f,true)
                    setShowShadow(false)
                    setBadgeBackgroundColor(itemView.context.resources.getColor(R.color.color_FF5E2A))
                    // Attaches the badge to the unread view and starts it at zero; callers change
                    // the count later through badgeView.
                    bindTarget(tvConversationUnreadCount)
                    setBadgeNumber(0)
                }
            }
        }
    }
}
