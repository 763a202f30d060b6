/*
 * Shows a payment history list in which rows without an order number act as month headers, and the
 * other rows show an order with its status badge. A manage mode lets the user pick orders to
 * delete. The selection lives in checkList; checkItem, setManageMode and checkAll change or
 * rebuild it, and getCheckedIds turns it into a bracketed id list for the caller. The listener
 * hears about cancel and confirm taps, whether every row is checked, and when select-all finds
 * nothing deletable.
 */
package com.bs.feifubao.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewHolder;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.user.PayStatusActivity;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.PaymentRecordVo;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 支付记录
 */
public class PaymentRecordAdapter extends RecyclerBaseAdapter<PaymentRecordVo.PaymentRecord> {
    private PaymentRecordAdapterListener listener;
    private boolean manageMode;//是否处于管理模式
    /**
     * Records selected in manage mode, created lazily. It is matched with contains and remove, so
     * record equality decides whether a row shows as checked.
     */
    private List<PaymentRecordVo.PaymentRecord> checkList;

    public PaymentRecordAdapter(RecyclerView recyclerView, PaymentRecordAdapterListener listener) {
        super(recyclerView, R.layout.payment_record_adapter_type2);
        this.listener = listener;
    }

    /**
     * Stored and returned for the caller only; nothing in binding reads it.
     */
    private String type;

    /**
     * Host callbacks: onCheckAll reports whether every row is checked, showCheckError fires when
     * select-all found no deletable row, and the two click methods pass the tapped record.
     */
    public interface PaymentRecordAdapterListener {
        void onCheckAll(boolean checkAll);

        void showCheckError();

        void cancelOnclick(PaymentRecordVo.PaymentRecord item);

        void confirmOnclick(PaymentRecordVo.PaymentRecord item);
    }

    /**
     * Header rows are recognised here by an empty order_no, whereas getItemViewType chooses the
     * header layout from an empty order_id.
     */
    @Override
    public void initData(BGAViewHolderHelper helper, int position, PaymentRecordVo.PaymentRecord model) {
        final PaymentRecordVo.PaymentRecord data = model;
        final String order_id = model.order_id;//订单id

        // Listeners are reattached on every bind so that they capture this row's record rather
        // than one from a recycled holder.
        if ("1".equals(data.is_return)) { // 显示取消、确认按钮
            helper.getView(R.id.tv_next).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.confirmOnclick(data);
                }
            });
            helper.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.cancelOnclick(data);
                }
            });
        } else {
            helper.getView(R.id.tv_next).setVisibility(View.GONE);
            helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
        }

        //勾选框
        ImageView check = helper.getView(R.id.check_img);
        if (manageMode) {//开启管理模式时，对复选框进行显示并判断是否勾选显示
            check.setVisibility(View.VISIBLE);
            // Reflects membership in checkList so that a recycled view shows the right state after
            // scrolling.
            check.setSelected(checkList != null && checkList.contains(data));
        } else {
            check.setVisibility(View.GONE);
        }
        // The listener is attached even outside manage mode, where the box is GONE and cannot be
        // tapped.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkItem(data, check);
            }
        });

        if (TextUtils.isEmpty(model.order_no)) {//没有order_no时只显示月份
            helper.setText(R.id.title_tv, data.month);
        } else {
            helper.setText(R.id.time_tv, data.create_time);
            helper.setText(R.id.money_tv, data.price);
            helper.setText(R.id.title_tv, data.account_number);
            ImageView type = helper.getView(R.id.type_img);
            GlideManager.loadImg(data.image, type, R.drawable.noinfo);

            LinearLayout ll_item = helper.getView(R.id.ll_item);
            // In manage mode a row tap toggles selection just like the checkbox; otherwise it
            // opens the order's status screen with the captured order_id.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (manageMode) {
                        checkItem(data, check);
                    } else {
                        PayStatusActivity.start(mContext, order_id);
                    }
                }
            });

            TextView tv = helper.getTextView(R.id.type_tv);
            tv.setText(data.status_name);
            tv.setVisibility(View.VISIBLE);
            // status_textcolor and status_bgcolor go through Color.parseColor, which throws
            // IllegalArgumentException for an unrecognised string, so the server must send values
            // such as "#FF0000".
            tv.setTextColor(Color.parseColor(data.status_textcolor));
            GradientDrawable d = new GradientDrawable();
            d.setColor(Color.parseColor(data.status_bgcolor));
            // The corner radius is in pixels, not dp, so it looks smaller on dense screens.
            d.setCornerRadius(5);
            tv.setBackground(d);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The status badge does nothing in manage mode.
                    if (manageMode) {
                        return;
                    }
                    //重新支付
                    if ("0".equals(data.order_status)) {
                        OrderCrateVO model = new OrderCrateVO();
                        OrderCrateVO.Order order = new OrderCrateVO.Order();
                        order.order_id = data.order_id;
                        order.out_trade_no = data.out_trade_no;
                        order.mType="0";
                        model.data = order;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("order", model);
                        Intent intent = new Intent(mContext, PayActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Toggles one record in checkList and updates its checkbox view directly, without redrawing
     * the list. A record with any status other than 4 or 5 is refused with a toast and never
     * enters the list.
     */
    private void checkItem(PaymentRecordVo.PaymentRecord paymentVo, ImageView imageView) {
        if (checkList == null) {
            checkList = new ArrayList<>();
        }

        if (!("4".equals(paymentVo.order_status) || "5".equals(paymentVo.order_status))) { // 只有状态4、5的订单可删除
            ToastUtils.show(mContext, R.string.delete_order_status_error); // 当前状态订单不可删除
            return;
        }

        if (checkList.contains(paymentVo)) {
            checkList.remove(paymentVo);//取消勾选
            imageView.setSelected(false);
        } else {
            checkList.add(paymentVo);//添加勾选
            imageView.setSelected(true);
        }
        if (listener != null) {
            // Compares the selection size with getItemCount: with 3 rows and 3 checked this
            // reports true; with 2 checked it reports false.
            listener.onCheckAll(checkList.size() == getItemCount());//当所有的都是选中时，则全选设置为勾选
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts to BGARecyclerViewHolder to reach the base adapter's typed binding, so every
        // holder this adapter creates must be of that type.
        super.onBindViewHolder((BGARecyclerViewHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // With no data the base view type is returned, so an empty list is never indexed.
        if (getData().size() == 0) {
            return super.getItemViewType(position);
        }
        // The view type doubles as a layout resource id: rows with no order_id get the type1
        // layout, and all others get type2.
        if (TextUtils.isEmpty(getData().get(position).order_id)) {
            return R.layout.payment_record_adapter_type1;
        } else {
            return R.layout.payment_record_adapter_type2;
        }
    }

    /**
     * Entering or leaving manage mode drops any earlier selection and redraws every row, so the
     * checkboxes appear or hide.
     */
    public void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        if (checkList == null) {
            checkList = new ArrayList<>();
        } else {
            checkList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Forces manage mode on, then rebuilds the selection. With selectAll true, every record in
     * status 4 or 5 is added and the rest are counted; with selectAll false, the selection simply
     * ends up empty.
     */
    public void checkAll(boolean selectAll) {
        manageMode = true;
        if (checkList == null) {
            checkList = new ArrayList<>();
        } else {
            checkList.clear();
        }
        int error = 0;//全选时，不能删除的项数
        if (selectAll && mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                PaymentRecordVo.PaymentRecord model = mData.get(i);
                if (model != null && ("4".equals(model.order_status) || "5".equals(model.order_status))) {
                    checkList.add(model);
                } else {
                    error++;
                }
            }
        }
        // The error callback fires only when no row was selectable. For 4 rows all in status "0",
        // error is 4, which equals getItemCount; if one row were in status 4, error would be 3 and
        // nothing would be reported.
        if (error > 0 && error == getItemCount()) {
            if (listener != null) {
                listener.showCheckError();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a bracketed, comma-separated id list: selected ids 12 and 15 give "[12,15]". An empty
     * or absent selection returns an empty string rather than "[]".
     */
    public String getCheckedIds() {
        if (checkList != null && checkList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");

            for (int i = 0; i < checkList.size(); i++) {
                PaymentRecordVo.PaymentRecord paymentVo = checkList.get(i);
                if (paymentVo != null) {
                    stringBuilder.append(paymentVo.order_id);
                    if (i != checkList.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
            }
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
        return "";
    }

    public int getCheckedSize() {
        return checkList != null ? checkList.size() : 0;
    }

    /**
     * Clears the selection without redrawing, so checkboxes keep their old look until the next
     * bind.
     */
    public void clearSelect() {
        if (checkList != null) {
            checkList.clear();
        }
    }

    /**
     * 获取是否处于管理模式
     */
    public boolean getManageMode() {
        return manageMode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
