/*
 * Shows the order confirmation screen for a set of cart entries and turns it into a placed order
 * that is handed to the payment screen. On load it fires two requests: an order confirmation
 * carrying the cart ids, the shared Constant.mAddressId and the coupon id in platform_coupon_id,
 * and a fetch of the user's saved addresses. The responses fill the price rows, the item list, the
 * coupon row and the address block. Picking an address in the bottom sheet, or a coupon through an
 * EventBus event, changes the shared id and re-runs the confirmation, so the shown prices come
 * from the server's answer. Submitting posts the cart and coupon with the address id held in
 * mAddressId, and a created order with a trade number opens PhoneChargePayActivity and closes this
 * screen.
 */
package com.bs.feifubao.activity.shoppingmall;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodAddressToAddActivity;
import com.bs.feifubao.activity.common.PhoneChargePayActivity;
import com.bs.feifubao.adapter.ShoppingFoodOrderListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.ShoppingHttpUtils;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.model.FoodOrderCreateVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.mode.ShoppingFoodOrderVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.ShoppingCouponView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rey.material.app.BottomSheetDialog;
import com.bs.feifubao.base.BaseActivity;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.DataSafeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the click listener for views built at runtime (the address sheet buttons and the
 * coupon row) and as the PostCallback for each request it fires; ButterKnife-bound clicks go to
 * onViewClicked instead.
 */
public class ShopingFoodOrderActivity extends BaseActivity implements View.OnClickListener, PostCallback{
    @BindView(R.id.order_shop_name)
    TextView orderShopName;
    @BindView(R.id.order_recyclerview)
    RecyclerView orderRecyclerview;
    @BindView(R.id.order_request)
    EditText orderRequest;
    @BindView(R.id.shop_peisong_price)
    TextView shopPeisongPrice;
    @BindView(R.id.shop_peisong_promote_price)
    TextView shopPeisongPromotePrice;
    @BindView(R.id.quan_price)
    TextView quanPrice;
    @BindView(R.id.shop_baozhuang_price)
    TextView shopBaozhuangPrice;
    @BindView(R.id.sj_quan_price)
    TextView sjQuanPrice;
    @BindView(R.id.order_all_price)
    TextView orderAllPrice;
    @BindView(R.id.shopping_youhui_price)
    TextView shoppingYouhuiPrice;
    @BindView(R.id.order_yh_price)
    TextView orderYhPrice;
    @BindView(R.id.shoppingPrise)
    TextView shoppingPrise;
    @BindView(R.id.settlement)
    TextView settlement;
    @BindView(R.id.quan_layout1)
    RelativeLayout quanLayout1;
    @BindView(R.id.sj_quan_layout1)
    RelativeLayout SjquanLayout1;
    @BindView(R.id.new_layout)
    RelativeLayout new_layout;
    @BindView(R.id.manjian_layout)
    RelativeLayout manjian_layout;
    @BindView(R.id.baozhuang_layout1)
    RelativeLayout baozhuang_layout1;
    @BindView(R.id.peisong_layout1)
    RelativeLayout peisong_layout1;
    @BindView(R.id.new_price)
    TextView newPrice;
    @BindView(R.id.manjian_price)
    TextView manjianPrice;
    @BindView(R.id.address_choise_layout)
    RelativeLayout addressChoiseLayout;
    @BindView(R.id.order_choise_address)
    TextView orderChoiseAddress;
    @BindView(R.id.order_address_username)
    TextView orderAddressUsername;
    @BindView(R.id.order_address_userphone)
    TextView orderAddressUserphone;
    @BindView(R.id.order_paytype)
    TextView orderPaytype;
    @BindView(R.id.order_address_name)
    TextView orderAddressName;
    /**
     * Looked up again each time the address sheet opens; onEvent also uses it, so it stays null
     * until the sheet has been shown once.
     */
    RecyclerView mAddressRecyclerView;
    /**
     * Saved addresses from the address-list response. success replaces the whole list, the sheet
     * adapter gets it by reference, and hasData searches it for Constant.mAddressId when the
     * confirmation carries no address.
     */
    List<FoodAddressVo.DataBean.AddressBean> mAdressList = new ArrayList<>();
    ShoppingFoodOrderVo.DataBean mData;
    /**
     * Address picker sheet, rebuilt by getAddressData; setAddressData01, the cancel button and
     * onDestroy close it.
     */
    BottomSheetDialog mBottomSheetDialog;
    /**
     * Coupon sheet built in getCouponRedMoney and closed when the shoppingcouponlist event
     * arrives.
     */
    BottomSheetDialog mBottomSheetDialog1;
    BottomSheetDialog mBottomSheetDialog2;
    ShoppingFoodOrderListAdapter mFoodListAdapter;
    List<ShoppingFoodOrderVo.DataBean.ListBean> mFoodList = new ArrayList<>();
    /**
     * Coupons from the latest confirmation; the coupon picker opens only when this holds more than
     * one entry.
     */
    List<ShoppingFoodOrderVo.DataBean.CouponList> mCouponList = new ArrayList<>();
    /**
     * Cart entry ids from the launching intent's cart_list extra, sent unchanged with both the
     * confirm and the create request.
     */
    private String mCartListId = "";
    private String mUid = "";
    /**
     * Static, so it outlives this activity and is shared by all its instances. The server's
     * applied coupon overwrites it after each confirmation, a picked coupon overwrites it before
     * the next one, and onDestroy puts it back to "0".
     */
    private static String platform_coupon_id = "0";//默认平台优惠券0
    BaseQuickAdapter<FoodAddressVo.DataBean.AddressBean, BaseViewHolder> mAddressAdapter;
    /**
     * Address id sent with the create request. It is set only when an address is shown
     * (setAddressData or setAddressData01), unlike the confirm request, which sends
     * Constant.mAddressId.
     */
    private String mAddressId = "";


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.shopping_foodorderlist_layout);
        // Binding must follow the inflate so the @BindView fields find their views in the new
        // content.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Guarded so a repeated call does not register twice; onDestroy unregisters. The
        // registration is what lets onEvent receive the address-added and coupon-chosen events.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mBaseBackTv.setText("");
        mBaseTitleTv.setText("提交订单");
        mBaseTitleTv.setVisibility(View.VISIBLE);
        orderRequest.setHint("选填:请填写留言信息");
    }

    @Override
    public void bindViewsListener() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, mCartListId stays empty and the confirmation goes out with an empty
            // cart_list.
            mCartListId = bundle.getString("cart_list");
        }
    }

    @Override
    public void getData() {
        // The confirmation is requested before the address list. hasData resolves a picked address
        // against mAdressList, which holds data only once the address response has been handled in
        // success.
        showView();
        //确认订单信息
        OrderConfrim();
        //获取地址
        UserAdddressList();
    }

    //地址列表
    private void UserAdddressList() {
        // mUid keeps its last value (initially empty) when no user info is present; the same
        // lookup is repeated before each request.
        if(AppApplication.getInstance().getUserInfoVO() != null){
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap map = new HashMap<>();
        map.put("uid", "" + mUid);
        map.put("merchant_id", "");
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/getMemberAddress", map, FoodAddressVo.class, this);
    }

    //确认订单数据
    private void OrderConfrim() {
        if(AppApplication.getInstance().getUserInfoVO() != null){
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap map = new HashMap<>();
        map.put("uid", mUid);
        map.put("cart_list", "" + mCartListId);
        // Uses the shared Constant.mAddressId. The row click in the address sheet assigns it
        // before calling this again, so the new address is priced.
        map.put("address_id", "" + Constant.mAddressId);
        // Starts as "0" and afterwards carries the coupon the server last applied or the one just
        // picked.
        map.put("coupon_id", ""+platform_coupon_id);
        ShoppingHttpUtils.Post(mActivity, "/index.php/shopapi/order/orderConfirm", map,
                ShoppingFoodOrderVo.class, this);
    }

    //提交订单接口
    private void foodOrderSubmit() {
        // An empty address label stops the submit before any request; the label is filled only by
        // setAddressData and setAddressData01.
        if (orderAddressName.getText().toString().trim().equals("")) {
            Toast.makeText(mActivity, "请添加收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if(AppApplication.getInstance().getUserInfoVO() != null){
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap map = new HashMap<>();
        map.put("uid", mUid);
        map.put("address_id", "" + mAddressId);
        map.put("cart_list", "" + mCartListId);
        map.put("coupon_id", ""+platform_coupon_id);
        map.put("leavemessage", "" + orderRequest.getText().toString().trim());
        ShoppingHttpUtils.Post(mActivity, "/index.php/shopapi/order/orderCreate", map,
                FoodOrderCreateVo.class, this);
        // Posted as soon as the request is fired, before any response, so listeners get it whether
        // or not the order is created.
        EventBus.getDefault().post(new EventBusModel("orderdetailfinish"));
    }

    @Override
    public void noNet() {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void hasData(BaseVO baseVO) {
        // Handles the confirmation and create responses; the address-list response is handled only
        // in success.
        if (baseVO instanceof ShoppingFoodOrderVo) {
            ShoppingFoodOrderVo mVo = (ShoppingFoodOrderVo) baseVO;
            if (DataSafeUtils.isEmpty(mVo)) {
                return;
            }
            // 201 is accepted like 200 for the confirmation; any other code leaves the screen
            // unchanged.
            if (mVo.getCode().equals("200") || mVo.getCode().equals("201")) {
                if (DataSafeUtils.isEmpty(mVo.getData())) {
                    return;
                }
                setFoodMessage(mVo.getData());
                //优惠券列表
                if (!DataSafeUtils.isEmpty(mVo.getData().getCoupon_list())) {
                    // clear() empties the old list object before the field is pointed at the new
                    // one. When the response has no coupons, the previous list is kept.
                    mCouponList.clear();
                    mCouponList = mVo.getData().getCoupon_list();
                }
                //item列表
                if (!DataSafeUtils.isEmpty(mVo.getData().getList())) {
                    // The list is replaced and a fresh adapter is built each time; a response with
                    // no items leaves the previous rows on screen.
                    mFoodList = mVo.getData().getList();
                    if (mFoodList.size() > 0) {
                        getFoodListAdapter(mFoodList);
                    }
                }
                // Address priority: a server address_info with an id wins. Without address_info,
                // the code looks up Constant.mAddressId in the saved list. An address_info without
                // an id, or an empty saved list, shows the add-address prompt.
                if (!DataSafeUtils.isEmpty(mVo.getData().getAddress_info())) {
                    if (!DataSafeUtils.isEmpty(mVo.getData().getAddress_info().getAddress_id())) {
                        addressChoiseLayout.setVisibility(View.VISIBLE);
                        orderChoiseAddress.setVisibility(View.GONE);
                        setAddressData(mVo.getData().getAddress_info());
                    } else {
                        addressChoiseLayout.setVisibility(View.GONE);
                        orderChoiseAddress.setVisibility(View.VISIBLE);
                    }
                } else {
                    // If the address list has not been handled yet, mAdressList is empty and the
                    // prompt shows even when an address id is set.
                    if (mAdressList != null && mAdressList.size() > 0) {
                        for (int i = 0; i < mAdressList.size(); i++) {
                            // When no address has been picked (empty or "0"), the first pass
                            // returns and the address views stay as they were. Otherwise the loop
                            // stops at the first matching id; with no match, the views also stay
                            // unchanged.
                            if (!Constant.mAddressId.equals("") && !Constant.mAddressId.equals("0")) {// 点击地址
                                if (mAdressList.get(i).getId().equals(Constant.mAddressId)) {
                                    ShoppingFoodOrderVo.DataBean.AddressBean addressBean = new ShoppingFoodOrderVo.DataBean.AddressBean();
                                    addressBean.setAddress_id(mAdressList.get(i).getId());
                                    addressBean.setMobile(mAdressList.get(i).getMobile());
                                    // Door number and address text are joined with a space, as the
                                    // sheet rows show them; for example "12B" and "Main St" give
                                    // "12B Main St".
                                    addressBean.setAddress_info(mAdressList.get(i).getDoor_no() + " " + mAdressList.get(i).getAddress_info());
                                    // Any other sex, such as an empty one, gets 先生 without
                                    // brackets, as an empty one does in the address sheet.
                                    if (mAdressList.get(i).getSex().equals("1")) {
                                        addressBean.setConsigner(mAdressList.get(i).getConsigner() + "(先生)");
                                    } else if (mAdressList.get(i).getSex().equals("2")) {
                                        addressBean.setConsigner(mAdressList.get(i).getConsigner() + "(女士)");
                                    } else {
                                        addressBean.setConsigner(mAdressList.get(i).getConsigner() + "先生");
                                    }
                                    setAddressData(addressBean);
                                    addressChoiseLayout.setVisibility(View.VISIBLE);
                                    orderChoiseAddress.setVisibility(View.GONE);
                                    break;
                                }
                            } else {
                                return;
                            }
                        }
                    } else {
                        addressChoiseLayout.setVisibility(View.GONE);
                        orderChoiseAddress.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (baseVO instanceof FoodOrderCreateVo) {
            FoodOrderCreateVo mVo = (FoodOrderCreateVo) baseVO;
            // Only code 200 moves on here; the 201 accepted for the confirmation is not accepted
            // for order creation.
            if (mVo.getCode().equals("200")){
                if (mVo.getData() != null && !mVo.getData().equals("")) {
                    // A missing trade number stops here with a toast and no navigation.
                    if (TextUtils.isEmpty(mVo.getData().getOut_trade_no())) {
                        Toast.makeText(mActivity, "订单号不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    OrderCrateVO orderCrateVO = new OrderCrateVO();
                    OrderCrateVO.DataBean dataBean = new OrderCrateVO.DataBean();
                    dataBean.setOut_trade_no("" + mVo.getData().getOut_trade_no());
                    dataBean.setOrder_id("" + mVo.getData().getOrder_id());
                    // mType is "2" on this path and "1" on the matching path in success; the
                    // payment screen gets it inside the serialized order under the "order" key.
                    dataBean.setmType("2");
                    orderCrateVO.setData(dataBean);
                    //页面跳转
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", orderCrateVO);
                    Intent intent = new Intent(this, PhoneChargePayActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // cart_refresh listeners are notified, then this screen finishes, so going
                    // back from the payment screen does not return to it.
                    EventBus.getDefault().post(new EventBusModel("cart_refresh"));
                    finish();
                }
            }
        }
    }

    @Override
    public void success(BaseVO baseVO) {
        // Takes the address list and a create response; any other response type only logs its
        // message.
        if(baseVO instanceof FoodAddressVo){
            FoodAddressVo mVo = (FoodAddressVo) baseVO;
            // A non-empty list is taken by reference. An empty one becomes a fresh list, so the
            // sheet shows no rows and hasData can fall back to the add-address prompt.
            if(mVo.getData().getList().size() > 0 ){
                mAdressList = mVo.getData().getList();
            }else{
                mAdressList = new ArrayList<>();
            }
        }else if(baseVO instanceof FoodOrderCreateVo){
            FoodOrderCreateVo mVo = (FoodOrderCreateVo) baseVO;
            if(mVo.getCode().equals("200")){
                if (mVo.getData() != null && !mVo.getData().equals("")) {
                    if (TextUtils.isEmpty(mVo.getData().getOut_trade_no())) {
                        Toast.makeText(mActivity, "订单号不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    OrderCrateVO orderCrateVO = new OrderCrateVO();
                    OrderCrateVO.DataBean dataBean = new OrderCrateVO.DataBean();
                    dataBean.setOut_trade_no("" + mVo.getData().getOut_trade_no());
                    dataBean.setOrder_id("" + mVo.getData().getOrder_id());
                    // Same hand-off to the payment screen as in hasData, but tagged mType "1".
                    dataBean.setmType("1");
                    orderCrateVO.setData(dataBean);
                    //页面跳转
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", orderCrateVO);
                    Intent intent = new Intent(this, PhoneChargePayActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    EventBus.getDefault().post(new EventBusModel("cart_refresh"));
                    finish();
                }
            }
        }else{
            Log.v("wwl", baseVO.getMessage()+"----");
        }
    }

    private static int mIndex = 0;
    //商品列表
    private void getFoodListAdapter(List<ShoppingFoodOrderVo.DataBean.ListBean> mFoodList) {
        // A new adapter is created on each confirmation, so item rows follow the latest response
        // instead of being updated in place.
        mFoodListAdapter = new ShoppingFoodOrderListAdapter(mActivity, R.layout.foodorder_foodlist_item, mFoodList);
        orderRecyclerview.setAdapter(mFoodListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        orderRecyclerview.setLayoutManager(layoutManager);
    }

    /**
     * 修改数据
     */
    private void setFoodMessage(ShoppingFoodOrderVo.DataBean mData) {
        // Adopts the coupon the server applied, so the next confirm or create request sends it
        // back.
        platform_coupon_id = mData.getCoupon_id();
        Drawable right = getResources().getDrawable(R.drawable.right_img);
        // setCompoundDrawables draws nothing without bounds; they are set to the drawable's own
        // minimum size.
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        this.mData = mData;
        orderShopName.setVisibility(View.GONE);

        //配送费
        shopPeisongPrice.setText(DataSafeUtils.SafeString(mData.getDelivery_fee()) + "P");
        // OR-ing keeps the existing paint flags and adds strike-through, so repeated confirmations
        // leave the fee struck once.
        shopPeisongPrice.getPaint().setFlags(shopPeisongPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //Strike-through text Flag.中间一条横线
        //加速配送费
        shopPeisongPromotePrice.setText(DataSafeUtils.SafeString(mData.getDelivery_promote_fee()) + "P");
        // The packaging row is hidden unconditionally, as are the new-user row, the shop coupon
        // row and the shop name further on.
        baozhuang_layout1.setVisibility(View.GONE);

        // The delivery row hides for an empty or "0" fee. A value such as "0.00" is not equal to
        // "0" and keeps the row visible.
        if (DataSafeUtils.SafeString(mData.getDelivery_fee()).equals("") || DataSafeUtils.SafeString(mData.getDelivery_fee()).equals("0")) {
            peisong_layout1.setVisibility(View.GONE);
        } else {
            peisong_layout1.setVisibility(View.VISIBLE);
        }

        // Shown with a leading minus, so a discount of "20" reads "-20P"; an empty or "0" value
        // hides the row.
        if (!DataSafeUtils.isEmpty(mData.getManjian_discount()) && !DataSafeUtils.SafeString(mData.getManjian_discount()).equals("0")) {
            manjian_layout.setVisibility(View.VISIBLE);
            manjianPrice.setText("-" + mData.getManjian_discount() + "P");
        }else{
            manjian_layout.setVisibility(View.GONE);
        }
        new_layout.setVisibility(View.GONE);

        if(!DataSafeUtils.isEmpty(mData.getCoupon_list())){
            // With coupons, the row shows the applied discount, such as "-10P", with a right
            // arrow, and becomes clickable. onClick still opens the picker only when there is more
            // than one coupon. When the list check reports empty, the row keeps its earlier text
            // and listeners.
            if(mData.getCoupon_list().size() > 0){
                quanPrice.setText("-"+mData.getCoupon_discount()+"P");
                quanPrice.setCompoundDrawables(null, null, right, null); //设置右侧图标显示
                quanPrice.setCompoundDrawablePadding(8);
                quanPrice.setTextColor(getResources().getColor(R.color.shopping_cart_bg));
                quanLayout1.setOnClickListener(this);
                quanPrice.setOnClickListener(this);
            }else{
                quanPrice.setText("暂无可用");
            }
        }
        SjquanLayout1.setVisibility(View.GONE);

        // The grand total is shown twice: bare in orderAllPrice and with a P suffix in the bottom
        // bar, so "120" shows as "120" and "120P".
        orderAllPrice.setText("" + DataSafeUtils.SafeString(mData.getTotal_money()));
        orderYhPrice.setText(DataSafeUtils.SafeString(mData.getTotal_discount()) + "P");
        // A discount of exactly "0" hides the saved-amount badge. Otherwise "15" shows "已优惠15P" in
        // the badge and "15P" in the discount row.
        if(mData.getTotal_discount().equals("0")){
            shoppingYouhuiPrice.setVisibility(View.GONE);
        }else{
            shoppingYouhuiPrice.setVisibility(View.VISIBLE);
            shoppingYouhuiPrice.setText("已优惠" + mData.getTotal_discount() + "P");
        }
        shoppingPrise.setText(DataSafeUtils.SafeString(mData.getTotal_money()) + "P");
    }

    /**
     * 设置地址信息
     */
    private void setAddressData(ShoppingFoodOrderVo.DataBean.AddressBean addressData) {
        // Shows an address taken from the confirmation, or rebuilt from the saved list, and
        // records its id for the create request.
        Log.v("wwl", "addressid获取的到==" + addressData.getAddress_id()+"");
        orderAddressName.setText("" + addressData.getAddress_info());
        orderAddressUsername.setText("" + addressData.getConsigner());
        orderAddressUserphone.setText("" + addressData.getMobile());
        mAddressId = addressData.getAddress_id();
    }

    /**
     * Applies an address picked in the sheet: it shows the address, records its id, closes the
     * sheet and re-runs the confirmation so prices match the new address. The caller must set
     * Constant.mAddressId first, because OrderConfrim sends that value.
     */
    private void setAddressData01(FoodAddressVo.DataBean.AddressBean addressData) {
        addressChoiseLayout.setVisibility(View.VISIBLE);
        orderChoiseAddress.setVisibility(View.GONE);

        orderAddressName.setText(addressData.getDoor_no() + " " + addressData.getAddress_info());
        orderAddressUsername.setText("" + addressData.getConsigner());
        orderAddressUserphone.setText("" + addressData.getMobile());
        mAddressId = addressData.getId();

        mBottomSheetDialog.dismiss();
        mBottomSheetDialog.cancel();
        OrderConfrim();
    }

    @OnClick({R.id.address_choise_layout, R.id.order_choise_address, R.id.settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_choise_layout:// 选择地址
            case R.id.order_choise_address:// 选择地址
                // Taps for which ButtonUtils.isFastDoubleClick returns true are dropped, for the
                // sheet and for submit alike.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Passes mAdressList itself, so the sheet's selection flags are set on the
                    // same objects the field holds until success replaces the list.
                    getAddressData(mAdressList);
                }
                break;
            case R.id.settlement:// 确认结算
                if (!ButtonUtils.isFastDoubleClick()) {
                    foodOrderSubmit();
                }
                break;
        }
    }

    /**
     * 地址列表
     */
    private void getAddressData(List<FoodAddressVo.DataBean.AddressBean> mlist) {
        // A new sheet, view and adapter are built on each open; mBottomSheetDialog and
        // mAddressAdapter then point at the newest ones.
        mBottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.foodorder_addresslist_layout, null);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();

        mAddressRecyclerView = (RecyclerView) view.findViewById(R.id.address_recyclerview);

        LinearLayout mAddLayout = (LinearLayout) view.findViewById(R.id.address_add);
        TextView cancelView = (TextView) view.findViewById(R.id.address_cancel);
        // Add and cancel are handled in this activity's onClick.
        mAddLayout.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // An empty list hides the recycler, leaving only the add and cancel controls.
        if (mlist.size() > 0) {
            mAddressRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mAddressRecyclerView.setVisibility(View.GONE);
        }
        mAddressAdapter = new BaseQuickAdapter<FoodAddressVo.DataBean.AddressBean, BaseViewHolder>(R.layout.foodorder_address_list_item, mlist) {
            @Override
            protected void convert(final BaseViewHolder helper, final FoodAddressVo.DataBean.AddressBean addresVo) {
                if (!TextUtils.isEmpty(addresVo.getAddress_info())) {
                    helper.setText(R.id.address_name, addresVo.getDoor_no()+" "+addresVo.getAddress_info());
                } else {
                    helper.setText(R.id.address_name, "");
                }

                // Nothing is written to the name view when the consigner is empty.
                if (!addresVo.getConsigner().equals("")) {
                    TextView ConsignerView = helper.getView(R.id.address_username);
                    if (!addresVo.getSex().equals("")) {
                        if (addresVo.getSex().equals("1")) {//先生
                            ConsignerView.setText(addresVo.getConsigner() + "(先生)");
                        } else if (addresVo.getSex().equals("2")) {//女士
                            ConsignerView.setText(addresVo.getConsigner() + "(女士)");
                        } else {
                            ConsignerView.setText(addresVo.getConsigner());
                        }
                    }else{
                        // An empty sex shows the name with 先生 and no brackets. Other sex values
                        // than "1" or "2" show the bare name.
                        ConsignerView.setText(addresVo.getConsigner() + "先生");
                    }
                }
                if (!addresVo.getMobile().equals("")) {
                    helper.setText(R.id.address_userphone, addresVo.getMobile());
                }

                // The radio image follows isChoiseAddrss, which the row click below and onEvent
                // set.
                if (!addresVo.getId().equals("")) {
                    ImageView imageView = helper.getView(R.id.address_radiobtn);
                    if (addresVo.isChoiseAddrss()) {// 默认选择
                        imageView.setImageResource(R.drawable.xzdz_xz);
                    } else {
                        imageView.setImageResource(R.drawable.xzdz_x);
                    }
                }

                // The edit icon opens FoodAddressToAddActivity with this address under the
                // "address" extra, using request code 1, the same code used for adding a new
                // address.
                helper.getView(R.id.address_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ShopingFoodOrderActivity.this, FoodAddressToAddActivity.class);
                        intent.putExtra("address", addresVo);
                        startActivityForResult(intent, 1);
                    }
                });

                // Marks as chosen only the rows whose id equals the tapped one. For a match it
                // sets Constant.mAddressId, applies the address and re-runs the confirmation, then
                // asks the server to make it the default.
                helper.getView(R.id.address_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int i = 0; i < mlist.size(); i++) {
                            if (mlist.get(i).getId().equals(addresVo.getId())) {
                                mlist.get(i).setChoiseAddrss(true);
                                FoodAddressVo.DataBean.AddressBean addressBean = mlist.get(i);
                                // Must come before setAddressData01, whose OrderConfrim call reads
                                // this shared id.
                                Constant.mAddressId  = addressBean.getId();
                                setAddressData01(addressBean);
                                getdefaultAddress(mlist.get(i).getId());
                            } else {
                                mlist.get(i).setChoiseAddrss(false);
                            }
                        }
                        // Redraws the radio images after the loop; when a match was found,
                        // setAddressData01 has already dismissed the sheet.
                        mAddressAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mAddressRecyclerView.setAdapter(mAddressAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mAddressRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * 设置默认地址
     */
    private void getdefaultAddress(String addressId) {
        // Posts the uid and the chosen id through HttpGetDataUtil with this activity as the
        // callback; getUserInfoVO() must be non-null at this point.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("id", addressId);
        HttpGetDataUtil.post(this, "index.php/api/Member/setDefaultExpressAddress", map, this);
    }

    /**
     * Handles two codes: an added or edited address, and a coupon chosen in the coupon sheet. It
     * uses mAddressAdapter, mAddressRecyclerView and mBottomSheetDialog1, which exist only after
     * the matching sheet has been opened.
     */
    @Subscribe
    public void onEvent(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "addressAddSuccess"://添加成功
                FoodAddressVo.DataBean.AddressBean addressBean = (FoodAddressVo.DataBean.AddressBean) eventBusModel.getObject();
                boolean isEty = false;
                // An existing id has its fields overwritten in place, including the chosen flag
                // from the event. A new id is appended and made the only chosen row.
                for(int i=0;i<mAdressList.size();i++){
                    if(mAdressList.get(i).getId().equals(addressBean.getId())){
                        mAdressList.get(i).setDoor_no(addressBean.getDoor_no());
                        mAdressList.get(i).setSex(addressBean.getSex());
                        mAdressList.get(i).setLon(addressBean.getLon());
                        mAdressList.get(i).setLat(addressBean.getLat());
                        mAdressList.get(i).setAddress_info(addressBean.getAddress_info());
                        mAdressList.get(i).setMobile(addressBean.getMobile());
                        mAdressList.get(i).setChoiseAddrss(addressBean.isChoiseAddrss());
                        mAdressList.get(i).setConsigner(addressBean.getConsigner());
                        isEty = true;
                    }
                }
                if(isEty){
                    mAddressAdapter.notifyDataSetChanged();
                }else{
                    mAdressList.add(addressBean);
                    for (int i = 0; i < mAdressList.size(); i++) {
                        if (mAdressList.get(i).getId().equals(addressBean.getId())) {
                            mAdressList.get(i).setChoiseAddrss(true);
                        } else {
                            mAdressList.get(i).setChoiseAddrss(false);
                        }
                    }
                    mAddressAdapter.notifyDataSetChanged();
                }
                // The recycler was hidden when the sheet opened on an empty list, so it is shown
                // again once an address exists.
                if (mAdressList.size() > 0) {
                    mAddressRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mAddressRecyclerView.setVisibility(View.GONE);
                }
                break;
            case "shoppingcouponlist"://优惠券列表
                mBottomSheetDialog1.dismiss();
                mBottomSheetDialog1.cancel();
                String coupon_id = (String) eventBusModel.getObject();
                // The picked id replaces the static coupon id and the confirmation re-runs;
                // setFoodMessage then stores whatever coupon id the server returns.
                platform_coupon_id = coupon_id;
                OrderConfrim();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_add://添加地址
                Intent intent = new Intent(this, FoodAddressToAddActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.address_cancel://取消
                mBottomSheetDialog.cancel();
                break;
            case R.id.quan_layout1:
            case R.id.quan_price:
                // Opens the picker only when more than one coupon is listed; with exactly one
                // coupon, a tap does nothing.
                if(mCouponList.size() > 1){
                    getCouponRedMoney(mCouponList);
                }
                break;
        }
    }

    /**
     * 选择优惠券
     */
    private void getCouponRedMoney(List<ShoppingFoodOrderVo.DataBean.CouponList> mList) {
        // A new view and sheet are made on each open. init is given the activity, the new sheet
        // and the coupon list, and mBottomSheetDialog1 is kept so onEvent can close it.
        ShoppingCouponView mFoodCouponLayout = new ShoppingCouponView(mActivity);
        mBottomSheetDialog1 = new BottomSheetDialog(this);
        mFoodCouponLayout.init(mActivity,mBottomSheetDialog1,mList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static coupon id so a later order screen starts with "0" instead of this
        // order's coupon.
        platform_coupon_id = "0";
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Closes the address sheet if it is still on screen when the activity is destroyed.
        if(mBottomSheetDialog != null){
            if(mBottomSheetDialog.isShowing()){
                mBottomSheetDialog.dismiss();
                mBottomSheetDialog.cancel();
            }
        }
    }
}
