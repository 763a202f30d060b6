package com.bs.feifubao.event

/**
 * description: 成交价支付成功
 */
class TaotaoDealPaySuccessEvent : IEvent
