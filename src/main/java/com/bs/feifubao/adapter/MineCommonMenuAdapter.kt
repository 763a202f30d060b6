/*
 * Binds the menu rows of the mine screen, each with an icon, title, content text and optional red
 * dot; resetMenu clears every row's dot and content, then rebinds all rows.
 */
package com.bs.feifubao.adapter

import android.view.View
import android.widget.ImageView
import com.bs.feifubao.R
import com.bs.feifubao.entity.MineCommonMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MineCommonMenuAdapter :
    BaseQuickAdapter<MineCommonMenu, BaseViewHolder>(R.layout.item_mine_common_menu, ArrayList()) {

    fun resetMenu() {
        for (menu in data) {
            menu.showRedDot = false
            menu.content = ""
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, menu: MineCommonMenu) {
        helper.setImageResource(R.id.iv_menu, menu.icon)
            .setText(R.id.tv_menu, menu.title)
            .setText(R.id.tv_menu_content, menu.content)

        val dotView = helper.getView<ImageView>(R.id.iv_dot)
        if (menu.showRedDot) {
            dotView.visibility = View.VISIBLE
        } else {
            // GONE, not INVISIBLE, so a row without a dot leaves no gap for it.
            dotView.visibility = View.GONE
        }
    }
}
