/*
 * Detects the soft keyboard appearing and disappearing, and wraps common InputMethodManager
 * actions. An instance adds a global layout listener to an activity's content view or a fragment's
 * view, and compares the root view height with the visible window frame. It calls the show or hide
 * consumer only when that difference crosses the threshold in either direction; removeListener
 * detaches it. The static methods need no instance, and fixSoftInputLeaks clears
 * InputMethodManager's references to views of a given window.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

public class KeyboardUtil {

    /**
     * Height difference in pixels above which the keyboard counts as shown.
     */
    private static final int SOFT_KEY_BOARD_MIN_HEIGHT = 100;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Last reported state, so each consumer fires once per transition rather than on every layout
     * pass.
     */
    private boolean keyboardVisible = false;
    private Consumer onKeyboardShowListener;
    private Consumer onKeyboardHideListener;
    private View view;

    public KeyboardUtil(){}
    public KeyboardUtil registerFragment(Fragment fragment){
        // The fragment's view must already exist, so call this after the view has been created.
        view=fragment.getView();
        return registerView(view);
    }
    public KeyboardUtil registerActivity(Activity activity){
        view=activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return registerView(view);
    }


    private KeyboardUtil registerView(View view){
        // Each register call replaces layoutListener, so removeListener detaches only the listener
        // added last.
        layoutListener = ()->{
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            // Example: a root height of 2000 and a visible frame from 0 to 1300 give 700, which is
            // over 100, so show fires with 700 if the keyboard was marked hidden.
            int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
            if (heightDiff > SOFT_KEY_BOARD_MIN_HEIGHT) {//if more than 100 pixels, it's probably the keyboard
                if (!isKeyboardVisible()) {
                    keyboardVisible = true;
                    if (onKeyboardShowListener!=null) onKeyboardShowListener.apply(heightDiff);
                }
            }else{
                if (isKeyboardVisible()) {
                    keyboardVisible = false;
                    if (onKeyboardHideListener!=null) onKeyboardHideListener.apply(heightDiff);
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return this;
    }
    public void removeListener(){
        if (view!=null)
            view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
    /**
     * 打开键盘
     *
     * @param editText 目标View
     */
    public static void showKeyboard(final View editText) {
        if (editText == null) return;
        final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus comes first because the input method is shown for the focused view.
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * 关闭键盘
     *
     * @param editText 目标View
     */
    public static void hideSoftInput(final View editText) {
        if (editText == null) return;
        final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 切换键盘显示与否状态
     */
    public static void toggleSoftInput(final View editText) {
        if (editText == null) return;
        final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view only serves to reach the input method service; the toggle itself is not
            // tied to it.
            imm.toggleSoftInput(0, 0);
        }
    }

    /**
     * 显示编辑框
     *
     * @param editText 目标View(带编辑功能)
     */
    public static void showSoftInputFromWindow(final EditText editText) {
        // The view's context is cast to Activity, so it must be one; the window is then set to
        // always show the keyboard.
        if (editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        ((Activity) editText.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 修复输入法导致的内存泄漏
     *
     * @param activity 需要修复的Activity
     */
    public static void fixSoftInputLeaks(final Activity activity) {
        fixSoftInputLeaks(activity.getWindow());
    }

    /**
     * 修复输入法导致的内存泄漏：清除InputMethodManager中仍指向该Window的View引用
     *
     * @param window 需要修复的Activity的Window
     */
    public static void fixSoftInputLeaks(final Window window) {
        final InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // Private InputMethodManager fields read by reflection; a field that is missing on the
        // running platform throws, and the catch below skips it.
        final String[] viewNames = new String[]{
                "mLastSrvView",
                "mCurRootView",
                "mServedView",
                "mNextServedView",
        };
        for (String viewName : viewNames) {
            try {
                final Field field = InputMethodManager.class.getDeclaredField(viewName);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                final Object editor = field.get(imm);
                // A field is cleared only when its view shares this window's root, so views of
                // other windows keep their references.
                if (editor instanceof View && ((View) editor).getRootView() == window.getDecorView().getRootView()) {
                    field.set(imm, null);
                }
            } catch (Throwable ignore) {
            }
        }
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public KeyboardUtil setOnKeyboardHideListener(Consumer onKeyboardHideListener){
        this.onKeyboardHideListener=onKeyboardHideListener;
        return this;
    }
    public KeyboardUtil setOnKeyboardShowListener(Consumer onKeyboardShowListener){
        this.onKeyboardShowListener=onKeyboardShowListener;
        return this;
    }
    public interface Consumer{
        /**
         * Receives the height difference in pixels measured when the state changed.
         */
        void apply(int h);
    }
}
