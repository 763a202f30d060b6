package com.bs.feifubao.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The phone number field of the charge screens (it can suggest numbers used before): the 10-digit local number is shown in groups as
 * "917 123 4567" while it is typed (12 characters when complete). Callers strip the spaces.
 */
public class AccountTxtView extends AppCompatAutoCompleteTextView {

	public AccountTxtView(Context context) {
		super(context);
		init();
	}

	public AccountTxtView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AccountTxtView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		addTextChangedListener(new GroupingWatcher(new int[]{3, 3, 4}));
	}

	/** Re-spaces the digits into the given group sizes, keeping the cursor after the same digit. */
	static class GroupingWatcher implements TextWatcher {
		private final int[] groups;
		private boolean busy;

		GroupingWatcher(int[] groups) {
			this.groups = groups;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (busy) {
				return;
			}
			String raw = s.toString();
			String digits = raw.replace(" ", "");
			StringBuilder sb = new StringBuilder();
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
			String formatted = sb.toString();
			if (!formatted.equals(raw)) {
				busy = true;
				s.replace(0, s.length(), formatted);
				busy = false;
			}
		}
	}
}
