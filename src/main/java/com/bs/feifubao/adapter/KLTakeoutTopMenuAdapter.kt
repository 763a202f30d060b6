/*
 * Binds the horizontal row of topic shortcuts, loading each topic's image through GlideManager and
 * showing its title, and sets per-position margins so the row has a leading inset and, when long,
 * extra space after the last item.
 */
package com.bs.feifubao.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bs.feifubao.R
import com.bs.feifubao.entity.TakeoutHomeOption
import com.bs.feifubao.utils.GlideManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class KLTakeoutTopMenuAdapter : BaseQuickAdapter<TakeoutHomeOption.Topic, BaseViewHolder>(R.layout.item_kl_takeout_top_menu, ArrayList()) {

    override fun convert(helper: BaseViewHolder, menu: TakeoutHomeOption.Topic) {
        val imageView = helper.getView<ImageView>(R.id.iv_menu)
        GlideManager.loadImage(mContext, menu.image, imageView, false)
        helper.setText(R.id.tv_title, menu.title)

        val layoutParams = helper.itemView.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        val margin_13 = mContext.resources.getDimensionPixelSize(R.dimen.dp_13)
        // Position 0 gets a 16dp left inset; the last item gets 44dp on the right only when there
        // are more than five items, so with exactly five the last item gets the usual 13dp; every
        // other item gets 13dp right and 0 left.
        if (helper.layoutPosition == 0) {
            marginLayoutParams.leftMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp_16)
            helper.itemView.layoutParams = marginLayoutParams
        } else if (helper.layoutPosition == itemCount - 1 && itemCount > 5) {
            marginLayoutParams.rightMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp_44)
            marginLayoutParams.leftMargin = 0
            helper.itemView.layoutParams = marginLayoutParams
        } else {
            marginLayoutParams.leftMargin = 0
            marginLayoutParams.rightMargin = margin_13
            helper.itemView.layoutParams = marginLayoutParams
        }
    }
}
