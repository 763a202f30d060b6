package com.bs.feifubao.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a money field take only a number with at most two decimal places; a leading "." becomes
 * "0.".
 */
public class MoneyValueFilter implements InputFilter {
	private static final int DECIMAL_DIGITS = 2;

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
		if (result.isEmpty()) {
			return null;
		}
		if (result.equals(".")) {
			return "0.";
		}
		if (!result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
			return "";
		}
		return null;
	}
}
