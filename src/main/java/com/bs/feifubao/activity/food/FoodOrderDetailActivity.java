/*
 * Shows one takeout order's detail screen and keeps it current. The order id from the launching
 * intent drives a detail request; its response is stored in orderDetail and painted by the
 * callback in loadOrderDetail and by refreshDetail. The screen reloads on a repeating main-thread
 * heartbeat, when a countdown ends, on EventBus messages and after most user actions.
 * Server-supplied operations become a row of buttons, and each button's op_id picks an action in
 * sendOperations, from chat and payment to cancel, urge, reorder and tracking. Cancel and urge
 * replies come back through the PostFoodCallback methods, so mType records which of the two
 * requests is in flight.
 */
package com.bs.feifubao.activity.food;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.assist.AssistRedPacketActivity;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.common.PhotoBrowseActivity;
import com.bs.feifubao.activity.common.RewardListActivity;
import com.bs.feifubao.activity.takeout.TakeoutSubmitOrderActivity;
import com.bs.feifubao.activity.user.CheckOrderEvaluationActivity;
import com.bs.feifubao.activity.user.OrderEvaluationActivity;
import com.bs.feifubao.adapter.FoodOrderListAdapter;
import com.bs.feifubao.adapter.TrackingDetailAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.CancelOrderDialog;
import com.bs.feifubao.dialog.RedPackageDialog;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.CancelOrderChatInfo;
import com.bs.feifubao.entity.CancelOrderDataResp;
import com.bs.feifubao.entity.FoodOneMoreOrderResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshOrderByEvaluationEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CodRefuseOrder;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodItemBean;
import com.bs.feifubao.model.FoodOrderDetailVo;
import com.bs.feifubao.model.FoodOrderListVo;
import com.bs.feifubao.model.IMUserSignVO;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.RedPackageResponse;
import com.bs.feifubao.model.TrackingDetailVO;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.ClipboardUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.RedPackageUtil;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.SpannableStringUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.push.ThirdPushTokenMgr;
import com.bs.feifubao.view.WarpLinearLayout;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.youdao.sdk.ydtranslate.Md5Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PostFoodCallback so that FoodHttpDataUtils.shopcollectionpost, used for cancel and
 * urge, can deliver its replies to successtofood and the other callback methods.
 */
public class FoodOrderDetailActivity extends BaseActivity implements PostFoodCallback {

    /**
     * Static, so its value is shared by every instance of this screen. It is set to 1 when a
     * reorder starts and back to 0 once the reorder request succeeds.
     */
    public static int mOrder;
    /**
     * Entry that reopens the red-packet dialog through onViewClicked. getRedPackage makes it
     * visible when the red-packet scene is "0" or "1".
     */
    @BindView(R.id.hongbao)
    View hongbao;
    @BindView(R.id.view_divider)
    View view_divider;
    @BindView(R.id.rl_online_pay_rebate)
    RelativeLayout rl_online_pay_rebate;
    @BindView(R.id.tv_online_pay_rebate_txt)
    TextView tv_online_pay_rebate_txt;
    @BindView(R.id.tv_online_pay_rebate)
    TextView tv_online_pay_rebate;

    /**
     * Small red-packet banner, used when the order has no map (is_show_map "0"). loadOrderDetail
     * sets its text and starts animation1.
     */
    @BindView(R.id.red_pack_hongbao)
    TextView red_pack_hongbao;
    /**
     * Large red-packet banner, used when a map is shown. It runs animation2, so the two banners
     * never share one animation object.
     */
    @BindView(R.id.big_hongbao)
    TextView big_hongbao;
    @BindView(R.id.peisong_layout1)
    LinearLayout peisongLayout1;
    @BindView(R.id.baozhuang_layout1)
    LinearLayout baozhuangLayout1;
    @BindView(R.id.manjian_layout)
    LinearLayout manjianLayout;
    @BindView(R.id.quan_layout1)
    RelativeLayout quanLayout1;
    @BindView(R.id.sj_quan_layout1)
    RelativeLayout sjQuanLayout1;
    @BindView(R.id.new_layout)
    RelativeLayout newLayout;
    @BindView(R.id.integral_layout)
    RelativeLayout integralLayout;

    @BindView(R.id.delivery_fastigium_str)
    TextView deliveryFastigiumStr;
    @BindView(R.id.send_shop_name)
    TextView sendShopName;
    @BindView(R.id.send_paytype)
    TextView sendPaytype;
    @BindView(R.id.send_time)
    TextView sendTime;
    @BindView(R.id.send_time01)
    TextView sendTime01;
    @BindView(R.id.tv_time_out)
    TextView tv_time_out;
    @BindView(R.id.send_phone)
    TextView sendPhone;
    @BindView(R.id.send_shop_peisong_price)
    TextView sendShopPeisongPrice;
    @BindView(R.id.send_shop_peisong_promote_price)
    TextView sendShopPeisongPromotePrice;
    @BindView(R.id.send_shop_baozhuang_price)
    TextView sendShopBaozhuangPrice;
    @BindView(R.id.order_tv)
    TextView orderTv;
    @BindView(R.id.send_manjian_price)
    TextView sendManjianPrice;
    @BindView(R.id.send_quan_price)
    TextView sendQuanPrice;
    @BindView(R.id.send_sj_quan_price)
    TextView sendSjQuanPrice;
    @BindView(R.id.order_yh_price)
    TextView sendOrderYhPrice;
    @BindView(R.id.order_yh_tv)
    TextView sendOrderYhPriceTv;
    @BindView(R.id.send_new_price)
    TextView sendNewPrice;
    @BindView(R.id.integral_tv03)
    TextView integralTv03;
    @BindView(R.id.integral_tv02)
    TextView integralTv02;
    @BindView(R.id.order_all_price)
    TextView sendOrderAllPrice;
    @BindView(R.id.send_ordernunmber)
    TextView sendOrdernunmber;
    @BindView(R.id.send_downtime)
    TextView sendDowntime;
    @BindView(R.id.send_address)
    TextView sendAddress;
    @BindView(R.id.send_order_recyclerview)
    RecyclerView sendOrderRecyclerview;
    private FoodOrderListAdapter foodAdapter;
    /**
     * Replaced by goods_list on every successful detail response and handed to the adapter.
     */
    private List<FoodItemBean> mGoodList = new ArrayList<>();
    /**
     * Copied from rider_tel on each repaint. refreshDetail tests only whether it is empty.
     */
    private String mRiderPhone = "";
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    /**
     * Set from the "order_id" extra. It is sent with every detail request and compared against the
     * id carried by "OrderDetialRefresh" events.
     */
    private String orderId = "";
    /**
     * Defaults to "0". Both start methods pass "1", and onDestroy posts this value with the
     * "activityfinish" event.
     */
    private String mStatus = "0";
    @BindView(R.id.gongji_tv)
    TextView gongjiTv;
    /**
     * Tells successtofood which shared-callback request is pending: 2 for cancel, 3 for urge, 1
     * during a reorder, 0 when idle.
     */
    private int mType = 0;
    /**
     * Latest detail from the server. It stays null until the first successful response, which is
     * why most click handlers check it first.
     */
    private FoodOrderDetailVo.FoodOrderDetail orderDetail;
    /**
     * Merchant id of the order being reordered, set only by operation "1".
     */
    private String ShopId = "";
    private UserInfoVO userInfoVO;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_status_title)
    TextView tv_status_title;
    @BindView(R.id.ll_shipping_info)
    LinearLayout llShippingInfo;
    @BindView(R.id.iv_top_bg)
    ImageView iv_top_bg;
    @BindView(R.id.ll_bg_by_top)
    LinearLayout ll_bg_by_top;
    @BindView(R.id.order_detail_layout)
    FrameLayout mOrderDetailLayout;
    @BindView(R.id.sb_code)
    SwitchButton sb_code;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.tv_rider_memo)
    TextView tv_rider_memo;
    @BindView(R.id.ll_expect_delivery_time)
    LinearLayout ll_expect_delivery_time;
    @BindView(R.id.tv_expect_delivery_time)
    TextView tv_expect_delivery_time;
    @BindView(R.id.layout_package_code)
    LinearLayout layout_package_code;
    @BindView(R.id.layout_status)
    LinearLayout layout_status;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_code2)
    TextView tv_code2;
    @BindView(R.id.tv_code_title)
    TextView tv_code_title;
    @BindView(R.id.tv_contact_rider)
    TextView tvContactRider;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_delivery_detail)
    TextView mTvDeliveryDetail;
    @BindView(R.id.tv_balanceg_tips)
    TextView mTvBalancegTips;
    @BindView(R.id.tv_cod_tip)
    TextView mTvCodTip;
    @BindView(R.id.ll_balanceg_tips)
    LinearLayout mLlBalancegTips;
    @BindView(R.id.ll_cod_tip)
    LinearLayout mLlCodTip;
    @BindView(R.id.tv_reward_tip)
    TextView mTvRewardTip;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.ll_pick_content)
    LinearLayout mLlPickContent;
    @BindView(R.id.ll_delivery_code)
    LinearLayout mLlDeliveryCode;
    @BindView(R.id.tv_pick_time)
    TextView mTvPickTime;
    @BindView(R.id.tv_pick_address)
    TextView mTvPickAddress;
    @BindView(R.id.iv_pick_address)
    ImageView mIvPickAddress;
    /**
     * Not bound by annotation. It holds the customer-service button that operation "15" disables,
     * so customerService can re-enable it if its request fails.
     */
    LinearLayout mBtnCustomerService;
    @BindView(R.id.btn_layout)
    WarpLinearLayout mBtnLayout;
    @BindView(R.id.tv_package_code_show_tips)
    TextView mTvPackageCodeShowTips;
    /**
     * Launch source from the "KEY_FROM" extra. getRedPackage compares it with "pay" and
     * "FoodOrderActivity" to decide whether the red-packet dialog opens by itself.
     */
    private String mFrom;

    /**
     * 打开订单详情页
     *
     * @param context
     * @param orderId
     * @param from
     */
    public static void start(Context context, String orderId, String from) {
        // Puts status "1", which onDestroy later posts back. It also passes KEY_FROM, which
        // getData reads into mFrom.
        Intent intent = new Intent(context, FoodOrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("status", "1");
        intent.putExtra("KEY_FROM", from);
        context.startActivity(intent);
    }

    /**
     * 打开订单详情页
     *
     * @param context
     * @param order_id 订单id
     */
    public static void start(Context context, String order_id) {
        // Same as the three-argument launcher but without KEY_FROM. mFrom then stays null, so the
        // red-packet dialog never opens by itself and only the hongbao entry shows it.
        Intent intent = new Intent(context, FoodOrderDetailActivity.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("status", "1");
        context.startActivity(intent);
    }

    @Override
    public void baseSetContentView() {
        // ButterKnife.bind must follow the inflate, so that the @BindView ids and the @OnClick
        // handler resolve against the inflated layout.
        contentInflateView(R.layout.activity_food_order_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The guard keeps a second initView from registering twice; EventBus rejects a subscriber
        // that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarView(R.id.statusbar_view)
                .init();
        mBaseTitleTv.setText(getString(R.string.take_out_188));
        // Each banner gets its own animation object built from the same values: 600 ms per leg,
        // shrinking to 80% and back, repeating forever.
        animation1 = createAnimation(600, 1f, 0.8f);
        animation2 = createAnimation(600, 1f, 0.8f);
        red_pack_hongbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入红包活动页面
                if ("".equals(AppApplication.getInstance()
                        .getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    AssistRedPacketActivity.startActivity(FoodOrderDetailActivity.this, "1",
                            "");
                }
            }
        });

        big_hongbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入红包活动页面
                if ("".equals(AppApplication.getInstance()
                        .getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    AssistRedPacketActivity.startActivity(FoodOrderDetailActivity.this, "1",
                            "");
                }
            }
        });
    }

    @Override
    public void bindViewsListener() {
        // Without extras, orderId stays "" and mStatus stays "0". A "status" extra replaces
        // mStatus only when it is present, so a missing one keeps the default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("order_id");
            if (bundle.getString("status") != null) {
                mStatus = bundle.getString("status");
            }
        }
        // The detail loads now; the first heartbeat fires one refresh_time after this point and
        // then repeats.
        loadOrderDetail();
        mHandler.postDelayed(heartBeatRunnable, refresh_time);
        findViewById(R.id.layout_left).setOnClickListener(v -> finish());//返回键
        // The shop opens only after a detail has loaded with a merchant name, so taps before the
        // first response do nothing.
        sendShopName.setOnClickListener(v -> {
            if (orderDetail != null && orderDetail.merchant_name != null) {
                UIHelper.openTakeoutShop(mActivity, "外卖订单详情页",
                        orderDetail.merchant_id, orderDetail.merchant_name, "", "");
            }
        });
        // Opens the pickup-place photo full size. Taps are ignored until a detail with a non-empty
        // pickup_image has loaded.
        mIvPickAddress.setOnClickListener(view -> {
            if (orderDetail != null && !TextUtils.isEmpty(orderDetail.pickup_image)) {
                Intent intent = new Intent(this, PhotoBrowseActivity.class);
                intent.putExtra("pic", orderDetail.pickup_image);
                startActivity(intent);
            }
        });
        // While a map is shown, the header gets a solid background as the content scrolls down and
        // turns transparent again at the very top. With is_show_map "0", refreshDetail has already
        // fixed it to solid, so both branches are skipped.
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY && orderDetail != null && !"0".equals(orderDetail.is_show_map)) {
                //向下滚动
                mOrderDetailLayout.setBackgroundResource(R.color.color_F8F8F8);
            }
            if (scrollY == 0 && orderDetail != null && !"0".equals(orderDetail.is_show_map)) {
                //滚动到顶部
                mOrderDetailLayout.setBackgroundResource(R.color.transparent);
            }
            View contentView = v.getChildAt(0);
            int measuredHeight = contentView.getMeasuredHeight();
            int nestedScrollHeight = v.getMeasuredHeight();
        });
        // isFirstLoad stays true until the first successful detail response has set the switch
        // from the server value. The programmatic setChecked therefore sends nothing; after that,
        // checking sends "1" and unchecking sends "2".
        sb_code.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isFirstLoad) {
                    return;
                }
                if (isChecked) {
                    updateCodeStatus("1");
                } else {
                    updateCodeStatus("2");
                }
            }
        });
        // The pickup address, delivery address and order number copy to the clipboard on tap, and
        // empty text is skipped. DebouncingOnClickListener drops taps that follow too closely on
        // the previous one.
        mTvPickAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (TextUtils.isEmpty(orderDetail.pickup_address)) {
                    return;
                }
                ClipboardUtils.copy(orderDetail.pickup_address);
            }
        });
        sendAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (TextUtils.isEmpty(orderDetail.address_info)) {
                    return;
                }
                ClipboardUtils.copy(orderDetail.address_info);
            }
        });
        sendOrdernunmber.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (TextUtils.isEmpty(sendOrdernunmber.getText())) {
                    return;
                }
                ClipboardUtils.copy(sendOrdernunmber.getText().toString());
            }
        });
    }

    @Override
    public void getData() {
        // mFrom is read here rather than with the other extras in bindViewsListener. It is only
        // needed once the red-packet reply arrives.
        mFrom = getIntent().getStringExtra("KEY_FROM");
        showView();
        // Adapter created in mode 1 and refilled by refreshData on every detail response. The
        // detail callback skips that refresh while foodAdapter is still null.
        foodAdapter = new FoodOrderListAdapter(mActivity, R.layout.foodorder_foodlist_item, 1);
        sendOrderRecyclerview.setAdapter(foodAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        sendOrderRecyclerview
                .setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the IM SDK reports login status 3, each resume of this screen starts a fresh IM
        // login.
        if (V2TIMManager.getInstance().getLoginStatus() == 3) {
            reLoginIM();
        }
    }

    /**
     * Uses the id and signature cached in the stored user info when both are present, with retry
     * on so a rejected signature is replaced from the server. Otherwise it fetches a new
     * signature. Without stored user info nothing happens.
     */
    private void reLoginIM() {
        userInfoVO =
                AppApplication.getInstance().getUserInfoVO();
        if (userInfoVO == null) {
            return;
        }
        if (userInfoVO.getData() != null &&
                !TextUtils.isEmpty(userInfoVO.getData().getTencent_user_id())
                && !TextUtils.isEmpty(userInfoVO.getData().getTencent_user_sig())) {
            loginIM(userInfoVO.getData().getTencent_user_id(),
                    userInfoVO.getData().getTencent_user_sig(), true);
        } else {
            getUserSign();
        }
    }

    /**
     * 获取用户usersign
     */
    private void getUserSign() {
        // Requests an IM signature for the current user as a client. On code 200 with data it logs
        // in without retry, then writes the id and signature back into the stored user info so the
        // next reLoginIM can use them directly.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("type", "client");
        IMDataUtils.post(this, "api/message/getUserSig", params, IMUserSignVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                IMUserSignVO userSignVO = (IMUserSignVO) baseVO;
                if (Constant.HTTP_CODE200.equals(baseVO.code)) {
                    if (userSignVO.getData() != null) {
                        String tencent_user_id =
                                userSignVO.getData().getTencent_user_id();
                        String user_sig =
                                userSignVO.getData().getUser_sig();
                        loginIM(tencent_user_id, user_sig, false);
                        userInfoVO = AppApplication.getInstance().getUserInfoVO();
                        if (userInfoVO != null && userInfoVO.getData() != null) {
                            userInfoVO.getData().setTencent_user_id(tencent_user_id);
                            userInfoVO.getData().setTencent_user_sig(user_sig);
                            AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                        }
                    }
                }
            }
        });
    }

    /**
     * Logs in to the IM SDK. On success the push token is handed to the IM service so
     * notifications reach this user.
     */
    private void loginIM(String tencent_user_id, String user_sig, boolean retry) {
        //登录IM
        V2TIMManager.getInstance().login(tencent_user_id, user_sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
            }

            @Override
            public void onError(int i, String s) {
                //遇到以下错误码时重新获取签名
                if (retry && (6014 == i || 6206 == i || 6208 == i || 70001 == i || 70169 == i || 70202 == i || 70500 == i)) {
                    getUserSign();
                }
            }
        });
    }

    /**
     * Set by getRedPackage so the red-packet lookup runs at most once per screen instance, even
     * though every heartbeat reloads the detail.
     */
    private boolean mHasRequest;

    /**
     * True until the first successful detail response; it gates both the initial switch state and
     * the switch listener.
     */
    private boolean isFirstLoad = true;
    /**
     * Pickup-code mode from package_code_show. 1 shows the code, 2 hides the code views, and 3
     * hides the whole code section; 3 is also used when the value is not a number.
     */
    private int packageCodeShow = 1;

    /**
     * 加载详情
     */
    private void loadOrderDetail() {
        // Posts the user id and order id. The callback accepts codes "200" and "201", ignores a
        // reply without data, stores the data in orderDetail and updates the UI. It runs on start,
        // on every heartbeat, at the end of a countdown, after user actions and on refresh events,
        // so every step below must be safe to repeat.
        HashMap<String, Object> params = new HashMap<String, Object>();
        // 用户ID
        params.put("uid", AppApplication.getInstance()
                .getUserId_2());
        // 订单ID
        params.put("order_id", orderId);
        FoodHttpDataUtils.foodpost(mActivity,
                "api/Tuser/orderDetail", params,
                FoodOrderDetailVo.class, new PostCallback() {
                    @Override
                    public void success(BaseVO baseVo) {
                        if (baseVo == null) {
                            return;
                        }
                        if (baseVo instanceof FoodOrderDetailVo) {
                            FoodOrderDetailVo bean = (FoodOrderDetailVo) baseVo;
                            if ("200".equals(bean.code) || "201".equals(bean.code)) {
                                if (bean.data == null) {
                                    return;
                                }
                                //详情页红包
                                orderDetail = bean.data;
                                FoodOrderDetailVo.TeamRedPacketInfo team_red_packet_info = orderDetail.team_red_packet_info;
                                // A null team_red_packet_info leaves both banners as they were.
                                // When is_open is "1", one banner shows according to the map mode;
                                // any other is_open value hides both.
                                if (team_red_packet_info != null) {
                                    if (team_red_packet_info.is_open.equals("1")) {
                                        if ("0".equals(orderDetail.is_show_map)) {
                                            red_pack_hongbao.setVisibility(View.VISIBLE);
                                            red_pack_hongbao.setText(team_red_packet_info.act_text);
                                            red_pack_hongbao.startAnimation(animation1);
                                        } else {
                                            big_hongbao.setVisibility(View.VISIBLE);
                                            big_hongbao.setText(team_red_packet_info.act_text);
                                            big_hongbao.startAnimation(animation2);
                                        }
                                    } else {
                                        red_pack_hongbao.setVisibility(View.GONE);
                                        big_hongbao.setVisibility(View.GONE);
                                    }
                                }
                                mGoodList = orderDetail.goods_list;
                                if (foodAdapter != null) {
                                    foodAdapter.refreshData(mGoodList);
                                }
                                // Example: "2" gives 2, while "", null or "x" make
                                // Integer.parseInt throw NumberFormatException, and the value
                                // falls back to 3.
                                try {
                                    packageCodeShow = Integer.parseInt(orderDetail.package_code_show);
                                } catch (NumberFormatException e) {
                                    packageCodeShow = 3;
                                }
                                // Only the first response sets the switch, so later reloads do not
                                // overwrite the user's toggle. setChecked runs before isFirstLoad
                                // is cleared, so the change listener returns early and sends no
                                // update.
                                if (isFirstLoad) {
                                    sb_code.setChecked(packageCodeShow == 1);
                                    isFirstLoad = false;
                                }
                                // refreshDetail must run after packageCodeShow is updated, because
                                // the visibility of its code section depends on it.
                                refreshDetail();
                                // Stored for toShare, which hashes it into the share link.
                                mOrderNo = orderDetail.out_trade_no;
                                if (!TextUtils.isEmpty(mOrderNo) && !mHasRequest) {
                                    // A red packet is fetched when the order is paid, pay_type is
                                    // "2" and status is "2", "3" or "4", or when pay_type is "1"
                                    // and status is anything but "5". Example: pay_type "1" with
                                    // status "0" qualifies; pay_type "2" with is_pay "0" does not.
                                    boolean isFull = "2".equals(orderDetail.order_status)
                                            || "3".equals(orderDetail.order_status)
                                            || "4".equals(orderDetail.order_status);
                                    if ("1".equals(orderDetail.is_pay) && "2".equals(orderDetail.pay_type) && isFull) {
                                        // Both branches make the same two calls: the util's own
                                        // new-packet request for this trade number, then
                                        // getRedPackage for the share model.
                                        RedPackageUtil.getInstance().getNewRedPackage(FoodOrderDetailActivity.this, 1, mOrderNo, null);
                                        getRedPackage();
                                    } else if ("1".equals(orderDetail.pay_type)
                                            && !"5".equals(orderDetail.order_status)) {
                                        RedPackageUtil.getInstance().getNewRedPackage(FoodOrderDetailActivity.this, 1, mOrderNo, null);
                                        getRedPackage();
                                    }

                                }
                                // With both tips empty, the whole tip block hides. Otherwise the
                                // balance line always shows, using a fixed string when
                                // balanceg_tips is empty, and the COD line shows only when
                                // cod_tips has text.
                                if (TextUtils.isEmpty(orderDetail.balanceg_tips) &&
                                        TextUtils.isEmpty(orderDetail.cod_tips)) {
                                    mLlCodTip.setVisibility(View.GONE);
                                } else {
                                    if (TextUtils.isEmpty(orderDetail.balanceg_tips)) {
                                        mTvBalancegTips.setText(getString(R.string.take_out_189));
                                        mLlBalancegTips.setVisibility(View.VISIBLE);
                                    } else {
                                        mTvBalancegTips.setText(orderDetail.balanceg_tips);
                                        mLlBalancegTips.setVisibility(View.VISIBLE);
                                    }
                                    if (TextUtils.isEmpty(orderDetail.cod_tips)) {
                                        mTvCodTip.setVisibility(View.GONE);
                                    } else {
                                        mTvCodTip.setText(orderDetail.cod_tips);
                                        mTvCodTip.setVisibility(View.VISIBLE);
                                    }
                                    mLlCodTip.setVisibility(View.VISIBLE);
                                }
                                // The reward tip shows only with non-empty text, and it is hidden
                                // again when a later reload clears it.
                                if (TextUtils.isEmpty(orderDetail.reward_tip)) {
                                    mTvRewardTip.setVisibility(View.GONE);
                                } else {
                                    mTvRewardTip.setText(orderDetail.reward_tip);
                                    mTvRewardTip.setVisibility(View.VISIBLE);
                                }
                                // Applies only to delivery orders (pickup "0") in status "2" or
                                // "3". A non-empty expected time is shown, and its name replaces
                                // the status text set by refreshDetail; an empty name hides the
                                // status line.
                                if ("0".equals(orderDetail.pickup) &&
                                        ("2".equals(orderDetail.order_status) || "3".equals(orderDetail.order_status))) {
                                    //配送状态
                                    if (!TextUtils.isEmpty(orderDetail.expect_delivery_time.value)) {
                                        //送达时间
                                        tv_expect_delivery_time.setVisibility(View.VISIBLE);
                                        tv_expect_delivery_time.setText(orderDetail.expect_delivery_time.value);
                                        if (!TextUtils.isEmpty(orderDetail.expect_delivery_time.name)) {
                                            //配送状态
                                            tv_status.setText(orderDetail.expect_delivery_time.name);
                                            tv_status.setVisibility(View.VISIBLE);
                                        } else {
                                            tv_status.setVisibility(View.GONE);
                                        }
                                    } else {
                                        tv_expect_delivery_time.setVisibility(View.GONE);
                                    }

                                }

                                // Runs after refreshDetail and the block above, so when
                                // merchant_confirm_delivery is "1" it decides the status line
                                // last. It is hidden with its divider in status "2" or "3" and
                                // shown in every other status.
                                if (!TextUtils.isEmpty(orderDetail.merchant_confirm_delivery) && orderDetail.merchant_confirm_delivery.equals("1")) {
                                    if (orderDetail.order_status.equals("2") || orderDetail.order_status.equals("3")) {
                                        tv_status.setVisibility(View.GONE);
                                        view_divider.setVisibility(View.GONE);
                                    } else {
                                        tv_status.setVisibility(View.VISIBLE);
                                        view_divider.setVisibility(View.VISIBLE);
                                    }

                                }
                                // An empty is_timeout leaves the label as it was. "1" shows the
                                // timeout text, and any other value hides it.
                                if (!TextUtils.isEmpty(orderDetail.is_timeout)) {
                                    if ("1".equals(orderDetail.is_timeout)) {
                                        tv_time_out.setVisibility(View.VISIBLE);
                                        tv_time_out.setText(getString(R.string.take_out_333));
                                    } else {
                                        tv_time_out.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * mHasRequest is set before the request is sent, so a slow reply cannot let a heartbeat start
     * a second lookup. The reply's model is kept in mShareModel for sharing.
     */
    private void getRedPackage() {
        mHasRequest = true;
        RedPackageUtil.getInstance().getRedPackageInfo(this, new RedPackageUtil.Callback() {
            @Override
            public void success(RedPackageResponse response) {
                mShareModel = response.getData();
                // Scenes "0" and "1" reveal the hongbao entry. The dialog opens by itself when the
                // url is set and mFrom is "pay", or whenever mFrom is "FoodOrderActivity".
                if ("0".equals(mShareModel.getScene()) || "1".equals(mShareModel.getScene())) {
                    hongbao.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mShareModel.getUrl()) && "pay".equals(mFrom)
                            || "FoodOrderActivity".equals(mFrom)) {
                        showRedPackage();
                    }
                }
            }
        });
    }

    /**
     * Tapping inside the dialog calls toShare, which shares only once both the share model and the
     * trade number exist.
     */
    private void showRedPackage() {
        new RedPackageDialog(this, view -> {
            toShare();
        }).show();
    }

    /**
     * 加载详情后要刷新的界面
     */
    private void refreshDetail() {
        // Paints the stored orderDetail, so it must only run after that field is set. Most of the
        // work sits in one try block: an exception from a bad field stops the remaining updates
        // and is printed rather than thrown.
        if (!TextUtils.isEmpty(orderDetail.status_text)) {
            //配送状态
            tv_status.setText(orderDetail.status_text);
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.GONE);
        }
        // The button row is rebuilt from scratch only when operations is non-empty. An empty list
        // leaves the previous buttons in place.
        if (orderDetail.operations.size() > 0) {
            //重置布局
            mBtnLayout.removeAllViews();
            //按钮数量不超过1个时 不铺满
            if (orderDetail.operations.size() <= 1) {
                mBtnLayout.setGrivate(1);
                mBtnLayout.setIsFull(false);
            }
            for (int i = 0; i < orderDetail.operations.size(); i++) {
                addTextView(mBtnLayout, orderDetail.operations.get(i), orderDetail.order_id);
            }
        }
        try {
            // Status "0", "1" and "5" hide the shipping block. The pickup branch at the end hides
            // it again for pickup orders whatever their status.
            switch (orderDetail.order_status) {
                case "0":
                case "1":
                case "5":
                    llShippingInfo.setVisibility(View.GONE);
                    break;
                default:
                    llShippingInfo.setVisibility(View.VISIBLE);
                    break;
            }

            sendShopName.setText(orderDetail.merchant_name);

            baozhuangLayout1.setVisibility(View.GONE);
            if (TextUtils.isEmpty(orderDetail.delivery_fastigium_str)) {
                deliveryFastigiumStr.setVisibility(View.GONE);
            } else {
                deliveryFastigiumStr.setVisibility(View.VISIBLE);
                deliveryFastigiumStr.setText(orderDetail.delivery_fastigium_str);
            }

            // When the fee differs from the original, the original is shown struck through beside
            // the fee. Example: fee "50" with original "80" shows a struck "80" and "50".
            try {
                if (!orderDetail.shipping_money_fee.equals(orderDetail.shipping_money_original_fee)) {
                    sendShopPeisongPrice.setText(String.format(getString(R.string.money_unit), orderDetail.shipping_money_original_fee));
                    //中间加一条横线
                    sendShopPeisongPrice.getPaint().setFlags(sendShopPeisongPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                if (orderDetail.shipping_money_fee != null && !TextUtils.isEmpty(orderDetail.shipping_money_fee)) {
                    sendShopPeisongPromotePrice.setText(orderDetail.shipping_money_fee);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The delivery-fee row shows only for a fee that parses above zero. "50" shows it;
            // "0", "0.00", an empty value or an unparsable value hide it.
            try {
                if (!TextUtils.isEmpty(orderDetail.shipping_money_fee)) {
                    if ((Double.parseDouble(orderDetail.shipping_money_fee) > 0)) {
                        peisongLayout1.setVisibility(View.VISIBLE);
                    } else {
                        peisongLayout1.setVisibility(View.GONE);
                    }
                } else {
                    peisongLayout1.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                peisongLayout1.setVisibility(View.GONE);
                e.printStackTrace();
            }

            sendManjianPrice.setText(orderDetail.manjian_money);

            // Only the exact string "0" hides this row, and the new-customer and both coupon rows
            // below follow the same rule, so "0.00" keeps them visible.
            if (orderDetail.manjian_money.equals("0")) {
                manjianLayout.setVisibility(View.GONE);
            } else {
                manjianLayout.setVisibility(View.VISIBLE);
            }

            sendNewPrice.setText(orderDetail.new_customer_money);

            if (orderDetail.new_customer_money.equals("0")) {
                newLayout.setVisibility(View.GONE);
            } else {
                newLayout.setVisibility(View.VISIBLE);
            }

            // Points use a looser test than the rows above: an empty value, "0" or "0.00" all hide
            // the row.
            integralTv03.setText(String.format(getString(R.string.take_out_190), orderDetail.point_money));

            if (TextUtils.isEmpty(orderDetail.point_money) || "0".equals(orderDetail.point_money) || "0.00".equals(orderDetail.point_money)) {
                integralLayout.setVisibility(View.GONE);
            } else {
                integralLayout.setVisibility(View.VISIBLE);
            }

            sendQuanPrice.setText(orderDetail.platform_coupon_money);

            if (orderDetail.platform_coupon_money.equals("0")) {
                quanLayout1.setVisibility(View.GONE);
            } else {
                quanLayout1.setVisibility(View.VISIBLE);
                sendQuanPrice.setTextColor(getResources().getColor(R.color.red));
            }
            sendSjQuanPrice.setText(orderDetail.coupon_money);

            if (orderDetail.coupon_money.equals("0")) {
                sjQuanLayout1.setVisibility(View.GONE);
            } else {
                sjQuanLayout1.setVisibility(View.VISIBLE);
                sendSjQuanPrice.setTextColor(getResources().getColor(R.color.red));
            }

            // The online-pay rebate row appears only when its label text is non-empty; the amount
            // is then shown beside it as given.
            if (TextUtils.isEmpty(orderDetail.online_pay_rebate_txt)) {
                rl_online_pay_rebate.setVisibility(View.GONE);
            } else {
                rl_online_pay_rebate.setVisibility(View.VISIBLE);
                tv_online_pay_rebate_txt.setText(orderDetail.online_pay_rebate_txt);
                tv_online_pay_rebate.setText(orderDetail.online_pay_rebate);
            }

            // The promotion total hides for "0", "0P" or "0.00P". Any other string is shown,
            // including a plain "0.00".
            if (!"0".equals(orderDetail.promotion_money) && !"0P".equals(orderDetail.promotion_money) && !"0.00P".equals(orderDetail.promotion_money)) {
                sendOrderYhPrice.setText(orderDetail.promotion_money);
                sendOrderYhPrice.setVisibility(View.VISIBLE);
                sendOrderYhPriceTv.setVisibility(View.VISIBLE);
            } else {
                sendOrderYhPrice.setVisibility(View.GONE);
                sendOrderYhPriceTv.setVisibility(View.GONE);
            }
            // Every "P" is removed from the total. Example: "128.00P" becomes "128.00".
            sendOrderAllPrice.setText(orderDetail.total_money.replace("P", ""));
            sendOrdernunmber.setText(orderDetail.order_no);
            if (!TextUtils.isEmpty(orderDetail.order_no)) {
                SpannableStringUtils.addCopyIcon(sendOrdernunmber, orderDetail.order_no);
            }
            // The COD shipping-time tips are appended directly to the payment name when present.
            if (!TextUtils.isEmpty(orderDetail.cod_shipping_time_tips)) {
                sendPaytype.setText(orderDetail.pay_name + orderDetail.cod_shipping_time_tips);
            } else {
                sendPaytype.setText(orderDetail.pay_name);
            }
            sendDowntime.setText(orderDetail.order_time);
            // Expected shipping time and its tips go on two lines of one label.
            sendTime01.setText(orderDetail.expect_shipping_time_v2 + "\n" + orderDetail.expect_shipping_time_tips);
            sendAddress.setText(orderDetail.address_info);
            if (!TextUtils.isEmpty(orderDetail.address_info)) {
                SpannableStringUtils.addCopyIcon(sendAddress, orderDetail.address_info);
            }
            mRiderPhone = orderDetail.rider_tel;

            // Status "0" counts down order_pay_seconds unless getAlways_pay() is "1". Status "1"
            // counts down order_receive_seconds and leaves the timer's visibility unchanged. Other
            // statuses hide the timer. Each reload calls this, so startTimer restarts the
            // countdown from the latest server value.
            if ("0".equals(orderDetail.order_status)) {
                if (!"1".equals(orderDetail.getAlways_pay())) {
                    Logger.e("orderDetail.order_pay_seconds:" + orderDetail.order_pay_seconds);
                    startTimer(Integer.parseInt(orderDetail.order_pay_seconds));
                    tvTimer.setVisibility(View.VISIBLE);
                } else {
                    tvTimer.setVisibility(View.GONE);
                }
            } else if ("1".equals(orderDetail.order_status)) {
                Logger.e("orderDetail.order_receive_seconds:" + orderDetail.order_receive_seconds);
                startTimer(Integer.parseInt(orderDetail.order_receive_seconds));
            } else {
                tvTimer.setVisibility(View.GONE);
            }
            tvSendType.setText(orderDetail.delivery_name);
            // With no map, the layout gets a solid background and a zero top margin, and the
            // heartbeat stops. Nothing in this screen posts the heartbeat again once it is
            // removed, so polling continues only while a map is shown and the order is not a
            // pickup.
            if ("0".equals(orderDetail.is_show_map)) {
                //不显示地图
                mOrderDetailLayout.setBackgroundResource(R.color.color_F8F8F8);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = 0;
                mOrderDetailLayout.setLayoutParams(params);
                mHandler.removeCallbacks(heartBeatRunnable);
                mOrderDetailLayout.setOnClickListener(null);
            } else {
                //显示地图
                mOrderDetailLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

            // Status "0", "4" and "5" show the top image, with white title text over a transparent
            // band. Other statuses use black text on a solid band.
            if ("0".equals(orderDetail.order_status) || "4".equals(orderDetail.order_status) || "5".equals(orderDetail.order_status)) {
                iv_top_bg.setVisibility(View.VISIBLE);
                tv_status_title.setTextColor(getResources().getColor(R.color.ps_color_white));
                ll_bg_by_top.setBackgroundResource(R.color.transparent);
            } else {
                iv_top_bg.setVisibility(View.GONE);
                tv_status_title.setTextColor(getResources().getColor(R.color.black));
                ll_bg_by_top.setBackgroundResource(R.color.color_F8F8F8);
            }
            // The expected-delivery row hides for status "0", "1", "4" and "5" and for every
            // pickup order.
            if ("0".equals(orderDetail.order_status) || "1".equals(orderDetail.order_status) || "4".equals(orderDetail.order_status) || "5".equals(orderDetail.order_status) || "1".equals(orderDetail.pickup)) {
                ll_expect_delivery_time.setVisibility(View.GONE);
            } else {
                ll_expect_delivery_time.setVisibility(View.VISIBLE);
            }
            // The code section hides in mode 3 or in status "4" or "5". The status layout below
            // uses the same rule and also hides when there is no rider phone.
            if (packageCodeShow == 3 || "4".equals(orderDetail.order_status) || "5".equals(orderDetail.order_status)) {
                layout_package_code.setVisibility(View.GONE);
            } else {
                layout_package_code.setVisibility(View.VISIBLE);
            }
            if (packageCodeShow == 3 || "4".equals(orderDetail.order_status) || "5".equals(orderDetail.order_status) || TextUtils.isEmpty(orderDetail.rider_tel)) {
                layout_status.setVisibility(View.GONE);
            } else {
                layout_status.setVisibility(View.VISIBLE);
            }

            if ("4".equals(orderDetail.order_status) || "5".equals(orderDetail.order_status) || "0".equals(orderDetail.order_status)) {
                sendPhone.setVisibility(View.INVISIBLE);
                tvContactRider.setVisibility(View.GONE);
                tv_status_title.setVisibility(View.VISIBLE);
            } else {
                sendPhone.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(mRiderPhone)) {
                    tvContactRider.setVisibility(View.GONE);
                } else {
                    tvContactRider.setVisibility(View.GONE);

                }
            }

            // The delivery-detail link shows only when shipping_button is "1". It opens the same
            // tracking popup as operation "16".
            if ("1".equals(orderDetail.shipping_button)) {
                mTvDeliveryDetail.setVisibility(View.VISIBLE);
            } else {
                mTvDeliveryDetail.setVisibility(View.GONE);
            }
            // tv_code holds the code inside formatted text and tv_code2 the bare code.
            // mLlDeliveryCode stays hidden in both branches.
            if (TextUtils.isEmpty(orderDetail.package_code)) {
                mLlDeliveryCode.setVisibility(View.GONE);
                tv_code.setVisibility(View.GONE);
                tv_code2.setVisibility(View.GONE);
            } else {
                mLlDeliveryCode.setVisibility(View.GONE);
                tv_code.setVisibility(View.VISIBLE);
                tv_code2.setVisibility(View.VISIBLE);
                tv_code.setText(String.format(getString(R.string.take_out_182), orderDetail.package_code));
                tv_code2.setText(orderDetail.package_code);
            }
            sendTime.setText(orderDetail.rider_status_name);
            if (!TextUtils.isEmpty(orderDetail.package_code_show_tips)) {
                mTvPackageCodeShowTips.setText(orderDetail.package_code_show_tips);
            }
            // Mode 1 shows both code views, and mode 2 hides them along with the title. Mode 3
            // keeps the views as set above inside an already hidden section. tv_code has just been
            // made visible, so in the no-map case the title appears only when layout_status is
            // hidden.
            if (packageCodeShow == 1) {
                tv_code.setVisibility(View.VISIBLE);
                tv_code2.setVisibility(View.VISIBLE);
                mLlDeliveryCode.setVisibility(View.GONE);
                if ("0".equals(orderDetail.is_show_map)) {
                    //不显示地图
                    if (layout_status.getVisibility() != View.VISIBLE ||
                            tv_code.getVisibility() != View.VISIBLE) {
                        tv_code_title.setText(String.format(getString(R.string.take_out_182), orderDetail.package_code));
                        tv_code_title.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_code_title.setVisibility(View.GONE);
                }
            } else if (packageCodeShow == 2) {
                tv_code.setVisibility(View.GONE);
                tv_code2.setVisibility(View.GONE);
                mLlDeliveryCode.setVisibility(View.GONE);
                tv_code_title.setVisibility(View.GONE);
            }
            // The remark and rider-memo rows appear only when their text is non-empty.
            tv_status_title.setText(orderDetail.status_title);
            if (TextUtils.isEmpty(orderDetail.remark)) {
                findViewById(R.id.peisong_layout2).setVisibility(View.GONE);
            } else {
                tv_remarks.setText(orderDetail.remark);
                findViewById(R.id.peisong_layout2).setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(orderDetail.rider_memo)) {
                findViewById(R.id.peisong_layout3).setVisibility(View.GONE);
            } else {
                tv_rider_memo.setText(orderDetail.rider_memo);
                findViewById(R.id.peisong_layout3).setVisibility(View.VISIBLE);
            }

            //自取订单显示自取时间和地址，隐藏配送信息
            if ("1".equals(orderDetail.pickup)) {
                mLlPickContent.setVisibility(View.VISIBLE);
                mTvPickTime.setText(orderDetail.expect_shipping_time_v2);
                mTvPickAddress.setText(orderDetail.pickup_address);
                if (!TextUtils.isEmpty(orderDetail.pickup_address)) {
                    SpannableStringUtils.addCopyIcon(mTvPickAddress, orderDetail.pickup_address);
                }
                // Without pickup_image the photo hides, and its click listener in
                // bindViewsListener ignores taps as well.
                if (TextUtils.isEmpty(orderDetail.pickup_image)) {
                    mIvPickAddress.setVisibility(View.GONE);
                } else {
                    GlideManager.loadImg(orderDetail.pickup_image, mIvPickAddress);
                    mIvPickAddress.setVisibility(View.VISIBLE);
                }
                llShippingInfo.setVisibility(View.GONE);
                tv_status_title.setVisibility(View.VISIBLE);
                // Pickup orders also stop the heartbeat, so their detail refreshes only through
                // events, timers and user actions.
                mHandler.removeCallbacks(heartBeatRunnable);
            } else {
                mLlPickContent.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one button from an operation: an icon loaded by Glide, then the label. txcolor and
     * bgcolor are parsed by Color.parseColor, the background has a 16 dp corner radius, and the
     * padding is 8 dp by 5 dp. The third argument is the order id, which is passed on to
     * sendOperations.
     */
    private void addTextView(final WarpLinearLayout linearLayoutCompat, final FoodOrderDetailVo.Operation operation, String orderDetail) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_btn_order_detail_btn, null);
        LinearLayout btnLayout = view.findViewById(R.id.ll_btn);
        ImageView imgBtn = view.findViewById(R.id.iv_btn_img);
        Glide.with(mActivity).load(operation.img).into(imgBtn);
        TextView tvBtn = view.findViewById(R.id.tv_btn);
        TextView tvTips = view.findViewById(R.id.tv_online_pay_top_rebate_tips);
        tvBtn.setText(operation.name);
        tvBtn.setTextColor(Color.parseColor(operation.txcolor));
        GradientDrawable shape = new GradientDrawable();          //创建drawable
        shape.setColor(Color.parseColor(operation.bgcolor));      //设置颜色
        shape.setCornerRadius(CommentUtils.dpToPx(16));   //设置为圆角
        //将创建的shape设为TextView背景
        tvBtn.setBackground(shape);
        tvBtn.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5), (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5));
        // Fast double taps are dropped. For op "15" the tapped button is disabled and remembered
        // until customerService fails. On success the reload rebuilds the row, which replaces it
        // with a fresh, enabled button.
        btnLayout.setOnClickListener(view1 -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if ("15".equals(operation.op_id)) {
                    mBtnCustomerService = btnLayout;
                    btnLayout.setEnabled(false);
                }
                sendOperations(operation, orderDetail);
            }
        });
        LinearLayout.LayoutParams layoutTips = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutTips.setMargins(0, (int) CommentUtils.dpToPx(8), 0, 0);//4个参数按顺序分别是左上右下
        tvTips.setLayoutParams(layoutTips);
        // Any earlier animation is cleared first. A non-empty tip rocks to ±10 degrees over 3 s,
        // repeating forever. Without a tip the label is INVISIBLE rather than GONE, so it still
        // takes its space in the button.
        tvTips.clearAnimation();
        if (!TextUtils.isEmpty(operation.tips)) {
            //有提示文案
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(operation.tips);
            ObjectAnimator animatorRotate = ObjectAnimator.ofFloat(tvTips, "rotation", 0f, 10f, 0f, -10f, 0f);
            animatorRotate.setRepeatCount(Animation.INFINITE);//无限循环
            animatorRotate.setDuration(3000);//时长3000ms
            animatorRotate.start();
        } else {
            tvTips.setVisibility(View.INVISIBLE);
        }
        // Each button gets a 10 dp left margin before it is added to the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) CommentUtils.dpToPx(10), 0, 0, 0);//4个参数按顺序分别是左上右下
        view.setLayoutParams(layoutParams);
        linearLayoutCompat.addView(view);
    }

    /**
     * 订单相关操作
     *
     * @param operation
     * @param orderDetail1 订单id
     */
    private void sendOperations(FoodOrderDetailVo.Operation operation, String orderDetail1) {
        // op_id picks the action, and an unknown id does nothing. orderDetail1 is the order id
        // supplied by addTextView, while several cases read fields from the stored orderDetail
        // instead.
        switch (operation.op_id) {
            case "18"://联系骑手
                // Opens a chat with the rider using the rider phone and IM id from the loaded
                // detail.
                if (orderDetail != null) {
                    QuickMessageUtils.openSingleChat(this, orderDetail.rider_tel,
                            orderDetail.order_id, orderDetail.rider_im_id);
                }
                break;
            case "15"://联系客服
                customerService(orderDetail1);
                break;
            case "17"://联系商家
                // Chatting with the merchant requires stored user info; without it the login page
                // opens and nothing else happens.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                if (orderDetail != null) {
                    QuickMessageUtils.openSingleChat(this, orderDetail.merchant_phone,
                            orderDetail.order_id, orderDetail.merchant_im_uid);
                }
                break;
            case "16"://配送详情
                getTrackingDetail();
                break;
            case "19":
                if (orderDetail != null) {
                    // Builds a CodRefuseOrder from the order id, parsed as an int, and the
                    // operation's own trade number, then opens payment for it with mFrom passed
                    // along.
                    CodRefuseOrder codRefuseOrder = new CodRefuseOrder(
                            1,
                            Integer.parseInt(orderDetail1),
                            operation.out_trade_no,
                            "",
                            ""
                    );
                    UIHelper.openPayActivityByRefuseOrder(mActivity, codRefuseOrder, mFrom);
                }
                break;
            case "10"://售后
                startActivity(AfterSaleActivity.actionToActivity(this, orderDetail1));
                break;
            case "9":
            case "8": {//支付
                // Ops "8" and "9" pay with the trade number carried by the operation, and this
                // screen stays open.
                OrderCrateVO order = new OrderCrateVO();
                OrderCrateVO.Order data = new OrderCrateVO.Order();
                data.out_trade_no = operation.out_trade_no;
                data.order_id = orderDetail1;
                data.mType = "1";
                order.data = data;
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", order);
                Intent intent = new Intent(mActivity, PayActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case "7"://查看打赏
                startActivity(RewardListActivity.actionToActivity(this, orderDetail1));
                break;
            case "6"://修改订单
                startActivity(new Intent(mActivity, ModifyOrderActivity.class)
                        .putExtra("orderId", orderDetail1));
                break;
            case "5"://评价
                Intent evaluateIntent = new Intent(mActivity,
                        OrderEvaluationActivity.class);
                evaluateIntent.putExtra("order_id", orderDetail.order_id);
                evaluateIntent.putExtra("pickup", orderDetail.pickup);
                startActivity(evaluateIntent);
                break;
            case "4"://催单
                // mType 3 makes successtofood show the urge reply's message when the request
                // returns.
                mType = 3;
                FoodOrderListVo.Order urgeOrder = new FoodOrderListVo.Order();
                urgeOrder.order_id = orderDetail.order_id;
                urgeOrder.out_trade_no = orderDetail.out_trade_no;
                urgeOrder.merchant_id = orderDetail.merchant_id;
                urgeOrder.merchant_name = orderDetail.merchant_name;
                getUrgeOrder(urgeOrder);
                break;
            case "3"://立即付款
                // Unlike "8"/"9", this uses the stored order's trade number and closes this screen
                // after opening payment.
                OrderCrateVO order1 = new OrderCrateVO();
                OrderCrateVO.Order data1 = new OrderCrateVO.Order();
                data1.out_trade_no = orderDetail.out_trade_no;
                data1.order_id = orderDetail.order_id;
                data1.mType = "1";
                order1.setData(data1);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("order", order1);
                Intent FoodOrderIntent = new Intent(mActivity, PayActivity.class);
                FoodOrderIntent.putExtras(bundle1);
                startActivity(FoodOrderIntent);
                finish();
                break;
            case "2":
                //取消订单 弹框
                mType = 2;
                setCancelData();
                break;
            case "14":
                //取消订单
                XPopupUtil.popIsCancelOrderAtCenter(this,operation.pop_tips, new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                       cancelOrderData(orderDetail1);
                    }
                });
                break;
            case "13":
                //修改地址
                Intent intent3 = new Intent(this, ChangeAddressActivity.class);
                intent3.putExtra("order_id", orderDetail1);
                this.startActivity(intent3);
                break;
            case "12": {
                //查看评价
                Intent intent = new Intent(this, CheckOrderEvaluationActivity.class);
                intent.putExtra("order_id", orderDetail1);
                intent.putExtra("pickup", orderDetail.pickup);
                this.startActivity(intent);
                break;
            }
            case "1":
                //再来一单
                FoodOrderListVo.Order order2 = new FoodOrderListVo.Order();
                order2.order_id = orderDetail.order_id;
                order2.out_trade_no = orderDetail.out_trade_no;
                order2.merchant_id = orderDetail.merchant_id;
                order2.merchant_name = orderDetail.merchant_name;
                // The merchant id is kept in ShopId. mOrder and mType flag the pending reorder
                // until getOneMoreOrder succeeds.
                ShopId = orderDetail.merchant_id;
                mOrder = 1;
                mType = 1;
                getOneMoreOrder(order2);
                break;
        }
    }

    /**
     * 请求客服ID
     */
    private void customerService(String orderDetail) {
        // Asks the server for a chat about this order. chat_info.type "single" opens a one-to-one
        // chat and "group" a group chat; other types open nothing. Both outcomes reload the
        // detail, and an error also re-enables the remembered button and shows the message in a
        // popup.
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderDetail);
        NewHttpUtils.post(mActivity,
                "api/tuser/cancelOrderApplyService", params, CancelOrderChatInfo.class, new Callback<CancelOrderChatInfo>() {

                    @Override
                    public void onSuccess(CancelOrderChatInfo model) {
                        if (model != null) {

                            if ("single".equals(model.data.chat_info.type)) {

                                QuickMessageUtils.openChat(mContext, model.data.chat_info.chat_id, "", "", false);

                            } else if ("group".equals(model.data.chat_info.type)) {

                                QuickMessageUtils.openChat(mContext, model.data.chat_info.chat_id, "", "", true);
                            }
                            loadOrderDetail();
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        if (mBtnCustomerService != null) {
                            mBtnCustomerService.setEnabled(true);
                        }
                        XPopupUtil.popNotCancelOrderAtCenter(mActivity, errorMessage);
                        loadOrderDetail();
                    }
                });

    }

    /**
     * Sends the chosen reason. Success shows the server's desc and failure shows the error popup;
     * the detail reloads either way so the buttons match the new state.
     */
    private void cancelOrder(String id, String reason) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", id);
        params.put("reason", reason);
        NewHttpUtils.post(mActivity,
                "api/tuser/cancelOrderNew", params, BaseResp.class, new Callback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp model) {
                        ToastUtils.show(model.desc);
                        loadOrderDetail();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        XPopupUtil.popNotCancelOrderAtCenter(mActivity, errorMessage);
                        loadOrderDetail();
                    }
                });

    }

    // 获取取消原因后取消订单
    private void cancelOrderData(String orderDetail) {
        // Fetches the cancel reasons with no parameters and lets the user pick one in a popup. The
        // order id and the chosen text then go to cancelOrder. An error is ignored, so the flow
        // simply ends.
        HashMap<String, Object> params = new HashMap<>();
        NewHttpUtils.post(mActivity,
                "api/tuser/cancelOrderData", params, CancelOrderDataResp.class, new Callback<CancelOrderDataResp>() {
                    @Override
                    public void onSuccess(CancelOrderDataResp model) {
                        if (model != null) {
                            XPopupUtil.popCancelAtCenter(mActivity, model.data, new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    cancelOrder(orderDetail,text);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
    }

    private void setCancelData() {
        // Confirming the dialog copies the order's id, trade number and merchant into a list-order
        // object and sends the cancel request.
        new CancelOrderDialog(mActivity, getString(R.string.take_out_185),
                getString(R.string.take_out_186), "", "") {
            @Override
            public void doConfirmUp() {
                FoodOrderListVo.Order cancelOrder = new FoodOrderListVo.Order();
                cancelOrder.order_id = orderDetail.order_id;
                cancelOrder.out_trade_no = orderDetail.out_trade_no;
                cancelOrder.merchant_id = orderDetail.merchant_id;
                cancelOrder.merchant_name = orderDetail.merchant_name;
                getCancelOrder(cancelOrder);
            }

        }.show();
    }

    /**
     * Only the uid and order id are sent. The reply arrives in successtofood through this
     * activity's PostFoodCallback, where mType 2 shows desc and reloads.
     */
    private void getCancelOrder(FoodOrderListVo.Order cancelOrder) {
        HashMap<String, Object> params = new HashMap<>();
        UserInfoVO userInfoVO = AppApplication.getInstance().getUserInfoVO();
        params.put("uid", userInfoVO.getData().getUid());
        params.put("order_id", cancelOrder.order_id);
        FoodHttpDataUtils.shopcollectionpost(mActivity,
                "api/tuser/cancelOrder", params, this);
    }


    /**
     * 再来一单接口
     *
     * @param oneMoreOrder
     */
    private void getOneMoreOrder(FoodOrderListVo.Order oneMoreOrder) {
        // jumpTo "1" opens order submission for the same merchant, and "2" opens the merchant's
        // shop page. Any other value, or a reply without data, opens nothing.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("order_id", oneMoreOrder.order_id);
        NewHttpUtils.post(mActivity,
                "/api/tuser/onemoreorder", params, FoodOneMoreOrderResp.class, new Callback<FoodOneMoreOrderResp>() {
                    @Override
                    public void onSuccess(FoodOneMoreOrderResp resp) {
                        if (resp != null && resp.data != null) {
                            switch (resp.data.jumpTo) {
                                case "1":
                                    //跳转下单页
                                    TakeoutSubmitOrderActivity.startActivity(mActivity, oneMoreOrder.merchant_id, "");
                                    break;
                                case "2":
                                    //跳转到商家主页
                                    UIHelper.openTakeoutShop(mActivity, "外卖订单详情页",
                                            orderDetail.merchant_id, "", "", "", "", true, -1);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // mType and mOrder are cleared after any successful reply, even one
                        // without data. On error they keep their reorder values and only the
                        // message is shown.
                        mType = 0;
                        mOrder = 0;
                    }

                    @Override
                    public void onError(String errorMessage) {
                        ToastUtils.show(errorMessage);
                    }
                });
    }

    /**
     * 催单
     *
     * @param cancelOrder
     */
    private void getUrgeOrder(FoodOrderListVo.Order cancelOrder) {
        // Same request shape as cancel. mType 3 makes successtofood show the reply text without
        // reloading the detail.
        HashMap<String, Object> params = new HashMap<>();
        UserInfoVO userInfoVO = AppApplication.getInstance().getUserInfoVO();
        params.put("uid", userInfoVO.getData().getUid());
        params.put("order_id", cancelOrder.order_id);
        FoodHttpDataUtils.shopcollectionpost(mActivity,
                "api/tuser/urgeOrder", params, this);
    }

    @Override
    public void hasData(BaseVO baseVO) {
    }

    @Override
    public void successtofood(BaseVO baseVO) {
        // Shared handler for shopcollectionpost replies, and only codes "200" and "201" count.
        // mType 2 (cancel) shows desc, clears the flag and reloads. mType 3 (urge) shows desc and
        // clears it. Other values, such as 1 during a reorder, do nothing.
        if ("200".equals(baseVO.code) || "201".equals(baseVO.code)) {
            if (mType == 2) {
                ToastUtils.show(baseVO.desc);
                mType = 0;
                loadOrderDetail();
            } else if (mType == 3) {
                ToastUtils.show(baseVO.desc);
                mType = 0;
            }
        }
    }

    @Override
    public void noData(BaseVO baseVO) {
    }

    @Override
    public void noNet() {

    }

    @OnClick({R.id.hongbao, R.id.send_phone, R.id.tv_contact_rider, R.id.tv_delivery_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reopens the red-packet dialog, whose tap shares the red-packet link.
            case R.id.hongbao:
                showRedPackage();
                break;
            case R.id.send_phone:    //联系商家
                // Same login requirement and chat target as operation "17", with a double-tap
                // guard added.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (orderDetail != null) {
                        QuickMessageUtils.openSingleChat(this, orderDetail.merchant_phone,
                                orderDetail.order_id, orderDetail.merchant_im_uid);
                    }
                }
                break;
            case R.id.tv_contact_rider:    //联系骑手
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (orderDetail != null) {
                        QuickMessageUtils.openSingleChat(this, orderDetail.rider_tel,
                                orderDetail.order_id, orderDetail.rider_im_id);
                    }
                }
                break;
            case R.id.tv_delivery_detail:    //配送详情
                if (!ButtonUtils.isFastDoubleClick()) {
                    getTrackingDetail();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared by operation "16" and the delivery-detail link. It needs a loaded detail, then shows
     * the tracking popup on success or the error text on failure.
     */
    private void getTrackingDetail() {
        if (orderDetail == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderDetail.order_id);
        NewHttpUtils.post(mActivity,
                "/api/Tuser/getTrackingDetails", params, TrackingDetailVO.class, new Callback<TrackingDetailVO>() {
                    @Override
                    public void onSuccess(TrackingDetailVO model) {
                        popTrackingDetailAtBottom(mActivity, model.data);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        ToastUtils.show(errorMessage);
                    }
                });
    }

    /**
     * 从底部弹出配送详情
     *
     * @param context
     * @param data
     */
    private void popTrackingDetailAtBottom(Context context, final TrackingDetailVO.DataBean data) {
        // Tapping outside closes the sheet. Inside onCreate, findViewById searches the popup's own
        // layout, and the local tvContactRider hides the activity field of the same name.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_tracking_detail;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvRider = findViewById(R.id.tv_rider);
                        TextView tvContactRider = findViewById(R.id.tv_contact_rider);
                        // service_str fills the rider line when present. The contact button
                        // appears only when service_rider_show is "1" and opens the same rider
                        // chat as operation "18".
                        if (!TextUtils.isEmpty(data.service_info.service_str)) {
                            tvRider.setVisibility(View.VISIBLE);
                            tvRider.setText(data.service_info.service_str);
                        } else {
                            tvRider.setVisibility(View.GONE);
                        }
                        if ("1".equals(data.service_info.service_rider_show)) {
                            tvContactRider.setVisibility(View.VISIBLE);
                            tvContactRider.setOnClickListener(v -> {
                                if (ButtonUtils.isFastDoubleClick()) {
                                    return;
                                }
                                if (orderDetail != null) {
                                    QuickMessageUtils.openSingleChat(FoodOrderDetailActivity.this.mActivity, orderDetail.rider_tel,
                                            orderDetail.order_id, orderDetail.rider_im_id);
                                }
                            });
                        } else {
                            tvContactRider.setVisibility(View.GONE);
                        }
                        RecyclerView rvTrackingDetail = findViewById(R.id.rv_tracking_detail);
                        rvTrackingDetail.setLayoutManager(new LinearLayoutManager(context));
                        TrackingDetailAdapter adapter = new TrackingDetailAdapter();
                        rvTrackingDetail.setAdapter(adapter);
                        adapter.setNewData(data.tracking_list);
                    }

                })
                .show();
    }

    /**
     * 更新取件码状态 1 打开 2 关闭
     */
    private void updateCodeStatus(String status) {
        // Needs a loaded order. It sends "1" to show the pickup code or "2" to hide it. On success
        // a popup shows the server's open or close tips, or a fixed string when those are empty,
        // and the detail reloads only after the user confirms.
        if (this.orderDetail == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderDetail.order_id);
        params.put("package_code_show", status);
        NewHttpUtils.post(mActivity,
                "/api/Tuser/updateCodeStatus", params, BaseVO.class, new Callback<BaseVO>() {
                    @Override
                    public void onSuccess(BaseVO model) {
                        if ("1".equals(status)) {
                            String defaultTips = getString(R.string.take_out_191);
                            if (!TextUtils.isEmpty(orderDetail.package_code_open_tips)) {
                                defaultTips = orderDetail.package_code_open_tips;
                            }
                            XPopupUtil.popCodeStatusAtCenter(mActivity, "开启取件码", defaultTips, "", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    loadOrderDetail();
                                }
                            });

                        } else if ("2".equals(status)) {
                            String defaultTips = getString(R.string.take_out_192);
                            if (!TextUtils.isEmpty(orderDetail.package_code_close_tips)) {
                                defaultTips = orderDetail.package_code_close_tips;
                            }
                            XPopupUtil.popCodeStatusAtCenter(mActivity, "关闭取件码", defaultTips, "", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    loadOrderDetail();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // On failure the switch is reset without firing its listener: a failed "1"
                        // unchecks it and a failed "2" checks it, so no second request is sent.
                        sb_code.setCheckedNoEvent("2".equals(status));
                        ToastUtils.show(errorMessage);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Posts "activityfinish" with mStatus so subscribers learn this screen closed. It then
        // unregisters from EventBus and stops the countdown, the heartbeat and the banner
        // animations.
        super.onDestroy();

        EventBus.getDefault().post(new EventBusModel("activityfinish", mStatus));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // cancel stops further ticks, so no detail load starts after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(heartBeatRunnable);
        }
        stopAnimation();
    }

    /**
     * Field initializers run when the activity object is built, so the public params are read once
     * per screen. A later change does not affect a screen that is already open.
     */
    private final int order_refresh_time = AppApplication.mPublicParams == null ? 0 :
            AppApplication.mPublicParams.order_refresh_time;
    /**
     * Seconds converted to milliseconds, where 0 or missing params mean 10000 ms. Example: 15
     * gives 15000 ms.
     */
    private final long refresh_time = order_refresh_time == 0
            ? 10000 : order_refresh_time * 1000;
    /**
     * Bound to the main looper, so heartbeat loads start on the UI thread like every other call to
     * loadOrderDetail.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reloads and then reposts itself, so it runs every refresh_time until removed. It is posted
     * only by bindViewsListener and by itself, and removed in refreshDetail for no-map and pickup
     * orders and in onDestroy.
     */
    private final Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            loadOrderDetail();
            mHandler.postDelayed(this, refresh_time);
        }
    };

    /**
     * Holds at most one countdown; startTimer cancels the previous one before creating another.
     */
    private CountDownTimer mTimer;

    /**
     * A zero or negative time only cancels the running countdown. Otherwise it ticks every second;
     * at the end the timer hides and the detail reloads, which may start a new countdown.
     */
    private void startTimer(int time) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (time <= 0) {
            return;
        }
        mTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // order_status is read at each tick, so a reload that changes the status changes
                // the text format. Statuses other than "0" and "1" leave the text as it is.
                switch (orderDetail.order_status) {
                    case "0":
                        tvTimer.setText(Html.fromHtml(String.format(getString(R.string.take_out_193),
                                formatTime(millisUntilFinished))));
                        break;
                    case "1":
                        tvTimer.setText(String.format(getString(R.string.take_out_194),
                                formatTime(millisUntilFinished)));
                        break;
                }
            }

            @Override
            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                tvTimer.setText("00:00");
                loadOrderDetail();
            }
        }.start();
    }

    /**
     * Uses whole seconds with zero-padded minutes and seconds, and minutes are not capped at 59.
     * Example: 65000 ms gives "01:05"; 754000 ms is 754 s, 12 min 34 s, "12:34"; 3700000 ms gives
     * "61:40".
     */
    public String formatTime(long ms) {
        long second = ms / 1000;
        int minutes = (int) (second / 60);
        int seconds = (int) (second % 60);

        String str;
        if (minutes < 10) {
            if (seconds < 10) {
                str = "0" + minutes + ":0" + seconds;
            } else {
                str = "0" + minutes + ":" + seconds;
            }
        } else {
            if (seconds < 10) {
                str = minutes + ":0" + seconds;
            } else {
                str = minutes + ":" + seconds;
            }
        }

        return str;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread. "OrderDetialRefresh" carries an order id as a String and reloads
     * only when it equals orderId. "orderdetailfinish" closes the screen, and other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "OrderDetialRefresh":
                String orderID = (String) eventBusModel.getObject();
                if (orderID.equals(orderId)) {
                    loadOrderDetail();
                }
                break;
            case "orderdetailfinish"://关闭页面
                finish();
                break;
            default:
                break;
        }

    }


    /**
     * Any RefreshOrderByEvaluationEvent reloads this order, so evaluation-related buttons update
     * after an evaluation; the event's contents are not checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        if (event instanceof RefreshOrderByEvaluationEvent) {
            loadOrderDetail();
        }
    }

    private ScaleAnimation animation1;
    private ScaleAnimation animation2;
    /**
     * Red-packet share model from getRedPackage; toShare does nothing until it is set.
     */
    private RedPackageResponse.RedPackageModel mShareModel;
    private String mOrderNo;

    /**
     * Needs both a share model and a trade number. The shared link is the model's url followed by
     * the lower-case MD5 hex of the trade number.
     */
    private void toShare() {
        if (mShareModel == null || TextUtils.isEmpty(mOrderNo)) {
            return;
        }
        ShareUtil.share(mActivity, mShareModel.getPic(), mShareModel.getTitle()
                , mShareModel.getNote(), mShareModel.getUrl() + Md5Util.MD5(mOrderNo).toLowerCase());
    }

    /**
     * Scales about the view's centre from startScale to endScale and back, forever, taking
     * duration ms per leg. fillAfter keeps the transformation in place after it ends.
     */
    private ScaleAnimation createAnimation(long duration, float startScale, float endScale) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(startScale, endScale, startScale, endScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setFillEnabled(true);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        return scaleAnimation;
    }

    /**
     * Cancels both banner animations and clears them from the views; onDestroy calls it.
     */
    public void stopAnimation() {
        if (animation1 != null) {
            animation1.cancel();
        }

        if (animation2 != null) {
            animation2.cancel();
        }
        red_pack_hongbao.clearAnimation();
        big_hongbao.clearAnimation();
    }

    /**
     * Uses the system display density and rounds to the nearest pixel. Example: 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28 px.
     */
    private static int dp2px(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Measures the view with no size limits, lays it out at its natural size, builds the drawing
     * cache and returns a bitmap made from it. Drawing cache stays enabled on the view afterwards.
     */
    public static Bitmap createBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }
}
