/*
 * Binds home top-menu entries in one of two layouts chosen by the isSecond flag at construction.
 * The flag also decides whether convert forces each entry's width. Each entry gets its name and an
 * image loaded through GlideManager.
 */
package com.bs.feifubao.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.HomeIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HomeTopMenuAdapter extends BaseQuickAdapter<HomeIndexResp.HomeTopMenu, BaseViewHolder> {

    private boolean isSecond;

    public HomeTopMenuAdapter(boolean isSecond) {
        // The layout choice is fixed for the adapter's life, since isSecond has no setter.
        super(isSecond ? R.layout.item_home_top_menu_second : R.layout.item_home_top_menu_first,
                new ArrayList<HomeIndexResp.HomeTopMenu>());
        this.isSecond = isSecond;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexResp.HomeTopMenu item) {
        LinearLayout layout = helper.getView(R.id.ll_menu);
        if (isSecond) {
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            // Second-style entries take a fifth of the screen width less 36dp, so five fit across;
            // e.g. 1080px at 3x density gives (1080 - 108) / 5 = 194px. First-style entries keep
            // the layout's own width.
            params.width = (ScreenUtil.getInstance(mContext).getWidth() - AutoSizeUtils.dp2px(mContext, 36)) / 5;
            layout.setLayoutParams(params);
        }

        helper.setText(R.id.tv_title, item.name);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideManager.loadImg(item.image, ivIcon);
    }

    public boolean isSecond() {
        return isSecond;
    }
}
