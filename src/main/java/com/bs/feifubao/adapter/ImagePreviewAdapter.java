/*
 * ViewPager adapter that shows one zoomable PhotoView page per image path, with a progress bar
 * that is hidden once Glide either succeeds or fails. The constructors chain down to the
 * four-argument form; by default tap-to-close is off and zoom is on. isClickZoom turns zoom on or
 * off and picks centerInside or centerCrop scaling. isClickClose makes a tap on the photo finish
 * the hosting Activity, and a listener set through setOnItemClickListener gets taps on the page
 * view along with its position.
 */
package com.bs.feifubao.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bs.feifubao.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePreviewAdapter extends PagerAdapter implements PhotoViewAttacher.OnPhotoTapListener {
    private Context context;
    private List<String> imageList;
    private boolean isClickClose;
    private boolean isClickZoom;

    private OnItemClickListener mListener;

    /**
     * Tap-to-close off and zoom on, set through the three-argument constructor.
     */
    public ImagePreviewAdapter(Context context, List<String> imageList) {
        this(context, imageList, false);
    }

    /**
     * Delegates with the given tap-to-close setting and zoom on.
     */
    public ImagePreviewAdapter(Context context, List<String> imageList, boolean isClickClose) {
        this(context, imageList, isClickClose, true);
    }

    public ImagePreviewAdapter(Context context, List<String> imageList, boolean isClickClose, boolean isClickZoom) {
        this.context = context;
        this.imageList = imageList;
        this.isClickClose = isClickClose;
        this.isClickZoom = isClickZoom;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with attachToRoot false so the page gets the container's layout params; it is
        // added explicitly below and returned as the page key.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_prevew, container, false);
        ProgressBar pb = view.findViewById(R.id.pb);
        PhotoView imageView = view.findViewById(R.id.pv);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so setting it after pages exist still takes
                // effect.
                if (mListener != null) {
                    mListener.OnItemClick(position, v);
                }
            }
        });
        imageView.setOnPhotoTapListener(this);
        imageView.setZoomable(isClickZoom);
        RequestOptions requestOptions;
        if (isClickZoom) {
            requestOptions = new RequestOptions()
                    .centerInside()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .priority(Priority.HIGH)
                    .dontAnimate();
        } else {
            requestOptions = new RequestOptions()
                    .centerCrop()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .priority(Priority.HIGH)
                    .dontAnimate();
        }
        // Both callbacks return false, so Glide still delivers the image or the error to the
        // PhotoView after the progress bar is hidden.
        Glide.with(view.getContext()).load(imageList.get(position)).apply(requestOptions).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                pb.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                pb.setVisibility(View.GONE);
                return false;
            }
        }).into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key returned by instantiateItem is the page view itself, so removing it as a View
        // matches the identity test in isViewFromObject.
        container.removeView((View) object);
    }


    @Override
    public void onPhotoTap(View view, float x, float y) {
        // The cast requires the context to be an Activity when tap-to-close is on; otherwise a
        // ClassCastException is thrown.
        if (isClickClose) {
            ((Activity) context).finish();
        }
    }

    public void onOutsidePhotoTap() {

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
