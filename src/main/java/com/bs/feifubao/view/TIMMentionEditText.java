package com.bs.feifubao.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The group chat input: typing "@" tells the listener (so it can offer members), and
 * getMentionList gives the names mentioned as "@name " in the text.
 */
public class TIMMentionEditText extends AppCompatEditText {
	public static final String TIM_MENTION_TAG = "@";
	private static final Pattern MENTION = Pattern.compile("@([^@\\s]+)\\s");
	private OnMentionInputListener onMentionInputListener;

	public TIMMentionEditText(Context context) {
		super(context);
		init();
	}

	public TIMMentionEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TIMMentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only a single typed character counts, not text set or pasted.
				if (count == 1 && onMentionInputListener != null) {
					onMentionInputListener.onMentionCharacterInput(String.valueOf(s.charAt(start)));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	public void setOnMentionInputListener(OnMentionInputListener listener) {
		this.onMentionInputListener = listener;
	}

	/** The mentioned names in order, without the "@" when excludeMentionCharacter is set. */
	public List<String> getMentionList(boolean excludeMentionCharacter) {
		List<String> names = new ArrayList<>();
		if (getText() == null) {
			return names;
		}
		Matcher m = MENTION.matcher(getText().toString());
		while (m.find()) {
			names.add(excludeMentionCharacter ? m.group(1) : TIM_MENTION_TAG + m.group(1));
		}
		return names;
	}

	public interface OnMentionInputListener {
		void onMentionCharacterInput(String tag);
	}
}
