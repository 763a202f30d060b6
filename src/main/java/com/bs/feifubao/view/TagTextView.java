package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bs.feifubao.R;

/**
 * A title with a small tag in front of it ("自营", "外卖"...): the tag is drawn from a tag layout
 * (a TextView tv_tag; a plain small TextView by default) on the given background, and put before
 * the text as an image. An empty tag shows the text alone. setText2 also colours a search keyword.
 */
public class TagTextView extends AppCompatTextView {

	public TagTextView(Context context) {
		super(context);
	}

	public TagTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setText(String text, String tag, int backgroundRes) {
		setText(text, tag, 0, backgroundRes);
	}

	public void setText(String text, String tag, int tagLayoutRes, int backgroundRes) {
		setText2(text, tag, tagLayoutRes, backgroundRes, null);
	}

	/** As setText with a tag, with each occurrence of keyword in the text shown in orange. */
	public void setText2(String text, String tag, int tagLayoutRes, int backgroundRes, String keyword) {
		if (TextUtils.isEmpty(tag)) {
			setText(highlight(new SpannableString(text == null ? "" : text), 0, keyword));
			return;
		}
		TextView tagView;
		if (tagLayoutRes != 0) {
			View layout = LayoutInflater.from(getContext()).inflate(tagLayoutRes, null);
			tagView = layout.findViewById(R.id.tv_tag);
		} else {
			tagView = new TextView(getContext());
			tagView.setTextSize(10);
			int pad = (int) (4 * getResources().getDisplayMetrics().density);
			tagView.setPadding(pad, 0, pad, 0);
			tagView.setTextColor(getCurrentTextColor());
		}
		tagView.setText(tag);
		tagView.setBackgroundResource(backgroundRes);
		Drawable tagDrawable = viewToDrawable(tagView);
		SpannableString ss = new SpannableString(tag + " " + (text == null ? "" : text));
		ss.setSpan(new ImageSpan(tagDrawable, ImageSpan.ALIGN_BASELINE), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		setText(highlight(ss, tag.length() + 1, keyword));
	}

	private static SpannableString highlight(SpannableString ss, int from, String keyword) {
		if (TextUtils.isEmpty(keyword)) {
			return ss;
		}
		String s = ss.toString();
		for (int i = s.indexOf(keyword, from); i >= 0; i = s.indexOf(keyword, i + keyword.length())) {
			ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4725")), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return ss;
	}

	private Drawable viewToDrawable(View view) {
		int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		view.measure(spec, spec);
		int w = Math.max(1, view.getMeasuredWidth());
		int h = Math.max(1, view.getMeasuredHeight());
		view.layout(0, 0, w, h);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
		drawable.setBounds(0, 0, w, h);
		return drawable;
	}
}
