package com.bs.feifubao.event

/**
 * Empty IEvent class; instances differ only by identity, not content.
 */
class TabFoodBackToTopEvent : IEvent
