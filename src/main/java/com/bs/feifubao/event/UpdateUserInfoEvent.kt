package com.bs.feifubao.event

/**
 * description: 更新用户信息
 */
class UpdateUserInfoEvent : IEvent
