// Stand-in for NiceSpinner (org.angmarch.views), not served: only the members the app calls.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text that shows the selected item of its data (the first after attachDataSource); a tap opens
 * a drop-down list of all items under it, and picking one shows it and calls the
 * OnItemSelectedListener with its position in the data.
 */
public class NiceSpinner extends AppCompatTextView {
    private final List<Object> items = new ArrayList<>();
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow dropDown;
    private int selectedIndex;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> showDropDown());
    }

    public <T> void attachDataSource(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        selectedIndex = 0;
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        dropDown = new ListPopupWindow(getContext());
        dropDown.setAnchorView(this);
        dropDown.setModal(true);
        dropDown.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        dropDown.setOnItemClickListener(this::onItemPicked);
        dropDown.show();
    }

    private void onItemPicked(AdapterView<?> parent, View view, int position, long id) {
        selectedIndex = position;
        setText(String.valueOf(items.get(position)));
        if (dropDown != null) {
            dropDown.dismiss();
            dropDown = null;
        }
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(parent, view, position, id);
        }
    }
}
