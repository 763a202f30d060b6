/*
 * Draws the home feed's tab titles and styles the one at pos as selected. setPos moves the
 * selection and rebinds every row. getItemType maps a tab index to its type for callers.
 */
package com.bs.feifubao.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bs.feifubao.R
import com.bs.feifubao.model.HomeTitle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class KLHomeTabFeedAdapter(private val context: Context) : BaseQuickAdapter<HomeTitle?, KLHomeTabFeedAdapter.TabTitleViewHolder?>(
        R.layout.item_kl_home_tab_feed, ArrayList<HomeTitle>()) {
    /**
     * Index of the selected tab; it starts at 0, so the first tab is styled as selected before any
     * setPos call.
     */
    private var pos = 0
    protected override fun convert(holder: TabTitleViewHolder, item: HomeTitle?) {
        // Found by equals, so of two equal titles only the first can ever match pos.
        val indexOf = data.indexOf(item)

        var tvTitle = holder.tv_title
        // Items must be non-null here, since the !! throws on a null entry.
        tvTitle.setText(item!!.title)
        // the selected tab uses its own text style
        if (pos == indexOf) {
            holder.tv_title.setTextAppearance(context, R.style.tab_home_text_style)
            // The size is set after the style so it overrides any size the style carries, keeping
            // both tabs at 18 and letting only other style attributes differ.
            holder.tv_title.setTextSize(18.0f)
        } else {
            holder.tv_title.setTextAppearance(context, R.style.tab_home_text_style2)
            holder.tv_title.setTextSize(18.0f)
        }
    }

    fun setPos(pos: Int) {
        this.pos = pos
        // A full refresh is needed because both the old and the new selected rows must be
        // restyled.
        this.notifyDataSetChanged()
    }

    /**
     * Returns the title's type for an index in 0 until data.size with a non-null entry, else null;
     * for example -1 or data.size both give null.
     */
    fun getItemType(position: Int): String? {
        if (position > -1 && position < data.size) {
            val title: HomeTitle? = data.get(position)
            if (title != null) {
                return title.getType()
            }
        }
        return null
    }

    inner class TabTitleViewHolder(view: View) : BaseViewHolder(view) {
        var tv_title: TextView
        var layout: LinearLayout
        /**
         * Not looked up in init, so it stays null unless set elsewhere.
         */
        var tv_content: TextView? = null

        init {
            tv_title = view.findViewById(R.id.tv_title)
            layout = view.findViewById(R.id.layout)
        }
    }

}
