package com.bs.feifubao.event

/**
 * IEvent marker class with no properties or constructor arguments.
 */
class TabMallBackToTopEvent : IEvent
