// Stand-in for the line progress views (com.liys.view), not served: only the members the app calls.
package com.liys.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A rounded bar filled to the progress (0..100). */
public class LineBaseProView extends View {
    protected double mProgress;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mProgressRect = new RectF();
    private final RectF mRect = new RectF();

    public LineBaseProView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(double progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        // Colours are fixed in this stub and custom XML attributes are ignored, unlike the
        // library, which reads them from attributes.
        mPaint.setColor(0xFFEEEEEE);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mProgressRect.set(0, 0, (float) (getWidth() * mProgress / 100), getHeight());
        mPaint.setColor(0xFFFF7408);
        canvas.drawRoundRect(mProgressRect, radius, radius, mPaint);
    }
}
