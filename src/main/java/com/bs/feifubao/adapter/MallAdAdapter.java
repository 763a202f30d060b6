/*
 * Shows mall advertisement blocks, picking one of three layouts by each item's type, with a nested
 * goods list inside some blocks. refreshData replaces the held list in place, creating it on first
 * use. The type drives both the layout chosen in onCreateViewHolder and, in MallAdHolder, the
 * nested list's layout manager. Tapping a block's image opens a goods detail, category or
 * warehouse screen by jump type, then records an effect point with FDBuriedPointsManager.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallCategoryActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.activity.mall.MallWareHourseActivity;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.model.AdvertItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class MallAdAdapter extends RecyclerView.Adapter<MallAdAdapter.MallAdHolder> {

    /**
     * Null until the first non-null refreshData; getItemCount reports 0 until then.
     */
    private List<AdvertItem> mData;
    private Context mContext;

    public MallAdAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null argument leaves the current contents untouched but still triggers a full refresh.
     */
    public void refreshData(List<AdvertItem> mData) {
        if (mData != null) {
            if (this.mData == null) {
                this.mData = new ArrayList<>();
            } else {
                this.mData.clear();
            }
            this.mData.addAll(mData);
        }
        notifyDataSetChanged();
    }

    @Override
    public MallAdHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 inflates the left-right layout, 3 the single-picture one; any other value,
        // including 1, falls back to the top-bottom layout.
        if (viewType == 2) {
            return new MallAdHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mall_ad_left_right, parent, false));
        } else if (viewType == 3) {
            return new MallAdHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mall_ad_single_pic, parent, false));
        } else {
            return new MallAdHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mall_ad_top_bottom, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(MallAdHolder holder, int position) {
        holder.updateView(mContext, position, mData.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The ad's own type value is used as the view type, so only ads of the same type share
        // recycled holders.
        return mData.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public static class MallAdHolder extends RecyclerView.ViewHolder {

        ImageView itemAdImage;
        RecyclerView itemAdRecyclerView;

        public MallAdHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the inflated layout lacks that id, which updateView
            // checks before using the list.
            itemAdImage = itemView.findViewById(R.id.item_ad_image);
            itemAdRecyclerView = itemView.findViewById(R.id.item_ad_list);
        }

        public void updateView(Context context, int position, AdvertItem advertItem) {
            // skipMemoryCache(true) bypasses Glide's memory cache, so each bind reloads from disk
            // or network. DiskCacheStrategy.ALL keeps both the source and the transformed image on
            // disk.
            Glide.with(context).load(advertItem.getImage()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(itemAdImage);
            // Replaced on each bind, so the click always uses the advert currently bound to this
            // holder.
            itemAdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only jump types 1 and 2 set a tag from their start call; for 3 and any other
                    // value it stays empty, yet the effect point below is still recorded with the
                    // tap coordinates.
                    String pageTag = "";
                    if ("1".equals(advertItem.getJump_type())) {//商品详情
                        pageTag = MallGoodsDetailActivity.start(context, "商城首页", advertItem.getMulti_id(), "");
                    } else if ("2".equals(advertItem.getJump_type())) {//商品分类
                        pageTag = MallCategoryActivity.start(context, advertItem.getMulti_id(), "", "", false);
                    } else if ("3".equals(advertItem.getJump_type())) {
                        MallWareHourseActivity.start(context, advertItem.getMulti_id());
                    }
                    FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, pageTag, advertItem._FDCTM_, v.getX(), v.getY());
                }
            });

            if (itemAdRecyclerView != null) {
                // Type 1 gets a single horizontal row; any other type gets two horizontal
                // staggered rows.
                if (advertItem.getType() == 1) {
                    itemAdRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                } else {
                    itemAdRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
                }
                // A fresh layout manager and adapter are built on each bind, so the nested list
                // always reflects this advert's goods.
                itemAdRecyclerView.setAdapter(new MallAdItemAdapter(context, advertItem.getGoods_list()));
            }
        }
    }
}
