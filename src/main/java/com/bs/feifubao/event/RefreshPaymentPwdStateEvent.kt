package com.bs.feifubao.event

/**
 * Empty IEvent implementation with no fields; carries only its type.
 */
class RefreshPaymentPwdStateEvent : IEvent
