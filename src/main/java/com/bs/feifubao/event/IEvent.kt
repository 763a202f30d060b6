package com.bs.feifubao.event

/**
 * 事件接口
 */
interface IEvent
