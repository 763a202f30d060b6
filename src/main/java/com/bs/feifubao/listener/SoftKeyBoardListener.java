/*
 * Adapts the height-reporting keyboard listener from the utils package to
 * OnSoftKeyBoardChangeListener, dropping the height.
 */
package com.bs.feifubao.listener;

import android.app.Activity;

import com.bs.feifubao.interfaces.OnSoftKeyBoardChangeListener;

/**
 * The soft keyboard opening and closing in an activity, for listeners that need no height.
 */
public class SoftKeyBoardListener {

    /**
     * Registers with the utils class for the given activity and passes on each show and hide it
     * reports; a null listener fails when an event arrives.
     */
    public static void setListener(Activity activity, final OnSoftKeyBoardChangeListener listener) {
        com.bs.feifubao.utils.SoftKeyBoardListener.setListener(activity,
                new com.bs.feifubao.utils.SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        listener.keyBoardShow();
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        listener.keyBoardHide();
                    }
                });
    }
}
