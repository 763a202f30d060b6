/*
 * Builds a tabbed view of the user's saved items, with one tab title and one fragment per visible
 * collection entry. The entries come from a cached JSON string in shared preferences or, when no
 * cache exists, from the personal center request. initViewPagerData fills the parallel
 * mTabTitleList and mFragmentList, picks the starting tab from the intent's "type" query parameter
 * and installs the pager adapter. initMagicIndicator then builds the top tab strip from the same
 * title list and binds it to the pager. The two lists must keep the same length and order, because
 * the adapter and the tab clicks pair them by position.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.entity.MyCollectionListInfo;
import com.bs.feifubao.entity.PersonalCenterInfoResp;
import com.bs.feifubao.fragment.SameCityCollectionFragment;
import com.bs.feifubao.fragment.myself.GoodsCollectionFragment;
import com.bs.feifubao.fragment.myself.MyCollectionWebViewFragment;
import com.bs.feifubao.fragment.myself.MyFoodCollectionFragment;
import com.bs.feifubao.fragment.myself.MyHouseCollectionFragment;
import com.bs.feifubao.fragment.myself.MyJobCollectionFragment;
import com.bs.feifubao.fragment.myself.MyNewsCollectionFragment;
import com.bs.feifubao.fragment.myself.WarehouseCollectionFragment;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.NoScrollViewPager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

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

public class MyCollectionActivity extends BaseActivity {


    private String[] mTitleDataList = {"商家", "商品", "店铺", "同城闲置", "同城分享", "招聘", "房源"};

    /**
     * Collection entries from the cache or the server; every tab is derived from this list, and
     * initViewPagerData closes the screen when it is null or empty.
     */
    public List<MyCollectionListInfo> mMyCollectionList;
    private List<String> mTabTitleList;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    /**
     * Replaced with a new list on each initViewPagerData call, so it holds only the fragments of
     * the latest build.
     */
    public ArrayList<Fragment> mFragmentList = new ArrayList<>();
    @BindView(R.id.ll_back)
    LinearLayout ll_back;


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.mycollection_layout);
        ButterKnife.bind(this);
        showView();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.fl_title)
                .statusBarDarkFont(true)
                .init();
        // The base header is hidden because this layout supplies its own title bar and back
        // button.
        mBaseHeadLayout.setVisibility(View.GONE);
        // A non-empty cache is used without any network request, so in that case the tabs come
        // only from stored data. A parse failure shows the exception message as a toast and builds
        // no tabs.
        String cacheData = SPUtils.getString("key_my_collection_list", "");
        if (!TextUtils.isEmpty(cacheData)) {
            try {
                mMyCollectionList = JsonUtil.getList(cacheData, MyCollectionListInfo.class);
                initMagicIndicator();
            } catch (Exception e) {
                ToastUtils.show(e.getMessage());
            }
        } else {
            loadPersonalInfo();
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
    }

    /**
     * Posts the device location when it is known; lat and lon are omitted otherwise. On a
     * non-empty collection list it builds the tabs and refreshes the cache. The progress dialog
     * opened in onStart is dismissed by every outcome callback, so a success, an empty or failed
     * request, or completion closes it.
     */
    private void loadPersonalInfo() {
        Map<String, Object> params = new HashMap<>();
        if (AppApplication.getInstance().mDeviceLocation != null) {
            params.put("lat", AppApplication.getInstance().mDeviceLocation.getLatitude());
            params.put("lon", AppApplication.getInstance().mDeviceLocation.getLongitude());
        }
        CommonHttpUtils.postRequest(mActivity, "/api/member_center/personCenter", params, PersonalCenterInfoResp.class, new Callback<PersonalCenterInfoResp>() {
            @Override
            public void onSuccess(PersonalCenterInfoResp resp) {
                dismissProgressDialog();
                if (resp != null && resp.data != null) {
                    if (resp.data.my_collection_list != null && !resp.data.my_collection_list.isEmpty()) {
                        mMyCollectionList = resp.data.my_collection_list;
                        initMagicIndicator();
                        // The list is serialized back to JSON and stored only when it differs from
                        // the cached text, so an unchanged response skips the write.
                        String list = JsonUtil.toJson(resp.data.my_collection_list);
                        String cacheJson = SPUtils.getString("key_my_collection_list", "");
                        if (!list.equals(cacheJson)) {
                            //更新缓存
                            SPUtils.putTalk("key_my_collection_list", list);
                        }
                    }

                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                dismissProgressDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });

    }


    /**
     * Builds the pager content first, because the navigator adapter reads mTabTitleList for its
     * count and titles.
     */
    private void initMagicIndicator() {
        initViewPagerData();
        MagicIndicator magicIndicatorView = (MagicIndicator) getViewById(R.id.magic_indicator);

        magicIndicatorView.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTabTitleList.get(index));
                // Padding is given in raw pixels, unlike the indicator sizes below, which are
                // converted from dp.
                simplePagerTitleView.setPadding(60, 20, 60, 20);

                simplePagerTitleView.setTextSize(14);

                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.C5));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.black_151515));
                // Tapping a title moves the pager to the same index; the indices line up because
                // titles and fragments were added together.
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
                // MODE_EXACTLY draws the line at the fixed width set below instead of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                // ViewPager 指示器

                indicator.setLineWidth(AutoSizeUtils.dp2px(context, 16f));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setRoundRadius(AutoSizeUtils.dp2px(context, 1.75f));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorPrimary1));

                return indicator;
            }

            // Equal weights split the strip width evenly among the tabs.
            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });
        magicIndicatorView.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicatorView, mViewPager);
        // Starts the strip on the page chosen in initViewPagerData instead of the first title.
        magicIndicatorView.onPageSelected(mViewPager.getCurrentItem());
    }


    /**
     * Walks the collection entries in order, skipping those with is_show false, and adds one title
     * and one fragment per remaining entry. Native entries pick a fragment by numeric type, and
     * types outside 0 to 7 add nothing. Other entries get a web view fragment only when they have
     * a web_url. The starting index is the position of the last entry whose type matches the query
     * key. For example, with visible types 0, 1 and 3 and type=house, the house tab lands at index
     * 2, so select becomes 2.
     */
    public void initViewPagerData() {
        // With nothing to show, the user is told to retry later and the screen closes.
        if (mMyCollectionList == null || mMyCollectionList.isEmpty()) {
            ToastUtils.show("获取数据失败，请稍后重试");
            finish();
            return;
        }
        int select = 0;
        // Without a launching URI, path stays empty; a missing or unknown type matches no case, so
        // the first tab is used.
        Uri uri = getIntent().getData();
        String path = "";
        if (uri != null) {
            path = uri.getQueryParameter("type");
        }
        mFragmentList = new ArrayList<>();
        mTabTitleList = new ArrayList<>();

        // One Bundle with no entries is shared as arguments by several native fragments; types 4
        // and 5 get their own bundles carrying KEY_TYPE, and type 7 gets no arguments.
        Bundle bundle = new Bundle();
        for (MyCollectionListInfo collectionInfo : mMyCollectionList) {
            if (!collectionInfo.isIs_show()) continue;
            if (collectionInfo.isIs_native()) {
                switch (collectionInfo.getType()) {
                    case 0:
                        MyFoodCollectionFragment myFoodCollectionFragment = new MyFoodCollectionFragment();
                        myFoodCollectionFragment.setArguments(bundle);
                        mTabTitleList.add(collectionInfo.getTitle());
                        mFragmentList.add(myFoodCollectionFragment);
                        if ("takeoutShop".equals(path)) {
                            select = mFragmentList.size() - 1;
                        }
                        break;
                    case 1:
                        // News (type 1) and job (type 2) have no query key, so neither is ever
                        // chosen as the starting tab.
                        MyNewsCollectionFragment myNewsCollectionFragment = new MyNewsCollectionFragment();
                        myNewsCollectionFragment.setArguments(bundle);
                        mTabTitleList.add(collectionInfo.getTitle());
                        mFragmentList.add(myNewsCollectionFragment);
                        break;
                    case 3:
                        MyHouseCollectionFragment myHouseCollectionFragment = new MyHouseCollectionFragment();
                        myHouseCollectionFragment.setArguments(bundle);
                        mTabTitleList.add(collectionInfo.getTitle());
                        mFragmentList.add(myHouseCollectionFragment);
                        if ("house".equals(path)) {
                            select = mFragmentList.size() - 1;
                        }
                        break;
                    case 2:
                        MyJobCollectionFragment myJobCollectionFragment = new MyJobCollectionFragment();
                        myJobCollectionFragment.setArguments(bundle);
                        mTabTitleList.add(collectionInfo.getTitle());
                        mFragmentList.add(myJobCollectionFragment);
                        break;
                    case 4:
                        // Both same-city types use the same fragment class, told apart only by the
                        // KEY_TYPE value "4" or "5".
                        SameCityCollectionFragment sameCityCollectionFragment = new SameCityCollectionFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("KEY_TYPE", "4");
                        sameCityCollectionFragment.setArguments(bundle1);
                        mTabTitleList.add(collectionInfo.getTitle());
                        mFragmentList.add(sameCityCollectionFragment);
                        if ("fleaMarket".equals(path)) {
                            select = mFragmentList.size() - 1;
                        }
                        break;
                    case 5:
                        SameCityCollectionFragment sameCityCollectionFragment1 = new SameCityCollectionFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("KEY_TYPE", "5");
                        sameCityCollectionFragment1.setArguments(bundle2);
                        mTabTitleList.add(collectionInfo.getTitle());
                        mFragmentList.add(sameCityCollectionFragment1);
                        if ("fleaMarketShare".equals(path)) {
                            select = mFragmentList.size() - 1;
                        }
                        break;
                    case 6:
                        WarehouseCollectionFragment warehouseCollectionFragment = new WarehouseCollectionFragment();
                        warehouseCollectionFragment.setArguments(bundle);
                        mTabTitleList.add(collectionInfo.getTitle());
                        mFragmentList.add(warehouseCollectionFragment);
                        if ("shop".equals(path)) {
                            select = mFragmentList.size() - 1;
                        }
                        break;
                    case 7:
                        GoodsCollectionFragment mGoodsCollectionFragment = new GoodsCollectionFragment();
                        mTabTitleList.add(collectionInfo.getTitle());
                        mFragmentList.add(mGoodsCollectionFragment);
                        if ("mallGoods".equals(path)) {
                            select = mFragmentList.size() - 1;
                        }
                        break;
                }
            } else {
                // Non-native entries without a URL are dropped entirely, so they get neither a
                // title nor a page.
                if (TextUtils.isEmpty(collectionInfo.getWeb_url())) {
                    continue;
                }
                // Its own arguments hold the URL, so the shared bundle is not set over them.
                MyCollectionWebViewFragment myCollectionWebViewFragment = new MyCollectionWebViewFragment(collectionInfo.getWeb_url());
                mTabTitleList.add(collectionInfo.getTitle());
                mFragmentList.add(myCollectionWebViewFragment);
            }
        }
        mViewPager.setCurrentItem(select);
        mViewPager.setNoScroll(true);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on each tab switch.
        mViewPager.setOffscreenPageLimit(3);

        // The adapter uses the activity's support fragment manager and pairs mFragmentList with
        // mTabTitleList by position.
        mViewPager.setAdapter(new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTabTitleList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
        // Applied again now that the adapter exists, so the chosen starting page is the one shown.
        mViewPager.setCurrentItem(select);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * These base callbacks are left empty; loading happens in initView and loadPersonalInfo
     * instead.
     */
    @Override
    public void getData() {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }
}
