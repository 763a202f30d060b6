/*
 * When the keyboard for the to field hides, one of two things happens. If an amount was typed, it
 * is converted back into the from field. If the field was left empty or exactly 0, the to amount
 * is restored from the current from amount. Each path tries the holder's rate cache first and
 * falls back to a network conversion. Text is set under isUpdating so the text watchers ignore it.
 */
package com.bs.feifubao.adapter

import android.text.TextUtils

import com.bs.feifubao.view.keyboard.SecurityEditText

/**
 * TO金额输入监听器
 * 负责处理目标货币金额输入完成时的逻辑
 * 包括：数据验证、缓存计算、网络请求等
 */
class ToInputKeyboardListener(
    private val holder: CardPagerAdapter.ExchangeRateViewHolder,
) : SecurityEditText.OnKeyboardCompleteListener {
    
    override fun onHideKeyboard(editText: SecurityEditText?) {
        val value = editText!!.text.toString().trim()
        // Only the exact string 0 counts as zero here; 0.0 or 00 take the reverse path.
        if (value.isNotEmpty() && "0" != value){
            try {
                val fixedValue = holder.validateAndFixNumberFormat(value)
                if (fixedValue != value) {
                    // This setText is not wrapped in isUpdating, so the to-field watcher can
                    // schedule a calculation for this text.
                    editText.setText(fixedValue)
                }
                holder.exchangeRateEntity?.to_value = fixedValue

                // 尝试缓存计算
                val fromCode = holder.exchangeRateEntity?.from_code!!
                val toCode = holder.exchangeRateEntity?.to_code!!

                val cachedResult = holder.rateCacheManager.calculateReverseExchange(
                    fromCode, toCode, fixedValue
                )

                if (cachedResult != null) {
                    holder.isUpdating = true
                    holder.exchangeRateEntity?.from_value = cachedResult
                    holder.tvFromValue?.setText(cachedResult)
                    holder.isUpdating = false
                } else {
                    // The codes go in swapped, to then from. This is the order that
                    // ExchangeRateConvertCallback's pair check expects when isFromCurrency is
                    // false.
                    holder.exchangeRateConvertWithStateManagement(
                        false, true,
                        toCode, fromCode, fixedValue
                    )
                }

            } catch (e: NumberFormatException) {
            }
        }else{
            try {
                // 获取币种信息
                val fromCode = holder.exchangeRateEntity?.from_code!!
                val toCode = holder.exchangeRateEntity?.to_code!!
                var baseAmount = holder.exchangeRateEntity?.from_value!!
                val numValue = holder.validateAndFixNumberFormat(baseAmount).toDoubleOrNull()
                // 如果基准金额无效，使用默认值1
                if (TextUtils.isEmpty(baseAmount) || numValue == null || numValue <= 0) {
                    baseAmount = "1"
                    holder.exchangeRateEntity?.from_value = "1"
                    holder.isUpdating = true
                    holder.tvFromValue?.setText("1")
                    holder.isUpdating = false
                }
                // 执行正向缓存计算
                val cachedResult = holder.rateCacheManager.calculateExchange(
                    fromCode, toCode, baseAmount
                )
                // This branch always refills the to field in the forward direction, whether from
                // the cache or the network.
                if (cachedResult != null) {
                    holder.isUpdating = true
                    holder.exchangeRateEntity?.to_value = cachedResult
                    holder.tvToValue?.setText(cachedResult)
                    holder.isUpdating = false
                } else {
                    holder.exchangeRateConvertWithStateManagement(
                        true,
                        true,
                        fromCode, toCode, baseAmount
                    )
                }
            } catch (e: NumberFormatException) {
            }
        }
        editText.clearFocus()
    }

    override fun onKeyboardComplete(editText: SecurityEditText?) {
        // 键盘完成时的处理逻辑，目前为空实现
    }
}
