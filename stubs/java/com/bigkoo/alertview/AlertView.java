// Stand-in for AlertView (com.bigkoo.alertview), not served: only the members the app calls.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with a title, a message and buttons, on a platform Dialog: Style.Alert in the middle
 * of the screen (cancel and the other buttons side by side, or stacked when more than two),
 * Style.ActionSheet along the bottom (a list of buttons with cancel apart below). A button calls
 * the listener with its position (see OnItemClickListener), then the dialog closes.
 */
public class AlertView {
    public enum Style {
        ActionSheet, Alert
    }

    private static final int CANCEL_POSITION = -1;
    private static final int DESTRUCTIVE_COLOR = 0xFFFF3B30;
    private static final int BUTTON_COLOR = 0xFF007AFF;

    private final Context context;
    private final String title;
    private final String msg;
    private final String cancel;
    private final List<String> buttons = new ArrayList<>();
    private final int destructiveCount;
    private final Style style;
    private final OnItemClickListener onItemClickListener;
    private Dialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.title = title;
        this.msg = msg;
        this.cancel = cancel;
        if (destructive != null) {
            for (String item : destructive) {
                buttons.add(item);
            }
        }
        destructiveCount = buttons.size();
        if (others != null) {
            for (String item : others) {
                buttons.add(item);
            }
        }
        this.context = context;
        this.style = style;
        this.onItemClickListener = onItemClickListener;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        // A platform Dialog holds the alert here and shows it without any enter or exit animation,
        // whereas the library adds its own view to the activity's content view and animates it in
        // and out.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(style == Style.ActionSheet ? buildActionSheet() : buildAlert());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (style == Style.ActionSheet) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.setOnCancelListener(d -> dispatch(CANCEL_POSITION));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.dismiss();
        }
    }

    private boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void dispatch(int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, position);
        }
        dismiss();
    }

    private LinearLayout buildAlert() {
        LinearLayout panel = panel();
        addHeader(panel);
        boolean row = buttons.size() + (cancel != null ? 1 : 0) <= 2;
        LinearLayout buttonBox = new LinearLayout(context);
        buttonBox.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        if (cancel != null) {
            addButton(buttonBox, cancel, CANCEL_POSITION, row);
        }
        for (int i = 0; i < buttons.size(); i++) {
            addButton(buttonBox, buttons.get(i), i, row);
        }
        panel.addView(buttonBox);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        panel.setMinimumWidth(width);
        return panel;
    }

    private LinearLayout buildActionSheet() {
        LinearLayout outer = new LinearLayout(context);
        outer.setOrientation(LinearLayout.VERTICAL);
        int gap = dp(8);
        outer.setPadding(gap, gap, gap, gap);
        LinearLayout panel = panel();
        addHeader(panel);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < buttons.size(); i++) {
            addButton(list, buttons.get(i), i, false);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        panel.addView(scroll);
        outer.addView(panel);
        if (cancel != null) {
            LinearLayout cancelPanel = panel();
            addButton(cancelPanel, cancel, CANCEL_POSITION, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = gap;
            outer.addView(cancelPanel, params);
        }
        return outer;
    }

    private LinearLayout panel() {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        panel.setBackground(background);
        return panel;
    }

    private void addHeader(LinearLayout panel) {
        int pad = dp(16);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, 17, 0xFF333333);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setPadding(pad, pad, pad, TextUtils.isEmpty(msg) ? pad : pad / 2);
            panel.addView(titleView);
        }
        if (!TextUtils.isEmpty(msg)) {
            TextView msgView = text(msg, 14, 0xFF666666);
            msgView.setPadding(pad, TextUtils.isEmpty(title) ? pad : 0, pad, pad);
            panel.addView(msgView);
        }
    }

    private void addButton(LinearLayout box, String label, int position, boolean inRow) {
        boolean destructive = position >= 0 && position < destructiveCount;
        TextView button = text(label, 16, destructive ? DESTRUCTIVE_COLOR : BUTTON_COLOR);
        if (position == CANCEL_POSITION) {
            button.setTypeface(Typeface.DEFAULT_BOLD);
        }
        button.setOnClickListener(v -> dispatch(position));
        int height = dp(48);
        box.addView(button, inRow ? new LinearLayout.LayoutParams(0, height, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    private TextView text(String value, float sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
