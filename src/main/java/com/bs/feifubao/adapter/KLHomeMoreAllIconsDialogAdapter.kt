/*
 * Binds each home top-menu entry to a row of the "more" dialog menu layout, showing its name and a
 * Glide-loaded image. The list starts empty and is filled through the base adapter's data methods.
 */
package com.bs.feifubao.adapter

import android.content.Context
import android.widget.ImageView
import com.bs.feifubao.R
import com.bs.feifubao.entity.HomePageIndexOne
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class KLHomeMoreAllIconsDialogAdapter(private val context: Context) : BaseQuickAdapter<HomePageIndexOne.HomePageTopMenu, BaseViewHolder>(
        R.layout.item_kl_home_all_more_dialog_menu, ArrayList<HomePageIndexOne.HomePageTopMenu>()) {
    override fun convert(helper: BaseViewHolder, item: HomePageIndexOne.HomePageTopMenu) {
        helper.setText(R.id.tv_title,item.name)
        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        Glide.with(context).load(item.image).into(iv_icon)
    }

}
