package com.bs.feifubao.dialog;

/**
 * The pay password box as the newer screens use it: the EditDialog box whose confirm button the
 * screen can switch off while a check is running.
 */
public class PasswordDialog extends EditDialog {

	public void setTvConfirmPasswordsEnable(boolean enable) {
		if (tvConfirmPasswords != null) {
			tvConfirmPasswords.setEnabled(enable);
		}
	}
}
