// Stand-in for Toaster (com.hjq.toast), not served: only the members the app calls.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows texts as platform toasts, from any thread, with the context given to init(). */
public final class Toaster {
    private static Context context;
    private static Toast current;

    private Toaster() {
    }

    public static void init(Application application) {
        context = application;
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /** The text of a string resource. */
    public static void show(int id) {
        show(text(id), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int id) {
        show(text(id), Toast.LENGTH_LONG);
    }

    private static CharSequence text(int id) {
        try {
            return context.getResources().getText(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    private static void show(CharSequence text, int duration) {
        Runnable showIt = () -> {
            // A new toast replaces the one still showing.
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(context, text, duration);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showIt);
        }
    }
}
