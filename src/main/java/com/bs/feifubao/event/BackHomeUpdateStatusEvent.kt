package com.bs.feifubao.event

/** 返回首页需要更新状态 */
class BackHomeUpdateStatusEvent : IEvent {
}
