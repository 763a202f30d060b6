/*
 * Feeds a ViewPager from fragments kept in insertion order. As a FragmentStatePagerAdapter it may
 * destroy off-screen pages, keep only their saved state, and call getItem again to rebuild them.
 */
package com.bs.feifubao.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * State-saving pager adapter over the fragments added to it, in the order they were added.
 */
public class BaseViewPagerStateAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();

    public BaseViewPagerStateAdapter(@NonNull FragmentManager fm) {
        // Only the current page reaches RESUMED; the others are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment) {
        mFragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside 0..getCount()-1 throws IndexOutOfBoundsException from the list.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
