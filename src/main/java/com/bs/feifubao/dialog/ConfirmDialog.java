/*
 * Two-button confirm dialog whose title, message and button labels are fixed at construction and
 * applied once by initView. A click on confirm or cancel first calls the hook doConfirmUp or
 * doCancel, then closes the dialog. Both hooks are empty and public here, so an overriding
 * subclass supplies the actual action.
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

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private TextView dialogtitle;
    private TextView showmsg;
    private TextView confirm;
    private TextView cancel;
    private LayoutInflater factory;
    private String title;
    private String msg;
    private String confirmText;
    private String cancelText;

    public ConfirmDialog(Context context, String title, String msg,String cancelText, String confirmText) {
        super(context);
        factory = LayoutInflater.from(context);
        this.title = title;
        this.msg = msg;
        this.cancelText =cancelText;
        this.confirmText =confirmText;

        // Builds the views inside the constructor, so the strings must be stored before this call,
        // and later changes to the fields are not shown.
        initView();
    }

    private void initView() {

        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_confirm);
        dialogtitle = (TextView) this.findViewById(R.id.dialogtitle);
        showmsg = (TextView) this.findViewById(R.id.showmsg);
        confirm = (TextView) this.findViewById(R.id.confirm);
        // A null or empty label leaves the layout's default button text.
        if (!TextUtils.isEmpty(confirmText)){
            confirm.setText(confirmText);
        }
        cancel = (TextView) this.findViewById(R.id.cancel);
        if (!TextUtils.isEmpty(cancelText)){
            cancel.setText(cancelText);
        }



        if (title != null && !title.equals("")) {
            dialogtitle.setText(title);
        }


        // With no message, the view is cleared and set to GONE, so the dialog shrinks to the title
        // and buttons.
        if (!TextUtils.isEmpty(msg)) {
            showmsg.setText(msg);
            showmsg.setVisibility(View.VISIBLE);
        } else {
            showmsg.setText("");
            showmsg.setVisibility(View.GONE);
        }

        confirm.setOnClickListener(this);

        cancel.setOnClickListener(this);

    }

    public void doConfirmUp() {

    }

    public void doCancel() {

    }

    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.confirm:

                // The hook runs before dismiss, while the dialog is still showing.
                doConfirmUp();
                this.dismiss();
                this.cancel();

                break;

            case R.id.cancel:

                doCancel();
                this.dismiss();
                this.cancel();

                break;

        }

    }

}
