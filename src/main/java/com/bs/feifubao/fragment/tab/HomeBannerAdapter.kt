/*
 * Binds each banner slide: it loads the slide's image and installs a click listener. On a tap, the
 * listener builds a Bundle from the slide's fields, reports the tap to analytics, opens the page
 * chosen by adv_class, and passes the value returned by that open to the buried-point tracker. The
 * listener is installed again on every bind, so it always captures the slide and position of that
 * bind.
 */
package com.bs.feifubao.fragment.tab

import android.os.Bundle
import android.view.View
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.model.AdvBanner
import com.bs.feifubao.utils.GlideManager
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.utils.UMUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 首页顶部轮播图：显示 adv_image，点击按 adv_class 打开对应页面，并上报点击。
 *
 * @param businessId 轮播图类型（如“首页轮播图”），作为点击统计的 banner 位类型
 */
class HomeBannerAdapter(
    advBeanList: List<AdvBanner?>?,
    private val fragment: AppHomeFragment,
    private val businessId: String?
) : BannerImageAdapter<AdvBanner?>(advBeanList) {

    override fun onBindView(holder: BannerImageHolder, data: AdvBanner?, position: Int, size: Int) {
        // Null entries are skipped, and nothing is loaded or bound for them.
        if (data == null) {
            return
        }
        GlideManager.loadImg(data.adv_image, holder.imageView)
        holder.imageView.setOnClickListener { view: View ->
            val bundle = Bundle()
            bundle.putString("id", data.adv_id)
            bundle.putString("url", data.adv_url)
            bundle.putString("keyword", data.adv_key_word)
            bundle.putString("businessType", data.adv_business_type)
            bundle.putString("takeoutClassName", data.takeout_class_name)
            // position is 0-based, so the first slide reports 1.
            UMUtil.onClickHomeBannerEvent(fragment.mContext, businessId, data.adv_id, data.adv_title, position + 1)
            val value = UIHelper.showActivity(fragment.activity, bundle, data.adv_class)
            FDBuriedPointsManager.getInstance().effectPoint(
                FDCTMConst.AppHomePage, value, data._FDCTM_, view.x, view.y
            )
        }
    }
}
