package com.bs.feifubao.event

/**
 * Field-less IEvent implementation; the type itself is the whole message.
 */
class TabHomeBackToTopEvent : IEvent
