/*
 * Binds each topic of the expanded topic list, loading its image through GlideManager and setting
 * its title, with no per-position layout changes.
 */
package com.bs.feifubao.adapter

import android.widget.ImageView
import com.bs.feifubao.R
import com.bs.feifubao.entity.TakeoutHomeOption
import com.bs.feifubao.utils.GlideManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class KLTakeoutTopMenuMoreAdapter :
    BaseQuickAdapter<TakeoutHomeOption.Topic, BaseViewHolder>(R.layout.item_kl_takeout_top_menu_more, ArrayList()) {

    override fun convert(helper: BaseViewHolder, menu: TakeoutHomeOption.Topic) {
        val imageView = helper.getView<ImageView>(R.id.iv_menu)
        GlideManager.loadImage(mContext, menu.image, imageView, false)
        helper.setText(R.id.tv_title, menu.title)
    }
}
