/*
 * Shows an order confirmation screen for a food cart and lets the user set address, delivery time,
 * tableware count, coupons, payment type and a note before placing the order. Each user choice is
 * stored in fields and followed by another call to the "orderConfirm" endpoint, whose reply in
 * success() redraws prices, coupons, address and quick-note tags. Delivery slots come from a
 * separate GET request and are picked in a bottom sheet with categories on the left and slots on
 * the right. Pressing settle checks that an address and time are set, shows a confirmation popup,
 * then posts "orderCreate" and opens either the payment screen or the order detail screen. Coupon
 * picks arrive back through EventBus, which is registered in initView and unregistered in
 * onDestroy.
 */
package com.bs.feifubao.activity.food;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.adapter.BSCouponAdapter;
import com.bs.feifubao.adapter.FoodOrderCanJuAdapter;
import com.bs.feifubao.adapter.FoodOrderListAdapter;
import com.bs.feifubao.adapter.FoodOrderTimeAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.BottomSheetDialog;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodItemBean;
import com.bs.feifubao.model.FoodOrderCreateVo;
import com.bs.feifubao.model.FoodOrderVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.ShippingTimesVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.popup.AddressPopup;
import com.bs.feifubao.view.popup.OrderComfirmPopup;
import com.bs.feifubao.view.popup.PayTypePopup;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the PostCallback for both POST requests and as the listener for the time adapter, so
 * every reply and every slot pick comes back to this one instance.
 */
@Deprecated
public class FoodOrderActivity extends BaseActivity implements View.OnClickListener, PostCallback, FoodOrderTimeAdapter.FoodOrderTimeAdapterListener {

    @BindView(R.id.order_choise_address_default)
    TextView defaultText;
    @BindView(R.id.order_address_name)
    TextView orderAddressName;
    @BindView(R.id.order_address_username)
    TextView orderAddressUsername;
    @BindView(R.id.order_address_userphone)
    TextView orderAddressUserphone;
    @BindView(R.id.order_choise_address)
    TextView orderChoiseAddress;
    @BindView(R.id.address_choise_layout)
    RelativeLayout addressChoiseLayout;
    @BindView(R.id.order_recyclerview)
    RecyclerView orderRecyclerview;
    @BindView(R.id.order_shop_name)
    TextView orderShopName;
    @BindView(R.id.shop_peisong_promote_price)
    TextView shopPeisongPromotePrice;
    @BindView(R.id.shop_peisong_price)
    TextView shopPeisongPrice;
    @BindView(R.id.shop_baozhuang_price)
    TextView shopBaozhuangPrice;
    @BindView(R.id.new_price)
    TextView newPrice;
    @BindView(R.id.quan_price)
    TextView quanPrice;
    @BindView(R.id.sj_quan_price)
    TextView sjQuanPrice;
    @BindView(R.id.order_all_price)
    TextView orderAllPrice;
    @BindView(R.id.order_yh_price)
    TextView orderYhPrice;
    @BindView(R.id.shopping_youhui_price)
    TextView shoppingYouhuiPrice;
    @BindView(R.id.shoppingPrise)
    TextView shoppingPrise;
    @BindView(R.id.order_request)
    EditText orderRequest;
    @BindView(R.id.canju_num)
    TextView canjuNum;
    @BindView(R.id.order_tv01)
    TextView orderTv01;
    @BindView(R.id.order_avgtime)
    TextView orderAvgtime;
    @BindView(R.id.order_paytype)
    TextView orderPaytype;
    @BindView(R.id.settlement)
    TextView settlement;
    @BindView(R.id.quan_layout1)
    RelativeLayout quanLayout1;
    @BindView(R.id.sj_quan_layout1)
    RelativeLayout SjquanLayout1;
    @BindView(R.id.manjian_price)
    TextView manjianPrice;
    @BindView(R.id.manjian_layout)
    RelativeLayout manjian_layout;
    @BindView(R.id.new_layout)
    RelativeLayout new_layout;
    @BindView(R.id.baozhuang_layout1)
    RelativeLayout baozhuang_layout1;
    @BindView(R.id.peisong_layout1)
    RelativeLayout peisong_layout1;
    @BindView(R.id.order_delivery_tips)
    TextView orderDeliveryTips;//配送提示信息
    @BindView(R.id.paytype_layout)
    RelativeLayout mPaytypeLayout;
    @BindView(R.id.time_layout)
    RelativeLayout time_layout;
    @BindView(R.id.order_type_tips)
    View order_type_tips;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.canju_layout)
    RelativeLayout canju_layout;

    FoodOrderCanJuAdapter mCJAdapter;
    BottomSheetDialog mBottomSheetDialog1, mBottomSheetDialog2;
    /**
     * Labels for the tableware sheet; submitOrder sends the first entry as "0", the last as "11",
     * and any other label as its own trimmed text, so picking "3人" sends "3人".
     */
    String[] cjnum = {"不需要餐具", "1人", "2人", "3人", "4人", "5人", "6人", "7人", "8人", "9人", "10人", "10人以上"};
    FoodOrderListAdapter mFoodListAdapter;
    FoodOrderTimeAdapter mTimeAdapter;
    /**
     * Replaced by the list from each confirm reply only when that list is non-empty, so an empty
     * reply keeps the previous items on screen.
     */
    List<FoodItemBean> mFoodList = new ArrayList<>();
    /**
     * Filled by the shipping-times reply; an empty list makes the time row and the settle button
     * request slots again instead of opening the sheet.
     */
    List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList = new ArrayList<>();
    private String mShopId = "";//商家Id
    /**
     * Holds the cart extra with its first character removed, and is sent unchanged to confirm,
     * create and the coupon screen.
     */
    private String mCartListId = "";//购物车ID
    private String mUid = "";//用户id
    private String mAddressId = "";//地址id
    /**
     * Static, so the value outlives this screen; it is set by the "couponlist" event and sent only
     * with orderConfirm, and onDestroy puts it back to "0".
     */
    private static String merchant_coupon_id = "0";//商家优惠券ID
    private static String platform_coupon_id = "0";//平台优惠券ID
    /**
     * Taken from the coupon id in each confirm reply when that id is non-empty; this value, not
     * the static one, is what orderCreate sends.
     */
    private String mCouponId = "0";//商家优惠券ID
    private String mPlatCouponId = "0";//平台优惠券ID
    /**
     * Sent as "payment_type" when confirming and as "is_cod" when creating; the pay-type popup
     * sets it, and settle shows the freeze amount whenever it is not "0".
     */
    private String mIndex = "0";//支付方式 0:在线支付 1:货到付款
    /**
     * Stays empty until a slot is picked through dialogOnclick, and both settle and submitOrder
     * refuse to go on while it is empty.
     */
    private String shipping_time = "";//送达时间


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_food_order);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The check avoids registering twice, since EventBus rejects a second registration of the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImmersionBar.with(this).statusBarColor(R.color.color_FF7828).titleBar(R.id.layout_top).init();
        mBaseBackTv.setText("");
        mBaseTitleTv.setText("提交订单");
        mBaseTitleTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindViewsListener() {
        // Extras may be absent, in which case the shop and cart ids stay "" and are sent that way.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            mShopId = b.getString("shopid");
            mCartListId = b.getString("cartlist");
            if (!TextUtils.isEmpty(mCartListId)) {
                // Drops only the first character, so a value of length n is sent with n-1
                // characters; an empty value is left alone, which keeps substring from failing.
                mCartListId = mCartListId.substring(1, mCartListId.length());
            }
        }

    }

    @Override
    public void getData() {
        // The adapter has to exist before the confirm reply comes back, because success() passes
        // the food list to mFoodListAdapter.refreshData.
        showView();
        orderConfrim();
        //获取配送时间
        getTimes(false);
    }

    @Override
    public void showView() {
        super.showView();
        mFoodListAdapter = new FoodOrderListAdapter(mActivity, R.layout.foodorder_foodlist_item, 0);
        orderRecyclerview.setAdapter(mFoodListAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        orderRecyclerview.setLayoutManager(manager);
    }

    //订单确认
    private void orderConfrim() {
        // Reads the uid again on each call, so a user who logs in later is picked up; without user
        // info the last value, first "", is sent.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap map = new HashMap<>();
        map.put("uid", "" + mUid);
        map.put("merchant_id", "" + mShopId);
        map.put("shipping_time", shipping_time);
        map.put("cart_list", "" + mCartListId);
        map.put("address_id", "" + mAddressId);
        // These two come from the static fields filled by coupon events, not from the ids the
        // server returned.
        map.put("merchant_coupon_id", "" + merchant_coupon_id);
        map.put("platform_coupon_id", "" + platform_coupon_id);
        map.put("payment_type", "" + mIndex);
        FoodHttpDataUtils.foodpost(mActivity, "api/Tuser/orderConfirm", map, FoodOrderVo.class, FoodOrderActivity.this);

    }

    //餐具数量选择
    private void getOrderCanJuNum() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.foodorder_canju_num_layout, null);
        mBottomSheetDialog1 = new BottomSheetDialog(this);
        mBottomSheetDialog1.setContentView(view);
        mBottomSheetDialog1.show();
        //餐具数量选择
        RecyclerView recyclerView = view.findViewById(R.id.canju_recyclerview);
        TextView cancleTv = view.findViewById(R.id.canju_cancel);
        cancleTv.setOnClickListener(this);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < cjnum.length; i++) {
            String num = cjnum[i];
            list.add(num);
        }
        mCJAdapter = new FoodOrderCanJuAdapter(canjuNum, mBottomSheetDialog1, R.layout.foodorder_canju_num_layout_item2, list);
        recyclerView.setAdapter(mCJAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    /**
     * Fetches delivery slots, allowing one request at a time: mRequestTime marks a request in
     * flight, and a call made during it only sets mWaitResult and returns. For example, the
     * start-up getTimes(false) is in flight when the user taps the time row with no slots yet;
     * getTimes(true) returns early with mWaitResult set, and when the first reply lands the
     * "mWaitResult && mRequestTime" test opens the sheet even though showDialog is false.
     */
    private void getTimes(boolean showDialog) {
        if (mRequestTime) {
            mWaitResult = true;
            return;
        }
        mWaitResult = false;
        mRequestTime = true;

        HashMap map = new HashMap<>();
        map.put("uid", "" + mUid);
        map.put("merchant_id", "" + mShopId);
        map.put("address_id", "" + mAddressId);

        FoodHttpDataUtils.newGet(mActivity, "api/tuser/getShippingTimes", map, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int id, String obj) {
                ShippingTimesVo vo = new Gson().fromJson(obj, ShippingTimesVo.class);
                // A reply without data or list leaves mTimesList unchanged and just clears both
                // flags below.
                if (vo.getData() != null) {
                    List<ShippingTimesVo.DataBean.ShippingTimesBean> list = vo.getData().getList();
                    if (list != null) {
                        mTimesList = list;
                        // 只有主动请求或有等待中的请求时才弹出时间选择
                        if (showDialog || mWaitResult && mRequestTime) {
                            if (mTimesList != null && mTimesList.size() > 0) {

                                getTimesData(mTimesList);
                            } else {
                                getTimes(showDialog);
                            }
                        }
                    }
                }
                // Both flags are cleared after any reply so that the next call goes out, and also
                // on error so the screen does not stay blocked.
                mRequestTime = false;
                mWaitResult = false;
            }

            @Override
            public void onError(int id, int errorCode, String errorMsg) {
                mRequestTime = false;
                mWaitResult = false;
            }
        }, 1010);
    }

    private boolean mRequestTime, mWaitResult;

    //设置配送时间
    private void getTimesData(List<ShippingTimesVo.DataBean.ShippingTimesBean> list) {
        if (mBottomSheetDialog2 == null) {
            // Works on a copy because the loop below removes items, and mTimesList must keep every
            // slot.
            List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList2 = new ArrayList<>(list);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.foodorder_timechoise_layout, null);
            List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimes1 = new ArrayList<>();
            List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimes2 = new ArrayList<>();
            List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimes3 = new ArrayList<>();
            for (int i = 0; i < mTimesList2.size(); i++) {
                switch (mTimesList2.get(i).getType()) {
                    case "1":
                        mTimes1.add(mTimesList2.get(i));
                        break;
                    case "2":
                        mTimes2.add(mTimesList2.get(i));
                        break;
                    default:
                        mTimes3.add(mTimesList2.get(i));
                }
            }

            // 每种类型只保留一项，作为左侧分类
            for (int i = 0; i < mTimesList2.size() - 1; i++) {
                for (int j = mTimesList2.size() - 1; j > i; j--) {
                    if (mTimesList2.get(j).getType().equals(mTimesList2.get(i).getType())) {
                        mTimesList2.remove(j);
                    }
                }

            }
            mBottomSheetDialog2 = new BottomSheetDialog(this);
            mBottomSheetDialog2.setContentView(view);
            //设置时间
            RecyclerView recyclerView = view.findViewById(R.id.time_recyclerview);
            ListView lv = view.findViewById(R.id.listView);
            View cancleTv = view.findViewById(R.id.time_cancel);
            cancleTv.setOnClickListener(this);
            // The right-hand list starts with the slots of the first category's type while that
            // category is highlighted.
            String firstType = mTimesList2.get(0).getType();
            mTimeAdapter = new FoodOrderTimeAdapter(orderTv01, orderAvgtime, R.layout.foodorder_canju_num_layout_item,
                    "1".equals(firstType) ? mTimes1 : "2".equals(firstType) ? mTimes2 : mTimes3, this);
            recyclerView.setAdapter(mTimeAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(manager);
            BSCouponAdapter adapter = new BSCouponAdapter(this);
            // The left list keeps the order in which each type first appears, and index 0 starts
            // highlighted to match the right-hand list chosen above.
            adapter.getList().addAll(mTimesList2);
            adapter.setPosi(0);
            lv.setAdapter(adapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Each tap on a category installs a new FoodOrderTimeAdapter on the same
                    // RecyclerView with that type's slots, using the same three-way split as the
                    // grouping loop.
                    adapter.setPosi(position);
                    adapter.notifyDataSetChanged();
                    switch (mTimesList2.get(position).getType()) {
                        case "1":
                            mTimeAdapter = new FoodOrderTimeAdapter(orderTv01, orderAvgtime, R.layout.foodorder_canju_num_layout_item, mTimes1, FoodOrderActivity.this);
                            break;
                        case "2":
                            mTimeAdapter = new FoodOrderTimeAdapter(orderTv01, orderAvgtime, R.layout.foodorder_canju_num_layout_item, mTimes2, FoodOrderActivity.this);
                            break;
                        default:
                            mTimeAdapter = new FoodOrderTimeAdapter(orderTv01, orderAvgtime, R.layout.foodorder_canju_num_layout_item, mTimes3, FoodOrderActivity.this);
                    }
                    recyclerView.setAdapter(mTimeAdapter);
                }
            });
        }
        mBottomSheetDialog2.show();
    }

    //提交订单
    private void submitOrder() {
        // The trim check rejects ids made only of spaces, which isEmpty alone would let through.
        if (TextUtils.isEmpty(mAddressId) || TextUtils.isEmpty(mAddressId.trim())) {
            ToastUtils.show("请添加收货地址");
            return;
        }
        if (TextUtils.isEmpty(shipping_time)) {
            ToastUtils.show("请选择送达时间");
            // Opens the cached sheet only if slots are loaded; unlike the settle button, this path
            // does not fetch them.
            if (mTimesList.size() > 0) {
                getTimesData(mTimesList);
            }
            return;
        }
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap map = new HashMap<>();
        map.put("uid", "" + mUid);
        map.put("merchant_id", "" + mShopId);
        map.put("address_id", "" + mAddressId);
        map.put("cart_list", "" + mCartListId);
        map.put("platform_coupon_id", "" + mPlatCouponId);
        map.put("merchant_coupon_id", "" + mCouponId);
        map.put("is_cod", "" + mIndex);
        map.put("leavemessage", "" + orderRequest.getText().toString().trim());
        if (canjuNum.getText().toString().equals("10人以上")) {
            map.put("tableware_count", "11");
        } else if (canjuNum.getText().toString().equals("不需要餐具")) {
            map.put("tableware_count", "0");
        } else {
            map.put("tableware_count", "" + canjuNum.getText().toString().trim());
        }
        showProgressDialog();
        map.put("shipping_time", "" + shipping_time);
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/orderCreate", map, FoodOrderCreateVo.class, FoodOrderActivity.this);
        // Posted as soon as the request is sent, without waiting for its result.
        EventBus.getDefault().post(new EventBusModel("orderdetailfinish"));
    }


    /**
     * Called with the address picked in AddressPopup; it shows the address block, stores the id
     * and reconfirms, so fees are recalculated for the new address.
     */
    private void setAddress(Address item) {
        addressChoiseLayout.setVisibility(View.VISIBLE);
        orderChoiseAddress.setVisibility(View.GONE);
        orderAddressName.setText(item.door + " " + item.address);
        orderAddressUsername.setText(item.name);
        orderAddressUserphone.setText(item.mobile);
        defaultText.setVisibility("1".equals(item.is_default) ? View.VISIBLE : View.GONE);
        mAddressId = item.id;
        orderConfrim();
    }

    /**
     * Fills the address block from the address in the confirm reply; it does not call
     * orderConfrim, so a reply does not set off another request.
     */
    private void setAddressData(FoodOrderVo.OrderInfo.AddressBean bean) {
        orderAddressName.setText("" + bean.getAddress_info());
        orderAddressUsername.setText("" + bean.getConsigner());
        orderAddressUserphone.setText("" + bean.getMobile());
        mAddressId = bean.getAddress_id();
        defaultText.setVisibility("1".equals(bean.getIs_default()) ? View.VISIBLE : View.GONE);
    }

    /**
     * The most recent confirm payload; the pay-type popup and the confirmation popup read is_cod
     * and balanceg from it, and both check for null first in case no reply has arrived yet.
     */
    private FoodOrderVo.OrderInfo orderInfo;

    @Override
    public void success(BaseVO data) {
        if (data instanceof FoodOrderVo) {///订单确认
            FoodOrderVo mOrderInfo = (FoodOrderVo) data;
            // Only "200" redraws the screen; "400" returns to the cart, and any other code is
            // ignored.
            if (mOrderInfo.getCode().equals("200")) {
                if (mOrderInfo.getData() != null) {
                    if (!TextUtils.isEmpty(mOrderInfo.getData().getWarm_prompt())) {
                        orderDeliveryTips.setText(mOrderInfo.getData().getWarm_prompt());
                        orderDeliveryTips.setVisibility(View.VISIBLE);
                    } else {
                        orderDeliveryTips.setVisibility(View.GONE);
                    }
                    setFoodMessage(mOrderInfo.getData());
                    if (mOrderInfo.getData().getList().size() > 0) {
                        mFoodList = mOrderInfo.getData().getList();
                    }
                    if (mFoodList != null && mFoodList.size() > 0) {
                        mFoodListAdapter.refreshData(mFoodList);
                    }
                    try {
                        // A null or empty coupon id in the reply leaves the last stored id in
                        // place rather than clearing it.
                        if (mOrderInfo.getData().getMerchant_coupon() != null && mOrderInfo.getData().getMerchant_coupon().getCoupon_id() != null && !mOrderInfo.getData().getMerchant_coupon().getCoupon_id().equals(""))
                            mCouponId = mOrderInfo.getData().getMerchant_coupon().getCoupon_id();
                        if (mOrderInfo.getData().getPlatform_coupon() != null && mOrderInfo.getData().getPlatform_coupon().getCoupon_id() != null && !mOrderInfo.getData().getPlatform_coupon().getCoupon_id().equals(""))
                            mPlatCouponId = mOrderInfo.getData().getPlatform_coupon().getCoupon_id();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // With no address block in the reply, the visibility of the address views is
                    // left as it was.
                    if (mOrderInfo.getData().getAddress_info() != null) {
                        if (mOrderInfo.getData().getAddress_info().getAddress_id() != null && !mOrderInfo.getData().getAddress_info().getAddress_id().equals("")) {
                            addressChoiseLayout.setVisibility(View.VISIBLE);
                            orderChoiseAddress.setVisibility(View.GONE);
                            setAddressData(mOrderInfo.getData().getAddress_info());
                        } else {
                            addressChoiseLayout.setVisibility(View.GONE);
                            orderChoiseAddress.setVisibility(View.VISIBLE);
                        }
                    }

                }
            } else if (mOrderInfo.getCode().equals("400")) {
                EventBus.getDefault().post(new EventBusModel("intofoodcart"));
                finish();
            }

        } else if (data instanceof FoodOrderCreateVo) { //创建订单

            FoodOrderCreateVo mCreateOrderInfo = (FoodOrderCreateVo) data;
            if (mCreateOrderInfo.getCode().equals("200")) {
                // An empty out_trade_no shows a toast and keeps the screen open, so the user can
                // try again.
                if (mCreateOrderInfo.getData() != null && !mCreateOrderInfo.getData().equals("")) {
                    if (TextUtils.isEmpty(mCreateOrderInfo.getData().getOut_trade_no())) {
                        ToastUtils.show("订单号不能为空");
                    } else {
                        OrderCrateVO u = new OrderCrateVO();
                        OrderCrateVO.Order order = new OrderCrateVO.Order();
                        order.out_trade_no = mCreateOrderInfo.data.out_trade_no;
                        order.order_id = mCreateOrderInfo.data.order_id;
                        order.mType = "1";
                        u.data = order;
                        Bundle b = new Bundle();
                        b.putSerializable("order", u);
                        // is_cod "0" goes to PayActivity with only the serialized order; "1" goes
                        // to the detail screen with order_id and KEY_FROM added; for any other
                        // value neither screen opens, but the cart refresh and finish below still
                        // run.
                        if ("0".equals(mCreateOrderInfo.getData().getIs_cod())) {
                            Intent intent = new Intent(this, PayActivity.class);
                            intent.putExtras(b);
                            startActivity(intent);
                        } else if ("1".equals(mCreateOrderInfo.getData().getIs_cod())) {
                            //货到付款
                            Intent intent = new Intent(this, FoodOrderDetailActivity.class);
                            b.putString("order_id", mCreateOrderInfo.getData().getOrder_id());
                            b.putString("KEY_FROM", "FoodOrderActivity");
                            intent.putExtras(b);
                            startActivity(intent);
                        }
                        EventBus.getDefault().post(new EventBusModel("cart_refresh"));//购物车还原
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Redraws the price breakdown, coupon rows, payment hint and quick-note tags from a confirm
     * payload, and stores the payload in orderInfo for later taps.
     */
    private void setFoodMessage(FoodOrderVo.OrderInfo data) {

        Drawable drawable = getResources().getDrawable(R.drawable.right_img);
        // Compound drawables need bounds set before use; here they are set to the drawable's own
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        orderInfo = data;
        orderShopName.setText("" + data.getMerchant_name());
        shopBaozhuangPrice.setText(data.getTotal_package_fee() + "P");
        // When the two fees differ, both are shown, for example "50P" struck through next to
        // "30P"; when they are equal, the struck-through view is emptied and only the promote fee
        // is shown.
        if (!data.getDelivery_promote_fee().equals(data.getDelivery_fee())) {
            shopPeisongPrice.setText(data.getDelivery_fee() + "P");
            shopPeisongPrice.getPaint().setFlags(shopPeisongPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            shopPeisongPrice.setText("");
        }
        shopPeisongPromotePrice.setText(data.getDelivery_promote_fee() + "P");
        // The packaging and delivery rows are hidden when the value is "" or "0", and the discount
        // rows when it is "0"; any other text, such as "0.00", keeps the row visible.
        if (data.getTotal_package_fee().equals("") || data.getTotal_package_fee().equals("0")) {
            baozhuang_layout1.setVisibility(View.GONE);
        } else {
            baozhuang_layout1.setVisibility(View.VISIBLE);
        }
        if (data.getDelivery_fee().equals("") || data.getDelivery_fee().equals("0")) {
            peisong_layout1.setVisibility(View.GONE);
        } else {
            peisong_layout1.setVisibility(View.VISIBLE);
        }
        if (data.getManjian_discount().equals("0")) {
            manjian_layout.setVisibility(View.GONE);
        } else {
            manjian_layout.setVisibility(View.VISIBLE);
            manjianPrice.setText("-" + data.getManjian_discount() + "P");
        }
        if (data.getNew_customer_discount().equals("0")) {
            new_layout.setVisibility(View.GONE);
        } else {
            new_layout.setVisibility(View.VISIBLE);
            newPrice.setText("-" + data.getNew_customer_discount() + "P");
        }
        // A coupon row gets the arrow, highlight colour and click listeners only when the server
        // sends a coupon id other than "0"; otherwise it shows the "none available" text without
        // the arrow.
        if (data.getPlatform_coupon() != null && !data.getPlatform_coupon().getCoupon_id().equals("0")) {
            quanPrice.setText("-" + data.getPlatform_coupon().getMoney() + "P");
            quanPrice.setCompoundDrawables(null, null, drawable, null);
            quanPrice.setCompoundDrawablePadding(8);
            quanPrice.setTextColor(getResources().getColor(R.color.shopping_cart_bg));
            quanLayout1.setOnClickListener(this);
            quanPrice.setOnClickListener(this);
            quanPrice.getPaint().setFakeBoldText(true);
        } else {
            quanPrice.setText("暂无可用");
            quanPrice.getPaint().setFakeBoldText(false);
            quanPrice.setCompoundDrawables(null, null, null, null);
        }
        if (data.getMerchant_coupon() != null && !data.getMerchant_coupon().getCoupon_id().equals("0")) {
            sjQuanPrice.setText("-" + data.getMerchant_coupon().getMoney() + "P");
            sjQuanPrice.setCompoundDrawables(null, null, drawable, null);
            sjQuanPrice.setCompoundDrawablePadding(8);
            sjQuanPrice.setTextColor(getResources().getColor(R.color.shopping_cart_bg));
            SjquanLayout1.setOnClickListener(this);
            sjQuanPrice.setOnClickListener(this);
            sjQuanPrice.getPaint().setFakeBoldText(true);
        } else {
            sjQuanPrice.setText("暂无可用");
            sjQuanPrice.getPaint().setFakeBoldText(false);
            sjQuanPrice.setCompoundDrawables(null, null, null, null);
        }

        String total_money = data.getTotal_money();
        // A missing total, or one containing "-", is shown as "0", so a negative total never shows
        // up; the bottom bar then appends "P" if absent, for example "-5" becomes "0" and "0P",
        // and "25" becomes "25P".
        if (TextUtils.isEmpty(total_money) || total_money.contains("-")) {
            total_money="0";
        }

        orderAllPrice.setText(total_money);
        orderYhPrice.setText(data.getTotal_discount() + "P");
        if (data.getTotal_discount().equals("0")) {
            shoppingYouhuiPrice.setVisibility(View.GONE);
        } else {
            shoppingYouhuiPrice.setVisibility(View.VISIBLE);
            shoppingYouhuiPrice.setText("已优惠" + data.getTotal_discount() + "P");
        }

        if (!total_money.contains("P")) {
            total_money += "P";
        }

        shoppingPrise.setText(total_money);
        Drawable d2 = getResources().getDrawable(R.drawable.r_icon);
        d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());
        // The arrow and hint appear only when the server allows cash on delivery, matching the
        // is_cod check that gates the pay-type popup in onViewClicked.
        if (orderInfo.getIs_cod().equals("1")) {

            orderPaytype.setCompoundDrawables(null, null, d2, null);
            orderPaytype.setCompoundDrawablePadding(5);
            order_type_tips.setVisibility(View.VISIBLE);
        } else {
            orderPaytype.setCompoundDrawables(null, null, null, null);
            orderPaytype.setCompoundDrawablePadding(0);
            order_type_tips.setVisibility(View.GONE);
        }
        TagAdapter<String> mTagAdapter = new TagAdapter<String>(data.quick_note) {
            @Override
            public View getView(FlowLayout parent, int position, String content) {
                TextView view = (TextView) LayoutInflater.from(FoodOrderActivity.this).inflate(R.layout.item_quick_remark, mFlowLayout, false);
                view.setText(content);
                return view;
            }

        };
        mFlowLayout.setAdapter(mTagAdapter);
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String text = orderRequest.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    orderRequest.setText(data.quick_note.get(position));
                } else {
                    orderRequest.setText(text + "," + data.quick_note.get(position));
                }
                orderRequest.setSelection(orderRequest.getText().length());
                return true;
            }
        });
    }

    @Override
    public void noNet() {

    }

    @Override
    public void noData(BaseVO data) {

    }

    @Override
    public void hasData(BaseVO data) {

    }

    /**
     * Handles clicks on views wired in code: both coupon rows open FoodRedMoneyActivity with
     * is_platform "0" for the merchant and "1" for the platform, and the result comes back through
     * the "couponlist" event.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sj_quan_layout1://商家优惠券
            case R.id.sj_quan_price:
                Intent i = new Intent(this, FoodRedMoneyActivity.class);
                i.putExtra("merchant_id", mShopId);
                i.putExtra("is_platform", "0");
                i.putExtra("cart_list", "" + mCartListId);
                startActivity(i);
                break;
            case R.id.quan_layout1://平台优惠券
            case R.id.quan_price:
                Intent i1 = new Intent(this, FoodRedMoneyActivity.class);
                i1.putExtra("merchant_id", mShopId);
                i1.putExtra("is_platform", "1");
                i1.putExtra("cart_list", "" + mCartListId);
                startActivity(i1);
                break;
            case R.id.canju_cancel:
                dismissDialog(mBottomSheetDialog1);
                break;
            case R.id.time_cancel:
                dismissDialog(mBottomSheetDialog2);
                break;
        }
    }

    /**
     * The static coupon ids are reset here because they belong to the class, so without this the
     * next order screen would begin with this screen's coupons.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        merchant_coupon_id = "0";
        platform_coupon_id = "0";
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Called by FoodOrderTimeAdapter when a slot is chosen; it stores the time and reconfirms so
     * the server prices the order for that slot.
     */
    @Override
    public void dialogOnclick(String time) {
        dismissDialog(mBottomSheetDialog2);
        shipping_time = time;
        orderConfrim();
    }

    @OnClick({R.id.address_choise_layout, R.id.order_choise_address, R.id.paytype_layout, R.id.settlement, R.id.time_layout, R.id.canju_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_choise_layout://选择地址
            case R.id.order_choise_address://选择地址
                // The popup is told the current address id, and the one the user picks comes back
                // through setAddress; the reference is kept so onMessageEvent can reload its list.
                if (!ButtonUtils.isFastDoubleClick()) {
                    addressPopup = (AddressPopup) new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .enableDrag(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new AddressPopup(this, mAddressId, new AddressPopup.CallBack() {
                                @Override
                                public void onSelect(Address address) {
                                    setAddress(address);
                                }
                            }))
                            .show();
                }
                break;
            case R.id.canju_layout://选择餐具数量
                if (!ButtonUtils.isFastDoubleClick(R.id.canju_layout)) {
                    getOrderCanJuNum();
                }
                break;
            case R.id.time_layout:
                // If slots are cached the sheet opens at once; otherwise getTimes(true) fetches
                // them and opens the sheet when the reply arrives.
                if (mTimesList != null && mTimesList.size() > 0) {
                    getTimesData(mTimesList);
                } else {
                    getTimes(true);
                }
                break;
            case R.id.paytype_layout://选择支付方式
                if (!ButtonUtils.isFastDoubleClick(R.id.paytype_layout)) {
                    // The popup opens only when the last confirm reply allows cash on delivery;
                    // otherwise tapping this row does nothing.
                    if (orderInfo != null && "1".equals(orderInfo.is_cod)) {
                        boolean showFreeze = false;
                        String freezeUrl = "";
                        String tips = "";
                        if (orderInfo.balanceg != null) {
                            showFreeze = "1".equals(orderInfo.balanceg.is_select);
                            freezeUrl = orderInfo.balanceg.article_url;
                            tips = orderInfo.balanceg.tips;
                        }
                        new XPopup.Builder(this)
                                .hasShadowBg(true)
                                .isDestroyOnDismiss(true)
                                .enableDrag(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new PayTypePopup(this, showFreeze, freezeUrl,
                                        tips, new PayTypePopup.CallBack() {
                                    @Override
                                    public void onSelect(int type) {
                                        // Popup type 1 maps to mIndex "0" and type 2 to "1"; any
                                        // other type changes nothing but still reconfirms.
                                        switch (type) {
                                            case 1:
                                                orderPaytype.setText("在线支付");
                                                mIndex = "0";
                                                break;
                                            case 2:
                                                orderPaytype.setText("货到付款");
                                                mIndex = "1";
                                                break;
                                        }
                                        orderConfrim();
                                    }
                                }))
                                .show();
                    }
                }
                break;
            case R.id.settlement://去结算
                // These checks run again in submitOrder; here a missing time also starts a fetch
                // when no slots are cached, which submitOrder does not do.
                if (TextUtils.isEmpty(mAddressId) || TextUtils.isEmpty(mAddressId.trim())) {
                    ToastUtils.show("请添加收货地址");
                    return;
                }
                if (TextUtils.isEmpty(shipping_time)) {
                    ToastUtils.show("请选择送达时间");

                    if (mTimesList != null && mTimesList.size() > 0) {
                        getTimesData(mTimesList);
                    } else {
                        getTimes(true);
                    }
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick(R.id.settlement)) {
                    boolean showFreeze = !"0".equals(mIndex);
                    showComfirmPopup(showFreeze);
                }
                break;
        }
    }

    /**
     * Builds the final confirmation from the address and time already shown on screen; only its
     * confirm action calls submitOrder.
     */
    private void showComfirmPopup(boolean showFreeze) {
        String address = orderAddressName.getText().toString().trim();
        String time = orderAvgtime.getText().toString();
        // Without a balance block the freeze amount is left empty.
        String freezeFee = showFreeze && orderInfo != null && orderInfo.balanceg != null ? orderInfo.balanceg.freeze_balance : "";
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new OrderComfirmPopup(this, address, time, showFreeze, freezeFee,
                        () -> submitOrder()))
                .show();
    }

    @Subscribe
    public void onEvent(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "couponlist"://优惠券
                String id = (String) eventBusModel.getObject();
                String type = (String) eventBusModel.getSecondObject();
                // The second object of the event gives the coupon kind, matching the is_platform
                // extra sent by onClick; any other value stores nothing, but the order is still
                // reconfirmed.
                if (type.equals("0")) {
                    merchant_coupon_id = id;
                } else if (type.equals("1")) {
                    platform_coupon_id = id;
                }
                orderConfrim();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent event) {
        // Reloads the open address popup's list when addresses change elsewhere; if no popup has
        // been opened yet, nothing is done.
        if (event instanceof RefreshAddressEvent) {
            if (addressPopup != null) {
                addressPopup.refreshAddressList();
            }
        }
    }

    private AddressPopup addressPopup;

}
