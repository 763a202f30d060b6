/*
 * Binds the top menu entries of the second-hand tab into cards with a title, a description and an
 * image, sizing every card so that five fit across the screen.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.CityTaotaoIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CityTabTaotaoTopMenuAdapter extends BaseQuickAdapter<CityTaotaoIndexResp.TopMenu, BaseViewHolder> {

    /**
     * Card width in px: the screen width less 51dp, split five ways with integer division. A
     * 1080px screen where 51dp is 153px gives 927 / 5 = 185.
     */
    private final int itemWidth;

    public CityTabTaotaoTopMenuAdapter(Context context) {
        super(R.layout.item_city_taotao_tab_top_menu, new ArrayList());
        itemWidth = (ScreenUtil.getInstance(context).getWidth() - AutoSizeUtils.dp2px(context, 51)) / 5;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityTaotaoIndexResp.TopMenu item) {
        CardView card = helper.getView(R.id.card);
        ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
        layoutParams.width = itemWidth;
        // Only the width is fixed; the height follows the card's content.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        card.setLayoutParams(layoutParams);
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_sub_title, item.desc);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideManager.loadImg(item.adv_image, ivIcon);
    }
}
