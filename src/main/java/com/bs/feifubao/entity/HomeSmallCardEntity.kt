/*
 * Describes a small home card: an integer type code plus an optional payload, with constants for
 * the two known codes.
 */
package com.bs.feifubao.entity

import java.io.Serializable

/**
 * @Description: 首页小卡片实体
 */
data class HomeSmallCardEntity(
    val type: Int,
    val data: HomeSmallCardDataEntity? = null
) : Serializable {
    companion object {
        // 汇率
        const val TYPE_EXCHANGE_RATE = 1

        // 积分任务
        const val TYPE_SCORE_TASK = 2
    }
    /**
     * Returns type unchanged, so TYPE_SCORE_TASK yields 2.
     */
    val viewType:Int
    get() = type

}
