package com.bs.feifubao.event

/**
 * description: 更新本地user信息后 通知h5更新user信息
 */
class UpdateH5UserInfoEvent : IEvent
