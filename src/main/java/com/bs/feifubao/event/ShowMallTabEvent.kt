package com.bs.feifubao.event

/**
 * Field-less IEvent implementation; carries no data beyond its own type.
 */
class ShowMallTabEvent : IEvent
