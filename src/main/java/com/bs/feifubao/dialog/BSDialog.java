/*
 * Shows a two-button confirm box whose texts are fixed at construction. The views are filled in
 * onCreate, which Dialog runs when the box is first shown, so the texts cannot be changed
 * afterwards. Either button closes the box before calling its listener method.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.bs.feifubao.R;

/**
 * A confirm box (bs_dialog_comment) with a title, a message and two buttons of the given texts:
 * each closes it and tells the listener which one was tapped.
 */
public class BSDialog extends Dialog {
	private final String title;
	private final String content;
	private final String confirmText;
	private final String cancelText;
	private final BSDialogListener listener;

	public interface BSDialogListener {
		void confirmOnclick();

		void cancelOnclick();
	}

	public BSDialog(Context context, String title, String content, String confirmText, String cancelText, BSDialogListener listener) {
		super(context);
		this.title = title;
		this.content = content;
		this.confirmText = confirmText;
		this.cancelText = cancelText;
		// The listener may be null; both buttons then only close the box.
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bs_dialog_comment);
		((TextView) findViewById(R.id.tv_title)).setText(title);
		((TextView) findViewById(R.id.tv_content)).setText(content);
		TextView confirm = findViewById(R.id.tv_confirm);
		TextView cancel = findViewById(R.id.tv_cancel);
		confirm.setText(confirmText);
		cancel.setText(cancelText);
		confirm.setOnClickListener(v -> {
			// The box is dismissed before the callback, so it is already closing when the listener
			// runs.
			dismiss();
			if (listener != null) {
				listener.confirmOnclick();
			}
		});
		cancel.setOnClickListener(v -> {
			dismiss();
			if (listener != null) {
				listener.cancelOnclick();
			}
		});
	}
}
