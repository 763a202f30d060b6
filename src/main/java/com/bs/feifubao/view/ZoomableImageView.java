/*
 * Draws the picture through two matrices: a base one that fits and centres it, and a zoom one
 * holding the user's pinch, pan and double tap. reset rebuilds the base and clears the zoom
 * whenever the drawable or the size changes. The gesture callbacks change only the zoom and scale.
 * apply combines both into the image matrix. Each touch goes to both detectors, and scale also
 * decides whether a drag pans and whether the parent may intercept.
 */
package com.bs.feifubao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its picture fitted to the view, and zooms it with a pinch (1x to 4x),
 * pans it with a drag and toggles 1x/2x with a double tap.
 */
public class ZoomableImageView extends AppCompatImageView {
	private static final float MAX_SCALE = 4f;
	/**
	 * Maps the drawable's intrinsic size into the view, fitted and centred.
	 */
	private final Matrix baseMatrix = new Matrix();
	/**
	 * Holds the user's zoom and pan in view pixels, applied after the base.
	 */
	private final Matrix zoomMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	/**
	 * The total zoom factor held in zoomMatrix, kept between 1 and MAX_SCALE.
	 */
	private float scale = 1f;
	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;

	public ZoomableImageView(Context context) {
		this(context, null);
	}

	public ZoomableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				// Clamps the result, then recomputes the step so the matrix moves only by what is
				// allowed. Example: scale 3.5 with a raw factor 1.5 gives target 4 and a step of
				// 4/3.5, about 1.14.
				float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
				factor = target / scale;
				scale = target;
				zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				apply();
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				if (scale > 1f) {
					// The distances are the previous position minus the current one, so negating
					// them moves the picture with the finger.
					zoomMatrix.postTranslate(-distanceX, -distanceY);
					apply();
				}
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// A double tap drops any earlier pan: when zoomed in it returns to 1x, otherwise
				// it zooms to 2x around the tap point.
				zoomMatrix.reset();
				if (scale > 1f) {
					scale = 1f;
				} else {
					scale = 2f;
					zoomMatrix.postScale(2f, 2f, e.getX(), e.getY());
				}
				apply();
				return true;
			}
		});
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		reset();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		reset();
	}

	private void reset() {
		if (baseMatrix == null) {
			// Called by the super constructor, before the fields are set.
			return;
		}
		Drawable d = getDrawable();
		zoomMatrix.reset();
		scale = 1f;
		baseMatrix.reset();
		if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
			// The smaller ratio makes the whole picture fit. Example: a 1000x500 view and a
			// 2000x2000 picture give fit 0.25, so the picture is drawn 500x500 at offset (250, 0).
			float fit = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
			baseMatrix.postScale(fit, fit);
			baseMatrix.postTranslate((getWidth() - d.getIntrinsicWidth() * fit) / 2f,
					(getHeight() - d.getIntrinsicHeight() * fit) / 2f);
		}
		apply();
	}

	private void apply() {
		// The base is applied first and the zoom after it, so the zoom acts in view pixels,
		// matching the detectors' focus and tap coordinates.
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(zoomMatrix);
		setImageMatrix(drawMatrix);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Covers touches that arrive before the constructor has assigned the detectors.
		if (scaleDetector == null) {
			return super.onTouchEvent(event);
		}
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		if (getParent() != null) {
			// While zoomed in, keep the drag in the picture rather than the pager around it.
			getParent().requestDisallowInterceptTouchEvent(scale > 1f);
		}
		// Every event is consumed so the detectors see each gesture from start to end.
		return true;
	}
}
