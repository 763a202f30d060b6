package com.bs.feifubao;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** Test set-up shared by the tests of screens that ButterKnife binds. */
public final class ButterKnifeClicks {

    private ButterKnifeClicks() {
    }

    /**
     * ButterKnife ignores clicks until a runnable posted by the last click runs; a click of an
     * earlier test whose looper was reset must not swallow this test's first tap.
     */
    public static void reopen() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
