/*
 * Hosts a pager above a row of tab views and keeps the two in step. The chained setters only store
 * configuration. build() inflates one tab per title, sizes the bar, attaches a
 * FragmentStateAdapter when the bound activity is a FragmentActivity, and selects tab 0. Taps pass
 * through onTabClick, which routes them to the add listener, the up-to-top listener, the tab
 * listener, or selectTab. In mode 1, pageOf maps tab indices to page indices, and updateTab
 * redraws one tab from the shared colour, icon and back-to-top state.
 */
package com.bs.feifubao.view.easy_navigation_bar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bs.feifubao.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tab bar and the pages above it (easy_navigation_bar_container_layout,
 * one easy_navigation_bar_tab_layout per tab). It is set up by its chained setters and build():
 * titles, icons (image URLs, with resource icons shown until they load or when they are empty),
 * text colours, the pages (fragments) and their fragment host. In mode 1 the middle tab is an
 * "add" tab: unless it is added as a page too, a tap on it only calls the add listener. Tabs can
 * show a count badge, a red dot, or a back-to-top icon (a tap on that tab then calls the up-to-top
 * listener). A tab listener that returns true takes over the tap; otherwise the bar switches to
 * the tab.
 */
public class EasyNavigationBar extends RelativeLayout {

	/**
	 * Returning true stops the bar from switching to the tapped tab.
	 */
	public interface OnTabClickListener {
		boolean onTabClickEvent(View view, int position);
	}

	/**
	 * onTabClick ignores the returned value.
	 */
	public interface OnAddClickListener {
		boolean onAddClickEvent(View view);
	}

	private final ViewPager2 viewPager;
	private final LinearLayout navigationLayout;
	private final List<View> tabViews = new ArrayList<>();
	/**
	 * A per-tab flag kept parallel to tabViews and reset to false by build().
	 */
	private final List<Boolean> backToTop = new ArrayList<>();
	private String[] titleItems = new String[0];
	private int[] defaultNormalIcons = new int[0];
	private int[] defaultSelectIcons = new int[0];
	/**
	 * The icon arrays may be shorter than the titles; item() then yields null or 0 for the missing
	 * entries.
	 */
	private String[] normalIcons = new String[0];
	private String[] selectIcons = new String[0];
	private List<Fragment> fragmentList = new ArrayList<>();
	private boolean addAsFragment;
	/**
	 * In dp; build() converts it to pixels.
	 */
	private int navigationHeight = 50;
	private int normalTextColor = Color.parseColor("#666666");
	private int selectTextColor = Color.parseColor("#333333");
	/**
	 * While null, the add tab uses the normal and selected colours like the other tabs.
	 */
	private Integer addNormalTextColor;
	private Integer addSelectTextColor;
	private int addLayoutRule = 1;
	/**
	 * Only the value 1 changes behaviour: it makes the middle tab an add tab. Every other value
	 * means there is no add tab.
	 */
	private int mode;
	private FragmentManager fragmentManager;
	private Activity activity;
	private OnTabClickListener onTabClickListener;
	private OnTabClickListener onUpToTopClickListener;
	private OnAddClickListener onAddClickListener;
	/**
	 * Stays -1 until the first selectTab call, which build() makes.
	 */
	private int currentTab = -1;

	public EasyNavigationBar(Context context) {
		this(context, null);
	}

	public EasyNavigationBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.easy_navigation_bar_container_layout, this);
		viewPager = findViewById(R.id.mViewPager);
		// Swiping is off, so pages change only through tab selection.
		viewPager.setUserInputEnabled(false);
		navigationLayout = findViewById(R.id.navigation_ll);
		navigationLayout.setOrientation(LinearLayout.HORIZONTAL);
	}

	public EasyNavigationBar titleItems(String[] titleItems) {
		this.titleItems = titleItems;
		return this;
	}

	public EasyNavigationBar navigationHeight(int heightDp) {
		this.navigationHeight = heightDp;
		return this;
	}

	public EasyNavigationBar defaultNormalIconItems(int[] icons) {
		this.defaultNormalIcons = icons;
		return this;
	}

	public EasyNavigationBar defaultSelectIconItems(int[] icons) {
		this.defaultSelectIcons = icons;
		return this;
	}

	public EasyNavigationBar normalIconItems(String[] icons) {
		this.normalIcons = icons;
		return this;
	}

	public EasyNavigationBar selectIconItems(String[] icons) {
		this.selectIcons = icons;
		return this;
	}

	public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
		this.fragmentList = fragmentList;
		return this;
	}

	public EasyNavigationBar addAsFragment(boolean addAsFragment) {
		this.addAsFragment = addAsFragment;
		return this;
	}

	public EasyNavigationBar setOnUPToTopClickListener(OnTabClickListener listener) {
		this.onUpToTopClickListener = listener;
		return this;
	}

	public EasyNavigationBar onTabClickListener(OnTabClickListener listener) {
		this.onTabClickListener = listener;
		return this;
	}

	public EasyNavigationBar onAddClickListener(OnAddClickListener listener) {
		this.onAddClickListener = listener;
		return this;
	}

	public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
		return this;
	}

	public EasyNavigationBar bindActivity(Activity activity) {
		this.activity = activity;
		return this;
	}

	public EasyNavigationBar mode(int mode) {
		this.mode = mode;
		return this;
	}

	public EasyNavigationBar normalTextColor(int color) {
		this.normalTextColor = color;
		return this;
	}

	public EasyNavigationBar selectTextColor(int color) {
		this.selectTextColor = color;
		return this;
	}

	public EasyNavigationBar addNormalTextColor(int color) {
		this.addNormalTextColor = color;
		return this;
	}

	public EasyNavigationBar addSelectTextColor(int color) {
		this.addSelectTextColor = color;
		return this;
	}

	/** Where the add tab's icon sits: 0 raised out of the bar, 1 inside it. */
	public EasyNavigationBar addLayoutRule(int rule) {
		this.addLayoutRule = rule;
		return this;
	}

	public ViewPager2 getViewPager() {
		return viewPager;
	}

	private int addTabIndex() {
		// Picks the middle tab by integer division: 5 titles give index 2, and 4 titles also give
		// 2, the third tab.
		return mode == 1 ? titleItems.length / 2 : -1;
	}

	/** The page of a tab; -1 for an add tab that has no page. */
	private int pageOf(int tab) {
		int add = addTabIndex();
		// With no add tab, or an add tab that has its own page, tab and page indices match.
		if (add < 0 || addAsFragment) {
			return tab;
		}
		if (tab == add) {
			return -1;
		}
		// Tabs after the add tab move down one page. With 5 tabs and the add tab at 2, tabs 0 and
		// 1 map to pages 0 and 1, and tabs 3 and 4 map to pages 2 and 3.
		return tab > add ? tab - 1 : tab;
	}

	public void build() {
		navigationLayout.removeAllViews();
		tabViews.clear();
		backToTop.clear();
		float density = getResources().getDisplayMetrics().density;
		ViewGroup.LayoutParams navLp = navigationLayout.getLayoutParams();
		if (navLp != null) {
			// Converts the stored dp height to pixels; this is skipped when the bar has no layout
			// params yet.
			navLp.height = (int) (navigationHeight * density);
			navigationLayout.setLayoutParams(navLp);
		}
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (int i = 0; i < titleItems.length; i++) {
			final int index = i;
			View tab = inflater.inflate(R.layout.easy_navigation_bar_tab_layout, navigationLayout, false);
			tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
			((TextView) tab.findViewById(R.id.tab_text_tv)).setText(titleItems[i]);
			tab.findViewById(R.id.msg_point_tv).setVisibility(GONE);
			tab.findViewById(R.id.red_point).setVisibility(GONE);
			tab.findViewById(R.id.iv_tab_back_to_top).setVisibility(GONE);
			tab.findViewById(R.id.iv_red_packet_small).setVisibility(GONE);
			// Rule 0 raises the add tab's icon 12 dp so it stands out above the bar.
			if (index == addTabIndex() && addLayoutRule == 0) {
				tab.findViewById(R.id.tab_icon_iv).setTranslationY(-12 * density);
			}
			tab.setOnClickListener(v -> onTabClick(v, index));
			navigationLayout.addView(tab);
			tabViews.add(tab);
			backToTop.add(false);
		}
		// Without a FragmentActivity no pager adapter is set; the tabs still switch highlight but
		// show no pages. An explicit fragmentManager takes precedence, while the lifecycle is
		// always the activity's.
		if (activity instanceof FragmentActivity) {
			// The list is captured here, so a later fragmentList call has no effect until build()
			// runs again.
			final List<Fragment> pages = fragmentList;
			viewPager.setAdapter(new FragmentStateAdapter(fragmentManager != null ? fragmentManager : ((FragmentActivity) activity).getSupportFragmentManager(),
					((FragmentActivity) activity).getLifecycle()) {
				@NonNull
				@Override
				public Fragment createFragment(int position) {
					return pages.get(position);
				}

				@Override
				public int getItemCount() {
					return pages.size();
				}
			});
			// Keeps all pages alive offscreen. ViewPager2 rejects 0, so an empty list still passes
			// 1.
			viewPager.setOffscreenPageLimit(Math.max(1, pages.size()));
		}
		selectTab(0);
	}

	private void onTabClick(View view, int index) {
		// An add tab without a page is never selected by a tap, and only the add listener hears
		// it.
		if (index == addTabIndex() && !addAsFragment) {
			if (onAddClickListener != null) {
				onAddClickListener.onAddClickEvent(view);
			}
			return;
		}
		// A second tap on the already selected tab while its back-to-top icon shows goes to the
		// up-to-top listener instead of selecting.
		if (index == currentTab && backToTop.get(index)) {
			if (onUpToTopClickListener != null) {
				onUpToTopClickListener.onTabClickEvent(view, index);
			}
			return;
		}
		// The tab listener runs before selection and may take over the tap.
		if (onTabClickListener != null && onTabClickListener.onTabClickEvent(view, index)) {
			return;
		}
		selectTab(index);
	}

	public void select(int index, boolean smooth) {
		selectTab(index, smooth);
	}

	public void selectTab(int index) {
		selectTab(index, false);
	}

	private void selectTab(int index, boolean smooth) {
		// Out-of-range indices are ignored, and before build() every index is out of range.
		if (index < 0 || index >= tabViews.size()) {
			return;
		}
		currentTab = index;
		// Redraws every tab so the previously selected one returns to its normal look.
		for (int i = 0; i < tabViews.size(); i++) {
			updateTab(i, i == index);
		}
		int page = pageOf(index);
		// An add tab with no page (page -1) still becomes currentTab and is highlighted, but the
		// pager stays where it was.
		if (page >= 0 && viewPager.getAdapter() != null && page < viewPager.getAdapter().getItemCount()) {
			viewPager.setCurrentItem(page, smooth);
		}
	}

	private void updateTab(int i, boolean selected) {
		View tab = tabViews.get(i);
		TextView text = tab.findViewById(R.id.tab_text_tv);
		ImageView icon = tab.findViewById(R.id.tab_icon_iv);
		boolean isAdd = i == addTabIndex();
		int color = selected ? selectTextColor : normalTextColor;
		// The add tab's own colour replaces only the one for its current state, and only when it
		// has been set.
		if (isAdd && selected && addSelectTextColor != null) {
			color = addSelectTextColor;
		} else if (isAdd && !selected && addNormalTextColor != null) {
			color = addNormalTextColor;
		}
		text.setTextColor(color);
		String url = item(selected ? selectIcons : normalIcons, i);
		int res = item(selected ? defaultSelectIcons : defaultNormalIcons, i);
		// A URL takes priority, with the resource icon as placeholder and error image. With no URL
		// and resource 0, the icon is left as it was.
		if (!TextUtils.isEmpty(url)) {
			Glide.with(getContext()).load(url).placeholder(res).error(res).into(icon);
		} else if (res != 0) {
			icon.setImageResource(res);
		}
		// Back-to-top shows only on the selected tab, replacing its icon and title.
		boolean top = selected && backToTop.get(i);
		tab.findViewById(R.id.iv_tab_back_to_top).setVisibility(top ? VISIBLE : GONE);
		icon.setVisibility(top ? GONE : VISIBLE);
		text.setVisibility(top ? GONE : VISIBLE);
	}

	private static String item(String[] items, int i) {
		return items != null && i < items.length ? items[i] : null;
	}

	private static int item(int[] items, int i) {
		return items != null && i < items.length ? items[i] : 0;
	}

	/** Shows count on the tab's badge ("99+" above 99); 0 hides it. */
	public void setMsgPointCount(int position, int count) {
		if (position < 0 || position >= tabViews.size()) {
			return;
		}
		TextView badge = tabViews.get(position).findViewById(R.id.msg_point_tv);
		// Example: 150 shows "99+". Counts of 0 or below hide the badge.
		badge.setText(count > 99 ? "99+" : String.valueOf(count));
		badge.setVisibility(count > 0 ? VISIBLE : GONE);
	}

	public void setHintPoint(int position, boolean visible) {
		if (position < 0 || position >= tabViews.size()) {
			return;
		}
		tabViews.get(position).findViewById(R.id.red_point).setVisibility(visible ? VISIBLE : GONE);
	}

	/** While set, the selected tab shows a back-to-top icon instead of its icon and title. */
	public void setSHowBackToTopView(int position, boolean show) {
		if (position < 0 || position >= tabViews.size()) {
			return;
		}
		backToTop.set(position, show);
		// Redraws the tab at once, keeping its current selected state.
		updateTab(position, position == currentTab);
	}
}
