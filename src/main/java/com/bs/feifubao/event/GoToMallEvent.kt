package com.bs.feifubao.event

/**
 *
 * 去商城页面
 */
class GoToMallEvent : IEvent {
}
