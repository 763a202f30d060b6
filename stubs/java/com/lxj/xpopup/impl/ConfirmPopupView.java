// Stand-in for XPopup (com.lxj.xpopup), not served: only the members the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * The popup of XPopup.Builder.asConfirm: a title, a text and a cancel and a confirm button. With a
 * bind layout the views are the layout's tv_title, tv_content, tv_cancel, tv_confirm (and the
 * divider xpopup_divider2 before the confirm button); without one they are made in code. A button
 * calls its listener, then closes the popup when popupInfo.autoDismiss.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;
    private final int bindLayoutId;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel, int bindLayoutId) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        // Without a bind layout this gives 0, unlike XPopup, which falls back to its own confirm
        // layout; initPopupContent then builds the views in code instead.
        return bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        if (bindLayoutId != 0) {
            super.initPopupContent();
        } else {
            buildViews();
        }
        TextView titleView = findViewById(R.id.tv_title);
        TextView contentView = findViewById(R.id.tv_content);
        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView confirmView = findViewById(R.id.tv_confirm);
        View divider = findViewById(R.id.xpopup_divider2);
        if (titleView != null) {
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }
        }
        if (contentView != null) {
            if (TextUtils.isEmpty(content)) {
                contentView.setVisibility(View.GONE);
            } else {
                contentView.setText(content);
            }
        }
        if (cancelView != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                cancelView.setText(cancelText);
            }
            if (isHideCancel) {
                cancelView.setVisibility(View.GONE);
                if (divider != null) {
                    divider.setVisibility(View.GONE);
                }
            }
            cancelView.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
        }
        if (confirmView != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                confirmView.setText(confirmText);
            }
            confirmView.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
        }
    }

    private void buildViews() {
        Context context = getContext();
        int pad = PopupViews.dp(context, 16);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackground(PopupViews.panel(context, 10));
        panel.setPadding(pad, pad, pad, 0);

        TextView titleView = PopupViews.text(context, 18, PopupViews.TEXT_COLOR, true);
        titleView.setId(R.id.tv_title);
        panel.addView(titleView);
        TextView contentView = PopupViews.text(context, 15, PopupViews.TEXT_COLOR, false);
        contentView.setId(R.id.tv_content);
        contentView.setPadding(0, pad / 2, 0, pad);
        panel.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int height = PopupViews.dp(context, 48);
        TextView cancelView = PopupViews.text(context, 16, 0xFF999999, false);
        cancelView.setId(R.id.tv_cancel);
        cancelView.setText(android.R.string.cancel);
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, height, 1));
        View divider = new View(context);
        divider.setId(R.id.xpopup_divider2);
        buttons.addView(divider, new LinearLayout.LayoutParams(PopupViews.dp(context, 8), height));
        TextView confirmView = PopupViews.text(context, 16, PopupViews.ACCENT_COLOR, false);
        confirmView.setId(R.id.tv_confirm);
        confirmView.setText(android.R.string.ok);
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, height, 1));
        panel.addView(buttons);

        addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
