/*
 * RecyclerView adapter that shows the images of a charge template from their URLs. A single click
 * listener reports the position and URL of the tapped image. onBindViewHolder stores each row's
 * position as the view tag, and onClick reads that tag back to find the item.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ChargeTemplateModel;
import com.bs.feifubao.utils.GlideManager;

import java.util.List;

public class ChargeImageAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    /**
     * May be null, in which case getItemCount returns 0.
     */
    private List<ChargeTemplateModel.DataBean.ListBean.ImageBean.ImagesBean> imageBeanImages;

    private OnViewClickListener onViewClickListener;

    /**
     * Leaves the list unset until setImageBeanImages is called.
     */
    public ChargeImageAdapter(Context context) {
        this.context = context;

    }

    public ChargeImageAdapter(Context context, List<ChargeTemplateModel.DataBean.ListBean.ImageBean.ImagesBean> imageBeanImages) {
        this.context = context;
        this.imageBeanImages = imageBeanImages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_image, parent, false);
        // The adapter itself handles clicks for every row.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder2 = (MyViewHolder) holder;
        // Rewritten on every bind because holders are recycled for other positions.
        holder2.itemView.setTag(position);

        ChargeTemplateModel.DataBean.ListBean.ImageBean.ImagesBean imagesBean = imageBeanImages.get(position);

        // Concatenating with "" turns a null URL into the text "null" rather than passing null.
        GlideManager.loadImage(context, "" + imagesBean.getUrl(), holder2.iv_charge_image);

    }

    /**
     * 显示条目个数
     */
    @Override
    public int getItemCount() {
        if (imageBeanImages == null) {
            return 0;
        } else {
            return imageBeanImages.size();
        }
    }

    @Override
    public void onClick(View v) {
        if (onViewClickListener != null) {
            // The position comes from the tag of the row's last bind.
            int position = (int) v.getTag();
            ChargeTemplateModel.DataBean.ListBean.ImageBean.ImagesBean imagesBean = imageBeanImages.get(position);
            onViewClickListener.OnViewClick(v, position, imagesBean.getUrl());
        }
    }

    /**
     * 自定义ViewHoder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public ImageView iv_charge_image;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_charge_image = itemView.findViewById(R.id.iv_charge_image);
        }
    }

    /**
     * Does not notify the adapter; the caller must trigger a refresh.
     */
    public void setImageBeanImages(List<ChargeTemplateModel.DataBean.ListBean.ImageBean.ImagesBean> imageBeanImages) {
        this.imageBeanImages = imageBeanImages;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * Receives the clicked view, its position and that item's image URL.
     */
    public interface OnViewClickListener {
        void OnViewClick(View view, int position, String url);
    }
}
