package com.bs.feifubao.event

/**
 * 检查首页商品网格商品数量
 */
class CheckHomeMallGridGoodQuantityEvent
