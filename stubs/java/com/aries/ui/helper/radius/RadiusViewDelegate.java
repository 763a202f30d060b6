// Stand-in for UIWidget (com.aries.ui), not served: only the members the app calls.
package com.aries.ui.helper.radius;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.bs.feifubao.R;

/**
 * Draws a radius view's background: a rounded rectangle in the background colour with a stroke.
 * Read from the layout (rv_radius, rv_backgroundColor, rv_strokeColor, rv_strokeWidth) and
 * changed by the setters; a view that sets none of them keeps its own background.
 */
public class RadiusViewDelegate {
    protected final View mView;
    private float mRadius;
    private int mBackgroundColor;
    private int mStrokeColor;
    private int mStrokeWidth;

    public RadiusViewDelegate(View view, AttributeSet attrs) {
        mView = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.RadiusView);
        mRadius = a.getDimension(R.styleable.RadiusView_rv_radius, 0);
        mBackgroundColor = a.getColor(R.styleable.RadiusView_rv_backgroundColor, 0);
        mStrokeColor = a.getColor(R.styleable.RadiusView_rv_strokeColor, 0);
        mStrokeWidth = a.getDimensionPixelSize(R.styleable.RadiusView_rv_strokeWidth, 0);
        boolean used = a.hasValue(R.styleable.RadiusView_rv_radius) || a.hasValue(R.styleable.RadiusView_rv_backgroundColor)
                || a.hasValue(R.styleable.RadiusView_rv_strokeColor) || a.hasValue(R.styleable.RadiusView_rv_strokeWidth);
        a.recycle();
        if (used) {
            init();
        }
    }

    /** Builds the background from the current values and sets it on the view. */
    private void init() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(mRadius);
        drawable.setColor(mBackgroundColor);
        drawable.setStroke(mStrokeWidth, mStrokeColor);
        mView.setBackground(drawable);
    }

    public void setRadius(float radius) {
        mRadius = radius;
        init();
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
        init();
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public void setStrokeColor(int color) {
        mStrokeColor = color;
        init();
    }

    public void setStrokeWidth(int width) {
        mStrokeWidth = width;
        init();
    }
}
