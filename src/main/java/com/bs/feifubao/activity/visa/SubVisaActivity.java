/*
 * Runs the visa order confirmation screen: it loads the cart's confirmation data, lets the user
 * pick an address, delivery time and payment mode, then creates the order. initData builds the
 * payment picker, prefetches delivery times and requests the confirmation (code 1001), which
 * setData renders. Picking an address or a time rewrites address_id or shipping_time and fetches
 * the confirmation again. toNext validates the form, then calls submitVisaOrder (code 1006). Its
 * reply opens payment or the order list. All three network replies go through one listener that
 * switches on the request code.
 */
package com.bs.feifubao.activity.visa;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.adapter.BSCouponAdapter;
import com.bs.feifubao.adapter.FoodOrderTimeAdapter;
import com.bs.feifubao.adapter.VisaOrderAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.SubmitOrderDialog;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EventVisa;
import com.bs.feifubao.model.EventVisaChange;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.ShippingTimesVo;
import com.bs.feifubao.model.VisaPerfectOrderVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.VisaUtil;
import com.bs.feifubao.view.MyListView;
import com.bs.feifubao.view.popup.AddressPopup;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.rey.material.app.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Delivery rows appear only when is_send is "1"; for any other value the address and time fields
 * are neither checked nor sent on submit.
 */
public class SubVisaActivity extends BSBaseActivity implements View.OnClickListener {

    private VisaPerfectOrderVO.DataBean dataBean;
    private String order_id;
    /**
     * initView overwrites this with the intent extra, which can be null; getOrderDetail turns
     * empty into "0", and toNext treats "0" as no address.
     */
    private String address_id = "";
    private String is_send;
    private String visa_cart;

    private MyListView listView;
    private TextView tv_address;
    private TextView tv_time;
    private TextView tv_pay;
    private TextView tv_ori_fee;
    private TextView tv_delivery_fee;
    private EditText tv_phone;
    private EditText et_wechat;
    private LinearLayout layout_info;

    private VisaOrderAdapter adapter;
    private ImageView ivBack;
    private View iv_pay_right;

    private OptionsPickerView pvOptions;
    /**
     * Holds the picker index as text: "0" for the online-payment label at index 0, "1" for the
     * cash-on-delivery label at index 1.
     */
    private String is_cod;
    private FoodOrderTimeAdapter mTimeAdapter;
    private BottomSheetDialog mBottomSheetDialog2;
    /**
     * Stays false until the time picker is opened, so setData leaves tv_time blank and toNext asks
     * for a time even when the server returns a default one.
     */
    private boolean mShowTime = false;
    /**
     * Empty until a time is picked in the bottom sheet; getOrderDetail sends it as "0" in that
     * case.
     */
    private String shipping_time = "";
    /**
     * Index order matters: the picker's selected index becomes is_cod, and toNext compares the
     * shown label to decide the cash-on-delivery dialog.
     */
    private ArrayList<String> options1Items01 = new ArrayList<>();
    private SubmitOrderDialog mSubmitDialog;

    /**
     * The three extras are read back by initView under the same keys.
     */
    public static void startSubVisaActivity(Context context, String visaCart, String isSend, String addressId) {
        context.startActivity(new Intent(context, SubVisaActivity.class).putExtra("visa_cart", visaCart)
                .putExtra("is_send", isSend)
                .putExtra("address_id", addressId));
    }


    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(R.id.ll_title)
                .statusBarDarkFont(true)
                .init();
        visa_cart = getIntent().getStringExtra("visa_cart");
        is_send = getIntent().getStringExtra("is_send");
        address_id = getIntent().getStringExtra("address_id");

        et_wechat = $(R.id.et_wechat);
        tv_address = $(R.id.tv_address);
        tv_phone = $(R.id.tv_phone);
        iv_pay_right = $(R.id.iv_pay_right);
        listView = $(R.id.listView);
        tv_time = $(R.id.tv_time);
        tv_pay = $(R.id.tv_pay);
        tv_ori_fee = $(R.id.tv_ori_fee);
        tv_delivery_fee = $(R.id.tv_delivery_fee);
        layout_info = $(R.id.layout_info);
        ivBack = $(R.id.iv_back);
        // Hiding these rows also removes the only way to open the time and address pickers.
        if ("1".equals(is_send)) {
            findViewById(R.id.layout_time).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_address).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.layout_time).setVisibility(View.GONE);
            findViewById(R.id.layout_address).setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Defaults to online payment so is_cod "0" and the shown label agree before any server
        // data arrives.
        options1Items01.add("在线支付，更多优惠");
        options1Items01.add("货到付款");
        is_cod = "0";
        tv_pay.setText(options1Items01.get(0));
        adapter = new VisaOrderAdapter(this);
        listView.setAdapter(adapter);
        // The times are prefetched into mTimesList so the first tap on the time row can open the
        // sheet without waiting.
        getTimes();
        showPickerView();
        getOrderDetail();
    }

    private void getOrderDetail() {
        if (isNetWorkConnected(SubVisaActivity.this)) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            // Writing "0" back into the fields is deliberate: toNext later reads address_id == "0"
            // as no address chosen.
            if (TextUtils.isEmpty(address_id)) {
                address_id = "0";
            }
            if (TextUtils.isEmpty(shipping_time)) {
                shipping_time = "0";
            }
            map.put("address_id", address_id);
            map.put("visa_cart", visa_cart);
            map.put("shipping_time", shipping_time);
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("is_send", is_send);
            FoodHttpDataUtils.newGet(this, "/index.php/api/user/visaOrderConfirmNew", map, listener, 1001);
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.layout_pay).setOnClickListener(this);
        findViewById(R.id.layout_address).setOnClickListener(this);
        findViewById(R.id.layout_right).setOnClickListener(this);
        findViewById(R.id.layout_time).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    /**
     * Renders a 1001 reply. When delivering, the server's address id replaces the local one. The
     * address-related lines sit in a try so that a failure there still lets the order list and
     * fees render.
     */
    private void setData() {
        try {
            if ("1".equals(is_send)) {
                address_id = dataBean.address_info.address_id;
                if (!TextUtils.isEmpty(dataBean.address_info.consigner)) {
                    tv_address.setText(dataBean.address_info.address_info);
                }
                // The server's shipping time is only shown after the user has opened the time
                // picker at least once.
                tv_time.setText(mShowTime ? dataBean.shipping_time : "");
            }
            tv_phone.setText(dataBean.address_info.mobile);
            if (!TextUtils.isEmpty(dataBean.address_info.wechat)) {
                et_wechat.setText(dataBean.address_info.wechat);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.refreshData(dataBean.visa_order_data);
        // Example: delivery_fee "50" and ori_delivery_fee "80" show "50P" next to a struck-through
        // "80P"; equal values hide the struck price; an empty delivery_fee hides the whole fee
        // row.
        if (!TextUtils.isEmpty(dataBean.delivery_fee)) {
            findViewById(R.id.layout_fee).setVisibility(View.VISIBLE);
            tv_delivery_fee.setText(dataBean.delivery_fee + "P");
            try {
                if (dataBean.delivery_fee.equals(dataBean.ori_delivery_fee)) {
                    tv_ori_fee.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(dataBean.ori_delivery_fee)) {
                        tv_ori_fee.setText(dataBean.ori_delivery_fee + "P");
                        // OR-ing the flag keeps the paint's existing flags while adding the
                        // strike-through.
                        tv_ori_fee.getPaint().setFlags(tv_ori_fee.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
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
        layout_info.setVisibility(View.VISIBLE);


        findViewById(R.id.layout_pay).setOnClickListener(this);
        // is_cod keeps the user's pick; when the server does not allow cash on delivery, online
        // payment is sent and shown.
        if ("1".equals(dataBean.is_cod_show)) {
            iv_pay_right.setVisibility(View.VISIBLE);
        } else {
            iv_pay_right.setVisibility(View.GONE);
            is_cod = "0";
            tv_pay.setText(options1Items01.get(0));
        }
    }

    @Override
    public void onClick(View v) {
        // Closing the keyboard first keeps an open soft keyboard from covering the pickers and
        // dialogs opened below.
        CommentUtils.closeInput(v);
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.layout_address:
                getAddress();
                break;
            case R.id.layout_pay:
                // The payment picker only opens when the server allows cash on delivery; otherwise
                // the row does nothing and online payment stays selected.
                if (dataBean != null && "1".equals(dataBean.is_cod_show)) {
                    if (pvOptions != null) {
                        pvOptions.show();
                    }
                }
                break;
            case R.id.layout_right:
                mqCustom();
                break;
            case R.id.layout_time:
                showTimePicker();
                break;
            case R.id.tv_next:
                toNext();
                break;
        }
    }

    /**
     * When the cache is empty this only starts a fetch; the 1002 reply fills mTimesList without
     * opening the sheet, so a later tap shows it.
     */
    private void showTimePicker() {
        mShowTime = true;
        if (mTimesList.size() > 0) {
            getTimesData(mTimesList);
        } else {
            getTimes();
        }
    }


    private void getTimes() {
        if (isNetWorkConnected(this)) {
            HashMap map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("merchant_id", "-1");
            // Concatenation turns a null id into the text "null" rather than throwing.
            map.put("address_id", "" + address_id);
            FoodHttpDataUtils.newGet(this, "api/tuser/getShippingTimes", map, listener, 1002);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Checks run in order: address, time (both only when delivering), phone, then payment label;
     * the first failure shows a toast and stops. Only delivery orders pass through the
     * confirmation dialog.
     */
    private void toNext() {
        if (isNetWorkConnected(this)) {
            if ((TextUtils.isEmpty(address_id) || "0".equals(address_id)) && "1".equals(is_send)) {
                ToastUtils.show("请选择收货地址");
                return;
            }
            else if (TextUtils.isEmpty(tv_time.getText().toString().trim()) && "1".equals(is_send)) {
                ToastUtils.show("请选择收货时间");
                // Opening the picker here lets the user fix the missing time right away.
                showTimePicker();
                return;
            }else if (TextUtils.isEmpty(tv_phone.getText().toString().trim())) {
                ToastUtils.show("请填写正确的联系电话");
                return;
            } else if (TextUtils.isEmpty(tv_pay.getText().toString().trim())) {
                ToastUtils.show("请选择一个支付方式");
                return;
            } else {
                if ("1".equals(is_send)) {
                    String payType = tv_pay.getText().toString().trim();
                    if ("货到付款".equals(payType)) {
                        showSubmitDiaolog(payType, true);
                    } else {
                        showSubmitDiaolog(payType, false);
                    }
                } else {
                    submitVisaOrder();
                }

            }
        }
    }

    /**
     * The dialog is built once, so the isCod flag from the first call is kept; later calls only
     * reset its three text lines before showing it.
     */
    private void showSubmitDiaolog(String payType, boolean isCod) {
        if (mSubmitDialog == null) {
            mSubmitDialog = new SubmitOrderDialog(this, isCod, new SubmitOrderDialog.OnDialogClickListener() {
                @Override
                public void onClick(View v, int command) {
                    if (command == DialogInterface.BUTTON_NEGATIVE) //取消单据
                    {
                        dismissDialog(mSubmitDialog);
                    } else if (command == DialogInterface.BUTTON_POSITIVE) //确认单据
                    {
                        dismissDialog(mSubmitDialog);
                        // The double-click guard keeps a quick second confirm tap from sending the
                        // create request twice.
                        if (!ButtonUtils.isFastDoubleClick()) {
                            submitVisaOrder();
                        }
                    }
                }
            });
        }
        mSubmitDialog.setText("收货地址：" + tv_address.getText().toString().trim(),
                "配送时间：" + tv_time.getText().toString().trim(),
                "支付方式:" + payType);
        mSubmitDialog.show();
    }

    /**
     * The shipping time sent here is the shown text of tv_time, not the shipping_time field used
     * by the confirmation request.
     */
    private void submitVisaOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("visa_cart", visa_cart);
        if ("1".equals(is_send)) {
            map.put("address_id", address_id);
            map.put("shipping_time", tv_time.getText().toString().trim());
        }
        map.put("mobile", tv_phone.getText().toString().trim());
        map.put("wechat", et_wechat.getText().toString().trim());
        // is_cod is left out of the request only when it is empty; initData sets it to "0", so it
        // is normally sent.
        if (!TextUtils.isEmpty(is_cod)) {
            map.put("is_cod", is_cod);
        }
        map.put("is_send", is_send);
        map.put("uid", AppApplication.getInstance().getUserId_2());
        showProgressDialog();
        FoodHttpDataUtils.newGet(this, "/index.php/api/user/createVisaOrderNew", map, listener, 1006);
    }

    /**
     * Shared by all requests on this screen; the request code picks the branch: 1001 confirmation,
     * 1002 delivery times, 1006 order creation. Every reply, including errors, first closes the
     * progress dialog.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String jsonData) {
            dismissProgressDialog();
            switch (requestCode) {
                case 1001:
                    VisaPerfectOrderVO vo = new Gson().fromJson(jsonData, VisaPerfectOrderVO.class);
                    if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                        dataBean = vo.getData();
                        setData();
                    } else {
                        ToastUtils.show(vo.desc);
                    }
                    break;
                case 1002:
                    // Replaces the whole cache, so repeated fetches do not pile up duplicate
                    // times.
                    ShippingTimesVo mshopcarVo = new Gson().fromJson(jsonData, ShippingTimesVo.class);
                    mTimesList.clear();
                    mTimesList.addAll(mshopcarVo.getData().getList());
                    break;
                case 1006:
                    OrderCrateVO orderCrateVO = new Gson().fromJson(jsonData, OrderCrateVO.class);
                    // Codes 200 and 201 both count as a created order. On success the local visa
                    // cart is cleared and EventVisaChange is posted before navigating.
                    if (orderCrateVO.getCode().equals(Constant.HTTP_CODE200) || (orderCrateVO.getCode().equals(Constant.HTTP_CODE201))) {
                        VisaUtil.getInstance().clearVisaList(SubVisaActivity.this, AppApplication.getInstance().getUserId_2());
                        EventBus.getDefault().post(new EventVisaChange(0));
                        // An is_cod of "0" sends the user to payment with the order object and
                        // trade number, and this screen stays open. Any other value goes straight
                        // to the order list and closes it.
                        if ("0".equals(orderCrateVO.data.is_cod)) {
                            order_id = orderCrateVO.data.order_id;
                            orderCrateVO.data.mType = "5";
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("order", orderCrateVO);
                            bundle.putString("KEY_ORDER_NO", orderCrateVO.data.out_trade_no);
                            startActivity(new Intent(SubVisaActivity.this, PayActivity.class).putExtras(bundle));
                        } else {
                            startActivity(new Intent(SubVisaActivity.this, VisaOrderListActivity.class).putExtra("KEY_ORDER_NO", orderCrateVO.data.out_trade_no)
                                    .putExtra("KEY_FROM", "SubVisaActivity"));
                            finish();
                        }
                    } else {
                        ToastUtils.show(orderCrateVO.desc);
                    }

                    break;
            }
        }

        @Override
        public void onError(int requestCode, int state, String errorMsg) {
            dismissProgressDialog();
        }

    };

    /**
     * Example: choosing the second row (index 1) shows the cash-on-delivery label and sets is_cod
     * to "1".
     */
    private OnOptionsSelectListener optionsSelectListener = (options1, option2, options3, v) -> {
        tv_pay.setText(options1Items01.get(options1));
        is_cod = options1 + "";
    };

    /**
     * Built once in initData; layout_pay only calls show() on this instance.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(SubVisaActivity.this, optionsSelectListener);
        optionsPickerBuilder.setTitleText("支付方式")
                .setDividerColor(getResources().getColor(R.color.bs_grey))
                .setTextColorCenter(getResources().getColor(R.color.bs_gary))
                .setContentTextSize(18)
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.bs_grey));
        pvOptions = optionsPickerBuilder.build();
        pvOptions.setPicker(options1Items01);
    }

    private AddressPopup addressPopup;

    private void getAddress() {
        // The popup is destroyed on dismiss, but the reference is kept so onMessageEvent can
        // refresh its list while it is open.
        addressPopup = (AddressPopup) new XPopup.Builder(SubVisaActivity.this)
                .hasShadowBg(true)

                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new AddressPopup(SubVisaActivity.this, address_id, new AddressPopup.CallBack() {
                    @Override
                    public void onSelect(Address address) {
                        address_id = address.id;
                        tv_phone.setText(address.mobile);
                        if (!TextUtils.isEmpty(address.wechat)) {
                            et_wechat.setText(address.wechat);
                        }
                        tv_address.setText(address.door + " " + address.address);
                        // Fetching the confirmation again lets the server recompute the delivery
                        // fee and other values for the new address.
                        getOrderDetail();
                    }
                }));
        addressPopup.show();
    }

    /**
     * Opens the order list, carrying the order number when the event has a bundle, and closes this
     * screen.
     */
    @Subscribe
    public void onEventMainThread(EventVisa visa) {
        Intent intent = new Intent(SubVisaActivity.this, VisaOrderListActivity.class);
        Bundle bundle = visa.getBundle();
        if (bundle != null) {
            intent.putExtra("KEY_ORDER_NO", bundle.getString("KEY_ORDER_NO"));
        }
        startActivity(intent);
        finish();
    }

    private List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList = new ArrayList<>();

    /**
     * Builds the delivery-time sheet. The times are split into three buckets by type ("1", "2",
     * anything else), and the copy is reduced to one entry per type to serve as the tab list on
     * the left.
     */
    private void getTimesData(List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList) {
        List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesListType = new ArrayList<>(mTimesList);
        View view = LayoutInflater.from(this).inflate(R.layout.foodorder_timechoise_layout, null);
        List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList_1 = new ArrayList<>();
        List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList_2 = new ArrayList<>();
        List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList_3 = new ArrayList<>();

        for (int i = 0; i < mTimesListType.size(); i++) {
            switch (mTimesListType.get(i).getType()) {
                case "1":
                    mTimesList_1.add(mTimesListType.get(i));
                    break;
                case "2":
                    mTimesList_2.add(mTimesListType.get(i));
                    break;
                default:
                    mTimesList_3.add(mTimesListType.get(i));
                    break;
            }
        }

        // Keeps the first entry of each type in order. Example: types [1,1,2,3,2] become [1,2,3]:
        // for i=0 the second "1" is removed, then for i=1 the trailing "2".
        for (int i = 0; i < mTimesListType.size() - 1; i++) {
            for (int j = mTimesListType.size() - 1; j > i; j--) {
                if (mTimesListType.get(j).getType().equals(mTimesListType.get(i).getType())) {
                    mTimesListType.remove(j);
                }
            }
        }

        mBottomSheetDialog2 = new BottomSheetDialog(this);
        mBottomSheetDialog2.setContentView(view);
        RecyclerView mRecyclerView = view.findViewById(R.id.time_recyclerview);
        ListView listView = view.findViewById(R.id.listView);

        view.findViewById(R.id.time_cancel).setOnClickListener(v -> {
            if (mBottomSheetDialog2 != null) {
                mBottomSheetDialog2.dismiss();
                mBottomSheetDialog2.cancel();
            }
        });

        // The recycler starts on the type "1" bucket while tab 0 is highlighted in the list.
        mTimeAdapter = new FoodOrderTimeAdapter(null, tv_time, R.layout.foodorder_canju_num_layout_item, mTimesList_1, adapterListener);
        mRecyclerView.setAdapter(mTimeAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        BSCouponAdapter adapter = new BSCouponAdapter(this);
        adapter.getList().addAll(mTimesListType);
        adapter.setPosi(0);
        listView.setAdapter(adapter);
        // Each tab tap makes a new time adapter for the bucket matching that tab's type and swaps
        // it into the recycler.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            adapter.setPosi(position);
            adapter.notifyDataSetChanged();

            switch (mTimesListType.get(position).getType()) {
                case "1":
                    mTimeAdapter = new FoodOrderTimeAdapter(null, tv_time, R.layout.foodorder_canju_num_layout_item, mTimesList_1, adapterListener);
                    break;
                case "2":
                    mTimeAdapter = new FoodOrderTimeAdapter(null, tv_time, R.layout.foodorder_canju_num_layout_item, mTimesList_2, adapterListener);
                    break;
                default:
                    mTimeAdapter = new FoodOrderTimeAdapter(null, tv_time, R.layout.foodorder_canju_num_layout_item, mTimesList_3, adapterListener);
                    break;
            }

            mRecyclerView.setAdapter(mTimeAdapter);
        });
        mBottomSheetDialog2.show();
    }

    /**
     * When a time is chosen, the sheet closes and the confirmation is fetched again with the new
     * shipping_time; setData then shows the server's time because mShowTime is already true.
     */
    FoodOrderTimeAdapter.FoodOrderTimeAdapterListener adapterListener = new FoodOrderTimeAdapter.FoodOrderTimeAdapterListener() {
        @Override
        public void dialogOnclick(String date) {
            if (mBottomSheetDialog2 != null) {
                mBottomSheetDialog2.dismiss();
                mBottomSheetDialog2.cancel();
            }
            shipping_time = date;
            getOrderDetail();
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The submit dialog is dismissed here so it is not left attached to a destroyed activity.
        dismissDialog(mSubmitDialog);
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent event) {
        // Only address refresh events are handled, and only when the address popup has already
        // been created.
        if (event instanceof RefreshAddressEvent) {
            if (addressPopup != null) {
                addressPopup.refreshAddressList();
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sub_visa;
    }
}
