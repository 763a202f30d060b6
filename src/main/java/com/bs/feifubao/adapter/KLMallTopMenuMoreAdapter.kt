/*
 * Binds each channel of the expanded menu by loading its image into iv_menu through GlideManager
 * and setting its name as the title. Unlike the top menu adapter, it sets no margins by position.
 */
package com.bs.feifubao.adapter

import android.widget.ImageView

import com.bs.feifubao.R
import com.bs.feifubao.model.MallHomeChannel
import com.bs.feifubao.utils.GlideManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 *  商城首页导航菜单
 */
class KLMallTopMenuMoreAdapter : BaseQuickAdapter<MallHomeChannel, BaseViewHolder>(R.layout.item_kl_mall_top_menu_more, ArrayList()) {

    override fun convert(helper: BaseViewHolder, menu: MallHomeChannel) {
        val ivMenu: ImageView = helper.getView(R.id.iv_menu)
        GlideManager.loadImage(mContext, menu.image, ivMenu, false)
        helper.setText(R.id.tv_title, menu.name)
    }
}
