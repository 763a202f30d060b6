/*
 * Binds one icon of a second-band home menu row, showing the entry's name and its image loaded
 * with Glide. All icons are given one square size computed once per adapter from the screen width.
 * The isSecond flag is only stored here, and the click handler in HomeTopSecondIconsAdapter reads
 * it to choose the slot offset it reports.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.HomePageIndexOne;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HomeTopSecondMenuAdapter extends BaseQuickAdapter<HomePageIndexOne.HomePageTopMenu, BaseViewHolder> {

    private Context context;
    private int iconWidth;
    /**
     * Read through isSecond() by the shared click handler to offset reported positions.
     */
    private boolean isSecond; // 是否是第二行显示

    public HomeTopSecondMenuAdapter(Context context, boolean isSecond) {
        super(R.layout.item_home_page_top_second_menu, new ArrayList<>());
        this.context = context;
        this.isSecond = isSecond;
        // The screen width less 20dp is split into five columns, and 20dp is taken off each
        // column. This uses integer division, so a 1080px screen at 2x density gives (1080 - 40) /
        // 5 - 40 = 168px.
        iconWidth = (ScreenUtils.getScreenWidth(context) - AutoSizeUtils.dp2px(context, 20f)) / 5 - AutoSizeUtils.dp2px(context, 20f);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageIndexOne.HomePageTopMenu item) {
        AppCompatTextView tvTitle = helper.getView(R.id.tv_title);
        ViewGroup.LayoutParams layoutParams = tvTitle.getLayoutParams();
        // The title is set to the icon width so the label lines up with the image above it.
        layoutParams.width = iconWidth;
        tvTitle.setLayoutParams(layoutParams);
        tvTitle.setText(item.name);
        ImageView imageView = helper.getView(R.id.iv_icon);
        ViewGroup.LayoutParams ll = imageView.getLayoutParams();
        ll.width = iconWidth;
        // Width and height are both iconWidth, which keeps the image square.
        ll.height = iconWidth;
        imageView.setLayoutParams(ll);
        Glide.with(context).load(item.image).into(imageView);
    }

    public boolean isSecond() {
        return isSecond;
    }
}
