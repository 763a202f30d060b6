package com.bs.feifubao.view.keyboard;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * The look of a SecurityEditText's keyboard, read from its XML attributes: key and number
 * colours, the keyboard's and the chooser's backgrounds, and whether the end icon is used. Any may
 * be null for the default.
 */
public class KeyboardAttribute {
	public final ColorStateList keyColor;
	public final ColorStateList numberColor;
	public final Drawable keyboardBackground;
	public final Drawable chooserBackground;
	public final boolean useEndIcon;

	public KeyboardAttribute(ColorStateList keyColor, ColorStateList numberColor, Drawable keyboardBackground,
							 Drawable chooserBackground, boolean useEndIcon) {
		this.keyColor = keyColor;
		this.numberColor = numberColor;
		this.keyboardBackground = keyboardBackground;
		this.chooserBackground = chooserBackground;
		this.useEndIcon = useEndIcon;
	}
}
