package com.bs.feifubao.event

/**
 * Empty IEvent class; any instance is interchangeable with another.
 */
class ScreenEvent : IEvent
