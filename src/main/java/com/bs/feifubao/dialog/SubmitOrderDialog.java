/*
 * Order-confirmation dialog that shows the address, an optional delivery time and the payment
 * type, plus a cash-on-delivery tip when requested. Both buttons forward to a single
 * OnDialogClickListener along with a DialogInterface button constant, and do nothing when no
 * listener is set. initView runs in the constructor, so setText may be called right after
 * construction, before show.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.DensityUtil;

public class SubmitOrderDialog extends Dialog {

    private boolean isCashOnDelivery;
    private TextView mMessageAddress;
    private TextView mMessageTime;
    private TextView mMessagePayType;
    private TextView mTvTipCashOnDelivery;
    private View mLeft;
    private View mRight;
    private OnDialogClickListener mOnDialogClickListener;

    /**
     * Builds the dialog without a listener; one can be attached later with
     * setOnDialogClickListener, since the field is read at click time.
     */
    public SubmitOrderDialog(
            @NonNull Context context,
            boolean isCashOnDelivery) {
        this(context, isCashOnDelivery, null);
    }

    public SubmitOrderDialog(
            @NonNull Context context,
            boolean isCashOnDelivery, OnDialogClickListener onDialogClickListener
    ) {
        super(context, R.style.submit_order_dialog);
        mOnDialogClickListener = onDialogClickListener;
        this.isCashOnDelivery = isCashOnDelivery;
        initView(context);
    }


    private void initView(Context context) {
        setContentView(R.layout.dialog_submit_order);

        Window window = getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
            // 75% of the window width, e.g. 1440 px gives 1080.
            int windowWidth = (int)(DensityUtil.getWindowWidth(context) * 0.75);
            windowLayoutParams.width = windowWidth;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(windowLayoutParams);
            window.setWindowAnimations(R.style.submit_order_dialog);
        }
        mMessageAddress = (TextView) findViewById(R.id.message_address);
        mMessageTime = (TextView) findViewById(R.id.message_time);
        mMessagePayType = (TextView) findViewById(R.id.message_paytype);
        mTvTipCashOnDelivery = (TextView) findViewById(R.id.tv_tip_cash_on_delivery);

        // Set once at construction; nothing later changes the tip's visibility.
        mTvTipCashOnDelivery.setVisibility(isCashOnDelivery ? View.VISIBLE : View.GONE);

        mLeft = findViewById(R.id.btn_left_edit);
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogClickListener != null) {
                    // BUTTON_NEGATIVE means the left (edit) button and BUTTON_POSITIVE the right
                    // (next) button. Neither button dismisses the dialog; the listener has to do
                    // that.
                    mOnDialogClickListener.onClick(v, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
        mRight = findViewById(R.id.btn_right_next);
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onClick(v, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });

        // Unlike the buttons, back presses and outside touches do close the dialog, and the
        // listener is not called.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setText(String address, String time, String payType) {
        mMessageAddress.setText(address);
        // An empty or null time hides the time row, leaving only address and payment type.
        if (!TextUtils.isEmpty(time)) {
            mMessageTime.setText(time);
            mMessageTime.setVisibility(View.VISIBLE);
        } else {
            mMessageTime.setVisibility(View.GONE);
        }
        mMessagePayType.setText(payType);
    }

    public interface OnDialogClickListener {
        void onClick(View view, int which);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public SubmitOrderDialog setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
        return this;
    }
}
