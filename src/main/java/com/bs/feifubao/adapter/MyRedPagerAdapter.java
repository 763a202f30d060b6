package com.bs.feifubao.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bs.feifubao.fragment.RedMoneyFragment;

import java.util.List;

/**
 * The red packet tabs: one RedMoneyFragment per title, told its tab by position (0 platform
 * coupons, 1 shop coupons); the titles are the tabs' names.
 */
public class MyRedPagerAdapter extends FragmentPagerAdapter {
	private final List<String> titles;

	public MyRedPagerAdapter(FragmentManager fm, List<String> titles) {
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.titles = titles;
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		return RedMoneyFragment.getInstance(position);
	}

	@Override
	public int getCount() {
		return titles.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
