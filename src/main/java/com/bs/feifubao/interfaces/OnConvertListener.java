/*
 * Turns an item, together with its BaseViewHolder, into a string for the caller.
 */
package com.bs.feifubao.interfaces;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 转换数据
 */
public interface OnConvertListener<T> {
    String onConvert(BaseViewHolder helper, T item);
}
