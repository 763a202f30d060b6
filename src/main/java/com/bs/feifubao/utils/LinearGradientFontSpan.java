/*
 * A replacement span that measures its text range with the paint and draws it with a horizontal
 * gradient shader. getSize stores the measured width in mSize, and draw uses it as the gradient's
 * length. The gradient is therefore sized by the getSize call that comes before each draw.
 */
package com.bs.feifubao.utils;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/**
 * Draws the spanned text with a left-to-right colour gradient from startColor to endColor.
 */
public class LinearGradientFontSpan extends ReplacementSpan {
    private final int mStartColor;
    private final int mEndColor;
    /**
     * Holds the width from the most recent getSize, which is shared with draw.
     */
    private int mSize;

    public LinearGradientFontSpan(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        mSize = (int) paint.measureText(text, start, end);
        if (fm != null) {
            // Filling fm with the paint's own metrics gives the span the same line height as plain
            // text in this paint.
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            fm.top = metrics.top;
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.bottom = metrics.bottom;
        }
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Shader old = paint.getShader();
        // The gradient spans x to x + mSize, and CLAMP holds the end colours outside that range.
        paint.setShader(new LinearGradient(x, 0, x + mSize, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        canvas.drawText(text, start, end, x, y, paint);
        // The paint also draws other text, so its earlier shader is restored.
        paint.setShader(old);
    }
}
