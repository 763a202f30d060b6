/*
 * Shows a user's orders as swipeable tabs, with one order-list fragment per order state. The type
 * extra picks both the tab labels and the fragment class (mall, delivery or the default list), and
 * pos picks the tab opened first. initView fills the title list, then initMagicIndicator builds
 * the tab strip and, through initViewPagerData, the fragments and adapter, all sized from that
 * list. The activity also listens on EventBus so it can close itself, and when a mall list opened
 * from payment is left with back, it posts ShowMallTabEvent.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.event.ShowMallTabEvent;
import com.bs.feifubao.fragment.DeliveryOrderListFragment;
import com.bs.feifubao.fragment.MallOrderListFragment;
import com.bs.feifubao.fragment.OrderFragment;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.language.CommSharedUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListActivity extends BaseActivity {

    /**
     * Values for the type extra; any other value, or none, gives the default order list.
     */
    public static final String TYPE_MALL = "mall";
    public static final String TYPE_DELIVERY = "delivery";
    private String[] mTitleDataList;
    private ViewPager mViewPager;
    private ArrayList<Fragment> mFragmentList;
    private String type;
    /**
     * Language code read in initView; the tab titles use it to pick a smaller text size for
     * English.
     */
    String lang;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_order_list);
    }

    @Override
    public void baseBindViewListener() {
        mBaseHeadLayout.setBackgroundColor(getResources().getColor(R.color.white));
        // Bounds must be set by hand because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws nothing without them.
        Drawable drawable = getDrawable(R.drawable.back_grey);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mBaseBackTv.setCompoundDrawables(drawable, null, null, null);
        mBaseBackTv.setCompoundDrawablePadding(5);
        mBaseBackTv.setOnClickListener(v -> onBackPressed());
        // The no-network retry calls getData, which only shows the content view again.
        mNoNetTv.setOnClickListener(v -> getData());
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public boolean isApplyEventBus() {
        return true;
    }

    /**
     * Builds the launch intent but does not start it: pos is the tab opened first, and type picks
     * the tab set and the fragment class.
     */
    public static Intent actionToActivity(Context context, int pos, String type) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void initView() {
        lang = CommSharedUtil.getInstance(this).getLang();
        Intent intent = getIntent();
        // Defaults to the first tab when no pos is passed.
        int pos = intent.getIntExtra("pos", 0);
        type = intent.getStringExtra("type");
        mBaseTitleTv.setTextColor(getResources().getColor(R.color.black));
        // Title and tab labels depend on type: the mall list gets 3 tabs, delivery 5 and the
        // default list 5, and the last two labels differ between delivery and the default.
        if (TYPE_MALL.equals(type)) {
            mBaseTitleTv.setText(getString(R.string.take_out_172));
            mTitleDataList = new String[]{getString(R.string.take_out_174), getString(R.string.take_out_175), getString(R.string.take_out_176)};
        } else if (TYPE_DELIVERY.equals(type)) {
            mBaseTitleTv.setText(getString(R.string.take_out_32));
            mTitleDataList = new String[]{getString(R.string.take_out_174), getString(R.string.take_out_175), getString(R.string.take_out_176), getString(R.string.take_out_177), getString(R.string.take_out_178)};
        } else {
            mBaseTitleTv.setText(getString(R.string.take_out_29));
            mTitleDataList = new String[]{getString(R.string.take_out_174), getString(R.string.take_out_175), getString(R.string.take_out_176), getString(R.string.take_out_179), getString(R.string.take_out_180)};
        }
        mBaseBackTv.setText("");
        mViewPager = (ViewPager) getViewById(R.id.view_pager);
        // Keeps every tab's page alive so switching tabs does not rebuild fragments; it is set
        // again once the adapter exists.
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        // mTitleDataList must be filled before this, since tab count, titles and fragment count
        // are all taken from it.
        initMagicIndicator();
        // Runs after initViewPagerData has attached the adapter, so the requested tab can be
        // selected.
        mViewPager.setCurrentItem(pos);
    }

    @Override
    public void bindViewsListener() {

    }


    @Override
    public void getData() {
        showView();
    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void noNet() {

    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList[index]);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                // English labels use size 11 and other languages 12, in scaled pixels, the default
                // unit of TextView.setTextSize.
                if(lang.equals("en-us")){
                    simplePagerTitleView.setTextSize(11);
                }else{
                    simplePagerTitleView.setTextSize(12);
                }
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(OrderListActivity.this, R.color.gray_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(OrderListActivity.this, R.color.black_151515));

                // Tapping a title selects its page; ViewPagerHelper keeps the indicator in step
                // when the user swipes.
                simplePagerTitleView.setOnClickListener(v -> {
                    mViewPager.setCurrentItem(index);
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 16dp by 4dp line with 2dp rounded corners instead of
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(UIUtil.dip2px(context, 2d));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setColors(ContextCompat.getColor(OrderListActivity.this, R.color.colorTabIndicator));
                return indicator;
            }
        });
        // Fills the pager and attaches its adapter before the navigator is set and bound to it.
        initViewPagerData();
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    public void initViewPagerData() {
        mFragmentList = new ArrayList<>();
        // Builds one fragment per tab and passes the tab index as its state, so tab i lists orders
        // of state i; for example the mall's third tab gets state 2.
        if (TYPE_MALL.equals(type)) {
            for (int i = 0; i < mTitleDataList.length; i++) {
                MallOrderListFragment orderFragment = MallOrderListFragment.newInstance();
                orderFragment.setState(i);
                mFragmentList.add(orderFragment);
            }
        } else if (TYPE_DELIVERY.equals(type)) {
            for (int i = 0; i < mTitleDataList.length; i++) {
                DeliveryOrderListFragment orderFragment = DeliveryOrderListFragment.newInstance();
                orderFragment.setState(i);
                mFragmentList.add(orderFragment);
            }
        } else {
            for (int i = 0; i < mTitleDataList.length; i++) {
                OrderFragment orderFragment = OrderFragment.newInstance();
                orderFragment.setState(i);
                mFragmentList.add(orderFragment);
            }
        }
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the other pages
        // stay created but not resumed.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
    }

    /**
     * Subscribed because isApplyEventBus returns true; the "mallactivity" code closes this screen,
     * and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel event) {
        String code = event.getCode();
        switch (code) {
            case "mallactivity":
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, a mall list opened with KEY_FROM "pay" also posts
        // ShowMallTabEvent.
        super.onBackPressed();
        if ("pay".equals(getIntent().getStringExtra("KEY_FROM")) && TYPE_MALL.equals(type)) {
            //从支付进入的商城订单，返回时显示商城tab
            EventBus.getDefault().post(new ShowMallTabEvent());
        }
    }

    /**
     * Lets a fragment check whether it is the selected tab; returns false before the pager exists.
     */
    public boolean isCurrent(int pos) {
        return mViewPager != null && mViewPager.getCurrentItem() == pos;
    }
}
