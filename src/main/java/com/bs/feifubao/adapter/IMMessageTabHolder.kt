/*
 * Finds the label and container of one tab in the IM message tab strip and pins a numeric badge
 * with a white stroke to the top-end corner of the container, starting at zero.
 */
package com.bs.feifubao.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.bs.feifubao.R
import com.chad.library.adapter.base.BaseViewHolder
import q.rorbin.badgeview.QBadgeView

class IMMessageTabHolder(itemView: View) : BaseViewHolder(itemView) {

    var tvTab: TextView
    var rlTabParent: RelativeLayout
    var badgeView: QBadgeView?=null

    init {
        tvTab = itemView.findViewById(R.id.tv_tab)
        rlTabParent = itemView.findViewById(R.id.rl_tab_parent)
        if (rlTabParent!=null) {
            badgeView = QBadgeView(itemView.context)
            badgeView!!.apply {
                setBadgeGravity(Gravity.END or Gravity.TOP)
                // The trailing true makes these offsets dp values, so the -3 vertical shift scales
                // with screen density.
                setGravityOffset(0f, -3f, true)
                setBadgeTextSize(10f, true)
                setBadgePadding(5f,true)
                // The white 1dp stroke is also in dp because of the true flag.
                stroke(Color.WHITE,1f,true)
                setShowShadow(false)
                setBadgeBackgroundColor(itemView.context.resources.getColor(R.color.color_FF5E2A))
                bindTarget(rlTabParent)
                setBadgeNumber(0)
            }
        }
    }
}
