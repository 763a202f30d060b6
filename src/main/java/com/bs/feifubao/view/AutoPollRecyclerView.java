package com.bs.feifubao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that, once started, moves on to the next item at a steady pace (a carousel of
 * cards); index is the item last scrolled to, and a caller sets it to -1 to start over from the
 * first. A touch pauses it until the finger lifts.
 */
public class AutoPollRecyclerView extends RecyclerView {
	private static final long INTERVAL = 3000;
	public int index = -1;
	private boolean running;
	private boolean started;
	private final Runnable task = new Runnable() {
		@Override
		public void run() {
			if (running) {
				Adapter<?> adapter = getAdapter();
				if (adapter != null && adapter.getItemCount() > 0) {
					index = (index + 1) % adapter.getItemCount();
					smoothScrollToPosition(index);
				}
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

	public void start() {
		started = true;
		resume();
	}

	public void stop() {
		started = false;
		pause();
	}

	private void resume() {
		if (started && !running) {
			running = true;
			postDelayed(task, INTERVAL);
		}
	}

	private void pause() {
		running = false;
		removeCallbacks(task);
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
				pause();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				resume();
				break;
		}
		return super.onTouchEvent(e);
	}
}
