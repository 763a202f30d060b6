/*
 * Hosts two ArbitrationFragment pages, built with indices 0 and 1, in a ViewPager under a
 * MagicIndicator tab strip whose titles come from TABS. The navigator adapter builds one title
 * view per TABS entry and a single underline indicator. ViewPagerHelper.bind keeps the strip
 * following the pager's scrolling, while the title click handlers move the pager, so the two stay
 * in step in both directions.
 */
package com.bs.feifubao.activity.taotao;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.base.BaseViewPagerAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityArbitrationBinding;
import com.bs.feifubao.fragment.taotao.ArbitrationFragment;
import com.bs.feifubao.view.BoldColorTransitionPagerTitleView;
import com.gyf.immersionbar.ImmersionBar;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 申诉/仲裁
 */
public class ArbitrationActivity extends NewBaseActivity<ActivityArbitrationBinding> {

    /**
     * The order must match the fragment indices added to the pager: entry 0 labels newInstance(0)
     * and entry 1 labels newInstance(1). getCount reads this length, so a new tab needs both a
     * title here and a fragment below.
     */
    private final String[] TABS = {"进行中", "已解决"};

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(true)
                .init();

        mBinding.layoutTitle.tvTitle.setText("申诉/仲裁");

        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(ArbitrationFragment.newInstance(0));
        adapter.addFragment(ArbitrationFragment.newInstance(1));
        mBinding.viewPager.setAdapter(adapter);

        // magic init
        mBinding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the full strip width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A title view is created for each index; clicking it moves the pager to that
                // index, and bind() then reflects the change back into the strip.
                SimplePagerTitleView simplePagerTitleView = new BoldColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(TABS[index]);
                simplePagerTitleView.setOnClickListener((v) -> mBinding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 16dp width set next rather than at the
                // title's width; the offset raises it 6dp from the bottom edge.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(AutoSizeUtils.dp2px(context,16));
                linePagerIndicator.setLineHeight(AutoSizeUtils.dp2px(context,4));
                linePagerIndicator.setColors(Color.parseColor("#FF4725"));
                linePagerIndicator.setYOffset(AutoSizeUtils.dp2px(context,6));
                linePagerIndicator.setRoundRadius(AutoSizeUtils.dp2px(context, 1.75f));
                return linePagerIndicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // The title container is read after setNavigator, which is when the navigator builds its
        // views, so the divider can only be set up at this point.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with nothing drawn serves as a spacer: its overridden intrinsic width
        // gives a 10dp gap, and SHOW_DIVIDER_MIDDLE places it only between titles, not at the
        // edges.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AutoSizeUtils.dp2px(mContext,10);
            }
        });
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // The back arrow goes through onBackPressed rather than calling finish directly.
        mBinding.layoutTitle.ivBack.setOnClickListener((view) ->onBackPressed());
    }

}
