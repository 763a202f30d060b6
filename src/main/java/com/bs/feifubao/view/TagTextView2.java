package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A text with tags in front of it (e.g. "默认" before an address): each tag is shown small, in
 * white on orange, followed by a space, then the content.
 */
public class TagTextView2 extends AppCompatTextView {

	public TagTextView2(Context context) {
		super(context);
	}

	public TagTextView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TagTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setContentAndTag(String content, List<String> tags) {
		SpannableStringBuilder sb = new SpannableStringBuilder();
		if (tags != null) {
			for (String tag : tags) {
				int start = sb.length();
				sb.append(tag);
				sb.setSpan(new BackgroundColorSpan(Color.parseColor("#FF7828")), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sb.setSpan(new RelativeSizeSpan(0.8f), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sb.append(' ');
			}
		}
		if (content != null) {
			sb.append(content);
		}
		setText(sb);
	}
}
