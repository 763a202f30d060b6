/*
 * When the keyboard for the from field hides, normalizes the typed amount and fills the to field.
 * The value comes from the cached rate if that gives a result; otherwise a network conversion is
 * requested.
 */
package com.bs.feifubao.adapter

import com.bs.feifubao.view.keyboard.SecurityEditText

class FromInputKeyboardListener(
    private val holder: CardPagerAdapter.ExchangeRateViewHolder,
) : SecurityEditText.OnKeyboardCompleteListener {
    
    override fun onHideKeyboard(editText: SecurityEditText?) {
        val value = editText!!.text.toString().trim()
        val numValue = holder.validateAndFixNumberFormat(value).toDoubleOrNull()

        // 如果输入框为空或者为0，显示默认值1
        val fixedValue = if (value.isEmpty() || numValue == null || numValue <= 0) "1" else value

        // 更新输入框显示
        if (fixedValue != value) {
            // This setText is not wrapped in isUpdating, so a text watcher on this field can react
            // to it.
            editText.setText(fixedValue)
        }

        try {
            holder.exchangeRateEntity?.from_value = fixedValue

            // 尝试缓存计算
            val fromCode = holder.exchangeRateEntity?.from_code!!
            val toCode = holder.exchangeRateEntity?.to_code!!

            val cachedResult = holder.rateCacheManager.calculateExchange(
                fromCode, toCode, fixedValue
            )

            if (cachedResult != null) {
                holder.isUpdating = true
                holder.exchangeRateEntity?.to_value = cachedResult
                holder.tvToValue?.setText(cachedResult)
                holder.isUpdating = false
            } else {
                holder.exchangeRateConvertWithStateManagement(
                    true, true,
                    fromCode, toCode, fixedValue
                )
            }

        } catch (e: NumberFormatException) {
            // 数字格式异常时忽略
        }
        // Focus is cleared on both the cached path and the network path.
        editText.clearFocus()
    }

    override fun onKeyboardComplete(editText: SecurityEditText?) {
        // 键盘完成时的处理逻辑，目前为空实现
    }
}
