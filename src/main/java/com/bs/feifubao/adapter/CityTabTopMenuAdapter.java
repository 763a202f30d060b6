/*
 * Binds each top category of the city tab to a menu cell that shows its image, loaded through
 * GlideManager, and its name.
 */
package com.bs.feifubao.adapter;

import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CityIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CityTabTopMenuAdapter extends BaseQuickAdapter<CityIndexResp.TopCategory, BaseViewHolder> {

    public CityTabTopMenuAdapter() {
        super(R.layout.item_city_tab_top_menu, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, CityIndexResp.TopCategory item) {
        ImageView iconView = helper.getView(R.id.iv_menu);
        GlideManager.loadImg(item.image, iconView);
        helper.setText(R.id.tv_menu, item.name);
    }
}
