/*
 * Replaces the platform masking with a CharSequence view that keeps the source's length but
 * answers every character as the dot, so caret and selection positions still line up with the
 * typed text.
 */
package com.bs.feifubao.view;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows each character of a password field as a large dot "●" at once (no last-character
 * preview).
 */
public class PasswordSpotEdit extends PasswordTransformationMethod {

	@Override
	public CharSequence getTransformation(CharSequence source, View view) {
		return new Spots(source);
	}

	private static class Spots implements CharSequence {
		private final CharSequence source;

		Spots(CharSequence source) {
			this.source = source;
		}

		@Override
		public int length() {
			return source.length();
		}

		@Override
		public char charAt(int index) {
			return '\u25CF';
		}

		@Override
		public CharSequence subSequence(int start, int end) {
			// Wraps the slice rather than copying it, so a sub-range is masked the same way.
			return new Spots(source.subSequence(start, end));
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < length(); i++) {
				sb.append(charAt(i));
			}
			return sb.toString();
		}
	}
}
