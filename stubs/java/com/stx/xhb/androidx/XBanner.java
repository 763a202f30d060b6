// Stand-in for XBanner (com.stx.xhb.androidx), not served: only the members the app calls.
package com.stx.xhb.androidx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: one page per data item, each inflated from the given layout and filled by the app's
 * loader (loadImage), in a pager. A tap on a page is reported with its item and position. With
 * autoplay it moves to the next page every autoPlayTime ms (after the last, back to the first).
 * Until data is set it shows the placeholder image.
 */
public class XBanner extends RelativeLayout {
    /**
     * Only the pager and the optional placeholder are added as children: the stub draws no page
     * indicator dots, which the library shows under the banner.
     */
    private final BannerPager mViewPager;
    private ImageView mPlaceholder;
    private final List<BaseBannerInfo> mData = new ArrayList<>();
    private int mLayoutResId;
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private boolean mAutoPlayAble = true;
    private int mAutoPlayTime = 5000;
    private boolean mPlaying;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = getRealCount();
            if (!mPlaying || count <= 1) {
                return;
            }
            int next = (mViewPager.getCurrentItem() + 1) % count;
            mViewPager.setCurrentItem(next, next != 0);
            mHandler.postDelayed(this, mAutoPlayTime);
        }
    };

    /**
     * The attribute set goes only to RelativeLayout here: the stub reads none of XBanner's own
     * layout attributes, such as its autoplay time or indicator settings, which the library
     * applies from the XML.
     */
    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new BannerPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        mLayoutResId = layoutResId;
        mData.clear();
        if (models != null) {
            mData.addAll(models);
        }
        if (mPlaceholder != null) {
            mPlaceholder.setVisibility(mData.isEmpty() ? VISIBLE : GONE);
        }
        mViewPager.setAdapter(new BannerPagerAdapter());
        if (mPlaying) {
            startAutoPlay();
        }
    }

    public int getRealCount() {
        return mData.size();
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    public void setAutoPlayTime(int autoPlayTime) {
        mAutoPlayTime = autoPlayTime;
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (mAutoPlayAble) {
            mPlaying = true;
            mHandler.postDelayed(mAutoPlayTask, mAutoPlayTime);
        }
    }

    public void stopAutoPlay() {
        mPlaying = false;
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    public void setAllowUserScrollable(boolean allowUserScrollable) {
        mViewPager.mScrollable = allowUserScrollable;
    }

    /** Shows a strip of the neighbouring pages at both sides of the current one. */
    public void setIsClipChildrenMode(boolean isClipChildrenMode) {
        LayoutParams lp = (LayoutParams) mViewPager.getLayoutParams();
        int margin = isClipChildrenMode ? dp(30) : 0;
        lp.setMargins(margin, 0, margin, 0);
        mViewPager.setLayoutParams(lp);
        mViewPager.setPageMargin(isClipChildrenMode ? dp(10) : 0);
        mViewPager.setClipChildren(!isClipChildrenMode);
        setClipChildren(!isClipChildrenMode);
    }

    public void setBannerPlaceholderImg(int placeholderResId, ImageView.ScaleType scaleType) {
        if (mPlaceholder == null) {
            mPlaceholder = new ImageView(getContext());
            addView(mPlaceholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mPlaceholder.setImageResource(placeholderResId);
        mPlaceholder.setScaleType(scaleType);
        mPlaceholder.setVisibility(mData.isEmpty() ? VISIBLE : GONE);
    }

    public void setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        mViewPager.setPageTransformer(true, transformer);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) {
            mHandler.removeCallbacks(mAutoPlayTask);
            mHandler.postDelayed(mAutoPlayTask, mAutoPlayTime);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View page = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
            final BaseBannerInfo model = mData.get(position);
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, model, page, position);
            }
            page.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(XBanner.this, model, page, position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** The pager, which ignores swipes when user scrolling is off. */
    private static class BannerPager extends ViewPager {
        boolean mScrollable = true;

        BannerPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return mScrollable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return mScrollable && super.onTouchEvent(ev);
        }
    }
}
