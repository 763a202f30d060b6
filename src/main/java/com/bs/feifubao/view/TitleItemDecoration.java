/*
 * Derives month headings from the shared list by position. startsMonth compares a record's month
 * with the previous record's month, getItemOffsets reserves titleHeight above each record that
 * starts a month, onDraw paints the heading into that space, and onDrawOver paints the first
 * visible child's heading over everything at the list's top. The list must match the adapter's
 * positions, because adapter positions index it directly.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.model.PaymentRecordVo;

import java.util.List;

/**
 * Month headings in the payment records: a title band with the record's month above the first
 * record of each month, from the same list as the adapter's. The heading of the month at the top
 * stays pinned while its records scroll under it.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
	/**
	 * Read on every layout and draw, so its contents must change together with the adapter's data.
	 */
	private final List<PaymentRecordVo.PaymentRecord> data;
	private final Paint backgroundPaint = new Paint();
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int titleHeight;
	private final int textPadding;

	public TitleItemDecoration(Context context, List<PaymentRecordVo.PaymentRecord> data) {
		this.data = data;
		float density = context.getResources().getDisplayMetrics().density;
		titleHeight = (int) (32 * density);
		textPadding = (int) (15 * density);
		backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
		textPaint.setColor(Color.parseColor("#666666"));
		// The text size uses scaledDensity, so it follows the user's font scale.
		textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
	}

	private String month(int position) {
		// Positions out of range, including the -1 of a removed view, give null.
		return position >= 0 && position < data.size() ? data.get(position).month : null;
	}

	private boolean startsMonth(int position) {
		if (position < 0 || position >= data.size()) {
			return false;
		}
		// Position 0 always starts a month. TextUtils.equals treats two null months as equal, so
		// consecutive records with no month share one heading.
		return position == 0 || !TextUtils.equals(month(position), month(position - 1));
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		outRect.top = startsMonth(parent.getChildAdapterPosition(view)) ? titleHeight : 0;
	}

	@Override
	public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			int position = parent.getChildAdapterPosition(child);
			if (startsMonth(position)) {
				// The band is drawn in the gap that getItemOffsets left above the child.
				drawTitle(c, parent, child.getTop() - titleHeight, month(position));
			}
		}
	}

	@Override
	public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		if (parent.getChildCount() == 0) {
			return;
		}
		View first = parent.getChildAt(0);
		int position = parent.getChildAdapterPosition(first);
		String title = month(position);
		if (title == null) {
			return;
		}
		// By default the pinned heading sits at the top of the list.
		int top = 0;
		// The next month's heading pushes the pinned one up.
		if (startsMonth(position + 1) && first.getBottom() < titleHeight) {
			// When the first visible record is the last of its month and its bottom is closer to
			// the top than titleHeight, the heading slides up with it: a bottom of 20 with
			// titleHeight 88 draws the band at -68.
			top = first.getBottom() - titleHeight;
		}
		drawTitle(c, parent, top, title);
	}

	private void drawTitle(Canvas c, RecyclerView parent, int top, String title) {
		c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, backgroundPaint);
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		// Centres the text vertically: ascent is negative, so subtracting half of ascent plus
		// descent puts the baseline below the band's middle by half the glyph height.
		float baseline = top + titleHeight / 2f - (fm.ascent + fm.descent) / 2f;
		c.drawText(title == null ? "" : title, parent.getPaddingLeft() + textPadding, baseline, textPaint);
	}
}
