/*
 * Loads one visa order from the server by its order_id, renders its fees, address, traveller and
 * order data, and lets the user complete the order and submit it. A request with code 1001 goes
 * through the shared listener, which stores the payload in dataBean and calls setData; setData
 * ends with isTextView, which turns the next button on or off. Choosing an address or a delivery
 * time updates the address_id or shipping_time field and requests the detail again, so the page
 * always shows the server's figures for the current choices. Submitting (code 1006) can open
 * PayActivity, posts EventVisa(0), and then either finishes or reloads; an EventVisa with status 1
 * returns RESULT_OK to the caller.
 */
package com.bs.feifubao.activity.visa;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.food.AddAddressActivity;
import com.bs.feifubao.adapter.BSCouponAdapter;
import com.bs.feifubao.adapter.FoodOrderTimeAdapter;
import com.bs.feifubao.adapter.KeyValueAdapter;
import com.bs.feifubao.adapter.VisaOrderAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EventVisa;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.ShippingTimesVo;
import com.bs.feifubao.model.VisaPerfectOrderVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.MyListView;
import com.bs.feifubao.view.popup.AddressPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.rey.material.app.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class VisaOrderDetailActivity extends BSBaseActivity implements View.OnClickListener {


    /**
     * Payload of the last successful 1001 response, set only in the listener; setData, toPay and
     * toNext all read it.
     */
    private VisaPerfectOrderVO.DataBean dataBean;
    private TextView tv_name, tv_next, tv_ori_fee, tv_ori_fee_new,
            tv_time, tv_time2, tv_address, tv_phone, tv_delivery_fee, tv_delivery_fee_new, tv_order_time, tv_order_no, tv_order_type, tv_pay_money, tv_pay_money2, tv_pay, tv_detail_name;
    private LinearLayout layout_add_info, layout_info2;
    private EditText et_flight_no, et_terminal, et_realname;
    private TextView et_wechat;
    private KeyValueAdapter adapter;
    private VisaOrderAdapter orderAdapter;
    private MyListView listView, newListView;
    /**
     * Both come from the launching intent; order_id goes with every detail and submit request, and
     * visa_id is used only to open VisaDetailActivity.
     */
    private String order_id, visa_id;
    private AddressPopup addressPopup;
    /**
     * Both start empty, so the first detail request sends blanks. setData overwrites them from the
     * response, user choices change them, and the detail, times and submit requests all send them.
     */
    private String address_id = "", shipping_time = "";
    /**
     * Built again each time the time sheet opens; the cancel button and a time choice close it
     * through this field.
     */
    private BottomSheetDialog mBottomSheetDialog2;
    private FoodOrderTimeAdapter mTimeAdapter;
    /**
     * Cache of the last 1002 response; a tap on the time row opens the sheet from it without a new
     * request.
     */
    private List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList = new ArrayList<>();
    private View phone_container, phone_divider;

    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    /**
     * Index of the chosen payment option as a string, so it follows the order of options1Items01:
     * "0" is the first label, "1" the second. It starts at "0" to match the label shown first.
     */
    private String is_cod = "0";
    private ArrayList<String> options1Items01 = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_visa_order_detail;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        setStatusBar(getResources().getColor(R.color.white));
        // Keys match the extras written by startVisaOrderDetailActivity.
        order_id = getIntent().getStringExtra("order_id");
        visa_id = getIntent().getStringExtra("visa_id");
        tv_detail_name = $(R.id.tv_detail_name);
        tv_pay = $(R.id.tv_pay);
        et_flight_no = $(R.id.et_flight_no);
        et_wechat = $(R.id.et_wechat);
        et_terminal = $(R.id.et_terminal);
        et_realname = $(R.id.et_realname);
        tv_time2 = $(R.id.tv_time2);
        tv_address = $(R.id.tv_address);
        tv_phone = $(R.id.tv_phone);
        phone_container = $(R.id.phone_container);
        phone_divider = $(R.id.phone_divider);
        tv_time = $(R.id.tv_time);
        tv_time = $(R.id.tv_time);
        tv_pay_money = $(R.id.tv_pay_money);
        tv_pay_money2 = $(R.id.tv_pay_money2);
        listView = $(R.id.listView);
        newListView = $(R.id.order_list_view);
        tv_name = $(R.id.tv_name);
        tv_ori_fee = $(R.id.tv_ori_fee);
        tv_ori_fee_new = $(R.id.tv_ori_fee_new);
        tv_next = $(R.id.tv_next);
        tv_delivery_fee = $(R.id.tv_delivery_fee);
        tv_delivery_fee_new = $(R.id.tv_delivery_fee_new);
        tv_order_type = $(R.id.tv_order_type);
        tv_order_time = $(R.id.tv_order_time);
        tv_order_no = $(R.id.tv_order_no);
        layout_add_info = $(R.id.layout_add_info);
        layout_info2 = $(R.id.layout_info2);

        // Only sends the request; the response is shown later by setData through the listener's
        // 1001 branch.
        getOrderDetail();

    }

    @Override
    protected void initData() {

        // The position of each label is the is_cod value sent on submit, so adding or reordering
        // labels changes what the server receives.
        options1Items01.add("在线支付，更多优惠");
        options1Items01.add("货到付款");
        tv_pay.setText(options1Items01.get(0));

        adapter = new KeyValueAdapter(this);
        listView.setAdapter(adapter);
        orderAdapter = new VisaOrderAdapter(this);
        newListView.setAdapter(orderAdapter);
        titleTextView().setText("订单详情");
        initTimePicker();
        // Prefetches shipping times so the first tap on the time row can usually open the sheet
        // straight away.
        getTimes();
        showPickerView();
    }

    @Override
    protected void initListener() {
        // tv_next is not registered here: isTextView adds or removes its listener, and setData
        // also removes the layout_pay listener for some order types.
        findViewById(R.id.layout_time).setOnClickListener(this);
        findViewById(R.id.layout_pay).setOnClickListener(this);
        findViewById(R.id.layout_address).setOnClickListener(this);
        findViewById(R.id.layout_to_name).setOnClickListener(this);
        findViewById(R.id.tv_to_pay).setOnClickListener(this);
        findViewById(R.id.layout_right).setOnClickListener(this);
        findViewById(R.id.layout_time2).setOnClickListener(this);
    }

    /**
     * Runs on the main thread because it touches the popup; when addresses change elsewhere, an
     * open address popup reloads its list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent event) {
        if (event instanceof RefreshAddressEvent) {
            if (null != addressPopup) {
                addressPopup.refreshAddressList();
            }
        }
    }

    /**
     * The caller gets its result from onEventMainThread, which calls setResult and then finish.
     */
    public static void startVisaOrderDetailActivity(Activity activity, String order_id, String visa_id, int requestCode) {
        Intent intent = new Intent(activity, VisaOrderDetailActivity.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("visa_id", visa_id);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Enables tv_next only when the payment label, address text and delivery time text are all
     * non-blank after trimming; otherwise it removes the click listener so a tap does nothing, and
     * it switches the background. Example: with no address chosen, tv_address is blank, so the
     * else branch runs. It is called after setData, after an address or time choice, and after a
     * payment choice.
     */
    public void isTextView() {


        if (!(tv_pay.getText().toString().trim().length() == 0 ||
                tv_address.getText().toString().trim().length() == 0 ||
                tv_time.getText().toString().trim().length() == 0)) {

            tv_next.setOnClickListener(this);

            tv_next.setBackgroundResource(R.drawable.login_edit_label_bg1);
        } else {
            tv_next.setOnClickListener(null);

            tv_next.setBackgroundResource(R.drawable.login_edit_label_bg3);
        }
    }


    /**
     * Returns without a message when offline. It sends the current address_id and shipping_time so
     * the response reflects those choices.
     */
    private void getOrderDetail() {
        if (!isNetWorkConnected(this)) {
            return;
        }
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("address_id", address_id);
        params.put("order_id", order_id);
        params.put("shipping_time", shipping_time);
        params.put("uid", AppApplication.getInstance().getUserId_2());
        FoodHttpDataUtils.newGet(this, "/index.php/api/user/perfectVisaOrder", params, listener, 1001);
    }

    private void setData() {

        // Takes the server's shipping_time back into the field, so later requests send the value
        // the server returned, not only what the user picked.
        shipping_time = dataBean.shipping_time;
        tv_time.setText(dataBean.shipping_time_display);
        tv_name.setText(dataBean.visa_name);

        // The original fee is shown only when it differs from the charged fee, and it is drawn
        // struck through. Example: delivery_fee "50" and ori_delivery_fee "80" show "50P" beside a
        // struck "80P"; equal strings hide the original; an empty original leaves a visible but
        // blank view.
        if (!TextUtils.isEmpty(dataBean.delivery_fee)) {
            findViewById(R.id.layout_fee).setVisibility(View.VISIBLE);
            tv_delivery_fee.setText(dataBean.delivery_fee + "P");
            try {
                if (dataBean.delivery_fee.equals(dataBean.ori_delivery_fee)) {
                    tv_ori_fee.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(dataBean.ori_delivery_fee)) {
                        tv_ori_fee.setText(dataBean.ori_delivery_fee + "P");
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
        tv_detail_name.setText(dataBean.visa_name);
        // When is_new is "1" the link to the visa page is hidden, and the fee is shown again in
        // the layout_fee_new block below.
        findViewById(R.id.layout_to_name).setVisibility("1".equals(dataBean.is_new) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(dataBean.delivery_fee) && "1".equals(dataBean.is_new)) {
            findViewById(R.id.layout_fee_new).setVisibility(View.VISIBLE);
            tv_delivery_fee_new.setText(dataBean.delivery_fee + "P");
            try {
                if (dataBean.delivery_fee.equals(dataBean.ori_delivery_fee)) {
                    tv_ori_fee_new.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(dataBean.ori_delivery_fee)) {
                        tv_ori_fee_new.setText(dataBean.ori_delivery_fee + "P");
                        tv_ori_fee_new.getPaint().setFlags(tv_ori_fee_new.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                    } else {
                        tv_ori_fee_new.setText("");
                    }
                    tv_ori_fee_new.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                tv_ori_fee_new.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else {
            findViewById(R.id.layout_fee_new).setVisibility(View.GONE);
        }

        // A status of 0 shows the form and the next button. Any other status shows the paid
        // amount, order number, time and pay button. This runs after the fee blocks, so for status
        // 0 it hides layout_fee_new even if the block above showed it.
        if (dataBean.order_status == 0) {
            findViewById(R.id.layout_info).setVisibility(View.VISIBLE);
            tv_next.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            findViewById(R.id.layout_fee_new).setVisibility(View.GONE);
            findViewById(R.id.layout_pay_money).setVisibility(View.GONE);
            findViewById(R.id.layout_order).setVisibility(View.GONE);
            findViewById(R.id.layout_to_pay).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_info).setVisibility(View.GONE);
            tv_next.setVisibility(View.GONE);

            findViewById(R.id.layout_pay_money).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_order).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_to_pay).setVisibility(View.VISIBLE);
            tv_pay_money.setText(dataBean.pay_money + "P");
            tv_pay_money2.setText(dataBean.pay_money + "P");
            // order_info is read only in this branch, that is, only for a non-zero status.
            tv_order_type.setText(dataBean.order_info.payment_type_name);
            tv_order_time.setText(dataBean.order_info.create_time);
            tv_order_no.setText(dataBean.order_info.order_no);
        }

        // If address_info is null, the first line throws and the catch only logs it, so address_id
        // and the address views keep their previous values.
        try {
            address_id = dataBean.address_info.address_id;

            // The address text is replaced only when consigner is non-empty, although the text
            // shown comes from address_info.
            if (!TextUtils.isEmpty(dataBean.address_info.consigner)) {
                tv_address.setText(dataBean.address_info.address_info);
            }

            // The phone row follows the mobile number, and toNext later reads the phone from
            // tv_phone.
            if (!TextUtils.isEmpty(dataBean.address_info.mobile)) {
                tv_phone.setText(dataBean.address_info.mobile);
                phone_container.setVisibility(View.VISIBLE);
                phone_divider.setVisibility(View.VISIBLE);
            } else {
                phone_container.setVisibility(View.GONE);
                phone_divider.setVisibility(View.GONE);
            }

            // An empty WeChat value hides its row and divider here.
            if (TextUtils.isEmpty(dataBean.address_info.wechat)) {
                findViewById(R.id.layout_wechat).setVisibility(View.GONE);
                findViewById(R.id.view_wechat).setVisibility(View.GONE);
            } else {
                et_wechat.setText(dataBean.address_info.wechat);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // New orders give the whole payload to the key-value list; older ones give only user_info.
        if ("1".equals(dataBean.is_new)) {
            adapter.refreshUserList(dataBean);
        } else {
            adapter.refreshUserList(dataBean.user_info);
        }
        orderAdapter.refreshData(dataBean.visa_order_extexd);
        // The extra-order list is hidden whenever the adapter has no rows.
        newListView.setVisibility(orderAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        // Type "1" shows the add-info form and keeps the payment method selectable. Types "2" and
        // "3" show the traveller list and lock the payment row, and "3" also shows the trip form
        // that toNext checks. Any other value leaves the visibility set above, and the listView
        // setting here overrides the one made for status 0.
        if ("1".equals(dataBean.order_type)) {
            layout_add_info.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            layout_info2.setVisibility(View.GONE);
            findViewById(R.id.layout_pay).setOnClickListener(this);
            findViewById(R.id.iv_pay_right).setVisibility(View.VISIBLE);
        } else if ("2".equals(dataBean.order_type)) {
            layout_add_info.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            layout_info2.setVisibility(View.GONE);
            findViewById(R.id.layout_pay).setOnClickListener(null);
            findViewById(R.id.iv_pay_right).setVisibility(View.GONE);
        } else if ("3".equals(dataBean.order_type)) {
            layout_add_info.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            layout_info2.setVisibility(View.VISIBLE);
            findViewById(R.id.layout_pay).setOnClickListener(null);
            findViewById(R.id.iv_pay_right).setVisibility(View.GONE);
        }
        // Runs last, after the address and time texts above are refreshed.
        isTextView();
    }


    /**
     * Starts payment for an order that already exists, taking both ids from order_info; the
     * order_no goes in the order_id field, and mType "5" matches the submit path.
     */
    private void toPay() {
        OrderCrateVO order = new OrderCrateVO();
        OrderCrateVO.Order orderO = new OrderCrateVO.Order();
        orderO.out_trade_no = dataBean.order_info.out_trade_no;
        orderO.order_id = dataBean.order_info.order_no;
        orderO.mType = "5";
        order.data = orderO;
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.layout_right:
                mqCustom();
                break;
            case R.id.layout_to_name:
                VisaDetailActivity.startVisaDetailActivity(this, visa_id);
                break;
            case R.id.layout_time:

                // With an empty cache this only fetches the times; the sheet does not open until
                // the user taps again after the 1002 response has filled mTimesList.
                if (mTimesList.size() > 0) {
                    getTimesData(mTimesList);
                } else {

                    getTimes();
                }

                break;
            case R.id.layout_pay:
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.layout_time2:
                pvTime.show();
                break;

            // The listener for this id is set in getTimesData on the sheet's cancel view.
            case R.id.time_cancel:

                if (mBottomSheetDialog2 != null) {
                    mBottomSheetDialog2.dismiss();
                    mBottomSheetDialog2.cancel();
                }

                break;
            case R.id.tv_to_pay:
                toPay();

                break;
            case R.id.tv_next:
                toNext();
                break;

            case R.id.address_add:

                startActivityForResult(new Intent(this, AddAddressActivity.class), 1);
                break;

            case R.id.layout_address:
                // The double-click guard stops a second popup from being stacked. The popup is
                // destroyed on dismiss, gets the current address_id, and on a choice updates the
                // address, reloads the detail and rechecks the next button.
                if (!ButtonUtils.isFastDoubleClick()) {
                    addressPopup = (AddressPopup) new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .enableDrag(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new AddressPopup(this, address_id, new AddressPopup.CallBack() {
                                @Override
                                public void onSelect(Address address) {
                                    initAddress(address);
                                    isTextView();
                                }
                            })).show();
                }
                break;


        }

    }

    /**
     * The selectable range runs from one day after now to ten years after now. The type flags
     * enable year, month, day, hour and minute but not seconds. The chosen time is written to
     * tv_time2, which toNext sends as trip_time.
     */
    private void initTimePicker() {

        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_MONTH, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 10);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_time2.setText(getTime(date));
            }
        }).setTitleText("请选择出行时间")
                .setRangDate(startDate, endDate)
                .isCenterLabel(true)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDividerColor(getResources().getColor(R.color.bs_grey))
                .setTextColorCenter(getResources().getColor(R.color.bs_gary))
                .setContentTextSize(18)
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.bs_grey))
                .build();
    }

    /**
     * Formats with a four-digit year, two-digit month and day, and a 24-hour hour and minute,
     * using the default locale and time zone.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(date);
    }

    /**
     * Unlike getOrderDetail, it shows a toast when offline. merchant_id is fixed at "-1", and the
     * result only fills mTimesList.
     */
    private void getTimes() {
        if (!isNetWorkConnected(this)) {
            showCustomToast(getString(R.string.net_work_msg));
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("merchant_id", "-1");
        params.put("address_id", "" + address_id);
        FoodHttpDataUtils.newGet(this, "api/tuser/getShippingTimes", params, listener, 1002);
    }

    private void getTimesData(List<ShippingTimesVo.DataBean.ShippingTimesBean> timeList) {

        // Works on a copy, so the removals below do not change the cached mTimesList.
        List<ShippingTimesVo.DataBean.ShippingTimesBean> shipping_times_list = new ArrayList<>(timeList);

        View view = LayoutInflater.from(this).inflate(R.layout.foodorder_timechoise_layout, null);


        List<ShippingTimesVo.DataBean.ShippingTimesBean> date_nowadays_list = new ArrayList<>();
        List<ShippingTimesVo.DataBean.ShippingTimesBean> date_tomorrow_list = new ArrayList<>();
        List<ShippingTimesVo.DataBean.ShippingTimesBean> date_future_list = new ArrayList<>();

        // 按类型分组
        for (int i = 0; i < shipping_times_list.size(); i++) {
            switch (shipping_times_list.get(i).getType()) {
                case "1":
                    date_nowadays_list.add(shipping_times_list.get(i));
                    break;
                case "2":
                    date_tomorrow_list.add(shipping_times_list.get(i));
                    break;
                default:
                    date_future_list.add(shipping_times_list.get(i));
                    break;
            }
        }


        // 每种类型只保留第一条
        for (int i = 0; i < shipping_times_list.size() - 1; i++) {
            for (int j = shipping_times_list.size() - 1; j > i; j--) {
                //去重判断
                if (shipping_times_list.get(j).getType().equals(shipping_times_list.get(i).getType())) {
                    shipping_times_list.remove(j);
                }
            }
        }


        //get BottomSheetDialog
        mBottomSheetDialog2 = new BottomSheetDialog(this);
        // add view to dialog
        mBottomSheetDialog2.setContentView(view);

        RecyclerView timeRecyclerView = (RecyclerView) view.findViewById(R.id.time_recyclerview);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        View time_cancel = view.findViewById(R.id.time_cancel);

        // This reaches the time_cancel case in onClick, which closes the sheet.
        time_cancel.setOnClickListener(this);

        // Opens on the date_nowadays_list group, matching tab 0 selected by setPosi(0). The
        // adapter gets tv_time and adapterListener, which receives the chosen shipping_time.
        mTimeAdapter = new FoodOrderTimeAdapter(null, tv_time, R.layout.foodorder_canju_num_layout_item, date_nowadays_list, adapterListener);

        timeRecyclerView.setAdapter(mTimeAdapter);


        timeRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        BSCouponAdapter couponAdapter = new BSCouponAdapter(this);
        couponAdapter.getList().addAll(shipping_times_list);
        couponAdapter.setPosi(0);
        listView.setAdapter(couponAdapter);
        // A tab tap moves the highlight and replaces the adapter with the group of the tapped
        // tab's type, using the same grouping rule as above.
        listView.setOnItemClickListener((parent, view1, position, id) -> {

            couponAdapter.setPosi(position);
            couponAdapter.notifyDataSetChanged();

            switch (shipping_times_list.get(position).getType()) {
                case "1":
                    mTimeAdapter = new FoodOrderTimeAdapter(null, tv_time, R.layout.foodorder_canju_num_layout_item, date_nowadays_list, adapterListener);
                    break;
                case "2":
                    mTimeAdapter = new FoodOrderTimeAdapter(null, tv_time, R.layout.foodorder_canju_num_layout_item, date_tomorrow_list, adapterListener);
                    break;
                default:
                    mTimeAdapter = new FoodOrderTimeAdapter(null, tv_time, R.layout.foodorder_canju_num_layout_item, date_future_list, adapterListener);
                    break;
            }

            timeRecyclerView.setAdapter(mTimeAdapter);

        });


        mBottomSheetDialog2.show();
    }


    /**
     * One listener serves all requests and branches on the request code; it dismisses the progress
     * dialog on both success and error.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String result) {
            dismissProgressDialog();
            switch (requestCode) {
                case 1001:
                    VisaPerfectOrderVO vo = new Gson().fromJson(result, VisaPerfectOrderVO.class);
                    // Any code other than HTTP_CODE200 leaves dataBean unchanged and only shows
                    // the server's desc.
                    if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                        dataBean = vo.getData();
                        setData();
                    } else {
                        ToastUtils.show(vo.desc);
                    }
                    break;
                case 1002:

                    ShippingTimesVo c2 = new Gson().fromJson(result, ShippingTimesVo.class);


                    // Replaces the cache rather than appending to it.
                    mTimesList.clear();
                    mTimesList.addAll(c2.getData().getList());

                    break;
                case 1006:
                    OrderCrateVO order2 = new Gson().fromJson(result, OrderCrateVO.class);
                    // Codes 200 and 201 are both treated as success. With is_cod "0" it opens
                    // PayActivity with the returned order tagged mType "5". EventVisa(0) is posted
                    // in both cases, and this activity's own handler ignores it because it acts
                    // only on status 1. Cash on delivery then finishes; otherwise the detail is
                    // reloaded to show the order's new state.
                    if (order2.getCode().equals(Constant.HTTP_CODE200) || order2.getCode().equals(Constant.HTTP_CODE201)) {

                        if ("0".equals(order2.data.is_cod)) {
                            order2.data.mType = "5";
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("order", order2);
                            Intent intent = new Intent(VisaOrderDetailActivity.this, PayActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        EventBus.getDefault().post(new EventVisa(0));

                        if ("1".equals(order2.data.is_cod)) {
                            finish();
                        } else {

                            getOrderDetail();
                        }
                    } else {
                        ToastUtils.show(order2.desc);
                    }
                    break;
            }

        }

        @Override
        public void onError(int requestCode, int errorCode, String msg) {
            // Errors only close the dialog, and no message is shown here.
            dismissProgressDialog();
        }
    };


    /**
     * Called by the time adapter with the chosen value. It closes the sheet, stores the time and
     * requests the detail again; isTextView runs at once, before that response, on whatever
     * tv_time holds.
     */
    FoodOrderTimeAdapter.FoodOrderTimeAdapterListener adapterListener = new FoodOrderTimeAdapter.FoodOrderTimeAdapterListener() {
        @Override
        public void dialogOnclick(String shipping_time) {
            if (null != mBottomSheetDialog2) {
                mBottomSheetDialog2.dismiss();
                mBottomSheetDialog2.cancel();
            }

            VisaOrderDetailActivity.this.shipping_time = shipping_time;
            getOrderDetail();
            isTextView();
        }
    };

    /**
     * Updates address_id and the contact views from the chosen address, shows door and address
     * separated by a space, then reloads the detail for the new address.
     */
    private void initAddress(Address bean) {
        address_id = bean.id;
        if (!TextUtils.isEmpty(bean.mobile)) {
            tv_phone.setText(bean.mobile);
            phone_container.setVisibility(View.VISIBLE);
            phone_divider.setVisibility(View.VISIBLE);
        } else {
            phone_container.setVisibility(View.GONE);
            phone_divider.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.wechat)) {
            findViewById(R.id.layout_wechat).setVisibility(View.GONE);
            findViewById(R.id.view_wechat).setVisibility(View.GONE);
        } else {
            et_wechat.setText(bean.wechat);
        }
        tv_address.setText(bean.door + " " + bean.address);
        getOrderDetail();
    }

    private void showPickerView() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(VisaOrderDetailActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                final String op3 = options1Items01.get(options1);
                tv_pay.setText(op3);
                is_cod = (options1 + "");
                isTextView();
            }
        }).setTitleText("支付方式")
                .setDividerColor(getResources().getColor(R.color.bs_grey))
                .setTextColorCenter(getResources().getColor(R.color.bs_gary))
                .setContentTextSize(18)
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.bs_grey))
                .build();
        pvOptions.setPicker(options1Items01);
    }

    /**
     * Returns without a message when offline. Type "1" requires address, time and phone, and type
     * "3" requires the four trip fields and sends them. Type "2" has no checks. The common fields
     * are sent for every type under request code 1006.
     */
    private void toNext() {
        if (!isNetWorkConnected(this)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        if ("1".equals(dataBean.order_type)) {
            if (TextUtils.isEmpty(address_id)) {
                ToastUtils.show("请选择收货地址");
                return;
            }
            if (TextUtils.isEmpty(shipping_time)) {
                ToastUtils.show("请选择收货时间");
                return;
            }
            // The phone comes from tv_phone, which is filled from the address data rather than
            // typed in.
            if (TextUtils.isEmpty(tv_phone.getText().toString().trim())) {
                ToastUtils.show("请输入您的联系电话");
                return;
            }
        } else if ("3".equals(dataBean.order_type)) {
            if (tv_time2.getText().toString().trim().length() == 0) {
                ToastUtils.show("请选择出行时间");
                return;
            }
            if (et_flight_no.getText().toString().trim().length() == 0) {
                ToastUtils.show("请输入航班号");
                return;
            }
            if (et_terminal.getText().toString().trim().length() == 0) {
                ToastUtils.show("请输入航站楼");
                return;
            }
            if (et_realname.getText().toString().trim().length() == 0) {
                ToastUtils.show("请输入出行人姓名");
                return;
            }
            params.put("trip_time", tv_time2.getText().toString().trim());
            params.put("flight_no", et_flight_no.getText().toString().trim());
            params.put("terminal", et_terminal.getText().toString().trim());
            params.put("realname", et_realname.getText().toString().trim());
        }

        params.put("address_id", address_id);
        params.put("order_id", order_id);
        params.put("mobile", tv_phone.getText().toString().trim());
        params.put("wechat", et_wechat.getText().toString().trim());
        params.put("shipping_time", shipping_time);
        params.put("is_cod", is_cod);
        params.put("uid", AppApplication.getInstance().getUserId_2());
        showProgressDialog();
        FoodHttpDataUtils.newGet(this, "/index.php/api/user/doPerfectVisaOrder", params, listener, 1006);
    }

    /**
     * Acts only on status 1: it copies KEY_ORDER_NO from the event's bundle when there is one,
     * returns RESULT_OK to the activity that started this one, and closes.
     */
    @Subscribe
    public void onEventMainThread(EventVisa event) {

        if (event.getStatus() == 1) {

            Intent intent = new Intent();
            Bundle bundle = event.getBundle();
            if (bundle != null) {
                String payStatus = bundle.getString("KEY_ORDER_NO");
                intent.putExtra("KEY_ORDER_NO", payStatus);
            }

            setResult(RESULT_OK, intent);
            finish();
        }

    }

}
