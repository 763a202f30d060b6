// Stand-in for ZCountDownView (cc.ibooker.zcountdownviewlib), not served: only the members the app calls.
package cc.ibooker.zcountdownviewlib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * A countdown shown as hours : minutes : seconds (two digits each) in five text views. After
 * startCountDown it counts the set time down once a second and tells the end listener at zero.
 * Paddings and sizes are in px, text sizes in sp.
 */
public class CountDownView extends LinearLayout {
    private final TextView mHourTv;
    private final TextView mHourColonTv;
    private final TextView mMinuteTv;
    private final TextView mMinuteColonTv;
    private final TextView mSecondTv;
    private long mSeconds;
    private CountDownEndListener mCountDownEndListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSeconds--;
            showTime();
            if (mSeconds <= 0) {
                mSeconds = 0;
                if (mCountDownEndListener != null) {
                    mCountDownEndListener.onCountDownEnd();
                }
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public enum CountDownViewGravity {
        GRAVITY_CENTER(Gravity.CENTER);

        final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    public interface CountDownEndListener {
        void onCountDownEnd();
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mHourTv = addText("00");
        mHourColonTv = addText(":");
        mMinuteTv = addText("00");
        mMinuteColonTv = addText(":");
        mSecondTv = addText("00");
    }

    private TextView addText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private void showTime() {
        long s = Math.max(0, mSeconds);
        mHourTv.setText(String.format(Locale.US, "%02d", s / 3600));
        mMinuteTv.setText(String.format(Locale.US, "%02d", s % 3600 / 60));
        mSecondTv.setText(String.format(Locale.US, "%02d", s % 60));
    }

    public CountDownView setCountTime(long seconds) {
        mSeconds = seconds;
        showTime();
        return this;
    }

    public CountDownView startCountDown() {
        mHandler.removeCallbacks(mTick);
        if (mSeconds > 0) {
            mHandler.postDelayed(mTick, 1000);
        }
        return this;
    }

    public CountDownView stopCountDown() {
        mHandler.removeCallbacks(mTick);
        return this;
    }

    public CountDownView setCountDownEndListener(CountDownEndListener listener) {
        mCountDownEndListener = listener;
        return this;
    }

    private static void size(TextView tv, int width, int height) {
        ViewGroup.LayoutParams lp = tv.getLayoutParams();
        lp.width = width > 0 ? width : LayoutParams.WRAP_CONTENT;
        lp.height = height > 0 ? height : LayoutParams.WRAP_CONTENT;
        tv.setLayoutParams(lp);
    }

    private static void textSize(TextView tv, float sp) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public CountDownView setHourTvBackgroundRes(int resId) {
        mHourTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setHourTvPadding(int left, int top, int right, int bottom) {
        mHourTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setHourTvTextColorHex(String colorHex) {
        mHourTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourTvGravity(CountDownViewGravity gravity) {
        mHourTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourTvTextSize(float sp) {
        textSize(mHourTv, sp);
        return this;
    }

    public CountDownView setHourColonTvBackgroundColorHex(String colorHex) {
        mHourColonTv.setBackgroundColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourColonTvSize(int width, int height) {
        size(mHourColonTv, width, height);
        return this;
    }

    public CountDownView setHourColonTvTextColorHex(String colorHex) {
        mHourColonTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourColonTvGravity(CountDownViewGravity gravity) {
        mHourColonTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourColonTvTextSize(float sp) {
        textSize(mHourColonTv, sp);
        return this;
    }

    public CountDownView setMinuteTvBackgroundRes(int resId) {
        mMinuteTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setMinuteTvPadding(int left, int top, int right, int bottom) {
        mMinuteTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setMinuteTvTextColorHex(String colorHex) {
        mMinuteTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setMinuteTvTextSize(float sp) {
        textSize(mMinuteTv, sp);
        return this;
    }

    public CountDownView setMinuteColonTvSize(int width, int height) {
        size(mMinuteColonTv, width, height);
        return this;
    }

    public CountDownView setMinuteColonTvTextColorHex(String colorHex) {
        mMinuteColonTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setMinuteColonTvTextSize(float sp) {
        textSize(mMinuteColonTv, sp);
        return this;
    }

    public CountDownView setSecondTvBackgroundRes(int resId) {
        mSecondTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setSecondTvPadding(int left, int top, int right, int bottom) {
        mSecondTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setSecondTvTextColorHex(String colorHex) {
        mSecondTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setSecondTvTextSize(float sp) {
        textSize(mSecondTv, sp);
        return this;
    }
}
