package com.bs.feifubao.view.format_editext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The recharge screen's phone field: the 11-digit number is shown as "0917 123 4567" while it is
 * typed. Callers strip the spaces before use. It can suggest numbers used before (an
 * AutoCompleteTextView); a subclass may group the digits otherwise (groups()).
 */
public class FormattedEditText extends AppCompatAutoCompleteTextView {
	private static final int[] GROUPS = {4, 3, 4};
	private boolean formatting;

	public FormattedEditText(Context context) {
		super(context);
		init();
	}

	public FormattedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FormattedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/** The sizes of the digit groups, the last one open-ended. */
	protected int[] groups() {
		return GROUPS;
	}

	private void init() {
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (formatting) {
					return;
				}
				String raw = s.toString();
				String digits = raw.replace(" ", "");
				StringBuilder sb = new StringBuilder();
				int[] groups = groups();
				int g = 0, inGroup = 0;
				for (int i = 0; i < digits.length(); i++) {
					if (g < groups.length - 1 && inGroup == groups[g]) {
						sb.append(' ');
						g++;
						inGroup = 0;
					}
					sb.append(digits.charAt(i));
					inGroup++;
				}
				if (!sb.toString().equals(raw)) {
					formatting = true;
					s.replace(0, s.length(), sb.toString());
					formatting = false;
				}
			}
		});
	}
}
