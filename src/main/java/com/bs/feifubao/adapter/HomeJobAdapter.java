/*
 * Binds job listings to item_home_job_new as plain text: name, salary, introduction and date, with
 * the area value placed in the company_tv view. Each field is set directly without an empty check,
 * so a null value shows as blank text.
 */
package com.bs.feifubao.adapter;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MyJobCollectionVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HomeJobAdapter extends BaseQuickAdapter<MyJobCollectionVo.DataBean.ListBean, BaseViewHolder> {
    public HomeJobAdapter() {
        super(R.layout.item_home_job_new, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MyJobCollectionVo.DataBean.ListBean item) {
        helper.setText(R.id.title_tv, item.name);
        helper.setText(R.id.money_tv, item.position_salary);
        helper.setText(R.id.desc_tv, item.introduction);
        helper.setText(R.id.time_tv, item.date);
        helper.setText(R.id.company_tv, item.area);
    }
}
