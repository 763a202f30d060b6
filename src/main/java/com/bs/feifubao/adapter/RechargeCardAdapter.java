/*
 * Lists recharge cards in a RecyclerView and reports a tapped card through EventBus.
 * onBindViewHolder fills name, amount and end time from one DataBean, then uses its status code to
 * set the row background, enabled state and recharge button. Only status "1" leaves the row
 * enabled, so only those cards post the "click_recharge_card" event with the tapped bean.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.RechargeCardListVO;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RechargeCardAdapter extends RecyclerView.Adapter{

    /**
     * Holds the caller's list reference; a null list is allowed and getItemCount reports it as
     * zero rows.
     */
    private List<RechargeCardListVO.DataBeanX.DataBean> rechargeCardListVOData;

    public RechargeCardAdapter(List<RechargeCardListVO.DataBeanX.DataBean> rechargeCardListVOData) {
        this.rechargeCardListVOData = rechargeCardListVOData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_recharge_card, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // position must be within the list; the click listener below is replaced on every bind so
        // it always refers to the current card.
        RechargeCardListVO.DataBeanX.DataBean dataBean = rechargeCardListVOData.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled item view does not run its click listener, so rows with status "0",
                // "2" or "3" never reach this post.
                EventBus.getDefault().post(new EventBusModel("click_recharge_card",dataBean));
            }
        });

        // name, money and end_time must be non-null since trim() runs on them; blank values are
        // set to "" rather than skipped, so a recycled holder drops the previous card's text.
        String name = dataBean.getName();
        if (!TextUtils.isEmpty(name.trim())){
            myViewHolder.tv_name.setText(name);
        }else {
            myViewHolder.tv_name.setText("");
        }

        String money = dataBean.getMoney();
        if (!TextUtils.isEmpty(money.trim())){
            myViewHolder.tv_money.setText(money);
        }else {
            myViewHolder.tv_money .setText("");
        }

        String end_time = dataBean.getEnd_time();
        if (!TextUtils.isEmpty(end_time.trim())){
            myViewHolder.tv_time.setText(end_time);
        }else {
            myViewHolder.tv_time.setText("");
        }

        // Any status other than "0" to "3" changes nothing here, so the row keeps the background,
        // button and enabled state from whatever card its holder showed before.
        String status = dataBean.getStatus();
        if ("0".equals(status)) {
            //未充
            myViewHolder.tv_recharge_btn.setVisibility(View.GONE);
            myViewHolder.itemView.setEnabled(false);
            myViewHolder.itemView.setBackgroundResource(R.drawable.add_recharge_card);
        }
        else if ("1".equals(status)) {
            //已充
            myViewHolder.tv_recharge_btn.setVisibility(View.VISIBLE);
            myViewHolder.itemView.setEnabled(true);
            myViewHolder.itemView.setBackgroundResource(R.drawable.activated_icon);
        }
        else if ("2".equals(status)) {
            //已用
            myViewHolder.tv_recharge_btn.setVisibility(View.GONE);
            myViewHolder.itemView.setEnabled(false);
            myViewHolder.itemView.setBackgroundResource(R.drawable.recharge_card_used);
        }
        else if ("3".equals(status)) {
            //禁用
            myViewHolder.tv_recharge_btn.setVisibility(View.GONE);
            myViewHolder.itemView.setEnabled(false);
            myViewHolder.itemView.setBackgroundResource(R.drawable.recharge_cannot_use);
        }

    }

    @Override
    public int getItemCount() {

        return rechargeCardListVOData == null ? 0 : rechargeCardListVOData.size();
    }

    /**
     * Caches the four views looked up once per inflated row; its itemView field holds the same
     * view passed to the base ViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        public View itemView;
        public TextView tv_name;
        public TextView tv_money;
        public TextView tv_time;
        public TextView tv_recharge_btn;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            this.itemView = itemView;
            this.tv_name = itemView.findViewById(R.id.tv_name);
            this.tv_money = itemView.findViewById(R.id.tv_money);
            this.tv_time = itemView.findViewById(R.id.tv_time);
            this.tv_recharge_btn = itemView.findViewById(R.id.tv_recharge_btn);

        }
    }
}
