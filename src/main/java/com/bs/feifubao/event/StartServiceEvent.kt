package com.bs.feifubao.event

/**
 * IEvent marker type with no fields; holds no data at all.
 */
class StartServiceEvent : IEvent
