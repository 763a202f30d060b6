// Stand-in for XPopup (com.lxj.xpopup), not served: only the members the app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup: the subclass's own layout (getImplLayoutId()) is inflated into this view on the first
 * show(), then onCreate() runs once; show() puts the view on a full-screen, see-through dialog
 * window (dimmed when hasShadowBg); dismiss(), back or a touch outside takes it off again.
 */
public class BasePopupView extends FrameLayout {
    /** Dim colour behind a popup that has a shadow background. */
    protected static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    /** The window of the popup, made on the first show(); dismissing it closes the popup. */
    protected Dialog dialog;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The popup's own layout; 0 when a subclass builds its views in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the popup's layout is inflated, before it is first shown. */
    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Runs after dismiss() when the popup was built with isDestroyOnDismiss(true). */
    protected void onDestroy() {
    }

    /** Largest width in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** Fixed width in pixels; 0 to size by content. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Fixed height in pixels; 0 to size by content. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Adds the popup's views to this view; runs once before onCreate(). */
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
    }

    /** Puts this popup into the full-screen layer of its window; centred by default. */
    protected void addToLayer(FrameLayout layer) {
        layer.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        beforeShow();
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
        if (popupInfo.autoFocusEditText || popupInfo.autoOpenSoftInput) {
            EditText editText = findEditText(this);
            if (editText != null) {
                editText.requestFocus();
                if (popupInfo.autoOpenSoftInput) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }
        }
        onShow();
        return this;
    }

    /** Closes the popup; onDismiss() (and onDestroy() when isDestroyOnDismiss) follow once the window is gone. */
    public void dismiss() {
        if (!isShow()) {
            return;
        }
        beforeDismiss();
        dialog.dismiss();
    }

    /** The window that holds the popup: full screen, see-through, the layer dimmed when hasShadowBg. */
    private Dialog createDialog() {
        FrameLayout layer = new FrameLayout(getContext()) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // A touch outside the popup reaches the screen below when the popup lets clicks through.
                Activity activity = findActivity(getContext());
                if (popupInfo.isClickThrough && activity != null) {
                    return activity.dispatchTouchEvent(event);
                }
                return super.onTouchEvent(event);
            }
        };
        layer.setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        layer.setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
        // Touches on the popup itself stay with it and do not count as outside.
        setClickable(true);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        addToLayer(layer);

        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        d.setContentView(layer);
        d.setCancelable(popupInfo.dismissOnBackPressed);
        d.setCanceledOnTouchOutside(false);
        d.setOnDismissListener(di -> {
            onDismiss();
            if (popupInfo.isDestroyOnDismiss) {
                onDestroy();
            }
        });
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int softInput = popupInfo.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            if (popupInfo.autoOpenSoftInput) {
                softInput |= WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
            }
            window.setSoftInputMode(softInput);
        }
        return d;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
    }

    private static int limit(int spec, int fixed, int max) {
        if (fixed > 0) {
            return MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
        }
        if (max <= 0) {
            return spec;
        }
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    /** The on-screen position of the anchor view: {left, top, right, bottom}. */
    protected int[] anchorBounds() {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return null;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        return new int[]{location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight()};
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
