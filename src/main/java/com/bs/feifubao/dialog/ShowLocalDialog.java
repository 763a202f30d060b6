/*
 * Builds a confirm/cancel dialog from food_showlocalmsgdialog, with TextView buttons and an
 * optional title and message. Both buttons route to doConfirmUp and doCancel, which are empty
 * here. Any action, including dismissing, therefore has to come from a subclass that overrides
 * them.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bs.feifubao.R;

public class ShowLocalDialog extends Dialog implements View.OnClickListener {

	private TextView confirm;
	private TextView cancel;
	private LayoutInflater factory;
	private String msg;
	private String title;
	private TextView dialogtitle;
	private TextView showmsg;

	public ShowLocalDialog(Context context, String title, String msg) {
		super(context);
		factory = LayoutInflater.from(context);
		this.title=title;
		this.msg=msg;
	}

	/**
	 * This constructor leaves title and msg null, so the layout's own texts stay as they are.
	 */
	public ShowLocalDialog(Context context, int theme) {
		super(context, theme);
		factory = LayoutInflater.from(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content is set, which is why this comes
		// before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(factory.inflate(R.layout.food_showlocalmsgdialog, null));
		dialogtitle = (TextView) findViewById(R.id.dialogtitle);
		showmsg = (TextView) findViewById(R.id.showmsg);
		confirm = (TextView) findViewById(R.id.confirm);
		cancel = (TextView) findViewById(R.id.cancel);
		
		// A null or empty title keeps the layout's default text; msg follows the same rule below.
		if(title!=null&&!title.equals("")){
			dialogtitle.setText(title);
		}
		if(msg!=null&&!msg.equals("")){
			showmsg.setText(msg);
		}
		
		confirm.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm:
			doConfirmUp();
			break;
		case R.id.cancel:
			doCancel();
			break;
		}
	}

	/**
	 * Has no body, so a tap on confirm neither acts nor closes the dialog unless a subclass
	 * overrides this.
	 */
	public void doConfirmUp() {
	}

	public void doCancel() {
	}
}
