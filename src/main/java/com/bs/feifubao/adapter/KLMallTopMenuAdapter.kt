/*
 * Binds each navigation menu entry's icon and name, then sets horizontal margins by position. The
 * first item gets a dp_16 left and a dp_13 right margin. When there are more than five items, the
 * last one gets a left margin of 0 and keeps whatever right margin its view already has. Every
 * other item gets a left margin of 0 and a dp_13 right margin.
 */
package com.bs.feifubao.adapter

import android.view.ViewGroup
import android.widget.ImageView

import com.bs.feifubao.R
import com.bs.feifubao.model.MallHomeChannel
import com.bs.feifubao.utils.GlideManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 *  商城首页导航菜单
 */
class KLMallTopMenuAdapter : BaseQuickAdapter<MallHomeChannel, BaseViewHolder>(R.layout.item_kl_mall_top_menu, ArrayList()) {

    override fun convert(helper: BaseViewHolder, menu: MallHomeChannel) {
        val ivMenu: ImageView = helper.getView(R.id.iv_menu)
        GlideManager.loadImage(mContext, menu.image, ivMenu, false)
        helper.setText(R.id.tv_title, menu.name)

        val marginLp = helper.itemView.layoutParams
        // The cast throws ClassCastException unless the parent uses MarginLayoutParams.
        val marginLayoutParams = marginLp as ViewGroup.MarginLayoutParams
        val spaceEdge = mContext.resources.getDimensionPixelSize(R.dimen.dp_13)//两侧间距
        if (helper.layoutPosition == 0) {
            marginLayoutParams.leftMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp_16)//图标距离屏幕左边间距
            marginLayoutParams.rightMargin = spaceEdge
            helper.itemView.layoutParams = marginLayoutParams
        } else if (helper.layoutPosition == itemCount - 1 && itemCount > 5) {
            val itemSpace = mContext.resources.getDimensionPixelSize(R.dimen.dp_44)//item之间间距
            //最后一项保留原有右边距
            marginLayoutParams.leftMargin = 0
            helper.itemView.layoutParams = marginLayoutParams
        } else {
            marginLayoutParams.leftMargin = 0
            marginLayoutParams.rightMargin = spaceEdge
            helper.itemView.layoutParams = marginLayoutParams
        }

    }
}
