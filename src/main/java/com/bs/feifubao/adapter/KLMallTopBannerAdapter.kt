/*
 * Shows each banner image with 16f rounded corners and gives only the first item a left margin of
 * dp_10, so the horizontal row starts inset from the screen edge. Every other position has its
 * left margin set back to 0, because a recycled view may still carry the first item's margin.
 */
package com.bs.feifubao.adapter

import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.bs.feifubao.R
import com.bs.feifubao.model.MallHomeModel
import com.bs.feifubao.utils.GlideManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * K脸商城首页->顶部banner
 */
class KLMallTopBannerAdapter : BaseQuickAdapter<MallHomeModel.Banner, BaseViewHolder>(R.layout.item_kl_mall_top_banner, ArrayList()) {

    override fun convert(helper: BaseViewHolder, banner: MallHomeModel.Banner) {
        val ivBanner: AppCompatImageView = helper.getView(R.id.iv_banner)
        GlideManager.loadRoundCornersImage(mContext, banner.image, ivBanner, 16f, true)

        val marginLp = helper.itemView.layoutParams
        // The cast throws ClassCastException if the parent gives the item view layout params that
        // are not MarginLayoutParams.
        val marginLayoutParams = marginLp as ViewGroup.MarginLayoutParams
        val spaceEdge = mContext.resources.getDimensionPixelSize(R.dimen.dp_10)//两侧间距
        val itemSpace = mContext.resources.getDimensionPixelSize(R.dimen.dp_4)//item之间间距
        // layoutPosition is the holder's current adapter position, so the margin follows whichever
        // view is shown first rather than a fixed data item.
        if (helper.layoutPosition == 0) {
            marginLayoutParams.leftMargin = spaceEdge
            helper.itemView.layoutParams = marginLayoutParams
        } else {
            marginLayoutParams.leftMargin = 0
            helper.itemView.layoutParams = marginLayoutParams
        }

    }

}
