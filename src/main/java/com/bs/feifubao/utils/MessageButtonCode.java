package com.bs.feifubao.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

/**
 * The 60-second wait before an SMS code of one action type may be requested again. The end time
 * is stored per action type, so a screen opened again during the wait resumes the countdown.
 */
public class MessageButtonCode {
    private static final long WAIT_MILLIS = 60 * 1000;

    public interface CountDownTimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private final String mActionType;
    private final CountDownTimerListener mListener;
    private final SharedPreferences mPrefs;
    private CountDownTimer mTimer;

    public MessageButtonCode(Context context, String actionType, CountDownTimerListener listener) {
        mActionType = actionType;
        mListener = listener;
        mPrefs = context.getApplicationContext().getSharedPreferences("message_button_code", Context.MODE_PRIVATE);
        long left = mPrefs.getLong(actionType, 0) - System.currentTimeMillis();
        if (left > 0) {
            run(left);
        }
    }

    /**
     * Starts the wait after a code was sent.
     */
    public void start(Context context) {
        mPrefs.edit().putLong(mActionType, System.currentTimeMillis() + WAIT_MILLIS).apply();
        run(WAIT_MILLIS);
    }

    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void run(long millis) {
        cancel();
        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mListener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mPrefs.edit().remove(mActionType).apply();
                mListener.onFinish();
            }
        };
        mTimer.start();
    }
}
