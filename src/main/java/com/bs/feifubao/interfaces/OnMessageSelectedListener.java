/*
 * Single-method callback carrying one boolean: true when all items are selected, false otherwise.
 */
package com.bs.feifubao.interfaces;

public interface OnMessageSelectedListener {
    // 全选状态变化
    void selectStatusChange(boolean isAllSelect);
}
