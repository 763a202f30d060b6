/*
 * Lists image URL strings in a quick adapter that starts empty, and loads each one into the row's
 * image view through GlideManager's rounded loader.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ComplaintPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ComplaintPicAdapter() {
        super(R.layout.item_complaint_pic, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv);
        // Passes 5 as the rounding argument to the shared loader.
        GlideManager.loadRoundImg(item , iv , 5);

    }
}
