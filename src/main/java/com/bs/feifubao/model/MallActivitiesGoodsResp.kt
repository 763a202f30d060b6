/*
 * Adds a non-null list of MallActivitiesGoods to the serializable BaseVO reply.
 */
package com.bs.feifubao.model

import java.io.Serializable

data class MallActivitiesGoodsResp(
        val data: List<MallActivitiesGoods>
) : BaseVO(), Serializable
