/*
 * Binds the profile menu of icon-and-title entries, with two adapter-wide extras matched by title:
 * a message dot on one entry and a tip text on another. Each setter stores its value and redraws
 * every row.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.MineMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MineMenuAdapter extends BaseQuickAdapter<MineMenu, BaseViewHolder> {

    private boolean showMessageDot = false;
    private String mMenuTips = "";

    public MineMenuAdapter() {
        super(R.layout.item_mine_menu, new ArrayList<>());
    }

    public void setShowMessageDot(boolean showMessageDot) {
        this.showMessageDot = showMessageDot;
        notifyDataSetChanged();
    }

    public void setMenuTips(String menuTips) {
        this.mMenuTips = menuTips;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, MineMenu item) {
        helper.setImageResource(R.id.iv_menu, item.icon)
                .setText(R.id.tv_menu, item.title);
        ImageView ivDot = (ImageView) helper.getView(R.id.iv_dot);
        // Entries are matched by comparing their title with a string resource, so the dot shows
        // only when the title equals that resource's text in the current language.
        if (this.showMessageDot && mContext.getResources().getString(R.string.take_out_45).equals(item.title)) {
            ivDot.setVisibility(View.VISIBLE);
        } else {
            ivDot.setVisibility(View.GONE);
        }

        TextView tvMenuTips = (TextView) helper.getView(R.id.tv_menu_tips);
        // A null or empty tips string hides the label on every row. Otherwise it shows only on the
        // entry whose title matches the second resource.
        if (!TextUtils.isEmpty(mMenuTips) && mContext.getResources().getString(R.string.take_out_47).equals(item.title)) {
            tvMenuTips.setText(mMenuTips);
            tvMenuTips.setVisibility(View.VISIBLE);
        } else {
            tvMenuTips.setVisibility(View.GONE);
        }
    }
}
