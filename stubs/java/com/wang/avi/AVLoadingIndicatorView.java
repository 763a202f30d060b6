// Stand-in for AVLoadingIndicatorView (com.wang.avi), not served: only the members the app calls.
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.bs.feifubao.R;

/** A loading indicator: three dots in the indicator colour that pulse in turn while it is shown. */
public class AVLoadingIndicatorView extends View {
    private static final long PERIOD_MS = 750;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorView);
        // Only indicatorColor is read here, so this stub always draws the three pulsing dots; the
        // library also reads an indicatorName attribute that picks one of many indicator styles.
        mPaint.setColor(a.getColor(R.styleable.AVLoadingIndicatorView_indicatorColor, Color.WHITE));
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float space = Math.min(getWidth(), getHeight()) / 16f;
        float radius = (Math.min(getWidth(), getHeight()) - space * 2) / 6f;
        float y = getHeight() / 2f;
        long now = AnimationUtils.currentAnimationTimeMillis();
        for (int i = 0; i < 3; i++) {
            float phase = ((now + i * PERIOD_MS / 6) % PERIOD_MS) / (float) PERIOD_MS;
            float scale = 0.3f + 0.7f * (float) Math.abs(Math.cos(Math.PI * phase));
            float x = getWidth() / 2f + (i - 1) * (radius * 2 + space);
            canvas.drawCircle(x, y, radius * scale, mPaint);
        }
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            postInvalidateOnAnimation();
        }
    }
}
