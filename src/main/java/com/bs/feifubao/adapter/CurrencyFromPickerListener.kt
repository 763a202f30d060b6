/*
 * Opens the currency picker for the source side of an exchange-rate card unless the holder reports
 * a network request in progress, preselecting the entity's from_code and handing the choice back
 * to the holder with true marking the from side.
 */
package com.bs.feifubao.adapter

import android.util.Log
import android.view.View
import com.bs.feifubao.utils.DebouncedOnClickListener

class CurrencyFromPickerListener(
    private val holder: CardPagerAdapter.ExchangeRateViewHolder,
    private val adapter: CardPagerAdapter
) : DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        // 网络请求修改状态校验：如果正在进行网络请求，忽略币种选择操作
        if (holder.isNetworkRequesting) {
            Log.d("CardPagerAdapter", "网络请求进行中，忽略币种选择操作")
            return
        }


        // Nothing happens when currentData or its currency_list is null.
        holder.currentData?.currency_list?.let { currencyList ->
            // 找到当前数据的from_code在列表中的索引
            val currentIndex = currencyList.indexOfFirst {
                // If no code matches, including when exchangeRateEntity is null, indexOfFirst
                // gives -1 and the picker opens at index 0.
                it.code == holder.exchangeRateEntity?.from_code
            }.takeIf { it >= 0 } ?: 0
            adapter.currencySelectListener?.showCurrencyPicker(
                true,
                currencyList,
                currentIndex
            ) { position, currency ->
                // 用户选择了币种后的回调处理
                holder.onCurrencySelectedWithStateManagement(true,currency, position)
            }
        }
    }
}
