/*
 * Shows delivery orders in a RecyclerView. Each row has the creation time, colored status text, a
 * nested goods list, the paid total, an optional pickup code and operation buttons built by
 * OperationUtil. A tap on the row, the goods list or a goods item opens
 * DeliveryOrderDetailActivity for that order id. Rows for orders in status "1" with time left run
 * a per-holder CountDownTimer that shows mm:ss. When it finishes, it posts a
 * "delivery_order_list_refresh" event. refreshData either appends a page or replaces the data.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.shipping.DeliveryOrderDetailActivity;
import com.bs.feifubao.model.DeliveryOrderListModel;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.OperationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryOrderListAdapter extends RecyclerView.Adapter<DeliveryOrderListAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Null until the first non-null refreshData; getItemCount returns 0 until then.
     */
    private List<DeliveryOrderListModel.DeleveryOrderInfo> mData;

    private OperationUtil.OnDeliveryButtonClickListener mListener;

    public DeliveryOrderListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_delivery_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (position > -1 && position < mData.size()) {
            holder.updateView(mContext, position, mData.get(position), mListener);
        }

    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * With refresh true, old items are cleared before adding; with false, new items are appended,
     * as for paging. A null list changes nothing and triggers no redraw, so passing null with
     * refresh true keeps the old items.
     */
    public void refreshData(List<DeliveryOrderListModel.DeleveryOrderInfo> list, boolean refresh) {


        if (list != null) {

            if (mData == null) {
                mData = new ArrayList<>();
            } else {
                if (refresh) {
                    mData.clear();
                }
            }

            mData.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OperationUtil.OnDeliveryButtonClickListener listener) {
        mListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.create_time)
        TextView createTime;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.goods_recycler_view)
        RecyclerView goodsRecyclerView;
        @BindView(R.id.total_money)
        TextView totalMoney;
        @BindView(R.id.goods_count)
        TextView goodsCount;
        @BindView(R.id.last_time)
        TextView lastTime;
        @BindView(R.id.total_count)
        TextView totalCount;
        @BindView(R.id.button_container)
        LinearLayout buttonContainer;
        @BindView(R.id.tv_package_code)
        TextView tvPackageCode;

        /**
         * Created once per holder; each bind swaps in the order's goods with setNewData.
         */
        DeliveryOrderListItemAdapter adapter;

        /**
         * Owned by this holder. Any running timer is cancelled at each bind and before a new one
         * starts, so a recycled row stops counting down for the order it showed before.
         */
        private CountDownTimer timer;

        public ViewHolder(final Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            goodsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            goodsRecyclerView.setAdapter(adapter = new DeliveryOrderListItemAdapter());
        }

        public void updateView(final Context context, final int position, final DeliveryOrderListModel.DeleveryOrderInfo info, final OperationUtil.OnDeliveryButtonClickListener listener) {

            if (info != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DeliveryOrderDetailActivity.start(context, info.getOrder_id(), "");
                    }
                });

                goodsRecyclerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DeliveryOrderDetailActivity.start(context, info.getOrder_id(), "");
                    }
                });

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        DeliveryOrderDetailActivity.start(context, info.getOrder_id(), "");
                    }
                });

                createTime.setText(info.getCreate_time_text());
                status.setText(info.getStatus_text());
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so status_color must be a color string such as "#FF6600".
                status.setTextColor(Color.parseColor(info.getStatus_color()));
                // INVISIBLE keeps the label's space by default; only the status "1" branch makes
                // it visible.
                lastTime.setVisibility(View.INVISIBLE);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                // Only "1" does anything, while default and "2" to "5" share one break, so every
                // other status leaves the countdown hidden. seconds_remain must parse as a number
                // such as "90" or "90.5", and a value of zero or less starts no timer.
                switch (info.getOrder_status()) {
                    case "1":
                        if (!TextUtils.isEmpty(info.getSeconds_remain()) && Double.parseDouble(info.getSeconds_remain()) > 0) {

                            lastTime.setTextColor(ContextCompat.getColor(context, R.color.black));
                            lastTime.getPaint().setFakeBoldText(true);
                            lastTime.setVisibility(View.VISIBLE);
                            startCountDownTimer(info.getSeconds_remain());
                        }
                        break;
                    default:
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                        break;
                }

                totalMoney.setText(String.format("₱%s", CalcUtils.formatDouble(info.getPay_money())));

                adapter.setNewData(info.getGoods_list());

                // With more than two origin entries, the count is left out and only the total
                // label shows. Otherwise, a goods_count of 3 gives "共3件包裹  合计：".
                if (info.getOriginList() != null && info.getOriginList().size() > 2) {
                    goodsCount.setText("合计：");
                } else {
                    goodsCount.setText("共" + info.getGoods_count() + "件包裹  合计：");
                }


                tvPackageCode.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(info.getPackage_code())) {

                    String text = context.getString(R.string.pickup_code);
                    tvPackageCode.setVisibility(View.VISIBLE);
                    tvPackageCode.setText(String.format(text, info.getPackage_code()));

                    // Statuses "6", "7" and "8" hide the pickup code even when one is present.
                    if ("6".equals(info.getOrder_status())
                            || "7".equals(info.getOrder_status())
                            || "8".equals(info.getOrder_status())) {
                        tvPackageCode.setVisibility(View.GONE);
                    }
                }

                // With no operations, the button container is removed. Unless the countdown is
                // showing, lastTime also goes from INVISIBLE to GONE, so the row does not keep
                // empty space.
                if (info.getOperations() != null && info.getOperations().size() > 0) {
                    OperationUtil.addOperations(context, buttonContainer, info, listener);
                    buttonContainer.setVisibility(View.VISIBLE);
                } else {
                    buttonContainer.setVisibility(View.GONE);

                    if (lastTime.getVisibility() != View.VISIBLE) {
                        lastTime.setVisibility(View.GONE);
                    }
                }
            }


        }

        private void startCountDownTimer(String secondsRemain) {

            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            // Fractional seconds are truncated, so "125.7" becomes 125 and gives a 125000 ms timer
            // ticking every second. Each tick formats the milliseconds left, so 65000 shows
            // "01:05".
            long time = (long) Double.parseDouble(secondsRemain);

            timer = new CountDownTimer(time * 1000, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    lastTime.setText(formatTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    Log.v("tags", "倒计时完毕了");
                    lastTime.setText("00:00");
                    lastTime.setVisibility(View.INVISIBLE);
                    EventBus.getDefault().post(new EventBusModel("delivery_order_list_refresh"));
                }
            };
            timer.start();
        }

        /**
         * Converts whole seconds into minutes and seconds, padding each value below 10 with a
         * zero: 125000 ms gives "02:05" and 9000 ms gives "00:09". Minutes are not capped, so
         * 3725000 ms gives "62:05".
         */
        public String formatTime(long millisUntilFinished) {
            long second = millisUntilFinished / 1000; //到秒

            String minuteStr = "00";
            String secondStr = "00";

            int minute = (int) (second / 60);//到分
            int _second = (int) (second % 60); //到秒

            if (minute < 10) {
                minuteStr = "0" + minute;

                if (_second < 10) {
                    secondStr = "0" + _second;
                    return minuteStr + ":" + secondStr;
                } else {
                    return minuteStr + ":" + _second;
                }
            } else {
                minuteStr = "" + minute;
                if (_second < 10) {
                    secondStr = "0" + _second;
                    return minuteStr + ":" + secondStr;
                } else {
                    return minuteStr + ":" + _second;
                }
            }


        }
    }


}
