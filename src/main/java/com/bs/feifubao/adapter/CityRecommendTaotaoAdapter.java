/*
 * Binds one taotao item per cell. The picture is the video cover when there is one, otherwise the
 * plain image, and it is loaded with rounded corners of 10. The name is set as text, and the sold
 * price is shown after a peso sign.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CityIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CityRecommendTaotaoAdapter extends BaseQuickAdapter<CityIndexResp.Taotao, BaseViewHolder> {

    public CityRecommendTaotaoAdapter() {
        super(R.layout.item_city_recommend_taotao, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CityIndexResp.Taotao item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // A null or empty video cover falls back to the item's image.
        if (TextUtils.isEmpty(item.cover_video)) {
            GlideManager.loadRoundImg(item.image, iv_icon, 10);
        } else {
            GlideManager.loadRoundImg(item.cover_video, iv_icon, 10);
        }

        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_price, "₱"+item.sold_price);
    }
}
