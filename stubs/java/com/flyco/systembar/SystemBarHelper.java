// Stand-in for FlycoSystemBar (com.flyco.systembar), not served: only the members the app calls.
package com.flyco.systembar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colouring. alpha (0..1) is how much black is laid over the colour; 0 leaves the
 * colour as given.
 */
public final class SystemBarHelper {
    private SystemBarHelper() {
    }

    public static void tintStatusBar(Activity activity, int statusBarColor) {
        tintStatusBar(activity, statusBarColor, 0f);
    }

    public static void tintStatusBar(Activity activity, int statusBarColor, float alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darken(statusBarColor, alpha));
    }

    /** Lets the content go under a transparent status bar. */
    public static void immersiveStatusBar(Activity activity, float alpha) {
        immersiveStatusBar(activity.getWindow(), alpha);
    }

    public static void immersiveStatusBar(Window window, float alpha) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darken(Color.TRANSPARENT, alpha));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Dark status bar icons, for light status bar colours. */
    public static void setStatusBarDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static int darken(int color, float alpha) {
        if (alpha <= 0f) {
            return color;
        }
        float a = Math.min(alpha, 1f);
        int r = (int) (Color.red(color) * (1 - a));
        int g = (int) (Color.green(color) * (1 - a));
        int b = (int) (Color.blue(color) * (1 - a));
        int outAlpha = (int) (Color.alpha(color) + (255 - Color.alpha(color)) * a);
        return Color.argb(outAlpha, r, g, b);
    }
}
