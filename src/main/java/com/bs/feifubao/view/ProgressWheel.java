/*
 * Draws a faint full circle and a 90-degree arc, moves the arc by the time since the last frame,
 * and asks for the next frame while visible, so the spin speed does not depend on frame rate.
 * onSizeChanged fixes the square that both arcs sit in. onVisibilityChanged resets the clock so
 * the arc picks up where it stopped.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A spinning loading wheel: an arc that turns round a faint rim while the view is shown.
 */
public class ProgressWheel extends View {
	private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	private float angle;
	private long lastTime;

	public ProgressWheel(Context context) {
		this(context, null);
	}

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Both strokes are 3dp wide, so 6px at density 2.
		float width = 3 * context.getResources().getDisplayMetrics().density;
		rimPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStrokeWidth(width);
		rimPaint.setColor(Color.parseColor("#22000000"));
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStrokeWidth(width);
		barPaint.setStrokeCap(Paint.Cap.ROUND);
		barPaint.setColor(Color.parseColor("#FF7828"));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		float half = barPaint.getStrokeWidth();
		float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
		float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
		float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
		// The square is centred in the padded area and inset by one stroke width; e.g. w=100,
		// h=60, no padding and a 6px stroke give size 60, left 20 and bounds (26, 6, 74, 54).
		bounds.set(left + half, top + half, left + size - half, top + size - half);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawArc(bounds, 0, 360, false, rimPaint);
		long now = System.currentTimeMillis();
		// lastTime 0 marks the first frame after being shown, which draws at the old angle instead
		// of jumping by the time spent hidden; after that a 16ms frame adds 5.76 degrees.
		if (lastTime != 0) {
			// One turn a second.
			angle = (angle + (now - lastTime) * 0.36f) % 360;
		}
		lastTime = now;
		// Canvas angles start at three o'clock, so subtracting 90 puts angle 0 at twelve o'clock.
		canvas.drawArc(bounds, angle - 90, 90, false, barPaint);
		if (getVisibility() == VISIBLE) {
			postInvalidateOnAnimation();
		}
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		lastTime = 0;
		if (visibility == VISIBLE) {
			invalidate();
		}
	}
}
