package com.bs.feifubao.event

/**
 * description: 位置信息选择完毕
 */
class SelectedLocationFinishEvent {
}
