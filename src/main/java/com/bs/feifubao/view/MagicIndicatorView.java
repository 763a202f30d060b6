/*
 * Builds a CommonNavigator adapter from the titles and style arguments and installs the navigator
 * on the MagicIndicator; only the context is kept between calls. Colour arguments are resource ids
 * resolved with ContextCompat each time a title or line is made, and the dp arguments are turned
 * into pixels with UIUtil.dip2px.
 */
package com.bs.feifubao.view;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Sets up a tab strip for a ViewPager: one title per entry of the titles (colour-changing between
 * the normal and selected colours, padded by titlePadding dp; a tap pages to it) and a line under
 * the selected title (indicatorMode as LinePagerIndicator's modes, lineHeight dp high).
 */
public class MagicIndicatorView {
	private final Context context;

	public MagicIndicatorView(Context context) {
		this.context = context;
	}

	public void initView(final String[] titles, MagicIndicator magicIndicator, CommonNavigator commonNavigator,
						 boolean adjustMode, final ViewPager viewPager, final int titlePadding,
						 final int normalColorRes, final int selectedColorRes, final int indicatorMode,
						 final int indicatorColorRes, final int lineHeight) {
		commonNavigator.setAdjustMode(adjustMode);
		commonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				// A null titles array gives an empty strip rather than an error.
				return titles == null ? 0 : titles.length;
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
				titleView.setNormalColor(ContextCompat.getColor(context, normalColorRes));
				titleView.setSelectedColor(ContextCompat.getColor(context, selectedColorRes));
				int padding = UIUtil.dip2px(context, titlePadding);
				titleView.setPadding(padding, 0, padding, 0);
				titleView.setText(titles[index]);
				// index is the title's own place, so a tap pages to the page of the same index;
				// titles and pages must therefore match in order and count.
				titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
				return titleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				// indicatorMode takes LinePagerIndicator's mode constants, which decide how wide
				// the line is drawn.
				indicator.setMode(indicatorMode);
				indicator.setLineHeight(UIUtil.dip2px(context, lineHeight));
				// A single colour, so the line looks the same under every tab.
				indicator.setColors(ContextCompat.getColor(context, indicatorColorRes));
				return indicator;
			}
		});
		magicIndicator.setNavigator(commonNavigator);
	}
}
