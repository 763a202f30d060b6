package com.bs.feifubao.event

/**
 * description: 竞价支付成功
 */
class TaotaoBidPaySuccessEvent : IEvent
