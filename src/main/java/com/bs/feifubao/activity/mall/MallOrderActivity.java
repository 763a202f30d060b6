/*
 * Hosts a two-page order screen: a ViewPager holds a mall order list fragment and an after-sale
 * order fragment, and two tab views show which page is current. The launcher passes the starting
 * page index and a page type as Intent extras. initView reads them, builds the pager, then jumps
 * to the requested page. Tab clicks, swipes and that first jump each keep the tab highlights in
 * step. An event bus message with code "mallactivity" closes the screen, and backing out after a
 * payment flow can post ShowMallTabEvent.
 */
package com.bs.feifubao.activity.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.event.ShowMallTabEvent;
import com.bs.feifubao.fragment.MallAftersaleOrderParentFragment;
import com.bs.feifubao.fragment.MallOrderListParentFragment;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallOrderActivity extends BSBaseActivity {

    /**
     * Page type values passed in the pageType extra; only TYPE_MALL is compared here, in
     * onBackPressed.
     */
    public static final String TYPE_DELIVERY = "delivery";
    public static final String TYPE_MALL = "mall";
    @BindView(R.id.tab_mall_order)
    View tabMallOrder;
    @BindView(R.id.tab_mall_aftersale_order)
    View tabMallAfterOrder;
    @BindView(R.id.view_pager_parent)
    ViewPager mViewPager;
    private ArrayList<Fragment> mFragmentList;
    /**
     * Tab titles. The array's length (two) sets how many pages stay alive off screen, and it
     * matches the two fragments added in initViewPagerData.
     */
    private String[] mTitleDataList = {"商城订单","售后订单"};
    private String mPageType;
    /**
     * Starts the screen for a result. position is a page index as a string ("0" for mall orders,
     * "1" for after-sale), stored under the "type" extra and parsed in initView. pageType is
     * stored under "pageType". The caller gets requestCode back in onActivityResult.
     */
    public static void start(Activity mActivity, String position, String pageType, int requestCode) {
        Intent intent = new Intent(mActivity, MallOrderActivity.class);
        intent.putExtra("type", position);
        intent.putExtra("pageType", pageType);
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentView() {
        return R.layout.mall_order_activity;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean isApplyEventBus() {
        return true;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarView(R.id.statusbar_view)
                .autoDarkModeEnable(true)
                .titleBar(R.id.top_view)
                .init();
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        mPageType = intent.getStringExtra("pageType");
        floatViewBall.setVisibility(View.VISIBLE);
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        // The adapter and the page listener must exist before setCurrentItem below, or the jump
        // would have no pages to move to.
        initViewPagerData();
        // For example, a type extra of "1" lands on the after-sale page.
        mViewPager.setCurrentItem(BaseCommonUtils.parseInt(type));
        // The tabs are set directly because onPageSelected does not fire when the pager is already
        // on the requested page, as with page 0 on first load.
        tabMallOrder.setSelected(mViewPager.getCurrentItem() == 0);
        tabMallAfterOrder.setSelected(mViewPager.getCurrentItem() == 1);
    }

    @Override
    protected void initListener() {

    }

    public void initViewPagerData() {
        // getItem returns these same instances, so pager positions follow list order: 0 is mall
        // orders and 1 is after-sale, the same indices the tabs and onClick use.
        mFragmentList = new ArrayList();
        mFragmentList.add(MallOrderListParentFragment.get());
        mFragmentList.add(MallAftersaleOrderParentFragment.get());
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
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
        // Keeps the tab highlights in step when the user swipes; tab clicks reach the same state
        // through onClick.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabMallOrder.setSelected(position == 0);
                tabMallAfterOrder.setSelected(position == 1);
            }
        });
    }

    /**
     * Runs on the main thread, where finish() must be called. Only the code "mallactivity" has an
     * effect and other codes are ignored. A null code would throw from the String switch.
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

    /**
     * One handler serves the back view and both tabs. A tab click sets both selected flags so
     * exactly one tab is highlighted, then moves the pager, which also fires onPageSelected with
     * the same result.
     */
    @OnClick({R.id.back, R.id.tab_mall_order, R.id.tab_mall_aftersale_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tab_mall_order:
                tabMallOrder.setSelected(true);
                tabMallAfterOrder.setSelected(false);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tab_mall_aftersale_order:
                tabMallOrder.setSelected(false);
                tabMallAfterOrder.setSelected(true);
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first. The event is then posted only when the screen was
        // opened with KEY_FROM set to "pay" and the mall page type. start() itself does not set
        // KEY_FROM.
        super.onBackPressed();
        if ("pay".equals(getIntent().getStringExtra("KEY_FROM"))) {
            if (TYPE_MALL.equals(mPageType)) {
                EventBus.getDefault().post(new ShowMallTabEvent());
            }
        }
    }
}
