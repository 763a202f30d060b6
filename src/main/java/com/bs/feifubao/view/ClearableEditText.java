/*
 * The view listens to its own text and focus changes and shows the end compound drawable only
 * while it has focus and holds text. A release over that drawable's area empties the text, and the
 * resulting onTextChanged call hides the icon again.
 */
package com.bs.feifubao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.bs.feifubao.R;

/**
 * An EditText with a clear icon at its end while it has focus and text; a tap on the icon empties
 * it.
 */
public class ClearableEditText extends AppCompatEditText implements TextWatcher {
	private Drawable clearDrawable;

	public ClearableEditText(Context context) {
		super(context);
		init();
	}

	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// setCompoundDrawables draws a drawable at whatever bounds it already has, so they are set
		// here; if the resource gives null, the end slot is always set to null and no icon shows.
		clearDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.delete_black);
		if (clearDrawable != null) {
			clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
		}
		addTextChangedListener(this);
		setClearIconVisible(false);
	}

	private void setClearIconVisible(boolean visible) {
		Drawable[] d = getCompoundDrawables();
		// Keeps the start, top and bottom drawables and replaces only the end slot, index 2.
		setCompoundDrawables(d[0], d[1], visible ? clearDrawable : null, d[3]);
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		setClearIconVisible(focused && length() > 0);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
			// The end drawable lies between the total right padding and the plain right padding:
			// width 300, total padding 60 and padding 10 give a hit band from x 240 to 290.
			int start = getWidth() - getTotalPaddingRight();
			if (event.getX() >= start && event.getX() <= getWidth() - getPaddingRight()) {
				setText("");
				return true;
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		setClearIconVisible(hasFocus() && s.length() > 0);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
