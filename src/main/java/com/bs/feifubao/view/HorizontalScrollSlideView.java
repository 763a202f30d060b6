package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A HorizontalScrollView for the mall's sliding row of entries. setContentView puts the row in
 * front of a "more" footer: tapping the footer calls the footer listener, and letting go after
 * dragging the row to its end calls the slide-bottom listener.
 */
public class HorizontalScrollSlideView extends HorizontalScrollView {

	/** Called when a drag ends with the row scrolled to its end. */
	public interface OnSlideBottomListener {
		void onSlideBottom();
	}

	/** Called when the "more" footer is tapped. */
	public interface OnFooterClickListener {
		void onFooterClick();
	}

	private OnSlideBottomListener onSlideBottomListener;
	private OnFooterClickListener footerClick;

	public HorizontalScrollSlideView(Context context) {
		super(context);
	}

	public HorizontalScrollSlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HorizontalScrollSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/** Replaces what the view scrolls with contentView followed by the "more" footer. */
	public void setContentView(View contentView) {
		removeAllViews();
		LinearLayout row = new LinearLayout(getContext());
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.addView(contentView, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		TextView footer = new TextView(getContext());
		footer.setText("查看更多");
		footer.setEms(1);
		footer.setGravity(Gravity.CENTER);
		footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
				getResources().getDisplayMetrics());
		footer.setPadding(padding, 0, padding, 0);
		footer.setOnClickListener(v -> {
			if (footerClick != null) {
				footerClick.onFooterClick();
			}
		});
		row.addView(footer, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		addView(row);
	}

	public void setOnSlideBottomListener(OnSlideBottomListener listener) {
		this.onSlideBottomListener = listener;
	}

	public void setFooterClick(OnFooterClickListener listener) {
		this.footerClick = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
				&& onSlideBottomListener != null && getChildCount() > 0) {
			int maxScrollX = getChildAt(0).getWidth() - getWidth();
			if (maxScrollX > 0 && getScrollX() >= maxScrollX) {
				onSlideBottomListener.onSlideBottom();
			}
		}
		return super.onTouchEvent(ev);
	}
}
