/*
 * Debounced tap handler for the red packet entry on the Mine page.
 */
package com.bs.feifubao.fragment.tab

import android.view.View
import com.bs.feifubao.activity.assist.AssistRedPacketActivity
import com.bs.feifubao.utils.DebouncedOnClickListener
import com.bs.feifubao.utils.UIHelper

/**
 * 我的页面点击红包的点击：
 * - 未登录 -> 去登录
 * - 已登录 -> 跳转红包页面
 */
class KLMineRedPacketClickListener(
    private val fragment: KLMineFragment
) : DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        // A null userInfo is treated as logged out and sends the user to code login. Only a
        // non-null userInfo opens the red packet page.
        if (fragment.userInfo == null) {
            UIHelper.openCodeLoginActivity(fragment.mContext)
        } else {
            AssistRedPacketActivity.startActivity(fragment.mContext, "1", "")
        }
    }
}
