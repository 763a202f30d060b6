/*
 * Suspends for the given delay, then, on the main thread, shows the home scroll tip and starts the
 * slide_up_down animation on its icon.
 */
package com.bs.feifubao.fragment.tab

import android.view.View
import android.view.animation.AnimationUtils
import com.bs.feifubao.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 延迟后在主线程显示首页滚动提示
 *
 * @param delayMillis 延迟时间（毫秒）
 */
internal suspend fun AppHomeFragment.showScrollTipsAfter(delayMillis: Long) {
    // If the calling coroutine is cancelled during this delay, the tip is never shown.
    delay(delayMillis)

    // Views are touched only on the main thread, whichever dispatcher the delay ran on.
    withContext(Dispatchers.Main) {
        // If showing the tip or loading and starting the animation throws, the tip is hidden
        // again.
        try {
            mBinding.clScrollTips.visibility = View.VISIBLE
            val anim = AnimationUtils.loadAnimation(mContext, R.anim.slide_up_down)
            mBinding.ivS.startAnimation(anim)
        } catch (e: Exception) {
            // 出错时隐藏滚动提示
            mBinding.clScrollTips.visibility = View.GONE
        }
    }
}
