/*
 * Sizes a ViewPager from the width its parent offers: the width is scaled by widthRatio and the
 * height becomes that width times ratio. Both come from the MyViewPager styleable and default to
 * 1, giving a square page. setScrollble switches touch paging off and on.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

/**
 * 采用覆写 onMeasure 方法实现自定义viewpager布局
 */
public class WidthHeightViewPager extends ViewPager {

    /**
     * While false, touches are consumed and never page the pager; setCurrentItem calls still work.
     */
    private boolean scrollble = true;

    private float widthRatio;
    private float ratio;

    public WidthHeightViewPager(Context context) {
        super(context);
    }

    public WidthHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = null;
        if (attrs != null) {
            // Index 0 of the styleable is read as ratio and index 1 as widthRatio.
            a = context.obtainStyledAttributes(attrs, R.styleable.MyViewPager);
        }
        // The one-argument constructor skips this, leaving both ratios 0, so onMeasure passes the
        // parent's specs through unchanged.
        ratio = optFloat(a, 0, 1f);
        widthRatio = optFloat(a, 1, 1f);
        if (a != null) {
            a.recycle();
        }
    }

    private static float optFloat(TypedArray a, int i, float fb) {
        return a == null ? fb : a.getFloat(i, fb);
    }

    /**
     * A width of 0 or less falls back to the view's current width; width 400 with rh 0.5 sets 400
     * by 200. Views without layout params are left untouched.
     */
    public static void setRatioWidthHeight(View v, int width, float rh) {
        if (width <= 0)
            width = v.getWidth();
        int h = (int) (width * rh);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params == null)
            return;
        params.height = h;
        params.width = width;
        v.setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollble) {
            // Returning true swallows the touch so it neither pages nor passes to the parent.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Touches are not intercepted for paging while scrolling is off.
        if (!scrollble) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (widthRatio != 0) {
            // A non-zero widthRatio replaces the incoming width with the width the parent offers
            // times widthRatio; the parent's own measured width is not set yet while it measures.
            width = (int) (width * widthRatio);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        // With an offered width of 1080, widthRatio 1 and ratio 0.5, the pager is measured at
        // exactly 1080 by 540.
        if (ratio != 0) {
            int heightSpecSize = (int) (width * ratio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSpecSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * @return 是否可滚动
     */
    public boolean isScrollble() {
        return scrollble;
    }

    /**
     * 是否可滚动
     * @param scrollble
     */
    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }
}
