/*
 * Supplies a pager with one content fragment per title, taking the page count and the tab labels
 * from the same title list. The list is stored by reference, so it has to change only together
 * with a data-set notification.
 */
package com.bs.feifubao.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bs.feifubao.fragment.FragmentContent;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;

    public MyPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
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

        return   super.instantiateItem(container, position);
    }

    /**
     * Called only when the fragment manager has no fragment for this position yet. The bundle's
     * "title" holds the position as text (page 2 gets "2"), not the title string.
     */
    @Override
    public Fragment getItem(int i) {
        Bundle bundle = new Bundle();
        bundle.putString("title",i+"");
        return FragmentContent.getInstance(bundle);//不同内容
    }
}
