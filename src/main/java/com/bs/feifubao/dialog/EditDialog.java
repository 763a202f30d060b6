package com.bs.feifubao.dialog;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.bs.feifubao.activity.user.NewChangePaymentPwdActivity;
import com.bs.feifubao.model.EventBusModel;

import org.greenrobot.eventbus.EventBus;

/**
 * The pay password box (view_input_passwords). The screens hear it through EventBus: confirm posts
 * "password_confirm_dialog" (the screen then reads getEditText and checks it), and the back row,
 * shown when the "type" argument is 1 (opened from the fingerprint prompt), posts
 * "back_finger_print". "Forgot password" opens the screen that resets it by SMS code.
 */
public class EditDialog extends DialogFragment {
	protected EditText etPassword;
	protected TextView tvConfirmPasswords;
	protected TextView tvErrorMsg;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.view_input_passwords, container, false);
		etPassword = view.findViewById(R.id.et_password);
		tvConfirmPasswords = view.findViewById(R.id.tv_confirm_passwords);
		tvErrorMsg = view.findViewById(R.id.tv_error_msg);
		tvErrorMsg.setVisibility(View.GONE);
		View back = view.findViewById(R.id.rl_dialog_back);
		int type = getArguments() == null ? 0 : getArguments().getInt("type");
		back.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
		back.setOnClickListener(v -> {
			dismiss();
			EventBus.getDefault().post(new EventBusModel("back_finger_print"));
		});
		tvConfirmPasswords.setOnClickListener(v -> EventBus.getDefault().post(new EventBusModel("password_confirm_dialog")));
		view.findViewById(R.id.tv_forget_password).setOnClickListener(v -> {
			dismiss();
			startActivity(new Intent(requireContext(), NewChangePaymentPwdActivity.class));
		});
		return view;
	}

	public String getEditText() {
		return etPassword == null ? "" : etPassword.getText().toString().trim();
	}

	/** Shows that the password was wrong and empties the field. */
	public void showErrorMsg() {
		if (tvErrorMsg != null) {
			tvErrorMsg.setVisibility(View.VISIBLE);
			etPassword.setText("");
		}
	}

	public void dialogDismiss() {
		dismissAllowingStateLoss();
	}

	/** A host screen that is a DialogInterface.OnDismissListener hears each close of the box. */
	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		super.onDismiss(dialog);
		if (getActivity() instanceof DialogInterface.OnDismissListener) {
			((DialogInterface.OnDismissListener) getActivity()).onDismiss(dialog);
		}
	}
}
