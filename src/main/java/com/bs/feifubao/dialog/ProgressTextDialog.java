/*
 * A progress dialog with a text label that back and outside touches cannot cancel, so only code
 * can close it. setText returns this, which allows chaining such as new
 * ProgressTextDialog(ctx).setText(msg).show().
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.bs.feifubao.R;

/**
 * progress dialog include text
 *
 */
public class ProgressTextDialog extends Dialog {

    private TextView textView;

    public ProgressTextDialog(Context context) {
        super(context,R.style.Material_App_Dialog);

        setContentView(R.layout.progress_bar3);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        textView=(TextView) findViewById(R.id.text);
    }

    /**
     * set the text
     * @param text text
     * @return this dialog
     */
    public ProgressTextDialog setText(String text){
        // The view is found in the constructor, so setText can be called before show().
        this.textView.setText(text);
        return this;
    }

}
