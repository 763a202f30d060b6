/*
 * Shows evaluation entries with the member name, content, date, a rounded avatar and an icon for
 * the evaluation type. The adapter starts with an empty list and keeps no state of its own. Each
 * bind sets every view from the item alone.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.FoodEvaluateDetail;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FoodEvaluateDetailAdapter extends BaseQuickAdapter<FoodEvaluateDetail, BaseViewHolder> {

    public FoodEvaluateDetailAdapter() {
        super(R.layout.item_food_evaluate_detail, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodEvaluateDetail item) {
        // The three texts are set in one chain, because setText returns the holder.
        helper.setText(R.id.tv_name,item.getMember_name()).setText(R.id.tv_content,item.getContent()).setText(R.id.tv_time,item.getDate());
        // The avatar is loaded through GlideManager into iv_head, with 5 as the rounding argument.
        GlideManager.loadRoundImg(item.getAvatar(), (ImageView) helper.getView(R.id.iv_head), 5);
        // Type 1 shows the like icon and type 2 the unlike icon. Any other type hides tv_type, and
        // this method makes it visible again first for recycled rows.
        helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
        if (item.getEvaluate_type() == 1) {
            helper.getView(R.id.tv_type).setBackgroundResource(R.mipmap.like_clicked);
        } else if (item.getEvaluate_type() == 2) {
            helper.getView(R.id.tv_type).setBackgroundResource(R.mipmap.unlike_clicked);
        }else {
            helper.getView(R.id.tv_type).setVisibility(View.GONE);
        }
    }
}
