/*
 * Shows a centered dialog with a title, scrollable content and up to two buttons, 70% of the
 * window wide. The constructor sets up the window, inflates the layout and wires both buttons, so
 * the setters can be called any time after construction. Each button dismisses the dialog first,
 * then reports to the optional listener with DialogInterface.BUTTON_NEGATIVE or BUTTON_POSITIVE.
 * The static show helpers construct, fill and show in one call. The four-argument one never calls
 * setCancelText, so the cancel button keeps whatever visibility the layout gives it.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.DensityUtil;

public class CenterContentDialog extends Dialog {

    private TextView mTitleView, mContentView,mCancelView,mSubmitView;
    private OnDialogListener mListener;

    public CenterContentDialog(Context context) {
        super(context, R.style.Material_App_BottomSheetDialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // A 1080-pixel-wide window gives a dialog 756 pixels wide, and the height follows the
        // content.
        lp.width = (int) (DensityUtil.getWindowWidth(context) * 0.7f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The half-strength dim takes effect together with FLAG_DIM_BEHIND, which is added below.
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.bottom_dialog);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_simple_content_center);
        mTitleView = findViewById(R.id.title);
        mContentView = findViewById(R.id.content);
        // Lets text taller than the content view scroll inside it.
        mContentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        mCancelView = findViewById(R.id.cancel);
        mCancelView.setOnClickListener(v1 ->
        {
            // Dismisses before notifying, so the callback runs with the dialog already closing.
            // The listener is read at click time, so it may be set after construction.
            dismiss();
            if (mListener != null) {
                mListener.onClick(v1, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        mSubmitView = findViewById(R.id.submit);
        mSubmitView.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onClick(v, DialogInterface.BUTTON_POSITIVE);
            }
        });
    }

    /**
     * Overrides Dialog.setTitle so the text goes into the layout's title view, since the window's
     * own title is turned off with FEATURE_NO_TITLE.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setContent(CharSequence content) {
        mContentView.setText(content);
    }

    public void setSubmitText(CharSequence submit) {
        mSubmitView.setText(submit);
    }

    public void setCancelText(CharSequence cancel) {
        mCancelView.setText(cancel);
        // A non-empty label shows the cancel button and colours the submit text with black_333333.
        // Null or empty hides cancel and uses main_blue_color, so a single-button dialog gets the
        // accented confirm.
        if (!TextUtils.isEmpty(cancel))
        {
            mCancelView.setVisibility(View.VISIBLE);
            mSubmitView.setTextColor(getContext().getResources().getColor(R.color.black_333333));
        }else {
            mCancelView.setVisibility(View.GONE);
            mSubmitView.setTextColor(getContext().getResources().getColor(R.color.main_blue_color));
        }
    }

    public static CenterContentDialog show(Context context, String title, String content, String submit) {
        CenterContentDialog dialog = new CenterContentDialog(context);
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.setSubmitText(submit);
        dialog.show();
        return dialog;
    }
    public static CenterContentDialog show(Context context, String title, String content,String cancel, String submit,OnDialogListener listener) {
        CenterContentDialog dialog = new CenterContentDialog(context);
        dialog.setTitle(title);
        dialog.setContent(content);
        // Runs before show, so button visibility and colours are settled before the dialog
        // appears.
        dialog.setCancelText(cancel);
        dialog.setSubmitText(submit);
        dialog.setOnClickListener(listener);
        dialog.show();
        return dialog;
    }
    public void setOnClickListener(OnDialogListener listener) {
        mListener = listener;
    }

    public interface OnDialogListener {

        /**
         * which is BUTTON_NEGATIVE for cancel and BUTTON_POSITIVE for submit, and view is the
         * button that was clicked.
         */
        void onClick(View view, int which);

    }
}
