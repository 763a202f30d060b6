package com.bs.feifubao.event

/**
 * Flutter 相关事件接口
 */
interface FlutterEvent
