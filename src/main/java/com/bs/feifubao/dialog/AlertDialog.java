/*
 * Builds a message box in steps. builder() inflates the layout, hides every part and creates the
 * Dialog. The setters reveal and fill the parts they touch, and show() decides which buttons and
 * divider to display from the two flags. builder() must run before any setter, since they all use
 * the views it creates.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;

/**
 * A message box (view_alertdialog) with a title, a message and up to two buttons. Each button runs
 * its listener and closes the box; with no button set, one "确定" button just closes it.
 */
public class AlertDialog {
	private final Context context;
	private Dialog dialog;
	private TextView txtTitle;
	private TextView txtMsg;
	private Button btnNeg;
	private Button btnPos;
	private ImageView imgLine;
	/**
	 * Set by the button setters and read only in setLayout, so the buttons stay hidden until
	 * show().
	 */
	private boolean showPosBtn;
	private boolean showNegBtn;

	public AlertDialog(Context context) {
		this.context = context;
	}

	public AlertDialog builder() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
		txtTitle = view.findViewById(R.id.txt_title);
		txtTitle.setVisibility(View.GONE);
		txtMsg = view.findViewById(R.id.txt_msg);
		txtMsg.setVisibility(View.GONE);
		btnNeg = view.findViewById(R.id.btn_neg);
		btnNeg.setVisibility(View.GONE);
		btnPos = view.findViewById(R.id.btn_pos);
		btnPos.setVisibility(View.GONE);
		imgLine = view.findViewById(R.id.img_line);
		imgLine.setVisibility(View.GONE);
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		return this;
	}

	public AlertDialog setTitle(String title) {
		txtTitle.setVisibility(View.VISIBLE);
		// An empty or null title shows a placeholder title instead of a blank line; setMsg does
		// the same for the message.
		txtTitle.setText(TextUtils.isEmpty(title) ? "标题" : title);
		return this;
	}

	public AlertDialog setMsg(String msg) {
		txtMsg.setVisibility(View.VISIBLE);
		txtMsg.setText(TextUtils.isEmpty(msg) ? "内容" : msg);
		return this;
	}

	public AlertDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public AlertDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
		showPosBtn = true;
		btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
		// The caller's listener runs first, then the box closes. Calling this again replaces the
		// earlier listener.
		btnPos.setOnClickListener(v -> {
			if (listener != null) {
				listener.onClick(v);
			}
			dialog.dismiss();
		});
		return this;
	}

	public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
		showNegBtn = true;
		btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
		btnNeg.setOnClickListener(v -> {
			if (listener != null) {
				listener.onClick(v);
			}
			dialog.dismiss();
		});
		return this;
	}

	private void setLayout() {
		// Here the positive button's text and listener are overwritten with a plain close action.
		if (!showPosBtn && !showNegBtn) {
			btnPos.setText("确定");
			btnPos.setVisibility(View.VISIBLE);
			btnPos.setOnClickListener(v -> dialog.dismiss());
		}
		if (showPosBtn) {
			btnPos.setVisibility(View.VISIBLE);
		}
		if (showNegBtn) {
			btnNeg.setVisibility(View.VISIBLE);
		}
		// The divider appears only when both buttons do, to separate them.
		if (showPosBtn && showNegBtn) {
			imgLine.setVisibility(View.VISIBLE);
		}
	}

	public void show() {
		// Layout is applied at each show(), so button setters called after a show take effect on
		// the next one.
		setLayout();
		dialog.show();
	}
}
