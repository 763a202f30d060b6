/*
 * Callback for a long press on a picture tile, with its holder and position.
 */
package com.bs.feifubao.view.pictureselect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
