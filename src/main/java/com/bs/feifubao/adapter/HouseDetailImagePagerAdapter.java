/*
 * Pages through a listing's detail images in a ViewPager, where each page is an inflated view
 * whose image Glide loads by URL with full disk caching and a default icon. A tap on the image
 * posts a "showlayout" event on the default EventBus. A tap elsewhere on the page is passed to the
 * optional OnItemClickListener with the page position. No paging state is saved or restored.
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
import com.bs.feifubao.model.EventBusModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HouseDetailImagePagerAdapter extends PagerAdapter {

    /**
     * Built once from the context in the constructor and reused for every page.
     */
    private LayoutInflater inflater;
    private Context mContext;
    private ArrayList<String> images;
    private OnItemClickListener mListener;


    public HouseDetailImagePagerAdapter(Context context, ArrayList<String> images) {
        this.images = images;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }
    public HouseDetailImagePagerAdapter(Context context, int flag,ArrayList<String> images) {
        this.images = images;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }
    /**
     * The removed object is the page view returned by instantiateItem.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container == null)
            return;
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View view = inflater.inflate(R.layout.item_img_pager, container, false);

        // Because the image view below has its own click listener, taps on the image are consumed
        // there and reach this listener only if they fall outside the image.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.OnItemClick(position,v);
            }
        });
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries only the "showlayout" tag, so subscribers cannot tell which
                // image was tapped.
                EventBus.getDefault().post(new EventBusModel("showlayout"));
            }
        });
        // Loads the URL at this position. placeholder and error both use the default mall icon, so
        // a failed load looks the same as a pending one.
        Glide.with(mContext).load(images.toArray()[position].toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.mall_default_icon)
                .error(R.mipmap.mall_default_icon)
                .into(imageView);
        // The page is added at index 0 of the container, and the ViewPager positions it using the
        // object returned here.
        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object, so matching is by the same instance.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }


    //条目点击事件监听
    public static interface OnItemClickListener {
        /**
         * Receives the page position and the tapped page view.
         */
        void OnItemClick(int position, View view);
    }

    //设置回调
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
    }

}
