/*
 * Binds orders that are on the way, for the home page: image, title, shipping description,
 * payment, a colored status, shipping name and distance. Status "3" switches the row to progress
 * mode, which shows the distance and two progress widgets and hides the price and shipping name.
 * Any other status shows the price and shipping name and hides the progress layout. Tapping a row
 * opens the food order detail with the order id and status "1".
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodMyOrderDetailActivity;
import com.bs.feifubao.model.OnRoadOrderVO;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页配送中的进度
 */

public class HomeOrderStatusAdapter extends BaseQuickAdapter<OnRoadOrderVO.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public HomeOrderStatusAdapter(Context context, int layoutResId, @Nullable List<OnRoadOrderVO.DataBean.ListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OnRoadOrderVO.DataBean.ListBean item) {
        ImageView orderImg = helper.getView(R.id.order_img);
        ImageView orderImg01 = helper.getView(R.id.order_img01);
        if (!TextUtils.isEmpty(item.getImage())) {
            Glide.with(mContext)
                    .load(item.getImage())
                    .into(orderImg);
        } else {
            // Loading a null model still replaces any earlier Glide request on this view, so a
            // recycled row doesn't show the previous order's image.
            Glide.with(mContext)
                    .load((String) null)
                    .into(orderImg);
        }
        helper.setText(R.id.order_name, item.getTitle() + "");
        helper.setText(R.id.order_time, item.getShipping_desc() + "");
        TextView orderPrice = helper.getView(R.id.order_price);
        TextView orderType = helper.getView(R.id.order_type);
        TextView orderSend = helper.getView(R.id.order_send);
        TextView orderDistance = helper.getView(R.id.order_distance);
        ProgressBar progressbar = helper.getView(R.id.progressbar);
        RelativeLayout progressLayout = helper.getView(R.id.progress_layout);

        SeekBar seekBar = helper.getView(R.id.seekbar);

        orderPrice.setText(item.getPayment() + "");
        orderType.setText(item.getStatus_name() + "");
        // A null color becomes "null" after concatenation, and Color.parseColor rejects it with
        // IllegalArgumentException, so status_color must be a valid color string.
        orderType.setTextColor(Color.parseColor(item.getStatus_color() + ""));
        orderSend.setText(item.getShipping_name() + "");
        // A distance of "1.2km" is shown as "距我1.2km".
        orderDistance.setText("距我" + item.getDistance());
        // getStatus() must not be null because equals is called on it.
        if (item.getStatus().equals("3")) {
            Log.v("lyk", item.getProgress() + "============骑士进度=====");

            orderDistance.setVisibility(View.VISIBLE);
            orderPrice.setVisibility(View.GONE);
            orderSend.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
            // The progress must be an integer string or parseInt throws NumberFormatException. For
            // example, "45" sets both the bar and the seek bar to 45 against their layout-defined
            // maximum.
            progressbar.setProgress(Integer.parseInt(item.getProgress()));
            seekBar.setProgress(Integer.parseInt(item.getProgress()));
        } else {
            // INVISIBLE keeps the distance view's space so the row layout doesn't shift, while
            // GONE collapses the other views.
            orderDistance.setVisibility(View.INVISIBLE);
            orderPrice.setVisibility(View.VISIBLE);
            orderSend.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
        }

        //美食-跳转订单详情
        helper.getView(R.id.order_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FoodMyOrderDetailActivity.class);
                // The order's getId() is sent under the "order_id" key.
                intent.putExtra("order_id", item.getId());
                intent.putExtra("status", "1");
                mContext.startActivity(intent);
            }
        });
    }
}
