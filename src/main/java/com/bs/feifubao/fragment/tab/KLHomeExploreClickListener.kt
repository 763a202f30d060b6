/*
 * When the home explore entry is tapped, opens the explore page by its klife scheme from the top
 * activity; the base listener debounces repeated taps.
 */
package com.bs.feifubao.fragment.tab

import android.content.Context
import android.view.View
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.DebouncedOnClickListener
import com.bs.feifubao.utils.UIHelper

/**
 * 首页探索入口点击跳转
 */
class KLHomeExploreClickListener : DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        UIHelper.openPageByScheme(
            ActivityUtils.getTopActivity() as Context,
            "klife:///klife/explore/index"
        )
    }
}
