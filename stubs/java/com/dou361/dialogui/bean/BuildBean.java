// Stand-in for DialogUI (com.dou361.dialogui), not served: only the members the app calls.
package com.dou361.dialogui.bean;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;


import com.dou361.dialogui.adapter.TieAdapter;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dou361.dialogui.listener.DialogUIListener;

import java.util.List;

/**
 * What a DialogUIUtils.show... call built: its dialog is made on the first show() (so a caller may
 * still set mAdapter, the rows of a sheet) and shown again by later calls.
 */
public class BuildBean {
    private static final int CUSTOM = 0;
    private static final int BOTTOM_SHEET = 1;
    private static final int MULTI_CHOOSE = 2;

    /** The rows of a bottom sheet; null for one text row per TieBean. */
    public TieAdapter mAdapter;

    private final int type;
    private final Context context;
    private View customView;
    private int gravity = Gravity.CENTER;
    private boolean cancelable = true;
    private boolean outsideTouchable = true;
    private CharSequence title;
    private List<TieBean> tieBeans;
    private DialogUIItemListener itemListener;
    private CharSequence[] words;
    private boolean[] checkedItems;
    private DialogUIListener listener;
    private Dialog dialog;

    private BuildBean(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    public static BuildBean custom(Context context, View view, int gravity, boolean cancelable, boolean outsideTouchable) {
        BuildBean bean = new BuildBean(CUSTOM, context);
        bean.customView = view;
        bean.gravity = gravity;
        bean.cancelable = cancelable;
        bean.outsideTouchable = outsideTouchable;
        return bean;
    }

    public static BuildBean bottomSheet(Context context, CharSequence title, List<TieBean> datas, DialogUIItemListener listener) {
        BuildBean bean = new BuildBean(BOTTOM_SHEET, context);
        bean.title = title;
        bean.tieBeans = datas;
        bean.itemListener = listener;
        return bean;
    }

    public static BuildBean multiChoose(Context context, CharSequence title, CharSequence[] words, boolean[] checkedItems,
                                        DialogUIListener listener) {
        BuildBean bean = new BuildBean(MULTI_CHOOSE, context);
        bean.title = title;
        bean.words = words;
        bean.checkedItems = checkedItems;
        bean.listener = listener;
        return bean;
    }

    public Dialog show() {
        if (dialog == null) {
            dialog = type == MULTI_CHOOSE ? buildMultiChoose() : buildDialog();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog buildDialog() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = type == CUSTOM ? detached(customView) : buildSheet(d);
        d.setContentView(content);
        d.setCancelable(cancelable);
        d.setCanceledOnTouchOutside(outsideTouchable);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int sheetGravity = type == BOTTOM_SHEET ? Gravity.BOTTOM : gravity;
            window.setGravity(sheetGravity);
            if (type == BOTTOM_SHEET) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return d;
    }

    private View buildSheet(Dialog d) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        panel.setBackground(background);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            titleView.setPadding(pad, pad, pad, pad);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            panel.addView(titleView);
        }
        ListView list = new ListView(context);
        list.setAdapter(mAdapter != null ? mAdapter : new TieAdapter(context, tieBeans, true));
        list.setOnItemClickListener((parent, view, position, id) -> {
            d.dismiss();
            if (itemListener != null) {
                itemListener.onItemClick(tieBeans.get(position).getTitle(), position);
            }
        });
        panel.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return panel;
    }

    private Dialog buildMultiChoose() {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMultiChoiceItems(words, checkedItems, (d, which, isChecked) -> checkedItems[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onPositive();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (listener != null) {
                        listener.onNegative();
                    }
                })
                .create();
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }
}
