/*
 * Shows a two-button dialog with a title and a message, whose button actions are hooks for
 * subclasses. A click runs doConfirmUp or doCancel, then closes the dialog. Texts given to the
 * five-argument constructor replace the layout's defaults; the themed constructor keeps all the
 * defaults.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bs.feifubao.R;

public class CancelOrderDialog extends Dialog implements View.OnClickListener {

    private LayoutInflater factory;
    private TextView dialogtitle, showmsg;
    private TextView confirm, cancel;
    private String title, msg, cancelText, confirmText;

    public CancelOrderDialog(Context context, int themeResId) {
        super(context, themeResId);
        factory = LayoutInflater.from(context);
        initView();
    }

    public CancelOrderDialog(Context context, String title, String msg, String cancelText, String confirmText) {
        super(context);
        factory = LayoutInflater.from(context);
        this.title = title;
        this.msg = msg;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        initView();
    }

    private void initView() {
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(factory.inflate(R.layout.food_cancelorderdialog, null));
        dialogtitle = (TextView) findViewById(R.id.dialogtitle);
        showmsg = (TextView) findViewById(R.id.showmsg);
        confirm = (TextView) findViewById(R.id.confirm);
        // A null or empty string leaves the layout's text in place, for the buttons, title and
        // message alike.
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        cancel = (TextView) findViewById(R.id.cancel);
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
        if (title != null && !title.equals("")) {
            dialogtitle.setText(title);
        }

        if (msg != null && !msg.equals("")) {
            showmsg.setText(msg);
        }
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The hook runs before closing. Calling cancel() after dismiss() also fires any
        // OnCancelListener, on confirm as well as on cancel.
        switch (v.getId()) {
            case R.id.confirm:
                doConfirmUp();
                dismiss();
                cancel();
                break;
            case R.id.cancel:
                doCancel();
                dismiss();
                cancel();
                break;
        }
    }

    /**
     * 点击确认时调用, 供子类重写
     */
    public void doConfirmUp() {

    }

    /**
     * Runs when the cancel button is clicked, before the dialog closes; it does nothing unless a
     * subclass overrides it.
     */
    public void doCancel() {

    }
}
