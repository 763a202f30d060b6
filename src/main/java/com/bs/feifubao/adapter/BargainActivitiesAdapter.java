/*
 * Renders bargain goods rows: name, remaining stock, price, struck-through retail price, image, an
 * optional progress bar, and up to three operation buttons driven by item.operations. Each
 * operation picks its button by op_id: "1" is the left button, "2" the right, and any other value
 * the centre tv_operation. An operation may set that button's text and colors. The left and right
 * buttons are registered for the base adapter's child-click callback.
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
import com.liys.view.LineBaseProView;

public class BargainActivitiesAdapter extends BaseQuickAdapter<BargainGoods, BaseViewHolder> {

    public BargainActivitiesAdapter() {
        super(R.layout.item_bargain_activities);
    }

    @Override
    protected void convert(BaseViewHolder helper, BargainGoods item) {
        // Stock and prices go through format strings, e.g. stock 3 shows "还剩3件" and price "9.9"
        // shows "₱9.9".
        helper.setText(R.id.tv_name, item.goods_name)
                .setText(R.id.tv_stock, String.format("还剩%s件", item.stock))
                .setText(R.id.tv_price, String.format("₱%s", item.price))
                .setText(R.id.tv_retail_price, String.format("₱%s", item.retail_price));
        ImageView ivImage = helper.getView(R.id.iv_image);
        GlideManager.loadImg(item.image, ivImage, R.drawable.default_bg_icon);

        View view = helper.getView(R.id.progress_layout);
        // When hidden, the progress area is INVISIBLE rather than GONE, so it keeps its space and
        // rows with and without progress keep the same layout.
        if (item.is_show_progress) {
            view.setVisibility(View.VISIBLE);
            LineBaseProView lineProView = helper.getView(R.id.lineProView);
            // progress is read as a fraction and scaled by 100, e.g. "0.35" sets 35; an empty or
            // null value sets 0.
            lineProView.setProgress(TextUtils.isEmpty(item.progress) ? 0 : (Double.parseDouble(item.progress) * 100));
        } else
            view.setVisibility(View.INVISIBLE);

        TextView textView = helper.getView(R.id.tv_retail_price);
        // The strike flag is OR-ed onto the existing paint flags, so other flags remain and
        // setting it again on a recycled row changes nothing.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        TextView tvOperationLeft = helper.getView(R.id.tv_operation_left);
        TextView tv_operation_right = helper.getView(R.id.tv_operation_right);
        RadiusTextView tvOperation = helper.getView(R.id.tv_operation);

        // All three buttons are hidden first, so a recycled row shows only the buttons named in
        // this item's operations. An empty name or color leaves whatever the view already shows,
        // and if two operations map to one button, the later one's non-empty values win.
        tvOperationLeft.setVisibility(View.GONE);
        tv_operation_right.setVisibility(View.GONE);
        tvOperation.setVisibility(View.GONE);

        for (BargainGoods.Operations operation : item.operations) {
            if ("1".equals(operation.op_id)) {
                tvOperationLeft.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(operation.name))
                    tvOperationLeft.setText(operation.name);
                if (!TextUtils.isEmpty(operation.txcolor))
                    tvOperationLeft.setTextColor(Color.parseColor(operation.txcolor));
            } else if ("2".equals(operation.op_id)) {
                tv_operation_right.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(operation.name))
                    tv_operation_right.setText(operation.name);
                if (!TextUtils.isEmpty(operation.txcolor))
                    tv_operation_right.setTextColor(Color.parseColor(operation.txcolor));
            } else {
                tvOperation.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(operation.name))
                    tvOperation.setText(operation.name);
                if (!TextUtils.isEmpty(operation.txcolor))
                    tvOperation.getDelegate().setTextColor(Color.parseColor(operation.txcolor));
                if (!TextUtils.isEmpty(operation.bgcolor))
                    tvOperation.getDelegate().setBackgroundColor(Color.parseColor(operation.bgcolor));
            }
        }


        // Only the side buttons are registered for child clicks; tv_operation gets no listener in
        // this method.
        helper.addOnClickListener(R.id.tv_operation_left);
        helper.addOnClickListener(R.id.tv_operation_right);

    }
}
