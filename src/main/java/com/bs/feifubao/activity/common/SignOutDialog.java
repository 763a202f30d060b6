/*
 * Shows a non-cancelable dialog with a single message and a confirm button. Clicking confirm
 * dismisses it and then calls the listener's confirmOnclick. onCreate inflates the layout, then
 * initManager sizes the window to three quarters of the screen width, centers it and consumes the
 * back key, and initView fills in the text. The context passed in must be an Activity, because
 * init casts it to reach the window manager before replacing the field with the application
 * context.
 */
package com.bs.feifubao.activity.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

public class SignOutDialog extends Dialog implements View.OnClickListener {


	public interface BSDialogListener {

		public void confirmOnclick();
		
	}
	// 声明上下文对象
	private Context context;

    // 声明一个屏幕管理者
    private Display display;

	// 对话框显示的文字
	private String content;

	/**
	 * Called after dismiss when confirm is tapped. It is not null-checked, so a null listener
	 * fails on that click.
	 */
	private BSDialogListener dialogOnclickListener;

    private TextView tv_content;

	private DisplayMetrics displayMetrics;
    
	public SignOutDialog(Context context, String content, BSDialogListener dialogListener) {
        
		super(context, R.style.bs_my_dialog_theme2);
		this.context = context;
        this.content = content;
        this.dialogOnclickListener = dialogListener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bs_dialog_sign_out);
		initManager(); 
        initView();
	}

	private void initView() {
		tv_content = (TextView) findViewById(R.id.tv_content);
		findViewById(R.id.tv_confirm).setOnClickListener(this);
	 
        tv_content.setText(content);
	}

	private void initManager() {
        init();
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Width comes from the screen width times 0.75, truncated to int; for example, a
		// 1080-pixel screen gives an 810-pixel dialog.
		params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.75);
		params.gravity = Gravity.CENTER;
		this.setCancelable(false);
		this.setCanceledOnTouchOutside(false);
		// Returning true for BACK consumes the key. Together with setCancelable(false), this makes
		// the confirm button the only control here that closes the dialog.
		this.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
					return  true;
				}else {
					return false;
				}
			}
		});
		// Pushes the modified width and gravity back to the window so they take effect.
		onWindowAttributesChanged(params);
	}

    public void init() {
        displayMetrics = new DisplayMetrics();
        display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        display.getMetrics(displayMetrics);
		// The field is swapped to the application context after the Activity cast, so the later
		// screen-width lookup and any other use of context no longer go through the Activity.
		context = context.getApplicationContext();
    }

    public int getWidth() {
        // display is set only by init during onCreate, so calling this before the dialog is
        // created fails.
        return display.getWidth();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
				dismiss();
                dialogOnclickListener.confirmOnclick();
                break;
            default:
                break;
        }
    }

	@Override
	public void dismiss() {
		super.dismiss();
	}

}
