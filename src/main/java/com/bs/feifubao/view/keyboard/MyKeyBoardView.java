/*
 * Key pad view for the keyboard dialog; it adds nothing to the platform KeyboardView and only
 * passes its constructor arguments on.
 */
package com.bs.feifubao.view.keyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The key pad of the secure keyboard dialog.
 */
@SuppressWarnings("deprecation")
public class MyKeyBoardView extends KeyboardView {

	public MyKeyBoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
