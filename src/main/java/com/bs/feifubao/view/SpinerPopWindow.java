/*
 * Wraps the spinner's list in a popup window: the constructor inflates spiner_window_layout, sizes
 * the window to its content and wires the list's click handler, setAdatper fills the list and
 * setItemListener registers who hears the tapped position. A tap first dismisses the window and
 * then passes the row position on, so the listener runs with the popup already closed.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.AbstractSpinerAdapter;

/**
 * The drop-down list of a spinner (spiner_window_layout): it shows the adapter's rows, and a tap
 * closes it and tells the item listener the position.
 */
public class SpinerPopWindow extends PopupWindow {
	private final ListView listView;
	private AbstractSpinerAdapter.IOnItemSelectListener itemListener;

	public SpinerPopWindow(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.spiner_window_layout, null);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable and outside-touchable, with a non-null background set, let a touch outside the
		// window dismiss it.
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0x00000000));
		listView = view.findViewById(R.id.search_list);
		listView.setOnItemClickListener((parent, v, position, id) -> {
			dismiss();
			// The listener may not be set yet, and the tap then only closes the window.
			if (itemListener != null) {
				itemListener.onItemClick(position);
			}
		});
	}

	public void setItemListener(AbstractSpinerAdapter.IOnItemSelectListener listener) {
		this.itemListener = listener;
	}

	public void setAdatper(AbstractSpinerAdapter<?> adapter) {
		listView.setAdapter(adapter);
	}
}
