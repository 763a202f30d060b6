package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bs.feifubao.view.format_editext.FormattedEditText;

/**
 * The phone number field of the charge screens (it can suggest numbers used before): the 10-digit local number is shown in groups as
 * "917 123 4567" while it is typed (12 characters when complete). Callers strip the spaces.
 */
public class AccountTxtView extends FormattedEditText {
	private static final int[] GROUPS = {3, 3, 4};

	public AccountTxtView(Context context) {
		super(context);
	}

	public AccountTxtView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AccountTxtView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int[] groups() {
		return GROUPS;
	}
}
