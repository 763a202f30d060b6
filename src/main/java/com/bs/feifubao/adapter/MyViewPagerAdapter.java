/*
 * Shows a fixed list of prebuilt page views in a ViewPager. Each page object is the view itself,
 * so adding, removing and matching a page all use the same list entry by position.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bs.feifubao.view.MyViewPager;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter{

    private List<View> mListViews;
    private Context context;
    private MyViewPager myViewPager;

    public MyViewPagerAdapter(Context context,List<View> mLists){
        this.context = context;
        this.mListViews = mLists;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        container.removeView(mListViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Adds the page at child index 0 and returns that same view as the page key, which
        // isViewFromObject then matches by identity.
        container.addView(mListViews.get(position), 0);
        return mListViews.get(position);
    }

    @Override
    public int getCount() {
        return mListViews.size();
    }

    @Override
    public boolean isViewFromObject(android.view.View view, Object object) {
        return view == object;
    }

}
