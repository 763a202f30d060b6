package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn on a circle (the cart count badge): a square as large as its longer side, its
 * background colour filled as a circle behind the centred text.
 */
public class CircleTextView extends AppCompatTextView {
	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CircleTextView(Context context) {
		this(context, null);
	}

	public CircleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		circlePaint.setColor(0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
		setMeasuredDimension(size, size);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable bg = getBackground();
		if (bg instanceof ColorDrawable) {
			// The colour is drawn as a circle instead of the square background.
			circlePaint.setColor(((ColorDrawable) bg).getColor());
			setBackground(null);
		}
		if (circlePaint.getColor() != 0) {
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, circlePaint);
		}
		super.onDraw(canvas);
	}
}
