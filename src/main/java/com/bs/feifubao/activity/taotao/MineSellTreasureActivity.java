/*
 * Hosts the seller's sold-items screen: three MineSellTreasureFragment pages in a ViewPager, with
 * a MagicIndicator tab strip above them that stays in step with swipes and taps. Callers open it
 * through startActivity and may pass a starting tab index as the "pos" extra. initView builds the
 * pages and tabs and then selects that index, and initEvent wires the back button. The labels in
 * TABS and the fragments added to the adapter are matched by position, so the two must change
 * together.
 */
package com.bs.feifubao.activity.taotao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.base.BaseViewPagerAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityMineSellTreasureBinding;
import com.bs.feifubao.fragment.taotao.MineSellTreasureFragment;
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

public class MineSellTreasureActivity extends NewBaseActivity<ActivityMineSellTreasureBinding> {
    private MineSellTreasureFragment fragment1;
    private MineSellTreasureFragment fragment2;
    private MineSellTreasureFragment fragment3;
    /**
     * Tab labels in the same order as the fragments added to the adapter; getCount returns this
     * array's length, so a label added without a matching page would give a tab with nothing
     * behind it.
     */
    private final String[] TABS = new String[]{"待发货", "已发货", "已完成"};
    /**
     * Starting tab index read from the "pos" extra; it is 0 when the extra is absent.
     */
    private int pos;

    public static void startActivity(Context context){
        context.startActivity(new Intent(context,MineSellTreasureActivity.class));
    }
    /**
     * Opens the screen on a chosen tab; pos is stored as an int extra and read back in initView.
     */
    public static void startActivity(Context context,int pos){
        Intent intent = new Intent(context,MineSellTreasureActivity.class);
        intent.putExtra("pos",pos);
        context.startActivity(intent);
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(true)
                .init();
        mBinding.layoutTitle.tvTitle.setText("我卖出的宝贝");
        pos = getIntent().getIntExtra("pos",0);
        BaseViewPagerAdapter adapter=new BaseViewPagerAdapter(getSupportFragmentManager());
        // Each tab gets its own fragment instance, created with the argument "1", "2" or "3" in
        // tab order.
        fragment1 = MineSellTreasureFragment.newInstance("1");
        fragment2 = MineSellTreasureFragment.newInstance("2");
        fragment3 = MineSellTreasureFragment.newInstance("3");
        adapter.addFragment(fragment1);
        adapter.addFragment(fragment2);
        adapter.addFragment(fragment3);
        mBinding.viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 covers every page, so no fragment is torn down when it
        // scrolls out of view.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);//平分
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A title view is built for each tab index. Its click listener only moves the
                // pager, and the indicator's highlight then follows through the ViewPagerHelper
                // binding.
                SimplePagerTitleView simplePagerTitleView=new BoldColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#151515"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(TABS[index]);
                simplePagerTitleView.setOnClickListener(view -> {
                    mBinding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline a fixed 16dp wide, whatever the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AutoSizeUtils.dp2px(context,16));
                indicator.setLineHeight(AutoSizeUtils.dp2px(context,4));
                indicator.setColors(Color.parseColor("#FF4725"));
                indicator.setRoundRadius(AutoSizeUtils.dp2px(context,1.5f));
                return indicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers are drawn only between neighbouring titles and not at the ends, so three tabs
        // get two gaps.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set draws nothing; overriding the intrinsic width turns it
        // into a transparent 16.5dp spacer.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AutoSizeUtils.dp2px(mContext,16.5f);
            }
        });
        // Forwards the pager's scroll and selection events to the indicator; without this, the
        // underline and title colors would not follow page changes.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Runs after the adapter and the indicator binding are in place, so the starting page
        // shows on both; ViewPager clamps an out-of-range pos into the valid page range.
        mBinding.viewPager.setCurrentItem(pos);
    }

    @Override
    public void initEvent() {
        mBinding.layoutTitle.ivBack.setOnClickListener(view -> onBackPressed());
    }
}
