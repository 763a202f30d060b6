/*
 * An EditText that turns off the system soft input and instead pairs itself with a KeyboardDialog,
 * created when it is first attached to a window. Gaining focus shows the dialog and losing focus
 * dismisses it. Focus is cleared by the done key, by back, or by a touch outside the view; outside
 * touches are caught either by registering with MainActivity through reflection or by a listener
 * on the activity's decor view. The dialog's complete and hide events are passed on to this view's
 * own listener. Callers can also get the keyboard's height and top Y to lay out around it, with
 * screen-based estimates used when the dialog is not showing.
 */
package com.bs.feifubao.view.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;

import java.lang.reflect.Method;

public class SecurityEditText extends AppCompatEditText {

    public interface OnKeyboardCompleteListener {
        void onKeyboardComplete(SecurityEditText editText);
        void onHideKeyboard(SecurityEditText editText);
    }

    private KeyboardAttribute keyboardAttribute;
    private KeyboardDialog dialog;
    private OnKeyboardCompleteListener mKeyboardCompleteListener;

    /**
     * Built in code: no colors or backgrounds, and the end icon is on.
     */
    public SecurityEditText(Context context) {
        super(context);
        keyboardAttribute = new KeyboardAttribute(null, null, null, null, true);
        initialize();
    }

    public SecurityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by position in the styleable. useEndIcon defaults to true, and a
        // missing color or drawable stays null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SecurityEditText);
        ColorStateList keyColor = typedArray.getColorStateList(1);
        ColorStateList numberColor = typedArray.getColorStateList(2);
        Drawable keyboardBackground = typedArray.getDrawable(0);
        Drawable chooserBackground = typedArray.getDrawable(4);
        boolean useEndIcon = typedArray.getBoolean(3, true);
        typedArray.recycle();
        keyboardAttribute = new KeyboardAttribute(keyColor, numberColor, keyboardBackground, chooserBackground, useEndIcon);
        initialize();
    }

    /**
     * Reads attributes the same way as the two-argument constructor; defStyle goes only to super
     * and is not passed to obtainStyledAttributes.
     */
    public SecurityEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SecurityEditText);
        ColorStateList keyColor = typedArray.getColorStateList(1);
        ColorStateList numberColor = typedArray.getColorStateList(2);
        Drawable keyboardBackground = typedArray.getDrawable(0);
        Drawable chooserBackground = typedArray.getDrawable(4);
        boolean useEndIcon = typedArray.getBoolean(3, true);
        typedArray.recycle();
        keyboardAttribute = new KeyboardAttribute(keyColor, numberColor, keyboardBackground, chooserBackground, useEndIcon);
        initialize();
    }

    private void initialize() {
        setClickable(true);
        // Stops the system keyboard from opening on focus, so only the custom dialog appears.
        setShowSoftInputOnFocus(false);

        // 设置简单的外部点击检测
        setupSimpleOutsideClickListener();
    }

    /**
     * 重写 onFocusChanged 方法来处理键盘显示
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focus drives visibility. Before the first attach the dialog is null and both calls do
        // nothing.
        if (focused) {
            showCustomKeyboard();
        } else {
            hideKeyboard();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The dialog is created once and reused across detach and reattach. It reads
        // keyboardAttribute when it first shows.
        if (dialog == null) {
            dialog = new KeyboardDialog(getContext(), SecurityEditText.this);
            // Adapts the dialog's listener to this view's: onComplete becomes onKeyboardComplete,
            // and onHideKeyboard is passed through.
            dialog.setOnKeyboardCompleteListener(new KeyboardDialog.OnKeyboardCompleteListener() {
                @Override
                public void onComplete(SecurityEditText editText) {
                    if (mKeyboardCompleteListener != null) {
                        mKeyboardCompleteListener.onKeyboardComplete(editText);
                    }
                }

                @Override
                public void onHideKeyboard(SecurityEditText editText) {
                    if (mKeyboardCompleteListener != null) {
                        mKeyboardCompleteListener.onHideKeyboard(editText);
                    }
                }
            });
        }
    }

    /**
     * 处理返回键事件
     * 当返回键被按下时，隐藏键盘但不退出当前页面
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果键盘正在显示，则隐藏键盘，不执行默认的返回操作
            if (dialog != null && dialog.isShowing()) {
                // Dismissed first, so the onFocusChanged(false) caused by clearFocus finds the
                // dialog already closed. When the keyboard is hidden, false is returned without
                // calling super.
                dialog.dismiss();
                clearFocus(); // 清除焦点
                return true; // 消费事件，不传播给父组件
            }
            // 如果键盘已经隐藏，则执行默认的返回操作
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 设置简单的外部点击监听器（不使用 getRootView）
     */
    private void setupSimpleOutsideClickListener() {
        // 使用 ViewTreeObserver 监听层次结构变化，然后设置全局触摸监听器
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself so the setup runs only on the first layout pass.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // With the 500 ms post below, setup can run twice. On the decor view path the
                // second setOnTouchListener replaces the first.
                setupTouchInterceptor();
            }
        });
        
        // 延迟设置触摸监听器
        postDelayed(() -> setupTouchInterceptor(), 500);
    }

    /**
     * 设置触摸拦截器到根视图
     */
    private void setupTouchInterceptor() {
        try {
            Activity activity = getActivity();
            // If no Activity is found, nothing is installed, and hiding relies on focus changes
            // alone.
            if (activity == null) return;
            
            // 如果是 MainActivity，使用特殊的注册方法
            if (activity instanceof MainActivity) {
                registerWithMainActivity((MainActivity) activity);
                return;
            }
            
            // 获取窗口的 DecorView 而不是使用 getRootView
            setDecorViewTouchListener(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 与 MainActivity 注册
     */
    private void registerWithMainActivity(MainActivity activity) {
        try {
            // 通过反射调用 MainActivity 的注册方法
            Method method = activity.getClass().getDeclaredMethod("registerSecurityEditTextOutsideClickListener", SecurityEditText.class);
            method.setAccessible(true);
            method.invoke(activity, this);
        } catch (NoSuchMethodException e) {
            // 如果方法不存在，回退到普通方式
            setDecorViewTouchListener(activity);
        } catch (Exception e) {
            // 其他异常，回退到普通方式
            setDecorViewTouchListener(activity);
        }
    }
    
    /**
     * 设置 DecorView 触摸监听器
     */
    private void setDecorViewTouchListener(Activity activity) {
        if (activity.getWindow() != null) {
            View decorView = activity.getWindow().getDecorView();
            // Only the window's decor view receives the listener; with no window, nothing is
            // installed.
            setGlobalTouchListener(decorView);
        }
    }

    /**
     * 设置全局触摸监听器到 DecorView
     */
    private void setGlobalTouchListener(View rootView) {
        View.OnTouchListener globalTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacts only to ACTION_DOWN while this view has focus. Clearing focus is posted
                // so the tap is handled first, and the resulting onFocusChanged(false) dismisses
                // the keyboard.
                if (event.getAction() == MotionEvent.ACTION_DOWN && hasFocus()) {
                    // 检查触摸点是否在当前 EditText 外部
                    if (!isTouchInsideView(SecurityEditText.this, event)) {
                        // 延迟清除焦点，让点击事件正常处理
                        post(() -> SecurityEditText.this.clearFocus());
                    } else {
                        // 如果点击在当前 EditText 内部，显示键盘
                        postDelayed(() -> showCustomKeyboard(), 50);
                    }
                }
                return false; // 不消费事件，让其他视图继续处理
            }
        };
        
        try {
            // Replaces whatever touch listener the root view had before.
            rootView.setOnTouchListener(globalTouchListener);
        } catch (Exception e) {
            // 如果还是失败，完全放弃全局监听器
            // 只依赖 onFocusChanged 来处理焦点
        }
    }

    /**
     * 获取 Activity
     */
    private Activity getActivity() {
        Context context = getContext();
        // Unwraps wrapper contexts until an Activity is found. A context that is not a
        // ContextWrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 检查触摸点是否在指定视图内
     */
    private boolean isTouchInsideView(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float touchX = event.getRawX();
        float touchY = event.getRawY();
        
        // Edges count as inside. For example, with the view at (100, 500) and size 300×80, a touch
        // at (400, 580) is inside and one at (401, 580) is outside.
        return (touchX >= location[0] && touchX <= location[0] + view.getWidth() &&
                touchY >= location[1] && touchY <= location[1] + view.getHeight());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
        // 清理全局触摸监听器
        try {
            Activity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).unregisterSecurityEditTextOutsideClickListener(this);
            }
        } catch (Exception e) {
            // 忽略错误
        }
        
        // 清理 DecorView 触摸监听器
        try {
            Activity activity = getActivity();
            if (activity != null && activity.getWindow() != null) {
                // Clears the decor view listener so it no longer refers to this view.
                activity.getWindow().getDecorView().setOnTouchListener(null);
            }
        } catch (Exception e) {
            // 忽略错误
        }
        
        // Dismisses a showing dialog, since the text it edits is leaving the window. The system
        // keyboard is hidden only if this view still has focus.
        hideKeyboard();
        if (isFocused()) {
            hideSoftKeyboard();
        }
    }

    /**
     * 显示自定义键盘
     */
    public void showCustomKeyboard() {
        // Does nothing before the first attach or while already showing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Dismiss fires the dialog's onHideKeyboard, which reaches mKeyboardCompleteListener.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 获取键盘高度
     */
    public int getKeyboardHeight() {
        if (dialog != null && dialog.isShowing()) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                // 尝试从当前显示的对话框获取实际高度
                int currentHeight = decorView.getHeight();
                // The height is 0 until the dialog window has been laid out.
                if (currentHeight > 0) {
                    return currentHeight;
                }
                
                // 如果对话框刚显示，高度可能还未计算，尝试测量
                decorView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // UNSPECIFIED on both axes measures the content's preferred size, without the
                // screen's bounds.
                return decorView.getMeasuredHeight();
            }
        }
        
        // 如果对话框还未创建或初始化，尝试估算
        // 基于屏幕高度的 25% 估算
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Estimate when not showing; for example a 2400 px display gives 600.
        return (int) (screenHeight * 0.25f);
    }

    /**
     * 获取键盘View的Y坐标位置（距离屏幕顶部的距离）
     * @return 键盘View的Y坐标，如果无法获取则返回0
     */
    public int getKeyboardY() {
        if (dialog != null && dialog.isShowing()) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                int[] location = new int[2];
                decorView.getLocationOnScreen(location);
                // 查看实际的 Y 坐标值
                int actualY = location[1];
                
                // 如果 Y 坐标无效（太小），尝试基于屏幕高度计算
                if (actualY <= 1000) {
                    // A Y at or below 1000 is replaced by the computed estimate.
                    return calculateKeyboardYFromHeight();
                }
                
                return actualY;
            }
        }
        return calculateKeyboardYFromHeight();
    }

    /**
     * 基于屏幕高度和键盘高度计算键盘 Y 坐标
     */
    private int calculateKeyboardYFromHeight() {
        try {
            // When the dialog is not showing, this is the 25% estimate, so the result is not 0 for
            // a display of 4 px or more.
            int keyboardHeight = getKeyboardHeight();
            if (keyboardHeight <= 0) {
                return 0;
            }
            
            // 获取屏幕高度
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            
            // 获取导航栏高度（如果有的话）
            int navigationBarHeight = 0;
            Activity activity = getActivity();
            if (activity != null && activity.getWindow() != null) {
                View decorView = activity.getWindow().getDecorView();
                // The navigation bar height is read only on API 30 and up. Below that it stays 0
                // and the else branch runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsets insets = decorView.getRootWindowInsets();
                    if (insets != null) {
                        navigationBarHeight = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
                    }
                }
            }
            
            // 计算键盘应该在的 Y 坐标（从屏幕底部向上减去键盘高度和导航栏高度）
            int keyboardY;
            if (navigationBarHeight > 0) {
                // 有导航栏的情况：屏幕高度 - 导航栏高度 - 键盘高度
                DisplayMetrics realMetrics = new DisplayMetrics();
                // Real metrics give the full display height, including system bar areas.
                windowManager.getDefaultDisplay().getRealMetrics(realMetrics);
                int realScreenHeight = realMetrics.heightPixels;
                
                // Android 11+ 的精确计算
                // For example, a real height of 2400, nav bar 130 and keyboard 600
                // gives 1670. The result is clamped at 0.
                keyboardY = realScreenHeight - navigationBarHeight - keyboardHeight;
            } else {
                // 没有导航栏的情况：屏幕高度 - 键盘高度
                keyboardY = displayMetrics.heightPixels - keyboardHeight;
            }
            
            // In the branch without a navigation bar, for example a heightPixels of 2200 with a
            // 550 keyboard gives 1650.
            return Math.max(keyboardY, 0); // 确保不为负数
        } catch (Exception e) {
            // Any failure reports 0, the same value used for an unknown height.
            return 0;
        }
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        try {
            // Looks up the platform's status_bar_height dimension by name and returns 0 when it is
            // absent or the lookup fails.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            // 忽略错误
        }
        return 0;
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftKeyboard() {
        try {
            InputMethodManager imm =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Hides the system keyboard tied to this view's window token.
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        } catch (Exception e) {
            // 忽略错误
        }
    }

    /**
     * Set only in the constructors; KeyboardDialog reads it in onCreate to style the keyboard.
     */
    public KeyboardAttribute getKeyboardAttribute() {
        return keyboardAttribute;
    }

    public void setOnKeyboardCompleteListener(OnKeyboardCompleteListener listener) {
        // Replaces any earlier listener. Null stops forwarding, because the adapter checks for
        // null.
        mKeyboardCompleteListener = listener;
    }
}
