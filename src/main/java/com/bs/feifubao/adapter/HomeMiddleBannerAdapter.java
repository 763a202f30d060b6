/*
 * Banner adapter base that gives every page a plain ImageView filling the parent, wrapped in a
 * BannerImageHolder; binding data to it is left to subclasses, since the class is abstract.
 */
package com.bs.feifubao.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public abstract class HomeMiddleBannerAdapter<T> extends BannerAdapter<T, BannerImageHolder> {
    public HomeMiddleBannerAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes each page image take the whole banner slot.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerImageHolder(imageView);
    }
}
