package com.bs.feifubao.event

/**
 * description: 淘淘支付成功
 */
class TaotaoPaySuccessEvent : IEvent
