package com.bs.feifubao.event

/**
 * 更新首页地理位置
 */
class RefreshAddressEvent : IEvent {

}
