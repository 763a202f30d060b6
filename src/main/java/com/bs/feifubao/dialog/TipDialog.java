/*
 * Shows a confirm/cancel dialog with no title bar; its title, message and button texts come from
 * the constructor, and a subclass reacts through doConfirm and doCancel. An empty title or message
 * hides that view, and an empty button text keeps the layout's default. isHideCancel removes the
 * cancel button and its divider.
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

public class TipDialog extends Dialog implements View.OnClickListener {
    private LayoutInflater factory;
    private TextView confirm;
    private TextView cancel;
    private String title;
    private String msg;
    private String cancelText;
    private String confirmText;
    private TextView dialogtitle;
    private TextView showmsg;
    private View dialogDivider2;
    private boolean isHideCancel = false;

    public TipDialog(Context context, String title, String msg,
                     String cancelText,
                     String confirmText,
                     boolean isHideCancel) {
        super(context);
        factory = LayoutInflater.from(context);
        this.title = title;
        this.msg = msg;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.isHideCancel = isHideCancel;
        initView();
    }

    private void initView() {
        // Must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tip);

        dialogtitle = (TextView) findViewById(R.id.tv_title);
        showmsg = (TextView) findViewById(R.id.tv_content);
        confirm = (TextView) findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        cancel = (TextView) findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }

        if (title != null && !title.equals("")) {
            dialogtitle.setText(title);
        } else {
            dialogtitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(msg)) {
            showmsg.setText(msg);
            showmsg.setVisibility(View.VISIBLE);
        } else {
            showmsg.setText("");
            showmsg.setVisibility(View.GONE);
        }

        dialogDivider2 = findViewById(R.id.dialog_divider2);
        if (isHideCancel) {
            cancel.setVisibility(View.GONE);
            dialogDivider2.setVisibility(View.GONE);
        }
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The hook runs before the dialog closes. cancel() after dismiss() still notifies any
        // OnCancelListener, so such a listener fires on confirm as well as on cancel.
        if (id == R.id.tv_confirm) {//确定
            doConfirm();
            this.dismiss();
            this.cancel();
        } else if (id == R.id.tv_cancel) {//取消
            doCancel();
            this.dismiss();
            this.cancel();
        }
    }


    /**
     * Empty here; a subclass overrides doCancel and doConfirm to act on the buttons.
     */
    public void doCancel() {

    }

    public void doConfirm() {

    }

}
