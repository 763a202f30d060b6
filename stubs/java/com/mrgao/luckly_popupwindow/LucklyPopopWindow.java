// Stand-in for LucklyPopupWindow (com.mrgao.luckly_popupwindow), not served: only the members the app calls.
package com.mrgao.luckly_popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A drop-down menu of texts under an anchor view, on a platform PopupWindow. A tap on a row calls
 * the item listener with its position (the caller closes the menu). While it shows, the screen
 * behind is dimmed to the dark background degree (alpha of the activity window, 1 = not dimmed).
 * Sizes are in pixels.
 */
public class LucklyPopopWindow extends PopupWindow {
    private final Context context;
    private String[] data = new String[0];
    private OnItemClickListener onItemClickListener;
    private int radius;
    private float darkBackgroundDegree = 1f;
    private final int[] margin = new int[4];
    private final int[] padding = new int[4];

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public LucklyPopopWindow(Context context) {
        super(context);
        this.context = context;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The texts of the rows; read again each time the menu is shown. */
    public void setData(String[] data) {
        this.data = data == null ? new String[0] : data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Corner radius of the menu panel. */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    /** Alpha of the screen behind while the menu shows: 1 leaves it as is, smaller darkens it. */
    public void setDarkBackgroundDegree(float degree) {
        this.darkBackgroundDegree = degree;
    }

    /** Margins around the panel inside the menu window; in dp when inDp, else in pixels. */
    public void setViewMargin(boolean inDp, int left, int top, int right, int bottom) {
        float scale = inDp ? context.getResources().getDisplayMetrics().density : 1f;
        margin[0] = (int) (left * scale);
        margin[1] = (int) (top * scale);
        margin[2] = (int) (right * scale);
        margin[3] = (int) (bottom * scale);
    }

    /** Padding inside the panel, around the rows. */
    public void setViewPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /** The rows here are texts without images, so an image size changes nothing. */
    public void setImageSize(int width, int height) {
    }

    /** Shows the menu under the anchor, centred on it, within the parent's window. */
    public void showAtLocation(View parent, View anchor) {
        setContentView(buildContent());
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int width = getWidth() > 0 ? getWidth() : anchor.getWidth();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int x = location[0] + (anchor.getWidth() - width) / 2;
        x = Math.max(0, Math.min(x, screenWidth - width));
        int y = location[1] + anchor.getHeight();
        super.showAtLocation(parent, Gravity.TOP | Gravity.START, x, y);
        dimBehind(darkBackgroundDegree);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dimBehind(1f);
    }

    private View buildContent() {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(radius);
        panel.setBackground(background);
        panel.setPadding(padding[0], padding[1], padding[2], padding[3]);
        int rowHeight = (int) (44 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(data[i] == null ? "" : data[i]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(0xFF333333);
            row.setGravity(Gravity.CENTER);
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            panel.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        FrameLayout frame = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin[0], margin[1], margin[2], margin[3]);
        frame.addView(panel, params);
        return frame;
    }

    private void dimBehind(float alpha) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.alpha = alpha;
            window.setAttributes(attributes);
        }
    }
}
