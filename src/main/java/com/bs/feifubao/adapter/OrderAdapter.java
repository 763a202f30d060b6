/*
 * Binds food order rows: merchant header, status, a horizontal goods strip, price, action buttons
 * built from each order's `operations`, an overflow menu for `more_operations`, and a live payment
 * countdown. Button and menu taps go through `sendOperations`, which either starts a screen
 * directly or hands the order and this adapter's `type` to the host's `CallBack`. Countdown timers
 * live in a `SparseArray` keyed by the countdown view's hash code, so rebinding a recycled row
 * cancels its old timer first. The host should call `cancelAllTimers` when the list goes away.
 * Tapped customer-service buttons are disabled and remembered per order id, so the host can
 * re-enable them through `setBtnCustomerServiceEnable`.
 */
package com.bs.feifubao.adapter;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.common.RewardListActivity;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.activity.food.AfterSaleActivity;
import com.bs.feifubao.activity.food.FoodOrderDetailActivity;
import com.bs.feifubao.activity.food.ModifyOrderActivity;
import com.bs.feifubao.activity.user.CheckOrderEvaluationActivity;
import com.bs.feifubao.activity.user.OrderEvaluationActivity;
import com.bs.feifubao.model.CodRefuseOrder;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodOrderListVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.OperationUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class OrderAdapter extends BaseQuickAdapter<FoodOrderListVo.Order, BaseViewHolder> {

    /**
     * Passed back unchanged with most `CallBack` calls and with the "setCancelData" event, so the
     * host knows which list the order came from.
     */
    private int type;
    private CallBack callBack;
    /**
     * Key is the hashCode of a row's countdown `TextView`. `convert` cancels the stored timer
     * before replacing it, so each view drives at most one running timer.
     */
    private SparseArray<CountDownTimer> countDownCounters;
    /**
     * Order id to the customer-service button disabled when tapped. A later tap for the same order
     * replaces the entry, and entries stay until `clearBtn`.
     */
    private ConcurrentHashMap<String, View> mBtnCustomerServices;

    public OrderAdapter(List<FoodOrderListVo.Order> data, int type, CallBack callBack) {
        super(R.layout.item_order, data);
        this.type = type;
        this.callBack = callBack;
        countDownCounters = new SparseArray<>();
        mBtnCustomerServices = new ConcurrentHashMap<>();
    }

    /**
     * Stops every stored timer but leaves the entries in place. A later bind cancels a stopped
     * timer again, which has no effect.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int length = countDownCounters.size();
        for (int i = 0; i < length; i++) {
            Integer key = countDownCounters.keyAt(i);
            CountDownTimer timer = countDownCounters.get(key);
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Does nothing when no button was recorded for `orderId`, for example before any tap or after
     * `clearBtn`.
     */
    public void setBtnCustomerServiceEnable(String orderId, boolean enable) {
        if (mBtnCustomerServices == null) {
            return;
        }

        View view = mBtnCustomerServices.get(orderId);
        if (view == null) {
            return;
        }

        view.setEnabled(enable);

    }

    /**
     * Drops the stored button references; earlier ids can no longer be re-enabled through
     * `setBtnCustomerServiceEnable`.
     */
    public void clearBtn() {
        if (mBtnCustomerServices != null) {
            mBtnCustomerServices.clear();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodOrderListVo.Order item) {
        CircleImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_more_btn = helper.getView(R.id.tv_more_btn);
        TextView tv_paytype = helper.getView(R.id.tv_paytype);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_count = helper.getView(R.id.tv_count);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_code = helper.getView(R.id.tv_code);
        TextView tvAfterSalesMsg = helper.getView(R.id.tv_cancel_order_status_text);
        RecyclerView rv_goods = helper.getView(R.id.rv_goods);
        //countdown
        TextView tv_r_time = helper.getView(R.id.tv_r_time);
        // The view may have shown a different order before. Cancelling its timer stops the old
        // countdown from overwriting this row's text.
        CountDownTimer countDownmTimer = countDownCounters.get(tv_r_time.hashCode());
        // 回收倒计时
        if (countDownmTimer != null) {
            countDownmTimer.cancel();
        }
        // `seconds_remain` holds whole seconds as text; empty or "0" hides the countdown. For "90"
        // the timer runs 90000 ms and first shows "00:01:30", then updates each second.
        // Non-numeric text makes `Long.parseLong` throw.
        if (!TextUtils.isEmpty(item.seconds_remain)) {
            if (!"0".equals(item.seconds_remain)) {
                long timer = Long.parseLong(item.seconds_remain) * 1000;

                tv_r_time.setText(String.format(mContext.getString(R.string.take_out_184), formatTime(timer)));
                tv_r_time.setVisibility(View.VISIBLE);
                CountDownTimer timer1 = new CountDownTimer(timer, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_r_time.setText(String.format(mContext.getString(R.string.take_out_184), formatTime(millisUntilFinished)));
                    }

                    @Override
                    public void onFinish() {
                        // On expiry the label is hidden and "countDownTimer_finish" is posted so
                        // subscribers can react, for example by reloading the list.
                        tv_r_time.setVisibility(View.GONE);
                        // 倒计时结束后发送事件
                        EventBus.getDefault().post(new EventBusModel("countDownTimer_finish"));
                    }
                }.start();
                // Stored so the next bind of this view, or `cancelAllTimers`, can stop it.
                countDownCounters.put(tv_r_time.hashCode(), timer1);
            } else {
                tv_r_time.setVisibility(View.GONE);
            }

        } else {
            tv_r_time.setVisibility(View.GONE);
        }

        GlideManager.loadImg(item.merchant_image, iv_icon,R.drawable.default_head);

        tv_time.setText(String.format(mContext.getString(R.string.take_out_181), item.create_time));
        // The pay-type label is shown only when `is_cod` is exactly "1".
        if ("1".equals(item.is_cod)) {
            tv_paytype.setVisibility(View.VISIBLE);
        } else {
            tv_paytype.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.package_code)) {
            tv_code.setVisibility(View.GONE);
        } else {
            tv_code.setVisibility(View.VISIBLE);
            tv_code.setText(String.format(mContext.getString(R.string.take_out_182), item.package_code));
        }

        tv_name.setText(item.merchant_name);
        tv_status.setText(item.status_text);
        // `Color.parseColor` throws IllegalArgumentException unless `status_color` is a colour
        // string such as "#RRGGBB", so a bad value fails the bind.
        tv_status.setTextColor(Color.parseColor(item.status_color));

        // Exactly "1" picks the singular string; any other count, including "0", uses the plural
        // one.
        if ("1".equals(item.goods_count)) {
            tv_count.setText(String.format(mContext.getString(R.string.take_out_183_one), item.goods_count));
        } else {
            tv_count.setText(String.format(mContext.getString(R.string.take_out_183), item.goods_count));

        }
        tv_price.setText(item.order_money);

        LinearLayout ll_status = helper.getView(R.id.ll_status);
        // Cleared first because recycled rows would otherwise keep the buttons of earlier binds
        // and add more. `getOperations()` must not be null, and one button is added per operation
        // in list order.
        ll_status.removeAllViews();
        if(item.getOperations().size()>0){
            for (int i = 0; i < item.operations.size(); i++) {
                addTextView(ll_status, item, item.operations.get(i));
            }
        }

        // Only type "0" orders open the shop from the header; other types ignore the tap.
        helper.getView(R.id.rl_title).setOnClickListener(v -> {
            if ("0".equals(item.type)) {
                UIHelper.openTakeoutShop(mContext, "外卖订单页", item.merchant_id, item.merchant_name, "", "");
            }
        });

        // The status bar, the content area and the goods strip all route the same way for type "0"
        // orders. They open the web detail page when the URL type is "1" and the URL is non-empty,
        // and the native detail screen otherwise.
        helper.getView(R.id.ll_status).setOnClickListener(v -> {
            if ("0".equals(item.type)) {
                if ("1".equals(item.getOrder_detail_url_type())&&!TextUtils.isEmpty(item.getOrder_detail_url())){
                    String oderurl = item.getOrder_detail_url();
                    WebViewComprehensiveActivity.start(mContext,"",oderurl);
                }else {
                    FoodOrderDetailActivity.start(mContext, item.order_id);
                }
            }
        });
        helper.getView(R.id.ll_content).setOnClickListener(v -> {
            if ("0".equals(item.type)) {
                if ("1".equals(item.getOrder_detail_url_type())&&!TextUtils.isEmpty(item.getOrder_detail_url())){
                    String oderurl = item.getOrder_detail_url();
                    WebViewComprehensiveActivity.start(mContext,"",oderurl);
                }else {
                    FoodOrderDetailActivity.start(mContext, item.order_id);
                }

            }
        });


        if (!TextUtils.isEmpty(item.cancel_order_status_text)) {
            tvAfterSalesMsg.setVisibility(View.VISIBLE);
            tvAfterSalesMsg.setText(item.cancel_order_status_text);
        } else {
            tvAfterSalesMsg.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.order_type_str)) {
            helper.getView(R.id.tv_order_type).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_type, item.order_type_str);
        } else {
            helper.getView(R.id.tv_order_type).setVisibility(View.GONE);
        }

        // A new layout manager and goods adapter are built on every bind, so nothing carries over
        // from the row's previous order.
        LinearLayoutManager layoutManagerUsed = new LinearLayoutManager(mContext);
        layoutManagerUsed.setOrientation(RecyclerView.HORIZONTAL);
        rv_goods.setLayoutManager(layoutManagerUsed);
        OrderListGoodsAdapter orderListGoodsAdapter = new OrderListGoodsAdapter(mContext);
        orderListGoodsAdapter.setNewData(item.goods_list);
        rv_goods.setAdapter(orderListGoodsAdapter);
        orderListGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("0".equals(item.type)) {
                    if ("1".equals(item.getOrder_detail_url_type())&&!TextUtils.isEmpty(item.getOrder_detail_url())){
                        String oderurl = item.getOrder_detail_url();
                        WebViewComprehensiveActivity.start(mContext,"",oderurl);
                    }else {
                        FoodOrderDetailActivity.start(mContext, item.order_id);
                    }

                }
            }
        });




        // `goods_list` must not be null; the count overlay appears only with two or more goods.
        if (item.goods_list.size() > 1) {
            helper.getView(R.id.v_count_bg).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.v_count_bg).setVisibility(View.GONE);
        }

        if (item.more_operations != null && item.more_operations.size() > 0) {
            tv_more_btn.setVisibility(View.VISIBLE);
        } else {
            tv_more_btn.setVisibility(View.GONE);
        }
        // The popup position indexes straight into `more_operations`, so the menu shows those
        // entries in the same order.
        tv_more_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XPopupUtil.popBtnAttachListAtView(mContext, tv_more_btn, item.more_operations, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        sendOperations(item.more_operations.get(position), item);
                    }
                });
            }
        });
    }

    private void addTextView(LinearLayout linearLayout, FoodOrderListVo.Order order, FoodOrderListVo.Operations status) {
        // Inflated without a parent, so the layout params are set explicitly below before the view
        // is added.
        View btnView = mLayoutInflater.inflate(R.layout.item_btn_add_btn, null);
        TextView tv_btn = btnView.findViewById(R.id.tv_btn);
        TextView tv_online_pay_top_rebate_tips = btnView.findViewById(R.id.tv_online_pay_top_rebate_tips);

        tv_btn.setText(status.name);
        // `txcolor` and `bgcolor` must be parseable colours. `fm_color` is optional and adds a 1dp
        // border only when non-empty.
        tv_btn.setTextColor(Color.parseColor(status.txcolor));
        tv_btn.setTextSize(13);
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setColor(Color.parseColor(status.bgcolor));
        btnBg.setCornerRadius(CommentUtils.dpToPx(16));
        if (!TextUtils.isEmpty(status.fm_color)) {
            btnBg.setStroke((int) CommentUtils.dpToPx(1), Color.parseColor(status.fm_color));
        }
        tv_btn.setBackground(btnBg);

        tv_btn.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5), (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5));

        tv_btn.setOnClickListener(view -> {
            // Repeat taps within `ButtonUtils`' double-click window are ignored.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }

            // Customer service ("15") disables the button before dispatching and records it under
            // the order id. It stays disabled until the host calls `setBtnCustomerServiceEnable`
            // or the row is rebound.
            if ("15".equals(status.op_id)) {
                tv_btn.setEnabled(false);
                mBtnCustomerServices.put(order.order_id, tv_btn);
            }

            sendOperations(status, order);

        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, (int) CommentUtils.dpToPx(8), 0, 0);
        tv_online_pay_top_rebate_tips.setLayoutParams(layoutParams);
        // Clears any animation left on the tip view before the branch below.
        tv_online_pay_top_rebate_tips.clearAnimation();
        // A non-empty tip wobbles between -10 and +10 degrees, 3 s per cycle, while attached. An
        // empty tip is INVISIBLE rather than GONE, so it still takes up its space in the layout.
        if (!TextUtils.isEmpty(status.tips)) {
            tv_online_pay_top_rebate_tips.setVisibility(View.VISIBLE);
            tv_online_pay_top_rebate_tips.setText(status.tips);
            ObjectAnimator animator = ObjectAnimator.ofFloat(tv_online_pay_top_rebate_tips, "rotation", 0f, 10f, 0f, -10f, 0f);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setDuration(3000);
            OperationUtil.runWhileAttached(tv_online_pay_top_rebate_tips, animator);
        } else {
            tv_online_pay_top_rebate_tips.setVisibility(View.INVISIBLE);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 10dp left margin spaces the buttons apart inside the status row.
        params.setMargins((int) CommentUtils.dpToPx(10), 0, 0, 0);
        btnView.setLayoutParams(params);
        linearLayout.addView(btnView);
    }

    private void sendOperations(FoodOrderListVo.Operations status, FoodOrderListVo.Order order) {
        // Chooses the action by `op_id`; an id not listed here does nothing. "19" parses
        // `order_id` as an int and throws if it is not numeric. "9" and "8" open `PayActivity`
        // with an `OrderCrateVO` carrying `out_trade_no`, `order_id` and `mType` "1", tagged
        // "orderList".
        switch (status.op_id) {
            case "19":
                CodRefuseOrder codOrder = new CodRefuseOrder(1, Integer.parseInt(order.order_id), status.out_trade_no, "", "");
                UIHelper.openPayActivityByRefuseOrder(mContext, codOrder, "orderList");
                break;
            case "9"://外卖支付
            case "8":
                OrderCrateVO orderCrate = new OrderCrateVO();
                OrderCrateVO.Order orderCrateVo = new OrderCrateVO.Order();
                orderCrateVo.out_trade_no = status.out_trade_no;
                orderCrateVo.order_id = order.order_id;
                orderCrateVo.mType = "1";
                orderCrate.data = orderCrateVo;
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", orderCrate);
                Intent intent = new Intent(mContext, PayActivity.class);
                intent.putExtra("KEY_FROM", "orderList");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "1":
                callBack.onOneMore(order, type);
                break;
            case "3":
                callBack.onPay(order, type);
                break;
            case "2":
                callBack.onOldCancel(order, type);
                // Cancel ("2") both notifies the callback and broadcasts "setCancelData" with the
                // order and type.
                EventBus.getDefault().post(new EventBusModel("setCancelData", order, type));
                break;
            case "4":
                callBack.onRemind(order, type);
                break;
            case "5":
                Intent mIntentEvaluate = new Intent(mContext, OrderEvaluationActivity.class);
                mIntentEvaluate.putExtra("order_id", order.order_id);
                mIntentEvaluate.putExtra("pickup", order.pickup);
                mContext.startActivity(mIntentEvaluate);
                break;
            case "6": // 订餐修改
                Intent iModify = new Intent(mContext, ModifyOrderActivity.class);
                iModify.putExtra("orderId", order.order_id);
                mContext.startActivity(iModify);
                break;
            case "7"://赏赞
                mContext.startActivity(RewardListActivity.actionToActivity(mContext, order.order_id));
                break;
            case "10"://售后
                mContext.startActivity(AfterSaleActivity.actionToActivity(mContext, order.order_id));
                break;
            case "13"://删除订单
                callBack.onDelete(order, type);
                break;
            case "12"://查看评价
                Intent mIntent = new Intent(mContext, CheckOrderEvaluationActivity.class);
                mIntent.putExtra("order_id", order.order_id);
                mIntent.putExtra("pickup", order.pickup);
                mContext.startActivity(mIntent);
                break;
            case "14"://取消订单包含确认和取消弹框
                // `onCancel` runs only when the user confirms the `pop_tips` dialog; dismissing it
                // does nothing.
                XPopupUtil.popIsCancelOrderAtCenter(mContext, status.pop_tips, new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        callBack.onCancel(order, type);
                    }
                });
                break;
            case "15"://联系客服
                callBack.onCustomerService(order.order_id);
                break;
        }
    }

    public String formatTime(long millis) {
        // Splits milliseconds into zero-padded h:mm:ss. 3723000 ms gives totalSeconds 3723, hours
        // 1, minutes 62 % 60 = 2 and seconds 3, so "01:02:03". Hours do not wrap, so 360000000 ms
        // shows "100:00:00". The nested branches only add a leading 0 to each part below 10.
        long totalSeconds = millis / 1000;
        int hours = (int) (totalSeconds / 3600);
        int minutes = (int) ((millis / 60000) % 60);
        int seconds = (int) (totalSeconds % 60);
        if (hours < 10) {
            if (minutes < 10) {
                if (seconds < 10) {
                    return "0" + hours + ":0" + minutes + ":0" + seconds;
                }
                return "0" + hours + ":0" + minutes + ":" + seconds;
            } else {
                if (seconds < 10) {
                    return "0" + hours + ":" + minutes + ":0" + seconds;
                }
                return "0" + hours + ":" + minutes + ":" + seconds;
            }
        } else {//hours >= 10
            if (minutes < 10) {
                if (seconds < 10) {
                    return hours + ":0" + minutes + ":0" + seconds;
                }
                return hours + ":0" + minutes + ":" + seconds;
            } else {
                if (seconds < 10) {
                    return hours + ":" + minutes + ":0" + seconds;
                }
                return hours + ":" + minutes + ":" + seconds;
            }
        }
    }

    public ConcurrentHashMap<String, View> getmBtnCustomerServices() {
        // Returns the live map, so outside changes affect which buttons
        // `setBtnCustomerServiceEnable` can reach.
        return mBtnCustomerServices;
    }

    /**
     * Implemented by the host. Every method except `onCustomerService` receives the order and this
     * adapter's `type`; `onCustomerService` gets only the order id.
     */
    public interface CallBack {
        void onOldCancel(FoodOrderListVo.Order order, int type);

        void onPay(FoodOrderListVo.Order order, int type);

        void onOneMore(FoodOrderListVo.Order order, int type);

        void onCancel(FoodOrderListVo.Order order, int type);

        void onRemind(FoodOrderListVo.Order order, int type);

        void onDelete(FoodOrderListVo.Order order, int type);

        void onCustomerService(String orderId);
    }
}
