/*
 * Shows a list of mall orders. Each row has a warehouse header, a status, a nested list of goods,
 * totals, operation buttons and a bottom line that shows either a payment countdown or a pay-type
 * label. refreshData fills the backing list, and onBindViewHolder passes each order, the context
 * and the shared operation listener to ViewHolder.updateView. Each holder owns at most one
 * CountDownTimer and keeps its deadline on the elapsed-realtime clock. The timer is cancelled on
 * detach or rebind and rebuilt from the stored deadline on reattach. When a countdown finishes, an
 * EventBus refresh event is posted.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.activity.mall.MallWareHourseActivity;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.MallOrderListModel;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.OperationUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MallOrderListAdapter extends RecyclerView.Adapter<MallOrderListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stays null until refreshData first gets a non-null list. Until then getItemCount reports 0
     * rows.
     */
    private List<MallOrderListModel.MallOrderInfo> mData;
    /**
     * Shared by every row. It is passed through updateView to OperationUtil.addOperations, which
     * builds the button area.
     */
    private OperationUtil.OnItemClickListener mListener;

    public MallOrderListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The holder
        // also gets mContext for its nested goods list.
        return new ViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_mall_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions outside the current list are skipped, so the holder keeps whatever it showed
        // before.
        if (position > -1 && position < mData.size()) {
            holder.updateView(mContext, position, mData.get(position), mListener);
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Created once per holder and reused on every bind. updateView swaps its goods through
         * refreshData.
         */
        MallOrderListItemAdapter adapter;
        /**
         * At most one running countdown per holder. The field is null when nothing is ticking.
         */
        private CountDownTimer timer;
        /**
         * Deadline in SystemClock.elapsedRealtime milliseconds, which changes to the wall clock
         * don't affect. A value of 0 means this row has no pending countdown.
         */
        private long timerEndTime;

        @BindView(R.id.create_time)
        TextView createTime;     //创建时间
        @BindView(R.id.status)
        TextView status;         //订单状态
        @BindView(R.id.goods_recycler_view)
        RecyclerView goodsRecyclerView;   //商品列表
        @BindView(R.id.total_money)
        TextView totalMoney;     //合计钱数
        @BindView(R.id.goods_count)
        TextView goodsCount;     //商品数量
        @BindView(R.id.last_time)
        TextView lastTime;       //倒计时
        @BindView(R.id.receive_code)
        TextView receiveCode;    //取件码
        @BindView(R.id.button_container)
        LinearLayout buttonContainer;    //操作按钮区域
        @BindView(R.id.warehouse_icon)
        ImageView warehouseIcon;     //仓库图标
        @BindView(R.id.warehouse_name)
        TextView warehouseName;      //仓库名称
        @BindView(R.id.arrow)
        View arrow;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            // Must run before goodsRecyclerView is used on the next line, because the field is
            // null until it is bound.
            ButterKnife.bind(this, itemView);
            goodsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new MallOrderListItemAdapter(context);
            goodsRecyclerView.setAdapter(adapter);
            // Lets a countdown survive scrolling: the detach handler stops ticks to an off-screen
            // view but keeps timerEndTime, and the attach handler restarts from that deadline.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The timer == null check avoids starting a second timer, and timerEndTime !=
                    // 0 limits the restart to rows whose countdown is still pending.
                    if (timer == null && timerEndTime != 0) {
                        // For example, a deadline of 90000 with elapsed time now 30000 restarts
                        // with 60000 ms. If the deadline has already passed, the value clamps to 0
                        // and CountDownTimer goes straight to onFinish.
                        startCountDownTimer(Math.max(0, timerEndTime - SystemClock.elapsedRealtime()));
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Cancelling only stops the ticks. timerEndTime is left alone so that
                    // reattaching can resume the countdown.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
            });

        }

        /**
         * Binds one order into a possibly recycled row. Every view that differs between orders is
         * set on each path so that no value from the previous order is left behind. A null order
         * leaves the row unchanged.
         */
        public void updateView(Context context, int position, MallOrderListModel.MallOrderInfo orderInfo, OperationUtil.OnItemClickListener listener) {
            if (orderInfo != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openH5(context, orderInfo);
                    }
                });
                //仓库信息
                if (orderInfo.getWarehouse() != null) {
                    //名称
                    warehouseName.setText(orderInfo.getWarehouse().getShow_name());
                    //图像
                    if (!TextUtils.isEmpty(orderInfo.getWarehouse().getLogo())) {
                        Glide.with(context).load(orderInfo.getWarehouse().getLogo()).into(warehouseIcon);
                    } else {
                        warehouseIcon.setImageResource(R.mipmap.home_mall_unselected);
                    }

                    // One listener is shared by the icon, the name and the arrow, so all three
                    // open the same warehouse id.
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //打开商家仓库中心
                            MallWareHourseActivity.start(context, orderInfo.getWarehouse().getId());
                        }
                    };
                    warehouseIcon.setOnClickListener(onClickListener);
                    warehouseName.setOnClickListener(onClickListener);
                    arrow.setOnClickListener(onClickListener);
                } else {
                    // Without a warehouse, the text, any pending Glide image and all three
                    // listeners are cleared, so a recycled row neither shows nor opens the
                    // previous order's warehouse.
                    warehouseName.setText("");
                    Glide.with(context).clear(warehouseIcon);
                    warehouseIcon.setOnClickListener(null);
                    warehouseName.setOnClickListener(null);
                    arrow.setOnClickListener(null);
                }

                //创建时间
                createTime.setText(orderInfo.getCreatetime_text());
                //状态
                status.setText(orderInfo.getStatus_text());
                //最后显示区域,[待支付显示:付款剩余时间,货到付款显示:货到付款]
                //先设置最后一行显示隐藏,然后根据条件显示不同的内容,都不显示则隐藏整个最后一行
                lastTime.setVisibility(View.INVISIBLE);

                //货到付款
                if ("4".equals(orderInfo.getPay_type())) {
                    // The pay type "4" label takes the bottom line in orange at normal weight. The
                    // status "1" branch below does not start a countdown for this pay type, so the
                    // label is kept.
                    lastTime.setText(orderInfo.getPay_type_text());
                    lastTime.setTextColor(ContextCompat.getColor(context,R.color.yellow_FF7828));
                    lastTime.getPaint().setFakeBoldText(false);
                    lastTime.setVisibility(View.VISIBLE);
                }

                //取件码,暂定的需要显示在待发货后置
                if (!TextUtils.isEmpty(orderInfo.getCode())) {
                    // The code is shown after a fixed label. An empty code clears the text, so a
                    // recycled row does not keep an old code.
                    receiveCode.setText(String.format("取件码:%s", orderInfo.getCode()));
                } else {
                    receiveCode.setText("");
                }

                //复用时停止上一个订单的倒计时
                if (timer != null) {
                    // Stops the countdown of whichever order this holder showed before, so its
                    // ticks cannot write into this order's views.
                    timer.cancel();
                    timer = null;
                }
                // Resetting the deadline stops the attach listener from reviving the old
                // countdown. Only the status "1" branch sets a new one.
                timerEndTime = 0;

                switch (orderInfo.getStatus()) {
                    case "1": //待付款
                        // A countdown starts only when remain_time and remain_time_text are both
                        // non-empty and the pay type is not "4". Otherwise the bottom line stays
                        // hidden unless the pay-type label was set above.
                        status.setTextColor(context.getResources().getColor(R.color.red));
                        //付款剩余时间
                        if (!TextUtils.isEmpty(orderInfo.getRemain_time()) && !"4".equals(orderInfo.getPay_type()) && !TextUtils.isEmpty(orderInfo.getRemain_time_text())) {
                            // This server text shows only briefly, because CountDownTimer ticks
                            // right after start and onTick overwrites it with the formatted
                            // remaining time.
                            lastTime.setText(orderInfo.getRemain_time_text());
                            lastTime.setTextColor(ContextCompat.getColor(context,R.color.black));
                            lastTime.getPaint().setFakeBoldText(true);
                            lastTime.setVisibility(View.VISIBLE);
                            //开启倒计时
                            startCountDownTimer(orderInfo.getRemain_time());
                        } else {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            // Keeps the pay type "4" label visible, since it was made visible
                            // before the switch.
                            if (!"4".equals(orderInfo.getPay_type())) {
                                lastTime.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    case "2": //待发货
                    case "3": //待收货
                        status.setTextColor(context.getResources().getColor(R.color.yellow_FF7828));
                        break;
                    case "4": //已完成
                        status.setTextColor(context.getResources().getColor(R.color.gray_999999));
                        break;
                    default: //取消和已退款
                        status.setTextColor(context.getResources().getColor(R.color.gray_cccccc));
                        break;
                }
                // Shows the goods count inside a fixed label, followed by the total label. The
                // amount goes into totalMoney.
                goodsCount.setText("共" + (orderInfo.getGoods_count() + "件商品  合计："));
                // Shows the paid amount as a formatted number with a peso sign.
                totalMoney.setText("₱" + CalcUtils.formatDouble(orderInfo.getPay_price()));
                adapter.refreshData(orderInfo.getOrder_goods());
                // Any goods row inside the nested list opens the same order detail page as the
                // outer row.
                adapter.setOnItemClickListener(() -> openH5(context, orderInfo));
                //根据订单是否有操作按钮和评价处理按钮时候显示
                if ((orderInfo.getOperations() != null && orderInfo.getOperations().size() > 0) || orderInfo.evaluation_button != null) {
                    // Builds the buttons in buttonContainer from the order and the shared
                    // listener.
                    OperationUtil.addOperations(context, buttonContainer, orderInfo, listener);
                    buttonContainer.setVisibility(View.VISIBLE);
                } else {
                    buttonContainer.setVisibility(View.GONE);
                    // With no buttons and nothing in the bottom line, lastTime goes from INVISIBLE
                    // to GONE, so the empty line takes no space. A visible countdown or label is
                    // kept.
                    if (lastTime.getVisibility() != View.VISIBLE) {
                        lastTime.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Takes the remaining time as a decimal string of whole seconds. For example, "125" gives
         * 125000 ms, and the deadline becomes now + 125000 on the elapsed-realtime clock.
         */
        private void startCountDownTimer(String res) {
            // Cancels any running timer so that only one timer per holder writes to lastTime.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            long millisInFuture = Long.parseLong(res) * 1000;
            timerEndTime = SystemClock.elapsedRealtime() + millisInFuture;
            startCountDownTimer(millisInFuture);
        }

        /**
         * Leaves timerEndTime unchanged, so the attach listener can call this with the remaining
         * time and keep the original deadline. Ticks come every 1000 ms.
         */
        private void startCountDownTimer(long millisInFuture) {
            timer = new CountDownTimer(millisInFuture, 1000) {
                public void onTick(long millisUntilFinished) {
                    // 每计时一秒调用一次
                    lastTime.setText(formatTime(millisUntilFinished));
                }

                public void onFinish() {
                    // Clearing the deadline stops the attach listener from restarting a countdown
                    // that has already finished.
                    timerEndTime = 0;
                    lastTime.setText("00:00");
                    // 计时完毕
                    lastTime.setVisibility(View.INVISIBLE);
                    //刷新列表
                    EventBus.getDefault().post(new EventBusModel("mall_order_list_refresh"));
                }
            };
            // CountDownTimer calls onTick right away and then once per interval until onFinish.
            timer.start(); // 开始计时
        }

        /**
         * Turns milliseconds into mm:ss, cutting off partial seconds and padding each part to two
         * digits. Minutes are not capped at 59. For example, 125000 gives 125 s, which is "02:05";
         * 59999 gives "00:59"; and 3725000 gives 3725 s, which is "62:05".
         */
        public String formatTime(long times) {
            times = times / 1000;
            int minute = 0;
            int second = 0;
            minute = (int) (times / 60);
            second = (int) (times % 60);
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return minute + ":0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        }

        private void openH5(Context context, MallOrderListModel.MallOrderInfo info) {
            // Opens WebViewComprehensiveActivity with an empty string as the first argument and
            // the order's order_detail_url.
            WebViewComprehensiveActivity.start(context, "", info.order_detail_url);
        }

    }

    /**
     * A null list is ignored. When clear is true the rows are replaced, and when it is false the
     * new orders are added after the existing ones. The first non-null call creates the list
     * whatever clear says.
     */
    public void refreshData(List<MallOrderListModel.MallOrderInfo> list, boolean clear) {
        if (list != null) {
            if (mData == null) {
                mData = new ArrayList<>();
            } else if (clear) {
                mData.clear();
            }
            mData.addAll(list);
            // Redraws every row, so each visible holder runs updateView again and resets its
            // countdown.
            notifyDataSetChanged();
        }
    }

    /**
     * Used only when rows are bound, so a listener set after binding reaches a row only after it
     * is rebound.
     */
    public void setOnItemClickListener(OperationUtil.OnItemClickListener listener) {
        mListener = listener;
    }
}
