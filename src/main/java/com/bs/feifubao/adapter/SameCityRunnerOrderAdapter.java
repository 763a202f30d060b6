/*
 * List adapter for errand orders, built on BaseQuickAdapter's single-layout binding. convert fills
 * the order texts, colors the status by status_num, shows a countdown for pending orders, and
 * builds one button per server-sent operation that reports taps to the OnOperationListener. The
 * owner is expected to call updateCountDown on a timer. Each call takes one second off every
 * pending order's remain_time and rebinds the whole list, which refreshes the countdown text.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.OperationBean;
import com.bs.feifubao.model.SameCityRunnerOrder;
import com.bs.feifubao.utils.CommentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 跑腿订单
 */
public class SameCityRunnerOrderAdapter extends BaseQuickAdapter<SameCityRunnerOrder, BaseViewHolder> {

    private OnOperationListener onOperationListener;

    /**
     * Only status 0 orders tick; remain_time counts seconds and is held at 0 rather than going
     * negative. notifyDataSetChanged rebinds every row, even those that did not change.
     */
    public void updateCountDown() {
        for(SameCityRunnerOrder order : this.mData){
            if(order.status_num == 0){
                if(order.remain_time > 0){
                    order.remain_time--;
                } else {
                    order.remain_time = 0;
                }
            }
        }
        notifyDataSetChanged();
    }

    public SameCityRunnerOrderAdapter() {
        super(R.layout.item_samecity_runner_order, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SameCityRunnerOrder item) {
        helper.setText(R.id.tv_no, "订单" + item.order_sn)
                .setText(R.id.tv_status, item.status_text)
                .setText(R.id.tv_get, item.pick_up_address_text)
                .setText(R.id.tv_receive, item.receive_address_text)
                .setText(R.id.tv_receive_time, item.receive_time_text)
                .setText(R.id.tv_total_price, item.pay_money_text + "P");

        TextView lastTime = helper.getView(R.id.last_time);
        LinearLayout buttonContainer = helper.getView(R.id.button_container);
        LinearLayout llOperate = helper.getView(R.id.ll_operate);
        // Cleared first because rows are reused; only a pending order writes a time back.
        lastTime.setText("");

        switch (item.status_num) {
            case -1:
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FF999999"));
                llOperate.setVisibility(View.GONE);
                break;
            case 0:
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FFF41919"));
                // A pending order with time left shows mm:ss. Once the time reaches 0, the row is
                // relabelled as cancelled in grey and shows 00:00.
                if(item.remain_time > 0){
                    lastTime.setText(formatTime(item.remain_time * 1000));
                } else {
                    helper.setText(R.id.tv_status, "已取消");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#FF999999"));
                    lastTime.setText("00:00");
                    llOperate.setVisibility(View.GONE);
                }
                break;
            case 5:
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FF999999"));
                llOperate.setVisibility(View.GONE);
                break;
            default:
                llOperate.setVisibility(View.GONE);
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FFFF7828"));
                break;
        }

        // Buttons are rebuilt on every bind. After the switch, any order with at least one
        // operation ends with the operation row visible, whatever its status, and one with none
        // ends hidden. Old buttons are removed only when new ones arrive.
        if(item.operations != null && item.operations.size() > 0){
            buttonContainer.removeAllViews();
            for(OperationBean operation : item.operations){
                if(operation == null){
                    continue;
                }
                TextView tv = new TextView(mContext);
                tv.setText(operation.getName());
                // Text and background colors come from the server strings and go through
                // Color.parseColor, so they must be in a format it accepts.
                tv.setTextColor(Color.parseColor(operation.getTxcolor()));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(Color.parseColor(operation.getBgcolor()));
                gradientDrawable.setCornerRadius(CommentUtils.dpToPx(5));
                tv.setBackground(gradientDrawable);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, (int) CommentUtils.dpToPx(10), 0);
                tv.setLayoutParams(params);
                tv.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5), (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5));
                buttonContainer.addView(tv);
                tv.setOnClickListener(view -> {
                    if (onOperationListener != null) {
                        // Reports both the tapped operation and its order, so one listener can
                        // handle every action type.
                        onOperationListener.onClick(operation, item);
                    }
                });
            }
            llOperate.setVisibility(View.VISIBLE);
        } else {
            llOperate.setVisibility(View.GONE);
        }
    }

    /**
     * Converts milliseconds to zero-padded minutes and seconds, dropping any leftover
     * milliseconds, with no hours part. For example, 125000 gives 125 s, which is "02:05", and
     * 3700 s gives "61:40".
     */
    public String formatTime(long millisecond) {
        long second = millisecond / 1000;
        int minute = (int) (second / 60);
        int secondRemain = (int) (second % 60);
        if (minute < 10) {
            if (secondRemain < 10) {
                return "0" + minute + ":0" + secondRemain;
            } else {
                return "0" + minute + ":" + secondRemain;
            }
        } else {
            if (secondRemain < 10) {
                return minute + ":0" + secondRemain;
            } else {
                return minute + ":" + secondRemain;
            }
        }
    }

    public void setOnOperationListener(OnOperationListener onOperationListener) {
        this.onOperationListener = onOperationListener;
    }

    public interface OnOperationListener {
        void onClick(OperationBean operation, SameCityRunnerOrder item);
    }
}
