/*
 * Shows the listing's categories as tabs over a ViewPager, with one TaotaoListFragment per
 * category, and a publish button that requires login. loadData fetches the category list; on
 * success refreshTab builds the pager adapter and the indicator tabs from that same list and binds
 * them together. An id that arrives as a link query parameter or an intent extra preselects the
 * tab whose category_id matches it. onResume and onPause report page start and end for analytics.
 */
package com.bs.feifubao.activity.taotao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseViewPagerAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityTaotaoListBinding;
import com.bs.feifubao.entity.SCCategoryListResp;
import com.bs.feifubao.fragment.taotao.TaotaoListFragment;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.BoldColorTransitionPagerTitleView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

//淘淘列表页
public class TaotaoListActivity extends NewBaseActivity<ActivityTaotaoListBinding> {

    private List<SCCategoryListResp.Category> categoryList;

    private String id;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.flTitle).statusBarDarkFont(true).init();


        // A link's query parameter takes priority; the intent extra is used only when the intent
        // carries no data Uri.
        Uri uri = getIntent().getData();
        if (uri != null) {
            id = uri.getQueryParameter("id");
        } else {
            id = getIntent().getStringExtra("id");
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        mBinding.llPublish.setOnClickListener(v -> {
            // Without user info the button opens login instead of the publish screen.
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(TaotaoListActivity.this.mContext);
            } else {
                UMUtil.onClickReleaseEvent(TaotaoListActivity.this, "淘淘列表页");
                startActivity(new Intent(mContext, PublishTaotaoActivity.class));
            }
        });

    }

    @Override
    public void loadData() {
        super.loadData();
        loadCategory();
    }

    private void loadCategory() {
        Map<String, Object> map = new HashMap<>();
        // The type value 2 is the only parameter sent to the category endpoint.
        map.put("type", 2);
        NewHttpUtils.post(mContext, "/api/same_city/categoryList", map, SCCategoryListResp.class, new Callback<SCCategoryListResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(SCCategoryListResp resp) {

                // If the response or its data is null, categoryList stays unset and no tabs are
                // built.
                if (resp != null && resp.data != null) {

                    categoryList = resp.data;
                    refreshTab();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    private void refreshTab() {
        // Each category gets one fragment, in list order, so fragment positions match the indices
        // used by the title views and the id lookup below.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager());

        for (SCCategoryListResp.Category category : categoryList) {
            adapter.addFragment(TaotaoListFragment.newInstance(category));
        }

        mBinding.viewPager.setAdapter(adapter);
        // Up to three pages on each side of the current one are kept alive while swiping between
        // tabs.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator navigator = new CommonNavigator(mContext);

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoryList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                SimplePagerTitleView pagerTitleView = new BoldColorTransitionPagerTitleView(context);
                pagerTitleView.setNormalColor(Color.parseColor("#666666"));
                pagerTitleView.setSelectedColor(Color.parseColor("#151515"));
                pagerTitleView.setTextSize(16);
                // The getter closes over the field, so the titles read the same list that built
                // the fragments.
                pagerTitleView.setText(categoryList.get(i).name);
                // Tapping a title moves the pager to that tab's index.
                pagerTitleView.setOnClickListener(v -> {
                    mBinding.viewPager.setCurrentItem(i);
                });
                return pagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#FF4725"));
                indicator.setRoundRadius(AutoSizeUtils.dp2px(context, 1.5f));
                return indicator;
            }
        });

        mBinding.magicIndicator.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A default ColorDrawable is transparent; only its 10dp intrinsic width matters, adding a
        // gap between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AutoSizeUtils.dp2px(mContext, 10);
            }
        });
        // Binding makes the indicator follow pager swipes; the title click listeners cover the
        // other direction.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);

        // For example, if id matches the category_id at index 2, page 2 is selected; with no match
        // the pager stays on the first tab.
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < categoryList.size(); i++) {
                SCCategoryListResp.Category category = categoryList.get(i);
                if (id.equals(category.category_id)) {
                    mBinding.viewPager.setCurrentItem(i);
                    break;
                }
            }
        }

    }

    /**
     * Passes the id only as an extra, which initView reads when the intent has no data Uri.
     */
    public static Intent actionToActivity(Context context, String id) {
        Intent intent = new Intent(context, TaotaoListActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so each visible stretch is reported under the same page
        // name.
        UMUtil.onPageStart("ViewTaotaoGoodsList");
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtil.onPageEnd("ViewTaotaoGoodsList");
    }
}
