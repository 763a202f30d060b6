// Stand-in for PagerSlidingTabStrip (com.gxz.PagerSlidingTabStrip), not served: only the members the app calls.
package com.gxz;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs with the pager's page titles. A tap on a tab moves the pager there; the pager's
 * moves select the tab (selected text colour, enlarged by the zoom), slide the indicator line
 * under it and scroll it into view. Sizes given to the setters are in sp (text) and dp.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private final LinearLayout mTabsContainer;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mPager;
    private int mCurrentPosition;
    private float mCurrentOffset;
    private boolean mShouldExpand;
    private int mUnderlineColor = 0x1A000000;
    private int mUnderlineHeight;
    private int mIndicatorColor = 0xFF666666;
    private int mIndicatorHeight;
    private float mTextSizeSp = 12;
    private int mTextColor = 0xFF666666;
    private int mSelectedTextColor = 0xFF666666;
    private int mTabPadding;
    private boolean mFadeEnabled;
    private float mZoomMax;
    private boolean mSmoothScrollWhenClickTab = true;

    /**
     * The styling attributes in attrs are not read here (they only reach the super constructor),
     * unlike the library, which takes colours and sizes from XML; only the setters change the
     * look.
     */
    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mUnderlineHeight = dp(1);
        mIndicatorHeight = dp(3);
        mTabPadding = dp(12);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCurrentPosition = position;
                mCurrentOffset = positionOffset;
                if (mFadeEnabled) {
                    fadeTabs(position, positionOffset);
                }
                scrollToTab(position, positionOffset);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                mCurrentOffset = 0;
                updateTabStyles();
                scrollToTab(position, 0);
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mCurrentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Builds one tab per page from the pager's adapter. */
    private void notifyDataSetChanged() {
        // Private in this stub, unlike the library's public notifyDataSetChanged, so tabs are
        // built only by setViewPager and are not rebuilt when the adapter's pages change later.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mPager == null ? null : mPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setFocusable(true);
            tab.setOnClickListener(v -> mPager.setCurrentItem(position, mSmoothScrollWhenClickTab));
            mTabsContainer.addView(tab);
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            LinearLayout.LayoutParams lp = mShouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tab.setLayoutParams(lp);
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSizeSp);
            boolean selected = i == mCurrentPosition;
            tab.setSelected(selected);
            tab.setTextColor(selected ? mSelectedTextColor : mTextColor);
            float scale = selected ? 1f + mZoomMax : 1f;
            tab.setScaleX(scale);
            tab.setScaleY(scale);
        }
    }

    private void fadeTabs(int position, float offset) {
        TextView current = (TextView) mTabsContainer.getChildAt(position);
        TextView next = (TextView) mTabsContainer.getChildAt(position + 1);
        if (current != null) {
            current.setTextColor((Integer) EVALUATOR.evaluate(offset, mSelectedTextColor, mTextColor));
        }
        if (next != null) {
            next.setTextColor((Integer) EVALUATOR.evaluate(offset, mTextColor, mSelectedTextColor));
        }
    }

    private void scrollToTab(int position, float offset) {
        View tab = mTabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        int x = tab.getLeft() + (int) (tab.getWidth() * offset) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(x, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        mPaint.setColor(mUnderlineColor);
        canvas.drawRect(0, height - mUnderlineHeight, mTabsContainer.getWidth(), height, mPaint);
        View tab = mTabsContainer.getChildAt(mCurrentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
        if (next != null && mCurrentOffset > 0f) {
            left += (next.getLeft() - left) * mCurrentOffset;
            right += (next.getRight() - right) * mCurrentOffset;
        }
        mPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mPaint);
    }

    public void setShouldExpand(boolean shouldExpand) {
        mShouldExpand = shouldExpand;
        updateTabStyles();
    }

    public void setUnderlineColor(int underlineColor) {
        mUnderlineColor = underlineColor;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeightDp) {
        mIndicatorHeight = dp(indicatorHeightDp);
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        invalidate();
    }

    public void setTextSize(int textSizeSp) {
        mTextSizeSp = textSizeSp;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        updateTabStyles();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        mSelectedTextColor = selectedTextColor;
        updateTabStyles();
    }

    public void setTabPaddingLeftRight(int paddingDp) {
        mTabPadding = dp(paddingDp);
        updateTabStyles();
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        mFadeEnabled = fadeEnabled;
    }

    public void setZoomMax(float zoomMax) {
        mZoomMax = zoomMax;
        updateTabStyles();
    }

    public void setSmoothScrollWhenClickTab(boolean smoothScrollWhenClickTab) {
        mSmoothScrollWhenClickTab = smoothScrollWhenClickTab;
    }
}
