package com.bs.feifubao.view.progressroundbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The update screen's download button: a rounded button whose fill grows with the download
 * progress. State 0 is normal (full fill, its text), 1 downloading (fill to the progress, text
 * with the percentage), 2 installing/done.
 */
public class AnimDownloadProgressButton extends AppCompatTextView {
	public static final int NORMAL = 0;
	public static final int DOWNLOADING = 1;
	public static final int INSTALLING = 2;
	private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	private float maxProgress = 100;
	private float progress;
	private int state = NORMAL;

	public AnimDownloadProgressButton(Context context) {
		this(context, null);
	}

	public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		backPaint.setColor(Color.parseColor("#FFD0B8"));
		fillPaint.setColor(Color.parseColor("#FF7828"));
	}

	public void setCurrentText(CharSequence text) {
		setText(text);
	}

	public void setMaxProgress(int maxProgress) {
		this.maxProgress = Math.max(1, maxProgress);
		invalidate();
	}

	public void setProgress(float progress) {
		this.progress = Math.max(0, Math.min(maxProgress, progress));
		invalidate();
	}

	public void setState(int state) {
		this.state = state;
		invalidate();
	}

	/** Shows the text followed by the progress as a percentage, and fills to it. */
	public void setProgressText(String text, float progress) {
		setProgress(progress);
		setText(text + (int) (this.progress * 100 / maxProgress) + "%");
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = getHeight() / 2f;
		rect.set(0, 0, getWidth(), getHeight());
		if (state == DOWNLOADING) {
			canvas.drawRoundRect(rect, radius, radius, backPaint);
			int save = canvas.save();
			canvas.clipRect(0, 0, getWidth() * progress / maxProgress, getHeight());
			canvas.drawRoundRect(rect, radius, radius, fillPaint);
			canvas.restoreToCount(save);
		} else {
			canvas.drawRoundRect(rect, radius, radius, fillPaint);
		}
		super.onDraw(canvas);
	}
}
