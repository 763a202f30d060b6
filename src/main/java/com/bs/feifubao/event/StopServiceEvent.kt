package com.bs.feifubao.event

/**
 * description: 停止服务
 */
class StopServiceEvent : IEvent
