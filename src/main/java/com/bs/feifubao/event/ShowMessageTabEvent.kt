package com.bs.feifubao.event

/**
 * Empty IEvent class with no constructor parameters or stored values.
 */
class ShowMessageTabEvent : IEvent
