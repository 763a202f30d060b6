/*
 * A Dialog holding one ListView of strings, built in onCreate from the list given to the
 * constructor. A row tap closes the dialog and reports its position and the same string to the
 * listener set by setItemListener. The window is sized only after its content is set.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * A box listing choices (cities, languages...): a tap on one closes it and tells the item listener
 * its position and text.
 */
public class SwListDialog extends Dialog {
	private final List<String> items;
	private ItemListener itemListener;

	public interface ItemListener {
		void click(int position, String text);
	}

	public SwListDialog(Context context, List<String> items) {
		super(context);
		this.items = items;
	}

	public void setItemListener(ItemListener itemListener) {
		this.itemListener = itemListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView below, because requesting a window feature after content
		// is added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ListView listView = new ListView(getContext());
		listView.setBackgroundColor(Color.WHITE);
		listView.setDivider(new ColorDrawable(Color.parseColor("#EBEBEB")));
		listView.setDividerHeight(1);
		// Converts 14 dp to px: at density 3 this is 42, applied on all four sides of each row.
		final int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
		listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView tv = (TextView) super.getView(position, convertView, parent);
				tv.setGravity(Gravity.CENTER);
				tv.setPadding(padding, padding, padding, padding);
				return tv;
			}
		});
		listView.setOnItemClickListener((parent, view, position, id) -> {
			dismiss();
			if (itemListener != null) {
				// The listener is read at tap time, so it may be set after show().
				itemListener.click(position, items.get(position));
			}
		});
		setContentView(listView);
		Window window = getWindow();
		if (window != null) {
			// Makes the dialog 80% of the screen width, so 1080 px gives 864; the height follows
			// the rows.
			window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}
}
