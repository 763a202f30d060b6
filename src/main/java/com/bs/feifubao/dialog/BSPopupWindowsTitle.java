/*
 * Builds the whole popup in the constructor: a full-window FrameLayout in the dim colour holds a
 * white ListView, and the popup is made focusable and outside-touchable so that it can close
 * itself. The two constructors differ only in maxHeight. That value sets both the list's measured
 * cap and its layout height. The only state kept after construction is the dismiss callback, which
 * is read when the popup closes.
 */
package com.bs.feifubao.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bs.feifubao.model.TreeVO;

import java.util.List;

/**
 * The drop-down of a filter bar: the options' names in a list under the bar, over a dimmed
 * background (a tap there closes it). A tap on an option closes it and hands the option to the
 * tree callback; closing in any way tells the dismiss callback. The list is at most maxHeight px
 * tall when one is given.
 */
public class BSPopupWindowsTitle extends PopupWindow {
	/**
	 * Read when the popup closes, not when it is built, so setDismissCallBack works before or
	 * after showing; when it is null, nobody is told.
	 */
	private DismissCallBack dismissCallBack;

	public interface TreeCallBack {
		void callback(TreeVO treeVO);
	}

	public interface DismissCallBack {
		void dismiss();
	}

	/**
	 * WRAP_CONTENT is negative, so this form turns the height cap off and the list's layout height
	 * is WRAP_CONTENT.
	 */
	public BSPopupWindowsTitle(Context context, List<TreeVO> list, TreeCallBack callBack) {
		this(context, list, callBack, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public BSPopupWindowsTitle(Context context, final List<TreeVO> list, final TreeCallBack callBack, int maxHeight) {
		super(context);
		FrameLayout root = new FrameLayout(context);
		// Alpha 0x66 is 102 of 255, about 40% black, so the screen under the list shows through
		// dimmed.
		root.setBackgroundColor(Color.parseColor("#66000000"));
		root.setOnClickListener(v -> dismiss());
		ListView listView = new ListView(context) {
			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				// Caps the height the parent offers. With maxHeight 600 and 1800 px offered, the
				// spec becomes AT_MOST 600, so three short rows still wrap while twenty stop at
				// 600 and scroll.
				if (maxHeight > 0) {
					heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(maxHeight, View.MeasureSpec.getSize(heightMeasureSpec)), View.MeasureSpec.AT_MOST);
				}
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		};
		listView.setBackgroundColor(Color.WHITE);
		listView.setDivider(new ColorDrawable(Color.parseColor("#EBEBEB")));
		listView.setDividerHeight(1);
		// Converts 12 dp to px: at density 3 this is 36.
		final int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
		listView.setAdapter(new ArrayAdapter<TreeVO>(context, android.R.layout.simple_list_item_1, list) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView tv = (TextView) super.getView(position, convertView, parent);
				// Rows are recycled, so the name, text size, gravity and padding are set again on
				// every bind.
				tv.setText(list.get(position).getName());
				tv.setTextSize(14);
				tv.setGravity(Gravity.CENTER_VERTICAL);
				tv.setPadding(padding, padding, padding, padding);
				return tv;
			}
		});
		listView.setOnItemClickListener((parent, view, position, id) -> {
			dismiss();
			if (callBack != null) {
				callBack.callback(list.get(position));
			}
		});
		root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight > 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : maxHeight));
		setContentView(root);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setOnDismissListener(() -> {
			if (dismissCallBack != null) {
				dismissCallBack.dismiss();
			}
		});
	}

	public void setDismissCallBack(DismissCallBack dismissCallBack) {
		this.dismissCallBack = dismissCallBack;
	}
}
