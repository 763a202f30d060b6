package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.Address;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The user's addresses (item_address): name, phone, the address with its door number, and the
 * default mark. The default mark, copy, edit and delete buttons reach the item child listener.
 */
public class AddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

	public AddressAdapter() {
		super(R.layout.item_address);
	}

	@Override
	protected void convert(BaseViewHolder helper, Address item) {
		helper.setText(R.id.tv_name, item.name);
		helper.setText(R.id.tv_phone, item.mobile);
		helper.setText(R.id.tv_address, TextUtils.isEmpty(item.door) ? item.address : item.address + " " + item.door);
		boolean isDefault = "1".equals(item.is_default);
		helper.getView(R.id.iv_default).setSelected(isDefault);
		helper.getView(R.id.tv_address_def).setVisibility(isDefault ? View.VISIBLE : View.GONE);
		helper.addOnClickListener(R.id.iv_default)
				.addOnClickListener(R.id.ll_copy)
				.addOnClickListener(R.id.ll_edit)
				.addOnClickListener(R.id.ll_delete);
	}
}
