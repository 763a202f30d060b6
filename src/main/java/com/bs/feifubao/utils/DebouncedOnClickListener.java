package com.bs.feifubao.utils;

import android.view.View;

/**
 * A click listener that passes on one click and ignores further clicks on any debounced view for
 * the next 500 ms.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {
    private static final long INTERVAL = 500;
    private static long sLastClick;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - sLastClick < INTERVAL) {
            return;
        }
        sLastClick = now;
        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
