/*
 * Shows the detail of one visa order, passed in through the "model" intent extra. initView reads
 * the model and sends the perfectVisaOrder request with tag 1001. The shared listener parses the
 * response into dataBean, and setData fills the views from it, using the two adapters that
 * initData creates. The pay button builds a payment order from dataBean.order_info and opens
 * PayActivity. The listener handles its responses by tag, and an EventVisa with status 1 closes
 * the screen.
 */
package com.bs.feifubao.activity.visa;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.adapter.KeyValueAdapter;
import com.bs.feifubao.adapter.VisaOrderAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EventVisa;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.ShippingTimesVo;
import com.bs.feifubao.model.VisaOrderVO;
import com.bs.feifubao.model.VisaPerfectOrderVO;
import com.bs.feifubao.view.MyListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 签证订单详情
 */
public class VisaOrderNewActivity extends BSBaseActivity implements View.OnClickListener {

    private TextView tv_pay_money;
    private TextView tv_pay_money2;
    private MyListView listView;
    private MyListView orderListView;
    private VisaPerfectOrderVO.DataBean dataBean;
    /**
     * Starts as "0" and is replaced with the server's address_id after each load, so the next
     * getOrderDetail sends that value back.
     */
    private String address_id = "0";
    private String is_cod = "0";
    private VisaOrderVO.DataBeanList model;

    private KeyValueAdapter adapter;
    private VisaOrderAdapter orderAdapter;
    private TextView tv_order_type;
    private TextView tv_order_time;
    private TextView tv_order_no;
    private TextView tv_delivery_fee;
    private TextView tv_ori_fee;

    @Override
    protected void initView() {
        setStatusBar(getResources().getColor(R.color.white));

        // The extra must be present: getOrderDetail calls model.getTopay_order_id() without a null
        // check.
        model = getIntent().getParcelableExtra("model");

        tv_pay_money = $(R.id.tv_pay_money);
        tv_pay_money2 = $(R.id.tv_pay_money2);
        orderListView = $(R.id.order_list_view);
        listView = $(R.id.listView);

        tv_order_type = $(R.id.tv_order_type);
        tv_order_time = $(R.id.tv_order_time);
        tv_order_no = $(R.id.tv_order_no);

        tv_delivery_fee = $(R.id.tv_delivery_fee);
        tv_ori_fee = $(R.id.tv_ori_fee);

        getOrderDetail();
    }

    @Override
    protected void initData() {
        adapter = new KeyValueAdapter(this);
        listView.setAdapter(adapter);

        orderAdapter = new VisaOrderAdapter(this);
        orderListView.setAdapter(orderAdapter);

        titleTextView().setText("订单详情");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_to_pay).setOnClickListener(this);
        findViewById(R.id.layout_right).setOnClickListener(this);
    }


    /**
     * With no network connection, nothing is sent and no progress dialog appears. Tag 1001 sends
     * the response to case 1001 of the listener.
     */
    private void getOrderDetail() {
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("address_id", address_id);
            map.put("order_id", model.getTopay_order_id());
            map.put("uid", AppApplication.getInstance().getUserId_2());
            FoodHttpDataUtils.newGet(this, "/index.php/api/user/perfectVisaOrder", map, listener, 1001);
        }
    }

    private void setData() {

        // For order_status 0, the pay amount, order info and pay button are hidden, and order_info
        // is not read. Any other status shows them and fills them from order_info.
        if (dataBean.order_status == 0) {
            findViewById(R.id.layout_pay_money).setVisibility(View.GONE);
            findViewById(R.id.layout_order).setVisibility(View.GONE);
            findViewById(R.id.layout_to_pay).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_pay_money).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_order).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_to_pay).setVisibility(View.VISIBLE);

            tv_pay_money.setText(dataBean.pay_money + "P");
            tv_pay_money2.setText(dataBean.pay_money + "P");

            tv_order_type.setText(dataBean.order_info.payment_type_name);
            tv_order_time.setText(dataBean.order_info.create_time);
            tv_order_no.setText(dataBean.order_info.order_no);

        }

        // address_info is read whatever the status, so it must always be present in the response.
        address_id = dataBean.address_info.address_id;
        adapter.refreshUserList(dataBean);
        orderAdapter.refreshData(dataBean.visa_order_extexd);

        // The fee row shows only when delivery_fee is non-empty. For example, fee "50" with
        // original "80" shows "50P" and a struck-through "80P". Equal values hide the original
        // fee, and an empty original leaves it visible but blank.
        if (!TextUtils.isEmpty(dataBean.delivery_fee)) {
            findViewById(R.id.layout_fee).setVisibility(View.VISIBLE);
            tv_delivery_fee.setText(dataBean.delivery_fee + "P");

            // delivery_fee is known to be non-empty here. Any exception in this block hides the
            // original fee.
            try {
                if (dataBean.delivery_fee.equals(dataBean.ori_delivery_fee)) {
                    tv_ori_fee.setVisibility(View.GONE);
                } else {

                    if (!TextUtils.isEmpty(dataBean.ori_delivery_fee)) {
                        tv_ori_fee.setText(dataBean.ori_delivery_fee + "P");
                        // The OR keeps the paint's existing flags and adds strike-through.
                        tv_ori_fee.getPaint().setFlags(tv_ori_fee.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                    } else {
                        tv_ori_fee.setText("");
                    }
                    tv_ori_fee.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                tv_ori_fee.setVisibility(View.GONE);
                e.printStackTrace();
            }

        } else {
            findViewById(R.id.layout_fee).setVisibility(View.GONE);
        }
    }

    /**
     * Every response, whether success or error, dismisses the progress dialog first.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int tag, String result) {
            dismissProgressDialog();
            switch (tag) {
                case 1001:
                    VisaPerfectOrderVO vo = new Gson().fromJson(result, VisaPerfectOrderVO.class);
                    // Only a code equal to Constant.HTTP_CODE200 updates dataBean. Any other code
                    // shows the server's message.
                    if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                        dataBean = vo.getData();
                        setData();
                    } else {
                        showCustomToast(vo.getMessage());
                    }
                    break;
                case 1002:
                    //配送时间段
                    ShippingTimesVo statusVo = (new Gson()).fromJson(result, ShippingTimesVo.class);
                    // The list of shipping time slots is replaced, not appended to.
                    mTimesList.clear();
                    mTimesList.addAll(statusVo.getData().getList());
                    break;
                case 1006:
                    //订单生成成功之后
                    OrderCrateVO cratelo = new Gson().fromJson(result, OrderCrateVO.class);
                    // Both HTTP_CODE200 and HTTP_CODE201 count as success here.
                    if (cratelo.getCode().equals(Constant.HTTP_CODE200) || cratelo.getCode().equals(Constant.HTTP_CODE201)) {
                        // When is_cod is "0", PayActivity opens with payment type "5".
                        // EventVisa(0) is posted in every success case. Then "1" closes this
                        // screen, and any other value, including "0", reloads the detail.
                        if ("0".equals(cratelo.data.is_cod)) {
                            cratelo.data.setmType("5"); //设置支付类型
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("order", cratelo);
                            Intent intent = new Intent(VisaOrderNewActivity.this, PayActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        EventBus.getDefault().post(new EventVisa(0));

                        if ("1".equals(cratelo.data.is_cod)) {
                            finish();
                        } else {
                            getOrderDetail();
                        }

                    } else {
                        showCustomToast(cratelo.getMessage());
                    }
                    break;
            }
        }

        @Override
        public void onError(int tag, int code, String info) {
            dismissProgressDialog();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_visa_order_new;
    }

    /**
     * The onEventMainThread subscriber below receives events only while this activity is
     * registered with EventBus.
     */
    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    private List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList = new ArrayList<>();

    /**
     * Needs dataBean and its order_info to be loaded. order_id is filled from order_no, and mType
     * "5" matches the payment type set in case 1006.
     */
    private void toPay() {
        OrderCrateVO vo = new OrderCrateVO();
        OrderCrateVO.Order order = new OrderCrateVO.Order();
        order.out_trade_no = dataBean.order_info.out_trade_no;
        order.order_id = dataBean.order_info.order_no;
        order.mType = "5";
        vo.data = order;

        Bundle bundle = new Bundle();
        bundle.putSerializable("order", vo);
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_pay:
                toPay();
                break;
            case R.id.layout_right:
                mqCustom();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(EventVisa event) {

        if (event.getStatus() == 1) {
            finish();
        }
    }

}
