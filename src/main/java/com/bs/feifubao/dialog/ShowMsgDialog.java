/*
 * Works the same way as the local-message dialog but inflates food_showmsgdialog, whose confirm
 * and cancel are Buttons. The optional title and message replace the layout text only when they
 * are non-empty. Button taps go to the empty doConfirmUp and doCancel hooks, so a subclass
 * supplies all behaviour, including dismissal.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bs.feifubao.R;

public class ShowMsgDialog extends Dialog implements View.OnClickListener {

	private Button confirm;
	private Button cancel;
	private LayoutInflater factory;
	private String msg;
	private String title;
	private TextView dialogtitle;
	private TextView showmsg;

	public ShowMsgDialog(Context context, String title, String msg) {
		super(context);
		factory = LayoutInflater.from(context);
		this.title=title;
		this.msg=msg;
	}

	/**
	 * The themed constructor leaves title and msg null, so the layout's texts stay unchanged.
	 */
	public ShowMsgDialog(Context context, int theme) {
		super(context, theme);
		factory = LayoutInflater.from(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This has to run before setContentView, since Android rejects feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(factory.inflate(R.layout.food_showmsgdialog, null));
		dialogtitle = (TextView) findViewById(R.id.dialogtitle);
		showmsg = (TextView) findViewById(R.id.showmsg);
		confirm = (Button) findViewById(R.id.confirm);
		cancel = (Button) findViewById(R.id.cancel);
		
		// Only a non-null, non-empty value replaces the layout text; the message check below does
		// the same.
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

	public void doConfirmUp() {
	}

	/**
	 * Has no body, so cancel leaves the dialog open unless a subclass overrides this.
	 */
	public void doCancel() {
	}
}
