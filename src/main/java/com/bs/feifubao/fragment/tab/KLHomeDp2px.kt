/*
 * Converts dp to px through AutoSizeUtils using the application context. Because the object is a
 * (Float) -> Int, it can be called or passed like a function.
 */
package com.bs.feifubao.fragment.tab

import android.content.Context
import com.bs.feifubao.app.AppApplication
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * dp 转 px 工具，使用应用 Context 计算
 */
internal object KLHomeDp2px : (Float) -> Int {
    override fun invoke(dp: Float): Int {
        return AutoSizeUtils.dp2px(AppApplication.getInstance() as Context, dp)
    }
}
