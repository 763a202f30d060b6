package com.bs.feifubao.event

/**
 * Data-class IEvent pairing two nullable strings with value-based equality.
 */
data class TakeoutFilterEvent(val type: String?, val typeValue: String?) : IEvent
