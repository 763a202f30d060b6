package com.bs.feifubao.event

/**
 * IEvent marker with no properties; the class alone is the message.
 */
class ShowFoodTabEvent : IEvent
