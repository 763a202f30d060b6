/*
 * Runs a three-step courier errand booking: enter a pickup contact and address, then a delivery
 * contact, address and time, then confirm the price, coupon and package code and place the order.
 * The field `step` (0, 1, 2) selects which layout `refreshStep` shows. Moving forward posts the
 * current side's form through `submitAddressInfo`, and `step` only advances when the server
 * answers with code 200. Reaching step 2 fetches the order page and the coupon lists.
 * `submitOrder` then either opens the order detail or the payment screen, and `reInit` wipes every
 * field and restarts at step 0. Address data reaches the forms from four sources: the server
 * prefill, the saved-address popup, the map picker result, and address-refresh events.
 */
package com.bs.feifubao.activity.city;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.SameCityRunnerShippingTimeDialog;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.CouponListResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CityRunnerCreateOrderVO;
import com.bs.feifubao.model.CodRefuseOrder;
import com.bs.feifubao.model.LocationAddress;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.SameCityRunnerAddressInfo;
import com.bs.feifubao.model.SameCityRunnerAddressInfoVO;
import com.bs.feifubao.model.SameCityRunnerCouponVO;
import com.bs.feifubao.model.SameCityRunnerOrderPageVo;
import com.bs.feifubao.model.SameCityRunnerShippingTime;
import com.bs.feifubao.model.SameCityRunnerShippingTimeVO;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.SelectCorrectingAddressUtils;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.ClearableEditText;
import com.bs.feifubao.view.StrikethroughTextView;
import com.bs.feifubao.view.popup.AddressPopup;
import com.bs.feifubao.view.popup.CouponSelectPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RunnerHomeActivity extends BaseActivity {

    private LinearLayout ll_back;
    private ImageView iv_right_cur;
    private TextView mTvMenuServiceInfo;
    private TextView mTvMenuAddressManage;
    private TextView mTvMenuOrder;

    private LinearLayout mLayoutGet;
    private TextView mTvSelectGetAddress;
    private ClearableEditText mEtGetUser;
    private TextView mTvGetMale;
    private TextView mTvGetFemale;
    private TextView mTvGetAddress;
    private EditText mEtGetAddressDetail;
    private ClearableEditText mEtGetPhone;
    private TextView mTvSaveGetAddress;
    private TextView mTvReceiveTips;

    private LinearLayout mLayoutReceive;
    private TextView mTvSelectReceiveAddress;
    private TextView mTvReceiveTime;
    private ClearableEditText mEtReceiveUser;
    private TextView mTvReceiveMale;
    private TextView mTvReceiveFemale;
    private TextView mTvReceiveAddress;
    private ClearableEditText mEtReceiveAddressDetail;
    private ClearableEditText mEtReceivePhone;
    private TextView mTvSaveReceiveAddress;

    private LinearLayout mLayoutResult;
    private TextView mTvGetInfo;
    private TextView mTvGetAddressResult;
    private TextView mTvReceiveInfo;
    private TextView mTvReceiveTimeResult;
    private TextView mTvReceiveAddressResult;
    private TextView mTvDeliveryPrice;
    private TextView mFreePrice;
    private TextView mTvRebateTips;

    private View mLayoutCode;
    private TextView mTvNeed;
    private StrikethroughTextView mTvCode;
    private TextView mTvCheck;
    private ImageView mCheck;

    private LinearLayout mLlDiscount;
    private TextView mTvDiscount;
    private TextView mTvDisvountArrow;
    private LinearLayout mLlPayWay;
    private TextView mTvPayWay;
    private TextView mTotalPrice;
    private TextView mSettlement;

    private RadiusTextView mTvPrev;
    private RadiusTextView mTvNext;

    private LinearLayout mLayoutBottom;

    private AddressPopup addressPopup;
    private SameCityRunnerShippingTimeDialog mShippingTimeDialog;

    /**
     * Only `mTvPrev`, `mTvNext` and a successful `submitAddressInfo` change this value; each
     * change is followed by `refreshStep` so the visible layout matches it.
     */
    private int step = 0; //0获取地址 1送达地址 2信息确认

    /**
     * Ids of the addresses last picked in the saved-address popup for each side. They are passed
     * back to the popup to mark the current choice, and `reInit` empties them.
     */
    private String getAddressId = "";
    private String receiveAddressId = "";

    /**
     * Pickup address text and coordinates actually sent by `submitAddressInfo`. They are filled by
     * `initAddress`, `refreshGetAddress` or `updateGetAddress`, whichever ran last.
     */
    private String getAddress = "";
    private String getLng;
    private String getLat;
    /**
     * Receive-side counterparts of the pickup values above, sent when the form is submitted with
     * `isGet` false.
     */
    private String receiveAddress = "";
    private String receiveLng;
    private String receiveLat;

    /**
     * Server prefill for both forms. It also supplies the service-info link; while it is null
     * (before loading or after `reInit`) that link falls back to an empty string.
     */
    private SameCityRunnerAddressInfo addressInfo;

    /**
     * Latest order page from `getOrderInfo`. The settlement button reads its rejection info to
     * decide between the refuse-order popup and `submitOrder`.
     */
    private SameCityRunnerOrderPageVo.SameCityRunnerOrderPage orderPage;

    /**
     * Stays null until the user picks a time in the dialog. The next button refuses to submit step
     * 1 while it is null, which also keeps `submitAddressInfo(false)` from reading a null time.
     */
    private SameCityRunnerShippingTime shippingTime;

    /**
     * Copied from the order page. Together with the checkbox state it decides the
     * `package_code_show` value sent by `submitOrder`.
     */
    private String usePackageCode = "";

    /**
     * User id sent with most requests; stays empty when no user info is available at `initView`
     * time.
     */
    private String mUid = "";

    /**
     * Coupon id sent to the order page and create-order calls. It holds "0" when step 2 is
     * entered, "-1" after the user clears the coupon in the popup, and otherwise the id of the
     * chosen or server-returned coupon.
     */
    private String platform_coupon_id = "0";

    /**
     * Both lists are cleared and refilled on each successful `getCouponLists` response, then
     * handed to `CouponSelectPopup` as usable and unusable coupons.
     */
    private List<CouponListResp.Coupon> mCouponList = new ArrayList<>();
    private List<CouponListResp.Coupon> mCanNotUseCouponList = new ArrayList<>();
    /**
     * Count text from the coupon response, shown as "N available" when the user deselects every
     * coupon.
     */
    private String mCouponListNum = "0";
    private String useContent = "";

    /**
     * Last address taken from the saved-address popup or from a correction refresh.
     * `refreshCorrectingAddress` reads its id.
     */
    private Address mAddress;

    /**
     * Request codes for `startActivityForResult`; `onActivityResult` switches on them to know
     * which side a map pick belongs to.
     */
    private final int REQUEST_SELECT_GET_ADDRESS = 1;
    private final int REQUEST_SELECT_RECEIVE_ADDRESS = 2;
    private final int REQUEST_SELECT_COUPON = 3;
    /**
     * Which side (pickup true, receive false) the last popup choice or map search was for. It is
     * shared by both paths, so a later correction refresh updates whichever side was touched most
     * recently.
     */
    private boolean isGetAddress;

    /**
     * Set when the user leaves through the refuse-order popup, so that `onResume` reloads the
     * order page once on return.
     */
    private boolean hadJumpToRefuseOrder = false;

    /**
     * Kept so a second tap while the location reminder is visible does not stack another dialog.
     */
    private BasePopupView mLocationTipsDialog;

    @Override
    public void baseSetContentView() {
        // Inflates the runner layout into the base activity's content area before any view lookup
        // in `initView` can succeed.
        contentInflateView(R.layout.activity_city_runner_home);
        showView();
    }

    @Override
    public boolean isApplyEventBus() {
        // Opts into event bus registration so `onMessageEvent` receives address refresh events.
        return true;
    }

    @Override
    public void initView() {
        // The page draws its own title bar, so the immersion bar pads `fl_title` and the base
        // header is hidden below.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.fl_title)
                .statusBarDarkFont(true)
                .init();
        mBaseHeadLayout.setVisibility(View.GONE);
        ll_back = findViewById(R.id.ll_back);
        iv_right_cur = findViewById(R.id.iv_right_cur);

        mTvMenuServiceInfo = findViewById(R.id.tv_menu_service_info);
        mTvMenuAddressManage = findViewById(R.id.tv_menu_address_manage);
        mTvMenuOrder = findViewById(R.id.tv_menu_order);

        mLayoutGet = findViewById(R.id.layout_get);
        mTvSelectGetAddress = findViewById(R.id.tv_select_get_address);
        mEtGetUser = findViewById(R.id.et_get_user);
        mTvGetMale = findViewById(R.id.tv_get_male);
        mTvGetFemale = findViewById(R.id.tv_get_female);
        mTvGetAddress = findViewById(R.id.tv_get_address);
        mEtGetAddressDetail = findViewById(R.id.et_get_address_detail);
        mEtGetPhone = findViewById(R.id.et_get_phone);
        mTvSaveGetAddress = findViewById(R.id.tv_save_get_address);
        mTvReceiveTips = findViewById(R.id.tv_receive_tips);

        mLayoutReceive = findViewById(R.id.layout_receive);
        mTvSelectReceiveAddress = findViewById(R.id.tv_select_receive_address);
        mTvReceiveTime = findViewById(R.id.tv_receive_time);
        mEtReceiveUser = findViewById(R.id.et_receive_user);
        mTvReceiveMale = findViewById(R.id.tv_receive_male);
        mTvReceiveFemale = findViewById(R.id.tv_receive_female);
        mTvReceiveAddress = findViewById(R.id.tv_receive_address);
        mEtReceiveAddressDetail = findViewById(R.id.et_receive_address_detail);
        mEtReceivePhone = findViewById(R.id.et_receive_phone);
        mTvSaveReceiveAddress = findViewById(R.id.tv_save_receive_address);

        mLayoutResult = findViewById(R.id.layout_result);
        mTvGetInfo = findViewById(R.id.tv_get_info);
        mTvGetAddressResult = findViewById(R.id.tv_get_address_result);
        mTvReceiveInfo = findViewById(R.id.tv_receive_info);
        mTvReceiveTimeResult = findViewById(R.id.tv_receive_time_result);
        mTvReceiveAddressResult = findViewById(R.id.tv_receive_address_result);

        mLayoutCode = findViewById(R.id.layout_code);
        mTvNeed = findViewById(R.id.tv_need);
        mTvCode = findViewById(R.id.tv_code);
        mTvCheck = findViewById(R.id.tv_check);
        mCheck = findViewById(R.id.check);


        mTvDeliveryPrice = findViewById(R.id.tv_delivery_price);

        mLlDiscount = findViewById(R.id.ll_Discount);
        mTvDiscount = findViewById(R.id.tv_discount);
        mTvDisvountArrow = findViewById(R.id.tv_discount_arrow);

        mLlPayWay = findViewById(R.id.ll_pay_way);
        mTvPayWay = findViewById(R.id.tv_pay_way);
        mTvRebateTips = findViewById(R.id.tv_rebate_tips);

        mTvPrev = findViewById(R.id.tv_prev);
        mTvNext = findViewById(R.id.tv_next);

        mLayoutBottom = findViewById(R.id.layout_bottom);
        mFreePrice = findViewById(R.id.free_price);
        mTotalPrice = findViewById(R.id.total_price);
        mSettlement = findViewById(R.id.settlement);

        // Guards the uid read; without user info `mUid` keeps its empty default and requests are
        // sent with an empty uid.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }

    }

    @Override
    public void bindViewsListener() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_right_cur.setOnClickListener(view -> QuickMessageUtils.open24HourCustomerConversation(RunnerHomeActivity.this));

        mTvMenuServiceInfo.setOnClickListener(view -> {
            // The link comes from the prefill's note info and is empty when that has not loaded.
            String url = addressInfo != null && addressInfo.note_info != null ? addressInfo.note_info.url : "";
            startActivity(RunnerServiceInfoActivity.actionToActivity(RunnerHomeActivity.this, url));
        });

        mTvMenuAddressManage.setOnClickListener(view -> {
            FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/address/list");
        });

        mTvMenuOrder.setOnClickListener(view -> openActivity(RunnerOrderActivity.class));

        // The previous button is only visible at step 1 (see `refreshStep`), so this always
        // returns to the pickup form.
        mTvPrev.setOnClickListener(view -> {
            step--;
            refreshStep();
        });

        // At step 0 the pickup form is submitted. At any later step the button is only visible at
        // step 1, and it submits the receive form only once a shipping time is chosen; otherwise
        // it shows a toast asking for one.
        mTvNext.setOnClickListener(view -> {
            if (step == 0) {
                submitAddressInfo(true);
            } else {
                if (shippingTime == null) {
                    showCustomToast("请选择收货时间");
                } else {
                    submitAddressInfo(false);
                }
            }
        });

        mTvSelectGetAddress.setOnClickListener(view -> {
            showAddressPopup(getAddressId, true);
        });

        mTvSelectReceiveAddress.setOnClickListener(view -> {
            showAddressPopup(receiveAddressId, false);
        });

        // Male and female act as a pair: picking one clears the other. Before any tap both can be
        // unselected, which `submitAddressInfo` sends as an empty sex.
        mTvGetMale.setOnClickListener(view -> {
            mTvGetMale.setSelected(true);
            mTvGetFemale.setSelected(false);
        });

        mTvGetFemale.setOnClickListener(view -> {
            mTvGetMale.setSelected(false);
            mTvGetFemale.setSelected(true);
        });


        // Toggles whether the server should save this pickup address; sent as `is_save` 1 or 0.
        mTvSaveGetAddress.setOnClickListener(view -> {
            mTvSaveGetAddress.setSelected(!mTvSaveGetAddress.isSelected());
        });


        mTvReceiveMale.setOnClickListener(view -> {
            mTvReceiveMale.setSelected(true);
            mTvReceiveFemale.setSelected(false);
        });

        mTvReceiveFemale.setOnClickListener(view -> {
            mTvReceiveMale.setSelected(false);
            mTvReceiveFemale.setSelected(true);
        });


        mTvSaveReceiveAddress.setOnClickListener(view -> {
            mTvSaveReceiveAddress.setSelected(!mTvSaveReceiveAddress.isSelected());
        });

        mTvGetAddress.setOnClickListener(v -> {
            // Without either location permission, a reminder dialog is shown first. Its confirm
            // button opens the map search for the pickup side, and its cancel button does nothing.
            // With permission granted the map opens directly.
            if (!XXPermissions.isGranted(this, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                // 没有定位权限时先弹出提醒
                if (!(mLocationTipsDialog != null && mLocationTipsDialog.isShow())) {
                    mLocationTipsDialog = null;
                    mLocationTipsDialog = new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asConfirm("定位权限未开启", "允许青柚获取位置信息，可以为您自动匹配附近的地址", "取消", "立即开启", () -> openMapSearch(true), () -> {

                            }, false);
                    // The dialog was just built, so this check only stops it from being shown
                    // twice.
                    if (mLocationTipsDialog != null && !mLocationTipsDialog.isShow()) {
                        mLocationTipsDialog.show();
                    }
                }
            } else {
                openMapSearch(true);
            }

        });

        // Same permission flow as the pickup address, but the map result is routed to the receive
        // side.
        mTvReceiveAddress.setOnClickListener(v -> {
            if (!XXPermissions.isGranted(this, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                // 没有定位权限时先弹出提醒
                if (!(mLocationTipsDialog != null && mLocationTipsDialog.isShow())) {
                    mLocationTipsDialog = null;
                    mLocationTipsDialog = new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asConfirm("定位权限未开启", "允许青柚获取位置信息，可以为您自动匹配附近的地址", "取消", "立即开启", () -> openMapSearch(false), () -> {

                            }, false);
                    if (mLocationTipsDialog != null && !mLocationTipsDialog.isShow()) {
                        mLocationTipsDialog.show();
                    }
                }
            } else {
                openMapSearch(false);
            }
        });

        // Each tap fetches fresh time slots from the server before the picker opens.
        mTvReceiveTime.setOnClickListener(view -> {
            getShippingTime();
        });

        mLlDiscount.setOnClickListener(v -> {
            showCouponListDialog();
        });

        // Debounced so a double tap cannot create two orders. When the order page's rejection info
        // says payment is needed ("1"), a refuse-order popup is shown instead of submitting. Its
        // second button sets `hadJumpToRefuseOrder` so the page reloads on return.
        mSettlement.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (orderPage != null && orderPage.getOrder_rejection_info() != null && orderPage.getOrder_rejection_info().getOrder() != null
                        && "1".equals(orderPage.getOrder_rejection_info().is_need_pay())) {
                    CodRefuseOrder order = orderPage.getOrder_rejection_info().getOrder();
                    XPopupUtil.popCodRefuseOrderAtBottom(mActivity, order, orderPage.getOrder_rejection_info().getTips(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hadJumpToRefuseOrder = true;
                        }
                    });
                } else {
                    submitOrder();
                }
            }
        });

    }

    /**
     * Records the side before launching, because the flag is also read by
     * `refreshCorrectingAddress`. The side-specific request code lets `onActivityResult` route the
     * picked location.
     */
    private void openMapSearch (boolean isGetAddress) {
        this.isGetAddress = isGetAddress;
        Intent intent = FlutterBoostActivityUtils.INSTANCE.getFlutterPageIntent(this, "/klife/addr/pick");
        startActivityForResult(intent, isGetAddress ? REQUEST_SELECT_GET_ADDRESS : REQUEST_SELECT_RECEIVE_ADDRESS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end tracking are paired across `onResume` and `onPause` under the same
        // page name.
        UMUtil.onPageStart("ViewPaotui");
        // Reloads the order page once after returning from the refuse-order flow, then clears the
        // flag so later resumes do not refetch.
        if (hadJumpToRefuseOrder) {
            getOrderInfo();
            hadJumpToRefuseOrder = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtil.onPageEnd("ViewPaotui");
    }

    @Override
    public void getData() {
        // Starts the flow at the pickup form and loads the server prefill. This relies on the
        // views bound in `initView`.
        step = 0;
        refreshStep();
        getRunnerAddressInfo();
    }

    /**
     * Posts the uid and, on success, stores the prefill and copies it into both forms through
     * `initAddress`. No failure branch is handled here.
     */
    private void getRunnerAddressInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", mUid);
        CommonHttpUtils.post(RunnerHomeActivity.this, "index.php/api/transfer_order/addressInfoPage",
                hashMap, SameCityRunnerAddressInfoVO.class, new PostCallback() {
                    @Override
                    public void success(BaseVO baseVO) {
                        SameCityRunnerAddressInfoVO vo = (SameCityRunnerAddressInfoVO) baseVO;
                        addressInfo = vo.data;
                        initAddress();
                    }
                });
    }

    /**
     * Sends the current `platform_coupon_id` so the returned page reflects that coupon. The
     * response replaces `orderPage` and redraws the confirmation section.
     */
    private void getOrderInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", mUid);
        hashMap.put("platform_coupon_id", platform_coupon_id);
        CommonHttpUtils.post(RunnerHomeActivity.this, "index.php/api/transfer_order/orderPage",
                hashMap, SameCityRunnerOrderPageVo.class, new PostCallback() {
                    @Override
                    public void success(BaseVO baseVO) {
                        SameCityRunnerOrderPageVo vo = (SameCityRunnerOrderPageVo) baseVO;
                        orderPage = vo.getData();
                        refreshOrder(orderPage);
                    }
                });
    }

    /**
     * Fills the confirmation texts from the page. It dereferences `platform_coupon` without a null
     * check, so the server must always return it.
     */
    private void refreshOrder (SameCityRunnerOrderPageVo.SameCityRunnerOrderPage orderPage) {
        mTvGetInfo.setText(orderPage.pick_up_name + " " + orderPage.pick_up_phone);
        mTvGetAddressResult.setText(orderPage.pick_up_address_text);
        mTvReceiveInfo.setText(orderPage.receive_name + " " + orderPage.receive_phone);
        mTvReceiveAddressResult.setText(orderPage.receive_address_text);
        mTvReceiveTimeResult.setText(orderPage.receive_time_text);

        mFreePrice.setText("₱ " + orderPage.platform_coupon.money);
        mTvDeliveryPrice.setText("₱ " + orderPage.delivery_fee);
        mTotalPrice.setText("₱ " + orderPage.delivery_fee);

        // A coupon id of 0 means no coupon was applied, so the "0 available" placeholder is shown.
        // Otherwise the discount is shown and the server's coupon id becomes the one sent next
        // time. For example, coupon_id 15 with money 20 shows "-₱ 20" and stores "15".
        if (orderPage.platform_coupon.coupon_id == 0) {
            mTvDiscount.setText("0张可用");
            mTvDiscount.setTextColor(getResources().getColor(R.color.transparent_background));
        } else {
            mTvDiscount.setText(String.format("-₱ %s", orderPage.platform_coupon.money));
            mTvDiscount.setTextColor(getResources().getColor(R.color.color_F41A1A));

            platform_coupon_id = String.valueOf(orderPage.platform_coupon.coupon_id);
        }

        usePackageCode = orderPage.use_package_code;
        // The package-code block is shown only when the flag is "1". Tapping the check toggles its
        // selection and strikes the code through to match.
        if (!TextUtils.isEmpty(orderPage.use_package_code) && "1".equals(orderPage.use_package_code)) {
            mLayoutCode.setVisibility(View.VISIBLE);
            mTvNeed.setText(orderPage.package_code_message_need);
            mTvCode.setText(orderPage.package_code);
            mTvCheck.setText(orderPage.package_code_message_check);
            mCheck.setOnClickListener(view -> {
                mCheck.setSelected(!mCheck.isSelected());

                mTvCode.setStrikethrough(mCheck.isSelected());
            });
        } else {
            mLayoutCode.setVisibility(View.GONE);
        }

        // The rebate line is hidden when the server sends no text, so no empty row remains.
        if (TextUtils.isEmpty(orderPage.balance_rebate_tips)) {
            mTvRebateTips.setVisibility(View.GONE);
        } else {
            mTvRebateTips.setText(orderPage.balance_rebate_tips);
            mTvRebateTips.setVisibility(View.VISIBLE);
        }

    }

    private void getShippingTime() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", mUid);
        CommonHttpUtils.post(RunnerHomeActivity.this, "index.php/api/transfer_order/getShippingTime",
                hashMap, SameCityRunnerShippingTimeVO.class, new PostCallback() {
                    @Override
                    public void success(BaseVO baseVO) {
                        SameCityRunnerShippingTimeVO vo = (SameCityRunnerShippingTimeVO) baseVO;
                        showShippingTimeDialog(vo.data);
                    }
                });
    }

    /**
     * Any previous dialog is dismissed and a new one is built, so at most one time picker is alive
     * at once. A selection stores the time and shows its type and time labels together; a null
     * selection leaves the current choice unchanged.
     */
    private void showShippingTimeDialog(List<SameCityRunnerShippingTime> list) {
        if (mShippingTimeDialog != null) {
            mShippingTimeDialog.hide();
            mShippingTimeDialog.dismiss();
        }
        mShippingTimeDialog = new SameCityRunnerShippingTimeDialog(this);
        mShippingTimeDialog.refreshData(list);
        mShippingTimeDialog.setOnTimeSelectListener(new SameCityRunnerShippingTimeDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(SameCityRunnerShippingTime time) {
                if (time != null) {
                    shippingTime = time;
                    mTvReceiveTime.setText(time.type_name_display + " " + time.shipping_time_display);
                }

            }
        });
        mShippingTimeDialog.show();
    }

    /**
     * Sent with an empty parameter map. The lists and counts are only replaced when the code is
     * 200 and data is present, so a failed call keeps the previous coupons.
     */
    private void getCouponLists () {
        HashMap<String, Object> maps = new HashMap<>();

        CommonHttpUtils.post(mActivity, "index.php/api/transfer_order/getCouponLists", maps, SameCityRunnerCouponVO.class, baseVO -> {
            SameCityRunnerCouponVO vo = (SameCityRunnerCouponVO) baseVO;
            if (Constant.HTTP_CODE200.equals(baseVO.code)) {
                if (vo.getData() != null) {
                    mCouponList.clear();
                    mCanNotUseCouponList.clear();
                    if (vo.getData().list != null) {
                        mCouponList.addAll(vo.getData().list);
                    }
                    if (vo.getData().can_not_use_list != null) {
                        mCanNotUseCouponList.addAll(vo.getData().can_not_use_list);
                    }
                    mCouponListNum = vo.getData().list_num;
                    useContent = vo.getData().use_content == null ? "" : vo.getData().use_content;
                }
            }
        });

    }

    /**
     * Opens the coupon picker with the current lists and selected id. Dragging and outside taps
     * are disabled, so the popup closes only through its own controls.
     */
    private void showCouponListDialog() {
        Log.i(TAG, "CouponList:" + JsonUtil.toJson(mCouponList));
        XPopup.Builder builder = new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false);

        builder.asCustom(new CouponSelectPopup(mActivity, mCouponList, mCanNotUseCouponList,
                platform_coupon_id, useContent, coupon -> {
            // A null coupon means the user cleared the selection. The id becomes "-1" and the text
            // shows the count from the coupon response. In both branches the order page is
            // refetched so prices follow the choice.
            if (coupon == null) {
                mTvDiscount.setText(String.format("%s张可用", mCouponListNum));
                mTvDiscount.setTextColor(getResources().getColor(R.color.transparent_background));
                platform_coupon_id = "-1";
            } else {
                mTvDiscount.setText(String.format("-₱ %s", coupon.money));
                mTvDiscount.setTextColor(getResources().getColor(R.color.color_F41A1A));
                platform_coupon_id = coupon.coupon_id;
            }
            getOrderInfo();
        })).show();

    }

    /**
     * Posts one side of the form; `isGet` chooses pickup or receive keys. On code 200 `step`
     * advances by one: step 0 goes to 1, and step 1 goes to 2, which triggers the order and coupon
     * loads in `refreshStep`.
     */
    private void submitAddressInfo(boolean isGet) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", mUid);
        if (isGet) {
            hashMap.put("type", "pick_up");
            hashMap.put("address", getAddress);
            hashMap.put("lng", getLng);
            // Longitude is sent under both `lng` and `lon`.
            hashMap.put("lon", getLng);
            hashMap.put("lat", getLat);
            hashMap.put("phone", mEtGetPhone.getText().toString().trim());
            hashMap.put("name", mEtGetUser.getText().toString().trim());
            // Sex resolves to 1 when male is selected, 2 when only female is selected, and an
            // empty string when neither is selected.
            Object sex = 2;
            if (mTvGetMale.isSelected()) {
                sex = 1;
            } else if (!mTvGetFemale.isSelected()) {
                sex = "";
            }
            hashMap.put("sex", sex);
            hashMap.put("door_no", mEtGetAddressDetail.getText().toString().trim());
            hashMap.put("is_save", mTvSaveGetAddress.isSelected() ? 1 : 0);
        } else {
            hashMap.put("type", "receive");
            hashMap.put("address", receiveAddress);
            hashMap.put("lng", receiveLng);
            hashMap.put("lon", receiveLng);
            hashMap.put("lat", receiveLat);
            hashMap.put("phone", mEtReceivePhone.getText().toString().trim());
            hashMap.put("name", mEtReceiveUser.getText().toString().trim());
            // Same sex mapping as the pickup side: 1 for male, 2 for female, empty when neither.
            Object sex = 2;
            if (mTvReceiveMale.isSelected()) {
                sex = 1;
            } else if (!mTvReceiveFemale.isSelected()) {
                sex = "";
            }
            hashMap.put("sex", sex);
            // `shippingTime` is non-null here because the next button checks it before calling
            // with `isGet` false.
            hashMap.put("time", shippingTime.shipping_time);
            hashMap.put("door_no", mEtReceiveAddressDetail.getText().toString().trim());
            hashMap.put("is_save", mTvSaveReceiveAddress.isSelected() ? 1 : 0);
            hashMap.put("is_asap", shippingTime.asap);
        }

        CommonHttpUtils.post(RunnerHomeActivity.this, "index.php/api/transfer_order/doAddressInfo",
                hashMap, BaseVO.class, new PostCallback() {
                    @Override
                    public void success(BaseVO baseVO) {
                        if (Constant.HTTP_CODE200.equals(baseVO.code)) {
                            step++;
                            refreshStep();
                        }
                    }
                });
    }

    /**
     * The progress dialog is only dismissed inside the success callback.
     */
    private void submitOrder() {
        showProgressDialog();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", mUid);
        hashMap.put("platform_coupon_id", platform_coupon_id);
        hashMap.put("package_code", mTvCode.getText().toString().trim());
        // `package_code_show` is "3" when no package code is in use (empty or "0"). Otherwise it
        // is "2" when the strike-through check is selected and "1" when it is not.
        hashMap.put("package_code_show", TextUtils.isEmpty(usePackageCode) || "0".equals(usePackageCode) ?
                "3" : mCheck.isSelected() ? "2" : "1");
        CommonHttpUtils.post(RunnerHomeActivity.this, "index.php/api/transfer_order/createOrder",
                hashMap, CityRunnerCreateOrderVO.class, new PostCallback() {
                    @Override
                    public void success(BaseVO baseVO) {
                        dismissProgressDialog();
                        if (Constant.HTTP_CODE200.equals(baseVO.code)) {
                            CityRunnerCreateOrderVO vo = (CityRunnerCreateOrderVO) baseVO;
                            showCustomToast("提交成功");
                            OrderCrateVO orderCrateVO = new OrderCrateVO();
                            OrderCrateVO.Order order = new OrderCrateVO.Order();
                            order.out_trade_no = vo.data.out_trade_no;
                            order.order_id = vo.data.order_id;
                            // The order wrapper is built for `PayActivity`, which receives it as a
                            // serializable extra under the key "order".
                            order.mType = "7";

                            orderCrateVO.setData(order);

                            //已支付，进入订单详情页面
                            if ("1".equals(vo.data.is_pay)) {
                                RunnerOrderDetailActivity.start(mActivity, vo.data.order_id);
                            } else {
                                Intent intent = new Intent(RunnerHomeActivity.this, PayActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("order", orderCrateVO);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                            // After either navigation the form is wiped, so returning to this page
                            // starts a new order at step 0.
                            reInit();
                        }
                    }
                });
    }

    /**
     * Clears every address, coordinate, time and displayed value, then restarts at step 0 and
     * reloads the prefill. `platform_coupon_id` is not touched here because entering step 2 resets
     * it to "0".
     */
    private void reInit() {
        getLng = "";
        getLat = "";
        receiveLng = "";
        receiveLat = "";
        getAddressId = "";
        receiveAddressId = "";
        getAddress = "";
        receiveAddress = "";
        shippingTime = null;
        addressInfo = null;

        mEtGetUser.setText("");
        mTvGetMale.setSelected(false);
        mTvGetFemale.setSelected(false);
        mTvGetAddress.setText("");
        mEtGetAddressDetail.setText("");
        mEtGetPhone.setText("");
        mTvSaveGetAddress.setSelected(false);

        mTvReceiveTime.setText("");
        mEtReceiveUser.setText("");
        mTvReceiveMale.setSelected(false);
        mTvReceiveFemale.setSelected(false);
        mTvReceiveAddress.setText("");
        mEtReceiveAddressDetail.setText("");
        mEtReceivePhone.setText("");
        mTvSaveReceiveAddress.setSelected(false);

        mTvGetInfo.setText("");
        mTvGetAddressResult.setText("");
        mTvReceiveInfo.setText("");
        mTvReceiveTimeResult.setText("");
        mTvReceiveAddressResult.setText("");

        mTvDeliveryPrice.setText("");
        mFreePrice.setText("");
        mTotalPrice.setText("");

        step = 0;
        refreshStep();
        getRunnerAddressInfo();
    }

    /**
     * Copies the server prefill into both forms. Sex "1" and "2" select male and female, any other
     * value leaves both unselected, and `is_save` "1" preselects the save toggle. Address ids are
     * left unchanged.
     */
    private void initAddress() {
        getAddress = addressInfo.pick_up_address;
        getLat = addressInfo.pick_up_lat;
        getLng = addressInfo.pick_up_lng;

        mEtGetUser.setText(addressInfo.pick_up_name);
        mTvGetMale.setSelected("1".equals(addressInfo.pick_up_sex));
        mTvGetFemale.setSelected("2".equals(addressInfo.pick_up_sex));
        mTvGetAddress.setText(addressInfo.pick_up_address);
        mEtGetAddressDetail.setText(addressInfo.pick_up_door_no);
        mEtGetPhone.setText(addressInfo.pick_up_phone);
        if ("1".equals(addressInfo.pick_up_is_save)) {
            mTvSaveGetAddress.setSelected(true);
        } else {
            mTvSaveGetAddress.setSelected(false);
        }
        // An empty tip clears the label, so text from an earlier load is never left behind.
        if (TextUtils.isEmpty(addressInfo.receive_tips)) {
            mTvReceiveTips.setText("");
        } else {
            mTvReceiveTips.setText(addressInfo.receive_tips);
        }

        receiveAddress = addressInfo.receive_address;
        receiveLat = addressInfo.receive_lat;
        receiveLng = addressInfo.receive_lng;

        mEtReceiveUser.setText(addressInfo.receive_name);
        mTvReceiveMale.setSelected("1".equals(addressInfo.receive_sex));
        mTvReceiveFemale.setSelected("2".equals(addressInfo.receive_sex));
        mTvReceiveAddress.setText(addressInfo.receive_address);
        mEtReceiveAddressDetail.setText(addressInfo.receive_door_no);
        mEtReceivePhone.setText(addressInfo.receive_phone);
        if ("1".equals(addressInfo.receive_is_save)) {
            mTvSaveReceiveAddress.setSelected(true);
        } else {
            mTvSaveReceiveAddress.setSelected(false);
        }
    }

    /**
     * Asks the helper to reload saved addresses around `mAddress.id` and refills the side named by
     * `isGetAddress` with the returned address. The progress dialog is shown on start and
     * dismissed on both selection and failure.
     */
    private void refreshCorrectingAddress() {
        SelectCorrectingAddressUtils.refreshAddressList(mActivity, mAddress.id, new SelectCorrectingAddressUtils.SelectAddressCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSelected(Address address) {
                dismissProgressDialog();
                //设置选中的地址
                mAddress = address;
                if (isGetAddress) {
                    refreshGetAddress(address);
                } else {
                    refreshReceiveAddress(address);
                }
            }

            @Override
            public void onFail() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Shows exactly one of the pickup, receive or result layouts. The bottom price bar appears
     * only at step 2, and the previous button only at step 1.
     */
    private void refreshStep() {
        switch (step) {
            case 0:
                mLayoutGet.setVisibility(View.VISIBLE);
                mLayoutReceive.setVisibility(View.GONE);
                mLayoutResult.setVisibility(View.GONE);
                mLayoutBottom.setVisibility(View.GONE);

                mTvPrev.setVisibility(View.GONE);
                mTvNext.setVisibility(View.VISIBLE);
                break;
            case 1:
                mLayoutGet.setVisibility(View.GONE);
                mLayoutReceive.setVisibility(View.VISIBLE);
                mLayoutResult.setVisibility(View.GONE);
                mLayoutBottom.setVisibility(View.GONE);

                mTvPrev.setVisibility(View.VISIBLE);
                mTvNext.setVisibility(View.VISIBLE);
                break;
            case 2:
                mLayoutGet.setVisibility(View.GONE);
                mLayoutReceive.setVisibility(View.GONE);
                mLayoutResult.setVisibility(View.VISIBLE);
                mLayoutBottom.setVisibility(View.VISIBLE);

                mTvPrev.setVisibility(View.GONE);
                mTvNext.setVisibility(View.GONE);

                // Resets the coupon choice on every entry to step 2, then loads prices and coupon
                // lists in parallel.
                platform_coupon_id = "0";
                getOrderInfo();
                getCouponLists();
                break;
        }
    }

    /**
     * Popup and correction path for the pickup side. Unlike a map pick, it also takes the id, door
     * number, phone, name and sex from the saved address.
     */
    private void refreshGetAddress(Address address) {
        getAddress = address.address;
        getAddressId = address.id;
        getLat = address.lat;
        getLng = address.lng;
        mTvGetAddress.setText(address.address);
        mEtGetAddressDetail.setText(address.door);
        mEtGetPhone.setText(address.mobile);
        mEtGetUser.setText(address.name);
        mTvGetMale.setSelected("1".equals(address.sex));
        mTvGetFemale.setSelected("2".equals(address.sex));
    }

    /**
     * Popup and correction path for the receive side, mirroring `refreshGetAddress`.
     */
    private void refreshReceiveAddress(Address address) {
        receiveAddress = address.address;
        receiveAddressId = address.id;
        receiveLat = address.lat;
        receiveLng = address.lng;
        mTvReceiveAddress.setText(address.address);
        mEtReceiveAddressDetail.setText(address.door);
        mEtReceivePhone.setText(address.mobile);
        mEtReceiveUser.setText(address.name);
        mTvReceiveMale.setSelected("1".equals(address.sex));
        mTvReceiveFemale.setSelected("2".equals(address.sex));
    }

    /**
     * The current id is passed in so the popup can mark it. A selection records the address and
     * side for later correction refreshes, then fills that side's form.
     */
    private void showAddressPopup(String addressId, boolean isGet) {
        addressPopup = (AddressPopup) new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new AddressPopup(this, addressId, new AddressPopup.CallBack() {
                    @Override
                    public void onSelect(Address address) {
                        mAddress = address;
                        isGetAddress = isGet;
                        if (isGet) {
                            refreshGetAddress(address);
                        } else {
                            refreshReceiveAddress(address);
                        }
                    }
                }));
        addressPopup.show();
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Logs the raw picker result before any checks.
        Log.e("search_map", "resultCode = " + resultCode + " data= " + (intent != null && intent.getExtras() != null ? JsonUtil.toJson(intent.getExtras().get("ActivityResult")) : null));
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_GET_ADDRESS:
                case REQUEST_SELECT_RECEIVE_ADDRESS:
                    // The picker returns a map under the `ActivityResult` key; it is serialised to
                    // JSON and parsed back as `LocationAddress`. A missing map or a failed parse
                    // ends the handling silently.
                    HashMap<String, Object> serializableExtra = (HashMap<String, Object>) intent.getExtras().get("ActivityResult");
                    if (serializableExtra == null) return;
                    LocationAddress address = JsonUtil.fromJson(JsonUtil.toJson(serializableExtra), LocationAddress.class);
                    if (address == null) return;
                    if (requestCode == REQUEST_SELECT_GET_ADDRESS) {
                        updateGetAddress(address.title, address.address, address.lat, address.lng);
                    } else {
                        updateReceiveAddress(address.title, address.address, address.lat, address.lng);
                    }
                    break;
                case REQUEST_SELECT_COUPON:
                    // Takes the coupon id from the `KEY_COUPON` extra and reloads the order page
                    // with it.
                    platform_coupon_id = intent.getStringExtra("KEY_COUPON");
                    getOrderInfo();
                    break;
            }
        }
    }

    /**
     * Shows the place title with the address in brackets, for example "Mall(5th Ave)", but stores
     * only the address part for submission. The door number, contact fields and address id are
     * left as they were.
     */
    private void updateGetAddress (String name, String address, String lat, String lng) {
        String result = String.format("%s(%s)", name, address);
        mTvGetAddress.setText(result);
        getAddress = address;
        getLat = lat;
        getLng = lng;
    }

    /**
     * Receive-side version of `updateGetAddress`, with the same title(address) display.
     */
    private void updateReceiveAddress (String name, String address, String lat, String lng) {
        String result = String.format("%s(%s)", name, address);
        mTvReceiveAddress.setText(result);
        receiveAddress = address;
        receiveLat = lat;
        receiveLng = lng;
    }

    /**
     * Runs on the main thread. A refresh event reloads the open address popup's list, if one
     * exists, and re-resolves the last chosen address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent event) {
        if (event instanceof RefreshAddressEvent) {
            if (addressPopup != null) {
                addressPopup.refreshAddressList();
            }
            refreshCorrectingAddress();
        }
    }

    /**
     * Dismisses the time picker so it does not outlive the activity window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShippingTimeDialog != null) {
            mShippingTimeDialog.dismiss();
            mShippingTimeDialog = null;
        }
    }

    /**
     * Base-class callbacks left empty; each request here handles its own response in its
     * `PostCallback`.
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
