/*
 * Rating bar built from a row of ImageViews. initViews rebuilds max star children from value
 * whenever max, value, size or interval changes, picking the selected, half or unselected drawable
 * for each star, then reports value to the listener. When clickEnable is set, a touch maps its x
 * position to a value in half-star steps and feeds it back through setValue. Star size and gaps
 * are dp values converted to pixels.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bs.feifubao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 星星 等级图片
 */
public class StarView extends LinearLayout {
	private int max = 3;
	/**
	 * Rating on a 0 to max scale; star i is drawn as filled whenever value > i.
	 */
	private double value = 1;
	private Drawable selectedDrawable;
	private Drawable halfSelectedDrawable;
	private Drawable unSelectedDrawable;
	private List<ImageView> imageViewList = new ArrayList<>();
	private boolean clickEnable = false;
	private OnSeletedListener onSeletedListener;
	/**
	 * Gap between stars in dp; the constructor replaces this default with the attribute or 10.
	 */
	private int interval = 15;
	private int size = 32;
	/**
	 * Set on ACTION_DOWN and cleared once the value is applied; since DOWN falls through into the
	 * UP branch, the value changes at press time and the matching UP does nothing.
	 */
	private boolean isDown = false;
	private float mCurrentX;

	public StarView(Context context) {
		this(context, null);
		this.setWillNotDraw(false);
	}

	public StarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.setWillNotDraw(false);
	}

	public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.setWillNotDraw(false);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarView);
		selectedDrawable = typedArray.getDrawable(R.styleable.StarView_selectedDrawable);
		halfSelectedDrawable = typedArray.getDrawable(R.styleable.StarView_halfSelectedDrawable);
		unSelectedDrawable = typedArray.getDrawable(R.styleable.StarView_unSelectedDrawable);
		// A missing attribute keeps the field default of 3 stars; onTouchEvent divides by max.
		max = typedArray.getInt(R.styleable.StarView_max, max);
		// With no attribute, no star is filled, replacing the field's default of 1.
		value = typedArray.getFloat(R.styleable.StarView_value, 0);
		clickEnable = typedArray.getBoolean(R.styleable.StarView_clickEnable, false);
		interval = typedArray.getInt(R.styleable.StarView_interval, 10);
		size = typedArray.getInt(R.styleable.StarView_sizeStarView, 32);

		typedArray.recycle();

		// Builds the stars at once; no listener can be set yet, so no callback fires here.
		initViews();
	}

	public void setInterval(int interval) {
		this.interval = interval;
		initViews();
	}

	public void setSize(int size) {
		this.size = size;
		initViews();
	}

	/**
	 * Rebuilds every child; a max of 0 or less adds no stars.
	 */
	public void setMax(int max) {
		this.max = max;
		initViews();
	}

	/**
	 * No clamping: values above max fill every star, values at or below 0 fill none.
	 */
	public void setValue(double value) {
		this.value = value;
		initViews();
	}

	private void initViews() {
		// The list and the children are cleared together so imageViewList always mirrors the
		// current stars.
		imageViewList.clear();
		removeAllViews();
		// Each star carries weight 1, so spare width is split evenly among them.
		setWeightSum(max);
		for (int i = 0; i < max; i++) {
			this.addView(getStarImageView(i));
		}
		if (onSeletedListener != null) {
			onSeletedListener.onSeleted(value);
		}
	}

	private int getPixelsFromDp(int dpValue) {
		// Integer math truncates: 32 dp at 480 dpi gives 32 * 480 / 160 = 96 px.
		return dpValue * getResources().getDisplayMetrics().densityDpi / 160;
	}

	private ImageView getStarImageView(int i) {

		LayoutParams layoutParamsChildren = new LayoutParams(getPixelsFromDp(size), getPixelsFromDp(size), 1);
		// Only stars after the first get a leading gap, so the row needs max * size + (max - 1) *
		// interval dp before weights apply.
		if (i == 0) {
			layoutParamsChildren.setMarginStart(0);
		} else {
			layoutParamsChildren.setMarginStart(getPixelsFromDp(interval));
		}

		ImageView imageView = new ImageView(getContext());
		imageView.setLayoutParams(layoutParamsChildren);
		// Example with value 2.5: stars 0 and 1 have value - i of at least 1 and get the selected
		// drawable, star 2 has 0.5 and gets the half one, and star 3 fails value > i.
		if (value > i) {
			if (selectedDrawable != null) {
				if (halfSelectedDrawable != null) {
					if (((float) (value - i)) < 1) {
						imageView.setImageDrawable(halfSelectedDrawable);
						Log.i("TAG", "getStarImageView: " + ((float) (value - i)));
					} else {
						imageView.setImageDrawable(selectedDrawable);
					}
				} else {
					// Without the half drawable, every filled star, a part-filled one too, shows the
					// selected drawable.
					imageView.setImageDrawable(selectedDrawable);
				}
			} else {
				// Plain colors stand in when the matching drawable attribute was not given.
				imageView.setBackgroundColor(Color.YELLOW);
			}
		} else {
			if (unSelectedDrawable != null) {
				imageView.setImageDrawable(unSelectedDrawable);
			} else {
				imageView.setBackgroundColor(Color.GRAY);
			}
		}
		imageViewList.add(imageView);
		return imageView;
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// ACTION_MASK strips the pointer index bits before comparing.
		switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				isDown = true;
			case MotionEvent.ACTION_UP:
				if (isDown && clickEnable) {

					// Example: width 300 and max 3 give 100 px per star; x 130 gives 1.3 / 0.5 =
					// 2.6, truncated to 2, plus 1 makes count 3 and value 1.5. Every touch yields
					// at least 0.5.
					mCurrentX = event.getX();
					// 按半颗星为单位计算选中值
					int count = (int) ((mCurrentX / (getWidth() / max)) / 0.5) + 1;
					value = count * 0.5;
					Log.i("TAG", "onTouchEvent: " + count + "   " + value);
					// setValue notifies the listener.
					setValue(value);
					isDown = false;
				}
				break;
		}
		// Consumes touches only when clickEnable is set; otherwise the parent gets them.
		return clickEnable || super.onTouchEvent(event);
	}

	public int getInterval() {
		return interval;
	}

	public int getMax() {
		return max;
	}

	public OnSeletedListener getOnSeletedListener() {
		return onSeletedListener;
	}

	/**
	 * Only stored; the listener first hears of the value at the next rebuild.
	 */
	public void setOnSeletedListener(OnSeletedListener onSeletedListener) {
		this.onSeletedListener = onSeletedListener;
	}

	public int getSize() {
		return size;
	}

	public double getValue() {
		return value;
	}

	/**
	 * Called with the current value after every rebuild, whether it came from a touch or a setter.
	 */
	public interface OnSeletedListener {
		void onSeleted(double value);
	}

}
