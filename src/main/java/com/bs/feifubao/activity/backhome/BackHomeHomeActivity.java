/*
 * Shows the one-click "back home" screen: a tabbed pager of content pages plus a bottom purchase
 * bar whose buttons and countdown depend on the user's purchase state. loadData fires two
 * independent requests. The page list builds the ViewPager and its MagicIndicator tabs, and the
 * purchase info is stored in purchaseInfo and drives refreshPurchaseInfo. Tapping a bar button
 * creates an order and opens PayActivity. A Timer posts ticks to mHandler on the main thread to
 * redraw the remaining time, and reloads purchase info once it expires. EventBus login and status
 * events trigger a reload or close the screen.
 */
package com.bs.feifubao.activity.backhome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseViewPagerAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityBackHomeHomeBinding;
import com.bs.feifubao.entity.BackHomeOrderResultResp;
import com.bs.feifubao.entity.BackHomePageListResp;
import com.bs.feifubao.entity.BackHomePurchaseInfoResp;
import com.bs.feifubao.event.BackHomeUpdateStatusEvent;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.fragment.backhome.BackHomePageFragment;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.BoldColorTransitionPagerTitleView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 一键回国看首页
 */
public class BackHomeHomeActivity extends NewBaseActivity<ActivityBackHomeHomeBinding> {
    /**
     * Recreated by startTimer and stopped by cancelTimer; it runs off the main thread and only
     * posts COUNTDOWN messages, so views are touched only in mHandler.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Latest server purchase state, null until the first successful load; every click handler and
     * the countdown read it.
     */
    private BackHomePurchaseInfoResp.BackHomePurchaseInfo purchaseInfo;
    /**
     * Order type codes sent as "type" to createOrder and compared with purchaseInfo.type; the
     * handler below uses the literals "2" and "3", which equal the upgrade and gold codes.
     */
    private final String TYPE_COMMON = "1";
    private final String TYPE_COMMON_UPGRADE = "2";
    private final String TYPE_GOLD = "3";
    /**
     * Message codes for mHandler: a once-per-second countdown tick, and a delayed purchase-info
     * reload.
     */
    private final int COUNTDOWN = 1;
    private final int REFRESH_BACK_HOME_STATUS = 2;
    /**
     * Set only just before ordering a first purchase (not an upgrade), so that the next status
     * event closes this screen instead of refreshing it.
     */
    private boolean needFinishOpenVpn = false;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case COUNTDOWN:
                    // failureTime is appended with "000" to turn a seconds timestamp into
                    // milliseconds, e.g. "1700000000" becomes "1700000000000"; if failureTime is
                    // null the text "null000" fails to parse and the time reads as expired.
                    String time = getTimeLeft(purchaseInfo.failureTime + "000");
                    // Upgraded or gold purchases show the single center panel, so the countdown
                    // goes to the center subtitle; a common purchase uses the left button's
                    // subtitle.
                    if (!"3".equals(purchaseInfo.type) && !"2".equals(purchaseInfo.type)) {
                        if (TextUtils.isEmpty(time)) {
                            // Expiry stops the ticks first so the label is not overwritten, then
                            // reloads purchase info so the bar switches back to the buy layout.
                            cancelTimer();
                            mBinding.tvLeftSubTitle.setText("已到期");
                            loadPurchaseInfo();
                        } else {
                            mBinding.tvLeftSubTitle.setText("倒计时:" + time);
                        }
                    } else {
                        if (TextUtils.isEmpty(time)) {
                            cancelTimer();
                            mBinding.tvCenterSubTitle.setText("已到期");
                            loadPurchaseInfo();
                        } else {
                            mBinding.tvCenterSubTitle.setText("倒计时:" + time);
                        }
                    }
                    break;

                case REFRESH_BACK_HOME_STATUS:
                    // Delayed reload posted by handleEventBus after a status change when this
                    // screen did not start a first purchase.
                    loadPurchaseInfo();
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Returns the remaining time as text, or "" when expired or unparsable. Leading zero units are
     * dropped and later units are zero-padded once an earlier one is shown, but hours are never
     * padded. For example, 90061 s gives "1天1:01:01", 65 s gives "01:05", and 5 s gives "05".
     */
    private String getTimeLeft(String expiryTimeStr) {
        try {
            long expiryTime = Long.parseLong(expiryTimeStr); // 到期时间戳
            long currentTime = System.currentTimeMillis(); // 当前时间戳

            // When current equals expiry the check passes, but all units are zero, so "" is still
            // returned and callers treat it as expired.
            if (currentTime > expiryTime) {
                return "";
            }

            long timeDiff = expiryTime - currentTime; // 时间差
            long seconds = timeDiff / 1000; // 总秒数
            int days = (int) (seconds / (60 * 60 * 24)); // 天数
            int hours = (int) ((seconds % (60 * 60 * 24)) / (60 * 60)); // 小时数
            int minutes = (int) ((seconds % (60 * 60)) / 60); // 分钟数
            seconds = seconds % 60; // 剩余秒数

            String leftTime = "";
            if (days > 0) {
                leftTime += days + "天";
            }
            // Each unit is kept once any larger unit was written, so a zero in the middle still
            // prints, e.g. 3600 s gives "1:00:00".
            if (!TextUtils.isEmpty(leftTime) || hours != 0) {
                leftTime += hours + ":";
            }
            if (!TextUtils.isEmpty(leftTime) || minutes != 0) {
                leftTime += String.format("%02d", minutes) + ":";
            }
            if (!TextUtils.isEmpty(leftTime) || seconds != 0) {
                leftTime += String.format("%02d", seconds);
            }
            return leftTime;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(false)
                .init();

        mBinding.layoutTitle.tvTitle.setText("一键回国看");
        mBinding.layoutTitle.tvRight.setText("我的订单");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.layoutTitle.tvRight.setOnClickListener(v -> {
            // Opening orders requires a login; without a user id the code-login screen opens
            // instead.
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
            } else {
                startActivity(new Intent(mContext, BackHomeOrderActivity.class));
            }
        });

        // Left button orders the common plan only when nothing is purchased; once purchased it
        // only shows the countdown, so clicks do nothing.
        mBinding.llLeft.setOnClickListener(v -> {
            if (purchaseInfo == null) {
                return;
            }

            // A logged-out user never has isPurchase "1" here in practice only if the server says
            // so; the login check is therefore done only on this not-purchased path.
            if (!"1".equals(purchaseInfo.isPurchase)) {
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    needFinishOpenVpn = true;
                    newOrder(TYPE_COMMON);
                }
            }
        });
        mBinding.llRight.setOnClickListener(v -> {
            if (purchaseInfo == null) {
                return;
            }

            // When already purchased, the right button orders the upgrade directly, without a
            // login check and without setting needFinishOpenVpn.
            if ("1".equals(purchaseInfo.isPurchase)) {
                newOrder(TYPE_COMMON_UPGRADE);
            } else {
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    needFinishOpenVpn = true;
                    newOrder(TYPE_GOLD);
                }
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // The two requests are independent; either may finish first because they touch different
        // views.
        loadHomePage();
        loadPurchaseInfo();
    }

    private void loadHomePage() {
        NewHttpUtils.post(mContext, "/api/backhome/getInfo", new HashMap<>(), BackHomePageListResp.class, new Callback<BackHomePageListResp>() {
            @Override
            public void onSuccess(BackHomePageListResp data) {
                if (data != null && data.data != null) {
                    refresh(data.data);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
            }
        });
    }

    private void loadPurchaseInfo() {
        NewHttpUtils.post(mContext, "/api/backhome/getUserPurchaseInfo", new HashMap<>(), BackHomePurchaseInfoResp.class, new Callback<BackHomePurchaseInfoResp>() {
            @Override
            public void onSuccess(BackHomePurchaseInfoResp data) {
                if (data != null) {
                    // Stored even when data.data is null, in which case refreshPurchaseInfo hides
                    // the bottom bar.
                    purchaseInfo = data.data;
                    refreshPurchaseInfo();
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
            }
        });
    }

    private void refresh(List<BackHomePageListResp.BackHomePage> pageList) {

        // A new adapter is built on every call, so a repeated load replaces the fragments rather
        // than appending to them.
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager());
        for (BackHomePageListResp.BackHomePage page : pageList) {
            baseViewPagerAdapter.addFragment(BackHomePageFragment.getInstance(page.content));
        }
        mBinding.viewPager.setAdapter(baseViewPagerAdapter);

        mBinding.magicIndicator.setBackgroundColor(0);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the indicator's width instead of scrolling them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return pageList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new BoldColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(pageList.get(index).title);
                // Each title captures its own index, so tapping it jumps the pager to the matching
                // page.
                simplePagerTitleView.setOnClickListener(view -> mBinding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(AutoSizeUtils.dp2px(context, 50));
                linePagerIndicator.setLineHeight(AutoSizeUtils.dp2px(context, 4));
                linePagerIndicator.setColors(Color.parseColor("#FF7C00"));
                linePagerIndicator.setYOffset(AutoSizeUtils.dp2px(context, 8));
                linePagerIndicator.setRoundRadius(AutoSizeUtils.dp2px(context, 1.75f));
                return linePagerIndicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);


        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable created without a color draws nothing, so this divider only adds 10 dp
        // of blank space between the titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AutoSizeUtils.dp2px(mContext, 10);
            }
        });

        // Binding last lets the indicator follow page swipes once both its navigator and the
        // adapter exist.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    private void refreshPurchaseInfo() {
        // With no purchase data the whole bottom bar is hidden, so none of the buttons can be
        // tapped.
        if (purchaseInfo == null) {
            mBinding.llBottom.setVisibility(View.GONE);
            return;
        }

        mBinding.tvValidTip.setText("开通后有效期为" + purchaseInfo.effective_duration + "小时");
        // Three layouts. A common purchase shows two buttons: the left one with a countdown and
        // the right one offering the upgrade. An upgraded or gold purchase shows only the center
        // panel with a countdown. When nothing is purchased, two buttons show their prices with a
        // pay prompt.
        if ("1".equals(purchaseInfo.isPurchase)) {
            if (!TYPE_COMMON_UPGRADE.equals(purchaseInfo.type) && !TYPE_GOLD.equals(purchaseInfo.type)) {
                mBinding.tvLeftTitle.setText("已购" + purchaseInfo.common_name);
                mBinding.tvRightTitle.setText("我要" + purchaseInfo.common_upgrade_name + "(₱" + purchaseInfo.common_upgrade_sale_price + ")");
                mBinding.tvRightSubTitle.setText("");
                // The upgrade button has no subtitle, and hiding it keeps the title centered; the
                // not-purchased branch makes it visible again.
                mBinding.tvRightSubTitle.setVisibility(View.GONE);
                // A purchased state always starts the ticking; startTimer cancels any earlier
                // timer, so repeated refreshes never run two timers at once.
                startTimer();
                mBinding.llTwoBotton.setVisibility(View.VISIBLE);
                mBinding.llCenter.setVisibility(View.GONE);
            } else {
                mBinding.tvCenterTitle.setText("已开通" + purchaseInfo.gold_speed_name);
                startTimer();
                mBinding.llTwoBotton.setVisibility(View.GONE);
                mBinding.llCenter.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.tvLeftTitle.setText(purchaseInfo.common_name + "(₱" + purchaseInfo.common_speed_sale_price + ")");
            mBinding.tvLeftSubTitle.setText("支付开通");
            mBinding.tvRightTitle.setText(purchaseInfo.gold_speed_name + "(₱" + purchaseInfo.gold_speed_sale_price + ")");
            mBinding.tvRightSubTitle.setText("支付开通");
            mBinding.tvRightSubTitle.setVisibility(View.VISIBLE);
            mBinding.llTwoBotton.setVisibility(View.VISIBLE);
            mBinding.llCenter.setVisibility(View.GONE);
        }
        mBinding.llBottom.setVisibility(View.VISIBLE);
    }

    private void newOrder(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        // onStart shows the progress dialog and onCompleted dismisses it, so a failed request
        // still clears the dialog after the toast.
        NewHttpUtils.post(mContext, "/api/backhome/createOrder", params, BackHomeOrderResultResp.class, new Callback<BackHomeOrderResultResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BackHomeOrderResultResp data) {
                if (data != null && data.data != null) {
                    BackHomeOrderResultResp.BackHomeOrderResult result = data.data;

                    OrderCrateVO mOrderCrateVO = new OrderCrateVO();
                    OrderCrateVO.Order mOrder = new OrderCrateVO.Order();
                    mOrder.setOut_trade_no(result.out_trade_no);
                    mOrder.setOrder_id(result.order_id);
                    // A fixed mType value is set on the order passed to PayActivity, alongside the
                    // server's trade number and order id.
                    mOrder.setmType("8");
                    mOrderCrateVO.setData(mOrder);

                    Bundle bundle = new Bundle();
                    // PayActivity receives the order as a Serializable under the "order" key.
                    bundle.putSerializable("order", mOrderCrateVO);
                    Intent intent = new Intent(mContext, PayActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Cancels any running timer before creating a new one, because a cancelled Timer cannot be
     * scheduled again. It then ticks immediately and every 1000 ms after that.
     */
    private void startTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
        }

        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(COUNTDOWN);
            }
        };
        // The zero delay shows the first countdown text at once instead of after one second.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    /**
     * Fields are left set after cancelling; startTimer replaces them, so a later restart still
     * works.
     */
    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        if (event instanceof LoginChangeEvent) {
            loadPurchaseInfo();
        } else if (event instanceof BackHomeUpdateStatusEvent) {
            if (needFinishOpenVpn) {
                ToastUtils.show("正在启动VPN...");
                finish();
            } else {
                mHandler.sendEmptyMessageDelayed(REFRESH_BACK_HOME_STATUS, 2000);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops queued ticks and stops the timer, so no countdown message runs against this
            // destroyed activity's views.
            mHandler.removeMessages(COUNTDOWN);
        }
        cancelTimer();
    }
}
