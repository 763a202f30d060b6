package com.bs.feifubao.event

/**
 * Field-less IEvent class; instances hold no state to compare.
 */
class RefreshWalletEvent : IEvent
