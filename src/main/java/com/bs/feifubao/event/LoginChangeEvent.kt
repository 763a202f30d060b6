package com.bs.feifubao.event

/** 登录状态变化 */
class LoginChangeEvent : IEvent {
}
