/*
 * Shows the activation-code box as a DialogFragment and leaves the checking to whatever listens on
 * EventBus. getActivateCode and showErrorMsg need the views set in onCreateView. Before that, the
 * first returns an empty string and the second does nothing.
 */
package com.bs.feifubao.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bs.feifubao.R;
import com.bs.feifubao.model.EventBusModel;

import org.greenrobot.eventbus.EventBus;

/**
 * The box for a recharge card's activation code (view_input_activate_code). Confirm posts
 * "confirm_activate_code" on EventBus; the screen reads getActivateCode, and shows the server's
 * answer with showErrorMsg or closes the box.
 */
public class ActivateCodeEditDialog extends DialogFragment {
	private EditText etActivateCode;
	private TextView tvErrorMsg;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.view_input_activate_code, container, false);
		etActivateCode = view.findViewById(R.id.et_activate_code);
		tvErrorMsg = view.findViewById(R.id.tv_error_msg);
		tvErrorMsg.setVisibility(View.GONE);
		view.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismiss());
		// Confirm does not close the box, so an error message can still be shown in it afterwards.
		view.findViewById(R.id.tv_confirm).setOnClickListener(v -> EventBus.getDefault().post(new EventBusModel("confirm_activate_code")));
		return view;
	}

	public String getActivateCode() {
		// Trimmed, so a code typed with spaces around it is returned without them.
		return etActivateCode == null ? "" : etActivateCode.getText().toString().trim();
	}

	public void showErrorMsg(String msg) {
		if (tvErrorMsg != null) {
			tvErrorMsg.setText(msg);
			tvErrorMsg.setVisibility(View.VISIBLE);
		}
	}

	public void dialogDismiss() {
		// Unlike dismiss(), this does not throw when the host's state has already been saved.
		dismissAllowingStateLoss();
	}
}
