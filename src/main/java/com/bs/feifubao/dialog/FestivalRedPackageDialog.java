/*
 * Festival red package dialog with a close control and a share button. Both dismiss the dialog,
 * and only the share button then forwards the click to an optional listener. Every constructor
 * ends in the themed one, which inflates and wires the layout.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bs.feifubao.R;

public class FestivalRedPackageDialog extends Dialog{

	private View.OnClickListener mListener;
	
	public FestivalRedPackageDialog(Context context) {
		this(context, R.style.bs_my_dialog_theme);
	}
	
	public FestivalRedPackageDialog(Context context,View.OnClickListener listener) {
		this(context, R.style.bs_my_dialog_theme);
		// Set after initView has already run inside this(...). This works because the share
		// handler reads mListener only when it is clicked.
		mListener=listener;
	}

	public FestivalRedPackageDialog(Context context, int theme) {
		super(context, theme);
		initView();
	}
	
	
	private void initView(){
		setContentView(R.layout.dialog_red_package_festival);
		View mShareClose = findViewById(R.id.red_package_share_close);
		View mShareButton = findViewById(R.id.red_package_share_button);
		mShareClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		mShareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Exceptions from dismissing or from the listener are caught and printed, so a
				// failing callback does not end the click with an exception.
				try {
					dismiss();
					if (null!=mListener) {
						mListener.onClick(v);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}
