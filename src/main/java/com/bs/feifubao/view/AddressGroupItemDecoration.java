/*
 * Puts a band above each row whose group key differs from the previous row's key. getItemOffsets
 * reserves the space and onDraw fills it beneath the rows. Both read the list from
 * setMultiEntities, which must be kept in step with the adapter's list.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.AddressBaseMultiEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts the address picker's groups: a 10dp light-grey band above each row that starts a new group
 * (deliverable addresses, the tip, addresses out of range), read from the same list as the
 * adapter's.
 */
public class AddressGroupItemDecoration extends RecyclerView.ItemDecoration {
	private final int gap;
	private final Paint paint = new Paint();
	private List<AddressBaseMultiEntity> multiEntities = new ArrayList<>();

	public AddressGroupItemDecoration(Context context) {
		// This is 10 dp in pixels, for example 30 px at density 3.
		gap = (int) (10 * context.getResources().getDisplayMetrics().density);
		paint.setColor(Color.parseColor("#F5F5F5"));
	}

	public void setMultiEntities(List<AddressBaseMultiEntity> multiEntities) {
		// The list is held as given, not copied, and null means no bands.
		this.multiEntities = multiEntities == null ? new ArrayList<>() : multiEntities;
	}

	private static String group(AddressBaseMultiEntity entity) {
		if (entity instanceof Address) {
			// Addresses split into in-range and out-of-range (is_out_of_range 1) groups, and any
			// other row is grouped by its item type.
			return "address" + (((Address) entity).is_out_of_range == 1 ? "_out" : "");
		}
		return String.valueOf(entity.getItemType());
	}

	private boolean startsGroup(int position) {
		// The first row never gets a band, and neither does a position outside the list, such as
		// -1. For example, keys address, address, a tip type, address_out put bands above
		// positions 2 and 3.
		return position > 0 && position < multiEntities.size()
				&& !group(multiEntities.get(position)).equals(group(multiEntities.get(position - 1)));
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		outRect.top = startsGroup(parent.getChildAdapterPosition(view)) ? gap : 0;
	}

	@Override
	public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			if (startsGroup(parent.getChildAdapterPosition(child))) {
				// Fills the reserved strip, from gap above the child's top down to its top, inside
				// the horizontal padding.
				c.drawRect(parent.getPaddingLeft(), child.getTop() - gap, parent.getWidth() - parent.getPaddingRight(), child.getTop(), paint);
			}
		}
	}
}
