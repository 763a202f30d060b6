/*
 * A bottom sheet offering two payment types. A tap on either reports its type code and button
 * label to the listener and then dismisses. The static show method builds the dialog, preselects a
 * type with setType, attaches the listener and shows it. A tap made while no listener is set only
 * dismisses.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bs.feifubao.R;

public class PayTypeDialog extends Dialog {

    private OnPayTypeSelectListener mListener;
    private RadioButton paytype01, paytype02;
    private String type;

    public PayTypeDialog(Context context) {
        super(context, R.style.Material_App_BottomSheetDialog);
        // Window attributes are set before the content view: pinned to the bottom, full width,
        // height wrapping the content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);//去除title
        getWindow().setWindowAnimations(R.style.bottom_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.foodorder_paytypechoise_layout);

        TextView type_cancel = findViewById(R.id.type_cancel);
        type_cancel.setOnClickListener(v -> {
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        paytype01 = findViewById(R.id.paytype01);
        paytype02 = findViewById(R.id.paytype02);

        // Picking type 1 reports the choice and then dismisses.
        paytype01.setOnClickListener(v -> {
            type = "1";
            if (mListener != null) {
                mListener.onTypeSelect("1", paytype01.getText().toString());
            }
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Same as type 1 but reports code "2" with paytype02's label.
        paytype02.setOnClickListener(v -> {
            type = "2";
            if (mListener != null) {
                mListener.onTypeSelect("2", paytype02.getText().toString());
            }
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * setType must follow construction because it uses paytype01 and paytype02, which the
     * constructor looks up.
     */
    public static PayTypeDialog show(Context context, String type, OnPayTypeSelectListener listener) {
        PayTypeDialog paytypeDilaog = new PayTypeDialog(context);
        paytypeDilaog.setType(type);
        paytypeDilaog.setOnPayTypeSelectListener(listener);
        paytypeDilaog.show();
        return paytypeDilaog;
    }

    private void setType(String type) {
        this.type = type;
        // Any value other than "1", including "2" or "", checks type 2. A null type throws here,
        // before show is reached.
        if (type.equals("1")) {
            paytype01.setChecked(true);
            paytype02.setChecked(false);
        } else {
            paytype01.setChecked(false);
            paytype02.setChecked(true);
        }
    }


    public void setOnPayTypeSelectListener(OnPayTypeSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * text is the label of the tapped button as shown in the layout.
     */
    public interface OnPayTypeSelectListener {
        void onTypeSelect(String type, String text);
    }

}
