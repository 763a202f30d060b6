/*
 * Builds the toast's view in code: a horizontal layout, with an optional rounded tinted
 * background, holding one TextView with an optional icon on the left. Each shortcut method goes
 * through custom with white text and the default tint, and the center ones then move the toast to
 * the middle of the screen.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts with a rounded dark background: info/normal at the bottom, the center ones in the middle
 * of the screen, custom with the given text colour, background tint and icon. Each returns the
 * Toast, which the caller shows.
 */
public class RxToast {
	/**
	 * Every shortcut method uses this as the background colour.
	 */
	private static final int DEFAULT_TINT = Color.parseColor("#CC313131");

	public static Toast info(Context context, String message, int duration, boolean withIcon) {
		// No icon is passed, so only the text shows even when withIcon is true.
		return custom(context, message, null, Color.WHITE, DEFAULT_TINT, duration, withIcon, true);
	}

	public static Toast normal(Context context, String message) {
		return custom(context, message, null, Color.WHITE, DEFAULT_TINT, Toast.LENGTH_SHORT, false, true);
	}

	public static Toast centerSuccess(Context context, String message) {
		Toast toast = normal(context, message);
		toast.setGravity(Gravity.CENTER, 0, 0);
		return toast;
	}

	public static Toast centerCustom(Context context, String message) {
		Toast toast = custom(context, message, null, Color.WHITE, DEFAULT_TINT, Toast.LENGTH_SHORT, false, true);
		toast.setGravity(Gravity.CENTER, 0, 0);
		return toast;
	}

	@SuppressWarnings("deprecation")
	public static Toast custom(Context context, String message, Drawable icon, int textColor, int tintColor,
							   int duration, boolean withIcon, boolean shouldTint) {
		// Uses the application context when there is one, so the toast does not hold on to the
		// calling context.
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		float density = app.getResources().getDisplayMetrics().density;
		LinearLayout layout = new LinearLayout(app);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		// The padding is 16dp on the sides and 10dp at the top and bottom.
		int padH = (int) (16 * density), padV = (int) (10 * density);
		layout.setPadding(padH, padV, padH, padV);
		// When shouldTint is false the layout gets no background.
		if (shouldTint) {
			GradientDrawable bg = new GradientDrawable();
			bg.setColor(tintColor);
			bg.setCornerRadius(8 * density);
			layout.setBackground(bg);
		}
		TextView text = new TextView(app);
		text.setText(message);
		text.setTextColor(textColor);
		// The size is 14sp, since setTextSize takes scaled pixels by default.
		text.setTextSize(14);
		// The icon shows only when withIcon is set and an icon is given; it is sized to a 20dp
		// square because setCompoundDrawables uses the drawable's own bounds.
		if (withIcon && icon != null) {
			int size = (int) (20 * density);
			icon.setBounds(0, 0, size, size);
			text.setCompoundDrawables(icon, null, null, null);
			text.setCompoundDrawablePadding((int) (6 * density));
		}
		layout.addView(text);
		Toast toast = new Toast(app);
		toast.setView(layout);
		toast.setDuration(duration);
		// The toast is not shown here; the caller calls show().
		return toast;
	}
}
