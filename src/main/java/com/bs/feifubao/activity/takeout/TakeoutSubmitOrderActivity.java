/*
 * Runs the takeout order confirmation screen. It reads a shop id and a cart list id from a
 * deep-link Uri or from launch extras. It then posts every current choice to the order confirm
 * endpoint and redraws the page from each reply. Each user choice (delivery or pickup, time slot,
 * address, payment type, coupons, points) changes a field and calls loadOrderDetail again, and
 * refreshDetail writes server values such as coupon ids, shipper type, address type and the pickup
 * flag back into those same fields. Time slots come from a separate request cached in mTimesList,
 * and submitting runs a chain of checks before posting to the order create endpoint. Several
 * handlers read orderComfirm, which only a successful confirm reply sets.
 */
package com.bs.feifubao.activity.takeout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.assist.AssistRedPacketActivity;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.common.PhotoBrowseActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.activity.food.AddMemoActivity;
import com.bs.feifubao.activity.food.FoodOrderDetailActivity;
import com.bs.feifubao.activity.user.WalletRechargeActivity;
import com.bs.feifubao.adapter.BSCouponAdapter2;
import com.bs.feifubao.adapter.FoodOrderCanJuAdapter;
import com.bs.feifubao.adapter.FoodOrderListAdapter;
import com.bs.feifubao.adapter.PayInfoAdapter;
import com.bs.feifubao.adapter.PayInfoGridAdapter;
import com.bs.feifubao.adapter.ShippingTimeAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityTakeoutSubmitOrderBinding;
import com.bs.feifubao.dialog.BottomSheetDialog;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.CouponListResp;
import com.bs.feifubao.entity.FoodOrderComfirmResp;
import com.bs.feifubao.entity.FoodOrderCreateResp;
import com.bs.feifubao.entity.ShippingTimeResp;
import com.bs.feifubao.entity.TakeoutCart;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.OnPopupPayCheckListener;
import com.bs.feifubao.model.CodRefuseOrder;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodItemBean;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.OrderDeliveryFeeActVO;
import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.DaoHangUtils;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.DisplayUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.OpenInstallUtil;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.StringUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.ItemDecoration;
import com.bs.feifubao.view.popup.AddressPopup;
import com.bs.feifubao.view.popup.CouponSelectPopup;
import com.bs.feifubao.view.popup.OrderConfirmPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps every order choice in a field and sends them all with each confirm request. A field
 * changed by a click handler reaches the server only on the next loadOrderDetail call, and the
 * reply can then overwrite it.
 */
public class TakeoutSubmitOrderActivity extends NewBaseActivity<ActivityTakeoutSubmitOrderBinding> {

    private BottomSheetDialog mBottomSheetDialog1;
    /**
     * Single time-picker sheet, created the first time getTimesData runs and reused after that. It
     * is dismissed before each rebuild and its content view is replaced on every opening.
     */
    private BottomSheetDialog mBottomSheetDialog2;

    private FoodOrderCanJuAdapter mCJAdapter;
    /**
     * Both time adapters are rebuilt whenever the sheet opens and whenever a category row is
     * tapped. Each new adapter carries a callback that stores the picked time and reloads the
     * order.
     */
    private ShippingTimeAdapter mPickTimeAdapter;
    private ShippingTimeAdapter mShippingTimeAdapter;

    /**
     * Shows either the first three entries of mFoodList or all of them, and the tvMore button
     * switches between the two.
     */
    private FoodOrderListAdapter mFoodListAdapter;
    private PayInfoAdapter mPayInfoAdapter;
    private PayInfoGridAdapter mPayInfoGridAdapter;
    /**
     * Latest confirm reply. It stays null until the first successful confirm request and is
     * replaced only by a reply whose data is non-null, so a failed request leaves the previous
     * reply on screen.
     */
    private FoodOrderComfirmResp.FoodOrderComfirm orderComfirm;
    private Address mAddress;

    private String mShopId = "";
    /**
     * Minimum amount passed by the launcher. When it is empty, the remove-items popup in
     * refreshDetail compares against 0.
     */
    private String delivery_price = "";
    /**
     * Cart lines handed over by the launcher. refreshDetail compares them with the confirmed items
     * to find lines the server did not take in full, and it writes reduced quantities into these
     * same objects.
     */
    private List<TakeoutCart> productList = new ArrayList<>();
    /**
     * Cart list id sent with the confirm, coupon and create requests; resolveIntent drops its
     * first character on intake.
     */
    private String mCartListId = "";
    private boolean isSelfPick = false;
    private String shipping_time = "";
    private String pickTime = "";
    /**
     * Empty when no address is chosen. It is filled from the reply's address_info, from the
     * address popup, or from a "sub_address" event.
     */
    private String mAddressId = "";
    /**
     * Start at "0". After each reply refreshDetail sets them to the selected coupon id or to "-1"
     * for none, and the coupon popups and "couponlist" events also write them. Both go out with
     * the confirm and create requests.
     */
    private String platform_coupon_id = "0";
    private String merchant_coupon_id = "0";
    /**
     * "-1" means no payment chosen yet, which makes a submit open the pay chooser first. Entering
     * pickup forces "0".
     */
    private String payType = "-1";
    /**
     * 1 shows the package code row and 2 hides it. refreshDetail resets it to 1 whenever the reply
     * carries a package code.
     */
    private int pickupCodeType = 1;
    /**
     * -1 means unset and is sent as an empty delivery_type. After any reply, refreshDetail sets it
     * to 0 or 1.
     */
    private int shipperType = -1;
    /**
     * Points toggle: 1 uses points and 0 does not. It is set from the reply when points are
     * usable, is forced to 0 when they are not, and is flipped by tapping tvIntegral.
     */
    private int isIntegral = 0;
    private String address_type = "0";
    /**
     * "1" or "2" from the two address-type buttons. refreshDetail overwrites it with the reply's
     * address_type on every redraw.
     */
    private String addressType = "";
    /**
     * Both memos come back from the memo screen through onActivityResult and are sent only with
     * the create request.
     */
    private String rider_memo = "";
    private String merchant_memo = "";
    /**
     * "1" shows the package code, "2" means the user turned it off, and "3" means there is no code
     * to show. It is sent as package_code_show when the order is created.
     */
    private String package_code_show = "1";
    /**
     * Coordinates of the current address, passed on to the shop page by gotoAddGoods.
     */
    private String mLat, mLng;
    /**
     * Text passed to both coupon popups. A coupon list reply replaces it only when its use_content
     * is non-empty.
     */
    private String useContent = "";

    /**
     * Both are taken from the latest confirm reply and sent with the shipping-times request. Times
     * requested before the first reply go out with empty values.
     */
    private String goods_price = "";
    /**
     * Comma-joined goods ids of the confirmed items, rebuilt in refreshDetail.
     */
    private String goods_ids = "";

    /**
     * Category and index of the last delivery time picked. getTimesData uses them to mark that
     * slot again when the sheet reopens.
     */
    private String time_type = "";
    private int time_pos = 0;

    /**
     * Same memory as time_type and time_pos, kept separately for pickup times so switching modes
     * does not mix the two.
     */
    private String time_type_pickup = "";
    private int time_pos_pickup = 0;

    /**
     * mRequestTime marks a times request in flight. mWaitResult asks that request to open the
     * picker when it returns. mTimesRetried marks that an empty list was already asked for once
     * more, so an empty list is retried only once.
     */
    private boolean mRequestTime;
    private boolean mWaitResult;
    private boolean mTimesRetried;

    /**
     * Cached time slots from the last shipping-times reply. The mode tabs clear it so times for
     * one mode are not offered for the other.
     */
    private List<ShippingTimeResp.ShippingTime> mTimesList = new ArrayList<>();

    /**
     * Confirmed items shown in the list. A reply with an empty list keeps the previous items.
     */
    private List<FoodItemBean> mFoodList = new ArrayList<>();

    /**
     * Filled asynchronously by loadCouponLists, one list per platform/usable pair. A list is
     * replaced only when a reply has entries, so a reply with no entries leaves the earlier list
     * as it was.
     */
    private List<CouponListResp.Coupon> mPlatformUsableCouponList = new ArrayList<>();
    private List<CouponListResp.Coupon> mPlatformUnusableCouponList = new ArrayList<>();
    private List<CouponListResp.Coupon> mMerchantUsableCouponList = new ArrayList<>();
    private List<CouponListResp.Coupon> mMerchantUnusableCouponList = new ArrayList<>();

    private List<TakeoutCart> oldProductList = new ArrayList<>();
    /**
     * Launch quantities of productList, captured once on the first redraw so each later reply
     * subtracts from the original numbers.
     */
    private List<Integer> productNums;
    /**
     * Cart lines not fully confirmed by the latest reply. It is cleared and rebuilt on every
     * redraw and feeds the remove-items popup.
     */
    private List<TakeoutCart> removeProductList = new ArrayList<>();
    private LinkedHashMap<String, ArrayList<TakeoutCart>> cart;
    private LinkedHashMap<String, ArrayList<TakeoutCart>> oldCart;

    /**
     * Set the first time the address popup is opened and not cleared afterwards. onEvent reads it
     * to decide whether a new address id may be adopted, and onMessageEvent reads it to refresh
     * the popup's list.
     */
    private AddressPopup addressPopup;

    private boolean popAskRemoveAtCenter = true;

    /**
     * Turns true once the user picks a slot from the sheet. From then on, delivery confirm
     * requests include shipping_time; before that the server picks the time. Pickup requests send
     * pickTime either way.
     */
    private boolean isSelectedTime = false;

    /**
     * The second button of the refused-order popup sets this flag, and onResume then reloads the
     * order once and clears it.
     */
    private boolean hadJumpToRefuseOrder = false;//是否已经跳过拒收订单

    /**
     * Launches without delivery_price or productList, so the minimum counts as 0 and the
     * remove-items check has no cart lines to compare.
     */
    public static void startActivity(Context context, String shopId, String body) {
        Intent intent = new Intent(context, TakeoutSubmitOrderActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("cartListId", body);
        context.startActivity(intent);
    }

    /**
     * The list is stored as a Serializable extra. The cast throws at runtime if the passed list
     * implementation is not Serializable; ArrayList is.
     */
    public static void startActivity(Context context, String shopId, String body, String delivery_price, List<TakeoutCart> productList) {
        Intent intent = new Intent(context, TakeoutSubmitOrderActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("cartListId", body);
        intent.putExtra("delivery_price", delivery_price);
        intent.putExtra("productList", (Serializable) productList);
        context.startActivity(intent);
    }

    @Override
    public void beforeInitView() {
        // Runs before the views are built, so the shop and cart ids are ready when loadData starts
        // the first confirm request.
        resolveIntent(getIntent());
    }

    /**
     * Takes ids from a deep-link Uri when the intent has data, and from extras otherwise. A null
     * intent closes the screen straight away.
     */
    private void resolveIntent(Intent intent) {
        if (intent == null) {
            finish();
            return;
        }
        // With a Uri, only shopId and cartListId are read, so delivery_price stays empty and
        // productList stays empty.
        Uri data = intent.getData();
        if (null != data) {
            mShopId = data.getQueryParameter("shopId");
            mCartListId = data.getQueryParameter("cartListId");
            if (!TextUtils.isEmpty(mCartListId)) {
                // Drops the first character of the cart list id: a value of length n keeps
                // characters 1 to n-1, so "a12" becomes "12".
                mCartListId = mCartListId.substring(1, mCartListId.length());
            }
        } else {
            // Reads getIntent() rather than the parameter; the two are the same object here
            // because beforeInitView passes getIntent().
            mShopId = getIntent().getStringExtra("shopId");
            delivery_price = getIntent().getStringExtra("delivery_price");
            // Without this extra, productList keeps its initial empty list.
            if (getIntent().hasExtra("productList"))
                productList = (List<TakeoutCart>) getIntent().getSerializableExtra("productList");
            mCartListId = getIntent().getStringExtra("cartListId");
            if (!TextUtils.isEmpty(mCartListId)) {
                mCartListId = mCartListId.substring(1, mCartListId.length());
            }
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.titleLayout.flTitle).statusBarDarkFont(true).init();
        mBinding.titleLayout.tvTitle.setText(getString(R.string.take_out_100));
        mBinding.titleLayout.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        // isSelfPick is still false at this point, so only the delivery branch runs. The pickup
        // branch reads orderComfirm, which has no value yet.
        refreshDeliveryType();
        // The list adapter is attached here once. refreshDetail and the tvMore button only swap
        // its data.
        mFoodListAdapter = new FoodOrderListAdapter(mContext, R.layout.item_takeout_submit_order_list, 0);
        mBinding.rvOrder.setAdapter(mFoodListAdapter);
        mBinding.rvOrder.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Restyles the two mode tabs and shows the matching content panel. The selected tab is 44dp
     * tall with 16sp text, and the other is 32dp with 14sp.
     */
    private void refreshDeliveryType() {
        if (isSelfPick) {

            // Entering pickup while payment is unset ("-1") or cash on delivery ("1") shows the
            // reply's no-cash tip before payType is forced to online.
            if ("1".equals(payType) || "-1".equals(payType)) {
                XPopupUtil.popTipAtCenter(mContext, orderComfirm.pickup_order_no_cod_tips, "", null, false, false);
            }

            // Set before the caller's loadOrderDetail, so the pickup confirm request already goes
            // out with payment_type "0".
            payType = "0";//自提单不支持货到付款
            mBinding.llTabDeliveryType1.setBackgroundResource(R.drawable.bg_shape_white_topleft_corner_10);
            mBinding.llTabDeliveryType2.setBackgroundResource(R.drawable.bg_shape_white_topcorner_10);

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(mContext, 32));
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(mContext, 44));

            mBinding.rlDeliveryType1.setLayoutParams(layoutParams1);
            mBinding.rlDeliveryType2.setLayoutParams(layoutParams2);
            mBinding.tabDeliveryType1.setTextSize(14);
            mBinding.tabDeliveryType2.setTextSize(16);
            mBinding.rlDeliveryType1.setSelected(false);
            mBinding.rlDeliveryType2.setSelected(true);
            // Delivery hides the pickup panel and shows distance and shipper rows; pickup does the
            // opposite. The memo hint also changes with the mode.
            mBinding.llDeliveryTypeContent1.setVisibility(View.GONE);
            mBinding.llDeliveryTypeContent2.setVisibility(View.VISIBLE);
            mBinding.orderDistance.setVisibility(View.GONE);
            mBinding.orderSelfPick.setVisibility(View.VISIBLE);
            mBinding.llShipper.setVisibility(View.GONE);
            mBinding.tvMemo.setHint(getString(R.string.take_out_292));
            mBinding.vTextLine1.setVisibility(View.GONE);
            mBinding.vTextLine2.setVisibility(View.VISIBLE);

        } else {
            mBinding.llTabDeliveryType1.setBackgroundResource(R.drawable.bg_shape_white_topcorner_10);
            mBinding.llTabDeliveryType2.setBackgroundResource(R.drawable.bg_shape_white_topright_corner_10);

            LinearLayout.LayoutParams layoutParams1_1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(mContext, 44));
            LinearLayout.LayoutParams layoutParams2_1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(mContext, 32));

            mBinding.rlDeliveryType1.setLayoutParams(layoutParams1_1);
            mBinding.rlDeliveryType2.setLayoutParams(layoutParams2_1);
            mBinding.tabDeliveryType1.setTextSize(16);
            mBinding.tabDeliveryType2.setTextSize(14);
            mBinding.rlDeliveryType1.setSelected(true);
            mBinding.rlDeliveryType2.setSelected(false);
            mBinding.llDeliveryTypeContent1.setVisibility(View.VISIBLE);
            mBinding.llDeliveryTypeContent2.setVisibility(View.GONE);
            mBinding.orderDistance.setVisibility(View.VISIBLE);
            mBinding.orderSelfPick.setVisibility(View.GONE);
            mBinding.llShipper.setVisibility(View.VISIBLE);
            mBinding.tvMemo.setHint(getString(R.string.take_out_131));
            mBinding.vTextLine1.setVisibility(View.VISIBLE);
            mBinding.vTextLine2.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {
        mBinding.titleLayout.ivBack.setOnClickListener(view -> onBackPressed());
        // Switching back to delivery restores the payment the user last chose by hand, since
        // pickup had forced online payment.
        mBinding.tabDeliveryType1.setOnClickListener(view -> {
            if (isSelfPick) {
                isSelfPick = false;
                payType = manualSelectedPayType;
                refreshDeliveryType();
                // Reloads the order for the new mode, then drops the cached times and refetches
                // them for that mode without opening the picker.
                loadOrderDetail();
                mTimesList.clear();
                loadShippingTime(false);
            }
        });
        mBinding.tabDeliveryType2.setOnClickListener(view -> {
            if (!isSelfPick) {
                isSelfPick = true;
                // refreshDeliveryType runs first so the forced online payment is in payType when
                // loadOrderDetail builds its request.
                refreshDeliveryType();
                loadOrderDetail();
                mTimesList.clear();
                loadShippingTime(false);
            }
        });

        mBinding.rlAddress.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick()) return;
            showChoiceAddress();
        });

        mBinding.tvSelectAddress.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick()) return;
            // need_add_address "0" opens the address popup; any other value opens the Flutter
            // address edit page. This reads orderComfirm with no null check.
            if (orderComfirm.need_add_address.equals("0")) {
                showChoiceAddress();
            } else {
                FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/addr/edit");
            }
        });

        // Selects the "as soon as possible" option. It restyles both time boxes, clears the
        // picked-time label, takes shipping_time from the reply's asap value, and reloads the
        // order.
        mBinding.llDefTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // def_time true keeps refreshDetail from writing the reply's display time into
                // tvShippingTime.
                def_time = true;
                mBinding.llDefTime.setBackgroundResource(R.drawable.selecter_on_ff4725_bg_r6);
                mBinding.tvDefTimeTitle.setTextColor(mContext.getResources().getColor(R.color.color_FF4725));
                mBinding.tvFirstTime.setTextColor(mContext.getResources().getColor(R.color.color_FF4725));
                mBinding.ivDefTime.setVisibility(View.VISIBLE);

                mBinding.llSelecterTime.setBackgroundResource(R.drawable.selecter_off_dddddd_bg_r8);
                mBinding.tvShippingTimeTitle.setTextColor(mContext.getResources().getColor(R.color.black_151515));
                mBinding.tvShippingTime.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                mBinding.tvShippingTime.setText("");

                mBinding.ivFirstRight.setImageResource(R.drawable.ic_submint_select_time_right_1);
                mBinding.ivFirstSelect.setVisibility(View.GONE);

                // If the user picked a slot earlier, isSelectedTime stays true, so the next
                // confirm request sends this asap value as shipping_time.
                if (orderComfirm != null) {
                    shipping_time = orderComfirm.shipping_time_asap;
                }
                loadOrderDetail();
            }
        });

        mBinding.llShippingTime.setOnClickListener(view -> {
            // Uses the cached slots when there are any. Otherwise it fetches them with click true,
            // so the sheet opens when the reply arrives.
            if (mTimesList != null && !mTimesList.isEmpty()) {
                getTimesData(mTimesList, getString(R.string.take_out_291));
            } else {
                loadShippingTime(true);
            }
        });
        mBinding.llPickTime.setOnClickListener(view -> {
            if (mTimesList != null && !mTimesList.isEmpty()) {
                getTimesData(mTimesList, getString(R.string.take_out_302));
            } else {
                loadShippingTime(true);
            }
        });

        mBinding.tvMore.setOnClickListener(view -> {
            // Decides by what is shown now. More than three rows means the list is expanded, so it
            // collapses to three: with five items, the first tap shows five and the next tap shows
            // three.
            if (mFoodListAdapter.getItemCount() > 3) {
                Drawable rightDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_down_grey, null);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                mBinding.tvMore.setCompoundDrawables(null, null, rightDrawable, null);
                mBinding.tvMore.setText(getString(R.string.take_out_136));
                mFoodListAdapter.refreshData(mFoodList.subList(0, 3));
            } else {
                Drawable rightDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_up_grey, null);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                mBinding.tvMore.setCompoundDrawables(null, null, rightDrawable, null);
                mBinding.tvMore.setText(getString(R.string.take_out_137));
                mFoodListAdapter.refreshData(mFoodList);
            }
        });
        mBinding.tvDiscountRule.setOnClickListener(v -> XPopupUtil.popConfirmAtCenter(this, getString(R.string.take_out_118), "", getString(R.string.take_out_119), null, () -> {
        }, true));

        // Acts only once a reply exists and only when online payment is not already chosen. It
        // records the choice as manual so leaving pickup can restore it.
        mBinding.paytypeOnlineCheck.setOnClickListener(v -> {
            if (orderComfirm != null && !"0".equals(payType)) {
                payType = "0";
                manualSelectedPayType = "0";
                mBinding.paytypeOnlineCheck.setSelected(true);
                mBinding.paytypeDeliveryCheck.setSelected(false);
                mBinding.paytypeDeliveryTipsLayout.setVisibility(View.GONE);
                loadOrderDetail();
            }
        });

        mBinding.paytypeDeliveryCheck.setOnClickListener(v -> {
            if (orderComfirm != null && !"1".equals(payType)) {
                // A non-empty close_cod_prompt blocks cash on delivery: the tip is shown and
                // payType is left unchanged.
                if (!TextUtils.isEmpty(orderComfirm.close_cod_prompt)) {
                    showPopCodTips();
                    return;
                }
                mBinding.paytypeDeliveryCheck.setImageResource(R.drawable.common_cb_selector_red_20);
                payType = "1";
                manualSelectedPayType = "1";
                mBinding.paytypeOnlineCheck.setSelected(false);
                mBinding.paytypeDeliveryCheck.setSelected(true);
                mBinding.paytypeDeliveryTipsLayout.setVisibility(View.VISIBLE);
                loadOrderDetail();
                // When an online rebate applies, a popup offers to switch back. Its confirm button
                // sets online payment and reloads again.
                if (!TextUtils.isEmpty(orderComfirm.online_pay_top_rebate_tips)) {
                    XPopupUtil.popPayMethodAtCenter(this, orderComfirm.online_pay_alert_rebate_tips, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            payType = "0";
                            manualSelectedPayType = "0";
                            mBinding.paytypeOnlineCheck.setSelected(true);
                            mBinding.paytypeDeliveryCheck.setSelected(false);
                            mBinding.paytypeDeliveryTipsLayout.setVisibility(View.GONE);
                            loadOrderDetail();
                        }
                    }, null);
                }
            }
        });

        // Opens the balance article. The url is empty when the reply has no balanceg block.
        mBinding.tvPaytypeDelivery.setOnClickListener(v -> {
            if (orderComfirm != null) {
                String article_url = "";
                if (orderComfirm.balanceg != null) {
                    article_url = orderComfirm.balanceg.article_url;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.take_out_138));
                intent.putExtra("url", article_url);
                startActivity(intent);
            }
        });

        mBinding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WalletRechargeActivity.class);
                intent.putExtra("can_withdraw", "0");
                startActivity(intent);
            }
        });

        // The pickup code toggles only change the UI and package_code_show. No reload is made, and
        // the next redraw resets them while a package code exists.
        mBinding.tvPickupCodeOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickupCodeType = 2;
                package_code_show = "2";
                refreshPickupCode();
            }
        });

        mBinding.tvPickupCodeOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickupCodeType = 1;
                package_code_show = "1";
                refreshPickupCode();
            }
        });

        // Changes only the local shipper choice. The next confirm request sends it, and the reply
        // sets it again.
        mBinding.tvShipper1.setOnClickListener(v -> {
            shipperType = 1;
            refreshShipper();
        });

        mBinding.tvShipper2.setOnClickListener(v -> {
            shipperType = 0;
            refreshShipper();
        });

        mBinding.tvAddressType1.setOnClickListener(v -> {
            addressType = "1";
            refreshAddressType();
        });

        mBinding.tvAddressType2.setOnClickListener(v -> {
            addressType = "2";
            refreshAddressType();
        });

        // The checks run in a fixed order: a refused cash order that needs paying, then the pickup
        // path, then the delivery address, then checkBeforeSubmit. Each failing step prompts the
        // user and returns, so the user has to tap submit again.
        mBinding.tvSubmit.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Each link of the rejection chain is checked for null before is_need_pay is
                // compared with "1".
                if (orderComfirm != null && orderComfirm.getOrder_rejection_info() != null && orderComfirm.getOrder_rejection_info().getOrder() != null && "1".equals(orderComfirm.getOrder_rejection_info().is_need_pay())) {

                    CodRefuseOrder order = orderComfirm.getOrder_rejection_info().getOrder();
                    // The first button does nothing beyond the popup. The second sets
                    // hadJumpToRefuseOrder so onResume reloads the order when the screen returns.
                    XPopupUtil.popCodRefuseOrderAtBottom(mContext, order, orderComfirm.getOrder_rejection_info().getTips(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hadJumpToRefuseOrder = true;
                        }
                    });
                    return;
                }

                // Pickup needs only a time and a payment choice. It skips the address and shipper
                // checks that delivery goes through.
                if (isSelfPick) {
                    if (TextUtils.isEmpty(pickTime)) {
                        if (mTimesList != null && !mTimesList.isEmpty()) {
                            getTimesData(mTimesList, getString(R.string.take_out_302));
                        } else {
                            loadShippingTime(true);
                        }
                        return;
                    }
                    // With no payment chosen, the pay popup opens instead of submitting. A choice
                    // there reloads the order but does not submit, so the user taps submit again
                    // afterwards.
                    if (payType.equals("-1")) {
                        XPopupUtil.popPayViewAtBottom(mContext, mPayInfoGridAdapter, orderComfirm.online_pay_top_rebate_tips, orderComfirm.close_cod_prompt, "1".equals(orderComfirm.is_cod_show), new OnPopupPayCheckListener() {
                            @Override
                            public void check(String payType) {
                                // A "-1" answer leaves payType unchanged, stops the automatic cash
                                // tip, and shows the disabled cash-on-delivery icon.
                                if ("-1".equals(payType)) {
                                    firstPopCodTips = false;
                                    mBinding.paytypeDeliveryCheck.setImageResource(R.drawable.icon_check_disable);
                                    return;
                                }

                                TakeoutSubmitOrderActivity.this.payType = payType;
                                manualSelectedPayType = TakeoutSubmitOrderActivity.this.payType;
                                mBinding.paytypeOnlineCheck.setSelected("0".equals(TakeoutSubmitOrderActivity.this.payType));
                                mBinding.paytypeDeliveryCheck.setSelected("1".equals(TakeoutSubmitOrderActivity.this.payType));
                                mBinding.paytypeDeliveryTipsLayout.setVisibility("0".equals(TakeoutSubmitOrderActivity.this.payType) ? View.GONE : View.VISIBLE);
                                loadOrderDetail();
                                if (!"0".equals(payType) && !TextUtils.isEmpty(orderComfirm.online_pay_top_rebate_tips)) {
                                    XPopupUtil.popPayMethodAtCenter(TakeoutSubmitOrderActivity.this, orderComfirm.online_pay_alert_rebate_tips, new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            TakeoutSubmitOrderActivity.this.payType = "0";
                                            manualSelectedPayType = TakeoutSubmitOrderActivity.this.payType;
                                            mBinding.paytypeOnlineCheck.setSelected(true);
                                            mBinding.paytypeDeliveryCheck.setSelected(false);
                                            mBinding.paytypeDeliveryTipsLayout.setVisibility(View.GONE);
                                            loadOrderDetail();
                                        }
                                    }, null);
                                }
                            }
                        });
                    } else {
                        // Throttled under the settlement view id, the same key checkBeforeSubmit
                        // uses, so the two paths share one double-tap window.
                        if (!ButtonUtils.isFastDoubleClick(R.id.settlement)) {
                            submitOrder();
                        }
                    }
                    return;
                }

                // An address id made only of spaces counts as missing.
                if (TextUtils.isEmpty(mAddressId) || TextUtils.isEmpty(mAddressId.trim())) {
                    if (orderComfirm != null && "0".equals(orderComfirm.need_add_address)) {
                        showChoiceAddress();
                    } else {
                        FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/addr/edit");
                    }
                    return;
                }
                checkBeforeSubmit();
            }
        });

        mBinding.llRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user id means no login, so the login screen opens instead of the red
                // packet page.
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                AssistRedPacketActivity.startActivity(mContext, "1", "");
            }
        });

        mBinding.tvAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAddGoods();
            }
        });
    }

    /**
     * Posts "takeout_finish", opens the shop page on the current top activity with this screen's
     * coordinates, and then closes this screen.
     */
    private void gotoAddGoods() {
        EventBus.getDefault().post(new EventBusModel("takeout_finish"));
        UIHelper.openTakeoutShop(ActivityUtils.getTopActivity(), "提交订单页", mShopId, "", "", "", "", false, -1, mLat, mLng, true);
        finish();
    }

    @Override
    public void loadData() {
        // The first confirm request of the screen. Every later redraw comes from loadOrderDetail
        // calls made by handlers and callbacks.
        super.loadData();
        loadOrderDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only after the refused-order button was used, then clears the flag so a plain
        // return to the screen does not reload.
        if (hadJumpToRefuseOrder) {
            loadOrderDetail();
            hadJumpToRefuseOrder = false;
        }
    }

    /**
     * Cleared by showPopCodTips and by a "-1" answer from the pay popup, so refreshDetail shows
     * the cash tip on its own at most once per screen.
     */
    private boolean firstPopCodTips = true;//首次进入弹出货到付款禁止提示
    /**
     * Starts at "-1". The payment handlers set it, and the delivery tab copies it back into
     * payType when leaving pickup.
     */
    private String manualSelectedPayType = "-1";//用户手动选择的支付方式

    private void refreshPickupCode() {
        mBinding.tvPickupCodeOff.setSelected(pickupCodeType == 2);
        mBinding.tvPickupCodeOn.setSelected(pickupCodeType == 1);
        // The package code row is visible only for type 1.
        if (pickupCodeType == 1) {
            mBinding.llPackageCode.setVisibility(View.VISIBLE);
        } else {
            mBinding.llPackageCode.setVisibility(View.GONE);
        }
    }

    /**
     * With shipperType -1, neither button is selected.
     */
    private void refreshShipper() {
        mBinding.tvShipper1.setSelected(shipperType == 1);
        mBinding.tvShipper2.setSelected(shipperType == 0);
    }

    private void refreshAddressType() {
        mBinding.tvAddressType1.setSelected("1".equals(addressType));
        mBinding.tvAddressType2.setSelected("2".equals(addressType));
    }

    /**
     * The popup destroys itself on dismiss, but addressPopup keeps the reference. A picked address
     * goes to setAddress, which reloads the order.
     */
    private void showChoiceAddress() {
        addressPopup = (AddressPopup) new XPopup.Builder(this).hasShadowBg(true)
                .enableDrag(false).isDestroyOnDismiss(true)
                .asCustom(new AddressPopup(TakeoutSubmitOrderActivity.this, mAddressId, address -> setAddress(address), false, mShopId, null)).show();
    }

    /**
     * Delivery checks run in order: time, then payment, then shipper when the reply shows the
     * shipper row, then the double-tap guard. Each failing step prompts and returns without
     * submitting.
     */
    private void checkBeforeSubmit() {
        // An empty time with an empty cache starts a fetch whose reply opens the sheet. Otherwise
        // the cached slots open at once.
        if (TextUtils.isEmpty(shipping_time)) {
            if (mTimesList != null && !mTimesList.isEmpty()) {
                getTimesData(mTimesList, getString(R.string.take_out_291));
            } else {
                loadShippingTime(true);
            }
            return;
        }
        // Same pay chooser as on the pickup path: a choice reloads the order, and the user taps
        // submit again.
        if (payType.equals("-1")) {
            XPopupUtil.popPayViewAtBottom(mContext, mPayInfoGridAdapter, orderComfirm.online_pay_top_rebate_tips, orderComfirm.close_cod_prompt, "1".equals(orderComfirm.is_cod_show), new OnPopupPayCheckListener() {
                @Override
                public void check(String payType) {
                    if ("-1".equals(payType)) {
                        firstPopCodTips = false;
                        mBinding.paytypeDeliveryCheck.setImageResource(R.drawable.icon_check_disable);
                        return;
                    }

                    TakeoutSubmitOrderActivity.this.payType = payType;
                    manualSelectedPayType = TakeoutSubmitOrderActivity.this.payType;
                    mBinding.paytypeOnlineCheck.setSelected("0".equals(TakeoutSubmitOrderActivity.this.payType));
                    mBinding.paytypeDeliveryCheck.setSelected("1".equals(TakeoutSubmitOrderActivity.this.payType));
                    mBinding.paytypeDeliveryTipsLayout.setVisibility("0".equals(TakeoutSubmitOrderActivity.this.payType) ? View.GONE : View.VISIBLE);
                    loadOrderDetail();
                    if (!"0".equals(payType) && !TextUtils.isEmpty(orderComfirm.online_pay_top_rebate_tips)) {
                        XPopupUtil.popPayMethodAtCenter(TakeoutSubmitOrderActivity.this, orderComfirm.online_pay_alert_rebate_tips, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                TakeoutSubmitOrderActivity.this.payType = "0";
                                manualSelectedPayType = TakeoutSubmitOrderActivity.this.payType;
                                mBinding.paytypeOnlineCheck.setSelected(true);
                                mBinding.paytypeDeliveryCheck.setSelected(false);
                                mBinding.paytypeDeliveryTipsLayout.setVisibility(View.GONE);
                                loadOrderDetail();
                            }
                        }, null);
                    }
                }
            });
            return;
        }
        // Blocks submitting while the shipper row is shown and no shipper is set.
        if ("1".equals(orderComfirm.delivery_type_show) && shipperType == -1) {
            ToastUtils.show(getString(R.string.take_out_143));
            return;
        }
        if (ButtonUtils.isFastDoubleClick(R.id.settlement)) {
            return;
        }
        submitOrder();
    }

    /**
     * Builds the request from every current choice. A reply with data replaces orderComfirm and
     * redraws the page; on failure the previous reply stays on screen.
     */
    private void loadOrderDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchant_id", mShopId);
        // Pickup always sends pickTime, even when it is empty. Delivery sends shipping_time only
        // after the user picked a slot, so at first the server chooses the time.
        if (isSelfPick) {
            map.put("shipping_time", pickTime);
        } else {
            if (isSelectedTime) {
                map.put("shipping_time", shipping_time);
            }
        }
        map.put("cart_list", mCartListId);
        map.put("address_id", mAddressId);
        map.put("merchant_coupon_id", merchant_coupon_id);
        map.put("platform_coupon_id", platform_coupon_id);
        map.put("payment_type", payType);//-1 弹框让用户选择 0 在线支付 1 货到付款
        map.put("pickup", isSelfPick ? 1 : 0);
        // An unset shipper is sent as an empty string rather than -1.
        map.put("delivery_type", shipperType == -1 ? "" : shipperType);
        map.put("address_type", addressType);
        map.put("is_integral", isIntegral == -1 ? "1" : isIntegral);

        // The progress dialog opens in onStart and closes in onCompleted.
        NewHttpUtils.post(mContext, "/api/Tuser/orderConfirm", map, FoodOrderComfirmResp.class, new Callback<FoodOrderComfirmResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(FoodOrderComfirmResp resp) {
                if (resp.data != null) {
                    orderComfirm = resp.data;
                    refreshDetail();
                }
            }

            // The one-argument error callback is left empty; the two-argument version below shows
            // the messages.
            @Override
            public void onError(String errMsg) {
            }

            @Override
            public void onError(String errMsg, String code) {
                // Code 400 with the merchant-closed phrase shows the message and closes the
                // screen. Any other 400 lists the whole productList in the remove-items popup: its
                // confirm leaves and posts "update_takeout_", and its other button calls
                // submitOrder.
                if ("400".equals(code)) {
                    if (errMsg.contains("商家休息中")) {
                        ToastUtils.show(errMsg);
                        finish();
                    } else {
                        XPopupUtil.popAskRemoveAtCenter(mContext, productList, false, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                                EventBus.getDefault().post(new EventBusModel("update_takeout_"));
                            }
                        }, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                submitOrder();
                            }
                        });
                    }
                } else if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.show(errMsg);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * With click true, the sheet opens when the reply arrives. A call made while a request is in
     * flight only sets mWaitResult, so that request's reply opens the sheet.
     */
    private void loadShippingTime(boolean click) {
        if (mRequestTime) {
            mWaitResult = true;
            return;
        }
        mWaitResult = false;
        mRequestTime = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchant_id", mShopId);
        map.put("address_id", mAddressId);
        map.put("pickup", isSelfPick ? 1 : 0);
        map.put("action_version", "V2");
        map.put("goods_price", goods_price);
        map.put("goods_ids", goods_ids);
        NewHttpUtils.get(mContext, "/api/tuser/getShippingTimes", map, ShippingTimeResp.class, new Callback<ShippingTimeResp>() {
            @Override
            public void onSuccess(ShippingTimeResp resp) {
                if (resp.data != null) {
                    if (resp.data.list != null) {
                        // The cached list is replaced only when the reply has a list. A reply
                        // without one keeps the old cache.
                        mTimesList = resp.data.list;
                        // Opens the sheet when this call came from a click, or when a later call
                        // asked the request in flight to open it.
                        if (click || (mWaitResult && mRequestTime)) {

                            if (!mTimesList.isEmpty()) {
                                mTimesRetried = false;
                                getTimesData(mTimesList, getString(isSelfPick ? R.string.take_out_302 : R.string.take_out_291));
                            } else if (!mTimesRetried) {
                                mTimesRetried = true;
                                mRequestTime = false;
                                loadShippingTime(true);//时间没了，再请求一次
                            } else {
                                // A second empty reply resets the retry mark, so the next click
                                // may retry once again.
                                mTimesRetried = false;
                            }

                        }
                    }
                }
            }

            @Override
            public void onError(String s) {
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.show(s);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Clears both flags whatever the outcome, so a failed request does not block later
                // ones.
                mRequestTime = false;
                mWaitResult = false;
            }
        });

    }

    /**
     * The pair of arguments picks the target list: ("1","1") fills platform usable, ("1","0")
     * platform unusable, ("0","1") merchant usable, and ("0","0") merchant unusable.
     */
    private void loadCouponLists(String is_platform, String can_use) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchant_id", mShopId);
        map.put("is_platform", is_platform);
        map.put("cart_list", mCartListId);
        map.put("can_use", can_use);
        NewHttpUtils.post(mContext, "/api/tuser/getCouponLists", map, CouponListResp.class, new Callback<CouponListResp>() {
            @Override
            public void onSuccess(CouponListResp resp) {
                if (resp.data != null) {
                    // Replies arrive in any order, so useContent ends up with the text of
                    // whichever non-empty reply came last.
                    if (!TextUtils.isEmpty(resp.data.use_content))
                        useContent = resp.data.use_content;
                    if (resp.data.list != null && resp.data.list.size() > 0) {
                        if ("1".equals(is_platform)) {
                            if ("1".equals(can_use)) {
                                mPlatformUsableCouponList = resp.data.list;
                            } else {
                                mPlatformUnusableCouponList = resp.data.list;
                            }
                        } else {
                            if ("1".equals(can_use)) {
                                mMerchantUsableCouponList = resp.data.list;
                            } else {
                                mMerchantUnusableCouponList = resp.data.list;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    /**
     * Redraws the whole page from orderComfirm. It copies server values back into the choice
     * fields, rebinds several click listeners, starts four coupon list requests, and may open the
     * remove-items popup or the cash tip.
     */
    private void refreshDetail() {
        if (orderComfirm == null) {
            return;
        }
        // When team_red_packet_info is null the red packet row keeps whatever state it had before.
        if (orderComfirm.team_red_packet_info != null) {//处理组队领红包
            FoodOrderComfirmResp.TeamRedPacketInfo packetInfo = orderComfirm.team_red_packet_info;
            if (packetInfo.is_open.equals("1")) {
                mBinding.llRedPacket.setVisibility(View.VISIBLE);
                mBinding.tvRedPocket.setText(Html.fromHtml(packetInfo.act_text));
            } else {
                mBinding.llRedPacket.setVisibility(View.GONE);
            }
        }

        if ("1".equals(orderComfirm.pickup_show)) {
            mBinding.llTopTab.setVisibility(View.VISIBLE);
            mBinding.tabDeliveryType1.setVisibility(View.VISIBLE);
            mBinding.tabDeliveryType2.setVisibility(View.VISIBLE);
        } else {
            mBinding.llTopTab.setVisibility(View.GONE);
            mBinding.tabDeliveryType1.setVisibility(View.GONE);
            mBinding.tabDeliveryType2.setVisibility(View.GONE);
            mBinding.llDeliveryTypeContent1.setBackgroundResource(R.drawable.bg_shape_white_corner_10);
        }

        if ("1".equals(orderComfirm.delivery_type_show)) {
            mBinding.llShipper.setVisibility(View.VISIBLE);
        } else {
            mBinding.llShipper.setVisibility(View.GONE);
        }
        // The shipper follows the reply: delivery_type "1" gives 1 and any other value, null
        // included, gives 0.
        if ("1".equals(orderComfirm.delivery_type)) {
            shipperType = 1;
            refreshShipper();
        } else {
            shipperType = 0;
            refreshShipper();
        }

        // A non-empty address id shows the address row and copies id and coordinates. An empty id
        // shows the select button but keeps mAddressId. A null address_info changes neither.
        if (orderComfirm.address_info != null) {
            if (!TextUtils.isEmpty(orderComfirm.address_info.address_id)) {
                mBinding.rlAddress.setVisibility(View.VISIBLE);
                mBinding.tvSelectAddress.setVisibility(View.GONE);
                setAddressData(orderComfirm.address_info);
            } else {
                mBinding.rlAddress.setVisibility(View.GONE);
                mBinding.tvSelectAddress.setVisibility(View.VISIBLE);
            }
        }
        // Without a package code, package_code_show becomes "3" and both code rows hide. With one,
        // it becomes "1" and the type becomes 1, undoing any earlier toggle.
        if (TextUtils.isEmpty(orderComfirm.package_code)) {
            mBinding.llPackageCode.setVisibility(View.GONE);
            package_code_show = "3";//不显示自提码
            mBinding.llPickupCode.setVisibility(View.GONE);
        } else {
            mBinding.llPackageCode.setVisibility(View.VISIBLE);
            mBinding.tvPackageCode.setText(orderComfirm.package_code);
            mBinding.llPickupCode.setVisibility(View.VISIBLE);
            package_code_show = "1";
            pickupCodeType = 1;
        }
        if (TextUtils.isEmpty(orderComfirm.fastigium_str)) {
            mBinding.tvFastigiumStr.setVisibility(View.GONE);
        } else {
            mBinding.tvFastigiumStr.setVisibility(View.VISIBLE);
            mBinding.tvFastigiumStr.setText(orderComfirm.fastigium_str);
        }
        if (TextUtils.isEmpty(orderComfirm.tips)) {
            mBinding.tvTips.setVisibility(View.GONE);
        } else {
            mBinding.tvTips.setText(Html.fromHtml(orderComfirm.tips));
            mBinding.tvTips.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(orderComfirm.cod_rebate_tips)) {
            mBinding.tvCodRebateTips.setVisibility(View.GONE);
        } else {
            mBinding.tvCodRebateTips.setText(Html.fromHtml(orderComfirm.cod_rebate_tips));
            mBinding.tvCodRebateTips.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(orderComfirm.cod_guarantee_msg)) {
            // INVISIBLE rather than GONE, so the guarantee text keeps its space in the layout.
            mBinding.tvCodGuaranteeMsg.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvCodGuaranteeMsg.setText(Html.fromHtml(orderComfirm.cod_guarantee_msg));
            mBinding.tvCodGuaranteeMsg.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(orderComfirm.warm_prompt)) {
            mBinding.tvDeliveryTips.setText(orderComfirm.warm_prompt);
            mBinding.tvDeliveryTips.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDeliveryTips.setVisibility(View.GONE);
        }

        if (!orderComfirm.list.isEmpty()) {
            mFoodList = orderComfirm.list;
        }
        if (mFoodList != null && !mFoodList.isEmpty()) {
            // Every redraw starts collapsed: more than three items show three plus the more
            // button, and three or fewer show all of them.
            if (mFoodList.size() > 3) {
                mBinding.tvMore.setVisibility(View.VISIBLE);
                mBinding.tvMore.setText(getString(R.string.take_out_136));
                mFoodListAdapter.refreshData(mFoodList.subList(0, 3));
            } else {
                mBinding.tvMore.setVisibility(View.GONE);
                mFoodListAdapter.refreshData(mFoodList);
            }
        }
        // Runs before the pickup branch below, which hides peisongLayout1 again for pickup after
        // setFoodMessage may have shown it.
        setFoodMessage();
        // Example: coupon_id "88" with select "1" gives merchant_coupon_id "88". The same coupon
        // with select "0", or any empty id, gives "-1".
        if (orderComfirm.merchant_coupon != null && !TextUtils.isEmpty(orderComfirm.merchant_coupon.coupon_id)) {
            if ("1".equals(orderComfirm.merchant_coupon.select)) {
                merchant_coupon_id = orderComfirm.merchant_coupon.coupon_id;
            } else {
                merchant_coupon_id = "-1";
            }
        } else {
            merchant_coupon_id = "-1";
        }
        if (orderComfirm.platform_coupon != null && !TextUtils.isEmpty(orderComfirm.platform_coupon.coupon_id)) {
            if ("1".equals(orderComfirm.platform_coupon.select)) {
                platform_coupon_id = orderComfirm.platform_coupon.coupon_id;
            } else {
                platform_coupon_id = "-1";
            }
        } else {
            platform_coupon_id = "-1";
        }
        // The reply's address type replaces the local choice before the three selectors are
        // redrawn.
        addressType = orderComfirm.address_type;
        refreshAddressType();
        refreshShipper();
        refreshPickupCode();
        // The reply's pickup flag sets isSelfPick directly and does not call refreshDeliveryType,
        // so the tab styling is not restyled here.
        if ("1".equals(orderComfirm.pickup)) {
            isSelfPick = true;
            pickTime = orderComfirm.shipping_time;
            mBinding.tvPickTime.setText(orderComfirm.shipping_time_display_v2);
            if (!TextUtils.isEmpty(orderComfirm.shipping_time_tips)) {
                mBinding.tvShippingTimeTipsPickup.setVisibility(View.VISIBLE);
                mBinding.tvShippingTimeTipsPickup.setText(orderComfirm.shipping_time_tips);
            } else {
                mBinding.tvShippingTimeTipsPickup.setVisibility(View.GONE);
            }
            mBinding.peisongLayout1.setVisibility(View.GONE);
        } else {
            isSelfPick = false;
            shipping_time = orderComfirm.shipping_time;
            // The picked-time label takes the reply's display text only when the user chose a
            // slot. The asap label is always updated.
            if (!def_time) {
                mBinding.tvShippingTime.setText(orderComfirm.shipping_time_display_v2);
            }
            mBinding.tvFirstTime.setText(orderComfirm.shipping_time_display_asap);
            if (!TextUtils.isEmpty(orderComfirm.shipping_time_tips)) {
                mBinding.tvShippingTimeTips.setVisibility(View.VISIBLE);
                mBinding.tvShippingTimeTips.setText(orderComfirm.shipping_time_tips);
            } else {
                mBinding.tvShippingTimeTips.setVisibility(View.GONE);
            }

        }

        // Example: confirmed goods ids 11, 12 and 13 give "11,12,13". An empty list keeps the
        // previous goods_ids.
        goods_price = orderComfirm.goods_price;
        StringBuilder sb = new StringBuilder();
        if (!orderComfirm.list.isEmpty()) {
            sb.append(orderComfirm.list.get(0).goods_id);
            for (int i = 1; i < orderComfirm.list.size(); i++) {
                sb.append(",").append(orderComfirm.list.get(i).goods_id);
            }
            goods_ids = sb.toString();
        }

        // 自提奖励
        if (TextUtils.isEmpty(orderComfirm.reward_tip)) {
            mBinding.llShelfPickAward.setVisibility(View.GONE);
        } else {
            mBinding.tvShelfPickAward.setText(orderComfirm.reward_tip);
            mBinding.llShelfPickAward.setVisibility(View.VISIBLE);
        }

        // 自提地址
        mBinding.tvShelfPickAddress.setText(String.format(getString(R.string.take_out_140), orderComfirm.pickup_address));
        if (TextUtils.isEmpty(orderComfirm.pickup_image)) {
            mBinding.cvShelfPickAddress.setVisibility(View.GONE);
        } else {
            mBinding.cvShelfPickAddress.setVisibility(View.VISIBLE);
            GlideManager.loadImg(orderComfirm.pickup_image, mBinding.ivShelfPickAddress);
            // The click listener is rebound on every redraw, and it reads the current reply when
            // tapped.
            mBinding.ivShelfPickAddress.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(orderComfirm.pickup_image)) {
                    Intent intent = new Intent(this, PhotoBrowseActivity.class);
                    intent.putExtra("pic", orderComfirm.pickup_image);
                    startActivity(intent);
                }
            });
        }
        // Opens the navigation chooser with the pickup coordinates from the current reply.
        mBinding.tvPickAddressLocation.setOnClickListener(v -> DaoHangUtils.initDialog(this, orderComfirm.pickup_lat, orderComfirm.pickup_lng));


        /**
         * 在线支付有优惠
         * =============start===============
         */

        if (!TextUtils.isEmpty(orderComfirm.online_pay_top_rebate_tips)) {
            mBinding.tvOnlinePayTopRebateTips.setVisibility(View.VISIBLE);
            mBinding.tvOnlinePayTopRebateTips.setText(orderComfirm.online_pay_top_rebate_tips);
        } else {
            mBinding.tvOnlinePayTopRebateTips.setVisibility(View.GONE);
        }


        // A new grid adapter is made on each redraw. The pay popups read this field, which stays
        // null until the first reply.
        mPayInfoGridAdapter = new PayInfoGridAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // Exactly five pay entries give a five-column grid. Any other count, or none, gives a
        // horizontal list with spacing.
        if (null == orderComfirm.pay_config || orderComfirm.pay_config.size() != 5) {
            ItemDecoration dividerItemDecoration = new ItemDecoration(mContext, mContext.getResources().getColor(R.color.transparent), 17, 10);
            linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            // The count check adds the spacing decoration once, so repeated redraws do not stack
            // spacing.
            if (mBinding.rlPayInfo.getItemDecorationCount() < 1) {
                mBinding.rlPayInfo.addItemDecoration(dividerItemDecoration);
            }
        } else {
            linearLayoutManager = new GridLayoutManager(mContext, 5);
        }
        mBinding.rlPayInfo.setLayoutManager(linearLayoutManager);
        mBinding.rlPayInfo.setAdapter(mPayInfoGridAdapter);
        // A null pay_config leaves the new adapter empty.
        if (null != orderComfirm.pay_config) {
            mPayInfoGridAdapter.setNewData(orderComfirm.pay_config);
        }

        /**
         * ============end===============
         */
        if (null != removeProductList) {
            removeProductList.clear();
        }

        // Builds the list of cart lines the confirm response did not fully take. A line whose
        // sku_id and pocket match no confirmed item is listed whole. A matched line has the
        // confirmed quantity subtracted and is listed only if some remains: cart num 5 against
        // confirmed "3" leaves 2 and is listed, while 3 against "3" leaves 0 and is not. Each
        // response starts again from the launch quantities, kept in productNums.
        if (productNums == null) {
            productNums = new ArrayList<>();
            for (TakeoutCart item : productList) {
                productNums.add(item.num);
            }
        }
        for (int i = 0; i < productList.size(); i++) {
            boolean isRemove = true;
            TakeoutCart cart = productList.get(i);
            cart.num = productNums.get(i);
            for (int j = 0; j < orderComfirm.list.size(); j++) {
                FoodItemBean bean = orderComfirm.list.get(j);
                if (cart.sku_id.equals(bean.sku_id) && cart.pocket.equals(bean.pocket)) {
                    isRemove = false;
                    cart.num = cart.num - Integer.parseInt(bean.num);
                    if (cart.num > 0) {
                        removeProductList.add(cart);
                    }
                }
            }

            if (isRemove) {
                removeProductList.add(cart);
            }
        }

        // mPrice is total plus discount minus the delivery fee: total "50", discount "10" and fee
        // "15" give 45, and against delivery_price "40" the popup flag is true. A parse failure
        // skips the popup.
        try {
            float mPrice = Float.parseFloat(orderComfirm.total_money) + Float.parseFloat(orderComfirm.total_discount) - Float.parseFloat(orderComfirm.delivery_promote_fee);
            float mDeliveryPrice = TextUtils.isEmpty(delivery_price) ? 0.0f : Float.parseFloat(delivery_price);
            if (!removeProductList.isEmpty()) {
                // The popup appears whenever any cart line was not fully confirmed. Its confirm
                // leaves and posts "update_takeout_", and its other button calls submitOrder.
                XPopupUtil.popAskRemoveAtCenter(mContext, removeProductList, mPrice >= mDeliveryPrice, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                        EventBus.getDefault().post(new EventBusModel("update_takeout_"));
                    }
                }, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        submitOrder();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cash tip opens on its own only while firstPopCodTips is set. When there is no close
        // prompt, the enabled cash icon is put back.
        if (firstPopCodTips && !TextUtils.isEmpty(orderComfirm.close_cod_prompt)) {
            showPopCodTips();
        } else {
            if (TextUtils.isEmpty(orderComfirm.close_cod_prompt)) {
                mBinding.paytypeDeliveryCheck.setImageResource(R.drawable.common_cb_selector_red_20);
            }
        }
    }

    /**
     * Clears firstPopCodTips as soon as the tip opens, and its confirm button also sets the
     * disabled cash icon.
     */
    private void showPopCodTips() {
        XPopupUtil.popTipAtCenter(mContext, orderComfirm.close_cod_prompt, "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                firstPopCodTips = false;
                mBinding.paytypeDeliveryCheck.setImageResource(R.drawable.icon_check_disable);
            }
        }, false, false);
        firstPopCodTips = false;
    }

    /**
     * The fee row's listener is cleared first, so tapping the fee opens the shop page only when a
     * tier rule below sets it again.
     */
    private void setFoodMessage() {
        mBinding.shopPeisongPrice.setOnClickListener(null);
        mBinding.orderShopName.setText(orderComfirm.merchant_name);
        mBinding.orderDistance.setText(orderComfirm.distance_text);
        StringUtils.setTextTwoBeforeNoColor(mContext, mBinding.shopBaozhuangPrice, "₱", orderComfirm.total_package_fee, 0.7f);
        // The package fee row hides only for the exact strings "" and "0".
        if ("".equals(orderComfirm.total_package_fee) || "0".equals(orderComfirm.total_package_fee)) {
            mBinding.baozhuangLayout1.setVisibility(View.GONE);
        } else {
            mBinding.baozhuangLayout1.setVisibility(View.VISIBLE);
        }


        // When the paid fee equals the original fee, the struck-through original is blanked.
        // Otherwise it shows the original with a strike-through.
        if (orderComfirm.delivery_promote_fee.equals(orderComfirm.delivery_fee)) {
            mBinding.shopPeisongPrice.setText("");
        } else {
            mBinding.shopPeisongPrice.setText(String.format(getString(R.string.money_unit), orderComfirm.delivery_fee));
            mBinding.shopPeisongPrice.getPaint().setFlags(mBinding.shopPeisongPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if (TextUtils.isEmpty(orderComfirm.delivery_fastigium_str)) {
            mBinding.tvDeliveryFastigiumStr.setVisibility(View.GONE);
            mBinding.tvDeliveryFastigiumStr.setText("");
        } else {
            mBinding.tvDeliveryFastigiumStr.setVisibility(View.VISIBLE);
            mBinding.tvDeliveryFastigiumStr.setText(orderComfirm.delivery_fastigium_str);
        }

        // The fee row shows whenever address_id is non-null, an empty id included.
        if (null != orderComfirm.address_info && null != orderComfirm.address_info.address_id) {
            mBinding.peisongLayout1.setVisibility(View.VISIBLE);
        } else {
            mBinding.peisongLayout1.setVisibility(View.GONE);
        }


        // A fee of "" or "0" shows the free-delivery prompt when the paid fee is "0" and a prompt
        // exists, and the plain free-delivery text otherwise.
        if ("".equals(orderComfirm.delivery_fee) || "0".equals(orderComfirm.delivery_fee)) {
            mBinding.tvDeliveryFeeDiscountInfo.setVisibility(View.GONE);
            mBinding.tvAddGoods.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderComfirm.free_delivery_prompt) && "0".equals(orderComfirm.delivery_promote_fee)) {
                mBinding.shopPeisongPromotePrice.setText(orderComfirm.free_delivery_prompt);
                mBinding.shopPeisongPromotePrice.setTextAppearance(R.style.text_normal_color_style);
            } else {
                mBinding.shopPeisongPromotePrice.setText(R.string.free_delivery);
                mBinding.shopPeisongPromotePrice.setTextAppearance(R.style.text_normal_color_style);
            }
        } else {
            //非免配送费
            if (null != orderComfirm.delivery_fee_assistant && !TextUtils.isEmpty(orderComfirm.delivery_fee_assistant.getType())) {
                // Types "1" and "2" show a buy-more text with the add-goods link and fee tap. Type
                // "3" shows the amount already taken off. Other types leave these views as they
                // were.
                switch (orderComfirm.delivery_fee_assistant.getType()) {
                    case "1":
                        //阶梯减免（在 实际支付运费 旁显示） “已减₱X,再买₱X减₱X配送费”
                        if (TextUtils.isEmpty(orderComfirm.delivery_fee_assistant.getReduce()) || TextUtils.isEmpty(orderComfirm.delivery_fee_assistant.getSpend()) || TextUtils.isEmpty(orderComfirm.delivery_fee_assistant.getCan_reduce())) {
                            mBinding.tvDeliveryFeeDiscountInfo.setVisibility(View.GONE);
                            mBinding.tvAddGoods.setVisibility(View.GONE);
                        } else {
                            // The three values fill the text in order: reduce "5", spend "30" and
                            // can_reduce "10" give the amounts 5, 30 and 10.
                            String deliveryFeeDiscountInfo = String.format("已减₱%s,再买₱%s减₱%s配送费", orderComfirm.delivery_fee_assistant.getReduce(), orderComfirm.delivery_fee_assistant.getSpend(), orderComfirm.delivery_fee_assistant.getCan_reduce());
                            mBinding.tvDeliveryFeeDiscountInfo.setText(deliveryFeeDiscountInfo);
                            mBinding.tvDeliveryFeeDiscountInfo.setVisibility(View.VISIBLE);
                            mBinding.tvAddGoods.setVisibility(View.VISIBLE);
                            mBinding.shopPeisongPrice.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    gotoAddGoods();
                                }
                            });
                        }
                        break;
                    case "2":
                        //满减（在 实际支付运费 旁显示） “再买₱X减₱X配送费”
                        if (TextUtils.isEmpty(orderComfirm.delivery_fee_assistant.getSpend()) || TextUtils.isEmpty(orderComfirm.delivery_fee_assistant.getCan_reduce())) {
                            mBinding.tvDeliveryFeeDiscountInfo.setVisibility(View.GONE);
                            mBinding.tvAddGoods.setVisibility(View.GONE);
                        } else {
                            String deliveryFeeDiscountInfo = String.format("再买₱%s减₱%s配送费", orderComfirm.delivery_fee_assistant.getSpend(), orderComfirm.delivery_fee_assistant.getCan_reduce());
                            mBinding.tvDeliveryFeeDiscountInfo.setText(deliveryFeeDiscountInfo);
                            mBinding.tvDeliveryFeeDiscountInfo.setVisibility(View.VISIBLE);
                            mBinding.tvAddGoods.setVisibility(View.VISIBLE);
                            mBinding.shopPeisongPrice.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    gotoAddGoods();
                                }
                            });
                        }
                        break;
                    case "3":
                        //已减免（在 实际支付运费 旁显示） “已减₱X配送费”
                        if (!TextUtils.isEmpty(orderComfirm.delivery_fee_assistant.getReduce())) {
                            String deliveryFeeDiscountInfo = String.format("已减₱%s配送费", orderComfirm.delivery_fee_assistant.getReduce());
                            mBinding.tvDeliveryFeeDiscountInfo.setText(deliveryFeeDiscountInfo);
                            mBinding.tvDeliveryFeeDiscountInfo.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvDeliveryFeeDiscountInfo.setVisibility(View.GONE);
                        }
                        mBinding.tvAddGoods.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            } else {
                mBinding.tvDeliveryFeeDiscountInfo.setVisibility(View.GONE);
                mBinding.tvAddGoods.setVisibility(View.GONE);
            }
        }

        //提示弹窗
        if (null != orderComfirm.delivery_fee_act) {
            OrderDeliveryFeeActVO activityVO = orderComfirm.delivery_fee_act;
            // A shown tag icon hides the peak-fee text that was set above.
            if (activityVO.getEnjoy() && !TextUtils.isEmpty(orderComfirm.delivery_fee_act.getIcon())) {
                mBinding.ivDeliveryFeeTag.setVisibility(View.VISIBLE);
                mBinding.tvDeliveryFastigiumStr.setVisibility(View.GONE);
                //加载标签
                Glide.with(mContext)
                        .load(activityVO.getIcon())
                        .override(Target.SIZE_ORIGINAL, DisplayUtils.dip2px(mContext, 16))
                        .into(mBinding.ivDeliveryFeeTag);
            } else {
                mBinding.ivDeliveryFeeTag.setVisibility(View.GONE);
            }
            // The not-enjoyed prompt shows as a long toast on each redraw where it is flagged.
            if (orderComfirm.delivery_fee_act.getNot_enjoy_need_prompt() && !TextUtils.isEmpty(orderComfirm.delivery_fee_act.getNot_enjoy_prompt())) {
                ToastUtils.showLong(orderComfirm.delivery_fee_act.getNot_enjoy_prompt());
            }
        }

        //免配送费不显示标签
        if (!TextUtils.isEmpty(orderComfirm.free_delivery_prompt) && "0".equals(orderComfirm.delivery_promote_fee)) {
            mBinding.shopPeisongPromotePrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF4725));
            mBinding.shopPeisongPromotePrice.setTextAppearance(R.style.text_normal_color_style);
            mBinding.shopPeisongPromotePrice.setText(orderComfirm.free_delivery_prompt);

            mBinding.tvDeliveryFeeDiscountInfo.setVisibility(View.GONE);
            mBinding.tvAddGoods.setVisibility(View.GONE);
        } else {
            mBinding.shopPeisongPromotePrice.setTextAppearance(R.style.text_bold_style);
            mBinding.shopPeisongPromotePrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_424242));
            StringUtils.setTextTwoBeforeNoColor(mContext, mBinding.shopPeisongPromotePrice, "₱", orderComfirm.delivery_promote_fee, 0.7f);
        }
        // The full-reduction and new-customer rows hide only when the value is exactly "0".
        if ("0".equals(orderComfirm.manjian_discount)) {
            mBinding.manjianLayout.setVisibility(View.GONE);
        } else {
            mBinding.manjianLayout.setVisibility(View.VISIBLE);
            StringUtils.setTextThree(mContext, mBinding.manjianPrice, "-", " ₱", orderComfirm.manjian_discount, 0.7f);
        }
        if ("0".equals(orderComfirm.new_customer_discount)) {
            mBinding.newLayout.setVisibility(View.GONE);
        } else {
            mBinding.newLayout.setVisibility(View.VISIBLE);
            StringUtils.setTextThree(mContext, mBinding.newPrice, "-", " ₱", orderComfirm.new_customer_discount, 0.7f);
        }
        // A missing coupon or quantity "0" shows the none text, select "0" shows a count badge, and
        // otherwise the applied amount is shown.
        if (orderComfirm.platform_coupon == null || "0".equals(orderComfirm.platform_coupon.quantity)) {
            mBinding.tvCouponPrice.setText(getString(R.string.take_out_142));
        } else {
            if ("0".equals(orderComfirm.platform_coupon.select)) {
                mBinding.tvCouponPrice.setText(String.format(getString(R.string.take_out_141), orderComfirm.platform_coupon.quantity));
                mBinding.tvCouponPrice.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvCouponPrice.setBackgroundResource(R.drawable.shape_corner_4dp_solid_ff4725);
            } else {
                StringUtils.setTextThree(mContext, mBinding.tvCouponPrice, "-", " ₱", orderComfirm.platform_coupon.money, 0.7f);
                mBinding.tvCouponPrice.setTextColor(getResources().getColor(R.color.color_FF4725));
                mBinding.tvCouponPrice.setBackgroundResource(R.color.transparent);
            }
        }

        // The popup gets the coupon lists held when it opens. Clearing the coupon shows the usable
        // count and sets "-1", and picking one shows its amount and id. Both paths reload the
        // order.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mContext).hasShadowBg(true).isDestroyOnDismiss(true).enableDrag(false).dismissOnTouchOutside(false).asCustom(new CouponSelectPopup(mContext, mPlatformUsableCouponList, mPlatformUnusableCouponList, platform_coupon_id, useContent, coupon -> {
                    if (coupon == null) {
                        mBinding.tvCouponPrice.setText(String.format(getString(R.string.take_out_141), "" + mPlatformUsableCouponList.size()));
                        if (!mPlatformUsableCouponList.isEmpty()) {
                            mBinding.tvCouponPrice.setTextColor(getResources().getColor(R.color.white));
                            mBinding.tvCouponPrice.setBackgroundResource(R.drawable.shape_corner_4dp_solid_ff4725);
                        } else {
                            mBinding.tvCouponPrice.setTextColor(getResources().getColor(R.color.gray_999999));
                            mBinding.tvCouponPrice.setBackgroundResource(R.color.transparent);
                        }
                        platform_coupon_id = "-1";
                    } else {
                        StringUtils.setTextThree(mContext, mBinding.tvCouponPrice, "-", " ₱", coupon.money, 0.7f);
                        mBinding.tvCouponPrice.setTextColor(getResources().getColor(R.color.color_FF4725));
                        mBinding.tvCouponPrice.setBackgroundResource(R.color.transparent);
                        platform_coupon_id = coupon.coupon_id;
                    }
                    loadOrderDetail();
                })).show();
            }
        };
        mBinding.rlCoupon.setOnClickListener(listener);
        mBinding.tvCouponPrice.setOnClickListener(listener);
        mBinding.tvCouponPrice.getPaint().setFakeBoldText(true);
        // Platform lists are requested on every redraw, and they replace the stored lists only
        // when their replies arrive.
        loadCouponLists("1", "0");
        loadCouponLists("1", "1");

        // A missing merchant coupon or a coupon_id of "0" shows the none text. The counts below come
        // from lists stored by earlier responses, since the requests just started finish later.
        if (orderComfirm.merchant_coupon == null || "0".equals(orderComfirm.merchant_coupon.coupon_id)) {
            mBinding.tvShopCouponPrice.setText(getString(R.string.take_out_142));
        } else {
            // "-1" here means no merchant coupon is selected, so the count of usable coupons is
            // shown in place of an amount.
            if ("-1".equals(merchant_coupon_id)) {
                mBinding.tvShopCouponPrice.setText(String.format(getString(R.string.take_out_141), "" + mMerchantUsableCouponList.size()));
                if (!mMerchantUsableCouponList.isEmpty()) {
                    mBinding.tvShopCouponPrice.setTextColor(getResources().getColor(R.color.white));
                    mBinding.tvShopCouponPrice.setBackgroundResource(R.drawable.shape_corner_4dp_solid_ff4725);
                } else {
                    mBinding.tvShopCouponPrice.setTextColor(getResources().getColor(R.color.gray_999999));
                    mBinding.tvShopCouponPrice.setBackgroundResource(R.color.transparent);
                }
            } else {
                StringUtils.setTextThree(mContext, mBinding.tvShopCouponPrice, "-", " ₱", orderComfirm.merchant_coupon.money, 0.7f);
                mBinding.tvShopCouponPrice.setTextColor(getResources().getColor(R.color.color_FF4725));
                mBinding.tvShopCouponPrice.setBackgroundResource(R.color.transparent);
            }

        }

        View.OnClickListener listener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the platform coupon popup, applied to the merchant lists and
                // merchant_coupon_id.
                new XPopup.Builder(mContext).hasShadowBg(true).isDestroyOnDismiss(true).enableDrag(false).dismissOnTouchOutside(false).asCustom(new CouponSelectPopup(mContext, mMerchantUsableCouponList, mMerchantUnusableCouponList, merchant_coupon_id, useContent, coupon -> {
                    if (coupon == null) {
                        mBinding.tvShopCouponPrice.setText(String.format(getString(R.string.take_out_141), "" + mMerchantUsableCouponList.size()));
                        if (!mMerchantUsableCouponList.isEmpty()) {
                            mBinding.tvShopCouponPrice.setTextColor(getResources().getColor(R.color.white));
                            mBinding.tvShopCouponPrice.setBackgroundResource(R.drawable.shape_corner_4dp_solid_ff4725);
                        } else {
                            mBinding.tvShopCouponPrice.setTextColor(getResources().getColor(R.color.gray_999999));
                            mBinding.tvShopCouponPrice.setBackgroundResource(R.color.transparent);
                        }
                        merchant_coupon_id = "-1";
                    } else {
                        StringUtils.setTextThree(mContext, mBinding.tvShopCouponPrice, "-", " ₱", coupon.money, 0.7f);
                        mBinding.tvShopCouponPrice.setTextColor(getResources().getColor(R.color.color_FF4725));
                        mBinding.tvShopCouponPrice.setBackgroundResource(R.color.transparent);
                        merchant_coupon_id = coupon.coupon_id;
                    }
                    loadOrderDetail();
                })).show();
            }
        };
        mBinding.rlShopCoupon.setOnClickListener(listener1);
        mBinding.tvShopCouponPrice.setOnClickListener(listener1);
        mBinding.tvShopCouponPrice.getPaint().setFakeBoldText(true);
        loadCouponLists("0", "0");
        loadCouponLists("0", "1");

        /**
         * 处理积分
         */
        if (null != orderComfirm.integralInfo && !TextUtils.isEmpty(orderComfirm.integralInfo.text)) {
            mBinding.rlIntegralInfo.setVisibility(View.VISIBLE);
            mBinding.tvIntegral.setText(orderComfirm.integralInfo.text);
            if ("1".equals(orderComfirm.integralInfo.is_usable)) {
                mBinding.tvIntegral.setTextColor(mContext.getResources().getColor(R.color.color_FF4725));
                Drawable shopChosenDw = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.common_cb_selector_red, null);
                shopChosenDw.setBounds(0, 0, shopChosenDw.getMinimumWidth(), shopChosenDw.getMinimumHeight());
                mBinding.tvIntegral.setCompoundDrawables(null, null, shopChosenDw, null);
                // A null is_integral counts as "1", so usable points default to on.
                isIntegral = Integer.parseInt(orderComfirm.integralInfo.is_integral == null ? "1" : orderComfirm.integralInfo.is_integral);
                mBinding.tvIntegral.setSelected(isIntegral == 1);
                // Each tap flips between 1 and 0 and reloads the order with the new value.
                mBinding.tvIntegral.setOnClickListener(v -> {
                    if (isIntegral == 1) {
                        isIntegral = 0;
                    } else {
                        isIntegral = 1;
                    }
                    mBinding.tvIntegral.setSelected(isIntegral == 1);
                    loadOrderDetail();
                });
            } else {
                mBinding.tvIntegral.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                mBinding.tvIntegral.setCompoundDrawables(null, null, null, null);
                isIntegral = 0;
                mBinding.tvIntegral.setOnClickListener(null);
            }
        } else {
            mBinding.rlIntegralInfo.setVisibility(View.GONE);
        }

        // The total shown is "0" when total_money is empty or contains a minus sign: "-3.50" is
        // shown as "0".
        String payment = orderComfirm.total_money;
        if(!TextUtils.isEmpty(payment)){
            if (payment.contains("-")) {
                payment = "0";
            }
        }else{
            payment="0";
        }
        mBinding.orderAllPrice.setText(payment);
        mBinding.orderYhPrice.setText(String.format(getString(R.string.money_unit), orderComfirm.total_discount));


        mBinding.tvDiscount.setText(orderComfirm.total_discount);
        mBinding.tvTotalPrice.setText(payment);
        // The two pay checks follow payType, so "-1" leaves both unselected.
        mBinding.paytypeOnlineCheck.setSelected("0".equals(payType));
        mBinding.paytypeDeliveryCheck.setSelected("1".equals(payType));

        if ("1".equals(orderComfirm.is_cod_show)) {
            mBinding.paytypeDeliveryLayout.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(orderComfirm.cod_rebate_text)) {
                mBinding.tvCodRebateText.setVisibility(View.GONE);
            } else {
                mBinding.tvCodRebateText.setText(Html.fromHtml(orderComfirm.cod_rebate_text));
                mBinding.tvCodRebateText.setVisibility(View.VISIBLE);
            }

            if ("1".equals(orderComfirm.is_guarantee)) {
                mBinding.guaranteeLayout.setVisibility(View.VISIBLE);

                // Recharge stays hidden when the reply has no risk-control block or that block
                // hides recharge. It shows only when the balance is flagged insufficient and
                // recharge is not hidden.
                boolean hideRecharge = false;
                if (null == orderComfirm.payment_risk_control || "1".equals(orderComfirm.payment_risk_control.getHide_balance_recharge())) {
                    hideRecharge = true;
                }

                boolean isRecharge = "1".equals(orderComfirm.is_insufficient) && !hideRecharge;

                mBinding.tvRecharge.setVisibility(isRecharge ? View.VISIBLE : View.GONE);
            } else {
                mBinding.guaranteeLayout.setVisibility(View.GONE);
            }
        } else {
            mBinding.paytypeDeliveryLayout.setVisibility(View.GONE);
        }

        // The memos written on the memo screen come back through onActivityResult.
        mBinding.tvMemo.setOnClickListener(v -> {
            AddMemoActivity.startActivity(this, orderComfirm.rider_quick_note, orderComfirm.quick_note, rider_memo, merchant_memo, isSelfPick);
        });

    }

    /**
     * Copies id and coordinates from the reply without reloading, since refreshDetail calls it
     * during a redraw.
     */
    private void setAddressData(FoodOrderComfirmResp.Address address_info) {
        mBinding.tvAddress.setText(address_info.address_info);
        mBinding.tvUser.setText(address_info.consigner + " " + address_info.mobile);
        mAddressId = address_info.address_id;
        mLat = address_info.lat;
        mLng = address_info.lng;
    }

    /**
     * Called by the address popup. It shows the new address, stores its id and coordinates, and
     * reloads the order for it.
     */
    private void setAddress(Address address) {
        mBinding.rlAddress.setVisibility(View.VISIBLE);
        mBinding.tvSelectAddress.setVisibility(View.GONE);
        mBinding.tvAddress.setText(address.door + " " + address.address);
        mBinding.tvUser.setText(address.name + " " + address.mobile);
        mAddressId = address.id;
        mLat = address.lat;
        mLng = address.lng;
        mAddress = address;
        loadOrderDetail();
    }

    /**
     * 弹出配送时间选择框
     */
    private void getTimesData(List<ShippingTimeResp.ShippingTime> timeList, String canju) {
        List<ShippingTimeResp.ShippingTime> startList = new ArrayList<>();
        List<ShippingTimeResp.ShippingTime> preorderList = new ArrayList<>();
        List<ShippingTimeResp.ShippingTime> laterList = new ArrayList<>();

        if (mBottomSheetDialog2 != null) {
            mBottomSheetDialog2.dismiss();
        }

        // Works on a copy so that removing duplicate categories does not shrink mTimesList. The
        // slot objects are shared, so their select flags change in the cache too.
        List<ShippingTimeResp.ShippingTime> tabList = new ArrayList<>(timeList);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.foodorder_timechoise_layout, null);

        // Every slot's select flag is cleared first, so only the remembered slot is marked below.
        for (int i = 0; i < tabList.size(); i++) {
            switch (tabList.get(i).type) {
                case "1":
                    tabList.get(i).select = false;
                    startList.add(tabList.get(i));
                    break;
                case "2":
                    tabList.get(i).select = false;
                    preorderList.add(tabList.get(i));
                    break;
                default:
                    tabList.get(i).select = false;
                    laterList.add(tabList.get(i));
                    break;
            }
        }

        // 每种类型只保留一个，作为左侧分类
        for (int i = 0; i < tabList.size() - 1; i++) {
            for (int j = tabList.size() - 1; j > i; j--) {
                if (tabList.get(j).type.equals((tabList.get(i)).type)) {
                    tabList.remove(j);
                }
            }
        }

        // The remembered index applies to its type's bucket and is bounds-checked. An empty
        // remembered type marks nothing.
        if (isSelfPick) {
            if (time_type_pickup.equals("1")) {
                if (time_pos_pickup < startList.size()) startList.get(time_pos_pickup).select = true;
            } else if (time_type_pickup.equals("2")) {
                if (time_pos_pickup < preorderList.size()) preorderList.get(time_pos_pickup).select = true;
            } else if (time_type_pickup.equals("3")) {
                if (time_pos_pickup < laterList.size()) laterList.get(time_pos_pickup).select = true;
            }
        } else {
            if (time_type.equals("1")) {
                if (time_pos < startList.size()) startList.get(time_pos).select = true;
            } else if (time_type.equals("2")) {
                if (time_pos < preorderList.size()) preorderList.get(time_pos).select = true;
            } else if (time_type.equals("3")) {
                if (time_pos < laterList.size()) laterList.get(time_pos).select = true;
            }
        }

        if (mBottomSheetDialog2 == null) {
            mBottomSheetDialog2 = new BottomSheetDialog(this);
        }
        mBottomSheetDialog2.setContentView(inflate);

        RecyclerView timeRecyclerView = inflate.findViewById(R.id.time_recyclerview);
        ListView listView = inflate.findViewById(R.id.listView);
        TextView canjuTv = inflate.findViewById(R.id.canju_tv);
        canjuTv.setText(canju);
        inflate.findViewById(R.id.time_cancel).setOnClickListener(v -> {
            mBottomSheetDialog2.dismiss();
        });


        // Pickup first shows the type "1" bucket even when it is empty. Delivery falls back to the
        // first non-empty bucket.
        if (isSelfPick) {
            // A pick stores the time, remembers category and index, marks a time as chosen, and
            // reloads. The pickup path does not restyle the delivery time boxes.
            mPickTimeAdapter = new ShippingTimeAdapter(mBinding.tvPickTimeTitle, mBinding.tvPickTime, true, "1", startList, (shipping_time, time_pos, time_type) -> {
                mBottomSheetDialog2.dismiss();
                pickTime = shipping_time;
                time_type_pickup = time_type;
                time_pos_pickup = time_pos;
                isSelectedTime = true;
                loadOrderDetail();
            });
            timeRecyclerView.setAdapter(mPickTimeAdapter);

        } else {
            mShippingTimeAdapter = new ShippingTimeAdapter(mBinding.tvShippingTimeTitle, mBinding.tvShippingTime, false, "1", startList.size() > 0 ? startList : (preorderList.size() > 0 ? preorderList : laterList), (shipping_time, time_pos, time_type) -> {
                mBottomSheetDialog2.dismiss();
                this.shipping_time = shipping_time;
                this.time_type = time_type;
                this.time_pos = time_pos;
                isSelectedTime = true;
                checkTimeUiNoDef();
                loadOrderDetail();
            });
            timeRecyclerView.setAdapter(mShippingTimeAdapter);
        }
        timeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        BSCouponAdapter2 adapter = new BSCouponAdapter2(this);
        adapter.getList().addAll(tabList);
        adapter.setPosi(0);
        listView.setAdapter(adapter);

        // Tapping a category highlights it and swaps in a new adapter for that type's bucket, with
        // the same pick callback as the first adapter.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setPosi(position);
            adapter.notifyDataSetChanged();
            switch (tabList.get(position).type) {
                case "1":
                    if (isSelfPick) {
                        mPickTimeAdapter = new ShippingTimeAdapter(mBinding.tvPickTimeTitle, mBinding.tvPickTime, true, "1", startList, (shipping_time, time_pos, time_type) -> {
                            mBottomSheetDialog2.dismiss();
                            pickTime = shipping_time;
                            time_type_pickup = time_type;
                            time_pos_pickup = time_pos;
                            isSelectedTime = true;
                            loadOrderDetail();
                        });
                    } else {
                        mShippingTimeAdapter = new ShippingTimeAdapter(mBinding.tvShippingTimeTitle, mBinding.tvShippingTime, false, "1", startList, (shipping_time, time_pos, time_type) -> {
                            mBottomSheetDialog2.dismiss();
                            this.shipping_time = shipping_time;
                            this.time_type = time_type;
                            this.time_pos = time_pos;
                            isSelectedTime = true;
                            checkTimeUiNoDef();
                            loadOrderDetail();
                        });
                    }
                    break;
                case "2":
                    if (isSelfPick) {
                        mPickTimeAdapter = new ShippingTimeAdapter(mBinding.tvPickTimeTitle, mBinding.tvPickTime, true, "2", preorderList, (shipping_time, time_pos, time_type) -> {
                            mBottomSheetDialog2.dismiss();
                            pickTime = shipping_time;
                            time_type_pickup = time_type;
                            time_pos_pickup = time_pos;
                            isSelectedTime = true;
                            loadOrderDetail();
                        });
                    } else {
                        mShippingTimeAdapter = new ShippingTimeAdapter(mBinding.tvShippingTimeTitle, mBinding.tvShippingTime, false, "2", preorderList, (shipping_time, time_pos, time_type) -> {
                            mBottomSheetDialog2.dismiss();
                            this.shipping_time = shipping_time;
                            this.time_type = time_type;
                            this.time_pos = time_pos;
                            isSelectedTime = true;
                            checkTimeUiNoDef();
                            loadOrderDetail();
                        });
                    }
                    break;
                default:
                    if (isSelfPick) {
                        mPickTimeAdapter = new ShippingTimeAdapter(mBinding.tvPickTimeTitle, mBinding.tvPickTime, true, "3", laterList, (shipping_time, time_pos, time_type) -> {
                            mBottomSheetDialog2.dismiss();
                            pickTime = shipping_time;
                            time_type_pickup = time_type;
                            time_pos_pickup = time_pos;
                            isSelectedTime = true;
                            loadOrderDetail();
                        });
                    } else {
                        mShippingTimeAdapter = new ShippingTimeAdapter(mBinding.tvShippingTimeTitle, mBinding.tvShippingTime, false, "3", laterList, (shipping_time, time_pos, time_type) -> {
                            mBottomSheetDialog2.dismiss();
                            this.shipping_time = shipping_time;
                            this.time_type = time_type;
                            this.time_pos = time_pos;
                            isSelectedTime = true;
                            checkTimeUiNoDef();
                            loadOrderDetail();
                        });
                    }
                    break;
            }
            timeRecyclerView.setAdapter(isSelfPick ? mPickTimeAdapter : mShippingTimeAdapter);
        });

        mBottomSheetDialog2.show();
    }

    /**
     * True while "as soon as possible" is the delivery choice. checkTimeUiNoDef sets it to false,
     * and the llDefTime click sets it back to true.
     */
    private boolean def_time = true;//def:默认时间=立即配送

    /**
     * Restyles the time boxes for a picked slot and clears the label. The next redraw fills the
     * label because def_time is now false.
     */
    private void checkTimeUiNoDef() {
        def_time = false;
        mBinding.llDefTime.setBackgroundResource(R.drawable.selecter_off_dddddd_bg_r8);
        mBinding.tvDefTimeTitle.setTextColor(mContext.getResources().getColor(R.color.black_151515));
        mBinding.tvFirstTime.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        mBinding.ivDefTime.setVisibility(View.GONE);

        mBinding.llSelecterTime.setBackgroundResource(R.drawable.selecter_on_ff4725_bg_r6);
        mBinding.tvShippingTimeTitle.setTextColor(mContext.getResources().getColor(R.color.color_FF4725));
        mBinding.tvShippingTime.setTextColor(mContext.getResources().getColor(R.color.color_FF4725));
        mBinding.tvShippingTime.setText("");

        mBinding.ivFirstRight.setImageResource(R.drawable.ic_submint_select_time_right_2);
        mBinding.ivFirstSelect.setVisibility(View.VISIBLE);
    }

    /**
     * 最后确认下单提示框
     */
    private void showComfirmPopup(boolean isCheckIntegral) {
        String pickup_address;
        String shipping_time;
        String user = "";
        if (isSelfPick) {
            pickup_address = orderComfirm.pickup_address;
            shipping_time = mBinding.tvPickTime.getText().toString();
        } else {
            pickup_address = mBinding.tvAddress.getText().toString().trim();
            user = mBinding.tvUser.getText().toString().trim() + " " + mBinding.tvMobile.getText().toString().trim();
            shipping_time = mBinding.tvShippingTime.getText().toString();
        }

        String use_package_code = orderComfirm.use_package_code;
        String package_code = orderComfirm.package_code;
        String package_code_message_need = orderComfirm.package_code_message_need;
        String package_code_message_check = orderComfirm.package_code_message_check;
        // The frozen balance is passed only when isCheckIntegral is set and a balance block
        // exists.
        String freeze_balance = (isCheckIntegral && orderComfirm.balanceg != null) ? orderComfirm.balanceg.freeze_balance : "";

        OrderConfirmPopup popup = new OrderConfirmPopup(this, pickup_address, user, shipping_time, isCheckIntegral, orderComfirm.balanceg != null ? orderComfirm.balanceg.text : "", freeze_balance, isSelfPick, use_package_code,
                package_code, package_code_message_need, package_code_message_check, (isCheckPackageCode) -> {
            package_code_show = "0".equals(orderComfirm.use_package_code) ? "3" : (isCheckPackageCode ? "2" : "1");
            submitOrder();
        });

        new XPopup.Builder(this).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(popup).show();
    }


    /**
     * 提交订单
     */
    private void submitOrder() {
        // Repeats the mode checks. With an empty time cache it returns without fetching, unlike
        // the submit button path, which starts a fetch.
        if (isSelfPick) {
            if (TextUtils.isEmpty(pickTime)) {
                if (!mTimesList.isEmpty()) {
                    getTimesData(mTimesList, getString(R.string.take_out_302));
                }
                return;
            }
        } else {
            if (TextUtils.isEmpty(mAddressId) || TextUtils.isEmpty(mAddressId.trim())) {
                // need_add_address "0" opens the address popup, guarded against double taps. Any
                // other value, empty included, opens the address edit page.
                if (!TextUtils.isEmpty(orderComfirm.need_add_address) && orderComfirm.need_add_address.equals("0")) {
                    if (ButtonUtils.isFastDoubleClick()) return;
                    showChoiceAddress();
                } else {
                    FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/addr/edit");
                }
                return;
            }

            if (TextUtils.isEmpty(shipping_time)) {
                if (!mTimesList.isEmpty()) {
                    getTimesData(mTimesList, getString(R.string.take_out_291));
                }
                return;
            }
            if ("1".equals(orderComfirm.delivery_type_show) && shipperType == -1) {
                ToastUtils.show(getString(R.string.take_out_143));
                return;
            }
        }

        HashMap<String, Object> map = new HashMap<>();

        map.put("merchant_id", mShopId);
        map.put("address_id", mAddressId);
        map.put("cart_list", mCartListId);
        map.put("platform_coupon_id", platform_coupon_id);
        map.put("merchant_coupon_id", merchant_coupon_id);
        map.put("is_cod", payType + "");
        map.put("leavemessage", merchant_memo);
        map.put("rider_memo", rider_memo);
        // Pickup sends pickTime and delivery sends shipping_time. Pickup also sends an empty
        // delivery_type.
        map.put("shipping_time", isSelfPick ? pickTime : shipping_time);
        map.put("pickup", isSelfPick ? 1 : 0);
        map.put("delivery_type", isSelfPick ? "" : (shipperType == -1 ? "" : shipperType));
        map.put("address_type", addressType);
        map.put("package_code", orderComfirm.package_code);
        map.put("package_code_show", package_code_show);
        map.put("is_integral", isIntegral == -1 ? "1" : isIntegral);
        map.put("is_update_address_type", "1");
        NewHttpUtils.post(mContext, "/api/tuser/orderCreate", map, FoodOrderCreateResp.class, new Callback<FoodOrderCreateResp>() {

            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(FoodOrderCreateResp resp) {
                if (resp != null && resp.data != null) {
                    // A reply without a trade number shows a toast and keeps the screen open.
                    if (TextUtils.isEmpty(resp.data.out_trade_no)) {
                        ToastUtils.show("订单号不能为空");
                        return;
                    }
                    OrderCrateVO orderCrateVO = new OrderCrateVO();

                    OrderCrateVO.Order order = new OrderCrateVO.Order();
                    order.out_trade_no = resp.data.out_trade_no;
                    order.order_id = resp.data.order_id;
                    order.mType = "1";
                    orderCrateVO.data = order;

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", orderCrateVO);

                    // "0" opens the pay page and "1" opens an order detail page. Any other value
                    // opens nothing, but cart_refresh is still posted and the screen still closes.
                    switch (resp.data.is_cod) {
                        case "0"://在线支付
                            Intent payIntent = new Intent(mContext, PayActivity.class);
                            payIntent.putExtras(bundle);
                            startActivity(payIntent);
                            break;
                        case "1"://货到付款
                        {
                            if (null != orderComfirm) {
                                OpenInstallUtil.codEffectPoint(orderComfirm.total_money);//代收单-有效单
                                OpenInstallUtil.codUserEffectPoint(1L);//代收单-有效用户
                            }
                            // url type "1" with a non-empty url opens the web detail with
                            // "&from=pl" appended. Otherwise the native detail screen gets the
                            // order id.
                            if ("1".equals(resp.data.getOrder_detail_url_type()) && !TextUtils.isEmpty(resp.data.order_detail_url)) {
                                String order_url = resp.data.order_detail_url + "&from=pl";
                                WebViewComprehensiveActivity.start(TakeoutSubmitOrderActivity.this, "", order_url);
                            } else {
                                Intent dIntent = new Intent(mContext, FoodOrderDetailActivity.class);
                                bundle.putString("order_id", resp.data.order_id);
                                bundle.putString("KEY_FROM", "FoodOrderActivity");
                                dIntent.putExtras(bundle);
                                startActivity(dIntent);
                            }
                            break;
                        }
                    }
                    EventBus.getDefault().post(new EventBusModel("cart_refresh"));
                    finish();
                }
            }

            // Code 400 shows the server message, or the generic text when it is empty. Other codes
            // show the generic text only when a message exists. The order is then reloaded to
            // bring prices up to date.
            @Override
            public void onError(String errMsg, String code) {
                dismissProgressDialog();
                String errorTips = getString(R.string.submit_order_error_tips);
                if ("400".equals(code)) {
                    ToastUtils.show(TextUtils.isEmpty(errMsg) ? errorTips : errMsg);
                } else {
                    if (!TextUtils.isEmpty(errMsg)) {
                        ToastUtils.show(errorTips);
                    }
                }
                loadOrderDetail();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }

            @Override
            public void onError(String errMsg) {

            }
        });
        // Posted as soon as the request is queued, before any reply arrives.
        EventBus.getDefault().post(new EventBusModel("orderdetailfinish"));
    }


    /**
     * No threadMode is given, so EventBus delivers this on the posting thread.
     */
    @Subscribe
    public void onEvent(EventBusModel event) {

        switch (event.getCode()) {
            case "sub_address":
                if (event.getObject() == null) {
                    return;
                }
                String addressId = (String) event.getObject();
                // A matching id clears the address and reloads. Another id is adopted only when
                // the popup was never opened and no address is set; the text "null" also counts as
                // unset.
                if (mAddressId.equals(addressId)) {
                    mAddressId = "";
                    loadOrderDetail();
                } else {
                    if (addressPopup == null && (TextUtils.isEmpty(mAddressId) || "null".equals(mAddressId))) {
                        mAddressId = addressId;
                        loadOrderDetail();
                    }
                }
                break;
            case "couponlist":
                String coupon_id = (String) event.getObject();
                String can_use = (String) event.getSecondObject();
                // can_use "0" sets the merchant coupon and "1" sets the platform coupon. Any other
                // value changes neither but still reloads.
                if (can_use.equals("0")) {
                    merchant_coupon_id = coupon_id;
                } else if (can_use.equals("1")) {
                    platform_coupon_id = coupon_id;
                }

                loadOrderDetail();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent iEvent) {

        // Refreshes the open popup's address list on the main thread, and does nothing before the
        // popup was first shown.
        if (iEvent instanceof RefreshAddressEvent) {
            if (addressPopup != null) {
                addressPopup.refreshAddressList();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Memos are read only for request code 1 with RESULT_OK. The label shows the merchant memo
        // first, then the rider memo, then nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            rider_memo = data.getStringExtra("rider_memo");
            merchant_memo = data.getStringExtra("merchant_memo");
            if (!TextUtils.isEmpty(merchant_memo)) {
                mBinding.tvMemo.setText(merchant_memo);
            } else if (!TextUtils.isEmpty(rider_memo)) {
                mBinding.tvMemo.setText(rider_memo);
            } else {
                mBinding.tvMemo.setText("");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returns true so both subscriber methods above can receive events.
        return true;
    }
}
