/*
 * Draws a white 2dp outline over the text view after its normal drawing; the stroke width is set
 * once in the constructor and read back in onDraw.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn with a thin border around it (the translation result over a photo).
 */
public class BorderTextView extends AppCompatTextView {
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public BorderTextView(Context context) {
		this(context, null);
	}

	public BorderTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A stroke straddles its path, so insetting the rectangle by half the width keeps the
		// whole line inside the view: at density 3 the stroke is 6px and the rectangle starts at
		// 3.
		float half = borderPaint.getStrokeWidth() / 2;
		canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
	}
}
