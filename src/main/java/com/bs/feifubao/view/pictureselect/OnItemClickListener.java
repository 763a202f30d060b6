/*
 * Callback for a tap on a picture tile, with its adapter position.
 */
package com.bs.feifubao.view.pictureselect;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
