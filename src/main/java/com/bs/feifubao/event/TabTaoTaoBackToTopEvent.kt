package com.bs.feifubao.event

/**
 * Empty IEvent implementation carrying no data beyond its class.
 */
class TabTaoTaoBackToTopEvent : IEvent
