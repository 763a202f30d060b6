/*
 * Shows a paged list of account records. loadData takes a type selector from the intent extra or,
 * when the screen was opened from a URI, from its query parameter, then requests the first page of
 * records. On a 200 response, initTabs builds one navigator title and one OverListFragment per
 * server-provided tab, binds the MagicIndicator to the ViewPager and preselects a page from the
 * selector. Only the tab whose params carry type "0" receives the list from that response.
 * currentPage is shared by initTabs, which sets the starting page, and onClick, which switches
 * pages from the layout_one to layout_four views and updates the fixed header TextViews.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.FragmentPagesAdapter;
import com.bs.feifubao.adapter.OverListTabAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityOverListBinding;
import com.bs.feifubao.fragment.OverListFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.OverListVO;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class OverListActivity extends NewBaseActivity<ActivityOverListBinding> implements View.OnClickListener {

    /**
     * Filled in tab order by initTabs and handed to the pager adapter, so entry i is page i. It is
     * never cleared, so each call to initTabs appends after any fragments already present.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentPagesAdapter viewPagerAdapter;
    /**
     * Index of the selected pager page. It starts at 0, is set from mFromType in initTabs, and is
     * updated in onClick, where it also stops a tap from reselecting the page already shown.
     */
    private int currentPage = 0;

    /**
     * Marker views under the four fixed header titles; changeChildViewColor shows only the one for
     * the chosen page.
     */
    private TextView oneTextView;
    private TextView twoTextView;
    private TextView threeTextView;
    private TextView fourTextView;

    /**
     * Header titles paired with the markers above; the chosen one turns black and the rest stay
     * gray.
     */
    private TextView titleOneTextView;
    private TextView titleTwoTextView;
    private TextView titleThreeTextView;
    private TextView titleFourTextView;

    /**
     * Picks the starting page in initTabs: "rebate" gives 1, "income" gives 2, "pay" gives 3, and
     * anything else, including null, leaves page 0.
     */
    private String mFromType;

    private OverListTabAdapter mOverListTabAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Draws edge-to-edge with a white navigation bar and dark status-bar icons, and treats
        // layout_top as the title bar so it is kept clear of the status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.layout_top)
                .statusBarDarkFont(true)
                .init();


        mBinding.tvTitle.setText("账户明细");

        // Looked up by id rather than through mBinding. changeChildViewColor dereferences all
        // eight, so the layout has to contain every one of these ids.
        oneTextView = (TextView) findViewById(R.id.image_one);
        twoTextView = (TextView) findViewById(R.id.image_two);
        threeTextView = (TextView) findViewById(R.id.image_three);
        fourTextView = (TextView) findViewById(R.id.image_four);


        titleOneTextView = (TextView) findViewById(R.id.title_one);
        titleTwoTextView = (TextView) findViewById(R.id.title_two);
        titleThreeTextView = (TextView) findViewById(R.id.title_three);
        titleFourTextView = (TextView) findViewById(R.id.title_four);

    }

    @Override
    public void loadData() {
        mFromType = getIntent().getStringExtra("type");
        // When a URI is present its query parameter replaces the extra, even if the parameter is
        // absent and yields null.
        Uri uri = getIntent().getData();
        if (uri != null) {
            mFromType = uri.getQueryParameter("type");
        }

        // Runs after mFromType is set, because initTabs reads it in the response callback to
        // choose the starting page.
        getHomeData();
    }



    @Override
    public void initEvent() {

        // The back area closes the screen; the debounced listener filters rapid repeat taps.
        mBinding.layoutLeft.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                finish();
            }
        });
    }


    private void changePageView(int position) {
        changeChildViewColor(position);
    }
    /**
     * Resets all four markers to INVISIBLE, which keeps their layout space, and all titles to
     * gray, then highlights one pair. The mapping is not sequential: 0 gives one, 1 gives four, 2
     * gives two and 3 gives three, matching the pages onClick passes for layout_one, layout_four,
     * layout_two and layout_three. Any position outside 0 to 3 leaves everything unhighlighted.
     */
    private void changeChildViewColor(int position) {
        oneTextView.setVisibility(View.INVISIBLE);
        twoTextView.setVisibility(View.INVISIBLE);
        threeTextView.setVisibility(View.INVISIBLE);
        fourTextView.setVisibility(View.INVISIBLE);

        titleOneTextView.setTextColor(getResources().getColor(R.color.gray_666666));
        titleTwoTextView.setTextColor(getResources().getColor(R.color.gray_666666));
        titleThreeTextView.setTextColor(getResources().getColor(R.color.gray_666666));
        titleFourTextView.setTextColor(getResources().getColor(R.color.gray_666666));

        if (position == 0) {
            oneTextView.setVisibility(View.VISIBLE);
            titleOneTextView.setTextColor(getResources().getColor(R.color.black_151515));
        }else if (position == 1) {
            fourTextView.setVisibility(View.VISIBLE);
            titleFourTextView.setTextColor(getResources().getColor(R.color.black_151515));
        } else if (position == 2) {
            twoTextView.setVisibility(View.VISIBLE);
            titleTwoTextView.setTextColor(getResources().getColor(R.color.black_151515));
        } else if (position == 3) {
            threeTextView.setVisibility(View.VISIBLE);
            titleThreeTextView.setTextColor(getResources().getColor(R.color.black_151515));
        }
    }




    private void getHomeData() {

        // Without a connection it only shows a toast and returns, so no tabs are built and the
        // pager stays empty.
        if (!NetworkUtil.isNetworkConnected(this)) {
            ToastUtils.show(getString(R.string.net_work_msg));
            return;
        }

        // The dialog is dismissed in both onSuccess and onError.
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        // Always asks for page 1 with type 0. That list goes only to the type "0" tab; the other
        // fragments are created without data.
        params.put("page", "1");
        params.put("type", "0");
        params.put("flag", "riskCtl");


        FoodHttpDataUtils.newGet(this, "index.php/api/recharge/accountRecords",
                params, new HttpRequestListener<String>() {

                    @Override
                    public void onSuccess(int what, String result) {
                        dismissProgressDialog();
                        // A parse or setup exception is printed and reported with a toast. Tabs
                        // built before the failure are left as they are.
                        try {

                            OverListVO overListVO = JsonUtil.fromJson(result, OverListVO.class);
                            // Tabs are built only when the code equals Constant.HTTP_CODE200. Any
                            // other code is dropped without a toast.
                            if (overListVO.getCode().equals(Constant.HTTP_CODE200)) {
                                if (overListVO != null) {
                                    initTabs(overListVO.getData());
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("数据加载失败");
                        }

                    }

                    @Override
                    public void onError(int code, int what, String error) {
                        dismissProgressDialog();

                    }

                }, 1001);
    }

    /**
     * Does nothing when dataBean is null or has no tabs. Otherwise the navigator, the fragments
     * and the pager all take their size from the same tabs list, so title i and page i stay
     * aligned.
     */
    private void initTabs(OverListVO.DataBeanX dataBean) {
        if (dataBean != null && dataBean.getTabs() != null && !dataBean.getTabs().isEmpty()) {
            List<OverListVO.DataBeanX.DataTabBean> tabs = dataBean.getTabs();
            mBinding.magicIndicator.setBackgroundColor(Color.WHITE);
            CommonNavigator commonNavigator = new CommonNavigator(this);
            // Adjust mode spreads the titles evenly across the indicator width instead of letting
            // them scroll.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabs.size();
                }
                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                    titleView.setTextSize(16f);
                    titleView.setText(tabs.get(index).getTitle());//获取TAB的标题
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    titleView.setNormalColor(ContextCompat.getColor(OverListActivity.this, R.color.gray_666666));
                    titleView.setSelectedColor(ContextCompat.getColor(OverListActivity.this, R.color.black_151515));
                    // Tapping a title moves the pager. ViewPagerHelper.bind below keeps the
                    // indicator in step with the pager.
                    titleView.setOnClickListener(view -> mBinding.viewPager.setCurrentItem(index));
                    return titleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY draws the line at the fixed 16dp width set below rather than at
                    // the title's width.
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                    linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 16));
                    linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                    linePagerIndicator.setColors(ContextCompat.getColor(OverListActivity.this, R.color.colorTabIndicator));
                    return linePagerIndicator;
                }
            });

            // 初始化所有的fragment
            for (int i = 0; i < tabs.size(); i++) {
                OverListVO.DataBeanX.DataTabBean tabBean = tabs.get(i);
                // A tab whose params lack a type key never matches "0" and gets no list.
                String type = tabBean.getParams().optString("type");
                List<OverListVO.DataBeanX.DataBean> mListBeans = null;
                // Only the type "0" tab receives the response's list. An empty list is turned into
                // null, the same value every other tab gets.
                if (type.equals("0")) {
                    mListBeans = dataBean.getList();
                    if (mListBeans == null || mListBeans.isEmpty()) {
                        mListBeans = null;
                    }
                }
                fragmentList.add(OverListFragment.newInstance(type, mListBeans));
            }
            // 初始化ViewPager
            viewPagerAdapter = new FragmentPagesAdapter(fragmentList, getSupportFragmentManager());
            mBinding.viewPager.setAdapter(viewPagerAdapter);
            // The offscreen limit equals the tab count, so once a fragment is created it is kept
            // alive rather than destroyed when scrolled away.
            mBinding.viewPager.setOffscreenPageLimit(tabs.size());
            mBinding.magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);

            if ("rebate".equals(mFromType)) {//返利
                currentPage = 1;
            } else if ("income".equals(mFromType)) {//收益
                currentPage = 2;
            } else if ("pay".equals(mFromType)) {//支出
                currentPage = 3;
            }

            // Set after the adapter and the binding so both the pager and the indicator show the
            // starting page. If there are fewer tabs than the chosen index, ViewPager clamps it to
            // the last page.
            mBinding.viewPager.setCurrentItem(currentPage);
        }
    }

    private void initMagicIndicator(List<OverListVO.DataBeanX.DataTabBean> dataBeanList) {
    }

    @Override
    public void onClick(View view) {
        // Each branch does nothing when its page is already current. Otherwise it records the
        // page, updates the header markers and moves the pager. layout_four maps to page 1 and
        // layout_two to page 2, in line with changeChildViewColor.
        switch (view.getId()) {


            case R.id.layout_one:
                if (currentPage != 0) {
                    currentPage = 0;
                    changePageView(currentPage);
                    mBinding.viewPager.setCurrentItem(0);
                }

                break;

            case R.id.layout_two:
                if (currentPage != 2) {
                    currentPage = 2;
                    changePageView(currentPage);
                    mBinding.viewPager.setCurrentItem(2);
                }
                break;

            case R.id.layout_three:
                if (currentPage != 3) {
                    currentPage = 3;
                    changePageView(currentPage);
                    mBinding.viewPager.setCurrentItem(3);
                }
                break;

            case R.id.layout_four:
                if (currentPage != 1) {
                    currentPage = 1;
                    changePageView(currentPage);
                    mBinding.viewPager.setCurrentItem(1);
                }
                break;
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return false;
    }


}
