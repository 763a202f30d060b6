package com.bs.feifubao.event

/**
 * 重启界面event
 */
class RecreateEvent : IEvent
