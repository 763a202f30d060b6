/*
 * Handles the server reply to one currency conversion request for an exchange-rate card and writes
 * the converted amount into the card's holder. A reply is applied only if its request version
 * still matches the holder's current version and the card still shows the same currency pair. On
 * success it stores the rate in the holder's cache. On error it falls back to a cached rate. Text
 * is set while holder.isUpdating is true, because the card's text watchers return early on that
 * flag and so do not start another calculation.
 */
package com.bs.feifubao.adapter

import android.util.Log

import com.bs.feifubao.entity.ExchangeRateConvertResp
import com.bs.feifubao.http.Callback
import com.bs.feifubao.utils.ToastUtils

/**
 * When isFromCurrency is true, the amount was sent from the from field and the reply fills
 * to_value; when false, the reply fills from_value. money is the amount that was sent.
 */
class ExchangeRateConvertCallback(
    private val requestVersion: Long,
    private val holder: CardPagerAdapter.ExchangeRateViewHolder,
    private val fromCode: String,
    private val toCode: String,
    private val isFromCurrency: Boolean,
    private val isInputText: Boolean,
    private val money: String
) : Callback<ExchangeRateConvertResp>() {
    
    override fun onSuccess(data: ExchangeRateConvertResp?) {
        // 检查版本
        if (requestVersion > 0 && requestVersion != holder.currentRequestVersion) {
            Log.d("CardPagerAdapter",
                "请求版本过期，忽略响应: request=$requestVersion, " +
                "current=${holder.currentRequestVersion}")
            return
        }

        // 检查币种对 (a reverse request, isFromCurrency false, was sent with the codes swapped)
        val currentFromCode = if (isFromCurrency) holder.exchangeRateEntity?.from_code else holder.exchangeRateEntity?.to_code
        val currentToCode = if (isFromCurrency) holder.exchangeRateEntity?.to_code else holder.exchangeRateEntity?.from_code
        // Example: the card shows USD to PHP and a reverse request was sent as PHP to USD. Here
        // currentFromCode is to_code (PHP) and currentToCode is from_code (USD), so the pair
        // matches. Unlike the version check, this path clears isNetworkRequesting.
        if (currentFromCode != fromCode || currentToCode != toCode) {
            Log.d("CardPagerAdapter",
                "币种对已变化，忽略响应: 请求($fromCode->$toCode) vs " +
                "当前($currentFromCode->$currentToCode)")
            holder.isNetworkRequesting = false
            return
        }

        try {
            // 验证数字格式
            if (data != null && data.data.toDoubleOrNull() != null) {
                // 更新对应字段
                if (isFromCurrency) {
                    holder.exchangeRateEntity?.to_value = data.data
                } else {
                    holder.exchangeRateEntity?.from_value = data.data
                }

                // 保存到缓存: the rate of the amount that was sent, which the user may have typed on
                // from while the request ran.
                holder.rateCacheManager.parseAndSaveRateFromResponse(
                    holder.exchangeRateEntity?.from_code!!,
                    holder.exchangeRateEntity?.to_code!!,
                    if (isFromCurrency) money else data.data,
                    if (isFromCurrency) data.data else money
                )

                // 更新UI
                holder.isUpdating = true

                holder.exchangeRateEntity?.f_name?.let {
                    holder.tvFromValueChinese.text = it
                }

                // A reply to typed input fills only the other field, so the field being typed in
                // keeps its text and cursor.
                if (isInputText) {
                    if (isFromCurrency) {
                        holder.tvToValue?.setText(holder.exchangeRateEntity?.to_value)
                    } else {
                        holder.tvFromValue?.setText(holder.exchangeRateEntity?.from_value)
                    }
                } else {
                    holder.tvToValue?.setText(holder.exchangeRateEntity?.to_value)
                    holder.tvFromValue?.setText(holder.exchangeRateEntity?.from_value)
                }

                holder.exchangeRateEntity?.t_name?.let {
                    holder.tvToValueChinese.text = it
                }

                holder.isUpdating = false

                holder.onCurrencyChanged()

                Log.d("CardPagerAdapter", "汇率请求成功: $fromCode -> $toCode")
            } else {
                Log.w("CardPagerAdapter", "汇率数据无效")
            }

        } catch (e: Exception) {
            ToastUtils.show("获取汇率失败")
            Log.e("CardPagerAdapter", "汇率请求处理异常: ${e.message}", e)
            // Resetting the flag here means a failure partway through the UI update does not leave
            // the text watchers muted.
            holder.isUpdating = false
        } finally {
            // Runs for valid, invalid and failed replies alike.
            holder.isNetworkRequesting = false
            holder.pendingRequestParams = null
        }
    }

    override fun onError(msg: String) {
        // 检查版本
        if (requestVersion > 0 && requestVersion != holder.currentRequestVersion) {
            Log.d("CardPagerAdapter",
                "错误回调版本过期，忽略: request=$requestVersion, " +
                "current=${holder.currentRequestVersion}")
            return
        }

        // Falls back to a cached rate: the typed amount is converted forward, or back to the source
        // for a reverse request. The !! on the codes throws NullPointerException, which is caught
        // below and shown as a failure toast.
        try {
            // 获取缓存数据作为降级方案
            val cachedValue = if (isFromCurrency) holder.rateCacheManager.calculateExchange(
                holder.exchangeRateEntity?.from_code!!,
                holder.exchangeRateEntity?.to_code!!,
                money,
                true
            ) else holder.rateCacheManager.calculateReverseExchange(
                holder.exchangeRateEntity?.from_code!!,
                holder.exchangeRateEntity?.to_code!!,
                money,
                true
            )

            // If there is no cached rate for the pair, there is no fallback, so the server message
            // is shown instead.
            if (cachedValue != null) {
                holder.isUpdating = true

                if (isFromCurrency) {
                    holder.exchangeRateEntity?.to_value = cachedValue
                    holder.tvToValue?.setText(cachedValue)
                } else {
                    holder.exchangeRateEntity?.from_value = cachedValue
                    holder.tvFromValue?.setText(cachedValue)
                }

                // Unlike onSuccess, both labels are set here even when the names are null.
                holder.tvFromValueChinese.text = holder.exchangeRateEntity?.f_name
                holder.tvToValueChinese.text = holder.exchangeRateEntity?.t_name

                holder.isUpdating = false

            } else {
                ToastUtils.show("获取汇率失败：" + msg)
            }
        } catch (e: Exception) {
            ToastUtils.show("获取汇率失败：" + msg)
            Log.e("CardPagerAdapter", "网络异常处理失败: ${e.message}", e)
        } finally {
            holder.isNetworkRequesting = false
            holder.pendingRequestParams = null
        }
    }
}
