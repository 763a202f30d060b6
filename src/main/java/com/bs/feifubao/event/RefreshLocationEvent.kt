package com.bs.feifubao.event

import com.bs.feifubao.entity.MainLocationInfo

/**
 * 更新首页地址位置信息
 *
 * @property location 位置信息
 */
class RefreshLocationEvent(var location: MainLocationInfo) : IEvent
