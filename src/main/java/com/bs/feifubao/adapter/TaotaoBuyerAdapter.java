/*
 * Binds each TaotaoOrder to one row of a buyer-side order list, showing avatar, name, price, order
 * number, status, optional remark, remaining time, complaint tag and creation time. Each row also
 * holds a horizontal nested list of operation buttons, backed by a fresh TaotaoOperateAdapter on
 * every bind. A tap on one of those buttons goes to the OperateListener with the row's adapter
 * position and the chosen Operate. Taps on the remark, delivery and message views are registered
 * as child clicks, so the owning screen handles them through the base adapter's child-click
 * listener.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TaotaoOrder;
import com.bs.feifubao.interfaces.OperateListener;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.view.SpacesItemDecorationH;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TaotaoBuyerAdapter extends BaseQuickAdapter<TaotaoOrder, BaseViewHolder> {
    /**
     * Receives operation-button taps; when null, those taps are ignored.
     */
    private OperateListener listener;

    public TaotaoBuyerAdapter(OperateListener listener) {
        super(R.layout.item_taotao_buyer, new ArrayList<TaotaoOrder>());
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaotaoOrder order) {
        ImageView headImage = helper.getView(R.id.iv_head);
        GlideManager.loadCircleImg(order.user_head, headImage, R.drawable.circle_default_head);
        helper.setText(R.id.tv_username, order.user_name)
                .setText(R.id.tv_price, order.pay_money)
                .setText(R.id.tv_order_no, order.order_no);

        TextView statusTv = helper.getView(R.id.tv_status);
        statusTv.setText(order.status_text);
        // Colour is parsed only when there is status text to show.
        if (!TextUtils.isEmpty(order.status_text)) {
            statusTv.setTextColor(Color.parseColor(order.status_color));
        }

        TextView remarkTv = helper.getView(R.id.tv_remark);
        // Visibility is set in both branches because holders are recycled, so a row must undo
        // whatever state a previous row left on the same view.
        if (TextUtils.isEmpty(order.buyer_message)) {
            remarkTv.setVisibility(View.GONE);
        } else {
            remarkTv.setVisibility(View.VISIBLE);
        }

        TextView timeTv = helper.getView(R.id.tv_remain_time);
        if (order.is_show_remain_time) {
            // remain_time is treated as seconds and shown in whole minutes, with anything under 60
            // shown as 1: e.g. 59 gives 1, 150 gives 2 (integer division), 3600 gives 60.
            timeTv.setText((order.remain_time < 60 ? 1 : order.remain_time / 60) + "分钟后关闭");
            timeTv.setVisibility(View.VISIBLE);
        } else {
            timeTv.setVisibility(View.GONE);
        }
        TextView complainTv = helper.getView(R.id.tag_complaint);
        if (order.complain_status == 1) {
            complainTv.setVisibility(View.VISIBLE);
        } else {
            complainTv.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.tv_remark);
        helper.addOnClickListener(R.id.tv_delivery);
        helper.addOnClickListener(R.id.iv_message);
        RecyclerView rvOperate = helper.getView(R.id.rv_operate);
        rvOperate.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        TaotaoOperateAdapter operateAdapter = new TaotaoOperateAdapter();
        // A recycled RecyclerView keeps decorations from earlier binds, so they are removed first;
        // without this, spacing would grow by another 7dp on every rebind.
        while (rvOperate.getItemDecorationCount() > 0) {
            rvOperate.removeItemDecorationAt(0);
        }
        rvOperate.addItemDecoration(new SpacesItemDecorationH(AutoSizeUtils.dp2px(mContext, 7)));
        rvOperate.setAdapter(operateAdapter);
        operateAdapter.setNewData(order.operations);
        // helper.getAdapterPosition() is read when the tap happens, not at bind time, so the
        // reported row position is current even if rows shifted after binding.
        operateAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onSelect(helper.getAdapterPosition(), operateAdapter.getItem(position));
            }
        });

        TextView timeTV = helper.getView(R.id.tv_time);
        // The creation-time label is cleared and hidden when there is no time text, so a recycled
        // row never shows an earlier order's time.
        if (!TextUtils.isEmpty(order.create_time_text)) {
            timeTV.setText("求购时间:" + order.create_time_text);
            timeTV.setVisibility(View.VISIBLE);
        } else {
            timeTV.setText("");
            timeTV.setVisibility(View.GONE);
        }
    }
}
