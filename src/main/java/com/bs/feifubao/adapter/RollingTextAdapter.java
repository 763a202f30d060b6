/*
 * Abstract row source for a rolling text view: subclasses report the row count and build or reuse
 * each row's view.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.View;

/**
 * 简单的适配器类用来定义指定行的组件
 *      getCount():来获取总行数
 *      getView():获取每行的组件
 *
 */
public abstract class RollingTextAdapter {
    public abstract View getView(Context context, View convertView, int position);

    public abstract int getCount();
}
