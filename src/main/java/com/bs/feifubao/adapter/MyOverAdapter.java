/*
 * Binds balance records into rows of my_over_adapter_type1 through the base adapter's initData
 * hook.
 */
package com.bs.feifubao.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.OverListVO;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

/**
 * The balance records (my_over_adapter_type1): each record's kind, description, amount and the
 * balance after it.
 */
public class MyOverAdapter extends RecyclerBaseAdapter<OverListVO.DataBeanX.DataBean> {

	/**
	 * The layout is passed to the base class, which inflates it and calls initData for each
	 * record.
	 */
	public MyOverAdapter(RecyclerView recyclerView) {
		super(recyclerView, R.layout.my_over_adapter_type1);
	}

	@Override
	public void initData(BGAViewHolderHelper helper, int position, OverListVO.DataBeanX.DataBean model) {
		// Each setText returns the helper, so the four texts are set in one chain on the same row.
		helper.setText(R.id.type_tv, model.getType_name())
				.setText(R.id.desc_tv, model.getDesc())
				.setText(R.id.money_tv, model.getMoney())
				.setText(R.id.over_tv, model.getBalance());
	}
}
