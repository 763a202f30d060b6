package com.bs.feifubao.utils;

import android.app.Application;

import com.bs.feifubao.app.AppApplication;

/**
 * The running Application, for helpers that have no Context of their own.
 */
public class Utils {

    public static Application getApp() {
        return AppApplication.getInstance();
    }
}
