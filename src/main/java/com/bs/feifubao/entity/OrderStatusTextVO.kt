/*
 * BaseVO subclass carrying one OrderStatusText, which stays null until assigned.
 */
package com.bs.feifubao.entity

import com.bs.feifubao.model.BaseVO

open class OrderStatusTextVO:BaseVO() {
	var data: OrderStatusText? = null
}
