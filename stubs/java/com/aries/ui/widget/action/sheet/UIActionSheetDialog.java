// Stand-in for UIWidget (com.aries.ui), not served: only the members the app calls.
package com.aries.ui.widget.action.sheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet at the bottom of the screen: an optional title, one row per item and a cancel row.
 * A tap on an item tells the listener its position and closes the sheet; cancel just closes it.
 */
public class UIActionSheetDialog extends Dialog {
    UIActionSheetDialog(Context context) {
        super(context);
    }

    public interface OnItemClickListener {
        void onClick(UIActionSheetDialog dialog, View itemView, int position);
    }

    public static class ListIOSBuilder {
        private final Context mContext;
        private CharSequence mTitle;
        private final List<CharSequence> mItems = new ArrayList<>();
        private CharSequence mCancel;
        private OnItemClickListener mOnItemClickListener;

        public ListIOSBuilder(Context context) {
            mContext = context;
        }

        public ListIOSBuilder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public ListIOSBuilder addItems(CharSequence[] items) {
            if (items != null) {
                for (CharSequence item : items) {
                    mItems.add(item);
                }
            }
            return this;
        }

        public ListIOSBuilder setCancel(CharSequence cancel) {
            mCancel = cancel;
            return this;
        }

        public ListIOSBuilder setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
            return this;
        }

        private TextView row(CharSequence text, int color) {
            TextView row = new TextView(mContext);
            row.setText(text);
            row.setTextColor(color);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setGravity(Gravity.CENTER);
            row.setBackgroundColor(Color.WHITE);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                    mContext.getResources().getDisplayMetrics());
            row.setMinHeight(height);
            return row;
        }

        public UIActionSheetDialog create() {
            final UIActionSheetDialog dialog = new UIActionSheetDialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    mContext.getResources().getDisplayMetrics());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = 1;
            if (!TextUtils.isEmpty(mTitle)) {
                TextView title = row(mTitle, Color.GRAY);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                root.addView(title, lp);
            }
            for (int i = 0; i < mItems.size(); i++) {
                final int position = i;
                TextView item = row(mItems.get(i), Color.BLACK);
                item.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(dialog, v, position);
                    }
                    dialog.dismiss();
                });
                root.addView(item, lp);
            }
            if (!TextUtils.isEmpty(mCancel)) {
                TextView cancel = row(mCancel, Color.BLACK);
                cancel.setOnClickListener(v -> dialog.dismiss());
                LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                cancelLp.topMargin = gap;
                root.addView(cancel, cancelLp);
            }
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }
    }
}
