/*
 * Shows online recharge amounts as selectable tiles. Selection lives in each DataBean's selected
 * flag: a tap clears every flag, sets the tapped one, rebinds all rows and then posts
 * "selected_recharge_value" with the tapped bean. onBindViewHolder reads the flag to choose white
 * text on the selected background or primary-colored text on the plain one.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.OnlineRechargeListVO;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RechargeValueAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list reference; a null list gives zero rows, and the selected flags are
     * written straight into its items.
     */
    private List<OnlineRechargeListVO.DataBean> rechargeListVOData;

    public RechargeValueAdapter(List<OnlineRechargeListVO.DataBean> rechargeListVOData) {
        this.rechargeListVOData = rechargeListVOData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_recharge_value, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        final OnlineRechargeListVO.DataBean onlineRecharge = rechargeListVOData.get(position);

        String recharge_money = onlineRecharge.getRecharge_money();
        if (!TextUtils.isEmpty(recharge_money)) {
            // A recharge_money of "100" shows as "100P"; null or empty shows nothing.
            myViewHolder.tv_recharge_value.setText(recharge_money + "P");
        } else {
            myViewHolder.tv_recharge_value.setText("");
        }

        String coupon_name = onlineRecharge.getCoupon_name();
        if (!TextUtils.isEmpty(coupon_name)) {
            myViewHolder.tv_coupon_name.setVisibility(View.VISIBLE);
            myViewHolder.tv_coupon_name.setText(coupon_name);
        } else {
            // Hidden and cleared so a recycled row does not keep the last amount's coupon.
            myViewHolder.tv_coupon_name.setVisibility(View.GONE);
            myViewHolder.tv_coupon_name.setText("");
        }

        if (onlineRecharge.isSelected()) {
            // 被选中的

            myViewHolder.itemView.setBackgroundResource(R.drawable.recharge_value_selected_back);

            myViewHolder.tv_recharge_value.setTextColor(Color.WHITE);
            myViewHolder.tv_coupon_name.setTextColor(Color.WHITE);

        } else {
            myViewHolder.itemView.setBackgroundResource(R.drawable.recharge_value_back);

            myViewHolder.tv_recharge_value.setTextColor(
                    AppApplication.getInstance().getResources().getColor(R.color.colorPrimary));
            myViewHolder.tv_coupon_name.setTextColor(
                    AppApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        }

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selection is updated before the event is posted, so a subscriber reading the
                // list already sees the tapped item marked; position is the one captured at this
                // bind, and the full rebind that follows refreshes it.
                selectedRecharge(position);

                EventBus.getDefault().post(new EventBusModel("selected_recharge_value", onlineRecharge));

            }
        });

    }

    /**
     * Afterwards at most one item is selected; notifyDataSetChanged rebinds every row because the
     * previously selected row also has to change color.
     */
    private void selectedRecharge(int position) {

        for (int i = 0; i < rechargeListVOData.size(); i++) {

            rechargeListVOData.get(i).setSelected(false);
        }

        rechargeListVOData.get(position).setSelected(true);

        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {

        return rechargeListVOData == null ? 0 : rechargeListVOData.size();
    }

    /**
     * Caches the amount and coupon views looked up once per inflated row; its itemView field is
     * the same view given to the base ViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView tv_recharge_value;
        public TextView tv_coupon_name;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            this.itemView = itemView;
            this.tv_recharge_value = itemView.findViewById(R.id.tv_recharge_value);
            this.tv_coupon_name = itemView.findViewById(R.id.tv_coupon_name);

        }
    }
}
