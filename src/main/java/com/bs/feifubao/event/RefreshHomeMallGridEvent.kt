package com.bs.feifubao.event

/**
 * 刷新首页商品网格
 */
class RefreshHomeMallGridEvent
