/*
 * Debounces edits to the from field. Each change cancels the pending calculation and posts a new
 * one after holder.REALTIME_DELAY, so only the last edit in a burst is calculated.
 */
package com.bs.feifubao.adapter

import android.text.Editable
import android.text.TextWatcher

class RealTimeFromTextWatcher(
    private val holder: CardPagerAdapter.ExchangeRateViewHolder
) : TextWatcher {
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    
    override fun afterTextChanged(s: Editable?) {
        if (holder.isUpdating) return

        val inputText = s?.toString()?.trim() ?: ""

        // 取消之前的实时计算任务
        holder.realTimeCalculateRunnable?.let {
            // The runnable slot is shared with the to-field watcher, so an edit here also cancels
            // a pending calculation for the other field. An empty from field is still scheduled.
            holder.realTimeHandler.removeCallbacks(it)
        }

        // 创建新的实时计算任务
        holder.realTimeCalculateRunnable = Runnable {
            holder.performRealTimeCalculation(true, inputText)
        }

        // 延迟执行实时计算
        holder.realTimeHandler.postDelayed(
            holder.realTimeCalculateRunnable!!, 
            holder.REALTIME_DELAY
        )
    }
}
