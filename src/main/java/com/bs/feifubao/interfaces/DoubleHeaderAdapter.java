/*
 * Contract for a RecyclerView adapter with two header levels. Each position maps to a first-level
 * and a second-level group id, and each level has its own holder type, H or S, to create and bind.
 */
package com.bs.feifubao.interfaces;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface DoubleHeaderAdapter<H extends RecyclerView.ViewHolder, S extends RecyclerView.ViewHolder> {
    /**
     * 返回当前Item所在一级列表的组号
     *
     * @param position 当前Item所在的position
     */
    long getHeaderId(int position);

    /**
     * 返回当前Item所在二级列表的组号
     *
     * @param position 当前Item所在的position
     */
    long getSubHeaderId(int position);

    H onCreateHeaderHolder(ViewGroup parent);

    S onCreateSubHeaderHolder(ViewGroup parent);

    void onBindHeaderHolder(H holder, int position);

    void onBindSubHeaderHolder(S holder, int position);
}
