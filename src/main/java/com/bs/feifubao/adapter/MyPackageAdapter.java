/*
 * Expandable list of package groups kept in the adapter's own list, which refreshData clears and
 * refills before a redraw. A group's children are its package details, and children turns a
 * missing list into an empty one, so counts, group headers and child views all agree. Each child
 * builds a new key/value adapter for its details and shows the action button only when the package
 * has button text. The button posts an event carrying the group's status and the package's order
 * number to the default EventBus, so the screen listening there decides what to do.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MyPackageListResponse;
import com.bs.feifubao.model.PackageDetail;
import com.bs.feifubao.model.StringEvent;
import com.bs.feifubao.view.MyListView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's packages grouped by status (item_package_group: status name, count and tip, with an
 * arrow for open/closed), each package a child (item_package_child: package and delivery codes,
 * its details as a key/value list, and the status's action button). The button posts a
 * StringEvent of the group's status with the package's order number; the screen acts on it.
 */
public class MyPackageAdapter extends BaseExpandableListAdapter {
	private final Context context;
	/**
	 * Own copy of the groups: refreshData copies the entries in, so later changes to the caller's
	 * list do not show here.
	 */
	private final List<MyPackageListResponse.DataBean> groups = new ArrayList<>();

	public MyPackageAdapter(Context context) {
		this.context = context;
	}

	public void refreshData(List<MyPackageListResponse.DataBean> data) {
		// Cleared before refilling, so a null argument leaves the list empty instead of keeping
		// old groups.
		groups.clear();
		if (data != null) {
			groups.addAll(data);
		}
		notifyDataSetChanged();
	}

	private List<PackageDetail> children(int groupPosition) {
		List<PackageDetail> list = groups.get(groupPosition).getList();
		// A group without a package list counts as zero children; the empty list is new on each
		// call, so nothing should be added to it.
		return list == null ? new ArrayList<>() : list;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return children(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are just positions, so they are not stable across refreshes.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_package_group, parent, false);
		}
		MyPackageListResponse.DataBean group = groups.get(groupPosition);
		((TextView) convertView.findViewById(R.id.status_name)).setText(group.getStatus_name());
		((TextView) convertView.findViewById(R.id.status_count)).setText(String.valueOf(children(groupPosition).size()));
		((TextView) convertView.findViewById(R.id.status_tips)).setText(group.getTips());
		// The arrow turns a quarter turn while the group is open and back to 0 when it closes.
		convertView.findViewById(R.id.status_arrow).setRotation(isExpanded ? 90 : 0);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_package_child, parent, false);
		}
		final MyPackageListResponse.DataBean group = groups.get(groupPosition);
		final PackageDetail item = children(groupPosition).get(childPosition);
		((TextView) convertView.findViewById(R.id.tv_package_code)).setText(item.getPackage_code());
		((TextView) convertView.findViewById(R.id.tv_delivery_code)).setText(item.getOrder_no());
		((TextView) convertView.findViewById(R.id.item_package_detail_title_count)).setText(item.getTotal_quantity());
		MyListView infoList = convertView.findViewById(R.id.item_package_detail_info_list);
		// A fresh detail adapter is set on every bind, so a recycled child never lists the
		// previous package's details.
		infoList.setAdapter(new PackageKeyValueAdapter(context, item));
		TextView button = convertView.findViewById(R.id.button);
		button.setText(item.getButton_text());
		convertView.findViewById(R.id.item_package_detail_button_layout)
				.setVisibility(item.getButton_text() == null || item.getButton_text().isEmpty() ? View.GONE : View.VISIBLE);
		// The status comes from the group, not the package, so every button in a group sends the
		// same status with its own order number.
		button.setOnClickListener(v -> EventBus.getDefault().post(new StringEvent(group.getStatus(), item.getOrder_no())));
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children are selectable, so the list's child click callback fires for them.
		return true;
	}
}
