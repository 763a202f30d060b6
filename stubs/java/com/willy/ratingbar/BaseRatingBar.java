// Stand-in for SimpleRatingBar (com.willy.ratingbar), not served: only the members the app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bs.feifubao.R;

/**
 * A row of stars holding a rating (0..numStars, in steps of stepSize). It draws the filled and
 * empty drawables (or plain stars), and a touch sets the rating unless it is an indicator.
 * Every change is reported to the listener, with fromUser for touches.
 */
public class BaseRatingBar extends View {
    private int mNumStars;
    private float mStepSize;
    private boolean mIsIndicator;
    private float mRating;
    private Drawable mFilledDrawable;
    private Drawable mEmptyDrawable;
    private OnRatingChangeListener mOnRatingChangeListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        mNumStars = Math.max(1, a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5));
        mStepSize = a.getFloat(R.styleable.BaseRatingBar_srb_stepSize, 1f);
        mIsIndicator = a.getBoolean(R.styleable.BaseRatingBar_srb_isIndicator, false);
        mFilledDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableFilled);
        mEmptyDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableEmpty);
        mRating = clamp(a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0f));
        a.recycle();
    }

    private float clamp(float rating) {
        float r = Math.max(0f, Math.min(rating, mNumStars));
        if (mStepSize > 0) {
            r = Math.round(r / mStepSize) * mStepSize;
        }
        return Math.min(r, mNumStars);
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        float r = clamp(rating);
        if (r == mRating && fromUser) {
            return;
        }
        mRating = r;
        invalidate();
        if (mOnRatingChangeListener != null) {
            mOnRatingChangeListener.onRatingChange(this, mRating, fromUser);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) mNumStars;
        return Math.max(0f, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (20 * getResources().getDisplayMetrics().density);
        if (mFilledDrawable != null && mFilledDrawable.getIntrinsicHeight() > 0) {
            star = mFilledDrawable.getIntrinsicHeight();
        }
        int w = star * mNumStars + getPaddingLeft() + getPaddingRight();
        int h = star + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsIndicator || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float size = starSize();
            if (size > 0) {
                float x = event.getX() - getPaddingLeft();
                float rating = x / size;
                if (mStepSize > 0) {
                    rating = (float) Math.ceil(rating / mStepSize) * mStepSize;
                }
                setRating(rating, true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop();
        for (int i = 0; i < mNumStars; i++) {
            float left = getPaddingLeft() + i * size;
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            drawStar(canvas, mEmptyDrawable, 0xFFDDDDDD, left, top, size, 1f);
            if (fill > 0f) {
                drawStar(canvas, mFilledDrawable, 0xFFFFB400, left, top, size, fill);
            }
        }
    }

    private void drawStar(Canvas canvas, Drawable drawable, int color, float left, float top, float size, float fraction) {
        canvas.save();
        canvas.clipRect(left, top, left + size * fraction, top + size);
        if (drawable != null) {
            drawable.setBounds((int) left, (int) top, (int) (left + size), (int) (top + size));
            drawable.draw(canvas);
        } else {
            mStar.reset();
            float cx = left + size / 2;
            float cy = top + size / 2;
            float outer = size / 2;
            float inner = outer * 0.4f;
            for (int k = 0; k < 10; k++) {
                double angle = Math.PI / 5 * k - Math.PI / 2;
                float r = k % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (k == 0) {
                    mStar.moveTo(x, y);
                } else {
                    mStar.lineTo(x, y);
                }
            }
            mStar.close();
            mPaint.setColor(color);
            canvas.drawPath(mStar, mPaint);
        }
        canvas.restore();
    }
}
