/*
 * Pairs two OrderConfigEntity lists, one for order statuses and one for order types.
 */
package com.bs.feifubao.entity

data class UnionOrderConfig(
    val order_status_config:List<OrderConfigEntity>,
    val order_type_config:List<OrderConfigEntity>

)
