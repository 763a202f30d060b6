/*
 * Binds bargain goods cards in item_home_bargain, showing name, price, struck-through retail price
 * in pesos, and an image. Up to three operation labels come from the item's operations list. Each
 * label is hidden first, then shown, renamed and recoloured for every operation whose op_id
 * selects it: "1" selects the left label, "2" the right label, and any other value the rounded
 * centre label. Clicks on the left and right labels reach the adapter's child-click listener.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.entity.BargainGoods;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeBargainAdapter extends BaseQuickAdapter<BargainGoods, BaseViewHolder> {

    public HomeBargainAdapter() {
        super(R.layout.item_home_bargain);
    }

    @Override
    protected void convert(BaseViewHolder helper, BargainGoods item) {
        helper.setText(R.id.tv_name, item.goods_name)
                .setText(R.id.tv_price, String.format("₱%s", item.price))
                .setText(R.id.tv_retail_price, String.format("₱%s", item.retail_price));

        ImageView ivImage = helper.getView(R.id.iv_image);
        GlideManager.loadImg(item.image, ivImage, R.drawable.default_bg_icon);

        TextView tvRetailPrice = helper.getView(R.id.tv_retail_price);
        // OR-ing keeps the existing paint flags and adds the strike-through line.
        tvRetailPrice.setPaintFlags(tvRetailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // 运营数据
        TextView tvOperationLeft = helper.getView(R.id.tv_operation_left);
        TextView tvOperationRight = helper.getView(R.id.tv_operation_right);
        RadiusTextView tvOperation = helper.getView(R.id.tv_operation);

        // All three labels are hidden on each bind so a recycled card drops labels from a previous
        // item, and only the operations present turn them back on.
        tvOperationLeft.setVisibility(View.GONE);
        tvOperationRight.setVisibility(View.GONE);
        tvOperation.setVisibility(View.GONE);
        // A later entry with the same op_id overwrites the earlier one, and an empty name or
        // colour leaves the view's current text or colour unchanged. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        for (BargainGoods.Operations operations : item.operations) {
            if ("1".equals(operations.op_id)) {
                tvOperationLeft.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(operations.name)) {
                    tvOperationLeft.setText(operations.name);
                }
                if (!TextUtils.isEmpty(operations.txcolor)) {
                    tvOperationLeft.setTextColor(Color.parseColor(operations.txcolor));
                }
            } else if ("2".equals(operations.op_id)) {
                tvOperationRight.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(operations.name)) {
                    tvOperationRight.setText(operations.name);
                }
                if (!TextUtils.isEmpty(operations.txcolor)) {
                    tvOperationRight.setTextColor(Color.parseColor(operations.txcolor));
                }
            } else {
                tvOperation.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(operations.name)) {
                    tvOperation.setText(operations.name);
                }
                if (!TextUtils.isEmpty(operations.txcolor)) {
                    tvOperation.getDelegate().setTextColor(Color.parseColor(operations.txcolor));
                }
                if (!TextUtils.isEmpty(operations.bgcolor)) {
                    tvOperation.getDelegate().setBackgroundColor(Color.parseColor(operations.bgcolor));
                }
            }
        }

        // Only the left and right labels are registered for child clicks; the centre label is not.
        helper.addOnClickListener(R.id.tv_operation_left);
        helper.addOnClickListener(R.id.tv_operation_right);
    }
}
