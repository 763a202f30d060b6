/*
 * List adapter that shows each image at the display width less 32 dp, with the height kept to the
 * bitmap's aspect ratio. refreshData copies the given paths into the adapter's own list; until its
 * first call that list stays null and the count is 0. Each row tags its ImageView with the
 * requested path, so a late Glide result for an earlier path is dropped. Tapping a row opens
 * ImagePagerActivity with the full list and the tapped position.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.utils.CommentUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<String> mList;
    private int mPhoneWidth;

    public ImageListAdapter(Context context) {
        mContext = context;
        mPhoneWidth = CommentUtils.getDisplayWidth(mContext);
    }

    /**
     * A null list is ignored and the current contents are kept. Otherwise the old entries are
     * cleared before the copy, so the list is replaced, not extended.
     */
    public void refreshData(List<String> list) {
        if (list != null) {
            if (mList == null) {
                mList = new ArrayList<String>();
            } else {
                mList.clear();
            }
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_image_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An out-of-range position gets an empty path, which updateView treats as nothing to load.
        holder.updateView(mContext, position, position > -1 && position < mList.size() ? mList.get(position) : "", mPhoneWidth);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePagerActivity.start(mContext, mList, position);
            }
        });
        return convertView;
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }

        /**
         * An empty path returns at once, leaving the view's image and tag as the previous bind set
         * them.
         */
        public void updateView(Context context, int position, String path, int width) {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // The tag must be set before the load starts, because onResourceReady compares against
            // it.
            imageView.setTag(path);
            Glide.with(context).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Ignore results for a view that has since been rebound to another path
                    String tag = (String) imageView.getTag();
                    if (path.equals(tag)) {
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        // Example: if the width is 1080 and 32 dp converts to 96 pixels, 984
                        // remains, and an 800 by 600 bitmap then gets 984 * 600 / 800 = 738 pixels
                        // of height. The math is done in float, and the int casts truncate any
                        // fraction.
                        float imgWidth = width - CommentUtils.dpToPx(32.0F);
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = (int) imgWidth;
                        layoutParams.height = (int) (imgWidth * bitmapHeight / bitmapWidth);
                        imageView.setLayoutParams(layoutParams);
                        imageView.setImageBitmap(resource);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }
}
