/*
 * Binds each left-hand category entry's title, cut down to fit two short lines, and marks the text
 * view selected when the entry is selected.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MallCategoryLeft;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MallCategoryLeftListAdapter extends BaseQuickAdapter<MallCategoryLeft, BaseViewHolder> {

    public MallCategoryLeftListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCategoryLeft item) {
        StringBuffer ss = new StringBuffer();
        // A title of up to 4 characters is kept whole. One of 5 to 8 characters is split after the
        // fourth, so ABCDEFGH becomes ABCD, a line break, then EFGH. Longer titles keep only
        // characters 5 to 7 plus an ellipsis, so ABCDEFGHIJ becomes ABCD, a line break, then
        // EFG... An empty or null title gives empty text.
        if (!TextUtils.isEmpty(item.title)) {
            if (item.title.length() > 4) {
                ss.append(item.title.substring(0, 4));
                ss.append("\n");
                if (item.title.length() > 8) {
                    ss.append(item.title.substring(4, 7));
                    ss.append("...");
                } else {
                    ss.append(item.title.substring(4, item.title.length()));
                }
            } else {
                ss.append(item.title);
            }
        }
        helper.setText(R.id.call_category_left_txt, ss.toString());
        helper.getView(R.id.call_category_left_txt).setSelected(item.isSelect);
    }

}
