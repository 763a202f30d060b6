package com.bs.feifubao.event

/** 退出应用*/
class ExitEvent : IEvent {
}
