/*
 * Lists the user's own second-hand listings, with all rows of one adapter sharing a single status
 * filter (on sale, off shelf or sold) fixed at construction. The status sets each row's price
 * color, status badge, and whether the take-off-shelf menu entry shows. A shared edit flag,
 * toggled through updateEditState, shows a mask and an action menu on every row together. The menu
 * actions and the member area are reported as child clicks to the screen.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.MineTreasureListResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

//我的淘宝
public class MineTreasureAdapter extends BaseQuickAdapter<MineTreasureListResp.MineTreasure, BaseViewHolder> {
    /**
     * Compared case-sensitively in convert. Any value other than "sale", "not_on" or "sold"
     * matches no case, and leaves the price color, badge and sold menu entry as a recycled holder
     * had them.
     */
    private String status;
    private boolean isEdit = false; //是否在编辑状态

    public MineTreasureAdapter(String status) {
        super(R.layout.item_mine_treasure, new ArrayList<>());
        this.status = status;
    }

    /**
     * convert reads isEdit for every row, so the whole list is redrawn instead of individual rows.
     */
    public void updateEditState(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MineTreasureListResp.MineTreasure item) {
        //编辑View
        LinearLayout ll_menu = helper.getView(R.id.ll_menu);
        TextView tv_menu_sold = helper.getView(R.id.tv_menu_sold);
        TextView tv_menu_edit = helper.getView(R.id.tv_menu_edit);
        TextView tv_menu_del = helper.getView(R.id.tv_menu_del);
        View view_mask = helper.getView(R.id.view_mask);
        View menu_divider_1 = helper.getView(R.id.menu_divider_1);

        ImageView iced = helper.getView(R.id.iv_icon);
        LinearLayout ll_member = helper.getView(R.id.ll_member);
        TextView tv_price = helper.getView(R.id.tv_price);
        GlideManager.loadRoundImg(item.cover, iced, 5);
        helper.setText(R.id.tv_name, item.name).setText(R.id.tv_member, item.order_num + "人");
        tv_price.setText(item.sold_price);
        // Only listings on sale get the selected member area, the orange price and the
        // take-off-shelf entry, together with the divider before it. The off-shelf and sold
        // branches differ only in their badge.
        switch (status) {
            case "sale":  //出售中的
                ll_member.setSelected(true);
                tv_price.setTextColor(Color.parseColor("#FF7300"));
                // Resource id 0 clears the status badge, because listings on sale show none.
                helper.setImageResource(R.id.iv_status, 0);
                tv_menu_sold.setVisibility(View.VISIBLE); //底部下架菜单可见
                menu_divider_1.setVisibility(View.VISIBLE);
                break;
            case "not_on": //下架的
                ll_member.setSelected(false);
                tv_price.setTextColor(Color.parseColor("#666666"));
                helper.setImageResource(R.id.iv_status, R.mipmap.taotao_treasure_unshelf);
                tv_menu_sold.setVisibility(View.GONE); //底部下架菜单不可见
                menu_divider_1.setVisibility(View.GONE);
                break;
            case "sold": //已售出的
                ll_member.setSelected(false);
                tv_price.setTextColor(Color.parseColor("#666666"));
                helper.setImageResource(R.id.iv_status, R.mipmap.taotao_treasure_sold);
                tv_menu_sold.setVisibility(View.GONE); //底部下架菜单不可见
                menu_divider_1.setVisibility(View.GONE);
                break;
        }
        // The mask and the menu are shown or hidden together, for all rows at once.
        if (isEdit) {
            view_mask.setVisibility(View.VISIBLE);
            ll_menu.setVisibility(View.VISIBLE);
        } else {
            view_mask.setVisibility(View.GONE);
            ll_menu.setVisibility(View.GONE);
        }
        // Giving the menu a listener makes it clickable, so taps between its entries stop there
        // instead of reaching the row beneath.
        ll_menu.setOnClickListener(v -> {
            //什么么都不做
        });
        // The three menu entries and the member area reach the screen's child-click listener with
        // their view ids.
        helper.addOnClickListener(R.id.tv_menu_sold);
        helper.addOnClickListener(R.id.tv_menu_edit);
        helper.addOnClickListener(R.id.tv_menu_del);
        helper.addOnClickListener(R.id.ll_member);
    }
}
