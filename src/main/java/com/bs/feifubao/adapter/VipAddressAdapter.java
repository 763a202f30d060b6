/*
 * Lists VIP warehouse addresses with a title and detail text. A row whose item has images shows a
 * photo icon that toggles a two-column image grid beneath it, and tapping a grid image opens a
 * preview at that image. A row without images hides the icon, and its grid stays hidden.
 */
package com.bs.feifubao.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePreviewActivity;
import com.bs.feifubao.entity.VipAddress;
import com.bs.feifubao.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * VIP仓库Adapter
 */
public class VipAddressAdapter extends BaseQuickAdapter<VipAddress, BaseViewHolder> {
    public VipAddressAdapter() {
        super(R.layout.item_vip_address, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final VipAddress item) {
        helper.setText(R.id.tv_address, item.title)
                .setText(R.id.tv_detail, item.address);
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        RecyclerView rvImages = helper.getView(R.id.rv_images);

        // A one-element array lets the click listener flip the expanded state. It is recreated on
        // every bind, so a rebound row always starts collapsed, matching the GONE set next.
        final boolean[] flag = {false};
        rvImages.setVisibility(View.GONE);
        if (item.images != null && !item.images.isEmpty()) {
            ivPhoto.setVisibility(View.VISIBLE);
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flag[0]) {
                        flag[0] = false;
                        rvImages.setVisibility(View.GONE);
                    } else {
                        flag[0] = true;
                        rvImages.setVisibility(View.VISIBLE);
                    }
                }
            });

            rvImages.setLayoutManager(new GridLayoutManager(mContext, 2));
            // A recycled row still holds the decoration from its previous bind, so all decorations
            // are removed first; otherwise the offsets would add up on each rebind.
            while (rvImages.getItemDecorationCount() > 0) {
                rvImages.removeItemDecorationAt(0);
            }
            rvImages.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    int space = DensityUtil.dip2px(mContext, 7.5f);
                    // Column 0 gets 7.5dp on its right and column 1 gets 7.5dp on its left, giving
                    // a 15dp gap between the two columns. Every image also gets 15dp above it, and
                    // positions 0, 2 and 4 fall in the left column.
                    switch (position % 2) {
                        case 0:
                            outRect.right = space;
                            break;
                        case 1:
                            outRect.left = space;
                            break;
                    }
                    outRect.top = DensityUtil.dip2px(mContext, 15.0f);
                }
            });
            ImagesAdapter imagesAdapter = new ImagesAdapter();
            rvImages.setAdapter(imagesAdapter);
            imagesAdapter.setNewData(item.images);
            // The preview receives the whole image list and the tapped position, so it opens at
            // that image.
            imagesAdapter.setOnItemClickListener((adapter, view, position) ->
                    mContext.startActivity(ImagePreviewActivity.actionToActivity(mContext, item.images, position)));
        } else {
            ivPhoto.setVisibility(View.GONE);
        }
    }
}
