package com.bs.feifubao.event

/**
 * Empty IEvent class holding no data beyond its type.
 */
class UpdateUserTelEvent : IEvent
