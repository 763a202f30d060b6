package com.bs.feifubao.view;

import android.content.Context;

import com.bs.feifubao.dialog.ShowMsgDialog;

/**
 * Asks to confirm cancelling an order: the confirm box with a title and message, whose
 * doConfirmUp the caller overrides to cancel.
 */
public class CancelORderDialog extends ShowMsgDialog {

	public CancelORderDialog(Context context, String title, String msg) {
		super(context, title, msg);
	}
}
