package com.bs.feifubao.event

/**
 * description: 刷新订单评价列表
 */
class RefreshOrderByEvaluationEvent : IEvent
