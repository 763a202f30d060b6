package com.bs.feifubao.adapter;

import com.bs.feifubao.R;
import com.bs.feifubao.model.PackageDetail;
import com.bs.feifubao.view.MyListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The packages found by a search (item_search_my_package): each package's status and its details
 * as a key/value list.
 */
public class MyPackageSearchAdapter extends BaseQuickAdapter<PackageDetail, BaseViewHolder> {

	public MyPackageSearchAdapter() {
		super(R.layout.item_search_my_package);
	}

	@Override
	protected void convert(BaseViewHolder helper, PackageDetail item) {
		helper.setText(R.id.tv_status, item.getStatus_text());
		MyListView infoList = helper.getView(R.id.item_package_detail_info_list);
		KeyValueAdapter adapter = new KeyValueAdapter(mContext);
		infoList.setAdapter(adapter);
		adapter.refreshData(item);
	}
}
