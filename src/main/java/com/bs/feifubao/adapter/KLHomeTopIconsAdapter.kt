/*
 * Binds each home top-menu entry to a top icon cell with its name and a Glide-loaded image. Any
 * exception from the image load is caught and printed, so a failed load leaves the icon empty
 * without stopping the bind.
 */
package com.bs.feifubao.adapter

import android.content.Context
import android.widget.ImageView
import com.bs.feifubao.R
import com.bs.feifubao.entity.HomePageIndexOne
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class KLHomeTopIconsAdapter(private val context: Context) : BaseQuickAdapter<HomePageIndexOne.HomePageTopMenu, BaseViewHolder?>(
        R.layout.item_kl_home_top_menu, ArrayList<HomePageIndexOne.HomePageTopMenu>()) {
    override fun convert(helper: BaseViewHolder, item: HomePageIndexOne.HomePageTopMenu) {
        helper.setText(R.id.tv_title,item.name)
        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        // Glide.with can throw for an unusable context; catching here keeps one bad load from
        // failing the whole row bind.
        try {
            Glide.with(context).load(item.image).into(iv_icon)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
