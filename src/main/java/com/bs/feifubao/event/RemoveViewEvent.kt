package com.bs.feifubao.event

/**
 * Empty IEvent marker class; carries no payload, only its type.
 */
class RemoveViewEvent : IEvent
