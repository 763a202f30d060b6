/*
 * Clips the picture to a rounded path on every draw, rebuilding the path from the current size so
 * that it follows resizes; the 8dp radius is converted to pixels once.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose two top corners are round (8dp) and bottom corners square: the picture on
 * top of a feed card.
 */
public class TopRoundImageView extends AppCompatImageView {
	private final Path path = new Path();
	private final RectF rect = new RectF();
	private final float radius;

	public TopRoundImageView(Context context) {
		this(context, null);
	}

	public TopRoundImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TopRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		radius = 8 * context.getResources().getDisplayMetrics().density;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		rect.set(0, 0, getWidth(), getHeight());
		path.reset();
		// The radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
		// only the top two corners are round.
		path.addRoundRect(rect, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
		// Saving and restoring the canvas limits the clip to the picture's drawing.
		int save = canvas.save();
		canvas.clipPath(path);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
	}
}
