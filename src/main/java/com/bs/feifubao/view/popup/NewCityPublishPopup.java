/*
 * A bottom sheet offers four publish types. Tapping one reports its zero-based index to the
 * listener and dismisses the sheet, and the close icon only dismisses it.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.view.View;

import com.bs.feifubao.R;
import com.lxj.xpopup.core.BottomPopupView;

public class NewCityPublishPopup extends BottomPopupView {

    private OnSelectListener mListener;

    public NewCityPublishPopup(Context context, OnSelectListener mListener) {
        super(context);
        this.mListener = mListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Rows ll_type_1 to ll_type_4 map to indexes 0 to 3. Each row dismisses even when no
        // listener was given.
        findViewById(R.id.ll_type_1).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSelect(0);
            }
            dismiss();
        });
        findViewById(R.id.ll_type_2).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSelect(1);
            }
            dismiss();
        });
        findViewById(R.id.ll_type_3).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSelect(2);
            }
            dismiss();
        });
        findViewById(R.id.ll_type_4).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSelect(3);
            }
            dismiss();
        });

        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_city_publish_new;
    }


    /**
     * position is 0 to 3, matching the row order.
     */
    public interface OnSelectListener {
        void onSelect(int position);
    }
}
