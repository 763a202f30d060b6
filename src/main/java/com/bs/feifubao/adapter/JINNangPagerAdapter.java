/*
 * Supplies a ViewPager with JNFragmentContent pages; the titles list sets the page count, the tab
 * labels and each page's "title" argument.
 */
package com.bs.feifubao.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bs.feifubao.fragment.JNFragmentContent;

import java.util.List;

public class JINNangPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, so getCount and getPageTitle read its current contents.
     */
    private List<String> titles;
    public JINNangPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Delegates unchanged to FragmentPagerAdapter, which reuses an existing fragment for the
        // position before falling back to getItem.
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("title", titles.get(position));

        return JNFragmentContent.getInstance(bundle);
    }
}
