/*
 * Shows a food-order confirmation screen. It reads the shop and cart ids from the launching
 * intent, asks the server to price the order, loads the user's saved addresses, and fills the fee,
 * discount, coupon, address and payment rows from the reply. All server replies arrive in success,
 * which branches on the reply's class. Choices made in bottom sheets (address, tableware count,
 * delivery time, payment type) and coupon picks delivered over EventBus update fields; address,
 * payment and coupon changes also re-run the confirmation request so prices refresh. Submitting
 * posts the order from the ids and texts on screen, and on success opens a payment screen or the
 * order detail screen, depending on mIndex.
 */
package com.bs.feifubao.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.FoodOrderCanJuAdapter;
import com.bs.feifubao.adapter.FoodOrderListAdapter;
import com.bs.feifubao.adapter.FoodOrderTimeAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.model.FoodOrderCreateVo;
import com.bs.feifubao.mode.FoodOrderVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rey.material.app.BottomSheetDialog;
import com.bs.feifubao.base.BaseActivity;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//确认订单界面

public class FoodOrderActivity extends BaseActivity implements View.OnClickListener , PostCallback {

    @BindView(R.id.order_address_name)
    TextView orderAddressName;
    @BindView(R.id.order_address_username)
    TextView orderAddressUsername;
    @BindView(R.id.order_address_userphone)
    TextView orderAddressUserphone;
    @BindView(R.id.order_recyclerview)
    RecyclerView orderRecyclerview;
    @BindView(R.id.order_choise_address)
    TextView orderChoiseAddress;
    @BindView(R.id.address_choise_layout)
    RelativeLayout addressChoiseLayout;
    @BindView(R.id.shop_baozhuang_price)
    TextView shopBaozhuangPrice;
    @BindView(R.id.shop_peisong_price)
    TextView shopPeisongPrice;
    @BindView(R.id.new_price)
    TextView newPrice;
    @BindView(R.id.manjian_price)
    TextView manjianPrice;
    @BindView(R.id.canju_num)
    TextView canjuNum;
    @BindView(R.id.order_paytype)
    TextView orderPaytype;
    @BindView(R.id.order_avgtime)
    TextView orderAvgtime;
    @BindView(R.id.order_shop_name)
    TextView orderShopName;
    @BindView(R.id.order_request)
    EditText orderRequest;
    @BindView(R.id.order_all_price)
    TextView orderAllPrice;
    @BindView(R.id.order_yh_price)
    TextView orderYhPrice;
    @BindView(R.id.settlement)
    TextView settlement;
    @BindView(R.id.shop_peisong_promote_price)
    TextView shopPeisongPromotePrice;
    @BindView(R.id.shopping_youhui_price)
    TextView shoppingYouhuiPrice;
    @BindView(R.id.shoppingPrise)
    TextView shoppingPrise;
    @BindView(R.id.quan_price)
    TextView quanPrice;
    @BindView(R.id.sj_quan_price)
    TextView sjQuanPrice;
    @BindView(R.id.quan_layout1)
    RelativeLayout quanLayout1;
    @BindView(R.id.sj_quan_layout1)
    RelativeLayout SjquanLayout1;
    @BindView(R.id.baozhuang_layout1)
    RelativeLayout baozhuang_layout1;
    @BindView(R.id.peisong_layout1)
    RelativeLayout peisong_layout1;
    @BindView(R.id.manjian_layout)
    RelativeLayout manjian_layout;
    @BindView(R.id.new_layout)
    RelativeLayout new_layout;
    @BindView(R.id.canju_layout)
    RelativeLayout canju_layout;
    @BindView(R.id.paytype_layout)
    RelativeLayout mPaytypeLayout;
    @BindView(R.id.time_layout)
    RelativeLayout time_layout;
    @BindView(R.id.order_tv01)
    TextView orderTv01;

    /**
     * Labels for the tableware-count sheet. foodOrderSubmit maps the first label to "0" and the
     * last to "11", and otherwise sends whatever text canjuNum shows.
     */
    String[] cjnum = {"不需要餐具", "1人", "2人", "3人", "4人", "5人","6人", "7人", "8人", "9人", "10人", "10人以上"};
    List<FoodAddressVo.DataBean.AddressBean> mAdressList = new ArrayList<>();
    /**
     * These coupon ids are static, so every instance of this screen shares them. OrderConfrim
     * sends them, the couponlist event sets them, and onDestroy resets both to "0" so the next
     * screen starts with no coupon picked.
     */
    private static String merchant_coupon_id = "0"; // 商家优惠券ID
    private static String platform_coupon_id = "0"; // 平台优惠券ID
    /**
     * Taken from the "shopid" extra in bindViewsListener and sent with every order request.
     */
    private String mShopId = "";
    /**
     * Taken from the "cartlist" extra with its first character removed. It is sent as cart_list to
     * the server and to the coupon screen.
     */
    private String mCartListId = "";
    /**
     * Re-read from the application's user info before each request. It stays "" when no user info
     * is present.
     */
    private String mUid = "";
    /**
     * Filled by setAddressData or setAddressData01 and sent by foodOrderSubmit. The confirmation
     * request sends Constant.mAddressId instead.
     */
    private String mAddressId = "";
    /**
     * The last confirmation payload shown. The payment-type row reads is_cod from it before
     * opening its sheet.
     */
    FoodOrderVo.DataBean mData;
    /**
     * Filled from the merchant_coupon in the server's confirmation reply and sent only at submit,
     * unlike the static merchant_coupon_id, which is sent on each confirmation.
     */
    private String mCouponId = "0"; //商家优惠券的默认id
    private String mPlatCouponId = "0"; //平台的优惠券的默认id


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.foodorderlist_layout);
        // Binding runs after the layout is set, because ButterKnife looks up the annotated ids in
        // the view hierarchy.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this); //注册EventBus
        }
        mBaseBackTv.setText("");
        mBaseTitleTv.setText("提交订单");
        mBaseTitleTv.setVisibility(View.VISIBLE);

    }

    @Override
    public void bindViewsListener() {
        // Extras may be absent. In that case mShopId and mCartListId keep their "" defaults.
        Bundle extras = getIntent().getExtras();
        if (extras !=null){
            mShopId = extras.getString("shopid"); //商铺的ID
            mCartListId = extras.getString("cartlist");
            if (!TextUtils.isEmpty(mCartListId)){
                // Drops the first character, so a 5-character value keeps its last 4. A null or
                // empty value is left untouched.
                mCartListId = mCartListId.substring(1,mCartListId.length()); //在这里截取子串
            }
        }
    }

    /**
     * Hides the delivery-time row, both coupon rows and the tableware row.
     */
    private void LinearGone() {
        time_layout.setVisibility(View.GONE);
        quanLayout1.setVisibility(View.GONE);
        SjquanLayout1.setVisibility(View.GONE);
        canju_layout.setVisibility(View.GONE);
    }

    @Override
    public void getData() {
        // Fires the confirmation request and then the address-list request. If the address-list
        // reply has not been handled before the confirmation reply, mAdressList is still empty
        // when success looks in it for a fallback address.
        showView();
        OrderConfrim();
        UserAdddressList();
    }


    /**
     * 确认订单的内容
     */
    private void OrderConfrim() {
        // Without user info, mUid keeps its previous value, which is "" on first use, and that
        // value is sent as uid.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", "" + mUid);
        map.put("merchant_id", "" + mShopId);
        map.put("cart_list", "" + mCartListId);
        // Sends the globally shared Constant.mAddressId, which is set when an address is tapped in
        // the address sheet. The server can then price delivery for that address.
        map.put("address_id", "" + Constant.mAddressId);
        map.put("merchant_coupon_id", "" + merchant_coupon_id);
        map.put("platform_coupon_id", "" + platform_coupon_id);
        // Sends "0" for online payment or "1" for pay at pickup, as chosen in getPayType.
        map.put("payment_type", "" + mIndex);
        // The reply comes back through success as a FoodOrderVo.
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/tuser/orderConfirm", map, FoodOrderVo.class, this);
    }

    /**
     * 获取用户的收获地址列表
     */
    private void UserAdddressList() {
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", "" + mUid);
        map.put("merchant_id", "" + mShopId);
        // The reply comes back through success as a FoodAddressVo and replaces mAdressList.
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/getMemberAddress", map, FoodAddressVo.class, this);
    }

    /**
     * 提交订单
     */
    private void foodOrderSubmit() {
        // An address counts as chosen only when its text row is non-blank. Otherwise a toast is
        // shown and no request is made.
        if (orderAddressName.getText().toString().trim().equals("")) {
            Toast.makeText(mActivity, "请添加收货地址", Toast.LENGTH_SHORT).show();
        } else {
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", "" + mUid);
            map.put("merchant_id", "" + mShopId);
            map.put("address_id", "" + mAddressId);
            map.put("cart_list", "" + mCartListId);
            map.put("platform_coupon_id", "" + mPlatCouponId); //平台优惠券ID
            map.put("merchant_coupon_id", "" + mCouponId); //商家优惠券ID
            // The payment choice goes out as is_cod, using the same "0"/"1" values as payment_type
            // in OrderConfrim.
            map.put("is_cod", "" + mIndex); //支付方式
            map.put("leavemessage", "" + orderRequest.getText().toString().trim());
            // Maps the tableware label to a count. "10人以上" becomes "11", "不需要餐具" becomes "0", and
            // any other label, for example "3人", is sent as its text.
            if (canjuNum.getText().toString().equals("10人以上")){
                map.put("tableware_count","11");
            }else if (canjuNum.getText().toString().equals("不需要餐具")){
                map.put("tableware_count","0");
            }else {
                map.put("tableware_count","" + canjuNum.getText().toString().trim());
            }
            // Sends the text shown in orderAvgtime. setFoodMessage initialises it to the first
            // shipping time offered.
            map.put("shipping_time", "" + orderAvgtime.getText().toString().trim());//配送的时间
            FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/orderCreate", map, FoodOrderCreateVo.class, this);
            // This event is posted right after the request is issued, before any reply, so it goes
            // out whatever the order outcome.
            EventBus.getDefault().post(new EventBusModel("orderdetailfinish"));
        }
    }


    /**
     * 加载确认的订单的adapter,里面含有数据
     *
     * @param datas
     */
    FoodOrderListAdapter mFoodListAdapter;
    List<FoodOrderVo.DataBean.ListBean> mFoodList = new ArrayList<>();

    /**
     * Each call builds a new adapter over the given list and replaces the previous adapter.
     */
    private void getFoodListAdapter(List<FoodOrderVo.DataBean.ListBean> datas) {
        mFoodListAdapter = new FoodOrderListAdapter(mActivity, R.layout.foodorder_foodlist_item, datas);
        orderRecyclerview.setAdapter(mFoodListAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        orderRecyclerview.setLayoutManager(manager);
    }

    /**
     * Filled from the confirmation reply. The delivery-time row opens its sheet only when this
     * list is non-empty.
     */
    List<FoodOrderVo.DataBean.ShippingTimesBean> mTimesList = new ArrayList<>();  //快餐配送的时间

    @Override
    public void success(BaseVO baseVO) {
        // The three request types share this callback, so the reply's class decides which branch
        // handles it.
        if (baseVO instanceof FoodOrderVo) {   //跟进不同的类判断是哪一个需要的信息
            FoodOrderVo vo = (FoodOrderVo) baseVO;
            if (vo.getCode().equals("200")) {
                if (vo.getData() != null && !vo.getData().equals("")) {
                    setFoodMessage(vo.getData());
                    // The stored lists change only when the reply holds items. An empty item list
                    // leaves the previous items in place, and they are shown again.
                    if (vo.getData().getList().size() >0){
                        mFoodList = vo.getData().getList();
                    }
                    if (vo.getData().getShipping_times().size() > 0){
                        mTimesList = vo.getData().getShipping_times();
                    }
                    if (mFoodList.size() > 0) {
                        getFoodListAdapter(mFoodList);
                    }
                    //获取最合理的优惠券
                    try {
                        if (vo.getData().getMerchant_coupon()!=null&&
                                vo.getData().getMerchant_coupon().getCoupon_id() != null
                                && !vo.getData().getMerchant_coupon().getCoupon_id().equals("")) {
                            mCouponId = vo.getData().getMerchant_coupon().getCoupon_id();
                        }
                        if (vo.getData().getPlatform_coupon()!=null&&
                                vo.getData().getPlatform_coupon().getCoupon_id() != null
                                && !vo.getData().getPlatform_coupon().getCoupon_id().equals("")) {
                            mPlatCouponId = vo.getData().getPlatform_coupon().getCoupon_id();
                        }
                    }catch (Exception e){
                    }
                    //获取地址Info信息
                    if(vo.getData().getAddress_info() != null&&
                            !vo.getData().getAddress_info().equals("")){
                        if ( vo.getData().getAddress_info().getAddress_id() != null &&
                                !vo.getData().getAddress_info().getAddress_id().equals("")) {
                            addressChoiseLayout.setVisibility(View.VISIBLE);
                            orderChoiseAddress.setVisibility(View.GONE);
                            setAddressData(vo.getData().getAddress_info());
                        }else {
                            addressChoiseLayout.setVisibility(View.GONE);
                            orderChoiseAddress.setVisibility(View.VISIBLE);
                        }
                    }else {
                        //没有返回地址时，从地址列表中找当前选择的地址
                        if (mAdressList != null && mAdressList.size() >0){
                            for (int i = 0 ; i < mAdressList.size() ; i ++){
                                if (!Constant.mAddressId.equals("")&& !Constant.mAddressId.equals("0")
                                        && mAdressList.get(i).getId().equals(Constant.mAddressId)){
                                    FoodOrderVo.DataBean.AddressBean bean = new FoodOrderVo.DataBean.AddressBean();
                                    bean.setAddress_id(mAdressList.get(i).getId());
                                    bean.setMobile(mAdressList.get(i).getMobile());
                                    bean.setAddress_info(mAdressList.get(i).getDoor_no() + " " +mAdressList.get(i).getAddress_info());
                                    if (mAdressList.get(i).getSex().equals("1")){
                                        bean.setConsigner(mAdressList.get(i).getConsigner() + "(先生)");
                                    }else if (mAdressList.get(i).getSex().equals("2")){
                                        bean.setConsigner(mAdressList.get(i).getConsigner() + "(女士)");
                                    }else {
                                        bean.setConsigner(mAdressList.get(i).getConsigner() + "先生");
                                    }
                                    setAddressData(bean);
                                    addressChoiseLayout.setVisibility(View.VISIBLE);
                                    orderChoiseAddress.setVisibility(View.GONE);
                                    // Leaves success at once after the first match, so later list
                                    // entries are not examined.
                                    return;
                                }
                            }
                        }else {
                            addressChoiseLayout.setVisibility(View.GONE);
                            orderChoiseAddress.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }else if (vo.getCode().equals("400")){
                EventBus.getDefault().post(new EventBusModel("intofoodcart"));
                finish();
            }
        } else if (baseVO instanceof FoodAddressVo) {
            FoodAddressVo vo = (FoodAddressVo) baseVO;
            // Replaces the list only from the reply. An empty reply list becomes a new empty list,
            // so the address sheet then hides its list view.
            if (vo.getData().getList().size() > 0) {
                mAdressList = vo.getData().getList();
            }else {
                mAdressList = new ArrayList<>();
            }
        } else if (baseVO instanceof FoodOrderCreateVo) {  //订单的提交
            FoodOrderCreateVo vo = (FoodOrderCreateVo) baseVO;
            // Only code "200" with a non-empty out_trade_no moves on. An empty trade number shows
            // a toast and keeps the screen open.
            if (vo.getCode().equals("200")){
                if (vo.getData() != null && !vo.getData().equals("")){ //获取到out_trade_no
                    if (TextUtils.isEmpty(vo.getData().getOut_trade_no())){
                        Toast.makeText(mActivity,"订单号不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Wraps the trade number, order id and type "1" into an OrderCrateVO that the
                    // next screen receives under the "order" key.
                    OrderCrateVO data = new OrderCrateVO();
                    OrderCrateVO.DataBean bean = new OrderCrateVO.DataBean();
                    bean.setOut_trade_no(""+vo.getData().getOut_trade_no());
                    bean.setOrder_id(""+ vo.getData().getOrder_id());
                    bean.setmType("1");
                    data.setData(bean);
                    Bundle bundle = new Bundle(); //订单
                    bundle.putSerializable("order",data);
                    // Online payment ("0") opens the payment screen. Pay at pickup ("1") opens the
                    // order detail screen with an extra order_id. Either way, a cart refresh is
                    // posted and this screen finishes.
                    if (mIndex.equals("0")){    //在线支付
                        Intent intent = new Intent(this,PhoneChargePayActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (mIndex.equals("1")){
                        Intent intent = new Intent(this,FoodMyOrderDetailActivity.class);
                        bundle.putString("order_id",vo.getData().getOrder_id());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    EventBus.getDefault().post(new EventBusModel("cart_refresh"));
                    finish();
                }
            }
        }else {
            // Any other reply class is only logged.
            Log.v("wwl", baseVO.getMessage() + "----");
        }

    }

    /**
     * 设置订单的费用、优惠券等数据
     *
     * @param mData
     */

    private void setFoodMessage(FoodOrderVo.DataBean mData) {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set from
        // its intrinsic minimum size before use.
        Drawable drawable = getResources().getDrawable(R.drawable.right_img);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.mData = mData;
        // When shipping times are present, the first one is shown as the default choice.
        if (mData.getShipping_times() != null && mData.getShipping_times().size() > 0) {
            orderAvgtime.setText(mData.getShipping_times().get(0).getShipping_time()); //具体时间选择
        }
        orderShopName.setText("" + mData.getMerchant_name()); //商店的名字
        shopBaozhuangPrice.setText(mData.getTotal_package_fee() + "P"); //包装费
        shopPeisongPrice.setText(mData.getDelivery_fee() + "P"); //配送费
        // The original delivery fee is struck through, and the promoted fee is shown beside it.
        shopPeisongPrice.getPaint().setFlags(shopPeisongPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);  //实现删除线
        shopPeisongPromotePrice.setText(mData.getDelivery_promote_fee() + "P");//优惠后的配送费
        // Fees are compared as strings. Only "" or "0" hides a row, so a value such as "0.00"
        // still shows it.
        if (mData.getTotal_package_fee().equals("") || mData.getTotal_package_fee().equals("0")) {
            baozhuang_layout1.setVisibility(View.GONE);
        } else {
            baozhuang_layout1.setVisibility(View.VISIBLE);
        }
        if (mData.getDelivery_fee().equals("") || mData.getDelivery_fee().equals("0")) {
            peisong_layout1.setVisibility(View.GONE);
        } else {
            peisong_layout1.setVisibility(View.VISIBLE);
        }
        // The full-reduction and new-customer rows are hidden only when their value is exactly
        // "0". Otherwise the value is shown with a leading minus and a "P" suffix.
        if (mData.getManjian_discount().equals("0")) {
            manjian_layout.setVisibility(View.GONE);
        } else {
            manjian_layout.setVisibility(View.VISIBLE);
            manjianPrice.setText("-" + mData.getManjian_discount() + "P");  //优惠信息

        }
        if (mData.getNew_customer_discount().equals("0")) {
            new_layout.setVisibility(View.GONE);
        } else {
            new_layout.setVisibility(View.VISIBLE);
            newPrice.setText("-" + mData.getNew_customer_discount() + "P");
        }
        // A platform coupon counts as usable when present and its id is not "0". The row then
        // shows the amount with an arrow and becomes clickable, leading to the coupon list in
        // onClick.
        if (mData.getPlatform_coupon() != null && !mData.getPlatform_coupon().getCoupon_id().equals("0")) {
            quanPrice.setText("-" + mData.getPlatform_coupon().getMoney() + "P");
            quanPrice.setCompoundDrawables(null, null, drawable, null);
            quanPrice.setCompoundDrawablePadding(8);
            quanPrice.setTextColor(getResources().getColor(R.color.shopping_cart_bg));
            quanLayout1.setOnClickListener(this);
            quanPrice.setOnClickListener(this);
        } else {
            // With no usable coupon, the row shows "暂无可用" and the arrow is removed.
            quanPrice.setText("暂无可用");
            quanPrice.setCompoundDrawables(null, null, null, null);
        }
        // The merchant coupon row follows the same rules as the platform row above.
        if (mData.getMerchant_coupon() != null && !mData.getMerchant_coupon().getCoupon_id().equals("0")) {
            sjQuanPrice.setText("-" + mData.getMerchant_coupon().getMoney() + "P");
            sjQuanPrice.setCompoundDrawables(null, null, drawable, null);
            sjQuanPrice.setCompoundDrawablePadding(8);
            sjQuanPrice.setTextColor(getResources().getColor(R.color.shopping_cart_bg));
            SjquanLayout1.setOnClickListener(this);
            sjQuanPrice.setOnClickListener(this);
        } else {
            sjQuanPrice.setText("暂无可用");
            sjQuanPrice.setCompoundDrawables(null, null, null, null);
        }
        // The order total fills two views. The discount total fills the discount row, and also a
        // "saved" label that is hidden when the discount is "0".
        orderAllPrice.setText("" + mData.getTotal_money()); //快餐的价格
        orderYhPrice.setText(mData.getTotal_discount() + "P");
        if (mData.getTotal_discount().equals("0")){
            shoppingYouhuiPrice.setVisibility(View.GONE);
        }else {
            shoppingYouhuiPrice.setVisibility(View.VISIBLE);
            shoppingYouhuiPrice.setText("已优惠" + mData.getTotal_discount() + "P");//省了多少钱
        }
        shoppingPrise.setText(mData.getTotal_money() + "P");//合计价格
        Drawable drawable1 = getResources().getDrawable(R.drawable.r_icon);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        // is_cod "1" adds an arrow to the payment row. Only then does onViewClicked open the
        // payment-type sheet.
        if (mData.getIs_cod().equals("1")) {
            orderPaytype.setCompoundDrawables(null, null, drawable1, null);
            orderPaytype.setCompoundDrawablePadding(5);
        } else {
            orderPaytype.setCompoundDrawables(null, null, null, null);
            orderPaytype.setCompoundDrawablePadding(0);
        }
    }


    /**
     * Besides filling the three address views, this records the id that foodOrderSubmit sends as
     * address_id.
     */
    private void setAddressData(FoodOrderVo.DataBean.AddressBean address_info) {
        Log.v("wwl","addressid获取的到==" + address_info.getAddress_id());
        orderAddressName.setText("" + address_info.getAddress_info());
        orderAddressUsername.setText("" + address_info.getConsigner());
        orderAddressUserphone.setText("" + address_info.getMobile());
        mAddressId = address_info.getAddress_id();
    }

    /**
     * 地址的选择
     *
     * @param bean
     */
    private void setAddressData01(FoodAddressVo.DataBean.AddressBean bean) {
        addressChoiseLayout.setVisibility(View.VISIBLE);
        orderChoiseAddress.setVisibility(View.GONE);
        orderAddressName.setText(bean.getDoor_no() + " " +bean.getAddress_info());
        orderAddressUsername.setText("" + bean.getConsigner());
        orderAddressUserphone.setText("" + bean.getMobile());
        mAddressId = bean.getId();
        mBottomSheetDialog.dismiss();
        mBottomSheetDialog.cancel();
        OrderConfrim();
    }

    /**
     * ButterKnife routes clicks on these six views here. Most cases first skip rapid repeat taps
     * through ButtonUtils.
     */
    @OnClick({R.id.address_choise_layout, R.id.order_choise_address,
            R.id.canju_layout, R.id.settlement,R.id.time_layout,
            R.id.paytype_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_choise_address: //地址的选择
                if (!ButtonUtils.isFastDoubleClick()) {
                    getAddressData(mAdressList);
                }
                break;
            case R.id.address_choise_layout: //地址的选择
                if (!ButtonUtils.isFastDoubleClick()) {
                    getAddressData(mAdressList);
                }
                break;
            case R.id.canju_layout:
                if (!ButtonUtils.isFastDoubleClick(R.id.canju_layout)) {
                    getOrderCanJuNum();
                }
                break;
            case R.id.paytype_layout:
                if (!ButtonUtils.isFastDoubleClick(R.id.paytype_layout)){
                    // The payment sheet opens only when the last confirmation allows pay at
                    // pickup, meaning is_cod is "1".
                    if (mData != null && mData.getIs_cod().equals("1")){
                        getPayType(mIndex);
                    }
                }
                break;
            case R.id.time_layout: //配时的时间选择
                // The delivery-time sheet needs at least one time from the confirmation reply.
                if ( mTimesList.size() > 0){
                    getTimesData(mTimesList);
                }
                break;
            case R.id.settlement:
                // Online payment submits at once. Pay at pickup first asks for confirmation in a
                // dialog. Any other mIndex value does nothing.
                if (mIndex.equals("0")){
                    if (!ButtonUtils.isFastDoubleClick(R.id.settlement)) {
                        foodOrderSubmit();
                    }
                }else if (mIndex.equals("1") ){//到店支付
                    showSubmitDiaolog();
                }
                break;
        }
    }

    /**
     * dialog显示到店支付的提交警告
     */
    private void showSubmitDiaolog() {
        // The confirm button submits unless it is a fast double tap. Both buttons close the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您选择了取餐时支付订单款？")
                .setPositiveButton("确认提交", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            foodOrderSubmit();
                        }
                        dialog.dismiss();
                        dialog.cancel();
                    }
                })
                .setNegativeButton("返回修改", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        dialog.cancel();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * 选择地址
     */
    RecyclerView mAddressRecyclerView;
    BaseQuickAdapter<FoodAddressVo.DataBean.AddressBean, BaseViewHolder> mAddressAdapter;
    BottomSheetDialog mBottomSheetDialog;

    /**
     * Builds a new address sheet on every call. The list passed is mAdressList itself, so
     * selection flags set in the adapter change the shared list. The created adapter and list view
     * stay in fields for onEvent to refresh.
     */
    private void getAddressData(List<FoodAddressVo.DataBean.AddressBean> mlist) {
        mBottomSheetDialog = new BottomSheetDialog(this); // 地址的选择dialog
        View view = getLayoutInflater().inflate(R.layout.foodorder_addresslist_layout, null);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
        mAddressRecyclerView = view.findViewById(R.id.address_recyclerview);
        LinearLayout addView = view.findViewById(R.id.address_add);
        TextView cancelView = view.findViewById(R.id.address_cancel);
        addView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        // An empty list hides the list view, leaving only the add and cancel actions visible.
        if (mlist.size() > 0 ){
            mAddressRecyclerView.setVisibility(View.VISIBLE);
        }else {
            mAddressRecyclerView.setVisibility(View.GONE);
        }
        mAddressAdapter = new BaseQuickAdapter<FoodAddressVo.DataBean.AddressBean, BaseViewHolder>(R.layout.foodorder_address_list_item, mlist) {
            @Override
            protected void convert(BaseViewHolder holder, final FoodAddressVo.DataBean.AddressBean item) {
                if (!TextUtils.isEmpty(item.getAddress_info())) {
                    holder.setText(R.id.address_name, item.getDoor_no() + " " +item.getAddress_info());
                } else {
                    holder.setText(R.id.address_name, "");
                }
                // Name labels differ from success's fallback. Here an empty sex appends "先生", "1"
                // adds "(先生)", "2" adds "(女士)", and any other value shows the bare name.
                if (!item.getConsigner().equals("")) {
                    TextView view = holder.getView(R.id.address_username);
                    if (!item.getSex().equals("")) {
                        if (item.getSex().equals("1")) {
                            view.setText(item.getConsigner() + "(先生)");
                        } else if (item.getSex().equals("2")) {
                            view.setText(item.getConsigner() + "(女士)");

                        } else {
                            view.setText(item.getConsigner());
                        }
                    } else {
                        view.setText(item.getConsigner() + "先生");
                    }
                }
                if (!item.getMobile().equals("")) {
                    holder.setText(R.id.address_userphone, item.getMobile());
                }
                if (!item.getId().equals("")) {
                    ImageView imageView = holder.getView(R.id.address_radiobtn);
                    // The radio image mirrors the item's choiseAddrss flag, which the tap handler
                    // below keeps true for exactly one entry.
                    if (item.isChoiseAddrss()) {
                        imageView.setImageResource(R.drawable.xzdz_xz);
                    } else {
                        imageView.setImageResource(R.drawable.xzdz_x);
                    }
                }
                // The edit icon opens the address editor with the item and request code 1.
                // onActivityResult here only calls super, so changes are picked up through the
                // addressAddSuccess event.
                holder.getView(R.id.address_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(FoodOrderActivity.this, FoodAddressToAddActivity.class);
                        intent.putExtra("address",item);
                        startActivityForResult(intent,1);
                    }
                });
                holder.getView(R.id.address_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Marks the tapped entry selected and clears every other entry. For the
                        // match, it stores the global address id, fills the screen, re-confirms
                        // and asks the server to make it the default address.
                        for (int i = 0; i < mlist.size(); i++) {
                            if (mlist.get(i).getId().equals(item.getId())) {
                                mlist.get(i).setChoiseAddrss(true);
                                FoodAddressVo.DataBean.AddressBean bean = mlist.get(i);
                                Constant.mAddressId = bean.getId() ;//当前选择的ID，获取到地址的ID
                                setAddressData01(bean);
                                getdefaultAddress(mlist.get(i).getId());
                            } else {
                                mlist.get(i).setChoiseAddrss(false);
                            }
                        }
                        // Redraws the sheet so the radio images follow the new flags.
                        mAddressAdapter.notifyDataSetChanged();
                    }
                });

            }
        };
        mAddressRecyclerView.setAdapter(mAddressAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mAddressRecyclerView.setLayoutManager(manager);
    }


    /**
     * 设置默认地址
     *
     * @param id
     */
    private void getdefaultAddress(String id) {
        // Reads the uid from user info directly, with no fallback to mUid. The reply reaches
        // success.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("id", id);
        HttpGetDataUtil.post(this, "index.php/api/Member/setDefaultExpressAddress", map, this);
    }

    /**
     * Runs when another screen posts an EventBusModel. Its code string selects the action.
     */
    @Subscribe
    public void onEvent(EventBusModel mode) {
        switch (mode.getCode()){
            case "addressAddSuccess":
                // Updates every entry with the same id in place, or appends the object and makes
                // it the only selected entry. This case relies on the address sheet having been
                // opened already, because it refreshes mAddressAdapter and mAddressRecyclerView.
                FoodAddressVo.DataBean.AddressBean object = (FoodAddressVo.DataBean.AddressBean) mode.getObject();
                boolean index = false;
                for (int i = 0 ; i < mAdressList.size() ; i ++ ){
                    if (mAdressList.get(i).getId().equals(object.getId())){
                        mAdressList.get(i).setDoor_no(object.getDoor_no());
                        mAdressList.get(i).setSex(object.getSex());
                        mAdressList.get(i).setLon(object.getLon());
                        mAdressList.get(i).setLat(object.getLat());
                        mAdressList.get(i).setAddress_info(object.getAddress_info());
                        mAdressList.get(i).setMobile(object.getMobile());
                        mAdressList.get(i).setChoiseAddrss(object.isChoiseAddrss());
                        mAdressList.get(i).setConsigner(object.getConsigner());
                        index = true;
                    }
                }
                if (index){
                    mAddressAdapter.notifyDataSetChanged();
                }else {
                    mAdressList.add(object);
                    for (int i = 0; i < mAdressList.size(); i++) {
                        if (mAdressList.get(i).getId().equals(object.getId())) {
                            mAdressList.get(i).setChoiseAddrss(true);
                        } else {
                            mAdressList.get(i).setChoiseAddrss(false);
                        }
                    }
                    mAddressAdapter.notifyDataSetChanged();
                }
                if (mAdressList.size() > 0){
                    mAddressRecyclerView.setVisibility(View.VISIBLE);
                }else {
                    mAddressRecyclerView.setVisibility(View.GONE);
                }
                break;
            // The object is the chosen coupon id, and the second object says whose coupon it is:
            // "0" merchant, "1" platform. The confirmation then re-runs, and the coupon the server
            // applies is copied into mCouponId or mPlatCouponId in success.
            case "couponlist": //dataobject传过来的是选择的优惠券id
                String secondObject = (String) mode.getObject();
                String mUseType = (String) mode.getSecondObject();
                if (mUseType.equals("0")){//是商家
                    merchant_coupon_id = secondObject;
                } else if (mUseType.equals("1")){
                    platform_coupon_id = secondObject;
                }
                OrderConfrim();
                break;
        }
    }

     /**
      * 获取配送时间选择
     */
    private void getTimesData(List<FoodOrderVo.DataBean.ShippingTimesBean> timeList){
        // Builds a new time sheet per call. The adapter receives orderTv01, orderAvgtime and the
        // dialog, which gives it what it needs to show the picked time and close the sheet.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.foodorder_timechoise_layout, null);
        mBottomSheetDialog2 = new BottomSheetDialog(this); //时间选择
        mBottomSheetDialog2.setContentView(view);
        mBottomSheetDialog2.show();
        RecyclerView numView = view.findViewById(R.id.time_recyclerview);
        TextView cancelView = view.findViewById(R.id.time_cancel);
        cancelView.setOnClickListener(this);
       mTimeAdapter = new FoodOrderTimeAdapter(orderTv01,orderAvgtime,mBottomSheetDialog2,R.layout.foodorder_canju_num_layout_item,timeList);
        numView.setAdapter(mTimeAdapter);
        numView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 展示餐具的数量选择
     */
    FoodOrderCanJuAdapter mCJAdapter;
    FoodOrderTimeAdapter mTimeAdapter;
    BottomSheetDialog mBottomSheetDialog1,mBottomSheetDialog2,mBottomSheetDialog3;
    /**
     * Builds a new tableware sheet per call from a fresh copy of cjnum. The adapter gets canjuNum
     * and the dialog, so foodOrderSubmit later reads the count from canjuNum.
     */
    private void getOrderCanJuNum() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.foodorder_canju_num_layout, null);
        mBottomSheetDialog1 = new BottomSheetDialog(this); // 餐具的选择
        mBottomSheetDialog1.setContentView(view);
        mBottomSheetDialog1.show();
        RecyclerView numView = view.findViewById(R.id.canju_recyclerview);
        TextView cancelView = view.findViewById(R.id.canju_cancel);
        cancelView.setOnClickListener(this);
        List<String> list = new ArrayList<>();
        for ( int i = 0 ; i < cjnum.length ; i ++){
            list.add(cjnum[i]);
        }
        mCJAdapter = new FoodOrderCanJuAdapter(canjuNum,mBottomSheetDialog1,R.layout.foodorder_canju_num_layout_item,list);
        numView.setAdapter(mCJAdapter);
        numView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Current payment type: "0" online, "1" pay at pickup. It is sent by both requests and decides
     * the next screen after submit.
     */
    private String mIndex = "0"; //默认0是在线支付

    /**
     * Handles the coupon rows, whose listeners setFoodMessage attaches, and the cancel and add
     * buttons inside the bottom sheets, whose listeners are attached as each sheet is built.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.quan_layout1: //平台优惠券
            case R.id.quan_price:
                Intent intent = new Intent(this, FoodRedMoneyActivity.class);
                intent.putExtra("merchant_id",mShopId);
                // is_platform is "1" for the platform coupon row and "0" for the merchant row, the
                // same values the couponlist event uses to tell them apart.
                intent.putExtra("is_platform","1");
                intent.putExtra("cart_list",""+mCartListId);
                startActivity(intent);
                break;
            case R.id.sj_quan_layout1:          //商家优惠券
            case R.id.sj_quan_price:
                Intent intent1 = new Intent(this, FoodRedMoneyActivity.class);
                intent1.putExtra("merchant_id",mShopId);
                intent1.putExtra("is_platform","0");
                intent1.putExtra("cart_list",""+mCartListId);
                startActivity(intent1);
                break;
            case R.id.address_cancel:           //地址选择的取消
                // Each cancel case closes the dialog stored by its builder method. That field is
                // null until its sheet has been opened.
                mBottomSheetDialog.cancel();
                break;
            case R.id.address_add:
                // Opens the address editor with no address, to add a new one. As with editing, the
                // result arrives through the addressAddSuccess event.
                startActivityForResult(new Intent(this,FoodAddressToAddActivity.class),1);
                break;
            case R.id.canju_cancel:          //餐具的数量选择
                mBottomSheetDialog1.cancel();
                mBottomSheetDialog1.dismiss();
                break;
            case R.id.time_cancel://配送时间的选择
                mBottomSheetDialog2.cancel();
                mBottomSheetDialog2.dismiss();
                break;
            case R.id.type_cancel: //支付方式选择的取消
                mBottomSheetDialog3.cancel();
                mBottomSheetDialog3.dismiss();
                break;
        }
    }

    /**
     * 付款类型的选择
     */
    private void getPayType(String payCode){
        // Pre-checks the radio button matching the current code. Picking one copies its label to
        // the payment row, stores "0" or "1" in mIndex, closes the sheet and re-confirms so prices
        // use the new payment_type.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.foodorder_paytypechoise_layout, null);
        mBottomSheetDialog3 = new BottomSheetDialog(this);
        mBottomSheetDialog3.setContentView(view);
        mBottomSheetDialog3.show();
        TextView cancelView = view.findViewById(R.id.type_cancel);
        cancelView.setOnClickListener(this);
        RadioButton paytype01 = view.findViewById(R.id.paytype01);
        RadioButton paytype02 = view.findViewById(R.id.paytype02);
        if (payCode.equals("0")){
            paytype01.setChecked(true);
            paytype02.setChecked(false);
        }else if (payCode.equals("1")){
            paytype01.setChecked(false);
            paytype02.setChecked(true);
        }
        paytype01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderPaytype.setText(paytype01.getText().toString());
                mIndex = "0";
                mBottomSheetDialog3.dismiss();
                mBottomSheetDialog3.cancel();
                OrderConfrim();
            }
        });

        paytype02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderPaytype.setText(paytype02.getText().toString());
                mIndex = "1";
                mBottomSheetDialog3.dismiss();
                mBottomSheetDialog3.cancel();
                OrderConfrim();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class. Address edits come back through EventBus instead.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The coupon ids are static, so they are reset here. Otherwise the next order screen would
        // reuse this screen's picks.
        merchant_coupon_id = "0";
        platform_coupon_id = "0";
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解除EventBus
        }
        // Closes the address sheet if it is still showing when the activity is destroyed.
        if (mBottomSheetDialog != null) //地址选择
        {
            if (mBottomSheetDialog.isShowing())
            {
                mBottomSheetDialog.dismiss();
                mBottomSheetDialog.cancel();
            }
        }
    }

    /**
     * hasData, noData and noNet are required by PostCallback and do nothing here, so those
     * outcomes leave the screen unchanged.
     */
    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }
}
