package com.bs.feifubao.event

/**
 * Empty IEvent class; carries no fields, only its type.
 */
class UpdateMallOrderEvent : IEvent
