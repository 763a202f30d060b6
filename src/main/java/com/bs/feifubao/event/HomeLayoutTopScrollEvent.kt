package com.bs.feifubao.event

/**
 * StickView吸顶！
 */
class HomeLayoutTopScrollEvent : IEvent {

}
