/*
 * Shows a tabbed order screen: a MagicIndicator tab strip bound to a ViewPager with one fragment
 * per tab. The "pageType" extra picks mall mode, with three MallOrderListFragment tabs, or the
 * default, with five OrderFragment tabs. Each fragment receives its tab index as its state. The
 * "type" extra is parsed as the starting tab. initView builds the titles first, because the tab
 * count, fragment count and offscreen limit all come from that array. initMagicIndicator then
 * fills the pager through initViewPagerData and binds the strip to it. A "mallactivity" event
 * closes the screen, and leaving a mall screen opened from payment posts "malllist".
 */
package com.bs.feifubao.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.fragment.MallOrderListFragment;
import com.bs.feifubao.fragment.OrderFragment;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.flyco.systembar.SystemBarHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends BaseActivity {

    private ViewPager mViewPager;
    private String[] mTitleDataList;
    private ArrayList<Fragment> mFragmentList;
    /**
     * type is read as the starting tab index, and pageType "mall" selects mall orders. The intent
     * carries no "KEY_FROM", so back from a screen opened this way never posts "malllist".
     */
    public static void start(Activity activity, String type, String pageType, int requestCode) {
        Intent intent = new Intent(activity, MyOrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pageType", pageType);
        activity.startActivityForResult(intent, requestCode);
    }
    private String mPageType;

    @Override
    public void baseSetContentView() {
        SystemBarHelper.tintStatusBar(mActivity,getResources().getColor(R.color.user_center_group_white_bg),0);
        SystemBarHelper.setStatusBarDarkMode(mActivity);
        contentInflateView(R.layout.order_activity);
    }

    @Override
    public void baseBindViewListener() {
        // The back arrow goes through onBackPressed, so the "malllist" check below runs for it
        // too.
        mBaseBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Retry from the no-network view only calls getData, which shows the content view again.
        mNoNetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void bindViewsListener() {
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

    @Override
    public void initView() {
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        mPageType = intent.getStringExtra("pageType");
        mBaseHeadLayout.setBackgroundColor(getResources().getColor(R.color.user_center_group_white_bg));
        mBaseTitleTv.setText("mall".equals(mPageType)?"商品订单":"我的订单");
        // The title array decides how many tabs and fragments exist. Mall mode has three and the
        // default has five, ending with refunds and after-sale.
        if("mall".equals(mPageType)){
            mTitleDataList = new String[]{" 全部 ", " 待付款 ", " 待收货 "};
        }else{
            mTitleDataList = new String[]{" 全部 ", " 待付款 ", " 待收货 ", " 待评价 ", "退款/售后"};
        }
        mBaseTitleTv.setTextColor(getResources().getColor(R.color.C25));
        mBaseTitleTv.setTextSize(18);
        Drawable drawable = getResources().getDrawable(R.drawable.back_black);
        // setCompoundDrawables draws by the drawable's own bounds, so they are set to its size
        // first; otherwise the icon would not draw.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBaseBackTv.setCompoundDrawables(drawable, null, null, null);
        mBaseBackTv.setText("");

        mViewPager = (ViewPager) getViewById(R.id.view_pager);
        // The limit equals the tab count, so every page stays in memory instead of being rebuilt
        // when the user switches tabs.
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        initMagicIndicator();
        // This runs after the adapter exists. For example, type "2" opens 待收货, which sits at index
        // 2 in both modes.
        mViewPager.setCurrentItem(BaseCommonUtils.parseInt(type));
    }

    @Override
    public void getData() {
        showView();
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title fades between the grey normal color and the orange selected color as
                // the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList[index]);
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.setNormalColor(Color.parseColor("#616161"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FC6923"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#FC6923"));
                return indicator;
            }
        });
        // The pager gets its adapter before the strip is bound, so the navigator's title count and
        // the fragment count agree.
        initViewPagerData();

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    public void initViewPagerData() {
        mFragmentList = new ArrayList<>();
        if("mall".equals(mPageType)){
            for (int i = 0; i < mTitleDataList.length; i++) {
                MallOrderListFragment fragment = MallOrderListFragment.newInstance();
                // Each fragment gets its tab index as its state: 0 for all orders, 1 for awaiting
                // payment, and so on.
                fragment.setState(i);
                mFragmentList.add(fragment);
            }
        }else{
            for (int i = 0; i < mTitleDataList.length; i++) {
                OrderFragment fragment = OrderFragment.newInstance();
                fragment.setState(i);
                mFragmentList.add(fragment);
            }
        }

        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        // getItem hands back the prebuilt fragments, so each tab keeps the state set above.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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

    @Override
    public boolean isApplyEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel event) {
        // Only "mallactivity" closes the screen; it falls into default, which just breaks.
        switch (event.getCode()){
            case "mallactivity":
                finish();
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event goes out only for mall mode when the intent's "KEY_FROM" is "pay", after the
        // default back handling has run.
        if("pay".equals(getIntent().getStringExtra("KEY_FROM")) && "mall".equals(mPageType)){
            EventBus.getDefault().post(new EventBusModel("malllist"));
        }
    }
}
