/*
 * Lays an invisible EditText over six TextViews. The EditText holds the real text, at most six
 * digits, and after each change afterTextChanged copies character i into box i and blanks the
 * rest. The listener hears onInput on every change, including deletions and clearCode, and hears
 * onSuccess only when the text reaches six characters. showSoftInput focuses the hidden field and
 * then asks for the keyboard.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of six boxes for an SMS code. Digits typed go one to a box; each one tells the listener
 * (onInput), and the sixth gives it the whole code (onSuccess). clearCode empties the boxes.
 */
public class VerificationCodeView extends FrameLayout {
	private static final int LENGTH = 6;
	private final EditText input;
	/**
	 * Box i shows character i of the hidden field's text.
	 */
	private final TextView[] boxes = new TextView[LENGTH];
	private OnInputListener onInputListener;

	public VerificationCodeView(Context context) {
		this(context, null);
	}

	public VerificationCodeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		for (int i = 0; i < LENGTH; i++) {
			TextView box = new TextView(context);
			box.setGravity(Gravity.CENTER);
			box.setTextSize(22);
			box.setTextColor(Color.parseColor("#151515"));
			GradientDrawable bg = new GradientDrawable();
			// The border stays at least 1 px wide even on low-density screens.
			bg.setStroke((int) Math.max(1, density), Color.parseColor("#DDDDDD"));
			bg.setCornerRadius(4 * density);
			box.setBackground(bg);
			// Width 0 with weight 1 shares the row's width equally among the six boxes.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
			lp.leftMargin = lp.rightMargin = (int) (5 * density);
			row.addView(box, lp);
			boxes[i] = box;
		}
		addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// An invisible field over the boxes takes the typing.
		input = new EditText(context);
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Caps the text at six characters, so further typing is dropped and onSuccess fires once
		// each time the text reaches six.
		input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
		input.setCursorVisible(false);
		input.setBackground(null);
		// Transparent text, no cursor and no background keep the field unseen, while it still
		// receives taps and typing.
		input.setTextColor(Color.TRANSPARENT);
		// Turns off the long-press menu on the hidden field.
		input.setLongClickable(false);
		// The field has the same 48dp height as the boxes, so a tap on any box lands on the field.
		addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));
		input.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				for (int i = 0; i < LENGTH; i++) {
					boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
				}
				if (onInputListener != null) {
					onInputListener.onInput();
					// Called after onInput, for the same change.
					if (s.length() == LENGTH) {
						onInputListener.onSuccess(s.toString());
					}
				}
			}
		});
	}

	public void setOnInputListener(OnInputListener onInputListener) {
		this.onInputListener = onInputListener;
	}

	public void showSoftInput() {
		input.requestFocus();
		// The keyboard is requested 200 ms after focus, and only if the input method service is
		// available.
		input.postDelayed(() -> {
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
			}
		}, 200);
	}

	public void clearCode() {
		// Triggers afterTextChanged, which blanks every box and calls onInput.
		input.setText("");
	}

	public interface OnInputListener {
		void onSuccess(String code);

		void onInput();
	}
}
