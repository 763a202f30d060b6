/*
 * Builds a bottom sheet dialog in steps. builder() inflates the layout and creates the Dialog, the
 * setters and addSheetItem then fill it, and show() turns the stored items into rows just before
 * it is displayed. builder() has to run first, because every setter and show() use the views and
 * dialog it creates. Items stay in a list across show() calls, and each show() rebuilds the rows
 * from that list.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of choices at the bottom of the screen (view_actionsheet): an optional title, one row
 * per sheet item and a cancel row. A tap on an item closes the sheet and calls its listener with
 * the item's number, counting from 1.
 */
public class ActionSheetDialog {
	private final Context context;
	private Dialog dialog;
	private TextView txtTitle;
	private LinearLayout contentLayout;
	/**
	 * Items are only collected here. Rows are made from them in setSheetItems, so the order of
	 * addSheetItem calls sets the order of the rows.
	 */
	private final List<SheetItem> sheetItems = new ArrayList<>();

	public ActionSheetDialog(Context context) {
		this.context = context;
	}

	public ActionSheetDialog builder() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
		// A minimum width equal to the screen width makes the sheet span the whole width.
		view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
		txtTitle = view.findViewById(R.id.txt_title);
		txtTitle.setVisibility(View.GONE);
		contentLayout = view.findViewById(R.id.lLayout_content);
		TextView txtCancel = view.findViewById(R.id.txt_cancel);
		// The cancel row only closes the dialog; no item listener runs.
		txtCancel.setOnClickListener(v -> dialog.dismiss());
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		if (window != null) {
			// Pinned to the bottom-left corner with zero offsets, so with the full width the sheet
			// sits along the bottom edge.
			window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.x = 0;
			lp.y = 0;
			window.setAttributes(lp);
		}
		return this;
	}

	/**
	 * Shows the title even for empty text; show() hides it again in that case.
	 */
	public ActionSheetDialog setTitle(String title) {
		txtTitle.setVisibility(View.VISIBLE);
		txtTitle.setText(title);
		return this;
	}

	public ActionSheetDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
		sheetItems.add(new SheetItem(name, color, listener));
		return this;
	}

	private void setSheetItems() {
		// Clearing first keeps rows from being added twice when show() runs more than once.
		contentLayout.removeAllViews();
		float density = context.getResources().getDisplayMetrics().density;
		for (int i = 0; i < sheetItems.size(); i++) {
			// Numbers start at 1: the first item added reports 1, the third reports 3.
			final int index = i + 1;
			final SheetItem item = sheetItems.get(i);
			TextView textView = new TextView(context);
			textView.setText(item.name);
			textView.setTextSize(18);
			textView.setGravity(Gravity.CENTER);
			textView.setBackgroundColor(Color.WHITE);
			// An item added with a null color is drawn in Blue.
			textView.setTextColor(Color.parseColor(item.color == null ? SheetItemColor.Blue.getName() : item.color.getName()));
			// The row height is 45 dp in pixels. At a density of 2.0 that is 90 px, and the cast
			// drops any fraction.
			textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density)));
			textView.setOnClickListener(v -> {
				if (item.listener != null) {
					item.listener.onClick(index);
				}
				// The listener runs before the dialog closes, and a null listener still closes it.
				dialog.dismiss();
			});
			contentLayout.addView(textView);
		}
	}

	public void show() {
		// Hides the title when setTitle was never called or was given empty text.
		if (txtTitle.getVisibility() == View.GONE || TextUtils.isEmpty(txtTitle.getText())) {
			txtTitle.setVisibility(View.GONE);
		}
		setSheetItems();
		dialog.show();
	}

	public interface OnSheetItemClickListener {
		void onClick(int which);
	}

	private static class SheetItem {
		final String name;
		final SheetItemColor color;
		final OnSheetItemClickListener listener;

		SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
			this.name = name;
			this.color = color;
			this.listener = listener;
		}
	}

	public enum SheetItemColor {
		Blue("#037BFF"), Red("#FD4A2E");

		private final String name;

		SheetItemColor(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
}
