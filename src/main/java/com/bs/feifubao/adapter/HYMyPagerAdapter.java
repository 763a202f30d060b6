/*
 * Supplies a ViewPager with one HYFragmentContent page per title, each built with its title under
 * the "title" bundle key; the same list gives the tab labels and the page count.
 */
package com.bs.feifubao.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bs.feifubao.fragment.HYFragmentContent;

import java.util.ArrayList;

public class HYMyPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> titles;

    public HYMyPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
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
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
        // that position yet, so this bundle is built once per page creation.
        Bundle bundle = new Bundle();
        bundle.putString("title", titles.get(position));
        return HYFragmentContent.getInstance(bundle);
    }


}
