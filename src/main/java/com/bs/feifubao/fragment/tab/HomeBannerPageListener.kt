/*
 * Recolours the search box each time a page is selected; the two scroll callbacks are required by
 * OnPageChangeListener and do nothing.
 */
package com.bs.feifubao.fragment.tab

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import com.bs.feifubao.model.AdvBanner
import com.bs.feifubao.utils.CommentUtils
import com.youth.banner.listener.OnPageChangeListener

/**
 * 首页顶部轮播翻页：搜索框换成当前这张图的背景色 adv_bgcolor（填充与描边），
 * 与只有一张图时的配色相同。没有背景色或颜色写法无效时保持上一次的颜色。
 */
class HomeBannerPageListener(
    private val advBeanList: List<AdvBanner?>,
    private val fragment: AppHomeFragment
) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // getOrNull turns a position past the end of the list into null, which the empty check
        // below treats as no colour.
        val bgColor = advBeanList.getOrNull(position)?.adv_bgcolor
        if (TextUtils.isEmpty(bgColor)) {
            return
        }
        try {
            // The colour is parsed before anything is assigned, so a bad string such as "red1"
            // throws here and is caught with both backgrounds unchanged.
            val color = Color.parseColor(bgColor)
            // New drawables are made on every call. For example, "#FF6A00" gives an orange box
            // with 16 dp corners inside a white bar with 20 dp corners and a 2 dp orange stroke.
            val drawable = GradientDrawable()
            drawable.setColor(color)
            drawable.cornerRadius = CommentUtils.dpToPx(16F).toFloat()
            fragment.mBinding.tvSearch.background = drawable

            val drawable1 = GradientDrawable()
            drawable1.setColor(Color.parseColor("#FFFFFF"))
            drawable1.cornerRadius = CommentUtils.dpToPx(20F).toFloat()
            drawable1.setStroke(CommentUtils.dpToPx(2F).toInt(), color)
            fragment.mBinding.llSearch.background = drawable1
        } catch (e: Exception) {
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
