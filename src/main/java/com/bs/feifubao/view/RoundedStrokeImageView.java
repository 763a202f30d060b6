/*
 * Clips the image to a rounded rectangle, then lifts the clip and draws a rounded outline over the
 * image.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn with round corners (6dp) and a thin light-grey stroke along its edge: the
 * merchant logos.
 */
public class RoundedStrokeImageView extends AppCompatImageView {
	private final Path path = new Path();
	private final RectF rect = new RectF();
	private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;

	public RoundedStrokeImageView(Context context) {
		this(context, null);
	}

	public RoundedStrokeImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundedStrokeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		float density = context.getResources().getDisplayMetrics().density;
		radius = 6 * density;
		strokePaint.setStyle(Paint.Style.STROKE);
		// The stroke is half a dp wide but never under 1px: density 3 gives 1.5px and density 1
		// gives 1px.
		strokePaint.setStrokeWidth(Math.max(1, density / 2));
		strokePaint.setColor(Color.parseColor("#EBEBEB"));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		rect.set(0, 0, getWidth(), getHeight());
		path.reset();
		path.addRoundRect(rect, radius, radius, Path.Direction.CW);
		int save = canvas.save();
		canvas.clipPath(path);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
		// A stroke is centred on its path, so insetting by half its width keeps the whole line
		// inside the view; at 1.5px the inset is 0.75px.
		float half = strokePaint.getStrokeWidth() / 2;
		rect.inset(half, half);
		// Drawn after the restore, so the clip does not cut the outline.
		canvas.drawRoundRect(rect, radius, radius, strokePaint);
	}
}
