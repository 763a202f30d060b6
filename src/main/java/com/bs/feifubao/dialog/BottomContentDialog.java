/*
 * Shows a bottom-anchored, dimmed dialog with a title, a body text and a submit button that only
 * closes it. The constructor configures the window and inflates the layout. After that, setTitle
 * and setContent write into the layout's views, and the static show builds, fills and displays one
 * dialog in a single call.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bs.feifubao.R;

public class BottomContentDialog extends Dialog {

    private TextView mTitleView, mContentView, mSubmitView;

    public BottomContentDialog(Context context) {
        super(context, R.style.Material_App_BottomSheetDialog);
        // Anchors the window to the bottom at full screen width, lets its height follow the
        // content, and dims the background to half.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        int gravity = Gravity.BOTTOM;
        attributes.gravity = gravity;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.dimAmount = 0.5f;
        getWindow().setAttributes(attributes);
        // Feature requests must come before setContentView below, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // 设置Content前设定
        getWindow().setWindowAnimations(R.style.bottom_dialog);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_simple_content);
        mTitleView = findViewById(R.id.title);
        mContentView = findViewById(R.id.content);
        mSubmitView = findViewById(R.id.submit);
        mSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setContent(CharSequence content) {
        mContentView.setText(content);
    }

    public static BottomContentDialog show(Context context, String title, String content) {
        BottomContentDialog dialog = new BottomContentDialog(context);
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.show();
        return dialog;
    }


}
