/*
 * Lets a user edit an existing food order: it loads the order by id, shows its items, fees,
 * address, delivery time and payment option, and sends changes back. Each change of address,
 * delivery time or payment option calls OrderConfrim again, and the order reply handled in success
 * repaints the price and address fields and then requests the delivery time slots. mAddressId,
 * shipping_time and mIndex hold the user's current choices, and the submit request sends the first
 * two. Submitting opens either payment or the order detail page, depending on need_pay. An
 * EventBus subscription keeps the address popup's list current while the activity lives.
 */
package com.bs.feifubao.activity.food;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.adapter.BSCouponAdapter;
import com.bs.feifubao.adapter.FoodOrderListAdapter;
import com.bs.feifubao.adapter.FoodOrderTimeAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodItemBean;
import com.bs.feifubao.model.FoodOrderCreateVo;
import com.bs.feifubao.model.FoodOrderVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.ShippingTimesVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.popup.AddressPopup;
import com.lxj.xpopup.XPopup;
import com.rey.material.app.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback for its own HTTP requests and for the time adapter; replies to its requests
 * are told apart by their result class in success.
 */
public class ModifyOrderActivity extends BaseActivity implements View.OnClickListener, PostCallback, PostFoodCallback, FoodOrderTimeAdapter.FoodOrderTimeAdapterListener {


    @BindView(R.id.order_recyclerview)
    RecyclerView orderRecyclerview;
    @BindView(R.id.order_request)
    EditText orderRequest;
    @BindView(R.id.order_shop_name)
    TextView orderShopName;
    @BindView(R.id.shop_baozhuang_price)
    TextView shopBaozhuangPrice;
    @BindView(R.id.shop_peisong_price)
    TextView shopPeisongPrice;
    @BindView(R.id.shop_peisong_promote_price)
    TextView shopPeisongPromotePrice;

    @BindView(R.id.order_all_price)
    TextView orderAllPrice;
    @BindView(R.id.order_yh_price)
    TextView orderYhPrice;

    @BindView(R.id.shoppingPrise)
    TextView shoppingPrise;

    @BindView(R.id.order_avgtime)
    TextView orderAvgtime;


    @BindView(R.id.order_tv01)
    TextView orderTv01;

    @BindView(R.id.order_choise_address)
    TextView orderChoiseAddress;

    @BindView(R.id.order_address_name)
    TextView orderAddressName;
    @BindView(R.id.order_address_username)
    TextView orderAddressUsername;
    @BindView(R.id.order_address_userphone)
    TextView orderAddressUserphone;

    @BindView(R.id.address_choise_layout)
    RelativeLayout addressChoiseLayout;

    @BindView(R.id.order_paytype)
    TextView orderPaytype;

    @BindView(R.id.canju_num)
    TextView canjuNum;



    RecyclerView mAddressRecyclerView;
    BottomSheetDialog mBottomSheetDialog2;
    BottomSheetDialog mBottomSheetDialog3;
    BottomSheetDialog mBottomSheetDialog;
    List<FoodItemBean> mFoodList = new ArrayList<>();
    /**
     * Delivery slots from the last non-empty getShippingTimes reply; the list stays empty until
     * then, which keeps the time picker closed.
     */
    List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList=new ArrayList<>();
    FoodOrderListAdapter mFoodListAdapter;
    FoodOrderTimeAdapter mTimeAdapter;
    private String mUid = "";
    /**
     * Address sent with every request; it stays empty until the order reply or the popup supplies
     * one, and submit refuses to run while it is blank.
     */
    private String mAddressId = "";
    /**
     * Payment choice: "0" submits directly and "1" asks for confirmation first; only the payment
     * sheet changes it.
     */
    private String mIndex="0";
    private String orderId="";

    /**
     * Null until the first order reply, so that first editOrder call omits shipping_time;
     * afterwards it holds the server's value or the slot picked in dialogOnclick.
     */
    private String shipping_time;
    /**
     * Last order info from the server; it is set only once a 200 order reply has been handled, and
     * the payment-type click reads it.
     */
    FoodOrderVo.OrderInfo mData;
    /**
     * Kept so a RefreshAddressEvent can reload the open popup's address list.
     */
    private AddressPopup addressPopup;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_modify_order);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The guard stops a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mBaseBackTv.setText("");
        mBaseTitleTv.setText("修改订单");
        mBaseTitleTv.setVisibility(View.VISIBLE);
    }


    @Override
    public void bindViewsListener() {
        //接收订单id，链接参数优先

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
        }

        // getQueryParameter returns null when the link lacks orderId, so any link, even one
        // without that parameter, replaces the value taken from the extras.
        Uri uri = getIntent().getData();
        if (uri != null) {
            orderId = uri.getQueryParameter("orderId");
        }



    }


    @Override
    public void getData() {
        // showView must run first: it creates mFoodListAdapter, which success uses when the order
        // reply arrives.
        showView();
        OrderConfrim();
    }

    @Override
    public void showView() {
        super.showView();
        mFoodListAdapter = new FoodOrderListAdapter(mActivity, R.layout.foodorder_foodlist_item,0);
        orderRecyclerview.setAdapter(mFoodListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        orderRecyclerview.setLayoutManager(layoutManager);
    }


    /**
     * Sends the uid, order id, address and, once known, delivery time to editOrder; the
     * FoodOrderVo reply goes to success. It runs on load and again after each change of address,
     * time or payment option.
     */
    private void OrderConfrim() {
        //查看订单
        if (AppApplication.getInstance().getUserInfoVO() != null)
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        // The uid is read again from the logged-in user on each call; with no user, mUid keeps its
        // previous value, which starts as empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", "" + mUid);
        map.put("order_id", orderId);
        map.put("address_id", "" + mAddressId);
        if (shipping_time!=null)
        map.put("shipping_time", "" + shipping_time);
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/tuser/editOrder", map, FoodOrderVo.class, this);
    }
    /**
     * Requested from setFoodMessage after each order reply; the ShippingTimesVo answer replaces
     * mTimesList only when it holds at least one slot.
     */
    private void getTimes(String merchant_id) {
        //获取配送时间段
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", "" + mUid);
        map.put("merchant_id", "" + merchant_id);
        map.put("address_id", "" + mAddressId);
        FoodHttpDataUtils.foodpost(mActivity, "api/tuser/getShippingTimes", map, ShippingTimesVo.class, this);
    }

    private void getCancelOrder() {
        // The order is cancelled with no confirmation step; this is the only progress dialog the
        // class opens, and successtofood closes it.
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("order_id", "" +  orderId);
        FoodHttpDataUtils.shopcollectionpost(mActivity, "api/tuser/cancelOrder", map, this);
    }

    private void foodOrderSubmit() {
        //去结算
        try{
        // A blank or whitespace-only address id stops the submit with a toast before any request
        // is made.
        if ( mAddressId == null || mAddressId.trim().length() == 0) {
            Toast.makeText(mActivity,"请添加收货地址",Toast.LENGTH_SHORT).show();
            return;
        }
        if (AppApplication.getInstance().getUserInfoVO() != null)
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", "" + mUid);
        map.put("order_id", "" + orderId);
        map.put("address_id", "" + mAddressId);
        // String concatenation sends the text "null" when shipping_time has not been set.
        map.put("shipping_time", "" + shipping_time);
        map.put("leavemessage", "" + orderRequest.getText().toString().trim());
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/doEditOrder", map, FoodOrderCreateVo.class, this);
        // Posted right after foodpost is called, whatever its reply turns out to be.
        EventBus.getDefault().post(new EventBusModel("orderdetailfinish"));
        } catch (Exception e) {
            // Any exception while building or sending the request is only printed, and the user
            // sees nothing.
            e.printStackTrace();
        }
    }

    /**
     * Replies are routed by class: order details, the submit result and delivery slots. Other
     * classes, and codes not matched below, are ignored.
     */
    @Override
    public void success(BaseVO baseVO) {

        if (baseVO instanceof FoodOrderVo) {
            FoodOrderVo mInfoVO = (FoodOrderVo) baseVO;


            if (mInfoVO.getCode().equals("200")) {
                if (mInfoVO.getData() == null || mInfoVO.getData().equals("")) {
                } else {
                    setFoodMessage(mInfoVO.getData());
                    // An empty item list keeps the items already shown instead of clearing them.
                    if (mInfoVO.getData().getList().size() > 0) {
                        mFoodList = mInfoVO.getData().getList();
                    }
                    if (mFoodList.size() > 0) {
                        mFoodListAdapter.refreshData(mFoodList);
                    }
                    // With no address_info, the address views keep whatever state they had.
                    if (mInfoVO.getData().getAddress_info() == null || mInfoVO.getData().getAddress_info().equals("")) {

                    } else {
                        //设置默认地址
                        if (mInfoVO.getData().getAddress_info().getAddress_id() == null || mInfoVO.getData().getAddress_info().getAddress_id().equals("")) {
                            // An address without an id means the order has none yet, so the prompt
                            // to choose one replaces the address block.
                            addressChoiseLayout.setVisibility(View.GONE);
                            orderChoiseAddress.setVisibility(View.VISIBLE);
                        } else {
                            addressChoiseLayout.setVisibility(View.VISIBLE);
                            orderChoiseAddress.setVisibility(View.GONE);
                            setAddressData(mInfoVO.getData().getAddress_info());
                        }
                    }
                }
            } else {
                // Code 400 sends the user back to the food cart through an event and closes this
                // screen; any other non-200 code is ignored.
                if (mInfoVO.getCode().equals("400")) {
                    EventBus.getDefault().post(new EventBusModel("intofoodcart"));
                    finish();
                }
            }
        } else if (baseVO instanceof FoodOrderCreateVo) {
            //提交订单
            FoodOrderCreateVo foodOrderCreateVo = (FoodOrderCreateVo) baseVO;
            // Only a 200 reply leaves the screen; on any other code the user stays here.
            if (foodOrderCreateVo.getCode().equals("200")) {
                Bundle mBundle = new Bundle();
                Intent mIntent;
                // need_pay "1" opens PayActivity with an OrderCrateVO that carries the trade
                // number and order id, with mType "1". Any other value, null included, opens the
                // order detail page with the order id.
                if("1".equals(foodOrderCreateVo.getData().getNeed_pay())) {
                    OrderCrateVO orderCrateVo = new OrderCrateVO();
                    OrderCrateVO.Order order = new OrderCrateVO.Order();
                    order.out_trade_no = foodOrderCreateVo.data.out_trade_no;
                    order.order_id = foodOrderCreateVo.data.order_id;
                    order.mType = "1";
                    orderCrateVo.data = order;
                    mBundle.putSerializable("order", orderCrateVo);
                    mIntent = new Intent(this, PayActivity.class);
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                }else{
                    mIntent = new Intent(this, FoodOrderDetailActivity.class);
                    mBundle = new Bundle();
                    mBundle.putString("order_id",foodOrderCreateVo.data.order_id);
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                }
                // Both branches close this activity after starting the next screen.
                finish();
            }
        }else if (baseVO instanceof ShippingTimesVo) {
            //获取时间段
            ShippingTimesVo shippingTimesVo = (ShippingTimesVo) baseVO;
            // An empty slot list keeps the previous mTimesList.
            if (shippingTimesVo.getData().getList().size() > 0) {
                mTimesList = shippingTimesVo.getData().getList();
            }
        }


    }

    /**
     * Copies the order reply onto the screen and records mData and shipping_time. It also calls
     * getTimes for the merchant, so each order reply refreshes the delivery slots.
     */
    private void setFoodMessage(FoodOrderVo.OrderInfo data) {
        getTimes(data.getMerchant_id());
        Drawable rightdrawable = getResources().getDrawable(R.drawable.right_img);
        rightdrawable.setBounds(0, 0, rightdrawable.getMinimumWidth(), rightdrawable.getMinimumHeight());
        mData = data;
        // The server's value overwrites the local one, including a slot just set by dialogOnclick.
        shipping_time =data.getShipping_time();
        orderAvgtime.setText(data.getShipping_time_display());
        canjuNum.setText(data.getTableware_count()+"套");
        orderRequest.setText(""+ data.getLeavemessage());
        //设置订单商家信息、包装费、配送费、优惠劵、合计
        orderShopName.setText(""+data.getMerchant_name());


        shopBaozhuangPrice.setText(data.getTotal_package_fee() + "P");
        // When the promoted delivery fee differs from the normal fee, the normal fee is shown
        // struck through next to the promoted one: fees of 50 and 30 give a struck "50P" and
        // "30P". Equal fees blank the normal fee and clear the strike. The comparison is by
        // string.
        if (!data.getDelivery_promote_fee().equals(data.getDelivery_fee())) {
            shopPeisongPrice.setText(data.getDelivery_fee() + "P");
            // OR and AND-NOT on the paint flags change only the strike bit and keep the TextView's
            // other flags.
            shopPeisongPrice.getPaint().setFlags(shopPeisongPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            shopPeisongPrice.setText("");
            shopPeisongPrice.getPaint().setFlags(shopPeisongPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        shopPeisongPromotePrice.setText(data.getDelivery_promote_fee() + "P");

            orderAllPrice.setText("" + data.getTotal_money());
            orderYhPrice.setText(data.getTotal_discount() + "P");
        // A difference_sign of "0" adds a leading minus, so 20 is shown as "-20P"; any other sign
        // shows "20P".
        if("0".equals(data.getDifference_sign())) {
            shoppingPrise.setText("-" + data.getDifference_price() + "P");
        }else{
            shoppingPrise.setText(data.getDifference_price() + "P");
        }

        Drawable rightdrawable3 = getResources().getDrawable(R.drawable.r_icon);
        // setCompoundDrawables draws with the bounds as they are set, so they must be given first
        // or the icon has zero size.
        rightdrawable3.setBounds(0, 0, rightdrawable3.getMinimumWidth(), rightdrawable3.getMinimumHeight());
        // The icon appears only when is_cod is "1", the same condition under which a click on
        // paytype_layout opens the payment sheet.
        if(mData.getIs_cod().equals("1")) {
            orderPaytype.setCompoundDrawables(null, null, rightdrawable3, null);
            orderPaytype.setCompoundDrawablePadding(5);
        }else{
            orderPaytype.setCompoundDrawables(null, null, null, null);
            orderPaytype.setCompoundDrawablePadding(0);
        }
    }

    /**
     * Fills the address block from the server's address and adopts its id, so later requests send
     * the address the server returned.
     */
    private void setAddressData(FoodOrderVo.OrderInfo.AddressBean data) {
        //显示订单的收货地址
        orderAddressName.setText(""+data.getAddress_info());
        orderAddressUsername.setText(""+data.getConsigner());
        orderAddressUserphone.setText(""+data.getMobile());
        mAddressId = data.getAddress_id();
    }

    private void setAddress(Address data) {
        //设置选择的收货地址并重新查询订单
        addressChoiseLayout.setVisibility(View.VISIBLE);
        orderChoiseAddress.setVisibility(View.GONE);
        // Door and street are joined with a space; mAddressId takes the picked id before
        // OrderConfrim, so the new query uses it.
        orderAddressName.setText(data.door+" "+data.address);
        orderAddressUsername.setText(data.name);
        orderAddressUserphone.setText(data.mobile);
        mAddressId = data.id;
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
            mBottomSheetDialog.cancel();
        }
        // The reply's address_info then rewrites these fields through setAddressData.
        OrderConfrim();
    }

    /**
     * Handles the buttons of the main layout; the fast-double-click guards drop a repeated tap, so
     * one press sends one request.
     */
    @OnClick({R.id.settlement, R.id.time_layout, R.id.paytype_layout,R.id.order_choise_address, R.id.address_choise_layout, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.settlement:
                //去结算

                if (mIndex.equals("0")){
                    if (!ButtonUtils.isFastDoubleClick(R.id.settlement)) {
                        foodOrderSubmit();
                    }
                }else if(mIndex.equals("1")){
                    showSubmitDiaolog();

                }
                break;
            case R.id.time_layout:
                //选择配送时间
                if (mTimesList.size() > 0) {
                    getTimesData(mTimesList);
                }
                break;

            case R.id.address_choise_layout:
            case R.id.order_choise_address:
                //修改收货地址
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The popup gets the current address id and is destroyed on dismiss; a picked
                    // address is passed to setAddress.
                    addressPopup = (AddressPopup) new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .enableDrag(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new AddressPopup(this, mAddressId, new AddressPopup.CallBack() {

                                @Override
                                public void onSelect(Address address) {
                                    setAddress(address);
                                }


                            }));
                    addressPopup.show();
                }
                break;
            case R.id.paytype_layout:
                //选择支付方式
                if (!ButtonUtils.isFastDoubleClick(R.id.paytype_layout)) {
                    // The payment sheet opens only when is_cod is "1", and it preselects the
                    // current mIndex.
                    if(mData.getIs_cod().equals("1"))
                    getPayType(mIndex);
                }

                break;
            case R.id.tv_close:
                //取消订单
                getCancelOrder();
                break;
        }
    }

    /**
     * Confirmation used when mIndex is "1": only the positive button submits, with a guard against
     * double taps, and both buttons close the dialog.
     */
    private void showSubmitDiaolog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您选择了取餐时支付订单款？")
                .setPositiveButton("确认提交", (dialog, which) -> {
                    if (!ButtonUtils.isFastDoubleClick()) {
                        foodOrderSubmit();
                    }
                    dialog.dismiss();
                    dialog.cancel();
                }).setNegativeButton("返回修改", (dialog, which) -> {
             dialog.dismiss();
             dialog.cancel();
        });
        builder.create().show();
    }

    /**
     * Builds the delivery-time sheet: a tab list with one entry per slot type and a RecyclerView
     * of the slots for the selected tab. It needs a non-empty list, which onViewClicked checks
     * before calling it.
     */
    private void getTimesData(List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList) {


        // Works on a copy, so removing duplicates below leaves mTimesList intact for the next
        // opening.
        List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList2 = new ArrayList<>(mTimesList);
        //设置list数据,配送时间
        View view = LayoutInflater.from(mActivity).inflate(R.layout.foodorder_timechoise_layout, null);


        List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimes1 = new ArrayList<>();
        List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimes2 = new ArrayList<>();
        List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimes3 = new ArrayList<>();
        // Slots go into buckets by type: "1", "2", and every other type together in the third
        // bucket.
        for (int i=0; i<mTimesList2.size();i++) {
            switch(mTimesList2.get(i).getType()){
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

        //去掉重复类型，每种类型只保留一项
        for (int i = 0; i < mTimesList2.size() - 1; i++) {
            // Walking j downward keeps the indexes valid after each remove; the first slot of each
            // type survives in its original order. For example, types 1,1,2,3,3 leave tabs 1,2,3
            // over buckets of 2, 1 and 2 slots.
            for (int j = mTimesList2.size() - 1; j > i; j--) {

                if (mTimesList2.get(j).getType().equals(mTimesList2.get(i).getType())) {
                    mTimesList2.remove(j);
                }

            }
        }

        mBottomSheetDialog2 = new BottomSheetDialog(this);
        mBottomSheetDialog2.setContentView(view);
        mBottomSheetDialog2.show();

        RecyclerView mTimeRecyclerView = view.findViewById(R.id.time_recyclerview);
        ListView listView = view.findViewById(R.id.listView);

        View canelTv = view.findViewById(R.id.time_cancel);
        // Cancel goes to onClick, which closes mBottomSheetDialog2.
        canelTv.setOnClickListener(this);

        // The sheet opens on the first tab's bucket with that tab highlighted.
        String firstType = mTimesList2.get(0).getType();
        mTimeAdapter = new FoodOrderTimeAdapter(orderTv01, orderAvgtime, R.layout.foodorder_canju_num_layout_item, "1".equals(firstType) ? mTimes1 : "2".equals(firstType) ? mTimes2 : mTimes3, this);
        mTimeRecyclerView.setAdapter(mTimeAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mTimeRecyclerView.setLayoutManager(layoutManager);
        // The tab list shows the deduplicated slots, and setPosi marks which tab is highlighted.
        BSCouponAdapter adapter = new BSCouponAdapter(this);
        adapter.getList().addAll(mTimesList2);
        adapter.setPosi(0);
        listView.setAdapter(adapter);
        // Tapping a tab highlights it and swaps in a new time adapter built on the bucket for that
        // tab's type.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setPosi(position);
                adapter.notifyDataSetChanged();
                switch(mTimesList2.get(position).getType()){
                    case "1":
                        mTimeAdapter = new FoodOrderTimeAdapter(orderTv01, orderAvgtime,R.layout.foodorder_canju_num_layout_item, mTimes1, ModifyOrderActivity.this);
                        break;
                    case "2":
                        mTimeAdapter = new FoodOrderTimeAdapter(orderTv01, orderAvgtime,R.layout.foodorder_canju_num_layout_item, mTimes2, ModifyOrderActivity.this);
                        break;
                    default:
                        mTimeAdapter = new FoodOrderTimeAdapter(orderTv01, orderAvgtime,R.layout.foodorder_canju_num_layout_item, mTimes3, ModifyOrderActivity.this);
                }

                mTimeRecyclerView.setAdapter(mTimeAdapter);
            }
        });
    }


    /**
     * Shared listener for views inside the bottom sheets; each cancel closes its own sheet.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.address_add:
                //新增收货地址
                FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/addr/edit");
                break;
            case R.id.address_cancel:
                //关闭收货地址弹窗
                mBottomSheetDialog.cancel();
                break;
            case R.id.time_cancel:
                //关闭配送时间弹窗
                mBottomSheetDialog2.cancel();
                mBottomSheetDialog2.dismiss();
                break;
            case R.id.type_cancel:
                //支付方式弹窗
                mBottomSheetDialog3.cancel();
                mBottomSheetDialog3.dismiss();
                break;
        }
    }

    /**
     * Shows the payment sheet with the radio button matching index checked. Picking either option
     * sets the payment label and mIndex, closes the sheet and sends the order query again.
     */
    private void getPayType(String index) {
        //支付方式选择
        View view = LayoutInflater.from(mActivity).inflate(R.layout.foodorder_paytypechoise_layout, null);

        mBottomSheetDialog3 = new BottomSheetDialog(this);
        mBottomSheetDialog3.setContentView(view);
        mBottomSheetDialog3.show();
        TextView canelTv = view.findViewById(R.id.type_cancel);
        canelTv.setOnClickListener(this);
        RadioButton paytype01 = view.findViewById(R.id.paytype01);
        RadioButton paytype02 = view.findViewById(R.id.paytype02);

        // An index other than "0" or "1" leaves both options unchecked.
        if (index.equals("0")){
            paytype01.setChecked(true);
            paytype02.setChecked(false);
        }else if (index.equals("1")){
            paytype01.setChecked(false);
            paytype02.setChecked(true);
        }

        paytype01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderPaytype.setText(paytype01.getText().toString());
                mIndex = "0";
                mBottomSheetDialog3.dismiss();
                mBottomSheetDialog3.cancel();
                OrderConfrim();
            }
        });

        paytype02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderPaytype.setText(paytype02.getText().toString());
                mIndex="1";
                mBottomSheetDialog3.dismiss();
                mBottomSheetDialog3.cancel();
                OrderConfrim();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unregisters from EventBus so no event reaches the destroyed activity, and closes the address
     * sheet if it is still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消注册事件
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (mBottomSheetDialog != null) {
            if (mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.dismiss();
                mBottomSheetDialog.cancel();
            }
        }
    }

    /**
     * Listener callback passed to the time adapter: it closes the time sheet, stores the chosen
     * time and sends the order query again with it.
     */
    @Override
    public void dialogOnclick(String shipping_time) {
        if (mBottomSheetDialog2 != null) {
            mBottomSheetDialog2.cancel();
            mBottomSheetDialog2.dismiss();
        }
        this.shipping_time = shipping_time;
        OrderConfrim();
    }

    /**
     * Only codes 200 and 201 act: they close the progress dialog, show the server's desc and leave
     * the screen.
     */
    @Override
    public void successtofood(BaseVO baseVO) {
        if (baseVO.getCode().equals("200") || baseVO.getCode().equals("201")) {
            dismissProgressDialog();
            mActivity.showCustomToast(baseVO.getDesc());
            finish();


        }
    }

    /**
     * Required by the callback interfaces; these outcomes change nothing on this screen.
     */
    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void hasData(BaseVO baseVO) {

    }


    /**
     * Runs on the main thread because it touches the popup's views; it handles only
     * RefreshAddressEvent, and only after a popup has been created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent event) {
        if (event instanceof RefreshAddressEvent) {
            if (addressPopup != null) {
                addressPopup.refreshAddressList();
            }
        }
    }
}
