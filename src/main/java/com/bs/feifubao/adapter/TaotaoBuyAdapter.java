/*
 * Binds second-hand orders to rows with payment time, goods, user, amount, colored status, remark
 * and remaining-time hints, a complaint tag and a delivery button styled by order status. Fixed
 * child views report taps through the adapter's child-click listener, while each row's operations
 * fill a nested horizontal list whose taps reach the OperateListener with the outer row position.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.entity.TaotaoOrder;
import com.bs.feifubao.interfaces.OperateListener;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.view.SpacesItemDecorationH;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TaotaoBuyAdapter extends BaseQuickAdapter<TaotaoOrder, BaseViewHolder> {
    private OperateListener listener;

    public TaotaoBuyAdapter(OperateListener listener) {
        super(R.layout.item_taotao_buy, new ArrayList<>());
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaotaoOrder item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        if (TextUtils.isEmpty(item.pay_time_text)) {
            tvTime.setText("");
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setText(item.pay_time_text);
            tvTime.setVisibility(View.VISIBLE);
        }
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideManager.loadRoundImg(item.goods_cover, ivIcon, 5.0f);
        helper.setText(R.id.tv_logistics_status, item.logistics_status_text).setText(R.id.tv_name, item.goods_name);
        RadiusTextView tvDelivery = helper.getView(R.id.tv_delivery);
        // Status 1 gets the orange "去发货" style; any other status gets the gray "发货详情" style.
        if (item.order_status == 1) {
            tvDelivery.setText("去发货");
            tvDelivery.getDelegate().setTextColor(mContext.getResources().getColor(R.color.white));
            tvDelivery.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FF7408));
        } else {
            tvDelivery.setText("发货详情");
            tvDelivery.getDelegate().setTextColor(mContext.getResources().getColor(R.color.gray_666666));
            tvDelivery.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.gray_EEEEEE));
        }
        TextView tvTimeoutConfirm = helper.getView(R.id.tv_timeout_confirm);
        if (TextUtils.isEmpty(item.timeout_confirm_text)) {
            tvTimeoutConfirm.setVisibility(View.GONE);
        } else {
            tvTimeoutConfirm.setText(item.timeout_confirm_text);
            tvTimeoutConfirm.setVisibility(View.VISIBLE);
        }
        ImageView ivHead = helper.getView(R.id.iv_head);
        GlideManager.loadCircleImg(item.user_head, ivHead, R.drawable.circle_default_head);
        helper.setText(R.id.tv_username, item.user_name).setText(R.id.tv_price, item.pay_money);
        TextView tvStatus = helper.getView(R.id.tv_status);
        tvStatus.setText(item.status_text);
        // The color is parsed only when status text exists, and status_color must then be a string
        // Color.parseColor accepts, since it throws otherwise.
        if (!TextUtils.isEmpty(item.status_text)) {
            tvStatus.setTextColor(Color.parseColor(item.status_color));
        }
        TextView tvRemark = helper.getView(R.id.tv_remark);
        // Only visibility follows buyer_message; the remark text is not set here.
        if (TextUtils.isEmpty(item.buyer_message)) {
            tvRemark.setVisibility(View.GONE);
        } else {
            tvRemark.setVisibility(View.VISIBLE);
        }
        TextView tvRemainTime = helper.getView(R.id.tv_remain_time);
        if (item.is_show_remain_time) {
            // Shown in whole minutes with a floor of 1: remain_time 150 gives 2, and 45 gives 1
            // where integer division would give 0.
            tvRemainTime.setText((item.remain_time < 60 ? 1 : (item.remain_time / 60)) + "分钟后关闭");
            tvRemainTime.setVisibility(View.VISIBLE);
        } else {
            tvRemainTime.setVisibility(View.GONE);
        }
        //投诉中的订单tag标签
        TextView tagComplaint = helper.getView(R.id.tag_complaint);
        if (item.complain_status == 1 || item.complain_status == 3) {
            tagComplaint.setVisibility(View.VISIBLE);
        } else {
            tagComplaint.setVisibility(View.GONE);
        }
        // These child ids reach the adapter's child-click listener with the row position.
        helper.addOnClickListener(R.id.tv_delivery);
        helper.addOnClickListener(R.id.tv_remark);
        helper.addOnClickListener(R.id.tv_take_delivery);
        helper.addOnClickListener(R.id.iv_message);

        //操作按钮
        RecyclerView rvOperate = helper.getView(R.id.rv_operate);
        rvOperate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A new inner adapter is made on every bind, so a recycled list always shows the current
        // item's operations.
        TaotaoOperateAdapter taotaoOperateAdapter = new TaotaoOperateAdapter();
        //清除已有的间距装饰
        while (rvOperate.getItemDecorationCount() > 0) {
            rvOperate.removeItemDecorationAt(0);
        }
        rvOperate.addItemDecoration(new SpacesItemDecorationH(AutoSizeUtils.dp2px(mContext, 7)));
        rvOperate.setAdapter(taotaoOperateAdapter);
        taotaoOperateAdapter.setNewData(item.operations);
        // getAdapterPosition is read at click time, so the outer position stays current if rows
        // move after binding; the null check lets the adapter work without a listener.
        taotaoOperateAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null)
                listener.onSelect(helper.getAdapterPosition(), taotaoOperateAdapter.getItem(position));
        });
    }
}
