/*
 * Builds a looping banner from a list and a holder creator: setPages rebuilds the dots and a fresh
 * adapter, parks the pager far into an effectively endless count and starts the loop runnable,
 * which advances one page every INTERVAL on the main-thread handler. Page selection folds the raw
 * page by pageCount to light one dot; touching the pager pauses the loop and lifting the finger
 * restarts it. pageCount is read by the loop, the adapter and the dot listener, so setPages sets
 * it before building either.
 */
package com.bs.feifubao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner whose pages are made by view holders from a holder creator (one holder per page, bound
 * to its item). It pages round by itself every 3 seconds, held while touched, and can show a dot
 * per page.
 */
public class MZBannerView extends FrameLayout {
	private static final long INTERVAL = 3000;
	private final ViewPager pager;
	private final LinearLayout indicator;
	private final List<ImageView> dots = new ArrayList<>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Item count from the last setPages call; 0 before any call.
	 */
	private int pageCount;
	private final Runnable loop = new Runnable() {
		@Override
		public void run() {
			if (pageCount > 1) {
				pager.setCurrentItem(pager.getCurrentItem() + 1);
				handler.postDelayed(this, INTERVAL);
			}
		}
	};

	public MZBannerView(Context context) {
		this(context, null);
	}

	@SuppressLint("ClickableViewAccessibility")
	public MZBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		pager = new ViewPager(context);
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		indicator = new LinearLayout(context);
		indicator.setOrientation(LinearLayout.HORIZONTAL);
		int pad = (int) (8 * getResources().getDisplayMetrics().density);
		indicator.setPadding(pad, pad, pad, pad);
		indicator.setVisibility(GONE);
		addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Keeps the modulo below from dividing by zero when there are no pages.
				if (pageCount == 0) {
					return;
				}
				int selected = position % pageCount;
				for (int i = 0; i < dots.size(); i++) {
					dots.get(i).setBackgroundResource(i == selected ? R.drawable.shape_spot_indicator_focus : R.drawable.shape_spot_indicator_blur);
				}
			}
		});
		// Returning false leaves the touch to the pager; only the timer is paused or restarted.
		pager.setOnTouchListener((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				start();
			} else {
				handler.removeCallbacks(loop);
			}
			return false;
		});
	}

	public <T> void setPages(final List<T> data, final MZHolderCreator<? extends MZViewHolder<T>> creator) {
		// Cancels the running loop first so the old pages are not advanced while the new ones are
		// set up.
		handler.removeCallbacks(loop);
		pageCount = data == null ? 0 : data.size();
		indicator.removeAllViews();
		dots.clear();
		float density = getResources().getDisplayMetrics().density;
		for (int i = 0; i < pageCount; i++) {
			ImageView dot = new ImageView(getContext());
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (8 * density), (int) (2 * density));
			lp.leftMargin = (int) (3 * density);
			dot.setBackgroundResource(i == 0 ? R.drawable.shape_spot_indicator_focus : R.drawable.shape_spot_indicator_blur);
			indicator.addView(dot, lp);
			dots.add(dot);
		}
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				// Two or more items give an endless forward loop; a single item is one page, and
				// start skips the timer for it.
				return pageCount > 1 ? Integer.MAX_VALUE : pageCount;
			}

			@NonNull
			@Override
			public Object instantiateItem(@NonNull ViewGroup container, int rawPosition) {
				// A new holder is made and bound every time a page is instantiated; destroyItem
				// only removes the view, with no reuse.
				int position = rawPosition % pageCount;
				MZViewHolder<T> holder = creator.createViewHolder();
				View page = holder.createView(container.getContext());
				holder.onBind(container.getContext(), position, data.get(position));
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
				container.removeView((View) object);
			}

			@Override
			public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
				return view == object;
			}
		});
		if (pageCount > 1) {
			// Starts far from page 0 so the user can swipe backward too; the start is a multiple
			// of pageCount, so with 4 items page 4000 shows item 4000 % 4 = 0 and the first dot
			// stays lit.
			pager.setCurrentItem(pageCount * 1000, false);
		}
		start();
	}

	public void setIndicatorVisible(boolean visible) {
		indicator.setVisibility(visible ? VISIBLE : GONE);
	}

	private void start() {
		handler.removeCallbacks(loop);
		if (pageCount > 1) {
			handler.postDelayed(loop, INTERVAL);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(loop);
		super.onDetachedFromWindow();
	}
}
