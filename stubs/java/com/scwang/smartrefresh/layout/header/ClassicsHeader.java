// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served: only the members the app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/** The classic refresh header: a spinner while refreshing and a line of text naming the state. */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final ProgressBar progress;
    private final TextView title;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        int height = (int) (60 * context.getResources().getDisplayMetrics().density);
        setMinimumHeight(height);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(height / 3, height / 3));
        title = new TextView(context);
        title.setPadding(height / 6, 0, 0, 0);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onStateChanged(null, RefreshState.None, RefreshState.None);
    }

    /** The colour of the text and spinner. */
    public ClassicsHeader setAccentColor(int accentColor) {
        title.setTextColor(accentColor);
        if (progress.getIndeterminateDrawable() != null) {
            progress.getIndeterminateDrawable().setTint(accentColor);
        }
        return this;
    }

    /** The background colour and, if a second is given, the accent colour. */
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            setAccentColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only Refreshing shows the spinner; this stub has no pull arrow and no last-update time
        // line, both of which the library's ClassicsHeader shows, and its texts are fixed English
        // strings, not string resources.
        progress.setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
        switch (newState) {
            case ReleaseToRefresh:
                title.setText("Release to refresh");
                break;
            case Refreshing:
                title.setText("Refreshing");
                break;
            case RefreshFinish:
                title.setText("Refresh finished");
                break;
            default:
                title.setText("Pull down to refresh");
        }
    }
}
