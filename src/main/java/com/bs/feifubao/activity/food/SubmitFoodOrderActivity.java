/*
 * Runs the food-order confirmation screen for one merchant and cart selection taken from the
 * launching Intent. Every user choice (delivery or pickup, time, address, coupons, payment type,
 * shipper, points) updates a field and posts all of them to the order-confirm endpoint, and each
 * response redraws the page through refreshDetail and setFoodMessage. Time slots, coupon lists and
 * contact-type updates come from separate requests whose results are cached in fields. Submitting
 * passes through time, address, notification-dialog and shipper checks to a confirmation popup,
 * whose callback calls submitOrder to create the order and route to payment or to the order detail
 * page.
 */
package com.bs.feifubao.activity.food;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.common.PhotoBrowseActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.user.WalletRechargeActivity;
import com.bs.feifubao.adapter.BSCouponAdapter2;
import com.bs.feifubao.adapter.FoodOrderCanJuAdapter;
import com.bs.feifubao.adapter.FoodOrderListAdapter;
import com.bs.feifubao.adapter.ShippingTimeAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivitySubmitFoodOrderBinding;
import com.bs.feifubao.dialog.BottomSheetDialog;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.CouponListResp;
import com.bs.feifubao.entity.FoodOrderComfirmResp;
import com.bs.feifubao.entity.FoodOrderCreateResp;
import com.bs.feifubao.entity.ShippingTimeResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodItemBean;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.DaoHangUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.OpenInstallUtil;
import com.bs.feifubao.utils.SPHelper;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.RxToast;
import com.bs.feifubao.view.popup.AddressPopup;
import com.bs.feifubao.view.popup.CouponSelectPopup;
import com.bs.feifubao.view.popup.OrderComfirmPopup;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.BuildBean;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen bound to ActivitySubmitFoodOrderBinding through NewBaseActivity; its handlers read and
 * write the shared selection fields below and funnel changes into loadOrderDetail.
 */
public class SubmitFoodOrderActivity extends NewBaseActivity<ActivitySubmitFoodOrderBinding> {


    /**
     * mCartListId holds the cartListId extra minus its first character (see initView) and is sent
     * as cart_list; mShopId is sent as merchant_id in every request.
     */
    private String mCartListId = "",
            mShopId = "";
    /**
     * mBottomSheetDialog1 holds the tableware sheet and mBottomSheetDialog2 the time sheet;
     * getTimesData dismisses an existing time sheet before building a new one.
     */
    private BottomSheetDialog mBottomSheetDialog1, mBottomSheetDialog2;
    private FoodOrderCanJuAdapter mCJAdapter;
    private FoodOrderListAdapter mFoodListAdapter;
    /**
     * Rebuilt every time a time category is shown; each one is given the title and time TextViews
     * of the current mode, plus a callback that stores the picked text.
     */
    private ShippingTimeAdapter mShippingTimeAdapter, mPickTimeAdapter;
    /**
     * Set by the tab clicks, but refreshDetail overwrites it from the response's pickup field, so
     * the server's value wins after each reload.
     */
    private boolean isSelfPick = false;
    /**
     * shipping_time is for delivery and pickTime for pickup; an empty value means no slot has been
     * picked, and the submit path then opens the time picker instead of ordering.
     */
    private String shipping_time = "", pickTime = "";
    /**
     * There are two pairs of coupon ids. merchant_coupon_id and platform_coupon_id are sent to the
     * confirm endpoint and set by the coupon popups and the couponlist event, with "-1" after a
     * choice is cleared. mCouponId and mPlatCouponId are copied from the coupons applied in each
     * response; submitOrder sends them and the popups use them as the preselected id.
     */
    private String mAddressId = "", mCouponId = "0", mPlatCouponId = "0", platform_coupon_id = "0", merchant_coupon_id = "0";
    /**
     * "0" selects the online option and "1" the delivery option; sent as payment_type when
     * confirming and as is_cod when creating, and "1" makes the confirmation popup show the
     * frozen-balance text.
     */
    private String payType = "0";
    //配送时间请求中 / 请求中又有新的请求
    private boolean mRequestTime, mWaitResult;
    /**
     * Latest confirmation payload, null until the first successful response; the submit handler,
     * checkBeforeSubmit, submitOrder and the popups dereference it.
     */
    private FoodOrderComfirmResp.FoodOrderComfirm orderComfirm;
    /**
     * 1 is chosen by tvShipper1 and 0 by tvShipper2; refreshDetail resets it from the response's
     * delivery_type on every reload.
     */
    private int shipperType = -1; // -1 -- 未选择
    /**
     * Holds 1 or 0 in the code shown; setFoodMessage sets it from the server's integral info, and
     * requests turn a -1 into "1".
     */
    private int isIntegral = 1; //是否抵扣积分
    /**
     * Replaced only when a response carries a non-empty list, so an empty list keeps the rows
     * already shown.
     */
    private List<FoodItemBean> mFoodList = new ArrayList<>();
    /**
     * Cached slots from getShippingTimes for the current mode; the tab handlers swap in a new
     * empty list so the other mode's slots are never offered.
     */
    private List<ShippingTimeResp.ShippingTime> mTimesList = new ArrayList<>();
    /**
     * Tableware labels in picker order: index 0 is "none" and the last entry is "more than ten".
     * submitOrder maps those two labels to "0" and "11" and sends any other label as its text.
     */
    private final String[] cjnum = {"不需要餐具", "1人", "2人", "3人", "4人", "5人", "6人", "7人", "8人", "9人", "10人", "10人以上"};
    /**
     * The four coupon lists are replaced only when loadCouponLists receives a non-empty list for
     * that platform/usable pair; otherwise they keep their previous contents.
     */
    private List<CouponListResp.Coupon> mPlatformUsableCouponList = new ArrayList<>(); //平台优惠券可用
    private List<CouponListResp.Coupon> mPlatformUnusableCouponList = new ArrayList<>(); //平台优惠券不可用
    private List<CouponListResp.Coupon> mMerchantUsableCouponList = new ArrayList<>(); //商家优惠券可用
    private List<CouponListResp.Coupon> mMerchantUnusableCouponList = new ArrayList<>(); //商家优惠券不可用
    /**
     * Kept so onMessageEvent can refresh the address list while this popup is showing.
     */
    private AddressPopup addressPopup;
    /**
     * Contact type that updateContact sends to the address endpoint, set by showUpdateDialog.
     * While it is not "0", the submit handler skips the contact dialog. It is a separate field
     * from addressType, which holds the pickup notification tab and goes out with the order.
     */
    private String address_type = "0";// 0 -- 无（默认）；1 -- 仅电话；2 -- 仅app

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.flTitle).statusBarDarkFont(false).init();  //初始化状态栏

        Intent intent = getIntent();
        mShopId = intent.getStringExtra("shopId");
        mCartListId = intent.getStringExtra("cartListId");
        if (!TextUtils.isEmpty(mCartListId)) {
            // Drops the first character of the extra, e.g. "a123" becomes "123"; an empty or null
            // extra stays as it is.
            mCartListId = mCartListId.substring(1, mCartListId.length());
        }

        // Adapter for the dishes in the order; refreshDetail fills it through refreshData.
        mFoodListAdapter = new FoodOrderListAdapter(mContext, R.layout.foodorder_foodlist_item, 0);
        mBinding.orderRecyclerview.setAdapter(mFoodListAdapter);
        mBinding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
    }


    @Override
    public void loadData() {
        super.loadData();
        refreshDeliveryType();
        loadOrderDetail();
        loadShippingTime(false);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mBinding.tvCancel.setOnClickListener(v -> onBackPressed());

        // Acts only on a real switch. It flips the mode, redraws the tabs, reloads the
        // confirmation with the new pickup flag and refetches slots without a dialog.
        mBinding.tabDeliveryType1.setOnClickListener(v -> {
            if (isSelfPick) {
                isSelfPick = false;
                refreshDeliveryType();
                loadOrderDetail();
                // The cache is cleared before the fetch, so a tap on the time row during the
                // request calls loadShippingTime and gets the new mode's slots. If an older
                // request is still in flight, its onCompleted sees the mode change and requests
                // again.
                mTimesList = new ArrayList<>();
                loadShippingTime(false);
            }
        });
        mBinding.tabDeliveryType2.setOnClickListener(v -> {
            if (!isSelfPick) {
                isSelfPick = true;
                refreshDeliveryType();
                loadOrderDetail();
                mTimesList = new ArrayList<>();
                loadShippingTime(false);
            }
        });

        // The address row and the "select address" prompt open the same popup; isFastDoubleClick
        // stops a double tap from stacking two popups.
        mBinding.rlAddress.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                showChoiceAddress();
            }
        });
        mBinding.tvSelectAddress.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                showChoiceAddress();
            }
        });
        // Uses the cached slots when there are any; otherwise fetches them with isShowDialog true,
        // so the picker opens once they arrive.
        mBinding.llShippingTime.setOnClickListener(v -> {
            if (mTimesList != null && mTimesList.size() > 0) {
                getTimesData(mTimesList);
            } else {
                loadShippingTime(true);
            }

        });

        mBinding.llPickTime.setOnClickListener(v -> {
            if (mTimesList != null && mTimesList.size() > 0) {
                getTimesData(mTimesList);
            } else {
                loadShippingTime(true);
            }

        });

        mBinding.rlTableware.setOnClickListener(v -> {
            // Debounced under the canju_layout id, separately from the submit key.
            if (!ButtonUtils.isFastDoubleClick(R.id.canju_layout)) {
                getOrderCanJuNum();
            }

        });

        // Pickup orders need only a pickup time before the confirmation popup. Delivery orders
        // need an address, may first show the contact-type dialog, and then continue in
        // checkBeforeSubmit.
        mBinding.tvSubmit.setOnClickListener(v -> {
            if (isSelfPick) {
                // With no pickup slot chosen, the tap opens the picker (fetching slots first if
                // none are cached) and does not submit.
                if (TextUtils.isEmpty(pickTime)) {
                    if (mTimesList != null && mTimesList.size() > 0) {
                        getTimesData(mTimesList);
                    } else {
                        loadShippingTime(true);
                    }
                    return;
                }

                if (!ButtonUtils.isFastDoubleClick(R.id.settlement)) {
                    showComfirmPopup("1".equals(payType));
                }

            } else {
                // A missing or whitespace-only address id opens the Flutter address-edit page and
                // stops here; a new address comes back through RefreshAddressEvent.
                if (TextUtils.isEmpty(mAddressId) || TextUtils.isEmpty(mAddressId.trim())) {
                    FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/addr/edit");

                    return;
                }

                // 距上次勾选不再提醒不足 5 天时不弹出通知方式对话框
                long lastTime = SPHelper.getLongSF(TAG + "notic_time", 0);
                // 5*24*60*60*1000 = 432,000,000 ms, which fits in an int. isNotice is true when
                // nothing is stored (0) or five days have passed. For example, a value stored one
                // day ago gives 86,400,000 < 432,000,000, so it is false and the dialog is
                // skipped.
                boolean isNotice = (lastTime == 0 || (new Date().getTime() - lastTime) >= (5 * 24 * 60 * 60 * 1000));
                // Reads orderComfirm directly, so this path expects a confirmation response to
                // have arrived.
                Log.i(TAG, "Lsy refreshDetail: " + orderComfirm.is_first_add);
                // The dialog needs all four conditions: the server flags a first-added address,
                // address info is present, the interval has passed, and address_type is still "0".
                // Once the dialog has set address_type to "1" or "2" without being cancelled,
                // later taps on this screen go straight to checkBeforeSubmit.
                if ("1".equals(orderComfirm.is_first_add) &&
                        orderComfirm.address_info != null && isNotice && "0".equals(address_type)) {
                    showUpdateDialog();
                    return;
                }

                // Reached when no contact dialog is needed; the dialog path gets here later
                // through updateContact.
                checkBeforeSubmit();

            }

        });

        mBinding.paytypeOnlineCheck.setOnClickListener(v -> {
            // Ignored before the first confirmation arrives or when online payment is already
            // selected.
            if (orderComfirm == null || "0".equals(payType)) {
                return;
            }

            payType = "0";
            mBinding.paytypeOnlineCheck.setSelected(true);
            mBinding.paytypeDeliveryCheck.setSelected(false);
            mBinding.paytypeOnlineTipsLayout.setVisibility(View.VISIBLE);
            mBinding.paytypeDeliveryTipsLayout.setVisibility(View.GONE);
            // Reloads so the totals come back computed with the new payment_type; setFoodMessage
            // also re-derives both check states from payType.
            loadOrderDetail();

        });

        mBinding.paytypeDeliveryCheck.setOnClickListener(v -> {
            // Mirrors the online handler for the delivery-payment option.
            if (orderComfirm == null || "1".equals(payType)) {
                return;
            }

            payType = "1";
            mBinding.paytypeOnlineCheck.setSelected(false);
            mBinding.paytypeDeliveryCheck.setSelected(true);
            mBinding.paytypeOnlineTipsLayout.setVisibility(View.GONE);
            mBinding.paytypeDeliveryTipsLayout.setVisibility(View.VISIBLE);
            loadOrderDetail();
        });

        //余额担保规则及充值说明
        mBinding.tvPaytypeDelivery.setOnClickListener(v -> {
            if (orderComfirm == null) {
                return;
            }

            // Stays empty when the response has no balanceg block; the web page is opened either
            // way.
            String url = "";
            if (orderComfirm.balanceg != null) {
                url = orderComfirm.balanceg.article_url;
            }

            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title", "余额担保规则及充值说明");
            intent.putExtra("url", url);
            startActivity(intent);

        });

        mBinding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // can_withdraw "0" is passed to the recharge page, which is shown when the
                // guarantee balance is insufficient.
                Intent intent = new Intent(mContext, WalletRechargeActivity.class);
                intent.putExtra("can_withdraw", "0");
                startActivity(intent);

            }
        });

        mBinding.tvShipper1.setOnClickListener(v -> {
            // Only local state and highlight change here; the value goes out with the next
            // loadOrderDetail or submitOrder, and a reload that finishes first replaces it with
            // the server's delivery_type.
            shipperType = 1;
            refreshShipper();
        });
        mBinding.tvShipper2.setOnClickListener(v -> {
            shipperType = 0;
            refreshShipper();
        });

        //选取地址类型：电话通知
        mBinding.tvAddressType1.setOnClickListener(v -> {
            // Sets addressType, the pickup notification choice sent with confirm and create
            // requests only in pickup mode; no reload is triggered.
            addressType = "1";
            refreshAddressType();
        });
        //选取地址类型：app通知
        mBinding.tvAddressType2.setOnClickListener(v -> {
            addressType = "2";
            refreshAddressType();
        });

    }

    // 提交前检查配送时间和配送方式
    private void checkBeforeSubmit() {
        // Called from the delivery submit path and after updateContact finishes with either
        // outcome. An empty delivery time opens the picker (fetching first if needed) instead of
        // submitting.
        if (TextUtils.isEmpty(shipping_time)) {
            if (mTimesList != null && mTimesList.size() > 0) {
                getTimesData(mTimesList);
            } else {
                loadShippingTime(true);
            }
            return;
        }

        // A shipper choice is required only when the server shows the shipper row; -1 means
        // neither option has been tapped or returned.
        if ("1".equals(orderComfirm.delivery_type_show)) {
            if (shipperType == -1) {
                ToastUtils.show("请先选择希望由谁配送");

                return;
            }
        }
        // Shares the settlement debounce key with the pickup branch, so rapid taps cannot open two
        // confirmation popups.
        if (!ButtonUtils.isFastDoubleClick(R.id.settlement)) {
            showComfirmPopup("1".equals(payType));
        }
    }

    /**
     * Pickup notification type: "1" (phone) or "2" (app) after each refreshDetail; empty before
     * the first response, and in that state confirm requests send it as "".
     */
    private String addressType = "";

    //选中配送方式后刷新UI
    private void refreshShipper() {
        // -1 leaves both shipper options unselected; 1 and 0 each highlight one.
        mBinding.tvShipper1.setSelected(shipperType == 1);
        mBinding.tvShipper2.setSelected(shipperType == 0);
    }

    private void refreshAddressType() {
        // After refreshDetail exactly one of the two is highlighted, because addressType is then
        // "1" or "2".
        mBinding.tvAddressType1.setSelected("1".equals(addressType));
        mBinding.tvAddressType2.setSelected("2".equals(addressType));
    }

    //选择地址
    private void showChoiceAddress() {
        // The popup is destroyed on dismiss and is given the current mAddressId; a pick calls
        // setAddress, which reloads the confirmation.
        addressPopup = (AddressPopup) new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new AddressPopup(this, mAddressId, address -> setAddress(address)))
                .show();
    }

    //获取确认订单 信息
    private void loadOrderDetail() {
        // Sends the whole current selection on every call, so any change reprices the order; the
        // response replaces orderComfirm and triggers refreshDetail.
        Map<String, Object> params = new HashMap<>();
        params.put("merchant_id", mShopId);
        // Empty before a slot is picked; a pick stores the text and calls this method again.
        params.put("shipping_time", isSelfPick ? pickTime : shipping_time);
        params.put("cart_list", mCartListId);
        params.put("address_id", mAddressId);
        params.put("merchant_coupon_id", merchant_coupon_id);
        params.put("platform_coupon_id", platform_coupon_id);
        params.put("payment_type", payType);
        params.put("pickup", isSelfPick ? 1 : 0);
        // The map mixes types: an Integer 0 or 1 when a shipper is chosen, or "" when unselected.
        params.put("delivery_type", shipperType == -1 ? "" : shipperType);  //配送方式
        // addressType counts only for pickup; delivery sends "".
        params.put("address_type", isSelfPick ? addressType : "");  //地址类型:0 -- 无（默认）；1 -- 仅电话；2 -- 仅app

        // A -1 is sent as "1"; otherwise the Integer 0 or 1 is sent.
        params.put("is_integral", isIntegral == -1 ? "1" : isIntegral);  //是否抵扣积分 1是 0否

        NewHttpUtils.post(mContext, "/api/Tuser/orderConfirm", params, FoodOrderComfirmResp.class,
                new Callback<FoodOrderComfirmResp>() {
                    @Override
                    public void onSuccess(FoodOrderComfirmResp data) {
                        // A response without data leaves orderComfirm and the page as they were.
                        if (data.data != null) {
                            orderComfirm = data.data;
                            refreshDetail();
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        // Any failed confirmation, including one caused by a later coupon, address
                        // or payment change, shows the message and closes the screen. The
                        // application context is used because the activity is finishing.
                        RxToast.custom(mContext.getApplicationContext(), msg, null, -1, Color.parseColor("#313131"), 0, false, true).show();
                        finish();
                    }
                });
    }

    //获取配送时间
    private void loadShippingTime(boolean isShowDialog) {
        // Allows one request at a time. A call during a request only sets mWaitResult, and the
        // in-flight success then opens the picker; the skipped call's own isShowDialog flag is not
        // kept.
        if (mRequestTime) {
            mWaitResult = true;
            return;
        }
        mWaitResult = false;
        mRequestTime = true;
        // Records the mode the request was made for, so a reply for the other mode can be
        // recognised after a tab switch.
        final boolean pickup = isSelfPick;
        Map<String, Object> params = new HashMap<>();
        params.put("merchant_id", mShopId);
        params.put("address_id", mAddressId);
        params.put("pickup", isSelfPick ? 1 : 0);

        NewHttpUtils.get(mContext, "/api/tuser/getShippingTimes", params,
                ShippingTimeResp.class, new Callback<ShippingTimeResp>() {
                    @Override
                    public void onSuccess(ShippingTimeResp data) {
                        // For example, if the user switched to pickup while a delivery request was
                        // in flight, its slots are discarded here and onCompleted requests the
                        // pickup slots.
                        if (pickup != isSelfPick) {
                            return;
                        }
                        if (null == data.data) {
                            return;
                        }
                        if (null == data.data.list) {
                            return;
                        }

                        // Cached even when no dialog is wanted, so a later tap on the time row
                        // opens immediately.
                        mTimesList = data.data.list;
                        //需要弹窗或请求期间又有点击时，展示时间选择
                        if (isShowDialog || (mWaitResult && mRequestTime)) {
                            if (mTimesList != null && mTimesList.size() > 0) {
                                getTimesData(mTimesList);
                            } else {
                                // Since mRequestTime is still true during onSuccess, this call
                                // only sets mWaitResult and returns, and onCompleted then clears
                                // both flags.
                                loadShippingTime(isShowDialog);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the previous mTimesList stays cached.
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Unlocks further requests. If the mode changed since this request began,
                        // the new mode's slots are fetched silently.
                        mRequestTime = false;
                        mWaitResult = false;
                        if (pickup != isSelfPick) {
                            loadShippingTime(false);
                        }
                    }
                });
    }

    //获取优惠券列表(is_platform 平台优惠券[1] 商家优惠券[0] ，  can_use 可用[1] 不可用[0])
    private void loadCouponLists(String is_platform, String can_use) {
        // setFoodMessage calls this four times per refresh, one for each platform/usable pair; the
        // results are only cached for the next label draw or popup.
        Map<String, Object> params = new HashMap<>();
        params.put("merchant_id", mShopId);
        params.put("is_platform", is_platform);
        params.put("cart_list", mCartListId);
        params.put("can_use", can_use);

        NewHttpUtils.post(mContext, "/api/tuser/getCouponLists", params,
                CouponListResp.class, new Callback<CouponListResp>() {
                    @Override
                    public void onSuccess(CouponListResp data) {
                        if (null != data.data) {
                            // One shared text is passed to both coupon popups, so the last
                            // non-empty use_content from any of the four replies is kept.
                            if (!TextUtils.isEmpty(data.data.use_content)) {
                                useContent = data.data.use_content;
                            }

                            // A null or empty list leaves the matching field unchanged;
                            // is_platform "1" picks the platform lists and can_use "1" the usable
                            // ones.
                            if (null != data.data.list && data.data.list.size() > 0) {
                                if ("1".equals(is_platform)) {
                                    if ("1".equals(can_use)) {
                                        mPlatformUsableCouponList = data.data.list;

                                    } else {
                                        mPlatformUnusableCouponList = data.data.list;

                                    }

                                } else {
                                    if ("1".equals(can_use)) {
                                        mMerchantUsableCouponList = data.data.list;

                                    } else {
                                        mMerchantUnusableCouponList = data.data.list;

                                    }
                                }
                            }

                        }

                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    //确认下单 需要拉起支付界面
    private void submitOrder() {
        // Runs the checks again when the confirmation popup's callback fires. Unlike the button
        // handlers, an empty slot cache here just returns without fetching.
        if (isSelfPick) {
            if (TextUtils.isEmpty(pickTime)) {
                if (mTimesList.size() > 0) {
                    getTimesData(mTimesList);
                }
                return;
            }
        } else {
            // Same address guard as the submit button: no address means the Flutter edit page
            // opens and no order is created.
            if (TextUtils.isEmpty(mAddressId) || TextUtils.isEmpty(mAddressId.trim())) {
                FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/addr/edit");

                return;
            }

            if (TextUtils.isEmpty(shipping_time)) {
                if (mTimesList.size() > 0) {
                    getTimesData(mTimesList);
                }
                return;
            }

            // The shipper rule from checkBeforeSubmit again, checked against the latest
            // orderComfirm.
            if ("1".equals(orderComfirm.delivery_type_show)) {
                if (shipperType == -1) {
                    ToastUtils.show("请先选择希望由谁配送");

                    return;
                }
            }

        }

        Map<String, Object> params = new HashMap<>();
        params.put("merchant_id", mShopId);
        params.put("address_id", mAddressId);
        params.put("cart_list", mCartListId);
        // Create sends the coupon ids applied in the last response (mPlatCouponId and mCouponId),
        // not the ids that were sent to the confirm endpoint.
        params.put("platform_coupon_id", mPlatCouponId);
        params.put("merchant_coupon_id", mCouponId);
        params.put("is_cod", payType + "");
        // Both memos start empty and are filled from AddMemoActivity's result in onActivityResult.
        params.put("leavemessage", merchant_memo);
        params.put("rider_memo", rider_memo);

        // Derived from the displayed label: "10人以上" becomes "11" and "不需要餐具" becomes "0"; any
        // other label, such as "3人", is sent as its trimmed text.
        if (mBinding.tvTablewareNum.getText().toString().equals("10人以上")) {
            params.put("tableware_count", "11");
        } else if (mBinding.tvTablewareNum.getText().toString().equals("不需要餐具")) {
            params.put("tableware_count", "0");
        } else {
            params.put("tableware_count", mBinding.tvTablewareNum.getText().toString().trim() + "");
        }
        params.put("shipping_time", isSelfPick ? pickTime : shipping_time);
        params.put("pickup", isSelfPick ? 1 : 0);
        // Pickup orders send an empty delivery_type here, while the confirm request sends
        // shipperType in both modes.
        params.put("delivery_type", (isSelfPick || shipperType == -1) ? "" : shipperType);
        params.put("address_type", isSelfPick ? addressType : "");

        // package_code comes from the last response; package_code_show was set by the confirmation
        // popup callback just before this method ran.
        params.put("package_code", orderComfirm.package_code);
        params.put("package_code_show", package_code_show);
        params.put("is_integral", isIntegral == -1 ? "1" : isIntegral);  //是否抵扣积分 1是 0否


        NewHttpUtils.post(mContext, "/api/tuser/orderCreate", params, FoodOrderCreateResp.class,
                new Callback<FoodOrderCreateResp>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(FoodOrderCreateResp data) {
                        // Empty replies are ignored and the screen stays open.
                        if (null == data || data.data == null) {
                            return;
                        }

                        // Without a trade number there is nothing to pay or show, so it shows a
                        // toast and stays.
                        if (TextUtils.isEmpty(data.data.out_trade_no)) {
                            ToastUtils.show("订单号不能为空");
                            return;
                        }

                        OrderCrateVO orderCrateVO = new OrderCrateVO();
                        OrderCrateVO.Order order = new OrderCrateVO.Order();
                        order.out_trade_no = data.data.out_trade_no;
                        order.order_id = data.data.order_id;
                        // mType "1" is set on the order object handed to the next screen.
                        order.mType = "1";

                        orderCrateVO.data = order;
                        Bundle b = new Bundle();
                        b.putSerializable("order", orderCrateVO);

                        // The server's is_cod decides the route, not the local payType. "0" opens
                        // PayActivity with the serialized order; "1" opens the order detail with
                        // order_id and KEY_FROM. Any other value opens nothing but still refreshes
                        // the cart and finishes.
                        switch (data.data.is_cod) {
                            case "0": {

                                Intent intent = new Intent(mContext, PayActivity.class);
                                intent.putExtras(b);
                                startActivity(intent);
                                break;
                            }
                            case "1": {
                                //货到付款
                                if (orderComfirm != null) {
                                    // Attribution events for a cash-on-delivery order, using the
                                    // total of the last confirmation.
                                    OpenInstallUtil.codEffectPoint(orderComfirm.total_money);
                                    OpenInstallUtil.codUserEffectPoint(1);
                                }

                                Intent intent = new Intent(mContext, FoodOrderDetailActivity.class);
                                b.putString("order_id", data.data.order_id);
                                b.putString("KEY_FROM", "FoodOrderActivity");
                                intent.putExtras(b);
                                startActivity(intent);
                                break;
                            }

                        }

                        // Tells cart listeners to refresh, then closes this screen behind the next
                        // one.
                        EventBus.getDefault().post(new EventBusModel("cart_refresh"));
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the screen stays, so the user can retry from the submit
                        // button.
                        ToastUtils.show(msg);
                    }

                });

        // Posted every time submitOrder gets past its checks, independent of the callbacks'
        // outcome.
        EventBus.getDefault().post(new EventBusModel("orderdetailfinish"));

    }


    //选择时间
    private void getTimesData(List<ShippingTimeResp.ShippingTime> mTimesList) {

        // Only one time sheet exists at a time; an open one is dismissed before a new one replaces
        // it.
        if (mBottomSheetDialog2 != null) {
            mBottomSheetDialog2.dismiss();
        }
        // Works on a copy, so the de-duplication below does not shrink the cached mTimesList.
        List<ShippingTimeResp.ShippingTime> mData = new ArrayList<>();
        mData.addAll(mTimesList);
        View timeView = LayoutInflater.from(mContext).inflate(R.layout.foodorder_timechoise_layout, null);
        List<ShippingTimeResp.ShippingTime> justTimes = new ArrayList<>();
        List<ShippingTimeResp.ShippingTime> bookTimes = new ArrayList<>();
        List<ShippingTimeResp.ShippingTime> otherTimes = new ArrayList<>();

        // Splits slots by type: "1" into justTimes, "2" into bookTimes and every other value into
        // otherTimes.
        for (int i = 0; i < mData.size(); i++) {
            switch (mData.get(i).type) {
                case "1":
                    justTimes.add(mData.get(i));
                    break;
                case "2":
                    bookTimes.add(mData.get(i));
                    break;
                default:
                    otherTimes.add(mData.get(i));
                    break;

            }
        }

        //每种类型只保留一项，作为左侧分类
        for (int i = 0; i < mData.size() - 1; i++) {
            // Removing from the end keeps lower indices valid and keeps the first slot of each
            // type in order. For example, types [1,1,2,3,2]: i=0 removes index 1, giving
            // [1,2,3,2]; i=1 removes index 3, giving [1,2,3], which becomes the category list.
            for (int j = mData.size() - 1; j > i; j--) {
                if (mData.get(j).type.equals(mData.get(i).type)) {
                    mData.remove(j);
                }
            }
        }

        mBottomSheetDialog2 = new BottomSheetDialog(this);
        mBottomSheetDialog2.setContentView(timeView);
        RecyclerView time_recyclerview = timeView.findViewById(R.id.time_recyclerview);
        ListView listview = timeView.findViewById(R.id.listView);
        View time_cancel = timeView.findViewById(R.id.time_cancel);
        time_cancel.setOnClickListener(v -> {
            mBottomSheetDialog2.dismiss();
        });


        // The initial right-hand list differs by mode: pickup shows justTimes even when it is
        // empty, while delivery falls back to bookTimes and then otherTimes when the earlier list
        // is empty.
        if (isSelfPick) {
            // A pick closes the sheet, stores the text as pickTime and reloads the confirmation;
            // the adapter is also given the pickup TextViews.
            mPickTimeAdapter = new ShippingTimeAdapter(mBinding.tvPickTimeTitle, mBinding.tvPickTime, true, "1", justTimes, (text, index, name) -> {
                mBottomSheetDialog2.dismiss();
                pickTime = text;
                loadOrderDetail();
            });
            time_recyclerview.setAdapter(mPickTimeAdapter);
        } else {
            // Delivery picks store into shipping_time and reload the same way, using the delivery
            // TextViews.
            mShippingTimeAdapter = new ShippingTimeAdapter(mBinding.tvShippingTimeTitle, mBinding.tvShippingTime, false, "1", justTimes.size() > 0 ? justTimes : bookTimes.size() > 0 ? bookTimes : otherTimes, (text, index, name) -> {
                mBottomSheetDialog2.dismiss();
                shipping_time = text;
                loadOrderDetail();

            });
            time_recyclerview.setAdapter(mShippingTimeAdapter);
        }

        time_recyclerview.setLayoutManager(new LinearLayoutManager(this));

        BSCouponAdapter2 bsCouponAdapter2 = new BSCouponAdapter2(this);
        bsCouponAdapter2.getList().addAll(mData);
        // The first category starts highlighted, whatever list the right-hand side shows.
        bsCouponAdapter2.setPosi(0);
        listview.setAdapter(bsCouponAdapter2);
        // Tapping a category moves the highlight and rebuilds the right-hand adapter for that
        // group, with category code "1", "2" or "3".
        listview.setOnItemClickListener((parent, view, position, id) -> {
            bsCouponAdapter2.setPosi(position);
            bsCouponAdapter2.notifyDataSetChanged();

            // Uses the de-duplicated list, so position maps to one category; any type other than
            // "1" and "2" shows otherTimes.
            switch (mData.get(position).type) {
                case "1": {
                    if (isSelfPick) {
                        mPickTimeAdapter = new ShippingTimeAdapter(mBinding.tvPickTimeTitle, mBinding.tvPickTime, true, "1", justTimes, (text, index, name) -> {
                            mBottomSheetDialog2.dismiss();
                            pickTime = text;
                            loadOrderDetail();
                        });
                        time_recyclerview.setAdapter(mPickTimeAdapter);
                    } else {
                        mShippingTimeAdapter = new ShippingTimeAdapter(mBinding.tvShippingTimeTitle, mBinding.tvShippingTime, false, "1", justTimes, (text, index, name) -> {
                            mBottomSheetDialog2.dismiss();
                            shipping_time = text;
                            loadOrderDetail();
                        });
                        time_recyclerview.setAdapter(mShippingTimeAdapter);
                    }

                    break;

                }
                case "2": {
                    if (isSelfPick) {
                        mPickTimeAdapter = new ShippingTimeAdapter(mBinding.tvPickTimeTitle, mBinding.tvPickTime, true, "2", bookTimes, (text, index, name) -> {
                            mBottomSheetDialog2.dismiss();
                            pickTime = text;
                            loadOrderDetail();
                        });
                        time_recyclerview.setAdapter(mPickTimeAdapter);
                    } else {
                        mShippingTimeAdapter = new ShippingTimeAdapter(mBinding.tvShippingTimeTitle, mBinding.tvShippingTime, false, "2", bookTimes, (text, index, name) -> {
                            mBottomSheetDialog2.dismiss();
                            shipping_time = text;
                            loadOrderDetail();
                        });
                        time_recyclerview.setAdapter(mShippingTimeAdapter);
                    }

                    break;

                }
                default: {
                    if (isSelfPick) {
                        mPickTimeAdapter = new ShippingTimeAdapter(mBinding.tvPickTimeTitle, mBinding.tvPickTime, true, "3", otherTimes, (text, index, name) -> {
                            mBottomSheetDialog2.dismiss();
                            pickTime = text;
                            loadOrderDetail();
                        });
                        time_recyclerview.setAdapter(mPickTimeAdapter);
                    } else {
                        mShippingTimeAdapter = new ShippingTimeAdapter(mBinding.tvShippingTimeTitle, mBinding.tvShippingTime, false, "3", otherTimes, (text, index, name) -> {
                            mBottomSheetDialog2.dismiss();
                            shipping_time = text;
                            loadOrderDetail();
                        });
                        time_recyclerview.setAdapter(mShippingTimeAdapter);
                    }
                    break;

                }
            }

        });

        // Shown only after both lists and all listeners are in place.
        mBottomSheetDialog2.show();


    }

    //选择餐具
    private void getOrderCanJuNum() {
        // Builds a new sheet on every call; the adapter is given the tableware TextView and this
        // dialog together with the label list.
        View dialog_canju_num = LayoutInflater.from(mContext).inflate(R.layout.foodorder_canju_num_layout, null);
        mBottomSheetDialog1 = new BottomSheetDialog(this);
        mBottomSheetDialog1.setContentView(dialog_canju_num);
        mBottomSheetDialog1.show();

        RecyclerView num_recyclerview = dialog_canju_num.findViewById(R.id.canju_recyclerview);
        TextView canju_cancel = dialog_canju_num.findViewById(R.id.canju_cancel);
        canju_cancel.setOnClickListener(v -> {
            mBottomSheetDialog1.dismiss();

        });

        // Copies the labels in order, so list position matches the cjnum index.
        List<String> mCJNumData = new ArrayList<>();
        for (int i = 0; i < cjnum.length; i++) {
            mCJNumData.add(cjnum[i]);
        }

        mCJAdapter = new FoodOrderCanJuAdapter(mBinding.tvTablewareNum, mBottomSheetDialog1, R.layout.foodorder_canju_num_layout_item2, mCJNumData);

        num_recyclerview.setAdapter(mCJAdapter);
        num_recyclerview.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Applies one confirmation response to the whole page. Tips, dishes and prices come first
     * (setFoodMessage also starts the coupon-list requests), then addresses, tabs, shipper,
     * package code and pickup details; isSelfPick is overwritten near the end, and
     * refreshDeliveryType redraws the tabs last.
     */
    private void refreshDetail() {
        if (TextUtils.isEmpty(orderComfirm.tips)) {
            mBinding.tvTips.setVisibility(View.GONE);

        } else {
            // Tips may contain HTML markup, so they go through Html.fromHtml.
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
            // INVISIBLE rather than GONE, so this message keeps its space in the layout when
            // empty.
            mBinding.tvCodGuaranteeMsg.setVisibility(View.INVISIBLE);

        } else {
            mBinding.tvCodGuaranteeMsg.setText(Html.fromHtml(orderComfirm.cod_guarantee_msg));
            mBinding.tvCodGuaranteeMsg.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(orderComfirm.balance_rebate_tips)) {
            mBinding.tvRebateTips.setVisibility(View.GONE);

        } else {
            mBinding.tvRebateTips.setText(Html.fromHtml(orderComfirm.balance_rebate_tips));
            mBinding.tvRebateTips.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(orderComfirm.warm_prompt)) {
            mBinding.tvDeliveryTips.setText(orderComfirm.warm_prompt);
            mBinding.tvDeliveryTips.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDeliveryTips.setVisibility(View.GONE);

        }


        setFoodMessage();

        // list is dereferenced without a null check; an empty list keeps the previous dishes.
        if (orderComfirm.list.size() > 0) {
            mFoodList = orderComfirm.list;
        }

        if (mFoodList != null && mFoodList.size() > 0) {
            mFoodListAdapter.refreshData(mFoodList);
        }

        // Captures the applied coupon ids for submitOrder and the popups' preselection; a missing
        // or empty id leaves the previous value.
        if (orderComfirm.merchant_coupon != null && !TextUtils.isEmpty(orderComfirm.merchant_coupon.coupon_id)) {
            mCouponId = orderComfirm.merchant_coupon.coupon_id;
        }
        if (orderComfirm.platform_coupon != null && !TextUtils.isEmpty(orderComfirm.platform_coupon.coupon_id)) {
            mPlatCouponId = orderComfirm.platform_coupon.coupon_id;
        }

        // With an address id the address row is shown and mAddressId is updated through
        // setAddressData; without address_info neither view changes.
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

        if (TextUtils.isEmpty(orderComfirm.fastigium_str)) {
            mBinding.tvFastigiumStr.setVisibility(View.GONE);

        } else {
            mBinding.tvFastigiumStr.setVisibility(View.VISIBLE);
            mBinding.tvFastigiumStr.setText(orderComfirm.fastigium_str);
        }

        //显示自提与配送 tab
        if ("1".equals(orderComfirm.pickup_show)) {
            // Both tabs appear only when the server sets pickup_show to "1".
            mBinding.tabDeliveryType1.setVisibility(View.VISIBLE);
            mBinding.tabDeliveryType2.setVisibility(View.VISIBLE);


        } else {
            mBinding.tabDeliveryType1.setVisibility(View.GONE);
            mBinding.tabDeliveryType2.setVisibility(View.GONE);
        }

        //配送方式
        if ("1".equals(orderComfirm.delivery_type_show)) {
            // The shipper row's visibility matches the rule checkBeforeSubmit uses to require a
            // choice.
            mBinding.llShipper.setVisibility(View.VISIBLE);

        } else {
            mBinding.llShipper.setVisibility(View.GONE);

        }
        if (orderComfirm.delivery_type != null) {
            // "0" and "1" map to shipperType 0 and 1; anything else, or null, means unselected
            // (-1).
            switch (orderComfirm.delivery_type) {
                case "0":
                    shipperType = 0;
                    break;
                case "1":
                    shipperType = 1;
                    break;
                default:
                    shipperType = -1;
                    break;
            }
        } else {
            shipperType = -1;

        }

        //配送码
        if (TextUtils.isEmpty(orderComfirm.package_code)) {
            // Without a package code the row is hidden; the code is still read later by
            // showComfirmPopup.
            mBinding.llPackageCode.setVisibility(View.GONE);

        } else {
            mBinding.llPackageCode.setVisibility(View.VISIBLE);
            mBinding.tvPackageCode.setText(orderComfirm.package_code);
        }

        refreshShipper();

        if (TextUtils.isEmpty(orderComfirm.reward_tip)) {
            // The pickup reward row is shown only with a non-empty reward_tip.
            mBinding.llShelfPickAward.setVisibility(View.GONE);
        } else {
            mBinding.tvShelfPickAward.setText(orderComfirm.reward_tip);
            mBinding.llShelfPickAward.setVisibility(View.VISIBLE);
        }

        // The mode follows the response: "1" means pickup, anything else means delivery.
        if ("1".equals(orderComfirm.pickup)) {
            isSelfPick = true;

        } else {
            isSelfPick = false;

        }

        // Only an explicit "2" selects app notification; any other or missing type defaults to
        // "1".
        if (orderComfirm.address_info != null && "2".equals(orderComfirm.address_info.address_type)) {
            addressType = "2";
        } else {
            addressType = "1";

        }
        refreshAddressType();

        // The pickup address label is also the address text that showComfirmPopup reads in pickup
        // mode.
        mBinding.tvShelfPickAddress.setText(orderComfirm.pickup_address);
        if (!TextUtils.isEmpty(orderComfirm.pickup_image)) {

            GlideManager.loadImg(orderComfirm.pickup_image, mBinding.ivShelfPickAddress);
            mBinding.ivShelfPickAddress.setVisibility(View.VISIBLE);

            // Set again on each refresh and re-checks the image at click time against the latest
            // orderComfirm.
            mBinding.ivShelfPickAddress.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(orderComfirm.pickup_image)) {
                    Intent openBigImg = new Intent(this, PhotoBrowseActivity.class);
                    openBigImg.putExtra("pic", orderComfirm.pickup_image);
                    startActivity(openBigImg);
                }
            });

        } else {
            mBinding.ivShelfPickAddress.setVisibility(View.GONE);
        }
        // Opens the navigation dialog with the pickup coordinates of the latest response.
        mBinding.ivPickAddressLocation.setOnClickListener(v -> {
            DaoHangUtils.initDialog((Activity) mContext, orderComfirm.pickup_lat, orderComfirm.pickup_lng);
        });


        // Redraws the tabs for the isSelfPick value just taken from the server.
        refreshDeliveryType();

    }

    /**
     * Rule text shown in both coupon popups; replaced by loadCouponLists whenever a reply carries
     * non-empty use_content.
     */
    private String useContent = "";

    /**
     * Draws fees, discounts, coupon labels, points, totals and payment options from orderComfirm,
     * and wires the coupon and memo handlers; it requires orderComfirm to be non-null.
     */
    private void setFoodMessage() {
        Drawable mDrawable = getResources().getDrawable(R.drawable.right_img);
        // Bounds must be set for setCompoundDrawables to draw the arrow; the same drawable is
        // reused on both coupon labels.
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());

        mBinding.orderShopName.setText(orderComfirm.merchant_name);
        mBinding.shopBaozhuangPrice.setText(orderComfirm.total_package_fee + "P");
        // Equal fees hide the original fee and grey the promoted one. Otherwise the original is
        // struck through and the promoted fee is highlighted. delivery_promote_fee must be
        // non-null here.
        if (orderComfirm.delivery_promote_fee.equals(orderComfirm.delivery_fee)) {
            mBinding.shopPeisongPrice.setText("");
            mBinding.shopPeisongPromotePrice.setTextColor(getResources().getColor(R.color.C4));

        } else {
            mBinding.shopPeisongPrice.setText(orderComfirm.delivery_fee + "P");
            // The strike flag is OR'd into the paint, and the equal-fee branch above clears only
            // the text.
            mBinding.shopPeisongPrice.getPaint().setFlags(mBinding.shopPeisongPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.shopPeisongPromotePrice.setTextColor(getResources().getColor(R.color.color_FF7D00));
        }
        if (TextUtils.isEmpty(orderComfirm.delivery_fastigium_str)) {
            mBinding.tvDeliveryFastigiumStr.setVisibility(View.GONE);

        } else {
            mBinding.tvDeliveryFastigiumStr.setVisibility(View.VISIBLE);
            mBinding.tvDeliveryFastigiumStr.setText(orderComfirm.delivery_fastigium_str);
        }

        mBinding.shopPeisongPromotePrice.setText(orderComfirm.delivery_promote_fee + "P");
        // Only "" or exactly "0" hides the package-fee row.
        if ("".equals(orderComfirm.total_package_fee) || "0".equals(orderComfirm.total_package_fee)) {
            mBinding.baozhuangLayout1.setVisibility(View.GONE);
        } else {
            mBinding.baozhuangLayout1.setVisibility(View.VISIBLE);
        }
        if ("".equals(orderComfirm.delivery_fee) || "0".equals(orderComfirm.delivery_fee)) {
            mBinding.peisongLayout1.setVisibility(View.GONE);
        } else {
            mBinding.peisongLayout1.setVisibility(View.VISIBLE);
        }


        // The discount row is hidden only for exactly "0"; any other value is shown with a minus
        // sign, e.g. "20" as "-20P".
        if ("0".equals(orderComfirm.manjian_discount)) {
            mBinding.manjianLayout.setVisibility(View.GONE);
        } else {
            mBinding.manjianLayout.setVisibility(View.VISIBLE);
            mBinding.manjianPrice.setText("-" + orderComfirm.manjian_discount + "P");

        }

        if ("0".equals(orderComfirm.new_customer_discount)) {
            mBinding.newLayout.setVisibility(View.GONE);
        } else {
            mBinding.newLayout.setVisibility(View.VISIBLE);
            mBinding.newPrice.setText("-" + orderComfirm.new_customer_discount + "P");

        }

        //平台优惠券
        if (orderComfirm.platform_coupon != null && !"0".equals(orderComfirm.platform_coupon.coupon_id)) {
            // When a coupon is applied, a platform_coupon_id of "-1" (choice cleared in the popup)
            // shows the usable count from the cached list; otherwise the applied amount is shown,
            // e.g. money "50" gives "-50P". With no coupon applied (null or id "0") the label
            // reads "0张可用".
            if ("-1".equals(platform_coupon_id)) {
                mBinding.tvCouponPrice.setText(String.format("%d张可用", mPlatformUsableCouponList.size()));
                mBinding.tvCouponPrice.setTextColor(getResources().getColor(R.color.transparent_background));
            } else {
                mBinding.tvCouponPrice.setText(String.format("-%sP", orderComfirm.platform_coupon.money));
                mBinding.tvCouponPrice.setTextColor(getResources().getColor(R.color.shopping_cart_bg));
            }
        } else {
            mBinding.tvCouponPrice.setText("0张可用");
        }
        mBinding.tvCouponPrice.setCompoundDrawables(null, null, mDrawable, null);
        mBinding.tvCouponPrice.setCompoundDrawablePadding(8);

        // One listener serves the row and the amount. It opens the selector with the cached lists,
        // the applied id and useContent. Clearing sets "-1", picking stores the coupon's id, and
        // both reload the confirmation.
        View.OnClickListener coupon = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new CouponSelectPopup(mContext, mPlatformUsableCouponList, mPlatformUnusableCouponList,
                                mPlatCouponId, useContent, coupon -> {
                            if (coupon == null) {
                                mBinding.tvCouponPrice.setText(String.format("%d张可用", mPlatformUsableCouponList.size()));
                                mBinding.tvCouponPrice.setTextColor(getResources().getColor(R.color.transparent_background));
                                platform_coupon_id = "-1";
                            } else {
                                mBinding.tvCouponPrice.setText(String.format("-%sP", coupon.money));
                                mBinding.tvCouponPrice.setTextColor(getResources().getColor(R.color.shopping_cart_bg));
                                platform_coupon_id = coupon.coupon_id;
                            }
                            loadOrderDetail();
                        })).show();

            }
        };
        mBinding.rlCoupon.setOnClickListener(coupon);

        //平台优惠券：金额
        mBinding.tvCouponPrice.setOnClickListener(coupon);
        mBinding.tvCouponPrice.getPaint().setFakeBoldText(true);
        //平台优惠券
        loadCouponLists("1", "0");
        // Fetches unusable then usable platform coupons; the counts drawn above use lists from
        // earlier replies, because these results are only cached.
        loadCouponLists("1", "1");

        //商家优惠券
        if (orderComfirm.merchant_coupon != null && !"0".equals(orderComfirm.merchant_coupon.coupon_id)) {
            // Same logic as the platform coupon, using merchant_coupon_id and the merchant lists.
            if ("-1".equals(merchant_coupon_id)) {
                mBinding.tvShopCouponPrice.setText(String.format("%d张可用", mMerchantUsableCouponList.size()));
                mBinding.tvShopCouponPrice.setTextColor(getResources().getColor(R.color.transparent_background));
            } else {
                mBinding.tvShopCouponPrice.setText(String.format("-%sP", orderComfirm.merchant_coupon.money));
                mBinding.tvShopCouponPrice.setTextColor(getResources().getColor(R.color.shopping_cart_bg));
            }

        } else {
            mBinding.tvShopCouponPrice.setText("0张可用");
        }
        mBinding.tvShopCouponPrice.setCompoundDrawables(null, null, mDrawable, null);
        mBinding.tvShopCouponPrice.setCompoundDrawablePadding(8);

        // Merchant counterpart of the platform listener: clearing sets merchant_coupon_id to "-1",
        // picking stores the coupon id, then the confirmation reloads.
        View.OnClickListener shopCoupon = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new CouponSelectPopup(mContext, mMerchantUsableCouponList, mMerchantUnusableCouponList,
                                mCouponId, useContent, coupon -> {
                            if (coupon == null) {
                                mBinding.tvShopCouponPrice.setText(String.format("%d张可用", mMerchantUsableCouponList.size()));
                                mBinding.tvShopCouponPrice.setTextColor(getResources().getColor(R.color.transparent_background));
                                merchant_coupon_id = "-1";
                            } else {
                                mBinding.tvShopCouponPrice.setText(String.format("-%sP", coupon.money));
                                mBinding.tvShopCouponPrice.setTextColor(getResources().getColor(R.color.shopping_cart_bg));
                                merchant_coupon_id = coupon.coupon_id;
                            }
                            loadOrderDetail();
                        })).show();
            }
        };

        mBinding.rlShopCoupon.setOnClickListener(shopCoupon);

        mBinding.tvShopCouponPrice.setOnClickListener(shopCoupon);

        mBinding.tvShopCouponPrice.getPaint().setFakeBoldText(true);

        //商家优惠券
        loadCouponLists("0", "0");
        // Same pair of requests for merchant coupons.
        loadCouponLists("0", "1");

        //是否抵扣积分
        if (orderComfirm.integralInfo == null) {
            // Without points info the row is hidden and isIntegral keeps its current value for the
            // next request.
            mBinding.rlIntegralInfo.setVisibility(View.GONE);
        } else {
            mBinding.rlIntegralInfo.setVisibility(View.VISIBLE);
            mBinding.tvIntegral.setText(orderComfirm.integralInfo.text);
            // Usable points get an orange label and a checkbox drawable. isIntegral follows the
            // server's is_integral, with null treated as "1"; a non-numeric value makes parseInt
            // throw.
            if ("1".equals(orderComfirm.integralInfo.is_usable)) {
                mBinding.tvIntegral.setTextColor(mContext.getResources().getColor(R.color.color_FF7408));

                Drawable canUseDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.common_cb_selector, null);
                canUseDrawable.setBounds(0, 0, canUseDrawable.getMinimumWidth(), canUseDrawable.getMinimumHeight());
                mBinding.tvIntegral.setCompoundDrawables(null, null, canUseDrawable, null);

                isIntegral = Integer.parseInt(orderComfirm.integralInfo.is_integral == null ? "1" :
                        orderComfirm.integralInfo.is_integral);
                mBinding.tvIntegral.setSelected(isIntegral == 1);

                // Toggles between 1 and 0, updates the checkbox and reloads so the deduction is
                // recomputed.
                mBinding.tvIntegral.setOnClickListener(view -> {
                    //切换是否抵扣积分，并以新的 is_integral 刷新订单
                    if (isIntegral == 1) {
                        isIntegral = 0;
                    } else {
                        isIntegral = 1;
                    }

                    mBinding.tvIntegral.setSelected(isIntegral == 1);

                    loadOrderDetail();
                });

            } else {
                // Unusable points are shown grey with no checkbox, deduction is forced off and
                // taps do nothing.
                mBinding.tvIntegral.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                mBinding.tvIntegral.setCompoundDrawables(null, null, null, null);
                isIntegral = 0;

                mBinding.tvIntegral.setOnClickListener(null);
            }
        }

        String total_price = orderComfirm.total_money;
        // An empty total, or one containing "-", is shown as "0"; e.g. "-12" displays as "0".
        if (TextUtils.isEmpty(total_price) || total_price.contains("-")) {
            total_price = "0";
        }
        mBinding.orderAllPrice.setText(total_price);

        mBinding.orderYhPrice.setText(orderComfirm.total_discount + "P");

        //已优惠
        if ("0".equals(orderComfirm.total_discount)) {
            mBinding.tvDiscount.setVisibility(View.GONE);
        } else {
            mBinding.tvDiscount.setVisibility(View.VISIBLE);
            mBinding.tvDiscount.setText("已优惠" + orderComfirm.total_discount + "P");
        }

        // Appends the currency suffix only when missing, e.g. "120" becomes "120P".
        if (!total_price.contains("P")) {
            total_price += "P";
        }
        mBinding.tvTotalPrice.setText(total_price);

        // Both checks are re-derived from payType on every refresh.
        mBinding.paytypeOnlineCheck.setSelected("0".equals(payType));
        mBinding.paytypeDeliveryCheck.setSelected("1".equals(payType));

        if ("1".equals(orderComfirm.is_cod_show)) {
            mBinding.paytypeDeliveryLayout.setVisibility(View.VISIBLE);

            // The delivery-payment option is clickable only when is_cod is "1"; a disabled option
            // does not reset payType.
            mBinding.paytypeDeliveryCheck.setEnabled("1".equals(orderComfirm.is_cod));

            if (TextUtils.isEmpty(orderComfirm.cod_rebate_text)) {
                mBinding.tvCodRebateText.setVisibility(View.GONE);
            } else {
                mBinding.tvCodRebateText.setText(Html.fromHtml(orderComfirm.cod_rebate_text));
                mBinding.tvCodRebateText.setVisibility(View.VISIBLE);
            }

            if ("1".equals(orderComfirm.is_guarantee)) {
                mBinding.guaranteeLayout.setVisibility(View.VISIBLE);

                // The recharge link appears only inside the guarantee block, and only when the
                // balance is flagged insufficient.
                mBinding.tvRecharge.setVisibility("1".equals(orderComfirm.is_insufficient) ? View.VISIBLE : View.GONE);

            } else {
                mBinding.guaranteeLayout.setVisibility(View.GONE);
            }

        } else {
            mBinding.paytypeDeliveryLayout.setVisibility(View.GONE);

        }

        // Opens the memo page prefilled with the quick notes and current memos; the result comes
        // back in onActivityResult under request code 1.
        mBinding.tvMemo.setOnClickListener(v -> {
            AddMemoActivity.startActivity(this, orderComfirm.rider_quick_note, orderComfirm.quick_note, rider_memo, merchant_memo, isSelfPick);
        });
    }

    //设置配送地址
    private void setAddressData(FoodOrderComfirmResp.Address address_info) {
        // Called from refreshDetail; it updates mAddressId without reloading, because the data
        // already came from a confirmation.
        mBinding.tvAddress.setText(address_info.address_info);
        mBinding.tvUser.setText(address_info.consigner);
        mBinding.tvMobile.setText(address_info.mobile);
        mAddressId = address_info.address_id;
        mBinding.tvDefaultAddress.setVisibility("1".equals(address_info.is_default) ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the address popup; updates the row and mAddressId, then reloads the confirmation.
     * Cached time slots are not refetched.
     */
    private void setAddress(Address address) {
        mBinding.rlAddress.setVisibility(View.VISIBLE);
        mBinding.tvSelectAddress.setVisibility(View.GONE);
        mBinding.tvAddress.setText(address.door + " " + address.address);
        mBinding.tvUser.setText(address.name);
        mBinding.tvMobile.setText(address.mobile);
        mBinding.tvDefaultAddress.setVisibility("1".equals(address.is_default) ? View.VISIBLE : View.GONE);
        mAddressId = address.id;
        loadOrderDetail();
    }

    /**
     * Memos default to empty strings and are replaced only by an OK result from the memo page.
     */
    private String rider_memo = "";
    private String merchant_memo = "";
    /**
     * Stays "1" until the confirmation popup's callback sets it.
     */
    private String package_code_show = "1"; //3 -- 不使用配送码；否则按确认弹窗的选择为 2 或 1

    /**
     * Builds the confirmation summary from the text shown on screen (address and time labels), not
     * from the selection fields.
     */
    private void showComfirmPopup(boolean isCod) {

        String address, shippingTime;

        if (isSelfPick) {
            String address1 = mBinding.tvShelfPickAddress.getText().toString().trim();
            String shippingTime1 = mBinding.tvPickTime.getText().toString();

            address = address1;
            shippingTime = shippingTime1;

        } else {
            String address1 = mBinding.tvAddress.getText().toString().trim();
            final String shippingTime1 = mBinding.tvShippingTime.getText().toString();

            address = address1;
            shippingTime = shippingTime1;
        }

        String use_package_code = orderComfirm.use_package_code;
        String package_code = orderComfirm.package_code;
        String package_code_message_need = orderComfirm.package_code_message_need;
        String package_code_message_check = orderComfirm.package_code_message_check;

        // Frozen balance is shown only for cash-on-delivery with a balanceg block; otherwise an
        // empty string is passed.
        String freezeBalance = (isCod && orderComfirm.balanceg != null) ? orderComfirm.balanceg.freeze_balance : "";

        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new OrderComfirmPopup(this, address, shippingTime, isCod, freezeBalance, isSelfPick, use_package_code,
                        package_code, package_code_message_need, package_code_message_check, ifShow -> {
                    // use_package_code "0" gives "3"; otherwise the popup's ifShow gives "2" when
                    // true and "1" when false. submitOrder then runs its own checks again.
                    package_code_show = ("0".equals(orderComfirm.use_package_code) ? "3" : (ifShow ? "2" : "1"));
                    submitOrder();
                })).show();

    }

    //切换配送时间/自提时间tab
    private void refreshDeliveryType() {
        // Shows one of the two content panels and highlights the matching tab; called at start, on
        // tab switches and after each refresh.
        if (isSelfPick) {
            mBinding.tabDeliveryType1.setSelected(false);
            mBinding.tabDeliveryType2.setSelected(true);

            mBinding.llDeliveryTypeContent1.setVisibility(View.GONE);
            mBinding.llDeliveryTypeContent2.setVisibility(View.VISIBLE);
        } else {
            mBinding.tabDeliveryType1.setSelected(true);
            mBinding.tabDeliveryType2.setSelected(false);

            mBinding.llDeliveryTypeContent1.setVisibility(View.VISIBLE);
            mBinding.llDeliveryTypeContent2.setVisibility(View.GONE);
        }
    }

    /**
     * Dialog for choosing phone or app notification for the delivery address. Submit saves the
     * choice and continues to checkBeforeSubmit; cancel stops.
     */
    private void showUpdateDialog() {
        final View updataview = LayoutInflater.from(this)
                .inflate(R.layout.dialog_edit_contact, null);

        final BuildBean bean = DialogUIUtils.showCustomAlert(this, updataview, Gravity.CENTER, false, false);
        RadioGroup rg_contact = updataview.findViewById(R.id.rg_contact);
        final RadioButton ck_phone = updataview.findViewById(R.id.rb_phone);
        final RadioButton ck_app = updataview.findViewById(R.id.rb_app);
        TextView tv_cancel = updataview.findViewById(R.id.tv_cancel);
        TextView tv_submit = updataview.findViewById(R.id.tv_submit);
        CheckBox cb_limit = updataview.findViewById(R.id.cb_limit);

        // Preselects the address's current type and marks it as the current one in its label. Any
        // type other than "1" or "2" leaves address_type unchanged.
        ck_phone.setChecked("1".equals(orderComfirm.address_info.address_type));
        ck_app.setChecked("2".equals(orderComfirm.address_info.address_type));
        if ("1".equals(orderComfirm.address_info.address_type)) {
            ck_app.setText("仅APP通知");
            ck_phone.setText("仅电话通知 (现有的)");
            address_type = "1";
        } else if ("2".equals(orderComfirm.address_info.address_type)) {
            ck_app.setText("仅APP通知 (现有的)");
            ck_phone.setText("仅电话通知");
            address_type = "2";
        }

        // Any checked id other than the app option counts as phone ("1").
        rg_contact.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == ck_app.getId()) {
                    address_type = "2";
                } else {
                    address_type = "1";
                }
            }
        });

        // Cancelling clears the suppression and resets address_type to "0", so the dialog
        // returns on the next submit.
        tv_cancel.setOnClickListener(v -> {
            // Cancel does not continue to checkBeforeSubmit, so no order is sent from this tap.
            address_type = "0";
            DialogUIUtils.dismiss(bean);
            SPHelper.setLongSF(TAG + "notic_time", 0);
        });
        tv_submit.setOnClickListener(v -> {
            // A ticked box stores the current time, which suppresses the dialog for five days;
            // unticked stores 0, so the interval check passes next time.
            if (cb_limit.isChecked()) {
                SPHelper.setLongSF(TAG + "notic_time", new Date().getTime());
            } else {
                SPHelper.setLongSF(TAG + "notic_time", 0);
            }
            // Saves the chosen type, which then continues the submit flow whatever the result.
            updateContact(bean);
        });
        if (bean != null) {
            bean.show();

        }
    }

    /**
     * Posts address_type for the current address. Success and error both close the dialogs and
     * call checkBeforeSubmit, so a failed update does not block ordering.
     */
    private void updateContact(BuildBean bean) {
        showProgressDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("id", orderComfirm.address_info.address_id);
        // Dereferences the cached user info chain for the uid.
        params.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        params.put("type", address_type);

        NewHttpUtils.post(mContext, "/api/Address/updateAddress", params, BaseResp.class,
                new Callback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp data) {
                        // Code "200" counts as success; other codes show the server's msg.
                        if ("200".equals(data.code)) {
                            ToastUtils.show("修改成功");
                        } else {
                            ToastUtils.show(data.msg);
                        }

                        dismissProgressDialog();
                        DialogUIUtils.dismiss(bean);

                        checkBeforeSubmit();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                        dismissProgressDialog();
                        DialogUIUtils.dismiss(bean);

                        checkBeforeSubmit();
                    }

                });
    }


    /**
     * 构建启动 SubmitFoodOrderActivity 的 Intent
     */
    public static Intent actionToActivity(Context mContext, String merchant_id, String cartListId) {
        // Builds the launch Intent; note that initView drops the first character of cartListId.
        Intent addressIntent = new Intent(mContext, SubmitFoodOrderActivity.class);
        addressIntent.putExtra("shopId", merchant_id);
        addressIntent.putExtra("cartListId", cartListId);

        return addressIntent;
    }


    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    /**
     * Handles "couponlist" events: the first object is a coupon id and the second is "0" for
     * merchant or "1" for platform. Both must be Strings, and the second must be non-null. Other
     * codes are ignored, and a matching event reloads the confirmation.
     */
    @Subscribe
    public void onEvent(EventBusModel model) {
        switch (model.getCode()) {
            case "couponlist": {
                String first = (String) model.getObject();
                String second = (String) model.getSecondObject();
                if (second.equals("0")) {
                    //商家优惠券
                    merchant_coupon_id = first;
                } else if (second.equals("1")) {
                    //平台优惠券
                    platform_coupon_id = first;
                }
                loadOrderDetail();
                break;
            }

        }
    }


    /**
     * Delivered on the main thread, so it can touch the popup and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent event) {
        if (event instanceof RefreshAddressEvent) {
            // While the address popup is showing, only its list is refreshed. Otherwise the order
            // confirmation is reloaded.
            if (addressPopup != null && addressPopup.isShow()) {
                addressPopup.refreshAddressList();
            } else {
                loadOrderDetail();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1: {
                if (resultCode == RESULT_OK) {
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
        }
    }

}
