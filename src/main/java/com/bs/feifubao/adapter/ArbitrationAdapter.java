/*
 * Binds arbitration orders into list rows: cover image, goods name, paid amount, order number, a
 * complaint tag chosen by complain_status, and a nested horizontal list of operation buttons. A
 * tap on tv_delivery goes through the base adapter's child-click callback. A tap on one of the
 * operations goes to the OperateListener given at construction, with the outer row's position and
 * the chosen operation.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ArbitrationListResp;
import com.bs.feifubao.interfaces.OperateListener;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.view.SpacesItemDecorationH;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ArbitrationAdapter extends BaseQuickAdapter<ArbitrationListResp.Arbitration, BaseViewHolder> {

    /**
     * Receives taps on operation buttons; when it is null, those taps do nothing.
     */
    private OperateListener listener;

    public ArbitrationAdapter(OperateListener listener) {
        super(R.layout.item_arbitration, new ArrayList<>());
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ArbitrationListResp.Arbitration item) {

        ImageView icon = holder.getView(R.id.iv_icon);
        GlideManager.loadRoundImg(item.goods_cover,icon,5f);

        holder.setText(R.id.tv_name,item.goods_name)
                .setText(R.id.tv_price,item.pay_money)
                .setText(R.id.tv_order_no,item.order_no);
        // tv_delivery is only registered here, so its click is delivered through the base
        // adapter's child-click listener, not handled in this class.
        holder.addOnClickListener(R.id.tv_delivery);

        TextView tag_complaint = holder.getView(R.id.tag_complaint);
        // Values 1, 2 and 3 each show the tag with their own label, and 2 and 3 share one text
        // color. Any other value hides the tag, so a recycled row does not keep an earlier item's
        // tag.
        switch (item.complain_status) {
            case 1://1 买家投诉
                tag_complaint.setText("! 买家投诉");
                tag_complaint.setTextColor(Color.parseColor("#0C73DC"));
                tag_complaint.setVisibility(View.VISIBLE);
                break;
            case 2://2 卖家投诉
                tag_complaint.setText("! 卖家投诉");
                tag_complaint.setTextColor(Color.parseColor("#D30000"));
                tag_complaint.setVisibility(View.VISIBLE);
                break;
            case 3://3 双方投诉
                tag_complaint.setText("! 双方投诉");
                tag_complaint.setTextColor(Color.parseColor("#D30000"));
                tag_complaint.setVisibility(View.VISIBLE);
                break;
            default:
                tag_complaint.setVisibility(View.GONE);
                break;
        }

        RecyclerView operate = holder.getView(R.id.rv_operate);
        operate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A new operations adapter is built on every bind, so the inner list shows only this
        // item's operations.
        TaotaoOperateAdapter adapter = new TaotaoOperateAdapter();
        // A recycled row keeps decorations added by earlier binds; removing them all first leaves
        // exactly one 7dp spacer instead of a gap that grows with each rebind.
        while (operate.getItemDecorationCount() > 0) {
            operate.removeItemDecorationAt(0);
        }
        operate.addItemDecoration(new SpacesItemDecorationH(AutoSizeUtils.dp2px(mContext, 7)));
        operate.setAdapter(adapter);
        adapter.setNewData(item.operations);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (listener != null) {
                // getAdapterPosition is read at tap time, so the reported row is current even if
                // rows moved after binding; position indexes the inner operations list.
                listener.onSelect(holder.getAdapterPosition(), adapter.getItem(position));
            }
        });
    }
}
