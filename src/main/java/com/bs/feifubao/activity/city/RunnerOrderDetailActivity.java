/*
 * Shows the details of one errand order for the logged-in user and lets them pay, cancel, call the
 * rider, copy the order number and switch the pickup code on or off. getData takes the order id
 * from a deep-link URI or an intent extra, loadDetail fetches the order into orderDetail, and
 * refreshDetail fills every view from that one object. For an unpaid order (status 0) a one-second
 * CountDownTimer shows the time left, the action buttons come from the server's operations list,
 * and the detail is fetched again when the timer runs out. Cancelling an order posts an
 * UpdateSameCityRunnerOrderEvent, and onMessageEvent reloads the detail when that event arrives;
 * the EventBus registration made in initView is undone in onDestroy.
 */
package com.bs.feifubao.activity.city;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.CancelOrderDialog;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.UpdateSameCityRunnerOrderEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.OperationBean;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.SameCityRunnerOrderDetailVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each refresh of the screen comes from a fresh server fetch; no view state is kept apart from
 * orderDetail and the selected state of the two pickup-code buttons.
 */
public class RunnerOrderDetailActivity extends BaseActivity {
    @BindView(R.id.ll_operate_container)
    LinearLayout llOperateContainer;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_get_name)
    TextView tv_get_name;
    @BindView(R.id.tv_get_time)
    TextView tv_get_time;
    @BindView(R.id.tv_get_address)
    TextView tv_get_address;
    @BindView(R.id.tv_collect_name)
    TextView tv_collect_name;
    @BindView(R.id.tv_collect_address)
    TextView tv_collect_address;
    @BindView(R.id.tv_collect_time)
    TextView tv_collect_time;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.order_price)
    TextView order_price;
    @BindView(R.id.pay_way)
    TextView tvPayWay;
    @BindView(R.id.buy_time)
    TextView buy_time;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.ll_status_unpay)
    LinearLayout ll_status_unpay;
    @BindView(R.id.ll_status_other)
    LinearLayout ll_status_other;
    @BindView(R.id.less_time)
    TextView less_time;
    @BindView(R.id.run_order_price)
    TextView run_order_price;
    @BindView(R.id.layout_before_pickup_tips)
    View layout_before_pickup_tips;
    @BindView(R.id.tv_before_pickup_tips)
    TextView tvBeforePickupTips;
    @BindView(R.id.tv_contact_rider)
    TextView tv_contact_rider;


    /**
     * The last detail the server accepted; it stays null until the first load succeeds, which is
     * why the click handlers and updateCodeStatus check it first.
     */
    private SameCityRunnerOrderDetailVO.SameCityRunnerOrderDetail orderDetail;
    private CancelOrderDialog mCancelDialog;
    private String orderId;
    /**
     * Stays empty when no user info exists, but loadDetail never sends a request in that case.
     */
    private String mUid = "";
    /**
     * Holds at most one running countdown; TimeStart cancels the old one before replacing it, and
     * onDestroy cancels the last one.
     */
    private CountDownTimer timer;
    @BindView(R.id.layout_package_code)
    View layout_package_code;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_package_code_show_tips)
    TextView tvPackageCodeShowTips;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_same_city_runner_order_detail);
        ButterKnife.bind(this);
        showView();
    }

    @Override
    public void initView() {
        mBaseBackTv.setText("");
        mBaseTitleTv.setText("订单详情");
        EventBus.getDefault().register(this);
    }


    @Override
    public void getData() {
        // A deep-link URI wins over the KEY_ID extra that start() sets; if the URI has no orderId
        // query, orderId becomes null and the request is sent without an id.
        Uri uri = getIntent().getData();
        if (uri != null) {
            orderId = uri.getQueryParameter("orderId");
        } else {
            orderId = getIntent().getStringExtra("KEY_ID");
        }
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        loadDetail();
    }


    private void loadDetail() {
        // With no logged-in user it opens the code-login screen and sends nothing, so the screen
        // keeps its empty layout.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(mContext);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", mUid);
        params.put("order_id", orderId);
        CommonHttpUtils.post(RunnerOrderDetailActivity.this, "index.php/api/transfer_order/orderDetail", params, SameCityRunnerOrderDetailVO.class, new PostCallback() {
            @Override
            public void success(BaseVO response) {
                SameCityRunnerOrderDetailVO vo = (SameCityRunnerOrderDetailVO) response;
                // Only a 200 code with non-null data replaces orderDetail and redraws the screen;
                // any other reply only shows the server message, and the views keep their old
                // values.
                if (Constant.HTTP_CODE200.equals(vo.code)) {
                    if (vo.data != null) {
                        orderDetail = vo.data;
                        refreshDetail();
                    } else {
                        ToastUtils.show(response.message);
                    }
                } else {
                    ToastUtils.show(response.message);
                }
            }
        });

    }

    private void refreshDetail() {
        // Status 0 shows the unpaid panel with the countdown. Statuses -1 and 1 show the other
        // panel with no rider contact. Statuses 2 to 5 show the rider contact only when a rider
        // phone is present. Any other value leaves both panels as they were.
        switch (orderDetail.status_num) {
            case 0:
                less_time.setText("" + orderDetail.receive_time);
                run_order_price.setText(orderDetail.pay_money_text);
                ll_status_other.setVisibility(View.GONE);
                ll_status_unpay.setVisibility(View.VISIBLE);
                ll_status_other.setVisibility(View.GONE);
                // remain_time is in seconds; at zero or below, the pay and cancel buttons are
                // removed so an expired order offers no actions.
                if (orderDetail.remain_time > 0) {
                    TimeStart(orderDetail.remain_time);
                    refreshOperationBtn();
                } else {
                    llOperateContainer.removeAllViews();
                }
                break;
            case -1:
            case 1:
                ll_status_unpay.setVisibility(View.GONE);
                ll_status_other.setVisibility(View.VISIBLE);
                tv_contact_rider.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                ll_status_unpay.setVisibility(View.GONE);
                ll_status_other.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(orderDetail.rider_tel)) {
                    tv_contact_rider.setVisibility(View.GONE);
                } else {
                    tv_contact_rider.setVisibility(View.VISIBLE);
                }
                break;
        }

        tv_status.setText(orderDetail.status_text);
        tv_description.setText(orderDetail.status_detail);
        tv_get_name.setText(orderDetail.pick_up_name + " " + orderDetail.pick_up_phone);
        tv_get_time.setText(orderDetail.create_time_text);
        tv_get_address.setText(orderDetail.pick_up_address_text);
        tv_collect_name.setText(orderDetail.receive_name + " " + orderDetail.receive_phone);
        tv_collect_address.setText(orderDetail.receive_address_text);
        tv_collect_time.setText(orderDetail.receive_time_text);
        // A flag of "1" shows the code with Open selected, a flag of "2" selects Close and hides
        // the code, and any other value hides the whole block.
        if ("1".equals(orderDetail.package_code_show) || "2".equals(orderDetail.package_code_show)) {
            layout_package_code.setVisibility(View.VISIBLE);
            tvOpen.setSelected("1".equals(orderDetail.package_code_show));
            tvClose.setSelected("2".equals(orderDetail.package_code_show));
            if (!TextUtils.isEmpty(orderDetail.package_code_show_tips)) {
                tvPackageCodeShowTips.setText(orderDetail.package_code_show_tips);
            }
            if ("1".equals(orderDetail.package_code_show)) {
                tvCode.setText(String.format("取件码 %s", orderDetail.package_code));
                tvCode.setVisibility(View.VISIBLE);
            } else {
                tvCode.setVisibility(View.GONE);
            }
        } else {
            layout_package_code.setVisibility(View.GONE);
            tvCode.setVisibility(View.GONE);
        }
        // Statuses -1 and 5 hide the pickup-code block whatever the flag says, which overrides the
        // branch above.
        if (orderDetail.status_num == -1 || orderDetail.status_num == 5) {
            layout_package_code.setVisibility(View.GONE);
            tvCode.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(orderDetail.before_pickup_tips)) {
            layout_before_pickup_tips.setVisibility(View.GONE);
        } else {
            layout_before_pickup_tips.setVisibility(View.VISIBLE);
            tvBeforePickupTips.setText(orderDetail.before_pickup_tips);
        }


        tv_order_number.setText(orderDetail.order_sn);
        // The same pay_money_text is shown with a trailing "P" here and without it in the unpaid
        // panel.
        order_price.setText(orderDetail.pay_money_text + "P");
        tvPayWay.setText(orderDetail.pay_type_text);
        buy_time.setText(orderDetail.create_time_text);

    }

    private void refreshOperationBtn() {
        // A null or empty list leaves the container as it is; the buttons are rebuilt only when
        // the list has at least one entry.
        if (orderDetail.operations != null) {
            if (orderDetail.operations.size() > 0) {
                llOperateContainer.removeAllViews();
                for (OperationBean item : orderDetail.operations) {
                    if (item != null) {
                        TextView textView = new TextView(this);
                        textView.setText(item.getName());
                        // Color.parseColor throws IllegalArgumentException on text it cannot read,
                        // so txcolor and bgcolor must be colour strings such as "#FF6600".
                        textView.setTextColor(Color.parseColor(item.getTxcolor()));
                        GradientDrawable gd = new GradientDrawable();
                        gd.setColor(Color.parseColor(item.getBgcolor()));
                        gd.setCornerRadius(CommentUtils.dpToPx(5));
                        textView.setBackground(gd);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, (int) CommentUtils.dpToPx(10), 0);
                        textView.setLayoutParams(params);
                        textView.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5), (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5));
                        llOperateContainer.addView(textView);
                        textView.setOnClickListener(v -> {
                            // Op id "1" opens the cancel confirmation and "2" opens payment; any
                            // other id gives a button that does nothing.
                            switch (item.getOp_id()) {
                                case "1":
                                    showCancelDialog();
                                    break;
                                case "2":
                                    pay();
                                    break;
                            }
                        });
                    }
                }
            }
        }
    }


    /**
     * time is in seconds and is converted to milliseconds below; each call throws away any
     * countdown that is still running.
     */
    private void TimeStart(final int time) {
        if (timer != null) {
            timer.cancel();
        }
        // Ticks every 1000 ms; for time = 90 the label counts down from about 01:29 and reaches
        // 00:00 in onFinish.
        timer = new CountDownTimer(time * 1000, 1000) {
            // 固定间隔时调用
            public void onTick(long millisUntilFinished) {
                String time = formatTime(millisUntilFinished);
                less_time.setText(time);
            }

            // 倒计时完毕时被调用
            public void onFinish() {
                less_time.setText("00:00");
                llOperateContainer.removeAllViews();
                // Fetching the detail again after the countdown lets the screen show whatever
                // status the server now reports for the expired order.
                loadDetail();
            }
        };
        // 调用 CountDownTimer 对象的 start() 方法开始倒计时，也不涉及到线程处理
        timer.start();
    }

    /**
     * Drops the leftover milliseconds and pads each part to two digits: 125000 ms gives 125 s,
     * which is 2 min 5 s and shows as "02:05". Minutes are not capped, so 3600000 ms shows as
     * "60:00".
     */
    public String formatTime(long ms) {
        long s = ms / 1000;
        int min = (int) (s / 60);
        int seconds = (int) (s % 60);
        // 格式化输出，不足 2 位数，高位用 0 补齐
        if (min < 10) {
            if (seconds < 10) {
                return "0" + min + ":0" + seconds;
            }
            return "0" + min + ":" + seconds;
        }
        if (seconds < 10) {
            return min + ":0" + seconds;
        }
        return min + ":" + seconds;
    }

    /**
     * It does not reload the detail itself; on success it posts the update event, and
     * onMessageEvent reacts to that event by calling loadDetail.
     */
    private void cancelOrder() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", mUid);
        params.put("order_id", orderId);
        CommonHttpUtils.post(RunnerOrderDetailActivity.this, "index.php/api/transfer_order/cancelOrder", params, BaseVO.class, new PostCallback() {
            @Override
            public void success(BaseVO response) {
                if (Constant.HTTP_CODE200.equals(response.code)) {
                    ToastUtils.show("取消成功");
                    EventBus.getDefault().post(new UpdateSameCityRunnerOrderEvent());
                } else {
                    ToastUtils.show(response.message);
                }
            }
        });
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void hasData(BaseVO response) {

    }

    @Override
    public void noData(BaseVO response) {

    }

    @Override
    public void noNet() {

    }

    @OnClick({R.id.tv_contact_rider, R.id.tv_copy, R.id.tv_open, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contact_rider:
                if (orderDetail != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL with a tel: URI only opens the dialer with the rider's number
                    // filled in, so no call permission is needed.
                    Uri data = Uri.parse("tel:" + orderDetail.rider_tel);
                    intent.setData(data);
                    mActivity.startActivity(intent);
                }
                break;
            case R.id.tv_copy:
                if (orderDetail != null) {
                    ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the order number shown in tv_order_number.
                    cmb.setText(orderDetail.order_sn);
                    showCustomToast("复制成功");
                }
                break;
            case R.id.tv_open:
                // The fast-click guard and the check for an already selected button stop repeated
                // or pointless requests. The buttons are switched before the request is sent, and
                // onError in updateCodeStatus switches them back.
                if (ButtonUtils.isFastDoubleClick()) return;
                if (tvOpen.isSelected()) return;
                tvClose.setSelected(false);
                tvOpen.setSelected(true);
                updateCodeStatus("1");
                break;
            case R.id.tv_close:
                if (ButtonUtils.isFastDoubleClick()) return;
                if (tvClose.isSelected()) return;
                tvClose.setSelected(true);
                tvOpen.setSelected(false);
                updateCodeStatus("2");
                break;
        }
    }


    /**
     * Puts the id under KEY_ID, the extra that getData reads when the intent has no URI.
     */
    public static void start(final Context context, String id) {
        Intent intent = new Intent(context, RunnerOrderDetailActivity.class);
        intent.putExtra("KEY_ID", id);
        context.startActivity(intent);
    }


    /**
     * Each call builds a new dialog and keeps it in mCancelDialog so onDestroy can dismiss it;
     * confirming it starts cancelOrder.
     */
    private void showCancelDialog() {
        mCancelDialog = new CancelOrderDialog(this, "取消订单", "确定取消订单？", "", "") {
            @Override
            public void doConfirmUp() {
                cancelOrder();
            }
        };
        mCancelDialog.show();
    }


    /**
     * Wraps the order's out_trade_no, the screen's orderId and type "7" in an OrderCrateVO and
     * passes it to PayActivity as a Serializable under "order". Once paid, the screen is refreshed
     * only when an update event arrives.
     */
    private void pay() {
        OrderCrateVO vo = new OrderCrateVO();
        OrderCrateVO.Order order = new OrderCrateVO.Order();
        order.out_trade_no = orderDetail.out_trade_no;
        order.order_id = orderId;
        order.mType = "7";
        vo.data = order;
        Intent intent = new Intent(this, PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", vo);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    private void updateCodeStatus(String package_code_show) {
        if (orderDetail == null) return;
        HashMap<String, Object> params = new HashMap<>();
        // This request sends orderDetail.id, not the orderId used by the other calls, and goes
        // through NewHttpUtils with a path that has no index.php prefix.
        params.put("order_id", orderDetail.id);
        params.put("package_code_show", package_code_show);

        NewHttpUtils.post(mActivity, "/api/transfer_order/updateCodeStatus", params, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO response) {
                // On success it shows the server's tip for the chosen state, or a built-in text
                // when that tip is empty, and then fetches the detail again so the flag and code
                // match the server.
                if ("1".equals(package_code_show)) {
                    String tips = !TextUtils.isEmpty(orderDetail.package_code_open_tips) ? orderDetail.package_code_open_tips : "开启取件码\n取件时务必将取件码告知骑手\n不然骑手无法交付";
                    XPopupUtil.popConfirmAtCenter(mActivity, tips, "", null, true);
                } else if ("2".equals(package_code_show)) {
                    String tips = !TextUtils.isEmpty(orderDetail.package_code_close_tips) ? orderDetail.package_code_close_tips : "取件码是为了保护您的权益\n如果您决定不要取件码\n万一您的订单被其他人误拿了\n示例平台不能给您提供任何保障，敬请谅解！";
                    XPopupUtil.popConfirmAtCenter(mActivity, tips, "", null, true);
                }
                loadDetail();
            }

            @Override
            public void onError(String msg) {
                // On failure the buttons go back to the last flag the server sent, undoing the
                // switch that onViewClicked made before the request.
                tvOpen.setSelected("1".equals(orderDetail.package_code_show));
                tvClose.setSelected("2".equals(orderDetail.package_code_show));
                ToastUtils.show(msg);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancelling the timer here stops onFinish from calling loadDetail after the activity is
        // gone, and dismissing the dialog keeps it from outliving its window.
        super.onDestroy();
        if (mCancelDialog != null) {
            mCancelDialog.dismiss();
            mCancelDialog = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent event) {
        // Only UpdateSameCityRunnerOrderEvent triggers a reload; any other event that reaches this
        // method is ignored.
        if (event instanceof UpdateSameCityRunnerOrderEvent) {
            loadDetail();
        }
    }
}
