/*
 * Payload shared by every small card type. All fields default to null, so each card fills only the
 * parts its type uses.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class HomeSmallCardDataEntity(
    val id: Int? = null,
    val content: ScoreTaskContentEntity? = null,

    /**
     * 任务进度
     */
    val task_progress: TaskProgressEntity? = null,
    /**
     * 货币列表
     */
    val currency_list: List<CurrencyListEntity>? = null,

    /**
     *实时汇率
     */
    var exchange_rate: ExchangeRateEntity? = null

) : Serializable
