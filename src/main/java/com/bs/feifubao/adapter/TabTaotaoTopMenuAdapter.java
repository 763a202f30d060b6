/*
 * Sizes each top-menu card to a fixed width so five fit across the screen after 81dp of spacing,
 * then binds its title and image.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CityTaotaoIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TabTaotaoTopMenuAdapter extends BaseQuickAdapter<CityTaotaoIndexResp.TopMenu, BaseViewHolder> {
    private final int itemWidth;

    public TabTaotaoTopMenuAdapter(Context context) {
        super(R.layout.item_tab_taotao_top_menu, new ArrayList<>());
        // Integer division: a 1080px screen at 3x gives (1080 − 243) / 5 = 167 px.
        itemWidth = (ScreenUtil.getInstance(context).getWidth() - AutoSizeUtils.dp2px(context, 81)) / 5;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityTaotaoIndexResp.TopMenu item) {
        LinearLayout card = helper.getView(R.id.card);
        ViewGroup.LayoutParams lp = card.getLayoutParams();
        lp.width = itemWidth;
        // Only the width is fixed; the height follows the content.
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        card.setLayoutParams(lp);

        helper.setText(R.id.tv_title, item.title);
        ImageView icon = helper.getView(R.id.iv_icon);
        GlideManager.loadImg(item.adv_image, icon);
    }
}
