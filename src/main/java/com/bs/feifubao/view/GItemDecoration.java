/*
 * Gives every RecyclerView item the same offset on all four sides.
 */
package com.bs.feifubao.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义GridView的Item间隔
 */
public class GItemDecoration
        extends RecyclerView.ItemDecoration {
    private final int mSpaceHeight;

    /**
     * 构造函数
     *
     * @param spaceHeight 四周的间隔大小
     */
    public GItemDecoration(int spaceHeight) {
        this.mSpaceHeight = spaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        // Neighbouring items each add their own offset, so with 10 the gap between two items is 20
        // while the gap at the list edge is 10.
        outRect.bottom = mSpaceHeight;
        outRect.top = mSpaceHeight;
        outRect.left = mSpaceHeight;
        outRect.right = mSpaceHeight;
    }
}
