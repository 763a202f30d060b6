/*
 * Binds top menu entries as a title plus a square icon loaded with Glide. The icon side is
 * computed once in the constructor: a fixed 36dp in the second style, otherwise a fifth of the
 * screen width after a 20dp margin, less another 20dp.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.HomePageIndex;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HomePageTopMenuAdapter extends BaseQuickAdapter<HomePageIndex.HomePageTopMenu, BaseViewHolder> {

    private boolean isSecond;

    private Context context;

    private int iconWidth;

    public HomePageTopMenuAdapter(Context context,boolean isSecond) {
        super(R.layout.item_home_page_top_menu,new ArrayList<>());
        this.context = context;
        this.isSecond = isSecond;
        if (isSecond){
            iconWidth = AutoSizeUtils.dp2px(context,36);
        }else {
            // Example: on a 1080px screen where 20dp is 60px, (1080 - 60) / 5 - 60 = 204 - 60 =
            // 144px.
            iconWidth = (ScreenUtils.getScreenWidth(context)- AutoSizeUtils.dp2px(context,20))/5- AutoSizeUtils.dp2px(context,20);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageIndex.HomePageTopMenu topMenu) {
        helper.setText(R.id.tv_title,topMenu.name);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ViewGroup.LayoutParams layoutParams = ivIcon.getLayoutParams();
        // Width and height are both forced to the same side on every bind, so icons stay square
        // whatever the layout XML declares.
        layoutParams.width = iconWidth;
        layoutParams.height = iconWidth;
        ivIcon.setLayoutParams(layoutParams);

        Glide.with(context).load(topMenu.image).into(ivIcon);
    }



    public boolean isSecond() {
        return isSecond;
    }
}
