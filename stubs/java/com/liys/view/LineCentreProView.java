// Stand-in for the line progress views (com.liys.view), not served: only the members the app calls.
package com.liys.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/** A progress bar that also shows the progress as a whole percentage in its middle. */
public class LineCentreProView extends LineBaseProView {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineCentreProView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mTextPaint.setTextSize(getHeight() * 0.7f);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText((int) Math.round(mProgress) + "%", getWidth() / 2f, baseline, mTextPaint);
    }
}
