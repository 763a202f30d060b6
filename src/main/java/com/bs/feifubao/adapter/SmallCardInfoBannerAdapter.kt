/*
 * Inflates item_small_card_info into a CardInfoBannerHolder for each banner page and binds a
 * SmallCardInfo's logo into civHead and its status_text into tvStatusText.
 */
package com.bs.feifubao.adapter

import android.view.View
import android.view.ViewGroup
import com.bs.feifubao.R
import com.bs.feifubao.entity.SmallCardInfo
import com.bs.feifubao.utils.GlideManager
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class SmallCardInfoBannerAdapter(datas: List<SmallCardInfo>?) :
    BannerAdapter<SmallCardInfo, CardInfoBannerHolder>(datas) {
    override fun onBindView(
        holder: CardInfoBannerHolder?,
        data: SmallCardInfo?,
        position: Int,
        size: Int
    ) {
        // A null or empty logo hides the head image. Otherwise the logo is loaded with default_img
        // passed in and the head image is shown.
        if (data?.logo.isNullOrEmpty()) {
            holder?.civHead?.visibility = View.GONE
        } else {
            GlideManager.loadImg(data?.logo, holder?.civHead, R.drawable.default_img)
            holder?.civHead?.visibility = View.VISIBLE
        }
        holder?.tvStatusText?.text = data?.status_text
    }

    /**
     * parent is forced non-null, so a null parent throws here.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): CardInfoBannerHolder {
        return CardInfoBannerHolder(
            BannerUtils.getView(
                parent!!,
                R.layout.item_small_card_info//子布局都在这个里面
            )
        )
    }
}
