/*
 * Builds a looping picture pager from a URL array: setImageResources makes one dot per URL and a
 * CycleAdapter, cycleTask advances the pager every INTERVAL on the main-thread handler, and the
 * page-change listener folds the raw page back to a picture index to light its dot and report it
 * through onColorClick. Touching the pager cancels the pending advance and lifting the finger
 * reposts it; setImageResources cancels it too, so startImageCycle must be called after it for
 * paging to run.
 */
package com.bs.feifubao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

import java.util.ArrayList;

/**
 * A banner of pictures that pages round by itself every 3 seconds (held while touched), with a
 * dot per picture (layout ad_cycle_img). The listener loads each picture, hears clicks and is told
 * the position shown, so the screen can follow the picture's colour.
 */
public class ImageCycleView extends LinearLayout {
	private static final long INTERVAL = 3000;
	private ViewPager pager;
	private ViewGroup dots;
	private ImageView[] dotViews;
	private ImageCycleViewListener listener;
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Reposts itself only while there are at least two pictures, so zero or one picture never
	 * pages.
	 */
	private final Runnable cycleTask = new Runnable() {
		@Override
		public void run() {
			if (dotViews != null && dotViews.length > 1) {
				pager.setCurrentItem(pager.getCurrentItem() + 1);
				handler.postDelayed(this, INTERVAL);
			}
		}
	};

	public ImageCycleView(Context context) {
		this(context, null);
	}

	@SuppressLint("ClickableViewAccessibility")
	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.ad_cycle_img, this);
		pager = findViewById(R.id.adv_pager);
		dots = findViewById(R.id.circles);
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (dotViews == null || dotViews.length == 0) {
					return;
				}
				// The pager counts far past the picture count, so the raw page is folded: with 3
				// pictures, page 7 selects dot 7 % 3 = 1.
				int selected = position % dotViews.length;
				for (int i = 0; i < dotViews.length; i++) {
					dotViews[i].setBackgroundResource(i == selected ? R.drawable.shape_spot_indicator_focus : R.drawable.shape_spot_indicator_blur);
				}
				if (listener != null) {
					listener.onColorClick(selected);
				}
			}
		});
		// Any touch other than up or cancel holds the loop, and up or cancel restarts it with a
		// fresh 3-second wait; returning false leaves the touch to the pager so swiping still
		// works.
		pager.setOnTouchListener((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				startImageCycle();
			} else {
				stopImageCycle();
			}
			return false;
		});
	}

	public void setImageResources(String[] imageUrls, ImageCycleViewListener listener) {
		this.listener = listener;
		stopImageCycle();
		dots.removeAllViews();
		// A null array counts as empty: no dots, a null adapter and no call to the listener.
		int count = imageUrls == null ? 0 : imageUrls.length;
		dotViews = new ImageView[count];
		float density = getResources().getDisplayMetrics().density;
		for (int i = 0; i < count; i++) {
			ImageView dot = new ImageView(getContext());
			// 8 by 2 dp rounded to the nearest pixel: at density 2.75 that is 22 by 6 px.
			LayoutParams lp = new LayoutParams((int) (8 * density + 0.5f), (int) (2 * density + 0.5f));
			lp.leftMargin = (int) (3 * density);
			dot.setLayoutParams(lp);
			dot.setBackgroundResource(i == 0 ? R.drawable.shape_spot_indicator_focus : R.drawable.shape_spot_indicator_blur);
			dotViews[i] = dot;
			dots.addView(dot);
		}
		pager.setAdapter(count == 0 ? null : new CycleAdapter(imageUrls));
		if (count > 0) {
			listener.onColorClick(0);
		}
	}

	public void startImageCycle() {
		// Removing first keeps at most one advance pending, however often this is called.
		stopImageCycle();
		handler.postDelayed(cycleTask, INTERVAL);
	}

	public void pushImageCycle() {
		stopImageCycle();
	}

	private void stopImageCycle() {
		handler.removeCallbacks(cycleTask);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancels the pending advance so the handler stops paging a view that is off the window.
		stopImageCycle();
		super.onDetachedFromWindow();
	}

	public interface ImageCycleViewListener {
		void displayImage(String imageURL, ImageView imageView);

		void onImageClick(int position, View imageView);

		void onColorClick(int position);
	}

	private class CycleAdapter extends PagerAdapter {
		private final String[] urls;
		private final ArrayList<ImageView> cache = new ArrayList<>();

		CycleAdapter(String[] urls) {
			this.urls = urls;
		}

		@Override
		public int getCount() {
			// With two or more URLs the count is effectively endless, so the pager can keep moving
			// forward; one URL gives 1 page and none gives 0.
			return urls.length > 1 ? Integer.MAX_VALUE : urls.length;
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int rawPosition) {
			final int position = rawPosition % urls.length;
			// Views taken off by destroyItem are reused; each reuse resets the click listener and
			// reloads the image, so no old picture or index stays attached.
			ImageView imageView = cache.isEmpty() ? new ImageView(getContext()) : cache.remove(0);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// position is the folded index, so a click reports the picture's place in urls, not
			// the raw page.
			imageView.setOnClickListener(v -> listener.onImageClick(position, v));
			listener.displayImage(urls[position], imageView);
			container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			return imageView;
		}

		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			container.removeView((View) object);
			cache.add((ImageView) object);
		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			return view == object;
		}
	}
}
