/*
 * Binds one ordered dish in an evaluation view: its name, review text, a rounded picture, and
 * which of the like and unlike markers is selected.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.EvaluteOrderDetail;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CheckOrderEvaluationFoodAdapter extends BaseQuickAdapter<EvaluteOrderDetail.GoodsInfo, BaseViewHolder> {
    public CheckOrderEvaluationFoodAdapter() {
        super(R.layout.item_check_order_evaluation_food, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluteOrderDetail.GoodsInfo item) {
        // Logs each item's review text at info level under the adapter tag.
        Log.i(TAG, "convert: getContent="+item.getContent());
        helper.setText(R.id.tv_name, item.getGoods_name())
                .setText(R.id.tv_content, item.getContent());
        // A fresh GlideManager is built on every bind, with a white placeholder rounded by 5, and
        // the image then loads with the same radius of 5.
        GlideManager glideManager = new GlideManager();
        glideManager.setPlaceholderColor(Color.WHITE);
        glideManager.setPlaceholderRoundRadius(5);
        glideManager.loadRoundImg(item.getPicture(), (ImageView) helper.getView(R.id.iv_food), 5);
        // 1 selects like and 2 selects unlike. Any other value clears both selected states.
        if (item.getEvaluate_type() == 1) {
            // Both markers are set in every branch so a recycled row never keeps the selection of
            // an earlier dish.
            helper.getView(R.id.tv_like).setSelected(true);
            helper.getView(R.id.tv_unlike).setSelected(false);
        } else if (item.getEvaluate_type() == 2) {
            helper.getView(R.id.tv_like).setSelected(false);
            helper.getView(R.id.tv_unlike).setSelected(true);
        } else {
            helper.getView(R.id.tv_like).setSelected(false);
            helper.getView(R.id.tv_unlike).setSelected(false);
        }
    }
}
