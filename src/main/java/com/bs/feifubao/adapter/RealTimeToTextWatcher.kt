/*
 * Debounces edits to the to field in the same way as the from-field watcher, but passes false
 * instead of true to performRealTimeCalculation.
 */
package com.bs.feifubao.adapter

import android.text.Editable
import android.text.TextWatcher

/**
 * 右侧输入框实时计算监听器
 * 实现右侧输入时的实时汇率计算功能
 * 
 * 主要功能：
 * 1. 监听右侧文本变化
 * 2. 防抖后执行实时计算
 * 3. 内容为空时不执行实时计算
 * 
 * 与左侧版本的区别：
 * - 监听右侧输入框变化
 * - 内容为空时直接返回
 */
class RealTimeToTextWatcher(
    private val holder: CardPagerAdapter.ExchangeRateViewHolder
) : TextWatcher {
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 文本变化前的预处理，当前无需实现
    }
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 文本变化时的处理逻辑，当前无需实现
    }
    
    override fun afterTextChanged(s: Editable?) {
        // 数据更新中，跳过实时计算
        if (holder.isUpdating) return

        val inputText = s?.toString()?.trim() ?: ""

        // 取消之前的实时计算任务
        holder.realTimeCalculateRunnable?.let {
            holder.realTimeHandler.removeCallbacks(it)
        }

        // 对于右侧输入框，如果内容为空则不执行实时计算
        if (inputText.isEmpty()) {
            return
        }

        // 创建新的实时计算任务
        holder.realTimeCalculateRunnable = Runnable {
            holder.performRealTimeCalculation(false, inputText)
        }

        // 延迟执行实时计算
        holder.realTimeHandler.postDelayed(
            holder.realTimeCalculateRunnable!!, 
            holder.REALTIME_DELAY
        )
    }
}
