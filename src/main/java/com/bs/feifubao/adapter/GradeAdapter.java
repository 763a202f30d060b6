/*
 * Lists customer grade records, each row showing its creation time, mark and suggestion in
 * item_grade, with the suggestion line hidden when there is none.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CustomerGradeListResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class GradeAdapter extends BaseQuickAdapter<CustomerGradeListResp.Grade, BaseViewHolder> {

    public GradeAdapter() {
        super(R.layout.item_grade, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerGradeListResp.Grade item) {
        helper.setText(R.id.tv_date, item.createtime)
                .setText(R.id.tv_grade, item.mark)
                .setText(R.id.tv_grade_txt, item.suggestion);
        // Visibility is set on both branches because recycled holders may keep GONE from an
        // earlier row, and a null suggestion counts as empty.
        if (TextUtils.isEmpty(item.suggestion)) {
            helper.getView(R.id.tv_grade_txt).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_grade_txt).setVisibility(View.VISIBLE);
        }
    }
}
