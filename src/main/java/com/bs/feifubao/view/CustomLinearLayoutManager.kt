/*
 * Lays out items as LinearLayoutManager does, but smoothScrollToPosition builds a new
 * LinearSmoothScroller on each call whose vertical snap preference aligns the target item's top
 * with the RecyclerView's top.
 */
package com.bs.feifubao.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView?.context) {
            override fun getVerticalSnapPreference(): Int {
                // 将条目对齐到RecyclerView顶部
                return SNAP_TO_START
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
