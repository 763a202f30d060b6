package com.bs.feifubao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that scrolls itself slowly and steadily while it is shown (a marquee of items);
 * a touch pauses it until the finger lifts.
 */
public class AutoPollRecyclerView extends RecyclerView {
	private static final long INTERVAL = 16;
	private static final int STEP = 2;
	private boolean running;
	private final Runnable task = new Runnable() {
		@Override
		public void run() {
			if (running) {
				scrollBy(STEP, STEP);
				postDelayed(this, INTERVAL);
			}
		}
	};

	public AutoPollRecyclerView(Context context) {
		super(context);
	}

	public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void start() {
		if (!running) {
			running = true;
			postDelayed(task, INTERVAL);
		}
	}

	private void stop() {
		running = false;
		removeCallbacks(task);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		start();
	}

	@Override
	protected void onDetachedFromWindow() {
		stop();
		super.onDetachedFromWindow();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				stop();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				start();
				break;
		}
		return super.onTouchEvent(e);
	}
}
