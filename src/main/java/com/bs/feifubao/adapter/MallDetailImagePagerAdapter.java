/*
 * Supplies a ViewPager with one page per image URL in the given list: each page is inflated from a
 * layout, its ImageView is filled by Glide, and taps are reported through an optional listener.
 * The list is kept by reference, and getCount reads its size. Pages are added to and removed from
 * the container directly. The page view itself is the key object that isViewFromObject matches
 * against.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class MallDetailImagePagerAdapter extends PagerAdapter {

    private ArrayList<String> images;
    private Context mContext;
    private MallDetailImagePagerAdapter.OnItemClickListener mListener;
    private LayoutInflater inflater;

    public MallDetailImagePagerAdapter(Context context, ArrayList<String> images) {
        this.images = images;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public MallDetailImagePagerAdapter(Context context,int size, ArrayList<String> images) {
        this.images = images;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A null container is ignored. Any other container is cast to ViewPager, so this adapter
        // expects to be attached only to a ViewPager.
        if(container == null){
            return;
        }
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false, so the container's layout params apply but the page is not yet
        // attached; addView below attaches it.
        View view = inflater.inflate(R.layout.item_img_pager, container, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // position is the index captured when the page was built, so the listener
                    // receives the index into images and the tapped page view.
                    mListener.OnItemClick(position, v);
                }
            }
        });
        ImageView imageView =  view.findViewById(R.id.imageView);
        // Glide caches both source and transformed images on disk, and the same default icon is
        // shown while loading and on failure.
        Glide.with(mContext)
                .load(images.toArray()[position].toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.mall_default_icon)
                .error(R.mipmap.mall_default_icon)
                .into(imageView);
        // The page is inserted at index 0, and the returned view is the object later handed to
        // destroyItem and isViewFromObject.
        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        // A null state together with the empty restoreState means no adapter state survives a
        // ViewPager save and restore.
        return null;
    }

    public void setOnItemClickListener(MallDetailImagePagerAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, View view);
    }
}
