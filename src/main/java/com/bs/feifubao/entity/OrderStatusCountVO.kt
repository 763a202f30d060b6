/*
 * Wraps a mutable list of OrderStatusCount items in a serializable BaseResp response.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class OrderStatusCountVO(
    var data: MutableList<OrderStatusCount>,
) : BaseResp(), Serializable
