/*
 * Binds message category tabs, each with a name, a selected state and an unread badge, through
 * IMMessageTabHolder. setSelected chooses the tab by type and rebinds all of them, and
 * onViewRecycled clears a holder's text, selection and badge before reuse.
 */
package com.bs.feifubao.adapter

import android.view.View
import android.view.ViewGroup
import com.bs.feifubao.R
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.entity.MessageTab
import com.bs.feifubao.utils.ScreenUtil
import com.chad.library.adapter.base.BaseQuickAdapter

class MessageTabAdapter : BaseQuickAdapter<MessageTab, IMMessageTabHolder>(R.layout.item_message_tab, ArrayList()) {

    override fun convert(helper: IMMessageTabHolder, item: MessageTab) {
        val layoutParams = helper.itemView.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams

        // indexOf uses equality, so only the first entry equal to item receives the 16dp start
        // inset.
        val index: Int = data.indexOf(item)

        if (index == 0) {
            val dp0 = ScreenUtil.dip2px(AppApplication.getInstance(), 16f)
            marginLayoutParams.setMarginStart(dp0)
        } else {
            marginLayoutParams.setMarginStart(0)
        }

        helper.tvTab.text = item.name
        helper.tvTab.isSelected = item.selected
        // A null or empty unread_num shows a zero badge; otherwise the string is parsed with
        // toInt, which throws for non-numeric text.
        if (item.unread_num.isNullOrEmpty()) {
            helper.badgeView?.setBadgeNumber(0)
        } else {
            helper.badgeView?.setBadgeNumber(item.unread_num!!.toInt())
        }

    }

    override fun createBaseViewHolder(view: View): IMMessageTabHolder {
        return IMMessageTabHolder(view)
    }

    override fun onViewRecycled(holder: IMMessageTabHolder) {
        super.onViewRecycled(holder)
        holder.tvTab.isSelected = false
        holder.tvTab.text = ""
        holder.badgeView?.setBadgeNumber(0)
    }

    fun setSelected(type: Int) {
        for (index in data.indices) {
            // Marks every tab whose type equals the argument and clears all others; if none match,
            // no tab is selected.
            data[index].selected = data[index].type == type
        }
        notifyDataSetChanged()
    }
}
