/*
 * Renders a list of visa orders as RecyclerView rows in one of two layouts, chosen per row by the
 * order's is_new field. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder hands the row's order to that holder's updateView.
 * BaseViewHolder fills the parts both layouts share: order number, status, operation buttons and
 * two address/shipping-time blocks. Each subclass then adds its own fields. Taps on a row or on an
 * operation button go to the MyItemClickListener given to the constructor.
 */
package com.bs.feifubao.activity.visa;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.VisaInfoListAdapter;
import com.bs.feifubao.model.VisaOrderVO;
import com.bs.feifubao.utils.CommentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 签证订单列表
 */
public class VisaOrderListAdapter extends RecyclerView.Adapter<VisaOrderListAdapter.BaseViewHolder> {

    private Context context;
    private MyItemClickListener mListener;
    /**
     * Starts as an empty list, never null, so getItemCount can read its size without a check.
     */
    private List<VisaOrderVO.DataBeanList> newList = new ArrayList<>();

    /**
     * Returns the live backing list rather than a copy, and no other method fills it. Callers add
     * orders through this reference and then notify the adapter.
     */
    public List<VisaOrderVO.DataBeanList> getNewList() {
        return newList;
    }

    public VisaOrderListAdapter(Context context, MyItemClickListener listener) {
        this.context = context;
        mListener = listener;
    }

    /**
     * Returns 1 only when the row's is_new is exactly "1". A null item, a position out of range,
     * or any other value such as "0" or null gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        // is_new 为 "1" 时使用新样式的 item
        if (newList != null && position < newList.size()
                && newList.get(position) != null
                && "1".equals(newList.get(position).getIs_new())) {
            return 1;
        }
        return 0;
    }

    /**
     * Type 0 gets a MyViewHolder on item_visa_order_list. Any other value gets a NewViewHolder on
     * item_new_visa_order_list.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 根据 viewType创建并返回对应的 ViewHolder。
        if (viewType == 0) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_visa_order_list, parent, false));
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_new_visa_order_list, parent, false);
            return new NewViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        //在这里绑定数据到刚刚创建的 ViewHolder 。
        if (holder != null) {
            // getItem can return null, and updateView returns at once for a null model.
            holder.updateView(position, getItem(position));
        }
    }

    /**
     * Gives null instead of throwing for a position at or past the end of the list.
     */
    private VisaOrderVO.DataBeanList getItem(int position) {
        if (newList != null && position < newList.size()) {
            return newList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return newList.size();
    }

    //动态添加View
    private void addTextView(LinearLayout linearLayout, VisaOrderVO.OperationsBean operationsBean, int position) {
        // Builds one rounded, colored button for one operation. Its txcolor and bgcolor must be
        // strings that Color.parseColor accepts, such as "#RRGGBB".
        TextView textView = new TextView(context);
        textView.setText(operationsBean.getName());
        textView.setTextColor(Color.parseColor(operationsBean.getTxcolor())); // 设置文字颜色

        // 使用 GradientDrawable 创建带圆角的背景
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(Color.parseColor(operationsBean.getBgcolor())); // 背景颜色
        backgroundDrawable.setCornerRadius(CommentUtils.dpToPx(5)); // 设置圆角

        // 设置 TextView 的背景
        textView.setBackground(backgroundDrawable);

        // 设置布局参数
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only a right margin is set, so the buttons line up left to right with a gap after each
        // one.
        layoutParams.setMargins(0, 0, (int) CommentUtils.dpToPx(10), 0); // 设置右边距
        textView.setLayoutParams(layoutParams);
        textView.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5), (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5)); // 设置内边距
        // 添加到 LinearLayout 中
        linearLayout.addView(textView);

        // On tap, reads the order at the position captured when the row was bound. It passes that
        // order and this button's operation to onToButtonClick.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onToButtonClick(v, newList.get(position), operationsBean);
            }
        });
    }

    /**
     * Two kinds of tap reach the host: onToButtonClick for an operation button, with both the
     * order and the operation, and onItemClick for the whole row.
     */
    public interface MyItemClickListener {
        void onToButtonClick(View view, VisaOrderVO.DataBeanList model, VisaOrderVO.OperationsBean operationsBean);

        void onItemClick(View view, VisaOrderVO.DataBeanList model);
    }


    /**
     * Looks up the views shared by both layouts. updateView uses them all without null checks, so
     * both layouts must define every one of these ids.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {

        View views;
        TextView tv_order;

        TextView tv_status;
        LinearLayout btn_layout;

        TextView tv_address;
        TextView tv_shipping_time;

        LinearLayout layout_info;
        LinearLayout layout_address;
        LinearLayout layout_time;

        TextView tv_address2;
        TextView tv_shipping_time2;

        LinearLayout layout_info2;
        LinearLayout layout_address2;
        LinearLayout layout_time2;

        public BaseViewHolder(View view) {
            super(view);
            tv_order = view.findViewById(R.id.tv_order);

            views = view.findViewById(R.id.view);

            tv_status = view.findViewById(R.id.tv_status);
            btn_layout = view.findViewById(R.id.btn_layout);

            tv_address = view.findViewById(R.id.tv_address);
            tv_shipping_time = view.findViewById(R.id.tv_shipping_time);

            layout_info = view.findViewById(R.id.layout_info);
            layout_address = view.findViewById(R.id.layout_address);
            layout_time = view.findViewById(R.id.layout_time);

            tv_address2 = view.findViewById(R.id.tv_address2);
            tv_shipping_time2 = view.findViewById(R.id.tv_shipping_time2);

            layout_info2 = view.findViewById(R.id.layout_info2);
            layout_address2 = view.findViewById(R.id.layout_address2);
            layout_time2 = view.findViewById(R.id.layout_time2);
        }

        /**
         * A null model returns before any listener or view is touched.
         */
        void updateView(int position, VisaOrderVO.DataBeanList model) {
            if (model == null) {
                return;
            }

            // The row listener is set again on every bind, so a recycled holder reports the order
            // it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(v, model);
                }
            });

            // The view with id "view" is shown only on the first row.
            if (position == 0) {
                views.setVisibility(View.VISIBLE);
            } else {
                views.setVisibility(View.GONE);
            }

            tv_order.setText("订单号：" + model.getOrder_no());

            tv_status.setText(model.getStatus_name());
            tv_status.setTextColor(Color.parseColor(model.getStatus_color()));

            // Holders are recycled, so the previous order's buttons are cleared first. Without
            // this, each new bind would add more buttons to the old ones.
            btn_layout.removeAllViews();

            // getOperations must not be null. An empty list leaves the button row empty.
            if (model.getOperations().size() > 0) {
                for (int i = 0; i < model.getOperations().size(); i++) {
                    addTextView(btn_layout, model.getOperations().get(i), position);
                }
            }

            // If getEarnest_order is null, the exception is caught and the whole block is hidden.
            // Otherwise the block shows when the address or the time is non-empty, and each row
            // hides on its own. For example, address "A" with an empty time shows the block, shows
            // the address row and hides the time row.
            try {
                if (!TextUtils.isEmpty(model.getEarnest_order().getAddress()) || !TextUtils.isEmpty(model.getEarnest_order().getShipping_time())) {
                    layout_info.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(model.getEarnest_order().getAddress())) {
                        layout_address.setVisibility(View.GONE);
                    } else {
                        layout_address.setVisibility(View.VISIBLE);
                        tv_address.setText(model.getEarnest_order().getAddress());
                    }

                    if (TextUtils.isEmpty(model.getEarnest_order().getShipping_time())) {
                        layout_time.setVisibility(View.GONE);
                    } else {
                        layout_time.setVisibility(View.VISIBLE);
                        tv_shipping_time.setText(model.getEarnest_order().getShipping_time());
                    }
                } else {
                    layout_info.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                layout_info.setVisibility(View.GONE);
                e.printStackTrace();
            }

            // Handles the tail order the same way as the earnest order. Each block is independent,
            // so either can show without the other.
            try {
                if (!TextUtils.isEmpty(model.getTail_order().getAddress()) || !TextUtils.isEmpty(model.getTail_order().getShipping_time())) {
                    layout_info2.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(model.getTail_order().getAddress())) {
                        layout_address2.setVisibility(View.GONE);
                    } else {
                        layout_address2.setVisibility(View.VISIBLE);
                        tv_address2.setText(model.getTail_order().getAddress());
                    }

                    if (TextUtils.isEmpty(model.getTail_order().getShipping_time())) {
                        layout_time2.setVisibility(View.GONE);
                    } else {
                        layout_time2.setVisibility(View.VISIBLE);
                        tv_shipping_time2.setText(model.getTail_order().getShipping_time());
                    }
                } else {
                    layout_info2.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                layout_info2.setVisibility(View.GONE);
                e.printStackTrace();
            }

        }
    }

    class MyViewHolder extends BaseViewHolder {

        View views;
        LinearLayout layout_pay;
        TextView tv_paid_desc;
        TextView tv_visa_type;
        TextView tv_pay_desc;
        TextView tv_pay_money;

        public MyViewHolder(View view) {
            super(view);
            tv_visa_type = view.findViewById(R.id.tv_visa_type);

            layout_pay = view.findViewById(R.id.layout_pay);
            tv_pay_desc = view.findViewById(R.id.tv_pay_desc);
            tv_pay_money = view.findViewById(R.id.tv_pay_money);
            tv_paid_desc = view.findViewById(R.id.tv_paid_desc);
        }

        @Override
        void updateView(int position, VisaOrderVO.DataBeanList model) {
            // The shared header, status, buttons and address blocks are filled first by the base
            // class.
            super.updateView(position, model);

            tv_visa_type.setText(model.getVisa_type_name());

            // The pay row hides only when the description and the amount are both empty. An amount
            // of "100" displays as "100P".
            if (TextUtils.isEmpty(model.getTopay_desc()) && TextUtils.isEmpty(model.getTopay_money())) {
                layout_pay.setVisibility(View.GONE);
            } else {
                layout_pay.setVisibility(View.VISIBLE);
                tv_pay_desc.setText(model.getTopay_desc());
                tv_pay_money.setText(model.getTopay_money() + "P");
            }

            tv_paid_desc.setText(model.getPaid_desc());
        }
    }


    /**
     * Each holder creates its own nested VisaInfoListAdapter once, and every bind reuses it.
     */
    class NewViewHolder extends BaseViewHolder {

        RecyclerView orderList;
        private final VisaInfoListAdapter orderListAdapter;

        public NewViewHolder(View view) {
            super(view);
            orderList = view.findViewById(R.id.order_info_list_view);
            orderList.setLayoutManager(new LinearLayoutManager(context));
            orderList.setAdapter(orderListAdapter = new VisaInfoListAdapter(context));
        }

        @Override
        void updateView(int position, VisaOrderVO.DataBeanList model) {
            super.updateView(position, model);
            // The second argument is true for any non-zero order_status and false only for 0.
            orderListAdapter.refreshData(model.getVisa_order_extexd(), model.getOrder_status() != 0);
        }
    }

}
