/*
 * Contract an adapter implements to supply sticky section headers: a header id per item position,
 * plus creation and binding of the header's view holder.
 */
package com.bs.feifubao.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int position);
}
