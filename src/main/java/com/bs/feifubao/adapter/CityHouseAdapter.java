/*
 * Binds house listings to rows. The first image, if there is one, is loaded with rounded corners,
 * and the title gets a coloured tag chosen by the listing type. Creation time, price and address
 * are set as plain text. The adapter starts with its own empty list.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CityHouseIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xiaozhiguang.views.TagTextView;

import java.util.ArrayList;

public class CityHouseAdapter extends BaseQuickAdapter<CityHouseIndexResp.House, BaseViewHolder> {
    public CityHouseAdapter() {
        super(R.layout.item_city_house, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CityHouseIndexResp.House item) {
        // 房源图
        ImageView iv_icon = helper.getView(R.id.iv_icon);

        // Only the first image is shown. A null or empty image list hides the icon, so a recycled
        // row does not keep showing the previous house's picture.
        if (item.images != null && item.images.size() > 0) {
            GlideManager.loadRoundImg(item.images.get(0), iv_icon, 2.5F);
            iv_icon.setVisibility(View.VISIBLE);
        } else {
            iv_icon.setVisibility(View.GONE);
        }

        // 标题
        TagTextView tagTextView = helper.getView(R.id.tv_title);
        tagTextView.setText(item.house_name);
        // Types 1 to 4 each map to a fixed tag label and a background drawable; types 3 and 4 use
        // tag drawables 4 and 3. Any other type shows an empty tag before the name and keeps
        // whatever tag size, colour and background the recycled view already had.
        switch (item.type) {
            case 1:
                tagTextView.setTagTextSize(12);
                tagTextView.setTagTextColor("#FFFFFF");
                tagTextView.setTagsBackgroundStyle(R.drawable.city_house_tag_1);
                tagTextView.setSingleTagAndContent("出租", item.house_name);
                break;
            case 2:
                tagTextView.setTagTextSize(12);
                tagTextView.setTagTextColor("#FFFFFF");
                tagTextView.setTagsBackgroundStyle(R.drawable.city_house_tag_2);
                tagTextView.setSingleTagAndContent("求租", item.house_name);
                break;
            case 3:
                tagTextView.setTagTextSize(12);
                tagTextView.setTagTextColor("#FFFFFF");
                tagTextView.setTagsBackgroundStyle(R.drawable.city_house_tag_4);
                tagTextView.setSingleTagAndContent("求购", item.house_name);
                break;
            case 4:
                tagTextView.setTagTextSize(12);
                tagTextView.setTagTextColor("#FFFFFF");
                tagTextView.setTagsBackgroundStyle(R.drawable.city_house_tag_3);
                tagTextView.setSingleTagAndContent("出售", item.house_name);
                break;
            default:
                tagTextView.setSingleTagAndContent("", item.house_name);
                break;
        }

        helper.setText(R.id.tv_time, item.house_createtime)
                .setText(R.id.tv_price, item.house_price)
                .setText(R.id.tv_address, item.address);
    }
}
