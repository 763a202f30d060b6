/*
 * Draws its text itself: getSize reserves the text width plus radius, and draw fills a rounded box
 * over that width and draws the text inside it.
 */
package com.bs.feifubao.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its text in textColor on a rounded rectangle of backgroundColor (corner radius in px),
 * padded a little on each side.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
	private final int textColor;
	private final int backgroundColor;
	private final int radius;

	public RoundBackgroundColorSpan(int textColor, int backgroundColor, int radius) {
		this.textColor = textColor;
		this.backgroundColor = backgroundColor;
		this.radius = radius;
	}

	@Override
	public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		// radius also serves as the total horizontal padding, so 40px of text with radius 8 takes
		// 48px. fm is left alone, so the line height does not change.
		return (int) paint.measureText(text, start, end) + radius;
	}

	@Override
	public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
		int oldColor = paint.getColor();
		float width = paint.measureText(text, start, end);
		paint.setColor(backgroundColor);
		Paint.FontMetrics fm = paint.getFontMetrics();
		// The box spans the font's ascent to its descent around the baseline y.
		RectF rect = new RectF(x, y + fm.ascent, x + width + radius, y + fm.descent);
		canvas.drawRoundRect(rect, radius, radius, paint);
		paint.setColor(textColor);
		// The text starts half the radius in, so a radius of 8 leaves 4px on each side.
		canvas.drawText(text, start, end, x + radius / 2f, y, paint);
		// The paint is shared with the rest of the text, so its colour is put back.
		paint.setColor(oldColor);
	}
}
