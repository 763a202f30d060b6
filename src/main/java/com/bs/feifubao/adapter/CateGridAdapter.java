/*
 * A BaseAdapter for list or grid views that shows banners as cells with a title, a description and
 * an image. refreshData replaces the contents and redraws. getView inflates a cell only when there
 * is none to reuse and gets its holder back from the view tag.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.model.AdvBanner;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CateGridAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until the first refreshData; getCount then reports 0.
     */
    private List<AdvBanner> mData;

    public CateGridAdapter(Context context) {
        mContext=context;
    }

    /**
     * Keeps the same list object, clearing it and copying in the new items; null input leaves it
     * empty.
     */
    public void refreshData(List<AdvBanner> data){
        if(mData==null)mData=new ArrayList<>();
        else mData.clear();
        if(data!=null)mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public AdvBanner getItem(int position) {
        // Expects refreshData to have run, since mData is null before that.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The ViewHolder constructor stores itself as the view tag, which is what the else branch
        // reads back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_category_grid,parent,false);
            holder = new ViewHolder(convertView);
        }else holder = (ViewHolder) convertView.getTag();

        holder.updateView(mContext,position, mData.get(position));

        return convertView;
    }

    /**
     * Used only as a tag holder here, never by a RecyclerView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_category_grid_title)
        TextView itemCategoryGridTitle;
        @BindView(R.id.item_category_grid_description)
        TextView itemCategoryGridDescription;
        @BindView(R.id.item_category_grid_image)
        ImageView itemCategoryGridImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }

        void updateView(Context context, int position, AdvBanner data) {

            itemCategoryGridTitle.setText(data.title);
            itemCategoryGridDescription.setText(data.desc);
            Glide.with(context).load(data.adv_image).into(itemCategoryGridImage);
        }
    }
}
