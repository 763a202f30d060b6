/*
 * Binds each purchased order (TaotaoOrder) into an item_bought row showing its cover image, name,
 * amount, order number, optional pay time and timeout text, status, a complaint tag and a
 * waiting-for-confirmation tag. Each row also holds a nested grid RecyclerView of the order's
 * operations, which is rebuilt on every bind. Taps on an operation go to the OperateListener given
 * at construction, along with the row position and the tapped operation. Taps on the delivery and
 * message views go through the base adapter's child-click mechanism instead.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

public class BoughtListAdapter extends BaseQuickAdapter<TaotaoOrder, BaseViewHolder> {

    /**
     * Receives taps on operations; if it is null, those taps are ignored.
     */
    private OperateListener listener;

    public BoughtListAdapter(OperateListener listener) {
        // Starts with an empty list, and rows come later through the base adapter's data methods.
        super(R.layout.item_bought, new ArrayList<>());
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, TaotaoOrder item) {
        ImageView pic= holder.getView(R.id.iv_icon);
        GlideManager.loadRoundImg(item.goods_cover, pic, 5.0F);
        holder.setText(R.id.tv_name, item.goods_name)
                .setText(R.id.tv_price, item.pay_money)
                .setText(R.id.tv_order_no, item.order_no);
        TextView tv_time = holder.getView(R.id.tv_time);
        // Both branches set visibility because rows are recycled, so a row hidden for one order
        // must be shown again for the next.
        if (TextUtils.isEmpty(item.pay_time_text)){
            tv_time.setVisibility(View.GONE);
        }else {
            tv_time.setText(item.pay_time_text);
            tv_time.setVisibility(View.VISIBLE);
        }

        TextView tv_status = holder.getView(R.id.tv_status);
        tv_status.setText(item.status_text);
        // The status color is parsed only when there is status text; otherwise the view keeps
        // whatever color it already had.
        if (!TextUtils.isEmpty(item.status_text)) {
            tv_status.setTextColor(Color.parseColor(item.status_color));
        }

        TextView tv_timeout_confirm = holder.getView(R.id.tv_timeout_confirm);
        if (TextUtils.isEmpty(item.timeout_confirm_text)){
            tv_timeout_confirm.setVisibility(View.GONE);
        }else {
            tv_timeout_confirm.setText(item.timeout_confirm_text);
            tv_timeout_confirm.setVisibility(View.VISIBLE);
        }
        // These child views report taps through the base adapter's item-child click listener, not
        // through the OperateListener.
        holder.addOnClickListener(R.id.tv_delivery);
        holder.addOnClickListener(R.id.iv_message);

        TextView tvTag = holder.getView(R.id.tag_complaint);
        // Complaint code 1, 2 or 3 shows the matching tag, and any other value, including 0, hides
        // it.
        switch (item.complain_status){
            case 1:
                tvTag.setText("! 买家投诉");
                tvTag.setTextColor(Color.parseColor("#0C73DC"));
                tvTag.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvTag.setText("! 卖家投诉");
                tvTag.setTextColor(Color.parseColor("#D30000"));
                tvTag.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvTag.setText("! 双方投诉");
                tvTag.setTextColor(Color.parseColor("#D30000"));
                tvTag.setVisibility(View.VISIBLE);
                break;
                default:
                    tvTag.setVisibility(View.GONE);
                    break;
        }

        RecyclerView rvOperate = holder.getView(R.id.rv_operate);
        // The column count follows the number of operations, capped at three: null, 0 or 1
        // operations give 1 column, 2 give 2, and 4 give 3.
        GridLayoutManager manager = new GridLayoutManager(mContext,item.operations==null?1:item.operations.size()>2?3:item.operations.size()>1?2:1);
        rvOperate.setLayoutManager(manager);
        TaotaoOperateAdapter adapter = new TaotaoOperateAdapter();
        // A recycled row still carries the decoration from its last bind, so clearing it first
        // keeps the spacing from stacking up.
        while (rvOperate.getItemDecorationCount()>0){
            rvOperate.removeItemDecorationAt(0);
        }
        int space = AutoSizeUtils.dp2px(mContext, 7);
        SpacesItemDecorationH decoration=new SpacesItemDecorationH(space);
        rvOperate.addItemDecoration(decoration);
        rvOperate.setAdapter(adapter);
        adapter.setNewData(item.operations);
        adapter.setOnItemClickListener((a,v,p)-> {
            if (listener != null) {
                // Reads the position at tap time, so it stays correct after rows are inserted or
                // removed.
                listener.onSelect(holder.getAdapterPosition(), adapter.getItem(p));
            }
        });

        // 是否显示待确认标签
        TextView tvTaggle = holder.getView(R.id.tv_wait_comfirm);
        // The tag shows only when buy_status is 1 and order_status is neither 4 nor 5.
        if (item.buy_status == 1 && (item.order_status != 4 && item.order_status != 5)) {
            tvTaggle.setVisibility(View.VISIBLE);
        }else {
            tvTaggle.setVisibility(View.GONE);
        }
    }
}
