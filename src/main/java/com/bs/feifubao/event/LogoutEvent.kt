package com.bs.feifubao.event

/** 退出登录 */
class LogoutEvent : IEvent {
}
