/*
 * Shows the home page's top menu entries, each with a title and a square icon. The constructor
 * works out one icon side from the screen width. convert applies it to each icon's layout params
 * before Glide loads the image, so every icon has the same size whatever the source image.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.HomePageIndexOne;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HomeTopIconsAdapter extends BaseQuickAdapter<HomePageIndexOne.HomePageTopMenu, BaseViewHolder> {

    private Context context;

    private int iconWidth;

    public HomeTopIconsAdapter(Context context) {
        super(R.layout.item_home_page_top_menu, new ArrayList<HomePageIndexOne.HomePageTopMenu>());
        this.context = context;

        // Divides the screen width less 20dp into five columns, then takes another 20dp off each;
        // e.g. 1080px at 3x density gives (1080 - 60) / 5 - 60 = 144px.
        iconWidth = (ScreenUtils.getScreenWidth(context) - AutoSizeUtils.dp2px(context, 20)) / 5 - AutoSizeUtils
                .dp2px(context, 20);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageIndexOne.HomePageTopMenu item) {
        helper.setText(R.id.tv_title, item.name);

        ImageView ivIcon = helper.getView(R.id.iv_icon);

        ViewGroup.LayoutParams layoutParams = ivIcon.getLayoutParams();
        layoutParams.width = iconWidth;
        layoutParams.height = iconWidth;
        ivIcon.setLayoutParams(layoutParams);

        Glide.with(context).load(item.image).into(ivIcon);
    }
}
