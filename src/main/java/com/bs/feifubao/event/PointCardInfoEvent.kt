package com.bs.feifubao.event

/** 获取用户的卡信息 */
class PointCardInfoEvent : IEvent {
}
