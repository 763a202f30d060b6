package com.bs.feifubao.event

/**
 * description: 淘淘买家支付成功
 */
class TaotaoBuyerPaySuccessEvent : IEvent
