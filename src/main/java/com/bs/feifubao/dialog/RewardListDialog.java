package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.bs.feifubao.R;

/**
 * Asks whether to leave the reward screen (dialog_reward): confirm closes it and tells the
 * listener, cancel just closes it.
 */
public class RewardListDialog extends Dialog {
	private RewardListDialogListener listener;

	public interface RewardListDialogListener {
		void myDialogOnclick1();
	}

	public RewardListDialog(Context context, int theme) {
		super(context, theme);
	}

	public void setDialogClickListener(RewardListDialogListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_reward);
		findViewById(R.id.tv_confirm).setOnClickListener(v -> {
			dismiss();
			if (listener != null) {
				listener.myDialogOnclick1();
			}
		});
		findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
	}
}
