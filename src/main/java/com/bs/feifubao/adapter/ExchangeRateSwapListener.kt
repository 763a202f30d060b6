/*
 * Swaps the source and target currencies of one card and refreshes its amounts, using the holder
 * as shared state. The entity is replaced and the last-selected codes are updated. The text in
 * tvFromValue is then converted through rateCacheManager. A cached result is written straight into
 * the views. Otherwise the holder's state-managed convert call takes over.
 */
package com.bs.feifubao.adapter

import android.util.Log
import android.view.View
import com.bs.feifubao.entity.ExchangeRateEntity
import com.bs.feifubao.utils.DebouncedOnClickListener

/**
 * 汇率交换监听器 - 负责处理汇率货币交换的点击事件
 * 
 * 主要功能：
 * 1. 交换当前显示的源货币和目标货币
 * 2. 计算并显示交换后的兑换金额
 * 3. 更新UI显示的货币名称和数值
 * 4. 处理网络请求中的状态校验
 * 5. 实现交换按钮的防抖动处理
 * 
 * 交换逻辑：
 * - 将当前的from_code和to_code进行互换
 * - 根据缓存或网络请求重新计算兑换金额
 * - 更新相关的状态变量和UI显示
 * 
 * @param holder ExchangeRateViewHolder实例，提供对汇率数据和UI组件的访问
 * 
 * @see com.bs.feifubao.entity.ExchangeRateEntity
 * @see com.bs.feifubao.utils.ExchangeRateCacheManager
 * @see CardPagerAdapter.ExchangeRateViewHolder
 */
class ExchangeRateSwapListener(
    private val holder: CardPagerAdapter.ExchangeRateViewHolder
): DebouncedOnClickListener()  {
    /**
     * 处理交换点击事件，进行货币对的互换操作
     * 
     * 该方法实现纯货币对交换功能：
     * 1. 检查网络请求状态，防止并发操作
     * 2. 保存原始汇率数据到originalRate
     * 3. 创建新的ExchangeRateEntity，互换from_code和to_code
     * 4. 更新相关状态变量和货币代码记录
     * 5. 获取当前输入值并计算交换后的兑换金额
     * 6. 更新UI显示新的货币信息和兑换金额
     * 
     * 交换完成后，源货币成为目标货币，目标货币成为源货币
     * 
     * @param v 被点击的View，通常是交换按钮
     */
    override fun onDebouncedClick(v: View) {
        //网络请求修改状态校验：如果正在进行网络请求，忽略交换操作
        if (holder.isNetworkRequesting) {
            Log.d("CardPagerAdapter", "网络请求进行中，忽略交换操作")
            return
        }
        
        //第一步：交换汇率信息
        // 保存原始汇率数据
        holder.originalRate = holder.exchangeRateEntity!!.copy()
        //交换的是纯from_to_code 不存在兑换汇率
        // 按构造参数顺序传入互换后的字段，两个金额都沿用当前输入的from_value
        holder.exchangeRateEntity = ExchangeRateEntity(
            holder.exchangeRateEntity!!.to_code,
            holder.exchangeRateEntity!!.from_code,
            holder.exchangeRateEntity!!.from_value,
            holder.exchangeRateEntity!!.from_value,
            holder.exchangeRateEntity!!.t_country_code,
            holder.exchangeRateEntity!!.f_country_code,
            holder.exchangeRateEntity!!.t_name,
            holder.exchangeRateEntity!!.f_name,
            holder.exchangeRateEntity!!.jump_url,
            holder.exchangeRateEntity!!.t_name_en,
            holder.exchangeRateEntity!!.f_name_en,
            holder.exchangeRateEntity!!.to_image,
            holder.exchangeRateEntity!!.from_image,
            holder.exchangeRateEntity!!._FDCTM_
        )
        // Read after the replacement, so for a USD to CNY card these become CNY and USD.
        holder.lastFromCurrencyCode = holder.exchangeRateEntity!!.from_code
        holder.lastToCurrencyCode = holder.exchangeRateEntity!!.to_code

        //第二步：根据当前输入值计算交换后的兑换金额
        val fromValue = holder.tvFromValue?.text.toString() ?: "1"
        // A null result means no rate for the new pair is cached. The amount sent on is the
        // displayed input text, not the entity's from_value.
        val toValue = holder.rateCacheManager.calculateExchange(
            holder.exchangeRateEntity!!.from_code,
            holder.exchangeRateEntity!!.to_code,
            fromValue
        )
        if (toValue != null) {
            // 缓存命中，直接更新UI
            holder.isUpdating = true
            // Names follow the codes because the constructor received t_name in the f_name
            // position.
            holder.tvFromValueChinese.text = holder.exchangeRateEntity!!.f_name
            holder.tvToValueChinese.text = holder.exchangeRateEntity!!.t_name
            holder.tvFromValue?.setText(fromValue)
            holder.tvToValue?.setText(toValue)
            // Until here to_value equals from_value, as set in the constructor call. On a cache
            // miss it is left that way by this method.
            holder.exchangeRateEntity!!.to_value = toValue
            // isUpdating is true only while the two fields and to_value are being written.
            holder.isUpdating = false
            // Reached only on the cache path, after the flag is cleared.
            holder.onCurrencyChanged()
            Log.d(
                "CardPagerAdapter",
                "汇率交换使用缓存: $fromValue ${holder.exchangeRateEntity!!.from_code} -> $toValue ${holder.exchangeRateEntity!!.to_code}"
            )
        } else {
            // 无缓存，发起网络请求
            holder.exchangeRateConvertWithStateManagement(
                true,
                false,
                holder.exchangeRateEntity!!.from_code,
                holder.exchangeRateEntity!!.to_code,
                fromValue
            )
        }
    }
}
