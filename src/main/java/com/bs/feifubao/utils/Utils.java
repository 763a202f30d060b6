package com.bs.feifubao.utils;

import android.app.Application;

/**
 * The running Application, for helpers that have no Context of their own (the process's
 * current application, as the platform's ActivityThread knows it).
 */
public class Utils {

    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no current application", e);
        }
    }
}
