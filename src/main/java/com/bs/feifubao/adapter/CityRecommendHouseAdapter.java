/*
 * Binds houses into the horizontal strip of the recommendation feed. Each cell is forced to a
 * third of the screen width minus 40 dp, so three fit side by side. A cell shows the price, a
 * rounded image and a type tag.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CityIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CityRecommendHouseAdapter extends BaseQuickAdapter<CityIndexResp.House, BaseViewHolder> {
    private final int itemWidth;

    public CityRecommendHouseAdapter(Context context) {
        super(R.layout.item_city_recommend_house, new ArrayList<>());
        // Computed once. For example, 1080 px at 3x density gives (1080 - 120) / 3 = 320 px.
        itemWidth = (ScreenUtils.getScreenWidth(context) - AutoSizeUtils.dp2px(context, 40)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityIndexResp.House item) {
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        ViewGroup.LayoutParams params = ll_content.getLayoutParams();
        // The width is set on every bind, so the cell size comes from this value and not from the
        // layout file.
        params.width = itemWidth;
        ll_content.setLayoutParams(params);

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_tag = helper.getView(R.id.tv_tag);

        helper.setText(R.id.tv_price, item.house_price);

        GlideManager.loadRoundImg(item.image, iv_icon, 10);

        tv_tag.setText(item.type_name);
        // Only a type name that matches the literal exactly gets the blue circle. Any other name,
        // including null, gets the primary circle.
        if ("租".equals(item.type_name)) {
            tv_tag.setBackgroundResource(R.drawable.circle_blue);
        } else {
            tv_tag.setBackgroundResource(R.drawable.circle_primary);
        }

    }


}
