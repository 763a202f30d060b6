/*
 * On click, opens the entity's jump_url as a scheme-based page, using the top activity as context.
 */
package com.bs.feifubao.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.DebouncedOnClickListener
import com.bs.feifubao.utils.UIHelper

class ExchangeRateClickListener(
    private val holder: CardPagerAdapter.ExchangeRateViewHolder
) : DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        // 跳转链接
        val exchangeRateEntity = holder.exchangeRateEntity
        // Returns when the entity is null or jump_url is null or empty, so the later !! reads a
        // value checked here.
        if (TextUtils.isEmpty(exchangeRateEntity?.jump_url)) return

        UIHelper.openPageByScheme(
            ActivityUtils.getTopActivity() as Context,
            holder.exchangeRateEntity!!.jump_url
        )
    }
}
