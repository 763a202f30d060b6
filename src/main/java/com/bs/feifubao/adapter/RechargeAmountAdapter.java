/*
 * Shows balance recharge amounts with one highlighted choice, tracked by index in pos; setPos
 * moves the highlight and redraws, and getPos reports it to the caller. The last entry is special.
 * If its amount parses as an integer, it is labelled as a custom amount with a peso prefix;
 * otherwise its amount text is shown unchanged. Each entry's desc, when present, appears as a tip.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.BalanceRechargeNewVo;

import java.util.List;

public class RechargeAmountAdapter extends BaseAdapter {
    private List<BalanceRechargeNewVo.RechargeAmount> recharge_amount_list;
    /**
     * Index of the highlighted entry. It defaults to 0, so the first amount starts selected; a
     * value outside the list leaves nothing highlighted.
     */
    private int pos = 0;
    private Context context;

    public RechargeAmountAdapter(Context context, List<BalanceRechargeNewVo.RechargeAmount> recharge_amount_list) {
        this.context = context;
        this.recharge_amount_list = recharge_amount_list;
    }

    /**
     * The index is stored as given, with no range check.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return recharge_amount_list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflating against the parent with attachToRoot false keeps the row's XML layout
            // params.
            view = LayoutInflater.from(context).inflate(R.layout.item_online_rechare2, viewGroup, false);
            holder.layout_item = (LinearLayout) view.findViewById(R.id.layout_item);
            holder.tv_money_tip = (TextView) view.findViewById(R.id.tv_money_tip);
            holder.tv_coupon_name = (TextView) view.findViewById(R.id.tv_coupon_name);
            holder.tv_money = (TextView) view.findViewById(R.id.tv_money);
            holder.iv_check = (ImageView) view.findViewById(R.id.iv_check);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Every styled property is set in both branches, because a recycled row would otherwise
        // keep the selected look.
        if (pos == i) {//选中
            holder.layout_item.setBackgroundResource(R.drawable.bg_rechare_money_selector_t);
            holder.tv_coupon_name.setTextColor(context.getResources().getColor(R.color.color_FF4725));
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.color_FF4725));
            holder.iv_check.setVisibility(View.VISIBLE);
        } else {
            holder.layout_item.setBackgroundResource(R.drawable.bg_rechare_money_selector_f);
            holder.tv_coupon_name.setTextColor(context.getResources().getColor(R.color.black));
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.black));
            holder.iv_check.setVisibility(View.GONE);
        }
        // The last position always gets this treatment, so a list with a single amount shows only
        // this variant.
        if (i == getCount() - 1) {//最后一个显示为自定义
            try {
                //尝试将此金额转为int,若是此金额为数字,就显示为自定义金额
                int amount = Integer.valueOf(recharge_amount_list.get(i).amount);
                holder.tv_coupon_name.setText("自定义");
                holder.tv_money.setText("₱"+amount);
                holder.tv_coupon_name.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                holder.tv_coupon_name.setVisibility(View.GONE);
                // The label text is cleared as well as hidden, so no stale text remains when the
                // row is reused.
                holder.tv_coupon_name.setText("");
                holder.tv_money.setText(recharge_amount_list.get(i).amount);
            }
        } else {
            holder.tv_money.setText("₱"+recharge_amount_list.get(i).amount);
            holder.tv_coupon_name.setVisibility(View.GONE);
        }
        // A desc that is null or empty hides the tip.
        if (!TextUtils.isEmpty(recharge_amount_list.get(i).desc)) {
            holder.tv_money_tip.setVisibility(View.VISIBLE);
            holder.tv_money_tip.setText(recharge_amount_list.get(i).desc);
        } else {
            holder.tv_money_tip.setVisibility(View.GONE);
        }
        return view;
    }

    public class ViewHolder {
        LinearLayout layout_item;
        TextView tv_money_tip;
        TextView tv_coupon_name;
        TextView tv_money;
        ImageView iv_check;
    }

    public int getPos() {
        return pos;
    }
}
